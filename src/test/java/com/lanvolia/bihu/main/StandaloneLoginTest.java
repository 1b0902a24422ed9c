/*
 * Covers LoginCodeActivity started directly by intent, LoginPasswordActivity reached from it, and
 * the CheckCodeActivity image-code check that the password screen opens after three wrong
 * passwords. Image codes are read from the server's log with Steps.images and Steps.imageAfter.
 * The count is taken before the action that draws a new image, and the looper then runs until a
 * later image appears.
 */
package com.lanvolia.bihu.main;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.CheckCodeActivity;
import com.lanvolia.bihu.presenter.main.LoginCodeActivity;
import com.lanvolia.bihu.presenter.main.LoginPasswordActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The standalone code and password login screens (which nothing in the app opens: the host
 * starts LoginCodeActivity) and the image-code screen the password screen sends a user to
 * after three wrong passwords).
 */
@RunWith(RobolectricTestRunner.class)
public class StandaloneLoginTest {

    @Test
    public void codeScreenLogsInByCode() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), null);
        LoginCodeActivity login = start();
        View root = Screen.root(login);

        Screen.type(root, R.id.tel_et, user.phone);
        Screen.click(root, R.id.get_code_tv);
        Screen.awaitToast("验证码发送成功，请注意查收");
        Screen.type(root, R.id.code_et, server.lastCode(user.phone, "login"));
        Screen.click(root, R.id.confirm_tv);

        Screen.next(login, MainActivity.class);
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    @Test
    public void passwordScreenSendsToTheImageCodeAfterThreeWrongPasswordsThenLogsIn() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        LoginCodeActivity codeScreen = start();
        Screen.click(codeScreen, R.id.login_tv);
        LoginPasswordActivity login = Screen.next(codeScreen, LoginPasswordActivity.class);
        View root = Screen.root(login);

        Screen.type(root, R.id.account_et, user.phone);
        Screen.type(root, R.id.password_et, "secret2");
        // The count is taken before the wrong passwords so that imageAfter waits for the image
        // drawn when CheckCodeActivity opens.
        long shown = Steps.images(server);
        for (int i = 0; i < 3; i++) {
            Screen.click(root, R.id.confirm_tv);
            Screen.awaitToast("您输入的账号与密码不匹配，请重新输入");
        }
        CheckCodeActivity check = Screen.next(login, CheckCodeActivity.class);
        View checkRoot = Screen.root(check);
        String image = Steps.imageAfter(server, shown);
        // Types 1111 if the drawn code is 0000, otherwise 0000, so the first attempt is always
        // wrong.
        Screen.type(checkRoot, R.id.code_et, image.equals("0000") ? "1111" : "0000");
        Screen.click(checkRoot, R.id.confirm_tv);
        Screen.awaitToast("您输入的验证码不正确，请重新输入");
        // Counting again before change_tv makes the next code read the freshly drawn image, not
        // the refused one.
        long images = Steps.images(server);
        Screen.click(checkRoot, R.id.change_tv);
        Screen.type(checkRoot, R.id.code_et, Steps.imageAfter(server, images));
        Screen.click(checkRoot, R.id.confirm_tv);
        // A correct image code finishes the check screen, which returns to the password screen
        // whose root is reused below.
        Screen.idleUntil(check::isFinishing);

        Screen.type(root, R.id.password_et, "secret1");
        Screen.click(root, R.id.confirm_tv);
        Screen.next(login, MainActivity.class);
        // A successful login finishes the password screen as MainActivity opens.
        assertTrue(login.isFinishing());
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    /**
     * The screen is built from an explicit intent on the application context, with no screen of
     * the app before it.
     */
    private static LoginCodeActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginCodeActivity.class);
        return Robolectric.buildActivity(LoginCodeActivity.class, intent).setup().get();
    }
}
