/*
 * Binds an email-entry layout by finding its title, email field and confirm button by id and
 * exposing them as public fields. It has no variables and observes no objects, so the caller reads
 * and wires these views directly. The constructor maps four slots, clears the root's tag, stores
 * the binding on the root and calls invalidateAll, which sets flag 0x1. executeBindings only
 * clears that flag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Binds user_activity_banding_email: the email field and the confirm button.
 */
public class UserActivityBandingEmailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts.
        sIncludes = null;
        // Views with an id but no expression are found by id into the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the indices the constructor reads, and each must match the type of the
        // cast there.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.email_et, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
    }
    // views
    public final android.widget.TextView confirmTv;
    public final com.lanvolia.bihu.widget.AutoClearEditText emailEt;
    private final android.widget.LinearLayout mboundView0;
    public final com.lanvolia.bihu.widget.TitleView titleView;

    public UserActivityBandingEmailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Four slots: the tagged root in 0, then the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // For example, confirm_tv was put in slot 3, so index 3 is cast to TextView.
        this.confirmTv = (android.widget.TextView) bindings[3];
        this.emailEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find the root during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh flag; requestRebind then schedules executeBindings.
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
        // No variables exist, so every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is registered, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the only effect, after which hasPendingBindings
        // returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityBandingEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityBandingEmailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityBandingEmailBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_banding_email, root, attachToRoot, bindingComponent);
    }
    public static UserActivityBandingEmailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityBandingEmailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_banding_email, null, false), bindingComponent);
    }
    public static UserActivityBandingEmailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityBandingEmailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws a RuntimeException instead of binding a view from
        // another layout.
        if (!"layout/user_activity_banding_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityBandingEmailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
