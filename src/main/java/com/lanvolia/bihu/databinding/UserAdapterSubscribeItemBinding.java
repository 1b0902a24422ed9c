/*
 * Binds a SectionVo and a LocalItemPresenter to a five-view row inflated from
 * user_adapter_subscribe_item. Setters store a value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views they
 * cover. The two click listeners are built once in the constructor and read the presenter only
 * when a click arrives, so a presenter change alone writes no view. Instances come from the static
 * inflate and bind methods, which go through DataBindingUtil or through the tag check in bind.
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
import com.lanvolia.bihu.presenter.user.CommunityFragment;
import com.lanvolia.bihu.vo.user.SectionVo;

/**
 * Binds one subscribed community row: icon, board name, follower count and the followed mark.
 * The whole row and the focus text both forward clicks to the same LocalItemPresenter, with the
 * item as the clicked view's tag.
 */
public class UserAdapterSubscribeItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null: mapBindings gets no included layouts and no extra views to find by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView focusTv;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView picIv;
    // variables
    @Nullable
    private SectionVo mItem;
    @Nullable
    private CommunityFragment.LocalItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback306;
    private final View.OnClickListener mCallback305;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterSubscribeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills bindings by index, which the casts below fix: 0 is the row, 1 the icon, 2 the
        // board name, 3 the follower count and 4 the focus text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.focusTv = (android.widget.TextView) bindings[4];
        this.focusTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[1];
        this.picIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 1 (the row) and 2 (the focus text) are the values _internalCallbackOnClick
        // switches on.
        mCallback305 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and writes
        // every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, since 0x4 already covers
                // everything that 0x1 would.
                mDirtyFlags = 0x4L;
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
        // Id 3 takes the item and id 4 the presenter. Any other id returns false and stores
        // nothing. A value of the wrong type fails in the cast.
        if (3 == variableId) {
            setItem((SectionVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((CommunityFragment.LocalItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SectionVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item. executeBindings picks it up through its 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public SectionVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable CommunityFragment.LocalItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter. No block in executeBindings reacts to it alone, because
            // the click stubs read mItemPresenter when the click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public CommunityFragment.LocalItemPresenter getItemPresenter() {
        return mItemPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0). A change made inside a
        // SectionVo shows only after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A setter that runs after this sets
            // a new bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPic = null;
        java.lang.String itemBoardName = null;
        // Fields are read once into locals, so a setter that runs during this pass does not mix
        // old and new values.
        com.lanvolia.bihu.vo.user.SectionVo item = mItem;
        java.lang.String itemFocusNum = null;
        java.lang.String itemFocus = null;
        com.lanvolia.bihu.presenter.user.CommunityFragment.LocalItemPresenter itemPresenter = mItemPresenter;

        // Mask 0x5 is the item bit or the full-rebind bit. For example, after only
        // setItemPresenter the flags are 0x2, both tests fail and no view is touched. With a null
        // item all four strings stay null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.boardName
                itemBoardName = item.boardName;
                // read item.focusNum
                itemFocusNum = item.getFocusNum();
                // read item.focusFlag
                itemFocus = item.getFocusFlag();
                // read item.pic
                itemPic = item.getPic();
            }
        }
        // Runs only on a full rebind (the constructor or invalidateAll). The listeners never
        // change, so they are not set again on item updates.
        if ((dirtyFlags & 0x4L) != 0) {
            this.focusTv.setOnClickListener(mCallback306);
            this.mboundView0.setOnClickListener(mCallback305);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // onItemClick receives the clicked view, so the row and the focus text each carry the
            // current item, or null, in their tag.
            this.focusTv.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.mboundView0.setTag(item);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBoardName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemFocusNum);
            // Goes through the app's static adapter, which gets a null url whenever the item or
            // its pic is null.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, itemPic);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources end in the same onItemClick call, and the clicked view's tag tells the two
        // apart. The presenter is copied to a local first, and a click while it is null is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.CommunityFragment.LocalItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                boolean itemPresenterJavaLangObjectNull = false;



                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {

                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemPresenter
                com.lanvolia.bihu.presenter.user.CommunityFragment.LocalItemPresenter itemPresenter = mItemPresenter;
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
    @NonNull
    public static UserAdapterSubscribeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterSubscribeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and creates this binding for it.
        return DataBindingUtil.<UserAdapterSubscribeItemBinding>inflate(inflater, R.layout.user_adapter_subscribe_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterSubscribeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterSubscribeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the view through bind, so its root tag is
        // checked like any other view.
        return bind(inflater.inflate(R.layout.user_adapter_subscribe_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterSubscribeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterSubscribeItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of user_adapter_subscribe_item. The
        // exception message includes the tag that was found.
        if (!"layout/user_adapter_subscribe_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The view's tag has passed the check, and the constructor maps its children and schedules
        // the first full bind.
        return new UserAdapterSubscribeItemBinding(bindingComponent, view);
    }
}
