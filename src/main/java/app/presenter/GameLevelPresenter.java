/*
 * Runs record-info, game-level and rank-map requests on its own ApiRequests and relays the results
 * to a ReportGenerationCallback view. Each request method sends only while a view is attached, so
 * after detachView it does nothing. Replies that arrive later are also dropped by the null checks
 * in the callbacks. Most replies come back through this presenter, which implements both
 * GamesLevelCallback and ReportSubjectCallback. generateGamesLevel is the exception: it hands the
 * view itself to the model.
 */
package app.presenter;

import app.callback.GamesLevelCallback;
import app.callback.ReportSubjectCallback;
import app.callback2.ReportGenerationCallback;
import app.network2.ApiRequests;

import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.SubjectResultBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;

import java.util.Map;

public class GameLevelPresenter implements GamesLevelCallback, ReportSubjectCallback {
    /**
     * Cleared by detachView; every request method checks this field first, so a detached presenter
     * sends nothing.
     */
    public ReportGenerationCallback view;
    public ApiRequests model;

    public GameLevelPresenter(ReportGenerationCallback view) {
        this.view = view;
        this.model = new ApiRequests();
    }

    public void detachView() {
        if (view != null) {
            this.view = null;
        }
    }

    /** The record's info (report state) for a user: answered by onGetKifuInfoSuccess. */
    public void getKifuInfo(String userName, String kifuId) {
        if (view != null) {
            model.requestKifuInfo(userName, kifuId, this);
        }
    }

    /**
     * Starts the model's generateGameLevel request, passing the type string along with the map.
     */
    public void loadKifuInfo(String type, Map map) {
        if (view != null) {
            model.generateGameLevel(type, map, this);
        }
    }

    /**
     * The model receives the view itself instead of this presenter. Its replies therefore skip
     * this class's null checks, and they still reach that view object if detachView runs while the
     * request is pending.
     */
    public void generateGamesLevel(Map map) {
        if (view != null) {
            model.generateReport3(map, view);
        }
    }

    public void getGamesLevel(String temp, Map map) {
        if (view != null) {
            model.getGamesLevel(temp, map, this);
        }
    }

    public void loadGamesLevelMap(Map map) {
        if (view != null) {
            model.getGamesLevelRankMap(map, this);
        }
    }

    /**
     * Sends the same requestKifuInfo call as getKifuInfo. examId goes in the user-name position
     * and gameTempId in the record-id position.
     */
    public void submitReport(String examId, String gameTempId) {
        if (view != null) {
            model.requestKifuInfo(examId, gameTempId, this);
        }
    }

    @Override
    public void onSubjectResultSuccess(SubjectResultBean object) {

    }

    @Override
    public void onSubjectResultFailed(String message) {

    }

    /**
     * There is no view check here, so the follow-up getReportType request goes out even after
     * detachView. The failure message itself is used as that request's argument.
     */
    @Override
    public void onSubjectResultRequestFailed(String message) {
        model.getReportType(message, this);
    }

    @Override
    public void getGamesLevelRankMapFail(String message) {
        if (view != null) {
            view.getGamesLevelRankMapFail(message);
        }
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean bean) {
        if (view != null) {
            view.getGamesLevelRankMapSuc(bean);
        }
    }

    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean bean) {
        if (view != null) {
            view.onGetKifuInfoSuccess(bean);
        }
    }

    @Override
    public void onGetKifuInfoFail(String message) {
        if (view != null) {
            view.onGetKifuInfoFail(message);
        }
    }

    @Override
    public void onGenerateGamesLevelFail(String message) {
        if (view != null) {
            view.onGenerateGamesLevelFail(message);
        }
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean bean) {
        if (view != null) {
            view.onGenerateGamesLevelSuc(bean);
        }
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean bean) {
        if (view != null) {
            view.onGetGamesLevelSuc(bean);
        }
    }

    @Override
    public void onGetGamesLevelFail(String message) {
        if (view != null) {
            view.onGetGamesLevelFail(message);
        }
    }

    /**
     * A report-type result reaches the view only while it is attached, even though the request
     * that produced it did not check.
     */
    @Override
    public void onReportTypeSuccess(ReportTypeBean bean) {
        if (view != null) {
            view.onReportTypeSuccess(bean);
        }
    }

    @Override
    public void onReportTypeRequest(Map map) {
    }

    @Override
    public void onReportTypeFail(String message) {
        if (view != null) {
            view.onReportTypeFail(message);
        }
    }
}
