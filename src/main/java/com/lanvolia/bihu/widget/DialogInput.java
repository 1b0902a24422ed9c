/*
 * Shows a dialog with a title and a text field for a reason. The title given to setTitle is shown
 * when initData runs. Cancel closes the dialog, and any other click is passed to the outside
 * Presenter, which can read the typed text through getReason.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.WidgetLayoutDialogEdittextBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.dialog.BaseDialog;

/**输入框的dialog*/

public class DialogInput extends BaseDialog<WidgetLayoutDialogEdittextBinding> {
    private String title;  //标题
    private Presenter presenter; //处理，当有确定按钮时的点击

    public DialogInput(Context context) {
        super(context);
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
        binding.titleTv.setText(title);
    }

    @Override
    protected void setListener() {
        binding.setPresenter(new LocalPresenter());
    }

    @Override
    protected void releaseMemory() {
        title = null;
        presenter = null;
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.widget_layout_dialog_edittext;
    }

    public class LocalPresenter {
        public void onClick(View v) {
            if (R.id.cancel_tv == v.getId()) {
                DialogInput.this.dismiss();
            } else {
                // The dialog stays open here, so closing it after a confirm is left to the
                // presenter.
                if (presenter != null)
                    presenter.onClick(v);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        // Trims leading and trailing whitespace, so "  late \n" gives "late" and blank input gives
        // ""; this needs binding to exist.
        return binding.reasonEt.getText().toString().trim();
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }
}
