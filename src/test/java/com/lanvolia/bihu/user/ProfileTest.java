/*
 * Drives the profile settings screens under Robolectric against the StubServer and checks both the
 * server-side User and what the screens show. Each test signs a user in with AppServer.signedIn
 * and opens the settings screen through settings(). It then edits the avatar, nickname,
 * introduction or password. The avatar tests use pickAndCrop to answer the album request and write
 * the crop output file. The caller then answers the crop request itself, so it can change server
 * state, such as the store clock, between the two answers.
 */
package com.lanvolia.bihu.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.IntroduceActivity;
import com.lanvolia.bihu.presenter.user.ModifyInfosActivity;
import com.lanvolia.bihu.presenter.user.ModifyPasswordActivity;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile settings against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressShadow.class)
public class ProfileTest {

    /** The profile settings screen, opened from the Me tab and loaded. */
    private static UserSetActivity settings(User user) {
        // settings() opens the settings screen from the Me tab with a click on user_set_iv. It
        // hands the screen back only after the signed-in user's nickname is on it.
        MainActivity main = Host.meTab();
        main.findViewById(R.id.user_set_iv).performClick();
        final UserSetActivity set = Screen.next(main, UserSetActivity.class);
        // Waiting for the nickname means the profile has loaded before any row is clicked, so
        // later checks do not race the load.
        Screen.idleUntil(() -> Screen.shows(set, user.nickName));
        return set;
    }

    /** Picks a picture from the album as the new avatar and has the crop screen write it out. */
    private static File pickAndCrop(UserSetActivity set) throws Exception {
        // Both storage permissions are granted before the avatar row is clicked, because the album
        // choice follows in the same call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        set.findViewById(R.id.user_pic_rl).performClick();
        Screen.clickInDialog(R.id.album_tv);
        File chosen = Host.picture(Host.pictures(), "chosen.jpg", Host.red());
        // The album pick is answered with a file URI for chosen.jpg rather than through a real
        // picker.
        Host.answer(set, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        // The crop screen writes its result where the app asked.
        Uri out = shadowOf(set).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A red picture is written at the path the crop request named in EXTRA_OUTPUT. That file
        // is returned so callers can compare its bytes with the upload.
        return Host.picture(new File(out.getPath()).getParentFile(), new File(out.getPath()).getName(), Host.red());
    }

    @Test
    public void newAvatarFromTheAlbumIsUploadedAndShown() throws Exception {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        final UserSetActivity set = settings(user);
        File cropped = pickAndCrop(set);
        // An empty OK result answers the crop request. The screen then takes the file at its
        // output path and uploads it.
        Host.answer(set, Activity.RESULT_OK, new Intent());

        // profilePic stays null on the server-side User until the upload records its key. The
        // object stored under BUCKET + "/" + key must equal the cropped file byte for byte.
        Screen.idleUntil(() -> user.profilePic != null);
        assertArrayEquals(Files.readAllBytes(cropped.toPath()),
                server.store().objects.get(ProfileRoutes.BUCKET + "/" + user.profilePic));
        final ImageView pic = set.findViewById(R.id.user_pic_iv);
        Screen.idleUntil(() -> Screen.lastToast().contains("上传成功"));
        Screen.idleUntil(() -> pic.getDrawable() instanceof GlideDrawable);

        // the profile no longer reloads on return: the nickname editor hands the new name back
        set.findViewById(R.id.user_name_tv).performClick();
        ModifyInfosActivity modify = Screen.next(set, ModifyInfosActivity.class);
        Screen.type(modify, R.id.modify_et, "新名字");
        modify.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(modify::isFinishing);
        // The editor's result is handed back to the settings screen, which must show the new name
        // from that result.
        Host.returnTo(set, modify);
        Screen.idleUntil(() -> Screen.shows(set, "新名字"));
    }

    @Test
    public void avatarUploadWithAnExpiredCredentialIsRefused() throws Exception {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        final UserSetActivity set = settings(user);
        pickAndCrop(set);

        // Moving the store clock one past STS_LIFETIME makes the credential for this upload
        // expired. The finally block moves it back by the same amount, so later tests see the old
        // clock even if the wait fails.
        server.store().advanceClock(ProfileRoutes.STS_LIFETIME + 1);
        try {
            Host.answer(set, Activity.RESULT_OK, new Intent());
            Screen.idleUntil(() -> Screen.lastToast().contains("上传失败,请稍后重试"));
        } finally {
            server.store().advanceClock(-ProfileRoutes.STS_LIFETIME - 1);
        }
        // The refused upload leaves no key on the user, and the server log shows a PUT under /img/
        // answered with 403.
        assertEquals(null, user.profilePic);
        assertTrue(server.logLines().stream().anyMatch(l -> l.startsWith("[http] PUT /img/") && l.contains(" -> 403 ")));
    }

    @Test
    public void nicknameIsChangedAndShown() {
        User user = AppServer.signedIn("secret1");
        final UserSetActivity set = settings(user);
        set.findViewById(R.id.user_name_tv).performClick();
        ModifyInfosActivity modify = Screen.next(set, ModifyInfosActivity.class);

        // A name of only spaces is refused with a toast before any request, and the editor stays
        // open for the second attempt.
        Screen.type(modify, R.id.modify_et, "  ");
        modify.findViewById(R.id.confirm_tv).performClick();
        assertEquals(true, Screen.lastToast().contains("请输入您的昵称"));

        Screen.type(modify, R.id.modify_et, "新名字");
        modify.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(modify::isFinishing);
        // The server-side user already holds the new name once the editor finishes, before the
        // settings screen is updated.
        assertEquals("新名字", user.nickName);
        Host.returnTo(set, modify);
        Screen.idleUntil(() -> Screen.shows(set, "新名字"));
    }

    @Test
    public void introductionIsEditedAndShown() {
        User user = AppServer.signedIn("secret1");
        final UserSetActivity set = settings(user);
        set.findViewById(R.id.user_introduce_rl).performClick();
        IntroduceActivity introduce = Screen.next(set, IntroduceActivity.class);

        Screen.type(introduce, R.id.user_introduce_et, "喜欢读书");
        introduce.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(introduce::isFinishing);
        assertEquals(true, Screen.lastToast().contains("操作成功"));
        assertEquals("喜欢读书", user.info);
        // The editor also returns the text in its result intent under "introduce".
        assertEquals("喜欢读书", shadowOf(introduce).getResultIntent().getStringExtra("introduce"));
        Host.returnTo(set, introduce);
        final TextView shown = set.findViewById(R.id.user_introduce_tv);
        // The settings row shows the fixed label "已设置" rather than the introduction itself.
        Screen.idleUntil(() -> "已设置".equals(shown.getText().toString()));
    }

    @Test
    public void passwordIsChangedOnlyWithTheRightOldOne() {
        User user = AppServer.signedIn("secret1");
        final UserSetActivity set = settings(user);
        set.findViewById(R.id.password_rl).performClick();
        ModifyPasswordActivity modify = Screen.next(set, ModifyPasswordActivity.class);

        // A wrong old password is refused with a toast and the screen stays open. The retry below
        // retypes only the old password, and the new-password fields keep "better2".
        Screen.type(modify, R.id.old_password_et, "wrong12");
        Screen.type(modify, R.id.password_et, "better2");
        Screen.type(modify, R.id.repassword_et, "better2");
        modify.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(() -> Screen.lastToast().contains("原密码错误"));
        assertFalse(modify.isFinishing());

        Screen.type(modify, R.id.old_password_et, "secret1");
        modify.findViewById(R.id.confirm_tv).performClick();
        Screen.idleUntil(modify::isFinishing);
        assertEquals(true, Screen.lastToast().contains("密码修改成功"));
        // The user's password is stored in the form AppServer.encrypted gives, not as typed.
        assertEquals(AppServer.encrypted("better2"), user.password);
    }
}
