/*
 * Binds the picture-source layout: it maps a root LinearLayout and two text views from the
 * inflated tree, and sends clicks on either text to a Presenter that callers set later. The
 * constructor's invalidateAll schedules a first executeBindings, which attaches both click
 * listeners once. After that, setPresenter only swaps the presenter that the listeners read when a
 * click arrives. Dirty bits record what must be rebound and are read and written only while
 * synchronized on the binding: 0x1 means the presenter changed and 0x2 means a full rebind.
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
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.Presenter;

/**
 * Picture source choice shown inside the bottom dialog: take a photo or pick from the album. Both
 * texts forward their click to the one Presenter, which tells them apart by view id.
 */
public class UserDialogUserInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id alone; all three views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final TextView albumTv;
    private final android.widget.LinearLayout mboundView0;
    public final TextView tackPictureTv;
    // variables
    private Presenter mPresenter;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback308;
    /**
     * Each listener carries a source id (2 for the field above, 1 here) that
     * _internalCallbackOnClick switches on. Both are built once in the constructor and reused by
     * every rebind.
     */
    private final View.OnClickListener mCallback307;

    public UserDialogUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 take-photo text, 2 album text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.albumTv = (TextView) bindings[2];
        // The tag only let mapBindings find this view; clearing it frees the view's plain tag for
        // other use.
        this.albumTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag also means a later bind on this same root fails the tag check in
        // bind.
        this.mboundView0.setTag(null);
        this.tackPictureTv = (TextView) bindings[1];
        this.tackPictureTv.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback308 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback307 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs before any presenter is set, so the listeners get attached even if setPresenter is
        // never called; clicks are then dropped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind covers any pending presenter bit.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces the pass sooner.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is accepted and routed to setPresenter. Any other id leaves the binding
        // unchanged and returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setPresenter((Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new presenter changes no views. It
            // takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding itself that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, so no field change can ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // its bit again for the next pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The callbacks read mPresenter when they fire, so only a full rebind attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.albumTv.setOnClickListener(mCallback308);
            this.tackPictureTv.setOnClickListener(mCallback307);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is mCallback307 on tackPictureTv, and source 2 is mCallback308 on albumTv.
            case 1: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // mPresenter is read once into a local, so a presenter cleared on another thread
                // between the check and the call cannot cause a NullPointerException.
                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is silently ignored.
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                Presenter presenter = mPresenter;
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
    @NonNull
    public static UserDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserDialogUserInfoBinding>inflate(inflater, R.layout.user_dialog_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached. The layout_ attributes on its
        // XML root are not applied until a caller adds it to a parent.
        return bind(inflater.inflate(R.layout.user_dialog_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static UserDialogUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserDialogUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. A view from another layout, or one
        // already bound here whose tag was cleared, throws instead.
        if (!"layout/user_dialog_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserDialogUserInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
