/*
 * Maps the root, the title view and the pager of user_activity_focus_and_subscribe into slots and
 * exposes the last two, without binding any variable or observing any object. Dirty tracking is
 * kept with a single bit: invalidateAll sets it, and executeBindings only clears it. The static
 * inflate and bind methods build the instance, and bind accepts only a view that carries this
 * layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Two-page screen (people / community): the title view and the pager are found by id; nothing is bound.
 */
public class UserActivityFocusAndSubscribeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        // Slots 1 and 2 are cast to TitleView and ViewPager in the constructor, so these indexes
        // must match those casts.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final android.support.v4.view.ViewPager viewpager;

    public UserActivityFocusAndSubscribeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed objects, so there is no local field id for onFieldChange to receive.
        super(bindingComponent, root, 0);
        // Fills 3 slots: the tagged root at 0 and the two views found by id at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the title view and the pager were found by id.
        this.mboundView0.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it means a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the first pass clears the flags, this returns false until invalidateAll is
            // called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; that is what lets hasPendingBindings return false
        // afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityFocusAndSubscribeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityFocusAndSubscribeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates against the given parent so that the root's layout parameters are resolved;
        // DataBindingUtil returns the binding.
        return android.databinding.DataBindingUtil.<UserActivityFocusAndSubscribeBinding>inflate(inflater, R.layout.user_activity_focus_and_subscribe, root, attachToRoot, bindingComponent);
    }
    public static UserActivityFocusAndSubscribeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityFocusAndSubscribeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.user_activity_focus_and_subscribe, null, false), bindingComponent);
    }
    public static UserActivityFocusAndSubscribeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityFocusAndSubscribeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a null one, causes a
        // RuntimeException.
        if (!"layout/user_activity_focus_and_subscribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityFocusAndSubscribeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
