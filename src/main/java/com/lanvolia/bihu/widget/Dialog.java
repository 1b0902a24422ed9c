/*
 * Data-bound dialog that shows a title, an icon and a message stored through setters, and routes
 * clicks through LocalPresenter. Cancel dismisses the dialog, while OK only forwards the view to
 * the outside presenter and leaves dismissing to it.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.DialogLayoutDialogBinding;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.dialog.BaseDialog;

public class Dialog extends BaseDialog<DialogLayoutDialogBinding> {

    private Presenter presenter;
    private String title;
    private String message;
    /**
     * Icon shown when setHintRes is never called.
     */
    private int hintRes = R.drawable.close;

    public Dialog(Context context) {
        super(context);
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        this.title = getContext().getString(resId);
    }

    public void setHintRes(int hintRes){
        this.hintRes = hintRes;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public void setMessage(int resId) {
        this.message = getContext().getString(resId);
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.dialog_layout_dialog;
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
        binding.hintIv.setImageResource(hintRes);
        binding.messageTv.setText(message);
    }

    @Override
    protected void setListener() {
        // A fresh LocalPresenter is bound so that the layout's click handlers land in onClick
        // below.
        binding.setPresenter(new LocalPresenter());
    }

    @Override
    protected void releaseMemory() {
        // With presenter cleared, an OK tap after release forwards nothing.
        presenter = null;
        binding = null;
    }

    public class LocalPresenter{

        public void onClick(View view){
            // Views with any other id are ignored.
            switch (view.getId()){
                case R.id.cancel_tv :
                    dismiss();
                    break;
                case R.id.ok_tv :
                    if(presenter != null){
                        presenter.onClick(view);
                    }
                    break;
            }
        }
    }
}
