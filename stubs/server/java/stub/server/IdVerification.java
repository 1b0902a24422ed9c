/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * A real-name submission (api/user/uploadIdVerification): name, ID number and the object keys of
 * the three photos put to the OSS stand-in. It waits for review ({@link User#authState} '6'). The
 * stand-in reviews it {@link #REVIEW_TIME} after submission, when it is next asked about: passed
 * ('1') when the ID number's check digit and birth date are right and the person is 18 or older,
 * else refused ('9') with the reason in {@link #msg}. {@link #review} decides at once (tests, host).
 */
public class IdVerification {

    public static final long REVIEW_TIME = 60 * Store.MINUTE;
    /** 15 digits (old cards) or 17 digits and a check character. */
    public static final Pattern ID_NUMBER = Pattern.compile("^(\\d{15}|\\d{17}[0-9Xx])$");
    /** Chinese characters, with · between parts of a name (as the app's CheckUtil). */
    public static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$");

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK = "10X98765432";

    public final User user;
    public String name;
    public String idNumber;
    public String front;
    public String back;
    public String face;
    public long submittedAt;
    /** Why it was refused; null otherwise. */
    public String msg;

    public IdVerification(User user) {
        this.user = user;
    }

    /** Reviews now if the review time is over and it still waits. */
    public void settle(long now) {
        if (user.authState == '6' && now >= submittedAt + REVIEW_TIME) {
            String problem = problem(idNumber, now);
            review(problem == null, problem);
        }
    }

    /** Passes ('1') or refuses ('9') the submission with the reason. */
    public void review(boolean pass, String reason) {
        user.authState = pass ? '1' : '9';
        msg = pass ? null : reason;
    }

    /** What is wrong with an ID number on review, or null when it passes. */
    static String problem(String id, long now) {
        String birth;
        if (id.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * WEIGHTS[i];
            }
            if (Character.toUpperCase(id.charAt(17)) != CHECK.charAt(sum % 11)) {
                return "身份证号码校验失败";
            }
            birth = id.substring(6, 14);
        } else {
            birth = "19" + id.substring(6, 12);
        }
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        c.setLenient(false);
        try {
            c.clear();
            c.set(Integer.parseInt(birth.substring(0, 4)), Integer.parseInt(birth.substring(4, 6)) - 1,
                    Integer.parseInt(birth.substring(6, 8)));
            c.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return "身份证号码中的出生日期有误";
        }
        c.add(Calendar.YEAR, 18);
        if (c.getTimeInMillis() > now) {
            return "未满18周岁，暂不能认证";
        }
        return null;
    }

    /** The ID number as shown back: the first 6 and last 4 characters, the rest as *. */
    public String maskedIdNumber() {
        StringBuilder sb = new StringBuilder(idNumber.substring(0, 6));
        for (int i = 6; i < idNumber.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idNumber.substring(idNumber.length() - 4)).toString();
    }
}
