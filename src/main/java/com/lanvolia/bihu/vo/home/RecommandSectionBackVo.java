/*
 * Response envelope carrying the recommended sections as a list in its data field.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * 推荐相关用户和吧
 */

public class RecommandSectionBackVo extends BaseResponseResult {
    public List<SectionVo> data;
}
