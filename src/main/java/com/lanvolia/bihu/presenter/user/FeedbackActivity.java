/*
 * Collects feedback text and sends it through the feedback action, closing the screen with a
 * thank-you toast once the server accepts it. findView sets the info text with an appended
 * clickable part and a link movement method, so that part can receive taps. The confirm button
 * rejects blank input after trimming; any other click hides the keyboard. A login result code
 * re-reads user info.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityFeedbackBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.presenter.user.requestAction.FeedbackAction;
import com.lanvolia.bihu.util.ComponentUtil;

/**
 * 意见反馈
 */

public class FeedbackActivity extends BaseActivity<UserActivityFeedbackBinding>
        implements BaseLoadResultCallback{

    private FeedbackAction action;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_feedback;
    }

    @Override
    protected void findView() {
        setTitle("意见反馈");
        // Builds the label with a clickable part styled with txtNormalStyle and blue; tapping that
        // part shows a toast.
        binding.schemasTv.setText(ComponentUtil.appendTextClickableStyle(
                "想获得更多币乎资讯\n请关注微信公众号：","demoaccount",R.style.txtNormalStyle,R.color.blue
                , new Presenter() {
                    @Override
                    public void onClick(View v) {
                        toast("币乎公众号");
                    }
                }));
        // A link movement method routes touches to clickable spans in the text; without it, the
        // appended part would not react.
        binding.schemasTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        getUserInfo();
        binding.feedbackEt.setFliterEmoji(true);
        binding.feedbackEt.setShowClear(false);
        action=new FeedbackAction(stateModel,bindToLifecycle(),this);
        // Moves the screen to its normal state here rather than waiting for a load.
        setNormalState();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        action=null;
    }

    @Override
    public void onClick(View v) {
        if (R.id.confirm_tv==v.getId()){
            // The input is trimmed, so whitespace-only text counts as empty; the same trimmed text
            // is what gets sent.
            if (TextUtils.isEmpty(binding.feedbackEt.getText().toString().trim())){
                toast("请输入您的宝贵意见或反馈");
            }else {
                action.feedback(userId,token,binding.feedbackEt.getText().toString().trim());
            }
        }else {
            // Any click other than confirm hides the soft keyboard from the root view.
            hideOrShowInputMethod(binding.getRoot(),false);
        }
    }

    @Override
    public void loadSuccess() {
        toastSuccess("非常感谢您的意见！");
        // The screen closes only on success; loadFail just shows the message and leaves the text
        // in place.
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
        if (Constants.LOGIN_RESULT_CODE==resultCode){
            getUserInfo();
        }
    }
}
