/*
 * Binds a ManagersVo to a RelativeLayout row showing a round profile picture, an authentication
 * badge, a name, and a text view whose color and background come from the item. The item is the
 * only variable: setItem sets bit 1 in mDirtyFlags and the constructor's invalidateAll sets bit 2.
 * executeBindings rewrites all bound views when either bit is present. The FrameLayout picIv is
 * located by its id rather than bound, so it receives no data. Instances come from the static
 * inflate or bind methods, which check the root's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.user.ManagersVo;

public class UserAdapterCommunityAddOrTransferItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that must be reachable without a binding tag to their slot in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private  ManagersVo mItem;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final FrameLayout picIv;

    static {
        // Puts the pic_iv view in slot 5, after the five bound views in slots 0 to 4.
        sViewsWithIds.put(R.id.pic_iv, 5);
    }

    public UserAdapterCommunityAddOrTransferItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the five bound views plus picIv, which is found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // picIv's tag is left unchanged because the view was located by id, not by a binding tag.
        this.picIv = (FrameLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. With it set, mask 3 in executeBindings matches and
            // every bound view is rewritten.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 3 is recognised. It casts to ManagersVo, so another type throws ClassCastException,
     * and every other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 3:
                setItem((ManagersVo) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Sets bit 1 and requests a rebind. For example, flags 1 give 1 & 3 = 1, so all five bound
     * views are updated on the next pass.
     */
    public void setItem( ManagersVo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public  ManagersVo getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        int isAuthenticatedVisibility;
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made during the pass marks
        // new bits and triggers a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String profilePicItem = null;
         ManagersVo Item = this.mItem;
        Drawable drawableItem = null;
        boolean isAuthenticatedItem = false;
        String nameItem = null;
        int textColorItem = 0;
        // With a null item the defaults remain: null picture, name and background, text color 0,
        // and not authenticated.
        if ((dirtyFlags & 3) != 0 && Item != null) {
            profilePicItem = Item.profilePic;
            nameItem = Item.name;
            textColorItem = Item.getTextColor();
            drawableItem = Item.getDrawable();
            isAuthenticatedItem = Item.isAuthenticated;
        }
        if ((3 & dirtyFlags) != 0) {
            if (isAuthenticatedItem) {
                dirtyFlags |= 8;
            } else {
                dirtyFlags |= 4;
            }
        }
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the badge shows only for
        // authenticated managers and takes no space otherwise.
        if (isAuthenticatedItem) {
            isAuthenticatedVisibility = 0;
        } else {
            isAuthenticatedVisibility = 8;
        }
        if ((dirtyFlags & 3) != 0) {
            BindUtil.bindingImageUrlCircle(this.mboundView1, profilePicItem);
            this.mboundView2.setVisibility(isAuthenticatedVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, nameItem);
            // The color is applied as a raw ARGB int, so the default 0 for a null item makes the
            // text fully transparent.
            this.mboundView4.setTextColor(textColorItem);
            ViewBindingAdapter.setBackground(this.mboundView4, drawableItem);
        }
    }

    public static UserAdapterCommunityAddOrTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommunityAddOrTransferItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterCommunityAddOrTransferItemBinding) DataBindingUtil.inflate(inflater, R.layout.user_adapter_community_add_or_transfer_item, root, attachToRoot, bindingComponent);
    }

    public static UserAdapterCommunityAddOrTransferItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the detached view to bind.
     */
    public static UserAdapterCommunityAddOrTransferItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_community_add_or_transfer_item, null, false), bindingComponent);
    }

    public static UserAdapterCommunityAddOrTransferItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommunityAddOrTransferItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted. Any other tag, including null,
        // throws RuntimeException showing that tag.
        if ("layout/user_adapter_community_add_or_transfer_item_0".equals(view.getTag())) {
            return new UserAdapterCommunityAddOrTransferItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
