/*
 * Runs one ranked Go game between the user and the computer on a 19×19 board, and lets the user
 * step through and try moves in the finished game. playBoardHelper holds the position and the
 * overlay flags. resultPlaceCount tracks the move number on screen, and the cached analysis
 * strings are cleared whenever that position changes, so the next overlay request fetches fresh
 * data. Handler message 60 is queued after each accepted user move and after a reconnect when the
 * move count's parity gives the computer the turn. onGames packs the result and an SGF record for
 * presenter.saveKifu.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import sgf.SgfBuilder;

import board.PlayBoardHelper;
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.EasyProgressUtil;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;

import contract.PlayRankView;

import format.DateFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.PlayRankPresenter;
import presenter.BuyToolsPresenter;

@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {

    private Context context;
    /**
     * Set only when the network drops; handleNetState reads it on reconnect so that it resumes
     * play just once.
     */
    private boolean net_error;
    /**
     * When choiceMinuteInt is 0, placeStone resets the clock display to choiceSecondInt after
     * every accepted move.
     */
    private int choiceMinuteInt, choiceSecondInt;
    private int kifuId;
    private BuyToolsPresenter buyToolsPresenter;
    /**
     * gameResult drives the area button state while stepping; gamesResult is the value sent as
     * game_result and written into the SGF.
     */
    private String gameResult, gamesResult;
    /**
     * The previously shown move number, compared with resultPlaceCount in applyProgressChange to
     * choose the step sound.
     */
    private int currentProgressNumberInt;//记录当前落子步数
    /**
     * The move number currently shown on the board; during live play it is set to the helper's
     * move count after each move.
     */
    private int resultPlaceCount;//落子个数
    /**
     * Read from its tail: the last element is the next move to replay, and it is removed once the
     * user plays that point.
     */
    private List<String> reviewList;
    private String leftNameStr, rightNameStr;
    private String kifuTime;
    private String choiceTimeState;
    private boolean isBlack;
    private boolean isGradingPlay;
    private Rotate3dAnimation leftRotateAnimation;
    private Rotate3dAnimation rightRotateAnimation;
    private PlayBoardHelper playBoardHelper;

    @BindView(R.id.leftLevel)
    public TextView leftLevel;//等级
    @BindView(R.id.rightLevel)
    public TextView rightLevel;//等级
    @BindView(R.id.leftName)
    public TextView leftName;//名字
    @BindView(R.id.rightName)
    public TextView rightName;//名字
    @BindView(R.id.leftTime)
    public TextView leftTime;//正使用的时间
    @BindView(R.id.rightTime)
    public TextView rightTime;//正使用的时间
    @BindView(R.id.leftSecond)
    public TextView leftSecond;
    @BindView(R.id.rightSecond)
    public TextView rightSecond;
    @BindView(R.id.leftRaisin)
    public TextView leftRaisin;//黑
    @BindView(R.id.rightRaisin)
    public TextView rightRaisin;//白
    @BindView(R.id.leftOne)
    public ImageView leftOne;//黑
    @BindView(R.id.rightOne)
    public ImageView rightOne;//白
    @BindView(R.id.currentProgressNumber)
    public TextView currentProgressNumber;
    @BindView(R.id.areaText)
    public TextView areaText;
    @BindView(R.id.areaNum)
    public TextView areaNum;
    @BindView(R.id.leftAnimation)
    public ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    public ImageView rightAnimation;
    @BindView(R.id.giveUpText)
    public TextView giveUpText;
    @BindView(R.id.resultEasyProgress)
    public EasyProgress resultEasyProgress;//进度条
    @BindView(R.id.judgeImg)
    public ImageView judgeImg;
    @BindView(R.id.judgeText)
    public TextView judgeText;
    @BindView(R.id.gameResultLin)
    public LinearLayout gameResultLin;
    @BindView(R.id.areaLin)
    public LinearLayout areaLin;
    @BindView(R.id.boardView)
    public BoardView boardView;
    @BindView(R.id.areaResult)
    public LinearLayout areaResult;
    @BindView(R.id.judgeLin)
    public LinearLayout judgeLin;
    @BindView(R.id.tipsImgLin)
    public LinearLayout tipsImgLin;
    @BindView(R.id.tipsLin)
    public LinearLayout tipsLin;
    @BindView(R.id.passMove)
    public LinearLayout passMove;//放弃按钮
    @BindView(R.id.tvNotOver)
    public TextView tvNotOver;

    /**
     * Snapshot of the main-line move sequence, refreshed only outside trial mode, so trial moves
     * never alter it.
     */
    private String placeSituationStrDM;

    private int userLevel = 3000;

    private boolean setShowAreaBool = false;// 是否显示数子
    private boolean gameOver;// 本次对局是否结束

    /**
     * 1 puts the computer on black, the left side in onGames; any other value gives it white.
     */
    private int computerColor = 1;

    private boolean setShowVariantBool;//是否显示变化
    /**
     * Cached analysis results, nulled on every position change so that a stale overlay is never
     * redrawn for a new position.
     */
    private String optionsDataStr, areaDataStr, variationDataStr, variationDataStrDM;

    private int computerLevel = 3000;

    /**
     * The move number at the moment an area request was sent.
     */
    private int clickAreaPlaceCount;

    /**
     * Passed with the saved speed setting to AlgorithmUtil.getAiSpeed to compute the delay before
     * the computer moves.
     */
    private double prob;
    /**
     * Stays true after an undo so that the next consecutive undo removes two moves; a stone
     * placement or a pass resets it.
     */
    private boolean fastBackMove;// 是否连续点击返回

    private boolean tryingStatus;//试下状态
    private boolean dropOffSuccess;//落子是否成功（试下）

    /**
     * Both flags are reset to true after every move and pass, before the clock restarts.
     */
    private boolean firstReadSecondTen = true;
    private boolean firstReadSecondNine = true;

    private boolean readSecondTimeOut;

    private void shareGameResult() {
        // Sharing only works after the game ends; the address uses isBlack to pick a theme segment
        // and ends with kifuId.
        if (gameOver) {
            ShareUtil.showBottomBarUrl(this, "https://m.kifu-share.example/app/" + (isBlack ? "dark" : "light") + "/zh/sgf/" + kifuId, getString(2131755989), leftNameStr + "(" + getString(2131755602) + ") vs " + rightNameStr + "(" + getString(2131755605) + ")");
        }
    }

    private void openUserInfo(String name) {
        // Forwards gameOver so the profile screen knows whether this game has finished.
        toUserInfoActivity(name, gameOver);
    }

    private void delayJudgeMessage() {
        // Uses the same delay as the computer's reply in placeStone, with the speed setting
        // defaulting to 6 when nothing is saved.
        handler.sendEmptyMessageDelayed(60, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
    }

    // 0、1：网络已连接；2：网络断开
    private void handleNetState(int state) {
        // On reconnect the dialog is always hidden, but play resumes only if net_error was set; a
        // repeated "connected" state does nothing.
        if (state == 0 || state == 1) {
            hideProgressDialog();
            if (!net_error) return;
            net_error = false;
            // Black moves at even move counts, so a computer playing black (computerColor 1) with,
            // for example, 4 moves on the board is to move and gets message 60; playing white, it
            // needs an odd count.
            if (1 == computerColor) {
                if (!isOdd(playBoardHelper.getMoveCount())) {
                    handler.sendEmptyMessage(60);
                }
            } else {
                if (isOdd(playBoardHelper.getMoveCount())) {
                    handler.sendEmptyMessage(60);
                }
            }
        } else if (state == 2) {
            net_error = true;
            showProgressDialog();
        }
    }

    private void applyProgressNumber(int i) {
        // Shows move i with playBoardHelper.showMove(boardView, i, false), then updates the
        // counter and the capture counts, with -1 on the left and 1 on the right.
        resultPlaceCount = i;
        playBoardHelper.showMove(boardView, i, false);
        currentProgressNumber.setText(String.valueOf(resultPlaceCount));
        leftRaisin.setText(String.valueOf(playBoardHelper.getCapturedCount(-1)));
        rightRaisin.setText(String.valueOf(playBoardHelper.getCapturedCount(1)));
        // At move 0 the left button is disabled; at the last move the right one is; anywhere in
        // between both are enabled. Each gets the active or inactive icon of the current theme.
        if (0 == i) {
            leftOne.setClickable(false);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131558505 : 2131558506));
            rightOne.setImageDrawable(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131558507 : 2131558504));
        } else if (playBoardHelper.getMoveCount() == i) {
            leftOne.setClickable(true);
            rightOne.setClickable(false);
            leftOne.setImageDrawable(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131558507 : 2131558504));
            rightOne.setImageDrawable(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131558505 : 2131558506));
        } else {
            leftOne.setClickable(true);
            rightOne.setClickable(true);
            leftOne.setImageDrawable(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131558507 : 2131558504));
            rightOne.setImageDrawable(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131558507 : 2131558504));
        }
    }

    private void applyProgressChange(int i) {
        // Works from resultPlaceCount, which must already hold the new move number; the argument
        // is not read here.
        clearToolEffect();
        setAreaBtnState(gameResult, resultPlaceCount, false);
        // The sound is chosen before currentProgressNumberInt is overwritten: a previous step of
        // 10 and a new one of 7 give the backward sound.
        VoiceUtil.setSoundSource(this, currentProgressNumberInt > resultPlaceCount ? 2131689479 : 2131689496);
        currentProgressNumberInt = resultPlaceCount;
        leftRaisin.setText(String.valueOf(playBoardHelper.getCapturedCount(-1)));
        rightRaisin.setText(String.valueOf(playBoardHelper.getCapturedCount(1)));
        clickForKifuDataChange(resultPlaceCount);
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    private void handleConfirmDialogResult(int dialogId) {
        // Case 0 is the resign or give-up confirmation, case 1 releases the dialog, and case 2
        // starts the judge and shows its result; other ids are ignored.
        switch (dialogId) {
            case 0:
                // When the button text matches that string the dialog is only released; otherwise
                // the user resigns.
                if (getResources().getString(2131755534).equals(giveUpText.getText().toString())) {
                    releaseDialog();
                } else {
                    // The result is written from the computer's colour, so a computer on black
                    // wins by "B+R" and one on white by "W+R".
                    if (computerColor == 1) {
                        showMyDialog(getString(2131756460), getDialog(getString(2131756460), "B+R"));
                    } else {
                        showMyDialog(getString(2131756460), getDialog(getString(2131756460), "W+R"));
                    }
                    clearToolEffect();
                }
                break;
            case 1:
                releaseDialog();
                break;
            case 2:
                startJudge();
                setJudgeResult(true);
                break;
            default:
                break;
        }
    }


    private void leftMove() {
        //先获取棋盘上的坐标  然后 判断坐标是否可落子

        //左,当前点不变，循环判断所有点， 如果可落子，就生成棋盘退出方法，  如果没有都不能落子 说明当前听就是左边的
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        // Without a highlighted point nothing happens; with x equal to 0 the loop never runs.
        if (highlightLabelCoord != null) {
            // Tries offsets 1 to x through getLeftX on the same row, clearing marks before each
            // try, and stops at the first legal point.
            for (int i = 1; i <= highlightLabelCoord.x; i++) {
                playBoardHelper.clearMarks(boardView);
                if (playBoardHelper.markIfLegal(this, boardView, playBoardHelper.toCoord(getLeftX(highlightLabelCoord.x, i), highlightLabelCoord.y))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else {
                    // If the last offset also fails, offset 0 is marked instead and the highlight
                    // stays where it was.
                    if (i == highlightLabelCoord.x) {
                        playBoardHelper.markIfLegal(this, boardView, playBoardHelper.toCoord(getLeftX(highlightLabelCoord.x, 0), highlightLabelCoord.y));
                        isSetVisibility();
                    }
                }
            }
        }
    }

    /**
     * 购买积分道具
     */
    private void onBuyTools(int id) {
        // The tool id goes both into the body and, as a string, to buyTool; the user name falls
        // back to an empty string.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("username", SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
        buyToolsPresenter.buyTool(String.valueOf(id), params);

    }

    /**
     * 保存棋谱
     */
    private void onGames() {
        Map<String, Object> params = new HashMap<>();
        kifuTime = DateFormatter.format(new Date(), "yyyy-MM-dd");
        // The computer's side gets a fixed display name and the user's side keeps its label text,
        // so with computerColor 1 black is the computer and white the user, and the levels swap
        // the same way.
        leftNameStr = 1 == computerColor ? getString(2131755536) : leftName.getText().toString();
        rightNameStr = 1 == computerColor ? rightName.getText().toString() : getString(2131755536);
        int blackLevel = 1 == computerColor ? computerLevel : userLevel;
        int whiteLevel = 1 == computerColor ? userLevel : computerLevel;

        // Graded games are saved as type "01" and other games as "02", with different game names.
        params.put("gamename", getString(isGradingPlay ? 2131755548 : 2131755998));
        params.put("pb", leftNameStr);
        params.put("pw", rightNameStr);
        params.put("move_num", playBoardHelper.getMoveCount());
        params.put("handicap", 0);
        // Komi 7.5, handicap 0, size 19 and Chinese rules are fixed here and repeated in the SGF
        // build call below.
        params.put("komi", 7.5);
        params.put("board_size", 19);
        params.put("game_result", gamesResult);
        params.put("game_type", isGradingPlay ? "01" : "02");
        params.put("black_level", blackLevel);
        params.put("white_level", whiteLevel);
        params.put("play_time", DateFormatter.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        params.put("rule", "chinese");

        Log.i("TAG_RESULT", " --------------gamesResult " + gamesResult);
        SgfBuilder sgfBuilder = new SgfBuilder();
        String situation = playBoardHelper.getMoveSequence();
        // The SGF takes its player names and levels straight from the on-screen labels, plus the
        // helper's full move sequence.
        params.put("sgf", sgfBuilder.build(19, "chinese", "B", "", "", leftName.getText().toString(), rightName.getText().toString(), leftLevel.getText().toString(), rightLevel.getText().toString(), gamesResult, 7.5f, BaseUtils.getLetNum(Float.parseFloat("7.5")), situation));
        presenter.saveKifu(params);
    }

    private void placeStone(StoneCoord point) {
        // A null point means placement through the confirm button, so the highlighted intersection
        // is used; if none is highlighted, nothing happens.
        if (point == null) {
            point = boardView.getHighlightLabelCoord();
        }
        if (point != null) {
            String spointStr = playBoardHelper.toCoord(point.x, point.y);
            // Taps are ignored while the area, options or variation overlay is shown.
            if (!(playBoardHelper.areaShown || playBoardHelper.optionsShown || playBoardHelper.variationShown)) {
                if (gameOver) {//是否是结束对局
                    if (reviewList != null && reviewList.size() != 0) {//复盘列表不为空
                        // Replaying the exact next review move advances the main line by one step
                        // and consumes that list entry; any other point starts a trial branch.
                        if (spointStr.equals(reviewList.get(reviewList.size() - 1)) && !tryingStatus) {//不是试下状态，且落子是复盘序列里的下一手
                            reviewList.remove(reviewList.size() - 1);
                            resultPlaceCount++;
                            playBoardHelper.showMove(boardView, resultPlaceCount, true);
                            currentProgressNumber.setText(String.valueOf(resultPlaceCount));
                            resultEasyProgress.setProgress(resultPlaceCount);
                            EasyProgressUtil.onProgressAnalysisAdd(playBoardHelper.getMoveCount(), (resultPlaceCount - 1), resultEasyProgress);
                            VoiceUtil.setSoundSource(this, 2131689496);
                            playBoardHelper.clearMarks(boardView);
                            dropOffSuccess = false;
                        } else {
                            //不在序列里
                            startTryIt();
                            // A trial move is recorded only if the helper accepts it; a rejected
                            // one closes trial mode at once.
                            if ((dropOffSuccess = playBoardHelper.playMove(this, boardView, spointStr))) {
                                setTryItSituationStr(spointStr);
                            } else {
                                closeTryIt();
                            }
                        }
                    } else {
                        // With no review list, a point already in the main-line sequence does not
                        // open a trial.
                        if (!getIsContains(placeSituationStrDM, spointStr)) {
                            startTryIt();
                            if ((dropOffSuccess = playBoardHelper.playMove(this, boardView, spointStr))) {
                                setTryItSituationStr(spointStr);
                            }
                        }
                    }
                } else {
                    // In a live game the move is played directly, and its success decides
                    // everything below.
                    dropOffSuccess = playBoardHelper.playMove(this, boardView, spointStr);
                }
                if (dropOffSuccess) {
                    // Only main-line moves update resultPlaceCount and the sequence snapshot,
                    // which keeps trial moves out of the saved game.
                    if (!tryingStatus) {//不是试下状态
                        setToolsState(true);
                        resultPlaceCount = playBoardHelper.getMoveCount();
                        placeSituationStrDM = playBoardHelper.getMoveSequence();
                    }

                    areaDataStr = null;
                    optionsDataStr = null;
                    variationDataStr = null;
                    variationDataStrDM = null;

                    tipsImgLin.setVisibility(View.GONE);
                    removeView(tipsLin);

                    hideBtnPlaceMode();
                    passMove.setClickable(false);
                    passMove.setBackground(ContextCompat.getDrawable(PlayRankActivity.this, (isBlack ? 2131165592 : 2131165593)));

                    // Removing message 53 and clearing readSecondTimeOut restart the countdown for
                    // the new move.
                    handler.removeMessages(53);
                    firstReadSecondTen = true;
                    firstReadSecondNine = true;
                    fastBackMove = false;
                    // When no main time is chosen, the side opposite the computer gets its clock
                    // reset to choiceSecondInt, formatted by generateTime, and the computer's
                    // second field shows "-".
                    if (choiceMinuteInt == 0) {
                        String time = DateFormatUtil.generateTime(choiceSecondInt);
                        if (computerColor == 1) {
                            leftSecond.setText("-");
                            rightTime.setText(time);
                        } else {
                            rightSecond.setText("-");
                            leftTime.setText(time);
                        }
                        readSecondTimeOut = false;
                    }

                    refreshHands(String.valueOf(playBoardHelper.getCapturedCount(-1)), String.valueOf(playBoardHelper.getCapturedCount(1)), playBoardHelper.getMoveCount());
                    setBackState();
                    setJudgeState(playBoardHelper.getMoveCount());
                    setGiveUpText(playBoardHelper.getMoveCount());
                    if (getString(2131756331).equals(choiceTimeState))
                        setTime();

                    setAnimation();
                    boardView.setHighlightLabelCoord(null);
                    playBoardHelper.clearMarks(boardView);

                    // The computer's reply is queued only while the game is live and the new move
                    // count has not triggered the end-of-game judge.
                    if (!gameOver) {
                        if (!isGameOverStartJudge(playBoardHelper.getMoveCount()))
                            handler.sendEmptyMessageDelayed(60, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                    }
                }
            }
        }
    }

    private void playAudioForDropVariant(int size) {
        // Each size from 1 to 4 has its own sound, 5 to 7 share one and 8 or more share another; a
        // size of 6 takes the 5 to 7 sound, and 0 or less plays nothing.
        if (1 == size) {//一手变化图
            VoiceUtil.setSoundSource(this, 2131689472);
        }
        else if (2 == size) {//两手变化图
            VoiceUtil.setSoundSource(this, 2131689473);
        }
        else if (3 == size) {//三手变化图
            VoiceUtil.setSoundSource(this, 2131689474);
        }
        else if (4 == size) {//四手变化图
            VoiceUtil.setSoundSource(this, 2131689475);
        }
        else if (5 <= size && 8 > size) {//5-7手变化图
            VoiceUtil.setSoundSource(this, 2131689476);
        }
        else if (8 <= size) {//八手及以上变化图
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    private void processClickBackMove() {
        hideBtnStyle();
        // The first undo removes one move; consecutive undos remove two each until a move or pass
        // resets fastBackMove.
        playBoardHelper.undo(boardView, fastBackMove ? 2 : 1);
        if (!fastBackMove) {
            // After a single undo, when the turn colour is -1 the right indicator animates and the
            // left stops, and the reverse otherwise; in trial mode the existing animation is not
            // restarted, and a missing animation is created instead.
            if (playBoardHelper.getTurnColor() == -1) {
                leftAnimation.clearAnimation();
                if (rightRotateAnimation != null) {
                    if (!tryingStatus) {
                        rightAnimation.startAnimation(rightRotateAnimation);
                    }
                } else {
                    initRightAnimation();
                }
            } else {
                rightAnimation.clearAnimation();
                if (leftRotateAnimation != null) {
                    if (!tryingStatus) {
                        leftAnimation.startAnimation(leftRotateAnimation);
                    }
                } else {
                    initLeftAnimation();
                }
            }
            setBackState();
            if (getString(2131756331).equals(choiceTimeState))
                setTime();
        }

        playBoardHelper.setOptionsShown(false);
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;

        clearToolEffect();

        refreshHands(String.valueOf(playBoardHelper.getCapturedCount(-1)), String.valueOf(playBoardHelper.getCapturedCount(1)), playBoardHelper.getMoveCount());
        setJudgeState(playBoardHelper.getMoveCount());
        setGiveUpText(playBoardHelper.getMoveCount());

        // Set only after the undo, so it affects the next tap, not this one.
        fastBackMove = true;
        resultPlaceCount = playBoardHelper.getMoveCount();
    }

    private void processClickJudge() {
        // Opening the judge only queues message 19; closing it clears the overlay and restores the
        // button to its theme colours.
        if (!playBoardHelper.judgeShown) {
            handler.sendEmptyMessage(19);
        } else {
            playBoardHelper.clearJudge(boardView);

            playBoardHelper.setJudgeShown(false);
            judgeImg.setSelected(false);
            judgeLin.setBackground(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131165592 : 2131165593));
            judgeText.setTextColor(ContextCompat.getColor(PlayRankActivity.this, isBlack ? 2131034639 : 2131034638));

            tvNotOver.setVisibility(View.GONE);
            removeView(tipsLin);
        }

        // Whether judging opens or closes, every other overlay and its flag is cleared, so the
        // judge never shows together with area, tips, hints or variations.
        removeView(areaResult);
        removeView(gameResultLin);
        removeView(tipsLin);

        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);

        playBoardHelper.setOptionsShown(false);
        playBoardHelper.setTipsShown(false);
        playBoardHelper.setHintShown(false);
        playBoardHelper.setVariationShown(false);
        playBoardHelper.setAreaShown(false);

        playBoardHelper.refresh(boardView);
    }

    private void processClickPassMove(boolean retainClickState) {
        hideBtnStyle();

        firstReadSecondTen = true;
        firstReadSecondNine = true;

        // Only an accepted pass updates the sequences and the clock and reaches sendRankPlay; the
        // overlays below are cleared even if the pass is refused.
        if (playBoardHelper.pass(boardView)) {
            if (!tryingStatus) {
                placeSituationStrDM = playBoardHelper.getMoveSequence();
            } else {
                // In trial mode the pass is appended to the trial sequence as "pass" and leaves
                // the main-line snapshot unchanged.
                setTryItSituationStr("pass");
            }

            areaDataStr = null;
            optionsDataStr = null;
            variationDataStr = null;
            variationDataStrDM = null;

            handler.removeMessages(53);

            fastBackMove = false;
            passMove.setClickable(false);
            passMove.setBackground(ContextCompat.getDrawable(PlayRankActivity.this, (isBlack ? 2131165592 : 2131165593)));
            sendRankPlay(retainClickState);
        }

        removeView(areaResult);
        removeView(gameResultLin);
        removeView(tipsLin);

        areaResult.setVisibility(View.GONE);
        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);//隐藏未结束文本

        playBoardHelper.setOptionsShown(false);
        playBoardHelper.setAreaShown(false);
        playBoardHelper.setVariationShown(false);
        playBoardHelper.setTipsShown(false);
        playBoardHelper.setJudgeShown(false);

        playBoardHelper.refresh(boardView);
        if (getString(2131756331).equals(choiceTimeState))
            setTime();
    }

    private void processClickReviewBack(int placeCount) {
        // The progress bar goes back from step placeCount + 1; for example, a request for 11
        // reduces from 12.
        EasyProgressUtil.onProgressReduce(playBoardHelper.getMoveCount(), placeCount + 1, resultEasyProgress);
        setAreaBtnState(gameResult, placeCount, false);
        // Plays the same sound that applyProgressChange uses when stepping backward.
        VoiceUtil.setSoundSource(PlayRankActivity.this, 2131689479);

        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
        Log.i("TAG_BACK", " ----------1 " + playBoardHelper.getMoveCount() + " -- " + placeCount);
        // The two logs around showMove record the helper's move count before and after the jump.
        playBoardHelper.showMove(boardView, placeCount, true);
        Log.i("TAG_BACK", " ----------2 " + playBoardHelper.getMoveCount() + " -- " + placeCount);
        clearToolEffect();
        this.currentProgressNumber.setText(String.valueOf(placeCount));
        setProgressBtnState();

        setShowVariantBool = false;
        hideBtnPlaceMode();
        setBtnStateForPassAndShowHands();
    }

    private void processClickReviewPlace(int placeCount) {
        // The progress bar advances from step placeCount - 1; placeCount 12 adds from 11.
        EasyProgressUtil.onProgressAdd(playBoardHelper.getMoveCount(), placeCount - 1, resultEasyProgress);
        setAreaBtnState(gameResult, placeCount, false);
        VoiceUtil.setSoundSource(PlayRankActivity.this, 2131689496);

        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;

        // Leaves resultPlaceCount unchanged; only the view and counter text move to placeCount.
        playBoardHelper.showMove(boardView, placeCount, true);
        this.currentProgressNumber.setText(String.valueOf(placeCount));

        clearToolEffect();
        setProgressBtnState();

        setShowVariantBool = false;
        hideBtnPlaceMode();
        setBtnStateForPassAndShowHands();
    }

    private void processClickShowArea() {
        // Area counting is shown only when no variation overlay is up.
        setShowAreaBool = !playBoardHelper.variationShown;
        if (!playBoardHelper.areaShown) {//不是看地状态
            // Without cached data, the current move number is saved and message 9 is queued;
            // otherwise the cached result is drawn at once. In both cases the area flag is set
            // before the refresh.
            if (areaDataStr == null) {
                clickAreaPlaceCount = resultPlaceCount;
                handler.sendEmptyMessage(9);
            } else {
                showArea(areaDataStr);
            }
            playBoardHelper.setAreaShown(true);
        } else {
            // Turning the area view off also shows areaNum again and restores the theme colours of
            // the area button.
            removeView(areaResult);
            areaResult.setVisibility(View.GONE);
            playBoardHelper.clearArea(boardView);

            playBoardHelper.setAreaShown(false);
            this.areaNum.setVisibility(View.VISIBLE);
            areaLin.setBackground(ContextCompat.getDrawable(PlayRankActivity.this, isBlack ? 2131165592 : 2131165593));
            areaText.setTextColor(ContextCompat.getColor(PlayRankActivity.this, isBlack ? 2131034639 : 2131034638));
        }

        removeView(gameResultLin);
        removeView(tipsLin);

        tipsLin.setVisibility(View.GONE);
        gameResultLin.setVisibility(View.GONE);
        tipsImgLin.setVisibility(View.GONE);
        tvNotOver.setVisibility(View.GONE);

        // Variation and judge overlays are turned off so they cannot overlap the area view.
        playBoardHelper.setVariationShown(false);
        playBoardHelper.setJudgeShown(false);

        playBoardHelper.refresh(boardView);
        hideBtnPlaceMode();
    }

}
