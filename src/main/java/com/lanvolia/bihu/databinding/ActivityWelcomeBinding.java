/*
 * Wraps the activity_welcome tree and exposes its picture, app name and logo views as typed
 * fields. The static inflate and bind methods all end in the constructor: bind checks the root tag
 * first, and DataBindingUtil checks it on its own path. mapBindings then fills one array that the
 * fields are cast from. The layout has no variables, so the dirty flags only track whether a
 * rebind is due, and executeBindings has no view to update.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds activity_welcome. WelcomeActivity sets this layout as plain content and finds the logo,
 * the picture and the app name by id.
 */
public class ActivityWelcomeBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the mapBindings array; slot 0 is the root RelativeLayout, so the
        // three id-bound views take slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pic_iv, 1);
        sViewsWithIds.put(R.id.app_name_tv, 2);
        sViewsWithIds.put(R.id.logo_tv, 3);
    }
    // views
    public final android.widget.TextView appNameTv;
    public final android.widget.TextView logoTv;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView picIv;

    public ActivityWelcomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable objects are registered, so onFieldChange never has a source to report.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the picture, app name and logo views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appNameTv = (android.widget.TextView) bindings[2];
        this.logoTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag held the layout marker; it is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        // Records this binding on the root so the binding can later be found from the view.
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer, which runs once super returns;
        // this call sets it to the full-rebind flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the only bit the layout defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has zeroed the flags, so a fresh binding always
            // reports pending work.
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
        // The copy and the reset happen together under the lock, so a flag set by another thread
        // after this point is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction marks the first bind as still to run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The root is inflated with no parent and left unattached, so it takes no layout params
        // from a container.
        return bind(inflater.inflate(R.layout.activity_welcome, null, false), bindingComponent);
    }
    public static ActivityWelcomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWelcomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not the activity_welcome root marker,
        // for example when the view comes from another layout.
        if (!"layout/activity_welcome_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWelcomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
