/*
 * Lets the user pick a duration from a list and shows the choice in timeTv. initData fills data
 * with eight preset labels and hands the list to a SingleAdapter bound to the layout. Tapping
 * timeTv shows the list; tapping an item marks it as the only selected one, copies its label into
 * timeTv and hides the list again. The OK click goes to the outside Presenter, which reads the
 * label with getSetTime.
 */
package com.lanvolia.bihu.widget;

import android.content.Context;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.WidgetLayoutDialogSetTimeBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.presenter.base.dialog.BaseDialog;
import com.lanvolia.bihu.util.EmptyOrNoneUtil;
import com.lanvolia.bihu.vo.widget.TimeVo;

import java.util.ArrayList;
import java.util.List;

/**设置时间的控件*/
public class DialogSetTime extends BaseDialog<WidgetLayoutDialogSetTimeBinding> {
    private Presenter presenter;

    private List<TimeVo> data;
    private SingleAdapter adapter;//时间的适配器

    public DialogSetTime(Context context) {
        super(context);
    }

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.widget_layout_dialog_set_time;
    }

    @Override
    protected void convertVM() {

    }

    /**
     * Returns whatever timeTv shows: the last chosen label, or the layout's initial text if
     * nothing has been picked.
     */
    public String getSetTime() {
        return binding.timeTv.getText().toString();
    }

    @Override
    protected void addContainerView() {

    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        fillData();
        initAdapter();
    }

    @Override
    protected void setListener() {
        // adapter is created in initData, so this line relies on initData having run first; if
        // adapter is still null, this line throws a NullPointerException.
        adapter.setItemPresenter(new ItemPresenter());
        binding.setPresenter(new LocalPresenter());
    }

    public class LocalPresenter {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cancel_tv:
                    DialogSetTime.this.dismiss();
                    break;
                case R.id.ok_tv:
                    if (presenter != null) {
                        presenter.onClick(v);
                    }
                    break;
                case R.id.time_tv:
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public class ItemPresenter implements BaseItemPresenter {
        public void onItemClick(TimeVo item) {
            // indexOf compares with equals, so item must be an element of the current data. All
            // flags are cleared first so that only one item stays selected.
            int position = data.indexOf(item);
            for (TimeVo vo : data) {
                vo.isSelected = false;
            }
            data.get(position).isSelected = true;
            adapter.notifyDataSetChanged();
            binding.timeTv.setText(item.time);
            binding.recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    protected void releaseMemory() {
        data = null;
        presenter = null;
    }

    /**
     * The assignments below index 0 to 7 directly, so the loop must create at least eight items.
     */
    private void fillData() {
        for (int i = 0; i < 8; i++) {
            TimeVo item = new TimeVo();
            data.add(item);
        }
        data.get(0).time = "1小时";
        data.get(1).time = "12小时";
        data.get(2).time = "24小时";
        data.get(3).time = "3天";
        data.get(4).time = "5天";
        data.get(5).time = "10天";
        data.get(6).time = "15天";
        data.get(7).time = "30天";
    }

    private void initAdapter() {
        adapter = new SingleAdapter<TimeVo>(getContext(), R.layout.widget_adapter_dialog_set_time_item, false, true);
        adapter.setData(data);
        binding.setAdapter(adapter);
    }

    public void setPresenter(Presenter presenter) {
        this.presenter = presenter;
    }

    public void setData(List<TimeVo> ds) {
        // A null or empty list is ignored and the preset labels stay. A non-empty list replaces
        // data by reference, so ItemPresenter works on the caller's list from then on.
        if (EmptyOrNoneUtil.isEmptyList(ds)) {
            return;
        }

        data = ds;
        adapter.setData(data);
    }

}
