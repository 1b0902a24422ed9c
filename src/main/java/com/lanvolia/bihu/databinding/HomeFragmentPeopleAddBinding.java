/*
 * Binds the people-add screen's layout: it keeps a RecyclerView adapter and a
 * PeopleAddFragment.Presenter, and forwards clicks on the search text view to the presenter. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and applies only the view updates they call for. The click listener
 * is created once in the constructor and reads the presenter only when a click happens, so a
 * presenter set later still receives clicks.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.presenter.home.PeopleAddFragment;
import com.lanvolia.bihu.widget.AutoClearEditText;

public class HomeFragmentPeopleAddBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
	private static final IncludedLayouts sIncludes = null;
    /**
     * Only search_et is found by id, at slot 3. The other views are reached through their slot
     * indices, and sIncludes is null because the layout includes no other layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.search_et, 3);
    }
    // views
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerview;
    public final AutoClearEditText searchEt;
	public final TextView searchTv;
    // variables
    private PeopleAddFragment.Presenter mPresenter;
    private RecyclerView.Adapter mAdapter;
    // listeners
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Bit 0x1 marks the adapter as changed, 0x2 the presenter and 0x4 a full invalidate. The
     * constructor's invalidateAll sets the flags to exactly 0x4, so the first pass sets the
     * adapter and attaches the click listener.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentPeopleAddBinding(DataBindingComponent bindingComponent, View root) {
    	super(bindingComponent, root, 0);
        // There are four slots: 0 is the root, 1 the search TextView, 2 the RecyclerView and 3 the
        // search field found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerview.setTag(null);
        // searchEt keeps its tag, unlike the other views, because it was located through
        // sViewsWithIds.
        this.searchEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[3];
        this.searchTv = (android.widget.TextView) bindings[1];
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 goes to setAdapter and id 8 to setPresenter. Any other id returns false and changes
     * nothing, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (8 == variableId) {
            setPresenter((PeopleAddFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable uses for the adapter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setPresenter(PeopleAddFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public PeopleAddFragment.Presenter getPresenter() {
        return mPresenter;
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
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        com.lanvolia.bihu.presenter.home.PeopleAddFragment.Presenter presenter = mPresenter;
        // The mask 0x5 is true for an adapter change (0x1) or a full invalidate (0x4). A null
        // adapter is passed to the RecyclerView as it is.
        if ((dirtyFlags & 0x5L) != 0) {
        	this.recyclerview.setAdapter(adapter);
        }
        // A presenter change (0x2) needs no view work here, because the listener looks up
        // mPresenter at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchTv.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanvolia.bihu.presenter.home.PeopleAddFragment.Presenter presenter = mPresenter;
        // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // mPresenter is copied into a local first, so the null check and the call use the same
    // reference. With no presenter set, the click is ignored.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
        presenter.onClick(
            callbackArg_0);
    }
    }

    public static HomeFragmentPeopleAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentPeopleAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeFragmentPeopleAddBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_fragment_people_add, root, attachToRoot, bindingComponent);
    }
    public static HomeFragmentPeopleAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentPeopleAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below also
        // applies here.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_fragment_people_add, null, false), bindingComponent);
    }
    public static HomeFragmentPeopleAddBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragmentPeopleAddBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from home_fragment_people_add, for example the root
        // of another layout.
        if (!"layout/home_fragment_people_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentPeopleAddBinding(bindingComponent, view);
    }
}
