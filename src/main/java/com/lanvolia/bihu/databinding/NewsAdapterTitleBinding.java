/*
 * Binds the news_adapter_title row layout to a SectionDetailVo item and an ItemPresenter. The
 * constructor collects six views and three click listeners, and the setters mark a bit in
 * mDirtyFlags: 0x1 for the item, 0x2 for the presenter and 0x4 for a full refresh. executeBindings
 * later copies the item's name, subscribe, focus and pic values into the views. All three
 * clickable views report through _internalCallbackOnClick, which passes the clicked view to
 * whichever presenter is set at click time. The static inflate and bind methods build instances,
 * and bind rejects views whose tag does not name this layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.generated.callback.OnClickListener;

public class NewsAdapterTitleBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Both tables are null because this layout includes no other layouts and looks up no view by
     * id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout itemRl;
    public final android.widget.ImageView moreIv;
    public final android.widget.TextView numTv;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView subscribeTv;
    public final android.widget.ImageView picIv;
    // variables
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    private com.lanvolia.bihu.vo.home.SectionDetailVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback223;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback221;

    public NewsAdapterTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots, indices 0 to 5, one per bound view; each index below picks that view out of
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.itemRl = (android.widget.RelativeLayout) bindings[0];
        // Clearing each bound view's tag leaves it free for executeBindings, which later stores
        // the item there.
        this.itemRl.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moreIv = (android.widget.ImageView) bindings[2];
        this.moreIv.setTag(null);
        this.numTv = (android.widget.TextView) bindings[4];
        this.numTv.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        this.picIv.setTag(null);
        this.subscribeTv = (android.widget.TextView) bindings[5];
        this.subscribeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new OnClickListener(this, 3);
        // The second argument is the source id that comes back in _internalCallbackOnClick: 1 is
        // itemRl, 2 is moreIv and 3 is subscribeTv.
        mCallback222 = new OnClickListener(this, 2);
        mCallback221 = new OnClickListener(this, 1);
        // Replaces the starting mask of -1 with 0x4 and requests the first pass. Because 0x4 & 0x5
        // is not zero, that pass both attaches the listeners and fills the item views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits. That is enough, because the item test
                // mask 0x5 also matches 0x4, so a full refresh redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 4 is the presenter and id 3 is the item. Any other id returns false, and an
            // object of the wrong type fails the cast with ClassCastException.
            if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
        }
        else if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.SectionDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Neither test mask in executeBindings (0x5, 0x4) includes 0x2, so a new presenter
            // changes no view. Clicks read mItemPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }
    public void setItem(com.lanvolia.bihu.vo.home.SectionDetailVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // After only setItem, dirtyFlags is 0x1. Then 0x1 & 0x5 = 0x1, so texts, image and
            // tags refresh, while 0x1 & 0x4 = 0, so the listeners are not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.SectionDetailVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observed fields (the 0 passed to
        // super), so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters use means a bit set during this pass
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String focusItem = null;
        com.lanvolia.bihu.vo.home.SectionDetailVo item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemSubscribe = null;
        java.lang.String itemPic = null;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all four values stay null, so the views get null text, a null
                // tag and a null pic.
                if (item != null) {
                    // read item.focus
                    focusItem = item.getFocus();
                    // read item.name
                    itemName = item.name;
                    // read item.subscribe
                    itemSubscribe = item.getSubscribe();
                    // read item.pic
                    itemPic = item.getPic();
                }
        }
        // The listeners are final and never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

                this.itemRl.setOnClickListener(mCallback221);
                this.moreIv.setOnClickListener(mCallback222);
                this.subscribeTv.setOnClickListener(mCallback223);
        }
        // Each clickable view gets the item as its tag, so the view handed to onItemClick carries
        // this row's item. mboundView3 shows the name, numTv the subscribe value and subscribeTv
        // the focus value.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

                this.itemRl.setTag(item);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
                this.moreIv.setTag(item);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, itemSubscribe);
            // The pic string is passed to BindUtil.bindingImageUrlCircle together with picIv.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, itemPic);
                this.subscribeTv.setTag(item);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeTv, focusItem);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor. An id outside 1 to 3 matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNullBoolean = false;
                // A null presenter makes the click a no-op. Otherwise it receives the clicked
                // view, here itemRl.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(itemRl)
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
                // Same path as case 1, but the view passed on is moreIv.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(moreIv)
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
                // Same path again, with subscribeTv as the view passed on.
                itemPresenterJavaLangObjectNullBoolean = (itemPresenter) != (null);
                // itemPresenter.onItemClick(subscribeTv)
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
    public static com.lanvolia.bihu.databinding.NewsAdapterTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates news_adapter_title into root, attached only when attachToRoot is true, and
        // returns its binding.
        return android.databinding.DataBindingUtil.<NewsAdapterTitleBinding>inflate(inflater, com.lanvolia.bihu.R.layout.news_adapter_title, root, attachToRoot, bindingComponent);
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the layout tag is
        // still checked.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.news_adapter_title, null, false), bindingComponent);
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.lanvolia.bihu.databinding.NewsAdapterTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, including one with a null tag, fails here with a
        // RuntimeException that shows the tag it had.
        if (!"layout/news_adapter_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.lanvolia.bihu.databinding.NewsAdapterTitleBinding(bindingComponent, view);
    }
}
