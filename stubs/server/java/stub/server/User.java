/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A stored account. Field names follow what the app reads (user centre: memberId, nickName,
 * energy, balance, fans, profilePic, status).
 */
public class User {

    /** Energy (能量值) a new account starts with. */
    public static final int INITIAL_ENERGY = 100;

    public String id;
    /** The invite code others type as recommendId; shown on the invite screen. */
    public String memberId;
    public String phone;
    public String email;
    /** As the app sends it: already PBE-encrypted (hex); null until one is set. */
    public String password;
    public String payPassword;
    public String nickName;
    public String profilePic;
    public String info;
    public long createTime;
    /** id of the user whose invite code was given at registration, or null. */
    public String inviterId;
    /** Real-name verification: '0' none, '1' verified, '6' pending, '9' rejected. */
    public char authState = '0';
    public int energy = INITIAL_ENERGY;
    /** Keys owned (the app's RewardGetBackVo.data is a double). */
    public double keyBalance;
    /** Day (yyyy-MM-dd) of the last daily key received, or null. */
    public String lastKeyDay;

    public int failedLogins;
    public long lockedUntil;

    /** ids of users following this one. */
    public final Set<String> followers = new LinkedHashSet<String>();
    /** ids of users this one follows. */
    public final Set<String> following = new LinkedHashSet<String>();
    /** ids of boards (sections) this one subscribes to. */
    public final Set<String> subscribedBoards = new LinkedHashSet<String>();
    public int articleCount;

    /** Message notification switches (cmt, vote, follow, reward, system): 1 on, 0 off. */
    public final Map<String, Integer> notify = new LinkedHashMap<String, Integer>();

    public User() {
        for (String type : Message.TYPES) {
            notify.put(type, 1);
        }
    }

    /** Forgets the wrong passwords typed and lifts a lock. */
    public void clearLock() {
        failedLogins = 0;
        lockedUntil = 0;
    }

    public boolean hasPassword() {
        return password != null && !password.isEmpty();
    }

    /** The phone if bound, else the email. */
    public String account() {
        return phone != null ? phone : email;
    }

    /**
     * Status string of the user centre: char 0 verification state, 1 pay password set, 2 phone
     * bound, 3 email bound ('1' yes, '0' no), as UserFragment reads it.
     */
    public String centreStatus() {
        return "" + authState + flag(payPassword != null) + flag(phone != null) + flag(email != null);
    }

    /**
     * Status string of the personal info: char 0 verification state, 1 pay password set, last
     * the login password set, as UserVo describes it.
     */
    public String infoStatus() {
        return "" + authState + flag(payPassword != null) + flag(hasPassword());
    }

    private static char flag(boolean b) {
        return b ? '1' : '0';
    }

    @Override
    public String toString() {
        return "User{" + id + ", phone=" + phone + ", email=" + email + ", memberId=" + memberId + "}";
    }
}
