/*
 * Binds one video news item's layout: it holds typed references to the layout's views, copies an
 * AbstractVo's fields into them, and routes clicks from eight views to an ItemPresenter. Each
 * setter stores a variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the views that the set bits
 * cover. Clicks go through OnClickListener objects that each carry a source id back into
 * _internalCallbackOnClick, which reads the presenter at click time. Instances come from the
 * static inflate and bind methods, which require the layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.AbstractVo;

/**
 * Implements OnClickListener.Listener so that every click listener it creates funnels into
 * _internalCallbackOnClick with its own source id.
 */
public class NewsAdapterVideoItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are views with ids but no binding expression. Each value is the view's slot in the
        // array that mapBindings returns; for example, user_rl lands at bindings[12] and is read
        // into userRl.
        sViewsWithIds.put(R.id.user_rl, 12);
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.right_side, 14);
        sViewsWithIds.put(R.id.now_time_tv, 15);
        sViewsWithIds.put(R.id.duration_tv, 16);
    }
    
    public final TextView commentTv;
    public final TextView durationTv;
    public final TextView focusTv;
    public final TextView goodTv;
    /**
     * mItem and mItemPresenter are the bound variables. Only the setters write them, and
     * executeBindings and the click handler read them.
     */
    private AbstractVo mItem;
    private ItemPresenter mItemPresenter;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final TextView moneyTv;
    public final TextView nowTimeTv;
    public final ImageView playIv;
    public final LinearLayout rightSide;
    public final ImageView scaleIv;
    public final ImageView userPicIv;
    public final RelativeLayout userRl;
    public final VideoView videoView;
    // listeners
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback49;
    // dirty flag
    private long mDirtyFlags = -1L;

    public NewsAdapterVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 17 slots: tagged views sit at their binding index,
        // and id-only views sit at the index taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.commentTv = (TextView) bindings[11];
        // Clearing the tag that mapBindings used to find this view leaves it free for the item tag
        // set in executeBindings. Id-only views such as durationTv are not cleared.
        this.commentTv.setTag(null);
        this.durationTv = (TextView) bindings[16];
        this.focusTv = (TextView) bindings[4];
        this.focusTv.setTag(null);
        this.goodTv = (TextView) bindings[10];
        this.goodTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.moneyTv = (TextView) bindings[9];
        this.moneyTv.setTag(null);
        this.nowTimeTv = (TextView) bindings[15];
        this.playIv = (ImageView) bindings[8];
        this.playIv.setTag(null);
        this.rightSide = (LinearLayout) bindings[14];
        this.scaleIv = (ImageView) bindings[7];
        this.scaleIv.setTag(null);
        this.userPicIv = (ImageView) bindings[2];
        this.userPicIv.setTag(null);
        this.userRl = (RelativeLayout) bindings[12];
        this.videoView = (VideoView) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 8);
        // Each listener carries a source id from 1 to 8 that _internalCallbackOnClick switches on.
        // executeBindings attaches them to views, for example id 8 (mCallback50) to commentTv and
        // id 1 (mCallback43) to the root layout.
        mCallback44 = new OnClickListener(this, 2);
        mCallback43 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 4);
        mCallback45 = new OnClickListener(this, 3);
        mCallback48 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 5);
        mCallback49 = new OnClickListener(this, 7);
        // Marks everything dirty so the first bind pass attaches listeners and fills the views
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It alone makes executeBindings attach the click
                // listeners, and it also refreshes the item-driven views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example right after construction (0x8) or after
            // setItem (0x2), until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for the three variable ids it handles and false for any other id, so
        // callers can detect a variable this layout does not use.
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 3 :
                setItem((AbstractVo) variable);
                break;
            case 4 :
                setItemPresenter((ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts the adapter variable without keeping it, so getAdapter returns null whatever was
     * passed.
     */
    public void setAdapter(RecyclerView.Adapter Adapter) {
    }
    public RecyclerView.Adapter getAdapter() {
        return null;
    }
    public void setItem(AbstractVo Item) {
        // The field is written before the dirty bit is set, so the scheduled pass reads the new
        // item. A null item is allowed and is bound as null text, "0" counts and null tags.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public AbstractVo getItem() {
        return mItem;
    }
    public void setItemPresenter(ItemPresenter ItemPresenter) {
        // Bit 0x4 drives no view update in executeBindings. Clicks read mItemPresenter directly,
        // so a new presenter takes effect on the next click even before any rebind runs.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs after
            // this point therefore sets its bit again and schedules another pass, so its change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemUps = 0;
        android.graphics.drawable.Drawable itemGoodDrawable = null;
        String itemFocus = null;
        String itemMoneyNum = null;
        String itemName = null;
        int itemDowns = 0;
        String itemUserIcon = null;
        String itemTitle = null;
        // The locals start at their defaults and keep them when item is null, so the views get
        // null text, no drawable and "0" for both counts.
        AbstractVo item = mItem;
        ItemPresenter itemPresenter = mItemPresenter;
        String itemSnapcontent = null;

        // 0xa combines the item bit (0x2) and the full-invalidate bit (0x8). For example, after
        // only setItemPresenter the flags are 0x4, 0x4 & 0xa is 0, and the item is not reread.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.ups
                    itemUps = item.ups;
                    // read item.getFocus()
                    itemFocus = item.getFocus();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.downs
                    itemDowns = item.downs;
                    // read item.userIcon
                    itemUserIcon = item.userIcon;
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.title
                    itemTitle = item.title;
                    // read item.getMoneyNum()
                    itemMoneyNum = item.getMoneyNum();
                    // read item.getGoodDrawable()
                    itemGoodDrawable = item.getGoodDrawable();
                }
        }
        // Listeners are attached only on a full invalidate. They read the presenter at click time,
        // so they need no change when item or presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentTv.setOnClickListener(mCallback50);
            this.focusTv.setOnClickListener(mCallback45);
            this.goodTv.setOnClickListener(mCallback49);
            this.mboundView0.setOnClickListener(mCallback43);
            this.mboundView1.setOnClickListener(mCallback44);
            this.moneyTv.setOnClickListener(mCallback48);
            this.playIv.setOnClickListener(mCallback47);
            this.scaleIv.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each clickable view is tagged with the current item, so a handler given only the
            // clicked view can reach the item through its tag.
            this.commentTv.setTag(item);
            // counts are shown as text, not looked up as string resources
            this.commentTv.setText(String.valueOf(itemDowns));
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.goodTv, itemGoodDrawable);
            this.goodTv.setTag(item);
            this.goodTv.setText(String.valueOf(itemUps));
            this.mboundView0.setTag(item);
            this.mboundView1.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemSnapcontent);
            this.moneyTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneyNum);
            this.playIv.setTag(item);
            this.scaleIv.setTag(item);
            // The user icon URL goes to BindUtil.bindingImageUrlCircle, including null when item
            // is null.
            BindUtil.bindingImageUrlCircle(this.userPicIv, itemUserIcon);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight source ids do the same thing: read the presenter once into a local, so the
        // null check and the call see the same reference, then pass the clicked view to
        // onItemClick. With no presenter the click is ignored, and the clicked view is what tells
        // the handler which part was pressed.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default component. This overload and the next let DataBindingUtil build the binding
     * and attach it to root if asked.
     */
    public static NewsAdapterVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterVideoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewsAdapterVideoItemBinding>inflate(inflater, R.layout.news_adapter_video_item, root, attachToRoot, bindingComponent);
    }
    public static NewsAdapterVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterVideoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.news_adapter_video_item, null, false), bindingComponent);
    }
    public static NewsAdapterVideoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NewsAdapterVideoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, or one with no tag, fails
        // with a RuntimeException that names the tag it found.
        if (!"layout/news_adapter_video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewsAdapterVideoItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): item
        flag 2 (0x4L): itemPresenter
        flag 3 (0x8L): null
    flag mapping end*/
}
