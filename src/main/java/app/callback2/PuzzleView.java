package app.callback2;

import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;

/**
 * The screen side of a presenter's results (see the presenter that holds it).
 */
public interface PuzzleView {
    void onGetAreaPuzzleSuccess(PuzzleAreaBean object);

    void onGetAreaPuzzleFailed(String message);

    void onGetOptionsPuzzleFailed(String message);

    void onGetOptionsPuzzleSuccess(PuzzleOptionsBean object);

    void onGetPuzzleScoreFailed(String message);

    void onGetPuzzleScoreSuccess(PuzzleScoreBean object);

    void onGetPuzzleListFailed(String message);

    void onGetPuzzleListSuccess(PuzzleListBean object);
}
