/*
 * Binds one row of a focus-message list: it shows a FocusMessageVo's background color, user name,
 * time and round picture, and sends row clicks to a FocusMeActivity.ItemPresenter. setItem and
 * setItemPresenter each set their own dirty bit. executeBindings reads the item's values only when
 * the item bit or the full-rebind bit is set, and attaches the row click listener only on a full
 * rebind. The item is also stored as the root view's tag, which makes it reachable from the
 * clicked view that onItemClick receives.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.message.FocusMeActivity;

public class MessageAdapterFocusMeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id-only views, every slot is filled from the layout's binding markers.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    public final android.widget.ImageView picIv;

    private FocusMeActivity.ItemPresenter mItemPresenter;

    private com.lanvolia.bihu.vo.message.FocusMessageVo mItem;

    /**
     * The row root. executeBindings sets its background, its tag and its click listener.
     */
    private final android.widget.RelativeLayout mboundView0;

    private final android.view.View.OnClickListener mCallback240;

    /**
     * Bit 0x1 marks an item change, 0x2 a presenter change and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1;

    public MessageAdapterFocusMeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Four slots: root 0, picture 1, user name 2, time 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[2];

        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.picIv = (android.widget.ImageView) bindings[1];

        this.picIv.setTag(null);

        setRootTag(root);

        // listeners

        mCallback240 = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();

    }

    @Override

    public void invalidateAll() {

        synchronized (this) {

            // Because executeBindings tests 0x5, this full-rebind bit refreshes the item's values
            // as well as attaching the listener.
            mDirtyFlags = 0x4L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        // Id 4 selects the item presenter and id 3 the item. Other ids are reported with false.
        switch (variableId) {

            case 4:

                setItemPresenter((FocusMeActivity.ItemPresenter) variable);

                break;

            case 3:

                setItem((com.lanvolia.bihu.vo.message.FocusMessageVo) variable);

                break;

            default:

                variableSet = false;

                break;

        }

        return variableSet;

    }

    public void setItemPresenter(FocusMeActivity.ItemPresenter ItemPresenter) {

        this.mItemPresenter = ItemPresenter;

        synchronized (this) {

            // executeBindings never tests 0x2. The click handler reads mItemPresenter when it
            // runs, so a new presenter works without re-attaching.
            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(4);

        super.requestRebind();

    }

    public FocusMeActivity.ItemPresenter getItemPresenter() {

        return mItemPresenter;

    }

    public void setItem(com.lanvolia.bihu.vo.message.FocusMessageVo Item) {

        this.mItem = Item;

        synchronized (this) {

            // Bit 0x1 makes the next pass re-read the item's color, name, time and picture.
            mDirtyFlags |= 0x1L;

        }

        notifyPropertyChanged(3);

        super.requestRebind();

    }

    public com.lanvolia.bihu.vo.message.FocusMessageVo getItem() {

        return mItem;

    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        // These defaults reach the views when item is null: color 0, null name and time, and a
        // null picture url.
        int itemBgColor = 0;

        java.lang.String itemUserName = null;

        com.lanvolia.bihu.vo.message.FocusMessageVo item = mItem;

        com.lanvolia.bihu.presenter.message.FocusMeActivity.ItemPresenter itemPresenter = mItemPresenter;

        java.lang.String itemTime = null;

        java.lang.String itemPic = null;

        // 0x5 is the item bit or the full-rebind bit. For example, after setItem alone, 0x1 & 0x5
        // = 1, while a presenter change alone gives 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {

                // read item.bgColor

                itemBgColor = item.getBgColor();

                // read item.userName

                itemUserName = item.userName;

                // read item.time

                itemTime = item.getTime();

                // read item.pic

                itemPic = item.getPic();

            }

        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Converters.convertColorToDrawable wraps the int color in a drawable, because
            // setBackground takes a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBgColor));

            // Stores the item on the row view, which is the same view passed to onItemClick.
            this.mboundView0.setTag(item);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);

            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, itemPic);

        }

        // Only a full rebind attaches the listener, since the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback240);

        }

    }

    // Listener Stub Implementations

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety

        com.lanvolia.bihu.presenter.message.FocusMeActivity.ItemPresenter itemPresenter = mItemPresenter;

        // itemPresenter != null

        boolean itemPresenterjavaLangObjectNull = false;

        // There is only one callback here (source id 1), so sourceId needs no switch.
        itemPresenterjavaLangObjectNull = (itemPresenter) != (null);

        // A click that arrives before any presenter is set does nothing.
        if (itemPresenterjavaLangObjectNull) {

            itemPresenter.onItemClick(callbackArg_0);

        }

    }

    public static MessageAdapterFocusMeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MessageAdapterFocusMeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

        return (MessageAdapterFocusMeItemBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.message_adapter_focus_me_item, root, attachToRoot, bindingComponent);

    }

    public static MessageAdapterFocusMeItemBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MessageAdapterFocusMeItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {

        // Inflates with no parent, so no parent layout params apply, and then bind checks the root
        // tag.
        return bind(inflater.inflate(R.layout.message_adapter_focus_me_item, null, false), bindingComponent);

    }

    public static MessageAdapterFocusMeItemBinding bind(android.view.View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());

    }

    public static MessageAdapterFocusMeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {

        // Throws unless the root tag is exactly this layout's marker string. A view with a null
        // tag also fails.
        if (!"layout/message_adapter_focus_me_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }

        return new MessageAdapterFocusMeItemBinding(bindingComponent, view);

    }

}
