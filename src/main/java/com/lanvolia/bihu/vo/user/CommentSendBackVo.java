/*
 * Response wrapper whose data field carries one page of endorsed comments.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 我的赞同评论的返回实体
 */
public class CommentSendBackVo extends BaseResponseResult {
    public CommentSendDataVo data;
}
