package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.PopupWindowUtil;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * From the analysis board's menu the camera opens; a picked photo of a board is read, the result screen
 * hands it back to the board (the same board: singleTask), the player takes black to move and the photo's stones
 * stand on the board, whether the engine runs already or starts after.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnalysisCameraImportTest extends ServerTestBase {
    @Test
    public void aPhotographedPositionIsImportedIntoAnalysis() throws Exception {
        loggedIn(account("13800000063", "abc123"));
        PlayAnalysisActivity an = open(PlayAnalysisActivity.class);
        tap(an.findViewById(R.id.start_analysis)); // the engine runs while the photo is taken
        TextView black = an.findViewById(R.id.left_score);
        settle(() -> black.getText().toString().endsWith("%"));
        importPhoto(an);
    }

    /** With no engine running, the side is chosen on return and 开始分析 then analyses the photo's stones. */
    @Test
    public void aPhotoIsAnalysedWhenTheEngineStartsAfterIt() throws Exception {
        loggedIn(account("13800000064", "abc123"));
        PlayAnalysisActivity an = open(PlayAnalysisActivity.class);
        importPhoto(an);
        tap(an.findViewById(R.id.start_analysis));
        TextView black = an.findViewById(R.id.left_score);
        settle(() -> black.getText().toString().endsWith("%"));
        assertEquals(3, photoStones(an.findViewById(R.id.board_view)));
    }

    private void importPhoto(PlayAnalysisActivity an) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        tap(an.findViewById(R.id.base_right_img_two));
        View menu = ((PopupWindow) ReflectionHelpers.getStaticField(PopupWindowUtil.class, "popupWindow")).getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 1200);
        assertTrue(Screen.click(withText(menu, an.getString(R.string.camera))));
        shadowOf(Looper.getMainLooper()).idle();

        Intent cam = shadowOf(an).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), cam.getComponent().getClassName());
        CameraActivity camera = open(CameraActivity.class, cam);
        tap(camera.findViewById(R.id.img));
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).getNextStartedActivity(); // the same picker, from the list of all started
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(CameraRecognizedActivityTest.photo()));
        RecognitionPreviewActivity preview = open(RecognitionPreviewActivity.class, shadowOf(camera).getNextStartedActivity());
        waitFor("the result screen", () -> shadowOf(preview).peekNextStartedActivity() != null);
        RecognitionResultActivity result = open(RecognitionResultActivity.class, shadowOf(preview).getNextStartedActivity());

        tap(result.findViewById(R.id.pz6)); // import into the analysis
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(PlayAnalysisActivity.class.getName(), back.getComponent().getClassName());
        an.onNewIntent(back);
        View[] ok = new View[1];
        settle(() -> (ok[0] = Screen.find(an, an.getString(R.string.ok))) != null);
        Screen.click(ok[0]); // black to move, the first choice
        shadowOf(Looper.getMainLooper()).idle();
        // the photo's three stones (the running engine's candidates, numbered, may show beside them)
        BoardView board = an.findViewById(R.id.board_view);
        settle(() -> photoStones(board) == 3);
    }

    private static int photoStones(BoardView board) {
        int photo = 0;
        for (int i = 0; i < board.getChildCount(); i++) {
            View v = board.getChildAt(i);
            photo += v instanceof com.selsato.mobile.custom.board.StoneView && v.getVisibility() == View.VISIBLE
                    && ((com.selsato.mobile.custom.board.StoneView) v).stone.mStoneNumber == -1 ? 1 : 0;
        }
        return photo;
    }

    /** Lets delayed messages run and the server answer until the condition holds (30 s at most, as waitFor). */
    private void settle(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; server saw " + server.requests(), System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(30);
        }
    }
}
