/*
 * Avatar holder; the header URL adds the head-size style to the pic key.
 */
package com.lanvolia.bihu.vo.main;

public class HeaderVo {
    public String pic;

    public String getHeader() {
        return "https://images.example/" + pic + "?x-oss-process=style/size_head";
    }
}
