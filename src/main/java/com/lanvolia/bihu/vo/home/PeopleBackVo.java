/*
 * Response envelope whose data field holds one page of people-search results.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

public class PeopleBackVo extends BaseResponseResult {
    public PeopleDataVo data;
}
