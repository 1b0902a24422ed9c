/*
 * Binds a swipe-refresh list of followed people in which the RecyclerView takes an adapter and an
 * included empty-state binding takes a StateModel. Both are set through setAdapter and
 * setStateModel, or through setVariable ids 1 and 9. The StateModel is also observed as local
 * field 0, so a change it reports sets bit 0x1 and re-sends it to the included binding. Bit 0x2
 * tracks the adapter and 0x4 a full rebind. executeBindings swaps the bits out under the lock,
 * applies the matching setters and then flushes the included binding in the same pass.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Followed people list: the refresh layout is the root, the adapter goes to the recycler view and the
 * StateModel to the included layout_empty binding.
 */
public class UserFragmentFocusBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 refresh (root), 1 holder, 2 recyclerview, 3 included layout_empty.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 1, the holder, contains the include, whose binding is placed in slot 3.
        sIncludes.setIncludes(1,
            new String[]{"layout_empty"},
            new int[]{3},
            new int[]{R.layout.layout_empty});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    /**
     * This class owns the included binding's timing, forwarding invalidation, pending checks and
     * execution to it.
     */
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView3;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public UserFragmentFocusBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed object: the StateModel, local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Holds a binding rather than a view, so there is no tag to clear.
        this.mboundView3 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[3];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass pushes both variables, as null if they are still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so the next flush rebinds its views too.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone keeps this binding pending, because executeBindings
        // here runs it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 routes to setAdapter and id 9 to setStateModel. A wrong-typed value throws
        // ClassCastException, and any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Moves the weak observer onto the new model, or removes it on null, so a replaced model
        // can no longer dirty this binding.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Example: after only setAdapter, the flags are 0x2. Since 0x2 & 0x5 is 0 and 0x2 &
            // 0x6 is 2, only recyclerview.setAdapter runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, from setStateModel, is the only one registered.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // StateModel.setState calls notifyChange, which arrives here as field id 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true has the base class schedule a rebind.
                return true;
            }
        }
        // A change under any other field id leaves the flags as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields after the flags means a concurrent setter either lands now or leaves
        // its bit for the next pass.
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x5 = 0x1 (stateModel) | 0x4 (full rebind). The model only feeds the included layout.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView3.setStateModel(stateModel);
        }
        // 0x6 = 0x2 (adapter) | 0x4 (full rebind).
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
        // Runs on every pass so the include settles in the same frame, whatever dirtied it.
        mboundView3.executePendingBindings();
    }
    /**
     * Set before the constructor body runs despite its position, so invalidateAll's 0x4 replaces
     * the all-ones value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserFragmentFocusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentFocusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserFragmentFocusBinding>inflate(inflater, R.layout.user_fragment_focus, root, attachToRoot, bindingComponent);
    }
    public static UserFragmentFocusBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentFocusBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, the root is detached and its XML layout_ attributes wait for
        // one.
        return bind(inflater.inflate(R.layout.user_fragment_focus, null, false), bindingComponent);
    }
    public static UserFragmentFocusBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentFocusBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Requires this layout's binding tag; a foreign view, or a root already bound here whose
        // tag was cleared, throws.
        if (!"layout/user_fragment_focus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentFocusBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
