/*
 * Lists the user's engine cards as up to two entries: the card in use this month and the cards
 * that follow it. On each resume it shows a progress dialog and fetches the package-plan list to
 * build the refuel count in times. It then always calls presenterCard.getEngineCard, which answers
 * in onEngineCardSuccess. That callback stores the plan list and requests the current card.
 * onMyEngineCardSuccess records the in-use card and requests all cards. onMyAllEngineCardSuccess
 * matches each card against the plan list and the engine configuration from initData, then
 * setCardBtnStyle orders the result into cardList for MyCardAdapter. Every branch that ends the
 * chain hides the dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.group_mine.store.m.StoreService;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.MyCardAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.ShowMyCardBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.databinding.ActivityMyEngineCardBinding;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback2.CourseUserDispatcher;
import app.callback2.EngineCardCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.EngineCardView;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineCardPresenter3;
import app.presenter.MyEngineCardPresenter;

/**
 * 我的引擎卡界面
 */
@SuppressLint("NonConstantResourceId")
public class MyEngineCardActivity extends BaseVActivity<MyEngineCardPresenter, ActivityMyEngineCardBinding>
        implements MyEngineCardCallback, EngineCardCallback, EngineCardView {

    //是否是黑色主题
    private boolean isBlack;
    //引擎配置
    private EngineConfigurationBean engineBean;
    //当前使用中的引擎卡数据
    private ShowMyEngineCardBean.DataBean myEngineCardDataBean;
    /**
     * Holds plan ids in the same order as engineCardDataBeanList; only its last id is read, by
     * setCardBtnStyle.
     */
    private List<Integer> cardPlanIdList;
    //引擎卡数据
    private List<EngineCardBean.DataBean> engineCardDataBeanList;
    /**
     * gpuPlanId of the card currently in use, set in onMyEngineCardSuccess and compared against
     * the first card of the full list.
     */
    private int myInUseCardGpuPlanId;
    //P层
    private EngineCardPresenter presenterCard;
    /**
     * Created in getPresenter together with presenterCard, and detached in onPresenterDestroy with
     * the main presenter.
     */
    private EngineCardPresenter3 presenterAllCard;
    /**
     * 月客次数
     */
    private String times = "";


    @Override
    public MyEngineCardPresenter getPresenter() {

        //创建获取引擎卡套餐的P层
        presenterCard = new EngineCardPresenter(this);
        presenterAllCard = new EngineCardPresenter3(this);

        //创建我的引擎卡的P层
        return new MyEngineCardPresenter(this);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.my_star_card_));

        // The engine configuration is read from preferences as JSON; onMyAllEngineCardSuccess
        // later walks engineBean.data to find each card's engine name.
        String mEngineConfigure = SharedPreferencesUtil.getStringSp(this, "ENGINE_INFO", "");
        //解析引擎配置组信息
        engineBean = new Gson().fromJson(mEngineConfigure, new TypeToken<EngineConfigurationBean>() {
        }.getType());
    }

    @Override
    public void initView() {
        //卡片的展示
        dataBinding.myCardRlv.setLayoutManager(new LinearLayoutManager(this));
        // The buy button, shown only when there is no card, opens the card store screen.
        dataBinding.btnToBuy.setOnClickListener(v -> startActivity(new Intent(this, StoreEngineCardActivity.class)));
        //设置不同部分的View
        adapter = new MyCardAdapter(getSupportFragmentManager(), this);
    }

    /**
     * 引擎卡套餐信息失败
     */
    @Override
    public void onEngineCardFailed(String errorMsg) {
        // Also used for a non-"0" plan-list code, so both failure paths show the no-card tip and
        // the buy button.
        ProgressDialogUtil.hideProgressDialog(this);
        dataBinding.notEngineCardTips.setText(getString(R.string.not_star_card_and_buy));
        dataBinding.notEngineCardTips.setVisibility(View.VISIBLE);
        dataBinding.btnToBuy.setVisibility(View.VISIBLE);
    }

    /**
     * 引擎卡套餐信息成功
     */
    @Override
    public void onEngineCardSuccess(EngineCardBean bean) {
        if ("0".equals(bean.getCode())) {
            //获取我的引擎卡
            presenter.requestMyEngineCard(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
            engineCardDataBeanList = bean.getData();
            cardPlanIdList = new ArrayList<>();
            // Builds the id list one for one with the plan list, so index i of each refers to the
            // same plan.
            for (int i = 0; i < engineCardDataBeanList.size(); i++) {
                cardPlanIdList.add(engineCardDataBeanList.get(i).getId());
            }
        } else {
            onEngineCardFailed(bean.getMsg());
        }
    }

    @Override
    public void onMyAllEngineCardFailed(String errorMsg) {
        // Only the status check and closing the dialog happen here; the list and the tip keep
        // their previous visibility.
        LogoutUtil.checkStatus(errorMsg);

        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Created in initView; it receives cardList each time the full card list loads successfully.
     */
    private MyCardAdapter adapter;
    /**
     * The card shown as this month's card, built when the classify branch matches.
     */
    private ShowMyCardBean cardOne;
    /**
     * The follow-on card, built by the non-classify branch or created locally in setCardBtnStyle.
     */
    private ShowMyCardBean cardTwo;
    /**
     * Size of the last full-card response; setCardBtnStyle uses it to choose between the one-card
     * and multi-card layouts.
     */
    private int cardListSize;
    private List<ShowMyCardBean> cardList;

    @SuppressLint("SetTextI18n")
    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean bean) {
        // Both values are declared outside the loops, so a value set for one card carries over to
        // later cards when their plan id finds no match.
        String engineName = null;
        int engineTime = 0;
        if ("0".equals(bean.getCode())) {
            LogoutUtil.checkStatus(bean.getMsg());
            // The status message is checked only when the code is "0".
            cardListSize = bean.getData().size();
            if (cardListSize != 0) {
                List<MyAllEngineCardBean.DataBean> data = bean.getData();
                cardList = new ArrayList<>();
                //循环引擎卡
                for (int i = 0; i < data.size(); i++) {
                    //循环引擎卡配置信息
                    for (int j = 0; j < engineCardDataBeanList.size(); j++) {
                        //本月星光卡，必须是引擎卡列表中第一个，才是本月星光卡
                        boolean classify = data.get(i).getGpuPlanId() == myInUseCardGpuPlanId && i == 0;

                        // The matching plan supplies the gift time. Plans above 100 also take
                        // their display name from the plan itself.
                        if (data.get(i).getCardPlan() == engineCardDataBeanList.get(j).getId()) {
                            engineTime = engineCardDataBeanList.get(j).getGiftGpuTime();
                            //套餐大于100时使用套餐名称
                            if (data.get(i).getCardPlan() > 100) {
                                engineName = engineCardDataBeanList.get(j).getName();
                            }
                        }

                        //折扣
                        double discountD = data.get(i).getDiscounts() * 100;
                        // The discount factor is scaled to a whole percent. For 0.85 this gives
                        // "85", which is kept. For 0.9 it gives "90" and for 1.0 it gives "100",
                        // and each of these is cut to its first digit, "9" and "1".
                        String discountStr = String.valueOf((int) Math.round(discountD));
                        if (discountStr.contains("0")) {
                            discountStr = discountStr.substring(0, 1);
                        }
                        String discounts = getString(R.string.one_deposit_reward) + discountStr + getString(R.string.X);

                        //匹配引擎配置
                        for (int k = 0; k < engineBean.data.size(); k++) {
                            // Finds the engine configuration for this card's gpuPlanId; the break
                            // below stops at the first match.
                            if (engineBean.data.get(k).id == data.get(i).getGpuPlanId()) {

                                //套餐小于100时使用引擎名称加赠送时间
                                if (data.get(i).getCardPlan() < 100) {
                                    // Plans below 100 are named by the configured engine name
                                    // without its first four characters, plus the gift time. A
                                    // plan id of exactly 100 sets engineName in neither branch.
                                    engineName = engineBean.data.get(k).name.substring(4) + engineTime;
                                }

                                //1.引擎名称 2.副标题 3.优惠程度 4.时间
                                StringBuilder result = new StringBuilder();
                                ShowMyCardBean engineCard;
                                // Uses this card's own start and end dates together with the
                                // remaining time reported for the in-use card.
                                if (classify) {
                                    //计算引擎卡到期日期
                                    MyAllEngineCardBean.DataBean.StartTimeBean.DateBean monthStart = data.get(i).getStartTime().getDate();
                                    MyAllEngineCardBean.DataBean.EndTimeBean.DateBeanX monthEnd = data.get(i).getEndTime().getDate();

                                    String cardUp = result.append(getString(R.string.engine_card_up)).append(": ")
                                            .append(engineBean.data.get(k).name.substring(4))
                                            .append(getString(R.string.give))
                                            .append(engineTime)
                                            .append(getString(R.string.min))
                                            .append("(")
                                            .append(getString(R.string.ramaining_time_))
                                            .append(myEngineCardDataBean.getRemainTime())
                                            .append(getString(R.string.min))
                                            .append(")")
                                            .toString();
                                    //引擎卡有效期字符串
                                    String cardTime = getString(R.string.engine_card_expire_time_) +
                                            monthStart.getYear() + "-" +
                                            NumberFormatUtil.appendZero(monthStart.getMonth()) + "-" +
                                            NumberFormatUtil.appendZero(monthStart.getDay()) +
                                            " " +
                                            getString(R.string.to) +
                                            " " +
                                            DateFormatUtil.getDayBefore(monthEnd.getYear() + "-" + monthEnd.getMonth() + "-" + monthEnd.getDay());
                                    engineCard = new ShowMyCardBean(engineName, cardUp, discounts, cardTime, true, myEngineCardDataBean.getRemainTime());
                                    // endTime holds the shown last day; endTimeNextDay keeps the
                                    // stored end date itself, zero-padded.
                                    engineCard.endTime = DateFormatUtil.getDayBefore(monthEnd.getYear() + "-" + monthEnd.getMonth() + "-" + monthEnd.getDay());
                                    engineCard.endTimeNextDay = monthEnd.getYear() + "-" + NumberFormatUtil.appendZero(monthEnd.getMonth()) + "-" + NumberFormatUtil.appendZero(monthEnd.getDay());
                                    // Flags low time only when under 50 remain and the date
                                    // difference exceeds 2. Remaining 30 with a difference of 5
                                    // sets it; remaining 30 with a difference of 1 does not.
                                    engineCard.timeLess = myEngineCardDataBean.getRemainTime() < 50 && DateFormatUtil.getDateAndNowDiff(monthEnd.getYear() + "-" + monthEnd.getMonth() + "-" + monthEnd.getDay()) > 2;
                                    engineCard.title = "本月星光卡" + times;
                                    // The later rounds of the j loop rebuild the card with the
                                    // same data, so the last assignment wins.
                                    cardOne = engineCard;
                                } else {
                                    String cardUp = result.append(getString(R.string.engine_card_up)).append(": ")
                                            .append(engineBean.data.get(k).name.substring(4))
                                            .append(getString(R.string.give))
                                            .append(engineTime)
                                            .append(getString(R.string.min))
                                            .toString();

                                    //计算引擎卡到期日期
                                    MyAllEngineCardBean.DataBean.StartTimeBean.DateBean monthStart = data.get(1).getStartTime().getDate();
                                    MyAllEngineCardBean.DataBean.EndTimeBean.DateBeanX monthEnd = data.get(data.size() - 1).getEndTime().getDate();

                                    //引擎卡有效期字符串
                                    String cardTime = getString(R.string.engine_card_expire_time_) +
                                            monthStart.getYear() + "-" +
                                            NumberFormatUtil.appendZero(monthStart.getMonth()) + "-" +
                                            NumberFormatUtil.appendZero(monthStart.getDay()) +
                                            " " +
                                            getString(R.string.to) +
                                            " " +
                                            DateFormatUtil.getDayBefore(monthEnd.getYear() + "-" + monthEnd.getMonth() + "-" + monthEnd.getDay());
                                    // Not current, with -1 as the remaining time; startTime is
                                    // added separately for the adapter.
                                    engineCard = new ShowMyCardBean(engineName, cardUp, discounts, cardTime, false, -1);
                                    engineCard.startTime = monthStart.getYear() + "-" + NumberFormatUtil.appendZero(monthStart.getMonth()) + "-" + NumberFormatUtil.appendZero(monthStart.getDay());
                                    cardTwo = engineCard;
                                }
                                break;
                            }
                        }
                    }
                }
                // The last card's plan and remaining time decide how both entries are labelled and
                // whether a second entry exists.
                setCardBtnStyle(data.get(cardListSize - 1).getCardPlan(), data.get(cardListSize - 1).getRemainTime());

                //设置显示
                adapter.setList(cardList);
                // The adapter is set again on every successful load, together with the freshly
                // built list.
                dataBinding.myCardRlv.setAdapter(adapter);
                dataBinding.myCardRlv.setVisibility(View.VISIBLE);
                getIntent().getBooleanExtra("needHideBtn", false);
                //隐藏按钮
                dataBinding.notEngineCardTips.setVisibility(View.GONE);
                dataBinding.btnToBuy.setVisibility(View.GONE);
            } else {
                // An empty list hides the card list and shows the buy prompt instead.
                dataBinding.myCardRlv.setVisibility(View.GONE);
                dataBinding.notEngineCardTips.setVisibility(View.VISIBLE);
                dataBinding.btnToBuy.setVisibility(View.VISIBLE);
            }

        }
        // Runs for every response code, so the dialog opened in onResume always closes here.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * Needs cardOne to be set, because it is labelled and added first in every branch. If the last
     * card uses the final plan id and more than one card exists, cardTwo gets an empty type when
     * remainTime is 2000, and TYPE_UPDATE otherwise. If the plan is any other one and only one
     * card exists, a locally built upgrade card is appended.
     */
    private void setCardBtnStyle(int cardPlan, int remainTime) {
        //当前套餐是套餐列表中最后一个
        if (cardPlan == cardPlanIdList.get(cardPlanIdList.size() - 1)) {
            cardOne.type = "TYPE_ADD";
            cardOne.title = "本月星光卡" + times;
            // With only one card, the final plan offers no follow-on entry.
            if (1 == cardListSize) {
                cardList.add(cardOne);
            } else {
                cardList.add(cardOne);
                if(remainTime == 2000){
                    cardTwo.type = "";
                }else {

                    cardTwo.type = "TYPE_UPDATE";
                }

                cardTwo.title = "后续月星光卡";
                cardList.add(cardTwo);
            }
        } else {
            //购买卡
            cardOne.type = "TYPE_ADD";
            cardOne.title = "本月星光卡" + times;
            if (1 == cardListSize) {
                //只有一张卡时，本地构建一张升级卡
                cardList.add(cardOne);
                // A placeholder made through the boolean constructor, so the list still shows a
                // second entry.
                cardTwo = new ShowMyCardBean(true);
                cardList.add(cardTwo);
            } else {
                cardList.add(cardOne);
                cardTwo.type = "TYPE_UPDATE";
                cardTwo.title = "后续月星光卡";
                cardList.add(cardTwo);
            }
        }
    }

    /**
     * 我的引擎卡请求失败
     */
    @Override
    public void onMyEngineCardFailed(String errorMsg) {
        LogoutUtil.checkStatus(errorMsg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * 我的引擎卡请求成功
     */
    @Override
    public void onMyEngineCardSuccess(Map resultMap) {

        // The msg entry is cast to String for the status check before data is examined.
        LogoutUtil.checkStatus((String) resultMap.get("msg"));
        Object data = resultMap.get("data");
        Gson gson = new Gson();

        // A missing data entry, or an empty string, means the user has no card, so the chain stops
        // here.
        if (data == null || "".equals(data)) {
            //data为空表示没有引擎卡
            ProgressDialogUtil.hideProgressDialog(MyEngineCardActivity.this);
            dataBinding.myCardRlv.setVisibility(View.GONE);
            dataBinding.notEngineCardTips.setVisibility(View.VISIBLE);
            dataBinding.btnToBuy.setVisibility(View.VISIBLE);
        } else {
            //有引擎卡时获取全部引擎卡
            myEngineCardDataBean = gson.fromJson(data.toString(), ShowMyEngineCardBean.DataBean.class);

            // Saved before the next request, because onMyAllEngineCardSuccess compares against it.
            myInUseCardGpuPlanId = myEngineCardDataBean.getGpuPlanId();

            presenterAllCard.requestMyAllEngineCard(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        }
    }

    @Override
    public void onPresenterDestroy() {
        // All three presenters are released, in this order.
        presenterAllCard.detachView();
        presenterCard.detach();
        presenter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shown on every resume and closed by whichever callback ends the chain.
        ProgressDialogUtil.showProgressDialog(this, false);

        //获取月客次数
        RequestBuilder.create()
                .service(StoreService.class)
                .request((service, params) -> {

                    String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
                    return service.getPackagePlan(userName);
                })
                .success((ISuccess<EngineCardBean>) data -> {
                    if (data != null && data.getData() != null) {
                        // With three plan entries, times becomes "(已加油3次)". It is appended to the
                        // current-month title when the cards are built later.
                        times = "(已加油" + data.getData().size() + "次" + ")";
                        // The adapter may not exist yet, so the count is passed to it only when it
                        // does.
                        if (adapter != null) {
                            adapter.setMonthlyCount(data.getData().size());
                        }
                    }

                    //获取引擎卡信息
                    presenterCard.getEngineCard();
                })
                .error((i, s) -> {
                    //获取引擎卡信息
                    presenterCard.getEngineCard();
                }).build().execute();
        // Theme flag re-read on every resume.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
    }

}
