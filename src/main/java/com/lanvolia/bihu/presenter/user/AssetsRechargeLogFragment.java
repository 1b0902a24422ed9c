/*
 * Lists the user's recharge records page by page and copies a record's transaction id when it is
 * tapped. initData prepares the list, adapter, credentials and AssetsRechargeLogAction but sends
 * nothing; it sets isLazyLoad and isReady so that the first request comes from lazyLoad. The
 * isLoaded flag limits that to once per fragment instance. Later pages and pull-to-refresh go
 * through refresh, and loadSuccess merges each reply read from getRechargeResult. Each appended
 * page moves page forward, and load-more is turned off once the held rows reach the server's
 * total.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserFragmentRechargeLogBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsRechargeLogAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.WithdrawVo;

import java.util.ArrayList;
import java.util.List;

public class AssetsRechargeLogFragment extends BaseFragment<UserFragmentRechargeLogBinding> implements BaseLoadResultCallback {

    private AssetsRechargeLogAction action;
    /**
     * Rows from all loaded pages; each WithdrawVo carries the txId that is copied on tap.
     */
    private List<WithdrawVo> data;
    /**
     * Fetched on the first tap, not in initData.
     */
    private ClipboardManager clipboardManager;
    /**
     * Keeps lazyLoad from reloading the first page each time it runs again.
     */
    private boolean isLoaded;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_recharge_log;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        isLazyLoad = true;
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new AssetsRechargeLogAction(stateModel, bindToLifecycle(), this);
        // isReady is set only after the action exists. lazyLoad also checks the action for null,
        // so an early call sends nothing and leaves isLoaded false for a later try.
        isReady = true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (!isLoaded && action != null) {
            action.getRechargeLog(userId, token, page);
            // Set as soon as the request is sent, not on success, so lazyLoad will not retry a
            // failed first load.
            isLoaded = true;
        }
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.user_adapter_assets_recharge_log_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                // the item binding hands over the clicked record itself
                WithdrawVo it = (WithdrawVo) item;
                if (clipboardManager == null) {
                    // The clipboard service is looked up from the fragment's context on the first
                    // tap and then reused.
                    clipboardManager = (ClipboardManager) getFragmentContext().getSystemService(Context.CLIPBOARD_SERVICE);
                }
                clipboardManager.setText(it.txId);
                // The toast repeats the copied id so the user can see what was copied.
                toast("复制 " + it.txId + " 成功");
            }
        });
    }


    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            page = 1;
        }
        action.getRechargeLog(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        // userId and token are cleared here along with the list and action.
        data = null;
        action = null;
        userId = null;
        token = null;
    }

    @Override
    public void loadSuccess() {
        // On a refresh the old rows are dropped before the first page is appended, so rows are not
        // duplicated.
        if (isRefresh) {
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }
        if (action.getRechargeResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getRechargeResult().data.list)) {
            data.addAll(action.getRechargeResult().data.list);
            // Example: total 30 with pages of 20 rows. After page 1 the list holds 20 < 30, so
            // load-more stays on; after page 2 it holds 30 and load-more is turned off.
            setLoadMoreEnable(data.size() < action.getRechargeResult().data.total);
            ((SingleAdapter) adapter).setData(data);
            // page advances only when rows arrived; an empty reply leaves it unchanged.
            page++;
        }
        // no records: show the empty state
        if (data.size() == 0) {
            setState(StateType.EMPTY_ASSETS_RECHARGE);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This checks both codes, so only a login started with LOGIN_REQUEST_CODE that ends with
        // LOGIN_RESULT_CODE reloads the credentials.
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }

}
