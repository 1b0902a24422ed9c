/*
 * Binds the message-settings layout: it exposes a title view and four SwitchCompat controls and
 * passes a StateModel down to an included empty-state layout. The super call reserves one
 * observable slot. When a bound StateModel reports a whole-object change, onChangeStateModel marks
 * the binding dirty, and the next pass hands the model to the include again. invalidateAll,
 * hasPendingBindings and executeBindings also drive the included LayoutEmptyBinding, so its
 * pending work runs in the same pass. The static inflate and bind methods build instances after
 * checking the root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.model.StateModel;

public class MessageActivityMessageSetBinding extends ViewDataBinding {

    /**
     * Seven slots: root 0, included layout 1, title 2, switches 3 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Declares layout_empty as an include inside slot 0 that occupies slot 1, so mapBindings
        // stores that include's binding object in bindings[1].
        sIncludes.setIncludes(0, new String[] { "layout_empty"}, new int[] { 1}, new int[] { R.layout.layout_empty});

        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.switch1_iv, 3);
        sViewsWithIds.put(R.id.switch2_iv, 4);
        sViewsWithIds.put(R.id.switch3_iv, 5);
        sViewsWithIds.put(R.id.switch4_iv, 6);
    }

    private final android.widget.RelativeLayout mboundView01;

    /**
     * Holds the included layout's binding from slot 1, not the root view. The root RelativeLayout
     * is mboundView01.
     */
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView0;

    public final android.support.v7.widget.SwitchCompat switch1Iv;

    public final android.support.v7.widget.SwitchCompat switch2Iv;

    public final android.support.v7.widget.SwitchCompat switch3Iv;

    public final android.support.v7.widget.SwitchCompat switch4Iv;

    public final com.lanvolia.bihu.widget.TitleView titleView;

    private StateModel mStateModel;

    /**
     * Bit 0x1 means the state model was set or reported a change. Bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1;

    public MessageActivityMessageSetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        // The 1 reserves one observable slot, local id 0, which setStateModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);

        this.mboundView0 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[1];

        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];

        this.mboundView01.setTag(null);

        this.switch1Iv = (android.support.v7.widget.SwitchCompat) bindings[3];

        this.switch2Iv = (android.support.v7.widget.SwitchCompat) bindings[4];

        this.switch3Iv = (android.support.v7.widget.SwitchCompat) bindings[5];

        this.switch4Iv = (android.support.v7.widget.SwitchCompat) bindings[6];

        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 0x2L;

        }

        // Invalidates the include as well, so a full rebind re-applies its own bindings and not
        // only the model handoff.
        mboundView0.invalidateAll();

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        // Pending work in the include counts as pending here, because executeBindings flushes it.
        if (mboundView0.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        switch (variableId) {

            case 9:

                setStateModel((StateModel) variable);

                break;

            default:

                variableSet = false;

                break;

        }

        return variableSet;

    }

    public void setStateModel(StateModel StateModel) {

        // Makes this binding listen to the new model in slot 0, replacing the earlier
        // registration. Changes from the model then reach onFieldChange with localFieldId 0.
        updateRegistration(0, StateModel);

        this.mStateModel = StateModel;

        synchronized (this) {

            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(9);

        super.requestRebind();

    }

    public StateModel getStateModel() {

        return mStateModel;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return onChangeStateModel((StateModel) object, fieldId);

        }

        return false;

    }

    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {

        switch (fieldId) {

            // Field id 0 is the id used when the whole model reports a change. Other field ids
            // return false because nothing here reads single properties.
            case 0: {

                synchronized (this) {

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

        // 0x3 covers both bits, so either a model change or a full rebind pushes the model into
        // the include. For example, 0x1 & 0x3 = 1 passes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setStateModel(stateModel);

        }

        // Runs on every pass so the include's pending bindings apply now rather than in a later
        // pass of its own.
        mboundView0.executePendingBindings();

    }

    public static MessageActivityMessageSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MessageActivityMessageSetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

        return (MessageActivityMessageSetBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_activity_message_set, root, attachToRoot, bindingComponent);

    }

    public static MessageActivityMessageSetBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MessageActivityMessageSetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(R.layout.message_activity_message_set, null, false), bindingComponent);

    }

    public static MessageActivityMessageSetBinding bind(android.view.View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MessageActivityMessageSetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // Throws unless the root tag is exactly this layout's marker string, for example when the
        // view came from a different layout.
        if (!"layout/message_activity_message_set_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }

        return new MessageActivityMessageSetBinding(bindingComponent, view);

    }

}
