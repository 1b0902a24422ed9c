/*
 * Binds a single TextView, the layout's root, to an InviteLogVo's nickName. setItem sets bit 0x1
 * and invalidateAll sets 0x2. executeBindings copies and clears the mask under the same lock, then
 * rewrites the text when either bit is set, using null when no item is held. The static inflate
 * and bind methods build instances, and bind first checks the root's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.InviteLogVo;

public class UserAdapterInviteLogsTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null tells mapBindings that there are no included layouts or id-only views to gather.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;
    // variables
    @Nullable
    private InviteLogVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterInviteLogsTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot is filled: the root TextView is the only bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This queues the first pass, which writes the nickName, or null before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies within the 0x3 mask, so a full refresh rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the item. Any other id returns false, and nothing is marked dirty.
        if (3 == variableId) {
            setItem((InviteLogVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable InviteLogVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock that executeBindings takes to clear the mask, so the
            // change cannot slip between that method's copy and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public InviteLogVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setItem during binding leaves 0x1 set for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNickName = null;
        com.lanvolia.bihu.vo.user.InviteLogVo item = mItem;

        // After setItem, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so nickName is read. If the
        // item is null, itemNickName stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.nickName
                itemNickName = item.nickName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null here, so the view does not keep a previous row's name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemNickName);
        }
    }
    @NonNull
    public static UserAdapterInviteLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterInviteLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent-aware inflate passes this layout resource to DataBindingUtil.
        return DataBindingUtil.<UserAdapterInviteLogsTitleBinding>inflate(inflater, R.layout.user_adapter_invite_logs_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterInviteLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterInviteLogsTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent yields a detached root, which bind checks before wrapping it.
        return bind(inflater.inflate(R.layout.user_adapter_invite_logs_title, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterInviteLogsTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterInviteLogsTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not tagged as this layout's root are rejected, and the tag that was found is named
        // in the RuntimeException.
        if (!"layout/user_adapter_invite_logs_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterInviteLogsTitleBinding(bindingComponent, view);
    }
}
