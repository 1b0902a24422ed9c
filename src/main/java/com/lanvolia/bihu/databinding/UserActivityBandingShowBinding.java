/*
 * Holds the views of the binding-show screen: a title bar and four text views, found once at
 * construction. Unlike the authentication bindings, it registers no observable and has no included
 * layout. setVariable acknowledges id 3 without storing anything, and executeBindings only clears
 * the dirty bits. Its whole use is view lookup plus the tag check done in bind.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.UserVo;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityBandingShowBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView bandingNowTv;
    public final TextView bandingTv;
    public final TextView confirmTv;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final TextView tipTv;
    public final TitleView titleView;

    static {
        // Slots 1 to 5 are the id-bearing views and slot 0 is the root, six slots in all.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_view, 1);
        sparseIntArray.put(R.id.banding_now_tv, 2);
        sparseIntArray.put(R.id.banding_tv, 3);
        sparseIntArray.put(R.id.confirm_tv, 4);
        sparseIntArray.put(R.id.tip_tv, 5);
    }

    public UserActivityBandingShowBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, so no model registration takes place and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // Six slots, filled in one pass from the id table alone.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        bandingNowTv = (TextView) bindings[2];
        bandingTv = (TextView) bindings[3];
        confirmTv = (TextView) bindings[4];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tipTv = (TextView) bindings[5];
        titleView = (TitleView) bindings[1];
        // Links the root to this binding before invalidateAll schedules the first, empty bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 so hasPendingBindings reports true until executeBindings has run once.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags are the only source of pending work, since there is no included
            // binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 3 returns true, so callers treat it as accepted; the value is not kept, and any
            // other id returns false.
            case 3:
                return true;
        }
        return false;
    }

    public void setItem(UserVo Item) {
    }

    public UserVo getItem() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole effect: afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static UserActivityBandingShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityBandingShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for this layout id.
        return (UserActivityBandingShowBinding) DataBindingUtil.inflate(inflater, R.layout.user_activity_banding_show, root, attachToRoot, bindingComponent);
    }

    public static UserActivityBandingShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityBandingShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.user_activity_banding_show, null, false), bindingComponent);
    }

    public static UserActivityBandingShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityBandingShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view lacking this exact layout tag, or with none, throws a RuntimeException that names
        // the tag found.
        if (!"layout/user_activity_banding_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityBandingShowBinding(bindingComponent, view);
    }
}
