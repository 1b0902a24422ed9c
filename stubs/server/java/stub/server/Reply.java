/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP answer. The JSON ones have the shape of the app's BaseResponseResult subclasses:
 * {@code {"res":1,"resMsg":"...","data":...}}, where data takes the shape of the VO the Retrofit
 * method returns (Gson names = the VO's Java field names).
 */
public class Reply {

    /** res of a request that was carried out. */
    public static final int RES_OK = 1;
    /** res of a refused request (wrong code, wrong password, ...); resMsg says why. */
    public static final int RES_REFUSED = 0;
    /** res asking the app to log in again (the app's Constants.NEED_LOGIN_FLAG). */
    public static final int RES_NEED_LOGIN = 110000;

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final int status;
    private final String contentType;
    private final byte[] body;
    private final int res;

    public Reply(int status, String contentType, byte[] body, int res) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.res = res;
    }

    public int status() {
        return status;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return body;
    }

    /** The res of a JSON reply, or -1 for other replies. */
    public int res() {
        return res;
    }

    public String describe() {
        return res >= 0 ? "res=" + res : status + " " + contentType + " " + body.length + " bytes";
    }

    // ------------------------------------------------------------------ builders

    /** res 1 without data (BaseResponseResult). */
    public static Reply ok() {
        return result(RES_OK, "操作成功", null, false);
    }

    /** res 1 with data; data may be a Map, a List, a String, a number or any Gson-able object. */
    public static Reply ok(Object data) {
        return result(RES_OK, "操作成功", data, true);
    }

    /** res 0 with a message for the user. */
    public static Reply refuse(String message) {
        return result(RES_REFUSED, message, null, false);
    }

    public static Reply refuse(int res, String message) {
        return result(res, message, null, false);
    }

    /** res 110000: log in again. */
    public static Reply needLogin() {
        return result(RES_NEED_LOGIN, "登录已失效，请重新登录", null, false);
    }

    public static Reply result(int res, String message, Object data, boolean withData) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("res", res);
        map.put("resMsg", message);
        if (withData && data != null) {
            map.put("data", data);
        }
        return new Reply(200, "application/json;charset=UTF-8", GSON.toJson(map).getBytes(UTF_8), res);
    }

    /** Any JSON document as it is. */
    public static Reply json(int status, Object document) {
        return new Reply(status, "application/json;charset=UTF-8", GSON.toJson(document).getBytes(UTF_8), -1);
    }

    public static Reply png(byte[] bytes) {
        return new Reply(200, "image/png", bytes, -1);
    }

    public static Reply notFound(String method, String path) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("res", 404);
        map.put("resMsg", "stub server has no route for " + method + " " + path);
        return new Reply(404, "application/json;charset=UTF-8", GSON.toJson(map).getBytes(UTF_8), 404);
    }

    public static Reply serverError(Throwable t) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("res", 500);
        map.put("resMsg", "stub server error: " + t);
        return new Reply(500, "application/json;charset=UTF-8", GSON.toJson(map).getBytes(UTF_8), 500);
    }

    /** A small ordered map builder for data objects: {@code Reply.map("userId", id, "accessToken", t)}. */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }
}
