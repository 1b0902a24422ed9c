/*
 * Binds a picture list row to an ImageVo and a PictureActivity.ItemPresenter. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings reads and clears the bits,
 * then sets the index text and its visibility, loads the picture url into picIv and shows or hides
 * the mask image. The root layout's click listener passes each tap, with the current item, to the
 * presenter's onItemClick. The static inflate and bind methods build an instance from the
 * main_adapter_picture_item layout and reject a root with any other tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

public class MainAdapterPictureItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView indexTv;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView picIv;
    private final android.widget.ImageView maskIv;
    // variables
    private com.lanvolia.bihu.vo.base.ImageVo mItem;
    private com.lanvolia.bihu.presenter.main.PictureActivity.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainAdapterPictureItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots by binding index: 0 is the root, 1 the picture, 2 the index text and 3 the
        // mask.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indexTv = (android.widget.TextView) bindings[2];
        this.indexTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        this.picIv.setTag(null);
        this.maskIv = (android.widget.ImageView) bindings[3];
        this.maskIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. Both checks in executeBindings include it, so this single
                // bit re-applies the text, both visibilities, the image and the listener.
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
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.base.ImageVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.presenter.main.PictureActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.base.ImageVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is the one the item block picks up through mask 0x5 (0x1 or 0x4).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.base.ImageVo getItem() {
        return mItem;
    }
    public void setItemPresenter(com.lanvolia.bihu.presenter.main.PictureActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 alone matches neither 0x5 nor 0x4, so a new presenter updates no view; it is
            // read from mItemPresenter when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.main.PictureActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a change made during this pass
            // leaves new bits behind for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvolia.bihu.vo.base.ImageVo item = mItem;
        // These defaults apply when item is null: null index text and both flags false. As a
        // result indexTv and maskIv both end up GONE.
        boolean itemShowIndex = false;
        com.lanvolia.bihu.presenter.main.PictureActivity.ItemPresenter itemPresenter = mItemPresenter;
        int itemShowIndexViewVISIBLEViewGONE = 0;
        String itemIndexNum = null;
        String itemPic = null;
        boolean itemIsShowMask = false;
        int itemIsShowMaskViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // pic and isShowMask are read as fields, while showIndex and indexNum come through
            // getters.
            if (item != null) {
                // read item.showIndex
                itemShowIndex = item.getShowIndex();
                // read item.indexNum
                itemIndexNum = item.getIndexNum();
                // read item.pic
                itemPic = item.pic;
                // read item.isShowMask
                itemIsShowMask = item.isShowMask;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemShowIndex) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowMask) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read item.showIndex ? View.VISIBLE : View.GONE
            itemShowIndexViewVISIBLEViewGONE = ((itemShowIndex) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isShowMask ? View.VISIBLE : View.GONE
            itemIsShowMaskViewVISIBLEViewGONE = ((itemIsShowMask) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showIndex true and isShowMask false make indexTv VISIBLE with its indexNum text
        // and maskIv GONE. GONE also removes the view from layout, while VISIBLE shows it.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.indexTv, itemIndexNum);
            this.indexTv.setVisibility(itemShowIndexViewVISIBLEViewGONE);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.picIv, itemPic, 3);
            this.maskIv.setVisibility(itemIsShowMaskViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidation, because setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanvolia.bihu.presenter.main.PictureActivity.ItemPresenter itemPresenter = mItemPresenter;
        // Both fields are read at click time, so the presenter receives the item bound at the
        // moment of the tap; with no presenter the tap is ignored.
        com.lanvolia.bihu.vo.base.ImageVo item = mItem;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {


            itemPresenter.onItemClick(item);
        }
    }
    public static MainAdapterPictureItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainAdapterPictureItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout resource to this binding class.
        return (MainAdapterPictureItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.main_adapter_picture_item, root, attachToRoot, bindingComponent);
    }
    public static MainAdapterPictureItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainAdapterPictureItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the root gets no container layout params,
        // and the tag is checked in bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.main_adapter_picture_item, null, false), bindingComponent);
    }
    public static MainAdapterPictureItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainAdapterPictureItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag does not name this layout with variant 0 throws, and the message
        // includes the tag it found.
        if (!"layout/main_adapter_picture_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainAdapterPictureItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.showIndex ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.showIndex ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isShowMask ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.isShowMask ? View.VISIBLE : View.GONE
    flag mapping end*/
}
