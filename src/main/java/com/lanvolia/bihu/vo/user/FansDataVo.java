/*
 * One page of followers, adding the FansVo list to the inherited paging fields.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

/**
 * 粉丝数据实体
 */
public class FansDataVo extends BasePageVo {
    public List<FansVo> list;
}
