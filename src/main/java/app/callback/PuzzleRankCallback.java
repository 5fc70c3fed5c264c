/*
 * Puzzle rank list outcome: a PuzzleBean on success, a message on failure.
 */
package app.callback;

import com.selsato.mobile.bean.PuzzleBean;

public interface PuzzleRankCallback {
    void onGetPuzzleRankListSuccess(PuzzleBean bean);

    void onGetPuzzleRankListFailed(String msg);
}
