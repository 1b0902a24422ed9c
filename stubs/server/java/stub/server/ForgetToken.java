/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * The token answered by api/user/userVerify (forget password, after the image code). The app
 * stores it (SharedPrefrence.saveForgetToken) and sends it as verifyToken when it asks for the
 * forget-password code again.
 */
public class ForgetToken {

    public final String token;
    public final String userId;
    public final String account;
    public final long expiresAt;

    public ForgetToken(String token, String userId, String account, long expiresAt) {
        this.token = token;
        this.userId = userId;
        this.account = account;
        this.expiresAt = expiresAt;
    }
}
