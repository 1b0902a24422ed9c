/*
 * Binds one row of an asset list to a YestodayInVo. The row background takes the item's bg value
 * as a color, and two text views show its time and amount. The row has no observables, so only
 * setItem (bit 0x1) or invalidateAll (bit 0x2) marks it dirty and requests a rebind.
 * executeBindings applies all three values whenever either bit is set. Instances come from the
 * inflate and bind factories, which check the root tag first.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.YestodayInVo;

public class UserAdapterAssetsAllInItemBinding extends ViewDataBinding {
    /**
     * No includes and no views looked up by id; the three slots are the root and the two bound
     * text views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private YestodayInVo mItem;
    private final LinearLayout rootLl;

    public UserAdapterAssetsAllInItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since the item is held as a plain reference.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLl = (LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3, so a full invalidation rebinds every view.
                mDirtyFlags = 0x2L;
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
        // Variable id 3 is the only one accepted; any other id returns false.
        if (3 == variableId) {
            setItem((YestodayInVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(YestodayInVo Item) {
        // The item is not observed, so changes to the same object appear only after setItem or
        // invalidateAll is called.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public YestodayInVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setItem made during binding is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBg = 0;
        java.lang.String itemTime = null;
        java.lang.String itemAmount = null;
        com.lanvolia.bihu.vo.user.YestodayInVo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the background color stays 0 and both texts stay null, which
                // clears any values left by a previously bound item.
                if (item != null) {
                    // read item.bg
                    itemBg = item.getBg();
                    // read item.time
                    itemTime = item.time;
                    // read item.amount
                    itemAmount = item.amount;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setItem gives flags 0x1, and 0x1 & 0x3 is non-zero, so the bg int is turned
            // into a color drawable and set as the background together with both texts.
            ViewBindingAdapter.setBackground(this.rootLl, Converters.convertColorToDrawable(itemBg));
            TextViewBindingAdapter.setText(this.mboundView1, itemTime);
            TextViewBindingAdapter.setText(this.mboundView2, itemAmount);
        }
    }
    public static UserAdapterAssetsAllInItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterAssetsAllInItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterAssetsAllInItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_adapter_assets_all_in_item, root, attachToRoot, bindingComponent);
    }
    public static UserAdapterAssetsAllInItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterAssetsAllInItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_assets_all_in_item, null, false), bindingComponent);
    }
    public static UserAdapterAssetsAllInItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterAssetsAllInItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException if the root tag is not this layout's tag, including when the
        // view has no tag.
        if (!"layout/user_adapter_assets_all_in_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsAllInItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
