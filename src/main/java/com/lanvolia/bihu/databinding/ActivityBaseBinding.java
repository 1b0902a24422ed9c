/*
 * Binds a list screen layout (a swipe-refresh container, a RecyclerView, and two included
 * sub-layouts for a footer and an empty state) to four variables: a state model, a load-more
 * model, an adapter and a layout manager. Each setter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * changed values into the views or the included bindings. The two models are also registered for
 * observation, so a whole-object change notification sets the same bits as their setters.
 * invalidateAll marks everything dirty, including both includes, and each pass ends by flushing
 * the includes' own pending work.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;

public class ActivityBaseBinding extends ViewDataBinding {
    /**
     * Slot 1 (the RelativeLayout at bindings[1]) holds two includes: layout_footer goes to binding
     * index 3 and layout_empty to index 4, out of 6 slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
            new String[] {"layout_footer", "layout_empty"},
            new int[] {3, 4},
            new int[] { com.lanvolia.bihu.R.layout.layout_footer,
                            com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // The refresh view is matched by its id rather than by a binding tag, and it lands at
        // index 5.
        sViewsWithIds.put(R.id.refresh, 5);
    }
    // views
    private final android.widget.LinearLayout rootLinear;
    private final android.widget.RelativeLayout rootRelative;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding emptyLayoutBinding;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.lanvolia.bihu.databinding.LayoutFooterBinding loadMoreView;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;
    private com.lanvolia.bihu.model.LoadMoreModel mLoadMoreModel;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for the state model, 1 for the load-more
        // model and 2 for the footer binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // The returned array has 6 entries: indexes 0 to 2 are tagged views, 3 and 4 are the
        // included bindings, and 5 is the view found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadMoreView = (com.lanvolia.bihu.databinding.LayoutFooterBinding) bindings[3];
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.rootRelative = (android.widget.RelativeLayout) bindings[1];
        this.rootRelative.setTag(null);
        this.emptyLayoutBinding = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[4];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Forces the first pass to write every value into the views, even values that are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 stateModel, 0x2 loadMoreModel, 0x4 footer change, 0x8 adapter,
                // 0x10 layoutManager, 0x20 full refresh. 0x20 is part of every mask tested in
                // executeBindings, so the next pass rewrites all four targets.
                mDirtyFlags = 0x20L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        loadMoreView.invalidateAll();
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either include still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadMoreView.hasPendingBindings()) {
            return true;
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type makes
        // the cast throw ClassCastException.
        boolean variableSet = true;
        // stateModel
        if (9 == variableId) {
            setStateModel((com.lanvolia.bihu.model.StateModel) variable);
        }
        // loadMoreModel
        else if (6 == variableId) {
            setLoadMoreModel((com.lanvolia.bihu.model.LoadMoreModel) variable);
        }
        // adapter
        else if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        // layoutManager
        else if (5 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Moves the observer in slot 0 onto the new model, so that model's change events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 9 (stateModel) changed. This is
        // separate from the view update that the dirty bit schedules.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }
    public void setLoadMoreModel(com.lanvolia.bihu.model.LoadMoreModel LoadMoreModel) {
        updateRegistration(1, LoadMoreModel);
        this.mLoadMoreModel = LoadMoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.LoadMoreModel getLoadMoreModel() {
        return mLoadMoreModel;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // The adapter is not registered for observation, so only this setter can mark bit 0x8.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
            case 1 :
                return onChangeLoadMoreMode((com.lanvolia.bihu.model.LoadMoreModel) object, fieldId);
            case 2 :
                return onChangeLoadMoreView((com.lanvolia.bihu.databinding.LayoutFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        // Only fieldId 0 (the whole object changed) marks the model dirty. Any other property id
        // returns false, and no rebind follows.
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
    private boolean onChangeLoadMoreMode(com.lanvolia.bihu.model.LoadMoreModel LoadMoreModel, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadMoreView(com.lanvolia.bihu.databinding.LayoutFooterBinding LoadMoreView, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs on another thread
            // during this pass sets a fresh bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent value.
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        com.lanvolia.bihu.model.LoadMoreModel loadMoreModel = mLoadMoreModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Runs when bit 0x2 (loadMoreModel) or 0x20 (full refresh) is set. Example: after only
        // setAdapter, the flags are 0x8, so only the 0x28 block below runs.
        if ((dirtyFlags & 0x22L) != 0) {

                loadMoreView.setLoadMoreModel(loadMoreModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                emptyLayoutBinding.setStateModel(stateModel);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                recyclerview.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                recyclerview.setLayoutManager(layoutManager);
        }
        // batch executePendingBindings
        loadMoreView.executePendingBindings();
        // Flushes both includes immediately, so their views update in the same pass as this
        // binding's views.
        emptyLayoutBinding.executePendingBindings();
    }

    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.lanvolia.bihu.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.activity_base, null, false), bindingComponent);
    }
    public static ActivityBaseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag (including a null tag) makes bind throw a
        // RuntimeException.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
}
