/*
 * Shows the address returned by getRechargeAddress both as text and as a QR code, and lets the
 * user copy it. initData reads userId and token and asks AssetsRechargeAction for the address.
 * loadSuccess writes the address into addressTv and posts an empty message; handleMessage then
 * encodes the same address as a QR bitmap 200 dp square. The message carries no payload, so the
 * action's stored result must still hold a non-null address when the message is handled. The
 * title's help text opens the recharge and withdraw log screen.
 */
package com.lanvolia.bihu.presenter.user;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.databinding.UserActivityRechargeBinding;
import com.lanvolia.bihu.delegate.BaseLoadResultCallback;
import com.lanvolia.bihu.presenter.base.activity.BaseHandlerActivity;
import com.lanvolia.bihu.presenter.user.requestAction.AssetsRechargeAction;
import com.lanvolia.bihu.state.AnimationType;
import com.lanvolia.bihu.util.ScreenUtil;
import com.lanvolia.bihu.util.ZXingUtil;

public class AssetsRechargeActivity extends BaseHandlerActivity<UserActivityRechargeBinding> implements BaseLoadResultCallback {

    private ClipboardManager clipboardManager;
    private ZXingUtil zXingUtil;
    /**
     * Last QR bitmap drawn; it is recycled in releaseMemory.
     */
    private Bitmap bitmap;
    private AssetsRechargeAction action;

    @Override
    protected void handleMessage(Message msg) {
        // The address is read again from the action's stored result. 200 dp is converted to pixels
        // so the code keeps the same physical size on every screen density.
        bitmap = zXingUtil.createQRCode(action.getRechargeResult().data, ScreenUtil.dpToPx(200), ScreenUtil.dpToPx(200), 2);
        binding.qrIv.setImageBitmap(bitmap);
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.user_activity_recharge;
    }

    @Override
    protected void findView() {
        setTitle("充值");
        setTitleMoreHelpText("记录");
    }

    @Override
    protected void initData() {
        getUserInfo();
        action = new AssetsRechargeAction(stateModel, bindToLifecycle(), this);
        // userId and token have to be filled by getUserInfo before this call.
        action.getRechargeAddress(userId, token);
        zXingUtil = new ZXingUtil();
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        handler = new MyHandler(this);
    }

    @Override
    protected void setListener() {

    }



    @Override
    protected void refresh(boolean isRefresh) {

    }

    @Override
    protected void releaseMemory() {
        clipboardManager = null;
        // Recycling frees the bitmap's pixel memory; the null check covers the case where no
        // address ever arrived.
        if (bitmap != null) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv:
                // Copies the text shown in addressTv, which loadSuccess sets to the address.
                clipboardManager.setText(binding.addressTv.getText());
                toast("复制成功");
                break;
            case R.id.title_more_help:
                // The "记录" help text in the title opens the log screen with a right-in animation.
                openWithAnimation(AssetsRechargeAndWithdrawLogActivity.class, AnimationType.RIGHT_IN);
                break;
        }
    }

    @Override
    public void loadSuccess() {
        // A null address leaves the screen unchanged and no QR code is drawn.
        if (action.getRechargeResult().data != null) {
            binding.addressTv.setText(action.getRechargeResult().data);
            handler.sendEmptyMessage(0);
        }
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
        // After a login that reports LOGIN_RESULT_CODE, the credentials are reloaded.
        if (Constants.LOGIN_RESULT_CODE == resultCode) {
            getUserInfo();
        }
    }
}
