/*
 * Fills one community row from a CommunityAddVo: round picture, name, follower count and a
 * subscribe button whose text, text color and background come from the item. setItem and
 * setItemPresenter set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock, attaches listeners only on a full refresh, and rewrites texts, picture and tags
 * when the item changed or on a full refresh. Instances come from inflate or bind, which check the
 * layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.home.CommunityAddFragment;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.home.CommunityAddVo;

/**
 * Binds one CommunityAddVo row: picture, name, follower count and subscribe state, plus three
 * clickable views that all go to the ItemPresenter's onItemClick.
 */
public class HomeAdapterCommunityAddItemBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so mapBindings finds every view by its binding tag.
        sViewsWithIds = null;
    }
    // views
    public final TextView focusTv;
    /**
     * Root view of the row, held in slot 0.
     */
    public final LinearLayout itemRl;
    public final ImageView picIv;
    // variables
    private CommunityAddFragment.ItemPresenter mItemPresenter;
    private CommunityAddVo mItem;
    // listeners
    private final View.OnClickListener mHandlerOnFocusTvAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnItemRlAndroidViewViewOnClickListener;
    private final View.OnClickListener mHandlerOnMboundView1AndroidViewViewOnClickListener;
    /**
     * Pending change bits: 0x1 item, 0x2 presenter, 0x4 full refresh. Read and cleared in
     * executeBindings under the lock on this.
     */
    private long mDirtyFlags = -1;
    /**
     * Unnamed views: slot 3 shows the name, slot 5 the follower count, and slot 1 is the clickable
     * box around the picture.
     */
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final RelativeLayout mboundView1;

    public HomeAdapterCommunityAddItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots; each cast must match the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.focusTv = (TextView) bindings[4];
        this.focusTv.setTag(null);
        this.itemRl = (LinearLayout) bindings[0];
        this.itemRl.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.picIv = (ImageView) bindings[2];
        this.picIv.setTag(null);
        setRootTag(root);
        // Source numbers: itemRl 1, mboundView1 2, focusTv 3; _internalCallbackOnClick switches on
        // them.
        this.mHandlerOnFocusTvAndroidViewViewOnClickListener = new OnClickListener(this, 3);
        this.mHandlerOnMboundView1AndroidViewViewOnClickListener = new OnClickListener(this, 2);
        this.mHandlerOnItemRlAndroidViewViewOnClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind, run later by executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 makes the next pass attach listeners and redraw all data, because
                // 0x4 is in both masks.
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
        // Ids 3 and 4 match those passed to notifyPropertyChanged below. Any other id returns
        // false, and a wrong object type throws ClassCastException.
        if (3 == variableId) {
            setItem((CommunityAddVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((CommunityAddFragment.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CommunityAddVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public CommunityAddVo getItem() {
        return mItem;
    }
    public void setItemPresenter(CommunityAddFragment.ItemPresenter ItemPresenter) {
        // 0x2 is outside both masks, so a presenter change alone redraws nothing. The click
        // callback reads the field at click time instead.
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public CommunityAddFragment.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the current CommunityAddVo are not observed. Call setItem or invalidateAll
        // to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock lets a setter called mid-pass queue
            // another bind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProfilePic = null;
        CommunityAddVo item = mItem;
        CommunityAddFragment.ItemPresenter handler = mItemPresenter;
        String itemName = null;
        // Holds the follower count text from getFocusNumber, shown in mboundView5.
        String itemCode = null;

        // Example: setItem leaves 0x1, and 0x1 & 0x5 is nonzero, so the item is read again. A full
        // refresh leaves 0x4, which is also inside 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, name, count and picture stay null, and the tags below become
                // null.
                if (item != null) {
                    // read item.profilePic
                    itemProfilePic = item.profilePic;
                    // read item.name
                    itemName = item.name;
                    // read item.focusNumber
                    itemCode = item.getFocusNumber();
                }
        }
        // Only a full refresh attaches the three listeners; after setItem alone (0x1) they stay as
        // they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.focusTv.setOnClickListener(mHandlerOnFocusTvAndroidViewViewOnClickListener);
            this.itemRl.setOnClickListener(mHandlerOnItemRlAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(mHandlerOnMboundView1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The clickable views hold the item as their tag, so a handler given only the View can
            // read the CommunityAddVo back.
            this.focusTv.setTag(item);
            this.itemRl.setTag(item);
            this.mboundView1.setTag(item);
            TextViewBindingAdapter.setText(this.mboundView3, itemName);
            TextViewBindingAdapter.setText(this.mboundView5, itemCode);
            // A null profilePic url is still passed to BindUtil's circle loader.
            BindUtil.bindingImageUrlCircle(this.picIv, itemProfilePic);
            // Subscribe text, color and background are set only for a non-null item. With a null
            // item, focusTv keeps what it last showed.
            if (item != null) {
                TextViewBindingAdapter.setText(this.focusTv, item.getSubscriptedState());
                this.focusTv.setTextColor(item.getSubscriptionColor());
                this.focusTv.setBackground(item.getSubscriptionBackground());
            }
        }
    }

    // every clickable view forwards to the presenter's item click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number fixed in the constructor. The presenter is read at click time,
        // and a click does nothing while it is null.
        switch (sourceId) {
            case 1: {
                CommunityAddFragment.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                CommunityAddFragment.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                CommunityAddFragment.ItemPresenter itemPresenter = mItemPresenter;
                if (itemPresenter != null) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }

    public static HomeAdapterCommunityAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the community add item layout, optionally into root, and
        // returns its binding.
        return DataBindingUtil.<HomeAdapterCommunityAddItemBinding>inflate(inflater, R.layout.home_adapter_community_add_item, root, attachToRoot, bindingComponent);
    }
    public static HomeAdapterCommunityAddItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityAddItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and left unattached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.home_adapter_community_add_item, null, false), bindingComponent);
    }
    public static HomeAdapterCommunityAddItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeAdapterCommunityAddItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/home_adapter_community_add_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdapterCommunityAddItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
