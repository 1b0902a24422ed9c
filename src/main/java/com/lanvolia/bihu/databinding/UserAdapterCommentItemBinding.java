/*
 * Binds a comment-list row to a CommentVo and the fragment's ItemPresenter; the root
 * RelativeLayout is the row's only bound view. The item is not written into any view. It is only
 * held so a click on the row can pass it to the presenter. Setters mark dirty bits under the
 * object's lock (0x1 for the item, 0x2 for the presenter, 0x4 for a full refresh). executeBindings
 * acts only on the full-refresh bit, which attaches the single click listener.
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

import com.lanvolia.bihu.R;

public class UserAdapterCommentItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private com.lanvolia.bihu.vo.user.CommentVo mItem;
    private com.lanvolia.bihu.presenter.user.CommentFragment.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback34;
    
    /**
     * Every bit starts set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;
    
    public UserAdapterCommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root at index 0, since there are no included layouts and no
        // id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is what makes the next pass attach the click listener to the row.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setItem((com.lanvolia.bihu.vo.user.CommentVo) variable);
                break;
            // Id 4 expects the fragment's presenter type; any other object fails at the cast.
            case 4 :
                setItemPresenter((com.lanvolia.bihu.presenter.user.CommentFragment.ItemPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Bit 0x1 requests a rebind, but executeBindings does nothing for it. The new item reaches the
     * presenter on the next click through _internalCallbackOnClick.
     */
    public void setItem(com.lanvolia.bihu.vo.user.CommentVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.CommentVo getItem() {
        return mItem;
    }

    public void setItemPresenter(com.lanvolia.bihu.presenter.user.CommentFragment.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.user.CommentFragment.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.user.CommentVo item = mItem;
        com.lanvolia.bihu.presenter.user.CommentFragment.ItemPresenter itemPresenter = mItemPresenter;
        // Only a full refresh attaches the listener. Item or presenter changes (0x1, 0x2) pass
        // through with no view work.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback34);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the latest item and presenter are used.
        // With no presenter the click does nothing, while a null item is still passed on.
        com.lanvolia.bihu.presenter.user.CommentFragment.ItemPresenter itemPresenter = mItemPresenter;
        com.lanvolia.bihu.vo.user.CommentVo itemVo = mItem;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;



        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {


            itemPresenter.onItemClick(itemVo);
        }
    }

    public static UserAdapterCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterCommentItemBinding) DataBindingUtil.inflate(inflater, R.layout.user_adapter_comment_item, root, attachToRoot, bindingComponent);
    }

    public static UserAdapterCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_comment_item, null, false), bindingComponent);
    }

    public static UserAdapterCommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the root tag before binding and throws when the view was not inflated from this
        // layout.
        if (!"layout/user_adapter_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterCommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
