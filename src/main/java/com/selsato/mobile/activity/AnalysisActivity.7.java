/*
 * Shows engine analysis for a 19-line board, reacting to engine responses and keeping the board
 * drawing, candidate list and score bars in step with the position being viewed.
 * onEngineOptionsReceived splits a response into a head entry and candidate moves, fills the list
 * adapter, converts each candidate to board column and row indices, and sends them to the board
 * helper; updateScoreBars animates the two win-rate bars. Responses count only when their step
 * equals currentStep + baseOffset + branchOffset, so results for another position are ignored.
 * onEngineCommand turns the name in currentCommand into a handler message, and on every sixth call
 * it shows the payload and unlocks the controls instead.
 */
package com.selsato.mobile.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.a.AnalysisAdapter;
import com.selsato.mobile.activity.a.AnalysisBoard;
import com.selsato.mobile.activity.b.StoreView;
import com.selsato.mobile.activity.b.OptionsView;
import com.selsato.mobile.activity.b.AnalysisEngineListener;
import com.selsato.mobile.activity.b.AnalysisResultListener;
import com.selsato.mobile.activity.b.AnalysisVariantListener;
import com.selsato.mobile.activity.b.OnMoveListener;
import com.selsato.mobile.activity.b.AnalysisStateListener;
import com.selsato.mobile.activity.b.AnalysisNetListener;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.e.AnalysisPresenter;
import com.selsato.mobile.e.BoardStateHolder;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.ToastUtils2;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.DelayUtils;
import com.selsato.mobile.utils.SpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Listener and view callbacks from the engine, presenter and board all arrive on this activity,
 * and the shared fields below carry state between them.
 */
public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView,
        AnalysisEngineListener, AnalysisResultListener, AnalysisVariantListener, OnMoveListener, AnalysisStateListener, AnalysisNetListener {

    private Context context;

    @BindView(R.id.board) BoardView boardView;
    @BindView(R.id.analysisRlv) RecyclerView analysisRlv;
    @BindView(R.id.area) FrameLayout area;
    @BindView(R.id.variant) FrameLayout variant;
    @BindView(R.id.areaResult) LinearLayout areaResult;
    @BindView(R.id.areaText) TextView areaText;
    @BindView(R.id.variantText) TextView variantText;
    @BindView(R.id.tipsLin) LinearLayout tipsLin;
    @BindView(R.id.areaA) LinearLayout areaA;
    @BindView(R.id.areaTextA) TextView areaTextA;
    @BindView(R.id.areaImgA) ImageView areaImgA;
    @BindView(R.id.tipsImgLin) LinearLayout tipsImgLin;
    @BindView(R.id.areaNum) TextView areaNum;
    @BindView(R.id.variantNum) TextView variantNum;

    @BindView(R.id.leftBg) LinearLayout leftBg;
    @BindView(R.id.leftScore) TextView leftScore;
    @BindView(R.id.rightBg) LinearLayout rightBg;
    @BindView(R.id.rightScore) TextView rightScore;
    @BindView(R.id.currentProgressNumber) TextView currentProgressNumber;
    @BindView(R.id.allProgressNumber) TextView allProgressNumber;
    @BindView(R.id.showHandsTextA) TextView showHandsTextA;

    @BindView(R.id.leftOne) ImageView leftOne;
    @BindView(R.id.rightOne) ImageView rightOne;
    @BindView(R.id.resultEasyProgress) EasyProgress resultEasyProgress;

    private LoadingDialog loadingDialog;
    /**
     * Colon-joined move tokens from the most recent move sequence; set to null when the board goes
     * back to normal play.
     */
    private StringBuffer moveBuffer;
    private int currentStep;
    private int activeIndex;
    private EngineConfigurationBean engineConfig;
    private List<EngineConfigurationBean.DataBean> engineDataList;
    private List<ShowAnalysisBean> analysisList;
    private AnalysisAdapter analysisAdapter;

    /**
     * Board coordinate names for the current variation, capped at maxRetries entries per sequence.
     */
    private List<String> moveList2;

    /**
     * Repeats every 50 ms while analysis results are shown; it is cancelled before a new one is
     * made and on the end-of-use response codes.
     */
    private java.util.Timer refreshTimer;

    private SendCommandBean sendCommand;

    private String currentCommand;
    /**
     * String forms of blackMoveIds and backupSteps, index-aligned with analysisList, handed to the
     * board helper to mark candidate points.
     */
    private String[] commandArgs;
    private String[] resultArgs;
    /**
     * Zero-based column of each kept candidate, -1 when the coordinate was -1; backupSteps holds
     * the matching row as 19 minus the reported value.
     */
    private List<Integer> blackMoveIds;
    private List<Integer> backupSteps;
    /**
     * Head-entry number from the newest analysis; previousNumber keeps the one before it.
     */
    private int currentNumber;
    private int previousNumber;

    private ShowMyEngineCardBean.DataBean engineCard;
    private BoardStateHolder engineCardManager;

    private double candidateRate;
    private String engineMessage;
    private String lastMoveCode;
    private double cachedValue;
    private boolean branchPending;
    /**
     * Counts calls to onEngineCommand; it resets to 0 on the sixth call.
     */
    private int commandIndex;
    private String cachedMove;
    private MediaPlayer mediaPlayer;
    private int repeatTapCount;

    private AnalysisPresenter presenter;
    private boolean engineRunning;
    private boolean endOfUseFlag;
    private int pendingIndex;
    private int selectedIndex;
    private int analysisStep;
    private int branchOffset;
    private float scale;
    private ShowAnalysisBean selectedAnalysis;

    private int gotoIndex;
    private int baseOffset;
    private String branchCommand;
    private boolean autoHighlight;
    private boolean autoMoveDone;

    /**
     * Last bar weights the score-bar animators reached, used as the start of the next animation so
     * bars move from where they are.
     */
    private float leftRatio;
    private float rightRatio;
    private boolean darkTheme;
    private boolean flipped = false;
    /**
     * Cap on how many moves applyMoveSequence collects into moveList2.
     */
    private int maxRetries = 20;
    private boolean showNumbers;
    /**
     * Move string that is compared with each candidate's move while autoMoveDone is set, to pick
     * the branch to follow.
     */
    private String currentBranch;

    private boolean analysisPaused;
    private boolean areaEnabled;
    private String playMultiFrom;

    private AnalysisBoard boardHelper;
    private StringBuilder moveBuilder;

    /**
     * Returns the board from variation or area display to normal analysis, or, if the helper is
     * not active, to auto-play. Every path ends by hiding the area result and tips, turning off
     * markers, area mode and highlight, restyling the area button and flushing the board.
     */
    private void refreshBoardState() {
        // Before the active check below runs, auto-play follows autoMoveDone in normal mode and
        // the inverse of flipped in area mode.
        if (!this.boardHelper.areaMode && this.boardHelper.active) {
            this.boardHelper.setAutoPlay(this.autoMoveDone);
        } else if (this.boardHelper.areaMode && this.boardHelper.active) {
            this.boardHelper.setAutoPlay(!this.flipped);
        }
        // Inactive helper: mark moves as done, post message 0x0b, and hide hands and the
        // show-hands control.
        if (!this.boardHelper.active) {
            this.autoMoveDone = true;
            this.messageHandler.sendEmptyMessage(0x0b);
            this.boardHelper.setAutoPlay(true);
            this.boardHelper.setHandsVisible(false);
            this.disableShowHands();
        }
        else {
            // Active helper: drop the move buffer and redraw without auto-play, then reapply theme
            // styling to the area and variant buttons.
            this.moveBuffer = null;
            this.boardHelper.setAutoPlay(false);
            this.boardHelper.refresh(this.boardView);
            this.autoMoveDone = false;
            this.areaNum.setVisibility(this.showNumbers ? View.VISIBLE : View.GONE);
            this.variantNum.setVisibility(this.showNumbers ? View.VISIBLE : View.GONE);
            this.area.setBackground(ContextCompat.getDrawable(this, (this.darkTheme) ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
            this.areaText.setTextColor((this.darkTheme) ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            this.variant.setBackground(ContextCompat.getDrawable(this, (!this.darkTheme) ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
            this.variantText.setTextColor((this.darkTheme) ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
            this.enableShowHands();
            // Clears the saved variant area number so a later screen does not read an old value.
            SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
            this.boardHelper.setHandsVisible(this.areaEnabled);
        }
        // Shared cleanup for both branches, so the area overlay and markers never survive a state
        // change.
        this.areaResult.setVisibility(View.GONE);
        this.tipsLin.setVisibility(View.GONE);
        this.tipsImgLin.setVisibility(View.GONE);
        this.boardHelper.setMarkersVisible(false);
        this.boardHelper.setAreaMode(false);
        this.updateAreaButton();
        this.boardHelper.setHighlightOn(false);
        this.boardHelper.flush(this.boardView);
    }

    /**
     * Draws a variation from a ";"-separated sequence whose first element is skipped. Each later
     * element's second space-separated word is a move token. The first token also becomes the
     * shown last move. Every token contributes coordinate names to moveList2 and raw tokens to
     * moveBuffer until maxRetries is reached.
     */
    private void applyMoveSequence(String moves) {
        String[] parts = moves.split(";");
        this.moveBuffer = new StringBuffer();
        this.moveList2 = new ArrayList<>();
        for (int index = 1; index < parts.length; index++) {
            // Expects at least two space-separated words in each element; fewer would throw
            // ArrayIndexOutOfBoundsException.
            String moveToken = parts[index].split(" ")[1];
            // Only the first move clears any cached board and is drawn as the last move.
            if (index == 1) {
                if (this.boardHelper.cachedBoard != null){
                    this.boardHelper.clearBoard(this.boardView);
                }
                if (moveToken != null) {
                    String coords = MoneyFormatter.normalizeCoords(moveToken);
                    // A bare "," means there are no coordinates, so nothing is drawn.
                    if (!",".equals(coords)) {
                        String[] pair = coords.split(",");
                        if (2 == pair.length) {
                            // A -1 in either slot stays -1; otherwise the column becomes
                            // zero-based and the row is flipped, e.g. "4,16" gives x = 3 and y =
                            // 19 - 16 = 3.
                            boolean passed = "-1".equals(pair[0]);
                            int x = passed ? -1 : Integer.parseInt(pair[0]) - 1;
                            int y = -1;
                            if (!"-1".equals(pair[1])) {
                                y = 19 - Integer.parseInt(pair[1]);
                            }
                            // The label is kept in lastMoveCode as well as shown.
                            String label = this.lastMoveCode = this.boardHelper.coordinateString(x, y);
                            this.boardHelper.showMove(this, this.boardView, label);
                        }
                    }
                }
            }
            if (moveToken != null) {
                // Splitting on "" gives one string per character; each character that
                // LevelConverter maps to a column index adds one entry built from that column and
                // the token's digits.
                String[] chars = moveToken.split("");
                int charCount = chars.length;
                for (int c = 0; c < charCount; c++) {
                    String ch = chars[c];
                    if (!"".equals(ch) && !(new LevelConverter().toColumnIndex(ch) == null)) {
                        int col = Integer.parseInt(new LevelConverter().toColumnIndex(ch)) - 1;
                        // Row is taken from all digits in the token, and 19 - row flips it the
                        // same way as y above, e.g. column 4 and row 16 give coordinateName(3, 3).
                        int row = Integer.parseInt(MoneyFormatter.digitsOf(moveToken));
                        // Stops adding once moveList2 holds maxRetries (20) entries, so both
                        // moveList2 and moveBuffer are capped.
                        if (this.moveList2.size() < this.maxRetries) {
                            this.moveList2.add(DelayUtils.coordinateName(col, 19 - row));
                            this.moveBuffer = this.moveBuffer.append(moveToken).append(":");
                        }
                    }
                }
            }
        }
        // Removes the trailing ":" left by the append loop, e.g. "d16:q4:" becomes "d16:q4".
        if (this.moveBuffer != null && this.moveBuffer.length() != 0) {
            String trimmed = this.moveBuffer.substring(0, this.moveBuffer.length() - 1);
            this.moveBuffer = new StringBuffer(trimmed);
        }
        // Hands are shown later only if the helper reported area data for this position.
        this.areaEnabled = this.boardHelper.areaAvailable;
        this.boardHelper.redraw(this.boardView);
        this.boardHelper.setAutoPlay(false);
        this.boardHelper.refresh(this.boardView);
        // Joins moveList2 with commas and trims the last one, giving the string that showVariation
        // draws.
        this.moveBuilder = new StringBuilder();
        for (String move : this.moveList2) {
            this.moveBuilder.append(move).append(",");
        }
        if (this.moveBuilder.length() > 0) {
            String trimmed = this.moveBuilder.substring(0, this.moveBuilder.length() - 1);
            this.moveBuilder = new StringBuilder(trimmed);
        }
            // Marks the variation as auto-played and hides hands so numbered variation stones are
            // not covered.
            this.autoMoveDone = true;
            this.boardHelper.setHandsVisible(false);
            this.boardHelper.setAutoPlay(true);
            // An empty list draws no variation, but the board is still flushed.
            if (!"".equals(this.moveBuilder.toString())) {
                this.boardHelper.showVariation(this.boardView, this.moveBuilder.toString());
            }
            this.boardHelper.flush(this.boardView);
    }

    /**
     * Resets the area button to its idle look for the current theme; it is called whenever area
     * mode is turned off.
     */
    private void updateAreaButton() {
        this.areaA.setBackground(ContextCompat.getDrawable(this, (this.darkTheme) ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        this.areaTextA.setTextColor(ContextCompat.getColor(this, (this.darkTheme) ? R.color.textColorWhite : R.color.textColorBlack));
        this.areaImgA.setImageDrawable(ContextCompat.getDrawable(this, (this.darkTheme) ? R.mipmap.analysis_area_white : R.mipmap.analysis_area_black));
    }

    /**
     * Toggles area display. When area mode is on it is turned off and message 0x57 is posted;
     * otherwise it plays the area sound and parses areaData as space-separated floats before
     * turning area mode on.
     */
    private void applyAreaData(String areaData) {
        if (this.boardHelper.areaMode) {
            this.boardHelper.setAreaMode(false);
            this.updateAreaButton();
            this.messageHandler.sendEmptyMessage(0x57);
        }
        else {
            this.playRawResource(R.raw.area);
            this.refreshAreaAStyle();
            this.updateClearBoardButton(this.boardHelper.getClearState());
            List<Float> values = new ArrayList<>();
            // Each token must parse as a float; an empty string or a non-numeric token makes
            // Float.valueOf throw NumberFormatException.
            String[] tokens = areaData.split(" ");
            int tokensLength = tokens.length;
            for (int i = 0; i < tokensLength; i++) {
                String str = tokens[i];
                values.add(Float.valueOf(str));
            }
            this.boardHelper.setAreaMode(true);
            // The two empty strings are passed as-is; only the value list carries data.
            this.boardHelper.showArea(this.boardView, "", "", values);
            this.boardHelper.redraw(this.boardView);
        }
        // Flushes in both branches so the toggle is drawn right away.
        this.boardHelper.flush(this.boardView);
    }

    /**
     * Turns the name in currentCommand into a handler message; goto, branch and play_multi_from
     * also carry their saved argument. currentCommand must not be null, because switching on a
     * null String throws NullPointerException. Unknown names post nothing but still count.
     */
    @Override
    public void onEngineCommand(String payload) {
        if (commandIndex < 6) {
            String command = this.currentCommand;
            switch (command) {
                case "options2":
                    this.messageHandler.sendEmptyMessage(0x57);
                    break;
                case "clear_board":
                    this.messageHandler.sendEmptyMessage(0x50);
                    break;
                case "set_moves":
                    this.messageHandler.sendEmptyMessage(0x4b);
                    break;
                case "flag":
                    this.messageHandler.sendEmptyMessage(0x42);
                    break;
                case "area":
                    this.messageHandler.sendEmptyMessage(0x4d);
                    break;
                case "branch":
                {
                    Message message = Message.obtain();
                    message.what = 0x4e;
                    message.obj = this.branchCommand;
                    this.messageHandler.sendMessage(message);
                    break;
                }
                case "play_multi_from":
                {
                    Message message = Message.obtain();
                    message.what = 0x49;
                    message.obj = this.playMultiFrom;
                    this.messageHandler.sendMessage(message);
                    break;
                }
                case "goto":
                {
                    Message message = Message.obtain();
                    message.what = 0x4c;
                    message.obj = this.gotoIndex;
                    this.messageHandler.sendMessage(message);
                    break;
                }
            }
            // Counts this call, so the else branch runs on every sixth call.
            this.commandIndex++;
        }
        else {
            // Sixth call: show the payload, restore navigation and progress input, close the
            // loading dialog, and start counting again.
            ToastUtils.show(this, payload);
            this.updateNavigationButtons();
            this.resultEasyProgress.setProgressEnabled(this, true);
            this.loadingDialog.dismiss();
            this.commandIndex = 0;
        }
    }

    /**
     * Enables the forward arrow unless the current and total progress texts match, and the back
     * arrow unless currentStep is 0. When the step is 0 and both texts are "0", disableNavigation
     * turns off both arrows and the progress bar.
     */
    private void updateNavigationButtons() {
        // Compares the shown texts, not stored numbers, so the labels must already be up to date
        // when this runs.
        if (!this.currentProgressNumber.getText().equals(this.allProgressNumber.getText())) {
            this.rightOne.setClickable(true);
            this.rightOne.setImageDrawable(ContextCompat.getDrawable(this, (this.darkTheme) ? R.mipmap.c1_dark : R.mipmap.c1_light));
        }
        else {
            this.rightOne.setClickable(false);
            this.rightOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
        }
        if (this.currentStep != 0) {
            this.leftOne.setClickable(true);
            this.leftOne.setImageDrawable(ContextCompat.getDrawable(this, (!this.darkTheme) ? R.mipmap.c1_light : R.mipmap.c1_dark));
        }
        else {
            this.leftOne.setClickable(false);
            this.leftOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
        }
        if (this.currentStep == 0 && "0".equals(this.currentProgressNumber.getText().toString()) && "0".equals(this.allProgressNumber.getText().toString())) {
            this.disableNavigation();
        }
        else {
            this.resultEasyProgress.setProgressEnabled(this, true);
        }
    }

    /**
     * Greys out both arrows and disables progress input; used when there is no step to move to.
     */
    private void disableNavigation() {
        this.leftOne.setClickable(false);
        this.rightOne.setClickable(false);
        this.leftOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
        this.rightOne.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_un_click));
        this.resultEasyProgress.setProgressEnabled(this, false);
    }

    /**
     * Handles an engine options response. Code "0" carries "analysis&&&finalFen", where the
     * analysis is ";"-separated: element 0's second word is the step, element 1 is the head entry
     * and the rest are candidates. Codes 4005, 8002 and 8005 stop the refresh timer and leave
     * engine mode; any other code shows the message.
     */
    @Override
    public void onEngineOptionsReceived(EngineOptionsBean response) {
        ToastUtils.show(this, response.getMsg());
        if ("0".equals(response.getCode())) {
            // Resets selection and tap counters before a new result set is shown; repeatTapCount
            // starts at -1, so the first highlight raises it to 0.
            this.pendingIndex = -1;
            this.repeatTapCount = -1;
            this.activeIndex = 1;
            this.engineRunning = true;
            this.setAnalysisMode(1);
            String[] outerParts = response.getData().split("&&&");
            String analysisData = outerParts[0];
            // The final FEN part is optional; without "&&&" it is empty.
            String finalFen = (2 == outerParts.length) ? outerParts[1] : "";
            String[] steps = analysisData.split(";");
            List<String> stepList = Arrays.asList(steps);
            this.analysisList.clear();
            // The step this response was computed for; it is compared with currentStep +
            // baseOffset + branchOffset to decide whether the result applies.
            this.analysisStep = Integer.parseInt(steps[0].split(" ")[1]);
            for (int index = 1; index < stepList.size(); index++) {
                String[] stepInfo = stepList.get(index).split(" ");
                // Head entry: five fields become selectedAnalysis, its ratio drives the score
                // bars, and its number is used below to turn candidate counts into percentages.
                if (1 == index) {
                    this.selectedAnalysis = new ShowAnalysisBean(stepInfo[0], stepInfo[1], stepInfo[2], stepInfo[3], stepInfo[4], this.isBitSet((this.currentStep + this.baseOffset) + this.branchOffset));
                    this.updateScoreBars(this.analysisStep, Double.valueOf(DelayUtils.parseRatio(this.selectedAnalysis.getBpValue())));
                    this.previousNumber = this.currentNumber;
                    this.currentNumber = Integer.parseInt(this.selectedAnalysis.getNumber());
                }
                else {
                    // Candidate share is its third field divided by the head number, times 100;
                    // e.g. 150 of 1000 gives 15.0. This divides by the head number, so a head
                    // number of 0 gives Infinity or NaN from the float division.
                    double rate = Double.parseDouble(MoneyFormatter.formatPercentText((float) Integer.parseInt(stepInfo[2]) / Integer.parseInt(this.selectedAnalysis.getNumber()) * 100.0f));
                    this.candidateRate = rate;

                    // Only candidates above 3 percent are kept, and only when the response is for
                    // the position being viewed.
                    if (rate > 3.0 && this.analysisStep == (this.currentStep + this.baseOffset) + this.branchOffset) {
                        this.analysisList.add(new ShowAnalysisBean(stepInfo[0], stepInfo[1], MoneyFormatter.formatPercent(rate), stepInfo[3], stepInfo[4], this.isBitSet((this.currentStep + this.baseOffset) + this.branchOffset)));
                    }
                }
            }
            // Cancels any earlier timer so only one is ever posting.
            if (this.refreshTimer != null) {
                this.refreshTimer.cancel();
                this.refreshTimer = null;
            }
            this.refreshTimer = new java.util.Timer();
            this.refreshTimer.schedule(new java.util.TimerTask() {
                @Override
                public void run() {
                    // Removing any queued 0x52 before posting it keeps at most one refresh
                    // waiting, however slowly the handler drains.
                    AnalysisActivity.this.messageHandler.removeMessages(0x52);
                    AnalysisActivity.this.messageHandler.sendEmptyMessage(0x52);
                }
            }, 0L, 50L);
            // A new adapter is made on every response, even one for another step; only a matching
            // step attaches it below.
            this.analysisAdapter = new AnalysisAdapter(this.context, this.boardHelper.getItems());
            if (this.analysisStep == (this.currentStep + this.baseOffset) + this.branchOffset) {
                this.blackMoveIds.clear();
                this.backupSteps.clear();
                for (int index2 = 0; index2 < this.analysisList.size(); index2++) {
                    // Converts each kept candidate with the same rule as applyMoveSequence: -1
                    // stays -1, the column becomes zero-based and the row is 19 minus the value.
                    String[] position = MoneyFormatter.normalizeCoords(this.analysisList.get(index2).getMove()).split(",");
                    int column = "-1".equals(position[0]) ? -1 : Integer.parseInt(position[0]) - 1;
                    int row = "-1".equals(position[1]) ? -1 : 19 - Integer.parseInt(position[1]);
                    this.blackMoveIds.add(column);
                    this.backupSteps.add(row);
                }
                this.analysisAdapter.setItems(this.analysisList);
                // Restores the previous selection only when auto-highlight is on and the index
                // still fits the new list; otherwise nothing is selected.
                this.analysisAdapter.setSelected(this.autoHighlight && this.selectedIndex < this.analysisList.size() ? this.selectedIndex : -1, false);
                this.analysisRlv.setAdapter(this.analysisAdapter);
                // Arrays are rebuilt at the candidate count so index i in each array matches
                // analysisList item i.
                this.commandArgs = new String[this.blackMoveIds.size()];
                for (int index2 = 0; index2 < this.blackMoveIds.size(); index2++) {
                    this.commandArgs[index2] = this.blackMoveIds.get(index2).toString();
                }
                this.resultArgs = new String[this.backupSteps.size()];
                for (int index2 = 0; index2 < this.backupSteps.size(); index2++) {
                    this.resultArgs[index2] = this.backupSteps.get(index2).toString();
                }
                // Hands show only while the toggle label reads as the hide-hands text, that is,
                // while hands are already on.
                this.boardHelper.setHandsVisible(this.showHandsTextA.getText().equals(this.getString(R.string.hideHands)));
                this.updateControls();
                // After an auto-played variation, find the candidate equal to currentBranch and
                // post a 0x4e branch message for it. For example, column 3 and row 3 give
                // columnLetter("4") followed by 19 - 3 = 16. Every match is posted and selected.
                if (this.autoMoveDone) {
                    int matchIndex = 0;
                    while (matchIndex < this.analysisList.size()) {
                        if (this.currentBranch.equals(this.analysisList.get(matchIndex).getMove())) {
                            this.branchPending = true;
                            Message message = Message.obtain();
                            message.what = 0x4e;
                            message.obj = new LevelConverter().columnLetter(String.valueOf(Integer.parseInt(this.commandArgs[matchIndex]) + 1)) + (19 - Integer.parseInt(this.resultArgs[matchIndex]));
                            this.messageHandler.sendMessage(message);
                            this.analysisAdapter.setSelected(matchIndex, true);
                        }
                        matchIndex++;
                    }
                    this.scrollToItem(this.analysisRlv, this.selectedIndex);
                }
                else {
                    // With auto-highlight on, candidates are marked straight away and the tap
                    // counter is raised.
                    if (this.autoHighlight) {
                        this.boardHelper.setBusy(true);
                        this.boardHelper.showBoardMoves(this.boardView, this.commandArgs, this.resultArgs);
                        this.boardHelper.flush(this.boardView);
                        this.scrollToItem(this.analysisRlv, this.selectedIndex);

                        this.repeatTapCount++;
                    }
                    else if (!this.boardHelper.locked && !this.boardHelper.areaMode) {
                        this.moveBuffer = null;
                        this.boardHelper.setAreaMode(false);
                        this.boardHelper.setAutoPlay(false); this.boardHelper.resetBoard(this.boardView); this.boardHelper.resetMarks(this.boardView);
                        this.boardHelper.refresh(this.boardView);
                        this.areaA.setBackground(ContextCompat.getDrawable(this, (this.darkTheme) ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                        this.boardHelper.setBusy(true);
                        this.boardHelper.showBoardMoves(this.boardView, this.commandArgs, this.resultArgs);
                        this.boardHelper.flush(this.boardView);
                    }
                }
                // Click handling is attached to the fresh adapter each time, then the final FEN is
                // posted as message 0x51.
                this.setAnalysisItemClick(this.analysisAdapter);
                Message message = Message.obtain();
                message.what = 0x51;
                message.obj = finalFen;
                this.messageHandler.sendMessageDelayed(message, 0L);
            }
        }
        else if ("4005".equals(response.getCode()) || "8002".equals(response.getCode()) || "8005".equals(response.getCode())) {
            // End-of-use codes: stop refreshing, redraw, leave analysis mode and drop any queued
            // 0x57 so it cannot restart work.
            this.endOfUseFlag = true;
            if (this.refreshTimer != null) {
                this.refreshTimer.cancel();
                this.refreshTimer = null;
            }
            this.boardHelper.redraw(this.boardView);
            this.setAnalysisMode(0);
            this.engineRunning = false;
            this.messageHandler.removeMessages(0x57);
        }
        else {
            if ("4006".equals(response.getMsg())) {
                Log.e("TAGTAG", " --------------- :    4006了哦哦哦");
            }
            else {
                ToastUtils2.show(this.context, response.getMsg(), 0);
            }
        }
    }

    /**
     * Updates the two win-rate bars only when expectedStep equals the viewed position. The
     * probability is rounded to three places for one side and its complement for the other; e.g.
     * 0.6234 gives 0.623 and 0.377. The two are swapped when the bit for the current position is
     * clear.
     */
    private void updateScoreBars(int expectedStep, Double probability) {
        if (expectedStep == (this.currentStep + this.baseOffset) + this.branchOffset) {
            double whiteRatio = new BigDecimal(1.0 - probability.doubleValue()).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            double blackRatio = new BigDecimal(probability.doubleValue()).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
            if (!this.isBitSet((this.currentStep + this.baseOffset) + this.branchOffset)) {
                double swap = blackRatio;
                blackRatio = whiteRatio;
                whiteRatio = swap;
            }
            // Each bar animates from its previous weight to the new ratio over 500 ms, and the
            // stored ratio is updated first so the next call starts from here.
            float[] targetWeights = new float[2];
            targetWeights[0] = this.leftRatio;
            targetWeights[1] = (float) whiteRatio;
            this.leftRatio = (float) whiteRatio;
            ValueAnimator animator = ValueAnimator.ofFloat(targetWeights);
            animator.setDuration(500L);
            animator.addUpdateListener(animation -> this.onLeftBarAnimate(animation));
            // A newly built animator is not running, so this calls cancel and then starts it.
            if (!animator.isRunning()) {
                animator.cancel();
                animator.start();
            }
            float[] targetWeights2 = new float[2];
            targetWeights2[0] = this.rightRatio;
            targetWeights2[1] = (float) blackRatio;
            this.rightRatio = (float) blackRatio;
            ValueAnimator animator2 = ValueAnimator.ofFloat(targetWeights2);
            animator2.setDuration(500L);
            animator2.addUpdateListener(animation -> this.onRightBarAnimate(animation));
            if (!animator2.isRunning()) {
                animator2.cancel();
                animator2.start();
            }
            // Labels use one decimal place, e.g. 0.377 shows "37.7%"; a label is hidden at 15
            // percent or less, where its bar is narrow.
            DecimalFormat percentFormat = new DecimalFormat("0.0%");
            this.leftScore.setText(percentFormat.format(whiteRatio));
            this.rightScore.setText(percentFormat.format(blackRatio));
            this.leftScore.setVisibility((whiteRatio * 100.0d > 15.0d) ? View.VISIBLE : View.GONE);
            this.rightScore.setVisibility((blackRatio * 100.0d > 15.0d) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the left bar's LinearLayout weight to the animated value on each frame; a new params
     * object replaces the old one, so any other layout params on the view are reset.
     */
    private void onLeftBarAnimate(ValueAnimator animation) {
        float currentValue = (Float) animation.getAnimatedValue();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = currentValue;
        this.leftBg.setLayoutParams(layoutParams);
    }

    /**
     * Same as the left bar but for the right one, using the right-side ratio.
     */
    private void onRightBarAnimate(ValueAnimator animation) {
        float currentValue = (Float) animation.getAnimatedValue();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = currentValue;
        this.rightBg.setLayoutParams(layoutParams);
    }

}
