/*
 * Binds one row layout to an AbstractVo and an ItemPresenter. The constructor looks up eleven
 * views from the inflated root. setItem and setItemPresenter store a variable and set a bit in
 * mDirtyFlags, and executeBindings later copies the item's texts, drawable, visibility flags and
 * avatar URL into the views. Six clickable views each get an OnClickListener built with a source
 * id, and every click comes back through _internalCallbackOnClick, which passes the clicked view
 * to the presenter's onItemClick. The item is stored as the tag of each clickable view, so the
 * view handed over on a click carries its row's data.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

@SuppressWarnings("unchecked")
public class AbstractManagerAdapterTxtItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables stay null because this layout has no included layouts and no extra views picked
     * out by id, so mapBindings gets nothing beyond the bound views.
     */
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
    public final TextView commentTv;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TextView goodTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final RelativeLayout picIv;
    @NonNull
    public final ImageView setIv;
    @NonNull
    public final ImageView userPicIv;
    // variables
    @Nullable
    private AbstractVo mItem;
    @Nullable
    private ItemPresenter mItemPresenter;
    // dirty state
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;

    /**
     * Clears each bound view's tag so the tag is free to hold the item during executeBindings.
     * invalidateAll runs last, after every view and listener exists, so the first bind sees a
     * complete object.
     */
    public AbstractManagerAdapterTxtItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 11 must match the bound views at indexes 0 to 10. Each cast below throws
        // ClassCastException if the widget at that index in the layout changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[10];
        this.commentTv.setTag(null);
        this.deleteIv = (ImageView) bindings[4];
        this.deleteIv.setTag(null);
        this.goodTv = (TextView) bindings[9];
        this.goodTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.moneyTv = (TextView) bindings[8];
        this.moneyTv.setTag(null);
        this.picIv = (RelativeLayout) bindings[1];
        this.picIv.setTag(null);
        this.setIv = (ImageView) bindings[5];
        this.setIv.setTag(null);
        this.userPicIv = (ImageView) bindings[2];
        this.userPicIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new OnClickListener(this, 2);
        mCallback178 = new OnClickListener(this, 1);
        mCallback183 = new OnClickListener(this, 6);
        mCallback182 = new OnClickListener(this, 5);
        mCallback181 = new OnClickListener(this, 4);
        mCallback180 = new OnClickListener(this, 3);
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

    /**
     * Id 3 maps to item and id 4 to itemPresenter. Any other id returns false, so the caller
     * learns the variable is not part of this layout. A value of the wrong type for id 3 or 4
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 3: {
                setItem((AbstractVo) variable);
                break;
            }
            case 4: {
                setItemPresenter((ItemPresenter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1 so the next executeBindings reloads every item-derived view,
     * then notifies property 3 and schedules a rebind. Null is accepted and blanks the row, as
     * executeBindings shows.
     */
    public void setItem(@Nullable AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AbstractVo getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 is set here, but executeBindings never tests it. The click handler reads
     * mItemPresenter when the click happens, so a new presenter takes effect without rebinding any
     * view.
     */
    public void setItemPresenter(@Nullable ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    /**
     * Returns false because neither variable is observed field by field, so changes reach the
     * views only through the setters.
     */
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
        // These defaults stand when item is null: null strings and drawable, cmts 0, and both show
        // flags false.
        java.lang.String itemGoodNumber = null;
        java.lang.String itemMoneyNumber = null;
        int itemTitleShowVISIBLE = 0;
        int itemCmts = 0;
        int itemContentShowVISIBLE = 0;
        android.graphics.drawable.Drawable itemGoodDrawable = null;
        java.lang.String itemSnapcontent = null;
        java.lang.String itemUserIcon = null;
        boolean itemContentShow = false;
        boolean itemTitleShow = false;
        java.lang.String itemUserName = null;
        AbstractVo item = mItem;
        ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null item skips every read and leaves the defaults above in place.
                if (item != null) {
                    // read item.goodNum
                    itemGoodNumber = item.getGoodNum();
                    // read item.moneyNum
                    itemMoneyNumber = item.getMoneyNum();
                    // read item.cmts
                    itemCmts = item.cmts;
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.userIcon
                    itemUserIcon = item.userIcon;
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.title
                    itemTitle = item.title;
                }


                // The visibility values are derived even without an item. false maps to View.GONE,
                // so a null item hides both mboundView6 and mboundView7.
                if (item != null) {
                    // read item.titleShow
                    itemTitleShow = item.getTitleShow();
                    // read item.contentShow
                    itemContentShow = item.getContentShow();
                }
                // read item.titleShow ? View.VISIBLE : View.GONE
                itemTitleShowVISIBLE = itemTitleShow ? View.VISIBLE : View.GONE;
                // read item.contentShow ? View.VISIBLE : View.GONE
                itemContentShowVISIBLE = itemContentShow ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers,
        // because they never depend on item or presenter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentTv.setOnClickListener(mCallback183);
            this.deleteIv.setOnClickListener(mCallback179);
            this.goodTv.setOnClickListener(mCallback182);
            this.moneyTv.setOnClickListener(mCallback181);
            this.picIv.setOnClickListener(mCallback178);
            this.setIv.setOnClickListener(mCallback180);
        }
        // Each clickable view gets the item as its tag, so the View passed to onItemClick leads
        // back to this row's data. userPicIv gets neither a tag nor a listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.commentTv.setTag(item);
            // cmts is boxed and turned into text: 12 becomes "12", and a null item shows "0".
            java.lang.String commentTvCmts = ((Integer)itemCmts).toString();
            this.commentTv.setText(commentTvCmts);
            this.deleteIv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, itemGoodDrawable);
            this.goodTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, itemGoodNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemTitle);
            this.mboundView6.setVisibility(itemTitleShowVISIBLE);
            this.mboundView7.setVisibility(itemContentShowVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemSnapcontent);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneyNumber);
            this.picIv.setTag(item);
            this.setIv.setTag(item);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemUserIcon);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing: it passes the clicked view to onItemClick. The
        // presenter is read into a local once, so the null check and the call use the same value
        // even if setItemPresenter runs on another thread. With no presenter set, the click is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter.onItemClick(callbackArg_0)
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter.onItemClick(callbackArg_0)
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter.onItemClick(callbackArg_0)
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter.onItemClick(callbackArg_0)
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter.onItemClick(callbackArg_0)
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter.onItemClick(callbackArg_0)
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static AbstractManagerAdapterTxtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static AbstractManagerAdapterTxtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding registered for this layout, and the cast
        // relies on that binding being this class.
        return (AbstractManagerAdapterTxtItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.abstract_manager_adapter_txt_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterTxtItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterTxtItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result directly through
        // bind, so no parent layout params are generated.
        return bind(inflater.inflate(R.layout.abstract_manager_adapter_txt_item, null, false), bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterTxtItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterTxtItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, such as a view from a
        // different layout, with a RuntimeException that names the tag it found.
        if (!"layout/abstract_manager_adapter_txt_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new AbstractManagerAdapterTxtItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
