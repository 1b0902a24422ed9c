/*
 * Binds the authentication-state screen. It keeps the title bar, a content LinearLayout and the
 * many text views for name, code, identity, state, hints and tips as fields, located once in the
 * constructor. The only data is an observable StateModel, passed on to the layout_empty binding
 * nested in the content container. Setting the model or a notification from it sets a dirty bit
 * and requests a rebind. executeBindings then clears the bits under the lock, forwards the model
 * and flushes the nested binding. None of this page's own text views receive bound values.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityAuthenticateStateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView codeTv;
    public final TextView confirmTv;
    public final LinearLayout contentLl;
    public final TextView hintTv;
    public final TextView identifyTv;
    private final LinearLayout contentLayout;
    private final LayoutEmptyBinding emptyBinding;
    public final TextView nameTipTv;
    public final TextView nameTv;
    private final RelativeLayout rootLayout;
    private StateModel mStateModel;
    /**
     * Bit 0x1 means the StateModel changed and 0x2 means everything is invalid. -1 starts with all
     * bits set until the constructor's invalidateAll sets exactly 2.
     */
    private long mDirtyFlags = -1L;
    public final TextView stateTv;
    public final TextView tipTv;
    public final TitleView titleView;

    static {
        // Thirteen slots: root at 0, content container at 1, included binding at 2, and id-bearing
        // views at 3 through 12.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        // The include sits inside slot 1 and its binding occupies slot 2; both indexes must agree
        // with the casts in the constructor.
        includedLayouts.setIncludes(1, new String[]{"layout_empty"}, new int[]{2}, new int[]{R.layout.layout_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to the slot whose cast in the constructor expects that view's type; a
        // mismatch fails with ClassCastException during construction.
        sparseIntArray.put(R.id.title_view, 3);
        sparseIntArray.put(R.id.content_ll, 4);
        sparseIntArray.put(R.id.hint_tv, 5);
        sparseIntArray.put(R.id.name_tip_tv, 6);
        sparseIntArray.put(R.id.code_tv, 7);
        sparseIntArray.put(R.id.name_tv, 8);
        sparseIntArray.put(R.id.identify_tv, 9);
        sparseIntArray.put(R.id.state_tv, 10);
        sparseIntArray.put(R.id.confirm_tv, 11);
        sparseIntArray.put(R.id.tip_tv, 12);
    }

    public UserActivityAuthenticateStateBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setStateModel registers the
        // model under.
        super(bindingComponent, root, 1);
        // Fills all thirteen slots in one pass over the inflated tree, using the include table and
        // the id table.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        codeTv = (TextView) bindings[7];
        confirmTv = (TextView) bindings[11];
        contentLl = (LinearLayout) bindings[4];
        hintTv = (TextView) bindings[5];
        identifyTv = (TextView) bindings[9];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        emptyBinding = (LayoutEmptyBinding) bindings[2];
        nameTipTv = (TextView) bindings[6];
        nameTv = (TextView) bindings[8];
        stateTv = (TextView) bindings[10];
        tipTv = (TextView) bindings[12];
        titleView = (TitleView) bindings[3];
        // setRootTag links the root back to this binding, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, so the next executeBindings forwards the model
            // even if none was ever set.
            mDirtyFlags = 2;
        }
        // Invalidating the nested binding too makes its views refresh when executePendingBindings
        // is called on it below.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Dirty bits here mean pending work; with none, the nested binding decides the answer.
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
        // Variable id 9 is the only one accepted; its value must be a StateModel or the cast
        // throws, and unknown ids return false.
        switch (variableId) {
            case 9:
                setStateModel((StateModel) variable);
                return true;
        }
        return false;
    }

    public void setStateModel(StateModel StateModel) {
        // Moves the change listener to the new model under local field id 0, so notifications from
        // the previous model no longer reach this binding.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies this binding's own observers, then requestRebind schedules executeBindings.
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
            // Field id 0 is the only change that sets the dirty bit; other ids return false and
            // leave the views alone.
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
            // Read-and-clear under the lock: a change racing this pass sets new bits that a later
            // pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateModel stateModel = mStateModel;
        // Mask 3 tests both bits. For example, flags of 1 after setStateModel give 1 & 3 = 1, so
        // the model is forwarded.
        if ((dirtyFlags & 3) != 0) {
            emptyBinding.setStateModel(stateModel);
        }
        // Always called, so work pending in the nested binding is done in the same pass as its
        // parent's.
        emptyBinding.executePendingBindings();
    }

    public static UserActivityAuthenticateStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (UserActivityAuthenticateStateBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_authenticate_state, root, attachToRoot, bindingComponent);
    }

    public static UserActivityAuthenticateStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateStateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root tag.
        return bind(inflater.inflate(R.layout.user_activity_authenticate_state, null, false), bindingComponent);
    }

    public static UserActivityAuthenticateStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateStateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, null included, throws a RuntimeException that names
        // the tag found.
        if (!"layout/user_activity_authenticate_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAuthenticateStateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
