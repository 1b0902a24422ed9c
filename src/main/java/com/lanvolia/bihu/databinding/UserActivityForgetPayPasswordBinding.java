/*
 * Wraps the inflated user_activity_forget_pay_password layout in a binding object that exposes its
 * title view as a public field. Every static inflate and bind overload ends in either
 * DataBindingUtil.inflate or bind(view, component), and bind checks the root's tag before it calls
 * the constructor. The constructor maps views into slots and then calls invalidateAll, which sets
 * a dirty bit and schedules executeBindings. There are no variables, so that pass only clears the
 * bit.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Holds only the title view; the screen binds no values.
 */
public class UserActivityForgetPayPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the view whose id is title_view, and slot 0 is always the root, so
        // mapBindings below needs two entries.
        sViewsWithIds.put(R.id.title_view, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.lanvolia.bihu.widget.TitleView titleView;

    public UserActivityForgetPayPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag drops the layout marker string that bind checked, before
        // setRootTag stores this binding there instead.
        this.mboundView0.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and while it is nonzero hasPendingBindings returns true
                // until executeBindings clears it.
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
        boolean variableSet = true;
        switch (variableId) {
            default:
                // No variable ids are declared, so every id is rejected and the caller gets false.
                variableSet = false;
                break;
        }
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
            // between the two steps; nothing more happens because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor but before the constructor body, so
     * invalidateAll then narrows this to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityForgetPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityForgetPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityForgetPayPasswordBinding>inflate(inflater, R.layout.user_activity_forget_pay_password, root, attachToRoot, bindingComponent);
    }
    public static UserActivityForgetPayPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityForgetPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_activity_forget_pay_password, null, false), bindingComponent);
    }
    public static UserActivityForgetPayPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityForgetPayPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout has a different tag, or none, and is refused with a
        // RuntimeException instead of being cast.
        if (!"layout/user_activity_forget_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityForgetPayPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
