package app.event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * Messages to a screen by tag: register(tag, listener) until unregister(tag); post(tag, code, msg)
 * calls that listener on the main thread and also reaches EventBus observers of the tag.
 */
public class MessageBus {

    public interface OnMessageListener {
        void onMessage(String code, Object msg);
    }

    private static final Map<String, OnMessageListener> listeners = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized void register(String tag, OnMessageListener listener) {
        listeners.put(tag, listener);
    }

    public static synchronized void unregister(String tag) {
        listeners.remove(tag);
    }

    public static void post(String tag, String code, Object msg) {
        mainHandler.post(() -> {
            OnMessageListener listener;
            synchronized (MessageBus.class) {
                listener = listeners.get(tag);
            }
            if (listener != null) listener.onMessage(code, msg);
        });
        EventBus.post(tag, code, msg);
    }

    public static void observe(LifecycleOwner owner, String channel, EventBus.OnEventListener listener) {
        EventBus.observe(owner, channel, listener);
    }
}
