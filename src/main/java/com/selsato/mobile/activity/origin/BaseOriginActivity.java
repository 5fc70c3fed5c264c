/*
 * Drives a Go game-record screen that combines board browsing, engine hints, a paid territory
 * display, and a live chat and commentary panel. The board runs in one of three states held by
 * boardController: plain browsing along the record, label mode that draws a chosen analysis line
 * as numbered marks, and variation mode where the user's own moves are kept in tryItSituation,
 * with redoList as the undo stack. Progress-bar buttons, horizontal board drags and taps all route
 * to the same step methods for the active state, and each position change drops cachedAreaJson so
 * territory is fetched again. Move sequences are comma-separated strings of move codes, and
 * placedSituation holds the whole record. Presenter callbacks, EventBus posts to TAG_ORIGIN and
 * REPORT_EVENT messages from the report view link the screen to the network layer and to listeners
 * of those tags.
 */
package com.selsato.mobile.activity.origin;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.timer.TimerManager;

import app.event.EventBus;
import app.event.EventMessage;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.selsato.common_interface.m.entity.UserToolsEntity;
import com.selsato.custom.ReportView;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.adapter.EmojiAdapter;
import com.selsato.mobile.adapter.FastTextAdapter;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.DismantleBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.LiveExplainBean;
import com.selsato.mobile.bean.LiveExplainDetailsBean;
import com.selsato.mobile.bean.LiveExplainLikeBean;
import com.selsato.mobile.bean.LiveRoomBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.PlayChatBean;
import com.selsato.mobile.bean.SetExplainLikeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityOriginLivesBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.util.PlayUtil;
import com.google.gson.Gson;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import app.presenter.EnginePresenter;
import app.presenter.LiveExplainDetailPresenter;
import app.presenter.LiveExplainPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.callback2.LiveExplainActionCallback;
import app.callback2.LiveExplainCallback;

import app.push.GoBoardController;
import app.theme.DefaultBoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;
import com.selsato.mobile.utils.LogUtil;

@SuppressLint("NonConstantResourceId")
public class BaseOriginActivity extends BaseVActivity<Object, ActivityOriginLivesBinding> implements
        LiveExplainCallback,
        LiveExplainActionCallback {
    /**
     * Read from the stored theme in initData; drawable and colour lookups throughout pick one of
     * two resource ids by this flag.
     */
    public boolean blackTheme;
    /**
     * touchDownX/Y are set on ACTION_DOWN and are the point onBoardTap resolves to a grid
     * position; touchX/Y follow the finger on MOVE and UP and only feed the drag distance.
     */
    public float touchDownX, touchDownY, touchX, touchY;//按下的坐标,滑动的坐标
    /**
     * At most one of the four is true at a time: each pair clears its partner, and each axis is
     * blocked while the other is flagged. All four are reset on ACTION_DOWN.
     */
    public boolean swipedUp, swipedDown, swipedRight, swipedLeft;
    /**
     * emojiShown tracks the emoji panel opened from the emoji button; reportMode comes from
     * REPORT_MORE_CLICK and, when true, hides the board and keeps the chat panel up.
     */
    public boolean emojiShown, reportMode;
    /**
     * Current left and right bar weights as fractions of 1, kept so the next updateWinrateBar
     * animation starts where the last one ended.
     */
    public float leftWeight, rightWeight;
    /**
     * When true, the winrate read from dismantle data is flipped to 1 - winrate before display,
     * and the flag is also handed to each ShowAnalysisBean.
     */
    public boolean hideChatAndTools;
    /**
     * Holds board state and the flags isLabelMode, isVariationMode, showInfluence,
     * showDismantleMarks and interactive that the methods here branch on; created in initView.
     */
    public GoBoardController boardController;
    public Gson gson;
    /**
     * Created in getPresenter; requestShowArea calls its showOptions for the territory estimate.
     */
    public EnginePresenter areaPresenter;

    /**
     * Used as a stack: tryItSlideReduce pushes each undone move and tryItSlideAdd pops the last
     * one back. setTryItSituationStr clears it, so a newly played move drops the redo history.
     */
    public List redoList; //只在试一试模式下的悔棋文本
    /**
     * Main-line move index currently shown, kept equal to the progress bar index by
     * clickChangeForProgress and setProgressNumber.
     */
    public int currentProgress;
    /**
     * Record rule, komi and board size. requestShowArea falls back to chinese and 7.5 when rule or
     * komi is null; kifuRoad is the size passed to every AlgorithmUtil coordinate conversion here.
     */
    public String kifuRule;
    public String kifuKomi;
    public int kifuRoad;
    /**
     * Keys into playerImgMap for avatar lookup; a null code makes toAnalysisClick use the default
     * picture for that colour.
     */
    public String blackUserCode;
    public String whiteUserCode;
    /**
     * Holds at most five options: addOptionsList drops extras and addAnalysisItem replaces the
     * last one.
     */
    public List<ShowAnalysisBean> analysisList;
    /**
     * Passed unchanged to showLevelStones whenever level hints are redrawn.
     */
    public int[] handPositions;
    public int[] handIndexes;
    public int handCount;
    /**
     * Cast to int (-100) and passed as the score argument of showFadedStones and showLevelStones.
     */
    public double defaultScore = -100.0;
    /**
     * Toggled by the hint button in onClick; while false, neither faded dismantle stones nor level
     * stones are drawn.
     */
    public boolean tipsEnabled = true;
    /**
     * Display state returned by BaseUtils.processClickShowNumber, restored after a label line is
     * closed.
     */
    public int showNumberState;
    /**
     * setPosition is its only writer; a click on the row it names is treated as a deselect by
     * onAnalysisItemClick.
     */
    public int selectedIndex = -1;//实时分析记录选项位置,为取消选择使用
    /**
     * Snapshots taken on ACTION_DOWN of the shown label length, the record index and the try-it
     * length. Drag handlers add the drag distance to these, so a drag is measured from where it
     * started, not from the previous MOVE event.
     */
    public int downVariantCount;
    public int downProgressIndex;
    public int downTryCount;
    /**
     * Comma-separated move codes of the label line currently drawn, the shown part of
     * variantHands.
     */
    public String variantSituation;//变化的全局变量
    /**
     * tryItSituation holds the user's moves up to the current step; tryItSituationAll is the
     * longest sequence reached, so the gap between them is what can be redone.
     */
    public String tryItSituation;//走了试一试变化
    public String tryItSituationAll;//所有试一试变化
    /**
     * Whole record as comma-separated moves; the first n entries of its split give the position at
     * progress index n.
     */
    public String placedSituation;//全部参数
    /**
     * Stack of the label line's hidden moves, each stored with a leading comma so
     * showBranchClickAdd can append it directly onto variantSituation; the last element is the
     * next move to reveal.
     */
    public List branchList;
    /**
     * Refreshed from preferences on each onResume.
     */
    public boolean isLoggedIn;//是否登录
    /**
     * Empty string selects the branch in refreshDismantleSituation that accepts both Map and
     * String analysis sources; any other value allows only a String source.
     */
    public String gameResult = "";//比赛结果
    /**
     * Analysis option list; refreshBoardState hides it unless dismantle marks are on, and
     * refreshDismantleList shows it again.
     */
    public RecyclerView recyclerView;
    public SelsatoApplication app;
    public FrameLayout inputLayout;
    public AlertDialogUtil alertDialogUtil;
    public MyStoreItemsPresenter myStoreItemsPresenter;
    public StoreItemsPresenter buyPresenter;
    public int spareIndex;
    public List<LiveChartBean.DataBean> stepList;
    /**
     * Maps a user code to a photo name, loaded from the PLAYER_IMG_MAP preference in initData.
     */
    public Map playerImgMap;
    public PlayAnalysisAdapter analysisAdapter;
    /**
     * Whether the tool row is expanded; the more button flips it, and REPORT_ITEM_CLICK restores
     * the row in this state.
     */
    public boolean toolsVisible = true;
    /**
     * variantHands is the whole selected line in hand-number form, while variantHandsList holds
     * only its shown moves and is used to match taps in onVariantBoardTap.
     */
    public String variantHands;//走线手数
    public ArrayList variantHandsList;//给坐标落子用
    /**
     * Null means the next territory click must ask the engine again; each board or step change
     * resets it.
     */
    public String cachedAreaJson;//保存最近一次的area参数
    /**
     * Target record index computed during a horizontal drag; keeps its previous value when a
     * leftward drag starts at index 0.
     */
    public int targetProgress;//进度条刷新的手数
    public GenerateGameLevelBean.Data generatedLevel;
    /**
     * Store id of the item named area, found in onStoreItemsSuccess; 0 means not found, and
     * showBuyAreaDialog then uses 1.
     */
    public int areaToolId;//围空toolsId
    /**
     * True when the board differs from the plain record position (try-it moves or a label line).
     * The territory button then goes through the paid engine request instead of posting
     * REQUEST_FREE_AREA.
     */
    public boolean areaCharged;
    /**
     * Converted with AlgorithmUtil for the highlighted point of faded hints, and compared with a
     * tapped point in placeStone.
     */
    public String lastMove = "";
    public LiveExplainPresenter liveExplainPresenter;
    public LiveExplainDetailPresenter liveExplainDetailPresenter;
    /**
     * OriginDataUtil.StringIntPair entries of move text and absolute move number, added by
     * appendDismantleItems. checkDismantleChoice matches steps against them, and
     * refreshDismantleSituation skips as many leading try-it moves as it holds.
     */
    public List checkDismantleStep;
    public Timer refreshTimer;
    public UserToolsEntity.DataBean userToolsData;
    public String chatRoomId;
    /**
     * Parallel lists rebuilt by refreshDismantleBoard: letter i labels the point at index i of
     * dismantleHands.
     */
    public List dismantleLetters;
    public List dismantleHands;
    /**
     * Map or String holding analysis data; while null, refreshDismantleSituation does nothing.
     */
    public Object analysisSource;
    /**
     * Schedules the emoji panel to appear after the keyboard is hidden.
     */
    public final TimerManager timerManager = new TimerManager();
    public long lastRefreshTime = -1L;

    /**
     * Leaves variation mode and rebuilds the board from the record. Buttons and tools are restored
     * first, then the try-it strings, the redo stack and checkDismantleStep are cleared so a later
     * try-it starts empty. REQUEST_OPTIONS is posted last for the restored position. Returns at
     * once when not in variation mode.
     */
    private void closeTryIt() {
        if (!boardController.isVariationMode) return;
        dataBinding.gxyProgress.setVariantMode(false);
        dataBinding.gxyProgress.setAllClickable(true);
        // Runs boardController.exitVariation first; sureClickForShowHands below only acts when
        // isVariationMode is false.
        sureClickForTryIt();
        sureClickForShowHands();
        clearToolEffect();
        recyclerView.setVisibility(View.VISIBLE);
        setAreaStatusForMyBoard();
        enableNotTips();
        resetTools();
        areaNoCharge();
        if (redoList != null) redoList.clear();
        if (checkDismantleStep != null) checkDismantleStep.clear();
        tryItSituation = "";
        tryItSituationAll = "";
        // 退出时,重新绘制棋盘
        boardController.setDismantleMarksShown(false);
        boardController.clearDismantleStones(dataBinding.board);
        // Captured before resetBoardState so the same moves can be replayed onto the cleared
        // board.
        String movesString = boardController.getMovesString();
        boardController.resetBoardState(dataBinding.board);
        boardController.playMoves(this, dataBinding.board, movesString);
        // Needs at least two moves (a comma); a one-move record skips this second replay.
        if (placedSituation != null && !"".equals(placedSituation) && placedSituation.contains(",")) {
            String s = placedSituation;
            String[] split = s.split(",");
            String sB = null;

            for (int i = 0; i < split.length; i++) {
                if (dataBinding.gxyProgress.getCurrentIndex() > i) {
                    if (sB != null && !"".equals(sB)) {
                        sB = sB + "," + split[i];
                    } else {
                        sB = split[i];
                    }
                }
            }
            // Plays the whole record, then goToMove winds back to the progress index, so the later
            // moves stay on the controller for stepping forward.
            boardController.playMoves(this, dataBinding.board, s);
            boardController.goToMove(dataBinding.board, dataBinding.gxyProgress.getCurrentIndex(), false);
        }
        EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 0);
    }

    /**
     * Runs when the soft keyboard hides. In report mode the chat panel stays open; otherwise the
     * input bar returns, the emoji panel closes and the chat scrolls to its newest message.
     */
    public final void hideInput() {
        if (reportMode) {
            dataBinding.chatLayout.chatLin.setVisibility(View.VISIBLE);
        } else {
            inputLayout.setVisibility(View.VISIBLE);
            dataBinding.chatLayout.emojiFly.setVisibility(View.GONE);
            dataBinding.reportView.scrollChatToBottom();
        }
    }

    /**
     * Gives the screen to the chat panel while typing by hiding the input bar, tool row and
     * progress bar.
     */
    public final void showInput() {
        inputLayout.setVisibility(View.GONE);
        dataBinding.toolsLin.setVisibility(View.GONE);
        dataBinding.bottomProgressLin.setVisibility(View.GONE);
        dataBinding.chatLayout.chatLin.setVisibility(View.VISIBLE);
    }

    /**
     * Buys the store item with this id for the stored user name; a code 0 reply in
     * onBuyStoreItemsSuccess then fires requestShowArea.
     */
    private void onBuyTools(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));

        buyPresenter.onBuyStoreItemsRequest(String.valueOf(id), params);
    }

    /**
     * Requests a territory estimate for the shown position. The progress dialog opened here is
     * closed by onShowAreaSuccess or onShowAreaFailed.
     */
    private void requestShowArea() {
        progressDialogUtil.showProgressDialog(true);
        String allSituation = BaseUtils.getCurrentAllSituation(boardController);
        String replaceStr = allSituation;
        // A shown label line of at least two moves is appended when the position string does not
        // already contain it. Example: allSituation a,b,c with variantSituation d,e sends
        // a,b,c,d,e.
        if (variantSituation != null && !"".equals(variantSituation) && variantSituation.contains(",")) {
            if (!allSituation.contains(variantSituation)) {
                replaceStr = allSituation + "," + variantSituation;
            }
        }
        areaPresenter.showOptions(BaseUtils.getAreaMapParameter(replaceStr, kifuRoad,
                kifuKomi == null ? "7.5" : kifuKomi,
                kifuRule == null ? "chinese" : kifuRule, "live_player"));
    }

    /**
     * Drops the cached territory result and both label line strings.
     */
    private void resetTools() {
        cachedAreaJson = null;
        variantSituation = null;
        variantHands = null;
    }

    /**
     * Steps the shown label line back by one move, with a click sound.
     */
    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, 2131689519);
        showBranchClickReduce();
    }

    /**
     * Reveals one more move of the label line, with a click sound.
     */
    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, 2131689519);
        showBranchClickAdd();
    }

    /**
     * Sets progress-bar buttons for browsing or label mode; variation mode uses its own rules in
     * setProgressBtnStateForTryIt.
     */
    private void setProgressBtnState() {
        if (boardController.isVariationMode) {
            setProgressBtnStateForTryIt();
            return;
        }
        //当前落子手数不为总手数,右按键可点击
        if (dataBinding.gxyProgress.getCurrentIndex()
                != dataBinding.gxyProgress.getCurrentCount()) {
            // Right is enabled while the index is short of the count. In label mode the disabling
            // branches are skipped, leaving those buttons as setProgressNumberForVariant set them.
            dataBinding.gxyProgress.setRightClickable(true);
        } else {//当前是最后手数
            if (!boardController.isLabelMode)
                dataBinding.gxyProgress.setRightClickable(false);
        }
        // Left depends on currentProgress rather than the bar index; clickChangeForProgress keeps
        // the two equal.
        if (currentProgress != 0) {
            dataBinding.gxyProgress.setLeftClickable(true);
        } else {//等于0
            if (!boardController.isLabelMode)
                dataBinding.gxyProgress.setLeftClickable(false);
        }
        //当前是走线状态,锁死进度条
        if (boardController.isLabelMode)
            return;
        // An empty record leaves nothing to drag, so the bar and its text stop taking clicks.
        if (currentProgress == 0 &&
                dataBinding.gxyProgress.getCurrentCount() == 0 &&
                dataBinding.gxyProgress.getCurrentIndex() == 0) {
            dataBinding.gxyProgress.setProgressAndTextClickable(false);
            return;
        }
        if (boardController.isVariationMode)
            return;
        dataBinding.gxyProgress.setProgressAndTextClickable(true);
    }

    /**
     * Sets label-mode buttons from the number of moves shown. Example with a five-move
     * variantHands: 1 shown gives right only, 3 gives both, 5 gives left only.
     */
    private void setProgressNumberForVariant(int number) {
        //是走线状态,进入此方法
        if (!boardController.isLabelMode)
            return;
        if (number <= 1) {
            dataBinding.gxyProgress.setLeftClickable(false);
            dataBinding.gxyProgress.setRightClickable(true);
        } else {
            if (number == variantHands.split(",").length) {
                dataBinding.gxyProgress.setLeftClickable(true);
                dataBinding.gxyProgress.setRightClickable(false);
            } else {
                dataBinding.gxyProgress.setLeftClickable(true);
                dataBinding.gxyProgress.setRightClickable(true);
            }
        }
    }

    /**
     * Moves along the record while dragging sideways in browse mode. Nothing happens within 150 px
     * of the down point; beyond that, each full 100 px of drag is one move.
     */
    private void setTransverseSlidesForSlide(float x, float downX) {
        float subX = x - downX;
        // 增加阈值，避免两个指头放上去时的细微滑动导致重叠
        if (subX > 150 || -150 > subX) {
            // Example: down at move 10, a 260 px right drag gives v = 2.6, floor 2, target 12,
            // capped at the record length; a 230 px left drag gives ceil(-2.3) = -2, target 8,
            // floored at 0.
            float v = subX / 100.0F;
            if (v > 0) {
                targetProgress = Math.min(downProgressIndex + Math.round((float) Math.floor(v)),
                        dataBinding.gxyProgress.getCurrentCount());
            } else {
                // A leftward drag at index 0 leaves targetProgress at its previous value.
                if (dataBinding.gxyProgress.getCurrentIndex() > 0) {
                    targetProgress = Math.max(downProgressIndex + Math.round((float) Math.ceil(v)), 0);
                }
            }
            // Jumps straight to the target; MOVE events that compute the same target do nothing.
            if (targetProgress != dataBinding.gxyProgress.getCurrentIndex()) {
                if (dataBinding.gxyProgress.getCurrentIndex() > targetProgress) {
                    clickChangeForProgress(targetProgress);
                } else if (dataBinding.gxyProgress.getCurrentIndex() < targetProgress) {
                    clickChangeForProgress(targetProgress);
                }
                currentProgress = targetProgress;
            }
        }
    }

    /**
     * Sideways drag in variation mode. Unlike browsing, it moves one try-it step per MOVE event
     * toward the target, so a long drag needs several events to arrive. Returns when no try-it
     * moves exist.
     */
    private void setTransverseSlidesForTryIt(float x, float downX) {
        if ("".equals(tryItSituationAll) || tryItSituationAll == null)
            return;
        float subX = x - downX;
        // 增加阈值，避免两个指头放上去时的细微滑动导致重叠
        if (subX > 150 || -150 > subX) {
            float v = subX / 100.0F;
            int tryCurrentLength = 0;

            if (!"".equals(tryItSituation)) {
                tryCurrentLength = BaseUtils.getSituationStrLength(tryItSituation);
            }
            int progressToShow = 0;

            // Example: downTryCount 2 and a 320 px right drag give v = 3.2 and target 5, capped at
            // the moves in tryItSituationAll. The current length 2 then grows by one per event
            // through tryItSlideAdd, which redoes from redoList.
            if (v > 0) {
                // 确保不会超过总长度
                progressToShow = Math.min(downTryCount + Math.round((float) Math.floor(v)),
                        tryItSituationAll.split(",").length);
            } else {
                // 确保不会小于0
                progressToShow = Math.max(downTryCount + Math.round((float) Math.ceil(v)), 0);
            }
            //当前进度不相等
            if (progressToShow != tryCurrentLength) {
                if (tryCurrentLength > progressToShow) {
                    tryItSlideReduce();
                } else {
                    tryItSlideAdd();
                }
            }
        }
    }

    /**
     * Sideways drag in label mode, stepping the shown line one move per MOVE event and never below
     * one shown move.
     */
    private void setTransverseSlidesForVariant(float x, float downX) {
        float subX = x - downX;
        // 增加阈值，避免两个指头放上去时的细微滑动导致重叠
        if (subX > 150 || -150 > subX) {
            float v = subX / 100.0F;
            int variantCurrentLength = BaseUtils.getSituationStrLength(variantSituation);
            int progressToShow = 0;

            if (v > 0) {
                // 确保不会超过总长度
                progressToShow = Math.min(downVariantCount + Math.round((float) Math.floor(v)),
                        BaseUtils.getSituationStrLength(variantHands));
            } else {
                // With no shown moves, progressToShow stays 0, which equals the current length, so
                // nothing steps.
                if (variantSituation != null && variantCurrentLength > 0) {
                    // 确保不会小于1
                    progressToShow = Math.max(downVariantCount + Math.round((float) Math.ceil(v)), 1);
                }
            }
            //当前进度不相等
            if (progressToShow != variantCurrentLength) {
                if (variantCurrentLength > progressToShow) {
                    showBranchClickReduce();
                } else {
                    showBranchClickAdd();
                }
                // Each step changes the position, so the cached territory result is dropped.
                this.cachedAreaJson = null;
                VoiceUtil.setSoundSource(this, 2131689519);
            }
        }
    }

    /**
     * Appends played moves to tryItSituation, or replaces it when null or empty; an empty str
     * leaves a non-empty string unchanged. Example: a,b plus c gives a,b,c. tryItSituationAll is
     * set to the same value and the redo stack is cleared, because a new move ends the redo
     * history.
     */
    private void setTryItSituationStr(String str) {
        if (tryItSituation == null || "".equals(tryItSituation)) {
            tryItSituation = str;
        } else {
            if (!"".equals(str)) {
                tryItSituation += "," + str;
            }
        }
        tryItSituationAll = tryItSituation;
        if (redoList != null) redoList.clear();
        setProgressBtnStateForTryIt();
    }

    /**
     * Draws a territory result held as JSON text, either fresh from the engine or from
     * cachedAreaJson.
     */
    private void showArea(String data) {
        VoiceUtil.setSoundSource(this, 2131689478);
        AreaBean.DataBean fromJson = gson.fromJson(data, AreaBean.DataBean.class);
        List<Double> area = fromJson.getArea();

        boardController.setShowInfluence(true);

        // The drawn position index is the record index plus shown label moves plus try-it moves,
        // e.g. 40 + 3 + 2 = 45.
        int currentIndex = currentProgress + BaseUtils.getSituationStrLength(variantSituation) +
                BaseUtils.getSituationStrLength(tryItSituation);
        boardController.showInfluenceWithIndex(dataBinding.board, area, currentIndex);

        boardController.clearVariationStones(dataBinding.board);

        boardController.clearDismantleStones(dataBinding.board);

        alreadyShowArea();

        disableNotTips();

        LogUtil.debug("TAG", (recyclerView.getVisibility() == View.GONE ? "GONE" : "VISIBLE") + " " + analysisAdapter.getItemCount());

        // While the option list shows, the liberty layout stays. Otherwise the lead text replaces
        // it, and the winrate bar is filled from the same JSON by setAraeEffect.
        if (recyclerView.getVisibility() == View.VISIBLE) {
            setLeadVisible(false);
        } else {
            setLeadVisible(true);
            setAraeEffect(data);
        }
    }

    /**
     * Reveals the next label move by popping branchList, whose entries already carry their leading
     * comma. With branchList empty, the line is redrawn unchanged. Any shown territory is closed
     * because it no longer matches the position.
     */
    private void showBranchClickAdd() {
        if (!CollectionUtils.isEmpty(branchList)) {
            variantSituation =
                    variantSituation + branchList.get(branchList.size() - 1);
            branchList.remove(branchList.size() - 1);
        }
        boardController.resetStoneOpacity(dataBinding.board);
        boardController.showSequenceMarks(dataBinding.board, variantSituation);
        if (variantSituation != null) {
            setProgressNumberForVariant(variantSituation.split(",").length);
        }
        sureClickForShowArea();
    }

    /**
     * Hides the last shown label move. The loop scans characters from the end for the last comma,
     * pushes the tail including that comma onto branchList, and cuts it off. Example: dd,ee,ff
     * pushes ,ff and leaves dd,ee. A single move has no comma and is kept.
     */
    private void showBranchClickReduce() {
        if (variantSituation != null) {
            String[] split = variantSituation.split("");
            for (int i = split.length - 1; i >= 0; i--) {
                if (",".equals(split[i])) {
                    branchList.add(variantSituation.substring(i));
                    variantSituation = variantSituation.substring(0, i);
                    break;
                }
            }
            boardController.resetStoneOpacity(dataBinding.board);
            boardController.showSequenceMarks(dataBinding.board, variantSituation);
            if (variantSituation != null) {
                setProgressNumberForVariant(variantSituation.split(",").length);
            }

            sureClickForShowArea();
        }
    }

    /**
     * Enters variation mode, or when already in it only commits any shown label line. On entry the
     * shown line, if any, becomes the first try-it moves. commitVariant reads variantSituation, so
     * it runs before resetTools clears it.
     */
    private void startTryIt() {
        if (boardController.isVariationMode) {
            commitVariant();
        } else {
            dataBinding.gxyProgress.setVariantMode(true);
            // Gives the try-it button its active look and calls boardController.enterVariation.
            unClickForTryIt();
            commitVariant();
            resetTools();
            unClickForShowHands();
            dataBinding.gxyProgress.setProgressAndTextClickable(false);
            sureClickForShowArea();
            setProgressBtnStateForTryIt();
        }
    }

    /**
     * Closes the territory display and restores the area button. Returns at once when nothing is
     * shown.
     */
    private void sureClickForShowArea() {
        if (!boardController.showInfluence) return;
        boardController.setShowInfluence(false);
        boardController.clearInfluenceStones(dataBinding.board);
        // A charged area button shows its remaining-use count to logged-in users only.
        if (areaCharged) {
            dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558487));
            dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        } else {
            dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ?
                    2131558479 : 2131558478));

            dataBinding.areaNum.setVisibility(View.GONE);
        }
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, blackTheme ?
                2131165716 : 2131165715));
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, blackTheme ?
                2131034672 : 2131034671));
        // The hint toggle comes back (outside label mode). While tipsEnabled, hints that were
        // hidden under the territory display are drawn again: faded dismantle stones when those
        // marks are on, and level stones when the controller is interactive.
        enableNotTips();
        // 恢复标签模式,解析显示
        if (boardController.showDismantleMarks) {
            if (tipsEnabled) {
                boardController.showFadedStones(
                        dataBinding.board,
                        dismantleLetters,
                        dismantleHands,
                        (int) defaultScore,
                        AlgorithmUtil.xyToHandsNumber(lastMove, kifuRoad)
                );
            }
        }
        if (boardController.interactive) {
            if (tipsEnabled)
                boardController.showLevelStones(dataBinding.board, handPositions, handIndexes, (int) this.defaultScore, this.handCount);
        }
        // A visible lead text means the bar was showing territory numbers, so it goes back to the
        // neutral even split.
        if (dataBinding.tvLead.getVisibility() == View.VISIBLE) {
            resetWinrateBar();
        }
    }

    /**
     * Leaves label mode. It clears the selection and line strings, returns the bar and the area
     * button to plain browsing, restores the number display and redraws hints. Does nothing
     * outside label mode.
     */
    private void sureClickForShowVariant() {
        if (!boardController.isLabelMode)
            return;
        boardController.setLabelMode(false);
        boardController.resetStoneOpacity(dataBinding.board);
        sureClickForShowHands();
        enableNotTips();
        // 清除分支数据
        variantSituation = null;
        variantHands = null;
        setPosition(-1, 1);
        dataBinding.gxyProgress.setVariantMode(false);
        areaNoCharge();
        BaseUtils.recoverShowNumber(boardController, showNumberState);
        // 恢复标签模式,解析显示
        if (boardController.showDismantleMarks) {
            if (tipsEnabled) {
                boardController.showFadedStones(
                        dataBinding.board,
                        dismantleLetters,
                        dismantleHands,
                        (int) defaultScore,
                        AlgorithmUtil.xyToHandsNumber(lastMove, kifuRoad)
                );
            }
        }
        if (boardController.interactive) {
            if (tipsEnabled)
                boardController.showLevelStones(dataBinding.board, handPositions, handIndexes, (int) this.defaultScore, this.handCount);
        }
    }

    /**
     * Adds an option while fewer than five are held; when full, an isStart item replaces the last
     * entry and any other item is dropped.
     */
    public void addAnalysisItem(ShowAnalysisBean analysisItem, boolean isStart) {
        if (this.analysisList.size() >= 5) {
            if (isStart) {
                this.analysisList.set(this.analysisList.size() - 1, analysisItem);
            }
            return;
        }
        this.analysisList.add(analysisItem);
    }

    /**
     * Gives the area button its pressed look while territory is drawn. When uncharged, the theme
     * pair is taken in the reverse order from areaNoCharge, which gives the highlighted icon.
     */
    public void alreadyShowArea() {
        if (areaCharged) {
            dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558487));
        } else {//未收费
            dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ?
                    2131558478 : 2131558479));
        }
        dataBinding.areaNum.setVisibility(View.GONE);
        dataBinding.areaText.setTextColor(ContextCompat.getColor(this, blackTheme ?
                2131034671 : 2131034672));
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, blackTheme ?
                2131165713 : 2131165714));
    }

    /**
     * Marks territory as paid for the current position; the use count shows only to logged-in
     * users.
     */
    public final void areaNeedCharge() {
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558487));
        dataBinding.areaNum.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        areaCharged = true;
    }

    /**
     * Returns to the free territory display and hides the use count.
     */
    public final void areaNoCharge() {
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ?
                2131558479 : 2131558478));
        dataBinding.areaNum.setVisibility(View.GONE);
        areaCharged = false;
    }

    /**
     * Drops the cached result and closes any territory display.
     */
    public final void clearToolEffect() {
        cachedAreaJson = null;
        sureClickForShowArea();
    }

    /**
     * Exits label mode and clears the selection, unless the current gesture was flagged as a
     * sideways swipe.
     */
    public final void clearVariant() {
        if (swipedRight || swipedLeft) {
            return;
        }
        sureClickForShowVariant();
        setPosition(-1, 2);
    }

    /**
     * Jumps the record to moveIndex and refreshes everything that depends on the position. Indices
     * above the move count are clamped to it.
     */
    public void clickChangeForProgress(int moveIndex) {
        int moveCount = dataBinding.gxyProgress.getCurrentCount();
        if (moveIndex > moveCount) {
            moveIndex = moveCount;
        }
        boardController.goToMove(dataBinding.board, moveIndex, true);
        dataBinding.gxyProgress.setCurrentIndex(moveIndex);
        progressStateChanged(moveIndex);
        dataBinding.layoutRaisin.leftRaisin.setText(Integer.toString(boardController.getLibertyCount(-1)));
        dataBinding.layoutRaisin.rightRaisin.setText(Integer.toString(boardController.getLibertyCount(1)));
        // The sound is picked by direction before currentProgress is updated below; assigning it
        // earlier would make the comparison false on every call.
        VoiceUtil.setSoundSource(this, currentProgress > moveIndex
                ? 2131689479 : 2131689497);
        cachedAreaJson = null;
        currentProgress = moveIndex;
        sureClickForShowArea();
        refreshBoardState(); // 刷新棋盘
        EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 200);
    }

    /**
     * Calls the binding's static inflate(LayoutInflater) by reflection; the null receiver works
     * because the method is static.
     */
    @Override
    public ActivityOriginLivesBinding obtainViewBinding() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Method method = ActivityOriginLivesBinding.class.getMethod("inflate", LayoutInflater.class);
        return (ActivityOriginLivesBinding) method.invoke(null, getLayoutInflater());
    }

    /**
     * Left button: steps the label line back, undoes a try-it move, or goes one record move back,
     * by mode.
     */
    public void clickForLeftOne() {
        cachedAreaJson = null;
        if (boardController.isLabelMode) {
            processClickReviewBackForVariant();
            cachedAreaJson = null;
        } else {
            if (boardController.isVariationMode) {//模拟下需要悔棋
                tryItSlideReduce();
            } else {//正常浏览
                this.clickChangeForProgress(currentProgress - 1);
            }
        }
    }

    /**
     * Right button: reveals a label move, redoes a try-it move, or goes one record move forward,
     * by mode.
     */
    public void clickForRightOne() {
        cachedAreaJson = null;
        if (boardController.isLabelMode) {
            processClickReviewPlaceForVariant();
            cachedAreaJson = null;
        } else {
            if (boardController.isVariationMode) {//模拟下需要落子
                tryItSlideAdd();
            } else {
                this.clickChangeForProgress(currentProgress + 1);
            }
        }
    }

    /**
     * The try-it button toggles variation mode.
     */
    public final void clickForStartTryIt() {
        if (!boardController.isVariationMode) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }

    /**
     * Dims and disables the hint toggle while territory or a label line is shown.
     */
    public void disableNotTips() {
        dataBinding.notTips.setClickable(false);
        dataBinding.notTips.setAlpha(0.3f);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key-down finishes the activity and consumes the event; other keys go to the
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finish();
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Re-enables the hint toggle except in label mode, where it stays dimmed until the line is
     * closed.
     */
    public final void enableNotTips() {
        if (!boardController.isLabelMode) {
            dataBinding.notTips.setClickable(true);
            dataBinding.notTips.setAlpha(1f);
        }
    }

    /**
     * Routes REPORT_EVENT messages from the report view to handleReportEvent.
     */
    public final void eventBusForReportView() {
        EventBus.register(this, "REPORT_EVENT", (s, event) -> {
            handleReportEvent(s, event);
        });
    }

    public final void handleReportEvent(String s, EventMessage eventMessage) {
        // String form of the payload; a null payload becomes the text null, which parseBoolean
        // reads as false.
        String valueStr = "" + eventMessage.data;
        switch (s) {
            case "REPORT_MORE_CLICK":
                reportMode = Boolean.parseBoolean(valueStr);
                toggleReportMode();
                break;
            case "REPORT_DRAW_LINE":
                // Any try-it line is closed before jumping to the move picked in the report view.
                closeTryIt();
                ReportView.DrawLineEvent drawLineEvent = (ReportView.DrawLineEvent) eventMessage.data;
                if (drawLineEvent != null) clickChangeForProgress(drawLineEvent.moveNum);
                break;
            case "REPORT_EXPLAIN_SET_LIKE":
                onExplainSetLike((ReportView.ExplainLikeData) (eventMessage.data));
                break;
            case "REPORT_EXPLAIN_GET_LIKE":
                onExplainGetLike((ReportView.ExplainLikeData) (eventMessage.data));
                break;
            case "REPORT_EXPLAIN_MORE":
                // A payload that fails to parse, or an error from onExplainMore, is swallowed and
                // the details panel stays hidden.
                if (!TextUtils.isEmpty(valueStr)) {
                    try {
                        onExplainMore(Integer.parseInt(valueStr));
                        dataBinding.clExplainDetails.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }
                }
                break;
            case "REPORT_ITEM_CLICK":
                // The payload is the id of the tapped report-view item. Each group below decides
                // which of the tool row, progress bar and chat panel are visible, and some also
                // close label and territory displays.
                switch (Integer.parseInt(valueStr)) {
                    // These four ids return to browsing: the tool row follows toolsVisible, the
                    // progress bar shows, chat hides, and label and territory are closed.
                    case 2131231253:
                    case 2131232382:
                    case 2131233017:
                    case 2131233164:
                        dataBinding.toolsLin.setVisibility(toolsVisible ? View.VISIBLE : View.GONE);
                        dataBinding.bottomProgressLin.setVisibility(View.VISIBLE);
                        dataBinding.chatLayout.chatLin.setVisibility(View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                    // This id opens the chat panel only after the login check passes.
                    case 2131231179:
                        if (BaseUtils.loginInterceptor(this))
                            showChatPanel();
                        break;
                    // Restores the tool row and progress bar and hides chat without touching board
                    // modes.
                    case 2131231570:
                        dataBinding.toolsLin.setVisibility(toolsVisible ? View.VISIBLE : View.GONE);
                        dataBinding.bottomProgressLin.setVisibility(View.VISIBLE);
                        dataBinding.chatLayout.chatLin.setVisibility(View.GONE);
                        break;

                    // These two ids hide all three panels and close label and territory displays.
                    case 2131232346:
                        dataBinding.toolsLin.setVisibility(View.GONE);
                        dataBinding.chatLayout.chatLin.setVisibility(View.GONE);
                        dataBinding.bottomProgressLin.setVisibility(View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                    case 2131232348:
                        dataBinding.toolsLin.setVisibility(View.GONE);
                        dataBinding.chatLayout.chatLin.setVisibility(View.GONE);
                        dataBinding.bottomProgressLin.setVisibility(View.GONE);
                        sureClickForShowVariant();
                        sureClickForShowArea();
                        break;
                }
                break;
        }
    }

    /**
     * Empty in this class, so like and detail events from the report view do nothing unless a
     * subclass overrides these.
     */
    public void onExplainSetLike(ReportView.ExplainLikeData data) {
    }

    public void onExplainGetLike(ReportView.ExplainLikeData data) {
    }

    public void onExplainMore(int moveNum) {
    }

    /**
     * Registered as the app chat listener in initData; each incoming message is appended to the
     * report view's chat.
     */
    public final void onChatMessage(PlayChatBean bean) {
        dataBinding.reportView.addChatMessage(bean.getData());
    }

    @Override
    public Object getPresenter() {
        // Creates the five presenters as a side effect and returns null. initData calls
        // myStoreItemsPresenter, so this must run before it; onPresenterDestroy releases the same
        // five.
        areaPresenter = new EnginePresenter(BaseOriginActivity.this);
        myStoreItemsPresenter = new MyStoreItemsPresenter(this);
        buyPresenter = new StoreItemsPresenter(this);
        liveExplainPresenter = new LiveExplainPresenter(this);
        liveExplainDetailPresenter = new LiveExplainDetailPresenter(this);
        return null;
    }

    @Override
    public void onPresenterDestroy() {
        areaPresenter.detachView();
        myStoreItemsPresenter.release();
        buyPresenter.release();
        liveExplainPresenter.detachView();
        liveExplainDetailPresenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume, so a login made on another screen takes effect here.
        isLoggedIn = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", Boolean.FALSE);
    }

    public void initBoardView(int boardSize) {
        // The bitmap cache is sized to one sixteenth of Runtime.maxMemory(), e.g. 268435456 gives
        // 16777216.
        dataBinding.board.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        dataBinding.board.setBoardSize(boardSize);
        boardController.resetBoard(dataBinding.board);
        // Board touches are handled only after this call attaches the listener.
        setOnTouchListenerForBoardView();
        // Uses kifuRoad rather than boardSize, so kifuRoad must be set before this call for the
        // two to agree.
        dataBinding.reportView.setBoardSize(kifuRoad);
    }

    @Override
    public void initData() {
        // Loads stored player photos and the theme, asks for the user's item counts, then wires
        // emoji, chat input, the chat listener and report events. Relies on presenters from
        // getPresenter and on app from initView.
        playerImgMap = SharedPreferencesUtil.getHashMapData(BaseOriginActivity.this,
                "PLAYER_IMG_MAP");
        blackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(BaseOriginActivity.this));
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ?
                2131559213 : 2131559199));
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);

        // The reply arrives in onMyStoreItemsSuccess, which fills the area count and
        // userToolsData.
        myStoreItemsPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        initEmoji();
        initChatInput();
        app.setChatListener(data -> onChatMessage(data));
        eventBusForReportView();
    }

    /**
     * Fills a seven-column emoji grid from the EMOJI preference map.
     */
    public final void initEmoji() {
        dataBinding.chatLayout.emojiRlv.setLayoutManager(new GridLayoutManager(this,
                7));
        LinkedHashMap data = SharedPreferencesUtil.getHashMapData(this, "EMOJI");
        EmojiAdapter emojiAdapter = new EmojiAdapter(this);
        // Keys and values are copied in the map's order; a LinkedHashMap keeps insertion order, so
        // position i in both lists refers to the same emoji.
        List<String> description = new ArrayList<>(data.keySet());
        List<String> code = new ArrayList<>(data.values());
        emojiAdapter.setList(code);
        dataBinding.chatLayout.emojiRlv.setAdapter(emojiAdapter);
        emojiAdapter.setClickListener((view, position) -> {
            onEmojiSelected(description, code, view, position);
        });
    }

    /**
     * Shows the quick-phrase button and list; a tap sends the phrase straight to chat.
     */
    public final void initFastText() {
        // 快速输入
        dataBinding.chatLayout.fastText.setVisibility(View.VISIBLE);
        dataBinding.chatLayout.fastText.setOnClickListener(this);
        dataBinding.chatLayout.fastTextRlv.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        FastTextAdapter fastTextAdapter = new FastTextAdapter(this);
        List liveObserverText = new ListUtil().getLiveObserverText();
        fastTextAdapter.setList(liveObserverText);
        dataBinding.chatLayout.fastTextRlv.setAdapter(fastTextAdapter);

        fastTextAdapter.setClickListener((view, position) -> {
            onFastTextSelected(liveObserverText, view, position);
        });
    }

    @Override
    public void initView() {
        // ADJUST_RESIZE shrinks the layout when the keyboard opens; SoftKeyboardListener callbacks
        // then swap the panels.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        app = SelsatoApplication.getAppInstance();
        recyclerView = (RecyclerView) findViewById(2131230907);
        inputLayout = (FrameLayout) findViewById(2131233052);
        dataBinding.tvExitExplain.setOnClickListener(this);
        dataBinding.more.setOnClickListener(this);
        dataBinding.notTips.setOnClickListener(this);
        dataBinding.showHands.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.chatLayout.removeEt.setOnClickListener(this);
        dataBinding.toAnalysis.setOnClickListener(this);
        dataBinding.chatLayout.emoji.setOnClickListener(this);
        dataBinding.chatLayout.sendMessage.setOnClickListener(this);
        // Core objects created here are used by initBoardView and initData, so this must run
        // first.
        gson = new Gson();
        boardController = new GoBoardController();
        alertDialogUtil = new AlertDialogUtil(this);
        redoList = new ArrayList();
        // Initial capacity matches the five-option cap kept by addOptionsList.
        analysisList = new ArrayList<>(5);
        checkDismantleStep = new ArrayList<>();
        analysisAdapter = new PlayAnalysisAdapter(this);
        analysisAdapter.setLevelMode(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(analysisAdapter);

        // 按数组逐个设置图标指定宽度
        new ImgAdaptationUtil(this).setToolsWidth(new View[]{
                dataBinding.tryIt,
                dataBinding.area,
                dataBinding.showHands,
                dataBinding.notTips,
                dataBinding.toAnalysis
        });

        //快速输入
        initFastText();

        // 动态计算和调整布局位置
        dataBinding.board.postDelayed(() -> {
            // Posted with a 100 ms delay so the header and root heights read here come from a
            // finished layout.
            ImgAdaptationUtil.adjustBoardView(this,
                    dataBinding.board,
                    dataBinding.llTopPlayerInfo.getHeight(),
                    dataBinding.getRoot().getHeight(),
                    PxUtils.dip2px(this, 256.0F),
                    1.0F);
        }, 100);
    }

    /**
     * Negates the winrate when BaseUtils.isOdd(stepIndex) is true: step 3 and 0.6 give -0.6, and
     * step 4 gives 0.6.
     */
    public float signedWinrate(int stepIndex, double winrate) {
        return (float) (BaseUtils.isOdd(stepIndex) ? -winrate : winrate);
    }

    // ----------------------- 解说数据回调--------------------------------
    @Override
    public void onLiveExplainSuccess(LiveExplainBean data) {
        // Code 0 is success; commentary is handed to the report view with the bar's current index.
        if ("0".equals(data.getCode())) {
            dataBinding.reportView.setExplainData(data.getData(), dataBinding.gxyProgress.getCurrentIndex());
        }
    }

    @Override
    public void onExplainFailed(String msg) {
        // The failure callbacks here all show the same generic toast.
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onLikeSuccess(LiveExplainLikeBean data) {
        // moveNum is lowered by one before the report view updates that entry's like state.
        if ("0".equals(data.getCode()) && data.getData() != null) {
            dataBinding.reportView.updateLikeState(data.getData().getMoveNum() - 1, data.getData().getLikeStatus(), data.getData().getExplainType());
        }
    }

    @Override
    public void onLikeFailed(String msg) {
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onSetLikeSuccess(SetExplainLikeBean data) {
        "0".equals(data.getCode());
    }

    @Override
    public void onSetLikeFailed(String msg) {
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    //解说详情
    @Override
    public void onLiveExplainDetailSuccess(LiveExplainDetailsBean data) {
        // Renders the detailed commentary as Markdown. Heading sizes are 1.25 for levels 1 to 3,
        // 1.1 for level 4 and 1.0 for levels 5 and 6; a break height of 0 removes the rule under
        // headings. The scroll view is reset to the top so new text starts at its first line.
        progressDialogUtil.hideProgressDialog();
        if ("0".equals(data.getCode())) {
            if (data.getData() != null) {
                Markwon markwon = Markwon.builder(this)
                        .usePlugin(new AbstractMarkwonPlugin() {
                            @Override
                            public void configureTheme(MarkwonTheme.Builder builder) {
                                builder.headingTextSizeMultipliers(new float[]{1.25F, 1.25F, 1.25F, 1.1F, 1.0F, 1.0F});
                                builder.headingBreakHeight(0);
                            }
                        })
                        .build();
                markwon.setMarkdown(dataBinding.tvExplainDetails, data.getData().getDetailedAnalysis());
                dataBinding.svExplainDetails.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void onLiveExplainDetailLoaded(LiveExplainDetailsBean data) {
        // Same rendering as onLiveExplainDetailSuccess, for the other detail callback.
        progressDialogUtil.hideProgressDialog();
        if ("0".equals(data.getCode())) {
            if (data.getData() != null) {
                Markwon markwon = Markwon.builder(this)
                        .usePlugin(new AbstractMarkwonPlugin() {
                            @Override
                            public void configureTheme(MarkwonTheme.Builder builder) {
                                builder.headingTextSizeMultipliers(new float[]{1.25F, 1.25F, 1.25F, 1.1F, 1.0F, 1.0F});
                                builder.headingBreakHeight(0);
                            }
                        })
                        .build();
                markwon.setMarkdown(dataBinding.tvExplainDetails, data.getData().getDetailedAnalysis());
                dataBinding.svExplainDetails.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void onLiveExplainSuccess2(LiveExplainBean data) {
        // Same handling as onLiveExplainSuccess, for the second commentary request.
        if ("0".equals(data.getCode())) {
            dataBinding.reportView.setExplainData(data.getData(), dataBinding.gxyProgress.getCurrentIndex());
        }
    }

    @Override
    public void onLiveExplainFailed(String msg) {
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onSetLikeSuccess2(SetExplainLikeBean data) {
        "0".equals(data.getCode());
    }

    @Override
    public void onSetLikeFailed2(String msg) {
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onLikeSuccess2(LiveExplainLikeBean data) {
        // Same like-state update as onLikeSuccess, with moveNum lowered by one.
        if ("0".equals(data.getCode()) && data.getData() != null) {
            dataBinding.reportView.updateLikeState(data.getData().getMoveNum() - 1, data.getData().getLikeStatus(), data.getData().getExplainType());
        }
    }

    @Override
    public void onLikeFailed2(String msg) {
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onDetailFailed(String msg) {
        // Both detail failures close the progress dialog opened for the request.
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onLiveExplainDetailFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    //领取道具
    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean data) {
        // Purchase reply: code 0 goes straight to the territory request, 1 and 7001 show toasts,
        // and other codes only close the dialog.
        progressDialogUtil.hideProgressDialog();
        if (data != null) {
            // Store and area replies pass their message to LogoutUtil.checkStatus before anything
            // else.
            LogoutUtil.checkStatus(data.getMsg());
            String code = data.getCode();
            switch (code) {
                case "0"://成功
                    requestShowArea();//领取成功,向引擎获取数据
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131755623),
                            Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755284),
                            Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onLiveRoomSuccess(LiveRoomBean data) {
        // 检查响应码，如果是0表示成功
        if ("0".equals(data.getCode())) {
            // The room id arrives as a Double in the untyped map; casting to long drops the
            // fraction, so 12345.0 becomes the text 12345.
            String s = chatRoomId = "" + (long) ((Double) ((Map) data.getData()).get("chatroomId")).doubleValue();
            dataBinding.reportView.setChatId(s);
            app.setChatRoomId(chatRoomId);
            // The first chat page is loaded once the id is known.
            dataBinding.reportView.loadChatPage(0);
        }
    }

    @Override
    public void onLiveRoomFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean bean) {
        // Remaining territory uses are shown only to logged-in users.
        LogoutUtil.checkStatus(bean.getMsg());
        MyStoreItemsBean.DataBean data = bean.getData();
        dataBinding.areaNum.setText(isLoggedIn ? BaseUtils.getNum(data.getArea()) : "");
        userToolsData = new UserToolsEntity.DataBean();
        userToolsData.setOrdinaryReport(data.getOrdinaryReport());
        userToolsData.setPrecisionReport(data.getPrecisionReport());
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onShowAreaSuccess(AreaBean data) {
        // Item counts are re-requested on each reply, so the shown use count is refreshed after
        // every territory request.
        myStoreItemsPresenter.requestMyStoreItems(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        if (data != null) {
            LogoutUtil.checkStatus(data.getMsg());
            // 7003: shows a toast, opens a purchase dialog for the area item (id 1 when areaToolId
            // is still 0), and closes the area display.
            if ("7003".equals(data.getCode())) {//解析次数耗尽
                MyToast.showToast(this,
                        getString(2131756268),
                        Toast.LENGTH_SHORT);
                String contentStr = getString(2131755283);
                showBuyAreaDialog(contentStr, areaToolId == 0 ? 1 : areaToolId);
                sureClickForShowArea();
            } else {
                try {
                    // The raw data string is cached so the next click can redraw without a new
                    // request; parse errors are printed and the display is left as it was.
                    cachedAreaJson = data.getData().toString();
                    showArea(cachedAreaJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The dialog closes on every outcome, including a null reply.
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onShowAreaFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(msg);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        progressDialogUtil.hideProgressDialog();
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            List<StoreItemsBean.DataBean> data = bean.getData();
            // Scans all items; if several are named area, the last id wins.
            for (int i = 0; i < data.size(); i++) {
                if ("area".equals(data.get(i).getName())) {
                    areaToolId = data.get(i).getId();
                }
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623),
                Toast.LENGTH_SHORT);
    }

    @Override
    public void onClick(View view) {
        // Click ids come from the views registered in initView and initFastText.
        switch (view.getId()) {
            case 2131230920:
                processClickShowArea();
                break;
            case 2131231426:
                dataBinding.chatLayout.fastTextRlv.setVisibility(View.GONE);
                // With the emoji panel open, this tap closes it and brings the keyboard back.
                // emojiShown is not changed in this branch; onChatFocusChange clears it when the
                // input gains focus.
                if (emojiShown) {
                    recoveryEmoji();
                    break;
                }
                dataBinding.chatLayout.etSend.clearFocus();
                RoundImgUtil.setImg(this, blackTheme ? 2131558997 : 2131558996,
                        dataBinding.chatLayout.emojiImg);
                SoftKeyboardListener.hideKeyboard(dataBinding.chatLayout.etSend);
                // 等键盘收起后再显示表情面板
                timerManager.scheduleTimeout(null, 283, 100L, what -> {
                    showInput();
                    dataBinding.chatLayout.emojiFly.setVisibility(View.VISIBLE);
                });
                // Reached only when the panel was closed, so the toggle sets the flag to true.
                emojiShown ^= true;
                break;
            // Quick-phrase list: the keyboard and emoji panel are closed so only the list shows.
            case 2131231485:
                SoftKeyboardListener.hideKeyboard(dataBinding.chatLayout.etSend);
                dataBinding.chatLayout.fastTextRlv.setVisibility(View.VISIBLE);
                dataBinding.chatLayout.emojiFly.setVisibility(View.GONE);
                dataBinding.chatLayout.etSend.clearFocus();
                break;
            // More button: flips the tool row and rotates the arrow by 180 degrees over 300 ms.
            case 2131232132: {
                boolean wasVisible = toolsVisible;
                toolsVisible = !wasVisible;
                dataBinding.toolsLin.setVisibility(!wasVisible ? View.VISIBLE : View.GONE);
                AnimationUtil.setRotateAnimation(toolsVisible ? 180 : 0, toolsVisible ? 0 : 180, 300L, 0,
                        dataBinding.more);
                break;
            }
            // Hint toggle. Turning it off clears hint stones. Turning it on redraws them only
            // outside label mode and territory display, with dismantle letters taking precedence
            // over level stones; the faded stones here get -1 instead of defaultScore.
            case 2131232222:
                if (tipsEnabled) {
                    tipsEnabled = false;
                    dataBinding.notTipsLin
                            .setBackground(ContextCompat.getDrawable(this, blackTheme ? 2131165713 : 2131165714));
                    dataBinding.notTipsImg
                            .setImageDrawable(ContextCompat.getDrawable(this, blackTheme ? 2131558594 : 2131558593));
                    dataBinding.notTipsText
                            .setTextColor(ContextCompat.getColor(this, blackTheme ? 2131034671 : 2131034672));
                    boardController.clearVariationStones(dataBinding.board);
                    boardController.clearDismantleStones(dataBinding.board);
                } else {
                    tipsEnabled = true;
                    dataBinding.notTipsLin
                            .setBackground(ContextCompat.getDrawable(this, blackTheme ? 2131165716 : 2131165715));
                    dataBinding.notTipsImg
                            .setImageDrawable(ContextCompat.getDrawable(this, blackTheme ? 2131558593 : 2131558594));
                    dataBinding.notTipsText
                            .setTextColor(ContextCompat.getColor(this, blackTheme ? 2131034672 : 2131034671));
                    if (!boardController.isLabelMode && !boardController.showInfluence) {
                        if (boardController.showDismantleMarks) {
                            boardController.showFadedStones(dataBinding.board,
                                    dismantleLetters, dismantleHands, -1,
                                    AlgorithmUtil.xyToHandsNumber(lastMove, kifuRoad));
                        } else if (boardController.interactive) {
                            boardController.showLevelStones(dataBinding.board,
                                    handPositions, handIndexes, (int) defaultScore, handCount);
                        }
                    }
                }
                boardController.refreshMarks(dataBinding.board);
                break;
            // Deletes like a keyboard backspace by sending a DEL key-down to the input field.
            case 2131232496:
                dataBinding.chatLayout.etSend
                        .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
            case 2131232666:
                send();
                break;
            // Move-number display: cycles the state and keeps it for restoring after a label line.
            case 2131232714:
                showNumberState = BaseUtils.processClickShowNumber(boardController, showNumberState);
                boardController.refreshMarks(dataBinding.board);
                break;
            // Opening full analysis runs only when BaseUtils.loginInterceptor returns true.
            case 2131232961:
                if (BaseUtils.loginInterceptor(this)) {
                    toAnalysisClick();
                }
                break;
            case 2131233020:
                clickForStartTryIt();
                break;
            case 2131233159:
                dataBinding.clExplainDetails.setVisibility(View.GONE);
                dataBinding.tvExplainDetails.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Clicking the selected row again closes its line, but only in label mode; clicking another
     * row closes the current line and shows the new one in full. Both paths end by closing
     * territory and dropping the cache.
     */
    public final void onAnalysisItemClick(PlayAnalysisAdapter adapter, View view, int position) {
        if (selectedIndex == position) {//取消选点
            if (boardController.isLabelMode) {
                sureClickForShowArea();
                sureClickForShowHands();
                sureClickForShowVariant();
                setProgressBtnState();
                adapter.setSelectedPosition(-1, 1);
                BaseUtils.recoverShowNumber(boardController, showNumberState);
                setAreaStatusForMyBoard();
                boardController.refreshMarks(dataBinding.board);
            }
        } else {
            sureClickForShowVariant();

            boardController.refreshMarks(dataBinding.board);

            setPosition(position, 2);

            if (analysisList != null && analysisList.size() > position) {
                VoiceUtil.setSoundSource(BaseOriginActivity.this,
                        2131689480);
                // Passes the full length of the option's variant, so every move of the line is
                // shown at once.
                showVariantAt(analysisList, position,
                        BaseUtils.getSituationStrLength(analysisList.get(position).getVariant()));
            }
            unClickForShowHands();
        }
        sureClickForShowArea();
        cachedAreaJson = null;
    }

    /**
     * Every touch is consumed, and touches that map to no grid point are ignored completely. Swipe
     * detection works on fixed pixel thresholds. Once a horizontal swipe has been flagged,
     * vertical movement is ignored for the rest of the gesture, and the reverse also holds.
     * ACTION_UP is passed to onBoardTap when no direction flag was set during the gesture, or when
     * swipedDown was set.
     */
    public final boolean onBoardTouch(View v, MotionEvent event) {
        if (dataBinding.board.getNearestCoord(event.getX(), event.getY()) == null) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Snapshots are taken for the current mode only, and the others are zeroed. A null
                // tryItSituation leaves downTryCount from the previous gesture.
                if (boardController.isLabelMode) {
                    if (variantSituation != null) {
                        String[] split = variantSituation.split(",");
                        downVariantCount = split.length;
                    }
                    downProgressIndex = 0;
                    downTryCount = 0;
                } else {
                    downVariantCount = 0;
                    downProgressIndex = currentProgress;
                    if (tryItSituation != null) {
                        if ("".equals(tryItSituation)) {
                            downTryCount = 0;
                        } else {
                            downTryCount = tryItSituation.split(",").length;
                        }
                    }
                }
                swipedUp = false;
                swipedDown = false;
                swipedRight = false;
                swipedLeft = false;
                break;
            case MotionEvent.ACTION_UP:
                touchX = event.getX();
                touchY = event.getY();

                // 如果没有检测到滑动手势，则处理为点击事件
                if (swipedDown || (!swipedUp && !swipedRight && !swipedLeft)) {
                    onBoardTap();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                float moveSubY = touchY - touchDownY;
                float moveSubX = touchX - touchDownX;
                if ((moveSubX > 150 || moveSubX < -150) && !swipedUp && !swipedDown) {
                    if (moveSubX > 150) {
                        swipedRight = true;
                        swipedLeft = false;
                    } else {
                        swipedLeft = true;
                        swipedRight = false;
                    }
                }

                // Screen y grows downward, so a positive moveSubY means the finger moved toward
                // the bottom. Above 150 px that sets swipedUp, and the opposite direction sets
                // swipedDown.
                if ((moveSubY > 150 || moveSubY < -150) && !swipedRight && !swipedLeft) {
                    if (moveSubY > 150) {
                        swipedUp = true;
                        swipedDown = false;
                    } else {
                        swipedDown = true;
                        swipedUp = false;
                    }
                }
                // 判断是否是走线状态
                if (boardController.isLabelMode) {
                    // A drag flagged swipedUp in label mode commits the shown line into try-it
                    // first; commitVariant turns label mode off, so later events skip this branch.
                    processMotionMove();
                    setTransverseSlidesForVariant(touchX, touchDownX);
                } else if (boardController.isVariationMode) {
                    setTransverseSlidesForTryIt(touchX, touchDownX);
                } else {
                    setTransverseSlidesForSlide(touchX, touchDownX);
                }
                // Any drag may change the position, so the cached territory is dropped.
                this.cachedAreaJson = null;
                break;
        }
        return true;
    }

    public void onBoardTap() {
        // Resolves the tap from the down point, not the up point.
        StoneCoord coord = dataBinding.board.getNearestCoord(touchDownX, touchDownY);

        if (coord == null) {
            return;
        }

        // A swipedDown gesture closes the label line and territory display wherever it ends.
        if (swipedDown) {
            // 下滑退出走线
            clearVariant();
            clearToolEffect();
            setProgressBtnState();
        } else {
            // Otherwise the first match wins: an open territory display just closes, a label line
            // takes the tap, and plain browsing plays a move.
            if (boardController.showInfluence) {
                sureClickForShowArea();
            } else if (boardController.isLabelMode) {
                onVariantBoardTap(coord.x, coord.y);
            } else {
                // 直接落子
                String hands = boardController.toHandsNumber(coord.x,
                        coord.y);
                placeStone(hands);
            }
        }
    }

    /**
     * Tap in label mode. variantHandsList holds the shown moves, and tapping the i-th cuts the
     * line to i+1 moves, e.g. tapping the third shown move leaves three. A tap on none of them
     * leaves label mode, and an empty list leaves it too.
     */
    public final void onVariantBoardTap(int x, int y) {
        if (!CollectionUtils.isEmpty(variantHandsList)) {
            for (int i = 0; i < variantHandsList.size(); i++) {
                if (boardController.isLabelMode && variantHandsList.get(i).equals(AlgorithmUtil
                        .xyToHandsNumber(x, y, kifuRoad))) {
                    showVariantAt(analysisList, selectedIndex, i + 1);
                    VoiceUtil.setSoundSource(this, 2131689519);
                    unClickForShowHands();
                    return;
                }
                if (i == variantHandsList.size() - 1) {
                    clearVariant();
                    setProgressBtnState();
                }
            }
        } else {
            sureClickForShowVariant();
        }
    }

    public void processMotionMove() {
        // A drag flagged swipedUp during label mode starts try-it from the shown line.
        if (swipedUp && boardController.isLabelMode) {
            startTryIt();
        }
    }

    public final void placeStone(String hands) {
        // 落子
        if (StringUtils.isEmpty(hands)) return;
        // Tapping the lastMove point outside variation mode only steps the record forward. Any
        // other tap, or any tap in variation mode, plays a try-it move.
        boolean isLastMoveStart = !StringUtils.isEmpty(lastMove) && hands.equals(AlgorithmUtil.xyToHandsNumberTwo(lastMove, kifuRoad));
        if (isLastMoveStart && !boardController.isVariationMode) {
            clickForRightOne();
        } else {
            playTryItMove(hands, isLastMoveStart);
        }
    }

    /**
     * Area button toggle. When charged, it needs a login and reuses cachedAreaJson when present;
     * when uncharged, it posts REQUEST_FREE_AREA instead of calling the engine.
     */
    public final void processClickShowArea() {
        if (!boardController.showInfluence) {
            if (areaCharged) {
                if (BaseUtils.loginInterceptor(this)) {
                    if (cachedAreaJson == null) {
                        requestShowArea();
                    } else {
                        showArea(cachedAreaJson);
                    }
                }
            } else {//未收费, 显示自由点目
                EventBus.post("TAG_ORIGIN", "REQUEST_FREE_AREA", 0);
            }
        } else {
            sureClickForShowArea();
        }
        boardController.refreshMarks(dataBinding.board);
    }

    /**
     * Report mode hides the board and gives the screen to chat; leaving it closes the keyboard
     * first.
     */
    public final void toggleReportMode() {
        dataBinding.board.setVisibility(reportMode ? View.GONE : View.VISIBLE);
        if (!reportMode && SoftKeyboardListener.isShowKeyBoard()) {
            SoftKeyboardListener.hideKeyboard(dataBinding.chatLayout.etSend);
        }
        if (reportMode) {
            showInput();
        } else {
            hideInput();
        }
    }

    /**
     * Turns the shown label line into try-it moves: leaves label mode, compares the line with the
     * record, records the first part for dismantle lookup, appends the line to tryItSituation,
     * plays it on the board, then clears the label strings. Does nothing outside label mode.
     */
    public final void commitVariant() {
        if (boardController.isLabelMode) {
            setPosition(-1, 1);
            // 退出分支模式
            boardController.setLabelMode(false);

            boardController.resetStoneOpacity(dataBinding.board);
            String newStr = variantSituation;
            // Compares the line with the record slice that starts at the current index plus any
            // try-it moves; the index returned splits the line in splitAtIndex below.
            int i = OriginDataUtil.firstDifferenceIndex(newStr, OriginDataUtil.joinSublist(
                    Arrays.asList(placedSituation.split(",")),
                    dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(tryItSituation), //开始位置
                    dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getSituationStrLength(newStr)));

            if (!StringUtils.isEmpty(newStr)) {
                List<List<String>> lists = OriginDataUtil.splitAtIndex(
                        newStr, i);
                if (lists != null) {
                    appendDismantleItems(lists.get(0), lists.get(1));
                    // With an empty first part no step was recorded, so a dismantle request is
                    // posted directly.
                    if (CollectionUtils.isEmpty(lists.get(0))) {
                        EventBus.post("TAG_ORIGIN", "REQUEST_DISMANTLE", 0);
                    }
                }
            }

            //落子到棋盘上
            setTryItSituationStr(variantSituation);

            // Plays the line on the board after tryItSituation holds it and before
            // variantSituation is cleared below.
            boardController.playMoves(this,
                    dataBinding.board, variantSituation);

            PlayUtil.INSTANCE.playAudioForDropVariant(
                    this,
                    BaseUtils.getSituationStrLength(variantSituation)
            );
            dataBinding.gxyProgress.setVariantMode(true);
            variantSituation = null;
            variantHands = null;
            enableNotTips();
        }
    }

    /**
     * Plays one try-it move. startTryIt enters variation mode if needed, and all bookkeeping
     * happens only when playMoveOrPass returns true.
     */
    public final void playTryItMove(String hands, boolean isLastMoveStart) {
        startTryIt();
        if (boardController.playMoveOrPass(this,
                dataBinding.board, hands)) {
            setTryItSituationStr(hands);
            clearToolEffect();
            // Any try-it move makes territory a paid request.
            areaNeedCharge();
            refreshBoardState();
            dataBinding.layoutRaisin.leftRaisin.setText(String.valueOf(boardController.getLibertyCount(-1)));
            dataBinding.layoutRaisin.rightRaisin.setText(String.valueOf(boardController.getLibertyCount(1)));
            // With dismantle marks on, hints are rebuilt from local analysis data. Otherwise a tap
            // on lastMove records the matching steps against the record, and any other move posts
            // REQUEST_DISMANTLE, clearing checkDismantleStep when this is the first try-it move.
            if (boardController.showDismantleMarks) {
                refreshDismantleSituation();
            } else {
                if (isLastMoveStart) {
                    String s = tryItSituation;
                    int i = OriginDataUtil.firstDifferenceIndex(s,
                            OriginDataUtil.joinSublist(
                                    Arrays.asList(placedSituation.split(",")),
                                    dataBinding.gxyProgress.getCurrentIndex(), //开始位置
                                    dataBinding.gxyProgress.getCurrentIndex() +
                                            BaseUtils.getSituationStrLength(s)));
                    if (!StringUtils.isEmpty(s)) {
                        List<List<String>> lists = OriginDataUtil.splitAtIndex(s, i);
                        if (lists != null) {
                            List<String> variant = lists.get(0);
                            List<String> continueSum = lists.get(1);
                            checkDismantleStep.clear();
                            appendDismantleItems(variant, continueSum);
                        }
                    }
                } else {
                    if (1 == BaseUtils.getSituationStrLength(tryItSituation)) {
                        checkDismantleStep.clear();
                    }
                    EventBus.post("TAG_ORIGIN", "REQUEST_DISMANTLE", 0);
                }
            }
        }
    }

    /**
     * Clears hint stones and redraws marks; the option list stays visible only while dismantle
     * marks are on.
     */
    public final void refreshBoardState() {
        boardController.clearVariationStones(dataBinding.board);
        boardController.clearDismantleStones(dataBinding.board);
        boardController.refreshMarks(dataBinding.board);
        if (!boardController.showDismantleMarks) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Draws dismantle letters on the board. An empty list only clears dismantle stones and keeps
     * the old letter lists. Drawing happens only while tipsEnabled, and it turns interactive off
     * so level stones are not redrawn over it.
     */
    public final void refreshDismantleBoard(List dismantleBeans) {
        try {
            if (CollectionUtils.isEmpty(dismantleBeans)) {
                // 把前一个情况的解析清除
                boardController.clearDismantleStones(dataBinding.board);
                return;
            }
            if (dismantleLetters == null) {
                dismantleLetters = new ArrayList<>(5);
            } else {
                dismantleLetters.clear();
            }
            if (dismantleHands == null) {
                dismantleHands = new ArrayList<>(5);
            } else {
                dismantleHands.clear();
            }

            for (int i = 0; i < dismantleBeans.size(); i++) {
                // Each bean's letter, and its point converted with kifuRoad, go to the same index
                // in the two lists.
                dismantleLetters.add(((DismantleBean) dismantleBeans.get(i)).letter);
                dismantleHands.add(AlgorithmUtil.xyToHandsNumber(((DismantleBean) dismantleBeans.get(i)).v.situation,
                        kifuRoad));
            }
            if (tipsEnabled) {
                boardController.setInteractive(false);
                boardController.clearVariationStones(dataBinding.board);
                // 显示变化
                boardController.showFadedStones(
                        dataBinding.board,
                        dismantleLetters,
                        dismantleHands,
                        -1,
                        AlgorithmUtil.xyToHandsNumber(lastMove, kifuRoad)
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the chat field: send-button visibility, focus handling, keyboard show and hide
     * swapping the panels, and Enter to send.
     */
    public final void initChatInput() {
        addEditTextListener(dataBinding.chatLayout.etSend);
        addFocusChangeListener(dataBinding.chatLayout.etSend);
        // 软键盘监听器
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showInput();
            }

            @Override
            public void keyBoardHide(int height) {
                hideInput();
            }
        });
        dataBinding.chatLayout.etSend.setOnKeyListener((v, keyCode, event) -> {
            return onChatKey(v, keyCode, event);
        });
    }

    public final void addEditTextListener(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only plain spaces are removed before the check, so text made of spaces alone
                // hides the send button.
                String trim = editText.getText().toString().replaceAll(" ", "");
                dataBinding.chatLayout.sendMessage.setVisibility("".equals(trim) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Enter sends only while the send button is showing, which requires non-space text. Returning
     * false lets the field handle the key as well.
     */
    public final boolean onChatKey(View v, int keyCode, KeyEvent event) {
        if (dataBinding.chatLayout.sendMessage.getVisibility() == View.VISIBLE && keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            send();
        }
        return false;
    }

    //表情单击选择事件
    public final void onEmojiSelected(List<String> description, List<String> emojiCode, View view, int position) {
        // Description and code from the same position are joined with &&& for BaseUtils.addEmoji.
        BaseUtils.addEmoji(this, dataBinding.chatLayout.etSend, description.get(position) + "&&&" + emojiCode.get(position));
    }

    //快速输入,单击选择事件
    public final void onFastTextSelected(List list, View view, int position) {
        // Puts the phrase in the field, sends it in the same JSON shape as send(), then clears the
        // field; errors are printed.
        try {
            // 点击后，将字文本设置到输入框
            dataBinding.chatLayout.etSend.setText((CharSequence) list.get(position));
            dataBinding.chatLayout.fastTextRlv.setVisibility(View.GONE);
            JSONObject json = new JSONObject();
            json.put("chatroomId", chatRoomId);
            json.put("senderUserCode", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
            json.put("payload", dataBinding.chatLayout.etSend.getText().toString());
            json.put("payloadType", "110");
            app.sendChatMessage(chatRoomId, json);
            // 清空输入框
            dataBinding.chatLayout.etSend.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addFocusChangeListener(EditText editText) {
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            onChatFocusChange(v, hasFocus);
        });
    }

    /**
     * Focusing the field closes the emoji panel and quick phrases so only the keyboard remains.
     */
    public final void onChatFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (emojiShown) {
                RoundImgUtil.setImg(this, blackTheme ? 2131558636 : 2131558635,
                        dataBinding.chatLayout.emojiImg);
                dataBinding.chatLayout.emojiFly.setVisibility(View.GONE);
                emojiShown = false;
            }
            dataBinding.chatLayout.fastTextRlv.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the emoji panel and shows the keyboard in its place.
     */
    public final void recoveryEmoji() {
        RoundImgUtil.setImg(this, blackTheme ? 2131558636 : 2131558635,
                dataBinding.chatLayout.emojiImg);
        dataBinding.chatLayout.emojiFly.setVisibility(View.GONE);
        SoftKeyboardListener.showKeyboard(this, dataBinding.chatLayout.etSend);
    }

    /**
     * Neutral winrate bar: equal weights with zero width split the row evenly, and both percent
     * labels are hidden.
     */
    public final void resetWinrateBar() {
        dataBinding.tvLead.setText("");

        setLeadVisible(false);
        LinearLayout.LayoutParams paramLeft = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        paramLeft.weight = 1;
        dataBinding.leftBg.setLayoutParams(paramLeft);
        LinearLayout.LayoutParams paramRight = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        paramRight.weight = 1;
        dataBinding.rightBg.setLayoutParams(paramRight);
        dataBinding.leftScore.setVisibility(View.INVISIBLE);
        dataBinding.rightScore.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the field text as a JSON chat message with payloadType 110 and the stored user number
     * as sender, then clears the field. It is reached only with non-blank text, since the send
     * button is hidden and onChatKey is gated otherwise.
     */
    public final void send() {
        JSONObject json = new JSONObject();
        json.put("chatroomId", chatRoomId);
        json.put("senderUserCode", SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", ""));
        json.put("payload", dataBinding.chatLayout.etSend.getText().toString());
        json.put("payloadType", "110");
        app.sendChatMessage(chatRoomId, json);
        // 清空输入框
        dataBinding.chatLayout.etSend.setText("");
        // With the emoji panel open the keyboard was already hidden, so the panels are reset
        // directly. Otherwise hiding the keyboard fires keyBoardHide, which calls hideInput.
        if (emojiShown) {
            RoundImgUtil.setImg(this, blackTheme ? 2131558636 : 2131558635,
                    dataBinding.chatLayout.emojiImg);
            hideInput();
        } else {
            SoftKeyboardListener.hideKeyboard(dataBinding.chatLayout.etSend);
        }
    }

    /**
     * After a try-it step, decides whether the new position uses stored options or local dismantle
     * analysis. A step whose move and move number match an entry of checkDismantleStep turns
     * dismantle marks off and posts REQUEST_OPTIONS; a step matching none re-reads dismantle data.
     * Does nothing outside variation mode.
     */
    public final void checkDismantleChoice(String newTryStep,
                                           int moveCount) {
        if (boardController.isVariationMode) {
            boardController.setDismantleMarksShown(true);
            if (!CollectionUtils.isEmpty(checkDismantleStep)) {
                for (int i = 0; i < checkDismantleStep.size(); i++) {
                    OriginDataUtil.StringIntPair step = (OriginDataUtil.StringIntPair) checkDismantleStep.get(i);
                    if (newTryStep.equals(step.text)
                            && moveCount == step.index) {
                        boardController.setDismantleMarksShown(false);
                        EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 0);
                        return;
                    }
                    if (i == checkDismantleStep.size() - 1) {
                        refreshDismantleSituation();// 遍历完了,请求解析
                    }
                }
            } else {
                // With no recorded steps, zero try-it moves means the plain record position, so
                // options are requested; otherwise dismantle data is read.
                if (BaseUtils.getSituationStrLength(tryItSituation) == 0) {
                    boardController.setDismantleMarksShown(false);
                    EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 0);
                } else {
                    refreshDismantleSituation();
                }
            }
        }
    }

    /**
     * Fills the lead text and winrate bar from a territory JSON. Example: winrate 0.6234 gives
     * finalYLead 0.623 and finalXLead 0.377 after rounding to three places, half up.
     */
    public final void setAraeEffect(String newJson) {
        AreaBean.DataBean value = new Gson().fromJson(newJson, AreaBean.DataBean.class);
        if (value != null) {
            double winrate = value.getWinrate();
            double delta = value.getDelta();
            double finalXLead = BigDecimal.valueOf(1 - winrate).setScale(
                    3,
                    RoundingMode.HALF_UP
            ).doubleValue();
            double finalYLead = BigDecimal.valueOf(winrate).setScale(
                    3,
                    RoundingMode.HALF_UP
            ).doubleValue();
            // 保留一位小数
            double deltaNumberX = BigDecimal.valueOf(delta).setScale(1,
                    RoundingMode.HALF_UP).doubleValue();
            // 保留一位小数
            double deltaNumberXAbs = BigDecimal.valueOf(Math.abs(delta)).setScale(1,
                    RoundingMode.HALF_UP).doubleValue();
            // The parity of the total shown index picks the side. Odd keeps 1 - winrate on the
            // left, even swaps so winrate is on the left, and the lead text wording flips with it.
            boolean isOdd = BaseUtils.isOdd(currentProgress + BaseUtils.getSituationStrLength(variantSituation) +
                    BaseUtils.getSituationStrLength(tryItSituation)); // 判断轮到谁下
            if (isOdd) {
                // A delta above 0 is printed signed, rounded to one decimal, such as 2.46 → 2.5.
                // Any other delta is printed as an absolute value, such as -3.04 → 3.0, with the
                // other side's label.
                if (delta > 0) {
                    dataBinding.tvLead.setText(getString(2131757152) + deltaNumberX + getString(2131756212));
                } else {
                    dataBinding.tvLead.setText(getString(2131755292)
                            + deltaNumberXAbs + getString(2131756212));
                }
            } else {
                if (delta > 0) {
                    dataBinding.tvLead.setText(getString(2131755292)
                            + deltaNumberX + getString(2131756212));
                } else {
                    dataBinding.tvLead.setText(getString(2131757152) + deltaNumberXAbs + getString(2131756212));
                }
                double temp = finalYLead;
                finalYLead = finalXLead;
                finalXLead = temp;
            }
            LinearLayout.LayoutParams paramLeft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramLeft.weight = (float) finalXLead;
            dataBinding.leftBg.setLayoutParams(paramLeft);
            LinearLayout.LayoutParams paramRight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            paramRight.weight = (float) finalYLead;
            dataBinding.rightBg.setLayoutParams(paramRight);
            // 设置百分比
            NumberFormat numberFormat = new DecimalFormat("0.0%");
            // The 0.0% pattern multiplies by 100, so 0.377 prints as 37.7%; labels of 15% or less
            // are hidden.
            dataBinding.leftScore.setText(numberFormat.format(finalXLead));
            dataBinding.rightScore.setText(numberFormat.format(finalYLead));

            dataBinding.leftScore.setVisibility(finalXLead * 100 > 15 ? View.VISIBLE : View.GONE);
            dataBinding.rightScore.setVisibility(finalYLead * 100 > 15 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Territory is free only on the plain record position, with no try-it moves and no label line;
     * anything else closes territory and marks it paid.
     */
    public final void setAreaStatusForMyBoard() {
        if (BaseUtils.getSituationStrLength(tryItSituation) == 0 && !boardController.isLabelMode) {
            areaNoCharge();
        } else {
            clearToolEffect();
            areaNeedCharge();
        }
    }

    /**
     * Button rules after a record jump. At 0, left is off, and right is off too when the record is
     * empty. At the last move outside variation mode, left is on and right off. In between,
     * outside variation mode, left is on and right is on unless the bar index equals its count.
     */
    public final void setBtnStatusForProgressChange(int progressIndex) {//刷新按钮颜色,当进度变化时
        if (progressIndex == 0) {
            dataBinding.gxyProgress.setLeftClickable(false);
            if (boardController.getMoveCount() == progressIndex)
                dataBinding.gxyProgress.setRightClickable(false);
        } else {
            if (boardController.getMoveCount() == progressIndex) {
                if (!boardController.isVariationMode) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(false);
                }
            } else if (boardController.getMoveCount() != 0) {
                if (!boardController.isVariationMode) {
                    if (dataBinding.gxyProgress.getCurrentIndex() !=
                            dataBinding.gxyProgress.getCurrentCount()) {
                        dataBinding.gxyProgress.setRightClickable(true);
                    }
                    dataBinding.gxyProgress.setLeftClickable(true);
                }
            }
        }
    }

    /**
     * Registered again on each setPosition call.
     */
    public final void setOnItemClickListener(PlayAnalysisAdapter adapter) {
        adapter.setOnItemClickListener((view, position) -> {
            onAnalysisItemClick(adapter, view, position);
        });
    }

    public void setOnTouchListenerForBoardView() {
        dataBinding.board.setOnTouchListener((v, event) -> {
            return onBoardTouch(v, event);
        });
    }

    /**
     * The only writer of selectedIndex; it also passes type to the adapter and re-registers the
     * click listener. Does nothing before analysisAdapter exists.
     */
    public void setPosition(int position, int type) {
        if (analysisAdapter != null) {
            selectedIndex = position;
            analysisAdapter.setSelectedPosition(position, type);
            setOnItemClickListener(analysisAdapter);
        }
    }

    /**
     * Try-it buttons from the two lengths. With equal lengths, all clicks are off at 0, otherwise
     * left only. With a longer history, right redoes and left is on unless no move is played.
     * Example: 5 reached and 3 current gives both on.
     */
    public void setProgressBtnStateForTryIt() {
        if (tryItSituation == null || tryItSituationAll == null) {
            dataBinding.gxyProgress.setLeftClickable(false);
            dataBinding.gxyProgress.setRightClickable(false);
            return;
        }
        int tryLengthAll = BaseUtils.getSituationStrLength(tryItSituationAll);
        int tryLengthCurrent = BaseUtils.getSituationStrLength(tryItSituation);
        if (tryLengthAll == tryLengthCurrent) {//走的所有手数,已经包括当前手数
            if (tryLengthAll == 0) {
                dataBinding.gxyProgress.setAllClickable(false);
            } else {
                dataBinding.gxyProgress.setLeftClickable(true);
                dataBinding.gxyProgress.setRightClickable(false);
            }
        } else {
            if (tryLengthAll > tryLengthCurrent) {//走的所有手数,大于当前手数
                dataBinding.gxyProgress.setLeftClickable(tryLengthCurrent != 0);
                dataBinding.gxyProgress.setRightClickable(true);
            }
        }
    }

    /**
     * Sets up the bar for a record of maxStep moves and starts at its last move. The listener's
     * left and right buttons also move the report selection, but only in plain browsing; releasing
     * a drag jumps to the dragged index.
     */
    public void setProgressNumber(int maxStep) {
        dataBinding.gxyProgress.setCurrentCount(maxStep);

        this.currentProgress = maxStep;
        dataBinding.gxyProgress
                .setOnProgressActionListener(new OnBoardButtonListener() {
                    @Override
                    public void onLeftBtnClick(int currentIndex, int maxCount, boolean isLongPress) {
                        clickForLeftOne();
                        if (!boardController.isLabelMode && !boardController.isVariationMode) {
                            dataBinding.reportView.selectMove(currentIndex);
                        }
                    }

                    @Override
                    public void onRightBtnClick(int currentIndex, int maxCount) {
                        clickForRightOne();
                        if (!boardController.isLabelMode && !boardController.isVariationMode) {
                            dataBinding.reportView.selectMove(currentIndex);
                        }
                    }

                    @Override
                    public void onProgressUp(int currentProgress, int maxCount) {
                        EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 200);
                        dataBinding.reportView.selectMove(currentProgress);
                        clickChangeForProgress(currentProgress);
                    }

                });
        dataBinding.gxyProgress.setCurrentIndex(maxStep);
        progressStateChanged(maxStep);
    }

    /**
     * Refreshes liberty counts and button states after a position change. The bar stays clickable
     * unless both index and count are 0, and it is left alone in label and variation modes.
     */
    public void progressStateChanged(int progress) {
        cachedAreaJson = null;
        //黑白气随局面刷新
        dataBinding.layoutRaisin.leftRaisin.setText(Integer.toString(boardController.getLibertyCount(-1)));
        dataBinding.layoutRaisin.rightRaisin.setText(Integer.toString(boardController.getLibertyCount(1)));
        setBtnStatusForProgressChange(progress);
        if (!boardController.isVariationMode && !boardController.isLabelMode) {
            dataBinding.gxyProgress.setProgressAndTextClickable(dataBinding.gxyProgress.getCurrentIndex() !=
                    0 || dataBinding.gxyProgress.getCurrentCount() != 0);
        }
    }

    /**
     * The lead text and liberty counts share one slot; exactly one of them is visible.
     */
    public void setLeadVisible(boolean isStart) {
        if (isStart) {
            dataBinding.tvLead.setVisibility(View.VISIBLE);
            dataBinding.layoutRaisin.getRoot().setVisibility(View.GONE);
        } else {
            dataBinding.tvLead.setVisibility(View.GONE);
            dataBinding.layoutRaisin.getRoot().setVisibility(View.VISIBLE);
        }
    }

    public final void showChatPanel() {
        dataBinding.toolsLin.setVisibility(View.GONE);
        dataBinding.bottomProgressLin.setVisibility(View.GONE);
        dataBinding.chatLayout.chatLin.setVisibility(View.VISIBLE);
    }

    //刷新黑白胜率
    public void updateWinrateBar(Double winrate) {
        // Animates the winrate bar from the last stored weights to the new ones over 400 ms, and
        // updates avatars and percent labels. Example, if numberToThree gives 0.623: left reads
        // 62.3%, right 100 - 62.3 = 37.7%, and the stored weights become 0.623 and 0.377 for the
        // next animation.
        double numberToThreeFirst = NumberFormatUtil.numberToThree(winrate);
        double numberToThreeSecond = NumberFormatUtil.numberToThree(1 - winrate);
        ValueAnimator laNow = ValueAnimator.ofFloat(BaseOriginActivity.this.leftWeight, (float) numberToThreeFirst);
        laNow.setDuration(400);
        laNow.addUpdateListener(animation -> updateLeftBgWeight(animation));
        if (!laNow.isRunning()) {
            laNow.start();
        }
        ValueAnimator raNow = ValueAnimator.ofFloat(BaseOriginActivity.this.rightWeight, (float) numberToThreeSecond);
        raNow.setDuration(400);
        raNow.addUpdateListener(animation -> updateRightBgWeight(animation));
        if (!raNow.isRunning()) {
            raNow.start();
        }
        OriginDataUtil.setAvatarsByWinrate(this, numberToThreeFirst,
                blackUserCode,
                whiteUserCode,
                playerImgMap,
                dataBinding.leftImg,
                dataBinding.rightImg);
        double finalXLead = numberToThreeFirst * 100;
        finalXLead = NumberFormatUtil.numberToOne(finalXLead);
        double finalYLead = 100 - finalXLead;
        finalYLead = NumberFormatUtil.numberToOne(finalYLead);
        dataBinding.leftScore.setText(finalXLead + "%");
        dataBinding.rightScore.setText(finalYLead + "%");
        dataBinding.leftScore.setVisibility(finalXLead > 15 ? View.VISIBLE : View.GONE);
        dataBinding.rightScore.setVisibility(finalYLead > 15 ? View.VISIBLE : View.GONE);
        this.leftWeight = (float) finalXLead / 100;
        this.rightWeight = (float) finalYLead / 100;
        setLeadVisible(false);
    }

    public final void updateLeftBgWeight(ValueAnimator animation) {
        // Zero width leaves sizing to the weight, so the animated value alone sets this side's
        // share.
        LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        laParams.weight = (float) animation.getAnimatedValue();
        dataBinding.leftBg.setLayoutParams(laParams);
    }

    public final void updateRightBgWeight(ValueAnimator animation) {
        LinearLayout.LayoutParams raNparams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        raNparams.weight = (float) animation.getAnimatedValue();
        dataBinding.rightBg.setLayoutParams(raNparams);
    }

    /**
     * Opens full analysis. The data travels through the TO_ANALYSIS_INFO preference as Gson JSON;
     * the intent itself carries no extras.
     */
    public void toAnalysisClick() {
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        // 传递原本界面的数据
        ToAnalysisDataBean dataBean = new ToAnalysisDataBean();
        dataBean.result = gameResult;//结果
        // A missing user code or photo entry falls back to the default picture for that colour.
        dataBean.blackPhoto = (blackUserCode == null || playerImgMap.get(blackUserCode) == null) ?
                "https://assets.goboard.example/user_photo/sys_0_black.png"
                : "https://assets.goboard.example/photo/" + playerImgMap.get(blackUserCode);
        dataBean.whitePhoto = (whiteUserCode == null || playerImgMap.get(whiteUserCode) == null) ?
                "https://assets.goboard.example/user_photo/sys_0_white.png"
                : "https://assets.goboard.example/photo/" + playerImgMap.get(whiteUserCode);
        dataBean.blackName = dataBinding.leftName.getText().toString();
        dataBean.whiteName = dataBinding.rightName.getText().toString();
        dataBean.placeSituationAll = placedSituation;//全局参数
        dataBean.placeCountCurrent = dataBinding.gxyProgress.getCurrentIndex() + "";//落子index
        dataBean.tryPlaceSituationAll = tryItSituationAll;//模拟下的全局参数
        dataBean.tryPlaceSituationCurrent = tryItSituation;//模拟下的当前手数
        dataBean.type = AnalysisType.KIFU;
        dataBean.kifuRoad = kifuRoad + "";
        dataBean.kifuKomi = kifuKomi;
        dataBean.kifuRule = kifuRule;
        SharedPreferencesUtil.putStringSp(BaseOriginActivity.this,
                "TO_ANALYSIS_INFO",
                new Gson().toJson(dataBean));
        startActivity(intent);
    }

    /**
     * Redo: pops the last undone move, appends it, plays it without sound, then picks stored
     * options or dismantle data for the new position. Does nothing when the redo stack is empty.
     */
    public final void tryItSlideAdd() {
        if (!CollectionUtils.isEmpty(redoList)) {
            // 获取对应的步骤数据
            String targetStep = (String) redoList.get(redoList.size() - 1);
            if ("".equals(tryItSituation)) {
                tryItSituation = targetStep;
            } else {
                tryItSituation = tryItSituation + "," + targetStep;
            }
            boardController.playMoveSilently(this,
                    dataBinding.board,
                    targetStep);
            redoList.remove(redoList.size() - 1);
            VoiceUtil.setSoundSource(this, 2131689497);
            setProgressBtnStateForTryIt();
            refreshBoardState(); // 刷新棋盘
            if (boardController.showDismantleMarks) {
                // 重新请求解析
                refreshDismantleSituation();
            } else {
                // When checkDismantleStep holds fewer entries than tryItSituation has moves, only
                // a debug line is written; otherwise REQUEST_OPTIONS is posted.
                // checkDismantleChoice below runs in both cases.
                if (checkDismantleStep != null && checkDismantleStep.size() < BaseUtils.getSituationStrLength(tryItSituation)) {
                    LogUtil.debug("TAG", "no dismantle, no real, " + checkDismantleStep.size() + " " + BaseUtils.getSituationStrLength(tryItSituation));
                } else {
                    EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 0);
                }
            }
            checkDismantleChoice(
                    BaseUtils.getLastSituation(tryItSituation),
                    boardController.getMoveCount());
        }
    }

    /**
     * Undo: moves the last try-it move onto the redo stack and rolls the board back one move. Does
     * nothing when there are no try-it moves.
     */
    public final void tryItSlideReduce() {
        if (tryItSituation == null || "".equals(tryItSituation)) return;
        if (tryItSituation.contains(",")) {
            String[] split = tryItSituation.split("");
            for (int i = split.length - 1; i >= 0; i--) {
                if (",".equals(split[i])) {
                    // The loop scans characters from the end for the last comma; the part from
                    // BaseUtils.getI(tryItSituation, i) is saved, and the string is cut at the
                    // comma.
                    redoList.add(tryItSituation.substring(BaseUtils.getI(tryItSituation, i)));
                    tryItSituation = tryItSituation.substring(0, i);
                    break;
                }
            }
        } else {
            // A single move is saved whole, and tryItSituation becomes empty.
            redoList.add(tryItSituation);
            tryItSituation = "";
        }
        boardController.rollbackTo(dataBinding.board, 1);

        VoiceUtil.setSoundSource(this, 2131689479);
        setProgressBtnStateForTryIt();
        refreshBoardState(); // 刷新棋盘
        // After undoing the only move, the check uses that undone move at moveCount + 1, the
        // number it had; otherwise it uses the new last move at the current count.
        if (StringUtils.isEmpty(tryItSituation)) {
            if (!CollectionUtils.isEmpty(redoList)) {
                String targetStep = (String) redoList.get(redoList.size() - 1);
                checkDismantleChoice(
                        targetStep,
                        boardController.getMoveCount() + 1);
            }
        } else {
            checkDismantleChoice(
                    BaseUtils.getLastSituation(tryItSituation),
                    boardController.getMoveCount());
        }
    }

    /**
     * Dims and disables the move-number button.
     */
    public final void unClickForShowHands() {
        dataBinding.showHands.setClickable(false);
        dataBinding.showHandsImg.setAlpha(0.3f);
        dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, blackTheme ?
                2131034745 : 2131034744));
    }

    /**
     * Restores the move-number button and the progress buttons and empties branchList; skipped in
     * variation mode.
     */
    public final void sureClickForShowHands() {
        if (!boardController.isVariationMode) {
            dataBinding.showHands.setClickable(true);
            dataBinding.showHandsImg.setAlpha(1f);
            dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, blackTheme ?
                    2131034672 : 2131034671));
            setProgressBtnState();
            if (branchList != null) branchList.clear();
        }
    }

    /**
     * Calls boardController.exitVariation, then gives the try-it button its normal look.
     */
    public final void sureClickForTryIt() {
        boardController.exitVariation(this, dataBinding.board);
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, blackTheme ?
                2131165716 : 2131165715));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, blackTheme ?
                2131034672 : 2131034671));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ?
                2131559300 : 2131559299));
    }

    /**
     * Gives the try-it button its active look, then calls boardController.enterVariation.
     */
    public final void unClickForTryIt() {
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, blackTheme ?
                2131165713 : 2131165714));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, blackTheme ?
                2131034671 : 2131034672));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, blackTheme ?
                2131559299 : 2131559300));
        boardController.enterVariation(this, dataBinding.board);
    }

    /**
     * The dialog opened here is closed in onBuyStoreItemsSuccess or onBuyStoreItemsFailed.
     */
    public final void confirmBuyArea(int id) {
        progressDialogUtil.showProgressDialog(true);
        onBuyTools(id);
    }

    /**
     * Opens the recharge screen by class name.
     */
    public final void openRecharge() {
        startActivity(new Intent().setClassName(this, "com.selsato.mobile.activity.RechargeActivity"));
    }

    /**
     * Shows the buy dialog with the stored balance appended to its label; confirm buys the item
     * with this id, and recharge opens the top-up screen.
     */
    public final void showBuyAreaDialog(String content, int id) {
        AlertDialogUtil alertDialogUtil = new AlertDialogUtil(this);
        alertDialogUtil.showDialogBuyTools("AREA",
                getString(2131755276) +
                        SharedPreferencesUtil.getStringSp(this, "BALANCES", ""),
                content);
        alertDialogUtil.setOnConfirmClickListener(() -> confirmBuyArea(id));
        alertDialogUtil.setOnRechargeClickListener(() -> openRecharge());
    }

    //发送解析请求
    public void refreshDismantleSituation() {
        // Builds hint data for the current try-it position from analysisSource. The string handed
        // to the filter skips as many leading try-it moves as checkDismantleStep holds. Any error
        // from the filters counts as no data.
        String s = OriginDataUtil.joinFromIndex(tryItSituation, BaseUtils.getListSize(checkDismantleStep));
        if (this.analysisSource == null) {
            return;
        }
        Map dataForDismantle = null;
        try {
            if ("".equals(gameResult)) {
                if (this.analysisSource instanceof Map) {
                    dataForDismantle = OriginDataUtil.filterMapBySituation((Map) this.analysisSource, s, kifuRoad);
                } else if (this.analysisSource instanceof String) {
                    dataForDismantle = OriginDataUtil.filterBySituation((String) this.analysisSource, s, kifuRoad);
                }
            } else {
                if (this.analysisSource instanceof String) {
                    dataForDismantle = OriginDataUtil.filterBySituation((String) this.analysisSource, s, kifuRoad);
                }
            }
        } catch (Throwable e) {
        }
        // Marks are on exactly when filtered data exists; without it, all hints are cleared and
        // the bar is reset.
        boardController.setDismantleMarksShown(dataForDismantle != null);
        if (dataForDismantle == null) {
            boardController.setInteractive(false);
            boardController.clearVariationStones(dataBinding.board);
            boardController.clearDismantleStones(dataBinding.board);
            recyclerView.setVisibility(View.GONE);
            //显示无结果
            resetWinrateBar();
            return;
        }
        // v 中必须有4个数值,第3个是0-100范围的胜率
        Object v = dataForDismantle.get("v");
        // Needs the v entry plus at least one other key. Brackets and quotes are stripped, the
        // text is split on commas, and parseDouble trims the spaces. Example: [120, 3500, 56.2,
        // 1.5] gives a winrate of 0.562.
        if (v != null && dataForDismantle.size() > 1) {
            String winrateStr = v.toString();
            winrateStr = winrateStr.replaceAll("\\[", "");
            winrateStr = winrateStr.replaceAll("\\]", "");
            winrateStr = winrateStr.replaceAll("", "");
            winrateStr = winrateStr.replaceAll("\"", "");
            if (!StringUtils.isEmpty(winrateStr)) {
                String[] parts = winrateStr.split(",");
                if (parts.length == 4) {
                    boolean winrateParsed = true;
                    try {
                        double winrate = Double.parseDouble(parts[2]) / 100.0;
                        updateWinrateBar(hideChatAndTools ? 1.0 - winrate : winrate);
                    } catch (Exception e) {
                        winrateParsed = false;
                    }
                    // Only a parsed winrate goes on to draw letters and fill the list; an empty
                    // bean list clears the stones and hides the list.
                    if (winrateParsed) {
                        List dismantleList = OriginDataUtil
                                .parseDismantleBeans(dataForDismantle);
                        if (CollectionUtils.isEmpty(dismantleList)) {
                            boardController.clearDismantleStones(dataBinding.board);
                            recyclerView.setVisibility(View.GONE);
                            return;
                        }
                        refreshDismantleBoard(dismantleList);
                        refreshDismantleList(dataForDismantle, dismantleList);
                        return;
                    }
                }
            }
        }
        // Fallback for a missing or malformed v: clears hints, resets the bar and empties the
        // letter lists.
        boardController.setInteractive(false);
        boardController.clearVariationStones(dataBinding.board);
        boardController.clearDismantleStones(dataBinding.board);
        recyclerView.setVisibility(View.GONE);
        //显示无结果
        resetWinrateBar();
        if (dismantleHands != null) dismantleHands.clear();
        if (dismantleLetters != null) dismantleLetters.clear();
    }

    /**
     * Rebuilds the option list from dismantle beans, at most five. The second field of v is the
     * total that each bean's number is scaled against to give a percent, 0 when that total is 0;
     * winrates are divided by 100.
     */
    public final void refreshDismantleList(Map dataForDismantle, List dismantleList) {
        if (this.analysisList == null) {
            this.analysisList = new ArrayList<>(5);
        } else {
            this.analysisList.clear();
        }
        if (dataForDismantle == null) return;
        Object v = dataForDismantle.get("v");
        if (ObjectUtils.isEmpty(v)) return;
        String vText = v.toString();
        vText = vText.replaceAll("\\[", "");
        vText = vText.replaceAll("\\]", "");
        vText = vText.replaceAll("", "");
        vText = vText.replaceAll("\"", "");
        long allNumber = 0L;
        if (!StringUtils.isEmpty(vText)) {
            String[] vParts = vText.split(",");
            allNumber = (long) Double.parseDouble(vParts[1]);
        }

        if (CollectionUtils.isEmpty(dismantleList)) return;
        for (int i = 0; i < dismantleList.size(); i++) {
            DismantleBean bean = (DismantleBean) dismantleList.get(i);
            int percent = 0L != allNumber ? (int) (bean.v.number / (int) allNumber * 100.0) : 0;
            addOptionsList(new ShowAnalysisBean(
                    null,
                    bean.v.situation,
                    percent,
                    bean.v.winrate / 100.0,
                    bean.v.delta,
                    bean.v.variant,
                    -1.0, hideChatAndTools
            ));
        }
        // The adapter colours options by the controller's next colour.
        analysisAdapter.setData(analysisList,
                boardController.getNextColor());

        // Re-applies the current selection to the fresh list.
        setPosition(selectedIndex, 2);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Adds while under five; later items are dropped.
     */
    public final void addOptionsList(ShowAnalysisBean bean) {
        if (analysisList.size() >= 5) {
            return;
        }
        analysisList.add(bean);
    }

    /**
     * Shows the first length moves of an option's line in label mode. Example: a six-move line
     * with length 2 shows moves 1 and 2 and fills branchList with ,m6 ,m5 ,m4 ,m3, so
     * showBranchClickAdd reveals m3 next. Nothing is shown when the list or line is empty, the
     * position is out of range, or length is below 1; in the last case variantHands is still set.
     */
    public final void showVariantAt(List list, int position, int length) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        if (position > list.size() - 1) return;
        String variant = ((ShowAnalysisBean) list.get(position)).getVariant();
        if (StringUtils.isEmpty(variant)) return;
        String[] split = variant.split(",");

        variantHandsList = new ArrayList<>();
        variantHands = AlgorithmUtil.xyToHandsNumber(variant, kifuRoad);
        StringBuilder sB = null;
        for (int i = 0; i < split.length; i++) {
            if (length > i) {
                if (sB == null) {
                    sB = new StringBuilder(split[i]);
                } else {
                    sB.append(",").append(split[i]);
                }
            }
        }
        if (sB != null) {
            areaNeedCharge();
            variantSituation = AlgorithmUtil.xyToHandsNumber(sB.toString(), kifuRoad);
            branchList = new ArrayList<>();
            String[] s = variantHands.split(",");
            // Fills from the end so the next hidden move is the last element; each entry gets the
            // leading comma that showBranchClickAdd relies on.
            for (int i = s.length - 1; i >= variantSituation.split(",").length; i--) {
                branchList.add("," + s[i]);
            }
            Collections.addAll(variantHandsList, variantSituation.split(","));

            boardController.clearDismantleStones(dataBinding.board);
            boardController.resetStoneOpacity(dataBinding.board);
            boardController.clearVariationStones(dataBinding.board);
            // Label mode draws the line as numbered marks without adding moves to the record.
            boardController.setLabelMode(true);
            // 不下子.只是显示变化, 显示序列
            boardController.showSequence(dataBinding.board,
                    variantSituation
            );
            boardController.setMarkStyle(0);
            boardController.setMarkHidden(false);
            boardController.refreshMarks(dataBinding.board);
            dataBinding.gxyProgress.setAllClickable(false);
            dataBinding.gxyProgress.setVariantMode(true);
            disableNotTips();
            if (variantSituation != null) {
                setProgressNumberForVariant(variantSituation.split(",").length);
            }
        }
    }

    /**
     * Records the moves of continueVariant as checkDismantleStep pairs, numbered on from the
     * current index. Example: at index 30 with an empty list, the first move gets 31 and the
     * second 32. Dismantle marks turn on only when continueSum has moves.
     */
    public final void appendDismantleItems(List<String> continueVariant,
                                           List<String> continueSum) {
        boardController.setDismantleMarksShown(!CollectionUtils.isEmpty(continueSum));
        if (!CollectionUtils.isEmpty(continueVariant)) {
            for (int i = 0; i < continueVariant.size(); i++) {
                // 记录每一步变化及其手数,用于后续判断是否已有解析
                checkDismantleStep.add(new OriginDataUtil.StringIntPair(continueVariant.get(i),
                        dataBinding.gxyProgress.getCurrentIndex() + BaseUtils.getListSize(checkDismantleStep) + 1));
                // One event is posted per added move: REQUEST_DISMANTLE while marks are on,
                // REQUEST_OPTIONS otherwise.
                if (boardController.showDismantleMarks) {
                    EventBus.post("TAG_ORIGIN", "REQUEST_DISMANTLE", 200);
                } else {
                    EventBus.post("TAG_ORIGIN", "REQUEST_OPTIONS", 200);
                }
            }
        }
    }
}
