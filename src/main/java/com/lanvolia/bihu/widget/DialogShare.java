/*
 * Shows a share panel pinned to the bottom of the screen, with share targets and a report entry.
 * Set the four flags before the views are built, because they are only read in findView. findView
 * sizes the window and then hides each target whose flag is off. Cancel closes the dialog, and any
 * other click goes to the outside Presenter.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.WidgetLayoutDialogShareBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.dialog.BaseDialog;
import com.lanvolia.bihu.util.ScreenUtil;

/**分享的弹出框(底部显示)*/

public class DialogShare extends BaseDialog<WidgetLayoutDialogShareBinding> {
    /**
     * The three platform flags start false and report starts true, so an unconfigured panel shows
     * only the report option out of the five.
     */
    private boolean isHasWechat;
    //是否包含微信分享
    private boolean isHasWeibo;
    //是否包含微博分享
    private boolean isHasQQ;
    //是否包含QQ分享
    private boolean isHasReport = true;
    //是否包含举报操作
    private Presenter listener;

    public DialogShare(Context context) {
        // Passes the dialogBottom style to the base constructor instead of relying on the default
        // theme.
        super(context, R.style.dialogBottom);
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    public void setHasWechat(boolean hasWechat) {
        isHasWechat = hasWechat;
    }

    public void setHasWeibo(boolean hasWeibo) {
        isHasWeibo = hasWeibo;
    }

    public void setHasQQ(boolean hasQQ) {
        isHasQQ = hasQQ;
    }

    public void setHasReport(boolean hasReport) {
        isHasReport = hasReport;
    }

    public void setOnClickListener(Presenter presenter) {
        listener = presenter;
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.widget_layout_dialog_share;
    }

    public class LocalPresenter {
        public void onClick(View v) {

            if (R.id.cancel_tv == v.getId()) {
                DialogShare.this.dismiss();
            } else {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }

    @Override
    protected void convertVM() {

    }

    @Override
    protected void addContainerView() {

    }

    @Override
    protected void findView() {
        initWindow();

        if (!isHasWechat) {
            // One WeChat flag controls two entries, so setHasWechat(false) removes both wechatTv
            // and friendsTv.
            binding.wechatTv.setVisibility(View.GONE);
            binding.friendsTv.setVisibility(View.GONE);
        }
        if (!isHasWeibo) {
            binding.weiboTv.setVisibility(View.GONE);
        }
        if (!isHasQQ) {
            binding.qqTv.setVisibility(View.GONE);
        }

        if (!isHasReport) {
            binding.reportTv.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化dialog的window属性
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = ScreenUtil.getScreenWidth();
        // measure(0, 0) gives both axes a MeasureSpec of 0, which is UNSPECIFIED with no size. The
        // root then reports its natural content height, and that becomes the window height, while
        // the width is the full screen width.
        binding.getRoot().measure(0, 0);
        lp.height = binding.getRoot().getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
    }

    @Override
    protected void initData() {
        //do nothing here
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new LocalPresenter());
    }

    @Override
    protected void releaseMemory() {
        isHasQQ = false;
        isHasWechat = false;
        isHasWeibo = false;
        listener = null;
    }
}
