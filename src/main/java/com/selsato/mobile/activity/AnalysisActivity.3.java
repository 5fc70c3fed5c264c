/*
 * Runs the board analysis screen: it binds the tool buttons, builds the board helper and feeds it
 * positions from intent extras, and sends the current situation to the presenter for evaluation,
 * playout or variant analysis. Setup happens in initView, which also registers a connectivity
 * receiver. onResume then reapplies theme and preferences and may replay a situation from the
 * intent. onNewIntent clears the side selection and reloads the board through
 * prepareBoardFromIntent. Shared state such as engineRunning, currentStep, branchOffset/baseOffset
 * and the side flags ties these paths together, and further work is queued as numbered
 * messageHandler messages.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.helper.AnalysisBoard;
import com.selsato.mobile.activity.view.AnalysisEngineListener;
import com.selsato.mobile.activity.view.AnalysisNetListener;
import com.selsato.mobile.activity.view.AnalysisResultListener;
import com.selsato.mobile.activity.view.AnalysisStateListener;
import com.selsato.mobile.activity.view.AnalysisVariantListener;
import com.selsato.mobile.activity.view.OnMoveListener;
import com.selsato.mobile.activity.view.OptionsView;
import com.selsato.mobile.activity.view.StoreView;
import com.selsato.mobile.adapter.AnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.custom.board.util.ResourceManager;
import com.selsato.mobile.media.SoundPlayer;
import com.selsato.mobile.presenter.AnalysisTimer;
import com.selsato.mobile.presenter.BasePresenter;
import com.selsato.mobile.presenter.LevelPresenter;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.DensityUtil;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分析棋盘
 */

public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView, AnalysisEngineListener, AnalysisResultListener, AnalysisVariantListener, OnMoveListener, AnalysisStateListener, AnalysisNetListener {

    /**
     * ButterKnife injects these views by id. The ones with the "A" suffix are a second set of the
     * same tool buttons, and the enable/disable helpers update both sets together.
     */
    @BindView(R.id.rightOne)
    ImageView rightOne;

    @BindView(R.id.leftOne)
    ImageView leftOne;

    @BindView(R.id.startAnalysis)//开始分析
            TextView startAnalysis;

    @BindView(R.id.analysisRlv)
    RecyclerView analysisRlv;

    @BindView(R.id.clearBoard)
    LinearLayout clearBoard;

    @BindView(R.id.area)
    FrameLayout area;

    @BindView(R.id.areaImg)
    ImageView areaImg;

    @BindView(R.id.optionsImg)
    ImageView optionsImg;

    @BindView(R.id.options)
    FrameLayout options;

    @BindView(R.id.variantImg)
    ImageView variantImg;

    @BindView(R.id.variant)
    FrameLayout variant;

    @BindView(R.id.showHands)
    LinearLayout showHands;

    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;

    @BindView(R.id.showHandsText)
    TextView showHandsText;

    @BindView(R.id.passMoveImg)
    ImageView passMoveImg;

    @BindView(R.id.passMove)
    LinearLayout passMove;

    @BindView(R.id.clearBoardImg)
    ImageView clearBoardImg;

    @BindView(R.id.dropOff)
    LinearLayout dropOff;

    @BindView(R.id.dropOffImg)
    ImageView dropOffImg;

    @BindView(R.id.areaA)
    LinearLayout areaA;

    @BindView(R.id.areaImgA)
    ImageView areaImgA;

    @BindView(R.id.passMoveA)
    LinearLayout passMoveA;

    @BindView(R.id.passMoveImgA)
    ImageView passMoveImgA;

    @BindView(R.id.checkEngineA)
    LinearLayout checkEngineA;

    @BindView(R.id.checkEngineImgA)
    ImageView checkEngineImgA;

    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;

    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;

    @BindView(R.id.clearBoardA)
    LinearLayout clearBoardA;

    @BindView(R.id.clearBoardImgA)
    ImageView clearBoardImgA;

    @BindView(R.id.more)
    ImageView more;

    @BindView(R.id.toKifu)
    ImageView toKifu;

    @BindView(R.id.toPhoto)
    ImageView toPhoto;

    @BindView(R.id.baseRightImgTwo)
    ImageView baseRightImgTwo;

    @BindView(R.id.baseLeftLayout)
    LinearLayout baseLeftLayout;

    @BindView(R.id.backImg)
    ImageView backImg;

    @BindView(R.id.toWhite)
    LinearLayout toWhite;

    @BindView(R.id.toBlack)
    LinearLayout toBlack;

    @BindView(R.id.leftLevel)
    TextView leftLevel;

    @BindView(R.id.rightLevel)
    TextView rightLevel;

    /**
     * Shown while the user level loads and while the network is lost; dismissed once connectivity
     * returns.
     */
    private LoadingDialog loadingDialog;

    /**
     * Rows for the analysis list; onResume clears this list and rebinds it to the adapter when the
     * engine is running.
     */
    private List<ShowAnalysisBean> analysisList;
    private List<ShowAnalysisBean> moveList;
    private List<ShowAnalysisBean> passBeans;
    private AnalysisAdapter analysisAdapter;
    private ConfirmDialog balanceDialog;
    private List<ShowEngineMsgListBean> engineMessages;
    private List<Integer> blackMoveIds;
    private List<Integer> blackAreaIds;
    private List<Integer> whiteAreaIds;
    private List<Integer> backupSteps;
    private AnalysisBoard boardHelper;
    /**
     * Set while the engine is analysing. Touch handling uses it to pause or restart the countdown,
     * and a restored network connection uses it to decide whether to post message 72 again.
     */
    private boolean engineRunning;
    private boolean boardEnabled;
    /**
     * Step count sent with variant analysis; it includes any extra points appended from the
     * VARIANT_AREA_NUMBER preference.
     */
    private int currentStep;
    private boolean analysisPaused;
    private String resultTitle;
    private EngineConfigurationBean engineConfig;
    private int engineId;
    private boolean moveAccepted;
    private SendCommandBean sendCommand;
    private float scale;
    private int counter;
    /**
     * Number of entries in the loaded situation, excluding a trailing "-1". onResume resets it to
     * 0 when DELETE_OTHER_NUMBER is false.
     */
    private int branchOffset;
    private boolean showNumbers;
    private String currentCommand;
    /**
     * Side selection flags. The select methods set exactly one of the two, and onNewIntent clears
     * both so the next intent can choose again.
     */
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    private boolean darkTheme;
    private boolean autoHighlight;
    /**
     * 1 when the loaded situation ends in "-1", otherwise 0. It is reset together with
     * branchOffset.
     */
    private int baseOffset;
    private AnimationHelper topLinAnimator;
    private IntentFilter netFilter;
    private NetStateUtil netStateReceiver;
    private LevelPresenter engineListPresenter;
    private AnalysisTimer engineRequester;
    private Context context;
    private boolean pendingAction = false;

    /**
     * Asks the level presenter for the user level at the URL stored in preferences (an empty
     * string if none is stored) and blocks the screen with the loading dialog while it loads.
     */
    private void loadUserLevel() {
        engineListPresenter.getUserLevel(SpUtils.getString(this, "USER_LEVEL_URL", ""), false);
        loadingDialog.show(true);
    }

    /**
     * The engine id is sent both as the request key (as a string) and inside the parameters, along
     * with the stored user name, which is empty when none is saved.
     */
    private void sendEngineRequest(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", SpUtils.getString(context, "USER_NAME", ""));
        engineRequester.requestEngine(String.valueOf(id), params);
    }

    /**
     * The situation is read from the board helper at call time, so it reflects whatever moves are
     * on the board when the request is made; level and board size are fixed values.
     */
    private void requestEvaluation() {
        Map<String, Object> params = new HashMap<>();
        params.put("situation", boardHelper.getSituation());
        params.put("level", 3000);
        params.put("board_size", "19");
        ((BasePresenter) presenter).getEvaluation(params);
    }

    /**
     * Same parameter set as requestEvaluation, sent to the playout endpoint instead.
     */
    private void requestPlayout() {
        Map<String, Object> params = new HashMap<>();
        params.put("situation", boardHelper.getSituation());
        params.put("level", 3000);
        params.put("board_size", "19");
        ((BasePresenter) presenter).getPlayout(params);
    }

    /**
     * Extends the board situation with the preset points saved in preferences before requesting
     * variant analysis. Example: if the board reports 3 steps and the stored string is "p,q", the
     * situation gets ",p,q" appended and currentStep becomes 3 + 2 = 5.
     */
    private void requestVariantAnalysis() {
        Map<String, Object> params = new HashMap<>();

        String areaCoords = SpUtils.getString(this, "VARIANT_AREA_NUMBER", "");
        String situation = boardHelper.getSituation();
        currentStep = boardHelper.getStepCount();

        // An empty preference adds nothing, so no trailing comma is sent and currentStep stays
        // equal to the board step count.
        if (!"".equals(areaCoords)) {
            situation = situation + "," + areaCoords;
            currentStep += areaCoords.split(",").length;
        }

        params.put("situation", situation);
        params.put("level", 3000);
        params.put("board_size", "19");

        ((BasePresenter) presenter).getVariantAnalysis(params);
    }

    /**
     * Creates every list before anything reads it, binds all click targets to this activity,
     * applies the press effects, builds the board helper and the board view, and registers the
     * network receiver last, after the loading dialog it uses already exists.
     */
    @Override
    protected void initView() {
        context = this;

        blackMoveIds = new ArrayList<>();
        backupSteps = new ArrayList<>();
        blackAreaIds = new ArrayList<>();
        whiteAreaIds = new ArrayList<>();
        engineMessages = new ArrayList<>();

        XLinearLayoutManager layoutManager = new XLinearLayoutManager(context);
        analysisRlv.setLayoutManager(layoutManager);
        analysisList = new ArrayList<>();
        moveList = new ArrayList<>();
        passBeans = new ArrayList<>();

        // onResume posts the same three messages again.
        messageHandler.sendEmptyMessage(22);
        messageHandler.sendEmptyMessage(24);
        messageHandler.sendEmptyMessage(28);

        loadingDialog = new LoadingDialog(this);

        String blackLevel = getIntent().getStringExtra("BLACK_LEVEL");
        String whiteLevel = getIntent().getStringExtra("WHITE_LEVEL");
        // When the level extras are missing, the labels are emptied and hidden rather than showing
        // stale text.
        leftLevel.setText(blackLevel == null ? "" : blackLevel);
        rightLevel.setText(whiteLevel == null ? "" : whiteLevel);
        leftLevel.setVisibility(blackLevel == null ? View.GONE : View.VISIBLE);
        rightLevel.setVisibility(whiteLevel != null ? View.VISIBLE : View.GONE);

        balanceDialog = new ConfirmDialog(this);

        showHandsText.setOnClickListener(this);
        baseLeftLayout.setOnClickListener(this);
        options.setOnClickListener(this);
        variant.setOnClickListener(this);
        passMove.setOnClickListener(this);
        area.setOnClickListener(this);
        startAnalysis.setOnClickListener(this);
        clearBoard.setOnClickListener(this);
        leftOne.setOnClickListener(this);
        rightOne.setOnClickListener(this);
        backImg.setOnClickListener(this);
        areaA.setOnClickListener(this);
        dropOff.setOnClickListener(this);
        passMoveA.setOnClickListener(this);
        checkEngineA.setOnClickListener(this);
        showHands.setOnClickListener(this);
        showHandsA.setOnClickListener(this);
        clearBoardA.setOnClickListener(this);
        baseRightImgTwo.setOnClickListener(this);
        toPhoto.setOnClickListener(this);
        toKifu.setOnClickListener(this);
        toBlack.setOnClickListener(this);
        toWhite.setOnClickListener(this);
        more.setOnClickListener(this);

        // Padding is converted from dp so it has the same physical size on every screen density:
        // 6dp on the sides and 10dp above and below.
        backImg.setPadding(
                DensityUtil.dp2px(context, 6f),
                DensityUtil.dp2px(context, 10f),
                DensityUtil.dp2px(context, 6f),
                DensityUtil.dp2px(context, 10f)
        );
        baseRightImgTwo.setVisibility(View.VISIBLE);
        toPhoto.setVisibility(View.VISIBLE);
        toKifu.setVisibility(View.VISIBLE);

        topLinAnimator = new AnimationHelper(this);
        topLinAnimator.applyPressEffect(area, 6);
        topLinAnimator.applyPressEffect(options, 6);
        topLinAnimator.applyPressEffect(variant, 6);
        topLinAnimator.applyPressEffect(showHands, 6);
        topLinAnimator.applyPressEffect(passMove, 6);
        topLinAnimator.applyPressEffect(clearBoard, 6);
        topLinAnimator.applyPressEffect(dropOff, 6);
        topLinAnimator.applyPressEffect(areaA, 6);
        topLinAnimator.applyPressEffect(passMoveA, 6);
        topLinAnimator.applyPressEffect(showHandsA, 6);
        topLinAnimator.applyPressEffect(clearBoardA, 6);
        topLinAnimator.applyPressEffect(checkEngineA, 6);
        topLinAnimator.applyIconEffect(areaImg);
        topLinAnimator.applyIconEffect(optionsImg);
        topLinAnimator.applyIconEffect(variantImg);
        topLinAnimator.applyIconEffect(areaImg);
        topLinAnimator.applyIconEffect(showHandsImg);
        topLinAnimator.applyIconEffect(passMoveImg);
        topLinAnimator.applyIconEffect(clearBoardImg);
        topLinAnimator.applyIconEffect(dropOffImg);
        topLinAnimator.applyIconEffect(areaImgA);
        topLinAnimator.applyIconEffect(passMoveImgA);
        topLinAnimator.applyIconEffect(showHandsImgA);
        topLinAnimator.applyIconEffect(clearBoardImgA);
        topLinAnimator.applyIconEffect(checkEngineImgA);
        topLinAnimator.applyTextEffect(startAnalysis);

        // The helper must exist before updateClearBoardButton reads its step count, which is zero
        // for a fresh board.
        boardHelper = new AnalysisBoard();
        updateClearBoardButton(boardHelper.getStepCount());

        initBoardView();

        // The board accepts input only after initBoardView has set up the board view.
        boardEnabled = true;

        // Connectivity broadcasts are passed to onNetStateChanged; any other state value the
        // listener reports falls through the switch and does nothing.
        netFilter = new IntentFilter();
        netFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netStateReceiver = new NetStateUtil();
        netStateReceiver.setOnNetStateChangeListener(state -> onNetStateChanged(state));
        registerReceiver(netStateReceiver, netFilter);
    }

    // 0 / 1: network available, 2: network lost
    private void onNetStateChanged(int state) {
        switch (state) {
            case 0:
            case 1:
                // On reconnect the blocking dialog is dismissed, and message 72 is posted again
                // only if the engine was running when the connection dropped.
                loadingDialog.dismiss();
                if (engineRunning) {
                    messageHandler.sendEmptyMessage(72);
                }
                break;
            case 2:
                // Pending messages 67, 102 and 87 are removed from the queue so they are not
                // delivered while offline; the dialog then blocks input until the network returns.
                messageHandler.removeMessages(67);
                messageHandler.removeMessages(102);
                messageHandler.removeMessages(87);
                loadingDialog.show(true);
                break;
        }
    }

    /**
     * Only touches that no child view consumed reach here. A finger down pauses the countdown
     * while the engine runs; lifting the finger restarts it if the engine is running and otherwise
     * makes sure it is cancelled. The superclass result is returned unchanged.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (engineRunning) {
                    cancelCountdown();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (engineRunning) {
                    startCountdown();
                } else {
                    cancelCountdown();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * The resource id is converted to a string and resolved as a path in the raw resource folder
     * before the shared player plays it.
     */
    private void playRawResource(Object resourceId) {
        SoundPlayer.getInstance().play(context, ResourceManager.ResourcePath.RAW.getPath(String.valueOf(resourceId)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is reread on every resume, so a theme changed on another screen is applied as
        // soon as the user returns here.
        darkTheme = "THEME_BLACK".equals(SpUtils.getTheme(this));
        updateControls();

        // false is the default both for the login flag and for the DELETE_OTHER_NUMBER check
        // below.
        Boolean loggedIn = false;
        showNumbers = SpUtils.getBoolean(this, "ALREADY_LOGIN", loggedIn);

        messageHandler.sendEmptyMessage(22);
        messageHandler.sendEmptyMessage(24);
        messageHandler.sendEmptyMessage(28);
        areaNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        optionsNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        variantNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        // The player toggle is hidden when numbers are off, but this method never makes it visible
        // again.
        if (!showNumbers) {
            toPlayer.setVisibility(View.GONE);
        }

        // Both counters are reset to zero, with the number placed between the two string
        // resources.
        leftRaisin.setText(getString(R.string.ti) + "0" + getString(R.string.zi));
        rightRaisin.setText(getString(R.string.ti) + "0" + getString(R.string.zi));

        baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this,
                darkTheme ? R.mipmap.settings_white : R.mipmap.settings_black));

        updateClearBoardButton(boardHelper.getStepCount());
        updateNavigationButtons();
        restoreAnalysisState();

        // Unless the preference is set, both offsets go back to 0 on every resume.
        if (!SpUtils.getBoolean(this, "DELETE_OTHER_NUMBER", loggedIn)) {
            baseOffset = 0;
            branchOffset = 0;
        }

        // Without RR_TO_AN, the labels and an optional replayed situation come from the intent.
        // With it, the side flags are read instead.
        if (!getIntent().getBooleanExtra("RR_TO_AN", false)) {
            int engineIndex = SpUtils.getInt(this, "ENGINE_IN_USE_ID", 0);
            // The engine id is looked up only once a configuration has loaded; the index comes
            // from preferences and defaults to 0.
            if (engineConfig != null) {
                engineId = engineConfig.getData().get(engineIndex).getId();
            }

            // This local variable shadows the field of the same name, so the field is not changed
            // here.
            String resultTitle = getIntent().getStringExtra("RESULT_KIFU_TITLE");
            String blackName = getIntent().getStringExtra("BLACK_NAME");
            String whiteName = getIntent().getStringExtra("WHITE_NAME");

            // The result label uses the intent title if present, otherwise keeps any text it
            // already shows, and is hidden only when both are empty.
            if (resultTitle != null) {
                result.setText(resultTitle);
                result.setVisibility(View.VISIBLE);
            } else if (!"".equals(result.getText().toString())) {
                result.setVisibility(View.VISIBLE);
            } else {
                result.setVisibility(View.GONE);
            }

            // A name extra always wins. Otherwise the default label is set only when the field is
            // empty, so names shown earlier survive a resume.
            if (blackName != null) {
                leftName.setText(blackName);
            } else if ("".equals(leftName.getText().toString())) {
                leftName.setText(getString(R.string.black));
            }

            if (whiteName != null) {
                rightName.setText(whiteName);
            } else if ("".equals(rightName.getText().toString())) {
                rightName.setText(getString(R.string.white));
            }

            // The situation is replayed and progress is set from its comma-separated entry count;
            // for example "a,b,c" gives 3. The ready panel and start button are then hidden, and
            // currentStep is taken from the helper after the replay.
            String situation = getIntent().getStringExtra("TO_BLACK_PLAYER_SITUATION");
            if (situation != null) {
                String[] steps = situation.split(",");
                boardHelper.replaySituation(this, boardView, situation);
                updateProgress(steps.length);
                updateNavigationButtons();

                getReadyLin.setVisibility(View.GONE);
                startAnalysis.setVisibility(View.GONE);
                updateControls();

                currentStep = boardHelper.getStepCount();

                messageHandler.sendEmptyMessage(72);
                messageHandler.sendEmptyMessage(75);
            }

            // Clears old analysis rows and reattaches the adapter, but only if an adapter has
            // already been created.
            if (engineRunning && analysisAdapter != null) {
                analysisList.clear();
                analysisAdapter.setData(analysisList);
                analysisRlv.setAdapter(analysisAdapter);
                analysisAdapter.refresh();
            }
        } else {
            // The flags are read from the intent only while neither is set, so a side picked on
            // screen is not overwritten by later resumes.
            if (!toBlackPlayer && !toWhitePlayer) {
                toBlackPlayer = getIntent().getBooleanExtra("TO_BLACK_PLAYER", false);
                toWhitePlayer = getIntent().getBooleanExtra("TO_WHITE_PLAYER", false);
                if (toBlackPlayer || toWhitePlayer) {
                    prepareBoardFromIntent();
                }
            }
            moveAccepted = false;
        }
    }

    /**
     * Resets both side buttons to the unselected shape. The new intent is stored before
     * clearIntentState and prepareBoardFromIntent run, so both read the new extras. Any pending
     * message 108 is removed before a new one is posted 500 ms later, so several quick intents
     * leave just one queued.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        toBlackPlayer = false;
        toWhitePlayer = false;
        toBlack.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
        toWhite.setBackground(ContextCompat.getDrawable(this,
                !darkTheme ? R.drawable.shape_sort_label_white : R.drawable.shape_sort_label_black));

        setIntent(intent);
        clearIntentState();
        prepareBoardFromIntent();

        messageHandler.removeMessages(108);
        messageHandler.sendEmptyMessageDelayed(108, 500);
        moveAccepted = false;
    }

    /**
     * Both button sets are dimmed to 30% opacity and stop taking clicks; the text colour follows
     * the current theme.
     */
    private void disableShowHands() {
        showHands.setClickable(false);
        showHandsImg.setAlpha(0.3f);
        showHandsText.setTextColor(ContextCompat.getColor(this,
                darkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));

        showHandsA.setClickable(false);
        showHandsImgA.setAlpha(0.3f);
        showHandsTextA.setTextColor(ContextCompat.getColor(this,
                !darkTheme ? R.color.unCheckedTextColorBlack : R.color.unCheckedTextColorWhite));
    }

    /**
     * Restores full opacity and clicks on both sets, and also resets their backgrounds for the
     * current theme.
     */
    private void enableShowHands() {
        showHands.setClickable(true);
        showHands.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        showHandsImg.setAlpha(1f);
        showHandsText.setTextColor(ContextCompat.getColor(this,
                darkTheme ? R.color.textColorWhite : R.color.textColorBlack));

        showHandsA.setClickable(true);
        showHandsA.setBackground(ContextCompat.getDrawable(this,
                !darkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        showHandsImgA.setAlpha(1f);
        showHandsTextA.setTextColor(ContextCompat.getColor(this,
                !darkTheme ? R.color.textColorBlack : R.color.textColorWhite));
    }

    /**
     * The pass buttons follow the same enable/disable pattern as the show-hands buttons, without
     * changing backgrounds.
     */
    private void disablePassMove() {
        passMove.setClickable(false);
        passMoveImg.setAlpha(0.3f);
        passMoveText.setTextColor(ContextCompat.getColor(this,
                darkTheme ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));

        passMoveA.setClickable(false);
        passMoveImgA.setAlpha(0.3f);
        passMoveTextA.setTextColor(ContextCompat.getColor(this,
                !darkTheme ? R.color.unCheckedTextColorBlack : R.color.unCheckedTextColorWhite));
    }

    private void enablePassMove() {
        passMove.setClickable(true);
        passMoveImg.setAlpha(1f);
        passMoveText.setTextColor(ContextCompat.getColor(this,
                darkTheme ? R.color.textColorWhite : R.color.textColorBlack));

        passMoveA.setClickable(true);
        passMoveImgA.setAlpha(1f);
        passMoveTextA.setTextColor(ContextCompat.getColor(this,
                !darkTheme ? R.color.textColorBlack : R.color.textColorWhite));
    }

    /**
     * Keeps the two flags exclusive: the chosen side gets the checked shape and the other gets the
     * plain label shape, then refreshSideSelection updates the rest of the screen.
     */
    private void selectWhiteSide() {
        toBlackPlayer = false;
        toWhitePlayer = true;

        toWhite.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
        toBlack.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));

        refreshSideSelection();
    }

    /**
     * Mirror of selectWhiteSide for the black side.
     */
    private void selectBlackSide() {
        toBlackPlayer = true;
        toWhitePlayer = false;

        toBlack.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
        toWhite.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));

        refreshSideSelection();
    }

    /**
     * Always clears the board and resets the names and result label first, so each intent starts
     * from an empty board before its position is loaded.
     */
    private void prepareBoardFromIntent() {
        boardHelper.clearBoard(boardView);
        boardView.reset();
        leftName.setText(getString(R.string.black));
        rightName.setText(getString(R.string.white));
        result.setVisibility(View.GONE);

        if (!getIntent().getBooleanExtra("RR_TO_AN", false)) {
            kifuId = getIntent().getStringExtra("RESULT_KIFU");
            if (kifuId != null) {
                // 0/1/2 encoded kifu: 0 -> -1, 2 -> 0
                if (kifuId.contains("2")) {
                    // The order of the two replacements matters. For "120", replacing "0" first
                    // gives "12-1" and then "10-1"; doing it the other way round would turn the
                    // new 0 into -1 and give "1-1-1". The conversion runs only when the string
                    // contains a "2".
                    kifuId = kifuId.replace("0", "-1").replace("2", "0");
                }

                int[][] matrix = boardHelper.parseKifu(kifuId, 3);
                String gameString = boardHelper.toSituation(matrix);
                // The offset equals the number of comma-separated entries in the generated
                // situation.
                branchOffset = gameString.split(",").length;
                boardHelper.loadSituation(this, boardView, gameString);
            }
        } else {
            int engineIndex = SpUtils.getInt(this, "ENGINE_IN_USE_ID", 0);
            if (engineConfig != null) {
                // As in onResume, the lookup is skipped until a configuration has been loaded.
                engineId = engineConfig.getData().get(engineIndex).getId();
            }

            // Views and the auto-move flag are reset before a new situation is loaded.
            resetViews();
            autoMoveDone = false;

            String situation = getIntent().getStringExtra("TO_BLACK_PLAYER_SITUATION");
            // A null or empty situation leaves the board empty and the start controls visible.
            if (situation != null && !"".equals(situation)) {
                boardHelper.loadSituation(this, boardView, situation);
                String[] steps = situation.split(",");

                // Both branches break on the first pass, so only the last entry matters. For
                // "a,b,-1", branchOffset becomes 2 and baseOffset 1; for "a,b", they become 2 and
                // 0.
                for (int i = 0; i < steps.length; i++) {
                    if ("-1".equals(steps[steps.length - 1])) {
                        branchOffset = steps.length - 1;
                        baseOffset = 1;
                        break;
                    }
                    if (!"-1".equals(steps[steps.length - 1])) {
                        branchOffset = steps.length;
                        baseOffset = 0;
                        break;
                    }
                }

                messageHandler.sendEmptyMessage(75);
                messageHandler.sendEmptyMessage(72);
                getReadyLin.setVisibility(View.GONE);
                startAnalysis.setVisibility(View.GONE);
            }
        }

        // The event is logged on every call, from either branch.
        logEvent(this, "AnalysisBegin");
        updateControls();
    }

    @Override
    protected void onPause() {
        // Stops the countdown whenever the screen leaves the foreground; the next finger lift
        // while the engine runs restarts it.
        super.onPause();
        cancelCountdown();
    }
}
