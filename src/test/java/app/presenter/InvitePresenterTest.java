package app.presenter;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.PullInviteModelBean;
import com.selsato.mobile.bean.PushInviteModelBean;
import com.selsato.server.Server;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.network.ServerRedirect;

/** The invite mode that the login screens pull, through InvitePresenter, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SelsatoApplication.class)
public class InvitePresenterTest {
    private Server server;
    private String pullFailed;
    private String pushFailed;

    @Before
    public void setUp() throws Exception {
        server = new Server().start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        ActivityStackManager.clear();
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY);
        ActivityStackManager.clear();
        server.stop();
    }

    /** A pull that can't reach the server is reported as a failed pull, not as a failed push. */
    @Test
    public void aPullThatFailsIsReportedAsAFailedPull() {
        server.stop();
        InvitePresenter presenter = new InvitePresenter(new View());
        // as LoginActivity asks after a login
        presenter.requestPullInvite(null);
        waitFor(() -> pullFailed != null || pushFailed != null);
        assertNull(pushFailed);
        assertNotNull(pullFailed);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** Keeps what each failure handler was handed. */
    private class View implements app.callback2.InviteModelCallback {
        @Override
        public void onError(ErrorBean result) {
        }

        @Override
        public void pullInviteModelSuccess(PullInviteModelBean result) {
        }

        @Override
        public void pullInviteModelFailed(String msg) {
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
