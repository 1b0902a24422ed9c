/*
 * One time label and whether that entry is currently selected.
 */
package com.lanvolia.bihu.vo.widget;

public class TimeVo {
    public String time;
    public boolean isSelected;
}
