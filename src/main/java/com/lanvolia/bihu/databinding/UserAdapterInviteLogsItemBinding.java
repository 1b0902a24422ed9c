/*
 * Binds one row layout to an InviteLogVo, showing its nickName, AuthenticateState and Time text in
 * three TextViews; there is no click handling. setItem sets bit 0x1 and invalidateAll sets 0x2,
 * and executeBindings rewrites all three views whenever either bit is pending. Because the mask is
 * copied and cleared under a lock shared with the setter, updates from any thread are kept for a
 * later pass. Instances come from inflate or bind, which reject views lacking the layout's root
 * tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.vo.user.InviteLogVo;

/**
 * This class does not implement the click Listener interface, so it creates no callback objects.
 */
public class UserAdapterInviteLogsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no id-only views, mapBindings relies only on binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView telTv;
    // variables
    @Nullable
    private InviteLogVo mItem;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterInviteLogsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root, 1 telTv, 2 the AuthenticateState text and 3 the Time
        // text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.telTv = (TextView) bindings[1];
        this.telTv.setTag(null);
        setRootTag(root);
        // This queues the first pass so the views show the current item, or nulls if none is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 falls inside the 0x3 mask, so the next pass rewrites every text
                // view.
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
        // Only id 3 is accepted. Any other id returns false, and the item is left unchanged.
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
        // The bit is set under the lock used by executeBindings so that it is never cleared
        // unseen.
        synchronized(this) {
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
            // The mask is copied and zeroed in one locked step, so a setItem arriving mid-pass
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAuthenticateState = null;
        java.lang.String itemTime = null;
        java.lang.String itemNickName = null;
        com.lanvolia.bihu.vo.user.InviteLogVo item = mItem;

        // Example: setItem(null) leaves 0x1, and 0x1 & 0x3 is nonzero, so the values are read;
        // with no item, all three strings stay null and null is written to every view. A full
        // refresh (0x2) takes the same path.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item
            if (item != null) {
                // read item.nickName
                itemNickName = item.nickName;
                // read item.AuthenticateState
                itemAuthenticateState = item.getAuthenticateState();
                // read item.Time
                itemTime = item.getTime();
            }
        }
        // The same 0x3 test guards the writes, so the text is refreshed exactly when the values
        // were read above.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemAuthenticateState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.telTv, itemNickName);
        }
    }
    @NonNull
    public static UserAdapterInviteLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterInviteLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent-aware inflate hands this layout resource to DataBindingUtil.
        return DataBindingUtil.<UserAdapterInviteLogsItemBinding>inflate(inflater, R.layout.user_adapter_invite_logs_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterInviteLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterInviteLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives a detached root, which bind validates before wrapping
        // it.
        return bind(inflater.inflate(R.layout.user_adapter_invite_logs_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterInviteLogsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterInviteLogsItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise the tag that was found is reported in a
        // RuntimeException.
        if (!"layout/user_adapter_invite_logs_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterInviteLogsItemBinding(bindingComponent, view);
    }
}
