/*
 * Binds the identity-upload screen. It keeps the title bar, name and identity text views, three
 * ImageViews and a confirm text view as fields, found once at construction. Its single observable
 * StateModel is forwarded to a layout_empty binding that is included directly in the root.
 * Assigning the model, or a notification from it, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the instance lock, passes the model to the
 * included binding and runs that binding's pending work. The page's own views are not bound to
 * data here.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityAuthenticateUploadBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView confirmTv;
    public final TextView identifyTipTv;
    public final TextView identifyTv;
    private final LayoutEmptyBinding emptyBinding;
    private final RelativeLayout rootLayout;
    public final TextView nameTipTv;
    public final TextView nameTv;
    public final ImageView nationalIv;
    public final ImageView negativeIv;
    public final ImageView positiveIv;
    private StateModel mStateModel;
    /**
     * 0x1 records a StateModel change and 0x2 a full invalidation. The initial -1 sets all bits
     * until invalidateAll in the constructor sets 2.
     */
    private long mDirtyFlags = -1L;
    public final TitleView titleView;

    static {
        // Eleven slots: the root at 0, the included binding at 1, and the views with ids at 2 to
        // 10.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        // Unlike layouts that wrap the include in a container, here the root itself (slot 0) hosts
        // layout_empty, with its binding in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_empty"}, new int[]{1}, new int[]{R.layout.layout_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here must match the casts in the constructor, e.g. slot 7 is cast to
        // ImageView for negativeIv.
        sparseIntArray.put(R.id.title_view, 2);
        sparseIntArray.put(R.id.name_tip_tv, 3);
        sparseIntArray.put(R.id.identify_tip_tv, 4);
        sparseIntArray.put(R.id.name_tv, 5);
        sparseIntArray.put(R.id.identify_tv, 6);
        sparseIntArray.put(R.id.negative_iv, 7);
        sparseIntArray.put(R.id.positive_iv, 8);
        sparseIntArray.put(R.id.national_iv, 9);
        sparseIntArray.put(R.id.confirm_tv, 10);
    }

    public UserActivityAuthenticateUploadBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, used as local field id 0 for the StateModel.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills the eleven slots from the include table and the
        // id table.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        confirmTv = (TextView) bindings[10];
        identifyTipTv = (TextView) bindings[4];
        identifyTv = (TextView) bindings[6];
        emptyBinding = (LayoutEmptyBinding) bindings[1];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameTipTv = (TextView) bindings[3];
        nameTv = (TextView) bindings[5];
        nationalIv = (ImageView) bindings[9];
        negativeIv = (ImageView) bindings[7];
        positiveIv = (ImageView) bindings[8];
        titleView = (TitleView) bindings[2];
        // The root is linked back to this binding before invalidateAll schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidate bit is set, so the next pass hands the current model,
            // possibly null, to the included binding.
            mDirtyFlags = 2;
        }
        // The included binding is invalidated so its views rebind when this binding runs its
        // executePendingBindings.
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending work; with none, the included binding's state decides.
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
        // Only variable id 9 is taken, cast to StateModel, so a value of another type throws.
        // Other ids return false.
        switch (variableId) {
            case 9:
                setStateModel((StateModel) variable);
                return true;
        }
        return false;
    }

    public void setStateModel(StateModel StateModel) {
        // Swaps the change registration to the new model at local field id 0, so later
        // notifications come from this model only.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of this binding, then requestRebind schedules executeBindings.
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
            // Only field id 0 marks the binding dirty and returns true; any other property id is
            // ignored.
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
            // Snapshot and clear under the lock, so bits set by a concurrent change survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StateModel stateModel = mStateModel;
        // Mask 3 catches either bit. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // model is forwarded.
        if ((dirtyFlags & 3) != 0) {
            emptyBinding.setStateModel(stateModel);
        }
        // Called even when no bit was set, so the included binding's own pending changes are
        // flushed with this one.
        emptyBinding.executePendingBindings();
    }

    public static UserActivityAuthenticateUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil mapping this layout id to this class for the cast.
        return (UserActivityAuthenticateUploadBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_authenticate_upload, root, attachToRoot, bindingComponent);
    }

    public static UserActivityAuthenticateUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateUploadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then bind checks the tag.
        return bind(inflater.inflate(R.layout.user_activity_authenticate_upload, null, false), bindingComponent);
    }

    public static UserActivityAuthenticateUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAuthenticateUploadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with another tag or none throws before any binding is created.
        if (!"layout/user_activity_authenticate_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAuthenticateUploadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
