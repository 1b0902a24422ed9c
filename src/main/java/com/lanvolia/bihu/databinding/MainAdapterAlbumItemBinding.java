/*
 * Binds an album list row layout to an AlbumVo and an AlbumActivity.ItemPresenter. Each setter
 * stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits, then pushes the album name into the text view and the thumbnail
 * into the image view. One click listener on the root layout sends taps through
 * _internalCallbackOnClick to the presenter, together with the current item. The static inflate
 * and bind methods build an instance from the main_adapter_album_item layout, and bind rejects a
 * view whose tag names a different layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

public class MainAdapterAlbumItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Public so holders can reach the image view directly; it is binding slot 1 and is filled from
     * the thumbnail in executeBindings.
     */
    public final android.widget.ImageView picIv;
    // variables
    private com.lanvolia.bihu.vo.main.AlbumVo mItem;
    private com.lanvolia.bihu.presenter.main.AlbumActivity.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainAdapterAlbumItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and returns 3 slots indexed by each view's binding
        // tag: slot 0 is the root, 1 the image and 2 the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are cleared once the views are found, so each view's tag is free;
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        this.picIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment sets only the all bit 0x4, which is enough because
                // executeBindings tests 0x5 and 0x4. This one bit therefore refreshes the
                // listener, the text and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a setter or invalidateAll runs until the next executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the binding ids for item and itemPresenter. Any other id returns false
        // so the caller knows the variable is not in this layout, and a value of the wrong type
        // fails on the cast.
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.main.AlbumVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.presenter.main.AlbumActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.main.AlbumVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is announced to observers first, but the views change only later, when
        // executeBindings runs.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.main.AlbumVo getItem() {
        return mItem;
    }
    public void setItemPresenter(com.lanvolia.bihu.presenter.main.AlbumActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 matches no check in executeBindings, so a new presenter updates no view;
            // clicks still reach it because the callback reads mItemPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.main.AlbumActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String itemThumbnail = null;
        com.lanvolia.bihu.vo.main.AlbumVo item = mItem;
        com.lanvolia.bihu.presenter.main.AlbumActivity.ItemPresenter itemPresenter = mItemPresenter;
        String itemAlbumName = null;

        // Mask 0x5 means item changed (0x1) or everything is invalid (0x4). With a null item the
        // name and thumbnail stay null, so the text is cleared and a null url reaches the image
        // adapter.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemThumbnail = item.thumbnail;
            itemAlbumName = item.getAlbumName();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAlbumName);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.picIv, itemThumbnail, 3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanvolia.bihu.presenter.main.AlbumActivity.ItemPresenter itemPresenter = mItemPresenter;
        // Both fields are read at click time, so the presenter gets the item bound now, not the
        // one bound when the listener was created; without a presenter the tap is dropped.
        com.lanvolia.bihu.vo.main.AlbumVo item = mItem;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {


            itemPresenter.onItemClick(item);
        }
    }
    public static MainAdapterAlbumItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainAdapterAlbumItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it, and the
        // cast relies on that binding being this class.
        return (MainAdapterAlbumItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.main_adapter_album_item, root, attachToRoot, bindingComponent);
    }
    public static MainAdapterAlbumItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainAdapterAlbumItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container; the tag is then checked through bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.main_adapter_album_item, null, false), bindingComponent);
    }
    public static MainAdapterAlbumItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainAdapterAlbumItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout with variant 0 is accepted, and any other view
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/main_adapter_album_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainAdapterAlbumItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
