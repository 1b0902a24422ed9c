/*
 * Binds a system-message list row. A RelativeLayout root takes the item's background colour and a
 * click listener, one TextView shows the message and timeTv shows the time. The binding holds a
 * SystemMessageVo and a SystemMessageActivity.ItemPresenter. Their setters raise dirty bits 0x1
 * and 0x2, invalidateAll raises 0x4, and executeBindings applies the bits. A click on the root
 * reaches _internalCallbackOnClick, which reads the item and presenter held at that moment and
 * hands the item to the presenter's onItemClick. The static inflate and bind methods build the
 * binding from the message_adapter_system_message_item layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.presenter.message.SystemMessageActivity;
import com.lanvolia.bihu.vo.message.SystemMessageVo;

public class MessageAdapterSystemMessageItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView timeTv;
    /**
     * The bits are 0x1 for item, 0x2 for presenter and 0x4 for a full rebind. The start value -1
     * is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;
    private SystemMessageVo mItem;
    private SystemMessageActivity.ItemPresenter mItemPresenter;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;

    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public MessageAdapterSystemMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, index 1 is timeTv and index 2 is the message TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.timeTv = (TextView) bindings[1];
        this.timeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 3 goes to setItem and id 4 goes to setItemPresenter. The casts throw
            // ClassCastException if a value of another type arrives under either id.
            if (3 == variableId) {
                setItem((SystemMessageVo) variable);
            }
            else if (4 == variableId) {
                setItemPresenter((SystemMessageActivity.ItemPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItem(SystemMessageVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public SystemMessageVo getItem() {
        return mItem;
    }
    /**
     * Raises bit 0x2, but no mask in executeBindings includes it. The presenter changes no view
     * and is only read when a click arrives, so a new presenter takes effect on the next click
     * without a rebind.
     */
    public void setItemPresenter(SystemMessageActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public SystemMessageActivity.ItemPresenter getItemPresenter() {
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
            // Takes and clears the bits under the lock, so a setter called during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        final SystemMessageVo item = mItem;
        final SystemMessageActivity.ItemPresenter itemPresenter = mItemPresenter;

        // computed values
        int itembgColor = 0;
        String itemTime = null;
        String itemMsg = null;

        // Mask 0x5 is the item bit 0x1 or the full bit 0x4. A null item leaves the texts null and
        // the background built from colour 0.
        if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.bgColor
            itembgColor = item.getBgColor();
            // read item.time
            itemTime = item.getTime();
            itemMsg = item.msg;
        }
        }
        // The listener is attached only on a full rebind (0x4). Item or presenter changes leave it
        // in place because it reads those fields when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
                this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itembgColor));
            TextViewBindingAdapter.setText(this.mboundView2, itemMsg);
            TextViewBindingAdapter.setText(this.timeTv, itemTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, not captured at bind time, so the latest item reaches
        // onItemClick even if its rebind is still pending.
        final SystemMessageActivity.ItemPresenter itemPresenter = mItemPresenter;
        final SystemMessageVo item = mItem;
        boolean itemPresenterJavaLangObjectNull = false;



        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        // A click with no presenter set does nothing. A null item is still passed to a presenter
        // that is set.
        if (itemPresenterJavaLangObjectNull) {


            itemPresenter.onItemClick(item);
        }
    }
    public static MessageAdapterSystemMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterSystemMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageAdapterSystemMessageItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.message_adapter_system_message_item, root, attachToRoot, bindingComponent);
    }
    public static MessageAdapterSystemMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterSystemMessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.message_adapter_system_message_item, null, false), bindingComponent);
    }
    public static MessageAdapterSystemMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterSystemMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without this layout's root tag is rejected with a RuntimeException that
        // names the tag it found.
        if (!"layout/message_adapter_system_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageAdapterSystemMessageItemBinding(bindingComponent, view);
    }
}
