/*
 * Drives LoginPresenter and InvitePresenter against a local Server reached through the
 * ServerRedirect property, with small callback classes that record what they receive in the test's
 * fields. A password login must leave a token that the server maps back to the user and that the
 * token check then accepts; a pull attempted with the server stopped must reach the pull failure
 * handler. Each test waits on its fields with waitFor, which runs the main looper until a field is
 * set or 10 seconds pass.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.CheckTokenBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.LoginBean;
import com.selsato.mobile.bean.MultiWsUserBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;
import com.selsato.mobile.bean.ThreeStringBean;
import com.selsato.mobile.bean.TokenInvalidBean;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.server.Server;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.network.ServerRedirect;

/** Logging in with phone and password through LoginPresenter, and the invite pull after it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SelsatoApplication.class)
public class LoginPresenterTest {
    private Server server;
    private LoginBean login;
    private CheckTokenBean checked;
    private String pullFailed;
    /**
     * Each failure field stays null until its handler runs, so the second test can tell which
     * handler was reached.
     */
    private String pushFailed;

    @Before
    public void setUp() throws Exception {
        server = new Server().start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        // Clearing here as well as in tearDown means a token left by an earlier test cannot make
        // the login pass.
        ActivityStackManager.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY);
        ActivityStackManager.clear();
        server.stop();
    }

    @Test
    public void phoneAndPasswordLoginStoresTheToken() {
        server.state().register("0086-13800138000", "secret1", "Tester");
        LoginPresenter presenter = new LoginPresenter(new View());
        // the map LoginActivity sends for a password login
        Map<String, String> map = new HashMap<>();
        map.put("username", "0086-13800138000");
        map.put("password", "secret1");
        map.put("grant_type", "password");
        map.put("client_id", "selsato_phone");
        map.put("sms_code", "null");
        map.put("scope", "any");
        presenter.requestLogin(map);
        waitFor(() -> login != null);

        // The token comes from the preference that saveToken in View.onLoginSuccess wrote; a
        // missing token reads as an empty string.
        String token = SharedPreferencesUtil.getStringSp(RuntimeEnvironment.getApplication(), SharedPreferencesUtil.ACCESS_TOKEN, "");
        assertEquals("0086-13800138000", server.state().userByToken(token).username);
        // The authorization is the token type and token joined by a space, so this also checks
        // that the returned type was "bearer".
        assertEquals("bearer " + token, ActivityStackManager.getAuthorization());

        // the start's token check accepts the stored token
        Map<String, String> params = new HashMap<>();
        params.put("token", ActivityStackManager.getAccessToken());
        // Sends back the stored token; only checkTokenSuccess sets checked, so an invalid-token
        // answer would leave it null and the wait would time out.
        presenter.requestCheckToken(params);
        waitFor(() -> checked != null);
        assertNotNull(checked);
    }

    /** A pull that can't reach the server is reported as a failed pull, not as a failed push. */
    @Test
    public void aPullThatFailsIsReportedAsAFailedPull() {
        // Stopping the server before the request makes the pull fail to connect.
        server.stop();
        InvitePresenter presenter = new InvitePresenter(new InviteView());
        // as LoginActivity asks after a login
        presenter.requestPullInvite(null);
        // Waiting on either field ends the wait if the failure goes to the push handler, so that
        // case fails on the assertions rather than on the timeout.
        waitFor(() -> pullFailed != null || pushFailed != null);
        assertNull(pushFailed);
        assertNotNull(pullFailed);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep gives background threads time between rounds of main-looper work
                // instead of spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Stores the token as LoginActivity does when the login succeeds. */
    private class View implements app.callback2.LoginCallback {
        @Override
        public void onLoginSuccess(LoginBean result) {
            // Fills the ACCESS_TOKEN preference and the authorization that the first test reads
            // back.
            ActivityStackManager.saveToken(RuntimeEnvironment.getApplication(), result.getToken_type(), result.getAccess_token());
            // Set last, so when waitFor sees login the token is already saved.
            login = result;
        }

        @Override
        public void onLoginFailed(ThreeStringBean result) {
        }

        @Override
        public void onLoginFailed(String msg) {
        }

        @Override
        public void multiWsUserSuccess(MultiWsUserBean result) {
        }

        @Override
        public void multiWsUserFailed(String msg) {
        }

        @Override
        public void checkTokenSuccess(CheckTokenBean result) {
            // Only a valid-token answer is recorded; the other token callbacks are left empty.
            checked = result;
        }

        @Override
        public void checkTokenInValidSuccess(TokenInvalidBean result) {
        }

        @Override
        public void checkTokenFailed(String msg) {
        }
    }

    /** Keeps what each invite failure handler was handed. */
    private class InviteView implements app.callback2.InviteModelCallback {
        @Override
        public void onError(ErrorBean result) {
        }

        @Override
        public void pullInviteModelSuccess(PullInviteModelBean result) {
        }

        @Override
        public void pullInviteModelFailed(String msg) {
            // String.valueOf turns a null message into "null", so the field is still set and the
            // wait still ends.
            pullFailed = String.valueOf(msg);
        }

        @Override
        public void pushInviteModelSuccess(PushInviteModelBean result) {
        }

        @Override
        public void pushInviteModelFailed(String msg) {
            pushFailed = String.valueOf(msg);
        }
    }
}
