/*
 * Binds a presenter to a footer layout that has one clickable text view. Setting the presenter
 * only records a dirty bit and requests a rebind. executeBindings attaches the click wrapper
 * during the full rebind that the constructor triggers. Each click then reads the presenter
 * current at that moment and forwards the clicked view to it.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implements OnClickListener.Listener so that mCallback155 can route clicks back into
 * _internalCallbackOnClick.
 */
public class HomeAdapterHotRecommandFootBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView confirmTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback155;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeAdapterHotRecommandFootBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The two slots are index 0, the root layout, and index 1, confirmTv. Each view's tag is
        // cleared after mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[1];
        this.confirmTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        // Called after the wrapper is created, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x2, which is the only bit executeBindings
                // acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        // Only id 4 is accepted. It matches notifyPropertyChanged(4) in setItemPresenter, and any
        // other id returns false.
        case 4 :
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItemPresenter(@Nullable com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        // Bit 0x1 is raised, but executeBindings tests only 0x2, so swapping presenters touches no
        // view. The next click simply uses the new presenter.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock ensures that a setter racing this pass
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;

        // The listener is set only on a full rebind. Later passes that come only from
        // setItemPresenter leave it untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmTv.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        // There is just one wrapper, so sourceId is not checked. The presenter is copied once so
        // that the check and the call see the same reference, and a null presenter makes the click
        // do nothing.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {



            // The argument is the clicked view, which is always confirmTv here.
            itemPresenter.onItemClick(callbackArg_0);
        }
    }
    @NonNull
    public static HomeAdapterHotRecommandFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterHotRecommandFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent, attaching only when attachToRoot is true, and returns
        // the binding built for the root.
        return android.databinding.DataBindingUtil.<HomeAdapterHotRecommandFootBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdapterHotRecommandFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterHotRecommandFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the result through bind.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_hot_recommand_foot, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdapterHotRecommandFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterHotRecommandFootBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not match this layout's marker string causes a RuntimeException.
        if (!"layout/home_adapter_hot_recommand_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterHotRecommandFootBinding(bindingComponent, view);
    }
}
