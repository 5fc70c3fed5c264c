/*
 * Runs a local Server and sets the ServerRedirect property to its url, then builds an OkHttp STOMP
 * client for a wss address and expects that client to reach the local server. A message sent to a
 * room topic must come back on the client's own subscription. tearDown undoes both the property
 * and the server.
 */
package com.selsato.websocket.stomp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selsato.server.Server;
import com.selsato.websocket.stomp.dto.StompMessage;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

import app.network.ServerRedirect;
import client.StompClient;
import io.reactivex.rxjava3.subscribers.TestSubscriber;

/** The STOMP session over OkHttp, sent by the server setting to the stand-in server. */
public class StompTest {
    private Server server;

    @After
    public void tearDown() {
        // Cleared first so later tests in the same JVM see no redirect; the null check covers a
        // test that failed before start.
        System.clearProperty(ServerRedirect.PROPERTY);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void subscribeAndSendReachTheStandInThroughTheSetting() throws Exception {
        server = new Server().start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        StompClient client = Stomp.createClientForProvider(Stomp.ConnectionProvider.OKHTTP,
                "wss://api.goboard.example/api/social/websocket", null, null);
        client.withClientHeartbeat(1000).withServerHeartbeat(1000);
        TestSubscriber<StompMessage> room = client.topic("/topic/room/7").test();
        client.connect();
        // Polls every 20 ms for at most 5 s; a timeout just ends the loop and the asserts below
        // report it.
        long end = System.currentTimeMillis() + 5000;
        while (!server.stomp().isSubscribed(null, "/topic/room/7") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(client.isConnected());
        // blockingAwait gives false if the send has not completed within 5 s.
        assertTrue(client.send("/topic/room/7", "{\"msg\":\"hi\"}").blockingAwait(5, TimeUnit.SECONDS));
        room.awaitCount(1);
        assertEquals("{\"msg\":\"hi\"}", room.values().get(0).getPayload());
        client.disconnect();
    }
}
