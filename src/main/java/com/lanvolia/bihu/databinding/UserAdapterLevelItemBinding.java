/*
 * Shows a LevelVo's name and content on one row, over its background colour. setItem sets bit 0x1
 * and invalidateAll sets 0x2, and each asks for a rebind. executeBindings reacts to either bit by
 * reading the item once and rewriting all three views. No listeners are attached and no fields are
 * observed, so a change inside the LevelVo appears only after setItem or invalidateAll is called
 * again. bind accepts only a root tagged for this layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.LevelVo;

/**
 * One row of the level table: name and content side by side on the item's background colour.
 */
public class UserAdapterLevelItemBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null: no included layouts and no id-only views, so only the three
     * bound views are mapped.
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
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private LevelVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 bound views. The array index matches the field suffix: 0 is the root LinearLayout, 1
        // the name text and 2 the content text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for no variable; it only makes the next pass rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock that executeBindings uses to clear the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is known here; any other id returns false, so the caller knows the variable is
        // not in this layout.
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
            // The lock keeps this OR from racing with executeBindings clearing the flags.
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
            // Taking and zeroing the flags at once means a setItem made during the pass triggers
            // one more pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemContent = null;
        int itemBackgroundColors = 0;
        com.lanvolia.bihu.vo.user.LevelVo item = mItem;

        // 0x3 covers an item change (0x1) and a full rebind (0x2), and both need the same reads.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.name
                itemName = item.name;
                // read item.content
                itemContent = item.content;
                // read item.backgroundColors
                itemBackgroundColors = item.getBackgroundColors();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the colour stays 0, which converts to a transparent ColorDrawable.
            // The old background is therefore replaced, not kept, and both texts become null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColors));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
        }
    }
    @NonNull
    public static UserAdapterLevelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLevelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; root gives layout params,
        // and the view is added to root only when attachToRoot is true.
        return DataBindingUtil.<UserAdapterLevelItemBinding>inflate(inflater, R.layout.user_adapter_level_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterLevelItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLevelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.user_adapter_level_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterLevelItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLevelItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws, so the binding can never be built over the
        // wrong layout.
        if (!"layout/user_adapter_level_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterLevelItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
