/*
 * Binds one feed row to an AbstractVo item, a RecyclerView adapter and an ItemPresenter. The row
 * shows texts, counts, an avatar and an image list, and has several clickable controls. Each
 * setter stores its variable, sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * swaps those bits out under a lock and updates only the views whose inputs changed. Eight click
 * sources are built in the constructor and attached on a full rebind, and all of them funnel
 * through _internalCallbackOnClick into the presenter's onItemClick. The static inflate and bind
 * factories create instances, checking the root view's layout tag first.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;
import com.lanvolia.bihu.vo.home.AbstractVo;

public class HomeAdapterNewItemBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so null is passed on to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids with no bound expression get fixed slots 13 to 16 for the video view, right side panel,
     * current-time text and duration text. They are only exposed as fields; nothing in this class
     * sets their text, tag or listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 13);
        sViewsWithIds.put(R.id.right_side, 14);
        sViewsWithIds.put(R.id.now_time_tv, 15);
        sViewsWithIds.put(R.id.duration_tv, 16);
    }
    // views
    @NonNull
    public final android.widget.TextView commentTv;
    @NonNull
    public final android.widget.TextView durationTv;
    @NonNull
    public final android.widget.TextView focusTv;
    @NonNull
    public final android.widget.TextView goodTv;
    /**
     * The private views are touched only by executeBindings; code outside this class can reach
     * only the public view fields.
     */
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.ImageView userIconIv;
    @NonNull
    private final android.widget.TextView nameTv;
    @NonNull
    private final android.widget.TextView titleTv;
    @NonNull
    private final android.widget.TextView snapcontentTv;
    @NonNull
    public final android.widget.TextView moneyTv;
    @NonNull
    public final android.widget.TextView nowTimeTv;
    @NonNull
    public final android.widget.FrameLayout picIv;
    @NonNull
    public final android.support.v7.widget.RecyclerView picRecyclerview;
    @NonNull
    public final android.widget.ImageView playIv;
    @NonNull
    public final android.widget.LinearLayout rightSide;
    @NonNull
    public final android.widget.ImageView scaleIv;
    @NonNull
    public final android.widget.VideoView videoView;
    // variables
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private AbstractVo mItem;
    /**
     * Read directly at click time, so swapping the presenter needs no rebind.
     */
    @Nullable
    private ItemPresenter mItemPresenter;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public HomeAdapterNewItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 17 slots: 0 to 12 are views with binding expressions, and 13 to 16 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.commentTv = (android.widget.TextView) bindings[12];
        // Clearing the layout marker frees the tag for executeBindings, which stores the item
        // there.
        this.commentTv.setTag(null);
        // durationTv, nowTimeTv, rightSide and videoView have no bound expression, so their tags
        // are kept.
        this.durationTv = (android.widget.TextView) bindings[16];
        this.focusTv = (android.widget.TextView) bindings[4];
        this.focusTv.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[11];
        this.goodTv.setTag(null);
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.userIconIv = (android.widget.ImageView) bindings[2];
        this.userIconIv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[3];
        this.nameTv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[5];
        this.titleTv.setTag(null);
        this.snapcontentTv = (android.widget.TextView) bindings[6];
        this.snapcontentTv.setTag(null);
        this.moneyTv = (android.widget.TextView) bindings[10];
        this.moneyTv.setTag(null);
        this.nowTimeTv = (android.widget.TextView) bindings[15];
        this.picIv = (android.widget.FrameLayout) bindings[1];
        this.picIv.setTag(null);
        this.picRecyclerview = (android.support.v7.widget.RecyclerView) bindings[7];
        this.picRecyclerview.setTag(null);
        this.playIv = (android.widget.ImageView) bindings[9];
        this.playIv.setTag(null);
        this.rightSide = (android.widget.LinearLayout) bindings[14];
        this.scaleIv = (android.widget.ImageView) bindings[8];
        this.scaleIv.setTag(null);
        this.videoView = (android.widget.VideoView) bindings[13];
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it satisfies the 0x8, 0xa and 0x9 masks, so
                // listeners, item views and the adapter are all refreshed. Plain assignment is
                // enough because 0x8 already covers the work of the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1, 3 and 4 route to adapter, item and presenter; any other id is ignored
        // and reported with false.
        if (1 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else if (3 == variableId) {
            setItem((AbstractVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 test, so changing the adapter reruns
            // picRecyclerview.setAdapter and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Requests a later executeBindings pass; the view is not touched here.
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setItem(@Nullable AbstractVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa test, which refreshes the texts, counts, tags and
            // avatar but not the adapter or the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AbstractVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the new presenter is picked up from the
            // field on the next click.
            mDirtyFlags |= 0x4L;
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
        // No observable fields are registered (the super constructor got 0), so there are never
        // field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out atomically means a setter called mid-pass sets its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // Counts default to 0 and strings to null; these are the values the views show when item
        // is null.
        int itemUps = 0;
        AbstractVo item = mItem;
        int itemCmts = 0;
        java.lang.String itemFocus = null;
        java.lang.String itemName = null;
        java.lang.String itemUserIcon = null;
        ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemSnapcontent = null;
        java.lang.String itemTitle = null;
        java.lang.String itemMoneyNum = null;

        // 0xa is item (0x2) or full rebind (0x8). After setItem alone the flags are 0x2, and 0x2 &
        // 0xa = 0x2, so the item is read. After setAdapter alone they are 0x1, and 0x1 & 0xa = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.ups
                    itemUps = item.ups;
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.name
                    itemName = item.getName();
                    // read item.cmts
                    itemCmts = item.cmts;
                    // read item.userIcon
                    itemUserIcon = item.userIcon;
                    // read item.snapcontent
                    itemSnapcontent = item.snapcontent;
                    // read item.title
                    itemTitle = item.title;
                    // read item.moneyNum
                    itemMoneyNum = item.getMoneyNum();
                }
        }
        // Listeners depend on no variable, so they are attached only when the full-rebind bit is
        // set, after construction or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.commentTv.setOnClickListener(mCallback8);
            this.focusTv.setOnClickListener(mCallback3);
            this.goodTv.setOnClickListener(mCallback7);
            this.rootLl.setOnClickListener(mCallback1);
            this.moneyTv.setOnClickListener(mCallback6);
            this.picIv.setOnClickListener(mCallback2);
            this.playIv.setOnClickListener(mCallback5);
            this.scaleIv.setOnClickListener(mCallback4);
        }
        // All eight clickable views get the item as their tag, so the view handed to onItemClick
        // carries the row's data.
        if ((dirtyFlags & 0xaL) != 0) {

            this.commentTv.setTag(item);
            // counts are shown as text, not looked up as string resource ids
            this.commentTv.setText(java.lang.String.valueOf(itemCmts));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.focusTv.setTag(item);
            this.goodTv.setTag(item);
            // As with the comment count, a null item leaves itemUps at 0, so the view shows "0"
            // rather than staying empty.
            this.goodTv.setText(java.lang.String.valueOf(itemUps));
            this.rootLl.setTag(item);
            // The avatar is loaded from the item's userIcon URL through BindUtil's circular image
            // binding.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userIconIv, itemUserIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snapcontentTv, itemSnapcontent);
            this.moneyTv.setTag(item);
            // moneyTv both shows the moneyNum text and acts as a click source.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTv, itemMoneyNum);
            this.picIv.setTag(item);
            this.playIv.setTag(item);
            this.scaleIv.setTag(item);
        }
        // 0x9 is adapter (0x1) or full rebind (0x8); item and presenter changes leave the list's
        // adapter alone.
        if ((dirtyFlags & 0x9L) != 0) {

            this.picRecyclerview.setAdapter(adapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 8 all forward the clicked view to the same onItemClick; which control was
        // tapped can be told only from that view.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                // The field is copied to a local first, so a concurrent setItemPresenter(null)
                // cannot slip in between check and call. Without a presenter the click is ignored.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;


                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {



                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): item
        flag 2 (0x4L): itemPresenter
        flag 3 (0x8L): null
    flag mapping end*/

    @NonNull
    public static HomeAdapterNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the feed row layout, attaches it to root when asked, and
        // returns it as this binding type.
        return DataBindingUtil.<HomeAdapterNewItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_adapter_new_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdapterNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterNewItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the new
        // view.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_adapter_new_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdapterNewItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdapterNewItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view still carrying the variant 0 marker tag of this layout is accepted; any
        // other tag raises an exception that names it.
        if (!"layout/home_adapter_new_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterNewItemBinding(bindingComponent, view);
    }
}
