/*
 * Binds one row of home_adapter_people_add_item to a PeopleVo and routes its clicks to an
 * ItemPresenter. setItem and setItemPresenter each set their own dirty bit and request a rebind.
 * executeBindings writes the name, the focus count, the focus label, the circular avatar and the
 * item tags when the item bit or the initial bit is set, and it attaches the two click listeners
 * only on the initial pass. Both listeners lead into _internalCallbackOnClick, which reads the
 * presenter at click time and passes it the clicked view. Neither variable is observed, so changes
 * made inside the item need another setItem call.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds one person row to a PeopleVo item: avatar, name, focus count and the focus button, whose
 * text follows isFocused (the flag the screens toggle). The row and the focus button send clicks
 * to an ItemPresenter and carry the item as their tag.
 */
public class HomeAdapterPeopleAddItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView focusTv;
    public final android.widget.RelativeLayout itemRl;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.ImageView userPicIv;
    // variables
    private com.lanvolia.bihu.vo.home.PeopleVo mItem;
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public HomeAdapterPeopleAddItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 5: slot 0 is the row root itemRl, slot 1 the avatar, slots 2 and 3 the name and
        // count texts, and slot 4 the focus button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.focusTv = (android.widget.TextView) bindings[4];
        this.focusTv.setTag(null);
        this.itemRl = (android.widget.RelativeLayout) bindings[0];
        this.itemRl.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[1];
        this.userPicIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 2 for
        // the focus button, 1 for the row. Both listeners exist before invalidateAll, because the
        // initial pass attaches them.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit and the only one that attaches the listeners. It also
                // matches the 0x5 mask, so the row's texts are written on the first pass, with
                // null values if no item has been set.
                mDirtyFlags = 0x4L;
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
            // Ids 3 and 4 are the variable ids for item and itemPresenter. A wrong type throws
            // ClassCastException, and any other id returns false.
            case 3 :
                setItem((com.lanvolia.bihu.vo.home.PeopleVo) variable);
                break;
            case 4 :
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.PeopleVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.PeopleVo getItem() {
        return mItem;
    }

    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        // No block in executeBindings tests bit 0x2, so the pass this triggers touches no views.
        // The listeners pick up the new presenter when a click happens.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.home.PeopleVo item = mItem;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemUserName = null;
        java.lang.String itemPic = null;
        java.lang.String itemFocusNumber = null;
        // These defaults hold for a null item. isFocused stays false, which selects the second
        // label, and the other fields stay null.
        boolean itemIsFocused = false;
        java.lang.String itemIsFocusedJavaLangString = null;

        // 0x5 is the item bit 0x1 or the initial bit 0x4. Example: setItemPresenter alone leaves
        // the flags at 0x2, so neither this block nor the listener block runs.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.getPic()
                    itemPic = item.getPic();
                    // read item.getFocusNumber()
                    itemFocusNumber = item.getFocusNumber();
                    // read item.isFocused
                    itemIsFocused = item.isFocused;
                }
                // itemIsFocused ? "已关注" : "关注+"
                itemIsFocusedJavaLangString = itemIsFocused ? "已关注" : "关注+";
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are attached once. They do not hold the presenter, so they stay valid
            // when the presenter changes.
            this.itemRl.setOnClickListener(mCallback1);
            this.focusTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both clickable views carry the item as their tag, so the view passed to onItemClick
            // leads back to this row's data. The tags are replaced whenever the item changes, so a
            // row that is bound again drops the previous item.
            this.itemRl.setTag(item);
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFocusNumber);
            // If isFocused is true the first fixed label is shown, otherwise the second.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemIsFocusedJavaLangString);
            // This hands the avatar URL to BindUtil.bindingImageUrlCircle along with the avatar
            // view.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 and 2 share one branch, so the row and the focus button both end in
        // onItemClick. The presenter tells them apart only by the view it receives.
        switch(sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // When no presenter has been set, the click is dropped.
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Every bit starts set, so a new instance reports pending bindings until the first pass clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static HomeAdapterPeopleAddItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterPeopleAddItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterPeopleAddItemBinding>inflate(inflater, R.layout.home_adapter_people_add_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterPeopleAddItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterPeopleAddItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_adapter_people_add_item, null, false), bindingComponent);
    }
    public static HomeAdapterPeopleAddItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterPeopleAddItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException shows the tag
        // actually found.
        if (!"layout/home_adapter_people_add_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterPeopleAddItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
