/*
 * Shows the user's article summaries in a multi-type list, choosing one of four item layouts from
 * each AbstractVo's type field, with a footer type for any other item. initData creates the
 * backing list, then the adapter over it, then the request action that calls back into loadSuccess
 * and loadFail. Clicks on any child view go through one ItemPresenter. It reads the clicked view's
 * tag to find the article and stores that article's index in the shared position field, which the
 * delete dialog later uses to remove the row. Likes and follows are flipped between 0 and 1 in the
 * list and redrawn in place.
 */
package com.lanvolia.bihu.presenter.user;

import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentAbstractBinding;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.adapter.MultipleAdapter;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.home.requestAction.AbstractAction;
import com.lanvolia.bihu.state.AbstractItemType;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.state.StateType;
import com.lanvolia.bihu.state.ViewType;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;
import com.lanvolia.bihu.widget.DialogInput;
import com.lanvolia.bihu.widget.DialogSetTime;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseFragment<UserFragmentAbstractBinding>
        implements AbstractAction.AbstractCallback {

    /**
     * Request action; its result is read in loadSuccess through getAbstractsResult().
     */
    private AbstractAction action;
    private List<AbstractVo> data;
    /**
     * Kept so loadSuccess can pass the same view-type rule again when it resets the adapter's
     * data.
     */
    private MultiViewTyper typer;
    private DialogSetTime setTimeDialog;
    /**
     * Index in data of the article whose child view was clicked last. It is set before any dialog
     * opens, so dialog callbacks act on that row; it is -1 when the tagged article is not in the
     * list.
     */
    private int position;
    private DialogInput inputDialog;
    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_abstract;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        // The list must exist before initAdapter, because setData hands this same list to the
        // adapter.
        data = new ArrayList<>();
        initAdapter();
        // The action's callbacks touch data and adapter, so it is built after both.
        action = new AbstractAction(stateModel, bindToLifecycle(), this);
    }

    public void setOnScrollListener(){

    }

    private void initAdapter() {
        adapter = new MultipleAdapter<>(getFragmentContext());
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS, R.layout.abstract_manager_adapter_pics_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE, R.layout.abstract_manager_adapter_pic_large_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_SMALL, R.layout.abstract_manager_adapter_pic_small_item);
        ((MultipleAdapter) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT, R.layout.abstract_manager_adapter_txt_item);
        ((MultipleAdapter) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // Any item that is not an AbstractVo, such as a footer entry, gets
                // ViewType.FOOTER.
                return item instanceof AbstractVo ? ((AbstractVo) item).type : ViewType.FOOTER;
            }
        });
        binding.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        adapter.setItemPresenter(new ItemPresenter() {
            @Override
            public void onItemClick(Object item) {
                // The clicked child view arrives as the item, and its tag carries the AbstractVo
                // of its row.
                AbstractVo vo = (AbstractVo) ((View) item).getTag();
                position = data.indexOf(vo);
                switch (((View) item).getId()) {
                    case R.id.pic_iv:
                        openWithAnimation(UserInfoActivity.class,AnimationType.RIGHT_IN);
                        break;
                    case R.id.delete_iv:
                        showDeleteDialog();
                        break;
                    case R.id.money_tv:
                        toast("当前文章的价值约为" + vo.money);
                        break;
                    case R.id.set_iv:
                        showSetTimeDialog();
                        break;
                    case R.id.good_tv:
                        // (up + 1) % 2 flips the flag, e.g. 0 becomes 1 and 1 becomes 2 % 2 = 0;
                        // notifyItemChanged rebinds only that row.
                        data.get(position).up = (vo.up + 1)%2;
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.comment_tv:
                        toast("评价");
                        break;
                    case R.id.focus_tv:
                        // Same 0/1 toggle as the like flag, applied to follow.
                        data.get(position).follow = (vo.follow + 1)%2;
                        adapter.notifyItemChanged(position);
                        break;
                    default:
                        toast("跳转到文章详情页");
                        break;
                }
            }
        });
    }

    /**
     * The dialog is built on first use and reused; its listener reads position at click time, so
     * it removes whichever row was clicked last.
     */
    private void showDeleteDialog() {
        if (inputDialog == null) {
            inputDialog = new DialogInput(getFragmentContext());
            inputDialog.setTitle("删除该文章");
            inputDialog.setPresenter(new Presenter() {
                @Override
                public void onClick(View v) {
                    if (R.id.ok_tv == v.getId()) {
                        toast("删除文章");
                        ((MultipleAdapter) adapter).remove(position);
                    }
                    // Any click in the dialog, OK or not, closes it.
                    inputDialog.dismiss();
                }
            });
        }
        inputDialog.show();
    }

    /**
     * Built once and reused like the delete dialog.
     */
    private void showSetTimeDialog() {
        if (setTimeDialog == null) {
            setTimeDialog = new DialogSetTime(getFragmentContext());
            setTimeDialog.setPresenter(new Presenter() {
                @Override
                public void onClick(View v) {
                    // Only OK with a non-empty chosen time shows that time; other clicks just
                    // close the dialog.
                    if (R.id.ok_tv == v.getId() && !TextUtils.isEmpty(setTimeDialog.getSetTime())) {
                        toast(setTimeDialog.getSetTime());
                    }
                    setTimeDialog.dismiss();
                }
            });
        }
        setTimeDialog.show();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
        // Paging restarts from 0 on every refresh call.
        page = 0;
    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void loadSuccess() {
        // On refresh the old rows are dropped first, so the new page replaces them instead of
        // being appended.
        if (isRefresh) {
            data.clear();
        }
        // An empty or missing page adds nothing and leaves page unchanged; a non-empty one is
        // appended, the adapter is given the list again, and page advances by one.
        if (!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
            data.addAll(action.getAbstractsResult().data.list);
            ((MultipleAdapter) adapter).setData(data, typer);
            page++;
        }
        // The empty state is shown only when no rows remain after merging, e.g. a refresh that
        // returns an empty list.
        if (data.size() == 0) {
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
    public void goodFail(String msg) {

    }

    @Override
    public void goodSuccess() {

    }

}
