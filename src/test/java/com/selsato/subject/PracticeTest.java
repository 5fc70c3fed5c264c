/*
 * Walks each practice path three screens deep: a test logs an account into the test server, opens
 * the top list, taps a named row and opens whatever activity that tap started with its intent,
 * until the last screen's puzzle list holds the expected count. pick does each tap and returns the
 * started intent.
 */
package com.selsato.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.start.Screen;
import com.selsato.subject.practice.v.PracticeActivity;
import com.selsato.subject.practice.v.PracticeSecondActivity;
import com.selsato.subject.practice.v.PracticeThirdActivity;
import com.selsato.subject.sepcial.v.SpecialActivity;
import com.selsato.subject.sepcial.v.SpecialSecondActivity;
import com.selsato.subject.sepcial.v.SpecialThirdActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The exercise books and the topics, down to their puzzles. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends ServerTestBase {
    /** The exercise books by level, a level's units, and a unit's puzzles. */
    @Test
    public void aBookIsOpenedDownToItsPuzzles() {
        loggedIn(account("13800000012", "secret12"));
        PracticeActivity books = open(PracticeActivity.class);
        Intent toLevel = pick(books, "25级");
        // open sets the class on the intent, so the intent recorded from the tap is reused as the
        // opener sent it.
        PracticeSecondActivity level = open(PracticeSecondActivity.class, toLevel);
        Intent toUnit = pick(level, "基础");
        PracticeThirdActivity unit = open(PracticeThirdActivity.class, toUnit);
        RecyclerView list = unit.findViewById(R.id.recycle_view);
        // The adapter may still be null until the server answers, so it is checked before its
        // count.
        waitFor("the puzzles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    }

    /** The topics, a topic's subtopics, and a subtopic's puzzles. */
    @Test
    public void aTopicIsOpenedDownToItsPuzzles() {
        loggedIn(account("13800000013", "secret13"));
        SpecialActivity topics = open(SpecialActivity.class);
        SpecialSecondActivity topic = open(SpecialSecondActivity.class, pick(topics, "死活"));
        SpecialThirdActivity sub = open(SpecialThirdActivity.class, pick(topic, "基本死活"));
        RecyclerView list = sub.findViewById(R.id.recycle_view);
        waitFor("the puzzles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
    }

    /** Taps the list row that shows the text and returns the screen it starts. */
    private Intent pick(android.app.Activity a, String text) {
        try {
            // On a timeout, the rethrown error carries a description of the screen, showing which
            // rows were there instead.
            waitFor(text, () -> Screen.find(a, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(Screen.describe(a), e);
        }
        View row = Screen.find(a, text);
        // The matching text may sit deep inside a row; climbing stops at the RecyclerView's direct
        // child, so the whole row is tapped.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row);
        // Null when the tap started nothing, which the next line reports with the screen's
        // description.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(Screen.describe(a), next);
        return next;
    }
}
