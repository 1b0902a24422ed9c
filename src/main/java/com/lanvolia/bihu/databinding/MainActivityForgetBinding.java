/*
 * Gives typed access to the views of a layout with a title view, a phone input, a code image, a
 * code input and a confirm text. The class binds no variables and observes nothing, so
 * executeBindings only clears the dirty flags it was given. A static table maps each view id to a
 * slot in the mapBindings array. The constructor casts those slots into the public fields, and the
 * static inflate and bind methods check the root tag first.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

public class MainActivityForgetBinding extends ViewDataBinding {
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so title_view is bindings[1] and confirm_tv is bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.tel_et, 2);
        sViewsWithIds.put(R.id.code_tv, 3);
        sViewsWithIds.put(R.id.code_et, 4);
        sViewsWithIds.put(R.id.confirm_tv, 5);
    }
    public final  com.lanvolia.bihu.widget.AutoClearEditText codeEt;
    public final  android.widget.ImageView codeTv;
    public final  android.widget.TextView confirmTv;
    private final  android.widget.LinearLayout mboundView0;
    /**
     * A project input widget, cast from slot 2 and exposed without any binding logic.
     */
    public final  com.lanvolia.bihu.widget.AutoClearEditText telEt;
    /**
     * The title widget from slot 1, exposed for callers to set up directly.
     */
    public final  com.lanvolia.bihu.widget.TitleView titleView;

    public MainActivityForgetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no model is registered for this layout.
        super(bindingComponent, root, 0);
        // Six slots, the root plus the five mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        this.codeTv = (android.widget.ImageView) bindings[3];
        this.confirmTv = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is reset; the other views were found by id.
        this.mboundView0.setTag(null);
        this.telEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[2];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks one pending pass, which changes no view.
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
        // Every variable id is rejected, because this layout declares none.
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
            // Clears the pending state under the lock; nothing is bound to views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, then replaced with 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static MainActivityForgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityForgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns it as this binding type.
        return android.databinding.DataBindingUtil.<MainActivityForgetBinding>inflate(inflater, R.layout.main_activity_forget, root, attachToRoot, bindingComponent);
    }
    public static MainActivityForgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityForgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind validates the result.
        return bind(inflater.inflate(R.layout.main_activity_forget, null, false), bindingComponent);
    }
    public static MainActivityForgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityForgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A mismatched root tag throws a RuntimeException that shows the tag found.
        if (!"layout/main_activity_forget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityForgetBinding(bindingComponent, view);
    }
}
