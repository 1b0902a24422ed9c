/*
 * Binds a RecyclerView adapter to the main list of the community modify layout. The close, ok and
 * add views and the second list are only exposed as fields for callers to wire up. setAdapter sets
 * dirty bit 2 and invalidateAll sets bit 4, and executeBindings sets the adapter on recyclerview
 * whenever either bit is pending. Instances are made through the inflate and bind factories, which
 * check the root view's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;

public class HomeActivityCommunityModifyBinding extends ViewDataBinding {
    public final TextView addTv;
    public final ImageView closeIv;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mboundView0;
    public final TextView okTv;
    public final RecyclerView recommandRecyclerview;
    public final RecyclerView recyclerview;

    /**
     * Views with ids only, in slots 2 to 5; slot 0 is the root and slot 1 is the bound
     * recyclerview.
     */
    private static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.ok_tv, 3);
        sViewsWithIds.put(R.id.add_tv, 4);
        sViewsWithIds.put(R.id.recommand_recyclerview, 5);
    }

    public HomeActivityCommunityModifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots and no included layouts.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.addTv = (TextView) bindings[4];
        this.closeIv = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.okTv = (TextView) bindings[3];
        this.recommandRecyclerview = (RecyclerView) bindings[5];
        this.recyclerview = (RecyclerView) bindings[1];
        // Only the root and the bound list have their tags cleared, as these are the views this
        // binding's expressions handle.
        this.recyclerview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the mask 6 checked in executeBindings, so the first pass
            // always sets the adapter, which is null if none was given.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returning true for ids 1 and 2 tells the caller the variable belongs to this layout; any
        // other id returns false.
        switch (variableId) {
            case 1:
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 2:
                // accepted but not bound to any view
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapterRecommand(android.support.v7.widget.RecyclerView.Adapter AdapterRecommand) {
    }

    public android.support.v7.widget.RecyclerView.Adapter getAdapterRecommand() {
        return null;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        // Bit 2 marks the adapter as changed, and the setter then requests a rebind rather than
        // touching the view directly.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a setAdapter call during binding
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter currentAdapter = this.mAdapter;
        // Mask 6 is adapter (2) or full refresh (4). Example: after setAdapter alone the flags are
        // 2, and 2 & 6 is 2, so the new adapter is applied.
        if ((dirtyFlags & 6) != 0) {
            this.recyclerview.setAdapter(currentAdapter);
        }
    }

    public static HomeActivityCommunityModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityModifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeActivityCommunityModifyBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_community_modify, root, attachToRoot, bindingComponent);
    }

    public static HomeActivityCommunityModifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityModifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_activity_community_modify, null, false), bindingComponent);
    }

    public static HomeActivityCommunityModifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityModifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view without this layout tag makes bind throw a RuntimeException.
        if ("layout/home_activity_community_modify_0".equals(view.getTag())) {
            return new HomeActivityCommunityModifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
