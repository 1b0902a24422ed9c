/*
 * Binds the abstract-detail screen. A header shows the avatar, name and focus text of an
 * AbstractDetailVo item, a recycler list is fed by an adapter, and a nested empty-state layout is
 * driven by a StateModel. Setters flag their variable in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those flags, reads the item's fields only when the item bit
 * or the full-refresh bit is set, and updates only the views whose masks match. Only the state
 * model is observed for internal changes; changes inside the item or the adapter need the setter
 * to be called again.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.vo.home.AbstractDetailVo;

public class HomeActivityAbstractDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen view slots: slot 4 hosts an included layout_empty, whose binding is kept in slot
        // 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4,
            new String[]{"layout_empty"},
            new int[]{6},
            new int[]{com.lanvolia.bihu.R.layout.layout_empty});
        // Slots 7 to 15 belong to views that have ids but no expressions, so they are reachable
        // only as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.top_ll, 7);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_back, 8);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.share_iv, 9);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.pic_tip_iv, 10);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.bottom, 11);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.more_rl, 12);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.comment_tv, 13);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.input_tv, 14);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.refresh, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout bottom;
    @NonNull
    public final android.widget.TextView commentTv;
    @NonNull
    public final android.widget.TextView focusTv;
    @NonNull
    public final android.widget.TextView inputTv;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView41;
    @NonNull
    public final android.widget.RelativeLayout moreRl;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.ImageView picIv;
    @NonNull
    public final android.widget.ImageView picTipIv;
    @NonNull
    public final com.lanvolia.bihu.widget.AutoLoadRecyclerView recyclerview;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refresh;
    @NonNull
    public final android.widget.ImageView shareIv;
    @NonNull
    public final android.widget.ImageView titleBack;
    @NonNull
    public final android.widget.LinearLayout topLl;
    // variables
    @Nullable
    private StateModel mStateModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private AbstractDetailVo mItem;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeActivityAbstractDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used by the state model at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[11];
        this.commentTv = (android.widget.TextView) bindings[13];
        this.focusTv = (android.widget.TextView) bindings[3];
        this.focusTv.setTag(null);
        this.inputTv = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[6];
        this.moreRl = (android.widget.RelativeLayout) bindings[12];
        this.nameTv = (android.widget.TextView) bindings[2];
        this.nameTv.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        this.picIv.setTag(null);
        this.picTipIv = (android.widget.ImageView) bindings[10];
        this.recyclerview = (com.lanvolia.bihu.widget.AutoLoadRecyclerView) bindings[5];
        this.recyclerview.setTag(null);
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[15];
        this.shareIv = (android.widget.ImageView) bindings[9];
        this.titleBack = (android.widget.ImageView) bindings[8];
        this.topLl = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        // Forces a full first pass, so the header, list and empty-state layout are set even if no
        // variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and all three masks in executeBindings contain it:
                // 0xc, 0x9 and 0xa.
                mDirtyFlags = 0x8L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested empty-state binding's pending work is reported here too, since this binding
        // flushes it.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are 9 for the state model, 1 for the adapter and 3 for the item; any
        // other id reports false.
        switch (variableId) {
            case 9 :
                setStateModel((StateModel) variable);
                break;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 3 :
                setItem((AbstractDetailVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(@Nullable StateModel StateModel) {
        // Only the state model gets a registration. The item and the adapter are stored without
        // listeners.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public StateModel getStateModel() {
        return mStateModel;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setItem(@Nullable AbstractDetailVo Item) {
        // The item is not registered, so edits to its fields show only after setItem is called
        // again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AbstractDetailVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the state model dirty; other ids are ignored.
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
        // The flags are snapshotted and cleared under the lock, so bits set by a setter during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These default to null, so a null item makes the header receive null text and a null
        // image URL instead of keeping the old values.
        java.lang.String itemFocus = null;
        java.lang.String itemUserName = null;
        java.lang.String itemPic = null;
        StateModel stateModel = mStateModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        AbstractDetailVo item = mItem;

        // 0xc is the item bit 0x4 or the full-refresh bit 0x8. After setItem alone, the flags are
        // 0x4: 0x4 & 0xc is nonzero, so the header refreshes, while 0x4 & 0x9 and 0x4 & 0xa are
        // zero, so the list and the empty state are left alone.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.getFocus()
                    itemFocus = item.getFocus();
                    // read item.getPic()
                    itemPic = item.getPic();
                }
        }
        // Uses the same mask as the read step above, so the views are written only when fresh
        // values were gathered.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemUserName);
            // The avatar URL goes to the project's BindUtil.bindingImageUrlCircle helper rather
            // than being set on the ImageView directly.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, itemPic);
        }
        // 0x9 is the state-model bit or the full-refresh bit. It passes the model, or null, to the
        // nested empty-state layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView41.setStateModel(stateModel);
        }
        // 0xa is the adapter bit or the full-refresh bit. The adapter is set on the
        // AutoLoadRecyclerView as given, including null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerview.setAdapter(adapter);
        }
        // Flushes the nested binding in this same pass so that its empty-state views match the
        // state model just passed to it.
        mboundView41.executePendingBindings();
    }
    @NonNull
    public static HomeActivityAbstractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityAbstractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (HomeActivityAbstractDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_activity_abstract_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeActivityAbstractDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityAbstractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then hands the view to bind, so the root tag is
        // always checked.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_activity_abstract_detail, null, false), bindingComponent);
    }
    @NonNull
    public static HomeActivityAbstractDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeActivityAbstractDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view whose tag does not match this layout's tag causes a RuntimeException instead
        // of a binding.
        if (!"layout/home_activity_abstract_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeActivityAbstractDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
