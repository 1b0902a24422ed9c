/*
 * Shows one section's leaderboard: a SectionDetailVo header at index 0, followed by pages of three
 * AbstractVo articles in a multi-type adapter. initData builds the adapter and the
 * FocusAbstractAction. lazyLoad, getAbstracts or refresh send the section-detail and article
 * requests, and the results come back through the FocusAbstractCallback methods below. A click
 * stores the row index in position, which the like and follow success callbacks later use to
 * update that row. The subscribe callbacks read the header from index 0.
 */
package com.lanvolia.bihu.presenter.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeFragmentBillboardBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.FocusAbstractAction;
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
 * 榜单Fragment
 */

public class BillBoardFragment extends BaseFragment<HomeFragmentBillboardBinding> implements FocusAbstractAction.FocusAbstractCallback{

    /**
     * The same mapping is passed to the adapter on setData, on each addAll and on each add, so
     * every row gets its layout the same way.
     */
    private MultiViewTyper typer;

    /**
     * Given to the adapter in initAdapter; loadSuccess checks its size, and the subscribe, like
     * and follow callbacks read rows from it by index.
     */
    private List<Object> data;

    private FocusAbstractAction action; // 该Fragment 操作对象
    /**
     * Index of the last clicked row: 0 for the header, otherwise the article's index from indexOf,
     * which is -1 if the item is not in data.
     */
    private int position;

    /**
     * Section being shown; set by getAbstracts and reused by lazyLoad and refresh for their
     * requests.
     */
    private String sectionId;

    private String sectionCode;

    private String lastSectionId;


    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_billboard;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        // Requests are not sent here; they go out from lazyLoad, getAbstracts or refresh.
        isLazyLoad = true;
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        // This fragment is passed as the callback, so every result of the action comes back
        // through the methods below.
        action = new FocusAbstractAction(stateModel, bindToLifecycle(), this);
        // Set only after action exists; lazyLoad and getAbstracts also skip their requests while
        // action is null.
        isReady = true;
    }

    @Override
    protected void lazyLoad() {
        // Sends the header request and the first article request (page size 3) for the current
        // section.
        super.lazyLoad();
        if(action != null){
            // 加载板块详情
            action.getSectionDetail(userId, token, sectionCode);
            // 获取文章
            action.getAbstracts(userId, token, sectionId, sectionCode, page, 3);
        }
    }

    /**
     * Switches to another section. It clears the list and restarts at page 0, then asks for three
     * articles. The header is requested only when hasSection is true. Nothing happens before
     * initData has created action, but the ids are still stored for later loads.
     */
    public void getAbstracts(String sectionId, String sectionCode, boolean hasSection) {
        this.sectionId = sectionId;
        this.sectionCode = sectionCode;
        if(action != null){
            ((MultipleAdapter)adapter).clear();
            page = 0;
            lastSectionId = sectionId;
            if(hasSection) {
                action.getSectionDetail(userId,token,sectionCode);
            }
            // 加载榜单
            action.getAbstracts(userId,token,sectionId,sectionCode,page,3);
        }
    }

    /**
     * Registers one layout for the header and one for each of the three article kinds that
     * translate assigns.
     */
    private void initAdapter() {
        adapter = new MultipleAdapter<Object>(getFragmentContext());
        // 板块标题类型
        ((MultipleAdapter)adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.news_adapter_title);
        // 有多张图文章
        ((MultipleAdapter)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS,R.layout.news_adapter_pics_item);
        // 有一张大图文章
        ((MultipleAdapter)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE,R.layout.news_adapter_pic_large_item);
        // 没有图文章
        ((MultipleAdapter)adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.news_adapter_txt_item);
        ((MultipleAdapter)adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object t) {
                // A SectionDetailVo maps to TITLE and an AbstractVo to the type field set by
                // translate; anything else falls back to FOOTER.
                return t instanceof SectionDetailVo ? ViewType.TITLE : t instanceof AbstractVo ? ((AbstractVo)t).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }


    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                SectionDetailVo itt = null;
                AbstractVo it = null;
                // The clicked view's tag tells which row it came from. Only one of itt and it is
                // non-null, so header cases use itt and article cases use it.
                if(((View)item).getTag() instanceof SectionDetailVo) {
                    itt = (SectionDetailVo) ((View) item).getTag();
                    position = 0;
                }else{
                    it = (AbstractVo) ((View) item).getTag();
                    position = BillBoardFragment.this.data.indexOf(it);
                }
                Bundle data = new Bundle();
                switch (((View)item).getId()) {
                    case R.id.item_rl:
                        // Both ids come from the last section-detail result kept by the action,
                        // not from the clicked tag.
                        data.putString("sectionId", action.getSectionDetailResult().data.id);
                        data.putString("sectionCode", action.getSectionDetailResult().data.code);
                        // 判断是否订阅
                        if(1 == itt.isSub){
                            // isSub equal to 1 opens the subscribed community page; any other
                            // value opens the page for a section the user has not subscribed to.
                            openWithAnimation(data, CommunityInfoActivity.class, AnimationType.RIGHT_IN);
                        }else{
                            openWithAnimation(data, CommunityInfoNoSubscriptionActivity.class, AnimationType.RIGHT_IN);
                        }
                        break;
                    case R.id.money_ll:
                        openWithAnimation(RewardDistributeActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.close_iv:
                        ((SingleAdapter) BillBoardFragment.this.adapter).delete(it);
                        break;
                    case R.id.confirm_tv:
                        openWithAnimation(AddActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.focus_tv:
                        // follow equal to 1 sends an unfollow; any other value sends a follow. The
                        // row is updated only in the success callbacks.
                        if(1 == it.follow){
                            action.cancelFocus(userId,token, it.userId+"");
                        }else {
                            action.focus(userId,token, it.userId+"");
                        }
                        break;
                    case R.id.user_infos_rl:
                        data.putBoolean("isMy", false);
                        data.putString("pic", it.userIcon);
                        openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.subscription_tv:// 订阅
                        // Sends the subscribe request with the header's id;
                        // subscribeSectionSuccess then flips isSub on row 0.
                        action.setSubscribeSection(userId,token,itt.id);
                        break;
                    case R.id.subscribe_tv:
                        data.putString("code", sectionCode);
                        openWithAnimation(data, FansActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.good_ll:
                        action.good(userId,token, it.id+"",it.userId+"");
                        break;
                    case R.id.comment_ll:
                        data.putString("id", String.valueOf(it.id));
                        openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.abstract_tv:
                        toast("文章");
                        break;
                    // Any other clicked view on an article opens its detail page, the same as the
                    // comment area.
                    default:
                        data.putString("id", String.valueOf(it.id));
                        openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Restarts paging from 0. The list is cleared here, before either response arrives, so
        // the header and the articles can be added in any order.
        page = 0;
        ((MultipleAdapter) adapter).clear();
        // 刷新请求
        action.getSectionDetail(userId, token, sectionCode);
        // Page size is three here too, matching lazyLoad and getAbstracts.
        action.getAbstracts(userId, token, sectionId, sectionCode, page,3);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        userId = null;
        token = null;
    }

    /**
     * Runs translate on each new batch before adding it, because the typer reads the type that
     * translate writes. page advances only when a non-empty batch arrives, so an empty reply
     * leaves it unchanged. The empty state is shown only when data holds nothing at all, header
     * included.
     */
    @Override
    public void loadSuccess() {
        binding.refresh.setRefreshing(false);
        if (!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
            translate(action.getAbstractsResult().data.list);
            ((MultipleAdapter)adapter).addAll(action.getAbstractsResult().data.list, typer);
            page++;
        }
        if(data.size() == 0){
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable e) {
        binding.refresh.setRefreshing(false);
        // Shows the exception's message as a toast; the list is left unchanged.
        toast(e.getMessage());
    }

    @Override
    public void login() {

    }

    /**
     * Chooses a layout number for each article from snapimage. Empty or null gives 3, and any
     * non-empty value gives 1. A comma after the first character gives 2. For example
     * "a.jpg,b.jpg" gives 2, "a.jpg" gives 1, and ",a.jpg" stays 1 because indexOf returns 0.
     */
    private void translate(List<AbstractVo> data) {
        int size = data.size();
        for(int i = 0; i < size; i++){
            if(!TextUtils.isEmpty(data.get(i).snapimage)){

                data.get(i).type = 1;
                // 包含多个图片
                int index = data.get(i).snapimage.indexOf(",");
                if(index > 0){
                    data.get(i).type = 2;
                }
            }else{
                data.get(i).type = 3;
            }
        }

    }

    @Override
    public void loadFail(String msg) {
        binding.refresh.setRefreshing(false);
        toast(msg);
    }

    @Override
    public void getSectionDetailFail(String msg) {
        toast(msg);
    }

    @Override
    public void getSectionDetailSuccess() {
        // The list is cleared in refresh before the requests are sent, so the header is not
        // inserted twice.
        // 加载板块信息在首条
        if(action.getSectionDetailResult().data != null) {
            // A null data field adds no header, so the list then starts with the articles.
            SectionDetailVo item = action.getSectionDetailResult().data;
            ((MultipleAdapter) adapter).add(0, item, typer);
        }
    }

    @Override
    public void subscribeSectionFail(String msg) {
        toast(msg);
    }

    /**
     * (isSub + 1) % 2 flips 0 to 1 and 1 to 0. Row 0 must hold the SectionDetailVo header for the
     * cast to succeed.
     */
    @Override
    public void subscribeSectionSuccess() {
        // 设为取消订阅
        ((SectionDetailVo) data.get(0)).isSub = (((SectionDetailVo) data.get(0)).isSub + 1) % 2;
        adapter.notifyItemChanged(0);
    }

    @Override
    public void cancelSubscribeFail(String msg) {
        toast(msg);
    }

    /**
     * Uses the same flip as subscribeSectionSuccess, turning isSub back after an unsubscribe.
     */
    @Override
    public void cancelSubscribeSuccess() {
        // 设为订阅
        ((SectionDetailVo) data.get(0)).isSub = (((SectionDetailVo) data.get(0)).isSub + 1) % 2;
        adapter.notifyItemChanged(0);
    }

    @Override
    public void goodFail(String msg) {
        toast(msg);
    }

    /**
     * Flips up between 0 and 1 on the row saved in position. ups is raised by one on every
     * success.
     */
    @Override
    public void goodSuccess() {
        // 点赞
        ((AbstractVo) data.get(position)).up = (((AbstractVo) data.get(position)).up + 1) % 2;
        ((AbstractVo) data.get(position)).ups++;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    /**
     * Flips follow on the clicked row, so a later click on the same row sends the opposite
     * request.
     */
    @Override
    public void focusSuccess() {
        ((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void getFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void getFocusSuccess() {

    }

    /**
     * The same flip as focusSuccess, applied after an unfollow succeeds.
     */
    @Override
    public void cancelFocusSuccess() {
        ((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
        adapter.notifyItemChanged(position);
    }
}
