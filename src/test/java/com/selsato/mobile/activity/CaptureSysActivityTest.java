/*
 * Checks that a QR login code in a picked album image is read by the scanner screen and opens the
 * confirm screen. qrImage() renders text into a 300×300 black-and-white PNG with ZXing's
 * QRCodeWriter and returns its file Uri. The test creates a server-side code, delivers the image
 * as the album pick, and checks the started CaptureLoginActivity's extras and that the code
 * reached state 1.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.selsato.mobile.R;
import com.selsato.server.AccountRoutes;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The web page's QR code, in a picked image, is read and the confirm screen opens with the account's nickname. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureSysActivityTest extends ServerTestBase {

    private static Uri qrImage(String text) throws Exception {
        // The BitMatrix is 300×300, and each set module becomes one black pixel, with white
        // elsewhere.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        // A fixed file name, so each call overwrites the previous image.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }

    @Test
    public void aPickedCodeOpensTheConfirmScreen() throws Exception {
        loggedIn(account("13800000091", "abc123"));
        AccountRoutes.QrLogin q = AccountRoutes.qrLogins(state()).create();
        // the camera allowed: the scanner opens its camera (a stand-in: this machine has none) before the album is picked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        CaptureSysActivity a = open(CaptureSysActivity.class);
        tap(a.findViewById(R.id.ib_album));
        // The album button starts the picker for a result. The second get clears the same intent
        // from the started list.
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity(); // the same picker, from the list of all started
        // The picked image's Uri is returned as the intent's data. The scanner decodes it
        // asynchronously, hence the wait that follows.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(qrImage("selsato_url&&&" + q.uuid)));
        waitFor("the confirm screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CaptureLoginActivity.class.getName(), next.getComponent().getClassName());
        // The decoded uuid and the account's nickname are passed on as extras to the confirm
        // screen.
        assertEquals(q.uuid, next.getStringExtra("CAPTURE_UUID"));
        assertEquals("Tester", next.getStringExtra("USER_NICKNAME"));
        // The scanner already reported the code as scanned, before the confirm screen runs.
        assertEquals(1, q.state);
    }
}
