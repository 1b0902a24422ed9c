/*
 * One page of like notifications, adding the item list to the inherited paging fields.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 点赞消息数据实体
 */
public class GoodMessageDataVo extends BasePageVo {
    public List<GoodMessageVo> list;
}
