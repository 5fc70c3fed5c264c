/*
 * Runs a screen where the user picks or types in a game record, previews it move by move on a
 * board, and then either requests an analysis report or opens an existing one. initView dims the
 * board and hides the record-dependent views, and initData picks the report base URL by theme and
 * asks ReportPresenter for the report types. A chosen record comes back through a(int, int,
 * Intent), which stores gameId and analyzeStatus, fills the header and slider, and asks
 * KifuPresenter for the record; onKifuLoaded then draws it. The confirm button routes by
 * analyzeStatus: 0 leads to report-type selection and submitReportRequest, and any other value
 * opens LiveActivity. The fields gameId and analyzeStatus are shared by all of these and gate the
 * button, and resetView returns everything to the initial state.
 */
package com.selsato.mobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.KifuInputActivity;
import com.selsato.mobile.activity.KifuLibraryActivity;
import com.selsato.mobile.activity.LiveActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.SelectReportTypeActivity;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.activity.view.KifuView;
import com.selsato.mobile.activity.view.ReportView;
import com.selsato.mobile.base.BasePresenterFragment;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.presenter.KifuPresenter;
import com.selsato.mobile.presenter.ReportPresenter;
import com.selsato.mobile.sgf.SgfConverter;
import com.selsato.mobile.utils.LevelHelper;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportFragmentGenerate extends BasePresenterFragment implements View.OnClickListener, KifuView, ReportView {
    @BindView(R.id.reportTittle)
    TextView reportTittle;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.boardView)
    BoardView boardView;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.BPlayerName)
    TextView BPlayerName;
    @BindView(R.id.WPlayerName)
    TextView WPlayerName;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.selectKifu)
    LinearLayout selectKifu;
    @BindView(R.id.Head)
    Group Head;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.cancel_img)
    ImageView Cancel;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.inputKifu)
    LinearLayout inputKifu;
    /**
     * Holds the loaded record and draws a given step onto boardView; it is created in initView, so
     * every step method depends on initView having run first.
     */
    private BoardController boardController;
    /**
     * Index of the step on the board, kept between 0 and boardController.getStepCount() by the
     * arrow handlers and updated by slider drags through goToStep.
     */
    private int currentStep;
    private String title;
    private int progress;
    private boolean darkTheme,loggedIn;
    private String sgf;
    private KifuPresenter presenter;
    /**
     * Base address of the report page; gameId is appended to it when LiveActivity is opened.
     */
    private String reportUrl;
    private boolean reset = true;
    /**
     * An empty value means no record is chosen, and the confirm button ignores clicks while it is
     * empty.
     */
    private String gameId = "";
    /**
     * Report type id sent as report_id; -1 marks that no type has been chosen.
     */
    private int reportType = 1;
    /**
     * 0 means no report exists yet, and -1 blocks the confirm button (after a reset or while a
     * generate request is pending); any other value is treated as an existing report.
     */
    private int analyzeStatus;
    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generate_report;
    }

    private static void onProgressUp(int i) {
    }

    /**
     * Sets up the slider with p as both the total and the current position, so a record with p =
     * 150 shows "150" in both counters with the slider at its end; drag events go to goToStep.
     */
    private void showProgress(int p) {
        resultEasyProgress.init(m(), p);
        allProgressNumber.setText(String.valueOf(p));
        currentProgressNumber.setText(String.valueOf(p));
        progress = p;
        currentStep = p;
        resultEasyProgress.setProgressNow(true);
        resultEasyProgress.setActive(true);
        resultEasyProgress.setOnProgressListener(index -> goToStep(index));
        resultEasyProgress.setOnProgressUpListener(index -> onProgressUp(index));
        resultEasyProgress.setProgress(progress);
    }

    /**
     * Draws the step and enables the arrows by position. With 120 steps, index 0 disables only
     * left, index 120 disables only right, and any index in between enables both.
     */
    private void goToStep(int index) {
        currentStep = index;
        boardController.showStep(boardView, index);
        currentProgressNumber.setText(String.valueOf(currentStep));
        if (index == 0) {
            leftOne.setEnabled(false);
            rightOne.setEnabled(true);
        } else {
            if (boardController.getStepCount() == index) {
                leftOne.setEnabled(true);
                rightOne.setEnabled(false);
            } else {
                leftOne.setEnabled(true);
                rightOne.setEnabled(true);
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(View view) {
        Cancel.setOnClickListener(this);
        selectKifu.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        inputKifu.setOnClickListener(this);
        boardController = new BoardController();
        boardView.setAlpha(0.4f);
        Head.setVisibility(View.INVISIBLE);
        Cancel.setVisibility(View.INVISIBLE);
        resultLin.setVisibility(View.INVISIBLE);
        resultEasyProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        presenter = new KifuPresenter(this);
        // Only the exact stored value "THEME_BLACK" selects the dark report page; any other value,
        // including none, selects the light one.
        darkTheme = "THEME_BLACK".equals(PreferenceUtils.getTheme(m()));
        if (darkTheme) {
            reportUrl = "https://m.go-report.example/app/dark/cn/report/";
        } else {
            reportUrl = "https://m.go-report.example/app/light/cn/report/";
        }
        loggedIn = PreferenceUtils.get(m(), "ALREADY_LOGIN", false);
        String username = PreferenceUtils.get(m(), "USER_NAME", "");
        // A logged-in user's name is sent with the report-type request and others send null; the
        // answer arrives in onReportTypesLoaded.
        if(loggedIn){
            ((ReportPresenter) mPresenter).loadReportTypes(username);
        }else {
            ((ReportPresenter) mPresenter).loadReportTypes(null);
        }
    }

    protected ReportPresenter newPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public void onKifuLoaded(KifuDataBean bean) {
        // The callback returns without touching views while w() is false; the same guard appears
        // in the other presenter callbacks except onKifuInfoLoaded, onReportTypesLoaded and
        // onReportStatusError.
        if (!w()) {
            return;
        }
        // The converted SGF text is kept in sgf because submitReportRequest later sends it as
        // "moves".
        sgf = SgfConverter.convert(bean.getData().getSgf()).toString();
        boardController.loadSgf(m(), boardView, sgf);
        // Both ways of choosing a record are hidden once one is shown; only resetView brings them
        // back.
        selectKifu.setVisibility(View.GONE);
        inputKifu.setVisibility(View.GONE);
        boardView.setAlpha(1f);
    }

    @Override
    public void onKifuError(String s) {
        if (!w()) {
            return;
        }
        // The error text from the presenter is ignored, and every failure shows the same network
        // message.
        String error = a(R.string.error_network);
        ToastUtils.show(m(), error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onKifuInfoLoaded(KifuInfoBean kifuInfoBean) {
        // Applies the same label rule as a(int, int, Intent): 0 gives the generate label and any
        // other status gives the view-report label.
        analyzeStatus = kifuInfoBean.getData().getAnalyzeStatus();
        if (analyzeStatus != 0) {
            btnConfirm.setText(R.string.viewReport);
        } else {
            btnConfirm.setText(a(R.string.report_generate));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.selectKifu:
                openKifuLibrary();
                break;
            case R.id.leftOne:
                // Steps back one and stops at 0. From step 5 the board goes to 4, and LevelHelper
                // receives 5 (the step being left) as the previous position.
                int stepL ;
                if(currentStep==0){
                    stepL = currentStep;
                }else {
                    stepL = currentStep - 1;
                }
                currentStep = stepL;
                goToStep(stepL);
                LevelHelper.setPreviousProgress(boardController.getStepCount(), currentStep + 1, resultEasyProgress);
                resultEasyProgress.setProgress(currentStep);
                currentProgressNumber.setText(String.valueOf(currentStep));
                break;
            case R.id.rightOne:
                // Steps forward one and stops at getStepCount(). From 4 of 10 it goes to 5 and
                // LevelHelper gets 4; at 10 of 10 it stays at 10.
                int stepR ;
                if(currentStep<boardController.getStepCount()){
                    stepR = currentStep+1;
                }else {
                    stepR = boardController.getStepCount();
                }
                currentStep = stepR;
                goToStep(stepR);
                LevelHelper.setNextProgress(boardController.getStepCount(), currentStep - 1, resultEasyProgress);
                resultEasyProgress.setProgress(currentStep);
                currentProgressNumber.setText(String.valueOf(currentStep));
                break;
            case R.id.cancel_img:
                resetView();
                break;
            case R.id.btnConfirm:
                // Clicks are dropped when no record is chosen, after resetView, and while a
                // generate request is pending.
                if("".equals(gameId)||analyzeStatus==-1){
                    return;
                }
                if(analyzeStatus==0){
                    // no report yet: let the user pick a report type first
                    Intent intent4 = new Intent(m(), SelectReportTypeActivity.class);
                    // Request code 123 is matched in a(int, int, Intent) together with result code
                    // 456 to read the chosen type.
                    a(intent4, 123);
                }else {
                    Intent intentLiveActivity = new Intent(m(), LiveActivity.class);
                    intentLiveActivity.putExtra("URL", reportUrl + gameId);
                    // TITLE takes the field title from the record; the local title declared on the
                    // next line only builds the share text, for example "NameB(black) vs
                    // NameW(white)" using the two string resources.
                    intentLiveActivity.putExtra("TITLE", title);
                    String title = BPlayerName.getText()+"("+a(R.string.just_black)+")"+" vs "+WPlayerName.getText()+"("+a(R.string.just_white)+")";
                    intentLiveActivity.putExtra("SHARE_TITLE", title);
                    a(intentLiveActivity);
                }
                break;
            case R.id.inputKifu:
                // Both record sources use request code 2020; users who are not logged in are sent
                // to login with IS_GO_BACK and no request code.
                if(loggedIn){
                    Intent intentInputKifu = new Intent(m(), KifuInputActivity.class);
                    intentInputKifu.putExtra("IS_FRAGMENT", true);
                    a(intentInputKifu, 2020);
                }else {
                    Intent intentLogin = new Intent(m(), LoginActivity.class);
                    intentLogin.putExtra("IS_GO_BACK", true);
                    a(intentLogin);
                }
                break;
        }
    }

    private void openKifuLibrary() {
        Intent intent = new Intent(m(), KifuLibraryActivity.class);
        // IS_SELECT_KIFU puts the library in select mode; the chosen record returns through a(int,
        // int, Intent).
        intent.putExtra("IS_SELECT_KIFU", true);
        a(intent, 2020);
    }

    /**
     * Restores the initView look and also hides btnConfirm, which reappears only when a(int, int,
     * Intent) receives a record. The values gameId "" and analyzeStatus -1 keep the button inert
     * in the meantime.
     */
    private void resetView() {
        reset = true;
        gameId = "";
        sgf = null;
        reportType = -1;
        analyzeStatus = -1;
        boardController.clear(boardView);
        boardView.setAlpha(0.4f);
        Head.setVisibility(View.INVISIBLE);
        Cancel.setVisibility(View.INVISIBLE);
        resultLin.setVisibility(View.INVISIBLE);
        resultEasyProgress.setVisibility(View.INVISIBLE);
        btnConfirm.setText(a(R.string.report_generate));
        selectKifu.setVisibility(View.VISIBLE);
        inputKifu.setVisibility(View.VISIBLE);
        btnConfirm.setVisibility(View.INVISIBLE);
    }


    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        Log.e("TTTTTTTTTTTTT"," ---------------: "+requestCode+" --- "+resultCode+" --- "+data);
        if(data==null){
            return;
        }
        // result of SelectReportTypeActivity; any other result carries a selected kifu
        if (requestCode == 123 && resultCode == 456) {
            // A result with no REPORT_TYPE extra reads as -1, so nothing is submitted.
            reportType = data.getIntExtra("REPORT_TYPE", -1);
            if (reportType == -1) {
                return;
            }
            submitReportRequest();
            return;
        }
        // Request codes are not checked here, so any other non-null result is read as a record. A
        // missing status extra defaults to 2, which shows the view-report label.
        gameId = data.getStringExtra("KIFU_ID");
        analyzeStatus = data.getIntExtra("KIFU_ANALYZE_STATUS_", 2);
        Map<String,Object> map = new HashMap<>();
        map.put("id",gameId);
        map.put("username",PreferenceUtils.get(m(),"USER_NAME",""));
        // Only the record's metadata is shown right away; the moves arrive later in onKifuLoaded.
        presenter.loadKifu(map );
        Head.setVisibility(View.VISIBLE);
        Cancel.setVisibility(View.VISIBLE);
        resultLin.setVisibility(View.VISIBLE);
        resultEasyProgress.setVisibility(View.VISIBLE);
        if(analyzeStatus!=0){
            btnConfirm.setText(R.string.viewReport);
        }else {
            btnConfirm.setText(a(R.string.report_generate));
        }
        String  time_over = data.getStringExtra("TIME_OVER");
        date.setText(time_over);
        title = data.getStringExtra("TITLE_TEXT");
        reportTittle.setText(title);
        String  black_name = data.getStringExtra("BLACK_NAME");
        BPlayerName.setText(black_name);
        String  white_name = data.getStringExtra("WHITE_NAME");
        WPlayerName.setText(white_name);
        String  game_result = data.getStringExtra("GAME_RESULT");
        result.setText(game_result);
        // Integer.parseInt throws NumberFormatException if PRECISE_NUM is missing or not numeric;
        // the parsed value becomes the slider total.
        int  precise_num = Integer.parseInt(data.getStringExtra("PRECISE_NUM"));
        showProgress(precise_num);
        btnConfirm.setVisibility(View.VISIBLE);
    }
    /**
     * Sends the stored gameId, the type id as a decimal string and the SGF text that onKifuLoaded
     * last stored (null before it runs).
     */
    private void submitReportRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("report_id", Integer.toString(reportType));
        map.put("moves", sgf);
        ((ReportPresenter) mPresenter).generateReport(map);
        // Setting analyzeStatus to -1 makes the confirm button ignore clicks until
        // onReportGenerated sets it to 1.
        analyzeStatus = -1;
    }

    @Override
    public void onReportTypesLoaded(ReportTypeBean reportTypeBean) {
        Context context = m();
        List<ReportTypeBean.Data> types = reportTypeBean.getData();
        for (ReportTypeBean.Data type : types) {
            switch (type.getName()) {
                case "精准":
                    PreferenceUtils.put(context, "PRECISE_REPORT_ID", type.getId());
                    break;
                case "普通":
                    PreferenceUtils.put(context, "ORDINARY_REPORT_ID", type.getId());
                    break;
                case "特训":
                    PreferenceUtils.put(context, "SUBJECT_REPORT_ID", type.getId());
                    break;
            }
        }
    }

    @Override
    public void onReportGenerated(GenearateReportBean s) {
        if (!w()) {
            return;
        }
        // Only the exact string "success" counts as done. Any other answer starts a status query
        // and shows the network error, leaving analyzeStatus unchanged by this method.
        if ("success".equals(s.getData())) {
            Intent intentLive = new Intent(m(), LiveActivity.class);
            intentLive.putExtra("URL", reportUrl + gameId);
            intentLive.putExtra("TITLE", title);
            String title = BPlayerName.getText()+"("+a(R.string.just_black)+")"+" vs "+WPlayerName.getText()+"("+a(R.string.just_white)+")";
            intentLive.putExtra("SHARE_TITLE", title);
            a(intentLive);
            analyzeStatus = 1;
            btnConfirm.setText(R.string.viewReport);
        } else {
            String username = PreferenceUtils.get(m(), "USER_NAME", "");
            ((ReportPresenter) mPresenter).queryReportStatus(username, gameId);
            String error = a(R.string.error_network);
            ToastUtils.show(m(), error, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onReportQueryError(String s) {
        if (!w()) {
            return;
        }
        // A failed status query starts the same query again with the stored user name and gameId.
        String username = PreferenceUtils.get(m(), "USER_NAME", "");
        ((ReportPresenter) mPresenter).queryReportStatus(username, gameId);
    }

    @Override
    public void onReportError(String s) {

    }

    @Override
    public void onReportStatusError(String s) {
        ToastUtils.show(m(),a(R.string.check_report_status),0);
    }
}
