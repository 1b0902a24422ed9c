/*
 * Binds a layout holding a title bar, an AutoLoadRecyclerView and a bottom bar with delete and
 * edit views; its one variable is the RecyclerView adapter. setAdapter stores the adapter, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the bits under the
 * object's lock and hands the adapter to the recycler view. The other views are exposed only as
 * typed fields for callers to use directly, and instances come from the static inflate and bind
 * methods, which require the layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.AutoLoadRecyclerView;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityAbstractDetailBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the id-only views and their slots in the bindings array. recyclerview is not
        // listed because it is found by tag at slot 1 and has its tag cleared like the root.
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.botttom, 3);
        sViewsWithIds.put(R.id.delete_tv, 4);
        sViewsWithIds.put(R.id.edit_tv, 5);
    }
    
    public final LinearLayout botttom;
    public final TextView deleteTv;
    public final TextView editTv;
    private RecyclerView.Adapter mAdapter;
    private final RelativeLayout mboundView0;
    public final AutoLoadRecyclerView recyclerview;
    public final TitleView titleView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UserActivityAbstractDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Uses 6 slots: the root at 0, recyclerview at 1, and the id-only views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.botttom = (LinearLayout) bindings[3];
        this.deleteTv = (TextView) bindings[4];
        this.editTv = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (AutoLoadRecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        this.titleView = (TitleView) bindings[2];
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass calls setAdapter on the recycler view,
        // passing null if no adapter has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setAdapter((RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        // The adapter is stored before the bit is set, so the scheduled pass binds this adapter.
        // Null is allowed and is passed straight through to the recycler view.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a setAdapter that runs
            // after this point sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;

        // 0x3 covers the adapter bit (0x1) and the full-invalidate bit (0x2). For example, a
        // second setAdapter sets 0x1, and the next pass calls setAdapter again even for the same
        // adapter, since nothing here compares them.
        if ((dirtyFlags & 0x3L) != 0) {
                this.recyclerview.setAdapter(adapter);
        }
    }
    public static UserActivityAbstractDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAbstractDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityAbstractDetailBinding>inflate(inflater, R.layout.user_activity_abstract_detail, root, attachToRoot, bindingComponent);
    }
    public static UserActivityAbstractDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAbstractDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_activity_abstract_detail, null, false), bindingComponent);
    }
    public static UserActivityAbstractDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityAbstractDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including a view with no tag, by
        // throwing a RuntimeException.
        if (!"layout/user_activity_abstract_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityAbstractDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
