/*
 * Lists followers either for the current user or for another user, with a follow toggle on each
 * row. The isMy extra picks the mode: when true, the request passes null as the code; otherwise
 * the code extra chooses whose fans to load. Results are tagged with isMy by translate and
 * appended, and paging follows the server's hasNextPage flag. Tapping a row opens a user profile,
 * while the follow button calls focus or cancelFocus. Both success callbacks flip the stored
 * follow flag at position and redraw that row.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityFansBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.FansAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.FansVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝
 */

public class FansActivity extends BaseActivity<UserActivityFansBinding>
        implements FansAction.FansCallback{

    private FansAction action;
    private List<FansVo> data;
    /**
     * Stays false when the intent carries no extras.
     */
    private boolean isMy;
    /**
     * Index of the row whose follow button was tapped last; both follow callbacks read it.
     */
    private int position;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_fans;
    }

    @Override
    protected void findView() {
        setTitle("粉丝");
    }

    @Override
    protected void initData() {
        data=new ArrayList<>();
        if (getIntent().getExtras()!=null){
            isMy=getIntent().getBooleanExtra("isMy",false);
        }
        initAdapter();
        getUserInfo();
        action=new FansAction(stateModel,bindToLifecycle(),this);
        // The first request uses the page value already held when initData runs.
        action.getFansData(userId,token,page,isMy?null:getIntent().getStringExtra("code"),isMy);
    }

    private void initAdapter() {
        adapter=new SingleAdapter<FansVo>(getApplication(),R.layout.user_adapter_fans_item,false,true);
        ((SingleAdapter<FansVo>) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh=isRefresh;
        if (isRefresh){
            // The spinner is stopped as soon as the refresh starts, not when the result arrives.
            binding.refresh.setRefreshing(false);
            // Paging here restarts at 1. A load-more sends the current page, which loadSuccess has
            // already advanced.
            page=1;
        }
        action.getFansData(userId,token,page,isMy?null:getIntent().getStringExtra("code"),isMy);
    }

    @Override
    protected void releaseMemory() {
        action=null;
        data=null;
    }

    @Override
    public void onClick(View v) {

    }

    public class ItemPresenter implements BaseItemPresenter{
        public void onItemClick(View v){
            final FansVo item= (FansVo) v.getTag();
            // item_rl is the row itself: tapping it opens the profile for item.userId under the
            // "id" key. Any other tagged view is handled as the follow button.
            if (R.id.item_rl==v.getId()){
                Bundle data=new Bundle();
                data.putString("id",item.userId);
                openWithAnimation(data,UserInfoActivity.class,AnimationType.RIGHT_IN);
            }else {
                position=data.indexOf(item);
                // follow equal to 1 means the user is already followed, so the tap unfollows; any
                // other value sends a follow.
                if (1==item.follow){   //取消关注
                    action.cancelFocus(userId,token,item.userId);
                }else {
                    action.focus(userId,token,item.userId);
                }
            }
        }
    }

    //数据封装
    private List<FansVo> translate(List<FansVo> data) {
        // Writes isMy into each entry in place and returns the same list, so every row knows which
        // mode it belongs to.
        for (int i=0,j=data.size();i<j;i++){
            data.get(i).isMy=isMy;
        }
        return data;
    }

    @Override
    public void loadSuccess() {
        if (isRefresh){
            data.clear();
            ((SingleAdapter<FansVo>) adapter).setData(data);
        }
        // Page and load-more change only when entries came back; an empty page leaves both as they
        // were.
        if (action.getFansResult().data!=null && !EmptyOrNoneUtil.isEmptyList(action.getFansResult().data.list)){
            data.addAll(translate(action.getFansResult().data.list));
            ((SingleAdapter<FansVo>) adapter).setData(data);
            //设置是否有下一页
            setLoadMoreEnable(action.getFansResult().data.hasNextPage);
            page++;
        }
        //设置状态
        if (data.size()==0){
            // The two modes use different state codes, 36 for isMy and 37 otherwise.
            setState(isMy?36:37);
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
    public void focusFail(String msg) {
        toast(msg);
    }

    @Override
    public void focusSuccess() {
        //更改关注状态
        data.get(position).follow=(data.get(position).follow+1)%2;
        // Only the changed row is redrawn. Since (1+1)%2 = 0 and (0+1)%2 = 1, the flag toggles
        // between the two states.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void cancelFocusFail(String msg) {
        toast(msg);
    }

    @Override
    public void cancelFocusSuccess() {
        //更改关注状态
        data.get(position).follow=(data.get(position).follow+1)%2;
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }

}
