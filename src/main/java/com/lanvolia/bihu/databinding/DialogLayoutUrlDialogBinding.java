/*
 * Binds the views of the dialog_layout_url_dialog layout, two EditTexts plus cancel and ok text
 * views, to public fields and sends clicks on cancelTv and okTv to a DialogUrl.LocalPresenter. The
 * constructor maps the views, creates listeners for source ids 1 and 2 and calls invalidateAll, so
 * the first executeBindings attaches those listeners. setPresenter stores the presenter and marks
 * a dirty bit, but each click reads the current presenter, so changing it needs no re-attachment.
 * The text in the EditTexts is not bound here; callers read it through the public fields. Access
 * to the dirty flags is synchronized on this.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.DialogUrl;

public class DialogLayoutUrlDialogBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed slots for the two EditTexts, which have ids but no binding tags; the root and the
     * clickable views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.url_et, 3);
        sViewsWithIds.put(R.id.link_name_et, 4);
    }

    // views
    public final TextView cancelTv;
    public final EditText linkNameEt;
    private final LinearLayout mboundView0;
    public final TextView okTv;
    public final EditText urlEt;
    // variables
    private DialogUrl.LocalPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback21;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogLayoutUrlDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only 5 slots here: 0 is the root, 1 is cancelTv, 2 is okTv, 3 is urlEt and 4 is
        // linkNameEt.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[1];
        this.cancelTv.setTag(null);
        this.linkNameEt = (EditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okTv = (TextView) bindings[2];
        this.okTv.setTag(null);
        this.urlEt = (EditText) bindings[3];
        // Attaches this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to exactly 0x2, the bit that makes executeBindings attach the click
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, even one that executeBindings will
            // not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 8, which it routes to setPresenter; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 8:
            setPresenter((DialogUrl.LocalPresenter) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(DialogUrl.LocalPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a presenter change alone attaches
            // nothing and takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public DialogUrl.LocalPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setPresenter's
            // bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogUrl.LocalPresenter presenter = mPresenter;
        // Both listeners are attached only when bit 0x2 is set, for example on the first bind
        // after construction or after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelTv.setOnClickListener(mCallback21);
            this.okTv.setOnClickListener(mCallback22);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Dispatches on the source id: 1 is a cancelTv click and 2 is an okTv click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                DialogUrl.LocalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A click arriving while the presenter is null is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                DialogUrl.LocalPresenter presenter = mPresenter;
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
     * Inflation without an explicit component uses DataBindingUtil's default; the variant without
     * a parent inflates detached and validates the root through bind.
     */
    public static DialogLayoutUrlDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutUrlDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLayoutUrlDialogBinding>inflate(inflater, R.layout.dialog_layout_url_dialog, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutUrlDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutUrlDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_layout_url_dialog, null, false), bindingComponent);
    }
    public static DialogLayoutUrlDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutUrlDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root with a RuntimeException that names the
        // tag it found.
        if (!"layout/dialog_layout_url_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutUrlDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
