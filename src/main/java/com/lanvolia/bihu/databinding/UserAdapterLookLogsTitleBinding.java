/*
 * Shows a LookLogVo's createTime as a date header on a single TextView root. setItem sets 0x1 and
 * invalidateAll sets 0x2, and each schedules a rebind. executeBindings, seeing either bit, writes
 * the text. No listener is attached and no fields are observed, so the header changes only when
 * setItem or invalidateAll runs again.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.LookLogVo;

/**
 * Date header of the reading history. The root itself is the text and shows the item's
 * createTime.
 */
public class UserAdapterLookLogsTitleBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so only the root is mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private LookLogVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterLookLogsTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 1 bound view, so the array holds just the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable and only forces the next pass to rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that executeBindings uses to clear the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false, so the caller knows the variable is
        // not in this layout.
        if (3 == variableId) {
            setItem((LookLogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LookLogVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LookLogVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same step as the read means a setItem made during this pass is bound
            // on the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        com.lanvolia.bihu.vo.user.LookLogVo item = mItem;

        // 0x3 covers an item change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.createTime
                itemCreateTime = item.createTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives null text, which clears any date left from a row this view showed
            // before.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemCreateTime);
        }
    }
    @NonNull
    public static UserAdapterLookLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLookLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; root only adds the view when
        // attachToRoot is true.
        return DataBindingUtil.<UserAdapterLookLogsTitleBinding>inflate(inflater, R.layout.user_adapter_look_logs_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterLookLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLookLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.user_adapter_look_logs_title, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterLookLogsTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLookLogsTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root marker throws before a binding is made.
        if (!"layout/user_adapter_look_logs_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterLookLogsTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
