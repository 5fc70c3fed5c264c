/*
 * Adapts an OkHttp websocket to WebSocketProvider. Incoming text and binary frames become strings
 * on the messages stream, and open, close and failure become lifecycle events. The socket opens
 * lazily when something subscribes to messages(). send and disconnect act on whichever socket is
 * current. The listener's close and failure callbacks clear that socket, so the next subscription
 * opens a fresh one. openSocket is the only shared mutable state and is read and written under the
 * object's lock.
 */
package app.stomp;

import com.selsato.websocket.stomp.dto.LifecycleEvent;

import java.util.Map;
import java.util.TreeMap;

import app.network.ServerRedirect;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import provider.WebSocketProvider;

/**
 * The STOMP connection over OkHttp's websocket. The URL is moved by the server setting
 * (app.network.ServerRedirect) like every other request of the app; the headers go with the
 * upgrade request.
 */
public class OkHttpStompClient implements WebSocketProvider {
    private final String uri;
    private final Map headers;
    private final OkHttpClient okHttpClient;
    /**
     * Both streams are PublishSubjects, so anything emitted before a subscriber attaches is lost;
     * a lifecycle subscriber that attaches after the socket opens never sees OPENED.
     */
    private final PublishSubject<String> messages = PublishSubject.create();
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private WebSocket openSocket;

    public OkHttpStompClient(String uri, Map headers, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.headers = headers;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public Flowable<String> messages() {
        // Every subscription calls open(), which returns early while a socket exists, so later
        // subscribers share the same socket. BUFFER queues frames without bound for a slow
        // consumer.
        return messages.toFlowable(BackpressureStrategy.BUFFER).doOnSubscribe(s -> open());
    }

    @Override
    public Completable send(String stompMessage) {
        // fromCallable defers the lookup to subscription time. send returns false when OkHttp
        // won't enqueue the frame, for example while the socket is closing or closed, and that
        // fails the Completable.
        return Completable.fromCallable(() -> {
            WebSocket socket = getSocket();
            if (socket == null || !socket.send(stompMessage)) {
                throw new IllegalStateException("Not connected");
            }
            return Boolean.TRUE;
        });
    }

    @Override
    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Completable disconnect() {
        return Completable.fromAction(() -> {
            WebSocket socket = getSocket();
            if (socket != null) {
                // 1000 is the websocket normal-closure code. close() only starts the closing
                // handshake; openSocket is cleared later, in onClosed.
                socket.close(1000, "");
            }
        });
    }

    /**
     * Synchronized so callers on other threads see the value written by open() or closed().
     */
    public synchronized WebSocket getSocket() {
        return openSocket;
    }

    private synchronized void open() {
        if (openSocket != null) {
            return;
        }
        // The rewrite is applied anew at every open, not once at construction.
        Request.Builder request = new Request.Builder().url(ServerRedirect.rewrite(uri));
        if (headers != null) {
            for (Object key : headers.keySet()) {
                Object value = headers.get(key);
                // Keys and values of the raw map are sent as their toString() text; entries with a
                // null key or null value are skipped.
                if (key != null && value != null) {
                    request.addHeader(key.toString(), value.toString());
                }
            }
        }
        // newWebSocket returns at once and connects in the background. openSocket is assigned
        // before onOpen runs, so a second open() during the handshake returns early instead of
        // starting another connection.
        openSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                LifecycleEvent event = new LifecycleEvent(LifecycleEvent.Type.OPENED);
                // A TreeMap keeps the names sorted. For a name sent more than once,
                // response.header(name) gives its last value only.
                TreeMap responseHeaders = new TreeMap();
                for (String name : response.headers().names()) {
                    responseHeaders.put(name, response.header(name));
                }
                event.setHeaders(responseHeaders);
                lifecycle.onNext(event);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                messages.onNext(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                // Binary frames are decoded as UTF-8 so both frame kinds feed the same string
                // stream.
                messages.onNext(bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Echoes the peer's code and reason to complete the closing handshake; onClosed
                // follows.
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // The socket is cleared before CLOSED is emitted. A subscriber that reconnects on
                // CLOSED therefore finds openSocket null, and open() starts a new socket.
                closed(webSocket);
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                // ERROR is followed by CLOSED so that subscribers handling only CLOSED still learn
                // the connection ended; the cause is wrapped in an Exception.
                closed(webSocket);
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        });
    }

    /**
     * Clears only when the callback comes from the current socket. A late callback from an older
     * socket leaves a newer open socket in place.
     */
    private synchronized void closed(WebSocket webSocket) {
        if (openSocket == webSocket) {
            openSocket = null;
        }
    }
}
