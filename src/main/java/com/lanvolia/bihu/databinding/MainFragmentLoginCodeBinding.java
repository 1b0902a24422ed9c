/*
 * Binds a login-by-code fragment layout to a LoginCodeFragment.Presenter. Three click listeners,
 * with source ids 1, 2 and 3, are attached to the root layout, the get-code text and the confirm
 * text during a full bind. Each listener passes the clicked view to presenter.onClick, so the
 * presenter tells the clicks apart by view. The two edit texts are only exposed as fields.
 * setPresenter sets a dirty bit and requests a rebind, and the static inflate and bind methods
 * build the instance from main_fragment_login_code, rejecting a root with any other tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

public class MainFragmentLoginCodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two edit texts are found by view id rather than by binding tag. The values 3 and 4
        // are their slots in the bindings array, after the tagged views at 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.tel_et, 3);
            sViewsWithIds.put(R.id.code_et, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so the fragment can read the entered phone number and code directly; nothing in this
     * class writes to them.
     */
    public final com.lanvolia.bihu.widget.AutoClearEditText telEt;
    public final com.lanvolia.bihu.widget.AutoClearEditText codeEt;
    public final android.widget.TextView confirmTv;
    public final android.widget.TextView getCodeTv;
    // variables
    private com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MainFragmentLoginCodeBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // codeEt and telEt are not cleared with setTag(null) like the others, because they were
        // found by id and carry no binding tag.
        this.codeEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        this.confirmTv = (android.widget.TextView) bindings[2];
        this.confirmTv.setTag(null);
        this.getCodeTv = (android.widget.TextView) bindings[1];
        this.getCodeTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[3];
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the all bit is 0x2, since the only variable uses 0x1. The listeners are
                // attached only on this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags, including right after construction,
            // because invalidateAll runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the binding id for presenter; any other id returns false, and a value of the
        // wrong type fails on the cast.
        if (8 == variableId) {
            setPresenter((com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 matches no check in executeBindings, so changing the presenter updates no
            // view; the listeners find it through mPresenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs concurrently
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter presenter = mPresenter;

        // The listeners are attached once and are never swapped when the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmTv.setOnClickListener(mCallback10);
            this.getCodeTv.setOnClickListener(mCallback9);
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same null-checked forward, and a source id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // callbackArg_0 is the view that was tapped, which lets the presenter tell
                    // get-code, confirm and root clicks apart.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lanvolia.bihu.presenter.main.LoginCodeFragment.Presenter presenter = mPresenter;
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
    public static MainFragmentLoginCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentLoginCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping this layout resource to this binding class.
        return (MainFragmentLoginCodeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.main_fragment_login_code, root, attachToRoot, bindingComponent);
    }
    public static MainFragmentLoginCodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentLoginCodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no container layout params, and
        // the tag is validated in bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.main_fragment_login_code, null, false), bindingComponent);
    }
    public static MainFragmentLoginCodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainFragmentLoginCodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout and variant 0 is accepted; any other view throws
        // with the tag it found in the message.
        if (!"layout/main_fragment_login_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainFragmentLoginCodeBinding(bindingComponent, view);
    }
}
