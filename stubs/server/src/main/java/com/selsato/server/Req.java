// Stand-in for the game server: one parsed request (path params, query, form, JSON body, multipart parts, token).
package com.selsato.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** What a handler reads: {@link #param} looks in the path, then the query, the form, the JSON body. */
public final class Req {
    public final String method;
    /** Decoded path without a trailing slash, e.g. "/api/user/balances/0086-13800000000". */
    public final String path;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> form = new LinkedHashMap<>();
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    /** File parts of a multipart body (text parts go to {@link #form}). */
    public final List<Part> parts = new ArrayList<>();
    public final byte[] body;
    public final JsonElement json;
    private final Server server;

    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Req(Server server, RecordedRequest r) {
        this.server = server;
        this.method = r.getMethod() == null ? "GET" : r.getMethod().toUpperCase(Locale.ROOT);
        for (String name : r.getHeaders().names()) {
            headers.put(name.toLowerCase(Locale.ROOT), r.getHeaders().get(name));
        }
        HttpUrl url = r.getRequestUrl();
        this.path = normalize(url == null ? "/" : url.encodedPath());
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                String v = url.queryParameter(name);
                query.put(name, v == null ? "" : v);
            }
        }
        this.body = r.getBody().readByteArray();
        String type = header("content-type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        JsonElement parsed = null;
        if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, form);
        } else if (lower.startsWith("multipart/")) {
            parseMultipart(lower.contains("boundary=") ? type.substring(lower.indexOf("boundary=") + 9) : null);
        } else if (body.length > 0) {
            parsed = Json.parse(text);
            if (parsed == null && text.contains("=") && !text.trim().startsWith("{")) {
                parseForm(text, form);
            }
        }
        this.json = parsed;
    }

    static String normalize(String encodedPath) {
        String p = decode(encodedPath).replaceAll("/{2,}", "/");
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? "/" : p;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body; text parts become form fields, file parts go to {@link #parts}. */
    private void parseMultipart(String boundary) {
        if (boundary == null) {
            return;
        }
        boundary = boundary.split(";")[0].trim().replace("\"", "");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = chunk.indexOf("\r\n\r\n");
            if (sep < 0) {
                continue;
            }
            String head = chunk.substring(0, sep);
            String content = chunk.substring(sep + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            String ctype = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    ctype = line.substring(13).trim();
                }
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (filename == null && name != null) {
                form.put(name, new String(bytes, StandardCharsets.UTF_8));
            } else if (name != null) {
                parts.add(new Part(name, filename, ctype, bytes));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase(Locale.ROOT));
    }

    /** The named value from the path, the query, the form or the top level of a JSON object body; null if absent. */
    public String param(String name) {
        String v = pathParams.get(name);
        if (v == null) {
            v = query.get(name);
        }
        if (v == null) {
            v = form.get(name);
        }
        if (v == null && json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        return v;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double doubleParam(String name, double def) {
        try {
            return Double.parseDouble(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The body as a JSON object, or an empty one. */
    public JsonObject jsonObject() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /**
     * The access token: "Authorization: Bearer t" (any case), else a "token"/"access_token" header,
     * else an access_token parameter. Empty and "null" count as none.
     */
    public String token() {
        String t = null;
        String auth = header("authorization");
        if (auth != null) {
            String a = auth.trim();
            if (a.regionMatches(true, 0, "bearer ", 0, 7)) {
                t = a.substring(7).trim();
            } else if (!a.regionMatches(true, 0, "basic ", 0, 6)) {
                t = a;
            }
        }
        if (blank(t)) {
            t = header("access_token");
        }
        if (blank(t)) {
            t = header("token");
        }
        if (blank(t)) {
            t = query.get("access_token");
        }
        if (blank(t)) {
            t = form.get("access_token");
        }
        return blank(t) ? null : t;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank() || "null".equals(s);
    }

    /** The user whose valid token this request carries; null without one. */
    public State.User user() {
        return state().userByToken(token());
    }

    /** The logged-in user, or stop with the invalid-token answer. */
    public State.User requireUser() {
        State.User u = user();
        if (u == null) {
            throw new Reply.Halt(Reply.invalidToken());
        }
        return u;
    }

    /**
     * The logged-in user, who must be the one the path names (by username or user code);
     * another user's private data answers code 403.
     */
    public State.User requireSelf(String usernameOrCode) {
        State.User u = requireUser();
        if (usernameOrCode != null && !usernameOrCode.equals(u.username) && !usernameOrCode.equals(u.userCode)) {
            throw new Reply.Halt(Reply.fail("403", "无权访问"));
        }
        return u;
    }

    public State state() {
        return server.state();
    }

    public Stomp stomp() {
        return server.stomp();
    }

    public Server server() {
        return server;
    }

    public Map<String, String> pathParams() {
        return Collections.unmodifiableMap(pathParams);
    }

    @Override
    public String toString() {
        return method + " " + path;
    }
}
