package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import androidx.core.content.ContextCompat;

import app.push.GoBoardController;
import cache.BitmapCache;
import callback.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import com.blankj.utilcode.util.b0_2;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import countdown.CountDownListener;
import countdown.CountDownTimerHelper;
import event.AnalysisOptions;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import app.presenter.EnginePresenter;
import app.theme.DefaultBoardTheme;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements
        EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback,
        ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {
    /**
     * mRoad and mBoardSize both describe the board size, one as text and one as a number, and
     * start at "19" and 19.
     */
    private String mRoad  = "19";
    private String mRule  = "chinese";
    private int mBoardSize  = 19;
    private GoBoardController analysisBoardHelper;
    private StringBuffer branchStr;
    private int branchLength;
    private int resultPlaceCount;
    private int mRulePosition, mRoadPosition, mOptions1, mOptions2;
    private boolean arrowNeedShow;
    private boolean setShowAreaBool = false, startAnalysisBool, btmShowing;
    private boolean clickForBackOne;
    private boolean userClickCheckEngine , userClickStartEngine;
    private double discounts, discountPrice;//折扣和折扣后的价格
    private String userName;
    private boolean tryingStatus;//试下状态
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;//引擎配置
    private List<List<String>> ruleValueList;
    private List<String> ruleKeyList;
    private List<ShowEngineListBean> engineBeanList;
    private EngineConfigurationBean engineConfigurationBean;
    private CountDownTimerHelper mPreventStupidityTimer;
    private Context context;
    private String planName;
    private int planId;
    private boolean isBlack;
    private AlertDialogUtil dialogUtil;
    private boolean comeAnalysisKifu, comeAnalysisCamera;
    private String allSituation;
    private Timer numTimer, numTimerOverview;
    private String gameSituation;
    private String letSituation;
    private String tryItSituationStr;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * An existing timer is cancelled and started again, which restarts the full countdown instead
     * of stacking a second listener.
     */
    private void initPreventStupidityTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.cancel();
            mPreventStupidityTimer.start();
            return;
        }
        // The duration comes from preferences and defaults to 5 * 60 * 1000 = 300000 ms, ticking
        // every 1000 ms.
        mPreventStupidityTimer = new CountDownTimerHelper(SharedPreferencesUtil.getIntSp(this, "TIPS_TIME_CHOICE_NEW", 5 * 60 * 1000), 1000);
        mPreventStupidityTimer.setOnCountDownTimerListener(new CountDownListener() {
            @Override
            public void onTick(long opt1) {
                // Exact equality, not <=, so the dialog opens at most once per countdown, and only
                // if a tick reports exactly 15000 ms left.
                if (15 * 1000 == opt1) {
                    dialogUtil.showTimerDialog(15 * 1000);
                    // Cancelling the warning dialog restarts the countdown through the same
                    // method.
                    dialogUtil.setOnCancelClickListener(() -> callInitPreventStupidityTimer(PlayAnalysisActivity.this));
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                getHandler(PlayAnalysisActivity.this).sendEmptyMessage(68);
            }

            @Override
            public void onCancel() {
                MyToast.stopToast();
            }

        });
        mPreventStupidityTimer.start();
    }

    public static boolean getUserClickCheckEngine(PlayAnalysisActivity activity) {
        return activity.userClickCheckEngine;
    }

    public static boolean getUserClickStartEngine(PlayAnalysisActivity activity) {
        return activity.userClickStartEngine;
    }

    private void hideBtnStyle() {
        // setShowAreaBool is cleared before the three sure* calls run, and the calls happen only
        // if at least one overlay is showing.
        if (analysisBoardHelper.showArea || analysisBoardHelper.showVariant || analysisBoardHelper.showOptions) {
            setShowAreaBool = false;
            sureClickForShowArea();
            sureClickForShowVariant();
            sureClickForShowOptions();
        }
    }

    private void hideEngineList() {
        // The guard stops the slide animation and status bar change from repeating when the list
        // is already hidden.
        if (!btmShowing) {
            return;
        }
        // Slides the bottom view down by its own height (Y from 0 to 1.0 relative to self) over
        // 500 ms.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        animation.setDuration(500);
        ((ActivityPlayAnalysisBinding) dataBinding).btm.startAnimation(animation);
        ((ActivityPlayAnalysisBinding) dataBinding).originLin.setBackgroundColor(ContextCompat.getColor(this, 2131034714));
        activityVBaseBinding.baseTitleBar.setBackgroundColor(ContextCompat.getColor(this, 2131034714));
        ((ActivityPlayAnalysisBinding) dataBinding).originLin.setVisibility(View.GONE);
        ((ActivityPlayAnalysisBinding) dataBinding).btm.setVisibility(View.GONE);
        btmShowing = false;
        // The status bar mode follows isBlack, matching the dark or light page.
        if (isBlack) {
            StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, 2131034687));
        } else {
            StatusBarCompat.setStatusBarLightMode(this, ContextCompat.getColor(this, 2131034688));
        }
    }

    public static void setClickForBackOne(PlayAnalysisActivity activity, boolean bool) {
        activity.clickForBackOne = bool;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView(int option) {
        // mBoardSize is updated first because the board view and report view both read it below.
        mBoardSize = option;
        ((ActivityPlayAnalysisBinding) dataBinding).boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(this,
                (int) Runtime.getRuntime().maxMemory() / 16)));
        ((ActivityPlayAnalysisBinding) dataBinding).boardView.setBoardSize(mBoardSize);
        // The helper is reset after setBoardSize so it works on the resized view.
        analysisBoardHelper.resetBoard(((ActivityPlayAnalysisBinding) dataBinding).boardView);
        setOnTouchListenerForBoardView();
        ((ActivityPlayAnalysisBinding) dataBinding).reportView.setBoardSize(mBoardSize);
    }

    /**
     * Debounce: pending 81 and 76 messages are removed first, so calls less than 300 ms apart
     * collapse into one with the latest situation number.
     */
    private void gotoStoneForHandler(int situationNumber) {
        if (!startAnalysisBool) {
            return;
        } else {
            handler.removeMessages(81);
            handler.removeMessages(76);
            Message message = Message.obtain();
            message.what = 76;
            message.obj = situationNumber;
            handler.sendMessageDelayed(message, 300);
        }
        // Reached only while analysis is running, because the other branch returns.
        setPosition(-1, 2);
    }


    /**
     * Both indices reset to 0, so ruleKeyList and ruleValueList, with its first inner list, must
     * be non-empty here.
     */
    private void initEmptyLayout() {
        mRoadPosition = 0;
        mRulePosition = 0;
        setRoad(mRoadPosition);
        setRule(mRulePosition);
        mOptions1 = 0;
        mOptions2 = 0;
        ((ActivityPlayAnalysisBinding) dataBinding).checkRuleText.setText(getRuleStr(mRoad, ruleKeyList.get(0),
                ruleValueList.get(mOptions1).get(mOptions2)));
        ((ActivityPlayAnalysisBinding) dataBinding).checkRuleTextA.setText(getRuleStr(mRoad,
                ruleKeyList.get(mOptions1), ruleValueList.get(mOptions1).get(mOptions2)));
        activityVBaseBinding.viewCheckRule.setFraction(BaseUtils.getRuleFractionStr(mRule, ruleKeyList.get(mOptions1),
                ruleValueList.get(mOptions1).get(mOptions2)));
        setProgressNumber(0);
    }

    private void initGxyProgress() {
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setOnProgressActionListener(new OnBoardButtonListener() {
            @Override
            public void onProgressUp(int progress, int a66) {
                invokeClearToolEffect(PlayAnalysisActivity.this);
                int lastPlaceCounts = getResultPlaceCount(PlayAnalysisActivity.this);
                setResultPlaceCount(PlayAnalysisActivity.this, progress);
                invokeClickForKifuDataChange(PlayAnalysisActivity.this, progress);
                getAnalysisBoardHelper(PlayAnalysisActivity.this).goToMove(((ActivityPlayAnalysisBinding) dataBinding).boardView
                        , progress, true);
                ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCurrentIndex(progress);
                ((ActivityPlayAnalysisBinding) dataBinding).reportView.setCurrentMove(getResultPlaceCount(PlayAnalysisActivity.this));
                callProgressStateChanged(PlayAnalysisActivity.this);
                VoiceUtil.setSoundSource(PlayAnalysisActivity.this, lastPlaceCounts > progress ? R.raw.back : R.raw.drop);
                // The arrow stays only when the progress sits on the board's last move.
                if (progress != getAnalysisBoardHelper(PlayAnalysisActivity.this).getMoveCount()) {
                    invokeClearArrow(PlayAnalysisActivity.this);
                }
                if (isStartAnalysisBool(PlayAnalysisActivity.this)) {
                    if (lastPlaceCounts > progress) {
                        invokeClearArrow(PlayAnalysisActivity.this);
                        callRefreshNumberToZero(PlayAnalysisActivity.this);
                        // Going backwards resets the counters and jumps straight to the absolute
                        // move index, progress plus getTotalMoves.
                        triggerGotoStoneForHandler(PlayAnalysisActivity.this , progress + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves());
                    } else {
                        // A step of exactly one move keeps the arrow. A jump of several moves
                        // clears it.
                        if (progress - lastPlaceCounts == 1) {
                            setLastPlaceCalculationAmount(PlayAnalysisActivity.this, (int) getDisplayPo(PlayAnalysisActivity.this));
                            setArrowNeedShow(PlayAnalysisActivity.this ,true );
                        } else {
                            invokeClearArrow(PlayAnalysisActivity.this);
                        }
                        String situationRefresh = AlgorithmUtil.getRefreshSituation(lastPlaceCounts + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves(),
                                AlgorithmUtil.setMovesParams(BaseUtils.getAllSituation(getAnalysisBoardHelper(PlayAnalysisActivity.this)) , getBoardSize(PlayAnalysisActivity.this)),
                                progress + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves(), getBoardSize(PlayAnalysisActivity.this));
                        // The message is "first new move:situation". For example, lastPlaceCounts
                        // 10 and getTotalMoves 2 give a prefix of "13:".
                        callPlayStoneForHandler(PlayAnalysisActivity.this, lastPlaceCounts + 1 + getAnalysisBoardHelper(PlayAnalysisActivity.this).getTotalMoves() + ":" + situationRefresh);
                    }
                    invokeClearList(PlayAnalysisActivity.this);
                }
                callResetTools(PlayAnalysisActivity.this);
            }

            @Override
            public void onLeftBtnClick(int currentProgress, int maxProgress, boolean isLeftMove) {
                // A confirmation is asked only when moving left with at least two moves after the
                // current one, e.g. current 5 and max 7. Otherwise the move is removed at once.
                if (isLeftMove && ((maxProgress - currentProgress) >= 2)) {
                    // The no-op cancel listener replaces whatever cancel action the shared dialog
                    // held before.
                    getDialogUtil(PlayAnalysisActivity.this).setOnCancelClickListener(() -> {});
                    getDialogUtil(PlayAnalysisActivity.this).setOnConfirmClickListener(() -> {
                        triggerClickForLeftOne(PlayAnalysisActivity.this);
                        callRefreshSituation(PlayAnalysisActivity.this);
                    });
                    getDialogUtil(PlayAnalysisActivity.this).showClickTwoButton("删除第" + currentProgress + "手及之后的所有手数？", getString(R.string.cancel), getString(R.string.sure));
                } else {
                    triggerClickForLeftOne(PlayAnalysisActivity.this);
                    if (isLeftMove) {
                        callRefreshSituation(PlayAnalysisActivity.this);
                    }
                }
            }

            @Override
            public void onRightBtnClick(int currentProgress, int maxProgress) {
                triggerClickForRightOne(PlayAnalysisActivity.this);
            }
        });
    }

    /**
     * The kifu and camera flags are always set as opposites.
     */
    private void isKifuBoard() {
        comeAnalysisKifu = true;
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCameraMode(false);
        comeAnalysisCamera = false;
    }

    private void isCameraBoard() {
        comeAnalysisKifu = false;
        ((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.setCameraMode(true);
        comeAnalysisCamera = true;
    }

    /**
     * TimerTask runs off the UI thread, so it only posts message 82 to the handler, every 50 ms
     * (20 per second).
     */
    private void initNumTimer() {
        numTimer = new Timer();
        numTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandler(PlayAnalysisActivity.this).sendEmptyMessage(82);
            }
        }, 0, 50);
    }

    /**
     * Same pattern as initNumTimer, posting message 84 every 50 ms.
     */
    private void initNumOverviewTimer() {
        numTimerOverview = new Timer();
        numTimerOverview.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandler(PlayAnalysisActivity.this).sendEmptyMessage(84);
            }
        }, 0, 50);
    }

    /**
     * The let situation is combined with allSituation, or with the board's move string when
     * allSituation is null.
     */
    private boolean isGameCurrent() {
        String currentLetSituation = BaseUtils.setTwoSituation(letSituation, allSituation == null ? analysisBoardHelper.getMoveHandsString() : allSituation);
        String setCurrentSituation = AlgorithmUtil.setMovesParams(currentLetSituation, mBoardSize);
        // The situations match when b0_2.d holds for both and differ when it holds for only one.
        // equals is reached only when it holds for neither, so gameSituation is then the receiver.
        if (b0_2.d(gameSituation) && b0_2.d(setCurrentSituation)) {
            return true;
        } else if (b0_2.d(gameSituation) && !b0_2.d(setCurrentSituation)) {
            return false;
        } else if (!b0_2.d(gameSituation) && b0_2.d(setCurrentSituation)) {
            return false;
        } else return gameSituation.equals(setCurrentSituation);
    }

    private boolean isPhotoContainsStone(String stone) {
        return analysisBoardHelper.getSetupStones().contains(stone);
    }

    public static String getUserName(PlayAnalysisActivity activity) {
        return activity.userName;
    }

    private void onEngineConfigSelected(AnalysisEngineAdapter analysisEngineAdapter, boolean isSame, View view,
                                        int chooseEngine) {
        // Picking the plan already in use during analysis changes nothing beyond closing the
        // sheet.
        if (planId == engineConfigurationBean.data.get(chooseEngine).id && startAnalysisBool) {
            MyToast.showToast(this, "当前正在使用该配置");
            bottomSheetDialogUtil.dismiss();
            return;
        }
        // engineConfigurationBean.data, engineConfigurationDataBean and engineBeanList are all
        // indexed by chooseEngine, so they must share order and size.
        planId = engineConfigurationBean.data.get(chooseEngine).id;
        planName = engineConfigurationBean.data.get(chooseEngine).name;
        // For example, discounts 0.8 and price 10 give discountPrice 8.0.
        discountPrice = discounts * engineConfigurationDataBean.get(chooseEngine).price;
        ((ActivityPlayAnalysisBinding) dataBinding).enginePrice.setText(
                engineBeanList.get(chooseEngine).getDiscountTime() + getString(R.string.hour) + getString(R.string.yuan));
        ((ActivityPlayAnalysisBinding) dataBinding).enginePriceA.setText(
                engineBeanList.get(chooseEngine).getDiscountTime() + getString(R.string.hour) + getString(R.string.yuan));
        ((ActivityPlayAnalysisBinding) dataBinding).toStoreText.setText(getString(R.string.store_engine) + engineBeanList.get(chooseEngine).getName().split(" ")[1] + getString(R.string.engine));
        ((ActivityPlayAnalysisBinding) dataBinding).toStorePrice.setText(NumberFormatUtil.numberToThree(Double.parseDouble(engineBeanList.get(chooseEngine).getCurrentTime())) + getString(R.string.hour));
        SharedPreferencesUtil.putIntSp(this, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(chooseEngine).id);
        setShowCardPrice(chooseEngine);
        bottomSheetDialogUtil.dismiss();
        ((ActivityPlayAnalysisBinding) dataBinding).startAnalysis.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_btn_start_round));
        ((ActivityPlayAnalysisBinding) dataBinding).startAnalysis.setTextColor(ContextCompat.getColor(this, R.color.transparent));
        ((ActivityPlayAnalysisBinding) dataBinding).startAnalysis.setClickable(true);
        analysisEngineAdapter.reloadUseEngineId();
        // Message 79 is sent only when the choice differs.
        if (!isSame) {
            handler.sendEmptyMessage(79);
        }
    }

    public static void setArrowNeedShow(PlayAnalysisActivity activity, boolean arrowNeedShow) {
        activity.arrowNeedShow = arrowNeedShow;
    }

    /**
     * toolId travels as a boxed Integer in message 39.
     */
    private void sendBuyToolsMessage(int toolId) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = toolId;
        handler.sendMessage(message);
    }

    private void startRechargeActivity() {
        Intent rechargeIntent = new Intent(context, RechargeActivity.class);
        startActivity(rechargeIntent);
    }

    private void clearBoardAndRefresh() {
        handler.sendEmptyMessage(80);
        clearArrow();
        refreshNumberToZero();
        refreshOverviewNumberToZero();
    }

    /**
     * In trial mode resultPlaceCount is not refreshed, so the analysis index below adds the trial
     * string length to the last main-line count.
     */
    private void passMoveAfterClearing() {
        analysisBoardHelper.rollbackTo(((ActivityPlayAnalysisBinding) dataBinding).boardView, 1);
        resetTools();
        if (!tryingStatus) {
            resultPlaceCount = analysisBoardHelper.getMoveCount();
            setProgressNumber(resultPlaceCount);
            setClearBoardState(resultPlaceCount);
        } else {
            tryItReducePass(tryItSituationStr);
        }
        branchStr = null;
        branchLength = 0;
        sureClickForShowArea();
        sureClickForShowVariant();
        sureClickForShowOptions();
        analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);
        // The absolute index is main-line count plus getTotalMoves plus the length of the trial
        // situation.
        gotoStoneForHandler(resultPlaceCount + analysisBoardHelper.getTotalMoves() + getSituationStrLength(tryItSituationStr));
    }

    /**
     * From a kifu the trial starts before passTurn, so the pass is recorded as a trial move. From
     * other sources a trial pass is recorded only after passTurn succeeds while already trying.
     */
    private void passMoveOnBoard() {
        if (comeAnalysisKifu) {
            startTryIt();
            setTryItSituationStr("pass");
        }
        if (analysisBoardHelper.passTurn(((ActivityPlayAnalysisBinding) dataBinding).boardView)) {
            resetTools();
            // The pass is sent for analysis only when passTurn returned true and analysis has
            // started. The progress dialog is shown along with it.
            if (startAnalysisBool) {
                Message message1 = Message.obtain();
                message1.what = 73;
                message1.obj = getHandsNumAndSituation(((ActivityPlayAnalysisBinding) dataBinding).gxyProgress.getCurrentIndex() +
                        getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves(), "pass");
                handler.sendMessage(message1);
                progressDialogUtil.showProgressDialog(true);
            }
            if (!tryingStatus) {
                resultPlaceCount = analysisBoardHelper.getMoveCount();
                setProgressNumber(resultPlaceCount);
                setClearBoardState(resultPlaceCount);
            } else {
                if (!comeAnalysisKifu) {
                    startTryIt();
                    setTryItSituationStr("pass");
                }
            }
        }
        // The branch state and overlays are reset even when passTurn fails.
        branchStr = null;
        branchLength = 0;
        sureClickForShowArea();
        sureClickForShowVariant();
        sureClickForShowOptions();
        analysisBoardHelper.refreshMarks(((ActivityPlayAnalysisBinding) dataBinding).boardView);
    }

    /**
     * The board is cleared before the new road and rule are applied, and the data is saved last,
     * after every setting has changed.
     */
    private void applyCheckRuleOptions(AnalysisOptions dismissData) {
        clearBoard();
        refreshDismissData(dismissData);
        setRoad(dismissData.roadPosition);
        setRule(dismissData.rulePosition);
        setQF(mOptions1, mOptions2);
        setPl();
        saveAnalysisData();
    }

    private void dismissCheckRuleDialog() {
        dialogUtil.dismiss();
    }
}
