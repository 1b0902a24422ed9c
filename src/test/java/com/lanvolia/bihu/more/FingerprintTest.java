/*
 * Drives FingerPrintActivity on Robolectric's shadowed FingerprintManager. The @Before method
 * declares the fingerprint feature, reports the hardware present with one enrolled fingerprint and
 * grants USE_FINGERPRINT, all before the screen starts, so the activity finds a usable sensor.
 * Each test taps the fingerprint icon to start a scan, then makes the shadow report success or
 * failure.
 */
package com.lanvolia.bihu.more;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.presenter.main.FingerPrintActivity;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Unlocking with the fingerprint, on Robolectric's fingerprint sensor. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintTest {

    private ShadowFingerprintManager sensor;
    private FingerPrintActivity screen;

    /** A phone with a sensor and one enrolled finger; the app holds its install-time permission. */
    @Before
    public void phoneWithSensor() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // The shadow is taken from the same system service the activity requests, so what the test
        // tells the sensor reaches the activity's callback.
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        screen = Screen.start(FingerPrintActivity.class, new Intent(app, FingerPrintActivity.class));
    }

    @Test
    public void matchingFingerOpensTheMainScreen() {
        Screen.click(screen, R.id.fingerprint_authticate_iv);
        Screen.awaitToast("开始指纹识别");
        // The click above must come first: success is reported to the callback registered when the
        // scan started.
        sensor.authenticationSucceeds();
        Screen.awaitToast("指纹识别成功");
        Screen.next(screen, MainActivity.class);
    }

    @Test
    public void otherFingerIsRefusedAndPasswordLoginIsOffered() {
        Screen.click(screen, R.id.fingerprint_authticate_iv);
        sensor.authenticationFails();
        Screen.awaitToast("很抱歉，指纹识别失败，请重试");

        ArrayList<View> passwordLogin = new ArrayList<>();
        // The password-login link is found by its text.
        screen.getWindow().getDecorView().findViewsWithText(passwordLogin, "密码登录", View.FIND_VIEWS_WITH_TEXT);
        passwordLogin.get(0).performClick();
        // After a failed scan, that link must open LoginActivity.
        Screen.next(screen, LoginActivity.class);
    }
}
