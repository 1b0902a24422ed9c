/*
 * Binds a CommentVo and an ItemPresenter onto the views of the
 * home_adapter_abstract_detail_comment layout. The setters record which input changed in a bit
 * mask (0x1 item, 0x2 presenter, 0x4 full rebind) and ask for a rebind. executeBindings later
 * takes and clears that mask under the object's lock and copies the item's values into texts,
 * drawables, visibilities and tags. It installs the eight click listeners only on a full rebind.
 * Every click goes through _internalCallbackOnClick to whichever presenter is set at click time,
 * and the static inflate and bind methods build an instance from the layout or from an already
 * inflated view.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.CommentVo;

public class HomeAdapterAbstractDetailCommentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; only help_ll is found this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // help_ll lands in slot 15, the last of the 16 slots that mapBindings allocates in the
        // constructor.
        sViewsWithIds.put(R.id.help_ll, 15);
    }
    // views
    @NonNull
    public final android.widget.TextView badTv;
    @NonNull
    public final android.widget.TextView commentOtherTv;
    @NonNull
    public final android.widget.TextView commentTv;
    @NonNull
    public final android.widget.TextView contentTv;
    @NonNull
    public final android.widget.TextView goodTv;
    @NonNull
    public final android.widget.LinearLayout helpLl;
    @NonNull
    public final android.widget.RelativeLayout itemRl;
    /**
     * Views named mboundViewN have no id of their own and are reached only through slot N of the
     * bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView moneyTv;
    @NonNull
    public final android.widget.ImageView moreIv;
    @NonNull
    public final android.widget.ImageView picIv;
    @NonNull
    public final android.widget.TextView reportTv;
    @NonNull
    public final android.widget.RelativeLayout userPicIv;
    // variables
    @Nullable
    private CommentVo mItem;
    /**
     * Not read in executeBindings; each click reads this field afresh, so a presenter swap takes
     * effect on the next click without any view update.
     */
    @Nullable
    private ItemPresenter mItemPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    /**
     * Resolves every view of the inflated root into the fields, clears the bound views' tags, and
     * then schedules a full first bind.
     */
    public HomeAdapterAbstractDetailCommentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, indices 0 to 15, cover every view this class touches; the root
        // RelativeLayout is slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.badTv = (android.widget.TextView) bindings[13];
        this.badTv.setTag(null);
        this.commentOtherTv = (android.widget.TextView) bindings[7];
        this.commentOtherTv.setTag(null);
        this.commentTv = (android.widget.TextView) bindings[11];
        this.commentTv.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[5];
        this.contentTv.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[10];
        this.goodTv.setTag(null);
        // helpLl keeps its tag because no expression binds it, so it is left out of the tag
        // clearing done for the other views.
        this.helpLl = (android.widget.LinearLayout) bindings[15];
        this.itemRl = (android.widget.RelativeLayout) bindings[0];
        this.itemRl.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[9];
        this.moneyTv.setTag(null);
        this.moreIv = (android.widget.ImageView) bindings[4];
        this.moreIv.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[2];
        this.picIv.setTag(null);
        this.reportTv = (android.widget.TextView) bindings[14];
        this.reportTv.setTag(null);
        this.userPicIv = (android.widget.RelativeLayout) bindings[1];
        this.userPicIv.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback122 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Each listener carries a distinct source id from 1 to 8: 1 itemRl, 2 userPicIv, 3 moreIv,
        // 4 moneyTv, 5 goodTv, 6 commentTv, 7 badTv, 8 reportTv (wired in executeBindings).
        mCallback121 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback120 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback119 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback118 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback117 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field starts with all bits set; this call narrows it to 0x4 so the first
        // executeBindings both fills the views and attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the mask with 0x4. Because 0x4 is in both the 0x5 and the 0x4
     * tests of executeBindings, the next pass rewrites every view and re-attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment any setter or invalidateAll marks a bit until executeBindings
     * clears the mask.
     */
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
     * Routes a variable id to its typed setter; 3 goes to setItem and 4 to setItemPresenter. Any
     * other id leaves the state untouched and returns false, so the caller can tell the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A value of the wrong type for id 3 or 4 fails the cast with a ClassCastException.
            if (3 == variableId) {
                setItem((com.lanvolia.bihu.vo.home.CommentVo) variable);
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
     * Marks bit 0x1, which is part of the 0x5 test in executeBindings, so the next pass rewrites
     * all item-driven texts, drawables, visibilities and tags.
     */
    public void setItem(@Nullable com.lanvolia.bihu.vo.home.CommentVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.vo.home.CommentVo getItem() {
        return mItem;
    }
    /**
     * Marks bit 0x2, but executeBindings has no block driven by 0x2 alone, so a presenter change
     * by itself leaves the views as they are.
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
     * No observable fields are watched, so a change inside a CommentVo never triggers a rebind;
     * the item has to be set again to refresh the views.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.lanvolia.bihu.vo.home.CommentVo item = mItem;
        // item.goodNum
        java.lang.String itemGoodNum = null;
        // item.isMoreShow
        boolean itemIsMoreShow = false;
        // item.isMoreShow ? View.VISIBLE : View.GONE
        int itemIsMoreShowViewVISIBLEViewGONE = 0;
        // item.moneys
        java.lang.String itemMoneys = null;
        // item.commentNum
        java.lang.String itemCommentNum = null;
        // item.name
        java.lang.String itemName = null;
        // item.time
        java.lang.String itemTime = null;
        // item.getCommentOtherShow() ? View.VISIBLE : View.GONE
        int itemGetCommentOtherShowViewVISIBLEViewGONE = 0;
        // item.getGoodDrawable()
        android.graphics.drawable.Drawable itemGetGoodDrawable = null;
        // item.badDrawable
        android.graphics.drawable.Drawable itemBadDrawable = null;
        // item.getCommentOtherShow()
        boolean itemGetCommentOtherShow = false;
        // item.comment
        java.lang.String itemComment = null;
        // item.badCount
        java.lang.String itemBadCount = null;
        // item.getPic()
        java.lang.String itemPic = null;
        // itemPresenter
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

        // Bit 0x1 (new item) or 0x4 (full rebind) means the item's values must be read again.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default: null texts, drawables and tags, and
            // false flags. Both visibilities then come out as GONE.
            if (item != null) {
                // read item.badDrawable
                itemBadDrawable = item.getBadDrawable();
                // read item.getCommentOtherShow()
                itemGetCommentOtherShow = item.getCommentOtherShow();
                // read item.goodNum
                itemGoodNum = item.getGoodNum();
                // read item.isMoreShow
                itemIsMoreShow = item.isMoreShow;
                // read item.moneys
                itemMoneys = item.getMoneys();
                // read item.commentNum
                itemCommentNum = item.getCommentNum();
                // read item.name
                itemName = item.getName();
                // read item.time
                itemTime = item.getTime();
                // read item.comment
                itemComment = item.comment;
                // read item.badCount
                itemBadCount = item.getBadCount();
                // read item.getPic()
                itemPic = item.getPic();
                // read item.getGoodDrawable()
                itemGetGoodDrawable = item.getGoodDrawable();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetCommentOtherShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsMoreShow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read item.getCommentOtherShow() ? View.VISIBLE : View.GONE
                itemGetCommentOtherShowViewVISIBLEViewGONE = ((itemGetCommentOtherShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.isMoreShow ? View.VISIBLE : View.GONE
                itemIsMoreShowViewVISIBLEViewGONE = ((itemIsMoreShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are fixed objects, so they are attached only on a full rebind, not each time
        // the item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badTv.setOnClickListener(mCallback121);
            this.commentTv.setOnClickListener(mCallback120);
            this.goodTv.setOnClickListener(mCallback119);
            this.itemRl.setOnClickListener(mCallback115);
            this.moneyTv.setOnClickListener(mCallback118);
            this.moreIv.setOnClickListener(mCallback117);
            this.reportTv.setOnClickListener(mCallback122);
            this.userPicIv.setOnClickListener(mCallback116);
        }
        // Applies the values read above. For example, an item whose getCommentOtherShow() is true
        // and whose isMoreShow is false makes commentOtherTv and mboundView6 VISIBLE and
        // mboundView12 GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.badTv, itemBadDrawable);
            // Each clickable view is tagged with the current item, so the view handed to
            // onItemClick carries the CommentVo it was bound to.
            this.badTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badTv, itemBadCount);
            this.commentOtherTv.setVisibility(itemGetCommentOtherShowViewVISIBLEViewGONE);
            this.commentTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, itemCommentNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemComment);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, itemGetGoodDrawable);
            this.goodTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, itemGoodNum);
            this.itemRl.setTag(item);
            // The isMoreShow flag drives only this container; the commentOtherShow flag drives
            // both commentOtherTv and mboundView6.
            this.mboundView12.setVisibility(itemIsMoreShowViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            this.mboundView6.setVisibility(itemGetCommentOtherShowViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemTime);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneys);
            this.moreIv.setTag(item);
            // The avatar URL from item.getPic() is handed to BindUtil, which does the image
            // loading; with a null item it receives null.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, itemPic);
            this.reportTv.setTag(item);
            this.userPicIv.setTag(item);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // all eight click sources forward to the same presenter call
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // The presenter is read once into a local and checked for null, so a click that
                // arrives before a presenter is set does nothing.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    // The same handler serves all eight views; the clicked view, and the item in
                    // its tag, is the only thing that tells the clicks apart.
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Inflates with the default binding component; the parent is used for layout parameters and is
     * attached only when attachToRoot is true.
     */
    @NonNull
    public static HomeAdapterAbstractDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterAbstractDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it through the
        // component.
        return android.databinding.DataBindingUtil.<HomeAdapterAbstractDetailCommentBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdapterAbstractDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterAbstractDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind, so the root tag check
        // below still applies.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_comment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdapterAbstractDetailCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterAbstractDetailCommentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view, including one
        // with a null tag, throws a RuntimeException before a binding is built.
        if (!"layout/home_adapter_abstract_detail_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterAbstractDetailCommentBinding(bindingComponent, view);
    }
}
