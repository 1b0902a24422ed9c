/*
 * Keeps one community-manager row in step with a ManagerVo. setItem and setItemPresenter each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, and updates only the views that the set bits cover. Clicks on the root and on
 * deleteIv reach one shared callback, which hands the clicked view to whichever ItemPresenter is
 * current at that moment. The static inflate and bind methods are the ways in, and bind refuses
 * any view whose tag does not name this layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;

/**
 * Binds a ManagerVo to a member row of CommunityManagerActivity: the permission icon and name when
 * the item has a name (actionShow), else its action text (createTime, 新增/转让), and deleteIv when
 * showDelete. The root and deleteIv carry the item as their tag and click through to the ItemPresenter.
 */
public class UserAdapterCommunityManagerItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings fills its array only from the six
     * views the layout marks for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView deleteIv;
    /**
     * mboundView0 is the row root; mboundView1 to mboundView4 are the bound views at those slots
     * of the mapBindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private com.lanvolia.bihu.vo.home.ManagerVo mItem;
    /**
     * Only the click callback reads this field, so replacing it sets flag 0x2 but changes nothing
     * on screen.
     */
    private com.lanvolia.bihu.delegate.ItemPresenter mItemPresenter;
    // listeners
    private final android.view.View.OnClickListener mCallback309;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterCommunityManagerItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The trailing 0 means this binding observes no fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 6 is the number of bound views, and the array order fixes the indices read below: slot 0
        // is the root and slot 5 is deleteIv.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteIv = (android.widget.ImageView) bindings[5];
        // Every bound view's tag is cleared here, because the layout's marker tags are no longer
        // needed once the views are mapped; executeBindings later puts the item in the root and
        // deleteIv tags.
        this.deleteIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root tag lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        // listeners: the root and deleteIv share one, onItemClick tells them apart by the view.
        mCallback309 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind flag and schedules the first pass, which fills the views and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own passes both checks in executeBindings, the 0x5 view check and the
                // 0x4 listener check, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a presenter-only change that
            // executeBindings would turn into no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 and 4 are the binding variable ids for item and itemPresenter. For any other id the
        // method returns false, so the caller knows this layout does not use that variable.
        if (3 == variableId) {
            setItem((com.lanvolia.bihu.vo.home.ManagerVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((com.lanvolia.bihu.delegate.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.home.ManagerVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which takes and zeroes the
            // flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.home.ManagerVo getItem() {
        return mItem;
    }
    public void setItemPresenter(com.lanvolia.bihu.delegate.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.lanvolia.bihu.delegate.ItemPresenter getItemPresenter() {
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
            // Taking and zeroing the flags together means a change made during this pass sets a
            // fresh bit and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemGetActionShow = false;
        boolean showDeleteItem = false;
        java.lang.String nameItem = null;
        java.lang.String createTimeItem = null;
        android.graphics.drawable.Drawable itemGetPermissionDrawable = null;
        com.lanvolia.bihu.vo.home.ManagerVo item = mItem;

        // 0x5 = item (0x1) | full rebind (0x4); the presenter (0x2) is read only when a click arrives.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every value keeps its default. deleteIv and mboundView1 end up
                // GONE, and mboundView4 shows null text while VISIBLE.
                if (item != null) {
                    // read item.actionShow
                    itemGetActionShow = item.getActionShow();
                    // read item.showDelete
                    showDeleteItem = item.showDelete;
                    // read item.name
                    nameItem = item.name;
                    // read item.createTime
                    createTimeItem = item.createTime;
                    // read item.permissionDrawable
                    itemGetPermissionDrawable = item.getPermissionDrawable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.deleteIv.setTag(item);
            this.deleteIv.setVisibility(showDeleteItem ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView0.setTag(item);
            // mboundView1 and mboundView4 never show together: actionShow true shows the
            // icon-and-name block and hides the action text, and false does the reverse.
            this.mboundView1.setVisibility(itemGetActionShow ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemGetPermissionDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, createTimeItem);
            this.mboundView4.setVisibility(!itemGetActionShow ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The callback object is never replaced, so listeners are attached only on a full rebind
        // and item updates do not register them again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.deleteIv.setOnClickListener(mCallback309);
            this.mboundView0.setOnClickListener(mCallback309);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter
        com.lanvolia.bihu.delegate.ItemPresenter itemPresenter = mItemPresenter;
        // sourceId is not checked because only one callback exists. With no presenter set, the
        // click is dropped.
        if (itemPresenter != null) {
            itemPresenter.onItemClick(callbackArg_0);
        }
    }
    public static UserAdapterCommunityManagerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the other inflate and bind overloads follow the same
        // pattern.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterCommunityManagerItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding. When attachToRoot is false,
        // root only supplies layout params.
        return android.databinding.DataBindingUtil.<UserAdapterCommunityManagerItemBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_adapter_community_manager_item, root, attachToRoot, bindingComponent);
    }
    public static UserAdapterCommunityManagerItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterCommunityManagerItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from a container.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_adapter_community_manager_item, null, false), bindingComponent);
    }
    public static UserAdapterCommunityManagerItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserAdapterCommunityManagerItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout marks its root with this tag. Any other view, including one with no tag,
        // throws before a binding is built.
        if (!"layout/user_adapter_community_manager_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterCommunityManagerItemBinding(bindingComponent, view);
    }
	/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
