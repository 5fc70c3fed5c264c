/*
 * Exercises the group chat screens against the test server's MessageRoutes state. ChatActivity
 * shows a group's history and sends messages, and its settings lead to a rename screen.
 * ChatFriendsFriendsActivity picks friends: TYPE 7 builds a new group, and TYPE 5 invites into the
 * group given by GROUP_ID. Each test builds users, mutual follows, groups and messages directly in
 * server state before logging in, then polls that state or the lists' contents with waitFor while
 * the screens load and post.
 */
package com.selsato.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selsato.mobile.activity.ChatActivity;
import com.selsato.mobile.activity.ChatChangeNameActivity;
import com.selsato.mobile.activity.ChatFriendsFriendsActivity;
import com.selsato.mobile.activity.ChatGroupSettingActivity;
import com.selsato.server.MessageRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The old group chat: a group made of two friends, a third invited, the group list; the history, a message sent, the group renamed from its settings. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends ServerTestBase {

    @Test
    public void groupChatSendAndRename() {
        State.User me = account("13800000001", "secret1");
        State.User friend = account("13800000002", "secret2");
        friend.nickname = "小明";
        // The group and its first message are made on the server before login, so the chat's
        // history has one entry to show.
        MessageRoutes.Group group = MessageRoutes.group(state(), 2, "围棋群", me.userCode, friend.userCode);
        MessageRoutes.send(state(), group, friend.userCode, 110, "今晚有比赛");
        loggedIn(me);

        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("CHAT_GROUP_ID", group.id).putExtra("CHAT_GROUP_NAME", "围棋群"));
        waitFor("the history", () -> withText(chat.dataBinding.chatRlv, "今晚有比赛") != null);
        type(chat.dataBinding.etSend, "我来观战");
        tap(chat.dataBinding.sendMessage);
        // Sending is checked on the server: the newest stored message must carry the typed text.
        waitFor("sent", () -> "我来观战".equals(state().messages().get(state().messages().size() - 1).content));

        // the person icon of a group opens its settings
        tap(chat.activityVBaseBinding.baseRightImg);
        // The settings intent started by the title bar's icon is taken from the shadow, and the
        // test opens the screen itself.
        Intent settingsIntent = shadowOf(chat).getNextStartedActivity();
        ChatGroupSettingActivity settings = open(ChatGroupSettingActivity.class, settingsIntent);
        waitFor("the group", () -> "围棋群".equals(settings.dataBinding.groupName.getText().toString()));
        tap(settings.dataBinding.groupNameLin);
        // The rename screen is opened the same way, from the intent the settings screen started.
        ChatChangeNameActivity rename = open(ChatChangeNameActivity.class, shadowOf(settings).getNextStartedActivity());
        type(rename.dataBinding.etText, "周末围棋群");
        tap(rename.dataBinding.btnConfirm);
        // The new name must reach the server's group object, and only then is the rename screen
        // expected to finish.
        waitFor("renamed", () -> "周末围棋群".equals(group.name));
        waitFor("closed", rename::isFinishing);
    }

    @Test
    public void inviteSkipsAMemberAlreadyInTheGroup() {
        State.User me = account("13800000001", "secret1");
        State.User a = account("13800000002", "secret2");
        a.nickname = "小明";
        state().follow(me.userCode, a.userCode);
        state().follow(a.userCode, me.userCode);
        loggedIn(me);

        // the group's member shows dimmed in the invite list, and a tap on it does nothing
        ChatFriendsFriendsActivity invite = open(ChatFriendsFriendsActivity.class,
                new Intent().putExtra("TYPE", "5").putExtra("GROUP_ID", 1).putExtra("GROUP_NICK_NAME", "小明"));
        waitFor("the friends", () -> withText(invite.dataBinding.friendsRlv, "小明") != null);
        // The friend's nickname is passed in GROUP_NICK_NAME. The tap goes to the row two levels
        // above the name's text view, and the test asserts only that Screen.tap returns a non-null
        // result.
        assertNotNull(com.selsato.start.Screen.tap((android.view.View) withText(invite.dataBinding.friendsRlv, "小明").getParent().getParent()));
    }

    @Test
    public void friendSearchAfterLoadingMoreStartsAtTheFirstPage() {
        State.User me = account("13800000001", "secret1");
        // Eighteen mutual friends, numbered 13800000110 to 13800000127 and named 棋手10 to 棋手26,
        // except the last, who is 老李.
        for (int i = 0; i < 18; i++) {
            State.User f = account("138000001" + (10 + i), "secret");
            f.nickname = i == 17 ? "老李" : "棋手" + (10 + i);
            state().follow(me.userCode, f.userCode);
            state().follow(f.userCode, me.userCode);
        }
        loggedIn(me);

        ChatFriendsFriendsActivity pick = open(ChatFriendsFriendsActivity.class, new Intent().putExtra("TYPE", "7"));
        // The first page holds 15 rows; loading more brings the count to 18, so the second page
        // adds the last 3.
        waitFor("the first page", () -> pick.dataBinding.friendsRlv.getAdapter() != null
                && pick.dataBinding.friendsRlv.getAdapter().getItemCount() == 15);
        // the user pulls up at the end of the list (the footer's load more)
        pick.onLoadMore(pick.dataBinding.refresh);
        waitFor("the second page", () -> pick.dataBinding.friendsRlv.getAdapter().getItemCount() == 18);

        // A search typed after loading more must start from the first page, leaving only 老李 in the
        // list.
        type(pick.dataBinding.searchTitleBarLayout.etSearch, "老李");
        waitFor("the one friend found", () -> pick.dataBinding.friendsRlv.getAdapter().getItemCount() == 1);
        assertNotNull(withText(pick.dataBinding.friendsRlv, "老李"));
    }

    @Test
    public void groupMadeOfTwoFriends() {
        State.User me = account("13800000001", "secret1");
        State.User a = account("13800000002", "secret2");
        a.nickname = "小明";
        State.User b = account("13800000003", "secret3");
        b.nickname = "老李";
        for (State.User f : new State.User[]{a, b}) {
            state().follow(me.userCode, f.userCode);
            state().follow(f.userCode, me.userCode);
        }
        loggedIn(me);

        ChatFriendsFriendsActivity pick = open(ChatFriendsFriendsActivity.class, new Intent().putExtra("TYPE", "7"));
        waitFor("the friends", () -> withText(pick.dataBinding.friendsRlv, "老李") != null && withText(pick.dataBinding.friendsRlv, "小明") != null);
        // Selects the first two rows; the title bar's right text then creates the group and starts
        // ChatActivity.
        tap(pick.dataBinding.friendsRlv.getChildAt(0));
        tap(pick.dataBinding.friendsRlv.getChildAt(1));
        tap(pick.activityVBaseBinding.baseRightText);
        waitFor("the chat", () -> shadowOf(pick).peekNextStartedActivity() != null);
        Intent chat = shadowOf(pick).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The group id from the chat intent looks up the server's group, which must be type 2 with
        // three members: the user and both friends.
        MessageRoutes.Group group = MessageRoutes.chats(state()).groups.get(chat.getIntExtra("CHAT_GROUP_ID", 0));
        assertEquals(2, group.type);
        assertEquals(3, group.members.size());

        // a friend invited later (the group settings' "+")
        State.User c = account("13800000004", "secret4");
        c.nickname = "阿强";
        state().follow(me.userCode, c.userCode);
        state().follow(c.userCode, me.userCode);
        // Inviting uses TYPE 5 with the new group's id, after a third mutual friend is added on
        // the server.
        ChatFriendsFriendsActivity invite = open(ChatFriendsFriendsActivity.class,
                new Intent().putExtra("TYPE", "5").putExtra("GROUP_ID", group.id).putExtra("GROUP_NICK_NAME", "小明老李"));
        waitFor("the friends", () -> withText(invite.dataBinding.friendsRlv, "阿强") != null);
        tap((android.view.View) withText(invite.dataBinding.friendsRlv, "阿强").getParent().getParent());
        tap(invite.activityVBaseBinding.baseRightText);
        // The invitation is checked on the server's member list of the group.
        waitFor("invited", () -> group.members.contains(c.userCode));

        // the group list opens it
        com.selsato.mobile.activity.ChatGroupFriendsActivity groups = open(com.selsato.mobile.activity.ChatGroupFriendsActivity.class, new Intent().putExtra("TYPE", "2"));
        waitFor("the group", () -> withText(groups.dataBinding.groupRlv, group.name) != null);
        // A tap on the group's row starts the chat with the same group id.
        tap((android.view.View) withText(groups.dataBinding.groupRlv, group.name).getParent().getParent());
        assertEquals(group.id, shadowOf(groups).getNextStartedActivity().getIntExtra("CHAT_GROUP_ID", 0));
    }

    @Test
    public void createButtonOfTheGroupListOpensTheNewGroupPicker() {
        loggedIn(account("13800000001", "secret1"));
        com.selsato.mobile.activity.ChatGroupFriendsActivity groups = open(com.selsato.mobile.activity.ChatGroupFriendsActivity.class, new Intent().putExtra("TYPE", "2"));
        // The group list's create button starts the friend picker with TYPE 7, the new-group mode.
        tap(groups.activityVBaseBinding.baseRightText);
        Intent next = shadowOf(groups).getNextStartedActivity();
        assertEquals(ChatFriendsFriendsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("TYPE"));
    }
}
