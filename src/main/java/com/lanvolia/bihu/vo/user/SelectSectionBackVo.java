/*
 * Response listing sections of the home package SectionVo type, not the same-named class in this
 * package.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class SelectSectionBackVo extends BaseResponseResult {
    public List<com.lanvolia.bihu.vo.home.SectionVo> data;
}
