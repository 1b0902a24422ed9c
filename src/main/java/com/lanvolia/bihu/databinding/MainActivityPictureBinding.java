/*
 * Binds main_activity_picture by pushing a RecyclerView adapter into the list view, and exposes
 * the title and confirm views through the id table. The adapter is set through setAdapter or
 * variable id 1 and is stored without any observer, so only a new call to the setter marks it
 * dirty. invalidateAll raises bit 0x2 and setAdapter raises bit 0x1. On a pass, executeBindings
 * hands the stored adapter, possibly null, to the list whenever either bit is set.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds main_activity_picture: the picture grid with its adapter and the confirm bar found by id.
 */
public class MainActivityPictureBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title and confirm views are found by id; the list in slot 1 is reached through
        // its tag instead, because it carries the adapter expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.confirm_tv, 3);
    }
    // views
    public final android.widget.TextView confirmTv;
    /**
     * The private root in slot 0; with the list at slot 1 it gives a count of 4.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;

    public MainActivityPictureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are tracked, since an adapter is stored without
        // registration.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirmTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        // The list's tag is cleared like the root's, once mapBindings has used it to find the
        // slot.
        this.recyclerview.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass push the adapter even if none was ever set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 1 is the only variable accepted here; a value of the wrong type makes the cast
            // throw.
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // Nothing is registered for the adapter, so changes inside it never reach onFieldChange;
        // only calling this setter again triggers a rebind.
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll alongside the new bit.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of variable 1, then requests a pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was ever registered, so no field change can dirty this binding.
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
        // For example, setAdapter alone gives 0x1 and invalidateAll gives 0x2; either passes the
        // 0x3 mask, and with 0 the list keeps its current adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null stored adapter is passed on as null, which leaves the RecyclerView with no
            // adapter.
            this.recyclerview.setAdapter(adapter);
        }
    }
    /**
     * Runs before the constructor body, where invalidateAll replaces the value with 0x2L.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static MainActivityPictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityPictureBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MainActivityPictureBinding>inflate(inflater, R.layout.main_activity_picture, root, attachToRoot, bindingComponent);
    }
    public static MainActivityPictureBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityPictureBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.main_activity_picture, null, false), bindingComponent);
    }
    public static MainActivityPictureBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityPictureBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root without this layout's tag, including one already bound, since the
        // constructor nulls that tag.
        if (!"layout/main_activity_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityPictureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
