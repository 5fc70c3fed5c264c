package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;

import app.push.GoBoardController;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.FreeEnginePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.UserBalancesPresenter;
import timer.CountDownTimerHelper;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import callback.FreeEngineCallback;
import callback.MyEngineCardCallback;
import app.callback2.ExtendEngineCardView;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, EngineCardView, MyEngineCardCallback
        , EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    /**
     * Default board size. changeBoardSize replaces it.
     */
    private int BOARD_SIZE = 13;
    private boolean NEED_RESULT = false;
    /**
     * Default counter step basis. handlerEngine overwrites it with the matching configuration's
     * po.
     */
    private long speed = 1500L;
    /**
     * Threshold that handlerRefreshNumber compares its time difference against.
     */
    private final long adjust_time = 4000L;
    private GoBoardController playBoardHelper;
    private EngineCardPresenter engineCardPresenter;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private Object myCardData;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private Activity context;
    private MyEngineCardPresenter presenterInUseCard;
    private int remainingTime;
    private List<ShowEngineListBean> engineBeanList;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Builds the start-engine request for the plan id passed in message 155. PLACE_RULE 0
        // sends komi "7.5" and any other value sends "7.0", the same rule case 22 uses when
        // fetching configurations.
        private void handlerEngine(Object selectedPlanId) {
            AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
            Activity activity = AiSolutionActivity.getActivityContext(AiSolutionActivity.this);
            int placeRule = SharedPreferencesUtil.getIntSp(activity, "PLACE_RULE", 0);
            Map<String, Object> map = new HashMap<>();
            map.put("device", "android");
            map.put("plan_id", selectedPlanId);
            map.put("board_size", AiSolutionActivity.getBoardSize(AiSolutionActivity.this));
            map.put("komi", placeRule == 0 ? "7.5" : "7.0");
            if (AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this) != null) {
                // speed is taken from the configuration whose id equals the planId field, not the
                // plan id in the message. It stays unchanged when no entry matches or the list is
                // still null.
                for (int i = 0; i < AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this).size(); i++) {
                    EngineConfigurationBean.DataBean config = (EngineConfigurationBean.DataBean)
                            AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this).get(i);
                    if (AiSolutionActivity.getPlanId(AiSolutionActivity.this) == config.id) {
                        AiSolutionActivity.setSpeed(AiSolutionActivity.this,
                                ((EngineConfigurationBean.DataBean) AiSolutionActivity.getEngineConfigurationDataBean(AiSolutionActivity.this).get(i)).po);
                        break;
                    }
                }
            }
            // The request goes out after speed is set, so the counter refresh already uses the
            // chosen configuration's po.
            AiSolutionActivity.getGetShtPresenter(AiSolutionActivity.this).startEngine(map);
        }

        // Each 82 tick adds speed * 0.05 to the displayed count; the default speed of 1500 gives
        // +75 per tick. The first sum is narrowed to int before it is stored back as a long.
        private void handlerRefreshNumber() {
            AiSolutionActivity.setDisplayPo(AiSolutionActivity.this,
                    (int) (AiSolutionActivity.getDisplayPo(AiSolutionActivity.this)
                            + AiSolutionActivity.getSpeed(AiSolutionActivity.this) * 0.05));
            // Compares the current second of the minute (0 to 59) minus engine_time against
            // adjust_time (4000). While that holds, adjust_speed * 0.05 is added on top of the
            // base step.
            if (Integer.parseInt(DateFormatUtil.getNowDay("ss")) - AiSolutionActivity.getEngineTime(AiSolutionActivity.this)
                    < adjust_time) {
                AiSolutionActivity.setDisplayPo(AiSolutionActivity.this,
                        (long) (AiSolutionActivity.getDisplayPo(AiSolutionActivity.this)
                                + AiSolutionActivity.getAdjustSpeed(AiSolutionActivity.this) * 0.05));
            }
            if (AiSolutionActivity.this.dataBinding.titleBarLayout.analysisSpeedText1 != null
                    && AiSolutionActivity.getNumberFormat(AiSolutionActivity.this) != null) {
                String speedText = AiSolutionActivity.getNumberFormat(AiSolutionActivity.this)
                        .format(AiSolutionActivity.getDisplayPo(AiSolutionActivity.this));
                AiSolutionActivity.this.dataBinding.titleBarLayout.analysisSpeedText1.setText(speedText);
            }
        }

        // Message 102 drives this loop. Each run replaces any pending 102 with one due in 2000 ms,
        // so at most one tick is queued. A tick sends 67 until the counter reaches 3; then it
        // sends the options2 command instead and resets the counter to 0. The counter is then
        // still incremented, so from 0 the first options2 goes out on the fourth tick and after
        // that on every third tick, about every 6 s.
        private void handlerTimeStart() {
            if (AiSolutionActivity.getOptions2Num(AiSolutionActivity.this) >= 3) {
                AiSolutionActivity.runSendCommandOptions2(AiSolutionActivity.this);
                AiSolutionActivity.setOptions2Num(AiSolutionActivity.this, 0);
            } else {
                AiSolutionActivity.getHandler(AiSolutionActivity.this).sendEmptyMessage(67);
            }
            AiSolutionActivity.getHandler(AiSolutionActivity.this).removeMessages(102);
            AiSolutionActivity.getHandler(AiSolutionActivity.this).sendEmptyMessageDelayed(102, 2000L);
            AiSolutionActivity.setOptions2Num(AiSolutionActivity.this,
                    AiSolutionActivity.getOptions2Num(AiSolutionActivity.this) + 1);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 20:
                    AiSolutionActivity.isShowProgress(AiSolutionActivity.this);
                    AiSolutionActivity.getEngineCardPresenter(AiSolutionActivity.this).getEngineCards();
                    break;
                case 22: {
                    int placeRule = SharedPreferencesUtil.getIntSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                            "PLACE_RULE", 0);
                    AiSolutionActivity.getPresenterEngineConfiguration(AiSolutionActivity.this)
                            .getEngineConfiguration(placeRule == 0 ? "7.5" : "7.0", AiSolutionActivity.getBoardSize(AiSolutionActivity.this));
                    // The progress dialog is shown only when the user started or checked an engine
                    // and isShowProgress also holds. The configuration request is sent either way.
                    if ((AiSolutionActivity.isUserClickStartEngine(AiSolutionActivity.this)
                            || AiSolutionActivity.isUserClickCheckEngine(AiSolutionActivity.this))
                            && AiSolutionActivity.isShowProgress(AiSolutionActivity.this)) {
                        AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    }
                    break;
                }
                case 24:
                    if (AiSolutionActivity.isAlreadyLogin(AiSolutionActivity.this)) {
                        AiSolutionActivity.getPresenterBalances(AiSolutionActivity.this)
                                .getBalances(SharedPreferencesUtil.getStringSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                                        "USER_NAME", ""));
                    }
                    break;
                // Hides the progress dialog, then queries with "1".
                case 25:
                    // Asks for the target zone with get_moves set. It sends "auto" while no target
                    // group has been chosen.
                    AiSolutionActivity.getPresenterInUseCard(AiSolutionActivity.this)
                            .getInUseCard(SharedPreferencesUtil.getStringSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                                    "USER_NAME", ""));
                    break;
                case 67:
                    AiSolutionActivity.runShowEngineOptions(AiSolutionActivity.this);
                    break;
                case 68:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    AiSolutionActivity.this.presenter.queryEngineState(AiSolutionActivity.getEngineId(AiSolutionActivity.this));
                    break;
                case 72:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    AiSolutionActivity.this.presenter.getUserEngine(SharedPreferencesUtil.getStringSp(
                            AiSolutionActivity.getActivityContext(AiSolutionActivity.this), "USER_NAME", ""));
                    break;
                case 73:
                    // message.obj must be the color String. The move count is read only after the
                    // play command is sent.
                    AiSolutionActivity.runSendCommandPlay(AiSolutionActivity.this, (String) message.obj, "571");
                    AiSolutionActivity.setTouchCount(AiSolutionActivity.this,
                            AiSolutionActivity.getPlayBoardHelper(AiSolutionActivity.this).getMoveCount());
                    break;
                case 76:
                    // message.obj must be a non-null Integer; it is unboxed here.
                    AiSolutionActivity.runHandlerCommandGoto(AiSolutionActivity.this, (Integer) message.obj);
                    break;
                case 79:
                    AiSolutionActivity.runUpdateEngine(AiSolutionActivity.this);
                    break;
                case 81: {
                    // message.obj must be a String. The moves come from the board's current
                    // situation at the current board size.
                    String zt = (String) message.obj;
                    AiSolutionActivity.runSyncBoard(AiSolutionActivity.this, zt,
                            AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(AiSolutionActivity.getPlayBoardHelper(AiSolutionActivity.this)),
                                    AiSolutionActivity.getBoardSize(AiSolutionActivity.this)));
                    break;
                }
                case 82:
                    // Any exception from the refresh is printed and dropped, so a failed update
                    // never leaves handleMessage.
                    try {
                        handlerRefreshNumber();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 102:
                    handlerTimeStart();
                    break;
                case 152:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(false);
                    AiSolutionActivity.getGetShtPresenter(AiSolutionActivity.this).queryEngine("1");
                    break;
                case 153: {
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(false);
                    Map<String, Object> map = new HashMap<>();
                    map.put("engineId", AiSolutionActivity.getEngineId(AiSolutionActivity.this));
                    map.put("command", "target_zone");
                    map.put("params", AiSolutionActivity.getTargetGroupParams(AiSolutionActivity.this) == null
                            ? "auto" : AiSolutionActivity.getTargetGroupParams(AiSolutionActivity.this));
                    map.put("get_moves", Boolean.TRUE);
                    AiSolutionActivity.getGetShtPresenter(AiSolutionActivity.this).sendCommand(map);
                    break;
                }
                case 154:
                    AiSolutionActivity.getProgressDialogUtil(AiSolutionActivity.this).showProgressDialog(true);
                    AiSolutionActivity.getGetShtPresenter(AiSolutionActivity.this)
                            .queryUserEngine(SharedPreferencesUtil.getStringSp(AiSolutionActivity.getActivityContext(AiSolutionActivity.this),
                                    "USER_NAME", "\u672a\u767b\u5f55"));
                    break;
                case 155:
                    handlerEngine(message.obj);
                    break;
                default:
                    break;
            }
        }
    };
    private MapUtil mapUtil;
    private int touchCount;
    private FreeEnginePresenter getShtPresenter;
    private String engineId;
    private boolean resetTargetZone;
    private String targetGroupParams;
    private boolean isShowTarget;
    private String engineOptionsData;
    private List<ShowEngineMsgListBean> msgList;
    private SendCommandBean sendCommandBean;
    private List<Integer> analysisOptionsX, analysisOptionsY, analysisOptions2X, analysisOptions2Y;
    private PlayLDAnalysisAdapter playAnalysisAdapter;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private EngineConfigurationBean engineConfigurationBean;
    private String questionBestSituationDM;
    private String variationDataStr;
    private String variationDataStrDM;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String placeSituationStrDM;
    private UserBalancesPresenter presenterBalances;
    private String userBalance;
    private boolean isDeleteStone;
    private boolean isBlack;
    private List<String> variantList;
    private List<String> tryItReviewList;
    private AlertDialogUtil dialogUtil;
    private double discountPrice;
    private ProgressDialogUtil progressDialogUtil;
    private boolean startAnalysisBool;
    private int cardPlanId;
    private boolean setShowVariantBool;
    private String stringExtra;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private boolean userClickCheckEngine;
    private long engine_time;
    private long delta_po = 0;
    private long display_po = 0;
    private long engine_po;
    private NumberFormat numberFormat;
    private long adjust_speed;
    private String gpuName;
    private String gpuTime;
    private boolean alreadyUse;
    private boolean startFreeEngine;
    private String planName;
    private double point_po;
    private String oldPrice;
    private double discounts;
    private boolean showDiscountPrice;
    private int planId;
    private boolean myUseCardIsOpen;
    private boolean myCardIsOpen;
    private boolean userClickGetTarget;
    private boolean userClickStartEngine;
    private String engineNameStr;
    private int mPosition;
    private boolean isPlayBlack = true;
    private boolean isPlayWhite;
    private boolean isPlayAlternate = false;
    private boolean isPlayAlternateA;
    private boolean alreadyPlayStone;
    private List<String> variantReduceList;
    private List<String> variantSplit;
    private List<ShowLDAnalysisBean> showAnalysisBeanList;
    private boolean bottomToTopSlide;
    private boolean topToBottomSlide;
    private boolean rightToLeftSlide;
    private boolean leftToRightSlide;
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    private ShowLDAnalysisBean showAnalysisBeanRoot;
    private boolean tryingStatus;
    private boolean tryingStatusA;
    private String mTargetZone = null;
    private boolean clickForBackOne;
    private List<ShowStoneBean> kotList, korList, kotListVariant, korListVariant, kotReViewList, korReViewList, kotReViewListVariant, korReViewListVariant;
    private boolean ko, noTips;
    private StoneViewAdapter koTAdapter, koRAdapter;
    private boolean sync = true;
    private int lastStoneCoordX, lastStoneCoordY;
    private int lastStoneColor;
    private CountDownTimerHelper mPreventStupidityTimer;
    private boolean isPlayBlackA = true;
    private boolean userClickStart;
    private boolean userClickBack;
    private String lastReviewStr;
    private String lastReviewVariantStr;
    private int lastKotListSize;
    private int lastKorListSize;
    private boolean alreadyEnd;
    private int lastTryItLength;
    private Timer numTimer;
    private double enginePriceDefault;
    private String engineNameDefult;
    private List<ShowLDAnalysisBean> showAnalysisBeanRootList;
    private int lastBranchLength;
    private double currentBranchNumber;
    private int whiteNum;
    private int blackNum;
    private boolean isTarget;
    private boolean isPlayWhiteA;
    private List<ShowLDAnalysisBean> showAnalysisBeanOne;
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo;
    private int branchMaxLength;
    private int branchLength;
    private int options2Num;
    private int[] xAnalysisOptionsStr, yAnalysisOptionsStr;
    private StoneCoord nearest;
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    private String fightingZoneStone;
    private int tryNum;
    private boolean alreadyLogin;
    private int questionCount;
    private boolean stopEngine;

    /**
     * Static accessors and run* wrappers let the handler and other callers reach this activity's
     * private state and methods.
     */
    public static int getPlanId(AiSolutionActivity activity) {
        return activity.planId;
    }

    public static GoBoardController getPlayBoardHelper(AiSolutionActivity activity) {
        return activity.playBoardHelper;
    }

    public static UserBalancesPresenter getPresenterBalances(AiSolutionActivity activity) {
        return activity.presenterBalances;
    }

    public static EngineConfigurationPresenter getPresenterEngineConfiguration(AiSolutionActivity activity) {
        return activity.presenterEngineConfiguration;
    }

    public static MyEngineCardPresenter getPresenterInUseCard(AiSolutionActivity activity) {
        return activity.presenterInUseCard;
    }

    public static ProgressDialogUtil getProgressDialogUtil(AiSolutionActivity activity) {
        return activity.progressDialogUtil;
    }

    public static long getSpeed(AiSolutionActivity activity) {
        return activity.speed;
    }

    public static String getTargetGroupParams(AiSolutionActivity activity) {
        return activity.targetGroupParams;
    }

    public static boolean isUserClickCheckEngine(AiSolutionActivity activity) {
        return activity.userClickCheckEngine;
    }

    public static boolean isUserClickStartEngine(AiSolutionActivity activity) {
        return activity.userClickStartEngine;
    }

    public static void setDisplayPo(AiSolutionActivity activity, long display_po) {
        activity.display_po = display_po;
    }

    public static void setOptions2Num(AiSolutionActivity activity, int options2Num) {
        activity.options2Num = options2Num;
    }

    public static void setSpeed(AiSolutionActivity activity, long speed) {
        activity.speed = speed;
    }

    public static void setTouchCount(AiSolutionActivity activity, int touchCount) {
        activity.touchCount = touchCount;
    }

    public static void runHandlerCommandGoto(AiSolutionActivity activity, int step) {
        activity.handlerCommandGoto(step);
    }

    public static void runInitTimer(AiSolutionActivity activity) {
        activity.initTimer();
    }

    public static void runSendCommandOptions2(AiSolutionActivity activity) {
        activity.sendCommandOptions2();
    }

    public static void runSendCommandPlay(AiSolutionActivity activity, String color, String coord) {
        activity.sendCommandPlay(color, coord);
    }

    public static void runShowEngineOptions(AiSolutionActivity activity) {
        activity.showEngineOptions();
    }

    public static void runSyncBoard(AiSolutionActivity activity, String zt, String moves) {
        activity.syncBoard(zt, moves);
    }

    public static void runUpdateEngine(AiSolutionActivity activity) {
        activity.updateEngine();
    }

    /**
     * 提子数量变化时刷新提子列表
     */
    private void adapterNotify() {
        // Returns before the sizes are recorded. The first call after the adapters exist therefore
        // compares against whatever sizes were stored earlier.
        if (koTAdapter == null || koRAdapter == null) return;
        if (lastKotListSize != (kotList.size() + kotListVariant.size())) {
            koTAdapter.setList(kotListVariant);
            dataBinding.otherStoneRlv1.scrollToPosition(kotListVariant.size() - 1);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
        }
        if (lastKorListSize != (korList.size() + korListVariant.size())) {
            koRAdapter.setList(korListVariant);
            dataBinding.otherStoneRlv2.scrollToPosition(korListVariant.size() - 1);
            dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
        }
        // Sizes are stored after both checks, so the next call compares against this state. All
        // four lists must be non-null once both adapters are set.
        lastKotListSize = kotList.size() + kotListVariant.size();
        lastKorListSize = korList.size() + korListVariant.size();
    }

    /**
     * The old-size board is reset before BOARD_SIZE changes. The helper is reset last, after the
     * view already carries the new size.
     */
    private void changeBoardSize(int boardSize) {
        resetBoard();
        BOARD_SIZE = boardSize;
        clearBoard();
        dataBinding.boardView.setBoardSize(BOARD_SIZE);
        playBoardHelper.resetBoard(dataBinding.boardView);
    }

    /**
     * Rebuilds a move string after dropping its last entry, padding with a pass "-1" so that its
     * length parity matches toBlackPlayer. Appending a pass to a string that already ends in one
     * removes both: "a,-1" becomes "a,-1,-1" and then "a". Empty input returns "".
     */
    private String changeSituation(String lastMove) {
        lastMove = deleteLastStr(lastMove);
        if (BaseUtils.getSituationIsEmpty(lastMove)) {
            return "";
        } else {
            // With an odd length and black to play, a lone "-1" becomes empty. If the board's last
            // hand was a pass, that pass is dropped instead of another one being added.
            if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(lastMove)) && toBlackPlayer) {
                if ("-1".equals(lastMove)) {
                    return "";
                } else if ("-1".equals(playBoardHelper.getLastMoveHands())) {
                    return BaseUtils.deleteLastOne(lastMove, "-1").replaceAll(",,", "").replaceAll(",-1,-1", "");
                } else if ("".equals(lastMove)) {
                    return lastMove;
                } else {
                    return (lastMove + ",-1").replaceAll(",,", ",").replaceAll(",-1,-1", "").replaceAll(",,", ",");
                }
            } else if (!BaseUtils.isOdd(BaseUtils.getSituationStrLength(lastMove)) && !toBlackPlayer) {
                if ("".equals(lastMove)) {
                    return "-1";
                } else {
                    return (lastMove + ",-1").replaceAll(",,", ",").replaceAll(",-1,-1", "").replaceAll(",,", ",");
                }
            } else {
                // When parity already matches the side to play, the trimmed string is returned
                // unchanged.
                return lastMove;
            }
        }
    }
}
