/*
 * Shows a popup with two four-column grids of SectionVo items: a "focus" list and a "hot" list. An
 * edit mode can be toggled; in it, focus items are reordered by long-press drag and items move
 * between the two lists. The constructor inflates the layout, builds the popup and the adapters,
 * then wires the listeners, while the lists themselves arrive later through setFocusData and
 * setHotData. Taps store the tapped item in temp and send subscribe or cancel requests to an
 * OnSectionModifyListener. The caller then calls addSectionItem or deleteSectionItem, which move
 * temp between the adapters.
 */
package com.lanvolia.bihu.presenter.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.HomeAdapterCommunityModifyItemBinding;
import com.lanvolia.bihu.delegate.BaseItemPresenter;
import com.lanvolia.bihu.delegate.OnClickListener;
import com.lanvolia.bihu.delegate.OnDragActionListener;
import com.lanvolia.bihu.delegate.OnItemTouchListener;
import com.lanvolia.bihu.delegate.OnSectionModifyListener;
import com.lanvolia.bihu.presenter.base.BaseApplication;
import com.lanvolia.bihu.presenter.base.adapter.BaseItemClickHelper;
import com.lanvolia.bihu.presenter.base.adapter.BingViewHolder;
import com.lanvolia.bihu.presenter.base.adapter.SingleAdapter;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.vo.home.SectionVo;

import java.util.Collections;
import java.util.List;

public class SectionPopupWindow implements View.OnClickListener, OnDragActionListener {

    private RecyclerView focus_rv;
    private RecyclerView hot_rv;
    private TextView modify_tv;
    private SingleAdapter focusAdapter;
    private SingleAdapter hotAdapter;
    private boolean isModifyState;
    private List<SectionVo> focusData;
    private List<SectionVo> hotData;
    private OnClickListener listener;
    private OnSectionModifyListener modifyListener;
    /**
     * The item last tapped in either grid; addSectionItem and deleteSectionItem act on it, so they
     * only make sense after a tap has set it.
     */
    private SectionVo temp;
    private com.lanvolia.bihu.delegate.ItemPresenter presenter;
    private PopupWindow pop;
    private View content;

    public SectionPopupWindow(View content) {
        this.content = content;
        init();
    }

    /**
     * Order matters: findView assigns the views that the layout managers and adapters are attached
     * to, and setListener needs both adapters to exist already.
     */
    private void init() {
        findView();
        initLayoutManager();
        initFocusAdapter();
        initHotAdapter();
        setListener();
    }

    private void findView() {
        View v = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.widget_layout_section, null, false);
        modify_tv = v.findViewById(R.id.modify_tv);
        focus_rv = v.findViewById(R.id.recyclerview);
        hot_rv = v.findViewById(R.id.hot_recyclerview);
        v.findViewById(R.id.bg_ll).setOnClickListener(this);
        initPop(v);
    }

    private void initPop(View v) {
        pop = new PopupWindow(BaseApplication.getContext());
        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setHeight(ScreenUtil.getScreenHeight() - 210);
        // Touches outside do not dismiss the popup; closing goes through a tap on bg_ll, which
        // notifies the close listener.
        pop.setOutsideTouchable(false);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setContentView(v);
        pop.setTouchable(true);
        pop.setAnimationStyle(R.style.sectionPopAnimation);
    }

    private void setListener() {
        modify_tv.setOnClickListener(this);
        focusAdapter.setItemPresenter(new ItemPresenter());
        focus_rv.addOnItemTouchListener(new BaseItemClickHelper(focus_rv) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Drag starts only in edit mode, for a position that exists in focusData, and for
                // an item flagged focused; the size check keeps get() in range when the touched
                // holder lies past the data.
                if (isModifyState && (vh.getLayoutPosition() + 1 <= focusData.size()) && focusData.get(vh.getLayoutPosition()).isFocused) {
                    focusAdapter.getItemTouchHelper().startDrag(vh);
                }
            }
        });
        focusAdapter.setOnDragActionListener(this);
        hotAdapter.setItemPresenter(new ItemPresenter());
    }

    private void initLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(BaseApplication.getContext(), 4);
        manager.setOrientation(RecyclerView.VERTICAL);
        focus_rv.setLayoutManager(manager);
        GridLayoutManager layoutManager = new GridLayoutManager(BaseApplication.getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        hot_rv.setLayoutManager(layoutManager);
    }


    private void initHotAdapter() {
        // hotData is still null here, since the constructor runs before setHotData, so the adapter
        // starts with no real data.
        hotAdapter = new SingleAdapter<>(BaseApplication.getContext(), R.layout.home_adapter_community_modify_item, false, false);
        hotAdapter.setData(hotData);
        hot_rv.setAdapter(hotAdapter);
    }

    private void initFocusAdapter() {
        focusAdapter = new SingleAdapter<>(BaseApplication.getContext(), R.layout.home_adapter_community_modify_item, false, false);
        focusAdapter.setData(focusData);
        focus_rv.setAdapter(focusAdapter);
        focusAdapter.setCustomDrag(isModifyState);
        focusAdapter.setOnItemTouchListener(new OnItemTouchListener() {
            @Override
            public boolean onSwipeItems(int fromPosition, int toPosition) {

                // Moves onto position 0 are refused, keeping the first focus item in place.
                // Otherwise the item travels by adjacent swaps: from 1 to 3 swaps (1,2) then
                // (2,3), shifting the items between back by one. The return value reports whether
                // the list was reordered.
                if (toPosition != 0 && toPosition <= focusData.size() + 1) {
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(focusData, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(focusData, i, i - 1);
                        }
                    }
                    return true;
                }

                return false;
            }

            @Override
            public void onDeleteItem(int position) {
            }
        });
        focusAdapter.initItemTouch(focus_rv);
    }

    /**
     * 删除分区时
     */
    public void deleteSectionItem() {
        // Moves temp from the focus grid to the front of the hot grid, with flags matching the
        // current mode; isFocused false lets it be subscribed again.
        focusAdapter.delete(temp);
        temp.isModifyState = isModifyState;
        temp.isFocused = false;
        hotAdapter.addItemAtFirst(temp);
    }

    /**
     * 添加分区时
     */
    public void addSectionItem() {
        // The contains check stops the same item being added twice if a subscribe is confirmed
        // more than once.
        if (!focusData.contains(temp)) {
            hotAdapter.delete(temp);
            temp.isModifyState = isModifyState;
            temp.isFocused = true;
            focusAdapter.addItem(temp);
        }
    }

    /**
     * Drops view, adapter and listener references. show and disappear check pop for null, so they
     * do nothing afterwards.
     */
    public void releaseMemory() {
        modify_tv = null;
        focus_rv = null;
        hot_rv = null;
        focusAdapter = null;
        hotAdapter = null;
        listener = null;
        modifyListener = null;
        temp = null;
        presenter = null;
        pop = null;
    }

    /**
     * Entering edit mode marks focus items from index 1 on as modifiable and focused, and marks
     * hot items unfocused; leaving reverses both. Index 0 is never touched, matching the drag rule
     * that keeps position 0 fixed.
     */
    private void showDeleteState(boolean isShow) {
        if (focusData.size() > 1)
            for (int i = 1; i < focusData.size(); i++) {
                focusData.get(i).isModifyState = isShow;
                focusData.get(i).isFocused = isShow;
            }
        for (SectionVo item : hotData) {
            item.isModifyState = isShow;
            item.isFocused = !isShow;
        }
    }

    private void changeModifyState() {
        // Flips the mode and redraws both grids wholesale, since every item's flags may have
        // changed.
        isModifyState = !isModifyState;
        showDeleteState(isModifyState);
        modify_tv.setText(isModifyState ? "确定" : "编辑");
        focusAdapter.setCustomDrag(isModifyState);
        focusAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
    }

    /**
     * 重置操作
     */
    public void reset() {
        // Same steps as changeModifyState, but always leaves edit mode off rather than toggling.
        isModifyState = false;
        showDeleteState(isModifyState);
        modify_tv.setText("编辑");
        focusAdapter.setCustomDrag(isModifyState);
        focusAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDragEndClearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only rows bound to the modify item layout are restyled. At drag end the light background
        // returns, and the listener is told through sortFinish that the focusData order may have
        // changed.
        if (viewHolder instanceof BingViewHolder && ((BingViewHolder) viewHolder).getViewHolder() instanceof HomeAdapterCommunityModifyItemBinding) {
            HomeAdapterCommunityModifyItemBinding binding = (HomeAdapterCommunityModifyItemBinding) ((BingViewHolder) viewHolder).getViewHolder();
            binding.contentTv.setBackgroundResource(R.drawable.background_gray_little_round);
            if (modifyListener != null) {
                modifyListener.sortFinish();
            }
        }
    }

    @Override
    public void onDragStartSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Darkens the picked-up row while it is dragged; onDragEndClearView restores it.
        if (viewHolder instanceof BingViewHolder && ((BingViewHolder) viewHolder).getViewHolder() instanceof HomeAdapterCommunityModifyItemBinding) {
            HomeAdapterCommunityModifyItemBinding binding = (HomeAdapterCommunityModifyItemBinding) ((BingViewHolder) viewHolder).getViewHolder();
            binding.contentTv.setBackgroundResource(R.drawable.background_gray_dark_little_round);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.modify_tv == v.getId()) {
            changeModifyState();
        } else if (R.id.bg_ll == v.getId()) {
            if (listener != null) {
                // A tap on the background reports 0 to the close listener.
                listener.onClick(0);
            }
        }
    }

    public void show() {
        // The isShowing check keeps a second call from showing the popup again while it is open.
        if (content != null && pop != null && !pop.isShowing()) pop.showAsDropDown(content);
    }

    public boolean isShow() {
        return pop.isShowing();
    }

    public void disappear() {
        if (content != null && pop != null && pop.isShowing()) pop.dismiss();
    }

    public void setFocusData(List<SectionVo> focusData) {
        // Both the field and the adapter get the list, because the swap code and showDeleteState
        // work on the field.
        this.focusData = focusData;
        focusAdapter.setData(focusData);
    }

    public void setHotData(List<SectionVo> hotData) {
        this.hotData = hotData;
        hotAdapter.setData(hotData);
    }

    public void setOnClickListener(OnSectionModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public void setOnCloseListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(com.lanvolia.bihu.delegate.ItemPresenter presenter) {
        this.presenter = presenter;
    }

    public class ItemPresenter implements BaseItemPresenter {

        /**
         * The view tag holds the SectionVo. The delete icon is checked first and always asks to
         * cancel the subscription. Otherwise, in edit mode an unfocused item asks to subscribe;
         * outside edit mode the tap goes to the external presenter.
         */
        public void onItemClick(View v) {
            temp = (SectionVo) v.getTag();
            if (R.id.delete_iv == v.getId()) {
                if (modifyListener != null) {
                    modifyListener.cancelSubscribe(temp.id);
                }
            } else if (isModifyState) {
                // An item named "热门" is never sent for subscription.
                if (!temp.isFocused && (modifyListener != null) && !"热门".equals(temp.name)) {
                    modifyListener.subscribe(temp.id);
                }
            } else if (presenter != null) {
                presenter.onItemClick(temp);
            }
        }
    }
}
