/*
 * Fills a reading-history row from a LookLogVo and passes taps on it, with the item itself, to
 * LookLogsActivity.ItemPresenter. mDirtyFlags uses 0x1 for the item, 0x2 for the presenter and 0x4
 * for a full rebind. executeBindings rewrites the texts on 0x1 or 0x4, and attaches the row
 * listener only on 0x4. The click callback reads the current item and presenter when the tap
 * happens, so a presenter swap needs no rebind.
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
import com.lanvolia.bihu.presenter.user.LookLogsActivity;
import com.lanvolia.bihu.vo.user.LookLogVo;

/**
 * One reading-history row: name, time and the points earned. A row click hands the item to the
 * ItemPresenter.
 */
public class UserAdapterLookLogsItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so only the four bound views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private LookLogVo mItem;
    @Nullable
    private LookLogsActivity.ItemPresenter mItemPresenter;
    // listeners
    private final View.OnClickListener mCallback301;
    // dirty flags
    private long mDirtyFlags = -1L;

    public UserAdapterLookLogsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 bound views: index 0 is the root and 1 to 3 are the name, time and points texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root later.
        setRootTag(root);
        // listeners
        mCallback301 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 text check and the 0x4 listener check, so the
                // first pass fills the texts and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A presenter-only change also counts as pending, even though the next pass updates no
            // view for it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is item and 4 is itemPresenter. Any other id returns false, so the caller knows this
        // layout does not use it.
        if (3 == variableId) {
            setItem((LookLogVo) variable);
        }
        else if (4 == variableId) {
            setItemPresenter((LookLogsActivity.ItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LookLogVo Item) {
        this.mItem = Item;
        // The lock stops this OR from racing with executeBindings taking and zeroing the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Observers hear of the change, and then the rebind is scheduled rather than run
        // immediately.
        super.requestRebind();
    }
    @Nullable
    public LookLogVo getItem() {
        return mItem;
    }
    public void setItemPresenter(@Nullable LookLogsActivity.ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public LookLogsActivity.ItemPresenter getItemPresenter() {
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
            // Zeroing together with the read means a change made during the pass sets a new bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemCreateTime = null;
        int itemReadNum = 0;
        java.lang.String javaLangStringItemReadNum = null;
        com.lanvolia.bihu.vo.user.LookLogVo item = mItem;

        // 0x5 is an item change or a full rebind. A presenter-only change (0x2) rewrites nothing,
        // because the click handler reads the presenter itself.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item
            if (item != null) {
                // read item.name
                itemName = item.name;
                // read item.createTime
                itemCreateTime = item.createTime;
                // read item.readNum
                itemReadNum = item.readNum;
            }
            // read ("+") + (item.readNum)
            javaLangStringItemReadNum = ("+") + (itemReadNum);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback301);
        }
        // mboundView3 shows readNum with a leading plus: 12 gives "+12". A null item leaves the
        // name and time null and shows "+0", since readNum keeps its default of 0.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemReadNum);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.lanvolia.bihu.vo.user.LookLogVo item = mItem;
        // itemPresenter
        com.lanvolia.bihu.presenter.user.LookLogsActivity.ItemPresenter itemPresenter = mItemPresenter;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;

        // The item and presenter were copied to locals so one tap uses one consistent pair. A null
        // presenter drops the tap, while a null item is passed on as null.
        itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
        if (itemPresenterJavaLangObjectNull) {

            itemPresenter.onItemClick(item);
        }
    }
    @NonNull
    public static UserAdapterLookLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLookLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the view joins root only
        // when attachToRoot is true.
        return DataBindingUtil.<UserAdapterLookLogsItemBinding>inflate(inflater, R.layout.user_adapter_look_logs_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserAdapterLookLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLookLogsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.user_adapter_look_logs_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserAdapterLookLogsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserAdapterLookLogsItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag throws, so no binding is built over another
        // layout.
        if (!"layout/user_adapter_look_logs_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserAdapterLookLogsItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemPresenter
        flag 2 (0x4L): null
    flag mapping end*/
}
