/*
 * One page of received-comment notifications on top of the inherited paging fields.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 接收评论消息的分页头
 */
public class ReceiveMessageDataVo extends BasePageVo {
    public List<ReceiveMessageVo> list;
}
