/*
 * Shows recommended sections and search results, and returns the one the user taps to the caller.
 * The caller's `sectionId` extra marks the matching entry as selected in either list. `isSearch`
 * records which list is on screen, so item taps index into the right one. Clearing the search box
 * switches back to recommendations. A tap returns `id` and `name`; any other exit returns an
 * intent without them.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivitySelectSectionBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.user.requestAction.SelectSectionAction;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.SectionVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 选择文章板块界面
 */

public class SelectSectionActivity
        extends BaseActivity<UserActivitySelectSectionBinding>
        implements SelectSectionAction.SelectSectionCallback, OnClickListener {
    //推荐社区列表集合
    private List<SectionVo> data;
    //搜索社区列表集合
    private List<SectionVo> searchData;
    //请求操作
    private SelectSectionAction action;
    //是否搜索，用于在点击的时候区分点击的是哪里的列表项
    private boolean isSearch;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_select_section;
    }

    @Override
    protected void findView() {
        setTitle("选择要发布的社区");
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        searchData = new ArrayList<>();

        initAdapter();

        // Recommendations are requested at once and arrive in `getRecommandSuccess`.
        action = new SelectSectionAction(stateModel, bindToLifecycle(), this);
        action.getRecommandSections();

        setTitleClickIntercept();
    }

    private void initAdapter() {
        adapter = new SingleAdapter<>(getApplicationContext(),
                R.layout.user_adapter_select_section_item, false, true);
        ((SingleAdapter) adapter).setData(data);
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter());
        // The search box's delete action calls `onClick(int)`, which switches back to
        // recommendations.
        binding.searchEt.setOnDeleteClcikListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {
    }

    @Override
    protected void releaseMemory() {
        data = null;
    }

    @Override
    public void onClick(View v) {
        // Every view other than the search button, such as title back, ends the screen without a
        // selection.
        if (R.id.search_tv == v.getId()) {
            if (TextUtils.isEmpty(binding.searchEt.getText().toString().trim())) {
                toast("请输入搜索内容");
            } else {
                action.searchSection(binding.searchEt.getText().toString().trim());
                hideOrShowInputMethod(binding.getRoot(), false);
            }
        } else {
            finishSelection(true, null);
        }
    }

    /**
     * 请求搜索社区成功后刷新搜索列表
     */
    @Override
    public void loadSuccess() {
        // When `isRefresh` is set, the recommendation list is cleared as well.
        if (isRefresh) {
            data.clear();
        }

        // Search results replace searchData. An empty result clears the list and sets state 22.
        // From here on the list shows searchData, so item clicks look it up.
        isSearch = true;
        if (!EmptyOrNoneUtil.isEmptyList(action.getSearchResult().data)) {
            searchData.clear();
            searchData.addAll(action.getSearchResult().data);
            findSelectedSection(true);

            ((SingleAdapter) adapter).setData(searchData);
        } else {
            searchData.clear();
            ((SingleAdapter) adapter).setData(searchData);
            setState(StateType.EMPTY_SEARCH);
        }
    }

    @Override
    public void loadException(Throwable e) {

    }



    /**
     * 查找之前选择的社区的索引，并将索引在存在的集合中设置为true,
     * 将来更新UI时好判断当前数据项的选择状态是true还是false,之前选
     * 择过的为true,之前未选择过的为false
     * @param isNew true，找的是搜索的结果；false，找的是默认的推荐结果
     */
    private void findSelectedSection(boolean isNew) {
        // The preselected id is read from the launching intent each time. Only the first matching
        // entry is marked, and no entry is unmarked.
        String sectionId = getIntent().getStringExtra("sectionId");

        if (!TextUtils.isEmpty(sectionId)) {
            if (isNew) {
                for (int i = 0, size = searchData.size(); i < size; i++) {
                    if (sectionId.equals(searchData.get(i).id)) {
                        searchData.get(i).isSelected = true;
                        break;
                    }
                }
            } else {
                for (int i = 0, size = data.size(); i < size; i++) {
                    if (sectionId.equals(data.get(i).id)) {
                        data.get(i).isSelected = true;
                        break;
                    }
                }
            }
        }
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
    public void getRecommandFail(String msg) {
        toast(msg);
    }

    @Override
    public void getRecommandSuccess() {
        //推荐社区列表
        if (!EmptyOrNoneUtil.isEmptyList(action.getRecommandSectionsResult().data)) {

            // Appends to `data` and then marks the preselected entry before the list is drawn.
            data.addAll(action.getRecommandSectionsResult().data);
            findSelectedSection(false);
            ((SingleAdapter) adapter).setData(data);
        }
    }

    @Override
    public void onClick(int position) {
        // Also clears any empty-search state and sets `isSearch` back so taps index into `data`.
        setState(StateType.NORMAL);
        //恢复推荐列表
        ((SingleAdapter) adapter).setData(data);
        isSearch = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //登录界面登录完之后返回信号
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            // Reloads the user info after a login finished on the login screen.
            getUserInfo();
        }

    }

    /**
     * 完成选择，将选择的板块信息返回到调用者那里，并销毁界面
     * @param isBack true 时不返回板块信息
     */
    private void finishSelection(boolean isBack, SectionVo item) {
        // A result is always set with `RESULT_CODE`. `PublishActivity` tells a choice from a plain
        // exit by whether the `id` extra is present.
        Intent data = new Intent();
        //选择后的数据返回到前界面
        if (!isBack) {
            data.putExtra("id", item.id);
            // The section's `code` is returned as `name` and shown as the label by the caller.
            data.putExtra("name", item.code);
        }
        setResult(Constants.RESULT_CODE, data);

        finish();
    }

    public class ItemPresenter implements BaseItemPresenter {

        /**
         * The index comes from the list currently shown. It is marked selected and that row
         * redrawn before the result is returned.
         */
        public void onItemClick(SectionVo item) {
            int currIndex;

            if (isSearch) {
                currIndex = searchData.indexOf(item);
                searchData.get(currIndex).isSelected = true;
            } else {
                currIndex = data.indexOf(item);
                data.get(currIndex).isSelected = true;
            }

            adapter.notifyItemChanged(currIndex);

            finishSelection(false, item);
        }
    }
}
