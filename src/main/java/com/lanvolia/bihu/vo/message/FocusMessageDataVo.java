/*
 * One page of follow notifications, adding the item list to the inherited paging fields.
 */
package com.lanvolia.bihu.vo.message;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 关注消息数据实体
 */
public class FocusMessageDataVo extends BasePageVo {
    public List<FocusMessageVo> list;
}
