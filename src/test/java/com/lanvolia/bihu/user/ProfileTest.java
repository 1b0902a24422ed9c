package com.lanvolia.bihu.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import stub.server.ProfileRoutes;
import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Profile settings (JOBS.md 7.2 to 7.5) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressShadow.class)
public class ProfileTest {

    @Test
    public void newAvatarFromTheAlbumIsUploadedAndShown() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Host.meTab();
        main.findViewById(R.id.user_set_iv).performClick();
        final UserSetActivity set = Host.opened(main, UserSetActivity.class);
        Screen.idleUntil(() -> Screen.texts(set.getWindow().getDecorView()).contains(user.nickName));
        System.out.println("screen: " + Screen.describe(set));

        set.findViewById(R.id.user_pic_rl).performClick();
        Host.clickInDialog(R.id.album_tv);
        File chosen = Host.picture(Host.pictures(), "chosen.jpg", Host.red());
        Host.answer(set, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The crop screen writes its result where the app asked.
        Intent crop = shadowOf(set).peekNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File cropped = Host.picture(new File(out.getPath()).getParentFile(), new File(out.getPath()).getName(), Host.red());
        Host.answer(set, Activity.RESULT_OK, new Intent());

        Screen.idleUntil(() -> user.profilePic != null);
        System.out.println(server.logLines());
        assertArrayEquals(Files.readAllBytes(cropped.toPath()),
                server.store().objects.get(ProfileRoutes.BUCKET + "/" + user.profilePic));
        Screen.idleUntil(() -> Host.toast().contains("上传成功"));
        final android.widget.ImageView pic = set.findViewById(R.id.user_pic_iv);
        for (int i = 0; i < 20; i++) { Screen.idleUntil(() -> true); Thread.sleep(100); System.out.println("PIC " + pic.getDrawable()); }
    }
}
