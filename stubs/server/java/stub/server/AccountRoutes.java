/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * api/user/... of signing in: log in by code or password, register by phone or email, forget
 * password, set and change the password, check an account. Logins and registrations answer
 * {userId, accessToken} (IdAndTokenVo / RegisterDataVo), which the app stores and sends back as
 * userId/accessToken.
 */
public class AccountRoutes extends Routes {

    public AccountRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/user/loginViaPassword", this::loginViaPassword);
        route("api/user/loginViaVerifyCode", this::loginViaVerifyCode);
        route("api/user/phoneRegisterVerify", this::phoneRegisterVerify);
        route("api/user/emailRegisterVerify", this::emailRegisterVerify);
        route("api/user/register", this::register);
        route("api/user/userVerify", this::userVerify);
        route("api/user/forgetPasswordVerify", this::forgetPasswordVerify);
        route("api/user/forgetPassword", request -> newPassword(request, "reset"));
        route("api/user/setPassword", request -> newPassword(request, "set"));
        route("api/user/changePassword", this::changePassword);
        route("api/user/loginVerify", this::loginVerify);
    }

    private static Object idAndToken(Session session) {
        return Reply.map("userId", session.userId, "accessToken", session.token);
    }

    /** The account sent as phone, else as email; refuses when neither is. */
    private static String account(Request request) {
        String phone = request.text("phone");
        String account = phone != null ? phone : request.text("email");
        if (account == null) {
            throw Refusal.of("账号不能为空");
        }
        return account;
    }

    /**
     * POST api/user/loginViaPassword phone|email, password (LoginPasswordApi). The app sends a
     * phone number as phone and anything else as email. LoginPasswordFragment turns exactly these
     * resMsg into its toasts: 密码错误, 账号不存在, 尚未注册, 尚未设置密码 (a dialog), 被锁定.
     */
    private Reply loginViaPassword(Request request) {
        String account = account(request);
        String password = request.text("password");
        if (password == null) {
            return refuse("密码不能为空");
        }
        User user = store.findByAccount(account);
        if (user == null) {
            return refuse(Store.isPhone(account) ? "尚未注册" : "账号不存在");
        }
        if (!user.hasPassword()) {
            return refuse("尚未设置密码");
        }
        if (store.now() < user.lockedUntil) {
            return refuse("被锁定");
        }
        if (!user.password.equals(password)) {
            user.failedLogins++;
            if (user.failedLogins >= Store.MAX_FAILED_LOGINS) {
                user.failedLogins = 0;
                user.lockedUntil = store.now() + Store.LOCK_TIME;
                store.log("[lock] " + user.id + " locked after " + Store.MAX_FAILED_LOGINS + " wrong passwords");
                return refuse("被锁定");
            }
            return refuse("密码错误");
        }
        user.failedLogins = 0;
        return ok(idAndToken(store.openSession(user, "password")));
    }

    /**
     * POST api/user/loginViaVerifyCode phone, verifyCode, verifyCodeType=login (LoginApi). The
     * account always travels as phone, also when SetCodeActivity logs in an email account by code
     * (it passes whatever account it has). An unknown phone is registered on the spot (the
     * password screen tells an unregistered phone to log in by code).
     */
    private Reply loginViaVerifyCode(Request request) {
        String account = request.text("phone");
        if (account == null) {
            account = request.text("email");
        }
        if (account == null) {
            return refuse("手机号不能为空");
        }
        boolean isPhone = Store.isPhone(account);
        if (!isPhone && !Store.isEmail(account)) {
            return refuse("账号格式不正确");
        }
        String purpose = request.text("verifyCodeType");
        User user = store.findByAccount(account);
        if (user == null && !isPhone) {
            return refuse("账号不存在");
        }
        store.checkCode(account, purpose == null ? "login" : purpose, request.text("verifyCode"));
        if (user == null) {
            user = store.createUser(account, null, null, null);
        }
        user.clearLock();
        return ok(idAndToken(store.openSession(user, "code")));
    }

    /**
     * POST api/user/phoneRegisterVerify phone, verifyCodeType=register (CheckApi.checkByTel).
     * RegisterActivity calls it from its "get code" button and then says the code was sent, so a
     * free number gets its register code here.
     */
    private Reply phoneRegisterVerify(Request request) {
        String phone = need(request, "phone", "手机号不能为空");
        checkFormat(phone, true);
        if (store.findByAccount(phone) != null) {
            return refuse("该手机号已注册");
        }
        String purpose = request.text("verifyCodeType");
        store.issueCode(phone, purpose == null ? "register" : purpose);
        return ok();
    }

    /**
     * POST api/user/emailRegisterVerify email, recommendId (CheckApi.checkByEmail): the email is
     * free and the invite code (optional) exists. The app asks for the email code afterwards.
     */
    private Reply emailRegisterVerify(Request request) {
        String email = need(request, "email", "邮箱不能为空");
        checkFormat(email, false);
        if (store.findByAccount(email) != null) {
            return refuse("该邮箱已注册");
        }
        inviter(request.text("recommendId"));
        return ok();
    }

    private User inviter(String inviteCode) {
        if (inviteCode == null) {
            return null;
        }
        User inviter = store.findByMemberId(inviteCode);
        if (inviter == null) {
            throw Refusal.of("邀请码不存在");
        }
        return inviter;
    }

    /**
     * POST api/user/register phone|email, verifyCode, verifyCodeType=register, recommendId
     * [, password] (RegisterApi): by phone without a password, by email with the encrypted
     * password of SetPasswordActivity. Answers {userId, accessToken} (RegisterBackVo).
     */
    private Reply register(Request request) {
        String account = account(request);
        boolean isPhone = request.text("phone") != null;
        checkFormat(account, isPhone);
        if (store.findByAccount(account) != null) {
            return refuse(isPhone ? "该手机号已注册" : "该邮箱已注册");
        }
        User inviter = inviter(request.text("recommendId"));
        String purpose = request.text("verifyCodeType");
        store.checkCode(account, purpose == null ? "register" : purpose, request.text("verifyCode"));
        User user = isPhone
                ? store.createUser(account, null, request.text("password"), inviter)
                : store.createUser(null, account, request.text("password"), inviter);
        return ok(idAndToken(store.openSession(user, "register")));
    }

    /**
     * POST api/user/userVerify account, verifyCode (the image code), verifyCodeId (the image id)
     * (ForgetApi). Answers {verifyToken} (CodeBackVo), which ForgetActivity saves as the forget
     * token; it then opens SetCodeActivity as if the code had been sent, so the forget-password
     * code is sent here.
     */
    private Reply userVerify(Request request) {
        String account = need(request, "account", "账号不能为空");
        store.checkImageCode(request.text("verifyCodeId"), request.text("verifyCode"));
        User user = store.findByAccount(account);
        if (user == null) {
            return refuse("账号不存在");
        }
        ForgetToken token = store.issueForgetToken(user, account);
        store.issueCode(account, "forgetPassword");
        return ok(Reply.map("verifyToken", token.token));
    }

    /**
     * POST api/user/forgetPasswordVerify account, verifyCode, verifyCodeType (CheckCodeApi).
     * Two callers: SetCodeActivity (account, the code, "forgetPassword") gets {userId,
     * accessToken}, which it stores as the session that then sets the new password; and
     * CheckCodeActivity, which sends account "" , the image code, and the image id as
     * verifyCodeType, and only needs res 1.
     */
    private Reply forgetPasswordVerify(Request request) {
        String account = request.text("account");
        String purpose = request.text("verifyCodeType");
        if (account == null) {
            store.checkImageCode(purpose, request.text("verifyCode"));
            return ok();
        }
        User user = store.findByAccount(account);
        if (user == null) {
            return refuse("账号不存在");
        }
        store.checkCode(account, purpose == null ? "forgetPassword" : purpose, request.text("verifyCode"));
        user.clearLock();
        return ok(idAndToken(store.openSession(user, "forget")));
    }

    /**
     * POST api/user/forgetPassword (PasswordApi.forgetModifyPassword, how "reset") and
     * api/user/setPassword (PasswordApi.setPassword, how "set": from settings when none is set, and
     * after a code login, which also serves a user who forgot it) userId, accessToken, password.
     */
    private Reply newPassword(Request request, String how) {
        User user = requireUser(request);
        user.password = need(request, "password", "密码不能为空");
        user.clearLock();
        store.log("[password] " + user.id + " " + how);
        return ok();
    }

    /** POST api/user/changePassword userId, accessToken, password (old), newPassword. */
    private Reply changePassword(Request request) {
        User user = requireUser(request);
        String old = need(request, "password", "原密码不能为空");
        String fresh = need(request, "newPassword", "新密码不能为空");
        if (!user.hasPassword()) {
            return refuse("尚未设置密码");
        }
        if (!user.password.equals(old)) {
            return refuse("原密码错误");
        }
        user.password = fresh;
        store.log("[password] " + user.id + " changed");
        return ok();
    }

    /**
     * POST api/user/loginVerify phone|email (CheckApi.check, CheckAccountApi.checkAcount): res 1
     * when the account exists.
     */
    private Reply loginVerify(Request request) {
        String account = account(request);
        checkFormat(account, request.text("phone") != null);
        return store.findByAccount(account) == null ? refuse("账号不存在") : ok();
    }
}
