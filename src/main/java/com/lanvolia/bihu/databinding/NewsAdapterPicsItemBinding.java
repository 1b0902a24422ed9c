/*
 * Keeps one news_adapter_pics_item view tree in step with an AbstractVo item and an ItemPresenter,
 * using the same flag scheme as NewsAdapterPicSmallItemBinding. Setters set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears them under the object lock. Item
 * values fill the name, time, content, focus, money, good and comment texts, the good-count
 * drawable, three pictures and the circular user icon. The third picture is shown or removed from
 * layout according to the item's isShowThree. Six click listeners on the row and its sections all
 * forward to the presenter's onItemClick, with the item as each clicked view's tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Receives every click from its six OnClickListener objects through _internalCallbackOnClick,
 * keyed by the id each was built with.
 */
public class NewsAdapterPicsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only user_rl is found by id, at slot 16, the last of 17; it gets no tag reset and no
        // bound value.
        sViewsWithIds.put(R.id.user_rl, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout commentLl;
    @NonNull
    public final android.widget.TextView focusTv;
    @NonNull
    public final android.widget.LinearLayout goodLl;
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.TextView moneyNumTv;
    @NonNull
    private final android.widget.TextView goodNumTv;
    @NonNull
    private final android.widget.TextView commentNumTv;
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView timeTv;
    @NonNull
    private final android.widget.TextView contentTv;
    @NonNull
    private final android.widget.ImageView picOneIv;
    @NonNull
    private final android.widget.ImageView picTwoIv;
    @NonNull
    private final android.widget.ImageView picThreeIv;
    @NonNull
    public final android.widget.LinearLayout moneyLl;
    @NonNull
    public final android.widget.RelativeLayout userInfosRl;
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
     * Bits: 0x1 means the item changed, 0x2 the presenter changed, and 0x4 a full refresh. The
     * field starts at -1, but the constructor's invalidateAll sets it to 0x4 before any pass.
     */
    private long mDirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 alone is enough to reattach listeners and rebind every
                // item value, because both tests in executeBindings include it.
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
     * Every slot from 0 to 15 is cast to a concrete view type, so the layout must keep those views
     * at those slots or construction fails with ClassCastException.
     */
    public NewsAdapterPicsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 slots: 0 to 15 for the views cleared below and 16 for user_rl.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.commentLl = (android.widget.LinearLayout) bindings[14];
        this.commentLl.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[5];
        this.focusTv.setTag(null);
        this.goodLl = (android.widget.LinearLayout) bindings[12];
        this.goodLl.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.moneyNumTv = (android.widget.TextView) bindings[11];
        this.moneyNumTv.setTag(null);
        this.goodNumTv = (android.widget.TextView) bindings[13];
        this.goodNumTv.setTag(null);
        this.commentNumTv = (android.widget.TextView) bindings[15];
        this.commentNumTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[4];
        this.timeTv.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[6];
        this.contentTv.setTag(null);
        this.picOneIv = (android.widget.ImageView) bindings[7];
        this.picOneIv.setTag(null);
        this.picTwoIv = (android.widget.ImageView) bindings[8];
        this.picTwoIv.setTag(null);
        this.picThreeIv = (android.widget.ImageView) bindings[9];
        this.picThreeIv.setTag(null);
        this.moneyLl = (android.widget.LinearLayout) bindings[10];
        this.moneyLl.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[1];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        this.userRl = (android.widget.RelativeLayout) bindings[16];
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x4, so the first pass sets listeners and item values together.
        invalidateAll();
    }

    /**
     * Variable id 3 goes to setItem and 4 to setItemPresenter; other ids return false and change
     * nothing.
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
     * Null is accepted: the next pass then sets null text and a null drawable, and hides the third
     * picture because isShowThree stays false.
     */
    public void setItem(@Nullable com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        // OR-ing under the lock means a bit set during executeBindings is kept for the next pass
        // rather than lost.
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
     * Sets bit 0x2, which neither 0x5 nor 0x4 matches, so nothing is redrawn; clicks pick up the
     * new presenter because they read mItemPresenter when they happen.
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
     * No observable fields are tracked, so there is nothing to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so the rest of the pass works from
        // this snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPicOne = null;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemGoodNum = null;
        boolean itemIsShowThree = false;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemPicTwo = null;
        java.lang.String itemCommentNum = null;
        java.lang.String itemPicThree = null;
        java.lang.String itemFocus = null;
        java.lang.String itemName = null;
        java.lang.String itemTime = null;
        // Holds View.VISIBLE or View.GONE for picThreeIv, worked out only when item values are
        // rebound.
        int picThreeBooleanViewVISIBLEViewGONE = 0;
        java.lang.String itemPic = null;
        java.lang.String itemMoneyNum = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;

        // Item values are read on an item change (0x1) or a full refresh (0x4); a null item leaves
        // every local at its null, false or 0 default.
        if ((dirtyFlags & 0x5L) != 0) {



                // Pictures, content and counts come from getters, while isShowThree is read
                // straight from the field.
                if (item != null) {
                    // read item.picOne
                    itemPicOne = item.getPicOne();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.isShowThree
                    itemIsShowThree = item.isShowThree;
                    // read item.picTwo
                    itemPicTwo = item.getPicTwo();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.picThree
                    itemPicThree = item.getPicThree();
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.name
                    itemName = item.getName();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.getMoneyNum()
                    itemMoneyNum = item.getMoneyNum();
                    // read item.getGoodDrawable()
                    itemGoodDrawable = item.getGoodDrawable();
                }
            // After this test, isShowThree picks the third picture's visibility. True gives
            // VISIBLE; false, including a null item, gives GONE, which hides the view and frees
            // its space.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isShowThree ? View.VISIBLE : View.GONE
                picThreeBooleanViewVISIBLEViewGONE = ((itemIsShowThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners go on only on a full refresh: the row root, user info block, focus text,
        // money, good and comment sections get ids 1, 2, 3, 4, 5 and 6.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentLl.setOnClickListener(mCallback6);
            this.focusTv.setOnClickListener(mCallback3);
            this.goodLl.setOnClickListener(mCallback5);
            this.rootLl.setOnClickListener(mCallback1);
            this.moneyLl.setOnClickListener(mCallback4);
            this.userInfosRl.setOnClickListener(mCallback2);
        }
        // Each of the six clickable views gets the item as its tag, so the View passed to
        // onItemClick carries the item it shows.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commentLl.setTag(item);
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.goodLl.setTag(item);
            this.rootLl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyNumTv, itemMoneyNum);
            // The good count gets its left drawable from getGoodDrawable before its text; with a
            // null item the drawable passed is null.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodNumTv, itemGoodDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodNumTv, itemGoodNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentNumTv, itemCommentNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, itemContent);
            // All three pictures go through BindUtil.bindingImageUrlAndType with the same type
            // argument 2; what 2 selects is decided inside BindUtil.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.picOneIv, itemPicOne, 2);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.picTwoIv, itemPicTwo, 2);
            // Visibility is set before the image is bound, so a hidden third picture still
            // receives its URL.
            this.picThreeIv.setVisibility(picThreeBooleanViewVISIBLEViewGONE);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.picThreeIv, itemPicThree, 2);
            this.moneyLl.setTag(item);
            this.userInfosRl.setTag(item);
            // The user icon comes from getPic, not a userIcon field, and is drawn through
            // bindingImageUrlCircle.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 6 share one branch, so every clickable section behaves the same; other ids do
        // nothing.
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



                // Checks the local copy, so the check and the call use the same reference; a null
                // presenter drops the click.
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
    public static NewsAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewsAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsAdapterPicsItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.news_adapter_pics_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewsAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent or attachment and then calls bind, so the layout tag is still
     * checked.
     */
    @NonNull
    public static NewsAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.news_adapter_pics_item, null, false), bindingComponent);
    }
    @NonNull
    public static NewsAdapterPicsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view tagged "layout/news_adapter_pics_item_0"; any other tag, null included,
     * throws RuntimeException naming it.
     */
    @NonNull
    public static NewsAdapterPicsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/news_adapter_pics_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdapterPicsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
