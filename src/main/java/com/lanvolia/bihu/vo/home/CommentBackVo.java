/*
 * Response envelope carrying a paged comment list as its data.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class CommentBackVo extends BaseResponseResult {
    public CommentDataVo data;
}
