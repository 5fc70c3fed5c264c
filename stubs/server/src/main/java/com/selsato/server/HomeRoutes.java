// Stand-in for the game server: the home page: banners, the home feed and its counters, click tracking, ad records, static JSON (players, emoji).
package com.selsato.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paths as the app sends them: HomeService, AdService and the static files of ApiUrls.assetsUrl. */
public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** One item of the home feed (HomeListEntity.DataBean); feed is the type's own map. */
    public static final class FeedItem {
        public final String id;
        public final String key;
        public final int type;
        public final Map<String, Object> feed;
        public String publisher = "示例围棋";
        public String publisherLink = "";
        public int clickCount;
        public int likeCount;
        public int favouriteCount;

        FeedItem(String id, int type, Map<String, Object> feed) {
            this.id = id;
            this.key = "feed-" + id;
            this.type = type;
            this.feed = feed;
        }
    }

    /** The home page's state: banners, feed, player maps, what the app reported. */
    public static final class Home {
        public final List<Map<String, Object>> banners = new ArrayList<>();
        public final List<FeedItem> feed = new ArrayList<>();
        public final Map<String, String> playerPhotos = new LinkedHashMap<>();
        public final Map<String, String> playerNations = new LinkedHashMap<>();
        /** "behavior_type key" -> count of tracked clicks (grid tiles, feed views ...). */
        public final Map<String, Integer> tracked = new LinkedHashMap<>();
        /** username -> the context_info it reported. */
        public final Map<String, String> contexts = new LinkedHashMap<>();
        /** "username source_id" of each ad record. */
        public final List<String> adRecords = new ArrayList<>();

        Home() {
            banners.add(banner(1, "赛事直播", "selsato://course", 1));
            banners.add(banner(2, "引擎卡", "selsato://mall/card", 2));
            playerPhotos.put("柯洁", "kejie.png");
            playerNations.put("柯洁", "CN");
            playerNations.put("申真谞", "KR");
            // the app reads feed times as Beijing time
            LocalDateTime now = LocalDateTime.now(java.time.ZoneId.of("Asia/Shanghai"));
            Map<String, Object> live = new LinkedHashMap<>();
            live.put("liveId", "301");
            live.put("name", "世界围棋锦标赛 决赛");
            live.put("pb", "柯洁");
            live.put("pw", "申真谞");
            live.put("pbCountry", "CN");
            live.put("pwCountry", "KR");
            live.put("pbPhotoFile", "");
            live.put("pwPhotoFile", "");
            live.put("liveExplain", 1);
            live.put("moveNum", 86);
            live.put("winrate", 0.56);
            live.put("gameResult", "");
            live.put("order", 1);
            live.put("startTime", dateTime(now.minusHours(1)));
            Map<String, Object> liveFeed = new LinkedHashMap<>();
            liveFeed.put("liveMatch", live);
            feed.add(new FeedItem("1", 1, liveFeed));
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("gameType", "2");
            report.put("gamename", "名人战 第一局");
            report.put("pb", "柯洁");
            report.put("pw", "申真谞");
            report.put("gameResult", "B+R");
            feed.add(new FeedItem("2", 2, report));
            feed.add(new FeedItem("3", 3, article("围棋入门：气与提子", "https://news.app.example/article/3.html", now.minusDays(1))));
            Map<String, Object> video = article("三分钟看懂定式", "https://video.app.example/v/4.mp4", now.minusHours(5));
            feed.add(new FeedItem("4", 20, video));
            feed.add(new FeedItem("5", 4, article("本周对局精选", "https://news.app.example/article/5.html", now.minusDays(2))));
        }
    }

    static Map<String, Object> banner(int id, String name, String targetLink, int order) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("id", id);
        b.put("adsType", "HOME_BANNER");
        b.put("adsName", name);
        b.put("materialType", "image");
        b.put("materialLink", "https://assets.app.example/banner/" + id + ".png");
        b.put("targetLink", targetLink);
        b.put("targetParameter", "");
        b.put("minAspectRatio", 2.0);
        b.put("maxAspectRatio", 3.0);
        b.put("displayOrder", order);
        b.put("displayTimes", 0);
        b.put("valid", true);
        return b;
    }

    static Map<String, Object> article(String title, String link, LocalDateTime published) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("title", title);
        a.put("accessLink", link);
        a.put("thumbnailLink", "");
        a.put("publisher", "示例围棋");
        a.put("publishTime", dateTime(published));
        return a;
    }

    /** {date: {year, month, day}, time: {hour, minute, second, nano}} as the app's DateTimeBean reads it. */
    static Map<String, Object> dateTime(LocalDateTime t) {
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("year", t.getYear());
        date.put("month", t.getMonthValue());
        date.put("day", t.getDayOfMonth());
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("hour", t.getHour());
        time.put("minute", t.getMinute());
        time.put("second", t.getSecond());
        time.put("nano", 0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("date", date);
        d.put("time", time);
        return d;
    }

    public static Home home(State s) {
        Home h = s.instance(Home.class, Home::new);
        synchronized (s) {
            // the live strip's game is the live game 301: its moves so far
            Object live = h.feed.get(0).feed.get("liveMatch");
            ((Map<String, Object>) live).put("moveNum", s.instance(LiveAndReportRoutes.Lives.class, LiveAndReportRoutes.Lives::new).get("301").moves.size());
            FeedItem report = h.feed.get(1);
            if (report.feed.get("id") == null) {
                // the feed's report is served: the report of the public record it names
                KifuRoutes.library(s);
                for (Games.Game g : s.instance(Games.class, Games::new).of(KifuRoutes.PUBLIC_USER)) {
                    if (g.field("gamename").equals(report.feed.get("gamename"))) {
                        LiveAndReportRoutes.addReport(s, g.id, 1);
                        report.feed.put("id", g.id);
                        report.feed.put("moveNum", LiveAndReportRoutes.gameMoves(g).size());
                    }
                }
            }
        }
        return h;
    }

    static void register(Router r) {
        r.get("/api/engine/advertise/HOME_BANNER", HomeRoutes::banners);
        r.get("/api/engine/feeds/home/{publisher}", HomeRoutes::feed);
        r.post("/api/engine/behavior/tracking/{behavior_type}/{username}", HomeRoutes::track);
        r.post("/api/engine/info/context/update/{endpoint}", HomeRoutes::context);
        r.post("/api/engine/user/advertise/record/{username}", HomeRoutes::adRecord);
        r.get("/txt/nationality.json", req -> Reply.json(copy(req, home(req.state()).playerNations)));
        r.get("/txt/photoList.json", req -> Reply.json(copy(req, home(req.state()).playerPhotos)));
        r.get("/chat/emoji/dir.json", HomeRoutes::emoji);
        r.get("/api/engine/games/{user}/{id}", HomeRoutes::kifuData);
        r.get("/banner/{file}", req -> picture(req, "/banner/"));
        r.get("/photo/{file}", req -> picture(req, "/photo/"));
    }

    /** GET /banner/{file}, /photo/{file}: the pictures the banners and the players' photo map name, a plain colour each. */
    static Reply picture(Req req, String dir) {
        String file = req.param("file");
        boolean offered;
        synchronized (req.state()) {
            Home h = home(req.state());
            offered = dir.equals("/photo/") ? h.playerPhotos.containsValue(file)
                    : h.banners.stream().anyMatch(b -> String.valueOf(b.get("materialLink")).endsWith(dir + file));
        }
        if (!offered) {
            return Reply.notFound(dir + file);
        }
        return FileRoutes.picture(file, dir.equals("/photo/") ? 64 : 300, dir.equals("/photo/") ? 64 : 120);
    }

    static Map<String, String> copy(Req req, Map<String, String> m) {
        synchronized (req.state()) {
            return new LinkedHashMap<>(m);
        }
    }

    /** GET advertise/HOME_BANNER?ads_type=&username=: data = the valid banners by displayOrder. */
    static Reply banners(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            for (Map<String, Object> b : home(req.state()).banners) {
                if (Boolean.TRUE.equals(b.get("valid"))) {
                    out.add(new LinkedHashMap<>(b));
                }
            }
        }
        out.sort((a, b) -> Integer.compare((Integer) ((Map<?, ?>) a).get("displayOrder"), (Integer) ((Map<?, ?>) b).get("displayOrder")));
        return Reply.ok(out);
    }

    /**
     * GET feeds/home/{publisher}?page=&size=&list_video=: page 0 is the live strip (type 1, every item);
     * page 1, 2 ... are the other items, size (default 15) a page.
     */
    static Reply feed(Req req) {
        int page = req.intParam("page", 1);
        int size = req.intParam("size", 15);
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            List<FeedItem> pick = new ArrayList<>();
            for (FeedItem f : home(req.state()).feed) {
                if ((page == 0) == (f.type == 1)) {
                    pick.add(f);
                }
            }
            int from = page == 0 ? 0 : (page - 1) * Math.max(size, 1);
            int to = page == 0 ? pick.size() : Math.min(pick.size(), from + Math.max(size, 1));
            for (int i = from; i < to; i++) {
                out.add(item(pick.get(i)));
            }
        }
        return Reply.ok(out);
    }

    static Map<String, Object> item(FeedItem f) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", f.id);
        d.put("key", f.key);
        d.put("type", f.type);
        d.put("publisher", f.publisher);
        d.put("publisherLink", f.publisherLink);
        d.put("clickCount", f.clickCount);
        d.put("likeCount", f.likeCount);
        d.put("favouriteCount", f.favouriteCount);
        d.put("feed", f.feed);
        return d;
    }

    /**
     * POST behavior/tracking/{behavior_type}/{username} (form behavior_keys): counts the event; on a feed
     * item's key, feed_click/feed_watch add a click, feed_like/feed_unlike and feed_favourite/feed_unfavourite
     * move its like and favourite counts (never below 0).
     */
    static Reply track(Req req) {
        String type = req.param("behavior_type");
        String key = req.param("behavior_keys", "");
        synchronized (req.state()) {
            Home h = home(req.state());
            h.tracked.merge(type + " " + key, 1, Integer::sum);
            for (FeedItem f : h.feed) {
                if (!f.key.equals(key)) {
                    continue;
                }
                switch (type) {
                    case "feed_click":
                    case "feed_watch":
                        f.clickCount++;
                        break;
                    case "feed_like":
                        f.likeCount++;
                        break;
                    case "feed_unlike":
                        f.likeCount = Math.max(0, f.likeCount - 1);
                        break;
                    case "feed_favourite":
                        f.favouriteCount++;
                        break;
                    case "feed_unfavourite":
                        f.favouriteCount = Math.max(0, f.favouriteCount - 1);
                        break;
                    default:
                        break;
                }
            }
        }
        return Reply.ok();
    }

    /** POST info/context/update/{endpoint} (form username, context_info): keeps the user's report. */
    static Reply context(Req req) {
        String user = req.param("username", "");
        if (user.isEmpty()) {
            return Reply.fail("400", "缺少用户名");
        }
        synchronized (req.state()) {
            home(req.state()).contexts.put(user, req.param("context_info", ""));
        }
        return Reply.ok();
    }

    /** POST user/advertise/record/{username} (form source_id, context_id, view_status, click_status, device_type). */
    static Reply adRecord(Req req) {
        String source = req.param("source_id", "");
        if (source.isEmpty()) {
            return Reply.fail("400", "缺少棋谱编号");
        }
        synchronized (req.state()) {
            home(req.state()).adRecords.add(req.param("username") + " " + source);
        }
        return Reply.ok();
    }

    /**
     * GET games/{user}/{id} (the kifu a deep link selsato://open/kifu?id= names; the app sends user "null"):
     * data {id, userCode, username, sgf} of an uploaded game, or code 404 when there is none.
     */
    static Reply kifuData(Req req) {
        Games.Game g = req.state().instance(Games.class, Games::new).get(req.intParam("id", 0));
        if (g == null) {
            return Reply.fail("404", "棋谱不存在");
        }
        State.User owner = req.state().user(g.username);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("userCode", owner == null ? "" : owner.userCode);
        d.put("username", g.username);
        d.put("sgf", g.field("sgf"));
        return Reply.ok(d);
    }

    /** GET /chat/emoji/dir.json: {version, list: [{name, value, path}]} (a static file, no wrapper). */
    static Reply emoji(Req req) {
        List<Object> list = new ArrayList<>();
        String[][] faces = {{"微笑", "smile"}, {"大笑", "laugh"}, {"赞", "good"}}; // the app writes a name as [name] in a message
        for (String[] f : faces) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("name", f[0]);
            e.put("value", f[1]);
            e.put("path", "https://assets.app.example/chat/emoji/" + f[1] + ".png");
            list.add(e);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("version", "1");
        d.put("list", list);
        return Reply.json(d);
    }
}
