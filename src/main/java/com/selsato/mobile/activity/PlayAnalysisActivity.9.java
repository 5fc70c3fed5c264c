package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.b0_2;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.kifu_record.v.KifuInfoActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.ReportAnalysisBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.ArrayList;
import java.util.List;
import app.presenter.EnginePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

import dialog.RuleDialogData;

/**
 * 摆谱
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView, StoreItemsCallback {
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;

    private String whiteTurn;
    private String blackTurn;
    /**
     * mBoardSize and mRoad describe the same board size and should change together.
     */
    private int mBoardSize = 19;
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    private boolean isBlack;
    private int mRoadPosition;
    private int mRulePosition;
    private String mRoad = "19";
    private String mKomi = "7.5";
    private String mRule = "chinese";
    private String mHandicapStr = "分先";
    private String mHandicapCode = "0";
    private String placeSituationStrDM;//盘面
    private String kifuSituationStrDM;//完整的棋谱
    private boolean comeAnalysisKifu;//载入棋谱

    private int resultPlaceCount;//落子总计
    private String tryItSituationStr;//试一试
    private boolean alreadyPlayStone;//是否走棋
    private boolean tryingStatus;
    private GoBoardController analysisBoardHelper;//棋盘控制器
    private String lastPhotoSituation;//拍照盘面
    private String letSituation;//让子盘面

    private List<ReportAnalysisBean> reportData;//开始分析的数据
    private boolean startAnalysisBool;//是否开始分析

    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private int lastStoneCoordX;
    private int lastStoneCoordY;
    private int lastResultPlaceLength;
    private int lastPlaceCalculationAmount;
    private int clickAreaPlaceCount;
    private int kifuId;
    private boolean isMyBoard;
    private ImgAdaptationUtil imgAdaptationUtil;
    private String handlerAreaDataStr;
    private String handlerOptionsDataStr;
    private String handlerVariationDataStr;
    private int branchLength;
    private int lastPosition;
    private StringBuffer branchStr;
    private boolean arrowNeedShow;
    private List<String> kifuDataReviewList;
    private int showNumberState;//显示手数状态
    private int mOptions1;
    private int mOptions2;
    private boolean setShowVariantBool;
    private boolean setShowAreaBool;

    private long adjust_speed_overview;//调整速率
    private long display_po_overview;
    private long delta_po_overview;
    private long engine_po_overview;
    private long engine_time_overview;

    private List<ShowAnalysisBean> showAnalysisBeanList;
    private String gameResult;

    private PlayAnalysisAdapter playAnalysisAdapter;
    private boolean areaNeedCharge;//区域图

    RecyclerView analysisRlv;

    private List<RuleListBean> ruleNameList;
    private List<String> ruleKeyList;
    private List<List<String>> ruleValueList;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    private void processClickStartAnalysis() {
        // Nothing happens until the engine configuration has been loaded.
        if (engineConfigurationBean != null) {
            engineConfigurationDataBean = engineConfigurationBean.data;
            showEngineDialogAndClickListener();
        }
    }

    private void popClickForSaveKifu() {
        // A kifuId of -1 marks a record never saved. It goes through the info page, while any
        // other id is uploaded directly with the current kifu string.
        if (-1 != kifuId) {
            UploadGames(analysisBoardHelper.getKifuString(), true);
        } else {
            processSaveKifu();
        }
    }

    private void popClickForToKifuLibActivity() {
        Intent intent = new Intent(this, KifuLibraryActivity.class);
        intent.putExtra("IS_SELECT_KIFU", true);
        intent.putExtra("IS_SELECT_KIFU_ANALYSIS", true);
        // The chosen record comes back under request code 2020.
        startActivityForResult(intent, 2020);
    }

    private void processClickShowArea() {
        // Saved before the toggle. processClickShowVariant uses it to restore label mode while the
        // area overlay is on.
        setShowAreaBool = !analysisBoardHelper.isLabelMode;
        if (!analysisBoardHelper.showInfluence) {
            if (null == handlerAreaDataStr) {
                // Records the move count when area data was requested: main line + branch + try
                // moves. With 40 + 3 + 2 that is 45. Message 9 asks for the data only when none is
                // cached.
                clickAreaPlaceCount = resultPlaceCount + branchLength + getSituationStrLength(tryItSituationStr);
                handler.sendEmptyMessage(9);
            } else {
                showArea(handlerAreaDataStr);
            }
            if (isMyBoard) {
                List<View> toolViews = new ArrayList<>();

                toolViews.add(((ActivityPlayAnalysisBinding) dataBinding).areaA);
                toolViews.add(((ActivityPlayAnalysisBinding) dataBinding).passMoveA);
                toolViews.add(((ActivityPlayAnalysisBinding) dataBinding).showHandsA);
                toolViews.add(((ActivityPlayAnalysisBinding) dataBinding).tryItA);
                toolViews.add(((ActivityPlayAnalysisBinding) dataBinding).clearBoardA);

                imgAdaptationUtil.setToolsWidth(toolViews);
            }
        } else {
            sureClickForShowArea();
        }

        analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);//重绘图标
    }

    private void processClickShowOptions() {
        if (!analysisBoardHelper.showGreenMarks) {
            if (null == handlerOptionsDataStr) {
                handler.sendEmptyMessage(10);
            } else {
                showOptions(handlerOptionsDataStr);
            }
            analysisBoardHelper.setShowGreenMarks(true);
        } else {
            sureClickForShowOptions();
        }
        // Options, area and variations are exclusive. Turning options on or off clears the branch
        // and switches the other two off.
        branchStr = null;
        branchLength = 0;
        sureClickForShowArea();
        sureClickForShowVariant();
        analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);//重绘图标
    }

    private void processClickShowVariant() {
        // Label mode is restored from the saved flags before the test below. Otherwise a label
        // mode left set by the area overlay would be read as variations being shown.
        if (!analysisBoardHelper.showInfluence && analysisBoardHelper.isLabelMode) {
            analysisBoardHelper.setLabelMode(setShowVariantBool);
        } else if (analysisBoardHelper.showInfluence && analysisBoardHelper.isLabelMode) {
            analysisBoardHelper.setLabelMode(!setShowAreaBool);
        }

        if (!analysisBoardHelper.isLabelMode) {
            setShowVariantBool = true;
            if (null == handlerVariationDataStr) {
                handler.sendEmptyMessage(11);
            } else {
                showVariant(handlerVariationDataStr);
            }
            analysisBoardHelper.setLabelMode(true);
            analysisBoardHelper.setMarkStyle(0);
            analysisBoardHelper.setMarkHidden(false);//所有标记不允许隐藏
            unClickForShowHands();
        } else {
            branchStr = null;
            branchLength = 0;
            setShowVariantBool = false;
            sureClickForShowVariant();
            setStoneNumberStatus(showNumberState);//显示或隐藏手数
        }

        // Clearing the cached area data makes the next area click fetch fresh data for the current
        // position.
        handlerAreaDataStr = null;
        sureClickForShowArea();
        sureClickForShowOptions();

        analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);//重绘图标
    }


    /**
     * 落子
     *
     * @param handsNumber  落子的横坐标
     * @param handsNumber2 落子的纵坐标
     */
    private void placeStone(int handsNumber, int handsNumber2) {
        String vp = analysisBoardHelper.toHandsNumber(handsNumber, handsNumber2);
        boolean vp_bool = false;
        if (comeAnalysisKifu && !tryingStatus) {//点击了棋谱,并且不是尝试下
            // The review list is consumed from its tail, so the last entry is the next recorded
            // move. A click on exactly that point advances along the record instead of starting a
            // try line.
            if (kifuDataReviewList != null && !kifuDataReviewList.isEmpty()) {
                String lastPlaceString = kifuDataReviewList.get(kifuDataReviewList.size() - 1);
                if (vp.equals(lastPlaceString)) {
                    kifuDataReviewList.remove(kifuDataReviewList.size() - 1);
                    resultPlaceCount++;
                    analysisBoardHelper.goToMove(((ActivityPlayAnalysisBinding) dataBinding).boardView, resultPlaceCount, true);
                    ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentIndex(resultPlaceCount);
                    progressStateChanged();
                    VoiceUtil.setSoundSource(PlayAnalysisActivity.this, R.raw.blackturn);
                    if (startAnalysisBool) {
                        playStoneForHandler(getHandsNumAndSituation(
                                analysisBoardHelper.getLastMoveNumber() + getSituationStrLength(tryItSituationStr)
                                        + (((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex()), lastPlaceString));
                    }
                    vp_bool = false;
                } else {
                    // Any other point starts a try line first. If the board rejects the move, the
                    // try is closed again, so a failed click leaves no empty try line open.
                    startTryIt();
                    vp_bool = analysisBoardHelper.playMoveOrPass(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, vp);
                    if (vp_bool) {
                        setTryItSituationStr(vp);
                    } else {
                        closeTryIt();
                    }
                }
            } else {
                startTryIt();
                vp_bool = analysisBoardHelper.playMoveOrPass(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, vp);
                if (vp_bool) {
                    setTryItSituationStr(vp);
                } else {
                    closeTryIt();
                }

            }
        } else {
            vp_bool = analysisBoardHelper.playMoveOrPass(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, vp);
            if (tryingStatus) {
                startTryIt();
                if (vp_bool) {
                    setTryItSituationStr(vp);
                }
            } else {
                //拍照或载入棋谱不走棋固定窗口不变
                if (vp_bool) {
                    if (null == placeSituationStrDM || "".equals(placeSituationStrDM)) {
                        placeSituationStrDM = vp;
                    } else {
                        // The move string is replaced only when the point is in neither the photo
                        // situation nor the string already built. A first move on an empty string
                        // just becomes the string.
                        if (!BaseUtils.isContains(lastPhotoSituation, vp) && !BaseUtils.isContains(placeSituationStrDM, vp)) {
                            placeSituationStrDM = analysisBoardHelper.getCurrentMoveString();
                        }
                    }
                }
            }
        }
        if (vp_bool) {
            clearToolEffect();
            alreadyPlayStone = true;
            if (startAnalysisBool) {
                upDateCalculation(handsNumber, handsNumber2);
                if (null != playAnalysisAdapter) {
                    showAnalysisBeanList.clear();
                    playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
                    setOnItemClickListener(playAnalysisAdapter);
                    analysisRlv.setAdapter(playAnalysisAdapter);
                }
                setOptionsData(vp);
                Message m = Message.obtain();
                m.what = 73;
                // Position index = last move number + try moves + progress index, plus 1 when not
                // trying. With 2, 3, 40 off the try line, that is 46.
                m.obj = getHandsNumAndSituation(
                        analysisBoardHelper.getLastMoveNumber() + getSituationStrLength(tryItSituationStr)
                                + (((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex()) + (!tryingStatus ? 1 : 0)
                        , vp);//计算结果玩家落子后本地判断
                handler.sendMessage(m);//计算结果玩家落子后本地判断
                // Pending 67, 87 and 102 messages are dropped and 102 is queued again, so at most
                // one 102 is pending. Each accepted move restarts its two-second wait.
                handler.removeMessages(67);
                handler.removeMessages(87);
                handler.removeMessages(102);
                handler.sendEmptyMessageDelayed(102, 2000);
            }
            // During a try line the move count and progress bar stay on the main line.
            if (!tryingStatus) {
                resultPlaceCount = analysisBoardHelper.getMoveCount();
                setProgressNumber(resultPlaceCount);
            }

            ((ActivityPlayAnalysisBinding) dataBinding).leftRaisin.setText(String.valueOf(analysisBoardHelper.getLibertyCount(-1)));
            ((ActivityPlayAnalysisBinding) dataBinding).rightRaisin.setText(String.valueOf(analysisBoardHelper.getLibertyCount(1)));

            setClearBoardState(resultPlaceCount);
            ((ActivityPlayAnalysisBinding) dataBinding).boardView.setHighlightLabelCoord(null);
            arrowNeedShow = true;
        }
        // Move numbers are redrawn only while no slide is running and no try line is open.
        if (!leftToRightSlide && !rightToLeftSlide && !tryingStatus) {
            setStoneNumberStatus(showNumberState);
        }
        // The coordinates are stored even when the move was rejected. playStoneForHandler reuses
        // them on the next review step.
        lastStoneCoordX = handsNumber;
        lastStoneCoordY = handsNumber2;
    }

    /**
     * 载入拍照识别的盘面
     */
    private void playCameraSituation(boolean toBlackPlayer) {
        this.toBlackPlayer = toBlackPlayer;
        toWhitePlayer = !toBlackPlayer;
        // Road and rule go back to index 0 before resetBoard, so the photo is loaded on the
        // default board.
        mRoadPosition = 0;
        mRulePosition = 0;
        setRoad(0);
        setRule(mRulePosition);
        clearToolEffect();
        resetBoard();
        kifuSituationStrDM = "";
        placeSituationStrDM = "";
        // Read after the reset and before the photo stones are loaded, so it holds the move count
        // of the cleared board.
        resultPlaceCount = analysisBoardHelper.getMoveCount();
        analysisBoardHelper.loadStones(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView,
                toBlackPlayer ? blackTurn : whiteTurn);
        setLetSituation();
        closeTryIt();
        unClickForPassMove();
        unClickForShowHands();
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentCount(0);
        setClearBoardState(analysisBoardHelper.getMoveCount());
        saveAnalysisData();
    }

    private void playStoneForHandler(Object obj) {
        if (!startAnalysisBool) {
            return;
        }
        // Pending 81 and 73 messages are dropped and 73 is reposted after 300 ms, so rapid
        // stepping sends only the last position.
        handler.removeMessages(81);
        handler.removeMessages(73);
        Message m = Message.obtain();
        m.what = 73;
        m.obj = obj;
        handler.sendMessageDelayed(m, 300);//计算结果玩家落子后本地判断
        upDateCalculation(lastStoneCoordX, lastStoneCoordY);
        setPosition(-1, 2);
    }

    private void processClickReviewBack(int resultPlaceLength) {
        clearToolEffect();
        VoiceUtil.setSoundSource(PlayAnalysisActivity.this, R.raw.voice);//回退棋谱
        analysisBoardHelper.goToMove(((ActivityPlayAnalysisBinding) dataBinding).boardView, resultPlaceLength, true);
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.S(resultPlaceLength);
        refreshNumberToZero();
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentIndex(resultPlaceLength);
        progressStateChanged();
        setProgressBtnState();
        // The handler step is offset by the board's last move number, the same offset used when
        // stepping forward.
        gotoStoneForHandler(resultPlaceLength + analysisBoardHelper.getLastMoveNumber());
        setAreaStatusForMyBoard();
    }

    private void processClickReviewPlace(int i, boolean sound) {
        clearToolEffect();
        if (sound) {
            VoiceUtil.setSoundSource(PlayAnalysisActivity.this, R.raw.blackturn);//下一步棋谱
        }
        analysisBoardHelper.goToMove(((ActivityPlayAnalysisBinding) dataBinding).boardView, i, sound);
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.S(i);
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentIndex(i);


        progressStateChanged();
        setProgressBtnState();

        if (startAnalysisBool) {
            String reMoveString = BaseUtils.getAllSituation(analysisBoardHelper);
            // The message payload is "count:situation". With lastResultPlaceLength 50 and last
            // move number 2, the count part is 53.
            int analysis_situations_num = lastResultPlaceLength + analysisBoardHelper.getLastMoveNumber();
            String ab = AlgorithmUtil.setMovesParams(reMoveString, mBoardSize);
            String re = AlgorithmUtil.getRefreshSituation(analysis_situations_num, ab, i + analysisBoardHelper.getLastMoveNumber(), mBoardSize);
            playStoneForHandler((lastResultPlaceLength + 1 + analysisBoardHelper.getLastMoveNumber()) + ":" + re);
        }
    }

    private void processSaveKifu() {
        // An empty board is not saved, and only a toast is shown.
        if (analysisBoardHelper.getMoveCount() == 0) {
            MyToast.showToast(this, getString(R.string.toast_none_kifu), Toast.LENGTH_SHORT);
            return;
        }
        Intent toKifuInfoIntent = new Intent(this, KifuInfoActivity.class);
        KifuSaveEntity kifuSaveEntity = new KifuSaveEntity();
        kifuSaveEntity.name = activityVBaseBinding.titleText.getText().toString();
        kifuSaveEntity.b_name = ((ActivityPlayAnalysisBinding) dataBinding).leftName.getText().toString();
        kifuSaveEntity.w_name = ((ActivityPlayAnalysisBinding) dataBinding).rightName.getText().toString();
        kifuSaveEntity.result = gameResult;
        kifuSaveEntity.date = DateFormatUtil.getNowDay("yyyy-MM-dd");//时间
        kifuSaveEntity.w_level = getString(R.string.str_computer);
        kifuSaveEntity.b_level = getString(R.string.str_rengong);
        // A null komi falls back to 7.5 so the info page always gets a value.
        kifuSaveEntity.komi = mKomi == null ? "7.5" : mKomi;//目数
        kifuSaveEntity.handicap = mHandicapCode;
        kifuSaveEntity.handicapStr = mHandicapStr;
        kifuSaveEntity.road = mRoad;//路数
        kifuSaveEntity.rule = mRule;//规则名称
        kifuSaveEntity.roadIsChang = false;
        toKifuInfoIntent.putExtra("KIFU_SAVE_INFO", kifuSaveEntity);
        // The info page answers under request code 2021.
        startActivityForResult(toKifuInfoIntent, 2021);
    }

    @SuppressLint("SetTextI18n")
    private void progressStateChanged() {
        ((ActivityPlayAnalysisBinding) dataBinding).leftRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(-1)));
        ((ActivityPlayAnalysisBinding) dataBinding).rightRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(1)));

        setBtnStatusForProgressChange(((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex());
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setProgressAndTextClickable(!(
                ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex() == 0
                        && ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentCount() == 0));
        setAreaStatusForMyBoard();
    }

    private void refreshAreaState() {
        // areaNeedCharge selects between showing the area analysis and switching the area tool
        // off.
        if (areaNeedCharge) {
            setAreaStatusForMyBoard();
            ((ActivityPlayAnalysisBinding) dataBinding).areaLinA
                    .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            ((ActivityPlayAnalysisBinding) dataBinding).areaTextA
                    .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            showAnalysisForMyBoard();
        } else {
            sureClickForShowAreaA();
        }
    }

    /**
     * Keeps the dialog's rule lists and both picked positions after the dialog closes.
     */
    private void refreshDismissData(RuleDialogData ruleDialogData) {
        ruleNameList = ruleDialogData.ruleNameList;
        ruleKeyList = ruleDialogData.ruleKeyList;
        ruleValueList = ruleDialogData.ruleValueList;
        mOptions1 = ruleDialogData.options1;
        mOptions2 = ruleDialogData.options2;
    }

    /**
     * 解析引擎分析结果并刷新报告图表
     */
    private void refreshForChat(String s) {
        if (b0_2.d(s)) {
            ((ActivityPlayAnalysisBinding) dataBinding).reportView.q();
            return;
        }
        // The engine reply is split on ";". The first entry is a header, and the rest are report
        // rows. The reportData list is reused, so rows from the previous reply are dropped before
        // parsing.
        String[] lines = s.split(";");
        if (reportData == null) {
            reportData = new ArrayList<>();
        } else {
            reportData.clear();
        }
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (i == 0) {
                if (line.contains("Num ")) {
                    // Only a header containing "Num " updates the speed values. The count is the
                    // first token after "Num ". With engine 10000 and display 6000, delta is 4000
                    // and adjust_speed_overview is 4000 / 2000 = 2. The long division truncates,
                    // so a delta below 2000 gives 0.
                    engine_po_overview = Integer.parseInt(line.split("Num ")[1].split(" ")[0]);
                    delta_po_overview = engine_po_overview - display_po_overview;
                    engine_time_overview = Integer.parseInt(DateFormatUtil.getNowDay("ss"));
                    adjust_speed_overview = delta_po_overview / 2000L;
                }
            } else {
                // A row for which b0_2.d holds ends parsing at once. The rows read so far stay in
                // reportData but are never pushed to reportView.
                if (b0_2.d(line)) {
                    return;
                }
                String[] parts = line.split(" ");
                List<String> values = new ArrayList<>();
                for (String part : parts) {
                    if (!b0_2.d(part)) {
                        values.add(part);
                    }
                }
                String[] fields = values.toArray(new String[0]);
                // Each row needs at least six kept tokens, in the order int, float, float, long,
                // int, float. A non-numeric token throws NumberFormatException out of this method.
                reportData.add(new ReportAnalysisBean(Integer.parseInt(fields[0]), Float.parseFloat(fields[1]),
                        Float.parseFloat(fields[2]), Long.parseLong(fields[3]), Integer.parseInt(fields[4]),
                        Float.parseFloat(fields[5])));
            }
        }
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.setReportData(reportData);
        ((ActivityPlayAnalysisBinding) dataBinding).reportView
                .setLineChartData(getSituationStrLength(letSituation)
                        + ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentCount() + 1);
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.q0();
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.m0();
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.getBarChartData();
    }
}
