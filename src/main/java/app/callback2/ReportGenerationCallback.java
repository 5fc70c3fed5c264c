/*
 * Receives kifu info, report generation, report type, game level generation and lookup, and level
 * rank map results. Each pairs a success hook with a message failure hook. GamesLevelDispatcher's
 * static methods take this interface, with result types matching its level and rank map hooks.
 */
package app.callback2;

import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;

public interface ReportGenerationCallback {

    void onGetKifuInfoSuccess(KifuInfoBean result);

    void onGetKifuInfoFail(String message);

    void onGenerateReportSuccess(GenearateReportBean result);

    void onGenerateReportFailed(String message);

    void onReportTypeSuccess(ReportTypeBean result);

    void onReportTypeFail(String message);

    void onGenerateGamesLevelSuc(GenerateGameLevelBean result);

    void onGenerateGamesLevelFail(String message);

    /**
     * Shares GenerateGameLevelBean with onGenerateGamesLevelSuc, so generated and fetched levels
     * come in one type.
     */
    void onGetGamesLevelSuc(GenerateGameLevelBean result);

    void onGetGamesLevelFail(String message);


    void getGamesLevelRankMapSuc(GamesLevelMapBean result);

    void getGamesLevelRankMapFail(String message);


}
