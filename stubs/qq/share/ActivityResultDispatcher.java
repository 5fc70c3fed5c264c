// Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent, not served), under the name the code uses: sharing to QQ is not available here.
package share;

import android.content.Context;

public class ActivityResultDispatcher {
    private final String appId;

    private ActivityResultDispatcher(String appId) {
        this.appId = appId;
    }

    public static ActivityResultDispatcher createInstance(String appId, Context context, String authorities) {
        return new ActivityResultDispatcher(appId);
    }
}
