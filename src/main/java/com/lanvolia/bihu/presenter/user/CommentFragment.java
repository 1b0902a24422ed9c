/*
 * Lists the user's comments in a lazily loaded fragment. initData seeds twelve empty rows, binds a
 * SingleAdapter to the data list and builds CommentAction. lazyLoad then requests the first page,
 * and refresh requests it again. loadSuccess fills the list from the action's result.
 */
package com.lanvolia.bihu.presenter.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentCommentBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.CommentAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.vo.user.CommentVo;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment<UserFragmentCommentBinding> implements BaseLoadResultCallback {
    private CommentAction action;
    private List<CommentVo> data;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_comment;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        // Marks the fragment for lazy loading, so the first request is made in lazyLoad rather
        // than here.
        isLazyLoad = true;
        data = new ArrayList<>();
        fillData();
        initAdapter();
        getUserInfo();

        action = new CommentAction(stateModel, bindToLifecycle(), this);
        // Set last, once action and the adapter exist, since lazyLoad and loadSuccess use both.
        isReady = true;
    }

    private void fillData() {
        for (int i = 0; i < 12; i++) {
            CommentVo item = new CommentVo();
            data.add(item);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first load runs as a refresh, so its rows replace the placeholders.
        isRefresh = true;
        // Requests with an empty third argument and the current page; nothing in this class
        // increments page.
        action.getCommentData(userId, token, "", page);
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.user_adapter_comment_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // page is reset to 0 whether or not isRefresh is set, so every call asks for the first
        // page. isRefresh alone decides whether rows are replaced or appended.
        page = 0;
        action.getCommentData(userId, token, "", page);
    }

    @Override
    protected void releaseMemory() {
        adapter = null;
        action = null;
    }

    @Override
    public void loadSuccess() {
        // After the optional clear the fetched rows are added; an empty list switches the view
        // to state 2.
        if (isRefresh) {
            data.clear();
        }
        data.addAll(action.getCommentResult().data);
        // The adapter is told to redraw after the list has changed in place.
        adapter.notifyDataSetChanged();
        if (data.size() == 0) {
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable tr) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String message) {
        // A failure only shows the message; the list and the view state are left as they were.
        toast(message);
    }

    public static class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(CommentVo item) {
        }
    }
}
