/*
 * Four puzzle queries, options, list, area and score, each deliver their own bean on success or a
 * message string on failure.
 */
package app.callback2;

import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;

public interface PuzzleCallback {

    void onGetOptionsPuzzleSuccess(PuzzleOptionsBean mOptionsBean);

    void onGetOptionsPuzzleFailed(String msg);

    void onGetPuzzleListSuccess(PuzzleListBean mListBean);

    void onGetPuzzleListFailed(String msg);

    void onGetAreaPuzzleSuccess(PuzzleAreaBean mAreaBean);

    void onGetAreaPuzzleFailed(String msg);

    void onGetPuzzleScoreSuccess(PuzzleScoreBean mScoreBean);

    void onGetPuzzleScoreFailed(String msg);
}
