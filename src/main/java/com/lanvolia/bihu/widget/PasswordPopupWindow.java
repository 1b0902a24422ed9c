/*
 * Bottom dialog with a password view and a three-column number pad built from twelve PasswordNumVo
 * items. Key codes below 10 are typed into the password view, 10 dismisses the dialog and 11
 * deletes the last character. The dialog also listens for the view's finish callback and shows the
 * entered password in a toast.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.WidgetLayoutPasswordBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.OnFinishListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.dialog.BaseBottomDialog;
import com.lanvolia.bihu.vo.widget.PasswordNumVo;

import java.util.ArrayList;
import java.util.List;

/**
 * @des password view as common popup
 */
public class PasswordPopupWindow extends BaseBottomDialog<WidgetLayoutPasswordBinding> implements
        OnFinishListener{

    private SingleAdapter<PasswordNumVo> adapter;
    private List<PasswordNumVo> data;

    public PasswordPopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void initBeforeSetLayoutRes() {
        // Runs before the layout is set, so the adapter already exists when addContainerView
        // attaches it.
        data = new ArrayList<>();
        fillData();
        initAdapter();
    }

    private RecyclerView.LayoutManager initLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        return manager;
    }

    @Override
    protected void convertVM() {
        super.convertVM();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.widget_layout_password;
    }

    @Override
    protected void findView() {
        super.findView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void fillData() {
        // Grid positions 0-8 get codes 1-9, position 9 gets 10, position 10 gets 0 and position 11
        // gets 11. In three columns the bottom row therefore reads 10, 0, 11, with zero in the
        // middle.
        for (int i = 0; i < 12; i++) {
            PasswordNumVo item = new PasswordNumVo();
            if (i < 9) {
                item.num = i + 1;
            } else if (10 == i) {
                item.num = 0;
            } else if (9 == i){
                item.num = 10;
            } else {
                item.num = 11;
            }
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(BaseApplication.getContext(), R.layout.widget_layout_password_num_item, false, true);
        adapter.setData(data);
    }

    @Override
    protected void addContainerView() {
        binding.dialogRecyclerview.setLayoutManager(initLayoutManager());
        binding.dialogRecyclerview.setAdapter(adapter);
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Registers this dialog for the password view's finish callbacks.
        binding.passwordView.setOnFinishListener(this);
    }

    @Override
    protected void releaseMemory() {
        // Afterwards binding is null, yet both onFinish and ItemPresenter dereference it.
        adapter = null;
        data = null;
        binding = null;
    }

    @Override
    public void onFinish(View v, boolean isFinish) {
        // Runs on every callback; isFinish is not checked, so partial passwords are shown too.
        ToastView.toast("输入的密码为：" + binding.passwordView.getPassword());
    }

    /**
     * Inner, not static, so clicks can reach binding and dismiss.
     */
    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(PasswordNumVo item) {
            // Codes 0-9 from fillData are digits; 10 and 11 are the two control keys in the bottom
            // row.
            if (item.num < 10) {
                binding.passwordView.addPasswordText(item.getPasswordNum());
            } else if (10 == item.num){
                dismiss();
            } else {
                binding.passwordView.deletePasswordText();
            }
        }
    }
}
