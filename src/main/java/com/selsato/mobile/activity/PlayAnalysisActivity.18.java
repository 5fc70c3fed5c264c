package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.s_2;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import app.presenter.UploadGamesPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import callback.EngineCallback;
import app.callback2.EngineConfigCallback;
import callback.MyEngineCardCallback;
import callback.MyStoreItemsCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import callback.StoreItemsCallback;
import callback.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

import app.sound.BooleanValues;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback
        , ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView{

    /**
     * 是否已经登录
     */
    private boolean alreadyLogin;
    private Object myCardData;
    private int cardPlanId;
    private AlertDialogUtil dialogUtil;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private String gpuTime;
    private double discounts;
    private GoBoardController analysisBoardHelper;
    private UserBalancesPresenter presenterBalances;//用户金额
    private int myBoardPlaceCount;//我的棋盘上棋子数


    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private List<ShowEngineListBean> engineListForRRPlay;

    private String userBalances;//用户余额
    private String gpuName;//gpu名称
    private String kifuSituationStrDM;//当前所在分支的整体落子情况

    private int mOptions1, mOptions2;
    private int tryNum;//等待再次发送命令的次数

    private boolean userClickCheckEngine;//用户点击了查看引擎
    private boolean userClickStartEngine;//用户点击了开始分析按钮
    private boolean itemClickForBranch, clickBranchForBranch;
    private boolean isDirectStart; //是否是直接开始分析
    private boolean isUserClickShowArea;
    private boolean isMyBoard;//记录是否是我的棋盘
    private boolean isClearBoard;//是否点击了清除所有按钮

    private int remainingTime;//引擎卡时间


    private boolean isShowMore;
    private boolean showDialogStop;
    private boolean leftToRightSlide, rightToLeftSlide;

    private String letSituation;
    private EngineConfigurationPresenter presenterEngineConfiguration;

    private UploadGamesPresenter presenterUploadGames;
    private boolean isOpenAll, isOpenReal;

    private boolean isOption2Stone;

    private boolean startAnalysisBool;
    private List<ShowEngineMsgListBean> msgList;
    private SendCommandBean sendCommandBean;
    private boolean comeAnalysisKifu;

    private String engineCardEndTime = "";
    private int branchLength, branchMaxLength;
    private boolean isBlack;
    private MyStoreItemsPresenter presenterTool;
    private StoreItemsPresenter presenterBuyTools;
    private MyEngineCardPresenter presenterInUseCard;

    private boolean toBlackPlayer, toWhitePlayer;//判断走棋方
    private Gson gson;
    private String currentCommand;
    private ToAnalysisDataBean mToAnalysisDataBean;
    private Context context;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    @Override
    @SuppressLint("SetTextI18n")
    public void onMyEngineCardSuccess(Map<String, Object> map) {
        myCardData = map.get("data");
        cardPlanId = -1;
        // An empty-string data field means there is no card. In that case cardPlanId stays -1, and
        // that value is what getEngineCardList receives below.
        if (!"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            // The end date is built as year-month-day without zero padding, so a single-digit
            // month or day yields a single digit.
            engineCardEndTime = myEngineCardDataBean.getEndTime().getDate().getYear() + "-"
                    + myEngineCardDataBean.getEndTime().getDate().getMonth() + "-"
                    + myEngineCardDataBean.getEndTime().getDate().getDay();
            // The store-package link appears only when the card has no remaining time and the
            // difference reported for its end date is at least 3. Otherwise it is hidden.
            if (myEngineCardDataBean.getRemainTime() == 0) {
                if (DateFormatUtil.getDateAndNowDiff(engineCardEndTime) >= 3) {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
                }
            } else {
                dataBinding.toStoreEngineCardPackage.setVisibility(View.GONE);
            }
            if (myEngineCardDataBean != null) {
                cardPlanId = myEngineCardDataBean.getGpuPlanId();
                int cardPlan = myEngineCardDataBean.getCardPlan();
                SharedPreferencesUtil.putIntSp(this, "MY_ENGINE_CARD_PLAN_ID", cardPlanId);
                remainingTime = myEngineCardDataBean.getRemainTime();
                discounts = myEngineCardDataBean.getDiscounts();

                // gpuTime takes the gift GPU time of the last plan whose id equals cardPlan. If
                // the plan list has not loaded, gpuTime is cleared and the method returns early,
                // skipping the price update, pending user actions and the bill dialog.
                if (engineCardDataBean != null) {
                    for (int i = 0; i < engineCardDataBean.size(); i++) {
                        if (cardPlan == engineCardDataBean.get(i).getId()) {
                            gpuTime = engineCardDataBean.get(i).getGiftGpuTime() + "";
                        }
                    }
                } else {
                    gpuTime = null;
                    return;
                }
            }
        }
        getEngineCardList(cardPlanId);
        // The price is left unchanged only for a non-RRPLAY check that finds a null type or an
        // RRPLAY type. The else branch always resets it.
        if (!s_2.b(mToAnalysisDataBean)) {
            if (mToAnalysisDataBean.type != null && !mToAnalysisDataBean.type.equals(AnalysisType.RRPLAY)) {
                setShowCardPrice(-1);
            }
        } else {
            setShowCardPrice(-1);
        }

        // During a direct start the progress dialog is left showing here.
        if (!isDirectStart) {
            progressDialogUtil.hideProgressDialog();
        }
        // Actions the user requested before card data arrived run now, once. Their flags are
        // cleared so that a later refresh does not repeat them.
        if (userClickStartEngine) {
            processClickStartAnalysis();
            userClickStartEngine = false;
        }
        if (userClickCheckEngine) {
            checkEngineDialog(false);
            userClickCheckEngine = false;
        }

        // SHOW_ENGINE_BILL defaults to true. When it is false, no bill is shown or returned.
        boolean b = SharedPreferencesUtil.getBoolean(this, "SHOW_ENGINE_BILL", BooleanValues.trueValue);

        if (showDialogStop) {
            String cardBalances;
            Intent intent;
            String useUserBalances = userBalances + context.getString(R.string.gx_balance);
            cardBalances = BaseUtils.getGPUName(this, gpuName, remainingTime);
            // In the RRPlay case, the bill and the current position go back to the caller with
            // result code 1005, and the activity closes without an animation. Otherwise the bill
            // is shown in a dialog here.
            if (engineListForRRPlay != null) {
                intent = new Intent();
                intent.putExtra("title", getString(R.string.engine_kill_dead));
                intent.putExtra("list", (Serializable) msgList);
                intent.putExtra("userBalances", useUserBalances);
                intent.putExtra("cardBalances", cardBalances);
                // The position is sent with two passes removed, and CURRENT_PROGRESS is the
                // progress index counted against that trimmed sequence.
                intent.putExtra("PLACE_STONE_STR", BaseUtils.removeTwoPass(kifuSituationStrDM));
                intent.putExtra("TRY_PLACE_STONE_STR_DM", tryItSituationStrDM);
                intent.putExtra("TRY_PLACE_STONE_STR", tryItSituationStr);
                intent.putExtra("CURRENT_PROGRESS", BaseUtils.getRemoveTwoPassPlaceCount(kifuSituationStrDM, dataBinding.gxyProgress.getCurrentIndex()));
                if (b) {
                    setResult(1005, intent);
                } else {
                    setResult(1005);
                }
                progressDialogUtil.hideProgressDialog();
                finish();
                overridePendingTransition(0, 0);
            } else {
                if (b) {
                    analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                    dialogUtil.showDialogOneButtonMsgList(getString(R.string.engine_kill_dead), msgList, useUserBalances, cardBalances);
                    dialogUtil.setOnConfirmClickListener(() -> showEngineBillConfirm());
                    // The flag is cleared so that the next card refresh does not show the bill
                    // again.
                    showDialogStop = false;
                    progressDialogUtil.hideProgressDialog();
                } else {
                    showDialogStop = false;
                    // The unshown bill entries are discarded so that the next bill starts from an
                    // empty list.
                    msgList.clear();
                }
            }
        }
    }

    @Override
    public void onMyStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean body) {
        LogoutUtil.checkStatus(body.getMsg());
        MyStoreItemsBean.DataBean dataBean = body.getData();

        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
        dataBinding.areaNumA.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
        dataBinding.optionsNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getOptions()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getVariation()) : "");

        if (!isDirectStart) {
            progressDialogUtil.hideProgressDialog();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this one.
        setIntent(intent);
        String dataFrom = intent.getStringExtra("data_from");
        // A RECOVER intent restores the position saved under TO_ANALYSIS_INFO. Any other intent
        // resets the board and all toggles to the photo-board state.
        if (!b0_2.d(dataFrom) && dataFrom.equals("RECOVER")) {
            String toAnalysisStr = SharedPreferencesUtil.getStringSp(this, "TO_ANALYSIS_INFO", "");
            ToAnalysisDataBean toAnalysisDataBean = gson.fromJson(toAnalysisStr, ToAnalysisDataBean.class);
            playCameraSituation(toAnalysisDataBean.letSituation, toAnalysisDataBean.placeSituationAll);
            refreshNumberToZero();
            handler.sendEmptyMessage(288);
        } else {
            setPhotoBoard();
            toWhitePlayer = false;
            toBlackPlayer = false;
            // Removing 108 before re-posting it leaves at most one pending 108 when several
            // intents arrive within 500 ms.
            handler.removeMessages(108);
            handler.sendEmptyMessageDelayed(108, 500);
            isMyBoard = false;
            isClearBoard = false;
            setLayoutForMyBoard(false);
            myBoardPlaceCount = 0;
            isOpenAll = false;
            isOpenReal = false;
            clickForAll();
            clickForReal(false);
            isCameraBoard();
            saveAnalysisData();
        }
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
        presenterBalances.detach();
        presenterEngineConfiguration.detach();
        presenterUploadGames.detach();
        presenterBuyTools.release();
        presenterInUseCard.release();
        presenterTool.release();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResume() {
        super.onResume();
        dataBinding.arrow.setDark(isBlack);
        // Login state is read again on every resume, and the item counters and card views below
        // depend on it.
        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        // While analysis is running, message 67 is posted again on return to this screen.
        if (startAnalysisBool) {
            handler.sendEmptyMessage(67);
        }
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.optionsNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.leftRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(-1)));
        dataBinding.rightRaisin.setText(Integer.toString(analysisBoardHelper.getLibertyCount(1)));
        activityVBaseBinding.baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.go_icon_clear_board : R.drawable.go_icon_clear_board_black));
        setClearBoardState(analysisBoardHelper.getMoveCount());
        setProgressBtnState();

        if (startAnalysisBool) {
            dataBinding.toolsLin.setVisibility(View.GONE);
            dataBinding.reportView.setVisibility(View.VISIBLE);
            dataBinding.toolsMoreLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
        } else {
            dataBinding.bottomBar.setVisibility(View.VISIBLE);
            dataBinding.startAnalysis.setVisibility(View.VISIBLE);
        }

        dataBinding.resultLin.setVisibility(View.VISIBLE);
        if (alreadyLogin) {
            handler.sendEmptyMessage(24);
        } else {
            if (!startAnalysisBool && !isMyBoard) {
                dataBinding.toStoreEngineCard.setVisibility(View.VISIBLE);
            }
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.enginePriceA.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            dataBinding.cardInfoA.setVisibility(View.GONE);
        }
        analysisBoardHelper.setCoordLabelVisible(dataBinding.boardView, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
    }

    @Override
    public void onSendCommandFailed(String msg, String currentCommand) {
        // Failed commands are retried by re-posting the handler message mapped to each command, at
        // most three times in total. tryNum is shared across all commands and returns to 0 only
        // here, after giving up, or in the "reply_show_proportion:true" branch. Commands not
        // listed still use up a retry without being re-sent.
        if (tryNum < 3) {
            switch (currentCommand) {
                case "clear_board":
                    handler.sendEmptyMessage(80);
                    break;
                case "flag":
                    handler.sendEmptyMessage(66);
                    break;
                case "set_moves":
                    handler.sendEmptyMessage(75);
                    break;
                case "rule_komi":
                    handler.sendEmptyMessage(288);
                    break;
                default:
                    break;
            }
            tryNum++;
        } else {
            LogoutUtil.checkStatus(msg);
            setProgressBtnState();
            dataBinding.gxyProgress.setProgressAndTextClickable(true);
            progressDialogUtil.hideProgressDialog();
            tryNum = 0;
        }
    }

    @Override
    public void onSendCommandSuccess(SendCommandBean body) {
        LogoutUtil.checkStatus(body.msg);
        progressDialogUtil.hideProgressDialog();
        setProgressBtnState();
        if ("0".equals(body.code)) {
            // Replies are dispatched by the command name echoed back. A successful set_game sends
            // start_move_num, and a successful start_move_num sends set_game(false).
            switch (body.currentCommand) {
                case "options_next":
                case "options2":
                case "options2_next": {
                    sendCommandForOptions(body);
                    break;
                }
                case "set_moves":
                case "goto": {
                    handler.sendEmptyMessage(67);
                    break;
                }
                // A clear_board reply resets local state only while analysis is running. Any other
                // time it is ignored.
                case "clear_board": {
                    if (startAnalysisBool) {
                        clearBoard();
                        isOpenAll = false;
                        isOpenReal = false;
                        clickForAll();
                        clickForReal(false);
                        mOptions1 = 0;
                        mOptions2 = 0;
                        setQF(0, 0);
                        isClearBoard = true;
                        handler.sendEmptyMessage(288);
                    }
                    break;
                }
                // Message 75 is the same one used to retry set_moves. It is skipped after a
                // clear_board, because isClearBoard is set before 288 is posted.
                case "rule_komi": {
                    if (!isClearBoard) {
                        handler.sendEmptyMessage(75);
                    }
                    break;
                }
                case "flag": {
                    sendCommandShowPro();
                    break;
                }
                // The reply is kept so that a later "area" reply can redraw the variant from
                // sendCommandBean.data. That branch therefore relies on a branch reply having
                // arrived first.
                case "branch": {
                    sendCommandBean = body;
                    if (analysisBoardHelper.showAreaForBranch) {
                        isUserClickShowArea = false;
                        handler.sendEmptyMessage(77);
                        showAreaForVariantData(body.data, true);
                    } else {
                        if (itemClickForBranch || clickBranchForBranch || leftToRightSlide || rightToLeftSlide) {
                            showAreaForVariantData(body.data, false);
                        } else {
                            getMaxBranchLength(body.data);
                        }
                        // When no branch has any length, the current branch length is forced to 0
                        // as well.
                        if (branchMaxLength == 0) {
                            branchLength = branchMaxLength;
                        }
                    }
                    break;
                }
                case "area": {
                    if (analysisBoardHelper.showAreaForVariant) {
                        showAreaForVariantData(sendCommandBean.data, false);
                        if (isUserClickShowArea) {
                            refreshAreaState();
                        }
                    }
                    showAreaStatus(body.data);
                    break;
                }
                case "game_overview": {
                    refreshForChat(body.data);
                    break;
                }
                case "play_multi_from": {
                    if (startAnalysisBool) {
                        // set_game is sent and the report end is set to moveCount + 1 only when
                        // the progress bar is at its last move and the analysis did not come from
                        // a kifu.
                        if (dataBinding.gxyProgress.getCurrentIndex() == dataBinding.gxyProgress.getCurrentCount() && !comeAnalysisKifu) {
                            sendCommandSetGame(true);
                            dataBinding.reportView.setLevelNumEnd(analysisBoardHelper.getMoveCount() + 1);
                        }
                        if (isOption2Stone) {
                            handler.sendEmptyMessage(87);
                        } else {
                            handler.sendEmptyMessage(67);
                        }
                    }
                    break;
                }
                case "start_move_num": {
                    dataBinding.reportView.setStartMoveNum(BaseUtils.getSituationStrLength(letSituation));
                    sendCommandSetGame(false);
                    break;
                }
                case "set_game": {
                    sendCommandStartMoveNum(false);
                    break;
                }
                // This is the start-up reply. It resets tryNum, starts the timers and posts 102
                // after 2000 ms.
                case "reply_show_proportion:true": {
                    SelsatoApplication.getAppInstance().updateUserStatus(30, "AI_ANALYSIS");
                    initPreventStupidityTimer();
                    // When both the handicap situation and the board's full situation are empty,
                    // the board jumps to move 0 instead of posting 288.
                    if (b0_2.d(letSituation) && b0_2.d(BaseUtils.getAllSituation(analysisBoardHelper))) {
                        gotoStoneForHandler(0);
                    } else {
                        handler.sendEmptyMessage(288);
                    }
                    if (mToAnalysisDataBean != null && mToAnalysisDataBean.type == AnalysisType.KIFU) {
                        isOpenAll = true;
                        isOpenReal = true;
                        clickForAll();
                        clickForReal(false);
                    }
                    sureClickForPassMove();
                    sureClickForShowHands();
                    handler.sendEmptyMessageDelayed(102, 2000);
                    tryNum = 0;
                    initNumTimer();
                    break;
                }
            }
        } else if ("1".equals(body.code)) {
            // Code "1" re-posts message 66 up to six times, using the same tryNum counter as the
            // failed-command retries. After that, analysis is switched off: the variation stones
            // are cleared, the layout is reset and every pending handler message is dropped.
            if (tryNum < 6) {
                handler.sendEmptyMessage(66);
                tryNum++;
            } else {
                analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                setBtnLayout(0);
                dataBinding.toolsMoreLin.setVisibility(View.GONE);
                startAnalysisBool = false;
                // Removing all callbacks and messages also cancels delayed posts such as 102 and
                // 108, so no queued step runs after analysis has been turned off.
                handler.removeCallbacksAndMessages(null);
                tryNum = 0;
            }
        } else if ("4006".equals(body.msg)) {
            stopEngineFor4006();
        } else if ("4003".equals(body.code)
                || "4004".equals(body.code)
                || "4005".equals(body.code)
                || "8002".equals(body.code)
                || "8005".equals(body.code)) {
            engineTimeOut();
        } else {
            // Any other outcome only shows the server message as a toast.
            MyToast.showToast(context, body.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onShowAreaFailed(String msg) {
        progressDialogUtil.hideProgressDialog();
        sureClickForShowArea();
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(R.string.show_area_failed), Toast.LENGTH_SHORT);
    }
}
