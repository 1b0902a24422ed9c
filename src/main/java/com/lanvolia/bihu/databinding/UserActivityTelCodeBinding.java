/*
 * Binds the user_activity_tel_code layout: its edit field, title view and get-code and confirm
 * views, plus one UserVo variable whose phone field is shown in phoneTv. setItem, or setVariable
 * with id 3, stores the item, sets flag 0x1 and requests a rebind. executeBindings then writes the
 * item's phone to phoneTv when either the item flag or the full-refresh flag 0x2 is set.
 * Construction calls invalidateAll, so the first pass runs even before any item is set; in that
 * case it writes null.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class UserActivityTelCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because slot 1 belongs to phoneTv, which has no entry in this table.
        // mapBindings reaches phoneTv through the layout rather than by id.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.get_code_tv, 3);
        sViewsWithIds.put(R.id.code_et, 4);
        sViewsWithIds.put(R.id.confirm_tv, 5);
    }
    // views
    public final android.widget.EditText codeEt;
    public final android.widget.TextView confirmTv;
    public final android.widget.TextView getCodeTv;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView phoneTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.vo.user.UserVo mItem;

    public UserActivityTelCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.codeEt = (android.widget.EditText) bindings[4];
        this.confirmTv = (android.widget.TextView) bindings[5];
        this.getCodeTv = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneTv = (android.widget.TextView) bindings[1];
        // The tag used to find phoneTv during mapping is cleared now that mapping is finished.
        this.phoneTv.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag and 0x1 belongs to item. Because executeBindings
                // tests the mask 0x3, either flag triggers the phone write.
                mDirtyFlags = 0x2L;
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

        switch (variableId) {
            // Id 3 is item. A value that is not a UserVo throws ClassCastException here, and every
            // other id returns false.
            case 3 :
                setItem((com.lanvolia.bihu.vo.user.UserVo) variable);
                return true;
        }
        return false;
    }

    public void setItem(com.lanvolia.bihu.vo.user.UserVo item) {
        // Nothing registers a listener on the item. A changed phone on the same object therefore
        // appears only after setItem or invalidateAll is called again.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies listeners on the binding itself that item changed. requestRebind then
        // schedules executeBindings to apply the new value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.UserVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is never registered as observable, so no field event reaches this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are captured and reset atomically, so an item set during the pass marks
            // the binding dirty for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPhone = null;
        com.lanvolia.bihu.vo.user.UserVo item = mItem;

        // Example: after only setItem, the flags are 0x1, and 0x1 & 0x3 is nonzero, so the phone
        // is read. After a pass with no new set, the flags are 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemPhone null, so setText receives null rather than failing.
                if (item != null) {
                    // read item.phone
                    itemPhone = item.phone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTv, itemPhone);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static UserActivityTelCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityTelCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityTelCodeBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_tel_code, root, attachToRoot, bindingComponent);
    }
    public static UserActivityTelCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityTelCodeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked and bound by bind().
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_tel_code, null, false), bindingComponent);
    }
    public static UserActivityTelCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityTelCodeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Anything else throws before any cast.
        if (!"layout/user_activity_tel_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityTelCodeBinding(bindingComponent, view);
    }
}
