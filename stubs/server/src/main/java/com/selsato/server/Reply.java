// Stand-in for the game server: an HTTP answer (status, content type, body) and the app's answer wrapper.
package com.selsato.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An answer. The app's wrapper is {@code {"code":"0","msg":"success","data":...}}: the code is a quoted
 * string ("0" = success), since several callers test the raw text for {@code "code":"0"}.
 */
public final class Reply {
    public static final String OK = "0";
    /** Not enough balance: the app opens the top-up screen. */
    public static final String NO_BALANCE = "7001";
    /** No tool (item) of this kind left: the app offers to buy one. */
    public static final String NO_TOOL = "7003";

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** The wrapper with code "0", msg "success" and the given data (null leaves data out). */
    public static Reply ok(Object data) {
        return json(200, wrap(OK, "success", data));
    }

    /** Success with data "success", which some callers compare to. */
    public static Reply ok() {
        return ok("success");
    }

    /** The wrapper with another code, HTTP 200, no data. */
    public static Reply fail(String code, String msg) {
        return json(200, wrap(code, msg, null));
    }

    public static Reply fail(String code, String msg, Object data) {
        return json(200, wrap(code, msg, data));
    }

    /** Any object as JSON with HTTP 200, unwrapped (OAuth answers, static JSON files). */
    public static Reply json(Object value) {
        return json(200, value);
    }

    public static Reply json(int status, Object value) {
        return text(status, "application/json; charset=utf-8", Json.write(value));
    }

    public static Reply text(int status, String contentType, String text) {
        return new Reply(status, contentType, text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * A request whose token is missing, unknown or expired: HTTP 401, which the app reads as "HTTP 401"
     * and answers by logging out; the body also carries msg "invalid token" and error "invalid_token".
     */
    public static Reply invalidToken() {
        Map<String, Object> m = wrap("401", "invalid token", null);
        m.put("error", "invalid_token");
        m.put("error_description", "Invalid access token");
        return json(401, m);
    }

    public static Reply notFound(String what) {
        return json(404, wrap("404", "not found: " + what, null));
    }

    public static Map<String, Object> wrap(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    /** Thrown by a handler to stop and answer at once (e.g. {@code throw new Reply.Halt(Reply.invalidToken())}). */
    public static final class Halt extends RuntimeException {
        public final Reply reply;

        public Halt(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }
}
