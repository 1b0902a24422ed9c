/*
 * Fills one message-category row from a MessageVo and sends taps on the row to an ItemPresenter.
 * setItem and setItemPresenter only store their value, set a dirty bit and request a rebind.
 * executeBindings then reads the item's name, unread text, show flag and drawable and writes them
 * to the icon, the two texts and the count's visibility. The click listener is attached once, on
 * the all bit, and reads the current presenter and item at tap time, so swapping either needs no
 * new listener. Neither variable is observed, so changes inside a MessageVo show only after
 * setItem is called again.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds one message-category row to a MessageVo item: icon, name and the unread count, shown only
 * while there are unread messages. A row click hands the item to the fragment's ItemPresenter.
 */
public class MessageAdapterItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view comes from a bound slot; none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.lanvolia.bihu.vo.message.MessageVo mItem;
    private com.lanvolia.bihu.presenter.message.MessageFragment.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public MessageAdapterItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable fields: MessageVo is read directly and never registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 test for the item views and the 0x4 test for the click
                // listener.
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
            // 3 is the item's variable id and 4 the presenter's; any other id returns false.
            case 3 :
                setItem((com.lanvolia.bihu.vo.message.MessageVo) variable);
                break;
            case 4 :
                setItemPresenter((com.lanvolia.bihu.presenter.message.MessageFragment.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.message.MessageVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding; the row's views change only in the rebind that
        // follows.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.message.MessageVo getItem() {
        return mItem;
    }

    public void setItemPresenter(com.lanvolia.bihu.presenter.message.MessageFragment.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2, because the presenter is read only when
            // the row is tapped. Setting it just triggers a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.message.MessageFragment.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is registered for observation, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.message.MessageVo item = mItem;
        com.lanvolia.bihu.presenter.message.MessageFragment.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemName = null;
        java.lang.String itemUnread = null;
        // These defaults are used when the item is null: no texts, no drawable, and a show flag of
        // false, which turns into GONE below, so the count is hidden.
        boolean itemShowFlag = false;
        android.graphics.drawable.Drawable itemMessageDrawable = null;
        int itemShowFlagViewVISIBLEViewGONE = 0;

        // 0x5 is the item bit 0x1 plus the all bit 0x4. A presenter-only change gives 0x2 & 0x5 =
        // 0 and rereads nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.name;
                    // read item.getUnread()
                    itemUnread = item.getUnread();
                    // read item.getShowFlag()
                    itemShowFlag = item.getShowFlag();
                    // read item.getMessageDrawable()
                    itemMessageDrawable = item.getMessageDrawable();
                }
                // ((itemShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE))
                itemShowFlagViewVISIBLEViewGONE = ((itemShowFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only the all bit attaches the listener, and the constructor sets it. Later setItem or
        // setItemPresenter calls never reattach the listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, the icon gets a null drawable and both texts get null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemMessageDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUnread);
            // The count is VISIBLE only when getShowFlag() is true. Otherwise it is GONE, so it
            // takes no space in the row.
            this.mboundView3.setVisibility(itemShowFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Only source id 1 exists; any other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.message.MessageFragment.ItemPresenter itemPresenter = mItemPresenter;
                // item
                com.lanvolia.bihu.vo.message.MessageVo item = mItem;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                // A null presenter makes the tap do nothing. A null item is still passed to
                // onItemClick as it is.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(item);
                }
                break;
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static MessageAdapterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and attaches to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<MessageAdapterItemBinding>inflate(inflater, R.layout.message_adapter_item, root, attachToRoot, bindingComponent);
    }
    public static MessageAdapterItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.message_adapter_item, null, false), bindingComponent);
    }
    public static MessageAdapterItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, null included, makes bind throw a
        // RuntimeException that quotes the tag.
        if (!"layout/message_adapter_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageAdapterItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
