/*
 * Offers fingerprint login. A tap on the fingerprint icon first asks for the fingerprint
 * permission. It then checks for hardware and for enrolled fingerprints, and only after both does
 * it start authentication through FingerPrintUtil; success opens the main screen. Without enrolled
 * fingerprints, a dialog offers to open the system settings. Taps on any other view except close
 * open the login screen.
 */
package com.lanvolia.bihu.presenter.main;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.databinding.MainActivityFingerprintBinding;
import com.lanvolia.bihu.delegate.OnFingerprintCallback;
import com.lanvolia.bihu.delegate.Presenter;
import com.lanvolia.bihu.presenter.base.activity.BaseActivity;
import com.lanvolia.bihu.util.FingerPrintUtil;

public class FingerPrintActivity extends BaseActivity<MainActivityFingerprintBinding> {


    private FingerPrintUtil fingerPrintUtil;

    @Override
    protected void initBeforeSetLayoutRes() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.main_activity_fingerprint;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initData() {
        fingerPrintUtil = new FingerPrintUtil();
    }

    @Override
    protected void setListener() {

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
            case R.id.close_iv:
                finish();
                break;
            case R.id.fingerprint_authticate_iv:
                // A false return from requestPermissions ends this tap without authenticating.
                if (requestPermissions(new String[]{Manifest.permission.USE_FINGERPRINT}, Manifest.permission.USE_FINGERPRINT, "请允许本应用使用指纹功能")) {
                    //已经有了这个权限
                    fingerprintAuthenticate();
                }
                break;
            default:
                // Every view other than the two above opens LoginActivity.
                open(LoginActivity.class);
                break;
        }
    }

    private void fingerprintAuthenticate() {
        // Hardware is checked before enrollment, so a device without a sensor gets the unsupported
        // toast rather than the enroll dialog.
        if (!fingerPrintUtil.chackHasHardware()) {
            toast("设备不支持指纹解锁");
        } else {
            if (!fingerPrintUtil.hasEnrolledFingerprint()) {
                showDialogNormal("录入指纹信息", "您还未录入过指纹信息，去设置中心录入指纹信息", new Presenter() {
                    @Override
                    public void onClick(View v) {
                        openSettingCenter();
                    }
                });
            } else {
                authenticate();
            }
        }
    }

    private void authenticate() {
        fingerPrintUtil.authenticate(new OnFingerprintCallback() {
            @Override
            public void onAuthenticationStart() {
                toast("开始指纹识别");
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errMsg) {
                toast("指纹识别出错了，错误信息为：" + errMsg);
            }

            @Override
            public void onAuthenticationFailed() {
                toast("很抱歉，指纹识别失败，请重试");
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpMsg) {
                // The help id and text are ignored, and every help event shows the same too-fast
                // message.
                toast("操作太快，请重新操作");
            }

            @Override
            public void onAuthenticationSuccess(FingerprintManagerCompat.AuthenticationResult result) {
                toast("指纹识别成功");
                // MainActivity is opened, but this screen is not finished here.
                open(MainActivity.class);
            }
        });
    }

    private void openSettingCenter() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        // Request code 1 marks the settings visit, and onActivityResult only passes the result on
        // to super.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
