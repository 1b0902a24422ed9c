/*
 * One page of endorsed comments on top of the inherited paging fields.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 我的点赞评论的数据
 */
public class CommentSendDataVo extends BasePageVo {
    public List<CommentSendVo> list;
}
