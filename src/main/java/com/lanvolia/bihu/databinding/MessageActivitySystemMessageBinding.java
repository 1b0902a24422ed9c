/*
 * Connects the system-message screen's views to two variables: a StateModel that is observed for
 * changes and passed on to the included empty-state binding, and a RecyclerView adapter that is
 * set on the list. Setters and field-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes only the
 * changed values to the views. Every pass ends by flushing the included binding. The static
 * inflate and bind methods build an instance only for a root view that carries this layout's tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds message_activity_system_message: the list of system messages with its adapter and the StateModel handed on to the
 * included layout_empty.
 */
public class MessageActivitySystemMessageBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the included layout_empty binding sits in slot 3, inside the view in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The name, slot and layout arrays are read as parallel entries, so each include needs one
        // entry at the same position in all three.
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {3},
            new int[] {R.layout.layout_empty});
        // Views that are only found by id and never bound to an expression: title_view lands in
        // slot 4 and refresh in slot 5. Both indexes must stay below the 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public MessageActivitySystemMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is how many observable objects this binding can track. StateModel is registered
        // under local id 0, so the count must cover it.
        super(bindingComponent, root, 1);
        // Returns an array indexed by slot: 0 root, 1 container of the include, 2 list, 3 included
        // binding, 4 title, 5 refresh.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on views that take bound values; refresh and titleView, found by
        // id, are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[3];
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[5];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial null StateModel
        // and adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. executeBindings tests 0x5 and 0x6, and 0x4 & 0x5 = 0x4 and
                // 0x4 & 0x6 = 0x4, so this one bit runs both branches.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include also counts as pending here, even when this binding's
        // flags are all clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 9 and 1 are the variable ids for StateModel and adapter. Any other id returns false,
            // and a value of the wrong type fails at the cast with a ClassCastException.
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
        // Registers under local id 0, replacing any earlier StateModel, so later changes to the
        // new model arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object; the views themselves change only in the
        // rebind that follows.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // The adapter is not observed, so only a new setAdapter call sets bit 0x2; changes inside
        // the adapter do not.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local id 0, the StateModel, is ever registered, so any other id returns
                // false and causes no rebind.
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other field id returns false and leaves the views
            // unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // Reading and clearing in one locked step means a setter that runs during the pass
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0x5 is the StateModel bit 0x1 plus the all bit 0x4. An adapter-only change gives 0x2 &
        // 0x5 = 0, so the include is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView11.setStateModel(stateModel);
        }
        // 0x6 is the adapter bit 0x2 plus the all bit 0x4. A StateModel-only change gives 0x1 &
        // 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
        // Runs on every pass, so a StateModel handed over just above is applied to the include
        // within the same pass.
        mboundView11.executePendingBindings();
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static MessageActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and returns this binding, attached to root only when
     * attachToRoot is true.
     */
    public static MessageActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessageActivitySystemMessageBinding>inflate(inflater, R.layout.message_activity_system_message, root, attachToRoot, bindingComponent);
    }
    public static MessageActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then goes through the tag check in bind.
     */
    public static MessageActivitySystemMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_activity_system_message, null, false), bindingComponent);
    }
    public static MessageActivitySystemMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageActivitySystemMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag, including a view with a null tag,
        // makes bind throw a RuntimeException that quotes the tag.
        if (!"layout/message_activity_system_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageActivitySystemMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
