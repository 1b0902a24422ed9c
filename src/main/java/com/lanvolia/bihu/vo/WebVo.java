/*
 * Plain holder for a named web link with a type and a title-row flag.
 */
package com.lanvolia.bihu.vo;

public class WebVo {

    public String name;
    public String url;

    public int type;

    public boolean isTitle;

}
