/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * api/system/...: verification codes (interaction/main/code/CodeApi) and the image code.
 */
public class SystemRoutes extends Routes {

    public SystemRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/system/sendVerCode", this::sendVerCode);
        route("api/system/imageVerCode", this::imageVerCode);
    }

    /**
     * POST api/system/sendVerCode. The app sends one of these parameter sets:
     * <ul>
     * <li>phone, type=phone, verifyCodeType, verifyToken (getCodeByTel)</li>
     * <li>email, type=email, verifyCodeType, verifyToken (getCodeByEmail)</li>
     * <li>userId, accessToken, verifyCodeType, type=phone|email (getCodeByOldTel/-OldEmail,
     * getCodeByAccount): the code goes to the user's own phone or email</li>
     * <li>userId, accessToken alone (getCode): to the phone if bound, else the email</li>
     * </ul>
     * verifyCodeType is the purpose (login, register, forgetPassword, setEmail, setPhone,
     * changePhoneVerify, changeEmailVerify, setPayPasswordVerify, withdraw). verifyToken is "" for
     * login, absent for register, the forget token (from userVerify) for forgetPassword.
     */
    private Reply sendVerCode(Request request) {
        String purpose = request.text("verifyCodeType");
        purpose = purpose == null ? "" : purpose;
        String phone = request.text("phone");
        String email = request.text("email");
        String type = request.text("type");

        if (phone == null && email == null && (request.has("userId") || request.has("accessToken"))) {
            User user = requireUser(request);
            boolean byEmail = "email".equals(type) || (type == null && user.phone == null);
            String account = byEmail ? user.email : user.phone;
            if (account == null) {
                return refuse(byEmail ? "您尚未绑定邮箱" : "您尚未绑定手机号");
            }
            store.issueCode(account, purpose);
            return ok();
        }

        boolean isPhone = phone != null || (email == null && "phone".equals(type));
        String account = phone != null ? phone : email;
        if (account == null) {
            return refuse(isPhone ? "手机号不能为空" : "邮箱不能为空");
        }
        checkFormat(account, isPhone);
        User user = store.findByAccount(account);
        if ("register".equals(purpose)) {
            if (user != null) {
                return refuse(isPhone ? "该手机号已注册" : "该邮箱已注册");
            }
        } else if ("login".equals(purpose)) {
            // an unknown phone may still log in by code (it is registered then); an email may not
            if (user == null && !isPhone) {
                return refuse("账号不存在");
            }
        } else if ("forgetPassword".equals(purpose)) {
            if (user == null) {
                return refuse("账号不存在");
            }
            if (store.forgetToken(request.text("verifyToken"), account) == null) {
                return refuse("验证已失效，请重新验证");
            }
        } else if ("setEmail".equals(purpose) || "setPhone".equals(purpose)) {
            if (user != null) {
                return refuse(isPhone ? "该手机号已被绑定" : "该邮箱已被绑定");
            }
        }
        store.issueCode(account, purpose);
        return ok();
    }

    /**
     * GET api/system/imageVerCode?verifyCodeId=ID: a PNG with a new 4-digit code for that id. The
     * app makes one id per screen (CommonUtil.createUUID), refreshes with the same id, and sends
     * it back as verifyCodeId to api/user/userVerify (ForgetActivity) or as verifyCodeType to
     * api/user/forgetPasswordVerify (CheckCodeActivity).
     */
    private Reply imageVerCode(Request request) {
        String id = request.text("verifyCodeId");
        VerifyCode code = store.issueImageCode(id);
        return Reply.png(CaptchaImage.png(code.code));
    }
}
