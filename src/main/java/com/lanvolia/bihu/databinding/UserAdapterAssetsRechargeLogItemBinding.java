/*
 * Binds one withdrawal-log row layout to a WithdrawVo and an ItemPresenter. Setters store the
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later takes those flags
 * under the lock and pushes the item's texts, and the action view's visibility, onto the seven
 * mapped views. Bit 0x1 marks the item, 0x2 the presenter and 0x4 a full refresh, and 0x4 is the
 * one bit that attaches the click listener. Clicks on actionTv go through mCallback to
 * _internalCallbackOnClick, which hands the current item to the presenter.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.user.WithdrawVo;

/**
 * Implements OnClickListener.Listener so the shared mCallback can route clicks on actionTv back
 * into this binding.
 */
public class UserAdapterAssetsRechargeLogItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public final TextView actionTv;
    private final LinearLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView2;
    private final TextView boundView4;
    private final TextView boundView6;
    public final TextView tipTv;
    @Nullable
    private WithdrawVo mItem;
    @Nullable
    private ItemPresenter mItemPresenter;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x4; any nonzero value means the views are out of date.
     */
    private long mDirtyFlags = -1;
    /**
     * One listener instance, created with source id 1, is reused across all rebinds.
     */
    private final View.OnClickListener mCallback;

    public UserAdapterAssetsRechargeLogItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects seven views from the inflated tree into an array indexed 0 to 6. The casts
        // below depend on the layout placing a LinearLayout at index 0 and TextViews at 1 to 6,
        // with index 3 as the action view and index 5 as the tip view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.actionTv = (TextView) bindings[3];
        // Clears the tag that mapBindings matched on, leaving the view's tag free.
        this.actionTv.setTag(null);
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.tipTv = (TextView) bindings[5];
        this.tipTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings both fills the texts and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 is caught by both the 0x5 and the 0x4 masks in
            // executeBindings, so a full refresh does all of the view work whatever other bits
            // were set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setItem((com.lanvolia.bihu.vo.user.WithdrawVo) variable);
                break;
            case 4:
                setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable WithdrawVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public WithdrawVo getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so a presenter change alone updates no
     * view. The click handler reads the field directly when the click happens.
     */
    public void setItemPresenter(@Nullable ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the same lock the setters use. A setter running while
        // the views are being updated then sets a fresh bit and causes another pass, instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionTxtItem = null;
        com.lanvolia.bihu.vo.user.WithdrawVo item = mItem;
        java.lang.String reasonTipItem = null;
        java.lang.String addrItem = null;
        java.lang.String contentItem = null;
        java.lang.String stateTxtItem = null;
        com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter = mItemPresenter;
        java.lang.String keyNumberItem = null;
        boolean showFlagItem = false;
        int actionTvVISIBLEActionTvGONE = 0;

        // Example: after setItem alone the flags are 0x1. 0x1 & 0x5 is nonzero, so the item is
        // read and all texts are pushed, while 0x1 & 0x4 is zero, so the listener is not attached
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every string null and showFlag false, so null is passed to
                // every text setter and actionTv is hidden with GONE.
                if (item != null) {
                    // read item.actionTxt
                    actionTxtItem = item.getActionTxt();
                    // read item.reasonTip
                    reasonTipItem = item.getReasonTip();
                    // read item.addr
                    addrItem = item.addr;
                    // read item.content
                    contentItem = item.getContent();
                    // read item.stateTxt
                    stateTxtItem = item.getStateTxt();
                    // read item.keyNumber
                    keyNumberItem = item.getKeyNumber();
                    // read item.showFlag
                    showFlagItem = item.getShowFlag();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if(showFlagItem) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.showFlag ? View.VISIBLE : View.GONE
                actionTvVISIBLEActionTvGONE = ((showFlagItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full refresh (0x4); because mCallback is fixed,
        // attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionTv.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.actionTv, actionTxtItem);
            this.actionTv.setVisibility(actionTvVISIBLEActionTvGONE);
            TextViewBindingAdapter.setText(this.boundView1, keyNumberItem);
            TextViewBindingAdapter.setText(this.boundView2, stateTxtItem);
            TextViewBindingAdapter.setText(this.boundView4, addrItem);
            TextViewBindingAdapter.setText(this.boundView6, contentItem);
            TextViewBindingAdapter.setText(this.tipTv, reasonTipItem);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // itemPresenter
        com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter = mItemPresenter;
        // item
        com.lanvolia.bihu.vo.user.WithdrawVo Item = mItem;
        // itemPresenter != null
        boolean ItemPresenterJavaLangObjectNull = false;



        ItemPresenterJavaLangObjectNull = (ItemPresenter) != (null);
        if (ItemPresenterJavaLangObjectNull) {


            ItemPresenter.onItemClick(Item);
        }
    }

    @NonNull
    public static UserAdapterAssetsRechargeLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsRechargeLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserAdapterAssetsRechargeLogItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_recharge_log_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsRechargeLogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsRechargeLogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_recharge_log_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsRechargeLogItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsRechargeLogItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other tag, or none, fails at once
        // with a RuntimeException that names the tag found.
        if (!"layout/user_adapter_assets_recharge_log_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsRechargeLogItemBinding(bindingComponent, view);
    }
}
