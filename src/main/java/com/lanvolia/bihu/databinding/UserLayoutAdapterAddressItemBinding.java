/*
 * Binds one address list row. An AddressVo supplies the two texts and is stored as the tag of the
 * delete icon and of the row layout, and a LocalPresenter receives clicks from both of those
 * views. Setters record which input changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views that depend on
 * them. The two click listeners are built once in the constructor, with source ids 1 and 2, and
 * _internalCallbackOnClick forwards either id to the same presenter method.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class UserLayoutAdapterAddressItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView deleteIv;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.TextView addressTv;
    public final android.widget.TextView nameTv;
    /**
     * deleteClickListener carries source id 2 and itemClickListener carries id 1. Both call back
     * into _internalCallbackOnClick on this object, which tells them apart by that id.
     */
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener itemClickListener;
    // variables
    private com.lanvolia.bihu.vo.user.AddressVo mItem;
    private com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter mItemPresenter;

    public UserLayoutAdapterAddressItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings gathers the five tagged views of the inflated layout into an array indexed
        // by binding position. The casts below depend on that order: index 0 is the root, 1 the
        // row layout, 2 the name, 3 the delete icon and 4 the address.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[3];
        // Each view's marker tag is cleared once the view has been found, which leaves the tags of
        // deleteIv and itemLayout free to carry the current item later.
        this.deleteIv.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.addressTv = (android.widget.TextView) bindings[4];
        this.addressTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first full invalidation attaches the listeners and fills the texts, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and stands for a full rebind. executeBindings uses it
                // to attach listeners, and its 0x5 mask also includes it, so the item-dependent
                // views are refreshed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        case 3 :
            setItem((com.lanvolia.bihu.vo.user.AddressVo) variable);
            break;
        case 4 :
            setItemPresenter((com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.user.AddressVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the next pass rewrites both texts and both
            // tags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.AddressVo getItem() {
        return mItem;
    }
    public void setItemPresenter(com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter itemPresenter) {
        this.mItemPresenter = itemPresenter;
        synchronized(this) {
            // Bit 0x2 is not tested by any mask in executeBindings. Click handling reads
            // mItemPresenter when the click happens, so a new presenter takes effect without any
            // view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.user.AddressVo item = mItem;
        String ItemInfo = null;
        java.lang.String ItemAddr = null;
        com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter itemPresenter = mItemPresenter;

        // Mask 0x5 covers an item change (0x1) and a full rebind (0x4). With a null item both
        // strings stay null, so both text views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.info
                    ItemInfo = item.info;
                    // read item.addr
                    ItemAddr = item.addr;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only when bit 0x4 is set, which happens once per
            // invalidateAll.
            this.deleteIv.setOnClickListener(deleteClickListener);
            this.itemLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The presenter receives only the clicked View, so storing the item in the tag lets it
            // find which address was tapped.
            this.deleteIv.setTag(item);
            this.itemLayout.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, ItemAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, ItemInfo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both ids call onItemClick with the clicked view. Whether the delete icon or the row was
        // tapped can be told only from that view.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter itemPresenter = mItemPresenter;



                // The field is read once into a local so that the null check and the call see the
                // same reference. A null presenter drops the click.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.presenter.user.AddressPopupWindow.LocalPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static UserLayoutAdapterAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserLayoutAdapterAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (UserLayoutAdapterAddressItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_layout_adapter_address_item, root, attachToRoot, bindingComponent);
    }
    public static UserLayoutAdapterAddressItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserLayoutAdapterAddressItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so that the layout tag is checked.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_layout_adapter_address_item, null, false), bindingComponent);
    }
    public static UserLayoutAdapterAddressItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserLayoutAdapterAddressItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag until the constructor clears it. A view from
        // another layout, or one that is already bound, fails here.
        if (!"layout/user_layout_adapter_address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLayoutAdapterAddressItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
