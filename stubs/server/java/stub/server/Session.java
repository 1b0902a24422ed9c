/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * A login session: the token the app stores (SharedPrefrence.saveToken) and sends back as
 * accessToken together with userId.
 */
public class Session {

    public final String token;
    public final String userId;
    public final long createdAt;
    /** How it was opened: password, code, register, forget. */
    public final String via;

    public Session(String token, String userId, long createdAt, String via) {
        this.token = token;
        this.userId = userId;
        this.createdAt = createdAt;
        this.via = via;
    }
}
