/*
 * Binds a single-TextView title row to a LogVo, putting the item's info string in that TextView.
 * The row is obtained through inflate or bind and filled through setItem or setVariable(3, ...);
 * the setter marks bit 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the object's lock and writes the text when the item bit or the full-refresh bit 0x2 is set. The
 * text does not follow later edits to the same LogVo, since its fields are not observed.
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
import android.widget.TextView;

import com.lanvolia.bihu.vo.user.LogVo;

public class UserAdapterAssetsLogsTitleItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView mboundView0;
    private LogVo mItem;
    /**
     * Bits: 0x1 for a new item and 0x2 for a full refresh; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public UserAdapterAssetsLogsTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root is itself the bound TextView, at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass clears the text if mItem is still null when it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them; 0x2 alone already makes the pass
            // rewrite the text.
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
                // Ids other than 3 are not handled here and return false.
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable LogVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Locked like every other flag access, so this bit survives a concurrent
            // read-and-clear.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step means a later setItem schedules a separate
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemInfo = null;
        com.lanvolia.bihu.vo.user.LogVo item = mItem;

        // For example, setItem leaves 0x1, and 0x1 & 0x3 = 0x1, so the info is read; flags of 0
        // would skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves itemInfo null, which empties the TextView.
                if (item != null) {
                    // read item.info
                    itemInfo = item.info;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemInfo);
        }
    }
    @NonNull
    public static UserAdapterAssetsLogsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLogsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserAdapterAssetsLogsTitleItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_logs_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsLogsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLogsTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_logs_title_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsLogsTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsLogsTitleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's name raises RuntimeException before the cast in the
        // constructor.
        if (!"layout/user_adapter_assets_logs_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsLogsTitleItemBinding(bindingComponent, view);
    }
}
