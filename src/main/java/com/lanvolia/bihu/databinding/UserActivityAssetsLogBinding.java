/*
 * Connects a screen holding a RecyclerView and an included layout_empty binding to two values: a
 * StateModel, which is handed on to the included binding, and a list adapter. Each setter stores
 * its value, sets one dirty bit and asks for a rebind; executeBindings later copies and clears the
 * bits under the lock and pushes only the values whose bits were set. The StateModel is also
 * observed, so a whole-object change notice from it sets the same bit as its setter. The static
 * inflate and bind methods build instances, and bind rejects a view whose tag does not name this
 * layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Binds user_activity_assets_log: the bill list.
 */
public class UserActivityAssetsLogBinding extends ViewDataBinding {
    /**
     * Tells mapBindings to create the layout_empty binding inside slot 1 and store it in slot 3,
     * which the constructor then casts to LayoutEmptyBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 6 slots. layout_empty is included inside slot 1 and its binding takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[]{"layout_empty"},
            new int[]{3},
            new int[]{R.layout.layout_empty});
        // Views with an id but no expression are found by id into the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView3;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;
    /**
     * The adapter is only stored and never observed, so changes inside it do not mark this binding
     * dirty.
     */
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public UserActivityAssetsLogBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed object: the StateModel, under local field id 0.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills 6 slots: tagged views at 0 to 2, the included
        // binding at 3, and the id-only views at 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[3];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[4];
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass, so the included binding and the
        // list receive their values even when no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing into them: 0x4 falls inside both masks of
                // executeBindings, so this one bit replays every assignment.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it must be invalidated separately.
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
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Generic entry by numeric id: 9 reaches setStateModel, 1 reaches setAdapter, and any
        // other id changes nothing and returns false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Registers this binding as a listener on the new StateModel under local field id 0, so
        // that object's later change notices arrive at onFieldChange.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Called when an observed object reports a change; local field id 0 is the StateModel and
     * every other id returns false. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the notice that the whole object changed, sets the StateModel bit; notices
     * for single properties return false and cause no rebind.
     */
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs during the rebind pass. Copying and clearing the bits inside the lock means a setter
     * that runs during this pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x5 is stateModel (0x1) or full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setStateModel the bits are 0x1; 0x1 & 0x5 = 0x1 so this runs,
            // while 0x1 & 0x6 = 0 skips the adapter branch. After the constructor the bits are 0x4
            // and both branches run.
            this.mboundView3.setStateModel(stateModel);
        }
        // 0x6 is adapter (0x2) or full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setAdapter the bits are 0x2; 0x2 & 0x5 = 0 skips the branch
            // above and 0x2 & 0x6 = 0x2 reaches here. Before any setAdapter call, the full refresh
            // passes null.
            this.recyclerview.setAdapter(adapter);
        }
        // Runs the included binding's pending work now, inside this pass, so the StateModel just
        // handed to it shows without waiting for another frame.
        mboundView3.executePendingBindings();
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityAssetsLogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAssetsLogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityAssetsLogBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_assets_log, root, attachToRoot, bindingComponent);
    }
    public static UserActivityAssetsLogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAssetsLogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_assets_log, null, false), bindingComponent);
    }
    public static UserActivityAssetsLogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAssetsLogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other tag, or none, throws here.
        if (!"layout/user_activity_assets_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAssetsLogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
