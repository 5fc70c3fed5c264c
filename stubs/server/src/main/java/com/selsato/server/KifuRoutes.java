// Stand-in for the game server: game records: the kifu lists of the library (own games by type, favourites,
// reports, public records) with search, favourite and delete; board positions ("situations") in folders.
package com.selsato.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/** Paths under host + "/api/engine/" as ApiService and KifuRecordService name them. */
public final class KifuRoutes {
    private KifuRoutes() {
    }

    /** The account whose games are the public (competition) records. */
    public static final String PUBLIC_USER = "0086-selsato_public";
    /** Folders every user has; the app keeps these two from being deleted. */
    static final String DEFAULT_FOLDER = "默认";
    static final String PHOTO_FOLDER = "拍照识别";

    /** One saved board position: an SGF (moves) in one of the user's folders. */
    public static final class Situation {
        public final int id;
        public final String username;
        public String folder;
        public String name;
        public String moves;
        public String engineId;
        public final LocalDateTime created = LocalDateTime.now();

        Situation(int id, String username) {
            this.id = id;
            this.username = username;
        }
    }

    /** The library's state: favourites, folders and saved positions. */
    public static final class Library {
        /** username -> ids of the games the user keeps as favourites. */
        public final Map<String, Set<Integer>> favourites = new LinkedHashMap<>();
        /** username -> folder names in order of creation. */
        public final Map<String, List<String>> folders = new LinkedHashMap<>();
        public final List<Situation> situations = new ArrayList<>();
        private int nextSituation = 9001;
        boolean seeded;

        public synchronized List<String> folders(String username) {
            return folders.computeIfAbsent(username, k -> new ArrayList<>(List.of(DEFAULT_FOLDER, PHOTO_FOLDER)));
        }

        public synchronized boolean favourite(String username, int id) {
            return favourites.getOrDefault(username, Set.of()).contains(id);
        }

        public synchronized Situation addSituation(String username, String folder, String name, String moves) {
            Situation s = new Situation(nextSituation++, username);
            s.folder = folder;
            s.name = name;
            s.moves = moves;
            situations.add(s);
            return s;
        }

        public synchronized Situation situation(int id) {
            for (Situation s : situations) {
                if (s.id == id) {
                    return s;
                }
            }
            return null;
        }
    }

    /** The library, with the public records in the shared game store on first use. */
    public static Library library(State s) {
        Library lib = s.instance(Library.class, Library::new);
        synchronized (lib) {
            if (!lib.seeded) {
                lib.seeded = true;
                Games games = s.instance(Games.class, Games::new);
                games.add(PUBLIC_USER, publicGame("名人战 第一局", "柯洁", "申真谞", "B+R", "2024-05-01",
                        "B[pd];W[dp];B[pq];W[dd];B[fq];W[cn];B[qk];W[nc]"));
                games.add(PUBLIC_USER, publicGame("应氏杯 决赛", "申真谞", "朴廷桓", "W+1.5", "2024-06-12",
                        "B[qd];W[dc];B[pp];W[dp];B[ce];W[dh]"));
            }
        }
        return lib;
    }

    static Map<String, String> publicGame(String name, String pb, String pw, String result, String date, String moves) {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("gamename", name);
        f.put("pb", pb);
        f.put("pw", pw);
        f.put("pb_level", "9段");
        f.put("pw_level", "9段");
        f.put("black_level", "2300"); // the app's level code of a professional 9 dan (MapUtil)
        f.put("white_level", "2300");
        f.put("game_result", result);
        f.put("game_type", "2");
        f.put("board_size", "19");
        f.put("komi", "7.5");
        f.put("rule", "chinese");
        f.put("play_time", date);
        f.put("move_num", String.valueOf(moves.split(";").length));
        f.put("sgf", "(;GM[1]SZ[19]KM[7.5]RU[chinese]PB[" + pb + "]PW[" + pw + "]DT[" + date + "]RE[" + result + "];" + moves + ")");
        return f;
    }

    static void register(Router r) {
        r.get("/api/engine/games/{username}", KifuRoutes::userGames);
        r.get("/api/engine/games/{username}/favourite", KifuRoutes::favouriteGames);
        r.post("/api/engine/games/{username}/favourite", KifuRoutes::addFavourite);
        r.delete("/api/engine/games/{username}/favourite", KifuRoutes::removeFavourite);
        r.delete("/api/engine/games/{username}/{id}", KifuRoutes::deleteGame);
        r.post("/api/engine/games/metas", KifuRoutes::updateMetas);
        r.post("/api/engine/games/{username}/{id}", KifuRoutes::updateSgf);
        r.get("/api/engine/games/search/{username}", KifuRoutes::searchGames);
        r.get("/api/engine/games/search/favourite/{username}", KifuRoutes::searchFavourites);
        r.get("/api/engine/games/search/report/{username}", KifuRoutes::searchReports);
        r.get("/api/engine/games/search/public", KifuRoutes::searchPublic);
        r.get("/api/engine/games/user_code/{userCode}", KifuRoutes::userCodeGames);
        r.post("/api/engine/situations/folders/{username}", KifuRoutes::folderList);
        r.post("/api/engine/situations/folder", KifuRoutes::createFolder);
        r.post("/api/engine/situations/folder/delete", KifuRoutes::deleteFolder);
        r.post("/api/engine/situations", KifuRoutes::saveSituation);
        r.get("/api/engine/situations/page", req -> situationPage(req, false));
        r.get("/api/engine/situations/page/search", req -> situationPage(req, true));
        r.post("/api/engine/situations/delete", KifuRoutes::deleteSituation);
    }

    // ---- game lists ----

    /** A game's list entry (GameMetaListBean) as the viewer sees it. */
    static Map<String, Object> meta(Library lib, Games.Game g, String viewer) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("gamename", g.field("gamename"));
        d.put("gameType", g.field("game_type"));
        d.put("pb", g.field("pb"));
        d.put("pw", g.field("pw"));
        d.put("pbLevel", g.field("pb_level"));
        d.put("pwLevel", g.field("pw_level"));
        d.put("blackLevel", num(g.field("black_level"), 0));
        d.put("whiteLevel", num(g.field("white_level"), 0));
        d.put("blackUserCode", g.field("black_user_code"));
        d.put("whiteUserCode", g.field("white_user_code"));
        d.put("gameResult", g.field("game_result"));
        d.put("boardSize", num(g.field("board_size"), 19));
        d.put("komi", g.field("komi").isEmpty() ? 7.5 : Double.parseDouble(g.field("komi")));
        d.put("handicap", num(g.field("handicap"), 0));
        d.put("rule", g.field("rule").isEmpty() ? "chinese" : g.field("rule"));
        d.put("moveNum", num(g.field("move_num"), 0));
        d.put("startMoveNum", num(g.field("start_move_num"), 0));
        d.put("playTime", HomeRoutes.dateTime(playTime(g)));
        d.put("favourite", lib.favourite(viewer, g.id));
        d.put("analyzeStatus", num(g.field("analyze_status"), 0));
        d.put("analyzePo", 0);
        d.put("predictStatus", 0);
        d.put("explainStatus", 0);
        d.put("blackDevice", 0);
        d.put("whiteDevice", 0);
        return d;
    }

    static int num(String s, int def) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static LocalDateTime playTime(Games.Game g) {
        try {
            return LocalDate.parse(g.field("play_time")).atStartOfDay();
        } catch (RuntimeException e) {
            return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(g.created), ZoneId.systemDefault());
        }
    }

    /** The KifuListBean data of the games that pass, newest first, one page (page from 0, size default 15). */
    static Reply page(Req req, List<Games.Game> games, Predicate<Games.Game> keep, String viewer) {
        Library lib = library(req.state());
        List<Games.Game> picked = new ArrayList<>();
        for (Games.Game g : games) {
            if (keep.test(g)) {
                picked.add(g);
            }
        }
        picked.sort(Comparator.comparingInt((Games.Game g) -> g.id).reversed());
        int size = Math.max(1, req.intParam("size", 15));
        int from = Math.max(0, req.intParam("page", 0)) * size;
        List<Object> list = new ArrayList<>();
        for (int i = from; i < Math.min(picked.size(), from + size); i++) {
            list.add(meta(lib, picked.get(i), viewer));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", picked.size());
        d.put("gameMetaList", list);
        d.put("userPhotoList", new LinkedHashMap<>());
        d.put("userPhotoFileList", new LinkedHashMap<>());
        return Reply.ok(d);
    }

    /** game_type asks for a class of games: "0" the games against the AI ("00", "01" ...), "8" people ("80", "82"). */
    static Predicate<Games.Game> ofType(Req req) {
        String type = req.param("game_type", "");
        return g -> type.isEmpty() || g.field("game_type").startsWith(type);
    }

    /** The search key in the game's name or a player's name (no key: every game). */
    static Predicate<Games.Game> matching(Req req) {
        String key = req.param("key", "").toLowerCase(Locale.ROOT);
        return g -> key.isEmpty() || (g.field("gamename") + "\n" + g.field("pb") + "\n" + g.field("pw")).toLowerCase(Locale.ROOT).contains(key);
    }

    static List<Games.Game> allGames(Req req) {
        library(req.state());
        return req.state().instance(Games.class, Games::new).all();
    }

    /** GET games/{username} (game_type, page, size): the user's games of that class; the public account's are open to all. */
    static Reply userGames(Req req) {
        String owner = req.param("username");
        State.User u = PUBLIC_USER.equals(owner) ? req.user() : req.requireSelf(owner);
        return page(req, allGames(req), ofType(req).and(g -> g.username.equals(owner)), u == null ? "" : u.username);
    }

    /** GET games/search/{username} (key, game_type, page, size). */
    static Reply searchGames(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        return page(req, allGames(req), ofType(req).and(matching(req)).and(g -> g.username.equals(u.username)), u.username);
    }

    /** GET games/user_code/{userCode} (key, game_type, page, size): another player's games (people games only are open). */
    static Reply userCodeGames(Req req) {
        State.User viewer = req.requireUser();
        State.User owner = req.state().user(req.param("userCode"));
        if (owner == null) {
            return Reply.fail("404", "用户不存在");
        }
        return page(req, allGames(req), ofType(req).and(matching(req)).and(g -> g.username.equals(owner.username)), viewer.username);
    }

    /** GET games/search/public (key, page, size): the public records; no login needed. */
    static Reply searchPublic(Req req) {
        State.User u = req.user();
        return page(req, allGames(req), matching(req).and(g -> g.username.equals(PUBLIC_USER)), u == null ? "" : u.username);
    }

    /** GET games/{username}/favourite and games/search/favourite/{username} (key): the user's favourites. */
    static Reply favouriteGames(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Library lib = library(req.state());
        return page(req, allGames(req), matching(req).and(g -> lib.favourite(u.username, g.id)), u.username);
    }

    static Reply searchFavourites(Req req) {
        return favouriteGames(req);
    }

    /** GET games/search/report/{username} (key): the user's games that have an analysis report. */
    static Reply searchReports(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        return page(req, allGames(req), matching(req).and(g -> g.username.equals(u.username) && num(g.field("analyze_status"), 0) > 0), u.username);
    }

    /** POST games/{username}/favourite (id): adds a game (own or public) to the favourites. */
    static Reply addFavourite(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Games.Game g = req.state().instance(Games.class, Games::new).get(req.intParam("id", 0));
        if (g == null) {
            return Reply.fail("404", "棋局不存在");
        }
        Library lib = library(req.state());
        synchronized (lib) {
            lib.favourites.computeIfAbsent(u.username, k -> new LinkedHashSet<>()).add(g.id);
        }
        return Reply.ok();
    }

    /** DELETE games/{username}/favourite?id=: takes the game out of the favourites. */
    static Reply removeFavourite(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Library lib = library(req.state());
        boolean removed;
        synchronized (lib) {
            removed = lib.favourites.getOrDefault(u.username, new LinkedHashSet<>()).remove(req.intParam("id", 0));
        }
        return removed ? Reply.ok() : Reply.fail("404", "未收藏该棋谱");
    }

    /** DELETE games/{username}/{id}: deletes one of the user's own games. */
    /** POST games/metas (id, gamename, pb, pw, komi, rule, game_result ...): the owner's record takes the new fields. */
    static Reply updateMetas(Req req) {
        State.User u = req.requireUser();
        Games.Game g = req.state().instance(Games.class, Games::new).get(req.intParam("id", 0));
        if (g == null || !g.username.equals(u.username)) {
            return Reply.fail("404", "棋局不存在");
        }
        synchronized (g) {
            g.fields.putAll(req.form);
            g.fields.remove("id");
        }
        return Reply.ok();
    }

    /** POST games/{username}/{id} (new_sgf, analyze_cleanup): the owner's record takes the new SGF. */
    static Reply updateSgf(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Games.Game g = req.state().instance(Games.class, Games::new).get(req.intParam("id", 0));
        if (g == null || !g.username.equals(u.username)) {
            return Reply.fail("404", "棋局不存在");
        }
        String sgf = req.param("new_sgf", "");
        if (sgf.isEmpty()) {
            return Reply.fail("400", "棋谱内容为空");
        }
        synchronized (g) {
            g.fields.put("sgf", sgf);
            if ("true".equals(req.param("analyze_cleanup", ""))) {
                g.fields.put("analyze_status", "0");
            }
        }
        return Reply.ok();
    }

    static Reply deleteGame(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Games games = req.state().instance(Games.class, Games::new);
        Games.Game g = games.get(req.intParam("id", 0));
        if (g == null || !g.username.equals(u.username)) {
            return Reply.fail("404", "棋局不存在");
        }
        games.remove(g.id);
        Library lib = library(req.state());
        synchronized (lib) {
            for (Set<Integer> ids : lib.favourites.values()) {
                ids.remove(g.id);
            }
        }
        return Reply.ok();
    }

    // ---- folders and saved positions ----

    /** POST situations/folders/{username}: data the folder names. */
    static Reply folderList(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Library lib = library(req.state());
        synchronized (lib) {
            return Reply.ok(new ArrayList<>(lib.folders(u.username)));
        }
    }

    /** POST situations/folder (name): a new folder; an empty or taken name is refused. */
    static Reply createFolder(Req req) {
        State.User u = req.requireUser();
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("400", "文件夹名称不能为空");
        }
        Library lib = library(req.state());
        synchronized (lib) {
            List<String> folders = lib.folders(u.username);
            if (folders.contains(name)) {
                return Reply.fail("409", "存在同名文件夹，请重新命名");
            }
            folders.add(name);
        }
        return Reply.ok();
    }

    /** POST situations/folder/delete (name): deletes a folder and the positions in it; the two fixed folders stay. */
    static Reply deleteFolder(Req req) {
        State.User u = req.requireUser();
        String name = req.param("name", "");
        if (DEFAULT_FOLDER.equals(name) || PHOTO_FOLDER.equals(name)) {
            return Reply.fail("403", "该文件夹不能删除");
        }
        Library lib = library(req.state());
        synchronized (lib) {
            if (!lib.folders(u.username).remove(name)) {
                return Reply.fail("404", "文件夹不存在");
            }
            lib.situations.removeIf(s -> s.username.equals(u.username) && s.folder.equals(name));
        }
        return Reply.ok();
    }

    /** POST situations (moves, engine_id, folder, name): saves a position in a folder; data its id. */
    static Reply saveSituation(Req req) {
        State.User u = req.requireUser();
        String folder = req.param("folder", DEFAULT_FOLDER);
        String moves = req.param("moves", "");
        if (moves.isEmpty()) {
            return Reply.fail("400", "棋盘为空");
        }
        Library lib = library(req.state());
        Situation s;
        synchronized (lib) {
            if (!lib.folders(u.username).contains(folder)) {
                return Reply.fail("404", "文件夹不存在");
            }
            s = lib.addSituation(u.username, folder, req.param("name", ""), moves);
            s.engineId = req.param("engine_id", "");
        }
        return Reply.ok(String.valueOf(s.id));
    }

    /** GET situations/page(/search) (user_code, folder, key, page, size): MyBoardKifuBean's page {content}. */
    static Reply situationPage(Req req, boolean search) {
        State.User viewer = req.requireUser();
        State.User owner = req.state().user(req.param("user_code", viewer.userCode));
        if (owner == null) {
            return Reply.fail("404", "用户不存在");
        }
        String folder = req.param("folder", "");
        String key = search ? req.param("key", "") : "";
        int size = Math.max(1, req.intParam("size", 10));
        int from = Math.max(0, req.intParam("page", 0)) * size;
        Library lib = library(req.state());
        List<Object> content = new ArrayList<>();
        synchronized (lib) {
            List<Situation> picked = new ArrayList<>();
            for (int i = lib.situations.size() - 1; i >= 0; i--) {
                Situation s = lib.situations.get(i);
                if (s.username.equals(owner.username) && (folder.isEmpty() || s.folder.equals(folder)) && s.name.contains(key)) {
                    picked.add(s);
                }
            }
            for (int i = from; i < Math.min(picked.size(), from + size); i++) {
                Situation s = picked.get(i);
                Map<String, Object> date = new LinkedHashMap<>();
                date.put("date", HomeRoutes.dateTime(s.created).get("date"));
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", s.id);
                d.put("name", s.name);
                d.put("moves", s.moves);
                d.put("favourite", false);
                d.put("createTime", date);
                content.add(d);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("content", content);
            page.put("totalElements", picked.size());
            return Reply.ok(page);
        }
    }

    /** POST situations/delete (id): deletes one of the user's saved positions. */
    static Reply deleteSituation(Req req) {
        State.User u = req.requireUser();
        Library lib = library(req.state());
        synchronized (lib) {
            Situation s = lib.situation(req.intParam("id", 0));
            if (s == null || !s.username.equals(u.username)) {
                return Reply.fail("404", "棋谱不存在");
            }
            lib.situations.remove(s);
        }
        return Reply.ok();
    }
}
