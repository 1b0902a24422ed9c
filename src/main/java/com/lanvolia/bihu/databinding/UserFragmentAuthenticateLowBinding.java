/*
 * Binds a smaller form layout to a UserVo item and an AuthenticateLowFragment.Presenter. It shows
 * the item's profile picture and nick name, and forwards clicks on the root, agreeIv and confirmTv
 * to the presenter's onClick. Setters and invalidateAll set bits in mDirtyFlags under the object's
 * lock, and executeBindings consumes them. The picture and name are refreshed on the item bit or
 * the invalidate-all bit, and listeners are attached only on the invalidate-all bit. Clicks come
 * back through _internalCallbackOnClick, which reads the presenter when the click happens.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.AuthenticateLowFragment;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.user.UserVo;
import com.lanvolia.bihu.widget.AutoClearEditText;

public class UserFragmentAuthenticateLowBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views have ids but no binding expression, so they are looked up by id into slots
     * 5 to 7 and keep their tags. schemasTv receives no click listener in this layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.identify_et, 6);
        sViewsWithIds.put(R.id.schemas_tv, 7);
    }
    // views
    public final AutoClearEditText identifyEt;
    private final LinearLayout mboundView0;
    public final AutoClearEditText nameEt;
    public final ImageView agreeIv;
    public final TextView schemasTv;
    public final TextView userNameTv;
    public final TextView confirmTv;
    public final ImageView picIv;
    // variables
    private UserVo mItem;
    private AuthenticateLowFragment.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback41;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentAuthenticateLowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: 0 is the root LinearLayout, 1 picIv, 2 userNameTv, 3 agreeIv, 4
        // confirmTv, and 5 to 7 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.agreeIv = (ImageView) bindings[3];
        this.agreeIv.setTag(null);
        this.confirmTv = (TextView) bindings[4];
        this.confirmTv.setTag(null);
        this.identifyEt = (AutoClearEditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEt = (AutoClearEditText) bindings[5];
        this.picIv = (ImageView) bindings[1];
        this.picIv.setTag(null);
        this.schemasTv = (TextView) bindings[7];
        this.userNameTv = (TextView) bindings[2];
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        mCallback42 = new OnClickListener(this, 3);
        mCallback41 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the no-variable bit. Since the item mask 0x5 contains it, this bit alone
                // refreshes every view and listener.
                mDirtyFlags = 0x4L;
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
            // Id 3 is the item and id 8 is the presenter. Anything else returns false, and a
            // mistyped value fails the cast.
            case 3 :
                setItem((UserVo) variable);
                break;
            case 8 :
                setPresenter((AuthenticateLowFragment.Presenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(UserVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so the next pass reloads the picture and nick name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public UserVo getItem() {
        return mItem;
    }

    public void setPresenter(AuthenticateLowFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls outside both 0x5 and 0x4, so this pass changes no view. Clicks read
            // mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public AuthenticateLowFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so later edits to the item's fields show only after another
        // setItem or invalidateAll.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps a bit set mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProfilePic = null;
        String itemNickName = null;
        UserVo item = mItem;
        AuthenticateLowFragment.Presenter presenter = mPresenter;

        // A null item leaves both strings null, so the picture and name are bound to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read Item.profilePic
                    itemProfilePic = item.profilePic;
                    // read Item.nickName
                    itemNickName = item.nickName;
                }
        }
        // Only three listeners are attached. They stay valid across presenter changes because the
        // presenter is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.agreeIv.setOnClickListener(mCallback41);
            this.confirmTv.setOnClickListener(mCallback42);
            this.mboundView0.setOnClickListener(mCallback40);
        }
        // For example, after setItem(u) the flags are 0x1: 0x1 & 0x5 is 1, so the picture and name
        // update, while 0x1 & 0x4 is 0, so the listeners are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            BindUtil.bindingImageUrlCircle(this.picIv, itemProfilePic);
            TextViewBindingAdapter.setText(this.userNameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The three cases are identical, so the presenter distinguishes clicks by the view
        // argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AuthenticateLowFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // With no presenter set, the click is dropped. The local copy keeps the check and
                // the call on one reference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AuthenticateLowFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AuthenticateLowFragment.Presenter presenter = mPresenter;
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

    public static UserFragmentAuthenticateLowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAuthenticateLowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserFragmentAuthenticateLowBinding>inflate(inflater, R.layout.user_fragment_authenticate_low, root, attachToRoot, bindingComponent);
    }

    public static UserFragmentAuthenticateLowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAuthenticateLowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.user_fragment_authenticate_low, null, false), bindingComponent);
    }

    public static UserFragmentAuthenticateLowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAuthenticateLowBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws, naming the tag found.
        if (!"layout/user_fragment_authenticate_low_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentAuthenticateLowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
