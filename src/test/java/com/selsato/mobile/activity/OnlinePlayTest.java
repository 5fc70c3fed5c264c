package com.selsato.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.custom.ChatView;
import com.selsato.group_home.play.v.PlayRoomActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.game.GameRoomInfoDtoBean;
import com.selsato.start.Screen;
import com.selsato.server.OnlinePlayRoutes;
import com.selsato.server.State;
import com.selsato.testing.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Online play against people, each from the screen that opens it. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayTest extends ServerTestBase {

    private OnlinePlayRoutes.Zone zone() {
        return OnlinePlayRoutes.zone(state());
    }

    private static void touch(View v, float x) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    /** Down at (x, y), moves down to y2, up there: a tap where y2 is y. */
    private static void drag(View v, float x, float y, float y2) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + (y2 - y) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y2, 0));
    }

    /** After a game the player rates the game and the opponent with stars and a tag; the server keeps both. */
    @Test
    public void rateTheGameAndTheOpponent() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        CommentActivity a = open(CommentActivity.class, new Intent()
                .putExtra("gameId", "7001").putExtra("likeUserCode", other.userCode));
        View chessStars = a.findViewById(R.id.rbv_chess_comment);
        ViewGroup chessTags = a.findViewById(R.id.ftl_chess);
        waitFor("the tags", () -> chessTags.getChildCount() > 0);
        assertTrue(!a.findViewById(R.id.tv_submit).isClickable());
        // the stars take touches where they are drawn: the screen laid out as a phone's
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        touch(chessStars, chessStars.getWidth() - 1);
        touch(a.findViewById(R.id.rbv_player_comment), 1);
        tap(chessTags.getChildAt(0));
        tap(a.findViewById(R.id.tv_submit));
        waitFor("the ratings saved", () -> zone().likes.size() == 2);
        String game = zone().likes.get(0).toString();
        assertTrue(game, game.contains("\"likeScore\":5") && game.contains("教科书般"));
        assertTrue(zone().likes.get(1).toString().contains(other.userCode));
        waitFor("the screen closed", a::isFinishing);
    }

    /** A chat message is reported with a category; the report reaches the server and the screen closes. */
    @Test
    public void reportAChatMessage() {
        State.User me = account("13800000001", "pass1234");
        loggedIn(me);
        ChatBean message = new ChatBean();
        message.setUserCode("66660002");
        message.setMessageId(12);
        message.setPayload("spam spam");
        JuBaoActivity a = open(JuBaoActivity.class, new Intent().putExtra(JuBaoActivity.USER_INFO, message));
        RecyclerView list = a.findViewById(R.id.jb_rlv);
        waitFor("the categories", () -> list.getChildCount() > 3);
        tap(list.getChildAt(3));
        tap(a.findViewById(R.id.jb_btn));
        waitFor("the report", () -> zone().reports.size() == 1);
        assertEquals("66660002", zone().reports.get(0).get("violationUserCode"));
        assertEquals("spam spam", zone().reports.get(0).get("violationDetail"));
        waitFor("the screen closed", a::isFinishing);
    }

    /** Without a chat message to report, the report button shows no loading dialog that nothing would close. */
    @Test
    public void reportWithoutAChatMessageLeavesTheScreenFree() {
        loggedIn(account("13800000001", "pass1234"));
        JuBaoActivity a = open(JuBaoActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.jb_rlv);
        waitFor("the categories", () -> list.getChildCount() > 3);
        tap(list.getChildAt(3));
        tap(a.findViewById(R.id.jb_btn));
        assertTrue(Screen.dialogOver(a.findViewById(R.id.jb_btn)) == null);
        assertTrue(zone().reports.isEmpty());
    }

    /** The other user comes online: a socket session of theirs on the server. */
    private void online(State.User u) {
        okhttp3.Request r = new okhttp3.Request.Builder().url(server.wsUrl())
                .header("Authorization", "Bearer " + state().issueTokens(u)[0]).build();
        new okhttp3.OkHttpClient().newWebSocket(r, new okhttp3.WebSocketListener() {
        }).send("CONNECT\naccept-version:1.2\nhost:localhost\n\n\0");
        waitFor("the other user online", () -> server.stomp().isConnected(u.userCode));
    }

    /** The players' list shows the other user; inviting them reaches the server. */
    @Test
    public void findAPlayerAndInviteThem() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        online(other);
        PlayUserActivity a = open(PlayUserActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.course_rlv);
        waitFor("the players", () -> list.getChildCount() == 1);
        android.widget.TextView action = list.getChildAt(0).findViewById(R.id.btn_invite);
        assertEquals(Screen.describe(a), a.getString(R.string.msg_room_invitation), action.getText().toString());
        tap(action);
        waitFor("the invitation", () -> zone().invites.size() == 1);
        assertEquals(other.userCode, zone().invites.get(0).get("inviteeUserCode"));
    }

    /** Two other players in a game read 忙碌中 in the players' list; 观战 opens their game. */
    @Test
    public void watchAPlayersGame() {
        State.User me = account("13800000001", "pass1234");
        State.User black = account("13800000002", "pass1234");
        State.User white = account("13800000003", "pass1234");
        loggedIn(me);
        online(black);
        online(white);
        OnlinePlayRoutes.Room r = room(black, white);
        synchronized (zone()) {
            OnlinePlayRoutes.startGame(zone(), r, null);
        }
        PlayUserActivity a = open(PlayUserActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.course_rlv);
        waitFor("the players", () -> list.getChildCount() == 2);
        android.widget.TextView status = list.getChildAt(0).findViewById(R.id.tv_user_status);
        assertEquals(Screen.describe(a), a.getString(R.string.busying_text), status.getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.btn_invite));
        waitFor("the game opened", () -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent watch = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(r.id, ((GameRoomInfoDtoBean) watch.getSerializableExtra("USER_INFO")).getId());
    }

    private OnlinePlayRoutes.Room room(State.User owner, State.User guest) {
        OnlinePlayRoutes.Zone z = zone();
        synchronized (z) {
            OnlinePlayRoutes.Room r = OnlinePlayRoutes.newRoom(z, owner.userCode, "对弈室");
            r.inviter = owner.userCode;
            r.invitee = guest.userCode;
            return r;
        }
    }

    /** A request of another user of the server (the opponent), as form fields. */
    private void as(State.User u, String path, String... form) throws Exception {
        okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        as(u, path, body.build());
    }

    private void as(State.User u, String path, okhttp3.RequestBody body) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(server.url() + path)
                .header("Authorization", "Bearer " + state().issueTokens(u)[0]).post(body).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string(), response.isSuccessful());
        }
    }

    /** The lobby lists the open rooms (here another player's, with its state). */
    @Test
    public void browseTheLobby() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(other, me);
        PlayRoomListActivity a = open(PlayRoomListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.course_rlv);
        waitFor("the rooms", () -> list.getChildCount() == 1 && Screen.describe(a).contains("已创建"));
    }

    /** A lobby row that showed the user's own room (highlighted), bound again to another player's room, is plain. */
    @Test
    public void aLobbyRowReusedForAnotherRoomIsNotHighlighted() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        State.User third = account("13800000003", "pass1234");
        loggedIn(me);
        room(me, other);
        room(other, third);
        PlayRoomListActivity a = open(PlayRoomListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.course_rlv);
        waitFor("the rooms", () -> list.getChildCount() == 2);
        int own = list.findViewHolderForAdapterPosition(0).itemView.getBackground() != null ? 0 : 1;
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(own);
        assertTrue(row.itemView.getBackground() != null);
        // as the list does when a scrolled-out row is reused for another room
        list.getAdapter().bindViewHolder(row, 1 - own);
        assertTrue(row.itemView.getBackground() == null);
    }

    /** A lobby room that comes without game meta data (no game set up in it yet) is listed with its state, not highlighted. */
    @Test
    public void aLobbyRoomWithoutGameMetaDataIsListed() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        room(other, me);
        PlayRoomListActivity a = open(PlayRoomListActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.course_rlv);
        waitFor("the rooms", () -> list.getChildCount() == 1);
        ((GameRoomInfoDtoBean) ((com.selsato.mobile.adapter.PlayRoomAdapter) list.getAdapter()).list.get(0)).setGameMetaDto(null);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(row, 0);
        assertTrue(Screen.describe(a).contains("已创建"));
        assertTrue(row.itemView.getBackground() == null);
    }

    /** The room's owner comes into the room lobby, sees its members and chats. */
    @Test
    public void roomLobbyWithMembersAndChat() throws Exception {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(me, other);
        com.selsato.mobile.SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        waitFor("the socket session", () -> server.stomp().isSubscribed(me.userCode, "/user/queue/gamezone"));
        PlayRoomActivity a = open(PlayRoomActivity.class, new Intent().putExtra(PlayRoomActivity.ROOM_ID, r.id));
        waitFor("the members", () -> r.members.containsKey(me.userCode)
                && ((android.widget.TextView) a.findViewById(R.id.title)).getText().toString().contains("(1)"));
        // the second member's row offers the invitation
        as(other, "/api/social/gameroom/login/" + r.id, "user_role", "10");
        RecyclerView members = a.findViewById(R.id.rlv_user_list);
        waitFor("the second member", () -> members.getChildCount() == 2);
        android.widget.TextView invite = members.getChildAt(1).findViewById(R.id.item_room_user_select);
        assertEquals(a.getString(R.string.msg_room_invitation), invite.getText().toString());
        tap(invite);
        waitFor("the invitation", () -> zone().invites.size() == 1);
        ChatView chat = a.findViewById(R.id.game_result);
        type(chat.editText, "你好");
        chat.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("the message", () -> zone().chat.size() == 1);
        assertEquals("你好", zone().chat.get(0).get("payload"));
        // every message shows in its own row (#28: not only the first)
        type(chat.editText, "再来一局");
        chat.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView chats = a.findViewById(R.id.rlv_chat_list);
        waitFor("both messages' rows", () -> chats.getChildCount() == 2 && chats.getChildAt(1).getTop() >= chats.getChildAt(0).getBottom());
    }

    /** Turned (made anew, its view model kept), the room lobby shows its requests' loading over the new screen. */
    @Test
    public void roomLobbyTurnedShowsItsLoadingOnTheNewScreen() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(me, other);
        org.robolectric.android.controller.ActivityController<PlayRoomActivity> c = org.robolectric.Robolectric
                .buildActivity(PlayRoomActivity.class, new Intent().putExtra(PlayRoomActivity.ROOM_ID, r.id)).setup();
        try {
            waitFor("the members", () -> r.members.containsKey(me.userCode));
            android.content.res.Configuration turned = new android.content.res.Configuration(c.get().getResources().getConfiguration());
            turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            c.configurationChange(turned);
            android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof com.selsato.mobile.custom.LoadingDialog
                    && ((android.content.ContextWrapper) loading.getContext()).getBaseContext() == c.get());
        } finally {
            c.pause().stop().destroy();
        }
    }

    /** An invitation received shows over the screen; accepted, the invited player reaches the rules screen (EE0). */
    @Test
    public void acceptAnInvitation() throws Exception {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        PlayRoomListActivity lobby = open(PlayRoomListActivity.class, new Intent());
        com.selsato.mobile.SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        waitFor("the socket session", () -> server.stomp().isSubscribed(me.userCode, "/user/queue/gamezone"));
        as(other, "/api/social/gamezone/game/invite", "inviter_user_code", other.userCode, "invitee_user_code", me.userCode);
        View[] agree = new View[1];
        waitFor("the invitation", () -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && (agree[0] = d.findViewById(R.id.agree_button)) != null;
        });
        tap(agree[0]);
        Intent[] opened = new Intent[1];
        waitFor("the rules screen", () -> (opened[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(PlaySettingActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("EE0", opened[0].getStringExtra(PlaySettingActivity.ROOM_TYPE));
        assertEquals(10, zone().invites.get(0).get("status"));
    }

    /** The room's owner proposes the rules to the invited player; the server holds the proposal for them to accept or reject. */
    @Test
    public void proposeTheRulesOfTheGame() {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(me, other);
        PlaySettingActivity a = open(PlaySettingActivity.class, new Intent()
                .putExtra(PlaySettingActivity.ROOM_NUM, r.id + "").putExtra(PlaySettingActivity.ROOM_TYPE, "ER0"));
        android.widget.TextView apply = a.findViewById(R.id.btn_confirm);
        waitFor("the owner's part", () -> "申请对局".equals(apply.getText().toString()));
        tap(apply);
        waitFor("the proposal", () -> r.config != null);
        assertEquals(me.userCode, r.configFrom);
    }

    /** The invited player, whose rules screen opens when the owner's proposal arrives, modifies it, then agrees to the owner's answer. */
    @Test
    public void answerTheOwnersProposal() throws Exception {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(other, me);
        com.selsato.mobile.SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        waitFor("the socket session", () -> server.stomp().isSubscribed(me.userCode, "/user/queue/gamezone"));
        // the owner's screen proposes: casual, colours drawn, 10 min + 3 x 30 s
        okhttp3.RequestBody rules = okhttp3.RequestBody.create("{\"gameroomId\":\"" + r.id + "\",\"gameType\":\"80\",\"blackUserCode\":\"\",\"whiteUserCode\":\"\",\"blackLevel\":0,\"whiteLevel\":0,"
                + "\"mainTime\":600000,\"countdownTime\":30000,\"countdownNum\":3,\"komi\":7.5,\"handicap\":0,\"guess\":1}", okhttp3.MediaType.get("application/json"));
        as(other, "/api/social/gameroom/game/config/" + r.id, rules);
        Intent[] opened = new Intent[1];
        waitFor("the rules screen", () -> (opened[0] = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("ER10", opened[0].getStringExtra(PlaySettingActivity.ROOM_TYPE));
        PlaySettingActivity a = open(PlaySettingActivity.class, opened[0]);
        android.widget.TextView agree = a.findViewById(R.id.btn_agree);
        waitFor("the proposal", () -> "同意并开始".equals(agree.getText().toString()));
        com.selsato.start.Screen.click(a.findViewById(R.id.fast_rb)); // a radio button: checked, no click listener of its own
        tap(a.findViewById(R.id.btn_modify));
        waitFor("the counter-proposal", () -> me.userCode.equals(r.configFrom) && "60000".equals(String.valueOf(r.config.get("mainTime"))));
        as(other, "/api/social/gameroom/game/config/update/" + r.id, rules);
        waitFor("the owner's answer", () -> "同意并开始".equals(agree.getText().toString()));
        // the spinner shown on 修改 stays up once the counter-proposal is sent (nothing hides it on that path): the user closes it
        android.app.Dialog spinner = Screen.dialogOver(agree);
        if (spinner != null) {
            spinner.onBackPressed();
        }
        tap(agree);
        waitFor("the game", () -> r.game != null);
        assertEquals("600000", String.valueOf(r.config.get("mainTime")));
        assertTrue(r.game.black.equals(me.userCode) ? r.game.white.equals(other.userCode) : r.game.black.equals(other.userCode));
    }

    /** The opponent plays a move; it shows on the board. */
    private void answer(PlayActivity a, State.User other, OnlinePlayRoutes.Game g, int move) throws Exception {
        as(other, "/api/social/wsgame/genmove/" + g.id, "wsGameId", "" + g.id, "userCode", other.userCode, "move", "" + move);
        waitFor("the answer on the board", () -> a.getString(R.string.play_hands, g.moves.size()).equals(((android.widget.TextView) a.findViewById(R.id.hands_num)).getText().toString()));
    }

    /** A board opened for a game the server doesn't know: the refusal shows, and the start is asked for again once, not endlessly. */
    @Test
    public void aGameTheServerDoesNotKnow() throws Exception {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(me, other);
        GameRoomInfoDtoBean room = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(OnlinePlayRoutes.roomDto(state(), r)), GameRoomInfoDtoBean.class);
        room.setWsGameId(987654);
        room.setGameroomStatus(30);
        PlayActivity a = open(PlayActivity.class, new Intent().putExtra(PlayActivity.USER_INFO, room));
        waitFor("the refusal", () -> "对局不存在".equals(toast()));
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(server.requests().toString(), 2, server.requests().stream().filter(l -> l.contains("/wsgame/ready/987654")).count());
    }

    /** Black plays a move, the opponent answers, black takes a stone and passes, the opponent resigns; the result offers the rating; another game is refused, then agreed. */
    @Test
    public void playAGameAgainstAnotherUser() throws Exception {
        State.User me = account("13800000001", "pass1234");
        State.User other = account("13800000002", "pass1234");
        loggedIn(me);
        OnlinePlayRoutes.Room r = room(me, other);
        java.util.Map<String, Object> rules = new java.util.HashMap<>();
        rules.put("blackUserCode", me.userCode);
        OnlinePlayRoutes.Game g;
        synchronized (zone()) {
            g = OnlinePlayRoutes.startGame(zone(), r, rules);
        }
        GameRoomInfoDtoBean room = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(OnlinePlayRoutes.roomDto(state(), r)), GameRoomInfoDtoBean.class);
        // as after the lobby: the app's socket session is up before the board opens
        com.selsato.mobile.SelsatoApplication.getAppInstance().connectStompIfLoggedIn();
        waitFor("the socket session", () -> server.stomp().isSubscribed(me.userCode, "/user/queue/gamezone"));
        PlayActivity a = open(PlayActivity.class, new Intent().putExtra(PlayActivity.USER_INFO, room));
        String yourTurn = a.getString(R.string.play_your_turn);
        waitFor("the game start", () -> yourTurn.equals(a.<android.widget.TextView>findViewById(R.id.tipsTop).getText().toString()));
        // 拖动落子 (the default placing mode): a tap marks a point, another tap moves the mark, a drag down plays it
        View board = a.findViewById(R.id.board);
        float w = board.getWidth();
        drag(board, w / 4, w / 4, w / 4);
        drag(board, w / 2, w / 2, w / 2);
        drag(board, w / 4, w / 4, w / 2);
        waitFor("the move", () -> g.moves.size() == 1);
        assertEquals(9 * 19 + 9, (int) g.moves.get(0));
        answer(a, other, g, 0);
        // 直接落子: a tap plays; black's stones at 1 and 19 take white's corner stone, and the bar between the clocks counts it
        com.selsato.mobile.utils.SharedPreferencesUtil.putIntSp(a, "PLACE_PLAY_MODEL", 2);
        drag(board, w * 0.095f, w * 0.045f, w * 0.045f);
        waitFor("the tapped move", () -> g.moves.size() == 3);
        answer(a, other, g, 360);
        drag(board, w * 0.045f, w * 0.095f, w * 0.095f);
        waitFor("the capture counted", () -> g.moves.size() == 5 && "1".equals(a.<android.widget.TextView>findViewById(R.id.left_raisin).getText().toString()));
        assertEquals("[180, 0, 1, 360, 19]", g.moves.toString());
        answer(a, other, g, 340);
        // 停一手 asks first: 取消 keeps the game, 停一手 passes
        tap(a.findViewById(R.id.passMove));
        tap(Screen.find(a, a.getString(R.string.cancel)));
        assertEquals(yourTurn, a.<android.widget.TextView>findViewById(R.id.tipsTop).getText().toString());
        tap(a.findViewById(R.id.passMove));
        tap(Screen.find(a, a.getString(R.string.pass)));
        waitFor("the pass", () -> g.moves.size() == 7 && g.moves.get(6) == -1);
        as(other, "/api/social/wsgame/end/" + g.id, "wsGameId", "" + g.id, "userCode", other.userCode);
        String comment = a.getString(R.string.comment_and_share);
        waitFor("the result", () -> Screen.describe(a).contains(comment));
        tap(Screen.find(a, comment));
        assertEquals(CommentActivity.class.getName(), org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the opponent asks for another game: 拒绝 refuses it; asked again, 同意 starts it, and there 取消 refuses nothing
        String[] replies = {"/renew/reject/", "/renew/accept/"};
        for (int i = 0; i < 2; i++) {
            int reply = i == 0 ? R.string.play_refuse : R.string.play_agree;
            String sent = replies[i];
            as(other, "/api/social/gameroom/game/renew/" + r.id);
            waitFor("the request", () -> Screen.find(a, a.getString(reply)) != null);
            tap(Screen.find(a, a.getString(reply)));
            // the reply reaches the server before the opponent asks again
            waitFor("the reply", () -> server.requests().stream().anyMatch(l -> l.contains(sent)));
        }
        waitFor("the next game", () -> r.game != g && a.getString(R.string.play_wait_opponent).equals(a.<android.widget.TextView>findViewById(R.id.tipsTop).getText().toString()));
        answer(a, other, r.game, 60);
        tap(a.findViewById(R.id.passMove));
        tap(Screen.find(a, a.getString(R.string.cancel)));
        tap(a.findViewById(R.id.passMove));
        tap(Screen.find(a, a.getString(R.string.pass)));
        waitFor("the pass", () -> r.game.moves.size() == 2);
        assertEquals(1, server.requests().stream().filter(l -> l.contains("/renew/reject/")).count());
    }
}
