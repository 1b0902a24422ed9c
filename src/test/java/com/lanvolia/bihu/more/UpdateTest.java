/*
 * Drives DownloadServer through its binder the way the app binds it, with a host-side
 * OnUpdateCallback that fetches the file over HTTP in four quarter steps and reports back on the
 * main thread. A DownloadCallback records start, finish and error in heard, and at each progress
 * step it copies in the texts of the notifications then showing. The three tests check the
 * foreground path (an install intent for a content URI from the file provider, with no
 * notification left), the background path (a finished notification whose content intent opens the
 * APK) and a 404 (an error toast, with no notification left).
 */
package com.lanvolia.bihu.more;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.support.v4.content.FileProvider;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.update.AppVo;
import com.lanvolia.bihu.update.DownloadBind;
import com.lanvolia.bihu.update.DownloadCallback;
import com.lanvolia.bihu.update.DownloadServer;
import com.lanvolia.bihu.update.FileCallback;
import com.lanvolia.bihu.update.OnHttpStateListener;
import com.lanvolia.bihu.update.OnUpdateCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stub.server.InviteRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloading an app update in update.DownloadServer, with its notification. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    /**
     * This is the MIME type of an Android package. It is used both to register the installer's
     * intent filter and to check the install intents.
     */
    private static final String APK = "application/vnd.android.package-archive";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager lists the notifications the service posted, which both the
     * assertions and the progress callback read.
     */
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /** What the caller's DownloadCallback heard, and the notification texts while it ran. */
    private final List<String> heard = new ArrayList<>();

    /** FileProvider keeps the roots it read in a static cache, while each test has a data dir of its own. */
    @Before
    public void forgetRootsOfEarlierTests() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    @Test
    public void updateIsDownloadedAndItsInstallOffered() throws Exception {
        // An installer activity that accepts content URIs of the APK type, so the install intent
        // the service starts has an activity to resolve to.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addDataScheme("content");
        apk.addDataType(APK);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, apk);

        download(InviteRoutes.UPDATE_FILE);
        Screen.idleUntil(() -> heard.contains("finish"));
        // heard holds every notification text seen during the progress callbacks, so this only
        // asks that the half-way text was shown at some point.
        assertTrue(heard.toString(), heard.contains("已下载应用的50%"));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(APK, install.getType());
        // The host downloader writes into the cache dir under the name it is handed, so this is
        // the file the content URI below points at.
        File file = new File(app.getCacheDir(), InviteRoutes.UPDATE_FILE);
        assertEquals("content://com.lanvolia.bihu.fileprovider/cache/" + InviteRoutes.UPDATE_FILE, install.getData().toString());
        // A length equal to UPDATE_SIZE shows that all four quarters reached the file.
        assertEquals(InviteRoutes.UPDATE_SIZE, file.length());
        // In the foreground the install is started directly, and no notification is left behind.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void inTheBackgroundTheNotificationOffersTheInstall() throws Exception {
        // Marking this app's own process as cached makes the app look backgrounded to anything
        // reading the running processes. The test expects that to send the install through the
        // notification instead of starting it.
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));

        download(InviteRoutes.UPDATE_FILE);
        Screen.idleUntil(() -> heard.contains("finish"));
        // getNotification takes a notification id; 0 is the id the test expects the finished
        // download to use.
        Notification done = shadowOf(notifications).getNotification(0);
        assertEquals("下载完成，请点击安装应用", done.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(APK, shadowOf(done.contentIntent).getSavedIntent().getType());
    }

    @Test
    public void failedDownloadIsToldAndItsNotificationGoes() throws Exception {
        // The server has no file by this name, so the downloader throws on the 404 before it posts
        // onBefore or any progress.
        download("gone.apk");
        Screen.awaitToast("应用下载失败,失败原因为：java.io.IOException: HTTP 404");
        assertTrue(heard.toString(), heard.contains("error"));
        assertEquals(0, shadowOf(notifications).size());
    }

    /** Binds DownloadServer as the app's code does and starts the download of this file. */
    private void download(String name) throws Exception {
        Intent intent = new Intent(app, DownloadServer.class);
        // The service is created directly and its binder is registered with the shadow
        // application, so the bindService call inside DownloadServer.bindService is handed this
        // instance's binder without starting a real service.
        DownloadServer service = Robolectric.buildService(DownloadServer.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, DownloadServer.class), service.onBind(intent));
        // A one-slot array lets the anonymous connection hand the binder out to this method.
        final DownloadBind[] bound = new DownloadBind[1];
        DownloadServer.bindService(app, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                bound[0] = (DownloadBind) binder;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        });
        // The shadow delivers onServiceConnected through the main looper, so the binder is only
        // there after idling.
        Screen.idleUntil(() -> bound[0] != null);
        AppVo update = new AppVo();
        // A name the server doesn't know yields the 404 that the failure test relies on.
        update.downloadPath = AppServer.get().baseUrl() + "download/" + name;
        // The downloader writes into the cache dir, the root behind the content URI the first test
        // expects.
        update.updateCallback = new HostDownloader(app.getCacheDir());
        bound[0].start(update, new DownloadCallback() {
            @Override
            public void start() {
                heard.add("start");
            }

            @Override
            public void setPregressMax(long total) {
            }

            @Override
            public void onPregress(float pregress, long total) {
                // The notification still shows the step before this one.
                for (Notification n : shadowOf(notifications).getAllNotifications()) {
                    // String.valueOf records a notification without text as "null" instead of
                    // failing on it.
                    heard.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
                }
            }

            @Override
            public void onFinish() {
                heard.add("finish");
            }

            @Override
            public void onError(String error) {
                heard.add("error");
            }
        });
    }

    /**
     * The caller's part the app leaves to its host: fetches the address on a thread into dir and
     * reports to the FileCallback on the main thread, as a download library does.
     */
    private static class HostDownloader implements OnUpdateCallback {
        private final File dir;

        HostDownloader(File dir) {
            this.dir = dir;
        }

        @Override
        public void check(OnHttpStateListener listener) {
            // Reports the check as passed at once, without any network call.
            listener.onSuccess();
        }

        @Override
        public void download(final String address, String fileDir, final String fileName, final FileCallback callback) {
            // Every report is posted to the main looper, so the service gets it on the main thread
            // and the test sees it only when it idles that looper.
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    // A non-200 status becomes an IOException before the file is opened, so
                    // onError is the only report for a missing file.
                    if (connection.getResponseCode() != 200) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    final long total = connection.getContentLengthLong();
                    final File file = new File(dir, fileName);
                    main.post(callback::onBefore);
                    // In four steps of a quarter each.
                    try (DataInputStream in = new DataInputStream(connection.getInputStream());
                         OutputStream out = new FileOutputStream(file)) {
                        // For example, a total of 1000 bytes gives a 250-byte buffer that is read
                        // and written four times, reporting 0.25, 0.5, 0.75 and 1.0. A shorter
                        // body makes readFully throw EOFException, which the catch reports as an
                        // error.
                        byte[] quarter = new byte[(int) (total / 4)];
                        for (int step = 1; step <= 4; step++) {
                            in.readFully(quarter);
                            out.write(quarter);
                            final float part = step / 4f;
                            main.post(() -> callback.onPregress(part, total));
                        }
                    }
                    // onSuccess is posted only after the try block has closed both streams, so the
                    // file is complete when the callback gets it.
                    main.post(() -> callback.onSuccess(file));
                } catch (final IOException e) {
                    main.post(() -> callback.onError(e));
                }
            }).start();
        }
    }
}
