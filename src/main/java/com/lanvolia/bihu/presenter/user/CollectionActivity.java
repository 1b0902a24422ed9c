/*
 * Shows the user's collected posts in a paged list. initData seeds ten local rows, binds a
 * SingleAdapter to the shared data list and requests page 0 through CollectionAction. loadSuccess
 * merges each result into data, enables load-more while fewer rows are held than the reported
 * total, and advances page. ItemPresenter bumps a row's comment, good or bad count in place.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityCollectionBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.CollectionAction;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.CollectionVo;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<UserActivityCollectionBinding> implements BaseLoadResultCallback {
    /**
     * One list shared with the adapter; each change is pushed by calling setData again.
     */
    private List<CollectionVo> data;
    private CollectionAction action;
    /**
     * Last clicked row, read from the clicked view's tag.
     */
    private CollectionVo item;
    /**
     * Index of item within data, found with indexOf.
     */
    private int position;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_collection;
    }

    @Override
    protected void findView() {
        setTitle("收藏");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        // Ten local rows are shown before the first request returns. The first load runs as a
        // refresh, so a non-empty page replaces them.
        fillData();

        initAdapter();
        binding.setAdapter(adapter);

        getUserInfo();
        action = new CollectionAction(stateModel, bindToLifecycle(), this);
        isRefresh = true;
        // userId is set by getUserInfo above, so that call must come first.
        action.getCollectionData(userId, page);
    }

    /**
     * Placeholder counts scale with the index; row 3, for example, has 66 bad, 264 good and 2997
     * comments.
     */
    private void fillData() {
        for (int i = 0; i < 10; i++) {
            CollectionVo item = new CollectionVo();
            item.name = "李白";
            item.id = "" + i;
            item.badNum = i * 22;
            item.goodNum = i * 88;
            item.commentNum = i * 999;
            item.createTime = "2019-10-10 12:1" + i;
            item.title = "如果努力有用的话，还要天才做什么！";
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(), R.layout.user_adapter_collection_item, false, true);
        ((SingleAdapter) adapter).setData(data);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            // Only a refresh rewinds to page 0. A load-more keeps page, which loadSuccess advanced
            // after the last success, so the next page is requested.
            page = 0;
        }
        action.getCollectionData(userId, page);
    }

    @Override
    protected void releaseMemory() {
        action = null;
        data = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        binding.refresh.setRefreshing(false);
        // An empty refresh result leaves the current rows, placeholders included, in place instead
        // of clearing them.
        if (isRefresh && !EmptyOrNoneUtil.isEmptyList(action.getCollectionResult().data)) {
            data.clear();
        }
        data.addAll(action.getCollectionResult().data);
        ((SingleAdapter) adapter).setData(data);
        // Load-more stays on while data holds fewer rows than acount; 20 of 35 keeps it on, 35 of
        // 35 turns it off.
        setLoadMoreEnable(data.size() < action.getCollectionResult().acount);
        // page advances only on success, so after a failure the next load-more asks for the same
        // page again.
        page++;
    }

    @Override
    public void loadException(Throwable tr) {
        binding.refresh.setRefreshing(false);
        toast("数据加载失败");
    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String message) {
        binding.refresh.setRefreshing(false);
        toast("数据加载失败");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both requestCode and resultCode must match before the user info is reloaded.
        switch (requestCode) {
            case Constants.LOGIN_REQUEST_CODE:
                if (resultCode == Constants.LOGIN_RESULT_CODE) {
                    getUserInfo();
                }
                break;
            default:
                break;
        }
    }

    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(View v) {
            item = (CollectionVo) v.getTag();
            switch (v.getId()) {
                case R.id.comment_tv:
                    // The tagged item must be found in data by indexOf. The count changes only in
                    // the local list and is redrawn by setData.
                    position = data.indexOf(item);
                    data.get(position).commentNum++;
                    ((SingleAdapter) adapter).setData(data);
                    break;
                case R.id.good_tv:
                    position = data.indexOf(item);
                    data.get(position).goodNum++;
                    ((SingleAdapter) adapter).setData(data);
                    break;
                case R.id.bad_tv:
                    position = data.indexOf(item);
                    data.get(position).badNum++;
                    ((SingleAdapter) adapter).setData(data);
                    break;
                default:
                    // Any other view id only shows a toast.
                    toast("跳转");
                    break;
            }
        }
    }
}
