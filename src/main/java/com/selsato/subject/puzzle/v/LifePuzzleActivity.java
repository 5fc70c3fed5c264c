/*
 * Runs a Go life-and-death puzzle screen. Puzzles come from the intent or from view-model
 * LiveData, and each SGF record is parsed into a move tree. Every board tap is matched against
 * that tree through the elementIndex/stoneIndex pointer. A correct move that passes the turn gets
 * a tree reply one second later, chosen among winning branches by weight. A wrong move, or
 * reaching the end of a branch, calls exerciseFinish, which submits the answer and shows a result
 * dialog. Try-play, disassembly hints, undo and the AI-analysis launch all rewind or replay one
 * shared board, so the pointer, stoneResultList and situationBeforeTry must change together.
 */
package com.selsato.subject.puzzle.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.push.GoBoardController;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityLifePuzzleBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.EngineUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.subject.DeadAliveBean;
import com.selsato.subject.puzzle.m.CardPlanEntity;
import com.selsato.subject.puzzle.m.GpuPlansEntity;
import com.selsato.subject.puzzle.vm.LifePuzzleViewModel;
import com.selsato.subject.test.v.TestResultActivity;
import com.selsato.view.RectProgressTextView;
import com.synera.b_applib.launch.GetGxyLauncher;

import app.event.EventBus;

import app.exercise.ExerciseUtils;

import go.logic.SgfParser;
import go.logic.SgfParser.Stone2;
import go.logic.SgfParser.TreeNode;

import app.theme.StyleSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Toolbar buttons are routed here through onClick, which initViewData registers. Board taps go
 * through the touch listener set in initBoardView instead.
 */
public class LifePuzzleActivity extends BaseMvvmActivity<ActivityLifePuzzleBinding, LifePuzzleViewModel> implements View.OnClickListener {
    /**
     * Intent extra keys. LIFE_PUZZLE_LIST carries a serializable list of DeadAliveBean and INDEX
     * the position to open first. Both are read for the PRACTICE, REVIEW and SPECIAL types.
     */
    public static final String LIFE_PUZZLE_LIST = "LIFE_PUZZLE_LIST";
    public static final String INDEX = "INDEX";
    /**
     * Compared with the activity result code, not used as a request code, inside the toAi launcher
     * callback. The analysis screen's try-play moves are only taken when it finishes with exactly
     * this code.
     */
    public static final int TO_AI_RESULT = 20230831;
    public static final String TO_AI_SITUATION = "TO_AI_SITUATION";
    /**
     * The stored key text is TO_AI_NEED_TRY_PLAY_RESULT, without the extra N, so a receiving
     * screen must match the string value rather than the constant's name.
     */
    public static final String TO_AIN_NEED_TRY_PLAY_RESULT = "TO_AI_NEED_TRY_PLAY_RESULT";
    public static final String TO_AI_CARD_PLAN_ID = "TO_AI_CARD_PLAN_ID";
    public static final String TO_AI_BOARD_SIZE = "TO_AI_BOARD_SIZE";
    /**
     * The key text here is TO_AI_TRY_PLAY. toAi reads the returned comma-separated move list under
     * it.
     */
    public static final String TO_AI_TRY_PLAY_SITUATION = "TO_AI_TRY_PLAY";
    public static final String TO_AI_TS = "TO_AI_TS";
    public static final String LADDER_INDEX = "LADDER_INDEX";
    public static final String LADDER_ID = "LADDER_ID";
    public static final String REVIEW_TITLE = "REVIEW_TITLE";
    public static final String EXERCISE_LEVEL_NAME = "EXERCISE_LEVEL_NAME";
    /**
     * Puzzles stepped through by lifePuzzleIndex. In RECOMMEND_ONE mode the list grows at both
     * ends as neighbouring puzzles are fetched, so a prepend shifts every existing position up by
     * one.
     */
    private final ArrayList<DeadAliveBean> lifePuzzleList = new ArrayList<>();
    private SgfParser sgfParser;
    /**
     * Set in loadSgf when a puzzle is opened. submitAnswer and markFalse subtract it from the
     * current time to report how long was spent.
     */
    private long startTimeMills;
    /**
     * The tree node whose stones are currently being followed. It starts at the parser's root and
     * moves to a child when a branch is entered, or back to the parent in backOneStone.
     */
    private TreeNode elementIndex;
    /**
     * Index of the next expected stone inside elementIndex, or -1 when that node's stones are all
     * played. With -1 the next move must match the first stone of one of the node's children. -1
     * together with no children means the branch has ended.
     */
    private int stoneIndex;
    /**
     * Starts at -1 in RECOMMEND_ONE mode until the first fetched puzzle is appended; elsewhere it
     * indexes lifePuzzleList directly.
     */
    private int lifePuzzleIndex;
    private final GoBoardController playBoardHelper = new GoBoardController();
    private boolean isDisassemble;
    /**
     * True while free try-play is on. Moves then bypass the tree and are only recorded in
     * tryPlaySituationStr.
     */
    private boolean tryPlayStatus;
    /**
     * Comma-joined coordinates played during try-play. Undo trims it one coordinate at a time, and
     * it is emptied on exit.
     */
    private String tryPlaySituationStr;
    /**
     * Gate for board taps. It is cleared while a move is being processed, after a wrong move, at
     * time-out and at the end of a branch, and restored when the user may move again.
     */
    private boolean boardIsClick = true;
    /**
     * Setup stones from the SGF, encoded as a move string. It rebuilds the start position and is
     * sent to the AI screen.
     */
    private String fixedSituation;
    /**
     * Comma-separated triangle points, redrawn by refreshTRAndSQ on every hint refresh.
     */
    private String fixedTRSituation;
    private String fixedSQSituation;
    /**
     * Extra point list taken from the SGF and forwarded to the AI screen under TO_AI_TS.
     */
    private String fixedTSSituation;
    /**
     * One entry per stone placed through placeStone, from both the user and the tree reply: true
     * if it followed the tree, false if it was a wrong user move. Undo uses it to decide how many
     * stones to take back and whether the tree pointer moves.
     */
    private final List<Boolean> stoneResultList = new ArrayList<>();
    /**
     * Comma-joined main-line moves, with the same count and order as stoneResultList. hideTryPlay
     * replays it to restore the board after a variation.
     */
    private String situationBeforeTry = "";
    /**
     * A single shared holder for the last result. The retry dialog and the delayed result display
     * read it after exerciseFinish has filled it.
     */
    private SubmitAnswerBean submitAnswerBean = new SubmitAnswerBean();
    private int lifePuzzleType;
    /**
     * placeStoneTimer delays the tree reply and delaySoundTimer delays the result dialog. Both are
     * cancelled on ON_DESTROY so no task touches a destroyed activity.
     */
    private final Timer placeStoneTimer = new Timer();
    private final Timer delaySoundTimer = new Timer();
    private boolean isBlack;
    /**
     * True while a tree reply is pending. onClick ignores every button until the timer task clears
     * it on the UI thread.
     */
    private boolean waitAIGoTime = false;
    /**
     * True while the delayed result dialog is pending; it blocks buttons the same way as
     * waitAIGoTime.
     */
    private boolean waitSoundTime = false;
    private int ladderId;
    private String exerciseLevelName;
    private String exerciseContent;
    private FeedBackDialog feedBackDialog;
    private AlertDialogUtil dialogUtil;
    private GetGxyLauncher gxyLauncher;


    /**
     * Wires lifecycle cleanup and every LiveData observer. initViewData calls it before
     * handleIntent so that no load result can arrive unobserved.
     */
    private void addObserver() {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                if (placeStoneTimer != null) {
                    placeStoneTimer.cancel();
                }
                if (delaySoundTimer != null) {
                    delaySoundTimer.cancel();
                }
                // Stops the countdown view as well, so its onFinish cannot call exerciseFinish
                // after destroy.
                dataBinding.progressTextView.cancel();
            }
        });
        // Result of a submission. null is treated as a failed request: the two-button dialog
        // either leaves the screen or resubmits with the equalAnswer still held in
        // submitAnswerBean. Any non-null value goes on to show the result.
        viewModel.getAnswerResult().observe(this, calculateNextBeanNextBean -> {
            if (calculateNextBeanNextBean == null) {
                dialogUtil.setOnCancelClickListener(this::finish);
                dialogUtil.setOnConfirmClickListener(() -> submitAnswer(SubmitAnswerBean.getEqualAnswer(submitAnswerBean)));
                dialogUtil.showDialogTwoButton(getString(2131756236), getString(2131756676), getString(2131756482));
            } else {
                delayShowResult(submitAnswerBean);
            }
        });
        // Handles a puzzle fetched for the next direction: it is appended and the next button,
        // disabled while waiting, is re-enabled even when nothing came back.
        viewModel.getRecommendOneAlt().observe(this, deadAliveBean -> {
            dataBinding.llNextQuestion.setEnabled(true);
            dataBinding.llNextQuestion.setAlpha(1f);
            if (deadAliveBean != null) {
                lifePuzzleList.add(deadAliveBean);
                deadAliveBean.title = ExerciseUtils.formatLevelName(deadAliveBean.exerciseLevelName);
                // Opens the new puzzle only if the user is still on the previous last item. At
                // start, the index is -1 and the size becomes 1, so -1 == 1-2 and toNextQuestion
                // loads index 0. Later, at index 0 with size 2, it loads index 1.
                if (lifePuzzleIndex == lifePuzzleList.size() - 2) {
                    toNextQuestion();
                }
            }
            // The toolbar stays hidden until at least one puzzle exists.
            dataBinding.clTool.setVisibility(lifePuzzleList.size() == 0 ? View.GONE : View.VISIBLE);
        });
        // Handles a puzzle fetched for the previous direction: it is inserted at position 0.
        viewModel.getRecommendOne().observe(this, deadAliveBean -> {
            dataBinding.llPreQuestion.setEnabled(true);
            dataBinding.llPreQuestion.setAlpha(1f);
            if (deadAliveBean != null) {
                lifePuzzleList.add(0, deadAliveBean);
                deadAliveBean.title = ExerciseUtils.formatLevelName(deadAliveBean.exerciseLevelName);
                // If the user was on the first item, that item has just moved to index 1. Setting
                // the index to 1 and calling toPreQuestion steps back to 0 and loads the new
                // puzzle.
                if (lifePuzzleIndex == 0) {
                    lifePuzzleIndex = 1;
                    toPreQuestion();
                }
            }
        });
        // TEST and LADDER both replace the list and open its first puzzle. Titles are numbered by
        // ExerciseUtils; the ladder variant adds a prefix built from the LADDER_INDEX extra.
        viewModel.getSkillTestList().observe(this, deadAliveBeans -> {
            lifePuzzleIndex = 0;
            lifePuzzleList.clear();
            lifePuzzleList.addAll(ExerciseUtils.numberTitles(deadAliveBeans));
            initNewLifePuzzleData();
            loadPuzzle(loadSgf(lifePuzzleList.get(lifePuzzleIndex)));
        });
        viewModel.getLadderQuestion().observe(this, deadAliveBeans -> {
            lifePuzzleIndex = 0;
            lifePuzzleList.clear();
            lifePuzzleList.addAll(ExerciseUtils.numberTitlesWithPrefix("第" + getIntent().getIntExtra(LADDER_INDEX, -1) + "关", deadAliveBeans));
            initNewLifePuzzleData();
            loadPuzzle(loadSgf(lifePuzzleList.get(lifePuzzleIndex)));
        });
        // Builds the engine list for the AI-analysis picker from three optional parts: remaining
        // plan time, card plans and engine plans.
        viewModel.getGpuCardPlans().observe(this, gpuCardPlansEntity -> {
            if (gpuCardPlansEntity==null)
                return;
            String giftText=null;
            String cardName = null;
            double discount = 0;
            int gpuTime = 0;
            int tempPlanId = 0;
            // With a remaining plan, its engine id, card plan id, remaining time and discount are
            // taken. Without one they stay 0 and null.
            if (gpuCardPlansEntity.cardPlanRemainEntity != null && gpuCardPlansEntity.cardPlanRemainEntity.data != null) {
                tempPlanId = gpuCardPlansEntity.cardPlanRemainEntity.data.gpuPlanId;
                int planId = gpuCardPlansEntity.cardPlanRemainEntity.data.cardPlan;
                gpuTime = gpuCardPlansEntity.cardPlanRemainEntity.data.remainTime;
                discount = gpuCardPlansEntity.cardPlanRemainEntity.data.discounts;
                //查询usedPlanId对应giftGpuTime
                if (gpuCardPlansEntity.cardPlanEntity != null && !CollectionUtils.isEmpty(gpuCardPlansEntity.cardPlanEntity.data)) {
                    // giftText becomes the gift time of the card plan whose id equals the
                    // remaining plan's cardPlan. If several match, the last one wins.
                    for (int i = 0; i < gpuCardPlansEntity.cardPlanEntity.data.size(); i++) {
                        if (planId == gpuCardPlansEntity.cardPlanEntity.data.get(i).id) {
                            giftText =""+gpuCardPlansEntity.cardPlanEntity.data.get(i).giftGpuTime;
                        }
                    }
                }
            }
            ArrayList<ShowEngineListBean> showEngineList = new ArrayList<>();
            if (gpuCardPlansEntity.gpuPlansEntity != null && !CollectionUtils.isEmpty(gpuCardPlansEntity.gpuPlansEntity.data)) {
                for (int i = 0; i < gpuCardPlansEntity.gpuPlansEntity.data.size(); i++) {
                    // cardName is the name of the engine whose id equals tempPlanId, which stays 0
                    // when there is no remaining plan.
                    if (tempPlanId == gpuCardPlansEntity.gpuPlansEntity.data.get(i).id) {
                        cardName = gpuCardPlansEntity.gpuPlansEntity.data.get(i).name;
                    }

                }
                for (int i = 0; i < gpuCardPlansEntity.gpuPlansEntity.data.size(); i++) {
                    int id = gpuCardPlansEntity.gpuPlansEntity.data.get(i).id;
                    String price;
                    // With a remaining plan the shown price is simply the engine's list price
                    // times that plan's discount, for example 10 × 0.8 gives "8.0".
                    if (gpuCardPlansEntity.cardPlanRemainEntity.data != null) {
                        price = String.valueOf((gpuCardPlansEntity.gpuPlansEntity.data.get(i).price * discount));
                    } else {
                        CardPlanEntity.DataBean dataBeanCard = null;

                        double tempPriceAll = 1;
                        GpuPlansEntity.DataBean dataBeanEngine = null;
                        double tempPriceCard = 1;
                        // Without one, only purchasable card plans are scanned. Two minimums are
                        // kept, both starting at 1 so that only discounts below 1 count. The first
                        // is the lowest discount among cards that gift this engine, with that card
                        // kept. The second is the lowest discount among all purchasable cards,
                        // with the current engine kept.
                        if (!CollectionUtils.isEmpty(gpuCardPlansEntity.cardPlanEntity.data)) {
                            for (int j = 0; j < gpuCardPlansEntity.cardPlanEntity.data.size(); j++) {
                                if (gpuCardPlansEntity.cardPlanEntity.data.get(j).canPurchase) {//可以购买
                                    if (id == gpuCardPlansEntity.cardPlanEntity.data.get(j).giftGpuPlan) {
                                        if (tempPriceAll > gpuCardPlansEntity.cardPlanEntity.data.get(j).discounts) {
                                            tempPriceAll = gpuCardPlansEntity.cardPlanEntity.data.get(j).discounts;
                                            dataBeanCard = gpuCardPlansEntity.cardPlanEntity.data.get(j);
                                        }
                                    }
                                    if (tempPriceCard > gpuCardPlansEntity.cardPlanEntity.data.get(j).discounts){
                                        tempPriceCard = gpuCardPlansEntity.cardPlanEntity.data.get(j).discounts;
                                        dataBeanEngine = gpuCardPlansEntity.gpuPlansEntity.data.get(i);
                                    }
                                }
                            }
                        }
                        // A gifting card wins: its price × 10 / 12, divided by its gift time. A
                        // card of price 120 with gift time 50 gives 100 / 50 = "2.0".
                        if (tempPriceAll != 1 && dataBeanCard != null) {
                            price = String.valueOf((dataBeanCard.price * 10.0 / 12.0) / dataBeanCard.giftGpuTime);
                        } else {
                            // Otherwise the lowest card discount is applied to this engine's price
                            // and rounded by numberToThree. With no discount below 1, "0" is
                            // shown.
                            if (dataBeanEngine != null) {
                                price=String.valueOf(NumberFormatUtil.numberToThree(tempPriceCard*dataBeanEngine.price));
                            } else {
                                price = "0";
                            }
                        }
                    }
                    String priceOld = String.valueOf(gpuCardPlansEntity.gpuPlansEntity.data.get(i).price);
                    String engineState = EngineUtil.getEngineState(this, gpuCardPlansEntity.gpuPlansEntity.data.get(i).unavailableReason);
                    // EngineUtil works out the remaining-time text from this engine's position i
                    // in the plan list, the remaining time and the engine state.
                    String time = EngineUtil.getEngineTime(gpuTime, gpuCardPlansEntity.cardPlanRemainEntity, gpuCardPlansEntity.gpuPlansEntity.data, engineState, i);
                    showEngineList.add(new ShowEngineListBean(id, gpuCardPlansEntity.gpuPlansEntity.data.get(i).name, time,
                            priceOld,
                            price, engineState,giftText,cardName));

                }
            }
            if (!CollectionUtils.isEmpty(showEngineList)) {
                boolean selected = false;
                // Preselects the engine of the remaining plan when it is listed.
                if (gpuCardPlansEntity.cardPlanRemainEntity != null && gpuCardPlansEntity.cardPlanRemainEntity.data != null) {
                    for (ShowEngineListBean item : showEngineList) {
                        if (gpuCardPlansEntity.cardPlanRemainEntity.data.gpuPlanId == item.getId()) {
                            item.isSelect = true;
                            selected = true;
                            break;
                        }
                    }
                }
                // fall back to the first engine when the current plan is not listed
                if (!selected) {
                    showEngineList.get(0).isSelect = true;
                }
            }
            GpuPlanDialog dialog = new GpuPlanDialog();
            dialog.setEngineBeanList(showEngineList);
            dialog.setGravity(Gravity.BOTTOM)
                    .setWidthRatio(1f)
                    .setAnimation(android.R.style.Animation_InputMethod);
            // Choosing an engine launches the analysis screen with that plan id and closes the
            // picker.
            dialog.setOnStartListener(gpuPlanId -> {
                toAi(gpuPlanId);
                dialog.dismiss();
            });
            dialog.showDialog(true, getSupportFragmentManager());
        });
    }

    /**
     * Normal-mode undo. With an even number of entries it takes back two stones, the reply and the
     * user's move; with an odd number it takes back one. Only entries marked true ever advanced
     * the tree pointer, so only those call backOneStone. A wrong stone is just removed. Example:
     * [true, true, false] has size 3, so one step removes the false entry and leaves the pointer
     * where it was.
     */
    private void backLifePuzzlePlay() {
        if (stoneResultList.size() == 0) {
            return;
        }
        int count = 2;
        if (stoneResultList.size() % 2 == 1) {
            count = 1;
        }
        for (int i = 0; i < count; i++) {

            if (stoneResultList.get(stoneResultList.size() - 1)) {
                backOneStone();
            }
            stoneResultList.remove(stoneResultList.size() - 1);
            // The move list and the board are each rolled back by one alongside the entry, which
            // keeps situationBeforeTry, stoneResultList and the board the same length.
            backOneSituationStr();
            playBoardHelper.rollbackTo(dataBinding.boardView, 1);
            VoiceUtil.setSoundSource(this, 2131689479);
        }
        refreshBackState();
        // After undo the board is locked again if the new last stone was wrong or the branch is
        // finished.
        boardIsClick = canPlayStone();
    }

    /**
     * Drops the last coordinate from situationBeforeTry by cutting at the last comma; "aa,bb,cc"
     * becomes "aa,bb". A single coordinate with no comma is cleared to "".
     */
    private void backOneSituationStr() {
        if (!StringUtils.isEmpty(situationBeforeTry)) {
            if (situationBeforeTry.contains(",")) {
                String[] split = situationBeforeTry.split("");
                for (int i = split.length - 1; i >= 0; i--) {
                    if (",".equals(split[i])) {
                        situationBeforeTry = situationBeforeTry.substring(0, i);
                        break;
                    }
                }
            } else {
                situationBeforeTry = "";
            }
        }
    }

    /**
     * Moves the tree pointer back by one stone, mirroring how processSelect and playAi advance it.
     * The first stone of a node is entered from its parent's children list, so stepping back onto
     * it returns to the parent with -1. A root with no parent keeps index 0 instead.
     */
    private void backOneStone() {
        // -1 means the node's stones are all played. The last stone becomes the expected one
        // again: a node with 3 stones goes to index 2. A one-stone node that has a parent goes
        // straight back to the parent.
        if (stoneIndex == -1) {
            if (elementIndex.getStones() != null) {
                stoneIndex = elementIndex.getStones().size() - 1;
                if (0 == stoneIndex && elementIndex.getParent() != null) {
                    elementIndex = elementIndex.getParent();
                    stoneIndex = -1;
                }
            }
            return;
        }

        if (1 == stoneIndex) {
            if (elementIndex.getParent() != null) {
                elementIndex = elementIndex.getParent();
                stoneIndex = -1;
            } else {
                stoneIndex = 0;
            }
            return;
        }
        // Any other index steps back by one, for example 2 becomes 1.
        stoneIndex--;
    }

    /**
     * Disassembly-mode undo. Every placed stone advanced the pointer here, because wrong taps are
     * not placed in this mode, so each step also calls backOneStone.
     */
    private void backRightAnswerPlay() {
        if (stoneResultList.size() == 0) {
            return;
        }
        int count = 2;
        // Takes back a single stone when the history is odd, or when the last stone entered one of
        // several sibling branches. At such a branch playDisassembleAi stops and the stone is
        // placed by hand, so undo stops there.
        if (stoneResultList.size() % 2 == 1 || isLastStepMultiAIPlay()) {
            count = 1;
        }
        for (int i = 0; i < count; i++) {
            playBoardHelper.rollbackTo(dataBinding.boardView, 1);
            backOneStone();
            stoneResultList.remove(stoneResultList.size() - 1);
            backOneSituationStr();
            VoiceUtil.setSoundSource(this, 2131689479);
        }
        // Clears the old hint marks before updateSubShow draws the marks for the restored
        // position.
        playBoardHelper.setShowSymbolMarks(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        updateSubShow(isDisassemble);
        refreshBackState();
        boardIsClick = canPlayStone();
    }

    /**
     * Try-play undo. It trims the last coordinate from tryPlaySituationStr the same way
     * backOneSituationStr does. It leaves the tree pointer and stoneResultList alone, since
     * try-play moves never touch them.
     */
    private void backTryPlay() {
        if (!StringUtils.isEmpty(tryPlaySituationStr)) {
            if (tryPlaySituationStr.contains(",")) {
                String[] split = tryPlaySituationStr.split("");
                for (int i = split.length - 1; i >= 0; i--) {
                    if (",".equals(split[i])) {
                        tryPlaySituationStr = tryPlaySituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                tryPlaySituationStr = "";
            }
            playBoardHelper.rollbackTo(dataBinding.boardView, 1);
            VoiceUtil.setSoundSource(this, 2131689479);
            refreshBackState();
        }
    }

    /**
     * Decides whether a tap may be processed. Try-play and an empty history always allow it. After
     * a correct stone it is refused only once the branch has ended. After a wrong stone it is
     * always refused until undo or replay.
     */
    private boolean canPlayStone() {
        if (tryPlayStatus || stoneResultList.size() == 0) {
            return true;
        }
        if (stoneResultList.get(stoneResultList.size() - 1)) {
            if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }


    /**
     * Picks the tree reply among the children labelled "T", weighting each by the square of its
     * getIndex(). Indices 1 and 2 give weights 1 and 4, so the second is chosen 4 times in 5. If
     * no "T" child exists, or all weights are 0, the pointer is left unchanged.
     */
    private void chooseOneTreeByPercent(List<TreeNode> treeNodes) {
        List<TreeNode> validNodes = new ArrayList<>();
        int totalProd = 0;
        for (TreeNode node : treeNodes) {
            if ("T".equals(node.getLabel())) {
                validNodes.add(node);
                totalProd += node.getIndex() * node.getIndex();
            }
        }
        if (totalProd == 0) {
            return;
        }
        // A draw in [0, totalProd). Each node's running sum is compared with >, so each node gets
        // exactly as many draws as its weight.
        int index = (int) (Math.random() * totalProd);
        int tempProdSum = 0;
        if (validNodes.size() != 0) {
            for (TreeNode treeNode : validNodes) {
                tempProdSum += treeNode.getIndex() * treeNode.getIndex();
                if (tempProdSum > index) {
                    elementIndex = treeNode;
                    stoneIndex = 0;
                    return;
                }
            }
        }
    }

    /**
     * Shows the result now, or after one second when delaySound is set so that the stone's sound
     * can play first. waitSoundTime blocks the buttons in the meantime.
     */
    private void delayShowResult(SubmitAnswerBean submitAnswerBean) {
        if (SubmitAnswerBean.getDelaySound(submitAnswerBean)) {
            // timeOut is read before scheduling, while equalAnswer is read from the shared bean
            // when the task runs.
            boolean timeOut = SubmitAnswerBean.getTimeOut(submitAnswerBean);
            waitSoundTime = true;
            delaySoundTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        waitSoundTime = false;
                        showPassOne(SubmitAnswerBean.getEqualAnswer(submitAnswerBean), timeOut);
                    });
                }
            }, 1000);
        } else {
            showPassOne(SubmitAnswerBean.getEqualAnswer(submitAnswerBean), SubmitAnswerBean.getTimeOut(submitAnswerBean));
        }
    }

    /**
     * Ends the current puzzle. It fills submitAnswerBean, then shows the result straight away for
     * REVIEW, or submits it for the other types. The getAnswerResult observer then shows the
     * result.
     */
    private void exerciseFinish(boolean equalAnswer, boolean delaySound) {
        if (feedBackDialog != null) {
            feedBackDialog.dismissAllowingStateLoss();
        }
        boolean timeOut = false;
        if (lifePuzzleType == LifePuzzleType.TEST || lifePuzzleType == LifePuzzleType.LADDER) {
            dataBinding.progressTextView.stop();
            // The countdown reads "0" only once it has run out, so that text marks a timed-out
            // answer in timed modes.
            if ("0".equals(dataBinding.progressTextView.getText().toString())) {
                timeOut = true;
            }
        }
        SubmitAnswerBean.setEqualAnswer(submitAnswerBean, equalAnswer);
        SubmitAnswerBean.setTimeOut(submitAnswerBean, timeOut);
        SubmitAnswerBean.setDelaySound(submitAnswerBean, delaySound);
        if (lifePuzzleType == LifePuzzleType.REVIEW) {
            delayShowResult(submitAnswerBean);
        } else {
            if (lifePuzzleType == LifePuzzleType.SPECIAL && equalAnswer) {
                // A correct SPECIAL answer is also broadcast on the event bus with the puzzle's
                // exerciseId.
                EventBus.post("SPECIAL", "SPECIAL_SUBMIT_RIGHT_ANSWER", lifePuzzleList.get(lifePuzzleIndex).exerciseId);
            }
            submitAnswer(equalAnswer);
        }
    }

    /**
     * Opens the feedback dialog for the current puzzle. In timed modes its callback ends the
     * puzzle as wrong, without delay.
     */
    private void feedBack() {
        if (lifePuzzleIndex >= 0 && lifePuzzleIndex < lifePuzzleList.size()) {
            feedBackDialog = new FeedBackDialog(lifePuzzleList.get(lifePuzzleIndex).exerciseId, () -> {
                if (lifePuzzleType == LifePuzzleType.TEST || lifePuzzleType == LifePuzzleType.LADDER) {
                    exerciseFinish(false, false);
                }
            });
            feedBackDialog.setGravity(Gravity.BOTTOM)
                    .setWidthRatio(1f)
                    .setAnimation(android.R.style.Animation_InputMethod);
            feedBackDialog.showDialog(true, getSupportFragmentManager());
        }
    }

    /**
     * Sets the puzzle type, with RECOMMEND_ONE as the default, and starts loading. List-based
     * types open the given index directly. TEST and LADDER wait for their observers. RECOMMEND_ONE
     * requests its first puzzle with -1.
     */
    private void handleIntent(Intent intent) {
        lifePuzzleType = getIntent().getIntExtra(LifePuzzleType.LIFE_PUZZLE_TYPE, LifePuzzleType.RECOMMEND_ONE);
        setTitle(ExerciseUtils.getStringById(this, lifePuzzleType));
        if (lifePuzzleType == LifePuzzleType.RECOMMEND_ONE) {
            lifePuzzleIndex = -1;
            viewModel.loadRecommendOne(this, -1, true);
        } else if (lifePuzzleType == LifePuzzleType.PRACTICE) {
            dataBinding.clTool.setVisibility(View.VISIBLE);
            lifePuzzleIndex = intent.getIntExtra(INDEX, 0);
            lifePuzzleList.addAll((ArrayList) intent.getSerializableExtra(LIFE_PUZZLE_LIST));
            // An index past the end of the passed list opens no puzzle.
            if (lifePuzzleIndex < lifePuzzleList.size()) {
                loadPuzzle(loadSgf(lifePuzzleList.get(lifePuzzleIndex)));
            }
        } else if (lifePuzzleType == LifePuzzleType.TEST) {
            exerciseLevelName = intent.getStringExtra(EXERCISE_LEVEL_NAME);
            viewModel.loadSkillTestList(this, exerciseLevelName);
        } else if (lifePuzzleType == LifePuzzleType.REVIEW) {
            dataBinding.clTool.setVisibility(View.VISIBLE);
            lifePuzzleIndex = intent.getIntExtra(INDEX, 0);
            lifePuzzleList.addAll((ArrayList) intent.getSerializableExtra(LIFE_PUZZLE_LIST));
            if (lifePuzzleIndex < lifePuzzleList.size()) {
                loadPuzzle(loadSgf(lifePuzzleList.get(lifePuzzleIndex)));
            }
            // REVIEW replaces the type-based title with the one passed in the intent.
            setTitle(intent.getStringExtra(REVIEW_TITLE));
        } else if (lifePuzzleType == LifePuzzleType.SPECIAL) {
            dataBinding.clTool.setVisibility(View.VISIBLE);
            lifePuzzleIndex = intent.getIntExtra(INDEX, 0);
            lifePuzzleList.addAll((ArrayList) intent.getSerializableExtra(LIFE_PUZZLE_LIST));
            if (lifePuzzleIndex < lifePuzzleList.size()) {
                loadPuzzle(loadSgf(lifePuzzleList.get(lifePuzzleIndex)));
            }
        } else if (lifePuzzleType == LifePuzzleType.LADDER) {
            ladderId = intent.getIntExtra(LADDER_ID, -1);
            viewModel.loadLadderQuestion(this, ladderId);
        }
    }

    /**
     * Leaves disassembly. If the opponent is to move and the tree still has moves, playAi replies
     * at once, so normal play resumes at the right turn.
     */
    private void hideDisassemble() {
        dataBinding.llDisassemble.setSelected(false);
        isDisassemble = false;
        playBoardHelper.setShowSymbolMarks(false);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        updateSubShow(isDisassemble);
        if (playBoardHelper.getNextColor() != playBoardHelper.getColorForIndex(0) && (stoneIndex != -1 || elementIndex.getChildren().size() != 0)) {
            playAi();
        }
        refreshBackState();
        refreshTryPlayAndDisassemble();
    }

    /**
     * Leaves try-play. It exits the variation, returns to move 0 and replays situationBeforeTry,
     * so the board shows the main line exactly as it was before try-play began.
     */
    private void hideTryPlay() {
        tryPlayStatus = false;
        tryPlaySituationStr = "";
        playBoardHelper.exitVariation(this, dataBinding.boardView);
        dataBinding.llTryPlay.setSelected(false);
        // The icon choice here is the reverse of startTryPlay's, so selected and unselected states
        // swap with the theme.
        dataBinding.ivTryPlay.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559300 : 2131559299));
        playBoardHelper.goToMove(dataBinding.boardView, 0, false);
        playBoardHelper.playMoves(this, dataBinding.boardView, situationBeforeTry);
        playBoardHelper.refreshMarks(dataBinding.boardView);
        refreshBackState();
        refreshTryPlayAndDisassemble();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        dataBinding.llBoardView.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());
        dataBinding.boardView.setHideBoardBackground(true);
        // Handles only ACTION_DOWN and always returns true, so the board view consumes every touch
        // event.
        dataBinding.boardView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float touchX = event.getX();
                float touchY = event.getY();
                StoneCoord nearestCoord = dataBinding.boardView.getNearestCoord(touchX, touchY);
                if (nearestCoord != null) {
                    if (boardIsClick) {//解谜中禁止点击
                        Log.i("LifePuzzleActivity", "Click StoneCoord: " + nearestCoord.toString());
                        Log.i("LifePuzzleActivity", "Status: " + tryPlayStatus + " " + isDisassemble + " " + situationBeforeTry + " " + tryPlaySituationStr + " " + exerciseContent);
                        // A tap is handled only when playMove accepts that point. Try-play then
                        // records the move freely, and any other mode checks it against the tree.
                        if (playBoardHelper.playMove(this, dataBinding.boardView, playBoardHelper.toHandsNumber(nearestCoord.x, nearestCoord.y))) {
                            playBoardHelper.clearPreviewStone(dataBinding.boardView);
                            if (tryPlayStatus) {
                                String stone = playBoardHelper.toHandsNumber(nearestCoord.x, nearestCoord.y);
                                playBoardHelper.playMoveOrPass(this, dataBinding.boardView, stone);
                                recordTryPlaySituation(stone);
                            } else {
                                processSelect(playBoardHelper.toHandsNumber(nearestCoord.x, nearestCoord.y));
                            }
                        }
                    }
                }
            }
            return true;
        });
    }

    /**
     * Starts a fresh 60-second countdown for TEST and LADDER puzzles. The previous one is
     * cancelled first so that restarts do not overlap.
     */
    private void initCountDown() {
        boardIsClick = true;
        dataBinding.progressTextView.setVisibility(View.VISIBLE);
        dataBinding.progressTextView.cancel();
        dataBinding.progressTextView.setThickness(6);
        dataBinding.progressTextView.setText("60");
        dataBinding.progressTextView.setSecond(61);
        dataBinding.progressTextView.start();
        dataBinding.progressTextView.setOnCountdownListener(new RectProgressTextView.OnCountdownListener() {
            @Override
            public void onFinish() {
                // Time-out locks the board and ends the puzzle as wrong, without the delayed
                // sound.
                boardIsClick = false;
                exerciseFinish(false, false);
            }

            @Override
            public void onTick(int second) {
                // The board locks in the final second as well, so a tap cannot race the time-out.
                if (second < 1) {
                    boardIsClick = false;
                }
                Log.i("LifePuzzleActivity", "second:" + second);
            }
        });
    }

    /**
     * Resets the mode flags, move histories and button selections for a new puzzle or a replay.
     * The tree pointer and the board are set elsewhere, in loadPuzzle or resetBoard.
     */
    private void initNewLifePuzzleData() {
        isDisassemble = false;
        tryPlayStatus = false;
        tryPlaySituationStr = "";
        stoneResultList.clear();
        situationBeforeTry = "";
        dataBinding.llDisassemble.setSelected(false);
        dataBinding.llTryPlay.setSelected(false);
        dataBinding.ivTryPlay.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559300 : 2131559299));
    }

    /**
     * True when the last stone played was the first stone of a node that has sibling branches.
     * That is either the pointer at index 1, or a one-stone node already fully played.
     * backRightAnswerPlay then undoes only that stone.
     */
    private boolean isLastStepMultiAIPlay() {
        if (stoneIndex == 1 && elementIndex.getParent() != null && elementIndex.getParent().getChildren().size() > 1) {
            return true;
        } else
            return stoneIndex == -1 && elementIndex.getStones().size() == 1 && elementIndex.getParent() != null && elementIndex.getParent().getChildren().size() > 1;
    }

    /**
     * Shows a parsed puzzle. It labels the tree through the view model and points at its root. The
     * board is then rebuilt from the setup stones, with black as 1 and white as -1, turned into a
     * move string in the SGF's first colour. Finally it refreshes every button and starts the
     * countdown in timed modes. With no parsed SGF it does nothing.
     */
    private void loadPuzzle(int boardSize) {
        if (sgfParser == null) {
            return;
        }
        viewModel.assignTypeLabel(sgfParser.getTree());
        viewModel.accumulateCount(sgfParser.getTree());
        elementIndex = sgfParser.getTree();
        // A root without stones starts at -1, so the first tap is matched against the root's
        // children.
        stoneIndex = elementIndex.getStones().isEmpty() ? -1 : 0;
        dataBinding.boardView.setBoardSize(boardSize);
        playBoardHelper.resetBoardState(dataBinding.boardView);
        boardIsClick = true;
        int[][] tempBoard = new int[boardSize][boardSize];
        if (sgfParser.getAddBlack() != null) {
            playBoardHelper.fillBoardArray(tempBoard, sgfParser.getAddBlack(), 1);
        }
        if (sgfParser.getAddWhite() != null) {
            playBoardHelper.fillBoardArray(tempBoard, sgfParser.getAddWhite(), -1);
        }
        fixedSituation = playBoardHelper.boardToMoveString(tempBoard, sgfParser.getFirstColor());
        if (fixedSituation.length() > 0) {
            playBoardHelper.setupPosition(this, dataBinding.boardView, fixedSituation);
        }
        playBoardHelper.setMarkHidden(true);
        // The to-move indicator is tinted black when the next colour is 1, otherwise white.
        dataBinding.ivFirstHand.setColorFilter(ContextCompat.getColor(this, playBoardHelper.getNextColor() == 1 ? R.color.black : R.color.white));
        refreshPreNextState();
        refreshBackState();
        updateSubShow(isDisassemble);
        refreshTryPlayAndDisassemble();
        if (lifePuzzleType == LifePuzzleType.TEST || lifePuzzleType == LifePuzzleType.LADDER) {
            initCountDown();
        }
    }

    /**
     * Parses a puzzle's SGF and returns its board size for loadPuzzle, so the two are always
     * called together. The regex removes newlines, carriage returns, spaces and backslashes before
     * parsing. The timer starts here. A non-numeric board size makes parseInt throw.
     */
    private int loadSgf(DeadAliveBean deadAliveBean) {
        Log.i("LifePuzzleActivity", "exercise_content: " + deadAliveBean.exerciseContent);
        startTimeMills = System.currentTimeMillis();
        String content = deadAliveBean.exerciseContent.replaceAll("[\n\\\\ \r]", "");
        int boardSize = Integer.parseInt(SgfParser.getBoardSize(content));
        exerciseContent = deadAliveBean.exerciseContent;
        sgfParser = new SgfParser(content, false, boardSize);
        fixedTRSituation = SgfParser.convertCoords(SgfParser.getTrField(content), boardSize);
        fixedSQSituation = SgfParser.convertCoords(SgfParser.getSqField(content), boardSize);
        fixedTSSituation = SgfParser.convertCoords(SgfParser.getTsField(content), boardSize);
        dataBinding.tvLevelChapterIndex.setText(deadAliveBean.title);
        dataBinding.tvFirsHand.setText(SgfParser.getQField(sgfParser.getComment()));
        // The AI button is enabled only for puzzles whose analyse flag is set.
        dataBinding.llToAi.setEnabled(deadAliveBean.analyse);
        dataBinding.llToAi.setAlpha(deadAliveBean.analyse ? 1f : .6f);
        return boardSize;
    }

    /**
     * Before leaving a puzzle, a last stone that was wrong is reported through markFalse.
     */
    private void markBeforePreOrNext() {
        if (lifePuzzleIndex >= 0 && lifePuzzleIndex < lifePuzzleList.size() && !StringUtils.isEmpty(playBoardHelper.getCurrentMoveString())
                && stoneResultList.size() - 1 >= 0) {
            if (!stoneResultList.get(stoneResultList.size() - 1)) {
                markFalse();
            }
        }
    }

    /**
     * Reports the current position as not solved. This applies only to RECOMMEND_ONE, SPECIAL and
     * PRACTICE. It passes true as the second argument, where submitAnswer passes false. The
     * position sent is the move list followed by the current move, with a comma added between them
     * when one is missing.
     */
    private void markFalse() {
        int i = lifePuzzleType;
        if (i != LifePuzzleType.RECOMMEND_ONE && i != LifePuzzleType.SPECIAL && i != LifePuzzleType.PRACTICE) {
            return;
        }
        DeadAliveBean deadAliveBean = lifePuzzleList.get(lifePuzzleIndex);
        String situationBeforeStoneClick = playBoardHelper.getMovesString();
        if (!StringUtils.isEmpty(situationBeforeStoneClick) && !situationBeforeStoneClick.endsWith(",")) {
            situationBeforeStoneClick += ",";
        }
        String situation = situationBeforeStoneClick + playBoardHelper.getCurrentMoveString();
        long duration = System.currentTimeMillis() - startTimeMills;
        viewModel.submitExerciseAnswer(this, true, deadAliveBean, lifePuzzleType, situation, false, duration, exerciseLevelName, ladderId);
    }

    /**
     * The only path for main-line stones. It keeps situationBeforeTry, the board and
     * stoneResultList in step and refreshes the back button.
     */
    private void placeStone(String stoneStr, boolean correct) {
        if (StringUtils.isEmpty(situationBeforeTry)) {
            situationBeforeTry = stoneStr;
        } else {
            situationBeforeTry = situationBeforeTry + "," + stoneStr;
        }
        playBoardHelper.playMoveOrPass(this, dataBinding.boardView, stoneStr);
        stoneResultList.add(correct);
        refreshBackState();
    }

    /**
     * Plays the tree's reply. A finished branch ends the puzzle at once, graded by whether the
     * node is labelled "T". At a branch point one child is picked by weight. The expected stone is
     * then placed and the pointer advanced, and if that stone ends the branch the result is shown
     * after the delayed sound.
     */
    private void playAi() {
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            exerciseFinish("T".equals(elementIndex.getLabel()), false);
            return;
        }
        if (stoneIndex == -1) {
            chooseOneTreeByPercent(elementIndex.getChildren());
        }
        // If no "T" child was picked the index stays -1: nothing is placed, no result is shown and
        // the user gets the board back.
        if (-1 != stoneIndex) {
            Stone2 stone = elementIndex.getStones().get(stoneIndex);
            placeStone(stone.getCoord(), true);
        }
        if (stoneIndex != -1 && stoneIndex + 1 < elementIndex.getStones().size()) {
            stoneIndex++;
        } else {
            stoneIndex = -1;
        }
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            exerciseFinish("T".equals(elementIndex.getLabel()), true);
            return;
        }
        boardIsClick = true;
    }

    /**
     * Tree reply during disassembly. It follows the single child on its own. When there are
     * several children it stops and shows hint marks, so the user places the stone for that side
     * by hand. Reaching a leaf ends the puzzle and leaves disassembly.
     */
    private void playDisassembleAi() {
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            exerciseFinish("T".equals(elementIndex.getLabel()), false);
            hideDisassemble();
            return;
        }
        if (stoneIndex == -1) {
            if (elementIndex.getChildren().size() > 1) {
                playBoardHelper.setShowSymbolMarks(false);
                playBoardHelper.refreshMarks(dataBinding.boardView);
                updateSubShow(isDisassemble);
                boardIsClick = true;
                return;
            } else {
                elementIndex = elementIndex.getChildren().get(0);
                stoneIndex = 0;
            }
        }
        Stone2 stone = elementIndex.getStones().get(stoneIndex);
        placeStone(stone.getCoord(), true);
        if (stoneIndex + 1 < elementIndex.getStones().size()) {
            stoneIndex++;
        } else {
            stoneIndex = -1;
        }
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            exerciseFinish("T".equals(elementIndex.getLabel()), true);
            hideDisassemble();
        } else {
            playBoardHelper.setShowSymbolMarks(false);
            playBoardHelper.refreshMarks(dataBinding.boardView);
            updateSubShow(isDisassemble);
            boardIsClick = true;
        }
    }

    /**
     * Checks a user tap against the tree. Taps are locked first so nothing else is processed until
     * the check is done.
     */
    private void processSelect(String coordStr) {
        boardIsClick = false;
        if (elementIndex == null) {
            return;
        }
        List<TreeNode> children = elementIndex.getChildren();
        // At a branch point the tap must equal the first stone of some child. A match enters that
        // child, places the stone as correct and then points just past it: index 1 for a longer
        // node, -1 for a one-stone node.
        if (stoneIndex == -1) {
            for (TreeNode element : children) {
                Stone2 stone = element.getStones().get(0);
                if (coordStr.equals(stone.getCoord())) {
                    elementIndex = element;
                    stoneIndex = 0;
                    placeStone(coordStr, true);
                    break;
                }
            }
            if (stoneIndex == -1) {
                // A miss places the stone as wrong and ends the puzzle in normal mode. In
                // disassembly the tap is ignored and the board unlocked.
                if (!isDisassemble) {
                    placeStone(coordStr, false);
                    exerciseFinish(false, true);
                } else {
                    boardIsClick = true;
                }
                return;
            } else {
                stoneIndex = 0;
                if (1 < elementIndex.getStones().size()) {
                    stoneIndex += 1;
                } else {
                    stoneIndex = -1;
                }
            }
        } else {
            // Inside a node the tap must equal the expected stone at stoneIndex; a miss is handled
            // as at a branch point.
            if (!coordStr.equals(elementIndex.getStones().get(stoneIndex).getCoord())) {
                if (!isDisassemble) {
                    placeStone(coordStr, false);
                    exerciseFinish(false, true);
                } else {
                    boardIsClick = true;
                }
                return;
            } else {
                placeStone(coordStr, true);
            }
            if (stoneIndex + 1 < elementIndex.getStones().size()) {
                stoneIndex += 1;
            } else {
                stoneIndex = -1;
            }
        }
        // If the next colour equals the colour for index 0, the user moves again. The branch ends
        // here, or the hints are redrawn and the board unlocked.
        if (playBoardHelper.getNextColor() == playBoardHelper.getColorForIndex(0)) {
            if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
                exerciseFinish("T".equals(elementIndex.getLabel()), true);
                hideDisassemble();
            } else {
                playBoardHelper.setShowSymbolMarks(false);
                playBoardHelper.refreshMarks(dataBinding.boardView);
                updateSubShow(true);
                boardIsClick = true;
            }
        } else {
            if (isDisassemble) {
                playBoardHelper.setShowSymbolMarks(false);
                playBoardHelper.refreshMarks(dataBinding.boardView);
                updateSubShow(false);
            }
            // Otherwise the tree replies after one second on the UI thread. waitAIGoTime blocks
            // the buttons meanwhile, and the mode is checked when the task runs, not when it is
            // scheduled.
            waitAIGoTime = true;
            placeStoneTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        waitAIGoTime = false;
                        if (isDisassemble) {
                            playDisassembleAi();
                        } else {
                            playAi();
                        }
                    });
                }
            }, 1000);
        }
    }

    private void recordTryPlaySituation(String stoneStr) {
        if (StringUtils.isEmpty(tryPlaySituationStr)) {
            tryPlaySituationStr = stoneStr;
        } else {
            tryPlaySituationStr = tryPlaySituationStr + "," + stoneStr;
        }
        refreshBackState();
    }

    /**
     * Back is enabled when there is something to undo in the current mode. Replay is also enabled
     * in try-play and disassembly even with nothing to undo.
     */
    private void refreshBackState() {
        boolean enable = tryPlayStatus ? !StringUtils.isEmpty(tryPlaySituationStr) : stoneResultList.size() != 0;
        dataBinding.llBack.setEnabled(enable);
        dataBinding.llBack.setAlpha(enable ? 1f : .6f);
        if (enable || tryPlayStatus || isDisassemble) {
            dataBinding.llReplay.setEnabled(true);
            dataBinding.llReplay.setAlpha(1f);
        } else {
            dataBinding.llReplay.setEnabled(false);
            dataBinding.llReplay.setAlpha(.6f);
        }
    }

    private void refreshPreNextState() {
        // RECOMMEND_ONE keeps next enabled because reaching the end fetches another puzzle.
        // Previous is disabled only with an empty list, or on the first item when its exerciseNo
        // is 1.
        if (lifePuzzleType == LifePuzzleType.RECOMMEND_ONE) {
            if (lifePuzzleList.size() == 0 || (lifePuzzleIndex == 0 && lifePuzzleList.get(lifePuzzleIndex).exerciseNo == 1)) {
                dataBinding.llPreQuestion.setEnabled(false);
                dataBinding.llPreQuestion.setAlpha(.6f);
            } else {
                dataBinding.llPreQuestion.setEnabled(true);
                dataBinding.llPreQuestion.setAlpha(1f);
            }
            dataBinding.llNextQuestion.setEnabled(true);
            dataBinding.llNextQuestion.setAlpha(1f);
        } else {
            if (lifePuzzleIndex == 0) {
                dataBinding.llPreQuestion.setEnabled(false);
                dataBinding.llPreQuestion.setAlpha(.6f);
            } else {
                dataBinding.llPreQuestion.setEnabled(true);
                dataBinding.llPreQuestion.setAlpha(1f);
            }
            if (lifePuzzleIndex == lifePuzzleList.size() - 1) {
                dataBinding.llNextQuestion.setEnabled(false);
                dataBinding.llNextQuestion.setAlpha(.6f);
            } else {
                dataBinding.llNextQuestion.setEnabled(true);
                dataBinding.llNextQuestion.setAlpha(1f);
            }
        }
    }

    /**
     * Redraws the square marks with size 8 and the triangle marks with size 5, all of type 0, from
     * the comma lists taken from the SGF.
     */
    private void refreshTRAndSQ() {
        if (!StringUtils.isEmpty(fixedSQSituation)) {
            String[] sqList = fixedSQSituation.split(",");
            for (String sq : sqList) {
                playBoardHelper.showSymbolMarkWithSize(dataBinding.boardView, "", sq, 0, 8);
            }
        }
        if (!StringUtils.isEmpty(fixedTRSituation)) {
            String[] trList = fixedTRSituation.split(",");
            for (String tr : trList) {
                playBoardHelper.showSymbolMarkWithSize(dataBinding.boardView, "", tr, 0, 5);
            }
        }
    }

    /**
     * Try-play and disassembly disable each other's button, so at most one of the two modes can be
     * entered from the toolbar.
     */
    private void refreshTryPlayAndDisassemble() {
        if (isDisassemble) {
            dataBinding.llTryPlay.setEnabled(false);
            dataBinding.llTryPlay.setAlpha(.6f);
        } else {
            dataBinding.llTryPlay.setEnabled(true);
            dataBinding.llTryPlay.setAlpha(1f);
        }
        if (tryPlayStatus) {
            dataBinding.llDisassemble.setEnabled(false);
            dataBinding.llDisassemble.setAlpha(.6f);
        } else {
            dataBinding.llDisassemble.setEnabled(true);
            dataBinding.llDisassemble.setAlpha(1f);
        }
    }

    /**
     * Returns to the puzzle's start. The order matters: the histories are cleared first, so that
     * hideTryPlay replays an empty situationBeforeTry. The pointer is reset before hideDisassemble
     * checks whether the tree should move first.
     */
    private void replay() {
        initNewLifePuzzleData();
        resetBoard();
        hideTryPlay();
        hideDisassemble();
    }

    /**
     * Goes back to move 0 and resets the pointer to the root, using the same start rule as
     * loadPuzzle.
     */
    private void resetBoard() {
        playBoardHelper.goToMove(dataBinding.boardView, 0, true);
        boardIsClick = true;
        if (sgfParser == null) {
            return;
        }
        elementIndex = sgfParser.getTree();
        stoneIndex = elementIndex.getStones().isEmpty() ? -1 : 0;
    }

    /**
     * Disassembly needs a live pointer, so a finished branch or a last wrong stone triggers replay
     * first. The hints are then drawn from the current position.
     */
    private void showDisassemble() {
        if (stoneIndex == -1 && elementIndex.getChildren().size() == 0) {
            replay();
        } else {
            if (stoneResultList.size() != 0 && !stoneResultList.get(stoneResultList.size() - 1)) {
                replay();
            }
        }
        dataBinding.llDisassemble.setSelected(true);
        isDisassemble = true;
        updateSubShow(true);
        refreshBackState();
        refreshTryPlayAndDisassemble();
    }

    /**
     * Plays the sound matching the answer and shows the result dialog. Timed modes pass whether
     * more puzzles follow, 5000 and whether this is the last one, and wire the dialog's next
     * action to toResultPage. Other modes pass false, 1000 and false.
     */
    private void showPassOne(boolean equalAnswer, boolean timeOut) {
        VoiceUtil.setSoundSource(this, equalAnswer ? 2131689502 : 2131689500);
        ResultDialog dialog;
        if (lifePuzzleType == LifePuzzleType.TEST || lifePuzzleType == LifePuzzleType.LADDER) {
            dialog = ResultDialog.newInstance(equalAnswer, lifePuzzleIndex != lifePuzzleList.size() - 1, timeOut, 5000, lifePuzzleIndex == lifePuzzleList.size() - 1);
            dialog.setClickNextListener(this::toResultPage);
        } else {
            dialog = ResultDialog.newInstance(equalAnswer, false, timeOut, 1000, false);
        }
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Replays the puzzle from the start and enters try-play with the moves returned from the AI
     * screen. They are kept as the try-play history only when playMoves reports success.
     */
    private void showTryPlayFromAi(String tryPlaySituation) {
        replay();
        startTryPlay();
        if (playBoardHelper.playMoves(this, dataBinding.boardView, tryPlaySituation)) {
            tryPlaySituationStr = tryPlaySituation;
            refreshBackState();
        }
    }

    /**
     * Enters a board variation so that try-play moves can be rolled back apart from the main line.
     * The board is unlocked even if the puzzle had ended.
     */
    private void startTryPlay() {
        tryPlayStatus = true;
        dataBinding.llTryPlay.setSelected(true);
        dataBinding.ivTryPlay.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559299 : 2131559300));
        playBoardHelper.enterVariation(this, dataBinding.boardView);
        boardIsClick = true;
        refreshBackState();
        refreshTryPlayAndDisassemble();
    }

    /**
     * Submits the finished answer. The position is the move list plus the current move, the time
     * is measured from loadSgf, and the puzzle is the current list item.
     */
    private void submitAnswer(boolean equalAnswer) {
        String situationBeforeStoneClick = playBoardHelper.getMovesString();
        if (!StringUtils.isEmpty(situationBeforeStoneClick) && !situationBeforeStoneClick.endsWith(",")) {
            situationBeforeStoneClick += ",";
        }
        String situation = situationBeforeStoneClick + playBoardHelper.getCurrentMoveString();
        long duration = System.currentTimeMillis() - startTimeMills;
        DeadAliveBean deadAliveBean = lifePuzzleList.get(lifePuzzleIndex);
        viewModel.submitExerciseAnswer(this, false, deadAliveBean, lifePuzzleType, situation, equalAnswer, duration, exerciseLevelName, ladderId);
    }

    /**
     * Opens the AI analysis screen with the setup stones, the chosen engine plan id and the extra
     * point list. The board size goes through shared preferences under "BOARD_SIZE" rather than as
     * an extra.
     */
    private void toAi(int gpuPlanId) {
        Map<String, Object> params = new HashMap<>();
        params.put(TO_AI_SITUATION, fixedSituation);
        params.put(TO_AI_CARD_PLAN_ID, gpuPlanId);
        params.put(TO_AI_TS, fixedTSSituation);
        SharedPreferencesUtil.putIntSp(this, "BOARD_SIZE", dataBinding.boardView.getBoardSize());
        params.put(TO_AIN_NEED_TRY_PLAY_RESULT, true);
        gxyLauncher.launch(com.synera.b_applib.launch.StartActivityUtil.putExtras(new Intent().setClassName(this, "com.selsato.subject.ai.v.AiSolutionActivity"), params), activityResult -> {
            if (activityResult.getData() != null && activityResult.getResultCode() == TO_AI_RESULT) {
                String tryPlaySituation = activityResult.getData().getStringExtra(TO_AI_TRY_PLAY_SITUATION);
                if (!StringUtils.isEmpty(tryPlaySituation)) {
                    showTryPlayFromAi(tryPlaySituation);
                }
            }
        });
    }

    /**
     * Steps forward in the list, reporting a wrong last stone first. At the end of a RECOMMEND_ONE
     * list it requests the puzzle numbered exerciseNo + 1 instead; the getRecommendOneAlt observer
     * appends and opens it.
     */
    private void toNextQuestion() {
        if (lifePuzzleIndex < lifePuzzleList.size() - 1) {
            markBeforePreOrNext();
            initNewLifePuzzleData();
            loadPuzzle(loadSgf(lifePuzzleList.get(++lifePuzzleIndex)));
        } else if (lifePuzzleType == LifePuzzleType.RECOMMEND_ONE) {
            if (lifePuzzleIndex < 0 || lifePuzzleIndex > lifePuzzleList.size() - 1) {
                return;
            }
            // Next stays disabled until the observer receives the reply, which stops the same
            // puzzle from being requested twice.
            dataBinding.llNextQuestion.setEnabled(false);
            dataBinding.llNextQuestion.setAlpha(0.6f);
            int exerciseNo = lifePuzzleList.get(lifePuzzleIndex).exerciseNo;
            viewModel.loadRecommendOne(this, exerciseNo + 1, true);
        }
    }

    /**
     * Steps back in the list. At index 0 in RECOMMEND_ONE it requests exerciseNo - 1 when the
     * first puzzle's number is above 1; the getRecommendOne observer inserts and opens it.
     */
    private void toPreQuestion() {
        if (lifePuzzleIndex > 0) {
            markBeforePreOrNext();
            initNewLifePuzzleData();
            loadPuzzle(loadSgf(lifePuzzleList.get(--lifePuzzleIndex)));
        } else {
            if (lifePuzzleType == LifePuzzleType.RECOMMEND_ONE && lifePuzzleIndex == 0 && lifePuzzleList.size() != 0 && lifePuzzleList.get(0).exerciseNo > 1) {
                dataBinding.llPreQuestion.setEnabled(false);
                dataBinding.llPreQuestion.setAlpha(0.6f);
                viewModel.loadRecommendOne(this, lifePuzzleList.get(0).exerciseNo - 1, false);
            }
        }
    }

    /**
     * After the last timed puzzle this opens the test or ladder result screen and closes this one;
     * other types open nothing. Before the last puzzle it simply moves to the next one.
     */
    private void toResultPage() {
        Intent intent = null;
        if (lifePuzzleIndex == lifePuzzleList.size() - 1) {
            if (lifePuzzleType == LifePuzzleType.TEST) {
                intent = new Intent(this, TestResultActivity.class);
                intent.putExtra("SKILL_ID", lifePuzzleList.get(lifePuzzleIndex).skillId);
            } else if (lifePuzzleType == LifePuzzleType.LADDER) {
                intent = new Intent().setClassName(this, "com.selsato.subject.ladder.v.LadderResultActivity");
                intent.putExtra(LADDER_ID, ladderId);
                intent.putExtra(LADDER_INDEX, getIntent().getIntExtra(LADDER_INDEX, -1));
            }
            if (intent != null) {
                startActivity(intent);
                finish();
            }
        } else {
            toNextQuestion();
        }
    }

    /**
     * Draws the fixed marks and then the disassembly hints, but only while the board can still be
     * played. At a branch point each child's first stone is marked 1 for "F", 2 for "T" or 3 for
     * "V". Inside a node the expected stone gets the mark for the node's own label.
     */
    private void updateSubShow(boolean isDismantle) {
        refreshTRAndSQ();
        if (!canPlayStone()) {
            return;
        }
        if (elementIndex == null) {
            return;
        }
        if (isDismantle) {
            if (stoneIndex == -1) {
                List<TreeNode> child = elementIndex.getChildren();
                for (int j = 0; j < child.size(); j++) {
                    TreeNode treeNode = child.get(j);
                    String label = treeNode.getLabel();
                    switch (label) {
                        case "F": {
                            playBoardHelper.showSymbolMark(dataBinding.boardView, "", treeNode.getStones().get(0).getCoord(), 1);
                            break;
                        }
                        case "T": {
                            playBoardHelper.showSymbolMark(dataBinding.boardView, "", treeNode.getStones().get(0).getCoord(), 2);
                            break;
                        }
                        case "V": {
                            playBoardHelper.showSymbolMark(dataBinding.boardView, "", treeNode.getStones().get(0).getCoord(), 3);
                            break;
                        }
                        default:
                            break;
                    }
                }
            } else {
                String label = elementIndex.getLabel();
                if (label != null) {
                    switch (label) {
                        case "F": {
                            playBoardHelper.showSymbolMark(dataBinding.boardView, "", elementIndex.getStones().get(stoneIndex).getCoord(), 1);
                            break;
                        }
                        case "T": {
                            playBoardHelper.showSymbolMark(dataBinding.boardView, "", elementIndex.getStones().get(stoneIndex).getCoord(), 2);
                            break;
                        }
                        case "V": {
                            playBoardHelper.showSymbolMark(dataBinding.boardView, "", elementIndex.getStones().get(stoneIndex).getCoord(), 3);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int getContentView() {
        return 2131427436;
    }

    /**
     * Order matters: the touch listener and observers are set before handleIntent starts any load.
     * The layout adjustment is posted 100 ms later, after the root view has been sized.
     */
    @Override
    public void initViewData() {
        initBoardView();
        addObserver();
        handleIntent(getIntent());
        dialogUtil = new AlertDialogUtil(this);
        gxyLauncher = new GetGxyLauncher(this);
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        dataBinding.llTryPlay.setOnClickListener(this);
        dataBinding.llBack.setOnClickListener(this);
        dataBinding.llReplay.setOnClickListener(this);
        dataBinding.llDisassemble.setOnClickListener(this);
        dataBinding.llToAi.setOnClickListener(this);
        dataBinding.llPreQuestion.setOnClickListener(this);
        dataBinding.llNextQuestion.setOnClickListener(this);
        dataBinding.llMarkError.setOnClickListener(this);
        baseLeftLayout.setOnClickListener(this);
        dataBinding.boardView.postDelayed(() -> {
            ImgAdaptationUtil.adjustFoldView(dataBinding.llBoardView,
                    dataBinding.getRoot().getWidth(),
                    PxUtils.dip2px(this, 6),
                    dataBinding.getRoot().getHeight(),
                    PxUtils.dip2px(this, 90) + dataBinding.getRoot().getWidth() / 7, 0.9f);
        }, 100);
    }

    /**
     * Timed modes ask for confirmation before leaving. On confirm, a ladder launched with an index
     * posts it on the event bus before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (lifePuzzleType == LifePuzzleType.LADDER || lifePuzzleType == LifePuzzleType.TEST) {
            StringBuilder durationString = new StringBuilder(getString(2131755245));
            dialogUtil.setOnCancelClickListener(() -> {
            });
            dialogUtil.setOnConfirmClickListener(() -> {
                if (lifePuzzleType == LifePuzzleType.LADDER && getIntent().getIntExtra(LADDER_INDEX, -1) != -1) {
                    EventBus.post("LADDER", "LADDER_BACK_FROM_INDEX", getIntent().getIntExtra(LADDER_INDEX, -1));
                }
                super.onBackPressed();
            });
            dialogUtil.showDialogTwoButton(durationString.toString(), getString(2131755364), getString(2131755445));
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Log.i("LifePuzzleActivity", "When Click Status: " + tryPlayStatus + " " + isDisassemble + " " + situationBeforeTry + " " + tryPlaySituationStr + " " + exerciseContent);
        // All buttons are ignored while a tree reply or a delayed result is pending, so undo or
        // replay cannot run under the scheduled task.
        if (waitAIGoTime) {
            return;
        }
        if (waitSoundTime) {
            return;
        }
        switch (v.getId()) {
            case 2131230979: // title bar back button (baseLeftLayout)
                onBackPressed();
                break;
            case R.id.ll_back:
                if (tryPlayStatus) {
                    backTryPlay();
                } else {
                    if (isDisassemble) {
                        backRightAnswerPlay();
                    } else {
                        // The current position, including any wrong stone, is reported before undo
                        // removes it.
                        markFalse();
                        backLifePuzzlePlay();
                    }
                }
                break;
            case R.id.ll_disassemble:
                if (isDisassemble) {
                    hideDisassemble();
                } else {
                    markFalse();
                    showDisassemble();
                }
                break;
            case R.id.ll_mark_error:
                feedBack();
                break;
            case R.id.ll_next_question:
                toNextQuestion();
                break;
            case R.id.ll_pre_question:
                toPreQuestion();
                break;
            case R.id.ll_replay:
                markFalse();
                replay();
                break;
            case R.id.ll_to_ai:
                // Requests the engine plans for the picker; the getGpuCardPlans observer opens it.
                // The current position is also reported as not solved.
                viewModel.loadGpuCardPlans("7.5", dataBinding.boardView.getBoardSize());
                markFalse();
                break;
            case R.id.ll_try_play:
                if (tryPlayStatus) {
                    hideTryPlay();
                } else {
                    startTryPlay();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogUtil != null) {
            dialogUtil = null;
        }
    }

    /**
     * Holds the last answer: whether it was correct, whether it timed out and whether to delay the
     * result. Only the outer activity creates it, and it is read and written through the static
     * accessors.
     */
    public static class SubmitAnswerBean {
        private boolean equalAnswer;
        private boolean timeOut;
        private boolean delaySound;

        private SubmitAnswerBean() {
        }

        public static boolean getEqualAnswer(SubmitAnswerBean equalAnswer) {
            return equalAnswer.equalAnswer;
        }

        public static void setEqualAnswer(SubmitAnswerBean equalAnswer, boolean equalAnswer1) {
            equalAnswer.equalAnswer = equalAnswer1;
        }

        public static boolean getTimeOut(SubmitAnswerBean timeOut) {
            return timeOut.timeOut;
        }

        public static void setTimeOut(SubmitAnswerBean timeOut, boolean timeOut1) {
            timeOut.timeOut = timeOut1;
        }

        public static boolean getDelaySound(SubmitAnswerBean delaySound) {
            return delaySound.delaySound;
        }

        public static void setDelaySound(SubmitAnswerBean delaySound, boolean delaySound1) {
            delaySound.delaySound = delaySound1;
        }
    }

    /**
     * Values of the LIFE_PUZZLE_TYPE intent extra. Each one decides where puzzles come from,
     * whether a countdown runs and how answers are reported.
     */
    public static class LifePuzzleType {
        public static final String LIFE_PUZZLE_TYPE = "LIFE_PUZZLE_TYPE";
        public static final int RECOMMEND_ONE = 0;//0:推荐一题
        public static final int TEST = 1;//1:技能检测
        public static final int PRACTICE = 2;//2:分类练习
        public static final int SPECIAL = 3;//3:专项练习
        public static final int LADDER = 4;//4:天梯闯关
        public static final int REVIEW = 1000;//1000 题目复盘
    }
}
