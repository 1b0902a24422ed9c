/*
 * Binds one row of the user_adapter_assets_yestoday_in_item layout to a YestodayInVo. The row is a
 * root LinearLayout whose background comes from the item's bg color, plus three TextViews that
 * show the item's title, time and amount. Callers get an instance through inflate or bind, then
 * pass it an item through setItem or setVariable. Each setter records a dirty bit under the
 * object's lock and requests a rebind, and executeBindings later consumes those bits and pushes
 * the item's values into the views. Bit 0x1 marks a changed item and 0x2 marks a full refresh.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.YestodayInVo;

public class UserAdapterAssetsYestodayInItemBinding extends ViewDataBinding {
    
    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the four
     * tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    
    // variables
    private YestodayInVo mItem;
    
    /**
     * Every bit starts set, so hasPendingBindings reports true before the first pass, whether or
     * not invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    
    public UserAdapterAssetsYestodayInItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at index 0 and the three text views at 1 to 3. Each view's tag is
        // cleared right after lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all four views, even before any item is
        // set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the 0x2 bit alone already falls inside the 0x3 mask
            // that executeBindings tests, so a pending 0x1 bit would add nothing.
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
        switch (variableId) {
            // Only variable id 3 is accepted. Any other id leaves the binding untouched and
            // returns false, so the caller can tell the variable is not used by this layout.
            case 3 :
                setItem((YestodayInVo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The reference is stored before bit 0x1 is set, so the rebind that follows sees the new item.
     * Null is accepted and clears the row on the next pass.
     */
    public void setItem(YestodayInVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public YestodayInVo getItem() {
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
            // Copying and clearing under the lock means a setter that runs during this pass
            // re-marks the binding for a later pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemBg = 0;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        java.lang.String itemAmount = null;
        com.lanvolia.bihu.vo.user.YestodayInVo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: background color 0 and null text in all
                // three views. Example: invalidateAll followed by setItem(vo) leaves flags 0x3,
                // both checks pass, and every view is rewritten from vo.
                if (item != null) {
                    // read item.bg
                    itemBg = item.getBg();
                    // read item.time
                    itemTime = item.time;
                    // read item.title
                    itemTitle = item.title;
                    // read item.amount
                    itemAmount = item.amount;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getBg is treated as a color value and wrapped in a ColorDrawable before
            // it becomes the row background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBg));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAmount);
        }
    }

    public static UserAdapterAssetsYestodayInItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterAssetsYestodayInItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterAssetsYestodayInItemBinding) DataBindingUtil.inflate(inflater, R.layout.user_adapter_assets_yestoday_in_item, root, attachToRoot, bindingComponent);
    }

    public static UserAdapterAssetsYestodayInItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterAssetsYestodayInItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_assets_yestoday_in_item, null, false), bindingComponent);
    }

    public static UserAdapterAssetsYestodayInItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterAssetsYestodayInItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares the root tag with this layout's tag and throws on a mismatch rather than
        // casting unrelated views.
        if (!"layout/user_adapter_assets_yestoday_in_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsYestodayInItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
