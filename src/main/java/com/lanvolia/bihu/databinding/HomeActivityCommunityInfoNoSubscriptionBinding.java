/*
 * Binds one SectionDetailVo to a community info layout that has no subscription list: its name,
 * focus, subscribe and abstract text, and a picture. setItem sets dirty bit 1 and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock, and when either bit is set
 * it rewrites all five bound views from the current item. There are no includes and no observed
 * fields, so onFieldChange always returns false. Instances are made through the inflate and bind
 * factories, which check the root view's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.SectionDetailVo;

public class HomeActivityCommunityInfoNoSubscriptionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids only, mapped to slots 6 to 14; slots 1 to 5 hold the expression-bound views
     * and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView abstractTv;
    public final TextView billBoardTv;
    public final ImageView closeIv;
    public final FrameLayout contentFl;
    public final TextView hotTv;
    public final View indicateView1;
    public final View indicateView2;
    public final View indicateView3;
    private SectionDetailVo mItem;
    private long mDirtyFlags = 0xffffffffffffffffL;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    public final TextView newTv;
    public final ImageView picIv;
    public final TextView subTv;
    public final TextView subscriptionTv;
    public final RelativeLayout topRl;

    static {
        sViewsWithIds.put(R.id.top_rl, 6);
        sViewsWithIds.put(R.id.close_iv, 7);
        sViewsWithIds.put(R.id.hot_tv, 8);
        sViewsWithIds.put(R.id.new_tv, 9);
        sViewsWithIds.put(R.id.billBoard_tv, 10);
        sViewsWithIds.put(R.id.indicate_view1, 11);
        sViewsWithIds.put(R.id.indicate_view2, 12);
        sViewsWithIds.put(R.id.indicate_view3, 13);
        sViewsWithIds.put(R.id.content_fl, 14);
    }

    public HomeActivityCommunityInfoNoSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Zero listener slots, since nothing here is observed.
        super(bindingComponent, root, 0);
        // Fifteen slots: the highest index in the table above, 14, plus one.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.abstractTv = (TextView) bindings[5];
        // Only the views written by executeBindings have their tags cleared; the views with ids
        // only keep theirs.
        this.abstractTv.setTag(null);
        this.billBoardTv = (TextView) bindings[10];
        this.closeIv = (ImageView) bindings[7];
        this.contentFl = (FrameLayout) bindings[14];
        this.hotTv = (TextView) bindings[8];
        this.indicateView1 = (View) bindings[11];
        this.indicateView2 = (View) bindings[12];
        this.indicateView3 = (View) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.newTv = (TextView) bindings[9];
        this.picIv = (ImageView) bindings[1];
        this.picIv.setTag(null);
        this.subTv = (TextView) bindings[4];
        this.subTv.setTag(null);
        this.subscriptionTv = (TextView) bindings[2];
        this.subscriptionTv.setTag(null);
        this.topRl = (RelativeLayout) bindings[6];
        setRootTag(root);
        // Schedules the first bind, so the views reflect a null item until setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh, and on its own it satisfies the mask 3 used in
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the item, is accepted; any other id returns false and changes
        // nothing.
        switch (variableId) {
            case 3:
                setItem((SectionDetailVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(SectionDetailVo Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 marks the item as changed, and notifyPropertyChanged uses the same id 3 that
            // setVariable accepts.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public SectionDetailVo getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step lets a setItem that arrives
            // during binding schedule a new pass, rather than being wiped out.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SectionDetailVo currentItem = this.mItem;
        String itemAbstract = null;
        String itemFocus = null;
        String itemName = null;
        String itemSubscribe = null;
        String itemGetPic = null;
        // Mask 3 covers bit 1 (item) and bit 2 (full refresh). A null item leaves every string
        // null, and the text views and image helper receive those nulls as they are.
        if ((dirtyFlags & 3) != 0 && currentItem != null) {
            itemAbstract = currentItem.getAbstract();
            itemFocus = currentItem.getFocus();
            itemName = currentItem.name;
            itemSubscribe = currentItem.getSubscribe();
            itemGetPic = currentItem.getPic();
        }
        if ((dirtyFlags & 3) != 0) {
            // Focus goes to subscriptionTv and subscribe goes to subTv, while the name fills the
            // unnamed view in slot 3.
            TextViewBindingAdapter.setText(this.abstractTv, itemAbstract);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            BindUtil.bindingImageUrlCircle(this.picIv, itemGetPic);
            TextViewBindingAdapter.setText(this.subTv, itemSubscribe);
            TextViewBindingAdapter.setText(this.subscriptionTv, itemFocus);
        }
    }

    public static HomeActivityCommunityInfoNoSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityInfoNoSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeActivityCommunityInfoNoSubscriptionBinding) DataBindingUtil.inflate(inflater, R.layout.home_activity_community_info_no_subscription, root, attachToRoot, bindingComponent);
    }

    public static HomeActivityCommunityInfoNoSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityInfoNoSubscriptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_activity_community_info_no_subscription, null, false), bindingComponent);
    }

    public static HomeActivityCommunityInfoNoSubscriptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeActivityCommunityInfoNoSubscriptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, or a RuntimeException reports the tag it
        // found.
        if ("layout/home_activity_community_info_no_subscription_0".equals(view.getTag())) {
            return new HomeActivityCommunityInfoNoSubscriptionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
