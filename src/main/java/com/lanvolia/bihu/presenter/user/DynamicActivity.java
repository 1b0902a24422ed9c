/*
 * Shows a feed of dynamic posts with comment, dislike and like counters, seeded with ten local
 * entries and extended page by page through the dynamic action. refresh resets the page to 0 only
 * for a pull-to-refresh, then requests that page for userId. loadSuccess stops the spinner,
 * replaces the list only when a refresh returned entries, appends the result and advances the
 * page. Taps on an item's counters are matched by view id and bump the tapped item's counter
 * locally. The shared position field is also what the good, bad and comment success callbacks
 * increment.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityDynamicBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.DynamicAction;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.DynamicVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 我的动态
 */

public class DynamicActivity extends BaseActivity<UserActivityDynamicBinding>
        implements BaseLoadResultCallback, DynamicAction.DynamicCallback{

    private DynamicAction action;
    private List<DynamicVo> data;
    /**
     * The item most recently taken from a clicked view's tag; it is only used to look up position.
     */
    private DynamicVo item;
    /**
     * Index in data of the last tapped item, written by the item presenter and read by the good,
     * bad and comment success callbacks.
     */
    private int position;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_dynamic;
    }

    @Override
    protected void findView() {
        setTitle("我的动态");
    }

    @Override
    protected void initData() {
        setNormalState();
        data=new ArrayList<>();
        fillData();
        initAdapter();
        // The adapter is bound here, after initAdapter has filled it with the seeded list.
        binding.setAdapter(adapter);
        getUserInfo();
        action=new DynamicAction(stateModel,bindToLifecycle(),this);
    }

    private void fillData() {
        // Ten entries. goodNum is i*125 (i = 3 gives 375), and commentNum is 2000 plus a random 0
        // to 98, so it ranges from 2000 to 2098.
        for (int i=0;i<10;i++){
            DynamicVo item=new DynamicVo();
            item.name="";
            item.title="底部空间回复可见这才是你爸妈那种参加考试者承诺吧是地方就是家 "+i;
            item.content="当年曾几何时东京城镇都能变成结合自己看红尘客栈变成那些个村民组变成慢性后才能帮助西部垂暮之年吧 "+i;
            item.badNum=i;
            item.goodNum=i*125;
            item.commentNum=2000+new Random().nextInt(99);
            data.add(item);
        }
    }

    private void initAdapter() {
        adapter= new SingleAdapter<DynamicVo>(getApplicationContext(),R.layout.user_adapter_dynamic_item,false,true);
        ((SingleAdapter<DynamicVo>) adapter).setData(data);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh=isRefresh;
        // Only a pull-to-refresh restarts at page 0; a load-more keeps the current page, which
        // loadSuccess has already advanced.
        if (isRefresh){
            page=0;
        }
        action.getDynamicData(userId,page);
    }

    @Override
    protected void releaseMemory() {
        data=null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void loadSuccess() {
        // Stops the pull-to-refresh spinner; loadException and loadFail do the same, so every
        // outcome ends the spinner.
        binding.refresh.setRefreshing(false);
        // The list is cleared only when a refresh actually returned entries, so an empty refresh
        // keeps what is already shown.
        if (isRefresh&&!EmptyOrNoneUtil.isEmptyList(action.getDynamicResult().data)){
            data.clear();
        }
        data.addAll(action.getDynamicResult().data);
        ((SingleAdapter<DynamicVo>) adapter).setData(data);
        // Counts up after every success, so the next load-more asks for the following page.
        page++;
    }

    @Override
    public void loadException(Throwable e) {
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        binding.refresh.setRefreshing(false);
    }

    @Override
    public void goodSuccess() {
        // Bumps the counter of the item recorded in position, then pushes the whole list back to
        // the adapter.
        data.get(position).goodNum++;
        ((SingleAdapter<DynamicVo>) adapter).setData(data);
    }

    @Override
    public void goodFail(String msg) {
        toast("操作失败，请稍后重试");
    }

    @Override
    public void badSuccess() {
        data.get(position).badNum++;
        ((SingleAdapter<DynamicVo>) adapter).setData(data);
    }

    @Override
    public void badFail(String msg) {
        toast("操作失败，请稍后重试");
    }

    @Override
    public void commentSuccess() {
        data.get(position).commentNum++;
        ((SingleAdapter<DynamicVo>) adapter).setData(data);
    }

    @Override
    public void commentFail(String msg) {
        toast("操作失败，请稍后重试");
    }

    public class ItemPresenter implements BaseItemPresenter{
        public void onItemClick(View v){
            // The cast requires each clickable view to carry its DynamicVo as tag. indexOf then
            // finds the item's index in data using equals.
            item= (DynamicVo) v.getTag();
            switch (v.getId()){
                case R.id.comment_tv:    //评论
                    position=data.indexOf(item);
                    data.get(position).commentNum++;
                    ((SingleAdapter<DynamicVo>) adapter).setData(data);
                    break;
                case R.id.bad_tv:    //差评
                    position=data.indexOf(item);
                    data.get(position).badNum++;
                    ((SingleAdapter<DynamicVo>) adapter).setData(data);
                    break;
                case R.id.good_tv:   //点赞
                    position=data.indexOf(item);
                    data.get(position).goodNum++;
                    ((SingleAdapter<DynamicVo>) adapter).setData(data);
                    break;
                // Any other view id only shows a toast.
                default:
                    toast("跳转");
                    break;
            }
        }
    }
}
