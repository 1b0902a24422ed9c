/*
 * Binds the user_activity_modify_pay_password layout: a title, three PasswordOtherTextView fields,
 * a confirm TextView and an included empty-state layout that follows a StateModel. setStateModel,
 * or setVariable with id 9, registers the model in observer slot 0 and sets dirty bit 0x1; a model
 * change with fieldId 0 sets the same bit through onFieldChange. executeBindings reads and clears
 * the flags under the lock, gives the model to the included LayoutEmptyBinding when bit 0x1 or the
 * full-refresh bit 0x2 is set, and always flushes that binding afterwards. Views are obtained
 * through the static inflate methods or bind, which checks the root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

public class UserActivityModifyPayPasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The RelativeLayout in slot 1 includes layout_empty once, and its binding fills slot 2;
        // slots 3 to 7 come from the id table below.
        sIncludes.setIncludes(1,
            new String[]{"layout_empty"},
            new int[]{2},
            new int[]{R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.old_password_tv, 4);
        sViewsWithIds.put(R.id.password_tv, 5);
        sViewsWithIds.put(R.id.repassword_tv, 6);
        sViewsWithIds.put(R.id.confirm_tv, 7);
    }
    // views
    public final android.widget.TextView confirmTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    public final com.lanvolia.bihu.widget.PasswordOtherTextView oldPasswordTv;
    public final com.lanvolia.bihu.widget.PasswordOtherTextView passwordTv;
    public final com.lanvolia.bihu.widget.PasswordOtherTextView repasswordTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;

    public UserActivityModifyPayPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Reserves one observer slot, filled by updateRegistration(0, ...) when a StateModel is
        // set.
        super(bindingComponent, root, 1);
        // Eight slots, indices 0 to 7; index 7, the confirm view, is the highest read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are located through their tags, which are cleared once they are no longer
        // needed.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds the included layout's binding object, as sIncludes declared, rather than a
        // View.
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.oldPasswordTv = (com.lanvolia.bihu.widget.PasswordOtherTextView) bindings[4];
        this.passwordTv = (com.lanvolia.bihu.widget.PasswordOtherTextView) bindings[5];
        this.repasswordTv = (com.lanvolia.bihu.widget.PasswordOtherTextView) bindings[6];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included layout gets the
        // model, null until set, once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit in this layout; executeBindings tests mask 0x3 to
                // cover it and the model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Resets the included binding too, so its expressions are re-evaluated on the same
        // refresh.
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
        // The included binding's pending work counts, because executeBindings always flushes it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                break;
            default:
                // Any id other than 9 returns false, so callers can tell the variable does not
                // exist in this layout.
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Points the slot-0 observer at this model; its change callbacks then arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            // Bit 0x1 records a model change, set under the same lock executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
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
                // Slot 0 is the only registered slot; other localFieldIds fall through to false.
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty and returns true; other field ids return false
            // and trigger no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step leaves a change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // Example: flags 0x2 from invalidateAll give 0x2 & 0x3 = 2, flags 0x1 from a model change
        // give 1, so the model goes down in both; flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setStateModel(stateModel);
        }
        // Runs on every pass, even with no bits set above, so the included layout's own changes
        // are applied too.
        mboundView11.executePendingBindings();
    }
    /**
     * All bits set at first, then overwritten with 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityModifyPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityModifyPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityModifyPayPasswordBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_modify_pay_password, root, attachToRoot, bindingComponent);
    }
    public static UserActivityModifyPayPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityModifyPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the root is inflated unattached and then checked by bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_modify_pay_password, null, false), bindingComponent);
    }
    public static UserActivityModifyPayPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityModifyPayPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with a missing or different root tag did not come from this layout, so it throws
        // and reports the tag found.
        if (!"layout/user_activity_modify_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityModifyPayPasswordBinding(bindingComponent, view);
    }
}
