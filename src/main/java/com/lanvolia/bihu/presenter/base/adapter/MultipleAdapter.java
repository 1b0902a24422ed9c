/*
 * Multi-layout RecyclerView adapter that keeps two parallel lists, the data items and one view
 * type for each item. Every add, remove and change method edits both lists at the same indexes.
 * getItemViewType reads the type at a position, and onCreateViewHolder turns that type into a
 * layout through viewTypeToLayoutRelationship, so every stored type needs an entry in that map.
 * The setData methods reset both lists and adopt the caller's list as data. The add and addAll
 * methods append or insert items and send the matching insert notifications.
 */
package com.lanvolia.bihu.presenter.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.delegate.MultiViewTyper;
import com.lanvolia.bihu.state.ViewType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the raw BaseItemAdapter, so the inherited data is a raw List, and this class's own T
 * only types the arguments of some methods.
 */
public class MultipleAdapter<T> extends BaseItemAdapter {

    private ItemPresenter presenter;
    /**
     * Holds one entry per item in data, in the same order, and each entry is a key into the layout
     * map. Methods that take a layoutId store it here as the type, so that id must also be a key
     * in the map.
     */
    private List<Integer> viewTypes = new ArrayList<>();
    private HashMap<Integer, Integer> viewTypeToLayoutRelationship = new HashMap<>();

    public MultipleAdapter(Context context) {
        this(context, null);
    }

    public MultipleAdapter(Context context, HashMap<Integer, Integer> viewTypeToLayoutRelationship) {
        super(context, true);

        // The caller's entries are copied, not kept. The footer entry is put afterwards, so it
        // replaces any FOOTER entry passed in.
        if (viewTypeToLayoutRelationship != null && viewTypeToLayoutRelationship.size() != 0) {
            this.viewTypeToLayoutRelationship.putAll(viewTypeToLayoutRelationship);
        }

        //加载更多类型布局
        addViewTypeAndLayout(ViewType.FOOTER, R.layout.layout_footer);
    }


    /**
     * This takes an ItemPresenter and overloads the base setter rather than overriding it, so it
     * hands the presenter on to the base method, which binds it into the rows.
     */
    public void setItemPresenter(ItemPresenter presenter) {
        this.presenter = presenter;
        super.setItemPresenter(presenter);
    }

    /**
     * Appends a type with no item, so the caller must add the matching item to keep the two lists
     * aligned.
     */
    public void addViewType(int viewType) {
        viewTypes.add(viewType);
    }

    public void addViewTypeAndLayout(int viewType, int layoutId) {
        viewTypeToLayoutRelationship.put(viewType, layoutId);
    }

    /**
     * Clears every entry, including the footer mapping, so the new map must hold ViewType.FOOTER
     * or the lookup in onCreateViewHolder fails for the footer.
     */
    public void setAllViewTypeToLayoutRelationship(HashMap<Integer, Integer> viewTypeToLayoutRelationship) {
        this.viewTypeToLayoutRelationship.clear();
        this.viewTypeToLayoutRelationship.putAll(viewTypeToLayoutRelationship);
    }

    public void addAllViewTypeToLayoutRelationship(HashMap<Integer, Integer> viewTypeToLayoutRelationship) {
        this.viewTypeToLayoutRelationship.putAll(viewTypeToLayoutRelationship);
    }

    @Override
    public int getItemViewType(int position) {
        // Requires data to be non-null. Position data.size() is the footer, and other positions
        // read viewTypes, so a missing type entry throws IndexOutOfBoundsException.
        if (position == data.size()) {
            return ViewType.FOOTER;
        }
        return viewTypes.get(position);
    }

    /**
     * 设置所有item的布局模式
     *
     * @param datas
     * @param layoutId
     */
    public void setData(List datas, int layoutId) {
        // Zero passes this check; only a negative id throws. datas must not be null, since setAll
        // reads its size.
        if (layoutId >= 0) {
            clearDataAndViewTypes();
            setAll(datas, layoutId);
        } else {
            throw new IllegalArgumentException("--->item的布局资源未设置或者设置有误！<---");
        }
    }

    /**
     * 给每个item一一设置不同的布局模式
     *
     * @param datas
     * @param layoutIds
     */
    public void setData(List datas, List<Integer> layoutIds) {
        // layoutIds should match datas in size and order, because the list is appended whole as
        // the types.
        clearDataAndViewTypes();
        setAll(datas, layoutIds);
    }

    /**
     * 设置item多样式
     *
     * @param datas
     * @param multiViewTyper
     */
    public void setData(List datas, MultiViewTyper multiViewTyper) {
        // If either argument is null, the current rows are left untouched.
        if (multiViewTyper == null || datas == null) return;
        clearDataAndViewTypes();
        setAll(datas, multiViewTyper);
    }

    /**
     * 清除内存数据
     */
    private void clearDataAndViewTypes() {
        viewTypes.clear();
        // Drops the current list without clearing it, since the caller may still hold it. The
        // setAll methods then adopt the caller's list.
        if (data != null) data = new ArrayList();
    }

    /**
     * 添加一条数据
     *
     * @param mTItem
     * @param layoutId
     */
    public void add(Object mTItem, int layoutId) {
        // Example: with 3 items, the new one lands at index 3, and that is the position reported.
        if (data == null) data = new ArrayList();
        data.add(mTItem);
        viewTypes.add(layoutId);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * 指定item位置添加一条数据
     *
     * @param position
     * @param mTItem
     * @param layoutId
     */
    public void add(int position, Object mTItem, int layoutId) {
        if (data == null) data = new ArrayList();
        // The position must be from 0 to the size, or List.add throws before the types change.
        data.add(position, mTItem);
        viewTypes.add(position, layoutId);
        notifyItemInserted(position);
    }

    /**
     * 添加一个队列的数据
     *
     * @param mTItems
     * @param layoutId
     */
    public void addAll(List<T> mTItems, int layoutId) {
        if (mTItems != null) {
            if (data == null) data = new ArrayList();
            data.addAll(mTItems);
            int length = mTItems.size();
            // Adds one type per new item, all with the same layoutId, and then rebinds everything
            // instead of reporting a range insert.
            for (int i = 0; i < length; i++) {
                viewTypes.add(layoutId);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 第一次加载的时候
     *
     * @param mTItems
     * @param layoutId
     */
    private void setAll(List<T> mTItems, int layoutId) {
        // Keeps the caller's list by reference. The caller's later edits change the rows without
        // any notification, and this adapter's edits change the caller's list.
        data = mTItems;
        int length = mTItems.size();
        for (int i = 0; i < length; i++) {
            viewTypes.add(layoutId);
        }
        notifyDataSetChanged();
    }

    /**
     * 指定item位置添加一个队列的数据
     *
     * @param position
     * @param mTItems
     * @param layoutId
     */
    public void addAll(int position, List<T> mTItems, int layoutId) {
        if (mTItems != null) {
            if (data == null) data = new ArrayList();
            data.addAll(position, mTItems);
            int length = mTItems.size();
            for (int i = 0; i < length; i++) {
                // Types are inserted at position + i so they line up with the items. Example:
                // inserting 3 items at 2 places types at 2, 3 and 4 and reports the range (2, 3).
                viewTypes.add(position + i, layoutId);
            }
            notifyItemRangeInserted(position, mTItems.size());
        }
    }

    /**
     * 传入队列布局模式
     *
     * @param mTItems
     * @param layoutIds
     */
    public void addAll(List<T> mTItems, List<Integer> layoutIds) {
        if (mTItems != null) {
            if (data == null) data = new ArrayList();
            // Captured before addAll so the reported range starts at the first new row: 5 existing
            // items and 2 new ones give (5, 2). layoutIds needs one entry per new item.
            int position = data.size();
            data.addAll(mTItems);
            viewTypes.addAll(layoutIds);
            notifyItemRangeInserted(position, mTItems.size());
        }
    }

    /**
     * 第一次加载的时候
     *
     * @param mTItems
     * @param layoutIds
     */
    private void setAll(List<T> mTItems, List<Integer> layoutIds) {
        data = mTItems;
        viewTypes.addAll(layoutIds);
        notifyDataSetChanged();
    }

    /**
     * 指定item位置
     *
     * @param position
     * @param mTItems
     * @param layoutIds
     */
    public void addAll(int position, List<T> mTItems, List<Integer> layoutIds) {
        if (mTItems != null) {
            if (data == null) data = new ArrayList();
            data.addAll(position, mTItems);
            int length = mTItems.size();
            for (int i = 0; i < length; i++) {
                // layoutIds needs at least as many entries as mTItems; any extra entries are
                // ignored.
                viewTypes.add(position + i, layoutIds.get(i));
            }
            notifyItemRangeInserted(position, mTItems.size());
        }
    }

    /**
     * 传入多样式的类型
     *
     * @param t
     * @param multiViewTyper
     */
    public void addAll(List<T> t, MultiViewTyper multiViewTyper) {
        if (t == null) return;
        if (data == null) data = new ArrayList();
        data.addAll(t);
        int length = t.size();
        for (int i = 0; i < length; i++) {
            // The typer picks each item's type from the item itself. It must be non-null whenever
            // the list has items.
            viewTypes.add(multiViewTyper.getViewType(t.get(i)));
        }
        notifyDataSetChanged();
    }

    /**
     * 指定item位置添加一个多样式item
     *
     * @param position
     * @param mTItem
     * @param mMultiViewTyper
     */
    public void add(int position, T mTItem, MultiViewTyper mMultiViewTyper) {
        if (mTItem == null) return;
        if (data == null) data = new ArrayList();
        data.add(position, mTItem);
        viewTypes.add(position, mMultiViewTyper.getViewType(mTItem));
        notifyItemInserted(position);
    }

    /**
     * 第一次加载的时候多样式布局
     *
     * @param t
     * @param multiViewTyper
     */
    private void setAll(List<T> t, MultiViewTyper multiViewTyper) {
        data = t;
        int length = t.size();
        for (int i = 0; i < length; i++) {
            viewTypes.add(multiViewTyper.getViewType(t.get(i)));
        }
        notifyDataSetChanged();
    }

    /**
     * 根据位置来删除一条数据
     *
     * @param position
     */
    public void remove(int position) {
        if (data != null) {
            data.remove(position);
            // viewTypes is a List<Integer> and position is an int, so this removes by index, not
            // by value.
            viewTypes.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 根据对象来移除数据
     *
     * @param mTItem
     */
    public void remove(Object mTItem) {
        if (data != null) {
            // The item must be present: if indexOf gives -1, data.remove just returns false, but
            // viewTypes.remove(-1) throws.
            int position = data.indexOf(mTItem);
            data.remove(mTItem);
            viewTypes.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 获取所在的位置
     *
     * @param mTItem
     * @return
     */
    public int getPosition(Object mTItem) {
        return data == null ? -1 : data.indexOf(mTItem);
    }

    /**
     * 根据项目列表来删除数据
     *
     * @param mTItems
     */
    public void removeAll(List mTItems) {
        if (data != null) {
            for (Object mTItem : mTItems) {
                // Items that are not found are skipped, and one full rebind follows the whole
                // loop.
                int position = data.indexOf(mTItem);
                if (position >= 0) {
                    data.remove(mTItem);
                    viewTypes.remove(position);
                }
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 清除所有的选项
     */
    public void clear() {
        // Clears the list in place, since callers keep reading the list they passed in.
        viewTypes.clear();
        if (data != null) data.clear();
        notifyDataSetChanged();
    }

    /**
     * 更新选项
     *
     * @param mTItem
     */
    public void updateItem(Object mTItem) {
        if (data != null) {
            // The item is removed and put back at the same index with the same type, so nothing
            // moves; notifyItemChanged then rebinds that row. The item must be present.
            int position = data.indexOf(mTItem);
            data.remove(mTItem);
            int viewType = viewTypes.remove(position);
            data.add(position, mTItem);
            viewTypes.add(position, viewType);
            notifyItemChanged(position);
        }
    }

    /**
     * 更新选项
     *
     * @param mTItem
     * @param layoutId
     */
    public void updateItem(Object mTItem, int layoutId) {
        if (data != null) {
            int position = data.indexOf(mTItem);
            // Only the type changes and the item stays. The row is rebound with the type that
            // getItemViewType now reports.
            viewTypes.remove(position);
            viewTypes.add(position, layoutId);
            notifyItemChanged(position);
        }
    }

    /**
     * 更新某一个样式数据
     *
     * @param mTItem
     * @param oldItem
     * @param layoutId
     */
    public void changeItem(Object mTItem, Object oldItem, int layoutId) {
        if (data != null) {
            // Replaces oldItem with mTItem at oldItem's index under a new type; oldItem must be
            // present.
            int position = data.indexOf(oldItem);
            data.remove(oldItem);
            viewTypes.remove(position);
            data.add(position, mTItem);
            viewTypes.add(position, layoutId);
            notifyItemChanged(position);
        }
    }

    /**
     * 更新某一个样式数据
     *
     * @param mTItem
     * @param position
     * @param layoutId
     */
    public void changeItem(Object mTItem, int position, int layoutId) {
        if (data != null) {
            // position is an int here, so both removes work by index.
            data.remove(position);
            viewTypes.remove(position);
            data.add(position, mTItem);
            viewTypes.add(position, layoutId);
            notifyItemChanged(position);
        }
    }

    /**
     * 更新样式
     *
     * @param mTItem
     * @param position
     * @param layoutId
     */
    public void swipeItems(Object mTItem, int position, int layoutId) {
        if (data != null) {
            // The new position is read after the removal. Example: for [A, B, C, D], moving A to 2
            // first gives [B, C, D] and then [B, C, A, D]. The change is reported as a removal and
            // an insertion, not as a move.
            int index = data.indexOf(mTItem);
            data.remove(index);
            viewTypes.remove(index);
            notifyItemRemoved(index);
            data.add(position, mTItem);
            viewTypes.add(position, layoutId);
            notifyItemInserted(position);
        }
    }


    /**
     * 获取条目数据
     *
     * @param position
     * @param <T>
     * @return
     */
    public <T> T getMultiItem(int position) {
        // The method declares its own T, inferred from the call site. The cast is unchecked, so a
        // wrong type fails with ClassCastException where the caller uses the result.
        if (data == null) return null;
        return (T) data.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The map lookup runs first and is unboxed to int, so a type with no entry throws
        // NullPointerException, even the footer type. For ViewType.FOOTER the footer layout is
        // then forced.
        int layoutId = viewTypeToLayoutRelationship.get(viewType);
        if (ViewType.FOOTER == viewType) {
            layoutId = R.layout.layout_footer;
        }
        // attachToParent is false because the RecyclerView adds the item view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new BingViewHolder(binding);
    }
}
