/*
 * Binds one unlock-cancel row to an AssetsUnlockVo and the activity's ItemPresenter. Setters set
 * bit 0x1 for the item or 0x2 for the presenter and request a rebind, while invalidateAll sets
 * 0x4. When 0x1 or 0x4 is set, executeBindings writes the time, key number, state text and state
 * colour and stores the item as stateTv's tag; on 0x4 it also attaches the click listener.
 * Clicking stateTv passes the current item to the presenter through _internalCallbackOnClick.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.presenter.user.AssetsUnlockCancelActivity;
import com.lanvolia.bihu.vo.user.AssetsUnlockVo;

/**
 * Implements OnClickListener.Listener so mCallback can route clicks on stateTv back into this
 * binding.
 */
public class UserAdapterAssetsUnlockCancelItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private final RelativeLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView2;
    public final TextView stateTv;
    @Nullable
    private AssetsUnlockVo mItem;
    @Nullable
    private AssetsUnlockCancelActivity.ItemPresenter mItemPresenter;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x4; a nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener mCallback;

    public UserAdapterAssetsUnlockCancelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects four views: a RelativeLayout at index 0 and TextViews at 1 to 3, with stateTv
        // at index 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.boundView0 = (RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.stateTv = (TextView) bindings[3];
        // Clearing here frees the tag slot that executeBindings later fills with the item.
        this.stateTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both the 0x5 and the 0x4 masks, so one full pass sets the texts, colour
            // and tag and attaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setItem((com.lanvolia.bihu.vo.user.AssetsUnlockVo) variable);
                break;
            case 4:
                setItemPresenter((AssetsUnlockCancelActivity.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(@Nullable AssetsUnlockVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public AssetsUnlockVo getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 lies outside both masks in executeBindings, so changing the presenter updates no
     * view; the click handler reads the field when clicked.
     */
    public void setItemPresenter(@Nullable AssetsUnlockCancelActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AssetsUnlockCancelActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock, so a setter running during the update sets a bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.user.AssetsUnlockVo item = mItem;
        java.lang.String stateItem = null;
        java.lang.String timeItem = null;
        AssetsUnlockCancelActivity.ItemPresenter ItemPresenter = mItemPresenter;
        int stateItemStateColor = 0;
        java.lang.String keyNumItem = null;

        // Example: a setItem followed by a rebind gives flags of 0x1. 0x1 & 0x5 is nonzero, so the
        // row is refreshed, and 0x1 & 0x4 is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the strings null and the colour 0, and setTextColor(0) makes
                // the state text fully transparent.
                if (item != null) {
                    // read item.state
                    stateItem = item.getState();
                    // read item.time
                    timeItem = item.getTime();
                    // read item.stateColor
                    stateItemStateColor = item.getStateColor();
                    // read item.keyNum
                    keyNumItem = item.getKeyNum();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.boundView1, timeItem);
            TextViewBindingAdapter.setText(this.boundView2, keyNumItem);
            // Stores the item on stateTv so code holding only the view can read it back with
            // getTag; a null item sets a null tag.
            this.stateTv.setTag(item);
            TextViewBindingAdapter.setText(this.stateTv, stateItem);
            this.stateTv.setTextColor(stateItemStateColor);
        }
        // The listener is attached only on a full refresh, because mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.stateTv.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // itemPresenter
        AssetsUnlockCancelActivity.ItemPresenter ItemPresenter = mItemPresenter;
        // item
        com.lanvolia.bihu.vo.user.AssetsUnlockVo Item = mItem;
        // itemPresenter != null
        boolean ItemPresenterJavaLangObjectNull = false;



        ItemPresenterJavaLangObjectNull = (ItemPresenter) != (null);
        if (ItemPresenterJavaLangObjectNull) {


            ItemPresenter.onItemClick(Item);
        }
    }

    @NonNull
    public static UserAdapterAssetsUnlockCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsUnlockCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates under the given parent through DataBindingUtil; attachToRoot decides whether
        // the row is added to root.
        return DataBindingUtil.<UserAdapterAssetsUnlockCancelItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_assets_unlock_cancel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsUnlockCancelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsUnlockCancelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through bind, so the tag check applies.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_assets_unlock_cancel_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterAssetsUnlockCancelItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterAssetsUnlockCancelItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/user_adapter_assets_unlock_cancel_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterAssetsUnlockCancelItemBinding(bindingComponent, view);
    }
}
