/*
 * Drives the registration screens end to end under Robolectric against the StubServer from
 * AppServer.get. Each test reaches RegisterActivity through openRegister, types into views with
 * the Screen helpers and waits for toasts. It then checks the account the server stored and the
 * user id saved in SharedPrefrence. Phone registration reads the SMS code back with lastCode for
 * the "register" purpose. The email flow walks RegisterEmailActivity, SetCodeActivity and
 * SetPasswordActivity in that order. The social button test only checks the chain of screens to
 * BandingTelActivity.
 */
package com.lanvolia.bihu.main;

import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.AuthenticateActivity;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.RegisterActivity;
import com.lanvolia.bihu.presenter.main.RegisterEmailActivity;
import com.lanvolia.bihu.presenter.main.SetCodeActivity;
import com.lanvolia.bihu.presenter.main.SetPasswordActivity;
import com.lanvolia.bihu.presenter.user.BandingTelActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Register by phone, register by email (then set the password), and third-party authorisation. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registerByPhoneWithAnInviteCodeOpensMainAsTheNewUser() {
        StubServer server = AppServer.get();
        // The inviter must already exist so its memberId can be typed as the invite code; the new
        // account's inviterId is later compared with the inviter's id.
        User inviter = server.createAccount(AppServer.newPhone(), null);
        String phone = AppServer.newPhone();
        RegisterActivity register = openRegister();
        View root = Screen.root(register);

        Screen.type(root, R.id.tel_et, phone);
        Screen.click(root, R.id.get_code_tv);
        Screen.awaitToast("验证码已发送，请注意查收");
        // The code can only be read after get_code_tv was clicked and the send toast appeared,
        // since lastCode returns what the server issued for this phone and purpose.
        Screen.type(root, R.id.code_et, server.lastCode(phone, "register"));
        Screen.type(root, R.id.invite_code_et, inviter.memberId);
        Screen.click(root, R.id.confirm_tv);

        Screen.next(register, MainActivity.class);
        Screen.awaitToast("注册成功");
        User user = server.account(phone);
        // Registering also signs the user in, so the saved user id must be the new account's.
        assertEquals(user.id, new SharedPrefrence().getUserId());
        assertEquals(inviter.id, user.inviterId);
    }

    @Test
    public void registerByPhoneRefusesATakenPhoneAnUnknownInviteCodeAndAWrongCode() {
        StubServer server = AppServer.get();
        User taken = server.createAccount(AppServer.newPhone(), null);
        String phone = AppServer.newPhone();
        RegisterActivity register = openRegister();
        View root = Screen.root(register);

        Screen.type(root, R.id.tel_et, taken.phone);
        Screen.click(root, R.id.get_code_tv);
        // A phone that is already registered gets no code, so the field is retyped with a fresh
        // number before asking again.
        Screen.awaitToast("该手机号已注册");
        Screen.type(root, R.id.tel_et, phone);
        Screen.click(root, R.id.get_code_tv);
        Screen.awaitToast("验证码已发送，请注意查收");
        String code = server.lastCode(phone, "register");
        Screen.type(root, R.id.code_et, code);
        Screen.type(root, R.id.invite_code_et, "NOSUCH");
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("邀请码不存在");
        // Clearing the invite code first keeps the invite check from firing again, so the next
        // toast can only come from the code check.
        Screen.type(root, R.id.invite_code_et, "");
        // Picks a code that differs from the issued one: 111111 if the server issued 000000,
        // otherwise 000000, so the wrong-code branch is reached whatever was sent.
        Screen.type(root, R.id.code_et, code.equals("000000") ? "111111" : "000000");
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("验证码错误");
        // None of the refused attempts may have created the account.
        assertNull(server.account(phone));
    }

    @Test
    public void registerByEmailAsksTheCodeThenThePasswordAndOpensMain() {
        StubServer server = AppServer.get();
        // Building the address from a fresh phone number keeps each run's email unique on the
        // shared server.
        String email = "reader" + AppServer.newPhone() + "@example.com";
        RegisterActivity register = openRegister();
        Screen.click(register, R.id.register_tv);
        RegisterEmailActivity byEmail = Screen.next(register, RegisterEmailActivity.class);

        Screen.type(byEmail, R.id.email_et, email);
        Screen.click(byEmail, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(byEmail, SetCodeActivity.class);
        assertEquals(true, Screen.texts(code).contains("验证码已发送至 " + email + "\n请在这里输入"));
        // The code screen is filled with typeBoxes rather than type, and entering the full code is
        // what moves on to SetPasswordActivity.
        Screen.typeBoxes(code, R.id.password_et, server.lastCode(email, "register"));

        SetPasswordActivity password = Screen.next(code, SetPasswordActivity.class);
        View root = Screen.root(password);
        Screen.type(root, R.id.password_et, "secret123");
        // A repeat that differs by one character must be refused with a toast before the matching
        // repeat is accepted.
        Screen.type(root, R.id.repassword_et, "secret124");
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("重复密码与密码不一致");
        Screen.type(root, R.id.repassword_et, "secret123");
        Screen.click(root, R.id.confirm_tv);

        Screen.next(password, MainActivity.class);
        User user = server.account(email);
        // The server holds the password as AppServer.encrypted of the plain text, so the expected
        // value goes through the same function.
        assertEquals(AppServer.encrypted("secret123"), user.password);
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    @Test
    public void socialButtonOpensAuthorisationWhichLeadsToBindingAPhone() {
        RegisterActivity register = openRegister();
        Screen.click(register, R.id.wechat_iv);
        AuthenticateActivity authenticate = Screen.next(register, AuthenticateActivity.class);
        assertEquals(true, Screen.texts(authenticate).contains("三方授权"));
        Screen.click(authenticate, R.id.confirm_tv);
        // Confirming the authorisation must lead to the phone-binding screen; no server state is
        // checked here.
        Screen.next(authenticate, BandingTelActivity.class);
    }

    /**
     * A fresh LoginActivity is set up, and its title_more_help button must start RegisterActivity,
     * which Screen.next returns.
     */
    private static RegisterActivity openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.click(login, R.id.title_more_help);
        return Screen.next(login, RegisterActivity.class);
    }
}
