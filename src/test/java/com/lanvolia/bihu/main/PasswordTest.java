package com.lanvolia.bihu.main;

import android.view.View;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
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
 * Jobs 2.7 (forget password: image code, SMS code, new password), 2.8 (the code step) and 2.9 (set
 * the login password), as the password tab of the login screen leads to them.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Test
    public void forgottenPasswordIsResetWithTheImageCodeAndTheSmsCode() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        long images = Steps.images(server);
        Steps.click(SignInTest.fragment(login, LoginPasswordFragment.class).getView(), R.id.forget_tv);
        ForgetActivity forget = Steps.next(login, ForgetActivity.class);
        View root = Steps.root(forget);

        Steps.type(root, R.id.tel_et, user.phone);
        Steps.type(root, R.id.code_et, Steps.imageAfter(server, images));
        Steps.click(root, R.id.confirm_tv);
        SetCodeActivity code = Steps.next(forget, SetCodeActivity.class);
        assertEquals(true, Screen.texts(Steps.root(code)).contains("验证账号"));

        // the code may be sent again once the minute is over
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61));
        String first = server.lastCode(user.phone, "forgetPassword");
        Steps.click(Steps.root(code), R.id.resend_tv);
        Steps.awaitToast("验证码已发送，请注意查收");
        String second = server.lastCode(user.phone, "forgetPassword");
        assertTrue(server.logLines().contains("[code] " + user.phone + " forgetPassword " + second));
        Steps.typeBoxes(Steps.root(code), R.id.password_et, second);

        SetPasswordActivity password = Steps.next(code, SetPasswordActivity.class);
        assertEquals(true, Screen.texts(Steps.root(password)).contains("设置登录密码"));
        Steps.type(Steps.root(password), R.id.password_et, "newsecret1");
        Steps.type(Steps.root(password), R.id.repassword_et, "newsecret1");
        Steps.click(Steps.root(password), R.id.confirm_tv);
        Steps.next(password, MainActivity.class);
        assertEquals(AppServer.encrypted("newsecret1"), user.password);
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    @Test
    public void forgetPasswordRefusesAnUnknownAccountAWrongImageCodeAndAWrongSmsCode() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        long images = Steps.images(server);
        Steps.click(SignInTest.fragment(login, LoginPasswordFragment.class).getView(), R.id.forget_tv);
        ForgetActivity forget = Steps.next(login, ForgetActivity.class);
        View root = Steps.root(forget);

        Steps.click(root, R.id.confirm_tv);
        Steps.awaitToast("账号不能为空");
        Steps.type(root, R.id.tel_et, AppServer.newPhone());
        Steps.type(root, R.id.code_et, Steps.imageAfter(server, images));
        Steps.click(root, R.id.confirm_tv);
        Steps.awaitToast("账号不存在");
        images = Steps.images(server);
        Steps.click(root, R.id.code_tv);
        Steps.type(root, R.id.tel_et, user.phone);
        String image = Steps.imageAfter(server, images);
        Steps.type(root, R.id.code_et, image.equals("0000") ? "1111" : "0000");
        Steps.click(root, R.id.confirm_tv);
        Steps.awaitToast("图片验证码错误");
        Steps.type(root, R.id.code_et, image);
        Steps.click(root, R.id.confirm_tv);

        SetCodeActivity code = Steps.next(forget, SetCodeActivity.class);
        String sms = server.lastCode(user.phone, "forgetPassword");
        Steps.typeBoxes(Steps.root(code), R.id.password_et, sms.equals("000000") ? "111111" : "000000");
        Steps.awaitToast("验证码错误");
        assertEquals(AppServer.encrypted("secret1"), user.password);
    }

    @Test
    public void accountWithoutPasswordLogsInByCodeAndSetsOne() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = SignInTest.fragment(login, LoginPasswordFragment.class).getView();

        Steps.type(page, R.id.tel_et, user.phone);
        Steps.type(page, R.id.password_et, "secret1");
        Steps.click(page, R.id.confirm_tv);
        Screen.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        Steps.clickInDialog(R.id.cancel_tv);

        SetCodeActivity code = Steps.next(login, SetCodeActivity.class);
        Steps.typeBoxes(Steps.root(code), R.id.password_et, server.lastCode(user.phone, "login"));
        SetPasswordActivity password = Steps.next(code, SetPasswordActivity.class);
        Steps.type(Steps.root(password), R.id.password_et, "secret12");
        Steps.type(Steps.root(password), R.id.repassword_et, "secret12");
        Steps.click(Steps.root(password), R.id.confirm_tv);
        Steps.awaitToast("密码设置成功！");
        assertTrue(password.isFinishing());
        assertEquals(AppServer.encrypted("secret12"), user.password);
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    /** Job 2.9 from the profile settings: an account without a password sets one there. */
    @Test
    public void passwordIsSetFromTheSettings() {
        User user = AppServer.signedIn(AppServer.newPhone(), null);
        ActivityController<UserSetActivity> settings = Steps.settings();
        TextView state = settings.get().findViewById(R.id.password_tv);
        Screen.idleUntil(() -> state.getText().toString().equals("未设置"));
        Steps.click(Steps.root(settings.get()), R.id.password_rl);
        SetPasswordActivity password = Steps.next(settings.get(), SetPasswordActivity.class);
        assertEquals(true, Screen.texts(Steps.root(password)).contains("设置登录密码"));

        Steps.type(Steps.root(password), R.id.password_et, "secret123");
        Steps.type(Steps.root(password), R.id.repassword_et, "secret123");
        Steps.click(Steps.root(password), R.id.confirm_tv);
        Steps.awaitToast("密码设置成功！");
        assertEquals(AppServer.encrypted("secret123"), user.password);
        settings.pause().stop().restart().start().resume();
        Screen.idleUntil(() -> state.getText().toString().equals("已设置"));
    }
}
