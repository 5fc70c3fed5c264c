package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server setting. When the system property "selsato.server" holds a URL (for example
 * "http://127.0.0.1:8080"), every request of the app's OkHttp clients goes to that scheme, host
 * and port instead of the host its URL names; path and query stay as they are. Websocket URLs are
 * rewritten the same way by {@link #rewrite(String)}. Without the property nothing changes. The
 * property is read on every request, so it may be set or changed while the app runs.
 */
public class ServerRedirect implements Interceptor {

    public static final String PROPERTY = "selsato.server";

    /** The server the property names, or null. */
    public static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String url = value.trim();
        if (url.startsWith("ws://")) {
            url = "http://" + url.substring(5);
        } else if (url.startsWith("wss://")) {
            url = "https://" + url.substring(6);
        } else if (!url.contains("://")) {
            url = "http://" + url;
        }
        return HttpUrl.parse(url);
    }

    /** The URL moved to the server of the setting; unchanged without the setting. */
    public static HttpUrl rewrite(HttpUrl url) {
        HttpUrl server = server();
        if (server == null || url == null) {
            return url;
        }
        return url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
    }

    /** The same for a URL given as text, "ws://" and "wss://" included. */
    public static String rewrite(String url) {
        HttpUrl server = server();
        if (server == null || url == null) {
            return url;
        }
        String prefix = "";
        String http = url;
        if (url.startsWith("ws://")) {
            prefix = "ws";
            http = "http://" + url.substring(5);
        } else if (url.startsWith("wss://")) {
            prefix = "ws";
            http = "https://" + url.substring(6);
        }
        HttpUrl parsed = HttpUrl.parse(http);
        if (parsed == null) {
            return url;
        }
        String moved = rewrite(parsed).toString();
        if (prefix.isEmpty()) {
            return moved;
        }
        return moved.startsWith("https://") ? "wss://" + moved.substring(8) : "ws://" + moved.substring(7);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl moved = rewrite(request.url());
        if (moved != request.url()) {
            request = request.newBuilder().url(moved).build();
        }
        return chain.proceed(request);
    }
}
