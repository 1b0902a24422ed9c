/*
 * Fills one row's four TextViews from a RewardVo: the stage state, name, reward and time. setItem
 * stores the item, raises dirty bit 0x1 and asks for a rebind. executeBindings later takes the
 * dirty bits, clears them and rewrites the texts. The static inflate and bind methods build an
 * instance from the row layout, and bind rejects a root view whose tag names another layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds one reward row to a RewardVo item: stage, user name, reward and time.
 */
public class HomeAdapterRewardDistributeItemBinding extends ViewDataBinding {
    /**
     * Both lookups stay null because the row has no included layouts and no views found only by
     * id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 receive, in order, the stage state, name, reward and time written in
     * executeBindings.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.lanvolia.bihu.vo.home.RewardVo mItem;

    /**
     * The 0 passed to super means nothing is observed, so the row changes only through setItem or
     * invalidateAll. mapBindings collects 5 views by slot, and each view's tag is cleared once it
     * is mapped.
     */
    public HomeAdapterRewardDistributeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone means a full refresh, and the 0x3
                // mask in executeBindings treats it the same as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3 is taken. Any other id returns false so the caller knows this binding has no
        // such variable, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 3 :
                setItem((com.lanvolia.bihu.vo.home.RewardVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is raised, so the next executeBindings reads the new
     * value. Null is accepted and clears all four texts.
     */
    public void setItem(com.lanvolia.bihu.vo.home.RewardVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.RewardVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because the constructor registered no observables, so no field
        // change can dirty this row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setter that runs during binding
            // then sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so all four texts come from the same item even if
        // setItem runs meanwhile.
        com.lanvolia.bihu.vo.home.RewardVo item = mItem;
        java.lang.String itemStageState = null;
        java.lang.String itemName = null;
        java.lang.String itemReward = null;
        java.lang.String itemTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the four locals stay null, and every TextView is set to null
                // text.
                if (item != null) {
                    // read item.getStageState()
                    itemStageState = item.getStageState();
                    // read item.name
                    itemName = item.name;
                    // read item.reward
                    itemReward = item.reward;
                    // read item.time
                    itemTime = item.time;
                }
        }
        // For example, after setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // four texts are written. With no bits set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemStageState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
        }
    }
    /**
     * Field initialisers run after super() returns, so this all-ones value is in place before the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The overloads without a component fall back to DataBindingUtil's default component.
     */
    public static HomeAdapterRewardDistributeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterRewardDistributeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdapterRewardDistributeItemBinding>inflate(inflater, R.layout.home_adapter_reward_distribute_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterRewardDistributeItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterRewardDistributeItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed through bind so the
        // tag check still applies.
        return bind(inflater.inflate(R.layout.home_adapter_reward_distribute_item, null, false), bindingComponent);
    }
    public static HomeAdapterRewardDistributeItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterRewardDistributeItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. A view from another layout throws here instead of
        // being mis-cast by mapBindings.
        if (!"layout/home_adapter_reward_distribute_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterRewardDistributeItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
