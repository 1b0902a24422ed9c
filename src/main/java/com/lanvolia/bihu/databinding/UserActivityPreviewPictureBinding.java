/*
 * Binds the picture-preview screen, whose one bound value is a RecyclerView adapter. The
 * constructor maps seven views, five of them by id and two by binding tag, then marks a full
 * rebind. setAdapter stores the adapter, sets bit 0 and requests a rebind, and executeBindings
 * hands the adapter to the list. Nothing is observed, so only setAdapter and invalidateAll lead to
 * a rebind.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class UserActivityPreviewPictureBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and every slot holds a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.top_rl, 2);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_back, 3);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.index_tv, 4);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.select_iv, 5);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.viewpager, 6);
    }
    public final android.widget.TextView indexTv;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.widget.ImageView selectIv;
    public final android.widget.ImageView titleBack;
    public final android.widget.RelativeLayout topRl;
    public final android.support.v4.view.ViewPager viewpager;

    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    // bit 0: adapter changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public UserActivityPreviewPictureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 reserves no listener slots, which fits setAdapter never calling
        // updateRegistration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.indexTv = (android.widget.TextView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The list has no id entry and is found only through its binding tag at slot 1. It is the
        // single view executeBindings writes to.
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.selectIv = (android.widget.ImageView) bindings[5];
        this.titleBack = (android.widget.ImageView) bindings[3];
        this.topRl = (android.widget.RelativeLayout) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[6];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 also clears any pending bit 0, but the mask in executeBindings
                // covers both bits, so the adapter is still applied.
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
        // Variable id 1 is the only one this layout accepts; other ids return false and leave the
        // state untouched.
        boolean variableSet = false;
        switch (variableId) {
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
        }
        return variableSet;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // The adapter is stored as given and not watched. Changes inside it never reach
        // onFieldChange, so only a new setAdapter call rebinds.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // Either dirty bit sends the stored adapter to the list. After construction the flags are
        // 0x2, so the first pass sets the list's adapter to whatever mAdapter holds, null if
        // setAdapter has not run yet.
        if ((dirtyFlags & 0x3L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
    }

    public static UserActivityPreviewPictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityPreviewPictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (UserActivityPreviewPictureBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_preview_picture, root, attachToRoot, bindingComponent);
    }
    public static UserActivityPreviewPictureBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityPreviewPictureBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent gives a detached root, which bind then checks by tag before
        // building the binding.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_preview_picture, null, false), bindingComponent);
    }
    public static UserActivityPreviewPictureBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityPreviewPictureBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/user_activity_preview_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityPreviewPictureBinding(bindingComponent, view);
    }
}
