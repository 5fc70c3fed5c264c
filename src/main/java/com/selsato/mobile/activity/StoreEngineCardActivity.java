/*
 * Runs a store screen where the user buys, renews or upgrades an engine card, depending on how
 * many cards the user already owns. initView reads the cached level list and posts messages 20 and
 * 24 to the handler, which request the card catalog and the balance. When the catalog arrives,
 * onEngineCardSuccess keeps it and posts 27 to fetch the owned cards; onMyAllEngineCardSuccess
 * then builds the level, gift-time and month option lists and picks a mode: 0 cards means buy, 1
 * means renew, more means upgrade. setCheckInfo and setCardInfo turn the current selection into
 * the card text, the prices and checkCardId, and these are kept in fields that the click listeners
 * share. Confirming posts 26, 98 or 99, and a successful reply sets isFinish and reloads the
 * catalog, so the next catalog success opens MyEngineCardActivity and closes this screen.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoreCardAdapter;
import com.selsato.mobile.adapter.StoreCardConfigAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BuyEngineCardBean;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.EngineCardBean;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ExtendEngineCardBean;
import com.selsato.mobile.bean.MyAllEngineCardBean;
import com.selsato.mobile.bean.UpgradeEngineCardBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.databinding.ActivityStoreEngineCardBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.EngineCardPresenter2;
import app.presenter.EngineCardPresenter;
import app.presenter.EngineCardPresenter3;
import app.presenter.UserBalancesPresenter;

import app.callback2.BuyEngineCardView;
import app.callback2.CourseUserDispatcher;
import app.callback2.EngineCardCallback;
import app.callback2.EngineCardView;
import app.callback2.ExtendEngineCardView;

/**
 * 引擎卡商城
 */

@SuppressLint("NonConstantResourceId")
public class StoreEngineCardActivity extends BaseVActivity<EngineCardPresenter, ActivityStoreEngineCardBinding> implements View.OnClickListener, EngineCardView, BuyEngineCardView, EngineCardCallback, ExtendEngineCardView {

    /**
     * Intent extra key. When it is true, onEngineCardSuccess sets a fixed result code before it
     * finishes after a successful purchase.
     */
    public static final String IS_ANALYSIS_BUY_CARD = "IS_ANALYSIS_BUY_CARD";
    /**
     * Intent extra key holding a level name. In buy or renew mode, onMyAllEngineCardSuccess uses
     * it to preselect that level instead of the default.
     */
    public static final String ENGINE_NAME = "ENGINE_NAME";
    /**
     * Parsed in initView from the JSON cached under "ENGINE_INFO". Its data list supplies each
     * level's id, name and unit price, and later methods read data without a null check, so the
     * cached JSON must parse to an object.
     */
    private EngineConfigurationBean engineConfigurationBean;

    /**
     * Catalog set by onEngineCardSuccess; each entry links a card id to a level id
     * (getGiftGpuPlan), a gift time, a price, a discount and a purchasable flag. When it is null
     * the owned-card request is never sent.
     */
    private List<EngineCardBean.DataBean> engineCardDataList;
    /**
     * Created in getPresenter and used for the buy, upgrade and extend requests.
     */
    private EngineCardPresenter2 presenterBuyCard;
    /**
     * Created in getPresenter; fetches the user's owned cards when message 27 is handled.
     */
    private EngineCardPresenter3 presenterAllCard;
    /**
     * Created in getPresenter; fetches the balance when message 24 is handled.
     */
    private UserBalancesPresenter presenterBalance;

    /**
     * Gift-time options as text: the number followed by a unit string. Other methods compare these
     * entries by string equality against getGiftGpuTime() plus the same suffix, so both sides must
     * be built the same way.
     */
    private List<String> timeList;
    /**
     * Adapter for the level options; its selected position indexes configurationList in every
     * price lookup.
     */
    private StoreCardConfigAdapter configurationAdapter;
    /**
     * Purchasable levels, in the order of engineConfigurationBean.data, added once per level by
     * the loop in onMyAllEngineCardSuccess.
     */
    private List<EngineConfigurationBean.DataBean> configurationList;
    /**
     * monthAdapter shows either the two month/year options or the single upgrade option;
     * timeAdapter shows timeList, and its selected position indexes that list.
     */
    private StoreCardAdapter monthAdapter, timeAdapter;

    /**
     * cardListSize is the number of owned cards and selects the mode (0 buy, 1 renew, more
     * upgrade). checkCardId is the catalog id matching the current selection and is sent as
     * card_plan_id.
     */
    private int cardListSize, checkCardId;   //卡牌的列表长度
    private int currentCardId; //当前最高等级引擎卡Id
    /**
     * Filled by getCardInfo as unit price × (cardListSize − 1); for example, unit price 100 with 3
     * owned cards gives 200. Upgrade prices subtract it.
     */
    private int currentPrice;   //当前最高等级引擎卡价格
    private int currentTime;   //当前最高等级引擎卡赠送时长
    private int currentConfigure;   //当前最高等级引擎卡算力配置等级数字
    /**
     * yyyy-MM-dd date built from an owned card's start date; renew and upgrade date ranges start
     * from it.
     */
    private String myCardTime; //当前引擎卡时间
    /**
     * Multiplier in the original price: 12 for a year, 1 for a month, or cardListSize − 1 in
     * upgrade mode.
     */
    private double cardMonth = 12;  //购买卡的时长

    /**
     * indexName and indexTime hold the upgrade target chosen by getCardInfo; indexName stays null
     * if no candidate qualifies.
     */
    private String indexName;
    private int indexTime;
    /**
     * userBalance is the two-decimal balance text, btnTextStr is the label for the current mode,
     * and tipsName is the owned level name shown in upgrade tips.
     */
    private String userBalance, btnTextStr, tipsName;
    private int tipsTime;
    /**
     * Last texts shown on the card; they are passed again to setCardInfo when the balance arrives
     * or a selection changes.
     */
    private String cardNameStr, cardInfoStr, cardDiscountStr, cardDateStr;
    /**
     * isYearCard is sent as "yearly" and multiplies the discounted price by 10. isBlack is read
     * from the theme in onResume. isFinish is set by a successful buy, renew or upgrade.
     */
    private boolean isYearCard, isBlack, isFinish;
    /**
     * Level id of the default card in buy or renew mode; it filters the gift-time options.
     */
    private int giftGpuPlan;//赠送算力规格ID
    private AlertDialogUtil dialogUtil;

    /**
     * Message codes: 20 loads the catalog, 24 the balance, 26 buys, 27 loads owned cards, 98
     * renews and 99 upgrades. Posting to the handler defers each request until the current
     * callback or click has returned.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 20:
                    //获取引擎卡
                    ProgressDialogUtil.showProgressDialog(StoreEngineCardActivity.this, true);
                    // presenter is the EngineCardPresenter returned by getPresenter; its replies
                    // arrive in onEngineCardSuccess or onEngineCardFailed.
                    presenter.getEngineCard();
                    break;
                case 24:
                    //获取余额
                    presenterBalance.getUserBalances(SharedPreferencesUtil.getStringSp(StoreEngineCardActivity.this, "USER_NAME", ""));
                    break;
                case 26:
                    //购买引擎卡
                    ProgressDialogUtil.showProgressDialog(StoreEngineCardActivity.this, true);
                    onBuyEngineCard();
                    break;
                case 27:
                    //更新我的引擎卡
                    presenterAllCard.requestMyAllEngineCard(SharedPreferencesUtil.getStringSp(StoreEngineCardActivity.this, "USER_NAME", ""));
                    break;
                case 98:
                    //续期引擎卡
                    ProgressDialogUtil.showProgressDialog(StoreEngineCardActivity.this, true);
                    onRenewalEngineCard();
                    break;
                case 99:
                    //升级引擎卡
                    ProgressDialogUtil.showProgressDialog(StoreEngineCardActivity.this, true);
                    onUpgradeEngineCard();
                    break;
            }
        }
    };

    @Override
    public void initData() {
        // The title comes from a resource id.
        activityVBaseBinding.titleText.setText(getString(2131755568));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        dialogUtil = new AlertDialogUtil(this);
        /* 获取引擎配置等级 */
        String engineInfo = SharedPreferencesUtil.getStringSp(this, "ENGINE_INFO", "");
        engineConfigurationBean = new Gson().fromJson(engineInfo, new TypeToken<EngineConfigurationBean>() {
        }.getType());

        // Every click target shares onClick, which switches on the view id.
        dataBinding.btnConfirm.setOnClickListener(this);
        dataBinding.errorText.setOnClickListener(this);
        dataBinding.priceChart.setOnClickListener(this);
        dataBinding.balance.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setOnClickListener(this);
        activityVBaseBinding.baseRightText.setText(getString(2131756696));
        activityVBaseBinding.baseRightText.setVisibility(View.VISIBLE);

        // All three option lists are laid out as three-column grids.
        dataBinding.configurationRlv.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.timeRlv.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.monthRlv.setLayoutManager(new GridLayoutManager(this, 3));
        // ORs the strike-through flag into the existing paint flags, so the original price is
        // crossed out without dropping other flags.
        dataBinding.originalPrice.getPaint().setFlags(dataBinding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The catalog request is queued first and then the balance request. Their replies can
        // arrive in either order, which is why onUserBalancesSuccess checks that the option lists
        // exist.
        handler.sendEmptyMessage(20);
        handler.sendEmptyMessage(24);

        //更新背景
        int width = PxUtils.dip2px(this, 5.0F);
        // Rounds the card background's corners by 5dp, converted to pixels.
        RoundImgUtil.setRoundImg(this, "2131558571", dataBinding.cardBg, width);
        // Lays out the card's logo, text and line views over the background.
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        imgAdaptationUtil.setEngineCard(dataBinding.cardBg, dataBinding.cardLogo, dataBinding.cardChildBg,
                dataBinding.cardDetails, dataBinding.cardInfo, dataBinding.cardDiscount, dataBinding.cardLine, dataBinding.cardDate);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        calendar2.add(Calendar.MONTH, 1);
        calendar2.add(Calendar.DAY_OF_MONTH, -1);

        // Compares today's date, as a yyyyMMdd integer, with a fixed cutoff; after the cutoff the
        // discount image is hidden.
        if (Integer.parseInt(DateFormatUtil.getNowDay("yyyyMMdd")) > 20211120) {
            dataBinding.disImg.setVisibility(View.GONE);
        } else {
            dataBinding.disImg.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Retry sends both initial requests again; the failure handlers showed this text and
            // hid the content.
            case R.id.error_text:  //请求接口失败后重试
                handler.sendEmptyMessage(20);
                handler.sendEmptyMessage(24);
                break;
            case R.id.price_chart:   //查看价格表
                Intent intent = new Intent(this, ExplainActivity.class).putExtra("EXPLAIN_TYPE", "card");
                startActivity(intent);
                break;
            case R.id.btnConfirm:  //点击购买、升级、续期按钮
                // An empty label means no mode has been set yet, so no dialog is shown.
                String btnName = dataBinding.btnConfirm.getText().toString();
                if (!"".equals(btnName)) {
                    // The price counts as free only if the discount text equals "0" plus the
                    // currency suffix, exactly as setCardInfo writes it.
                    boolean isFree = dataBinding.discountPrice.getText().toString().equals(0 + getString(2131757178));
                    String message = isFree ? getString(2131755347) + "，" : getString(2131755345) + getString(2131755346);
                    // The confirm button shows the label without its first two characters, so the
                    // label must have at least two characters.
                    dialogUtil.showDialogTwoButton(message + btnName + "?", getString(2131755364), btnName.substring(2));
                    dialogUtil.setOnConfirmClickListener(() -> {
                        // The action is chosen by reading the button label again when the user
                        // confirms: the buy label posts 26, the renew label posts 98 and any other
                        // label posts 99 (upgrade).
                        if (getString(2131755447).equals(dataBinding.btnConfirm.getText().toString())) {    //购买引擎卡
                            handler.sendEmptyMessage(26);
                        } else if (getString(2131755449).equals(dataBinding.btnConfirm.getText().toString())) {    //续期引擎卡
                            handler.sendEmptyMessage(98);
                        } else {
                            handler.sendEmptyMessage(99);  //升级引擎卡
                        }
                    });
                }
                break;
            case R.id.balance:  //跳转充值
                startActivity(new Intent(this, RechargeActivity.class));
                break;
        }
    }

    @Override
    public void onEngineCardSuccess(EngineCardBean engineCardBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Keeps the catalog that later selection and price lookups search.
        engineCardDataList = engineCardBean.getData();
        if (null == engineCardDataList) return;
        // Owned cards are requested only after the catalog is stored, because their handling reads
        // it.
        handler.sendEmptyMessage(27);

        LogoutUtil.checkStatus(engineCardBean.getMsg());

        // isFinish is set by a successful buy, renew or upgrade, and those handlers also post 20.
        // That second catalog load is the one that leaves this screen.
        if (isFinish) {
            startActivity(new Intent(this, MyEngineCardActivity.class));
            if (getIntent().getBooleanExtra(IS_ANALYSIS_BUY_CARD, false)) {
                // The result code is set only when the caller passed IS_ANALYSIS_BUY_CARD as true.
                setResult(20221120);
            }
            finish();
        }
    }

    @Override
    public void onEngineCardFailed(String failed) {
        LogoutUtil.checkStatus(failed);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        // Any catalog failure hides the content and the button and shows the retry text.
        dataBinding.errorText.setVisibility(View.VISIBLE);
        dataBinding.scrollView.setVisibility(View.GONE);
        dataBinding.btnConfirm.setVisibility(View.GONE);
    }

    @Override
    public void onBuyEngineCardSuccess(BuyEngineCardBean buyEngineCardBean) {
        // A null reply is ignored, and the progress dialog then stays open.
        if (null != buyEngineCardBean) {
            LogoutUtil.checkStatus(buyEngineCardBean.getMsg());
            ProgressDialogUtil.hideProgressDialog(this);
            // Code "0" means success; the other listed codes each show a fixed message, and any
            // unlisted code shows nothing. The renew and upgrade handlers use the same mapping.
            switch (buyEngineCardBean.getCode()) {
                case "0":
                    MyToast.showToast(this, getString(2131756983), Toast.LENGTH_LONG);
                    // Reloads the catalog and the balance; because isFinish is set before these
                    // messages are handled, the catalog reply closes the screen.
                    handler.sendEmptyMessage(20);
                    handler.sendEmptyMessage(24);
                    isFinish = true;
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131755739), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
                case "7005":
                    MyToast.showToast(this, getString(2131757191), Toast.LENGTH_SHORT);
                    break;
                case "7007":
                    MyToast.showToast(this, getString(2131757201), Toast.LENGTH_SHORT);
                    break;
                case "7008":
                    MyToast.showToast(this, getString(2131755917), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onBuyEngineCardFailed(String failed) {
        // Network or request failures only show a generic message; the current selection stays in
        // place.
        LogoutUtil.checkStatus(failed);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onExtendEngineCardSuccess(ExtendEngineCardBean extendEngineCardBean) {
        // Renew replies use the same code mapping as purchase replies.
        if (null != extendEngineCardBean) {
            LogoutUtil.checkStatus(extendEngineCardBean.getMsg());
            ProgressDialogUtil.hideProgressDialog(this);
            switch (extendEngineCardBean.getCode()) {
                case "0":
                    MyToast.showToast(this, getString(2131756983), Toast.LENGTH_LONG);
                    handler.sendEmptyMessage(20);
                    handler.sendEmptyMessage(24);
                    // Triggers the move to MyEngineCardActivity on the catalog reload that
                    // follows.
                    isFinish = true;
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131755739), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
                case "7005":
                    MyToast.showToast(this, getString(2131757191), Toast.LENGTH_SHORT);
                    break;
                case "7007":
                    MyToast.showToast(this, getString(2131757201), Toast.LENGTH_SHORT);
                    break;
                case "7008":
                    MyToast.showToast(this, getString(2131755917), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onExtendEngineCardFailed(String message) {
        // A renew failure shows the same generic message as a failed purchase.
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUpgradeEngineCardSuccess(UpgradeEngineCardBean upgradeEngineCardBean) {
        // Upgrade replies use the same code mapping as purchase replies.
        if (null != upgradeEngineCardBean) {
            LogoutUtil.checkStatus(upgradeEngineCardBean.getMsg());
            ProgressDialogUtil.hideProgressDialog(this);
            switch (upgradeEngineCardBean.getCode()) {
                case "0":
                    MyToast.showToast(this, getString(2131756983), Toast.LENGTH_LONG);
                    handler.sendEmptyMessage(20);
                    handler.sendEmptyMessage(24);
                    // Triggers the move to MyEngineCardActivity on the catalog reload that
                    // follows.
                    isFinish = true;
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131755739), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755284), Toast.LENGTH_SHORT);
                    break;
                case "7005":
                    MyToast.showToast(this, getString(2131757191), Toast.LENGTH_SHORT);
                    break;
                case "7007":
                    MyToast.showToast(this, getString(2131757201), Toast.LENGTH_SHORT);
                    break;
                case "7008":
                    MyToast.showToast(this, getString(2131755917), Toast.LENGTH_SHORT);
                    break;
            }
        }
    }

    @Override
    public void onUpgradeEngineCardFailed(String message) {
        // An upgrade failure shows the same generic message as a failed purchase.
        LogoutUtil.checkStatus(message);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // The balance is formatted to two decimals; setCardInfo parses this text to compare it
        // with the price.
        userBalance = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        dataBinding.balance.setText(getString(2131757034) + userBalance + getString(2131757178));

        //存储用户余额
        SharedPreferencesUtil.putStringSp(this, "BALANCES", userBalance);
        // The lists exist only after the owned cards are processed. If the balance arrives first,
        // setCardInfo reads userBalance later on its own, so the button state still reflects it.
        if (configurationList != null && configurationList.size() != 0 && timeList != null && timeList.size() != 0) {
            setCardInfo(cardNameStr, cardInfoStr, cardDiscountStr, cardDateStr);
        }
    }

    @Override
    public void onUserBalancesFailed(String message) {
        // A failed balance leaves userBalance empty, which setCardInfo treats as not enough money.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onMyAllEngineCardSuccess(MyAllEngineCardBean myAllEngineCardBean) {
        // Placeholder card texts shown until setCheckInfo or a click replaces them.
        cardNameStr = "4X800";
        cardInfoStr = getString(2131756172) + "4X" + getString(2131755567) + "800" + getString(2131756153);
        cardDiscountStr = getString(2131755376) + "9" + getString(2131755377);//初始的优惠文案
        // The default range runs from today to the same day next year.
        cardDateStr = DateFormatUtil.getNowDay("yyyy-MM-dd") + " " + getString(2131757038) + " " + DateFormatUtil.getNextYearNowDay("yyyy-MM-dd");    //初始展示有效时长

        // Adapters and lists are recreated on every owned-card load, so earlier selections and
        // listeners are dropped after each refresh.
        configurationAdapter = new StoreCardConfigAdapter(this);
        timeAdapter = new StoreCardAdapter(this);
        monthAdapter = new StoreCardAdapter(this);
        configurationList = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        // Any code other than "0" hides the content and shows the retry text.
        if ("0".equals(myAllEngineCardBean.getCode())) {
            LogoutUtil.checkStatus(myAllEngineCardBean.getMsg());
            List<MyAllEngineCardBean.DataBean> myCardBeans = myAllEngineCardBean.getData();
            cardListSize = myCardBeans.size();

            if (cardListSize == 0 || 1 == cardListSize) {    //0 未购买引擎卡 | 1 只有一张引擎卡
                // Picks the first purchasable catalog id. If a non-purchasable id above 100 comes
                // first it uses 104, otherwise 2. For example, [1 not purchasable, 3 purchasable]
                // gives 3, and [1 not purchasable, 101 not purchasable] gives 104.
                for (int i = 0; i < engineCardDataList.size(); i++) {
                    if (engineCardDataList.get(i).isCanPurchase()) {
                        currentCardId = engineCardDataList.get(i).getId();
                        break;
                    } else {
                        if (engineCardDataList.get(i).getId() > 100) {
                            currentCardId = 104;
                            break;
                        } else {
                            currentCardId = 2;
                        }
                    }
                }

                // Buy and renew start with the year option, which is index 1 of monthList.
                cardMonth = 12;   //默认购买一年
                isYearCard = true;
                // Two options: position 0 is the month and position 1 is the year, as the month
                // click listener expects.
                monthList.add(getString(2131756169));
                monthList.add(getString(2131756170));

                timeList = new ArrayList<>();   //判断卡牌等级是否停售，给全局变量giftGpuPlan赋值
                // giftGpuPlan is set only if the chosen card is purchasable; otherwise it keeps
                // its previous value.
                for (int i = 0; i < engineCardDataList.size(); i++) {
                    if (currentCardId == engineCardDataList.get(i).getId() && engineCardDataList.get(i).isCanPurchase()) {
                        giftGpuPlan = engineCardDataList.get(i).getGiftGpuPlan();
                        break;
                    }
                }

                // Gift-time options are the purchasable cards of that same level.
                for (int j = 0; j < engineCardDataList.size(); j++) {
                    if (giftGpuPlan == engineCardDataList.get(j).getGiftGpuPlan() && engineCardDataList.get(j).isCanPurchase()) {
                        timeList.add(engineCardDataList.get(j).getGiftGpuTime() + getString(2131756153));
                    }
                }

                if (cardListSize == 0) {    //未购买引擎卡
                    btnTextStr = getString(2131755447);
                } else {    //只有一张引擎卡 续期 时间从下个月开始
                    // The renewal start date comes from the first owned card's start date,
                    // zero-padded, with one added to the day.
                    myCardTime = myCardBeans.get(0).getStartTime().getDate().getYear() + "-" + NumberFormatUtil.appendZero(myCardBeans.get(0).getStartTime().getDate().getMonth()) + "-" +
                            NumberFormatUtil.appendZero(myCardBeans.get(0).getStartTime().getDate().getDay() + 1);  //当前引擎卡续时起始时间
                    btnTextStr = getString(2131755449);
                    // The renewal range starts one month after myCardTime and lasts one year from
                    // that point.
                    cardDateStr = DateFormatUtil.getNextMonthAnyDay(myCardTime) + " " + getString(2131757038) + " " + DateFormatUtil.getNextYearAnyDay(DateFormatUtil.getNextMonthAnyDay(myCardTime));
                }

            } else {    //有多张引擎卡 升级
                //获取我的引擎卡信息
                myCardTime = myCardBeans.get(1).getStartTime().getDate().getYear() + "-" + NumberFormatUtil.appendZero(myCardBeans.get(1).getStartTime().getDate().getMonth()) + "-" +
                        NumberFormatUtil.appendZero(myCardBeans.get(1).getStartTime().getDate().getDay());
                // In upgrade mode, the owned card at index 1 gives the level id and the card plan
                // id, while the last owned card gives the status and the end date.
                int myCardConfigId = myCardBeans.get(1).getGpuPlanId();
                int myCardTimeId = myCardBeans.get(1).getCardPlan();
                //按钮文字
                btnTextStr = getString(2131755450);
                //获取当前引擎卡的提示文案
                for (int i = 0; i < engineConfigurationBean.data.size(); i++) {
                    if (myCardConfigId == engineConfigurationBean.data.get(i).id) {
                        // Keeps the second space-separated word of the level name; for example,
                        // "Pro 4X" gives "4X". Names without a space cannot be split this way.
                        tipsName = engineConfigurationBean.data.get(i).name.split(" ")[1];
                    }
                }
                // tipsTime is the gift time of the owned card plan.
                for (int i = 0; i < engineCardDataList.size(); i++) {
                    if (myCardTimeId == engineCardDataList.get(i).getId()) {
                        tipsTime = engineCardDataList.get(i).getGiftGpuTime();
                    }
                }
                //设置卡牌状态
                setCardBtnStyle(myCardBeans.get(cardListSize - 1).getCardPlan(), myCardBeans.get(cardListSize - 1).getRemainTime());
                //获取月份信息
                cardMonth = cardListSize - 1;

                //获取卡牌ID
                currentCardId = myCardTimeId;

                //获取月份信息
                monthList.add(cardListSize - 1 + getString(2131755799) + getString(2131756167));
                // Upgrade shows one preselected month option, and cardMonth becomes cardListSize −
                // 1, so 4 owned cards gives 3.
                monthAdapter.setSelectedPosition(0);
                // Upgrade requests are sent with yearly set to false.
                isYearCard = false;
                //获取有效时间
                MyAllEngineCardBean.DataBean.StartTimeBean.DateBean startTimeBean = myCardBeans.get(1).getStartTime().getDate();
                // The end of the displayed range comes from the last owned card and is shown as
                // the day before that end date.
                MyAllEngineCardBean.DataBean.EndTimeBean.DateBeanX endTimeBean = myCardBeans.get(cardListSize - 1).getEndTime().getDate();
                String startTime = startTimeBean.getYear() + "-" + NumberFormatUtil.appendZero(startTimeBean.getMonth()) + "-" + NumberFormatUtil.appendZero(startTimeBean.getDay());
                String endTime = endTimeBean.getYear() + "-" + NumberFormatUtil.appendZero(endTimeBean.getMonth()) + "-" + NumberFormatUtil.appendZero(endTimeBean.getDay());
                cardDateStr = startTime + " " + getString(2131757038) + " " + DateFormatUtil.getDayBefore(endTime);

                // In upgrade mode the gift-time options are limited to the purchasable cards of
                // the owned level.
                timeList = new ArrayList<>();
                for (int i = 0; i < engineCardDataList.size(); i++) {
                    if (myCardConfigId == engineCardDataList.get(i).getGiftGpuPlan() &&
                            engineCardDataList.get(i).isCanPurchase()) {
                        timeList.add(engineCardDataList.get(i).getGiftGpuTime() + getString(2131756153));
                    }
                }
            }

            dataBinding.btnConfirm.setText(btnTextStr);    //设置按钮文字
            //获取有效等级
            for (int i = 0; i < engineConfigurationBean.data.size(); i++) {
                for (int j = 0; j < engineCardDataList.size(); j++) {
                    if (engineConfigurationBean.data.get(i).id == engineCardDataList.get(j).getGiftGpuPlan() && engineCardDataList.get(j).isCanPurchase()) {
                        if (configurationList.size() != 0) {
                            boolean sameConfig = false;
                            for (int k = 0; k < configurationList.size(); k++) {
                                sameConfig = engineConfigurationBean.data.get(i).name.equals(configurationList.get(k).name);
                            }

                            if (!sameConfig) {
                                configurationList.add(engineConfigurationBean.data.get(i));
                            }
                        } else {
                            configurationList.add(engineConfigurationBean.data.get(i));
                        }
                    }
                }

            }

            // Upgrade lets getCardInfo pick the target. Buy and renew need both lists to be
            // non-empty before they set a default selection.
            if (cardListSize > 1) {
                getCardInfo(currentCardId);
            } else if (timeList != null && configurationList.size() != 0 && timeList.size() != 0) {
                //  设置默认选项
                String engineName = getIntent().getStringExtra(ENGINE_NAME);
                int index = -1;
                if (engineName != null) {
                    for (int i = 0; i < configurationList.size(); i++) {
                        if (engineName.equals(configurationList.get(i).name)) {
                            index = i;
                            break;
                        } else if (i == (configurationList.size() - 1) && "旗舰版 160X".equals(engineName)) {
                            index = i;
                        }
                    }

                }

                if (-1 == index) {
                    // With no requested level, the default is the second level (or the only one)
                    // with the first time entry. A matched level uses the last time
                    // entry instead.
                    setCheckInfo(configurationList.get(configurationList.size() > 1 ? 1 : 0).name, Integer.parseInt(NumberFormatUtil.getNumberInString(timeList.get(0))));
                } else {
                    setCheckInfo(configurationList.get(index).name, Integer.parseInt(NumberFormatUtil.getNumberInString(timeList.get(timeList.size() - 1))));
                }
            }
            // The level list is attached after the default selection has been set on its adapter.
            configurationAdapter.setList(configurationList);
            dataBinding.configurationRlv.setAdapter(configurationAdapter);

            // Selecting a level first rebuilds the time options, because onClickConfigForCardTime
            // reads timeList at timeAdapter's selected position.
            configurationAdapter.setOnItemClickListener((view, position) -> {   //点击切换引擎卡等级 有效时间可能会发生变化
                configurationAdapter.setSelectedPosition(position);
                // cardListSize is passed as the owned-card count, which onClickConfigForTime uses
                // in its upgrade price.
                onClickConfigForTime(currentTime, cardListSize, position);
                cardNameStr = onClickConfigForCardName(position) + onClickConfigForCardTime();
                cardInfoStr = getString(2131756172) + onClickConfigForCardName(position) + getString(2131755567) + onClickConfigForCardTime() + getString(2131756153);
                setCardInfo(cardNameStr, cardInfoStr, cardDiscountStr, cardDateStr);
            });

            timeAdapter.setList(timeList);
            dataBinding.timeRlv.setAdapter(timeAdapter);
            // A time click keeps the selected level and rebuilds the name and info texts.
            // setCardInfo then recomputes the discount, the prices and checkCardId.
            timeAdapter.setOnItemClickListener((view, position) -> {
                timeAdapter.setSelectedPosition(position);
                cardNameStr = onClickConfigForCardName(configurationAdapter.getSelectedPosition()) + onClickConfigForCardTime();
                cardInfoStr = getString(2131756172) + onClickConfigForCardName(configurationAdapter.getSelectedPosition()) + getString(2131755567) + onClickConfigForCardTime() + getString(2131756153);
                setCardInfo(cardNameStr, cardInfoStr, cardDiscountStr, cardDateStr);
            });

            monthAdapter.setList(monthList);
            dataBinding.monthRlv.setAdapter(monthAdapter);
            monthAdapter.setOnItemClickListener((view, position) -> {
                // In upgrade mode the only option is fixed, so clicks on it do nothing.
                if (cardListSize > 1 && 1 == monthList.size()) return;  //升级时只有一个月份选项

                monthAdapter.setSelectedPosition(position);
                // Position 1 is the year option, and it also sets the yearly request flag.
                isYearCard = (1 == position);
                cardMonth = isYearCard ? 12.0 : 1.0;
                // The start date is today with no cards, one month after myCardTime with one card,
                // and myCardTime itself otherwise.
                String startTime = cardListSize == 0 ? DateFormatUtil.getNowDay("yyyy-MM-dd") : (1 == cardListSize ? //未购买引擎卡从今天开始
                        DateFormatUtil.getNextMonthAnyDay(myCardTime) : myCardTime);    //只有一张引擎卡从下个月开始
                String endTime = isYearCard ? DateFormatUtil.getNextYearAnyDay(startTime) : DateFormatUtil.getNextMonthAnyDay(startTime);
                cardDateStr = startTime + " " + getString(2131757038) + " " + endTime;
                setCardInfo(cardNameStr, cardInfoStr, cardDiscountStr, cardDateStr);
            });

            // Shows the content only after the adapters and listeners are in place.
            dataBinding.errorText.setVisibility(View.GONE);
            dataBinding.scrollView.setVisibility(View.VISIBLE);
            dataBinding.btnConfirm.setVisibility(View.VISIBLE);

        } else {
            dataBinding.errorText.setVisibility(View.VISIBLE);
            dataBinding.scrollView.setVisibility(View.GONE);
            dataBinding.btnConfirm.setVisibility(View.GONE);
        }

        // The progress dialog is hidden on both the success path and the error path.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onMyAllEngineCardFailed(String message) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Hides the content the same way as a failed catalog load.
        dataBinding.errorText.setVisibility(View.VISIBLE);
        dataBinding.scrollView.setVisibility(View.GONE);
        dataBinding.btnConfirm.setVisibility(View.GONE);
    }

    /**
     * Two passes. The first finds the owned card's level name, gift time and level number, and
     * sets currentPrice to unit price × (cardListSize − 1). The second scans levels in
     * configuration order and catalog order and stops at the first purchasable card with a
     * different id that has more time at a level at least as high, a higher level with at least as
     * much time, or a price at least currentPrice. It then selects that card.
     */
    private void getCardInfo(int cardId) {
        currentTime = 0;
        //获取当前最高等级引擎卡赠送时间/价格/算力配置等级信息
        String configureName = null;   //当前最高等级引擎卡算力配置等级
        for (int j = 0; j < engineConfigurationBean.data.size(); j++) {
            for (int k = 0; k < engineCardDataList.size(); k++) {
                if (cardId == engineCardDataList.get(k).getId() && engineCardDataList.get(k).getGiftGpuPlan() == engineConfigurationBean.data.get(j).id) {
                    configureName = engineConfigurationBean.data.get(j).name;   //当前最高等级引擎卡算力配置等级
                    currentTime = engineCardDataList.get(k).getGiftGpuTime();  //当前最高等级引擎卡赠送时间
                    // Keeps the multiplier from going negative when there are no owned cards.
                    int listSize = cardListSize >= 1 ? (cardListSize - 1) : 0;
                    currentPrice = (int) (engineCardDataList.get(k).getPrice() * listSize);  //当前最高等级引擎卡价格
                    currentConfigure = Integer.parseInt(NumberFormatUtil.getNumberInString(configureName));   //当前最高等级引擎卡算力配置等级数字
                    // This break leaves only the catalog loop, so a later level can still match
                    // the same card id and overwrite these values.
                    break;
                }
            }
        }

        boolean isGetInfo = false;
        for (int i = 0; i < engineConfigurationBean.data.size(); i++) {
            for (int j = 0; j < engineCardDataList.size(); j++) {
                if (engineCardDataList.get(j).getGiftGpuPlan() == engineConfigurationBean.data.get(i).id && engineCardDataList.get(j).isCanPurchase()) {
                    int configure = Integer.parseInt(NumberFormatUtil.getNumberInString(engineConfigurationBean.data.get(i).name));  //引擎卡配置等级
                    int cardId2 = engineCardDataList.get(j).getId();  //引擎卡Id
                    int cardTime = engineCardDataList.get(j).getGiftGpuTime();  //赠送时间
                    // Uses the same multiplier as currentPrice so the two prices can be compared.
                    int price = (int) (engineCardDataList.get(j).getPrice() * (cardListSize - 1));  //引擎卡价格

                    boolean cardIdFlag = cardId != cardId2;   //当前引擎卡和升级不能等于同一个卡牌
                    boolean isNinetySeven = (cardTime > currentTime && configure >= currentConfigure);  //赠送时长增加，配置等级不降低
                    boolean isHundred = (cardTime >= currentTime && configure > currentConfigure);      //配置等级升高，赠送时长不减少
                    boolean isUpgradePrice = price >= currentPrice;   //升级差价

                    // A price at least equal to the owned price is enough by itself, so a card
                    // with the same price and a different id qualifies.
                    if (isNinetySeven || isHundred || isUpgradePrice) {
                        if (cardIdFlag) {
                            indexName = engineConfigurationBean.data.get(i).name;
                            indexTime = engineCardDataList.get(j).getGiftGpuTime();
                            isGetInfo = true;
                        }
                    }
                }
                // Together with the outer break, this stops both loops at the first qualifying
                // candidate.
                if (isGetInfo) break;
            }
            if (isGetInfo) break;
        }
        // If nothing qualified, indexName keeps its earlier value. When that is null, setCheckInfo
        // keeps level index 0.
        setCheckInfo(indexName, indexTime);
    }

    //根据选择的引擎卡等级设置
    private String onClickConfigForCardName(int position) {
        // Returns the second space-separated word of the selected level's name. It returns "4X"
        // when no levels exist, and a null or empty name as it is.
        String configurationStr;
        if (configurationList == null || configurationList.size() == 0) {
            configurationStr = "4X";  //配置
        } else {
            configurationStr = configurationList.get(position).name;
            if (configurationStr == null || "".equals(configurationStr))
                return configurationStr;
            configurationStr = configurationStr.split(" ")[1];  //配置
        }
        return configurationStr;
    }

    //根据选择的赠送时间设置
    private String onClickConfigForCardTime() {
        // Returns the digits of the selected time option, or "800" when there are no options.
        String timeStr = timeList == null || timeList.size() == 0 ? "800" : timeList.get(timeAdapter.getSelectedPosition()); //赠送时间
        return NumberFormatUtil.getNumberInString(timeStr);
    }

    //根据升级机制设置赠送时间
    private void onClickConfigForTime(int time, int upgradePriceNumber, int position) {
        // Rebuilds timeList for the level selected in configurationAdapter. renewalId grows in
        // step with it, so index i of both lists refers to the same catalog entry.
        timeList = new ArrayList<>();
        List<Integer> renewalId = new ArrayList<>();
        int forConfigureNumber = 0;
        for (int i = 0; i < engineCardDataList.size(); i++) {
            if (configurationList.get(configurationAdapter.getSelectedPosition()).id == engineCardDataList.get(i).getGiftGpuPlan() && engineCardDataList.get(i).isCanPurchase()) {
                timeList.add(engineCardDataList.get(i).getGiftGpuTime() + getString(2131756153));
                // All matches share the selected level, so this level number is the same in each
                // pass.
                forConfigureNumber = Integer.parseInt(NumberFormatUtil.getNumberInString(configurationList.get(configurationAdapter.getSelectedPosition()).name));
                renewalId.add(engineCardDataList.get(i).getId());   //存储可购买的引擎卡Id
            }
        }

        List<Integer> upgradePrice = new ArrayList<>();    //升级差价
        for (int i = 0; i < timeList.size(); i++) {
            String cardEngineName = configurationList.get(position).name.split(" ")[1] + timeList.get(i);
            for (int j = 0; j < engineCardDataList.size(); j++) {
                if ((engineCardDataList.get(j).getName() + getString(2131756153)).equals(cardEngineName)) {
                    // Upgrade difference = unit price × (count − 1) − currentPrice; for example,
                    // 150 × 2 − 200 = 100, which is not negative and qualifies. The int cast
                    // applies to the price before it is multiplied.
                    upgradePrice.add((int) engineCardDataList.get(j).getPrice() * (upgradePriceNumber - 1) - currentPrice);
                    break;
                }
            }
        }

        for (int i = 0; i < timeList.size(); i++) {
            int timeNumber = Integer.parseInt(NumberFormatUtil.getNumberInString(timeList.get(i)));
            boolean cardIdFlag = currentCardId != renewalId.get(i);   //当前引擎卡和升级不能等于同一个卡牌
            boolean isNinetySeven = (timeNumber > time && forConfigureNumber >= currentConfigure);  //赠送时长增加，配置等级不降低
            boolean isHundred = (timeNumber >= time && forConfigureNumber > currentConfigure);      //配置等级升高，赠送时长不减少
            boolean isUpgradePrice = upgradePrice.size() != 0 && i < upgradePrice.size() && upgradePrice.get(i) >= 0;   //升级差价

            if (isNinetySeven || isHundred || isUpgradePrice) {
                // A count of 0 (buy mode) never updates the state. Only the first qualifying
                // option is handled, and the selection moves forward to it only with more than one
                // owned card.
                if (upgradePriceNumber != 0 && cardIdFlag) {
                    if (timeAdapter.getSelectedPosition() < i && upgradePriceNumber > 1)
                        timeAdapter.setSelectedPosition(i);
                    timeAdapter.updateState(upgradePriceNumber, i);
                    break;
                }
            }
        }

        // The adapter is attached again so the rebuilt list is shown.
        timeAdapter.setList(timeList);
        dataBinding.timeRlv.setAdapter(timeAdapter);
    }

    /**
     * Selects the level whose name equals name and the time option equal to time plus the unit
     * suffix; if nothing matches, both indices stay 0. It then builds the card texts, so "Pro 4X"
     * with 800 gives the name "4X800".
     */
    private void setCheckInfo(String name, int time) {
        int configIndex = 0;
        for (int i = 0; i < configurationList.size(); i++) {
            if (name != null) {
                if (name.equals(configurationList.get(i).name)) {
                    configurationAdapter.setSelectedPosition(i);
                    configurationAdapter.updateState(cardListSize, i);
                    configIndex = i;
                }
            }
        }

        int timeIndex = 0;
        for (int j = 0; j < timeList.size(); j++) {
            if ((time + getString(2131756153)).equals(timeList.get(j))) {
                timeAdapter.setSelectedPosition(j);
                timeAdapter.updateState(cardListSize, j);
                timeIndex = j;
            }
        }

        String configurationStr = configurationList.get(configIndex).name.split(" ")[1];  //配置
        // timeStr is already digits, so getNumberInString on the next line returns it unchanged.
        String timeStr = NumberFormatUtil.getNumberInString(timeList.get(timeIndex)); //赠送时间

        cardNameStr = configurationStr + NumberFormatUtil.getNumberInString(timeStr);
        cardInfoStr = getString(2131756172) + configurationStr + getString(2131755567) + timeStr + getString(2131756153);
        setCardInfo(cardNameStr, cardInfoStr, cardDiscountStr, cardDateStr);
    }

    /**
     * Writes the card texts, then searches for the catalog entry matching the selected level and
     * time. That entry sets checkCardId, the discount, both prices and the button state, so it
     * must run after each selection change and before any request is confirmed.
     */
    @SuppressLint("SetTextI18n")
    private void setCardInfo(String nameStr, String infoStr, String disCountStr, String dateStr) {
        dataBinding.cardName.setText(nameStr);  //名称
        dataBinding.cardInfo.setText(infoStr);  //信息
        dataBinding.cardDate.setText(getString(2131757000) + "：" + dateStr);

        // If no catalog entry matches the selection, the discount text passed in is kept.
        String discountNow = disCountStr;
        for (int i = 0; i < engineConfigurationBean.data.size(); i++) {
            for (int j = 0; j < engineCardDataList.size(); j++) {
                // An entry matches only when the selected level name, the selected time text and
                // the level-to-card id link all agree.
                if (configurationList.get(configurationAdapter.getSelectedPosition()).name.equals(engineConfigurationBean.data.get(i).name) && timeList.get(timeAdapter.getSelectedPosition()).equals(engineCardDataList.get(j).getGiftGpuTime() + getString(2131756153))
                        && engineConfigurationBean.data.get(i).id == engineCardDataList.get(j).getGiftGpuPlan()) {
                    //更新选择引擎卡的Id
                    checkCardId = engineCardDataList.get(j).getId();

                    // The discount is scaled to a whole percent: 0.9 gives "90" and then "9" after
                    // the zero check, while 0.85 stays "85".
                    String discountStr = String.valueOf((int) Math.round(engineCardDataList.get(j).getDiscounts() * 100.0));
                    if (discountStr.contains("0")) {
                        discountStr = discountStr.substring(0, 1);
                    }
                    discountNow = getString(2131755376) + discountStr + getString(2131755377);

                    int price;
                    if (cardListSize == 0 || 1 == cardListSize) {  //未购买或只有一张引擎卡时展示原价计算
                        // Original price = level unit price × gift time × cardMonth, rounded to
                        // one decimal; for example, 0.5 × 800 × 12 gives 4800.0.
                        double originalPrice = NumberFormatUtil.numberToOne(engineConfigurationBean.data.get(i).price * engineCardDataList.get(j).getGiftGpuTime() * cardMonth);    //原价计算
                        String priceStr = String.valueOf(originalPrice);
                        // Reads the digits after the decimal point of the double's text; "4800.0"
                        // has "0", so the price is shown as the integer 4800.
                        boolean isPrice = "0".equals(priceStr.split("\\.")[1]);
                        Number priceNumber;
                        if (isPrice) {
                            priceNumber = (int) originalPrice;
                        } else {
                            priceNumber = originalPrice;
                        }
                        // The discounted price is the card price, times 10 for a year or times 1
                        // for a month, truncated to an int.
                        price = (int) (engineCardDataList.get(j).getPrice() * (isYearCard ? 10 : 1));
                        dataBinding.cardPriceTips.setText(getString(2131757028) + engineConfigurationBean.data.get(i).price + getString(2131757178) + getString(2131755038) + " X " +
                                engineCardDataList.get(j).getGiftGpuTime() + getString(2131756154) + " X " + (isYearCard ? 12 : 1) + "月" + " = " + priceNumber + getString(2131757178));
                        dataBinding.originalPrice.setText(priceNumber + getString(2131757178));    //原价
                        dataBinding.discountPrice.setText(price + getString(2131757178));   //优惠后的价格
                        // Discount ratio: 3840 / 4800 = 0.8, which gives 80 and then "8" after the
                        // zero check.
                        BigDecimal bigDecimal = BigDecimal.valueOf(price / Double.parseDouble(priceNumber + ""));
                        priceStr = String.valueOf((int) (bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue() * 100.0));  //折扣
                        if (priceStr.contains("0")) {
                            priceStr = priceStr.substring(0, 1);
                        }
                        dataBinding.tips.setText("(" + getString(2131755231) + priceStr + getString(2131755535) + ")");

                    } else {
                        // Upgrade price = unit price × (count − 1) − currentPrice, never below 0.
                        // The original price and the price breakdown are hidden.
                        price = (int) (engineCardDataList.get(j).getPrice() * (cardListSize - 1)) - currentPrice;   //当前引擎卡升级价格
                        if (price < 0) {
                            price = 0;
                        }
                        dataBinding.discountPrice.setText(price + getString(2131757178));  //折扣价格
                        dataBinding.tips.setText(getString(2131757088));

                        dataBinding.cardPriceTips.setVisibility(View.GONE);
                    }

                    //判断余额是否充足
                    if (!StringUtils.isEmpty(userBalance) && price <= Double.parseDouble(userBalance)) {
                        dataBinding.btnConfirm.setText(btnTextStr);
                        dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(StoreEngineCardActivity.this, 2131034672));
                        dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(StoreEngineCardActivity.this, 2131165705));
                        dataBinding.btnConfirm.setClickable(true);
                    } else {
                        dataBinding.btnConfirm.setText(getString(2131755284));
                        // isBlack chooses the disabled-color variant for the current theme.
                        dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034673 : 2131034674));
                        dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165706 : 2131165707));
                        dataBinding.btnConfirm.setClickable(false);
                    }

                }
            }
        }
        // Shows the matched entry's discount, or the text passed in if nothing matched.
        dataBinding.cardDiscount.setText(discountNow);

        //加载引擎卡提示
        if (cardListSize == 0 || 1 == cardListSize) {
            dataBinding.originalPrice.setVisibility(View.VISIBLE);
            dataBinding.cardNameTips.setText(getString(2131755568) + " " + nameStr);
        } else {
            dataBinding.originalPrice.setVisibility(View.GONE);
            dataBinding.cardNameTips.setText(getString(2131755568) + " " + tipsName + tipsTime + getString(2131757089) + nameStr);
        }

    }

    //设置引擎卡按钮样式
    private void setCardBtnStyle(int cardPlan, int timeRemain) {
        // Plans 1 to 7 enable all selections and the button. Plan 8 with that specific
        // remaining-time value disables them and shows the black card, and any other plan 8
        // enables them. Other plans change nothing. The adapters must already exist when this
        // runs.
        switch (cardPlan) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                dataBinding.otherCard.setVisibility(View.VISIBLE);
                dataBinding.blackCard.setVisibility(View.GONE);
                configurationAdapter.setDisabled(false);
                timeAdapter.setDisabled(false);
                monthAdapter.setDisabled(false);

                dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, 2131165705));
                dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, 2131034672));
                dataBinding.btnConfirm.setClickable(true);

                dataBinding.cardNameTips.setVisibility(View.VISIBLE);
                dataBinding.cardPriceInfo.setVisibility(View.VISIBLE);
                dataBinding.cardPriceTips.setVisibility(View.VISIBLE);
                break;
            case 8:
                if(timeRemain == 2000){   //此引擎卡不能再选择购买
                    dataBinding.otherCard.setVisibility(View.GONE);
                    dataBinding.blackCard.setVisibility(View.VISIBLE);
                    configurationAdapter.setDisabled(true);
                    timeAdapter.setDisabled(true);
                    monthAdapter.setDisabled(true);

                    dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165706 : 2131165707));
                    dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034673 : 2131034674));
                    dataBinding.btnConfirm.setClickable(false);

                    dataBinding.cardNameTips.setVisibility(View.GONE);
                    dataBinding.cardPriceInfo.setVisibility(View.GONE);
                    dataBinding.cardPriceTips.setVisibility(View.GONE);

                }else {
                    dataBinding.otherCard.setVisibility(View.VISIBLE);
                    dataBinding.blackCard.setVisibility(View.GONE);
                    configurationAdapter.setDisabled(false);
                    timeAdapter.setDisabled(false);
                    monthAdapter.setDisabled(false);

                    dataBinding.btnConfirm.setBackground(ContextCompat.getDrawable(this, 2131165705));
                    dataBinding.btnConfirm.setTextColor(ContextCompat.getColor(this, 2131034672));
                    dataBinding.btnConfirm.setClickable(true);

                    dataBinding.cardNameTips.setVisibility(View.VISIBLE);
                    dataBinding.cardPriceInfo.setVisibility(View.VISIBLE);
                    dataBinding.cardPriceTips.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    /**
     * 购买引擎卡
     */
    private void onBuyEngineCard() {
        // Buy, renew and upgrade all send the same two values; only the presenter method is
        // different.
        Map<String, Object> params = new HashMap<>();
        params.put("card_plan_id", checkCardId);
        params.put("yearly", isYearCard);

        // The reply comes back through onBuyEngineCardSuccess or onBuyEngineCardFailed.
        presenterBuyCard.buyEngineCard(params);
    }

    //升级引擎卡
    private void onUpgradeEngineCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("card_plan_id", checkCardId);
        params.put("yearly", isYearCard);

        // The reply comes back through onUpgradeEngineCardSuccess or onUpgradeEngineCardFailed.
        presenterBuyCard.upgradeEngineCard(params);
    }

    //续期引擎卡
    private void onRenewalEngineCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("card_plan_id", checkCardId);
        params.put("yearly", isYearCard);

        // The reply comes back through onExtendEngineCardSuccess or onExtendEngineCardFailed.
        presenterBuyCard.extendEngineCard(params);
    }

    @Override
    public EngineCardPresenter getPresenter() {
        // The three secondary presenters exist only after this method has run, and the handler
        // messages rely on them.
        presenterBuyCard = new EngineCardPresenter2(this);
        presenterAllCard = new EngineCardPresenter3(this);
        presenterBalance = new UserBalancesPresenter(this);
        return new EngineCardPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme is read again on every resume, so disabled button colors follow theme changes.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
    }

    @Override
    public void onPresenterDestroy() {
        // Detaches the main, owned-card and balance presenters.
        presenter.detach();
        presenterAllCard.detachView();
        presenterBalance.detach();
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        // Passes the result of the course-user check to the shared dispatcher.
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String message) {
        // Passes the failure message to the shared dispatcher.
        CourseUserDispatcher.notifyCheckUserFailed(this, message);
    }
}
