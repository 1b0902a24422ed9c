/*
 * Holds typed references to the views of the user_activity_tel_banding layout: a title view, two
 * auto-clearing edit fields, and the get-code and confirm text views. The static inflate overloads
 * go either through DataBindingUtil or through bind(), which checks the root's tag before calling
 * the constructor. The constructor fills a six-slot array with mapBindings and casts each slot to
 * its field. The layout declares no variables, so the dirty flag only makes hasPendingBindings
 * report true until the first executeBindings pass clears it.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class UserActivityTelBandingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id is given its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root, which is why six slots are requested for five ids.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.tel_et, 2);
        sViewsWithIds.put(R.id.get_code_tv, 3);
        sViewsWithIds.put(R.id.code_et, 4);
        sViewsWithIds.put(R.id.confirm_tv, 5);
    }
    // views
    public final com.lanvolia.bihu.widget.AutoClearEditText codeEt;
    public final android.widget.TextView confirmTv;
    public final android.widget.TextView getCodeTv;
    private final android.widget.LinearLayout rootLayout;
    public final com.lanvolia.bihu.widget.AutoClearEditText telEt;
    public final com.lanvolia.bihu.widget.TitleView titleView;

    public UserActivityTelBandingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below must agree with sViewsWithIds; for example, code_et was put at 4, so
        // bindings[4] becomes codeEt.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        this.confirmTv = (android.widget.TextView) bindings[5];
        this.getCodeTv = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind() checks, and it is cleared once mapping
        // is done.
        this.rootLayout.setTag(null);
        this.telEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[2];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        setRootTag(root);
        // This schedules an initial pass through the dirty flag set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag. Plain assignment replaces the all-ones start
                // value instead of adding to it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only flag 0x1 can be set here, and it stays set until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a flag set during the pass
            // survives for the next one. There are no expressions to apply after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static UserActivityTelBandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityTelBandingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityTelBandingBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_tel_banding, root, attachToRoot, bindingComponent);
    }
    public static UserActivityTelBandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityTelBandingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated stand-alone and then checked
        // by bind().
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_tel_banding, null, false), bindingComponent);
    }
    public static UserActivityTelBandingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityTelBandingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or with a missing or null tag, fails this check and throws
        // instead of being mapped with the wrong casts.
        if (!"layout/user_activity_tel_banding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityTelBandingBinding(bindingComponent, view);
    }
}
