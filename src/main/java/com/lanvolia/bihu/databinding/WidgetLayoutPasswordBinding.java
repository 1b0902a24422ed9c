/*
 * Holds typed references to the views of the widget_layout_password layout: a PasswordTextView and
 * a RecyclerView under a LinearLayout root. Every static inflate and bind factory ends in the
 * constructor. The constructor pulls the views out of the array built by mapBindings and attaches
 * this binding to the root. executeBindings writes to no view, so a rebind only consumes the dirty
 * flag that invalidateAll set.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.PasswordTextView;

public class WidgetLayoutPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns. Slot 0 is the root, so
        // password_view lands in slot 1 and dialog_recyclerview in slot 2, matching the casts in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_view, 1);
        sViewsWithIds.put(R.id.dialog_recyclerview, 2);
    }
    // views
    public final RecyclerView dialogRecyclerview;
    /**
     * Kept privately only so the constructor can clear the root's layout tag.
     */
    private final LinearLayout mboundView0;
    public final PasswordTextView passwordView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public WidgetLayoutPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 3 covers the root plus the two id-mapped views, and must match the highest slot
        // plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogRecyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that bind checks. setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.passwordView = (com.lanvolia.bihu.widget.PasswordTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the single dirty bit, so hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a requested rebind has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // adapter and layoutManager variables are accepted but not bound
        switch(variableId) {
            case 1:
            case 5:
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter adapter) {
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return null;
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a bit set concurrently is either
            // consumed here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static WidgetLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot and builds the
        // binding for this layout.
        return DataBindingUtil.<WidgetLayoutPasswordBinding>inflate(inflater, R.layout.widget_layout_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.widget_layout_password, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetLayoutPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag differs, for example one inflated from another layout or
        // one whose tag an earlier binding already cleared.
        if (!"layout/widget_layout_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLayoutPasswordBinding(bindingComponent, view);
    }
}
