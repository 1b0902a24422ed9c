/*
 * Binds a layout whose only bound view is its root LinearLayout, so that clicking the root calls
 * the ItemPresenter's onItemClick with that view. setItemPresenter stores the presenter,
 * executeBindings attaches the single listener on a full invalidate, and _internalCallbackOnClick
 * forwards the click. setVariable accepts an adapter variable, but it holds no state. Instances
 * come from the static inflate and bind methods, which check the root view's layout tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.delegate.ItemPresenter;

@SuppressWarnings("unchecked")
public class AbstractManagerAdapterVideoItemBinding extends ViewDataBinding implements OnClickListener.Listener {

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
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ItemPresenter mItemPresenter;
    // dirty state
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings returns one view, the root, at index 0. Its tag is cleared, and the listener
     * with source id 1 is built before invalidateAll schedules the first bind.
     */
    public AbstractManagerAdapterVideoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 1 returns true without storing anything, so an adapter passed this way has no effect on
     * the views. Id 4 sets the presenter, and any other id returns false. A wrong type for id 4
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1: {
                // the adapter variable is accepted but not bound
                break;
            }
            case 4: {
                setItemPresenter((ItemPresenter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
            return variableSet;
    }

    /**
     * Ignores its argument, so getAdapter still returns null after any call.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return null;
    }
    /**
     * Bit 0x2 is never tested in executeBindings. Clicks read mItemPresenter when they happen, so
     * a new presenter needs no rebind.
     */
    public void setItemPresenter(@Nullable ItemPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public ItemPresenter getItemPresenter() {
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
        ItemPresenter itemPresenter = mItemPresenter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback171);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the root's listener. With no presenter set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean itemPresenterJavaLangObjectNull = false;
                // itemPresenter
                ItemPresenter itemPresenter = mItemPresenter;
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    // itemPresenter.onItemClick(callbackArg_0)
                    itemPresenter.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @NonNull
    public static AbstractManagerAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static AbstractManagerAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (AbstractManagerAdapterVideoItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.abstract_manager_adapter_video_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's tag
        // is checked here too.
        return bind(inflater.inflate(R.layout.abstract_manager_adapter_video_item, null, false), bindingComponent);
    }
    @NonNull
    public static AbstractManagerAdapterVideoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AbstractManagerAdapterVideoItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view was not inflated from
        // this layout.
        if (!"layout/abstract_manager_adapter_video_item_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new AbstractManagerAdapterVideoItemBinding(bindingComponent, view);
    }
}
