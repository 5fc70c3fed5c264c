/*
 * Base screen for a board game that turns server replies for placing a stone, judging the area,
 * suggesting points, showing a variation and taking a move back into board drawing and tool-button
 * states. Each callback checks the reply code. On success it hands the data to BoardController to
 * draw on BoardView, then refreshes the buttons. On failure it shows a message and sometimes
 * queues a retry through the inherited handler. The code "7003" on any tool reply opens
 * BalanceDialog, whose confirm posts message 39 and whose recharge button opens RechargeActivity.
 * Shared fields cache the latest area, options and branch strings and the step counters that
 * decide which side is shown as leading.
 */
package com.selsato.mobile.base;
import android.content.Context;
import android.content.Intent;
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
import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.activity.a.BoardController;
import com.selsato.mobile.activity.b.JudgeCallback;
import com.selsato.mobile.activity.b.AreaCallback;
import com.selsato.mobile.activity.b.OnHandsChangeListener;
import com.selsato.mobile.activity.b.LevelView;
import com.selsato.mobile.activity.b.ActivityCallback;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.AreaDataBean;
import com.selsato.mobile.bean.AreaHighLevelBean;
import com.selsato.mobile.bean.AreaHighLevelDataBean;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.e.BoardSgfParser;
import com.selsato.mobile.e.BoardStatus;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.AlertUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 基础页面
 */
public class BaseBoardActivity extends BaseActivity implements View.OnClickListener, JudgeCallback, AreaCallback, OnHandsChangeListener, LevelView, ActivityCallback, BalanceDialog.BalanceDialogListener {

    //========================================================棋盘相关===============================================================
    @BindView(R.id.board)
    BoardView boardView;
    /**
     * Row of bars and labels filled by the two bind methods below; the area panel's visibility is
     * toggled on area results and errors.
     */
    @BindView(R.id.area)
    FrameLayout area;
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.judge)
    LinearLayout judge;
    @BindView(R.id.giveUpImg)
    ImageView giveUpImg;
    @BindView(R.id.giveUpText)
    TextView giveUpText;
    @BindView(R.id.judgeImg)
    ImageView judgeImg;
    @BindView(R.id.judgeText)
    TextView judgeText;
    @BindView(R.id.showHandsImgA)
    ImageView showHandsImgA;
    @BindView(R.id.showHandsText)
    TextView showHandsText;
    @BindView(R.id.showHandsTextA)
    TextView showHandsTextA;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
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
    @BindView(R.id.variantNum)
    TextView variantNum;
    /**
     * Re-enabled and given its default background at the start of both placement callbacks,
     * whatever the outcome.
     */
    @BindView(R.id.passMove) //虚着
     LinearLayout passMove;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.showHands)
    LinearLayout showHands;
    @BindView(R.id.showHandsA)
    LinearLayout showHandsA;
    @BindView(R.id.showHandsImg)
    ImageView showHandsImg;
    private MediaPlayer mediaPlayer;
    private Context context;
    private BoardStatus boardData;
    private boolean allowPlace;
    private boolean autoRefresh = true;
    private float touchStartX;
    private BoardController boardController;
    /**
     * branchMoves2 holds the comma-joined move list read from BoardController after a placement
     * made while allowPlace is false; extraMoves holds the variation moves being drawn, or "" once
     * options replace them.
     */
    private String allMoves, extraMoves, branchMoves2;
    /**
     * Cached reply payloads; a placement nulls areaData, optionsData and branchData because they
     * describe the position before that move.
     */
    private String areaData, optionsData, branchData, moveRecord;
    private boolean areaClickable = false;
    private boolean isTimerRunning, isWaitingAnalysis;
    private boolean darkMode;
    /**
     * Replaced by a new empty list each time a variation is shown.
     */
    private List<String> redoMoves;
    private boolean isRedoAllowed;
    /**
     * While true, the area binders take the side to move from currentMove instead of the
     * controller's live step count.
     */
    private boolean isBrowsingMoves;
    private BoardSgfParser sgfParser;
    private BalanceDialog confirmDialog;
    /**
     * boardRefreshed gates onPlaceStoneResult: a reply is processed only while it is false, and it
     * becomes true after each call that does not take the retry path.
     */
    private double winProbability; private boolean boardRefreshed;
    /**
     * currentPlayer picks which middle-game win text is shown; retryCount counts consecutive
     * placement failures. areaId, leftScoreValue, dragStartStep and backMoveId are passed to the
     * balance dialog, with fallbacks 1, 3, 4 and 2 when they are zero.
     */
    private int currentPlayer = 1, retryCount = 0, areaId, leftScoreValue, backMoveId, dragStartStep, currentMove;
    /**
     * extraMoveCount is added to the step count before the odd or even test, so it shifts which
     * side the area binders treat as leading.
     */
    private int extraMoveCount, backMoveCount, blackCount, roundCount, confirmCount;
    //=================================================================================================================================


    //===========================================棋盘接口调用返回===========================================================

    //点击落子接口调用返回结果
    @Override
    public void onPlaceStoneResult(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
        //落子以后，放开点击
        passMove.setClickable(true);
        // The background follows darkMode so the button matches the current theme.
        passMove.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        clearFullScreen(this);
        //判断落子有返回值
        if (!boardRefreshed&& null != placeStoneHighLevelBean) {
            // The server message is shown even when the code reports failure.
            AlertUtils.showMsg(this,placeStoneHighLevelBean.getMsg());
            //返回落子结果成功
            if ("0".equals(placeStoneHighLevelBean.getCode())) {
                PlaceStoneHighLevelBean.DataBean dataBean = placeStoneHighLevelBean.getData();
                DecimalFormat decimalFormat = new DecimalFormat("#");
                // The "#" pattern prints the coordinate with no fraction digits, so a value of
                // -1.0 becomes "-1" and can be compared with the string cases below.
                String coord = decimalFormat.format(dataBean.getCoord());
                if ("-1".equals(coord)) {
                    // Coordinate -1 goes to handlePass instead of drawing a stone.
                    handlePass(false);
                    if (isRedoAllowed) updateCountdown("");
                } else if ("-3".equals(coord)) {
                    String winText = getString(R.string.youWin);
                    // With currentPlayer 1 the white middle-game win text is appended to the win
                    // text, otherwise the black one.
                    String middle = (currentPlayer == 1) ? getString(R.string.white_middle_win) : getString(R.string.black_middle_win);
                    showGameResult(winText, appendGradingFailure(winText, middle));
                } else {
                    boardController.placeStone(this, boardView, coord);
                    if(!allowPlace) {
                        // Only while allowPlace is false is the move list cached and its entry
                        // count logged; for "D4,Q16" the log shows 2.
                        branchMoves2 = boardController.getMoves();
                        Log.d("TAG_PLACE_DM", branchMoves2.split(",").length + " ----- 4 " + branchMoves2);
                    }

                    areaData = null;
                    optionsData = null;
                    branchData = null;
                    allMoves = null;
                    // After a stone is drawn, every step-dependent control below is recomputed
                    // from the controller's new step count.
                    dimControls(false);
                    updateToolButtons();
                    // The two captured counts are read for sides -1 and 1 and passed with the step
                    // count to refresh the player labels.
                    showPlayerNames(String.valueOf(boardController.getCapturedCount(-1)), String.valueOf(boardController.getCapturedCount(1)), boardController.getStepCount());
                    updateGiveUpButton(boardController.getStepCount());
                    updateJudgeButton(boardController.getStepCount());
                    updateBlinkAnimation();
                    updateBackMoveButton();
                    // Remembered so the area binders can use it while isBrowsingMoves is true.
                    currentMove = boardController.getStepCount();
                    // The win probability is read from the same data bean that carried the
                    // coordinate.
                    winProbability = placeStoneHighLevelBean.getData().getProb();

                    if (isRedoAllowed) updateCountdown("");
                    refreshBoard();
                }

            } else {
                // Counts failed replies: counts 1 to 5 post message 5 to retry, and the sixth
                // resets the counter and shows the network error instead.
                retryCount++;
                //未知错误，最多重新请求5次：服务器没有返回或者返回失败
                if (6 > retryCount) {
                    handler.sendEmptyMessage(5);
                    // Returning here skips setting boardRefreshed, so the retried reply is still
                    // processed.
                    return;
                } else {
                    retryCount = 0;
                    ToastUtils.showToast(this, getString(R.string.error_network), 0);
                }
            }
        }
        boardRefreshed = true;

    }

    /**
     * Picks the button wording from the move count: at 29 moves it reads "give up", from 30 on it
     * reads "admit defeat".
     */
    private void updateGiveUpButton(int stepCount) {
        if (stepCount < 30) {
            giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.give_up_white : R.mipmap.give_up_black));
            giveUpText.setText(getString(R.string.give_up));
        } else {
            giveUpImg.setImageDrawable(ContextCompat.getDrawable(this, darkMode ? R.mipmap.admit_defeat_white : R.mipmap.admit_defeat_black));
            giveUpText.setText(getString(R.string.admitDefeat));
        }
    }

    /**
     * The judge button is usable only from step 150 on. Below that it is dimmed to alpha 0.3 and
     * made unclickable; its background is reset in both cases.
     */
    private void updateJudgeButton(int currentStep) {
        if (currentStep >= 150) {
            judgeText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorWhite : R.color.textColorBlack));
            judgeImg.setAlpha(1.0f);
            judge.setClickable(true);
        } else {
            judgeText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
            judgeImg.setAlpha(0.3f);
            judge.setClickable(false);
        }
        judge.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
    }

    /**
     * Returns true only for coordinates of 150 or more whose last decimal digit is 0 or 1. That
     * clears isWaitingAnalysis and posts message 19. For example, 150 and 161 return true, while
     * 152 and 149 return false.
     */
    private boolean handleSpecialCoord(int coord) {
        if (coord < 150) {
            return false;
        }
        int tens = coord % 10;
        if (tens == 0 || 1 == tens) {
            isWaitingAnalysis = false;
            handler.sendEmptyMessage(19);
            return true;
        }
        return false;
    }
    /**
     * 调用下一步落子 返回失败
     */
    @Override
    public void onPlaceStoneError(String msg) {
        //落子以后，放开点击
        passMove.setClickable(true);
        passMove.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));

        clearFullScreen(this);
        AlertUtils.showMsg(this,msg);
        retryCount++;
        //未知错误，最多重新请求5次：服务器没有返回或者返回失败
        if (6 > retryCount) {
            // Same retry rule as the placement result: five requeues through message 5, then a
            // toast that includes the server message.
            handler.sendEmptyMessage(5);
        } else {
            retryCount = 0;
            ToastUtils.showToast(this, getString(R.string.error_network)+"("+msg+")", 1);
        }
    }

    //点击形式判断接口调用返回结果
    @Override
    public void onAreaResult(AreaBean areaBean) {
        // Message 28 is posted before the null check, so it goes out for every area reply,
        // including null.
        handler.sendEmptyMessage(28);
        if (null != areaBean) {
            AlertUtils.showMsg(this,areaBean.getMsg());
            // On "7003" no area is drawn: the dialog is offered with areaId, or 1 when it is zero,
            // and the panel is hidden and the area button reset.
            if ("7003".equals(areaBean.getCode())) {
                ToastUtils.showToast(this, getString(R.string.noTools), 0);
                String title = getString(R.string.balanceExchange);
                showBalanceDialog("AREA", title, areaId == 0 ? 1 : areaId);

                areaResult.setVisibility(View.GONE);
                resetAreaButton();
            } else {
                areaData = areaBean.getData();
                // The raw JSON is kept in areaData before binding.
                showAreaResult(areaData);
            }
        }
    }

    /**
     * Order matters only for the UI: the sound plays and the buttons update before the panel
     * becomes visible and is filled.
     */
    private void showAreaResult(String data) {
        playSound(R.raw.area);
        refreshOptionsButton();
        updateAreaButtonOn();
        updateJudgeButton(boardController.getStepCount());
        areaResult.setVisibility(View.VISIBLE);
        bindAreaData(data);
    }

    private void bindAreaData(String data) {
        // Gson gives null for null input, and binding then stops with the panel still visible.
        AreaDataBean dataBean = new Gson().fromJson(data, AreaDataBean.class);
        if (dataBean == null) return;

        String rightValue = dataBean.getValue();
        String scoreText = dataBean.getScore();
        List<Float> areaList = dataBean.getArea();

        // The value is the right-hand share and left is its complement, both rounded half-up to
        // three places (rounding mode 4). For "0.6237", right becomes 0.624 and left 0.376.
        double leftWidth = BigDecimal.valueOf(1 - Double.parseDouble(rightValue)).setScale(3, 4).doubleValue();
        double rightWidth = BigDecimal.valueOf(Double.parseDouble(rightValue)).setScale(3, 4).doubleValue();

        // The score is rounded half-up to one place, with and without its sign. For "-2.04",
        // scoreRounded is -2.0 and absScore is 2.0.
        double scoreRounded = BigDecimal.valueOf(Double.parseDouble(scoreText)).setScale(1, 4).doubleValue();
        double absScore = BigDecimal.valueOf(Math.abs(Double.parseDouble(scoreText))).setScale(1, 4).doubleValue();

        int leadStep = isBrowsingMoves ? currentMove : boardController.getStepCount();

        // An even sum swaps the two widths after choosing the title. With step 10 and no extra
        // moves, value 0.6237 and score 3.26, the title names black leading by 3.3 and the left
        // bar gets 0.624.
        if (isOdd(leadStep + extraMoveCount)) {
            // Only scores above 0 name this side as leading. Any score of 0 or less is shown as
            // the other side leading by its absolute value.
            if (Double.parseDouble(scoreText) > 0) {
                titleScore.setText(getString(R.string.whiteLead) + scoreRounded + getString(R.string.mu));
            } else {
                titleScore.setText(getString(R.string.blackLead) + absScore + getString(R.string.mu));
            }
        } else {
            if (Double.parseDouble(scoreText) > 0) {
                titleScore.setText(getString(R.string.blackLead) + scoreRounded + getString(R.string.mu));
            } else {
                titleScore.setText(getString(R.string.whiteLead) + absScore + getString(R.string.mu));
            }
            double tempLeft = leftWidth;
            leftWidth = rightWidth;
            rightWidth = tempLeft;
        }

        LinearLayout.LayoutParams leftParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParam.weight = (float) leftWidth;
        leftBg.setLayoutParams(leftParam);

        LinearLayout.LayoutParams rightParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParam.weight = (float) rightWidth;
        rightBg.setLayoutParams(rightParam);

        // The "0.0%" pattern turns 0.624 into "62.4%".
        DecimalFormat decimalFormat = new DecimalFormat("0.0%");
        leftScore.setText(decimalFormat.format(leftWidth));
        rightScore.setText(decimalFormat.format(rightWidth));

        // A label is shown only when its share is above 15%, so a share of exactly 0.150 hides it.
        int leftVisibility = (leftWidth * 100 > 15) ? View.VISIBLE : View.GONE;
        leftScore.setVisibility(leftVisibility);

        int rightVisibility = (rightWidth * 100 > 15) ? View.VISIBLE : View.GONE;
        rightScore.setVisibility(rightVisibility);

        // The controller draws the area from the unrounded value and score strings, not from the
        // rounded widths.
        boardController.showArea(boardView, rightValue, scoreText, areaList);
    }

    /**
     * The first argument is passed first to showDialog, the balance line is built from the stored
     * "BALANCES" preference (default ""), and the second argument goes last. Each call replaces
     * the dialog's confirm and recharge listeners.
     */
    private void showBalanceDialog(String amount, String method,int position) {
        confirmDialog.showDialog(amount, getString(R.string.available_balance_current_balance_symbol) + PreferenceUtils.getString(this, "BALANCES", ""), method);
        confirmDialog.setOnConfirmClickListener(() -> sendToolExchange(position));
        confirmDialog.setOnRechargeClickListener(this::openRecharge);
    }

    /**
     * Message.obtain takes a pooled Message; position is boxed into obj and read by whatever
     * handles message 39.
     */
    private void sendToolExchange(int position) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = position;
        handler.sendMessage(message);
    }

    private void openRecharge() {
        Intent intent = new Intent(context, RechargeActivity.class);
        startActivity(intent);
    }

    //点击形式判断接口调用返回结果
    @Override
    public void onAreaHighLevelResult(AreaHighLevelBean areaHighLevelBean) {
        handler.sendEmptyMessage(28);
        if (null != areaHighLevelBean) {
            AlertUtils.showMsg(this,areaHighLevelBean.getMsg());
            if ("7003".equals(areaHighLevelBean.getCode())) {
                ToastUtils.showToast(this, getString(R.string.noTools), 0);
                String title = getString(R.string.balanceExchange);
                showBalanceDialog("AREA", title, areaId == 0 ? 1 : areaId);

                areaResult.setVisibility(View.GONE);
                resetAreaButton();
            } else {
                areaData = areaHighLevelBean.getData().toString();
                showAreaHighLevelResult(areaData);
            }
        }
    }


    private void showAreaHighLevelResult(String data) {
        playSound(R.raw.area);
        updateAreaButtonOn();
        refreshOptionsButton();
        updateJudgeButton(boardController.getStepCount());
        areaResult.setVisibility(View.VISIBLE);
        bindAreaHighLevelData(data);
    }

    private void bindAreaHighLevelData(String data) {
        AreaHighLevelDataBean areaHighLevelDataBean = new Gson().fromJson(data, AreaHighLevelDataBean.class);

        // The high-level bean holds numbers, so they are turned into strings here and parsed again
        // below with the same rounding as bindAreaData.
        String rightValue = String.valueOf(areaHighLevelDataBean.getValue());
        String scoreText = String.valueOf(areaHighLevelDataBean.getScore());

        List<Double> areaList = areaHighLevelDataBean.getArea();
        // showArea takes a Float list, so every Double area value is narrowed to float in a new
        // list of the same size and order.
        List<Float> areaList2 = new ArrayList<>();
        for (int i = 0; i < areaList.size(); i++) {
            areaList2.add((float) (areaList.get(i) + 0.0));
        }
        double leftWidth = BigDecimal.valueOf(1 - Double.parseDouble(rightValue)).setScale(3, 4).doubleValue();
        double rightWidth = BigDecimal.valueOf(Double.parseDouble(rightValue)).setScale(3, 4).doubleValue();
        double scoreValue = BigDecimal.valueOf(Double.parseDouble(scoreText)).setScale(1, 4).doubleValue();
        double absScore = BigDecimal.valueOf(Math.abs(Double.parseDouble(scoreText))).setScale(1, 4).doubleValue();
        //判断当前步数是否为白落子
        if (isOdd((isBrowsingMoves ? currentMove : boardController.getStepCount()) + extraMoveCount)) {
            if (Double.parseDouble(scoreText) > 0) {
                titleScore.setText(getString(R.string.whiteLead) + scoreValue + getString(R.string.mu));
            } else {
                titleScore.setText(getString(R.string.blackLead) + absScore + getString(R.string.mu));
            }
        } else {
            if (Double.parseDouble(scoreText) > 0) {
                titleScore.setText(getString(R.string.blackLead) + scoreValue + getString(R.string.mu));
            } else {
                titleScore.setText(getString(R.string.whiteLead) + absScore + getString(R.string.mu));
            }
            double tempLeft = leftWidth;
            leftWidth = rightWidth;
            rightWidth = tempLeft;
        }
        /*设置黑白占比进度*/
        LinearLayout.LayoutParams paramsLeft = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //修改权重值
        paramsLeft.weight = (float) leftWidth;
        leftBg.setLayoutParams(paramsLeft);

        LinearLayout.LayoutParams paramsRight = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //修改权重值
        paramsRight.weight = (float) rightWidth;
        rightBg.setLayoutParams(paramsRight);

        DecimalFormat df = new DecimalFormat("0.0%");
        leftScore.setText(df.format(leftWidth));
        rightScore.setText(df.format(rightWidth));

        // Same 15% threshold as the basic area view.
        leftScore.setVisibility((leftWidth * 100 > 15) ? View.VISIBLE : View.GONE);
        rightScore.setVisibility((rightWidth * 100 > 15) ? View.VISIBLE : View.GONE);
        boardController.showArea(boardView, rightValue, scoreText, areaList2);
    }


    /**
     * 形势判断接口调用 返回失败
     */
    @Override
    public void onAreaError(String msg) {
        clearFullScreen(this);
        AlertUtils.showMsg(this,msg);
        ToastUtils.showToast(this, getString(R.string.error_network), 0);
        // Unlike the option and variant errors, an area error also hides the area panel.
        areaResult.setVisibility(View.GONE);
    }

    //点击选点接口调用返回结果
    @Override
    public void onOptionsResult(OptionsBean optionsBean) {
        handler.sendEmptyMessage(28);
        if (null != optionsBean) {
            AlertUtils.showMsg(this,optionsBean.getMsg());
            if ("7003".equals(optionsBean.getCode())) {
                //显示余额不足的弹框
                ToastUtils.showToast(this, getString(R.string.noTools), 0);
                String title = getString(R.string.balanceExchange);
                // The dialog position falls back to 3 when leftScoreValue is zero; the options
                // button is refreshed even though no options were drawn.
                showBalanceDialog("OPTIONS", title, leftScoreValue == 0 ? 3 : leftScoreValue);
                refreshOptionsButton();
            } else {
                optionsData = optionsBean.getData();
                showOptionsResult(optionsData);
            }
        }
    }

    private void showOptionsResult(String data) {
        playSound(R.raw.options);
        resetAreaButton();
        updateOptionsButtonOn();
        // Showing options cancels any variation view: the variant button is reset, the move-order
        // controls are restored to full opacity and text colour, and extraMoves is emptied.
        resetVariantButton();
        showHandsImg.setAlpha(1.0f);
        showHandsImgA.setAlpha(1.0f);
        showHandsText.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
        showHandsTextA.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
        extraMoves = "";
        updateJudgeButton(boardController.getStepCount());
        // The payload is a comma-separated list, split and handed to the controller as separate
        // points.
        String[] split = data.split(",");
        boardController.showOptions(boardView, split);
    }

    /**
     * 选点接口调用 返回失败
     */
    @Override
    public void onOptionsError(String msg) {
        clearFullScreen(this);
        AlertUtils.showMsg(this,msg);
        ToastUtils.showToast(this, getString(R.string.error_network), 0);
    }

    //点击图变接口调用返回结果
    @Override
    public void onVariantResult(VariantBean variantBean) {

        handler.sendEmptyMessage(28);
        if (null != variantBean) {
            AlertUtils.showMsg(this,variantBean.getMsg());
            if ("7003".equals(variantBean.getCode())) {
                //控制手顺按钮可点
                showHands.setClickable(true);
                showHandsA.setClickable(true);
                ToastUtils.showToast(this, getString(R.string.noTools), 0);
                String title = getString(R.string.balanceExchange);
                // The dialog position falls back to 4 when dragStartStep is zero; the variation
                // controls are then restored as in showOptionsResult.
                showBalanceDialog("VARIANT", title, dragStartStep == 0 ? 4 : dragStartStep);

                resetVariantButton();
                showHandsImg.setAlpha(1.0f);
                showHandsImgA.setAlpha(1.0f);
                showHandsText.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                showHandsTextA.setTextColor(darkMode ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                extraMoves = "";
            } else {
                // The variation string is stored as both branchData and allMoves, and any cached
                // area result is dropped.
                branchData = variantBean.getData();
                allMoves = variantBean.getData();
                areaData = null;
                showVariantResult(branchData);
            }
        }
    }

    private void showVariantResult(String data) {
        playSound(R.raw.branch);
        // Highlights the variant button before the area and options buttons are reset and the
        // variation is drawn.
        resetVariantView();
        resetAreaButton();
        refreshOptionsButton();
        extraMoves = data;
        boardController.showVariant(boardView, extraMoves);
        updateJudgeButton(boardController.getStepCount());
        showHandsImg.setAlpha(0.3f);
        showHandsImgA.setAlpha(0.3f);
        // Both ternaries pick the same dimmed colour for the current theme; only their order is
        // written differently.
        showHandsText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.unCheckedTextColorWhite : R.color.unCheckedTextColorBlack));
        showHandsTextA.setTextColor(ContextCompat.getColor(this, !darkMode ? R.color.unCheckedTextColorBlack : R.color.unCheckedTextColorWhite));
        // The move-order controls stay unclickable until a "7003" variant reply or other code
        // re-enables them.
        showHands.setClickable(false);
        showHandsA.setClickable(false);
        redoMoves = new ArrayList<>();
        // The arrow buttons get the number of moves in the variation, so "a,b,c" gives 3.
        updateArrowButtons(data.split(",").length);
    }

    private void resetVariantView() {
        variantNum.setVisibility(View.GONE);
        variant.setBackground(ContextCompat.getDrawable(this, darkMode ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        variantText.setTextColor(ContextCompat.getColor(this, darkMode ? R.color.textColorBlack : R.color.textColorWhite));
    }

    /**
     * 变化图接口调用 返回失败
     */
    @Override
    public void onVariantError(String msg) {
        clearFullScreen(this);
        AlertUtils.showMsg(this,msg);
        ToastUtils.showToast(this, getString(R.string.error_network), 0);
    }


    @Override
    public void onBackMoveResult(BackMoveBean backMoveBean) {
        //0表示成功
        if ("0".equals(backMoveBean.getCode())) {
            playSound(R.raw.back);
            handler.sendEmptyMessage(28);
            refreshAfterMove();
        } else if ("7003".equals(backMoveBean.getCode())) {
            ToastUtils.showToast(this, getString(R.string.noTools), 0);
            String title = getString(R.string.balanceExchange);
            // The dialog position falls back to 2 when backMoveId is zero. Any code other than "0"
            // or "7003" changes nothing except the full-screen state below.
            showBalanceDialog("BACK_MOVE_STR", title, backMoveId == 0 ? 2 : backMoveId);

        }
        // Runs after every branch, so the full-screen state is cleared whatever the reply code.
        clearFullScreen(this);
    }

    /**
     * 悔棋接口调用 返回失败
     */
    @Override
    public void onBackMoveError(String msg) {
        // A take-back error only clears the full-screen state; it shows no message and posts no
        // retry.
        clearFullScreen(this);
    }


}
