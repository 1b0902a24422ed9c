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
import static org.junit.Assert.assertNotNull;

/** The assets jobs (JOBS.md section 10) against the stand-in's ledger. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    /** 10.1: the totals from the Me tab, and the pay-password check before withdrawing. */
    @Test
    public void overviewShowsTheLedgerAndAsksForAPayPasswordFirst() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> {
            l.deposit(30);
            l.lock(5);
        });
        MainActivity main = Go.meTab();
        Go.click(main, R.id.user_assets_rl);
        AssetsActivity assets = Go.next(main, AssetsActivity.class);
        // 10 daily keys + 30 deposited, 5 of them locked
        Go.shows(assets, "40");
        Go.shows(assets, "35");
        Go.shows(assets, "5");
        Go.shows(assets, "待领取\n0");

        Go.click(assets, R.id.withdraw_tv);
        Go.next(assets, PayPasswordTipActivity.class);

        user.payPassword = AppServer.encrypted("123456");
        Go.click(assets, R.id.withdraw_tv);
        Go.next(assets, AssetsWithdrawActivity.class);
    }

    /** 10.2: where the keys came from: the day's keys received, invite and real-name rewards waiting. */
    @Test
    public void sourcesShowReceivedAndWaitingKeys() {
        User user = AppServer.signedIn("secret1");
        MainActivity main = Go.meTab();
        synchronized (AppServer.get().store()) {
            AppServer.get().store().createUser(AppServer.newPhone(), null, null, user);
            user.authState = '1';
        }
        Go.click(main, R.id.user_assets_rl);
        AssetsActivity assets = Go.next(main, AssetsActivity.class);
        Go.shows(assets, "待领取\n25");
        Go.click(assets, R.id.reward_tv);
        AssetsFromActivity from = Go.next(assets, AssetsFromActivity.class);
        Go.shows(from, "已领\n10");
        Go.shows(from, "待领取\n5");
        Go.shows(from, "总计\n20");
    }

    /** 10.3: the bill lists income, deposits and withdrawals; a tap tells what a line was. */
    @Test
    public void billListsEveryMovement() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> l.deposit(30));
        AssetsActivity assets = Go.assets();
        Go.click(assets, R.id.title_more_other);
        AssetsLogsActivity logs = Go.next(assets, AssetsLogsActivity.class);
        Go.shows(logs, "+30");
        Go.shows(logs, "+10");
        Go.shows(logs, "充");
        RecyclerView list = logs.findViewById(R.id.recyclerview);
        Go.clickable(list.getChildAt(1)).performClick();
        Go.toast("充值");
    }

    /** 10.4 and 10.8: lock part of the usable keys, then the lock log shows it. */
    @Test
    public void lockMovesUsableKeysToLocked() {
        User user = AppServer.signedIn("secret1");
        AssetsActivity assets = Go.assets();
        Go.shows(assets, "10");
        Go.click(assets, R.id.useable_ll);
        AssetsLockActivity lock = Go.next(assets, AssetsLockActivity.class);
        Go.type(lock, R.id.assets_et, "4");
        Go.click(lock, R.id.confirm_tv);
        Go.toast("锁定成功");
        Go.ledger(user, l -> assertEquals(4, l.locked, 0));
        assertEquals(6, user.keyBalance, 0);

        Go.click(lock, R.id.title_more_help);
        AssetsStateLogActivity log = Go.next(lock, AssetsStateLogActivity.class);
        Go.shows(log, "+4");
        Go.shows(log, "锁定");
    }

    /** 10.5 and 10.6: unlock locked keys; the unlocking list offers to cancel, and cancelling works. */
    @Test
    public void unlockThenCancelIt() {
        User user = AppServer.signedIn("secret1");
        Go.ledger(user, l -> {
            l.deposit(8);
            l.lock(8);
        });
        AssetsActivity assets = Go.assets();
        Go.click(assets, R.id.lock_ll);
        AssetsUnlockActivity unlock = Go.next(assets, AssetsUnlockActivity.class);
        Go.type(unlock, R.id.assets_et, "3");
        Go.click(unlock, R.id.confirm_tv);
        Go.toast("解锁成功");
        Go.ledger(user, l -> assertEquals(3, l.unlocking(), 0));

        Go.click(assets, R.id.unlock_tv);
        AssetsUnlockCancelActivity unlocking = Go.next(assets, AssetsUnlockCancelActivity.class);
        Go.shows(unlocking, "3.0");
        RecyclerView list = unlocking.findViewById(R.id.recyclerview);
        Go.clickable(list.getChildAt(0)).performClick();
        Go.shows(unlocking, "已取消");
        Go.ledger(user, l -> {
            assertEquals(0, l.unlocking(), 0);
            assertEquals(8, l.locked, 0);
        });
    }

    /** 10.7: the lock records screen, started as the host would; with none it says so. */
    @Test
    public void lockRecordsShowTheEmptyState() {
        AppServer.signedIn("secret1");
        AssetsLockLogActivity records = Go.start(AssetsLockLogActivity.class, null);
        Go.shows(records, "暂无数据");
    }

    /** 10.9: the deposit address, its QR code, copying it, and the records behind "记录". */
    @Test
    public void rechargeShowsTheDepositAddressAndItsCode() {
        User user = AppServer.signedIn("secret1");
        AssetsActivity assets = Go.assets();
        Go.click(assets, R.id.recharge_tv);
        AssetsRechargeActivity recharge = Go.next(assets, AssetsRechargeActivity.class);
        String[] address = new String[1];
        Go.ledger(user, l -> address[0] = l.depositAddress());
        Go.shows(recharge, address[0]);
        ImageView qr = recharge.findViewById(R.id.qr_iv);
        Screen.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        Go.click(recharge, R.id.confirm_tv);
        Go.toast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address[0], clipboard.getText().toString());

        Go.click(recharge, R.id.title_more_help);
        Go.next(recharge, AssetsRechargeAndWithdrawLogActivity.class);
    }

    /**
     * 10.14 and 10.15, started as the host would: total and yesterday's income list their rows
     * (both screens fill sample rows of their own; the total one also asks POST "/").
     */
    @Test
    public void incomeScreensListTheirRows() {
        AppServer.signedIn("secret1");
        AllInActivity all = Go.start(AllInActivity.class, null);
        Go.shows(all, "累计收益");
        Go.shows(all, "+100,000");
        AssetsYestodayInActivity yesterday = Go.start(AssetsYestodayInActivity.class, null);
        Go.shows(yesterday, "邀请领取");
        Go.shows(yesterday, "+10,000");
    }
}
