/*
 * A page of article abstracts: BasePageVo paging fields plus the items.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class AbstractDataVo extends BasePageVo {

    public List<AbstractVo> list;
}
