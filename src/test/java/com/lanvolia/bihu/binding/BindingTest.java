/*
 * Walks the profile settings through binding a first phone or email, changing a bound one, and the
 * older phone-binding flow, each checked against the server's codes. Codes are read from
 * StubServer.lastCode by address and a purpose key, then typed into the code boxes as a user
 * would. Each test opens the settings through Steps.settings, waits for the bound value or 未绑定,
 * then follows Screen.next from screen to screen. The text helper re-reads views from the
 * controller's current activity. Final checks read the stored User, and two tests cycle the
 * settings through its lifecycle to see the new value.
 */
package com.lanvolia.bihu.binding;

import android.content.Intent;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.main.Steps;
import com.lanvolia.bihu.presenter.main.SetCodeActivity;
import com.lanvolia.bihu.presenter.user.BandingEmailActivity;
import com.lanvolia.bihu.presenter.user.BandingNewEmailActivity;
import com.lanvolia.bihu.presenter.user.BandingNewTelActivity;
import com.lanvolia.bihu.presenter.user.BandingShowActivity;
import com.lanvolia.bihu.presenter.user.BandingTelActivity;
import com.lanvolia.bihu.presenter.user.CheckNewAccountActivity;
import com.lanvolia.bihu.presenter.user.TelBandingActivity;
import com.lanvolia.bihu.presenter.user.TelCodeActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Binding a phone or an email, and changing them, from the profile settings. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /** An account made by email binds its first phone; the settings then show it. */
    @Test
    public void firstPhoneIsBoundAndShownInTheSettings() {
        StubServer server = AppServer.get();
        // An email account, made unique by a fresh phone number, so it starts with no phone bound.
        User user = AppServer.signedIn("first" + AppServer.newPhone() + "@example.com", "secret1");
        String phone = AppServer.newPhone();
        ActivityController<UserSetActivity> settings = Steps.settings();
        // Polls until the settings have loaded and show 未绑定 for the phone.
        Screen.idleUntil(() -> text(settings, R.id.tel_tv).equals("未绑定"));
        Screen.click(settings.get(), R.id.user_tel_rl);
        BandingTelActivity bind = Screen.next(settings.get(), BandingTelActivity.class);

        Screen.type(bind, R.id.tel_et, phone);
        Screen.click(bind, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(bind, SetCodeActivity.class);
        // This is the code the server sent to this phone for the setPhone purpose. The test taps
        // nothing after filling the boxes before it waits for the success toast.
        Screen.typeBoxes(code, R.id.password_et, server.lastCode(phone, "setPhone"));
        Screen.awaitToast("操作成功");
        // The code screen closes itself after success.
        assertTrue(code.isFinishing());
        assertEquals(phone, user.phone);

        // Takes the settings through pause, stop, restart, start and resume, as when the user
        // returns to it, so it must then show the newly bound number.
        settings.pause().stop().restart().start().resume();
        Screen.idleUntil(() -> text(settings, R.id.tel_tv).equals(phone));
    }

    /** A phone account binds its first email. */
    @Test
    public void firstEmailIsBound() {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        String email = "bound" + AppServer.newPhone() + "@example.com";
        ActivityController<UserSetActivity> settings = Steps.settings();
        Screen.idleUntil(() -> text(settings, R.id.email_tv).equals("未绑定"));
        Screen.click(settings.get(), R.id.user_email_rl);
        BandingEmailActivity bind = Screen.next(settings.get(), BandingEmailActivity.class);

        Screen.type(bind, R.id.email_et, email);
        Screen.click(bind, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(bind, SetCodeActivity.class);
        // The same flow as for the phone, with the setEmail purpose keyed by the email.
        Screen.typeBoxes(code, R.id.password_et, server.lastCode(email, "setEmail"));
        Screen.awaitToast("操作成功");
        assertEquals(email, user.email);
    }

    /** The checks of the bind step: a malformed number, one bound to another account, a wrong code. */
    @Test
    public void bindingRefusesMalformedAndTakenPhonesAndAWrongCode() {
        StubServer server = AppServer.get();
        // An account that already holds a phone, used below for the taken-number refusal.
        User other = server.createAccount(AppServer.newPhone(), null);
        User user = AppServer.signedIn("wrong" + AppServer.newPhone() + "@example.com", "secret1");
        String phone = AppServer.newPhone();
        ActivityController<UserSetActivity> settings = Steps.settings();
        Screen.idleUntil(() -> text(settings, R.id.tel_tv).equals("未绑定"));
        Screen.click(settings.get(), R.id.user_tel_rl);
        BandingTelActivity bind = Screen.next(settings.get(), BandingTelActivity.class);
        View root = Screen.root(bind);

        // Seven digits fail the phone format check.
        Screen.type(root, R.id.tel_et, "1234567");
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("手机号格式不正确");
        Screen.type(root, R.id.tel_et, other.phone);
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("该手机号已被绑定");
        Screen.type(root, R.id.tel_et, phone);
        Screen.click(root, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(bind, SetCodeActivity.class);
        String sent = server.lastCode(phone, "setPhone");
        // Any code but the one sent: 111111 if the server sent 000000, otherwise 000000.
        Screen.typeBoxes(code, R.id.password_et, sent.equals("000000") ? "111111" : "000000");
        Screen.awaitToast("验证码错误");
        // All three refusals leave the account with no phone.
        assertEquals(null, user.phone);
    }

    /**
     * The bound phone is shown, a code sent to it is verified, then the new
     * number gets its code and replaces the old one.
     */
    @Test
    public void phoneIsChangedAfterVerifyingTheOldOne() {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        String old = user.phone;
        String phone = AppServer.newPhone();
        ActivityController<UserSetActivity> settings = Steps.settings();
        Screen.idleUntil(() -> text(settings, R.id.tel_tv).equals(old));
        Screen.click(settings.get(), R.id.user_tel_rl);
        BandingShowActivity show = Screen.next(settings.get(), BandingShowActivity.class);
        // The show screen names the bound phone before the change starts.
        assertTrue(Screen.texts(show).contains(old));

        Screen.click(show, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(show, SetCodeActivity.class);
        // The old phone first proves ownership with its changePhoneVerify code.
        Screen.typeBoxes(code, R.id.password_et, server.lastCode(old, "changePhoneVerify"));
        // A correct code moves straight on to the new-number screen.
        BandingNewTelActivity fresh = Screen.next(code, BandingNewTelActivity.class);

        Screen.type(fresh, R.id.tel_et, phone);
        Screen.click(fresh, R.id.confirm_tv);
        CheckNewAccountActivity check = Screen.next(fresh, CheckNewAccountActivity.class);
        // The check screen names the new number it sent the changePhone code to.
        assertTrue(Screen.texts(check).contains("验证码已发送到您的" + phone + "\n请在这里输入"));
        Screen.typeBoxes(check, R.id.password_et, server.lastCode(phone, "changePhone"));
        Screen.awaitToast("修改成功");
        assertEquals(phone, user.phone);

        // As in the first test, the returning settings must show the new number.
        settings.pause().stop().restart().start().resume();
        Screen.idleUntil(() -> text(settings, R.id.tel_tv).equals(phone));
    }

    /** The email branch of the test above, and a new email that is the old one is refused. */
    @Test
    public void emailIsChangedAfterVerifyingTheOldOne() {
        StubServer server = AppServer.get();
        String old = "old" + AppServer.newPhone() + "@example.com";
        String email = "new" + AppServer.newPhone() + "@example.com";
        // Both addresses are made unique by a fresh phone number, and the account signs in with
        // the old one.
        User user = AppServer.signedIn(old, "secret1");
        ActivityController<UserSetActivity> settings = Steps.settings();
        Screen.idleUntil(() -> text(settings, R.id.email_tv).equals(old));
        Screen.click(settings.get(), R.id.user_email_rl);
        BandingShowActivity show = Screen.next(settings.get(), BandingShowActivity.class);

        Screen.click(show, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(show, SetCodeActivity.class);
        Screen.typeBoxes(code, R.id.password_et, server.lastCode(old, "changeEmailVerify"));
        BandingNewEmailActivity fresh = Screen.next(code, BandingNewEmailActivity.class);

        // Entering the current email again is refused, and the screen stays open for another try.
        Screen.type(fresh, R.id.email_et, old);
        Screen.click(fresh, R.id.confirm_tv);
        Screen.awaitToast("新邮箱与原邮箱相同");
        Screen.type(fresh, R.id.email_et, email);
        Screen.click(fresh, R.id.confirm_tv);
        CheckNewAccountActivity check = Screen.next(fresh, CheckNewAccountActivity.class);
        Screen.typeBoxes(check, R.id.password_et, server.lastCode(email, "changeEmail"));
        Screen.awaitToast("修改成功");
        assertEquals(email, user.email);
    }

    /**
     * The older flow nothing in the app opens (the host starts TelCodeActivity): a code
     * to the stored phone (kept under "tel" by the profile settings), then the new phone
     * bound with the code sent to it.
     */
    @Test
    public void olderFlowBindsAPhoneByCode() {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        String old = user.phone;
        String phone = AppServer.newPhone();
        ActivityController<UserSetActivity> settings = Steps.settings();
        Screen.idleUntil(() -> text(settings, R.id.tel_tv).equals(old));
        TelCodeActivity telCode = Screen.start(TelCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TelCodeActivity.class));
        // The toast comes without a tap, so the screen sends the code to the stored phone as it
        // starts.
        Screen.awaitToast("验证码已发送，请注意查收");
        // In this flow, the old and the new phone both use the telBanding purpose.
        Screen.type(telCode, R.id.code_et, server.lastCode(old, "telBanding"));
        Screen.click(telCode, R.id.confirm_tv);
        TelBandingActivity bind = Screen.next(telCode, TelBandingActivity.class);
        View root = Screen.root(bind);

        Screen.type(root, R.id.tel_et, phone);
        Screen.click(root, R.id.get_code_tv);
        Screen.awaitToast("验证码已发送，请注意查收");
        Screen.type(root, R.id.code_et, server.lastCode(phone, "telBanding"));
        Screen.click(root, R.id.confirm_tv);
        Screen.awaitToast("手机号绑定成功！");
        // The binding screen closes once the phone is bound.
        assertTrue(bind.isFinishing());
        assertEquals(phone, user.phone);
    }

    /** Once the code is sent, the get-code button counts down and takes no second tap. */
    @Test
    public void codeButtonCountsDownOnceTheCodeIsSent() {
        AppServer.signedIn("secret1");
        TelBandingActivity bind = Screen.start(TelBandingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TelBandingActivity.class));
        Screen.type(bind, R.id.tel_et, AppServer.newPhone());
        Screen.click(bind, R.id.get_code_tv);
        Screen.awaitToast("验证码已发送，请注意查收");
        // isEnabled being false is how the test checks that the button ignores taps while it
        // counts down.
        assertFalse(bind.findViewById(R.id.get_code_tv).isEnabled());
    }

    /**
     * Reads through settings.get() on every call, so it sees the activity the controller holds
     * now, including after the lifecycle cycle.
     */
    private static String text(ActivityController<UserSetActivity> settings, int id) {
        return ((android.widget.TextView) settings.get().findViewById(id)).getText().toString();
    }
}
