/*
 * Holds typed references to the seven views of the home_test layout, which has no bound variables.
 * The constructor maps the views once and then invalidates, but executeBindings only clears the
 * dirty flags. Callers use the binding only to reach its public view fields.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.widget.richEdit.RichEditor;

public class HomeTestBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps six view ids to slots 1 through 6. Slot 0 is the RelativeLayout root, which is why
        // seven slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.botttom, 1);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.title_tv, 2);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.pic_iv, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.edit_tv, 6);
        
    }
    // views
    public final android.widget.LinearLayout botttom;
    public final android.widget.TextView contentTv;
    public final RichEditor editTv;
    public final TextView line;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView picIv;
    public final android.widget.TextView titleTv;
    /**
     * Starts at -1, and invalidateAll then sets it to 0x1, so hasPendingBindings reports true
     * until the first executeBindings run clears it.
     */
    private long mDirtyFlags = -1L;

    public HomeTestBinding(DataBindingComponent bindingComponent, View root) {
          super(bindingComponent, root, 0);
        // Views found by id keep their tags; only the root's tag is cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.botttom = (android.widget.LinearLayout) bindings[1];
        this.contentTv = (android.widget.TextView) bindings[5];
        this.editTv = (RichEditor) bindings[6];
        this.line = (TextView) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root tag here leaves the root tag that setRootTag uses to link root and
        // binding.
        this.rootLayout.setTag(null);
        this.picIv = (android.widget.TextView) bindings[3];
        this.titleTv = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Every id is refused, because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is all this pass does. No view is updated,
        // so a later invalidateAll does nothing beyond scheduling another empty pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static HomeTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeTestBinding>inflate(inflater, com.lanvolia.bihu.R.layout.home_test, root, attachToRoot, bindingComponent);
    }
    public static HomeTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.home_test, null, false), bindingComponent);
    }
    public static HomeTestBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTestBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the home_test root tag, so a view from any other layout
        // is rejected.
        if (!"layout/home_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTestBinding(bindingComponent, view);
    }
}
