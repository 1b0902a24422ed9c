/*
 * Binds one TextView to the url of a WebVo item. setItem sets bit 0x1 and requests a rebind, and
 * invalidateAll, which the constructor calls, sets bit 0x2. executeBindings consumes both bits
 * through mask 0x3 and writes the url, or null when there is no item. The static inflate and bind
 * methods create an instance only after checking the root view's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WebAdapterItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView urlTv;
    // variables
    private com.lanvolia.bihu.vo.WebVo mItem;

    public WebAdapterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has a single tagged view: the TextView is itself the root, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.urlTv = (android.widget.TextView) bindings[0];
        // Clears the marker tag once the view has been looked up.
        this.urlTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; the flag mapping at the end of the class lists
                // it as belonging to no variable.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 3 is accepted. Other ids return false, which tells the caller that this layout
        // does not use that variable.
        boolean variableSet = true;
        switch (variableId) {
        case 3 :
            setItem((com.lanvolia.bihu.vo.WebVo) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.WebVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the next pass rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.WebVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a concurrent setItem leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.WebVo item = mItem;
        java.lang.String ItemUrl = null;

        // Example: right after construction the flags are 0x2, 0x2 & 0x3 is nonzero, and the text
        // is set to null until an item arrives. A later setItem gives 0x1 and the url is written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.url
                    ItemUrl = item.url;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.urlTv, ItemUrl);
        }
    }

    public static WebAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WebAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WebAdapterItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.web_adapter_item, root, attachToRoot, bindingComponent);
    }
    public static WebAdapterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WebAdapterItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and wraps the result through bind, which checks the tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.web_adapter_item, null, false), bindingComponent);
    }
    public static WebAdapterItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WebAdapterItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout.
        if (!"layout/web_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebAdapterItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
