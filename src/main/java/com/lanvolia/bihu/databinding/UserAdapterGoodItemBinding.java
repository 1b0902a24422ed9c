/*
 * Binds one row layout to a GoodVo and a GoodFragment.ItemPresenter. The item's createTime, name
 * and GoodMoney text go into three TextViews, and a click anywhere on the root is passed to the
 * presenter along with the item held at that moment. Setters record changed inputs as bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits, reads the item's
 * values, and attaches the single listener only on a full refresh. Instances come from inflate or
 * bind, which require the layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.GoodFragment;
import com.lanvolia.bihu.vo.user.GoodVo;

/**
 * The Listener interface receives clicks from mCallback18. Because there is only one listener, the
 * source id is never examined.
 */
public class UserAdapterGoodItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means there are no included layouts or id-only views, so mapBindings finds the
        // views by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView moneyTv;
    // variables
    @Nullable
    private GoodVo mItem;
    @Nullable
    private GoodFragment.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterGoodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root, 1 moneyTv, and 2 and 3 the createTime and name texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[1];
        this.moneyTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // This queues the first full pass, which sets the text and attaches the root listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both the 0x5 and 0x4 tests, so a full pass rebinds both the
                // text and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 takes the item and id 4 the presenter. Other ids return false.
        if (3 == variableId) {
            setItem((GoodVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((GoodFragment.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodVo Item) {
        this.mItem = Item;
        // The flag is set under the lock shared with executeBindings so that it cannot fall
        // between that method's copy and reset.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public GoodVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable GoodFragment.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings, so no view changes. The click handler picks
            // up the new presenter by reading the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public GoodFragment.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and zeroed atomically, so a bit set by a setter during binding
            // survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGoodMoney = null;
        java.lang.String itemCreateTime = null;
        com.lanvolia.bihu.vo.user.GoodVo item = mItem;
        com.lanvolia.bihu.presenter.user.GoodFragment.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemName = null;

        // After setItem, dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the three values are
        // read. A null item leaves all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.GoodMoney
                itemGoodMoney = item.getGoodMoney();
                // read item.createTime
                itemCreateTime = item.createTime;
                // read item.name
                itemName = item.name;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The root listener is attached only when 0x4 is set. A plain item change (0x1) skips
            // this step.
            this.mboundView0.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // No view tag is set here, because the click handler takes the item from mItem rather
            // than from the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemGoodMoney);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter
        com.lanvolia.bihu.presenter.user.GoodFragment.ItemPresenter itemPresenter = mItemPresenter;
        // item
        com.lanvolia.bihu.vo.user.GoodVo item = mItem;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        // Both the presenter and the item are read when the click arrives, so a null item is
        // passed through as null, and a click is ignored while no presenter is set.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {




            itemPresenter.onItemClick(item);
        }
    }
    @NonNull
    public static UserAdapterGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent-aware inflate delegates to DataBindingUtil with this layout resource.
        return DataBindingUtil.<UserAdapterGoodItemBinding>inflate(inflater, R.layout.user_adapter_good_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterGoodItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent produces a detached root, which bind validates before
        // wrapping it.
        return bind(inflater.inflate(R.layout.user_adapter_good_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterGoodItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterGoodItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Views whose tag is not this layout's root tag are rejected, and the tag that was found
        // is reported in the exception.
        if (!"layout/user_adapter_good_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterGoodItemBinding(bindingComponent, view);
    }
}
