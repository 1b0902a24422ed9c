/*
 * Binds the user_activity_invite layout and exposes five views by id: a title, two text views, a
 * plain view and a ViewPager. The binding has no variables or observed objects, so it never
 * carries data into these views; callers set them through the public fields. Every inflate and
 * bind overload ends in the constructor, which maps the views, marks the binding dirty and
 * schedules a pass that only resets the flag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

import com.lanvolia.bihu.R;

/**
 * Invite screen: two tabs with a moving indicator above a two-page pager. Views are found by id.
 */
public class UserActivityInviteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.my_invite_tv, 2);
        sViewsWithIds.put(R.id.invite_log_tv, 3);
        sViewsWithIds.put(R.id.indicate_view, 4);
        // Slots 1 to 5 follow this id table and slot 0 is the root, which is why mapBindings below
        // asks for six entries.
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    public final android.view.View indicateView;
    public final android.widget.TextView inviteLogTv;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView myInviteTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final android.support.v4.view.ViewPager viewpager;

    public UserActivityInviteBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument reserves no observer slots, since this layout watches no observable
        // object.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.indicateView = (android.view.View) bindings[4];
        this.inviteLogTv = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myInviteTv = (android.widget.TextView) bindings[2];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[1];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        // Stores this binding on the root view in place of the marker tag cleared above, so the
        // binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind; assigning it rather than or-ing is enough
                // because no other bit exists.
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
        boolean variableSet = true;
        switch (variableId) {
            default:
                // With no declared variables every id is refused and false is returned, so a
                // caller can tell this layout has no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under one lock, so a concurrent invalidateAll cannot
            // slip in between them.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, which the constructor's invalidateAll replaces with 0x1; either value
     * reads as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static UserActivityInviteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout, builds this binding from the layout id, and attaches
     * the view to root only when attachToRoot is true.
     */
    public static UserActivityInviteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<UserActivityInviteBinding>inflate(inflater, R.layout.user_activity_invite, root, attachToRoot, bindingComponent);
    }
    public static UserActivityInviteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityInviteBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.user_activity_invite, null, false), bindingComponent);
    }
    public static UserActivityInviteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityInviteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/user_activity_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityInviteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
