/*
 * Keeps one news row that has a single large picture in step with an AbstractVo item and an
 * ItemPresenter. setItem and setItemPresenter store their value, mark a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes the bits under the lock. On an item or
 * full-invalidate pass, it fills the name, time, content, counts, focus text, avatar and large
 * picture and tags the six clickable views with the item. Every click, from whichever view, ends
 * in _internalCallbackOnClick, which forwards the view to the presenter set at that moment. The
 * static inflate and bind methods produce instances, and bind first checks the root's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds one news row with a single large picture to an AbstractVo item. The row, the user block,
 * the focus text and the money, good and comment cells send clicks to an ItemPresenter; each of
 * them carries the item as its tag.
 */
public class NewsAdapterPicLargeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout commentLl;
    public final android.widget.TextView focusTv;
    public final android.widget.LinearLayout goodLl;
    /**
     * Private views known only by slot: 0 is the row root, 3 the name, 4 the time, 6 the content,
     * 7 the large picture, 9 the money count, 11 the good count with its icon and 13 the comment
     * count.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.LinearLayout moneyLl;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.widget.ImageView userPicIv;
    // variables
    private com.lanvolia.bihu.vo.home.AbstractVo mItem;
    /**
     * Fetched at click time rather than during a pass, so a new presenter needs no rebind to take
     * effect.
     */
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public NewsAdapterPicLargeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A 14-slot array indexed by binding tag. Slots 5, 8, 10 and 12 hold the focus text and
        // the money, good and comment layouts, and each cast must match the view found at its
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.commentLl = (android.widget.LinearLayout) bindings[12];
        // Removing the marker tags frees each view's tag, which the six clickable views later use
        // to hold the item.
        this.commentLl.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[5];
        this.focusTv.setTag(null);
        this.goodLl = (android.widget.LinearLayout) bindings[10];
        this.goodLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyLl = (android.widget.LinearLayout) bindings[8];
        this.moneyLl.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[1];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called only after the six listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the data block's 0x5 test, so one full pass attaches the
                // listeners and also fills every view, with blanks when no item is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including 0x2 from setItemPresenter, though no view is redrawn for
            // that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 3 routes to setItem and 4 to setItemPresenter; any other id returns false to say this
        // layout has no such variable. A value of the wrong type throws ClassCastException.
        switch(variableId) {
            case 3 :
                setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
                break;
            case 4 :
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.AbstractVo Item) {
        // Null is accepted; the next pass then hands null to every text, the good icon and both
        // picture binders, and clears the six tags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 3, the id setVariable uses for the item, then schedules the
        // rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.AbstractVo getItem() {
        return mItem;
    }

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
        // Reading and zeroing the flags in one locked step keeps a setter that runs during this
        // pass from being lost: its bit waits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemName = null;
        java.lang.String itemTime = null;
        java.lang.String itemContent = null;
        java.lang.String itemPic = null;
        java.lang.String itemMoneyNum = null;
        java.lang.String itemGoodNum = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;
        java.lang.String itemCommentNum = null;
        java.lang.String itemPicOne = null;
        java.lang.String itemFocus = null;

        // Example: after setItem alone, dirtyFlags is 0x1. 0x1 & 0x5 = 1 runs the getters, while
        // 0x1 & 0x4 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getTime()
                    itemTime = item.getTime();
                    // read item.getContent()
                    itemContent = item.getContent();
                    // read item.getPic()
                    itemPic = item.getPic();
                    // read item.getMoneyNum()
                    itemMoneyNum = item.getMoneyNum();
                    // read item.getGoodNum()
                    itemGoodNum = item.getGoodNum();
                    // read item.getGoodDrawable()
                    itemGoodDrawable = item.getGoodDrawable();
                    // read item.getCommentNum()
                    itemCommentNum = item.getCommentNum();
                    // read item.getPicOne()
                    itemPicOne = item.getPicOne();
                    // read item.getFocus()
                    itemFocus = item.getFocus();
                }
        }
        // Only a full invalidate reaches this block, since the listeners depend on neither
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.userInfosRl.setOnClickListener(mCallback2);
            this.focusTv.setOnClickListener(mCallback3);
            this.moneyLl.setOnClickListener(mCallback4);
            this.goodLl.setOnClickListener(mCallback5);
            this.commentLl.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With the item on all six clickable views, the presenter can reach the row's data
            // from whichever view it is handed.
            this.mboundView0.setTag(item);
            this.userInfosRl.setTag(item);
            this.focusTv.setTag(item);
            this.moneyLl.setTag(item);
            this.goodLl.setTag(item);
            this.commentLl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, itemMoneyNum);
            // The icon goes on before the count, and both share one TextView; a null drawable
            // leaves the left icon empty.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView11, itemGoodDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, itemGoodNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, itemCommentNum);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
            // focusTv shows getFocus() text and, through its tag, also gives the item to the
            // presenter when pressed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            // The large picture gets getPicOne() with the fixed value 1 through
            // bindingImageUrlAndType, while the avatar above uses the circle binder with getPic().
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.mboundView7, itemPicOne, 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids share one branch, so the presenter tells the pressed view apart only through
        // the view argument.
        switch(sourceId) {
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

                // The presenter is read once into a local, so the check and the call use one
                // reference; with none set, the click is dropped.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static NewsAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NewsAdapterPicLargeItemBinding>inflate(inflater, R.layout.news_adapter_pic_large_item, root, attachToRoot, bindingComponent);
    }
    public static NewsAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then hands the root to
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.news_adapter_pic_large_item, null, false), bindingComponent);
    }
    public static NewsAdapterPicLargeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterPicLargeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from news_adapter_pic_large_item carries this tag; any other view
        // makes bind throw instead of casting views that may not match.
        if (!"layout/news_adapter_pic_large_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdapterPicLargeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
