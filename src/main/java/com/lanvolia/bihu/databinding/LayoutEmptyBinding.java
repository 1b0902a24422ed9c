/*
 * Binds a state overlay layout to an observable StateModel. The model's flags decide which child
 * views are visible: the content container, the tip area, the state text, the retry button and the
 * progress indicator. Its drawable and tip text fill the image and the text view. The binding
 * listens for changes to the model, so a change notification from the model leads to a new
 * executeBindings pass without any call from the caller. A tap on the retry text calls reloadData
 * on the current model.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.model.StateModel;

public class LayoutEmptyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so all eight views come from their slot indices.
        sViewsWithIds = null;
    }
    // views
    private final ImageView imageView;
    private final LinearLayout progressLayout;
    private final LinearLayout rootLayout;
    private final RelativeLayout container;
    private final ProgressBar progressBar;
    private final TextView retryTv;
    private final TextView stateTipTv;
    private final LinearLayout tipLayout;
    // variables
    private StateModel mStateModel;
    // listeners
    private final View.OnClickListener mRetryClickListener;
    
    /**
     * Bit 0x1 marks a model change, either from setStateModel or from a notification by the model;
     * bit 0x2 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public LayoutEmptyBinding(DataBindingComponent bindingComponent, View root) {
           // The 1 reserves a single observed-object slot. Slot 0 holds the StateModel registered
           // in setStateModel.
           super(bindingComponent, root, 1);
        // Eight slots: 0 is the root, then the container, the tip layout, the image, the tip text,
        // the retry text, the progress layout and the progress bar.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.tipLayout = (android.widget.LinearLayout) bindings[2];
        this.tipLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[3];
        this.imageView.setTag(null);
        this.stateTipTv = (android.widget.TextView) bindings[4];
        this.stateTipTv.setTag(null);
        this.retryTv = (android.widget.TextView) bindings[5];
        this.retryTv.setTag(null);
        this.progressLayout = (android.widget.LinearLayout) bindings[6];
        this.progressLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mRetryClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setStateModel((StateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(StateModel StateModel) {
        // Registers slot 0 before the field is assigned, which moves the change listener from the
        // previous model to the new one. Passing null only drops the registration.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public StateModel getStateModel() {
        return mStateModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object, so any other localFieldId returns false and does
        // not cause a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the model dirty and returns true. Any other field id returns
            // false, and the views are not refreshed for it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int containerViewVISIBLEViewGONE = 0;
        int tipLayoutViewVISIBLEViewGONE = 0;
        boolean stateModelShowResult = false;
        int stateModelNetworkErrorViewVISIBLEViewGONE = 0;
        int stateModelShowResultViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable stateModelDrawable = null;
        boolean stateModelNetworkError = false;
        boolean stateModelProgressing = false;
        boolean stateModelShowTip = false;
        boolean stateModelIsNormal = false;
        int progressBarViewVISIBLEViewGONE = 0;
        java.lang.String stateModelStateTip = null;
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;

        // Runs for a model change (0x1) or a full invalidate (0x2), so the first pass after
        // construction always reads the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, every boolean stays false and the drawable and text stay
                // null. The container then shows, all other parts are GONE, and the image and text
                // are set to null.
                if (stateModel != null) {
                    // read stateModel.isNormal()
                    stateModelIsNormal = stateModel.isNormal();
                    // read stateModel.isProgressing()
                    stateModelProgressing = stateModel.isProgressing();
                    // read stateModel.isShowTip()
                    stateModelShowTip = stateModel.isShowTip();
                    // read stateModel.isShowResult()
                    stateModelShowResult = stateModel.isShowResult();
                    // read stateModel.getDrawable()
                    stateModelDrawable = stateModel.getDrawable();
                    // read stateModel.isNetworkError()
                    stateModelNetworkError = stateModel.isNetworkError();
                    // read stateModel.getStateTip()
                    stateModelStateTip = stateModel.getStateTip();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateModelIsNormal) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateModelProgressing) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateModelShowTip) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateModelShowResult) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (stateModelNetworkError) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // The container is the one view that uses inverted logic: it is hidden when
                    // isNormal is true. For example, a model with only isProgressing true gives a
                    // visible container, a visible progress layout and bar, and a GONE tip layout,
                    // state text and retry text.
                    containerViewVISIBLEViewGONE = ((stateModelIsNormal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    tipLayoutViewVISIBLEViewGONE = ((stateModelShowTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // stateTipTv takes its visibility from isShowResult. tipLayout, its parent
                    // area, follows isShowTip, so both flags must be true for the text to be seen.
                    stateModelShowResultViewVISIBLEViewGONE = ((stateModelShowResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    stateModelNetworkErrorViewVISIBLEViewGONE = ((stateModelNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // shared by the progress layout and the progress bar
                    progressBarViewVISIBLEViewGONE = ((stateModelProgressing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // All eight view updates are applied together, so every part follows the same snapshot
            // of the model read above.
            if ((dirtyFlags & 0x3L) != 0) {
                this.container.setVisibility(containerViewVISIBLEViewGONE);
                this.tipLayout.setVisibility(tipLayoutViewVISIBLEViewGONE);
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, stateModelDrawable);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.stateTipTv, stateModelStateTip);
                // The text is set before visibility, and it is set even when the view is hidden.
                this.stateTipTv.setVisibility(stateModelShowResultViewVISIBLEViewGONE);
                this.retryTv.setVisibility(stateModelNetworkErrorViewVISIBLEViewGONE);
                this.progressLayout.setVisibility(progressBarViewVISIBLEViewGONE);
                this.progressBar.setVisibility(progressBarViewVISIBLEViewGONE);
            }
            // The retry listener is attached only on a full invalidate. The model can change later
            // without it, because the callback reads mStateModel at click time.
            if ((dirtyFlags & 0x2L) != 0) {
                this.retryTv.setOnClickListener(mRetryClickListener);
            }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // stateModel != null
        boolean stateModelJavaLangObjectNull = false;

        // mStateModel is copied once so the check and the call use the same object. With no model,
        // the tap does nothing.
        stateModelJavaLangObjectNull = ((stateModel) != (null));
        if (stateModelJavaLangObjectNull) {

            stateModel.reloadData();
        }
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutEmptyBinding>inflate(inflater, com.lanvolia.bihu.R.layout.layout_empty, root, attachToRoot, bindingComponent);
    }
    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // as well.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.layout_empty, null, false), bindingComponent);
    }
    public static LayoutEmptyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutEmptyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag that was found when the view does not come from
        // layout_empty.
        if (!"layout/layout_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyBinding(bindingComponent, view);
    }
}
