/*
 * Binds a six-view header layout to a ManagerVo item and an ItemPresenter through the Android data
 * binding runtime. The layout shows a circular profile image, name, creation time, subscription
 * count and abstract count. Setters store a variable, set its bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and pushes the item's five
 * fields into the views. The subscription and abstract count views each get their own click
 * callback (source ids 1 and 2), both carry the item as tag, and both forward the clicked view to
 * the presenter's onItemClick.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

public class HomeAdapterCommunityInfoTitleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts or id-only views, every mapped view comes from a binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView abstractTv;
    /**
     * Root at index 0; this binding sets neither a listener nor an item tag on it.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1; the profile picture is loaded by BindUtil.bindingImageUrlCircle.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Index 2 shows name and index 3 shows createTime.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * Index 4; shows subscriptionNum, is tagged with the item and forwards clicks through source
     * id 1.
     */
    public final android.widget.TextView subscriptionTv;
    // variables
    private com.lanvolia.bihu.vo.home.ManagerVo mItem;
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback226;
    private final android.view.View.OnClickListener mCallback225;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeAdapterCommunityInfoTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Holds 6 views by binding index, and each cast below relies on that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.abstractTv = (android.widget.TextView) bindings[5];
        this.abstractTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.subscriptionTv = (android.widget.TextView) bindings[4];
        this.subscriptionTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback226 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback225 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass is requested after both callbacks exist, because the full pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone causes a complete pass. The 0x5 mask includes it, so the views are
                // refilled from the item and the listeners are attached.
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
        // Ids 3 and 4 match those given to notifyPropertyChanged. A mistyped value fails the cast,
        // and an unknown id returns false.
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.ManagerVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.ManagerVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // This is set under the lock that executeBindings uses to take the bits, so a
            // concurrent change is not lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.ManagerVo getItem() {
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
        // No observed fields were registered with the super constructor, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step gives each change to exactly one
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String createTimeItem = null;
        java.lang.String profilePicItem = null;
        java.lang.String nameItem = null;
        com.lanvolia.bihu.vo.home.ManagerVo item = mItem;
        java.lang.String subscriptionNumItem = null;
        java.lang.String abstractNumItem = null;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

        // Example: setItemPresenter alone leaves the flags at 0x2. Both 0x2 & 0x5 and 0x2 & 0x4
        // are zero, so the pass changes no view, and the new presenter is only seen at the next
        // click.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all five strings stay null, so the four text views are cleared
                // and the image helper receives null.
                if (item != null) {
                    // read item.createTime
                    createTimeItem = item.createTime;
                    // read item.profilePic
                    profilePicItem = item.profilePic;
                    // read item.name
                    nameItem = item.name;
                    // read item.subscriptionNum
                    subscriptionNumItem = item.subscriptionNum;
                    // read item.abstractNum
                    abstractNumItem = item.abstractNum;
                }
        }
        // This runs only on a full pass. The listeners read mItemPresenter when clicked, so they
        // need no reattaching when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.abstractTv.setOnClickListener(mCallback226);
            this.subscriptionTv.setOnClickListener(mCallback225);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both clickable views carry the item, so the View passed to onItemClick leads back to
            // the data it shows.
            this.abstractTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.abstractTv, abstractNumItem);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.mboundView1, profilePicItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, createTimeItem);
            this.subscriptionTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionTv, subscriptionNumItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Both branches make the same call; only the View argument, not the id, reaches the
        // presenter.
        switch(sourceId) {
            case 2: {


                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterObjectn = false;



                // The presenter is copied once into a local, and a click while it is null is
                // ignored.
                itemPresenterObjectn = (itemPresenter) != (null);
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {


                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterObjectn = false;



                // Same null check for the subscription view's clicks.
                itemPresenterObjectn = (itemPresenter) != (null);
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static HomeAdapterCommunityInfoTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityInfoTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterCommunityInfoTitleBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_community_info_title, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterCommunityInfoTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityInfoTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent gives a detached root that bind checks before wrapping.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_community_info_title, null, false), bindingComponent);
    }
    public static HomeAdapterCommunityInfoTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityInfoTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact layout tag, or with a null tag, raises a RuntimeException that
        // shows the tag found.
        if (!"layout/home_adapter_community_info_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterCommunityInfoTitleBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
