package com.lanvolia.bihu.pay;

import android.content.Intent;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.assets.Go;
import com.lanvolia.bihu.presenter.main.SetCodeActivity;
import com.lanvolia.bihu.presenter.user.AssetsActivity;
import com.lanvolia.bihu.presenter.user.AssetsWithdrawActivity;
import com.lanvolia.bihu.presenter.user.ForgetPayPasswordActivity;
import com.lanvolia.bihu.presenter.user.ModifyPayPasswordActivity;
import com.lanvolia.bihu.presenter.user.PayPasswordActivity;
import com.lanvolia.bihu.presenter.user.PayPasswordTipActivity;
import com.lanvolia.bihu.presenter.user.SetPayPasswordActivity;
import com.lanvolia.bihu.presenter.user.UserSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The pay password against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {

    /** Withdrawing without a pay password: a code to the phone, the password twice, then on to withdrawing. */
    @Test
    public void setThePayPasswordBeforeWithdrawing() {
        User user = AppServer.signedIn("secret1");
        AssetsActivity assets = Go.assets();
        Screen.click(assets, R.id.withdraw_tv);
        PayPasswordTipActivity tip = Screen.next(assets, PayPasswordTipActivity.class);
        Screen.click(tip, R.id.confirm_tv);
        SetCodeActivity code = Screen.next(tip, SetCodeActivity.class);
        Screen.typeBoxes(code, R.id.password_et, AppServer.get().lastCode(user.phone, "setPayPasswordVerify"));
        SetPayPasswordActivity set = Screen.next(code, SetPayPasswordActivity.class);
        Go.keypad(set, R.id.password_tv, "123456");
        Go.keypad(set, R.id.repassword_tv, "123456");
        Screen.click(set, R.id.confirm_tv);
        Screen.awaitToast("支付密码设置成功！");
        Screen.next(set, AssetsWithdrawActivity.class);
        assertEquals(AppServer.encrypted("123456"), user.payPassword);
        // the pay password travels in the body, not in the URL
        assertFalse(AppServer.sentUrl("api/user/setPayPassword").contains("payPassword="));
    }

    /** Two passwords that differ are not sent. */
    @Test
    public void twoDifferentPasswordsAreNotSent() {
        User user = AppServer.signedIn("secret1");
        SetPayPasswordActivity set = Screen.start(SetPayPasswordActivity.class, new Intent().putExtra("code", "token"));
        Go.keypad(set, R.id.password_tv, "123456");
        Go.keypad(set, R.id.repassword_tv, "123457");
        Screen.click(set, R.id.confirm_tv);
        Screen.awaitToast("两次密码不一致");
        assertEquals(null, user.payPassword);
    }

    /** Change it from the profile settings: the old one, then the new one twice. */
    @Test
    public void changeThePayPassword() {
        User user = AppServer.signedIn("secret1");
        user.payPassword = AppServer.encrypted("123456");
        UserSetActivity set = Go.userSet(user);
        Screen.click(set, R.id.pay_password_rl);
        ModifyPayPasswordActivity modify = Screen.next(set, ModifyPayPasswordActivity.class);
        Go.keypad(modify, R.id.old_password_tv, "123456");
        Go.keypad(modify, R.id.password_tv, "246802");
        Go.keypad(modify, R.id.repassword_tv, "246802");
        Screen.click(modify, R.id.confirm_tv);
        Screen.awaitToast("修改成功");
        assertEquals(AppServer.encrypted("246802"), user.payPassword);
        assertFalse(AppServer.sentUrl("api/user/changePayPassword").contains("ayPassword="));
    }

    /** A wrong old pay password is refused with the stand-in's message. */
    @Test
    public void wrongOldPayPasswordIsRefused() {
        User user = AppServer.signedIn("secret1");
        user.payPassword = AppServer.encrypted("123456");
        ModifyPayPasswordActivity modify = Screen.start(ModifyPayPasswordActivity.class, null);
        Go.keypad(modify, R.id.old_password_tv, "111111");
        Go.keypad(modify, R.id.password_tv, "246802");
        Go.keypad(modify, R.id.repassword_tv, "246802");
        Screen.click(modify, R.id.confirm_tv);
        Screen.awaitToast("原支付密码错误");
        assertEquals(AppServer.encrypted("123456"), user.payPassword);
    }

    /**
     * Started as the host would: the screen picks at random whether to offer setting a pay
     * password (then confirm opens the setting screen) or to take the six digits.
     */
    @Test
    public void payPasswordEntryOffersToSetOrTakesTheDigits() {
        AppServer.signedIn("secret1");
        PayPasswordActivity entry = Screen.start(PayPasswordActivity.class, null);
        if (Screen.texts(entry).contains("您还没有设置支付密码")) {
            Screen.click(entry, R.id.confirm_tv);
            Screen.next(entry, SetPayPasswordActivity.class);
        } else {
            Screen.typeBoxes(entry, R.id.password_et, "123456");
            assertEquals(true, entry.findViewById(R.id.confirm_tv).isEnabled());
        }
    }

    /** Started as the host would: the screen shows its title (its layout has no other part). */
    @Test
    public void forgetPayPasswordScreenShows() {
        AppServer.signedIn("secret1");
        ForgetPayPasswordActivity forget = Screen.start(ForgetPayPasswordActivity.class, null);
        assertNotNull(forget.findViewById(R.id.title_view));
    }
}
