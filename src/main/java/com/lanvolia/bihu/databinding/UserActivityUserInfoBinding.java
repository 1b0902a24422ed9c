/*
 * Binds the user-info layout. Fields from a UserInfoVo fill the fans, focus, name and introduction
 * text views and two images, and a RecyclerView adapter goes to the list. A StateModel is passed
 * on to the binding of the included layout_empty. Each variable has its own dirty bit: stateModel
 * 0x1, adapter 0x2, item 0x4, with 0x8 as the full refresh. executeBindings applies each group
 * only when one of its bits is set. The StateModel is also observed, so a change event on it sets
 * 0x1 again through onFieldChange. invalidateAll, hasPendingBindings and executeBindings all pass
 * through to the included binding so that it stays in step.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class UserActivityUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // There are 13 slots. Slot 7 is the container (emptyLayout) holding the included
        // layout_empty, whose binding object goes in slot 9. Slots 10–12 come from the id table
        // below, slot 0 is the root, and the other bound views are found by mapBindings without
        // ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(7, 
            new String[] {"layout_empty"},
            new int[] {9},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.middle_rl, 12);
    }
    // views
    public final android.widget.TextView fansTv;
    public final android.widget.TextView focusTv;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView backgroundIv;
    private final android.widget.TextView userNameTv;
    private final android.widget.TextView introduceTv;
    private final android.widget.RelativeLayout emptyLayout;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding layoutEmptyBinding;
    public final android.widget.RelativeLayout middleRl;
    public final android.widget.ImageView picIv;
    public final com.lanvolia.bihu.widget.AutoLoadRecyclerView recyclerview;
    public final com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout refresh;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private com.lanvolia.bihu.vo.user.UserInfoVo mItem;

    public UserActivityUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final argument 1 is the number of observable local fields. It matches the single
        // registration slot 0 that setStateModel uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.fansTv = (android.widget.TextView) bindings[4];
        this.fansTv.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[5];
        this.focusTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundIv = (android.widget.ImageView) bindings[1];
        this.backgroundIv.setTag(null);
        this.userNameTv = (android.widget.TextView) bindings[3];
        this.userNameTv.setTag(null);
        this.introduceTv = (android.widget.TextView) bindings[6];
        this.introduceTv.setTag(null);
        this.emptyLayout = (android.widget.RelativeLayout) bindings[7];
        this.emptyLayout.setTag(null);
        // This slot holds the included layout's binding object, not a view, because sIncludes
        // placed layout_empty at index 9.
        this.layoutEmptyBinding = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[9];
        this.middleRl = (android.widget.RelativeLayout) bindings[12];
        this.picIv = (android.widget.ImageView) bindings[2];
        this.picIv.setTag(null);
        this.recyclerview = (com.lanvolia.bihu.widget.AutoLoadRecyclerView) bindings[8];
        this.recyclerview.setTag(null);
        this.refresh = (com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout) bindings[11];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so a full refresh also redraws the empty-state layout.
        layoutEmptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding.
        if (layoutEmptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        switch (variableId) {
            // Ids 9, 1 and 3 map to stateModel, adapter and item. Any other id falls to default
            // and returns false.
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 3 :
                setItem((com.lanvolia.bihu.vo.user.UserInfoVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel stateModel) {
        // updateRegistration moves the listener in local field 0 from the previous StateModel to
        // the new one. Its later changes then arrive through onFieldChange.
        updateRegistration(0, stateModel);
        this.mStateModel = stateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        // Only the adapter bit 0x2 is set, so the next pass reattaches the adapter without
        // re-reading the item.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setItem(com.lanvolia.bihu.vo.user.UserInfoVo item) {
        // The item bit 0x4 makes the next pass re-read all five item values and reapply the texts
        // and images.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.UserInfoVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the StateModel registered in setStateModel. No other local fields
        // exist.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel stateModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, which the library uses for a change of the whole object, marks
            // stateModel dirty. Other property ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so that the whole pass works on one consistent set of
        // values.
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.lanvolia.bihu.vo.user.UserInfoVo item = mItem;
        java.lang.String fansNum = null;
        java.lang.String userNameItem = null;
        java.lang.String itemFocusNum = null;
        java.lang.String introduce = null;
        java.lang.String pic = null;

        // 0xc is item (0x4) plus full refresh (0x8). For example, flags of 0x2 from setAdapter
        // alone give 0x2 & 0xc = 0, so the item values are skipped.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null item, all five locals stay null. The text views then receive null
                // text, and BindUtil receives a null URL.
                if (item != null) {
                    // read item.getFansNum()
                    fansNum = item.getFansNum();
                    // read item.userName
                    userNameItem = item.userName;
                    // read item.getFocusNum()
                    itemFocusNum = item.getFocusNum();
                    // read item.getIntroduce()
                    introduce = item.getIntroduce();
                    // read item.getPic()
                    pic = item.getPic();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansTv, fansNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocusNum);
            // The same pic URL feeds both the blurred background here and the circular avatar
            // below.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlGaussBlur(this.backgroundIv, pic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, userNameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.introduceTv, introduce);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, pic);
        }
        // 0x9 is stateModel (0x1) plus full refresh (0x8). The state is forwarded only when one of
        // these bits is set.
        if ((dirtyFlags & 0x9L) != 0) {

            this.layoutEmptyBinding.setStateModel(stateModel);
        }
        // 0xa is adapter (0x2) plus full refresh (0x8). The adapter is reattached only when it was
        // set or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerview.setAdapter(adapter);
        }
        // This runs on every pass, so the include applies a stateModel just forwarded to it in
        // this same pass.
        this.layoutEmptyBinding.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    public static UserActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityUserInfoBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_activity_user_info, root, attachToRoot, bindingComponent);
    }
    public static UserActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityUserInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated stand-alone and then checked and bound by bind().
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_activity_user_info, null, false), bindingComponent);
    }
    public static UserActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityUserInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for user_activity_user_info is accepted. Anything else throws before
        // the 13-slot mapping is attempted.
        if (!"layout/user_activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityUserInfoBinding(bindingComponent, view);
    }
}
