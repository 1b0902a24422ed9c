/*
 * Binds the share dialog layout, a linear container holding six clickable text views, to a
 * LocalPresenter. The constructor takes all seven views from the inflated tree by their binding
 * tags and calls invalidateAll; executeBindings then attaches one listener to each text view.
 * Every click returns through _internalCallbackOnClick under a fixed source id and is passed, with
 * the clicked view, to whichever presenter mPresenter holds at that moment. mDirtyFlags links the
 * setters to executeBindings, and only the variable-free bit leads to a view change.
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
import com.lanvolia.bihu.widget.DialogShare.LocalPresenter;

public class WidgetLayoutDialogShareBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, because every bound view here carries a binding tag, so mapBindings needs no id
        // lookup.
        sViewsWithIds = null;
    }
    // views
    public final TextView cancelTv;
    public final TextView friendsTv;
    private final android.widget.LinearLayout mboundView0;
    public final TextView qqTv;
    public final TextView reportTv;
    public final TextView wechatTv;
    public final TextView weiboTv;
    // variables
    private LocalPresenter mPresenter;
    /**
     * Bit 0x1 marks a new presenter and 0x2 the listener setup that depends on no variable;
     * invalidateAll replaces the all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback235;
    private final View.OnClickListener mCallback234;
    private final View.OnClickListener mCallback233;
    private final View.OnClickListener mCallback238;
    private final View.OnClickListener mCallback237;
    private final View.OnClickListener mCallback236;

    public WidgetLayoutDialogShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, all filled by tag: 0 is the container and 1 to 6 are the text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each captured view has its layout tag cleared.
        this.cancelTv = (TextView) bindings[6];
        this.cancelTv.setTag(null);
        this.friendsTv = (TextView) bindings[2];
        this.friendsTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqTv = (TextView) bindings[4];
        this.qqTv.setTag(null);
        this.reportTv = (TextView) bindings[5];
        this.reportTv.setTag(null);
        this.wechatTv = (TextView) bindings[1];
        this.wechatTv.setTag(null);
        this.weiboTv = (TextView) bindings[3];
        this.weiboTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback234 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback233 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback238 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback237 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback236 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Queues the pass that attaches all six listeners, so clicks are wired even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so any earlier presenter bit is dropped; that bit is
                // not needed because clicks read mPresenter directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, even 0x1, which leads to no view change.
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
            // Only id 8, the presenter, is accepted; any other id returns false.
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
            // executeBindings tests only 0x2, so flags 0x1 give 0x1 & 0x2 = 0: the rebind runs but
            // touches no view, and the new presenter is used from the next click.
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
        // Copying and clearing under the lock means a setter that races with this pass raises a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalPresenter Presenter = mPresenter;
        // Set only after invalidateAll, which is what wires the listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source mapping: wechatTv is 1, friendsTv 2, weiboTv 3, qqTv 4, reportTv 5 and
            // cancelTv 6.
            this.cancelTv.setOnClickListener(mCallback238);
            this.friendsTv.setOnClickListener(mCallback234);
            this.qqTv.setOnClickListener(mCallback236);
            this.reportTv.setOnClickListener(mCallback237);
            this.wechatTv.setOnClickListener(mCallback233);
            this.weiboTv.setOnClickListener(mCallback235);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All six cases forward the view to the same onClick and do not pass the source id on, so
        // the presenter tells the buttons apart by the view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                LocalPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    // Clicks made while no presenter is set are dropped.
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
            case 3: {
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
            case 4: {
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
            case 5: {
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
            case 6: {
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
    public static WidgetLayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the share layout and returns its binding; attachToRoot decides
        // whether the tree is added to root.
        return DataBindingUtil.<WidgetLayoutDialogShareBinding>inflate(inflater, R.layout.widget_layout_dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetLayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.widget_layout_dialog_share, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetLayoutDialogShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, e.g. one inflated from the set-time
        // layout, and reports the tag it found.
        if (!"layout/widget_layout_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLayoutDialogShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
