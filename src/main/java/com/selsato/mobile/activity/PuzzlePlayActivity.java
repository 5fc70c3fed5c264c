/*
 * Runs a timed board-puzzle challenge. It fetches a question list through PuzzlePresenter and
 * loads each question as either a four-choice move puzzle or a black-or-white area puzzle. Each
 * question is drawn on the BoardView and graded when the player taps an option or a labelled board
 * point. Three hearts, a 30-second countdown per question and a timeout count kept in remainSpc
 * decide when the game ends; the elapsed time and answered count are then submitted and the
 * returned score is shown. Paid hints go through ConsumePresenter, and handler0 messages then
 * refresh the balance and the owned item counts.
 */
package com.selsato.mobile.activity;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.PuzzleQuestionView;
import com.selsato.mobile.activity.b.StoreView;
import com.selsato.mobile.activity.b.OptionsView;
import com.selsato.mobile.activity.b.PuzzleOptionsView;
import com.selsato.mobile.activity.b.AnalysisNetListener;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.ConsumeItemBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PuzzleAreaBean;
import com.selsato.mobile.bean.PuzzleListBean;
import com.selsato.mobile.bean.PuzzleOptionsBean;
import com.selsato.mobile.bean.PuzzleScoreBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.e.AnalysisPresenter;
import app.presenter.PuzzlePresenter;
import com.selsato.mobile.e.BalancePresenter2;
import com.selsato.mobile.e.ConsumePresenter;
import com.selsato.mobile.e.AnalysisTimer;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.SpUtils;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PuzzlePlayActivity extends BaseActivity implements View.OnClickListener, PuzzleQuestionView, StoreView, OptionsView, PuzzleOptionsView, AnalysisNetListener {
    private static final String TAG = "HCl " + PuzzlePlayActivity.class.getSimpleName();
    @BindView(R.id.A)
    TextView optionA;
    @BindView(R.id.B)
    TextView optionB;
    @BindView(R.id.C)
    TextView optionC;
    @BindView(R.id.D)
    TextView optionD;
    @BindView(R.id.finish)
    LinearLayout finish;
    @BindView(R.id.tipsB)
    TextView tipsB;
    @BindView(R.id.boardView)
    BoardView boardView;
    @BindView(R.id.showArea)
    FrameLayout showArea;
    @BindView(R.id.showVariant)
    FrameLayout showVariant;
    @BindView(R.id.gameNumber)
    TextView gameNumber;
    @BindView(R.id.countDown)
    TextView countDown;
    @BindView(R.id.BTake)
    TextView BTake;
    @BindView(R.id.WTake)
    TextView WTake;
    @BindView(R.id.heart1)
    ImageView heart1;
    @BindView(R.id.heart2)
    ImageView heart2;
    @BindView(R.id.heart3)
    ImageView heart3;
    @BindView(R.id.next_question)
    LinearLayout nextQuestion;
    @BindView(R.id.AreaTips)
    LinearLayout AreaTips;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.leftBg)
    LinearLayout leftBg;
    @BindView(R.id.rightBg)
    LinearLayout rightBg;
    @BindView(R.id.leftScore)
    TextView leftScore;
    @BindView(R.id.rightScore)
    TextView rightScore;


    @BindView(R.id.remainSpc)
    TextView remainSpc;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.UserImg)
    ImageView UserImg;


    /**
     * Place values 3!, 2!, 1! used by shuffleOptions to split a number from 0 to 23 into one digit
     * per position, giving a distinct ordering of four items for each value.
     */
    private static final int [] RADIX={6,2,1};
    private String takePrefix;
    private String takeSuffix;
    /**
     * Hearts remaining, counted from 2 down. Values 2, 1 and 0 mean three, two and one hearts
     * left; -1 means all three are lost and ends the game.
     */
    private int livesLeft;
    private List<PuzzleListBean.ListData> questionList;
    /**
     * Position in questionList of the current question. It is advanced by the next button and
     * moved back by the load-error callbacks so the same question can be fetched again.
     */
    private int questionIndex;
    private CountDownTimerSupport countDownTimer;
    private BoardController boardHelper;
    private PuzzleOptionsBean.OptionData optionData;
    private PuzzleAreaBean.WinnerData winnerData;
    /**
     * Position (0 to 3, A to D) of the correct answer in the current question. shuffleOptions sets
     * it for move puzzles and showAreaQuestion sets it for area puzzles.
     */
    private int correctIndex;
    /**
     * Answers counted while at least one heart remains. It is sent as "passed" and shown on the
     * final score panel.
     */
    private int passedCount = 0;
    /**
     * Runs UI work queued by message code. Codes 9 and 11 replay a hint button click after a
     * purchase. Code 24 reloads the balance, 28 reloads owned item counts, and 39 confirms a
     * record whose id comes from msg.obj as an int.
     */
    private Handler handler0 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 9:
                    onClick(showArea);
                    break;
                case 11:
                    onClick(showVariant);
                    break;
                case 24:
                    storePresenter.loadBalance(SpUtils.getString(PuzzlePlayActivity.this, "USER_NAME", ""));
                    break;
                case 28:
                    balancePresenter.loadItems(SpUtils.getString(PuzzlePlayActivity.this, "USER_NAME", ""));
                    break;
                case 39:
                    loadingDialog.show(true);
                    Map<String, Object> map = new HashMap<>();
                    int matchId = (int) msg.obj;
                    map.put("id", matchId);
                    map.put("username", SpUtils.getString(PuzzlePlayActivity.this, "USER_NAME", ""));
                    scorePresenter.confirmRecord(String.valueOf(matchId), map);
                    break;

            }
        }
    };

    private ConsumePresenter consumePresenter;
    /**
     * Board point codes of the four choices, in the display order A to D. Both label drawing and
     * board taps read this array.
     */
    private String[] variantCodes;
    /**
     * Parallel to optionViews, so a board tap can pass the same id to onOptionSelected that a
     * button click would.
     */
    private int[] optionIds;
    private boolean loggedIn;
    private DecimalFormat percentFormat;
    private int areaItemId;
    private int variationItemId;
    /**
     * Set to "AREA" or "VARIANT" by the hint button that was clicked. It is read by
     * dispatchPendingAction after a purchase to know which hint to replay.
     */
    private String currentMode;
    /**
     * Delay in milliseconds before the next retry. It is doubled on each retryable error and set
     * back to 200 at start and on restart.
     */
    private int retryDelay;
    private String[] labels;
    private int dieHeartRes;
    private ConfirmDialog progressHelper;
    private ImageView[] heartViews;
    private AnalysisPresenter balancePresenter;
    private BalancePresenter2 storePresenter;
    private LoadingDialog loadingDialog;
    private AnalysisTimer scorePresenter;
    private DecimalFormat scoreFormat;

    @Override
    protected Object createPresenter() {
        PuzzlePresenter puzzlePresenter = buildPresenters();
        return puzzlePresenter;
    }

    /**
     * Starts a game load: it shows the loading dialog and requests the question list, which
     * arrives in onQuestionsLoaded.
     */
    private void setLoading(boolean isRefresh) {
        loadingDialog.show(isRefresh);
        ((PuzzlePresenter) presenter).getPuzzleList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_puzzle_play;
    }


    @Override
    protected void onViewReady() {

    }

    @Override
    protected void initView() {
        optionA.setOnClickListener(this);
        optionB.setOnClickListener(this);
        optionC.setOnClickListener(this);
        optionD.setOnClickListener(this);
        finish.setOnClickListener(this);
        nextQuestion.setOnClickListener(this);
        // Next stays disabled and dimmed until a question has been answered.
        nextQuestion.setEnabled(false);
        nextQuestion.setAlpha(0.6f);
        boardHelper = new BoardController();
        showVariant.setOnClickListener(this);
        showArea.setOnClickListener(this);
        // Resolves the theme's die_heart drawable once so loseHeart can apply it without looking
        // up the attribute again.
        TypedArray attrValue = obtainStyledAttributes(new int[]{R.attr.die_heart});
        dieHeartRes = attrValue.getResourceId(0, 0);
        attrValue.recycle();
        optionViews = new TextView[]{optionA, optionB, optionC, optionD};
        optionIds = new int[]{R.id.A, R.id.B, R.id.C, R.id.D};
        heartViews = new ImageView[]{heart1, heart2, heart3};
        // All four options stay disabled until the first question is drawn; showQuestion and
        // showAreaQuestion enable them.
        for (int i = 0; i < 4; i++) {
            optionViews[i].setEnabled(false);
        }
        showVariant.setEnabled(false);
        showArea.setEnabled(false);
        titleText.setText(R.string.puzzle_play);
        loadingDialog = new LoadingDialog(this);
        initDialog();
        setBoardTouchListener();
        Object img = SpUtils.getString(this, "USER_PHOTO", "");
        // When no photo is stored, the first avatar from AvatarListProvider is used instead.
        ImageLoader.load(this, "".equals(img) ? new AvatarListProvider().getAvatars().get(0) : img, UserImg, 12);
        String userNickname = SpUtils.getString(this, "USER_NICKNAME", "");
        // When no nickname is stored, the tourist label is shown.
        userName.setText("".equals(userNickname) ? getString(R.string.tourist) : userNickname);
    }

    private void setBoardTouchListener() {
        // Every touch is consumed, so the board never passes events on. Only an ACTION_DOWN while
        // a question is open is checked against the option codes.
        boardView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (answering) {
                    float x0 = event.getX();
                    float y0 = event.getY();
                    StoneCoord aCoord = boardView.getStoneCoord(x0, y0);
                    // showVariant is enabled only after an answer, so this check limits board taps
                    // to the time before the current question is graded.
                    if (aCoord != null && !showVariant.isEnabled()) {
                        // Board point index on a 19x19 board, compared with the option codes
                        String ACode = Integer.toString((aCoord.x + (aCoord.y * 19)));
                        for (int i = 0; i < 4; i++) {
                            if (variantCodes[i].equals(ACode)) {
                                optionViews[i].setSelected(true);
                                // Same path as tapping the option button: the matching view is
                                // marked selected and then graded by id.
                                onOptionSelected(optionIds[i]);
                                return true;
                            }
                        }
                    }
                }
                return true;
            }
            return true;
        });

    }

    /**
     * Incremented once per countdown tick, so it counts seconds spent on questions, not wall time.
     * restartGame sets it back to 0.
     */
    private int elapsedSeconds = 0;

    @Override
    protected void initData() {
        labels = new String[]{"A", "B", "C", "D"};
        scoreFormat = new DecimalFormat("#.#");
        percentFormat = new DecimalFormat("#%");
        variantCodes = new String[4];
        takePrefix = getString(R.string.ti);
        takeSuffix = getString(R.string.zi);
        progressHelper = new ConfirmDialog(this);
        loggedIn = SpUtils.getBoolean(this, "ALREADY_LOGIN", false);
        // Starts at 2 so that heartViews indexes 0 to 2 are all alive.
        livesLeft = 2;
        retryDelay = 200;

        initCountDown();
        // Requests the owned item counts so the hint buttons can show them.
        handler0.sendEmptyMessage(28);
        scorePresenter.loadData();
        setLoading(false);
    }

    /**
     * True from the moment a question is drawn until it is answered. The board touch listener only
     * grades taps while this is set.
     */
    private boolean answering = false;

    private void initCountDown() {
        // 30-second countdown ticking every second. Each new question starts it, and an answer
        // resets it.
        countDownTimer = new CountDownTimerSupport(30 * 1000, 1000);
        countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                long value = millisUntilFinished / 1000;
                elapsedSeconds++;
                // Shows the seconds left, such as "00:07". Values up to 30 always fit this format.
                String time = String.format("00:%02d", value);
                countDown.setText(time);
            }

            @Override
            public void onFinish() {
                // remainSpc holds the number of timeouts still allowed. Each expiry removes one;
                // at zero the game ends, otherwise the same question gets a fresh 30 seconds.
                remainSpc.setText(Integer.toString(Integer.parseInt(remainSpc.getText().toString()) - 1));
                if (Integer.parseInt(remainSpc.getText().toString()) == 0) {
                    onTimeUp();
                } else {
                    countDownTimer.start();
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Creates every presenter this screen uses. initData and handler0 call scorePresenter,
     * storePresenter and balancePresenter, so they must exist before either runs.
     */
    protected PuzzlePresenter buildPresenters() {
        scorePresenter = new AnalysisTimer(this);
        storePresenter = new BalancePresenter2(this);
        balancePresenter = new AnalysisPresenter(this);
        consumePresenter = new ConsumePresenter(this);
        PuzzlePresenter puzzlePresenter = new PuzzlePresenter(this);
        return puzzlePresenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.A:
            case R.id.B:
            case R.id.C:
            case R.id.D:
                v.setSelected(true);
                onOptionSelected(v.getId());
                break;
            case R.id.finish:
                restartGame();
                break;
            case R.id.next_question:
                // Moves to the next question and clears any area or variation overlay left from
                // the previous one.
                questionIndex++;
                loadQuestion();
                nextQuestion.setEnabled(false);
                nextQuestion.setAlpha(0.6f);
                resetBoardState();
                break;
            case R.id.showArea:
                currentMode = "AREA";
                // A selected hint button acts as a toggle and hides its overlay at no cost. An
                // unselected one spends an item, and the overlay is drawn in onItemConsumed.
                if (showArea.isSelected()) {
                    showArea.setSelected(false);
                    boardHelper.setAreaVisible(false);
                    boardHelper.clearArea(boardView);
                    AreaTips.setVisibility(View.GONE);
                } else {
                    consumeAreaItem();

                }
                break;
            case R.id.showVariant:
                currentMode = "VARIANT";
                // Hiding the variation brings back the A to D labels on the board.
                if (showVariant.isSelected()) {
                    showVariant.setSelected(false);
                    boardHelper.setVariationVisible(false);
                    boardHelper.setLabelsVisible(true);
                    boardHelper.drawLabels(boardView, labels, variantCodes);
                } else {
                    consumeVariationItem();

                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the run's totals to the server. The reply arrives in onScoreLoaded, which opens the
     * final score panel.
     */
    private void submitResult() {
        String usrName = SpUtils.getString(this, "USER_NAME", "");
        Map<String, Object> params = new HashMap<>();
        params.put("duration", elapsedSeconds);
        params.put("passed", passedCount);
        params.put("type", "mixed");
        ((PuzzlePresenter) presenter).submitScore(usrName, params);
        loadingDialog.show(false);
    }

    private void showVariation() {
        // The branch arrives space-separated and is passed to drawBranch comma-separated, so "a b
        // c" becomes "a,b,c".
        String branch = optionData.getBranch().replace(' ', ',');
        showVariant.setSelected(true);
        // Labels are hidden so the variation stones are not covered. Toggling the hint off redraws
        // them.
        boardHelper.setLabelsVisible(false);
        boardHelper.drawBranch(boardView, branch);
    }

    private void consumeVariationItem() {
        consumePresenter.consume("variation");
        loadingDialog.show(false);

    }

    private void consumeAreaItem() {
        consumePresenter.consume("area");
        loadingDialog.show(false);
    }


    /**
     * Maps the view id to a position, 0 to 3 for A to D. Any other id counts as A.
     */
    private void onOptionSelected(int resId) {
        int optionSelected;
        switch (resId) {
            case R.id.A:
                optionSelected = 0;
                break;
            case R.id.B:
                optionSelected = 1;
                break;
            case R.id.C:
                optionSelected = 2;
                break;
            case R.id.D:
                optionSelected = 3;
                break;
            default:
                optionSelected = 0;
                break;
        }
        // Closes the question and resets its countdown. It then unlocks the hint buttons and Next
        // and locks all options so one question is graded once.
        answering = false;
        countDownTimer.reset();
        showArea.setAlpha(1.0f);
        showArea.setEnabled(true);
        showVariant.setAlpha(1.0f);
        showVariant.setEnabled(true);
        for (int i = 0; i < 4; i++) {
            optionViews[i].setEnabled(false);
        }
        nextQuestion.setEnabled(true);
        nextQuestion.setAlpha(1f);
        // The correct option is always marked activated. A wrong pick is also kept selected so
        // both show.
        if (optionSelected != correctIndex) {
            optionViews[correctIndex].setActivated(true);
            optionViews[optionSelected].setSelected(true);
        } else {
            optionViews[correctIndex].setActivated(true);
        }
        if (optionSelected != correctIndex) loseHeart();
        // Runs after loseHeart, so the answer that loses the last heart is not counted. For
        // example, a third wrong answer takes livesLeft from 0 to -1 and passedCount stays
        // unchanged.
        if (livesLeft != -1) passedCount++;
        // The game also ends after the question at index 99, the hundredth. Otherwise a result
        // dialog is shown and Next is available.
        if (livesLeft == -1 || questionIndex == 99) {
            finishGame();
        } else {
            showResult(optionSelected == correctIndex);
        }
    }



    /**
     * Draws a four-choice move puzzle from optionData. It shows each side's capture count, places
     * the shuffled option codes as A to D labels, starts the countdown and reopens all options.
     */
    private void showQuestion() {
        boardHelper.clearBoard(boardView);
        boardHelper.loadSituation(this, boardView, optionData.getSituation());
        int blackTake = boardHelper.getCaptured(1);
        String takeText = takePrefix + blackTake + takeSuffix;
        BTake.setText(takeText);
        int whiteTake = boardHelper.getCaptured(-1);
        String whiteTakeText = takePrefix + whiteTake + takeSuffix;
        WTake.setText(whiteTakeText);
        // The options string is space-separated and needs at least four codes, since order picks
        // indexes 0 to 3 from it.
        String[] options = optionData.getOptions().split(" ");
        int []order= shuffleOptions();
        for (int i=0;i<4;i++){
            // order[i] is the index in options that shows at position i. shuffleOptions has
            // already recorded which position got index 0.
            variantCodes[i]=options[order[i]];
        }
        boardHelper.drawLabels(boardView, labels, variantCodes);
        countDownTimer.start();
        for (int i = 0; i < 4; i++) {
            optionViews[i].setSelected(false);
            optionViews[i].setActivated(false);
            optionViews[i].setEnabled(true);
        }
        optionA.setText("A");
        optionB.setText("B");
        // C and D are made visible again because an area puzzle hides them.
        optionC.setVisibility(View.VISIBLE);
        optionD.setVisibility(View.VISIBLE);
        answering = true;

        // The hint text depends on which side is to move according to the loaded position.
        if (boardHelper.getTurn() == 1) {
            tipsB.setText(R.string.puzzle_tipsA);
        } else {
            tipsB.setText(R.string.puzzle_tipsB);
        }

        showArea.setVisibility(View.GONE);
        showVariant.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a whole-board puzzle from winnerData. The player picks which side is ahead, using only
     * A (black) and B (white).
     */
    private void showAreaQuestion() {
        boardHelper.clearBoard(boardView);
        boardHelper.loadSituation(this, boardView, winnerData.getSituation());
        int blackTake = boardHelper.getCaptured(1);
        String takeText = takePrefix + blackTake + takeSuffix;
        BTake.setText(takeText);
        int whiteTake = boardHelper.getCaptured(-1);
        String whiteTakeText = takePrefix + whiteTake + takeSuffix;
        WTake.setText(whiteTakeText);
        countDownTimer.start();
        // Black (option A) is correct above 0.5; white (option B) at exactly 0.5 or below.
        if (winnerData.getWinrate() > 0.5) {
            correctIndex = 0;
        } else {
            correctIndex = 1;
        }
        optionA.setText(getString(R.string.black));
        optionB.setText(getString(R.string.white));
        // INVISIBLE keeps the space of C and D in the layout while hiding them.
        optionC.setVisibility(View.INVISIBLE);
        optionD.setVisibility(View.INVISIBLE);
        for (int i = 0; i < 4; i++) {
            optionViews[i].setActivated(false);
            optionViews[i].setSelected(false);
            optionViews[i].setEnabled(true);
        }
        tipsB.setText(R.string.puzzle_tipsC);
        showArea.setVisibility(View.VISIBLE);
        showVariant.setVisibility(View.GONE);
    }

    // Picks one of the 24 orderings of the four options; the correct option is index 0
    private int[] shuffleOptions(){
        // Choose one of the 24 orderings. Each step removes an item at position index and shifts
        // the items before it right. For example, 17 gives {2,0,1,3}, then {2,3,0,1}, then
        // {2,3,1,0}. That makes correctIndex 3, so the option at index 0 appears as D.
        int value=(int)(Math.random()*24);
        int [] id={0,1,2,3};
        for (int i=0;i<3;i++){
            // Index stays within 0 to 3, because value is below 24, then below 6, then below 2 at
            // the three steps.
            int index=value/RADIX[i]+i;
            int temp=id[index];
            while (index>i){
                id[index]=id[--index];
            }
            id[i]=temp;
            value=value%RADIX[i];
        }
        for(int i=0;i<4;i++){
            if(id[i]==0){
                correctIndex=i;
                break;
            }
        }
        return id;
    }

    void loseHeart() {
        livesLeft--;

        // Marks every heart above livesLeft as dead. For example, going from 1 to 0 greys indexes
        // 2 and 1, and at -1 all three are grey.
        for (int i = 2; i > livesLeft; i--) {
            heartViews[i].setImageResource(dieHeartRes);
        }
    }

    void resetHearts() {
        livesLeft = 2;
        for (int i = 0; i < 3; i++) {
            heartViews[i].setImageResource(R.mipmap.red_heart);
        }
    }

    /**
     * Swaps Next for the Finish button, clears any hint overlay and submits the run.
     */
    private void finishGame() {
        nextQuestion.setVisibility(View.GONE);
        finish.setVisibility(View.VISIBLE);
        resetBoardState();
        submitResult();

    }

    /**
     * Reached when the timeout count in remainSpc hits zero. Options are locked and hints unlocked
     * as after an answer, but no heart is lost.
     */
    private void onTimeUp() {
        for (int i = 0; i < 4; i++) {
            optionViews[i].setEnabled(false);
        }
        showArea.setAlpha(1.0f);
        showArea.setEnabled(true);
        showVariant.setAlpha(1.0f);
        showVariant.setEnabled(true);
        finishGame();
    }

    private void loadQuestion() {
        PuzzleListBean.ListData listData = questionList.get(questionIndex);
        // Type "optionsJudge" loads a move puzzle; any other type loads an area puzzle. The reply
        // arrives in onOptionsLoaded or onAreaLoaded.
        if ("optionsJudge".equals(listData.getType())) {
            ((PuzzlePresenter) presenter).getOptionsPuzzle(Integer.toString(listData.getId()));
        } else {
            ((PuzzlePresenter) presenter).getAreaPuzzle(Integer.toString(listData.getId()));
        }
        // Hints stay dimmed and disabled until the new question is answered.
        showArea.setAlpha(0.6f);
        showArea.setEnabled(false);
        showVariant.setAlpha(0.6f);
        showVariant.setEnabled(false);
        loadingDialog.show(false);
    }

    private void resetBoardState() {
        showVariant.setSelected(false);
        boardHelper.setVariationVisible(false);
        showArea.setSelected(false);
        boardHelper.clearArea(boardView);
        AreaTips.setVisibility(View.GONE);
    }


    @Override
    public void onDestroy() {
        // The countdown is reset and queued messages, delayed retries and dialog closes are
        // removed so none of them runs after the screen is gone.
        countDownTimer.reset();
        handler0.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Dialog resultDialog;
    private TextView[] optionViews;

    /**
     * One dialog is reused for both per-question results and the final score. The passOne and
     * passAll panes inside it are switched by showFinalScore and restartGame.
     */
    private void initDialog() {
        View view = View.inflate(this, R.layout.puzzle_dialog_item, null);
        resultDialog = new Dialog(this, R.style.AlertDialogStyle);
        resultDialog.setContentView(view);
    }

    private void showResult(boolean correct) {
        if (!correct) {
            ImageView gameResultImg = resultDialog.findViewById(R.id.gameResultImg);
            gameResultImg.setImageResource(R.mipmap.puzzle_button_error);
            TextView gameResultTip = resultDialog.findViewById(R.id.gameResultTip);
            gameResultTip.setText(R.string.answer_err);
        } else {
            ImageView gameResultImg = resultDialog.findViewById(R.id.gameResultImg);
            gameResultImg.setImageResource(R.mipmap.puzzle_button_correct);
            TextView gameResultTip = resultDialog.findViewById(R.id.gameResultTip);
            gameResultTip.setText(R.string.anwser_right);
        }
        resultDialog.setCancelable(false);
        resultDialog.show();
        // The per-question result closes itself after one second and cannot be dismissed earlier.
        handler0.postDelayed(resultDialog::cancel, 1000);
    }

    private void showFinalScore(double score) {
        resultDialog.findViewById(R.id.passOne).setVisibility(View.GONE);
        resultDialog.findViewById(R.id.passAll).setVisibility(View.VISIBLE);
        resultDialog.show();
        resultDialog.setCancelable(true);
        // For example, 125 seconds gives 125 / 60 = 2 minutes and 125 % 60 = 5 seconds.
        String duration = elapsedSeconds / 60 + getString(R.string.mini_minute) + elapsedSeconds % 60 + getString(R.string.second);
        TextView Duration = resultDialog.findViewById(R.id.Duration);
        Duration.setText(duration);
        String strPassNum = Integer.toString(passedCount);
        TextView PassNum = resultDialog.findViewById(R.id.passNum);
        PassNum.setText(strPassNum);
        TextView Score = resultDialog.findViewById(R.id.Score);
        // The score is a fraction shown as a whole percent, so 0.856 appears as 86%.
        Score.setText(percentFormat.format(score));
        resultDialog.findViewById(R.id.replay).setOnClickListener(v -> {
            restartGame();
        });
        resultDialog.findViewById(R.id.cancel).setOnClickListener(v -> {
            resultDialog.cancel();
        });
    }

    /**
     * Starts a new run: it reloads the question list and restores three hearts, the retry delay,
     * the counters and three allowed timeouts. It also puts the dialog back to its per-question
     * pane.
     */
    private void restartGame() {
        setLoading(false);
        resetHearts();
        retryDelay = 200;
        passedCount = 0;
        elapsedSeconds = 0;
        remainSpc.setText("3");
        finish.setVisibility(View.GONE);
        nextQuestion.setEnabled(false);
        nextQuestion.setAlpha(0.6f);
        nextQuestion.setVisibility(View.VISIBLE);
        resultDialog.findViewById(R.id.passOne).setVisibility(View.VISIBLE);
        resultDialog.findViewById(R.id.passAll).setVisibility(View.GONE);
        resultDialog.cancel();
    }

    @Override
    public void onQuestionsLoaded(PuzzleListBean data) {
        loadingDialog.dismiss();
        questionList = data.getData();
        questionIndex = 0;
        loadQuestion();
    }

    @Override
    public void onRetryableError(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(this,msg);
        // Each failure doubles retryDelay before scheduling the retry. Starting from 200 ms, the
        // retries come after 400, 800 and then 1600 ms.
        handler0.postDelayed(this::retryRequest, retryDelay *= 2);
    }


    private void retryRequest() {
        setLoading(true);
    }

    @Override
    public void onAreaLoaded(PuzzleAreaBean data) {
        loadingDialog.dismiss();
        // The heading shows the 1-based question number, so index 0 is displayed as 1.
        String strGame = getString(R.string.challenge_x_A) + (questionIndex + 1) + getString(R.string.challenge_x_B);
        gameNumber.setText(strGame);
        winnerData = data.getData();
        showAreaQuestion();
    }

    @Override
    public void onQuestionError(String msg) {
        tipsB.setText(msg);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.unknownError), Toast.LENGTH_SHORT);
        nextQuestion.setEnabled(true);
        nextQuestion.setAlpha(1f);
        // Undoes the step made by Next and enables it again, so the next tap requests the same
        // question.
        questionIndex--;
    }

    @Override
    public void onOptionsLoaded(PuzzleOptionsBean data) {
        loadingDialog.dismiss();
        String strGame = getString(R.string.challenge_x_A) + (questionIndex + 1) + getString(R.string.challenge_x_B);
        gameNumber.setText(strGame);
        optionData = data.getData();
        showQuestion();
    }

    @Override
    public void onVariantError(String msg) {
        tipsB.setText(msg);
        loadingDialog.dismiss();
        ToastUtils2.show(this, getString(R.string.unknownError), Toast.LENGTH_SHORT);
        nextQuestion.setEnabled(true);
        nextQuestion.setAlpha(1f);
        questionIndex--;
    }

    @Override
    public void onScoreLoaded(PuzzleScoreBean data) {
        loadingDialog.dismiss();
        showFinalScore(data.getData());
    }

    @Override
    public void showError(String msg) {
        loadingDialog.dismiss();
        ToastUtils.show(this, msg);
    }


    @Override
    public void onStoreItemsOwned(MyStoreItemsBean data) {
        MyStoreItemsBean.DataBean dataBean = data.getData();
        // Item counts are shown only when logged in; otherwise both fields are blank.
        areaNum.setText(loggedIn ? String.valueOf(dataBean.getArea()) : "");
        variantNum.setText(loggedIn ? String.valueOf(dataBean.getVariation()) : "");
    }

    @Override
    public void showInfo(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Draws the area hint for the current area puzzle. It parses the space-separated area values,
     * splits two bars by win rate, shows the lead rounded to one decimal and refreshes item
     * counts.
     */
    public void showAreaHint() {
        loadingDialog.dismiss();
        handler0.sendEmptyMessage(28);
        String[] strLead = winnerData.getArea().split(" ");
        List<Float> area = new ArrayList<Float>();
        for (String value : strLead) {
            area.add(Float.parseFloat(value));
        }

        AreaTips.setVisibility(View.VISIBLE);
        showArea.setSelected(true);
        float blackLeadRate = (float) winnerData.getWinrate();
        float whiteLeadRate = (float) (1 - winnerData.getWinrate());
        double blackLeadValue;
        // Above 0.5 the lead is labelled black's, the same threshold that makes black correct in
        // showAreaQuestion.
        if(winnerData.getWinrate()>0.5){
            blackLeadValue=winnerData.getDelta();
            titleScore.setText(getString(R.string.blackLead)+(new BigDecimal(blackLeadValue).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue()+getString(R.string.mu)));
        }else{
            blackLeadValue=winnerData.getDelta();
            // The absolute value is shown for white, so a delta of -3.25 rounds half-up to 3.3.
            titleScore.setText(getString(R.string.whiteLead)+(new BigDecimal(Math.abs(blackLeadValue)).setScale(1,BigDecimal.ROUND_HALF_UP).doubleValue())+getString(R.string.mu));

        }
        LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bars share width by win rate. For example, 0.72 gives weights 0.72 and 0.28 and
        // labels "72.0%" and "28.0%".
        leftParams.weight = blackLeadRate;
        leftBg.setLayoutParams(leftParams);
        LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.weight = whiteLeadRate;
        rightBg.setLayoutParams(rightParams);
        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        leftScore.setText(decimalFormat.format(blackLeadRate));
        rightScore.setText(decimalFormat.format(whiteLeadRate));
        // A bar's label is hidden when its share is 15% or less, such as 0.10, so it does not
        // overflow a narrow bar.
        leftScore.setVisibility(blackLeadRate * 100 > 15 ? View.VISIBLE : View.GONE);
        rightScore.setVisibility(whiteLeadRate * 100 > 15 ? View.VISIBLE : View.GONE);
        boardHelper.drawArea(boardView, Double.toString(winnerData.getWinrate()), "", area);
    }

    @Override
    public void onStoreItemsLoaded(StoreItemsBean data) {
        if (data != null) {
            ToastUtils.show(this, data.getMsg());
            List<StoreItemsBean.DataBean> items = data.getData();

            // Keeps the store id of the "area" and "variation" items by matching on item name.
            // Other names are ignored.
            for (int i = 0; i < items.size(); i++) {
                switch (items.get(i).getName()) {
                    case "area":
                        areaItemId = items.get(i).getId();
                        break;
                    case "variation":
                        variationItemId = items.get(i).getId();
                }
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.dismiss();
    }

    /**
     * After a successful purchase, replays the hint button click that needed the item by sending a
     * handler message.
     */
    private void dispatchPendingAction() {
        switch (currentMode) {
            case "AREA":
                handler0.sendEmptyMessage(9);
                boardHelper.setAreaVisible(true);
                break;
            case "VARIANT":
                handler0.sendEmptyMessage(11);
                boardHelper.setVariationVisible(true);
                break;
            case "GAME_RESULT":
                handler0.sendEmptyMessage(61);
                break;
        }
    }

    @Override
    public void onItemPurchased(BuyStoreItemsBean data) {
        loadingDialog.dismiss();
        if (data != null) {
            // The balance is reloaded whatever the result code. Code "0" replays the pending hint;
            // "7001" and "1" show their own error toasts.
            handler0.sendEmptyMessage(24);
            ToastUtils.show(this, data.getMsg());
            switch (data.getCode()) {
                case "0":
                    dispatchPendingAction();
                    break;
                case "7001":
                    ToastUtils2.show(this, getString(R.string.balanceInsufficient), Toast.LENGTH_SHORT);
                    break;
                case "1":
                    ToastUtils2.show(this, getString(R.string.unknownError), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void showStoreError(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.dismiss();
    }

    @Override
    public void onBalanceLoaded(UserBalancesBean data) {
        // Stores the formatted balance, then asks for the owned item counts so they reflect the
        // same change.
        SpUtils.put(PuzzlePlayActivity.this, "BALANCES", MoneyFormatter.format(data.getData().getBalance()));
        handler0.sendEmptyMessage(28);
    }

    @Override
    public void showWarning(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onItemConsumed(ConsumeItemBean data, String type) {
        loadingDialog.dismiss();
        handler0.sendEmptyMessage(28);
        // The type passed to consume decides which overlay is drawn.
        if ("area".equals(type)) {
            showAreaHint();
        } else if ("variation".equals(type)) {
            showVariation();
        }
    }

    @Override
    public void showNotice(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.show(false);
    }
}
