/*
 * Full-screen reply input popup shown at the bottom of the anchor view. Construction inflates the
 * layout, sets the AutoClearEditText to hide its clear button and filter emoji, and builds a
 * focusable PopupWindow. A tap on the background layout closes it, while the publish button
 * forwards onClick(0) to the listener set through setPublishClickListener. The caller then reads
 * getPublishContent and calls clearContent after a successful post. releaseMemory nulls the window
 * and views, so it has to be the last call on the object.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.widget.AutoClearEditText;

/**
 * 说明：评论
 */
public class CommentPopupWindow implements View.OnClickListener {

    //控件
    private Context context;          //上下文
    private TextView publish_tv;      //发布按钮
    private EditText comment_et;      //输入评论的文本框
    private View contentView;         //popupwindow contentview
    private RelativeLayout bg_rl;  //背景布局
    private PopupWindow pop;          //popWindow窗口
    private OnClickListener listener;  //点击监听器

    public CommentPopupWindow(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
        findView();
        setListener();
    }

    private void findView() {
        View view = LayoutInflater.from(context).inflate(R.layout.home_layout_comment,null);
        // The background layout is found by id bg_ll; clicks on it close the popup.
        bg_rl = (RelativeLayout) view.findViewById(R.id.bg_ll);
        publish_tv = (TextView) view.findViewById(R.id.publish_tv);
        comment_et = (EditText) view.findViewById(R.id.comment_et);
        ((AutoClearEditText)comment_et).setShowClear(false);
        ((AutoClearEditText)comment_et).setFliterEmoji(true);
        initPop(view);
    }

    /**
     * 初始化弹窗
     * @param view 弹窗布局
     */
    private void initPop(View view) {
        pop = new PopupWindow(context);
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The transparent background keeps outside touches dismissing the window and leaves the
        // dimming to the layout.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.popAnimation);
        pop.setContentView(view);
    }

    private void setListener(){
        publish_tv.setOnClickListener(this);
        bg_rl.setOnClickListener(this);
    }

    public void setPublishClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public void show(){
        if (contentView != null && pop != null && !pop.isShowing()){
            // Anchored to the bottom of the activity root with no offset.
            pop.showAtLocation(contentView, Gravity.BOTTOM,0,0);
        }
    }

    public String getPublishContent(){
        // Trimmed, so "  hi " gives "hi" and whitespace-only input gives an empty string that the
        // caller rejects.
        return comment_et.getText().toString().trim();
    }

    public void clearContent(){
        comment_et.setText("");
    }

    public void disappear(){
        if (contentView != null && pop != null && pop.isShowing()){
            pop.dismiss();
        }
    }

    public void releaseMemory(){
        pop = null;
        listener = null;
        publish_tv = null;
        comment_et = null;
        bg_rl = null;
    }

    @Override
    public void onClick(View v) {
        // A tap on the background closes the window; any other registered view, which is the
        // publish button, goes to the listener.
        if (R.id.bg_ll == v.getId()){
            disappear();
        }else {
            if (listener != null){
                listener.onClick(0);
            }
        }
    }
}
