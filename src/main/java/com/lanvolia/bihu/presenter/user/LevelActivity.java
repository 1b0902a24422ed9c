/*
 * Shows a fixed screen of point-earning rules and point ranges per level. initData builds a flat
 * list of LevelVo rows in fillData, then initAdapter wraps it in a MultipleAdapter whose typer
 * picks a layout for each row from its isTitle value. The list is bound through the binding's
 * adapter property and no request is ever made, so pull-to-refresh only stops its spinner.
 * releaseMemory drops the adapter, list and typer.
 */
package com.lanvolia.bihu.presenter.user;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserActivityLevelBinding;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.vo.user.LevelVo;

import java.util.ArrayList;
import java.util.List;

public class LevelActivity extends BaseActivity<UserActivityLevelBinding> {
    private List<LevelVo> data;
    private MultiViewTyper typer;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_level;
    }

    @Override
    protected void findView() {
        setTitle("积分等级");
    }

    @Override
    protected void initData() {
        // The list must exist before fillData adds to it, and the adapter is built after filling
        // because setData takes this same list.
        data = new ArrayList<>();
        fillData();
        initAdapter();
        binding.setAdapter(adapter);
        binding.svView.scrollBy(0, 10);
    }

    /**
     * Builds 14 rows in display order: a heading, four earning rules, a second heading, then one
     * column-header row and seven level rows.
     */
    private void fillData() {
        LevelVo item = new LevelVo();
        item.name = "如何获得日常积分";
        item.isTitle = 0;
        // backgroundColor 2 marks heading rows, while body rows alternate between 0 and 1 through
        // i % 2.
        item.backgroundColor = 2;
        data.add(item);
        for (int i = 0; i < 4; i++) {
            LevelVo levelVo = new LevelVo();
            if (i == 0) {
                levelVo.name = "登录";
                levelVo.content = "每天登录+2";
            } else if (1 == i) {
                levelVo.name = "发帖";
                levelVo.content = "每天发帖+10";
            } else if (2 == i) {
                levelVo.name = "评论";
                levelVo.content = "评论一次+1";
            } else {
                levelVo.name = "回复";
                levelVo.content = "回复+1";
            }
            // For example, i = 0 gives 0 and i = 1 gives 1, so neighbouring rule rows get
            // different backgrounds.
            levelVo.backgroundColor = i % 2;
            levelVo.isTitle = 1;
            data.add(levelVo);
        }

        LevelVo item1 = new LevelVo();
        item1.name = "积分等级";
        item1.isTitle = 0;
        item1.backgroundColor = 2;
        data.add(item1);
        // Row i = 0 is the column header of the level table, and rows 1 to 7 carry one point range
        // each.
        for (int i = 0; i < 8; i++) {
            LevelVo levelVo = new LevelVo();
            if (i == 0) {
                levelVo.name = "等级";
                levelVo.content = "积分数";
            } else if (1 == i) {
                levelVo.content = "0~50";
            } else if (2 == i) {
                levelVo.content = "50~200";
            } else if (3 == i) {
                levelVo.content = "200~600";
            } else if (4 == i) {
                levelVo.content = "600~1200";
            } else if (5 == i) {
                levelVo.content = "1200~2400";
            } else if (6 == i) {
                levelVo.content = "2400~4800";
            } else if (7 == i) {
                levelVo.content = "4800~9600";
            }
            // Row 0 keeps its own header name, and every other row is named from its index: i = 1
            // gives "L0" with "0~50", and i = 7 gives "L6" with "4800~9600".
            if (i > 0) {
                levelVo.name = "L" + (i - 1);
            }
            levelVo.backgroundColor = i % 2;
            levelVo.isTitle = 1;
            data.add(levelVo);
        }
    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getApplicationContext());
        // view types: 564 = section title, 837 = row item
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.TITLE, R.layout.user_adapter_level_title);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(ViewType.ITEM, R.layout.user_adapter_level_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // isTitle 0 maps to TITLE, 1 maps to ITEM, and any other value maps to FOOTER;
                // fillData only produces 0 and 1.
                return ((LevelVo) item).isTitle == 0 ? ViewType.TITLE : (1 == ((LevelVo) item).isTitle ? ViewType.ITEM : ViewType.FOOTER);
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Nothing is reloaded on this screen, so the refresh indicator is switched off at once.
        binding.refresh.setRefreshing(false);
    }

    @Override
    protected void releaseMemory() {
        // Clears the references held for the adapter, the list and the typer.
        adapter = null;
        data = null;
        typer = null;
    }
}
