package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

/**
 * 评论实体
 */
public class CommentBackVo extends BaseResponseResult {
}
