/*
 * Registers a back-facing camera with the shadow camera, starts the scanner screen and waits until
 * camera 0 is opened. It then feeds the scanner a decoded QR result on the main thread and expects
 * the screen to finish with RESULT_OK and the decoded text under CodeScannerActivity.KEY_RESULT.
 */
package com.lanvolia.bihu.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.presenter.user.CodeScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Scanning a QR code returns its text to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    @Test
    public void decodedCodeGoesBackToTheCaller() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Without a registered camera info there is no camera id 0 for the scanner to open, and
        // the wait for it below could not succeed.
        ShadowCamera.addCameraInfo(0, back);
        CodeScannerActivity scanner = Screen.start(CodeScannerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CodeScannerActivity.class));
        ViewGroup frame = scanner.findViewById(R.id.content_fl);
        ZXingScannerView view = (ZXingScannerView) frame.getChildAt(0);
        Screen.idleUntil(() -> ShadowCamera.getLastOpenedCameraId() == 0);

        // The scanner view hands what it decoded to its result handler, the screen.
        String text = "0x52908400098527886e0f7030069857d2e4169ee7";
        Result decoded = new Result(text, null, null, BarcodeFormat.QR_CODE);
        // Posting through the scanner view puts the call on the main looper, where a real decode
        // would be delivered, instead of calling the handler from the test directly.
        view.post(() -> scanner.handleResult(decoded));
        Screen.idleUntil(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals(text, shadowOf(scanner).getResultIntent().getStringExtra(CodeScannerActivity.KEY_RESULT));
    }
}
