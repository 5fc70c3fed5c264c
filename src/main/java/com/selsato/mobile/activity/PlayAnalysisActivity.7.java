package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.f_2;
import com.selsato.custom.ReportView;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AnalysisFrom;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;
import app.presenter.StoreItemsPresenter;
import app.push.GoBoardController;
import options.AnalysisOptions;
import event.EventMessage;
import app.rules.RuleRepository;
import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import callback.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private Context context;
    private StoreItemsPresenter presenterBuyTools;

    private AlertDialogUtil dialogUtil;
    //分析引擎数据
    private List<ShowAnalysisBean> showAnalysisBeanList;
    //围棋引擎数据
    private List<ShowEngineMsgListBean> msgList;
    //是否开启全部
    private boolean isOpenAll;
    //是否开启实战
    private boolean isOpenReal;
    //分支分析是否执行
    private boolean itemClickForBranch;
    //是否直接落子
    private boolean isDirect;
    private boolean bottomToTopSlide;
    //是否显示变招
    private boolean setShowVariantBool;
    //是否处于试下状态
    private boolean tryingStatus;
    //是否开始解析
    private boolean startAnalysisBool;
    //进入分析时传入的数据
    private ToAnalysisDataBean mToAnalysisDataBean;
    //展示棋谱分析数据
    private GetMyBoardKifuBean.DataBean getMyBoardKifuBeanData;

    private boolean alreadyPlayStone;

    private int gotoStone;
    private int resultPlaceCount;
    //触摸起点与终点坐标
    private float mFlingBeginX, mFlingBeginY;
    private float mFlingEndX, mFlingEndY;
    private int mPosition;
    //变招分支的长度
    private int branchLength;
    //落子序号的显示状态
    private int showNumberState;
    private long display_po;
    private long display_po_overview;

    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private boolean topToBottomSlide;
    //存放变招分支的字符串
    private StringBuffer branchStr;
    //暂存上次存放的分支以后的长度
    private int lastBranchLength;
    //暂存新增的bestMove字符串的长度
    private int lastNewBranchLength;
    //暂存试一下时上次存放落子后以后的长度
    private int lastTryItLength;
    //暂存分析时上次存放摆列以后的长度
    private int lastResultPlaceLength;
    //存放变招分支的信息
    private String variationDataStr;
    private String handlerOptionsDataStr;
    //存放试下一手的落子信息
    private String tryItSituationStr;

    private boolean isShowMore;

    private String userName;

    private int mRoadPosition;
    private int mRulePosition;
    private int mOptions1;
    private int mOptions2;
    private String mHandicapStr = "分先";
    private String mHandicapCode = "0";

    private List<SizeListBean> roadNameList;
    private List<RuleListBean> ruleNameList;
    private List<String> ruleKeyList;
    private List<List<String>> ruleValueList;
    private List<HandiListBean> handicapKeyBeanList;

    private GoBoardController analysisBoardHelper;

    private String handlerAreaDataStr;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    private void advanceToGotoStone() {
        // The handler receives the target including the board's move offset. resultPlaceCount, the
        // board and the progress bar use gotoStone without the offset.
        gotoStoneForHandler(gotoStone + analysisBoardHelper.getMoveOffset());
        resultPlaceCount = gotoStone;
        analysisBoardHelper.gotoMove(((ActivityPlayAnalysisBinding) dataBinding).boardView, resultPlaceCount, true);
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentIndex(gotoStone);
        progressStateChanged();
        clickForKifuDataChange(gotoStone);
    }

    /**
     * 从交互界面收到点击事件
     */
    private void onCheckRuleEvent(String code, EventMessage msg) {
        switch (code) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptions options = (AnalysisOptions) msg.data;
                // While analysis runs, every option change goes through switchRuleRunning, and the
                // checks below are skipped.
                if (startAnalysisBool) { // 运行中
                    switchRuleRunning(options);
                } else { // 未运行
                    if (mRoadPosition == options.roadPosition) { // 盘面不变
                        // If the board size is the same and no option changed, nothing is
                        // refreshed or saved.
                        if (mRulePosition != options.rulePosition || mOptions1 != options.options1 || mOptions2 != options.options2) {
                            refreshDismissData(options);
                            if (mRulePosition != options.rulePosition) {
                                setRule(options.rulePosition);
                            }
                            // setQF and setPl run after refreshDismissData, so they see the
                            // updated option indexes.
                            setQF(mOptions1, mOptions2);
                            setPl();
                            saveAnalysisData();
                        }
                    } else { // 重新选盘面
                        // An empty board can change size at once. With moves on the board, the
                        // change waits for the user to confirm, because the record would be lost.
                        if (analysisBoardHelper.getMoveCount() == 0) { // 无棋谱直接修改
                            clearBoard();
                            refreshDismissData(options);
                            setRoad(options.roadPosition);
                            setRule(options.rulePosition);
                            setQF(mOptions1, mOptions2);
                            setPl();
                            saveAnalysisData();
                        } else { // 有棋谱弹框确认
                            // Both listeners are set before the dialog is shown, so each answer
                            // reaches this specific options object.
                            dialogUtil.setOnConfirmClickListener(() -> confirmRoadChange(options));
                            dialogUtil.setOnCancelClickListener(() -> cancelRoadChange());
                            dialogUtil.showClickTwoButton("棋谱将丢失，确定修改棋盘大小？", getString(R.string.confirm), getString(R.string.cancel));
                        }
                    }
                }
                break;
            case "ANALYSIS_ITEM_CLICK":
                // Concatenating with "" turns msg.data into text, so an Integer 0 matches "0" and
                // null matches no case. Any other value is ignored.
                switch ("" + msg.data) {
                    case "0":
                        popClickForToKifuLibActivity();
                        break;
                    case "2":
                        // Saving a record needs a logged-in user. Opening the library does not.
                        if (BaseUtils.loginInterceptor(context)) {
                            popClickForSaveKifu();
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 图例表回调
     */
    private void onReportViewEvent(String event, EventMessage msg) {
        String position = "" + msg.data;
        switch (event) {
            case "REPORT_ITEM_CLICK":
                // msg.data carries a view id. If it is null or not numeric, it becomes a string
                // that Integer.parseInt rejects with an exception.
                switch (Integer.parseInt(position)) {

                    case R.id.screenLin:
                        //点击展示工具栏
                        ((ActivityPlayAnalysisBinding) dataBinding).resultLin.setVisibility(View.VISIBLE);
                        ((ActivityPlayAnalysisBinding) dataBinding).toolsMoreLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                        break;
                    case R.id.allLin:
                        //用户向点击全部
                        if (isOpenAll) isOpenAll = false;
                        clickForAll();
                        break;
                    case R.id.muLin:
                    case R.id.layLin:
                    case R.id.linLin:
                        //点击展示更多
                        ((ActivityPlayAnalysisBinding) dataBinding).resultLin.setVisibility(View.VISIBLE);
                        ((ActivityPlayAnalysisBinding) dataBinding).toolsMoreLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                    case R.id.layLinB:
                        //点击去收起（阻断穿透）
                        ((ActivityPlayAnalysisBinding) dataBinding).resultLin.setVisibility(View.GONE);
                        ((ActivityPlayAnalysisBinding) dataBinding).toolsMoreLin.setVisibility(View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                }
                break;
            case "REPORT_DRAW_LINE":
                sureClickForShowVariant();
                sureClickForShowArea();
                sureClickForShowVariant();
                sureClickForShowArea();
                // Try-it mode is closed before jumping to the chosen move, so the jump applies to
                // the main record.
                closeTryIt();
                ReportView.DrawLineEvent drawLine = (ReportView.DrawLineEvent) msg.data;
                if (drawLine != null) {
                    int i = drawLine.moveNum;
                    clickChangeForProgress(i);
                    if (drawLine.isMarked) {
                        // A marked point turns real mode on only when it is off. A second marked
                        // click leaves it on.
                        if (!isOpenReal) {
                            isOpenReal = true;
                            clickForReal(false);
                        }
                    }
                }
                break;
        }
    }

    private void clearMsgList() {
        msgList.clear();
    }

    private void handleMyBoardData(GetMyBoardKifuBean bean) {
        handler.sendEmptyMessage(68);
        ((ActivityPlayAnalysisBinding) dataBinding).toolsMoreLin.setVisibility(View.GONE);
        isShowMore = false;
        // 设置各数据
        getMyBoardKifuBeanData = bean.getData();
        setMyBoardData(getMyBoardKifuBeanData);
    }

    private void handleEngineStatus(int status) {
        switch (status) {
            case 2:
                // Status 2 drops every pending message and callback on the handler before the
                // progress dialog is shown. Status values other than 0, 1 and 2 are ignored.
                handler.removeCallbacksAndMessages(null);
                progressDialogUtil.showProgressDialog(true);
                break;
            case 0:
            case 1:
                if (startAnalysisBool) {
                    // Message 72 is sent only if analysis had been started. The dialog is hidden
                    // either way.
                    handler.sendEmptyMessage(72);
                }
                progressDialogUtil.hideProgressDialog();
                break;
        }
    }

    //动态调整棋盘对弈的大小
    private void adjustBoardFold() {
        // This reads measured view sizes and reserves 260 dp. Before layout those sizes are 0.
        ImgAdaptationUtil.adjustFoldView(((ActivityPlayAnalysisBinding) dataBinding).boardView,
                ((ActivityPlayAnalysisBinding) dataBinding).getRoot().getWidth(),
                ((ActivityPlayAnalysisBinding) dataBinding).lin.getHeight(),
                dataBinding.getRoot().getHeight(),
                PxUtils.dip2px(this, 260f), 1f);
    }

    private void resetBoardA() {
        clearBoard();
        // The handicap and komi selections go back to index 0, the first entry of each list.
        mOptions1 = 0;
        mOptions2 = 0;
        setQF(0, 0);
    }

    private void resetBoardB() {
        clearBoard();
        mOptions1 = 0;
        mOptions2 = 0;
        setQF(0, 0);
    }

    //分析列表条目点击
    private void onAnalysisItemClick(PlayAnalysisAdapter adapter, View view, int position) {
        // Tapping the selected item again either leaves branch mode and drops the selection
        // (mPosition -1) or opens that item's branch.
        if (mPosition == position) {
            if (analysisBoardHelper.isBranchMode) {
                mPosition = -1;
                branchStr = null;
                branchLength = 0;
                sureClickForShowArea();
                sureClickForShowVariant();
                setProgressBtnState();
                itemClickForBranch = false;
                setShowVariantBool = false;
                adapter.setItemState(mPosition, 1);
                setStoneNumberStatus(showNumberState);
                setAreaStatusForMyBoard();
                analysisBoardHelper.clearBranch(((ActivityPlayAnalysisBinding) dataBinding).boardView);
                handler.sendEmptyMessage(67);
            } else {
                adapter.setItemState(mPosition, 2);
                setShowVariantBool = true;
                // This guards against a position left over from an older, shorter analysis list.
                if (showAnalysisBeanList != null && showAnalysisBeanList.size() > position) {
                    String bestMove = showAnalysisBeanList.get(position).getMove();
                    String newBestMove = AlgorithmUtil.englishNumberToDoubleNumber(bestMove);
                    // A branch command is sent only when the converted move splits on "&" into
                    // exactly two parts. Integer.parseInt throws if either part is not an integer.
                    if (newBestMove.contains("&")) {
                        //分支分析中有分支
                        String[] newBestMoveSplit = newBestMove.split("&");
                        if (newBestMoveSplit.length == 2) {
                            sendCommandForBranch(Integer.parseInt(newBestMoveSplit[0]), Integer.parseInt(newBestMoveSplit[1]));
                            VoiceUtil.setSoundSource(this, R.raw.sound1);
                        }
                    }
                }
                unClickForShowHands();
            }
        } else {
            // Choosing a different item clears the previous branch from the board before the new
            // one is drawn.
            branchStr = null;
            branchLength = 0;
            sureClickForShowVariant();
            analysisBoardHelper.clearBranch(((ActivityPlayAnalysisBinding) dataBinding).boardView);
            mPosition = position;
            setPosition(mPosition, 2);
            setShowVariantBool = true;
            if (showAnalysisBeanList != null && showAnalysisBeanList.size() > position) {
                String bestMove = showAnalysisBeanList.get(position).getMove();
                String newBestMove = AlgorithmUtil.englishNumberToDoubleNumber(bestMove);
                if (newBestMove.contains("&")) {
                    //分支分析中有分支
                    String[] newBestMoveSplit = newBestMove.split("&");
                    if (newBestMoveSplit.length == 2) {
                        sendCommandForBranch(Integer.parseInt(newBestMoveSplit[0]), Integer.parseInt(newBestMoveSplit[1]));
                        VoiceUtil.setSoundSource(this, R.raw.sound1);
                    }
                }
            }
            unClickForShowHands();
        }
        if (analysisBoardHelper.isShowArea) {
            sureClickForShowArea();
        }
        // The timer runs only while analysis is active. Otherwise it is cleared.
        if (startAnalysisBool) {
            initPreventStupidityTimer();
        } else {
            clearPreventStupidityTimer();
        }
        handlerAreaDataStr = null;
    }

    private void loadData(String size, String rule, String komi, String result) {
        setRoad(RuleRepository.getInstance().getRoadPosition(roadNameList, size));
        setRule(RuleRepository.getInstance().getRulePosition(ruleNameList, rule));
        showResult(result);
        mHandicapCode = RuleRepository.getInstance().getHandicapCode(size, rule, komi);
        mHandicapStr = RuleRepository.getInstance().getHandicapName(size, rule, komi);
        List komiList = RuleRepository.getInstance().getKomiList(size, rule);
        // If any of these four checks fails, mOptions1 and mOptions2 keep their earlier values.
        if (!b0_2.d(mHandicapStr) && !b0_2.d(komi) && !f_2.a(handicapKeyBeanList) && !f_2.a(komiList)) {
            // 根据让子与贴目找出对应的选中项
            for (int handicapIndex = 0; handicapIndex < handicapKeyBeanList.size(); handicapIndex++) {
                if (mHandicapStr.equals(handicapKeyBeanList.get(handicapIndex).name)) {
                    mOptions1 = handicapIndex;
                    // The komi list is indexed in parallel with handicapKeyBeanList. Each handicap
                    // index has its own list of komi entries.
                    List komiItems = (List) komiList.get(handicapIndex);
                    for (int komiIndex = 0; komiIndex < komiItems.size(); komiIndex++) {
                        // Komi is compared as a number, so "6.5" matches a code of "6.50". A komi
                        // that is not numeric makes Float.parseFloat throw.
                        if (Float.parseFloat(komi) == Float.parseFloat(((KomiListBean) komiItems.get(komiIndex)).code)) {
                            mOptions2 = komiIndex;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        ((ActivityPlayAnalysisBinding) dataBinding).checkRuleText
                .setText(getRuleStr(size, ruleKeyList.get(mOptions1), ruleValueList.get(mOptions1).get(mOptions2)));
        ((ActivityPlayAnalysisBinding) dataBinding).checkRuleTextA
                .setText(getRuleStr(size, ruleKeyList.get(mOptions1), ruleValueList.get(mOptions1).get(mOptions2)));
        activityVBaseBinding.viewCheckRule.setFraction(BaseUtils.getRuleFractionStr(rule, ruleKeyList.get(mOptions1),
                ruleValueList.get(mOptions1).get(mOptions2)));
    }

    private void loadKifuBoard(String letSituation, String kifuSituation, String tryItSituation, String placeCount,
                               String tryItCurrentSituation) {
        ToAnalysisDataBean toAnalysisDataBean = mToAnalysisDataBean;
        // Subject boards are set up by a separate initialiser. Every other source, including a
        // null bean, uses initBoard.
        if (toAnalysisDataBean != null && AnalysisFrom.PlaySubject.equals(toAnalysisDataBean.from)) {
            analysisBoardHelper.initSubjectBoard(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, letSituation);
        } else {
            analysisBoardHelper.initBoard(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, letSituation);
        }
        setLetSituation();
        boolean played = analysisBoardHelper.playSituation(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, kifuSituation);
        if (played) {
            setProgressNumber(analysisBoardHelper.getMoveCount());
            // Only when the record played does the board jump to the saved review position.
            // Otherwise the progress and tools are left as they are.
            processClickReviewPlace(b0_2.d(placeCount) ? 0 : Integer.parseInt(placeCount), false);
            resetTools();
        }
        // This runs even when playing the record failed, so the kifu data still follows
        // resultPlaceCount.
        clickForKifuDataChange(resultPlaceCount);
        if (!b0_2.d(tryItSituation)) {
            startTryIt();
            analysisBoardHelper.playSituation(this, ((ActivityPlayAnalysisBinding) dataBinding).boardView, tryItSituation);
            // 回退到试下时所在的手数
            for (int i = 0; i < getSituationStrLength(tryItSituation) - getSituationStrLength(tryItCurrentSituation); i++) {
                clickForLeftOne();
            }
        }
    }

    public static void setDisplayPo(PlayAnalysisActivity activity, long display_po) {
        activity.display_po = display_po;
    }

    public static void setDisplayPoOverview(PlayAnalysisActivity activity, long display_po_overview) {
        activity.display_po_overview = display_po_overview;
    }

    public static void setShowMore(PlayAnalysisActivity activity, boolean isShowMore) {
        activity.isShowMore = isShowMore;
    }

    private void onBuyTools(int id) {
        // The id goes both into the query map and, as a string, into the first argument.
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("id", id);
        queryMap.put("username", userName);
        presenterBuyTools.onBuyStoreItemsRequest(String.valueOf(id), queryMap);
    }

    private void onCameraDialogChoice(int index) {
        // Index 0 passes true. Every other index passes false.
        playCameraSituation(index == 0);
        refreshNumberToZero();
        handler.sendEmptyMessage(288);
    }

    private void onStopAnalysisConfirmed() {
        handler.sendEmptyMessage(68);
    }

    //棋盘触摸处理
    private boolean onBoardTouch(View v, MotionEvent event) {
        // Touches that are not near a board coordinate are ignored. They are still consumed,
        // because the method always returns true.
        if (null != ((ActivityPlayAnalysisBinding) dataBinding).boardView.getNearestCoord(event.getX(), event.getY())) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    alreadyPlayStone = false;
                    if (startAnalysisBool) {
                        clearPreventStupidityTimer();
                    }
                    // These record the starting point of the gesture. In branch mode they hold the
                    // branch lengths, and the placement and try-it values are zeroed. Outside
                    // branch mode it is the other way round.
                    if (analysisBoardHelper.isBranchMode) {
                        lastBranchLength = branchLength;
                        if (variationDataStr != null) {
                            // This counts the comma-separated entries. When variationDataStr is
                            // null, the value from an earlier gesture is kept.
                            lastNewBranchLength = variationDataStr.split(",").length;
                        }
                        lastResultPlaceLength = 0;
                        lastTryItLength = 0;
                    } else {
                        lastBranchLength = 0;
                        lastNewBranchLength = 0;
                        lastResultPlaceLength = resultPlaceCount;
                        lastTryItLength = getSituationStrLength(tryItSituationStr);
                    }
                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // Horizontal and vertical swipes need more than 150 px of travel from the
                    // touch-down point. Whichever axis passes that mark first fixes the direction
                    // for the rest of the gesture. A drag of 200 px right and 80 px down counts
                    // only as left-to-right.
                    if (mFlingEndX - mFlingBeginX > 150 || mFlingEndX - mFlingBeginX < -150) {
                        if (!bottomToTopSlide && !topToBottomSlide) {
                            if (mFlingEndX - mFlingBeginX > 0) {
                                leftToRightSlide = true;
                                rightToLeftSlide = false;
                            } else {
                                leftToRightSlide = false;
                                rightToLeftSlide = true;
                            }
                        }
                    }
                    if (mFlingEndY - mFlingBeginY > 150 || mFlingEndY - mFlingBeginY < -150) {
                        if (!leftToRightSlide && !rightToLeftSlide) {
                            if (mFlingEndY - mFlingBeginY > 0) {
                                topToBottomSlide = true;
                                bottomToTopSlide = false;
                            } else {
                                topToBottomSlide = false;
                                bottomToTopSlide = true;
                            }
                        }
                    }
                    if (analysisBoardHelper.isBranchMode) {
                        processMotionMove();
                        if (startAnalysisBool) {
                            setTransverseSlides(mFlingEndX, mFlingBeginX);
                        } else {
                            setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                        }
                        handlerAreaDataStr = null;
                        handlerOptionsDataStr = null;
                    } else {
                        if (tryingStatus) {
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        } else {
                            setTransverseSlidesForSlide(mFlingEndX, mFlingBeginX);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // If no direction was set during the gesture, the touch counts as a tap and
                    // places a stone. Any swipe that passed 150 px, even one that came back,
                    // cancels the placement.
                    if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {
                        //落子
                        processMotionUpClick(event.getX(), event.getY());
                        isDirect = true;
                    }
                    // The analysis state is saved on every finger-up, whether it was a tap or a
                    // swipe.
                    saveAnalysisData();
                    if (bottomToTopSlide) {
                        clearToolEffect();
                    }
                    // The timer is stopped at touch-down and started again here only while
                    // analysis runs, so it never fires in the middle of a gesture.
                    if (startAnalysisBool) {
                        initPreventStupidityTimer();
                    } else {
                        clearPreventStupidityTimer();
                    }
                    break;
            }
        }
        return true;
    }
}
