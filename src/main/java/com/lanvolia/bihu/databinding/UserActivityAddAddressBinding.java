/*
 * Binds the add-address screen's layout to a single StateModel variable, which it only forwards
 * into the included empty-state layout's binding. The constructor maps the root's views into a
 * seven-slot array using the static include and id tables, then calls invalidateAll to schedule a
 * first pass. Setters and StateModel change notifications set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, and pushes the model
 * into mboundView11 only when bit 0x1 or 0x2 is set.
 */
package com.lanvolia.bihu.databinding;

import android.view.View;

public class UserActivityAddAddressBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings: slot 1, the RelativeLayout, hosts the
        // included layout_empty, and that include's binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        // Views that have ids but no bound expressions take slots 3 to 6, after the root, the host
        // layout and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_view, 3);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.introduce_et, 4);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.address_et, 5);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.confirm_tv, 6);
    }
    // views
    public final com.lanvolia.bihu.widget.AutoClearEditText addressEt;
    public final android.widget.TextView confirmTv;
    public final com.lanvolia.bihu.widget.AutoClearEditText introduceEt;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;

    public UserActivityAddAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setStateModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addressEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[5];
        this.confirmTv = (android.widget.TextView) bindings[6];
        this.introduceEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, so the current model (null until set) reaches the included
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so only 0x2 remains; 0x2 & 0x3 is
                // nonzero, so a full pass still forwards the model even if it was never set.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included empty layout still
            // has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9: stateModel
        if (9 == variableId) {
            setStateModel((com.lanvolia.bihu.model.StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Registering slot 0 first routes change notifications from the new model to
        // onFieldChange, in place of any earlier model.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Only schedules the work; the views change on the next executeBindings.
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the StateModel, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        // Only the whole-object notification, id 0, dirties bit 0x1; notifications for specific
        // properties return false and trigger nothing.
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
            // The flags are read and cleared together under the lock, so a setter running during
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel StateModel = mStateModel;

        if ((dirtyFlags & 0x3L) != 0) {

            mboundView11.setStateModel(StateModel);
        }
        // Runs on every pass, dirty or not, so the include's own pending changes are flushed with
        // this one.
        mboundView11.executePendingBindings();
    }

    public static UserActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from this layout
        // resource.
        return (UserActivityAddAddressBinding) android.databinding.DataBindingUtil.inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static UserActivityAddAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which still checks the layout tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_add_address, null, false), bindingComponent);
    }

    public static UserActivityAddAddressBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAddAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding a view that is not this layout's root fails fast, and the message shows the tag
        // that was found.
        if (!"layout/user_activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAddAddressBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
