/*
 * Small popup for a nested reply with a dislike entry and a report entry. The constructor inflates
 * the layout, wraps it in a focusable, outside-touchable PopupWindow and wires both entries to
 * this object. Clicks are forwarded to the listener from setOnOtherClickListener as index 0 for
 * the dislike entry and 1 for any other view. setBadNumber and setBadImageRes update the dislike
 * label and icon.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnClickListener;

/**
 * 说明：楼中楼的弹窗
 */
public class CommentOtherPopupWindow implements View.OnClickListener {

    private Context context;
    private PopupWindow pop;
    private View contentView;
    private LinearLayout bad_ll;
    private TextView bad_tv;
    private ImageView bad_iv;
    private LinearLayout report_ll;
    /**
     * Until set, clicks on both entries are ignored.
     */
    private OnClickListener listener;
    public CommentOtherPopupWindow(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
        findView();
        setListener();
    }

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.home_layout_comment_other,null);
        bad_ll = (LinearLayout) view.findViewById(R.id.bad_ll);
        bad_tv = (TextView) view.findViewById(R.id.bad_tv);
        bad_iv = (ImageView) view.findViewById(R.id.bad_iv);
        report_ll = (LinearLayout) view.findViewById(R.id.report_ll);
        initPop(view);
    }

    private void initPop(View view) {
        pop = new PopupWindow(context);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, here transparent, is what lets a PopupWindow close on outside
        // touches on older Android versions.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setContentView(view);
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.popOtherAnimationo);
    }

    private void setListener(){
        bad_ll.setOnClickListener(this);
        report_ll.setOnClickListener(this);
    }

    /**
     * 显示
     */
    public void show(){
        // Checks isShowing so a second call does not show the window again.
        if (contentView != null && pop != null && !pop.isShowing()){
            // Drops below the anchor, shifted 100 px left and 20 px up.
            pop.showAsDropDown(contentView, -100, -20);
        }
    }

    /**
     * 关闭
     */
    public void disappear(){
        if (contentView != null && pop != null && pop.isShowing()){
            pop.dismiss();
        }
    }

    public void setBadNumber(int bad_number){
        bad_tv.setText("踩("+bad_number+")");
    }

    public void setBadImageRes(boolean isBad){
        // A disliked state shows the bad drawable; otherwise the clear drawable is used.
        bad_iv.setImageResource(isBad ? R.drawable.bad : R.drawable.clear);
    }

    public void setOnOtherClickListener(OnClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            if (R.id.bad_ll == v.getId()){
                listener.onClick(0);
            }else{
                listener.onClick(1);
            }
        }
    }
}
