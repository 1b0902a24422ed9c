/*
 * A base for dialogs anchored to the bottom of the screen, with an optional title, cancel text and
 * close icon. Callers set the texts, visibility flags, icon and presenter before the dialog
 * starts. BaseDialog's lifecycle then applies them in order: convertVM casts the binding, findView
 * sizes the window and looks up the optional views by id, initData in onStart writes the values,
 * and setListener wires the clicks. A click on the cancel text goes to the presenter, and any
 * other wired click dismisses the dialog.
 */
package com.lanvolia.bihu.presenter.base.dialog;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.util.ScreenUtil;

public abstract class BaseBottomDialog<VM extends ViewDataBinding> extends BaseDialog implements View.OnClickListener {

    protected VM binding;
    private Presenter presenter;

    private String title;//标题
    private String cancel;//取消
    private boolean isShow=true;//是否显示取消
    private boolean isTitleShow=true;//标题栏是否显示
    private int closeRes=R.drawable.close;//默认的关闭小x

    private TextView title_tv;
    private TextView cancel_tv;
    private ImageView close_iv;

    public BaseBottomDialog(Context context) {
        super(context, R.style.dialogBottom);
    }

    public BaseBottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /*********************公共api**********************/
    //标题
    public void setTitle(String title){
        this.title=title;
    }

    @Override
    public void setTitle(int title) {
        // The resource is resolved to a string at once, so later reads need no context.
        this.title=getContext().getString(title);
    }

    //取消
    public void setCancel(String cancel){
        this.cancel=cancel;
    }

    public void setCancel(int cancel) {
        this.cancel=getContext().getString(cancel);
    }

    //是否显示取消按钮
    public void setCancelShow(boolean isShow){
        this.isShow=isShow;
    }

    public boolean getCancelShow() {
        return isShow;
    }

    //是否显示标题栏
    public void setTitleShow(boolean isShow){
        this.isTitleShow=isShow;
    }

    public boolean getTitleShow() {
        return isTitleShow;
    }

    //关闭提示小图标
    public void setCloseRes(int closeRes) {
        this.closeRes = closeRes;
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public Presenter getPresenter() {
        return presenter;
    }

    protected void releaseMemoryInBase() {
        title_tv = null;
        cancel_tv = null;
        close_iv = null;

        binding = null;
        // The subclass and base classes each hold their own binding field, so both are cleared to
        // drop every reference to the view tree.
        super.binding = null;
    }

    /*********************init**********************/
    //窗口配置
    private void initWindow() {
        // The window is pinned to the bottom, spans the full screen width and takes the content's
        // natural height.
        Window window = getWindow();

        //在底部
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;

        //宽度
        params.width = ScreenUtil.getScreenWidth();

        //高度
        binding.getRoot().measure(0, 0);
        params.height = binding.getRoot().getMeasuredHeight();

        //边框
        params.alpha = 9;//窗口透明度
        window.setAttributes(params);
    }

    private void findTitleView() {
        title_tv = (TextView) findViewById(R.id.title_tv);
        cancel_tv = (TextView) findViewById(R.id.cancel_tv);
        close_iv = (ImageView) findViewById(R.id.close_iv);
    }

    @Override
    protected void convertVM() {
        // The cast runs before findView because initWindow reads this typed binding.
        binding = (VM) super.binding;
    }

    @Override
    protected void findView() {
        initWindow();
        findTitleView();
    }

    @Override
    protected void initData() {
        //标题
        if (null != title_tv) {
            title_tv.setText(title);
            title_tv.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        }

        //取消
        if (null != cancel_tv) {
            cancel_tv.setText(cancel);
            cancel_tv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }

        //关闭图标
        if (null != close_iv) {
            // closeRes defaults to the close drawable unless setCloseRes changed it before start.
            close_iv.setImageResource(closeRes);
        }
    }

    @Override
    protected void setListener() {
        if (null != close_iv) {
            close_iv.setOnClickListener(this);
        }

        if (null != cancel_tv) {
            cancel_tv.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only cancel_tv is sent to the presenter, and with no presenter it does nothing. close_iv
        // falls to the default branch and dismisses.
        switch (v.getId()) {
            case R.id.cancel_tv:
                if(null!=presenter){
                    presenter.onClick(v);
                }
                break;
            default:
                dismiss();
                break;
        }
    }

}
