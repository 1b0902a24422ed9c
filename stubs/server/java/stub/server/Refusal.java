/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * Thrown by a handler (or a helper it calls) to stop and answer with the given reply, e.g.
 * {@code throw Refusal.of("验证码错误")} or {@code throw Refusal.needLogin()}.
 */
public class Refusal extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final Reply reply;

    public Refusal(Reply reply) {
        super(reply.describe(), null, false, false);
        this.reply = reply;
    }

    public Reply reply() {
        return reply;
    }

    /** res 0 with the given message. */
    public static Refusal of(String message) {
        return new Refusal(Reply.refuse(message));
    }

    /** The given res with the given message. */
    public static Refusal of(int res, String message) {
        return new Refusal(Reply.refuse(res, message));
    }

    /** res 110000: the user id and token do not name a stored session. */
    public static Refusal needLogin() {
        return new Refusal(Reply.needLogin());
    }
}
