/*
 * Broadcast receiver that reads the active network from ConnectivityManager on each delivered
 * broadcast, stores its type in netType and passes it to the registered listener. When no network
 * is active or available, it shows a short toast and uses 2 instead.
 */
package com.selsato.network.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetStateUtil extends BroadcastReceiver {
    public int netType;
    public OnNetStateChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            netType = info.getType();
        } else {
            Toast.makeText(context, "当前无网络连接", Toast.LENGTH_SHORT).show();
            // 无网络
            netType = 2;
        }
        // The listener is optional; broadcasts that arrive before setOnNetStateChangeListener only
        // update netType.
        if (listener != null) {
            listener.onNetStateChanged(netType);
        }
    }

    public void setOnNetStateChangeListener(OnNetStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnNetStateChangeListener {
        void onNetStateChanged(int netType);
    }
}
