/*
 * Shows a paged list of article abstracts for either the hot feed or one section, with a header
 * for that section that holds a subscribe button and a sort menu. getDatas (first called from
 * initData with null ids), pull-to-refresh and bottom scrolling send requests through
 * AbstractSectionAction. The replies come back through the callback methods, which read the
 * action's stored results and update the data list through the MultipleAdapter. An item click
 * records the clicked row in position before it sends a like or follow request, and the matching
 * success callback later edits and redraws data at that same index. Bottom scrolling loads the
 * next page only while isLoadMore is set.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeFragmentOtherBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.OnChangeTypeListener;
import com.lanvolia.bihu.delegate.OnScrollStateListener;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractSectionAction;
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

// 热门， 其他板块
public class OtherFragment extends BaseFragment<HomeFragmentOtherBinding> implements AbstractSectionAction.AbstractSectionCallback, OnScrollStateListener {

    /**
     * Created in initData and used for every request and stored result; getDatas does nothing
     * while it is null, as it is after releaseMemory.
     */
    private AbstractSectionAction action;
    /**
     * Passed to the adapter in initAdapter; loadSuccess and getSectionDetailSuccess test its size
     * to pick the empty state, and position indexes into it.
     */
    private List<Object> data;
    private MultiViewTyper typer;
    private String sectionId;
    private String sectionCode;
    /**
     * Index in data of the last clicked article (0 for a section header), read by goodSuccess,
     * focusSuccess, cancelFocusSuccess and onActivityResult.
     */
    private int position;
    /**
     * Whether the shown section is subscribed; set from isSub when the detail loads and by the
     * subscribe callbacks, it decides whether the header button subscribes or cancels.
     */
    private boolean isFocused;
    private boolean isHot = true; // 是否是按照热门排序， true: 热门， false: 最新
    /**
     * Set from hasNextPage after a non-empty page and cleared by onScrollState when it sends a
     * request.
     */
    private boolean isLoadMore; // 是否可以加载更多

    private ChangeSectionPopupWindow changeSectionPopupWindow;
    private GoodPopupWindow goodPopupWindow;



    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_other;
    }

    @Override
    protected void findView() {
        // The list sits inside svView, which scrolls it and reports the bottom, so the
        // RecyclerView itself must not take nested scrolls.
        binding.recyclerview.setNestedScrollingEnabled(false);
        // The section header stays hidden until getDatas receives a real section id.
        binding.topRl.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // The list must exist before initAdapter hands it to the adapter.
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();

        action = new AbstractSectionAction(stateModel, bindToLifecycle(), this);
        // With a null sectionId no detail is requested and the header stays hidden; abstracts are
        // requested with null ids, page 1 and sort code 1 (hot).
        getDatas(null, null, true);
        isLoadMore = true;
    }




    /**
     * For the hot id the header is hidden and abstracts are requested with null id and code; for
     * any other non-null id the header is shown and its detail fetched. A null id leaves the
     * header as it is. Sort code 1 means hot and 2 means newest. The arguments are then stored,
     * and page and isRefresh are reset so that loadSuccess clears the old rows.
     */
    public void getDatas(String sectionId, String sectionCode, boolean isHot) {
        if(action != null) {
            if("热门".equals(sectionId)) {
                binding.topRl.setVisibility(View.GONE);
            } else if(sectionId != null) {
                binding.topRl.setVisibility(View.VISIBLE);
                action.getSectionDetail(userId, token, sectionCode);
            }

            if("热门".equals(sectionId)) {
                action.getAbstracts(userId, token, null,null, 1, isHot ? 1 : 2);
            } else {
                action.getAbstracts(userId, token, sectionId, sectionCode, 1, isHot ? 1 : 2);
            }


            binding.svView.scrollTo(0 , 8);

            this.sectionId = sectionId;
            this.sectionCode = sectionCode;
            this.isHot = isHot;
            // The request already asked for page 1; a non-empty reply makes loadSuccess raise page
            // to 2, so the next bottom scroll asks for page 2.
            page = 1;
            this.isRefresh = true;
        }
    }

    /**
     * Registers one layout for each abstract type; the typer maps an AbstractVo to its type field
     * (set in translate) and any other entry to the footer type.
     */
    private void initAdapter() {
        adapter = new MultipleAdapter<>(getFragmentContext());
        ((MultipleAdapter<?>)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.news_adapter_pics_item);
        ((MultipleAdapter<?>)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.news_adapter_pic_large_item);
        ((MultipleAdapter<?>)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.news_adapter_txt_item);
        ((MultipleAdapter<AbstractVo>) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                return item instanceof AbstractVo ? ((AbstractVo)item).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // The refresh layout tracks svView, and svView reports bottom scrolls to onScrollState.
        binding.refresh.setScrollChildView(binding.svView);
        binding.svView.setOnScrollStateLintener(this);
        binding.setPresenter(new Presenter());
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                AbstractVo article = null;
                // A section header tag only sets position to 0.
                if(((View) item).getTag() instanceof SectionDetailVo) {
                    position = 0;
                    return;
                } else {
                    article = (AbstractVo) ((View)item).getTag();
                    // indexOf compares with equals; the index found is what the success callbacks
                    // edit and redraw.
                    position = data.indexOf(article);
                }
                Bundle bundle = new Bundle();
                switch (((View)item).getId()) {
                    case R.id.good_ll: // 点个赞
                        // The result arrives in goodSuccess or goodFail.
                        action.good(userId, token, String.valueOf(article.id), article.userId + "");
                        break;
                    case R.id.focus_tv: // 关注TA
                        // A follow value of 1 means the author is already followed, so the click
                        // unfollows.
                        if(1 == article.follow) {
                            action.cancelFocus(userId, token, String.valueOf(article.userId));
                        } else {
                            action.focus(userId, token, String.valueOf(article.userId));
                        }
                        break;
                    case R.id.user_infos_rl: // 查看用户信息
                        bundle.putString("id", String.valueOf(article.userId));
                        openWithAnimation(bundle, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    default: // 查看文章详情
                        bundle.putString("id", String.valueOf(article.id));
                        bundle.putString("userId", String.valueOf(article.userId));
                        bundle.putString("imageUrl", article.getPicOne());
                        bundle.putString("title", article.title);
                        bundle.putString("content", article.snapcontent);
                        // Opened for a result so that onActivityResult can drop this row when the
                        // detail screen reports an update.
                        openForResultWithAnimation(bundle, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }



    /**
     * Bound to the header layout; the button id picks subscribe or cancel, the sort popup, or the
     * section info screen.
     */
    public class Presenter {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.focus_tv: // 关注
                    if(isFocused) {
                        action.cancelSubscribe(userId, token, sectionId);
                    } else {
                        action.setSubscribeSection(userId, token, sectionId);
                    }
                    break;
                case R.id.more_iv: // 弹出框
                    showChangeTypePop();
                    break;
                default: // 版块信息
                    // Section info opens only after a section detail with data has loaded.
                    if(action.getSectionDetailResult() != null
                            && action.getSectionDetailResult().data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sectionCode", action.getSectionDetailResult().data.code);
                        openWithAnimation(bundle, CommunityInfoActivity.class, AnimationType.RIGHT_IN);
                    }
                    break;
            }
        }
    }


    /**
     * Applies a subscription change for section id to the header only when it is the section now
     * shown; an empty sectionId or any other id is ignored.
     */
    public void cancelSubscribe(boolean isFocus, String id) {
        if(!TextUtils.isEmpty(sectionId) && sectionId.equals(id)) {
            binding.focusTv.setText(isFocus ? "已关注" : "加关注");
            binding.focusTv.setBackgroundResource(isFocus ? R.drawable.background_yellow_light_little_round : R.drawable.background_blue_light_little_round);
            this.isFocused = isFocus;
        }
    }


    /**
     * The popup is built once and reused; picking a sort reloads the current section from page 1
     * through getDatas.
     */
    private void showChangeTypePop() {
        if(changeSectionPopupWindow == null) {
            changeSectionPopupWindow = new ChangeSectionPopupWindow(binding.moreIv);
            changeSectionPopupWindow.setOnChangeTypeListener(new OnChangeTypeListener() {
                @Override
                public void onChangeType(boolean isHot) {
                    OtherFragment.this.isHot = isHot;
                    getDatas(sectionId, sectionCode, isHot);
                }
            });
        }
        changeSectionPopupWindow.show();
    }


    /**
     * Built on first use and shown after each successful like.
     */
    private void showGoodPop() {
        if(goodPopupWindow == null) {
            goodPopupWindow = new GoodPopupWindow(binding.getRoot());
        }
        goodPopupWindow.show();
    }


    /**
     * Only a pull-to-refresh resets page (as getDatas does) and refetches the section detail. The
     * request itself is always for page 1.
     */
    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // The spinner stops at once instead of waiting for the reply.
        binding.refresh.setRefreshing(false);
        if(isRefresh) {
            page = 1;
            if("热门".equals(sectionId)) {
                binding.topRl.setVisibility(View.GONE);
            } else if(sectionId != null) {
                binding.topRl.setVisibility(View.VISIBLE);
                action.getSectionDetail(userId, token, sectionCode);
            }
        }
        if("热门".equals(sectionId)) {
            action.getAbstracts(userId, token, null,null, 1, isHot ? 1 : 2);
        } else {
            action.getAbstracts(userId, token, sectionId, sectionCode, 1, isHot ? 1 : 2);
        }
    }

    @Override
    protected void releaseMemory() {
        // Drops the list, ids and the like popup; once action is null, getDatas does nothing.
        action = null;
        typer = null;
        data = null;
        sectionCode = null;
        sectionId = null;
        position = 0;
        if(goodPopupWindow != null) {
            goodPopupWindow.releaseMemory();
        }
        goodPopupWindow = null;
    }


    @Override
    public void getSectionDetailFail(String msg) {
        toast(msg);
    }

    @Override
    public void getSectionDetailSuccess() {
        // Runs only when the detail has data; an isSub of 1 marks the section subscribed. The
        // empty state is checked here too, because the detail may arrive after an empty list.
        if(action.getSectionDetailResult().data != null) {
            isFocused = 1 == action.getSectionDetailResult().data.isSub;
            binding.setItem(action.getSectionDetailResult().data);

            if(data.size() == 0) {
                setState(StateType.EMPTY_ABSTRACT);
            }
        }
    }

    @Override // 关注版块
    public void subscribeSectionFail(String msg) {
        toast(msg);
    }

    @Override
    public void subscribeSectionSuccess() {
        binding.focusTv.setText("已关注");
        isFocused = true;
    }

    @Override // 取消关注
    public void cancelSubscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelSubscribeSuccess() {
        binding.focusTv.setText("关注");
        isFocused = false;
    }

    @Override
    public void goodFail(String msg) {
        // The server's already-liked message is swallowed, and every other failure is shown.
        if(!"已经点过赞了".equals(msg)) {
            toast(msg);
        }
    }

    @Override
    public void goodSuccess() {
        showGoodPop();
        // 是否已点赞， 1已赞， 0未赞。 使其在两个数之间改变
        ((AbstractVo) data.get(position)).up = (((AbstractVo) data.get(position)).up + 1) % 2;
        // 点赞数加 1
        ((AbstractVo) data.get(position)).ups = ((AbstractVo) data.get(position)).ups + 1;
        ((AbstractVo) data.get(position)).money = action.getRewardResult().data; // 当前的酒花数作为点赞后的酒花数
        // Redraws only the liked row rather than the whole list.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void focusSuccess() {
        ((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
        // The same toggle is used for follow and unfollow, so 0 becomes 1 and 1 becomes 0.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        ((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void loadSuccess() {
        // A refresh replaces the rows, while a load-more appends.
        if(isRefresh) {
            ((MultipleAdapter<AbstractVo>) adapter).clear();
        }
        if(action.getAbstractsResult().data != null) {
            // An empty or missing list leaves page unchanged; after a bottom-scroll request
            // isLoadMore then stays false, so no more pages are asked for until a refresh.
            if(!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
                // translate must set each type before addAll, because the typer reads it.
                translate(action.getAbstractsResult().data.list);
                ((MultipleAdapter<AbstractVo>) adapter).addAll(action.getAbstractsResult().data.list, typer);
                isLoadMore = action.getAbstractsResult().data.hasNextPage;
                page++;
            }
        }

        // Any later reply is treated as a load-more unless a refresh sets the flag again.
        isRefresh = false;
        if(data.size() == 0) {
            setState(StateType.EMPTY_ABSTRACT);
        }
    }

    @Override
    public void loadException(Throwable e) {
        loadFail(String.valueOf(e.getMessage()));
    }

    @Override
    public void login() {
        loginAccount();
    }

    /**
     * Sorts each abstract by the commas in snapimage. No images gives type 3. No comma, or one
     * only at index 0, gives type 1. A comma after index 0 gives type 2. A later second comma also
     * sets isShowThree. For example "a" gives 1, "a,b" gives 2, and "a,b,c" gives 2 with
     * isShowThree.
     */
    private void translate(List<AbstractVo> data) {
        for(int i = 0, size = data.size(); i<size; i++) {
            if(!TextUtils.isEmpty(data.get(i).snapimage)) { // 有图片
                data.get(i).type = 1;
                int firstDotIndex = data.get(i).snapimage.indexOf(",");
                if(firstDotIndex>0) {
                    data.get(i).type = 2; // 两张图片
                    int lastDotIndex = data.get(i).snapimage.lastIndexOf(",");
                    if(lastDotIndex > firstDotIndex) {
                        data.get(i).isShowThree = true; // 三张图片
                    }
                }
            } else {
                data.get(i).type = 3; // 没有图片
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
        // A failed load-more turns bottom scrolling back on; a failed refresh leaves isLoadMore as
        // it was.
        if(!isRefresh) {
            isLoadMore = true;
        }
        isRefresh = false;
    }

    /**
     * Requests the current page when scrolled to the bottom. isLoadMore is cleared at once, so
     * repeated bottom events send no duplicate request until loadSuccess or loadFail runs.
     */
    @Override // 滚动到底部的回调
    public void onScrollState(boolean up) {
        // The sort code !isHot ? 2 : 1 equals the isHot ? 1 : 2 used elsewhere.
        if(up && isLoadMore) {
            if("热门".equals(sectionId)) {
                action.getAbstracts(userId, token, null,null, page, !isHot ? 2 : 1);
            } else {
                action.getAbstracts(userId, token, sectionId, sectionCode, page, !isHot ? 2 : 1);
            }
            isLoadMore = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen that returns the login code causes a
        // reload of the user info.
        if(Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }

        // Here data is the Intent parameter, which hides the list field; an update flag removes
        // the row at the last clicked position.
        if(data != null && data.getBooleanExtra("update", false)) {
            ((MultipleAdapter<AbstractVo>) adapter).remove(position);
        }
    }
}
