/*
 * Binds the withdraw screen's layout, whose only bound expression passes a StateModel to an
 * included empty-state layout; the other views are exposed as fields for the caller to wire up.
 * Setting the state model, or a change it reports, marks bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings forwards the model to the include whenever either bit is set, then flushes the
 * include. Instances come from the inflate and bind factories, which check the root tag first.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.widget.AutoClearEditText;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityWithdrawBinding extends ViewDataBinding {
    /**
     * Eleven slots; slot 1, a RelativeLayout, contains the layout_empty include stored in slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, so a pending bind is reported until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1;
    private final LayoutEmptyBinding layoutEmpty;
    private StateModel mStateModel;
    public final AutoClearEditText addressEt;
    public final AutoClearEditText amountEt;
    public final TextView confirmTv;
    public final TextView feeTv;
    private final RelativeLayout mboundView1;
    private final LinearLayout rootLl;
    public final ImageView picIv;
    public final TitleView titleView;
    public final TextView useableTv;
    public final TextView withdrawTv;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_empty"}, new int[]{2}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.pic_iv, 4);
        sViewsWithIds.put(R.id.address_et, 5);
        sViewsWithIds.put(R.id.amount_et, 6);
        sViewsWithIds.put(R.id.useable_tv, 7);
        sViewsWithIds.put(R.id.fee_tv, 8);
        sViewsWithIds.put(R.id.withdraw_tv, 9);
        sViewsWithIds.put(R.id.confirm_tv, 10);
    }

    public UserActivityWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 the layout holding the include, 2 the include's binding, and 3 to
        // 10 the views looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addressEt = (AutoClearEditText) bindings[5];
        this.amountEt = (AutoClearEditText) bindings[6];
        this.confirmTv = (TextView) bindings[10];
        this.feeTv = (TextView) bindings[8];
        this.rootLl = (LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutEmpty = (LayoutEmptyBinding) bindings[2];
        this.picIv = (ImageView) bindings[4];
        this.titleView = (TitleView) bindings[3];
        this.useableTv = (TextView) bindings[7];
        this.withdrawTv = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3 in executeBindings, so a full invalidation sends the state
                // model to the include again.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings flushes it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setStateModel((StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(StateModel StateModel) {
        // Registers the model in the single observable slot the constructor reserved, dropping the
        // previous model's registration.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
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
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the dirty bit and asks for a rebind; other field ids return
            // false.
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
        // Reads and zeroes the flags under the lock, so changes made while binding are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;

        // Example: the 0x1 flag from setStateModel gives 0x1 & 0x3 = 1, so the include gets the
        // model; with flags of 0 this step is skipped and the include is only flushed.
        if ((dirtyFlags & 0x3L) != 0) {

                layoutEmpty.setStateModel(stateModel);
        }
        // Runs on every pass, so the include's own pending changes are applied together with this
        // binding.
        layoutEmpty.executePendingBindings();
    }
    public static UserActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserActivityWithdrawBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_activity_withdraw, root, attachToRoot, bindingComponent);
    }
    public static UserActivityWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_activity_withdraw, null, false), bindingComponent);
    }
    public static UserActivityWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's tag, including a view with no tag,
        // by throwing RuntimeException.
        if (!"layout/user_activity_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityWithdrawBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
