/*
 * An asset lock record with getters for the key amount as text, the formatted time, and a state
 * label chosen from type.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 资产状态实体封装
 */
public class AssetsStateVo {
    public int type;
    public long createTime;
    public int keys;

    public String getKeyNum() {
        return String.valueOf(keys);
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public String getState() {
        // Type 1 gives the locking label, 2 gives the cancel-unlock label, and any other value
        // gives the locked label.
        return 1 == type ? "锁定中" : 2 == type? "取消解锁":"锁定";
    }
}
