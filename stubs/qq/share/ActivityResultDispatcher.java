// Stand-in for the QQ open SDK's entry point (com.tencent.tauth.Tencent, not served), under the name the code uses: sharing to QQ is not available here.
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ActivityResultDispatcher {
    private final String appId;

    private ActivityResultDispatcher(String appId) {
        this.appId = appId;
    }

    public static ActivityResultDispatcher createInstance(String appId, Context context, String authorities) {
        return new ActivityResultDispatcher(appId);
    }

    /** shareToQQ / shareToQzone: QQ is not installed here, so the listener hears an error at once. */
    public void share(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-6, "QQ is not available", appId));
        }
    }

    /** onActivityResultData: no QQ screen is ever opened here, so no result is QQ's: false, and the listener hears nothing. */
    public static boolean dispatchActivityResult(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /** handleResultData: a QQ result would carry its answer in data; none comes here, so the listener hears nothing. */
    public static void handleResultData(Intent data, IUiListener listener) {
    }
}
