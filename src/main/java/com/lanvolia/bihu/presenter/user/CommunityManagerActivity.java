/*
 * Community management screen. A MultipleAdapter shows a title header, manager rows and two
 * trailing rows, laid out by ViewType through typer. fillData adds the local rows first, and rows
 * from getManagers are appended in loadSuccess. Item taps open the article manager, the fans
 * screen or a user profile, or ask to delete a manager; the header buttons open community creation
 * or ask to dissolve the community. Delete and dissolve go through CommunityManagerAction, whose
 * callbacks remove the row at the saved position or close the screen.
 */
package com.lanvolia.bihu.presenter.user;

import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCommunityManagerBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.CommunityManagerAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.ManagerVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：社群管理
 */

public class CommunityManagerActivity extends BaseActivity<UserActivityCommunityManagerBinding> implements CommunityManagerAction.CommunityManagerCallback {

    @Override
    protected void initBeforeSetLayoutRes() {
        setLayoutManager(false, true, 3);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_community_manager;
    }

    @Override
    protected void findView() {
        setTitleMoreHelpText("编辑");
    }

    private List<ManagerVo> data;

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
        getUserInfo();
        action = new CommunityManagerAction(stateModel, bindToLifecycle(), this);
        // The first request is sent with page as it stands, and the locally filled rows stay in
        // data until a refresh clears them.
        action.getManagers(userId, token, page);
    }

    private void fillData() {
        ManagerVo item = new ManagerVo();
        item.name = "sldjsakjsds";
        // isTitle makes typer give this row the TITLE layout.
        item.isTitle = true;
        item.abstractNum = "文章\n202,287,22";
        item.subscriptionNum = "粉丝\n232,223,22";
        item.createTime = "啊世界顶级啊客户的爱撒谎监督卡结婚的控件啊上课讲道理卡升级邓丽君阿斯利康距离叫撒开吉萨举行啊说加快了想回家卡上打上看见卡家啊就是离开新疆啊声泪俱下阿里可敬可嘉老师就啊就控件将新疆阿克苏家系铃解铃科技";
        data.add(item);
        for (int i = 0; i < 18; i++) {
            ManagerVo item1 = new ManagerVo();
            // Row 0 gets no delete icon, so 17 of the 18 manager rows can be deleted.
            if (i > 0) {
                item1.showDelete = true;
            }
            item1.name = "ansdhah" + i;
            // i % 4 cycles the permission through 0, 1, 2, 3.
            item1.permission = i % 4;
            data.add(item1);
        }
        // The two trailing rows are also ManagerVo with isTitle false, so typer gives them ITEM,
        // making 21 local rows in total: 1 title, 18 managers and these 2.
        ManagerVo item1 = new ManagerVo();
        item1.createTime = "新增";
        data.add(item1);
        ManagerVo item2 = new ManagerVo();
        item2.createTime = "转让";
        data.add(item2);
    }


    /**
     * typer is kept so that later setData calls in loadSuccess lay rows out the same way.
     */
    private MultiViewTyper typer;

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getApplicationContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.home_adapter_community_info_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.ITEM, R.layout.user_adapter_community_manager_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object o) {
                // FOOTER is chosen only for objects that are not ManagerVo; every ManagerVo gets
                // TITLE or ITEM from isTitle.
                return o instanceof ManagerVo ? ((ManagerVo) o).isTitle ? ViewType.TITLE : ViewType.ITEM : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object o) {
                // Any view id not listed below opens UserInfoActivity with isMy false and the
                // tapped member's id. The local Bundle hides the data field here.
                switch (((View) o).getId()) {
                    case R.id.abstract_tv:
                        openWithAnimation(AbstractManagerActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.subscription_tv:
                        openWithAnimation(FansActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.delete_iv:
                        // The tapped row's index is saved for the delete request and for
                        // deleteSuccess.
                        ManagerVo it = (ManagerVo) ((View) o).getTag();
                        position = data.indexOf(it);
                        showDialog("您确认删除该管理员", false);
                        break;
                    default:
                        Bundle data = new Bundle();
                        data.putBoolean("isMy", false);
                        data.putString("id", ((ManagerVo) ((View) o).getTag()).id);
                        openWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Both a pull-refresh and a load-more restart at page 0, whatever isRefresh is.
        this.isRefresh = isRefresh;
        page = 0;
        action.getManagers(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        action = null;
        data = null;
        typer = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_more_help:
                openWithAnimation(CommunityCreateActivity.class, AnimationType.RIGHT_IN);
                break;
            case R.id.confirm_tv:
                showDialog("您确认解散该群", true);
                break;
        }
    }

    private void showDialog(String title, boolean isDissolve) {
        // Both dialog buttons reach this presenter, and only ok_tv sends a request.
        showDialogNormalIOS(title, null, "取消", "确认", new Presenter() {
            @Override
            public void onClick(View v) {
                if (R.id.ok_tv == v.getId()) {
                    if (isDissolve) {
                        action.dissolveCommunity(userId, token,"");
                    } else {
                        // This reads the position saved by the delete tap, so it must not change
                        // while the dialog is open.
                        action.deleteManager(userId, token, data.get(position).id);
                    }
                }
                // The dialog closes for either button.
                dialogIOS.dismiss();
            }
        });
    }

    private int position;
    private CommunityManagerAction action;

    @Override
    public void deleteFail(String msg) {
        toast(msg);
    }

    @Override
    public void deleteSuccess() {
        ((MultipleAdapter) adapter).remove(position);
    }

    @Override
    public void dissolveFail(String msg) {
        toast(msg);
    }

    @Override
    public void dissolveSuccess() {
        toast("社群已解散");
        // After the community is dissolved, the screen closes.
        finish();
    }

    @Override
    public void loadSuccess() {
        if (isRefresh) {
            // On refresh the local and earlier rows are dropped before the new page is added.
            data.clear();
            ((MultipleAdapter) adapter).setData(data,typer);
        }
        if (!EmptyOrNoneUtil.isEmptyList(action.getManagersResult().data)) {
            data.addAll(action.getManagersResult().data);
            ((MultipleAdapter) adapter).setData(data,typer);
            // Load-more stays on while fewer rows are held than the server count. For example, 21
            // local rows plus 20 loaded makes 41, which is under a count of 50, so more can be
            // loaded.
            setLoadMoreEnable(data.size() < action.getManagersResult().count);
            page++;
        }
        if (data.size() == 0) {
            // The empty state appears only when no rows remain after merging.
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
        // The server's message is ignored, and a fixed text is shown instead.
        toast("数据加载失败");
    }
}
