package com.selsato.special_train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.server.Games;
import com.selsato.server.PartJRoutes;
import com.selsato.server.State;
import com.selsato.special_train.ability.v.AbilityActivity;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.directory.v.DirectoryActivity;
import com.selsato.special_train.directory.v.TrainLevelCollectionView;
import com.selsato.special_train.report.v.TrainReportActivity;
import com.selsato.special_train.train.v.TrainListActivity;
import com.selsato.special_train.train.v.TrainRankActivity;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

/** Part J: special training. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest extends ServerTestBase {

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
    }

    /** J1, J2: the directory lists the categories with their levels and stars; a level lists its subjects, the next one unlocked. */
    @Test
    public void directoryOpensALevel() {
        State.User u = account("13900000001", "secret12");
        loggedIn(u);
        Games.Game g = state().part(Games.class, Games::new).add(u.username, Map.of("gamename", "布局1-1"));
        PartJRoutes.addReport(state(), u.username, g, "1", 1, 1, 2);
        DirectoryActivity directory = open(DirectoryActivity.class);
        RecyclerView list = directory.findViewById(com.selsato.mobile.R.id.recycle_view);
        waitFor("the categories", () -> list.getAdapter().getItemCount() == 4);
        layout(list);
        ViewGroup levels = (TrainLevelCollectionView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(2131233009);
        assertEquals(3, levels.getChildCount());
        tap(levels.getChildAt(0));
        Intent next = Shadows.shadowOf(directory).getNextStartedActivity();
        assertEquals(TrainListActivity.class.getName(), next.getComponent().getClassName());
        DirectoryEntity.Directory level = (DirectoryEntity.Directory) next.getSerializableExtra("data");
        assertEquals("布局1", level.name);
        assertEquals(2, level.userStarNum);

        TrainListActivity subjects = open(TrainListActivity.class, next);
        RecyclerView grid = subjects.findViewById(com.selsato.mobile.R.id.recycle_view);
        waitFor("the subjects", () -> grid.getAdapter().getItemCount() == 3);
        layout(grid);
        tap(grid.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(null, Shadows.shadowOf(subjects).getNextStartedActivity());
        tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Intent play = Shadows.shadowOf(subjects).getNextStartedActivity();
        assertEquals("com.selsato.special_train.train.v.PlaySubjectActivity", play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("POSITION", -1));

        tap(subjects.findViewById(com.selsato.mobile.R.id.base_right_text_zero));
        Intent rankIntent = Shadows.shadowOf(subjects).getNextStartedActivity();
        TrainRankActivity rank = open(TrainRankActivity.class, rankIntent);
        waitFor("my rank", () -> "1".contentEquals(((android.widget.TextView) rank.findViewById(com.selsato.mobile.R.id.tv_top_text1)).getText()));
    }

    /** J3, J4: the ability screen asks for the hit rates and shows the volumes; a training report opens the report screen. */
    @Test
    public void abilityAndReports() {
        State.User u = account("13900000002", "secret12");
        loggedIn(u);
        AbilityActivity ability = open(AbilityActivity.class);
        waitFor("the hit rates", () -> server.requests().toString().contains("subject/ability"));
        tap(ability.findViewById(com.selsato.mobile.R.id.linear_train_volume));
        assertTrue(ability.findViewById(com.selsato.mobile.R.id.linear_train_volume).isSelected());

        Games.Game g = state().part(Games.class, Games::new).add(u.username,
                Map.of("gamename", "布局1-1", "pb", "Tester", "pw", "AI", "game_result", "B+R", "move_num", "80"));
        PartJRoutes.addReport(state(), u.username, g, "1", 1, 1, 2);
        TrainReportActivity reports = open(TrainReportActivity.class);
        RecyclerView list = reports.findViewById(com.selsato.mobile.R.id.recycle_view);
        waitFor("the report", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layout(list);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = Shadows.shadowOf(reports).getNextStartedActivity();
        assertEquals(String.valueOf(g.id), next.getStringExtra("reportId"));
    }
}
