/*
 * Exercises the login screen's two pages, code login on LoginCodeFragment and password login on
 * LoginPasswordFragment, and the route into it from the Me tab of MainActivity. Accounts are
 * created on the AppServer server before the activity is built, and text is typed into a
 * fragment's own view. Success means MainActivity was started and SharedPrefrence holds the
 * account's id. The refusal tests walk the validation toasts in a fixed order, correcting each
 * field before the next check can be reached.
 */
package com.lanvolia.bihu.main;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.LoginActivity;
import com.lanvolia.bihu.presenter.main.LoginCodeFragment;
import com.lanvolia.bihu.presenter.main.LoginPasswordFragment;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.RegisterActivity;
import com.lanvolia.bihu.util.SharedPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertEquals;

/** The sign-in screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void passwordLoginOpensMainAndMeTabShowsTheUser() {
        // The password is stored encrypted so that typing the plain secret1 matches; the nickname
        // set after creation is what the Me tab must later show.
        User user = AppServer.get().createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        user.nickName = "小明";

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both pages use tel_et and confirm_tv, so typing goes through the password fragment's own
        // view rather than the activity's.
        View root = Screen.fragment(login, LoginPasswordFragment.class).getView();
        Screen.type(root, R.id.tel_et, user.phone);
        Screen.type(root, R.id.password_et, "secret1");
        Screen.click(root, R.id.confirm_tv);

        MainActivity main = Screen.next(login, MainActivity.class);
        Screen.click(main, R.id.user_ll);
        // The Me tab fills in after the click, so the test waits for the nickname instead of
        // asserting it at once.
        Screen.waitFor(main, "小明");
    }

    /** The Me tab's 登录/注册 opens the login screen; its two tabs switch the pages; 注册 opens registration. */
    @Test
    public void loginScreenOpensFromMeTabAndSwitchesItsTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(main, R.id.user_ll);
        Screen.click(main, R.id.login_tv);
        LoginActivity login = Screen.next(main, LoginActivity.class);
        ViewPager pager = login.findViewById(R.id.viewpager);

        Screen.click(login, R.id.login_password_tv);
        // Page 1 of the pager is the password page and page 0 the code page; each tab click must
        // set both the pager index and the visible fragment.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LoginPasswordFragment.class, visiblePage(login, pager).getClass());
        Screen.click(login, R.id.login_code_tv);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(LoginCodeFragment.class, visiblePage(login, pager).getClass());

        Screen.click(login, R.id.title_more_help);
        Screen.next(login, RegisterActivity.class);
    }

    /** Phone and SMS code on the code tab log the user in. */
    @Test
    public void codeLoginOpensMainAsTheUser() {
        StubServer server = AppServer.get();
        User user = server.createAccount(AppServer.newPhone(), null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = Screen.fragment(login, LoginCodeFragment.class).getView();

        Screen.type(page, R.id.tel_et, user.phone);
        Screen.click(page, R.id.get_code_tv);
        Screen.awaitToast("验证码发送成功，请注意查收");
        // Login codes are kept apart from registration codes, so lastCode is asked for the "login"
        // purpose.
        Screen.type(page, R.id.code_et, server.lastCode(user.phone, "login"));
        Screen.click(page, R.id.confirm_tv);

        Screen.next(login, MainActivity.class);
        assertEquals(user.id, new SharedPrefrence().getUserId());
    }

    /** The checks of the code tab: empty and malformed phone, short code, a wrong code. */
    @Test
    public void codeLoginRefusesBadPhonesAndWrongCodes() {
        StubServer server = AppServer.get();
        String phone = AppServer.newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = Screen.fragment(login, LoginCodeFragment.class).getView();

        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("手机号不能为空");
        // Eleven digits alone are not enough: this number must still be refused as malformed.
        Screen.type(page, R.id.tel_et, "12345678901");
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("手机号格式不正确");
        Screen.type(page, R.id.tel_et, phone);
        // With a valid phone in place, a five-digit code is refused by the format check.
        Screen.type(page, R.id.code_et, "12345");
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("验证码格式不正确");

        Screen.click(page, R.id.get_code_tv);
        Screen.awaitToast("验证码发送成功，请注意查收");
        String code = server.lastCode(phone, "login");
        // Types 111111 if the issued code is 000000, otherwise 000000, so the code is wrong
        // whatever was sent.
        Screen.type(page, R.id.code_et, code.equals("000000") ? "111111" : "000000");
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("验证码错误");
        // A failed code login must not create an account for the phone.
        assertEquals(null, server.account(phone));
    }

    /** The checks of the password tab: malformed account, wrong password, unknown phone and email, the lock. */
    @Test
    public void passwordLoginRefusesWrongPasswordsAndUnknownAccounts() {
        User user = AppServer.get().createAccount(AppServer.newPhone(), AppServer.encrypted("secret1"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View page = Screen.fragment(login, LoginPasswordFragment.class).getView();

        // An entry that is not all digits is checked as an email, so a phone number with a letter
        // gets the email-format toast.
        Screen.type(page, R.id.tel_et, "1380013800a");
        Screen.type(page, R.id.password_et, "secret1");
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("邮箱格式不正确");

        Screen.type(page, R.id.tel_et, AppServer.newPhone());
        Screen.click(page, R.id.confirm_tv);
        // Unknown phones and unknown emails get different toasts, so both are tried.
        Screen.awaitToast("您的手机尚未注册，可直接使用验证码登录");
        Screen.type(page, R.id.tel_et, "nobody@example.com");
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("您的账号不存在，请重新输入");

        Screen.type(page, R.id.tel_et, user.phone);
        Screen.type(page, R.id.password_et, "secret2");
        // Four wrong passwords each get the mismatch toast; the fifth locks the account.
        for (int i = 0; i < 4; i++) {
            Screen.click(page, R.id.confirm_tv);
            Screen.awaitToast("您输入的账号与密码不匹配，请重新输入");
        }
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("您的账号已经被锁定\n请30分钟后重试或找回密码");
        // Once the account is locked, even the right password gets the same lock toast.
        Screen.type(page, R.id.password_et, "secret1");
        Screen.click(page, R.id.confirm_tv);
        Screen.awaitToast("您的账号已经被锁定\n请30分钟后重试或找回密码");
    }

    /**
     * Returns the fragment whose view sits directly in the pager and whose user-visible hint is
     * set, or null if there is none, which then fails the class comparison.
     */
    private static Fragment visiblePage(LoginActivity login, ViewPager pager) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().getParent() == pager && f.getUserVisibleHint()) return f;
        }
        return null;
    }
}
