/*
 * Binds the home_fragment_community_add layout: a root LinearLayout, a search TextView, a
 * RecyclerView, and the AutoClearEditText search box found by id. Two variables drive it: adapter
 * (dirty bit 0x1, variable id 1) and presenter (bit 0x2, id 8). invalidateAll sets bit 0x4 to
 * request a full refresh. Each setter stores its value, sets its bit, notifies and requests a
 * rebind; executeBindings takes and clears the flags under the lock, then applies the adapter and
 * the click listener. Taps on searchTv go through mCallback108 to _internalCallbackOnClick, which
 * forwards them to whatever presenter is set at click time.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class HomeFragmentCommunityAddBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * search_et carries no binding tag, so it is located through this id table at slot 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_et, 3);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final com.lanvolia.bihu.widget.AutoClearEditText searchEt;
    public final android.widget.TextView searchTv;
    // variables
    private com.lanvolia.bihu.presenter.home.CommunityAddFragment.Presenter mPresenter;
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    // listeners
    private final android.view.View.OnClickListener mCallback108;

    private long mDirtyFlags = -1L;

    public HomeFragmentCommunityAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 searchTv, 2 recyclerview, 3 searchEt.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        this.searchEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[3];
        this.searchTv = (android.widget.TextView) bindings[1];
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new OnClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, not 0x7, yet executeBindings still reapplies the
            // adapter because its mask 0x5 includes 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 routes to setPresenter and id 1 routes to setAdapter; any other id returns false.
        switch (variableId) {
            case 8 :
                setPresenter((com.lanvolia.bihu.presenter.home.CommunityAddFragment.Presenter) variable);
                return true;
            case 1 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // This bit makes the next executeBindings pass the 0x5 adapter check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setPresenter(com.lanvolia.bihu.presenter.home.CommunityAddFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during binding, so this bit only keeps
            // hasPendingBindings true until the next execution; clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.home.CommunityAddFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.lanvolia.bihu.presenter.home.CommunityAddFragment.Presenter presenter = mPresenter;
        // Mask 0x5 combines the adapter bit 0x1 with the full-refresh bit 0x4. If only the
        // presenter changed (flags 0x2), 0x2 & 0x5 is 0 and the RecyclerView is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
        // The listener is attached only on a full refresh, that is, after construction or
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchTv.setOnClickListener(mCallback108);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.lanvolia.bihu.presenter.home.CommunityAddFragment.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // A click that arrives while no presenter is set is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0);
        }
    }
    public static HomeFragmentCommunityAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentCommunityAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragmentCommunityAddBinding>inflate(inflater, R.layout.home_fragment_community_add, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentCommunityAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentCommunityAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_fragment_community_add, null, false), bindingComponent);
    }
    public static HomeFragmentCommunityAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentCommunityAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag.
        if (!"layout/home_fragment_community_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentCommunityAddBinding(bindingComponent, view);
    }
}
