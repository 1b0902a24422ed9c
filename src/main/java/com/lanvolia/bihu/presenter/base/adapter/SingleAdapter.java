/*
 * A RecyclerView adapter that shows one item layout, plus a footer layout when the footer view
 * type is requested. Each mutation method first changes the inherited data list and then sends the
 * matching notify call, so only the affected rows are redrawn and animated. That notify call uses
 * the index the item had or gets in the list, so the order of change and notify matters.
 * setItemPresenter keeps the presenter here and also hands it to the base adapter.
 */
package com.lanvolia.bihu.presenter.base.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.state.ViewType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SingleAdapter<T> extends BaseItemAdapter {

    private ItemPresenter presenter;//点击代理
    private int itemLayoutRes;//item的布局文件
    private boolean isParent;//判断是否在inflate时需要指定父布局

    /**
     * @param context
     * @param itemLayoutRes
     * @param isShowLoadMore
     * @param isParent       item是否通过指定父布局的方式来inflate出来
     */
    public SingleAdapter(Context context, int itemLayoutRes, boolean isShowLoadMore, boolean isParent) {
        super(context, isShowLoadMore);
        this.isParent = isParent;
        // Any layout id below 1 is rejected when the adapter is built, so a missing layout fails
        // at once rather than later during inflation.
        if (1 > itemLayoutRes) {
            throw new IllegalArgumentException("--->item\u7684\u5e03\u5c40\u672a\u8bbe\u7f6e\u6216\u8005\u8bbe\u51fa\u9519\uff01<---");
        } else {
            this.itemLayoutRes = itemLayoutRes;
        }
    }

    public void setItemPresenter(ItemPresenter itemPresenter) {
        this.presenter = itemPresenter;
        super.setItemPresenter(itemPresenter);
    }

    /**
     * 添加单个条目到最后
     *
     * @param t
     */
    public void addItem(T t) {
        data.add(t);
        // The position is read after the add, so it is the new last index: a list of 3 becomes 4
        // and row 3 is announced.
        notifyItemInserted(data.size() - 1);
    }

    /**
     * 添加单个条目到指定index出
     *
     * @param t
     * @param position
     */
    public void addItem(T t, int position) {
        data.add(position, t);
        notifyItemInserted(position);
    }

    /**
     * 添加单个条目到最前
     *
     * @param t
     */
    public void addItemAtFirst(T t) {
        // Both branches insert at index 0. The LinkedList branch uses its own head insert.
        if (data instanceof LinkedList) {
            ((LinkedList) data).addFirst(t);
        } else {
            data.add(0, t);
        }
        notifyItemInserted(0);
    }

    /**
     * 全部集合添加
     *
     * @param list
     */
    public void addAll(List<T> list) {
        // The size is taken before adding, so it is the start of the new range: 5 existing items
        // plus 3 new gives a range from 5 with a count of 3.
        int i = data.size();
        data.addAll(list);
        notifyItemRangeInserted(i, list.size());
    }

    public void addAll(T[] obj) {
        // Of all the mutation methods, only this array overload creates the list when it is null.
        if (data == null) {
            data = new ArrayList<>();
        }
        int i = data.size();
        data.addAll(Arrays.asList(obj));
        notifyItemRangeInserted(i, obj.length);
    }

    /**
     * 删除单个条目，位置通过该对象在集合中的index确定
     *
     * @param t
     */
    public void delete(T t) {
        if (data != null) {
            // The index must be read before the removal, because once the item is gone it can no
            // longer be found.
            int positon = data.indexOf(t);
            data.remove(t);
            notifyItemRemoved(positon);
        }

    }

    /**
     * 删除指定index下的条目
     *
     * @param index
     */
    public void deleteAtIndex(int index) {
        if (data != null) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * 批量删除连续的条目，起始位置为传入集合第一个对象在集合中的index
     *
     * @param list
     */
    public void deleteContinuousAll(List<T> list) {
        if (data != null) {
            // The range notification assumes the given items sit next to each other in data,
            // starting at the first one's index. An empty list throws from get(0).
            int startPosition = data.indexOf(list.get(0));
            data.removeAll(list);
            notifyItemRangeRemoved(startPosition, list.size());
        }
    }

    /**
     * 批量删除不连续的条目，按传入集合的顺序依次匹配并删除，之后刷新整个列表
     *
     * @param list
     */
    public void deleteDiscontinuousAll(List<T> list) {
        if (data != null) {
            // One iterator serves the whole loop and matches by reference, so items are found only
            // if passed in the same order as in data. With data [a,b,c] and list [c,a], c is
            // removed, the iterator is then exhausted, and a stays.
            Iterator<T> it = data.iterator();
            for (int i = 0, size = list.size(); i < size; i++) {
                while (it.hasNext()) {
                    T t = it.next();
                    if (t == list.get(i)) {
                        it.remove();
                        break;
                    }
                }
            }
            // Removed positions are not tracked, so the whole list is refreshed.
            notifyDataSetChanged();
        }
    }

    /**
     * 更新所有集合条目
     *
     * @param list
     */
    public void setData(List<T> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public BingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutRes = itemLayoutRes;
        //底部加载更多的类型
        if (ViewType.FOOTER == viewType) {
            layoutRes = R.layout.layout_footer;
        }
        // isParent decides whether the root's layout params are resolved against the RecyclerView.
        // attachToRoot stays false because the RecyclerView attaches the view itself.
        return new BingViewHolder<>(DataBindingUtil.inflate(inflater, layoutRes, isParent ? parent : null, false));
    }

}
