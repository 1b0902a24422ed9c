/*
 * Exercises withdrawing keys, and the deposit and withdrawal records, against the server's ledger.
 * The full path goes from the assets screen through the address popup, the add-address screen run
 * for a result, the amount form, and the pay-password step with a sent code. The refusal test
 * starts the pay-password step directly with the extras the form would pass. Results are checked
 * in toasts and then in the stored User and Ledger.
 */
package com.lanvolia.bihu.assets;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.user.AssetsActivity;
import com.lanvolia.bihu.presenter.user.AssetsAddAddressActivity;
import com.lanvolia.bihu.presenter.user.AssetsRechargeActivity;
import com.lanvolia.bihu.presenter.user.AssetsRechargeAndWithdrawLogActivity;
import com.lanvolia.bihu.presenter.user.AssetsWithdrawActivity;
import com.lanvolia.bihu.presenter.user.AssetsWithdrawPayPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Ledger;
import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Withdrawing and its records against the stand-in's ledger. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * A fixed address, typed into the add-address form and expected back as the first withdrawal's
     * addr.
     */
    private static final String ADDRESS = "0x00112233445566778899aabbccddeeff00112233";

    /** Add an address, pick it, enter an amount, then the pay password and a code. */
    @Test
    public void withdrawToANewAddress() {
        User user = AppServer.signedIn("secret1");
        user.payPassword = AppServer.encrypted("123456");
        AssetsActivity assets = Go.assets();
        Screen.click(assets, R.id.withdraw_tv);
        AssetsWithdrawActivity withdraw = Screen.next(assets, AssetsWithdrawActivity.class);
        // 10.0 is the usable balance, made up of the day's keys.
        Screen.waitFor(withdraw, "10.0");

        Screen.click(withdraw, R.id.pic_iv);
        View popup = Screen.popup().getContentView();
        Screen.click(popup, R.id.add_tv);
        // Robolectric only records an Intent started for a result. The test therefore starts the
        // add-address screen from that Intent itself, and later hands its result back with
        // receiveResult.
        Intent asked = Go.startedForResult(withdraw).intent;
        AssetsAddAddressActivity add = Screen.start(AssetsAddAddressActivity.class, asked);
        Screen.type(add, R.id.introduce_et, "冷钱包");
        Screen.type(add, R.id.address_et, ADDRESS);
        Screen.click(add, R.id.confirm_tv);
        Screen.idleUntil(add::isFinishing);
        shadowOf(withdraw).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        RecyclerView list = popup.findViewById(R.id.recyclerview);
        // The popup's list is refilled after the result arrives; its single row is the new
        // address.
        Screen.idleUntil(() -> list.getChildCount() == 1);
        Go.clickable(list.getChildAt(0)).performClick();
        Screen.type(withdraw, R.id.amount_et, "8");
        // Typing 8 shows 6 to receive, because the 2-key fee comes out of the amount. The next
        // test's extras (total 8, fee 2, withdraw 6) show the same split.
        Screen.waitFor(withdraw, "6");
        Screen.click(withdraw, R.id.confirm_tv);

        AssetsWithdrawPayPasswordActivity pay = Screen.next(withdraw, AssetsWithdrawPayPasswordActivity.class);
        Screen.click(pay, R.id.get_code_tv);
        // The code is read from the server only once it has recorded one for this phone and the
        // withdraw purpose.
        Screen.idleUntil(() -> AppServer.get().lastCode(user.phone, "withdraw") != null);
        Screen.typeBoxes(pay, R.id.password_et, "123456");
        Screen.type(pay, R.id.code_et, AppServer.get().lastCode(user.phone, "withdraw"));
        Screen.click(pay, R.id.confirm_tv);
        Screen.awaitToast("提现成功");
        Go.ledger(user, l -> {
            assertEquals(ADDRESS, l.withdrawals.get(0).addr);
            // 10 keys less the 8 withdrawn leaves a balance of 2.
            assertEquals(2, l.balance(), 0);
        });
    }

    /** A wrong pay password is refused with its message, and nothing leaves the balance. */
    @Test
    public void wrongPayPasswordIsRefused() {
        User user = AppServer.signedIn("secret1");
        user.payPassword = AppServer.encrypted("123456");
        Go.ledger(user, l -> l.deposit(10));
        // These are the extras the withdraw form passes: total 8 typed, a fee of 2, 6 to receive,
        // plus the address, the asset id and the phone flag.
        Intent intent = new Intent().putExtra("address", ADDRESS).putExtra("fee", 2f).putExtra("total", 8L)
                .putExtra("withdraw", 6L).putExtra("id", Ledger.ASSET_ID).putExtra("isTel", true);
        AssetsWithdrawPayPasswordActivity pay = Screen.start(AssetsWithdrawPayPasswordActivity.class, intent);
        Screen.typeBoxes(pay, R.id.password_et, "654321");
        Screen.click(pay, R.id.confirm_tv);
        Screen.awaitToast("支付密码错误");
        // keyBalance still holds the 10 deposited, so the refusal moved nothing.
        assertEquals(10, user.keyBalance, 0);
        // the pay password travels in the body, not in the URL
        assertFalse(AppServer.sentUrl("api/asset/withdraw").contains("payPwd"));
    }

    /** The records: a waiting withdrawal can be canceled; the deposits tab lists deposits. */
    @Test
    public void recordsCancelAWaitingWithdrawal() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> {
            l.deposit(30);
            l.withdraw(ADDRESS, 12);
        });
        AssetsActivity assets = Go.assets();
        Screen.click(assets, R.id.recharge_tv);
        AssetsRechargeActivity recharge = Screen.next(assets, AssetsRechargeActivity.class);
        Screen.click(recharge, R.id.title_more_help);
        AssetsRechargeAndWithdrawLogActivity records = Screen.next(recharge, AssetsRechargeAndWithdrawLogActivity.class);
        Screen.waitFor(records, "12 KEY");
        Screen.waitFor(records, "待审核");
        Screen.click(records, R.id.action_tv);
        Screen.awaitToast("取消成功");
        // 40 is the 10 day's keys plus the 30 deposited, so all 12 of the canceled withdrawal came
        // back.
        assertEquals(40, user.keyBalance, 0);

        // On the records screen, the same id names the deposits tab.
        Screen.click(records, R.id.recharge_tv);
        Screen.waitFor(records, "30 KEY");
    }
}
