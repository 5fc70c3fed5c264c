/*
 * Reports a puzzle rank list as a PuzzleBean on success, or a message on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.PuzzleBean;

public interface PuzzleRankCallback {

    void onGetPuzzleRankListSuccess(PuzzleBean result);

    void onGetPuzzleRankListFailed(String msg);
}
