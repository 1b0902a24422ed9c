/*
 * Total-asset figures kept as server strings. The getters pass them through String.valueOf or put
 * a label line above the value for the pending and unlocking cells.
 */
package com.lanvolia.bihu.vo.user;

/**
 * 总资产数据实体
 */
public class AssetsAllVo {
    public String totalAsset;
    public String useAsset;
    public String rewardAsset;
    public String lockedAsset;
    public String unlockingAsset;
    public String receivingAsset;

    public String getUseable() {
        // String.valueOf on a null field returns "null" rather than throwing.
        return String.valueOf(useAsset);
    }

    public String getTotal() {
        return String.valueOf(totalAsset);
    }

    public String getReward() {
        return "待领取\n" + receivingAsset;
    }

    public String getAllIn() {
        return String.valueOf(rewardAsset);
    }

    public String getLock() {
        return String.valueOf(lockedAsset);
    }

    public String getUnlock() {
        return "解锁中\n" + unlockingAsset;
    }
}
