/*
 * Binds one picture-style list row to an AbstractVo item and an ItemPresenter. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views they call for. The item fills the content text,
 * three image slots, a money count, a good count with a left drawable and a comment count, and
 * becomes the tag on the root and the three count containers. Clicks on those four containers all
 * end in _internalCallbackOnClick, which hands the clicked view to the presenter's onItemClick.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class AbstractAdapterPicsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public final LinearLayout commentLl;
    public final LinearLayout goodLl;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final TextView mboundView6;
    private final TextView mboundView8;
    public final LinearLayout moneyLl;
    private AbstractVo mItem;
    private ItemPresenter mItemPresenter;
    /**
     * Bit 0x1 means the item changed, 0x2 the presenter and 0x4 a full rebind. The field starts at
     * -1 (all bits set), but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each of these four listeners carries a source id from 1 to 4, which _internalCallbackOnClick
     * switches on. They are attached to the containers only on a full rebind.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback16;

    public AbstractAdapterPicsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the 11 bound views under root. The array index is the binding position, so index 0
        // is the root LinearLayout and 5, 7 and 9 are the money, good and comment containers.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.commentLl = (LinearLayout) bindings[9];
        // Each view's tag is cleared once it has been found. The root and the count containers get
        // the item as their tag on every item rebind.
        this.commentLl.setTag(null);
        this.goodLl = (LinearLayout) bindings[7];
        this.goodLl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyLl = (LinearLayout) bindings[5];
        this.moneyLl.setTag(null);
        setRootTag(root);
        this.mCallback15 = new OnClickListener(this, 2);
        this.mCallback14 = new OnClickListener(this, 1);
        this.mCallback17 = new OnClickListener(this, 4);
        this.mCallback16 = new OnClickListener(this, 3);
        // Marks everything dirty so the first pass attaches the click listeners as well as the
        // item data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone is enough, because both masks in
                // executeBindings include it (0x5 covers the item views, 0x4 the listeners).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending until the next pass clears it. That includes 0x2
            // from a presenter change, which executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 3 goes to setItem and id 4 to setItemPresenter. A value of the wrong type fails
            // the cast with ClassCastException, and any other id returns false so the caller knows
            // it was not handled.
            switch(variableId) {
                case 3 :
                    setItem((com.lanvolia.bihu.vo.home.AbstractVo) variable);
                    break;
                case 4 :
                    setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                    break;
                default:
                    variableSet = false;
            }
        return variableSet;
    }

    public void setItem(AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x5 = 1, so the item views are refreshed, while 0x1 &
            // 0x4 = 0 leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public AbstractVo getItem() {
        return mItem;
    }

    public void setItemPresenter(ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Flag 0x2 matches neither mask in executeBindings, so nothing is redrawn. The
            // callbacks read mItemPresenter at click time, so the new presenter still takes effect
            // on the next click.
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
        // No observed fields are registered (the constructor passes 0). Changes made inside an
        // AbstractVo after setItem therefore do not refresh the row until setItem or invalidateAll
        // runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock. A setter called during this pass
        // then sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPicOne = null;
        java.lang.String contentItem = null;
        java.lang.String itemGoodNum = null;
        boolean itemIsShowThree = false;
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemPicTwo = null;
        com.lanvolia.bihu.vo.home.AbstractVo item = mItem;
        java.lang.String itemCommentNum = null;
        java.lang.String itemPicThree = null;
        int isShowThreeViewVISIBLEViewGONE = 0;
        java.lang.String itemMoneyNum = null;
        android.graphics.drawable.Drawable itemGoodDrawable = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default: texts and image URLs are null
                // and isShowThree is false, so the third image is hidden.
                if (item != null) {
                    // read item.picOne
                    itemPicOne = item.getPicOne();
                    // read item.content
                    contentItem = item.getContent();
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.isShowThree
                    itemIsShowThree = item.isShowThree;
                    // read item.picTwo
                    itemPicTwo = item.getPicTwo();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                    // read item.picThree
                    itemPicThree = item.getPicThree();
                    // read item.moneyNum
                    itemMoneyNum = item.getMoneyNum();
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isShowThree ? View.VISIBLE : View.GONE
                isShowThreeViewVISIBLEViewGONE = ((itemIsShowThree) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only on a full rebind (bit 0x4), and the constructor's
        // invalidateAll makes sure that happens once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.commentLl.setOnClickListener(mCallback17);
            this.goodLl.setOnClickListener(mCallback16);
            this.mboundView0.setOnClickListener(mCallback14);
            this.moneyLl.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The item is stored as the tag on the root and the three count containers. The view
            // handed to onItemClick therefore carries the item that was bound when it was clicked.
            this.commentLl.setTag(item);
            this.goodLl.setTag(item);
            this.mboundView0.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView1, contentItem);
            TextViewBindingAdapter.setText(this.mboundView10, itemCommentNum);
            // All three image slots pass the same type argument 2 to BindUtil.
            BindUtil.bindingImageUrlAndType(this.mboundView2, itemPicOne, 2);
            BindUtil.bindingImageUrlAndType(this.mboundView3, itemPicTwo, 2);
            // The third slot is VISIBLE only when item.isShowThree is true and GONE otherwise. Its
            // URL is bound either way.
            this.mboundView4.setVisibility(isShowThreeViewVISIBLEViewGONE);
            BindUtil.bindingImageUrlAndType(this.mboundView4, itemPicThree, 2);
            TextViewBindingAdapter.setText(this.mboundView6, itemMoneyNum);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView8, itemGoodDrawable);
            TextViewBindingAdapter.setText(this.mboundView8, itemGoodNum);
            this.moneyLl.setTag(item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        ItemPresenter itemPresenter;
        boolean itemPresenterJavaLangObjectNull;
        // Source ids 1 to 4 are the root, money, good and comment containers, matching the ids
        // given in the constructor and the attachments in executeBindings. All four take the same
        // path, calling onItemClick with the clicked view, and a click with no presenter set is
        // ignored.
        switch(sourceId) {
            case 1: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 2: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 3: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
            case 4: {
                itemPresenter = mItemPresenter;
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg);
                }
                break;
            }
        }
    }
    public static AbstractAdapterPicsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets a caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterPicsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AbstractAdapterPicsItemBinding>inflate(inflater, R.layout.abstract_adapter_pics_item, root, attachToRoot, bindingComponent);
    }
    public static AbstractAdapterPicsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterPicsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout gets no parent LayoutParams, then checks and
        // wraps the view through bind.
        return bind(inflater.inflate(R.layout.abstract_adapter_pics_item, null, false), bindingComponent);
    }
    public static AbstractAdapterPicsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AbstractAdapterPicsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, for example one inflated
        // from a different layout, by throwing a RuntimeException that names the tag found.
        if (!"layout/abstract_adapter_pics_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AbstractAdapterPicsItemBinding(bindingComponent, view);
    }
}
