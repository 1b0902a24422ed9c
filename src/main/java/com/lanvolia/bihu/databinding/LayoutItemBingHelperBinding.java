/*
 * Wraps a layout whose only mapped view is the root LinearLayout. The class takes three variables
 * by id but keeps none of them. setVariable routes ids 3, 4 and 7 to setters that store nothing,
 * and each getter returns null. Because of this, executeBindings only takes and clears the dirty
 * flags. The static inflate and bind methods check the root tag before building an instance.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvolia.bihu.R;

public class LayoutItemBingHelperBinding extends ViewDataBinding {
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root container from slot 0 of mapBindings.
     */
    private final  LinearLayout mboundView0;

    public LayoutItemBingHelperBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no object is ever registered and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0);
        // Only one slot exists, the root itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the refresh marker; setting it makes hasPendingBindings true until
                // the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 4 and 7 return true after calling their setters; every other id returns false.
        boolean variableSet = true;
            switch(variableId) {
                case 3 :
                    setItem((java.lang.Object) variable);
                    break;
                case 4 :
                    setItemPresenter((java.lang.Object) variable);
                    break;
                case 7 :
                    setPosition((java.lang.Object) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * Keeps no reference, so getItem returns null whatever was passed.
     */
    public void setItem(java.lang.Object Item) {
    }
    public java.lang.Object getItem() {
        return null;
    }
    /**
     * Like setItem, this stores nothing, and getItemPresenter returns null.
     */
    public void setItemPresenter(java.lang.Object ItemPresenter) {
    }
    public java.lang.Object getItemPresenter() {
        return null;
    }
    /**
     * Stores nothing; getPosition returns null.
     */
    public void setPosition(java.lang.Object Position) {
    }
    public java.lang.Object getPosition() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags ends the pending state reported by hasPendingBindings; no view is
        // updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, then the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static LayoutItemBingHelperBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemBingHelperBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutItemBingHelperBinding>inflate(inflater, R.layout.layout_item_bing_helper, root, attachToRoot, bindingComponent);
    }
    public static LayoutItemBingHelperBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemBingHelperBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_item_bing_helper, null, false), bindingComponent);
    }
    public static LayoutItemBingHelperBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutItemBingHelperBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's marker throws a RuntimeException naming the
        // tag found.
        if (!"layout/layout_item_bing_helper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutItemBingHelperBinding(bindingComponent, view);
    }
}
