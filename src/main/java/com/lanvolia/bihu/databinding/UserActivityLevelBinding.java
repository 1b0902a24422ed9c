/*
 * Binds the user_activity_level layout to its views and puts an optional RecyclerView adapter into
 * the list. The constructor maps the inflated hierarchy into slots, keeps the views as fields and
 * marks everything dirty. setAdapter, or setVariable with id 1, stores the adapter and sets a
 * dirty bit; executeBindings later reads and clears the bits under the lock and calls
 * recyclerview.setAdapter. The static inflate and bind methods are the entry points, and bind
 * rejects any view whose root tag does not name this layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

public class UserActivityLevelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id are placed into the slot numbers given here; slots 0 and 1 are not in
        // this table and are read from view tags, which is why only those two views get their tags
        // cleared below.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.sv_view, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final android.widget.ScrollView svView;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public UserActivityLevelBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and fills a 5-slot array, slots 0 to 4, so every index read below
        // must stay under 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.svView = (android.widget.ScrollView) bindings[4];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the adapter, null until set,
        // is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and the mask 0x5 in
                // executeBindings makes it reapply the adapter even if setAdapter was never
                // called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 3 :
                // item is accepted but not used by this layout
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                // Unknown ids return false so callers can tell this layout lacks that variable; a
                // value for id 1 that is not an Adapter throws ClassCastException at the cast.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.user.UserVo Item) {
        // not used, ignore
    }
    public com.lanvolia.bihu.vo.user.UserVo getItem() {
        // Always null, since setItem stores nothing.
        return null;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 records an adapter change; the lock keeps it from being lost while
            // executeBindings reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 1 changed; the RecyclerView itself changes
        // only on the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change during this pass sets
            // fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // Example: after invalidateAll the flags are 0x4 and 0x4 & 0x5 = 4, so the adapter is set;
        // after only setAdapter they are 0x1 and 0x1 & 0x5 = 1, same result; with 0 nothing is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityLevelBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_level, root, attachToRoot, bindingComponent);
    }
    public static UserActivityLevelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityLevelBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_level, null, false), bindingComponent);
    }
    public static UserActivityLevelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityLevelBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag means the view did not come from this layout, so it fails fast
        // and reports the tag it found.
        if (!"layout/user_activity_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityLevelBinding(bindingComponent, view);
    }
}
