/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the app's Retrofit interfaces send it. @Query values (also on POST) arrive in the
 * URL query string, @Field values in a form body, @Body objects as a JSON body. {@link #param}
 * looks in that order. Retrofit leaves out a @Query whose value is null, so an absent parameter
 * reads as null, while an empty string arrives as "".
 */
public class Request {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String method;
    private final String path;
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form;
    private final byte[] body;
    private final JsonObject json;

    public Request(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers == null ? Collections.<String, List<String>>emptyMap() : headers;
        this.query = parseForm(rawQuery);
        this.body = body == null ? new byte[0] : body;
        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.contains("application/x-www-form-urlencoded")) {
            this.form = parseForm(new String(this.body, UTF_8));
        } else {
            this.form = Collections.emptyMap();
        }
        JsonObject parsed = null;
        if (type.contains("json") && this.body.length > 0) {
            try {
                JsonElement element = JsonParser.parseString(new String(this.body, UTF_8));
                if (element.isJsonObject()) {
                    parsed = element.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: left to bodyText()
            }
        }
        this.json = parsed;
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** First value of a header (case-insensitive name), or null. */
    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }

    /**
     * First value of a parameter from the query string, else the form body, else a top-level
     * field of a JSON body; null when absent.
     */
    public String param(String name) {
        List<String> values = query.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        values = form.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** The parameter trimmed, or null when absent or blank. */
    public String text(String name) {
        String value = param(name);
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.isEmpty() ? null : value;
    }

    public boolean has(String name) {
        return param(name) != null;
    }

    /** Every value of a query or form parameter (an interceptor may append a second one). */
    public List<String> params(String name) {
        List<String> all = new ArrayList<String>();
        if (query.get(name) != null) {
            all.addAll(query.get(name));
        }
        if (form.get(name) != null) {
            all.addAll(form.get(name));
        }
        return all;
    }

    public Map<String, List<String>> queryParams() {
        return query;
    }

    /** All request headers as received (names as sent; look up with {@link #header}). */
    public Map<String, List<String>> headers() {
        return headers;
    }

    /** The JSON body when it is an object, else null. */
    public JsonObject json() {
        return json;
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, UTF_8);
    }

    @Override
    public String toString() {
        return method + " " + path + (query.isEmpty() ? "" : " " + query) + (form.isEmpty() ? "" : " form" + form)
                + (json == null ? "" : " json" + json);
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> list = map.get(key);
            if (list == null) {
                list = new ArrayList<String>();
                map.put(key, list);
            }
            list.add(value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        } catch (IllegalArgumentException e) {
            return s; // malformed escape: keep it as sent
        }
    }
}
