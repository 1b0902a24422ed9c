/*
 * Binds the home_adapter_reward_distribute_title layout, which tracks only its root RelativeLayout
 * and exposes no variables. The constructor maps that one view, then calls invalidateAll to set
 * the single dirty bit and request a rebind. executeBindings only clears the flags, because
 * nothing is bound. The inflate overloads go through DataBindingUtil or through LayoutInflater
 * plus bind, and bind checks the root tag before constructing.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class HomeAdapterRewardDistributeTitleBinding extends ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts and no views located by id, so
     * mapBindings collects tagged views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, the only
     * bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public HomeAdapterRewardDistributeTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One binding slot; slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected with false and the caller can tell it was
        // not consumed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock is what makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HomeAdapterRewardDistributeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterRewardDistributeTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeAdapterRewardDistributeTitleBinding>inflate(inflater, R.layout.home_adapter_reward_distribute_title, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterRewardDistributeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterRewardDistributeTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against any container.
        return bind(inflater.inflate(R.layout.home_adapter_reward_distribute_title, null, false), bindingComponent);
    }
    public static HomeAdapterRewardDistributeTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterRewardDistributeTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here and raises a RuntimeException that names
        // its actual tag.
        if (!"layout/home_adapter_reward_distribute_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterRewardDistributeTitleBinding(bindingComponent, view);
    }
}
