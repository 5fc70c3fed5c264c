/*
 * Drives the fans list, the user search and another user's card under Robolectric against a seeded
 * test server. Each test creates accounts and follow relations in State, signs one account in,
 * opens a screen and taps its controls. waitFor then polls until the server's follow state and the
 * shown follow label both match. Rows are found by their text through withText or Screen.find and
 * reached two parents up. The intents and results that screens start or set are read from the
 * shadows and fed back by hand, such as the card's result to the search. The search tests also
 * cover paging: 15 rows on the first page, 20 after load more, and a new query that restarts the
 * list.
 */
package com.selsato.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selsato.message.m.entity.MessageCenterEntity;
import com.selsato.message.v.chat.ChatRecordActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.ChatFriendInfoActivity;
import com.selsato.mobile.activity.FansManagerActivity;
import com.selsato.mobile.activity.SearchUserActivity;
import com.selsato.server.MessageRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Fans and following, search and follow; another user's card: follow, unfollow, report, chat. */
@RunWith(RobolectricTestRunner.class)
public class SocialTest extends ServerTestBase {

    /**
     * Lays out the window at a fixed 1080 by 2400 so search rows are bound and visible to
     * withText; it is repeated inside polls as results arrive.
     */
    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    /** Types the name into the user search and returns the row that shows that player. */
    private View searchedRow(SearchUserActivity search, String name) {
        type(search.dataBinding.layoutSearchTitleBar.etSearch, name);
        waitFor("the player found", () -> {
            layout(search);
            return withText(search.dataBinding.courseRlv, name) != null;
        });
        // The row view sits two parents above the matching name, and its tv_mark holds the follow
        // label.
        return (View) withText(search.dataBinding.courseRlv, name).getParent().getParent();
    }

    @Test
    public void fansListOpensTheCardAndSearchFollows() {
        State.User me = account("13800000001", "secret1");
        State.User fan = account("13800000002", "secret2");
        fan.nickname = "小明";
        State.User other = account("13800000003", "secret3");
        other.nickname = "老李";
        // The fourth account only serves the second search in the same screen.
        account("13800000004", "secret4").nickname = "老王";
        state().follow(fan.userCode, me.userCode);
        loggedIn(me);

        // Me -> fans: the fans tab
        FansManagerActivity manager = open(FansManagerActivity.class, new Intent().putExtra("CURRENT_ITEM", 1));
        waitFor("the fan", () -> {
            layout(manager);
            return Screen.find(manager, "小明") != null;
        });
        // a fan not followed back is offered the follow; followed back, the two follow each other
        View fanRow = (View) Screen.find(manager, "小明").getParent().getParent();
        assertEquals("关注", ((android.widget.TextView) fanRow.findViewById(R.id.tv_mark)).getText().toString());
        tap(fanRow.findViewById(R.id.tv_mark));
        // The row is found again on each poll because the list may rebind after the follow.
        waitFor("followed back", () -> {
            layout(manager);
            View r = (View) Screen.find(manager, "小明").getParent().getParent();
            return "互相关注".equals(((android.widget.TextView) r.findViewById(R.id.tv_mark)).getText().toString());
        });
        Screen.click(Screen.find(manager, "小明"));
        // The card is started for a result and gets the fan's code under CHAT_USER_CODE.
        Intent card = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(ChatFriendInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(fan.userCode, card.getStringExtra("CHAT_USER_CODE"));

        // search a player by name and follow
        tap(manager.activityVBaseBinding.baseRightText);
        Intent searchIntent = shadowOf(manager).getNextStartedActivity();
        SearchUserActivity search = open(SearchUserActivity.class, searchIntent);
        View row = searchedRow(search, "老李");
        assertEquals("关注", ((android.widget.TextView) row.findViewById(R.id.tv_mark)).getText().toString());
        tap(row.findViewById(R.id.tv_mark));
        // Following counts only when both the server records it and the row's label turns to 已关注.
        waitFor("followed", () -> state().follows(me.userCode, other.userCode));
        waitFor("shown as followed", () -> {
            layout(search);
            View r = (View) withText(search.dataBinding.courseRlv, "老李").getParent().getParent();
            return "已关注".equals(((android.widget.TextView) r.findViewById(R.id.tv_mark)).getText().toString());
        });
        // a player not followed, found next in the same row, is offered the follow
        View next = searchedRow(search, "老王");
        assertEquals("关注", ((android.widget.TextView) next.findViewById(R.id.tv_mark)).getText().toString());

        // the title's back arrow hands the counts back to the Me page
        tap(manager.activityVBaseBinding.baseLeftLayout);
        assertEquals(FansManagerActivity.POSITION_CODE, shadowOf(manager).getResultCode());
        assertEquals(1, shadowOf(manager).getResultIntent().getIntExtra(FansManagerActivity.FANS_NUM, -1));
    }

    @Test
    public void aNewSearchAfterLoadingMoreStartsAtTheFirstPage() {
        State.User me = account("13800000001", "secret1");
        // Twenty accounts, numbered 13800000110 to 13800000129 and named 棋手10 to 棋手29, all match
        // the query 棋手.
        for (int i = 0; i < 20; i++) {
            account("138000001" + (10 + i), "secret").nickname = "棋手" + (10 + i);
        }
        account("13800000003", "secret3").nickname = "老李";
        loggedIn(me);

        SearchUserActivity search = open(SearchUserActivity.class);
        type(search.dataBinding.layoutSearchTitleBar.etSearch, "棋手");
        // The first page holds 15 of the 20 matches.
        waitFor("the first page", () -> search.dataBinding.courseRlv.getAdapter() != null
                && search.dataBinding.courseRlv.getAdapter().getItemCount() == 15);
        // the user pulls up at the end of the list (the footer's load more)
        search.onLoadMore(search.dataBinding.refresh);
        waitFor("the second page", () -> search.dataBinding.courseRlv.getAdapter().getItemCount() == 20);

        // A new query after paging must restart at the first page: exactly one adapter item and
        // one child row, with nothing left from the earlier pages.
        type(search.dataBinding.layoutSearchTitleBar.etSearch, "老李");
        waitFor("the new search's one player", () -> {
            layout(search);
            return withText(search.dataBinding.courseRlv, "老李") != null;
        });
        assertEquals(1, search.dataBinding.courseRlv.getAdapter().getItemCount());
        assertEquals(1, search.dataBinding.courseRlv.getChildCount());
    }

    @Test
    public void aShorterSearchAfterScrollingShowsItsPlayers() {
        State.User me = account("13800000001", "secret1");
        for (int i = 0; i < 20; i++) {
            account("138000001" + (10 + i), "secret").nickname = "棋手" + (10 + i);
        }
        account("13800000003", "secret3").nickname = "老李";
        account("13800000004", "secret4").nickname = "老李二";
        loggedIn(me);

        SearchUserActivity search = open(SearchUserActivity.class);
        type(search.dataBinding.layoutSearchTitleBar.etSearch, "棋手");
        waitFor("the first page", () -> withText(search.dataBinding.courseRlv, "棋手10") != null);
        // the user scrolls down the 15 rows, then searches again
        search.dataBinding.courseRlv.scrollBy(0, search.dataBinding.courseRlv.getHeight() * 2);
        type(search.dataBinding.layoutSearchTitleBar.etSearch, "老李");
        // 老李 and 老李二 both match 老李, so the new list has two items, and both must be found on
        // screen despite the earlier scroll.
        waitFor("the new search's players", () -> search.dataBinding.courseRlv.getAdapter().getItemCount() == 2);
        assertTrue(withText(search.dataBinding.courseRlv, "老李") != null && withText(search.dataBinding.courseRlv, "老李二") != null);
    }

    @Test
    public void aPlayerUnfollowedOnTheCardStaysOneRowInTheSearch() {
        State.User me = account("13800000001", "secret1");
        State.User other = account("13800000003", "secret3");
        other.nickname = "老李";
        state().follow(me.userCode, other.userCode);
        loggedIn(me);

        SearchUserActivity search = open(SearchUserActivity.class);
        type(search.dataBinding.layoutSearchTitleBar.etSearch, "老李");
        waitFor("the player found", () -> {
            layout(search);
            return withText(search.dataBinding.courseRlv, "老李") != null;
        });
        // the row opens the card, which unfollows and hands the row back
        tap((View) withText(search.dataBinding.courseRlv, "老李").getParent().getParent());
        Intent cardIntent = shadowOf(search).getNextStartedActivityForResult().intent;
        ChatFriendInfoActivity card = open(ChatFriendInfoActivity.class, cardIntent);
        waitFor("the profile", () -> "已关注".equals(card.dataBinding.mutualFollow.getText().toString()));
        tap(card.dataBinding.mutualFollow);
        // The card unfollows on the server and sets a result intent; the test waits for both.
        waitFor("unfollowed", () -> !state().follows(me.userCode, other.userCode) && shadowOf(card).getResultIntent() != null);
        // The card's result goes back to the search by hand, which triggers the reload checked
        // below.
        shadowOf(search).receiveResult(cardIntent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());

        waitFor("the search reloaded", () -> {
            layout(search);
            View r = (View) withText(search.dataBinding.courseRlv, "老李").getParent().getParent();
            return !"已关注".equals(((android.widget.TextView) r.findViewById(R.id.tv_mark)).getText().toString());
        });
        // The reload replaces the list, so the player still fills exactly one row, and its label
        // can follow again.
        assertEquals(1, search.dataBinding.courseRlv.getAdapter().getItemCount());
        View row = (View) withText(search.dataBinding.courseRlv, "老李").getParent().getParent();
        tap(row.findViewById(R.id.tv_mark));
        waitFor("followed again", () -> state().follows(me.userCode, other.userCode));
    }

    @Test
    public void cardFollowsUnfollowsAndOpensTheChat() {
        State.User me = account("13800000001", "secret1");
        State.User peer = account("13800000002", "secret2");
        peer.nickname = "小明";
        loggedIn(me);

        // The ChatBean with the peer's code goes in as USER_INFO; POSITIONS 4 comes back as
        // FOLLOW_POSITION after a follow, and VIOLATE_TYPE 20 is handed to the report screen.
        com.selsato.mobile.bean.ChatBean message = new com.selsato.mobile.bean.ChatBean();
        message.setUserCode(peer.userCode);
        ChatFriendInfoActivity info = open(ChatFriendInfoActivity.class, new Intent().putExtra("CHAT_USER_CODE", peer.userCode)
                .putExtra("POSITIONS", 4).putExtra("USER_INFO", message).putExtra("VIOLATE_TYPE", 20));
        waitFor("the profile", () -> "小明".equals(info.dataBinding.nickName.getText().toString()));
        // selsatoNum shows the peer's user code.
        assertEquals(peer.userCode, info.dataBinding.selsatoNum.getText().toString());
        assertEquals("关注", info.dataBinding.mutualFollow.getText().toString());

        tap(info.dataBinding.mutualFollow);
        waitFor("followed", () -> state().follows(me.userCode, peer.userCode));
        waitFor("shown", () -> "已关注".equals(info.dataBinding.mutualFollow.getText().toString()));
        // After the follow, the card's result carries the position it was given, 4.
        assertEquals(4, shadowOf(info).getResultIntent().getIntExtra("FOLLOW_POSITION", -1));
        tap(info.dataBinding.mutualFollow);
        waitFor("unfollowed", () -> !state().follows(me.userCode, peer.userCode));

        // the chat message it was opened from is reported from the title bar
        tap(info.activityVBaseBinding.baseRightImg);
        // The title bar's right image starts the report screen with the VIOLATE_TYPE the card was
        // given, 20.
        assertEquals(20, shadowOf(info).getNextStartedActivity().getIntExtra("VIOLATE_TYPE", 0));

        tap(info.dataBinding.sendMessage);
        // The chat starts only after a request, so the test peeks until an intent is recorded.
        waitFor("the chat", () -> shadowOf(info).peekNextStartedActivity() != null);
        Intent chat = shadowOf(info).getNextStartedActivity();
        assertEquals(ChatRecordActivity.class.getName(), chat.getComponent().getClassName());
        // The DataBean under "data" names a server group that holds both users, and the server has
        // no other group.
        MessageCenterEntity.DataBean data = (MessageCenterEntity.DataBean) chat.getSerializableExtra("data");
        MessageRoutes.Group g = MessageRoutes.chats(state()).groups.get(data.groupId);
        assertTrue(g.members.contains(me.userCode) && g.members.contains(peer.userCode));
        assertFalse(MessageRoutes.chats(state()).groups.size() > 1);

        // the chat's details show the friend the card handed on
        ChatRecordActivity room = open(ChatRecordActivity.class, chat);
        // iv_more starts the chat details, which show the nickname the card handed on.
        tap(room.findViewById(R.id.iv_more));
        com.selsato.message.v.chat.ChatDetailActivity detail = open(com.selsato.message.v.chat.ChatDetailActivity.class, shadowOf(room).getNextStartedActivity());
        assertEquals("小明", detail.dataBinding.tvName.getText().toString());
    }
}
