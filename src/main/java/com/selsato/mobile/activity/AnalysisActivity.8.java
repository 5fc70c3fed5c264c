/*
 * Updates an analysis screen as results come back for the area, options and variant tools and for
 * stopping the engine. Each tool success callback first posts message 28 to the shared
 * messageHandler. It then either opens a balance-exchange dialog, for code "7003", or draws the
 * result on the board through boardHelper and restyles the three tool buttons. Button styling
 * reads the shared darkTheme and showNumbers flags. On a code "0" engine stop, the screen cancels
 * its timers and pending messages, reads a usage record from a nested map into engineMessages,
 * shows it in balanceDialog, and returns to ready mode through setAnalysisMode(0).
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.contract.AnalysisEngineListener;
import com.selsato.mobile.activity.contract.AnalysisNetListener;
import com.selsato.mobile.activity.contract.AnalysisResultListener;
import com.selsato.mobile.activity.contract.AnalysisStateListener;
import com.selsato.mobile.activity.contract.AnalysisVariantListener;
import com.selsato.mobile.activity.contract.OnMoveListener;
import com.selsato.mobile.activity.contract.OptionsView;
import com.selsato.mobile.activity.contract.StoreView;
import com.selsato.mobile.activity.helper.AnalysisBoard;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.AreaDataBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.presenter.AnalysisPresenter;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastHelper;
import com.selsato.mobile.utils.ToastUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * The activity implements every listener contract itself, so presenter callbacks for the engine,
 * results, variants, moves, state and network all update the same bound views and fields below.
 */
public class AnalysisActivity extends BaseActivity implements View.OnClickListener, StoreView, OptionsView, AnalysisEngineListener, AnalysisResultListener, AnalysisVariantListener, OnMoveListener, AnalysisStateListener, AnalysisNetListener {
    private Context context;

    @BindView(R.id.backImg)
    ImageView backImg;
    @BindView(R.id.toPhoto)
    ImageView toPhoto;
    @BindView(R.id.toKifu)
    ImageView toKifu;
    @BindView(R.id.alReadyLin)
    LinearLayout alReadyLin;
    @BindView(R.id.board)
    BoardView boardView;
    @BindView(R.id.result)
    TextView result;
    @BindView(R.id.startAnalysis)
    TextView startAnalysis;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.btnLin)
    LinearLayout btnLin;
    @BindView(R.id.allProgressNumber)
    TextView allProgressNumber;
    @BindView(R.id.currentProgressNumber)
    TextView currentProgressNumber;
    @BindView(R.id.resultEasyProgress)
    EasyProgress resultEasyProgress;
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
    @BindView(R.id.variant)
    FrameLayout variant;
    @BindView(R.id.variantText)
    TextView variantText;
    @BindView(R.id.variantNum)
    TextView variantNum;
    @BindView(R.id.getReadyLin)
    LinearLayout getReadyLin;
    @BindView(R.id.analysisResult)
    LinearLayout analysisResult;
    @BindView(R.id.areaResult)
    LinearLayout areaResult;
    @BindView(R.id.titleScore)
    TextView titleScore;
    @BindView(R.id.leftScoreArea)
    TextView leftScoreArea;
    @BindView(R.id.rightScoreArea)
    TextView rightScoreArea;
    @BindView(R.id.leftBgArea)
    LinearLayout leftBgArea;
    @BindView(R.id.rightBgArea)
    LinearLayout rightBgArea;
    @BindView(R.id.analysisLin)
    LinearLayout analysisLin;
    @BindView(R.id.passMove)
    LinearLayout passMove;
    @BindView(R.id.toPlayer)
    LinearLayout toPlayer;
    @BindView(R.id.areaA)
    LinearLayout areaA;
    @BindView(R.id.areaImgA)
    ImageView areaImgA;
    @BindView(R.id.areaTextA)
    TextView areaTextA;

    /**
     * When non-zero, these become the item index sent with the balance-exchange confirmation. A
     * zero value falls back to 1 for area, 3 for options and 4 for variant.
     */
    private int planIndex, areaItemId, optionsItemId;
    private EngineConfigurationBean engineConfig;
    private ConfirmDialog balanceDialog;
    private AnalysisBoard boardHelper;
    private AnalysisPresenter engineRequester;
    /**
     * The plan list searched by planId when an engine stops, to fill engineName and a price of
     * plan price times duration.
     */
    private List<EngineConfigurationBean.DataBean> engineDataList;
    /**
     * Usage records pile up, one per successful stop, and are all shown together in the end-of-use
     * dialog until its confirm button clears them.
     */
    private List<ShowEngineMsgListBean> engineMessages;
    private List<ShowAnalysisBean> analysisList;
    private String resultText;
    private boolean analysisPaused;
    /**
     * darkTheme chooses between the black and white drawable and text-colour pairs for the tool
     * buttons. showNumbers controls whether a button's number badge shows while that button is not
     * selected.
     */
    private boolean darkTheme, showNumbers, stepLocked;
    /**
     * currentStep plus branchOffset is the progress-bar position. currentStep plus baseOffset plus
     * branchOffset is passed to isBitSet to decide which side an area score is reported for.
     */
    private int repeatTapCount, currentStep, baseOffset, branchOffset, pendingIndex;
    private boolean engineRunning;
    private Timer refreshTimer, analysisTimer;
    private float scale;
    private SendCommandBean sendCommand;
    private int currentNumber;
    private int waitTime = 20;
    private LoadingDialog loadingDialog;
    private String engineName, enginePrice;
    /**
     * Becomes true after a stop with code "8002" and is passed to the usage dialog on the next
     * successful stop.
     */
    private boolean endOfUseFlag;

    /**
     * An argument of 0 selects ready mode, which shows the start controls and hides the result
     * panels. Any other value selects result mode, the reverse. The progress bar takes layout
     * weight 8 in ready mode and 6 in result mode, beside a fixed weight of 5 for the button row.
     */
    private void setAnalysisMode(int resultViewsVisibility) {
        getReadyLin.setVisibility(resultViewsVisibility == 0 ? View.VISIBLE : View.GONE);
        startAnalysis.setVisibility(resultViewsVisibility == 0 ? View.VISIBLE : View.GONE);
        more.setVisibility(resultViewsVisibility != 0 ? View.VISIBLE : View.GONE);
        toPhoto.setVisibility(View.VISIBLE);
        toKifu.setVisibility(View.VISIBLE);
        result.setVisibility(resultViewsVisibility != 0 ? View.VISIBLE : View.GONE);
        analysisResult.setVisibility(resultViewsVisibility != 0 ? View.VISIBLE : View.GONE);
        analysisLin.setVisibility(resultViewsVisibility != 0 ? View.VISIBLE : View.GONE);
        resultEasyProgress.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, resultViewsVisibility == 0 ? 8 : 6));
        btnLin.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 5));
        if (resultViewsVisibility == 0) {
            // The progress maximum comes from parsing the text of allProgressNumber, so that text
            // must hold a plain integer or parseInt throws.
            resultEasyProgress.initProgress(AnalysisActivity.this, Integer.parseInt(allProgressNumber.getText().toString()));
            resultEasyProgress.setProgressNow(true);
            resultEasyProgress.setProgress(currentStep + branchOffset);
            backImg.setImageDrawable(ContextCompat.getDrawable(AnalysisActivity.this, R.mipmap.back_white));
        } else {
            backImg.setImageDrawable(ContextCompat.getDrawable(AnalysisActivity.this, R.mipmap.stop_analysis));
        }
        // The analysis timer is cancelled in both modes, so switching modes always halts periodic
        // analysis before the board is redrawn as not analysing.
        if (analysisTimer != null) {
            analysisTimer.cancel();
        }
        boardHelper.setAnalyzing(false);
        boardHelper.refreshBoard(boardView);
    }

    @Override
    public void onStopEngineFailed(String message) {
        ToastUtils.show(AnalysisActivity.this, message);
    }

    @Override
    public void onAreaSuccess(AreaBean areaBean) {
        // Posted before the null check, so it goes out even when areaBean is null.
        messageHandler.sendEmptyMessage(28);
        if (areaBean != null) {
            ToastUtils.show(AnalysisActivity.this, areaBean.getMsg());
            // 7003: no tools left, offer an exchange
            if ("7003".equals(areaBean.getCode())) {
                int selectedIndex;
                ToastHelper.show(AnalysisActivity.this, getString(R.string.noTools), 0);
                String desc = getString(R.string.balanceExchange);
                // The exchange confirmation carries areaItemId, or 1 when no area item id has been
                // set.
                if (areaItemId != 0) {
                    selectedIndex = areaItemId;
                } else {
                    selectedIndex = 1;
                }
                showBalanceDialog("AREA", desc, selectedIndex);
                areaResult.setVisibility(View.GONE);
                setAreaDefaultStyle();
            } else {
                playRawResource(R.raw.area);
                setAreaSelectedStyle();
                refreshOptionsStyle();
                areaResult.setVisibility(View.VISIBLE);
                updateClearBoardButton(boardHelper.getMarkCount());
                // The data field is a JSON string parsed into AreaDataBean. Its value is a
                // fraction for one side, its score a signed point margin, and its area list goes
                // straight to boardHelper.showArea.
                AreaDataBean areaDataBo = new Gson().fromJson(areaBean.getData(), AreaDataBean.class);
                String areaValue = areaDataBo.getValue();
                String areaData = areaDataBo.getScore();
                List<Float> areaList = areaDataBo.getArea();
                // The widths are rounded half-up to three decimals. For example, value "0.6234"
                // gives left 1 - 0.6234 = 0.3766 -> 0.377 and right 0.623. Both parseDouble calls
                // throw if value or score is not numeric.
                double leftWidth = BigDecimal.valueOf(1 - Double.parseDouble(areaValue)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                double rightWidth = BigDecimal.valueOf(Double.parseDouble(areaValue)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The score keeps its sign and is rounded to one decimal for a positive lead.
                // titleAbs holds its magnitude for the other side. For example, "-3.46" gives
                // titleAbs 3.5.
                double titleScoreString = BigDecimal.valueOf(Double.parseDouble(areaData)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                double titleAbs = BigDecimal.valueOf(Math.abs(Double.parseDouble(areaData))).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                // The outcome of isBitSet on the combined step index decides which side the
                // positive-score label names. In the else branch the two widths are also swapped,
                // so value 0.6234 then gives left 0.623 and right 0.377.
                if (isBitSet(currentStep + baseOffset + branchOffset)) {
                    // The score must exceed 0 to count as a lead for the first side. Any value up
                    // to 0, including 0, is shown as the other side leading by its absolute
                    // value.
                    if (Double.parseDouble(areaData) > 0) {
                        titleScore.setText(getString(R.string.whiteLead) + titleScoreString + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.blackLead) + titleAbs + getString(R.string.mu));
                    }
                } else {
                    if (Double.parseDouble(areaData) > 0) {
                        titleScore.setText(getString(R.string.blackLead) + titleScoreString + getString(R.string.mu));
                    } else {
                        titleScore.setText(getString(R.string.whiteLead) + titleAbs + getString(R.string.mu));
                    }
                    double temp = leftWidth;
                    leftWidth = rightWidth;
                    rightWidth = temp;
                }


                // The rounded fractions become layout weights, so each coloured bar takes its
                // share of the row's width.
                leftBgArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, (float) leftWidth));
                rightBgArea.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, (float) rightWidth));
                // The pattern formats fractions as percentages with one decimal, so 0.623 becomes
                // "62.3%".
                DecimalFormat df = new DecimalFormat("0.0%");
                leftScoreArea.setText(df.format(leftWidth));
                rightScoreArea.setText(df.format(rightWidth));
                // A label shows only above 15 percent. A width of exactly 0.150 gives 15.0, which
                // is not greater than 15, so that label is hidden.
                leftScoreArea.setVisibility(leftWidth * 100 > 15 ? View.VISIBLE : View.GONE);
                rightScoreArea.setVisibility(rightWidth * 100 > 15 ? View.VISIBLE : View.GONE);

                boardHelper.showArea(boardView, areaValue, areaData, areaList);
            }
        }
    }

    /**
     * Puts the options button back to its unselected look. Its number badge follows showNumbers
     * and its drawable and text colour follow darkTheme.
     */
    private void refreshOptionsStyle() {
        if (showNumbers) {
            optionsNum.setVisibility(View.VISIBLE);
        } else {
            optionsNum.setVisibility(View.GONE);
        }
        options.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        optionsText.setTextColor(ContextCompat.getColor(this,
                darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    /**
     * Gives areaA the checked drawable and icon for the current theme. Its text colour is the
     * inverse of the theme, black text in dark theme, to contrast with the checked background.
     */
    private void refreshAreaAStyle() {
        areaA.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        areaTextA.setTextColor(ContextCompat.getColor(this, darkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        areaImgA.setImageDrawable(ContextCompat.getDrawable(AnalysisActivity.this,
                darkTheme ? R.mipmap.analysis_area_black : R.mipmap.analysis_area_white));

    }

    /**
     * The selected look hides the number badge and swaps to the checked drawable with inverted
     * text colour, the same pairing used for the options and variant buttons.
     */
    private void setAreaSelectedStyle() {
        areaNum.setVisibility(View.GONE);
        areaText.setTextColor(ContextCompat.getColor(this, darkTheme ? R.color.textColorBlack : R.color.textColorWhite));
        area.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
    }

    private void setAreaDefaultStyle() {
        areaNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        area.setBackground(ContextCompat.getDrawable(this,
            darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
        areaText.setTextColor(ContextCompat.getColor(this,
            darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
    }

    private void setOptionsSelectedStyle() {
        optionsNum.setVisibility(View.GONE);
        options.setBackground(ContextCompat.getDrawable(this,
                darkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
        optionsText.setTextColor(ContextCompat.getColor(this,
                darkTheme ? R.color.textColorBlack : R.color.textColorWhite));
    }

    private void setVariantDefaultStyle() {
        variantNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
        variant.setBackground(ContextCompat.getDrawable(this,
                !darkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
        variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) :
                ContextCompat.getColor(this, R.color.textColorBlack));
    }

    /**
     * The balance line is the label followed by the cached "BALANCES" preference, or the label
     * alone when nothing is cached. Both click listeners are replaced on every call, so confirming
     * always sends the index from the most recent request.
     */
    private void showBalanceDialog(String type, String message, int selectedIndex) {
        String balanceText = getString(R.string.available_balance_current_balance_symbol)
                + SpUtils.getString(this, "BALANCES", "");
        balanceDialog.showBalance(type, balanceText, message);
        balanceDialog.setOnConfirmClickListener(() -> sendConfirmMessage(selectedIndex));
        balanceDialog.setOnRechargeClickListener(this::openRecharge);
    }

    private void sendConfirmMessage(int selectedIndex) {
        // Message.obtain takes a message from Android's pool. The index travels boxed as an
        // Integer in obj, under what code 39, for messageHandler to act on.
        Message message = Message.obtain();
        message.what = 39;
        message.obj = selectedIndex;
        messageHandler.sendMessage(message);
    }

    private void openRecharge() {
        startActivity(new Intent(context, RechargeActivity.class));
    }

    @Override
    public void onAreaFailed(String message) {
        loadingDialog.dismiss();
        // Hiding the area panel on failure keeps earlier area figures from staying on screen. The
        // server message and a generic network-error notice are both shown.
        areaResult.setVisibility(View.GONE);
        ToastUtils.show(this, message);
        ToastHelper.show(this, getString(R.string.networkError), 0);
    }


    @Override
    public void onOptionsSuccess(OptionsBean optionsBean) {
        messageHandler.sendEmptyMessage(28);
        if (optionsBean != null) {
            ToastUtils.show(this, optionsBean.getMsg());
            if ("7003".equals(optionsBean.getCode())) {
                int selectedIndex;
                ToastHelper.show(this, getString(R.string.noTools), 0);
                String desc = getString(R.string.balanceExchange);
                // The exchange confirmation carries optionsItemId, or 3 when no options item id
                // has been set.
                if (optionsItemId == 0) {
                    selectedIndex = 3;
                } else {
                    selectedIndex = optionsItemId;
                }
                showBalanceDialog("OPTIONS", desc, selectedIndex);
                refreshOptionsStyle();
            } else {
                playRawResource(R.raw.options);
                // Selecting options returns area and variant to their unselected look, re-enables
                // hand display, and blanks the stored variant branches, since only one tool result
                // is shown at a time.
                setOptionsSelectedStyle();
                setAreaDefaultStyle();
                setVariantDefaultStyle();
                enableShowHands();
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");
                updateClearBoardButton(boardHelper.getMarkCount());
                // The data is a comma-separated list. "a,b" gives two entries, and an empty string
                // gives one empty entry.
                String[] optionsList = optionsBean.getData().split(",");
                boardHelper.showOptions(boardView, optionsList);
            }
        }
    }

    @Override
    public void onOptionsFailed(String message) {
        loadingDialog.dismiss();
        ToastUtils.show(this, message);
        ToastHelper.show(this, getString(R.string.networkError), 0);
    }

    @Override
    public void onVariantSuccess(VariantBean variantBean) {
        messageHandler.sendEmptyMessage(28);
        if (variantBean != null) {
            ToastUtils.show(this, variantBean.getMsg());
            if ("7003".equals(variantBean.getCode())) {
                int selectedIndex;
                ToastHelper.show(this, getString(R.string.noTools), 0);
                String desc = getString(R.string.balanceExchange);
                // The exchange confirmation carries planIndex, or 4 when it is zero.
                if (planIndex == 0) {
                    selectedIndex = 4;
                } else {
                    selectedIndex = planIndex;
                }
                showBalanceDialog("VARIANT", desc, selectedIndex);
                // The variant button is reset inline to the same look setVariantDefaultStyle
                // gives, and the stored branch string is cleared, so a failed exchange leaves no
                // variant marked as active.
                variantNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
                variant.setBackground(ContextCompat.getDrawable(this, !darkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                enableShowHands();
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", "");

            } else {
                playRawResource(R.raw.branch);
                // On success, area and options are reset inline to their unselected look and
                // variant takes the checked look, mirroring what onOptionsSuccess does for
                // options.
                areaNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
                optionsNum.setVisibility(showNumbers ? View.VISIBLE : View.GONE);
                variantNum.setVisibility(View.GONE);
                variant.setBackground(ContextCompat.getDrawable(this, darkTheme ? R.drawable.shape_btn_tools_check_black : R.drawable.shape_btn_tools_check_white));
                variantText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorBlack) : ContextCompat.getColor(this, R.color.textColorWhite));
                area.setBackground(ContextCompat.getDrawable(this, darkTheme ? R.drawable.shape_btn_tools_defult_black : R.drawable.shape_btn_tools_defult_white));
                areaText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                options.setBackground(ContextCompat.getDrawable(this, !darkTheme ? R.drawable.shape_btn_tools_defult_white : R.drawable.shape_btn_tools_defult_black));
                optionsText.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));
                // Hand display stays off while variant branches are on the board. onOptionsSuccess
                // and the 7003 path above turn it back on.
                disableShowHands();
                String branches = variantBean.getData();
                // The raw branch string is kept in preferences under VARIANT_AREA_NUMBER before
                // being drawn. Other tool results overwrite that entry with an empty string.
                SpUtils.putString(this, "VARIANT_AREA_NUMBER", branches);
                boardHelper.showVariant(boardView, branches);
                // Called after showVariant, so the mark count includes the branches just drawn.
                updateClearBoardButton(boardHelper.getMarkCount());
            }
        }
    }

    @Override
    public void onVariantFailed(String message) {
        loadingDialog.dismiss();
        ToastUtils.show(this, message);
        ToastHelper.show(this, getString(R.string.networkError), 0);
    }

    /**
     * The loading dialog is dismissed and the server message shown before branching, so both
     * happen for every result code.
     */
    @Override
    public void onStopEngineSuccess(StopEngineBean engineStatusBo) {
        ToastUtils.show(this, engineStatusBo.getMsg());
        loadingDialog.dismiss();
        if ("0".equals(engineStatusBo.getCode())) {
            reportEvent(this, "AnalysisEngineStop");
            // Removing messages 67, 87 and 102 stops any work already queued on messageHandler
            // from running after the engine is off.
            messageHandler.removeMessages(67);
            messageHandler.removeMessages(87);
            messageHandler.removeMessages(102);
            alReadyLin.setVisibility(View.GONE);
            engineRunning = false;
            cancelCountdown();
            // Both timers are cancelled and set to null, so later null checks treat them as gone.
            if (refreshTimer != null) {
                refreshTimer.cancel();
                refreshTimer = null;
            }
            if (analysisTimer != null) {
                analysisTimer.cancel();
                analysisTimer = null;
            }
            resetViews();
            // The pass-move control is made clickable again once the engine has stopped.
            passMove.setClickable(true);
            // The data is read as nested generic maps, where Gson stores JSON numbers as Double.
            // That is why each field is cast to Double and then narrowed to int. A missing key
            // makes the matching get return null and the chain throw.
            Map<String, Object> engineStatusBoData = (Map<String, Object>) engineStatusBo.getData();
            Map<String, Object> startTime = (Map<String, Object>) engineStatusBoData.get("startTime");
            Map<String, Object> endTime = (Map<String, Object>) engineStatusBoData.get("endTime");
            Map<String, Object> startTimeDate = (Map<String, Object>) startTime.get("date");
            Map<String, Object> startTimeTime = (Map<String, Object>) startTime.get("time");
            Map<String, Object> endTimeDate = (Map<String, Object>) endTime.get("date");
            Map<String, Object> endTimeTime = (Map<String, Object>) endTime.get("time");
            int durationTime = (int) ((Double) engineStatusBoData.get("durationTime")).doubleValue();
            int startYear = (int) ((Double) startTimeDate.get("year")).doubleValue();
            int startMonth = (int) ((Double) startTimeDate.get("month")).doubleValue();
            int startDay = (int) ((Double) startTimeDate.get("day")).doubleValue();
            int startHour = (int) ((Double) startTimeTime.get("hour")).doubleValue();
            int startMinute = (int) ((Double) startTimeTime.get("minute")).doubleValue();
            int startSecond = (int) ((Double) startTimeTime.get("second")).doubleValue();
            int endYear = (int) ((Double) endTimeDate.get("year")).doubleValue();
            int endMonth = (int) ((Double) endTimeDate.get("month")).doubleValue();
            int endDay = (int) ((Double) endTimeDate.get("day")).doubleValue();
            int endHour = (int) ((Double) endTimeTime.get("hour")).doubleValue();
            int endMinute = (int) ((Double) endTimeTime.get("minute")).doubleValue();
            int endSecond = (int) ((Double) endTimeTime.get("second")).doubleValue();
            int planId = (int) ((Double) engineStatusBoData.get("planId")).doubleValue();
            double bill = (Double) engineStatusBoData.get("bill");
            // The usage line is start date and time, then " - ", then the text from buildCountText
            // for the two dates, then the end time. Each date and time part passes through
            // MoneyFormatter.padZero.
            StringBuilder stringBuilder = new StringBuilder()
                    .append(startYear)
                    .append("/")
                    .append(MoneyFormatter.padZero(startMonth))
                    .append("/")
                    .append(MoneyFormatter.padZero(startDay))
                    .append(" ")
                    .append(MoneyFormatter.padZero(startHour))
                    .append(":")
                    .append(MoneyFormatter.padZero(startMinute))
                    .append(":")
                    .append(MoneyFormatter.padZero(startSecond))
                    .append(" - ")
                    .append(buildCountText(startYear, endYear, startMonth, endMonth, startDay, endDay))
                    .append(MoneyFormatter.padZero(endHour))
                    .append(":")
                    .append(MoneyFormatter.padZero(endMinute))
                    .append(":")
                    .append(MoneyFormatter.padZero(endSecond));
            String usageTime = stringBuilder.toString();
            // The loop does not stop at a match, so the last plan with this planId wins. If no
            // plan matches, engineName and enginePrice keep the values from the previous stop.
            for (int i = 0; i < engineDataList.size(); i++) {
                if (engineDataList.get(i).getId() == planId) {
                    engineName = engineDataList.get(i).getName();
                    enginePrice = String.valueOf(engineDataList.get(i).getPrice() * durationTime);
                }
            }
            String billText = MoneyFormatter.formatMoney(bill);
            engineMessages.add(new ShowEngineMsgListBean(usageTime, engineName, enginePrice, billText));
            // The dialog's confirm action is switched to clearing the collected records, replacing
            // any exchange confirmation set earlier by showBalanceDialog.
            balanceDialog.setOnConfirmClickListener(() -> clearEngineMessages());
            balanceDialog.showUsage(getString(R.string.endOfUse), engineMessages, endOfUseFlag);
            // The progress and its counter are set to currentStep before ready mode re-reads the
            // maximum and adds branchOffset.
            updateProgress(currentStep);
            currentProgressNumber.setText(String.valueOf(currentStep));
            toPlayer.setVisibility(View.GONE);
            setAnalysisMode(0);
        } else if ("8005".equals(engineStatusBo.getCode())) {
            boardHelper.resetBoard(boardView);
            setAnalysisMode(0);
            engineRunning = false;
            messageHandler.removeMessages(87);
            ToastHelper.show(context, getString(R.string.engineTimeout), 0);
        } else if ("8002".equals(engineStatusBo.getCode())) {
            boardHelper.resetBoard(boardView);
            setAnalysisMode(0);
            engineRunning = false;
            endOfUseFlag = true;
            messageHandler.removeMessages(87);
        } else {
            // Any other code only resets the board and shows the message. engineRunning and the
            // current mode stay as they were.
            boardHelper.resetBoard(boardView);
            ToastHelper.show(context, engineStatusBo.getMsg(), 0);
        }
    }

}
