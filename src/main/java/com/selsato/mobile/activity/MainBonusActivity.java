/*
 * Shows the user's bonus screen: the registration gifts, a list of cash-gift rows, a daily
 * check-in button and an engine-card upgrade prompt. On each resume it reads the theme and posts
 * messages 33 and 20 to the handler, which start the bonus and engine-card requests. Check-in (34)
 * and receive (37) requests also go through that handler. Presenter callbacks fill the views and
 * hide the progress dialog, and the engine-card success callback posts message 27 to fetch the
 * user's own cards for the upgrade check. The btn and mPosition fields carry which button or row
 * started a receive request through to onBonusReceiveSuccess.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.adapter.MainBonusAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BonusBean;
import com.selsato.mobile.bean.BonusClockBean;
import com.selsato.mobile.bean.BonusReceiveBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityMainBonusBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.presenter.BonusClockPresenter;
import app.presenter.BonusPresenter;
import app.presenter.BonusReceivePresenter;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineCardPresenter3;
import app.callback2.BonusCallback;
import app.callback2.BonusClockCallback;
import app.callback2.BonusReceiveCallback;
import app.callback2.CourseUserDispatcher;
import app.callback2.EngineCardCallback;
import app.callback2.EngineCardView;

/**
 * 立即领取红包和卡的优惠
 */
@SuppressLint("NonConstantResourceId")
public class MainBonusActivity extends BaseVActivity<BonusPresenter, ActivityMainBonusBinding> implements View.OnClickListener, BonusCallback, BonusClockCallback, BonusReceiveCallback, EngineCardView, EngineCardCallback {

    private MainBonusAdapter adapter;
    private EngineCardPresenter presenterCard;
    /**
     * Prices of the plans whose id is above 100. Built in onEngineCardSuccess and matched against
     * in onMyAllEngineCardSuccess.
     */
    private List<Double> newCardPriceList;
    /**
     * Plan list from the last engine-card response with code "0". onMyAllEngineCardSuccess walks
     * it to find the plan of the user's last card.
     */
    private List<EngineCardBean.DataBean> engineCardDataBeanList;
    private EngineCardPresenter3 presenterAllCard;

    /**
     * Row index of the last tapped cash gift, used to mark that row as received once the receive
     * call succeeds.
     */
    private int mPosition;
    /**
     * Set when the bonus response holds a register bonus of type value, mixed or ordinary_report,
     * in that order. Together they decide which register cards and headings are visible.
     */
    private boolean registerOneBool;
    private boolean registerTwoBool;
    private boolean registerThreeBool;
    /**
     * Check-in button text captured on resume and replaced after a successful check-in. onClick
     * only sends a check-in while it still equals the initial check-in string.
     */
    private CharSequence checkInText;
    /**
     * Bonuses of activity type 0 (register) and type 1 (cash gift), cleared and refilled on each
     * non-empty bonus response.
     */
    private List<BonusBean.DataBean> registerList;
    private List<BonusBean.DataBean> cashGiftList;
    private BonusClockPresenter bonusClockPresenter;
    private BonusReceivePresenter bonusReceivePresenter;
    /**
     * Activity ids of the three register bonuses, sent as the receive request id when the matching
     * button is tapped.
     */
    private int activityCouponReceiveId;
    private int activityToolReceiveId;
    private int activityGRVReceiveId;
    /**
     * True when the saved theme is THEME_BLACK. It is read on each resume and picks between the
     * two colors or backgrounds in every themed style.
     */
    private boolean isBlack;
    /**
     * Marks which receive started the pending request: -1 for a cash-gift row, and 0, 1 or 2 for
     * the coupon, tool and GRV register buttons.
     */
    private int btn = -1;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 20:
                    ProgressDialogUtil.showProgressDialog(MainBonusActivity.this, false);
                    presenterCard.getEngineCard();
                    break;
                case 27:
                    // No new dialog is shown here; the one shown for message 20 stays up until a
                    // card-list callback hides it. The user name saved under USER_NAME, or an
                    // empty string, picks whose cards to load.
                    presenterAllCard.requestMyAllEngineCard(SharedPreferencesUtil.getStringSp(MainBonusActivity.this, "USER_NAME", ""));
                    break;
                case 33:
                    ProgressDialogUtil.showProgressDialog(MainBonusActivity.this, false);
                    presenter.getBonus();
                    break;
                case 34:
                    ProgressDialogUtil.showProgressDialog(MainBonusActivity.this, false);
                    bonusClockPresenter.getBonusClock();
                    break;
                case 37:
                    ProgressDialogUtil.showProgressDialog(MainBonusActivity.this, false);
                    // msg.obj holds a boxed Integer activity id, set by the row click or onClick.
                    // It is unboxed and sent as a string.
                    int activityId = (int) msg.obj;
                    bonusReceivePresenter.receiveBonus(String.valueOf(activityId));
                    break;
            }
        }
    };

    @Override
    public BonusPresenter getPresenter() {
        // Creates the four extra presenters as a side effect of building the main BonusPresenter.
        // The handler and onPresenterDestroy use these fields.
        bonusClockPresenter = new BonusClockPresenter(this);
        bonusReceivePresenter = new BonusReceivePresenter(this);
        presenterCard = new EngineCardPresenter(this);
        presenterAllCard = new EngineCardPresenter3(this);
        return new BonusPresenter(this);
    }

    @Override
    public void checkLifeCourseUserFailed(String error) {
        // Hands the life-course user check result, failed or successful, to CourseUserDispatcher
        // together with this activity.
        CourseUserDispatcher.notifyCheckUserFailed(this, error);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse result) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, result);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(2131755813);

        adapter = new MainBonusAdapter(this);
        // A row tap records the row and sets btn to -1, so onBonusReceiveSuccess updates that row
        // and restyles no register button.
        adapter.setItemClickListener((view, pos) -> {
            mPosition = pos;
            btn = -1;
            Message msg = Message.obtain();
            msg.what = 37;
            msg.obj = cashGiftList.get(pos).getActivity_id();
            handler.sendMessage(msg);
        });
    }

    @Override
    public void initView() {
        // Without a saved login the screen closes at once, so the listeners and lists below are
        // never set up.
        if (!SharedPreferencesUtil.getBoolean(MainBonusActivity.this, "ALREADY_LOGIN", false)) {
            finish();
            return;
        }

        dataBinding.dailyGiftClock.setOnClickListener(this);
        dataBinding.registerCouponReceive.setOnClickListener(this);
        dataBinding.registerToolReceive.setOnClickListener(this);
        dataBinding.registerGRVReceive.setOnClickListener(this);
        dataBinding.upgrade.setOnClickListener(this);
        //返现红包
        dataBinding.cashGiftRlv.setLayoutManager(new XLinearLayoutManager(this));
        // The lists are created once here; each onBonusSuccess with data clears and refills them.
        registerList = new ArrayList<>();
        cashGiftList = new ArrayList<>();
    }

    /**
     * 签到出错
     */
    @Override
    public void onBonusClockFailed(String failed) {
        // LogoutUtil checks the error text first, then the dialog is hidden and an error toast
        // shown.
        LogoutUtil.checkStatus(failed);
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        MyToast.showToast(MainBonusActivity.this, getString(2131756852), 0);
    }

    /**
     * 签到成功
     */
    @Override
    public void onBonusClockSuccess(BonusClockBean bonusClockBean) {
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        // Only a non-null result switches the check-in button to its done look. checkInText
        // changes too, so later taps show a toast instead of checking in again.
        if (bonusClockBean != null) {
            LogoutUtil.checkStatus(bonusClockBean.getMsg());
            MyToast.showToast(MainBonusActivity.this, getString(2131756853), 0);
            dataBinding.dailyGiftClock.setBackgroundResource(isBlack ? 2131165685 : 2131165687);
            checkInText = getString(2131755227);
            RoundImgUtil.setImg(this, 2131558541, dataBinding.bonusSignInImg);
            dataBinding.bonusSignInText.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.bonusSignInText2.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.bonusSignInText3.setTextColor(ContextCompat.getColor(this, 2131034437));
            dataBinding.dailyGiftClock.setText(getString(2131755227));
            dataBinding.dailyGiftClock.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034146 : 2131034147));
        }
    }

    /**
     * 获取红包失败
     */
    @Override
    public void onBonusFailed(String failed) {
        LogoutUtil.checkStatus(failed);
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        MyToast.showToast(MainBonusActivity.this, getString(2131755623), 0);
    }

    /**
     * 领取红包错误
     */
    @Override
    public void onBonusReceiveFailed(String failed) {
        LogoutUtil.checkStatus(failed);
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        MyToast.showToast(MainBonusActivity.this, getString(2131755623), 0);
    }

    /**
     * 领取红包成功
     */
    @Override
    public void onBonusReceiveSuccess(BonusReceiveBean bonusReceiveBean) {
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        // A cash-gift row is marked received only when btn is -1, the code is "0" and mPosition
        // still lies inside the list, which may have been refilled since the tap.
        if (btn == -1 && bonusReceiveBean != null && "0".equals(bonusReceiveBean.getCode())
                && cashGiftList != null && mPosition < cashGiftList.size()) {
            // set puts the same element back and returns it, so setStatus("1") changes that row's
            // bean in place.
            cashGiftList.set(mPosition, cashGiftList.get(mPosition)).setStatus("1");
            // The adapter is given the list and reattached before notifyDataSetChanged redraws the
            // rows.
            adapter.setList(cashGiftList);
            dataBinding.cashGiftRlv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (bonusReceiveBean != null) {
            LogoutUtil.checkStatus(bonusReceiveBean.getMsg());
            if ("0".equals(bonusReceiveBean.getCode())) {
                // btn is -1 for a cash-gift row receive, and -1 matches no case. Only code
                // "0" restyles the tapped register button.
                switch (btn) {
                    case 0:
                        dataBinding.registerCouponReceive.setText(getString(2131755225));
                        dataBinding.registerCouponReceive.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034146 : 2131034147));
                        dataBinding.registerCouponReceive.setBackgroundResource(isBlack ? 2131165685 : 2131165687);
                        break;
                    case 1:
                        dataBinding.registerToolReceive.setText(getString(2131755225));
                        dataBinding.registerToolReceive.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034146 : 2131034147));
                        dataBinding.registerToolReceive.setBackgroundResource(isBlack ? 2131165685 : 2131165687);
                        break;
                    case 2:
                        dataBinding.registerGRVReceive.setText(getString(2131755225));
                        dataBinding.registerGRVReceive.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034146 : 2131034147));
                        dataBinding.registerGRVReceive.setBackgroundResource(isBlack ? 2131165685 : 2131165687);
                        break;
                }
            }
            // Codes 0, 3004, 3005 and 1 each show their own toast; any other code shows no toast.
            if ("0".equals(bonusReceiveBean.getCode())) {
                MyToast.showToast(MainBonusActivity.this, getString(2131756695), 0);
            } else if ("3004".equals(bonusReceiveBean.getCode())) {
                MyToast.showToast(MainBonusActivity.this, getString(2131755315), 0);
            } else if ("3005".equals(bonusReceiveBean.getCode())) {
                MyToast.showToast(MainBonusActivity.this, getString(2131755314), 0);
            } else if ("1".equals(bonusReceiveBean.getCode())) {
                MyToast.showToast(MainBonusActivity.this, getString(2131756694), 0);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBonusSuccess(BonusBean bonusBean) {
        if (bonusBean != null) {
            LogoutUtil.checkStatus(bonusBean.getMsg());
            List<BonusBean.DataBean> list = bonusBean.getData();
            // A non-empty list rebuilds both lists and the register cards. Entries with an
            // activity type other than 0 or 1 are dropped by the split below.
            if (list.size() != 0) {
                // each resume reloads the bonuses, so start from empty lists
                registerList.clear();
                cashGiftList.clear();
                for (int i = 0; i < list.size(); i++) {
                    //注册的红包集合[0:注册的 1:返现的]
                    if (list.get(i).getActivityType() == 0) {
                        registerList.add(list.get(i));
                    } else if (1 == list.get(i).getActivityType()) {
                        cashGiftList.add(list.get(i));
                    }
                }
                for (int i = 0; i < registerList.size(); i++) {
                    // Each register bonus fills the card matching its bonusType. A type not listed
                    // here touches no card, and when two entries share a type the later one wins.
                    switch (registerList.get(i).getBonusType()) {
                        //注册 优惠卷(返现)
                        case "value":
                            registerOneBool = true;
                            activityCouponReceiveId = registerList.get(i).getActivity_id();
                            BonusBean.DataBean data2 = registerList.get(i);
                            // For example, a bonus of 20.0 is shown as 20 after the two prefix
                            // strings, while 20.5 stays 20.5.
                            dataBinding.money.setText(getString(2131756773) + getString(2131756755) + doubleToInt(data2.getBonus()));
                            // The end date is joined as year-month-day from the end_time date
                            // fields.
                            dataBinding.time1.setText(getString(2131757000) + getString(2131757038) + data2.getEnd_time().getDate().getYear() + "-" + data2.getEnd_time().getDate().getMonth() + "-" + data2.getEnd_time().getDate().getDay());
                            setReceiveStatus(dataBinding.registerCouponReceive, registerList.get(i).getStatus());
                            // Status "0" picks the first image and color; any other status picks
                            // the second.
                            RoundImgUtil.setImg(this, "0".equals(registerList.get(i).getStatus()) ? 2131558540 : 2131558541, dataBinding.bonusMoneyImg);
                            // For status "0" the color depends on the theme; every other status
                            // uses one fixed color.
                            dataBinding.money.setTextColor(ContextCompat.getColor(this, "0".equals(registerList.get(i).getStatus()) ? isBlack ? 2131034672 : 2131034671 : 2131034437));
                            dataBinding.tipsRegisterBalance.setTextColor(ContextCompat.getColor(this, "0".equals(registerList.get(i).getStatus()) ? isBlack ? 2131034672 : 2131034671 : 2131034437));
                            break;
                        //注册 道具
                        case "mixed":
                            registerTwoBool = true;
                            activityToolReceiveId = registerList.get(i).getActivity_id();
                            dataBinding.toolNum.setText(getString(2131755318) + "X" + doubleToInt(registerList.get(i).getBonus()));
                            dataBinding.time2.setText(getString(2131757000) + getString(2131757038) + registerList.get(i).getEnd_time().getDate().getYear() + "-" + registerList.get(i).getEnd_time().getDate().getMonth() + "-" + registerList.get(i).getEnd_time().getDate().getDay());
                            setReceiveStatus(dataBinding.registerToolReceive, registerList.get(i).getStatus());
                            RoundImgUtil.setImg(this, "0".equals(registerList.get(i).getStatus()) ? 2131558537 : 2131558538, dataBinding.bonusToolsImg);
                            dataBinding.toolNum.setTextColor(ContextCompat.getColor(this, "0".equals(registerList.get(i).getStatus()) ? isBlack ? 2131034672 : 2131034671 : 2131034437));
                            dataBinding.tips2.setTextColor(ContextCompat.getColor(this, "0".equals(registerList.get(i).getStatus()) ? isBlack ? 2131034672 : 2131034671 : 2131034437));
                            break;
                        //普通红包(报告)
                        case "ordinary_report":
                            registerThreeBool = true;
                            activityGRVReceiveId = registerList.get(i).getActivity_id();
                            dataBinding.reportTicketsNum.setText(getString(2131756734) + doubleToInt(registerList.get(i).getBonus()) + getString(2131757207));
                            dataBinding.time3.setText(getString(2131757000) + getString(2131757038) + registerList.get(i).getEnd_time().getDate().getYear() + "-" + registerList.get(i).getEnd_time().getDate().getMonth() + "-" + registerList.get(i).getEnd_time().getDate().getDay());
                            setReceiveStatus(dataBinding.registerGRVReceive, registerList.get(i).getStatus());
                            RoundImgUtil.setImg(this, "0".equals(registerList.get(i).getStatus()) ? 2131558542 : 2131558543, dataBinding.bonusReportImg);
                            dataBinding.reportTicketsNum.setTextColor(ContextCompat.getColor(this, "0".equals(registerList.get(i).getStatus()) ? isBlack ? 2131034672 : 2131034671 : 2131034437));
                            dataBinding.tips3.setTextColor(ContextCompat.getColor(this, "0".equals(registerList.get(i).getStatus()) ? isBlack ? 2131034672 : 2131034671 : 2131034437));
                            break;
                    }
                }

                dataBinding.registerOne.setVisibility(registerOneBool ? View.VISIBLE : View.GONE);
                dataBinding.registerTwo.setVisibility(registerTwoBool ? View.VISIBLE : View.GONE);
                dataBinding.registerThree.setVisibility(registerThreeBool ? View.VISIBLE : View.GONE);

                // The register heading and its block are hidden only when none of the three
                // register cards is present.
                if (!registerOneBool && !registerTwoBool && !registerThreeBool) {
                    dataBinding.registerGift.setVisibility(View.GONE);
                    dataBinding.registerGiftLin.setVisibility(View.GONE);
                } else {
                    dataBinding.registerGift.setVisibility(View.VISIBLE);
                    dataBinding.registerGiftLin.setVisibility(View.VISIBLE);
                }

                dataBinding.hasGiftCart.setVisibility(View.VISIBLE);
                // The cash-gift heading and list are shown only when at least one type-1 bonus
                // came back.
                if (cashGiftList != null && cashGiftList.size() != 0) {
                    adapter.setList(cashGiftList);
                    dataBinding.cashGiftRlv.setAdapter(adapter);
                    dataBinding.cashGift.setVisibility(View.VISIBLE);
                    dataBinding.cashGiftRlv.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.cashGift.setVisibility(View.GONE);
                    dataBinding.cashGiftRlv.setVisibility(View.GONE);
                }
                dataBinding.not.setVisibility(View.GONE);
            } else {
                // An empty data list hides the gift area and shows the not view instead.
                dataBinding.hasGiftCart.setVisibility(View.GONE);
                dataBinding.registerGiftLin.setVisibility(View.GONE);
                dataBinding.not.setVisibility(View.VISIBLE);
            }
            // The dialog is hidden here only after a non-null response has been applied.
            ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        }
    }

    /**
     * Returns a whole number as a string with no decimals, and any other value as the Double
     * itself, ready for string concatenation. For example, 3.0 gives "3" and 3.25 stays 3.25.
     */
    private Object doubleToInt(double num) {
        double intD = Math.floor(num);
        if (0 == (num - intD)) {
            DecimalFormat df = new DecimalFormat("0");
            return df.format(num);
        } else {
            return num;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daily_gift_clock:
                // Check-in is sent only while the button text still equals the initial check-in
                // string. After a successful check-in a toast is shown instead.
                if (String.valueOf(getString(2131755411)).contentEquals(checkInText)) {
                    handler.sendEmptyMessage(34);
                } else {
                    MyToast.showToast(MainBonusActivity.this, getString(2131755226), 0);
                }
                break;
            case R.id.register_coupon_receive:
                // Each register button records its index in btn before posting its saved activity
                // id, so the receive result restyles that same button.
                btn = 0;
                Message msg1 = Message.obtain();
                msg1.what = 37;
                msg1.obj = activityCouponReceiveId;
                handler.sendMessage(msg1);
                break;
            case R.id.register_tool_receive:
                btn = 1;
                Message msg2 = Message.obtain();
                msg2.what = 37;
                msg2.obj = activityToolReceiveId;
                handler.sendMessage(msg2);
                break;
            case R.id.register_GRV_receive:
                btn = 2;
                Message msg3 = Message.obtain();
                msg3.what = 37;
                msg3.obj = activityGRVReceiveId;
                handler.sendMessage(msg3);
                break;
            case R.id.upgrade:
                // The upgrade button opens StoreEngineCardActivity with no extras.
                startActivity(new Intent(MainBonusActivity.this, StoreEngineCardActivity.class));
                break;
        }
    }

    @Override
    public void onEngineCardFailed(String error) {
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean result) {
        // Only code "0" posts message 27 and rebuilds the price list. onMyAllEngineCardSuccess
        // reads both lists, so it depends on this callback having filled them.
        if ("0".equals(result.getCode())) {
            handler.sendEmptyMessage(27);
            engineCardDataBeanList = result.getData();
            newCardPriceList = new ArrayList<>();
            for (int i = 0; i < engineCardDataBeanList.size(); i++) {
                // Plans with an id above 100 are the targets of an upgrade; only their prices are
                // kept for matching.
                if (engineCardDataBeanList.get(i).getId() > 100) {
                    newCardPriceList.add(engineCardDataBeanList.get(i).getPrice());
                }
            }
        }
    }

    @Override
    public void onMyAllEngineCardFailed(String error) {
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean result) {
        if ("0".equals(result.getCode())) {
            LogoutUtil.checkStatus(result.getMsg());
            List<MyAllEngineCardBean.DataBean> list = result.getData();
            // The upgrade check runs only when the user has at least two cards, and it looks only
            // at the last card in the list.
            if (2 <= list.size()) {
                boolean notCond = true;
                for (int i = 0; i < engineCardDataBeanList.size(); i++) {
                    // For example, with plans 5 and 105 both priced 30, a last card on plan 5
                    // shows the upgrade section. A last card on plan 105, or on a plan of a price
                    // no new plan has, hides it.
                    if (list.get(list.size() - 1).getCardPlan() == (engineCardDataBeanList.get(i).getId()) && list.get(list.size() - 1).getCardPlan() < 100) {
                        for (int i1 = 0; i1 < newCardPriceList.size(); i1++) {
                            if (engineCardDataBeanList.get(i).getPrice() == newCardPriceList.get(i1)) {
                                dataBinding.upgradeLin.setVisibility(View.VISIBLE);
                                notCond = false;
                                break;
                            } else {
                                dataBinding.upgradeLin.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        dataBinding.upgradeLin.setVisibility(View.GONE);
                    }
                    // notCond turns false once a match shows the upgrade section. This ends the
                    // outer loop, so later plans cannot hide it again.
                    if (!notCond) {
                        break;
                    }
                }
            }
            ProgressDialogUtil.hideProgressDialog(MainBonusActivity.this);
        }
    }

    @Override
    public void onPresenterDestroy() {
        // Detaches all five presenters; presenterCard uses detach rather than detachView.
        presenter.detachView();
        bonusClockPresenter.detachView();
        bonusReceivePresenter.detachView();
        presenterCard.detach();
        presenterAllCard.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme is read again on each resume, so colors set after this point follow the
        // current choice.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // The current button text becomes the reference that onClick compares against.
        checkInText = dataBinding.dailyGiftClock.getText();
        // The bonus load is queued before the engine-card load, and each of them shows a progress
        // dialog.
        handler.sendEmptyMessage(33);
        handler.sendEmptyMessage(20);
    }

    /**
     * Styles a register button by its status. "0" gets white text on its own background. "1" gets
     * the same text and theme-based look that a successful receive gives, and "2" gets a different
     * text with that look. Any other status leaves the button unchanged.
     */
    private void setReceiveStatus(TextView tvStatus, String status) {
        switch (status) {
            case "0":
                tvStatus.setText(getString(2131756693));
                tvStatus.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvStatus.setBackgroundResource(2131165705);
                break;
            case "1":
                tvStatus.setText(2131755225);
                tvStatus.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034146 : 2131034147));
                tvStatus.setBackgroundResource(isBlack ? 2131165685 : 2131165687);
                break;
            case "2":
                tvStatus.setText(getString(2131755637));
                tvStatus.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034146 : 2131034147));
                tvStatus.setBackgroundResource(isBlack ? 2131165685 : 2131165687);
                break;
        }
    }
}
