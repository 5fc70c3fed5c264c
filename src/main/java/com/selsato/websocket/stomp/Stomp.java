/*
 * Builds StompClient instances, either around a given WebSocketProvider or by first creating one
 * for a chosen connection provider type. Only OKHTTP is handled; any other value, including JWS,
 * throws IllegalArgumentException.
 */
package com.selsato.websocket.stomp;

import app.stomp.OkHttpStompClient;
import provider.WebSocketProvider;

import java.util.Map;

import okhttp3.OkHttpClient;

import client.StompClient;

public abstract class Stomp {

    public static StompClient createClient (WebSocketProvider provider){
        return new StompClient(provider);
    }

    public static StompClient createClientForProvider(ConnectionProvider provider, String url, Map headers, OkHttpClient okHttpClient){
        WebSocketProvider provider2;
        if (provider == ConnectionProvider.OKHTTP){
            // A null okHttpClient is replaced by a new default OkHttpClient, so callers may omit
            // their own.
            provider2 = new OkHttpStompClient(url,headers,(okHttpClient == null) ? new OkHttpClient() : okHttpClient);
        }else {
            throw new IllegalArgumentException("ConnectionProvider type not supported: " + provider.toString());
        }
        return createClient(provider2);
    }

    public enum ConnectionProvider{
        OKHTTP,
        JWS;
    }
}
