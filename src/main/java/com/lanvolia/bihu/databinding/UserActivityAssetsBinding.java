/*
 * Binds the assets screen's layout to an AssetsAllVo item, showing its total, useable, lock,
 * unlock and reward strings in five text views. setItem stores the item, marks bit 0x4 and
 * requests a rebind. executeBindings reads and clears the dirty bits under the lock and, if bit
 * 0x4 or 0x8 is set, copies all five strings in one step, using null for each when the item is
 * null. Views that have ids but no bound expressions, such as the withdraw and recharge text
 * views, are exposed as public fields so the screen can set them up itself.
 */
package com.lanvolia.bihu.databinding;

import android.view.View;

public class UserActivityAssetsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 0 to 5 hold the root and the five text views bound to item; slots 6 to 11 hold
        // views found only by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_view, 6);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.botttom, 7);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.withdraw_tv, 8);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.recharge_tv, 9);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.useable_ll, 10);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.lock_ll, 11);
    }
    // views
    public final android.widget.LinearLayout botttom;
    public final android.widget.LinearLayout lockLl;
    public final android.widget.TextView lockTv;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.widget.TextView rechargeTv;
    public final android.widget.TextView rewardTv;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final android.widget.TextView unlockTv;
    public final android.widget.LinearLayout useableLl;
    public final android.widget.TextView useableTv;
    public final android.widget.TextView withdrawTv;
    // variables
    private com.lanvolia.bihu.vo.user.AssetsAllVo mItem;

    public UserActivityAssetsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot; onFieldChange treats anything reported there as a
        // StateModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.botttom = (android.widget.LinearLayout) bindings[7];
        this.lockLl = (android.widget.LinearLayout) bindings[11];
        this.lockTv = (android.widget.TextView) bindings[3];
        this.lockTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rechargeTv = (android.widget.TextView) bindings[9];
        this.rewardTv = (android.widget.TextView) bindings[4];
        this.rewardTv.setTag(null);
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[6];
        this.unlockTv = (android.widget.TextView) bindings[5];
        this.unlockTv.setTag(null);
        this.useableLl = (android.widget.LinearLayout) bindings[10];
        this.useableTv = (android.widget.TextView) bindings[2];
        this.useableTv.setTag(null);
        this.withdrawTv = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // The first pass writes all five texts before setItem runs, so each starts from null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 on its own forces a full pass, because executeBindings tests 0xc, which
                // is 0x4 | 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, pending work means only a nonzero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for ids 1, 3 and 9 and false for any other id; for id 3 the value must be
        // an AssetsAllVo, or the cast throws.
        boolean variableSet = true;
            // 1: adapter, 3: item, 9: stateModel
            if (1 == variableId) {
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
            }
            else if (3 == variableId) {
                setItem((com.lanvolia.bihu.vo.user.AssetsAllVo) variable);
            }
            else if (9 == variableId) {
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return null;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return null;
    }

    public void setItem(com.lanvolia.bihu.vo.user.AssetsAllVo Item) {
        // The item is not registered for observation, so later changes inside it reach the views
        // only after setItem is called again or invalidateAll runs.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.AssetsAllVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is handled; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // The whole-object notification sets bit 0x1, which lies outside the 0xc mask tested
            // in executeBindings, so it changes no text here.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a setItem made during the pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1Total = null;
        java.lang.String itemUnlock = null;
        java.lang.String itemUseable = null;
        com.lanvolia.bihu.vo.user.AssetsAllVo item = mItem;
        java.lang.String itemLock = null;
        java.lang.String itemReward = null;

        // For example, after setItem alone dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so all five
        // getters run; after only the 0x1 bit, 0x1 & 0xc = 0 and nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {


            // A null item leaves all five locals null, so every text view is set from null.
            if (item != null) {
                // read item.total
                mboundView1Total = item.getTotal();
                // read item.unlock
                itemUnlock = item.getUnlock();
                // read item.useable
                itemUseable = item.getUseable();
                // read item.lock
                itemLock = item.getLock();
                // read item.reward
                itemReward = item.getReward();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setText is used in place of TextView.setText; it leaves a
            // view alone when the text is unchanged. The five calls share one mask and always run
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lockTv, itemLock);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Total);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rewardTv, itemReward);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unlockTv, itemUnlock);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.useableTv, itemUseable);
        }
    }

    public static UserActivityAssetsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAssetsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from this layout
        // resource.
        return (UserActivityAssetsBinding) android.databinding.DataBindingUtil.inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_assets, root, attachToRoot, bindingComponent);
    }

    public static UserActivityAssetsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAssetsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks the layout tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_assets, null, false), bindingComponent);
    }

    public static UserActivityAssetsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAssetsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view throws, and the message shows
        // the tag found.
        if (!"layout/user_activity_assets_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAssetsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
