/*
 * Drives the message centre, the system notices, the chat room and the chat details under
 * Robolectric against a test server whose state each test seeds first. Accounts, a chat group and
 * its messages are created through State and MessageRoutes, then loggedIn signs one account in and
 * the screens are opened. waitFor polls until the expected text shows or the server state changes.
 * Results are checked on screen through Screen.find after a forced layout, and in the server
 * state: unread counts, the pin and mute sets, and the last stored message. Robolectric only
 * records the intents that screens start, so each one is read from the shadow, checked, and opened
 * by hand.
 */
package com.selsato.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.selsato.message.v.center.MessageCenterActivity;
import com.selsato.message.v.chat.ChatDetailActivity;
import com.selsato.message.v.chat.ChatRecordActivity;
import com.selsato.message.v.system.MsgSystemActivity;
import com.selsato.mobile.R;
import com.selsato.server.MessageRoutes;
import com.selsato.server.State;
import com.selsato.start.Screen;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre with a friend's conversation and the system notices; the notices read; a conversation pinned and muted; a chat, a picture and an emoji. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends ServerTestBase {

    /**
     * Measures and lays out the whole window at a fixed 1080 by 2400 size with EXACTLY specs, so
     * list rows are bound and views have a size before Screen.find searches them; it runs inside
     * waitFor polls because each poll may bring new data that needs a fresh pass.
     */
    private static void layout(android.app.Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
    }

    @Test
    public void messageCentreNoticesPinAndMute() {
        State.User me = account("13800000001", "secret1");
        State.User friend = account("13800000002", "secret2");
        friend.nickname = "小明";
        // Group type 1 holds the friend and me; the friend's single message of payload type 110 is
        // the unread one that is still counted after the notices are read.
        MessageRoutes.Group chat = MessageRoutes.group(state(), 1, "", friend.userCode, me.userCode);
        MessageRoutes.send(state(), chat, friend.userCode, 110, "明天下一盘？");
        loggedIn(me);

        MessageCenterActivity centre = open(MessageCenterActivity.class);
        // Both the friend's last message and the system notices entry must be listed before the
        // centre is used.
        waitFor("the conversations", () -> {
            layout(centre);
            return Screen.find(centre, "明天下一盘？") != null && Screen.find(centre, "系统通知") != null;
        });
        assertNotNull(Screen.find(centre, "小明"));

        // the system notices
        Screen.click(Screen.find(centre, "系统通知"));
        // The click only records the intent, so it is checked to target the notices screen and
        // then opened with that same intent and its extras.
        Intent notices = shadowOf(centre).getNextStartedActivity();
        assertEquals(MsgSystemActivity.class.getName(), notices.getComponent().getClassName());
        MsgSystemActivity system = open(MsgSystemActivity.class, notices);
        waitFor("the notice", () -> {
            layout(system);
            return Screen.find(system, "欢迎来到示例围棋，每日任务完成后可领取奖励。") != null;
        });
        // the notices are read; the friend's message is still unread
        assertEquals(1, state().unreadCount(me.userCode));

        // pin and mute the friend's conversation
        com.selsato.message.m.entity.MessageCenterEntity.DataBean item = new com.selsato.message.m.entity.MessageCenterEntity.DataBean();
        // The DataBean is built by hand in the shape the chat screens take under the "data" extra;
        // groupType 1 matches the group created above.
        item.groupId = chat.id;
        item.groupType = 1;
        item.nickname = "小明";
        item.photoFile = java.util.List.of("");
        ChatDetailActivity detail = open(ChatDetailActivity.class, new Intent().putExtra("data", item));
        // Both switches are tapped before waiting; the server records each one as my user code in
        // the group's top and muted sets.
        tap(detail.dataBinding.sbChatTop);
        tap(detail.dataBinding.sbAvoidBother);
        waitFor("pinned and muted", () -> chat.top.contains(me.userCode) && chat.muted.contains(me.userCode));
        // Tapping pin a second time must clear only the pin; the asserts that follow show that
        // mute survives the unpin.
        tap(detail.dataBinding.sbChatTop);
        waitFor("unpinned", () -> !chat.top.contains(me.userCode));
        assertTrue(chat.muted.contains(me.userCode));
        assertFalse(chat.top.contains(me.userCode));
    }

    /** Notices that fail to load (the server can't be reached) close the loading dialog. */
    @Test
    public void noticesThatFailToLoadCloseTheLoadingDialog() {
        loggedIn(account("13800000001", "secret1"));
        // The server stops after login, so the notices request that the screen sends on opening
        // fails.
        server.stop();
        MsgSystemActivity system = open(MsgSystemActivity.class, new Intent().putExtra("groudId", "1"));
        // The loading dialog is already showing when open returns; the test then waits for the
        // failed request to hide it without finishing the screen.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        waitFor("the loading dialog closed", () -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertFalse(system.isFinishing());
    }

    @Test
    public void chatWithAFriend() {
        State.User me = account("13800000001", "secret1");
        State.User friend = account("13800000002", "secret2");
        MessageRoutes.Group chat = MessageRoutes.group(state(), 1, "", friend.userCode, me.userCode);
        MessageRoutes.send(state(), chat, friend.userCode, 110, "明天下一盘？");
        loggedIn(me);
        com.selsato.message.m.entity.MessageCenterEntity.DataBean item = new com.selsato.message.m.entity.MessageCenterEntity.DataBean();
        item.groupId = chat.id;
        item.groupType = 1;
        item.nickname = friend.nickname;
        // The chat opens on the seeded group and must load the friend's earlier message.
        ChatRecordActivity room = open(ChatRecordActivity.class, new Intent().putExtra("data", item));
        waitFor("the friend's message", () -> {
            layout(room);
            return Screen.find(room, "明天下一盘？") != null;
        });

        // Text typed into the input goes out with the send button; the server then stores it as
        // the last message and counts it as one unread for the friend.
        type(room.findViewById(R.id.et_chat_view_text), "好的，晚上八点");
        Screen.click(room.findViewById(R.id.send_lnl));
        waitFor("the sent message", () -> {
            layout(room);
            return Screen.find(room, "好的，晚上八点") != null;
        });
        assertEquals("好的，晚上八点", state().messages().get(state().messages().size() - 1).content);
        assertEquals(1, state().unreadCount(friend.userCode));

        // the friend answers: the queue's MSG_CHAT_GROUP_SEND reloads the open chat at once
        com.selsato.mobile.SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        // The reply is posted only once the server's STOMP broker holds my subscription to
        // /user/queue/gamezone, so its push reaches the open chat.
        waitFor("the socket session", () -> server.stomp().isSubscribed(me.userCode, "/user/queue/gamezone"));
        // The reply is a plain OkHttp POST sent as the friend, with the first token from
        // issueTokens as Bearer and a JSON body of groupId, payloadType 110 and the content.
        okhttp3.Request reply = new okhttp3.Request.Builder().url(server.url() + "api/social/chat/group/message")
                .header("Authorization", "Bearer " + state().issueTokens(friend)[0])
                .post(okhttp3.RequestBody.create("{\"groupId\":" + chat.id + ",\"payloadType\":110,\"payload\":{\"content\":\"八点见\"}}",
                        okhttp3.MediaType.get("application/json"))).build();
        // try-with-resources closes the response; an IOException becomes an AssertionError so the
        // test fails with its cause.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(reply).execute()) {
            assertTrue(r.isSuccessful());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        waitFor("the reply", () -> {
            layout(room);
            return Screen.find(room, "八点见") != null;
        });
        // The socket is closed once the reply has appeared.
        com.selsato.mobile.SelsatoApplication.getAppInstance().closeSocket();

        // a quick question sends itself; the friend's avatar opens their card
        tap((View) Screen.find(room, "怎么购买引擎卡？").getParent());
        // The quick question counts as sent when it is the last message the server stores.
        waitFor("the quick question sent", () -> "怎么购买引擎卡？".equals(state().messages().get(state().messages().size() - 1).content));
        // Two getParent steps lead from the reply's text to its message row, whose iv_chat_photo
        // avatar starts a screen with the friend's code under CHAT_USER_CODE.
        View answer = (View) Screen.find(room, "八点见").getParent().getParent();
        tap(answer.findViewById(R.id.iv_chat_photo));
        assertEquals(friend.userCode, shadowOf(room).getNextStartedActivity().getStringExtra("CHAT_USER_CODE"));
    }

    /** A picture picked in the gallery and an emoji from the panel (its picture loaded) are sent to the friend. */
    @Test
    public void pictureAndEmojiAreSent() throws Exception {
        State.User me = account("13800000001", "secret1");
        State.User friend = account("13800000002", "secret2");
        MessageRoutes.Group chat = MessageRoutes.group(state(), 1, "", friend.userCode, me.userCode);
        loggedIn(me);
        // fetchEmoji stores the emoji list in shared preferences under "EMOJI"; the wait below
        // holds until that map is non-empty, before the chat and its panel open.
        new com.selsato.main.vm.MainViewModel(org.robolectric.RuntimeEnvironment.getApplication()).fetchEmoji(); // as the main screen does
        waitFor("the emoji list", () -> !com.selsato.mobile.utils.SharedPreferencesUtil.getHashMapData(org.robolectric.RuntimeEnvironment.getApplication(), "EMOJI").isEmpty());
        com.selsato.message.m.entity.MessageCenterEntity.DataBean item = new com.selsato.message.m.entity.MessageCenterEntity.DataBean();
        item.groupId = chat.id;
        item.groupType = 1;
        ChatRecordActivity room = open(ChatRecordActivity.class, new Intent().putExtra("data", item));

        // Both permissions are granted first, so the more button's picker opens without a
        // permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES);
        tap(room.findViewById(R.id.more_img_lnl));
        // The picker activity is opened with the intent that the more button started.
        android.app.Activity album = open(com.luck.picture.lib.PictureSelectorActivity.class, shadowOf(room).getNextStartedActivity());
        java.io.File f = new java.io.File(album.getCacheDir(), "pick.png");
        // ImageIO writes a 40 by 30 RGB PNG into the picker's cache directory to act as the picked
        // picture.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", f);
        // The file URI goes back as an OK result for the picker's own pending request; the picture
        // counts as sent once the last stored message has type 112.
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(f)));
        waitFor("the picture sent", () -> !state().messages().isEmpty() && state().messages().get(state().messages().size() - 1).type == 112);

        tap(room.findViewById(R.id.emoji_lnl));
        // A layout pass gives the emoji RecyclerView its children, so getChildAt(0) returns the
        // first emoji.
        layout(room);
        tap(((androidx.recyclerview.widget.RecyclerView) room.findViewById(R.id.emoji_rlv)).getChildAt(0));
        android.widget.EditText input = room.findViewById(R.id.et_chat_view_text);
        // The emoji's picture loads asynchronously, so the test waits for the input to fill before
        // checking its text code and sending it.
        waitFor("the emoji's picture in the input", () -> input.getText().length() > 0);
        assertEquals("[微笑]", input.getText().toString());
        Screen.click(room.findViewById(R.id.send_lnl));
        waitFor("the emoji sent", () -> "[微笑]".equals(state().messages().get(state().messages().size() - 1).content));
    }

    /**
     * The keyboard follows the chat's panels whatever the last opening left in its flag: one that a tap on the input
     * opened closes when the emoji panel opens, and one that the back key closed opens again when the chat asks.
     */
    @Test
    public void keyboardFollowsTheChatPanels() {
        State.User me = account("13800000001", "secret1");
        State.User friend = account("13800000002", "secret2");
        MessageRoutes.Group chat = MessageRoutes.group(state(), 1, "", friend.userCode, me.userCode);
        loggedIn(me);
        com.selsato.message.m.entity.MessageCenterEntity.DataBean item = new com.selsato.message.m.entity.MessageCenterEntity.DataBean();
        item.groupId = chat.id;
        item.groupType = 1;
        ChatRecordActivity room = open(ChatRecordActivity.class, new Intent().putExtra("data", item));
        layout(room);
        android.widget.EditText input = room.findViewById(R.id.et_chat_view_text);
        // A synthetic down and up at (5, 5), 50 ms apart, taps the input; the InputMethodManager
        // shadow then reports the soft keyboard as visible.
        long t = android.os.SystemClock.uptimeMillis();
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        input.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) room.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // Opening the emoji panel must hide the keyboard that the tap on the input opened.
        tap(room.findViewById(R.id.emoji_lnl));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // the emoji panel closes and opens the keyboard
        tap(room.findViewById(R.id.emoji_lnl));
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // the back key: the keyboard takes it and closes itself
        keyboard.hideSoftInputFromWindow(input.getWindowToken(), 0);
        // The keyboard is hidden directly through InputMethodManager, bypassing the chat, and
        // showKeyboard must still open it.
        com.selsato.mobile.utils.SoftKeyboardListener.showKeyboard(room, input);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    /** Help -> online service opens the customer service conversation, which answers at once. */
    @Test
    public void contactCustomerService() {
        State.User me = account("13800000001", "secret1");
        loggedIn(me);
        com.selsato.mobile.activity.SettingHelpActivity help = open(com.selsato.mobile.activity.SettingHelpActivity.class);
        // The help screen's online service entry is used only once it is visible.
        waitFor("online service", () -> help.findViewById(R.id.online_custom).getVisibility() == View.VISIBLE);
        tap(help.findViewById(R.id.online_custom));
        // peekNextStartedActivity waits without taking the intent, which getNextStartedActivity
        // takes right after.
        waitFor("the chat", () -> shadowOf(help).peekNextStartedActivity() != null);
        Intent intent = shadowOf(help).getNextStartedActivity();
        assertEquals(ChatRecordActivity.class.getName(), intent.getComponent().getClassName());
        ChatRecordActivity room = open(ChatRecordActivity.class, intent);
        type(room.findViewById(R.id.et_chat_view_text), "棋谱无法上传");
        Screen.click(room.findViewById(R.id.send_lnl));
        waitFor("the auto reply", () -> {
            layout(room);
            return Screen.find(room, "您好，客服已收到您的消息，会尽快回复。") != null;
        });
        // No group was seeded, so the first group in the server state is the one the help entry
        // created, and its type must be 3.
        assertEquals(3, MessageRoutes.chats(state()).groups.values().iterator().next().type);
    }
}
