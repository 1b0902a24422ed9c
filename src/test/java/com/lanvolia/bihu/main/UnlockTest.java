package com.lanvolia.bihu.main;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.main.FingerPrintActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.SetGesturePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 2.13 (set a gesture password) and 2.14 (unlock with a fingerprint), whose screens nothing in
 * the app opens: the host starts them.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    private static final int ERROR_RED = 0xFFFF0000;

    /** A pattern of two points is refused and shown red; one of six points is kept as drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void shortGestureTurnsRedAndALongOneIsAccepted() {
        Application app = RuntimeEnvironment.getApplication();
        SetGesturePasswordActivity gesture = Steps.start(SetGesturePasswordActivity.class,
                new Intent(app, SetGesturePasswordActivity.class));
        View grid = gesture.findViewById(R.id.gesture_view);
        int blue = app.getResources().getColor(R.color.blue);

        swipe(grid, 0, 1);
        assertEquals(2, circles(grid, ERROR_RED));
        assertEquals(0, circles(grid, blue));

        swipe(grid, 0, 1, 2, 5, 8, 7);
        assertEquals(0, circles(grid, ERROR_RED));
        assertEquals(6, circles(grid, blue));
    }

    /** Without a fingerprint sensor the screen says so; with one, a match opens the main screen. */
    @Test
    public void fingerprintMatchOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        FingerPrintActivity unlock = Steps.start(FingerPrintActivity.class, new Intent(app, FingerPrintActivity.class));
        Steps.click(Steps.root(unlock), R.id.fingerprint_authticate_iv);
        Steps.awaitToast("设备不支持指纹解锁");

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Steps.click(Steps.root(unlock), R.id.fingerprint_authticate_iv);
        Steps.awaitToast("开始指纹识别");
        sensor.authenticationFails();
        Steps.awaitToast("很抱歉，指纹识别失败，请重试");
        sensor.authenticationSucceeds();
        Steps.awaitToast("指纹识别成功");
        Steps.next(unlock, MainActivity.class);
    }

    /** Touches the grid's points (0-8, row by row) in one stroke, as a finger does. */
    private static void swipe(View grid, int... points) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            touch(grid, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, points[i]);
        }
        touch(grid, down, MotionEvent.ACTION_UP, points[points.length - 1]);
    }

    private static void touch(View grid, long down, int action, int point) {
        int length = Math.min(grid.getWidth(), grid.getHeight());
        int cell = length / 3;
        float x = (grid.getWidth() - length) / 2f + cell * (point % 3) + cell / 2f;
        float y = (grid.getHeight() - length) / 2f + cell * (point / 3) + cell / 2f;
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        grid.dispatchTouchEvent(event);
        event.recycle();
    }

    /** How many circles of this colour the grid draws. */
    private static int circles(View grid, int color) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888));
        grid.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        int n = 0;
        for (int i = 0; i < drawn.getCirclePaintHistoryCount(); i++) {
            if (drawn.getDrawnCircle(i).paint.getColor() == color) n++;
        }
        return n;
    }
}
