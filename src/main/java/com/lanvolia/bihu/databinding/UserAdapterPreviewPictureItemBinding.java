/*
 * Binds one ImageVo to a thumbnail view. executeBindings paints the root background from the
 * item's colour and loads item.pic into the image, and a root click goes through
 * _internalCallbackOnClick to the presenter's onItemClick. The setters and executeBindings share
 * mDirtyFlags: each setter ORs in a bit and requests a rebind, and executeBindings takes and
 * clears the bits under the same lock before it picks which views to update. Create it through
 * inflate or bind, because bind checks the root's tag before the constructor maps the views.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.PreviewPictureActivity;
import com.lanvolia.bihu.vo.base.ImageVo;

/**
 * One thumbnail of the preview strip. The root's background is the item's frame colour, so the
 * current picture gets a blue frame; a click hands the item to the ItemPresenter.
 */
public class UserAdapterPreviewPictureItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private ImageVo mItem;
    @Nullable
    private PreviewPictureActivity.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback302;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterPreviewPictureItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 matches the two views cast below, at indices 0 and 1. Both lookup tables are
        // null, so no included layouts or id-only views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the layout marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback302 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This replaces the -1L start value with bit 0x4 alone, so the first pass binds the item
        // views and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is inside the 0x5 mask and is the listener
                // bit, so one flag triggers a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            setItem((ImageVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((PreviewPictureActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ImageVo Item) {
        // The field is written before the bit is set, so the pass that the bit schedules reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is deferred. Several setters called in a row can share one executeBindings
        // pass.
        super.requestRebind();
    }
    @Nullable
    public ImageVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable PreviewPictureActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 alone updates no view, because the click handler reads mItemPresenter only
            // when a click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public PreviewPictureActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched. A change made inside the current ImageVo shows only
        // after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the setters' lock means a setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic = null;
        // These defaults stay in place when item is null, so the background gets colour 0 and
        // bindingImageUrl receives a null url.
        int itemBgColor = 0;
        com.lanvolia.bihu.vo.base.ImageVo item = mItem;

        // Mask 0x5 is item changed (0x1) or full rebind (0x4). For example, after setItem alone
        // 0x1 & 0x5 = 0x1, so the item is read; after setItemPresenter alone 0x2 & 0x5 = 0, so
        // this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.pic
                itemPic = item.pic;
                // read item.bgColor
                itemBgColor = item.getBgColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // convertColorToDrawable wraps the colour int in a drawable so the background setter
            // can accept it.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(itemBgColor));
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.mboundView1, itemPic);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object lasts as long as the binding, so it is attached only on a full
            // rebind and not on every item change.
            this.mboundView0.setOnClickListener(mCallback302);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanvolia.bihu.vo.base.ImageVo item = mItem;
        // itemPresenter
        com.lanvolia.bihu.presenter.user.PreviewPictureActivity.ItemPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;

        // Item and presenter were copied to locals, so the check and the call see the same
        // references. With no presenter the click does nothing, and a null item is passed on as
        // null.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {

            itemPresenter.onItemClick(item);
        }
    }
    @NonNull
    public static UserAdapterPreviewPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterPreviewPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent supplied, the parent's layout params apply, and attachToRoot decides
        // whether the row is added to it.
        return DataBindingUtil.<UserAdapterPreviewPictureItemBinding>inflate(inflater, R.layout.user_adapter_preview_picture_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterPreviewPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterPreviewPictureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and left unattached, then bind checks it and wraps
        // it.
        return bind(inflater.inflate(R.layout.user_adapter_preview_picture_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterPreviewPictureItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterPreviewPictureItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted. Any other tag, null included, throws, and
        // the message shows the tag that was found.
        if (!"layout/user_adapter_preview_picture_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterPreviewPictureItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
