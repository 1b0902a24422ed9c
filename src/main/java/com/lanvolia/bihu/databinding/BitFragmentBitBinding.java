/*
 * Wraps the bit_fragment_bit tree, in which the SwipeRefreshLayout is itself the root and holds
 * the RecyclerView. The inflate overloads pass either through DataBindingUtil or through bind,
 * which checks the root tag and then calls the constructor to map both views from one array. The
 * dirty flags keep the rebind cycle in step, but with no variables executeBindings only clears
 * them.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds bit_fragment_bit: a refresh layout around a list. Both are found by id; the screen
 * binds no data yet.
 */
public class BitFragmentBitBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView takes slot 1; slot 0 is the root, which is how refresh is mapped
        // without an id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
    }
    // views
    public final android.support.v7.widget.RecyclerView recyclerview;
    public final android.support.v4.widget.SwipeRefreshLayout refresh;

    public BitFragmentBitBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root refresh layout and the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.recyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        this.refresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // refresh is the root, so it is the view whose layout marker tag is cleared once mapping
        // is done.
        this.refresh.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this call narrows them to the
        // full-rebind flag 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, which includes the all-ones start before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the same lock that readers use means a concurrent invalidateAll is either
        // seen here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit set means pending until the first bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static BitFragmentBitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BitFragmentBitBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BitFragmentBitBinding>inflate(inflater, R.layout.bit_fragment_bit, root, attachToRoot, bindingComponent);
    }
    public static BitFragmentBitBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BitFragmentBitBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and nothing is attached, so the root takes no container layout
        // params; bind checks the tag next.
        return bind(inflater.inflate(R.layout.bit_fragment_bit, null, false), bindingComponent);
    }
    public static BitFragmentBitBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BitFragmentBitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout carries a different tag marker, so bind throws a
        // RuntimeException instead of casting the wrong views.
        if (!"layout/bit_fragment_bit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BitFragmentBitBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
