package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.group_mine.store.v.StoreActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.EngineStateDataBean;
import com.selsato.mobile.bean.KifuDataBean;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.network.util.NetStateUtil;
import com.google.gson.Gson;
import java.util.List;

import app.analysis.AnalysisOptionsPicker;
import analysis.AnalysisUtil;
import app.push.GoBoardController;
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
import log.LogUtil;
import options.AnalysisOptions;
import app.presenter.EnginePresenter;
import go.logic.SgfParser;

/**
 * Screen that shows a Go board and runs online engine analysis on it. It receives engine,
 * engine-config, card, store, level, kifu and upload results through the callback interfaces it
 * implements, and routes all view clicks through onClick.
 */
@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback, EngineConfigCallback, View.OnClickListener,
        MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private Context context;
    private GoBoardController analysisBoardHelper;//围棋盘
    private AnalysisUtil analysisUtil;
    private int planId; //planId
    private int cardPlanId;
    private boolean isBlack;//当前执子
    private String engineId;//线上引擎1,2的id
    private AlertDialogUtil dialogUtil;//对话框
    private boolean isOpenAll;//展开所有
    private boolean isOpenReal; //展开真实
    private boolean isShowMore; //展示更多
    private NetStateUtil networkChangeReceiver; //网络状态监听
    private boolean userClickStartEngine; //用户点击开始引擎
    private boolean userClickStartEngineNow; //用户点击开始引擎now
    private boolean userClickCheckEngine; //用户点击检查引擎
    private boolean isDirectStart; //setLevel后，是否直接开始分析
    private boolean areaNeedCharge;//显示局面归属需要付费
    private boolean isMyBoard;
    private boolean alreadyLogin;
    private boolean comeAnalysisKifu;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private int engineConfigTryNum;
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private Gson gson;
    private KifuSaveEntity kifuSaveEntity;
    private int mOptions1;
    private int mOptions2;
    private int mRoadPosition;
    private int mRulePosition;
    private MediaPlayer player;
    private int resultPlaceCount;
    private List<SizeListBean> roadNameList;
    private List<String> ruleKeyList;
    private List<RuleListBean> ruleNameList;
    private List<List<String>> ruleValueList;
    private int showArrowthreshold;
    private boolean showDialogStop;
    private boolean startAnalysisBool;
    private boolean toBlackPlayer;
    private boolean toWhitePlayer;
    /**
     * Starts empty, so the store is opened with an empty end time until a card end time is known.
     */
    private String engineCardEndTime = "";
    /**
     * mRoad and mBoardSize both start at 19 and describe the same size, one as text and one as a
     * number. Keep them in step.
     */
    private String mRoad = "19";
    private String mPl = "B";
    private int mBoardSize = 19;
    private int options2Num;
    private boolean openSgf;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case 2131230892://展开全部
                isOpenAll = !isOpenAll;
                clickForAll();

                break;

            case 2131230909://去下棋 检查引擎状态
                handler.sendEmptyMessage(22);
                userClickCheckEngine = true;
                break;

            case 2131230920://展示胜负方
                clickForShowArea();
                break;
            // When showing the area needs payment, this button acts the same as the one above.
            case 2131230921:
                if (areaNeedCharge) {
                    clickForShowArea();
                } else {
                    //展示归属
                    clickForShowAreaA();
                }
                break;

            case 2131230953:
                backActivity();
                break;

            case 2131230983:
                // The second argument is true for an empty board or a board that came from a kifu.
                // The third is true only on a non-19 board while analysis is running.
                analysisUtil.showAnalysisMenu(activityVBaseBinding.baseRightImgTwo,
                        analysisBoardHelper.getMoveCount() == 0 || comeAnalysisKifu,
                        !mRoad.equals("19") && startAnalysisBool, this);
                break;

            case 2131231183://引擎切换
            case 2131231184:
                clickForCheckEngineDialog();
                break;

            case 2131231187: //Options 围棋设置界面
            case 2131231188:
                AnalysisOptionsPicker.getInstance().show(context,
                        new AnalysisOptions(mRoadPosition, mRulePosition, mOptions1,
                                mOptions2, roadNameList, ruleNameList, ruleKeyList, ruleValueList), isBlack, false);
                break;

            case 2131231278:
                dialogUtil.setOnConfirmClickListener(() -> {
                    //放弃和跳过，清空当前的分析数据
                    clearBoard();
                });
                dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
                break;

            // Own boards ask for confirmation before clearing. Others are cleared through
            // clickForClearBoardA without the dialog.
            case 2131231279:
                if (isMyBoard) {
                    dialogUtil.setOnConfirmClickListener(() -> {
                        //放弃和跳过，清空当前的分析数据
                        clearBoard();
                    });
                    dialogUtil.showDialogTwoButton(getString(2131755913), getString(2131755364), getString(2131755308));
                } else {
                    clickForClearBoardA();
                }
                break;

            case 2131231411://放弃
                clickForDropOff();
                break;

            case 2131232132://分析更多页面
                // The "more" page opens while analysis runs or on the user's own board. Otherwise
                // the tools layout is shown.
                if (startAnalysisBool || isMyBoard) {
                    showMoreLayout();
                } else {
                    showToolsLayout();
                }
                break;

            case 2131232254:
                clickForShowOptions();
                break;

            case 2131232283: //pass
            case 2131232284:
                clickForPassMove();

                break;

            case 2131232460: //展开真实
                isOpenReal = !isOpenReal;
                clickForReal(true);

                break;

            //保存关卡
            case 2131232613:
                //存储盘面数据 存入本地，然后从开局流程进入再读取出来
                Intent toKifuActivity = new Intent(PlayAnalysisActivity.this, KifuLibraryActivity.class);
                toKifuActivity.putExtra("IS_SAVE_BOARD", true);
                LogUtil.e("OpenBoardActivity-Test", "toAnalysis  save : " + analysisBoardHelper.getCurrentMoveString());
                LogUtil.e("OpenBoardActivity-Test", "toAnalysis  sgf save : " + getSgf(mBoardSize, ((ActivityPlayAnalysisBinding) dataBinding).leftName.getText().toString(),
                        ((ActivityPlayAnalysisBinding) dataBinding).rightName.getText().toString(),
                        ((ActivityPlayAnalysisBinding) dataBinding).leftLevel.getText().toString(),
                        ((ActivityPlayAnalysisBinding) dataBinding).rightLevel.getText().toString()));

                // The SGF is built from the board size and the names and levels currently
                // displayed, so edits to those labels end up in the saved kifu.
                toKifuActivity.putExtra("SAVE_BOARD_SGF", getSgf(mBoardSize, ((ActivityPlayAnalysisBinding) dataBinding).leftName.getText().toString(),
                        ((ActivityPlayAnalysisBinding) dataBinding).rightName.getText().toString(),
                        ((ActivityPlayAnalysisBinding) dataBinding).leftLevel.getText().toString(),
                        ((ActivityPlayAnalysisBinding) dataBinding).rightLevel.getText().toString()));
                toKifuActivity.putExtra("ENGINE_ID", engineId);
                startActivity(toKifuActivity);
                break;

            case 2131232714://展开手数
            case 2131232715:
                clickForShowHands();
                break;

            case 2131232787: //开始分析  结束分析
                // && short-circuits, so the login check runs only after the network check passes.
                // Analysis starts only when both return true.
                if (BaseUtils.webStatusInterceptor(PlayAnalysisActivity.this) && BaseUtils.loginInterceptor(PlayAnalysisActivity.this)) {
                    startAnalysisNow();
                }
                break;

            case 2131232972://去购买卡券
                toStoreEngineCardActivity();
                break;

            case 2131232973:
                startActivity(new Intent(context, StoreActivity.class).putExtra("store_type", "TYPE_CARD")
                        .putExtra("endTime", engineCardEndTime));
                break;

            case 2131233020://开始实战
            case 2131233021:
                clickForStartTryIt();
                break;

            case 2131233411: //展开变化
                clickForShowVariant();
                break;

            case 2131233439:
                AnalysisOptionsPicker.getInstance().show(context,
                        new AnalysisOptions(mRoadPosition, mRulePosition, mOptions1,
                                mOptions2, roadNameList, ruleNameList, ruleKeyList, ruleValueList), isBlack, false);
                break;

            default:
                break;
        }

        // Runs after every click, including unknown ids, so the timer follows whatever
        // startAnalysisBool the click left behind.
        if (startAnalysisBool) {//开始分析
            initPreventStupidityTimer();//防呆
        } else {
            clearPreventStupidityTimer();//清除防呆计时器
        }
    }

    @Override
    public void onDestroy() {
        // Animations are cleared, timers stopped and data saved before the handler queue is
        // emptied. Passing null removes every pending message and callback, so none runs after
        // destroy.
        super.onDestroy();
        ((ActivityPlayAnalysisBinding) dataBinding).more.clearAnimation();
        ((ActivityPlayAnalysisBinding) dataBinding).leftAnimation.clearAnimation();
        ((ActivityPlayAnalysisBinding) dataBinding).rightAnimation.clearAnimation();
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
                player.release();
                player = null;
            }
        }
        clearPreventStupidityTimer();
        clearNumTimer();
        saveAnalysisData();
        handler.removeCallbacksAndMessages(null);

        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // this needs a matching registration for every destroy.
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    public void onEngineCardFailed(String errorMsg) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(errorMsg);
    }

    private String kifuSituationStrDM;

    private List<String> kifuDataReviewList;

    private ToAnalysisDataBean mToAnalysisDataBean;

    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {
        LogoutUtil.checkStatus(engineCardBean.getMsg());
        // The card list is stored only on code "0". Message 22 then re-checks the engine with that
        // list.
        if ("0".equals(engineCardBean.getCode())) {
            engineCardDataBean = engineCardBean.getData();
            handler.sendEmptyMessage(22);
        }
    }


    @Override
    public void onEngineConfigurationFailed(String errorMsg) {
        // Each failure re-queues message 22 until three retries have been used. The next failure
        // resets the counter to 0, so a later round starts with three fresh retries. Only then is
        // the error passed to LogoutUtil.
        if (engineConfigTryNum < 3) {
            engineConfigTryNum++;
            handler.sendEmptyMessage(22);
        } else {
            engineConfigTryNum = 0;
            LogoutUtil.checkStatus(errorMsg);
            // The progress dialog is hidden only when a user action or showDialogStop may have
            // opened it, so a background retry never dismisses a dialog it did not open.
            if (userClickStartEngine || userClickCheckEngine || showDialogStop) {
                progressDialogUtil.hideProgressDialog();
            }
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        if (engineConfigurationBean == null) {
            return;
        }
        LogoutUtil.checkStatus(engineConfigurationBean.msg);
        // The full configuration is cached as JSON under "ENGINE_INFO" before the fields are
        // updated.
        SharedPreferencesUtil.putStringSp(this, "ENGINE_INFO", gson.toJson(engineConfigurationBean));
        this.engineConfigurationBean = engineConfigurationBean;
        engineConfigurationDataBean = engineConfigurationBean.data;

        // Logged-in users go straight to message 25. Otherwise the card list for cardPlanId is
        // fetched and a pending start click is processed once, then its flag is cleared.
        if (alreadyLogin) {
            handler.sendEmptyMessage(25);
            if (userClickStartEngine || userClickCheckEngine) {
                progressDialogUtil.hideProgressDialog();
            }
        } else {
            getEngineCardList(cardPlanId);

            if (userClickStartEngine) {
                processClickStartAnalysis();
                userClickStartEngine = false;
                progressDialogUtil.hideProgressDialog();
            }
        }
    }

    @Override
    public void onEngineStateFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        progressDialogUtil.hideProgressDialog();
    }


    @Override
    public void onEngineStateSuccess(EngineStateBean engineStateBean) {
        LogoutUtil.checkStatus(engineStateBean.getMsg());
        if ("0".equals(engineStateBean.getCode())) {
            // Non-empty data means the engine is already bound to a device. Empty data falls
            // through to the setLevel decision below.
            if (!engineStateBean.getData().equals("")) {
                EngineStateDataBean engineStateDataBean = gson.fromJson(engineStateBean.getData().toString(), EngineStateDataBean.class);
                String mDevice = engineStateDataBean.getDevice();
                engineId = String.valueOf(engineStateDataBean.getEngineId());//engine番号
                // "web" means another client holds the engine, so analysis stays off. "" or
                // "android" means the engine is free or held by this account, so analysis turns on
                // with the stored plan id (default -1).
                switch (mDevice) {
                    case "web":
                        MyToast.showToast(this, getString(2131755228), Toast.LENGTH_SHORT);
                        //引擎占用中，不能分析
                        setBtnLayout(0);
                        startAnalysisBool = false;
                        break;
                    case "":
                    case "android":
                        //引擎可能被当前账号占用，或没有被占用
                        //选择了哪个引擎就获取哪个的引擎id
                        Message msg30 = Message.obtain();
                        msg30.what = 66;
                        msg30.obj = engineId;
                        handler.sendMessage(msg30);
                        planId = SharedPreferencesUtil.getIntSp(PlayAnalysisActivity.this, "MY_USE_ENGINE_ID", -1);
                        showArrowthreshold = analysisUtil.setLevelIcon(planId, activityVBaseBinding.analysisSpeed);
                        startAnalysisBool = true;
                        setBtnLayout(1);
                        if (mToAnalysisDataBean != null && mToAnalysisDataBean.type == AnalysisType.CAMERA && !toBlackPlayer && !toWhitePlayer) {
                            showCameraDialog();
                        }
                        break;
                    default:
                        break;
                }
                // Rotates the "more" arrow back from 180 to 0 degrees over 300 ms and flips the
                // flag, so the icon and isShowMore keep matching after the state change.
                if (isShowMore) {//状态改变，原图复原
                    AnimationUtil.setRotateAnimation(180, 0, 300, 0, ((ActivityPlayAnalysisBinding) dataBinding).more);
                    isShowMore = !isShowMore;
                }
                return;
            }
            // 需要配置setLevel
            boolean needToSet;
            // setLevel is needed for RRPLAY, and for CAMERA or a RECOVER_KIFU second type only
            // when a non-zero planId came with the data. With no incoming data it is never needed.
            if (mToAnalysisDataBean != null) {
                needToSet = ((mToAnalysisDataBean.type == AnalysisType.RRPLAY ||
                        ((mToAnalysisDataBean.type == AnalysisType.CAMERA ||
                                mToAnalysisDataBean.type2 == AnalysisType.RECOVER_KIFU) &&
                                mToAnalysisDataBean.planId != 0)));
            } else {
                needToSet = false;
            }
            // An explicit start request goes through the same path, but only needToSet overrides
            // planId and turns on the direct start after setLevel.
            if (needToSet || userClickStartEngineNow) {
                if (needToSet) {
                    planId = mToAnalysisDataBean.planId;
                    options2Num = 1;
                    isDirectStart = true;
                }
                // One-shot flag, cleared here so the next state callback doesn't start analysis
                // again on its own.
                if (userClickStartEngineNow) {
                    userClickStartEngineNow = false;
                }
                BaseVActivity.trackEvent(PlayAnalysisActivity.this, "AnalysisBegin");
                // Analysis stays off until message 65 finishes the level setup.
                startAnalysisBool = false;
                handler.sendEmptyMessage(65);
                if (isShowMore) {//状态改变，原图复原
                    AnimationUtil.setRotateAnimation(180, 0, 300, 0, ((ActivityPlayAnalysisBinding) dataBinding).more);
                    isShowMore = !isShowMore;
                }
            } else {
                if (mToAnalysisDataBean != null && mToAnalysisDataBean.type == AnalysisType.CAMERA && !toBlackPlayer && !toWhitePlayer) {
                    showCameraDialog();
                }
            }
        } else {
            MyToast.showToast(this, engineStateBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onKifuDataFailed(String errorMsg) {
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onKifuDataSuccess(KifuDataBean kifuDataBean) {
        // Only code "0" loads the board. The progress dialog is hidden on both branches.
        if ("0".equals(kifuDataBean.getCode())) {
            String sgf = kifuDataBean.getData().getSgf();
            adjustNonStandardSgf(sgf);
            clearToolEffect();
            // The board and review list are cleared before the new kifu is loaded, so no stones or
            // review entries from the previous game remain.
            clearBoard();
            isKifuBoard();
            setLayoutForMyBoard(false);

            kifuDataReviewList.clear();
            if (kifuSaveEntity != null) {
                setImgPhoto(kifuSaveEntity.b_photo, kifuSaveEntity.w_photo);
            }
            mPl = SgfParser.getPlayerColor(sgf);//主要是用于判断左侧和右侧的胜率是白色还是黑色
            kifuSituationStrDM = SgfParser.getMoveString(sgf, mBoardSize);
            String bwString = SgfParser.setupStonesString(sgf, mBoardSize);
            // The load needs the move count as a string, e.g. a count of 120 is passed as "120".
            resultPlaceCount = getSituationStrLength(kifuSituationStrDM);
            String orderMove = resultPlaceCount + "";
            loadKifuBoard(bwString, kifuSituationStrDM, null, orderMove, null);
            // Analysis counters are zeroed and both views expanded only while analysis runs or an
            // SGF is being opened. openSgf is consumed here, so it applies to one load only.
            if (startAnalysisBool || openSgf) {
                refreshNumberToZero();
                refreshOverviewNumberToZero();
                handler.sendEmptyMessage(288);//要在上面先置零，所以放在最后
                isOpenAll = true;
                isOpenReal = true;
                clickForAll();
                clickForReal(false);
                if (openSgf) {
                    openSgf = false;
                }
            }
            // Saved after every successful load so the new board state persists.
            saveAnalysisData();
        } else {
            MyToast.showToast(this, kifuDataBean.getMsg(), Toast.LENGTH_SHORT);
        }
        progressDialogUtil.hideProgressDialog();
    }


    @Override
    public void onLevelFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        progressDialogUtil.hideProgressDialog();
    }


    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        progressDialogUtil.hideProgressDialog();
        if (levelBean != null) {
            LogoutUtil.checkStatus(levelBean.getMsg());
            if ("0".equals(levelBean.getCode())) {
                // Level, goal difference, challenge level, highest level and game id are cached in
                // preferences only on code "0". Other codes show a toast and change nothing.
                SharedPreferencesUtil.putIntSp(this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());
            } else {
                MyToast.showToast(this, getString(2131755807), Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onMyEngineCardFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

}
