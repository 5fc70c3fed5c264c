/*
 * Success passes a raw Map instead of a bean; failure passes a message.
 */
package app.callback;

import java.util.Map;

public interface MyEngineCardCallback {
    void onMyEngineCardSuccess(Map engineCardData);
    void onMyEngineCardFailed(String msg);
}
