/*
 * Binds the user_activity_introduce layout, exposes four views by id, and forwards one observable
 * StateModel to a nested layout_empty binding. Calling setStateModel, or setVariable with id 9,
 * registers a listener on the model, sets dirty bit 0x1 and schedules a rebind; a change the model
 * signals later reaches onChangeStateModel and sets the same bit. executeBindings then hands the
 * model down and always flushes the nested binding, so the outer and inner layouts update in one
 * pass. invalidateAll and hasPendingBindings also reach into the nested binding.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Introduction editor. The StateModel is handed to the included layout_empty binding.
 */
public class UserActivityIntroduceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 root, 1 holder of the include, 2 included layout_empty, 3 to 6 id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[]{"layout_empty"},
            new int[]{2},
            new int[]{R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.user_introduce_et, 4);
        sViewsWithIds.put(R.id.num_tv, 5);
        sViewsWithIds.put(R.id.confirm_tv, 6);
    }
    // views
    public final android.widget.TextView confirmTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView2;
    public final android.widget.TextView numTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final com.lanvolia.bihu.widget.AutoClearEditText userIntroduceEt;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;

    public UserActivityIntroduceBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed object: the StateModel, local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object rather than a view, so it is cast to LayoutEmptyBinding;
        // the other views come from the id table.
        this.mboundView2 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.numTv = (android.widget.TextView) bindings[5];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];
        this.userIntroduceEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls
        // mboundView2.invalidateAll and would fail on a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is assigned rather than or-ed, replacing any
                // pending 0x1, because 0x2 & 0x3 is nonzero and so a full rebind pushes the model
                // too.
                mDirtyFlags = 0x2L;
        }
        // The nested layout is invalidated as well, so its own views are refreshed on the next
        // pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, since executeBindings here is what
        // flushes it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                // An object of another type passed under id 9 throws ClassCastException at this
                // cast.
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Moves the change listener at local id 0 onto the new model, so later notifications from
        // a replaced model no longer set bit 0x1.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed, then requests a rebind so the
        // new model reaches the nested layout.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // Sets the model bit so the next executeBindings passes the model down; returning
                // true is what lets a rebind be scheduled.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Any other field id from the model is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // 0x3 = 0x1 (stateModel) | 0x2 (full rebind). The model only feeds the included layout.
        if ((dirtyFlags & 0x3L) != 0) {
            // After setStateModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model is passed on;
            // a null model is passed on as null.
            this.mboundView2.setStateModel(stateModel);
        }
        // Runs even when no bit was set here, so changes queued only in the nested binding are
        // still applied.
        mboundView2.executePendingBindings();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityIntroduceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityIntroduceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityIntroduceBinding>inflate(inflater, R.layout.user_activity_introduce, root, attachToRoot, bindingComponent);
    }
    public static UserActivityIntroduceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityIntroduceBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_activity_introduce, null, false), bindingComponent);
    }
    public static UserActivityIntroduceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityIntroduceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; anything else gets a
        // RuntimeException that names the tag found.
        if (!"layout/user_activity_introduce_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityIntroduceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
