// Stand-in for the game server: review reports and live games: the professional games on the live
// list (running, announced and finished), their positions, win rates and commentary, and the review reports of games.
package com.selsato.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paths under host + "/api/engine/" as api.ApiService names them (golives/..., explain/golives/..., games/report...). */
public final class LiveAndReportRoutes {
    private LiveAndReportRoutes() {
    }

    /** One professional game on the live list; moves as SGF points ("pd"), black first. */
    static final class Live {
        final int id;
        final String name;
        final String pb;
        final String pw;
        final String pbCountry;
        final String pwCountry;
        final LocalDateTime start;
        final List<String> moves = new ArrayList<>();
        String result = "";
        int liveExplain;

        Live(int id, String name, String pb, String pw, String pbCountry, String pwCountry, LocalDateTime start) {
            this.id = id;
            this.name = name;
            this.pb = pb;
            this.pw = pw;
            this.pbCountry = pbCountry;
            this.pwCountry = pwCountry;
            this.start = start;
        }

        boolean finished() {
            return !result.isEmpty();
        }
    }

    /** The live games, newest first among the finished ones. */
    static final class Lives {
        final List<Live> all = new ArrayList<>();

        Lives() {
            LocalDateTime now = LocalDateTime.now().withNano(0);
            // the running game of the home page's live strip (the home feed names it 301)
            Live running = new Live(301, "世界围棋锦标赛 决赛", "柯洁", "申真谞", "CN", "KR", now.minusHours(1));
            running.liveExplain = 1;
            addMoves(running, "pd dp pp dd fq cn qf nc qn jp");
            all.add(running);
            all.add(new Live(302, "名人战 第二局", "井山裕太", "一力辽", "JP", "JP", now.plusDays(1)));
            for (int i = 0; i < 12; i++) {
                Live past = new Live(280 - i, "围棋联赛 第" + (12 - i) + "轮", "棋手甲" + i, "棋手乙" + i, "CN", "CN",
                        now.minusDays(i + 1));
                addMoves(past, "pd dd pp dp qf nc fq cn");
                past.result = i % 2 == 0 ? "B+R" : "W+3.5";
                all.add(past);
            }
        }

        Live get(String id) {
            for (Live l : all) {
                if (String.valueOf(l.id).equals(id)) {
                    return l;
                }
            }
            return null;
        }
    }

    static void addMoves(Live l, String moves) {
        for (String m : moves.split(" ")) {
            l.moves.add(m);
        }
    }

    static final double KOMI = 7.5;

    /** The position after the first n moves of the game (19 x 19). */
    static GoEngine position(Live l, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(n, l.moves.size()); i++) {
            sb.append(i % 2 == 0 ? ";B[" : ";W[").append(l.moves.get(i)).append(']');
        }
        return GoEngine.fromMoves(19, sb.toString());
    }

    /** Black's win rate 0..1 after n moves, from black's lead by area. */
    static double blackWinRate(Live l, int n) {
        return Math.round(PlayAiRoutes.winrate(PlayAiRoutes.lead(position(l, n), GoEngine.BLACK, KOMI)) * 1000) / 1000.0;
    }

    static Lives lives(Req req) {
        return req.state().instance(Lives.class, Lives::new);
    }

    static void register(Router r) {
        r.get("/api/engine/golives/all", LiveAndReportRoutes::liveAll);
        r.get("/api/engine/golives/history", LiveAndReportRoutes::liveHistory);
        r.get("/api/engine/golives/{live_id}", LiveAndReportRoutes::liveInfo);
        r.get("/api/engine/golives/situation/{live_id}", LiveAndReportRoutes::liveSituation);
        r.get("/api/social/liveroom/live/{live_id}", LiveAndReportRoutes::liveRoom);
        r.get("/api/engine/golives/winrates/{live_id}", LiveAndReportRoutes::liveWinrates);
        r.get("/api/engine/golives/base/{live_id}", LiveAndReportRoutes::liveOptions);
        r.get("/api/engine/golives/area/{live_id}", LiveAndReportRoutes::liveArea);
        r.get("/api/engine/golives/branch/{live_id}", LiveAndReportRoutes::liveBranch);
        r.get("/api/engine/explain/golives/summary/list", LiveAndReportRoutes::explainList);
        r.get("/api/engine/explain/golives/move/detail", LiveAndReportRoutes::explainDetail);
        r.get("/api/engine/explain/golives/move/like", LiveAndReportRoutes::explainLike);
        r.post("/api/engine/explain/golives/move/like", LiveAndReportRoutes::setExplainLike);
        r.post("/api/engine/games/report", LiveAndReportRoutes::generateReport);
        r.get("/api/engine/games/level/{game_id}", LiveAndReportRoutes::gameLevel);
        r.post("/api/engine/games/level/rank", LiveAndReportRoutes::levelNames);
        r.get("/api/user/store/reports", LiveAndReportRoutes::reportTypes);
        r.get("/api/user/store/reports/{username}", LiveAndReportRoutes::reportTypes);
        r.get("/api/engine/games/report/{username}/{report_id}", LiveAndReportRoutes::reportData);
        r.get("/api/engine/games/report/area/{username}/{report_id}", LiveAndReportRoutes::reportArea);
        r.get("/api/engine/games/report/branch/{username}/{gameid}", LiveAndReportRoutes::reportBranch);
        r.get("/api/engine/explain/game/summary/list", LiveAndReportRoutes::gameExplainList);
        r.get("/api/engine/explain/game/move/detail", LiveAndReportRoutes::gameExplainDetail);
        r.get("/api/engine/explain/game/move/like", LiveAndReportRoutes::gameExplainLike);
        r.post("/api/engine/explain/game/move/like", LiveAndReportRoutes::setGameExplainLike);
    }

    // ---- review reports: a report is made over an uploaded game (games/...) and has its id ----

    /** The reports: game id -> report type (1 normal, 2 precise), in the order they were made. */
    static final class Reports {
        final Map<Integer, Integer> types = new LinkedHashMap<>();
    }

    static Reports reports(Req req) {
        return req.state().instance(Reports.class, Reports::new);
    }

    /** A report of the game as if made with a ticket of the type (tests start from an existing report). */
    public static void addReport(State s, int gameId, int type) {
        synchronized (s) {
            s.instance(Reports.class, Reports::new).types.put(gameId, type);
            s.instance(Games.class, Games::new).get(gameId).fields.put("analyze_status", "2");
        }
    }

    /**
     * The game's moves as SGF points, setup stones first as the app counts them (SgfParser.parseSetupStones): the
     * AB and AW stones in turn, black first, a pass where one colour has no more, none after a last black when the
     * first move is white's; then the moves. A pass ("" or "tt") is "".
     */
    static List<String> gameMoves(Games.Game g) {
        String sgf = g.field("sgf");
        List<String> b = setupStones(sgf, "AB");
        List<String> w = setupStones(sgf, "AW");
        java.util.regex.Matcher first = java.util.regex.Pattern.compile(";(B|W)\\[[a-z]{0,2}\\]").matcher(sgf);
        boolean blackFirst = !first.find() || first.group(1).equals("B");
        List<String> out = new ArrayList<>();
        for (int j = 0; j < Math.max(b.size(), w.size()); j++) {
            out.add(j < b.size() ? b.get(j) : "");
            if (j < w.size() && !w.get(j).isEmpty()) {
                out.add(w.get(j));
                if (!blackFirst && j == w.size() - 1 && w.size() >= b.size()) {
                    out.add("");
                }
            } else if (blackFirst || j != b.size() - 1) {
                out.add("");
            }
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(";[BW]\\[([a-s]{2}|tt)?\\]").matcher(sgf);
        while (m.find()) {
            out.add(m.group(1) == null || m.group(1).equals("tt") ? "" : m.group(1));
        }
        return out;
    }

    /** The points of the game's AB (or AW) properties, in order. */
    static List<String> setupStones(String sgf, String property) {
        List<String> out = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(property + "(\\[[a-z]{0,2}\\])+").matcher(sgf);
        while (m.find()) {
            java.util.regex.Matcher p = java.util.regex.Pattern.compile("\\[([a-z]{0,2})\\]").matcher(m.group());
            while (p.find()) {
                out.add(p.group(1));
            }
        }
        return out;
    }

    static GoEngine gamePosition(List<String> moves, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.min(n, moves.size()); i++) {
            sb.append(i % 2 == 0 ? ";B[" : ";W[").append(moves.get(i)).append(']');
        }
        return GoEngine.fromMoves(19, sb.toString());
    }

    /**
     * POST games/report (game_id, report_id 1 normal / 2 precise / 3 training, moves): makes the report of the user's game
     * with a ticket of that type (ordinary_report / precision_report / subject_report; the count goes down); data "success" (the report's
     * id is the game's).
     * 7003 no ticket left, 404 no such game of the user's, 6001 a report of the game exists.
     */
    static Reply generateReport(Req req) {
        State.User u = req.requireUser();
        int gameId = req.intParam("game_id", 0);
        int type = req.intParam("report_id", 1);
        Games.Game g = req.state().instance(Games.class, Games::new).get(gameId);
        if (g == null || !g.username.equals(u.username)) {
            return Reply.fail("404", "棋局不存在");
        }
        synchronized (req.state()) {
            Reports r = reports(req);
            if (r.types.containsKey(gameId)) {
                return Reply.fail("6001", "该棋谱已生成报告");
            }
            if (!req.state().useItem(u, type == 3 ? "subject_report" : type == 2 ? "precision_report" : "ordinary_report")) {
                return Reply.fail(Reply.NO_TOOL, "报告券不足");
            }
            r.types.put(gameId, type);
            g.fields.put("analyze_status", "2");
        }
        return Reply.ok();
    }

    /**
     * GET games/level/{game_id}: the game's level prediction (the game's predict_status becomes 1); data {ranks: a JSON
     * text, one value a move, 1.0 when the move lost nothing against the engine's choice there, 0.1 less for each point
     * it lost, 0.1 at least}. 404 no such game.
     */
    static Reply gameLevel(Req req) {
        Games.Game g = req.state().instance(Games.class, Games::new).get(req.intParam("game_id", 0));
        if (g == null) {
            return Reply.fail("404", "game not found");
        }
        List<String> moves = gameMoves(g);
        List<Double> ranks = new ArrayList<>();
        for (int n = 0; n < moves.size(); n++) {
            int color = n % 2 == 0 ? GoEngine.BLACK : GoEngine.WHITE;
            GoEngine best = gamePosition(moves, n);
            int[] xy = best.genmove(color);
            if (xy != null) {
                best.play(color, xy[0], xy[1]);
            }
            double loss = PlayAiRoutes.lead(gamePosition(moves, n + 1), color, KOMI) - PlayAiRoutes.lead(best, color, KOMI);
            ranks.add(Math.max(1, Math.min(10, Math.round(10 + loss))) / 10.0);
        }
        synchronized (req.state()) {
            g.fields.put("predict_status", "1");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("ranks", Json.write(ranks));
        return Reply.ok(d);
    }

    /** POST games/level/rank (ranks: values as games/level gives, comma-separated): data {rank: the values, selsato: the level each stands for}. */
    static Reply levelNames(Req req) {
        List<Double> rank = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String v : req.param("ranks", "").split(",")) {
            if (!v.isBlank()) {
                double r = Double.parseDouble(v.trim());
                rank.add(r);
                names.add(r >= 1 ? "职业" : "业余" + Math.max(1, Math.round(r * 10)) + "段");
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("rank", rank);
        d.put("selsato", names);
        return Reply.ok(d);
    }

    /** GET store/reports[/{username}]: data [{id, name}] of the report types (1 normal, 2 precise, 3 training), named as the app matches them. */
    static Reply reportTypes(Req req) {
        List<Object> out = new ArrayList<>();
        String[] names = {"普通", "精准", "特训"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("id", i + 1);
            t.put("name", names[i]);
            out.add(t);
        }
        return Reply.ok(out);
    }

    static Games.Game reportGame(Req req, String idParam) {
        int id = req.intParam(idParam, 0);
        Games.Game g = req.state().instance(Games.class, Games::new).get(id);
        synchronized (req.state()) {
            if (g == null || !reports(req).types.containsKey(id)) {
                throw new Reply.Halt(Reply.fail("404", "报告不存在"));
            }
        }
        return g;
    }

    /**
     * GET games/report/{username}/{report_id}: data {reportData: [{moveNum, data}], finished} with one entry for
     * each position from the start to the last move; data is a JSON text {coord, value, score, level, evaluate,
     * options} (coord the move that reached the position, as the screen reads the next entry's for the move played;
     * value and score for the side to move there, the engine's three candidates).
     */
    static Reply reportData(Req req) {
        List<String> moves = gameMoves(reportGame(req, "report_id"));
        List<Object> entries = new ArrayList<>();
        for (int n = 0; n <= moves.size(); n++) {
            GoEngine g = gamePosition(moves, n);
            int color = n % 2 == 0 ? GoEngine.BLACK : GoEngine.WHITE;
            double lead = PlayAiRoutes.lead(g, color, KOMI);
            List<Object> options = new ArrayList<>();
            GoEngine rest = g.copy();
            for (int i = 0; i < 3; i++) {
                int[] xy = rest.genmove(color);
                if (xy == null) {
                    break;
                }
                rest.setup(GoEngine.opponent(color), xy[0], xy[1]);
                GoEngine after = g.copy();
                after.play(color, xy[0], xy[1]);
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("coord", GoEngine.toGtp(xy[0], xy[1], 19));
                o.put("winrate", Math.round(PlayAiRoutes.winrate(PlayAiRoutes.lead(after, color, KOMI)) * 1000) / 1000.0);
                o.put("delta", 0.0);
                o.put("proportion", i == 0 ? 0.6 : 0.2);
                o.put("variation", "");
                o.put("branch", "");
                options.add(o);
            }
            double next = n < moves.size() ? PlayAiRoutes.lead(gamePosition(moves, n + 1), color, KOMI) : lead;
            double loss = Math.round((next - lead) * 10) / 10.0;
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("coord", n > 0 && !moves.get(n - 1).isEmpty()
                    ? GoEngine.toGtp(moves.get(n - 1).charAt(0) - 'a', moves.get(n - 1).charAt(1) - 'a', 19) : "pass");
            d.put("value", Math.round(PlayAiRoutes.winrate(lead) * 1000) / 1000.0);
            d.put("score", Math.round(lead * 10) / 10.0);
            d.put("level", loss >= -1 ? 1 : loss >= -5 ? 2 : 3);
            d.put("evaluate", loss);
            d.put("options", options);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("moveNum", n);
            e.put("data", Json.write(d));
            entries.add(e);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("reportData", entries);
        out.put("finished", entries.size());
        return Reply.ok(out);
    }

    /** GET games/report/area/{username}/{report_id}?move_num=: who owns each point then, as golives/area answers. */
    static Reply reportArea(Req req) {
        List<String> moves = gameMoves(reportGame(req, "report_id"));
        StringBuilder sb = new StringBuilder();
        for (int o : gamePosition(moves, req.intParam("move_num", moves.size())).ownership()) {
            sb.append(o == GoEngine.BLACK ? "K0" : o == GoEngine.WHITE ? "k0" : "A0");
        }
        return Reply.ok(sb.toString());
    }

    /** GET games/report/branch/{username}/{gameid}?move_num=: the dismantled variations of a move; the stand-in has none. */
    static Reply reportBranch(Req req) {
        reportGame(req, "gameid");
        return Reply.ok(new LinkedHashMap<>());
    }

    // A report's commentary: the stand-in writes none for the users' games (their explainStatus is 0), so the
    // report screen's per-move requests find no comment and the user's likes are kept as for a live game.

    /** GET explain/game/summary/list?game_id=: data [] (no game has commentary here). */
    static Reply gameExplainList(Req req) {
        return Reply.ok(new ArrayList<>());
    }

    /** GET explain/game/move/detail?game_id=&move_num=: code 0 without data (no comment on the move). */
    static Reply gameExplainDetail(Req req) {
        return Reply.ok(null);
    }

    static String gameLikeKey(Req req) {
        State.User u = req.user();
        return "game " + req.param("game_id") + " " + req.param("move_num") + " " + (u == null ? "" : u.username);
    }

    /** GET explain/game/move/like?game_id=&move_num=&explain_type=: data {moveNum, likeStatus, explainType}. */
    static Reply gameExplainLike(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("moveNum", req.intParam("move_num", 0));
            d.put("likeStatus", explain(req).likes.getOrDefault(gameLikeKey(req), 0));
            d.put("explainType", req.intParam("explain_type", 10));
        }
        return Reply.ok(d);
    }

    /** POST explain/game/move/like (game_id, move_num, explain_type, like_status): keeps the user's like. */
    static Reply setGameExplainLike(Req req) {
        req.requireUser();
        synchronized (req.state()) {
            explain(req).likes.put(gameLikeKey(req), req.intParam("like_status", 0));
        }
        return Reply.ok();
    }

    /** The game the request names ({live_id} or live_id), or a Halt with code 404. */
    static Live live(Req req) {
        Live l = lives(req).get(req.param("live_id"));
        if (l == null) {
            throw new Reply.Halt(Reply.fail("404", "直播不存在"));
        }
        return l;
    }

    /** The moves as the app's board reads them: row-major point indexes from the top-left, comma-separated. */
    static String indexes(Live l) {
        StringBuilder sb = new StringBuilder();
        for (String m : l.moves) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append((m.charAt(1) - 'a') * 19 + (m.charAt(0) - 'a'));
        }
        return sb.toString();
    }

    static String sgf(Live l) {
        StringBuilder sb = new StringBuilder("(;GM[1]FF[4]SZ[19]KM[7.5]RU[Chinese]PB[").append(l.pb).append("]PW[").append(l.pw)
                .append("]RE[").append(l.result).append(']');
        for (int i = 0; i < l.moves.size(); i++) {
            sb.append(i % 2 == 0 ? ";B[" : ";W[").append(l.moves.get(i)).append(']');
        }
        return sb.append(')').toString();
    }

    /** GET golives/{live_id}: data {liveId, name, pb, pw, gameResult, gameId, boardSize, komi, rule, sgf, liveExplain}. */
    static Reply liveInfo(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            Live l = live(req);
            d.put("liveId", String.valueOf(l.id));
            d.put("name", l.name);
            d.put("pb", l.pb);
            d.put("pw", l.pw);
            d.put("gameResult", l.result);
            d.put("gameId", l.id);
            d.put("boardSize", 19);
            d.put("komi", KOMI);
            d.put("rule", "chinese");
            d.put("sgf", sgf(l));
            d.put("liveExplain", l.liveExplain);
        }
        return Reply.ok(d);
    }

    /** GET golives/situation/{live_id} (the 8 s poll): data {liveMatch: row + gameId, moves}. */
    static Reply liveSituation(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            Live l = live(req);
            Map<String, Object> match = row(l);
            match.put("gameId", l.id);
            d.put("liveMatch", match);
            d.put("moves", indexes(l));
        }
        return Reply.ok(d);
    }

    /** GET liveroom/live/{live_id}: data {chatroomId} of the game's chat room (9000 + id). */
    static Reply liveRoom(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("chatroomId", 9000 + live(req).id);
        }
        return Reply.ok(d);
    }

    /**
     * GET golives/winrates/{live_id}?begin_move_num=: one chart point per move from begin_move_num (at least 1) to
     * the last: black's win rate 0..1 after the move, delta (the change the move made for its player), level and
     * the engine's first choice (here the move played).
     */
    static Reply liveWinrates(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            Live l = live(req);
            int from = Math.max(1, req.intParam("begin_move_num", 1));
            for (int n = from; n <= l.moves.size(); n++) {
                double rate = blackWinRate(l, n);
                double before = blackWinRate(l, n - 1);
                double delta = Math.round((n % 2 == 1 ? rate - before : before - rate) * 1000) / 1000.0;
                Map<String, Object> p = new LinkedHashMap<>();
                p.put("move_num", n);
                p.put("winrate", rate);
                p.put("delta", delta);
                p.put("evaluate", delta);
                p.put("level", delta >= -0.02 ? 1 : delta >= -0.1 ? 2 : 3);
                p.put("optionsFirstWinrate", rate);
                p.put("optionsFirstDelta", delta);
                out.add(p);
            }
        }
        return Reply.ok(out);
    }

    /**
     * GET golives/base/{live_id}?begin_move_num=&end_move_num=: for the position after begin_move_num moves, the
     * engine's candidates (data of the first entry, a JSON text {coord, value, score, options: [{coord, winrate,
     * delta, proportion, variation, branch}]}), and for the move played there the second entry {coord, value, score}.
     */
    static Reply liveOptions(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            Live l = live(req);
            int n = Math.min(Math.max(0, req.intParam("begin_move_num", 0)), l.moves.size());
            GoEngine g = position(l, n);
            int color = n % 2 == 0 ? GoEngine.BLACK : GoEngine.WHITE;
            List<Object> options = new ArrayList<>();
            GoEngine rest = g.copy();
            for (int i = 0; i < 3; i++) {
                int[] xy = rest.genmove(color);
                if (xy == null) {
                    break;
                }
                rest.setup(GoEngine.opponent(color), xy[0], xy[1]);
                GoEngine after = g.copy();
                after.play(color, xy[0], xy[1]);
                double rate = PlayAiRoutes.winrate(PlayAiRoutes.lead(after, color, KOMI));
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("coord", GoEngine.toGtp(xy[0], xy[1], 19));
                o.put("winrate", Math.round(rate * 1000) / 1000.0);
                o.put("delta", 0.0);
                o.put("proportion", i == 0 ? 0.6 : 0.2);
                o.put("number", 1000 - i * 300);
                o.put("prob", i == 0 ? 0.6 : 0.2);
                o.put("variation", "");
                o.put("branch", "");
                options.add(o);
            }
            Map<String, Object> best = new LinkedHashMap<>();
            best.put("coord", "");
            best.put("value", blackWinRate(l, n));
            best.put("score", 0);
            best.put("options", options);
            out.add(entry(l, n, best));
            if (n < l.moves.size()) {
                String m = l.moves.get(n);
                Map<String, Object> played = new LinkedHashMap<>();
                played.put("coord", GoEngine.toGtp(m.charAt(0) - 'a', m.charAt(1) - 'a', 19));
                played.put("value", blackWinRate(l, n + 1));
                played.put("score", 0.1);
                played.put("options", new ArrayList<>());
                out.add(entry(l, n + 1, played));
            }
        }
        return Reply.ok(out);
    }

    static Map<String, Object> entry(Live l, int moveNum, Map<String, Object> data) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("liveId", String.valueOf(l.id));
        e.put("moveNum", moveNum);
        e.put("winrate", blackWinRate(l, moveNum));
        e.put("data", Json.write(data));
        return e;
    }

    /**
     * GET golives/area/{live_id}?move_num=: who owns each point after move_num moves, one two-character piece a
     * point, row by row from the top: "K0" black's, "k0" white's, "A0" nobody's (as AlgorithmUtil reads it).
     */
    static Reply liveArea(Req req) {
        StringBuilder sb = new StringBuilder();
        synchronized (req.state()) {
            Live l = live(req);
            for (int o : position(l, req.intParam("move_num", l.moves.size())).ownership()) {
                sb.append(o == GoEngine.BLACK ? "K0" : o == GoEngine.WHITE ? "k0" : "A0");
            }
        }
        return Reply.ok(sb.toString());
    }

    /** GET golives/branch/{live_id}?move_num=: the dismantled variations of a move; the stand-in has none. */
    static Reply liveBranch(Req req) {
        synchronized (req.state()) {
            live(req);
        }
        return Reply.ok(new LinkedHashMap<>());
    }

    /** A comment of the game's commentary, by move. */
    static final class Explain {
        final Map<String, String> summaries = new LinkedHashMap<>();
        /** "live move username" -> like status (10 liked, 20 disliked, 0 none). */
        final Map<String, Integer> likes = new LinkedHashMap<>();
    }

    static Explain explain(Req req) {
        return req.state().instance(Explain.class, Explain::new);
    }

    /** GET explain/golives/summary/list?live_id=: data [{moveNum, summary}] for the moves that have commentary (every third move). */
    static Reply explainList(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            Live l = live(req);
            for (int n = 3; n <= l.moves.size(); n += 3) {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("moveNum", n);
                e.put("summary", "第" + n + "手：" + (n % 2 == 1 ? l.pb : l.pw) + "落子"
                        + GoEngine.toGtp(l.moves.get(n - 1).charAt(0) - 'a', l.moves.get(n - 1).charAt(1) - 'a', 19));
                out.add(e);
            }
        }
        return Reply.ok(out);
    }

    /** GET explain/golives/move/detail?live_id=&move_num=: data {detailedAnalysis} (markdown) of that move. */
    static Reply explainDetail(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            Live l = live(req);
            int n = req.intParam("move_num", 0);
            if (n < 1 || n > l.moves.size()) {
                return Reply.fail("404", "该手不存在");
            }
            d.put("detailedAnalysis", "### 第" + n + "手\n\n黑方胜率 " + Math.round(blackWinRate(l, n) * 1000) / 10.0 + "%");
        }
        return Reply.ok(d);
    }

    static String likeKey(Req req) {
        State.User u = req.user();
        return req.param("live_id") + " " + req.param("move_num") + " " + (u == null ? "" : u.username);
    }

    /** GET explain/golives/move/like?live_id=&move_num=&explain_type=: data {moveNum, likeStatus, explainType}. */
    static Reply explainLike(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            live(req);
            d.put("moveNum", req.intParam("move_num", 0));
            d.put("likeStatus", explain(req).likes.getOrDefault(likeKey(req), 0));
            d.put("explainType", req.intParam("explain_type", 10));
        }
        return Reply.ok(d);
    }

    /** POST explain/golives/move/like (live_id, move_num, explain_type, like_status): keeps the user's like; a login is needed. */
    static Reply setExplainLike(Req req) {
        req.requireUser();
        synchronized (req.state()) {
            live(req);
            explain(req).likes.put(likeKey(req), req.intParam("like_status", 0));
        }
        return Reply.ok();
    }

    /** A game as a row of the live list (LiveListBean.LiveData). */
    static Map<String, Object> row(Live l) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("liveId", String.valueOf(l.id));
        d.put("name", l.name);
        d.put("pbName", l.pb);
        d.put("pwName", l.pw);
        d.put("pbCountry", l.pbCountry);
        d.put("pwCountry", l.pwCountry);
        d.put("pbPhotoFile", "");
        d.put("pwPhotoFile", "");
        d.put("liveExplain", l.liveExplain);
        d.put("moveNum", l.moves.size());
        d.put("winRate", blackWinRate(l, l.moves.size()));
        d.put("gameResult", l.result);
        d.put("startTime", HomeRoutes.dateTime(l.start));
        return d;
    }

    /** GET golives/all: data = [{liveMatch: row}] of the games not finished (running or announced). */
    static Reply liveAll(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            for (Live l : lives(req).all) {
                if (!l.finished()) {
                    Map<String, Object> w = new LinkedHashMap<>();
                    w.put("liveMatch", row(l));
                    out.add(w);
                }
            }
        }
        return Reply.ok(out);
    }

    /** GET golives/history?page=&size=: data {matches: [row]} of the finished games, newest first, a page of size. */
    static Reply liveHistory(Req req) {
        int page = req.intParam("page", 0);
        int size = Math.max(1, req.intParam("size", 10));
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            List<Live> done = new ArrayList<>();
            for (Live l : lives(req).all) {
                if (l.finished()) {
                    done.add(l);
                }
            }
            done.sort((a, b) -> b.start.compareTo(a.start));
            for (int i = page * size; i < Math.min(done.size(), (page + 1) * size); i++) {
                out.add(row(done.get(i)));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("matches", out);
        return Reply.ok(d);
    }
}
