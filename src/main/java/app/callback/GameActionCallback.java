/*
 * Success and failure pairs for placing a stone, back move, uploading games, and showing options,
 * area, judge and variant; each success carries its own bean and each failure only a message.
 */
package app.callback;

import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.VariantBean;

public interface GameActionCallback {
    void onPlaceStoneSuccess(PlaceStoneBean bean);

    void onPlaceStoneFailed(String msg);

    void onBackMoveSuccess(BackMoveBean bean);

    void onBackMoveFailed(String msg);

    /**
     * Same signature as in UploadGamesCallback, so a class implementing both interfaces satisfies
     * each with one method.
     */
    void onUploadGamesSuccess(UploadGamesBean bean);

    void onUploadGamesFailed(String msg);

    void onShowOptionsSuccess(OptionsBean bean);

    void onShowOptionsFailed(String msg);

    void onShowAreaSuccess(AreaBean bean);

    void onShowAreaFailed(String msg);

    void onShowJudgeSuccess(NewJudgeBean bean);

    void onShowJudgeFailed(String msg);

    void onShowVariantSuccess(VariantBean bean);

    void onShowVariantFailed(String msg);
}
