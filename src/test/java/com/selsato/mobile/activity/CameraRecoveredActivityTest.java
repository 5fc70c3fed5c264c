/*
 * Drives photo-based game recovery end to end against the server from ServerTestBase, opening each
 * screen with open() on the intent the previous screen started. photo() draws each PNG into the
 * app cache, and the test hands it back as the picker's result. It then follows
 * RecognitionActivity, RecoverActivity and RecoverResultActivity, checking the recognition data
 * stored in KvStore, the situation extra, the user's item counts and the server's saved games. The
 * other two tests cover the single-photo hand-off from CameraRecoverActivity and a recovered game
 * going back into an open KifuRecordActivity as a new intent.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.defineview.GxyProgress;
import com.selsato.main.v.MainActivityNew;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.photograph.recognition.m.RecognitionEntity;
import com.selsato.photograph.recognition.v.CameraRecoverActivity;
import com.selsato.photograph.recognition.v.RecognitionActivity;
import com.selsato.photograph.recognition.v.RecoverActivity;
import com.selsato.photograph.recognition.v.RecoverResultActivity;
import com.selsato.rank.v.view.SuperBoardView;
import com.selsato.server.Games;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import storage.KvStore;

/** From the home grid's 复盘 tile: photos of a game picked on the recovery camera are each read, the game is rebuilt from them, replayed with the tools, recorded and reported. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraRecoveredActivityTest extends ServerTestBase {

    /** A photo of the board with black stones at the given points (x, y from the top left). */
    private static Uri photo(String name, int... xy) throws Exception {
        // The 380 px square holds 19 cells of 20 px, so point (x, y) has its cell's top left at
        // (x*20, y*20).
        BufferedImage img = new BufferedImage(380, 380, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // A single flat background colour, so the only dark pixels in the image are the stones
        // drawn below.
        g.setColor(new Color(220, 179, 92));
        g.fillRect(0, 0, 380, 380);
        g.setColor(Color.BLACK);
        // The varargs are read as x, y pairs. An odd count would make xy[i + 1] throw.
        for (int i = 0; i < xy.length; i += 2) {
            // The 18 px oval sits 1 px inside its cell. For example, (3, 3) is drawn at (61, 61),
            // inside the cell spanning 60 to 79.
            g.fillOval(xy[i] * 20 + 1, xy[i + 1] * 20 + 1, 18, 18);
        }
        // The file is named by the caller, so a second call with the same name overwrites the
        // earlier image in the cache.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(img, "png", f);
        return Uri.fromFile(f);
    }

    @Test
    public void aGameIsRecoveredFromPickedPhotos() throws Exception {
        // The account gets one use each of the area tool and the ordinary report. The test later
        // waits for both counts to reach 0, proving each was spent once.
        State.User u = account("13800000101", "abc123");
        u.items.put("area", 1);
        u.items.put("ordinary_report", 1);
        loggedIn(u);
        // Both permissions are granted before any screen opens, so the camera and album code finds
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        MainActivityNew main = open(MainActivityNew.class); // the home grid's 复盘 tile opens the recovery camera (type 4)
        RecyclerView home = main.findViewById(R.id.recyclerView);
        waitFor("the home grid", () -> {
            // Without a size the RecyclerView binds no rows, so no tile text can be found. It is
            // measured and laid out on every poll until the 复盘 tile is bound.
            home.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            home.layout(0, 0, 1080, 4000);
            return Screen.find(main, "复盘") != null;
        });
        Screen.click(Screen.find(main, "复盘"));
        ShadowLooper.idleMainLooper();
        Intent opened = null;
        // Drains every intent the home screen started and keeps the last one aimed at
        // CameraRecoveredActivity. Other intents, such as ones started while the home screen
        // loaded, are skipped.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            opened = CameraRecoveredActivity.class.getName().equals(i.getComponent().getClassName()) ? i : opened;
        }
        assertTrue("the recovery camera", opened != null);
        CameraRecoveredActivity camera = open(CameraRecoveredActivity.class, opened);
        tap(camera.findViewById(R.id.album));
        // The album button starts the picker for a result. Its intent is kept so the result can be
        // delivered back to the same request.
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).getNextStartedActivity(); // the same picker, from the list of all started
        // Two items in the ClipData stand for a multi-select pick. The first photo has a stone at
        // (3, 3), the second at (3, 3) and (15, 15).
        ClipData two = ClipData.newRawUri("", photo("move1.png", 3, 3));
        two.addItem(new ClipData.Item(photo("move3.png", 3, 3, 15, 15)));
        Intent picked = new Intent();
        picked.setClipData(two);
        // Delivering RESULT_OK with the picked photos makes the camera screen start
        // RecognitionActivity, which the next lines check.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(RecognitionActivity.class.getName(), next.getComponent().getClassName());

        RecognitionActivity r = open(RecognitionActivity.class, next);
        // Recognition finishes asynchronously, so the test waits until it starts the next screen.
        // peek leaves that intent queued for the following get.
        waitFor("the recovery screen", () -> shadowOf(r).peekNextStartedActivity() != null);
        Intent recover = shadowOf(r).getNextStartedActivity();
        assertEquals(RecoverActivity.class.getName(), recover.getComponent().getClassName());
        // The recognised photos are stored under "recover-data" in KvStore, and two photos give
        // two entries.
        List<RecognitionEntity> read = KvStore.getList("recover-data", RecognitionEntity.class);
        assertEquals(2, read.size());
        // The order of the two entries is not assumed: the test takes whichever entry's data
        // contains "[60]".
        String first = read.get(0).data.data.contains("[60]") ? read.get(0).data.data : read.get(1).data.data;
        // Only the prefix of the stored JSON is checked, so the values after "ocr":[-1, may vary.
        assertTrue(first, first.startsWith("{\"black\":[60,-1],\"white\":[60],\"dead\":[],\"ocr\":[-1,"));

        // the game rebuilt from the two photos' numbered stones: black 1 at D16, 3 at Q4 (move 2 not in the photos)
        RecoverActivity game = open(RecoverActivity.class, recover);
        SuperBoardView board = game.findViewById(R.id.board_view);
        // The board must show three placed moves although only two photos were picked.
        waitFor("the rebuilt game", () -> board.getPlaceCount() == 3);
        TextView next2 = game.findViewById(R.id.btn_right);
        // The next button only becomes clickable once the rebuilt game is ready, so the test waits
        // for that before tapping.
        waitFor("the game can go on", next2::isClickable);
        tap(next2);
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals("com.selsato.photograph.recognition.v.RecoverResultActivity", result.getComponent().getClassName());
        // The rebuilt moves reach the result screen as one comma-separated "situation" extra.
        assertEquals("60,-1,300", result.getStringExtra("situation"));

        // the result screen: the game replays move by move, the area tool reads the position shown, the game is saved and reported
        RecoverResultActivity done = open(RecoverResultActivity.class, result);
        GxyProgress bar = done.findViewById(R.id.result_lin2);
        // The progress bar opens on the last move, index 3. The prev button steps back to index 2.
        assertEquals(3, bar.getCurrentIndex());
        tap(bar.findViewById(R.id.prev_button));
        assertEquals(2, bar.getCurrentIndex());
        // The pz_4 tab holds the area tool. Using it shows area_result and spends the single area
        // item granted above.
        tap(done.findViewById(R.id.pz_4));
        tap(done.findViewById(R.id.area));
        waitFor("the area", () -> done.findViewById(R.id.area_result).getVisibility() == View.VISIBLE);
        assertEquals(0, u.item("area"));
        tap(done.findViewById(R.id.pz_2));
        // At this point the game is not yet saved, so the dialog text asserted next appears
        // instead of the report sheet.
        tap(done.findViewById(R.id.generate_now)); // a report needs the saved game: the screen says so and goes back to the game tab
        View unsaved = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(unsaved, "当前棋谱无法生成报告") != null);
        tap(withText(unsaved, "去分析"));
        // Saving uploads the game. The server's Games store then holds one record for the user,
        // with move_num "3" for the three moves.
        tap(done.findViewById(R.id.tool_lin_pz_save));
        Games games = state().instance(Games.class, Games::new);
        waitFor("the saved game", () -> games.of(u.username).size() == 1);
        assertEquals("3", games.of(u.username).get(0).field("move_num"));
        // After the save, a dialog reports the upload, and its confirm button closes it before the
        // report is tried again.
        waitFor("the saved note", () -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "上传成功") != null);
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        tap(done.findViewById(R.id.pz_2));
        tap(done.findViewById(R.id.generate_now));
        // With the game saved, generate_now opens a sheet. Choosing the general report and
        // confirming spends the one ordinary_report item.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet.findViewById(R.id.ll_general_report));
        tap(sheet.findViewById(R.id.tv_generate_now));
        waitFor("the report", () -> u.item("ordinary_report") == 0);
        // The report screen may start after the item is spent. So every started intent is drained
        // on each poll until one targets OriginReportActivity.
        waitFor("the report screen", () -> {
            for (Intent i = shadowOf(done).getNextStartedActivity(); i != null; i = shadowOf(done).getNextStartedActivity()) {
                if (OriginReportActivity.class.getName().equals(i.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });

        // back on the recovery screen, a photo's delete mark takes it out of the game
        androidx.recyclerview.widget.RecyclerView photos = game.findViewById(R.id.recycler_view);
        // AT_MOST lets the photo list take its content height, up to 400 px. It is then laid out
        // at that measured height so its rows exist.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        photos.layout(0, 0, 1080, photos.getMeasuredHeight());
        assertEquals(3, photos.getAdapter().getItemCount());
        // Tapping the first row's rime_del mark must lower the adapter's count from 3 to 2.
        tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rime_del));
        waitFor("one photo left", () -> photos.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theRecoveryScreensCameraHandsPickedPhotosOn() throws Exception {
        // Only image reading is granted here. The camera permission is not needed for the album
        // path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Opened with no intent, as the recovery screen's add-photo camera.
        CameraRecoverActivity camera = open(CameraRecoverActivity.class); // type 2, the recovery screen's add-photo camera
        tap(camera.findViewById(R.id.iv_img));
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).getNextStartedActivity(); // the same picker, from the list of all started
        // A single picked image comes back as the intent's data rather than as ClipData.
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo("move1.png", 3, 3)));
        assertEquals(RecognitionActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        // The picked photo is recorded in the "photos" set in KvStore, which then holds exactly
        // one entry.
        assertEquals(1, KvStore.getSet("photos", null).size());
    }
    /** The record screen's 拍照: the game recovered from the photos goes back into the record screen that is open (singleTask: it gets the game as a new intent). */
    @Test
    public void aRecoveredGameGoesBackToTheRecordScreen() throws Exception {
        loggedIn(account("13800000102", "abc123"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // The ActivityController is kept rather than using open(), so that newIntent can later be
        // delivered to this same instance.
        org.robolectric.android.controller.ActivityController<com.selsato.group_home.kifu_record.v.KifuRecordActivity> record =
                org.robolectric.Robolectric.buildActivity(com.selsato.group_home.kifu_record.v.KifuRecordActivity.class).setup();
        tap(record.get().findViewById(R.id.linear_camera));
        // Tapping linear_camera on the record screen starts CameraRecoverActivity, which is opened
        // from that intent.
        CameraRecoverActivity camera = open(CameraRecoverActivity.class, shadowOf(record.get()).getNextStartedActivity());
        tap(camera.findViewById(R.id.iv_img));
        ShadowActivity.IntentForResult pick = shadowOf(camera).getNextStartedActivityForResult();
        shadowOf(camera).getNextStartedActivity();
        ClipData two = ClipData.newRawUri("", photo("m1.png", 3, 3));
        two.addItem(new ClipData.Item(photo("m3.png", 3, 3, 15, 3))); // black D16, Q16: read as 1 and 3
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(camera).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        RecognitionActivity r = open(RecognitionActivity.class, shadowOf(camera).getNextStartedActivity());
        // As in the first test, recognition is asynchronous, so the test waits for the hand-off to
        // RecoverActivity.
        waitFor("the recovery screen", () -> shadowOf(r).peekNextStartedActivity() != null);
        RecoverActivity game = open(RecoverActivity.class, shadowOf(r).getNextStartedActivity());
        TextView next = game.findViewById(R.id.btn_right);
        waitFor("the game can go on", next::isClickable);
        tap(next);
        Intent back = shadowOf(game).getNextStartedActivity();
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        record.newIntent(back);
        // Screen.describe is used as the assertion message, so a failure prints everything the
        // record screen shows.
        assertTrue(Screen.describe(record.get()), Screen.describe(record.get()).contains("3/3"));
    }
}
