package settings;

import com.synera.t_network.configs.ConfigKeys;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.api.ApiUrls;
import app.network.ServerRedirect;
import app.network.TokenInterceptor;

/**
 * The network configuration read by app.network.ServiceFactory: the default host, the OkHttp
 * interceptors (the user's token and the server setting), the converter and the proxy choice. Values
 * must be set before the first request, since ServiceFactory reads them once.
 */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    private SettingsStore() {
        values.put(ConfigKeys.API_HOST, ApiUrls.host);
        ArrayList<Object> interceptors = new ArrayList<>();
        interceptors.add(new TokenInterceptor());
        interceptors.add(new ServerRedirect());
        values.put(ConfigKeys.INTERCEPTOR, interceptors);
    }

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    /** The value for key, or null. */
    public Object getValue(Object key) {
        return values.get(key);
    }

    public SettingsStore setValue(Object key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }
}
