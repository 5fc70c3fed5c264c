/*
 * Registers a default-network callback that shows a short toast whenever the network is lost. The
 * callback stays in a static field, so a later call can unregister it before registering its
 * replacement.
 */
package app.netcheck;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 网络检测：网络断开时提示一次。
 */
public class NetCheckToast {

    private static ConnectivityManager.NetworkCallback callback;

    /**
     * 注册网络监听，重复调用只保留一个监听。
     */
    public static void createToast(Activity activity) {
        // The application context keeps the static callback from holding on to the activity.
        Context context = activity.getApplicationContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        if (callback != null) {
            try {
                manager.unregisterNetworkCallback(callback);
            } catch (Exception ignored) {
            }
        }
        Handler handler = new Handler(Looper.getMainLooper());
        callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                // onLost runs on a ConnectivityManager thread, so the toast is posted to the main
                // looper.
                handler.post(() -> Toast.makeText(context, "网络连接不可用，请检查网络设置", Toast.LENGTH_SHORT).show());
            }
        };
        try {
            manager.registerDefaultNetworkCallback(callback);
        } catch (Exception ignored) {
        }
    }
}
