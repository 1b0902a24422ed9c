/*
 * Shows a pull-to-refresh, paged list of articles for one section, topped by a SectionDetailVo
 * header when one is loaded, or recommended content when isRecommand is set. getAbstracts, called
 * from outside, resets paging and starts the requests through FocusAbstractAction. refresh handles
 * pull and load-more, and the success callbacks add to the data list that MultipleAdapter renders.
 * typer picks each row's layout: the header becomes ABSTRACT_TITLE, an article uses the type set
 * by translate, and anything else becomes a footer. A row tap stores its index in position so the
 * follow and like callbacks can toggle the right row.
 */
package com.lanvolia.bihu.presenter.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeFragmentHotBinding;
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
import com.lanvolia.bihu.state.RecommandType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;
import com.lanvolia.bihu.vo.home.SectionDetailVo;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseFragment<HomeFragmentHotBinding> implements FocusAbstractAction.FocusAbstractCallback {

    private FocusAbstractAction action;
    /**
     * Backing list handed to the adapter; index 0 holds the section header once it arrives.
     */
    private List<Object> data;
    /**
     * Index of the last tapped row, read by the success callbacks; a tap on the header sets it to
     * 0.
     */
    private int position;
    private String sectionId;
    private String sectionCode;
    private String lastSectionId;
    private boolean isRecommand;
    private MultiViewTyper typer;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_hot;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        isLazyLoad = Boolean.TRUE;
        // The list must exist before initAdapter, which gives it to the adapter.
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        action = new FocusAbstractAction(stateModel, bindToLifecycle(), this);
        isReady = true;
        setLoadMoreEnable(Boolean.TRUE);
    }

    /**
     * Does nothing if action is null, that is before initData or after releaseMemory. Otherwise it
     * empties the list, restarts at page 1 and sends one request set. Recommend mode ignores the
     * section arguments, and the header is fetched only when hasSection is true.
     */
    public void getAbstracts(String sectionId, String sectionCode, boolean hasSection, boolean isRecommand) {
        this.sectionId = sectionId;
        this.sectionCode = sectionCode;
        this.isRecommand = isRecommand;
        if (action != null) {
            ((MultipleAdapter) adapter).clear();
            page = 1;
            lastSectionId = sectionId;
            if (isRecommand) {
                action.getFocus(userId, token, page);
            } else {
                if (hasSection) action.getSectionDetail(userId, token, sectionCode);
                action.getAbstracts(userId, token, sectionId, sectionCode, page, 1);
            }
        }
    }

    /**
     * Registers four recommend row layouts and four article row layouts. Each item is mapped to
     * one of them by the typer below.
     */
    private void initAdapter() {
        adapter = new MultipleAdapter<Object>(getFragmentContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(RecommandType.RECOMMAND_TITLE, R.layout.home_adapter_hot_recommand_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(RecommandType.RECOMMAND_PIC_LARGE, R.layout.home_adapter_hot_recommand_pic_large_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(RecommandType.RECOMMAND_PICS, R.layout.home_adapter_hot_recommand_pics_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(RecommandType.RECOMMAND_TEXT, R.layout.home_adapter_hot_recommand_text_item);

        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_TITLE, R.layout.news_adapter_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.news_adapter_pics_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.news_adapter_pic_large_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.news_adapter_txt_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // The header is always ABSTRACT_TITLE, whatever its own type field holds. Articles
                // use the type that translate wrote.
                return item instanceof SectionDetailVo ? AbstractItemType.ABSTRACT_TITLE : item instanceof AbstractVo ? ((AbstractVo) item).type : ViewType.FOOTER;
            }
        });

        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                // The callback item is the tapped View, and its tag carries the row object. A
                // header tag leaves it null and sets position to 0. An article tag sets position
                // from indexOf. Header-only cases use section and article cases use it.
                AbstractVo it = null;
                SectionDetailVo section = null;
                if (((View) item).getTag() instanceof SectionDetailVo) {
                    section = (SectionDetailVo) ((View) item).getTag();
                    position = 0;
                } else {
                    it = (AbstractVo) ((View) item).getTag();
                    position = data.indexOf(it);
                }
                // This local Bundle hides the data field inside the listener.
                Bundle data = new Bundle();
                switch (((View) item).getId()) {
                    case R.id.money_ll:
                        openWithAnimation(RewardDistributeActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.good_ll:
                        action.good(userId, token, String.valueOf(it.id), "" + it.userId);
                        break;
                    case R.id.comment_ll:
                        data.putString("id", String.valueOf(it.id));
                        openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.delete_iv://  删除
                        ((MultipleAdapter) adapter).remove(position);
                        break;
                    case R.id.close_iv://  关闭
                        ((SingleAdapter) adapter).delete(it);
                        break;
                    case R.id.focus_tv://  关注
                        // follow value 1 means the author is already followed, so the tap
                        // unfollows; any other value follows.
                        if (1 == it.follow) {
                            action.cancelFocus(userId, token, "" + it.userId);
                        } else {
                            action.focus(userId, token, "" + it.userId);
                        }
                        break;
                    case R.id.subscription_tv://  订阅
                        if (1 == section.isSub) {
                            action.cancelSubscribe(userId, token, section.id);
                        } else {
                            action.setSubscribeSection(userId, token, section.id);
                        }
                        break;
                    case R.id.abstract_tv:
                        toast("文章");
                        break;
                    case R.id.confirm_tv:
                        openWithAnimation(AddActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.item_rl:
                        // The extras come from the latest section detail response, not from the
                        // tapped view's tag.
                        data.putString("sectionId", action.getSectionDetailResult().data.id);
                        data.putString("sectionCode", action.getSectionDetailResult().data.code);
                        if (1 == section.isSub) {
                            openWithAnimation(data, CommunityInfoActivity.class, AnimationType.RIGHT_IN);
                        } else {
                            openWithAnimation(data, CommunityInfoNoSubscriptionActivity.class, AnimationType.RIGHT_IN);
                        }
                        break;
                    case R.id.user_infos_rl:
                        data.putBoolean("isMy", false);
                        data.putString("pic", it.userIcon);
                        openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.subscribe_tv:
                        data.putString("code", sectionCode);
                        openWithAnimation(data, FansActivity.class, AnimationType.RIGHT_IN);
                        break;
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
        // A pull restarts paging at the first page; a load-more asks the page after the last one
        // received. The header is refetched only on a pull refresh and never in recommend mode.
        if (isRefresh) page = 1;
        if (isRecommand) {
            action.getFocus(userId, token, page);
        } else {
            // Recommend mode clears in getFocusSuccess instead, once the response is back.
            if (isRefresh) ((MultipleAdapter) adapter).clear();
            action.getAbstracts(userId, token, sectionId, sectionCode, page, 1);
            if (isRefresh) action.getSectionDetail(userId, token, sectionCode);
        }
    }

    @Override
    protected void releaseMemory() {
        // After this, action is null, so getAbstracts stops sending requests.
        data = null;
        action = null;
        userId = null;
        token = null;
    }

    @Override
    public void loadSuccess() {
        binding.refresh.setRefreshing(Boolean.FALSE);
        // page moves on only when a non-empty list arrives. An empty page leaves page and the
        // load-more setting as they were.
        if (!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
            translate(action.getAbstractsResult().data.list);
            ((MultipleAdapter) adapter).addAll(action.getAbstractsResult().data.list, typer);
            // The +1 leaves room for the header row, when there is one. For example, total 20 with
            // a header and 20 articles gives a size of 21, which turns load-more off.
            setLoadMoreEnable(data.size() < action.getAbstractsResult().data.total
                    + (!data.isEmpty() && data.get(0) instanceof SectionDetailVo ? 1 : 0));
            page++;
        }
        // An empty list after a response switches the view to the empty state.
        if (data.size() == 0) setState(StateType.EMPTY);
    }

    @Override
    public void loadException(Throwable e) {
        binding.refresh.setRefreshing(Boolean.FALSE);
        toast(e.getMessage());
    }

    @Override
    public void login() {

    }

    /**
     * Gives each article its view type from snapimage: 3 when it is empty, 1 for a single image,
     * and 2 when a comma appears after index 0. For example, "a.jpg,b.jpg" gives 2 and "a.jpg"
     * gives 1. A string that starts with a comma gives 1.
     */
    private void translate(List<AbstractVo> data) {
        for (int i = 0, z = data.size(); i < z; i++) {
            if (!TextUtils.isEmpty(data.get(i).snapimage)) {
                data.get(i).type = 1;
                int index = data.get(i).snapimage.indexOf(",");
                if (index > 0) data.get(i).type = 2;
            } else {
                data.get(i).type = 3;
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        binding.refresh.setRefreshing(Boolean.FALSE);
        toast(msg);
    }

    @Override
    public void getSectionDetailFail(String msg) {
        toast(msg);
    }

    @Override
    public void getSectionDetailSuccess() {
        if (action.getSectionDetailResult().data != null) {
            SectionDetailVo item = action.getSectionDetailResult().data;
            // Marked type 0 and put at index 0, ahead of any articles already added.
            item.type = 0;
            ((MultipleAdapter) adapter).add(0, item, typer);
        }
    }

    @Override
    public void getFocusFail(String msg) {
        binding.refresh.setRefreshing(Boolean.FALSE);
        toast(msg);
    }

    @Override
    public void getFocusSuccess() {
        binding.refresh.setRefreshing(Boolean.FALSE);
        // translateFocus returns a new empty list, so this adds no rows.
        if (isRefresh) ((MultipleAdapter) adapter).clear();
        ((MultipleAdapter) adapter).addAll(translateFocus(), typer);
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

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
    public void cancelFocusSuccess() {
        ((AbstractVo) data.get(position)).follow = (((AbstractVo) data.get(position)).follow + 1) % 2;
        adapter.notifyItemChanged(position);
    }

    private List<AbstractVo> translateFocus() {
        return new ArrayList<>();
    }

    @Override
    public void subscribeSectionFail(String msg) {
        toast(msg);
    }

    @Override
    public void subscribeSectionSuccess() {
        ((SectionDetailVo) data.get(0)).isSub = (((SectionDetailVo) data.get(0)).isSub + 1) % 2;
        adapter.notifyItemChanged(0);
    }

    @Override
    public void cancelSubscribeFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelSubscribeSuccess() {
        ((SectionDetailVo) data.get(0)).isSub = (((SectionDetailVo) data.get(0)).isSub + 1) % 2;
        adapter.notifyItemChanged(0);
    }

    @Override
    public void goodFail(String msg) {
        toast(msg);
    }

    @Override
    public void goodSuccess() {
        ((AbstractVo) data.get(position)).up = (((AbstractVo) data.get(position)).up + 1) % 2;
        ((AbstractVo) data.get(position)).ups++;
        adapter.notifyItemChanged(position);
    }
}
