/*
 * Binds one password keypad item: a PasswordNumVo supplies text, a drawable and a numShow flag,
 * and a LocalItemPresenter receives clicks on the root. Each setter stores its variable, ORs in a
 * dirty bit, notifies and requests a rebind. executeBindings later copies and clears the flags and
 * pushes the item values into the views. numShow chooses which child is visible, the text or the
 * image. The click listener is attached on the invalidate-all pass and reads item and presenter
 * only at click time.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.widget.PasswordNumVo;
import com.lanvolia.bihu.widget.PasswordOtherPopupWindow;

public class WidgetLayoutPasswordNumItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private PasswordNumVo mItem;
    private PasswordOtherPopupWindow.LocalItemPresenter mItemPresenter;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final ImageView mboundView2;
    /**
     * Created once in the constructor with source id 1 and forwards clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback146;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public WidgetLayoutPasswordNumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback146 exists, so the first executeBindings has a listener to attach.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 3 and 4 match the ids notified by setItem and setItemPresenter. A value of the
            // wrong type fails the cast with ClassCastException.
            case 3 :
                setItem((PasswordNumVo) variable);
                break;
            case 4 :
                setItemPresenter((PasswordOtherPopupWindow.LocalItemPresenter) variable);
                break;
            default:
                // Any other id returns false, telling the caller this layout has no such variable.
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted. The next rebind then sets null text and a null drawable, and treats
     * numShow as false.
     */
    public void setItem(@Nullable PasswordNumVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public PasswordNumVo getItem() {
        return mItem;
    }
    /**
     * Sets bit 0x2, which no binding block tests. A new presenter takes effect through the click
     * handler, which reads mItemPresenter when a click happens.
     */
    public void setItemPresenter(@Nullable PasswordOtherPopupWindow.LocalItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public PasswordOtherPopupWindow.LocalItemPresenter getItemPresenter() {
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
        java.lang.String itemPasswordNum = null;
        int itemNumShowViewGONEViewVISIBLE = 0;
        int itemNumShowViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable itemDeleteDrawable = null;
        com.lanvolia.bihu.vo.widget.PasswordNumVo item = mItem;
        com.lanvolia.bihu.widget.PasswordOtherPopupWindow.LocalItemPresenter itemPresenter = mItemPresenter;
        boolean itemNumShow = false;

        // The mask 0x5 covers the item bit and the invalidate-all bit, so item values are
        // recomputed when the item changes or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, the defaults above stay: null text, null drawable and numShow
                // false.
                if (item != null) {
                    // read item.passwordNum
                    itemPasswordNum = item.getPasswordNum();
                    // read item.numShow
                    itemNumShow = item.getNumShow();
                    // read item.deleteDrawable
                    itemDeleteDrawable = item.getDeleteDrawable();
                }
            // The branch bits 0x8 to 0x40 are ORed only into the local copy; mDirtyFlags itself
            // stays cleared.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemNumShow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.numShow ? View.GONE : View.VISIBLE
                itemNumShowViewGONEViewVISIBLE = ((itemNumShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.numShow ? View.VISIBLE : View.GONE
                itemNumShowViewVISIBLEViewGONE = ((itemNumShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x4, so the listener is set on the initial or a full rebind and
        // never by the setters.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback146);
        }
        // Worked case: with numShow true the text view is VISIBLE and the image GONE. With numShow
        // false the text is GONE and the delete drawable is shown.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPasswordNum);
            this.mboundView1.setVisibility(itemNumShowViewVISIBLEViewGONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemDeleteDrawable);
            this.mboundView2.setVisibility(itemNumShowViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemPresenter
        com.lanvolia.bihu.widget.PasswordOtherPopupWindow.LocalItemPresenter itemPresenter = mItemPresenter;
        // item
        com.lanvolia.bihu.vo.widget.PasswordNumVo item = mItem;
        // itemPresenter != null
        boolean itemPresenterObjectn = false;



        // With no presenter the click is dropped. The item is passed on as is, even when null.
        itemPresenterObjectn = (itemPresenter) != (null);
        if (itemPresenterObjectn) {



            itemPresenter.onItemClick(item);
        }
    }
    @NonNull
    public static WidgetLayoutPasswordNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutPasswordNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot and builds the
        // binding for this layout.
        return DataBindingUtil.<WidgetLayoutPasswordNumItemBinding>inflate(inflater, R.layout.widget_layout_password_num_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetLayoutPasswordNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutPasswordNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.widget_layout_password_num_item, null, false), bindingComponent);
    }
    @NonNull
    public static WidgetLayoutPasswordNumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetLayoutPasswordNumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs, such as one from another layout or one already
        // bound.
        if (!"layout/widget_layout_password_num_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetLayoutPasswordNumItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
