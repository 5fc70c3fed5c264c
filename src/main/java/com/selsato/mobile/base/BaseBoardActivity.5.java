/*
 * Screen logic for a board game, driving a BoardView from touch gestures, arrow buttons and a drag
 * on the progress slider. Touch handlers compare the stored touchX/touchY with
 * touchStartX/touchStartY to tell taps (under 20 px on both axes) from swipes, and only act when
 * boardController's current colour differs from currentPlayer or placement is forced. Move
 * sequences are comma-separated strings: slideProgress steps the main line through stepForward or
 * stepBackward, and slideBranch trims or regrows branchData one move at a time. The
 * currentProgressNumber and allProgressNumber texts double as the current and total move numbers
 * and are read back with parseInt. resetBoardView restores every tool button to its darkMode
 * default.
 */
package com.selsato.mobile.base;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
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
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.JudgeCallback;
import com.selsato.mobile.activity.b.AreaCallback;
import com.selsato.mobile.activity.b.OnHandsChangeListener;
import com.selsato.mobile.activity.b.LevelView;
import com.selsato.mobile.activity.b.ActivityCallback;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.e.MessageHandler;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.LevelHelper;
import com.selsato.mobile.utils.ProgressSliderState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own click listener and the target of the judge, area, hands-change, level,
 * activity and balance-dialog callbacks.
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener,
        JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView,
        ActivityCallback, BalanceDialog.BalanceDialogListener {

    /**
     * Holds board state, the areaMode, variantMode and optionsMode flags and pendingMove, and
     * performs placement, navigation and branch display.
     */
    private BoardController boardController;
    private MessageHandler gameStateHolder;
    private MediaPlayer mediaPlayer;
    /**
     * Target move number computed by slideProgress from the drag distance, clamped between 1 and
     * the total move count.
     */
    private int situationIndex;
    /**
     * Move number at the start of a progress drag, used by slideProgress as the base for the jump.
     */
    private int dragStartHand;
    /**
     * Touch start and current coordinates; a tap means less than 20 px of movement on both axes,
     * and a swipe needs more than 50 px vertically.
     */
    private float touchStartX;
    private float touchStartY;
    private float touchX;
    private float touchY;
    private int areaId;
    private int dragStartStep;
    /**
     * Read by updateNavButtons to decide whether the left arrow is enabled; slideProgress sets it
     * before stepping.
     */
    private int currentMove;
    private int currentBranch;
    /**
     * Compared with boardController.getCurrentColor(); touch-down, touch-up and tap only reach
     * placement when the two differ, unless cancelled is set.
     */
    private int currentPlayer = 1;
    private int backMoveCount;
    private int extraMoveCount;
    private String gameId;
    private int backMoveId;
    private int choiceFrequency;
    /**
     * Comma-separated move list whose length caps slideBranch and marks the last position in
     * updateArrowButtons; both step methods null it.
     */
    private String allMoves;
    private String areaData;
    private String optionsData;
    /**
     * Comma-separated branch shown by showBranch; collapseBranch drops its last move and
     * expandBranch appends one back.
     */
    private String branchData;
    /**
     * Built by undo, which appends each move popped from leftList with a comma separator.
     */
    private String branchMoves;
    /**
     * Full move sequence that updateVisibleMoves splits at the chosen index.
     */
    private String branchMoves2;
    /**
     * Moves from the chosen index onward, stored newest first.
     */
    private List<String> moveHistory;
    /**
     * Stack of ",move" suffixes removed by collapseBranch; enableHandsButton clears it, so any
     * board reset loses branch redo history.
     */
    private List<String> redoMoves;
    /**
     * Used as a stack: undo always takes and removes the last entry.
     */
    private List<String> leftList;
    private int whiteCount;
    private int leftScoreValue;
    private boolean boardRefreshed;
    /**
     * Counts taps in onBoardTouchUp for the place-mode tips check.
     */
    private int boardSizeX;
    /**
     * When true, touch-down and tap skip the mode-button reset path; both slide methods set it.
     */
    private boolean forceRedraw;
    private int retryCount = 0;
    private ProgressSliderState leftAnimator;
    private ProgressSliderState rightAnimator;
    private String extraMoves;
    /**
     * Either cancelled or allowPlace sends a touch-down straight to handleAction at the touched
     * coordinate, regardless of colour.
     */
    private boolean cancelled;
    private boolean allowPlace;
    /**
     * While true, any touch-down or tap only resets the board view.
     */
    private boolean inReviewMode;
    private boolean hintEnabled;
    private boolean firstEntry = true;
    /**
     * Base branch length for slideBranch's drag calculation.
     */
    private int areaIndex;
    private int dragStartIdx;
    private int dragStartHand2;
    /**
     * Chooses the black or white variant of every button drawable and text colour.
     */
    private boolean darkMode;

    @BindView(R.id.board)                        BoardView boardView;
    @BindView(R.id.toolsLin)                     LinearLayout toolsLin;
    @BindView(R.id.variant)                      FrameLayout variant;
    @BindView(R.id.variantText)                  TextView variantText;
    @BindView(R.id.area)                         FrameLayout area;
    @BindView(R.id.areaText)                     TextView areaText;
    @BindView(R.id.options)                      FrameLayout options;
    @BindView(R.id.optionsText)                  TextView optionsText;
    @BindView(R.id.placeModeLayout)              RelativeLayout placeModeLayout;
    @BindView(R.id.tipsLin)                      LinearLayout tipsLin;
    @BindView(R.id.tipsImgLin)                   LinearLayout tipsImgLin;
    @BindView(R.id.areaResult)                   LinearLayout areaResult;
    @BindView(R.id.gameResultLin)                LinearLayout gameResultLin;
    @BindView(R.id.leftOne)                      ImageView leftOne;
    /**
     * The texts of this view and allProgressNumber must stay integer strings, because
     * slideProgress parses them with Integer.parseInt.
     */
    @BindView(R.id.currentProgressNumber)        TextView currentProgressNumber;
    @BindView(R.id.allProgressNumber)            TextView allProgressNumber;
    @BindView(R.id.rightOne)                     ImageView rightOne;
    @BindView(R.id.leftRaisin)                   TextView leftRaisin;
    @BindView(R.id.rightRaisin)                  TextView rightRaisin;
    /**
     * Progress slider that LevelHelper moves on each step and that disableNavButtons switches off.
     */
    @BindView(R.id.resultEasyProgress)           EasyProgress resultEasyProgress;
    @BindView(R.id.handsNum)                     TextView handsNum;
    @BindView(R.id.showHands)                    LinearLayout showHands;
    @BindView(R.id.showHandsImg)                 ImageView showHandsImg;
    @BindView(R.id.showHandsText)                TextView showHandsText;
    @BindView(R.id.showHandsA)                   LinearLayout showHandsA;
    @BindView(R.id.showHandsImgA)                ImageView showHandsImgA;
    @BindView(R.id.showHandsTextA)               TextView showHandsTextA;
    @BindView(R.id.passMoveImg)                  ImageView passMoveImg;
    @BindView(R.id.passMoveText)                 TextView passMoveText;
    @BindView(R.id.tvNotOver)                    TextView tvNotOver;

    /**
     * Uses the stored touch coordinates, not x and y, and acts only while a highlighted label
     * exists. Screen y grows downward, so start 300 and current 380 give an offset of 80 and a
     * placement, current 230 gives -70 and cancels selection, and offsets from -50 to 50 do
     * nothing.
     */
    public void onBoardSwipe(float x, float y) {

        StoneCoord coord = this.boardView.getHighlightLabelCoord();
        if (coord != null) {
            // 向下滑动，放置棋子
            float yOffset = touchY - touchStartY;
            if (yOffset <= 50) {
                if (-50 > yOffset) {
                    // 向上滑动，重新选点

                    // 退出放置模式
                    if (boardController.pendingMove != null) {
                        boardController.cancelSelection(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        toolsLin.setVisibility(View.VISIBLE);
                    }

                    // The highlight is cleared on an upward swipe even when no move was pending.
                    boardView.setHighlightLabelCoord(null);
                }
            } else
                handleAction(coord);
        }
    }

    /**
     * Checks run in priority order: review mode resets; an active display mode (unless
     * forceRedraw) resets its own button and consumes the touch, with area checked first, then
     * variant, otherwise options; otherwise placement may start.
     */
    public void onBoardTouchDown(float x, float y) {
        if (inReviewMode) {
            resetBoardView();
        } else {
            if ((boardController.areaMode || boardController.variantMode || boardController.optionsMode) && !forceRedraw) {

                if (boardController.areaMode) {
                    resetAreaButton();
                } else if (boardController.variantMode) {
                    resetVariantButton();
                } else  {
                    refreshOptionsButton();
                }
                return;
            }

            if (cancelled || allowPlace) {
                handleAction(boardView.coordAt(x, y));
                return;
            }

            // Without cancelled or allowPlace, handleAction runs only when the board's colour
            // differs from currentPlayer.
            int boardColor = boardController.getCurrentColor();
            if (boardColor != currentPlayer) {
                handleAction(boardView.coordAt(x, y));
            }

        }
    }
    /**
     * Returns at once when the board's colour equals currentPlayer, so the delayed message is not
     * rescheduled in that case.
     */
    public void onBoardTouchUp(float x, float y) {
        if (boardController.getCurrentColor() == currentPlayer)
            return;

        StoneCoord coord = this.boardView.getHighlightLabelCoord();
        // Removing before sending restarts the 5000 ms delay on every touch-up, so only one
        // message 53 is pending at a time.
        handler.removeMessages(53);
        handler.sendEmptyMessageDelayed(53, 5000);
        if ((coord != null)) {
            float yOffset = touchY - touchStartY;
            boolean tapped = Math.abs(touchX - touchStartX) < 20
                    && Math.abs(yOffset) < 20;
            if (tapped) {
                if (boardController.pendingMove != null) {
                    boardController.cancelSelection(boardView);
                    placeModeLayout.setVisibility(View.GONE);
                    toolsLin.setVisibility(View.VISIBLE);
                }
                // A tap cancels the pending message 53 that was just scheduled.
                handler.removeMessages(53);
                // Trace: with PLACE_MODE_PLAY at 0, the counter goes 0 to 1, the tips show, and it
                // drops back to 0, so every tap shows them again; with the preference non-zero the
                // counter only grows and the tips never show.
                boardSizeX++;
                // 首次点选且未看过放置模式提示时显示提示
                if (boardSizeX == 1 && PreferenceUtils.getInt(this, "PLACE_MODE_PLAY", 0) == 0) {
                    tipsLin.setVisibility(View.VISIBLE);
                    tipsImgLin.setVisibility(View.VISIBLE);
                    boardSizeX = 0;
                }
                return;
            }
        }
    }
    /**
     * Shares touch-down's preamble of review reset and mode-button reset, then places a stone only
     * on a tap while cancelled is set or the colour differs.
     */
    public void onBoardTap(float x, float y) {
        //点击
    Log.e("UUUUUUUUUUUUU",inReviewMode+" ---- "+boardController.variantMode+" --- "+forceRedraw);
        if (inReviewMode) {
            resetBoardView();
        } else {
            if ((boardController.areaMode || boardController.variantMode || boardController.optionsMode) && !forceRedraw) {

                if (boardController.areaMode) {
                    resetAreaButton();
                } else if (boardController.variantMode) {
                    resetVariantButton();
                } else {
                    refreshOptionsButton();
                }
                return;
            }

            int boardColor = boardController.getCurrentColor();
            if (cancelled || boardColor != currentPlayer) {
                float yOffset = touchY - touchStartY;

                boolean tapped = Math.abs(touchX - touchStartX) < 20
                        && Math.abs(yOffset) < 20;

                if (tapped) {
                    if (boardController.pendingMove != null) {
                        boardController.cancelSelection(boardView);
                        placeModeLayout.setVisibility(View.GONE);
                        toolsLin.setVisibility(View.VISIBLE);
                    }
                    StoneCoord coord = boardView.coordAt(x, y);

                    // Reaching this point with a display mode still set is only possible when
                    // forceRedraw is true, and the tap is then consumed without placing.
                    if (boardController.areaMode || boardController.optionsMode || boardController.variantMode) {

                        if (inReviewMode) {
                            resetAreaButton();
                            refreshOptionsButton();
                            resetVariantButton();
                            areaResult.setVisibility(View.GONE);
                            boardController.exitDisplay(boardView);
                        }

                        return;
                    }

                    // The board view is reset before tryPlace, so an earlier display or selection
                    // does not stay over the new placement.
                    resetBoardView();//点击下一手恢复

                    // 没有结束弹出放置面板
                    boolean r = boardController.tryPlace(this, boardView, boardController.toPosition(coord.x, coord.y));
                    // Only a successful tryPlace highlights the coordinate and restores place
                    // mode; a refused position leaves the board as reset.
                    if (r) {
                        // 设置高亮标志
                        boardView.setHighlightLabelCoord(coord);
                        restorePlaceMode();
                    }
                }
            }
        }
    }

    /**
     * Returns the screen to its default state: hides the overlays, clears all four shown flags on
     * boardController before exitDisplay, empties extraMoves and repaints every tool button for
     * darkMode.
     */
    private void resetBoardView() {
        showHands.setClickable(true);
        whiteCount = 0;
        clearBoardMarks();
        resetAreaButton();
        refreshOptionsButton();
        resetVariantButton();
        enablePassButton();
        resetPlaceMode();
        // enableHandsButton also runs updateNavButtons and clears redoMoves.
        enableHandsButton();
        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);
        boardController.setWinRateShown(false);
        boardController.setAreaShown(false);
        boardController.setOptionsShown(false);
        boardController.setVariantShown(false);
        boardController.exitDisplay(boardView);
        extraMoves = "";
        variant.setBackground(ContextCompat.getDrawable(this, darkMode
                ? R.drawable.shape_btn_tools_defult_black
                : R.drawable.shape_btn_tools_defult_white));
        variantText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
        area.setBackground(ContextCompat.getDrawable(this, darkMode
                ? R.drawable.shape_btn_tools_defult_black
                : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
        options.setBackground(ContextCompat.getDrawable(this, darkMode
                ? R.drawable.shape_btn_tools_defult_black
                : R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
        // Refreshes the judge button from the controller's current move count.
        updateJudgeButton(boardController.getMoveCount());
        showHands.setBackground(ContextCompat.getDrawable(this, darkMode
                ? R.drawable.shape_btn_tools_defult_black
                : R.drawable.shape_btn_tools_defult_white));
        showHandsA.setBackground(ContextCompat.getDrawable(this, darkMode
                ? R.drawable.shape_btn_tools_defult_black
                : R.drawable.shape_btn_tools_defult_white));
        showHandsImg.setAlpha(1);
        showHandsImgA.setAlpha(1);
        showHandsText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
        showHandsTextA.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
    }

    /**
     * Pops the last entry of leftList, records it in branchMoves and plays it. Example:
     * branchMoves "" and leftList [a, b] give branchMoves "b", play b and leave [a]; the next call
     * gives "b,a". With leftList null or empty only the refresh steps run.
     */
    private void undo() {
        if (leftList != null && leftList.size() != 0) {
            if ("".equals(branchMoves)) {
                branchMoves = leftList.get(leftList.size() - 1);
            } else {
                branchMoves = branchMoves + "," + leftList.get(leftList.size() - 1);
            }
            boardController.playMove(this, boardView, leftList.get(leftList.size() - 1));
            leftList.remove(leftList.size() - 1);
        }
        clearSavedMoves();
        refreshMoveArrows();
        resetAreaButton();
        refreshOptionsButton();
    }

    /**
     * Ignores drags within 150 px, then moves one position per 100 px: floor for rightward and
     * ceil for leftward drags. Example: +380 px gives 3.8, floor 3, target areaIndex+3 capped at
     * the allMoves count; -260 px gives -2.6, ceil -2, target areaIndex-2 but at least 1.
     */
    private void slideBranch(float currentX, float startX) {
        float deltaX = currentX - startX;
        if (deltaX > 150 || -150 > deltaX) {
            deltaX = deltaX / 100;
            int target = 0;
            if (deltaX > 0) {
                target = Math.min(areaIndex + Math.round(((float) Math.floor(deltaX))), allMoves.split(",").length);
            } else {
                if (branchData.split(",").length > 0) {
                    target = Math.max(areaIndex + Math.round(((float) Math.ceil(deltaX))), 1);
                }
            }

            // Only one collapse or expand runs per call, so the branch moves at most one move
            // toward the target each time.
            if (target != branchData.split(",").length) {
                if (branchData.split(",").length > target) {
                    collapseBranch();
                } else if (branchData.split(",").length < target) {
                    expandBranch();
                }
                // forceRedraw lets later touches bypass the mode-button reset, and areaData is
                // dropped before handleAction receives the slide_branch raw resource.
                forceRedraw = true;
                areaData = null;
                handleAction(R.raw.slide_branch);
            }
        }
    }

    /**
     * Scans branchData from the end for the last comma, pushes the suffix including that comma
     * onto redoMoves and truncates branchData and extraMoves there. Example: "a1,b2,c3" has its
     * last comma at index 5, so ",c3" is saved and "a1,b2" remains. With no comma, nothing
     * changes.
     */
    private void collapseBranch() {
        // 去掉最后一手，并保存以便再次展开
        String[] chars = branchData.split("");
        int i = chars.length - 1;
        while (i >= 0) {
            if (",".equals(chars[i])) {
                redoMoves.add(branchData.substring(i));
                extraMoves = branchData = branchData.substring(0, i);
                break;
            } else {
                i -= 1;
            }
        }
        // The board is rebuilt from scratch and the shortened branch redrawn, then the arrows are
        // set from the new move count.
        boardController.resetBoard(boardView);
        boardController.showBranch(boardView, branchData);
        updateArrowButtons(branchData.split(",").length);

        if (boardController.areaMode) {
            resetAreaButton();
        }
    }

    /**
     * Appends the most recently collapsed suffix, which already starts with a comma: "a1,b2" plus
     * ",c3" gives "a1,b2,c3". The stack restores moves in reverse order of removal. With nothing
     * stored, the board is still redrawn unchanged.
     */
    private void expandBranch() {
        if (redoMoves != null && redoMoves.size() != 0) {
            extraMoves = branchData = branchData + redoMoves.get(redoMoves.size() - 1);
            redoMoves.remove(redoMoves.size() - 1);
        }
        boardController.resetBoard(boardView);
        boardController.showBranch(boardView, branchData);
        updateArrowButtons(branchData.split(",").length);
        if (boardController.areaMode) {
            resetAreaButton();
        }
    }

    /**
     * idx 1 or less disables left and enables right; idx equal to the total disables right and
     * enables left; anything else enables both. The first test wins, so with one move in total and
     * idx 1 the right arrow stays enabled.
     */
    private void updateArrowButtons(int idx) {
        Drawable icon;
        if (idx <= 1) {
            leftOne.setClickable(false);
            icon = ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_un_click
                    : R.mipmap.c1_un_click_white);
            leftOne.setImageDrawable(icon);

            rightOne.setClickable(true);
            icon = ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light);
            rightOne.setImageDrawable(icon);
        } else if (idx == allMoves.split(",").length) {
            rightOne.setClickable(false);
            icon = ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_un_click
                    : R.mipmap.c1_un_click_white);
            rightOne.setImageDrawable(icon);

            leftOne.setClickable(true);
            icon = ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light);
            leftOne.setImageDrawable(icon);
        } else {
            leftOne.setClickable(true);
            rightOne.setClickable(true);

            icon = ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light);
            leftOne.setImageDrawable(icon);

            icon = ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light);
            rightOne.setImageDrawable(icon);
        }
    }
    // 滑动进度条
    private void slideProgress(float i, float j) {
        // Same thresholds as slideBranch, clamped to 1 and the parsed total. Example:
        // dragStartHand 10 and +270 px give 2.7, floor 2, target 12 unless the total is smaller. A
        // leftward drag while the current number is 0 leaves situationIndex at its previous value.
        float xOffset = i - j;

        if (xOffset > 150 || -150 > xOffset) {
            xOffset = xOffset / 100;
            if (xOffset > 0) {
                situationIndex = Math.min(dragStartHand + Math.round(((float) Math.floor(xOffset))),
                        Integer.parseInt(allProgressNumber.getText().toString()));
            } else if (Integer.parseInt(currentProgressNumber.getText().toString()) > 0) {
                situationIndex = Math.max(dragStartHand + Math.round(((float) Math.ceil(xOffset))),
                        1);
            }

            if (situationIndex != Integer.parseInt(currentProgressNumber.getText().toString())) {
                // Set before stepping, because stepForward and stepBackward run updateNavButtons,
                // which reads currentMove.
                currentMove = situationIndex;
                // The direction follows the number currently shown, not the drag direction.
                if (Integer.parseInt(currentProgressNumber.getText().toString()) > situationIndex) {
                    stepBackward(situationIndex);
                } else if (Integer.parseInt(currentProgressNumber.getText()
                        .toString()) < situationIndex) {
                    stepForward(situationIndex);
                }
                forceRedraw = true;
                // Refreshes moveHistory from the position just reached.
                updateVisibleMoves(situationIndex);
            }
        }
    }

    //拿全部的手数步数

    private void updateVisibleMoves(int i) {
        // -1 leaves moveHistory untouched. The first i moves of branchMoves2 go into rightMoves
        // and the rest into leftMoves; for "a,b,c,d" with i = 2, leftMoves is "c,d".
        if (-1 != i) {
            String[] moves = branchMoves2.split(",");

            String leftMoves = null;
            String rightMoves = null;
            for (int n = 0; n < moves.length; n++) {
                if (i > n) {
                    if (rightMoves == null) {
                        rightMoves = moves[n];
                    } else {
                        rightMoves = rightMoves + "," + moves[n];
                    }
                } else if (leftMoves == null) {
                    leftMoves = moves[n];
                } else {
                    leftMoves = leftMoves + "," + moves[n];
                }
            }
            // With zero remaining moves, moveHistory is left empty. With one, it holds only that
            // move.
            if (leftMoves == null || "".equals(leftMoves)) {
                moveHistory.clear();
            } else if (leftMoves.contains(",")) {
                // Copies the moves in reverse, so "c,d" becomes [d, c], newest first.
                List<String> list = new ArrayList<String>(Arrays.asList(leftMoves.split(",")));
                moveHistory.clear();
                for (int sz = list.size() - 1; sz >= 0; sz--) {
                    moveHistory.add(list.get(sz));
                }
            } else {
                moveHistory.clear();
                moveHistory.add(leftMoves);
            }
        }
    }

    /**
     * Order matters: the current number is set before resetBoardView and updateNavButtons, so both
     * compare the new position with the total.
     */
    private void stepForward(int index) {
        updateAreaButton(this.gameId, index, false);
        handleAction(R.raw.move_wood);
        // Cached area, options and branch data and allMoves are dropped because they described the
        // previous position.
        areaData = null;
        optionsData = null;
        branchData = null;
        allMoves = null;
        Log.i("TAGFF", " --------------- "+index);
        boardController.goToMove(boardView, index);
        // LevelHelper receives the move count and the number one below the target.
        LevelHelper.advance(boardController.getMoveCount(), index - 1, resultEasyProgress);
        currentProgressNumber.setText(String.valueOf(index));
        resetBoardView();
        updateNavButtons();
        hintEnabled = false;

        resetPlaceMode();
        updateHandsButton();
        // Removing then re-sending message 90 makes rapid forward steps produce a single delivery
        // 300 ms after the last one.
        handler.removeMessages(90);
        handler.sendEmptyMessageDelayed(90, 300);
    }

    /**
     * Hides the place-mode panel first and restores the toolbar.
     */
    private void stepBackward(int index) {
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);

        updateAreaButton(gameId, index, false);

        handleAction(R.raw.back);
        areaData = null;
        optionsData = null;
        branchData = null;
        allMoves = null;

        boardController.goToMove(boardView, index);
        // LevelHelper receives the move count and the number one above the target.
        LevelHelper.retreat(boardController.getMoveCount(), index + 1, resultEasyProgress);
        // resetBoardView runs before the number is updated, so its internal nav refresh sees the
        // old value; the explicit updateNavButtons after setText corrects the arrows.
        resetBoardView();
        currentProgressNumber.setText(String.valueOf(index));

        updateNavButtons();
        hintEnabled = false;

        resetPlaceMode();

        updateHandsButton();
    }


    /**
     * Variant mode greys out the hands button; otherwise both the hands and pass buttons are
     * restored.
     */
    private void updateHandsButton() {
        if (boardController.variantMode) {
            disableHandsButton();
        } else {
            enableHandsButton();
            enablePassButton();
        }
    }
    private void enablePassButton() {
        passMoveImg.setAlpha(1);
        passMoveText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
    }
    /**
     * Beyond restoring the button look, this refreshes the arrows and empties redoMoves, so every
     * caller discards branch redo history.
     */
    private void enableHandsButton() {
        showHands.setClickable(true);
        showHands.setBackground(ContextCompat.getDrawable(this, darkMode
                ? R.drawable.shape_btn_tools_defult_black
                : R.drawable.shape_btn_tools_defult_white));
        showHandsImg.setAlpha(1);
        showHandsText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.textColorWhite
                : R.color.textColorBlack));
        updateNavButtons();
        if (redoMoves != null)   redoMoves.clear();
    }

    /**
     * Greys the button with 0.3 alpha and the unchecked text colour and makes it unclickable.
     */
    private void disableHandsButton() {
        showHands.setClickable(false);
        showHandsImg.setAlpha(0.3f);
        showHandsText.setTextColor(ContextCompat.getColor(this, darkMode
                ? R.color.unCheckedTextColorWhite
                : R.color.unCheckedTextColorBlack));
    }

    /**
     * Turns place mode off, drops any selection and hides the place panel, without restoring
     * toolsLin.
     */
    private void resetPlaceMode() {
        boardController.setPlaceMode(false);
        // 取消点选
        boardController.cancelSelection(boardView);
        // 重置放置界面
        placeModeLayout.setVisibility(View.GONE);
    }

    /**
     * The right arrow is enabled unless the current number equals the total; at the last move it
     * is disabled only outside variant mode. The left arrow follows currentMove the same way, so
     * variant mode leaves either arrow unchanged when it would be disabled.
     */
    private void updateNavButtons() {
        boolean currentIsLast = currentProgressNumber.getText()
                .equals(allProgressNumber.getText());

        if (!currentIsLast) {
            rightOne.setClickable(true);
            rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light));
        } else {
            if (!boardController.variantMode) {
                //右边的指示灯
                rightOne.setClickable(false);
                rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
            }
        }
        if (currentMove != 0) {
            leftOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_dark
                    : R.mipmap.c1_light));
        } else if (!boardController.variantMode) {
            leftOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode
                    ? R.mipmap.c1_un_click
                    : R.mipmap.c1_un_click_white));
        }

        if (!boardController.variantMode) {
            // At move 0 of an empty game the whole navigation, slider included, is disabled; any
            // other state outside variant mode re-enables the slider.
            if (currentMove == 0
                    && "0".equals(currentProgressNumber.getText().toString())
                    && "0".equals(allProgressNumber.getText().toString())) {
                // 第0手禁用跳转控件
                disableNavButtons();
            } else {
                resultEasyProgress.setProgressEnabled(this, true);
            }
        }
    }

    /**
     * Also switches off the progress slider, unlike the per-arrow branches of updateNavButtons.
     */
    private void disableNavButtons() {
        leftOne.setClickable(false);
        rightOne.setClickable(false);
        leftOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
        rightOne.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.c1_un_click : R.mipmap.c1_un_click_white));
        resultEasyProgress.setProgressEnabled(this, false);
    }

    private void showPlayerNames(String charsBlack, String charsWhite, int dan) {
        leftRaisin.setText(charsBlack);
        rightRaisin.setText(charsWhite);
        // The number in dan is placed between the di and hands string resources.
        handsNum.setText(getString(R.string.di) + dan + getString(R.string.hands));
    }
}
