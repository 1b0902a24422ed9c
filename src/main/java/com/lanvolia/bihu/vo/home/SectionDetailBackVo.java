/*
 * Response envelope whose data holds one section's full detail.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class SectionDetailBackVo extends BaseResponseResult {
    public SectionDetailVo data;
}
