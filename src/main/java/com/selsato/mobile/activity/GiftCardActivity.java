/*
 * Shows a logged-in user's gift cards and lets them check in daily and claim bonuses. Three
 * presenters share this activity as their view: one loads the gift list, one performs the check-in
 * and one claims a bonus by activity id. Their results return through the loaded, result and error
 * callbacks. Each request is started by posting a message to a handler, which shows the loading
 * dialog and calls the matching presenter. Claim results are routed by receiveType and
 * selectedPosition, which the click that started the claim sets. The list load fills in the
 * activity ids that those clicks send.
 */
package com.selsato.mobile.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.GiftCardAdapter;
import com.selsato.mobile.activity.view.GiftCardView;
import com.selsato.mobile.activity.view.GiftClockView;
import com.selsato.mobile.activity.view.GiftReceiveView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.GiftCardBean;
import com.selsato.mobile.bean.GiftClockBean;
import com.selsato.mobile.bean.GiftReceiveBean;
import com.selsato.mobile.presenter.GiftCardPresenter;
import com.selsato.mobile.presenter.GiftClockPresenter;
import com.selsato.mobile.presenter.GiftReceivePresenter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view interfaces of all three presenters, so one instance receives gift, check-in
 * and claim results.
 */
public class GiftCardActivity extends BaseActivity implements View.OnClickListener,
        GiftCardView, GiftClockView, GiftReceiveView {
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.reportTicketsNum)
    TextView reportTicketsNum;
    @BindView(R.id.tipsGeneralReportTickets)
    TextView tipsGeneralReportTickets;
    @BindView(R.id.toolNum)
    TextView toolNum;
    @BindView(R.id.tipsRegisterBalance)
    TextView tipsRegisterBalance;
    @BindView(R.id.loginRewardLin)
    LinearLayout loginRewardLin;
    @BindView(R.id.registerGiftLin)
    LinearLayout registerGiftLin;
    @BindView(R.id.loginRewardNum)
    TextView loginRewardNum;
    @BindView(R.id.dailyGiftClock)
    TextView dailyGiftClock;
    @BindView(R.id.not)
    LinearLayout not;
    @BindView(R.id.registerCouponReceive)
    TextView registerCouponReceive;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.registerGift)
    TextView registerGift;
    @BindView(R.id.registerToolReceive)
    TextView registerToolReceive;
    @BindView(R.id.registerOne)
    LinearLayout registerOne;
    @BindView(R.id.registerTwo)
    LinearLayout registerTwo;
    @BindView(R.id.registerThree)
    LinearLayout registerThree;
    @BindView(R.id.registerGRVReceive)
    TextView registerGRVReceive;

    @BindView(R.id.hasGiftCart)
    LinearLayout hasGiftCart;
    @BindView(R.id.cashGift)
    TextView cashGift;
    @BindView(R.id.cashGiftRlv)
    RecyclerView cashGiftRlv;

    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    /**
     * Reread in onResume from the saved theme; it picks the dark or light colours and backgrounds
     * for every styled view.
     */
    private boolean isBlackTheme;

    /**
     * Gifts from the loaded list, split by activity type. Both start empty in initView and are
     * filled by onGiftCardLoaded.
     */
    private List<GiftCardBean.DataBean> normalGifts;
    private List<GiftCardBean.DataBean> cashGifts;

    /**
     * Each flag is set when the list holds a register bonus of the matching type, and it decides
     * whether that register row is visible.
     */
    private boolean hasCouponBonus, hasToolBonus, hasReportBonus;
    /**
     * Activity ids sent with a claim from the coupon, tool and report-ticket buttons. Each stays 0
     * until a loaded list supplies it.
     */
    private int couponActivityId, toolActivityId, reportActivityId;
    /**
     * Index in cashGifts of the last tapped cash gift, used by onReceiveResult to mark that entry
     * as received.
     */
    private int selectedPosition;

    private LoadingDialog loadingDialog;
    private GiftClockPresenter clockPresenter;
    private GiftReceivePresenter receivePresenter;
    /**
     * Snapshot of the check-in button's text, compared with the check-in string on each tap.
     */
    private CharSequence letSignIn;
    private GiftCardAdapter cashGiftAdapter;

    // 0 coupon, 1 tool, 2 report tickets
    private int receiveType = -1;

    // 33: load gift cards, 34: daily check-in, 37: receive the bonus whose activity id is in obj
    private Handler handler = new Handler() {
        // Runs on the looper of the thread that created the activity, so each request starts after
        // the current click or lifecycle callback has returned. Each case first shows the loading
        // dialog, which the presenter callbacks dismiss.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 33:
                    loadingDialog.showLoading(false);
                    ((GiftCardPresenter) presenter).requestGiftCards();
                    break;
                case 34:
                    loadingDialog.showLoading(false);
                    clockPresenter.clockIn();
                    break;
                case 37:
                    loadingDialog.showLoading(false);
                    // msg.obj carries a boxed Integer activity id, which is unboxed here and sent
                    // as its decimal string; for example, 12 becomes "12".
                    int activityId = (int) msg.obj;
                    receivePresenter.receive(String.valueOf(activityId));
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_card;
    }

    @Override
    protected Object providePresenter() {
        // createPresenter also builds the check-in and claim presenters, which loadData later
        // prepares.
        return createPresenter();
    }

    @Override
    protected void initView() {
        // Without the saved login flag the screen closes at once, and none of the setup below
        // runs.
        if (!SpUtils.getBoolean(GiftCardActivity.this, "ALREADY_LOGIN", false)) {
            finish();
            return;
        }
        loadingDialog = new LoadingDialog(this);

        dailyGiftClock.setOnClickListener(this);
        registerCouponReceive.setOnClickListener(this);
        registerToolReceive.setOnClickListener(this);
        registerGRVReceive.setOnClickListener(this);
        // The gift-list request is queued rather than made here. It runs after initView returns,
        // when the two lists created below already exist for onGiftCardLoaded to fill.
        handler.sendEmptyMessage(33);
        cashGiftRlv.setLayoutManager(new LinearLayoutManager(this));
        normalGifts = new ArrayList<>();
        cashGifts = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The theme is reread on every resume, so a change made elsewhere takes effect when the
        // user returns.
        isBlackTheme = "THEME_BLACK".equals(SpUtils.getTheme(this));

        // A true IS_GIFT_CLOCK means a check-in is still available; onClockResult writes false
        // after any check-in response.
        if (SpUtils.getBoolean(GiftCardActivity.this, "IS_GIFT_CLOCK", false)) {
            dailyGiftClock.setText(getString(R.string.checkIn));
            dailyGiftClock.setTextColor(ContextCompat.getColor(this, R.color.white));
            dailyGiftClock.setBackgroundResource(R.drawable.shape_btn_login);

        } else {
            dailyGiftClock.setText(getString(R.string.alreadySingIn));
            dailyGiftClock.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                    R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
            dailyGiftClock.setBackgroundResource(isBlackTheme ?
                    R.drawable.shape_already_clock_black : R.drawable.shape_already_clock_white);
        }
        // The button text is captured here and again after a check-in result, so onClick decides
        // from the latest known text.
        letSignIn = dailyGiftClock.getText();

        // These three helpers restyle the page background, the reward rows and the count labels
        // for the current theme.
        applyBgColor(ContextCompat.getColor(this, isBlackTheme ?
                R.color.themeBackgroundColorBlack : R.color.themeBackgroundColorWhite));
        applyRegisterBackground(ContextCompat.getColor(this, isBlackTheme
                ? R.color.themeColorBlack : R.color.themeColorWhite));
        applyTextColor(ContextCompat.getColor(this, isBlackTheme
                ? R.color.textColorWhite : R.color.textColorBlack));
    }

    /**
     * Colours the reward counts and tips that sit on the themed rows.
     */
    private void applyTextColor(int color) {
        loginRewardNum.setTextColor(color);
        tipsRegisterBalance.setTextColor(color);
        toolNum.setTextColor(color);
        reportTicketsNum.setTextColor(color);
        tipsGeneralReportTickets.setTextColor(color);
    }

    private void applyRegisterBackground(int color) {
        loginRewardLin.setBackgroundColor(color);
        registerOne.setBackgroundColor(color);
        registerTwo.setBackgroundColor(color);
        registerThree.setBackgroundColor(color);
    }

    private void applyBgColor(int color) {
        bgColor.setBackgroundColor(color);
    }

    @Override
    protected void initData() {
        titleText.setText(R.string.giftCard);

        // The adapter is created here but is attached to the list only once a load returns cash
        // gifts.
        cashGiftAdapter = new GiftCardAdapter(this);
        cashGiftAdapter.setOnItemClickListener((view, position) -> {
            onCashGiftClick(view, position);
        });
    }

    /**
     * A receiveType of -1 marks the claim as a cash gift, so onReceiveResult updates the list
     * entry rather than a register button. The position indexes cashGifts, which is the list
     * handed to the adapter.
     */
    private void onCashGiftClick(View view, int position) {
        selectedPosition = position;
        receiveType = -1;
        Message msg = Message.obtain();
        msg.what = 37;
        msg.obj = cashGifts.get(position).getActivity_id();
        handler.sendMessage(msg);
    }

    protected GiftCardPresenter createPresenter() {
        clockPresenter = new GiftClockPresenter(this);
        receivePresenter = new GiftReceivePresenter(this);
        return new GiftCardPresenter(this);
    }

    @Override
    protected void loadData() {
        ((GiftCardPresenter) presenter).prepare();
        clockPresenter.prepare();
        receivePresenter.prepare();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dailyGiftClock:
                // contentEquals compares only the characters, so styled text with the same
                // characters also matches. Any other text means the user has already checked in,
                // and only a notice is shown.
                if (getString(R.string.checkIn).contentEquals(letSignIn)) {
                    handler.sendEmptyMessage(34);
                } else {
                    ToastUtils2.show(this, getString(R.string.alreadySign), 0);
                }
                break;
            // Each register button records which row it belongs to, then queues a claim with that
            // row's activity id.
            case R.id.registerCouponReceive:
                receiveType = 0;
                Message msgCoupon = Message.obtain();
                msgCoupon.what = 37;
                msgCoupon.obj = couponActivityId;
                handler.sendMessage(msgCoupon);
                break;
            case R.id.registerToolReceive:
                receiveType = 1;
                Message msgTool = Message.obtain();
                msgTool.what = 37;
                msgTool.obj = toolActivityId;
                handler.sendMessage(msgTool);
                break;
            case R.id.registerGRVReceive:
                receiveType = 2;
                Message msgGRV = Message.obtain();
                msgGRV.what = 37;
                msgGRV.obj = reportActivityId;
                handler.sendMessage(msgGRV);
                break;
            default:
                break;
        }
    }

    @Override
    public void onGiftCardLoaded(GiftCardBean giftCardBean) {
        // A null response leaves the screen as it is.
        if (giftCardBean != null) {
            ToastUtils.show(this, giftCardBean.getMsg());
            List<GiftCardBean.DataBean> data = giftCardBean.getData();
            // An empty list hides both gift sections and shows the empty-state layout instead.
            if (data.size() != 0) {
                registerGiftLin.setVisibility(View.VISIBLE);
                hasGiftCart.setVisibility(View.VISIBLE);
                not.setVisibility(View.GONE);

                // activity type 0: register gifts, 1: cash gifts
                for (int i = 0; i < data.size(); i++) {
                    // Entries with any activity type other than 0 or 1 are ignored.
                    int activityType = data.get(i).getActivityType();
                    if (activityType == 0) {
                        normalGifts.add(data.get(i));
                    } else if (1 == data.get(i).getActivityType()) {
                        cashGifts.add(data.get(i));
                    }
                }
                // When several register gifts share a bonus type, the id and amount of the last
                // one win.
                for (int i = 0; i < normalGifts.size(); i++) {
                    String bonusType = normalGifts.get(i).getBonusType();
                    if ("value".equals(bonusType)) {
                        hasCouponBonus = true;
                        couponActivityId = normalGifts.get(i).getActivity_id();
                        GiftCardBean.DataBean couponBonus = normalGifts.get(i);
                        // The amount follows the escaped sign, formatted by formatBonus; for
                        // example, a bonus of 20.0 is shown as 20.
                        money.setText("\uffe5" + formatBonus(couponBonus.getBonus()));
                        applyReceiveState(registerCouponReceive, normalGifts.get(i).getStatus());

                    } else if ("mixed".equals(bonusType)) {
                        hasToolBonus = true;
                        toolActivityId = normalGifts.get(i).getActivity_id();
                        // Tool and report-ticket counts are shown as a multiplier; for example,
                        // 3.0 becomes X3.
                        toolNum.setText("X" + formatBonus(normalGifts.get(i).getBonus()));
                        applyReceiveState(registerToolReceive, normalGifts.get(i).getStatus());
                    } else if ("ordinary_report".equals(bonusType)) {
                        hasReportBonus = true;
                        reportActivityId = normalGifts.get(i).getActivity_id();
                        reportTicketsNum.setText("X" + formatBonus(normalGifts.get(i).getBonus()));
                        applyReceiveState(registerGRVReceive, normalGifts.get(i).getStatus());

                    }
                }
                // Each row is shown only if its bonus type appeared, and the heading is hidden
                // when none did.
                registerOne.setVisibility(hasCouponBonus ? View.VISIBLE : View.GONE);
                registerTwo.setVisibility(hasToolBonus ? View.VISIBLE : View.GONE);
                registerThree.setVisibility(hasReportBonus ? View.VISIBLE : View.GONE);
                if (hasCouponBonus || hasToolBonus || hasReportBonus) {
                    registerGift.setVisibility(View.VISIBLE);
                } else registerGift.setVisibility(View.GONE);

                // The adapter is attached only when there are cash gifts; otherwise the heading
                // and the list are both hidden.
                if (cashGifts == null || cashGifts.size() == 0) {
                    cashGift.setVisibility(View.GONE);
                    cashGiftRlv.setVisibility(View.GONE);
                } else {
                    cashGiftAdapter.setData(cashGifts);
                    cashGiftRlv.setAdapter(cashGiftAdapter);
                    cashGift.setVisibility(View.VISIBLE);
                    cashGiftRlv.setVisibility(View.VISIBLE);
                }
            } else {
                hasGiftCart.setVisibility(View.GONE);
                registerGiftLin.setVisibility(View.GONE);
                not.setVisibility(View.VISIBLE);
            }
            // The dialog is dismissed on both the empty and non-empty paths.
            loadingDialog.dismissLoading();
        }
    }

    /**
     * Styles a receive button by bonus status: "0" receivable, "1" already received, "2" expired.
     */
    private void applyReceiveState(TextView textView, String state) {
        // Each case also stores in IS_GIFT_RECEIVE whether this bonus can be claimed, so with
        // several register rows the last row styled sets the stored value. Any other status leaves
        // both the button and the flag unchanged.
        switch (state) {
            case "0":
                textView.setText(getString(R.string.receive));
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                textView.setBackgroundResource(R.drawable.shape_btn_login);
                SpUtils.putBoolean(GiftCardActivity.this, "IS_GIFT_RECEIVE", true);
                break;
            case "1":
                textView.setText(R.string.alreadyReceive);
                textView.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                        R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
                textView.setBackgroundResource(isBlackTheme ?
                        R.drawable.shape_already_clock_black : R.drawable.shape_already_clock_white);
                SpUtils.putBoolean(GiftCardActivity.this, "IS_GIFT_RECEIVE", false);
                break;
            case "2":
                textView.setText(getString(R.string.expired));
                textView.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                        R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
                textView.setBackgroundResource(isBlackTheme ?
                        R.drawable.shape_already_clock_black : R.drawable.shape_already_clock_white);
                SpUtils.putBoolean(GiftCardActivity.this, "IS_GIFT_RECEIVE", false);
                break;
        }
    }

    @Override
    public void onGiftCardError(String msg) {
        // Shows the presenter's message, then a generic network-error notice.
        ToastUtils.show(this, msg);
        loadingDialog.dismissLoading();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }

    // Whole numbers are shown without a fractional part
    private Object formatBonus(double bonus) {
        // A zero fractional part means a whole number, which is formatted with the pattern "0", so
        // 5.0 prints as 5. Otherwise the double is returned as it is, so 2.5 prints as 2.5 when
        // concatenated.
        if (0 == bonus - Math.floor(bonus)) {
            DecimalFormat decimalFormat = new DecimalFormat("0");
            return decimalFormat.format(bonus);
        }
        return bonus;
    }

    @Override
    public void onClockResult(GiftClockBean clockBean) {
        loadingDialog.dismissLoading();
        // The check-in flag is cleared on any response, before the null check, so a later resume
        // shows the already-checked-in style.
        SpUtils.putBoolean(GiftCardActivity.this, "IS_GIFT_CLOCK", false);
        if (clockBean != null) {
            ToastUtils.show(this, clockBean.getMsg());
            GiftClockBean.DataBean data = clockBean.getData();
            // Present data is reported as a successful check-in, and null data as an earlier
            // check-in. Both paths end with the button in its done state.
            if (data != null) {
                dailyGiftClock.setBackgroundResource(!isBlackTheme ? R.drawable.shape_already_clock_white : R.drawable.shape_already_clock_black);
                ToastUtils2.show(this, getString(R.string.signSuccess), 0);
            } else {
                ToastUtils2.show(this, getString(R.string.alreadySign), 0);
                dailyGiftClock.setBackgroundResource(!isBlackTheme ? R.drawable.shape_already_clock_white : R.drawable.shape_already_clock_black);
            }
            dailyGiftClock.setText(getString(R.string.alreadySingIn));
            dailyGiftClock.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                    R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
            // Refreshes the snapshot so that further taps show the already-checked-in notice
            // instead of queuing another check-in.
            letSignIn = dailyGiftClock.getText();
        }
    }

    @Override
    public void onClockError(String msg) {
        ToastUtils.show(this, msg);
        loadingDialog.dismissLoading();
        // Neither the flag nor the button changes here, so the user can tap again.
        ToastUtils2.show(this, getString(R.string.signError), 0);
    }

    @Override
    public void onReceiveResult(GiftReceiveBean receiveBean) {
        loadingDialog.dismissLoading();
        // Only a successful cash-gift claim changes the list, and receiveType is still -1 from
        // onCashGiftClick.
        if (receiveType == -1 && receiveBean != null && "0".equals(receiveBean.getCode())
                && cashGifts != null && cashGifts.size() != 0) {
            // set stores the same element back and returns it, so setStatus("1") marks that entry
            // as received in place. selectedPosition must still be a valid index in cashGifts.
            cashGifts.set(selectedPosition, cashGifts.get(selectedPosition)).setStatus("1");
            // The adapter is given the list again, reattached and notified, so the row redraws in
            // its received state.
            cashGiftAdapter.setData(cashGifts);
            cashGiftRlv.setAdapter(cashGiftAdapter);
            cashGiftAdapter.notifyDataSetChanged();
        }

        if (receiveBean != null) {
            ToastUtils.show(this, receiveBean.getMsg());
            if ("0".equals(receiveBean.getCode())) {
                // receiveType picks which register button to restyle; a -1 from a cash-gift claim
                // matches no case.
                switch (receiveType) {
                    case 0:
                        registerCouponReceive.setText(getString(R.string.alreadyReceive));
                        registerCouponReceive.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                                R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
                        registerCouponReceive.setBackgroundResource(isBlackTheme ?
                                R.drawable.shape_already_clock_black : R.drawable.shape_already_clock_white);
                        break;
                    case 1:
                        registerToolReceive.setText(getString(R.string.alreadyReceive));
                        registerToolReceive.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                                R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
                        registerToolReceive.setBackgroundResource(isBlackTheme ?
                                R.drawable.shape_already_clock_black : R.drawable.shape_already_clock_white);
                        break;
                    case 2:
                        registerGRVReceive.setText(getString(R.string.alreadyReceive));
                        registerGRVReceive.setTextColor(ContextCompat.getColor(this, isBlackTheme ?
                                R.color.alreadyTextColorBlack : R.color.alreadyTextColorWhite));
                        registerGRVReceive.setBackgroundResource(isBlackTheme ?
                                R.drawable.shape_already_clock_black : R.drawable.shape_already_clock_white);
                        break;
                }
            }

            // Codes other than 0, 1, 3004 and 3005 get only the response-message toast shown
            // above.
            if ("0".equals(receiveBean.getCode())) {
                //success
                ToastUtils2.show(this, getString(R.string.receiveSuccess), 0);

            } else if ("3004".equals(receiveBean.getCode())) {
                ToastUtils2.show(this, getString(R.string.bonusAlreadyReceive), 0);
            } else if ("3005".equals(receiveBean.getCode())) {
                ToastUtils2.show(this, getString(R.string.bonusAlreadyOverdue), 0);
            } else if ("1".equals(receiveBean.getCode())) {
                ToastUtils2.show(this, getString(R.string.receiveFailed), 0);
            }
        }
    }

    @Override
    public void onReceiveError(String msg) {
        // A failed claim leaves every button and list entry as it was.
        ToastUtils.show(this, msg);
        loadingDialog.dismissLoading();
        ToastUtils2.show(this, getString(R.string.networkError), 0);
    }
}
