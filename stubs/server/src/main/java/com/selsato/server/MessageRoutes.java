// Stand-in for the game server: messages: conversations and their messages (pictures sent, emoji pictures), pin and mute, customer service, quick replies.
package com.selsato.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Paths as the app's MessageService sends them; messages are State's (so the unread count of SocialRoutes counts them). */
public final class MessageRoutes {
    private MessageRoutes() {
    }

    /** Text, picture (payloadType of PayLoadBean). */
    static final int TEXT = 110;
    static final int IMAGE = 112;

    /** A conversation: groupType 1 two users, 2 a group, 3 customer service, 4 system notices. */
    public static final class Group {
        public final int id;
        public final int type;
        public String name;
        public final List<String> members = new ArrayList<>();
        public final Set<String> top = new HashSet<>();
        public final Set<String> muted = new HashSet<>();
        /** The old group chat: notice, members' nicknames in the group; the first member owns it. */
        public String notice = "";
        public final Map<String, String> groupNicknames = new LinkedHashMap<>();

        Group(int id, int type, String name) {
            this.id = id;
            this.type = type;
            this.name = name;
        }
    }

    public static final class Chats {
        public final Map<Integer, Group> groups = new LinkedHashMap<>();
        private int nextId = 1;
        /** The pictures sent in conversations, by file name (chat/pic/{file}). */
        final Map<String, byte[]> pictures = new LinkedHashMap<>();
    }

    /** The user code of the customer service and of the system notices. */
    public static final String SERVICE = "service";

    public static Chats chats(State s) {
        return s.instance(Chats.class, Chats::new);
    }

    /** The conversation of members of this type that exists, or a new one. */
    public static Group group(State s, int type, String name, String... members) {
        synchronized (s) {
            Chats c = chats(s);
            for (Group g : c.groups.values()) {
                if (g.type == type && g.members.equals(List.of(members))) {
                    return g;
                }
            }
            Group g = new Group(c.nextId++, type, name);
            g.members.addAll(List.of(members));
            c.groups.put(g.id, g);
            return g;
        }
    }

    /** A message into the conversation from a member; it counts as unread for the others. */
    public static State.Message send(State s, Group g, String from, int payloadType, String content) {
        synchronized (s) {
            String to = "";
            for (String m : g.members) {
                if (!m.equals(from)) {
                    to = m;
                }
            }
            return s.addMessage(String.valueOf(g.id), from, to, content, payloadType);
        }
    }

    static void register(Router r) {
        r.get("/api/social/chat/group/message/list/latest/{user_code}", MessageRoutes::latest);
        r.get("/api/social/chat/group/message/list/{group_id}", MessageRoutes::records);
        r.get("/api/social/chat/group/assistant/{user_code}", MessageRoutes::assistant);
        r.get("/api/social/chat/shortcut/search/shortcut_type/{shortcut_type}", MessageRoutes::shortcuts);
        r.post("/api/social/chat/group/top/{user_code}", req -> flag(req, "top", true));
        r.post("/api/social/chat/group/untop/{user_code}", req -> flag(req, "top", false));
        r.post("/api/social/chat/group/notice/{user_code}", req -> flag(req, "muted", Boolean.parseBoolean(req.param("notice_flag", "false"))));
        r.post("/api/social/chat/group/message", MessageRoutes::sendMessage);
        r.post("/api/social/chat/group/file/message", MessageRoutes::sendPictures);
        r.get("/chat/pic/{file}", MessageRoutes::picture);
        r.get("/chat/emoji/{file}", MessageRoutes::emojiPicture);
        r.post("/api/social/chat/group/{user_code}", MessageRoutes::create);
        r.get("/api/social/gamezone/user/following/list", MessageRoutes::fans);
        r.get("/api/social/gamezone/user/follow/nickname/search", MessageRoutes::searchUsers);
        r.post("/api/social/follow/follow/user_code/{user_code}", MessageRoutes::follow);
        r.post("/api/social/follow/unfollow/user_code/{user_code}", MessageRoutes::unfollow);
        r.post("/api/social/chat/group/save/user_code/{user_code}", MessageRoutes::save);
        r.get("/api/social/chat/group/message/list/user_code/{user_code}/group_id/{group_id}", MessageRoutes::groupMessages);
        r.get("/api/social/chat/group/get/group_id/{group_id}", MessageRoutes::groupInfo);
        r.get("/api/social/follow/list/user_code/{user_code}/domain/{type}", MessageRoutes::friends);
        r.get("/api/social/follow/search/nickname/user_code/{user_code}/domain/{type}", MessageRoutes::friends);
        r.get("/api/social/chat/group/list/user_code/{user_code}", MessageRoutes::groupList);
        r.post("/api/social/chat/group/update/name/user_code/{user_code}/group_id/{group_id}", req -> update(req, "group_name"));
        r.post("/api/social/chat/group/update/notice/user_code/{user_code}/group_id/{group_id}", req -> update(req, "notice"));
        r.post("/api/social/chat/group/user/update/user_code/{user_code}/group_id/{group_id}", req -> update(req, "group_nickname"));
        r.add("DELETE", "/api/social/chat/group/user/drop/user_code/{user_code}/group_id/{group_id}", MessageRoutes::quit);
        r.post("/api/social/chat/group/invite/user_code/{user_code}/group_id/{group_id}", req -> members(req, true));
        r.add("DELETE", "/api/social/chat/group/delete/user_code/{user_code}/group_id/{group_id}", req -> members(req, false));
    }

    static Map<String, Object> time(long millis) {
        return HomeRoutes.dateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.of("Asia/Shanghai")));
    }

    static Map<String, Object> payload(State.Message m) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("content", m.content);
        p.put("summary", m.type == IMAGE ? "[图片]" : m.content);
        if (SERVICE.equals(m.fromCode)) {
            p.put("title", "系统通知");
        }
        return p;
    }

    static String nickname(State s, String code) {
        if (SERVICE.equals(code)) {
            return "客服";
        }
        State.User u = s.user(code);
        return u == null ? code : u.nickname;
    }

    static List<State.Message> messagesOf(State s, Group g) {
        List<State.Message> out = new ArrayList<>();
        for (State.Message m : s.messages()) {
            if (m.groupId.equals(String.valueOf(g.id))) {
                out.add(m);
            }
        }
        return out;
    }

    /** A user's system notices: the conversation is made with a welcome notice the first time. */
    static void ensureNotices(State s, String userCode) {
        synchronized (s) {
            Group g = group(s, 4, "系统通知", SERVICE, userCode);
            if (messagesOf(s, g).isEmpty()) {
                send(s, g, SERVICE, TEXT, "欢迎来到示例围棋，每日任务完成后可领取奖励。");
            }
        }
    }

    /**
     * GET chat/group/message/list/latest/{user_code}?message_id=&page_down_flag=: the user's conversations by their
     * newest message, newest first (10 a page; page_down_flag true: older than message_id, false: newer).
     */
    static Reply latest(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        State s = req.state();
        ensureNotices(s, u.userCode);
        long cursor = req.param("message_id", "").isEmpty() ? -1 : Long.parseLong(req.param("message_id"));
        boolean older = Boolean.parseBoolean(req.param("page_down_flag", "true"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (s) {
            for (Group g : chats(s).groups.values()) {
                if (!g.members.contains(u.userCode)) {
                    continue;
                }
                List<State.Message> ms = messagesOf(s, g);
                if (ms.isEmpty()) {
                    continue;
                }
                State.Message last = ms.get(ms.size() - 1);
                if (cursor >= 0 && (older ? last.id >= cursor : last.id <= cursor)) {
                    continue;
                }
                int unread = 0;
                for (State.Message m : ms) {
                    if (!m.readBy.contains(u.userCode)) {
                        unread++;
                    }
                }
                String other = SERVICE;
                for (String m : g.members) {
                    if (!m.equals(u.userCode)) {
                        other = m;
                    }
                }
                State.User o = s.user(other);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("messageId", String.valueOf(last.id));
                d.put("groupId", g.id);
                d.put("groupType", g.type);
                d.put("payloadType", last.type);
                d.put("payload", payload(last));
                d.put("newPayloadNumber", unread);
                d.put("createTime", time(last.time));
                d.put("officialFlag", g.type >= 3);
                d.put("level", o == null ? 0 : o.level);
                d.put("nickname", g.type == 1 ? nickname(s, other) : g.name);
                d.put("unreadCount", unread);
                d.put("topFlag", g.top.contains(u.userCode));
                d.put("photoFile", List.of(o == null ? "" : o.photoFile));
                d.put("isAssistant", g.type == 3);
                out.add(d);
            }
        }
        out.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("messageId")), Long.parseLong((String) a.get("messageId"))));
        return Reply.ok(out.subList(0, Math.min(10, out.size())));
    }

    static Group member(Req req, int groupId, State.User u) {
        Group g = chats(req.state()).groups.get(groupId);
        if (g == null || !g.members.contains(u.userCode)) {
            throw new Reply.Halt(Reply.fail("403", "不在此会话中"));
        }
        return g;
    }

    static Map<String, Object> record(State s, Group g, State.Message m, String viewer) {
        State.User from = s.user(m.fromCode);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("messageId", String.valueOf(m.id));
        d.put("groupId", g.id);
        d.put("payloadType", m.type);
        d.put("payload", payload(m));
        d.put("createTime", time(m.time));
        d.put("position", m.fromCode.equals(viewer) ? "right" : "left");
        d.put("officialFlag", SERVICE.equals(m.fromCode));
        d.put("level", from == null ? 0 : from.level);
        d.put("groupNickname", g.name);
        d.put("nickname", nickname(s, m.fromCode));
        d.put("userCode", m.fromCode);
        d.put("photoFile", List.of(from == null ? "" : from.photoFile));
        return d;
    }

    /**
     * GET chat/group/message/list/{group_id}?user_code=&message_id=&size=&page_down_flag=: the conversation's
     * messages, oldest first: the last size without message_id, else size newer (page_down_flag true) or older
     * than it; the member's unread ones become read.
     */
    static Reply records(Req req) {
        State.User u = req.requireUser();
        State s = req.state();
        Group g = member(req, req.intParam("group_id", 0), u);
        int size = Math.max(1, req.intParam("size", 10));
        String id = "null".equals(req.param("message_id", "")) ? "" : req.param("message_id", "");
        boolean newer = Boolean.parseBoolean(req.param("page_down_flag", "false"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (s) {
            List<State.Message> pick = new ArrayList<>();
            for (State.Message m : messagesOf(s, g)) {
                if (id.isEmpty() || (newer ? m.id > Long.parseLong(id) : m.id < Long.parseLong(id))) {
                    pick.add(m);
                }
            }
            int from = newer && !id.isEmpty() ? 0 : Math.max(0, pick.size() - size);
            for (State.Message m : pick.subList(from, Math.min(pick.size(), from + size))) {
                out.add(record(s, g, m, u.userCode));
            }
            s.markRead(u.userCode, String.valueOf(g.id));
        }
        return Reply.ok(out);
    }

    /**
     * GET chat/group/assistant/{user_code}: whether the user is a customer service assistant (the help screen then
     * hides "online service", the chat offers all quick replies); the stand-in's users are not.
     */
    static Reply assistant(Req req) {
        req.requireSelf(req.param("user_code"));
        return Reply.ok(false);
    }

    /** GET chat/shortcut/search/shortcut_type/{shortcut_type}: the quick replies a chat offers. */
    static Reply shortcuts(Req req) {
        String[] texts = {"你好", "怎么购买引擎卡？", "对局结束后如何生成报告？"};
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", i + 1);
            d.put("shortcutType", req.intParam("shortcut_type", 501));
            d.put("shortcutContent", texts[i]);
            d.put("shortcutNo", i + 1);
            d.put("deleteFlag", false);
            out.add(d);
        }
        return Reply.ok(out);
    }

    /** POST chat/group/{top,untop,notice}/{user_code} (form group_id, notice_flag): pins or mutes for this user. */
    static Reply flag(Req req, String which, boolean on) {
        State.User u = req.requireSelf(req.param("user_code"));
        synchronized (req.state()) {
            Group g = member(req, req.intParam("group_id", 0), u);
            Set<String> set = "top".equals(which) ? g.top : g.muted;
            if (on) {
                set.add(u.userCode);
            } else {
                set.remove(u.userCode);
            }
        }
        return Reply.ok(true);
    }

    /** The other members hear of a new message on their queue (the app reloads the conversation). */
    static void notify(Req req, Group g, State.Message m) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("msg", "MSG_CHAT_GROUP_SEND");
        event.put("groupId", g.id);
        event.put("messageId", String.valueOf(m.id));
        for (String member : g.members) {
            if (!member.equals(m.fromCode)) {
                req.stomp().sendToUser(member, "/queue/gamezone", event);
            }
        }
    }

    /**
     * POST chat/group/message (JSON userCode, groupId, payloadType, payload {content}): the message is kept; in a
     * customer service conversation the service answers at once. data {groupMessageDto, autoReplyMessage}.
     */
    static Reply sendMessage(Req req) {
        State.User u = req.requireUser();
        JsonObject body = req.jsonObject();
        int groupId = body.has("groupId") ? body.get("groupId").getAsInt() : 0;
        JsonObject p = body.has("payload") && body.get("payload").isJsonObject() ? body.getAsJsonObject("payload") : new JsonObject();
        String content = p.has("content") && !p.get("content").isJsonNull() ? p.get("content").getAsString().trim() : "";
        // the old group chat sends the text itself as payload, payloadType "1"
        boolean old = body.has("payload") && body.get("payload").isJsonPrimitive();
        if (old) {
            content = body.get("payload").getAsString().trim();
        }
        if (content.isEmpty()) {
            return Reply.fail("400", "消息不能为空");
        }
        int type = old || !body.has("payloadType") ? TEXT : body.get("payloadType").getAsInt();
        State s = req.state();
        Map<String, Object> d = new LinkedHashMap<>();
        State.Message m;
        Group g;
        synchronized (s) {
            g = member(req, groupId, u);
            m = send(s, g, u.userCode, type, content);
            d.put("groupMessageDto", record(s, g, m, u.userCode));
            d.put("autoReplyMessage", null);
            if (g.type == 3) {
                State.Message reply = send(s, g, SERVICE, TEXT, "您好，客服已收到您的消息，会尽快回复。");
                d.put("autoReplyMessage", record(s, g, reply, u.userCode));
            }
        }
        notify(req, g, m);
        return Reply.ok(old ? oldRecord(s, m) : d);
    }

    /** POST chat/group/file/message (query userCode, groupId; multipart files): one picture message per file. */
    static Reply sendPictures(Req req) {
        State.User u = req.requireUser();
        State s = req.state();
        Group g = member(req, req.intParam("groupId", 0), u);
        if (req.parts.isEmpty()) {
            return Reply.fail("400", "没有图片");
        }
        State.Message m = null;
        for (Req.Part part : req.parts) {
            String file = s.nextId() + "-" + part.bytes.length + ".jpg";
            synchronized (s) {
                chats(s).pictures.put(file, part.bytes);
            }
            m = send(s, g, u.userCode, IMAGE, "https://assets.app.example/chat/pic/" + file);
        }
        notify(req, g, m);
        return Reply.ok("ok");
    }

    /** GET /chat/pic/{file}: a picture sent in a conversation, as it was sent. */
    static Reply picture(Req req) {
        byte[] bytes;
        synchronized (req.state()) {
            bytes = chats(req.state()).pictures.get(req.param("file"));
        }
        return bytes == null ? Reply.notFound("/chat/pic/" + req.param("file")) : new Reply(200, "image/jpeg", bytes);
    }

    /** GET /chat/emoji/{file}: the emoji pictures that dir.json names, a plain colour each. */
    static Reply emojiPicture(Req req) {
        String file = req.param("file");
        if (!new String(HomeRoutes.emoji(req).body, java.nio.charset.StandardCharsets.UTF_8).contains("/chat/emoji/" + file + "\"")) {
            return Reply.notFound("/chat/emoji/" + file);
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((file.hashCode() & 0xff) / 255f, 0.7f, 0.95f));
        g.fillOval(2, 2, 44, 44);
        g.dispose();
        return FileRoutes.png(img);
    }

    /**
     * POST chat/group/{user_code} (JSON groupName, groupType, groupNotice): a conversation of the user; type 3 is
     * the one with customer service (the existing one comes back). data {id, groupType, groupName}.
     */
    static Reply create(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        JsonObject body = req.jsonObject();
        int type = body.has("groupType") ? body.get("groupType").getAsInt() : 2;
        String name = body.has("groupName") ? body.get("groupName").getAsString() : (type == 3 ? "客服" : "群聊");
        Group g = type == 3 ? group(req.state(), 3, "客服", SERVICE, u.userCode) : group(req.state(), type, name, u.userCode);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("groupType", g.type);
        d.put("groupName", g.name);
        return Reply.ok(d);
    }

    // ---- follows ----

    /**
     * followType seen from self, as the follow and fans lists read it (FFAdapter: 1 互相关注, 3 已关注, otherwise 关注):
     * 1 both follow each other, 3 self follows u alone, 0 self does not follow u (2 is the lists' own mark of a
     * follow just cancelled).
     */
    static int followType(State s, String self, String u) {
        return !s.follows(self, u) ? 0 : s.follows(u, self) ? 1 : 3;
    }

    /** Users (GameZoneUserDtoBean) matching the nickname in the domain (1 all, 2 followed, 3 fans), page by page. */
    static Reply users(Req req, int domain, String nickname) {
        State.User self = req.requireUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User u : req.state().users()) {
            int t = followType(req.state(), self.userCode, u.userCode);
            if (u.userCode.equals(self.userCode) || !u.nickname.contains(nickname)
                    || (domain == 2 && t == 0) || (domain == 3 && !req.state().follows(u.userCode, self.userCode))) {
                continue;
            }
            Map<String, Object> d = SocialRoutes.wsUser(req, u);
            d.put("followType", t);
            out.add(d);
        }
        return Reply.ok(OnlinePlayRoutes.page(out, req));
    }

    /** GET gamezone/user/following/list (page, size): the caller's fans. */
    static Reply fans(Req req) {
        return users(req, 3, "");
    }

    /** GET gamezone/user/follow/nickname/search (nickname, domain, page, size). */
    static Reply searchUsers(Req req) {
        return users(req, req.intParam("domain", 1), req.param("nickname", ""));
    }

    /** POST follow/follow/user_code/{user_code} (own; form followee_user_code). */
    static Reply follow(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        State.User peer = req.state().user(req.param("followee_user_code", ""));
        if (peer == null || peer.userCode.equals(u.userCode)) {
            return Reply.fail("404", "用户不存在");
        }
        req.state().follow(u.userCode, peer.userCode);
        return Reply.ok(followType(req.state(), u.userCode, peer.userCode));
    }

    /** POST follow/unfollow/user_code/{user_code} (form peer_user_code): user_code stops following peer; the caller is one of the two (a fan is removed by the one followed). */
    static Reply unfollow(Req req) {
        State.User self = req.requireUser();
        String code = req.param("user_code");
        String peer = req.param("peer_user_code", "");
        if (!self.userCode.equals(code) && !self.userCode.equals(peer)) {
            return Reply.fail("403", "无权操作");
        }
        req.state().unfollow(code, peer);
        return Reply.ok(followType(req.state(), code, peer));
    }

    /**
     * POST chat/group/save/user_code/{user_code} (own; form group_type, group_name): group_type 1 is the chat of the
     * two users whose codes group_name holds (the existing one comes back); 2 a group of the caller and the users
     * whose nicknames group_name lists.
     * data {groupId}.
     */
    static Reply save(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        int type = req.intParam("group_type", 2);
        String name = req.param("group_name", "");
        Group g;
        if (type == 1) {
            String[] codes = name.trim().split("\\s+");
            String peer = codes[codes.length - 1].equals(u.userCode) ? codes[0] : codes[codes.length - 1];
            if (req.state().user(peer) == null || peer.equals(u.userCode)) {
                return Reply.fail("404", "用户不存在");
            }
            Group other = findPair(req.state(), peer, u.userCode);
            g = other != null ? other : group(req.state(), 1, name, u.userCode, peer);
        } else {
            // a group is named by its members' nicknames (the caller's first): they become its members
            List<String> codes = new ArrayList<>(List.of(u.userCode));
            for (String nick : name.split(",")) {
                for (State.User m : req.state().users()) {
                    if (m.nickname.equals(nick.trim()) && !codes.contains(m.userCode)) {
                        codes.add(m.userCode);
                        break;
                    }
                }
            }
            g = group(req.state(), 2, name, codes.toArray(new String[0]));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("groupId", String.valueOf(g.id));
        return Reply.ok(d);
    }

    static Group findPair(State s, String a, String b) {
        synchronized (s) {
            for (Group g : chats(s).groups.values()) {
                if (g.type == 1 && g.members.equals(List.of(a, b))) {
                    return g;
                }
            }
            return null;
        }
    }

    // ---- the old group chat ----

    /** A message as the old chat reads it (ChatRecordBean.DataBean; createTime as new Date(String) parses it). */
    static Map<String, Object> oldRecord(State s, State.Message m) {
        State.User from = s.user(m.fromCode);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("messageId", m.id);
        d.put("userCode", m.fromCode);
        d.put("nickname", nickname(s, m.fromCode));
        d.put("photo", from == null ? "" : from.photoFile);
        d.put("createTime", java.time.format.DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss")
                .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(m.time), ZoneId.of("Asia/Shanghai"))));
        d.put("groupId", Integer.parseInt(m.groupId));
        d.put("payload", m.content);
        d.put("payloadType", 1);
        return d;
    }

    /** GET chat/group/message/list/user_code/{user_code}/group_id/{group_id} (page, page_size): the member's whole history; it becomes read. */
    static Reply groupMessages(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        State s = req.state();
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (s) {
            Group g = member(req, req.intParam("group_id", 0), u);
            for (State.Message m : messagesOf(s, g)) {
                m.readBy.add(u.userCode);
                out.add(oldRecord(s, m));
            }
        }
        return Reply.ok(out);
    }

    /** GET chat/group/get/group_id/{group_id}: name, notice, type and members with their role (1 owner, 0 member). */
    static Reply groupInfo(Req req) {
        State.User u = req.requireUser();
        State s = req.state();
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (s) {
            Group g = member(req, req.intParam("group_id", 0), u);
            d.put("groupName", g.name);
            d.put("groupNotice", g.notice);
            d.put("groupType", g.type);
            List<Map<String, Object>> users = new ArrayList<>();
            for (String code : g.members) {
                State.User m = s.user(code);
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("userCode", code);
                e.put("nickname", nickname(s, code));
                e.put("groupNickname", g.groupNicknames.getOrDefault(code, nickname(s, code)));
                e.put("photo", m == null ? "" : m.photoFile);
                e.put("level", m == null ? 0 : m.level);
                e.put("role", code.equals(g.members.get(0)) ? 1 : 0);
                users.add(e);
            }
            d.put("groupUserDtos", users);
        }
        return Reply.ok(d);
    }

    /** POST chat/group/update/{name,notice}, chat/group/user/update (own; form group_name / notice / group_nickname): name and notice by the owner only; data the group (and the member's nickname). */
    static Reply update(Req req, String field) {
        State.User u = req.requireSelf(req.param("user_code"));
        String value = req.param(field, "").trim();
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            Group g = member(req, req.intParam("group_id", 0), u);
            if (!"group_nickname".equals(field) && !u.userCode.equals(g.members.get(0))) {
                return Reply.fail("403", "只有群主和管理员才能修改");
            }
            if (value.isEmpty()) {
                return Reply.fail("400", "不能为空");
            }
            if ("group_name".equals(field)) {
                g.name = value;
            } else if ("notice".equals(field)) {
                g.notice = value;
            } else {
                g.groupNicknames.put(u.userCode, value);
            }
            d.put("id", g.id);
            d.put("groupId", g.id);
            d.put("groupType", g.type);
            d.put("groupName", g.name);
            d.put("groupNotice", g.notice);
            d.put("userCode", u.userCode);
            d.put("groupNickname", g.groupNicknames.get(u.userCode));
        }
        return Reply.ok(d);
    }

    /** DELETE chat/group/user/drop/user_code/{user_code}/group_id/{group_id} (own): the user leaves the group. */
    static Reply quit(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        synchronized (req.state()) {
            Group g = member(req, req.intParam("group_id", 0), u);
            g.members.remove(u.userCode);
            g.groupNicknames.remove(u.userCode);
        }
        return Reply.ok(true);
    }

    /**
     * GET follow/list/user_code/{user_code}/domain/{type} (page, size): followed (2), fans (3), else friends (both ways), as
     * ChatFriendsBean; follow/search/nickname/... (peer_nickname, page, size): those whose nickname holds peer_nickname.
     */
    static Reply friends(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        int domain = req.intParam("type", 4);
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User m : req.state().users()) {
            int t = followType(req.state(), u.userCode, m.userCode);
            if (m.userCode.equals(u.userCode) || !m.nickname.contains(req.param("peer_nickname", ""))
                    || (domain == 2 ? t == 0 : domain == 3 ? !req.state().follows(m.userCode, u.userCode) : t != 1)) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userCode", m.userCode);
            d.put("nickname", m.nickname);
            d.put("photo", m.photoFile);
            d.put("level", m.level);
            d.put("gender", m.gender);
            d.put("followType", t);
            out.add(d);
        }
        return Reply.ok(OnlinePlayRoutes.page(out, req));
    }

    /** GET chat/group/list/user_code/{user_code}: the user's groups (type 2), as ChatGroupFriendsBean. */
    static Reply groupList(Req req) {
        State.User u = req.requireSelf(req.param("user_code"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (req.state()) {
            for (Group g : chats(req.state()).groups.values()) {
                if (g.type == 2 && g.members.contains(u.userCode)) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("groupId", String.valueOf(g.id));
                    d.put("groupName", g.name);
                    List<String> photos = new ArrayList<>();
                    for (String code : g.members) {
                        State.User m = req.state().user(code);
                        photos.add(m == null ? "" : m.photoFile);
                    }
                    d.put("userPhotos", photos);
                    out.add(d);
                }
            }
        }
        return Reply.ok(out);
    }

    /**
     * POST chat/group/invite/... (a member invites), DELETE chat/group/delete/... (the owner removes); form or query
     * followee_user_code: the user codes, comma-joined.
     */
    static Reply members(Req req, boolean add) {
        State.User u = req.requireSelf(req.param("user_code"));
        synchronized (req.state()) {
            Group g = member(req, req.intParam("group_id", 0), u);
            if (!add && !u.userCode.equals(g.members.get(0))) {
                return Reply.fail("403", "只有群主和管理员才能删除成员");
            }
            for (String code : req.param("followee_user_code", "").split(",")) {
                code = code.trim();
                if (add && req.state().user(code) != null && !g.members.contains(code)) {
                    g.members.add(code);
                } else if (!add && !code.equals(u.userCode)) {
                    g.members.remove(code);
                }
            }
        }
        return Reply.ok();
    }
}
