/*
 * Wraps the inflated activity_web_base tree and holds typed references to its title, progress bar,
 * refresh layout and web view, so callers reach them without findViewById. Every inflate overload
 * ends either in DataBindingUtil or in bind, and bind checks the root tag before the constructor
 * maps all views in one pass. The dirty-flag methods keep the ViewDataBinding rebind cycle going,
 * but the layout binds no values, so executeBindings only clears the flags.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds activity_web_base: title, a thin progress bar and a web view inside a refresh layout.
 */
public class ActivityWebBaseBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the array mapBindings returns; slot 0 holds the root, so
        // the four id-bound views take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ProgressBar progressbar;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final android.webkit.WebView webview;

    public ActivityWebBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable objects this binding watches; there are
        // none here.
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checked; the constructor clears it once
        // the views are mapped.
        this.mboundView0.setTag(null);
        this.progressbar = (android.widget.ProgressBar) bindings[2];
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        this.webview = (android.webkit.WebView) bindings[4];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point;
        // invalidateAll narrows it to 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the layout's only flag, the full-rebind flag; there are no variable flags
                // to add.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, means a rebind is still due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a flag that another thread
        // sets after this point survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * It starts with every bit set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityWebBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWebBaseBinding>inflate(inflater, R.layout.activity_web_base, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container; bind then checks its tag.
        return bind(inflater.inflate(R.layout.activity_web_base, null, false), bindingComponent);
    }
    public static ActivityWebBaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebBaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, for example the root of another
        // layout, makes bind throw a RuntimeException.
        if (!"layout/activity_web_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBaseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
