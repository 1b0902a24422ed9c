/*
 * Response wrapper whose data field carries a SectionSubscribedDataVo page.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class SectionSubscribedBackVo extends BaseResponseResult {
    public SectionSubscribedDataVo data;
}
