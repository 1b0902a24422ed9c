/*
 * Binds the home_fragment_focus layout: a SwipeRefreshLayout root, an inner RelativeLayout, an
 * AutoLoadRecyclerView, a confirm TextView, emptyLl found by id, and an included layout_empty held
 * as mboundView11. There are three variables: stateModel (dirty bit 0x1, id 9), adapter (0x2, id
 * 1) and presenter (0x4, id 8); bit 0x8 marks a full refresh. StateModel is observed through
 * registration slot 0, and a field-0 change re-marks it dirty so the next pass forwards it to the
 * included binding. invalidateAll, hasPendingBindings and executeBindings each also cascade into
 * the included binding. Confirm taps reach the presenter that is current at click time.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class HomeFragmentFocusBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the six slots. setIncludes says the view at slot 1 holds an
        // include tagged layout_empty, which is bound into slot 4 from the layout_empty resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] { com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // empty_ll is found by id at slot 5, not by tag.
        sViewsWithIds.put(R.id.empty_ll, 5);
    }

    // views
    public final android.widget.TextView confirmTv;
    public final android.widget.LinearLayout emptyLl;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    public final com.lanvolia.bihu.widget.AutoLoadRecyclerView recyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    // variables
    private com.lanvolia.bihu.presenter.home.FocusFragment.Presenter mPresenter;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private com.lanvolia.bihu.model.StateModel mStateModel;
    // listeners
    private final android.view.View.OnClickListener mCallback194;

    private long mDirtyFlags = -1L;

    public HomeFragmentFocusBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for
        // StateModel.
        super(bindingComponent, root, 1);
        // Slots: 0 refresh, 1 inner RelativeLayout, 2 recyclerview, 3 confirmTv, 4 included
        // binding, 5 emptyLl.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[3];
        this.confirmTv.setTag(null);
        this.emptyLl = (android.widget.LinearLayout) bindings[5];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[4];
        this.recyclerview = (com.lanvolia.bihu.widget.AutoLoadRecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new OnClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Cascades the full refresh so the included binding also redraws all of its views.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because this binding's
        // executeBindings is what runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setPresenter((com.lanvolia.bihu.presenter.home.FocusFragment.Presenter) variable);
                return true;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    
    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Moves the slot-0 change listener to the new model, so its notifications arrive in
        // onFieldChange with localFieldId 0.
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
    public void setPresenter(com.lanvolia.bihu.presenter.home.FocusFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.home.FocusFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Returning true tells the base class to schedule a rebind; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks stateModel dirty; other field ids return false and cause no
            // rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.lanvolia.bihu.presenter.home.FocusFragment.Presenter presenter = mPresenter;
        // The click listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmTv.setOnClickListener(mCallback194);
        }
        // Mask 0x9 combines the stateModel bit 0x1 with the full-refresh bit 0x8. After
        // onChangeStateModel sets 0x1, 0x1 & 0x9 is nonzero, so the same model instance is handed
        // to the included binding again and it rereads it.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView11.setStateModel(stateModel);
        }
        // Mask 0xa combines the adapter bit 0x2 with 0x8; the presenter bit 0x4 appears in no
        // mask.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // state model above.
        mboundView11.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.lanvolia.bihu.presenter.home.FocusFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // A tap while no presenter is set does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
    public static HomeFragmentFocusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentFocusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragmentFocusBinding>inflate(inflater, R.layout.home_fragment_focus, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentFocusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentFocusBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment_focus, null, false), bindingComponent);
    }
    public static HomeFragmentFocusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentFocusBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag.
        if (!"layout/home_fragment_focus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentFocusBinding(bindingComponent, view);
    }
}
