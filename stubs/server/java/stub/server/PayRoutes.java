/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * Endpoints of the pay-password and identity screens: set the pay password (after the code step of
 * api/user/setPayPasswordVerify), change it, and the real-name submission and its state
 * ({@link IdVerification}).
 */
public class PayRoutes extends Routes {

    public PayRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/user/setPayPasswordVerify", this::setPayPasswordVerify);
        route("api/user/setPayPassword", this::setPayPassword);
        route("api/user/changePayPassword", this::changePayPassword);
        route("api/user/queryIdVerification", this::queryIdVerification);
        route("api/user/uploadIdVerification", this::uploadIdVerification);
    }

    /**
     * POST api/user/setPayPasswordVerify userId, accessToken, verifyCode,
     * verifyCodeType=setPayPasswordVerify (CheckApi.checkPay): the code sent to the user's phone or
     * email for that purpose; answers CodeBackVo {verifyToken} for api/user/setPayPassword.
     */
    private Reply setPayPasswordVerify(Request request) {
        User user = requireUser(request);
        String purpose = "setPayPasswordVerify";
        String account = AssetRoutes.codeAccount(store, user, purpose);
        store.checkCode(account, purpose, request.text("verifyCode"));
        return ok(Reply.map("verifyToken", store.issueForgetToken(user, account).token));
    }

    /**
     * POST api/user/setPayPassword userId, accessToken, verifyToken, payPassword
     * (PasswordApi.setPayPassword): verifyToken is what api/user/setPayPasswordVerify answered
     * for the code the user typed, good for one use; payPassword comes PBE-encrypted and is kept
     * as sent. It also serves a user who forgot the pay password (the code step proves the
     * account).
     */
    private Reply setPayPassword(Request request) {
        User user = requireUser(request);
        String password = need(request, "payPassword", "支付密码不能为空");
        String token = need(request, "verifyToken", "请先验证账号");
        ForgetToken t = store.forgetTokens.get(token);
        if (t == null || !t.userId.equals(user.id) || store.now() > t.expiresAt) {
            return refuse("验证已失效，请重新获取验证码");
        }
        store.forgetTokens.remove(token);
        user.payPassword = password;
        store.log("[payPassword] " + user.id + " set");
        return ok();
    }

    /**
     * POST api/user/changePayPassword userId, accessToken, payPassword (old), newPayPassword,
     * both PBE-encrypted.
     */
    private Reply changePayPassword(Request request) {
        User user = requireUser(request);
        String old = need(request, "payPassword", "原支付密码不能为空");
        String fresh = need(request, "newPayPassword", "新支付密码不能为空");
        if (user.payPassword == null) {
            return refuse("尚未设置支付密码");
        }
        if (!user.payPassword.equals(old)) {
            return refuse("原支付密码错误");
        }
        if (old.equals(fresh)) {
            return refuse("新支付密码不能与原支付密码相同");
        }
        user.payPassword = fresh;
        store.log("[payPassword] " + user.id + " changed");
        return ok();
    }

    /**
     * POST api/user/queryIdVerification userId, accessToken: AuthenticateStateVo {status, name,
     * idNumber, msg}; status is the user's authState as text ("0" none, "1" passed, "6" waiting,
     * "9" refused, msg the reason), the ID number shown with its middle hidden.
     */
    private Reply queryIdVerification(Request request) {
        User user = requireUser(request);
        IdVerification v = store.idVerifications.get(user.id);
        if (v == null) {
            return ok(Reply.map("status", String.valueOf(user.authState)));
        }
        v.settle(store.now());
        return ok(Reply.map("status", String.valueOf(user.authState), "name", v.name,
                "idNumber", v.maskedIdNumber(), "msg", v.msg));
    }

    /**
     * POST api/user/uploadIdVerification userId, accessToken, idNumber, name, IDPICFront,
     * IDPICBack, IDPICFace (AuthenticateStateApi.authenticate): the photos are the object keys the
     * app put to the OSS stand-in. A new submission (also after a refusal, or again while one
     * waits) replaces the last and waits for review.
     */
    private Reply uploadIdVerification(Request request) {
        User user = requireUser(request);
        if (user.authState == '1') {
            return refuse("您已通过实名认证");
        }
        String name = need(request, "name", "姓名不能为空");
        if (!IdVerification.NAME.matcher(name).matches()) {
            return refuse("姓名只能是中文（可包含·）");
        }
        String idNumber = need(request, "idNumber", "身份证号码不能为空");
        if (!IdVerification.ID_NUMBER.matcher(idNumber).matches()) {
            return refuse("身份证号码格式不正确");
        }
        String[] pictures = {request.text("IDPICFront"), request.text("IDPICBack"), request.text("IDPICFace")};
        for (String picture : pictures) {
            if (picture == null) {
                return refuse("请上传证件照片");
            }
            if (!uploaded(picture)) {
                return refuse("证件照片未上传成功，请重新上传");
            }
        }
        for (IdVerification other : store.idVerifications.values()) {
            if (other.user != user && other.idNumber.equalsIgnoreCase(idNumber)
                    && (other.user.authState == '1' || other.user.authState == '6')) {
                return refuse("该身份证号码已被其他账号认证");
            }
        }
        IdVerification v = new IdVerification(user);
        v.name = name;
        v.idNumber = idNumber.toUpperCase();
        v.front = pictures[0];
        v.back = pictures[1];
        v.face = pictures[2];
        v.submittedAt = store.now();
        store.idVerifications.put(user.id, v);
        user.authState = '6';
        store.log("[realName] " + user.id + " submitted " + v.maskedIdNumber());
        return ok();
    }

    /** Whether an object with this key was put to the OSS stand-in (in any bucket). */
    private boolean uploaded(String key) {
        for (String stored : store.objects.keySet()) {
            if (stored.equals(key) || stored.endsWith("/" + key)) {
                return true;
            }
        }
        return false;
    }
}
