/*
 * Wraps the home_activity_community_add tree: the root LinearLayout, the title view and the
 * FrameLayout that the screen fills with a page. The static inflate and bind paths all reach the
 * constructor, where one mapBindings call supplies every typed field. There are no variables, so
 * the dirty flags only mark that a rebind is due, and executeBindings clears them without touching
 * a view.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds home_activity_community_add: a title with two tabs and the frame that holds the people
 * or community page.
 */
public class HomeActivityCommunityAddBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the mapped array; slot 0 is the root, so the title and the frame
        // take 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_fl, 2);
    }
    // views
    public final android.widget.FrameLayout contentFl;
    private final android.widget.LinearLayout mboundView0;
    public final com.lanvolia.bihu.widget.TitleView titleView;

    public HomeActivityCommunityAddBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable objects, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0);
        // Three slots: the root, the title and the content frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.contentFl = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once mapping has read it.
        this.mboundView0.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // The initializer has already set every flag bit by this point; invalidateAll narrows them
        // to 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag the layout has, used for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run once.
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
        // Copying and clearing under one lock keeps a flag set during this call from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static HomeActivityCommunityAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityCommunityAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeActivityCommunityAddBinding>inflate(inflater, R.layout.home_activity_community_add, root, attachToRoot, bindingComponent);
    }
    public static HomeActivityCommunityAddBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityCommunityAddBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the root gets no layout params from a container; bind
        // checks the tag next.
        return bind(inflater.inflate(R.layout.home_activity_community_add, null, false), bindingComponent);
    }
    public static HomeActivityCommunityAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeActivityCommunityAddBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's marker tag makes bind throw a RuntimeException before any
        // cast is tried.
        if (!"layout/home_activity_community_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityCommunityAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
