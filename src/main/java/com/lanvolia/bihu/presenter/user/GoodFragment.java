/*
 * Lists the user's goods entries in a lazily loading fragment. initData builds the list, adapter
 * and action, then sets isReady, and lazyLoad sends the first request for the current page. A
 * refresh restarts at page 0. loadSuccess clears the list on a refresh, appends results, and keeps
 * load-more on while fewer entries are held than the reported count. It shows the empty state when
 * the list stays empty. Tapping an item shows its name as a toast.
 */
package com.lanvolia.bihu.presenter.user;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentGoodBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.user.requestAction.GoodAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.user.GoodVo;

import java.util.ArrayList;
import java.util.List;

public class GoodFragment extends BaseFragment<UserFragmentGoodBinding>
        implements BaseLoadResultCallback{
    private GoodAction action;
    private List<GoodVo> data;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_good;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        // isLazyLoad is set first; isReady is set last, after action exists, since lazyLoad calls
        // action.getGoods.
        isLazyLoad=true;
        data=new ArrayList<>();
        initAdapter();
        getUserInfo();
        action=new GoodAction(stateModel,bindToLifecycle(),this);
        isReady=true;
    }

    private void fillData() {
        for (int i=0;i<20;i++){
            GoodVo item=new GoodVo();
            item.name="skmckjdsznvcjbdhzjkvn,cnmzjnlnl"+i;
            item.createTime=(9+i)+"分钟前";
            item.money=25.25f+i;
            data.add(item);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Requests the current page after the base class's lazy-load handling has run.
        action.getGoods(userId,token,page);
    }

    private void initAdapter() {
        adapter=new SingleAdapter<GoodVo>(getFragmentContext(),R.layout.user_adapter_good_item,false,true);
        ((SingleAdapter<GoodVo>) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh=isRefresh;
        // Unlike a load-more, a refresh always asks for page 0 again.
        page=0;
        action.getGoods(userId,token,page);
    }

    @Override
    protected void releaseMemory() {
        action=null;
        // The adapter is released along with the action and data.
        adapter=null;
        data=null;
    }

    public class ItemPresenter implements BaseItemPresenter{
        public void onItemClick(GoodVo item){
            toast(item.name);
        }
    }

    @Override
    public void loadSuccess() {
        if (isRefresh){
            data.clear();
        }
        // When a page comes back empty, the list, the page counter and the load-more flag all stay
        // unchanged.
        if (!EmptyOrNoneUtil.isEmptyList(action.getGoodsResult().data)){
            // With a count of 45 and 20 entries held, load-more stays on; once 45 are held, it
            // turns off.
            data.addAll(action.getGoodsResult().data);
            //设置是否加载更多
            setLoadMoreEnable(data.size()<action.getGoodsResult().count);
            //设置表单
            ((SingleAdapter<GoodVo>) adapter).setData(data);
            page++;
        }
        //设置状态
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
        toast(msg);
    }
}
