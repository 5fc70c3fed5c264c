/*
 * Shows the user's membership cards in two card slots: the current card in slot one and one other
 * card in slot two. initView posts message 25, whose handler case asks presenter.model for the
 * current card. showMemberCard fills slot one and posts message 27, which asks cardPresenter.model
 * for every card. showAllMemberCards then fills slot two or shows the no-card tip. The plan number
 * minus one indexes eight-entry image lists and the engine configuration that initData reads from
 * shared preferences, while onResume recolours the page for the saved theme.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import b.s.v;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.MyAllMemberCardBean;
import com.selsato.mobile.bean.MyMemberCardBean;
import com.selsato.mobile.mvp.view.AllMemberCardView;
import com.selsato.mobile.mvp.view.MemberCardView;
import com.selsato.mobile.presenter.CardPlanModel;
import com.selsato.mobile.presenter.CardPlanPresenter;
import com.selsato.mobile.utils.CardViewHelper;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：会员卡列表</p>
 */

public class MyMemberCardActivity extends BaseActivity<CardPlanPresenter> implements View.OnClickListener, MemberCardView, AllMemberCardView {

    /**
     * Every bound field below is filled from the layout by the binding class and set back to null
     * on unbind; the views ending in One show the current card and those ending in Two show one
     * other card.
     */
    @BindView(R.id.bg_color)
    public LinearLayout bgColor;
    @BindView(R.id.member_card_one)
    public LinearLayout memberCardOne;
    @BindView(R.id.member_card_two)
    public LinearLayout memberCardTwo;
    @BindView(R.id.card_details_one)
    public LinearLayout cardDetailsOne;
    @BindView(R.id.card_details_two)
    public LinearLayout cardDetailsTwo;
    @BindView(R.id.card_bg_one)
    public ImageView cardBgOne;
    @BindView(R.id.logo_one)
    public ImageView logoOne;
    @BindView(R.id.logo_two)
    public ImageView logoTwo;
    @BindView(R.id.card_bg_two)
    public ImageView cardBgTwo;
    @BindView(R.id.card_center_bg_one)
    public ImageView cardCenterBgOne;
    @BindView(R.id.card_center_bg_two)
    public ImageView cardCenterBgTwo;
    @BindView(R.id.card_icon_img_one)
    public ImageView cardIconImgOne;
    @BindView(R.id.card_icon_img_two)
    public ImageView cardIconImgTwo;
    @BindView(R.id.card_name_img_one)
    public ImageView cardNameImgOne;
    @BindView(R.id.card_name_img_two)
    public ImageView cardNameImgTwo;
    @BindView(R.id.title_text)
    public TextView titleText;
    @BindView(R.id.engine_info_one)
    public TextView engineInfoOne;
    @BindView(R.id.engine_info_two)
    public TextView engineInfoTwo;
    @BindView(R.id.engine_discount_one)
    public TextView engineDiscountOne;
    @BindView(R.id.engine_discount_two)
    public TextView engineDiscountTwo;
    @BindView(R.id.engine_date_one)
    public TextView engineDateOne;
    @BindView(R.id.engine_date_two)
    public TextView engineDateTwo;
    @BindView(R.id.not_member_card_tips)
    public TextView notMemberCardTips;

    /**
     * Parsed from the ENGINE_INFO JSON in initData; its data list is indexed by plan number minus
     * one, so it needs an entry for every plan the server can return.
     */
    public EngineConfigurationBean engineConfig;
    public LoadingDialog loadingDialog;
    /**
     * The current card from the first response; showAllMemberCards compares ids against it, so it
     * has to be set before that second response is handled.
     */
    public MyMemberCardBean.DataBean cardData;
    /**
     * Plan number minus one, so plan 1 gives 0 and plan 8 gives 7; it indexes the eight-entry
     * image lists and the engine configuration.
     */
    public int cardPlanIndex;
    /**
     * Second presenter, built in createPresenter, that carries the all-cards request of message
     * 27; the current-card request goes through presenter instead.
     */
    public CardPlanModel cardPresenter;
    // 25：获取当前会员卡，27：获取全部会员卡
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // The handler is created without a looper argument during construction, so each
            // message runs later on the main thread's queue rather than inside sendEmptyMessage.
            switch (msg.what){
                case 25:
                    // The dialog opened here stays up across both requests and is dismissed only
                    // in showAllMemberCards or showError.
                    loadingDialog.showLoading("正在获取",false);
                    // The user name read through v.b, with an empty default, is appended to the
                    // request path, and presenter itself is passed as the receiver of the result.
                    presenter.model.requestMemberCard(new StringBuilder("https://api.weiqi.example/api/user/cardplan/remain/").append(v.b(MyMemberCardActivity.this,"USER_NAME","")).toString(), presenter);
                    break;
                case 27:
                    // Same path scheme as the current-card request, but without the remain segment
                    // and sent through cardPresenter.
                    cardPresenter.model.requestAllMemberCards(new StringBuilder("https://api.weiqi.example/api/user/cardplan/").append(v.b(MyMemberCardActivity.this,"USER_NAME","")).toString(), cardPresenter);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_card;
    }

    @Override
    public void initView() {
        // Created before message 25 is sent because case 25 calls showLoading on it.
        loadingDialog = new LoadingDialog(this);

        handler.sendEmptyMessage(25);

        // Both slots are prepared the same way before any data arrives; the images and text for
        // each card are set later from the responses.
        CardViewHelper cardViewHelper = new CardViewHelper(this);
        cardViewHelper.initCard(cardBgOne, logoOne, cardCenterBgOne, cardDetailsOne, engineInfoOne, engineDiscountOne, engineDateOne);
        cardViewHelper.initCard(cardBgTwo, logoTwo, cardCenterBgTwo, cardDetailsTwo, engineInfoTwo, engineDiscountTwo, engineDateTwo);
    }

    @Override
    public void initData() {
        titleText.setText(getString(R.string.member_center));

        //获取保存的引擎配置
        SharedPreferences sp_engine = getSharedPreferences("ALL_SHAREDPRESERENCES",Context.MODE_PRIVATE);
        String engineData=sp_engine.getString("ENGINE_INFO","");
        // The parsed configuration must have an entry at every plan index used later, or the get
        // calls in showMemberCard and showAllMemberCards fail.
        engineConfig = new Gson().fromJson(engineData,new TypeToken<EngineConfigurationBean>(){}.getType());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, not once, so a theme changed while this screen was hidden takes
        // effect on return.
        boolean isBlackTheme="THEME_BLACK".equals(v.d(MyMemberCardActivity.this));

        bgColor.setBackgroundColor(ContextCompat.getColor(this, isBlackTheme?R.color.bg_color_1:R.color.bg_color_2));
        memberCardOne.setBackgroundColor(ContextCompat.getColor(this, isBlackTheme?R.color.all_text_color_1:R.color.all_text_color_5));
        memberCardTwo.setBackgroundColor(ContextCompat.getColor(this, isBlackTheme? R.color.all_text_color_1:R.color.all_text_color_5));
        notMemberCardTips.setTextColor(ContextCompat.getColor(this, isBlackTheme? R.color.all_text_color_2:R.color.all_text_color_3));
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void showError(String e) {
        ToastUtil.showToast(this, e);
        // Dismissing here keeps the loading dialog from staying up after a failed request.
        loadingDialog.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void showMemberCard(MyMemberCardBean myMemberCardBean) {
        // A null response leaves both slots as they are.
        if (myMemberCardBean != null) {
            ToastUtil.showToast(this, myMemberCardBean.getMsg());
            // The all-cards request is posted only after the current card arrives, because
            // showAllMemberCards removes the current card by id; the message runs after this
            // method returns, by which time cardData is set.
            handler.sendEmptyMessage(27);
            cardData=myMemberCardBean.getData();
            applyCardTheme(cardData.getCardPlan());

            // Plan 3, for example, gives index 2, which picks the third entry of each list below,
            // a gold image; a plan outside 1 to 8 makes get throw IndexOutOfBoundsException.
            cardPlanIndex= cardData.getCardPlan()-1;

            // The four lists are parallel, with eight entries each and one per plan index; plans 2
            // and 3, 4 and 5, and 6 and 7 share the same artwork.
            List<String> cardBgUrls = new ArrayList<>();
            List<Integer> cardCenterBg = new ArrayList<>();
            List<Integer> cardIconImg = new ArrayList<>();
            List<String> cardNameImg = new ArrayList<>();

            cardBgUrls.add("https://assets.weiqi.example/img/silver_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/gold_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/gold_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/platinum_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/platinum_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/diamond_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/diamond_bcg.png");
            cardBgUrls.add("https://assets.weiqi.example/img/black_gold_bcg.png");
            v.a(this,cardBgUrls.get(cardPlanIndex),cardBgOne,v.b(this,12.0F));

            cardCenterBg.add(R.drawable.silver_card_center_bcg);
            cardCenterBg.add(R.drawable.gold_card_center_bcg);
            cardCenterBg.add(R.drawable.gold_card_center_bcg);
            cardCenterBg.add(R.drawable.platinum_card_center_bcg);
            cardCenterBg.add(R.drawable.platinum_card_center_bcg);
            cardCenterBg.add(R.drawable.diamond_card_center_bcg);
            cardCenterBg.add(R.drawable.diamond_card_center_bcg);
            cardCenterBg.add(R.drawable.dark_gold_card_center_bcg);
            v.b(this,cardCenterBg.get(cardPlanIndex),cardCenterBgOne);

            cardIconImg.add(R.mipmap.silver_icon);
            cardIconImg.add(R.mipmap.gold_icon);
            cardIconImg.add(R.mipmap.gold_icon);
            cardIconImg.add(R.mipmap.platinum_icon);
            cardIconImg.add(R.mipmap.platinum_icon);
            cardIconImg.add(R.mipmap.diamond_icon);
            cardIconImg.add(R.mipmap.diamond_icon);
            cardIconImg.add(R.mipmap.dark_gold_icon);
            v.b(this,cardIconImg.get(cardPlanIndex),cardIconImgOne);

            cardNameImg.add("https://assets.weiqi.example/img/silver_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/gold_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/gold_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/platinum_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/platinum_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/diamond_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/diamond_name.png");
            cardNameImg.add("https://assets.weiqi.example/img/black_gold_name.png");
            v.b(this,cardNameImg.get(cardPlanIndex),cardNameImgOne);

            // The engine name from the configuration loses its first four characters before the
            // remaining minutes are appended; a name shorter than four characters makes substring
            // throw.
            engineInfoOne.setText(new StringBuilder("每月包含：").append(engineConfig.getData().get(cardPlanIndex).getName().substring(4)).append("配置").append(cardData.getRemainTime()).append("分钟").toString());
            // The discount is turned into text and its first two characters are dropped, so 0.85
            // becomes "85" and the line reads 85折; this holds only for values printed in the 0.xx
            // form.
            engineDiscountOne.setText(new StringBuilder("超出部分折扣：").append(String.valueOf(cardData.getDiscounts()).substring(2)).append("折").toString());
            // Year, month and day are appended as they come, with no zero padding, so a one-digit
            // month or day shows as a single digit.
            engineDateOne.setText(new StringBuilder("有效期：").append(cardData.getStartTime().getDate().getYear()).append("-").append(cardData.getStartTime().getDate().getMonth()).append("-").append(cardData.getStartTime().getDate().getDay()).append(" 至 ").append(cardData.getEndTime().getDate().getYear()).append("-").append(cardData.getEndTime().getDate().getMonth()).append("-").append(cardData.getEndTime().getDate().getDay()).toString());
        }
    }

    @Override
    public void showAllMemberCards(MyAllMemberCardBean myAllMemberCardBean) {
        if(myAllMemberCardBean!=null){
            ToastUtil.showToast(this,myAllMemberCardBean.getMsg());
            // cardNum counts every card, the current one included, so slot two is shown only when
            // exactly two cards exist.
            int cardNum=myAllMemberCardBean.getData().size();
            if(cardNum!=0){
                memberCardOne.setVisibility(View.VISIBLE);
                memberCardTwo.setVisibility(2==cardNum?View.VISIBLE:View.GONE);
                notMemberCardTips.setVisibility(View.GONE);

                List<MyAllMemberCardBean.DataBean> memberCards=myAllMemberCardBean.getData();
                // Removing at i shifts the next entry down, so i-- makes the loop check index i
                // again; every entry with the current card's id is removed, not just the first.
                for(int i=0;i<memberCards.size();i++){
                    if(cardData.getId()==memberCards.get(i).getId()){
                        memberCards.remove(i);
                        i--;
                    }

                    // Runs on each pass with the same plan, so slot one ends up themed just as
                    // after a single call.
                    applyCardTheme(cardData.getCardPlan());
                }

                // The current card has been taken out above, so whichever card is now first fills
                // slot two. When no other card remains, slot two is left unfilled.
                if(memberCards.isEmpty()){
                    loadingDialog.dismissLoading();
                    return;
                }
                // The first remaining card supplies the plan index, images, engine text, discount
                // and start date for slot two.
                int cardPlanIndex2=memberCards.get(0).getCardPlan()-1;
                // Index of the last remaining card, used only for the end date; with two other
                // cards, the start date comes from the first and the end date from the second.
                int engineConfigurationIndex2=memberCards.size()-1;

                List<String> cardBgUrls = new ArrayList<>();
                List<Integer> cardCenterBg = new ArrayList<>();
                List<Integer> cardIconImg = new ArrayList<>();
                List<String> cardNameImg = new ArrayList<>();

                cardBgUrls.add("https://assets.weiqi.example/img/silver_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/gold_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/gold_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/platinum_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/platinum_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/diamond_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/diamond_bcg.png");
                cardBgUrls.add("https://assets.weiqi.example/img/black_gold_bcg.png");
                v.a(this,cardBgUrls.get(cardPlanIndex2),cardBgTwo,v.b(this,12.0F));

                cardCenterBg.add(R.drawable.silver_card_center_bcg);
                cardCenterBg.add(R.drawable.gold_card_center_bcg);
                cardCenterBg.add(R.drawable.gold_card_center_bcg);
                cardCenterBg.add(R.drawable.platinum_card_center_bcg);
                cardCenterBg.add(R.drawable.platinum_card_center_bcg);
                cardCenterBg.add(R.drawable.diamond_card_center_bcg);
                cardCenterBg.add(R.drawable.diamond_card_center_bcg);
                cardCenterBg.add(R.drawable.dark_gold_card_center_bcg);
                v.b(this,cardCenterBg.get(cardPlanIndex2),cardCenterBgTwo);

                cardIconImg.add(R.mipmap.silver_icon);
                cardIconImg.add(R.mipmap.gold_icon);
                cardIconImg.add(R.mipmap.gold_icon);
                cardIconImg.add(R.mipmap.platinum_icon);
                cardIconImg.add(R.mipmap.platinum_icon);
                cardIconImg.add(R.mipmap.diamond_icon);
                cardIconImg.add(R.mipmap.diamond_icon);
                cardIconImg.add(R.mipmap.dark_gold_icon);
                v.b(this,cardIconImg.get(cardPlanIndex2),cardIconImgTwo);

                cardNameImg.add("https://assets.weiqi.example/img/silver_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/gold_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/gold_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/platinum_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/platinum_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/diamond_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/diamond_name.png");
                cardNameImg.add("https://assets.weiqi.example/img/black_gold_name.png");
                v.b(this,cardNameImg.get(cardPlanIndex2),cardNameImgTwo);

                // Follows the same rules as slot one: the name loses four characters and the plan
                // index must exist in the configuration.
                engineInfoTwo.setText(new StringBuilder("每月包含：").append(engineConfig.getData().get(cardPlanIndex2).getName().substring(4)).append("配置").append(memberCards.get(0).getRemainTime()).append("分钟").toString());
                engineDiscountTwo.setText(new StringBuilder("超出部分折扣：").append(String.valueOf(memberCards.get(0).getDiscounts()).substring(2)).append("折").toString());
                engineDateTwo.setText(new StringBuilder("有效期：").append(memberCards.get(0).getStartTime().getDate().getYear()).append("-").append(memberCards.get(0).getStartTime().getDate().getMonth()).append("-").append(memberCards.get(0).getStartTime().getDate().getDay()).append(" 至 ").append(memberCards.get(engineConfigurationIndex2).getEndTime().getDate().getYear()).append("-").append(memberCards.get(engineConfigurationIndex2).getEndTime().getDate().getMonth()).append("-").append(memberCards.get(engineConfigurationIndex2).getEndTime().getDate().getDay()).toString());
            }else {
                // With no cards at all, both slots are hidden and only the tip is shown.
                memberCardOne.setVisibility(View.GONE);
                memberCardTwo.setVisibility(View.GONE);
                notMemberCardTips.setVisibility(View.VISIBLE);
            }
            // Reached on both the filled and the empty branch, closing the dialog opened by
            // message 25.
            loadingDialog.dismissLoading();
        }
    }

    /**
     * 按会员卡等级切换第一张卡的标志和文字颜色
     * @param cardPlan 会员卡等级，8 为最高等级
     */
    public final void applyCardTheme(int cardPlan){
        boolean isTopPlan = 8 == cardPlan;
        // Only slot-one views are recoloured; slot two's logo and text colours are not changed
        // here.
        logoOne.setImageDrawable(getDrawable(isTopPlan ? R.mipmap.logo_white : R.mipmap.logo_black));
        engineInfoOne.setTextColor(ContextCompat.getColor(this, isTopPlan? R.color.all_text_color_2:R.color.all_text_color_3));
        engineDiscountOne.setTextColor(ContextCompat.getColor(this, isTopPlan? R.color.all_text_color_2:R.color.all_text_color_3));
        engineDateOne.setTextColor(ContextCompat.getColor(this, isTopPlan? R.color.all_text_color_2:R.color.all_text_color_3));
    }

    @Override
    public CardPlanPresenter createPresenter() {
        // The handler reaches the current-card request through presenter and the all-cards request
        // through the CardPlanModel kept here in cardPresenter.
        cardPresenter=new CardPlanModel(this);
        return new CardPlanPresenter(this);
    }

    @Override
    public void releasePresenter() {
        CardPlanPresenter presenter = this.presenter;
        // Drops the presenter's reference to this activity.
        if (presenter.view != null) {
            presenter.view = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the release after super.onDestroy; the null check leaves an already cleared view
        // as it is.
        CardPlanPresenter presenter = this.presenter;
        if (presenter.view != null) {
            presenter.view = null;
        }
    }
}
