/*
 * Logs the outcome of JPush tag, tag check, alias and mobile number operations. Each public
 * handler picks the value its operation carries and passes it to one shared logger. That logger
 * writes the value at info level on success, or the error code at error level otherwise.
 */
package app.mobile.core.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 处理 JPush 标签、别名、手机号操作的返回结果（PushMessageReceiver 转交过来），只记录日志。
 */
public class JPushHelper {
    private static final String TAG = "JPushHelper";

    /**
     * One shared instance, created when the class loads.
     */
    private static final JPushHelper INSTANCE = new JPushHelper();

    public static JPushHelper getInstance() {
        return INSTANCE;
    }

    public void onTagResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage, jPushMessage.getTags());
    }

    public void onCheckTagResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage, jPushMessage.getTags());
    }

    public void onAliasResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage, jPushMessage.getAlias());
    }

    public void onMobileNumberResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage, jPushMessage.getMobileNumber());
    }

    /**
     * Both branches log the sequence number, which ties each line to the request it answers.
     */
    private void log(String what, JPushMessage jPushMessage, Object value) {
        // errorCode 0 为成功，其他为失败
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, what + " success, sequence=" + jPushMessage.getSequence() + ", value=" + value);
        } else {
            // On failure the value is left out and only the error code is logged.
            Log.e(TAG, what + " failed, sequence=" + jPushMessage.getSequence() + ", errorCode=" + jPushMessage.getErrorCode());
        }
    }
}
