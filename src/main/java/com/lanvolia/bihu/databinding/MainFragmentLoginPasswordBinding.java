/*
 * Binds the login-by-password layout to a LoginPasswordFragment.Presenter: it exposes the picture,
 * the two text views and the two AutoClearEditText fields, and sends clicks on the picture,
 * confirm and forget views to the presenter. The constructor maps the inflated view tree into an
 * index-ordered array, keeps the views, creates three click callbacks and sets the full-rebind
 * flag. setPresenter stores the presenter and requests a rebind. executeBindings attaches the
 * listeners only on a full rebind, and each click reads the current presenter when it fires, so a
 * presenter set later takes effect without re-attaching anything. The static inflate and bind
 * methods build instances, and bind refuses a root view whose tag is not this layout's marker.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.main.LoginPasswordFragment;

public class MainFragmentLoginPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The two edit texts are located by id into fixed slots 4 and 5; slots 0 to 3 are filled by
     * mapBindings from the layout itself, and only those views have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tel_et, 4);
        sViewsWithIds.put(R.id.password_et, 5);
    }

    private final android.widget.LinearLayout mboundView0;

    public final android.widget.TextView confirmTv;

    public final android.widget.TextView forgetTv;

    public final com.lanvolia.bihu.widget.AutoClearEditText passwordEt;

    public final android.widget.ImageView picIv;

    public final com.lanvolia.bihu.widget.AutoClearEditText telEt;

    private LoginPasswordFragment.Presenter mPresenter;

    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback205;
    private final android.view.View.OnClickListener mCallback204;

    /**
     * Starts with every bit set so any binding is pending; invalidateAll then narrows it. Bit 0x1
     * marks a presenter change and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1;

    public MainFragmentLoginPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Six slots: root 0, picture 1, confirm 2, forget 3, tel 4, password 5. The casts below
        // rely on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.confirmTv = (android.widget.TextView) bindings[2];

        this.confirmTv.setTag(null);

        this.forgetTv = (android.widget.TextView) bindings[3];

        this.forgetTv.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.passwordEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[5];

        this.picIv = (android.widget.ImageView) bindings[1];

        this.picIv.setTag(null);

        this.telEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];

        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);

        // listeners

        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 3);

        // The second argument is the source id that _internalCallbackOnClick switches on: 1 goes
        // to the picture, 2 to confirm and 3 to forget, as wired in executeBindings.
        mCallback205 = new android.databinding.generated.callback.OnClickListener(this, 2);

        mCallback204 = new android.databinding.generated.callback.OnClickListener(this, 1);

        // Sets the full-rebind flag so that the first binding pass attaches the three click
        // listeners.
        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Plain assignment drops any pending 0x1 bit. executeBindings tests only 0x2, so
            // nothing it does depends on that bit.
            mDirtyFlags = 0x2L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from a setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Id 8 selects the presenter. Any other id is reported with false, meaning this layout has
        // no such variable.
        switch (variableId) {

            case 8:

                setPresenter((LoginPasswordFragment.Presenter) variable);

                break;

            default:

                variableSet = false;

                break;

        }

        return variableSet;

    }

    public void setPresenter(LoginPasswordFragment.Presenter Presenter) {

        this.mPresenter = Presenter;

        synchronized (this) {

            // executeBindings never tests 0x1, so a new presenter does not re-attach listeners.
            // The click handler reads mPresenter when it runs.
            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(8);

        super.requestRebind();

    }

    public LoginPasswordFragment.Presenter getPresenter() {

        return mPresenter;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The super constructor was given zero observable slots, so no field changes can arrive
        // here.
        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass marks fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        com.lanvolia.bihu.presenter.main.LoginPasswordFragment.Presenter presenter = mPresenter;

        // Only the full-rebind bit attaches listeners. For example, after setPresenter alone
        // dirtyFlags is 0x1, and 0x1 & 0x2 = 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmTv.setOnClickListener(mCallback205);

            this.forgetTv.setOnClickListener(mCallback206);

            this.picIv.setOnClickListener(mCallback204);

        }

    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // All three sources call the same presenter.onClick, and the clicked view passed in is
        // what distinguishes forget (3), confirm (2) and picture (1).
        switch (sourceId) {

            case 3: {

                // localize variables for thread safety

                com.lanvolia.bihu.presenter.main.LoginPasswordFragment.Presenter presenter = mPresenter;

                // presenter != null

                boolean presenterjavaLangObjectNull = false;

                presenterjavaLangObjectNull = (presenter) != (null);

                // A click that arrives before any presenter is set does nothing.
                if (presenterjavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);

                }

                break;

            }

            case 2: {

                // localize variables for thread safety

                com.lanvolia.bihu.presenter.main.LoginPasswordFragment.Presenter presenter = mPresenter;

                // presenter != null

                boolean presenterjavaLangObjectNull = false;

                presenterjavaLangObjectNull = (presenter) != (null);

                if (presenterjavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);

                }

                break;

            }

            case 1: {

                // localize variables for thread safety

                com.lanvolia.bihu.presenter.main.LoginPasswordFragment.Presenter presenter = mPresenter;

                // presenter != null

                boolean presenterjavaLangObjectNull = false;

                presenterjavaLangObjectNull = (presenter) != (null);

                if (presenterjavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);

                }

                break;

            }

        }

    }

    public static MainFragmentLoginPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MainFragmentLoginPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

        return (MainFragmentLoginPasswordBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.main_fragment_login_password, root, attachToRoot, bindingComponent);

    }

    public static MainFragmentLoginPasswordBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MainFragmentLoginPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent, so no parent layout params apply; bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.main_fragment_login_password, null, false), bindingComponent);

    }

    public static MainFragmentLoginPasswordBinding bind(android.view.View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MainFragmentLoginPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // The root's tag must equal this layout's marker string exactly. A view from another
        // layout, or one whose tag is null, throws.
        if (!"layout/main_fragment_login_password_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }

        return new MainFragmentLoginPasswordBinding(bindingComponent, view);

    }

}
