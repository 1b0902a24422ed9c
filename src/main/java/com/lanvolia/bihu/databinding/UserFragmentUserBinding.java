/*
 * Connects the user-center screen to a UserCenterVo item and a presenter through Android data
 * binding. The constructor maps 25 view slots into fields, clears their tags, creates fourteen
 * click callbacks with source ids 1 to 14, and calls invalidateAll. Later, executeBindings copies
 * item values into text views and two image views, and on a full pass attaches all fourteen
 * callbacks. Every click comes back through _internalCallbackOnClick and goes to the same
 * presenter.onClick with the clicked view. mDirtyFlags, locked on this, is how the setters and
 * invalidateAll tell executeBindings what to redo; the presenter is read again at each click.
 */
package com.lanvolia.bihu.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lanvolia.bihu.R;

public class UserFragmentUserBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only refresh is located by id (slot 24). The other slots have no entry here and are
        // filled by mapBindings from the layout's own bookkeeping.
        sViewsWithIds.put(R.id.refresh, 24);
    }
    // views
    public final android.widget.LinearLayout abstractLl;
    public final android.widget.TextView abstractTv;
    public final android.widget.TextView authenticateTv;
    public final android.widget.RelativeLayout commentRl;
    public final android.widget.RelativeLayout communityRl;
    public final android.widget.LinearLayout fansLl;
    public final android.widget.TextView fansTv;
    public final android.widget.RelativeLayout feedbackRl;
    public final android.widget.LinearLayout focusLl;
    public final android.widget.TextView focusTv;
    public final android.widget.RelativeLayout helpRl;
    public final android.widget.RelativeLayout invitateRl;
    public final android.widget.TextView loginTv;
    public final android.widget.ImageView logoIv;
    private final android.widget.RelativeLayout rootRl;
    private final android.widget.TextView balanceTv;
    public final android.widget.TextView nameTv;
    public final android.widget.LinearLayout powerLl;
    public final android.widget.TextView powerTv;
    public final com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout refresh;
    public final android.widget.RelativeLayout setRl;
    public final android.widget.RelativeLayout userAssetsRl;
    public final android.widget.RelativeLayout userInfosRl;
    public final android.widget.ImageView userPicIv;
    public final android.widget.ImageView userSetIv;
    // variables
    private com.lanvolia.bihu.vo.user.UserCenterVo mItem;
    private com.lanvolia.bihu.presenter.user.UserFragment.Presenter mPresenter;
    // dirty flags: 0x1 item, 0x2 presenter, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mFocusLlCallback;
    private final android.view.View.OnClickListener mFansLlCallback;
    private final android.view.View.OnClickListener mPowerLlCallback;
    private final android.view.View.OnClickListener mUserAssetsRlCallback;
    private final android.view.View.OnClickListener mFeedbackRlCallback;
    private final android.view.View.OnClickListener mHelpRlCallback;
    private final android.view.View.OnClickListener mInvitateRlCallback;
    private final android.view.View.OnClickListener mCommunityRlCallback;
    private final android.view.View.OnClickListener mCommentRlCallback;
    private final android.view.View.OnClickListener mAbstractLlCallback;
    private final android.view.View.OnClickListener mUserSetIvCallback;
    private final android.view.View.OnClickListener mLoginTvCallback;
    private final android.view.View.OnClickListener mUserInfosRlCallback;
    private final android.view.View.OnClickListener mSetRlCallback;

    public UserFragmentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 25 slots, so the indexes below must stay in 0..24 and match the layout's
        // ordering.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.abstractLl = (android.widget.LinearLayout) bindings[16];
        this.abstractLl.setTag(null);
        this.abstractTv = (android.widget.TextView) bindings[17];
        this.abstractTv.setTag(null);
        this.authenticateTv = (android.widget.TextView) bindings[5];
        this.authenticateTv.setTag(null);
        this.commentRl = (android.widget.RelativeLayout) bindings[18];
        this.commentRl.setTag(null);
        this.communityRl = (android.widget.RelativeLayout) bindings[19];
        this.communityRl.setTag(null);
        this.fansLl = (android.widget.LinearLayout) bindings[12];
        this.fansLl.setTag(null);
        this.fansTv = (android.widget.TextView) bindings[13];
        this.fansTv.setTag(null);
        this.feedbackRl = (android.widget.RelativeLayout) bindings[22];
        this.feedbackRl.setTag(null);
        this.focusLl = (android.widget.LinearLayout) bindings[14];
        this.focusLl.setTag(null);
        this.focusTv = (android.widget.TextView) bindings[15];
        this.focusTv.setTag(null);
        this.helpRl = (android.widget.RelativeLayout) bindings[21];
        this.helpRl.setTag(null);
        this.invitateRl = (android.widget.RelativeLayout) bindings[20];
        this.invitateRl.setTag(null);
        this.loginTv = (android.widget.TextView) bindings[6];
        this.loginTv.setTag(null);
        this.logoIv = (android.widget.ImageView) bindings[1];
        this.logoIv.setTag(null);
        this.rootRl = (android.widget.RelativeLayout) bindings[0];
        this.rootRl.setTag(null);
        this.balanceTv = (android.widget.TextView) bindings[9];
        this.balanceTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[4];
        this.nameTv.setTag(null);
        this.powerLl = (android.widget.LinearLayout) bindings[10];
        this.powerLl.setTag(null);
        this.powerTv = (android.widget.TextView) bindings[11];
        this.powerTv.setTag(null);
        // Unlike the other views, refresh keeps its tag, since it was found by id rather than
        // through a tag.
        this.refresh = (com.lanvolia.bihu.widget.ScrollChildViewSwipeRefreshLayout) bindings[24];
        this.setRl = (android.widget.RelativeLayout) bindings[23];
        this.setRl.setTag(null);
        this.userAssetsRl = (android.widget.RelativeLayout) bindings[8];
        this.userAssetsRl.setTag(null);
        this.userInfosRl = (android.widget.RelativeLayout) bindings[2];
        this.userInfosRl.setTag(null);
        this.userPicIv = (android.widget.ImageView) bindings[3];
        this.userPicIv.setTag(null);
        this.userSetIv = (android.widget.ImageView) bindings[7];
        this.userSetIv.setTag(null);
        // Marks the root so later bind or getBinding calls on this view can find this binding.
        setRootTag(root);
        // listeners
        mFocusLlCallback = new android.databinding.generated.callback.OnClickListener(this, 7);
        mFansLlCallback = new android.databinding.generated.callback.OnClickListener(this, 6);
        mPowerLlCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        mUserAssetsRlCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mFeedbackRlCallback = new android.databinding.generated.callback.OnClickListener(this, 13);
        mHelpRlCallback = new android.databinding.generated.callback.OnClickListener(this, 12);
        mInvitateRlCallback = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCommunityRlCallback = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCommentRlCallback = new android.databinding.generated.callback.OnClickListener(this, 9);
        mAbstractLlCallback = new android.databinding.generated.callback.OnClickListener(this, 8);
        mUserSetIvCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mLoginTvCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mUserInfosRlCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mSetRlCallback = new android.databinding.generated.callback.OnClickListener(this, 14);
        // Runs after every field is set, so the scheduled pass never sees a missing view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending item or presenter bit is dropped, but 0x4
                // runs both the data block and the listener block, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 3 takes the item and id 8 takes the presenter; the casts throw if the value has
            // the wrong type. Any other id returns false so the caller knows it was not consumed.
            case 3 :
                setItem((com.lanvolia.bihu.vo.user.UserCenterVo) variable);
                break;
            case 8 :
                setPresenter((com.lanvolia.bihu.presenter.user.UserFragment.Presenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.lanvolia.bihu.vo.user.UserCenterVo item) {
        // The field is written before the lock and only the flag update is synchronized; the
        // rebind request comes after the notification.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public com.lanvolia.bihu.vo.user.UserCenterVo getItem() {
        return mItem;
    }
    public void setPresenter(com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter) {
        // Sets 0x2, which neither mask in executeBindings tests. A presenter change alone
        // therefore updates no views; it still takes effect because each click callback reads
        // mPresenter when it runs.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.lanvolia.bihu.presenter.user.UserFragment.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. If the item is null, these nulls are what get written to the
        // views, which clears the previously shown text.
        java.lang.String balanceItem = null;
        com.lanvolia.bihu.vo.user.UserCenterVo item = mItem;
        java.lang.String followAndSubscriptionItem = null;
        java.lang.String authenticateFlagItem = null;
        java.lang.String nickNameItem = null;
        com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;
        java.lang.String articleItem = null;
        java.lang.String picItem = null;
        java.lang.String fansItem = null;
        java.lang.String energyItem = null;

        // 0x5 is the item bit or the full bit. Example: after setItem, the flags are 0x1, 0x1 &
        // 0x5 = 1, so the values are re-read; after setPresenter alone, 0x2 & 0x5 = 0, so they are
        // not.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item skips all reads, leaving every value null instead of throwing.
                if (item != null) {
                    // read item.balance
                    balanceItem = item.balance;
                    // read item.followAndSubscription
                    followAndSubscriptionItem = item.followAndSubscription;
                    // read item.authenticateFlag
                    authenticateFlagItem = item.getAuthenticateFlag();
                    // read item.nickName
                    nickNameItem = item.nickName;
                    // read item.article
                    articleItem = item.article;
                    // read item.pic
                    picItem = item.getPic();
                    // read item.fans
                    fansItem = item.fans;
                    // read item.energy
                    energyItem = item.energy;
                }
        }
        // Listeners are attached only on a full pass (0x4). Example: flags 0x1 give 0x1 & 0x4 = 0,
        // so the existing listeners stay in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Fourteen views get their callbacks here; the text views for balance, name, power,
            // fans, focus, abstract and authenticate are not clickable through this binding.
            this.abstractLl.setOnClickListener(mAbstractLlCallback);
            this.commentRl.setOnClickListener(mCommentRlCallback);
            this.communityRl.setOnClickListener(mCommunityRlCallback);
            this.fansLl.setOnClickListener(mFansLlCallback);
            this.feedbackRl.setOnClickListener(mFeedbackRlCallback);
            this.focusLl.setOnClickListener(mFocusLlCallback);
            this.helpRl.setOnClickListener(mHelpRlCallback);
            this.invitateRl.setOnClickListener(mInvitateRlCallback);
            this.loginTv.setOnClickListener(mLoginTvCallback);
            this.powerLl.setOnClickListener(mPowerLlCallback);
            this.setRl.setOnClickListener(mSetRlCallback);
            this.userAssetsRl.setOnClickListener(mUserAssetsRlCallback);
            this.userInfosRl.setOnClickListener(mUserInfosRlCallback);
            this.userSetIv.setOnClickListener(mUserSetIvCallback);
        }
        // Uses the same mask as the read block above, so views are written exactly when their
        // values were re-read.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.abstractTv, articleItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.authenticateTv, authenticateFlagItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fansTv, fansItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.focusTv, followAndSubscriptionItem);
            // The same pic value feeds both images: a blurred version into logoIv and a circular
            // one into userPicIv.
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlGaussBlur(this.logoIv, picItem);
            // Balance is bound to a field that the class keeps private, so callers cannot reach
            // that view directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTv, balanceItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nickNameItem);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.powerTv, energyItem);
            com.lanvolia.bihu.util.bingUtil.BindUtil.bindingImageUrlCircle(this.userPicIv, picItem);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All fourteen cases do the same thing, sending the clicked view to presenter.onClick. The
        // presenter therefore has to tell the views apart itself, for example by view id. A
        // sourceId outside 1..14 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                // Reads mPresenter when the click happens, so a presenter set after binding still
                // receives the click; a null presenter means the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                // Same null guard as the other cases: the login text view's click is ignored until
                // a presenter is set.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                // The invitation row follows the same path; nothing here tells it apart from the
                // other rows except the view passed along.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.lanvolia.bihu.presenter.user.UserFragment.Presenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Last case, for setRl, registered with source id 14 in the constructor.
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static UserFragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast assumes it returns
        // this class for this layout.
        return (UserFragmentUserBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lanvolia.bihu.R.layout.user_fragment_user, root, attachToRoot, bindingComponent);
    }
    public static UserFragmentUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then calls bind, so the tag check below applies to this path as
        // well.
        return bind(inflater.inflate(com.lanvolia.bihu.R.layout.user_fragment_user, null, false), bindingComponent);
    }
    public static UserFragmentUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserFragmentUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with no
        // tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/user_fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragmentUserBinding(bindingComponent, view);
    }
}
