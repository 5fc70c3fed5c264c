package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import java.util.List;

import helper.AnalysisBoardHelper;

import util.AnalysisUtil;

import app.presenter.EngineCardPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.EngineConfigurationPresenter;
import app.presenter.EnginePresenter;
import app.presenter.MyBoardPresenter;
import app.presenter.MyEngineCardPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.UploadGamesPresenter;

import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import callback.KifuDataCallback;
import app.callback2.LevelCallback;
import callback.MyEngineCardCallback;
import callback.MyStoreItemsCallback;
import callback.StoreItemsCallback;
import callback.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback,
        EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView,
        LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private EngineCardPresenter engineCardPresenter;
    private MyEngineCardPresenter presenterInUseCard;//业务层
    private MyStoreItemsPresenter presenterTool;
    private StoreItemsPresenter presenterBuyTools;
    private UserBalancesPresenter presenterBalances;
    private EngineConfigurationPresenter presenterEngineConfiguration;
    private UploadGamesPresenter presenterUploadGames;
    private MyBoardPresenter presenterKifuData;

    private AnalysisBoardHelper analysisBoardHelper;
    private AnalysisUtil analysisUtil;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private AlertDialogUtil dialogUtil;

    private String engineId;
    private SendCommandBean sendCommandBean;
    private boolean showDialogStop;
    private boolean bottomToTopSlide;

    private int resultPlaceCount;//引擎分析返回的当前手数

    private Gson gson;
    private Context context;
    private String planName;
    private boolean tryingStatus;//试下状态
    private boolean topToBottomSlide;
    private int branchLength;//支线长度
    private int showArrowthreshold;//显示箭头的阈值
    //计算滑动坐标，判断用户行为（悔一步，试一下，提示弹框，查看支线）
    private float mFlingBeginX = 0;
    private float mFlingBeginY = 0;
    private float mFlingEndX = 0;
    private float mFlingEndY = 0;
    private int lastX;
    private int lastY;

    private int planId;
    private int mPosition;//当前位置
    private boolean clickForBackOne;
    private boolean isShowMore;
    private int mRoadPosition;
    private int mRulePosition;
    private boolean isUserClickShowArea;
    private boolean userOperationVariantBool;//是否为用户操作的变例

    private int areaId;
    private int optionsId;
    private int variationId;
    private boolean clickBranchForBranch;
    private boolean isMyBoard;
    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;
    private String kifuSituationStrDM;
    private ToAnalysisDataBean mToAnalysisDataBean;
    private List<ShowAnalysisBean> showAnalysisBeanTwo;
    private boolean startAnalysisBool;
    private String userBalances;
    private List<String> variantList;
    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;
    /**
     * The board size defaults to 19. It is used for every conversion between coordinates and
     * position names.
     */
    private int mBoardSize = 19;
    private int kifuId;
    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * 显示领地
     *
     * @param areaData 领地数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean areaData) {
        // Message 28 is sent before the null check, so it fires even when the response is null.
        handler.sendEmptyMessage(28);

        if (areaData != null) {
            LogoutUtil.checkStatus(areaData.getMsg());
            if ("7003".equals(areaData.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                // When the server replies 7003, the purchase uses the area item id from
                // onStoreItemsSuccess. If that id has not loaded yet and is still 0, it falls back
                // to 1.
                buyTools("AREA", getString(2131755283), areaId == 0 ? 1 : areaId);
                sureClickForShowArea();
            } else {
                String areaDataStr = areaData.getData().toString();//领地数据

                // The latest area data is kept in a field as well as being drawn.
                handlerAreaDataStr = areaDataStr;
                showArea(areaDataStr);
            }
        }
    }

    /**
     * 获取引擎配置成功
     *
     * @param optionsBean 引擎配置数据
     */
    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean optionsBean) {
        if (optionsBean == null) {
            return;
        }
        LogoutUtil.checkStatus(optionsBean.getMsg());
        if ("0".equals(optionsBean.getCode())) {
            engineOptionsData = optionsBean.getData();
            optionsSuccessMethod(engineOptionsData);
        } else if ("4005".equals(optionsBean.getCode()) || "8002".equals(optionsBean.getCode())
                || "8005".equals(optionsBean.getCode())) {
            engineTimeOut();
        } else if ("4006".equals(optionsBean.getMsg())) {
            stopEngineFor4006();
        } else {
            MyToast.showToast(context, optionsBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 获取选点失败
     * Get selection point failed
     *
     * @param code 状态码
     */
    @Override
    public void onShowOptionsFailed(String code) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(code);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    /**
     * 获取选点成功
     *
     * @param optionsData 选点数据
     */
    @Override
    public void onShowOptionsSuccess(OptionsBean optionsData) {
        handler.sendEmptyMessage(28);

        if (optionsData != null) {
            if ("7003".equals(optionsData.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                // Same fallback as for area: optionsId, or 3 while it is still 0.
                buyTools("OPTIONS", getString(2131755283), optionsId == 0 ? 3 : optionsId);
                sureClickForShowOptions();
            } else {
                String optionsDataStr = BaseUtils.getOptions(optionsData);

                handlerOptionsDataStr = optionsDataStr;
                showOptions(optionsDataStr);
            }
        }
    }


    /**
     * 获取变例数据失败
     * Failed to get variant data
     *
     * @param code 状态码
     */
    @Override
    public void onShowVariantFailed(String code) {
        progressDialogUtil.hideProgressDialog();
        LogoutUtil.checkStatus(code);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    /**
     * 获取变例数据成功
     *
     * @param variantData 变例数据
     */
    @Override
    public void onShowVariantSuccess(VariantBean variantData) {
        handler.sendEmptyMessage(28);

        if (variantData != null) {
            if ("7003".equals(variantData.getCode())) {
                MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
                // Same fallback as for area: variationId, or 4 while it is still 0.
                buyTools("VARIANT", getString(2131755283), variationId == 0 ? 4 : variationId);
                sureClickForShowVariant();
            } else {
                String variantDataStr = BaseUtils.getVariant(variantData);//变例数据字符串

                handlerVariationDataStr = variantDataStr;
                showVariant(variantDataStr);
            }
        }
    }

    /**
     * 开启引擎失败
     * Engine start failure
     *
     * @param failedMsg 提示
     */
    @Override
    public void onStartEngineFailed(String failedMsg) {
        // The dialog may not have been created yet, hence the null check.
        if (bottomSheetDialogUtil != null) bottomSheetDialogUtil.dismiss();

        hideEngineList();
        LogoutUtil.checkStatus(failedMsg);
    }

    /**
     * 开启引擎成功
     * Turn on the engine successfully
     *
     * @param dataBean 我的引擎卡数据
     */
    @Override
    public void onStartEngineSuccess(StartEngineBean dataBean) {
        LogoutUtil.checkStatus(dataBean.getMsg());
        if ("0".equals(dataBean.getCode())) {
            // The engine id and the message 66 payload both come from the same getData() string.
            engineId = dataBean.getData();

            Message message = Message.obtain();
            message.what = 66;
            String jsonData = dataBean.getData();
            message.obj = jsonData;
            handler.sendMessage(message);

            //展示引擎解析度图标
            showArrowthreshold = analysisUtil.setLevelIcon(planId, activityVBaseBinding.analysisSpeed);
            startAnalysisBool = true;
            setBtnLayout(1);
        } else if ("8001".equals(dataBean.getCode())) {
            resetPlanId();
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, getString(2131755620), Toast.LENGTH_SHORT);
        } else if ("6004".equals(dataBean.getCode())) {
            resetPlanId();
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, getString(2131755612), Toast.LENGTH_SHORT);
        } else if ("7001".equals(dataBean.getCode())) {
            resetPlanId();
            progressDialogUtil.hideProgressDialog();

            // A stored plan id of -1 means no saved engine card plan. Only then is the extra hint
            // left out of the message.
            if (-1 == SharedPreferencesUtil.getIntSp(this, "MY_ENGINE_CARD_PLAN_ID", -1)) {
                MyToast.showToast(context, getString(2131755619), Toast.LENGTH_SHORT);
            } else {
                MyToast.showToast(context, getString(2131755619) + "(" + getString(2131755375) + ")", Toast.LENGTH_SHORT);
            }

            // With no remaining engine card (7001), the origin row and bottom bar are hidden.
            dataBinding.originLin.setVisibility(View.GONE);
            dataBinding.btm.setVisibility(View.GONE);
        } else if ("4003".equals(dataBean.getCode()) || "4004".equals(dataBean.getCode()) || "4005".equals(dataBean.getCode())
                || "8002".equals(dataBean.getCode()) || "8005".equals(dataBean.getCode())) {
            engineTimeOut();
        } else {
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, dataBean.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 关闭引擎失败
     * Engine shutdown failure
     *
     * @param stopEngineFailData 关闭引擎失败数据
     */
    @Override
    public void onStopEngineFailed(String stopEngineFailData) {
        LogoutUtil.checkStatus(stopEngineFailData);
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * 关闭引擎成功
     * Engine shutdown success
     *
     * @param dataBean 我的引擎卡数据
     */
    @Override
    public void onStopEngineSuccess(StopEngineBean dataBean) {
        LogoutUtil.checkStatus(dataBean.msg);
        if ("0".equals(dataBean.code)) {
            //收起工具栏
            if (!isShowMore) {
                AnimationUtil.setRotateAnimation(180, 0, 300,
                        0, dataBinding.more);
                isShowMore = false;
            }

            BaseVActivity.trackEvent(this,"AnalysisEngineStop");
            // This drops every pending message, including the delayed 10000 double-tap message. It
            // must run before message 24 is sent below, or that message would be removed too.
            handler.removeCallbacksAndMessages(null);
            startAnalysisBool = false;
            SelsatoApplication.getAppInstance().updateUserStatus(20, "AI_ANALYSIS_STOP");
            clearPreventStupidityTimer();
            clearNumTimer();
            clearToolEffect();
            dataBinding.reportView.setCheck(0);
            dataBinding.passMove.setClickable(true);

            //清除保存的分析信息中的planId
            if (mToAnalysisDataBean != null) {
                mToAnalysisDataBean.planId = 0;
                String toAnalysisDataBeanJson = gson.toJson(mToAnalysisDataBean);
                SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", toAnalysisDataBeanJson);
            }

            //记录使用引擎卡及道具信息
            addCardUseInfo(dataBean);

            // This is set before the balance reply arrives. onUserBalancesSuccess sends message 22
            // only while it is true.
            showDialogStop = true;
            handler.sendEmptyMessage(24);

            //进度条更新
            dataBinding.gxyProgress.setCurrentIndex(resultPlaceCount);
            progressStateChanged();
            setBtnLayout(0);
            xAnalysisOptionsStr = null;
            yAnalysisOptionsStr = null;

            refreshNumberToZero();
            refreshOverviewNumberToZero();
            // Assumes showAnalysisBeanTwo has been initialised; a null list throws here.
            showAnalysisBeanTwo.clear();
        } else if ("4003".equals(dataBean.code) || "4004".equals(dataBean.code) || "4005".equals(dataBean.code)
                || "8002".equals(dataBean.code) || "8005".equals(dataBean.code)) {
            engineTimeOut();

            progressDialogUtil.hideProgressDialog();
        } else {
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            progressDialogUtil.hideProgressDialog();
            MyToast.showToast(context, dataBean.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 获取道具信息失败
     * Failed to get props information
     *
     * @param code 状态码
     */
    @Override
    public void onStoreItemsFailed(String code) {
        LogoutUtil.checkStatus(code);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    /**
     * 获取道具信息成功
     *
     * @param toolsData 道具信息
     */
    @Override
    public void onStoreItemsSuccess(StoreItemsBean toolsData) {
        progressDialogUtil.hideProgressDialog();
        if (toolsData != null) {
            LogoutUtil.checkStatus(toolsData.getMsg());
            List<StoreItemsBean.DataBean> toolList = toolsData.getData();

            // Assumes the data list and every item name are non-null, because a switch on a null
            // string throws. Names other than the three listed are ignored. If a name repeats, the
            // later id wins.
            for (int i = 0; i < toolList.size(); i++) {
                String params = toolList.get(i).getName();

                switch (params) {
                    case "area":
                        areaId = toolList.get(i).getId();
                        break;
                    case "options":
                        optionsId = toolList.get(i).getId();
                        break;
                    case "variation":
                        variationId = toolList.get(i).getId();
                        break;
                }
            }
        }
    }

    /**
     * 触摸事件处理
     * Touch event handling
     */

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While analysis runs, the prevent-stupidity timer is paused on touch down and restarted
        // on release. When analysis is off, release only clears it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (startAnalysisBool) {
                    clearPreventStupidityTimer();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (startAnalysisBool) {
                    initPreventStupidityTimer();
                } else {
                    clearPreventStupidityTimer();
                }
                break;

            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 更新引擎成功
     * Updated engine successfully
     *
     * @param toolsData 引擎数据
     */
    @Override
    public void onUpdateEngineSuccess(StopEngineBean toolsData) {
        LogoutUtil.checkStatus(toolsData.msg);
        progressDialogUtil.hideProgressDialog();

        if ("0".equals(toolsData.code)) {
            addCardUseInfo(toolsData);

            //展示引擎解析度图标
            showArrowthreshold = analysisUtil.setLevelIcon(planId, activityVBaseBinding.analysisSpeed);

            startAnalysisBool = true;
            setBtnLayout(1);

            // Assumes planName has at least 4 characters; only the text after the first 4 is
            // shown.
            MyToast.showToast(this, getString(2131757087) + planName.substring(4), Toast.LENGTH_SHORT);
        } else if ("4003".equals(toolsData.code) || "4004".equals(toolsData.code) || "4005".equals(toolsData.code)
                || "8002".equals(toolsData.code) || "8005".equals(toolsData.code)) {
            engineTimeOut();
        } else if ("7007".equals(toolsData.code)) {
            MyToast.showToast(context, getString(2131755362), Toast.LENGTH_SHORT);
        } else {
            MyToast.showToast(context, toolsData.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 更新引擎失败
     * Engine update failure
     *
     * @param failedMsg 提示
     */
    @Override
    public void onUpdateEngineFailed(String failedMsg) {
        LogoutUtil.checkStatus(failedMsg);
        MyToast.showToast(this, getString(2131757086), Toast.LENGTH_SHORT);
    }

    /**
     * 滑动事件处理
     */
    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        // A top-to-bottom slide in label mode triggers the drop-off action.
        if (topToBottomSlide && analysisBoardHelper.isLabelMode) {
            clickForDropOff();
        }
    }

    /**
     * 抬起事件处理
     * 滑动逻辑
     *
     * @param x BoardView抬起位置x
     * @param y BoardView抬起位置y
     */
    @SuppressLint("SetTextI18n")
    public void processMotionUpClick(float x, float y) {
        //判断悔上一步还是试下
        StoneCoord fling = dataBinding.boardView.getNearestCoord(mFlingBeginX, mFlingBeginY);

        // A bottom-to-top slide takes priority over every tool mode. The area, options and label
        // checks run only when it is false.
        if (bottomToTopSlide) {
            clearVariant();//清除变例
            clearToolEffect();//清除道具效果
        } else if (analysisBoardHelper.showInfluence) {//领地处理方案——清除
            isUserClickShowArea = true;
            sureClickForShowArea();

            if (startAnalysisBool) handler.sendEmptyMessage(67);
        } else if (analysisBoardHelper.showGreenMarks) {//清除选点
            sureClickForShowOptions();
        } else if (analysisBoardHelper.isLabelMode) {
            //判断当前坐标是否属于变例首手
            if (variantList != null && fling != null) {
                for (int i = 0; i < variantList.size(); i++) {
                    String tempFlingHandStr = AlgorithmUtil.xyToHandsNumber(fling.x, fling.y, mBoardSize);

                    if (analysisBoardHelper.isLabelMode && variantList.get(i).equals(tempFlingHandStr)) {
                        // Index 0 is the main suggested line; any later index marks a branch of a
                        // branch. A match at index 2 gives branchLength 3 and sets
                        // clickBranchForBranch.
                        if (i != 0) {
                            clickBranchForBranch = true;
                        }
                        branchLength = i + 1;
                        //如果对应的变例首手，进入对应的变例
                        //判断当前局是不是我的棋盘
                        if (isMyBoard) {//区分出我的棋盘跟引擎分析
                            if (dataDataBeanForMyBoard != null) {
                                showBranchForMyBoard(dataDataBeanForMyBoard, mPosition);
                                userOperationVariantBool = true;
                            }
                        } else {
                            if (sendCommandBean != null) {
                                showAreaForVariantData(sendCommandBean.data, false);
                                userOperationVariantBool = true;
                            }
                        }

                        VoiceUtil.setSoundSource(this, 2131689519);
                        break;
                    } else if (i == variantList.size() - 1) {
                        userOperationVariantBool = false;
                        clearVariant();
                        setProgressBtnState();
                    }
                }

                return;
            }

            sureClickForShowVariant();
        } else {//落子逻辑
            StoneCoord stoneCoord = dataBinding.boardView.getNearestCoord(x, y);

            if (stoneCoord != null) {
                placeStone(stoneCoord.x, stoneCoord.y);
            }

            if (fling != null) {
                //过滤掉快速双击
                handler.sendEmptyMessageDelayed(10000, 500);

                if (clickForBackOne) {//快速双击了
                    handler.removeMessages(10000);
                    clickForBackOne = false;

                    //判断前后xy是否相等
                    if (lastX == fling.x && lastY == fling.y && stoneCoord != null) {
                        float xOffset = mFlingEndX - mFlingBeginX;
                        float yOffset = mFlingEndY - mFlingBeginY;

                        //未滑动且不在试下状态
                        if (Math.abs(xOffset) < 20 && Math.abs(yOffset) < 20 && !tryingStatus) {
                            String posName = AlgorithmUtil.xyToHandsNumber(stoneCoord.x, stoneCoord.y, mBoardSize);
                            String moveStr = analysisBoardHelper.getCurrentMoveString();

                            // The move string is a comma-separated list of position names in play
                            // order. An empty string means no moves have been played, so there is
                            // nothing to jump to.
                            if (!"".equals(moveStr)) {
                                boolean isContain = isPhotoContainsStone(posName);

                                if (!isContain) {
                                    String[] moveInfos = moveStr.split(",");

                                    // List index i is move i + 1. For example, a match at index 4
                                    // offers a jump to move 5.
                                    for (int i = moveInfos.length - 1; i >= 0; i--) {
                                        if (posName.equals(moveInfos[i])) {
                                            //快速连击两次棋盘，如果连接的棋子手数存在，则提示跳转至该棋子手数，如果不存在，则不做处理
                                            gotoStone = i + 1;
                                            dialogUtil.showDialogTwoButton("跳转到第" +
                                                            gotoStone + "手" + AlgorithmUtil.handsNumberToXY(posName,
                                                    mBoardSize), getString(2131755364),
                                                    getString(2131755445));
                                            dialogUtil.setOnConfirmClickListener(this::confirmGotoStone);
                                            dialogUtil.setOnCancelClickListener(() -> {
                                            });
                                        }
                                    }

                                }

                            }
                        }
                    }
                } else {
                    clickForBackOne = true;
                }

                lastX = fling.x;
                lastY = fling.y;
            }
        }
    }

    /**
     * This holds the 1-based move number chosen by the double tap. The dialog's confirm listener
     * reads it.
     */
    private int gotoStone;
    private String handlerAreaDataStr;
    private String handlerOptionsDataStr;
    private String handlerVariationDataStr;
    private String engineOptionsData;

    @Override
    public void onUploadGamesFailed(String failedData) {
        LogoutUtil.checkStatus(failedData);
        progressDialogUtil.hideProgressDialog();
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean dataBean) {
        LogoutUtil.checkStatus(dataBean.getCode());
        // The message is chosen from the old kifuId before it is overwritten. -1 selects the
        // first-upload text, and later uploads get the other text.
        MyToast.showToast(this, getString(kifuId == -1 ? 2131755934 : 2131756982), Toast.LENGTH_SHORT);
        kifuId = dataBean.getData();
        progressDialogUtil.hideProgressDialog();
    }

    /**
     * 获取余额失败
     *
     * @param balancesFailedData 余额失败提示
     */
    @Override
    public void onUserBalancesFailed(String balancesFailedData) {
        LogoutUtil.checkStatus(balancesFailedData);
    }

    /**
     * 获取余额成功
     *
     * @param userBalancesBean 余额成功数据
     */
    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        LogoutUtil.checkStatus(userBalancesBean.getMsg());
        // The balance is formatted by numberToTwo, then cached in preferences and in userBalances.
        String userBalancesStr = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        SharedPreferencesUtil.putStringSp(this, "BALANCES", userBalancesStr);
        handler.sendEmptyMessage(28);
        userBalances = userBalancesStr;

        // The follow-up message 22 is sent only after an engine stop has set showDialogStop.
        if (showDialogStop) {
            handler.sendEmptyMessage(22);
        }
    }

    /**
     * Besides returning the main presenter, this creates every secondary presenter. It must run
     * before any of their fields are used.
     */
    @Override
    public EnginePresenter getPresenter() {
        engineCardPresenter = new EngineCardPresenter(this);
        presenterInUseCard = new MyEngineCardPresenter(this);
        presenterTool = new MyStoreItemsPresenter(this);
        presenterBuyTools = new StoreItemsPresenter(this);
        presenterBalances = new UserBalancesPresenter(this);
        presenterEngineConfiguration = new EngineConfigurationPresenter(this);
        presenterUploadGames = new UploadGamesPresenter(this);
        presenterKifuData = new MyBoardPresenter(this);
        return new EnginePresenter(this);
    }

    /**
     * 奇数
     *
     * @param num 数量
     * @return true:奇数
     */
    private boolean isOdd(int num) {
        // This bit test also works for negatives. For example, -3 & 1 is 1, so -3 counts as odd.
        return (num & 1) != 0;
    }

    /**
     * 摄影局面的播放
     *
     * @param situationStr 局面文件
     */
    private void playCameraSituation(String situationStr, String kifuSituationStrDM) {
        // Road and rule positions return to 0, and tool effects and the board are reset before the
        // new position loads. This keeps earlier stones and marks off the loaded position.
        mRoadPosition = 0;
        mRulePosition = 0;
        setRoad(mRoadPosition);
        setRule(mRulePosition);
        clearToolEffect();
        resetBoard();

        //加载局面
        analysisBoardHelper.loadStones(this, dataBinding.boardView, situationStr);

        setLetSituation();
        closeTryIt();

        unClickForPassMove();
        unClickForShowHands();

        // The move sequence is played on top of the loaded stones, so it must follow loadStones.
        analysisBoardHelper.playMoves(this, dataBinding.boardView, kifuSituationStrDM);

        // The progress range comes from the move count after playback.
        setProgressNumber(analysisBoardHelper.getMoveCount());

        isKifuBoard();

        // The parameter shadows the field, so this line is what keeps the played sequence for
        // later use.
        this.kifuSituationStrDM = kifuSituationStrDM;

        // Saving comes last so the stored data reflects the fully loaded position.
        saveAnalysisData();
    }
}
