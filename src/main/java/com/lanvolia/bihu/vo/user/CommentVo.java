/*
 * A comment record with user fields and getters for the avatar URL and the time.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseEntity;

/**
 * 点赞评论
 */
public class CommentVo extends BaseEntity {
    public String userId;
   public String cmt;
   public String down;
    public String userName;
    public String userIcon;
    public String myCmt;

    public String getPic() {
        return "https://media.example/" + userIcon;
    }

    public String getTime() {
        // Returns createTime as raw digits; unlike the other getTime methods, it does not pass
        // through BaseApplication.formatDate.
        return String.valueOf(createTime);
    }
}
