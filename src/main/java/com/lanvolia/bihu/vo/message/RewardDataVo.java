/*
 * One page of reward messages, adding the RewardVo list to the inherited paging fields.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 打赏消息的分页数据实体
 */
public class RewardDataVo extends BasePageVo {
    public List<RewardVo> list;
}
