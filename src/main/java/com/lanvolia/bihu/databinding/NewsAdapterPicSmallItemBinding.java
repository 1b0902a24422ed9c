/*
 * Keeps one news_adapter_pic_small_item view tree in step with an AbstractVo item and an
 * ItemPresenter. Setters store a value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views they cover. Item fields fill the text views and the circular user icon, and the item
 * becomes the tag of every clickable view. All six click listeners route through
 * _internalCallbackOnClick to the presenter's onItemClick, and the static inflate and bind methods
 * build an instance around a view tree.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Serves as the Listener for its own six OnClickListener objects, so each click comes back here
 * with that listener's id.
 */
public class NewsAdapterPicSmallItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by id, placed at slots 10 and 11, the last of the 12 slots; they get no
     * tag reset and no bound value.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_rl, 10);
        sViewsWithIds.put(R.id.pic_iv, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView commentTv;
    @NonNull
    public final android.widget.TextView focusTv;
    @NonNull
    public final android.widget.TextView goodTv;
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.RelativeLayout infoRl;
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.TextView moneyTv;
    @NonNull
    public final android.widget.ImageView picIv;
    @NonNull
    public final android.widget.TextView titleTv;
    @NonNull
    public final android.widget.ImageView userPicIv;
    @NonNull
    public final android.widget.RelativeLayout userRl;
    // variables
    @Nullable
    private com.lanvolia.bihu.vo.home.AbstractVo mItem;
    @Nullable
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;

    /**
     * Pending work bits: 0x1 means the item changed, 0x2 the presenter changed, and 0x4 a full
     * refresh that includes listeners. The -1 start value is replaced by 0x4 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Assigns 0x4 rather than OR-ing it; both masks in executeBindings contain 0x4, so the next
     * pass attaches listeners and rebinds every item value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * The slot numbers below must match what mapBindings finds in the layout; a mismatch fails on
     * the cast.
     */
    public NewsAdapterPicSmallItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commentTv = (android.widget.TextView) bindings[9];
        this.commentTv.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[4];
        this.focusTv.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[8];
        this.goodTv.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.infoRl = (android.widget.RelativeLayout) bindings[1];
        this.infoRl.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[6];
        this.contentTv.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[7];
        this.moneyTv.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[11];
        this.titleTv = (android.widget.TextView) bindings[5];
        this.titleTv.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        this.userRl = (android.widget.RelativeLayout) bindings[10];
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Maps variable id 3 to setItem and 4 to setItemPresenter; any other id is ignored and
     * reported with false. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null; the next pass then shows null text and "0" for both counts. Example: flags 0x1
     * pass the 0x5 test, so values rebind, but fail the 0x4 test, so listeners stay as they are.
     */
    public void setItem(@Nullable com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        // A bit OR-ed under the lock while executeBindings runs is either taken by that pass or
        // left for the next one, never lost.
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
     * Bit 0x2 fails both tests in executeBindings (0x2 & 0x5 and 0x2 & 0x4 are 0), so no view
     * changes. A new presenter still takes effect because clicks read mItemPresenter when they
     * happen.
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

    /**
     * The super constructor was given 0 observed fields, so no field change ever needs handling.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Works from a snapshot of the flags, taken and zeroed in one locked step, and from local
     * copies of item and presenter, so one pass sees one consistent pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemUps = 0;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemFocus = null;
        java.lang.String itemName = null;
        int itemCmts = 0;
        java.lang.String itemUserIcon = null;
        java.lang.String itemSnapcontent = null;
        java.lang.String itemTitle = null;
        java.lang.String itemMoneyNum = null;

        // 0x5 covers an item change and a full refresh; a null item leaves every local at null or
        // 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.ups
                    itemUps = item.ups;
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.name
                    itemName = item.getName();
                    // read item.cmts
                    itemCmts = item.cmts;
                    // read item.userIcon
                    itemUserIcon = item.userIcon;
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.title
                    itemTitle = item.title;
                    // read item.getMoneyNum()
                    itemMoneyNum = item.getMoneyNum();
                }
        }
        // Listeners are set only on a full refresh; they never need replacing because each reads
        // the current presenter when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentTv.setOnClickListener(mCallback6);
            this.focusTv.setOnClickListener(mCallback3);
            this.goodTv.setOnClickListener(mCallback5);
            this.rootLl.setOnClickListener(mCallback1);
            this.infoRl.setOnClickListener(mCallback2);
            this.moneyTv.setOnClickListener(mCallback4);
        }
        // The item is stored as the tag of each clickable view, so the View handed to onItemClick
        // carries the item it shows; nameTv, contentTv and titleTv get text only.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commentTv.setTag(item);
            // Example: cmts 12 is shown as "12", and a null item shows "0".
            this.commentTv.setText(java.lang.String.valueOf(itemCmts));
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.goodTv.setTag(item);
            this.goodTv.setText(java.lang.String.valueOf(itemUps));
            this.rootLl.setTag(item);
            this.infoRl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemSnapcontent);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneyNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
            // BindUtil.bindingImageUrlCircle receives the icon URL, which is null whenever the
            // item is null.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemUserIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                // The presenter is read into a local before the check, so the null check and the
                // call see the same reference; with no presenter the click is dropped. Ids outside
                // 1 to 6 do nothing.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    @NonNull
    public static NewsAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsAdapterPicSmallItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.news_adapter_pic_small_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then goes through bind, so the tag check still
     * applies.
     */
    @NonNull
    public static NewsAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.news_adapter_pic_small_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewsAdapterPicSmallItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a view tagged "layout/news_adapter_pic_small_item_0" is accepted; any other tag, null
     * included, throws RuntimeException naming it.
     */
    @NonNull
    public static NewsAdapterPicSmallItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/news_adapter_pic_small_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdapterPicSmallItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
