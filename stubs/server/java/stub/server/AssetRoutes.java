/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * api/asset/...: keys (the app's reward currency), from each account's {@link Ledger}: totals,
 * where they came from, the logs, lock and unlock, deposit address and records, withdraw info,
 * addresses, withdrawals and their records. The deposit and withdraw switches
 * ({@link #depositOpen}, {@link #withdrawOpen}) are on unless the host turns them off.
 */
public class AssetRoutes extends Routes {

    /** api/asset/funOpen: whether deposits and withdrawals are open now. */
    public static boolean depositOpen = true;
    public static boolean withdrawOpen = true;

    public AssetRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/asset/receiveKey", this::receiveKey);
        route("api/asset/payPwdSetCheck", this::payPwdSetCheck);
        route("api/asset/funOpen", this::funOpen);
        route("api/asset/show/getCntAsset", this::getCntAsset);
        route("api/asset/show/getReceivingList", this::getReceivingList);
        route("api/asset/show/getTxRecordList", this::getTxRecordList);
        route("api/asset/lockKey", this::lockKey);
        route("api/asset/unlockKey", this::unlockKey);
        route("api/asset/show/getUnlockingList", this::getUnlockingList);
        route("api/asset/cancelUnlockKey", this::cancelUnlockKey);
        route("api/asset/show/getLockkeyTxRecordList", this::getLockkeyTxRecordList);
        route("api/asset/preDeposit", this::preDeposit);
        route("api/asset/show/getDepositList", this::getDepositList);
        route("api/asset/preWithdraw", this::preWithdraw);
        route("api/asset/addWithdrawAddr", this::addWithdrawAddr);
        route("api/asset/withdraw", this::withdraw);
        route("api/asset/show/getWithdrawList", this::getWithdrawList);
        route("api/asset/cancelWithdraw", this::cancelWithdraw);
    }

    private Ledger ledger(Request request) {
        return Ledger.of(store, requireUser(request));
    }

    private static String amount(double value) {
        return Ledger.amount(value);
    }

    /**
     * POST api/asset/receiveKey userId, accessToken (RewardDistributeApi.getReward): data is the
     * number of keys received now (RewardGetBackVo.data, a double). MainActivity calls it on every
     * start when logged in and shows the reward popup only when data &gt; 0, so the keys come once
     * a day: the daily keys ({@link Store#DAILY_KEYS}) and the rewards waiting (Ledger#receive),
     * added to the balance; later calls that day get 0.
     */
    private Reply receiveKey(Request request) {
        Ledger ledger = ledger(request);
        double amount = ledger.receive();
        if (amount > 0) {
            store.log("[key] " + ledger.user.id + " received " + amount + ", balance " + ledger.balance());
        }
        return ok(amount);
    }

    /** POST api/asset/payPwdSetCheck userId, accessToken: data true when a pay password is set. */
    private Reply payPwdSetCheck(Request request) {
        User user = requireUser(request);
        return ok(user.payPassword != null);
    }

    /** POST api/asset/funOpen userId, accessToken: AssetsStateDataVo {deposit, withdraw}. */
    private Reply funOpen(Request request) {
        requireUser(request);
        return ok(Reply.map("deposit", depositOpen, "withdraw", withdrawOpen));
    }

    /**
     * POST api/asset/show/getCntAsset userId, accessToken: AssetsAllVo, all texts: totalAsset
     * (usable + locked + unlocking + waiting withdrawals), useAsset, lockedAsset, unlockingAsset,
     * receivingAsset (rewards not yet received) and rewardAsset (all income received).
     */
    private Reply getCntAsset(Request request) {
        Ledger l = ledger(request);
        return ok(Reply.map(
                "totalAsset", amount(l.total()),
                "useAsset", amount(l.balance()),
                "rewardAsset", amount(l.received(0)),
                "lockedAsset", amount(l.locked),
                "unlockingAsset", amount(l.unlocking()),
                "receivingAsset", amount(l.receiving(0))));
    }

    /**
     * POST api/asset/show/getReceivingList userId, accessToken: AssetsFromDataVo of the three
     * sources, each {total, received, receiving, type}: contribute (the daily keys), invite and
     * realName.
     */
    private Reply getReceivingList(Request request) {
        Ledger l = ledger(request);
        return ok(Reply.map(
                "contribute", source(l, Ledger.CONTRIBUTE),
                "invite", source(l, Ledger.INVITE),
                "realName", source(l, Ledger.REAL_NAME)));
    }

    private static Map<String, Object> source(Ledger l, int type) {
        double received = l.received(type);
        double receiving = l.receiving(type);
        return Reply.map("total", amount(received + receiving), "received", amount(received),
                "receiving", amount(receiving), "type", type);
    }

    /**
     * POST api/asset/show/getTxRecordList userId, accessToken, pageNum, page_size: a page of
     * LogVo, newest first: income (types 1, 2, 17), deposits (7) and withdrawals (8); state "1"
     * done, "0" waiting for review, "-1" failed or canceled.
     */
    private Reply getTxRecordList(Request request) {
        Ledger l = ledger(request);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Ledger.Income i : l.incomes) {
            rows.add(log(i.id, i.time, "1", amount(i.keys), i.type, i.info));
        }
        for (Ledger.Transfer t : l.deposits) {
            rows.add(log(t.id, t.createTime, "1", amount(t.keys), Ledger.DEPOSIT, "充值"));
        }
        for (Ledger.Transfer t : l.withdrawals) {
            String state = t.status == Ledger.PENDING ? "0" : t.status == Ledger.DONE ? "1" : "-1";
            rows.add(log(t.id, t.createTime, state, amount(t.keys), Ledger.WITHDRAW,
                    t.canceled ? "提现已取消" : "提现至 " + t.addr));
        }
        rows.sort(NEWEST_FIRST);
        return ok(page(request, rows));
    }

    private static final Comparator<Map<String, Object>> NEWEST_FIRST = new Comparator<Map<String, Object>>() {
        @Override
        public int compare(Map<String, Object> a, Map<String, Object> b) {
            int byTime = Long.compare((Long) b.get("createTime"), (Long) a.get("createTime"));
            return byTime != 0 ? byTime : Integer.compare((Integer) b.get("id"), (Integer) a.get("id"));
        }
    };

    private static Map<String, Object> log(String id, long time, String state, String keys, int type, String info) {
        return Reply.map("id", Integer.parseInt(id), "createTime", time, "state", state, "contentId", 0,
                "keys", keys, "type", type, "info", info);
    }

    /** The asset code the app sends as "code" with lock, unlock, address and withdraw calls. */
    private static void checkAsset(Request request) {
        if (!Ledger.ASSET_CODE.equalsIgnoreCase(request.text("code"))) {
            throw Refusal.of("不支持该币种");
        }
    }

    /** A whole number of keys from the parameter, refusing anything else. */
    private static long keys(Request request, String name) {
        String text = request.text(name);
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw Refusal.of("数量格式不正确");
        }
    }

    /** POST api/asset/lockKey userId, accessToken, keys, code=key: usable keys become locked. */
    private Reply lockKey(Request request) {
        Ledger l = ledger(request);
        checkAsset(request);
        l.lock(keys(request, "keys"));
        return ok();
    }

    /**
     * POST api/asset/unlockKey userId, accessToken, keys, code=key: locked keys start unlocking;
     * they are usable again {@link Ledger#UNLOCK_TIME} later unless the unlock is canceled.
     */
    private Reply unlockKey(Request request) {
        Ledger l = ledger(request);
        checkAsset(request);
        l.unlock(keys(request, "keys"));
        return ok();
    }

    /**
     * POST api/asset/show/getUnlockingList userId, accessToken, pageNum, page_size: a page of
     * AssetsUnlockVo {id, isCanceled, createTime, keys}, newest first: the unlocks under way and
     * the canceled ones (finished ones are left out).
     */
    private Reply getUnlockingList(Request request) {
        Ledger l = ledger(request);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Ledger.Unlock u : l.unlocks) {
            if (u.releasedAt == 0) {
                rows.add(0, Reply.map("id", Integer.parseInt(u.id), "isCanceled", u.canceled,
                        "createTime", u.createTime, "keys", u.keys));
            }
        }
        return ok(page(request, rows));
    }

    /** POST api/asset/cancelUnlockKey userId, accessToken, code=key, id: the keys go back to locked. */
    private Reply cancelUnlockKey(Request request) {
        Ledger l = ledger(request);
        checkAsset(request);
        l.cancelUnlock(need(request, "id", "解锁记录不存在"));
        return ok();
    }

    /**
     * POST api/asset/show/getLockkeyTxRecordList userId, accessToken, pageNum, page_size: a page
     * of LogVo of the lock and unlock log, newest first (keys signed, info what happened).
     */
    private Reply getLockkeyTxRecordList(Request request) {
        Ledger l = ledger(request);
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Ledger.Entry e : l.lockLog) {
            rows.add(log(e.id, e.time, "1", e.keys, 0, e.info));
        }
        rows.sort(NEWEST_FIRST);
        return ok(page(request, rows));
    }

    /** POST api/asset/preDeposit userId, accessToken: data is the account's deposit address. */
    private Reply preDeposit(Request request) {
        Ledger l = ledger(request);
        if (!depositOpen) {
            return refuse("充值暂停，请稍后再试");
        }
        return ok(l.depositAddress());
    }

    /**
     * POST api/asset/show/getDepositList userId, accessToken, pageNum, page_size: a page of
     * WithdrawVo of the deposits, newest first (isRecharge true, txId of the transfer).
     */
    private Reply getDepositList(Request request) {
        Ledger l = ledger(request);
        return ok(page(request, transfers(l.deposits, true)));
    }

    /** POST ... getWithdrawList: the same for the withdrawals (status 0 waiting, 21 canceled). */
    private Reply getWithdrawList(Request request) {
        Ledger l = ledger(request);
        return ok(page(request, transfers(l.withdrawals, false)));
    }

    private static List<Map<String, Object>> transfers(List<Ledger.Transfer> list, boolean recharge) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Ledger.Transfer t : list) {
            rows.add(0, Reply.map("id", Integer.parseInt(t.id), "code", Ledger.ASSET_CODE.toUpperCase(),
                    "keys", amount(t.keys), "addr", t.addr, "status", t.status, "txId", t.txId,
                    "info", t.info, "createTime", Ledger.format("yyyy-MM-dd HH:mm", t.createTime),
                    "isRecharge", recharge, "isCanceled", t.canceled));
        }
        return rows;
    }

    /**
     * POST api/asset/preWithdraw userId, accessToken: AssetsWithdrawDataVo {addrList of
     * AddressVo {id, info, addr, assetCode}, tokens (usable keys), rate (the flat fee), id (the
     * asset id)}.
     */
    private Reply preWithdraw(Request request) {
        Ledger l = ledger(request);
        if (!withdrawOpen) {
            return refuse("提现暂停，请稍后再试");
        }
        List<Map<String, Object>> addresses = new ArrayList<Map<String, Object>>();
        for (Ledger.Address a : l.addresses) {
            addresses.add(Reply.map("id", a.id, "info", a.info, "addr", a.addr, "assetCode", Ledger.ASSET_CODE));
        }
        return ok(Reply.map("addrList", addresses, "tokens", l.balance(), "rate", Ledger.WITHDRAW_FEE,
                "id", Ledger.ASSET_ID));
    }

    /** POST api/asset/addWithdrawAddr userId, accessToken, info (a note), addr, code=key. */
    private Reply addWithdrawAddr(Request request) {
        Ledger l = ledger(request);
        checkAsset(request);
        l.addAddress(request.text("info"), request.text("addr"));
        return ok();
    }

    /**
     * POST api/asset/withdraw userId, accessToken, code=key, addr, fee, total, real, payPwd,
     * verifyCode, id, verifyCodeType=withdraw: total keys (real = total - fee sent) to addr, with
     * the pay password (PBE-encrypted as set) and the code sent to the user's phone or email for
     * "withdraw". The code is checked last, so a refusal before it leaves it usable.
     */
    private Reply withdraw(Request request) {
        Ledger l = ledger(request);
        User user = l.user;
        if (!withdrawOpen) {
            return refuse("提现暂停，请稍后再试");
        }
        checkAsset(request);
        if (number(request.text("id"), -1) != Ledger.ASSET_ID) {
            return refuse("不支持该币种");
        }
        long total = keys(request, "total");
        double fee = Double.parseDouble(need(request, "fee", "手续费有误"));
        if (fee != Ledger.WITHDRAW_FEE || keys(request, "real") != total - Ledger.WITHDRAW_FEE) {
            return refuse("手续费有误，请重新提交");
        }
        String addr = request.text("addr");
        if (addr == null) {
            return refuse("地址不能为空");
        }
        if (!Ledger.ADDRESS.matcher(addr).matches()) {
            return refuse("地址格式不正确");
        }
        if (total > l.balance()) {
            return refuse("可用数量不足");
        }
        if (user.payPassword == null) {
            return refuse("请先设置支付密码");
        }
        if (!user.payPassword.equals(request.text("payPwd"))) {
            return refuse("支付密码错误");
        }
        String purpose = request.text("verifyCodeType");
        store.checkCode(codeAccount(store, user, purpose == null ? "withdraw" : purpose),
                purpose == null ? "withdraw" : purpose, request.text("verifyCode"));
        l.withdraw(addr, total);
        return ok();
    }

    /** The phone or email the user's latest code for the purpose went to (the phone if none). */
    static String codeAccount(Store store, User user, String purpose) {
        VerifyCode byPhone = user.phone == null ? null : store.codes.get(user.phone.toLowerCase() + "|" + purpose);
        VerifyCode byEmail = user.email == null ? null : store.codes.get(user.email.toLowerCase() + "|" + purpose);
        if (byEmail != null && (byPhone == null || byEmail.issuedAt > byPhone.issuedAt)) {
            return user.email;
        }
        return user.phone != null ? user.phone : user.email;
    }

    /** POST api/asset/cancelWithdraw userId, accessToken, id: a waiting withdrawal; the keys come back. */
    private Reply cancelWithdraw(Request request) {
        Ledger l = ledger(request);
        l.cancelWithdraw(need(request, "id", "提现记录不存在"));
        return ok();
    }
}
