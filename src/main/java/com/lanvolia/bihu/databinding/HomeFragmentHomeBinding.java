/*
 * Binds the home_fragment_home layout to a HomeFragment presenter: the constructor pulls ten views
 * out of the inflated tree, keeps public handles to them, and creates three click callbacks that
 * all forward to the presenter. Pending work is tracked as bits in mDirtyFlags, read and written
 * only inside synchronized(this). Setters OR in a bit and request a rebind, and executeBindings
 * takes a snapshot of the bits, clears them, then applies them. Only the bit set by invalidateAll
 * attaches listeners. The static inflate and bind factories check the root view's tag before
 * constructing.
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

public class HomeFragmentHomeBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and stored in slots 4 to 9 of the
        // bindings array. The tagged views fill slots 0 to 3, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_rl, 4);
        sViewsWithIds.put(R.id.top_ll, 5);
        sViewsWithIds.put(R.id.other_tv, 6);
        sViewsWithIds.put(R.id.more_iv, 7);
        sViewsWithIds.put(R.id.indicate_view, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private com.lanvolia.bihu.presenter.home.HomeFragment.Presenter mPresenter;
    // listeners
    private OnClickListener mCallback2;
    private OnClickListener mCallback1;
    private OnClickListener mCallback0;

    public HomeFragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // The last argument is the number of observable slots. There is one here, local field id
        // 0, which is the one onFieldChange handles.
        super(bindingComponent, root, 1);
        // The 10 is the size of the bindings array, covering slots 0 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.focusTv = (android.widget.TextView) bindings[1];
        // Clearing the tag frees the view's tag for other uses once the view has been found.
        this.focusTv.setTag(null);
        this.indicateView = (android.widget.ImageView) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moreIv = (android.widget.ImageView) bindings[7];
        this.otherLl = (android.widget.LinearLayout) bindings[2];
        this.otherLl.setTag(null);
        this.otherTv = (android.widget.TextView) bindings[6];
        this.publishTv = (android.widget.TextView) bindings[3];
        this.publishTv.setTag(null);
        this.statusRl = (android.widget.RelativeLayout) bindings[4];
        this.topLl = (android.widget.LinearLayout) bindings[5];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 3);;
        mCallback1 = new OnClickListener(this, 2);;
        mCallback0 = new OnClickListener(this, 1);;
        // Runs last, so the first executeBindings pass sees the 0x8 bit and attaches the three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8. That is the
                // only bit executeBindings acts on.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 and 0x4, even though
            // executeBindings does nothing for them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Ids 9 and 1 are accepted without storing anything, so they return true with no
            // effect. Unknown ids return false, telling the caller this binding holds no such
            // variable.
            if (9 == variableId) {
                // stateModel is accepted but not bound in this layout
            }
            else if (1 == variableId) {
                // adapter is accepted but not bound in this layout
            }
            else if (8 == variableId) {
                setPresenter((com.lanvolia.bihu.presenter.home.HomeFragment.Presenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setStateModel(@Nullable com.lanvolia.bihu.model.StateModel StateModel) {
        // not used by this layout
    }
    @Nullable
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return null;
    }
    public void setAdapter(@Nullable android.support.v7.widget.RecyclerView.Adapter Adapter) {
        // not used by this layout
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.Adapter getAdapter() {
        return null;
    }
    /**
     * Sets bit 0x4, but executeBindings has no branch for it. A new presenter still takes effect
     * on the next click, because the callbacks read mPresenter at click time.
     */
    public void setPresenter(@Nullable com.lanvolia.bihu.presenter.home.HomeFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.lanvolia.bihu.presenter.home.HomeFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. A change there sets bit 0x1 and returns true, which
        // schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((com.lanvolia.bihu.model.StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(com.lanvolia.bihu.model.StateModel StateModel, int fieldId) {
        switch (fieldId) {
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
        // The bits are copied and cleared under the lock. A setter that runs while views are being
        // updated then sets fresh bits for another pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        com.lanvolia.bihu.presenter.home.HomeFragment.Presenter presenter = mPresenter;

        // True only after invalidateAll, so listeners are attached once per full invalidation and
        // never reattached when only the presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.focusTv.setOnClickListener(mCallback0);
            this.otherLl.setOnClickListener(mCallback1);
            this.publishTv.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.lanvolia.bihu.presenter.home.HomeFragment.Presenter presenter = mPresenter;



        // All three sources pass the clicked view to presenter.onClick, and the presenter tells
        // them apart by that view. While the presenter is null, clicks are ignored.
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

    public static HomeFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        // The attachToRoot path goes through DataBindingUtil, which selects the binding class by
        // layout id and so returns this type.
        return (HomeFragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_home, root,
                attachToRoot, bindingComponent);
    }

    public static HomeFragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds through
        // bind.
        return bind(inflater.inflate(R.layout.home_fragment_home, null, false), bindingComponent);
    }

    public static HomeFragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is anything else, for example one inflated from another layout or
        // one already bound (its tag is cleared then), fails with a RuntimeException.
        if (!"layout/home_fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentHomeBinding(bindingComponent, view);
    }
    // views
    public final android.widget.TextView focusTv;
    public final android.widget.ImageView indicateView;
    public final android.widget.ImageView moreIv;
    public final android.widget.LinearLayout otherLl;
    public final android.widget.TextView otherTv;
    public final android.widget.TextView publishTv;
    public final android.widget.RelativeLayout statusRl;
    public final android.widget.LinearLayout topLl;
    public final android.support.v4.view.ViewPager viewpager;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
