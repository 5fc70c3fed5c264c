package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_mine.gift.v.GiftCardActivity;
import com.selsato.group_user.record.recharge.v.RechargeRecordActivity;
import com.selsato.group_user.tools.v.UserToolsActivity;
import com.selsato.mobile.R;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store, payments, cards and rewards, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndPaymentsTest extends ServerTestBase {

    /** The top-up screen's gift-card entry; a wrong card is refused, the stand-in's card credits the balance and shows in the top-up history. */
    @Test
    public void redeemAGiftCardAndSeeItInTheHistory() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        RechargeActivity topUp = open(RechargeActivity.class, new Intent());
        tap(Screen.find(topUp, topUp.getString(R.string.recharge_base_right_text)));
        GiftCardActivity card = open(GiftCardActivity.class, org.robolectric.Shadows.shadowOf(topUp).getNextStartedActivity());
        tap(card.findViewById(R.id.confirm_recharge));
        assertEquals(card.getString(R.string.input_card_id), toast());
        type(card.<EditText>findViewById(R.id.card_id), "GC20260001");
        type(card.<EditText>findViewById(R.id.card_pwd), "000000");
        tap(card.findViewById(R.id.confirm_recharge));
        waitFor("the refusal", () -> "卡号或卡密错误".equals(toast()));
        type(card.<EditText>findViewById(R.id.card_pwd), "123456");
        tap(card.findViewById(R.id.confirm_recharge));
        waitFor("the redeemed card", card::isFinishing);
        assertEquals(100.0, me.balance, 0.001);

        RechargeRecordActivity history = open(RechargeRecordActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rlv);
        waitFor("the top-up", () -> Screen.describe(history).contains("GC20260001")
                && Screen.describe(history).contains(history.getString(R.string.activity_money_club_gift_card)));
    }

    /** The tool counts the server keeps for the user. */
    @Test
    public void seeMyToolCounts() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        state().setItems(me.userCode, "area", 3);
        UserToolsActivity tools = open(UserToolsActivity.class, new Intent());
        waitFor("the counts", () -> Screen.describe(tools).contains("3 " + tools.getString(R.string.times)));
        assertTrue(Screen.describe(tools).contains(tools.getString(R.string.area)));
    }
    /** A top-up through Alipay: the order is made, the payment service (a stand-in) leaves it unpaid and the screen says so; nothing is credited. */
    @Test
    public void topUpWithAlipayStaysUnpaid() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        RechargeActivity a = open(RechargeActivity.class, new Intent());
        RecyclerView options = a.findViewById(R.id.rlv_recharge);
        waitFor("the amounts", () -> options.getChildCount() == 4);
        tap(options.getChildAt(1));
        tap(a.findViewById(R.id.aliPay));
        tap(a.findViewById(R.id.rechargeNow));
        String failed = a.getString(2131756352);
        waitFor("the failure message", () -> failed.equals(toast()));
        assertEquals(1, com.selsato.server.StoreRoutes.zone(state()).orders.size());
        assertEquals(0.0, me.balance, 0.001);
    }
    /** The main screen's ad icon opens the rewarded-video dialog; its prizes are listed; the ad service (a stand-in) has no ad to show, so no tool is credited. */
    @Test
    public void theAdDialogListsItsPrizesAndTheStandInHasNoAd() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        com.selsato.main.v.MainActivityNew main = open(com.selsato.main.v.MainActivityNew.class, new Intent());
        android.view.View icon = main.findViewById(R.id.base_left_img_two);
        waitFor("the ad icon", () -> icon.getVisibility() == android.view.View.VISIBLE);
        tap(icon);
        waitFor("the ad dialog", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.selsato.advertisement.v.AdvertisementDialog && f.getView() != null
                        && ((android.widget.TextView) f.getView().findViewById(R.id.tv_remain_times)).getText().toString().contains("今日剩余")));
        androidx.fragment.app.Fragment ad = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.selsato.advertisement.v.AdvertisementDialog).findFirst().get();
        assertTrue(Screen.describe(main).contains("支招")); // the prizes by the tool keys the adapter reads
        // the app's double-click guard keeps its last click (on the host's clock) from earlier tests
        org.robolectric.util.ReflectionHelpers.setStaticField(com.selsato.mobile.utils.BaseUtils.class, "lastClickTime", 0L);
        tap(ad.getView().findViewById(R.id.tv_confirm));
        waitFor("the ad service's answer", () -> String.valueOf(toast()).contains("5004"));
        assertEquals(0, me.item("area"));
    }
    /** The screen once the frames due have run (a list lays out rows that came in since on the next frame). */
    private static String laidOut(android.app.Activity a) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        return Screen.describe(a);
    }

    /** A tap on the view the user sees (a label) that goes to its clickable parent. */
    private static void press(android.view.View v) {
        assertTrue("no listener for " + v, Screen.click(v));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The engine plans as the app keeps them once the main screen has started (ENGINE_INFO). */
    private void enginePlansKnown() throws java.io.IOException {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url() + "api/engine/gpu/plans").build()).execute()) {
            com.selsato.mobile.utils.SharedPreferencesUtil.putStringSp(org.robolectric.RuntimeEnvironment.getApplication(), "ENGINE_INFO", r.body().string());
        }
    }

    /** A year of the top engine card bought with the balance; the screen then shows my cards. */
    @Test
    public void buyAYearOfAnEngineCard() throws Exception {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        enginePlansKnown();
        state().setBalance(me.username, 1000);
        StoreEngineCardActivity a = open(StoreEngineCardActivity.class, new Intent());
        RecyclerView levels = a.findViewById(R.id.configuration_rlv);
        waitFor("the cards and the balance", () -> levels.getChildCount() == 2
                && ((android.widget.TextView) a.findViewById(R.id.balance)).getText().toString().contains("1000"));
        tap(Screen.find(a, "旗舰版 160X"));
        press(Screen.find(a, "一年"));
        android.widget.TextView buy = a.findViewById(R.id.btnConfirm);
        assertEquals(a.getString(R.string.store_engine_card_value), buy.getText().toString());
        tap(buy);
        press(Screen.find(a, buy.getText().toString().substring(2)));
        waitFor("my cards", () -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(MyEngineCardActivity.class.getName(), org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(500.0, me.balance, 0.001);
        assertEquals(12, com.selsato.server.StoreRoutes.zone(state()).engineCards.get(me.username).size());
    }

    /** My engine cards (this month's and the months after) and the way to upgrade the later ones. */
    @Test
    public void seeMyEngineCardsAndUpgrade() throws Exception {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        enginePlansKnown();
        com.selsato.server.StoreRoutes.grantCard(state(), me, 1, 12);
        MyEngineCardActivity a = open(MyEngineCardActivity.class, new Intent());
        waitFor("the cards", () -> Screen.describe(a).contains("后续月星光卡") && Screen.describe(a).contains("16X800"));
        press(Screen.find(a, "升级"));
        press(Screen.find(a, "确定"));
        assertEquals(StoreEngineCardActivity.class.getName(), org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The spending history's store page lists what was bought with the balance (here a tool), inside its refresh layout. */
    @Test
    public void seeWhatIBought() throws Exception {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        enginePlansKnown();
        state().setBalance(me.username, 10);
        state().buyItem(me, 1, 1);
        // an engine session (as the analysis board starts and stops it) shows on the engine page, which opens first
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String bearer = "Bearer " + state().issueTokens(me)[0];
        String engine;
        try (okhttp3.Response r = http.newCall(new okhttp3.Request.Builder().url(server.url() + "api/engine/engines").header("Authorization", bearer)
                .post(new okhttp3.FormBody.Builder().add("plan_id", "2").build()).build()).execute()) {
            engine = new org.json.JSONObject(r.body().string()).getString("data");
        }
        http.newCall(new okhttp3.Request.Builder().url(server.url() + "api/engine/engines/" + engine).header("Authorization", bearer).delete().build()).execute().close();
        ExpendRecordActivity a = open(ExpendRecordActivity.class, new Intent());
        waitFor("the engine bill", () -> Screen.describe(a).contains("专业版 16X"));
        press(Screen.find(a, a.getString(R.string.string_store)));
        waitFor("the bill", () -> Screen.describe(a).contains(a.getString(R.string.play_casual_value) + "1" + a.getString(R.string.store_engine_card_item)));
    }

    /** A virtual good from the mall: the goods grid, its detail, the checkout paid from the balance. */
    @Test
    public void buyAGoodFromTheMall() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        state().setBalance(me.username, 100);
        com.selsato.store.gift.v.GiftActivity mall = open(com.selsato.store.gift.v.GiftActivity.class, new Intent());
        waitFor("the goods", () -> Screen.find(mall, "电子棋谱集") != null);
        press(Screen.find(mall, "电子棋谱集"));
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, org.robolectric.Shadows.shadowOf(mall).getNextStartedActivity());
        waitFor("the detail", () -> Screen.describe(detail).contains("名局棋谱100局") && Screen.describe(detail).contains("付款后即时发放到账户。"));
        tap(detail.findViewById(R.id.go_buy_view));
        AddressActivity checkout = open(AddressActivity.class, org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
        android.widget.TextView balance = checkout.findViewById(R.id.balance);
        waitFor("the balance", () -> balance.getText().length() > 0);
        tap(checkout.findViewById(R.id.balance_lin));
        tap(checkout.findViewById(R.id.place_order));
        waitFor("the purchase", checkout::isFinishing);
        assertEquals(70.0, me.balance, 0.001);
        // the spending history's goods page lists it
        ExpendRecordActivity history = open(ExpendRecordActivity.class, new Intent());
        press(Screen.find(history, history.getString(R.string.string_goods)));
        waitFor("the order", () -> Screen.describe(history).contains("电子棋谱集"));
    }

    /** A good the mall no longer has: its options answer a non-zero code; the detail asks again, three times in all, then stops without closing the app. */
    @Test
    public void aGoodGoneFromTheMallIsAskedAgainThenLeft() {
        loggedIn(account("13800000001", "pass1234"));
        open(GoodsDetailActivity.class, new Intent().putExtra("BUY_ID", 9999));
        waitFor("three requests", () -> server.requests().stream().filter(r -> r.contains("mall/goods/options/9999")).count() == 3);
    }

    /** The task centre: the sign-in task is done; its tool is claimed once; then, further down, the new user's register gift. */
    @Test
    public void claimADailyTaskReward() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        com.selsato.group_home.bonus.v.BonusActivity a = open(com.selsato.group_home.bonus.v.BonusActivity.class, new Intent());
        String claim = a.getString(R.string.bonus_value);
        RecyclerView list = a.findViewById(R.id.user_task_rlv);
        android.widget.TextView[] signIn = new android.widget.TextView[1];
        // the sign-in task's own button, at the top (the register gift's rows may come first and keep their place: the tasks then come above them)
        waitFor("the tasks", () -> {
            list.scrollToPosition(0);
            laidOut(a);
            android.view.View task = withText(list, "每日登录");
            return task != null && claim.equals((signIn[0] = ((android.view.View) task.getParent().getParent()).findViewById(R.id.btn)).getText().toString());
        });
        tap(signIn[0]);
        waitFor("the reward", () -> me.item("area") == 1);
        android.widget.TextView[] gift = new android.widget.TextView[1];
        waitFor("the register gift", () -> {
            list.scrollBy(0, 2000);
            return laidOut(a).contains("新用户注册礼包") && (gift[0] = a.findViewById(R.id.tv_receive_status)) != null;
        });
        assertEquals(claim, gift[0].getText().toString()); // the label the screen's claim compares
        tap(gift[0]);
        waitFor("the gift", () -> me.item("ordinary_report") == 1);
    }

    /** A fuel pack for this month's engine card, from my cards: the minutes are added, the balance pays (the chosen engine tapped again keeps its durations). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen: the pack's detail rows show
    public void buyAFuelPack() throws Exception {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        enginePlansKnown();
        com.selsato.server.StoreRoutes.grantCard(state(), me, 1, 1);
        state().setBalance(me.username, 100);
        MyEngineCardActivity cards = open(MyEngineCardActivity.class, new Intent());
        waitFor("the cards", () -> Screen.find(cards, cards.getString(R.string.star_card_supplement)) != null);
        press(Screen.find(cards, cards.getString(R.string.star_card_supplement)));
        press(Screen.find(cards, "确定"));
        com.selsato.group_mine.store.v.StoreActivity store = open(com.selsato.group_mine.store.v.StoreActivity.class,
                org.robolectric.Shadows.shadowOf(cards).getNextStartedActivity());
        waitFor("the packs", () -> Screen.find(store, "专业版 16X") != null);
        press(Screen.find(store, "专业版 16X"));
        press(Screen.find(store, "500分钟"));
        tap(store.findViewById(R.id.btn_confirm));
        press(Screen.find(store, store.getString(R.string.pay)));
        waitFor("the minutes", () -> me.cardRemainTime == 1300);
        assertEquals(80.0, me.balance, 0.001);
        MyEngineCardActivity again = open(MyEngineCardActivity.class, new Intent());
        waitFor("the pack counted", () -> Screen.describe(again).contains("本月星光卡(已加油1次)"));
    }

    /** A game tool bought with the balance in the store: the balance goes down, the tool count up; the title bar's 充值 opens the top-up. */
    @Test
    public void buyAToolWithTheBalance() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        state().setBalance(me.username, 10);
        com.selsato.group_mine.store.v.StoreActivity a = open(com.selsato.group_mine.store.v.StoreActivity.class,
                new Intent().putExtra("store_type", "TYPE_TOOL"));
        android.widget.TextView pay = a.findViewById(R.id.btn_confirm);
        // the button shows (and takes taps) before the goods come: the first is chosen once they do
        waitFor("the goods and the balance", () -> pay.isClickable() && pay.getVisibility() == android.view.View.VISIBLE
                && Screen.find(a, "领地道具1个") != null && ((android.widget.TextView) a.findViewById(R.id.balance)).getText().toString().contains("10"));
        tap(pay);
        String confirm = a.getString(R.string.pay);
        waitFor("the confirmation", () -> Screen.find(a, confirm) != null);
        tap(Screen.find(a, confirm));
        waitFor("the purchase", () -> me.item("area") == 1);
        assertEquals(9.0, me.balance, 0.001);
        tap(Screen.find(a, a.getString(R.string.str_charge))); // once the purchase's answer closes its spinner
        assertEquals(RechargeActivity.class.getName(), org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The report store when the server sells no subject report: the other report types still show. */
    @Test
    public void theReportStoreWithoutSubjectReports() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        state().items.removeIf(i -> i.name.equals("subject_report"));
        com.selsato.group_mine.store.v.StoreActivity a = open(com.selsato.group_mine.store.v.StoreActivity.class,
                new Intent().putExtra("store_type", "TYPE_REPORT"));
        waitFor("the report types", () -> Screen.find(a, a.getString(R.string.precisionReport)) != null);
    }

}
