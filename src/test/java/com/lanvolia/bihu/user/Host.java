package com.lanvolia.bihu.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the Me-tab jobs: what the host (system, camera, gallery, user) does around the
 * app's screens.
 */
final class Host {
    /** The controllers of the activities shown here, to move them through their lifecycle. */
    private static final Map<Activity, ActivityController<?>> shown = new WeakHashMap<>();

    private Host() {
    }

    private static <T extends Activity> T show(ActivityController<T> controller) {
        T activity = controller.setup().get();
        shown.put(activity, controller);
        return activity;
    }

    /** The main screen from the launcher's next step, with the Me tab chosen and loaded. */
    static MainActivity meTab() {
        MainActivity main = show(Robolectric.buildActivity(MainActivity.class));
        main.findViewById(R.id.user_ll).performClick();
        Screen.idleUntil(() -> true);
        return main;
    }

    /** The activity the given one started last, built and shown as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        assertNotNull("nothing was opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return show(Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()));
    }

    /** Hands a result back for the last activity started for result, as the system would. */
    static void answer(Activity from, int resultCode, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        shadowOf(from).receiveResult(started.intent, resultCode, data);
    }

    /** Hands a finished activity's result back to the one that opened it, which shows again. */
    static void returnTo(Activity from, Activity finished) {
        assertEquals(true, finished.isFinishing());
        ActivityController<?> controller = shown.get(from);
        controller.pause().stop();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started != null) {
            shadowOf(from).receiveResult(started.intent,
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        controller.restart().start().resume();
        Screen.idleUntil(() -> true);
    }

    /** A small picture file, as a camera or gallery would have it. */
    static File picture(File dir, String name, int color) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        return file;
    }

    static File pictures() {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
    }

    /** The shown bottom/normal dialog's view with this id, clicked. */
    static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The host gives a shown dialog the window focus.
        dialog.onWindowFocusChanged(true);
        Screen.idleUntil(() -> true);
        View view = dialog.findViewById(id);
        assertNotNull("no such view in the dialog", view);
        view.performClick();
        Screen.idleUntil(() -> true);
    }

    /** The texts of the latest toast (none: empty). */
    static List<String> toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? Collections.<String>emptyList() : Screen.texts(toast.getView());
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static int red() {
        return Color.RED;
    }
}
