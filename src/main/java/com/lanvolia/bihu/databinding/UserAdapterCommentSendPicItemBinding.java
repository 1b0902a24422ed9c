/*
 * Binds one CommentSendVo row to a LinearLayout whose children show a round avatar, the user name,
 * the time, the cmt text and the getCommentSend value. Clicks on the row or on the avatar area go
 * to a CommentSendActivity.ItemPresenter. Each setter records what changed as a bit in mDirtyFlags
 * (1 item, 2 presenter, 4 full refresh) and asks for a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and applies only the matching view updates. Instances come
 * from the static inflate or bind methods, which require the root view to carry this layout's tag.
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
import com.lanvolia.bihu.presenter.user.CommentSendActivity;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.user.CommentSendVo;

public class UserAdapterCommentSendPicItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending changes, guarded by synchronized(this): 1 means mItem changed, 2 means
     * mItemPresenter changed, and 4 means every binding must be reapplied.
     */
    private long mDirtyFlags;
    private  CommentSendVo mItem;
    
    private  CommentSendActivity.ItemPresenter mItemPresenter;
    private final LinearLayout mboundView0;
    /**
     * Click forwarder with source id 1, attached to the root. mCallback148 uses id 2 and is
     * attached to userPicIv, and both ids arrive in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback147;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final ImageView picIv;
    private final View.OnClickListener mCallback148;
    public final RelativeLayout userPicIv;

    public UserAdapterCommentSendPicItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings collects seven views by binding index: 0 is the root, 1 the avatar
        // container, 2 the avatar image and 3 to 6 the text fields.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each bound view's tag removes the binding marker that mapBindings read, which
        // frees the tag for the item stored in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.picIv = (ImageView) bindings[2];
        this.picIv.setTag(null);
        this.userPicIv = (RelativeLayout) bindings[1];
        this.userPicIv.setTag(null);
        setRootTag(root);
        this.mCallback147 = new OnClickListener(this, 1);
        this.mCallback148 = new OnClickListener(this, 2);
        // Both listeners must exist before this call, because the full refresh it schedules
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 4, which executeBindings treats as a full refresh that runs
     * both the listener block and the item block.
     */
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
     * Ids 3 and 4 select the item and the presenter. Any other id returns false, so the caller
     * knows this binding has no such variable. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        switch (variableId) {
            case 3:
                setItem((CommentSendVo) variable);
                break;
            case 4:
                setItemPresenter((CommentSendActivity.ItemPresenter) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    /**
     * Stores the row data and sets bit 1, so the next pass refreshes only the view contents. For
     * example, flags 1 give 1 & 5 = 1, which runs the item block, and 1 & 4 = 0, which leaves the
     * listeners alone.
     */
    public void setItem( CommentSendVo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public  CommentSendVo getItem() {
        return this.mItem;
    }

    /**
     * Sets bit 2, which no block in executeBindings tests. The click handler reads mItemPresenter
     * at click time, so a new presenter takes effect without touching the views.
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
        String commentSendItem = null;
        String userNameItem = null;
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass leaves a fresh bit and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
         CommentSendVo Item = this.mItem;
         CommentSendActivity.ItemPresenter ItemPresenter = this.mItemPresenter;
        String cmtItem = null;
        String timeItem = null;
        String picItem = null;
        // Mask 5 covers an item change or a full refresh. With a null item the locals stay null,
        // so the texts and the image below are set to null.
        if ((5 & dirtyFlags) != 0 && Item != null) {
            commentSendItem = Item.getCommentSend();
            userNameItem = Item.userName;
            cmtItem = Item.cmt;
            timeItem = Item.getTime();
            picItem = Item.getPic();
        }
        // Listeners are attached only on a full refresh (bit 4), because they never change after
        // construction.
        if ((4 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback147);
            this.userPicIv.setOnClickListener(this.mCallback148);
        }
        if ((5 & dirtyFlags) != 0) {
            // The item is stored as the tag of the root and of userPicIv, so code handed the
            // clicked view can read the row's CommentSendVo from it.
            this.mboundView0.setTag(Item);
            TextViewBindingAdapter.setText(this.mboundView3, userNameItem);
            TextViewBindingAdapter.setText(this.mboundView4, timeItem);
            TextViewBindingAdapter.setText(this.mboundView5, cmtItem);
            TextViewBindingAdapter.setText(this.mboundView6, commentSendItem);
            BindUtil.bindingImageUrlCircle(this.picIv, picItem);
            this.userPicIv.setTag(Item);
        }
    }

    /**
     * sourceId 1 is a click on the root and 2 a click on userPicIv; both call onItemClick with the
     * clicked view. If no presenter is set the click is dropped, and unknown ids do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        boolean z = false;
         CommentSendActivity.ItemPresenter ItemPresenter;
        switch (sourceId) {
            case 1:
                 CommentSendActivity.ItemPresenter ItemPresenter2 = this.mItemPresenter;
                if (ItemPresenter2 != null) {
                    z = true;
                }
                if (z) {
                    ItemPresenter2.onItemClick(callbackArg);
                }
                break;
            case 2:
                ItemPresenter = this.mItemPresenter;
                if (ItemPresenter != null) {
                    z = true;
                }
                if (z) {
                    ItemPresenter.onItemClick(callbackArg);
                }
                break;
            default:
        }
    }

    /**
     * Inflating through DataBindingUtil with a parent lets the parent be used for attachment or
     * layout params, and returns this binding for the inflated root.
     */
    public static UserAdapterCommentSendPicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommentSendPicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterCommentSendPicItemBinding) DataBindingUtil.inflate(inflater, R.layout.user_adapter_comment_send_pic_item, root, attachToRoot, bindingComponent);
    }

    public static UserAdapterCommentSendPicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the detached view to bind.
     */
    public static UserAdapterCommentSendPicItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_comment_send_pic_item, null, false), bindingComponent);
    }

    public static UserAdapterCommentSendPicItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag equals this layout's marker string. Any other tag, including
     * null, throws RuntimeException with the actual tag in the message.
     */
    public static UserAdapterCommentSendPicItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/user_adapter_comment_send_pic_item_0".equals(view.getTag())) {
            return new UserAdapterCommentSendPicItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
