/*
 * Binds the assets-source screen to an AssetsFromDataVo item and a StateModel. The item's three
 * nested objects, realName, invite and contribute, each supply three strings, and executeBindings
 * writes these nine strings into the text views in slots 2 to 10. A missing item or nested object
 * leaves its strings null. The StateModel is observed through slot 0 and is only forwarded to the
 * included empty-state layout's binding. Setters and model notifications set dirty bits and
 * request a rebind; executeBindings takes and clears those bits under the lock, and separate masks
 * decide whether the texts (0x6) and the include (0x5) are updated.
 */
package com.lanvolia.bihu.databinding;

import android.view.View;

public class UserActivityAssetsFromBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root 0, the RelativeLayout 1 that hosts the include, text views 2 to 10,
        // the include's binding 11 and id-only views 12 to 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {11},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_view, 12);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.refresh, 13);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.content_ll, 14);
    }
    // views
    public final android.widget.LinearLayout contentLl;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;
    private com.lanvolia.bihu.vo.user.AssetsFromDataVo mItem;

    public UserActivityAssetsFromBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which setStateModel fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.contentLl = (android.widget.LinearLayout) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[11];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[13];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[12];
        setRootTag(root);
        // The first pass writes the texts and forwards the model before any setter runs, because
        // the 0x4 bit that invalidateAll sets falls inside both masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, 0x4 & 0x6 = 0x4 and 0x4 & 0x5 = 0x4, so one bit refreshes
                // everything; the include is also invalidated so its own views redraw.
                mDirtyFlags = 0x4L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is also pending if the included empty layout has unflushed bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only ids 9 and 3 and returns false for others; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 9: stateModel, 3: item
        if (9 == variableId) {
            setStateModel((com.lanvolia.bihu.model.StateModel) variable);
        }
        else if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.user.AssetsFromDataVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Registering slot 0 first routes the new model's change notifications to onFieldChange,
        // in place of any earlier model.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }

    public void setItem(com.lanvolia.bihu.vo.user.AssetsFromDataVo Item) {
        // Unlike the model, the item is not observed, so changes inside it appear only after
        // setItem or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.AssetsFromDataVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the StateModel, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // The whole-object notification sets bit 0x1, which lies only in the 0x5 mask, so it
            // forwards the model to the include again without touching the nine texts.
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
            // Read-and-clear under the lock keeps bits set by setters during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteItemGeted = null;
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        java.lang.String contributeItemAll = null;
        com.lanvolia.bihu.vo.user.AssetsFromDataVo item = mItem;
        com.lanvolia.bihu.vo.user.AssetsFromContributeVo contributeItem = null;
        java.lang.String realNameItemGeting = null;
        java.lang.String inviteItemGeting = null;
        java.lang.String inviteItemAll = null;
        java.lang.String contributeItemGeted = null;
        java.lang.String contributeItemGeting = null;
        com.lanvolia.bihu.vo.user.AssetsFromAuthenticateVo realNameItem = null;
        java.lang.String realNameItemAll = null;
        java.lang.String realNameItemGeted = null;
        com.lanvolia.bihu.vo.user.AssetsFromAuthenticateInviteVo inviteItem = null;

        // Bit 0x2 (item set) or 0x4 (invalidateAll) triggers the reads; for example, setStateModel
        // alone gives 0x1, and 0x1 & 0x6 = 0, so this block and the text writes are skipped.
        if ((dirtyFlags & 0x6L) != 0) {


            // The nested objects are read as fields rather than through getters; all three stay
            // null when item is null.
            if (item != null) {
                // read item.contribute
                contributeItem = item.contribute;
                // read item.realName
                realNameItem = item.realName;
                // read item.invite
                inviteItem = item.invite;
            }


            // Each nested object is checked for null separately, so a missing contribute, realName
            // or invite leaves only its own three strings null.
            if (contributeItem != null) {
                // read item.contribute.all
                contributeItemAll = contributeItem.getAll();
                // read item.contribute.geted
                contributeItemGeted = contributeItem.getGeted();
                // read item.contribute.geting
                contributeItemGeting = contributeItem.getGeting();
            }
            if (realNameItem != null) {
                // read item.realName.geted
                realNameItemGeted = realNameItem.getGeted();
                // read item.realName.geting
                realNameItemGeting = realNameItem.getGeting();
                // read item.realName.all
                realNameItemAll = realNameItem.getAll();
            }
            if (inviteItem != null) {
                // read item.invite.inviteGeting
                inviteItemGeting = inviteItem.getInviteGeting();
                // read item.invite.inviteAll
                inviteItemAll = inviteItem.getInviteAll();
                // read item.invite.inviteGeted
                inviteItemGeted = inviteItem.getInviteGeted();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Slots 2 to 4 show realName's all, geted and geting, slots 5 to 7 show invite's, and
            // slots 8 to 10 show contribute's; the calls here are ordered by view name, not by
            // slot.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, contributeItemGeting);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realNameItemAll);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, realNameItemGeted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, realNameItemGeting);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, inviteItemAll);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, inviteItemGeted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, inviteItemGeting);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contributeItemAll);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, contributeItemGeted);
        }
        // Bit 0x1 (model set or changed) or 0x4 (invalidateAll) forwards the current model to the
        // include, even when it is null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView11.setStateModel(stateModel);
        }
        // Runs on every pass, so the include's pending changes are applied together with this
        // binding's.
        mboundView11.executePendingBindings();
    }

    public static UserActivityAssetsFromBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAssetsFromBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from this layout
        // resource.
        return (UserActivityAssetsFromBinding) android.databinding.DataBindingUtil.inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_assets_from, root, attachToRoot, bindingComponent);
    }

    public static UserActivityAssetsFromBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAssetsFromBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the root to bind, which checks the layout tag.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_assets_from, null, false), bindingComponent);
    }

    public static UserActivityAssetsFromBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserActivityAssetsFromBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Binding a view that is not this layout's root fails fast, and the message shows the tag
        // found.
        if (!"layout/user_activity_assets_from_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAssetsFromBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
