/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The keys of one account: the balance (kept as {@link User#keyBalance}, which the Me tab shows),
 * the locked keys, the unlocks under way, deposits, withdrawals, withdraw addresses, the income
 * received (by day) and the log of locks and unlocks. Every figure the asset endpoints answer is
 * computed from here. Rewards not yet received ("receiving"): the daily keys of a day not yet
 * taken, {@link #INVITE_REWARD} for each account registered with the user's invite code, and
 * {@link #REAL_NAME_REWARD} once the user's identity is verified; api/asset/receiveKey pays them
 * out once a day. Get one with {@link #of(Store, User)} while holding the store's lock.
 */
public class Ledger {

    /** Keys for a verified identity. */
    public static final double REAL_NAME_REWARD = 20;
    /** Keys for each account registered with the user's invite code. */
    public static final double INVITE_REWARD = 5;
    /** How long an unlock takes before its keys are usable again. */
    public static final long UNLOCK_TIME = 3L * 24 * 60 * Store.MINUTE;
    /** Flat fee of a withdrawal, in keys (AssetsWithdrawDataVo.rate). */
    public static final int WITHDRAW_FEE = 2;
    /** The one asset: its id (AssetsWithdrawDataVo.id) and code (the "code" the app sends). */
    public static final long ASSET_ID = 1;
    public static final String ASSET_CODE = "key";
    /** A deposit or withdraw address. */
    public static final Pattern ADDRESS = Pattern.compile("^0x[0-9a-fA-F]{40}$");

    /** Log types as the app's LogVo reads them. */
    public static final int REAL_NAME = 1;
    public static final int INVITE = 2;
    public static final int DEPOSIT = 7;
    public static final int WITHDRAW = 8;
    public static final int CONTRIBUTE = 17;

    /** Withdrawal states as WithdrawVo reads them. */
    public static final int PENDING = 0;
    public static final int DONE = 2;
    public static final int FAILED = 21;

    private final Store store;
    public final User user;
    public double locked;
    /** Made on the first api/asset/preDeposit. */
    public String depositAddress;
    public final List<Unlock> unlocks = new ArrayList<Unlock>();
    public final List<Transfer> deposits = new ArrayList<Transfer>();
    public final List<Transfer> withdrawals = new ArrayList<Transfer>();
    public final List<Address> addresses = new ArrayList<Address>();
    public final List<Income> incomes = new ArrayList<Income>();
    public final List<Entry> lockLog = new ArrayList<Entry>();
    /** ids of invitees whose reward was paid. */
    public final Set<String> paidInvitees = new LinkedHashSet<String>();
    public boolean realNamePaid;

    private Ledger(Store store, User user) {
        this.store = store;
        this.user = user;
    }

    /** The ledger of an account (made on first use), with finished unlocks settled. */
    public static Ledger of(Store store, User user) {
        Ledger ledger = store.ledgers.get(user.id);
        if (ledger == null) {
            ledger = new Ledger(store, user);
            store.ledgers.put(user.id, ledger);
        }
        ledger.settle();
        return ledger;
    }

    // ------------------------------------------------------------------ records

    public static class Unlock {
        public String id;
        public double keys;
        public long createTime;
        public boolean canceled;
        /** When the keys came back to the balance; 0 while unlocking or canceled. */
        public long releasedAt;

        public boolean active() {
            return !canceled && releasedAt == 0;
        }
    }

    /** A deposit or a withdrawal. keys is the whole amount; a withdrawal sends keys - fee. */
    public static class Transfer {
        public String id;
        public double keys;
        public double fee;
        public String addr;
        public String txId;
        public int status;
        public boolean canceled;
        public String info;
        public long createTime;
    }

    public static class Address {
        public String id;
        public String info;
        public String addr;
    }

    /** Keys received, of a type (REAL_NAME, INVITE, CONTRIBUTE). */
    public static class Income {
        public String id;
        public int type;
        public double keys;
        public long time;
        public String info;
    }

    /** A line of the lock and unlock log. */
    public static class Entry {
        public String id;
        public String keys;
        public String info;
        public long time;
    }

    // ------------------------------------------------------------------ figures

    public double balance() {
        return user.keyBalance;
    }

    public double unlocking() {
        double sum = 0;
        for (Unlock u : unlocks) {
            sum += u.active() ? u.keys : 0;
        }
        return sum;
    }

    /** Keys held by withdrawals waiting for review. */
    public double withdrawing() {
        double sum = 0;
        for (Transfer t : withdrawals) {
            sum += t.status == PENDING ? t.keys : 0;
        }
        return sum;
    }

    public double total() {
        return balance() + locked + unlocking() + withdrawing();
    }

    /** Keys received of one type, or of all types (type 0). */
    public double received(int type) {
        double sum = 0;
        for (Income i : incomes) {
            sum += type == 0 || i.type == type ? i.keys : 0;
        }
        return sum;
    }

    /** Keys waiting to be received, of one type or of all (type 0). */
    public double receiving(int type) {
        double sum = 0;
        if (type == 0 || type == CONTRIBUTE) {
            sum += store.today().equals(user.lastKeyDay) ? 0 : Store.DAILY_KEYS;
        }
        if (type == 0 || type == INVITE) {
            sum += unpaidInvitees().size() * INVITE_REWARD;
        }
        if ((type == 0 || type == REAL_NAME) && user.authState == '1' && !realNamePaid) {
            sum += REAL_NAME_REWARD;
        }
        return sum;
    }

    private List<User> unpaidInvitees() {
        List<User> out = new ArrayList<User>();
        for (User u : store.users.values()) {
            if (user.id.equals(u.inviterId) && !paidInvitees.contains(u.id)) {
                out.add(u);
            }
        }
        return out;
    }

    /** The income received on a day (yyyy-MM-dd, China time), newest first. */
    public List<Income> incomeOn(String day) {
        List<Income> out = new ArrayList<Income>();
        for (Income i : incomes) {
            if (day.equals(day(i.time))) {
                out.add(0, i);
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ changes

    /** Brings back the keys of unlocks whose time is over. */
    public void settle() {
        for (Unlock u : unlocks) {
            if (u.active() && store.now() >= u.createTime + UNLOCK_TIME) {
                u.releasedAt = u.createTime + UNLOCK_TIME;
                user.keyBalance += u.keys;
                log("+" + amount(u.keys), "解锁完成", u.releasedAt);
            }
        }
    }

    /**
     * Pays out what is waiting, once a day (the first call of a day): the daily keys, the invite
     * rewards and the real-name reward. Returns the keys paid now (0 on later calls that day).
     */
    public double receive() {
        String today = store.today();
        if (today.equals(user.lastKeyDay)) {
            return 0;
        }
        double paid = income(CONTRIBUTE, Store.DAILY_KEYS, "每日奖励");
        user.lastKeyDay = today;
        for (User u : unpaidInvitees()) {
            paid += income(INVITE, INVITE_REWARD, "邀请 " + u.nickName + " 注册");
            paidInvitees.add(u.id);
        }
        if (user.authState == '1' && !realNamePaid) {
            paid += income(REAL_NAME, REAL_NAME_REWARD, "实名认证奖励");
            realNamePaid = true;
        }
        return paid;
    }

    private double income(int type, double keys, String info) {
        Income i = new Income();
        i.id = store.newId();
        i.type = type;
        i.keys = keys;
        i.time = store.now();
        i.info = info;
        incomes.add(i);
        user.keyBalance += keys;
        return keys;
    }

    public void lock(long keys) {
        if (keys <= 0) {
            throw Refusal.of("锁定数量必须大于0");
        }
        if (keys > balance()) {
            throw Refusal.of("可用数量不足");
        }
        user.keyBalance -= keys;
        locked += keys;
        log("+" + keys, "锁定", store.now());
    }

    public Unlock unlock(long keys) {
        if (keys <= 0) {
            throw Refusal.of("解锁数量必须大于0");
        }
        if (keys > locked) {
            throw Refusal.of("锁定数量不足");
        }
        locked -= keys;
        Unlock u = new Unlock();
        u.id = store.newId();
        u.keys = keys;
        u.createTime = store.now();
        unlocks.add(u);
        log("-" + keys, "申请解锁", u.createTime);
        return u;
    }

    public void cancelUnlock(String id) {
        Unlock u = null;
        for (Unlock x : unlocks) {
            u = x.id.equals(id) ? x : u;
        }
        if (u == null) {
            throw Refusal.of("解锁记录不存在");
        }
        if (u.canceled) {
            throw Refusal.of("该解锁已取消");
        }
        if (u.releasedAt != 0) {
            throw Refusal.of("该解锁已完成，无法取消");
        }
        u.canceled = true;
        locked += u.keys;
        log("+" + amount(u.keys), "取消解锁", store.now());
    }

    private void log(String keys, String info, long time) {
        Entry e = new Entry();
        e.id = store.newId();
        e.keys = keys;
        e.info = info;
        e.time = time;
        lockLog.add(e);
    }

    /** The account's deposit address, made once. */
    public String depositAddress() {
        if (depositAddress == null) {
            depositAddress = "0x" + store.randomHex(40);
        }
        return depositAddress;
    }

    /**
     * Keys arriving at the deposit address (what the chain would report): added to the balance
     * and to the deposit records. For tests and the host; the app has no way to make one.
     */
    public Transfer deposit(double keys) {
        Transfer t = new Transfer();
        t.id = store.newId();
        t.keys = keys;
        t.addr = depositAddress();
        t.txId = "0x" + store.randomHex(64);
        t.status = DONE;
        t.createTime = store.now();
        deposits.add(t);
        user.keyBalance += keys;
        store.log("[deposit] " + user.id + " " + amount(keys) + " " + t.txId);
        return t;
    }

    public Address addAddress(String info, String addr) {
        if (addr == null) {
            throw Refusal.of("地址不能为空");
        }
        if (!ADDRESS.matcher(addr).matches()) {
            throw Refusal.of("地址格式不正确");
        }
        if (addr.equalsIgnoreCase(depositAddress)) {
            throw Refusal.of("不能提现到自己的充值地址");
        }
        for (Address a : addresses) {
            if (a.addr.equalsIgnoreCase(addr)) {
                throw Refusal.of("该地址已添加");
            }
        }
        Address a = new Address();
        a.id = store.newId();
        a.info = info == null ? "" : info;
        a.addr = addr;
        addresses.add(0, a);
        return a;
    }

    /**
     * A withdrawal of total keys (fee included) to addr: the keys leave the balance and wait for
     * review (status 0) until sent or canceled.
     */
    public Transfer withdraw(String addr, long total) {
        if (addr == null) {
            throw Refusal.of("地址不能为空");
        }
        if (!ADDRESS.matcher(addr).matches()) {
            throw Refusal.of("地址格式不正确");
        }
        if (total <= WITHDRAW_FEE) {
            throw Refusal.of("提现数量须大于手续费" + WITHDRAW_FEE);
        }
        if (total > balance()) {
            throw Refusal.of("可用数量不足");
        }
        Transfer t = new Transfer();
        t.id = store.newId();
        t.keys = total;
        t.fee = WITHDRAW_FEE;
        t.addr = addr;
        t.status = PENDING;
        t.createTime = store.now();
        withdrawals.add(t);
        user.keyBalance -= total;
        store.log("[withdraw] " + user.id + " " + total + " to " + addr);
        return t;
    }

    public void cancelWithdraw(String id) {
        Transfer t = null;
        for (Transfer x : withdrawals) {
            t = x.id.equals(id) ? x : t;
        }
        if (t == null) {
            throw Refusal.of("提现记录不存在");
        }
        if (t.status != PENDING) {
            throw Refusal.of(t.canceled ? "该提现已取消" : "该提现已处理，无法取消");
        }
        t.canceled = true;
        t.status = FAILED;
        t.info = "已取消";
        user.keyBalance += t.keys;
    }

    // ------------------------------------------------------------------ text

    /** A key amount as text without trailing zeros, e.g. 10.0 -> "10". */
    public static String amount(double value) {
        return UserRoutes.amount(value);
    }

    public static String day(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String format(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(time));
    }
}
