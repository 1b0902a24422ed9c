/*
 * Binds the news_adapter_txt_item row layout to an AbstractVo item and an ItemPresenter. The
 * constructor fills fourteen view slots: 0 to 12 come from the layout's bound views, and slot 13,
 * userRl, is found by its id. It also creates six click listeners. The setters mark bits in
 * mDirtyFlags (0x1 item, 0x2 presenter, 0x4 full refresh). executeBindings then copies the item's
 * name, time, content, focus, money, good and comment values, the good drawable and the avatar pic
 * into the views. Every click goes through _internalCallbackOnClick, which passes the clicked view
 * to whichever presenter is set at that moment.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.generated.callback.OnClickListener;

public class NewsAdapterTxtItemBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only sViewsWithIds is used. It tells mapBindings where to put views that carry no binding
     * expression.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // user_rl is looked up by id and stored at index 13, the last of the 14 slots counted in
        // the constructor.
        sViewsWithIds.put(com.lanvolia.bihu.R.id.user_rl, 13);
    }
    // views
    public final android.widget.LinearLayout commentLl;
    public final android.widget.TextView focusTv;
    public final android.widget.LinearLayout goodLl;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    public final android.widget.LinearLayout moneyLl;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.widget.ImageView userPicIv;
    public final android.widget.RelativeLayout userRl;
    // variables
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    private com.lanvolia.bihu.vo.home.AbstractVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback189;
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback187;
    private final android.view.View.OnClickListener mCallback186;
    private final android.view.View.OnClickListener mCallback185;
    private final android.view.View.OnClickListener mCallback184;

    public NewsAdapterTxtItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots, matching indices 0 to 13 below. Slot 13 is filled through the id table,
        // not from a bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.commentLl = (android.widget.LinearLayout) bindings[11];
        // Clearing each bound view's tag frees it for the item that executeBindings stores later.
        this.commentLl.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[5];
        this.focusTv.setTag(null);
        this.goodLl = (android.widget.LinearLayout) bindings[9];
        this.goodLl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyLl = (android.widget.LinearLayout) bindings[7];
        this.moneyLl.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[1];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        // userRl gets no setTag(null) because it was found by id. It later receives no tag, text
        // or listener.
        this.userRl = (android.widget.RelativeLayout) bindings[13];
        setRootTag(root);
        // listeners
        mCallback189 = new OnClickListener(this, 6);
        mCallback188 = new OnClickListener(this, 5);
        mCallback187 = new OnClickListener(this, 4);
        mCallback186 = new OnClickListener(this, 3);
        mCallback185 = new OnClickListener(this, 2);
        // Source ids: 1 is the root mboundView0, 2 userInfosRl, 3 focusTv, 4 moneyLl, 5 goodLl and
        // 6 commentLl. The field numbers run the other way, so mCallback184 is id 1 and
        // mCallback189 is id 6.
        mCallback184 = new OnClickListener(this, 1);
        // Replaces the starting mask of -1 with 0x4. Since 0x4 matches both test masks in
        // executeBindings, the first pass attaches all six listeners and fills every item view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR throws away pending bits. That is harmless, because
                // the item mask 0x5 also covers 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 4 is the presenter and id 3 is the item. Other ids return false, and a wrong
            // object type throws ClassCastException at the cast.
            if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
        }
        else if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // 0x2 is in neither test mask (0x5, 0x4), so setting the presenter triggers a pass
            // that changes no view. The presenter only matters when _internalCallbackOnClick reads
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }
    public void setItem(com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // After only setItem, dirtyFlags is 0x1. Then 0x1 & 0x5 = 0x1 refreshes texts,
            // drawable, avatar and tags, while 0x1 & 0x4 = 0 leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.AbstractVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers no observed fields (the 0 passed to
        // super), so only the setters and invalidateAll cause rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the setters' lock keeps a bit set mid-pass for the
        // next pass instead of wiping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String focusItem = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemGoodNum = null;
        java.lang.String itemCommentNum = null;
        java.lang.String itemName = null;
        java.lang.String itemTime = null;
        java.lang.String itemPic = null;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemMoneyNum = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // All nine values are read through getters on the item. A null item leaves every
                // one of them null, so the views get null text, a null drawable, null tags and a
                // null pic.
                if (item != null) {
                    // read item.focus
                    focusItem = item.getFocus();
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.name
                    itemName = item.getName();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.moneyNum
                    itemMoneyNum = item.getMoneyNum();
                }
        }
        // The six listeners are final and never change, so only a full refresh (0x4) attaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

                this.commentLl.setOnClickListener(mCallback189);
                this.focusTv.setOnClickListener(mCallback186);
                this.goodLl.setOnClickListener(mCallback188);
                this.mboundView0.setOnClickListener(mCallback184);
                this.moneyLl.setOnClickListener(mCallback187);
                this.userInfosRl.setOnClickListener(mCallback185);
        }
        // Every view with a listener also gets the item as its tag, so the view passed to
        // onItemClick carries this row's item, whichever of the six was clicked.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

                this.commentLl.setTag(item);
                this.focusTv.setTag(item);
                // focusTv is both clickable and shows the focus text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, focusItem);
                this.goodLl.setTag(item);
                this.mboundView0.setTag(item);
                // mboundView10 gets the good drawable on its left and the goodNum text beside it.
                // Both come from the same item read, so they change together.
                android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView10, itemGoodDrawable);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemGoodNum);
                // mboundView12 shows the comment count, mboundView3 the name, mboundView4 the
                // time, mboundView6 the content and mboundView8 the money number.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemCommentNum);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemContent);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemMoneyNum);
                this.moneyLl.setTag(item);
                this.userInfosRl.setTag(item);
            // The pic string is passed to BindUtil.bindingImageUrlCircle together with userPicIv.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is one of the six ids fixed in the constructor. Any other value matches no case
        // and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // With no presenter set, a click on the root row does nothing. Otherwise it gets
                // the clicked view.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(mboundView0)
                boolean itemPresenterJavaLangObjectNullBoolean1 = false;
                itemPresenterJavaLangObjectNullBoolean1 = itemPresenterJavaLangObjectNullBoolean;
                if (itemPresenterJavaLangObjectNullBoolean1) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // Same path as case 1. The view passed on is userInfosRl.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(userInfosRl)
                boolean itemPresenterJavaLangObjectNullBoolean1 = false;
                itemPresenterJavaLangObjectNullBoolean1 = itemPresenterJavaLangObjectNullBoolean;
                if (itemPresenterJavaLangObjectNullBoolean1) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // Same path, with focusTv as the view passed on.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(focusTv)
                boolean itemPresenterJavaLangObjectNullBoolean1 = false;
                itemPresenterJavaLangObjectNullBoolean1 = itemPresenterJavaLangObjectNullBoolean;
                if (itemPresenterJavaLangObjectNullBoolean1) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // Same path, with moneyLl as the view passed on.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(moneyLl)
                boolean itemPresenterJavaLangObjectNullBoolean1 = false;
                itemPresenterJavaLangObjectNullBoolean1 = itemPresenterJavaLangObjectNullBoolean;
                if (itemPresenterJavaLangObjectNullBoolean1) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // Same path, with goodLl as the view passed on.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(goodLl)
                boolean itemPresenterJavaLangObjectNullBoolean1 = false;
                itemPresenterJavaLangObjectNullBoolean1 = itemPresenterJavaLangObjectNullBoolean;
                if (itemPresenterJavaLangObjectNullBoolean1) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // Same path, with commentLl as the view passed on. Every case reaches the same
                // onItemClick, so the presenter tells the six apart only by the view it receives.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(commentLl)
                boolean itemPresenterJavaLangObjectNullBoolean1 = false;
                itemPresenterJavaLangObjectNullBoolean1 = itemPresenterJavaLangObjectNullBoolean;
                if (itemPresenterJavaLangObjectNullBoolean1) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent and otherwise behaves like the four-argument overload.
     */
    public static com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates news_adapter_txt_item into root, attached only when attachToRoot is true, and
        // returns its binding.
        return android.databinding.DataBindingUtil.<NewsAdapterTxtItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.news_adapter_txt_item, root, attachToRoot, bindingComponent);
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then goes through bind, so the layout tag
        // check still applies.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.news_adapter_txt_item, null, false), bindingComponent);
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Views not inflated from this layout, including those with a null tag, fail with a
        // RuntimeException that reports the tag found.
        if (!"layout/news_adapter_txt_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lanvolia.bihu.databinding.NewsAdapterTxtItemBinding(bindingComponent, view);
    }
}
