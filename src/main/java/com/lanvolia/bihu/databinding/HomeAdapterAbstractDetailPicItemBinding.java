/*
 * Binds a PicVo and a PictureItemClick onto the home_adapter_abstract_detail_pic_item layout: a
 * LinearLayout root that holds an ImageView. The setters mark bit 0x1 (item) or 0x2 (presenter)
 * and request a rebind, and invalidateAll marks 0x4. executeBindings then attaches the single
 * click listener on a full rebind and, when the item or everything changed, tags the root with the
 * item and hands the picture URL to BindUtil. A click on the root reaches the presenter that is
 * set at that moment.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.vo.home.PicVo;

public class HomeAdapterAbstractDetailPicItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here needs an id lookup; both views are reached by their binding slot alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private PicVo mItem;
    /**
     * Read only when a click arrives, never in executeBindings, so setting a new presenter changes
     * no view.
     */
    @Nullable
    private com.lanvolia.bihu.presenter.home.AbstractDetailActivity.PictureItemClick mItemPresenter;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback251;

    /**
     * Maps the two slots (0 root, 1 image), clears their tags, tags the root with this binding and
     * schedules a full first bind.
     */
    public HomeAdapterAbstractDetailPicItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback251 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x4, which both tests in executeBindings include, so the listener
     * and the item values are all applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 takes a PicVo and id 4 a PictureItemClick; a mismatched type throws a
     * ClassCastException, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((com.lanvolia.bihu.vo.home.PicVo) variable);
            }
            else if (4 == variableId) {
                setItemPresenter((com.lanvolia.bihu.presenter.home.AbstractDetailActivity.PictureItemClick) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x5 test, so the next pass re-reads the picture and re-tags the
     * root.
     */
    public void setItem(@Nullable com.lanvolia.bihu.vo.home.PicVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.vo.home.PicVo getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 matches no block in executeBindings; the new presenter simply takes effect on the
     * next click.
     */
    public void setItemPresenter(@Nullable com.lanvolia.bihu.presenter.home.AbstractDetailActivity.PictureItemClick ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.presenter.home.AbstractDetailActivity.PictureItemClick getItemPresenter() {
        return mItemPresenter;
    }

    /**
     * Nothing inside PicVo is observed, so a change to its picture shows only after setItem is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so a setter running meanwhile leaves its bit set
     * for a later pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.lanvolia.bihu.vo.home.PicVo item = mItem;
        // itemPresenter
        com.lanvolia.bihu.presenter.home.AbstractDetailActivity.PictureItemClick itemPresenter = mItemPresenter;
        // item.getPic()
        java.lang.String itemPic = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves itemPic null, and the root's tag is then cleared to null as well.
            if (item != null) {
                // read item.getPic()
                itemPic = item.getPic();
            }
        }
        // The listener object never changes, so it is attached only on the first bind or after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback251);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The root is tagged with the item so the view passed to onItemClick carries the PicVo
            // that was clicked.
            this.mboundView0.setTag(item);
            // The image URL and the constant 2 go to BindUtil, which loads the picture into the
            // ImageView.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlAndType(this.mboundView1, itemPic, 2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;
        // itemPresenter
        com.lanvolia.bihu.presenter.home.AbstractDetailActivity.PictureItemClick itemPresenter = mItemPresenter;


        // Any click before a presenter is set, or after it is cleared to null, is ignored.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {



            itemPresenter.onItemClick(callbackArg_0);
        }
    }
    @NonNull
    public static HomeAdapterAbstractDetailPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterAbstractDetailPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterAbstractDetailPicItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_pic_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdapterAbstractDetailPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterAbstractDetailPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_abstract_detail_pic_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdapterAbstractDetailPicItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's marker, throwing a RuntimeException that names
     * the tag found.
     */
    @NonNull
    public static HomeAdapterAbstractDetailPicItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/home_adapter_abstract_detail_pic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterAbstractDetailPicItemBinding(bindingComponent, view);
    }
}
