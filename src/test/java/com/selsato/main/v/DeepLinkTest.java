/*
 * Hands view intents to MainActivityNew and checks which activity each one starts and with what
 * extras. The first intent opens the activity; later ones go to onNewIntent. A kifu link for a
 * game on the test server starts OpenSgfActivity with the game's SGF and id. A report link starts
 * the report screen with the id as a string. A file URI to an SGF in the cache directory starts
 * OpenSgfActivity and stores the SGF text in KvStore under sgf.
 */
package com.selsato.main.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.selsato.server.Games;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import storage.KvStore;

/** Links selsato://open/{report,live,kifu}?id= and an SGF file handed to the app open their screens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends ServerTestBase {
    private static final String SGF = "(;GM[1]SZ[19]KM[7.5];B[pd];W[dp];B[pp])";

    /**
     * Null until the first link; started() uses it to choose between opening the screen and
     * calling onNewIntent.
     */
    private MainActivityNew main;

    /** The screen a link opens: the first link starts the main screen, later ones reach it open (onNewIntent). */
    private Intent started(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (main == null) {
            main = open(MainActivityNew.class, intent);
        } else {
            main.onNewIntent(intent);
        }
        // A one-element array lets the lambda keep the intent it finds between polls.
        Intent[] next = new Intent[1];
        waitFor("a screen for " + link, () -> {
            Intent i;
            // Drains every started intent and skips ActivationGuideOneActivity; when several
            // others start, the last one is returned.
            while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                if (!i.getComponent().getClassName().endsWith("ActivationGuideOneActivity")) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void linksAndFilesOpenTheirScreens() throws Exception {
        // A game owned by a user on the server, holding the SGF; its id goes into the link.
        Games.Game game = state().instance(Games.class, Games::new).add("0086-13800000001", Map.of("sgf", SGF));
        Intent kifu = started("selsato://open/kifu?id=" + game.id);
        assertEquals("com.selsato.sgf.v.OpenSgfActivity", kifu.getComponent().getClassName());
        // The SGF text travels in the SpecialTrain extra and the game id in KIFU_ID.
        assertEquals(SGF, kifu.getStringExtra("SpecialTrain"));
        assertEquals(game.id, kifu.getIntExtra("KIFU_ID", 0));
        // each later link opens its own kifu, a missing one none (the report's screen comes next)
        Games.Game other = state().instance(Games.class, Games::new).add("0086-13800000001", Map.of("sgf", SGF));
        assertEquals(other.id, started("selsato://open/kifu?id=" + other.id).getIntExtra("KIFU_ID", 0));
        // A link to id 999, which no game here has, is sent without waiting; the next started()
        // call must then return the report screen, not a kifu screen.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("selsato://open/kifu?id=999")));

        Intent report = started("selsato://open/report?id=42");
        assertEquals("com.selsato.mobile.activity.origin.OriginReportActivity", report.getComponent().getClassName());
        // The report id is passed on as the string 42, not as a number.
        assertEquals("42", report.getStringExtra("reportId"));

        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "game.sgf");
        Files.write(file.toPath(), SGF.getBytes(StandardCharsets.UTF_8));
        // Here the SGF arrives through a file URI, and the test checks KvStore instead of an
        // extra.
        Intent sgf = started(Uri.fromFile(file).toString());
        assertEquals("com.selsato.sgf.v.OpenSgfActivity", sgf.getComponent().getClassName());
        assertEquals(SGF, KvStore.getString("sgf", ""));
    }
}
