/*
 * Binds a CommunityVo and a presenter to a row that shows a name text and two clickable text
 * views. Each setter records which input changed as a bit in a shared dirty mask and asks for a
 * rebind. executeBindings later takes and clears that mask under the object's lock, then pushes
 * only the affected values into the views. Clicks on either text view arrive through
 * _internalCallbackOnClick, which forwards them to whichever presenter is set at the moment of the
 * click.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Implements OnClickListener.Listener so that the two click wrappers made in the constructor can
 * route back into _internalCallbackOnClick with their source id.
 */
public class HomeAdapterCommunityModifyTitleItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views for
     * mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView addTv;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView okTv;
    // variables
    @Nullable
    private com.lanvolia.bihu.vo.home.CommunityVo mItem;
    @Nullable
    private com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback95;
    private final View.OnClickListener mCallback96;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeAdapterCommunityModifyTitleItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The four slots are: index 0 the root layout, 1 the name text, 2 okTv and 3 addTv. Each
        // view's tag is cleared once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addTv = (android.widget.TextView) bindings[3];
        this.addTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.okTv = (android.widget.TextView) bindings[2];
        this.okTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new OnClickListener(this, 1);
        // invalidateAll runs after both wrappers exist, so the first executeBindings has listeners
        // to attach.
        mCallback96 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing it, which replaces any pending bits with
                // 0x4. Because the 0x5 test includes 0x4, the item views are still refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including those left by the -1L start, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 match the ids passed to notifyPropertyChanged in setItem and
        // setItemPresenter. Any other id returns false, which tells the caller this binding does
        // not take that variable.
        switch (variableId) {
        case 3 :
            setItem((com.lanvolia.bihu.vo.home.CommunityVo) variable);
            break;
        case 4 :
            setItemPresenter((com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter) variable);
            break;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.lanvolia.bihu.vo.home.CommunityVo Item) {
        // The field is stored before bit 0x1 is raised and the rebind is requested, so the pass
        // that consumes the bit reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.vo.home.CommunityVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter ItemPresenter) {
        // Bit 0x2 is raised, but executeBindings tests only 0x4 and 0x5, so a new presenter
        // changes no view. Clicks still pick it up because the callback reads mItemPresenter when
        // the click happens.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field-change signal never schedules a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits that schedule another pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean item_editShow = false;
        com.lanvolia.bihu.vo.home.CommunityVo item = mItem;
        int item_editShow_int_8_int_0 = 0;
        boolean item_addShow = false;
        com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemName = null;
        java.lang.String itemCompleteState = null;
        int item_addShow_int_0_int_8 = 0;

        // Mask 0x5 means the item changed (0x1) or a full rebind was requested (0x4). Example:
        // setItem after the first bind leaves dirtyFlags at 0x1. Since 0x1 & 0x5 is nonzero, the
        // text and visibility are updated. Since 0x1 & 0x4 is zero, the listeners are not
        // reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the defaults in place: both texts are set to null, and addTv
                // and okTv both become GONE because their show flags stay false.
                if (item != null) {
                    // read item.editShow
                    item_editShow = item.getEditShow();
                    // read item.name
                    itemName = item.name;
                    // read item.getCompleteState()
                    itemCompleteState = item.getCompleteState();
                    // read item.addShow
                    item_addShow = item.getAddShow();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(item_editShow) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(item_addShow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.editShow ? View.VISIBLE : View.GONE
                item_editShow_int_8_int_0 = ((item_editShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.addShow ? View.VISIBLE : View.GONE
                item_addShow_int_0_int_8 = ((item_addShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. The
        // wrapper objects never change after that.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addTv.setOnClickListener(mCallback96);
            this.okTv.setOnClickListener(mCallback95);
        }
        // addTv follows addShow and okTv follows editShow. True gives VISIBLE and false gives
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addTv.setVisibility(item_addShow_int_0_int_8);
            // The middle text view shows the item's name. okTv shows the completion-state string
            // as its label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.okTv, itemCompleteState);
            this.okTv.setVisibility(item_editShow_int_8_int_0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from okTv and id 2 from addTv. Both call the same onItemClick with the
        // clicked view, so the presenter has to tell the two apart by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                // The presenter is read once into a local, so the null check and the call use the
                // same reference. With no presenter set, the click is dropped.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.home.CommunityModifyActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                // This is the same guard for addTv: a null presenter makes the click a no-op.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static HomeAdapterCommunityModifyTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterCommunityModifyTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the parent so the root gets layout params, and attaches to that parent
        // only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<HomeAdapterCommunityModifyTitleItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_community_modify_title_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdapterCommunityModifyTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterCommunityModifyTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then passes the view through bind for the
        // tag check.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_community_modify_title_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdapterCommunityModifyTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterCommunityModifyTitleItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker string. A view inflated from any other
        // layout throws a RuntimeException instead of being cast to the wrong views.
        if (!"layout/home_adapter_community_modify_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterCommunityModifyTitleItemBinding(bindingComponent, view);
    }
}
