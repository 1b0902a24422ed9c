/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Endpoints of the binding screens: bind a phone or an email for the first time (BandingTelActivity,
 * BandingEmailActivity, then SetCodeActivity), change them after a code sent to the old one
 * (BandingShowActivity, SetCodeActivity, BandingNewTel/EmailActivity, CheckNewAccountActivity),
 * and the older phone flow of TelCodeActivity / TelBandingActivity (interaction/main/TelApi).
 * Codes go out through {@link Store#issueCode} under the verifyCodeType the app later sends back.
 */
public class BindingRoutes extends Routes {

    /** How long the token of a verified old phone or email (CodeBackVo.verifyToken) lasts. */
    public static final long CHANGE_TOKEN_LIFETIME = 30 * Store.MINUTE;

    /** A verified old phone or email of a user, for changing it. */
    private static class ChangeToken {
        String userId;
        boolean phone;
        long expiresAt;
    }

    private final Map<String, ChangeToken> changeTokens = new LinkedHashMap<String, ChangeToken>();

    public BindingRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/user/setPhoneVerify", r -> bindVerify(r, true));
        route("api/user/setEmailVerify", r -> bindVerify(r, false));
        route("api/user/setPhone", r -> bind(r, true));
        route("api/user/setEmail", r -> bind(r, false));
        route("api/user/changePhoneVerifyOld", r -> verifyOld(r, true));
        route("api/user/changeEmailVerifyOld", r -> verifyOld(r, false));
        route("api/user/changePhoneVerify", r -> changeVerify(r, true));
        route("api/user/changeEmailVerify", r -> changeVerify(r, false));
        route("api/user/changePhone", r -> change(r, true));
        route("api/user/changeEmail", r -> change(r, false));
        server.routeWhen("/{userId}", r -> "GET".equals(r.method()) && r.has("tel"), this::telCode);
        route("/?tel&code&userId", this::telBanding);
    }

    /** Refuses unless the phone or email is well formed and bound to no other account. */
    private void checkFree(String account, boolean phone, User user) {
        checkFormat(account, phone);
        User owner = store.findByAccount(account);
        if (owner != null && owner != user) {
            throw Refusal.of(phone ? "该手机号已被绑定" : "该邮箱已被绑定");
        }
    }

    private static String purpose(Request request, String byDefault) {
        String purpose = request.text("verifyCodeType");
        return purpose == null ? byDefault : purpose;
    }

    /**
     * POST api/user/setPhoneVerify / setEmailVerify userId, accessToken, phone|email
     * (BandingApi): the account is free and the user has none bound yet; the code to bind it is
     * sent (the screen then says so and opens the code step with activityType setPhone/setEmail).
     */
    private Reply bindVerify(Request request, boolean phone) {
        User user = requireUser(request);
        String account = need(request, phone ? "phone" : "email", phone ? "手机号不能为空" : "邮箱不能为空");
        if ((phone ? user.phone : user.email) != null) {
            return refuse(phone ? "您已绑定手机号" : "您已绑定邮箱");
        }
        checkFree(account, phone, user);
        store.issueCode(account, phone ? "setPhone" : "setEmail");
        return ok();
    }

    /**
     * POST api/user/setPhone / setEmail userId, accessToken, phone|email, verifyCode,
     * verifyCodeType (TelApi.setTel, EmailApi.setEmail from SetCodeActivity): binds the account.
     */
    private Reply bind(Request request, boolean phone) {
        User user = requireUser(request);
        String account = need(request, phone ? "phone" : "email", phone ? "手机号不能为空" : "邮箱不能为空");
        checkFree(account, phone, user);
        store.checkCode(account, purpose(request, phone ? "setPhone" : "setEmail"), request.text("verifyCode"));
        if (phone) {
            user.phone = account;
        } else {
            user.email = account;
        }
        store.log("[bind] " + user.id + " " + account);
        return ok();
    }

    /**
     * POST api/user/changePhoneVerifyOld / changeEmailVerifyOld userId, accessToken, verifyCode,
     * verifyCodeType (CheckApi): the code sent to the bound phone or email (api/system/sendVerCode
     * with userId and type). Answers {verifyToken} (CodeBackVo), which the new-account screens
     * send back with the new phone or email.
     */
    private Reply verifyOld(Request request, boolean phone) {
        User user = requireUser(request);
        String old = phone ? user.phone : user.email;
        if (old == null) {
            return refuse(phone ? "您尚未绑定手机号" : "您尚未绑定邮箱");
        }
        store.checkCode(old, purpose(request, phone ? "changePhoneVerify" : "changeEmailVerify"),
                request.text("verifyCode"));
        ChangeToken token = new ChangeToken();
        token.userId = user.id;
        token.phone = phone;
        token.expiresAt = store.now() + CHANGE_TOKEN_LIFETIME;
        String value = store.randomHex(32);
        changeTokens.put(value, token);
        return ok(Reply.map("verifyToken", value));
    }

    /**
     * POST api/user/changePhoneVerify / changeEmailVerify userId, accessToken, verifyToken,
     * newPhone|newEmail (CodeApi.getCodeByNewTel/-NewEmail): with the token of the verified old
     * account, sends the code to the new one.
     */
    private Reply changeVerify(Request request, boolean phone) {
        User user = requireUser(request);
        ChangeToken token = changeTokens.get(String.valueOf(request.text("verifyToken")));
        if (token == null || !token.userId.equals(user.id) || token.phone != phone || store.now() > token.expiresAt) {
            return refuse("验证已失效，请重新验证");
        }
        String account = need(request, phone ? "newPhone" : "newEmail", phone ? "手机号不能为空" : "邮箱不能为空");
        if (account.equalsIgnoreCase(String.valueOf(phone ? user.phone : user.email))) {
            return refuse(phone ? "新手机号与原手机号相同" : "新邮箱与原邮箱相同");
        }
        checkFree(account, phone, user);
        store.issueCode(account, phone ? "changePhone" : "changeEmail");
        return ok();
    }

    /**
     * POST api/user/changePhone / changeEmail userId, accessToken, newPhone|newEmail, verifyCode,
     * verifyCodeType (TelApi.modifyTel, EmailApi.modifyEmail): the code sent to the new account
     * changes the bound one.
     */
    private Reply change(Request request, boolean phone) {
        User user = requireUser(request);
        String account = need(request, phone ? "newPhone" : "newEmail", phone ? "手机号不能为空" : "邮箱不能为空");
        checkFree(account, phone, user);
        store.checkCode(account, purpose(request, phone ? "changePhone" : "changeEmail"), request.text("verifyCode"));
        String old = phone ? user.phone : user.email;
        if (phone) {
            user.phone = account;
        } else {
            user.email = account;
        }
        changeTokens.values().removeIf(t -> t.userId.equals(user.id));
        store.log("[bind] " + user.id + " " + old + " -> " + account);
        return ok();
    }

    /**
     * GET "/{userId}"?tel= (main TelApi.getCode, TelBandingActivity's get-code button): sends the
     * code for binding that phone. The old flow sends no token, only the user id in the path.
     */
    private Reply telCode(Request request) {
        User user = store.user(request.path().replace("/", ""));
        if (user == null) {
            return refuse("用户不存在");
        }
        String tel = need(request, "tel", "手机号不能为空");
        checkFree(tel, true, user);
        store.issueCode(tel, "telBanding");
        return ok();
    }

    /** POST "/" with a TelVo body {code, tel, userId} (main TelApi.telBanding): binds the phone. */
    private Reply telBanding(Request request) {
        User user = store.user(request.text("userId"));
        if (user == null) {
            return refuse("用户不存在");
        }
        String tel = need(request, "tel", "手机号不能为空");
        checkFree(tel, true, user);
        store.checkCode(tel, "telBanding", request.text("code"));
        user.phone = tel;
        store.log("[bind] " + user.id + " " + tel);
        return ok();
    }
}
