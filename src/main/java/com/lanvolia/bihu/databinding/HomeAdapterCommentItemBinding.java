/*
 * Binds one CommentVo to a comment row: user name, time, round avatar, good and bad counts with
 * their icons, money text, background color and whether a row of extra actions shows. The two
 * setters store the item or presenter, set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the groups
 * they cover. Seven clickable views carry the item as their tag and share one callback that hands
 * the click to the presenter. Instances come from inflate or bind, which check the layout's root
 * tag first.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.home.CommentActivity;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.CommentVo;

public class HomeAdapterCommentItemBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have no binding tag to their slot in the mapBindings array; content_tv is
     * taken into slot 11 through its id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_tv, 11);
    }
    // views
    public final TextView badTv;
    /**
     * The only view with neither data nor a listener bound; it is reached through sViewsWithIds,
     * not by tag.
     */
    public final TextView contentTv;
    public final TextView goodTv;
    public final RelativeLayout helpRl;
    public final TextView moneyTv;
    public final ImageView moreIv;
    public final ImageView picIv;
    public final TextView reportTv;
    // variables
    private CommentActivity.ItemPresenter mItemPresenter;
    private CommentVo mItem;
    // listeners
    private final View.OnClickListener mHandlerOnRootAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnMoneyTvAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnHelpRlAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnBadTvAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnMoreIvAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnGoodTvAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnReportTvAndroidViewViewOnClickListener;
    /**
     * Pending change bits: 0x1 item, 0x2 presenter, 0x4 full refresh. Guarded by this. The
     * starting -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Unnamed views: slot 0 is the root, slot 3 the user name, slot 5 the time, slot 8 the row
     * whose visibility follows isMoreShow.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final LinearLayout mboundView8;

    public HomeAdapterCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 12 views into an array indexed by slot; each cast below must match
        // the view type in the layout or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.badTv = (TextView) bindings[9];
        // Each tagged view has its tag cleared so the slot is free for the item set in
        // executeBindings; contentTv, found by id, keeps its tag.
        this.badTv.setTag(null);
        this.contentTv = (TextView) bindings[11];
        this.goodTv = (TextView) bindings[7];
        this.goodTv.setTag(null);
        this.helpRl = (RelativeLayout) bindings[1];
        this.helpRl.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.moneyTv = (TextView) bindings[6];
        this.moneyTv.setTag(null);
        this.moreIv = (ImageView) bindings[4];
        this.moreIv.setTag(null);
        this.picIv = (ImageView) bindings[2];
        this.picIv.setTag(null);
        this.reportTv = (TextView) bindings[10];
        this.reportTv.setTag(null);
        setRootTag(root);
        // Source numbers: root 1, helpRl 2, moreIv 3, moneyTv 4, goodTv 5, badTv 6, reportTv 7;
        // _internalCallbackOnClick switches on them.
        this.mHandlerOnReportTvAndroidViewViewOnClickListener = new OnClickListener(this, 7);
        this.mHandlerOnBadTvAndroidViewViewOnClickListener = new OnClickListener(this, 6);
        this.mHandlerOnGoodTvAndroidViewViewOnClickListener = new OnClickListener(this, 5);
        this.mHandlerOnMoneyTvAndroidViewViewOnClickListener = new OnClickListener(this, 4);
        this.mHandlerOnHelpRlAndroidViewViewOnClickListener = new OnClickListener(this, 2);
        this.mHandlerOnRootAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        this.mHandlerOnMoreIvAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        // Schedules the first full bind; the row shows no data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside both the 0x5 data mask and the 0x4
                // listener mask, so the next pass redraws everything whatever else was pending.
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
        boolean variableSet = true;
        // 3 and 4 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, meaning the variable is not part of this layout. An object of the wrong type for
        // 3 or 4 throws ClassCastException.
        if (3 == variableId) {
            setItem((CommentVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((CommentActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CommentVo Item) {
        // A null item is accepted; on the next pass it blanks the texts and hides the actions row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public CommentVo getItem() {
        return mItem;
    }
    public void setItemPresenter(CommentActivity.ItemPresenter ItemPresenter) {
        // 0x2 lies outside both masks in executeBindings, so changing only the presenter redraws
        // nothing. Clicks still reach the new presenter because the callback reads mItemPresenter
        // at click time.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public CommentActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside CommentVo is observed; a changed count or drawable shows only after
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // queues a fresh bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable itemBadDrawable = null;
        int itemBgColor = 0;
        String itemUserName = null;
        CommentVo item = mItem;
        String itemGoodNum = null;
        boolean itemIsMoreShow = false;
        String itemMoneys = null;
        CommentActivity.ItemPresenter handler = mItemPresenter;
        String itemTime = null;
        String itemBadCount = null;
        String itemPic = null;
        int itemIsMoreShowVisibility = 0;
        Drawable itemGoodDrawable = null;

        // Example: after setItem the flags are 0x1, and 0x1 & 0x5 is nonzero, so the item is read
        // again. After only setItemPresenter they are 0x2, and 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the defaults stay in place: null texts, drawables and url,
                // bgColor 0 and isMoreShow false.
                if (item != null) {
                    // read item.badDrawable
                    itemBadDrawable = item.getBadDrawable();
                    // read item.bgColor
                    itemBgColor = item.getBgColor();
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.goodNum
                    itemGoodNum = item.getGoodNum();
                    // read item.isMoreShow
                    itemIsMoreShow = item.isMoreShow;
                    // read item.moneys
                    itemMoneys = item.getMoneys();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.badCount
                    itemBadCount = item.getBadCount();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.goodDrawable
                    itemGoodDrawable = item.getGoodDrawable();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (itemIsMoreShow) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read item.isMoreShow ? View.VISIBLE : View.GONE
                itemIsMoreShowVisibility = itemIsMoreShow ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.badTv, itemBadDrawable);
            // Each clickable view gets the item as its tag, so code given only the clicked View
            // can reach the bound CommentVo through getTag.
            this.badTv.setTag(item);
            TextViewBindingAdapter.setText(this.badTv, itemBadCount);
            TextViewBindingAdapter.setDrawableLeft(this.goodTv, itemGoodDrawable);
            this.goodTv.setTag(item);
            TextViewBindingAdapter.setText(this.goodTv, itemGoodNum);
            this.helpRl.setTag(item);
            // bgColor is an int color wrapped in a drawable; for a null item it is 0, a fully
            // transparent color.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(itemBgColor));
            this.mboundView0.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView3, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView5, itemTime);
            this.mboundView8.setVisibility(itemIsMoreShowVisibility);
            this.moneyTv.setTag(item);
            TextViewBindingAdapter.setText(this.moneyTv, itemMoneys);
            this.moreIv.setTag(item);
            // The avatar url goes to BindUtil's circle image loader, including null when there is
            // no item.
            BindUtil.bindingImageUrlCircle(this.picIv, itemPic);
            this.reportTv.setTag(item);
        }
        // Listeners are attached only on a full refresh. After setItem alone (0x1) they are
        // already in place, so they are not set again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badTv.setOnClickListener(mHandlerOnBadTvAndroidViewViewOnClickListener);
            this.goodTv.setOnClickListener(mHandlerOnGoodTvAndroidViewViewOnClickListener);
            this.helpRl.setOnClickListener(mHandlerOnHelpRlAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(mHandlerOnRootAndroidViewViewOnClickListener);
            this.moneyTv.setOnClickListener(mHandlerOnMoneyTvAndroidViewViewOnClickListener);
            this.moreIv.setOnClickListener(mHandlerOnMoreIvAndroidViewViewOnClickListener);
            this.reportTv.setOnClickListener(mHandlerOnReportTvAndroidViewViewOnClickListener);
        }
    }

    // every clickable view forwards to the presenter's item click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor. Each case reads the
        // presenter at click time and does nothing while it is null.
        switch (sourceId) {
            case 1: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                CommentActivity.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    public static HomeAdapterCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the comment item layout, optionally into root, and returns the
        // binding it creates for the inflated view.
        return DataBindingUtil.<HomeAdapterCommentItemBinding>inflate(inflater, R.layout.home_adapter_comment_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.home_adapter_comment_item, null, false), bindingComponent);
    }
    public static HomeAdapterCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws RuntimeException instead of being bound.
        if (!"layout/home_adapter_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterCommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isMoreShow ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isMoreShow ? View.VISIBLE : View.GONE
    flag mapping end*/
}
