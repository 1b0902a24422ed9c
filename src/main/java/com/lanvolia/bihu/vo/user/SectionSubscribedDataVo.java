/*
 * Adds a list of SectionVo rows to the BasePageVo base.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class SectionSubscribedDataVo extends BasePageVo {
    public List<SectionVo> list;
}
