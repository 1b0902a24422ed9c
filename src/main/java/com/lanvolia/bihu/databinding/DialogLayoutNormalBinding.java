/*
 * Binds the views of the dialog_layout_normal layout to public fields and forwards clicks on its
 * two clickable text views to a DialogIOS.LocalPresenter. The constructor maps the views, creates
 * one listener each for source ids 1 and 2 and calls invalidateAll; the first executeBindings then
 * attaches those listeners to cancelTv and okTv. The presenter is only stored by setPresenter and
 * is read again on each click, so it does not have to exist before the listeners are attached. The
 * dirty flags are shared between setters and executeBindings under a lock on this.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.DialogIOS;

public class DialogLayoutNormalBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists untagged views by id with their fixed slot in the bindings array; the root and the two
     * clickable views are located through layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.message_tv, 4);
        sViewsWithIds.put(R.id.line, 5);
    }

    // views
    public final TextView cancelTv;
    public final View line;
    private final LinearLayout mboundView0;
    public final TextView messageTv;
    public final TextView okTv;
    public final TextView titleTv;
    // variables
    private DialogIOS.LocalPresenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;
    // dirty flags
    private long mDirtyFlags = -1L;

    public DialogLayoutNormalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 is cancelTv, 2 is okTv, and 3 to 5 hold titleTv, messageTv
        // and the plain line view; the tagged views get their tags cleared once found.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[1];
        this.cancelTv.setTag(null);
        this.line = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv = (TextView) bindings[4];
        this.okTv = (TextView) bindings[2];
        this.okTv.setTag(null);
        this.titleTv = (TextView) bindings[3];
        // Records this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags start as -1 and are overwritten here with only 0x2, the one bit
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the presenter bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 8 and returns false for any other id; a value of another type for id 8 fails
     * the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 8:
            setPresenter((DialogIOS.LocalPresenter) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(DialogIOS.LocalPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings ignores, so this rebind changes no view and
            // clicks pick up the new presenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public DialogIOS.LocalPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed atomically, so bits set by another thread during the
            // bind survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogIOS.LocalPresenter presenter = mPresenter;
        // For example, flags of 0x3 (initial 0x2 plus a setPresenter) attach both listeners, while
        // a later 0x1 from setPresenter skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelTv.setOnClickListener(mCallback97);
            this.okTv.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 means cancelTv and 2 means okTv; both forward the clicked view to the same
        // presenter method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                DialogIOS.LocalPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter set, a click does nothing rather than throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                DialogIOS.LocalPresenter presenter = mPresenter;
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
     * This overload falls back to the default binding component; the ViewGroup overloads let
     * DataBindingUtil inflate, the parentless ones inflate directly and then call bind.
     */
    public static DialogLayoutNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLayoutNormalBinding>inflate(inflater, R.layout.dialog_layout_normal, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutNormalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_layout_normal, null, false), bindingComponent);
    }
    public static DialogLayoutNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutNormalBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout, otherwise a RuntimeException reports the tag that
        // was found instead.
        if (!"layout/dialog_layout_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutNormalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
