// Stand-in for the game server: play against the AI: the engine's genmove, area, options, variation and judge,
// the paid tools (use and purchase), uploaded games with their meta, and the ranked level that follows a game.
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base URLs in the app: engine paths under host + "/api/engine/", user paths under host + "/api/user/".
 * Moves arrive as the app's board indices, "y * size + x" separated by commas, -1 for a pass, black first.
 */
final class PlayAiRoutes {
    private PlayAiRoutes() {
    }

    /** Ranked levels in order (the app's level scores); 0 is "not graded yet". */
    static final int[] LEVELS = {100, 150, 160, 170, 180, 190, 200, 210, 220, 230, 240, 250, 260, 270, 280, 290, 300, 380, 460,
            540, 620, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 1700, 1800, 1900, 2000, 2100, 2200, 2300, 2400,
            2500, 2600, 2700, 2800, 2900, 3000, 3100, 3200, 3300};

    static void register(Router r) {
        r.get("/api/engine/dcnn/tunnel/genmove", PlayAiRoutes::genmove);
        r.get("/api/engine/dcnn/public/genmove", PlayAiRoutes::genmove);
        r.get("/api/engine/dcnn/tunnel/area", req -> tool(req, "area", PlayAiRoutes::area));
        r.get("/api/engine/dcnn/tunnel/options", req -> tool(req, "options", PlayAiRoutes::options));
        r.get("/api/engine/dcnn/tunnel/variation", req -> tool(req, "variation", PlayAiRoutes::variation));
        r.get("/api/engine/dcnn/tunnel/judge", req -> Reply.ok(judge(position(req), komi(req))));
        r.post("/api/engine/items/backmove/{username}", PlayAiRoutes::backMove);
        r.post("/api/user/items/backmove/{username}", PlayAiRoutes::backMove);
        r.post("/api/engine/items/purchase/{id}", PlayAiRoutes::purchase);
        r.post("/api/engine/games", PlayAiRoutes::uploadGame);
        r.get("/api/engine/games/meta/{user}/{id}", PlayAiRoutes::gameMeta);
        r.post("/api/user/games/challenge/{userCode}", PlayAiRoutes::challenge);
    }

    // ---- the position a request names ----

    static int size(Req req) {
        int size = req.intParam("board_size", 19);
        return size < 5 || size > 25 ? 19 : size;
    }

    /** The app sends the handicap count as komi ("2.0" ... "9.0") for handicap games: those have no komi. */
    static double komi(Req req) {
        double k = req.doubleParam("komi", 7.5);
        return k >= 2 && k <= 9 && k == Math.floor(k) ? 0 : k;
    }

    /** The position after the request's moves (indices or any form GoEngine reads); illegal moves are skipped. */
    static GoEngine position(Req req) {
        int size = size(req);
        String moves = req.param("moves", "").trim();
        if (!moves.matches("[-\\d,\\s]*")) {
            return GoEngine.fromMoves(size, moves);
        }
        GoEngine g = new GoEngine(size);
        for (String s : moves.split(",")) {
            s = s.trim();
            if (s.isEmpty()) {
                continue;
            }
            int p = Integer.parseInt(s);
            int color = g.toMove();
            if (p < 0 || p >= size * size) {
                g.pass(color);
            } else if (!g.play(color, p % size, p / size)) {
                g.setToMove(GoEngine.opponent(color));
            }
        }
        return g;
    }

    /** Points ahead for color by area (stones plus surrounded empty points), komi counted for white. */
    static double lead(GoEngine g, int color, double komi) {
        double s = g.score(komi);
        return color == GoEngine.BLACK ? s : -s;
    }

    static double winrate(double lead) {
        return 1 / (1 + Math.exp(-lead / 10));
    }

    static int index(GoEngine g, int[] xy) {
        return xy == null ? -1 : xy[1] * g.size + xy[0];
    }

    // ---- engine answers ----

    /**
     * GET dcnn/tunnel/genmove, dcnn/public/genmove (moves, board_size, komi, level, resign): data {coord, prob}, coord
     * the board index of the move, -1 to pass (also after the opponent's pass once nothing is left undecided), -3 to
     * resign (when resign is not "0", from move 100 on, 40 points or more behind).
     */
    static Reply genmove(Req req) {
        GoEngine g = position(req);
        int color = g.toMove();
        double komi = komi(req);
        double lead = lead(g, color, komi);
        Map<String, Object> d = new LinkedHashMap<>();
        int coord;
        if (!"0".equals(req.param("resign", "6")) && g.moveCount() >= 100 && lead <= -40) {
            coord = -3;
        } else if (lastWasPass(req) && !judge(g, komi).get("belong").toString().contains("U")) {
            coord = -1;
        } else {
            coord = index(g, g.genmove(color));
        }
        d.put("coord", coord);
        d.put("prob", Math.round(winrate(lead) * 1000) / 1000.0);
        return Reply.ok(d);
    }

    static boolean lastWasPass(Req req) {
        String moves = req.param("moves", "").trim();
        return moves.endsWith("-1");
    }

    /** The answer of a paid tool: needs a login; with context_name (a game) one of the user's tools is used, or code 7003. */
    static Reply tool(Req req, String item, java.util.function.Function<Req, Object> answer) {
        State.User u = req.requireUser();
        if (req.param("context_name") != null && !req.state().useItem(u, item)) {
            return Reply.fail(Reply.NO_TOOL, item + "已用完");
        }
        return Reply.ok(answer.apply(req));
    }

    /** data {area: one value per point, +1 the side to move's, -1 the other's, 0 undecided; delta: its lead; winrate}. */
    static Object area(Req req) {
        GoEngine g = position(req);
        int color = g.toMove();
        double lead = lead(g, color, komi(req));
        List<Double> area = new ArrayList<>();
        for (int o : g.ownership()) {
            area.add(o == GoEngine.EMPTY ? 0.0 : o == color ? 1.0 : -1.0);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("area", area);
        d.put("delta", lead);
        d.put("winrate", winrate(lead));
        return d;
    }

    /** data {coord, delta, prob, winrate}: up to three candidate moves for the side to move, the engine's first. */
    static Object options(Req req) {
        GoEngine g = position(req);
        int color = g.toMove();
        double komi = komi(req);
        List<Double> coord = new ArrayList<>();
        List<Double> delta = new ArrayList<>();
        List<Double> winrate = new ArrayList<>();
        List<Double> prob = new ArrayList<>();
        List<Integer> picks = new ArrayList<>();
        // the engine's move, then its next choices with the points already picked taken
        GoEngine rest = g.copy();
        while (picks.size() < 3) {
            int[] xy = rest.genmove(color);
            if (xy == null) {
                break;
            }
            picks.add(index(g, xy));
            rest.setup(GoEngine.opponent(color), xy[0], xy[1]);
        }
        for (int i = 0; i < picks.size(); i++) {
            int p = picks.get(i);
            GoEngine after = g.copy();
            after.play(color, p % g.size, p / g.size);
            double lead = lead(after, color, komi);
            coord.add((double) p);
            delta.add(lead);
            winrate.add(winrate(lead));
            prob.add(i == 0 ? 0.6 : 0.2);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("coord", coord);
        d.put("delta", delta);
        d.put("prob", prob);
        d.put("winrate", winrate);
        return d;
    }

    /** data {coord: the next moves the engine expects (up to 8, both sides), delta, winrate for the side to move}. */
    static Object variation(Req req) {
        GoEngine g = position(req);
        int color = g.toMove();
        double komi = komi(req);
        List<Integer> coord = new ArrayList<>();
        GoEngine line = g.copy();
        for (int i = 0; i < 8; i++) {
            int[] xy = line.genmove(line.toMove());
            if (xy == null) {
                break;
            }
            line.play(line.toMove(), xy[0], xy[1]);
            coord.add(index(line, xy));
        }
        double lead = lead(line, color, komi);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("coord", coord);
        d.put("delta", lead);
        d.put("winrate", winrate(lead));
        return d;
    }

    /**
     * data {belong, winner, delta}: belong has one letter a point, B or W (stones and empty regions only one colour
     * borders), E (a neutral point between both), U (an undecided region: wider than three points between both, or
     * bordered by none); winner B or W by area less komi, delta the margin in points.
     */
    static Map<String, Object> judge(GoEngine g, double komi) {
        int n = g.size * g.size;
        char[] belong = new char[n];
        int[] own = g.ownership();
        boolean[] seen = new boolean[n];
        for (int p = 0; p < n; p++) {
            if (g.at(p % g.size, p / g.size) != GoEngine.EMPTY) {
                belong[p] = own[p] == GoEngine.BLACK ? 'B' : 'W';
            } else if (!seen[p]) {
                List<Integer> region = new ArrayList<>();
                List<Integer> stack = new ArrayList<>(List.of(p));
                seen[p] = true;
                while (!stack.isEmpty()) {
                    int q = stack.remove(stack.size() - 1);
                    region.add(q);
                    for (int m : g.neighbours(q)) {
                        if (!seen[m] && g.at(m % g.size, m / g.size) == GoEngine.EMPTY) {
                            seen[m] = true;
                            stack.add(m);
                        }
                    }
                }
                char c = region.size() == n ? 'U' : own[p] == GoEngine.BLACK ? 'B' : own[p] == GoEngine.WHITE ? 'W'
                        : region.size() <= 3 ? 'E' : 'U';
                for (int q : region) {
                    belong[q] = c;
                }
            }
        }
        double score = g.score(komi);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("belong", new String(belong));
        d.put("winner", score > 0 ? "B" : "W");
        d.put("delta", Math.abs(score));
        return d;
    }

    // ---- tools ----

    /** POST items/backmove/{username} (context_name): uses one take-back; code 7003 when none is left. */
    static Reply backMove(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        if (!req.state().useItem(u, "back_move")) {
            return Reply.fail(Reply.NO_TOOL, "悔棋次数已用完");
        }
        return Reply.ok();
    }

    /** POST items/purchase/{id} (username, count): buys a pack of store item id with the balance; 7001 when it is short. */
    static Reply purchase(Req req) {
        State.User u = req.requireUser();
        String code = req.state().buyItem(u, req.intParam("id", 0), req.intParam("count", 1));
        if (Reply.NO_BALANCE.equals(code)) {
            return Reply.fail(code, "余额不足");
        }
        return Reply.OK.equals(code) ? Reply.ok() : Reply.fail(code, "道具不存在");
    }

    // ---- games and levels ----

    /**
     * POST games (gamename, pb, pw, sgf, game_result, game_type, black_user_code, white_user_code, ...): keeps the game,
     * data its id. A ranked game (game_type "02") moves the player's goal difference by one and, at the end of the
     * level's band, the level one step up or down.
     */
    static Reply uploadGame(Req req) {
        State.User u = req.requireUser();
        Map<String, String> fields = new LinkedHashMap<>(req.form);
        Games.Game game = req.state().instance(Games.class, Games::new).add(u.username, fields);
        if ("02".equals(game.field("game_type"))) {
            Boolean won = won(game, u);
            if (won != null) {
                synchronized (req.state()) {
                    int half = band(u.level);
                    u.goalDifference += won ? 1 : -1;
                    if (u.goalDifference >= half || u.goalDifference <= -half) {
                        u.level = step(u.level, u.goalDifference > 0 ? 1 : -1);
                        u.goalDifference = 0;
                    }
                    u.highestLevel = Math.max(u.highestLevel, u.level);
                    u.challengeLevel = Math.max(u.challengeLevel, u.level);
                    u.gameId = game.id;
                }
            }
        }
        return Reply.ok(game.id);
    }

    /** Whether the user won the game (the user's side is the one whose user code is not an AI's 6666xxxx); null for no result. */
    static Boolean won(Games.Game game, State.User u) {
        String result = game.field("game_result").toUpperCase(java.util.Locale.ROOT);
        if (!result.startsWith("B+") && !result.startsWith("W+")) {
            return null;
        }
        boolean userBlack = !game.field("black_user_code").startsWith("6666");
        return result.startsWith("B+") == userBlack;
    }

    /** Half the width of the level's rank bar (as the app draws it): the goal difference that moves the level. */
    static int band(int level) {
        return level < 300 ? 1 : level <= 1100 ? 2 : level <= 1900 ? 3 : level <= 2500 ? 4 : level <= 3000 ? 5 : 6;
    }

    static int step(int level, int by) {
        int i = 0;
        while (i < LEVELS.length - 1 && LEVELS[i] < level) {
            i++;
        }
        return LEVELS[Math.max(0, Math.min(LEVELS.length - 1, i + by))];
    }

    /** GET games/meta/{user}/{id}: data {id, gamename, pb, pw, gameResult, gameType, komi, moveNum, ..., analyzeStatus}. */
    static Reply gameMeta(Req req) {
        Games.Game g = req.state().instance(Games.class, Games::new).get(req.intParam("id", 0));
        if (g == null) {
            return Reply.fail("404", "棋局不存在");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", g.id);
        d.put("username", g.username);
        d.put("gamename", g.field("gamename"));
        d.put("pb", g.field("pb"));
        d.put("pw", g.field("pw"));
        d.put("gameResult", g.field("game_result"));
        d.put("gameType", g.field("game_type"));
        d.put("boardSize", Integer.parseInt(g.field("board_size").isEmpty() ? "19" : g.field("board_size")));
        d.put("komi", g.field("komi").isEmpty() ? 7.5 : Double.parseDouble(g.field("komi")));
        d.put("moveNum", g.field("move_num").isEmpty() ? 0 : Integer.parseInt(g.field("move_num")));
        d.put("rule", g.field("rule"));
        d.put("analyzeStatus", KifuRoutes.num(g.field("analyze_status"), 0)); // 2 once its report is made (the report screen reads it)
        d.put("analyzePo", 0);
        d.put("predictStatus", KifuRoutes.num(g.field("predict_status"), 0)); // 1 once its level prediction is made (games/level)
        return Reply.ok(d);
    }

    /**
     * POST games/challenge/{userCode} (level): the grading game's level. The user's last grading game (game_type "01")
     * won sets the level to the one played against; lost counts only against the lowest (300), one step lower, and
     * else leaves the level (the app's 定级未完成，本局不计段位).
     */
    static Reply challenge(Req req) {
        State.User u = req.requireSelf(req.param("userCode"));
        int level = req.intParam("level", 0);
        Boolean won = null;
        for (Games.Game g : req.state().instance(Games.class, Games::new).of(u.username)) {
            if ("01".equals(g.field("game_type"))) {
                won = won(g, u);
            }
        }
        if (won == null || level <= 0) {
            return Reply.fail("1", "没有定级对局");
        }
        if (!won && level != 300) {
            return Reply.ok();
        }
        synchronized (req.state()) {
            u.level = won ? step(level, 0) : step(level, -1);
            u.goalDifference = 0;
            u.highestLevel = Math.max(u.highestLevel, u.level);
            u.challengeLevel = Math.max(u.challengeLevel, u.level);
        }
        return Reply.ok();
    }
}
