/*
 * Lets the user pick a Go game record (from the record library, manual input, a launch argument or
 * a camera screen), replay it on a board view, and request an analysis report or a player-level
 * analysis for it. A record reaches the board in one of two ways. A game id is sent to
 * MyBoardPresenter and the SGF comes back in onKifuDataSuccess. Otherwise an input-mode entity is
 * played directly, and its id arrives later through the upload LiveData. The confirm button then
 * either opens the report screen or shows a bottom-sheet type picker whose clicks land in the same
 * onClick. analyzeStatus, predictStatus, kifuId and reportType are shared across these callbacks
 * and decide which path each tap takes.
 */
package com.selsato.mobile.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.group_home.kifu_record.v.InputKifuActivity;
import com.selsato.group_home.kifu_record.vm.KifuRecordViewModel;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.KifuLibraryActivity;
import com.selsato.mobile.activity.SelectReportTypeActivity;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.databinding.FragmentGenerateReportBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.EasyProgressUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.synera.t_network.http.CorrCode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.GameLevelPresenter;
import app.presenter.MyBoardPresenter;
import app.presenter.MyStoreItemsPresenter;

import app.push.GoBoardController;

import app.callback2.KifuDataCallback;
import app.callback2.GamesLevelDispatcher;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;

import app.theme.DefaultBoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.utils.LogUtil;
import storage.KvStore;
import app.rules.ExplainPermissionUtils;
import go.logic.SgfParser;
import go.logic.PointList;

//报告生成
public class ReportGenerateFragment extends BaseVFragment<GameLevelPresenter, FragmentGenerateReportBinding> implements
        KifuDataCallback, View.OnClickListener, ReportGenerationCallback, MyStoreItemsCallback {
    /**
     * Set from the KIFU_SAVE_INFO extra on every activity result; uploadLocalReport and
     * buildLetSituation read it, so they need an input-mode result to have arrived first.
     */
    public KifuSaveEntity kifuEntity;  //棋谱信息
    /**
     * Empty means no game is loaded or uploaded yet; resetView restores this, and the confirm
     * button ignores taps while it is empty outside input mode.
     */
    public String kifuId = "";   //kifuId
    public MyBoardPresenter kifuInfoPresenter;
    public KifuRecordViewModel recordViewModel;
    public GoBoardController boardController;
    /**
     * Bracketed handicap stones, one "[...]" group per stone, filled by buildLetSituation and
     * passed to the SGF builder on upload.
     */
    public StringBuilder blackLetMoves;  //让子局黑方让子
    public StringBuilder whiteLetMoves;
    public String kifuTitle;
    public String kifuTime;
    public String kifuResult;
    public String blackName, whiteName;
    /**
     * -1 means no type chosen; 3000 is the value the special-training entry sets, and it routes
     * confirm to generateGamesLevel instead of generateReport.
     */
    public int reportType = -1;         //报告类型
    /**
     * 0 lets the confirm button start generation (unless predictStatus is 1), -1 makes the button
     * ignore taps, and any other value opens the existing report.
     */
    public int analyzeStatus;  //分析状态
    /**
     * Loaded in initData with defaults 1 and 2; onReportTypeSuccess overwrites the stored values,
     * so new ids take effect on the next initData.
     */
    public int ordinaryReportId, preciseReportId; //报告类型id
    //获取id后弹出分析类型
    public BottomSheetDialogUtil bottomSheet;
    /**
     * Views inside the report-type sheet; they are null until showReportTypeDialog inflates it and
     * are replaced each time it is shown.
     */
    public LinearLayout ordinaryLayout, preciseLayout, agreeLayout, subjectLayout;
    public TextView confirmButton, ordinaryPriceText, precisePriceText;
    public ImageView closeImage;
    public boolean isDarkTheme;
    public String letSituation;  //让子局的让子情况
    public String situation;  //落子情况
    public int currentStep;   //落子到哪一个子
    public boolean typeSelected, agreed;

    /**
     * True only after a manual-input result; it changes what the result text shows and lets a game
     * with no kifuId be uploaded before generation.
     */
    public boolean inputMode = false;//输入模式
    /**
     * A value of 1, with analyzeStatus 0, makes the button open the report view instead of
     * generating.
     */
    public int predictStatus;//是否生成分析描述

    public MyStoreItemsPresenter userPresenter;
    /**
     * Remaining report quota from onMyStoreItemsSuccess; a zero count for the chosen type sends
     * the confirm tap to the store screen.
     */
    public int ordinaryCount, preciseCount;
    public String ordinaryPriceLabel, preciseLabel;
    public Serializable blackPhoto, whitePhoto;

    @Override
    public GameLevelPresenter createPresenter() {
        userPresenter = new MyStoreItemsPresenter(this);
        return new GameLevelPresenter(this);
    }

    /**
     * Packs the game fields into arguments under the exact keys initData reads back, including the
     * trailing underscore in the analyze-status key.
     */
    public static ReportGenerateFragment newInstance(String id, int analyzeStatus, String title, String date, String result, String black, String white) {
        ReportGenerateFragment fragment = new ReportGenerateFragment();
        Bundle args = new Bundle();
        args.putString("KIFU_ID", id);
        args.putString("KIFU_TITLE", title);
        args.putString("KIFU_TIME", date);
        args.putString("KIFU_RESULT", result);
        args.putString("BLACK_NAME", black);
        args.putString("WHITE_NAME", white);
        args.putInt("KIFU_ANALYZE_STATUS_", analyzeStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        blackLetMoves = new StringBuilder();
        whiteLetMoves = new StringBuilder();
        recordViewModel = new KifuRecordViewModel(SelsatoApplication.getAppInstance());
        kifuInfoPresenter = new MyBoardPresenter(this);
        isDarkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()));
        ordinaryReportId = SharedPreferencesUtil.getMachineIntSp(getContext(), "ORDINARY_REPORT_ID", 1);
        preciseReportId = SharedPreferencesUtil.getMachineIntSp(getContext(), "PRECISE_REPORT_ID", 2);
        boolean isLogin = SharedPreferencesUtil.getBoolean(getContext(), "ALREADY_LOGIN", false);
        String userName = SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", "");

        //未登录时不传用户名
        if (isLogin)
            presenter.onSubjectResultRequestFailed(userName);
        else
            presenter.onSubjectResultRequestFailed(null);

        //获取棋谱数据
        Bundle args = getArguments();
        if (args != null) {
            kifuId = args.getString("KIFU_ID");
            kifuTitle = args.getString("KIFU_TITLE");
            kifuTime = args.getString("KIFU_TIME");
            kifuResult = args.getString("KIFU_RESULT");
            blackName = args.getString("BLACK_NAME");
            whiteName = args.getString("WHITE_NAME");
            analyzeStatus = args.getInt("KIFU_ANALYZE_STATUS_");

            // Converts the raw result string to its display symbol before showing it.
            if (kifuResult != null) {//局结果
                kifuResult = new MapUtil().getGamesResultSymbol(kifuResult);
                binding.result.setText(kifuResult);
            }

            //黑白玩家
            binding.BPlayerName.setText(blackName);
            binding.WPlayerName.setText(whiteName);

            //获取sgf
            if (kifuId != null) {
                Map<String, String> params = new HashMap<>();
                params.put("id", kifuId);
                params.put("username", SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", ""));
                kifuInfoPresenter.requestMyBoardData(params);
                binding.Head.setVisibility(View.VISIBLE);
                binding.cancelImg.setVisibility(View.VISIBLE);
                binding.resultLin.setVisibility(View.VISIBLE);
                binding.resultEasyProgress.setVisibility(View.VISIBLE);
                updateConfirmButton();
                binding.btnConfirm.setVisibility(View.VISIBLE);
            }
        }

        //上传棋谱获取kifuId
        recordViewModel.getUploadLiveData().observe(this, this::onKifuIdReceived);
    }

    /**
     * Stores the new server id as a string so later requests and the report screen can use it; a
     * null id is ignored and no dialog opens.
     */
    public final void onKifuIdReceived(Integer kifuId) {
        if (kifuId != null) {
            this.kifuId = String.valueOf(kifuId);
            showReportTypeDialog();
        }
    }

    //让子情况
    public final void buildLetSituation() {
        blackLetMoves = new StringBuilder();
        whiteLetMoves = new StringBuilder();

        if (kifuEntity != null && !StringUtils.isEmpty(kifuEntity.letSituation)) {
            // The board size defaults to 19 when road is empty and is passed to
            // AlgorithmUtil.setMovesParams to convert each stone.
            int road;
            if (StringUtils.isEmpty(kifuEntity.road))
                road = 19;
            else
                road = Integer.parseInt(kifuEntity.road);

            // A comma-separated list is split per stone, and each entry goes to white or black
            // according to BaseUtils.isOdd of its index. Entries equal to "-1" are skipped but
            // still take up an index, so the stones after them keep their colour slot.
            if (kifuEntity.letSituation.contains(",")) {
                String blackWhite[] = kifuEntity.letSituation.split(",");
                boolean isOdd;
                for (int i = 0; i < blackWhite.length; i++) {
                    if (!"-1".equals(blackWhite[i])) {
                        isOdd = BaseUtils.isOdd(i);
                        if (isOdd) {
                            whiteLetMoves.append("[").append(AlgorithmUtil.setMovesParams(blackWhite[i], road)).append("]");
                        } else {
                            blackLetMoves.append("[").append(AlgorithmUtil.setMovesParams(blackWhite[i], road)).append("]");
                        }
                    }
                }
            } else {
                // Without a comma the whole string is one stone and always goes to black, for
                // example a single handicap stone gives one bracketed black entry and an empty
                // white builder.
                blackLetMoves = new StringBuilder("[" + AlgorithmUtil.setMovesParams(kifuEntity.letSituation, road) + "]");
            }
        }
    }

    @Override
    public void initView(View view) {
        binding.cancelImg.setOnClickListener(this);
        binding.selectKifu.setOnClickListener(this);
        binding.leftOne.setOnClickListener(this);
        binding.rightOne.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        binding.inputKifu.setOnClickListener(this);
        binding.cameraRecover.setOnClickListener(this);
        boardController = new GoBoardController();
        binding.boardView.setAlpha(0.4f);
        binding.Head.setVisibility(View.INVISIBLE);
        binding.cancelImg.setVisibility(View.INVISIBLE);
        binding.resultLin.setVisibility(View.INVISIBLE);
        binding.resultEasyProgress.setVisibility(View.INVISIBLE);
        initBoard(19);
        // Posted so the root view has been laid out and reports a real width and height before the
        // board is fitted.
        binding.boardView.postDelayed(() -> adjustBoardSize(), 0);
    }

    public final void adjustBoardSize() {
        int width = binding.getRoot().getWidth();
        int verticalViewHeight = binding.getRoot().getHeight();
        // Fits the board into the root size while keeping 190dp, converted to pixels, for the
        // surrounding controls.
        ImgAdaptationUtil.adjustFoldView(binding.boardView, width, 1, verticalViewHeight, PxUtils.dip2px(getContext(), 190), 1f);
        LogUtil.d("TAG_Fold", "ReportGenerateFragment");
    }

    @Override
    public void releaseView() {

    }

    private void initBoard(int size) {
        // The bitmap cache gets one sixteenth of the heap limit, for example 16 MiB when maxMemory
        // is 256 MiB. A new theme and cache are set on every board reset.
        binding.boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(getContext(), (int) Runtime.getRuntime().maxMemory() / 16)));
        binding.boardView.setBoardSize(size);
        boardController.resetBoard(binding.boardView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent, such as a plain back press, leave the current state
        // untouched.
        if (data == null) return;

        inputMode = false;
        kifuEntity = (KifuSaveEntity) data.getSerializableExtra("KIFU_SAVE_INFO"); //棋谱数据

        // A report-type result only starts generation with the chosen id and returns before the
        // game fields below are read.
        if (requestCode == SelectReportTypeActivity.SELECT_TYPE_CODE && resultCode == SelectReportTypeActivity.RETURN_CODE) {
            reportType = data.getIntExtra("REPORT_TYPE", -1);
            if (reportType == -1) return;

            generateReport();
            return;
        }

        // Every other result is expected to carry a KifuSaveEntity, whose fields replace the
        // current game state.
        kifuId = kifuEntity.kifu_id; //棋谱id
        analyzeStatus = kifuEntity.analyze_status;//分析状态
        predictStatus = kifuEntity.predictStatus;

        kifuTime = kifuEntity.date;
        kifuTitle = kifuEntity.name;
        // The title is prefixed with a string resource when either device field equals 9.
        if (kifuEntity.blackDevice == 9 || kifuEntity.whiteDevice == 9) {
            kifuTitle = getString(R.string.account_go_board_recording) + kifuTitle;
        }

        //输入棋谱时
        if (requestCode == 2020 && resultCode == 2021) { //初始化棋盘
            // Manual input plays the moves locally, since the game has no server copy yet and
            // kifuId may still be empty.
            inputMode = true;
            initBoard(Integer.parseInt(kifuEntity.road));
            letSituation = kifuEntity.letSituation;
            situation = kifuEntity.situation;

            if (!StringUtils.isEmpty(letSituation)) {
                // Handicap stones also appear at the start of situation, so they are removed
                // before playing and counting. For example "a,b" and "a,b,c,d" leave "c,d"; the
                // second replaceAll catches the case with no trailing comma.
                situation = situation.replaceAll(letSituation + ",", "").replaceAll(letSituation, "");
            }

            boardController.playMoves(getContext(), binding.boardView, letSituation);
            boardController.playMoves(getContext(), binding.boardView, situation);

            binding.selectKifu.setVisibility(View.GONE);
            binding.inputKifu.setVisibility(View.GONE);
            binding.cameraRecover.setVisibility(View.GONE);
            binding.boardView.setAlpha(1f);

            //设置进度条 棋盘总共手数
            binding.reportTittle.setText(kifuTitle);
            binding.date.setText(kifuTime);
            // The progress bar spans only the real moves, so the stripped situation sets its
            // length.
            initProgress(BaseUtils.getSituationStrLength(situation));
            //让子局的让子情况
            buildLetSituation();

            binding.result.setVisibility(View.VISIBLE);
            // In input mode the result line shows the two getLibertyCount values around a label
            // instead of a game result, and onProgressChanged keeps it updated.
            binding.result.setText(boardController.getLibertyCount(-1) + "  提子  " + boardController.getLibertyCount(1));
        } else {
            // A library pick reloads the SGF from the server, and onKifuDataSuccess draws the
            // board.
            Map<String, String> params = new HashMap<>();
            params.put("id", kifuId);
            params.put("username", SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", ""));
            kifuInfoPresenter.requestMyBoardData(params);
        }

        binding.Head.setVisibility(View.VISIBLE);
        binding.cancelImg.setVisibility(View.VISIBLE);
        binding.resultLin.setVisibility(View.VISIBLE);
        binding.resultEasyProgress.setVisibility(View.VISIBLE);
        // Uses the analyzeStatus and predictStatus just read from the entity, so the button label
        // matches the picked game.
        updateConfirmButton();

        blackName = kifuEntity.b_name;
        blackPhoto = kifuEntity.b_photo;
        whitePhoto = kifuEntity.w_photo;
        binding.BPlayerName.setText(blackName);
        whiteName = kifuEntity.w_name;
        binding.WPlayerName.setText(whiteName);
        kifuResult = kifuEntity.result;  //局结果
        // Input mode skips the result symbol so the counts set above stay visible.
        if (kifuResult != null && !inputMode) {
            binding.result.setText(new MapUtil().getGamesResultSymbol(kifuResult));
        }
        binding.btnConfirm.setVisibility(View.VISIBLE);  //上传按钮出现
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectKifu:  //棋谱库
                openKifuLibrary();
                break;
            case R.id.inputKifu:  //输入棋谱
                if (BaseUtils.loginInterceptor(getContext())) {
                    Intent input = new Intent(getContext(), InputKifuActivity.class);
                    input.putExtra("IS_FRAGMENT", true);
                    startActivityForResult(input, 2020);
                }
                break;
            case R.id.leftOne:  //左移一手
                // Stays at 0 at the start, otherwise steps back one move, for example 5 becomes 4.
                currentStep = currentStep == 0 ? currentStep : currentStep - 1;
                boardController.goToMove(binding.boardView, currentStep, true);
                //进度条进度改变
                EasyProgressUtil.onProgressReduce(boardController.getMoveCount(), currentStep + 1, binding.resultEasyProgress);
                binding.resultEasyProgress.setProgress(currentStep);
                binding.currentProgressNumber.setText(String.valueOf(currentStep));
                break;
            case R.id.cancelImg: //取消
                resetView();
                break;
            case R.id.rightOne:  //右移一手
                // Capped at getMoveCount, so with 120 moves a tap at 120 stays at 120 while a tap
                // at 119 moves to 120.
                currentStep = currentStep < boardController.getMoveCount() ? currentStep + 1 : boardController.getMoveCount();
                boardController.goToMove(binding.boardView, currentStep, true);
                //进度条进度改变
                EasyProgressUtil.onProgressAdd(boardController.getMoveCount(), currentStep - 1, binding.resultEasyProgress);
                binding.resultEasyProgress.setProgress(currentStep);
                binding.currentProgressNumber.setText(String.valueOf(currentStep));
                break;
            case R.id.btn_confirm:  //生成报告
                // Nothing is sent until a game is loaded, or, in input mode, until it can be
                // uploaded.
                if ("".equals(kifuId) && !inputMode) return;
                // -1 is set by resetView and after a generate request, so repeated taps are
                // ignored until the status changes again.
                if (analyzeStatus == -1) return;
                if (analyzeStatus == 0 && predictStatus != 1) {
                    reportType = -1;
                    typeSelected = false;
                    // The type choice is cleared so each picker session starts unselected;
                    // BaseUtils.generateReportInterceptor can stop the flow based on the moves and
                    // board size.
                    if (!BaseUtils.generateReportInterceptor(getContext(), situation, binding.boardView.getBoardSize())) return;

                    //未上传时
                    if ("".equals(kifuId) && inputMode) {
                        // An input game with no id is uploaded first; the upload observer opens
                        // the type picker once the id comes back.
                        uploadLocalReport(situation);
                    } else {
                        showReportTypeDialog();
                    }
                } else { //查看报告
                    // Any other status means a report already exists, so the report screen opens
                    // with the game id and both player photos.
                    Intent report = new Intent(getContext(), OriginReportActivity.class);
                    report.putExtra("reportId", kifuId);
                    try {
                        report.putExtra("BLACK_PHOTO", blackPhoto);
                        report.putExtra("WHITE_PHOTO", whitePhoto);
                    } catch (Throwable ex) {
                    }
                    startActivity(report);
                }
                break;
            case R.id.cameraRecover:  //相机复盘
                // The source marker is written before the login check, so it is stored even when
                // the interceptor stops the flow.
                KvStore.putString("FROM_TYPE", "FROM_REPORT");
                if (BaseUtils.loginInterceptor(getContext())) {
                    // From API 23 camera permission is explained and requested at runtime with
                    // request code 2; older versions open the camera screen by class name
                    // directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String permissions[] = {Manifest.permission.CAMERA};
                        ExplainPermissionUtils.showDialogIfNotGranted(getContext(), getActivity().getString(R.string.account_permission_camera), permissions);
                        BaseUtils.getPermission(getActivity(), permissions, 2, false);
                    } else {
                        startActivity(new Intent().setClassName(getActivity(), "com.selsato.photograph.recognition.v.CameraRecoverActivity"));
                    }
                }
                break;
            case R.id.ordinaryLayout:  //普通报告
                // Each type row highlights itself, resets the other two, records the chosen id and
                // marks a choice as made.
                ordinaryLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_report_layout_night : R.drawable.bg_report_layout);
                preciseLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_drop_bottom_select_night : R.drawable.bg_drop_bottom_select);
                subjectLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_drop_bottom_select_night : R.drawable.bg_drop_bottom_select);
                confirmButton.setText(getString(R.string.other_confirm));//确认
                reportType = ordinaryReportId;
                typeSelected = true;
                break;
            case R.id.preciseLayout:  //精准报告
                ordinaryLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_drop_bottom_select_night : R.drawable.bg_drop_bottom_select);
                preciseLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_report_layout_night : R.drawable.bg_report_layout);
                subjectLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_drop_bottom_select_night : R.drawable.bg_drop_bottom_select);
                confirmButton.setText(getString(R.string.other_confirm));//确认
                reportType = preciseReportId;
                typeSelected = true;
                break;
            case R.id.subjectLayout:   //特训报告
                ordinaryLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_drop_bottom_select_night : R.drawable.bg_drop_bottom_select);
                preciseLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_drop_bottom_select_night : R.drawable.bg_drop_bottom_select);
                subjectLayout.setBackgroundResource(isDarkTheme ? R.drawable.bg_report_layout_night : R.drawable.bg_report_layout);
                // The special-training row relabels the sheet button and uses the fixed value 3000
                // instead of a stored id.
                confirmButton.setText(getString(R.string.other_analysis));//分析
                typeSelected = true;
                reportType = 3000;
                break;
            case R.id.agreeLayout:  //同意特训条款
                // Toggles the agreement row and copies its new selected state into agreed; the row
                // is hidden when the sheet is built.
                agreeLayout.setSelected(!agreeLayout.isSelected());
                agreed = agreeLayout.isSelected();
                break;
            case R.id.confirm:
                // && binds tighter than ||, so this reads as (ordinary chosen with zero quota) or
                // (precise chosen with zero quota). For example, precise chosen with preciseCount
                // 0 opens the store with the extra flag set. Type 3000 only matches if a stored id
                // also equals 3000.
                if (reportType == ordinaryReportId && ordinaryCount == 0 || reportType == preciseReportId && preciseCount == 0) {
                    Intent intent = new Intent().setClassName(getContext(), "com.selsato.group_mine.store.v.StoreActivity");
                    intent.putExtra("store_type", "TYPE_REPORT");
                    intent.putExtra("IS_RETURN", true);
                    if (reportType == preciseReportId)
                        intent.putExtra("ORDINARY_REPORT", true);

                    startActivity(intent);
                    return;
                }

                // With no row tapped a toast asks for a type; 3000 sends the level request and any
                // other stored id sends the report request.
                if (typeSelected) {
                    if (reportType == -1) return;
                    if (reportType == 3000) {
                        generateGamesLevel();
                        return;
                    }
                    generateReport();
                } else {
                    MyToast.showToast(getContext(), getString(R.string.other_select_report_type) + getString(R.string.other_analysis_type), Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    //点击叉叉之后的效果
    public final void resetView() {
        kifuId = "";
        reportType = -1;
        analyzeStatus = -1;
        predictStatus = 0;
        boardController.resetBoardState(binding.boardView);
        binding.boardView.setAlpha(0.4f);
        binding.Head.setVisibility(View.INVISIBLE);
        binding.cancelImg.setVisibility(View.INVISIBLE);
        binding.resultLin.setVisibility(View.INVISIBLE);
        binding.resultEasyProgress.setVisibility(View.INVISIBLE);
        binding.btnConfirm.setText(getString(R.string.report_generate_report));
        binding.selectKifu.setVisibility(View.VISIBLE);
        binding.inputKifu.setVisibility(View.VISIBLE);
        binding.cameraRecover.setVisibility(View.VISIBLE);
        binding.btnConfirm.setVisibility(View.INVISIBLE);
    }

    //生成报告
    public final void generateReport() {
        ProgressDialogUtil.showProgressDialog(getActivity(), true);
        Map<String, String> params = new HashMap<>();
        params.put("game_id", kifuId);//id
        params.put("report_id", Integer.toString(reportType));
        params.put("moves", BaseUtils.setTwoSituation(letSituation, situation));

        presenter.generateGamesLevel(params);
        analyzeStatus = -1;
    }

    //生成棋士级别
    private void generateGamesLevel() {
        ProgressDialogUtil.showProgressDialog(requireActivity(), true);

        Map<String, String> params = new HashMap<>();
        params.put("game_id", kifuId);
        // The user code is read from SELSATO_NUM and is empty when nothing is stored.
        params.put("user_code", SharedPreferencesUtil.getStringSp(getActivity(), "SELSATO_NUM", ""));
        params.put("source", "android-game");
        presenter.loadKifuInfo(kifuId, params);
    }

    //按钮上的文字
    public final void updateConfirmButton() {
        if (analyzeStatus == 0) {
            if (predictStatus != 1) {//未生成分析描述
                binding.btnConfirm.setText(this.getString(R.string.report_generate_report));
            } else {
                binding.btnConfirm.setText(R.string.report_button_view);
            }
        } else {
            binding.btnConfirm.setText(R.string.report_button_view_report);
        }
    }

    /**
     * Inflates a new sheet on each call and rebinds the view fields used by onClick, so clicks
     * always act on the sheet that is open.
     */
    public final void showReportTypeDialog() {
        View dialog_report_type = LayoutInflater.from(getContext()).inflate(R.layout.select_report_type_dialog, null);
        TextView title = dialog_report_type.findViewById(R.id.title);
        ordinaryLayout = dialog_report_type.findViewById(R.id.ordinaryLayout);
        preciseLayout = dialog_report_type.findViewById(R.id.preciseLayout);
        agreeLayout = dialog_report_type.findViewById(R.id.agreeLayout);
        subjectLayout = dialog_report_type.findViewById(R.id.subjectLayout);
        confirmButton = dialog_report_type.findViewById(R.id.confirm);
        ordinaryPriceText = dialog_report_type.findViewById(R.id.ordinaryPriceText);
        precisePriceText = dialog_report_type.findViewById(R.id.precisePriceText);
        closeImage = dialog_report_type.findViewById(R.id.close);

        title.setText(getString(R.string.other_analysis_type));
        ordinaryLayout.setOnClickListener(this);
        preciseLayout.setOnClickListener(this);
        agreeLayout.setOnClickListener(this);
        subjectLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        agreeLayout.setVisibility(View.GONE);
        subjectLayout.setVisibility(View.VISIBLE);
        // The quota labels come from the last store-items response and stay null if none has
        // arrived yet.
        ordinaryPriceText.setText(ordinaryPriceLabel);
        precisePriceText.setText(preciseLabel);

        bottomSheet = new BottomSheetDialogUtil();
        bottomSheet.init(getActivity(), dialog_report_type).show();
        // Hides any progress dialog left from the upload or an earlier request once the sheet is
        // visible.
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    //打开棋谱库
    public final void openKifuLibrary() {
        // Asks the library to return a chosen game; it shares request code 2020 with input, and
        // onActivityResult tells them apart by result code.
        Intent kifuIntent = new Intent(getContext(), KifuLibraryActivity.class);
        kifuIntent.putExtra("IS_SELECT_KIFU", true);
        startActivityForResult(kifuIntent, 2020);
    }

    //initProgress()的回调方法
    public final void onProgressChanged(int progress) {
        currentStep = progress;
        boardController.goToMove(binding.boardView, progress, false);
        binding.currentProgressNumber.setText(String.valueOf(currentStep));
        if (inputMode) { //输入模式下 实时更新吃子信息
            binding.result.setText(boardController.getLibertyCount(-1) + "  提子  " + boardController.getLibertyCount(1));
        }

        // At step 0 only forward is possible; at the last move only back is possible; in between
        // both are.
        if (progress == 0) {
            binding.leftOne.setEnabled(false);
            binding.rightOne.setEnabled(true);
        } else {
            if (boardController.getMoveCount() == progress) {
                binding.leftOne.setEnabled(true);
                binding.rightOne.setEnabled(false);
            } else {
                binding.leftOne.setEnabled(true);
                binding.rightOne.setEnabled(true);
            }
        }
    }

    //进度条 开始到结束
    private void initProgress(int count) {
        // The bar starts at the final position, so the board shows the finished game with both
        // counters equal to the move count.
        binding.resultEasyProgress.setupMax(getContext(), count);
        binding.allProgressNumber.setText(String.valueOf(count));
        binding.currentProgressNumber.setText(String.valueOf(count));
        binding.resultEasyProgress.setProgressNow(true);
        binding.resultEasyProgress.setupTouch(getContext(), true);

        binding.resultEasyProgress.setOnProgressListener(progress -> onProgressChanged(progress));
        binding.resultEasyProgress.setOnProgressUpListener(progress -> onProgressUp(progress));
        binding.resultEasyProgress.setProgress(count);
    }

    public static void onProgressUp(int progress) {

    }

    //获取棋士级别失败
    @Override
    public void getGamesLevelRankMapFail(String msg) {
        // The four level callbacks only forward the result to GamesLevelDispatcher, together with
        // this fragment.
        GamesLevelDispatcher.notifyRankMapFailed(this, msg);
    }

    //获取棋士级别成功
    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean gamesLevelMapBean) {
        GamesLevelDispatcher.notifyRankMapSuccess(this, gamesLevelMapBean);
    }

    //获取棋士等级失败
    @Override
    public void onGetGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGetLevelFailed(this, msg);
    }

    //获取棋士等级成功
    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean data) {
        // Returns early if the fragment has been detached, since the views and resources below
        // need an attached fragment.
        if (!isAdded()) return;

        String sgf = data.getData().getSgf();
        // Falls back to a 19-line board when StringUtils.isEmpty reports true for the SGF size.
        int size = StringUtils.isEmpty(SgfParser.getBoardSize(sgf)) ? 19 : Integer.parseInt(SgfParser.getBoardSize(sgf));
        initBoard(size);

        //盘面落子、让子染色、时间、进度
        letSituation = SgfParser.setupStonesString(sgf, size);
        situation = SgfParser.getAllStones(sgf, size);

        if (!StringUtils.isEmpty(letSituation)) {
            situation = situation.replaceAll(letSituation + ",", "").replaceAll(letSituation, "");
        }

        // Handicap stones are played before the moves so the move indices line up with the
        // progress bar.
        boardController.playMoves(getContext(), binding.boardView, letSituation);
        boardController.playMoves(getContext(), binding.boardView, situation);

        binding.selectKifu.setVisibility(View.GONE);
        binding.inputKifu.setVisibility(View.GONE);
        binding.cameraRecover.setVisibility(View.GONE);
        binding.boardView.setAlpha(1f);

        binding.reportTittle.setText(kifuTitle);
        binding.date.setText(kifuTime);
        initProgress(BaseUtils.getSituationStrLength(situation));
    }

    @Override
    public void onKifuDataFailed(String msg) {
        if (!isAdded()) return;

        MyToast.showToast(getContext(), getString(R.string.other_load_kifu_error), Toast.LENGTH_SHORT);
    }

    //上传本地棋谱
    private void uploadLocalReport(String situation) {
        if (situation != null) {
            Map<String, Object> params = new HashMap<>();
            String tittle = kifuEntity.name == null ? getString(R.string.other_name) : kifuEntity.name;
            params.put("gamename", tittle);//棋谱名称
            String bName = kifuEntity.b_name == null ? getString(R.string.move_User_black_let) : kifuEntity.b_name;
            params.put("pb", bName);  //黑方用户名
            String wName = kifuEntity.w_name == null ? getString(R.string.move_User_white_let) : kifuEntity.w_name;
            params.put("pw", wName);  //白方用户名
            // start_move_num is the number of handicap stones; move_num adds the moves to it, for
            // example 3 stones and 120 moves give "123".
            int let = BaseUtils.getSituationStrLength(kifuEntity.letSituation);
            params.put("start_move_num", let); //初始有多少子 ---让子情况
            String moveNum = Integer.toString(BaseUtils.getSituationStrLength(situation) + BaseUtils.getSituationStrLength(kifuEntity.letSituation));
            params.put("move_num", moveNum);    //总共有多少子  ---盘面情况
            String handcap = kifuEntity.handicap == null ? "0" : kifuEntity.handicap;
            params.put("handicap", handcap); //让子情况
            String komi = kifuEntity.komi == null ? "7.5" : kifuEntity.komi;
            params.put("komi", komi); //贴目
            Object road = kifuEntity.road == null ? 19 : kifuEntity.road;
            params.put("board_size", road);  //大小

            //局结果
            String result = kifuEntity.result == null ? "" : kifuEntity.result;
            params.put("game_result", result);  //胜负
            params.put("game_type", "1");  //对局类型
            //比赛时间
            String playTime;
            // A missing date becomes today's date in the yyyy-MM-dd pattern; a stored date gets a
            // fixed time-of-day suffix appended.
            if (kifuEntity.date == null) {
                playTime = DateFormatUtil.getNowDay("yyyy-MM-dd");
            } else {
                playTime = kifuEntity.date + " 00:00:02";
            }

            params.put("play_time", playTime);
            String bLevel = kifuEntity.b_level == null ? "" : kifuEntity.b_level;
            params.put("pb_level", bLevel);   //黑方级别
            String wLevel = kifuEntity.w_level == null ? "" : kifuEntity.w_level;
            params.put("pw_level", wLevel);  //白方级别

            //规则
            String rule = kifuEntity.rule == null ? "chinese" : kifuEntity.rule;
            params.put("rule", rule);

            // Falls back to 19 if road is missing or not a number, because the parse error is
            // caught and ignored.
            int size = 19;
            try {
                size = Integer.parseInt(kifuEntity.road);
            } catch (Throwable e) {
            }

            //用于组装sgf格式
            PointList pointList = new PointList();
            String rules = kifuEntity.rule == null ? "chinese" : kifuEntity.rule;
            String play = kifuEntity.pl;
            String black = blackLetMoves.toString();
            String white = whiteLetMoves.toString();
            String bName1 = kifuEntity.b_name;
            String wName1 = kifuEntity.w_name;
            String bLevel1 = kifuEntity.w_level;
            String wLevel1 = kifuEntity.b_level;
            String result1 = kifuEntity.result;
            float komi1 = Float.parseFloat(komi);
            int ruleType = Integer.parseInt(handcap);
            String sgf = pointList.buildSgf(size, rules, play, black, white, bName1, wName1, bLevel1, wLevel1, result1, komi1, ruleType, situation); //组装sgf
            params.put("sgf", sgf); //sgf格式

            // The returned id arrives through the upload LiveData observed in initData.
            recordViewModel.uploadKifu(params);
        }
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        // A failed level request closes the progress dialog and shows the server message.
        ProgressDialogUtil.hideProgressDialog(getActivity());
        ToastUtils.showShort(msg);
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean bean) {
        ProgressDialogUtil.hideProgressDialog(getActivity());
        // Only the correct response code counts as success. predictStatus then becomes 1, so the
        // button and the next tap switch to viewing, and the report opens and the sheet closes.
        if (bean != null && bean.code == CorrCode.CODE_CORRECT.code) {
            predictStatus = 1;
            binding.btnConfirm.setText(R.string.report_button_view);
            Intent report = new Intent(getContext(), OriginReportActivity.class);
            report.putExtra("reportId", kifuId);
            report.putExtra("BLACK_PHOTO", blackPhoto);
            report.putExtra("WHITE_PHOTO", whitePhoto);
            startActivity(report);
            if (bottomSheet != null) bottomSheet.dismiss();
        }
    }

    @Override
    public void onGenerateReportFailed(String msg) {
        // A failed report request hides the progress dialog and calls presenter.submitReport with
        // the user name and game id.
        if (!isAdded()) return;

        ProgressDialogUtil.hideProgressDialog(getActivity());
        presenter.submitReport(SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", ""), kifuId);
    }

    //生成报告
    @Override
    public void onGenerateReportSuccess(GenearateReportBean reportBean) {
        if (!isAdded()) return;

        // Only a data value of "success" opens the report and sets analyzeStatus to 1. Other
        // replies call submitReport and show the server message, and the progress dialog is hidden
        // in both cases.
        if ("success".equals(reportBean.getData())) {
            Intent report = new Intent(getContext(), OriginReportActivity.class);
            report.putExtra("reportId", kifuId);
            try {
                report.putExtra("BLACK_PHOTO", blackPhoto);
                report.putExtra("WHITE_PHOTO", whitePhoto);
            } catch (Throwable ex) {
            }
            startActivity(report);
            analyzeStatus = 1;
            binding.btnConfirm.setText(R.string.report_button_view_report);
            if (bottomSheet != null) bottomSheet.dismiss();
        } else {
            presenter.submitReport(SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", ""), kifuId);
            MyToast.showToast(getContext(), reportBean.getMsg(), Toast.LENGTH_SHORT);
        }
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    @Override
    public void getMyBoardDataSuccess(GetMyBoardKifuBean getMyBoardKifuBean) {

    }

    @Override
    public void getMyBoardDataFailed(String msg) {

    }

    //获取分析状态
    @Override
    public void onGetKifuInfoFail(String msg) {
        MyToast.showToast(getContext(), getString(R.string.other_load_data_error), Toast.LENGTH_SHORT);
    }

    //获取分析状态
    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean infoBean) {
        // Copies both statuses from the response and relabels the button to match.
        analyzeStatus = infoBean.getData().getAnalyzeStatus();
        predictStatus = infoBean.getData().predictStatus;

        updateConfirmButton();
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean reportTypeBean) {
        Context context = getContext();
        List<ReportTypeBean.Data> list = reportTypeBean.getData();
        String name;
        for (int i = 0; i < list.size(); i++) {
            ReportTypeBean.Data bean = list.get(i);
            name = bean.getName();
            switch (name) {
                case "普通":
                    SharedPreferencesUtil.putMachineIntSp(context, "ORDINARY_REPORT_ID", bean.getId());
                    break;
                case "精准":
                    SharedPreferencesUtil.putMachineIntSp(context, "PRECISE_REPORT_ID", bean.getId());
                    break;
                case "特训":
                    SharedPreferencesUtil.putMachineIntSp(context, "SUBJECT_REPORT_ID", bean.getId());
                    break;
            }
        }
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean storeItemsBean) {
        // The counts feed the zero-quota check in onClick, and the labels are kept for the next
        // sheet. The labels are also pushed into the sheet's text views when it is already open,
        // since they are null before the first showReportTypeDialog.
        try {
            ordinaryCount = storeItemsBean.getData().getOrdinaryReport();
            preciseCount = storeItemsBean.getData().getPrecisionReport();
            ordinaryPriceLabel = getString(R.string.account_schedule_left) + ordinaryCount + getString(R.string.other_number);
            preciseLabel = getString(R.string.account_schedule_left) + preciseCount + getString(R.string.other_number);
            if (ordinaryPriceText != null)
                ordinaryPriceText.setText(ordinaryPriceLabel);

            if (precisePriceText != null)
                precisePriceText.setText(preciseLabel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReportTypeFail(String msg) {
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
    }

    @Override
    public void onResume() {
        super.onResume();
        userPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(getContext(), "USER_NAME", ""));
    }


}
