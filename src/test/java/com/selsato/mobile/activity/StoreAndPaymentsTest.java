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

/** Part L: the store, payments, cards and rewards, each job from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndPaymentsTest extends ServerTestBase {

    /** L3 and L2: a wrong card is refused, the stand-in's card credits the balance and shows in the top-up history. */
    @Test
    public void redeemAGiftCardAndSeeItInTheHistory() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        GiftCardActivity card = open(GiftCardActivity.class, new Intent());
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
        waitFor("the top-up", () -> Screen.describe(history).contains("GC20260001"));
    }

    /** L8: the tool counts the server keeps for the user. */
    @Test
    public void seeMyToolCounts() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        state().setItems(me.userCode, "area", 3);
        UserToolsActivity tools = open(UserToolsActivity.class, new Intent());
        waitFor("the counts", () -> Screen.describe(tools).contains("3 " + tools.getString(R.string.times)));
    }
    /** L1: a top-up through Alipay: the order is made, the payment service (a stand-in) leaves it unpaid and the screen says so; nothing is credited. */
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
        assertEquals(1, com.selsato.server.PartLRoutes.zone(state()).orders.size());
        assertEquals(0.0, me.balance, 0.001);
    }
    /** L6: a game tool bought with the balance in the store: the balance goes down, the tool count up. */
    @Test
    public void buyAToolWithTheBalance() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        state().setBalance(me.username, 10);
        com.selsato.group_mine.store.v.StoreActivity a = open(com.selsato.group_mine.store.v.StoreActivity.class,
                new Intent().putExtra("store_type", "TYPE_TOOL"));
        android.widget.TextView pay = a.findViewById(R.id.btn_confirm);
        waitFor("the goods and the balance", () -> pay.isClickable() && pay.getVisibility() == android.view.View.VISIBLE);
        tap(pay);
        String confirm = a.getString(R.string.pay);
        waitFor("the confirmation", () -> Screen.find(a, confirm) != null);
        tap(Screen.find(a, confirm));
        waitFor("the purchase", () -> me.item("area") == 1);
        assertEquals(9.0, me.balance, 0.001);
    }

}
