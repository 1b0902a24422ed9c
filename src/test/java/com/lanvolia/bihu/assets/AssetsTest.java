/*
 * Runs the assets screens of the Me tab against the server's ledger: totals and the pay-password
 * gate, key sources, the bill, locking, unlocking with cancel, deposits, and the income lists.
 * Each test signs in first and may shape the account through Go.ledger under the store's lock. It
 * then reaches a screen through Go or starts one directly with Screen.start, and waits for the
 * expected text or toasts. Assertions then read the server's User and Ledger, so each screen
 * action is checked both on screen and in the stored account.
 */
package com.lanvolia.bihu.assets;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.AllInActivity;
import com.lanvolia.bihu.presenter.user.AssetsActivity;
import com.lanvolia.bihu.presenter.user.AssetsFromActivity;
import com.lanvolia.bihu.presenter.user.AssetsLockActivity;
import com.lanvolia.bihu.presenter.user.AssetsLockLogActivity;
import com.lanvolia.bihu.presenter.user.AssetsLogsActivity;
import com.lanvolia.bihu.presenter.user.AssetsRechargeActivity;
import com.lanvolia.bihu.presenter.user.AssetsRechargeAndWithdrawLogActivity;
import com.lanvolia.bihu.presenter.user.AssetsStateLogActivity;
import com.lanvolia.bihu.presenter.user.AssetsUnlockActivity;
import com.lanvolia.bihu.presenter.user.AssetsUnlockCancelActivity;
import com.lanvolia.bihu.presenter.user.AssetsWithdrawActivity;
import com.lanvolia.bihu.presenter.user.AssetsYestodayInActivity;
import com.lanvolia.bihu.presenter.user.PayPasswordTipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** The assets screens against the stand-in's ledger. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    /** The totals from the Me tab, and the pay-password check before withdrawing. */
    @Test
    public void overviewShowsTheLedgerAndAsksForAPayPasswordFirst() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> {
            l.deposit(30);
            l.lock(5);
        });
        MainActivity main = Go.meTab();
        Screen.click(main, R.id.user_assets_rl);
        AssetsActivity assets = Screen.next(main, AssetsActivity.class);
        // 10 daily keys + 30 deposited, 5 of them locked
        Screen.waitFor(assets, "40");
        Screen.waitFor(assets, "35");
        Screen.waitFor(assets, "5");
        // This fresh account has no invite or real-name reward pending, unlike the account in the
        // sources test.
        Screen.waitFor(assets, "待领取\n0");

        Screen.click(assets, R.id.withdraw_tv);
        Screen.next(assets, PayPasswordTipActivity.class);

        // The first tap met an account with no pay password and opened the tip screen. Storing the
        // encrypted password on the same User makes a second tap on the unchanged screen open the
        // withdraw form instead.
        user.payPassword = AppServer.encrypted("123456");
        Screen.click(assets, R.id.withdraw_tv);
        Screen.next(assets, AssetsWithdrawActivity.class);
    }

    /** Where the keys came from: the day's keys received, invite and real-name rewards waiting. */
    @Test
    public void sourcesShowReceivedAndWaitingKeys() {
        User user = AppServer.signedIn("secret1");
        MainActivity main = Go.meTab();
        // A second account is created with this user passed in, and authState is set to '1', which
        // the summary ties to invite and real-name rewards. Both changes are made under the
        // store's monitor, the same lock Go.ledger takes.
        synchronized (AppServer.get().store()) {
            AppServer.get().store().createUser(AppServer.newPhone(), null, null, user);
            user.authState = '1';
        }
        Screen.click(main, R.id.user_assets_rl);
        AssetsActivity assets = Screen.next(main, AssetsActivity.class);
        Screen.waitFor(assets, "待领取\n25");
        Screen.click(assets, R.id.reward_tv);
        AssetsFromActivity from = Screen.next(assets, AssetsFromActivity.class);
        // The received 10 matches the day's keys the other tests see on the assets screen.
        Screen.waitFor(from, "已领\n10");
        Screen.waitFor(from, "待领取\n5");
        Screen.waitFor(from, "总计\n20");
    }

    /** The bill lists income, deposits and withdrawals; a tap tells what a line was. */
    @Test
    public void billListsEveryMovement() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> l.deposit(30));
        AssetsActivity assets = Go.assets();
        Screen.click(assets, R.id.title_more_other);
        AssetsLogsActivity logs = Screen.next(assets, AssetsLogsActivity.class);
        // +30 is the deposit, +10 the day's keys, and 充 marks a deposit line.
        Screen.waitFor(logs, "+30");
        Screen.waitFor(logs, "+10");
        Screen.waitFor(logs, "充");
        RecyclerView list = logs.findViewById(R.id.recyclerview);
        // Row 1 must be the deposit, since its tap has to toast 充值. Go.clickable walks down to the
        // child that holds the row's click listener.
        Go.clickable(list.getChildAt(1)).performClick();
        Screen.awaitToast("充值");
    }

    /** Lock part of the usable keys, then the lock log shows it. */
    @Test
    public void lockMovesUsableKeysToLocked() {
        User user = AppServer.signedIn("secret1");
        AssetsActivity assets = Go.assets();
        // The 10 usable keys are the day's keys; nothing else was added to this account.
        Screen.waitFor(assets, "10");
        Screen.click(assets, R.id.useable_ll);
        AssetsLockActivity lock = Screen.next(assets, AssetsLockActivity.class);
        Screen.type(lock, R.id.assets_et, "4");
        Screen.click(lock, R.id.confirm_tv);
        Screen.awaitToast("锁定成功");
        // Locking 4 of 10 leaves keyBalance at 6 and the ledger's locked amount at 4. The zero
        // delta compares the double amounts exactly.
        Go.ledger(user, l -> assertEquals(4, l.locked, 0));
        assertEquals(6, user.keyBalance, 0);

        Screen.click(lock, R.id.title_more_help);
        AssetsStateLogActivity log = Screen.next(lock, AssetsStateLogActivity.class);
        Screen.waitFor(log, "+4");
        Screen.waitFor(log, "锁定");
    }

    /** Unlock locked keys; the unlocking list offers to cancel, and cancelling works. */
    @Test
    public void unlockThenCancelIt() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> {
            l.deposit(8);
            l.lock(8);
        });
        AssetsActivity assets = Go.assets();
        Screen.click(assets, R.id.lock_ll);
        AssetsUnlockActivity unlock = Screen.next(assets, AssetsUnlockActivity.class);
        Screen.type(unlock, R.id.assets_et, "3");
        Screen.click(unlock, R.id.confirm_tv);
        Screen.awaitToast("解锁成功");
        // Of the 8 locked keys, 3 are now unlocking.
        Go.ledger(user, l -> assertEquals(3, l.unlocking(), 0));

        // The test goes back to the assets screen it still holds and taps its unlocking entry.
        Screen.click(assets, R.id.unlock_tv);
        AssetsUnlockCancelActivity unlocking = Screen.next(assets, AssetsUnlockCancelActivity.class);
        // The unlocking amount is shown as a decimal, 3.0 rather than 3.
        Screen.waitFor(unlocking, "3.0");
        RecyclerView list = unlocking.findViewById(R.id.recyclerview);
        Go.clickable(list.getChildAt(0)).performClick();
        Screen.waitFor(unlocking, "已取消");
        // Cancelling returns all 3: nothing is unlocking, and the full 8 deposited are locked
        // again.
        Go.ledger(user, l -> {
            assertEquals(0, l.unlocking(), 0);
            assertEquals(8, l.locked, 0);
        });
    }

    /** The lock records screen, started as the host would; with none it says so. */
    @Test
    public void lockRecordsShowTheEmptyState() {
        AppServer.signedIn("secret1");
        AssetsLockLogActivity records = Screen.start(AssetsLockLogActivity.class, null);
        Screen.waitFor(records, "暂无数据");
    }

    /** The deposit address, its QR code, copying it, and the records behind "记录". */
    @Test
    public void rechargeShowsTheDepositAddressAndItsCode() {
        User user = AppServer.signedIn("secret1");
        AssetsActivity assets = Go.assets();
        Screen.click(assets, R.id.recharge_tv);
        AssetsRechargeActivity recharge = Screen.next(assets, AssetsRechargeActivity.class);
        // A one-element array, because the lambda given to Go.ledger can only write through an
        // effectively final variable.
        String[] address = new String[1];
        Go.ledger(user, l -> address[0] = l.depositAddress());
        Screen.waitFor(recharge, address[0]);
        ImageView qr = recharge.findViewById(R.id.qr_iv);
        // The QR image may arrive later than the text, so the test idles until a BitmapDrawable is
        // in place instead of checking only once.
        Screen.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        Screen.click(recharge, R.id.confirm_tv);
        Screen.awaitToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button must put exactly the ledger's deposit address on the system clipboard.
        assertEquals(address[0], clipboard.getText().toString());

        Screen.click(recharge, R.id.title_more_help);
        Screen.next(recharge, AssetsRechargeAndWithdrawLogActivity.class);
    }

    /**
     * Started as the host would: total and yesterday's income list their rows
     * (the yesterday one fills sample rows of its own; the total one asks POST "/", whose answer
     * replaces its sample rows).
     */
    @Test
    public void incomeScreensListTheirRows() {
        AppServer.signedIn("secret1");
        AllInActivity all = Screen.start(AllInActivity.class, null);
        Screen.waitFor(all, "累计收益");
        Screen.waitFor(all, "暂无数据");
        // The sample amount must be gone, which shows that the answer replaced the rows rather
        // than being added to them.
        assertFalse(Screen.shows(all, "+100,000"));
        AssetsYestodayInActivity yesterday = Screen.start(AssetsYestodayInActivity.class, null);
        Screen.waitFor(yesterday, "邀请领取");
        Screen.waitFor(yesterday, "+10,000");
    }
}
