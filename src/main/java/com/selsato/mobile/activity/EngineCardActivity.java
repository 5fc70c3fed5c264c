/*
 * Runs a screen where the user buys, renews or upgrades an engine card by picking a period, one of
 * five tiers and, for the middle tiers, one of two configurations. On start it queues handler
 * messages that load the card catalogue and the user's own cards. onEngineCardsLoaded combines the
 * catalogue with cached configuration JSON into parallel price and name lists. onMyCardsLoaded
 * picks purchase, renewal or upgrade mode from how many cards the user holds. Clicks update flags,
 * refreshCardView rebinds prices and labels from those lists, and the confirm button queues the
 * matching order, whose result reloads both lists.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.contract.ExtendCardView;
import com.selsato.mobile.activity.contract.MyCardsView;
import com.selsato.mobile.activity.contract.OptionsView;
import com.selsato.mobile.activity.contract.PurchaseView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.presenter.BalancePresenter2;
import com.selsato.mobile.presenter.CardOrderPresenter;
import com.selsato.mobile.presenter.EngineCardPresenter;
import com.selsato.mobile.presenter.UserInfoPresenter;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.DensityUtil;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.ToastUtils2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Each presenter answers through one of the implemented view interfaces: the catalogue through
 * onEngineCardsLoaded and onEngineCardError, orders through the buy, extend and upgrade callbacks,
 * held cards through onMyCardsLoaded and onMyCardsError, and the balance through onBalanceLoaded
 * and onBalanceError. Work started by clicks or by results goes through messageHandler rather than
 * being called directly.
 */
public class EngineCardActivity extends BaseActivity implements View.OnClickListener, OptionsView, PurchaseView, ExtendCardView, MyCardsView {
    /**
     * Configuration catalogue parsed in initViews from the JSON cached under ENGINE_INFO.
     * onEngineCardsLoaded matches each card's gift plan against the ids of its entries to price
     * and name the card.
     */
    private EngineConfigurationBean engineConfig;
    /**
     * Catalogue from the latest onEngineCardsLoaded. Its positions line up with the price and name
     * lists only while each card matches exactly one configuration id, because an unmatched card
     * adds selling-price entries but no name or list price.
     */
    private List<EngineCardBean.DataBean> engineCardList;
    /**
     * Cards the user already holds, from onMyCardsLoaded. Its size becomes monthCount, the plan of
     * its last entry becomes currentPlanId, and bindUpgradePrices reads the start time of entry 1.
     */
    private List<MyAllEngineCardBean.DataBean> myCards;

    /**
     * 卡片名称
     */
    private List<String> cardNames;

    /**
     * Per-card list prices. Monthly is giftGpuTime times the matched configuration's price, and
     * yearly is that times 12, so a giftGpuTime of 100 at price 0.2 gives 20 and 240. These are
     * shown struck through as the original price.
     */
    private List<Double> monthlyOriginalPrices;
    private List<Double> yearlyOriginalPrices;
    /**
     * Per-card selling prices. Monthly is the card's own price and yearly is ten times that, so a
     * card priced 15 shows 150 for twelve months.
     */
    private List<Double> monthlyDiscountPrices;
    private List<Double> yearlyDiscountPrices;
    /**
     * Discount values exactly as the server returns them; bindCardInfo turns each one into a short
     * label.
     */
    private List<Double> discountRates;

    // 卡片时长
    private boolean oneMonthSelected = false;
    /**
     * Period flags that onClick and onMyCardsLoaded keep so that one is set. refreshCardView tests
     * one month first, then twelve, then the upgrade period. Only the one-month choice sends
     * yearly=false with an order.
     */
    private boolean twelveMonthSelected = false;
    private boolean otherMonthSelected = false;

    // 卡片种类
    private boolean silverSelected = false;
    /**
     * Tier flags with gold as the default, and at most one set at a time. Their order, silver,
     * gold, platinum, diamond, black gold, is copied into selectionStates and decides which
     * catalogue entry an order uses.
     */
    private boolean goldSelected = true;
    private boolean platinumSelected = false;
    private boolean diamondSelected = false;
    private boolean blackGoldSelected = false;

    // 卡片配置
    private boolean configureOneSelected = true;
    /**
     * Set from the saved theme name in onResume and false until then. Each drawable and colour
     * choice picks its black or white variant from this value at the moment it is applied, so
     * views styled earlier keep their look until restyled.
     */
    private boolean darkTheme;

    /**
     * Period choices. oneMonth and twelveMonth get click listeners and appear in purchase and
     * renewal modes. otherMonth has no listener and is shown alone in upgrade mode, labelled with
     * the remaining month count.
     */
    @BindView(R.id.oneMonth)
    TextView oneMonth;
    @BindView(R.id.twelveMonth)
    TextView twelveMonth;
    @BindView(R.id.otherMonth)
    TextView otherMonth;

    /**
     * Tier buttons. A click marks one as checked, resets the others to the plain label background
     * and sets the matching flag.
     */
    @BindView(R.id.silverCard)
    TextView silverCard;
    @BindView(R.id.goldCard)
    TextView goldCard;
    @BindView(R.id.platinumCard)
    TextView platinumCard;
    @BindView(R.id.diamondCard)
    TextView diamondCard;
    @BindView(R.id.blackGoldCard)
    TextView blackGoldCard;

    /**
     * Configuration choices within a tier: configureOne selects the tier's base index in the price
     * lists and configureTwo the next index. Silver and black gold hide configureTwo and force
     * configureOne.
     */
    @BindView(R.id.configureOne)
    TextView configureOne;
    @BindView(R.id.configureTwo)
    TextView configureTwo;

    /**
     * Card face views. initViews hands them with the three info texts to AnimationHelper, and
     * loadCardImages swaps the images whenever the tier changes.
     */
    @BindView(R.id.card)
    ImageView card;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.cardIconImg)
    ImageView cardIconImg;
    @BindView(R.id.cardNameImg)
    ImageView cardNameImg;
    @BindView(R.id.cardBg)
    ImageView cardBg;
    @BindView(R.id.cardDetails)
    LinearLayout cardDetails;
    @BindView(R.id.engineInfo)
    TextView engineInfo;
    @BindView(R.id.engineDiscount)
    TextView engineDiscount;
    @BindView(R.id.engineDate)
    TextView engineDate;
    /**
     * Gets a strike-through paint flag in initViews. It is hidden in upgrade mode, where only the
     * difference price is shown.
     */
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.discountPrice)
    TextView discountPrice;
    /**
     * Shown in place of otherCard only when the held plan is 8, the case where applyPlanStyle
     * leaves no tier to select.
     */
    @BindView(R.id.blackCard)
    TextView blackCard;

    /**
     * Filled by onBalanceLoaded with the formatted balance.
     */
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.toRecharge)
    TextView toRecharge;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.otherCard)
    LinearLayout otherCard;

    /**
     * onMyCardsLoaded sets its text, and onClick compares that text to choose between purchase,
     * renewal and upgrade orders.
     */
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Shown before each catalogue load and each order, and dismissed by the result and error
     * callbacks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Snapshot of the five tier flags in tier order. It is rebuilt at the end of each click and
     * after upgrade mode is set up, and the three order builders read it instead of the flags.
     */
    private List<Boolean> selectionStates;
    /**
     * Shown with the successHandling text when an order returns code 0.
     */
    private ConfirmDialog successDialog;
    private UserInfoPresenter userInfoPresenter;

    @BindView(R.id.titleText)
    TextView titleText;
    /**
     * Inclusive end dates computed once in initViews: one year or one month from today, minus one
     * day. The yearly date is also the end shown for upgrades.
     */
    private Date yearlyEndDate;
    private Date monthlyEndDate;
    /**
     * Number of cards the user holds. 0 means purchase mode, 1 renewal mode, and 2 or more upgrade
     * mode, where monthCount - 1 is the month count used to price and label the upgrade.
     */
    private int monthCount;


    /**
     * 下单时提交的卡片套餐 id
     */
    private int cardPlanId;
    /**
     * Plan of the last held card. bindUpgradePrices and bindUpgradeInfo compare it with the tier's
     * list index to decide between an enabled upgrade and a zero price.
     */
    private int currentPlanId;
    /**
     * Sends buy, extend and upgrade orders. Like userInfoPresenter and myCardsPresenter, it is
     * only assigned inside createPresenter and is null before that runs.
     */
    private CardOrderPresenter cardOrderPresenter;

    /**
     * Created with no explicit looper, so it is tied to the thread that builds the activity. Each
     * message runs later, after the callback that sent it has returned. Codes: 20 loads the
     * catalogue, 24 the held cards, 26 buys, 27 requests user info, 98 renews and 99 upgrades.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Catalogue load. The spinner shown here is dismissed in onEngineCardsLoaded or
                // onEngineCardError.
                case 20:
                    loadingDialog.show(true);
                    ((EngineCardPresenter) presenter).requestEngineCards();  // 获取引擎卡
                    break;
                case 24:
                    // The name saved under USER_NAME identifies whose cards to fetch; an empty
                    // string is passed when none is saved.
                    myCardsPresenter.requestMyEngineCards(SpUtils.getString(EngineCardActivity.this, "USER_NAME", ""));    // 获取我的引擎卡
                    break;
                case 26: // 购买卡片
                    // Each order case shows the spinner before building its request, and the
                    // matching result or error callback dismisses it.
                    loadingDialog.show(true);
                    purchaseCard();
                    break;
                case 27:
                    // Sent only from onEngineCardsLoaded, so user info is requested after each
                    // catalogue reply that is not null.
                    userInfoPresenter.requestUserInfo(SpUtils.getString(EngineCardActivity.this, "USER_NAME", ""));
                    break;
                case 98:
                    loadingDialog.show(true);
                    // Renewal is queued when the button carries the confirmRenewal text, that is,
                    // when exactly one card is held.
                    renewCard();
                    break;
                case 99:
                    loadingDialog.show(true);
                    // Upgrade is the fallback for any button text that is neither purchase nor
                    // renewal.
                    upgradeCard();
                    break;

            }
        }
    };
    /**
     * Loads the held cards; its replies arrive in onMyCardsLoaded and onMyCardsError.
     */
    private BalancePresenter2 myCardsPresenter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_engine_card;
    }

    @Override
    protected Object obtainPresenter() {
        // Builds the catalogue presenter and, as a side effect, the order, user-info and card-list
        // presenters used elsewhere in this class.
        return createPresenter();
    }

    /**
     * 续费卡
     */
    private void renewCard() {
        // Takes the id of the catalogue entry at the position of the last true tier flag, since
        // positions follow tier order. With no true flag, cardPlanId keeps whatever it held
        // before, which is 0 at first.
        for (int i = 0; i < selectionStates.size(); i++) {
            if (selectionStates.get(i)) {
                cardPlanId = engineCardList.get(i).getId();
            }
        }
        // Turns the catalogue id plus the configuration choice into the plan id sent to the
        // server.
        cardPlanId = mapCardPlanId(cardPlanId);
        Map<String, Object> map = new HashMap<>();
        map.put("card_plan_id", cardPlanId);
        // Any period other than one month, including the upgrade period, is sent as yearly.
        map.put("yearly", !oneMonthSelected);
        // The reply arrives in onExtendCardResult or onExtendCardError.
        cardOrderPresenter.extendCard(map);
    }

    /**
     * 升级卡
     */
    private void upgradeCard() {
        // Builds the same request as renewCard and purchaseCard; only the presenter call differs.
        for (int i = 0; i < selectionStates.size(); i++) {
            if (selectionStates.get(i)) {
                cardPlanId = engineCardList.get(i).getId();
            }
        }
        cardPlanId = mapCardPlanId(cardPlanId);
        Map<String, Object> map = new HashMap<>();
        map.put("card_plan_id", cardPlanId);
        map.put("yearly", !oneMonthSelected);
        // The reply arrives in onUpgradeCardResult or onUpgradeCardError.
        cardOrderPresenter.upgradeCard(map);
    }

    /**
     * 购买卡
     */
    private void purchaseCard() {
        // Same selection rule as renewCard: the last true tier flag picks the catalogue entry.
        for (int i = 0; i < selectionStates.size(); i++) {
            if (selectionStates.get(i)) {
                cardPlanId = engineCardList.get(i).getId();
            }
        }
        cardPlanId = mapCardPlanId(cardPlanId);
        Map<String, Object> map = new HashMap<>();
        map.put("card_plan_id", cardPlanId);
        map.put("yearly", !oneMonthSelected);
        // The reply arrives in onBuyCardResult or onBuyCardError.
        cardOrderPresenter.buyCard(map);
    }

    /**
     * 映射卡片的id
     */
    private int mapCardPlanId(int cardPlanId) {
        // Ids 1 and 5 map to the single plans 1 and 8. Ids 2, 3 and 4 each split into two plans,
        // the lower for configureOne and the higher for configureTwo, so id 3 with configureTwo
        // chosen becomes 5. Any other id passes through unchanged. The parameter shadows the
        // field, so the field is only updated by the callers' assignment.
        switch (cardPlanId) {
            case 1:
                cardPlanId = 1;
                break;
            case 2:
                if (configureOneSelected) {
                    cardPlanId = 2;
                } else {
                    cardPlanId = 3;
                }
                break;
            case 3:
                if (configureOneSelected) {
                    cardPlanId = 4;
                } else {
                    cardPlanId = 5;
                }
                break;
            case 4:
                if (configureOneSelected) {
                    cardPlanId = 6;
                } else {
                    cardPlanId = 7;
                }
                break;
            case 5:
                cardPlanId = 8;
                break;
        }
        return cardPlanId;
    }

    @Override
    protected void initViews() {

        // The parallel price and name lists start empty and are only appended to in
        // onEngineCardsLoaded. An empty cardNames is how onClick tells that no catalogue has
        // arrived.
        monthlyOriginalPrices = new ArrayList<>();
        yearlyOriginalPrices = new ArrayList<>();
        monthlyDiscountPrices = new ArrayList<>();
        yearlyDiscountPrices = new ArrayList<>();
        cardNames = new ArrayList<>();
        discountRates = new ArrayList<>();
        selectionStates = new ArrayList<>();

        // Reused for every successful order, so only one success dialog instance exists.
        successDialog = new ConfirmDialog(this);
        // Configuration catalogue cached under ENGINE_INFO. It is parsed once here and read by
        // onEngineCardsLoaded to price each card.
        String engineContent = SpUtils.getString(this, "ENGINE_INFO", "");
        engineConfig = new Gson().fromJson(engineContent
                , new TypeToken<EngineConfigurationBean>() {
                }.getType());

        loadingDialog = new LoadingDialog(this);

        // otherMonth gets no listener because the upgrade period is fixed by the number of cards
        // held.
        oneMonth.setOnClickListener(this);
        twelveMonth.setOnClickListener(this);

        silverCard.setOnClickListener(this);
        goldCard.setOnClickListener(this);
        platinumCard.setOnClickListener(this);
        diamondCard.setOnClickListener(this);
        blackGoldCard.setOnClickListener(this);

        configureOne.setOnClickListener(this);
        configureTwo.setOnClickListener(this);
        toRecharge.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // The initial snapshot matches the default gold selection.
        selectionStates.add(silverSelected);
        selectionStates.add(goldSelected);
        selectionStates.add(platinumSelected);
        selectionStates.add(diamondSelected);
        selectionStates.add(blackGoldSelected);

        // 价格添加中划线
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Both loads are queued rather than run, so they start after initViews has created the
        // dialog and lists they use.
        messageHandler.sendEmptyMessage(20);
        messageHandler.sendEmptyMessage(24);

        // Shows the gold face, image index 1, until a catalogue reply rebinds it.
        ImageLoader.loadRounded(this, new AvatarListProvider().getCardImages().get(1), card, DensityUtil.dpToPx(this, 12.0F));
        ImageLoader.load(this, new AvatarListProvider().getCardNameImages().get(1), cardNameImg);
        new AnimationHelper(this).attach(card, logo, cardBg, cardDetails, engineInfo, engineDiscount, engineDate);
        Calendar instance = Calendar.getInstance();
        Calendar instance1 = Calendar.getInstance();
        // 一年的截止日期
        instance.setTime(new Date());
        // Yearly end: one year ahead, then back one day, so a card started on the 10th of a month
        // ends on the 9th of that month a year later.
        instance.add(Calendar.YEAR, 1);
        instance.add(Calendar.DAY_OF_MONTH, -1);

        // 一个月的截止日期
        instance1.setTime(new Date());
        // Monthly end works the same way. Calendar clamps to shorter months, so a start on the
        // 31st first moves to the next month's last day and then loses one day.
        instance1.add(Calendar.MONTH, 1);
        instance1.add(Calendar.DAY_OF_MONTH, -1);

        yearlyEndDate = instance.getTime();
        monthlyEndDate = instance1.getTime();

    }

    @Override
    protected void onResume() {
        // Re-read on every resume, so theme changes made on other screens apply to styling done
        // afterwards.
        super.onResume();
        // 判断主题
        darkTheme = "THEME_BLACK".equals(SpUtils.getThemeName(this));
    }

    @Override
    protected void initTitle() {
        titleText.setText(getString(R.string.engineCard));
    }

    /**
     * Reached through obtainPresenter. The three auxiliary presenters exist only after this runs,
     * and initData then initialises them.
     */
    protected EngineCardPresenter createPresenter() {
        cardOrderPresenter = new CardOrderPresenter(this);
        userInfoPresenter = new UserInfoPresenter(this);
        myCardsPresenter = new BalancePresenter2(this);
        return new EngineCardPresenter(this);
    }

    @Override
    protected void initData() {
        ((EngineCardPresenter) presenter).init();
        // Each presenter is initialised here. The catalogue presenter is reached through the
        // inherited presenter field, cast to its type.
        userInfoPresenter.init();
        myCardsPresenter.init();
    }

    @Override
    public void onClick(View v) {
        // Each click first updates flags and backgrounds in the switch, then continues to the face
        // restyling, price refresh and selectionStates snapshot that follow it.
        switch (v.getId()) {
            // Period clicks only flip the period flags and backgrounds. Prices change in the
            // refreshCardView call after the switch.
            case R.id.oneMonth:
                oneMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                twelveMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                oneMonthSelected = true;
                twelveMonthSelected = false;
                otherMonthSelected = false;
                break;
            case R.id.twelveMonth:
                twelveMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                oneMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                oneMonthSelected = false;
                twelveMonthSelected = true;
                otherMonthSelected = false;
                break;

            // Besides the usual backgrounds, silver and black gold reset configureTwo's
            // background, because refreshCardView hides configureTwo and forces configureOne for
            // these tiers.
            case R.id.silverCard:
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                configureTwo.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverSelected = true;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                break;
            // Gold, platinum and diamond leave the configuration choice as it was, so an earlier
            // configureOne or configureTwo pick carries over to the new tier.
            case R.id.goldCard:
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverSelected = false;
                goldSelected = true;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                break;
            case R.id.platinumCard:
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverSelected = false;
                goldSelected = false;
                platinumSelected = true;
                diamondSelected = false;
                blackGoldSelected = false;
                break;
            case R.id.diamondCard:
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = true;
                blackGoldSelected = false;
                break;
            case R.id.blackGoldCard:
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                configureTwo.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = true;
                break;
            // Only the flag and backgrounds change here; refreshCardView then binds the tier's
            // base index or the next one.
            case R.id.configureOne:
                configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                configureTwo.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                configureOneSelected = true;
                break;
            case R.id.configureTwo:
                configureTwo.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                configureOneSelected = false;
                break;
            case R.id.toRecharge:
                startActivity(new Intent(EngineCardActivity.this, RechargeActivity.class));
                break;
            // The order type comes from the button text that onMyCardsLoaded set. Purchase text
            // queues 26, renewal text 98, and any other text 99. Because these are queued
            // messages, they run after the selectionStates snapshot taken at the end of this
            // method.
            case R.id.btnConfirm:
                if (cardNames.size() != 0) {
                    if (getString(R.string.confirmPurchase).equals(btnConfirm.getText().toString())) {
                        messageHandler.sendEmptyMessage(26);
                    } else if (getString(R.string.confirmRenewal).equals(btnConfirm.getText().toString())) {
                        messageHandler.sendEmptyMessage(98);
                    } else {
                        messageHandler.sendEmptyMessage(99);
                    }
                } else {
                    // An empty cardNames means no catalogue reply has filled the lists, and that
                    // is reported as a network error. The cache restore below runs after this
                    // check.
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.networkError), 0);
                }
                break;
        }
        // Black gold uses the white logo and white text on the card face; every other tier uses
        // black.
        Drawable drawable = ContextCompat.getDrawable(EngineCardActivity.this, blackGoldSelected ?
                R.mipmap.card_logo_white : R.mipmap.card_logo_black);
        logo.setImageDrawable(drawable);
        engineInfo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, blackGoldSelected ? R.color.textColorWhite : R.color.textColorBlack));
        engineDiscount.setTextColor(ContextCompat.getColor(EngineCardActivity.this, blackGoldSelected ? R.color.textColorWhite : R.color.textColorBlack));
        engineDate.setTextColor(ContextCompat.getColor(EngineCardActivity.this, blackGoldSelected ? R.color.textColorWhite : R.color.textColorBlack));
        // With no catalogue loaded, only cardNames is restored, from the ENGINE_CARD_LIST JSON
        // written by onEngineCardsLoaded.
        if (cardNames.size() == 0) {
            String cardNameList = SpUtils.getString(this, "ENGINE_CARD_LIST", "");
            if (!"".equals(cardNameList)){
                cardNames = new Gson().fromJson(cardNameList
                        , new TypeToken<List<String>>() {
                        }.getType());
            }
        }
        // Rebinds the card face for the current tier, period and configuration.
        if (cardNames.size() != 0) {
            refreshCardView();
        }
        // The snapshot is taken after the switch so it reflects this click. An order queued by the
        // confirm case reads it when its message runs.
        selectionStates.clear();
        selectionStates.add(silverSelected);
        selectionStates.add(goldSelected);
        selectionStates.add(platinumSelected);
        selectionStates.add(diamondSelected);
        selectionStates.add(blackGoldSelected);
    }

    /**
     * 按当前选中的卡片和时长刷新卡片信息
     */
    private void refreshCardView() {
        // Maps tier to list indexes: silver 0, gold 1 or 2, platinum 3 or 4, diamond 5 or 6, black
        // gold 7, where the second of a pair is used with configureTwo. Image indexes are silver
        // 0, gold 1, platinum 4, diamond 6 and black gold 7. All paths read the lists filled by
        // onEngineCardsLoaded.
        if (silverSelected) {
            bindCardInfo(0);
            loadCardImages(0);
            configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
            configureOneSelected = true;
            configureTwo.setVisibility(View.GONE);
            // For silver only the period binder runs. It still writes configureTwo's label from
            // index 1, but that label stays hidden.
            if (oneMonthSelected) {
                bindOneMonthPrice(0);
            } else if (twelveMonthSelected) {
                bindTwelveMonthPrice(0);
            } else if (otherMonthSelected) {
                bindUpgradePrices(0);
            }
        } else if (goldSelected) {
            // The period binder fills both configuration labels from the base index and the next
            // one. The price binder then overwrites the info line and the prices with the chosen
            // configuration.
            bindCardInfo(1);
            loadCardImages(1);
            configureTwo.setVisibility(View.VISIBLE);
            if (oneMonthSelected) {
                bindOneMonthPrice(1);
                if (configureOneSelected) {
                    bindMonthlyPrice(1);
                } else {
                    bindMonthlyPrice(2);
                }
            } else if (twelveMonthSelected) {
                bindTwelveMonthPrice(1);
                if (configureOneSelected) {
                    bindYearlyPrice(1);
                } else {
                    bindYearlyPrice(2);
                }
            } else if (otherMonthSelected) {
                // In upgrade mode gold is priced at index 2, and platinum and diamond at their
                // base index, always against the entry just before it.
                bindUpgradePrices(2);
                bindUpgradeInfo(2);
            }
        } else if (platinumSelected) {
            bindCardInfo(3);
            loadCardImages(4);
            configureTwo.setVisibility(View.VISIBLE);
            if (oneMonthSelected) {
                bindOneMonthPrice(3);
                if (configureOneSelected) {
                    bindMonthlyPrice(3);
                } else {
                    bindMonthlyPrice(4);
                }
            } else if (twelveMonthSelected) {
                bindTwelveMonthPrice(3);
                if (configureOneSelected) {
                    bindYearlyPrice(3);
                } else {
                    bindYearlyPrice(4);
                }
            } else if (otherMonthSelected) {
                bindUpgradePrices(3);
                bindUpgradeInfo(3);
            }
        } else if (diamondSelected) {
            bindCardInfo(5);
            loadCardImages(6);
            configureTwo.setVisibility(View.VISIBLE);
            if (oneMonthSelected) {
                bindOneMonthPrice(5);
                if (configureOneSelected) {
                    bindMonthlyPrice(5);
                } else {
                    bindMonthlyPrice(6);
                }
            } else if (twelveMonthSelected) {
                bindTwelveMonthPrice(5);
                if (configureOneSelected) {
                    bindYearlyPrice(5);
                } else {
                    bindYearlyPrice(6);
                }
            } else if (otherMonthSelected) {
                bindUpgradePrices(5);
                bindUpgradeInfo(5);
            }
        } else if (blackGoldSelected) {
            // Black gold has one configuration, so index 7 feeds both the period binder and the
            // price binder.
            bindCardInfo(7);
            loadCardImages(7);
            configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
            configureOneSelected = true;
            configureTwo.setVisibility(View.GONE);
            if (oneMonthSelected) {
                bindOneMonthPrice(7);
                bindMonthlyPrice(7);
            } else if (twelveMonthSelected) {
                bindTwelveMonthPrice(7);
                bindYearlyPrice(7);
            } else if (otherMonthSelected) {
                bindUpgradePrices(7);
                bindUpgradeInfo(7);
            }
        }
    }

    /**
     * 绑定升级信息
     */
    private void bindUpgradeInfo(int index) {
        originalPrice.setVisibility(View.GONE);
        // Writes the upgrade info line. The price and button handling below match
        // bindUpgradePrices, which refreshCardView calls just before.
        engineInfo.setText(getString(R.string.monthlyInclude) + ": " +
                cardNames.get(index).substring(4) +
                getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                getString(R.string.minute)
        );
        // The upgrade is offered only when the held plan number is below this list index. The
        // price is the monthly selling-price difference to the previous entry times the remaining
        // months: with prices 30 and 20 and monthCount 4 it is (30 - 20) × 3 = 30.
        if (currentPlanId < index) {
            discountPrice.setText(getString(R.string.rmbSymbol) +
                    formatPrice((monthlyDiscountPrices.get(index) - monthlyDiscountPrices.get(index - 1))
                            * (monthCount - 1))
            );
            tips.setVisibility(View.VISIBLE);
            configureOne.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            configureTwo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            btnConfirm.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, R.drawable.shape_btn_login));
            btnConfirm.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            btnConfirm.setClickable(true);
        } else {
            // Otherwise the price shows as zero, tips are hidden, and the confirm button is greyed
            // and made unclickable.
            discountPrice.setText(getString(R.string.rmbSymbol) + 0);
            tips.setVisibility(View.GONE);
            configureOne.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
            configureTwo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
            btnConfirm.setBackground(ContextCompat.getDrawable(EngineCardActivity.this,
                    darkTheme ? R.drawable.shape_btn_login_disable_black : R.drawable.shape_btn_login_disable_white));
            btnConfirm.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
            btnConfirm.setClickable(false);
        }
    }

    /**
     * 绑定升级价格
     */
    private void bindUpgradePrices(int index) {
        // Uses the same enable rule and price as bindUpgradeInfo. For example, currentPlanId 1
        // against gold's index 2 enables the upgrade, while currentPlanId 3 against platinum's
        // index 3 does not.
        if (currentPlanId < index) {
            discountPrice.setText(getString(R.string.rmbSymbol) +
                    formatPrice((monthlyDiscountPrices.get(index) - monthlyDiscountPrices.get(index - 1))
                            * (monthCount - 1))
            );
            tips.setVisibility(View.VISIBLE);
            configureOne.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            configureTwo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            btnConfirm.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, R.drawable.shape_btn_login));
            btnConfirm.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textColorWhite : R.color.textColorBlack));
            btnConfirm.setClickable(true);
        } else {
            discountPrice.setText(getString(R.string.rmbSymbol) + 0);
            tips.setVisibility(View.GONE);
            configureOne.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
            configureTwo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
            btnConfirm.setBackground(ContextCompat.getDrawable(EngineCardActivity.this,
                    darkTheme ? R.drawable.shape_btn_login_disable_black : R.drawable.shape_btn_login_disable_white));
            btnConfirm.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
            btnConfirm.setClickable(false);
        }
        originalPrice.setVisibility(View.GONE);
        // Both configuration labels show the list price for the remaining months,
        // monthlyOriginalPrices × (monthCount - 1). For a list price of 25 and monthCount 3 that
        // is 50.
        configureOne.setText(
                cardNames.get(index).substring(4) +
                        getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                        getString(R.string.minute) +
                        "(" + (monthCount - 1) + getString(R.string.ge) +
                        getString(R.string.month) +
                        getString(R.string.priceValue) +
                        getString(R.string.rmbSymbol) +
                        formatPrice((monthlyOriginalPrices.get(index)) * (monthCount - 1)) +
                        ")"
        );
        configureTwo.setText(cardNames.get(index + 1).substring(4) +
                getString(R.string.engine) + engineCardList.get(index + 1).getGiftGpuTime() +
                getString(R.string.minute) +
                "(" + (monthCount - 1) + getString(R.string.ge) +
                getString(R.string.month) +
                getString(R.string.priceValue) +
                getString(R.string.rmbSymbol) +
                formatPrice((monthlyOriginalPrices.get(index + 1)) * (monthCount - 1)) + ")"
        );
        // Locales ko_CN and ko_KR put the cong string between the dates and the to string after
        // the end date. Every other locale puts only the to string between them.
        boolean abroad = Locale.getDefault()
                .toString().equals("ko_CN") || Locale.getDefault().toString().equals("ko_KR");
        // The start date is read from held card 1. The upgrade period is only selected in
        // onMyCardsLoaded's branch for two or more cards.
        MyAllEngineCardBean.DataBean.StartTimeBean startTime = myCards.get(1).getStartTime();
        // The start year, month and day are joined with hyphens as the bean returns them, while
        // the end date is yearlyEndDate formatted as yyyy-MM-dd.
        engineDate.setText(getString(R.string.termOfValidity) + ": " +
                startTime.getDate().getYear() + "-" + startTime.getDate().getMonth() + "-" + startTime.getDate().getDay() +
                (abroad ? getString(R.string.cong) : getString(R.string.to)) +
                DateUtil.format(yearlyEndDate, "yyyy-MM-dd") +
                (abroad ? getString(R.string.to) : ""));
    }

    /**
     * 加载卡的图片
     */
    private void loadCardImages(int index) {
        // Loads four images from the same index of AvatarListProvider's lists. The face image is
        // rounded with a 12 dp radius converted to pixels.
        ImageLoader.loadRounded(this, new AvatarListProvider().getCardImages().get(index), card, DensityUtil.dpToPx(this, 12.0F));
        ImageLoader.load(this, new AvatarListProvider().getCardNameImages().get(index), cardNameImg);
        ImageLoader.load(this, new AvatarListProvider().getCardIconImages().get(index), cardIconImg);
        ImageLoader.load(this, new AvatarListProvider().getCardBackgrounds().get(index), cardBg);
    }

    /**
     * 绑定十二个月的价格
     */
    private void bindYearlyPrice(int index) {
        // Sets the info line and the twelve-month list and selling prices for one configuration
        // index. This overwrites what bindTwelveMonthPrice wrote for the base index.
        originalPrice.setVisibility(View.VISIBLE);
        engineInfo.setText(getString(R.string.monthlyInclude) + ": " +
                cardNames.get(index).substring(4) +
                getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                getString(R.string.minute)
        );
        originalPrice.setText(
                getString(R.string.rmbSymbol) + formatPrice(yearlyOriginalPrices.get(index))
        );
        discountPrice.setText(getString(R.string.rmbSymbol) +
                formatPrice(yearlyDiscountPrices.get(index))
        );
    }

    /**
     * 绑定一个月的价格
     */
    private void bindMonthlyPrice(int index) {
        // Monthly counterpart of bindYearlyPrice, reading the monthly lists at the chosen
        // configuration index.
        originalPrice.setVisibility(View.VISIBLE);
        engineInfo.setText(getString(R.string.monthlyInclude) + ": " +
                cardNames.get(index).substring(4) +
                getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                getString(R.string.minute)
        );
        originalPrice.setText(
                getString(R.string.rmbSymbol) + formatPrice(monthlyOriginalPrices.get(index))
        );
        discountPrice.setText(getString(R.string.rmbSymbol) +
                formatPrice(monthlyDiscountPrices.get(index))
        );
    }

    /**
     * 绑定十二个月的价格
     */
    private void bindTwelveMonthPrice(int index) {
        // Writes prices for the base index and labels for that index and the next, so it reads
        // entries at index and index + 1. Validity runs from today to yearlyEndDate.
        originalPrice.setVisibility(View.VISIBLE);
        originalPrice.setText(
                getString(R.string.rmbSymbol) + formatPrice(yearlyOriginalPrices.get(index))
        );
        discountPrice.setText(getString(R.string.rmbSymbol) +
                formatPrice(yearlyDiscountPrices.get(index))
        );
        // Each label drops the first four characters of the configuration name, then appends the
        // gift amount and the twelve-month list price.
        configureOne.setText(cardNames.get(index).substring(4) +
                getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                getString(R.string.minute) +
                "(" + getString(R.string.twelveMonths) + getString(R.string.priceValue) +
                getString(R.string.rmbSymbol) + formatPrice(yearlyOriginalPrices.get(index)) + ")"
        );
        configureTwo.setText(cardNames.get(index + 1).substring(4) +
                getString(R.string.engine) + engineCardList.get(index + 1).getGiftGpuTime() +
                getString(R.string.minute) +
                "(" + getString(R.string.twelveMonths) + getString(R.string.priceValue) +
                getString(R.string.rmbSymbol) + formatPrice(yearlyOriginalPrices.get(index + 1)) + ")"
        );
        boolean abroad = Locale.getDefault()
                .toString().equals("ko_CN") || Locale.getDefault().toString().equals("ko_KR");
        engineDate.setText(getString(R.string.termOfValidity) + ": " +
                DateUtil.format(new Date(), "yyyy-MM-dd") +
                (abroad ? getString(R.string.cong) : getString(R.string.to)) +
                DateUtil.format(yearlyEndDate, "yyyy-MM-dd") +
                (abroad ? getString(R.string.to) : ""));
    }

    /**
     * 绑定一个月的价格
     */
    private void bindOneMonthPrice(int index) {
        // Same layout as bindTwelveMonthPrice but with monthly prices, and with monthlyEndDate as
        // the end of validity.
        originalPrice.setVisibility(View.VISIBLE);
        originalPrice.setText(
                getString(R.string.rmbSymbol) + formatPrice(monthlyOriginalPrices.get(index))
        );
        discountPrice.setText(
                getString(R.string.rmbSymbol) + formatPrice(monthlyDiscountPrices.get(index))
        );

        configureOne.setText(cardNames.get(index).substring(4) +
                getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                getString(R.string.minute) +
                "(" + getString(R.string.priceValue) + getString(R.string.rmbSymbol) +
                formatPrice(monthlyOriginalPrices.get(index)) + ")"
        );
        configureTwo.setText(cardNames.get(index + 1).substring(4) +
                getString(R.string.engine) + engineCardList.get(index + 1).getGiftGpuTime() +
                getString(R.string.minute) +
                "(" + getString(R.string.priceValue) +
                getString(R.string.rmbSymbol) + formatPrice(monthlyOriginalPrices.get(index + 1)) + ")"
        );
        boolean abroad = Locale.getDefault()
                .toString().equals("ko_CN") || Locale.getDefault().toString().equals("ko_KR");
        // Today's date is formatted on each call, so the start follows the current day while the
        // end stays fixed from initViews.
        engineDate.setText(getString(R.string.termOfValidity) + ": " +
                DateUtil.format(new Date(), "yyyy-MM-dd") +
                (abroad ? getString(R.string.cong) : getString(R.string.to)) +
                DateUtil.format(monthlyEndDate, "yyyy-MM-dd") +
                (abroad ? getString(R.string.to) : ""));
    }

    /**
     * 绑定卡片信息
     */
    private void bindCardInfo(int index) {
        // The info text is written only when both lists exist.
        if (null != cardNames && null != engineCardList) {
            engineInfo.setText(getString(R.string.monthlyInclude) + ": " +
                    cardNames.get(index).substring(4) +
                    getString(R.string.engine) + engineCardList.get(index).getGiftGpuTime() +
                    getString(R.string.minute)
            );
        }
        // Keeps the two digits after the decimal point and drops zeros. 0.85 gives 85, 0.8 becomes
        // 0.80000 and gives 8, and 0.05 gives 5. Strings shorter than four characters are padded
        // first so substring(2, 4) stays in range.
        String valueStr1 = String.valueOf(discountRates.get(index));
        if (valueStr1.length() < 4) {
            valueStr1 = valueStr1 + "0000";
        }
        engineDiscount.setText(getString(R.string.excessDiscount) + ": " +
                valueStr1.substring(2, 4)
                        .replace("0", "") + getString(R.string.discount)
        );
    }

    /**
     * 格式化价格并删除多余的 0
     */
    private Object formatPrice(double value) {
        // Whole values print without a fraction, so 30.0 becomes 30. Other values are returned as
        // the Double itself and print through string concatenation, so 12.5 stays 12.5.
        if (0.0 == value - Math.floor(value)) {
            DecimalFormat decimalFormat = new DecimalFormat("0");
            return decimalFormat.format(value);
        }
        return value;
    }

    @Override
    public void onEngineCardsLoaded(EngineCardBean engineCardBean) {
        // Dismisses the spinner whether or not a reply arrived.
        loadingDialog.dismiss();
        if (engineCardBean != null) {
            // Queues the user info request now that the catalogue has arrived.
            messageHandler.sendEmptyMessage(27);
            ToastUtils.show(this, engineCardBean.getMsg());
            engineCardList = engineCardBean.getData();
            List<EngineConfigurationBean.DataBean> configurationBeans = engineConfig.getData();
            // For each card, every configuration whose id equals the card's gift plan adds a
            // list-price pair and a name. The selling-price pair and the discount are added once
            // per card, whatever matched.
            for (int i = 0; i < engineCardList.size(); i++) {
                    int k = engineCardList.get(i).getGiftGpuPlan();
                    for (int j = 0; j < configurationBeans.size(); j++) {
                        if (k == configurationBeans.get(j).getId()) {
                            // For example, giftGpuTime 100 with configuration price 0.2 adds 20
                            // monthly and 240 yearly.
                            monthlyOriginalPrices.add(engineCardList.get(i).getGiftGpuTime() *
                                    configurationBeans.get(j).getPrice());
                            yearlyOriginalPrices.add(engineCardList.get(i).getGiftGpuTime() *
                                    configurationBeans.get(j).getPrice() * 12.0);
                            cardNames.add(configurationBeans.get(j).getName());
                        }
                    }
                    // A selling price of 15 adds 15 monthly and 150 yearly.
                    monthlyDiscountPrices.add(engineCardList.get(i).getPrice());
                    yearlyDiscountPrices.add(engineCardList.get(i).getPrice() * 10.0);
                    discountRates.add(engineCardList.get(i).getDiscounts());

            }
            // Caches the names as JSON so onClick can restore them while no catalogue is loaded.
            if (cardNames.size()!= 0){
                SpUtils.putString(this, "ENGINE_CARD_LIST", new Gson().toJson(cardNames));
            }
        }
        // Resets the view to gold, the black face styling and twelve-month prices, choosing
        // configuration index 1 or 2 by the current configureOneSelected. The period flags and
        // selectionStates are left as they were.
        silverSelected = false;
        goldSelected = true;
        platinumSelected = false;
        diamondSelected = false;
        blackGoldSelected = false;

        Drawable drawable = ContextCompat.getDrawable(EngineCardActivity.this, R.mipmap.card_logo_black);
        logo.setImageDrawable(drawable);
        engineInfo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.textColorBlack));
        engineDiscount.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.textColorBlack));
        engineDate.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.textColorBlack));
        bindCardInfo(1);
        loadCardImages(1);
        configureTwo.setVisibility(View.VISIBLE);
        bindTwelveMonthPrice(1);
        if (configureOneSelected) {
            bindYearlyPrice(1);
        } else {
            bindYearlyPrice(2);
        }
    }

    @Override
    public void onEngineCardError(String error) {

        // Shows the raw error text, then the generic network error message.
        ToastUtils.show(this, error);
        loadingDialog.dismiss();
        ToastUtils2.show(EngineCardActivity.this, getString(R.string.networkError), 0);
    }

    @Override
    public void onBuyCardResult(BuyEngineCardBean buyEngineCardBean) {
        // Code 0 shows the successfulHandling text and the success dialog. Codes 1, 7001, 7005,
        // 7007 and 7008 each show their own string resource, and any other code shows only the
        // server message toasted above.
        if (buyEngineCardBean != null) {
            ToastUtils.show(this, buyEngineCardBean.getMsg());
            switch (buyEngineCardBean.getCode()) {
                case "0":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.successfulHandling), 0);
                    successDialog.show(getString(R.string.successfulHandling));
                    break;
                case "1":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.failedHandlingNetError), 0);
                    break;
                case "7001":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.balanceInsufficient), 0);
                    break;
                case "7005":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.you_currently_have_a_package_in_effect), 0);
                    break;
                case "7007":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.your_current_package_does_not_support_upgrade), 0);
                    break;
                case "7008":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.it_been_more_than_30_days_since_we_failed), 0);
                    break;
                default:
                    break;
            }
        }

        // Whatever the outcome, the catalogue and the held cards are reloaded, so the mode and
        // prices follow the order's effect.
        loadingDialog.dismiss();
        messageHandler.sendEmptyMessage(20);
        messageHandler.sendEmptyMessage(24);
    }


    @Override
    public void onBuyCardError(String error) {
        // Shows the raw error and the generic network message. Unlike a result, an error triggers
        // no reload.
        ToastUtils.show(this, error);
        loadingDialog.dismiss();
        ToastUtils2.show(EngineCardActivity.this, getString(R.string.networkError), 0);
    }

    @Override
    public void onExtendCardResult(ExtendEngineCardBean extendEngineCardBean) {
        // Handles codes the same way as onBuyCardResult.
        if (extendEngineCardBean != null) {
            ToastUtils.show(this, extendEngineCardBean.getMsg());
            switch (extendEngineCardBean.getCode()) {
                case "0":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.successfulHandling), 0);
                    successDialog.show(getString(R.string.successfulHandling));
                    break;
                case "1":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.failedHandlingNetError), 0);
                    break;
                case "7001":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.balanceInsufficient), 0);
                    break;
                case "7005":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.you_currently_have_a_package_in_effect), 0);
                    break;
                case "7007":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.your_current_package_does_not_support_upgrade), 0);
                    break;
                case "7008":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.it_been_more_than_30_days_since_we_failed), 0);
                    break;
                default:
                    break;
            }
        }
        // Reloads both lists, as after a purchase.
        loadingDialog.dismiss();
        messageHandler.sendEmptyMessage(20);
        messageHandler.sendEmptyMessage(24);
    }

    @Override
    public void onExtendCardError(String error) {
        ToastUtils.show(this, error);
        loadingDialog.dismiss();
        ToastUtils2.show(EngineCardActivity.this, getString(R.string.networkError), 0);
    }

    @Override
    public void onUpgradeCardResult(UpgradeEngineCardBean upgradeEngineCardBean) {
        // Handles codes the same way as onBuyCardResult.
        if (upgradeEngineCardBean != null) {
            ToastUtils.show(this, upgradeEngineCardBean.getMsg());
            switch (upgradeEngineCardBean.getCode()) {
                case "0":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.successfulHandling), 0);
                    successDialog.show(getString(R.string.successfulHandling));
                    break;
                case "1":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.failedHandlingNetError), 0);
                    break;
                case "7001":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.balanceInsufficient), 0);
                    break;
                case "7005":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.you_currently_have_a_package_in_effect), 0);
                    break;
                case "7007":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.your_current_package_does_not_support_upgrade), 0);
                    break;
                case "7008":
                    ToastUtils2.show(EngineCardActivity.this, getString(R.string.it_been_more_than_30_days_since_we_failed), 0);
                    break;
                default:
                    break;
            }
        }
        // Reloads both lists, as after a purchase.
        loadingDialog.dismiss();
        messageHandler.sendEmptyMessage(20);
        messageHandler.sendEmptyMessage(24);
    }

    @Override
    public void onUpgradeCardError(String error) {
        ToastUtils.show(this, error);
        loadingDialog.dismiss();
        ToastUtils2.show(EngineCardActivity.this, getString(R.string.networkError), 0);
    }

    @Override
    public void onMyCardsLoaded(MyAllEngineCardBean myAllEngineCardBean) {
        // A null reply is ignored entirely, and the spinner is left as it is.
        if (myAllEngineCardBean != null) {
            ToastUtils.show(this, myAllEngineCardBean.getMsg());
            myCards = myAllEngineCardBean.getData();
            // The number of held cards picks the mode below.
            monthCount = myAllEngineCardBean.getData().size();
            // Purchase mode shows both periods and preselects twelve months, gold and
            // configureOne.
            if (0 == monthCount) {
                oneMonth.setVisibility(View.VISIBLE);
                twelveMonth.setVisibility(View.VISIBLE);
                otherMonth.setVisibility(View.GONE);
                btnConfirm.setText(getString(R.string.confirmPurchase));
                twelveMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                twelveMonth.setTextColor(darkTheme ? ContextCompat.getColor(EngineCardActivity.this, R.color.textColorWhite) : ContextCompat.getColor(EngineCardActivity.this, R.color.textColorBlack));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                goldCard.setTextColor(darkTheme ? ContextCompat.getColor(EngineCardActivity.this, R.color.textColorWhite) : ContextCompat.getColor(EngineCardActivity.this, R.color.textColorBlack));
                configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                configureOne.setTextColor(darkTheme ? ContextCompat.getColor(EngineCardActivity.this, R.color.textColorWhite) : ContextCompat.getColor(EngineCardActivity.this, R.color.textColorBlack));
                twelveMonthSelected = true;
                oneMonthSelected = false;
                silverSelected = false;
                goldSelected = true;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                configureOneSelected = true;
            } else if (1 == monthCount) {
                oneMonth.setVisibility(View.VISIBLE);
                twelveMonth.setVisibility(View.VISIBLE);
                otherMonth.setVisibility(View.GONE);
                btnConfirm.setText(getString(R.string.confirmRenewal));
                twelveMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                oneMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                configureTwo.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                oneMonthSelected = false;
                twelveMonthSelected = true;
                silverSelected = false;
                goldSelected = true;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                configureOneSelected = true;
            } else {
                // Upgrade mode replaces the two period buttons with otherMonth, labelled with
                // monthCount - 1 months, so 4 cards give 3.
                oneMonth.setVisibility(View.GONE);
                twelveMonth.setVisibility(View.GONE);
                otherMonth.setVisibility(View.VISIBLE);
                otherMonth.setText(monthCount - 1 + getString(R.string.ge) + getString(R.string.month));
                otherMonth.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                otherMonthSelected = true;
                btnConfirm.setText(getString(R.string.confirmUpgrade));
                // Only the final iteration does any work, so this acts on the last held card. Its
                // plan selects the next tier up, the card face is rebound for it from the price
                // lists filled by onEngineCardsLoaded, and the tier snapshot is refreshed.
                for (int i = 0; i < monthCount; i++) {
                    if (i == monthCount - 1) {
                        currentPlanId = myCards.get(i).getCardPlan();
                        applyPlanStyle(currentPlanId);
                        refreshCardView();
                        selectionStates.clear();
                        selectionStates.add(silverSelected);
                        selectionStates.add(goldSelected);
                        selectionStates.add(platinumSelected);
                        selectionStates.add(diamondSelected);
                        selectionStates.add(blackGoldSelected);

                        // Restores configureOne as checked and styles the face for black gold or
                        // the other tiers, as onClick does after its switch.
                        configureOne.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                        Drawable drawable = ContextCompat.getDrawable(EngineCardActivity.this, blackGoldSelected ?
                                R.mipmap.card_logo_white : R.mipmap.card_logo_black);
                        logo.setImageDrawable(drawable);
                        engineInfo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, blackGoldSelected ? R.color.textColorWhite : R.color.textColorBlack));
                        engineDiscount.setTextColor(ContextCompat.getColor(EngineCardActivity.this, blackGoldSelected ? R.color.textColorWhite : R.color.textColorBlack));
                        engineDate.setTextColor(ContextCompat.getColor(EngineCardActivity.this, blackGoldSelected ? R.color.textColorWhite : R.color.textColorBlack));
                        configureOneSelected = true;
                    }
                }

            }
            loadingDialog.dismiss();
        }
    }

    private void applyPlanStyle(int cardPlan) {
        // Moves the selection one tier above the held plan and greys every tier below it. Plan 1
        // selects gold, 2 or 3 platinum, 4 or 5 diamond, 6 or 7 black gold, and 8 selects no tier.
        // Plans outside 1 to 8 change nothing.
        switch (cardPlan) {
            // Plan 1 greys silver with the theme's disabled text colour; the higher cases use
            // hintColor instead.
            case 1:
                silverSelected = false;
                goldSelected = true;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                silverCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, darkTheme ? R.color.textDisableColorBlack : R.color.textDisableColorWhite));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                otherCard.setVisibility(View.VISIBLE);
                blackCard.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                silverSelected = false;
                goldSelected = false;
                platinumSelected = true;
                diamondSelected = false;
                blackGoldSelected = false;
                silverCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                goldCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                otherCard.setVisibility(View.VISIBLE);
                blackCard.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = true;
                blackGoldSelected = false;
                silverCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                goldCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                platinumCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                otherCard.setVisibility(View.VISIBLE);
                blackCard.setVisibility(View.GONE);
                break;
            // Both plans select black gold, priced at index 7. Plan 6 enables the upgrade, while
            // plan 7 shows zero, since 7 is not below 7.
            case 6:
            case 7:
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = true;
                silverCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                goldCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                platinumCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                diamondCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                otherCard.setVisibility(View.VISIBLE);
                blackCard.setVisibility(View.GONE);
                break;
            // With every tier flag false, refreshCardView binds nothing and the order builders
            // find no true entry in selectionStates. otherCard is swapped for blackCard.
            case 8:
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                silverCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                goldCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                platinumCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                diamondCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                blackGoldCard.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                configureOne.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                configureTwo.setTextColor(ContextCompat.getColor(EngineCardActivity.this, R.color.hintColor));
                silverCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                goldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                platinumCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                diamondCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_sort_label_black : R.drawable.shape_sort_label_white));
                blackGoldCard.setBackground(ContextCompat.getDrawable(EngineCardActivity.this, darkTheme ? R.drawable.shape_checked_item_black : R.drawable.shape_checked_item_white));
                otherCard.setVisibility(View.GONE);
                blackCard.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onMyCardsError(String error) {
        // Only hides the spinner; the mode and buttons stay as they were.
        loadingDialog.dismiss();
    }

    // 余额
    @Override
    public void onBalanceLoaded(UserBalancesBean userBalancesBean) {
        // Formats the balance, shows it, and saves the same text under BALANCES.
        loadingDialog.dismiss();
        String balanceString = MoneyFormatter.format(userBalancesBean.getData().getBalance());
        balance.setText(balanceString);
        SpUtils.putString(this, "BALANCES", balanceString);
    }

    @Override
    public void onBalanceError(String error) {
        // Only hides the spinner; the balance text is left unchanged.
        loadingDialog.dismiss();
    }
}
