/*
 * Binds a two-item layout to a TaskFragment.Presenter so that clicks on loginTv and inviteTv reach
 * the presenter's onClick along with the clicked view. The constructor finds the views, creates
 * one OnClickListener per clickable view, each with its own source id, and calls invalidateAll so
 * the first binding pass attaches them. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags under the object's lock, and executeBindings consumes those bits. Each click is
 * routed through _internalCallbackOnClick, which reads the presenter at click time, so the
 * presenter may be set before or after binding.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.TaskFragment;

public class UserFragmentAssetsTasksBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so every bound view is located through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView inviteTv;
    public final TextView loginTv;
    private final LinearLayout mboundView0;
    // variables
    private TaskFragment.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback114;
    /**
     * Source id 2 is attached to inviteTv and id 1 to loginTv in executeBindings, and
     * _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener mCallback113;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentAssetsTasksBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots come from the layout tags: 0 is the root, 1 is loginTv and 2 is inviteTv.
        // Each view's tag is reset to null once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inviteTv = (TextView) bindings[2];
        this.inviteTv.setTag(null);
        this.loginTv = (TextView) bindings[1];
        this.loginTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new OnClickListener(this, 2);
        mCallback113 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped. That loses
                // nothing, because executeBindings tests only 0x2.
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
            // Id 8 is the presenter. Any other id returns false, and a value of the wrong type
            // fails the cast with a ClassCastException.
            case 8 :
                setPresenter((TaskFragment.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(TaskFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter, but executeBindings never tests it, so a new presenter
            // changes no view. The listeners read mPresenter only when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public TaskFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter that runs during this
        // pass sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskFragment.Presenter Presenter = mPresenter;
        // For example, after construction the flags are 0x2, so both listeners are attached. A
        // later setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.inviteTv.setOnClickListener(mCallback114);
            this.loginTv.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                TaskFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // If no presenter is set, the click is dropped without error.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                TaskFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static UserFragmentAssetsTasksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAssetsTasksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserFragmentAssetsTasksBinding>inflate(inflater, R.layout.user_fragment_assets_tasks, root, attachToRoot, bindingComponent);
    }

    public static UserFragmentAssetsTasksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAssetsTasksBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.user_fragment_assets_tasks, null, false), bindingComponent);
    }

    public static UserFragmentAssetsTasksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAssetsTasksBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact tag. Any other tag, including none, throws, and the tag
        // appears in the message.
        if (!"layout/user_fragment_assets_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentAssetsTasksBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
