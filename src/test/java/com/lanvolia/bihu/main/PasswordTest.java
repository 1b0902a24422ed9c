/*
 * Walks the password flows from the login screen's password tab against server accounts. The
 * forgot-password flow checks the image code, then moves to an SMS code screen and then to a
 * new-password screen. Wrong input at each step leaves the password unchanged, and repeated
 * resends lead to an image-code screen. An account without a password logs in by code and sets
 * one, or sets one from the profile settings. Success is checked by the stored encrypted password
 * and the user id saved in shared preferences.
 */
package com.lanvolia.bihu.main;

import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.CheckCodeActivity;
import com.lanvolia.bihu.presenter.main.ForgetActivity;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.main.LoginPasswordFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.SetCodeActivity;
import com.lanvolia.bihu.presenter.main.SetPasswordActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stub.server.StubServer;
import stub.server.User;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Forget password (image code, SMS code, new password), its code step and setting the login
 * password, as the password tab of the login screen leads to them.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void forgottenPasswordIsResetWithTheImageCodeAndTheSmsCode() {
        StubServer server = AppServer.get();
        // A fresh phone number keeps this account apart from accounts made by other tests in the
        // run.
        User user = server.createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Images are counted before the screen opens, so imageAfter returns the code of the image
        // this screen requests.
        long images = Steps.images(server);
        Screen.click(Screen.fragment(login, LoginPasswordFragment.class).getView(), R.id.forget_tv);
        ForgetActivity forget = Screen.next(login, ForgetActivity.class);
        View root = Screen.root(forget);

        Screen.type(root, R.id.tel_et, user.phone);
        Screen.type(root, R.id.code_et, Steps.imageAfter(server, images));
        Screen.click(root, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(forget, SetCodeActivity.class);
        assertEquals(true, Screen.texts(code).contains("验证账号"));

        // the code may be sent again once the minute is over
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        // The resend is tapped after the 61-second wait, once the one-minute lock is over.
        Screen.click(code, R.id.resend_tv);
        Screen.awaitToast("验证码已发送，请注意查收");
        String second = server.lastCode(user.phone, "forgetPassword");
        // The server log must hold a code line for this phone with the forgetPassword purpose and
        // the resent code.
        assertTrue(server.logLines().contains("[code] " + user.phone + " forgetPassword " + second));
        // Filling the boxes with the full code moves on to the password screen with no confirm
        // tap.
        Screen.typeBoxes(code, R.id.password_et, second);

        SetPasswordActivity password = Screen.next(code, SetPasswordActivity.class);
        assertEquals(true, Screen.texts(password).contains("设置登录密码"));
        Screen.type(password, R.id.password_et, "newsecret1");
        Screen.type(password, R.id.repassword_et, "newsecret1");
        Screen.click(password, R.id.confirm_tv);
        // Setting the password ends on the main screen, and the saved user id shows the user is
        // now signed in.
        Screen.next(password, MainActivity.class);
        assertEquals(AppServer.encrypted("newsecret1"), user.password);
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    @Test
    public void forgetPasswordRefusesAnUnknownAccountAWrongImageCodeAndAWrongSmsCode() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        long images = Steps.images(server);
        Screen.click(Screen.fragment(login, LoginPasswordFragment.class).getView(), R.id.forget_tv);
        ForgetActivity forget = Screen.next(login, ForgetActivity.class);
        View root = Screen.root(forget);

        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("账号不能为空");
        // A new, unregistered number with a correct image code is refused for the account, not for
        // the image.
        Screen.type(root, R.id.tel_et, AppServer.newPhone());
        Screen.type(root, R.id.code_et, Steps.imageAfter(server, images));
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("账号不存在");
        images = Steps.images(server);
        // Images are counted again before code_tv asks for a new image, so imageAfter returns the
        // new image's code.
        Screen.click(root, R.id.code_tv);
        Screen.type(root, R.id.tel_et, user.phone);
        String image = Steps.imageAfter(server, images);
        // Swapping between two fixed strings gives a code that always differs from the real one.
        Screen.type(root, R.id.code_et, image.equals("0000") ? "1111" : "0000");
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("图片验证码错误");
        Screen.type(root, R.id.code_et, image);
        Screen.click(root, R.id.confirm_tv);

        SetCodeActivity code = Screen.next(forget, SetCodeActivity.class);
        String sms = server.lastCode(user.phone, "forgetPassword");
        // The same swap yields a six-digit SMS code that is always wrong.
        Screen.typeBoxes(code, R.id.password_et, sms.equals("000000") ? "111111" : "000000");
        Screen.awaitToast("验证码错误");
        assertEquals(AppServer.encrypted("secret1"), user.password);

        // three resends a minute apart; the fourth tap asks for the image code
        for (int i = 0; i < 4; i++) {
            // Each round waits past the one-minute lock, so every tap counts as a resend.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
            Screen.click(code, R.id.resend_tv);
        }
        // The fourth tap opens the image-code screen instead of sending a code.
        Screen.next(code, CheckCodeActivity.class);
    }

    @Test
    public void accountWithoutPasswordLogsInByCodeAndSetsOne() {
        StubServer server = AppServer.get();
        // A null password creates an account that has no password set.
        User user = server.createAccount(AppServer.newPhone(), null);
        MainActivity main = Screen.start(MainActivity.class, null);
        Screen.click(main, R.id.user_ll);
        LoginActivity login = Screen.next(main, LoginActivity.class);
        View page = Screen.fragment(login, LoginPasswordFragment.class).getView();

        Screen.type(page, R.id.tel_et, user.phone);
        Screen.type(page, R.id.password_et, "secret1");
        Screen.click(page, R.id.confirm_tv);
        // Logging in to an account without a password shows a dialog, which is awaited until it is
        // showing.
        Screen.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // In this flow the dialog's cancel button leads to the code-login screen.
        Screen.clickInDialog(R.id.cancel_tv);

        SetCodeActivity code = Screen.next(login, SetCodeActivity.class);
        // The code is read from the server under the login purpose, not forgetPassword.
        Screen.typeBoxes(code, R.id.password_et, server.lastCode(user.phone, "login"));
        SetPasswordActivity password = Screen.next(code, SetPasswordActivity.class);
        Screen.type(password, R.id.password_et, "secret12");
        Screen.type(password, R.id.repassword_et, "secret12");
        Screen.click(password, R.id.confirm_tv);
        Screen.awaitToast("密码设置成功！");
        // The password screen finishes itself after the success toast.
        assertTrue(password.isFinishing());
        assertEquals(AppServer.encrypted("secret12"), user.password);
        assertEquals(user.id, new SharedPrefrence().getUserId());

        // the login screens close: the Me tab shows the user
        Screen.click(login, R.id.title_back);
        // Cycling the main screen through stop and resume makes the Me tab reload and show the
        // signed-in user's nickname.
        Screen.controller(main).pause().stop().restart().start().resume();
        Screen.waitFor(main, user.nickName);
    }

    /** An account without a password sets one from the profile settings. */
    @Test
    public void passwordIsSetFromTheSettings() {
        // The user is signed in with no password, so settings start with the unset label.
        User user = AppServer.signedIn(AppServer.newPhone(), null);
        // A controller is kept so the settings screen can be cycled later to reload its state.
        ActivityController<UserSetActivity> settings = Steps.settings();
        TextView state = settings.get().findViewById(R.id.password_tv);
        Screen.idleUntil(() -> state.getText().toString().equals("未设置"));
        Screen.click(settings.get(), R.id.password_rl);
        SetPasswordActivity password = Screen.next(settings.get(), SetPasswordActivity.class);
        assertEquals(true, Screen.texts(password).contains("设置登录密码"));

        Screen.type(password, R.id.password_et, "secret123");
        Screen.type(password, R.id.repassword_et, "secret123");
        Screen.click(password, R.id.confirm_tv);
        Screen.awaitToast("密码设置成功！");
        assertEquals(AppServer.encrypted("secret123"), user.password);
        // Cycling the settings screen reloads it, and its label turns to the set state.
        settings.pause().stop().restart().start().resume();
        Screen.idleUntil(() -> state.getText().toString().equals("已设置"));
    }
}
