package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.group_home.help.ExplainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.settings.common_question.CommonQuestionActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import question.QuestionContentEntity;
import question.QuestionData;

/** Part O: the settings, help and about screens. */
@RunWith(RobolectricTestRunner.class)
public class PartOSettingsTest extends ServerTestBase {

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

    /** O6: the help centre opens the FAQ (a tab shows its questions, a tapped question its answer) and the feature help's topics. */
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

        tap(help.findViewById(R.id.help_about_function));
        FunctionHelpActivity functions = open(FunctionHelpActivity.class, started(help, FunctionHelpActivity.class));
        tap(functions.findViewById(R.id.help_about_play));
        assertEquals("play", started(functions, ExplainActivity.class).getStringExtra("EXPLAIN_TYPE"));
    }
}
