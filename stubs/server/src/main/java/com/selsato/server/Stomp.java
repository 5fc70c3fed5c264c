// Stand-in for the game server: a small STOMP 1.2 broker over the websocket (CONNECT, SUBSCRIBE, SEND, MESSAGE, heart-beats, DISCONNECT).
package com.selsato.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The broker. A client SEND to a destination goes to the handlers registered with {@link #onSend} for a
 * prefix of it; with none, it is published to that destination's subscribers. Routes publish with
 * {@link #publish} (everyone subscribed to a destination) or {@link #sendToUser} (one user's sessions
 * subscribed to the destination or to "/user" + destination). A session belongs to the user whose token
 * came with the upgrade request or the CONNECT frame (Authorization/token/access_token headers), or
 * whose user code came as a "userCode" or "login" header.
 */
public final class Stomp {
    public interface SendHandler {
        void onSend(Session session, String destination, Map<String, String> headers, String body);
    }

    /** One websocket connection. */
    public final class Session {
        public final long id;
        final WebSocket ws;
        /** The user code of the logged-in user, or null. */
        public volatile String userCode;
        public volatile boolean connected;
        final Map<String, String> subscriptions = new LinkedHashMap<>();
        ScheduledFuture<?> heartbeat;

        Session(long id, WebSocket ws) {
            this.id = id;
            this.ws = ws;
        }

        public synchronized List<String> destinations() {
            return new ArrayList<>(subscriptions.values());
        }

        synchronized List<String> subscriptionIds(String destination) {
            List<String> out = new ArrayList<>();
            for (Map.Entry<String, String> e : subscriptions.entrySet()) {
                if (e.getValue().equals(destination)) {
                    out.add(e.getKey());
                }
            }
            return out;
        }

        /** Sends a MESSAGE frame on every subscription of this session to destination; returns how many. */
        public int message(String destination, String body) {
            int n = 0;
            for (String sub : subscriptionIds(destination)) {
                Map<String, String> h = new LinkedHashMap<>();
                h.put("destination", destination);
                h.put("subscription", sub);
                h.put("message-id", String.valueOf(messageIds.incrementAndGet()));
                h.put("content-type", looksJson(body) ? "application/json;charset=UTF-8" : "text/plain;charset=UTF-8");
                frame("MESSAGE", h, body);
                n++;
            }
            return n;
        }

        void frame(String command, Map<String, String> headers, String body) {
            StringBuilder sb = new StringBuilder(command).append('\n');
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                sb.append(command.equals("CONNECTED") ? e.getKey() : escape(e.getKey())).append(':')
                        .append(command.equals("CONNECTED") ? e.getValue() : escape(e.getValue())).append('\n');
            }
            if (body != null && !headers.containsKey("content-length")) {
                sb.append("content-length:").append(bytes.length).append('\n');
            }
            sb.append('\n');
            if (body != null) {
                sb.append(body);
            }
            sb.append('\0');
            ws.send(sb.toString());
        }

        public void close() {
            ws.close(1000, "bye");
        }
    }

    private final Server server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, SendHandler> handlers = new LinkedHashMap<>();
    private final AtomicLong sessionIds = new AtomicLong();
    private final AtomicLong messageIds = new AtomicLong();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stomp-heartbeat");
        t.setDaemon(true);
        return t;
    });
    /** The server's heart-beat offer, ms: it can send every 10 s and wants nothing from the client. */
    public static final int SERVER_HEARTBEAT_MS = 10_000;

    Stomp(Server server) {
        this.server = server;
    }

    /** Registers a handler for client SENDs whose destination starts with prefix. */
    public synchronized void onSend(String prefix, SendHandler handler) {
        handlers.put(prefix, handler);
    }

    /** Sends body to every session subscribed to destination; returns the number of MESSAGE frames. */
    public int publish(String destination, String body) {
        int n = 0;
        for (Session s : sessions) {
            if (s.connected) {
                n += s.message(destination, body);
            }
        }
        return n;
    }

    /** publish with the value written as JSON. */
    public int publish(String destination, Object value) {
        return publish(destination, value instanceof String ? (String) value : Json.write(value));
    }

    /** Sends to the sessions of one user, on destination and on "/user" + destination; returns the number of frames. */
    public int sendToUser(String userCode, String destination, Object value) {
        String body = value instanceof String ? (String) value : Json.write(value);
        int n = 0;
        for (Session s : sessions) {
            if (s.connected && userCode != null && userCode.equals(s.userCode)) {
                n += s.message(destination, body);
                n += s.message("/user" + destination, body);
            }
        }
        return n;
    }

    public List<Session> sessions() {
        return new ArrayList<>(sessions);
    }

    public boolean isConnected(String userCode) {
        for (Session s : sessions) {
            if (s.connected && userCode != null && userCode.equals(s.userCode)) {
                return true;
            }
        }
        return false;
    }

    /** Whether some session of the user (any user when userCode is null) is subscribed to destination. */
    public boolean isSubscribed(String userCode, String destination) {
        for (Session s : sessions) {
            if (s.connected && (userCode == null || userCode.equals(s.userCode)) && s.destinations().contains(destination)) {
                return true;
            }
        }
        return false;
    }

    /** A listener for one websocket upgrade; token is the one the upgrade request carried (may be null). */
    WebSocketListener newListener(String token) {
        return new WebSocketListener() {
            Session session;
            final StringBuilder pending = new StringBuilder();

            @Override
            public void onOpen(WebSocket ws, Response response) {
                session = new Session(sessionIds.incrementAndGet(), ws);
                State.User u = server.state().userByToken(token);
                session.userCode = u == null ? null : u.userCode;
                sessions.add(session);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                pending.append(text);
                int end;
                // Each frame ends at the first NUL, even when a content-length header is present;
                // STOMP 1.2 reads content-length bytes in that case, so a body with a NUL inside
                // it is cut short here.
                while ((end = pending.indexOf("\0")) >= 0) {
                    String frame = pending.substring(0, end);
                    pending.delete(0, end + 1);
                    handleFrame(session, frame);
                }
                // heart-beats are bare end-of-lines between frames
                String rest = pending.toString();
                if (rest.replace("\r", "").replace("\n", "").isEmpty()) {
                    pending.setLength(0);
                }
            }

            @Override
            public void onMessage(WebSocket ws, okio.ByteString bytes) {
                onMessage(ws, bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                drop(session);
            }

            @Override
            public void onClosed(WebSocket ws, int code, String reason) {
                drop(session);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                drop(session);
            }
        };
    }

    private void drop(Session s) {
        if (s == null) {
            return;
        }
        s.connected = false;
        if (s.heartbeat != null) {
            s.heartbeat.cancel(false);
        }
        sessions.remove(s);
    }

    void handleFrame(Session s, String raw) {
        String text = raw.replace("\r\n", "\n");
        while (text.startsWith("\n")) {
            text = text.substring(1);
        }
        if (text.isEmpty()) {
            return;
        }
        int headEnd = text.indexOf("\n\n");
        String head = headEnd < 0 ? text : text.substring(0, headEnd);
        String body = headEnd < 0 ? "" : text.substring(headEnd + 2);
        String[] lines = head.split("\n");
        String command = lines[0].trim();
        Map<String, String> h = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int c = lines[i].indexOf(':');
            if (c > 0) {
                String k = command.equals("CONNECT") ? lines[i].substring(0, c) : unescape(lines[i].substring(0, c));
                String v = command.equals("CONNECT") ? lines[i].substring(c + 1) : unescape(lines[i].substring(c + 1));
                h.putIfAbsent(k, v);
            }
        }
        switch (command) {
            case "CONNECT":
            case "STOMP":
                connect(s, h);
                break;
            case "SUBSCRIBE":
                synchronized (s) {
                    // STOMP 1.2 requires an id header on SUBSCRIBE. This stub accepts a SUBSCRIBE
                    // without one and uses the destination as the id, so a later UNSUBSCRIBE must
                    // name the destination to remove it.
                    s.subscriptions.put(h.getOrDefault("id", h.get("destination")), h.get("destination"));
                }
                break;
            case "UNSUBSCRIBE":
                synchronized (s) {
                    s.subscriptions.remove(h.get("id"));
                }
                break;
            case "SEND":
                send(s, h.getOrDefault("destination", ""), h, body);
                break;
            case "DISCONNECT":
                receipt(s, h);
                drop(s);
                s.close();
                return;
            // ACK, NACK, BEGIN, COMMIT and ABORT land here and change nothing apart from the
            // receipt. A STOMP 1.2 broker tracks ack modes and transactions, but this stub
            // delivers a SEND that names a transaction at once.
            default:
                break;
        }
        if (!command.equals("CONNECT") && !command.equals("STOMP")) {
            receipt(s, h);
        }
    }

    private void receipt(Session s, Map<String, String> h) {
        if (h.containsKey("receipt")) {
            Map<String, String> r = new LinkedHashMap<>();
            r.put("receipt-id", h.get("receipt"));
            s.frame("RECEIPT", r, null);
        }
    }

    private void connect(Session s, Map<String, String> h) {
        String token = null;
        for (String k : new String[]{"Authorization", "authorization", "token", "access_token", "accessToken", "passcode"}) {
            if (token == null && h.get(k) != null) {
                token = h.get(k).replaceFirst("(?i)^bearer\\s+", "").trim();
            }
        }
        State.User u = server.state().userByToken(token);
        if (u == null) {
            u = server.state().user(h.getOrDefault("userCode", h.get("login")));
        }
        if (u != null) {
            s.userCode = u.userCode;
        }
        s.connected = true;
        Map<String, String> r = new LinkedHashMap<>();
        // The stub always answers version 1.2 and ignores accept-version. A STOMP 1.2 server picks
        // the highest version it shares with the client and answers ERROR when they share none.
        r.put("version", "1.2");
        r.put("heart-beat", SERVER_HEARTBEAT_MS + ",0");
        r.put("server", "selsato-stand-in/1.0");
        r.put("session", String.valueOf(s.id));
        if (s.userCode != null) {
            r.put("user-name", s.userCode);
        }
        s.frame("CONNECTED", r, null);
        // heart-beat: "cx,cy"; the client wants one from us every cy ms (0 = never)
        String[] hb = h.getOrDefault("heart-beat", "0,0").split(",");
        long cy = 0;
        try {
            cy = hb.length > 1 ? Long.parseLong(hb[1].trim()) : 0;
        } catch (NumberFormatException ignored) {
        }
        if (cy > 0) {
            long every = Math.max(cy, SERVER_HEARTBEAT_MS);
            s.heartbeat = timer.scheduleAtFixedRate(() -> {
                if (s.connected) {
                    s.ws.send("\n");
                }
            }, every, every, TimeUnit.MILLISECONDS);
        }
    }

    private void send(Session s, String destination, Map<String, String> h, String body) {
        List<SendHandler> matched = new ArrayList<>();
        synchronized (this) {
            for (Map.Entry<String, SendHandler> e : handlers.entrySet()) {
                if (destination.startsWith(e.getKey())) {
                    matched.add(e.getValue());
                }
            }
        }
        if (matched.isEmpty()) {
            publish(destination, body);
            return;
        }
        for (SendHandler handler : matched) {
            try {
                handler.onSend(s, destination, h, body);
            } catch (RuntimeException e) {
                System.err.println("[server] STOMP handler for " + destination + " failed: " + e);
                Map<String, String> err = new LinkedHashMap<>();
                err.put("message", String.valueOf(e.getMessage()));
                // Under STOMP 1.2 the server closes the connection right after an ERROR frame.
                // This stub keeps the session open, and it keeps calling the remaining matched
                // handlers.
                s.frame("ERROR", err, String.valueOf(e));
            }
        }
    }

    void stop() {
        for (Session s : sessions) {
            try {
                s.close();
            } catch (RuntimeException ignored) {
            }
        }
        sessions.clear();
        timer.shutdownNow();
    }

    static boolean looksJson(String body) {
        String t = body == null ? "" : body.trim();
        return t.startsWith("{") || t.startsWith("[");
    }

    static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                // An unknown escape such as "\t" yields the bare character here. STOMP 1.2 treats
                // an undefined escape sequence as a fatal protocol error.
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
