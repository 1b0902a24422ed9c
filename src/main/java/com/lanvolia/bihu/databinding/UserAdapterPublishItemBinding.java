/*
 * Binds one ImageVo to a grid tile that shows either a picture or a text tile, chosen by
 * item.isAdd. executeBindings reads pic and isAdd, derives two opposite visibilities and applies
 * them to the text and the image, and a root click reaches the presenter's onItemClick through
 * _internalCallbackOnClick. The setters mark bits in mDirtyFlags and request a rebind, and
 * executeBindings consumes those bits under the same lock. Construction marks bit 0x4, so the
 * first pass binds the item and attaches the listener. Create it through inflate or bind, which
 * checks the root's tag.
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
import com.lanvolia.bihu.presenter.user.PublishActivity;
import com.lanvolia.bihu.vo.base.ImageVo;

/**
 * One tile of the publish picture grid: the picture, or the "+" tile when the item is the add
 * placeholder. A click hands the item to the ItemPresenter.
 */
public class UserAdapterPublishItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    // variables
    @Nullable
    private ImageVo mItem;
    @Nullable
    private PublishActivity.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback303;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterPublishItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 matches the root, the image and the text, at indices 0 to 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Clearing each tag removes the layout marker that mapBindings used to locate the view.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback303 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The flags start at -1L and this resets them to 0x4, so the first pass does a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x4 alone is enough for executeBindings to
                // reread the item and reattach the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from construction until a pass clears the flags, and again after any setter
        // runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 are the ids the setters pass to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (3 == variableId) {
            // A variable of the wrong type throws ClassCastException before any field changes.
            setItem((ImageVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((PublishActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ImageVo Item) {
        // The field is stored before the bit is set, so the scheduled pass sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The rebind is deferred. A setItem followed by setItemPresenter can be handled in one
        // pass.
        super.requestRebind();
    }
    @Nullable
    public ImageVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable PublishActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // A presenter change alone updates no view, because the click handler reads
            // mItemPresenter only when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public PublishActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the ImageVo is observed. Flipping isAdd or pic on the current item shows
        // only after setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the setters' lock means a setter that runs
            // mid-pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic = null;
        // With a null item these defaults stay: isAdd is false, so the text is hidden, the image
        // is shown, and a null url goes to bindingImageUrl.
        boolean itemIsAdd = false;
        int itemIsAddViewVISIBLEViewGONE = 0;
        int itemIsAddViewGONEViewVISIBLE = 0;
        com.lanvolia.bihu.vo.base.ImageVo item = mItem;

        // Mask 0x5 is item changed (0x1) or full rebind (0x4). After setItemPresenter alone, 0x2 &
        // 0x5 = 0, so no visibility or image work happens.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.pic
                itemPic = item.pic;
                // read item.isAdd
                itemIsAdd = item.isAdd;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsAdd) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // read item.isAdd ? View.VISIBLE : View.GONE
            itemIsAddViewVISIBLEViewGONE = ((itemIsAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read item.isAdd ? View.GONE : View.VISIBLE
            itemIsAddViewGONEViewVISIBLE = ((itemIsAdd) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two visibilities are opposites, so exactly one of the text and the image shows. For
        // example, isAdd true gives text VISIBLE and image GONE, and isAdd false gives text GONE
        // and image VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(itemIsAddViewVISIBLEViewGONE);
            // The url is loaded even on an add tile, where the image is hidden. A tile reused from
            // add to picture needs only the visibility flip.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.mboundView1, itemPic);
            this.mboundView1.setVisibility(itemIsAddViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener lasts as long as the binding, so it is set only on a full rebind (0x4).
            this.mboundView0.setOnClickListener(mCallback303);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanvolia.bihu.vo.base.ImageVo item = mItem;
        // itemPresenter
        com.lanvolia.bihu.presenter.user.PublishActivity.ItemPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;

        // The presenter and item were copied to locals first. With no presenter set, a tap does
        // nothing, and an add tile is passed on as an ordinary item.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {

            itemPresenter.onItemClick(item);
        }
    }
    @NonNull
    public static UserAdapterPublishItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterPublishItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the tile is added to
        // it.
        return DataBindingUtil.<UserAdapterPublishItemBinding>inflate(inflater, R.layout.user_adapter_publish_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterPublishItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterPublishItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and left unattached, so the caller places the tile. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.user_adapter_publish_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterPublishItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterPublishItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, null included, is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/user_adapter_publish_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterPublishItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isAdd ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isAdd ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isAdd ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.isAdd ? View.GONE : View.VISIBLE
    flag mapping end*/
}
