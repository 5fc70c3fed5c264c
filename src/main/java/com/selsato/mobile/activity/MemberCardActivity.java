/*
 * Runs a membership-card purchase screen where the user picks a billing period, one of five card
 * tiers and, for the middle tiers, one of two configurations, then confirms a purchase. initData
 * reads the engine configuration JSON from SharedPreferences, wires click listeners and posts
 * message 20, whose handler shows a loading dialog and requests the card list. onCardListLoaded
 * joins each card with its engine configuration to fill parallel price, name and discount lists.
 * onClick reads those lists by position to redraw the card art, prices and configuration text. The
 * confirm button posts message 26, which maps the chosen tier and configuration to a plan id and
 * sends the purchase request, answered in onBuyResult.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import b.s.v;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyMemberCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.MemberCardBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.lib.common.contract.view.BuyCardView;
import app.lib.common.contract.view.MemberCardView;
import app.lib.common.presenter.BuyPresenter;
import app.lib.common.presenter.MemberCardPresenter;
import app.lib.common.util.CardViewHelper;
import com.selsato.mobile.utils.LoadingDialog;
import app.lib.common.util.ToastHelper;
import app.lib.common.util.ToastUtil;
import app.lib.common.util.UpdateDialog;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：星光卡
 */
public class MemberCardActivity extends BaseActivity<MemberCardPresenter> implements View.OnClickListener, MemberCardView, BuyCardView {
    @BindView(R.id.focus_layout)
    public FrameLayout frameLayout;
    @BindView(R.id.title_text)
    public TextView titleText; //加载标题
    @BindView(R.id.one_month)
    public TextView oneMonth; //一个月文字
    @BindView(R.id.twelve_month)
    public TextView twelveMonth; //十二个月文字
    @BindView(R.id.silver_card)
    public TextView silverCard; //白银卡
    @BindView(R.id.gold_card)
    public TextView goldCard; //金卡
    @BindView(R.id.platinum_card)
    public TextView platinumCard; //白金卡
    @BindView(R.id.diamond_card)
    public TextView diamondCard; //钻石卡
    @BindView(R.id.black_gold_card)
    public TextView blackGoldCard; //黑金卡
    @BindView(R.id.card_icon_img)
    public ImageView cardIconImg; //卡图标
    @BindView(R.id.card_bg)
    public ImageView cardBg; //卡背景
    @BindView(R.id.card)
    public ImageView card; //卡
    @BindView(R.id.card_name_img)
    public ImageView cardNameImg; //卡名图片
    @BindView(R.id.logo)
    public ImageView logo; //logo
    @BindView(R.id.engine_info)
    public TextView engineInfo; //引擎信息
    @BindView(R.id.engine_discount)
    public TextView engineDiscount; //引擎优惠
    @BindView(R.id.engine_date)
    public TextView engineDate; //引擎日期
    @BindView(R.id.card_details)
    public LinearLayout cardDetails;
    @BindView(R.id.old_price)
    public TextView oldPrice; //引擎原价
    @BindView(R.id.new_price)
    public TextView newPrice; //引擎新价
    @BindView(R.id.configure_one)
    public TextView configureOne; //配置1
    @BindView(R.id.configure_two)
    public TextView configureTwo; //配置2
    @BindView(R.id.bg_color)
    public RelativeLayout bgColor; //背景色
    @BindView(R.id.btn_confirm)
    public TextView btnConfirm; //确认购买

    /**
     * Set true by the one_month control and false by twelve_month. The purchase request in message
     * 26 sends its negation as "yearly", and the show methods pick the monthly lists when it is
     * true.
     */
    public boolean isYearly = false; //是否选择包月
    /**
     * Exactly one of the five tier flags is true at any time: gold starts selected, and each tier
     * case in onClick sets its own flag and clears the other four.
     */
    public boolean silverSelected = false;
    public boolean goldSelected = true;
    public boolean platinumSelected = false;
    public boolean diamondSelected = false;
    public boolean blackGoldSelected = false;
    /**
     * Chooses between configureOne and configureTwo for gold, platinum and diamond. Silver and
     * black gold force it back to true because they hide configureTwo.
     */
    public boolean firstConfigSelected = true;
    /**
     * Computed in onResume and read by every click case to choose the night or day drawable, so a
     * click before the first onResume would use the day drawables.
     */
    public boolean darkTheme;

    /**
     * Parallel lists filled once in onCardListLoaded. The old prices and engine names gain one
     * entry per matching engine configuration, while the new prices and discounts gain one entry
     * per card. The show methods index them with positions 0 to 7.
     */
    public List<Double> monthlyOldPrices; //包月原价
    public List<Double> yearlyOldPrices; //包年原价
    public List<Double> monthlyNewPrices; //包月新价
    public List<Double> yearlyNewPrices; //包年新价
    public List<String> engineNames; //星光引擎名称
    public List<Double> engineDiscounts; //星光引擎折扣
    /**
     * Mirrors the five tier flags in the order silver, gold, platinum, diamond, black gold.
     * onClick rebuilds it so message 26 can find the selected index and read that card's id from
     * memberCards.
     */
    public List<Boolean> selectionStates; //选中状态
    public LoadingDialog loadingDialog;
    public List<MemberCardBean.DataBean> memberCards;
    public BuyPresenter buyPresenter;
    public UpdateDialog paymentHelper;
    /**
     * Holds the id of the selected card until the switch in message 26 rewrites it into the plan
     * id that is sent with the purchase.
     */
    public int selectedPlanId;
    /**
     * Both end dates are computed once in initData, so they stay anchored to the day the screen
     * was created even if it stays open past midnight.
     */
    public Date yearlyEndDate;
    public Date monthlyEndDate;
    /**
     * Parsed from SharedPreferences in initData and read only in onCardListLoaded, where its
     * entries are matched by id against each card's gift plan.
     */
    public EngineConfigurationBean engineConfig; //星光引擎配置信息
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 20 is posted once from initData. onCardListLoaded, the MemberCardView
                // callback, dismisses the dialog shown here and fills the price lists.
                case 20:
                    loadingDialog.show("正在获取数据", false);
                    presenter.model.getCardList(presenter);
                    break;
                // Message 26 comes from the confirm button and starts the purchase. onBuyResult or
                // one of the error callbacks dismisses the loading dialog again.
                case 26:
                    loadingDialog.show("", false);
                    // If several entries were true, the last one would win. If none were true,
                    // selectedPlanId would keep its earlier value, which starts at 0. The index i
                    // is used directly as a position in memberCards.
                    for (int i = 0; i < selectionStates.size(); i++) {
                        if (selectionStates.get(i)) {
                            selectedPlanId = memberCards.get(i).getId();
                        }
                    }
                    // Maps the card id and configuration to a plan id: 1→1, 2→2 or 3, 3→4 or 5,
                    // 4→6 or 7, 5→8, and any other id passes through unchanged. For example, gold
                    // (id 2) with the second configuration sends plan 3.
                    switch (selectedPlanId) {
                        case 1:
                            selectedPlanId = 1;
                            break;
                        case 2:
                            selectedPlanId = firstConfigSelected ? 2 : 3;
                            break;
                        case 3:
                            selectedPlanId = firstConfigSelected ? 4 : 5;
                            break;
                        case 4:
                            selectedPlanId = firstConfigSelected ? 6 : 7;
                            break;
                        case 5:
                            selectedPlanId = 8;
                            break;
                        default:
                            break;
                    }
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("card_plan_id", selectedPlanId);
                    // Example: after tapping twelve_month, isYearly is false, so the request
                    // carries yearly=true.
                    stringObjectMap.put("yearly", !isYearly);
                    // The response comes back through the BuyCardView callbacks implemented below:
                    // onBuyResult, onRequestError and onRequestFailed.
                    buyPresenter.model.getCardInfo(stringObjectMap, buyPresenter);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_card;
    }

    @Override
    public void initTitle() {
        titleText.setText(getString(R.string.member_center));
    }

    @Override
    @SuppressLint("")
    public void initData() {
        // The lists must exist before message 20 is handled, because onCardListLoaded appends to
        // them rather than creating them.
        monthlyOldPrices = new ArrayList<>();
        yearlyOldPrices = new ArrayList<>();
        monthlyNewPrices = new ArrayList<>();
        yearlyNewPrices = new ArrayList<>();
        engineNames = new ArrayList<>();
        engineDiscounts = new ArrayList<>();
        selectionStates = new ArrayList<>();
        paymentHelper = new UpdateDialog(this);
        // The stored JSON is parsed here but used only when the card list arrives, so its data
        // list must be present by then for the price join to work.
        SharedPreferences sharedPreferences = getSharedPreferences("ALL_SHAREDPRESERENCES", MODE_PRIVATE);
        String engine_info = sharedPreferences.getString("ENGINE_INFO", "");
        Type type = new TypeToken<EngineConfigurationBean>() {
        }.getType();
        engineConfig = new Gson().fromJson(engine_info, type);
        loadingDialog = new LoadingDialog(this);
        oneMonth.setOnClickListener(this);
        twelveMonth.setOnClickListener(this);
        silverCard.setOnClickListener(this);
        goldCard.setOnClickListener(this);
        platinumCard.setOnClickListener(this);
        diamondCard.setOnClickListener(this);
        blackGoldCard.setOnClickListener(this);
        configureOne.setOnClickListener(this);
        configureTwo.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // Seeds the five tier states with the defaults, where only gold is true, so a confirm
        // before any tier click sends the gold card.
        selectionStates.add(silverSelected);
        selectionStates.add(goldSelected);
        selectionStates.add(platinumSelected);
        selectionStates.add(diamondSelected);
        selectionStates.add(blackGoldSelected);
        // ORs in the strike-through flag so the old price is drawn crossed out while the existing
        // paint flags are kept.
        oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Loading starts only after the listeners, lists and dialog above are set up, because
        // handling message 20 uses loadingDialog.
        handler.sendEmptyMessage(20);

        // These eight-entry lists use the same positions as loadCardImages. Index 1 is taken here
        // so the first card art matches the default gold selection before any click.
        List<String> backgroundGradientLmgList = new ArrayList<>();
        List<String> bdgLogoUrlList = new ArrayList<>();

        backgroundGradientLmgList.add("https://assets.goboard.example/img/silver_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/gold_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/gold_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/platinum_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/platinum_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/diamond_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/diamond_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/black_gold_bcg.png");
        v.a(this, backgroundGradientLmgList.get(1), card, v.b(this, 12.0F));

        bdgLogoUrlList.add("https://assets.goboard.example/img/silver_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/gold_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/gold_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/platinum_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/platinum_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/diamond_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/diamond_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/black_gold_name.png");
        v.b(this, bdgLogoUrlList.get(1), cardNameImg);

        // CardViewHelper receives the card image, logo, background, details layout and the three
        // engine text views together.
        new CardViewHelper(this).bind(
                card,
                logo,
                cardBg,
                cardDetails,
                engineInfo,
                engineDiscount,
                engineDate
        );
        // Each end date is today plus one year or one month, minus one day, so the period counts
        // both its first and last day. For example, a monthly plan starting on day 10 ends on day
        // 9 of the next month.
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(new Date());
        calendar1.add(Calendar.YEAR, 1);
        calendar1.add(Calendar.DAY_OF_MONTH, -1);
        calendar2.setTime(new Date());
        calendar2.add(Calendar.MONTH, 1);
        calendar2.add(Calendar.DAY_OF_MONTH, -1);
        yearlyEndDate = calendar1.getTime();
        monthlyEndDate = calendar2.getTime();
    }


    @Override
    public void onResume() {
        super.onResume();
        // darkTheme is true only when v.d(this) equals THEME_BLACK. Every background and text
        // color chosen below depends on it.
        darkTheme = "THEME_BLACK".equals(v.d(this));
        //选中项按当前的选择重画（离开再回来时选择不变）
        (isYearly ? oneMonth : twelveMonth).setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                getResources().getDrawable(R.drawable.engine_item_selected_list));
        // setAllTextColor leaves twelveMonth, goldCard and configureOne out, so their colors are
        // set here. Between the two, every selector gets a theme color.
        twelveMonth.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));

        (silverSelected ? silverCard : platinumSelected ? platinumCard : diamondSelected ? diamondCard : blackGoldSelected ? blackGoldCard : goldCard).setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                getResources().getDrawable(R.drawable.engine_item_selected_list));
        goldCard.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));

        (firstConfigSelected ? configureOne : configureTwo).setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                getResources().getDrawable(R.drawable.engine_item_selected_list));
        configureOne.setTextColor(darkTheme ? ContextCompat.getColor(this, R.color.textColorWhite) : ContextCompat.getColor(this, R.color.textColorBlack));

        // The selected backgrounds are painted first. setButtonBackground then paints only the
        // unselected items, so it does not overwrite the selection drawn above when the user
        // returns to the screen.
        if (darkTheme) {
            int dark = ContextCompat.getColor(this, R.color.themeBackgroundColorBlack);
            bgColor.setBackgroundColor(dark);
            setButtonBackground(getDrawable(R.drawable.engine_item_unselected_list_night));
            setAllTextColor(ContextCompat.getColor(this, R.color.textColorWhite));
        } else {
            int white = ContextCompat.getColor(this, R.color.themeBackgroundColorWhite);
            bgColor.setBackgroundColor(white);
            setButtonBackground(getDrawable(R.drawable.engine_item_unselected_list));
            setAllTextColor(ContextCompat.getColor(this, R.color.textColorBlack));
        }
    }

    @Override
    public void onClick(View view) {
        // Each case redraws the selection backgrounds for its group and updates the flags. The
        // code after the switch then refreshes the card art, texts and selectionStates for every
        // click, including the confirm button.
        switch (view.getId()) {
            case R.id.one_month:
                oneMonth.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                twelveMonth.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                isYearly = true;
                break;
            case R.id.twelve_month:
                twelveMonth.setBackground(darkTheme ?
                        getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                oneMonth.setBackground(darkTheme ?
                        getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                isYearly = false;
                break;
            case R.id.silver_card:
                silverCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                goldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                platinumCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                diamondCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                blackGoldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                // Silver hides configureTwo and forces the first configuration, so configureTwo's
                // background is reset to unselected here as well.
                configureTwo.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverSelected = true;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                break;
            case R.id.gold_card:
                goldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                silverCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                platinumCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                diamondCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                blackGoldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverSelected = false;
                goldSelected = true;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = false;
                break;
            case R.id.platinum_card:
                platinumCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                goldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                diamondCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                blackGoldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverSelected = false;
                goldSelected = false;
                platinumSelected = true;
                diamondSelected = false;
                blackGoldSelected = false;
                break;
            case R.id.diamond_card:
                diamondCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                goldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                platinumCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                blackGoldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = true;
                blackGoldSelected = false;
                break;
            case R.id.black_gold_card:
                blackGoldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                goldCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                platinumCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                diamondCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverCard.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                // Black gold also has only one configuration, so configureTwo is reset here just
                // as in the silver case.
                configureTwo.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                silverSelected = false;
                goldSelected = false;
                platinumSelected = false;
                diamondSelected = false;
                blackGoldSelected = true;
                break;
            case R.id.configure_one:
                configureOne.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                configureTwo.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                firstConfigSelected = true;
                break;
            case R.id.configure_two:
                configureTwo.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_selected_list));
                configureOne.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_unselected_list_night) :
                        getResources().getDrawable(R.drawable.engine_item_unselected_list));
                firstConfigSelected = false;
                break;
            case R.id.btn_confirm:
                handler.sendEmptyMessage(26);
                break;
            default:
                break;
        }
        // Only the black-gold card uses the white logo and white engine texts. Every other tier
        // uses the black versions.
        logo.setImageDrawable(this.getDrawable(blackGoldSelected ? R.mipmap.card_logo_white : R.mipmap.card_logo_black));
        engineInfo.setTextColor(blackGoldSelected ?
                ContextCompat.getColor(this, R.color.textColorWhite) :
                ContextCompat.getColor(this, R.color.textColorBlack));
        engineDiscount.setTextColor(blackGoldSelected ?
                ContextCompat.getColor(this, R.color.textColorWhite) :
                ContextCompat.getColor(this, R.color.textColorBlack));
        engineDate.setTextColor(blackGoldSelected ?
                ContextCompat.getColor(this, R.color.textColorWhite) :
                ContextCompat.getColor(this, R.color.textColorBlack));
        // Positions used below: silver 0, gold 1 or 2, platinum 3 or 4, diamond 5 or 6, black gold
        // 7. The second number is for the second configuration. For example, platinum with the
        // second configuration and twelve months calls showYearlyDetails(3) and
        // showYearlyPriceSummary(4).
        if (silverSelected) {
            showEngineSummary(0);
            loadCardImages(0);
            configureOne.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                    getResources().getDrawable(R.drawable.engine_item_selected_list));
            // Silver has no second configuration. Forcing the flag keeps message 26 and
            // setButtonBackground consistent with the hidden configureTwo, and silver's prices
            // come from the details call alone.
            firstConfigSelected = true;
            configureTwo.setVisibility(View.GONE);

            if (isYearly) {
                //白银包月引擎数据
                showMonthlyDetails(0);
            } else {
                //包年引擎数据
                showYearlyDetails(0);
            }
        } else if (goldSelected) {
            // Summary, art and details use the tier's first position. Only the price summary
            // switches to the second position when configureTwo is chosen.
            showEngineSummary(1);
            loadCardImages(1);
            configureTwo.setVisibility(View.VISIBLE);
            if (isYearly) {
                //黄金包月引擎数据
                showMonthlyDetails(1);
                if (firstConfigSelected) {
                    showMonthlyPriceSummary(1);
                } else {
                    showMonthlyPriceSummary(2);
                }
            } else {
                //黄金包年引擎数据
                showYearlyDetails(1);
                if (firstConfigSelected) {
                    showYearlyPriceSummary(1);
                } else {
                    showYearlyPriceSummary(2);
                }
            }
        } else if (platinumSelected) {
            showEngineSummary(3);
            loadCardImages(3);
            configureTwo.setVisibility(View.VISIBLE);
            if (isYearly) {
                //铂金包月引擎数据
                showMonthlyDetails(3);
                if (firstConfigSelected) {
                    showMonthlyPriceSummary(3);
                } else {
                    showMonthlyPriceSummary(4);
                }
            } else {
                //铂金包年引擎数据
                showYearlyDetails(3);
                if (firstConfigSelected) {
                    showYearlyPriceSummary(3);
                } else {
                    showYearlyPriceSummary(4);
                }
            }
        } else if (diamondSelected) {
            showEngineSummary(5);
            loadCardImages(5);
            configureTwo.setVisibility(View.VISIBLE);
            if (isYearly) {
                //钻石包月引擎数据
                showMonthlyDetails(5);
                if (firstConfigSelected) {
                    showMonthlyPriceSummary(5);
                } else {
                    showMonthlyPriceSummary(6);
                }
            } else {
                //钻石包年引擎数据
                showYearlyDetails(5);
                if (firstConfigSelected) {
                    showYearlyPriceSummary(5);
                } else {
                    showYearlyPriceSummary(6);
                }
            }
        } else if (blackGoldSelected) {
            showEngineSummary(7);
            loadCardImages(7);
            configureOne.setBackground(darkTheme ? getResources().getDrawable(R.drawable.engine_item_selected_list_night) :
                    getResources().getDrawable(R.drawable.engine_item_selected_list));
            // firstConfigSelected was just set to true, so both branches below resolve to position
            // 7.
            firstConfigSelected = true;
            configureTwo.setVisibility(View.GONE);
            if (isYearly) {
                //至尊包月引擎数据
                showMonthlyDetails(7);
                if (firstConfigSelected) {
                    showMonthlyPriceSummary(7);
                } else {
                    showMonthlyPriceSummary(7);
                }
            } else {
                //阿尔法至尊包年引擎数据
                showYearlyDetails(7);
                if (firstConfigSelected) {
                    showYearlyPriceSummary(7);
                } else {
                    showYearlyPriceSummary(7);
                }
            }
        }
        // Rebuilt after the switch so that message 26 reads the tier chosen by the latest click.
        selectionStates.clear();
        selectionStates.add(silverSelected);
        selectionStates.add(goldSelected);
        selectionStates.add(platinumSelected);
        selectionStates.add(diamondSelected);
        selectionStates.add(blackGoldSelected);
    }

    /**
     * Each list holds eight entries, with tiers duplicated at 1–2, 3–4 and 5–6, so both
     * configuration positions of a tier show the same art. A position outside 0–7 throws
     * IndexOutOfBoundsException.
     */
    public final void loadCardImages(int position) {
        List<String> backgroundGradientLmgList = new ArrayList<>();
        List<String> bdgLogoUrlList = new ArrayList<>();
        List<Integer> bdgLogoImgList = new ArrayList<>();
        List<Integer> cardBgImgList = new ArrayList<>();

        backgroundGradientLmgList.add("https://assets.goboard.example/img/silver_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/gold_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/gold_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/platinum_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/platinum_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/diamond_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/diamond_bcg.png");
        backgroundGradientLmgList.add("https://assets.goboard.example/img/black_gold_bcg.png");
        v.a(this, backgroundGradientLmgList.get(position), card, v.b(this, 12.0F));

        bdgLogoUrlList.add("https://assets.goboard.example/img/silver_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/gold_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/gold_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/platinum_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/platinum_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/diamond_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/diamond_name.png");
        bdgLogoUrlList.add("https://assets.goboard.example/img/black_gold_name.png");
        v.b(this, bdgLogoUrlList.get(position), cardNameImg);

        bdgLogoImgList.add(R.mipmap.silver_icon);
        bdgLogoImgList.add(R.mipmap.gold_icon);
        bdgLogoImgList.add(R.mipmap.gold_icon);
        bdgLogoImgList.add(R.mipmap.platinum_icon);
        bdgLogoImgList.add(R.mipmap.platinum_icon);
        bdgLogoImgList.add(R.mipmap.diamond_icon);
        bdgLogoImgList.add(R.mipmap.diamond_icon);
        bdgLogoImgList.add(R.mipmap.dark_gold_icon);
        v.b(this, bdgLogoImgList.get(position), cardIconImg);

        cardBgImgList.add(R.drawable.silver_card_center_bcg);
        cardBgImgList.add(R.drawable.gold_card_center_bcg);
        cardBgImgList.add(R.drawable.gold_card_center_bcg);
        cardBgImgList.add(R.drawable.platinum_card_center_bcg);
        cardBgImgList.add(R.drawable.platinum_card_center_bcg);
        cardBgImgList.add(R.drawable.diamond_card_center_bcg);
        cardBgImgList.add(R.drawable.diamond_card_center_bcg);
        cardBgImgList.add(R.drawable.dark_gold_card_center_bcg);
        v.b(this, cardBgImgList.get(position), cardBg);
    }

    @SuppressLint("")
    public final void showEngineSummary(int position) {
        // Without the card list (its request failed) there is nothing to show.
        if (memberCards == null) return;
        // Drops the first four characters of the engine name, so each name must be at least four
        // characters long, and appends the card's gift time.
        engineInfo.setText("" + engineNames.get(position).substring(4) + "" + memberCards.get(position).getGiftGpuTime() + "");
        // Shows the discount's digits after "0.". For example, 0.85 becomes "0.85" through
        // String.valueOf and then "85" after substring(2).
        engineDiscount.setText("" + String.valueOf(engineDiscounts.get(position)).substring(2) + "");
    }

    @SuppressLint("")
    public final void showMonthlyPriceSummary(int position) {
        if (memberCards == null) return;
        // Unlike showMonthlyDetails, this reads engine name, gift time and prices at the given
        // position. The click handler uses it to show the second configuration's values.
        engineInfo.setText("" + engineNames.get(position).substring(4) + "" + memberCards.get(position).getGiftGpuTime() + "");
        oldPrice.setText("" + formatPrice(monthlyOldPrices.get(position)));
        newPrice.setText("" + formatPrice(monthlyNewPrices.get(position)));
    }

    @SuppressLint("")
    public final void showMonthlyDetails(int position) {
        if (memberCards == null) return;
        // The prices here are for the tier's first position. A following price-summary call may
        // overwrite them with the chosen configuration.
        oldPrice.setText("" + formatPrice(monthlyOldPrices.get(position)));
        newPrice.setText("" + formatPrice(monthlyNewPrices.get(position)));
        // configureOne is labeled from this position and configureTwo from the next one. For
        // example, gold at position 1 labels its options from entries 1 and 2.
        configureOne.setText(
                engineNames.get(position).substring(4) + "" +
                memberCards.get(position).getGiftGpuTime() + "" +
                formatPrice(monthlyOldPrices.get(position)) + ")"
        );
        // The black-gold card (7) is the last entry and has no second configuration.
        if (position + 1 < engineNames.size()) {
            configureTwo.setText(
                    engineNames.get(position + 1).substring(4) + "" +
                    memberCards.get(position + 1).getGiftGpuTime() + "" +
                    formatPrice(monthlyOldPrices.get(position + 1)) + ")"
            );
        }
        // Shows the range from today to monthlyEndDate, both formatted as yyyy-MM-dd.
        engineDate.setText("" +
                v.a(new Date(), "yyyy-MM-dd") + "" +
                v.a(monthlyEndDate, "yyyy-MM-dd"));
    }

    @SuppressLint("")
    public final void showYearlyPriceSummary(int position) {
        if (memberCards == null) return;
        engineInfo.setText("" + engineNames.get(position).substring(4) + "" + memberCards.get(position).getGiftGpuTime() + "");
        // The yearly old price is twelve times the monthly old price, and the yearly new price is
        // ten times the card price, both set in onCardListLoaded.
        oldPrice.setText("" + formatPrice(yearlyOldPrices.get(position)));
        newPrice.setText("" + formatPrice(yearlyNewPrices.get(position)));
    }

    @SuppressLint("")
    public final void showYearlyDetails(int position) {
        if (memberCards == null) return;
        oldPrice.setText("" + formatPrice(yearlyOldPrices.get(position)));
        newPrice.setText("" + formatPrice(yearlyNewPrices.get(position)));
        // The label adds the minutes unit and the twelve-month value taken from yearlyOldPrices.
        configureOne.setText(
                engineNames.get(position).substring(4) + "" +
                memberCards.get(position).getGiftGpuTime() +
                "分钟(12个月价值￥" +
                formatPrice(yearlyOldPrices.get(position)) + ")"
        );
        // The black-gold card (7) is the last entry and has no second configuration.
        if (position + 1 < engineNames.size()) {
            configureTwo.setText(
                    engineNames.get(position + 1).substring(4) + "" +
                    memberCards.get(position + 1).getGiftGpuTime() +
                    "分钟(12个月价值￥" +
                    formatPrice(yearlyOldPrices.get(position + 1)) + ")"
            );
        }
        // Uses yearlyEndDate, which is one year minus one day from the creation day.
        engineDate.setText("" +
                v.a(new Date(), "yyyy-MM-dd") + "" +
                v.a(yearlyEndDate, "yyyy-MM-dd"));
    }

    public final void setButtonBackground(Drawable drawable) {
        //背景日夜切换（未选中的项）
        if (!isYearly) oneMonth.setBackground(drawable);
        if (isYearly) twelveMonth.setBackground(drawable);
        if (!silverSelected) silverCard.setBackground(drawable);
        if (!goldSelected) goldCard.setBackground(drawable);
        if (!platinumSelected) platinumCard.setBackground(drawable);
        if (!diamondSelected) diamondCard.setBackground(drawable);
        if (!blackGoldSelected) blackGoldCard.setBackground(drawable);
        if (!firstConfigSelected) configureOne.setBackground(drawable);
        if (firstConfigSelected) configureTwo.setBackground(drawable);

    }

    /**
     * Covers the selectors that onResume does not color itself, plus the new price text.
     */
    public final void setAllTextColor(int color) {
        //文字日夜切换
        newPrice.setTextColor(color);
        oneMonth.setTextColor(color);
        silverCard.setTextColor(color);
        platinumCard.setTextColor(color);
        diamondCard.setTextColor(color);
        blackGoldCard.setTextColor(color);
        configureTwo.setTextColor(color);
    }

    @Override
    public void releasePresenter() {
        // Clears the card-list presenter's view reference so it no longer calls back into this
        // activity. buyPresenter's reference is not touched here.
        if (presenter.view != null) {
            presenter.view = null;
        }
    }

    @Override
    public MemberCardPresenter createPresenter() {
        // buyPresenter is created here alongside the main presenter, so message 26 depends on
        // createPresenter having run first.
        buyPresenter = new BuyPresenter(this);
        return new MemberCardPresenter(this);
    }

    public final Object formatPrice(double price) {
        // Whole numbers are returned as text without decimals, so 30.0 becomes "30". Other values
        // are returned as the boxed Double, so 29.9 prints as "29.9" when concatenated.
        return Math.abs(price - Math.floor(price)) == 0 ? new DecimalFormat("0").format(price) : price;
    }

    @Override
    public void onCardListLoaded(MemberCardBean memberCardBean) {
        // Dismisses the dialog from message 20 before anything else, so a null response also
        // clears the loading state.
        loadingDialog.dismiss();
        if (memberCardBean != null) {
            ToastUtil.show(this, memberCardBean.getMsg());
            memberCards = memberCardBean.getData();
            List<EngineConfigurationBean.DataBean> engineConfigDataBeans = engineConfig.getData();
            // For each card, every engine configuration whose id equals the card's gift plan adds
            // an old price and a name. A card with no match adds none, which shortens those lists
            // relative to the new-price lists.
            for (int j = 0; j < memberCards.size(); j++) {
                int planId = memberCards.get(j).getGiftGpuPlan();
                for (int i = 0; i < engineConfigDataBeans.size(); i++) {
                    if (planId == (engineConfigDataBeans.get(i).getId())) {
                        // Example: a gift time of 100 with an engine price of 0.5 gives a monthly
                        // old price of 50 and a yearly old price of 600.
                        monthlyOldPrices.add(memberCards.get(j).getGiftGpuTime() * engineConfigDataBeans.get(i).getPrice());
                        yearlyOldPrices.add(memberCards.get(j).getGiftGpuTime() * engineConfigDataBeans.get(i).getPrice() * 12);
                        engineNames.add(engineConfigDataBeans.get(i).getName());
                    }
                }
                // Example: a card price of 30 gives a monthly new price of 30 and a yearly new
                // price of 300, since the yearly price is ten times the monthly price.
                monthlyNewPrices.add(memberCards.get(j).getPrice());
                yearlyNewPrices.add(memberCards.get(j).getPrice() * 10);
                engineDiscounts.add(memberCards.get(j).getDiscounts());
            }
            // Reads memberCards.get(0), so this logging needs at least one card in the response.
            Log.i("ENGINE_INFO_LIST", "" +
                    monthlyOldPrices +
                    "\nnewMonthPriceList: " + monthlyNewPrices +
                    "\noldYearPriceList: " + yearlyOldPrices +
                    "\nnewYearPriceList: " + yearlyNewPrices +
                    "\nengineInfoList: " + engineNames +
                    "\nmemberCardDataBean: " + memberCards.get(0).getGiftGpuTime() +
                    "\nengineDiscountsList: " + engineDiscounts);
        }

    }

    @Override
    public void onBuyResult(BuyMemberCardBean buyMemberCardBean) {
        // Clears the dialog shown by message 26 before the server message is toasted. The response
        // code is compared as a string.
        loadingDialog.dismiss();
        if (buyMemberCardBean != null) {
            ToastUtil.show(this, buyMemberCardBean.getMsg());
            switch (buyMemberCardBean.getCode()) {
                // Code "0" is the only one that opens the paymentHelper dialog. The other listed
                // codes only show a toast, and any unlisted code shows just the server message
                // above.
                case "0":
                    ToastHelper.show(this, "", Toast.LENGTH_SHORT);
                    paymentHelper.show("");
                    break;
                case "1":
                    ToastHelper.show(this, "", Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    ToastHelper.show(this, "", Toast.LENGTH_SHORT);
                    break;
                case "7005":
                    ToastHelper.show(this, "您当前已有正在生效的套餐", Toast.LENGTH_SHORT);
                    break;
                case "7007":
                    ToastHelper.show(this, "您目前的套餐暂不支持升级", Toast.LENGTH_SHORT);
                    break;
                case "7008":
                    ToastHelper.show(this, "办理失败，修订星光卡只能在到期前30天内办理", Toast.LENGTH_SHORT);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRequestError(String errorMsg) {
        // Shows the raw error message, dismisses the loading dialog, then shows the generic
        // network-error string.
        ToastUtil.show(this, errorMsg);
        loadingDialog.dismiss();
        ToastHelper.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }

    @Override
    public void onRequestFailed(String errorMsg) {
        // Does the same as onRequestError, so both failure paths leave the screen in the same
        // state.
        ToastUtil.show(this, errorMsg);
        loadingDialog.dismiss();
        ToastHelper.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }
}
