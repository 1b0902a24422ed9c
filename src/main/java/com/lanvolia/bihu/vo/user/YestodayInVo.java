/*
 * Row model for a yesterday-income entry, with amount, title and time kept as strings. It picks a
 * row background from a flag.
 */
package com.lanvolia.bihu.vo.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class YestodayInVo {
    public String amount;
    public String title;
    public String time;
    public boolean isOther;

    /**
     * White by default; isOther switches the row to gray, and the resource id is then resolved
     * through the application context.
     */
    public int getBg() {
        int color = R.color.white;
        if (isOther) {
            color = R.color.gray;
        }
        return BaseApplication.getContext().getResources().getColor(color);
    }
}
