/*
 * Collection list response, with the items in data plus an acount field.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseResponseResult;

import java.util.List;

/**
 * 我的收藏返回体
 */
public class CollectionBackVo extends BaseResponseResult {
    public List<CollectionVo> data;
    public int acount;
}
