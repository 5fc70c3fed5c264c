/*
 * Android bound service that hands each binding client the same StompBinder from onBind and
 * creates a ThreadPoolScheduler with argument 5 in onCreate. The binder declares no methods of its
 * own, and onUnbind and onDestroy only defer to the superclass.
 */
package com.selsato.websocket.stomp;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.synera.b_applib.coreui.GxyService;

import scheduler.ThreadPoolScheduler;

public class StompService extends GxyService {
    public final String simpleName = StompService.class.getSimpleName();
    public StompBinder binder = new StompBinder();

    public ThreadPoolScheduler threadPool;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

        @Override
    public boolean onUnbind(Intent intent) {

        return super.onUnbind(intent);
    }

    @Override
    public void onCreate(){
        super.onCreate();

        // threadPool stays null until onCreate runs, so nothing may use it before the service is
        // created.
        threadPool = new ThreadPoolScheduler(5);

    }

    @Override
    public void onDestroy() {
            super.onDestroy();
    }

    public class StompBinder extends Binder {

    }
}
