/*
 * Binds one lock-log row, a LinearLayout holding three TextViews, to an AssetsLogVo, showing in
 * order its time, state and keys. The row is created through inflate or bind, and its data arrives
 * through setItem or setVariable(3, ...). Setting the item flags bit 0x1 and requests a rebind.
 * executeBindings takes the flags under the object's lock, clears them, and writes the three
 * strings whenever the item bit or the full-refresh bit is set. The views reflect the item only as
 * of the last pass, since no field of it is observed.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.vo.user.AssetsLogVo;

public class UserAdapterAssetsLockLogItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private AssetsLogVo mItem;
    /**
     * Holds pending work: 0x1 for a new item and 0x2 for a full refresh; the value is -1 only
     * until the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public UserAdapterAssetsLockLogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Looks up the root and its three bound TextViews, four views in all, at indices 0 to 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Queues the first pass, which runs even with no item set and then writes null to every
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, whether item or full refresh, counts as pending work.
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
                setItem((com.lanvolia.bihu.vo.user.AssetsLogVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AssetsLogVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Flags are only touched under the lock, matching the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AssetsLogVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the clear happen together: a setItem arriving during the pass
            // leaves 0x1 set and requests another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemKeys = null;
        com.lanvolia.bihu.vo.user.AssetsLogVo item = mItem;
        java.lang.String itemState = null;
        java.lang.String itemTime = null;

        // 0x3 catches either bit; for example, flags of 0x2 from invalidateAll give 0x2 & 0x3 =
        // 0x2, so the values are reloaded.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves all three strings null, which clears the texts.
                if (item != null) {
                    // read item.keys
                    itemKeys = item.keys;
                    // read item.state
                    itemState = item.state;
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemKeys);
        }
    }
    @NonNull
    public static UserAdapterAssetsLockLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLockLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return DataBindingUtil.<UserAdapterAssetsLockLogItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_lock_log_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsLockLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLockLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_lock_log_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsLockLogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLockLogItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not name this layout, throwing RuntimeException with the
        // tag found.
        if (!"layout/user_adapter_assets_lock_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsLockLogItemBinding(bindingComponent, view);
    }
}
