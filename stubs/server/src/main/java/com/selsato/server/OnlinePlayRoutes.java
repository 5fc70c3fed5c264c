// Stand-in for the game server: online play against people: game rooms and their members, the room
// chat, invitations, the rules two players agree on, the online game (moves, clocks, requests, judge, end, renew),
// quick matching, the rating after a game and reports of players.
package com.selsato.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths under host + "/api/social/". Events go to each user concerned on the socket queue
 * "/user/queue/gamezone" as {code, msg, sender, data}; msg names the event (MSG_GAMEROOM_LOGIN ...).
 * Positions ("situation") are the app's board indices "y * size + x" separated by commas, -1 a pass.
 */
public final class OnlinePlayRoutes {
    private OnlinePlayRoutes() {
    }

    static final String QUEUE = "/queue/gamezone";
    /** Room status: created (lobby), rules being agreed, game running, ended. */
    static final int CREATED = 0;
    static final int NEGOTIATING = 10;
    static final int PLAYING = 30;
    static final int ENDED = 40;
    /** Requests during a game (wsgame/action): take back a move, a draw. */
    static final int ACTION_BACK_MOVE = 1;
    static final int ACTION_DRAW = 2;

    /** A game room: a lobby with members and chat, or the room two players agree on rules in and play. */
    public static final class Room {
        public int id;
        public String name;
        public String owner;
        public int status;
        public int chatroomId;
        public String inviter = "";
        public String invitee = "";
        /** user code -> role (5 owner, 10 member or player, 20 watcher). */
        public final Map<String, Integer> members = new LinkedHashMap<>();
        public Map<String, Object> config;
        public String configFrom;
        public Game game;
        final long created = System.currentTimeMillis();
    }

    /** One game between two users. */
    public static final class Game {
        public int id;
        public Room room;
        public String black;
        public String white;
        int size = 19;
        double komi = 7.5;
        long mainTime = 600_000;
        long countdownTime = 30_000;
        int countdownNum = 3;
        String gameType = "80";
        String gamename = "";
        public final List<Integer> moves = new ArrayList<>();
        GoEngine position;
        public int status;
        public String result = "";
        long blackRemain;
        long whiteRemain;
        int blackPeriods;
        int whitePeriods;
        long turnStart = System.currentTimeMillis();
        int pendingAction;
        String pendingFrom;
        String renewFrom;
        final java.util.Set<String> watchers = new java.util.LinkedHashSet<>();
    }

    /** The online play state; one per server state, with the socket's chat handler set up on first use. */
    public static final class Zone {
        public final Map<Integer, Room> rooms = new LinkedHashMap<>();
        public final Map<Integer, Game> games = new LinkedHashMap<>();
        public final List<Map<String, Object>> chat = new ArrayList<>();
        public final List<Map<String, Object>> invites = new ArrayList<>();
        /** Users waiting for a quick match, in order. */
        public final List<String> waiting = new ArrayList<>();
        public final List<JsonElement> likes = new ArrayList<>();
        public final List<Map<String, String>> reports = new ArrayList<>();
        int nextRoom = 101;
        int nextGame = 7001;
        int nextMessage = 1;
        boolean chatHandler;
    }

    static void register(Router r) {
        r.get("/api/social/gameroom/list", OnlinePlayRoutes::roomList);
        r.get("/api/social/gameroom/user/{user_code}", OnlinePlayRoutes::userRooms);
        r.get("/api/social/gameroom/info/{id}", OnlinePlayRoutes::roomInfo);
        r.get("/api/social/gameroom/info/code/{code}", OnlinePlayRoutes::roomByCode);
        r.post("/api/social/gameroom/reserve", OnlinePlayRoutes::reserve);
        r.post("/api/social/gameroom/login/{id}", OnlinePlayRoutes::login);
        r.post("/api/social/gameroom/logout/{id}", OnlinePlayRoutes::logout);
        r.get("/api/social/gameroom/user/list/{id}", OnlinePlayRoutes::members);
        r.get("/api/social/gameroom/player/list/{id}", OnlinePlayRoutes::players);
        r.get("/api/social/chatroom/message/list/{chatroom_id}", OnlinePlayRoutes::chatList);
        r.get("/api/social/gamezone/user/list", OnlinePlayRoutes::userList);
        r.get("/api/social/gamezone/user/nickname/search", OnlinePlayRoutes::userList);
        r.get("/api/social/gamezone/user/follow/list", OnlinePlayRoutes::userList);
        r.get("/api/social/follow/user/info/user_code/{user_code}", OnlinePlayRoutes::peerInfo);
        r.post("/api/social/gamezone/game/invite", OnlinePlayRoutes::invite);
        r.post("/api/social/gamezone/game/invite/accept", OnlinePlayRoutes::acceptInvite);
        r.post("/api/social/gamezone/game/invite/reject", OnlinePlayRoutes::rejectInvite);
        r.post("/api/social/gameroom/game/config/{id}", OnlinePlayRoutes::config);
        r.post("/api/social/gameroom/game/config/update/{id}", OnlinePlayRoutes::config);
        r.post("/api/social/gameroom/game/config/reject/{id}", OnlinePlayRoutes::config);
        r.post("/api/social/gameroom/game/config/accept/{id}", OnlinePlayRoutes::config);
        r.post("/api/social/wsgame/ready/{id}", OnlinePlayRoutes::ready);
        r.post("/api/social/wsgame/state/sync/{id}", req -> Reply.ok(state(game(req))));
        r.post("/api/social/wsgame/genmove/{id}", OnlinePlayRoutes::genmove);
        r.post("/api/social/wsgame/action/{id}", OnlinePlayRoutes::action);
        r.post("/api/social/wsgame/action/accept/{id}", OnlinePlayRoutes::acceptAction);
        r.post("/api/social/wsgame/action/reject/{id}", OnlinePlayRoutes::rejectAction);
        r.post("/api/social/wsgame/end/{id}", OnlinePlayRoutes::resign);
        r.post("/api/social/wsgame/timeout/{id}", OnlinePlayRoutes::timeout);
        r.post("/api/social/wsgame/judge/data/{id}", OnlinePlayRoutes::judge);
        r.post("/api/social/gameroom/game/renew/{id}", OnlinePlayRoutes::renew);
        r.post("/api/social/gameroom/game/renew/accept/{id}", OnlinePlayRoutes::renew);
        r.post("/api/social/gameroom/game/renew/reject/{id}", OnlinePlayRoutes::renew);
        r.post("/api/social/gamezone/game/taste/match/{user_code}", OnlinePlayRoutes::fastMatch);
        r.post("/api/social/gamezone/game/taste/heartbeat/{user_code}", req -> Reply.ok());
        r.post("/api/social/gamezone/game/taste/cancel/{user_code}", OnlinePlayRoutes::cancelMatch);
        r.get("/api/social/like/tag/{like_context}", OnlinePlayRoutes::commentTags);
        r.post("/api/social/like/wsgame/like/{user_code}", OnlinePlayRoutes::like);
        r.post("/api/social/user/violation/report/{user_code}", OnlinePlayRoutes::report);
    }

    // ---- state ----

    static Zone zone(Req req) {
        Zone z = req.state().instance(Zone.class, Zone::new);
        synchronized (z) {
            if (!z.chatHandler) {
                z.chatHandler = true;
                Stomp stomp = req.stomp();
                State state = req.state();
                stomp.onSend("/app/chatroom/", (session, destination, headers, body) -> onChat(stomp, state, z, session, destination, body));
            }
        }
        return z;
    }

    static Room room(Req req, String param) {
        Zone z = zone(req);
        synchronized (z) {
            Room room = z.rooms.get(req.intParam(param, -1));
            if (room == null) {
                throw new Reply.Halt(Reply.fail("5001", "房间不存在"));
            }
            return room;
        }
    }

    static Game game(Req req) {
        Zone z = zone(req);
        synchronized (z) {
            Game g = z.games.get(req.intParam("id", -1));
            if (g == null) {
                throw new Reply.Halt(Reply.fail("5002", "对局不存在"));
            }
            return g;
        }
    }

    public static Room newRoom(Zone z, String owner, String name) {
        Room room = new Room();
        room.id = z.nextRoom++;
        room.chatroomId = 900 + room.id;
        room.owner = owner;
        room.name = name;
        z.rooms.put(room.id, room);
        return room;
    }

    /** Sends an event to a user's queue. */
    static void send(Req req, String userCode, String msg, String sender, Object data, int myselfeRoomNum) {
        send(req.stomp(), userCode, msg, sender, data, myselfeRoomNum);
    }

    static void send(Stomp stomp, String userCode, String msg, String sender, Object data, int myselfeRoomNum) {
        if (userCode == null || userCode.isEmpty()) {
            return;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", Reply.OK);
        m.put("msg", msg);
        m.put("sender", sender);
        m.put("data", data);
        m.put("myselfeRoomNum", myselfeRoomNum);
        stomp.sendToUser(userCode, QUEUE, m);
    }

    /** Everyone a room's events concern: members, players and the watchers of its game. */
    static List<String> audience(Room room) {
        List<String> out = new ArrayList<>(room.members.keySet());
        for (String c : new String[]{room.inviter, room.invitee}) {
            if (!c.isEmpty() && !out.contains(c)) {
                out.add(c);
            }
        }
        if (room.game != null) {
            for (String c : room.game.watchers) {
                if (!out.contains(c)) {
                    out.add(c);
                }
            }
        }
        return out;
    }

    static String other(Room room, String userCode) {
        return userCode.equals(room.inviter) ? room.invitee : room.inviter;
    }

    // ---- what the app reads ----

    static Map<String, Object> time(long millis) {
        java.time.LocalDateTime t = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault());
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("year", t.getYear());
        date.put("month", t.getMonthValue());
        date.put("day", t.getDayOfMonth());
        Map<String, Object> clock = new LinkedHashMap<>();
        clock.put("hour", t.getHour());
        clock.put("minute", t.getMinute());
        clock.put("second", t.getSecond());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", date);
        m.put("time", clock);
        return m;
    }

    /** A user as the room's member list shows them (UserInfoBean.DataBean). */
    static Map<String, Object> member(State s, String userCode, int role, int roomId) {
        State.User u = s.user(userCode);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userCode", userCode);
        m.put("gameroomId", roomId);
        m.put("userRole", role);
        if (u != null) {
            synchronized (s) {
                m.put("nickname", u.nickname);
                m.put("photoFile", u.photoFile);
                m.put("level", u.level);
                m.put("winNum", u.winNum);
                m.put("loseNum", u.loseNum);
                m.put("drawNum", u.drawNum);
                m.put("gender", u.gender);
                m.put("appUserStatus", u.appUserStatus);
            }
        }
        return m;
    }

    /** The agreed (or proposed) rules as GameConfigVoBean. */
    static Map<String, Object> config(Room room) {
        Map<String, Object> c = new LinkedHashMap<>();
        if (room.config != null) {
            c.putAll(room.config);
        }
        Game g = room.game;
        if (g != null) {
            c.put("gameroomId", room.id);
            c.put("wsGameId", g.id);
            c.put("blackUserCode", g.black);
            c.put("whiteUserCode", g.white);
            c.put("boardSize", g.size);
            c.put("komi", g.komi);
            c.put("mainTime", g.mainTime);
            c.put("countdownTime", g.countdownTime);
            c.put("countdownNum", g.countdownNum);
            c.put("gameType", g.gameType);
            c.put("gamename", g.gamename);
        }
        return c;
    }

    /** A room as the lists and the room details read it (GameRoomInfoDtoBean). */
    public static Map<String, Object> roomDto(State s, Room room) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", room.id);
        d.put("gameroomCode", String.valueOf(room.id));
        d.put("gameroomName", room.name);
        d.put("gameroomStatus", room.status);
        d.put("gameroomType", room.game == null ? 0 : 10);
        d.put("userCode", room.owner);
        d.put("inviterUserCode", room.inviter);
        d.put("inviteeUserCode", room.invitee);
        d.put("privateFlag", false);
        d.put("chatroomFlag", true);
        d.put("chatroomId", room.chatroomId);
        d.put("createTime", time(room.created));
        Map<String, Object> st = new LinkedHashMap<>();
        st.put("gameroomId", room.id);
        st.put("onlineUserCount", audience(room).size());
        st.put("currentInviters", room.inviter);
        d.put("gameroomStateDto", st);
        d.put("gameConfigVo", config(room));
        Game g = room.game;
        if (g != null) {
            d.put("wsGameId", g.id);
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("wsGameId", g.id);
            meta.put("gameroomId", room.id);
            meta.put("gamename", g.gamename);
            meta.put("gameType", g.gameType);
            meta.put("boardSize", g.size);
            meta.put("komi", g.komi);
            meta.put("mainTime", g.mainTime);
            meta.put("countdownTime", g.countdownTime);
            meta.put("countdownNum", g.countdownNum);
            meta.put("gameResult", g.result);
            meta.put("moveNum", g.moves.size());
            for (String side : new String[]{"black", "white"}) {
                String code = side.equals("black") ? g.black : g.white;
                State.User u = s.user(code);
                meta.put(side + "UserCode", code);
                meta.put(side + "Nickname", u == null ? "" : u.nickname);
                meta.put(side + "Level", u == null ? 0 : u.level);
                meta.put(side + "PhotoFile", u == null ? "" : u.photoFile);
            }
            meta.put("gameState", state(g));
            d.put("gameMetaDto", meta);
        } else {
            // no game yet: the lobby's row still shows the room's two players (owner as black, the invitee as white)
            Map<String, Object> meta = new LinkedHashMap<>();
            meta.put("gameroomId", room.id);
            for (String side : new String[]{"black", "white"}) {
                String code = side.equals("black") ? room.owner : room.invitee;
                State.User u = code == null ? null : s.user(code);
                meta.put(side + "UserCode", code == null ? "" : code);
                meta.put(side + "Nickname", u == null ? "" : u.nickname);
                meta.put(side + "Level", u == null ? 0 : u.level);
            }
            d.put("gameMetaDto", meta);
        }
        return d;
    }

    /** The state of a game (GameStateBean). */
    static Map<String, Object> state(Game g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wsGameId", g.id);
        m.put("blackUserCode", g.black);
        m.put("whiteUserCode", g.white);
        m.put("mainTime", g.mainTime);
        m.put("countdownTime", g.countdownTime);
        m.put("countdownNum", g.countdownNum);
        m.put("blackRemainTime", g.blackRemain);
        m.put("whiteRemainTime", g.whiteRemain);
        m.put("blackRemainCountdownNum", g.blackPeriods);
        m.put("whiteRemainCountdownNum", g.whitePeriods);
        m.put("blackRemainCountdownTime", g.countdownTime);
        m.put("whiteRemainCountdownTime", g.countdownTime);
        m.put("currentPlayer", g.moves.size() % 2 == 0 ? g.black : g.white);
        StringBuilder situation = new StringBuilder();
        for (int mv : g.moves) {
            if (situation.length() > 0) {
                situation.append(',');
            }
            situation.append(mv);
        }
        m.put("situation", situation.toString());
        m.put("moveNum", g.moves.size());
        m.put("gameStatus", g.status);
        m.put("blackConnectionStatus", 1);
        m.put("whiteConnectionStatus", 1);
        m.put("gameResult", g.result);
        return m;
    }

    static Map<String, Object> actionData(Game g, String userCode, int type) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("wsGameId", g.id);
        d.put("userCode", userCode);
        d.put("actionType", type);
        return d;
    }

    // ---- rooms ----

    /** GET gameroom/list (page, size): the open rooms, newest first. */
    static Reply roomList(Req req) {
        Zone z = zone(req);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (z) {
            List<Room> rooms = new ArrayList<>(z.rooms.values());
            java.util.Collections.reverse(rooms);
            for (Room room : rooms) {
                out.add(roomDto(req.state(), room));
            }
        }
        return Reply.ok(page(out, req));
    }

    static <T> List<T> page(List<T> all, Req req) {
        int size = Math.max(1, req.intParam("size", 15));
        int from = Math.max(0, req.intParam("page", 0)) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** GET gameroom/user/{user_code} (user_role 5: the rooms the user owns; else the games the user plays): rooms not ended. */
    static Reply userRooms(Req req) {
        Zone z = zone(req);
        String code = req.param("user_code");
        boolean owned = "5".equals(req.param("user_role"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (z) {
            for (Room room : z.rooms.values()) {
                boolean mine = owned ? code.equals(room.owner) && room.game == null : code.equals(room.inviter) || code.equals(room.invitee);
                if (mine && room.status < ENDED) {
                    out.add(roomDto(req.state(), room));
                }
            }
        }
        return Reply.ok(out);
    }

    /** GET gameroom/info/{id}. */
    static Reply roomInfo(Req req) {
        Room room = room(req, "id");
        synchronized (zone(req)) {
            return Reply.ok(roomDto(req.state(), room));
        }
    }

    /** GET gameroom/info/code/{code}: the room a user typed the number of. */
    static Reply roomByCode(Req req) {
        Room room = room(req, "code");
        synchronized (zone(req)) {
            return Reply.ok(roomDto(req.state(), room));
        }
    }

    /** POST gameroom/reserve (userCode): a new lobby room owned by the user; data = its id. */
    static Reply reserve(Req req) {
        State.User u = req.requireUser();
        Zone z = zone(req);
        synchronized (z) {
            return Reply.ok(newRoom(z, u.userCode, u.nickname + "的房间").id);
        }
    }

    /** POST gameroom/login/{id} (user_role): the user enters the room; the others hear of it. */
    static Reply login(Req req) {
        State.User u = req.requireUser();
        Room room = room(req, "id");
        Zone z = zone(req);
        Map<String, Object> me;
        List<String> others;
        synchronized (z) {
            if (room.status >= ENDED) {
                return Reply.fail("5003", "房间已关闭");
            }
            int role = u.userCode.equals(room.owner) ? 5 : req.intParam("user_role", 10);
            room.members.put(u.userCode, role);
            me = member(req.state(), u.userCode, role, room.id);
            others = audience(room);
        }
        others.remove(u.userCode);
        for (String c : others) {
            send(req, c, "MSG_GAMEROOM_LOGIN", u.userCode, userEvent(me, room), 0);
        }
        return Reply.ok(me);
    }

    static Map<String, Object> userEvent(Map<String, Object> user, Room room) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gameroomId", room.id);
        d.put("userCount", room.members.size());
        d.put("userInfo", user);
        return d;
    }

    /**
     * POST gameroom/logout/{id}: the user leaves. The owner leaving a lobby closes it; a player leaving
     * the rules ends the negotiation (the other hears MSG_GAMEROOM_GAME_CONFIG_REJECT).
     */
    static Reply logout(Req req) {
        State.User u = req.requireUser();
        Room room = room(req, "id");
        Zone z = zone(req);
        List<String> others;
        Map<String, Object> me;
        boolean close;
        boolean leftRules;
        synchronized (z) {
            Integer role = room.members.remove(u.userCode);
            me = member(req.state(), u.userCode, role == null ? 10 : role, room.id);
            close = room.game == null && room.status == CREATED && u.userCode.equals(room.owner);
            // the rules screen leaves as a watcher (user_role 20) after its reject, which already settled the negotiation
            leftRules = room.status == NEGOTIATING && (u.userCode.equals(room.inviter) || u.userCode.equals(room.invitee)) && !"20".equals(req.param("user_role"));
            if (close || leftRules) {
                room.status = ENDED;
            }
            others = audience(room);
        }
        others.remove(u.userCode);
        for (String c : others) {
            if (close) {
                send(req, c, "MSG_GAMEROOM_CLOSE", u.userCode, Map.of("gameroomId", room.id), 0);
            } else if (leftRules) {
                send(req, c, "MSG_GAMEROOM_GAME_CONFIG_REJECT", u.userCode, Map.of("gameConfig", config(room)), 0);
            } else {
                send(req, c, "MSG_GAMEROOM_LOGOUT", u.userCode, userEvent(me, room), 0);
            }
        }
        return Reply.ok("success");
    }

    /** GET gameroom/user/list/{id} (page, size): the members, owner first. */
    static Reply members(Req req) {
        Room room = room(req, "id");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (zone(req)) {
            for (Map.Entry<String, Integer> e : room.members.entrySet()) {
                out.add(member(req.state(), e.getKey(), e.getValue(), room.id));
            }
        }
        return Reply.ok(page(out, req));
    }

    /** GET gameroom/player/list/{id}: the two players of the room's game or rules. */
    static Reply players(Req req) {
        Room room = room(req, "id");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (zone(req)) {
            for (String c : new String[]{room.inviter, room.invitee}) {
                if (!c.isEmpty()) {
                    out.add(member(req.state(), c, 10, room.id));
                }
            }
        }
        return Reply.ok(out);
    }

    // ---- chat ----

    /** A chat message sent on the socket to /app/chatroom/{id}: kept, and sent to everyone in that room. */
    static void onChat(Stomp stomp, State state, Zone z, Stomp.Session session, String destination, String body) {
        JsonElement json = Json.parse(body);
        JsonObject o = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        String sender = session.userCode != null ? session.userCode : o.has("senderUserCode") ? o.get("senderUserCode").getAsString() : "";
        int chatroomId;
        try {
            chatroomId = Integer.parseInt(destination.substring("/app/chatroom/".length()));
        } catch (NumberFormatException e) {
            return;
        }
        State.User u = state.user(sender);
        Map<String, Object> m = new LinkedHashMap<>();
        List<String> to = new ArrayList<>();
        synchronized (z) {
            m.put("messageId", z.nextMessage++);
            m.put("chatroomId", chatroomId);
            m.put("userCode", sender);
            m.put("nickname", u == null ? "" : u.nickname);
            m.put("photoFile", u == null ? "" : u.photoFile);
            m.put("level", u == null ? 0 : u.level);
            m.put("payload", o.has("payload") ? o.get("payload").getAsString() : "");
            m.put("payloadType", o.has("payloadType") ? o.get("payloadType").getAsInt() : 110);
            m.put("createTime", time(System.currentTimeMillis()));
            z.chat.add(m);
            for (Room room : z.rooms.values()) {
                if (room.chatroomId == chatroomId) {
                    to.addAll(audience(room));
                }
            }
        }
        if (!to.contains(sender)) {
            to.add(sender);
        }
        for (String c : to) {
            send(stomp, c, "MSG_CHATROOM_MESSAGE", sender, m, 0);
        }
    }

    /** GET chatroom/message/list/{chatroom_id} (page, size): the messages, oldest first. */
    static Reply chatList(Req req) {
        Zone z = zone(req);
        int id = req.intParam("chatroom_id", -1);
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (z) {
            for (Map<String, Object> m : z.chat) {
                if (Integer.valueOf(id).equals(m.get("chatroomId"))) {
                    out.add(m);
                }
            }
        }
        return Reply.ok(page(out, req));
    }

    // ---- players and invitations ----

    /**
     * GET gamezone/user/list (level: -1 all, a level: that level), gamezone/user/nickname/search
     * (nickname), gamezone/user/follow/list (the users the caller follows): the other users, page by page.
     */
    static Reply userList(Req req) {
        State.User self = req.requireUser();
        int level = req.intParam("level", -1);
        String nickname = req.param("nickname", "");
        boolean follows = req.path.endsWith("/follow/list");
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User u : req.state().users()) {
            if (u.userCode.equals(self.userCode) || (level >= 0 && u.level != level) || !u.nickname.contains(nickname)
                    || (follows && !req.state().follows(self.userCode, u.userCode))) {
                continue;
            }
            Map<String, Object> d = SocialRoutes.wsUser(req, u);
            d.put("followType", MessageRoutes.followType(req.state(), self.userCode, u.userCode));
            out.add(d);
        }
        return Reply.ok(page(out, req));
    }

    /** GET follow/user/info/user_code/{user_code} (peer_user_code): another user's profile (ChatFriendInfoBean). */
    static Reply peerInfo(Req req) {
        State.User peer = req.state().user(req.param("peer_user_code"));
        if (peer == null) {
            return Reply.fail("404", "用户不存在");
        }
        Map<String, Object> d = SocialRoutes.wsUser(req, peer);
        d.put("followType", MessageRoutes.followType(req.state(), req.requireUser().userCode, peer.userCode));
        return Reply.ok(d);
    }

    /** POST gamezone/game/invite (inviter_user_code, invitee_user_code): kept; the invitee hears of it; data = its id. */
    static Reply invite(Req req) {
        State.User u = req.requireUser();
        State.User invitee = req.state().user(req.param("invitee_user_code"));
        if (invitee == null) {
            return Reply.fail("404", "用户不存在");
        }
        if (invitee.inviteAble == 0) {
            return Reply.fail("5004", "对方已关闭邀请");
        }
        Zone z = zone(req);
        Map<String, Object> inv = new LinkedHashMap<>();
        synchronized (z) {
            inv.put("id", z.invites.size() + 1);
            inv.put("inviterUserCode", u.userCode);
            inv.put("inviteeUserCode", invitee.userCode);
            inv.put("status", 0);
            inv.put("inviterUserInfo", SocialRoutes.wsUser(req, u));
            inv.put("inviteeUserInfo", SocialRoutes.wsUser(req, invitee));
            z.invites.add(inv);
        }
        send(req, invitee.userCode, "MSG_GAMEZONE_INVITE", u.userCode, inv, 0);
        return Reply.ok(inv.get("id"));
    }

    /**
     * POST gamezone/game/invite/accept (inviter_user_code, as the invitee): a room for the two where
     * the inviter sets the rules (room type ER0) and the invitee waits (EE0). An inviter in a lobby
     * room is moved out of it (MSG_GAMEROOM_LOGOUT with myselfeRoomNum), anyone else is told to start.
     */
    static Reply acceptInvite(Req req) {
        State.User u = req.requireUser();
        String inviter = req.param("inviter_user_code", "");
        Zone z = zone(req);
        Room room;
        Room lobby = null;
        synchronized (z) {
            Map<String, Object> inv = null;
            for (Map<String, Object> i : z.invites) {
                if (u.userCode.equals(i.get("inviteeUserCode")) && (inviter.isEmpty() || inviter.equals(i.get("inviterUserCode")))) {
                    inv = i;
                }
            }
            if (inv == null) {
                return Reply.fail("5005", "邀请不存在");
            }
            inv.put("status", 10);
            inviter = (String) inv.get("inviterUserCode");
            room = newRoom(z, inviter, "约战");
            room.status = NEGOTIATING;
            room.inviter = inviter;
            room.invitee = u.userCode;
            for (Room r : z.rooms.values()) {
                if (r != room && r.status == CREATED && r.members.containsKey(inviter)) {
                    lobby = r;
                }
            }
            if (lobby != null) {
                lobby.members.remove(inviter);
            }
        }
        if (lobby != null) {
            Map<String, Object> me = member(req.state(), inviter, 10, lobby.id);
            send(req, inviter, "MSG_GAMEROOM_LOGOUT", inviter, userEvent(me, lobby), room.id);
        } else {
            send(req, inviter, "MSG_GAMEROOM_GAME_NEGOTIATE", u.userCode, negotiation(room, "ER0"), 0);
        }
        send(req, u.userCode, "MSG_GAMEROOM_GAME_NEGOTIATE", u.userCode, negotiation(room, "EE0"), 0);
        return Reply.ok(room.id);
    }

    /** POST gamezone/game/invite/reject (inviter_user_code, as the invitee): the invitation is refused (status 20). */
    static Reply rejectInvite(Req req) {
        State.User u = req.requireUser();
        String inviter = req.param("inviter_user_code", "");
        Zone z = zone(req);
        synchronized (z) {
            for (Map<String, Object> i : z.invites) {
                if (u.userCode.equals(i.get("inviteeUserCode")) && inviter.equals(i.get("inviterUserCode"))) {
                    i.put("status", 20);
                }
            }
        }
        return Reply.ok("success");
    }

    static Map<String, Object> negotiation(Room room, String roomType) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("gameroomId", String.valueOf(room.id));
        d.put("roomType", roomType);
        d.put("gameConfigVo", config(room));
        return d;
    }

    // ---- rules ----

    /**
     * POST gameroom/game/config/{id} and its update, reject and accept forms (JSON GameConfigVoBean): rules
     * sent by one player go to the other (MSG_GAMEROOM_GAME_CONFIG_SEND, or ..._UPDATE when changed);
     * the same rules sent back by the other player, or an accept, start the game (..._CONFIG_ACCEPT to both).
     * A reject with changed rules is the other player's counter-proposal; one with the rules as proposed ends
     * the negotiation (..._CONFIG_REJECT to the proposer).
     */
    static Reply config(Req req) {
        State.User u = req.requireUser();
        Room room = room(req, "id");
        Zone z = zone(req);
        JsonObject body = req.jsonObject();
        boolean accept;
        String other;
        Map<String, Object> proposal = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            proposal.put(e.getKey(), !v.isJsonPrimitive() ? v.toString() : !v.getAsJsonPrimitive().isNumber() ? v.getAsString()
                    : v.getAsBigDecimal().stripTrailingZeros().scale() <= 0 ? (Object) v.getAsLong() : (Object) v.getAsDouble());
        }
        synchronized (z) {
            if (room.status != NEGOTIATING && room.status != CREATED) {
                return Reply.fail("5006", "对局已开始");
            }
            if (room.inviter.isEmpty()) {
                room.inviter = room.owner;
            }
            other = other(room, u.userCode);
            accept = req.path.contains("/config/accept/") || (room.config != null && other.equals(room.configFrom) && sameRules(room.config, proposal));
            if (req.path.contains("/config/reject/") && (room.config == null || !other.equals(room.configFrom) || sameRules(room.config, proposal))) {
                // a proposal declined as it stands (or withdrawn): the negotiation ends
                if (room.status == NEGOTIATING) {
                    room.status = ENDED;
                    send(req, other, "MSG_GAMEROOM_GAME_CONFIG_REJECT", u.userCode, Map.of("gameConfig", config(room)), 0);
                }
                return Reply.ok("success");
            }
            if (!accept) {
                boolean changed = room.config != null;
                room.config = proposal;
                room.configFrom = u.userCode;
                room.status = NEGOTIATING;
                send(req, other, changed ? "MSG_GAMEROOM_GAME_CONFIG_UPDATE" : "MSG_GAMEROOM_GAME_CONFIG_SEND", u.userCode,
                        Map.of("gameConfig", config(room)), 0);
                if (!changed) {
                    // the other player's app opens the rules to agree or modify (ER10)
                    send(req, other, "MSG_GAMEROOM_GAME_NEGOTIATE", u.userCode, negotiation(room, "ER10"), 0);
                }
                return Reply.ok("success");
            }
            // the accepting player's rules: seats drawn by lot are filled in by them
            startGame(z, room, req.path.contains("/config/accept/") ? room.config : proposal);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userCode", u.userCode);
        data.put("gameroomId", room.id);
        data.put("wsGameId", room.game.id);
        for (String c : new String[]{room.inviter, room.invitee}) {
            send(req, c, "MSG_GAMEROOM_GAME_CONFIG_ACCEPT", u.userCode, data, 0);
        }
        return Reply.ok("success");
    }

    static boolean sameRules(Map<String, Object> a, Map<String, Object> b) {
        for (String k : new String[]{"komi", "mainTime", "countdownTime", "countdownNum", "gameType", "blackUserCode", "whiteUserCode", "handicap"}) {
            if (k.endsWith("UserCode") && "".equals(a.get("blackUserCode"))) {
                continue; // colours left to a draw: the accepting player draws them
            }
            if (!String.valueOf(num(a.get(k))).equals(String.valueOf(num(b.get(k))))) {
                return false;
            }
        }
        return true;
    }

    static Object num(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? null : Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return v;
        }
    }

    static double dbl(Map<String, Object> c, String k, double def) {
        Object v = num(c == null ? null : c.get(k));
        return v instanceof Double ? (Double) v : def;
    }

    /** The game of a room on its rules; colours unset (guess) are drawn at random. */
    public static Game startGame(Zone z, Room room, Map<String, Object> rules) {
        Game g = new Game();
        g.id = z.nextGame++;
        g.room = room;
        String black = rules == null ? null : (String) rules.get("blackUserCode");
        if (black == null || black.isEmpty() || (!black.equals(room.inviter) && !black.equals(room.invitee))) {
            black = Math.random() < 0.5 ? room.inviter : room.invitee;
        }
        g.black = black;
        g.white = other(room, black);
        g.komi = dbl(rules, "komi", 7.5);
        g.mainTime = (long) dbl(rules, "mainTime", 600_000);
        g.countdownTime = (long) dbl(rules, "countdownTime", 30_000);
        g.countdownNum = (int) dbl(rules, "countdownNum", 3);
        g.gameType = rules == null || rules.get("gameType") == null ? "80" : rules.get("gameType").toString();
        g.gamename = rules == null || rules.get("gamename") == null ? "" : rules.get("gamename").toString();
        g.position = new GoEngine(g.size);
        g.blackRemain = g.mainTime;
        g.whiteRemain = g.mainTime;
        g.blackPeriods = g.countdownNum;
        g.whitePeriods = g.countdownNum;
        room.game = g;
        room.status = PLAYING;
        z.games.put(g.id, g);
        return g;
    }

    /**
     * Whether the user plays a game that runs: the players list reads such a player as busy (appUserStatus 40,
     * 忙碌中) and offers to watch, whatever status the player's app last reported.
     */
    static boolean playing(State s, String userCode) {
        Zone z = s.instance(Zone.class, Zone::new);
        synchronized (z) {
            for (Game g : z.games.values()) {
                if (g.status == 0 && g.room.status == PLAYING && (userCode.equals(g.black) || userCode.equals(g.white))) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- the game ----

    static void broadcast(Req req, Game g, String msg, String sender, Object data) {
        List<String> to;
        synchronized (zone(req)) {
            to = audience(g.room);
        }
        for (String c : to) {
            send(req, c, msg, sender, data, 0);
        }
    }

    static String player(Req req, Game g) {
        State.User u = req.requireUser();
        if (!u.userCode.equals(g.black) && !u.userCode.equals(g.white)) {
            throw new Reply.Halt(Reply.fail("5007", "您不是对局者"));
        }
        return u.userCode;
    }

    /** POST wsgame/ready/{id}: the user's board is open; the state comes back on the queue (MSG_WSGAME_START). */
    static Reply ready(Req req) {
        State.User u = req.requireUser();
        Game g = game(req);
        Map<String, Object> st;
        synchronized (zone(req)) {
            if (!u.userCode.equals(g.black) && !u.userCode.equals(g.white)) {
                g.watchers.add(u.userCode);
            }
            st = state(g);
        }
        send(req, u.userCode, "MSG_WSGAME_START", u.userCode, st, 0);
        return Reply.ok("success");
    }

    /** POST wsgame/genmove/{id} (JSON move, -1 a pass): the player to move plays; two passes end the game on the score. */
    static Reply genmove(Req req) {
        Game g = game(req);
        String me = player(req, g);
        int move = req.intParam("move", Integer.MIN_VALUE);
        synchronized (zone(req)) {
            if (g.status != 0) {
                return Reply.fail("5008", "对局已结束");
            }
            boolean blackToMove = g.moves.size() % 2 == 0;
            if (!me.equals(blackToMove ? g.black : g.white)) {
                return Reply.fail("5009", "还没轮到您落子");
            }
            int color = blackToMove ? GoEngine.BLACK : GoEngine.WHITE;
            if (move < 0) {
                g.position.pass(color);
                move = -1;
            } else if (move >= g.size * g.size || !g.position.play(color, move % g.size, move / g.size)) {
                return Reply.fail("5010", "此处不能落子");
            }
            long now = System.currentTimeMillis();
            long used = now - g.turnStart;
            if (blackToMove) {
                g.blackRemain = Math.max(0, g.blackRemain - used);
            } else {
                g.whiteRemain = Math.max(0, g.whiteRemain - used);
            }
            g.turnStart = now;
            g.moves.add(move);
            g.pendingAction = 0;
            int n = g.moves.size();
            if (n >= 2 && g.moves.get(n - 1) == -1 && g.moves.get(n - 2) == -1) {
                double score = g.position.score(g.komi);
                g.result = score > 0 ? "B+" + score : score < 0 ? "W+" + (-score) : "R+R";
                end(g);
            }
        }
        broadcast(req, g, "MSG_WSGAME_GENMOVE", me, state(g));
        if (g.status != 0) {
            broadcast(req, g, "MSG_WSGAME_END", me, state(g));
        }
        return Reply.ok(state(g));
    }

    static void end(Game g) {
        g.status = ENDED;
        g.room.status = ENDED;
    }

    /** POST wsgame/action/{id} (gameId, actionType: 1 take back, 2 draw): the request goes to the opponent. */
    static Reply action(Req req) {
        Game g = game(req);
        String me = player(req, g);
        int type = req.intParam("actionType", ACTION_BACK_MOVE);
        synchronized (zone(req)) {
            if (g.status != 0) {
                return Reply.fail("5008", "对局已结束");
            }
            if (type == ACTION_BACK_MOVE && !hasOwnMove(g, me)) {
                return Reply.fail("5011", "没有可以悔的棋");
            }
            g.pendingAction = type;
            g.pendingFrom = me;
        }
        send(req, other(g.room, me), "MSG_WSGAME_ACTION", me, actionData(g, me, type), 0);
        return Reply.ok("success");
    }

    static boolean hasOwnMove(Game g, String userCode) {
        return g.moves.size() >= (userCode.equals(g.black) ? 1 : 2);
    }

    /**
     * POST wsgame/action/accept/{id}: the opponent agrees. A take-back removes the requester's last
     * move (and the reply after it) and sends the new state (MSG_WSGAME_BACKMOVE); a draw ends the game.
     */
    static Reply acceptAction(Req req) {
        Game g = game(req);
        String me = player(req, g);
        String requester;
        int type;
        synchronized (zone(req)) {
            requester = g.pendingFrom;
            type = g.pendingAction;
            if (type == 0 || requester == null || requester.equals(me)) {
                return Reply.fail("5012", "没有待处理的请求");
            }
            g.pendingAction = 0;
            if (type == ACTION_BACK_MOVE) {
                int keep = g.moves.size() - 1;
                boolean requesterBlack = requester.equals(g.black);
                // back to the position where it is the requester's turn again
                while (keep > 0 && (keep % 2 == 0) != requesterBlack) {
                    keep--;
                }
                List<Integer> kept = new ArrayList<>(g.moves.subList(0, Math.max(0, keep)));
                g.moves.clear();
                g.position = new GoEngine(g.size);
                for (int i = 0; i < kept.size(); i++) {
                    int color = i % 2 == 0 ? GoEngine.BLACK : GoEngine.WHITE;
                    int mv = kept.get(i);
                    if (mv < 0) {
                        g.position.pass(color);
                    } else {
                        g.position.play(color, mv % g.size, mv / g.size);
                    }
                    g.moves.add(mv);
                }
                g.turnStart = System.currentTimeMillis();
            } else {
                g.result = "R+R";
                end(g);
            }
        }
        broadcast(req, g, type == ACTION_BACK_MOVE ? "MSG_WSGAME_BACKMOVE" : "MSG_WSGAME_END", me, state(g));
        return Reply.ok("success");
    }

    /** POST wsgame/action/reject/{id}: the requester hears the refusal. */
    static Reply rejectAction(Req req) {
        Game g = game(req);
        String me = player(req, g);
        String requester;
        int type;
        synchronized (zone(req)) {
            requester = g.pendingFrom;
            type = g.pendingAction;
            g.pendingAction = 0;
        }
        if (requester != null && !requester.equals(me)) {
            send(req, requester, "MSG_WSGAME_ACTION_REJECT", me, actionData(g, me, type), 0);
        }
        return Reply.ok("success");
    }

    /** POST wsgame/end/{id}: the user resigns; everyone hears the result (MSG_WSGAME_END). */
    static Reply resign(Req req) {
        Game g = game(req);
        String me = player(req, g);
        synchronized (zone(req)) {
            if (g.status != 0) {
                return Reply.fail("5008", "对局已结束");
            }
            g.result = me.equals(g.black) ? "W+R" : "B+R";
            end(g);
        }
        broadcast(req, g, "MSG_WSGAME_END", me, state(g));
        return Reply.ok(state(g));
    }

    /** POST wsgame/timeout/{id} (userCode: the side whose time ran out). */
    static Reply timeout(Req req) {
        Game g = game(req);
        player(req, g);
        String loser = req.param("userCode", "");
        synchronized (zone(req)) {
            if (g.status != 0 || (!loser.equals(g.black) && !loser.equals(g.white))) {
                return Reply.fail("5008", "对局已结束");
            }
            g.result = loser.equals(g.black) ? "W+T" : "B+T";
            end(g);
        }
        broadcast(req, g, "MSG_WSGAME_END", loser, state(g));
        return Reply.ok("success");
    }

    /** POST wsgame/judge/data/{id}: the score of the position now (area, black's margin) to the one who asked. */
    static Reply judge(Req req) {
        State.User u = req.requireUser();
        Game g = game(req);
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (zone(req)) {
            List<Double> area = new ArrayList<>();
            for (int o : g.position.ownership()) {
                area.add(o == GoEngine.BLACK ? 1.0 : o == GoEngine.WHITE ? -1.0 : 0.0);
            }
            double score = g.position.score(g.komi);
            d.put("wsGameId", g.id);
            d.put("userCode", u.userCode);
            d.put("area", area);
            d.put("delta", score);
            d.put("winrate", score > 0 ? 0.9 : score < 0 ? 0.1 : 0.5);
        }
        send(req, u.userCode, "MSG_WSGAME_JUDGE", u.userCode, d, 0);
        return Reply.ok("success");
    }

    /**
     * POST gameroom/game/renew/{id} (a new game asked for), .../accept/{id} (a new game, colours swapped,
     * to both) and .../reject/{id} (the asker hears the refusal).
     */
    static Reply renew(Req req) {
        State.User u = req.requireUser();
        Room room = room(req, "id");
        Zone z = zone(req);
        Game g = room.game;
        if (g == null || (!u.userCode.equals(g.black) && !u.userCode.equals(g.white))) {
            return Reply.fail("5007", "您不是对局者");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userCode", u.userCode);
        data.put("gameroomId", room.id);
        if (req.path.contains("/renew/accept/")) {
            Game next;
            synchronized (z) {
                if (g.renewFrom == null || g.renewFrom.equals(u.userCode)) {
                    return Reply.fail("5012", "没有待处理的请求");
                }
                Map<String, Object> rules = new LinkedHashMap<>(config(room));
                rules.put("blackUserCode", g.white);
                next = startGame(z, room, rules);
                next.watchers.addAll(g.watchers);
            }
            data.put("wsGameId", next.id);
            for (String c : new String[]{g.black, g.white}) {
                send(req, c, "MSG_GAMEROOM_GAME_RENEW_ACCEPT", u.userCode, data, 0);
            }
        } else if (req.path.contains("/renew/reject/")) {
            String asker;
            synchronized (z) {
                asker = g.renewFrom;
                g.renewFrom = null;
            }
            send(req, asker, "MSG_GAMEROOM_GAME_RENEW_REJECT", u.userCode, data, 0);
        } else {
            synchronized (z) {
                g.renewFrom = u.userCode;
            }
            send(req, other(room, u.userCode), "MSG_GAMEROOM_GAME_RENEW", u.userCode, data, 0);
        }
        return Reply.ok("success");
    }

    // ---- quick match ----

    /**
     * POST gamezone/game/taste/match/{user_code}: waits for another user; with one waiting, both get a
     * game (ranked, 升降战) in a new room (MSG_GAMEZONE_TASTE_MATCHED with the room).
     */
    static Reply fastMatch(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        Zone z = zone(req);
        Room room = null;
        synchronized (z) {
            String opponent = null;
            for (String c : z.waiting) {
                if (!c.equals(u.userCode)) {
                    opponent = c;
                    break;
                }
            }
            if (opponent == null) {
                if (!z.waiting.contains(u.userCode)) {
                    z.waiting.add(u.userCode);
                }
            } else {
                z.waiting.remove(opponent);
                z.waiting.remove(u.userCode);
                room = newRoom(z, opponent, "升降战");
                room.inviter = opponent;
                room.invitee = u.userCode;
                Map<String, Object> rules = new LinkedHashMap<>();
                rules.put("gameType", "82");
                rules.put("gamename", "升降战");
                rules.put("komi", 7.5);
                startGame(z, room, rules);
            }
        }
        if (room != null) {
            Map<String, Object> dto;
            synchronized (z) {
                dto = roomDto(req.state(), room);
            }
            for (String c : new String[]{room.inviter, room.invitee}) {
                send(req, c, "MSG_GAMEZONE_TASTE_MATCHED", u.userCode, dto, 0);
            }
        }
        return Reply.ok("success");
    }

    static Reply cancelMatch(Req req) {
        Zone z = zone(req);
        synchronized (z) {
            z.waiting.remove(req.param("user_code"));
        }
        return Reply.ok("success");
    }

    // ---- after the game ----

    /** GET like/tag/{like_context}: the rating tags, game tags (tagType 1) and player tags (2) for each star 1-5. */
    static Reply commentTags(Req req) {
        String[][] chess = {{"胡乱落子"}, {"过于保守"}, {"中规中矩"}, {"精彩对局", "妙手频出"}, {"教科书般", "酣畅淋漓"}};
        String[][] player = {{"恶意拖延"}, {"不够礼貌"}, {"表现一般"}, {"落子果断", "友好"}, {"棋品高尚", "高手风范"}};
        List<Map<String, Object>> out = new ArrayList<>();
        int id = 1;
        for (int type = 1; type <= 2; type++) {
            String[][] names = type == 1 ? chess : player;
            for (int score = 1; score <= 5; score++) {
                for (String name : names[score - 1]) {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("id", id++);
                    t.put("tagName", name);
                    t.put("tagType", type);
                    t.put("tagScore", score);
                    t.put("likeContext", req.intParam("like_context", 20));
                    out.add(t);
                }
            }
        }
        return Reply.json(Reply.wrap("0", "success", out));
    }

    /** POST like/wsgame/like/{user_code} (JSON array of ratings): kept; code 0. */
    static Reply like(Req req) {
        req.requireSelf(req.param("user_code"));
        JsonElement body = req.json;
        if (body == null || !body.isJsonArray() || ((JsonArray) body).size() == 0) {
            return Reply.fail("400", "评价内容为空");
        }
        Zone z = zone(req);
        synchronized (z) {
            for (JsonElement e : (JsonArray) body) {
                z.likes.add(e);
            }
        }
        return Reply.ok("success");
    }

    /** POST user/violation/report/{user_code} (violationUserCode, violationType, ...): kept. */
    static Reply report(Req req) {
        req.requireSelf(req.param("user_code"));
        if (req.param("violationUserCode", "").isEmpty()) {
            return Reply.fail("400", "举报对象为空");
        }
        Map<String, String> r = new LinkedHashMap<>(req.form);
        r.put("user_code", req.param("user_code"));
        Zone z = zone(req);
        synchronized (z) {
            z.reports.add(r);
        }
        return Reply.ok("success");
    }

    /** For tests: the online play state of a server. */
    public static Zone zone(State state) {
        return state.instance(Zone.class, Zone::new);
    }
}
