/*
 * Fills the single TextView of home_adapter_hot_recommand_title from an AbstractVo item. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the item's
 * show flag and title and chooses the text. The item is not observed, so changes made to it after
 * setItem show up only after setItem is called again or the binding is invalidated.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds the title row of the recommend list. It shows the AbstractVo item's title, or a fixed
 * heading when the item has none.
 */
public class HomeAdapterHotRecommandTitleBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is found by id or included, so the two bound views are located by their binding
        // tags alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.lanvolia.bihu.vo.home.AbstractVo mItem;

    public HomeAdapterHotRecommandTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2: slot 0 is the LinearLayout root and slot 1 the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bit. It matches the 0x3 mask, so the text is written on the
                // first pass even when no item has been set.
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
        boolean variableSet = true;
        switch(variableId) {
            // 3 is the variable id for item, and setItem passes the same id to
            // notifyPropertyChanged. Any other id returns false.
            case 3 :
                setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.AbstractVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed and the constructor reserves no field slots, so no change notice can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        // These defaults hold when item is null. itemTitleShow stays false, so the fixed heading
        // is shown.
        boolean itemTitleShow = false;
        java.lang.String itemTitle = null;
        java.lang.String itemTitleShowItemTitleJavaLangString = null;

        // 0x3 covers the item bit 0x1 and the initial bit 0x2. Example: an item with
        // getTitleShow() true shows its title. One with false shows the fixed heading even if it
        // has a title. One with true and a null title passes null to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getTitleShow()
                    itemTitleShow = item.getTitleShow();
                    // read item.title
                    itemTitle = item.title;
                }
                // itemTitleShow ? itemTitle : "为你推荐"
                itemTitleShowItemTitleJavaLangString = itemTitleShow ? itemTitle : "为你推荐";
        }
        // This uses the same mask as the block above, so the text is written only when it has just
        // been recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleShowItemTitleJavaLangString);
        }
    }
    /**
     * Every bit starts set, so a new instance reports pending bindings until the first pass clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static HomeAdapterHotRecommandTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterHotRecommandTitleBinding>inflate(inflater, R.layout.home_adapter_hot_recommand_title, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterHotRecommandTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_adapter_hot_recommand_title, null, false), bindingComponent);
    }
    public static HomeAdapterHotRecommandTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterHotRecommandTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that names the tag
        // found.
        if (!"layout/home_adapter_hot_recommand_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterHotRecommandTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
