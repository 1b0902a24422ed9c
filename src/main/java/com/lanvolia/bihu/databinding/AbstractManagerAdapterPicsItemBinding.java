/*
 * Binds one list item that shows up to three pictures. An AbstractVo supplies the texts, counts,
 * like drawable, three picture URLs, avatar URL and visibility switches for title, content and
 * third picture, and an ItemPresenter receives clicks from three views. Setters store a value,
 * mark a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the instance lock and writes only what they mark. The constructor maps the views, creates the
 * click callbacks and invalidates everything, so the first pass fills all views and attaches the
 * listeners.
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
 * Also the Listener for the three generated click callbacks, which call _internalCallbackOnClick
 * with their source id.
 */
public class AbstractManagerAdapterPicsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView commentTv;
    public final ImageView deleteIv;
    public final TextView goodTv;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView picThreeIv;
    @NonNull
    private final TextView userNameTv;
    public final RelativeLayout picIv;
    public final ImageView setIv;
    public final ImageView userPicIv;
    @NonNull
    private final TextView titleTv;
    @NonNull
    private final TextView snapcontentTv;
    @NonNull
    private final ImageView picOneIv;
    @NonNull
    private final ImageView picTwoIv;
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
     * invalid. The initial all-ones value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AbstractManagerAdapterPicsItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: slot 0 is the root LinearLayout, and slots 1 to 13 are the child views
        // cast below, with the three pictures in slots 8 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[13];
        // Clearing the layout tag here lets deleteIv, picIv and setIv hold the bound item as their
        // tag after the first pass.
        this.commentTv.setTag(null);
        this.deleteIv = (ImageView) bindings[4];
        this.deleteIv.setTag(null);
        this.goodTv = (TextView) bindings[12];
        this.goodTv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The third picture is kept in a field because its visibility is switched per item, while
        // pictures one and two only receive URLs.
        this.picThreeIv = (ImageView) bindings[10];
        this.picThreeIv.setTag(null);
        this.userNameTv = (TextView) bindings[3];
        this.userNameTv.setTag(null);
        this.titleTv = (TextView) bindings[6];
        this.titleTv.setTag(null);
        this.snapcontentTv = (TextView) bindings[7];
        this.snapcontentTv.setTag(null);
        this.picOneIv = (ImageView) bindings[8];
        this.picOneIv.setTag(null);
        this.picTwoIv = (ImageView) bindings[9];
        this.picTwoIv.setTag(null);
        this.moneyTv = (TextView) bindings[11];
        this.moneyTv.setTag(null);
        this.picIv = (RelativeLayout) bindings[1];
        this.picIv.setTag(null);
        this.setIv = (ImageView) bindings[5];
        this.setIv.setTag(null);
        this.userPicIv = (ImageView) bindings[2];
        this.userPicIv.setTag(null);
        // Stores this binding on the root view so the view can be traced back to it.
        setRootTag(root);
        // listeners
        setClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        picClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything invalid, so the first pass sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4 satisfies both the item check (mask
                // 0x5) and the listener check (mask 0x4) in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending. This is true right after construction and after
            // each setter until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 maps to item and id 4 to itemPresenter. A mistyped value throws ClassCastException
        // at the cast, and unknown ids return false with nothing changed.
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
        // The value is written before the bit is set, so the rebind sees it. A null item yields
        // null texts, "0" comments, and hidden title, content and third picture.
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
        // The 0x2 bit triggers no view writes. The click path reads the field at click time, so a
        // new presenter applies from the next click.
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
        // The constructor registers zero observed fields with super, so there are no field changes
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter called while this pass
            // runs sets a new bit and schedules another pass instead of having its change
            // swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNameItem = null;
        java.lang.String goodNumItem = null;
        java.lang.String titleItem = null;
        int titleShowItemVISIBLE = 0;
        int isShowThreeItemVISIB = 0;
        java.lang.String snapcontentItem = null;
        java.lang.String picTwoItem = null;
        int cmtsItem = 0;
        // Reading the fields once keeps the whole pass on a single item and presenter even if a
        // setter runs meanwhile.
        AbstractVo item = mItem;
        int contentShowItemVISIB = 0;
        java.lang.String moneyNumItem = null;
        android.graphics.drawable.Drawable goodDrawableItem = null;
        ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String picThreeItem = null;
        boolean contentShowItem = false;
        java.lang.String userIconItem = null;
        boolean titleShowItem = false;
        java.lang.String picOneItem = null;
        boolean isShowThreeItem = false;

        // Runs on an item change or full invalidation. With a null item the three booleans stay
        // false, so title, content and third picture all get View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.titleShow
                    titleShowItem = item.getTitleShow();
                    // read item.userName
                    userNameItem = item.userName;
                    // read item.picOne
                    picOneItem = item.getPicOne();
                    // read item.goodNum
                    goodNumItem = item.getGoodNum();
                    // read item.isShowThree
                    isShowThreeItem = item.isShowThree;
                    // read item.contentShow
                    contentShowItem = item.getContentShow();
                    // read item.picTwo
                    picTwoItem = item.getPicTwo();
                    // read item.picThree
                    picThreeItem = item.getPicThree();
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
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isShowThreeItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(contentShowItem) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read titleShow ? View.VISIBLE : View.GONE
                titleShowItemVISIBLE = ((titleShowItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isShowThree ? View.VISIBLE : View.GONE
                isShowThreeItemVISIB = ((isShowThreeItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentShow ? View.VISIBLE : View.GONE
                contentShowItemVISIB = ((contentShowItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The count int becomes its decimal text: cmts 7 shows "7", and with no item it shows
            // "0".
            this.commentTv.setText(String.valueOf(cmtsItem));
            // The item is stored as the tag of each clickable view, so the view handed to the
            // presenter leads back to the item it shows.
            this.deleteIv.setTag((item));
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, goodDrawableItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, goodNumItem);
            // The third URL is bound before its visibility is applied. A hidden third picture
            // still receives whatever getPicThree returned.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.picThreeIv, picThreeItem);
            this.picThreeIv.setVisibility(isShowThreeItemVISIB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userNameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleItem);
            this.titleTv.setVisibility(titleShowItemVISIBLE);
            this.snapcontentTv.setVisibility(contentShowItemVISIB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snapcontentTv, snapcontentItem);
            // Pictures one and two have no visibility switch and are always bound, with null URLs
            // when there is no item.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.picOneIv, picOneItem);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.picTwoIv, picTwoItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyNumItem);
            this.picIv.setTag((item));
            this.setIv.setTag((item));
            // Only the avatar uses the circular helper; the three pictures go through
            // bindingImageUrl.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, userIconItem);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers. Item
        // and presenter changes do not reattach them.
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



        // Each source forwards the clicked view to the same onItemClick. When no presenter is set,
        // the click does nothing. The local copy of the presenter keeps the null check and the
        // call on the same object.
        switch(sourceId) {
            // Case 3 is setIv, 2 is deleteIv and 1 is picIv, as assigned when the callbacks were
            // created.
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
    public static AbstractManagerAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the three-picture layout and returns this binding for its root.
        return android.databinding.DataBindingUtil.<AbstractManagerAdapterPicsItemBinding>inflate(inflater, R.layout.abstract_manager_adapter_pics_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterPicsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds afterwards, so the returned root is unattached.
        return bind(inflater.inflate(R.layout.abstract_manager_adapter_pics_item, null, false), bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterPicsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterPicsItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout. A view from another layout fails here with a
        // RuntimeException that includes the tag it found.
        if (!"layout/abstract_manager_adapter_pics_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractManagerAdapterPicsItemBinding(bindingComponent, view);
    }
}
