/*
 * Keeps one message row's views in step with a GoodMessageVo and a click handler held in two
 * fields. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and copies the item's fields
 * into the views. Three click listeners made in the constructor all end in
 * _internalCallbackOnClick, which hands the clicked view to whatever presenter is set at that
 * moment. Instances come from the static inflate and bind methods, and bind requires the root's
 * layout tag to match.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds one received-like row to a GoodMessageVo item: avatar, name, time, the focus button and
 * the message, on a background that marks read rows. The row, the user block and the focus
 * button send clicks to the screen's ItemPresenter and carry the item as their tag.
 */
public class MessageAdapterReceiveGoodItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView focusTv;
    /**
     * Private views known only by their slot in the bindings array: slot 0 is the row root, 3
     * shows the user name, 4 the time and 6 the message.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.widget.ImageView userPicIv;
    // variables
    private com.lanvolia.bihu.vo.message.GoodMessageVo mItem;
    /**
     * Read when a click happens rather than during a pass, so a new presenter takes effect at once
     * without any view being rebound.
     */
    private com.lanvolia.bihu.presenter.message.ReceiveGoodActivity.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public MessageAdapterReceiveGoodItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings returns a 7-slot array indexed by the views' binding tags; each cast below
        // must match the view type at its slot or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.focusTv = (android.widget.TextView) bindings[5];
        // Clearing the layout's marker tags leaves each tag free for the item that executeBindings
        // later stores in the clickable views.
        this.focusTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[1];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[2];
        this.userPicIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs only after the three listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but the data block tests 0x5, so a full pass both attaches the
                // listeners and redraws every view from the current item.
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
        // Ids 3 and 4 reach the typed setters; any other id returns false, which tells the caller
        // this layout declares no such variable. A value of the wrong type throws
        // ClassCastException.
        switch(variableId) {
            case 3 :
                setItem((com.lanvolia.bihu.vo.message.GoodMessageVo) variable);
                break;
            case 4 :
                setItemPresenter((com.lanvolia.bihu.presenter.message.ReceiveGoodActivity.ItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.message.GoodMessageVo Item) {
        // Null is accepted: the next pass then passes null to every text, clears the tags and uses
        // color 0 for the background.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.message.GoodMessageVo getItem() {
        return mItem;
    }

    public void setItemPresenter(com.lanvolia.bihu.presenter.message.ReceiveGoodActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.message.ReceiveGoodActivity.ItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a setter called while the views
        // are being set raises a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.vo.message.GoodMessageVo item = mItem;
        com.lanvolia.bihu.presenter.message.ReceiveGoodActivity.ItemPresenter itemPresenter = mItemPresenter;
        int itemBgColor = 0;
        java.lang.String itemUserName = null;
        java.lang.String itemTime = null;
        java.lang.String itemPic = null;
        java.lang.String itemFocusFlag = null;
        java.lang.String itemMsg = null;

        // 0x5 is the item bit plus the invalidate bit. After setItem alone, dirtyFlags is 0x1: 0x1
        // & 0x5 is 1, so the item is read, while 0x1 & 0x4 is 0, so the listeners are left as they
        // are.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.getBgColor()
                    itemBgColor = item.getBgColor();
                    // read item.userName
                    itemUserName = item.userName;
                    // read item.getTime()
                    itemTime = item.getTime();
                    // read item.getPic()
                    itemPic = item.getPic();
                    // read item.getFocusFlag()
                    itemFocusFlag = item.getFocusFlag();
                    // read item.msg
                    itemMsg = item.msg;
                }
        }
        // Listeners depend on neither variable, so only a full invalidate sets them, normally the
        // one from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            this.userInfosRl.setOnClickListener(mCallback2);
            this.focusTv.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each clickable view carries the item as its tag, so the view handed to onItemClick
            // also carries this row's data.
            this.mboundView0.setTag(item);
            this.userInfosRl.setTag(item);
            this.focusTv.setTag(item);
            // The int color is wrapped in a drawable; with a null item the 0 default is fully
            // transparent.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(itemBgColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocusFlag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemMsg);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids share one branch, so the presenter can tell the row, the user block and
        // the focus button apart only through the view it receives.
        switch(sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.message.ReceiveGoodActivity.ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;

                // The presenter is read once into a local, so the null check and the call see the
                // same reference; with no presenter set, the click does nothing.
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static MessageAdapterReceiveGoodItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterReceiveGoodItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MessageAdapterReceiveGoodItemBinding>inflate(inflater, R.layout.message_adapter_receive_good_item, root, attachToRoot, bindingComponent);
    }
    public static MessageAdapterReceiveGoodItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterReceiveGoodItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then routes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.message_adapter_receive_good_item, null, false), bindingComponent);
    }
    public static MessageAdapterReceiveGoodItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageAdapterReceiveGoodItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; a view from any other layout, or one without
        // the tag, makes bind throw rather than build the binding on the wrong views.
        if (!"layout/message_adapter_receive_good_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageAdapterReceiveGoodItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
