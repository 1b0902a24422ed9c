/*
 * Adds a list of FocusVo rows to the BasePageVo base.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class FocusDataVo extends BasePageVo {
    public List<FocusVo> list;
}
