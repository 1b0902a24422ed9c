/*
 * Binds a form layout to a UserVo item and an AuthenticateHighFragment.Presenter. It shows the
 * item's profile picture and nick name, and forwards clicks on seven views to the presenter's
 * onClick. Setters and invalidateAll set bits in mDirtyFlags under the object's lock.
 * executeBindings takes those bits, refreshes the picture and name when the item bit or the
 * invalidate-all bit is set, and attaches the click listeners only on the invalidate-all bit.
 * Every listener calls back into _internalCallbackOnClick with its source id, and the presenter is
 * read there at click time rather than during binding.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.user.AuthenticateHighFragment;
import com.lanvolia.bihu.util.bingUtil.BindUtil;
import com.lanvolia.bihu.vo.user.UserVo;
import com.lanvolia.bihu.widget.AutoClearEditText;

public class UserFragmentAuthenticateHighBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two edit texts have ids but no binding expression, so mapBindings finds them by id and
     * puts them into slots 10 and 11. Their tags are left untouched, while slots 0 to 9 are filled
     * from binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_et, 10);
        sViewsWithIds.put(R.id.identify_et, 11);
    }
    // views
    public final AutoClearEditText identifyEt;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final AutoClearEditText nameEt;
    public final ImageView agreeIv;
    public final TextView schemasTv;
    public final TextView userNameTv;
    public final TextView confirmTv;
    public final ImageView picIv;
    public final ImageView nationalIv;
    public final ImageView negativeIv;
    public final ImageView positiveIv;
    // variables
    private UserVo mItem;
    private AuthenticateHighFragment.Presenter mPresenter;
    // listeners
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback27;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public UserFragmentAuthenticateHighBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are twelve slots: 0 is the root ScrollView, 1 the inner LinearLayout, 2 picIv, 3
        // userNameTv, 4 to 9 the clickable image and text views, and 10 and 11 the edit texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.agreeIv = (ImageView) bindings[7];
        this.agreeIv.setTag(null);
        this.confirmTv = (TextView) bindings[9];
        this.confirmTv.setTag(null);
        this.identifyEt = (AutoClearEditText) bindings[11];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameEt = (AutoClearEditText) bindings[10];
        this.nationalIv = (ImageView) bindings[6];
        this.nationalIv.setTag(null);
        this.negativeIv = (ImageView) bindings[5];
        this.negativeIv.setTag(null);
        this.picIv = (ImageView) bindings[2];
        this.picIv.setTag(null);
        this.positiveIv = (ImageView) bindings[4];
        this.positiveIv.setTag(null);
        this.schemasTv = (TextView) bindings[8];
        this.schemasTv.setTag(null);
        this.userNameTv = (TextView) bindings[3];
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 2);
        mCallback23 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 7);
        mCallback26 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 6);
        mCallback27 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for bindings that depend on no variable. Because the item mask
                // 0x5 includes it, this single bit also refreshes the picture and name. Assigning
                // instead of ORing drops pending item or presenter bits, which this bit already
                // covers.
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
            // Id 3 is the item and id 8 is the presenter. Other ids return false, and a value of
            // the wrong type fails the cast.
            case 3 :
                setItem((UserVo) variable);
                break;
            case 8 :
                setPresenter((AuthenticateHighFragment.Presenter) variable);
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
            // Bit 0x1 lies inside mask 0x5, so the next pass reloads the picture and nick name
            // from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public UserVo getItem() {
        return mItem;
    }

    public void setPresenter(AuthenticateHighFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside both 0x5 and 0x4, so a new presenter triggers a pass that
            // changes no view. Clicks pick it up directly from mPresenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public AuthenticateHighFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made to the item's fields after setItem appear only
        // after another setItem or invalidateAll.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setter that runs mid-pass re-mark its bit for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemProfilePic = null;
        String itemNickName = null;
        UserVo item = mItem;
        AuthenticateHighFragment.Presenter presenter = mPresenter;

        // Mask 0x5 matches either the item bit or the invalidate-all bit. A null item leaves both
        // strings null, so the picture and name are bound to null rather than keeping their old
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read Item.profilePic
                    itemProfilePic = item.profilePic;
                    // read Item.nickName
                    itemNickName = item.nickName;
                }
        }
        // Listeners are attached only on invalidate-all, which the constructor always triggers.
        // They never need reattaching because they look up the presenter on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.agreeIv.setOnClickListener(mCallback27);
            this.confirmTv.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback23);
            this.nationalIv.setOnClickListener(mCallback26);
            this.negativeIv.setOnClickListener(mCallback25);
            this.positiveIv.setOnClickListener(mCallback24);
            this.schemasTv.setOnClickListener(mCallback28);
        }
        // For example, after setItem(u) the flags are 0x1: 0x1 & 0x5 is 1, so picIv and userNameTv
        // are refreshed from u, while 0x1 & 0x4 is 0, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            BindUtil.bindingImageUrlCircle(this.picIv, itemProfilePic);
            TextViewBindingAdapter.setText(this.userNameTv, itemNickName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All seven cases make the same call, so the presenter tells the clicks apart only by the
        // view passed in.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AuthenticateHighFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // A null presenter means the click is silently dropped. The local copy keeps the
                // check and the call on the same reference.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AuthenticateHighFragment.Presenter presenter = mPresenter;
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
                AuthenticateHighFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AuthenticateHighFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AuthenticateHighFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                AuthenticateHighFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                AuthenticateHighFragment.Presenter presenter = mPresenter;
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

    public static UserFragmentAuthenticateHighBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAuthenticateHighBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the root take layout parameters from it, while attachToRoot
        // decides whether it is also added.
        return DataBindingUtil.<UserFragmentAuthenticateHighBinding>inflate(inflater, R.layout.user_fragment_authenticate_high, root, attachToRoot, bindingComponent);
    }

    public static UserFragmentAuthenticateHighBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAuthenticateHighBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.user_fragment_authenticate_high, null, false), bindingComponent);
    }

    public static UserFragmentAuthenticateHighBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragmentAuthenticateHighBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, or none, throws with the tag
        // in the message.
        if (!"layout/user_fragment_authenticate_high_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentAuthenticateHighBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
