/*
 * Image entry; its URL is the image host plus the name, unstyled.
 */
package com.lanvolia.bihu.vo.home;

public class PicVo {
    public String name;//图片url
    public int position;//图片位置

    public String getPic() {
        return "https://images.example/" + name;
    }
}
