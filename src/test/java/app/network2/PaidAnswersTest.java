/*
 * Sends two requests to a local Server that the app reaches through the ServerRedirect property,
 * and checks that the paid-item answers come back as successes carrying the codes the screens act
 * on. setUp registers a user and stores its bearer token before each test, and tearDown undoes
 * both; each test fires its request, records the first callback value in answer, and waits for it
 * with waitFor.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selsato.common_interface.m.CommonRepository;
import com.selsato.common_interface.m.entity.AreaEntity;
import com.selsato.mobile.ActivityStackManager;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.StoreItemsBean;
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
import org.robolectric.shadows.ShadowLooper;

import app.callback2.StoreItemsCallback;
import app.network.ServerRedirect;
import app.presenter.StoreItemsPresenter;
import callback.TaskCallback;

/**
 * The paid answers reach the screens with their codes: 7001 when the balance is short for a
 * purchase (the screen opens the top-up), 7003 when no tool of the kind is left (it offers to buy).
 */
@RunWith(RobolectricTestRunner.class)
public class PaidAnswersTest {
    private static final String USER = "0086-13900139000";
    private Server server;
    /**
     * Set by whichever callback runs; JUnit makes a new instance for each test, so it starts as
     * null.
     */
    private Object answer;

    @Before
    public void setUp() throws Exception {
        server = new Server().start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // issueTokens returns an array; its first entry is saved as the access token so the
        // requests carry this user.
        String token = server.state().issueTokens(server.state().register(USER, "secret1", "Player"))[0];
        ActivityStackManager.saveToken(app, "bearer", token);
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerRedirect.PROPERTY);
        ActivityStackManager.clear();
        server.stop();
    }

    @Test
    public void buyingWithTooLittleBalanceAnswers7001() {
        Map<String, Object> body = new HashMap<>();
        body.put("username", USER);
        body.put("count", 1);
        new StoreItemsPresenter(new StoreItemsCallback() {
            @Override
            public void onStoreItemsSuccess(StoreItemsBean result) {
            }

            @Override
            public void onStoreItemsFailed(String msg) {
            }

            @Override
            public void onBuyStoreItemsSuccess(BuyStoreItemsBean result) {
                // The code arrives through the success callback; a failure would leave a String
                // here and the cast below would throw.
                answer = result;
            }

            @Override
            public void onBuyStoreItemsFailed(String msg) {
                answer = msg;
            }
        }).onBuyStoreItemsRequest("1", body);
        waitFor(() -> answer != null);
        assertEquals("7001", ((BuyStoreItemsBean) answer).getCode());
    }

    @Test
    public void aToolWithNoneLeftAnswers7003() {
        Map<String, Object> map = new HashMap<>();
        map.put("username", USER);
        map.put("context_name", "game-1");
        map.put("moves", "60,300");
        // The repository is built with null, as only its area request is used here.
        new CommonRepository(null).area(map, new TaskCallback<Object>() {
            @Override
            public void onTaskLoaded(Object o) {
                answer = o;
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                answer = msg;
            }
        });
        waitFor(() -> answer != null);
        assertTrue(answer instanceof AreaEntity);
        // code on AreaEntity is an int, so the expected value is an int too.
        assertEquals(7003, ((AreaEntity) answer).code);
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Running the main looper's queued tasks lets callbacks posted there reach the test;
            // after 10 seconds the loop stops and the assertion fails.
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }
}
