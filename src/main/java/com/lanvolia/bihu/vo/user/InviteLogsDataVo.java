/*
 * Adds a list of InviteLogVo rows to the BasePageVo base.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BasePageVo;

import java.util.List;

public class InviteLogsDataVo extends BasePageVo {
    public List<InviteLogVo> list;
}
