/*
 * Binds the dialog list layout to four variables: a StateModel, a RecyclerView adapter, a layout
 * manager and a Presenter. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and pushes only the
 * changed values into the views. The state model is watched through observer slot 0, so its own
 * change events also mark it dirty, and it is handed on to the nested empty-state binding. That
 * nested binding's invalidation and pending state are chained to this one. Taps on the close image
 * go through a numbered callback to whatever presenter is current.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.model.StateModel;

/**
 * Implements the click-callback listener so that the one callback object created in the
 * constructor can route taps back into _internalCallbackOnClick.
 */
public class DialogListBaseBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in total: slot 2 hosts an included layout_empty, whose own binding is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2,
            new String[]{"layout_empty"},
            new int[]{4},
            new int[]{com.lanvolia.bihu.R.layout.layout_empty});
        // Views that have ids but no binding expressions get slots 5 to 7, so they are still
        // exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_tv, 5);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.cancel_tv, 6);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.dialog_refresh, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView cancelTv;
    @NonNull
    public final android.widget.ImageView closeIv;
    @NonNull
    public final android.support.v7.widget.RecyclerView dialogRecyclerview;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout dialogRefresh;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView21;
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Nullable
    private StateModel mStateModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private Presenter mPresenter;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback134;

    /**
     * Passes 1 as the count of observed-field slots; only the state model uses one, at index 0.
     */
    public DialogListBaseBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills the 8-slot array, using sIncludes and
        // sViewsWithIds to place each view or nested binding by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancelTv = (android.widget.TextView) bindings[6];
        this.closeIv = (android.widget.ImageView) bindings[1];
        this.closeIv.setTag(null);
        this.dialogRecyclerview = (android.support.v7.widget.RecyclerView) bindings[3];
        this.dialogRecyclerview.setTag(null);
        this.dialogRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[4];
        this.titleTv = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback134 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // applies every variable, even ones never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and sets only the 0x10 bit, which every mask in
                // executeBindings includes. For example, 0x10 & 0x12 is nonzero, so the adapter is
                // reapplied too.
                mDirtyFlags = 0x10L;
        }
        // The nested empty-state binding is invalidated as well; otherwise its views would keep
        // stale values after a full refresh.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings
        // flushes it.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are 9 for the state model, 1 for the adapter, 5 for the layout manager
        // and 8 for the presenter. Any other id returns false, so the caller can tell that this
        // layout has no such variable.
        switch (variableId) {
            case 9 :
                setStateModel((StateModel) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 5 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 8 :
                setPresenter((Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(@Nullable StateModel StateModel) {
        // Moves the change listener in slot 0 from the previous model to this one; passing null
        // only drops the old registration.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 9 changed, before the views are actually
        // rebound.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public StateModel getStateModel() {
        return mStateModel;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state model, is observed. Returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the state model dirty; every other id returns false and
            // triggers no rebind.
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
        // Copies the flags and then clears them inside one lock. A setter that runs during the
        // rebind sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        Presenter presenter = mPresenter;
        // Bit 0x10 is set only by invalidateAll, so the close listener is reattached on full
        // refreshes and not on single-variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.closeIv.setOnClickListener(mCallback134);
        }
        // 0x12 is the adapter bit or the full-refresh bit. A null adapter is passed straight to
        // the RecyclerView.
        if ((dirtyFlags & 0x12L) != 0) {

            this.dialogRecyclerview.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.dialogRecyclerview.setLayoutManager(layoutManager);
        }
        // 0x11 is the state-model bit or the full-refresh bit; the model drives the nested
        // empty-state layout.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView21.setStateModel(stateModel);
        }
        // Runs the nested binding's pending updates now, in the same pass, rather than leaving
        // them to its own schedule.
        mboundView21.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Presenter presenter = mPresenter;
        // The presenter is read once into a local. If it is null at tap time, the click is
        // dropped.
        boolean presenterObjectnull = false;
        // presenter != null
        presenterObjectnull = (presenter) != (null);
        if (presenterObjectnull) {


            presenter.onClick(callbackArg_0);
        }
    }
    @NonNull
    public static DialogListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogListBaseBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.dialog_list_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so that the root tag is checked.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.dialog_list_base, null, false), bindingComponent);
    }
    @NonNull
    public static DialogListBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogListBaseBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not match this layout's tag, by throwing a
        // RuntimeException.
        if (!"layout/dialog_list_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogListBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
