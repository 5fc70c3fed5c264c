/*
 * Creates and caches Retrofit service proxies so that each interface, or each interface and base
 * URL pair, is built once. getService uses the shared DefaultRetrofit instance, while
 * getServiceWithBaseUrl builds a separate Retrofit for each key. Both share the single
 * OkHttpClient held by HttpClients, whose interceptors and proxy setting are read from
 * configuration when that class first loads. Lookups check the concurrent map first and take the
 * lock only when a service is missing.
 */
package app.network;

import android.text.TextUtils;

import com.synera.t_network.configs.ConfigKeys;
import com.synera.t_network.factory.RxJava3ScheduleCallAdapterFactory;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import network.RequestBuilder;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import settings.SettingsStore;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class ServiceFactory {
    // Created services, keyed by interface class or by class name plus base URL.
    public static final ConcurrentMap services = new ConcurrentHashMap();

    public static Object getService(Class cls) {
        Object obj = services.get(cls);
        if (obj != null) {
            return obj;
        }
        // Double-checked: the second lookup under the lock stops two threads that both missed from
        // creating two proxies for one key.
        try {
            synchronized (services) {
                obj = services.get(cls);
                if (obj == null) {
                    obj = DefaultRetrofit.getRetrofit().create(cls);
                    services.put(cls, obj);
                }
            }
            return obj;
        } catch (Exception e) {
            // If creation fails, the trace is printed and obj is still null, so callers get null
            // rather than an exception.
            e.printStackTrace();
            return obj;
        }
    }

    public static Object getServiceWithBaseUrl(Class cls, String baseUrl) {
        Object key = cls;
        if (!TextUtils.isEmpty(baseUrl)) {
            // A non-empty base URL keys by full class name plus URL, so "a.Api" with "x/" gives "a.Apix/".
            // An empty one falls back to the class key used by getService.
            key = cls.getName() + baseUrl;
        }
        // An empty base URL shares the class key with getService, so whichever method caches first
        // supplies the instance both return.
        Object obj = services.get(key);
        if (obj != null) {
            return obj;
        }
        try {
            synchronized (services) {
                obj = services.get(key);
                if (obj == null) {
                    // Same setup as DefaultRetrofit except for the base URL: a configured
                    // NET_FACTORY converter replaces Gson, and the two call adapter factories are
                    // consulted in the order they were added.
                    obj = new Retrofit.Builder().baseUrl(TextUtils.isEmpty(baseUrl) ? DefaultRetrofit.apiHost : baseUrl).client(HttpClients.getClient()).addConverterFactory(RequestBuilder.getConfiguration(ConfigKeys.NET_FACTORY) == null ? GsonConverterFactory.create() : (retrofit2.Converter.Factory) RequestBuilder.getConfiguration(ConfigKeys.NET_FACTORY)).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).addCallAdapterFactory(RxJava3ScheduleCallAdapterFactory.create()).build().create(cls);
                    services.put(key, obj);
                }
            }
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return obj;
        }
    }

    public static abstract class HttpClients {
        /**
         * Null when no interceptors are configured; buildClientBuilder then adds none.
         */
        public static final ArrayList interceptors = (ArrayList) RequestBuilder.getConfiguration(ConfigKeys.INTERCEPTOR);
        public static final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /**
         * Must stay declared after interceptors and builder, because this initializer calls
         * buildClientBuilder, which reads both; placed earlier, they would still be null.
         */
        public static final OkHttpClient client = buildClientBuilder().connectTimeout(60, TimeUnit.SECONDS).build();

        public static OkHttpClient getClient() {
            return client;
        }

        /**
         * Adds to the one shared builder rather than to a copy, so each further call appends the
         * configured interceptors again.
         */
        public static OkHttpClient.Builder buildClientBuilder() {
            ArrayList list = interceptors;
            if (list != null && !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    builder.addInterceptor((Interceptor) it.next());
                }
            }
            configureProxy();
            return builder;
        }

        // Bypasses any system proxy when the no-proxy setting is on.
        public static void configureProxy() {
            Object noProxy = SettingsStore.getInstance().getValue(ConfigKeys.NET_NO_PROXY);
            // The stored value must be a Boolean; a missing value leaves the default proxy
            // selection in place.
            if (noProxy != null && ((Boolean) noProxy).booleanValue()) {
                builder.proxy(Proxy.NO_PROXY);
            }
        }
    }

    public static abstract class DefaultRetrofit {
        /**
         * Read once at class load, so later configuration changes do not affect it.
         */
        public static final String apiHost = ((String) RequestBuilder.getConfiguration(ConfigKeys.API_HOST));

        /**
         * Built once at class load with the shared client; only getService uses this instance.
         */
        public static final Retrofit retrofit = new Retrofit.Builder().baseUrl(apiHost).client(HttpClients.getClient()).addConverterFactory(RequestBuilder.getConfiguration(ConfigKeys.NET_FACTORY) == null ? GsonConverterFactory.create() : (retrofit2.Converter.Factory) RequestBuilder.getConfiguration(ConfigKeys.NET_FACTORY)).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).addCallAdapterFactory(RxJava3ScheduleCallAdapterFactory.create()).build();

        public static Retrofit getRetrofit() {
            return retrofit;
        }
    }
}
