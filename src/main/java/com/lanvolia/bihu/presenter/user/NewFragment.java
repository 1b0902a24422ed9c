/*
 * Shows the user's article abstracts in four layouts chosen by each vo's type. Row clicks toggle
 * like and follow locally, open a delete or a time-setting dialog, or show toasts. Clicks record
 * the row's index in the shared position field, which the delete dialog reads later. refresh
 * records the refresh flag and resets page, and loadSuccess uses both when AbstractAction delivers
 * a page of abstracts.
 */
package com.lanvolia.bihu.presenter.user;

import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentAbstractBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractAction;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;
import com.lanvolia.bihu.widget.DialogInput;
import com.lanvolia.bihu.widget.DialogSetTime;

import java.util.ArrayList;
import java.util.List;

public class NewFragment extends BaseFragment<UserFragmentAbstractBinding> implements AbstractAction.AbstractCallback {

	private List<AbstractVo> data;
	/**
	 * This is the index in data of the row clicked last, found with indexOf. It is -1 if the
	 * tagged vo is not in the list.
	 */
	private int position;
	private DialogInput inputDialog;
	private DialogSetTime setTimeDialog;
	private AbstractAction action;
	private MultiViewTyper typer;

	@Override
	protected void initBeforeSetLayoutRes() {

	}

	@Override
	protected int setLayoutRes() {
		return R.layout.user_fragment_abstract;
	}

	@Override
	protected void findView() {
		
	}

	@Override
	protected void initData() {
		data = new ArrayList<>();
		initAdapter();
		action = new AbstractAction(stateModel, bindToLifecycle(), this);
	}
	
	public void setOnScrollListener() {
	}

	private void initAdapter() {
		adapter = new MultipleAdapter<String>(getFragmentContext());
		((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS,
				R.layout.abstract_manager_adapter_pics_item);
		((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE,
				R.layout.abstract_manager_adapter_pic_large_item);
		((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_SMALL,
				R.layout.abstract_manager_adapter_pic_small_item);
		((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT,
				R.layout.abstract_manager_adapter_txt_item);
		((MultipleAdapter<AbstractVo>) adapter).setData(data, typer = new MultiViewTyper() {
			@Override
			public int getViewType(Object viewObject) {
				// A non-AbstractVo object maps to the footer type. An AbstractVo's type must match
				// one of the four types registered above to get a layout.
				int viewType = ViewType.FOOTER;
				if (viewObject instanceof AbstractVo) {
					viewType = ((AbstractVo) viewObject).type;
				}
				return viewType;
			}
		});
		binding.setAdapter(adapter);
	}

	@Override
	protected void setListener() {
		adapter.setItemPresenter(new ItemPresenter() {
			@Override
			public void onItemClick(Object data) {
				// Each clickable view carries its row's AbstractVo as the tag, and indexOf finds
				// the first equal vo.
				AbstractVo vo = (AbstractVo) ((View) data).getTag();
				position = NewFragment.this.data.indexOf(vo);
				switch (((View) data).getId()) {
				case R.id.good_tv:
					// This toggles 0 to 1 and 1 to 0 locally and redraws only that row.
					NewFragment.this.data.get(position).up = (vo.up + 1) % 2;
					adapter.notifyItemChanged(position);
					break;
				case R.id.focus_tv:
					NewFragment.this.data.get(position).follow = (vo.follow + 1) % 2;
					adapter.notifyItemChanged(position);
					break;
				case R.id.delete_iv:
					// The dialog removes whatever row position points to when OK is pressed.
					showDeleteDialog();
					break;
				case R.id.set_iv:
					showSetTimeDialog();
					break;
				case R.id.comment_tv:
					toast("评价");
					break;
				case R.id.money_tv:
					toast("当前文章的价值约为" + vo.money);
					break;
				case R.id.pic_iv:
					openWithAnimation(UserInfoActivity.class, AnimationType.RIGHT_IN);
					break;
				default:
					toast("跳转到文章详情页");
					break;
				}
			}
		});
	}

	private void showDeleteDialog() {
		// The dialog is built once. Its listener reads position at click time, so it always
		// targets the latest clicked row.
		if (inputDialog == null) {
			inputDialog = new DialogInput(getFragmentContext());
			inputDialog.setTitle("删除该文章");
			inputDialog.setPresenter(new Presenter() {
				@Override
				public void onClick(View v) {
					if (R.id.ok_tv == v.getId()) {
						toast("删除文章");
						if (position >= 0 && position < data.size()) {
							data.remove(position);
						}
						adapter.notifyItemRemoved(position);
					}
					// The dialog is dismissed for any click, including OK.
					inputDialog.dismiss();
				}
			});
		}

		inputDialog.show();
	}

	private void showSetTimeDialog() {
		if (setTimeDialog == null) {
			setTimeDialog = new DialogSetTime(getFragmentContext());
			setTimeDialog.setPresenter(new Presenter() {
				@Override
				public void onClick(View v) {
					if (R.id.ok_tv == v.getId()) {
						// Only a non-empty chosen time is shown.
						if (!TextUtils.isEmpty(setTimeDialog.getSetTime())) {
							toast(setTimeDialog.getSetTime());
						}
					}
					setTimeDialog.dismiss();
				}
			});
		}

		setTimeDialog.show();
	}

	@Override
	protected void releaseMemory() {
	}

	@Override
	public void loadSuccess() {
		// A refresh empties the list and rebinds it before new rows are added.
		if (isRefresh) {
			data.clear();
			((MultipleAdapter<AbstractVo>) adapter).setData(data, typer);
		}

		// page advances only when the result list is non-empty. An empty page leaves page where it
		// was, so the next load asks for it again.
		if (!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
			data.addAll(action.getAbstractsResult().data.list);
			((MultipleAdapter<AbstractVo>) adapter).setData(data, typer);
			page++;
		}

		// The empty state appears when nothing is left after both steps. An example is a refresh
		// that returns no rows.
		if (0 == data.size()) {
			setState(StateType.EMPTY);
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
	public void goodSuccess() {

	}

	@Override
	public void goodFail(String msg) {

	}

	@Override
	protected void refresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
		// page is reset to 0 whether or not this is a refresh.
		page = 0;
	}
	
}
