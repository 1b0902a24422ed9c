/*
 * Binds a row with a code text plus delete and add icons to a SectionVo item and a
 * SectionPopupWindow.ItemPresenter, using the Android data binding runtime. The item's code fills
 * the text, while addFlag and deleteFlag decide whether the add and delete icons are visible or
 * gone. All three views are tagged with the item. Each has its own click callback (source ids 1
 * text, 2 delete, 3 add) that hands the clicked view to the presenter's onItemClick. Setters mark
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the lock before updating the views.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

public class HomeAdapterCommunityModifyItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts or id-only views, mapBindings fills the array from binding tags
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView addIv;
    /**
     * Index 1; shows code and sends clicks as source id 1.
     */
    public final android.widget.TextView contentTv;
    /**
     * Index 2; the delete icon is shown only when deleteFlag is true and sends clicks as source id
     * 2.
     */
    public final android.widget.ImageView deleteIv;
    /**
     * Root at index 0; this binding sets no listener or item tag on it.
     */
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.lanvolia.bihu.vo.home.SectionVo mItem;
    private com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeAdapterCommunityModifyItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The count 4 sizes the array, and each cast below relies on its binding index.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addIv = (android.widget.ImageView) bindings[3];
        this.addIv.setTag(null);
        this.contentTv = (android.widget.TextView) bindings[1];
        this.contentTv.setTag(null);
        this.deleteIv = (android.widget.ImageView) bindings[2];
        this.deleteIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The first pass is requested after all three callbacks exist, because the full pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone causes a complete pass. The 0x5 mask includes it, so text, tags and
                // visibility are refreshed and the listeners attached.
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
        // Ids 3 and 4 match those given to notifyPropertyChanged. A value of the wrong type fails
        // the cast, and an unknown id returns false.
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.SectionVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.SectionVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to take bits, so a change
            // during a pass stays pending for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.SectionVo getItem() {
        return mItem;
    }
    public void setItemPresenter(com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no field change reaches this binding.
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
        // These are the defaults when the item is null: both flags false and the code null. That
        // hides both icons and clears the text.
        boolean itemGetAddFlag = false;
        boolean itemGetDeleteFlag = false;
        java.lang.String codeItem = null;
        com.lanvolia.bihu.vo.home.SectionVo item = mItem;
        int itemGetAddFlag_addIvAndroidVisibleGoneAndroidVisibleGone = 0;
        int itemGetDeleteFlag_deleteIvAndroidVisibleGoneAndroidVisibleGone = 0;
        com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter itemPresenter = mItemPresenter;

        // Example: setItem with addFlag true and deleteFlag false gives flags 0x1. 0x1 & 0x5 is
        // nonzero, so addIv becomes VISIBLE and deleteIv GONE. 0x1 & 0x4 is zero, so the listener
        // block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.addFlag
                    itemGetAddFlag = item.getAddFlag();
                    // read item.code
                    codeItem = item.code;
                    // read item.deleteFlag
                    itemGetDeleteFlag = item.getDeleteFlag();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetAddFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemGetDeleteFlag) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.addFlag ? View.VISIBLE : View.GONE
                itemGetAddFlag_addIvAndroidVisibleGoneAndroidVisibleGone = ((itemGetAddFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.deleteFlag ? View.VISIBLE : View.GONE
                itemGetDeleteFlag_deleteIvAndroidVisibleGoneAndroidVisibleGone = ((itemGetDeleteFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three clickable views carry the item, so whichever View reaches onItemClick
            // leads back to its SectionVo.
            this.addIv.setTag(item);
            this.addIv.setVisibility(itemGetAddFlag_addIvAndroidVisibleGoneAndroidVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, codeItem);
            this.contentTv.setTag(item);
            this.deleteIv.setTag(item);

            this.deleteIv.setVisibility(itemGetDeleteFlag_deleteIvAndroidVisibleGoneAndroidVisibleGone);
        }
        // The listeners are attached only on a full pass. They read mItemPresenter when clicked,
        // so a new presenter needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addIv.setOnClickListener(mCallback85);
            this.contentTv.setOnClickListener(mCallback83);
            this.deleteIv.setOnClickListener(mCallback84);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Every case makes the same call; which view was clicked is known only from the View
        // argument.
        switch(sourceId) {
            // Source id 2, from deleteIv.
            case 2: {


                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterObjectn = false;



                // The presenter is copied once into a local, and a click while it is null does
                // nothing.
                itemPresenterObjectn = (itemPresenter) != (null);
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            // Source id 1, from contentTv.
            case 1: {


                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterObjectn = false;



                itemPresenterObjectn = (itemPresenter) != (null);
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            // Source id 3, from addIv.
            case 3: {


                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.home.SectionPopupWindow.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterObjectn = false;



                itemPresenterObjectn = (itemPresenter) != (null);
                if (itemPresenterObjectn) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static HomeAdapterCommunityModifyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityModifyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterCommunityModifyItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_community_modify_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterCommunityModifyItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityModifyItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent yields a detached root, which bind checks and wraps.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_community_modify_item, null, false), bindingComponent);
    }
    public static HomeAdapterCommunityModifyItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityModifyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root lacking this exact layout tag, or with a null tag, raises a RuntimeException that
        // shows the tag found.
        if (!"layout/home_adapter_community_modify_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterCommunityModifyItemBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.deleteFlag is false
        flag 4 (0x10L): item.deleteFlag is true
        flag 5 (0x20L): item.addFlag is false
        flag 6 (0x40L): item.addFlag is true
    flag mapping end*/
}
