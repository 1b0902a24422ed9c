/*
 * Edits the user's short introduction. initData pre-fills the field from the "introduce" extra, if
 * extras exist, and places the cursor after it. It then creates the request action that reports
 * back through loadSuccess and loadFail. Confirming sends the trimmed text. On success the same
 * trimmed text goes back to the caller under "introduce" with Constants.RESULT_CODE before the
 * screen closes, and a TextWatcher keeps an n/30 counter label current.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityIntroduceBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.IntroduceAction;

public class IntroduceActivity extends BaseActivity<UserActivityIntroduceBinding>
        implements TextWatcher, BaseLoadResultCallback{

    private IntroduceAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_introduce;
    }

    @Override
    protected void findView() {
        setTitle("我的简介");
    }

    @Override
    protected void initData() {
        binding.userIntroduceEt.setShowClear(false);
        // Without extras the field starts empty.
        if (getIntent().getExtras() != null){
            binding.userIntroduceEt.setText(getIntent().getStringExtra("introduce"));
            // Moves the cursor to the end of the pre-filled text, e.g. after 12 characters the
            // selection is 12.
            binding.userIntroduceEt.setSelection(binding.userIntroduceEt.getText().length());
        }
        getUserInfo();
        // Created after the field is filled, so onClick can send whatever the field holds.
        action = new IntroduceAction(stateModel, bindToLifecycle(), this);
        setNormalState();
    }

    @Override
    protected void setListener() {
        binding.userIntroduceEt.addTextChangedListener(this);
    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.confirm_tv:
                // Whitespace-only input counts as empty, e.g. "   " trims to "" and only shows the
                // prompt.
                if (TextUtils.isEmpty(binding.userIntroduceEt.getText().toString().trim())){
                    toast("请输入简介内容");
                    break;
                }
                action.introduce(userId, token, binding.userIntroduceEt.getText().toString().trim());
                break;
            default:
                // Any other clicked view hides the soft keyboard.
                hideOrShowInputMethod(binding.getRoot(), false);
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the untrimmed text, so "hi " shows 3/30.
        binding.numTv.setText(binding.userIntroduceEt.getText().length() + "/30");
    }

    @Override
    public void loadSuccess() {
        toastSuccess("操作成功");
        // The caller gets the trimmed text that was sent, not the raw field contents.
        setResult(Constants.RESULT_CODE, new Intent().putExtra("introduce", binding.userIntroduceEt.getText().toString().trim()));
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
        // After the login screen reports success, the user info is reloaded.
        if (Constants.LOGIN_RESULT_CODE == resultCode){
            getUserInfo();
        }
    }
}
