/*
 * Binds the set-pay-password screen, with two password input views, to a StateModel that is passed
 * on to an included layout_empty binding. The constructor maps seven slots, tags the root and
 * marks a full rebind, which also invalidates the include. setStateModel and registered model
 * changes set bit 0 and request a rebind. executeBindings snapshots and clears the flags under the
 * lock, pushes the model into the include when any bit is set, and always flushes the include.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class UserActivitySetPayPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the content RelativeLayout, and its binding object
        // occupies slot 2 of the seven-slot array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_view, 3);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.password_tv, 4);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.repassword_tv, 5);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.confirm_tv, 6);
    }
    public final android.widget.TextView confirmTv;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout contentLayout;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding layoutEmptyBinding;
    public final com.lanvolia.bihu.widget.PasswordOtherTextView passwordTv;
    public final com.lanvolia.bihu.widget.PasswordOtherTextView repasswordTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;

    private com.lanvolia.bihu.model.StateModel mStateModel;

    // bit 0: stateModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public UserActivitySetPayPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 and 1 are found by binding tag, slot 2 is the include's binding, and slots 3 to
        // 6 are the id-mapped views: the title, both password fields and the confirm button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Both tag-mapped containers have their tags cleared once mapped; the id-mapped views keep
        // theirs.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutEmptyBinding = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.passwordTv = (com.lanvolia.bihu.widget.PasswordOtherTextView) bindings[4];
        this.repasswordTv = (com.lanvolia.bihu.widget.PasswordOtherTextView) bindings[5];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes a full rebind redraw everything inside
        // layout_empty, not only the model handed to it.
        layoutEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued inside the include alone counts as pending here too, so a check at this
        // level covers both bindings.
        if (layoutEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                return true;
        }
        return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Slot 0 is re-pointed before the field is assigned, so the old model's listener goes away
        // and the new one's, if not null, starts reporting into onFieldChange.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 dirties the model bit and returns true, which makes the base class request a
     * rebind. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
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
            // Copying and zeroing under the lock lets a concurrent change set a fresh bit and
            // schedule its own pass rather than be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // A model swap (0x1) or a full rebind (0x2) both pass the 0x3 mask. A null model is
        // forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutEmptyBinding.setStateModel(stateModel);
        }
        // Flushing the include on every pass runs its own pending work even when neither bit was
        // set here.
        layoutEmptyBinding.executePendingBindings();
    }

    public static UserActivitySetPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (UserActivitySetPayPasswordBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_set_pay_password, root, attachToRoot, bindingComponent);
    }
    public static UserActivitySetPayPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetPayPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_set_pay_password, null, false), bindingComponent);
    }
    public static UserActivitySetPayPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetPayPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's root tag throws here, before the constructor casts slots
        // to password views.
        if (!"layout/user_activity_set_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivitySetPayPasswordBinding(bindingComponent, view);
    }
}
