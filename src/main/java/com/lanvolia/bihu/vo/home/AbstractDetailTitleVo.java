/*
 * Detail header variant with author, title and time; its focus label follows isFocused, not the
 * parent's follow code.
 */
package com.lanvolia.bihu.vo.home;

public class AbstractDetailTitleVo extends AbstractDetailVo{
    
    public boolean isAuthenticated;
    public String pic;
    public String title;
    public boolean isFocused;
    public boolean isForbitShow;
    public String time;

    public String getFocusText(){
        return isFocused ? "已关注" : "加关注";
    }
}
