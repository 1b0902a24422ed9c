/*
 * Binds the keypad popup layout, which has no variables and no observed fields. It exposes the
 * number grid RecyclerView, found by its id, and keeps the root LinearLayout privately. The
 * dirty-flag methods still follow the usual invalidate and rebind cycle, but executeBindings only
 * clears the flags, so a rebind never changes a view.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Keypad popup: only the number grid, found by id.
 */
public class WidgetLayoutPasswordOtherBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The grid is the only view found by id, and it goes into slot 1.
        sViewsWithIds.put(R.id.dialog_recyclerview, 1);
    }
    // views
    public final android.support.v7.widget.RecyclerView dialogRecyclerview;
    private final android.widget.LinearLayout mboundView0;

    public WidgetLayoutPasswordOtherBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed objects, since the layout has no bindable fields.
        super(bindingComponent, root, 0);
        // Two slots: 0 for the tagged root and 1 for the grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.dialogRecyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means invalidated; there are no variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This turns true after invalidateAll and false again once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // There are no variables, so every id is refused with false.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the pass's only effect; afterwards hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static WidgetLayoutPasswordOtherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetLayoutPasswordOtherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The default overloads pass the default component here, and the inflated root goes
        // through the tag check in bind.
        return android.databinding.DataBindingUtil.<WidgetLayoutPasswordOtherBinding>inflate(inflater, R.layout.widget_layout_password_other, root, attachToRoot, bindingComponent);
    }
    public static WidgetLayoutPasswordOtherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetLayoutPasswordOtherBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_layout_password_other, null, false), bindingComponent);
    }
    public static WidgetLayoutPasswordOtherBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WidgetLayoutPasswordOtherBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw.
        if (!"layout/widget_layout_password_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLayoutPasswordOtherBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
