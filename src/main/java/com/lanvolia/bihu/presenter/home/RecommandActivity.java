/*
 * Activity that supplies its layout resource and a layout manager setting to BaseActivity. Its
 * other lifecycle hooks and its click handler have empty bodies.
 */
package com.lanvolia.bihu.presenter.home;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.home.requestAction.RecommandAction;
import com.lanvolia.bihu.vo.home.RecommandVo;

import java.util.List;

public class RecommandActivity extends BaseActivity {

    private List<RecommandVo> data;
    private RecommandAction action;

    @Override
    protected void initBeforeSetLayoutRes() {
        // Runs before the layout is set and passes the two flags and the count 3 straight to the
        // base class.
        setLayoutManager(false, true,3);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.home_activity_recommand;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {

    }
}
