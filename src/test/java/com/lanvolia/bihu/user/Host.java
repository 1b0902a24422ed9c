package com.lanvolia.bihu.user;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.presenter.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the Me-tab tests: what the host (system, camera, gallery, user) does around the
 * app's screens.
 */
final class Host {
    private Host() {
    }

    /** The main screen from the launcher's next step, with the Me tab chosen and loaded. */
    static MainActivity meTab() {
        MainActivity main = Screen.start(MainActivity.class, null);
        Screen.click(main, R.id.user_ll);
        return main;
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
        ActivityController<?> controller = Screen.controller(from);
        controller.pause().stop();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (started != null) {
            shadowOf(from).receiveResult(started.intent,
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        controller.restart().start().resume();
        Screen.idleUntil(() -> true);
    }

    /**
     * A camera on the device. Robolectric gives each test a storage directory of its own, while
     * the app's Constants and FileProvider's root cache keep those of the first test that read
     * them: the storage is put back where Constants point, and FileProvider reads its roots anew.
     */
    static void camera() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        String photos = Constants.PHOTOGRAPH_COMPLETE_PATH;
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(photos.substring(0, photos.indexOf(Constants.DIR))));
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Waits until the compressions started (Luban, on its own threads) have handed back their files. */
    static void compressed() {
        Screen.idleUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> "luban-compress".equals(t.getName())));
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

    static int red() {
        return Color.RED;
    }

    /** The device's media store holding these picture files (newest first), in folders by parent. */
    static void gallery(File... files) {
        Gallery.files = files;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The media store's images table, as the system's media provider answers it. */
    public static class Gallery extends ContentProvider {
        static File[] files = new File[0];

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < files.length; i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c];
                    row[c] = MediaStore.Images.Media._ID.equals(column) ? String.valueOf(i + 1)
                            : MediaStore.Images.Media.DATA.equals(column) ? files[i].getPath()
                            : MediaStore.Images.Media.DISPLAY_NAME.equals(column) ? files[i].getName()
                            : files[i].getParentFile().getName();
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
