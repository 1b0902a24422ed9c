/*
 * Shows a paged list of accumulated income records. initData seeds the list with generated rows,
 * binds the adapter, and requests page 0 through AllInAction. AllInAction reports back through the
 * BaseLoadResultCallback methods. loadSuccess then either replaces the list (refresh) or appends
 * to it (load more), moves the page counter forward, and switches to the empty state when nothing
 * is left. A login result reloads the user info used by later requests.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAllInBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.AllInAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.YestodayInVo;

import java.util.ArrayList;
import java.util.List;

public class AllInActivity extends BaseActivity<UserActivityAllInBinding> implements BaseLoadResultCallback{
    private List<YestodayInVo> data;
    private AllInAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_all_in;
    }

    @Override
    protected void findView() {
        setTitle("累计收益");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
        // getUserInfo runs before userId and token are passed to getAllIn.
        getUserInfo();
        action = new AllInAction(stateModel,bindToLifecycle(),this);
        // Setting isRefresh here makes the first response replace the seeded rows instead of being
        // appended to them.
        isRefresh = true;
        action.getAllIn(userId,token,page);
    }
    private void fillData(){
        for(int i = 0;i < 20;i++){
            YestodayInVo item = new YestodayInVo();
            item.isOther = i % 2 == 0;
            item.time = "2020/12/12 12:12";
            // Builds the amount text by concatenation: i = 0 gives "+100,000" and i = 19 gives
            // "+2000,000"; rows with even i are flagged isOther.
            item.amount = "+" + (i + 1) + "00,000";
            data.add(item);
        }
    }
    private void initAdapter(){
        adapter = new SingleAdapter<YestodayInVo>(getApplicationContext(), R.layout.user_adapter_assets_all_in_item, false, true);
        ((SingleAdapter)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // A refresh always restarts from page 0; loadSuccess then clears the list because
        // isRefresh is true.
        page = 0;
        action.getAllIn(userId,token,page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        if(isRefresh){
            // The cleared list goes to the adapter at once, so old rows vanish even if the new
            // page turns out empty.
            data.clear();
            ((SingleAdapter)adapter).setData(data);
        }
        if(!EmptyOrNoneUtil.isEmptyList(action.getAllInResult().data)){
            data.addAll(action.getAllInResult().data);
            // Load-more stays enabled only while fewer rows are held than the server's total
            // count: for example, 20 rows of 45 keeps it on, and 45 of 45 turns it off.
            setLoadMoreEnable(data.size() < action.getAllInResult().count);
            ((SingleAdapter)adapter).setData(data);
            // page advances only when a non-empty page arrived, so an empty response leaves the
            // next request on the same page.
            page++;
        }
        if(data.size() == 0){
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
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code alone is checked; any activity returning LOGIN_RESULT_CODE triggers a
        // reload of the user info.
        if(Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
