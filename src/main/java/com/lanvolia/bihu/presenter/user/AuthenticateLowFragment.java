/*
 * Collects a name and ID number before identity verification. The confirm button's look depends on
 * both fields being filled, and moving on to the verification screen requires the user to have
 * toggled agreement. Every text change in either field calls onEditAfter, which recomputes the
 * confirm button's state. The bound Presenter routes clicks on the agreement icon, the confirm
 * button and any other bound view. The isAgreed flag is shared between the toggle and the confirm
 * check, and the agreement line links to the terms screen.
 */
package com.lanvolia.bihu.presenter.user;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.UserFragmentAuthenticateLowBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.fragment.BaseFragment;
import com.lanvolia.bihu.presenter.main.AuthenticateActivity;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ComponentUtil;

public class AuthenticateLowFragment extends BaseFragment<UserFragmentAuthenticateLowBinding> implements OnEditAfterListener, OnEditFocusChangeListener {
    /**
     * Starts false for each new fragment instance. Only the agreement icon's click flips it, and
     * only the confirm branch reads it.
     */
    private boolean isAgreed;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_fragment_authenticate_low;
    }

    @Override
    protected void findView() {
        // Builds the agreement line with a clickable trailing span that opens the terms screen,
        // sliding in from the right.
        binding.schemasTv.setText(ComponentUtil.appendTextClickableStyle("我已阅读", "《币乎授权协议》", R.style.txtNormalStyle, R.color.blue, new com.lanvolia.bihu.delegate.Presenter() {
            @Override
            public void onClick(View v) {
                openWithAnimation(UserSchemasActivity.class, AnimationType.RIGHT_IN);
            }
        }));
        // Without LinkMovementMethod the clickable span would be drawn but would not receive taps.
        binding.schemasTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        binding.nameEt.setOnEditAfterListener(this);
        binding.nameEt.setOnEditFocusChangeListener(this);
        binding.identifyEt.setOnEditAfterListener(this);
        binding.identifyEt.setOnEditFocusChangeListener(this);

        // Required so that click bindings in the layout reach Presenter.onClick below.
        binding.setPresenter(new Presenter());
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    public class Presenter {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.agree_iv:
                    isAgreed = !isAgreed;
                    ComponentUtil.changeSwitchState(binding.agreeIv, isAgreed);
                    break;
                case R.id.confirm_tv:
                    // This branch checks only isAgreed. It does not re-check the name and ID
                    // fields, so a click with agreement off does nothing.
                    if (isAgreed) {
                        openWithAnimation(AuthenticateActivity.class, AnimationType.RIGHT_IN);
                    }
                    break;
                default:
                    // Any other bound view that is clicked hides the soft keyboard from the root
                    // view.
                    hideOrShowInputMethod(binding.getRoot(), false);
                    break;
            }
        }
    }

    @Override
    public void onEditAfter(View view) {
        // The button's state is true only when the trimmed name and the untrimmed ID text are both
        // non-empty. For example, a name of two spaces gives false, while an ID of one space still
        // counts as filled.
        ComponentUtil.changeConfirmButtonState(binding.confirmTv, !TextUtils.isEmpty(binding.nameEt.getText().toString().trim())
                && !TextUtils.isEmpty(binding.identifyEt.getText().toString()));
    }

    @Override
    public void onEditFocusChange(View view, boolean isFocusChanged) {

    }
}
