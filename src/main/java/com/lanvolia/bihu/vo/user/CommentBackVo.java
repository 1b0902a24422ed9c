/*
 * Response whose data is a plain list of comments, with no paging.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * 评论实体
 */
public class CommentBackVo extends BaseResponseResult {
    public List<CommentVo> data;
}
