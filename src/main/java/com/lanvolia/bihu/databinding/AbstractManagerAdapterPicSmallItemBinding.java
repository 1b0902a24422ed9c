/*
 * Binds one list item that shows a single picture. An AbstractVo supplies the texts, counts, like
 * drawable, visibility switches and avatar URL, and an ItemPresenter receives clicks from three
 * views. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and writes only the
 * parts they mark. The constructor maps the inflated views, creates three click callbacks and
 * calls invalidateAll, so the first pass fills every view and attaches the listeners.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

/**
 * Acts as the Listener for the three generated click callbacks, which report back through
 * _internalCallbackOnClick with their source id.
 */
public class AbstractManagerAdapterPicSmallItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // pic_iv1 is located by its id and stored in slot 11 of the mapped array, so unlike the
        // other views its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.pic_iv1, 11);
    }
    // views
    public final TextView commentTv;
    public final ImageView deleteIv;
    public final TextView goodTv;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView userNameTv;
    public final RelativeLayout picIv;
    public final ImageView picIv1;
    public final ImageView setIv;
    public final TextView titleTv;
    public final ImageView userPicIv;
    @NonNull
    private final TextView snapcontentTv;
    public final TextView moneyTv;
    // variables
    @Nullable
    private AbstractVo mItem;
    @Nullable
    private ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener setClickListener;
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener picClickListener;
    /**
     * Bit 0x1 means the item changed, 0x2 means the presenter changed and 0x4 means everything is
     * invalid. The field starts with all bits set, and invalidateAll in the constructor resets it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AbstractManagerAdapterPicSmallItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: slot 0 is the root LinearLayout, and slots 1 to 11 hold the child views
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[10];
        // Each tagged view's layout tag is cleared once it is mapped, so deleteIv, picIv and setIv
        // can carry the item as their tag after executeBindings runs.
        this.commentTv.setTag(null);
        this.deleteIv = (ImageView) bindings[4];
        this.deleteIv.setTag(null);
        this.goodTv = (TextView) bindings[9];
        this.goodTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameTv = (TextView) bindings[3];
        this.userNameTv.setTag(null);
        this.snapcontentTv = (TextView) bindings[7];
        this.snapcontentTv.setTag(null);
        this.moneyTv = (TextView) bindings[8];
        this.moneyTv.setTag(null);
        this.picIv = (RelativeLayout) bindings[1];
        this.picIv.setTag(null);
        this.picIv1 = (ImageView) bindings[11];
        this.setIv = (ImageView) bindings[5];
        this.setIv.setTag(null);
        this.titleTv = (TextView) bindings[6];
        this.titleTv.setTag(null);
        this.userPicIv = (ImageView) bindings[2];
        this.userPicIv.setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // listeners
        setClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        picClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit, so the first executeBindings pass writes every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone passes both the item check (mask 0x5)
                // and the listener check (mask 0x4) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass. It becomes true again after any setter
            // and stays so until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 4 are the variable ids of item and itemPresenter. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false without changing state.
        if (3 == variableId) {
            setItem((AbstractVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AbstractVo Item) {
        // The field is stored before the bit is set, so the rebind reads the new item. A null item
        // leaves the locals in executeBindings at their defaults: null strings, a comment count of
        // 0, and hidden title and content.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public AbstractVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable ItemPresenter ItemPresenter) {
        // The 0x2 bit alone causes no view writes. Clicks read the presenter field when they
        // happen, so a new presenter takes effect from the next click.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields with the base class, so no field change
        // ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter that runs during
            // this pass therefore sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameItem = null;
        java.lang.String goodNumItem = null;
        java.lang.String titleItem = null;
        int titleShowItemVISIBLE = 0;
        java.lang.String snapcontentItem = null;
        int cmtsItem = 0;
        // Item and presenter are read once into locals, so the whole pass works from a single
        // snapshot of each.
        AbstractVo item = mItem;
        int contentShowItemVISIB = 0;
        java.lang.String moneyNumItem = null;
        android.graphics.drawable.Drawable goodDrawableItem = null;
        ItemPresenter itemPresenter = mItemPresenter;
        boolean contentShowItem = false;
        java.lang.String userIconItem = null;
        boolean titleShowItem = false;

        // Runs when the item changed or everything is invalid. With a null item both visibility
        // values come out as View.GONE, because the booleans stay false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.titleShow
                    titleShowItem = item.getTitleShow();
                    // read item.userName
                    userNameItem = item.userName;
                    // read item.goodNum
                    goodNumItem = item.getGoodNum();
                    // read item.contentShow
                    contentShowItem = item.getContentShow();
                    // read item.cmts
                    cmtsItem = item.cmts;
                    // read item.userIcon
                    userIconItem = item.userIcon;
                    // read item.snapcontent
                    snapcontentItem = item.snapcontent;
                    // read item.title
                    titleItem = item.title;
                    // read item.moneyNum
                    moneyNumItem = item.getMoneyNum();
                    // read item.goodDrawable
                    goodDrawableItem = item.getGoodDrawable();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(titleShowItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentShowItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read titleShow ? View.VISIBLE : View.GONE
                titleShowItemVISIBLE = ((titleShowItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentShow ? View.VISIBLE : View.GONE
                contentShowItemVISIB = ((contentShowItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The int count is turned into text: cmts 12 shows "12", and a null item shows "0".
            this.commentTv.setText(String.valueOf(cmtsItem));
            // The same item becomes the tag of deleteIv, picIv and setIv, so the view passed to
            // the presenter on a click carries the item it belongs to.
            this.deleteIv.setTag((item));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, goodDrawableItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, goodNumItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userNameItem);
            this.snapcontentTv.setVisibility(contentShowItemVISIB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snapcontentTv, snapcontentItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyNumItem);
            this.picIv.setTag((item));
            this.setIv.setTag((item));
            this.titleTv.setVisibility(titleShowItemVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleItem);
            // The avatar URL goes through the project's circular image helper. A null item passes
            // a null URL.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, userIconItem);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. Later
        // item or presenter changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteIv.setOnClickListener(deleteClickListener);
            this.picIv.setOnClickListener(picClickListener);
            this.setIv.setOnClickListener(setClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;
        // itemPresenter
        ItemPresenter itemPresenter = mItemPresenter;



        // All three sources pass the clicked view to the same onItemClick, and a null presenter
        // turns the click into a no-op. The presenter is copied to a local first, so a setter
        // running at the same time cannot clear it between the check and the call.
        switch(sourceId) {
            // Source 3 is setIv, 2 is deleteIv and 1 is picIv, matching the ids given when the
            // callbacks were created.
            case 3: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {


                    // callback: itemPresenter.onItemClick(view)
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {


                    // callback: itemPresenter.onItemClick(view)
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {


                    // callback: itemPresenter.onItemClick(view)
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static AbstractManagerAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and creates this binding for its root.
        return android.databinding.DataBindingUtil.<AbstractManagerAdapterPicSmallItemBinding>inflate(inflater, R.layout.abstract_manager_adapter_pic_small_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterPicSmallItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the returned root is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.abstract_manager_adapter_pic_small_item, null, false), bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterPicSmallItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterPicSmallItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this item layout, and puts the tag it found
        // into the exception message.
        if (!"layout/abstract_manager_adapter_pic_small_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractManagerAdapterPicSmallItemBinding(bindingComponent, view);
    }
}
