package app.event;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.synera.b_applib.livedatabus.LiveDataEventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Events between screens: post(channel, key, data) reaches the listeners of the channel as
 * (key, EventMessage). A listener given with an owner is called while the owner is active and ends
 * with it; one subscribed by channel alone (one per channel) stays until unregister(channel).
 */
public class EventBus {

    public interface OnEventListener {
        void onEvent(String key, EventMessage message);
    }

    private static final Map<String, OnEventListener> channelListeners = new HashMap<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(String channel, String key, Object data) {
        LiveDataEventBus.postEvent(channel, key, data);
        mainHandler.post(() -> {
            OnEventListener listener;
            synchronized (EventBus.class) {
                listener = channelListeners.get(channel);
            }
            if (listener != null) listener.onEvent(key, new EventMessage<>(data));
        });
    }

    public static void observe(LifecycleOwner owner, String channel, OnEventListener listener) {
        LiveDataEventBus.observe(owner, channel, (key, payload) -> listener.onEvent(key, new EventMessage<>(payload)));
    }

    public static void subscribe(LifecycleOwner owner, String channel, OnEventListener listener) {
        observe(owner, channel, listener);
    }

    public static void register(LifecycleOwner owner, String channel, OnEventListener listener) {
        observe(owner, channel, listener);
    }

    // 不随生命周期结束, 同一频道只保留最后一个
    public static synchronized void subscribe(String channel, OnEventListener listener) {
        channelListeners.put(channel, listener);
    }

    public static synchronized void unregister(String channel) {
        channelListeners.remove(channel);
    }
}
