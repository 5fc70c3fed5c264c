/*
 * Runs a timed quiz of board-position puzzles: it fetches a puzzle list, then loads each puzzle by
 * the 1-based `index` and shows it as either a four-point choice (`showOptionGame`) or a two-way
 * judgement (`showWinnerGame`). Answers come from the A–D buttons or from board taps, and both go
 * through `processSelect`. That method colours the options, takes a heart on a wrong pick, and
 * schedules game over once the last heart is gone. Game over can also come from the countdown
 * running out. Two paid board tools (area and variation) fetch results from the server and cache
 * them per puzzle; a "7003" reply starts a purchase dialog whose success replays the tool click.
 * Most cross-step work is posted through `handler` message codes, including debounce re-enables,
 * retries and dialog dismissal.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ConsumeItemBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.databinding.ActivityPlayPuzzleBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import in.xiandan.countdowntimer.OnCountDownTimerListener;
import in.xiandan.countdowntimer.CountDownTimerSupport;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sound.BooleanValues;
import app.sound.SoundPlayer;

import app.presenter.BasePresenter2;
import app.presenter.GoPlayPresenter;
import app.presenter.PuzzlePresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.UserBalancesPresenter;

import app.push.GoBoardController;

import app.callback2.BaseView;
import app.callback2.CourseUserDispatcher;
import app.callback2.ExtendEngineCardView;
import app.callback2.MyStoreItemsCallback;
import app.callback2.PuzzleCallback;
import app.callback2.StoreItemsCallback;

public class PlayPuzzleActivity extends BaseVActivity<PuzzlePresenter, ActivityPlayPuzzleBinding> implements View.OnClickListener, BaseView, PuzzleCallback, StoreItemsCallback, ExtendEngineCardView, MyStoreItemsCallback {

    private static final String TAG = "HCl" + " " + PlayPuzzleActivity.class.getSimpleName();

    /**
     * Message codes for `handler`: the first two re-enable the tool buttons after a 200 ms
     * debounce, and the others trigger game over or a retry of the puzzle-list request.
     */
    private static final int SHOW_AREA = 202112236;       //显示形势
    private static final int SHOW_VARIANT = 202112237;         //显示变化
    private static final int GAME_OVER = 202112238;         //游戏结束
    private static final int GET_GAME_LIST = 202112239;         //游戏列表

    private static final String DEFAULT_USER_PHOTO = "https://assets.puzzle-cdn.example/user_photo/sys_0.png";

    /**
     * 1-based number of the current puzzle; `loadGame` reads `listData.get(index - 1)`.
     */
    private int index = 1;
    private boolean isOption;
    /**
     * Position (0–3) of the right answer among the displayed options, set by `shuffle` or
     * `showWinnerGame`.
     */
    private int correctNum;
    /**
     * Incremented once per countdown tick, so it approximates the seconds played across all
     * puzzles; it is submitted in `processFinish` and shown in the summary dialog.
     */
    private int duration = 0;
    private int passNum = 0;
    /**
     * View ids of A–D in display order, so `optionsID[i]` pairs with `optionsText[i]` and
     * `shuffleCoord[i]`.
     */
    private int[] optionsID;
    private int resourceId;
    private int areaId;
    private int variationId;
    /**
     * True only while a four-point puzzle is waiting for an answer; board taps are ignored
     * otherwise.
     */
    private boolean hasLoadOptioin = false;
    private boolean isFirstUseTool = true;
    private boolean alreadyLogin;
    /**
     * Factorials 3!, 2! and 1!, used by `shuffle` to turn one number from 0 to 23 into a
     * permutation of four items.
     */
    private static final int[] factorial = new int[]{6, 2, 1};
    /**
     * `shuffleCoord` holds each displayed option's point, as the string form of x + y*19.
     * `symbolColorList` holds each option's mark colour: "N" for neutral, "G" for right, "R" for a
     * wrong pick.
     */
    private String[] shuffleCoord, symbolList, symbolColorList;
    private String thisClickTool;
    private List<PuzzleListBean.ListData> listData;
    private PuzzleOptionsBean.OptionData optionData;
    private PuzzleAreaBean.WinnerData winnerData;
    /**
     * Retry delay in ms for the puzzle-list request, doubled on each failure and reset to 200 on
     * start and replay.
     */
    private int delay;
    private String titleStr;
    private String subtitleStr;
    private TextView[] optionsText;
    private ImageView[] hearts;

    private AlertDialogUtil dialogUtil;
    private DecimalFormat scoreDF;
    private Dialog dialog;
    private CountDownTimerSupport timer;
    private GoBoardController playBoardHelper;
    private StoreItemsPresenter buyToolsPresenter;
    private MyStoreItemsPresenter storeItemsPresenter;
    private BasePresenter2 consumeItemPresenter;
    private UserBalancesPresenter presenterBalance;
    private GoPlayPresenter playPresenter;
    /**
     * Per-puzzle caches of the last area and variation results; `loadGame` clears them, so a tool
     * re-opened on the same puzzle does not ask the server again.
     */
    private String areaDataStr, variationDataStr;
    /**
     * Hearts left minus one: 2 means three hearts, and -1 means none left, which ends the game.
     */
    private int nowHeart;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // Codes 9 and 11 replay a click on the matching tool button; `setToolsEffect`
                // posts them after a purchase succeeds so the bought tool is shown at once.
                case 9: { //区域
                    onClick(dataBinding.showArea);
                    break;
                }

                case 11: { //变化
                    onClick(dataBinding.showVariant);
                    break;
                }

                case 24: { //余额
                    // Code 24 refreshes the balance; its success handler then posts 28, so each
                    // balance refresh is followed by an item-count refresh.
                    presenterBalance.getUserBalances(SharedPreferencesUtil.getStringSp(PlayPuzzleActivity.this, "USER_NAME", ""));
                    break;
                }

                case 28: { //获取拥有的技能
                    storeItemsPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(PlayPuzzleActivity.this, "USER_NAME", ""));
                    break;
                }

                // The confirm button of the purchase dialog posts code 39, with the store item id
                // boxed in `msg.obj`.
                case 39: { //弹出框确定购买
                    ProgressDialogUtil.showProgressDialog(PlayPuzzleActivity.this, true);
                    Map<String, Object> map = new HashMap<>();
                    int id = (int) msg.obj;
                    map.put("id", id);
                    map.put("username", SharedPreferencesUtil.getStringSp(PlayPuzzleActivity.this, "USER_NAME", ""));
                    buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(id), map);
                    break;
                }

                case GAME_OVER: { //游戏没次数了
                    GameOver();
                    break;
                }

                case GET_GAME_LIST: { //重新获取题目列表
                    getGameList(true);
                    break;
                }

                // Debounce end: `onClick` disables a tool button and posts this code 200 ms later,
                // so a rapid second tap is dropped.
                case SHOW_AREA: { //防止连点
                    dataBinding.showArea.setEnabled(true);
                    break;
                }

                case SHOW_VARIANT: { //防止连点
                    dataBinding.showVariant.setEnabled(true);
                    break;
                }

                // Code 222 is posted one second after `showPassOne`. The lifecycle checks avoid
                // dismissing a dialog that belongs to a dying window.
                case 222: { //关闭答题结果弹窗
                    if (dialog != null && !isDestroyed() && !isFinishing())
                        dialog.dismiss();
                    break;
                }
            }
        }
    };

    /**
     * Runs startup requests in order: owned item counts through message 28, the store item list
     * (which supplies the ids used for purchases), and then the first puzzle list without a toast.
     */
    @Override
    public void initData() {
        symbolList = new String[]{"A", "B", "C", "D"};
        // All four option marks start neutral; `showOptionGame` resets this array for each new
        // puzzle.
        symbolColorList = new String[]{"N", "N", "N", "N"};
        scoreDF = new DecimalFormat("#%");
        shuffleCoord = new String[4];
        titleStr = getString(2131757018);
        subtitleStr = getString(2131757208);
        dialogUtil = new AlertDialogUtil(this);
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);
        // Starts with three hearts and the base retry delay.
        nowHeart = 2;
        delay = 200;
        initTimer();
        handler.sendEmptyMessage(28);     //技能
        buyToolsPresenter.onStoreItemsRefresh();
        getGameList(false);
    }

    /**
     * Restarts the session. `listData` is replaced by an empty list, so the next list response
     * takes the "first load" branch in `onGetPuzzleListSuccess` instead of appending. The
     * countdown label goes back to 3, and the summary dialog switches back to its per-answer
     * layout before it is closed.
     */
    private void rePlay() {
        index = 1; //当前第几题
        listData = new ArrayList<>();
        getGameList(false);
        reSetHeart();
        delay = 200;
        passNum = 0;
        duration = 0;
        dataBinding.remainSpc.setText("3");
        dataBinding.finish.setVisibility(View.GONE);
        dataBinding.nextQuestion.setEnabled(false);
        dataBinding.nextQuestion.setAlpha(0.6f);
        dataBinding.nextQuestion.setVisibility(View.VISIBLE);
        dialog.findViewById(2131232290).setVisibility(View.VISIBLE);
        dialog.findViewById(2131232282).setVisibility(View.GONE);
        if (dialog != null && dialog.isShowing())
            dialog.cancel();
    }

    /**
     * Puts back all three full-heart images and the count that means three hearts.
     */
    public void reSetHeart() {
        nowHeart = 2;
        for (int i = 0; i < 3; i++) {
            hearts[i].setImageResource(2131559172);
        }
    }

    /**
     * Takes one heart and shows every heart above the new count as spent, using the themed
     * `resourceId`. For example, going from 1 to 0 repaints hearts 2 and 1.
     */
    public void setHeart() {
        nowHeart--;
        for (int i = 2; i > nowHeart; i--) {
            hearts[i].setImageResource(resourceId);
        }
    }

    /**
     * Wires the A–D, finish and next buttons and the two tool buttons. "Next" and the tools stay
     * disabled until a puzzle is answered.
     */
    @Override
    public void initView() {

        //选项
        dataBinding.A.setOnClickListener(this);
        dataBinding.B.setOnClickListener(this);
        dataBinding.C.setOnClickListener(this);
        dataBinding.D.setOnClickListener(this);
        dataBinding.finish.setOnClickListener(this);
        dataBinding.nextQuestion.setOnClickListener(this);
        dataBinding.nextQuestion.setEnabled(false);
        dataBinding.nextQuestion.setAlpha(0.6f);
        playBoardHelper = new GoBoardController();

        //右边工具
        dataBinding.showVariant.setOnClickListener(this);
        dataBinding.showArea.setOnClickListener(this);
        // Resolves a theme attribute to the drawable used for a lost heart.
        TypedArray ta = obtainStyledAttributes(new int[]{2130903406});
        resourceId = ta.getResourceId(0, 0);
        ta.recycle();
        optionsText = new TextView[]{dataBinding.A, dataBinding.B, dataBinding.C, dataBinding.D};
        optionsID = new int[]{2131230720, 2131230723, 2131230739, 2131230744};

        hearts = new ImageView[]{dataBinding.heart1, dataBinding.heart2, dataBinding.heart3};
        for (int i = 0; i < 4; i++)
            optionsText[i].setEnabled(false);

        dataBinding.showVariant.setEnabled(false);
        dataBinding.showArea.setEnabled(false);
        activityVBaseBinding.titleText.setText(2131756573);
        initDialog();
        initBoardView();

        // Uses the default photo both when the preference is missing and when it is stored as an
        // empty string.
        String UserLogoImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", DEFAULT_USER_PHOTO);
        RoundImgUtil.setRoundImg(this, "".equals(UserLogoImg) ? DEFAULT_USER_PHOTO : UserLogoImg, dataBinding.UserImg, PxUtils.dip2px(this, 5.0f));

        String nick = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        dataBinding.tvUserName.setText("".equals(nick) ? getString(2131757056) : nick);

        // Posted with a delay, so the views have been laid out and `getTop`/`getHeight` return
        // real sizes when the board is fitted into the space left above the tools and options.
        dataBinding.boardView.postDelayed(() -> ImgAdaptationUtil.adjustBoardView(this, dataBinding.boardView, dataBinding.boardView.getTop(), dataBinding.sv.getHeight(), dataBinding.toolLin.getHeight() + dataBinding.A.getHeight() + PxUtils.dip2px(this, 90.0f), 1.0f), 100);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // Converts a tap to the nearest board point and, if it matches one of the four option
        // points, answers exactly as if that option's button had been pressed.
        dataBinding.boardView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (!hasLoadOptioin) return true;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                StoneCoord coordEvent = dataBinding.boardView.getNearestCoord(x, y);
                if (coordEvent != null) {
                    if (!dataBinding.showVariant.isEnabled()) { //尚未作答
                        int xNum = coordEvent.x;
                        int yNum = coordEvent.y;
                        // Encodes the point as x + y*19 so it can be compared with the option
                        // strings in `shuffleCoord`. For example, point (3, 2) becomes "41".
                        String clickNum = Integer.toString(xNum + yNum * 19);
                        for (int i = 0; i < 4; i++) {
                            if (shuffleCoord[i].equals(clickNum)) {
                                optionsText[i].setSelected(true);
                                processSelect(optionsID[i]);
                                break;
                            }
                        }
                    }
                }
            }
            //始终消费触摸事件
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131230979:
                back();
                break;
            // Advances to the next puzzle and clears any tool overlay. If the load fails, the
            // failure callbacks step `index` back.
            case 2131232199:   //下一题
                index++;
                loadGame();
                dataBinding.nextQuestion.setEnabled(false);
                dataBinding.nextQuestion.setAlpha(0.6f);
                clearToolEffect();
                break;

            case 2131232709: {  //显示区域
                // Records which tool was used, so `setToolsEffect` can replay it after a purchase.
                thisClickTool = "AREA";
                dataBinding.showArea.setEnabled(false);
                handler.sendEmptyMessageDelayed(SHOW_AREA, 200);
                // A second tap on an active tool hides its overlay. Otherwise the cached result is
                // shown, or it is requested from the server when nothing is cached for this
                // puzzle.
                if (dataBinding.showArea.isSelected()) {  //如果技能已经显示  则进行隐藏
                    dataBinding.showArea.setSelected(false);
                    playBoardHelper.setShowInfluence(false);
                    playBoardHelper.refreshMarks(dataBinding.boardView);
                    dataBinding.AreaTips.setVisibility(View.GONE);
                } else {
                    if (StringUtils.isEmpty(areaDataStr)) {  //如果数据为空,则向服务器请求数据
                        processShowArea();
                    } else {
                        ShowArea(areaDataStr);
                    }
                }
                break;
            }

            case 2131232727: {  //显示变化
                dataBinding.showVariant.setEnabled(false);
                handler.sendEmptyMessageDelayed(SHOW_VARIANT, 200);
                thisClickTool = "VARIANT";
                if (dataBinding.showVariant.isSelected()) {  //如果技能已经显示  则进行隐藏
                    dataBinding.showVariant.setSelected(false);
                    // Hiding the variation overlay restores the A–D letter marks. On four-point
                    // puzzles they keep their right/wrong colours.
                    playBoardHelper.setLabelMode(false);
                    playBoardHelper.setShowSymbolMarks(true);
                    if (isOption) {  //选点题
                        playBoardHelper.showSymbolsFull(dataBinding.boardView, symbolList, shuffleCoord, symbolColorList);
                    } else {
                        playBoardHelper.showSymbolsWithMarks(dataBinding.boardView, symbolList, shuffleCoord);
                    }
                } else {
                    if (StringUtils.isEmpty(variationDataStr)) {  //如过数据为空,则向服务器请求数据
                        processShowVariant();
                    } else {
                        ShowVariant();
                    }
                }
                break;
            }

            case 2131231497:  //再来一盘
                rePlay();
                break;

            // Direct taps on A–D; `processSelect` turns the view id into the picked position.
            case 2131230720:
            case 2131230723:
            case 2131230739:
            case 2131230744:
                v.setSelected(true);
                processSelect(v.getId());
                break;

            default:
                break;
        }
    }

    /**
     * Removes both tool overlays and deselects the tool buttons, so the next puzzle starts with a
     * plain board.
     */
    private void clearToolEffect() {
        dataBinding.showVariant.setSelected(false);
        playBoardHelper.setLabelMode(false);
        dataBinding.showArea.setSelected(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        dataBinding.AreaTips.setVisibility(View.GONE);
    }

    /**
     * Starts the puzzle-list request. `needToast` is passed to the progress dialog and is true
     * only for backoff retries.
     */
    private void getGameList(boolean needToast) {
        ProgressDialogUtil.showProgressDialog(this, needToast);
        presenter.getPuzzleScore(0);
    }

    /**
     * Scores one answer. It maps the view id to a position (anything that is not B, C or D counts
     * as A = 0), stops the timer, locks the options, and enables "next" and the tools for review.
     * It then colours the right option activated and a wrong pick selected, and repaints the board
     * marks on four-point puzzles.
     */
    private void processSelect(int id) {
        int mPick;

        switch (id) {
            case 2131230739: {   //2
                mPick = 2;
                break;
            }

            case 2131230744: {   //3
                mPick = 3;
                break;
            }

            case 2131230723: {   //1
                mPick = 1;
                break;
            }

            default: {   //0
                mPick = 0;
                break;
            }
        }

        hasLoadOptioin = false;

        if (timer != null) {
            timer.stop();
        }

        dataBinding.showArea.setAlpha(1f);
        dataBinding.showArea.setEnabled(true);
        dataBinding.showVariant.setAlpha(1f);
        dataBinding.showVariant.setEnabled(true);

        for (int i = 0; i < 4; i++)
            optionsText[i].setEnabled(false);
        dataBinding.nextQuestion.setEnabled(true);
        dataBinding.nextQuestion.setAlpha(1f);

        try {
            if (mPick != correctNum) {
                optionsText[correctNum].setActivated(true);  //绿色
                optionsText[mPick].setSelected(true);        //红色
                if (isOption) {
                    symbolColorList[mPick] = "R";
                    symbolColorList[correctNum] = "G";
                }
            } else {
                optionsText[correctNum].setActivated(true);
                if (isOption)
                    symbolColorList[correctNum] = "G";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isOption)
            playBoardHelper.showSymbolsFull(dataBinding.boardView, symbolList, shuffleCoord, symbolColorList);
        // A wrong pick costs a heart. An answer that leaves at least one heart still counts toward
        // `passNum`, even if it was wrong. The answer that uses up the last heart locks "next" and
        // ends the game two seconds later.
        if (mPick != correctNum)
            setHeart();
        if (nowHeart != -1)
            passNum++;
        if (nowHeart == -1) {
            dataBinding.nextQuestion.setEnabled(false);
            dataBinding.nextQuestion.setAlpha(0.6f);
            handler.sendEmptyMessageDelayed(GAME_OVER, 2000);
        }
        // At puzzle 100, 200 and so on, more puzzles are requested ahead of time;
        // `onGetPuzzleListSuccess` appends them.
        if (index % 100 == 0) {  //每答100题 追加获取题目列表
            presenter.getPuzzleScore(1);
        }

        boolean rightAnswer = mPick == correctNum;
        showPassOne(rightAnswer);
    }

    /**
     * Sets up a four-point puzzle. It replays the position, shows two counts from the board
     * helper, and shuffles the server's four option points into A–D. Then it marks them on the
     * board, starts the timer and re-enables the options. Only the variation tool is offered here.
     */
    private void showOptionGame() {
        isOption = true;
        symbolColorList = new String[]{"N", "N", "N", "N"};
        playBoardHelper.resetBoardState(dataBinding.boardView);
        //先落子
        playBoardHelper.playMoves(this, dataBinding.boardView, optionData.getSituation());
        //提子数
        String BTakeText = getString(2131755371, playBoardHelper.getLibertyCount(-1) + "");
        dataBinding.BTake.setText(BTakeText);
        String WTakeText = getString(2131755371, playBoardHelper.getLibertyCount(1) + "");
        dataBinding.WTake.setText(WTakeText);
        String[] coord = optionData.getOptions().split(" ");
        // `shuffle` also sets `correctNum` to where server option 0 ended up, so the server's
        // first option is treated as the right answer.
        int[] its = shuffle();
        for (int i = 0; i < 4; i++) {
            shuffleCoord[i] = coord[its[i]];
        }
        //图案
        playBoardHelper.showSymbolsWithMarks(dataBinding.boardView, symbolList, shuffleCoord);
        //计时
        timer.start();

        for (int i = 0; i < 4; i++) {
            optionsText[i].setSelected(false);
            optionsText[i].setActivated(false);
            optionsText[i].setEnabled(true);
        }
        dataBinding.A.setText("A");
        dataBinding.B.setText("B");
        dataBinding.C.setVisibility(View.VISIBLE);
        dataBinding.D.setVisibility(View.VISIBLE);

        // Board taps are accepted from here until an answer is given.
        hasLoadOptioin = true;
        // The tip depends on which colour the board helper says moves next (1 or not 1).
        if (playBoardHelper.getNextColor() == 1)
            //黑先落子
            dataBinding.tipsB.setText(2131756574);
        else
            //白先落子
            dataBinding.tipsB.setText(2131756575);
        dataBinding.showArea.setVisibility(View.GONE);
        dataBinding.showVariant.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up a two-way judgement: A and B get fixed labels, and C and D are hidden but keep their
     * layout space. Only the area tool is offered. The server win rate picks the answer: above 50
     * gives 0 (A), and 50 or less gives 1 (B).
     */
    private void showWinnerGame() {
        isOption = false;
        playBoardHelper.resetBoardState(dataBinding.boardView);
        //先落子
        playBoardHelper.playMoves(this, dataBinding.boardView, winnerData.getSituation());
        //提子数
        String BTakeText = getString(2131755371, playBoardHelper.getLibertyCount(-1));
        dataBinding.BTake.setText(BTakeText);
        String WTakeText = getString(2131755371, playBoardHelper.getLibertyCount(1));
        dataBinding.WTake.setText(WTakeText);
        //计时
        timer.start();

        if (winnerData.getWinrate() > 50)
            correctNum = 0;
        else
            correctNum = 1;
        dataBinding.A.setText(getString(2131755288));
        dataBinding.B.setText(getString(2131757149));
        dataBinding.C.setVisibility(View.INVISIBLE);
        dataBinding.D.setVisibility(View.INVISIBLE);

        for (int i = 0; i < 4; i++) {
            optionsText[i].setActivated(false);
            optionsText[i].setSelected(false);
            optionsText[i].setEnabled(true);
        }

        dataBinding.tipsB.setText(2131756576);
        dataBinding.showArea.setVisibility(View.VISIBLE);
        dataBinding.showVariant.setVisibility(View.GONE);
    }

    /**
     * Creates the single dialog shared by the per-answer popup and the final summary. Each use
     * toggles which of its two sections is visible.
     */
    private void initDialog() {
        View view = View.inflate(this, 2131427855, null);
        dialog = new Dialog(this, 2131820547);
        dialog.setContentView(view);
    }

    private void initTimer() {
        // A 60-second countdown with one-second ticks. `remainSpc` counts how many of these rounds
        // are left; each expiry takes one and restarts the countdown until it reaches zero.
        timer = new CountDownTimerSupport(60000L, 1000L);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
                // The round count is parsed back from the label, so the label must always hold a
                // plain integer. With "3" shown, the first expiry leaves 2, the next 1, and the
                // last 0, which ends the game through `showTimeOut`.
                int remain = Integer.parseInt(dataBinding.remainSpc.getText().toString()) - 1;
                String timeStr = Integer.toString(remain);
                dataBinding.remainSpc.setText(timeStr);
                if (remain == 0) {
                    showTimeOut();
                } else {
                    timer.start();
                }

                switch (remain) {
                    case 1:
                        setSoundSource(2131689485);
                        break;
                    case 2:
                        setSoundSource(2131689486);
                        break;
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds remaining, shown as "00:ss". From 10 down to 1, each second plays
                // its own sound.
                long thisTime = millisUntilFinished / 1000;  //转换秒
                duration++;
                String times = String.format("00:%02d", thisTime);
                dataBinding.countDown.setText(times);
                switch ((int) (thisTime)) {  //播放声音
                    case 10:
                        setSoundSource(2131689505);
                        break;
                    case 9:
                        setSoundSource(2131689513);
                        break;
                    case 8:
                        setSoundSource(2131689512);
                        break;
                    case 7:
                        setSoundSource(2131689511);
                        break;
                    case 6:
                        setSoundSource(2131689510);
                        break;
                    case 5:
                        setSoundSource(2131689509);
                        break;
                    case 4:
                        setSoundSource(2131689508);
                        break;
                    case 3:
                        setSoundSource(2131689507);
                        break;
                    case 2:
                        setSoundSource(2131689506);
                        break;
                    case 1:
                        setSoundSource(2131689504);
                        break;
                }
            }
        });
    }

    /**
     * Shows the summary section with the elapsed time, the count of answers that kept the game
     * alive, and the grade as a percent. For example, duration 125 gives 2 min 5 s, and grade 0.85
     * is shown as "85%". The dialog cannot be cancelled by touch; its buttons replay or close it.
     */
    private void showPassAll(double grade) throws Exception {  //全计算完毕, 显示总分
        if (dialog == null)
            initDialog();
        dialog.findViewById(2131232290).setVisibility(View.GONE);
        dialog.findViewById(2131232282).setVisibility(View.VISIBLE);
        dialog.show();
        dialog.setCancelable(false);
        int min = duration / 60;
        int sec = duration % 60;

        String timeCount = min + getString(2131756152) + sec + getString(2131756788);
        ((TextView) dialog.findViewById(2131230745)).setText(timeCount);
        String countText = Integer.toString(passNum);
        ((TextView) dialog.findViewById(2131232289)).setText(countText);
        ((TextView) dialog.findViewById(2131230775)).setText(scoreDF.format(grade));

        dialog.findViewById(2131232498).setOnClickListener(view -> rePlay());

        dialog.findViewById(2131231093).setOnClickListener(view -> {
            if (dialog != null && dialog.isShowing())
                dialog.cancel();
        });
    }

    /**
     * Shows the right or wrong icon and text with a sound, then dismisses itself after one second
     * through message 222.
     */
    private void showPassOne(boolean right) {   //答对一题或者答错一题,显示效果
        VoiceUtil.setSoundSource(this, right ? 2131689502 : 2131689500);
        if (!right) {
            ((ImageView) dialog.findViewById(2131231537)).setImageResource(2131559128);
            ((TextView) dialog.findViewById(2131231539)).setText(2131755243);
        } else {
            ((ImageView) dialog.findViewById(2131231537)).setImageResource(2131559127);
            ((TextView) dialog.findViewById(2131231539)).setText(2131755246);
        }
        dialog.setCancelable(false);
        dialog.show();
        handler.sendEmptyMessageDelayed(222, 1000);
    }

    /**
     * Submits the session totals: time played, `passNum` and the type "mixed".
     */
    private void processFinish() {
        String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        Map<String, Object> map = new HashMap<>();
        map.put("duration", duration);  //下棋的时间
        map.put("passed", passNum);
        map.put("type", "mixed");
        presenter.getPuzzleList(userName, map);
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Routes the hardware back key through the same leave-confirmation dialog as the title-bar
        // back button, instead of finishing at once.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void back() {
        // Only the confirm button finishes the activity; cancelling keeps the game and its timer.
        dialogUtil.setOnConfirmClickListener(this::finish);
        dialogUtil.showDialogTwoButton(getString(2131755634), getString(2131755364), getString(2131755445));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the coordinate-label setting on each resume, so a change made in another screen
        // takes effect.
        playBoardHelper.setCoordLabelVisible(dataBinding.boardView, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue));
        timer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        timer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        timer.destroy();
        // Drops pending delayed messages such as game over, list retries and dialog dismissal, so
        // none of them runs against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
        dialog = null;
    }

    @Override
    public void onGetOptionsPuzzleFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, "" + msg, Toast.LENGTH_SHORT);
        dataBinding.nextQuestion.setEnabled(true);
        dataBinding.nextQuestion.setAlpha(1f);
        // Undoes the increment made by "next", so pressing "next" again retries the same puzzle.
        // On the first load, index goes 1 → 0, and the next press brings it back to 1.
        index--;
    }

    @Override
    public void onGetOptionsPuzzleSuccess(PuzzleOptionsBean puzzleOptionsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        String gameNumberText = getString(2131755386, index + "");
        dataBinding.gameNumber.setText(gameNumberText);
        optionData = puzzleOptionsBean.getData();
        showOptionGame();
    }

    @Override
    public void onGetAreaPuzzleFailed(String msg) {
        dataBinding.tipsB.setText(msg);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        dataBinding.nextQuestion.setEnabled(true);
        dataBinding.nextQuestion.setAlpha(1f);
        index--;
    }

    @Override
    public void onGetAreaPuzzleSuccess(PuzzleAreaBean puzzleOptionsBean) {

        // Checks the response code for a logged-out state before the puzzle is shown.
        LogoutUtil.checkStatus(puzzleOptionsBean.getCode());
        ProgressDialogUtil.hideProgressDialog(this);
        String gameNumberText = getString(2131755386, index + "");
        dataBinding.gameNumber.setText(gameNumberText);
        winnerData = puzzleOptionsBean.getData();
        showWinnerGame();
    }

    @Override
    public void onGetPuzzleListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
        // Retries the list with exponential backoff: 400, 800, 1600 ms and so on, since `delay` is
        // doubled before use.
        handler.sendEmptyMessageDelayed(GET_GAME_LIST, delay *= 2);
    }

    @Override
    public void onGetPuzzleListSuccess(PuzzleListBean puzzleListBean) {
        LogoutUtil.checkStatus(puzzleListBean.getCode());
        ProgressDialogUtil.hideProgressDialog(this);
        // On the first load the response becomes the list. Later responses are appended, and the
        // puzzle is loaded only if the player had already run past the end of the list (`index >
        // size` before appending). Otherwise the current puzzle carries on.
        if (CollectionUtils.isEmpty(listData)) {
            listData = puzzleListBean.getData();
        } else {
            boolean waiting = index > listData.size();
            listData.addAll(puzzleListBean.getData());
            if (!waiting) return;
        }
        loadGame();
    }

    @Override   //存储答题情况
    public void onGetPuzzleScoreFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        LogoutUtil.checkStatus(msg);
    }

    /**
     * The response data is the grade passed to the summary dialog; any error while building the
     * dialog is only logged.
     */
    @Override   //存储答题情况
    public void onGetPuzzleScoreSuccess(PuzzleScoreBean puzzleScoreBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        try {
            showPassAll(puzzleScoreBean.getData());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override   //获取当前技能
    public void onMyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }

    @Override   //获取当前技能
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyStoreItemsBean.DataBean item = myStoreItemsBean.getData();
        // Item counts are shown only for a logged-in user; otherwise the labels are blank.
        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(item.getArea()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(item.getVariation()) : "");
    }

    @Override  //获取商店技能列表
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override  //获取商店技能列表
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        if (storeItemsBean != null) {
            LogoutUtil.checkStatus(storeItemsBean.getMsg());
            List<StoreItemsBean.DataBean> dataBen = storeItemsBean.getData();
            // Scans from the last entry to the first, so if a name appears twice, the earliest
            // entry's id is kept. A name that is missing leaves the id at 0, which
            // `onShowAreaSuccess` and `onShowVariantSuccess` replace with 1 or 4.
            int len = dataBen.size();
            //获取API中技能的ID
            for (int i = len - 1; i >= 0; i--) {
                switch (dataBen.get(i).getName()) {
                    case "variation": {
                        variationId = dataBen.get(i).getId();
                        break;
                    }
                    case "area": {
                        areaId = dataBen.get(i).getId();
                        break;
                    }
                }
            }
        }
    }

    @Override   //获取当前余额
    public void onUserBalancesFailed(String msg) {
        LogoutUtil.checkStatus(msg);
    }

    @Override   //获取当前余额
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        // Stores the balance with two decimals for the purchase dialog, then refreshes the owned
        // item counts.
        SharedPreferencesUtil.putStringSp(this, "BALANCES", NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance()));
        handler.sendEmptyMessage(28);  //获取技能
    }

    @Override  //购买技能
    public void onBuyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override  //购买技能
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (buyStoreItemsBean != null) {
            // Refreshes the balance after any reply; this in turn refreshes the item counts.
            handler.sendEmptyMessage(24); //获取余额
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            switch (buyStoreItemsBean.getCode()) {
                // "0" means bought: the tool click is replayed so its result appears without
                // another tap. "1" and "7001" show their own messages.
                case "0": {   //成功
                    setToolsEffect();
                    break;
                }

                case "1": {
                    MyToast.showToast(this, getString(2131757082), Toast.LENGTH_SHORT);
                    break;
                }

                case "7001": {
                    MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
                }
            }
        }
    }

    /**
     * Replays the tool named in `thisClickTool` by posting a handler code.
     */
    private void setToolsEffect() {   //购买成功后, 展示技能效果
        switch (thisClickTool) {
            case "AREA": {  //显示区域
                handler.sendEmptyMessage(9);
                break;
            }

            case "VARIANT": {  //显示变化
                handler.sendEmptyMessage(11);
                break;
            }

            case "GAME_RESULT": {  //显示结果
                handler.sendEmptyMessage(61);
                break;
            }
        }
    }

    @Override
    public void onPresenterDestroy() {
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    /**
     * Creates the secondary presenters alongside the main one. This must run before `initData`,
     * which uses `buyToolsPresenter`, `storeItemsPresenter` and the others.
     */
    @Override
    public PuzzlePresenter getPresenter() {
        buyToolsPresenter = new StoreItemsPresenter(this);
        storeItemsPresenter = new MyStoreItemsPresenter(this);
        consumeItemPresenter = new BasePresenter2(this);
        presenterBalance = new UserBalancesPresenter(this);
        playPresenter = new GoPlayPresenter(this);

        return new PuzzlePresenter(this);
    }


    //消耗技能
    public void onConsumeItemFail(String msg) {
    }

    //消耗技能
    public void onConsumeItemSuccess(ConsumeItemBean consumeItemBean, String timestamp) {
    }

    //购买道具
    private void buyTools(String title, String content, int id) {
        // Shows the current balance from preferences next to the item description.
        dialogUtil.showDialogBuyTools(title, getString(2131755276) + SharedPreferencesUtil.getStringSp(PlayPuzzleActivity.this, "BALANCES", ""), content);
        // Confirming posts message 39 with the store item id, and that handler sends the purchase
        // request.
        dialogUtil.setOnConfirmClickListener(() -> {
            Message msg = Message.obtain();
            msg.what = 39;  //进行购买
            msg.obj = id;
            handler.sendMessage(msg);
        });
        dialogUtil.setOnRechargeClickListener(() -> startActivity(new Intent(PlayPuzzleActivity.this, RechargeActivity.class)));
    }

    //加载游戏
    private void loadGame() {
        //index 从1开始计数
        if (index - 1 >= 0 && index - 1 < listData.size()) {
            PuzzleListBean.ListData thisGame = listData.get(index - 1);

            //按题目类型请求题目
            if ("optionsJudge".equals(thisGame.getType())) {
                presenter.getOptionsPuzzle(Integer.toString(thisGame.getId()));
            } else {
                presenter.getAreaPuzzle(Integer.toString(thisGame.getId()));
            }
            // Tools stay dimmed and disabled until the new puzzle is answered, and the cached tool
            // results from the previous puzzle are dropped.
            dataBinding.showArea.setAlpha(0.6f);
            dataBinding.showArea.setEnabled(false);
            dataBinding.showVariant.setAlpha(0.6f);
            dataBinding.showVariant.setEnabled(false);
            variationDataStr = null;
            areaDataStr = null;
            ProgressDialogUtil.showProgressDialog(this, false);
        }
    }

    /**
     * Asks the server for the area estimate of the current moves, sending the board size and fixed
     * rule parameters.
     */
    private void processShowArea() {
        String situation = playBoardHelper.getCurrentMoveString();
        playPresenter.showArea(BaseUtils.getAreaMapParameter(situation, dataBinding.boardView.getBoardSize(), "7.5", "chinese", "level_puzzle_player"));
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    private void processShowVariant() {
        // Sends every current move, a fixed size of 19 and the same rule parameters as the area
        // request.
        playPresenter.showVariant(BaseUtils.getVariantMapParameter(BaseUtils.getCurrentAllSituation(playBoardHelper), 19, "7.5", "chinese", "level_puzzle_player"));
        ProgressDialogUtil.showProgressDialog(this, false);
    }

    @Override
    public void onShowAreaFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {  //显示区域成功
        handler.sendEmptyMessage(28);

        if (areaBean != null) {
            LogoutUtil.checkStatus(areaBean.getMsg());
            if ("7003".equals(areaBean.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                String content = getString(2131755283);
                buyTools("AREA", content, areaId == 0 ? 1 : areaId);
            } else {
                // The result is cached as the map's string form and parsed back into a bean by
                // `ShowArea`.
                areaDataStr = ((Map<?, ?>) areaBean.getData()).toString();
                ShowArea(areaDataStr);
            }
        }
    }

    @Override
    public void onShowVariantFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowVariantSuccess(VariantBean args) {  //显示变化成功

        handler.sendEmptyMessage(28);

        if (args != null) {
            if ("7003".equals(args.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                String content = getString(2131755283);
                buyTools("VARIANT", content, variationId == 0 ? 4 : variationId);
            } else {
                variationDataStr = BaseUtils.getVariant(args);
                ShowVariant();
            }
        }
    }

    /**
     * Replaces the A–D letter marks with the numbered variation sequence.
     */
    private void ShowVariant() {
        setSoundSource(2131689480);
        dataBinding.showVariant.setSelected(true);
        playBoardHelper.setShowSymbolMarks(false);
        playBoardHelper.showSequenceMarks(dataBinding.boardView, variationDataStr);
    }

    /**
     * Draws the area overlay and the two-sided win-rate bar from a JSON result. Both sides are
     * rounded to three decimals; for example, win rate 0.6234 gives right 0.623 and left 0.377.
     * The lead is rounded to one decimal, signed for `bGrade` and absolute for `wGrade`.
     */
    public void ShowArea(String result) {

        ProgressDialogUtil.hideProgressDialog(PlayPuzzleActivity.this);
        handler.sendEmptyMessage(28);

        AreaBean.DataBean dataBean = new Gson().fromJson(result, AreaBean.DataBean.class);
        if (dataBean == null) {
            return;
        }

        double winrate = dataBean.getWinrate();
        double winGrade = dataBean.getDelta();
        List<Double> hmAreaData = dataBean.getArea();

        setSoundSource(2131689478);
        dataBinding.AreaTips.setVisibility(View.VISIBLE);
        dataBinding.showArea.setSelected(true);

        double leftRate = (BigDecimal.valueOf(1 - winrate)).setScale(3, RoundingMode.HALF_UP).doubleValue();
        double rightRate = BigDecimal.valueOf(winrate).setScale(3, RoundingMode.HALF_UP).doubleValue();
        double bGrade = BigDecimal.valueOf(winGrade).setScale(1, RoundingMode.HALF_UP).doubleValue();
        double wGrade = BigDecimal.valueOf(Math.abs(winGrade)).setScale(1, RoundingMode.HALF_UP).doubleValue();

        int indexFlag = playBoardHelper.getMoveCount();

        // The move-count parity decides which side the server figures belong to. With an odd count
        // the values stay as they are; with an even count the two rates swap and the label
        // prefixes flip.
        if (BaseUtils.isOdd(indexFlag)) {
            // A lead above 1 selects the signed value with one prefix; 1 or less (including
            // negatives) shows the absolute value with the other. For example, -3.46 shows 3.5.
            if (winGrade > 1) {
                String str = getString(2131757152) + bGrade + getString(2131756212);
                dataBinding.titleScore.setText(str);
            } else {
                String str = getString(2131755292) + wGrade + getString(2131756212);
                dataBinding.titleScore.setText(str);
            }
        }
        //偶数
        else {
            if (winGrade > 1) {
                String str = getString(2131755292) + bGrade + getString(2131756212);
                dataBinding.titleScore.setText(str);
            } else {
                String str = getString(2131757152) + wGrade + getString(2131756212);
                dataBinding.titleScore.setText(str);
            }
            double sw = leftRate;
            leftRate = rightRate;
            rightRate = sw;
        }

        LinearLayout.LayoutParams Leftlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The rates are used as layout weights, so the bar halves are drawn in proportion to the
        // two win rates.
        Leftlp.weight = (float) leftRate;
        dataBinding.leftBg.setLayoutParams(Leftlp);

        LinearLayout.LayoutParams Rightlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Rightlp.weight = (float) rightRate;
        dataBinding.rightBg.setLayoutParams(Rightlp);

        DecimalFormat df = new DecimalFormat("0.0%");
        dataBinding.leftScore.setText(df.format(leftRate));
        dataBinding.rightScore.setText(df.format(rightRate));
        // A percentage label is hidden when its side is 15% or less, for example 0.1 → "10.0%",
        // presumably because that segment is too narrow for the text.
        dataBinding.leftScore.setVisibility(leftRate * 100 > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(rightRate * 100 > 15 ? View.VISIBLE : View.GONE);

        playBoardHelper.showInfluenceWithIndex(dataBinding.boardView, hmAreaData, indexFlag);
    }

    public boolean isOdd(int value) {
        return (value & 1) != 0;
    }

    /**
     * Swaps "next" for the replay button, clears tool overlays, plays the end sound and submits
     * the session totals.
     */
    private void GameOver() {
        dataBinding.nextQuestion.setVisibility(View.GONE);
        dataBinding.finish.setVisibility(View.VISIBLE);
        clearToolEffect();
        setSoundSource(2131689501);
        processFinish();
    }

    /**
     * On timeout the options lock, but the tools are enabled so the last position can still be
     * examined.
     */
    private void showTimeOut() {
        for (int i = 0; i < 4; i++)
            optionsText[i].setEnabled(false);
        dataBinding.showArea.setAlpha(1f);
        dataBinding.showArea.setEnabled(true);
        dataBinding.showVariant.setAlpha(1f);
        dataBinding.showVariant.setEnabled(true);
        GameOver();
    }

    private void setSoundSource(Object resId) {
        // Plays a raw sound resource by passing its id as a string wrapped with the raw resource
        // path.
        SoundPlayer.getInstance().playSound(this, ResourceManager.ResourcePath.RAW.wrap(String.valueOf(resId)));
    }

    //按随机序号(0~23)生成4个选项的一种排列, 并记录正确答案(原序号0)的位置
    private int[] shuffle() {
        // Decodes `order` as a factorial-base number. Each step moves the chosen remaining item to
        // the front of the unfixed part. For example, order 13 gives j = 2 → {2,0,1,3} with
        // remainder 1, then j = 1 → unchanged, then j = 3 → {2,0,3,1}. So `correctNum` becomes 1.
        int order = (int) (Math.random() * 24);
        int[] temp = new int[]{0, 1, 2, 3};
        int j;
        int k;
        for (int i = 0; i < 3; i++) {
            j = order / factorial[i] + i;
            k = temp[j];
            while (j > i) {
                temp[j] = temp[j - 1];
                j--;
            }
            temp[i] = k;
            order %= factorial[i];
        }
        for (int i = 0; i < 4; i++) {
            if (temp[i] == 0) {
                correctNum = i;
                break;
            }
        }
        return temp;
    }
}
