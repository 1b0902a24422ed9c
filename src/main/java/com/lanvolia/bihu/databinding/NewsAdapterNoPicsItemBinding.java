/*
 * Binds one news-list row that shows up to three pictures to an AbstractVo, and sends clicks on
 * the row's parts to an ItemPresenter, using the Android data binding library. setItem and
 * setItemPresenter store the value, mark a bit in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits and refreshes only what they cover. The
 * item's isShowThree field decides whether the third picture is shown. All five click listeners
 * route through one method that forwards the clicked view to the presenter present at that moment.
 */
package com.lanvolia.bihu.databinding;

import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

/**
 * Implementing the Listener interface lets the five OnClickListener objects share
 * _internalCallbackOnClick, told apart by the source id each was built with.
 */
public class NewsAdapterNoPicsItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // user_rl is located by id and has no binding, so it takes the last slot, 15, after the 15
        // bound views in slots 0 to 14.
        sViewsWithIds.put(R.id.user_rl, 15);
    }
    // views
    public final android.widget.LinearLayout commentLl;
    public final android.widget.LinearLayout goodLl;
    /**
     * This is the root layout from slot 0. A click anywhere not taken by an inner listener lands
     * here with source id 1.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.ImageView mboundView8;
    public final android.widget.LinearLayout moneyLl;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.widget.ImageView userPicIv;
    public final android.widget.RelativeLayout userRl;
    // variables
    private AbstractVo mItem;
    private ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback86;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are registered, so onFieldChange never
     * needs to react.
     */
    public NewsAdapterNoPicsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 16 slots from the tagged views. Each bound view's tag is then reset to null so it
        // can later carry the item.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.commentLl = (android.widget.LinearLayout) bindings[13];
        this.commentLl.setTag(null);
        this.goodLl = (android.widget.LinearLayout) bindings[11];
        this.goodLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyLl = (android.widget.LinearLayout) bindings[9];
        this.moneyLl.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[1];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        // userRl is exposed for callers only. Nothing is bound to it and its tag is left alone.
        this.userRl = (android.widget.RelativeLayout) bindings[15];
        // This links the root view to this binding so DataBindingUtil can retrieve it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The full invalidation makes the first pass attach all listeners and write item values.
        // Those values are null until setItem runs, which also hides the third picture.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4, rather than OR-ing it in, drops the initial -1. Both branch masks
                // in executeBindings include 0x4, so every view is still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 left by the constructor before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 maps to item and 4 to itemPresenter. An unknown id returns false so the caller can
        // tell it was not applied, and a mistyped value fails at the cast.
        switch (variableId) {
            case 3 :
                setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
                return true;
            case 4 :
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 triggers the 0x5 branches, which re-read every item getter and rewrite
            // texts, images, tags and the third picture's visibility.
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
            // Bit 0x2 matches no mask below, so swapping the presenter refreshes no view. The
            // click dispatch reads the field directly instead.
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
        // No observed fields exist, so edits made inside the AbstractVo after binding stay
        // invisible until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock keeps a setter that runs during this pass from
        // being lost. Its bit survives for the rebind it requests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPicOne = null;
        // false is the fallback when item is null, which sends the third picture to GONE.
        boolean itemIsShowThree = false;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemGoodNum = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;
        // This holds View.VISIBLE or View.GONE, derived from isShowThree inside the 0x5 branch.
        int itemIsShowThreeViewVISIBLEViewGONE = 0;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemPicTwo = null;
        java.lang.String itemPicThree = null;
        java.lang.String itemName = null;
        java.lang.String itemPic = null;
        java.lang.String itemTime = null;
        java.lang.String itemCommentNum = null;
        java.lang.String itemMoneyNum = null;

        // Runs after setItem or invalidateAll. For example, an item with isShowThree true yields
        // View.VISIBLE, while false or a null item yields View.GONE for mboundView8.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and isShowThree stays false, so the row
                // is blanked and the third picture hidden.
                if (item != null) {
                    // read item.picOne
                    itemPicOne = item.getPicOne();
                    // read item.isShowThree
                    itemIsShowThree = item.isShowThree;
                    // read item.content
                    itemContent = item.getContent();
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                    // read item.picTwo
                    itemPicTwo = item.getPicTwo();
                    // read item.picThree
                    itemPicThree = item.getPicThree();
                    // read item.name
                    itemName = item.getName();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.moneyNum
                    itemMoneyNum = item.getMoneyNum();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsShowThree) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read item.isShowThree ? View.VISIBLE : View.GONE
                itemIsShowThreeViewVISIBLEViewGONE = ((itemIsShowThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation (0x4). setItem alone leaves them in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentLl.setOnClickListener(mCallback90);
            this.goodLl.setOnClickListener(mCallback89);
            this.mboundView0.setOnClickListener(mCallback86);
            this.moneyLl.setOnClickListener(mCallback88);
            this.userInfosRl.setOnClickListener(mCallback87);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The current item is stored as the tag of every clickable view, and onItemClick
            // receives the clicked view itself.
            this.commentLl.setTag(item);
            this.goodLl.setTag(item);
            this.mboundView0.setTag(item);
            // In this layout, slot 10 holds the money count and slot 12 the good count with its
            // left drawable. This differs from the single-picture row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemMoneyNum);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView12, itemGoodDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemGoodNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, itemCommentNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemContent);
            // Each of the three image views passes the URL with type argument 2. The
            // single-picture row passes 1.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.mboundView6, itemPicOne, 2);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.mboundView7, itemPicTwo, 2);
            // Visibility is set even when the item is null, so a recycled row that previously
            // showed three pictures hides the third.
            this.mboundView8.setVisibility(itemIsShowThreeViewVISIBLEViewGONE);
            // The third picture's URL is bound even when the view is GONE, so it is ready if a
            // later item shows it.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.mboundView8, itemPicThree, 2);
            this.moneyLl.setTag(item);
            this.userInfosRl.setTag(item);
            // The avatar comes from item.pic through BindUtil's circular binding.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same work. It copies mItemPresenter into a local so that a
        // concurrent change cannot clear it between the null check and the call, then forwards the
        // clicked view. With no presenter, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static NewsAdapterNoPicsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterNoPicsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates news_adapter_no_pics_item under root, attaching it if
        // attachToRoot is true, and returns this binding.
        return android.databinding.DataBindingUtil.<NewsAdapterNoPicsItemBinding>inflate(inflater, R.layout.news_adapter_no_pics_item, root, attachToRoot, bindingComponent);
    }
    public static NewsAdapterNoPicsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterNoPicsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes through bind, which checks
        // the root tag.
        return bind(inflater.inflate(R.layout.news_adapter_no_pics_item, null, false), bindingComponent);
    }
    public static NewsAdapterNoPicsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterNoPicsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view carries this layout's tag, for example when it
        // was inflated from another layout.
        if (!"layout/news_adapter_no_pics_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdapterNoPicsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
