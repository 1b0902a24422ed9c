/*
 * Binds a bottom dialog layout (a title row, a close icon, a text view cTv and a container frame)
 * to one presenter variable. Two click listeners, with source ids 1 and 2, are created in the
 * constructor and attached to closeIv and cTv during a full pass (bit 0x2). Each click looks up
 * the presenter when it happens and passes it the clicked view, or does nothing if no presenter is
 * set.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;

public class DialogLayoutBottomBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 to 6 are views found by id. Indexes 0 to 2 (the root, closeIv and cTv) are
        // located by binding tags.
        sViewsWithIds.put(R.id.title_rl, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.container_fl, 6);
    }
    // views
    public final android.widget.TextView cTv;
    public final android.widget.ImageView closeIv;
    public final android.widget.FrameLayout containerFl;
    public final android.view.View line;
    private final android.widget.LinearLayout rootLinear;
    public final android.widget.RelativeLayout titleRl;
    public final android.widget.TextView titleTv;
    // variables
    private com.lanvolia.bihu.widget.DialogBottom.LocalPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback192;
    private final android.view.View.OnClickListener mCallback191;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogLayoutBottomBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since the presenter is only read at click time.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cTv = (android.widget.TextView) bindings[2];
        this.cTv.setTag(null);
        this.closeIv = (android.widget.ImageView) bindings[1];
        this.closeIv.setTag(null);
        this.containerFl = (android.widget.FrameLayout) bindings[6];
        this.line = (android.view.View) bindings[5];
        this.rootLinear = (android.widget.LinearLayout) bindings[0];
        this.rootLinear.setTag(null);
        this.titleRl = (android.widget.RelativeLayout) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 2);
        mCallback191 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. setPresenter sets 0x1.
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
            setPresenter((com.lanvolia.bihu.widget.DialogBottom.LocalPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(com.lanvolia.bihu.widget.DialogBottom.LocalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 8 (presenter) changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.widget.DialogBottom.LocalPresenter getPresenter() {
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
        com.lanvolia.bihu.widget.DialogBottom.LocalPresenter presenter = mPresenter;
        // Listeners are attached only on a full pass, so setting a presenter does not reattach
        // them.
        if ((dirtyFlags & 0x2L) != 0) {

                this.cTv.setOnClickListener(mCallback192);
                this.closeIv.setOnClickListener(mCallback191);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the clicked view to presenter.onClick, so the presenter receives
        // either closeIv or cTv.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lanvolia.bihu.widget.DialogBottom.LocalPresenter presenter = mPresenter;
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
                com.lanvolia.bihu.widget.DialogBottom.LocalPresenter presenter = mPresenter;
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

    public static DialogLayoutBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutBottomBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates dialog_layout_bottom and returns its binding.
        return DataBindingUtil.<DialogLayoutBottomBinding>inflate(inflater, com.lanvolia.bihu.R.layout.dialog_layout_bottom, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutBottomBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutBottomBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the result, which checks the root tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.dialog_layout_bottom, null, false), bindingComponent);
    }
    public static DialogLayoutBottomBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutBottomBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException if the view's tag is not this layout's tag, including when the
        // tag is null.
        if (!"layout/dialog_layout_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutBottomBinding(bindingComponent, view);
    }
}
