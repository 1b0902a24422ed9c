/*
 * Binds the identity-authentication screen. Once, at construction, it finds the title bar, the two
 * AutoClearEditText inputs, the agree image and the text views, and keeps them as fields. Its only
 * data is one observable StateModel, which it hands on to the included layout_empty binding.
 * setStateModel, or a property notification from the registered model, sets a dirty bit and asks
 * for a rebind. executeBindings later reads and clears the bits under the instance lock and pushes
 * the model into the included binding. No view of this page is bound to data itself.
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

public class UserActivityAuthenticateIdentifyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView agreeIv;
    public final TextView confirmTv;
    public final AutoClearEditText identifyEt;
    private StateModel mStateModel;
    /**
     * Bit 0x1 marks a StateModel change and 0x2 a full invalidation. Starting at -1 sets every
     * bit, and the constructor's invalidateAll then narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout contentLayout;
    private final LayoutEmptyBinding emptyBinding;
    public final AutoClearEditText nameEt;
    public final TextView noTv;
    private final LinearLayout rootLayout;
    public final TextView schemasTv;
    public final TitleView titleView;

    static {
        // Ten slots: 0 is the root, 1 the content container, 2 the included layout's binding, and
        // 3 to 9 the views with ids below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // The view in slot 1 hosts layout_empty, whose binding lands in slot 2, which is why
        // emptyBinding is read from bindings[2].
        includedLayouts.setIncludes(1, new String[]{"layout_empty"}, new int[]{2}, new int[]{R.layout.layout_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id is paired with a slot index, and the constructor's cast for that index must name
        // the same view type.
        sparseIntArray.put(R.id.title_view, 3);
        sparseIntArray.put(R.id.name_et, 4);
        sparseIntArray.put(R.id.identify_et, 5);
        sparseIntArray.put(R.id.agree_iv, 6);
        sparseIntArray.put(R.id.schemas_tv, 7);
        sparseIntArray.put(R.id.confirm_tv, 8);
        sparseIntArray.put(R.id.no_tv, 9);
    }

    public UserActivityAuthenticateIdentifyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as local field id 0 for the StateModel.
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and fills the array by slot, following
        // sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        agreeIv = (ImageView) bindings[6];
        confirmTv = (TextView) bindings[8];
        identifyEt = (AutoClearEditText) bindings[5];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (RelativeLayout) bindings[1];
        contentLayout.setTag(null);
        emptyBinding = (LayoutEmptyBinding) bindings[2];
        nameEt = (AutoClearEditText) bindings[4];
        noTv = (TextView) bindings[9];
        schemasTv = (TextView) bindings[7];
        titleView = (TitleView) bindings[3];
        // setRootTag ties the root view back to this binding before invalidateAll schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit, so the next executeBindings hands the model, even a
            // null one, to the included binding.
            mDirtyFlags = 2;
        }
        // The included binding is invalidated as well, because its views are rebound only through
        // executePendingBindings in executeBindings.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is pending work if any bit of this binding is set; otherwise the answer comes
            // from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 is recognised, and its value is cast to StateModel, so a value of
        // another type throws ClassCastException. Other ids return false.
        switch (variableId) {
            case 9:
                setStateModel((StateModel) variable);
                return true;
        }
        return false;
    }

    public void setStateModel(StateModel StateModel) {
        // Registers for change notifications under local field id 0, replacing any earlier
        // registration; those callbacks come back through onFieldChange.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized (this) {
            mDirtyFlags |= 1;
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
            // Only field id 0 marks the binding dirty; notifications for other property ids return
            // false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateModel stateModel = mStateModel;
        // Mask 3 covers both bits. After setStateModel the flags hold 1 and after invalidateAll
        // they hold 2, and both 1 & 3 and 2 & 3 are non-zero.
        if ((dirtyFlags & 3) != 0) {
            emptyBinding.setStateModel(stateModel);
        }
        // Runs even when nothing here changed, so the included binding's own pending work is
        // flushed together with its parent's.
        emptyBinding.executePendingBindings();
    }

    public static UserActivityAuthenticateIdentifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateIdentifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout, and the cast assumes it is this
        // one.
        return (UserActivityAuthenticateIdentifyBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_authenticate_identify, root, attachToRoot, bindingComponent);
    }

    public static UserActivityAuthenticateIdentifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateIdentifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then checks the tag and binds through
        // bind.
        return bind(inflater.inflate(R.layout.user_activity_authenticate_identify, null, false), bindingComponent);
    }

    public static UserActivityAuthenticateIdentifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateIdentifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag,
        // throws before construction.
        if (!"layout/user_activity_authenticate_identify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAuthenticateIdentifyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
