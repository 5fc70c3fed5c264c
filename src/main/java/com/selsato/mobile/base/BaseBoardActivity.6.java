/*
 * Drives a board screen's tool bar and move navigation. onClick sends each button to a helper, and
 * most analysis tools call openLogin until isGameOver is set. The helpers restyle buttons for
 * darkMode and flip the display flags kept on boardController. Try-it mode works as a pair:
 * enableTryIt sets allowPlace, folds any shown variant into branchMoves and dims the progress bar.
 * disableTryIt empties the branch, rebuilds the board from the controller's moves and returns to
 * the position in currentProgressNumber. refreshMoveArrows enables the left and right arrows by
 * comparing the lengths of lastMoves and branchMoves.
 */
package com.selsato.mobile.base;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayCasualSettingActivity;
import com.selsato.mobile.activity.SettingPlayActivity;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.activity.contract.JudgeCallback;
import com.selsato.mobile.activity.contract.AreaCallback;
import com.selsato.mobile.activity.contract.OnHandsChangeListener;
import com.selsato.mobile.activity.contract.LevelView;
import com.selsato.mobile.activity.contract.ActivityCallback;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.presenter.BoardStateReader;
import com.selsato.mobile.presenter.MessageHandler;
import com.selsato.mobile.utils.AnimationUtils;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.SystemInfoUtils;
import com.selsato.mobile.utils.ProgressSliderState;
import java.util.List;

/**
 * The activity acts as the click listener for its own views and as the BalanceDialog listener for
 * confirmDialog.
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback,
        AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {
    /**
     * Holds the areaShown and variantShown flags read in onClick, and the move list; every drawing
     * step here passes boardView to it.
     */
    private BoardController boardController;

    private BoardStateReader gamePresenter;
    private String gameId;
    private boolean isGameOver;
    private boolean canPlace = true;
    private int backMoveCount, backMoveId;
    /**
     * True only between enableTryIt and disableTryIt; it picks which branch the arrow handlers
     * take, and appendMoves does nothing while it is false.
     */
    private boolean allowPlace;
    private boolean boardRefreshed;
    //分支落子坐标
    private String branchMoves,lastMoves;

    private int retryCount = 0;

    @BindView(R.id.placeModeLayout)
    RelativeLayout placeModeLayout;
    private boolean isPlacing = false;

    private ProgressSliderState leftAnimator;
    private ProgressSliderState rightAnimator;
    private boolean isWaitingAnalysis;
    private MessageHandler gameStateHolder;
    /**
     * Emptied whenever moves are appended to the branch and when try-it ends.
     */
    private List<String> leftList;

    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
    @BindView(R.id.leftOne)
    ImageView leftOne;
    @BindView(R.id.rightOne)
    ImageView rightOne;
    @BindView(R.id.backMoveText)
    TextView backMoveText;
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaNum)
    TextView areaNum;
    @BindView(R.id.options)
    FrameLayout options;
    @BindView(R.id.optionsText)
    TextView optionsText;
    @BindView(R.id.optionsNum)
    TextView optionsNum;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.tryIt)
    LinearLayout tryIt;
    @BindView(R.id.tryItText)
    TextView tryItText;
    @BindView(R.id.tryItImg)
    ImageView tryItImg;
    @BindView(R.id.moreImg)
    ImageView moreImg;
    @BindView(R.id.toolLinMore)
    LinearLayout toolLinMore;
    @BindView(R.id.giveUp)
    LinearLayout giveUp;
    @BindView(R.id.gameResultLin)
    LinearLayout gameResultLin;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.tipsLin)
    LinearLayout tipsLin;

    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;

    @BindView(R.id.toolsLin)
    LinearLayout toolsLin;

    /**
     * Used by the give-up button; its text depends on how many moves have been played.
     */
    private BalanceDialog confirmDialog;

    private int timerMode;
    /**
     * Shown move in normal mode; the arrow handlers keep it between 0 and getMoveCount().
     */
    private int currentMove;
    private int whiteCount;
    private int blackCount;
    private int blackScore;
    private int whiteScore;
    private int leftScoreValue;
    private int rightScoreValue;

    /**
     * Records the tool last used: "BACK_MOVE_STR", "AREA", "GAME_RESULT", "OPTIONS" or "VARIANT".
     */
    private String backMoveStr;
    /**
     * Mode re-applied through applyMode when try-it ends.
     */
    private int modeIndex;

    /**
     * Selects each drawable and color pair; checked buttons get the opposite text color to default
     * ones.
     */
    private boolean darkMode;
    private boolean autoRefresh = true;

    /**
     * Set back to 0 by resetVariantButton.
     */
    private int extraMoveCount;

    /**
     * Comma-separated variant moves; enableTryIt folds them into the branch, and they are emptied
     * on variant reset and on try-it exit.
     */
    private String extraMoves;

    private boolean showPlayer;

    private boolean analysisEnabled = true;
    private int currentBranch;
    /**
     * Comma-separated full game line that disableTryIt replays after it rebuilds the board.
     */
    private String branchMoves2;

    /**
     * These four caches are always nulled together by clearSavedMoves, on entering and on leaving
     * try-it.
     */
    private String areaData;
    private String optionsData;
    private String branchData;
    private String allMoves;

    /**
     * Toggled by the "more" button; it decides whether the extra tool rows are hidden or shown.
     */
    private boolean isTimeDetails;

    private float touchStartX;
    private float touchStartY;
    private float touchX;
    private float touchY;

    /**
     * One flag dims four tool buttons to 0.3 alpha and blocks their clicks, so they look and act
     * disabled together.
     */
    private void dimControls(boolean dimmed) {
        area.setAlpha(dimmed ? 0.3f : 1.0f);
        options.setAlpha(dimmed ? 0.3f : 1.0f);
        variant.setAlpha(dimmed ? 0.3f : 1.0f);
        passMove.setAlpha(dimmed ? 0.3f : 1.0f);
        area.setClickable(!dimmed);
        options.setClickable(!dimmed);
        variant.setClickable(!dimmed);
        passMove.setClickable(!dimmed);
    }

    /**
     * Clears the options flag on the controller and restores the default style; the count badge
     * shows only once the game is over.
     */
    private void refreshOptionsButton() {
        boardController.setOptionsShown(false);
        optionsNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        options.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
    }

    /**
     * Checked style: the text color is the reverse of the default style, and the count badge is
     * hidden while the overlay is on.
     */
    private void updateAreaButtonOn() {
        area.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        areaText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
        areaNum.setVisibility(View.GONE);
    }

    /**
     * Resets the button, the controller's area overlay and the areaResult panel together, so the
     * style and the areaShown flag never disagree.
     */
    private void resetAreaButton() {
        area.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        areaNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);

        boardController.clearArea(boardView);
        boardController.setAreaShown(false);
        areaResult.setVisibility(View.GONE);
    }

    /**
     * Setting extraMoveCount to 0 and extraMoves to "" means a later enableTryIt has no variant
     * moves to fold in.
     */
    private void resetVariantButton() {
        extraMoveCount = 0;
        variantNum.setVisibility(isGameOver ? View.VISIBLE : View.GONE);
        variant.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        variantText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        boardController.clearVariant(boardView);
        boardController.setVariantShown(false);
        extraMoves = "";
    }

    private void updateOptionsButtonOn() {
        optionsNum.setVisibility(View.GONE);
        options.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        optionsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
    }

    /**
     * Shows the place-mode confirm layout in place of the tools only when the "PLACE_MODE_PLAY"
     * preference is 1; with the default 0 the layouts are left as they are.
     */
    private void restorePlaceMode() {
        if (1 == PreferenceUtils.getInt(this, "PLACE_MODE_PLAY", 0)) {
            placeModeLayout.setVisibility(View.VISIBLE);
            toolsLin.setVisibility(View.GONE);
        }
    }

    private void enableTryIt() {
        tryIt.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        tryItText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.try_it_black : R.mipmap.try_it_white));

        // startTryIt runs first, and allowPlace must be true before appendMoves, which returns at
        // once otherwise.
        boardController.startTryIt(this, boardView);
        allowPlace = true;

        // A shown variant becomes the start of the branch. For example, extraMoves "a,b,c" is
        // appended, placed and played with the count-3 sound, and then resetVariantButton clears
        // it.
        if (boardController.variantShown) {
            String moves = extraMoves;
            appendMoves(moves);
            boardController.placeMoves(this, boardView, moves);
            // "".split(",") gives one empty element, so an empty string is mapped to 0 here to
            // avoid a count of 1.
            playCountSound("".equals(moves) ? 0 : moves.split(",").length);
            resetVariantButton();
        }

        clearSavedMoves();
        disableHandsButton();
        // The progress bar and its labels are dimmed and take no touch while the board shows an
        // off-line branch.
        resultEasyProgress.setAlpha(0.3f);
        tvCenter.setAlpha(0.3f);
        currentProgressNumber.setAlpha(0.3f);
        allProgressNumber.setAlpha(0.3f);
        resultEasyProgress.setClickable(false);
        resultEasyProgress.setTouchEnabled(this, false);
        // Display mode 0 with hints and numbers off, then one refresh draws the result.
        boardController.setDisplayMode(0);
        boardController.setHintsShown(false);
        boardController.setNumbersShown(false);
        boardController.refresh(boardView);

        resetAreaButton();
        refreshOptionsButton();
        refreshMoveArrows();
    }
    /**
     * For example, branchMoves "a,b" plus "c" gives "a,b,c". With an empty or null branch, moves
     * replaces it. A non-empty branch ignores an empty moves string.
     */
    private void appendMoves(String moves) {
        if (!allowPlace) {
            return;
        }

        if (branchMoves != null && !"".equals(branchMoves)) {
            if (!"".equals(moves)) {
                branchMoves += "," + moves;
            }
        } else {
            branchMoves = moves;
        }
        // lastMoves equals branchMoves after each append, so refreshMoveArrows enables left and
        // disables right.
        lastMoves = branchMoves;

        if (leftList != null) {
            leftList.clear();
        }
        refreshMoveArrows();
    }

    /**
     * Both strings must be non-null for any arrow to be enabled; if either is null, both arrows
     * are greyed and unclickable.
     */
    private void refreshMoveArrows() {
        if (branchMoves == null || lastMoves == null) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            rightOne.setClickable(false);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            return;
        }

        // Move counts: a string with commas gives its split length, a non-empty one without commas
        // gives 1, and "" gives 0.
        int lastLength = 0;
        if (!"".equals(lastMoves)) {
            if (lastMoves.contains(",")) {
                lastLength = lastMoves.split(",").length;
            } else {
                lastLength = 1;
            }
        }

        int branchLength = 0;
        if (!"".equals(branchMoves)) {
            if (branchMoves.contains(",")) {
                branchLength = branchMoves.split(",").length;
            } else {
                branchLength = 1;
            }
        }

        // Equal and nonzero lengths: only stepping back is possible, so left is enabled and right
        // is disabled.
        if (lastLength == branchLength) {
            if (lastLength == 0) {
                disableNavButtons();
            } else {
                leftOne.setClickable(true);
                rightOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            }
        } else if (lastLength > branchLength) {
            if (branchLength == 0) {
                leftOne.setClickable(false);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            } else {
                leftOne.setClickable(true);
                leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
            }

            rightOne.setClickable(true);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_dark : R.mipmap.c1_light));
        }
    }
    /**
     * Counts 1 to 4 each have their own clip, 5 to 7 share _5, 8 and up use _8, and 0 or less
     * plays nothing. Nothing plays when getBrand() equals the one brand literal checked.
     */
    private void playCountSound(int count) {
        if (!SystemInfoUtils.getBrand().equals("vivo")) {
            if (1 == count) {
                playSound(R.raw._1);
            } else if (2 == count) {
                playSound(R.raw._2);
            } else if (3 == count) {
                playSound(R.raw._3);
            } else if (4 == count) {
                playSound(R.raw._4);
            } else if (5 <= count && 8 > count) {
                playSound(R.raw._5);
            } else if (8 <= count) {
                playSound(R.raw._8);
            }
        }
    }

    private void clearSavedMoves() {
        areaData = null;
        optionsData = null;
        branchData = null;
        allMoves = null;
    }

    /**
     * The branch strings are emptied before endTryIt, so refreshMoveArrows sees two empty strings
     * and finds no moves.
     */
    private void disableTryIt() {
        tryIt.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        tryItText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.try_it_white : R.mipmap.try_it_black));
        if (leftList != null) {
            leftList.clear();
        }
        //恢复枝杈落子状态
        branchMoves = "";
        lastMoves = "";

        boardController.endTryIt(this, boardView);
        allowPlace = false;
        enableHandsButton();
        resetAreaButton();
        refreshOptionsButton();
        resetVariantButton();
        resultEasyProgress.setAlpha(1f);
        tvCenter.setAlpha(1f);
        currentProgressNumber.setAlpha(1f);
        allProgressNumber.setAlpha(1f);
        resultEasyProgress.setClickable(true);
        resultEasyProgress.setTouchEnabled(this, true);

        // Takes the controller's moves, clears the board and reloads them, which removes the
        // stones placed in try-it.
        String moves = boardController.getMoves();
        boardController.clearBoard(boardView);
        boardController.loadMoves(this, boardView, moves);
        if (branchMoves2 != null && !"".equals(branchMoves2)) {
            // If the controller now holds more moves than branchMoves2, for example 40 against 35,
            // branchMoves2 is replaced by getAllMoves().
            if (boardController.getMoveCount() > branchMoves2.split(",").length) {
                branchMoves2 = boardController.getAllMoves();
                Log.d("TAG_PLACE_DM", branchMoves2.split(",").length + " ----- 1 " + branchMoves2);
            }
            if (branchMoves2.contains(",")) {
                // currentProgressNumber must hold plain digits, or Integer.parseInt throws
                // NumberFormatException.
                int length = Integer.parseInt(currentProgressNumber.getText().toString());
                String[] branches = branchMoves2.split(",");
                String str = null;
                for (int i = 0; i < branches.length; i++) {
                    if (length > i) {
                        if (str != null && !"".equals(str)) {
                            str += "," + branches[i];
                        } else {
                            str = branches[i];
                        }
                    }
                }
                // The full line is replayed, then the board jumps back to the move number shown on
                // the progress label.
                boardController.placeMoves(this, boardView, branchMoves2);
                boardController.jumpToMove(boardView, Integer.parseInt(currentProgressNumber.getText().toString()));
            }
        }
        // Restores the navigation buttons and the saved display mode after the board is rebuilt.
        updateNavButtons();
        applyMode(modeIndex);

        clearSavedMoves();
        extraMoves = "";
    }

    /**
     * Sends the click by view id; every click, even one with an unhandled id, ends by removing
     * pending message 53.
     */
    @Override
    public void onClick(View v) {
        Integer slideSound = R.raw.slide_branch;
        switch (v.getId()) {
            case R.id.giveUp:
                // Under 30 moves the dialog uses the give-up wording; at 30 or more it uses the
                // admit-defeat wording.
                if (boardController.getMoveCount() < 30) {
                    confirmDialog.showDialog(getString(R.string.isGiveUpLogout), getString(R.string.cancel), getString(R.string.give_up));
                } else {
                    confirmDialog.showDialog(getString(R.string.isAdmitDefeat), getString(R.string.cancel), getString(R.string.admitDefeat));
                }
                setConfirmAction(0);
                break;
            case R.id.more:
                // Visibility follows the old isTimeDetails and the flag is flipped after, so the
                // icon rotates from 0 to 180 when the rows are hidden.
                toolLinMore.setVisibility(isTimeDetails ? View.GONE : View.VISIBLE);
                showHands.setVisibility(isTimeDetails ? View.GONE : View.VISIBLE);
                passMove.setVisibility(isTimeDetails ? View.GONE : View.VISIBLE);
                giveUp.setVisibility(isTimeDetails ? View.GONE : View.VISIBLE);
                isTimeDetails = !isTimeDetails;
                AnimationUtils.rotate(isTimeDetails ? 0 : 180, isTimeDetails ? 180 : 0, 300L, 0, moreImg);
                break;
            case R.id.backMove:
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                if (!isGameOver) {
                    openLogin();
                    break;
                }
                // The button label decides the action: the back_move text sends message 47, any
                // other label calls advanceMode.
                if (backMoveText.getText().toString().equals(getString(R.string.back_move))) {
                    handler.sendEmptyMessage(47);
                    backMoveStr = "BACK_MOVE_STR";
                } else {
                    advanceMode();
                }
                break;
            case R.id.area:
                // With the plain area label this switches the area overlay on. Any other label
                // switches the history view and the result panels in or out according to
                // areaShown.
                if (areaText.getText().toString().equals(getString(R.string.area))) {
                    if (isGameOver) {
                        toggleArea(false);
                        backMoveStr = "AREA";
                    } else {
                        openLogin();
                    }
                } else {
                    // The button style, the history view and the tips and result panels all change
                    // together, so they match the areaShown state.
                    if (boardController.areaShown) {
                        area.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                        areaText.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                        applyHistory(false);
                        tipsLin.setVisibility(View.GONE);
                        gameResultLin.setVisibility(View.GONE);
                    } else {
                        area.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                        areaText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
                        applyHistory(true);
                        tipsLin.setVisibility(View.VISIBLE);
                        gameResultLin.setVisibility(View.VISIBLE);
                    }
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                    boardController.refresh(boardView);
                    backMoveStr = "GAME_RESULT";
                }
                break;
            case R.id.options:
                if (!isGameOver) {
                    openLogin();
                    break;
                }
                toggleOptions();
                backMoveStr = "OPTIONS";
                break;
            case R.id.variant:
                if (isGameOver) {
                    toggleShowHands();
                    backMoveStr = "VARIANT";
                } else {
                    openLogin();
                }
                break;
            case R.id.passMove:
                placeModeLayout.setVisibility(View.GONE);
                toolsLin.setVisibility(View.VISIBLE);
                // handlePass is always passed true from this button.
                handlePass(true);
                break;
            case R.id.judge:
                isWaitingAnalysis = true;
                toggleJudge();
                break;
            case R.id.baseLeftLayout:
                showExitDialog("");
                break;
            case R.id.toAnalysis:
                if (isGameOver) {
                    openPlayAnalysis();
                } else {
                    openLogin();
                }
                break;
            case R.id.newMatch:
                boardController.clearBoard(boardView);
                boardView.clear();
                startActivity(new Intent(this, PlayCasualSettingActivity.class));
                finish();
                break;
            case R.id.baseRightImg:
                startActivity(new Intent(this, SettingPlayActivity.class));
                break;
            case R.id.btnConfirmPlaceMode:
                placeStone((StoneCoord) null);
                break;
            case R.id.bgColor:
            case R.id.placeModeLayout:
                if (1 == PreferenceUtils.getInt(this, "PLACE_MODE_PLAY", 0)) {
                    boardController.cancelPlacement(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bottomMoveBtn:
                searchDown();
                break;
            case R.id.leftMoveBtn:
                searchLeft();
                break;
            case R.id.rightMoveBtn:
                searchRight();
                break;
            case R.id.topMoveBtn:
                searchUp();
                break;
            case R.id.leftOne:
                // Order of priority: a shown variant steps back first, then try-it, and only then
                // the main line. In the main line, currentMove 0 stays 0.
                if (boardController.variantShown) {
                    playSound(slideSound);
                    variantBack();
                } else if (allowPlace) {
                    tryItBack();
                } else {
                    int move = currentMove;
                    if (move != 0) {
                        move--;
                    }
                    currentMove = move;
                    stepBackward(move);
                    updateVisibleMoves(currentMove);
                }
                break;
            case R.id.rightOne:
                if (boardController.variantShown) {
                    playSound(slideSound);
                    variantForward();
                } else if (allowPlace) {
                    tryItForward();
                } else {
                    int move;
                    // Capped at the move count; with 120 moves, currentMove 120 stays 120.
                    if (currentMove < boardController.getMoveCount()) {
                        move = currentMove + 1;
                    } else {
                        move = boardController.getMoveCount();
                    }
                    currentMove = move;
                    stepForward(move);
                    updateVisibleMoves(currentMove);
                }
                break;
            case R.id.showHands:
            case R.id.showHandsA:
                advanceMode();
                break;
            case R.id.tryIt:
                // The same button turns try-it on or off according to allowPlace.
                if (!allowPlace) {
                    enableTryIt();
                } else {
                    disableTryIt();
                }
                break;
            default:
                break;
        }

        // Runs after every case, including the ones that exit early with openLogin.
        handler.removeMessages(53);
    }

}
