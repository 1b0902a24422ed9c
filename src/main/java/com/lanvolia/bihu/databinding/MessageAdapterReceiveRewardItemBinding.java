/*
 * Binds a reward list row. A RelativeLayout root takes the item's background colour, and three
 * TextViews show its reward, title and time. Calling setItem directly, or through setVariable with
 * id 3, stores a RewardVo, raises dirty bit 0x1 and asks for a rebind. invalidateAll raises bit
 * 0x4 instead. executeBindings later takes and clears the bits and writes all four views when
 * either bit is set. The static inflate and bind methods build an instance from the
 * message_adapter_receive_reward_item layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.presenter.message.ReceiveRewardActivity;
import com.lanvolia.bihu.vo.message.RewardVo;

public class MessageAdapterReceiveRewardItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView contentTv;
    public final TextView moneyTv;
    public final TextView titleTv;
    /**
     * These are pending-change bits: 0x1 means the item changed and 0x4 means a full rebind. The
     * start value -1 sets every bit, but the constructor's invalidateAll replaces it with 0x4
     * before the first bind.
     */
    private long mDirtyFlags = -1;
    private RewardVo mItem;
    private final RelativeLayout mboundView0;

    public MessageAdapterReceiveRewardItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 4 bound views into an array by index. The casts below depend on
        // index 0 being the RelativeLayout root and indexes 1 to 3 being the money, title and
        // content TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentTv = (TextView) bindings[3];
        this.contentTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyTv = (TextView) bindings[1];
        this.moneyTv.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings has all
        // views available and writes each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are only read or written while holding this lock. A bit raised while
        // executeBindings runs therefore survives for the next pass instead of being wiped by its
        // swap-and-clear.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 3 and 4, so a caller can tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
            if (3 == variableId) {
                setItem((RewardVo) variable);
            }
            else if (4 == variableId) {
                // the item presenter is accepted but not used by this layout
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setItemPresenter(ReceiveRewardActivity.ItemPresenter ItemPresenter) {
    }
    public ReceiveRewardActivity.ItemPresenter getItemPresenter() {
        return null;
    }
    /**
     * The views do not change inside this call. It stores the item, raises bit 0x1, notifies
     * property 3 and schedules a rebind, and the views are updated only when executeBindings runs.
     */
    public void setItem(RewardVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public RewardVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the bits and clears them in one locked step, so every change made later
            // starts a fresh set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        final RewardVo item = mItem;

        // computed values
        int itembgColor = 0;
        String itemTime = null;
        String itemTitle = null;
        String itemReward = null;

        // Mask 0x5 combines the item bit 0x1 with the full-rebind bit 0x4. With a null item the
        // defaults stay: every text becomes null and the background is built from colour value 0.
        if ((dirtyFlags & 0x5L) != 0) {
        if (item != null) {
            // read item.bgColor
            itembgColor = item.getBgColor();
            // read item.time
            itemTime = item.getTime();
            // read item.title
            itemTitle = item.getTitle();
            // The reward is read straight from the field, while the other values come through
            // getters.
            itemReward = item.reward;
        }
        }
        // This uses the same mask as the read above, so views are written only in a pass that also
        // computed their values.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentTv, itemTime);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itembgColor));
            TextViewBindingAdapter.setText(this.moneyTv, itemReward);
            TextViewBindingAdapter.setText(this.titleTv, itemTitle);
        }
    }

    public static MessageAdapterReceiveRewardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterReceiveRewardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageAdapterReceiveRewardItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.message_adapter_receive_reward_item, root, attachToRoot, bindingComponent);
    }
    public static MessageAdapterReceiveRewardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterReceiveRewardItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so that the root
        // tag check still applies.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.message_adapter_receive_reward_item, null, false), bindingComponent);
    }
    public static MessageAdapterReceiveRewardItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterReceiveRewardItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's root tag. A view inflated from any other layout
        // fails here with a RuntimeException that shows the tag it found.
        if (!"layout/message_adapter_receive_reward_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageAdapterReceiveRewardItemBinding(bindingComponent, view);
    }
}
