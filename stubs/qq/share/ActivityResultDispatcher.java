// Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent, not served), under the name the code uses: sharing to QQ is not available here.
package share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class ActivityResultDispatcher {
    private final String appId;

    private ActivityResultDispatcher(String appId) {
        this.appId = appId;
    }

    public static ActivityResultDispatcher createInstance(String appId, Context context, String authorities) {
        return new ActivityResultDispatcher(appId);
    }

    /** shareToQQ / shareToQzone: QQ is not installed here, so the listener hears an error at once. */
    public void share(Activity activity, Bundle params, gb.c listener) {
        if (listener != null) {
            listener.a(new gb.e_2(-6, "QQ is not available", appId));
        }
    }
}
