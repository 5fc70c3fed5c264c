package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.dialog.ChessGiveUpDialog;
import com.google.gson.Gson;

import hb.CountDownTimerHelper;
import app.push.GoBoardController;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.presenter.GoPlayPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.GameLevelPresenter;
import app.presenter.LevelPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.callback2.LevelCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

/**
 * Screen for a casual game against the engine. It covers the board, store tools, judging,
 * resigning and uploading the result, and it is driven by presenter callbacks and the message
 * handler below.
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener,
        MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {
    private StringBuilder ab;
    private boolean alreadyLogin;
    private String areaDataStr;
    private int areaId;
    private StringBuilder aw;
    private int backMoveId;
    private int branchLength;
    private StoreItemsPresenter buyToolsPresenter;
    private String choiceFrequency;
    private String choiceMinute;
    private int choiceMinuteInt;
    private String choiceSecond;
    private int choiceSecondInt;
    private String choiceTimeState;
    private int click;
    private int clickAreaPlaceCount;
    private String computerImg;
    private String computerLevel;
    private String computerName;
    private Context context;
    private int currentProgressNumberInt;
    private AlertDialogUtil dialogUtil;
    private boolean fastBackMove;
    private int finalBlackNumber;
    private int finalPublicNumber;
    private int finalWhiteNumber;
    private int frequencyInt;
    private boolean gameOver;
    private String gameResult;
    private String gamesResult;
    private GameLevelPresenter generateReportPresenter;
    private Gson gson;
    private int handicap;
    private ImgAdaptationUtil imgAdaptationUtil;
    private boolean isBlack;
    private boolean isHourStyle;
    private boolean judgeForPass;
    private int kifuId;
    private int lastNewBranchLength;
    private int lastResultPlaceLength;
    private int lastTryItLength;
    private String leftNameStr;
    private boolean leftRightSlide;
    private Rotate3dAnimation leftRotateAnimation;
    private LevelPresenter levelPresenter;
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    private boolean mLeftSecondTimePause;
    private boolean mLeftTimePause;
    private CountDownTimerHelper mSecondTimer;
    private String mSgf;
    private CountDownTimerHelper mTimer;
    private MapUtil mapUtil;
    private double newDelta;
    private int newResultPlaceLength;
    private String newWinner;
    private String optionsDataStr;
    private int optionsId;
    private List<String> owner;
    private String placeSituationStrDM;
    private GoBoardController playBoardHelper;
    private String playKomi;
    private MediaPlayer player;
    private double prob;
    private boolean readSecondTimeOut;
    private List<String> reduceList;
    private int resultPlaceCount;
    private List<String> reviewList;
    private String rightNameStr;
    private Rotate3dAnimation rightRotateAnimation;
    private String saveSituation;
    private String selectedColor;
    private boolean setShowVariantBool;
    private int showNumberState;
    private String thisClickTool;
    private MyStoreItemsPresenter toolPresenter;
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    private boolean topBottomSlide;
    private List<String> tryItReviewList;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private boolean tryingStatus;
    private int uploadTryNum;
    private UserBalancesPresenter userBalancesPresenter;
    private String userImg;
    private String userLevel;
    private int userLevelInt;
    private String userNickname;
    private String variantStr;
    private String variationDataStr;
    private String variationDataStrDM;
    private int variationId;
    private List<View> viewList;
    private int errorNum = 0;
    /**
     * Defaults to 1. When the engine resigns at this value, aiPlaceStone reports "W+R", so 1 is
     * the computer playing black.
     */
    private int computerColor = 1;
    private boolean setShowAreaBool = false;
    private boolean alreadyJudge = false;
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;
    private boolean repeat = true;
    private Object leftImgStr = 2131559282;
    private Object rightImgStr = 2131559283;
    private boolean fold = false;

    /**
     * Runs delayed UI and request actions by message code.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            // Some cases need a typed message.obj: 19 needs a Boolean, 39 an Integer tool id and
            // 49 a String. Any other obj type, or a null obj in 19 or 39, throws when cast or
            // unboxed. Unknown codes are ignored.
            switch (message.what) {
                case 3:
                    PlayCasualActivity.callGetUserLevel(PlayCasualActivity.this);
                    break;
                case 5:
                    PlayCasualActivity.callRequestPlaceStone(PlayCasualActivity.this);
                    break;
                case 19: {
                    // Unboxing here throws if the sender left obj null.
                    boolean showDialog = (Boolean) message.obj;
                    PlayCasualActivity.callRequestJudge(PlayCasualActivity.this,
                            PlayCasualActivity.getPlayKomi(PlayCasualActivity.this), showDialog);
                    // The judge request is sent first, and the progress dialog appears only when
                    // the caller asked for a dialog.
                    if (showDialog) {
                        showProgressDialog(PlayCasualActivity.this);
                    }
                    break;
                }
                case 21:
                    showProgressDialog(PlayCasualActivity.this);
                    PlayCasualActivity.getBuyToolsPresenter(PlayCasualActivity.this).getStoreItems();
                    break;
                case 24:
                    PlayCasualActivity.getUserBalancesPresenter(PlayCasualActivity.this)
                            .getUserBalances(SharedPreferencesUtil.getStringSp(PlayCasualActivity.getActivityContext(PlayCasualActivity.this),
                                    "USER_NAME", ""));
                    break;
                case 28:
                    PlayCasualActivity.getToolPresenter(PlayCasualActivity.this)
                            .getMyStoreItems(SharedPreferencesUtil.getStringSp(PlayCasualActivity.getActivityContext(PlayCasualActivity.this),
                                    "USER_NAME", ""));
                    break;
                case 39:
                    showProgressDialog(PlayCasualActivity.this);
                    PlayCasualActivity.callRequestBuyTools(PlayCasualActivity.this, (Integer) message.obj);
                    break;
                case 53:
                    // Tips appear only when the board has tips pending and PLACE_PLAY_MODEL is 0
                    // (also 0 when the preference is absent).
                    if (PlayCasualActivity.getPlayBoardHelper(PlayCasualActivity.this).showTips
                            && SharedPreferencesUtil.getIntSp(PlayCasualActivity.this, "PLACE_PLAY_MODEL", 0) == 0) {
                        ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).tipsLin.setVisibility(View.VISIBLE);
                        ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).tipsImgLin.setVisibility(View.VISIBLE);
                        // The view is registered so that clearToolEffect can later pass the same
                        // view to removeView. addView ignores it if it is already registered.
                        PlayCasualActivity.callAddView(PlayCasualActivity.this,
                                ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).tipsLin);
                    }
                    break;
                case 20220316:
                    PlayCasualActivity.callSetAreaBtnState(PlayCasualActivity.this,
                            PlayCasualActivity.getGameResult(PlayCasualActivity.this),
                            PlayCasualActivity.getResultPlaceCount(PlayCasualActivity.this), true);
                    break;
                case 20220913:
                    ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).isBWImg.setVisibility(View.GONE);
                    ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).isBWImgTv.setVisibility(View.GONE);
                    break;
                case 9:
                    ProgressDialogUtil.showProgressDialog(PlayCasualActivity.this, false);
                    PlayCasualActivity.callRequestShowArea(PlayCasualActivity.this);
                    break;
                case 10:
                    ProgressDialogUtil.showProgressDialog(PlayCasualActivity.this, false);
                    PlayCasualActivity.callRequestShowOptions(PlayCasualActivity.this);
                    break;
                case 11:
                    ProgressDialogUtil.showProgressDialog(PlayCasualActivity.this, false);
                    PlayCasualActivity.callRequestShowVariant(PlayCasualActivity.this);
                    break;
                case 47:
                    showProgressDialog(PlayCasualActivity.this);
                    PlayCasualActivity.callRequestBackMove(PlayCasualActivity.this);
                    break;
                case 48:
                    PlayCasualActivity.callRequestUploadGames(PlayCasualActivity.this,
                            PlayCasualActivity.getGameResult(PlayCasualActivity.this));
                    break;
                case 49: {
                    String result = (String) message.obj;
                    Context context = PlayCasualActivity.this;
                    VoiceUtil.setSoundSource(context,
                            result.equals(context.getString(2131757188)) ? 2131689524 : 2131689494);
                    break;
                }
                case 50:
                    ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).isBWImg.setVisibility(View.VISIBLE);
                    ((ActivityPlayCasualBinding) PlayCasualActivity.this.dataBinding).isBWImgTv.setVisibility(View.VISIBLE);
                    // The black/white indicator hides itself 3000 ms later through message
                    // 20220913.
                    PlayCasualActivity.getHandler(PlayCasualActivity.this).sendEmptyMessageDelayed(20220913, 3000L);
                    VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689482);
                    PlayCasualActivity.callOnTurnIndicatorShown(PlayCasualActivity.this);
                    PlayCasualActivity.callAfterTurnIndicatorShown(PlayCasualActivity.this);
                    break;
                default:
                    break;
            }
        }
    };
    private int resignCount = -1;
    private int showDialogTimes = 0;

    /**
     * The static getters, setters and call* wrappers only forward to the instance field or method
     * and add no logic.
     */
    public static int getFrequencyInt(PlayCasualActivity activity) {
        return activity.frequencyInt;
    }

    public static String getGameResult(PlayCasualActivity activity) {
        return activity.gameResult;
    }

    public static Handler getHandler(PlayCasualActivity activity) {
        return activity.handler;
    }

    public static boolean getIsHourStyle(PlayCasualActivity activity) {
        return activity.isHourStyle;
    }

    public static Rotate3dAnimation getLeftRotateAnimation(PlayCasualActivity activity) {
        return activity.leftRotateAnimation;
    }

    public static GoBoardController getPlayBoardHelper(PlayCasualActivity activity) {
        return activity.playBoardHelper;
    }

    public static String getPlayKomi(PlayCasualActivity activity) {
        return activity.playKomi;
    }

    public static int getResultPlaceCount(PlayCasualActivity activity) {
        return activity.resultPlaceCount;
    }

    public static Rotate3dAnimation getRightRotateAnimation(PlayCasualActivity activity) {
        return activity.rightRotateAnimation;
    }

    public static MyStoreItemsPresenter getToolPresenter(PlayCasualActivity activity) {
        return activity.toolPresenter;
    }

    public static boolean getTryingStatus(PlayCasualActivity activity) {
        return activity.tryingStatus;
    }

    public static UserBalancesPresenter getUserBalancesPresenter(PlayCasualActivity activity) {
        return activity.userBalancesPresenter;
    }

    public static void setAlreadyJudge(PlayCasualActivity activity, boolean alreadyJudge) {
        activity.alreadyJudge = alreadyJudge;
    }

    public static void setChoiceMinuteInt(PlayCasualActivity activity, int choiceMinuteInt) {
        activity.choiceMinuteInt = choiceMinuteInt;
    }

    public static void setFrequencyInt(PlayCasualActivity activity, int frequencyInt) {
        activity.frequencyInt = frequencyInt;
    }

    public static void setLeftRotateAnimation(PlayCasualActivity activity, Rotate3dAnimation leftRotateAnimation) {
        activity.leftRotateAnimation = leftRotateAnimation;
    }

    public static void setReadSecondTimeOut(PlayCasualActivity activity, boolean readSecondTimeOut) {
        activity.readSecondTimeOut = readSecondTimeOut;
    }

    public static void setRightRotateAnimation(PlayCasualActivity activity, Rotate3dAnimation rightRotateAnimation) {
        activity.rightRotateAnimation = rightRotateAnimation;
    }

    public static void callAddView(PlayCasualActivity activity, View view) {
        activity.addView(view);
    }

    public static void callGetUserLevel(PlayCasualActivity activity) {
        activity.getUserLevel();
    }

    public static void callRequestBackMove(PlayCasualActivity activity) {
        activity.requestBackMove();
    }

    public static void callRequestBuyTools(PlayCasualActivity activity, int toolId) {
        activity.requestBuyTools(toolId);
    }

    public static void callRequestJudge(PlayCasualActivity activity, String komi, boolean showDialog) {
        activity.requestJudge(komi, showDialog);
    }

    public static void callRequestPlaceStone(PlayCasualActivity activity) {
        activity.requestPlaceStone();
    }

    public static void callRequestShowArea(PlayCasualActivity activity) {
        activity.requestShowArea();
    }

    public static void callRequestShowOptions(PlayCasualActivity activity) {
        activity.requestShowOptions();
    }

    public static void callRequestShowVariant(PlayCasualActivity activity) {
        activity.requestShowVariant();
    }

    private void addView(View view) {
        // The list is created on first use, so callers never see it null after this.
        if (viewList == null) {
            viewList = new ArrayList<>();
        }
        // Views are compared by identity, so adding the same view twice keeps a single entry.
        for (int i = 0; i < viewList.size(); i++) {
            if (viewList.get(i) == view) {
                return;
            }
        }
        viewList.add(view);
    }

    private void adjustForFold() {
        // The layout is adjusted only while fold is true. Otherwise the views keep their layout.
        if (fold) {
            ImgAdaptationUtil.adjustForFold(this, ((ActivityPlayCasualBinding) dataBinding).topView,
                    ((ActivityPlayCasualBinding) dataBinding).toolsLin, ((ActivityPlayCasualBinding) dataBinding).board);
        }
    }

    /**
     * Applies the engine's move: -1 is a pass, -3 a resignation, anything else a board point.
     */
    private void aiPlaceStone(double move, double prob) {
        // These are exact double comparisons: only exactly -1.0 is a pass and only exactly -3.0 is
        // a resignation.
        if (-1.0 == move) {
            processClickPassMove(false);
            // The clock is reset only when choiceTimeState matches this time-mode string. Other
            // modes leave it alone.
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
        } else if (-3.0 == move) {
            // For a computer level scoring above 3000 the game ends at once, with no give-up
            // dialog. parseInt throws if the mapped score is not numeric.
            if (3000 < Integer.parseInt(mapUtil.getLevelScoreMap(computerLevel))) {
                // The result names the winner as the side opposite computerColor, e.g.
                // computerColor 1 gives "W+R".
                showMyDialog(getString(2131757188), computerColor == 1 ? "W+R" : "B+R");
                // This is set here because the early return skips the shared assignment at the end
                // of the method.
                fastBackMove = true;
                return;
            }
            ChessGiveUpDialog dialog = new ChessGiveUpDialog();
            // The counter is incremented before showing, so the first dialog is passed 1.
            showDialogTimes++;
            // The dialog image is chosen by the computer's level score.
            dialog.setImgRes("https://assets.example/img/AI_photo/20250210/elo_"
                    + mapUtil.getLevelScoreMap(computerLevel) + "_resign.png")
                    .setLeftBtnClick(view -> onResignDialogLeftClick(dialog, view))
                    .setRightBtnClick(view -> onResignDialogRightClick(dialog, view))
                    .showDialog(showDialogTimes, getSupportFragmentManager());
        } else {
            // The move index is truncated to int before it becomes the coordinate string.
            playBoardHelper.placeStone(this, ((ActivityPlayCasualBinding) dataBinding).board, String.valueOf((int) move));
            // While trying variations the main-line record is not overwritten, so
            // clickForKifuDataChange still splits the real game.
            if (!tryingStatus) {
                placeSituationStrDM = playBoardHelper.getPlaceSituation();
            }
            resetTools();
            setToolsState(false);
            ((ActivityPlayCasualBinding) dataBinding).passMove
                    .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            setPassMoveState();
            refreshHands(String.valueOf(playBoardHelper.getColorCount(-1)), String.valueOf(playBoardHelper.getColorCount(1)),
                    playBoardHelper.getMoveCount());
            setGiveUpText(playBoardHelper.getMoveCount());
            setJudgeState(playBoardHelper.getJudgeState());
            setAnimation();
            setBackState();
            // Records the move count that the handler later passes to setAreaBtnState (message
            // 20220316).
            resultPlaceCount = playBoardHelper.getMoveCount();
            this.prob = prob;
            if (getString(2131757020).equals(choiceTimeState)) {
                setTime();
            }
            // This runs after the board, counts and buttons are refreshed, so the judge state it
            // re-reads reflects the new move.
            clearToolEffect();
        }
        // Reached after a pass or a resign dialog. The high-level resign path sets this before
        // returning.
        fastBackMove = true;
    }

    /**
     * Restores the button's theme for the player's colour and hides its count badge.
     */
    private void alreadyClickForShowArea() {
        ((ActivityPlayCasualBinding) dataBinding).areaLin
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityPlayCasualBinding) dataBinding).areaText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        ((ActivityPlayCasualBinding) dataBinding).areaNum.setVisibility(View.GONE);
    }

    private void alreadyClickForShowOptions() {
        ((ActivityPlayCasualBinding) dataBinding).optionsNum.setVisibility(View.GONE);
        ((ActivityPlayCasualBinding) dataBinding).optionsLin
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityPlayCasualBinding) dataBinding).optionsText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
    }

    private void alreadyClickForShowVariant() {
        ((ActivityPlayCasualBinding) dataBinding).variantNum.setVisibility(View.GONE);
        ((ActivityPlayCasualBinding) dataBinding).variantLin
                .setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        ((ActivityPlayCasualBinding) dataBinding).variantText
                .setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
    }

    public static void callRequestUploadGames(PlayCasualActivity activity, String result) {
        activity.requestUploadGames(result);
    }

    /**
     * Moves the highlighted point downwards to the next point that accepts it, wrapping to the top.
     */
    private void bottomMove() {
        StoneCoord highlightLabelCoord = ((ActivityPlayCasualBinding) dataBinding).board.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            // Steps run from 1 to 18 - y, so they stop at row 18. When y is already 18 the loop
            // body does not run and the highlight is not touched.
            for (int step = 1; step <= 18 - highlightLabelCoord.y; step++) {
                // The highlight is cleared before each attempt, so at most one point is
                // highlighted.
                playBoardHelper.resetHighlight(((ActivityPlayCasualBinding) dataBinding).board);
                // The first point below that accepts the highlight wins, and the method returns.
                if (playBoardHelper.tryHighlight(this, ((ActivityPlayCasualBinding) dataBinding).board,
                        playBoardHelper.toCoordString(highlightLabelCoord.x, getBottomMoveY(highlightLabelCoord.y, step)))) {
                    ((ActivityPlayCasualBinding) dataBinding).board
                            .setHighlightLabelCoord(((ActivityPlayCasualBinding) dataBinding).board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                }
                int y = highlightLabelCoord.y;
                // After the last step below fails, one attempt is made at getTopMoveY(y, 0).
                if (step == 18 - y) {
                    playBoardHelper.tryHighlight(this, ((ActivityPlayCasualBinding) dataBinding).board,
                            playBoardHelper.toCoordString(highlightLabelCoord.x, getTopMoveY(y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    private void buyTools(String title, String price, int toolId) {
        // The dialog helper is created once and reused for later purchases.
        if (dialogUtil == null) {
            dialogUtil = new AlertDialogUtil(this);
        }
        // The shown balance is the BALANCES preference appended to the label.
        dialogUtil.showDialogBuyTools(title,
                getString(2131755276) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), price);
        // Listeners are set again on every call, so confirm always buys the tool id from the
        // latest call.
        dialogUtil.setOnConfirmClickListener(() -> onBuyToolsConfirm(toolId));
        dialogUtil.setOnRechargeClickListener(() -> onBuyToolsRecharge());
    }

    public static void callSetAreaBtnState(PlayCasualActivity activity, String result, int placeCount, boolean state) {
        activity.setAreaBtnState(result, placeCount, state);
    }

    private void clearToolEffect() {
        ((ActivityPlayCasualBinding) dataBinding).showHands.setClickable(true);
        // Resets the branch length before the buttons and views are restored.
        branchLength = 0;
        sureClickForShowOptions();
        sureClickForShowVariant();
        sureClickForPassMove();
        sureClickForShowJudge();
        hideBtnPlaceMode();
        sureClickForShowHands();
        // The result and tips views are dropped from the tracked list, and then the result layout
        // is hidden.
        removeView(((ActivityPlayCasualBinding) dataBinding).resultLayout.gameResultLin);
        removeView(((ActivityPlayCasualBinding) dataBinding).tipsLin);
        ((ActivityPlayCasualBinding) dataBinding).resultLayout.gameResultLin.setVisibility(View.GONE);
        // Branch data is cleared before the judge state is read, so the button reflects the board
        // without the branch.
        playBoardHelper.clearBranchData(((ActivityPlayCasualBinding) dataBinding).board);
        setJudgeState(playBoardHelper.getJudgeState());
    }

    /**
     * Rebuilds the review list from the moves at and after the given index.
     */
    private void clickForKifuDataChange(int placeSituationStr) {
        // -1 means there is no index, and nothing changes.
        if (-1 == placeSituationStr) {
            return;
        }
        // Without a recorded main line there is nothing to split.
        if (null == placeSituationStrDM) {
            return;
        }

        StringBuilder previousBuilder = null;
        StringBuilder afterBuilder = null;

        // Moves before the index go to previousBuilder and the rest to afterBuilder. For example,
        // "a,b,c,d" with index 2 gives "c,d" after.
        String[] placeSituation = placeSituationStrDM.split(",");

        for (int i = 0; i < placeSituation.length; i++) {
            if (placeSituationStr > i) {
                previousBuilder = null == previousBuilder ? new StringBuilder(placeSituation[i]) : previousBuilder.append(",").append(placeSituation[i]);
            } else {
                afterBuilder = null == afterBuilder ? new StringBuilder(placeSituation[i]) : afterBuilder.append(",").append(placeSituation[i]);
            }
        }

        String afterStr = null == afterBuilder ? null : afterBuilder.toString();

        // With two or more later moves, reviewList is cleared and refilled in reverse: "c,d" gives
        // [d, c]. A single later move is appended without clearing. With no later moves, null is
        // appended.
        if (afterStr != null && !"".equals(afterStr)) {
            if (afterStr.contains(",")) {
                List<String> afterStringList = new ArrayList<>(Arrays.asList(afterStr.split(",")));
                reviewList.clear();
                for (int i = afterStringList.size() - 1; i >= 0; i--) {
                    reviewList.add(afterStringList.get(i));
                }
            } else {
                reviewList.add(afterStr);
            }
        } else {
            reviewList.add(afterStr);
        }
    }

}
