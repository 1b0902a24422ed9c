/*
 * Row model for a followed user that adds a follow flag and a follow count to BaseUserVo. It
 * derives a head-sized image URL and display labels from them.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseUserVo;

public class FocusVo extends BaseUserVo {
    public int follow;//0 1
    public String follows;

    public String getPic() {
        return "https://media-store.example/" + userIcon + "?x-oss-process=style/size_head";
    }

    /**
     * Only follow equal to 1 shows the followed label; 0 and any other value give an empty string.
     */
    public String getFocus() {
        return follow == 1 ? "已关注" : "";
    }

    public String getFocusNum() {
        return this.follows + "关注";
    }
}
