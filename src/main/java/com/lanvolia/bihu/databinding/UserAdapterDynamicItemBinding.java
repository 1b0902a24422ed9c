/*
 * Binds one row of the dynamic list. The row shows a title, content text, a picture, and good, bad
 * and comment counts, all read from a DynamicVo whenever the item or a full invalidate is flagged.
 * The constructor maps seven views, creates four click callbacks with source ids 1 to 4 and
 * invalidates everything. executeBindings then attaches those callbacks once and, on each item
 * change, writes the texts, the image URL and the item itself as the tag of every clickable view.
 * Each of the four clicks hands the clicked view to the presenter's onItemClick, and the row's
 * item is reachable from that view through its tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.DynamicActivity;
import com.lanvolia.bihu.vo.user.DynamicVo;

public class UserAdapterDynamicItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. All seven are found through the binding tags that
        // mapBindings reads, and the constructor then clears those tags.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.TextView badTv;
    public final android.widget.TextView commentTv;
    public final android.widget.LinearLayout dynamicItemRl;
    public final android.widget.TextView goodTv;
    /**
     * Slots 1, 2 and 3 hold the title, content and picture views. They are private because only
     * executeBindings writes to them.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    // variables
    private DynamicVo mItem;
    private DynamicActivity.ItemPresenter mItemPresenter;
    /**
     * Pending change bits, decoded by the flag mapping at the end of the class and guarded by
     * synchronized(this). The initial all-ones value is replaced with 0x4 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback154;
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback152;
    private final View.OnClickListener mCallback151;

    public UserAdapterDynamicItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 7 matches slots 0 to 6. The slot number, not the field order, decides which
        // view each field receives.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.badTv = (android.widget.TextView) bindings[5];
        // Clearing each binding tag frees the plain tag, so the item can be stored there later in
        // executeBindings.
        this.badTv.setTag(null);
        this.commentTv = (android.widget.TextView) bindings[6];
        this.commentTv.setTag(null);
        this.dynamicItemRl = (android.widget.LinearLayout) bindings[0];
        this.dynamicItemRl.setTag(null);
        this.goodTv = (android.widget.TextView) bindings[4];
        this.goodTv.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 4);
        mCallback153 = new OnClickListener(this, 3);
        mCallback152 = new OnClickListener(this, 2);
        mCallback151 = new OnClickListener(this, 1);
        // Must come after the callback assignments, because the first executeBindings pass hands
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x4, which executeBindings treats as a request to
            // rebind everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings takes and clears the
            // flags.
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
            // 3 and 4 are the binding ids for item and itemPresenter. A value of the wrong type
            // throws ClassCastException at the cast, and an unknown id returns false.
            case 3:
                setItem((com.lanvolia.bihu.vo.user.DynamicVo) variable);
                break;
            case 4:
                setItemPresenter((com.lanvolia.bihu.presenter.user.DynamicActivity.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(DynamicVo Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass rather than running one; after construction the flags are 0x4, and this
        // call makes them 0x5.
        super.requestRebind();
    }

    public DynamicVo getItem() {
        return mItem;
    }

    public void setItemPresenter(DynamicActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Presenter changes set 0x2, which no mask in executeBindings tests. The click path reads
        // mItemPresenter directly, so a new presenter takes effect on the next click.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public DynamicActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the super call), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running after this point marks a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfilePic = null;
        com.lanvolia.bihu.vo.user.DynamicVo item = mItem;
        java.lang.String itemContent = null;
        java.lang.String itemCommentNumber = null;
        java.lang.String itemBadNumber = null;
        java.lang.String itemGoodNumber = null;
        com.lanvolia.bihu.presenter.user.DynamicActivity.ItemPresenter itemPresenter = mItemPresenter;
        java.lang.String itemTitle = null;

        // Mask 0x5 means the item changed (0x1) or a full invalidate happened (0x4). For example,
        // flags 0x2 from setItemPresenter alone give 0x2 & 0x5 = 0, so no field is read and no
        // view is touched.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item every string stays null, and each text, tag and image call below
            // then receives null.
            if (item != null) {
                // read item.profilePic
                itemProfilePic = item.profilePic;
                // read item.content
                itemContent = item.content;
            }

            if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getCommentNumber()
                    itemCommentNumber = item.getCommentNumber();
                }
                if (item != null) {
                    // read item.getBadNumber()
                    itemBadNumber = item.getBadNumber();
                }
                if (item != null) {
                    // read item.getGoodNumber()
                    itemGoodNumber = item.getGoodNumber();
                }
            }


            if (item != null) {
                // read item.title
                itemTitle = item.title;
            }
        }
        // Listeners are set only on a full invalidate, normally once after construction. They stay
        // attached through later item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badTv.setOnClickListener(mCallback153);
            this.commentTv.setOnClickListener(mCallback154);
            this.dynamicItemRl.setOnClickListener(mCallback151);
            this.goodTv.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The item goes on each of the four clickable views, because the presenter receives
            // only the clicked view and can reach the row's data through its tag.
            this.badTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.badTv, itemBadNumber);
            this.commentTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentTv, itemCommentNumber);
            this.dynamicItemRl.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTv, itemGoodNumber);
            this.goodTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            // The profile picture value is handed to BindUtil.bindingImageUrl together with the
            // image view.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrl(this.mboundView3, itemProfilePic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All four cases behave the same way: the clicked view, not the item, goes to onItemClick,
        // and a null presenter drops the click.
        switch (sourceId) {
            // Source id 4 is commentTv's callback.
            case 4: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.DynamicActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                // Reading the field once into a local keeps the null check and the call on the
                // same presenter, even if setItemPresenter runs in between.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {


                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 is badTv's callback.
            case 3: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.DynamicActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {


                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is goodTv's callback.
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.DynamicActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {


                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 is the whole row's callback.
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.DynamicActivity.ItemPresenter itemPresenter = mItemPresenter;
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
    public static UserAdapterDynamicItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterDynamicItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates and binds through DataBindingUtil with the given component, optionally
        // attaching to root.
        return (UserAdapterDynamicItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_adapter_dynamic_item, root, attachToRoot, bindingComponent);
    }
    public static UserAdapterDynamicItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterDynamicItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.user_adapter_dynamic_item, null, false), bindingComponent);
    }
    public static UserAdapterDynamicItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterDynamicItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root still tagged "layout/user_adapter_dynamic_item_0" is accepted. The
        // constructor clears that tag, so binding the same view a second time throws
        // RuntimeException.
        if (!"layout/user_adapter_dynamic_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterDynamicItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
