/*
 * Binds one abstract-detail item and one item presenter to a single inflated row of 21 views. The
 * setters record dirty bits in a shared flag word and request a rebind. executeBindings later
 * snapshots and clears that word under the object's lock. It then copies item values into texts,
 * drawables, an image, visibilities and view tags, and attaches click listeners only on a full
 * invalidation. Seven clickable views report back through source ids to _internalCallbackOnClick,
 * which forwards the clicked view to whatever presenter is set at click time, while static inflate
 * and bind methods create instances after checking the root view's tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

/**
 * Implements the listener callback so each wrapped click listener can report its numeric source id
 * back to this binding.
 */
public class HomeAdapterAbstractDetailTitleBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout badAbstractLl;
    public final android.widget.TextView contentTv;
    public final android.widget.TextView delTv;
    public final android.widget.TextView focusTv;
    public final android.widget.LinearLayout goodAbstractLl;
    /**
     * Private views are written only by executeBindings; the number in each name is that view's
     * index in the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView19;
    private final android.view.View mboundView2;
    private final android.widget.LinearLayout mboundView20;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.LinearLayout moneyAbstractLl;
    public final android.widget.ImageView picIv;
    public final android.support.v7.widget.RecyclerView picRecyclerview;
    public final android.widget.TextView stencilTv;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.webkit.WebView webview;
    // variables
    private com.lanvolia.bihu.vo.home.AbstractDetailVo mItem;
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    /**
     * Bit 0x1 means the item changed, 0x2 the presenter changed, and 0x4 a full rebind was
     * requested; it is guarded by synchronized(this). It starts as -1 (all bits set) until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback246;
    private final android.view.View.OnClickListener mCallback245;
    private final android.view.View.OnClickListener mCallback244;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback242;
    private final android.view.View.OnClickListener mCallback241;
    private final android.view.View.OnClickListener mCallback247;

    public HomeAdapterAbstractDetailTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 21 views into an array; each cast below picks its view by index,
        // and index 0 is the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.badAbstractLl = (android.widget.LinearLayout) bindings[18];
        // Clearing the tag leaves it free, because executeBindings later stores the current item
        // in the tag of every clickable view.
        this.badAbstractLl.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[9];
        this.contentTv.setTag(null);
        this.delTv = (android.widget.TextView) bindings[8];
        this.delTv.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[7];
        this.focusTv.setTag(null);
        this.goodAbstractLl = (android.widget.LinearLayout) bindings[16];
        this.goodAbstractLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moneyAbstractLl = (android.widget.LinearLayout) bindings[14];
        this.moneyAbstractLl.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[4];
        this.picIv.setTag(null);
        this.picRecyclerview = (android.support.v7.widget.RecyclerView) bindings[10];
        this.picRecyclerview.setTag(null);
        this.stencilTv = (android.widget.TextView) bindings[12];
        this.stencilTv.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[3];
        this.userInfosRl.setTag(null);
        this.webview = (android.webkit.WebView) bindings[11];
        this.webview.setTag(null);
        // Stores this binding on the root view, replacing the layout tag that bind checked before
        // calling this constructor.
        setRootTag(root);
        // listeners
        mCallback246 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback245 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback244 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback243 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback242 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback241 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback247 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Sets bit 0x4 so the first executeBindings both fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them, since 0x4 alone makes
                // executeBindings run both its view block and its listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until executeBindings clears the word; for example, it
            // holds 0x1 right after setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the item and itemPresenter variables. Any other id returns false and
        // changes nothing, while a value of the wrong type for 3 or 4 throws ClassCastException at
        // the cast.
        switch(variableId) {
            case 3 : // item
                setItem((com.lanvolia.bihu.vo.home.AbstractDetailVo) variable);
                break;
            case 4 : // itemPresenter
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted: executeBindings then writes null texts, image and tags and applies the
     * all-false visibility case.
     */
    public void setItem(com.lanvolia.bihu.vo.home.AbstractDetailVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings refresh every item-driven view without
            // reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.AbstractDetailVo getItem() {
        return mItem;
    }
    /**
     * The presenter is read only when a click arrives, so bit 0x2 causes no view work in
     * executeBindings and a new presenter takes effect on the next click.
     */
    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setter running during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int richFlagItemVISIBLEV = 0;
        java.lang.String userNameItem = null;
        java.lang.String goodCountItem = null;
        java.lang.String moneysItem = null;
        android.graphics.drawable.Drawable badDrawableItem = null;
        // Reading mItem once keeps every view consistent with a single item even if setItem runs
        // during the pass.
        com.lanvolia.bihu.vo.home.AbstractDetailVo item = mItem;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        boolean titleShowFlagItem = false;
        java.lang.String updateTimeItem = null;
        boolean richFlagItem = false;
        boolean isHasCommentItem = false;
        java.lang.String focusItem = null;
        int titleShowFlagItemVIS = 0;
        java.lang.String boardNameItem = null;
        java.lang.String badCountItem = null;
        java.lang.String publishTimeItem = null;
        java.lang.String picItem = null;
        int isHasCommentItemGONE = 0;
        java.lang.String titleItem = null;
        int richFlagItemGONEView = 0;
        android.graphics.drawable.Drawable goodDrawableItem = null;

        // Runs when the item changed (0x1) or on full invalidation (0x4), since 0x1 | 0x4 = 0x5; a
        // presenter-only change (0x2) skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every local keeps its default: null strings and drawables, and
                // false for all three flags.
                if (item != null) {
                    // read item.badDrawable
                    badDrawableItem = item.getBadDrawable();
                    // read item.userName
                    userNameItem = item.userName;
                    // read item.goodCount
                    goodCountItem = item.getGoodCount();
                    // read item.moneys
                    moneysItem = item.getMoneys();
                    // read item.titleShowFlag
                    titleShowFlagItem = item.getTitleShowFlag();
                    // read item.updateTime
                    updateTimeItem = item.getUpdateTime();
                    // read item.richFlag
                    richFlagItem = item.getRichFlag();
                    // read item.isHasComment
                    isHasCommentItem = item.isHasComment;
                    // read item.focus
                    focusItem = item.getFocus();
                    // read item.boardName
                    boardNameItem = item.boardName;
                    // read item.badCount
                    badCountItem = item.getBadCount();
                    // read item.publishTime
                    publishTimeItem = item.getPublishTime();
                    // read item.pic
                    picItem = item.getPic();
                    // read item.title
                    titleItem = item.title;
                    // read item.goodDrawable
                    goodDrawableItem = item.getGoodDrawable();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleShowFlagItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(richFlagItem) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isHasCommentItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read titleShowFlag ? VISIBLE : GONE
                titleShowFlagItemVIS = titleShowFlagItem ? View.VISIBLE : View.GONE;
                // read richFlag ? VISIBLE : GONE
                richFlagItemVISIBLEV = richFlagItem ? View.VISIBLE : View.GONE;
                // read richFlag ? GONE : VISIBLE
                richFlagItemGONEView = richFlagItem ? View.GONE : View.VISIBLE;
                // read isHasComment ? GONE : VISIBLE
                isHasCommentItemGONE = isHasCommentItem ? View.GONE : View.VISIBLE;
        }

        // Only a full invalidation (0x4) attaches listeners; the listener objects are final, so
        // attaching them once covers later item changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.badAbstractLl.setOnClickListener(mCallback247);
            this.delTv.setOnClickListener(mCallback243);
            this.focusTv.setOnClickListener(mCallback242);
            this.goodAbstractLl.setOnClickListener(mCallback246);
            this.moneyAbstractLl.setOnClickListener(mCallback245);
            this.stencilTv.setOnClickListener(mCallback244);
            this.userInfosRl.setOnClickListener(mCallback241);
        }
        // Worked case for a null item: titleShowFlag false makes mboundView1 and mboundView2 GONE.
        // richFlag false makes webview GONE and leaves contentTv and picRecyclerview VISIBLE.
        // isHasComment false leaves mboundView20 VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // Each clickable view's tag holds the current item, so the item can be reached from
            // the view that the presenter receives on a click.
            this.badAbstractLl.setTag(item);
            this.contentTv.setVisibility(richFlagItemGONEView);
            this.delTv.setTag(item);
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, focusItem);
            this.goodAbstractLl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleItem);
            this.mboundView1.setVisibility(titleShowFlagItemVIS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, updateTimeItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, moneysItem);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView17, goodDrawableItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, goodCountItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, badCountItem);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView19, badDrawableItem);
            this.mboundView2.setVisibility(titleShowFlagItemVIS);
            this.mboundView20.setVisibility(isHasCommentItemGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userNameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, publishTimeItem);
            this.moneyAbstractLl.setTag(item);
            // picIv is filled through the project helper BindUtil.bindingImageUrlCircle with the
            // pic value, including null when there is no item.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, picItem);
            this.picRecyclerview.setVisibility(richFlagItemGONEView);
            this.stencilTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stencilTv, boardNameItem);
            this.userInfosRl.setTag(item);
            // webview always has the opposite visibility to contentTv and picRecyclerview, and
            // richFlag chooses which side is shown.
            this.webview.setVisibility(richFlagItemVISIBLEV);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Every source id does the same thing, passing the clicked view to onItemClick; the ids
        // differ only in which view was clicked, and the presenter sees that view as callbackArg.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                // The presenter is read at click time; if none is set, the click is ignored
                // without error.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; DataBindingUtil creates the binding and, when
     * attachToRoot is true, adds the row to root.
     */
    public static HomeAdapterAbstractDetailTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterAbstractDetailTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeAdapterAbstractDetailTitleBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.home_adapter_abstract_detail_title, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterAbstractDetailTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterAbstractDetailTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied,
        // then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.home_adapter_abstract_detail_title, null, false), bindingComponent);
    }
    public static HomeAdapterAbstractDetailTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterAbstractDetailTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including an untagged view,
        // because equals(null) is false. A mismatched layout therefore fails at once with the
        // found tag in the message.
        if (!"layout/home_adapter_abstract_detail_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterAbstractDetailTitleBinding(bindingComponent, view);
    }
}
