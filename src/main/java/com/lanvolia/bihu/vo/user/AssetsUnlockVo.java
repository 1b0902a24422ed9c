/*
 * An unlock record whose getters turn keys, createTime and isCanceled into list-row text and
 * colors.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

/**
 * 资产解锁数据实体
 */
public class AssetsUnlockVo {
    public int id;
    public boolean isCanceled;
    public long createTime;
    public float keys;

    public String getKeyNum() {
        // keys is a float, so String.valueOf keeps a decimal point, e.g. 5 becomes "5.0".
        return String.valueOf(keys);
    }

    public String getTime() {
        return BaseApplication.formatDate(createTime);
    }

    public String getState() {
        return isCanceled? "已取消":"取消解锁";
    }

    public int getStateColor() {
        // Canceled rows use black text, while open rows use blue to match the cancel label.
        return BaseApplication.getContext().getResources().
                getColor(isCanceled? R.color.black_txt:R.color.blue);
    }
}
