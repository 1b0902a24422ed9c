/*
 * Response envelope whose data holds object-storage access settings.
 */
package com.lanvolia.bihu.vo.main;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class OSSBackVo extends BaseResponseResult {
    public OSSDataVo data;
}
