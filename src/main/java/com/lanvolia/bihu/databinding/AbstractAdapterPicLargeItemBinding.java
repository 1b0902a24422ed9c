/*
 * Binds one large-picture list row to an AbstractVo item and an ItemPresenter. Setting either
 * variable sets a dirty bit and requests a rebind. executeBindings later copies the item's
 * content, picture URL, money, good and comment values into the views. It also stores the item as
 * the tag of each clickable LinearLayout. All four click listeners go through
 * _internalCallbackOnClick, which passes the clicked view to the presenter's onItemClick, so the
 * presenter can read the row's item from the view tag.
 */
package com.lanvolia.bihu.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class AbstractAdapterPicLargeItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout commentLl;
    public final android.widget.LinearLayout goodLl;
    private final android.widget.LinearLayout itemLl;
    private final android.widget.TextView contentTv;
    private final android.widget.ImageView picIv;
    private final android.widget.TextView moneyTv;
    private final android.widget.TextView goodTv;
    private final android.widget.TextView commentTv;
    public final android.widget.LinearLayout moneyLl;
    // variables
    private com.lanvolia.bihu.vo.home.AbstractVo mItem;
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    /**
     * Bit 0x1 marks a new item, 0x2 a new presenter, and 0x4 a full invalidation that also
     * attaches the click listeners. The all-ones start value is replaced by 0x4 when the
     * constructor calls invalidateAll. Every read and write of this field happens under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener commentCallback;
    private final android.view.View.OnClickListener itemCallback;
    private final android.view.View.OnClickListener goodCallback;
    private final android.view.View.OnClickListener moneyCallback;

    public AbstractAdapterPicLargeItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 9 bound views by their binding tags into one array whose indexes follow the
        // layout: slot 0 is the row root and slots 1 to 8 are its children. sIncludes and
        // sViewsWithIds are null, so no included layout or id-only view is looked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentLl = (android.widget.LinearLayout) bindings[7];
        // Clears the binding tag that the layout put on the view, so the tag slot is free for the
        // item that executeBindings stores there later.
        this.commentLl.setTag(null);
        this.goodLl = (android.widget.LinearLayout) bindings[5];
        this.goodLl.setTag(null);
        this.itemLl = (android.widget.LinearLayout) bindings[0];
        this.itemLl.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[1];
        this.contentTv.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[2];
        this.picIv.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[4];
        this.moneyTv.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[6];
        this.goodTv.setTag(null);
        this.commentTv = (android.widget.TextView) bindings[8];
        this.commentTv.setTag(null);
        this.moneyLl = (android.widget.LinearLayout) bindings[3];
        this.moneyLl.setTag(null);
        setRootTag(root);
        // listeners
        commentCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        itemCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        goodCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        moneyCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, so the listeners get attached even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 falls inside the 0x5 mask that
                // executeBindings tests. The next pass therefore redraws every item-driven view as
                // well as attaching the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 4 are the binding ids for item and itemPresenter, the same ones passed to
     * notifyPropertyChanged. Any other id returns false, which tells the caller this layout has no
     * such variable. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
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

    public void setItem(@Nullable com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.vo.home.AbstractVo getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, but no view write in executeBindings depends on that bit. The presenter is
     * read from mItemPresenter only when a click arrives, so a new presenter takes effect from the
     * next click.
     */
    public void setItemPresenter(@Nullable com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable fields, so this has no field to match and
        // never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPicOne = null;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemGoodNum = null;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemCommentNum = null;
        java.lang.String itemMoneyNum = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;

        // The 0x5 mask matches either a new item (0x1) or a full invalidation (0x4). When item is
        // null every local stays null, so the texts, the drawable and the picture are cleared
        // rather than kept from a recycled row.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.picOne
                    itemPicOne = item.getPicOne();
                    // read item.content
                    itemContent = item.getContent();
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
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentLl.setOnClickListener(commentCallback);
            this.goodLl.setOnClickListener(goodCallback);
            this.itemLl.setOnClickListener(itemCallback);
            this.moneyLl.setOnClickListener(moneyCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item rides on each clickable view's tag. onItemClick receives only the view, so
            // the tag is how the presenter can tell which row was tapped.
            this.commentLl.setTag(item);
            this.goodLl.setTag(item);
            this.itemLl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemContent);
            // Passes the picture URL together with the fixed type 2 to BindUtil, which loads it
            // into picIv.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.picIv, itemPicOne, 2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneyNum);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, itemGoodDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, itemGoodNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, itemCommentNum);
            this.moneyLl.setTag(item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                // A click that arrives before any presenter is set does nothing.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {


                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static AbstractAdapterPicLargeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractAdapterPicLargeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<AbstractAdapterPicLargeItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.abstract_adapter_pic_large_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractAdapterPicLargeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractAdapterPicLargeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.abstract_adapter_pic_large_item, null, false), bindingComponent);
    }
    @NonNull
    public static AbstractAdapterPicLargeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractAdapterPicLargeItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag that the data binding layout writes identifies this layout. A view from any
        // other layout, or one with no tag, throws a RuntimeException here.
        if (!"layout/abstract_adapter_pic_large_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractAdapterPicLargeItemBinding(bindingComponent, view);
    }
}
