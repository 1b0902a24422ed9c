/*
 * Shows a confirm-style dialog with a title, a message, a cancel text and an OK text. The setters
 * only store strings, colour resource ids and visibility flags. initData copies these values onto
 * the bound views, so a value set after it runs shows only when it runs again. Clicks go through
 * LocalPresenter, which either closes the dialog or passes the view on to the outside Presenter.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.DialogLayoutNormalBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.dialog.BaseDialog;

/**仿苹果风格的弹窗控件*/

public class DialogIOS extends BaseDialog<DialogLayoutNormalBinding> {
    private String title;
    /**
     * The colour fields hold colour resource ids, not colour values; initData resolves each one
     * through getResources().getColor.
     */
    private int titleColor = R.color.black_txt;
    private String message;
    private int messageColor = R.color.black_txt;
    private boolean isMessageShow = true;
    private String cancel;
    private int cancelColor = R.color.blue;
    private boolean isCancelShow = true;
    private String ok;
    private int okColor = R.color.blue;
    /**
     * When this is true and a listener is set, a tap on cancel goes to the listener and this class
     * does not dismiss the dialog.
     */
    private boolean isInterceptCancelClick; // 是否拦截取消按钮点击事件
    private Presenter listener;

    public DialogIOS(Context context) {
        super(context);
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.dialog_layout_normal;
    }

    @Override
    protected void convertVM() {

    }

    @Override
    protected void addContainerView() {

    }

    @Override
    protected void findView() {
        // do nothing
    }

    @Override
    protected void initData() {
        binding.titleTv.setText(title);
        binding.titleTv.setTextColor(getContext().getResources().getColor(titleColor));

        binding.messageTv.setText(message);
        binding.messageTv.setTextColor(getContext().getResources().getColor(messageColor));
        binding.messageTv.setVisibility(isMessageShow ? View.VISIBLE : View.GONE);

        binding.cancelTv.setText(cancel);
        binding.cancelTv.setTextColor(getContext().getResources().getColor(cancelColor));
        binding.cancelTv.setVisibility(isCancelShow ? View.VISIBLE : View.GONE);

        // OK has no show flag, so its visibility is left as the layout defines it.
        binding.okTv.setText(ok);
        binding.okTv.setTextColor(getContext().getResources().getColor(okColor));
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new LocalPresenter());
    }

    @Override
    protected void releaseMemory() {
        // Clears the binding and the four strings; the colours, the flags and the listener keep
        // their values.
        binding = null;
        title = null;
        cancel = null;
        ok = null;
        message = null;
    }

    public class LocalPresenter {
        public void onClick(View v) {
            // A tap on cancel dismisses the dialog unless interception is on and a listener
            // exists; for example, interception on with a null listener still dismisses. Any other
            // id, such as OK, goes only to the listener, and the dialog stays open unless the
            // listener closes it.
            if (R.id.cancel_tv == v.getId()) {
                if (isInterceptCancelClick && listener != null) {
                    listener.onClick(v);
                } else {
                    DialogIOS.this.dismiss();
                }
            } else {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void setTitle(int titleRes) {
        if (titleRes >= 1) {
            this.title = getContext().getString(titleRes);
        }
    }

    public void setTitleColor(int titleColor) {
        // Same rule as the text setters: setTitleColor(0) keeps R.color.black_txt.
        if (titleColor >= 1) {
            this.titleColor = titleColor;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage(int messageRes) {
        if (messageRes >= 1) {
            this.message = getContext().getString(messageRes);
        }
    }

    public void setMessageColor(int messageColor) {
        if (messageColor >= 1) {
            this.messageColor = messageColor;
        }
    }

    public void setShowMessage(boolean messageShow) {
        isMessageShow = messageShow;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setCancel(int cancelRes) {
        if (cancelRes >= 1) {
            this.cancel = getContext().getString(cancelRes);
        }
    }

    public void setCancelColor(int cancelColor) {
        if (cancelColor >= 1) {
            this.cancelColor = cancelColor;
        }
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    public void setOk(int okRes) {
        if (okRes >= 1) {
            this.ok = getContext().getString(okRes);
        }
    }

    public void setOkColor(int okColor) {
        if (okColor >= 1) {
            this.okColor = okColor;
        }
    }

    public void setShowCancel(boolean cancelShow) {
        isCancelShow = cancelShow;
    }

    public void setInterceptCancelClick(boolean isInterceptCancelClick) {
        this.isInterceptCancelClick = isInterceptCancelClick;
    }

    public void setListener(Presenter listener) {
        this.listener = listener;
    }
}
