/*
 * Fragment that lists AbstractVo articles in a MultipleAdapter, picking each row's layout by the
 * item's type. The action loads pages and calls loadSuccess, which appends results to the shared
 * data list, clears the list first on a refresh, and shows the EMPTY state when nothing remains.
 * Item clicks record the row in position. The lazily built delete and set-time dialogs then act on
 * that same position. Like and follow taps flip local flags and redraw one row.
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

public class BillBoardFragment extends BaseFragment<UserFragmentAbstractBinding> implements AbstractAction.AbstractCallback {

    /**
     * Backing list handed to the adapter through setData. A refresh clears it, and later pages
     * append to it.
     */
    private List<AbstractVo> data;
    /**
     * Index in data of the last clicked item. The click handler writes it, and the delete dialog
     * reads it when OK is tapped.
     */
    private int position;
    private AbstractAction action;
    private DialogInput inputDialog;
    private DialogSetTime setTimeDialog;
    /**
     * Kept so that loadSuccess can pass the same type mapping each time it resets the adapter
     * data.
     */
    private MultiViewTyper typer;

    public BillBoardFragment() {
    }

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
        data = new ArrayList<>();

        initAdapter();
        action = new AbstractAction(stateModel, bindToLifecycle(), this);
    }

    private void initAdapter() {
        // adapter is an inherited field. Each addViewTypeAndLayout below maps one AbstractItemType
        // to its row layout before setData binds the list.
        adapter = new MultipleAdapter<>(getFragmentContext());
        ((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PICS,
                R.layout.abstract_manager_adapter_pics_item);
        ((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_LARGE,
                R.layout.abstract_manager_adapter_pic_large_item);
        ((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_PIC_SMALL,
                R.layout.abstract_manager_adapter_pic_small_item);
        ((MultipleAdapter<AbstractVo>) adapter).addViewTypeAndLayout(AbstractItemType.ABSTRACT_ITEM_TXT,
                R.layout.abstract_manager_adapter_txt_item);
        ((MultipleAdapter<AbstractVo>) adapter).setData(data, typer = new MultiViewTyper() {
            @Override
            public int getViewType(Object item) {
                // For example, an AbstractVo whose type is ABSTRACT_ITEM_TXT gets the text layout.
                // Any object that is not an AbstractVo maps to ViewType.FOOTER.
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
                // The clicked child view carries its AbstractVo as its tag. indexOf returns -1
                // when that item is no longer in data.
                AbstractVo vo = (AbstractVo) ((View) item).getTag();
                position = data.indexOf(vo);
                switch (((View) item).getId()) {
                    case R.id.pic_iv:
                        openWithAnimation(UserInfoActivity.class, AnimationType.RIGHT_IN);
                        break;
                    case R.id.money_tv:
                        toast("当前文章的价值约为" + vo.money);
                        break;
                    case R.id.good_tv:
                        // (up + 1) % 2 flips between 0 and 1: up 0 becomes 1, and 1 becomes 0.
                        // notifyItemChanged then rebinds only that row.
                        data.get(position).up = (vo.up + 1) % 2;
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.comment_tv:
                        toast("评价");
                        break;
                    case R.id.delete_iv:
                        showDeleteDialog();
                        break;
                    case R.id.set_iv:
                        showSetTimeDialog();
                        break;
                    case R.id.focus_tv:
                        // Same toggle as the like count, applied to the follow flag.
                        data.get(position).follow = (vo.follow + 1) % 2;
                        adapter.notifyItemChanged(position);
                        break;
                    default:
                        toast("跳转到文章详情页");
                        break;
                }
            }
        });
    }

    private void showDeleteDialog() {
        // Built once and then reused. The OK handler reads position at tap time, so it always
        // removes whichever item was clicked last.
        if (null == inputDialog) {
            inputDialog = new DialogInput(getFragmentContext());
            inputDialog.setTitle("删除该文章");
            inputDialog.setPresenter(new Presenter() {
                @Override
                public void onClick(View v) {
                    if (R.id.ok_tv == v.getId()) {
                        toast("删除文章");
                        ((MultipleAdapter) adapter).remove(position);
                    }
                    inputDialog.dismiss();
                }
            });
        }
        inputDialog.show();
    }

    private void showSetTimeDialog() {
        if (null == setTimeDialog) {
            setTimeDialog = new DialogSetTime(getFragmentContext());
            setTimeDialog.setPresenter(new Presenter() {
                @Override
                public void onClick(View v) {
                    if (R.id.ok_tv == v.getId()) {
                        // Only a non-empty time is shown. Any other button just dismisses the
                        // dialog.
                        if (!TextUtils.isEmpty(setTimeDialog.getSetTime())) {
                            toast(setTimeDialog.getSetTime());
                        }
                    }
                    setTimeDialog.dismiss();
                }
            });
        }
        setTimeDialog.show();
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // Resets paging to the first page. loadSuccess checks isRefresh to decide whether to clear
        // data before appending.
        this.isRefresh = isRefresh;
        page = 0;
    }

    @Override
    protected void releaseMemory() {
    }

    @Override
    public void loadSuccess() {
        if (isRefresh) {
            data.clear();
        }
        // page advances only when a non-empty list arrives, so an empty response leaves the
        // counter where it was.
        if (!EmptyOrNoneUtil.isEmptyList(action.getAbstractsResult().data.list)) {
            data.addAll(action.getAbstractsResult().data.list);
            ((MultipleAdapter<AbstractVo>) adapter).setData(data, typer);
            page ++;
        }

        // For example, a refresh that returns no items clears data, leaves it empty, and shows
        // EMPTY. A later page that comes back empty keeps the existing rows and sets no state.
        if (0 == data.size()) {
            setState(StateType.EMPTY);
        }
    }

    @Override
    public void loadException(Throwable throwable) {
    }

    @Override
    public void login() {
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
