/*
 * Reports a raw Map on success, or a message on failure.
 */
package app.callback2;

import java.util.Map;

public interface MyEngineCardCallback {

    void onMyEngineCardSuccess(Map result);

    void onMyEngineCardFailed(String msg);
}
