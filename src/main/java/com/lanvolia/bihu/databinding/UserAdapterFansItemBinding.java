/*
 * Binds one row of the fans list, which shows a round user picture, the user name, a focus count
 * and a focus text that is itself clickable. The constructor maps five views by binding tag,
 * creates two click callbacks and invalidates everything, so the first executeBindings attaches
 * the callbacks. Later passes, triggered by setItem, copy the FansVo values into the views and tag
 * both clickable views with the item. Clicks on the row and on the focus text both reach the
 * presenter's onItemClick with the clicked view. Presenter changes need no view update, because a
 * click reads whichever presenter is current.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.FansActivity;
import com.lanvolia.bihu.vo.user.FansVo;

public class UserAdapterFansItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All five views are found through binding tags, so there is no id table.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.RelativeLayout itemRl;
    /**
     * Slots 2, 3 and 4 show the user name, focus count and focus text; slot 4 also takes clicks.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Slot 1, filled with a circular image from the item's picture.
     */
    public final android.widget.ImageView userPicIv;
    // variables
    private FansVo mItem;
    private FansActivity.ItemPresenter mItemPresenter;
    /**
     * Pending change bits, decoded by the flag mapping at the end of the class and guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback150;
    private final View.OnClickListener mCallback149;

    public UserAdapterFansItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 covers slots 0 to 4, and each cast below depends on the view at that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemRl = (android.widget.RelativeLayout) bindings[0];
        this.itemRl.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[1];
        this.userPicIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 2);
        mCallback149 = new OnClickListener(this, 1);
        // Runs after both callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits and forces every binding in the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 3 and 4 are the binding ids for item and itemPresenter; any other id returns false
            // and leaves the flags unchanged.
            case 3:
                setItem((com.lanvolia.bihu.vo.user.FansVo) variable);
                break;
            case 4:
                setItemPresenter((com.lanvolia.bihu.presenter.user.FansActivity.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(FansVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // After construction the flags are 0x4; this call makes them 0x5, so the next pass both
        // attaches listeners and fills the views.
        super.requestRebind();
    }

    public FansVo getItem() {
        return mItem;
    }

    public void setItemPresenter(FansActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Sets 0x2, which executeBindings never tests, because the click handler reads
        // mItemPresenter itself.
        super.requestRebind();
    }

    public FansActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs after this point
            // schedules a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUserName = null;
        java.lang.String itemFocusNum = null;
        com.lanvolia.bihu.vo.user.FansVo item = mItem;
        com.lanvolia.bihu.presenter.user.FansActivity.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemFocus = null;
        java.lang.String itemPic = null;

        // Mask 0x5 means the item changed or a full invalidate happened. For example, flags 0x3
        // (item and presenter set) give 0x3 & 0x5 = 0x1, so values are read, while 0x3 & 0x4 = 0,
        // so listeners are not reattached.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item all four strings stay null, and each view below receives null.
            if (item != null) {
                // read item.userName
                itemUserName = item.userName;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getFocusNum()
                    itemFocusNum = item.getFocusNum();
                }
                if (item != null) {
                    // read item.getFocus()
                    itemFocus = item.getFocus();
                }
                if (item != null) {
                    // read item.getPic()
                    itemPic = item.getPic();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both listeners are attached only on a full invalidate and stay in place through
            // later item changes.
            this.itemRl.setOnClickListener(mCallback149);
            this.mboundView4.setOnClickListener(mCallback150);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item rides on the row and on the focus text as their tags, because the presenter
            // receives only the clicked view.
            this.itemRl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFocusNum);
            this.mboundView4.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemFocus);
            // The picture value is handed to BindUtil.bindingImageUrlCircle together with the user
            // image view.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Both cases pass the clicked view to onItemClick, and a null presenter drops the click.
        switch (sourceId) {
            // Source id 2 is the focus text.
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.FansActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                // A single read of mItemPresenter keeps the check and the call on the same object
                // if the presenter is swapped concurrently.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {


                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 is the row itself.
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.FansActivity.ItemPresenter itemPresenter = mItemPresenter;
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
    public static UserAdapterFansItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterFansItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds through DataBindingUtil with the given component, optionally
        // attaching to root.
        return (UserAdapterFansItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_adapter_fans_item, root, attachToRoot, bindingComponent);
    }
    public static UserAdapterFansItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterFansItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.user_adapter_fans_item, null, false), bindingComponent);
    }
    public static UserAdapterFansItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterFansItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/user_adapter_fans_item_0" is accepted. The constructor
        // clears that tag, so a second bind on the same view throws RuntimeException.
        if (!"layout/user_adapter_fans_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterFansItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
