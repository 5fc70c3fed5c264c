package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.Gson;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.RecognitionResultDataBean;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** A photo of a board, picked on the camera screen, is read into its position, which goes on to the result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraRecognizedActivityTest extends ServerTestBase {

    /** A 19x19 board photographed from above: wood, black stones on D4 and Q16, a white one on Q4. */
    static Uri photo() throws Exception {
        return photo(new int[][]{{3, 15, 0}, {15, 3, 0}, {15, 15, 1}}); // x, y from the top left, colour
    }

    static Uri photo(int[][] stones) throws Exception {
        BufferedImage img = new BufferedImage(380, 380, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(220, 179, 92));
        g.fillRect(0, 0, 380, 380);
        for (int[] s : stones) {
            g.setColor(s[2] == 0 ? Color.BLACK : Color.WHITE);
            g.fillOval(s[0] * 20 + 1, s[1] * 20 + 1, 18, 18);
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.png");
        ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }

    /** Picks the photo in the album the camera screen opens; returns the preview screen it opens then. */
    private RecognitionPreviewActivity pickPhoto() throws Exception {
        return pickPhoto(photo());
    }

    private RecognitionPreviewActivity pickPhoto(Uri photo) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CameraRecognizedActivity camera = open(CameraRecognizedActivity.class);
        tap(camera.findViewById(R.id.album));
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(camera).getNextStartedActivity(); // the same picker, from the list of all started
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        Intent preview = shadowOf(camera).getNextStartedActivity();
        assertEquals(RecognitionPreviewActivity.class.getName(), preview.getComponent().getClassName());
        return open(RecognitionPreviewActivity.class, preview);
    }

    @Test
    public void thePhotographedPositionGoesToTheResultScreen() throws Exception {
        loggedIn(account("13800000061", "abc123"));
        RecognitionPreviewActivity a = pickPhoto();
        waitFor("the result screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("com.selsato.mobile.activity.RecognitionResultActivity", next.getComponent().getClassName());
        RecognitionResultDataBean kifu = new Gson().fromJson(next.getStringExtra("RESULT_KIFU"), RecognitionResultDataBean.class);
        // black and white in turn, read row by row from the top left: Q16 (15 + 3 * 19), Q4 white (15 + 15 * 19), D4 (3 + 15 * 19), black to move
        assertEquals(Arrays.asList("72", "300", "288", "-1"), kifu.getBlack());
        assertEquals(Arrays.asList("72", "300", "288"), kifu.getWhite()); // the same with white to move
    }

    @Test
    public void aStoneWithoutLibertyIsRefusedOnArrival() throws Exception {
        loggedIn(account("13800000064", "abc123"));
        // the white stone on K10 has black on its four sides
        RecognitionPreviewActivity a = pickPhoto(photo(new int[][]{{9, 9, 1}, {9, 8, 0}, {8, 9, 0}, {10, 9, 0}, {9, 10, 0}, {15, 3, 1}}));
        waitFor("the result screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        RecognitionResultActivity result = open(RecognitionResultActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals(View.VISIBLE, result.findViewById(R.id.illegal).getVisibility()); // 局面不合法：红色标记的棋子没有气
        assertFalse(result.findViewById(R.id.pz3).isClickable()); // no judge of an illegal position
    }

    @Test
    public void theCombinedCameraHandsAPickedPhotoToThePreview() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CameraActivity camera = open(CameraActivity.class); // type 1, in its board-recognition mode
        tap(camera.findViewById(R.id.img));
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).getNextStartedActivity(); // the same picker, from the list of all started
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo()));
        assertEquals(RecognitionPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        RecognitionPreviewActivity a = pickPhoto();
        waitFor("the refusal", () -> "请登录后使用".equals(toast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void theCameraShowsOnePreviewAfterComingBack() {
        org.robolectric.android.controller.ActivityController<CameraRecognizedActivity> c = org.robolectric.Robolectric.buildActivity(CameraRecognizedActivity.class).setup();
        android.view.ViewGroup preview = c.get().findViewById(R.id.preview_layout);
        int shown = preview.getChildCount();
        c.pause().resume(); // e.g. back from the home screen
        assertEquals(shown, preview.getChildCount());
    }
}
