/*
 * Attaches a click handler to a single RelativeLayout row that displays no item data. A click on
 * the row is passed to CommentSendActivity.ItemPresenter.onItemClick when a presenter is set.
 * Setting the presenter marks bit 2 in mDirtyFlags and requests a rebind, while the constructor's
 * full refresh (bit 4) is what attaches the listener. Instances are created through the static
 * inflate or bind methods, which check the root's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.CommentSendActivity;
import com.lanvolia.bihu.vo.user.CommentSendVo;

public class UserAdapterCommentSendTxtItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this): 2 marks a presenter change and 4 a full
     * refresh.
     */
    private long mDirtyFlags;
    private  CommentSendActivity.ItemPresenter mItemPresenter;
    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback33;

    public UserAdapterCommentSendTxtItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Only the root is mapped, so the bindings array has a single slot.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener must exist before invalidateAll, because the full refresh it schedules
        // attaches it.
        this.mCallback33 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
     * Id 4 casts and stores the presenter, so a value of another type throws ClassCastException.
     * Unrecognised ids return false so the caller knows the variable does not belong here.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                return true;
            case 4:
                setItemPresenter((CommentSendActivity.ItemPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem( CommentSendVo Item) {
    }

    public  CommentSendVo getItem() {
        return null;
    }

    /**
     * Bit 2 is not tested in executeBindings. The presenter is read only when a click arrives, so
     * replacing it needs no view update.
     */
    public void setItemPresenter( CommentSendActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public  CommentSendActivity.ItemPresenter getItemPresenter() {
        return this.mItemPresenter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change made during the pass leaves
        // a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
         CommentSendActivity.ItemPresenter ItemPresenter = this.mItemPresenter;
        // The listener is attached only on a full refresh. For example, after setItemPresenter
        // alone the flags are 2, and 2 & 4 = 0, so the view is untouched.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback33);
        }
    }

    /**
     * The source id is not checked because this layout has one click source. A null presenter
     * drops the click.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
         CommentSendActivity.ItemPresenter ItemPresenter = this.mItemPresenter;
        if (ItemPresenter != null) {
            ItemPresenter.onItemClick(callbackArg);
        }
    }

    public static UserAdapterCommentSendTxtItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil so a parent can be used for attachment or layout params.
     */
    public static UserAdapterCommentSendTxtItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterCommentSendTxtItemBinding) DataBindingUtil.inflate(inflater, R.layout.user_adapter_comment_send_txt_item, root, attachToRoot, bindingComponent);
    }

    public static UserAdapterCommentSendTxtItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommentSendTxtItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_comment_send_txt_item, null, false), bindingComponent);
    }

    public static UserAdapterCommentSendTxtItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout's marker is accepted. Anything else, including a null
     * tag, throws RuntimeException naming the tag.
     */
    public static UserAdapterCommentSendTxtItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/user_adapter_comment_send_txt_item_0".equals(view.getTag())) {
            return new UserAdapterCommentSendTxtItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
