/*
 * Binds a footer layout of a linear container, a progress bar and a tip text to a LoadMoreModel.
 * setLoadMoreModel or a change reported by the observed model sets a dirty bit and requests a
 * rebind. executeBindings then copies the model's two flags and tip text onto the views. The dirty
 * flags are shared under this object's lock. Callers write them from any setter, and each binding
 * pass takes a snapshot and clears them.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

public class LayoutFooterBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-slot mapping for
     * this layout.
     */
    private static final  android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  android.util.SparseIntArray sViewsWithIds = null;
    public final  android.widget.LinearLayout footerLl;
    public final  android.widget.TextView loadTipTv;
    public final  android.widget.ProgressBar progressbar;
    /**
     * The current model, which may be null. It is read only inside executeBindings.
     */
    private  com.lanvolia.bihu.model.LoadMoreModel mLoadMoreModel;

    public LayoutFooterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable slots; slot 0 is the one that
        // setLoadMoreModel registers through updateRegistration.
        super(bindingComponent, root, 1);
        // Three slots are filled here: 0 is the root LinearLayout, 1 the progress bar and 2 the
        // tip text, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.footerLl = (android.widget.LinearLayout) bindings[0];
        this.footerLl.setTag(null);
        this.loadTipTv = (android.widget.TextView) bindings[2];
        this.loadTipTv.setTag(null);
        this.progressbar = (android.widget.ProgressBar) bindings[1];
        this.progressbar.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first binding pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; with the model bit 0x1 it makes up the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and again after
            // any setter or model change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                // Id 6 is also the id passed to notifyPropertyChanged in setLoadMoreModel; any
                // other id leaves the variable unset and returns false.
                case 6 :
                    setLoadMoreModel((com.lanvolia.bihu.model.LoadMoreModel) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setLoadMoreModel(com.lanvolia.bihu.model.LoadMoreModel LoadMoreModel) {
        // Registering before storing moves the change listener from the old model to the new one;
        // passing null leaves slot 0 with no model to observe.
        updateRegistration(0, LoadMoreModel);
        this.mLoadMoreModel = LoadMoreModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, which is enough to pass the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.LoadMoreModel getLoadMoreModel() {
        return mLoadMoreModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so any other local id is ignored.
            case 0 :
                return onChangeLoadMoreMode((com.lanvolia.bihu.model.LoadMoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadMoreMode(com.lanvolia.bihu.model.LoadMoreModel LoadMoreModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty and asks for a rebind; changes reported with
            // any other field id return false and leave the views unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setter running during the pass
        // sets fresh bits and schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsLoadMoreShowViewVISIBLEViewGON = 0;
        com.lanvolia.bihu.model.LoadMoreModel loadMoreModel = mLoadMoreModel;
        int modelIsProgressShowViewVISIBLEViewGON = 0;
        // These defaults apply when the model is null: both visibilities become GONE and the tip
        // text becomes null.
        boolean loadMoreModelIsProgressShow = false;
        boolean loadMoreModelIsLoadMoreShow = false;
        java.lang.String loadMoreModelLoadTip = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (loadMoreModel != null) {
                    // read loadMoreModel.isProgressShow
                    loadMoreModelIsProgressShow = loadMoreModel.getIsProgressShow();
                    // read loadMoreModel.isLoadMoreShow
                    loadMoreModelIsLoadMoreShow = loadMoreModel.getIsLoadMoreShow();
                    // read loadMoreModel.loadTip
                    loadMoreModelLoadTip = loadMoreModel.getLoadTip();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadMoreModelIsProgressShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(loadMoreModelIsLoadMoreShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read loadMoreModel.isProgressShow ? View.VISIBLE : View.GONE
                modelIsProgressShowViewVISIBLEViewGON = loadMoreModelIsProgressShow ? android.view.View.VISIBLE : android.view.View.GONE;
                // read loadMoreModel.isLoadMoreShow ? View.VISIBLE : View.GONE
                modelIsLoadMoreShowViewVISIBLEViewGON = loadMoreModelIsLoadMoreShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With isLoadMoreShow true, isProgressShow false and tip "x", the footer is VISIBLE, the
        // progress bar is GONE and the text reads "x".
        if ((dirtyFlags & 0x3L) != 0) {

            this.footerLl.setVisibility(modelIsLoadMoreShowViewVISIBLEViewGON);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loadTipTv, loadMoreModelLoadTip);
            this.progressbar.setVisibility(modelIsProgressShowViewVISIBLEViewGON);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static LayoutFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFooterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the footer layout and returns a binding of this type.
        return android.databinding.DataBindingUtil.<LayoutFooterBinding>inflate(inflater, R.layout.layout_footer, root, attachToRoot, bindingComponent);
    }
    public static LayoutFooterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFooterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and bind then checks its root tag before wrapping
        // it.
        return bind(inflater.inflate(R.layout.layout_footer, null, false), bindingComponent);
    }
    public static LayoutFooterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFooterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal the layout marker string; a view from any other layout throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/layout_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFooterBinding(bindingComponent, view);
    }
}
