/*
 * Builds a number pad of twelve keys in a three-column grid, shown in a popup at the bottom, and
 * routes key taps to callers. init must run findView, then initData, then setListener: initData
 * creates the adapter on the recycler found in findView, and setListener uses that adapter. Taps
 * arrive at LocalItemPresenter. It forwards digits to the item presenter, hides the popup for the
 * hide key and calls the delete listener for the delete key.
 */
package com.lanvolia.bihu.widget;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.vo.widget.PasswordNumVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入密码的选择器
 * <p>
 * 用于输入密码的数字键盘
 */

public class PasswordOtherPopupWindow {

    private PopupWindow popupWindow;
    private SingleAdapter<PasswordNumVo> adapter;
    private List<PasswordNumVo> data;
    private View contentView;
    private RecyclerView recyclerView;
    private ItemPresenter presenter;
    private OnClickListener listener;

    /**
     * contentView serves only as the anchor for showing the popup at the bottom of its window.
     */
    public PasswordOtherPopupWindow(View contentView) {
        this.contentView = contentView;
        init();
    }

    private void init() {
        findView();
        initData();
        setListener();
    }

    /**
     * 查找控件
     */
    private void findView() {
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.widget_layout_password_other, null, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.dialog_recyclerview);
        initPop(v);
    }

    /**
     * 初始化PopupWindow
     *
     * @param v
     */
    private void initPop(View v) {
        popupWindow = new PopupWindow(BaseApplication.getContext());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(v);
        popupWindow.setAnimationStyle(R.style.passwordAnimation);
        popupWindow.setOutsideTouchable(true);
        // A non-focusable popup leaves input focus with the window behind it, so the text field
        // keeps focus while keys are tapped.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * 设置监听
     */
    private void setListener() {
        adapter.setItemPresenter(new LocalItemPresenter());
    }

    /**
     * 初始化数据
     */
    private void initData() {
        data = new ArrayList<>();
        fillData();
        recyclerView.setLayoutManager(initLayoutManager());
        initAdapter();
    }

    /**
     * 填充数据
     */
    private void fillData() {
        // Grid positions 0 to 8 hold digits 1 to 9. The last row holds code 10 (hide), digit 0 and
        // code 11 (delete), so the zero key sits in the middle.
        for (int i = 0; i < 12; i++) {
            PasswordNumVo item = new PasswordNumVo();
            if (i < 9) {//前9个数字
                item.num = i + 1;
            } else if (10 == i) {
                item.num = 0;
            } else if (9 == i) {
                item.num = 10;//隐藏键盘
            } else {
                item.num = 11;//删除
            }
            data.add(item);
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new SingleAdapter<>(BaseApplication.getContext()
                , R.layout.widget_layout_password_num_item, false, true);
        adapter.setData(data);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置布局管理器
     *
     * @return
     */
    private RecyclerView.LayoutManager initLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(BaseApplication.getContext(), 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        return manager;
    }

    public void show() {
        // Does nothing when the popup is already visible or there is no anchor view.
        if (null != contentView && null != popupWindow && !popupWindow.isShowing()) {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }
    }

    public void disappear() {
        if (null != contentView && null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Clears only the adapter, list and recycler references. The popup is not dismissed here, so
     * disappear is a separate call.
     */
    public void releaseMemory() {
        adapter = null;
        data = null;
        recyclerView = null;
    }

    /**
     * 设置条目接口监听
     *
     * @param presenter
     */
    public void setOnItemClickListener(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnDeleteClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * 内置条目接口监听实现
     */
    public class LocalItemPresenter implements BaseItemPresenter {
        public void onItemClick(PasswordNumVo item) {
            // Codes below 10 are the digits 0 to 9, code 10 hides the pad, and any other code,
            // which fillData limits to 11, is the delete key, reported through onClick with 0.
            if (item.num < 10) {//数字
                if (null != presenter) {
                    presenter.onItemClick(item.getPasswordNum());
                }
            } else if (10 == item.num) {
                disappear();
            } else {
                if (null != listener) {
                    listener.onClick(0);
                }
            }
        }
    }

}
