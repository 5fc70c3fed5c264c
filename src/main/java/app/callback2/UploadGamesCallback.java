/*
 * Reports an UploadGamesBean on success or a message on failure, with the same signatures as
 * GameBoardCallback.
 */
package app.callback2;

import com.selsato.mobile.bean.UploadGamesBean;

public interface UploadGamesCallback {

    void onUploadGamesSuccess(UploadGamesBean result);

    void onUploadGamesFailed(String msg);
}
