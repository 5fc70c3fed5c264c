/*
 * Drives the end-of-game review screen of a board game played against a computer opponent.
 * Horizontal drags are turned into one or more step-back or step-forward calls on three move
 * sequences: the main game record, a try-it line the user plays out, and a shown variation. The
 * option, area, variation and show-hands buttons are swapped between active and idle styles so
 * that the matching board overlays are drawn or cleared. When a game ends, the toolbar switches
 * from in-game buttons to review tools and a result dialog is queued through the shared handler. A
 * separate part starts, pauses and restarts the two countdown clocks and schedules the computer's
 * move.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;

import boardhelper.PlayBoardHelper;
import contract.PlayRankView;

import timer.CountdownTimer;
import java.util.ArrayList;
import java.util.List;

import presenter.PlayRankPresenter;

/*
 * This file holds one section of the PlayRankActivity class. It covers the handling of
 * slide gestures on the progress, try-it, and variant controls, the option, area and
 * variant panel switching, the result layout, and the timer pause logic.
 * Members used here but declared in other sections:
 *   private final Handler handler
 *   private void addView(View view)
 *   private void alreadyClickForShowArea()
 *   private void alreadyClickForShowOptions()
 *   private void clickForKifuDataChange(int i)
 *   private String getDialog(String s, String s1)
 *   private void hideBtnPlaceMode()
 *   private void initTimer(long l)
 *   private void playAudioForDropVariant(int i)
 *   private void processClickReviewBack(int i)
 *   private void processClickReviewPlace(int i)
 *   private void removeView(View view)
 *   private void resetTools()
 *   private void setAreaEffect(String s)
 *   private void setJudgeState(int i)
 *   private void setProgressBtnState()
 *   private void setProgressBtnStateForTryIt()
 *   private void setProgressNumber(int currentProgressNumberInt)
 *   private void setProgressNumberForVariant(String s)
 *   private void setSecondTimer(int i)
 *   private void setTime()
 *   private void setToolsState(boolean z)
 *   private void tryItSlideAdd()
 *   private void tryItSlideReduce()
 *   private void unClickForEasyProgress()
 *   private void unClickForShowHands()
 */
@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {
    @BindView(R.id.base_right_img)
    public ImageView baseRightImg;
    @BindView(R.id.game_over_resign)
    public LinearLayout giveUp;
    @BindView(R.id.game_over_back_move)
    public LinearLayout backMove;
    @BindView(R.id.game_over_pass_move)
    public LinearLayout passMove;
    @BindView(R.id.game_over_pass_move_img)
    public ImageView passMoveImg;
    @BindView(R.id.game_over_pass_move_text)
    public TextView passMoveText;
    @BindView(R.id.judge)
    public LinearLayout judge;
    @BindView(R.id.reset)
    public LinearLayout reset;
    @BindView(R.id.area_lin)
    public LinearLayout areaLin;
    @BindView(R.id.area_text)
    public TextView areaText;
    @BindView(R.id.area_num)
    public TextView areaNum;
    @BindView(R.id.option_lin)
    public LinearLayout optionsLin;
    @BindView(R.id.options_text)
    public TextView optionsText;
    @BindView(R.id.options_num)
    public TextView optionsNum;
    @BindView(R.id.variant_lin)
    public LinearLayout variantLin;
    @BindView(R.id.variant_text)
    public TextView variantText;
    @BindView(R.id.variant_num)
    public TextView variantNum;
    @BindView(R.id.try_lin)
    public LinearLayout tryItLin;
    @BindView(R.id.try_text)
    public TextView tryItText;
    @BindView(R.id.localGoWho)
    public ImageView publicImg;
    @BindView(R.id.game_over_try_it_img)
    public ImageView tryItImg;
    @BindView(2131232591)
    public LinearLayout tryIt;
    @BindView(R.id.game_play_time_board_view)
    public BoardView boardView;
    @BindView(R.id.hands_lin)
    public LinearLayout showHands;
    @BindView(R.id.showHands_text)
    public TextView showHandsText;
    @BindView(R.id.showHands_img)
    public ImageView showHandsImg;
    @BindView(R.id.right_animation)
    public ImageView rightAnimation;
    @BindView(R.id.left_animation)
    public ImageView leftAnimation;
    @BindView(R.id.game_over_new_match)
    public TextView newMatch;
    @BindView(R.id.current_progress_number)
    public TextView currentProgressNumber;
    @BindView(R.id.all_progress_number)
    public TextView allProgressNumber;
    @BindView(R.id.to_analysis)
    public LinearLayout toAnalysis;
    @BindView(R.id.to_result_reports)
    public LinearLayout toReport;
    @BindView(R.id.game_result_lin)
    public LinearLayout gameResultLin;
    @BindView(R.id.left_img)
    public ImageView leftResultImg;
    @BindView(R.id.right_img)
    public ImageView rightResultImg;
    @BindView(R.id.game_hands_number)
    public TextView handsNum;
    @BindView(R.id.tv_center)
    public TextView tvCenter;

    @BindView(R.id.tv_black_number)
    public TextView tvBlackNumber;
    @BindView(R.id.tv_white_number)
    public TextView tvWhiteNumber;
    @BindView(R.id.tv_public_number)
    public TextView tvPublicNumber;
    @BindView(R.id.result_easy_progress)
    public EasyProgress resultEasyProgress;
    @BindView(R.id.area)
    public LinearLayout area;
    @BindView(R.id.area_result)
    public LinearLayout areaResult;
    @BindView(R.id.result_lin)
    public LinearLayout resultLin;
    @BindView(R.id.options)
    public LinearLayout options;
    @BindView(R.id.variant)
    public LinearLayout variant;
    @BindView(R.id.is_time_details)
    public RelativeLayout isTimeDetails;
    private Context context;
    private boolean isBlack;
    /**
     * reduceList is a stack of comma-led suffixes cut from variationDataStr by
     * showBranchClickReduce and popped back by showBranchClickAdd; tryItReviewList is emptied
     * whenever a new try move is recorded.
     */
    @SuppressWarnings("all")
    private List<String> reduceList, tryItReviewList;
    private int branchLength;
    private int choiceMinuteInt;
    private int choiceSecondInt;
    /**
     * The DM copies keep the longest sequence reached: tryItSituationStrDM is reset to
     * tryItSituationStr on each new try move, and both DM strings set the upper clamp for their
     * slide handlers.
     */
    private String choiceTimeState, areaDataStr, variantStr, tryItSituationStr, tryItSituationStrDM, variationDataStr, variationDataStrDM;
    /**
     * While true, setTryItSituationStr records moves, and closing a variation leaves the progress
     * bar disabled.
     */
    private boolean tryingStatus;
    private double newDelta, prob;
    private int resultPlaceCount;//结果页面场数
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    private List<View> viewList;
    private int newResultPlaceLength;
    /**
     * Base lengths that slide offsets are added to, so a drag is measured from these values and
     * not from the number currently on screen.
     */
    private int lastNewBranchLength, lastResultPlaceLength, lastTryItLength;
    private ImgAdaptationUtil imgAdaptationUtil;
    /**
     * gameResult holds the full result message, gamesResult the first paragraph shown in the
     * result layout, and newWinner the "B"/"W" value that startJudge reads.
     */
    private String gameResult, gamesResult, newWinner;
    private boolean gameOver;
    /**
     * Final stone counts shown in the result labels; a public count of 0 hides its image and
     * label.
     */
    private int finalBlackNumber, finalWhiteNumber, finalPublicNumber;
    private String title;
    /**
     * mTimer is started with a whole-minute total by initTimer, and mSecondTimer runs alone when
     * no minutes were chosen; either may be null.
     */
    private CountdownTimer mTimer, mSecondTimer;
    /**
     * Set to true after a slide has changed the shown position or variation.
     */
    private boolean leftRightSlide;
    private PlayBoardHelper playBoardHelper;
    /**
     * Compared with the board's current colour to decide whether the computer moves next;
     * startCasualPlay treats -1 as the computer playing white.
     */
    private int computerColor = 1;
    /**
     * A level of 300 makes showMyDialog swap one resource string in the result text for another.
     */
    private int computerLevel = 3000;

    /**
     * Maps a horizontal drag on the game record to a target move number and replays the board
     * backward or forward to reach it. Drags of 150 px or less are ignored, and every further 100
     * px moves one step. Both progress labels must hold plain integers, or parseInt throws.
     */
    private void setTransverseSlidesForSlide(float downX, float nowX) {
        //判断是否大于150
        if (downX - nowX > 150 || 150 < nowX - downX) {
            // Example: down at 500 and now at 230 gives b = 2.7, so floor gives +2 steps; dragging
            // the other way gives b = -2.7, and ceil gives -2.
            float b = (downX - nowX) / 100;
            if (b > 0) {
                // Forward target is capped at the total shown in allProgressNumber.
                newResultPlaceLength = Math.min(lastResultPlaceLength + Math.round((float) Math.floor((double) b)), Integer.parseInt(allProgressNumber.getText().toString()));
            } else {
                // Backward target never goes below 1; if the current label reads 0,
                // newResultPlaceLength keeps its previous value.
                if (Integer.parseInt(currentProgressNumber.getText().toString()) > 0)
                    newResultPlaceLength = Math.max(lastResultPlaceLength + Math.round((float) Math.ceil((double) b)), 1);
            }

            // Nothing is replayed when the target equals the displayed move, so repeated move
            // events at the same offset cost nothing.
            if (newResultPlaceLength != Integer.parseInt(currentProgressNumber.getText().toString())) {
                //当前显示进度大于Slide后的进度，等于是倒着走
                if (Integer.parseInt(currentProgressNumber.getText().toString()) > newResultPlaceLength) {
                    processClickReviewBack(newResultPlaceLength);
                } else if (Integer.parseInt(currentProgressNumber.getText().toString()) < newResultPlaceLength) {
                    //正着走
                    processClickReviewPlace(newResultPlaceLength);
                }
                // The reached move number becomes the review position that the record display is
                // refreshed from.
                resultPlaceCount = newResultPlaceLength;
                leftRightSlide = true;
                clickForKifuDataChange(resultPlaceCount);
            }
        }
    }

    /**
     * Steps the try-it line one move backward or forward per call, whatever the drag distance,
     * toward a target clamped between 0 and the number of comma-separated moves in
     * tryItSituationStrDM.
     */
    private void setTransverseSlidesForTryIt(float x, float x2) {
        // Without a recorded try line there is nothing to slide through.
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null)
            return;
        //判断是否大于150
        if (x - x2 > 150 || 150 < x2 - x) {
            float b = (x - x2) / 100;
            // Current try length as BaseUtils measures it; the target c is compared with this
            // value.
            int a = BaseUtils.getSituationStrLength(tryItSituationStr);
            int c;
            if (b > 0) {
                c = Math.min(lastTryItLength + Math.round((float) Math.floor((double) b)), tryItSituationStrDM.split(",").length);
            } else {
                // Backward target stops at 0, meaning no try moves shown.
                c = Math.max(lastTryItLength + Math.round((float) Math.ceil((double) b)), 0);
            }

            // a > c means the drag asks for fewer moves than are shown, so one move is taken back.
            if (c != a) {
                if (a > c) {
                    //判断走哪个方法 是后退还是前进
                    tryItSlideReduce();
                } else {
                    tryItSlideAdd();
                }
                VoiceUtil.setSoundSource(this, 2131689517);
            }
        }
    }

    /**
     * Same drag-to-steps rule for a shown variation: the target is clamped between 1 and the move
     * count of variationDataStrDM, then compared with the move count of variationDataStr, and a
     * single reduce or add step is taken.
     */
    private void setTransverseSlidesForVariant(float x, float x2) {
        // c stays 0 when the clamp branch for the drag direction is skipped because its string is
        // null.
        int c = 0;
        //判断是否大于150
        if (x - x2 > 150 || 150 < x2 - x) {
            float b = (x - x2) / 100;
            if (b > 0) {
                if (variationDataStrDM != null)
                    c = Math.min(lastNewBranchLength + Math.round((float) Math.floor((double) b)), variationDataStrDM.split(",").length);
            } else {
                if (variationDataStr != null && variationDataStr.split(",").length > 0)
                    c = Math.max(lastNewBranchLength + Math.round((float) Math.ceil((double) b)), 1);
            }

            // Example: variationDataStr "a,b,c" (3 moves) with target 2 calls
            // showBranchClickReduce once, leaving "a,b".
            if (variationDataStr != null && c != variationDataStr.split(",").length) {
                if (variationDataStr.split(",").length > c) {
                    showBranchClickReduce();
                } else if (variationDataStr.split(",").length < c) {
                    showBranchClickAdd();
                }
                leftRightSlide = true;
                // The area data belonged to the previous variation length, so it is dropped.
                areaDataStr = null;
                VoiceUtil.setSoundSource(this, 2131689517);
            }
        }
    }

    /**
     * Appends one move to the try-it line and records the result as the new longest line.
     */
    private void setTryItSituationStr(String previousMove) {
        // Moves are recorded only while try mode is on; startTryIt sets tryingStatus before it
        // calls this.
        if (!tryingStatus) return;
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = previousMove;
        } else {
            // Example: "m1" followed by "m2" gives "m1,m2"; an empty move adds no stray comma.
            if (!"".equals(previousMove)) {
                tryItSituationStr += "," + previousMove;
            }
        }
        // A new move makes the current line the longest one, so slides forward stop here.
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            // Any review history is dropped once the line has been extended.
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
    }

    /**
     * Removes the last move of the shown variation and pushes it onto reduceList so
     * showBranchClickAdd can restore it.
     */
    private void showBranchClickReduce() {
        if (variationDataStr != null) {
            // Splitting on "" yields one single-character string per character, so index i matches
            // the character position used by substring.
            String[] strs = variationDataStr.split("");
            for (int i = strs.length - 1; i >= 0; i--) {
                if (",".equals(strs[i])) {
                    // The pushed suffix keeps its leading comma: from "a,b,c" the stack gets ",c"
                    // and the variation becomes "a,b". A string with no comma is left unchanged.
                    reduceList.add(variationDataStr.substring(i));
                    variationDataStr = variationDataStr.substring(0, i);
                    variantStr = variationDataStr;
                    break;
                }
            }
            // The variation overlay is cleared and drawn again from the shortened string so the
            // board matches the new length.
            playBoardHelper.clearVariant(boardView);
            playBoardHelper.drawVariant(boardView, variationDataStr);
            setProgressNumberForVariant(variationDataStr);
            // Area shading no longer matches the changed variation, so it is switched off.
            if (playBoardHelper.areaShowing) {
                sureClickForShowArea();
            }
            areaDataStr = null;
        }
    }

    /**
     * Pops the most recently removed suffix and appends it; because it starts with a comma, "a,b"
     * plus ",c" gives back "a,b,c" in last-in, first-out order.
     */
    private void showBranchClickAdd() {
        if (reduceList != null && reduceList.size() != 0) {
            variationDataStr += reduceList.get(reduceList.size() - 1);
            variantStr = variationDataStr;
            reduceList.remove(reduceList.size() - 1);
        }
        if (variationDataStr != null) {
            playBoardHelper.clearVariant(boardView);
            playBoardHelper.drawVariant(boardView, variationDataStr);
            setProgressNumberForVariant(variationDataStr);
        }
        // Any area shading is switched off here even when nothing was popped.
        if (playBoardHelper.areaShowing) {
            sureClickForShowArea();
        }
        areaDataStr = null;
    }

    /**
     * Ends the game on screen: it stores the title and message, queues message 49, switches to the
     * result layout, and fills the final stone-count labels.
     */
    private void showMyDialog(String title, String msg) {
        // Only at computer level 300 is one resource string in the message swapped for another.
        if (300 == computerLevel) {
            //在 engine level=300 时, 文字不该显示段位
            if (msg.contains(getString(2131755547)))
                msg = msg.replaceAll(getString(2131755547), getString(2131755549));
        }
        //获取 \n\n 前面的数据
        String msgSub = msg;
        // The result layout shows only the text before the first blank line; the full message
        // stays in gameResult.
        if (msg.contains("\n\n"))
            msgSub = msg.split("\n\n")[0];
        trackEvent(this, "RankPlayEnd");
        hideBtnPlaceMode();
        this.title = title;
        this.gameResult = msg;
        // Message 49 carries the title; it is sent at once when the title contains a given
        // resource string, otherwise after 500 ms.
        Message message = Message.obtain();
        message.what = 49;
        message.obj = title;
        handler.sendMessageDelayed(message, title.contains(getString(2131756446)) ? 0 : 500);
        showResultLayout(msgSub);
        // Only games of 30 moves or more show a progress dialog and queue message 48 after 1 s;
        // pending 48 messages are removed first so only one stays queued.
        if (playBoardHelper.getMoveCount() >= 30) {
            ProgressDialogUtil.showProgressDialog(this, false);
            handler.removeMessages(48);
            handler.sendEmptyMessageDelayed(48, 1000);
        }
        // The public count image and label are hidden together when the count is 0.
        publicImg.setVisibility(finalPublicNumber == 0 ? View.GONE : View.VISIBLE);
        tvPublicNumber.setVisibility(finalPublicNumber == 0 ? View.GONE : View.VISIBLE);
        // Each label is a prefix string, the number and a suffix string, for example prefix + 181
        // + suffix.
        tvBlackNumber.setText(context.getString(2131755129) + finalBlackNumber + context.getString(2131756481));
        tvWhiteNumber.setText(context.getString(2131756435) + finalWhiteNumber + context.getString(2131756481));
        tvPublicNumber.setText(context.getString(2131756064) + finalPublicNumber + context.getString(2131756481));
    }

    //对弈时对弈结果
    @SuppressWarnings("unused")
    private void startJudge() {
        // Builds the result code from newWinner and passes it, joined with newDelta, to
        // showMyDialog.
        double firstDelta = newDelta;
        String title;
        // Winner "B" gives "B+" and a title chosen by whether computerColor is 1; "W" uses the
        // same two titles the other way round.
        if ("B".equals(newWinner)) {
            gameResult = "B+";
            if (computerColor == 1) {
                title = getString(2131756460);
            } else {
                title = getString(2131756462);
            }
        } else if ("W".equals(newWinner)) {
            gameResult = "W+";
            if (computerColor == 1) {
                title = getString(2131756462);
            } else {
                title = getString(2131756460);
            }
        } else {
            // Any other winner value, null included, gives "R+R", which showResultLayout treats as
            // no winner images.
            gameResult = "R+R";
            title = getString(2131755334);
        }

        // Example: winner "B" with delta 3.5 gives "B+3.5" as the result text passed to getDialog.
        showMyDialog(title, getDialog(title, gameResult + firstDelta));
    }

    /**
     * Switches the screen from play to review: in-game buttons are hidden, review tools are shown,
     * progress starts at the final move, and the winner images follow the result code in msg.
     */
    private void showResultLayout(String msg) {
        this.gamesResult = msg;

        // Tools are disabled before the layout changes; the result row must be visible before
        // setBoardHeight measures the board.
        setToolsState(false);
        leftResultImg.setVisibility(View.VISIBLE);
        rightResultImg.setVisibility(View.VISIBLE);
        backMove.setVisibility(View.GONE);
        passMove.setVisibility(View.GONE);
        giveUp.setVisibility(View.GONE);
        judge.setVisibility(View.GONE);
        reset.setVisibility(View.VISIBLE);
        tryIt.setVisibility(View.VISIBLE);
        newMatch.setVisibility(View.VISIBLE);
        toolsSlvLayoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this, 4));
        resultEasyProgress.setVisibility(View.VISIBLE);
        resultLin.setVisibility(View.VISIBLE);
        imgAdaptationUtil.setBoardHeight(viewList, boardView);
        toAnalysis.setVisibility(View.VISIBLE);
        toReport.setVisibility(View.VISIBLE);

        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558862 : 2131558858));

        //去除对弈动画
        leftAnimation.clearAnimation();
        rightAnimation.clearAnimation();
        //对弈结束显示的结果页面
        gameOver = true;
        // Review starts at the last played move, so the progress labels first show the full game.
        resultPlaceCount = playBoardHelper.getMoveCount();
        setProgressNumber(resultPlaceCount);
        // "B+" is checked before "W+". isBlack only picks which drawable pair is used, and the two
        // sides swap between the B and W cases.
        if (msg.contains("B+")) {
            leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, !isBlack ? 2131558951 : 2131558949));
            rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, !isBlack ? 2131558749 : 2131558748));
            leftResultImg.setVisibility(View.VISIBLE);
            rightResultImg.setVisibility(View.VISIBLE);
        } else if (msg.contains("W+")) {
            leftResultImg.setImageDrawable(ContextCompat.getDrawable(this, !isBlack ? 2131558749 : 2131558748));
            rightResultImg.setImageDrawable(ContextCompat.getDrawable(this, !isBlack ? 2131558951 : 2131558949));
            leftResultImg.setVisibility(View.VISIBLE);
            rightResultImg.setVisibility(View.VISIBLE);
        } else if (msg.contains("N+R") || msg.contains("R+R")) {
            // Results without a winner hide both images; any other text leaves them visible.
            leftResultImg.setVisibility(View.GONE);
            rightResultImg.setVisibility(View.GONE);
        }
        // The result row is shown unless the area button text equals one given resource string.
        if (!areaText.getText().toString().equals(getString(2131755115))) {
            gameResultLin.setVisibility(View.VISIBLE);
        }

        // The result message is turned into a symbol and then into the display text shown in
        // handsNum.
        MapUtil mapUtil = new MapUtil();
        String msgStr = mapUtil.getGamesResultSymbol(msg);
        String operatedGameResult = BaseUtils.getConstant(msgStr);
        handsNum.setText(operatedGameResult);
        isTimeDetails.setVisibility(View.GONE);

        // These eight review tools are handed to setToolsWidth together so their widths are set as
        // one group.
        List<View> viewList1 = new ArrayList<>();
        viewList1.add(area);
        viewList1.add(options);
        viewList1.add(variant);
        viewList1.add(toAnalysis);
        viewList1.add(toReport);
        viewList1.add(reset);
        viewList1.add(tryIt);
        viewList1.add(showHands);
        imgAdaptationUtil.setToolsWidth(viewList1);
    }

    /**
     * Turns the area overlay on: the area button becomes active, options are cleared, and the
     * result panel is added before the counting data is drawn.
     */
    @SuppressLint("SetTextI18n")
    private void showArea(String data) {
        VoiceUtil.setSoundSource(this, 2131689478);
        alreadyClickForShowArea();
        sureClickForShowOptions();
        setJudgeState(playBoardHelper.getMoveCount());
        areaResult.setVisibility(View.VISIBLE);
        // Paired with removeView in sureClickForShowArea, which hides and removes the same panel.
        addView(areaResult);
        //绘制数目数据方法
        setAreaEffect(data);
    }

    /**
     * Turns on next-move options: area and variation overlays are cleared first, and the
     * show-hands button regains full opacity because no variation is shown.
     */
    @SuppressLint("SetTextI18n")
    private void showOptions(String data) {
        VoiceUtil.setSoundSource(this, 2131689497);
        alreadyClickForShowOptions();
        sureClickForShowArea();
        sureClickForShowVariant();
        showHandsImg.setAlpha(1.0f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        // Clearing variantStr means a later startTryIt starts from the main position and not from
        // an old variation.
        variantStr = "";
        setJudgeState(playBoardHelper.getMoveCount());
        // With null data the button styles still change but no options are drawn; otherwise each
        // comma-separated entry is one option.
        if (data != null) {
            String[] nextMoves = data.split(",");
            playBoardHelper.drawOptions(boardView, nextMoves);
        }
    }

    /**
     * Shows a variation on the board and locks the controls that would move the main record while
     * it is shown.
     */
    @SuppressLint("SetTextI18n")
    private void showVariant(String data) {
        VoiceUtil.setSoundSource(this, 2131689480);//播放手顺音频

        areaNum.setVisibility(View.VISIBLE);
        variantNum.setVisibility(View.GONE);
        variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
        variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034639) : ContextCompat.getColor(this, 2131034638));
        sureClickForShowOptions();
        setJudgeState(playBoardHelper.getMoveCount());
        variantStr = data;
        playBoardHelper.drawVariant(boardView, data);
        showHandsImg.setAlpha(0.3f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034697 : 2131034696));
        showHands.setClickable(false);
        // A fresh stack means moves removed from an earlier variation cannot be restored into this
        // one.
        reduceList = new ArrayList<>();
        setProgressNumberForVariant(data);
        tvCenter.setAlpha(0.3f);
        currentProgressNumber.setAlpha(0.3f);
        allProgressNumber.setAlpha(0.3f);
        resultEasyProgress.setAlpha(0.3f);
        // The main progress bar is dimmed and disabled so only the variation slide can change the
        // board.
        resultEasyProgress.setProgressEnabled(this, false);
    }

    /**
     * Returns the area button to its idle style and clears the area overlay, flag and result
     * panel.
     */
    private void sureClickForShowArea() {
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        areaNum.setVisibility(View.VISIBLE);
        playBoardHelper.clearArea(boardView);
        playBoardHelper.setShowArea(false);
        areaResult.setVisibility(View.GONE);
        // Undoes the addView done by showArea.
        removeView(areaResult);
    }

    /**
     * Makes show-hands usable again and drops the variation redo stack, since stepping back into a
     * variation is no longer possible.
     */
    private void sureClickForShowHands() {
        showHands.setClickable(true);
        showHands.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        showHandsImg.setAlpha(1.0f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        setProgressBtnState();
        if (reduceList != null) {
            reduceList.clear();
        }
    }

    /**
     * Returns the options button to idle and clears the drawn options.
     */
    private void sureClickForShowOptions() {
        optionsNum.setVisibility(View.VISIBLE);
        optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        playBoardHelper.clearOptions(boardView);
        playBoardHelper.setShowOptions(false);
    }

    private void sureClickForPassMove() {
        passMove.setClickable(true);
        passMoveImg.setAlpha(1.0f);
        passMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
    }

    /**
     * Closes the variation overlay and resets branchLength and variantStr.
     */
    private void sureClickForShowVariant() {
        branchLength = 0;
        variantNum.setVisibility(View.VISIBLE);

        variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        playBoardHelper.clearVariant(boardView);
        playBoardHelper.setShowVariant(false);
        variantStr = "";
        // Outside try mode the progress bar comes back; in try mode it stays disabled through
        // unClickForEasyProgress.
        if (!tryingStatus) {
            tvCenter.setAlpha(1.0f);
            currentProgressNumber.setAlpha(1.0f);
            allProgressNumber.setAlpha(1.0f);
            resultEasyProgress.setAlpha(1.0f);
            resultEasyProgress.setProgressEnabled(this, true);
        } else {
            unClickForEasyProgress();
        }
    }

    /**
     * Enters try mode, starting from the shown variation if there is one, and disables the review
     * controls that do not apply to a try line.
     */
    private void startTryIt() {
        tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
        tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558927 : 2131558928));
        playBoardHelper.startTryIt(this, boardView);
        // Must be set before setTryItSituationStr, which records nothing while tryingStatus is
        // false.
        tryingStatus = true;
        // An open variation becomes the start of the try line: it is recorded, drawn, voiced by
        // move count and then closed.
        if (playBoardHelper.variantShowing) {
            if (variantStr != null) {
                setTryItSituationStr(variantStr);
                playBoardHelper.drawSituation(this, boardView, variantStr);
                playAudioForDropVariant(variantStr.split(",").length);
                // Closing the variation here keeps the progress bar disabled, because tryingStatus
                // is already true.
                sureClickForShowVariant();
            }
        }
        resetTools();
        unClickForShowHands();
        resultEasyProgress.setAlpha(0.3f);
        tvCenter.setAlpha(0.3f);
        currentProgressNumber.setAlpha(0.3f);
        allProgressNumber.setAlpha(0.3f);
        resultEasyProgress.setClickable(false);
        resultEasyProgress.setProgressEnabled(this, false);
        // The try line starts from index 0, and area counting and judging are turned off for it.
        playBoardHelper.setStartIndex(0);
        playBoardHelper.setCountingArea(false);//为了停止计算目数的
        playBoardHelper.setJudgeEnabled(false);
        playBoardHelper.refreshBoard(boardView);
        // Area and options overlays are cleared after the board refresh so no review overlay stays
        // on the try board.
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    /**
     * Pauses each clock only if it exists and is running, so calling this with no clocks started
     * is harmless.
     */
    private void timerPause() {
        //判断停止时钟
        if (mTimer != null && mTimer.isRunning()) {
            mTimer.pause();
        }
        if (mSecondTimer != null && mSecondTimer.isRunning()) {
            mSecondTimer.pause();
        }
    }

    /**
     * Acts only when the computer is to move: it may start the clock and then queues message 60
     * after a delay from the AI speed setting.
     */
    private void startCasualPlay() {
        // On the player's turn this method does nothing.
        if (computerColor == playBoardHelper.getCurrentColor()) {
            if (getString(2131756331).equals(choiceTimeState)) {
                if (choiceMinuteInt != 0 && computerColor == -1) {//电脑执白,玩家先行
                    // Example: 5 minutes gives initTimer(300).
                    initTimer(choiceMinuteInt * 60);
                }
                setTime();
            }
            // The delay comes from prob and the stored AI_SPEED_PROGRESS setting, which defaults
            // to 6 when unset.
            handler.sendEmptyMessageDelayed(60, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
        }
    }

    /**
     * Restarts the clock for the chosen time control; states other than the one resource string
     * start no clock.
     */
    private void startTimer() {
        if (getString(2131756331).equals(choiceTimeState)) {
            // With 0 minutes only the seconds clock runs, started with choiceSecondInt.
            if (choiceMinuteInt == 0) {//纯读秒
                setSecondTimer(choiceSecondInt);
            } else {
                mSecondTimer = null;
                // The seconds clock is dropped first so timerPause and other null checks skip it
                // while the main clock runs.
                initTimer(choiceMinuteInt * 60);
            }
        }
    }
}
