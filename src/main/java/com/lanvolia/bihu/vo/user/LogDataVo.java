/*
 * Adds a list of LogVo rows to the BasePageVo base.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class LogDataVo extends BasePageVo {
    public List<LogVo> list;
}
