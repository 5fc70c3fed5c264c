// Stand-in for the game server: what it keeps in memory (users, tokens, SMS codes, balances, items, follows, messages, ...).
package com.selsato.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/**
 * In-memory state. Methods are synchronized on this object; a route class that keeps more state puts it in
 * its own class and gets the one instance with {@link #instance(Class, Supplier)}. Usernames are the app's
 * "00{area}-{phone}" form (e.g. "0086-13800000000"); user codes are numbers as strings.
 */
public class State {
    /** One account. Public fields: handlers read and change them while holding the State lock. */
    public static final class User {
        public final String username;
        public final String userCode;
        public String password;
        public String nickname;
        public String photo = "";
        public String photoFile = "";
        /** 0 = in use; anything else = disabled (the app shows "account invalid"). */
        public int status;
        public int gender;
        public String signature = "";
        public String country = "";
        public String address = "";
        public int level;
        public int goalDifference;
        public int challengeLevel;
        public int highestLevel;
        public int gameId;
        public int crown;
        public int score;
        public int winNum;
        public int loseNum;
        public int drawNum;
        public double balance;
        /** Tool counts by item name ("area", "back_move", "options", "variation", "ordinary_report", ...). */
        public final Map<String, Integer> items = new LinkedHashMap<>();
        /** Engine card: the GPU plan it unlocks (0 = none), minutes left (-1 = valid until endTime) and end time (ms). */
        public int cardPlanId;
        public long cardRemainTime;
        public long cardEndTime;
        /** Status reported over wsuser/status (app side) and what the web side last reported. */
        public int appUserStatus = 10;
        public String appUserStatusDetail = "";
        public int appDeviceType = 2;
        public int webUserStatus;
        public int webConnectionStatus;
        /** Invite options (gamezone/user/options). */
        public int inviteAble = 1;
        public int inviterFollowRestrict;
        public int inviterLevelRestrict;
        public final long created = System.currentTimeMillis();

        User(String username, String userCode, String password, String nickname) {
            this.username = username;
            this.userCode = userCode;
            this.password = password;
            this.nickname = nickname;
        }

        public int item(String name) {
            return items.getOrDefault(name, 0);
        }
    }

    /** A tool or ticket the store sells (store/items/all). */
    public static final class Item {
        public final int id;
        public final String name;
        public final int num;
        public final int price;
        public final String type;
        public final String description;

        public Item(int id, String name, int num, int price, String type, String description) {
            this.id = id;
            this.name = name;
            this.num = num;
            this.price = price;
            this.type = type;
            this.description = description;
        }
    }

    /** An engine plan (gpu/plans): price per use; price 0 is free for everyone. */
    public static final class Plan {
        public final int id;
        public final String name;
        public final int planType;
        public final double price;
        public final int po;
        public final String description;

        public Plan(int id, String name, int planType, double price, int po, String description) {
            this.id = id;
            this.name = name;
            this.planType = planType;
            this.price = price;
            this.po = po;
            this.description = description;
        }
    }

    /** A chat message; groupId names the conversation, readBy the user codes that have read it. */
    public static final class Message {
        public final long id;
        public final String groupId;
        public final String fromCode;
        public final String toCode;
        public final String content;
        public final int type;
        public final long time = System.currentTimeMillis();
        public final java.util.Set<String> readBy = new java.util.HashSet<>();

        Message(long id, String groupId, String fromCode, String toCode, String content, int type) {
            this.id = id;
            this.groupId = groupId;
            this.fromCode = fromCode;
            this.toCode = toCode;
            this.content = content;
            this.type = type;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private long nextUserCode = 100001;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> usersByCode = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** follower user code -> followed user codes. */
    private final Map<String, java.util.Set<String>> follows = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();
    public final List<Item> items = new ArrayList<>();
    public final List<Plan> plans = new ArrayList<>();
    /** The app version the server reports (info/version/android); the app offers an update when it is newer than its own. */
    public String appVersion = "1.0.0";
    public String appUpdateLog = "";
    public long tokenLifetimeSeconds = 30L * 24 * 3600;

    public State() {
        items.add(new Item(1, "area", 1, 1, "tools", "领地"));
        items.add(new Item(2, "back_move", 1, 1, "tools", "悔棋"));
        items.add(new Item(3, "options", 1, 1, "tools", "支招"));
        items.add(new Item(4, "variation", 1, 1, "tools", "变化图"));
        items.add(new Item(5, "ordinary_report", 1, 10, "report", "普通报告"));
        items.add(new Item(6, "precision_report", 1, 30, "report", "精准报告"));
        items.add(new Item(7, "subject_report", 1, 10, "report", "专项报告"));
        plans.add(new Plan(1, "基础版 1X", 1, 0, 800, "免费"));
        plans.add(new Plan(2, "专业版 16X", 2, 1, 3200, "引擎卡"));
        plans.add(new Plan(3, "旗舰版 160X", 3, 2, 12800, "引擎卡"));
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** The one instance of a route class's own state class, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T instance(Class<T> type, Supplier<T> make) {
        return (T) instances.computeIfAbsent(type, k -> make.get());
    }

    // ---- users ----

    /** The app's username for a phone: "00" + area code + "-" + phone; an area already starting with "00" is kept. */
    public static String username(String area, String phone) {
        String a = area == null || area.isEmpty() ? "86" : area.replace("+", "");
        if (!a.startsWith("00")) {
            a = "00" + a;
        }
        return a + "-" + phone;
    }

    public synchronized User user(String usernameOrCode) {
        if (usernameOrCode == null) {
            return null;
        }
        User u = users.get(usernameOrCode);
        return u != null ? u : usersByCode.get(usernameOrCode);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Adds an account; null if the username is taken. */
    public synchronized User register(String username, String password, String nickname) {
        if (users.containsKey(username)) {
            return null;
        }
        String code = String.valueOf(nextUserCode++);
        String nick = nickname == null || nickname.isBlank() ? "用户" + code : nickname;
        User u = new User(username, code, password, nick);
        users.put(username, u);
        usersByCode.put(code, u);
        return u;
    }

    public synchronized boolean deleteUser(String username) {
        User u = users.remove(username);
        if (u == null) {
            return false;
        }
        usersByCode.remove(u.userCode);
        accessTokens.values().removeIf(username::equals);
        refreshTokens.values().removeIf(username::equals);
        return true;
    }

    // ---- SMS codes ----

    /** Makes, keeps and "sends" (prints) a new 6-digit code for the username; the last one sent is the valid one. */
    public synchronized String sendSmsCode(String username) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(username, code);
        System.out.println("(sms) to " + username + ": " + code); // the stand-in SMS gateway: the code shows on the session's output
        return code;
    }

    /** The last code sent to a username ("0086-138...") or to a bare phone number; null if none. */
    public synchronized String lastSmsCode(String usernameOrPhone) {
        String c = smsCodes.get(usernameOrPhone);
        if (c == null) {
            for (Map.Entry<String, String> e : smsCodes.entrySet()) {
                if (e.getKey().endsWith("-" + usernameOrPhone)) {
                    c = e.getValue();
                }
            }
        }
        return c;
    }

    public synchronized boolean checkSmsCode(String username, String code) {
        return code != null && code.equals(smsCodes.get(username));
    }

    // ---- tokens ----

    /** Issues an access token and a refresh token; returns {access, refresh}. */
    public synchronized String[] issueTokens(User u) {
        String access = hex(16);
        String refresh = hex(16);
        accessTokens.put(access, u.username);
        refreshTokens.put(refresh, u.username);
        return new String[]{access, refresh};
    }

    public synchronized User userByToken(String token) {
        return token == null ? null : users.get(accessTokens.get(token));
    }

    public synchronized User userByRefreshToken(String token) {
        return token == null ? null : users.get(refreshTokens.get(token));
    }

    public synchronized void revokeTokens(String username) {
        accessTokens.values().removeIf(username::equals);
        refreshTokens.values().removeIf(username::equals);
    }

    public synchronized void revokeToken(String token) {
        accessTokens.remove(token);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- money and items (tests set these; the app's purchases fail without balance) ----

    public synchronized void setBalance(String usernameOrCode, double balance) {
        user(usernameOrCode).balance = balance;
    }

    public synchronized void setItems(String usernameOrCode, String itemName, int count) {
        user(usernameOrCode).items.put(itemName, count);
    }

    public synchronized Item item(int id) {
        for (Item i : items) {
            if (i.id == id) {
                return i;
            }
        }
        return null;
    }

    public synchronized Plan plan(int id) {
        for (Plan p : plans) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    /**
     * Buys count packs of a store item with the balance: "0" done, {@link Reply#NO_BALANCE} when the
     * balance is short, "404" for an unknown item.
     */
    public synchronized String buyItem(User u, int itemId, int count) {
        Item it = item(itemId);
        if (it == null) {
            return "404";
        }
        double cost = (double) it.price * Math.max(1, count);
        if (u.balance < cost) {
            return Reply.NO_BALANCE;
        }
        u.balance -= cost;
        u.items.merge(it.name, it.num * Math.max(1, count), Integer::sum);
        StoreRoutes.storeBill(this, u, it.name, it.num * Math.max(1, count), cost);
        return Reply.OK;
    }

    /** Uses one tool: true if the user had one (the count drops), false (answer {@link Reply#NO_TOOL}) if none is left. */
    public synchronized boolean useItem(User u, String itemName) {
        int n = u.item(itemName);
        if (n <= 0) {
            return false;
        }
        u.items.put(itemName, n - 1);
        return true;
    }

    // ---- follows ----

    public synchronized void follow(String followerCode, String followedCode) {
        follows.computeIfAbsent(followerCode, k -> new java.util.LinkedHashSet<>()).add(followedCode);
    }

    public synchronized void unfollow(String followerCode, String followedCode) {
        java.util.Set<String> s = follows.get(followerCode);
        if (s != null) {
            s.remove(followedCode);
        }
    }

    public synchronized boolean follows(String followerCode, String followedCode) {
        java.util.Set<String> s = follows.get(followerCode);
        return s != null && s.contains(followedCode);
    }

    /** User codes that userCode follows. */
    public synchronized List<String> following(String userCode) {
        return new ArrayList<>(follows.getOrDefault(userCode, java.util.Set.of()));
    }

    /** User codes that follow userCode. */
    public synchronized List<String> followers(String userCode) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, java.util.Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(userCode)) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    // ---- messages ----

    public synchronized Message addMessage(String groupId, String fromCode, String toCode, String content, int type) {
        Message m = new Message(nextId(), groupId, fromCode, toCode, content, type);
        m.readBy.add(fromCode);
        messages.add(m);
        return m;
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /** Messages addressed to userCode that it has not read. */
    public synchronized int unreadCount(String userCode) {
        int n = 0;
        for (Message m : messages) {
            if (userCode.equals(m.toCode) && !m.readBy.contains(userCode)) {
                n++;
            }
        }
        return n;
    }

    public synchronized void markRead(String userCode, String groupId) {
        for (Message m : messages) {
            if (groupId == null || groupId.equals(m.groupId)) {
                m.readBy.add(userCode);
            }
        }
    }
}
