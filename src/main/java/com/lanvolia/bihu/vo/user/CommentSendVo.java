/*
 * A comment the user endorsed, with the user's own reply nested in myCmt. Its getters build the
 * avatar URL, the time and the reply line.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.vo.base.BaseUserVo;

/**
 * 我赞同的评论
 */
public class CommentSendVo extends BaseUserVo {
    public String cmt;

    public String down;

    public CommentSendVo myCmt;

    public String getPic() {
        return "https://media.example/" + userIcon;
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public String getCommentSend() {
        // myCmt must be non-null here, or this throws NullPointerException.
        return "我的回复：" + myCmt.cmt;
    }
}
