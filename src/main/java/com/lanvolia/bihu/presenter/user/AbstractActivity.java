/*
 * Lists the current user's own articles, paged through AbstractAction into a multi-layout adapter.
 * initData builds the adapter over the data list and requests the current page. AbstractAction
 * then calls loadSuccess, which sets each item's layout type with translate, appends the items and
 * advances page. Tapping the like area sends a like request. Any other tap opens
 * AbstractDetailActivity for a result, and a returned "update" flag removes the tapped row. A
 * FinishActivityReceiver is registered for the activity's lifetime, and onResume reloads from page
 * 1 once a first load has finished.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.broadcastReceiver.FinishActivityReceiver;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityAbstractBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.home.AbstractDetailActivity;
import com.lanvolia.bihu.presenter.home.GoodPopupWindow;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractAction;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心中的所写文章的列表
 */
public class AbstractActivity extends BaseActivity<UserActivityAbstractBinding> implements AbstractAction.AbstractCallback {
    /**
     * Backing list handed to the adapter. data.size(), data.get and indexOf read it after the
     * adapter adds rows, so it must stay the list the adapter fills.
     */
    private List<AbstractVo> data;
    private MultiViewTyper typer;
    private AbstractAction action;
    private GoodPopupWindow goodPopupWindow;
    /**
     * Index of the last tapped item, reused by goodSuccess and onActivityResult. indexOf makes it
     * -1 when the tapped item is not in data.
     */
    private int position;
    private FinishActivityReceiver finishActivityReceiver;
    private IntentFilter filter;
    /**
     * Becomes true after the first load succeeds or fails; until then onResume skips its reload.
     */
    private boolean isLoaded;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_abstract;
    }

    @Override
    protected void findView() {
        setTitle("文章");
        setTitleMoreHelpText("写文章");

        finishActivityReceiver = new FinishActivityReceiver();
        filter = new IntentFilter();
        filter.addAction("com.lanvolia.bihu.presenter.main.SetPasswordActivity");
        // Registered here and unregistered in onDestroy; the two calls must stay paired or the
        // receiver leaks.
        registerReceiver(finishActivityReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(finishActivityReceiver);
        finishActivityReceiver = null;
        filter = null;
    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        initAdapter();

        getUserInfo();

        action = new AbstractAction(stateModel, bindToLifecycle(), this);
        action.getAbstracts(userId, token, page);
    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getApplicationContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.abstract_adapter_pics_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.abstract_adapter_pic_large_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.abstract_adapter_txt_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // Items that are not AbstractVo, such as the footer, get ViewType.FOOTER; article
                // items use the type that translate assigned.
                int type = ViewType.FOOTER;
                if (item instanceof AbstractVo) {
                    type = ((AbstractVo) item).type;
                }
                return type;
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                // Each clicked view carries its AbstractVo as its tag.
                AbstractVo vo = (AbstractVo) ((View) item).getTag();
                position = data.indexOf(vo);
                Bundle d = new Bundle();
                switch (((View) item).getId()) {
                    case R.id.good_ll:
                        // The fourth argument is passed as null; the outcome arrives in
                        // goodSuccess or goodFail.
                        action.good(userId, token, String.valueOf(vo.id), null, String.valueOf(vo.userId));
                        break;
                    default:
                        d.putString("id", String.valueOf(vo.id));
                        d.putString("userId", String.valueOf(vo.userId));
                        d.putString("imageUrl", vo.getPicOne());
                        d.putString("title", vo.title);
                        d.putString("content", vo.snapcontent);
                        // Opened for a result so that onActivityResult can remove the row when the
                        // detail screen reports an update.
                        openForResultWithAnimation(d, AbstractDetailActivity.class, AnimationType.RIGHT_IN);
                        break;
                }
            }
        });
    }

    private void showGoodPop() {
        // The popup is created on first use and reused for later likes.
        if (goodPopupWindow == null) {
            goodPopupWindow = new GoodPopupWindow(binding.getRoot());
        }
        goodPopupWindow.show();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Only a pull refresh resets page to 1 and stops the spinner. Load-more keeps the current
        // page, and isRefresh tells loadSuccess whether to clear first.
        if (isRefresh) {
            page = 1;
            binding.refresh.setRefreshing(false);
        }
        action.getAbstracts(userId, token, page);
    }

    @Override
    protected void releaseMemory() {
        data = null;
        action = null;
        typer = null;
        if (goodPopupWindow != null) {
            goodPopupWindow.releaseMemory();
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.title_more_help == v.getId()) {
            openWithAnimation(PublishActivity.class, AnimationType.RIGHT_IN);
        }
    }

    /**
     * Sets each item's layout type from its comma-separated snapimage. For example, "a" gives 1,
     * "a,b" gives 2, "a,b,c" gives 2 with isShowThree set, and empty or null gives 3. A string
     * that starts with a comma, such as ",a", stays 1 because index must be above 0.
     */
    private void translate(List<AbstractVo> data) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(data.get(i).snapimage)) {
                data.get(i).type = 1;
                int index = data.get(i).snapimage.indexOf(",");
                if (index > 0) {
                    data.get(i).type = 2;
                    int lastIndex = data.get(i).snapimage.lastIndexOf(",");
                    // lastIndex > index holds only when there are at least two commas, that is,
                    // three or more images.
                    if (lastIndex > index) {
                        data.get(i).isShowThree = true;
                    }
                }
            } else {
                data.get(i).type = 3;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 and marks the load as a refresh, so loadSuccess clears the old rows
        // before adding the fresh ones.
        if (isLoaded && action != null) {
            page = 1;
            action.getAbstracts(userId, token, page);
            isRefresh = true;
        }
    }

    @Override
    public void loadSuccess() {
        // Only a refresh clears the rows; load-more appends to what is already shown.
        if (isRefresh) {
            ((MultipleAdapter) adapter).clear();
        }
        if (action.getAbstractsResult().data != null &&
                !EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
            translate(action.getAbstractsResult().data.list);
            ((MultipleAdapter) adapter).addAll(action.getAbstractsResult().data.list, typer);
            // Load-more stays on while fewer rows are shown than the total. For example, 20 shown
            // of 25 keeps it on, and 25 of 25 turns it off. page advances only when a non-empty
            // page arrived.
            setLoadMoreEnable(data.size() < action.getAbstractsResult().data.total);
            page++;
        }

        // The empty-articles state appears only when no rows are listed at all after this load.
        if (data.size() == 0) {
            setState(StateType.EMPTY_ABSTRACT);
        }
        isLoaded = true;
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
        isLoaded = true;
    }

    @Override
    public void goodFail(String msg) {
        // The server's "already liked" message is not shown; any other failure text is toasted.
        if (!"已经点过赞了".equals(msg)) {
            toast(msg);
        }
    }

    @Override
    public void goodSuccess() {
        showGoodPop();
        // up flips between 0 and 1 (0→1, 1→0), while ups always rises by one.
        data.get(position).up = (data.get(position).up + 1) % 2;
        data.get(position).ups++;
        adapter.notifyItemChanged(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ( Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }

        // This data is the returned Intent, which shadows the list field. The row removed is the
        // position captured at the tap.
        if ( data != null) {
            boolean update = data.getBooleanExtra("update", false);
            if ( update ) {
                ((MultipleAdapter) adapter).remove(position);
            }
        }
    }
}
