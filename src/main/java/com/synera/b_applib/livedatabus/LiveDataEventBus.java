package com.synera.b_applib.livedatabus;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Event bus on LiveData: an event is a key posted on a channel with a payload; observers of the
 * channel receive the events posted while they are active, not those posted before.
 */
public class LiveDataEventBus {

    public interface OnEventListener {
        void onEvent(String key, Object payload);
    }

    /**
     * One posted event.
     */
    public static class Event {
        public final String key;
        public final Object payload;
        final long seq;

        Event(String key, Object payload, long seq) {
            this.key = key;
            this.payload = payload;
            this.seq = seq;
        }
    }

    private static final Map<String, MutableLiveData<Event>> channels = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static long lastSeq;

    private static synchronized MutableLiveData<Event> channel(String channel) {
        MutableLiveData<Event> data = channels.get(channel);
        if (data == null) {
            data = new MutableLiveData<>();
            channels.put(channel, data);
        }
        return data;
    }

    /**
     * Posts key with payload on channel; safe from any thread.
     */
    public static void postEvent(String channel, String key, Object payload) {
        Event event;
        synchronized (LiveDataEventBus.class) {
            event = new Event(key, payload, ++lastSeq);
        }
        MutableLiveData<Event> data = channel(channel);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(event);
        } else {
            mainHandler.post(() -> data.setValue(event));
        }
    }

    /**
     * Delivers the events posted on channel from now on, while owner is active.
     */
    public static void observe(@NonNull LifecycleOwner owner, String channel, OnEventListener listener) {
        final long start;
        synchronized (LiveDataEventBus.class) {
            start = lastSeq;
        }
        // LiveData hands a new observer its last value; only events posted after this call count.
        channel(channel).observe(owner, event -> {
            if (event.seq > start) {
                listener.onEvent(event.key, event.payload);
            }
        });
    }
}
