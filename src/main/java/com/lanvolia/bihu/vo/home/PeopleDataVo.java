/*
 * Page of people entries; paging fields come from the inherited base type.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 人群搜索
 */

public class PeopleDataVo extends BasePageVo {

    public List<PeopleVo> list;
}
