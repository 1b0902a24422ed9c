/*
 * Lists the user's community applications in a single-layout adapter. It starts from twenty
 * locally built entries and appends whatever the community action later delivers through the load
 * callbacks. initData builds the list and binds it to the adapter before creating the action, so
 * the callbacks find both data and adapter in place. Tapping an item opens either the create
 * screen or the manager screen, depending on its state code. loadSuccess clears the list on a
 * refresh, appends the result, and shows the empty state when nothing is held.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityCommunityMyBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.CommunityMyAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.CommunityApplyVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的社区
 */

public class CommunityMyActivity extends BaseActivity<UserActivityCommunityMyBinding>
        implements BaseLoadResultCallback {

    /**
     * Request helper created in initData with this activity as its load callback; loadSuccess
     * reads its apply result.
     */
    private CommunityMyAction action;
    private List<CommunityApplyVo> data;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_community_my;
    }

    @Override
    protected void findView() {
        setTitle("我的社区");
        setTitleMoreOther(R.drawable.avatar);
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
        // Created last, after data and adapter exist, because loadSuccess writes into both.
        action=new CommunityMyAction(stateModel,bindToLifecycle(),this);
    }

    /**
     * Builds 20 entries. Every sixth one (i = 0, 6, 12, 18) is authenticated, subscribeNum equals
     * i, and state cycles through 0 to 3 via i % 4, so index 5 gets state 1.
     */
    private void fillData() {
        for (int i=0;i<20;i++){
            CommunityApplyVo item=new CommunityApplyVo();
            item.isAuthenticated=false;
            if (i%6==0){
                item.isAuthenticated=true;
            }
            item.name="sdnsjkj"+i;
            item.subscribeNum=i;
            item.state=i%4;
            item.content="sdnfjksfnlaskjnclnzklhsalincaljhcjznljzhskjhcnajhzlnjhkjzscnjh";
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter =new SingleAdapter<CommunityApplyVo>(getApplicationContext(),R.layout.user_adapter_community_my_item,false,true);
        ((SingleAdapter<CommunityApplyVo>) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh=isRefresh;
        // Only records the flag and sets the page counter to 0; loadSuccess reads isRefresh to
        // decide whether to clear the list first.
        page=0;
    }

    @Override
    protected void releaseMemory() {
        action=null;
        data=null;
    }

    @Override
    public void onClick(View v) {
        // Only taps on the title_more_other view open the create screen; other views are ignored.
        if (R.id.title_more_other==v.getId()){
            openWithAnimation(CommunityCreateActivity.class,AnimationType.RIGHT_IN);
        }
    }

    public class ItemPresenter implements BaseItemPresenter{
        public void onItemClick(CommunityApplyVo item){
            // States 0 and 3 open the create screen, and states 1 and 2 open the manager screen;
            // any other value falls through and does nothing.
            switch (item.state){
                case 0:
                case 3:
                    openWithAnimation(CommunityCreateActivity.class,AnimationType.RIGHT_IN);
                    break;
                case 1:
                case 2:
                    openWithAnimation(CommunityManagerActivity.class,AnimationType.RIGHT_IN);
                    break;
            }
        }
    }

    @Override
    public void loadSuccess() {
        if (isRefresh){
            data.clear();
            ((SingleAdapter<CommunityApplyVo>) adapter).setData(data);
        }
        if (!EmptyOrNoneUtil.isEmptyList(action.getApplyResult().data)){
            data.addAll(action.getApplyResult().data);
            ((SingleAdapter<CommunityApplyVo>) adapter).setData(data);
            // Load more stays on while the held list is shorter than the server's total count. For
            // example, 20 held of a count of 35 keeps it on, while 35 of 35 turns it off.
            setLoadMoreEnable(data.size()<action.getApplyResult().count);
            page++;
        }
        // Checked after both steps, so an empty refresh result or an empty first load both end in
        // the empty state.
        if (data.size()==0){
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {

    }

    @Override
    public void loadFail(String msg) {
        toast("数据加载失败");
    }
}
