/*
 * Pages through the user's comments. refresh requests page 0 or the current page, passing an empty
 * string as the third argument. loadSuccess replaces or extends the shared list and then advances
 * page. loadFail stops the spinner and shows a toast. A successful return from login reloads user
 * info for later requests.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityCommentBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.CommentAction;
import com.lanvolia.bihu.vo.user.CommentVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's comments with one row layout. A refresh loads them through CommentAction.
 */
public class MyCommentActivity extends BaseActivity<UserActivityCommentBinding> implements BaseLoadResultCallback {

	/**
	 * The adapter holds this same list, so changing it and notifying the adapter updates the rows.
	 */
	private List<CommentVo> data;
	private CommentAction action;

	@Override
	protected void initBeforeSetLayoutRes() {
		
	}
	
	@Override
	protected int setLayoutRes() {
		return R.layout.user_activity_comment;
	}

	@Override
	protected void findView() {
		setTitle("评论");
	}

	@Override
	protected void initData() {
		data = new ArrayList<>();
		initAdapter();
		getUserInfo();
		action = new CommentAction(stateModel, bindToLifecycle(), this);
	}

	private void initAdapter() {
		adapter = new SingleAdapter<CommentVo>(getApplicationContext(), R.layout.user_adapter_comment_item, false, true);
		((SingleAdapter<CommentVo>) adapter).setData(data);
		binding.setAdapter(adapter);
	}

	@Override
	protected void setListener() {
		// the rows' binding takes the comment tab's presenter
		adapter.setItemPresenter(new CommentFragment.ItemPresenter());
	}

	@Override
	protected void refresh(boolean isRefresh) {
		// This is stored so loadSuccess knows whether to clear the list.
		this.isRefresh = isRefresh;
		if (isRefresh) {
			page = 0;
		}
		// Without a refresh, the page that the last success advanced to is requested. For example,
		// after two successful loads the request is for page 2.
		action.getCommentData(userId, token, "", page);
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
		// A refresh's rows replace the list and a later page's follow it; the page then advances.
		if (isRefresh) {
			data.clear();
		}
		data.addAll(action.getCommentResult().data);
		adapter.notifyDataSetChanged();
		page++;
	}

	@Override
	public void loadException(Throwable e) {

	}

	@Override
	public void login() {

	}

	@Override
	public void loadFail(String msg) {
		// The page is not advanced on failure, so the next load asks for the same page again.
		binding.refresh.setRefreshing(false);
		toast("数据加载失败");
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
			getUserInfo();
		}
	}

}
