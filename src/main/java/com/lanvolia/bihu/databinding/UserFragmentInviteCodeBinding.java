/*
 * Connects the invite-code screen's inflated views to a presenter through Android data binding.
 * The constructor maps the view tree into fields, creates one click callback and calls
 * invalidateAll, which sets the full-rebind flag and schedules executeBindings. That pass attaches
 * the callback to the confirm text view. A click then comes back through _internalCallbackOnClick,
 * which forwards it to the current presenter. mDirtyFlags is the shared state: setPresenter and
 * invalidateAll write it under a lock on this, and executeBindings reads and clears it under the
 * same lock.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

public class UserFragmentInviteCodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the array that mapBindings returns: code_iv fills slot 2 and
        // code_tv slot 3. Slots 0 and 1 have no entry here and are filled by mapBindings from the
        // layout's own bookkeeping.
        sViewsWithIds.put(R.id.code_iv, 2);
        sViewsWithIds.put(R.id.code_tv, 3);
    }
    // views
    public final android.widget.ImageView codeIv;
    public final android.widget.TextView codeTv;
    public final android.widget.TextView confirmTv;
    private final android.widget.LinearLayout rootLl;
    // variables
    private com.lanvolia.bihu.presenter.user.InviteCodeFragment.Presenter mPresenter;
    // dirty flags: 0x1 presenter, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mConfirmTvCallback;

    public UserFragmentInviteCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots, so the indexes read below must stay in 0..3 and agree with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.codeIv = (android.widget.ImageView) bindings[2];
        this.codeTv = (android.widget.TextView) bindings[3];
        this.confirmTv = (android.widget.TextView) bindings[1];
        // Clears the tag that mapBindings used to locate this view, now that the view is held in a
        // field.
        this.confirmTv.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        setRootTag(root);
        // listeners
        mConfirmTvCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, so the rebind it schedules only sees fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced by 0x2; executeBindings
                // treats 0x2 as a full pass anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 is the only variable this layout accepts. Any other id returns false, so the
            // caller can tell the value was not taken.
            case 8 :
                setPresenter((com.lanvolia.bihu.presenter.user.InviteCodeFragment.Presenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.lanvolia.bihu.presenter.user.InviteCodeFragment.Presenter presenter) {
        // Only the flag update is locked; the field write happens before the lock.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 8, then schedules the pass that will see the 0x1 bit.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.user.InviteCodeFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and resets them in one locked step, so a setter that runs during
            // binding leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.presenter.user.InviteCodeFragment.Presenter presenter = mPresenter;
        // The listener is attached only on a full pass (0x2). A later setPresenter (0x1) does not
        // need to re-attach it, because the callback reads mPresenter when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmTv.setOnClickListener(mConfirmTvCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.lanvolia.bihu.presenter.user.InviteCodeFragment.Presenter presenter = mPresenter;



        // With no presenter set, the click is ignored rather than throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0);
        }
    }

    public static UserFragmentInviteCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentInviteCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast assumes it returns
        // this class for this layout.
        return (UserFragmentInviteCodeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_fragment_invite_code, root, attachToRoot, bindingComponent);
    }
    public static UserFragmentInviteCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentInviteCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check below also applies to
        // this path.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_fragment_invite_code, null, false), bindingComponent);
    }
    public static UserFragmentInviteCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentInviteCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry this exact tag. A view inflated from any other layout, or one
        // with no tag, throws before any binding is built.
        if (!"layout/user_fragment_invite_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentInviteCodeBinding(bindingComponent, view);
    }
}
