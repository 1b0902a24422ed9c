/*
 * Binds one state-log row layout to a LogVo, showing its time, keys and info in three TextViews
 * under a LinearLayout root. setItem stores the item, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 for a full refresh. When either bit is set, executeBindings takes the
 * flags under the lock, reads the three values and pushes them to the views. This row has no click
 * handling.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.vo.user.LogVo;

public class UserAdapterAssetsStateLogItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final LinearLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView2;
    private final TextView boundView3;
    @Nullable
    private LogVo mItem;
    /**
     * Holds -1 until invalidateAll in the constructor sets it to 0x2; a nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;

    public UserAdapterAssetsStateLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects four views: index 0 is the root LinearLayout and indexes 1 to 3 are the
        // TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.boundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings matched on, leaving the view's tag free.
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full refresh rewrites all three texts even when
            // no item has been set.
            mDirtyFlags = 0x2L;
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
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the views change when executeBindings runs, not here.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a setItem that arrives during the update
        // from being lost, because its bit survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keysItem = null;
        com.lanvolia.bihu.vo.user.LogVo item = mItem;
        java.lang.String infoItem = null;
        java.lang.String timeItem = null;

        // Example: flags of 0x1 after setItem, or 0x2 after invalidateAll, both give a nonzero
        // result with 0x3, so the item is read again in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and null is passed to every text
                // setter.
                if (item != null) {
                    // read item.keys
                    keysItem = item.keys;
                    // read item.info
                    infoItem = item.info;
                    // read item.time
                    timeItem = item.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // boundView1 shows the time, boundView2 the keys and boundView3 the info.
            TextViewBindingAdapter.setText(this.boundView1, timeItem);
            TextViewBindingAdapter.setText(this.boundView2, keysItem);
            TextViewBindingAdapter.setText(this.boundView3, infoItem);
        }
    }

    @NonNull
    public static UserAdapterAssetsStateLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsStateLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil; attachToRoot decides whether
        // the row is added to root.
        return DataBindingUtil.<UserAdapterAssetsStateLogItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_state_log_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsStateLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsStateLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_state_log_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsStateLogItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsStateLogItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag; otherwise a RuntimeException names the
        // tag found.
        if (!"layout/user_adapter_assets_state_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsStateLogItemBinding(bindingComponent, view);
    }
}
