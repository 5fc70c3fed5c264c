/*
 * Receives the outcomes of game level requests. Generating a level and getting a level both
 * deliver GenerateGameLevelBean, while kifu info and the rank map have their own beans. Each
 * success has a matching failure hook that takes a message.
 */
package app.callback;

import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;

public interface GamesLevelCallback {

    void onGenerateGamesLevelSuc(GenerateGameLevelBean obj);
    void onGenerateGamesLevelFail(String msg);

    void onGetGamesLevelSuc(GenerateGameLevelBean obj);
    void onGetGamesLevelFail(String msg);

    void onGetKifuInfoSuccess(KifuInfoBean obj);
    void onGetKifuInfoFail(String msg);

    void getGamesLevelRankMapFail(String msg);
    void getGamesLevelRankMapSuc(GamesLevelMapBean obj);
}
