/*
 * Binds a community info layout to three inputs: a SectionDetailVo item, a RecyclerView adapter
 * and an observable StateModel. Each setter records a dirty bit under the object lock and asks for
 * a rebind: 1 is the state, 2 the adapter, 4 the item and 8 a full refresh. executeBindings later
 * takes and clears those bits and touches only the views whose mask matches. The StateModel is
 * passed on to the included empty-state binding, whose pending work is invalidated, checked and
 * flushed together with this one. Instances are made through the inflate and bind factories, which
 * require the root view's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.SectionDetailVo;
import com.lanvolia.bihu.widget.CustomScrollView;
import com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout;
import com.lanvolia.bihu.widget.TitleView;

public class HomeActivityCommunityInfoBinding extends ViewDataBinding {
    /**
     * There are sixteen binding slots, and the include table places the included empty layout
     * inside the view in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    /**
     * Views that have ids but no expressions, keyed to the slots 11 to 15 they take in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout abstractLl;
    private StateModel mStateModel;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private SectionDetailVo mItem;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 8 before
     * any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final RelativeLayout mboundView8;
    private final LayoutEmptyBinding mboundView81;
    public final RecyclerView recyclerview;
    public final ScrollChildViewSwipeRefreshLayout refresh;
    public final LinearLayout subscriptionLl;
    public final CustomScrollView svView;
    public final TitleView titleView;

    static {
        // The included layout_empty binding goes inside the view in slot 8 and is stored in slot
        // 10 of the mapped array.
        sIncludes.setIncludes(8, new String[]{"layout_empty"}, new int[]{10}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.sv_view, 13);
        sViewsWithIds.put(R.id.subscription_ll, 14);
        sViewsWithIds.put(R.id.abstract_ll, 15);
    }

    public HomeActivityCommunityInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable listener slot, which setStateModel uses at
        // local field id 0.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views and the included binding by slot index,
        // so each cast below must match the slot table above.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.abstractLl = (LinearLayout) bindings[15];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags on the expression-bound views once they have been matched to their
        // slots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (LayoutEmptyBinding) bindings[10];
        this.recyclerview = (RecyclerView) bindings[9];
        this.recyclerview.setTag(null);
        this.refresh = (ScrollChildViewSwipeRefreshLayout) bindings[12];
        this.subscriptionLl = (LinearLayout) bindings[14];
        this.svView = (CustomScrollView) bindings[13];
        this.titleView = (TitleView) bindings[11];
        setRootTag(root);
        // Schedules the first full bind, so every bound view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already selects every branch of
            // executeBindings: 8 matches the masks 12, 9 and 10.
            this.mDirtyFlags = 8;
        }
        // The included empty layout keeps its own dirty state, so it has to be invalidated
        // separately.
        this.mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, because executeBindings flushes it at
        // the end.
        if (this.mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 1, 3 and 9 are the variables this layout accepts, and the same ids are passed to
        // notifyPropertyChanged. Returning false tells the caller that the variable does not
        // belong here.
        switch (variableId) {
            case 1:
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 3:
                setItem((SectionDetailVo) variable);
                break;
            case 9:
                setStateModel((StateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(StateModel StateModel) {
        // Moves the change listener from the previous StateModel to this one, so later changes
        // reach onFieldChange with local id 0.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public StateModel getStateModel() {
        return this.mStateModel;
    }

    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setItem(SectionDetailVo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public SectionDetailVo getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only observed field, and setStateModel registers it.
        switch (localFieldId) {
            case 0:
                return onChangeStateModel((StateModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        // Only a change reported with field id 0 marks the state dirty and returns true; any other
        // field id is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter called while binding runs
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StateModel currentStateModel = this.mStateModel;
        android.support.v7.widget.RecyclerView.Adapter currentAdapter = this.mAdapter;
        SectionDetailVo currentItem = this.mItem;
        String itemInfo = null;
        String itemName = null;
        String itemGetAbstractNum = null;
        String itemGetPic = null;
        String itemCode = null;
        String itemGetSubscribeNum = null;
        // Mask 12 is item (4) or full refresh (8). With a null item the strings stay null, so the
        // views below are cleared rather than left with old values.
        if ((dirtyFlags & 12) != 0 && currentItem != null) {
            itemInfo = currentItem.info;
            itemName = currentItem.name;
            itemGetAbstractNum = currentItem.getAbstractNum();
            itemGetPic = currentItem.getPic();
            itemCode = currentItem.code;
            itemGetSubscribeNum = currentItem.getSubscribeNum();
        }
        // Example: after setItem alone the flags are 4, so 4 & 12 is nonzero and the text and
        // images refresh. Because 4 & 9 and 4 & 10 are zero, the empty state and the adapter are
        // left alone.
        if ((dirtyFlags & 12) != 0) {
            // The same picture URL feeds both image views, through two different BindUtil helpers.
            BindUtil.bindingImageUrlGaussBlur(this.mboundView1, itemGetPic);
            BindUtil.bindingImageUrlCircle(this.mboundView2, itemGetPic);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView4, itemCode);
            TextViewBindingAdapter.setText(this.mboundView5, itemInfo);
            TextViewBindingAdapter.setText(this.mboundView6, itemGetSubscribeNum);
            TextViewBindingAdapter.setText(this.mboundView7, itemGetAbstractNum);
        }
        // Mask 9 is state (1) or full refresh (8).
        if ((dirtyFlags & 9) != 0) {
            this.mboundView81.setStateModel(currentStateModel);
        }
        // Mask 10 is adapter (2) or full refresh (8); a null adapter is passed straight to the
        // RecyclerView.
        if ((dirtyFlags & 10) != 0) {
            this.recyclerview.setAdapter(currentAdapter);
        }
        // Runs on every pass, so the included layout applies the StateModel pushed just above in
        // the same pass.
        this.mboundView81.executePendingBindings();
    }

    public static HomeActivityCommunityInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeActivityCommunityInfoBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_community_info, root, attachToRoot, bindingComponent);
    }

    public static HomeActivityCommunityInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.home_activity_community_info, null, false), bindingComponent);
    }

    public static HomeActivityCommunityInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view, including one with no tag,
        // ends in a RuntimeException.
        if ("layout/home_activity_community_info_0".equals(view.getTag())) {
            return new HomeActivityCommunityInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
