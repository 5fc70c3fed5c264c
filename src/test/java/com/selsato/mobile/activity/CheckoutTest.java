/*
 * Covers buying course 30 through AddressActivity with the server's balance and course records.
 * checkoutOfCourse30() logs in, opens the course detail, taps buy and opens the checkout screen
 * from the started intent. It returns only once the balance is shown, because the payment choices
 * depend on it. The tests check the default payment's unpaid answer, a balance purchase that
 * lowers the balance by the price, a balance below the price that blocks ordering, and physical
 * goods that need an address before ordering.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.server.CourseRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Checkout of a course: Alipay answers unpaid, the balance pays when it covers the price; a short balance cannot order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends ServerTestBase {

    private AddressActivity checkoutOfCourse30(State.User u) {
        loggedIn(u);
        CourseBuyActivity buy = open(CourseBuyActivity.class, new Intent().putExtra("COURSE_ID", "30"));
        TextView title = buy.findViewById(R.id.title);
        // The title is filled in from the server, so buying is only tapped once the detail has
        // loaded.
        waitFor("the course detail", () -> "一对一围棋课".equals(title.getText().toString()));
        tap(buy.findViewById(R.id.buy_course));
        AddressActivity a = open(AddressActivity.class, Shadows.shadowOf(buy).getNextStartedActivity());
        TextView balance = a.findViewById(R.id.balance);
        // An empty balance text means the server's answer has not arrived yet.
        waitFor("the balance", () -> balance.getText().length() > 0);
        return a;
    }

    @Test
    public void theBalancePaysWhenItSuffices() {
        State.User u = account("13800000081", "pass123a");
        state().setBalance(u.username, 500);
        AddressActivity a = checkoutOfCourse30(u);

        tap(a.findViewById(R.id.place_order));   // Alipay, the default: the stand-in answers unpaid
        waitFor("the unpaid answer", () -> a.getString(R.string.fail_toast).equals(toast()));
        // The unpaid answer must leave the course unbought.
        assertFalse(CourseRoutes.courses(state()).hasBought(u.username, "30"));

        // balance_lin switches payment to the balance before ordering again.
        tap(a.findViewById(R.id.balance_lin));
        tap(a.findViewById(R.id.place_order));
        waitFor("the purchase", () -> a.isFinishing());
        assertEquals(BuySuccessActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A balance of 500 falling to 200 means 300 was taken for the course. The tolerance allows
        // for the double comparison.
        assertEquals(200.0, state().user(u.username).balance, 0.001);
        assertTrue(CourseRoutes.courses(state()).hasBought(u.username, "30"));
    }

    @Test
    public void aShortBalanceCannotOrder() {
        State.User u = account("13800000082", "pass123a");
        // A balance of 100 is below the 300 the first test shows the course costing.
        state().setBalance(u.username, 100);
        AddressActivity a = checkoutOfCourse30(u);
        tap(a.findViewById(R.id.balance_lin));
        TextView order = a.findViewById(R.id.place_order);
        assertEquals(a.getString(R.string.ktbz), order.getText().toString());
        // With too little balance, the order button changes its label to ktbz and stops taking
        // taps.
        assertFalse(order.isClickable());
    }

    @Test
    public void goodsToSendNeedTheAddress() {
        State.User u = account("13800000083", "pass123a");
        loggedIn(u);
        // BUY_OPTIONS_IS_VIRTUAL_GOODS false marks goods to be sent, so ordering requires an
        // address.
        AddressActivity a = open(AddressActivity.class, new Intent().putExtra("BUY_GOODS_ID", 30).putExtra("BUY_OPTIONS_ID", 3001)
                .putExtra("BUY_OPTIONS_NAME", "王老师 10课时").putExtra("BUY_OPTIONS_PRICE", 300.0).putExtra("BUY_OPTIONS_IS_VIRTUAL_GOODS", false));
        tap(a.findViewById(R.id.place_order));
        // The toast is the please_fill prompt followed by the address label, shown because no
        // address is set yet.
        assertEquals(a.getString(R.string.please_fill) + a.getString(R.string.address5), toast());
        tap(a.findViewById(R.id.add_address));
        FillInAddressActivity f = open(FillInAddressActivity.class, Shadows.shadowOf(a).getNextStartedActivity());
        tap(f.findViewById(R.id.btn_confirm));
        // An empty form fails first on the name.
        assertEquals(f.getString(R.string.enter_name), toast());
        type(f.findViewById(R.id.et_name), "张三");
        type(f.findViewById(R.id.et_phone), "13800000000");
        type(f.findViewById(R.id.tv_address), "浙江省杭州市西湖区");
        type(f.findViewById(R.id.et_detailed_address), "文三路1号");
        tap(f.findViewById(R.id.btn_confirm));
        // Confirming a complete form closes the address form.
        assertTrue(f.isFinishing());
        // The balance is set before the checkout is reopened, so the new screen reads 500.
        state().setBalance(u.username, 500);
        // Reopening with the same intent makes the screen load the newly saved address.
        a = open(AddressActivity.class, a.getIntent());
        assertEquals("张三 13800000000", ((TextView) a.findViewById(R.id.user_info)).getText().toString());
        // paid from the balance, the order keeps where it goes: the spending history's goods page shows the address
        AddressActivity pay = a;
        TextView balance = pay.findViewById(R.id.balance);
        waitFor("the balance", () -> balance.getText().length() > 0);
        tap(pay.findViewById(R.id.balance_lin));
        tap(pay.findViewById(R.id.place_order));
        waitFor("the purchase", pay::isFinishing);
        ExpendRecordActivity history = open(ExpendRecordActivity.class, new Intent());
        // The goods tab of the spending history must show the order with the address, province and
        // street joined together.
        com.selsato.start.Screen.click(com.selsato.start.Screen.find(history, history.getString(R.string.string_goods)));
        waitFor("the order's address", () -> com.selsato.start.Screen.describe(history).contains("浙江省杭州市西湖区文三路1号"));
    }
}
