/*
 * Person entry for a search list, deriving a follow label, an avatar URL from the inherited icon
 * key, and a follower-count label.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseUserVo;

public class PeopleVo extends BaseUserVo {
    public int follows;//目标关注人数
    public boolean isAuthenticated;//是否v认证
    public int follow;//是否关注
    public boolean isFocused;

    public String getFocusState() {
        // Only follow equal to 1 counts as followed; 0 or any other value shows the follow prompt.
        return 1 == follow ? "已关注" : "关注+";
    }

    public String getPic() {
        return "https://images.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    public String getFocusNumber() {
        return follows + "关注";
    }
}
