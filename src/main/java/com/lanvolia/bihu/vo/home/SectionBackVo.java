/*
 * Response envelope whose data splits sections into subscribed and recommended lists.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class SectionBackVo extends BaseResponseResult {
    public SectionDataVo data;
}
