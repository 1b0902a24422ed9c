/*
 * Shows a paged list of withdraw records fetched through WithdrawAction, using the recharge log
 * row layout. Tapping a record with status 0 sends a cancel request for it. Tapping any other
 * record copies its txId to the clipboard and toasts the copied text. loadSuccess appends each
 * page to data, advances page, sets load-more from the server total and shows an empty state when
 * the list is empty. The cancel callbacks only toast and do not reload the list.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserFragmentWithdrawLogBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.WithdrawAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.WithdrawVo;

import java.util.ArrayList;
import java.util.List;

public class AssetsWithdrawLogFragment extends BaseFragment<UserFragmentWithdrawLogBinding> implements WithdrawAction.WithdrawCallback {

    private List<WithdrawVo> data;
    private WithdrawAction action;
    /**
     * Obtained from the system on the first copy and reused after that.
     */
    private ClipboardManager clipboardManager;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_withdraw_log;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();

        getUserInfo();
        action = new WithdrawAction(stateModel,bindToLifecycle(),this);
        // Requests the first page; rows arrive in loadSuccess.
        action.getWithdrawLog(userId,token,page);
    }

    private void initAdapter(){
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.user_adapter_assets_recharge_log_item,false,true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                WithdrawVo it = (WithdrawVo) item;
                // Only status 0 records get a cancel request; every other status copies the
                // transaction id instead.
                if(it.status==0){
                    action.cancelWithdraw(userId,token, String.valueOf(it.id));
                }else{
                    if(null==clipboardManager){
                        clipboardManager = (ClipboardManager) getFragmentContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    }
                    clipboardManager.setText(it.txId);

                    // The toast text is read back from the clipboard after it is set.
                    toast("复制 "+clipboardManager.getText().toString()+" 成功");
                }
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
        // Clears the user credentials along with the list and action.
        userId = null;
        token = null;
    }

    @Override
    public void loadSuccess() {

        // On a refresh the old rows are dropped and the emptied list is handed to the adapter
        // before the new page is added.
        if(isRefresh){
            data.clear();
            ((SingleAdapter) adapter).setData(data);
        }

        if(null!=action.getWithdrawResult().data&&!EmptyOrNoneUtil.isEmptyList(action.getWithdrawResult().data.list)){
            data.addAll(action.getWithdrawResult().data.list);
            // Load-more stays on while fewer rows are held than the total, e.g. 10 of 25 keeps it
            // on.
            setLoadMoreEnable(data.size() < action.getWithdrawResult().data.total);
            ((SingleAdapter) adapter).setData(data);
            page++;
        }

        if(data.size()==0){
            setState(StateType.EMPTY_ASSETS_WITHDRAW);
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
    public void canceWithdrawFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelWihdrawSuccess() {
        // Only a toast is shown; the row keeps its status until the list is loaded again.
        toast("取消成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }
}
