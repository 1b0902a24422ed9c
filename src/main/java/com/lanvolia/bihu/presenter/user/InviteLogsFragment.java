/*
 * Lists the user's invitation log under one header row. Loading is lazy: initData sets isLazyLoad,
 * builds the adapter and action, and sets isReady, and lazyLoad asks for the invite count once.
 * When the count arrives, a total of 0 shows the empty-invite state. Otherwise the current page of
 * logs is requested and a header row with the invited and real-name counts goes in at index 0.
 * loadSuccess appends each page, turns load-more on while rows remain, and advances page. A
 * refresh repeats the count-then-logs sequence from page 1.
 */
package com.lanvolia.bihu.presenter.user;

import android.util.Log;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentInviteLogsBinding;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.InviteLogsAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.InviteLogVo;

import java.util.ArrayList;
import java.util.List;

public class InviteLogsFragment extends BaseFragment<UserFragmentInviteLogsBinding>
        implements InviteLogsAction.InviteLogsCallback {

    private List<InviteLogVo> data;
    private MultiViewTyper typer;

    private InviteLogsAction action;

    /**
     * Ensures the first count request is sent only once across repeated lazyLoad calls.
     */
    private boolean isLoaded;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_invite_logs;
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
        binding.setAdapter(adapter);
        action = new InviteLogsAction(stateModel, bindToLifecycle(), this);
        setNormalState();
        isReady = true;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The action null check skips loading after releaseMemory has cleared it.
        if (!isLoaded && action != null) {
            action.getInviteNum(userId, token);
            isLoaded = true;
        }
    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getFragmentContext());
        // 564: title row, 837: log entry row
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.user_adapter_invite_logs_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.ITEM, R.layout.user_adapter_invite_logs_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // Every item is cast to InviteLogVo; its isTitle flag picks the header or log-row
                // layout.
                return ((InviteLogVo) item).isTitle ? ViewType.TITLE : ViewType.ITEM;
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            // The swipe spinner is hidden at once, and the new data arrives through the callbacks.
            binding.refresh.setRefreshing(false);
            // A refresh starts again at page 1 and asks for the count first; getInviteNumSuccess
            // then requests that page.
            page = 1;
            action.getInviteNum(userId, token);
        } else {
            // Load-more goes straight to the next log page without asking for the count again.
            action.getInviteLogs(userId, token, page);
        }
    }

    @Override
    protected void releaseMemory() {
        data = null;
        typer = null;
        action = null;
    }

    @Override
    public void loadSuccess() {
        Log.i("kkk--->", "kkk--->??" + adapter.getData().size());
        if (action.getInviteLogResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getInviteLogResult().data.list)) {
            ((MultipleAdapter) adapter).addAll(action.getInviteLogResult().data.list, typer);
            // One is subtracted for the header row, e.g. 21 rows with total 25 gives 20 < 25, so
            // load-more stays on; 26 rows give 25 < 25, so it turns off.
            setLoadMoreEnable(data.size() - 1 < action.getInviteLogResult().data.total);
            page++;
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
    public void getInviteNumFail(String msg) {
        toast(msg);
    }

    @Override
    public void getInviteNumSuccess() {
        // On refresh the old header and rows are cleared before the new header is added.
        if (isRefresh) {
            ((MultipleAdapter) adapter).clear();
        }
        Log.i("kkk--->", "kkk--->" + adapter.getData().size());
        if (action.getInviteNumResult().data != null) {
            // A total of 0 shows the empty-invite state and requests no logs.
            if (action.getInviteNumResult().data.total == 0){
                setState(StateType.EMPTY_INVITE);
            }else {
                // The log request goes out before the header is added, but the header goes in at
                // index 0, so it stays above the rows however soon they arrive.
                action.getInviteLogs(userId, token, page);
                InviteLogVo item = new InviteLogVo();
                item.isTitle = true;
                item.nickName = "已邀：" + action.getInviteNumResult().data.total + "人，实名：" + action.getInviteNumResult().data.realName + "人";
                ((MultipleAdapter) adapter).add(0, item, typer);
            }
        }
    }
}
