/*
 * An abstract class of static notify methods targeting ReportGenerationCallback, each pair taking
 * either a failure message or a result. The rank map pair uses GamesLevelMapBean, while generate
 * level and get level both use GenerateGameLevelBean. These types match the parameters of
 * getGamesLevelRankMapSuc, onGenerateGamesLevelSuc and onGetGamesLevelSuc.
 */
package app.callback2;

import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;

public abstract class GamesLevelDispatcher {


    public static void notifyRankMapFailed(ReportGenerationCallback callback, String message) {

    }

    public static void notifyRankMapSuccess(ReportGenerationCallback callback, GamesLevelMapBean result) {

    }

    public static void notifyGenerateLevelFailed(ReportGenerationCallback callback, String message) {

    }

    public static void notifyGenerateLevelSuccess(ReportGenerationCallback callback, GenerateGameLevelBean result) {

    }

    public static void notifyGetLevelFailed(ReportGenerationCallback callback, String message) {

    }

    public static void notifyGetLevelSuccess(ReportGenerationCallback callback, GenerateGameLevelBean result) {

    }


}
