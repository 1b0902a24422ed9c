/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * Base of a group of endpoints. A group registers its handlers with {@link StubServer#route}
 * in {@link #register()} and uses the helpers here to read parameters, require a session and
 * refuse. To add the endpoints of another part of the app, write a subclass and add it in
 * {@link StubServer#installRoutes()} (or call {@code server.install(new XRoutes(server))}).
 */
public abstract class Routes {

    protected final StubServer server;
    protected final Store store;

    protected Routes(StubServer server) {
        this.server = server;
        this.store = server.store();
    }

    /** Registers this group's paths, e.g. {@code route("api/user/userCenter", this::userCenter)}. */
    public abstract void register();

    protected void route(String path, Handler handler) {
        server.route(path, handler);
    }

    /**
     * The user of the session named by the request's userId and accessToken; refuses with res
     * 110000 when they are missing or match no stored session.
     */
    protected User requireUser(Request request) {
        return requireUser(request, "userId", "accessToken");
    }

    protected User requireUser(Request request, String userIdName, String tokenName) {
        User user = store.sessionUser(request.text(userIdName), request.text(tokenName));
        if (user == null) {
            throw Refusal.needLogin();
        }
        return user;
    }

    /** The user of the session if the request names a valid one, else null (for pages open to guests). */
    protected User optionalUser(Request request) {
        return store.sessionUser(request.text("userId"), request.text("accessToken"));
    }

    /** The trimmed parameter; refuses with the message when it is absent or blank. */
    protected String need(Request request, String name, String messageWhenEmpty) {
        String value = request.text(name);
        if (value == null) {
            throw Refusal.of(messageWhenEmpty);
        }
        return value;
    }

    /** Refuses unless the text is a phone number or an email of the right format. */
    protected static void checkFormat(String account, boolean phone) {
        if (phone && !Store.isPhone(account)) {
            throw Refusal.of("手机号格式不正确");
        }
        if (!phone && !Store.isEmail(account)) {
            throw Refusal.of("邮箱格式不正确");
        }
    }

    protected static Reply ok() {
        return Reply.ok();
    }

    protected static Reply ok(Object data) {
        return Reply.ok(data);
    }

    protected static Reply refuse(String message) {
        return Reply.refuse(message);
    }
}
