/*
 * Shows a bottom dialog whose middle area is a layout supplied by the caller. The caller first
 * passes a layout resource to addContainerView(int), which inflates it and keeps its root view and
 * its binding. The overridden addContainerView() later puts that root into containerFl and hides
 * the title row, divider and cancel text according to the base class's flags. Every click routed
 * through LocalPresenter closes the dialog.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.lanvolia.bihu.BR;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.DialogLayoutBottomBinding;
import com.lanvolia.bihu.presenter.base.dialog.BaseBottomDialog;

/**
 * 底部弹窗：自定义拓展所需要展示的数据界面
 */
public class DialogBottom extends BaseBottomDialog<DialogLayoutBottomBinding> {

    private View containerView; // 所需要添加的布局界面
    private ViewDataBinding containerBinding; // 所需要添加的布局界面绑定对象

    public DialogBottom(Context context) {
        super(context);
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.dialog_layout_bottom;
    }

    @Override
    protected void convertVM() {
        super.convertVM();
    }

    @Override
    protected void addContainerView() {
        if (!getTitleShow()) {
            binding.titleRl.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
        if (!getCancelShow()) {
            binding.cTv.setVisibility(View.GONE);
        }
        // Clearing first lets this run more than once: the same containerView is detached before
        // it is re-added, so it never has two parents and never appears twice.
        binding.containerFl.removeAllViews();
        binding.containerFl.addView(containerView); // 添加所需的布局界面
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        binding.setPresenter(new LocalPresenter());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, not only the first, so the inner layout is rebound to the
        // current getPresenter() each time; executePendingBindings applies the change at once
        // rather than on a later frame.
        if (hasFocus) {
            // 8: data binding variable id of the presenter
            containerBinding.setVariable(BR.presenter, getPresenter());
            containerBinding.executePendingBindings();
        }
    }

    @Override
    protected void releaseMemory() {
        releaseMemoryInBase();
    }

    public class LocalPresenter {
        public void onClick(View v) {
            DialogBottom.this.dismiss();
        }
    }

    /**
     * 添加依赖的布局界面
     *
     * @param containerViewLayoutRes 需要添加的布局
     * @throws IllegalArgumentException 待添加的布局未设置抛出异常
     */
    public void addContainerView(int containerViewLayoutRes) {

        // Rejects 0 and negative ids, such as an unset value of 0, before inflating; any positive
        // int passes this check.
        if (1 > containerViewLayoutRes) {

            throw new IllegalArgumentException("--->待添加的控件布局资源未设置，请检查！<----");
        }

        // Inflated with a null parent and not attached, so the root has no parent yet and can be
        // added to containerFl later.
        containerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), containerViewLayoutRes, null, false);
        containerView = containerBinding.getRoot();
    }
}
