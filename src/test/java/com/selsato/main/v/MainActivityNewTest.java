package com.selsato.main.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_home.video.v.VideoActivity;
import com.selsato.main.m.entity.VersionInfoEntity;
import com.selsato.mobile.R;
import com.selsato.mobile.settings.UpdateDialog;
import com.selsato.server.HomeRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The main screen with the home tab (banner, grid, feed, unread badge) and the store tab; a feed video liked; an update offered. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest extends ServerTestBase {

    private MainActivityNew home(State.User u) {
        loggedIn(u);
        MainActivityNew main = open(MainActivityNew.class);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor("the feed", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return Screen.find(main, "三分钟看懂定式") != null;
        });
        return main;
    }

    @Test
    public void homeShowsGridFeedAndUnreadCount() {
        State.User me = account("13800000001", "secret1");
        State.User friend = account("13800000002", "secret2");
        state().addMessage("g1", friend.userCode, me.userCode, "你好", 0);
        state().addMessage("g1", friend.userCode, me.userCode, "下一盘?", 0);
        MainActivityNew main = home(me);

        assertNotNull(Screen.find(main, "赛事 | 名人战 第一局"));
        assertNotNull(Screen.find(main, "围棋入门：气与提子"));
        assertNotNull(Screen.find(main, "死活"));
        assertNotNull(Screen.find(main, "充值"));
        waitFor("the unread badge", () -> (int) org.robolectric.util.ReflectionHelpers.getField(MainActivityNew.getBadgeView(main), "badgeNumber") == 2);
        // the badge sits on its icon: the title bar stays a bar
        View bar = main.findViewById(R.id.base_title_bar);
        bar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        assertTrue(bar.getMeasuredHeight() < 300);
    }

    /** The title bar's icons (message centre, rewards, robot) carry the ids their click cases compare. */
    @Test
    public void theTitleBarIconsOpenTheirScreens() {
        MainActivityNew main = home(account("13800000001", "secret1"));
        String[][] icons = {{"message", "com.selsato.message.v.center.MessageCenterActivity"},
                {"iv_register", "com.selsato.group_home.bonus.v.BonusActivity"},
                {"iv_sense_robot", "com.selsato.group_user.radish.v.NewSenseRobotQrcodeActivity"}};
        for (String[] icon : icons) {
            Screen.click(Screen.find(main, icon[0]));
            assertEquals(icon[1], shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** A banner's page opens what it links to (the courses tab); the feed's report opens the report the stand-in holds; the live strip opens its live game. */
    @Test
    public void aBannerAndTheFeedReportOpen() {
        MainActivityNew main = home(account("13800000001", "secret1"));
        // the live strip (its timer loads it) opens its game by the id the live list gives
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor("the live strip", () -> {
            list.layout(0, 0, 1080, 4000);
            return Screen.find(main, "世界围棋锦标赛 决赛") != null;
        });
        Screen.click(Screen.find(main, "世界围棋锦标赛 决赛"));
        assertEquals("301", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("liveId"));

        Screen.click(Screen.find(main, "赛事 | 名人战 第一局"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.selsato.mobile.activity.origin.OriginReportActivity", next.getComponent().getClassName());
        android.app.Activity report = open(com.selsato.mobile.activity.origin.OriginReportActivity.class, next);
        waitFor("the report's game", () -> Screen.find(report, "名人战 第一局") != null);

        Screen.click(Screen.find(main, "image"));
        ShadowLooper.idleMainLooper();
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_tab_course)).isChecked());
    }

    @Test
    public void aFeedVideoOpensAndIsLiked() {
        MainActivityNew main = home(account("13800000001", "secret1"));
        Screen.click(Screen.find(main, "三分钟看懂定式"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());

        // the host's media player plays any address as a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        VideoActivity video = open(VideoActivity.class, next);
        tap(video.findViewById(R.id.cl_like));
        assertEquals("1", ((TextView) video.findViewById(R.id.tv_like_num)).getText().toString());
        HomeRoutes.FeedItem item = HomeRoutes.home(state()).feed.get(3);
        waitFor("the like on the server", () -> item.likeCount == 1);
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        state().appVersion = "9.9.9";
        state().appUpdateLog = "修复若干问题";
        MainActivityNew main = open(MainActivityNew.class);
        waitFor("the update dialog", () -> Screen.find(main, "修复若干问题") != null);
        Screen.click(Screen.find(main, "tv_confirm"));
        ShadowLooper.idleMainLooper();
        assertNull(Screen.find(main, "修复若干问题"));

        // where the server allows the download, the upgrade button tries it: the downloader is not here
        VersionInfoEntity.DataBean bean = new VersionInfoEntity.DataBean();
        bean.version = "9.9.9";
        bean.update_log = "修复若干问题";
        bean.enable_download = true;
        UpdateDialog.newInstance(bean).showAllowingStateLoss(main.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        tap(Screen.find(main, "tv_upgrade"));
        assertEquals(main.getString(R.string.setting_download_error), toast());
        assertNotNull(Screen.find(main, main.getString(R.string.setting_retry)));
    }
    /** The update prompt stays up, with its text, when the phone is turned while it shows. */
    @Test
    public void theUpdateDialogOutlivesATurnOfThePhone() {
        state().appVersion = "9.9.9";
        state().appUpdateLog = "修复若干问题";
        org.robolectric.android.controller.ActivityController<MainActivityNew> c = org.robolectric.Robolectric.buildActivity(MainActivityNew.class).setup();
        try {
            waitFor("the update dialog", () -> Screen.find(c.get(), "修复若干问题") != null);
            c.recreate();
            ShadowLooper.idleMainLooper();
            assertNotNull(Screen.find(c.get(), "修复若干问题"));
        } finally {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void theStoreTabOpensTheReportStore() {
        MainActivityNew main = home(account("13800000001", "secret1"));
        Screen.click(Screen.find(main, "rb_tab_store"));
        waitFor("the store's rows", () -> {
            ShadowLooper.idleMainLooper();
            View list = main.findViewById(R.id.store_rlv);
            if (list == null) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return Screen.find(main, main.getString(R.string.engine_report)) != null;
        });
        Screen.click(Screen.find(main, main.getString(R.string.engine_report)));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.selsato.group_mine.store.v.StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_REPORT", next.getStringExtra("store_type"));
    }

    /** A scanned code with the login marker but without its separator is refused with a toast, not a crash. */
    @Test
    public void aScannedLoginCodeWithoutItsSeparatorIsRefused() {
        MainActivityNew main = home(account("13800000001", "secret1"));
        org.robolectric.util.ReflectionHelpers.setField(main, "isAlreadyLogin", true);
        main.onActivityResult(1, android.app.Activity.RESULT_OK, new Intent().putExtra(com.king.zxing.CameraScan.SCAN_RESULT, "selsato_url"));
        assertEquals(main.getString(R.string.unrecognized_qr), toast());
    }

    /** Ordinary text the user copied stays on the clipboard when the app comes to the foreground: only a game record is taken. */
    @Test
    public void copiedTextStaysOnTheClipboard() {
        MainActivityNew main = home(account("13800000001", "secret1"));
        com.selsato.mobile.utils.SharedPreferencesUtil.putIsAgreeBoolean(main, "AGREE_UM_SDK", true);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) main.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        clip.setPrimaryClip(android.content.ClipData.newPlainText("", "明天下午三点对局"));
        MainActivityNew.readSgfOnForeground(main, main);
        long checked = System.currentTimeMillis() + 2000; // the clipboard is read a second after the app comes to the foreground
        waitFor("the clipboard read", () -> System.currentTimeMillis() > checked);
        assertEquals("明天下午三点对局", new netcheck.ClipboardHelper().getText(main));
    }
}
