/*
 * Connects a list-row layout to two variables, an AbstractVo item and an ItemPresenter.
 * Construction locates ten views and creates four click listeners. setItem and setItemPresenter
 * record dirty bits and schedule a rebind, and executeBindings then writes the item's texts,
 * picture values and visibility flags into the views. mDirtyFlags links the setters to
 * executeBindings: 0x1 is item changed, 0x2 presenter changed, and 0x4 a full refresh that also
 * installs the listeners. The root row, user area, delete icon and focus text all report clicks
 * through _internalCallbackOnClick to the presenter's onItemClick, and instances come from the
 * static inflate and bind methods.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class HomeAdapterHotRecommandPicsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // user_rl is the single view resolved by id, placed in slot 9 of the bindings array. It is
        // also the only bound view whose tag the constructor leaves as is.
        sViewsWithIds.put(R.id.user_rl, 9);
    }

    /**
     * Begins with all bits set, then the constructor's invalidateAll overwrites it with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = -1;
    public final android.widget.ImageView deleteIv;
    public final android.widget.TextView focusTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.ImageView mboundView8;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.widget.ImageView userPicIv;
    public final android.widget.RelativeLayout userRl;
    private AbstractVo mItem;
    private ItemPresenter mItemPresenter;
    /**
     * The listeners delegate back to this binding with source ids: mCallback2 is id 1 (root row),
     * mCallback3 id 2 (userInfosRl), mCallback4 id 3 (deleteIv) and mCallback5 id 4 (focusTv).
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;

    public HomeAdapterHotRecommandPicsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout fixes which array slot holds which view, and slot 9 comes from sViewsWithIds.
        // Clearing each tag here leaves it free for the item that executeBindings stores in four
        // of these views.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[4];
        this.deleteIv.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[5];
        this.focusTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[1];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        this.userRl = (android.widget.RelativeLayout) bindings[9];
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        // Runs after all fields are assigned, so the first bind sees 0x4: it installs the
        // listeners and fills the views even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing discards pending 0x1 and 0x2 bits. The item data
                // still rebinds because 0x4 passes the 0x5 check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this stays true from a setter call until executeBindings
            // resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The accepted ids are the same ones the setters report through notifyPropertyChanged. An
        // unknown id yields false with no change. A mistyped value throws a ClassCastException at
        // the cast.
        switch (variableId) {
            case 3 :
                setItem((AbstractVo) variable);
                return true;
            case 4 :
                setItemPresenter((ItemPresenter) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(AbstractVo Item) {
        // Null is allowed. The following bind then empties the texts and sets the title and
        // content views to GONE.
        this.mItem = Item;
        synchronized(this) {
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
            // executeBindings never checks 0x2. _internalCallbackOnClick reads mItemPresenter when
            // a click happens, so swapping presenters needs no view update.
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
        // Zero observed fields were declared in the constructor's super call, so no field callback
        // can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means bits set by a concurrent setter belong to
            // the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPicOne = null;
        boolean itemTitleShow = false;
        java.lang.String itemFocus = null;
        java.lang.String itemPic = null;
        int itemTitleShowViewVISIBLEViewGONE = 0;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSnapcontent = null;
        int itemContentShowViewVISIBLEViewGONE = 0;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        boolean itemContentShow = false;
        java.lang.String itemTitle = null;

        // The 0x5 mask passes for a new item (0x1) or a full refresh (0x4). A null item leaves
        // every local at its default: strings null and both show flags false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.titleShow
                    itemTitleShow = item.getTitleShow();
                    // read item.picOne
                    itemPicOne = item.getPicOne();
                    // read item.contentShow
                    itemContentShow = item.getContentShow();
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.name
                    itemName = item.getName();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.title
                    itemTitle = item.title;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTitleShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemContentShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.titleShow ? View.VISIBLE : View.GONE
                itemTitleShowViewVISIBLEViewGONE = ((itemTitleShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.contentShow ? View.VISIBLE : View.GONE
                itemContentShowViewVISIBLEViewGONE = ((itemContentShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listener installation happens only when 0x4 is set, that is on the first bind and after
        // invalidateAll. Item changes alone leave the listeners as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteIv.setOnClickListener(mCallback4);
            this.focusTv.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback2);
            this.userInfosRl.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Tagging the clickable views with the item lets the code that gets the clicked View
            // in onItemClick recover which item was tapped.
            this.deleteIv.setTag(item);
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitle);
            // Worked case: contentShow false and titleShow true give mboundView7 View.GONE and
            // mboundView6 View.VISIBLE. A null item makes both GONE.
            this.mboundView6.setVisibility(itemTitleShowViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(itemContentShowViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSnapcontent);
            // bindingImageUrl gets mboundView8 with picOne, and bindingImageUrlCircle gets
            // userPicIv with pic. Either value is null when no item is set.
            BindUtil.bindingImageUrl(this.mboundView8, itemPicOne);
            this.userInfosRl.setTag(item);
            BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four branches behave identically: they read the presenter at click time, skip a null
        // presenter, and forward the clicked view. Ids outside 1 to 4 fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                final boolean itemPresenterObjectn = itemPresenter != null;

                // itemPresenter != null
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                final boolean itemPresenterObjectn = itemPresenter != null;

                // itemPresenter != null
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                final boolean itemPresenterObjectn = itemPresenter != null;

                // itemPresenter != null
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                final boolean itemPresenterObjectn = itemPresenter != null;

                // itemPresenter != null
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static HomeAdapterHotRecommandPicsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // These overloads supply DataBindingUtil's default component and then delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandPicsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When a parent is given, DataBindingUtil performs the inflation and binding, and
        // attachToRoot controls whether the row is attached to root.
        return DataBindingUtil.<HomeAdapterHotRecommandPicsItemBinding>inflate(inflater, R.layout.home_adapter_hot_recommand_pics_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterHotRecommandPicsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandPicsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // When no parent is given, the row is inflated unattached and passed to bind for its tag
        // check.
        return bind(inflater.inflate(R.layout.home_adapter_hot_recommand_pics_item, null, false), bindingComponent);
    }
    public static HomeAdapterHotRecommandPicsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandPicsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's marker tag. A different or null tag throws a
        // RuntimeException that includes the tag found, and no binding is created.
        if (!"layout/home_adapter_hot_recommand_pics_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterHotRecommandPicsItemBinding(bindingComponent, view);
    }
}
