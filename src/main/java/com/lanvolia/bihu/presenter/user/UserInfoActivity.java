/*
 * Shows another user's profile, or the viewer's own, for the id passed in the "id" extra. The page
 * has a header bound to the user's info, a follow toggle in the title bar, and a paged list of
 * that user's posts (AbstractVo) in a MultipleAdapter. UserInfoAction sends each request and
 * reports through the UserInfoCallback methods implemented here; results are read back from its
 * getters. findView reads id before initData sends requests that use it. Fields such as page,
 * position, isFocused and isRefresh carry state between click handlers and callbacks.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityUserInfoBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.home.AddActivity;
import com.lanvolia.bihu.presenter.home.OtherFocusActivity;
import com.lanvolia.bihu.presenter.home.RewardDistributeActivity;
import com.lanvolia.bihu.presenter.user.requestAction.UserInfoAction;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity<UserActivityUserInfoBinding> implements UserInfoAction.UserInfoCallback {
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_user_info;
    }

    @Override
    protected void findView() {
        setTitleBack(R.drawable.back_white);
        setTitleBackgroundNull();
        // Signing in is started when credentials are missing, but setup carries on either way.
        getUserInfo();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            loginAccount();
        }
        // id is only read when extras exist and userId is non-null; otherwise it stays null.
        if (null != getIntent().getExtras() && null != userId) {
            id = getIntent().getStringExtra("id");
            // The follow label appears only when the viewed profile is not the signed-in user's.
            if (!userId.equals(id)) {
                setTitleMoreFocusText("关注+");
            }
        }
    }

    private UserInfoAction action;
    private List<AbstractVo> data;
    private String id;

    @Override
    protected void initData() {
        // This list is handed to the adapter, and onItemClick, goodSuccess and getAbstractSuccess
        // index or size it later.
        data = new ArrayList<>();
        initAdapter();
        action = new UserInfoAction(stateModel, bindToLifecycle(), this);
        // Nothing is requested without a signed-in user.
        if (!TextUtils.isEmpty(userId)) {
            action.getUserInfo(userId, token, id);
            action.getAbstracts(id, userId, token, page);
        }
    }

    private MultiViewTyper typer;

    private void initAdapter() {
        // Each of the three item types gets its own layout, and translate sets the type on each
        // post before it is added.
        adapter = new MultipleAdapter<>(getApplicationContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.news_adapter_no_pics_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.news_adapter_no_pic_large_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.news_adapter_no_txt_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // Any item that is not an AbstractVo, such as the load-more footer, renders as
                // ViewType.FOOTER.
                return item instanceof AbstractVo ? ((AbstractVo) item).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    private int position;
    private boolean isFocused;

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                // The clicked View carries its AbstractVo as the tag. Its list index is stored in
                // position for goodSuccess to update that row later.
                final AbstractVo it = (AbstractVo) ((View) item).getTag();
                position = data.indexOf(it);
                // From here on in this method, data is the Bundle, which hides the list field.
                Bundle data = new Bundle();
                switch (((View) item).getId()) {
                    case R.id.user_infos_rl:
                        data.putString("id", "" + it.userId);
                        openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.close_iv:
                        ((SingleAdapter<AbstractVo>) adapter).delete(it);
                        break;
                    case R.id.confirm_tv:
                        openWithAnimation(AddActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.delete_iv:
                        ((MultipleAdapter) adapter).remove(position);
                        break;
                    case R.id.good_ll:
                        // The like result comes back in goodSuccess, which updates the row at the
                        // stored position.
                        action.good(UserInfoActivity.this.userId, token, String.valueOf(it.id), "" + it.userId);
                        break;
                    case R.id.money_ll:
                        openWithAnimation(RewardDistributeActivity.class, AnimationType.RIGHT_IN);
                        break;
                    default:
                        data.putString("id", String.valueOf(it.id));
                        data.putString("id", String.valueOf(it.id));
                        data.putString("userId", "" + it.userId);
                        openWithAnimation(data, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle data = new Bundle();
        switch (v.getId()) {
            case R.id.title_more_focus:
                // Follow toggles: when not yet followed a request is sent; when already followed,
                // a confirmation dialog leads to cancelFocus.
                if (!isFocused) {
                    action.focusOther(userId, token, id);
                } else {
                    showDialog();
                }
                break;
            case R.id.focus_tv:
                data.putBoolean("isFans", false);
                data.putString("id", getIntent().getStringExtra("id"));
                openWithAnimation(data, OtherFocusActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.fans_tv:
                data.putBoolean("isFans", true);
                data.putString("id", getIntent().getStringExtra("id"));
                openWithAnimation(data, OtherFocusActivity.class, AnimationType.RIGHT_IN);
                break;
        }
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // A pull refresh resets page to 1 and reloads the header. A load-more call (false) only
        // fetches the next page. getAbstractSuccess reads isRefresh to decide whether to clear the
        // list first.
        this.isRefresh = isRefresh;
        if (isRefresh) {
            binding.refresh.setRefreshing(false);
            page = 1;
            action.getUserInfo(userId, token, id);
        }
        action.getAbstracts(id, userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        action = null;
        data = null;
        typer = null;
        id = null;
    }

    /**
     * Called when focusOther succeeds.
     */
    @Override
    public void loadSuccess() {
        setTitleMoreFocusText("已关注");
        isFocused = true;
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
    public void getUserInfoException(Throwable e) {
        toast(e.toString());
    }

    @Override
    public void getUserInfoFail(String msg) {
        toast(msg);
    }

    @Override
    public void getUserInfoSuccess() {
        if (null != action.getUserInfoResult().data) {
            binding.setItem(action.getUserInfoResult().data);
            // follow equal to 1 means the viewer already follows this user. The title is updated
            // only when viewing someone else.
            isFocused = 1 == action.getUserInfoResult().data.follow;
            if (!TextUtils.equals(userId, id))
                setTitleMoreFocusText(isFocused ? "已关注" : "关注+");
        }
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        setTitleMoreFocusText("关注+");
        isFocused = false;
    }

    @Override
    public void getAbstractFail(String msg) {
        toast(msg);
    }

    @Override
    public void getAbstractSuccess() {
        // A refresh empties the adapter before the new page is added. page advances only when a
        // non-empty list arrives. Example: page 1 returns 10 posts with hasNextPage true, so
        // load-more is enabled and page becomes 2.
        if (isRefresh)
            ((MultipleAdapter) adapter).clear();
        if (null != action.getAbstractResult().data && !EmptyOrNoneUtil.isEmptyList(action.getAbstractResult().data.list)) {
            translate(action.getAbstractResult().data.list);
            ((MultipleAdapter) adapter).addAll(action.getAbstractResult().data.list, typer);
            setLoadMoreEnable(action.getAbstractResult().data.hasNextPage);
            page++;
        }
        if (0 == data.size())
            setState(StateType.EMPTY_ABSTRACT);
    }

    // picks the view type from the comma-separated snapimage list
    private void translate(List<AbstractVo> data) {
        // Type 3 marks no snapimage, type 1 one image, and type 2 several. Examples: "a" gives 1.
        // "a,b" gives 2 with isShowThree false because both commas are the same one. "a,b,c" gives
        // 2 with isShowThree true. A leading comma as in ",a" has index 0, so the type stays 1.
        int index, lastIndex;
        for (int i = 0, n = data.size(); i < n; i++) {
            if (TextUtils.isEmpty(data.get(i).snapimage)) {
                data.get(i).type = 3;
            } else {
                data.get(i).type = 1;
                index = data.get(i).snapimage.indexOf(",");
                if (index > 0) {
                    data.get(i).type = 2;
                    lastIndex = data.get(i).snapimage.lastIndexOf(",");
                    if (lastIndex > index)
                        data.get(i).isShowThree = true;
                }
            }
        }
    }

    @Override
    public void goodFail(String msg) {
        toast(msg);
    }

    @Override
    public void goodSuccess() {
        // up flips between 0 and 1, for example (0+1)%2 = 1, while ups is incremented either way.
        data.get(position).up = (data.get(position).up + 1) % 2;
        data.get(position).ups++;
        adapter.notifyItemChanged(position);
    }

    private void showDialog() {
        // Only the confirm button sends cancelFocus, and any click closes the dialog.
        showDialogNormalIOS("您确认取消对该用户的关注", "", "取消", "确定", new Presenter() {
            @Override
            public void onClick(View v) {
                if (R.id.ok_tv == v.getId()) {
                    action.cancelFocus(userId, token, id);
                }
                dialogIOS.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a login, both requests are sent again with isRefresh false, so the list is not
        // cleared and posts are fetched at the current page.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
            if (null != action) {
                isRefresh = false;
                action.getUserInfo(userId, token, id);
                action.getAbstracts(id, userId, token, page);
            }
        }
    }
}
