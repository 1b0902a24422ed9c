/*
 * Response envelope with a list of communities and an account number.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

public class CommunityBackVo extends BaseResponseResult {
    public int account;
    public List<CommunityVo> data;
}
