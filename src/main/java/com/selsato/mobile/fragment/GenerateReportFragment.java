/*
 * Drives report generation for one game record. The user picks a record from a library or enters
 * its ID. The reply arrives in onActivityResult, which fills the header, asks AnalysisTask for the
 * record and sets up a move slider. The loaded SGF text is replayed on the board through
 * BoardController, and the slider and arrow buttons step through its moves. The confirm button
 * either asks for a report type and submits it through GenerateReportPresenter, or, once a report
 * exists, opens LiveActivity at a theme-dependent address plus the record ID. kifuId and
 * analyzeStatus gate that button, and the cancel icon resets both.
 */
package com.selsato.mobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.InputKifuActivity;
import com.selsato.mobile.activity.KifuLibraryActivity;
import com.selsato.mobile.activity.LiveActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.SelectReportTypeActivity;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.activity.view.KifuReportView;
import com.selsato.mobile.activity.view.AnalysisVariantListener;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.presenter.GenerateReportPresenter;
import com.selsato.mobile.presenter.AnalysisTask;
import com.selsato.mobile.sgf.SgfParser;
import com.selsato.mobile.utils.ProgressUtil;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @desc : 生成报告
 */
public class GenerateReportFragment extends BaseFragment implements View.OnClickListener, KifuReportView, AnalysisVariantListener {
    @BindView(R.id.selectKifu)
    LinearLayout selectKifu;
    @BindView(R.id.inputKifu)
    LinearLayout inputKifu;
    @BindView(R.id.boardView)
    BoardView boardView;
    @BindView(R.id.Head)
    Group Head;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.reportTittle)
    TextView reportTittle;
    @BindView(R.id.BPlayerName)
    TextView BPlayerName;
    @BindView(R.id.WPlayerName)
    TextView WPlayerName;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.resultLin)
    LinearLayout resultLin;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.cancel_img)
    ImageView Cancel;
    private AnalysisTask kifuPresenter;
    private String kifuId = "";//当前原始分析棋谱ID
    private BoardController boardController;
    private boolean reportReady = true;
    private String reportUrlPrefix;
    private boolean darkTheme;
    /**
     * 0 means no report yet, so confirm asks for a type. -1 means unknown or a request in flight,
     * so confirm does nothing. Any other value means a report can be viewed.
     */
    private int analyzeStatus;
    private boolean loggedIn;
    /**
     * Parsed SGF text of the loaded record. It is sent as the moves of a report request and stays
     * null until onKifuLoaded has run.
     */
    private String sgfText;
    //默认报告类型
    private int reportType = 1;
    private String titleText;
    /**
     * Move shown on the board, from 0 up to the record's move count.
     */
    private int currentMove;
    private int preciseNum;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_generate_report;
    }

    @Override
    protected Object createPresenter() {
        return newReportPresenter();
    }

    @Override
    protected void initViews(View root) {
        Cancel.setOnClickListener(this);
        selectKifu.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        inputKifu.setOnClickListener(this);
        boardController = new BoardController();
        // The board stays dimmed and the header hidden until a record is chosen; resetState
        // restores the same look.
        boardView.setAlpha(0.4F);
        Head.setVisibility(View.INVISIBLE);
        Cancel.setVisibility(View.INVISIBLE);
        resultLin.setVisibility(View.INVISIBLE);
        resultEasyProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        kifuPresenter = new AnalysisTask(this);
        /**
         * 设置当前主题是否为黑夜主题
         */
        darkTheme = "THEME_BLACK".equals(SpUtils.getTheme(getContext()));

        // One of two report base addresses, chosen by theme; the record ID is appended whenever a
        // report is opened.
        reportUrlPrefix = darkTheme
                ? "https://m.reports.example/app/dark/cn/report/" : "https://m.reports.example/app/light/cn/report/";

        loggedIn = SpUtils.getBoolean(getContext(), "ALREADY_LOGIN", false);
        String username = SpUtils.getString(getContext(), "USER_NAME", "");
        // Report types are requested with the stored user name when logged in and with null
        // otherwise; onReportTypes stores the ids from a reply.
        if (loggedIn) {
            ((GenerateReportPresenter) presenter).requestReportTypes(username);
        } else {
            ((GenerateReportPresenter) presenter).requestReportTypes(null);
        }
    }

    protected GenerateReportPresenter newReportPresenter() {
        return new GenerateReportPresenter(this);
    }

    //显示精准进度条
    private void showPreciseProgress(int preciseNum) {
        // The slider is sized to preciseNum, both counters start at preciseNum, and the slider is
        // placed at its end.
        resultEasyProgress.init(getContext(), preciseNum);
        allProgressNumber.setText(String.valueOf(preciseNum));
        currentProgressNumber.setText(String.valueOf(preciseNum));
        this.preciseNum = preciseNum;
        resultEasyProgress.setProgressNow(true);
        //是否可拖动
        resultEasyProgress.setDraggable(true);
        // Dragging the slider calls onMoveSelected with the chosen move; releasing it does
        // nothing.
        resultEasyProgress.setOnProgressListener(this::onMoveSelected);
        resultEasyProgress.setOnProgressUpListener(GenerateReportFragment::onPreciseProgressUp);
        resultEasyProgress.setProgress(preciseNum);
    }

    private void onMoveSelected(int i) {
        this.currentMove = i;
        boardController.showMove(boardView, i);
        currentProgressNumber.setText(String.valueOf(this.currentMove));
        // Arrow state follows the position: at move 0 only forward is enabled, at the last move
        // only back, and elsewhere both.
        if (i == 0) {
            leftOne.setEnabled(false);
            rightOne.setEnabled(true);
        } else {
            if (boardController.getMoveCount() == i) {
                leftOne.setEnabled(true);
                rightOne.setEnabled(false);
            } else {
                leftOne.setEnabled(true);
                rightOne.setEnabled(true);
            }
        }
    }

    private static void onPreciseProgressUp(int i) {
        //do nothing
    }

    //转到棋谱库进行选择
    private void openKifuLibrary() {
        Intent selectKifu = new Intent(getContext(), KifuLibraryActivity.class);
        selectKifu.putExtra("IS_SELECT_KIFU", true);
        // Uses request code 2020. onActivityResult treats any reply with data that is not request
        // 123 with result 456 as a chosen record.
        a(selectKifu, 2020);
    }

    private void resetState() {
        reportReady = true;
        kifuId = "";
        // reportType becomes -1 here, unlike its initial 1; onActivityResult sets it again before
        // any submit.
        reportType = -1;
        // With kifuId empty and analyzeStatus -1, confirm does nothing until a new record is
        // chosen.
        analyzeStatus = -1;
        boardController.clear(boardView);
        boardView.setAlpha(0.4F);
        Head.setVisibility(View.INVISIBLE);
        Cancel.setVisibility(View.INVISIBLE);
        resultLin.setVisibility(View.INVISIBLE);
        resultEasyProgress.setVisibility(View.INVISIBLE);
        btnConfirm.setText(a(R.string.generateReport));
        selectKifu.setVisibility(View.VISIBLE);
        inputKifu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returning activity may hand back no data; nothing changes then.
        if (data == null) {
            return;
        }

        // Reply from the report-type chooser. A missing REPORT_TYPE gives -1, and then no request
        // is sent.
        if (requestCode == 123 && resultCode == 456) {
            reportType = data.getIntExtra("REPORT_TYPE", -1);
            if (reportType == -1) {
                return;
            }
            submitReport();
            return;
        }

        // Any other reply with data is taken as a chosen record. The status defaults to 2, which
        // counts as an existing report.
        kifuId = data.getStringExtra("KIFU_ID");
        analyzeStatus = data.getIntExtra("KIFU_ANALYZE_STATUS_", 2);
        Map<String, Object> id = new HashMap<>();
        String username = SpUtils.getString(getContext(), "USER_NAME", "");
        id.put("id", kifuId);
        id.put("username", username);
        // Record data is fetched by ID and user name; the board is filled later, in onKifuLoaded.
        kifuPresenter.requestKifuData(id);
        String timeOver = data.getStringExtra("TIME_OVER");
        Head.setVisibility(View.VISIBLE);
        Cancel.setVisibility(View.VISIBLE);
        resultLin.setVisibility(View.VISIBLE);
        resultEasyProgress.setVisibility(View.VISIBLE);
        //0代表未生成，其它显示出来
        if (analyzeStatus != 0) {
            btnConfirm.setText(R.string.viewReport);
        } else {
            btnConfirm.setText(a(R.string.generateReport));
        }
        date.setText(timeOver);
        String titleText = data.getStringExtra("TITLE_TEXT");
        this.titleText = titleText;
        reportTittle.setText(titleText);
        String BPlayerName = data.getStringExtra("BLACK_NAME");
        this.BPlayerName.setText(BPlayerName);
        String WPlayerName = data.getStringExtra("WHITE_NAME");
        this.WPlayerName.setText(WPlayerName);
        String gameResult = data.getStringExtra("GAME_RESULT");
        result.setText(gameResult);
        String preciseNum = data.getStringExtra("PRECISE_NUM");
        // Integer.parseInt throws if PRECISE_NUM is absent or not numeric, so the reply must carry
        // a number.
        showPreciseProgress(Integer.parseInt(preciseNum));
    }

    /**
     * 获取棋谱数据调用的方法
     *
     * @param kifuDataBean
     */
    @Override
    public void onKifuLoaded(KifuDataBean kifuDataBean) {
        // The fragment may have left its activity while the request ran. Returning early avoids a
        // null context and views no longer shown.
        if (!isAdded()) {
            return;
        }
        // The server's SGF is parsed and turned back into text. That text is kept for report
        // requests and replayed on the board.
        sgfText = SgfParser.parse(kifuDataBean.getData().getSgf()).toString();
        boardController.loadSgf(getContext(), boardView, sgfText);
        selectKifu.setVisibility(View.GONE);
        inputKifu.setVisibility(View.GONE);
        boardView.setAlpha(1);
    }

    @Override
    public void onKifuLoadError(String err) {
        if (!isAdded()) {
            return;
        }
        ToastUtils2.show(getContext(), a(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void onKifuInfo(KifuInfoBean kifuInfoBean) {
        // Same button rule as in onActivityResult: 0 offers generation, and anything else offers
        // viewing.
        analyzeStatus = kifuInfoBean.getData().getAnalyzeStatus();
        //0代表未生成，其它显示出来
        if (analyzeStatus != 0) {
            btnConfirm.setText(R.string.viewReport);
        } else {
            btnConfirm.setText(a(R.string.generateReport));
        }
    }

    @Override
    public void onReportStatusError(String err) {
        ToastUtils2.show(getContext(), a(R.string.check_report_status), Toast.LENGTH_SHORT);
    }

    @Override
    public void onPrecheckError(String err) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectKifu:
                openKifuLibrary();
                break;
            //输入棋谱ID
            case R.id.inputKifu:
                if (loggedIn) {
                    a(new Intent(getContext(), InputKifuActivity.class), 2020);
                } else {
                    Intent goLogin = new Intent(getContext(), LoginActivity.class);
                    goLogin.putExtra("IS_GO_BACK", true);
                    startActivity(goLogin);
                }
                break;
            case R.id.btnConfirm:
                // No record chosen, or a status still unknown or awaiting a reply: the tap is
                // ignored.
                if ("".equals(kifuId) || analyzeStatus == -1) {
                    return;
                }
                if (analyzeStatus == 0) {
                    // Opens the report-type chooser with request code 123; its answer leads to
                    // submitReport in onActivityResult.
                    a(new Intent(getContext(), SelectReportTypeActivity.class), 123);
                } else {
                    Intent regonize = new Intent(getContext(), LiveActivity.class);
                    // The report address is the theme prefix followed by the record ID. The share
                    // title pairs the two player names, each followed by a bracketed label.
                    regonize.putExtra("URL", reportUrlPrefix + kifuId);
                    regonize.putExtra("TITLE", titleText);
                    regonize.putExtra("SHARE_TITLE", BPlayerName.getText() + "(" + a(R.string.just_black) + ")" + " vs " + WPlayerName.getText() + "(" + a(R.string.just_white) + ")");
                    startActivity(regonize);
                }
                break;
            case R.id.cancel_img:
                resetState();
                break;
            case R.id.leftOne:
                // Stepping back stops at move 0. ProgressUtil gets the move before the step: going
                // from 5 to 4 passes 5.
                if (currentMove != 0) {
                    currentMove--;
                }
                boardController.showMove(boardView, currentMove);
                ProgressUtil.stepBack(boardController.getMoveCount(), currentMove + 1, resultEasyProgress);
                resultEasyProgress.setProgress(currentMove);
                currentProgressNumber.setText(String.valueOf(this.currentMove));
                break;
            case R.id.rightOne:
                // Stepping forward is capped at the move count: going from 4 to 5 passes 4 to
                // ProgressUtil. At the cap, currentMove stays at the count and count minus 1 is
                // passed.
                if (currentMove < boardController.getMoveCount()) {
                    currentMove = currentMove + 1;
                } else {
                    currentMove = boardController.getMoveCount();
                }
                boardController.showMove(boardView, currentMove);
                ProgressUtil.stepForward(boardController.getMoveCount(), currentMove - 1, resultEasyProgress);
                resultEasyProgress.setProgress(currentMove);
                currentProgressNumber.setText(String.valueOf(this.currentMove));
                break;
            default:
                break;
        }
    }

    //提交报告请求
    private void submitReport() {
        Map<String, String> reportInfo = new HashMap<>();
        // The request carries the record ID, the chosen report type id as text, and the SGF text
        // as moves.
        reportInfo.put("game_id", kifuId);
        reportInfo.put("report_id", Integer.toString(reportType));
        reportInfo.put("moves", sgfText);
        ((GenerateReportPresenter) presenter).generateReport(reportInfo);
        // Set to -1 so confirm taps are ignored until the outcome arrives and a status is set
        // again.
        analyzeStatus = -1;
    }

    @Override
    public void onReportGenerated(GenearateReportBean generateAnalyzeBean) {
        if (!isAdded()) {
            return;
        }
        // Only data equal to "success" opens the report and marks it available. Any other value,
        // null included, asks the server for the record's status again and shows an error toast.
        if ("success".equals(generateAnalyzeBean.getData())) {
            Intent regonize = new Intent(getContext(), LiveActivity.class);
            regonize.putExtra("URL", reportUrlPrefix + kifuId);
            regonize.putExtra("TITLE", titleText);
            regonize.putExtra("SHARE_TITLE", BPlayerName.getText() + "(" + a(R.string.just_black) + ")" + " vs " + WPlayerName.getText() + "(" + a(R.string.just_white) + ")");
            startActivity(regonize);
            analyzeStatus = 1;
            btnConfirm.setText(R.string.viewReport);
        } else {
            //先查询当前棋谱分析状态，再决定按钮显示
            ((GenerateReportPresenter) presenter).requestKifuInfo(SpUtils.getString(getContext(), "USER_NAME", ""), kifuId);
            ToastUtils2.show(getContext(), a(R.string.unknownError), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onReportError(String err) {
        // After the isAdded check, the record info is requested again, because submitReport left
        // the status at -1; onKifuInfo can then set it and the button text.
        if (!isAdded()) {
            return;
        }
        //先查询当前棋谱分析状态，再决定按钮显示
        ((GenerateReportPresenter) presenter).requestKifuInfo(SpUtils.getString(getContext(), "USER_NAME", ""), kifuId);
    }

    @Override
    public void onReportTypes(ReportTypeBean reportTypeBean) {
        Context ctx = getContext();
        // Each type's id is stored under a preference key chosen by the type's name. Names
        // matching none of the three literals are skipped, and a repeated name writes its key
        // again with the later id.
        for (ReportTypeBean.Data item : reportTypeBean.getData()) {
            switch (item.getName()) {
                case "普通":
                    SpUtils.putValue(ctx, "ORDINARY_REPORT_ID", item.getId());
                    break;
                case "精准":
                    SpUtils.putValue(ctx, "PRECISE_REPORT_ID", item.getId());
                    break;
                case "特训":
                    SpUtils.putValue(ctx, "SUBJECT_REPORT_ID", item.getId());
                    break;
                default:
                    break;
            }
        }
    }
}
