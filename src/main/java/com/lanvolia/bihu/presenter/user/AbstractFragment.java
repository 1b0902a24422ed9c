/*
 * Shows the user's articles in the personal centre as a fragment, paged through AbstractAction
 * into a multi-layout adapter. initData builds the adapter over data and requests the current
 * page, and AbstractAction answers through loadSuccess, which types items with translate, appends
 * them and advances page. Follow and like taps only flip the local item and redraw its row; no
 * request is made for them. Other taps open AbstractDetailActivity with the article id. Like
 * success, login and errors raised as exceptions have no handling here.
 */
package com.lanvolia.bihu.presenter.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentAbstractBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.home.RewardDistributeActivity;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractAction;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心中的文章列表
 */
public class AbstractFragment extends BaseFragment<UserFragmentAbstractBinding> implements AbstractAction.AbstractCallback {
    /**
     * Backing list handed to the adapter; clearing it and reading its size rely on it being the
     * list the adapter fills.
     */
    private List<AbstractVo> data;
    private MultiViewTyper typer;
    private AbstractAction action;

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

        getUserInfo();

        action = new AbstractAction(stateModel, bindToLifecycle(), this);
        action.getAbstracts(userId, token, page);
    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getFragmentContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.abstract_adapter_pics_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.abstract_adapter_pic_large_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.abstract_adapter_txt_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // Items that are not AbstractVo, such as the footer, use ViewType.FOOTER; articles
                // use the type set by translate.
                return item instanceof AbstractVo ? ((AbstractVo) item).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                AbstractVo vo = (AbstractVo) ((View) item).getTag();
                // indexOf gives -1 if the tagged item is not in data, and data.get would then
                // throw.
                int position = data.indexOf(vo);
                switch (((View) item).getId()) {
                    case R.id.user_pic_iv:
                        toast("跳转到用户介绍页面");
                        break;
                    case R.id.focus_tv:
                        // Flips follow between 0 and 1 on the local item only; a reload replaces
                        // it with the server's value.
                        data.get(position).follow = (vo.follow + 1) % 2;
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.money_tv:
                        openWithAnimation(RewardDistributeActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.good_tv:
                        // Same local-only flip for up, with no like request sent.
                        data.get(position).up = (vo.up + 1) % 2;
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.comment_tv:
                        toast("评价");
                        break;
                    default:
                        Bundle d = new Bundle();
                        d.putString("id", String.valueOf(vo.id));
                        // Only the id is passed, and the detail screen is opened without waiting
                        // for a result.
                        openWithAnimation(d, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }

    /**
     * Paging restarts at 0 here, not 1 as in AbstractActivity. The first page is requested, and the
     * spinner is stopped in loadSuccess.
     */
    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        page = 0;
        action.getAbstracts(userId, token, page);
    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void loadSuccess() {
        // The spinner is stopped on every success, for a refresh or a load-more.
        binding.refresh.setRefreshing(false);
        if (isRefresh) {
            // After clearing, the same list and typer are set on the adapter again.
            data.clear();
            ((MultipleAdapter) adapter).setData(data, typer);
        }
        // This assumes getAbstractsResult().data is non-null; only its list is checked for
        // emptiness.
        if (!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
            translate(action.getAbstractsResult().data.list);
            ((MultipleAdapter) adapter).addAll(action.getAbstractsResult().data.list, typer);
            // page advances only when a non-empty page arrived.
            page++;
        }
        if (data.size() == 0) {
            // The generic EMPTY state is used here.
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    /**
     * Assigns only two image types: any non-empty snapimage gives 1, or 2 when a comma appears
     * after the first character. For example, "a,b,c" gives 2 with no three-image flag, and empty
     * or null gives 3.
     */
    private void translate(List<AbstractVo> data) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if ( !TextUtils.isEmpty(data.get(i).snapimage)) {
                data.get(i).type = 1;
                int index = data.get(i).snapimage.indexOf(",");
                if ( index > 0) {
                    data.get(i).type = 2;
                }
            } else {
                data.get(i).type = 3;
            }
        }
    }

    @Override
    public void loadFail(String msg) {
        // Load failures are toasted; unlike the activity, no loaded flag is kept.
        toast(msg);
    }

    @Override
    public void goodFail(String msg) {
        toast(msg);
    }

    @Override
    public void goodSuccess() {

    }
}
