/*
 * Binds the user_activity_yestoday_in layout: a single adapter variable is pushed to its
 * RecyclerView, and the title view is exposed by id. Nothing is observed, so the adapter reaches
 * the list only through setAdapter or setVariable, which set bit 0x1 and request a rebind.
 * invalidateAll sets 0x2, and executeBindings sets the adapter on the recycler when either bit is
 * present.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Yesterday's income list: the adapter variable is shown by the recycler view.
 */
public class UserActivityYestodayInBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 recyclerview (bound), 2 title_view (id only).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title view has an id but no expression. It gets slot 2, and the recycler takes slot 1 as
        // a bound view.
        sViewsWithIds.put(R.id.title_view, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public UserActivityYestodayInBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observables: the adapter is a plain value, and changes inside it never reach this
        // binding.
        super(bindingComponent, root, 0);
        // Three slots: root, recycler and title, cast below in that numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        // Bound views were found by their binding tags, which are cleared here.
        this.recyclerview.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass assigns the recycler an adapter, null
        // if none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so assigning it is enough for a full rebind.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted. Others return false, and a non-Adapter value for id 1 fails the
        // cast.
        switch (variableId) {
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // Stores the adapter and marks bit 0x1. The recycler keeps its old adapter until the
        // scheduled pass runs.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setAdapter during the pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: two setAdapter calls before a frame both set 0x1, so one pass runs and the
        // recycler receives only the last adapter.
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x3 = 0x1 (adapter) | 0x2 (full rebind).
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityYestodayInBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityYestodayInBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates user_activity_yestoday_in under the given parent and component
        // and returns this binding.
        return android.databinding.DataBindingUtil.<UserActivityYestodayInBinding>inflate(inflater, R.layout.user_activity_yestoday_in, root, attachToRoot, bindingComponent);
    }
    public static UserActivityYestodayInBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityYestodayInBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Parentless inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.user_activity_yestoday_in, null, false), bindingComponent);
    }
    public static UserActivityYestodayInBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityYestodayInBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Anything else throws, and the message shows the
        // tag it found.
        if (!"layout/user_activity_yestoday_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityYestodayInBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
