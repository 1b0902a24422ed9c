/*
 * Response envelope listing communities that can be added, together with a count.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class CommunityAddBackVo extends BaseResponseResult {
    public int count;
    public List<CommunityAddVo> data;
}
