/*
 * Binds one row of a time-selection list. A TimeVo provides the time text and decides whether the
 * check icon is shown, and a DialogSetTime.ItemPresenter receives clicks on the row. Setters mark
 * bits in mDirtyFlags and request a rebind; executeBindings takes and clears the bits and updates
 * only the views that depend on them. The single click listener sits on the root layout and passes
 * the current item, not the clicked View, to the presenter.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WidgetAdapterDialogSetTimeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView selectedIv;
    private final android.widget.TextView timeTv;
    /**
     * The only listener, with source id 1, so _internalCallbackOnClick does not need to look at
     * sourceId.
     */
    private final android.view.View.OnClickListener clickListener;
    // variables
    private com.lanvolia.bihu.vo.widget.TimeVo mItem;
    private com.lanvolia.bihu.widget.DialogSetTime.ItemPresenter mItemPresenter;

    public WidgetAdapterDialogSetTimeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged views: index 0 is the root layout, 1 the check icon and 2 the time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedIv = (android.widget.ImageView) bindings[1];
        this.selectedIv.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[2];
        this.timeTv.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; it attaches the click listener and is part of
                // the 0x5 mask.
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
        // Only ids 3 and 4 are accepted. A value of the wrong type fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
        case 3 :
            setItem((com.lanvolia.bihu.vo.widget.TimeVo) variable);
            break;
        case 4 :
            setItemPresenter((com.lanvolia.bihu.widget.DialogSetTime.ItemPresenter) variable);
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.widget.TimeVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, so the icon visibility and the time text are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.widget.TimeVo getItem() {
        return mItem;
    }
    public void setItemPresenter(com.lanvolia.bihu.widget.DialogSetTime.ItemPresenter itemPresenter) {
        this.mItemPresenter = itemPresenter;
        synchronized(this) {
            // Bit 0x2 is not in any mask that executeBindings tests. The click handler reads
            // mItemPresenter when the click happens, so no view needs updating.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.widget.DialogSetTime.ItemPresenter getItemPresenter() {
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
            // The flags are read and cleared under the lock, so bits set by a concurrent setter
            // survive to the next pass.
            mDirtyFlags = 0;
        }
        int ItemIsSelectedItemIsSelectedSelectedIvAndroidVisibleGone = 0;
        boolean ItemIsSelected = false;
        java.lang.String ItemTime = null;
        com.lanvolia.bihu.vo.widget.TimeVo item = mItem;
        com.lanvolia.bihu.widget.DialogSetTime.ItemPresenter itemPresenter = mItemPresenter;

        // Mask 0x5 covers an item change (0x1) and a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, ItemIsSelected stays false and ItemTime stays null, so the
                // icon becomes GONE and the text is cleared.
                if (item != null) {
                    // read item.isSelected
                    ItemIsSelected = item.isSelected;
                    // read item.time
                    ItemTime = item.time;
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bits 0x10 and 0x8 go only into the local copy and record which branch of the
                // selection test was taken.
                if(ItemIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isSelected ? View.VISIBLE : View.GONE
                ItemIsSelectedItemIsSelectedSelectedIvAndroidVisibleGone = ((ItemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind, since it never changes after
            // construction.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A selected item shows the icon (VISIBLE); an unselected one uses GONE, which also
            // removes the icon's space from the row.
            this.selectedIv.setVisibility(ItemIsSelectedItemIsSelectedSelectedIvAndroidVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, ItemTime);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;
        // itemPresenter
        com.lanvolia.bihu.widget.DialogSetTime.ItemPresenter itemPresenter = mItemPresenter;
        // item
        com.lanvolia.bihu.vo.widget.TimeVo item = mItem;



        // Presenter and item are both read when the click happens, so the row always reports the
        // item it currently shows. A null presenter drops the click, and a null item is passed on
        // as null.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {




            itemPresenter.onItemClick(item);
        }
    }

    public static WidgetAdapterDialogSetTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetAdapterDialogSetTimeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (WidgetAdapterDialogSetTimeItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.widget_adapter_dialog_set_time_item, root, attachToRoot, bindingComponent);
    }
    public static WidgetAdapterDialogSetTimeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetAdapterDialogSetTimeItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then wraps the result through bind so that the layout tag is
        // checked.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.widget_adapter_dialog_set_time_item, null, false), bindingComponent);
    }
    public static WidgetAdapterDialogSetTimeItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WidgetAdapterDialogSetTimeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws a RuntimeException.
        if (!"layout/widget_adapter_dialog_set_time_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetAdapterDialogSetTimeItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
