/*
 * Lets the user confirm an account that is either a phone number or an email, as the isTel extra
 * tells. initData copies the passed account into the field, places the cursor at its end, and sets
 * the confirm button state. After each edit, the button is enabled only for non-blank text. When
 * the field loses focus, the trimmed text is checked as a phone number or an email, and a toast
 * explains any failure.
 */
package com.lanvolia.bihu.presenter.main;

import android.text.TextUtils;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivityCheckAccountBinding;
import com.lanvolia.bihu.delegate.OnEditAfterListener;
import com.lanvolia.bihu.delegate.OnEditFocusChangeListener;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.util.CheckUtil;
import com.lanvolia.bihu.util.ComponentUtil;

public class CheckAccountActivity extends BaseActivity<MainActivityCheckAccountBinding> implements OnEditAfterListener, OnEditFocusChangeListener {

    /**
     * Chooses between phone and email checks. It stays false, which means email, when the activity
     * has no extras.
     */
    private boolean isTel;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_check_account;
    }

    @Override
    protected void findView() {
        setTitle("验证账号");
        setTitleColor(R.color.black_txt);
        setTitleBackground(android.R.color.white);
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            binding.accountEt.setText(getIntent().getStringExtra("account"));
            binding.accountEt.setSelection(binding.accountEt.getText().length());
            ComponentUtil.changeConfirmButtonState(binding.confirmTv, !TextUtils.isEmpty(binding.accountEt.getText().toString().trim()));
            // isTel defaults to false, so a missing flag treats the account as an email.
            isTel = getIntent().getBooleanExtra("isTel", false);
        }
    }

    @Override
    protected void setListener() {
        binding.accountEt.setOnEditAfterListener(this);
        binding.accountEt.setOnEditFocusChangeListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                break;
            default:
                // Any view other than confirm_tv hides the soft keyboard.
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    @Override
    public void onEditAfter(View v) {
        ComponentUtil.changeConfirmButtonState(binding.confirmTv, !TextUtils.isEmpty(binding.accountEt.getText().toString().trim()));
    }

    @Override
    public void onEditFocusChange(View v, boolean isFocusChanged) {
        // Checks run only when focus is lost, so typing never raises a toast.
        if (!isFocusChanged) {
            int state;
            if (isTel) {
                state = CheckUtil.isMobileTel(binding.accountEt.getText().toString().trim());
            } else {
                state = CheckUtil.isEmail(binding.accountEt.getText().toString().trim());
            }
            // Going by the messages, state 0 means blank and state 1 means bad format. Any other
            // state is taken as valid and shows nothing.
            if (state == 0) {
                if (isTel) {
                    toast("手机号不能为空");
                } else {
                    toast("邮箱不能为空");
                }
            } else if (1 == state) {
                if (isTel) {
                    toast("手机号格式不正确");
                } else {
                    toast("邮箱格式不正确");
                }
            }
        }
    }
}
