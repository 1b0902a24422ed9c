/*
 * Binds one assets row, a RelativeLayout with three TextViews, to an AssetsVo: the first TextView
 * shows the state tip tinted with the state color, and the other two show the money and the from
 * value. Callers get an instance from inflate or bind, then hand over data with setItem or
 * setVariable(3, ...). Setters set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and copies the item's values into the
 * views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.vo.user.AssetsVo;

public class UserAdapterAssetsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView stateTv;
    private AssetsVo mItem;
    /**
     * Bit 0x1 means the item changed and bit 0x2 means a full refresh is due; the start value of
     * -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public UserAdapterAssetsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.stateTv = (TextView) bindings[2];
        this.stateTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no item is ever set;
        // with a null item the texts are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending item bit is dropped, because 0x2 alone
            // already makes executeBindings refresh every view.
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
                setItem((com.lanvolia.bihu.vo.user.AssetsVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable AssetsVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // The flag is set under the lock shared with executeBindings, so a bind pass running
            // at the same time cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AssetsVo getItem() {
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
            // Reads and clears the flags in one locked step; a setter that runs after this point
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemStateTip = null;
        com.lanvolia.bihu.vo.user.AssetsVo item = mItem;
        java.lang.String itemMoney = null;
        int itemStateColor = 0;
        java.lang.String itemFrom = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit, so either one reloads the
        // values; after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the strings stay null and the color stays 0, so the texts are
                // cleared and the state text gets a fully transparent color.
                if (item != null) {
                    // read item.stateTip
                    itemStateTip = item.getStateTip();
                    // read item.money
                    itemMoney = item.money;
                    // read item.stateColor
                    itemStateColor = item.getStateColor();
                    // read item.from
                    itemFrom = item.from;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStateTip);
            this.mboundView1.setTextColor(itemStateColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateTv, itemFrom);
        }
    }
    @NonNull
    public static UserAdapterAssetsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserAdapterAssetsItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout; a view from any other layout is rejected with
        // a RuntimeException instead of being cast.
        if (!"layout/user_adapter_assets_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsItemBinding(bindingComponent, view);
    }
}
