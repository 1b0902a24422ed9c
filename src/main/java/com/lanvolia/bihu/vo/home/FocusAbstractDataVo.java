/*
 * Paged list of article abstracts in the follow payload.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class FocusAbstractDataVo extends BasePageVo {

    public List<AbstractVo> list;

}
