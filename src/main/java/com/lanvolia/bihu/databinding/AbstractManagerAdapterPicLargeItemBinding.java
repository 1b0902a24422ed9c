/*
 * Binds one AbstractVo and an ItemPresenter to a larger row: a user icon handled by BindUtil, user
 * name, title, snapshot text, money, good and comment counts with a good drawable, and delete and
 * set icons. Setters OR in a dirty bit under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, reads the item once, turns titleShow and contentShow
 * into VISIBLE or GONE, and writes texts, visibility, tags and the icon. The 0x4 bit from
 * invalidateAll attaches six click listeners, each forwarding the clicked view to onItemClick when
 * a presenter is set.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class AbstractManagerAdapterPicLargeItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Passed as null to mapBindings, since there are no included layouts and no views mapped only
     * by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final TextView commentTv;
    public final ImageView deleteIv;
    public final TextView goodTv;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView6;
    private final TextView mboundView7;
    public final TextView moneyTv;
    /**
     * A RelativeLayout; it receives click id 1 and gets the item as its tag.
     */
    public final RelativeLayout picIv;
    public final ImageView setIv;
    public final ImageView userPicIv;
    /**
     * Listener ids map to views as follows: 135 is 1 on picIv, 136 is 2 on deleteIv, 137 is 3 on
     * setIv, 138 is 4 on moneyTv, 139 is 5 on goodTv and 140 is 6 on commentTv.
     */
    private final View.OnClickListener mCallback140;
    private final View.OnClickListener mCallback136;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback137;

    // variables
    private AbstractVo mItem;
    /**
     * Read at click time, so a presenter set later still receives clicks from the listeners
     * already attached.
     */
    private ItemPresenter mItemPresenter;

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mapBindings collects the eleven tagged views by binding number (root at 0, picIv at 1,
     * commentTv at 10), and each tag is cleared. The root mboundView0 never gets a listener or the
     * item tag afterwards, so only the six inner views report clicks.
     */
    public AbstractManagerAdapterPicLargeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        mCallback140 = new OnClickListener(this, 6);
        mCallback136 = new OnClickListener(this, 2);
        mCallback135 = new OnClickListener(this, 1);
        mCallback139 = new OnClickListener(this, 5);
        mCallback138 = new OnClickListener(this, 4);
        mCallback137 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 alone. executeBindings' item mask is 0x5 (item bit 0x1 plus 0x4), so
     * this bit both re-reads the item and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets them to 0.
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
     * Only ids 3 (item) and 4 (presenter) are accepted. Any other id, 1 included, returns false,
     * and a wrongly typed value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
            }
            else if (4 == variableId) {
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x1 is inside the 0x5 mask, so the next pass re-reads everything from this item. Passing
     * null resets the texts, hides the title and content, and passes a null icon to BindUtil.
     */
    public void setItem(com.lanvolia.bihu.vo.home.AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.AbstractVo getItem() {
        return mItem;
    }
    /**
     * Bit 0x2 is tested nowhere in executeBindings, so the rebind writes no views. Clicks still
     * see the new presenter because the callback reads the field each time.
     */
    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    /**
     * The super constructor was given 0 observed fields, so no field change reaches here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a setter racing with this pass keeps its bit
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleShowItem = false;
        java.lang.String userNameItem = null;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String goodNumItem = null;
        boolean contentShowItem = false;
        int cmtsItem = 0;
        int contentShowItemVISIB = 0;
        java.lang.String userIconItem = null;
        java.lang.String snapcontentItem = null;
        java.lang.String titleItem = null;
        java.lang.String moneyNumItem = null;
        int titleShowItemVISIBLE = 0;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        android.graphics.drawable.Drawable goodDrawableItem = null;

        // For example, titleShow true and contentShow false give mboundView6 VISIBLE and
        // mboundView7 GONE. With a null item both booleans stay false, so title and content are
        // GONE, every text local stays null and cmts stays 0.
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
        // Only the full-invalidate bit attaches listeners; the six listener objects are final, so
        // one attachment is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.commentTv.setOnClickListener(mCallback140);
            this.deleteIv.setOnClickListener(mCallback136);
            this.goodTv.setOnClickListener(mCallback139);
            this.moneyTv.setOnClickListener(mCallback138);
            this.picIv.setOnClickListener(mCallback135);
            this.setIv.setOnClickListener(mCallback137);
        }
        // Texts, visibility and tags are rewritten together on each item change. commentTv uses
        // String.valueOf because cmts is an int, so 7 shows "7".
        if ((dirtyFlags & 0x5L) != 0) {
            this.commentTv.setTag(item);
            this.commentTv.setText(String.valueOf(cmtsItem));
            this.deleteIv.setTag(item);
            // The good drawable is set as goodTv's left compound drawable before its text is set;
            // it is null when the item is null.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, goodDrawableItem);
            this.goodTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, goodNumItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, titleItem);
            // The VISIBLE or GONE values were worked out in the item block, so these lines only
            // apply them.
            this.mboundView6.setVisibility(titleShowItemVISIBLE);
            this.mboundView7.setVisibility(contentShowItemVISIB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, snapcontentItem);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, moneyNumItem);
            this.picIv.setTag(item);
            this.setIv.setTag(item);
            // userIcon is handed with userPicIv to BindUtil.bindingImageUrlCircle on every item
            // change, including when it is null.
            BindUtil.bindingImageUrlCircle(this.userPicIv, userIconItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids run the same body. The presenter is copied to a local once and a null
        // presenter drops the click; otherwise the clicked view is passed to onItemClick, and the
        // id itself is not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {




                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Defaults the DataBindingComponent to DataBindingUtil's default component.
     */
    public static AbstractManagerAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout under root, attaching it if asked, and returns the
     * binding it creates.
     */
    public static AbstractManagerAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<AbstractManagerAdapterPicLargeItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.abstract_manager_adapter_pic_large_item, root, attachToRoot, bindingComponent);
    }
    public static AbstractManagerAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then bind checks the root tag before constructing.
     */
    public static AbstractManagerAdapterPicLargeItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.abstract_manager_adapter_pic_large_item, null, false), bindingComponent);
    }
    /**
     * The one-argument bind also uses the default component.
     */
    public static AbstractManagerAdapterPicLargeItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractManagerAdapterPicLargeItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's binding tag, null included, throws
        // RuntimeException. A wrong layout therefore fails here and not on a cast in the
        // constructor.
        if (!"layout/abstract_manager_adapter_pic_large_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractManagerAdapterPicLargeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
