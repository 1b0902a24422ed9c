/*
 * User entry adding a nickname, a profile-picture URL with no size style and a followed or follow
 * label from isFocus.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseUserVo;

public class UserVo extends BaseUserVo {
    public String nickName;
    public String profilePic;
    public boolean isFocus;

    public String getPic() {
        return "https://images.example/" + profilePic;
    }

    public String getFocusFlag() {
        return isFocus ? "已关注" : "关注";
    }
}
