/*
 * Image entry whose large-style URL is built by appending the name to the image host.
 */
package com.lanvolia.bihu.vo.home;

public class PicLargeVo {
    public String name;//图片url
    public int position;//图片位置

    public String getPic() {
        return "https://images.example/" + name + "?x-oss-process=style/size_lg";
    }
}
