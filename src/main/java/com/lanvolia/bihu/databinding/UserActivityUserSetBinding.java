/*
 * Binds the user settings layout to a UserVo item and a StateModel. The constructor locates views
 * by slot index, the setters record dirty bits and request a rebind, and executeBindings later
 * copies the item's profile fields into the text views and avatar and hands the state model to the
 * included empty-state layout. Three bits in mDirtyFlags track the work: 0x1 for the state model,
 * 0x2 for the item and 0x4 for a full invalidation. Only the StateModel is registered as an
 * observable, so the item is refreshed only when setItem is called again. Instances come from the
 * inflate and bind factories, which require the layout's root tag.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.model.StateModel;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.user.UserVo;
import com.lanvolia.bihu.widget.TitleView;

public class UserActivityUserSetBinding extends ViewDataBinding {
    /**
     * Sized for all 22 binding slots; the static block records that slot 0, the root, contains the
     * layout_empty include held in slot 10.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(22);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout authenticateRl;
    public final TextView emailTv;
    public final TextView helpTv;
    public final ImageView indicateIv;
    /**
     * Child binding for the included empty-state layout; invalidation, pending checks and
     * execution are all forwarded to it so it stays in step with this binding.
     */
    private final LayoutEmptyBinding layoutEmpty;
    private final TextView mboundView2;
    private final TextView mboundView5;
    private StateModel mStateModel;
    private UserVo mItem;
    public final TextView nameTv;
    public final RelativeLayout passwordRl;
    public final TextView passwordTv;
    public final RelativeLayout payPasswordRl;
    public final TextView payPasswordTv;
    private final RelativeLayout rootRl;
    public final TextView telTv;
    public final TitleView titleView;
    public final RelativeLayout userEmailRl;
    public final RelativeLayout userIntroduceRl;
    public final TextView userIntroduceTv;
    public final ImageView userPicIv;
    public final RelativeLayout userPicRl;
    public final RelativeLayout userNameTv;
    public final RelativeLayout userTelRl;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_empty"}, new int[]{10}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 11);
        sViewsWithIds.put(R.id.user_pic_rl, 12);
        sViewsWithIds.put(R.id.indicate_iv, 13);
        sViewsWithIds.put(R.id.user_name_tv, 14);
        sViewsWithIds.put(R.id.user_introduce_rl, 15);
        sViewsWithIds.put(R.id.help_tv, 16);
        sViewsWithIds.put(R.id.authenticate_rl, 17);
        sViewsWithIds.put(R.id.user_tel_rl, 18);
        sViewsWithIds.put(R.id.user_email_rl, 19);
        sViewsWithIds.put(R.id.password_rl, 20);
        sViewsWithIds.put(R.id.pay_password_rl, 21);
    }

    public UserActivityUserSetBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which updateRegistration(0, ...) uses
        // for the state model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views by slot: 1 to 9 carry binding
        // expressions, 10 is the include, and 11 to 21 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.authenticateRl = (RelativeLayout) bindings[17];
        this.helpTv = (TextView) bindings[16];
        this.indicateIv = (ImageView) bindings[13];
        this.rootRl = (RelativeLayout) bindings[0];
        // Clearing the tag on each bound view removes the placeholder tag used to find it, so only
        // the root keeps a tag, which setRootTag sets.
        this.rootRl.setTag(null);
        this.layoutEmpty = (LayoutEmptyBinding) bindings[10];
        this.userPicIv = (ImageView) bindings[1];
        this.userPicIv.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameTv = (TextView) bindings[3];
        this.nameTv.setTag(null);
        this.userIntroduceTv = (TextView) bindings[4];
        this.userIntroduceTv.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.telTv = (TextView) bindings[6];
        this.telTv.setTag(null);
        this.emailTv = (TextView) bindings[7];
        this.emailTv.setTag(null);
        this.passwordTv = (TextView) bindings[8];
        this.passwordTv.setTag(null);
        this.payPasswordTv = (TextView) bindings[9];
        this.payPasswordTv.setTag(null);
        this.passwordRl = (RelativeLayout) bindings[20];
        this.payPasswordRl = (RelativeLayout) bindings[21];
        this.titleView = (TitleView) bindings[11];
        this.userEmailRl = (RelativeLayout) bindings[19];
        this.userIntroduceRl = (RelativeLayout) bindings[15];
        this.userPicRl = (RelativeLayout) bindings[12];
        this.userNameTv = (RelativeLayout) bindings[14];
        this.userTelRl = (RelativeLayout) bindings[18];
        setRootTag(root);
        // Schedules the first full bind, so a new binding fills its views even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; the 0x4 bit alone matches both masks 0x6 and
                // 0x5 in executeBindings, so every view and the include are refreshed.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, because executeBindings only passes it the state model
        // and then runs the include's own pending work.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included layout also counts, because executeBindings flushes
        // it.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 9 goes to the state model and id 3 to the item; any other id returns false
        // so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setStateModel((StateModel) variable);
        }
        else if (3 == variableId) {
            setItem((UserVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateModel(StateModel StateModel) {
        // Registers the new model in observable slot 0 in place of any earlier one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, StateModel);
        this.mStateModel = StateModel;
        synchronized(this) {
            // Bit 0x1 affects only the include, because in executeBindings it matches mask 0x5 but
            // not 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public StateModel getStateModel() {
        return mStateModel;
    }
    public void setItem(UserVo Item) {
        // The item is not registered as an observable, so edits to the same UserVo object show
        // only after setItem or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 selects the profile text views and avatar through mask 0x6 and leaves the
            // include alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public UserVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state model, is ever registered, so any other slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateModel((StateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateModel(StateModel StateModel, int fieldId) {
        // Field id 0 marks the state model dirty and returns true to request a rebind; any other
        // field id is ignored.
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
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int authenticatedColorItem = 0;
        com.lanvolia.bihu.model.StateModel stateModel = mStateModel;
        com.lanvolia.bihu.vo.user.UserVo item = mItem;
        java.lang.String itemUserTel = null;
        java.lang.String itemLoginPasswordFlag = null;
        java.lang.String itemIntroduce = null;
        java.lang.String itemUserEmail = null;
        java.lang.String itemAuthenticateFlag = null;
        java.lang.String itemNickName = null;
        java.lang.String itemPayPasswordFlag = null;
        java.lang.String itemPic = null;
        java.lang.String itemMemberId = null;

        // Example: after setItem alone the flags are 0x2; 0x2 & 0x6 is non-zero, so the item
        // fields are read, and 0x2 & 0x5 is zero, so the include is not given the state model
        // again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every string stays null and the color stays 0, so the views
                // below are emptied rather than left showing the previous user.
                if (item != null) {
                    // read item.userTel
                    itemUserTel = item.getUserTel();
                    // read item.loginPasswordFlag
                    itemLoginPasswordFlag = item.getLoginPasswordFlag();
                    // read item.introduce
                    itemIntroduce = item.getIntroduce();
                    // read item.userEmail
                    itemUserEmail = item.getUserEmail();
                    // read item.authenticateFlag
                    itemAuthenticateFlag = item.getAuthenticateFlag();
                    // read item.nickName
                    itemNickName = item.nickName;
                    // read item.authenticatedColor
                    authenticatedColorItem = item.getAuthenticatedColor();
                    // read item.memberId
                    itemMemberId = item.memberId;
                    // read item.payPasswordFlag
                    itemPayPasswordFlag = item.getPayPasswordFlag();
                    // read item.pic
                    itemPic = item.getPic();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, itemMemberId);
            TextViewBindingAdapter.setText(this.nameTv, itemNickName);
            TextViewBindingAdapter.setText(this.userIntroduceTv, itemIntroduce);
            this.mboundView5.setTextColor(authenticatedColorItem);
            TextViewBindingAdapter.setText(this.mboundView5, itemAuthenticateFlag);
            TextViewBindingAdapter.setText(this.telTv, itemUserTel);
            TextViewBindingAdapter.setText(this.emailTv, itemUserEmail);
            TextViewBindingAdapter.setText(this.passwordTv, itemLoginPasswordFlag);
            TextViewBindingAdapter.setText(this.payPasswordTv, itemPayPasswordFlag);
            // The avatar goes through the app's BindUtil helper with the pic value, which is null
            // when the item is null.
            BindUtil.bindingImageUrlCircle(this.userPicIv, itemPic);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Runs when the state model changed or after a full invalidation; a null model is
                // passed on as is.
                layoutEmpty.setStateModel(stateModel);
        }
        // Always executed, even when no flag here is set, so pending changes inside the include
        // are applied in the same pass as this binding.
        layoutEmpty.executePendingBindings();
    }
    public static UserActivityUserSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityUserSetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserActivityUserSetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_activity_user_set, root, attachToRoot, bindingComponent);
    }
    public static UserActivityUserSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityUserSetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind means the root tag check applies on
        // this path as well.
        return bind(inflater.inflate(R.layout.user_activity_user_set, null, false), bindingComponent);
    }
    public static UserActivityUserSetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityUserSetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // throws before any field is cast.
        if (!"layout/user_activity_user_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserActivityUserSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateModel
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
