/*
 * Binds one list-row layout to an AbstractVo item and an ItemPresenter. The constructor finds ten
 * views and builds four click listeners. setItem and setItemPresenter set dirty bits and request a
 * rebind. executeBindings then copies the item's name, title, snapcontent, focus text, picture
 * values and show flags into the views. mDirtyFlags is the state the setters and executeBindings
 * share: 0x1 marks a new item, 0x2 a new presenter, and 0x4 a full refresh that also attaches the
 * listeners. Clicks on the row, the user area, the delete icon and the focus text all go through
 * _internalCallbackOnClick to the presenter's onItemClick, and the static inflate and bind methods
 * create instances.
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

public class HomeAdapterHotRecommandPicLargeItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only user_rl is found by its id. It lands in slot 9 of the array that mapBindings
        // returns, which is the one slot the constructor reads without clearing a tag afterwards.
        sViewsWithIds.put(R.id.user_rl, 9);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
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
     * The four listeners share this binding as their Listener, and each carries a source id that
     * _internalCallbackOnClick switches on. mCallback74 (id 1) goes to the root row, mCallback75
     * (id 2) to userInfosRl, mCallback76 (id 3) to deleteIv and mCallback77 (id 4) to focusTv.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback74;

    public HomeAdapterHotRecommandPicLargeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot indices read below are fixed by the layout, with slot 9 supplied through
        // sViewsWithIds. Each bound view's tag is reset to null, and executeBindings later stores
        // the item in the tag of four of them.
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
        mCallback77 = new OnClickListener(this, 4);
        mCallback76 = new OnClickListener(this, 3);
        mCallback75 = new OnClickListener(this, 2);
        mCallback74 = new OnClickListener(this, 1);
        // Called last, after every field is assigned, so the first executeBindings sees 0x4 and
        // both attaches the listeners and fills the views, even while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped.
                // Nothing is lost, because 0x4 also passes the 0x5 item check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from any setter or invalidateAll call until the next executeBindings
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
        // Ids 3 and 4 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged. A value of the wrong type fails the cast
        // with a ClassCastException.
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
        // The field is written before the lock is taken. A null item is accepted: the next bind
        // clears the texts and hides the title and content views.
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
            // No branch in executeBindings tests 0x2. The presenter is only read when a click
            // arrives, so a new presenter takes effect on the next click without needing the views
            // rebound.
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
        // The constructor passed 0 observed fields to super, so no field-change callbacks exist
        // and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass rather than being lost.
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

        // Mask 0x5 means a new item (0x1) or a full refresh (0x4). With a null item, every local
        // keeps its default: null strings and false show flags.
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
        // Listeners are attached only on the first bind and after invalidateAll. They are final
        // and independent of the item, so a new item does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteIv.setOnClickListener(mCallback76);
            this.focusTv.setOnClickListener(mCallback77);
            this.mboundView0.setOnClickListener(mCallback74);
            this.userInfosRl.setOnClickListener(mCallback75);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is stored as the tag of the four clickable views, so whatever receives the
            // clicked View in onItemClick can read the item from it.
            this.deleteIv.setTag(item);
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitle);
            // Example: a titleShow of true gives View.VISIBLE, while false or a null item gives
            // View.GONE, which removes mboundView6 from the layout. contentShow drives mboundView7
            // the same way.
            this.mboundView6.setVisibility(itemTitleShowViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(itemContentShowViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSnapcontent);
            // picOne goes to mboundView8 through bindingImageUrl, and pic goes to userPicIv
            // through bindingImageUrlCircle. Both are null when the item is null.
            BindUtil.bindingImageUrl(this.mboundView8, itemPicOne);
            this.userInfosRl.setTag(item);
            BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: it reads mItemPresenter at click time, does nothing if
        // it is null, and otherwise passes the clicked view on. Ids 1 to 4 are the root row, user
        // area, delete icon and focus text. Any other id is ignored.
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
    public static HomeAdapterHotRecommandPicLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component and
        // delegate to the versions that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandPicLargeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding, and
        // attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<HomeAdapterHotRecommandPicLargeItemBinding>inflate(inflater, R.layout.home_adapter_hot_recommand_pic_large_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterHotRecommandPicLargeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandPicLargeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and handed to bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.home_adapter_hot_recommand_pic_large_item, null, false), bindingComponent);
    }
    public static HomeAdapterHotRecommandPicLargeItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandPicLargeItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker string. Any other tag, including
        // null, throws a RuntimeException naming the tag found, before any binding is built.
        if (!"layout/home_adapter_hot_recommand_pic_large_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterHotRecommandPicLargeItemBinding(bindingComponent, view);
    }
}
