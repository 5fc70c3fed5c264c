// Stand-in for the JPush client (cn.jpush.android, not served; push delivers nothing by itself): the SDK's background service (it does nothing here).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
