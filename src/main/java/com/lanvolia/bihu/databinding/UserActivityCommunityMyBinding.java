/*
 * Binds one inflated user_activity_community_my layout: the title view is exposed as it is, and a
 * RecyclerView adapter variable is pushed into the list. setAdapter, called directly or through
 * setVariable with id 1, stores the adapter, raises bit 0x1 and queues a rebind; invalidateAll
 * raises the full-refresh bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock and reassigns the adapter when either bit was set. So the constructor's first pass hands
 * over whatever adapter is stored, or null if none has been set.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Binds user_activity_community_my: the user's communities.
 */
public class UserActivityCommunityMyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression are found by id into the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has a binding tag and takes slot 1 next to the root at 0, so the title
        // comes at 2.
        sViewsWithIds.put(R.id.title_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public UserActivityCommunityMyBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots, for the root, the RecyclerView and the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        // The tag was only a marker for mapBindings; clearing it leaves the view untagged.
        this.recyclerview.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the all-ones start value becomes 0x2, and a later setAdapter makes it
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, adapter or refresh, counts as pending.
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
            case 1 :
                // A value of another type throws ClassCastException here instead of being ignored.
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, since the constructor passes 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x3 is adapter (0x1) or full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: on the first pass 0x2 & 0x3 = 0x2, so this runs even if no adapter was ever
            // set.
            this.recyclerview.setAdapter(adapter);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityCommunityMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityCommunityMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityCommunityMyBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_community_my, root, attachToRoot, bindingComponent);
    }
    public static UserActivityCommunityMyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityCommunityMyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root comes back unattached and is then checked by bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_community_my, null, false), bindingComponent);
    }
    public static UserActivityCommunityMyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityCommunityMyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/user_activity_community_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityCommunityMyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
