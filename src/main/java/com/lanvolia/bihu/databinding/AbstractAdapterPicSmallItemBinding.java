/*
 * Binds one small-picture list row to an AbstractVo item and an ItemPresenter. The setters set
 * dirty bits and request a rebind. executeBindings then writes the title, snapshot text, money,
 * good and comment values into the views, and shows or hides the title and snapshot according to
 * the item's show flags. The comment, good and money TextViews and the row root carry the item as
 * their tag. Their click listeners all reach the presenter's onItemClick with the clicked view.
 * picIv is mapped by its id, but this binding never writes to it.
 */
package com.lanvolia.bihu.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvolia.bihu.R;

public class AbstractAdapterPicSmallItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the pic_iv id to array slot 6, so mapBindings finds the picture by its id rather
        // than by a binding tag.
        sViewsWithIds.put(R.id.pic_iv, 6);
    }
    // views
    public final android.widget.TextView commentTv;
    public final android.widget.TextView goodTv;
    private final android.widget.LinearLayout itemLl;
    private final android.widget.TextView snapcontentTv;
    public final android.widget.TextView moneyTv;
    public final android.widget.ImageView picIv;
    public final android.widget.TextView titleTv;
    // variables
    private com.lanvolia.bihu.vo.home.AbstractVo mItem;
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    /**
     * Bit 0x1 marks a new item, 0x2 a new presenter, and 0x4 a full invalidation that also
     * attaches the listeners. The constructor's invalidateAll call replaces the all-ones start
     * value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener commentCallback;
    private final android.view.View.OnClickListener goodCallback;
    private final android.view.View.OnClickListener moneyCallback;
    private final android.view.View.OnClickListener itemCallback;

    public AbstractAdapterPicSmallItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 to 5 hold the views found by binding tag, and 6 holds the
        // picture found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.commentTv = (android.widget.TextView) bindings[5];
        this.commentTv.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[4];
        this.goodTv.setTag(null);
        this.itemLl = (android.widget.LinearLayout) bindings[0];
        this.itemLl.setTag(null);
        this.snapcontentTv = (android.widget.TextView) bindings[2];
        this.snapcontentTv.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[3];
        this.moneyTv.setTag(null);
        // No setTag(null) here, because picIv is found by id rather than by a binding tag. Its tag
        // and content are never set by this binding.
        this.picIv = (android.widget.ImageView) bindings[6];
        this.titleTv = (android.widget.TextView) bindings[1];
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        commentCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        goodCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        moneyCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        itemCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so the listeners are attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 lies inside the 0x5 mask, so the next pass
                // also rewrites every item-driven view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 4 match the ids passed to notifyPropertyChanged. Any other id returns false, and a
     * value of the wrong type throws ClassCastException at the cast.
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
     * Bit 0x2 triggers a rebind, but no view write depends on it. The presenter is read only when
     * a click arrives, so a new presenter takes effect from the next click.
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
        // The super constructor was given no observable fields, so nothing is matched here and the
        // method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemTitleShow = false;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemGoodNum = null;
        boolean itemContentShow = false;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        int itemCmts = 0;
        int itemContentShowVISIB = 0;
        java.lang.String itemSnapcontent = null;
        java.lang.String itemTitle = null;
        java.lang.String itemMoneyNum = null;
        int itemTitleShowVISIBLE = 0;
        android.graphics.drawable.Drawable itemGoodDrawable = null;

        // Runs for a new item (0x1) or a full invalidation (0x4). If item is null, titleShow and
        // contentShow stay false, cmts stays 0, and the strings and drawable stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titleShow
                    itemTitleShow = item.getTitleShow();
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.contentShow
                    itemContentShow = item.getContentShow();
                    // read item.cmts
                    itemCmts = item.cmts;
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.title
                    itemTitle = item.title;
                    // read item.moneyNum
                    itemMoneyNum = item.getMoneyNum();
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                }


                // The visibility values computed after these checks follow the two flags: true
                // gives VISIBLE, and false gives GONE, which also removes the view from the
                // layout. With a null item both flags are false, so the title and the snapshot
                // text are hidden and take no space.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemTitleShow) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(itemContentShow) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read itemTitleShow? View.VISIBLE : View.GONE
            itemTitleShowVISIBLE = ((itemTitleShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemContentShow? View.VISIBLE : View.GONE
            itemContentShowVISIB = ((itemContentShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, because the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentTv.setOnClickListener(commentCallback);
            this.goodTv.setOnClickListener(goodCallback);
            this.itemLl.setOnClickListener(itemCallback);
            this.moneyTv.setOnClickListener(moneyCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The tag lets the presenter recover the row's item from the clicked view. For the
            // text below, cmts 12 becomes "12", and a null item gives "0".
            this.commentTv.setTag(item);
            // the comment count is shown as text, not looked up as a resource id
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, String.valueOf(itemCmts));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, itemGoodDrawable);
            this.goodTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, itemGoodNum);
            this.itemLl.setTag(item);
            // Both the visibility and the text are rewritten on each pass, so a recycled row takes
            // the new item's show flags as well as its text.
            this.snapcontentTv.setVisibility(itemContentShowVISIB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snapcontentTv, itemSnapcontent);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneyNum);
            this.titleTv.setVisibility(itemTitleShowVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                // A click that arrives while no presenter is set is dropped.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {


                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static AbstractAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding, attaching it to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<AbstractAdapterPicSmallItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.abstract_adapter_pic_small_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.abstract_adapter_pic_small_item, null, false), bindingComponent);
    }
    @NonNull
    public static AbstractAdapterPicSmallItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractAdapterPicSmallItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's data binding tag is accepted. A view from any other
        // layout, or one with no tag, throws a RuntimeException here.
        if (!"layout/abstract_adapter_pic_small_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractAdapterPicSmallItemBinding(bindingComponent, view);
    }
}
