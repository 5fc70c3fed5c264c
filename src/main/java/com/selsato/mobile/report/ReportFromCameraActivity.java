/*
 * Shows a Go position passed in through the intent, lets the user step through its moves and edit
 * the game header, and turns the position into an uploaded game record that then gets an analysis
 * report. A tap on the generate button opens a report dialog, and its callback stores the chosen
 * report id and calls UploadGames. UploadGames builds an SGF and map, and its upload result comes
 * back to the kifu-upload observer as a game id. That observer requests either a game level or a
 * report, and the matching observer opens the report screen and sets a ready flag so later taps
 * reopen it directly. The user-tools data loaded in onResume must be present before any of this
 * can start.
 */
package com.selsato.mobile.report;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.databinding.ActivityGenerateReportFromCameraBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.photograph.recognition.vm.RecognitionViewModel;
import com.selsato.rank.v.ReportDialogView;
import com.synera.b_applib.BaseEntity;
import com.synera.b_applib.launch.ActivityResultInfo;
import com.synera.b_applib.launch.StartActivityUtil;

import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.utils.LogUtil;
import app.push.GoBoardController;
import app.sound.BooleanValues;
import app.theme.DefaultBoardTheme;

import go.logic.PointList;
import go.logic.SgfParser;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen that holds all report-generation state as public mutable fields, shared between the
 * LiveData observers, the dialog callback and the upload builder.
 */
public class ReportFromCameraActivity extends BaseMvvmActivity<ActivityGenerateReportFromCameraBinding, RecognitionViewModel> implements View.OnClickListener {
    /**
     * Renders the moves on the board view and moves the displayed position when the progress bar
     * changes; created fresh in initViewData.
     */
    public GoBoardController boardController;
    /**
     * Both strings come from the intent; initialSituation is later replaced by UploadGames with
     * the setup stones parsed back out of the built SGF.
     */
    public String situation, initialSituation;
    public boolean isLoggedIn;
    /**
     * Stays -1 until the kifu-upload observer delivers the server's id, and openOriginReport sends
     * whatever value it holds.
     */
    public int gameId = -1;
    /**
     * Set from the report dialog callback before UploadGames runs, so the kifu-upload observer
     * sees the chosen id when the upload returns.
     */
    public int reportId;
    public BottomSheetDialogUtil bottomSheetDialog;
    public boolean isBlackTheme;
    public KifuSaveEntity kifuSaveEntity;
    /**
     * Null until the report-tools observer fills it; generateReport refuses to continue while it
     * is null and re-requests it instead.
     */
    public UserToolsEntity.DataBean userTools;
    /**
     * Becomes 2 once a report arrives, and gameLevelReady becomes 1 once a game level arrives;
     * either one makes generateReport skip the dialog and reopen the report.
     */
    public int reportReady;
    public int gameLevelReady;
    /**
     * Last progress position, compared with the new one to choose the back or forward sound.
     */
    public int currentProgress;

    /**
     * Sets up the board from the intent strings, wires the clicks and registers the observers that
     * chain upload, report and game-level results.
     */
    @Override
    public void initViewData() {
        super.initViewData();
        bottomSheetDialog = new BottomSheetDialogUtil();

        boardController = new GoBoardController();
        titleText.setText(getString(R.string.generateReport));
        isLoggedIn = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        // Either extra may be absent, giving null; the board's playMoves calls and UploadGames
        // receive these values as they are.
        initialSituation = getIntent().getStringExtra("initSituation");
        situation = getIntent().getStringExtra("situation");
        kifuSaveEntity = (KifuSaveEntity) getIntent().getSerializableExtra("kifuSaveEntity");

        // With no entity in the intent, one is built from whatever text the header views hold at
        // this point, before any header text is set below.
        if (kifuSaveEntity == null) {
            kifuSaveEntity = new KifuSaveEntity();
            kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
            kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
            kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
            kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
            kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
            kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
            kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
        }
        boardController.resetBoardState(dataBinding.boardView);
        // The cast binds before the division, so a 268435456-byte heap limit gives 268435456 / 16
        // = 16777216 as the cache size argument.
        dataBinding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));  //设置棋盘贴图

        dataBinding.boardView.reset();
        // A null or non-numeric road makes parseInt throw, and the catch leaves the size at 19.
        int boardSize = 19;
        try {
            boardSize = Integer.parseInt(kifuSaveEntity.road);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataBinding.boardView.setBoardSize(boardSize);
        boardController.resetBoard(dataBinding.boardView);

        // Setup moves are played before the recorded moves, so the controller's move count read
        // next covers the position after both.
        boardController.playMoves(this, dataBinding.boardView, initialSituation);
        boardController.playMoves(this, dataBinding.boardView, situation);

        // The slider is given the total count as both its length and its current index, so it
        // opens on the last move.
        setProgressNumber(boardController.getMoveCount());

        dataBinding.linearToolEdit.setOnClickListener(this);
        dataBinding.linearToolNumber.setOnClickListener(this);

        //棋盘基本信息
        dataBinding.tvHeaderDate.setText(DateFormatUtil.getNowDay("yyyy-MM-dd"));
        // The left header shows the controller's count for -1 and the right header its count for
        // 1; the progress callbacks refresh both after each jump.
        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(boardController.getLibertyCount(-1)));
        dataBinding.tvHeaderRightTizi.setText(String.valueOf(boardController.getLibertyCount(1)));
        //-------------------------------------------------------生成报告------------------------------------------------------------
        dataBinding.tvGenerateReport.setOnClickListener(view -> generateReport());

        //kifu_upload
        viewModel.getKifuUpload().observe(this, integer -> {
            // This observer is the second step of the chain: it runs after viewModel.uploadKifu in
            // UploadGames posts the new game id.
            gameId = integer;
            // report id 3000 requests the game level instead of a report
            if (reportId == 3000) {
                ProgressDialogUtil.showProgressDialog(this, true);
                // The game-level request only needs the game id, the stored user code and a fixed
                // source tag, with no move data.
                Map<String, String> map = new HashMap<>();
                map.put("game_id", gameId + "");
                map.put("user_code", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
                map.put("source", "android-game");
                viewModel.requestGameLevel(gameId + "", (Map) map);
            } else {
                ProgressDialogUtil.showProgressDialog(this, true);
                Map<String, String> map = new HashMap<>();
                map.put("game_id", gameId + "");
                map.put("report_id", Integer.toString(reportId));
                // Here initialSituation already holds the setup string that UploadGames rebuilt
                // from the SGF, so setup and recorded moves are joined by one comma, as in "a,b"
                // plus "c,d" giving "a,b,c,d".
                if (!TextUtils.isEmpty(this.initialSituation)) {
                    map.put("moves", this.initialSituation + "," + this.kifuSaveEntity.situation);
                } else {
                    map.put("moves", this.kifuSaveEntity.situation);
                }
                map.put("analyze_share", "0");
                viewModel.requestReport((Map) map);
            }
        });

        //report
        viewModel.getReport().observe(this, (BaseEntity baseEntity) -> {
            // The progress dialog is hidden on the top activity, the same screen that showed it
            // when the request started.
            ProgressDialogUtil.hideProgressDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            if (bottomSheetDialog != null)
                bottomSheetDialog.dismiss();
            // A null result only closes the dialogs; the button text and ready flag stay
            // unchanged, so the next tap goes through the full generate flow again.
            if (baseEntity != null) {
                openOriginReport();
                dataBinding.tvGenerateReport.setText(getString(R.string.check_ordinary_report));
                // Marks the report as ready so generateReport opens it straight away instead of
                // showing the dialog.
                reportReady = 2;
            }
        });

        //game_level
        viewModel.getGameLevel().observe(this, (GenerateGameLevelBean bean) -> {
            ProgressDialogUtil.hideProgressDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            if (bottomSheetDialog != null)
                bottomSheetDialog.dismiss();
            if (bean != null) {
                openOriginReport();
                dataBinding.tvGenerateReport.setText(getString(R.string.check_original_report));
                // Uses a different ready value than the report path (1 instead of 2), and
                // generateReport checks each flag against its own value.
                gameLevelReady = 1;
            }
        });

        viewModel.getReportTools().observe(this, dataBean -> {
            if (dataBean != null) {
                // Only the ordinary and precision report entries are copied into a new object;
                // this object is what the report dialog receives.
                userTools = new UserToolsEntity.DataBean();
                userTools.setOrdinaryReport(((UserToolsEntity.DataBean) dataBean).getOrdinaryReport());
                userTools.setPrecisionReport(((UserToolsEntity.DataBean) dataBean).getPrecisionReport());
            }
        });
        //-------------------------------------------------------END 生成报告------------------------------------------------------------

        dataBinding.boardView.postDelayed(() -> {
            // Posting with zero delay runs this after initViewData returns, from the view's
            // message queue, so the root's width and height are read later than during setup.
            ImgAdaptationUtil.adjustFoldView(dataBinding.boardView,dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 219f), 1f);
            LogUtil.d("TAG_Fold","ReportFromCameraActivity");
        }, 0L);

    }

    /**
     * 生成报告
     */
    public final void generateReport() {
        // Without tool data the dialog cannot be built, so the user is told, a fresh request is
        // sent, and a later tap retries once the observer has filled userTools.
        if (userTools == null) {
            ToastUtils.showShort(getString(R.string.user_tool_error));
            viewModel.requestReportTools(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
            return;
        }
        // Once either result has arrived, the same game id is reused and no new upload is made.
        if (reportReady == 2 || gameLevelReady == 1) {
            openOriginReport();
            return;
        }
        ReportDialogView view = new ReportDialogView(this);
        view.setPredictReportVisible(true);
        // The callback closes the sheet, stores the chosen report id for the kifu-upload observer,
        // then uploads the current moves, which starts the chain.
        view.initViewListener(isBlackTheme, "", userTools, (isPredictReport, reportId) -> {
            bottomSheetDialog.dismiss();
            this.reportId = reportId;
            UploadGames(situation);
            return null;
        });
        bottomSheetDialog.init(this, view).show();
    }

    /**
     * Configures the progress bar for num moves and attaches the listener that moves the board to
     * the selected move and refreshes the two header counts.
     */
    private void setProgressNumber(int num) {
        dataBinding.gxyProgress.setCurrentCount(num);
        dataBinding.gxyProgress.setStartPos(0);
        dataBinding.gxyProgress.setCurrentIndex(num);
        currentProgress = num;

        dataBinding.gxyProgress.setOnProgressActionListener(new OnBoardButtonListener() {
            @Override
            public void onProgressUp(int position, int total) {
                // Moving to a lower position plays the back sound, otherwise the forward sound;
                // for example, dragging from 40 to 25 plays last_steps.
                VoiceUtil.setSoundSource(ReportFromCameraActivity.this, currentProgress > position ? R.raw.last_steps : R.raw.next_steps);
                currentProgress = position;
                dataBinding.gxyProgress.setCurrentIndex(position);
                // All three callbacks do the same jump; only the sound choice differs.
                boardController.goToMove(dataBinding.boardView, position, true);
                dataBinding.tvHeaderLeftTizi.setText(String.valueOf(boardController.getLibertyCount(-1)));
                dataBinding.tvHeaderRightTizi.setText(String.valueOf(boardController.getLibertyCount(1)));
            }

            @Override
            public void onLeftBtnClick(int position, int total, boolean isToLeft) {
                VoiceUtil.setSoundSource(ReportFromCameraActivity.this, R.raw.last_steps);
                currentProgress = position;
                dataBinding.gxyProgress.setCurrentIndex(position);
                boardController.goToMove(dataBinding.boardView, position, true);
                dataBinding.tvHeaderLeftTizi.setText(String.valueOf(boardController.getLibertyCount(-1)));
                dataBinding.tvHeaderRightTizi.setText(String.valueOf(boardController.getLibertyCount(1)));
            }

            @Override
            public void onRightBtnClick(int position, int total) {
                VoiceUtil.setSoundSource(ReportFromCameraActivity.this, R.raw.next_steps);
                currentProgress = position;
                dataBinding.gxyProgress.setCurrentIndex(position);
                boardController.goToMove(dataBinding.boardView, position, true);
                dataBinding.tvHeaderLeftTizi.setText(String.valueOf(boardController.getLibertyCount(-1)));
                dataBinding.tvHeaderRightTizi.setText(String.valueOf(boardController.getLibertyCount(1)));
            }
        });

        // With no moves all navigation is disabled; otherwise the second flag is true only when
        // index and count differ, and the setters above gave both the value num.
        if (num != 0) {
            dataBinding.gxyProgress.setNavigationClickable(true, dataBinding.gxyProgress.getCurrentIndex() != dataBinding.gxyProgress.getCurrentCount());
            dataBinding.gxyProgress.setProgressAndTextClickable(true);
        } else {
            dataBinding.gxyProgress.setNavigationClickable(false, false);
            dataBinding.gxyProgress.setProgressAndTextClickable(false);
        }
    }

    /**
     * Tests the lowest bit, so 5 gives true and 4 false; UploadGames uses it to send even-indexed
     * setup entries to one side and odd ones to the other.
     */
    private boolean isOdd(int i) {
        return (i & 1) != 0;
    }


    /**
     * Layout that supplies the data binding used through the whole screen.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_generate_report_from_camera;
    }

    /**
     * The edit button copies the header into the entity and opens the info editor; the number
     * button toggles the move marks.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearToolEdit:
                kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
                kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
                kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
                kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
                kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
                kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
                kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
                // The flag is cleared before the editor opens, and its result is not read back
                // here.
                kifuSaveEntity.roadIsChang = false;

                Intent intent = new Intent(this, KifuInfoActivity.class);
                intent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
                StartActivityUtil.startRxActForResult(this, intent, (ActivityResultInfo activityInfo) -> {

                    // This local shadows the field: unqualified names below refer to the returned
                    // entity and this. refers to the field.
                    KifuSaveEntity kifuSaveEntity = (KifuSaveEntity) activityInfo.data.getSerializableExtra("KIFU_SAVE_INFO");
                    if (kifuSaveEntity == null)
                        return;

                    // Only komi, handicap and handicapStr are written into the field; names,
                    // levels, title, date and result go only into the views and reach the entity
                    // when UploadGames next reads the views.
                    this.kifuSaveEntity.komi = kifuSaveEntity.komi;
                    this.kifuSaveEntity.handicap = kifuSaveEntity.handicap;
                    this.kifuSaveEntity.handicapStr = kifuSaveEntity.handicapStr;

                    // Each header view is shown with the new text when that text is non-empty, and
                    // hidden otherwise.
                    if (!TextUtils.isEmpty(kifuSaveEntity.b_name)) {
                        dataBinding.tvHeaderLeftName.setVisibility(View.VISIBLE);
                        dataBinding.tvHeaderLeftName.setText(kifuSaveEntity.b_name);
                    } else {
                        dataBinding.tvHeaderLeftName.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(kifuSaveEntity.b_level)) {
                        dataBinding.tvHeaderLeftDesc.setVisibility(View.VISIBLE);
                        dataBinding.tvHeaderLeftDesc.setText(kifuSaveEntity.b_level);
                    } else {
                        dataBinding.tvHeaderLeftDesc.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(kifuSaveEntity.w_name)) {
                        dataBinding.tvHeaderRightName.setVisibility(View.VISIBLE);
                        dataBinding.tvHeaderRightName.setText(kifuSaveEntity.w_name);
                    } else {
                        dataBinding.tvHeaderRightName.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(kifuSaveEntity.w_level)) {
                        dataBinding.tvHeaderRightDesc.setVisibility(View.VISIBLE);
                        dataBinding.tvHeaderRightDesc.setText(kifuSaveEntity.w_level);
                    } else {
                        dataBinding.tvHeaderRightDesc.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(kifuSaveEntity.name)) {
                        dataBinding.tvHeaderTitle.setVisibility(View.VISIBLE);
                        dataBinding.tvHeaderTitle.setText(kifuSaveEntity.name);
                    } else {
                        dataBinding.tvHeaderTitle.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(kifuSaveEntity.date)) {
                        dataBinding.tvHeaderDate.setVisibility(View.VISIBLE);
                        dataBinding.tvHeaderDate.setText(kifuSaveEntity.date);
                    } else {
                        dataBinding.tvHeaderDate.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(kifuSaveEntity.result)) {
                        // The result is turned into a symbol using the returned rule; an empty
                        // symbol leaves the result view's old text and visibility unchanged.
                        String gameResultSymbol = new MapUtil().getGamesResultSymbol(kifuSaveEntity.result, kifuSaveEntity.rule);
                        if (!StringUtils.isEmpty(gameResultSymbol)) {
                            dataBinding.tvHeaderResult.setText(gameResultSymbol);
                            dataBinding.tvHeaderResult.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dataBinding.tvHeaderResult.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.linearToolNumber:
                // Flips the marks' hidden state, turns off the preview stone and redraws the
                // marks.
                boardController.setMarkHidden(!boardController.markHidden);
                boardController.setHasPreviewStone(false);
                boardController.refreshMarks(dataBinding.boardView);
                break;
            default:
                break;
        }
    }

    /**
     * Theme and login are read again because they can change while another screen is on top.
     */
    @Override
    public void onResume() {
        super.onResume();

        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        isLoggedIn = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        // Logged-in users get their report tools requested on every resume, which is what fills
        // userTools for generateReport.
        if (isLoggedIn) {
            viewModel.requestReportTools(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        }
        boardController.setCoordLabelVisible(dataBinding.boardView, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
        // Any open report sheet is closed on return to this screen.
        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();
    }


    /**
     * Copies the header views into the entity, builds an SGF from the setup string and the given
     * moves, and sends it with the game fields to uploadKifu.
     */
    private void UploadGames(String moves) {
        kifuSaveEntity.b_name = dataBinding.tvHeaderLeftName.getText().toString();
        kifuSaveEntity.b_level = dataBinding.tvHeaderLeftDesc.getText().toString();
        kifuSaveEntity.w_name = dataBinding.tvHeaderRightName.getText().toString();
        kifuSaveEntity.w_level = dataBinding.tvHeaderRightDesc.getText().toString();
        kifuSaveEntity.name = dataBinding.tvHeaderTitle.getText().toString();
        kifuSaveEntity.date = dataBinding.tvHeaderDate.getText().toString();
        kifuSaveEntity.result = dataBinding.tvHeaderResult.getText().toString();
        kifuSaveEntity.letSituation = initialSituation;
        kifuSaveEntity.situation = moves;
        // An empty setup or an even number of comma entries gives black to play, an odd number
        // white; for example, "a,b,c" has 3 entries and gives W.
        String[] letss = TextUtils.isEmpty(initialSituation) ? new String[0] : initialSituation.split(",");
        if (TextUtils.isEmpty(initialSituation) || letss.length % 2 == 0) {
            kifuSaveEntity.pl = "B";
        } else {
            kifuSaveEntity.pl = "W";
        }
        if (kifuSaveEntity == null) {
            return;
        }

        //先手的位置，后手的位置
        StringBuilder qStr = new StringBuilder();
        StringBuilder hStr = new StringBuilder();

        // The index z counts skipped "-1" entries too, so each side keeps its place; "10,-1,20"
        // puts entries 0 and 2 into qStr and skips entry 1.
        if (!StringUtils.isEmpty(kifuSaveEntity.letSituation)) {
            int letsRoad;
            if (StringUtils.isEmpty(kifuSaveEntity.road)) {
                letsRoad = 19;
            } else {
                letsRoad = Integer.parseInt(kifuSaveEntity.road);
            }
            if (kifuSaveEntity.letSituation.contains(",")) {
                String[] letsNum = kifuSaveEntity.letSituation.split(",");
                for (int z = 0; z < letsNum.length; z++) {
                    if (!"-1".equals(letsNum[z])) {
                        if (isOdd(z)) { //后手
                            hStr.append("[").append(AlgorithmUtil.setMovesParams(letsNum[z], letsRoad)).append("]");
                        } else { //先手
                            qStr.append("[").append(AlgorithmUtil.setMovesParams(letsNum[z], letsRoad)).append("]");
                        }
                    }
                }
            } else {
                // A single entry with no comma is always placed in qStr.
                qStr = new StringBuilder("[" + AlgorithmUtil.setMovesParams(kifuSaveEntity.letSituation, letsRoad) + "]");
            }
        }

        // A null move string stops here, after the entity fields above have already been updated.
        if (moves == null) return;
        Map<String, Object> map = new HashMap<>();
        // Null fields get defaults: untitled name, placeholder player names, handicap 0, komi 7.5,
        // size 19, rule chinese, empty result and levels.
        map.put("gamename", kifuSaveEntity.name == null ? getString(R.string.un_title) : kifuSaveEntity.name);
        map.put("pb", kifuSaveEntity.b_name == null ? getString(R.string.leftName) : kifuSaveEntity.b_name);
        map.put("pw", kifuSaveEntity.w_name == null ? getString(R.string.rightName) : kifuSaveEntity.w_name);
        map.put("handicap", kifuSaveEntity.handicap == null ? "0" : kifuSaveEntity.handicap);
        map.put("komi", kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi);
        map.put("board_size", kifuSaveEntity.road == null ? Integer.valueOf(19) : kifuSaveEntity.road);
        map.put("game_result", kifuSaveEntity.result == null ? "" : kifuSaveEntity.result);
        map.put("game_type", "1");
        // A set date gets a fixed time suffix, such as "2020-01-02" becoming "2020-01-02
        // 00:00:02"; a null date sends today's date with no time part.
        map.put("play_time", kifuSaveEntity.date == null ? DateFormatUtil.getNowDay("yyyy-MM-dd") : kifuSaveEntity.date + " 00:00:02");
        map.put("pb_level", kifuSaveEntity.b_level == null ? "" : kifuSaveEntity.b_level);
        map.put("pw_level", kifuSaveEntity.w_level == null ? "" : kifuSaveEntity.w_level);
        map.put("rule", kifuSaveEntity.rule == null ? "chinese" : kifuSaveEntity.rule);
        // The SGF builder gets 19 when road is null or not a number; the catch also covers
        // parseInt(null).
        int boardSize = 19;
        try {
            boardSize = Integer.parseInt(kifuSaveEntity.road);
        } catch (Throwable ignored) {
        }

        String rule = kifuSaveEntity.rule != null ? kifuSaveEntity.rule : "chinese";
        // Komi is parsed from the same defaulted string twice: once as the SGF komi and once as
        // the input to BaseUtils.getLetNum.
        String sgf = new PointList().buildSgf(
                boardSize,
                rule,
                kifuSaveEntity.pl,
                qStr.toString(),
                hStr.toString(),
                kifuSaveEntity.b_name,
                kifuSaveEntity.w_name,
                kifuSaveEntity.w_level,
                kifuSaveEntity.b_level,
                kifuSaveEntity.result,
                Float.parseFloat(kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi),
                BaseUtils.getLetNum(Float.parseFloat(kifuSaveEntity.komi == null ? "7.5" : kifuSaveEntity.komi)),
                moves
        );

        // The move count sent is the length of the moves string plus the move count SgfParser
        // reads from the built SGF.
        int moveCount = BaseUtils.getSituationStrLength(moves) + SgfParser.countMoves(sgf, boardSize);
        map.put("move_num", Integer.toString(moveCount));

        try {
            // Replacing initialSituation here means the kifu-upload observer joins this rebuilt
            // setup string with the saved moves; if parsing fails, the old value is kept.
            initialSituation = SgfParser.setupStonesString(sgf, boardSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The SGF's own move count is sent as the starting move number, so a 10-entry setup with
        // 50 recorded moves would report 10 here and 60 above, if the length and count match those
        // numbers.
        map.put("start_move_num", SgfParser.countMoves(sgf, boardSize));

        map.put("sgf", sgf);
        // The id that comes back triggers the kifu-upload observer registered in initViewData.
        viewModel.uploadKifu(map);
    }


    /**
     * Opens the report screen for the current game id, sent as a string under the "reportId" key,
     * along with two fixed image strings for the black and white sides.
     */
    public final void openOriginReport() {
        Intent intent = new Intent(this, OriginReportActivity.class);
        intent.putExtra("reportId", gameId + "");
        try {
            intent.putExtra("BLACK_PHOTO", (Serializable) "https://assets.example/user/photo/upload/sys_0_black.png");
            intent.putExtra("WHITE_PHOTO", (Serializable) "https://assets.example/user/photo/upload/sys_0_white.png");
        } catch (Throwable ignored) {
        }
        startActivity(intent);
    }

}
