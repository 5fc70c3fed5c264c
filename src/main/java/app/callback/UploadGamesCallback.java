/*
 * Same two signatures as in GameActionCallback, so one implementation can serve both.
 */
package app.callback;

import com.selsato.mobile.bean.UploadGamesBean;

public interface UploadGamesCallback {
    void onUploadGamesSuccess(UploadGamesBean bean);

    void onUploadGamesFailed(String msg);
}
