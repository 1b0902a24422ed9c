/*
 * Edits the user's nickname. The field is prefilled from the "name" intent extra when that extra
 * is non-empty, and a counter under the field tracks its length. Confirming sends the trimmed text
 * through ModifyInfosAction with userId and token. On success the trimmed name is returned to the
 * caller under the same "name" key and the screen closes. When the callback asks for a login,
 * loginAccount is called, and a matching login result reloads user info.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityModifyInfosBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.ModifyInfosAction;

public class ModifyInfosActivity extends BaseActivity<UserActivityModifyInfosBinding> implements TextWatcher, BaseLoadResultCallback {
    private ModifyInfosAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_modify_infos;
    }

    @Override
    protected void findView() {
        setTitle("昵称");
        // Checks for a missing extras bundle first, so a screen opened without extras keeps the
        // field empty.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
            binding.modifyEt.setText(getIntent().getStringExtra("name"));
        }
    }

    @Override
    protected void initData() {
        // Turns on emoji filtering on the custom edit text before the user types.
        binding.modifyEt.setFliterEmoji(true);
        getUserInfo();
        action = new ModifyInfosAction(stateModel, bindToLifecycle(), this);
        setNormalState();
    }

    @Override
    protected void setListener() {
        binding.modifyEt.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button needs no handling here, which keeps it out of the default branch
            // that hides the keyboard.
            case R.id.title_back:
                break;
            case R.id.confirm_tv:
                // Whitespace-only input counts as empty: "   " trims to "" and triggers the toast
                // without any request.
                if (TextUtils.isEmpty(binding.modifyEt.getText().toString().trim())) {
                    toast("请输入您的昵称");
                    break;
                }
                action.modify(userId, token, binding.modifyEt.getText().toString().trim());
                break;
            default:
                // A click on any other view hides the soft keyboard.
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Shows the current length against 10, so four typed characters display "4/10"; the count
        // is taken before trimming.
        binding.tipTv.setText(binding.modifyEt.getText().length() + "/10");
    }

    @Override
    public void loadSuccess() {
        toastSuccess("昵称设置成功");
        // Sends back the same trimmed text that was submitted, under the "name" key that findView
        // reads.
        setResult(Constants.RESULT_CODE, new Intent().putExtra("name", binding.modifyEt.getText().toString().trim()));
        finish();
    }

    @Override
    public void loadException(Throwable e) {

    }

    @Override
    public void login() {
        loginAccount();
    }

    @Override
    public void loadFail(String msg) {
        toast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match; any other result leaves the user
        // info as it was.
        if (Constants.LOGIN_REQUEST_CODE == requestCode && Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
