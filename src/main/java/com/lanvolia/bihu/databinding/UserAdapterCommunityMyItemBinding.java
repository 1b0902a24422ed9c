/*
 * Binds one row of the community list layout. The constructor maps the inflated view tree, marks
 * everything dirty and asks for a rebind, and executeBindings then attaches the single click
 * listener to the root. setItem and setItemPresenter store their values and set bits in
 * mDirtyFlags. A click reads both fields at that moment and passes the item to the presenter's
 * onItemClick. The static bind and inflate helpers build an instance from a view that carries this
 * layout's tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.CommunityMyActivity;
import com.lanvolia.bihu.vo.user.CommunityApplyVo;

public class UserAdapterCommunityMyItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the pic_iv id to slot 1 of the bindings array, so the image view is found by its id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_iv, 1);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Exposed to callers; executeBindings never writes to it.
     */
    public final android.widget.ImageView picIv;
    // variables
    private CommunityApplyVo mItem;
    private CommunityMyActivity.ItemPresenter mItemPresenter;
    /**
     * Bit set of pending changes, decoded by the flag mapping at the end of the class. It starts
     * as all ones, and the constructor narrows it to 0x4 through invalidateAll. It is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback170;

    public UserAdapterCommunityMyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers slot 0 (the root) and slot 1 (pic_iv); the casts below rely on that
        // layout shape.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings find the root, which leaves the plain tag
        // empty, so a later bind() on this same view fails its tag check.
        this.mboundView0.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback170 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than ORing them, because 0x4 alone makes
            // executeBindings redo every binding it has.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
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
            // Ids 3 and 4 are the binding ids for item and itemPresenter. Any other id returns
            // false so the caller learns this layout has no such variable, and a value of the
            // wrong type fails the cast with ClassCastException.
            case 3:
                setItem((com.lanvolia.bihu.vo.user.CommunityApplyVo) variable);
                break;
            case 4:
                setItemPresenter((com.lanvolia.bihu.presenter.user.CommunityMyActivity.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(CommunityApplyVo Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it. For example, right after construction
        // the flags are 0x4, and setItem makes them 0x5.
        super.requestRebind();
    }

    public CommunityApplyVo getItem() {
        return mItem;
    }

    public void setItemPresenter(CommunityMyActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public CommunityMyActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observed fields, so no field change can arrive that would
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs after this point marks
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.user.CommunityApplyVo item = mItem;
        com.lanvolia.bihu.presenter.user.CommunityMyActivity.ItemPresenter itemPresenter = mItemPresenter;
        // Only a full invalidate sets the listener. With flags 0x1 from setItem alone, 0x1 & 0x4
        // is 0 and nothing runs, which is enough because the click reads the current item itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback170);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter
        com.lanvolia.bihu.presenter.user.CommunityMyActivity.ItemPresenter itemPresenter = mItemPresenter;
        // item
        com.lanvolia.bihu.vo.user.CommunityApplyVo item = mItem;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;

        // A null presenter turns the click into a no-op, while a null item is passed through as
        // is.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {



            itemPresenter.onItemClick(item);
        }
    }
    public static UserAdapterCommunityMyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterCommunityMyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserAdapterCommunityMyItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_adapter_community_my_item, root, attachToRoot, bindingComponent);
    }
    public static UserAdapterCommunityMyItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterCommunityMyItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.user_adapter_community_my_item, null, false), bindingComponent);
    }
    public static UserAdapterCommunityMyItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterCommunityMyItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/user_adapter_community_my_item_0" is accepted; any
        // other view throws RuntimeException.
        if (!"layout/user_adapter_community_my_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterCommunityMyItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
