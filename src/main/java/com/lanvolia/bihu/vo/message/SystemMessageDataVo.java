/*
 * One page of system messages on top of the inherited paging fields.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 系统消息列表封装
 */
public class SystemMessageDataVo extends BasePageVo {
    public List<SystemMessageVo> list;
}
