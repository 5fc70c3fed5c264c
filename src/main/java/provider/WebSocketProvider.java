package provider;

import com.selsato.websocket.stomp.dto.LifecycleEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

/**
 * A websocket that carries STOMP frames as text. The socket opens when messages() is first
 * subscribed.
 */
public interface WebSocketProvider {

    /** The frames received, as text (heart-beats included, as "\n"). */
    Flowable<String> messages();

    /** Sends one frame; fails when the socket is not open. */
    Completable send(String stompMessage);

    /** OPENED, CLOSED and ERROR of the socket. */
    Flowable<LifecycleEvent> lifecycle();

    /** Closes the socket. */
    Completable disconnect();
}
