package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.settings.PersonalitySettingsActivity;
import com.selsato.mobile.settings.common_question.CommonQuestionActivity;
import com.selsato.mobile.settings.personality.BoardSettingsActivity;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import question.QuestionContentEntity;
import question.QuestionData;

/** The settings, help and about screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsHelpAboutTest extends ServerTestBase {

    /** The next screen the activity started, which must be of this class. */
    private static Intent started(android.app.Activity from, Class<?> type) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The help centre opens the FAQ (a tab shows its questions, a tapped question its answer) and the feature help's topics. */
    @Test
    public void helpCentreOpensTheFaqAndTheFeatureHelp() {
        SettingHelpActivity help = open(SettingHelpActivity.class);
        tap(help.findViewById(R.id.help_questions));
        CommonQuestionActivity faq = open(CommonQuestionActivity.class, started(help, CommonQuestionActivity.class));
        RecyclerView titles = faq.findViewById(R.id.recycle_view_title);
        RecyclerView content = faq.findViewById(R.id.recycle_view_content);
        tap(titles.getChildAt(1));
        layout(faq.getWindow().getDecorView());
        QuestionContentEntity q = QuestionData.secondTabQuestions().get(0);
        assertNotNull(withText(content, q.title));
        tap(content.getChildAt(0));
        layout(faq.getWindow().getDecorView());
        TextView answer = content.getChildAt(0).findViewById(R.id.tv_answer);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(q.content, answer.getText().toString());

        tap(help.findViewById(R.id.help_follow_us)); // 关注我们: its layout has the root and guidelines its binding casts
        com.selsato.mobile.settings.NoticeUsActivity follow = open(com.selsato.mobile.settings.NoticeUsActivity.class, started(help, com.selsato.mobile.settings.NoticeUsActivity.class));
        assertEquals(follow.getString(R.string.notice_official), ((TextView) follow.findViewById(R.id.tv_wechat1_desc)).getText().toString());

        tap(help.findViewById(R.id.help_about_function));
        FunctionHelpActivity functions = open(FunctionHelpActivity.class, started(help, FunctionHelpActivity.class));
        tap(functions.findViewById(R.id.help_about_play));
        assertEquals("play", started(functions, ExplainActivity.class).getStringExtra("EXPLAIN_TYPE"));
    }

    /** Turning game invitations off hides the invitation modes and saves the choice on the server. */
    @Test
    public void invitationsAreTurnedOff() {
        State.User u = account("13800000021", "secret1");
        loggedIn(u);
        SettingPrivacyActivity a = open(SettingPrivacyActivity.class);
        tap(a.findViewById(R.id.setting_game_invite));
        assertEquals(View.GONE, a.findViewById(R.id.invite_mode_rlv).getVisibility());
        waitFor("the options saved", () -> u.inviteAble == 0);
    }

    /** The light theme is chosen (settings, personalise, theme); leaving the settings then restarts the main screen with THEME_CHANGE. */
    @Test
    public void lightThemeRestartsTheMainScreen() {
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(R.id.setting_theme));
        PersonalitySettingsActivity personalise = open(PersonalitySettingsActivity.class, started(settings, PersonalitySettingsActivity.class));
        tap(personalise.findViewById(R.id.linear_theme));
        SettingThemeActivity theme = open(SettingThemeActivity.class, started(personalise, SettingThemeActivity.class));
        tap(theme.findViewById(R.id.white_theme));
        assertEquals("THEME_WHITE", com.selsato.mobile.utils.SharedPreferencesUtil.getThemeColor(theme));
        assertEquals(View.VISIBLE, theme.findViewById(R.id.white_true).getVisibility());
        settings.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        Intent main = started(settings, com.selsato.main.v.MainActivityNew.class);
        assertEquals(true, main.getBooleanExtra(com.selsato.main.v.MainActivityNew.THEME_CHANGE, false));
    }

    /** A language row saves the choice and restarts the main screen, whose tabs then read in that language (ko-KR finds values-ko); 简体中文 brings Chinese back. */
    @Test
    public void languageIsChosen() {
        SettingLanguageActivity a = open(SettingLanguageActivity.class);
        tap(a.findViewById(R.id.L_korean));
        assertEquals("ko-KR", com.selsato.mobile.utils.SharedPreferencesUtil.getStringSp(a, "LANGUAGE", ""));
        com.selsato.main.v.MainActivityNew main = open(com.selsato.main.v.MainActivityNew.class, started(a, com.selsato.main.v.MainActivityNew.class));
        assertEquals("홈", ((TextView) main.findViewById(R.id.rb_tab_home)).getText().toString());
        SettingLanguageActivity again = open(SettingLanguageActivity.class);
        tap(again.findViewById(R.id.L_chinese));
        main = open(com.selsato.main.v.MainActivityNew.class, started(again, com.selsato.main.v.MainActivityNew.class));
        assertEquals("首页", ((TextView) main.findViewById(R.id.rb_tab_home)).getText().toString());
    }

    /** The about page draws the download QR code; checking for updates shows a newer version's notes, or says the app is up to date. */
    @Test
    public void aboutShowsTheQrCodeAndChecksForUpdates() {
        state().appVersion = "9.9.9";
        state().appUpdateLog = "新增复盘分享";
        SettingAboutActivity a = open(SettingAboutActivity.class);
        android.graphics.drawable.Drawable qr = ((android.widget.ImageView) a.findViewById(R.id.iv_ewm)).getDrawable();
        assertEquals(600, ((android.graphics.drawable.BitmapDrawable) qr).getBitmap().getWidth());
        assertEquals("Version 1.0.0", ((TextView) a.findViewById(R.id.for_android)).getText().toString());
        tap(a.findViewById(R.id.about_check));
        waitFor("the update notes", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), "新增复盘分享") != null;
        });
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        state().appVersion = "1.0.0";
        tap(a.findViewById(R.id.about_check));
        waitFor("the up-to-date note", () -> a.getString(R.string.the_latest_version).equals(toast()));
    }

    /** From the Me tab, the kids row hands off to the app market (the kids edition is not installed) and the URL field, shown on the page, opens the typed address in the web test screen. */
    @Test
    public void meTabOpensTheMarketAndATypedUrl() {
        com.selsato.main.v.MainActivityNew main = open(com.selsato.main.v.MainActivityNew.class);
        com.selsato.group_user.me.v.MeFragment me = new com.selsato.group_user.me.v.MeFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_main, me).commitNow();
        android.content.ComponentName market = new android.content.ComponentName("com.android.vending", "com.android.vending.Details");
        org.robolectric.shadows.ShadowPackageManager pm = Shadows.shadowOf(main.getPackageManager());
        pm.addActivityIfNotPresent(market);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        pm.addIntentFilterForActivity(market, filter);
        Shadows.shadowOf(main).clearNextStartedActivities();

        tap(me.requireView().findViewById(R.id.ll_to_kids));
        Intent toMarket = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(toMarket);
        assertEquals("market://details?id=com.selsato.kids", toMarket.getDataString());

        org.junit.Assert.assertTrue(me.requireView().findViewById(R.id.get_sms_code).isShown());
        type(me.requireView().findViewById(R.id.et_sms_code), "https://dev.example/board");
        tap(me.requireView().findViewById(R.id.get_sms_code));
        Intent toWeb = started(main, WebTestActivity.class);
        WebTestActivity web = open(WebTestActivity.class, toWeb);
        android.webkit.WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://dev.example/board", Shadows.shadowOf(view).getLastLoadedUrl());
    }

    /** A stone set picked on the board page (from personalise) is saved for the boards. */
    @Test
    public void stoneSetIsPickedAndSaved() {
        PersonalitySettingsActivity personalise = open(PersonalitySettingsActivity.class);
        tap(personalise.findViewById(R.id.linear_board));
        BoardSettingsActivity board = open(BoardSettingsActivity.class, started(personalise, BoardSettingsActivity.class));
        RecyclerView stones = board.findViewById(R.id.rv_stone);
        layout(board.getWindow().getDecorView());
        tap(stones.getChildAt(1));
        org.junit.Assert.assertArrayEquals(boardstyle.ThemeRepository.stoneThemes().get(1).whiteStones, app.theme.StyleSettings.getInstance().getWhiteStoneStyles());
        assertEquals(true, ((boardstyle.ThemeItem) ((com.selsato.mobile.custom.board.theme.StoneThemeAdapter) stones.getAdapter()).getItem(1)).selected);
    }

    /** In Korean: the board page's style names and the game settings' options read in the chosen language; a time option still sets its times. */
    @Test
    public void styleNamesAndGameOptionsFollowTheLanguage() {
        SettingLanguageActivity a = open(SettingLanguageActivity.class);
        tap(a.findViewById(R.id.L_korean));
        BoardSettingsActivity board = open(BoardSettingsActivity.class);
        layout(board.getWindow().getDecorView());
        assertNotNull(withText(board.findViewById(R.id.rv_stone), "조개"));
        com.selsato.mobile.bean.AiInfoBean robot = new com.selsato.mobile.bean.AiInfoBean("", "로봇 1호", "10급");
        PlaySettingActivity play = open(PlaySettingActivity.class, new Intent().putExtra("ROOM_NUM", "-1")
                .putExtra("ROOM_TYPE", "AI_CASUAL").putExtra("AI_INFO", robot).putExtra("USER_INFO", robot));
        com.selsato.start.Screen.click(withText(play.getWindow().getDecorView(), "속기")); // a radio button: the group hears the check
        assertEquals("1분", play.dataBinding.choiceMinute.getText().toString());
        SettingLanguageActivity.saveLanguage(a, java.util.Locale.SIMPLIFIED_CHINESE);
    }

    /** In English: after choosing English the main tabs, the Me page and the settings read in English. */
    @Test
    public void englishShowsTheMePageAndTheSettingsInEnglish() {
        SettingLanguageActivity a = open(SettingLanguageActivity.class);
        tap(a.findViewById(R.id.L_english));
        Intent toMain = started(a, com.selsato.main.v.MainActivityNew.class);
        // the main screen is singleTask: only a cleared task makes it anew in English (else it comes back, onNewIntent, in Chinese)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, toMain.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        com.selsato.main.v.MainActivityNew main = open(com.selsato.main.v.MainActivityNew.class, toMain);
        assertEquals("Home", ((TextView) main.findViewById(R.id.rb_tab_home)).getText().toString());
        com.selsato.start.Screen.click(main.findViewById(R.id.rb_tab_my)); // the tab group switches the page on the check
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertNotNull(withText(main.getWindow().getDecorView(), "Help and feedback"));
        tap(main.findViewById(R.id.setting));
        SettingsActivity settings = open(SettingsActivity.class, started(main, SettingsActivity.class));
        assertEquals("Language", ((TextView) settings.findViewById(R.id.tv_language)).getText().toString());
        SettingLanguageActivity.saveLanguage(a, java.util.Locale.SIMPLIFIED_CHINESE);
    }
}
