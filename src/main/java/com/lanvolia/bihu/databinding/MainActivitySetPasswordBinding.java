/*
 * Connects the inflated set-password layout to typed view fields and hands one observable
 * StateModel to the included empty-layout binding. The constructor casts a 9-slot array from
 * mapBindings into fields, then invalidateAll schedules the first pass. Model updates mark bit 0x1
 * and invalidateAll marks 0x2 in mDirtyFlags. executeBindings takes and clears them under the lock
 * and forwards the model to the include when either is present. bind accepts only a root tagged
 * for this layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds main_activity_set_password. The StateModel goes on to the included layout_empty; the two
 * password fields, their switches and the confirm button are found by id.
 */
public class MainActivitySetPasswordBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * switch_iv maps to slot 5 and switch1_iv to 7, which become switchIv and switch1Iv; the table
     * and the casts in the constructor must stay in step when ids change.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the included layout_empty binding sits in slot 2, inside the view in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.password_et, 4);
        sViewsWithIds.put(R.id.switch_iv, 5);
        sViewsWithIds.put(R.id.repassword_et, 6);
        sViewsWithIds.put(R.id.switch1_iv, 7);
        sViewsWithIds.put(R.id.confirm_tv, 8);
    }
    // views
    public final android.widget.TextView confirmTv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    public final com.lanvolia.bihu.widget.AutoClearEditText passwordEt;
    public final com.lanvolia.bihu.widget.AutoClearEditText repasswordEt;
    public final android.widget.ImageView switch1Iv;
    public final android.widget.ImageView switchIv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;

    public MainActivitySetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observer slot, index 0, for the model.
        super(bindingComponent, root, 1);
        // Slots 4 and 6 are the two password fields, cast to AutoClearEditText.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Its tag has served mapBindings and is cleared.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.passwordEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        this.repasswordEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[6];
        this.switch1Iv = (android.widget.ImageView) bindings[7];
        this.switchIv = (android.widget.ImageView) bindings[5];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the include receives the model, null until
        // set, on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced; 0x2 alone still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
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
        // Counts the included binding's own pending work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The single id handled; it matches the id raised by notifyPropertyChanged in
            // setStateModel.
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
        // Unregisters the previous model from slot 0 and registers this one.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            // Locked because executeBindings reads and clears the same field.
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
                // Slot 0 holds the model, so its notifications go to onChangeStateModel.
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Id 0 marks a whole-object change; other field ids are ignored and request no pass.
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
            // Reset right after the copy, so bits set after this step wait for the next pass.
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // Before setStateModel is ever called, invalidateAll's 0x2 still passes here and the
        // include gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setStateModel(stateModel);
        }
        // Flushes the included binding's pending work on every pass.
        mboundView11.executePendingBindings();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static MainActivitySetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivitySetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates and binds in one call through DataBindingUtil with the given component.
        return android.databinding.DataBindingUtil.<MainActivitySetPasswordBinding>inflate(inflater, R.layout.main_activity_set_password, root, attachToRoot, bindingComponent);
    }
    public static MainActivitySetPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivitySetPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_activity_set_password, null, false), bindingComponent);
    }
    public static MainActivitySetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivitySetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root tagged for another layout before the constructor casts any slot.
        if (!"layout/main_activity_set_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivitySetPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
