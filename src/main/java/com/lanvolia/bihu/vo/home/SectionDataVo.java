/*
 * Two section lists: those the user follows and those the system recommends.
 */
package com.lanvolia.bihu.vo.home;

import java.util.List;

public class SectionDataVo {
    public List<SectionVo> subList;//关注的吧帅选展示
    public List<SectionVo> noSubList;//系统推荐吧展示
}
