package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.EngineStateDataBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import da.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.sound.BooleanValues;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.MyEngineCardPresenter;
import app.push.GoBoardController;

import app.callback2.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, EngineCardView, MyEngineCardCallback, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    private boolean isBlack;
    private int BOARD_SIZE = 13;
    private Activity context;
    private MyEngineCardPresenter presenterInUseCard;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private String targetGroupParams;
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    private ProgressDialogUtil progressDialogUtil;
    private String engineId;//引擎编号
    private int cardPlanId;//GPU方案id
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private List<String> tryItReviewList;
    private List<ShowEngineListBean> engineBeanList;
    private Object myCardData;
    private boolean setShowVariantBool;
    private String gpuName;
    private List<EngineCardBean.DataBean> engineCardDataBean;
    private int tryNum;
    private boolean startAnalysisBool;//开始变例智能分析开关
    private boolean ko;
    private int remainingTime;
    private boolean userClickStart;//用户点击开始变例按钮，true-已点击
    private boolean userClickBack;//用户点后退按钮
    private List<ShowEngineMsgListBean> msgList;
    private double discounts;
    private boolean stopEngine;
    private String gpuTime;
    private boolean alreadyUse;
    private int branchLength;
    private int branchMaxLength;
    private AlertDialogUtil dialogUtil;
    private String placeSituationStrDM;
    private GoBoardController playBoardHelper;
    private int questionCount;
    private boolean resetTargetZone;
    private boolean startFreeEngine;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String userBalance;
    private boolean userClickCheckEngine;
    private boolean userClickStartEngine;
    private String mTargetZone;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialogUtil != null) {
            dialogUtil = null;
        }
        clearTimer();
        clearNumTimer();

        if (!NEED_RESULT) {
            SharedPreferencesUtil.putStringSp(context, "LAST_ANALYSIS_SITUATION_FOR_LD", placeSituationStrDM);
            SharedPreferencesUtil.putIntSp(context, "BOARD_SIZE", BOARD_SIZE);
        }
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        clearKoList();
        handler.sendEmptyMessage(68);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onEngineCardFailed(String e) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(e);
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            engineCardDataBean = bean.getData();
            handler.sendEmptyMessage(22);
        }
        progressDialogUtil.hideProgressDialog();
    }

    private EngineConfigurationBean engineConfigurationBean;
    private boolean alreadyLogin;

    @Override
    public void onEngineConfigurationFailed(String e) {
        LogoutUtil.checkStatus(e);
        //隐藏进度框
        if (userClickStartEngine || userClickCheckEngine) {
            progressDialogUtil.hideProgressDialog();
        }
    }

    @Override
    public void onEngineConfigurationSuccess(EngineConfigurationBean engineConfigurationBean) {
        if (engineConfigurationBean != null) {
            LogoutUtil.checkStatus(engineConfigurationBean.msg);
            SharedPreferencesUtil.putStringSp(context, "ENGINE_INFO", new Gson().toJson(engineConfigurationBean));
            this.engineConfigurationBean = engineConfigurationBean;
            engineConfigurationDataBean = engineConfigurationBean.data;
            if (alreadyLogin) {
                handler.sendEmptyMessage(25);
                //隐藏进度框
                if (userClickStartEngine || userClickCheckEngine) {
                    progressDialogUtil.hideProgressDialog();
                }
            } else {
                getEngineCardList(cardPlanId);
                if (userClickStartEngine) {
                    processClickStartAnalysis();
                    userClickStartEngine = false;
                    //隐藏进度框
                    progressDialogUtil.hideProgressDialog();
                }
            }
        }
    }

    @Override
    public void onEngineStateFailed(String e) {
        LogoutUtil.checkStatus(e);
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
    }

    @Override
    public void onEngineStateSuccess(EngineStateBean bean) {
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(bean.getMsg());
        if ("0".equals(bean.getCode())) {
            if (!bean.getData().equals("")) {
                EngineStateDataBean engineStateDataBean = new Gson().fromJson(bean.getData().toString(), EngineStateDataBean.class);
                String device = engineStateDataBean.getDevice();
                engineId = String.valueOf(engineStateDataBean.getEngineId());
                switch (device) {
                    case "":
                    case "android":
                        //标记已使用引擎
                        alreadyUse = true;
                        handler.sendEmptyMessage(68);
                        break;
                    case "web":
                        MyToast.showToast(context, getString(R.string.tip_other_tablet_is_using), 0);
                        setBtnLayout(0);
                        startAnalysisBool = false;
                        break;
                }
            } else {
                startAnalysisBool = false;
                handler.sendEmptyMessage(154);
            }

        } else {
            MyToast.showToast(context, bean.getMsg(), 0);
        }
    }

    @Override
    public void onMyEngineCardFailed(String e) {
        LogoutUtil.checkStatus(e);
        MyToast.showToast(context, getString(R.string.tip_load_failed), 0);
    }

    @SuppressLint("")
    @Override
    public void onMyEngineCardSuccess(Map<String, Object> map) {
        LogoutUtil.checkStatus((String) map.get("msg"));
        myCardData = map.get("data");
        cardPlanId = -1;
        Gson gson = new Gson();
        if (!"".equals(myCardData)) {
            myEngineCardDataBean = gson.fromJson(myCardData.toString(), ShowMyEngineCardBean.DataBean.class);
            if (myEngineCardDataBean != null) {
                cardPlanId = myEngineCardDataBean.getGpuPlanId();//获取已使用的GPU方案ID
                int cardPlan = myEngineCardDataBean.getCardPlan();
                SharedPreferencesUtil.putIntSp(context, "MY_ENGINE_CARD_PLAN_ID", cardPlanId);
                remainingTime = myEngineCardDataBean.getRemainTime();
                discounts = myEngineCardDataBean.getDiscounts();
                if (engineCardDataBean != null) {
                    for (int i = 0; i < engineCardDataBean.size(); i++) {
                        if (cardPlan == engineCardDataBean.get(i).getId()) {
                            gpuTime = engineCardDataBean.get(i).getGiftGpuTime() + "";
                        }
                    }
                }
            }
        }
        engineBeanList = new ArrayList<>();
        getEngineCardList(cardPlanId);
        //设置中间价格按钮显示
        setShowCardPrice(-1);
        if (userClickStartEngine) {
            processClickStartAnalysis();
            userClickStartEngine = false;
        }
        if (userClickCheckEngine) {
            checkEngineDialog(false);
            userClickCheckEngine = false;
        }
        boolean showEngineBill = SharedPreferencesUtil.getBoolean(context, "SHOW_ENGINE_BILL", BooleanValues.trueValue);
        if (stopEngine && showEngineBill) {
            //显示弹窗
            dialogUtil.showDialogOneButtonMsgList(getString(R.string.guide_connected), msgList, userBalance + context.getString(R.string.dot), BaseUtils.getGPUName(context, gpuName,remainingTime));
            dialogUtil.setOnConfirmClickListener(() -> {
                leaveHomePage();
            });
            stopEngine = false;
        } else if (!showEngineBill) {
            stopEngine = false;
        }
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
    }


    @Override
    public void onPresenterDestroy() {
        presenter.detachView();//解绑
        presenterEngineConfiguration.detach();
        presenterInUseCard.release();//解绑
    }

    @Override
    public void onResume() {
        super.onResume();
        String mTheme = SharedPreferencesUtil.getThemeColor(context);
        isBlack = "THEME_BLACK".equals(mTheme);
        alreadyLogin = SharedPreferencesUtil.getBoolean(context, "ALREADY_LOGIN", false);
        if (alreadyLogin) {
            handler.sendEmptyMessage(20);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).engineName.setText("");
            ((ActivityAiSolutionBinding) dataBinding).enginePrice.setText("0.15" + getString(R.string.dot) + "");

        }
    }

    @Override
    public void onSendCommandFailed(String e, String command) {
        if (tryNum < 3) {//最多尝试3次，第四次失败不再尝试
            switch (command) {
                case "clear_board":
                    sendCommandClear("4229");
                    break;
                case "set_moves":
                    sendCommandSetMoves("4226");
                    break;
                case "flag":
                    sendCommandFlag("4232");
                    break;
            }
            tryNum++;
        } else {
            LogoutUtil.checkStatus(e);
            progressDialogUtil.hideProgressDialog();
            tryNum = 0;
        }
    }

    private boolean sync;
    private boolean NEED_RESULT = false;
    private SendCommandBean sendCommandBean;

    @Override
    public void onSendCommandSuccess(SendCommandBean sendCommandBean) {
        LogoutUtil.checkStatus(sendCommandBean.msg);
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
        if ("0".equals(sendCommandBean.code)) {
            tryNum = 0;
            switch (sendCommandBean.currentCommand) {
                // 发送指令规则
                case "rule":
                    sendCommandFlag("2606");
                    break;
                case "flag":
                    initTimer();
                    SelsatoApplication.getAppInstance().updateUserStatus(30, "AI_LIFE_DEATH");
                    if (userClickStart && !startAnalysisBool) {
                        sendCommandSetStones("2612");
                    }
                    //设置定时器
                    initNumTimer();
                    break;
                case "goto":
                    //隐藏进度框
                    progressDialogUtil.hideProgressDialog();
                    //判断是否点击用户后退按钮
                    if (!userClickBack) {
                        handlerCommandRule("2626");
                    } else {
                        handler.sendEmptyMessage(67);
                    }
                    break;
                case "set_moves":
                    //隐藏进度框
                    progressDialogUtil.hideProgressDialog();
                    if (sync) {
                        handler.sendEmptyMessage(67);
                    } else {
                        handlerCommandRule("2636");
                    }
                    break;
                //清空当前棋盘所有棋子
                case "clear_board":
                    if (startAnalysisBool) {
                        clearBoard();
                        handler.sendEmptyMessage(67);
                    }
                    break;
                //设置初始局面
                case "set_stones":
                    if (!sendCommandBean.data.equals("&&")) {
                        String senderStr = sendCommandBean.data.replaceAll("&&", "");//去掉&&
                        LogUtil.log("", "" + senderStr);
                        senderStr = AlgorithmUtil.englishToNumber(senderStr,BOARD_SIZE);
                        LogUtil.log("", "" + senderStr);
                        senderStr = AlgorithmUtil.xyToHandsNumberTwo(senderStr, BOARD_SIZE);
                        LogUtil.log("", "" + senderStr);
                        ((ActivityAiSolutionBinding) dataBinding).boardView.reset();
                        playBoardHelper.resetBoardState(((ActivityAiSolutionBinding) dataBinding).boardView);
                        playBoardHelper.playSequence(context, ((ActivityAiSolutionBinding) dataBinding).boardView, senderStr);
                        questionCount = playBoardHelper.getMoveCount();
                        placeSituationStrDM = playBoardHelper.getCurrentMoveString();
                    }
                    if (mTargetZone == null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("command", "life_death");
                        map.put("params", "auto");
                        map.put("get_moves", true);
                        map.put("currentCommand", "life_death");
                        presenter.sendCommand(engineId, map);
                    } else {
                        LogUtil.d("TAG-stest", "mTargetZone： " + mTargetZone);
                        targetGroupParams = "add:" + AlgorithmUtil.handsNumberToXY(mTargetZone,BOARD_SIZE);
                        LogUtil.d("TAG-stest", "targetGroupParams： " + targetGroupParams);
                        resetTargetZone = true;
                        handler.sendEmptyMessage(153);
                    }
                    break;
                case "life_death":
                    if (checkMoreState(sendCommandBean) && startFreeEngine && !startAnalysisBool) {
                        handler.sendEmptyMessage(79);
                    }
                    setFightingZone(sendCommandBean.data, false);
                    // 清除标记
                    playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                    break;
                case "boarder":
                    if (checkMoreState(sendCommandBean) && startFreeEngine && !startAnalysisBool) {
                        handler.sendEmptyMessage(79);
                    }
                    // 清除标记
                    playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                    break;
                case "fighting_zone":
                    setFightingZone(sendCommandBean.data, true);
                    sendCommandBoarder();
                    break;
                case "options2":
                    sendCommandForOptions(sendCommandBean);
                    break;
                case "play_multi_from":
                    if (startAnalysisBool) {
                        if (ko || userClickBack) {
                            handler.sendEmptyMessage(67);
                        }
                    }
                    break;
                case "branch":
                    this.sendCommandBean = sendCommandBean;
                    // 棋盘落子的步数是否和分析线路的起始手步数一样
                    boolean needBranchLength = playBoardHelper.getMoveCount() == questionCount;
                    // 判断是否是用户点击
                    boolean userClick = sendCommandBean.isUserClick;
                    if (userClick || leftToRightSlide || rightToLeftSlide || setShowVariantBool || needBranchLength) {
                        try {
                            showBranchClickOnStartAnalysis(sendCommandBean.data, userClick);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getMaxBranchLength(sendCommandBean.data);
                    }

                    if (branchMaxLength == 0) {
                        branchLength = branchMaxLength;
                    }
                    break;
                default:
                    break;
            }
        } else if ("4006".equals(sendCommandBean.code)) {
            sync = true;
            sendCommandSetMoves("2663");
        } else {
            if ("4003".equals(sendCommandBean.code) || "4004".equals(sendCommandBean.code)
                    || "4005".equals(sendCommandBean.code) || "8002".equals(sendCommandBean.code)
                    || "8005".equals(sendCommandBean.code)) {
                engineTimeOut();
            } else {
                MyToast.showToast(context, sendCommandBean.msg, Toast.LENGTH_SHORT);
            }
        }
    }

    private String engineOptionsData;

    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean engineOptionsBean) {
        if (engineOptionsBean == null) return;
        LogoutUtil.checkStatus(engineOptionsBean.getMsg());
        if ("0".equals(engineOptionsBean.getCode())) {
            engineOptionsData = engineOptionsBean.getData();
            Log.e("TAG_FIRST", " ------- OPTIONS 1 ");
            optionsSuccessMethod(engineOptionsData);
        } else {
            if ("4005".equals(engineOptionsBean.getCode()) || "8002".equals(engineOptionsBean.getCode()) || "8005".equals(engineOptionsBean.getCode())) {
                engineTimeOut();
            } else if ("4006".equals(engineOptionsBean.getCode())) {
                sync = true;
                sendCommandSetMoves("4255");
            } else {
                MyToast.showToast(context, engineOptionsBean.getMsg(), Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onShowOptionsFailed(String e) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(e);
        MyToast.showToast(context, getString(R.string.tip_load_failed), 0);
    }

    @Override
    public void onShowVariantFailed(String e) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(e);
        MyToast.showToast(context, getString(R.string.tip_load_failed), 0);
    }

    @Override
    public void onStartEngineFailed(String e) {
        LogoutUtil.checkStatus(e);
    }

    @Override
    public void onStopEngineFailed(String e) {
        LogoutUtil.checkStatus(e);
        //隐藏进度框
        progressDialogUtil.hideProgressDialog();
    }
}
