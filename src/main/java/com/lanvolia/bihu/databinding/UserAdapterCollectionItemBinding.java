/*
 * Binds one collection-list row to a CollectionVo and routes clicks on the row to the activity's
 * ItemPresenter. The item supplies a name, create time, title, a profile picture shown in two
 * image views, and the good, bad and comment counters. The presenter is never read during binding,
 * only when a click arrives. Four click listeners, each created once with its own source id, are
 * attached on a full refresh and all lead into _internalCallbackOnClick. The setters set dirty
 * bits under the object's lock (0x1 for the item, 0x2 for the presenter, 0x4 for a full refresh),
 * and executeBindings consumes them.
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
import com.lanvolia.bihu.vo.user.CollectionVo;

public class UserAdapterCollectionItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // top_ll has no binding expression, so it is located by id and stored at slot 9, after the
        // nine tagged views. Its tag is never cleared.
        sViewsWithIds.put(R.id.top_ll, 9);
    }
    // views
    public final android.widget.TextView badTv;
    public final android.widget.TextView commentTv;
    public final android.widget.TextView goodTv;
    public final android.widget.ImageView imageIv;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout topLl;
    // variables
    private CollectionVo mItem;
    private com.lanvolia.bihu.presenter.user.CollectionActivity.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback126;
    
    /**
     * Every bit starts set, so pending bindings are reported until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    
    public UserAdapterCollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: tagged views at 0 to 8 and top_ll at 9. The casts below depend on this index
        // order.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.badTv = (android.widget.TextView) bindings[7];
        this.badTv.setTag(null);
        this.commentTv = (android.widget.TextView) bindings[8];
        this.commentTv.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[6];
        this.goodTv.setTag(null);
        this.imageIv = (android.widget.ImageView) bindings[1];
        this.imageIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.topLl = (android.widget.LinearLayout) bindings[9];
        setRootTag(root);
        // listeners
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback124 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback127 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the refresh bit 0x4 is set. The 0x5 mask for item views includes it, so a full
            // refresh both rewrites the views and reattaches the listeners.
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
        // Id 3 routes to setItem and id 4 to setItemPresenter, and other ids return false. A value
        // of the wrong type for its id fails at the cast with ClassCastException.
        switch (variableId) {
            case 3 :
                setItem((CollectionVo) variable);
                break;
            case 4 :
                setItemPresenter((com.lanvolia.bihu.presenter.user.CollectionActivity.ItemPresenter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(CollectionVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public CollectionVo getItem() {
        return mItem;
    }

    /**
     * Bit 0x2 is tested by neither mask in executeBindings, so a new presenter causes no view
     * update. Clicks still reach it because the callback reads the field when the click happens.
     */
    public void setItemPresenter(com.lanvolia.bihu.presenter.user.CollectionActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.user.CollectionActivity.ItemPresenter getItemPresenter() {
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
            // Copying and clearing under the lock keeps any bit a concurrent setter sets for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemProfilePic = null;
        com.lanvolia.bihu.vo.user.CollectionVo item = mItem;
        java.lang.String itemCommentNumber = null;
        java.lang.String itemBadNumber = null;
        java.lang.String itemGoodNumber = null;
        java.lang.String itemName = null;
        java.lang.String itemTitle = null;
        com.lanvolia.bihu.presenter.user.CollectionActivity.ItemPresenter itemPresenter = mItemPresenter;

        // The 0x5 mask means the item changed or a full refresh is due. A presenter-only change
        // skips this. Example: setItemPresenter after a completed pass leaves flags 0x2, so both
        // this test and the 0x4 test fail.
        if ((dirtyFlags & 0x5L) != 0) {



                // The three counters come from getters, while name, time, title and picture are
                // read directly from fields. With a null item every value stays null, which clears
                // all the text views.
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.createTime;
                    // read item.profilePic
                    itemProfilePic = item.profilePic;
                    // read item.commentNumber
                    itemCommentNumber = item.getCommentNumber();
                    // read item.badNumber
                    itemBadNumber = item.getBadNumber();
                    // read item.goodNumber
                    itemGoodNumber = item.getGoodNumber();
                    // read item.name
                    itemName = item.name;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.badTv, itemBadNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, itemCommentNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, itemGoodNumber);
            // Both image views receive the same profile picture URL through the project's BindUtil
            // helper.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.imageIv, itemProfilePic);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.mboundView2, itemProfilePic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
        }
        // Listeners are set only on a full refresh. They are final objects that never change, so
        // item changes do not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.badTv.setOnClickListener(mCallback126);
            this.commentTv.setOnClickListener(mCallback127);
            this.goodTv.setOnClickListener(mCallback125);
            this.mboundView0.setOnClickListener(mCallback124);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read once per click, so whichever presenter is set at that moment
        // handles it. A null presenter turns the click into a no-op.
        com.lanvolia.bihu.presenter.user.CollectionActivity.ItemPresenter itemPresenter = mItemPresenter;
        boolean itemPresenterJavaLangObjectNull = false;

        switch(sourceId) {
            // All four source ids do the same thing: pass the clicked view to onItemClick, so the
            // presenter can tell the root row and the three counters apart only by that view.
            case 2: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {






                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {






                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {






                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                // itemPresenter != null
                if (itemPresenterJavaLangObjectNull) {






                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static UserAdapterCollectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCollectionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true and returns the binding for its root view.
        return (UserAdapterCollectionItemBinding) DataBindingUtil.inflate(inflater, R.layout.user_adapter_collection_item, root, attachToRoot, bindingComponent);
    }

    public static UserAdapterCollectionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCollectionItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_adapter_collection_item, null, false), bindingComponent);
    }

    public static UserAdapterCollectionItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserAdapterCollectionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view throws before the
        // constructor casts its children.
        if (!"layout/user_adapter_collection_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterCollectionItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
