/*
 * Binds one text-only list row to an AbstractVo item and an ItemPresenter, using the same
 * dirty-flag cycle as the picture row. Setters set a bit and request a rebind, and executeBindings
 * takes and clears the bits and refreshes only what they cover. The item supplies the content,
 * money count, good count with its left drawable and comment count, and becomes the tag on the
 * root and the three count containers. Clicks on those four containers reach
 * _internalCallbackOnClick, which passes the clicked view to the presenter's onItemClick when one
 * is set.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class AbstractAdapterTxtItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout commentLl;
    public final LinearLayout goodLl;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView7;
    public final LinearLayout moneyLl;
    private AbstractVo mItem;
    private ItemPresenter mItemPresenter;
    /**
     * Bit 0x1 marks a new item, 0x2 a new presenter and 0x4 a full rebind. The constructor's
     * invalidateAll overwrites the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Source ids 1 to 4 are fixed when these listeners are built in the constructor, and
     * _internalCallbackOnClick dispatches on them.
     */
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback38;

    public AbstractAdapterTxtItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds 8 bound views. Index 0 is the root, and 2, 4 and 6 are the money, good and comment
        // containers; the odd indexes are their text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.commentLl = (LinearLayout) bindings[6];
        this.commentLl.setTag(null);
        this.goodLl = (LinearLayout) bindings[4];
        this.goodLl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moneyLl = (LinearLayout) bindings[2];
        // Tags are cleared after lookup. The item later becomes the tag of the root and the three
        // containers.
        this.moneyLl.setTag(null);
        setRootTag(root);
        this.mCallback37 = new OnClickListener(this, 2);
        this.mCallback36 = new OnClickListener(this, 1);
        this.mCallback39 = new OnClickListener(this, 4);
        this.mCallback38 = new OnClickListener(this, 3);
        // Forces the first pass to attach the listeners and read the item, even before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. 0x4 already satisfies the 0x5 item mask, so no item
                // refresh is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after a presenter-only change (bit 0x2) until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only ids 3 and 4 are handled. An unknown id returns false, and a value of the wrong
            // type throws ClassCastException at the cast.
            switch(variableId) {
                case 3 :
                    setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
                    break;
                case 4 :
                    setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setItem(AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: 0x1 & 0x5 = 1 refreshes the texts and tags, while 0x1 & 0x4 = 0 skips
            // reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public AbstractVo getItem() {
        return mItem;
    }

    public void setItemPresenter(ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 is masked out by both checks in executeBindings, so no view changes. The
            // click callbacks pick up the new presenter because they read the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so editing an AbstractVo in place needs another
        // setItem or invalidateAll before the row shows it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so bits set by a concurrent setter wait
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String contentItem = null;
        java.lang.String itemGoodNum = null;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemCommentNum = null;
        java.lang.String itemMoneyNum = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every text and the drawable null, so the row is cleared
                // rather than keeping the old values.
                if (item != null) {
                    // read item.content
                    contentItem = item.getContent();
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.moneyNum
                    itemMoneyNum = item.getMoneyNum();
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                }
        }
        // Only the constructor's invalidateAll, or a later call to it, reaches this branch.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentLl.setOnClickListener(mCallback39);
            this.goodLl.setOnClickListener(mCallback38);
            this.mboundView0.setOnClickListener(mCallback36);
            this.moneyLl.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.commentLl.setTag(item);
            this.goodLl.setTag(item);
            this.mboundView0.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, contentItem);
            TextViewBindingAdapter.setText(this.mboundView3, itemMoneyNum);
            // The good count and its left drawable share one TextView. Both are set on every item
            // pass, so a null drawable removes any earlier one.
            TextViewBindingAdapter.setDrawableLeft(this.mboundView5, itemGoodDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, itemGoodNum);
            TextViewBindingAdapter.setText(this.mboundView7, itemCommentNum);
            this.moneyLl.setTag(item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        ItemPresenter itemPresenter;
        boolean itemPresenterJavaLangObjectNull;
        // Ids 1, 2, 3 and 4 belong to the root, money, good and comment containers. Each forwards
        // the clicked view, whose tag holds the bound item, to onItemClick, and does nothing while
        // no presenter is set.
        switch(sourceId) {
            case 1: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 2: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 3: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 4: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
        }
    }
    public static AbstractAdapterTxtItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterTxtItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractAdapterTxtItemBinding>inflate(inflater, R.layout.abstract_adapter_txt_item, root, attachToRoot, bindingComponent);
    }
    public static AbstractAdapterTxtItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterTxtItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.abstract_adapter_txt_item, null, false), bindingComponent);
    }
    public static AbstractAdapterTxtItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterTxtItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout fails this marker-string check and raises a
        // RuntimeException that shows the tag found.
        if (!"layout/abstract_adapter_txt_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractAdapterTxtItemBinding(bindingComponent, view);
    }
}
