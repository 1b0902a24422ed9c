/*
 * Screen for adding an administrator or transferring a community, with the mode taken from the
 * boolean extra "isAdd", which defaults to true (add). initData builds 20 local ManagersVo rows
 * and an adapter that starts with no data. The rows reach the adapter only when the user fires the
 * keyboard search action on the search field. setListener uses the adapter, so it needs initData
 * to have created it first.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCommunityAddOrTransferBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.vo.user.ManagersVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：新增或者编辑管理员转让
 */

public class CommunityAddOrTransfer extends BaseActivity<UserActivityCommunityAddOrTransferBinding> implements TextView.OnEditorActionListener {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_community_add_or_transfer;
    }

    @Override
    protected void findView() {
        if (getIntent().getExtras() != null) {
            // The title is set only when the intent carries extras; with extras but no "isAdd"
            // key, the add title is used.
            if (getIntent().getBooleanExtra("isAdd", true)) {
                setTitle("新增管理员");
            } else {
                setTitle("转让社区");
            }
        }
    }

    private List<ManagersVo> data;

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
    }

    private void fillData() {
        // The flag is read once and copied to every row, so each item carries the screen's mode
        // flag.
        boolean isTransfer = getIntent().getBooleanExtra("isAdd", true);
        for (int i = 0; i < 20; i++) {
            ManagersVo item = new ManagersVo();
            // Only indices 0, 5, 10 and 15 pass i % 5 == 0, so 4 of the 20 rows are authenticated.
            item.isAuthenticated = i % 5 == 0;
            item.name = "sdjfjkshdf" + i;
            item.isTransfer = isTransfer;
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter = new SingleAdapter<ManagersVo>(getApplicationContext(), R.layout.user_adapter_community_add_or_transfer_item, false, true);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // The presenter must be attached after initAdapter, or adapter would still be null here.
        adapter.setItemPresenter(new ItemPresenter());
        binding.searchEt.setOnEditorActionListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        page =0;
    }

    @Override
    protected void releaseMemory() {
        data = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions, such as done or next, are ignored.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            toast("搜索");
            ((SingleAdapter) adapter).setData(data);
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
    }

    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(View v) {

        }
    }
}
