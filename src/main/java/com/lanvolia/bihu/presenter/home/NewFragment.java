/*
 * Shows one section's feed in a single multi-type list: an optional section header row, followed
 * by pages of article summaries. AbstractSectionAction sends every request and calls back into
 * this fragment. The success callbacks read the action's stored results and change the shared data
 * list that the adapter shows. The first fetch waits for lazyLoad, while a pull-to-refresh or
 * getAbstracts clears the list and restarts at page 1. A click stores the clicked row in position
 * before it sends a like or follow request, and the matching success callback uses that index to
 * flip the row's state.
 */
package com.lanvolia.bihu.presenter.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeFragmentNewBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractSectionAction;
import com.lanvolia.bihu.presenter.user.FansActivity;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;
import com.lanvolia.bihu.vo.home.SectionDetailVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签
 */
public class NewFragment extends BaseFragment<HomeFragmentNewBinding> implements AbstractSectionAction.AbstractSectionCallback {
	/**
	 * Created in initData and set to null in releaseMemory; every request and every cached result
	 * goes through it.
	 */
	private AbstractSectionAction	action;
	private List<Object>			data;
	private String					sectionId, sectionCode;
	/**
	 * Index of the last clicked row, read by the like and follow success callbacks. It is 0 for a
	 * header click and -1 when indexOf finds no matching article.
	 */
	private int						position;
	/**
	 * Kept so that later add and addAll calls classify rows the same way as the first setData did.
	 */
	private MultiViewTyper			typer;

	@Override
	protected void initBeforeSetLayoutRes() {

	}

	public void setSectionId(String sectionId) {
		this.sectionId = sectionId;
	}

	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}

	@Override
	protected int setLayoutRes() {
		return R.layout.home_fragment_new;
	}

	@Override
	protected void findView() {
	}

	@Override
	protected void initData() {
		isLazyLoad = true;
		// 如果是懒加载方式的话，第一次加载放到lazyLoad()里
		data = new ArrayList<>();
		initAdapter();
		getUserInfo();
		action = new AbstractSectionAction(stateModel, bindToLifecycle(), this);
		isReady = true;
		setLoadMoreEnable(true);
	}

	@Override
	protected void lazyLoad() {
		super.lazyLoad();
		// action is null before initData has run and after releaseMemory, and both requests are
		// skipped then.
		if ( null != action ) {
			action.getSectionDetail(userId, token, sectionCode);
			// The header request and the first article page are sent together and their callbacks
			// can arrive in either order. This is fine because the header is always inserted at
			// index 0.
			action.getAbstracts(userId, token, sectionId, sectionCode, page, 2);
		}
	}

	/** 重新加载文章列表 */
	public void getAbstracts(String sectionId, String sectionCode, boolean hasSection) {
		// The new ids are stored first, so later refresh and load-more calls ask for this section.
		this.sectionId = sectionId;
		this.sectionCode = sectionCode;
		if ( null != action ) {
			((MultipleAdapter) adapter).clear();
			// Paging restarts at 1 after the old rows are cleared. When hasSection is false, no
			// header request is sent, so the list holds only articles.
			page = 1;
			if ( hasSection )
				action.getSectionDetail(userId, token, sectionCode);
			action.getAbstracts(userId, token, sectionId, sectionCode, page, 2);
		}
	}

	private void initAdapter() {
		// Each view type is bound to its layout before setData, and the typer then picks a type
		// for each row.
		adapter = new MultipleAdapter<>(getFragmentContext());
		((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.news_adapter_title);
		((MultipleAdapter) adapter)
				.addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.news_adapter_pics_item);
		((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.news_adapter_pic_large_item);
		((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.news_adapter_txt_item);
		((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
			@Override
			public int getViewType(Object item) {
				// Header rows are chosen by class, so the type field set on SectionDetailVo is
				// never read here. Articles return the type that translate gave them, and any
				// other object gets the footer type.
				if ( item instanceof SectionDetailVo )
					return ViewType.TITLE;
				if ( item instanceof AbstractVo )
					return ((AbstractVo) item).type;
				return ViewType.FOOTER;
			}
		});
		binding.setAdapter(adapter);
	}

	@Override
	protected void setListener() {
		adapter.setItemPresenter(new ItemPresenter() {
			@Override
			public void onItemClick(Object item) {
				AbstractVo abstractVo = null;
				SectionDetailVo sectionVo = null;
				// A view tagged with the header sets sectionVo and position 0. Any other tag is
				// cast to AbstractVo, so each case below reads whichever of the two was set.
				if ( ((View) item).getTag() instanceof SectionDetailVo ) {
					sectionVo = (SectionDetailVo) ((View) item).getTag();
					position = 0;
				}
				else {
					abstractVo = (AbstractVo) ((View) item).getTag();
					position = data.indexOf(abstractVo);
				}
				// Inside the listener this Bundle hides the data list field, so data below means
				// the extras handed to the next screen.
				Bundle data = new Bundle();
				switch (((View) item).getId()) {
				case R.id.good_ll:
					// The answer arrives in goodSuccess, which updates the row at the position
					// stored just above.
					action.good(userId, token, String.valueOf(abstractVo.id), "" + abstractVo.userId);
					break;

				case R.id.money_ll:
					openWithAnimation(RewardDistributeActivity.class, AnimationType.RIGHT_IN);
					break;

				case R.id.close_iv:// 删除本文章
					((SingleAdapter) adapter).delete(abstractVo);
					break;

				case R.id.focus_tv:// 已关注则取消关注
					// follow is an int flag where 1 means already followed, and it decides between
					// cancelFocus and focus.
					if ( 1 == abstractVo.follow )
						action.cancelFocus(userId, token, "" + abstractVo.userId);
					else
						action.focus(userId, token, "" + abstractVo.userId);
					break;

				case R.id.subscription_tv:
					// isSub follows the same 1-means-on rule; both success callbacks flip it on
					// the header row.
					if ( 1 == sectionVo.isSub )
						action.cancelSubscribe(userId, token, sectionVo.id);
					else
						action.setSubscribeSection(userId, token, sectionVo.id);
					break;

				case R.id.abstract_tv:
					toast("文章");
					break;

				case R.id.confirm_tv:
					openWithAnimation(AddActivity.class, AnimationType.RIGHT_IN);
					break;

				case R.id.comment_ll:
					data.putString("id", String.valueOf(abstractVo.id));
					openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
					break;

				case R.id.item_rl:
					// The ids come from the stored section result, while the header's isSub
					// decides which screen opens.
					data.putString("sectionId", action.getSectionDetailResult().data.id);
					data.putString("sectionCode", action.getSectionDetailResult().data.code);
					if ( 1 == sectionVo.isSub )
						openWithAnimation(data, CommunityInfoActivity.class, AnimationType.RIGHT_IN);
					else
						openWithAnimation(data, CommunityInfoNoSubscriptionActivity.class, AnimationType.RIGHT_IN);
					break;

				case R.id.user_infos_rl:
					data.putBoolean("isMy", false);
					data.putString("pic", abstractVo.userIcon);
					openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
					break;

				case R.id.subscribe_tv:
					// Passes the fragment's current sectionCode rather than a value read from the
					// clicked row.
					data.putString("code", sectionCode);
					openWithAnimation(data, FansActivity.class, AnimationType.RIGHT_IN);
					break;

				default:
					// Any other view id, including the row itself, opens the article detail by its
					// id.
					data.putString("id", String.valueOf(abstractVo.id));
					openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
					break;
				}
			}
		});
	}

	@Override
	protected void refresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
		// A pull fetches the header again and restarts at the first page; the list is cleared
		// here before both requests are sent. A load-more asks the next page.
		if ( isRefresh ) {
			page = 1;
			((MultipleAdapter) adapter).clear();
			action.getSectionDetail(userId, token, sectionCode);
		}
		action.getAbstracts(userId, token, sectionId, sectionCode, page, 2);
	}

	@Override
	protected void releaseMemory() {
		// The click handler and the callbacks use action, data and typer directly, so they must
		// not run after this reset.
		action = null;
		data = null;
		sectionCode = null;
		sectionId = null;
		position = 0;
		typer = null;
	}

	@Override
	public void loadException(Throwable e) {
		// The pull indicator is stopped on each outcome: exception, failure and success.
		binding.refresh.setRefreshing(false);
		toast(e.getMessage());

	}

	@Override
	public void login() {
		
	}

	/** 按配图数量设置文章的显示类型 */
	private void translate(List<AbstractVo> data) {
		// Sets each article's type from snapimage. An empty value gives 3, a single image name
		// gives 1, and a comma after the first character gives 2. For example, "a.jpg,b.jpg" has
		// its comma at index 5, so its type is 2, while "a.jpg" stays 1. The typer returns this
		// number as the view type.
		int size = data.size();
		for ( int i = 0; i < size; i++ ) {
			if ( !TextUtils.isEmpty(data.get(i).snapimage) ) {
				data.get(i).type = 1;
				int index = data.get(i).snapimage.indexOf(",");
				if ( index > 0 )
					data.get(i).type = 2;
			}
			else {
				data.get(i).type = 3;
			}
		}
	}

	//# region 公共
	@Override
	public void loadSuccess() {
		binding.refresh.setRefreshing(false);
		// Only a non-empty page is typed, appended and counted for paging. An empty page leaves
		// both page and load-more as they were.
		if ( !EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list) ) {
			translate(action.getAbstractsResult().data.list);
			((MultipleAdapter) adapter).addAll(action.getAbstractsResult().data.list, typer);
			// The list may also hold the header row, which is counted on top of total. With total
			// 10, header plus 10 articles is 11, so load more turns off.
			setLoadMoreEnable(data.size() < action.getAbstractsResult().data.total
					+ (!data.isEmpty() && data.get(0) instanceof SectionDetailVo ? 1 : 0));
			// page advances only after rows were added, so the next load-more asks for the page
			// that follows.
			page++;
		}
		// The empty state appears only when neither a header nor any article is held.
		if ( data.size() == 0 )
			setState(StateType.EMPTY);
	}

	@Override
	public void loadFail(String msg) {
		binding.refresh.setRefreshing(false);
		toast(msg);
	}
	//# endregion
	//# region 子版块详情接口回调
	@Override
	public void getSectionDetailFail(String msg) {
		toast(msg);
	}

	@Override
	public void getSectionDetailSuccess() {
		// The list is cleared in refresh() before the requests are sent, so the header only adds
		// its row here.
		if ( null != action.getSectionDetailResult().data ) {
			// The header is inserted at index 0, so it sits above any article rows that arrived
			// first.
			SectionDetailVo item = action.getSectionDetailResult().data;
			item.type = 564;
			((MultipleAdapter) adapter).add(0, item, typer);
		}
	}
	//# endregion
	//# region 订阅接口回调
	@Override
	public void subscribeSectionFail(String msg) {
		toast(msg);
	}

	/**
	 * Flips isSub on the row at index 0, which must still be the header. (0+1)%2 is 1 and (1+1)%2
	 * is 0, so the flag is toggled rather than set. Only that row is redrawn.
	 */
	@Override
	public void subscribeSectionSuccess() {
		((SectionDetailVo) data.get(0)).isSub = (((SectionDetailVo) data.get(0)).isSub + 1) % 2;
		adapter.notifyItemChanged(0);
	}

	//# endregion
	//# region 取消订阅接口回调
	@Override
	public void cancelSubscribeFail(String msg) {
		toast(msg);
	}

	/**
	 * Applies the same toggle as subscribeSectionSuccess once a cancel succeeds.
	 */
	@Override
	public void cancelSubscribeSuccess() {
		((SectionDetailVo) data.get(0)).isSub = (((SectionDetailVo) data.get(0)).isSub + 1) % 2;
		adapter.notifyItemChanged(0);
	}
	//# endregion
	//# region 文章赞接口回调
	@Override
	public void goodFail(String msg) {
		toast(msg);
	}

	/**
	 * Toggles up with the same modulo rule, adds one to ups, and redraws the row stored in
	 * position by the last click.
	 */
	@Override
	public void goodSuccess() {
		((AbstractVo) data.get(position)).up = (((AbstractVo) data.get(position)).up + 1) % 2;
		((AbstractVo) data.get(position)).ups++;
		adapter.notifyItemChanged(position);
	}
	//# endregion
	//# region 关注接口回调
	@Override
	public void focusFail(String msg) {
		toast(msg);
	}

	/**
	 * Toggles follow on the clicked article row, and cancelFocusSuccess applies the same toggle.
	 */
	@Override
	public void focusSuccess() {
		((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
		adapter.notifyItemChanged(position);
	}
	//# endregion
	//# region 取消关注接口回调
	@Override
	public void cancelFocusFail(String msg) {
		toast(msg);
	}

	@Override
	public void cancelFocusSuccess() {
		((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
		adapter.notifyItemChanged(position);
	}
	//# endregion
}
