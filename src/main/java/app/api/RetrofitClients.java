package app.api;

import android.os.Handler;
import android.os.Looper;

import com.selsato.selsato_enum.TokenType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import app.network.ServerRedirect;
import app.network.TokenInterceptor;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services of the MVP layer (app.network2.ApiRequests), one per base URL, service class
 * and token type, built on the app's OkHttp client. That client carries the server setting
 * (app.network.ServerRedirect); with TokenType.TOKEN the user's token goes with each request.
 */
public class RetrofitClients {
    private static final RetrofitClients INSTANCE = new RetrofitClients();

    private final ConcurrentHashMap<String, Object> services = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<TokenType, OkHttpClient> clients = new ConcurrentHashMap<>();
    private OkHttpClient baseClient;

    public static RetrofitClients getInstance() {
        return INSTANCE;
    }

    /** The service for baseUrl, sending the user's token. */
    public <T> T createService(String baseUrl, Class<T> service) {
        return createServiceFor(baseUrl, service, TokenType.TOKEN);
    }

    /** The service for baseUrl; NO_TOKEN and DEFAULT_TOKEN send no user token. */
    @SuppressWarnings("unchecked")
    public <T> T createServiceFor(String baseUrl, Class<T> service, TokenType tokenType) {
        String key = service.getName() + "|" + tokenType + "|" + baseUrl;
        Object created = services.get(key);
        if (created == null) {
            created = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client(tokenType))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    // as Retrofit does on Android: an enqueued call answers on the main thread
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(service);
            Object before = services.putIfAbsent(key, created);
            if (before != null) {
                created = before;
            }
        }
        return (T) created;
    }

    /** The OkHttp client for a token type. */
    public synchronized OkHttpClient client(TokenType tokenType) {
        OkHttpClient client = clients.get(tokenType);
        if (client == null) {
            if (baseClient == null) {
                baseClient = new OkHttpClient.Builder()
                        .addInterceptor(new ServerRedirect())
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build();
            }
            client = tokenType == TokenType.TOKEN
                    ? baseClient.newBuilder().addInterceptor(new TokenInterceptor()).build()
                    : baseClient;
            clients.put(tokenType, client);
        }
        return client;
    }

    /**
     * Sends a photographed board (JPEG) to the board detection of the engine service; width is the
     * image width in pixels. The caller enqueues the call.
     */
    public Call uploadBoardImage(byte[] image, int width) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("width", String.valueOf(width))
                .addFormDataPart("image", "board.jpg", RequestBody.create(image, MediaType.parse("image/jpeg")))
                .build();
        Request request = new Request.Builder().url(ApiUrls.engineUrl + "recognize/board/detection").post(body).build();
        return client(TokenType.TOKEN).newCall(request);
    }
}
