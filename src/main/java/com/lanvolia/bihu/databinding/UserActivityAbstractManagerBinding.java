/*
 * Gives typed access to a layout made of a title bar, a row of three tab texts with three
 * indicator views, and a content FrameLayout; the layout has no bound variables or expressions.
 * setVariable rejects every id, and executeBindings only clears the dirty bits, so a bind pass
 * changes no view. Callers work with the public view fields directly. Instances come from the
 * static inflate and bind methods, which require the layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityAbstractManagerBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root has an id and no expression, so all nine sit at their listed
        // slot, from titleView at 1 to contentFl at 9.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.move_ll, 2);
        sViewsWithIds.put(R.id.hot_tv, 3);
        sViewsWithIds.put(R.id.new_tv, 4);
        sViewsWithIds.put(R.id.billBoard_tv, 5);
        sViewsWithIds.put(R.id.indicate_view1, 6);
        sViewsWithIds.put(R.id.indicate_view2, 7);
        sViewsWithIds.put(R.id.indicate_view3, 8);
        sViewsWithIds.put(R.id.content_fl, 9);
    }
    
    public final TextView billBoardTv;
    public final FrameLayout contentFl;
    public final TextView hotTv;
    public final View indicateView1;
    public final View indicateView2;
    public final View indicateView3;
    private final LinearLayout mboundView0;
    public final LinearLayout moveLl;
    public final TextView newTv;
    public final TitleView titleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UserActivityAbstractManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 10 slots: the root at 0 and the nine id-only views at 1 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.billBoardTv = (TextView) bindings[5];
        this.contentFl = (FrameLayout) bindings[9];
        this.hotTv = (TextView) bindings[3];
        this.indicateView1 = (View) bindings[6];
        this.indicateView2 = (View) bindings[7];
        this.indicateView3 = (View) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.moveLl = (LinearLayout) bindings[2];
        this.newTv = (TextView) bindings[4];
        this.titleView = (TitleView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. hasPendingBindings reports true from this point until the
                // next executeBindings clears it.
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
        boolean variableSet = true;
            // There are no variables, so every id returns false.
            variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this returns false for every field.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock is the whole pass. With no expressions there is
            // nothing to write to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static UserActivityAbstractManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAbstractManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityAbstractManagerBinding>inflate(inflater, R.layout.user_activity_abstract_manager, root, attachToRoot, bindingComponent);
    }
    public static UserActivityAbstractManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAbstractManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_activity_abstract_manager, null, false), bindingComponent);
    }
    public static UserActivityAbstractManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAbstractManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view's tag must be this layout's tag; any other tag, or no tag, throws a
        // RuntimeException.
        if (!"layout/user_activity_abstract_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAbstractManagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
