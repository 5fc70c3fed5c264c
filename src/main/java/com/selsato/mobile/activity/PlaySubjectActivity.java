/*
 * Runs a series of Go challenge positions on a 19x19 board, with the user playing against a remote
 * AI until a required number of moves has been made. initData takes the question list from the
 * launching Intent, refreshChallengeMessage loads the parameters of the question at position, and
 * refreshPlayBoardSituation resets the board to that question's starting move. A human placement,
 * by tap, drag or highlight-and-confirm depending on the PLACE_PLAY_MODEL preference, posts
 * handler message 5 after a delay; requestPlaceStone then asks the AI, and onPlaceStoneSuccess
 * plays its reply and counts remainMoves down. At zero, gameOverRequestResult submits the game,
 * and onSubjectResultSuccess shows the score and a scrubbable move bar. Paid tools (area, options,
 * variant, back move) answer code 7003 when not owned, which opens a purchase dialog whose success
 * replays the tool through setToolsEffect; boardMod, fastBackMove, remainMoves and
 * resultPlaceCount are the state these paths share.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.SubjectResultBean;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RestartAnimationListener;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import bitmapcache.BoardCache;

import board.BoardHelper;

import common.PlayDefaults;
import common.SoundManager;

import contract.BuyToolsContract;
import contract.SubjectContract;

import datetime.DateFormatUtil;

import presenter.AccountService;
import presenter.AnalyzeService;
import presenter.BalancePresenter;
import presenter.BuyToolsPresenter;
import presenter.PlayPresenter;
import presenter.SubjectPresenter;

import progress.OnProgressActionListener;

import sgf.SgfSituation;
import sgf.SituationParser;

import theme.GoTheme;

import ui.ClickCallback;
import ui.PlaySubjectView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is itself the click listener for every view bound in initView, so all taps meet in
 * onClick, and it is the view that PlayPresenter, AccountService, BuyToolsPresenter,
 * AnalyzeService and BalancePresenter report back to through the success and failure callbacks
 * below.
 */
public class PlaySubjectActivity extends BaseActivity<SubjectContract> implements PlaySubjectView, ClickCallback {

    public static final String TAG = PlaySubjectActivity.class.getSimpleName();
    /**
     * initData picks one of these two bases by the theme and keeps it in live_base_url.
     */
    public static final String DARK_REPORT_BASE_URL = "https://m.goboard.example/app/dark/cn/report/";
    public static final String LIGHT_REPORT_BASE_URL = "https://m.goboard.example/app/light/cn/report/";

    /**
     * Intent extra keys read in initData: SGF_S holds the question array, POSITION the starting
     * index (default 0) and TYPE the question kind.
     */
    public static final String SGF_S = "SGF_S";
    public static final String POSITION = "POSITION";
    public static final String TYPE = "TYPE";
    /**
     * Only a TYPE extra equal to this value turns on end-game mode (isTypeEndGame), which shows
     * the judge button and makes isGameOverStart run automatic judgements.
     */
    public static final String TYPE_END_GAME = "02";

    /**
     * Questions for this run; position indexes it, and each entry's passScore is changed in
     * onSubjectResultSuccess to unlock the next one.
     */
    private SubjectSettingsBean.SGF[] SGFsData;
    private int position;             //第几道题
    /**
     * Move index passed to SgfSituation.situationAt, so the board starts with the first moveNum
     * moves of the question's SGF already on it.
     */
    private int moveNum;              //第几手
    private SgfSituation sgfSituation;//棋谱
    public PlayPresenter playPresenter;
    private AccountService toolPresenter;
    private int computerColor;        //电脑棋子颜色
    private int AILevel;              //ai等级
    /**
     * Decremented by every human placement, every pass and every AI stone, raised by
     * processBackMove, and reset to requiredMoves on each board reload; the game is submitted once
     * it reaches zero or below.
     */
    private int remainMoves;          //剩余手数
    private boolean isBlack;          //当前主题是否黑色
    private String userName;          //当前用户name
    private String userLevel;         //当前用户等级
    private String reportName;        //当前报告名
    private int userLevelInt;         //当前用户等级数字
    private String type;              //当前题目类型
    private int gameLevel;            //当前题目等级
    private long kifuId;              //特训报告ID
    private String userImg;            //当前用户头像
    private String userNickname;      //当前用户昵称
    private String computerName;      //电脑等级昵称
    private String computerLevel;     //电脑等级
    private String computerImg;       //电脑等级头像
    /**
     * Delay in milliseconds derived from prob and the AI_SPEED_PROGRESS setting; recomputed after
     * every AI reply.
     */
    private long casualAiSpeed;       //AI落子延时
    private boolean alreadyLogin;
    /**
     * Counts taps that land on an existing highlight; the first one shows the tips panel in drag
     * mode and resets the count to 0.
     */
    private long click;
    /**
     * True only while the judge request came from the judge button; onShowJudgeSuccess then shows
     * an unsettled result instead of letting the AI play on.
     */
    private boolean userClickJudge;

    private int id;
    private AlertDialogUtil dialogUtil;
    private ImgAdaptationUtil imgAdaptationUtil;
    private boolean isTypeEndGame;                //是否终局题
    /**
     * True while the end-game question sits on its final move, which makes the area button toggle
     * a judgement instead of the area overlay.
     */
    private boolean is_ENDGAME_END;               //是否是终局题的终局
    /**
     * Board generation counter: refreshPlayBoardSituation increments boardMod, and
     * requestPlaceStone copies it into boardModOld, so an AI reply that arrives after a reload no
     * longer matches and is dropped.
     */
    private int boardMod = 0, boardModOld = -1;
    /**
     * Failure counter shared by AI placement and result requests; either one is retried while the
     * incremented count stays below 6, after which an error toast is shown.
     */
    private long errorNum = 0;
    private MapUtil mapUtil = new MapUtil();
    /**
     * The report type id is replaced in initData from the SUBJECT_REPORT_ID preference (default 2)
     * and again by onReportTypeSuccess; subjectReportId is the store item bought when no report
     * voucher is left.
     */
    private int subjectReportTypeID = 4, subjectReportId = 13;
    /**
     * resultPlaceCount is the move index currently shown on the board; clickAreaPlaceCount freezes
     * that index when an area request is made so setAraeEffect can tell whose turn the result
     * belongs to.
     */
    private int clickAreaPlaceCount, resultPlaceCount;
    /**
     * Comma-separated starting moves of the question, set by setLetSituation; its move count marks
     * where the result move bar starts.
     */
    private String letSituation;
    private StringBuilder blackMoves, whiteMoves;
    /**
     * remainMoves is reset to this value on every reload, and -1 disables both the countdown
     * ending and the remaining-moves text.
     */
    private int requiredMoves; //棋谱最少要求落子手数，等于-1 则落任意步
    private int score, finalBlackNumber, finalWhiteNumber, finalPublicNumber;

    /**
     * One ownership letter per point from the last judgement, filled in onShowJudgeSuccess and
     * drawn by setJudgeResult.
     */
    private ArrayList<String> owner;
    /**
     * Win probability from the latest AI reply; it stays 0.0 until the first reply and feeds
     * AlgorithmUtil.getAiSpeed.
     */
    private double prob;
    /**
     * Store item ids filled by onStoreItemsSuccess; while one is still 0 the purchase calls fall
     * back to the fixed ids 1 to 4. currentProgressNumberInt remembers the last dragged bar
     * position to choose a sound.
     */
    private int optionsId, variationId, areaId, backMoveId, currentProgressNumberInt;
    /**
     * Last tool pressed; setToolsEffect switches on it after a purchase succeeds to run that tool
     * again.
     */
    private String thisClickTool;
    private String live_base_url;

    /**
     * Touch points of the current gesture; the begin pair is set on ACTION_DOWN and the end pair
     * on MOVE and UP, and the differences decide tap, drag or swipe.
     */
    private float mFlingBeginX, mFlingBeginY, mFlingEndX, mFlingEndY;

    /**
     * Created on first use by initLeftAnimation and initRightAnimation after layout, then reused
     * by setAnimation and processBackMove.
     */
    private Rotate3dAnimation rightRotateAnimation, leftRotateAnimation;
    private String challengeExplainA, challengeExplainB;
    private String challengeTextA, challengeTextB;
    private String remainHandNumA, remainHandNumB;
    /**
     * Captured in onSubjectResultSuccess: the full move list for report generation and the SGF
     * without the starting moves for uploadGames.
     */
    private String gameEndSituation;
    private String gameEndSituationSgf;

    @BindView(R.id.areaImg)
    public ImageView areaImg;

    @BindView(R.id.areaText)
    public TextView areaText;

    @BindView(R.id.optionsImg)
    public ImageView optionsImg;

    @BindView(R.id.optionsText)
    public TextView optionsText;

    @BindView(R.id.variantText)
    public TextView variantText;

    @BindView(R.id.backMoveImg)
    public ImageView backMoveImg;

    @BindView(R.id.passMoveImg)
    public ImageView passMoveImg;

    @BindView(R.id.backMoveText)
    public TextView backMoveText;

    @BindView(R.id.variantImg)
    public ImageView variantImg;

    @BindView(R.id.areaSetting)
    public TextView areaNum;

    @BindView(R.id.optionSetting)
    public TextView optionsNum;

    @BindView(R.id.variantSetting)
    public TextView variantNum;

    @BindView(R.id.subjectReportNum)
    public TextView subjectReportNum;

    @BindView(R.id.backMoveNum)
    public TextView backMoveNum;

    @BindView(R.id.replayImg)
    public ImageView replayImg;

    @BindView(R.id.baseRightImg)
    public ImageView baseRightImg;

    @BindView(R.id.boardView)
    public BoardView boardView;

    @BindView(R.id.titleText)
    public TextView titleText;

    @BindView(R.id.titleScore)
    public TextView titleScore;

    @BindView(R.id.tiZi)
    public TextView tiZi;

    @BindView(R.id.leftName)
    public TextView leftName;

    @BindView(R.id.leftImg)
    public ImageView leftImg;

    @BindView(R.id.leftScore)
    public TextView leftScore;

    @BindView(R.id.rightName)
    public TextView rightName;

    @BindView(R.id.rightImg)
    public ImageView rightImg;

    @BindView(R.id.rightScore)
    public TextView rightScore;

    @BindView(R.id.leftLevel)
    public TextView leftLevel;

    @BindView(R.id.rightLevel)
    public TextView rightLevel;

    @BindView(R.id.lin)
    public LinearLayout lin;

    @BindView(R.id.tipsTop)
    public TextView tipsTop;

    @BindView(R.id.tipsImgTop)
    public ImageView tipsImgTop;

    @BindView(R.id.tipsDown)
    public TextView tipsDown;

    @BindView(R.id.tipsImgDown)
    public ImageView tipsImgDown;

    @BindView(2131232561)
    public LinearLayout tipsLin;

    @BindView(R.id.tvBlackNumber)
    public TextView tvBlackNumber;

    @BindView(R.id.tvWhiteNumber)
    public TextView tvWhiteNumber;

    @BindView(R.id.tvPublicNumber)
    public TextView tvPublicNumber;

    @BindView(R.id.publicImg)
    public ImageView publicImg;

    @BindView(R.id.challengeTipsAndRemainHandsLayout)
    public LinearLayout challengeTipsAndRemainHandsLayout;

    @BindView(R.id.subjectChallengeIndex)
    public TextView subjectChallengeIndex;

    @BindView(R.id.PlayingLayout)
    public LinearLayout PlayingLayout;

    @BindView(R.id.placeModeLayout)
    public RelativeLayout placeModeLayout;

    @BindView(R.id.leftRaisin)
    public TextView leftRaisin;

    @BindView(R.id.rightRaisin)
    public TextView rightRaisin;

    @BindView(R.id.gxyProgress)
    public GxyProgress gxyProgress;

    @BindView(R.id.areaResult)
    public LinearLayout areaResult;

    @BindView(R.id.backMove)
    public FrameLayout backMove;

    @BindView(R.id.showArea)
    public FrameLayout showArea;

    @BindView(R.id.showOptions)
    public FrameLayout showOptions;

    @BindView(R.id.boardViewLayout)
    public LinearLayout boardViewLayout;

    @BindView(R.id.showVariant)
    public FrameLayout showVariant;

    @BindView(R.id.judgeResult)
    public LinearLayout judgeResult;

    @BindView(R.id.judge_result_img)
    public ImageView judgeResultImg;

    @BindView(R.id.pre_question)
    public LinearLayout pre_question;

    @BindView(R.id.SubjectReplay)
    public LinearLayout SubjectReplay;

    @BindView(R.id.next_question)
    public LinearLayout next_question;

    @BindView(R.id.next_question_over)
    public LinearLayout nextQuestionOver;

    @BindView(R.id.question_over_img)
    public ImageView question_over_img;

    @BindView(R.id.subjectReport)
    public FrameLayout subjectReport;

    @BindView(R.id.btnConfirmPlaceMode)
    public Button btnConfirmPlaceMode;

    @BindView(R.id.underBoardMessage)
    public TextView underBoardMessage;

    @BindView(R.id.resultLin)
    public LinearLayout resultLin;

    @BindView(R.id.gameResultLin)
    public LinearLayout gameResultLin;

    @BindView(R.id.toAnalysis)
    public LinearLayout toAnalysis;

    @BindView(R.id.subjectPassedScore)
    public ImageView subjectPassedScore;

    @BindView(R.id.switch_question)
    public LinearLayout switch_question;

    @BindView(R.id.base_left_layout)
    public LinearLayout baseLeftLayout;

    @BindView(R.id.bottom_move_btn)
    public ImageView bottomMoveBtn;

    @BindView(R.id.top_move_btn)
    public ImageView topMoveBtn;

    @BindView(R.id.left_move_btn)
    public ImageView leftMoveBtn;

    @BindView(R.id.right_move_btn)
    public ImageView rightMoveBtn;

    @BindView(R.id.pass_move)
    public LinearLayout passMove;

    @BindView(R.id.bg_color)
    public RelativeLayout bgColor;

    @BindView(R.id.left_bg)
    public LinearLayout leftBg;

    @BindView(R.id.right_bg)
    public LinearLayout rightBg;

    @BindView(R.id.left_animation)
    public ImageView leftAnimation;

    @BindView(R.id.right_animation)
    public ImageView rightAnimation;

    /**
     * Presenters created in initData; the inherited presenter field comes from getPresenter and
     * handles the subject result and the user data requests.
     */
    private BuyToolsContract buyToolsPresenter;

    private AnalyzeService generateReportPresenter;

    private BalancePresenter presenterBalance;

    /**
     * Holds the game record and overlay flags, and draws onto boardView; it is created in
     * initView, which has to run before any board call in initData.
     */
    private BoardHelper playBoardHelper;
    /**
     * True once the AI has replied (or after a pass or undo), so the next undo removes two moves;
     * while true, AI replies are ignored in onPlaceStoneSuccess.
     */
    private boolean fastBackMove;      //连续快速悔棋
    /**
     * Equal to requiredMoves - 1, so refreshHands sends the play-begin event when the first
     * decrement brings remainMoves to it.
     */
    private int trackEventSendMoves;
    /**
     * Gate for board touches: false until startChallenge and again after the game ends, so taps do
     * nothing on the result screen.
     */
    private boolean boardIsClickable;
    /**
     * Remember whether the variant or area overlay was turned on last; processClickShowVariant
     * uses them to reconcile the helper's flags when both overlays exist.
     */
    private boolean setShowVariantBool, setShowAreaBool;
    private String areaDataStr;

    /**
     * No-op used as the cancel listener of the result dialog in onSubjectResultSuccess, so
     * cancelling leaves the result screen as it is.
     */
    public static void pass() {
    }

    // 计算方向键移动后的坐标
    private int getTopMoveY(int y, int count) {
        if (y != 0) {
            if (y < 0) {
                y = 0;
            } else {
                y -= count;
            }
        }
        return y;
    }

    /**
     * Row count steps down, with 18 as the last row of the 19-line board: y = 16, count = 2 gives
     * 18; row 18 is returned unchanged and a negative row becomes 0.
     */
    private int getBottomMoveY(int y, int count) {
        if (18 != y) {
            if (y < 0) {
                y = 0;
            } else {
                y += count;
            }
        }
        return y;
    }

    /**
     * Column count steps left, the mirror of getTopMoveY: x = 4, count = 1 gives 3, column 0 stays
     * 0 and count 0 returns x unchanged.
     */
    private int getLeftX(int x, int count) {
        if (x != 0) {
            if (x < 0) {
                x = 0;
            } else {
                x -= count;
            }
        }
        return x;
    }

    /**
     * Column count steps right, stopping at 18: x = 17, count = 1 gives 18, and column 18 is
     * returned unchanged.
     */
    private int getRightX(int x, int count) {
        if (18 != x) {
            if (x < 0) {
                x = 0;
            } else {
                x += count;
            }
        }
        return x;
    }

    /**
     * The Handler is built on the thread creating the activity, so every message below runs on the
     * UI thread; delayed ones (5 and 53) can be cancelled with removeMessages, and onDestroy
     * removes them all.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Posted after each human move with the casualAiSpeed-style delay, and at once as
                // the retry after a failed placement.
                case 5: //AI落子
                    requestPlaceStone();
                    break;
                // Loads the store catalogue so the tool item ids are known before any purchase;
                // sent once from initData.
                case 21:
                    buyToolsPresenter.requestStoreItems();
                    break;
                // Reloads the tool counts shown on the buttons; sent after nearly every tool
                // reply, purchase, balance update and on resume.
                case 28:
                    toolPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", ""));
                    break;
                // The undo is charged and approved by the server first; processBackMove changes
                // the board only when onBackMoveSuccess receives code "0".
                case 47: //悔棋
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    backMove();
                    break;
                // Posted 5000 ms after a touch-down in drag mode and cancelled by any placement,
                // so the tips appear only if the user hesitates.
                case 53: //一段时间未落子时显示提示
                    if (playBoardHelper.tipsEnabled && SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                    }
                    break;
                case 9: //计算区域
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    requestShowArea();
                    break;
                case 10: //计算选点
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    requestShowOptions();
                    break;
                case 11: //计算变手
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    requestShowVariant();
                    break;
                // Automatic judgement from isGameOverStart; clearing userClickJudge makes an
                // unsettled result hand the turn back to the AI.
                case 19: //形势判断
                    userClickJudge = false;
                    requestJudgeResult();
                    break;
                case 24: //资产
                    presenterBalance.requestUserBalances(SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", ""));
                    break;
                // msg.obj carries the boxed item id put there by buyTools.
                case 39: //购买道具
                    ProgressDialogUtil.showProgressDialog(PlaySubjectActivity.this, true);
                    onBuyTools((int) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends only the request; the board is undone later in onBackMoveSuccess.
     */
    private void backMove() {
        String name = SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", "");
        playPresenter.requestBackMove(name, "subject_player");
    }

    /**
     * 回到对弈状态
     */
    private void goBackGaming() {
        resultLin.setVisibility(View.GONE);
        backMove.setVisibility(View.VISIBLE);
        passMove.setVisibility(View.VISIBLE);
        nextQuestionOver.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        showArea.setVisibility(View.VISIBLE);
        toAnalysis.setVisibility(View.GONE);
        subjectReport.setVisibility(View.GONE);
        areaImg.setImageResource(R.drawable.endgame_stop);
        areaText.setText(R.string.clicl_area);
        areaNum.setVisibility(View.VISIBLE);
        // Re-enables board touches that onSubjectResultSuccess turned off.
        is_ENDGAME_END = false;
        boardIsClickable = true;
        if (isTypeEndGame) {
            underBoardMessage.setText(R.string.result_not_clear);
        } else {
            underBoardMessage.setText(remainHandNumA + remainMoves + remainHandNumB);
        }
        // The judge button is hidden by onSubjectResultSuccess, so it is shown again only for
        // end-game questions.
        if (isTypeEndGame) {
            judgeResult.setVisibility(View.VISIBLE);
        }
        if (dialogUtil != null) {
            dialogUtil.dismiss();
        }
        challengeTipsAndRemainHandsLayout.setVisibility(View.VISIBLE);
        refreshPlayBoardSituation();
        setAnimation();
    }

    /**
     * 下一题
     */
    private void goBackGamingAndGotoNext() {
        if (position < SGFsData.length - 1) {
            position += 1;
            if (dialogUtil != null) {
                dialogUtil.dismiss();
            }
            // Must come before goBackGaming so the reload inside it uses the new question's SGF
            // and moveNum.
            refreshChallengeMessage();
            goBackGaming();
        } else {
            MyToast.showToast(PlaySubjectActivity.this, getResources().getString(R.string.success_subject_over), Toast.LENGTH_LONG);
        }
    }

    /**
     * 上一题
     */
    private void processPreQuestion() {
        if (position > 0) {
            position -= 1;
        }
        clearToolEffect();
        refreshChallengeMessage();
        refreshPlayBoardSituation();
    }

    /**
     * 下一局
     */
    private void processNextQuestion() {
        if (position < SGFsData.length - 1) {
            position += 1;
            clearToolEffect();
            refreshChallengeMessage();
            refreshPlayBoardSituation();
        } else {
            MyToast.showToast(PlaySubjectActivity.this, getResources().getString(R.string.success_subject_over), Toast.LENGTH_LONG);
        }
    }

    /**
     * 棋子终局
     */
    private void gameOverRequestResult() {
        // Stops both turn spinners, since no side is to move once the game is submitted.
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        Map<String, String> map = new HashMap<>();
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        map.put("id", String.valueOf(id));
        map.put("index", String.valueOf(position + 1));
        map.put("moves", currentAllSituation);
        map.put("move_num", String.valueOf(playBoardHelper.getMoveCount()));
        ((SubjectContract) presenter).requestSubjectResult(map);
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    /**
     * 请求胜率形势和AI走棋
     */
    private void requestPlaceStone() {
        boardModOld = boardMod;
        Map<String, Object> map = new HashMap<>();
        map.put("situation", BaseUtils.getCurrentAllSituation(playBoardHelper));
        map.put("level", AILevel);
        map.put("board_size", "19");
        // Sends resign as 0 with the current level and full situation; the reply may still be a
        // pass (-1) or a resignation code (-3).
        map.put("resign", 0);
        playPresenter.requestPlaceStone(map);
    }

    /**
     * 界面操作后的效果
     */
    private void clearToolEffect() {
        areaResult.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        playBoardHelper.setAreaEnabled(false);
        playBoardHelper.setOptionsEnabled(false);
        playBoardHelper.setVariantEnabled(false);
        playBoardHelper.setJudgeEnabled(false);
        playBoardHelper.refreshBoard(boardView);
        // Clearing the stored variant matters because requestShowArea appends it to the situation
        // and setAraeEffect counts its length.
        SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
        showOptions.setSelected(false);
        showArea.setSelected(false);
        showVariant.setSelected(false);
        judgeResult.setSelected(false);
        setBackMoveState();
        setQuestionState();
        setPassMoveState();
    }

    /**
     * 启动推棋程序
     */
    private void startSubjectPlay() {
        if (computerColor == 1) {
            handler.sendEmptyMessageDelayed(5, casualAiSpeed);
        }
    }

    /**
     * 刷新挑战信息
     */
    private void refreshChallengeMessage() {
        if (SGFsData == null) {
            return;
        }
        SubjectSettingsBean.SGF sgf = SGFsData[position];
        // moveNum and the parsed situation are read together by refreshPlayBoardSituation, so both
        // must come from the same question.
        moveNum = sgf.getMoveNum();
        String string = sgf.getSgf();
        sgfSituation = SituationParser.parse(string, 19);
        AILevel = sgf.getAiLevel();
        id = sgf.getId();
        requiredMoves = sgf.getRequiredMoves();
        remainMoves = requiredMoves;

        // requiredMoves 10 gives 9, which remainMoves reaches after the first human move.
        trackEventSendMoves = requiredMoves - 1;
        String humanColor = sgf.getHumanColor();
        // Any other humanColor, null included, leaves the computer as white (-1).
        if ("WHITE".equals(humanColor)) {
            computerColor = 1;
        } else {
            computerColor = -1;
        }
        setQuestionState();
        //题目序号
        String subjectChallengeIndexString = challengeTextA + String.valueOf(position + 1) + challengeTextB;
        subjectChallengeIndex.setText(subjectChallengeIndexString);
        //根据分数设置ICON
        int passScore = sgf.getPassScore();
        // passScore holds the character code of the first digit of the score (see
        // onSubjectResultSuccess): '0' to '3' arrive as 48 to 51 and pick icon levels 0 to 3, 0
        // means not yet solved and picks level 4, and other values keep the previous icon.
        if (0 != passScore) {
            switch (passScore) {
                case 48:
                    subjectPassedScore.setImageLevel(0);
                    break;
                case 49:
                    subjectPassedScore.setImageLevel(1);
                    break;
                case 50:
                    subjectPassedScore.setImageLevel(2);
                    break;
                case 51:
                    subjectPassedScore.setImageLevel(3);
                    break;
                default:
                    break;
            }
        } else {
            subjectPassedScore.setImageLevel(4);
        }
        refreshUserMessage();
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserMessage() {
        computerImg = mapUtil.getLevelImgMap(String.valueOf(AILevel));
        computerName = mapUtil.getLevelNicknameMap(String.valueOf(AILevel));
        computerLevel = mapUtil.getLevelNameMap(String.valueOf(AILevel));
        if (1 == computerColor) {
            // An empty userImg is replaced by a fixed default argument, and an empty nickname by
            // the visitor string; the level label shows only for logged-in users.
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131558928" : userImg, rightImg, PxUtils.dip2px(this, 5.0F));
            RoundImgUtil.setRoundImg(this, computerImg, leftImg, PxUtils.dip2px(this, 5.0F));
            rightLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            rightName.setText("".equals(userNickname) ? getString(R.string.visitor) : userNickname);
            rightLevel.setText(String.valueOf(userLevel));
            leftLevel.setText(computerLevel);
            leftName.setText(computerName);
        } else {
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131558927" : userImg, leftImg, PxUtils.dip2px(this, 5.0F));
            RoundImgUtil.setRoundImg(this, computerImg, rightImg, PxUtils.dip2px(this, 5.0F));
            leftLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            leftName.setText("".equals(userNickname) ? getString(R.string.visitor) : userNickname);
            leftLevel.setText(String.valueOf(userLevel));
            rightLevel.setText(computerLevel);
            rightName.setText(computerName);
        }
    }

    /**
     * 刷新计算机和用户的子数
     */
    @SuppressLint("SetTextI18n")
    private void refreshHands(String leftHands, String rightHands) {
        leftRaisin.setText(leftHands);
        rightRaisin.setText(rightHands);
        // Equal only right after the first decrement, for example remainMoves 9 with requiredMoves
        // 10.
        if (remainMoves == trackEventSendMoves) {
            BaseActivity.trackEvent(this, "SubjectPlayBegin");
        }

        if (boardIsClickable) {
            if (!isTypeEndGame) {
                underBoardMessage.setText(remainHandNumA + remainMoves + remainHandNumB);
            } else {
                underBoardMessage.setText(R.string.result_not_clear);
            }
            underBoardMessage.setGravity(Gravity.START);
        }
    }

    /**
     * 刷新对弈棋盘
     */
    @SuppressLint("SetTextI18n")
    private void refreshPlayBoardSituation() {
        SgfSituation sgfSituation = this.sgfSituation;
        playBoardHelper.resetBoard(boardView);
        boardView.clearBoard();
        playBoardHelper.loadSituation(PlaySubjectActivity.this, boardView, sgfSituation.situationAt(moveNum));
        resultPlaceCount = playBoardHelper.getMoveCount();
        setLetSituation(sgfSituation.situationAt(moveNum));
        // With a move limit the explanation is built from the two label parts around
        // requiredMoves; with -1 the any-number text is shown.
        if (-1 != requiredMoves) {
            underBoardMessage.setText(challengeExplainA + requiredMoves + challengeExplainB);
        } else {
            underBoardMessage.setText(getResources().getString(R.string.any_hand_to_play_back_over));
        }
        remainMoves = requiredMoves;

        // A fresh board has no AI reply yet, so the next AI answer must not be ignored and the
        // next undo removes a single move.
        fastBackMove = false;
        refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
        boardMod++;
        // Cancels a queued AI move from the old board so it cannot fire against the reloaded
        // position.
        handler.removeMessages(5);
        setBackMoveState();
        setAnimation();
    }

    /**
     * 设置题目状态
     */
    private void setQuestionState() {
        // The short-circuit matters: with 5 questions and position 4 the first test is true, so
        // SGFsData[5] is never read.
        boolean nextQuestionDisabled = position == SGFsData.length - 1 || 0 == SGFsData[position + 1].getPassScore() || position == SGFsData.length;
        boolean lastQuestionState = position == 0 ? true : false;
        if (nextQuestionDisabled) {
            next_question.setEnabled(false);
            next_question.setAlpha(0.4f);
            nextQuestionOver.setEnabled(false);
            nextQuestionOver.setAlpha(0.4f);
        } else {
            next_question.setEnabled(true);
            next_question.setAlpha(1.0f);
            nextQuestionOver.setEnabled(true);
            nextQuestionOver.setAlpha(1.0f);
        }
        if (lastQuestionState) {
            pre_question.setEnabled(false);
            pre_question.setAlpha(0.4f);
        } else {
            pre_question.setEnabled(true);
            pre_question.setAlpha(1.0f);
        }
    }

    /**
     * 终局题到达一定手数后触发形势判断
     *
     * @param state 当前手数
     */
    private boolean isGameOverStart(int state) {

        if (state >= 150) {
            if (isTypeEndGame) {//单独对终局的题
                int currentCount = state % 10; //每十手出一次形势判断
                if (currentCount != 0 && 1 != currentCount) {
                    return false;
                }
                userClickJudge = false;
                handler.sendEmptyMessage(19);
                return true;
            }
        }
        return false;
    }

    /**
     * 属性控制相关显示控件控制
     */
    private void isSetVisibility() {
        if (1 == (SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0))) {
            placeModeLayout.setVisibility(View.VISIBLE);
            PlayingLayout.setVisibility(View.GONE);
            switch_question.setVisibility(View.GONE);
        }
    }

    /**
     * 悔棋内容
     */
    private void processBackMove() {
        hideBtnStyle();
        //连续悔棋时撤回两手
        playBoardHelper.undoMove(boardView, fastBackMove ? 2 : 1);
        if (fastBackMove) {
            remainMoves += 2;
        } else {
            remainMoves++;
        }
        // After a single undo the turn passes back to the side shown by getCurrentColor, so the
        // matching spinner is started; a double undo gives the turn to the same side and leaves
        // them as they are.
        if (!fastBackMove) {
            if (-1 == playBoardHelper.getCurrentColor()) {
                leftAnimation.clearAnimation();
                if (null != rightRotateAnimation) {
                    rightAnimation.startAnimation(rightRotateAnimation);
                } else {
                    initRightAnimation();
                }
            } else {
                rightAnimation.clearAnimation();
                if (null != leftRotateAnimation) {
                    leftAnimation.startAnimation(leftRotateAnimation);
                } else {
                    initLeftAnimation();
                }
            }
            setBackMoveState();
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        playBoardHelper.setHintEnabled(false);
        playBoardHelper.setAreaEnabled(false);
        playBoardHelper.setOptionsEnabled(false);
        playBoardHelper.setVariantEnabled(false);
        playBoardHelper.setJudgeEnabled(false);
        playBoardHelper.refreshBoard(boardView);

        refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
        // Set after the undo so a reply still on its way for the removed move is ignored, and so a
        // second undo in a row removes a full pair.
        fastBackMove = true;
        resultPlaceCount = playBoardHelper.getMoveCount();
    }

    /**
     * 设置悔棋状态
     */
    private void setBackMoveState() {
        int k = computerColor == -1 ? 1 : 0;   //如果是黑色，就是0，0+moveNum，白色就是moveNum+1
        if (k + moveNum >= playBoardHelper.getMoveCount()) {
            backMove.setEnabled(false); //灰色
            backMove.setAlpha(isBlack ? 0.1f : 0.2f);
        } else {
            backMove.setEnabled(true);
            backMove.setAlpha(1.0F);
        }
    }

    /**
     * 胜率和黑白领地显示
     */
    private void setAraeEffect(String areaDataStr) {
        AreaBean.DataBean dataBean = new Gson().fromJson(areaDataStr, AreaBean.DataBean.class);
        double winrate = dataBean.getWinrate(); //胜率
        double delta = dataBean.getDelta(); //形式判断分数
        List<Double> area = dataBean.getArea();
        // Half-up rounding to three places: winrate 0.6234 gives right 0.623 and left 0.377; delta
        // -3.46 gives delta1 -3.5 and delta2 3.5.
        double left = BigDecimal.valueOf(1 - winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();  //黑方
        double right = BigDecimal.valueOf(winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double delta1 = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double delta2 = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String string = SharedPreferencesUtil.getStringSp(this, "VARIANT_AREA_NUMBER", "");
        // Counts the moves the area was computed on, the board index at request time plus the
        // appended variant moves; an odd total keeps the labels and bars as they are, an even one
        // swaps them.
        boolean isExecutePlaceStone1 = isOdd(clickAreaPlaceCount + BaseUtils.getSituationStrLength(string));
        if (isExecutePlaceStone1) {
            if(delta>0){
                titleScore.setText(getString(R.string.black_of_round) + delta1 + getString(R.string.unit_area));
            }else{
                titleScore.setText(getString(R.string.white_of_round) + delta2 + getString(R.string.unit_area));
            }

        } else {
            if(delta>0){
                titleScore.setText(getString(R.string.white_of_round) + delta1 + getString(R.string.unit_area));
            }else{
                titleScore.setText(getString(R.string.black_of_round)+ delta2 + getString(R.string.unit_area));
            }

            double temp = right;
            right = left;
            left = temp;
        }
        //左右的布局
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        // Both bars have zero width and share the row by weight, so 0.377 against 0.623 splits it
        // about 38 to 62.
        layoutParams.weight = (float) left;
        leftBg.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, -1);
        layoutParams1.weight = (float) right;
        rightBg.setLayoutParams(layoutParams1);
        // The "0.0%" pattern shows 0.377 as "37.7%"; values of 15% or less hide their label so it
        // does not overflow a thin bar.
        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        leftScore.setText(decimalFormat.format(left));
        rightScore.setText(decimalFormat.format(right));
        //布局文字显示
        leftScore.setVisibility(left * 100 > 15 ? View.VISIBLE : View.GONE);
        rightScore.setVisibility(right * 100 > 15 ? View.VISIBLE : View.GONE);
        playBoardHelper.showAreaRegions(boardView, area, clickAreaPlaceCount);
    }

    /**
     * 显示胜率，分数和黑白势力
     */
    private void showArea(String dataStr) {
        setMediaSource(2131689478);
        areaResult.setVisibility(View.VISIBLE);
        showOptions.setSelected(false);
        showArea.setSelected(true);
        judgeResult.setSelected(false);
        setAraeEffect(dataStr);
    }

    /**
     * 进度条左移一手
     */
    private void clickForLeftOne() {
        setMediaSource(2131689479);
        int resultPlaceCount = this.resultPlaceCount;
        if (resultPlaceCount != 0) {
            resultPlaceCount--;
        }
        this.resultPlaceCount = resultPlaceCount;
        playBoardHelper.moveToIndex(boardView, resultPlaceCount, true);
        gxyProgress.setCurrentIndex(this.resultPlaceCount);
        progressStateChanged(this.resultPlaceCount);
        clearToolEffect();
    }

    /**
     * 进度条右移一手
     */
    private void clickForRightOne() {
        setMediaSource(2131689496);
        int index;
        if (resultPlaceCount < playBoardHelper.getMoveCount()) {
            index = resultPlaceCount + 1;
        } else {
            index = playBoardHelper.getMoveCount();
        }
        resultPlaceCount = index;
        playBoardHelper.moveToIndex(boardView, index, true);
        gxyProgress.setCurrentIndex(resultPlaceCount);
        progressStateChanged(resultPlaceCount);
        clearToolEffect();
    }

    /**
     * 设置对局结束后的进度条
     */
    private void setProgressNumber(int count) {
        gxyProgress.setCurrentCount(count);
        gxyProgress.setStartPos(BaseUtils.getSituationStrLength(letSituation));
        gxyProgress.setOnProgressActionListener(new OnProgressActionListener() {
            @Override
            public void onLeftBtnClick(int index, int total, boolean isClick) {
                clickForLeftOne();
            }

            @Override
            public void onProgressUp(int index, int total) {
                progressStateChanged(index);
                clearToolEffect();
                // A drag that ended before the previously dragged index plays the back sound,
                // otherwise the forward sound; the new index is then remembered.
                setMediaSource(currentProgressNumberInt > resultPlaceCount ? 2131689479 : 2131689496);
                currentProgressNumberInt = resultPlaceCount;
                leftRaisin.setText(String.valueOf(playBoardHelper.getHandCount(-1)));
                rightRaisin.setText(String.valueOf(playBoardHelper.getHandCount(1)));
            }

            @Override
            public void onRightBtnClick(int index, int total) {
                clickForRightOne();
            }
        });
        gxyProgress.setCurrentIndex(count);
        progressStateChanged(count);
        gxyProgress.setProgressAndTextClickable(true);
    }

    /**
     * 节点百分比切换
     */
    private void progressStateChanged(int currentIndex) {
        resultPlaceCount = currentIndex;
        playBoardHelper.moveToIndex(boardView, currentIndex, false);
        leftRaisin.setText(String.valueOf(playBoardHelper.getHandCount(-1)));
        rightRaisin.setText(String.valueOf(playBoardHelper.getHandCount(1)));
        if (currentIndex - BaseUtils.getSituationStrLength(letSituation) == 0) {//到头，第一手
            gxyProgress.setLeftClickable(false);
            gxyProgress.setRightClickable(true);
        } else if (playBoardHelper.getMoveCount() == currentIndex) { //到尾
            gxyProgress.setLeftClickable(true);
            gxyProgress.setRightClickable(false);
        } else {
            gxyProgress.setLeftClickable(true);
            gxyProgress.setRightClickable(true);
        }
        // For end-game questions the last move turns the area button into the backward control,
        // and is_ENDGAME_END sends its next click to the judge toggle in processClickShowArea.
        if (isTypeEndGame) {
            if (playBoardHelper.getMoveCount() == currentIndex) {
                is_ENDGAME_END = true;
                areaImg.setImageResource(isBlack ? R.drawable.endgame_black : R.drawable.endgame_white);
                areaText.setText(R.string.backward);
                areaNum.setVisibility(View.INVISIBLE);
            } else {
                is_ENDGAME_END = false;
                areaImg.setImageResource(R.drawable.endgame_stop);
                areaText.setText(R.string.clicl_area);
                areaNum.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置形势判断结果
     *
     * @param isJudge 是否显示形势判断
     */
    private void setJudgeResult(boolean isJudge) {
        if (null != owner && 0 != owner.size()) {
            String[] currentOwner = new String[owner.size()];
            for (int i = 0; i < owner.size(); i++) {
                currentOwner[i] = owner.get(i);
            }
            if (isJudge) {
                playBoardHelper.setJudgeEnabled(true);
                playBoardHelper.showOwner(boardView, currentOwner, "chinese");
            } else {
                playBoardHelper.setJudgeEnabled(false);
            }
            playBoardHelper.refreshBoard(boardView);
        }
    }

    /**
     * 设置题目初始局面，并拆分出黑白双方的落子
     */
    private void setLetSituation(String letSituation) {
        this.letSituation = letSituation;
        blackMoves = new StringBuilder();
        whiteMoves = new StringBuilder();
        if (!StringUtils.isEmpty(letSituation)) {
            if (letSituation.contains(",")) {
                String[] letSituationArr = letSituation.split(",");
                for (int i = 0; i < letSituationArr.length; i++) {
                    if (!"-1".equals(letSituationArr[i])) {
                        if (isOdd(i)) {//奇数下标为白棋
                            whiteMoves.append("[").append(AlgorithmUtil.setMovesParams(letSituationArr[i], 19)).append("]");
                        } else {//偶数下标为黑棋
                            blackMoves.append("[").append(AlgorithmUtil.setMovesParams(letSituationArr[i], 19)).append("]");
                        }
                    }
                }
            } else {//只有一手的情况
                blackMoves = new StringBuilder("[" + AlgorithmUtil.setMovesParams(letSituation, 19) + "]");
            }
        }
    }

    /**
     * 判断奇偶数
     *
     * @param n 待判断的数
     * @return 是否为奇数
     */
    public boolean isOdd(int n) { //true为奇数，false为偶数
        return (n & 1) != 0;//位运算，提高效率，效率高于%
    }

    /**
     * 服务端上传题目
     */
    private void uploadGames() {
        if (null != subjectReportNum && null != gameEndSituationSgf) { //避免空指针
            String str = subjectReportNum.getText().toString();
            if (!"".equals(str)) {
                int subjectReportNum = Integer.parseInt(this.subjectReportNum.getText().toString());
                if (0 == subjectReportNum) {
                    buyTools("SUBJECT_REPORT", getString(R.string.recharge), subjectReportId);
                    return;
                }
                ProgressDialogUtil.showProgressDialog(this, false);
                Map<String, Object> map = new HashMap<>();
                // The report name joins the training label, the short subject name, the level and
                // the question label with dashes.
                reportName = getString(R.string.special_training) + "-" + mapUtil.getSubjectSimpleName(type) + "-" + mapUtil.getSubjectLevel(gameLevel) + "-" + subjectChallengeIndex.getText();
                map.put("gamename", reportName);
                // The computer takes the black name and level when computerColor is 1 and the
                // white ones otherwise; the human side gets userLevelInt.
                CharSequence blackName = 1 == computerColor ? getString(R.string.computer) : leftName.getText();
                CharSequence whiteName = 1 == computerColor ? rightName.getText() : getString(R.string.computer);
                map.put("pb", blackName);
                map.put("pw", whiteName);

                map.put("start_move_num", BaseUtils.getSituationStrLength(letSituation));
                map.put("move_num", playBoardHelper.getMoveCount());
                map.put("handicap", 0);
                map.put("komi", 7.5);
                map.put("board_size", 19);
                map.put("game_result", "N+R");
                map.put("game_type", 5);
                map.put("black_level", 1 == computerColor ? AILevel : userLevelInt);
                map.put("white_level", -1 == computerColor ? AILevel : userLevelInt);
                map.put("play_time", DateFormatUtil.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
                map.put("rule", "chinese");

                SgfSituation sgfSituation2 = new SgfSituation();
                // The side to move follows the number of starting moves: 3 starting moves give
                // "W", 4 give "B".
                String firstHand = isOdd(BaseUtils.getSituationStrLength(letSituation)) ? "W" : "B";
                String blackMove = blackMoves == null ? "" : blackMoves.toString();
                String whiteMove = whiteMoves == null ? "" : whiteMoves.toString();
                String sgfString = sgfSituation2.build(19, "chinese", firstHand, blackMove,
                        whiteMove, leftName.getText().toString(), rightName.getText().toString(),
                        leftLevel.getText().toString(), rightLevel.getText().toString(), "N+R", 7.5f,
                        BaseUtils.getLetNum(Float.parseFloat("7.5")), gameEndSituationSgf);
                map.put("sgf", sgfString);
                playPresenter.uploadGames(map);
            }
        }
    }

    /**
     * 请求胜率形势
     */
    private void requestJudgeResult() {
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        playPresenter.requestJudge(BaseUtils.getJudgeMapParameter(currentAllSituation, 19, "7.5", "chinese"));
    }

    /**
     * 请求区域
     */
    private void requestShowArea() {
        String string = SharedPreferencesUtil.getStringSp(this, "VARIANT_AREA_NUMBER", "");
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        if (!"".equals(string)) {
            currentAllSituation = currentAllSituation + "," + string;
        }
        playPresenter.requestArea(BaseUtils.getAreaMapParameter(currentAllSituation, 19, "7.5", "chinese", "subject_player"));
    }

    /**
     * 请求选点
     */
    private void requestShowOptions() {
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        playPresenter.requestOptions(BaseUtils.getOptionsMapParameter(currentAllSituation, 19, "7.5", "chinese", "subject_player"));
    }

    /**
     * 请求变手
     */
    private void requestShowVariant() {
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        playPresenter.requestVariant(BaseUtils.getVariantMapParameter(currentAllSituation, 19, "7.5", "chinese", "subject_player"));
    }

    /**
     * 购买成功后执行本次点击的道具
     */
    private void setToolsEffect() {
        switch (thisClickTool) {
            case "OPTIONS":
                handler.sendEmptyMessage(10);
                playBoardHelper.setOptionsEnabled(true);
                break;
            case "AREA":
                handler.sendEmptyMessage(9);
                playBoardHelper.setAreaEnabled(true);
                break;
            case "GAME_RESULT":
                handler.sendEmptyMessage(61);
                break;
            case "BACK_MOVE_STR":
                handler.sendEmptyMessage(47);
                break;
            case "VARIANT":
                handler.sendEmptyMessage(11);
                playBoardHelper.setVariantEnabled(true);
                setShowVariantBool = true;
                break;
            case "SUBJECT_REPORT":
                // The report count shown is taken from the SUBJECT_REPORT_NUM preference (default
                // 10) that onStoreItemsSuccess stored, so uploadGames passes its zero check
                // straight away.
                String subjectReportNum = Integer.toString(SharedPreferencesUtil.getMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_NUM", 10));
                this.subjectReportNum.setText(subjectReportNum);
                uploadGames();
                handler.sendEmptyMessage(28);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        userLevelInt = SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "USER_LEVEL", -1); //当前用户等级数字
        userLevel = mapUtil.getLevelNameMap(String.valueOf(userLevelInt)); //当前用户等级
        userImg = SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_PHOTO", "https://assets.goboard.example/user_photo/sys_0.png"); //当前用户头像
        userNickname = SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NICKNAME", ""); //当前用户昵称
        subjectReportTypeID = SharedPreferencesUtil.getMachineIntSp(this, "SUBJECT_REPORT_ID", 2); //报告类型
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this)); //判断是否黑色主题
        toolPresenter = new AccountService(this);
        playPresenter = new PlayPresenter(this);
        buyToolsPresenter = new BuyToolsPresenter(this);
        generateReportPresenter = new AnalyzeService(this);
        presenterBalance = new BalancePresenter(this);

        live_base_url = isBlack ? DARK_REPORT_BASE_URL : LIGHT_REPORT_BASE_URL;//报告链接

        alreadyLogin = SharedPreferencesUtil.getBoolean(PlaySubjectActivity.this, "ALREADY_LOGIN", Boolean.FALSE);//判断是否登录了
        // prob is still 0.0 here, so the first delay depends only on the speed setting.
        casualAiSpeed = AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(this, "AI_SPEED_PROGRESS", 6));//AI落子速度

        challengeTextA = getResources().getString(R.string.challenge_text_a);//题目序号文字
        challengeTextB = getResources().getString(R.string.challenge_text_b);//题目序号文字
        remainHandNumA = getResources().getString(R.string.remain_hand_num_a);//剩余手数问题
        remainHandNumB = getResources().getString(R.string.remain_hand_num_b);//剩余手数问题
        challengeExplainA = getResources().getString(R.string.challenge_explain_a);//限制手数描述
        challengeExplainB = getResources().getString(R.string.challenge_explain_b);//限制手数描述

        //获取题目
        Intent intent = getIntent();
        // Parcelable[] cannot be cast as a whole, so each element is cast into a new
        // SubjectSettingsBean.SGF array; without the extra SGFsData stays null.
        Parcelable[] sgfList = intent.getParcelableArrayExtra(SGF_S);
        if (null != sgfList) {
            SGFsData = new SubjectSettingsBean.SGF[sgfList.length];
            for (int i = 0; i < sgfList.length; i++) {
                SGFsData[i] = (SubjectSettingsBean.SGF) sgfList[i];
            }
        }

        position = intent.getIntExtra(POSITION, 0);
        String stringExtra = intent.getStringExtra(TYPE);
        isTypeEndGame = TYPE_END_GAME.equals(stringExtra);//是否时终局题

        if (isTypeEndGame) {
            judgeResult.setVisibility(View.VISIBLE);
        }
        is_ENDGAME_END = false;

        imgAdaptationUtil = new ImgAdaptationUtil(this);
        // Title, subject type and level come from the first question, whatever position the run
        // starts at.
        if (null != SGFsData && 0 != SGFsData.length) {
            SubjectSettingsBean.SGF firstSgf = SGFsData[0];
            String subjectName = mapUtil.getSubjectName(firstSgf.getType());
            type = firstSgf.getType();
            gameLevel = firstSgf.getLevel();
            titleText.setText(subjectName);
        }

        refreshChallengeMessage();
        refreshPlayBoardSituation();
        setBackMoveState();
        setQuestionState();
        // Cleared and then set to true again by startChallenge on the next line.
        boardIsClickable = false;

        dialogUtil = new AlertDialogUtil(PlaySubjectActivity.this);
        startChallenge();
        userName = SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", ""); //当前用户名字

        //用户是游客还是登陆用户
        presenter.requestUserData(alreadyLogin ? userName : null);
        handler.sendEmptyMessage(21);
    }

    /**
     * Shows the playing controls and opens the board for touches.
     */
    private void startChallenge() {
        backMove.setVisibility(View.VISIBLE);
        showArea.setVisibility(View.VISIBLE);
        gameResultLin.setVisibility(View.GONE);
        showArea.setSelected(false);
        areaNum.setVisibility(View.VISIBLE);
        is_ENDGAME_END = false;
        boardIsClickable = true;
        if (isTypeEndGame) {
            judgeResult.setVisibility(View.VISIBLE);
        }
        challengeTipsAndRemainHandsLayout.setVisibility(View.VISIBLE);
        setAnimation();
    }
    // 比赛动画

    private void setAnimation() {
        if (1 == playBoardHelper.getCurrentColor()) {
            if (null != leftAnimation && null != leftRotateAnimation) {
                leftAnimation.startAnimation(leftRotateAnimation);
            } else {
                initLeftAnimation();
            }
            rightAnimation.clearAnimation();
        } else {
            if (null != rightAnimation && null != rightRotateAnimation) {
                rightAnimation.startAnimation(rightRotateAnimation);
            } else {
                initRightAnimation();
            }
            leftAnimation.clearAnimation();
        }
    }

    /**
     * The pivot needs the view's measured size, so creation waits for a global layout pass; a 80
     * px wide view gives offsetX 40. Each turn around the Y axis lasts 3000 ms.
     */
    private void initLeftAnimation() {
        //注意这个动画一定要放在OnGlobalLayout方法里
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只响应一次布局回调，避免动画重复启动
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final float offsetX = leftAnimation.getWidth() / 2.0F;
                final float offsetY = leftAnimation.getHeight() / 2.0F;
                leftRotateAnimation = new Rotate3dAnimation(0.0F, 360.0F, offsetX, offsetY, 0.0F, Rotate3dAnimation.ROTATE_Y_AXIS, true);

                leftRotateAnimation.setDuration(3000);
                leftRotateAnimation.setAnimationListener(new RestartAnimationListener());

                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this); // 来移除相应的监听器
                leftAnimation.startAnimation(leftRotateAnimation);
            }
        });
    }

    private void initRightAnimation() {
        //注意这个动画一定要放在OnGlobalLayout方法里
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只响应一次布局回调，避免动画重复启动
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                final float offsetX = rightAnimation.getWidth() / 2.0F;
                final float offsetY = rightAnimation.getHeight() / 2.0F;
                rightRotateAnimation = new Rotate3dAnimation(0.0F, 360.0F, offsetX, offsetY, 0.0F, Rotate3dAnimation.ROTATE_Y_AXIS, true);

                rightRotateAnimation.setDuration(3000);
                rightRotateAnimation.setAnimationListener(new RestartAnimationListener());

                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this); // 来移除相应的监听器
                rightAnimation.startAnimation(rightRotateAnimation);
            }
        });
    }

    @Override
    public void initView() {
        //绑定控件点击事件
        nextQuestionOver.setOnClickListener(this);
        next_question.setOnClickListener(this);
        pre_question.setOnClickListener(this);
        SubjectReplay.setOnClickListener(this);
        showArea.setOnClickListener(this);
        showOptions.setOnClickListener(this);
        showVariant.setOnClickListener(this);
        backMove.setOnClickListener(this);
        btnConfirmPlaceMode.setOnClickListener(this);
        leftMoveBtn.setOnClickListener(this);
        topMoveBtn.setOnClickListener(this);
        rightMoveBtn.setOnClickListener(this);
        bottomMoveBtn.setOnClickListener(this);
        bgColor.setOnClickListener(this);
        placeModeLayout.setOnClickListener(this);
        passMove.setOnClickListener(this);
        judgeResult.setOnClickListener(this);
        toAnalysis.setOnClickListener(this);
        subjectReport.setOnClickListener(this);
        //右侧设置图片
        baseRightImg.setVisibility(View.VISIBLE);
        baseRightImg.setOnClickListener(this);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.setting_selector, typedValue, true);
        baseRightImg.setImageResource(typedValue.resourceId);

        playBoardHelper = new BoardHelper();
        initBoardView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        //初始化棋盘
        final GoTheme theme = new GoTheme(new BoardCache(this, (int) Runtime.getRuntime().maxMemory() / 16));
        boardView.setGoTheme(theme);
        playBoardHelper.bindBoard(boardView);
        // Touches outside the grid or while the board is closed are consumed and ignored.
        // PLACE_PLAY_MODEL selects the mode: 2 places at once on touch-down, 0 confirms a
        // highlight by dragging, and 1 shows a confirm layout after a tap.
        boardView.setOnTouchListener((v, event) -> {
            StoneCoord stoneCoord = boardView.getCoordAt(event.getX(), event.getY());
            if (null == stoneCoord || !boardIsClickable) { //点击到了边界或未开始，直接返回true
                return true;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();
                    if (2 == (SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0))) {
                        processMotionDownClick(event.getX(), event.getY());
                    } else {
                        processMotionDown();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    if (0 == (SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0))) {
                        processMotionMove();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    if (2 != (SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0))) {
                        processMotionUp();
                    }
                    break;
            }
            return true;
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 当用户使用"Point"模式落子时触发该方法。
     *
     * @param x 横向坐标
     * @param y 纵向坐标
     */
    public void processMotionDownClick(float x, float y) {
        clearToolEffect();
        if (playBoardHelper.getCurrentColor() != computerColor) {
            StoneCoord stoneCoord = boardView.getCoordAt(x, y);
            placeStone(stoneCoord);
        }
    }

    /**
     * 当手指按到棋盘上时触发该方法。
     * 手指按到棋盘上，已有标记指定落子的三角锥样式点，则需要立即落子
     */
    private void processMotionDown() {
        clearToolEffect();
        if (playBoardHelper.getCurrentColor() != computerColor) {
            StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
            handler.removeMessages(53);
            handler.sendEmptyMessageDelayed(53, 5000);
            if (null != highlightLabelCoord) { //已有标记指定落子的三角锥样式点
                float abX = Math.abs(mFlingEndX - mFlingBeginX);
                float abY = mFlingEndY - mFlingBeginY;
                if (abX < 20 && Math.abs(abY) < 20) {
                    if (null != playBoardHelper.selection) {
                        playBoardHelper.clearHighlight(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        PlayingLayout.setVisibility(View.VISIBLE);
                        switch_question.setVisibility(View.VISIBLE);
                    }
                    handler.removeMessages(53);
                    ++click;
                    if (1 == click && SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0) == 0) {
                        tipsLin.setVisibility(View.VISIBLE);
                        click = 0;
                    }
                }
            }
        }
    }

    /**
     * 当手指(向上滑动，穿透手指)在棋盘上时触发该方法。
     */
    private void processMotionMove() {
        if (playBoardHelper.getCurrentColor() != computerColor) {
            StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
            if (null != highlightLabelCoord) { //已有标记指定落子的三角锥样式点
                float abY = mFlingEndY - mFlingBeginY;
                if (abY > 50) {
                    if (null != playBoardHelper.selection) {
                        playBoardHelper.clearHighlight(boardView);
                    }
                    if (playBoardHelper.placeStone(this, boardView, playBoardHelper.coordOf(highlightLabelCoord.x, highlightLabelCoord.y))) {
                        resultPlaceCount = playBoardHelper.getMoveCount();
                        handler.removeMessages(53);
                        fastBackMove = false;
                        remainMoves--;
                        refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));

                        setBackMoveState();
                        setPassMoveState();
                        setAnimation();
                        boardView.setHighlightLabelCoord(null);
                        // When isGameOverStart has already started a judgement, no AI move is
                        // queued here.
                        if (!isGameOverStart(playBoardHelper.getMoveCount())) { //是否到了胜率形势判断的手数状态
                            handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
                        }
                    }
                }else if (abY < -50) {
                    if (null != playBoardHelper.selection) {
                        playBoardHelper.clearHighlight(boardView);
                    }
                    boardView.setHighlightLabelCoord(null);
                }
            }
        }
    }

    /**
     * 当手指离开棋盘(松手)时触发该方法。
     */
    private void processMotionUp() {
        if (playBoardHelper.getCurrentColor() != computerColor) {
            float abX = Math.abs(mFlingEndX - mFlingBeginX);
            float abY = mFlingEndY - mFlingBeginY;
            if(!(abX < 20 && Math.abs(abY) < 20))return;
            if (null != playBoardHelper.selection) {
                playBoardHelper.clearHighlight(boardView);
                placeModeLayout.setVisibility(View.GONE);
                PlayingLayout.setVisibility(View.VISIBLE);
                switch_question.setVisibility(View.VISIBLE);
            }
            StoneCoord stoneCoord = boardView.getCoordAt(mFlingEndX, mFlingEndY);
            if (playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(stoneCoord.x, stoneCoord.y))) {
                boardView.setHighlightLabelCoord(stoneCoord);
                isSetVisibility();
            }
        }
    }

    /**
     * Moves the highlight down to the first point tryMove accepts, trying 1, 2… rows below; y = 16
     * tries rows 17 and 18. When none is accepted the last pass tries the original row again
     * (getTopMoveY with count 0 returns y), and at row 18 the loop does not run.
     */
    private void bottomMove() {//下移
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= (18 - highlightLabelCoord.y); i++) {
                playBoardHelper.clearHighlight(boardView);
                if (playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(highlightLabelCoord.x, getBottomMoveY(highlightLabelCoord.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    break;
                }
                if (i == (18 - highlightLabelCoord.y)) {
                    playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(highlightLabelCoord.x, getTopMoveY(highlightLabelCoord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * Same search upward, limited to y steps, so row 0 does nothing.
     */
    private void topMove() {//上移
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= highlightLabelCoord.y; i++) {
                playBoardHelper.clearHighlight(boardView);
                if (playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(highlightLabelCoord.x, getTopMoveY(highlightLabelCoord.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    break;
                }
                if (i == highlightLabelCoord.y) {
                    playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(highlightLabelCoord.x, getTopMoveY(highlightLabelCoord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * Same search to the left, limited to x steps.
     */
    private void leftMove() {//左移
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= highlightLabelCoord.x; i++) {
                playBoardHelper.clearHighlight(boardView);
                if (playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(getLeftX(highlightLabelCoord.x, i), highlightLabelCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    break;
                }
                if (i == highlightLabelCoord.x) {
                    playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(getLeftX(highlightLabelCoord.x, 0), highlightLabelCoord.y));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * Same search to the right, limited to 18 - x steps; the fallback retries the original column,
     * since getLeftX with count 0 returns x.
     */
    private void rightMove() {//右移
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            for (int i = 1; i <= (18 - highlightLabelCoord.x); i++) {
                playBoardHelper.clearHighlight(boardView);
                if (playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(getRightX(highlightLabelCoord.x, i), highlightLabelCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    break;
                }
                if (i == (18 - highlightLabelCoord.x)) {
                    playBoardHelper.tryMove(this, boardView, playBoardHelper.coordOf(getLeftX(highlightLabelCoord.x, 0), highlightLabelCoord.y));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * A null argument (the confirm button) means the current highlight. On success it runs the
     * same bookkeeping as a drag placement and queues the AI; the lines after the inner block
     * clear the highlight whether or not the stone was placed.
     */
    private void placeStone(StoneCoord stoneCoord) {
        if (null == stoneCoord) {
            stoneCoord = boardView.getHighlightLabelCoord();
        }
        if (null != stoneCoord) {
            if (playBoardHelper.placeStone(this, boardView, playBoardHelper.coordOf(stoneCoord.x, stoneCoord.y))) {
                placeModeLayout.setVisibility(View.GONE);
                PlayingLayout.setVisibility(View.VISIBLE);
                switch_question.setVisibility(View.VISIBLE);
                resultPlaceCount = playBoardHelper.getMoveCount();
                handler.removeMessages(53);
                fastBackMove = false;
                remainMoves--;
                refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
                setBackMoveState();
                setPassMoveState();
                setAnimation();
                boardView.setHighlightLabelCoord(null);
                if (!isGameOverStart(playBoardHelper.getMoveCount())) { //是否到了胜率形势判断的手数状态
                    handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
                }
            }
            setAnimation();
            boardView.setHighlightLabelCoord(null);
            playBoardHelper.clearHighlight(boardView);
        }
    }

    /**
     * 隐藏刚按下的按钮
     */
    private void hideBtnStyle() {
        if (playBoardHelper.areaShown || playBoardHelper.optionsShown || playBoardHelper.variantShown || playBoardHelper.judgeShown) {
            setShowAreaBool = false;
            setShowVariantBool = false;
            showArea.setSelected(false);
            showOptions.setSelected(false);
            showArea.setSelected(false);
            showVariant.setSelected(false);
            judgeResult.setSelected(false);
            SharedPreferencesUtil.putStringSp(PlaySubjectActivity.this, "VARIANT_AREA_NUMBER", "");
        }
    }

    /**
     * 设置停一手按钮状态
     */
    private void setPassMoveState() {
        if (computerColor == 1) {
            if (isOdd(playBoardHelper.getMoveCount())) {
                passMove.setClickable(true);
                passMove.setAlpha(1.0f);
            } else {
                passMove.setClickable(false);
                passMove.setAlpha(0.6f);
            }
        } else {
            if (isOdd((int) playBoardHelper.getMoveCount())) {
                passMove.setClickable(false);
                passMove.setAlpha(0.6f);
            } else {
                passMove.setClickable(true);
                passMove.setAlpha(1.0f);
            }
        }
    }


    /**
     * True means the user passed: the AI is then queued unless a judgement starts. False is the
     * AI's own pass from onPlaceStoneSuccess, which only records it. Both paths use up one
     * remaining move.
     */
    private void processClickPassMove(boolean isExecutePlaceStone) {
        hideBtnStyle();
        fastBackMove = true;
        remainMoves--;
        playBoardHelper.passMove(boardView);
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        setPassMoveState();
        if (isExecutePlaceStone) {
            resultPlaceCount = playBoardHelper.getMoveCount();
            handler.removeMessages(53);
            fastBackMove = false;
            refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
            setBackMoveState();
            setAnimation();
            boardView.setHighlightLabelCoord(null);
            passMove.setClickable(false);
            passMove.setAlpha(0.6f);
            if (!isGameOverStart(playBoardHelper.getMoveCount())) {
                handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
            }
        }
        playBoardHelper.setHintEnabled(false);
        playBoardHelper.setAreaEnabled(false);
        playBoardHelper.setOptionsEnabled(false);
        playBoardHelper.setVariantEnabled(false);
        playBoardHelper.setJudgeEnabled(false);
        playBoardHelper.refreshBoard(boardView);
    }

    /**
     * On an end-game question's last move this toggles the judgement; otherwise it toggles the
     * area overlay, saving the shown move index so setAraeEffect knows whose view to present.
     */
    private void processClickShowArea(boolean isEndGame) {  //处理计算区域
        if (isEndGame) {
            if (playBoardHelper.judgeShown) {
                gameResultLin.setVisibility(View.GONE);
                playBoardHelper.clearJudge(boardView);
                playBoardHelper.setJudgeEnabled(false);
                showArea.setSelected(false);
            } else {
                requestJudgeResult();
            }
        } else {
            // Remembers that area was switched on without a variant showing, which
            // processClickShowVariant later reads.
            setShowAreaBool = !playBoardHelper.variantShown;
            if (!playBoardHelper.areaShown) { //未显示胜率优势
                clickAreaPlaceCount = resultPlaceCount;
                handler.sendEmptyMessage(9);
                playBoardHelper.setAreaEnabled(true);
            } else {
                areaResult.setVisibility(View.GONE);
                playBoardHelper.clearArea(boardView);
                playBoardHelper.setAreaEnabled(false);
                showArea.setSelected(false);
            }
            tipsLin.setVisibility(View.GONE);
            playBoardHelper.setHintEnabled(false);
            playBoardHelper.setOptionsEnabled(false);
            playBoardHelper.setJudgeEnabled(false);
            playBoardHelper.refreshBoard(boardView);
        }
    }

    /**
     * Toggles the options overlay; turning it on only enables the flag and posts message 10, and
     * onShowOptionsSuccess draws the points.
     */
    private void processClickShowOptions() {    //处理计算选点
        if (!playBoardHelper.optionsShown) {
            handler.sendEmptyMessage(10);
            playBoardHelper.setOptionsEnabled(true);
        } else {
            playBoardHelper.clearOptions(boardView);
            playBoardHelper.setOptionsEnabled(false);
            showOptions.setSelected(false);
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        playBoardHelper.setHintEnabled(false);
        playBoardHelper.setAreaEnabled(false);
        playBoardHelper.setVariantEnabled(false);
        playBoardHelper.setJudgeEnabled(false);
        playBoardHelper.refreshBoard(boardView);
    }

    /**
     * The first block sets the variant flag from the saved booleans when a variant is showing, so
     * the toggle below reads the state the user last chose; turning off also clears the stored
     * variant that area requests would append.
     */
    private void processClickShowVariant() {    //处理计算变手
        if (playBoardHelper.areaShown || playBoardHelper.variantShown) {
            if (!playBoardHelper.areaShown && playBoardHelper.variantShown) {
                playBoardHelper.setVariantEnabled(setShowVariantBool);
            } else if (playBoardHelper.areaShown && playBoardHelper.variantShown) {
                playBoardHelper.setVariantEnabled(!setShowAreaBool);
            }
        }
        if (!playBoardHelper.variantShown) {
            handler.sendEmptyMessage(11);
            playBoardHelper.setVariantEnabled(true);
            setShowVariantBool = true;
        } else {
            playBoardHelper.clearVariant(boardView);
            playBoardHelper.setVariantEnabled(false);
            setShowVariantBool = false;
            showArea.setSelected(false);
            showVariant.setSelected(false);
            SharedPreferencesUtil.putStringSp(this, "VARIANT_AREA_NUMBER", "");
        }
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        playBoardHelper.setHintEnabled(false);
        playBoardHelper.setVariantLabelEnabled(false);
        playBoardHelper.setAreaEnabled(false);
        playBoardHelper.setOptionsEnabled(false);
        playBoardHelper.setJudgeEnabled(false);
        playBoardHelper.refreshBoard(boardView);
    }

    /**
     * Plays a raw sound resource by turning its id into a string path through ResourceManager.
     */
    private void setMediaSource(Object voiceResource) {
        SoundManager.getInstance().play(this, ResourceManager.ResourcePath.RAW.getPath(String.valueOf(voiceResource)));
    }

    /**
     * Needs kifuId from onUploadGamesSuccess, the report type id and the move list captured at the
     * result; the reply goes to onGenerateReportSuccess.
     */
    private void onGenerateReport() {
        Map<String, String> map = new HashMap<>();
        map.put("game_id", Long.toString(kifuId));
        map.put("report_id", Integer.toString(subjectReportTypeID));
        map.put("moves", gameEndSituation);
        generateReportPresenter.generateReport(map);
    }

    /**
     * 弹出购买道具对话框
     */
    private void buyTools(String useType, String buttonText, int buyToolsId) {
        dialogUtil.showDialogBuyTools(useType, getString(R.string.gold_num) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), buttonText);
        dialogUtil.setOnConfirmClickListener(() -> {
            Message message = Message.obtain();
            message.what = 39;
            message.obj = buyToolsId;
            handler.sendMessage(message);
        });
        dialogUtil.setOnRechargeClickListener(() -> {
            startActivity(new Intent(PlaySubjectActivity.this, RechargeActivity.class));
        });
    }

    /**
     * 购买道具
     */
    private void onBuyTools(int toolsNumId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", toolsNumId);
        map.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsPresenter.buyStoreItems(String.valueOf(toolsNumId), map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_subject_play;
    }

    /**
     * Login status may have changed on another screen, so it is read again, the tools are cleared,
     * the counts reloaded and the coordinate setting applied.
     */
    @Override
    public void onResume() {
        super.onResume();

        alreadyLogin = SharedPreferencesUtil.getBoolean(PlaySubjectActivity.this, "ALREADY_LOGIN", Boolean.FALSE);
        clearToolEffect();
        setBackMoveState();
        setQuestionState();
        handler.sendEmptyMessage(28);
        playBoardHelper.setCoordinatesVisible(boardView, SharedPreferencesUtil.getBoolean(PlaySubjectActivity.this, "SHOW_COORDINATE_PLAY", PlayDefaults.SHOW_COORDINATE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Removes all pending messages, including a delayed AI move or tip timer, so none runs after
     * the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Previous and next first call goBackGaming to leave the result screen, then change position
     * and reload.
     */
    @Override
    public void onClick(View v) {   //绑定点击事件
        switch (v.getId()) {
            case R.id.btnConfirmPlaceMode:
                placeStone(null);
                break;
            case R.id.SubjectReplay: //回到对弈状态
                goBackGaming();
                clearToolEffect();
                break;
            case R.id.pre_question: //上一题
                goBackGaming();
                processPreQuestion();
                break;
            case R.id.next_question: //下一局
                goBackGaming();
                processNextQuestion();
                break;
            case R.id.next_question_over: //下一题，本题结束前点击
                goBackGamingAndGotoNext();
                break;
            case R.id.pass_move:  //pass
                processClickPassMove(true);
                break;
            // Marks the judgement as user-requested so an unsettled answer is displayed instead of
            // letting the AI play on; a second click hides it.
            case R.id.judgeResult: //形势判断
                userClickJudge = true;
                if (!playBoardHelper.judgeShown) {
                    requestJudgeResult();
                } else {
                    playBoardHelper.clearJudge(boardView);
                    playBoardHelper.setJudgeEnabled(false);
                    judgeResult.setSelected(false);
                    underBoardMessage.setText(R.string.result_not_clear);
                    underBoardMessage.setGravity(Gravity.START);
                }
                areaResult.setVisibility(View.GONE);
                tipsLin.setVisibility(View.GONE);
                playBoardHelper.setHintEnabled(false);
                playBoardHelper.setVariantEnabled(false);
                playBoardHelper.setVariantLabelEnabled(false);
                playBoardHelper.setOptionsEnabled(false);
                playBoardHelper.setAreaEnabled(false);
                playBoardHelper.refreshBoard(boardView);
                break;
            case R.id.subjectReport: //题目报告
                // kifuId is reset to 0 by each new result, so 0 means this game has not been
                // uploaded; otherwise the existing record is checked in onGetKifuInfoSuccess.
                if (0 != kifuId) {
                    generateReportPresenter.requestKifuInfo(SharedPreferencesUtil.getStringSp(PlaySubjectActivity.this, "USER_NAME", ""), Long.toString(kifuId));
                } else {
                    dialogUtil.setOnConfirmClickListener(() -> {
                        thisClickTool = "SUBJECT_REPORT";
                        uploadGames();
                    });
                    dialogUtil.showDialogTwoButton("\u6263\u9664\u4e00\u5f20\u7279\u8bad\u62a5\u544a\u5238\uff0c\u751f\u6210\u62a5\u544a\uff1f", getString(2131755186), getString(R.string.generate_report));
                }
                break;
            case R.id.showArea: //计算区域
                // Each tool runs only when BaseUtils.loginInterceptor returns true; thisClickTool
                // is set so a later purchase can replay it.
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowArea(is_ENDGAME_END);
                    thisClickTool = "AREA";
                }
                break;
            case R.id.showOptions: //计算选点
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowOptions();
                    thisClickTool = "OPTIONS";
                }
                break;
            case R.id.showVariant: //计算变手
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowVariant();
                    thisClickTool = "VARIANT";
                }
                break;
            case R.id.backMove: //悔棋
                if (BaseUtils.loginInterceptor(this)) {
                    handler.sendEmptyMessage(47);
                    thisClickTool = "BACK_MOVE_STR";
                }
                break;
            case R.id.baseRightImg: //设置
                startActivity(new Intent(PlaySubjectActivity.this, SettingPlayActivity.class));
                break;
            case R.id.top_move_btn:
                topMove();
                break;
            case R.id.bottom_move_btn:
                bottomMove();
                break;
            case R.id.left_move_btn:
                leftMove();
                break;
            case R.id.right_move_btn:
                rightMove();
                break;
            // In highlight mode, tapping the background or the confirm layout cancels the
            // highlight and restores the game controls.
            case R.id.placeModeLayout:
            case R.id.bg_color:
                if (1 == (SharedPreferencesUtil.getIntSp(PlaySubjectActivity.this, "PLACE_PLAY_MODEL", 0))) {
                    playBoardHelper.clearHighlight(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    PlayingLayout.setVisibility(View.VISIBLE);
                    switch_question.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The SubjectPresenter returned here serves the subject result and user data requests through
     * the inherited presenter field.
     */
    @Override
    public SubjectContract getPresenter() {
        return new SubjectPresenter(this);
    }

    @Override
    public void onPresenterDestroy() {

    }

    /**
     * Stores each known report type id under its own preference key; the special-training case
     * also updates subjectReportTypeID, used by onGenerateReport.
     */
    @Override
    public void onReportTypeSuccess(ReportTypeBean subjectReportBean) {
        for (ReportTypeBean.Data data : subjectReportBean.getData()) {
            switch (data.getName()) {
                case "\u666e\u901a":  //普通报告
                    SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "ORDINARY_REPORT_ID", data.getId());
                    break;
                case "\u7279\u8bad":   //特训报告
                    SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_ID", data.getId());
                    subjectReportTypeID = data.getId();
                    break;
                case "\u7cbe\u51c6":   //精准报告
                    SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "PRECISE_REPORT_ID", data.getId());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onReportTypeFail(String s) {

    }

    /**
     * Guests see empty tool counts, except the report count, which is shown in every case; undo
     * availability is then recomputed.
     */
    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean storeItemsBean) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);

        MyStoreItemsBean.DataBean data = storeItemsBean.getData();
        areaNum.setText(alreadyLogin ? BaseUtils.getNum(data.getArea()) : "");
        optionsNum.setText(alreadyLogin ? BaseUtils.getNum(data.getOptions()) : "");
        variantNum.setText(alreadyLogin ? BaseUtils.getNum(data.getVariation()) : "");
        subjectReportNum.setText(BaseUtils.getNum(data.getSubjectReport()));
        backMoveNum.setText(alreadyLogin ? BaseUtils.getNum(data.getBackMove()) : "");
        setBackMoveState();
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
    }

    /**
     * A non-zero analyzeStatus opens the existing report; 0 offers to upload and generate it
     * again.
     */
    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean kifuInfoBean) {
        if (0 != kifuInfoBean.getData().getAnalyzeStatus()) {
            Intent intent1 = new Intent(PlaySubjectActivity.this, OriginReportActivity.class);
            intent1.putExtra("reportId", Long.toString(kifuId));
            startActivity(intent1);
        } else {
            dialogUtil.setOnConfirmClickListener(() -> {
                thisClickTool = "SUBJECT_REPORT";
                uploadGames();
            });
            dialogUtil.showDialogTwoButton("\u6263\u9664\u4e00\u5f20\u7279\u8bad\u62a5\u544a\u5238\uff0c\u751f\u6210\u62a5\u544a\uff1f", getString(2131755186), getString(R.string.generate_report));
        }
    }

    @Override
    public void onGetKifuInfoFail(String error) {
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.report_failed), Toast.LENGTH_SHORT);
    }

    /**
     * Keeps the new game id for the report and starts generation right away; the progress dialog
     * from uploadGames stays open until the generation reply.
     */
    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {
        kifuId = uploadGamesBean.getData();
        onGenerateReport();
    }

    @Override
    public void onUploadGamesFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * Only a data value of "success" opens the report; any other value shows the server message.
     */
    @Override
    public void onGenerateReportSuccess(GenearateReportBean generateReportBean) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);

        if ("success".equals(generateReportBean.getData())) {
            Intent intent1 = new Intent(PlaySubjectActivity.this, OriginReportActivity.class);
            intent1.putExtra("reportId", Long.toString(kifuId));
            startActivity(intent1);
        } else {
            MyToast.showToast(PlaySubjectActivity.this, generateReportBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onGenerateReportFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * Keeps the item id of each tool; among several report items the one with the smallest num
     * wins, for example num 5 over num 10, and its num and price go into preferences for
     * setToolsEffect. Starting from Integer.MAX_VALUE makes the first report item always taken.
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        if (null != bean) {
            LogoutUtil.checkStatus(bean.getMsg());
            List<StoreItemsBean.DataBean> data = bean.getData();

            int lowestReportNum = Integer.MAX_VALUE;        //特训报告最少数量
            for (int i = 0; i < data.size(); i++) {
                switch (data.get(i).getName()) {
                    case "options":
                        optionsId = data.get(i).getId();
                        break;
                    case "variation":
                        variationId = data.get(i).getId();
                        break;
                    case "area":
                        areaId = data.get(i).getId();
                        break;
                    case "subject_report":
                        if (data.get(i).getNum() < lowestReportNum) {
                            lowestReportNum = data.get(i).getNum();
                            subjectReportId = data.get(i).getId();
                            SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_NUM", data.get(i).getNum());
                            SharedPreferencesUtil.putMachineIntSp(PlaySubjectActivity.this, "SUBJECT_REPORT_PRICE", data.get(i).getPrice());
                        }
                        break;
                    case "back_move":
                        backMoveId = data.get(i).getId();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * Code "0" plays the sound, reloads the counts and undoes; 7003 means no undo left and opens
     * the purchase dialog, with id 2 if the catalogue has not loaded. Other codes only close the
     * progress dialog.
     */
    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
        if ("0".equals(backMoveBean.getCode())) {
            setMediaSource(2131689479);
            handler.sendEmptyMessage(28);
            processBackMove();
        } else if ("7003".equals(backMoveBean.getCode())) {
            MyToast.showToast(PlaySubjectActivity.this, getString(R.string.no_gold_buy_dont), Toast.LENGTH_SHORT);
            buyTools("BACK_MOVE_STR", getString(R.string.recharge), backMoveId == 0 ? 2 : backMoveId);
        }
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
    }

    @Override
    public void onBackMoveFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * 7003 deselects the button and offers a purchase; otherwise the comma-separated option points
     * are drawn and the stored variant is cleared, since options replace it.
     */
    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        handler.sendEmptyMessage(28);
        if (null != optionsBean) {
            if ("7003".equals(optionsBean.getCode())) {
                MyToast.showToast(PlaySubjectActivity.this, getString(R.string.no_gold_buy_dont), Toast.LENGTH_SHORT);
                buyTools("OPTIONS", getString(R.string.recharge), optionsId == 0 ? 3 : optionsId);
                showOptions.setSelected(false);
            } else {

                setMediaSource(2131689497);
                showOptions.setSelected(true);
                showArea.setSelected(false);
                showVariant.setSelected(false);
                judgeResult.setSelected(false);
                SharedPreferencesUtil.putStringSp(PlaySubjectActivity.this, "VARIANT_AREA_NUMBER", "");
                String options = BaseUtils.getOptions(optionsBean);
                String[] split = options.split(",");
                playBoardHelper.showOptions(boardView, split);
            }
        }
    }

    @Override
    public void onShowOptionsFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * On success the variant moves are stored under VARIANT_AREA_NUMBER so a later area request
     * appends them and setAraeEffect counts them.
     */
    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        handler.sendEmptyMessage(28);
        if (null != variantBean) {
            if ("7003".equals(variantBean.getCode())) {
                MyToast.showToast(PlaySubjectActivity.this, getString(R.string.no_gold_buy_dont), Toast.LENGTH_SHORT);
                buyTools("VARIANT", getString(R.string.recharge), variationId == 0 ? 4 : variationId);
                showVariant.setSelected(false);
                SharedPreferencesUtil.putStringSp(PlaySubjectActivity.this, "VARIANT_AREA_NUMBER", "");
            } else {
                setMediaSource(R.raw.tools_variant);
                showVariant.setSelected(true);
                variantNum.setSelected(true);
                showArea.setSelected(false);
                showOptions.setSelected(false);
                judgeResult.setSelected(false);
                String variant = BaseUtils.getVariant(variantBean);
                SharedPreferencesUtil.putStringSp(PlaySubjectActivity.this, "VARIANT_AREA_NUMBER", variant);
                playBoardHelper.showVariant(boardView, variant);
            }
        }
    }

    @Override
    public void onShowVariantFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * 7003 hides the panel and offers a purchase; otherwise the data map is turned to text and
     * shown.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onShowAreaSuccess(AreaBean areaBean) {
        handler.sendEmptyMessage(28);
        if (null != areaBean) {
            LogoutUtil.checkStatus(areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {
                MyToast.showToast(PlaySubjectActivity.this, getString(R.string.no_gold_buy_dont), Toast.LENGTH_SHORT);
                buyTools("AREA", getString(R.string.recharge), areaId == 0 ? 1 : areaId);
                areaResult.setVisibility(View.GONE);
                showArea.setSelected(false);
            } else {
                // The map's text form is what setAraeEffect hands to Gson.
                areaDataStr = ((Map) areaBean.getData()).toString();
                showArea(areaDataStr);
            }
        }
    }

    @Override
    public void onShowAreaFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * Saves the formatted balance that buyTools shows, then reloads the tool counts.
     */
    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        SharedPreferencesUtil.putStringSp(PlaySubjectActivity.this, "BALANCES", NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void onUserBalancesFailed(String s) {

    }

    /**
     * Switches to the result screen, captures the final moves, records the score, unlocks the next
     * question when passed, reloads the question fields, builds the move bar and opens the result
     * dialog.
     */
    @Override
    public void onSubjectResultSuccess(SubjectResultBean resultBean) {
        resultLin.setVisibility(View.VISIBLE);
        judgeResult.setVisibility(View.GONE);
        backMove.setVisibility(View.GONE);
        passMove.setVisibility(View.GONE);
        nextQuestionOver.setVisibility(View.VISIBLE);
        subjectReport.setVisibility(View.VISIBLE);
        if (isTypeEndGame) {
            areaNum.setSelected(true);
            areaImg.setImageResource(isBlack ? R.drawable.endgame_white : R.drawable.endgame_black);
            is_ENDGAME_END = true;
        }
        is_ENDGAME_END = false;
        challengeTipsAndRemainHandsLayout.setVisibility(View.GONE);
        // Clearing kifuId makes the report button upload this game before a report is made.
        kifuId = 0;
        gameEndSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        gameEndSituationSgf = playBoardHelper.getSgfString();
        if (!StringUtils.isEmpty(letSituation)) {
            // Removes the starting moves and their comma from the SGF text so uploadGames sends
            // only the moves played.
            gameEndSituationSgf = gameEndSituationSgf.replaceAll(letSituation + ",", "");
        }
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        score = resultBean.getData().getScore();
        boardIsClickable = false;
        // A non-zero score unlocks the next question by giving it 48, which setQuestionState reads
        // as non-zero and refreshChallengeMessage shows as icon level 0.
        if (0 != score && (position + 1) < SGFsData.length) {
            SGFsData[position + 1].setPassScore(48);
        }
        // The first character of the score is stored as its code: score 2 becomes '2', which is 50
        // and icon level 2.
        SGFsData[position].setPassScore(String.valueOf(score).charAt(0));
        refreshChallengeMessage();
        setProgressNumber(playBoardHelper.getMoveCount());
        setQuestionState();
        dialogUtil.setOnCancelClickListener(PlaySubjectActivity::pass);
        // A score of 0 offers to replay the question; otherwise the confirm button goes on to the
        // next one.
        if (0 == score) {
            dialogUtil.setOnConfirmClickListener(PlaySubjectActivity.this::goBackGaming);
            dialogUtil.showDialogSubjectResult(score, getResources().getString(2131755186), getResources().getString(R.string.stop_answer));
            setMediaSource(R.raw.resettix);
        } else {
            dialogUtil.setOnConfirmClickListener(PlaySubjectActivity.this::goBackGamingAndGotoNext);
            dialogUtil.showDialogSubjectResult(score, getResources().getString(2131755186), getResources().getString(R.string.next_question));
            setMediaSource(R.raw.get_gold);
        }
    }

    /**
     * Retries the result request while the shared failure count stays below 6.
     */
    @Override
    public void onSubjectResultFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        LogoutUtil.checkStatus(error);
        if (6L > ++errorNum) {
            gameOverRequestResult();
        } else {
            MyToast.showToast(PlaySubjectActivity.this, "error \n" + error, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean uploadChallengeLevelBean) {

    }

    @Override
    public void onUploadChallengeFailed(String s) {

    }

    /**
     * Every non-null reply reloads the balance (message 24); code "0" replays the tool that was
     * pressed, 1 and 7001 show their toasts.
     */
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean bean) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        if (null != bean) {
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(bean.getMsg());
            switch (bean.getCode()) {
                case "0"://成功
                    setToolsEffect();
                    break;
                case "1": //失败
                    MyToast.showToast(PlaySubjectActivity.this, getString(R.string.error_buy), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(PlaySubjectActivity.this, getString(R.string.has_profit_dont), Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }

    /**
     * Turns the high-level reply into a PlaceStoneBean by serialising its data back to JSON, so
     * both reply kinds go through onPlaceStoneSuccess.
     */
    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean bean) {
        PlaceStoneBean placeStoneBean = new PlaceStoneBean();
        placeStoneBean.setCode(bean.getCode());
        placeStoneBean.setMsg(bean.getMsg());
        placeStoneBean.setData(new Gson().toJson(bean.getData()));
        onPlaceStoneSuccess(placeStoneBean);
    }

    /**
     * Every AI reply comes through here. A reply is dropped when boardMod has moved on since
     * requestPlaceStone took its snapshot, and only refreshPlayBoardSituation moves it (reload,
     * question change). A reply is also dropped while fastBackMove is true, which processBackMove
     * sets, so a stone requested before an undo never lands on the undone board. The last line
     * sets fastBackMove to true for every reply that is not retried, handled or not. That is what makes the next back
     * move take two moves, the human's and the AI's.
     */
    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean bean) {
        //棋盘局面已变化(如悔棋、换题)，丢弃旧请求的结果
        if (boardModOld != boardMod) {
            return;
        }
        if (!fastBackMove) {
            if (null != bean) {
                LogoutUtil.checkStatus(bean.getMsg());
                if ("0".equals(bean.getCode())) {
                    PlaceStoneDataBean placeStoneBean = new Gson().fromJson(bean.getData(), PlaceStoneDataBean.class);
                    // A coordinate of -1 is the AI passing: it is recorded through
                    // processClickPassMove(false), and if that used the last remaining move the
                    // game is submitted.
                    if (-1.0D == placeStoneBean.getCoord()) {
                        processClickPassMove(false);
                        if (remainMoves <= 0 && -1 != requiredMoves) {
                            refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
                            boardIsClickable = false;
                            gameOverRequestResult();
                            return;
                        }
                    } else if (-3D != placeStoneBean.getCoord()) { //-3 为投子认负
                        // Any other coordinate is sent to placeStone as a point index string.
                        playBoardHelper.placeStone(PlaySubjectActivity.this, boardView, String.valueOf((int) placeStoneBean.getCoord()));
                        //题目结束，落子触发形式判断
                        if (--remainMoves <= 0 && -1 != requiredMoves) {
                            refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
                            boardIsClickable = false;
                            gameOverRequestResult();
                            return;
                        } else {
                            refreshHands(String.valueOf(playBoardHelper.getHandCount(-1)), String.valueOf(playBoardHelper.getHandCount(1)));
                        }

                        setAnimation();
                        setBackMoveState();
                        setPassMoveState();
                        resultPlaceCount = playBoardHelper.getMoveCount();
                        // The reply's probability sets the delay for the next AI move.
                        prob = placeStoneBean.getProb();
                        casualAiSpeed = AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6));
                        clearToolEffect();
                    }
                } else {
                    // A non-zero code is retried through message 5, which takes a new boardMod
                    // snapshot; the return skips setting fastBackMove.
                    if (6L > ++errorNum) {
                        handler.sendEmptyMessage(5);
                        return;
                    } else {
                        MyToast.showToast(PlaySubjectActivity.this, "\u63a5\u53e3\u9519\u8bef", Toast.LENGTH_SHORT);
                    }
                }
            }
        }
        fastBackMove = true;
    }

    /**
     * Transport failures are retried the same way, up to the shared failure limit.
     */
    @Override
    public void onPlaceStoneFailed(String error) {
        LogoutUtil.checkStatus(error);
        if (6L > ++errorNum) {
            handler.sendEmptyMessage(5);
        } else {
            MyToast.showToast(PlaySubjectActivity.this, "error \n" + error, Toast.LENGTH_LONG);
        }
    }

    /**
     * Splits the ownership text into single letters and drops empty parts. Any "U" means the
     * result is unsettled and returns before counting; otherwise B, W and E are counted ("BBWE"
     * gives 2, 1 and 1), shown, and the game is submitted unless the end-game review is showing.
     */
    @Override
    public void onShowJudgeSuccess(NewJudgeBean judgeBean) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        BaseActivity.trackEvent(PlaySubjectActivity.this, "SubjectPlayEnd");

        if (null != judgeBean) {
            String[] belongs = judgeBean.getData().getBelong().split("");
            owner = new ArrayList<>();
            for (String belong : belongs) {
                if (!"".equals(belong)) {
                    owner.add(belong);
                }
            }
            clearToolEffect();

            int black = 0, white = 0, public1 = 0;
            for (int i = 0; i < owner.size(); i++) {
                if ("U".equals(owner.get(i))) {
                    if (userClickJudge) {
                        setJudgeResult(true);
                        judgeResult.setSelected(true);
                        underBoardMessage.setText(2131755852);
                        underBoardMessage.setGravity(Gravity.CENTER);
                    } else {   //形势未定，计算机继续对弈
                        // The AI move is queued here because isGameOverStart skipped it when it
                        // started this judgement.
                        handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(PlaySubjectActivity.this, "AI_SPEED_PROGRESS", 6)));
                    }
                    return;
                } else if (owner.get(i).equals("B")) {
                    black++;
                } else if (owner.get(i).equals("W")) {
                    white++;
                } else if (owner.get(i).equals("E")) {
                    public1++;
                }
            }
            finalBlackNumber = black;
            finalWhiteNumber = white;
            finalPublicNumber = public1;

            tvPublicNumber.setVisibility(0 == public1 ? View.GONE : View.VISIBLE);
            publicImg.setVisibility(0 == finalPublicNumber ? View.GONE : View.VISIBLE);
            tvPublicNumber.setText(getString(R.string.public_number) + finalPublicNumber + getString(R.string.unit));
            tvBlackNumber.setText(getString(R.string.monologue_file_num) + finalBlackNumber + getString(R.string.unit));
            tvWhiteNumber.setText(getString(R.string.board_white) + finalWhiteNumber + getString(R.string.unit));
            gameResultLin.setVisibility(View.VISIBLE);

            areaImg.setImageResource(isBlack ? R.drawable.endgame_white : R.drawable.endgame_black);
            areaText.setText(R.string.backward);
            showArea.setSelected(true);
            setJudgeResult(true);
            // On the end-game review the judgement is only displayed, so the game is not submitted
            // again.
            if (!is_ENDGAME_END) {
                gameOverRequestResult();
            }
        }
    }

    /**
     * Only closes the progress dialog and shows a network error; no retry.
     */
    @Override
    public void onShowJudgeFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(PlaySubjectActivity.this);
        MyToast.showToast(PlaySubjectActivity.this, getString(R.string.network_error), Toast.LENGTH_SHORT);
    }
}
