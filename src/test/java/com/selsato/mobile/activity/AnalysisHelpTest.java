/*
 * Builds SettingAnalysisActivity twice with plain Robolectric controllers, with no test server, to
 * show that the choices survive recreation through shared preferences. It then opens
 * ExplainActivity with the analysis topic and reads the text it renders.
 */
package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;

import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.start.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The analysis settings keep what the player picks (the analysis board reads them), and the help
 * topic the analysis menu opens (EXPLAIN_TYPE "analysis") shows its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisHelpTest {
    @Test
    public void settingsAreKeptAndTheAnalysisHelpShows() {
        ActivityController<SettingAnalysisActivity> first = Robolectric.buildActivity(SettingAnalysisActivity.class).setup();
        SettingAnalysisActivity settings = first.get();
        // With nothing stored, normal is the checked option.
        assertTrue(((RadioButton) settings.findViewById(R.id.normal)).isChecked());
        Screen.click(settings.findViewById(R.id.rich));
        Screen.click(settings.findViewById(R.id.ten_min));
        // The defaults passed (3 and 300000) are only fallbacks; the assertions show the clicks
        // stored 1 for rich and 600000 ms for ten_min.
        assertEquals(1, SharedPreferencesUtil.getIntSp(settings, "OPTIONS_NUM_CHOICE", 3));
        assertEquals(600000, SharedPreferencesUtil.getIntSp(settings, "TIPS_TIME_CHOICE_NEW", 300000));
        // The first instance is destroyed before the second is built, so the second's checked
        // option can only come from what was stored.
        first.pause().stop().destroy();
        ActivityController<SettingAnalysisActivity> second = Robolectric.buildActivity(SettingAnalysisActivity.class).setup();
        assertTrue(((RadioButton) second.get().findViewById(R.id.rich)).isChecked());
        second.pause().stop().destroy();

        Intent help = new Intent(RuntimeEnvironment.getApplication(), ExplainActivity.class).putExtra("EXPLAIN_TYPE", "analysis");
        ActivityController<ExplainActivity> topic = Robolectric.buildActivity(ExplainActivity.class, help).setup().visible();
        ExplainActivity explain = topic.get();
        // Runs main-thread work queued during setup and visible before the screen text is read.
        ShadowLooper.idleMainLooper();
        // The rendered text also serves as the failure message, so a missing string shows what was
        // on screen.
        String shown = Screen.describe(explain);
        assertTrue(shown, shown.contains(explain.getString(R.string.str_explain_analysis)));
        assertTrue(shown, shown.contains(explain.getString(R.string.str_explain_analysis_item11)));
        topic.pause().stop().destroy();
    }
}
