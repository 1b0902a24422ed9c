/*
 * Binds the time-setting dialog layout to two variables, a RecyclerView adapter and a
 * LocalPresenter. Construction maps seven views out of the inflated tree and calls invalidateAll,
 * and executeBindings later attaches three click listeners and hands the adapter to recyclerview.
 * Setters raise bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and updates only the views whose bits are set. Clicks from timeTv and the
 * two unexposed text views come back through _internalCallbackOnClick, which forwards the clicked
 * view to whatever presenter is set at that moment.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.DialogSetTime.LocalPresenter;

public class WidgetLayoutDialogSetTimeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_tv and line have ids but no binding tag, so they fill the slots after the tagged
        // slots 0 to 4: title_tv goes to 5 and line to 6.
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    // views
    public final View line;
    /**
     * mboundView2 and mboundView3 only receive click listeners and are not exposed to callers.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final RecyclerView recyclerview;
    public final TextView timeTv;
    public final TextView titleTv;
    // variables
    private Adapter mAdapter;
    private LocalPresenter mPresenter;
    /**
     * Bits: 0x1 adapter, 0x2 presenter, 0x4 the listener setup that depends on no variable; the
     * constructor's invalidateAll narrows the all-ones start to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback56;

    public WidgetLayoutDialogSetTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 are found by binding tag, and 5 and 6 are found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // line and titleTv come from the id lookup and keep their tags; every tagged view below
        // has its layout tag cleared once captured.
        this.line = (View) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerview = (RecyclerView) bindings[4];
        this.recyclerview.setTag(null);
        this.timeTv = (TextView) bindings[1];
        this.timeTv.setTag(null);
        this.titleTv = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback55 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback57 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback56 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which attaches the listeners and applies whatever adapter is
        // stored, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet this also pushes the adapter through, because
                // executeBindings tests the adapter with mask 0x5.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the adapter and id 8 the presenter; any other id returns false.
        switch (variableId) {
            case 1 :
                setAdapter((Adapter) variable);
                break;
            case 8 :
                setPresenter((LocalPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(@Nullable Adapter Adapter) {
        // Raising 0x1 makes the next pass call recyclerview.setAdapter with the stored value,
        // which may be null.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public Adapter getAdapter() {
        return mAdapter;
    }
    public void setPresenter(@Nullable LocalPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 falls outside both masks in executeBindings: 0x2 & 0x4 = 0 and 0x2 & 0x5 = 0.
            // This call therefore triggers a pass that updates no view, and the new presenter is
            // seen on the next click.
            mDirtyFlags |= 0x2L;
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
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, after the flags are taken, so the whole pass uses a
        // single adapter value.
        Adapter adapter = mAdapter;
        LocalPresenter Presenter = mPresenter;
        // Listeners are attached only when the variable-free bit is set, i.e. after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback56);
            this.mboundView3.setOnClickListener(mCallback57);
            this.timeTv.setOnClickListener(mCallback55);
        }
        // Mask 0x5 covers the adapter bit and the variable-free bit. Flags 0x1 give 0x1 & 0x5 = 1
        // and flags 0x4 give 4, both nonzero, so the adapter is applied in either case.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is timeTv, 2 is mboundView2 and 3 is mboundView3; all three forward to the same
        // onClick, which must tell them apart by the view passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter
                LocalPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;

                PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter set, the click does nothing.
                if (PresenterJavaLangObjectNull) {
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
        }
    }
    @NonNull
    public static WidgetLayoutDialogSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the tree joins root.
        return DataBindingUtil.<WidgetLayoutDialogSetTimeBinding>inflate(inflater, R.layout.widget_layout_dialog_set_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetLayoutDialogSetTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogSetTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.widget_layout_dialog_set_time, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetLayoutDialogSetTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutDialogSetTimeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected, and the exception message shows the tag it
        // did carry.
        if (!"layout/widget_layout_dialog_set_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLayoutDialogSetTimeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
