/*
 * Binds one assets-log row to a LogVo and forwards row clicks to an
 * AssetsLogsActivity.ItemPresenter. The RelativeLayout root holds four TextViews: one gets the
 * item's drawable as background and its type name as text, and the others show the key number, the
 * info and the time. Item and presenter arrive through setItem, setItemPresenter or setVariable
 * with ids 3 and 4; each sets its own dirty bit and asks for a rebind. executeBindings copies item
 * values on the item or full-refresh bit and attaches the click listener only on a full refresh,
 * and clicks read both fields when they happen.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.presenter.user.AssetsLogsActivity;
import com.lanvolia.bihu.vo.user.LogVo;

public class UserAdapterAssetsLogItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView keyNumTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView picIv;
    @NonNull
    public final TextView titleTv;
    private LogVo mItem;
    private AssetsLogsActivity.ItemPresenter mItemPresenter;
    /**
     * 0x1 means the item changed, 0x2 that the presenter changed, and 0x4 a full refresh; the
     * value is -1 only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Built in the constructor with this binding as listener and source id 1; a row click comes
     * back as _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback101;

    public UserAdapterAssetsLogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at index 0 and the four TextViews at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.keyNumTv = (TextView) bindings[2];
        this.keyNumTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.picIv = (TextView) bindings[1];
        this.picIv.setTag(null);
        this.titleTv = (TextView) bindings[3];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first bind pass has
        // a listener to attach.
        mCallback101 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 attaches the click listener, so this refresh, including the one from the
            // constructor, is what wires the row.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setItem((com.lanvolia.bihu.vo.user.LogVo) variable);
                break;
            // Id 4 is the presenter; as with id 3 the value is cast, so a wrong type throws
            // ClassCastException.
            case 4:
                setItemPresenter((com.lanvolia.bihu.presenter.user.AssetsLogsActivity.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LogVo getItem() {
        return mItem;
    }

    public void setItemPresenter(@Nullable AssetsLogsActivity.ItemPresenter Presenter) {
        this.mItemPresenter = Presenter;
        synchronized (this) {
            // Changing only the presenter touches no view: flags of 0x2 fail both the 0x5 and 0x4
            // masks, and the click handler picks up the new presenter when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public AssetsLogsActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKeyNumber = null;
        com.lanvolia.bihu.vo.user.LogVo item = mItem;
        java.lang.String itemTime = null;
        java.lang.String itemTypeName = null;
        android.graphics.drawable.Drawable itemDrawable = null;
        java.lang.String itemInfo = null;
        com.lanvolia.bihu.presenter.user.AssetsLogsActivity.ItemPresenter itemPresenter = mItemPresenter;

        if ((dirtyFlags & 0x5L) != 0) {


                // For a null item every text and the background are set to null, which clears the
                // row.
                if (item != null) {
                    // read item.keyNumber
                    itemKeyNumber = item.getKeyNumber();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                    // read item.drawable
                    itemDrawable = item.getDrawable();
                    // read item.info
                    itemInfo = item.info;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.keyNumTv, itemKeyNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            // picIv is a TextView, so the item's drawable goes on as its background while the type
            // name becomes its text.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.picIv, itemDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.picIv, itemTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemInfo);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The same listener stays attached for the life of the binding; it is set again only
            // on a full refresh.
            this.mboundView0.setOnClickListener(mCallback101);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, not when bindings ran, so a presenter or
        // item set after the last pass is already used here.
        com.lanvolia.bihu.presenter.user.AssetsLogsActivity.ItemPresenter itemPresenter = mItemPresenter;
        com.lanvolia.bihu.vo.user.LogVo item = mItem;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;
        // itemPresenter
        com.lanvolia.bihu.presenter.user.AssetsLogsActivity.ItemPresenter itemPresenter1 = null;



        itemPresenter1 = itemPresenter;
        itemPresenterJavaLangObjectNull = (itemPresenter1) != (null);
        // With no presenter the click is dropped; the item is passed as is and may be null.
        if (itemPresenterJavaLangObjectNull) {


            itemPresenter1.onItemClick(item);
        }
    }
    @NonNull
    public static UserAdapterAssetsLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserAdapterAssetsLogItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_log_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_log_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards the constructor's casts: only a root tagged for this layout is accepted, and any
        // other raises RuntimeException.
        if (!"layout/user_adapter_assets_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsLogItemBinding(bindingComponent, view);
    }
}
