/*
 * Binds the message screen layout. It has a root LinearLayout, a clickable ImageView and a
 * RelativeLayout that holds a RecyclerView and an included empty-state layout, plus statusRl and
 * refresh, which are found only by id. It holds a StateModel, a RecyclerView.Adapter and a
 * MessageFragment.Presenter, and it also observes the StateModel so that its own change notices
 * mark it dirty through onFieldChange. executeBindings attaches the ImageView click, passes the
 * state model to the included LayoutEmptyBinding, sets the adapter on the RecyclerView and then
 * runs the included binding's pending work. invalidateAll and hasPendingBindings also reach the
 * included binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.presenter.message.MessageFragment;
import com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout;

public class MessageFragmentMessageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots. Slot 2, the RelativeLayout, includes layout_empty, and
        // that binding is stored in slot 4. The views with ids status_rl and refresh go into slots
        // 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {com.lanvolia.bihu.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanvolia.bihu.R.id.status_rl, 5);
        sViewsWithIds.put(com.lanvolia.bihu.R.id.refresh, 6);
    }
    public final RecyclerView recyclerview;
    public final ScrollChildViewSwipeRefreshLayout refresh;
    public final RelativeLayout statusRl;
    /**
     * The bits are 0x1 for the state model, 0x2 for the adapter, 0x4 for the presenter and 0x8 for
     * a full rebind.
     */
    private long mDirtyFlags = -1;
    private StateModel mStateModel;
    private RecyclerView.Adapter mAdapter;
    private MessageFragment.Presenter mPresenter;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final RelativeLayout mboundView2;
    private final LayoutEmptyBinding mboundView21;
    // listeners
    private final android.view.View.OnClickListener mCallback203;

    public MessageFragmentMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setStateModel uses as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutEmptyBinding) bindings[4];
        this.recyclerview = (RecyclerView) bindings[3];
        this.recyclerview.setTag(null);
        // refresh and statusRl are found by id only, so they get no setTag(null) and no bound
        // values.
        this.refresh = (ScrollChildViewSwipeRefreshLayout) bindings[6];
        this.statusRl = (RelativeLayout) bindings[5];
        setRootTag(root);
        // listeners
        mCallback203 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated as well, so a full rebind here also redraws the
        // empty-state layout.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the included binding has any, even when this binding's own bits
        // are clear.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids 9, 1 and 8 go to the state model, adapter and presenter setters. Any other id
            // returns false.
            if (9 == variableId) {
                setStateModel((StateModel) variable);
            }
            else if (1 == variableId) {
                setAdapter((RecyclerView.Adapter) variable);
            }
            else if (8 == variableId) {
                setPresenter((MessageFragment.Presenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setStateModel(StateModel StateModel) {
        // updateRegistration(0, ...) moves the slot-0 observation to the new model, or to none
        // when it is null. Later changes inside the model then arrive through onFieldChange.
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
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setPresenter(MessageFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public MessageFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Its events go to onChangeStateModel, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        // Only field id 0 raises bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Other field ids return false and change nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change made during this pass starts a
            // new set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable values
        final StateModel stateModel = mStateModel;
        final RecyclerView.Adapter adapter = mAdapter;
        final MessageFragment.Presenter presenter = mPresenter;

        // The ImageView listener is attached only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setOnClickListener(mCallback203);
        }
        // Mask 0x9 is the state model bit or the full bit. For example, after setStateModel the
        // bits are 0x1, and 0x1 & 0x9 is nonzero, so the include gets the model. An adapter-only
        // change (0x2) skips this step.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView21.setStateModel(stateModel);
        }
        // Mask 0xa is the adapter bit 0x2 or the full bit 0x8. A null adapter is passed on as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerview.setAdapter(adapter);
        }
        // Runs on every pass, after the model has been handed over above, so the included views
        // update in this same pass rather than waiting for their own scheduled rebind.
        mboundView21.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Bit 0x4 appears in no mask. The presenter is read only here, at click time, so a new
        // presenter is used on the next click.
        final MessageFragment.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The clicked view, which is the ImageView in slot 1, is passed to the presenter.
            // Without a presenter the click is dropped.
            presenter.onClick(callbackArg_0);
        }
    }
    public static MessageFragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MessageFragmentMessageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.message_fragment_message, root, attachToRoot, bindingComponent);
    }
    public static MessageFragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragmentMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.message_fragment_message, null, false), bindingComponent);
    }
    public static MessageFragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MessageFragmentMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other view fails here with a
        // RuntimeException showing the tag it found.
        if (!"layout/message_fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageFragmentMessageBinding(bindingComponent, view);
    }
}
