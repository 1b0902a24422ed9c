/*
 * Binds the views of the dialog_layout_dialog layout to public fields and forwards clicks on its
 * two clickable text views to a Dialog.LocalPresenter. The constructor maps the inflated views
 * into fields, creates one click listener per source id and calls invalidateAll, which sets dirty
 * bit 0x2 so the next executeBindings attaches those listeners. setPresenter only stores the
 * presenter and sets bit 0x1, and each click reads the presenter at that moment, so the presenter
 * can be set or replaced after the listeners are attached. mDirtyFlags is shared by the setters
 * and executeBindings and is guarded by synchronizing on this.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.Dialog;

public class DialogLayoutDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to fixed slots in the bindings array; slots 0 to 2
     * are found through the layout's own tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hint_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.message_tv, 5);
    }

    // views
    public final TextView cancelTv;
    public final ImageView hintIv;
    private final LinearLayout mboundView0;
    public final TextView messageTv;
    public final TextView okTv;
    public final TextView titleTv;
    // variables
    private Dialog.LocalPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback253;
    private final View.OnClickListener mCallback252;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogLayoutDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array: slot 0 is the root, 1 and 2 are the tagged click targets, and 3 to
        // 5 are the ids listed in sViewsWithIds; the tags on slots 0 to 2 are cleared once they
        // are found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[1];
        this.cancelTv.setTag(null);
        this.hintIv = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv = (TextView) bindings[5];
        this.okTv = (TextView) bindings[2];
        this.okTv.setTag(null);
        this.titleTv = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback253 = new OnClickListener(this, 2);
        mCallback252 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending presenter bit is dropped; executeBindings
            // never reads that bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after setPresenter this reports true until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 8, so the caller learns the variable does not belong to
     * this layout; a value of the wrong type for id 8 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 8:
            setPresenter((Dialog.LocalPresenter) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(Dialog.LocalPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change, but executeBindings acts only on 0x2, so the
            // rebind attaches nothing new and later clicks simply use the new presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public Dialog.LocalPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter that runs during the
            // rebind sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Dialog.LocalPresenter presenter = mPresenter;
        // After construction the flags are 0x2; a setPresenter before the first bind makes them
        // 0x3, which still includes 0x2 and attaches both listeners, while a later setPresenter
        // alone gives 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelTv.setOnClickListener(mCallback252);
            this.okTv.setOnClickListener(mCallback253);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id given to each OnClickListener: 1 is cancelTv and 2 is okTv.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                Dialog.LocalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A click that comes before any presenter is set, or after it is set to null, is
                // ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                Dialog.LocalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The overloads without a component use DataBindingUtil's default; the ViewGroup variants
     * inflate through DataBindingUtil, and the others inflate with no parent and then go through
     * bind.
     */
    public static DialogLayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLayoutDialogBinding>inflate(inflater, R.layout.dialog_layout_dialog, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_layout_dialog, null, false), bindingComponent);
    }
    public static DialogLayoutDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's root is accepted, so a view from another layout
        // fails here with a RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/dialog_layout_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
