package app.network;

import com.selsato.mobile.ActivityStackManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the logged-in user's token ("Authorization: bearer <token>", kept by ActivityStackManager)
 * with every request that does not carry one; a guest's requests go without.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header("Authorization") == null) {
            String authorization = ActivityStackManager.getAuthorization();
            if (authorization != null) {
                request = request.newBuilder().header("Authorization", authorization).build();
            }
        }
        return chain.proceed(request);
    }
}
