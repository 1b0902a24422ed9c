/*
 * Binds the dialog layout holding a title, a text field and two clickable text views to a
 * LocalPresenter. A static inflate or bind call builds the object. Its constructor takes the views
 * out of the inflated tree and calls invalidateAll, so the next executeBindings attaches click
 * listeners to cancelTv and okTv. Each click comes back through _internalCallbackOnClick, which
 * reads mPresenter at that moment and passes the clicked view to its onClick, so the presenter may
 * be set before or after binding. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is read or written only under the object's lock.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.DialogInput.LocalPresenter;

public class WidgetLayoutDialogEdittextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag, mapped to their slot in the bindings array:
        // title_tv to slot 3 and reason_et to slot 4, after the tagged slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.reason_et, 4);
    }
    // views
    public final TextView cancelTv;
    public final TextView okTv;
    public final EditText reasonEt;
    public final TextView titleTv;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private LocalPresenter mPresenter;
    /**
     * Bit 0x1 marks a new presenter and 0x2 marks the listener setup that depends on no variable;
     * the all-ones start counts as pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback128;

    public WidgetLayoutDialogEdittextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 to 2 hold views found by their binding tag, and 3 and 4 hold views found
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[1];
        // Each tagged view has its layout tag cleared once captured; titleTv and reasonEt were
        // found by id, so their tags are left as they are.
        this.cancelTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okTv = (TextView) bindings[2];
        this.okTv.setTag(null);
        this.reasonEt = (EditText) bindings[4];
        this.titleTv = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback128 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first pass, so listeners get attached even if no presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the variable-free bit. A presenter set
                // earlier needs no bit of its own because clicks read mPresenter directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setPresenter, which
            // executeBindings turns into no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 is the presenter; any other id returns false, so the caller learns that this
            // layout has no such variable.
            case 8 :
                setPresenter((LocalPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable LocalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only 0x1 is raised, and executeBindings acts on 0x2 alone, so a new presenter
            // changes no view; it takes effect on the next click because the callbacks read
            // mPresenter then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public LocalPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass
        // raises a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalPresenter Presenter = mPresenter;
        // True only after invalidateAll; e.g. flags 0x1 from setPresenter alone give 0x1 & 0x2 = 0
        // and attach nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelTv.setOnClickListener(mCallback128);
            this.okTv.setOnClickListener(mCallback129);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is cancelTv and source 2 is okTv; both hand the clicked view to the same
        // onClick, which has to tell them apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                LocalPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter set, the click is dropped.
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter
                LocalPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static WidgetLayoutDialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the tree is added to root.
        return DataBindingUtil.<WidgetLayoutDialogEdittextBinding>inflate(inflater, R.layout.widget_layout_dialog_edittext, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetLayoutDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the tree to bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.widget_layout_dialog_edittext, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetLayoutDialogEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogEdittextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from another layout, e.g. one
        // tagged for the share dialog, throws with its actual tag in the message.
        if (!"layout/widget_layout_dialog_edittext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLayoutDialogEdittextBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
