/*
 * Plays a like animation in a 100dp-square popup centered over the view given to the constructor.
 * The layout and the PopupWindow are built once in the constructor, so show can be called again
 * later. show displays the popup and scales the background and icon up over 300 ms, and the end of
 * the background animation calls disappear, so the popup closes by itself. Both show and disappear
 * do nothing unless the popup is in the opposite state.
 */
package com.lanvolia.bihu.presenter.home;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.util.ScreenUtil;

public class GoodPopupWindow implements Animation.AnimationListener{
    private PopupWindow popupWindow;
    private LinearLayout bg_ll;
    private ImageView good_iv;
    private View contentView;

    public GoodPopupWindow(View contentView){
        this.contentView = contentView;
        findView();
    }

    private void findView(){
        View view = LayoutInflater.from(BaseApplication.getContext())
                .inflate(R.layout.widget_layout_good, null, false);
        bg_ll = (LinearLayout) view.findViewById(R.id.bg_ll);
        good_iv = (ImageView) view.findViewById(R.id.good_iv);
        initPop(view);
    }

    private void initPop(View view){
        popupWindow = new PopupWindow(BaseApplication.getContext());
        popupWindow.setWidth(ScreenUtil.dpToPx(100));
        popupWindow.setHeight(ScreenUtil.dpToPx(100));
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置该句，点击返回键pop才会消失,pop外面区域才会又响应
        // Being focusable lets the popup receive the back key, so it can be dismissed before the
        // animation ends.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
    }
    
    private void startAnimation(){
        // The background grows from 20% to 60% and the icon from 20% to 120%, both around their
        // own centres; fillAfter keeps the final size until the popup closes.
        ScaleAnimation bgAnimation = new ScaleAnimation(0.2f, 0.6f, 0.2f, 0.6f, 
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        ScaleAnimation goodAnimation = new ScaleAnimation(0.2f, 1.2f, 0.2f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        
        bgAnimation.setFillAfter(true);
        goodAnimation.setFillAfter(true);
        bgAnimation.setDuration(300);
        goodAnimation.setDuration(300);

        bg_ll.startAnimation(bgAnimation);
        good_iv.startAnimation(goodAnimation);
        
        // Only the background animation gets the listener; both animations last 300 ms, so its end
        // also marks the end of the icon's animation.
        setListener(bgAnimation);
    }
    
    private void setListener(ScaleAnimation animation){
        animation.setAnimationListener(this);
    }

    public void releaseMemory(){
        bg_ll = null;
        good_iv = null;
    }
    
    public void show(){
        // The isShowing check keeps a second like from reshowing the popup or restarting the
        // animation while it is still open.
        if (contentView != null && popupWindow != null && !popupWindow.isShowing()){
            popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
            startAnimation();
        }
    }

    public void disappear(){
        if (contentView != null && popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Closes the popup as soon as the scale-up finishes.
        disappear();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
