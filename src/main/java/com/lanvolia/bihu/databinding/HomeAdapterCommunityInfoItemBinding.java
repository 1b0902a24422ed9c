/*
 * Connects a three-view list row to a SectionManagerVo item and an ItemPresenter through the
 * Android data binding runtime. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. A click on the root row goes through one callback, source
 * id 1, to the presenter's onItemClick, and the root is tagged with the current item. Static
 * inflate and bind methods create the binding after checking the root's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

public class HomeAdapterCommunityInfoItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views known only by id, mapBindings fills the array purely
     * from the layout's binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 2; shows the item's nickName.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Index 1; receives the item's picture URL through BindUtil.bindingImageUrlCircle.
     */
    public final android.widget.ImageView picIv;
    // variables
    private com.lanvolia.bihu.vo.home.SectionManagerVo mItem;
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback190;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeAdapterCommunityInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 3 sizes the returned array (index 0 root, 1 image, 2 text), and the casts
        // below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees the view tags, so executeBindings can store the item
        // there later.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        this.picIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass is requested only after every view field and the callback are set,
        // because that pass touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough, because the 0x5 mask treats
                // it as an item change and the presenter bit drives no view update.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 match the ids passed to notifyPropertyChanged for item and presenter. A
        // value of the wrong type fails the cast with ClassCastException, and any other id returns
        // false without change.
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.SectionManagerVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.SectionManagerVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear bits, so a
            // change made during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.SectionManagerVo getItem() {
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
        // The super constructor was given zero observed fields, so no field change arrives here
        // and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means each bit is handled by exactly one
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String picItem = null;
        java.lang.String nickNameItem = null;
        com.lanvolia.bihu.vo.home.SectionManagerVo item = mItem;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the item is
        // read, but 0x1 & 0x4 is zero, so the listener below is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, so the name text is cleared and the
                // image helper receives null.
                if (item != null) {
                    // read item.pic
                    picItem = item.getPic();
                    // read item.nickName
                    nickNameItem = item.nickName;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tag lets the View handed to onItemClick carry the item it shows.
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nickNameItem);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, picItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {



        // localize variables for thread safety
        // itemPresenter
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterObjectn = false;



        // The presenter is read once into a local, and a click while it is null does nothing.
        itemPresenterObjectn = (itemPresenter) != (null);
        if (itemPresenterObjectn) {

            itemPresenter.onItemClick(callbackArg_0);
        }
    }
    public static HomeAdapterCommunityInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterCommunityInfoItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_community_info_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterCommunityInfoItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityInfoItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent gives a detached root, which bind then checks and wraps.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_community_info_item, null, false), bindingComponent);
    }
    public static HomeAdapterCommunityInfoItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityInfoItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including one whose tag is null, raises a
        // RuntimeException naming the tag found.
        if (!"layout/home_adapter_community_info_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterCommunityInfoItemBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
