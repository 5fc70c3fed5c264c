package network;

import android.text.TextUtils;

import com.synera.t_network.callback.IError;
import com.synera.t_network.callback.ISuccess;
import com.synera.t_network.configs.ConfigKeys;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.LifecycleTransformer;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.network.ResultMapper;
import settings.SettingsStore;

/**
 * Builds one request of an MVVM data source:
 * {@code RequestBuilder.create().service(XService.class).param("k", v).lifecycle(provider)
 * .request((service, params) -> service.call(params)).success(...).error(...).build().execute()},
 * or {@code .build().observable()} for the Observable itself. The service comes from
 * app.network.ServiceFactory, against the configured host or the given base URL.
 */
public class RequestBuilder<S> {
    Class<S> service;
    String baseUrl;
    final WeakHashMap<String, Object> params = new WeakHashMap<String, Object>() {
        // the keys are held here as well, so that none is collected before the request is sent
        private final Set<String> keys = new HashSet<>();

        @Override
        public Object put(String key, Object value) {
            keys.add(key);
            return super.put(key, value);
        }
    };
    LifecycleProvider lifecycle;
    LifecycleTransformer transformer;
    ResultMapper<S> mapper;
    ISuccess success;
    IError error;

    public static RequestBuilder<Object> create() {
        return new RequestBuilder<>();
    }

    /** A value of the network configuration (settings.SettingsStore), or null. */
    public static Object getConfiguration(ConfigKeys key) {
        return SettingsStore.getInstance().getValue(key);
    }

    @SuppressWarnings("unchecked")
    public <T> RequestBuilder<T> service(Class<T> service) {
        RequestBuilder<T> builder = (RequestBuilder<T>) this;
        builder.service = service;
        return builder;
    }

    /** Another base URL than the configured host (ends with "/"). */
    public RequestBuilder<S> baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RequestBuilder<S> param(String key, Object value) {
        // a null value (a first page without cursor) is left out: Retrofit refuses nulls in a query map
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    public RequestBuilder<S> params(Map params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    /** Ends the request with the lifecycle of the screen or view model that provides it. */
    public RequestBuilder<S> lifecycle(LifecycleProvider lifecycle) {
        this.lifecycle = lifecycle;
        return this;
    }

    /** The same, with the transformer a view's bindToLife() gives. */
    public RequestBuilder<S> lifecycle(LifecycleTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /** The service call, given the service and the params. */
    public RequestBuilder<S> request(ResultMapper<S> mapper) {
        this.mapper = mapper;
        return this;
    }

    public RequestBuilder<S> success(ISuccess success) {
        this.success = success;
        return this;
    }

    public RequestBuilder<S> error(IError error) {
        this.error = error;
        return this;
    }

    public RestClient<S> build() {
        return new RestClient<>(this);
    }

    boolean hasBaseUrl() {
        return !TextUtils.isEmpty(baseUrl);
    }
}
