/*
 * Receives the outcomes of four puzzle requests (area, options, score and the puzzle list), each
 * success with its own bean type and each failure with a message.
 */
package app.callback;

import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;

public interface PuzzleCallback {


    void onGetAreaPuzzleSuccess(PuzzleAreaBean puzzleAreaBean);

    void onGetAreaPuzzleFailed(String msg);


    void onGetOptionsPuzzleSuccess(PuzzleOptionsBean puzzleOptionsBean);

    void onGetOptionsPuzzleFailed(String msg);

    void onGetPuzzleScoreSuccess(PuzzleScoreBean puzzleScoreBean);

    void onGetPuzzleScoreFailed(String msg);

    void onGetPuzzleListSuccess(PuzzleListBean puzzleListBean);

    void onGetPuzzleListFailed(String msg);

}
