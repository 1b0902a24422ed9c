/*
 * Shows a LevelVo's name as a section title over its background colour, all on a single TextView
 * root. setItem sets 0x1 and invalidateAll sets 0x2, and each schedules a rebind. executeBindings,
 * seeing either bit, sets both the background and the text. Nothing is observed and no listener is
 * attached, so the title changes only when setItem or invalidateAll runs again.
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
import com.lanvolia.bihu.vo.user.LevelVo;

/**
 * Section title row of the level table. The root itself is the text; it shows the item's name on
 * the item's background colour.
 */
public class UserAdapterLevelTitleBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings collects just the root.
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
    private LevelVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterLevelTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 1 bound view, so the array holds only the root, at index 0.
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
        // Only id 3 is handled; any other id gives false, so the caller knows the variable is not
        // in this layout.
        if (3 == variableId) {
            setItem((LevelVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LevelVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock stops this OR from racing with executeBindings zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public LevelVo getItem() {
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
            // Taking and clearing together means a setItem made during this pass sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int itemBackgroundColors = 0;
        com.lanvolia.bihu.vo.user.LevelVo item = mItem;

        // 0x3 covers an item change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.name
                itemName = item.name;
                // read item.backgroundColors
                itemBackgroundColors = item.getBackgroundColors();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background and text both go on the root TextView. With a null item the colour 0
            // turns into a transparent ColorDrawable and the text into null, so the old title is
            // cleared.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColors));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    @NonNull
    public static UserAdapterLevelTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLevelTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; root only adds the view when
        // attachToRoot is true.
        return DataBindingUtil.<UserAdapterLevelTitleBinding>inflate(inflater, R.layout.user_adapter_level_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterLevelTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLevelTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.user_adapter_level_title, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterLevelTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLevelTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root marker throws before a binding is made.
        if (!"layout/user_adapter_level_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterLevelTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
