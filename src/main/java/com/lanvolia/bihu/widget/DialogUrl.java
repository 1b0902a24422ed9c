/*
 * Shows a dialog with two text fields, one for a link address and one for a link name. Cancel
 * closes the dialog. Any other click goes to the outside Presenter, which can read both fields
 * through getUrl and getLinkName while the dialog is still open.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.DialogLayoutUrlDialogBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.dialog.BaseDialog;

/**输入链接地址的dialog*/
public class DialogUrl extends BaseDialog<DialogLayoutUrlDialogBinding> {
    private Presenter listener;

    public DialogUrl(Context context) {
        super(context);
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    public void setPresenter(Presenter listener) {
        this.listener = listener;
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.dialog_layout_url_dialog;
    }

    @Override
    protected void convertVM() {

    }

    @Override
    protected void addContainerView() {

    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {

    }

    public String getUrl() {
        // Both getters read the bound views directly and trim surrounding whitespace. They return
        // the current input, and they need binding to exist.
        return binding.urlEt.getText().toString().trim();
    }

    public String getLinkName() {
        return binding.linkNameEt.getText().toString().trim();
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new LocalPresenter());
    }

    @Override
    protected void releaseMemory() {
        listener = null;
    }

    public class LocalPresenter {
        public void onClick(View v) {
            if (R.id.cancel_tv == v.getId()) {
                DialogUrl.this.dismiss();
            } else {
                // The dialog is not dismissed on confirm, so the listener can check the input
                // first and close the dialog itself.
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }
}
