package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The live list shows the running and announced games, then the finished ones a page at a time
 * (load more asks for the next page); a tap on the running game opens it on the live board.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest extends ServerTestBase {
    @Test
    public void livesThenPastGamesAndATapOpensTheLiveBoard() {
        LiveListActivity screen = open(LiveListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("both lists", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        String shown = Screen.describe(screen);
        assertTrue(shown, shown.contains("世界围棋锦标赛 决赛") && shown.contains("第10手") && shown.contains("开始直播"));
        assertTrue(shown, shown.contains("围棋联赛 第12轮") && shown.contains("黑中盘胜"));

        // the user pulls up at the end of the list (the footer's load more)
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) screen.findViewById(R.id.refresh)).autoLoadMore();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 14);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("世界围棋锦标赛 决赛", ((TextView) first.itemView.findViewById(R.id.pbName)).getText().toString());
        tap(first.itemView);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("com.selsato.mobile.activity.origin.OriginLivesActivity", next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("liveId"));
    }

    /** A page of past games loaded at the end of the list is shown below the rows already there. */
    @Test
    public void theNextPageOfPastGamesIsShownBelowTheList() {
        LiveListActivity screen = open(LiveListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("both lists", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        // what the list is told: the new rows were inserted after the 12 it holds
        java.util.List<String> inserted = new java.util.ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });

        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) screen.findViewById(R.id.refresh)).autoLoadMore();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 14);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);

        assertEquals(java.util.List.of("12+2"), inserted);
        assertEquals(14, list.getChildCount());
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(13);
        assertEquals("围棋联赛 第1轮", ((TextView) last.itemView.findViewById(R.id.pbName)).getText().toString());
    }

    /** A row that showed a finished game, bound again to a past game without a result, shows no win or lose icon. */
    @Test
    public void aPastGameWithoutAResultShowsNoResultIcons() {
        LiveListActivity screen = open(LiveListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor("both lists", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        com.selsato.mobile.adapter.LivesListAdapter adapter = (com.selsato.mobile.adapter.LivesListAdapter) list.getAdapter();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        com.selsato.mobile.bean.LiveListBean.LiveData noResult = gson.fromJson(gson.toJson(adapter.replayList.get(0)), com.selsato.mobile.bean.LiveListBean.LiveData.class);
        org.robolectric.util.ReflectionHelpers.setField(noResult, "gameResult", "");
        adapter.appendReplays(java.util.List.of(noResult));

        // the holder of the finished game (黑中盘胜) is reused for the new row
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(2);
        assertEquals(android.view.View.VISIBLE, holder.itemView.findViewById(R.id.ivPbResult).getVisibility());
        adapter.onBindViewHolder(holder, 12);
        assertEquals(android.view.View.GONE, holder.itemView.findViewById(R.id.ivPbResult).getVisibility());
        assertEquals(android.view.View.GONE, holder.itemView.findViewById(R.id.ivPwResult).getVisibility());

        // the holder of an upcoming game (its host tags) is reused for the game being played
        for (int i = 0; i < 12; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (((android.widget.ImageView) row.itemView.findViewById(R.id.pbIcon)).getDrawable() == null) continue;
            adapter.onBindViewHolder(row, 0);
            assertEquals(null, ((android.widget.ImageView) row.itemView.findViewById(R.id.pbIcon)).getDrawable());
            return;
        }
        throw new AssertionError("no upcoming game listed");
    }
}
