/*
 * Drives the identity-verification screens under Robolectric against the in-process server reached
 * through AppServer, each test signing in an account first and then walking screens with the
 * Screen helpers. The main path runs from the settings screen to the name-and-number form and on
 * to the upload screen. There, each of three image slots is filled by answering the album pick
 * with a generated JPEG, and after confirming, the test checks the user's stored state and the
 * server log. The other tests seed a refused review, type a malformed number, follow the form's
 * decline link and start the platform page directly.
 */
package com.lanvolia.bihu.pay;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.assets.Go;
import com.lanvolia.bihu.presenter.user.AuthenticateBiHuActivity;
import com.lanvolia.bihu.presenter.user.AuthenticateDisableActivity;
import com.lanvolia.bihu.presenter.user.AuthenticateIdentifyActivity;
import com.lanvolia.bihu.presenter.user.AuthenticateStateActivity;
import com.lanvolia.bihu.presenter.user.AuthenticateUploadActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;
import com.lanvolia.bihu.user.NumericAddressShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import stub.server.IdVerification;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Identity authentication against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressShadow.class)
public class IdentityTest {
    /**
     * An 18-digit number that the screens are expected to show masked, keeping its first six and
     * last four digits.
     */
    private static final String ID_NUMBER = "110101199003074514";

    /** Name and ID number, three photos from the album put to OSS, then it waits for review. */
    @Test
    public void submitNameNumberAndPhotos() throws Exception {
        User user = AppServer.signedIn("secret1");
        // Granted before any screen opens, so the album pick and the read of the picked file run
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        UserSetActivity set = Go.userSet(user);
        Screen.click(set, R.id.authenticate_rl);
        AuthenticateIdentifyActivity identify = Screen.next(set, AuthenticateIdentifyActivity.class);
        Screen.type(identify, R.id.name_et, "张三");
        Screen.type(identify, R.id.identify_et, ID_NUMBER);
        Screen.click(identify, R.id.confirm_tv);

        AuthenticateUploadActivity upload = Screen.next(identify, AuthenticateUploadActivity.class);
        // The upload screen masks the middle with six asterisks, unlike the eight expected on the
        // state screen below.
        Screen.waitFor(upload, "110101******4514");
        int[] slots = {R.id.positive_iv, R.id.negative_iv, R.id.national_iv};
        // Each pass opens one slot's chooser and picks the album entry, then answers the activity
        // started for a result with a file URI, as a gallery would.
        for (int i = 0; i < slots.length; i++) {
            Screen.click(upload, slots[i]);
            Screen.clickInDialog(R.id.album_tv);
            // The names id0.jpg to id2.jpg keep the three photos as separate files.
            File photo = photo("id" + i + ".jpg");
            shadowOf(upload).receiveResult(Go.startedForResult(upload).intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            ImageView shown = upload.findViewById(slots[i]);
            // compressed and handed to Glide to show (Glide tags the view with its request)
            Screen.idleUntil(() -> shown.getTag() != null);
        }
        // The log size is taken just before confirming, so the count below looks only at lines the
        // submission adds.
        int sent = AppServer.store().logLines().size();
        Screen.click(upload, R.id.confirm_tv);
        Screen.awaitToast("实名认证完成，请耐心等待审核结果");
        // The test reads the same User object the server updates, so its authState can be checked
        // as soon as the toast appears.
        assertEquals('6', user.authState);
        // the three photos make one submission, once all are uploaded
        Screen.quiet(Screen.root(upload));
        List<String> log = AppServer.store().logLines();
        // Exactly one matching line among the new ones is required, so both three separate calls
        // and no call at all fail here.
        assertEquals(1, log.subList(sent, log.size()).stream().filter(l -> l.contains("uploadIdVerification")).count());
        // the token, ID number and name travel in the body, not in the URL
        String url = AppServer.sentUrl("uploadIdVerification");
        // The URL doubles as the assertion message, so a failure shows what was sent.
        assertFalse(url, url.contains("accessToken") || url.contains("idNumber") || url.contains("name="));
    }

    /** A refused submission shows the reason and offers to submit again. */
    @Test
    public void refusedStateShowsTheReasonAndLeadsBackToTheForm() {
        User user = AppServer.signedIn("secret1");
        // The record is built, stored and reviewed inside one block locked on the store, so any
        // code that also locks on the store sees it only once the review is done.
        synchronized (AppServer.get().store()) {
            IdVerification v = new IdVerification(user);
            v.name = "张三";
            v.idNumber = ID_NUMBER;
            AppServer.get().store().idVerifications.put(user.id, v);
            // The review runs after the record is stored, with a refusal and the reason that the
            // state page must show.
            v.review(false, "证件照片不清晰");
        }
        UserSetActivity set = Go.userSet(user);
        Screen.click(set, R.id.authenticate_rl);
        AuthenticateStateActivity state = Screen.next(set, AuthenticateStateActivity.class);
        Screen.waitFor(state, "驳回");
        Screen.waitFor(state, "证件照片不清晰");
        // The state page masks eight digits here, leaving the first six and the last four.
        Screen.waitFor(state, "110101********4514");
        // On a refused state, confirm leads back to the form to submit again.
        Screen.click(state, R.id.confirm_tv);
        Screen.next(state, AuthenticateIdentifyActivity.class);
    }

    /** A malformed ID number stays on the form with its message. */
    @Test
    public void malformedIdNumberIsRefused() {
        AppServer.signedIn("secret1");
        AuthenticateIdentifyActivity identify = Screen.start(AuthenticateIdentifyActivity.class, null);
        Screen.type(identify, R.id.name_et, "张三");
        // Ten digits instead of eighteen, so the format check refuses the number.
        Screen.type(identify, R.id.identify_et, "1101011990");
        Screen.click(identify, R.id.confirm_tv);
        Screen.awaitToast("身份证号码格式不正确");
        // No activity was started, which shows that the form stayed in place.
        assertEquals(null, shadowOf(identify).getNextStartedActivity());
    }

    /** The form's other way out opens the notice that verification is not possible. */
    @Test
    public void disabledNoticeFromTheForm() {
        AppServer.signedIn("secret1");
        AuthenticateIdentifyActivity identify = Screen.start(AuthenticateIdentifyActivity.class, null);
        Screen.click(identify, R.id.no_tv);
        Screen.waitFor(Screen.next(identify, AuthenticateDisableActivity.class), "当前账号暂时无法进行认证");
    }

    /** Started as the host would: the platform authentication page shows its layout. */
    @Test
    public void platformAuthenticationPageShows() {
        AppServer.signedIn("secret1");
        AuthenticateBiHuActivity page = Screen.start(AuthenticateBiHuActivity.class, null);
        ViewGroup content = page.findViewById(android.R.id.content);
        // A single child under the content frame means the activity set its layout.
        assertEquals(1, content.getChildCount());
    }

    /**
     * Writes a 40 by 30 gray JPEG at quality 90 into DCIM under the app's external files directory
     * and returns the file. The result of mkdirs is ignored because the directory may already
     * exist from an earlier pass, and try-with-resources closes the stream even if compressing
     * throws.
     */
    private static File photo(String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
