/*
 * Shows a detail list built from title rows (type 1) and comment rows (type 4) through a
 * MultipleAdapter. The list starts empty, and the only additions shown here come from
 * onClick(int), which the comment popup calls on publish. Row clicks either open other screens or
 * open that popup. The isAbstract flag, set by the row click, decides where the new comment goes.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityAbstractDetailBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.home.CommentActivity;
import com.lanvolia.bihu.presenter.home.CommentPopupWindow;
import com.lanvolia.bihu.presenter.home.CommunityInfoNoSubscriptionActivity;
import com.lanvolia.bihu.presenter.home.RewardDistributeActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.vo.home.AbstractDetailCommentVo;
import com.lanvolia.bihu.vo.home.AbstractDetailVo;

import java.util.LinkedList;

public class MyAbstractDetailActivity extends BaseActivity<UserActivityAbstractDetailBinding> implements OnClickListener {

	private LinkedList<AbstractDetailVo> data;
	private MultiViewTyper typer;
	private int position;
	private CommentPopupWindow popupWindow;
	private boolean isAbstract;

	@Override
	protected void initBeforeSetLayoutRes() {
	}

	@Override
	protected int setLayoutRes() {
		return R.layout.user_activity_abstract_detail;
	}

	@Override
	protected void findView() {
	}

	@Override
	protected void initData() {
		data = new LinkedList<>();
		initAdapter();
	}

	private void initAdapter() {
		adapter = new MultipleAdapter<String>(getApplicationContext());
		((MultipleAdapter<AbstractDetailVo>) adapter).addViewTypeAndLayout(1,
				R.layout.home_adapter_abstract_detail_title);
		((MultipleAdapter<AbstractDetailVo>) adapter).addViewTypeAndLayout(4,
				R.layout.home_adapter_abstract_detail_comment);

		((MultipleAdapter<AbstractDetailVo>) adapter).setData(data, typer = new MultiViewTyper() {
			@Override
			public int getViewType(Object viewObject) {
				// Any object that is not an AbstractDetailVo maps to the footer type. Otherwise
				// the vo's own type field picks one of the two layouts registered above.
				int viewType = ViewType.FOOTER;
				if (viewObject instanceof AbstractDetailVo) {
					viewType = ((AbstractDetailVo) viewObject).type;
				}
				return viewType;
			}
		});

		binding.setAdapter(adapter);
	}

	private void showCommentPop() {
		if (popupWindow == null) {
			popupWindow = new CommentPopupWindow(getApplicationContext(), binding.getRoot());
			popupWindow.setPublishClickListener(this);
		}

		popupWindow.show();
	}

	@Override
	protected void setListener() {
		adapter.setItemPresenter(new ItemPresenter() {
			@Override
			public void onItemClick(Object data) {
				switch (((View) data).getId()) {
				case R.id.comment_tv:
					// A comment-button click clears isAbstract, so the next published comment is
					// inserted under a row rather than appended. good_abstract_ll sets the flag
					// but does not open the popup.
					isAbstract = false;
					showCommentPop();
					break;
				case R.id.good_abstract_ll:
					isAbstract = true;
					break;

				case R.id.good_tv:
					toast("点赞");
					break;
				case R.id.stencil_tv:
					openWithAnimation(CommunityInfoNoSubscriptionActivity.class, AnimationType.RIGHT_IN);
					break;
				case R.id.focus_tv:
					// A follow click only redraws the first row.
					adapter.notifyItemChanged(0);
					break;
				case R.id.item_rl:
					openWithAnimation(CommentActivity.class, AnimationType.RIGHT_IN);
					break;
				case R.id.money_tv:
				case R.id.money_abstract_ll:
					openWithAnimation(RewardDistributeActivity.class, AnimationType.RIGHT_IN);
					break;
				}
			}
		});
	}

	@Override
	protected void refresh(boolean isRefresh) {
	}

	@Override
	protected void releaseMemory() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onClick(int position) {
		// The new comment vo gets type 4 so the typer picks the comment layout.
		AbstractDetailCommentVo detailComment = new AbstractDetailCommentVo();
		detailComment.type = 4;
		if (isAbstract) {
			data.add(detailComment);
		} else {
			// The comment is inserted just after the position given by the popup. For example,
			// position 2 puts it at index 3. position + 1 must not exceed the list size, or
			// LinkedList.add throws.
			data.add(position + 1, detailComment);
		}
		adapter.notifyDataSetChanged();
	}
}
