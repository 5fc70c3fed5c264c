/*
 * Walks the three-step guide against the test server: step one types a number, ticks the agreement
 * and asks for a code, the code is read back from server state, step two submits it, and step
 * three sets a nickname and password. Each step is opened with the Intent the previous step
 * started, and the test waits for that start before moving on. The WeChat cases build a
 * SendAuth.Resp by hand and feed it to WXEntryActivity's onResp. The refusal case checks the toast
 * and that no account was made.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.R;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide: phone number, SMS code, then nickname and password for a new account. */
@RunWith(RobolectricTestRunner.class)
public class ActivationGuideTest extends ServerTestBase {

    /** Step one: the number and the agreement; the code is sent and step two opens with its extras. */
    private Intent stepOne(String phone) {
        ActivationGuideOneActivity one = open(ActivationGuideOneActivity.class);
        type(one.findViewById(R.id.et_user), phone);
        ((CheckBox) one.findViewById(R.id.cb_agree)).setChecked(true);
        tap(one.findViewById(R.id.get_sms_code));
        // peek leaves the Intent queued so the next line can take it and check its target.
        waitFor("step two", () -> shadowOf(one).peekNextStartedActivity() != null);
        Intent next = shadowOf(one).getNextStartedActivity();
        assertEquals(ActivationGuideTwoActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void aNewNumberGetsAnAccountAndIsLoggedIn() {
        Intent toTwo = stepOne("13800000031");
        // The number is typed bare, but the server state is looked up with the country-prefixed
        // form.
        String code = state().lastSmsCode("0086-13800000031");
        ActivationGuideTwoActivity two = open(ActivationGuideTwoActivity.class, toTwo);
        type(two.findViewById(R.id.et_sms_code), code);
        tap(two.findViewById(R.id.login_btn));
        waitFor("step three", () -> shadowOf(two).peekNextStartedActivity() != null);
        Intent toThree = shadowOf(two).getNextStartedActivity();
        assertEquals(ActivationGuideThreeActivity.class.getName(), toThree.getComponent().getClassName());

        // Opened with the Intent step two started, so it gets whatever extras step two put in it.
        ActivationGuideThreeActivity three = open(ActivationGuideThreeActivity.class, toThree);
        type(three.findViewById(R.id.et_nickName), "新棋手");
        type(three.findViewById(R.id.et_password), "abc123");
        tap(three.findViewById(R.id.btn_confirm));
        waitFor("the main screen", () -> shadowOf(three).peekNextStartedActivity() != null);
        assertEquals(SelsatoApplication.MAIN_ACTIVITY, shadowOf(three).getNextStartedActivity().getComponent().getClassName());
        State.User u = state().user("0086-13800000031");
        assertNotNull(u);
        assertEquals("新棋手", u.nickname);
        // The token the app saved must map back to the new user on the server, which shows the
        // account was also logged in.
        assertEquals(u, state().userByToken(ActivityStackManager.getAccessToken()));
    }

    /** WeChat's answer (the code it hands back) is exchanged; a WeChat user bound to no number is guided to bind one, then WeChat alone logs in. */
    @Test
    public void aWeChatUserBindsANumberThenLogsInByWeChat() {
        // An account with a number and password exists before any WeChat answer arrives.
        State.User u = account("13800000033", "abc123");
        LoginActivity login = open(LoginActivity.class);
        tap(login.findViewById(R.id.wxLogin)); // WeChat is not installed here: its answer is handed in below
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp answer = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        answer.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        answer.code = "wx-code-33";
        com.selsato.mobile.wxapi.WXEntryActivity wx = open(com.selsato.mobile.wxapi.WXEntryActivity.class);
        wx.onResp(answer);
        waitFor("the guide", () -> shadowOf(wx).peekNextStartedActivity() != null);
        // The first answer leads to guide step one, not to the main screen.
        assertEquals(ActivationGuideOneActivity.class.getName(), shadowOf(wx).getNextStartedActivity().getComponent().getClassName());

        // Runs step one with the existing account's number, so the code entered binds it.
        ActivationGuideTwoActivity two = open(ActivationGuideTwoActivity.class, stepOne("13800000033"));
        type(two.findViewById(R.id.et_sms_code), state().lastSmsCode("0086-13800000033"));
        tap(two.findViewById(R.id.login_btn));
        // Waits on the server mapping the saved token to this user, not on a started activity.
        waitFor("logged in", () -> u.equals(state().userByToken(ActivityStackManager.getAccessToken())));

        // Wipes the stored preferences, so the second answer logs in from an empty local state and
        // proves WeChat alone suffices.
        com.selsato.mobile.utils.SharedPreferencesUtil.clearSp(two);
        com.selsato.mobile.wxapi.WXEntryActivity again = open(com.selsato.mobile.wxapi.WXEntryActivity.class);
        again.onResp(answer);
        // Reuses the same answer and its code for the second login.
        waitFor("logged in by WeChat", () -> u.equals(state().userByToken(ActivityStackManager.getAccessToken())));
    }

    /** WeChat's login answer keeps its entry screen open while the code exchange runs; it closes once the chain has its answer (the guide). */
    @Test
    public void theWeChatEntryStaysOpenUntilItsLoginAnswers() {
        com.tencent.mm.opensdk.modelmsg.SendAuth.Resp answer = new com.tencent.mm.opensdk.modelmsg.SendAuth.Resp();
        answer.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        answer.code = "wx-code-34";
        com.selsato.mobile.wxapi.WXEntryActivity wx = open(com.selsato.mobile.wxapi.WXEntryActivity.class);
        wx.onResp(answer);
        // Checked right after onResp, before the looper runs, while the exchange is still pending.
        assertFalse(wx.isFinishing());
        waitFor("the guide", () -> shadowOf(wx).peekNextStartedActivity() != null);
        assertEquals(ActivationGuideOneActivity.class.getName(), shadowOf(wx).getNextStartedActivity().getComponent().getClassName());
        // Finishing only once the guide has been started.
        assertTrue(wx.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        ActivationGuideTwoActivity two = open(ActivationGuideTwoActivity.class, stepOne("13800000032"));
        // Chooses a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = state().lastSmsCode("0086-13800000032").equals("000000") ? "111111" : "000000";
        type(two.findViewById(R.id.et_sms_code), wrong);
        tap(two.findViewById(R.id.login_btn));
        waitFor("the refusal", () -> two.getString(R.string.sms_code_error).equals(toast()));
        // A refused code starts no activity and creates no account.
        assertNull(shadowOf(two).getNextStartedActivity());
        assertNull(state().user("0086-13800000032"));
    }
}
