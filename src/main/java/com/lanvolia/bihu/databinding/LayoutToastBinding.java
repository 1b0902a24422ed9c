/*
 * Wraps the layout_toast view tree: the LinearLayout root plus two ImageViews and a TextView, all
 * exposed as public fields for callers to fill in. No variables are declared, so the usual setter,
 * dirty-flag and rebind cycle shrinks to setting and clearing the single invalidate-all bit 0x1.
 * The static inflate methods build it from the layout, and bind wraps an existing view after
 * checking its root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds layout_toast: the background, the large and small images and the text are found by id and
 * set by ToastView.
 */
public class LayoutToastBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three child views are found by id into slots 1 to 3; the root takes slot 0 through
        // its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.large_img, 1);
        sViewsWithIds.put(R.id.small_img, 2);
        sViewsWithIds.put(R.id.toast, 3);
    }
    // views
    public final android.widget.LinearLayout bgLl;
    public final android.widget.ImageView largeImg;
    public final android.widget.ImageView smallImg;
    public final android.widget.TextView toast;

    public LayoutToastBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, large image, small image and text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgLl = (android.widget.LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared; the three id-mapped views keep whatever tag they
        // have.
        this.bgLl.setTag(null);
        this.largeImg = (android.widget.ImageView) bindings[1];
        this.smallImg = (android.widget.ImageView) bindings[2];
        this.toast = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag; hasPendingBindings stays true until the next pass clears it.
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no fields, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There are no bound expressions, so this reset is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's invalidateAll overwrites this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static LayoutToastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutToastBinding>inflate(inflater, R.layout.layout_toast, root, attachToRoot, bindingComponent);
    }
    public static LayoutToastBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToastBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_toast, null, false), bindingComponent);
    }
    public static LayoutToastBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutToastBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not carrying layout_toast's root tag makes bind throw, naming the tag found.
        if (!"layout/layout_toast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutToastBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
