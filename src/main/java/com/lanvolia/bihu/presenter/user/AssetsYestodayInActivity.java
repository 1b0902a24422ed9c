/*
 * Shows a yesterday-earnings list filled with five fixed sample entries. initData creates the
 * list, fills it, and then hands it to a SingleAdapter that the binding displays with the item
 * layout.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityYestodayInBinding;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.YestodayInAction;
import com.lanvolia.bihu.vo.user.YestodayInVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用:昨日收益页面
 */
public class AssetsYestodayInActivity extends BaseActivity<UserActivityYestodayInBinding> {

    private List<YestodayInVo> data;
    private YestodayInAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_yestoday_in;
    }

    @Override
    protected void releaseMemory() {
        this.data=null;
        action=null;
    }

    @Override
    protected void findView() {
        setTitle("昨日收益");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
    }

    private void fillData(){
        // Every entry gets the same time and an amount built from its index: i=0 gives "+10,000",
        // i=4 gives "+50,000".
        for (int i=0;i<5;i++){
            YestodayInVo vo=new YestodayInVo();
            vo.time="2020/12/12";
            vo.amount="+"+(i+1)+"0,000";
            data.add(vo);
        }
        // Titles are set by index, so this relies on the loop above having made exactly five
        // entries.
        data.get(0).title="邀请领取";
        data.get(1).title="锁币奖励";
        data.get(2).title="文章评论";
        data.get(3).title="点赞奖励";
        data.get(4).title="实名登录";
    }

    private void initAdapter(){
        // The inherited adapter field is cast to SingleAdapter to receive the list, and the
        // binding then shows it.
        adapter = new SingleAdapter<YestodayInVo>(getApplicationContext(),R.layout.user_adapter_assets_yestoday_in_item,false,true);
        ((SingleAdapter)adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    public void onClick(View v) {
    }
}
