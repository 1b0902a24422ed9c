/*
 * Binds the home_fragment_other layout to an OtherFragment presenter, a SectionDetailVo item, a
 * StateModel and a RecyclerView adapter. It also owns the binding of an included layout_empty.
 * Each setter stores its value, ORs a bit into mDirtyFlags under synchronized(this), and requests
 * a rebind. executeBindings takes a snapshot of the bits and updates only the views tied to set
 * bits: the item fills the header texts, colour, background and image; the adapter goes to the
 * recycler; the state model is pushed into the included binding. Invalidation, pending checks and
 * binding passes are all forwarded to the included binding, so the two stay in step. Three click
 * callbacks forward to the presenter, which they read at click time.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvolia.bihu.R;

public class HomeFragmentOtherBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total. Slot 8 holds the layout_empty binding included under the root at
        // slot 0.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {8},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh and svView have no binding expressions, so they are found by id into slots 9 and
        // 10.
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.sv_view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding emptyBinding;
    @NonNull
    private final android.widget.TextView codeTv;
    @NonNull
    public final android.widget.ImageView moreIv;
    @NonNull
    public final android.widget.ImageView picIv;
    @NonNull
    public final com.lanvolia.bihu.widget.AutoLoadRecyclerView recyclerview;
    @NonNull
    public final android.widget.TextView tipTv;
    @NonNull
    public final android.widget.RelativeLayout topRl;
    // variables
    @Nullable
    private com.lanvolia.bihu.presenter.home.OtherFragment.Presenter mPresenter;
    @Nullable
    private com.lanvolia.bihu.model.StateModel mStateModel;
    @Nullable
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.lanvolia.bihu.vo.home.SectionDetailVo mItem;
    // listeners
    private OnClickListener mCallback6;
    private OnClickListener mCallback5;
    private OnClickListener mCallback4;

    public HomeFragmentOtherBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        super(bindingComponent, root, 1);
        // The 11 matches the slot count declared in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.focusTv = (android.widget.TextView) bindings[6];
        this.focusTv.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // mapBindings places the included layout's binding object in this slot, not a plain view.
        this.emptyBinding = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[8];
        this.codeTv = (android.widget.TextView) bindings[4];
        this.codeTv.setTag(null);
        this.moreIv = (android.widget.ImageView) bindings[2];
        this.moreIv.setTag(null);
        this.picIv = (android.widget.ImageView) bindings[3];
        this.picIv.setTag(null);
        this.recyclerview = (com.lanvolia.bihu.widget.AutoLoadRecyclerView) bindings[7];
        this.recyclerview.setTag(null);
        this.refresh = (com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout) bindings[9];
        this.svView = (com.lanvolia.bihu.widget.CustomScrollView) bindings[10];
        this.tipTv = (android.widget.TextView) bindings[5];
        this.tipTv.setTag(null);
        this.topRl = (android.widget.RelativeLayout) bindings[1];
        this.topRl.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);;
        mCallback5 = new OnClickListener(this, 2);;
        mCallback4 = new OnClickListener(this, 1);;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit triggers every branch in executeBindings. Invalidating the child
                // binding as well means the included layout is redrawn in full too.
                mDirtyFlags = 0x10L;
        }
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as pending here, since executeBindings runs
        // it.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 9, 8, 3 and 1 go to their setters, and anything else returns false. A value of
            // the wrong type fails at the cast with a ClassCastException.
            if (9 == variableId) {
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
            }
            else if (8 == variableId) {
                setPresenter((com.lanvolia.bihu.presenter.home.OtherFragment.Presenter) variable);
            }
            else if (3 == variableId) {
                setItem((com.lanvolia.bihu.vo.home.SectionDetailVo) variable);
            }
            else if (1 == variableId) {
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStateModel(@Nullable com.lanvolia.bihu.model.StateModel StateModel) {
        // Registers the new model under local field id 0, so that property changes on it arrive at
        // onFieldChange and set bit 0x1.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
    }
    /**
     * Bit 0x2 selects the recycler branch on the next pass. Passing null hands null to
     * recyclerview.setAdapter.
     */
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Bit 0x4 selects the header branch. The item is read on the next pass, not here.
     */
    public void setItem(@Nullable com.lanvolia.bihu.vo.home.SectionDetailVo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.vo.home.SectionDetailVo getItem() {
        return mItem;
    }
    /**
     * Bit 0x8 has no branch in executeBindings. Clicks pick up the new presenter because the
     * callbacks read mPresenter when they fire.
     */
    public void setPresenter(@Nullable com.lanvolia.bihu.presenter.home.OtherFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.presenter.home.OtherFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed. Changes to individual fields return false
            // and do not dirty anything.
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
        // These defaults stay in place when item is null, so the views are cleared: texts and
        // background become null and the text colour becomes 0 (fully transparent).
        int itemFocusColor = 0;
        android.graphics.drawable.Drawable itemFocusDrawable = null;
        java.lang.String itemFocus = null;
        java.lang.String itemPic = null;
        java.lang.String itemCode = null;
        com.lanvolia.bihu.vo.home.SectionDetailVo item = null;
        java.lang.String itemSubscribe = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.lanvolia.bihu.presenter.home.OtherFragment.Presenter presenter = mPresenter;
        // stateModel
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // adapter
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // item
        item = mItem;
        // 0x14 is 0x10 | 0x4, meaning either a full invalidation or a new item. For example,
        // setItem after the first pass leaves 0x4, and 0x4 & 0x14 is nonzero, so this runs.
        if ((dirtyFlags & 0x14L) != 0) {


                if (item != null) {
                    // read item.focusColor
                    itemFocusColor = item.getFocusColor();
                    // read item.focus
                    itemFocus = item.getFocus();
                    // read item.focusDrawable
                    itemFocusDrawable = item.getFocusDrawable();
                    // read item.subscribe
                    itemSubscribe = item.getSubscribe();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.code
                    itemCode = item.code;
                }
        }

        // Listeners are attached only on full invalidation. Presenter changes alone never reattach
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.focusTv.setOnClickListener(mCallback6);
            this.moreIv.setOnClickListener(mCallback5);
            this.topRl.setOnClickListener(mCallback4);
        }
        // Uses the same mask as the read above, so views are only written with values that were
        // just read.
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.focusTv, itemFocusDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, itemFocus);
            this.focusTv.setTextColor(itemFocusColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeTv, itemCode);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.picIv, itemPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipTv, itemSubscribe);
        }
        // 0x11 is a full invalidation or a new or changed state model. The model is handed to the
        // included layout, which has its own flags.
        if ((dirtyFlags & 0x11L) != 0) {
            this.emptyBinding.setStateModel(stateModel);
        }
        // 0x12 is a full invalidation or a new adapter. Changes to the item or model leave the
        // recycler's adapter untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
        // Runs on every pass, so the state model pushed just above reaches the included views in
        // this same pass instead of a later frame.
        emptyBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.lanvolia.bihu.presenter.home.OtherFragment.Presenter presenter = mPresenter;



        // Each case passes the clicked view to presenter.onClick. When no presenter is set, clicks
        // do nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static HomeFragmentOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentOtherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                   DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast holds for this
        // layout.
        return (HomeFragmentOtherBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_other, root,
                attachToRoot, bindingComponent);
    }

    public static HomeFragmentOtherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentOtherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.home_fragment_other, null, false), bindingComponent);
    }

    public static HomeFragmentOtherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentOtherBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root view not tagged for this layout, including one already bound, is rejected with
        // a RuntimeException.
        if (!"layout/home_fragment_other_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentOtherBinding(bindingComponent, view);
    }
    // views
    @NonNull
    public final android.widget.TextView focusTv;
    @NonNull
    public final com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout refresh;
    @NonNull
    public final com.lanvolia.bihu.widget.CustomScrollView svView;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): item
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
