/*
 * Receives the results of placing a stone, taking a move back, showing area, variant, judge and
 * options, and uploading games. The seven success hooks come first, each with its own bean type.
 * The seven message failure hooks follow in the same order.
 */
package app.callback2;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;

public interface GameBoardCallback {

    void onPlaceStoneSuccess(PlaceStoneBean result);

    void onBackMoveSuccess(BackMoveBean result);

    void onShowAreaSuccess(AreaBean result);

    void onShowVariantSuccess(VariantBean result);

    /**
     * This signature and onUploadGamesFailed match UploadGamesCallback exactly, so a class
     * implementing both interfaces satisfies them with one method each.
     */
    void onUploadGamesSuccess(UploadGamesBean result);

    void onShowJudgeSuccess(NewJudgeBean result);

    void onShowOptionsSuccess(OptionsBean result);

    void onPlaceStoneFailed(String msg);

    void onBackMoveFailed(String msg);

    void onShowAreaFailed(String msg);

    void onShowVariantFailed(String msg);

    void onUploadGamesFailed(String msg);

    void onShowJudgeFailed(String msg);

    void onShowOptionsFailed(String msg);
}
