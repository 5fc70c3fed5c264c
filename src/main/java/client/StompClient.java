/*
 * Speaks STOMP over a WebSocketProvider. connect() listens to the provider's lifecycle and frames:
 * OPENED sends CONNECT, CONNECTED starts heart-beats and sets the connected flag, CLOSED resets
 * state, and other known frames go to the messages subject. The connected BehaviorSubject gates
 * both outgoing sends and SUBSCRIBE frames. Topic streams are cached per destination and share one
 * server subscription. lastReceived, refreshed by every frame, feeds the heart-beat watchdog.
 */
package client;

import com.selsato.websocket.stomp.dto.LifecycleEvent;
import com.selsato.websocket.stomp.dto.StompCommand;
import com.selsato.websocket.stomp.dto.StompHeader;
import com.selsato.websocket.stomp.dto.StompMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import provider.WebSocketProvider;

/**
 * STOMP 1.2 client over a WebSocketProvider: connect (CONNECT with the given headers and the
 * heart-beat offer), subscribe to a destination (topic), send to one, heart-beats both ways, and
 * disconnect. Sends and subscriptions made before the server's CONNECTED wait for it.
 */
public class StompClient {
    private final WebSocketProvider provider;
    private final PublishSubject<LifecycleEvent> lifecycle = PublishSubject.create();
    private final PublishSubject<StompMessage> messages = PublishSubject.create();
    /**
     * A BehaviorSubject replays its latest value. A send made after CONNECTED proceeds at once;
     * one made before waits for the next true.
     */
    private final BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(false);
    /**
     * Maps a destination to its subscription id. It is cleared along with topics when the
     * connection closes.
     */
    private final Map<String, String> subscriptionIds = new ConcurrentHashMap<>();
    private final Map<String, Flowable<StompMessage>> topics = new ConcurrentHashMap<>();
    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable heartBeat;
    private int clientHeartbeat;
    private int serverHeartbeat;
    /**
     * Volatile because the frame handler writes it and the heart-beat timer on the io scheduler
     * reads it.
     */
    private volatile long lastReceived;
    private List<StompHeader> connectHeaders = new ArrayList<>();

    public StompClient(WebSocketProvider provider) {
        this.provider = provider;
    }

    /** Offers to send a heart-beat every ms milliseconds (0 = never). */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Asks the server for a heart-beat every ms milliseconds (0 = never). */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public void connect() {
        connect(null);
    }

    /** Opens the socket and sends CONNECT with these headers (e.g. the token). */
    public synchronized void connect(List<StompHeader> headers) {
        // The early return applies only after CONNECTED. Before that, a repeat call disposes the
        // earlier provider subscriptions and subscribes anew.
        if (isConnected()) {
            return;
        }
        // The list is kept and read again at every OPENED, so a reopened socket sends the same
        // CONNECT headers.
        connectHeaders = headers == null ? new ArrayList<>() : headers;
        disposables.dispose();
        disposables = new CompositeDisposable();
        // Lifecycle is subscribed before messages() because subscribing to messages can open the
        // socket (OkHttpStompClient does), and a PublishSubject-backed OPENED emitted before this
        // subscription would be missed.
        disposables.add(provider.lifecycle().subscribe(event -> {
            if (event.getType() == LifecycleEvent.Type.OPENED) {
                sendConnect();
            } else if (event.getType() == LifecycleEvent.Type.CLOSED) {
                closed();
            }
            // Forwarded after local handling, so a subscriber reacting to CLOSED already sees
            // isConnected() false.
            lifecycle.onNext(event);
        }));
        disposables.add(provider.messages().map(StompMessage::from).subscribe(message -> {
            // Set before the command check, so frames dropped below as UNKNOWN still count as
            // signs of life for the watchdog.
            lastReceived = System.currentTimeMillis();
            if (StompCommand.CONNECTED.equals(message.getStompCommand())) {
                // Heart-beats start before connected turns true and releases waiting sends.
                startHeartBeat(message.findHeader(StompHeader.HEART_BEAT));
                connected.onNext(true);
            } else if (!StompCommand.UNKNOWN.equals(message.getStompCommand())) {
                messages.onNext(message);
            }
        }, e -> lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(e)))));
    }

    private void sendConnect() {
        List<StompHeader> headers = new ArrayList<>();
        // The client accepts STOMP 1.1 or 1.2 and offers "cx,cy" in milliseconds. Caller headers
        // are appended after these two. A failed send is dropped silently.
        headers.add(new StompHeader(StompHeader.VERSION, "1.1,1.2"));
        headers.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
        headers.addAll(connectHeaders);
        provider.send(new StompMessage(StompCommand.CONNECT, headers, null).compile())
                .onErrorComplete().subscribe();
    }

    /** Heart-beats agreed with the server's "sx,sy": send every max(cx, sy), expect one every max(sx, cy). */
    private synchronized void startHeartBeat(String serverValue) {
        // Worked example: with cx=10000, cy=10000 and a server reply of "5000,20000", send =
        // max(10000, 20000) = 20000 and expect = max(10000, 5000) = 10000. A zero on either side
        // turns that direction off, and a non-numeric part leaves both at 0.
        long send = 0;
        long expect = 0;
        if (serverValue != null && serverValue.contains(",")) {
            try {
                String[] parts = serverValue.split(",");
                long sx = Long.parseLong(parts[0].trim());
                long sy = Long.parseLong(parts[1].trim());
                send = clientHeartbeat > 0 && sy > 0 ? Math.max(clientHeartbeat, sy) : 0;
                expect = serverHeartbeat > 0 && sx > 0 ? Math.max(serverHeartbeat, sx) : 0;
            } catch (NumberFormatException ignored) {
            }
        }
        // The previous timer is disposed so a repeated CONNECTED doesn't run two timers.
        if (heartBeat != null) {
            heartBeat.dispose();
            heartBeat = null;
        }
        // Ticks at the shorter active period. With send 20000 and expect 10000, it ticks every
        // 10000 ms and sends on every second tick, once now - lastSent reaches 20000.
        long tick = send > 0 && expect > 0 ? Math.min(send, expect) : Math.max(send, expect);
        if (tick <= 0) {
            return;
        }
        final long sendEvery = send;
        final long expectEvery = expect;
        // A one-element array so the lambda can update it; only the timer's thread touches it.
        final long[] lastSent = {System.currentTimeMillis()};
        heartBeat = Flowable.interval(tick, tick, TimeUnit.MILLISECONDS, Schedulers.io()).subscribe(t -> {
            long now = System.currentTimeMillis();
            if (sendEvery > 0 && now - lastSent[0] >= sendEvery) {
                lastSent[0] = now;
                provider.send("\n").onErrorComplete().subscribe();
            }
            // Allows three expected periods of silence: with expect 10000, more than 30000 ms
            // without a frame. The event is emitted on every tick while the silence lasts; the
            // connection itself is not closed here.
            if (expectEvery > 0 && now - lastReceived > expectEvery * 3) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
            }
        });
    }

    private synchronized void closed() {
        if (heartBeat != null) {
            heartBeat.dispose();
            heartBeat = null;
        }
        subscriptionIds.clear();
        // After a close, topic() builds a fresh stream, and that stream's first subscriber sends
        // SUBSCRIBE again.
        topics.clear();
        connected.onNext(false);
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        return Boolean.TRUE.equals(connected.getValue());
    }

    /** Sends payload to destination once connected. */
    public Completable send(String destination, String payload) {
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        return send(new StompMessage(StompCommand.SEND, headers, payload));
    }

    public Completable send(StompMessage message) {
        // firstElement completes on the first true, immediately if already connected. defer
        // postpones compiling and sending the frame until then.
        return connected.filter(Boolean::booleanValue).firstElement().ignoreElement()
                .andThen(Completable.defer(() -> provider.send(message.compile())));
    }

    public Flowable<StompMessage> topic(String destination) {
        return topic(destination, null);
    }

    /** The MESSAGE frames of destination; subscribes on the first subscriber and unsubscribes after the last. */
    public Flowable<StompMessage> topic(String destination, List<StompHeader> headers) {
        // While a destination is cached, headers passed by later calls for it are ignored.
        Flowable<StompMessage> topic = topics.get(destination);
        if (topic == null) {
            // share() subscribes upstream once for the first subscriber and cancels when the last
            // one leaves. doOnSubscribe and doFinally therefore send one SUBSCRIBE and one
            // UNSUBSCRIBE per destination, however many subscribers there are.
            topic = messages.toFlowable(BackpressureStrategy.BUFFER)
                    .filter(m -> StompCommand.MESSAGE.equals(m.getStompCommand())
                            && destination.equals(m.findHeader(StompHeader.DESTINATION)))
                    .doOnSubscribe(s -> subscribe(destination, headers))
                    .doFinally(() -> unsubscribe(destination))
                    .share();
            topics.put(destination, topic);
        }
        return topic;
    }

    private void subscribe(String destination, List<StompHeader> extra) {
        // A random id ties the later UNSUBSCRIBE to this subscription.
        String id = UUID.randomUUID().toString();
        subscriptionIds.put(destination, id);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, id));
        headers.add(new StompHeader(StompHeader.DESTINATION, destination));
        headers.add(new StompHeader(StompHeader.ACK, "auto"));
        if (extra != null) {
            headers.addAll(extra);
        }
        // Goes through send(StompMessage), so it waits for CONNECTED; failures are ignored.
        send(new StompMessage(StompCommand.SUBSCRIBE, headers, null)).onErrorComplete().subscribe();
    }

    private void unsubscribe(String destination) {
        topics.remove(destination);
        String id = subscriptionIds.remove(destination);
        // Without a live connection no UNSUBSCRIBE is sent. The cache entry is still removed, so
        // the next topic() rebuilds it.
        if (id == null || !isConnected()) {
            return;
        }
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, id));
        provider.send(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null).compile()).onErrorComplete().subscribe();
    }

    /** Sends DISCONNECT and closes the socket. */
    public void disconnect() {
        disconnectCompletable().onErrorComplete().subscribe();
    }

    public Completable disconnectCompletable() {
        // isConnected() is checked when this method is called, not when the Completable is
        // subscribed. A failed DISCONNECT still proceeds to closing the socket.
        Completable bye = isConnected()
                ? provider.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile()).onErrorComplete()
                : Completable.complete();
        // doFinally resets heart-beat, subscriptions and the connected flag whether
        // provider.disconnect() completes or fails.
        return bye.andThen(provider.disconnect()).doFinally(this::closed);
    }
}
