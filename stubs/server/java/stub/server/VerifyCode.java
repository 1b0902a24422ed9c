/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * A verification code sent (logged) to a phone or email for one purpose (the app's
 * verifyCodeType: login, register, forgetPassword, setEmail, setPhone, changePhoneVerify, ...).
 * An image code uses the image id as its account and "image" as its purpose.
 */
public class VerifyCode {

    public final String account;
    public final String purpose;
    public final String code;
    public final long issuedAt;
    public final long expiresAt;
    public boolean used;
    public int wrongTries;

    public VerifyCode(String account, String purpose, String code, long issuedAt, long expiresAt) {
        this.account = account;
        this.purpose = purpose;
        this.code = code;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }
}
