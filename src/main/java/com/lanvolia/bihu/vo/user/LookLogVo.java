/*
 * Adds a title-row flag and a read count to BaseEntity, with no logic.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseEntity;

//阅读积分流水明细
public class LookLogVo extends BaseEntity {
    public boolean isTitle;
    public int readNum;
}
