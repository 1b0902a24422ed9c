/*
 * Withdrawal address record holding an asset code, address, id and info text, with no logic.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 提币地址实体
 */
public class AddressVo {
    public String info;
    public String assetCode;

    public String id;

    public String addr;
}
