/*
 * Binds the settings screen, holding references to its views with no variables or expressions to
 * update. The constructor maps nine views, eight found by id, and marks the binding dirty.
 * executeBindings only clears that flag, so a rebind pass changes nothing on screen.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class UserActivitySetBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.exit_tv, 1);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_view, 2);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.clear_rl, 3);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.cache_tv, 4);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.about_tv, 5);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.score_tv, 6);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.version_rl, 7);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.version_tv, 8);
    }
    public final android.widget.TextView aboutTv;
    public final android.widget.TextView cacheTv;
    public final android.widget.RelativeLayout clearRl;
    public final android.widget.TextView exitTv;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView scoreTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final android.widget.RelativeLayout versionRl;
    public final android.widget.TextView versionTv;

    /**
     * Only bit 0 is ever set, by invalidateAll; the initial -1 is replaced during construction.
     */
    private long mDirtyFlags = -1L;

    public UserActivitySetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, found by its binding tag; slots 1 to 8 come from the id map above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aboutTv = (android.widget.TextView) bindings[5];
        this.cacheTv = (android.widget.TextView) bindings[4];
        this.clearRl = (android.widget.RelativeLayout) bindings[3];
        this.exitTv = (android.widget.TextView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag used for mapping, so only its tag is cleared; the
        // id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        this.scoreTv = (android.widget.TextView) bindings[6];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];
        this.versionRl = (android.widget.RelativeLayout) bindings[7];
        this.versionTv = (android.widget.TextView) bindings[8];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is nothing finer to track, so a single bit stands for
                // "needs a pass".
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
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is refused with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static UserActivitySetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The attached form goes through DataBindingUtil, which builds the binding itself, while
        // the detached form below calls bind directly.
        return (UserActivitySetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_set, root, attachToRoot, bindingComponent);
    }
    public static UserActivitySetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_set, null, false), bindingComponent);
    }
    public static UserActivitySetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws before any slot
        // is cast.
        if (!"layout/user_activity_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivitySetBinding(bindingComponent, view);
    }
}
