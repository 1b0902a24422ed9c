/*
 * Shows the profile tab: the signed-in user's name and avatar, or a login prompt when no
 * credentials are stored, then asks UserAction for fresh user info. UserAction reports back
 * through the loadSuccess, loadFail, loadException and login callbacks on this fragment, and the
 * result is read from action.getUserResult(). Presenter is bound into the layout and turns clicks
 * into screen launches, some carrying extras taken from that result. Every callback sets isLoaded,
 * and onResume reloads only once it is true. Each entry point calls getUserInfo() before reading
 * userId and token.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserFragmentUserBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.user.requestAction.UserAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ImageLoader;
import com.lanvolia.bihu.util.SharedPrefrence;

public class UserFragment extends BaseFragment<UserFragmentUserBinding> implements BaseLoadResultCallback {
    @Override
    protected void initBeforeSetLayoutRes() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_user;
    }

    @Override
    protected void findView() {

    }

    private UserAction action;

    @Override
    protected void initData() {
        isLazyLoad = true;
        // userId and token are tested right after this call, so it has to run first for the check
        // to see current credentials.
        getUserInfo();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            binding.nameTv.setVisibility(View.GONE);
            binding.authenticateTv.setVisibility(View.GONE);
            binding.loginTv.setVisibility(View.VISIBLE);
        } else {
            // Name and picture cached by an earlier loadSuccess appear at once, before the network
            // result arrives.
            final SharedPrefrence sp = new SharedPrefrence();
            binding.nameTv.setText(sp.getName());
            ImageLoader.loadaCirclePic(binding.userPicIv, "https://files.example/" + sp.getPic());
        }
        // The request is sent whether or not credentials exist; this fragment is the callback that
        // receives its outcome.
        action = new UserAction(stateModel, bindToLifecycle(), this);
        action.getUserInfo(userId, token);
        isReady = true;
    }

    @Override
    protected void setListener() {
        // The layout's click bindings call Presenter.onClick, so no per-view listeners are set
        // here.
        binding.setPresenter(new Presenter());
    }

    public class Presenter {
        /**
         * Dispatches on the clicked view id, and one Bundle collects extras for whichever case
         * needs them. Any id not listed falls to the default branch and opens FeedbackActivity.
         */
        public void onClick(View v) {
            Bundle data = new Bundle();
            switch (v.getId()) {
                case R.id.set_rl:
                    openForResultWithAnimation(SetActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.abstract_ll:
                    open(AbstractActivity.class);
                    break;
                case R.id.focus_ll:
                    open(PeopleAndCommunityActivity.class);
                    break;
                case R.id.user_set_iv:
                    openForResultWithAnimation(UserSetActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.fans_ll:
                    data.putBoolean("isMy", true);
                    openWithAnimation(data, FansActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.power_ll:
                    openWithAnimation(EnergyActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.user_assets_rl:
                    boolean pay = false;
                    boolean isTel = false;
                    boolean isEmail = false;
                    // status characters 1..3 flag pay, phone and e-mail
                    if (null != action.getUserResult() && null != action.getUserResult().data) {
                        pay = '1' == action.getUserResult().data.status.charAt(1) ? true : false;
                        isTel = '1' == action.getUserResult().data.status.charAt(2) ? true : false;
                        isEmail = '1' == action.getUserResult().data.status.charAt(3) ? true : false;
                    }
                    data.putBoolean("pay", pay);
                    data.putBoolean("isTel", isTel);
                    data.putBoolean("isEmail", isEmail);
                    openWithAnimation(data, AssetsActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.comment_rl:
                    open(CommentSendActivity.class);
                    break;
                case R.id.help_rl:
                    data.putBoolean("isHelp", true);
                    data.putString("index", "");
                    openWithAnimation(data, UserSchemasActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.user_infos_rl:
                    // A signed-out user gets the login screen instead of the profile editor.
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                        openWithAnimation(LoginActivity.class, AnimationType.RIGHT_IN);
                    } else {
                        data.putString("id", userId);
                        openForResultWithAnimation(data, UserInfoActivity.class, AnimationType.RIGHT_IN);
                    }
                    break;
                case R.id.invitate_rl:
                    // Before the first load finishes, the invite screen gets a bundle without
                    // memberId.
                    if (null != action.getUserResult() && null != action.getUserResult().data)
                        data.putString("memberId", action.getUserResult().data.memberId);
                    openWithAnimation(data, InviteActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.login_tv:
                    openWithAnimation(LoginActivity.class, AnimationType.RIGHT_IN);
                    break;
                case R.id.community_rl:
                    openWithAnimation(CommunityActivity.class, AnimationType.RIGHT_IN);
                    break;
                default:
                    open(FeedbackActivity.class);
                    break;
            }
        }
    }

    @Override
    protected void refresh(boolean isRefresh) {
        // The spinner stops at once and the reload carries on in the background; isRefresh is not
        // used here.
        binding.refresh.setRefreshing(false);
        action.getUserInfo(userId, token);
    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void loadSuccess() {
        // Saving nickname and picture lets the next initData show them before the network reply.
        // The name and authenticate views that initData hid for a signed-out user are shown again.
        binding.loginTv.setVisibility(View.GONE);
        SharedPrefrence sp = new SharedPrefrence();
        sp.saveName(action.getUserResult().data.nickName);
        sp.savePic(action.getUserResult().data.profilePic);
        binding.setItem(action.getUserResult().data);
        binding.nameTv.setVisibility(View.VISIBLE);
        binding.authenticateTv.setVisibility(View.VISIBLE);
        // Each callback sets this, so onResume knows the first request has finished, whatever its
        // outcome.
        isLoaded = true;
    }

    @Override
    public void loadException(Throwable e) {
        toast(e.getMessage());
        isLoaded = true;
    }

    @Override
    public void login() {
        loginAccount();
        isLoaded = true;
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
        isLoaded = true;
    }

    /**
     * False until any load callback fires; it gates the reload in onResume.
     */
    private boolean isLoaded;

    @Override
    public void onResume() {
        super.onResume();
        getUserInfo();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            binding.nameTv.setVisibility(View.GONE);
            binding.authenticateTv.setVisibility(View.GONE);
            binding.userPicIv.setImageResource(R.drawable.avatar);
            binding.loginTv.setVisibility(View.VISIBLE);
            binding.logoIv.setImageResource(R.drawable.avatar);
        } else {
            if (isLoaded) {
                if (null != action) {
                    action.getUserInfo(userId, token);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns RESULT_CODE with isUpdate true blanks the four counters.
        if (Constants.RESULT_CODE == resultCode && data.getBooleanExtra("isUpdate", false)) {
            binding.powerTv.setText("");
            binding.fansTv.setText("");
            binding.focusTv.setText("");
            binding.abstractTv.setText("");
        }
        // After a login, the new credentials are read and the info is requested again with them.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
            if (null != action) {
                action.getUserInfo(userId, token);
            }
        }
    }
}
