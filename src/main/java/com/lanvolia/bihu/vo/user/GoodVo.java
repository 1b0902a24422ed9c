/*
 * Adds a money amount to BaseEntity and prints it with a leading plus, so 2.5 becomes +2.5.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.vo.base.BaseEntity;

public class GoodVo extends BaseEntity {
    public float money;

    public String getGoodMoney() {
        return "+" + money;
    }

}
