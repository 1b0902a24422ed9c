/*
 * Binds the pay-password tip screen to a StateModel and forwards that model into an included
 * layout_empty binding. The constructor maps the inflated views into a five-slot array, stores
 * this binding on the root and marks everything dirty. After that, setStateModel, or a change
 * reported by the registered model, sets a dirty bit and requests a rebind. executeBindings reads
 * and clears the bits under the lock and pushes the model into the include.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class UserActivityPayPasswordTipBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, hosts the layout_empty include, whose binding goes into slot
        // 2; the size of 5 matches the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_view, 3);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.confirm_tv, 4);
    }
    public final android.widget.TextView confirmTv;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout contentLayout;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding layoutEmptyBinding;
    public final com.lanvolia.bihu.widget.TitleView titleView;

    private com.lanvolia.bihu.model.StateModel mStateModel;

    // bit 0: stateModel changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public UserActivityPayPasswordTipBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one listener slot in the base class, which updateRegistration(0, ...)
        // uses for the state model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.layoutEmptyBinding = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];

        // After the root is tagged, invalidateAll replaces the initial -1 flags with 0x2. The
        // first pass therefore binds the include even while mStateModel is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Registering before the assignment moves the change listener from the previous model to
        // the new one, or drops it for null, so edits to an old model stop dirtying this binding.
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
            // Copying and zeroing the flags under the lock means a change arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // Either bit passes the 0x3 mask. Right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2 pushes the model; after setStateModel they are 0x1, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutEmptyBinding.setStateModel(stateModel);
        }
        layoutEmptyBinding.executePendingBindings();
    }

    public static UserActivityPayPasswordTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityPayPasswordTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (UserActivityPayPasswordTipBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_pay_password_tip, root, attachToRoot, bindingComponent);
    }
    public static UserActivityPayPasswordTipBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityPayPasswordTipBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_pay_password_tip, null, false), bindingComponent);
    }
    public static UserActivityPayPasswordTipBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityPayPasswordTipBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other view fails here, before the
        // constructor can cast mismatched slots.
        if (!"layout/user_activity_pay_password_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityPayPasswordTipBinding(bindingComponent, view);
    }
}
