/*
 * Lists the focus entries for the user id held by OtherFocusActivity, paging through
 * OtherFocusAction with true as the last argument of getFocusOrFans. initData reads that id,
 * builds the action and sends the request for page 1. loadSuccess stops the pull indicator, drops
 * old rows on a refresh, appends the new page and rebinds the adapter. A tap on the follow button
 * stores the clicked row in position so the success callback can flip that row's isFocused. Any
 * other tap opens the user's profile.
 */
package com.lanvolia.bihu.presenter.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.HomeFragmentOtherFocusBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.OtherFocusAction;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.PeopleVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注
 */
public class OtherFocusFragment extends BaseFragment<HomeFragmentOtherFocusBinding> implements OtherFocusAction.OtherFocusCallback {

    private List<PeopleVo> data;
    private OtherFocusAction action;
    /**
     * Index of the last clicked row, used by focusSuccess and cancelFocusSuccess.
     */
    private int position;
    private String id;


    @Override
    protected void initBeforeSetLayoutRes() {

    }

    /**
     * Saves nothing and does not call the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_fragment_other_focus;
    }

    @Override
    protected void findView() {
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();
        getUserInfo();
        // Requires OtherFocusActivity as host, whose id field is filled in its findView.
        id = ((OtherFocusActivity)getActivity()).id;
        action = new OtherFocusAction(stateModel, bindToLifecycle(), this);
        // Passes true where OtherFansFragment passes false to the same call.
        action.getFocusOrFans(userId, token, id, page, true);
        setNormalState();
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getFragmentContext(), R.layout.home_adapter_people_add_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                PeopleVo people = (PeopleVo) ((View) item).getTag();
                position = data.indexOf(people);
                switch (((View) item).getId()) {
                    // isFocused chooses cancel or follow, and the success callback toggles the
                    // flag on this row.
                    case R.id.focus_tv:
                        if (people.isFocused)
                            action.cancelFocus(userId, token, "" + people.userId);
                        else
                            action.focus(userId, token, "" + people.userId);
                        break;

                    default:
                        Bundle data = new Bundle();
                        data.putString("id", "" + people.userId);
                        openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A pull restarts paging at 1. The indicator is stopped later, in loadSuccess or loadFail.
        if (isRefresh)
            page = 1;
        action.getFocusOrFans(userId, token, id, page, true);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void focusSuccess() {
        // Flips isFocused on the stored row and redraws only that row.
        data.get(position).isFocused = !data.get(position).isFocused;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        data.get(position).isFocused = !data.get(position).isFocused;
        adapter.notifyItemChanged(position);
    }

    @Override
    public void loadSuccess() {
        binding.refresh.setRefreshing(false);
        // On a refresh the old rows are removed before the first page is appended.
        if (isRefresh)
            data.clear();
        if (action.getPeopleResult().data != null && !EmptyOrNoneUtil.isEmptyList(action.getPeopleResult().data.list)) {
            data.addAll(action.getPeopleResult().data.list);
            // Load-more stays on while the held count is below total. For example, with total 15
            // and pages of 10, it is still on after 10 and off after 15.
            setLoadMoreEnable(data.size() < action.getPeopleResult().data.total);
            ((SingleAdapter) adapter).setData(data);
            // page advances only after rows were added, so an empty response repeats the same page
            // on the next load-more.
            page++;
        }
        // The empty state appears only when no rows are held at all.
        if (data.size() == 0)
            setState(StateType.EMPTY_TA_FOCUS);
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void loadFail(String msg) {
        binding.refresh.setRefreshing(false);
        toast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs getUserInfo again only after a login returns the matching request and result codes.
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode)
            getUserInfo();
    }
}
