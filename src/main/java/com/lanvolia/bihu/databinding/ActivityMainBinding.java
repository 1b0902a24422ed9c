/*
 * Binds a main screen layout (three clickable bottom tabs, a content frame and several views
 * located by id) to one presenter variable. Three click listeners are created once in the
 * constructor with source ids 1 to 3, and they are attached only during a full pass (bit 0x2, set
 * by invalidateAll). Each click reads mPresenter at the moment it happens and forwards the clicked
 * view to it, so setting a new presenter takes effect without reattaching the listeners.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;

public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 4 to 13 are views found by id. Indexes 0 to 3 are the root and the three tab
        // containers, which are located by their binding tags.
        sViewsWithIds.put(R.id.botttom, 4);
        sViewsWithIds.put(R.id.home_iv, 5);
        sViewsWithIds.put(R.id.home_tv, 6);
        sViewsWithIds.put(R.id.message_iv, 7);
        sViewsWithIds.put(R.id.tip_iv, 8);
        sViewsWithIds.put(R.id.message_tv, 9);
        sViewsWithIds.put(R.id.user_iv, 10);
        sViewsWithIds.put(R.id.user_tv, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.content_fl, 13);
    }
    // views
    private final android.widget.RelativeLayout rootRelative;
    public final android.widget.LinearLayout botttom;
    public final android.widget.FrameLayout contentFl;
    public final android.widget.ImageView homeIv;
    public final android.widget.LinearLayout homeLl;
    public final android.widget.TextView homeTv;
    public final android.view.View line;
    public final android.widget.ImageView messageIv;
    public final android.widget.LinearLayout messageLl;
    public final android.widget.TextView messageTv;
    public final android.widget.ImageView tipIv;
    public final android.widget.ImageView userIv;
    public final android.widget.LinearLayout userLl;
    public final android.widget.TextView userTv;
    // variables
    private com.lanvolia.bihu.presenter.main.MainActivity.Presenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback104;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.botttom = (android.widget.LinearLayout) bindings[4];
        this.contentFl = (android.widget.FrameLayout) bindings[13];
        this.homeIv = (android.widget.ImageView) bindings[5];
        this.homeLl = (android.widget.LinearLayout) bindings[1];
        this.homeLl.setTag(null);
        this.homeTv = (android.widget.TextView) bindings[6];
        this.line = (android.view.View) bindings[12];
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        this.rootRelative.setTag(null);
        this.messageIv = (android.widget.ImageView) bindings[7];
        this.messageLl = (android.widget.LinearLayout) bindings[2];
        this.messageLl.setTag(null);
        this.messageTv = (android.widget.TextView) bindings[9];
        this.tipIv = (android.widget.ImageView) bindings[8];
        this.userIv = (android.widget.ImageView) bindings[10];
        this.userLl = (android.widget.LinearLayout) bindings[3];
        this.userLl.setTag(null);
        this.userTv = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 2);
        mCallback102 = new OnClickListener(this, 1);
        mCallback104 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. setPresenter sets 0x1 instead.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // presenter
        if (8 == variableId) {
            setPresenter((com.lanvolia.bihu.presenter.main.MainActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.lanvolia.bihu.presenter.main.MainActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 8 (presenter) changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.main.MainActivity.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.presenter.main.MainActivity.Presenter presenter = mPresenter;
        // Listeners are attached only on a full pass. They do not capture the presenter, so a
        // later setPresenter needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

                this.homeLl.setOnClickListener(mCallback102);
                this.messageLl.setOnClickListener(mCallback103);
                this.userLl.setOnClickListener(mCallback104);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same thing: they pass the clicked view to presenter.onClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanvolia.bihu.presenter.main.MainActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // If no presenter has been set, the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lanvolia.bihu.presenter.main.MainActivity.Presenter presenter = mPresenter;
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
                com.lanvolia.bihu.presenter.main.MainActivity.Presenter presenter = mPresenter;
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

    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_main and returns its binding.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.lanvolia.bihu.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the result, which checks the root tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.activity_main, null, false), bindingComponent);
    }
    public static ActivityMainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, including when the
        // tag is null.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
