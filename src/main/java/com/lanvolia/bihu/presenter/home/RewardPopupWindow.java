/*
 * Full-screen popup, centred on contentView's window, that shows a reward text in reward_tv. The
 * close icon is its only click target and dismisses it.
 */
package com.lanvolia.bihu.presenter.home;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;

public class RewardPopupWindow implements View.OnClickListener {

    private PopupWindow popupWindow;
    private TextView reward_tv;
    private View contentView;

    public RewardPopupWindow(View contentView) {
        this.contentView = contentView;

        findView();
    }

    private void findView() {
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.widget_layout_reward, null, false);
        reward_tv = ((TextView) v.findViewById(R.id.reward_tv));
        initPop(v);
        setListener(v);
    }

    private void initPop(View v) {
        popupWindow = new PopupWindow(BaseApplication.getContext());
        popupWindow.setWidth(-1);
        popupWindow.setHeight(-1);
        popupWindow.setContentView(v);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setFocusable(true);
        // Outside touches do not dismiss it, which leaves close_iv to close it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    private void setListener(View v) {
        v.findViewById(R.id.close_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        disappear();
    }

    /**
     * After this, setReward does nothing because reward_tv is null, while show and disappear still
     * work.
     */
    public void releaseMemory() {
        reward_tv = null;
    }

    public void show(){
        // Does nothing if the popup is already showing, so repeated calls don't show it twice.
        if (contentView != null && popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

    public void disappear(){
        // Dismisses only while showing, so calling this on a hidden popup has no effect.
        if (contentView != null && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setReward(String reward){
        if (reward_tv != null) {
            reward_tv.setText(reward);
        }
    }
}
