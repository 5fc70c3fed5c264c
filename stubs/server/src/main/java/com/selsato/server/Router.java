// Stand-in for the game server: handlers by method and path pattern ("/api/user/balances/{username}").
package com.selsato.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Routes a request to a handler. Patterns are full paths as the app's requests arrive (base URL path
 * plus the Retrofit path), with "{name}" for one segment and a final "{name*}" for the rest. When two
 * patterns match, the one with more literal segments wins. Method "*" matches any method.
 */
public final class Router {
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segs;
        final int literals;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method.toUpperCase(Locale.ROOT);
            this.pattern = Req.normalize(pattern.startsWith("/") ? pattern : "/" + pattern);
            this.segs = split(this.pattern);
            int n = 0;
            for (String s : segs) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            this.literals = n;
            this.handler = handler;
        }

        /** Fills req.pathParams and answers true when the path fits. */
        boolean match(String[] path, Req req) {
            boolean rest = segs.length > 0 && segs[segs.length - 1].endsWith("*}");
            if (rest ? path.length < segs.length : path.length != segs.length) {
                return false;
            }
            for (int i = 0; i < segs.length; i++) {
                String s = segs[i];
                if (s.startsWith("{")) {
                    continue;
                }
                if (!s.equals(path[i])) {
                    return false;
                }
            }
            if (req != null) {
                for (int i = 0; i < segs.length; i++) {
                    String s = segs[i];
                    if (s.endsWith("*}")) {
                        req.pathParams.put(s.substring(1, s.length() - 2), String.join("/", java.util.Arrays.copyOfRange(path, i, path.length)));
                    } else if (s.startsWith("{")) {
                        req.pathParams.put(s.substring(1, s.length() - 1), path[i]);
                    }
                }
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }

    public synchronized Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
        return this;
    }

    public Router get(String pattern, Handler handler) {
        return add("GET", pattern, handler);
    }

    public Router post(String pattern, Handler handler) {
        return add("POST", pattern, handler);
    }

    public Router put(String pattern, Handler handler) {
        return add("PUT", pattern, handler);
    }

    public Router delete(String pattern, Handler handler) {
        return add("DELETE", pattern, handler);
    }

    public Router any(String pattern, Handler handler) {
        return add("*", pattern, handler);
    }

    /** The handler for the request (path params filled in), or null. */
    synchronized Handler find(Req req) {
        String[] path = split(req.path);
        Route best = null;
        for (Route r : routes) {
            if ((r.method.equals("*") || r.method.equals(req.method)) && r.match(path, null)) {
                if (best == null || r.literals > best.literals) {
                    best = r;
                }
            }
        }
        if (best == null) {
            return null;
        }
        best.match(path, req);
        return best.handler;
    }

    /** "METHOD pattern" of every route, for a listing. */
    public synchronized List<String> list() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) {
            out.add(r.method + " " + r.pattern);
        }
        return out;
    }
}
