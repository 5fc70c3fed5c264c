package deviceid;

import android.content.Context;

/**
 * The device identifiers the app reports. init is called once the user has agreed to the privacy
 * terms; before that nothing is read.
 */
public class DeviceIds {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
