/*
 * Gives typed access to the views of a check-code layout: a close image, a code image, a code
 * input, a confirm text and a change text. The class binds no variables. setVariable always
 * returns false, no object is observed, and executeBindings only clears the dirty flags. Views are
 * found by resource id through a static table that maps each id to a slot in the array from
 * mapBindings. Each constructor field then casts its slot.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

public class MainActivityCheckCodeBinding extends ViewDataBinding {
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // close_iv lands in bindings[1] and change_tv in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_iv, 1);
        sViewsWithIds.put(R.id.code_tv, 2);
        sViewsWithIds.put(R.id.code_et, 3);
        sViewsWithIds.put(R.id.confirm_tv, 4);
        sViewsWithIds.put(R.id.change_tv, 5);
    }
    public final  android.widget.TextView changeTv;
    public final  android.widget.ImageView closeIv;
    /**
     * A project widget holding the code input; this class does no more than cast it.
     */
    public final  com.lanvolia.bihu.widget.AutoClearEditText codeEt;
    public final  android.widget.ImageView codeTv;
    public final  android.widget.TextView confirmTv;
    private final  android.widget.LinearLayout mboundView0;

    public MainActivityCheckCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because the layout binds no expressions.
        super(bindingComponent, root, 0);
        // The array has six slots, the root plus the five ids in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.changeTv = (android.widget.TextView) bindings[5];
        this.closeIv = (android.widget.ImageView) bindings[1];
        this.codeEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[3];
        this.codeTv = (android.widget.ImageView) bindings[2];
        this.confirmTv = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset; the other views were found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only marks that a pass is pending; that pass has nothing to apply.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock turns hasPendingBindings false after the first
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, but the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static MainActivityCheckCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityCheckCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the check-code layout into this binding type.
        return android.databinding.DataBindingUtil.<MainActivityCheckCodeBinding>inflate(inflater, R.layout.main_activity_check_code, root, attachToRoot, bindingComponent);
    }
    public static MainActivityCheckCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityCheckCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.main_activity_check_code, null, false), bindingComponent);
    }
    public static MainActivityCheckCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityCheckCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // If the root tag is not this layout's marker, a RuntimeException names the tag found.
        if (!"layout/main_activity_check_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityCheckCodeBinding(bindingComponent, view);
    }
}
