/*
 * Paged list of followed users, with BasePageVo paging fields.
 */
package com.lanvolia.bihu.vo.home;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class FocusUserDataVo extends BasePageVo {

    public List<UserVo> list;
}
