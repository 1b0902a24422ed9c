/*
 * Detail item variant for a stencil block holding three names, a reward amount and a like count,
 * each exposed to binding as text or a drawable.
 */
package com.lanvolia.bihu.vo.home;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class AbstractDetailStencilVo extends AbstractDetailVo{

    public String stencilName1;
    public String stencilName2;
    public String stencilName3;
    public float money;
    public int good;
    public boolean isGood;

    public String getMoneyNum() {
        // A float of 3 renders as "3.0", so whole amounts always show one decimal.
        return String.valueOf(money);
    }

    public String getGoodNum() {
        return String.valueOf(good);
    }
    public Drawable getGoodDrawable(){
        return ContextCompat.getDrawable(BaseApplication.getContext(), isGood ? R.drawable.clear: R.drawable.dot_selected);
    }

}
