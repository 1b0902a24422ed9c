/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small working replacement of the app's backend, on 127.0.0.1 only. The app's Retrofit base
 * URL is pointed at {@link #baseUrl()}; its relative paths (api/user/loginViaPassword) then
 * arrive as /api/user/loginViaPassword and absolute ones (/v2/...) as they are.
 *
 * <p>Answers are JSON in the shape of the VO each Retrofit method returns ({res, resMsg, data}),
 * computed from the state in {@link #store()}. Verification codes are made at random and written
 * to the log ({@code [code] 13800000000 login 123456}); tests read them with {@link #lastCode}.
 *
 * <p>Endpoints live in {@link Routes} groups; add one with {@link #install(Routes)} or a single
 * path with {@link #route(String, Handler)}.
 */
public class StubServer {

    private final int requestedPort;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new LinkedHashMap<String, Handler>();
    /** Cases added with routeWhen: {path, test, handler}, tried before the route table. */
    private final List<Object[]> cases = new ArrayList<Object[]>();
    private HttpServer http;
    private ExecutorService executor;

    public StubServer(int port) {
        this.requestedPort = port;
        installRoutes();
    }

    /** The endpoint groups served. Add new groups here. */
    protected void installRoutes() {
        install(new SystemRoutes(this));
        install(new AccountRoutes(this));
        install(new UserRoutes(this));
        install(new AssetRoutes(this));
        install(new MessageRoutes(this));
        install(new FeedRoutes(this));
        install(new CommunityRoutes(this));
        install(new PeopleRoutes(this));
        install(new ProfileRoutes(this));
        install(new ContentRoutes(this));
        install(new PayRoutes(this));
        install(new BindingRoutes(this));
        install(new InviteRoutes(this));
    }

    public StubServer install(Routes group) {
        group.register();
        return this;
    }

    /**
     * Serves a path (with or without its leading slash, as the Retrofit annotation has it) with
     * the handler, replacing any earlier one. Any HTTP method reaches it.
     */
    public StubServer route(String path, Handler handler) {
        routes.put(normalize(path), handler);
        return this;
    }

    /**
     * Serves one more kind of request on a path another group routes (e.g. a GET of "/{userId}"
     * with a tel): a request to path for which when holds goes to handler; other
     * requests to the path go to its route as usual. These cases are tried before the route
     * table, in the order added, so a route() of the same path, earlier or later, keeps them.
     * (For the placeholder path "/" see FeedRoutes: register "/?name1&name2".) A segment of path
     * written {name} matches any one segment, e.g. "/{userId}".
     */
    public StubServer routeWhen(String path, java.util.function.Predicate<Request> when, Handler handler) {
        cases.add(new Object[]{normalize(path), when, handler});
        return this;
    }

    /** The served paths, in the order they were added. */
    public List<String> paths() {
        return new ArrayList<String>(routes.keySet());
    }

    // ------------------------------------------------------------------ life cycle

    public synchronized StubServer start() throws IOException {
        if (http != null) {
            return this;
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 0);
        final AtomicInteger count = new AtomicInteger();
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server-" + count.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The bound port (the free port picked when constructed with 0). */
    public synchronized int port() {
        if (http == null) {
            throw new IllegalStateException("not started");
        }
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ — what the app's Retrofit base URL is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // ------------------------------------------------------------------ what tests read

    public Store store() {
        return store;
    }

    /** The latest verification code sent to a phone or email (any purpose), or null. */
    public String lastCode(String account) {
        synchronized (store) {
            return store.lastCode(account);
        }
    }

    /** The latest code for a phone or email and purpose (login, register, forgetPassword, ...), or null. */
    public String lastCode(String account, String purpose) {
        synchronized (store) {
            return store.lastCode(account, purpose);
        }
    }

    /** The code drawn in the latest image (api/system/imageVerCode), or null. */
    public String lastImageCode() {
        synchronized (store) {
            return store.lastImageCode == null ? null : store.lastImageCode.code;
        }
    }

    /** The code of the latest image made for an image id (verifyCodeId), or null. */
    public String imageCode(String imageId) {
        synchronized (store) {
            VerifyCode c = store.imageCodes.get(imageId);
            return c == null ? null : c.code;
        }
    }

    /** The account with this phone or email, or null. */
    public User account(String phoneOrEmail) {
        synchronized (store) {
            return store.findByAccount(phoneOrEmail);
        }
    }

    /**
     * Adds an account directly (test set-up). password is stored as given: pass what the app's
     * PbeEncrypt makes, or null for none.
     */
    public User createAccount(String phoneOrEmail, String password) {
        synchronized (store) {
            return Store.isPhone(phoneOrEmail)
                    ? store.createUser(phoneOrEmail, null, password, null)
                    : store.createUser(null, phoneOrEmail, password, null);
        }
    }

    /** Opens a session for an account as a login would: {userId, token} for the app's preferences. */
    public Session login(User user) {
        synchronized (store) {
            return store.openSession(user, "test");
        }
    }

    /** Everything logged so far (codes, image codes, requests, ...). */
    public List<String> logLines() {
        return store.logLines();
    }

    // ------------------------------------------------------------------ HTTP

    private static String normalize(String path) {
        String p = path == null ? "" : path.trim();
        while (p.contains("//")) {
            p = p.replace("//", "/");
        }
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = normalize(exchange.getRequestURI().getRawPath());
        try {
            byte[] body = readAll(exchange.getRequestBody());
            Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body);
            reply = handle(request);
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.serverError(t);
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType());
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            byte[] bytes = reply.body();
            exchange.sendResponseHeaders(reply.status(), bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(bytes);
                out.close();
            }
        } finally {
            exchange.close();
        }
    }

    /** Runs a request through the route table (also usable without HTTP). */
    @SuppressWarnings("unchecked")
    public Reply handle(Request request) {
        Handler handler = null;
        for (Object[] c : cases) {
            if (handler == null && fits((String) c[0], normalize(request.path()))
                    && ((java.util.function.Predicate<Request>) c[1]).test(request)) {
                handler = (Handler) c[2];
            }
        }
        if (handler == null) {
            handler = routes.get(normalize(request.path()));
        }
        if (handler == null) {
            handler = prefixRoute(normalize(request.path()));
        }
        Reply reply;
        if (handler == null) {
            reply = Reply.notFound(request.method(), request.path());
        } else {
            synchronized (store) {
                try {
                    reply = handler.handle(request);
                } catch (Refusal refusal) {
                    reply = refusal.reply();
                } catch (Exception e) {
                    e.printStackTrace();
                    reply = Reply.serverError(e);
                }
            }
        }
        store.log("[http] " + request.method() + " " + request.path() + " -> " + reply.describe());
        return reply;
    }

    /**
     * Whether a path fits a routeWhen path, in which a segment written {name} stands for any one
     * non-empty segment (e.g. "/{userId}" fits "/100001" but not "/").
     */
    private static boolean fits(String pattern, String path) {
        String[] p = pattern.split("/", -1);
        String[] s = path.split("/", -1);
        if (p.length != s.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            boolean any = p[i].startsWith("{") && p[i].endsWith("}") && !s[i].isEmpty();
            if (!any && !p[i].equals(s[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * The handler of a path registered as "/prefix/*", which serves every path under /prefix/
     * (e.g. the objects put to the OSS stand-in); the longest such prefix wins. Null if none.
     */
    private Handler prefixRoute(String path) {
        Handler found = null;
        int longest = -1;
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String key = e.getKey();
            if (key.endsWith("/*") && path.startsWith(key.substring(0, key.length() - 1))
                    && key.length() > longest) {
                found = e.getValue();
                longest = key.length();
            }
        }
        return found;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ stand-alone

    /** Runs the stand-in on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final StubServer server = new StubServer(port).start();
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                server.stop();
                stopped.countDown();
            }
        }));
        System.out.println("Stub backend listening on " + server.baseUrl()
                + " (verification codes are printed as [code] / [image] lines)");
        System.out.flush();
        stopped.await();
    }
}
