/*
 * Connects the inflated register layout to typed view fields and pushes one observable StateModel
 * into the binding of the included empty layout. The constructor fills a 14-slot array with
 * mapBindings from the id table and the include table, casts the slots into final fields, and
 * calls invalidateAll to schedule the first pass. setStateModel and model notifications set bit
 * 0x1 of mDirtyFlags, and invalidateAll sets 0x2. executeBindings drains both bits under the
 * object's lock before handing the model on. The static inflate methods inflate the layout and
 * bind it, and bind refuses a root whose tag names another layout.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

/**
 * Binds main_activity_register. The StateModel goes on to the included layout_empty; the
 * fields, the agreement text and the buttons are found by id.
 */
public class MainActivityRegisterBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots; R.id.tel_et goes to 4, so bindings[4] becomes telEt. Slots 0
     * to 2 are absent here because the root, the include container and the included binding are
     * located through tags and the include table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the included layout_empty binding sits in slot 2, inside the view in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_empty"},
            new int[] {2},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.tel_et, 4);
        sViewsWithIds.put(R.id.code_et, 5);
        sViewsWithIds.put(R.id.get_code_tv, 6);
        sViewsWithIds.put(R.id.invite_code_et, 7);
        sViewsWithIds.put(R.id.schemas_tv, 8);
        sViewsWithIds.put(R.id.confirm_tv, 9);
        sViewsWithIds.put(R.id.register_tv, 10);
        sViewsWithIds.put(R.id.wechat_iv, 11);
        sViewsWithIds.put(R.id.qq_iv, 12);
        sViewsWithIds.put(R.id.weibo_iv, 13);
    }
    // views
    public final com.lanvolia.bihu.widget.AutoClearEditText codeEt;
    public final android.widget.TextView confirmTv;
    public final android.widget.TextView getCodeTv;
    public final com.lanvolia.bihu.widget.AutoClearEditText inviteCodeEt;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final com.lanvolia.bihu.databinding.LayoutEmptyBinding mboundView11;
    public final android.widget.ImageView qqIv;
    public final android.widget.TextView registerTv;
    public final android.widget.TextView schemasTv;
    public final com.lanvolia.bihu.widget.AutoClearEditText telEt;
    public final com.lanvolia.bihu.widget.TitleView titleView;
    public final android.widget.ImageView wechatIv;
    public final android.widget.ImageView weiboIv;
    // variables
    private com.lanvolia.bihu.model.StateModel mStateModel;

    public MainActivityRegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array has 14 entries; each cast below must match the view type the layout has at
        // that id, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.codeEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[5];
        this.confirmTv = (android.widget.TextView) bindings[9];
        this.getCodeTv = (android.widget.TextView) bindings[6];
        this.inviteCodeEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the include container, leaving
        // their plain tags empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.lanvolia.bihu.databinding.LayoutEmptyBinding) bindings[2];
        this.qqIv = (android.widget.ImageView) bindings[12];
        this.registerTv = (android.widget.TextView) bindings[10];
        this.schemasTv = (android.widget.TextView) bindings[8];
        this.telEt = (com.lanvolia.bihu.widget.AutoClearEditText) bindings[4];
        this.titleView = (com.lanvolia.bihu.widget.TitleView) bindings[3];
        this.wechatIv = (android.widget.ImageView) bindings[11];
        this.weiboIv = (android.widget.ImageView) bindings[13];
        setRootTag(root);
        // Turns the all-ones starting flags into 0x2 and requests a pass, so the included binding
        // gets the current model on that pass; the model is null until setStateModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, so a pending 0x1 is dropped; that loses nothing because 0x2
        // alone passes the 0x3 mask in executeBindings and the model is pushed anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 9 is the single accepted id, the same one setStateModel announces through
            // notifyPropertyChanged; any other id returns false and changes nothing, and a value
            // that is not a StateModel fails at the cast.
            case 9 :
                setStateModel((com.lanvolia.bihu.model.StateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStateModel(com.lanvolia.bihu.model.StateModel StateModel) {
        // Moves the listener in slot 0 from the old model to the new one, so changes raised by the
        // old model stop reaching onFieldChange.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public com.lanvolia.bihu.model.StateModel getStateModel() {
        return mStateModel;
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
            // Field id 0 is what the library reports when the whole object changed; a change to a
            // single property falls through, returns false and schedules no pass.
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
            // Copies and clears the flags in one locked step, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        // 0x3 covers the model bit and the invalidateAll bit; after invalidateAll alone the flags
        // are 0x2, 0x2 & 0x3 is 2, and the model is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setStateModel(stateModel);
        }
        // Sits outside the check so the included binding flushes its own pending work on every
        // pass, even when the model is unchanged.
        mboundView11.executePendingBindings();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static MainActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MainActivityRegisterBinding>inflate(inflater, R.layout.main_activity_register, root, attachToRoot, bindingComponent);
    }
    public static MainActivityRegisterBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityRegisterBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.main_activity_register, null, false), bindingComponent);
    }
    public static MainActivityRegisterBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MainActivityRegisterBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with another layout's tag, or with no tag, fails the equals test and throws, with
        // the tag it found in the message.
        if (!"layout/main_activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActivityRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
