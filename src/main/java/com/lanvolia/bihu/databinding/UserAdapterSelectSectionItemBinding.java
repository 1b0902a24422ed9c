/*
 * Binds one SectionVo to a picker row with a round icon, name and code text, and a mark image from
 * item.getSelectedDrawable. setItem and setItemPresenter set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears the bits under the same lock and updates only what they
 * cover. The row's click listener is attached once, on the full rebind that the constructor
 * triggers. A click runs through _internalCallbackOnClick to the presenter's onItemClick with the
 * current item. The mark is read from the item at bind time, so a change of choice is shown only
 * when the row is bound again.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.SelectSectionActivity;
import com.lanvolia.bihu.vo.home.SectionVo;

/**
 * One section in the publish section picker: icon, name, code and the radio mark of the current
 * choice. A row click hands the item to the ItemPresenter.
 */
public class UserAdapterSelectSectionItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    // variables
    @Nullable
    private SectionVo mItem;
    @Nullable
    private SelectSectionActivity.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback304;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterSelectSectionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 matches the five views cast below, at indices 0 to 4. No included layouts or
        // id-only views exist, because both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        // Each setTag(null) clears the layout marker that mapBindings used to find the view.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Resets the -1L start value to 0x4 alone, so the first pass binds every text and image
        // and attaches the row listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending item or presenter bits are folded
                // into one full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding with unapplied changes reports true until executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 match the ones the setters pass to notifyPropertyChanged. Any other id is
        // refused with false and changes nothing.
        if (3 == variableId) {
            // The cast throws ClassCastException for a variable of another type before anything is
            // stored.
            setItem((SectionVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((SelectSectionActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SectionVo Item) {
        // The field is written before the bit, so the pass it schedules reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is deferred, so setting both variables in a row can lead to a single pass.
        super.requestRebind();
    }
    @Nullable
    public SectionVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable SelectSectionActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 alone updates no view, because the click handler reads mItemPresenter when a
            // click fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public SelectSectionActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The SectionVo is not observed. Changing the selection or name on the same object shows
        // only after setItem or invalidateAll, which is why a new choice needs the rows bound
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock means a setter that runs
            // mid-pass marks a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null for a null item, so both texts become empty, the icon gets a null url
        // and the mark image is cleared.
        java.lang.String itemPic = null;
        java.lang.String itemName = null;
        java.lang.String itemCode = null;
        android.graphics.drawable.Drawable itemSelectedDrawable = null;
        com.lanvolia.bihu.vo.home.SectionVo item = mItem;

        // Mask 0x5 is item changed (0x1) or full rebind (0x4). For example, after setItem alone
        // 0x1 & 0x5 = 0x1, so all four values are reread; after setItemPresenter alone 0x2 & 0x5 =
        // 0, so they are not.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.pic
                itemPic = item.getPic();
                // read item.name
                itemName = item.name;
                // read item.code
                itemCode = item.code;
                // read item.selectedDrawable
                itemSelectedDrawable = item.getSelectedDrawable();
            }
        }
        // The listener here is set before the item views, but the two blocks are independent, so
        // their order does not change the result.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback304);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon goes through the circle variant of the image loader, so it is shown round.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.mboundView1, itemPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCode);
            // The mark shows whatever drawable getSelectedDrawable returns. Which row shows the
            // chosen mark depends entirely on each item's own state at bind time.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemSelectedDrawable);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanvolia.bihu.vo.home.SectionVo item = mItem;
        // itemPresenter
        com.lanvolia.bihu.presenter.user.SelectSectionActivity.ItemPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;

        // Item and presenter are copied to locals, so the check and the call use the same
        // references. With no presenter a click is dropped, and a null item is passed on
        // unchanged.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {

            itemPresenter.onItemClick(item);
        }
    }
    @NonNull
    public static UserAdapterSelectSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterSelectSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the row is added to
        // it.
        return DataBindingUtil.<UserAdapterSelectSectionItemBinding>inflate(inflater, R.layout.user_adapter_select_section_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterSelectSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterSelectSectionItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.user_adapter_select_section_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterSelectSectionItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterSelectSectionItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's marker is accepted. Any other tag, null included,
        // throws, and the message includes the tag found.
        if (!"layout/user_adapter_select_section_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterSelectSectionItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
