/*
 * Row model for a subscribed board. It derives a head-sized image URL from the icon key and labels
 * from the subscriber count and the follow flag.
 */
package com.lanvolia.bihu.vo.user;

public class SectionVo {
    public String boardId;
    public String boardName;
    public String boardIcon;
    public String code;
    public String subs;
    /**
     * Defaults to true, so a row whose payload leaves this field unset shows the followed label.
     */
    public boolean isFocused=true;

    public String getFocusNum(){
        return subs+"关注";
    }
    public String getPic() {
        return "https://media-store.example/" + boardIcon + "?x-oss-process=style/size_head";
    }
    public String getFocusFlag() {
        return isFocused?"已关注":"";
    }
}
