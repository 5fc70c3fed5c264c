// Stand-in for the game server: engine analysis: a user's engine session on a GPU plan (start, state, commands,
// options, plan change, stop with its bill), the analysis board kept in the user's library (situations and their folders),
// an SGF handed to the app formatted for review.
package com.selsato.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Engine paths under host + "/api/engine/". The engine reads positions as SGF points run together ("pddd..",
 * "tt" a pass), black first, and answers in the text the analysis board parses: options as
 * "moves N;root MOVE 0 VISITS WINRATE LEAD;a MOVE SHARE VISITS WINRATE LEAD;..." (win rate -100..100 and lead
 * for the side to move, share in percent of the visits), a branch as "branch N;1 MOVE VISITS;2 MOVE VISITS;..."
 * (the line the engine expects from a move on), an area as "V V V ...&&&" (one value a point, + the side to
 * move's) and an overview as "overview Num VISITS;MOVE WINRATE% LEAD VISITS LEVEL EVALUATE;..." (black's view).
 */
final class AnalysisRoutes {
    private AnalysisRoutes() {
    }

    static void register(Router r) {
        r.post("/api/engine/engines", AnalysisRoutes::start);
        r.get("/api/engine/engines/ids/{username}", AnalysisRoutes::state);
        r.post("/api/engine/engines/update/{engine_id}", AnalysisRoutes::update);
        r.delete("/api/engine/engines/{engine_id}", AnalysisRoutes::stop);
        r.post("/api/engine/engines/{engine_id}", AnalysisRoutes::command);
        r.get("/api/engine/engines/options/{engine_id}", AnalysisRoutes::options);
        r.get("/api/engine/engines/{engine_id}", AnalysisRoutes::targetZone);
        r.get("/api/engine/situations/{id}", AnalysisRoutes::situation);
        r.post("/api/engine/situations/{id}", AnalysisRoutes::updateSituation);
        r.post("/api/engine/games/format/sgf", AnalysisRoutes::formatSgf);
    }

    /** POST games/format/sgf (sgf): the record as one line (line breaks dropped); a text with no move in it is refused. */
    static Reply formatSgf(Req req) {
        String sgf = req.param("sgf", "").replaceAll("[\\r\\n]", "").trim();
        if (!sgf.startsWith("(;") || !sgf.matches("(?s).*;\\s*[BW]\\[[a-s]{0,2}\\].*")) {
            return Reply.fail("400", "没有获取到sgf信息");
        }
        return Reply.ok(sgf);
    }

    /** A running engine: its owner, plan and the position it analyses. */
    static final class Engine {
        final long id;
        final String username;
        final String device;
        int planId;
        int size;
        String rule;
        double komi;
        /** The game as the app last set it, and how many of its moves the position has (goto). */
        List<String> game = new ArrayList<>();
        int at;
        /** When the plan was taken (the bill counts from here) and when the position last changed (visits grow from here). */
        long since = System.currentTimeMillis();
        long positionSince = since;
        /** Life-and-death mode (rule "ldp", the AI solver): the stones set and the side to play. */
        boolean lifeDeath;
        GoEngine stones;

        Engine(long id, String username, String device) {
            this.id = id;
            this.username = username;
            this.device = device;
        }
    }

    /** The running engines; one per user. */
    static final class Engines {
        final Map<Long, Engine> byId = new LinkedHashMap<>();
        final Map<String, Engine> byUser = new LinkedHashMap<>();
        long nextId = 70001;
    }

    static Engines engines(Req req) {
        return req.state().instance(Engines.class, Engines::new);
    }

    /** Engine answers for an engine that is not running: the app takes 4005 as "the engine has stopped". */
    static final String ENGINE_GONE = "4005";

    // ---- the session ----

    /** Whether u may run plan p now: a free plan, the plan of u's valid engine card, or a balance that pays a minute. */
    static boolean mayRun(State.User u, State.Plan p) {
        return p.price == 0 || cardCovers(u, p) || u.balance >= p.price;
    }

    static boolean cardCovers(State.User u, State.Plan p) {
        return u.cardPlanId == p.id && (u.cardRemainTime != 0 || u.cardEndTime > System.currentTimeMillis());
    }

    /** POST engines (plan_id, device, board_size, rule, komi): starts the user's engine; data its id. 8001 unknown plan, 7001 no balance. */
    static Reply start(Req req) {
        State.User u = req.requireUser();
        State.Plan p = req.state().plan(req.intParam("plan_id", 0));
        if (p == null) {
            return Reply.fail("8001", "引擎配置不存在");
        }
        Engines es = engines(req);
        synchronized (req.state()) {
            if (!mayRun(u, p)) {
                return Reply.fail(Reply.NO_BALANCE, "余额不足");
            }
            Engine old = es.byUser.get(u.username);
            if (old != null) {
                bill(req.state(), u, old);
                es.byId.remove(old.id);
            }
            Engine e = new Engine(es.nextId++, u.username, req.param("device", "android"));
            e.planId = p.id;
            e.size = PlayAiRoutes.size(req);
            e.rule = req.param("rule", "chinese");
            e.komi = req.doubleParam("komi", 7.5);
            es.byId.put(e.id, e);
            es.byUser.put(u.username, e);
            return Reply.ok(String.valueOf(e.id));
        }
    }

    /** GET engines/ids/{username}: data {device, engineId, planId} of the user's running engine, "" without one. */
    static Reply state(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        synchronized (req.state()) {
            Engine e = engines(req).byUser.get(u.username);
            if (e == null) {
                return Reply.ok("");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("device", e.device);
            d.put("engineId", e.id);
            d.put("planId", e.planId);
            return Reply.ok(d);
        }
    }

    /** GET situations/{id}: a board saved in the caller's library, data {moves} (its SGF); 404 for another's or none. */
    static Reply situation(Req req) {
        State.User u = req.requireUser();
        String id = req.param("id", "");
        KifuRoutes.Library lib = KifuRoutes.library(req.state());
        synchronized (lib) {
            KifuRoutes.Situation s = id.matches("\\d+") ? lib.situation(Integer.parseInt(id)) : null;
            if (s == null || !s.username.equals(u.username)) {
                return Reply.fail("404", "棋盘不存在");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", s.id);
            d.put("name", s.name);
            d.put("moves", s.moves);
            return Reply.ok(d);
        }
    }

    /** POST situations/{id} (moves, name): the board editor's save of a board in the caller's library; 404 for another's or none. */
    static Reply updateSituation(Req req) {
        State.User u = req.requireUser();
        String id = req.param("id", "");
        String moves = req.param("moves", "");
        if (moves.isEmpty()) {
            return Reply.fail("400", "棋盘为空");
        }
        KifuRoutes.Library lib = KifuRoutes.library(req.state());
        synchronized (lib) {
            KifuRoutes.Situation s = id.matches("\\d+") ? lib.situation(Integer.parseInt(id)) : null;
            if (s == null || !s.username.equals(u.username)) {
                return Reply.fail("404", "棋盘不存在");
            }
            s.moves = moves;
            s.name = req.param("name", s.name);
            return Reply.ok(String.valueOf(s.id));
        }
    }

    /** The caller's engine named in the path, or null. */
    static Engine own(Req req, State.User u) {
        String id = req.param("engine_id", "");
        Engine e = id.matches("\\d+") ? engines(req).byId.get(Long.parseLong(id)) : null;
        return e != null && e.username.equals(u.username) ? e : null;
    }

    /** POST engines/update/{engine_id} (plan_id, ...): bills the time so far and goes on with another plan; data that bill. */
    static Reply update(Req req) {
        State.User u = req.requireUser();
        synchronized (req.state()) {
            Engine e = own(req, u);
            if (e == null) {
                return Reply.fail(ENGINE_GONE, "引擎未运行");
            }
            State.Plan p = req.state().plan(req.intParam("plan_id", 0));
            if (p == null) {
                return Reply.fail("8001", "引擎配置不存在");
            }
            if (!mayRun(u, p)) {
                return Reply.fail(Reply.NO_BALANCE, "余额不足");
            }
            Map<String, Object> d = bill(req.state(), u, e);
            e.planId = p.id;
            e.since = System.currentTimeMillis();
            e.size = PlayAiRoutes.size(req);
            e.komi = req.doubleParam("komi", e.komi);
            e.rule = req.param("rule", e.rule);
            return Reply.ok(d);
        }
    }

    /** DELETE engines/{engine_id}: stops the engine; data its bill {startTime, endTime, durationTime, planId, bill}. */
    static Reply stop(Req req) {
        State.User u = req.requireUser();
        synchronized (req.state()) {
            Engine e = own(req, u);
            if (e == null) {
                return Reply.fail(ENGINE_GONE, "引擎未运行");
            }
            Engines es = engines(req);
            es.byId.remove(e.id);
            es.byUser.remove(u.username);
            return Reply.ok(bill(req.state(), u, e));
        }
    }

    /**
     * Charges the time since the plan was taken, in started minutes: nothing on a free plan, card minutes on the
     * card's plan, else the plan's minute price from the balance (no further than to 0).
     */
    static Map<String, Object> bill(State s, State.User u, Engine e) {
        long now = System.currentTimeMillis();
        int minutes = (int) Math.max(1, (now - e.since + 59_999) / 60_000);
        State.Plan p = s.plan(e.planId);
        double bill = 0;
        if (p != null && p.price > 0) {
            if (cardCovers(u, p)) {
                if (u.cardRemainTime > 0) {
                    u.cardRemainTime = Math.max(0, u.cardRemainTime - minutes);
                    List<Map<String, Object>> held = StoreRoutes.zone(s).engineCards.getOrDefault(u.username, List.of());
                    if (!held.isEmpty()) {
                        held.get(0).put("remainTime", (int) u.cardRemainTime); // the month's card in use
                    }
                }
            } else {
                bill = Math.min(u.balance, java.math.BigDecimal.valueOf(minutePrice(s, u, p)).multiply(java.math.BigDecimal.valueOf(minutes)).doubleValue());
                u.balance -= bill;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("startTime", dateTime(e.since));
        d.put("endTime", dateTime(now));
        d.put("durationTime", minutes);
        d.put("planId", e.planId);
        d.put("bill", bill);
        StoreRoutes.zone(s).engineBills.computeIfAbsent(u.username, k -> new java.util.ArrayList<>()).add(d); // the spending history's engine page
        return d;
    }

    /** A minute of p as the plan dialog shows it: with an engine card held, the price times the card's discount (cardplan/remain's), to 3 places half up. */
    static double minutePrice(State s, State.User u, State.Plan p) {
        List<Map<String, Object>> held = StoreRoutes.zone(s).engineCards.getOrDefault(u.username, List.of());
        if (u.cardPlanId == 0 || held.isEmpty()) {
            return p.price;
        }
        return new java.math.BigDecimal(p.price * ((int) held.get(0).get("discounts") / 10.0)).setScale(3, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** {date: {year, month, day}, time: {hour, minute, second}} (the server's LocalDateTime as JSON). */
    static Map<String, Object> dateTime(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        Map<String, Object> date = new LinkedHashMap<>();
        date.put("year", c.get(Calendar.YEAR));
        date.put("month", c.get(Calendar.MONTH) + 1);
        date.put("day", c.get(Calendar.DAY_OF_MONTH));
        Map<String, Object> time = new LinkedHashMap<>();
        time.put("hour", c.get(Calendar.HOUR_OF_DAY));
        time.put("minute", c.get(Calendar.MINUTE));
        time.put("second", c.get(Calendar.SECOND));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("date", date);
        d.put("time", time);
        return d;
    }

    // ---- commands ----

    /**
     * POST engines/{engine_id} (command, params, get_moves): flag, param, clear_board, rule_komi ("rule:komi"),
     * set_game / set_moves (the moves), goto (a move number), start_move_num, game_resource, next_ratio and
     * play_multi_from answer "="; options_next, options2, options2_next the options; branch (a move) the line from
     * that move; area the area of the position after the moves in params ("Q16:D4"); game_overview the game's
     * win rates move by move.
     */
    static Reply command(Req req) {
        State.User u = req.requireUser();
        synchronized (req.state()) {
            Engine e = own(req, u);
            if (e == null) {
                return Reply.fail(ENGINE_GONE, "引擎未运行");
            }
            String cmd = req.param("command", "");
            String params = req.param("params", "");
            switch (cmd) {
                case "clear_board":
                    setGame(e, new ArrayList<>(), 0);
                    return Reply.ok("=");
                case "rule":
                    e.lifeDeath = "ldp".equals(params);
                    return Reply.ok("=");
                case "set_stones":
                    e.stones = stones(e.size, params);
                    return Reply.ok("&&");
                case "life_death":
                    return Reply.ok(lifeDeathText(e));
                case "rule_komi": {
                    String[] rk = params.split(":");
                    e.rule = rk[0];
                    if (rk.length > 1 && rk[1].matches("-?\\d+(\\.\\d+)?")) {
                        e.komi = Double.parseDouble(rk[1]);
                    }
                    return Reply.ok("=");
                }
                case "set_game": {
                    List<String> game = points(params);
                    setGame(e, game, game.size());
                    return Reply.ok("=");
                }
                case "set_moves": {
                    List<String> moves = points(params);
                    setGame(e, moves, moves.size());
                    return Reply.ok("=");
                }
                case "goto":
                    setGame(e, e.game, Math.max(0, Math.min(e.game.size(), parseInt(params, e.game.size()))));
                    return Reply.ok("=");
                case "options_next":
                case "options2":
                case "options2_next":
                    return Reply.ok(e.lifeDeath ? solverText(req.state(), e) : optionsText(req.state(), e));
                case "branch":
                    return Reply.ok(branchText(e, params));
                case "area":
                    return Reply.ok(areaText(e, params));
                case "game_overview":
                    return Reply.ok(overviewText(e));
                default:
                    return Reply.ok("=");
            }
        }
    }

    /** GET engines/options/{engine_id}: the options for the engine's position. */
    static Reply options(Req req) {
        State.User u = req.requireUser();
        synchronized (req.state()) {
            Engine e = own(req, u);
            return e == null ? Reply.fail(ENGINE_GONE, "引擎未运行") : Reply.ok(e.lifeDeath ? solverText(req.state(), e) : optionsText(req.state(), e));
        }
    }

    static void setGame(Engine e, List<String> game, int at) {
        if (!game.equals(e.game) || at != e.at) {
            e.positionSince = System.currentTimeMillis();
        }
        e.game = game;
        e.at = at;
    }

    static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    /** "pdddtt" -> [pd, dd, tt]. */
    static List<String> points(String s) {
        List<String> out = new ArrayList<>();
        String t = s.replaceAll("[^a-z]", "");
        for (int i = 0; i + 1 < t.length(); i += 2) {
            out.add(t.substring(i, i + 2));
        }
        return out;
    }

    /** The position after the first n moves of the list (black first; illegal moves are skipped). */
    static GoEngine position(int size, List<String> moves, int n) {
        GoEngine g = new GoEngine(size);
        for (int i = 0; i < n && i < moves.size(); i++) {
            String m = moves.get(i);
            int x = m.charAt(0) - 'a';
            int y = m.charAt(1) - 'a';
            int color = g.toMove();
            if (x < 0 || y < 0 || x >= size || y >= size) {
                g.pass(color);
            } else if (!g.play(color, x, y)) {
                g.setToMove(GoEngine.opponent(color));
            }
        }
        return g;
    }

    static GoEngine position(Engine e) {
        return position(e.size, e.game, e.at);
    }

    /** The visits so far: the plan's speed (po a second) times the seconds since the position was set, at least po. */
    static long visits(State s, Engine e) {
        State.Plan p = s.plan(e.planId);
        int po = p == null ? 800 : p.po;
        long seconds = Math.max(1, (System.currentTimeMillis() - e.positionSince) / 1000);
        return Math.min(po * seconds, po * 120L);
    }

    /** -100..100: how sure the side is to win with this lead (0 = even). */
    static double rate(double lead) {
        return Math.round((PlayAiRoutes.winrate(lead) - 0.5) * 2000) / 10.0;
    }

    static double one(double v) {
        return Math.round(v * 10) / 10.0;
    }

    static String optionsText(State s, Engine e) {
        GoEngine g = position(e);
        int color = g.toMove();
        long visits = visits(s, e);
        double lead = PlayAiRoutes.lead(g, color, e.komi);
        List<int[]> picks = new ArrayList<>();
        GoEngine rest = g.copy();
        while (picks.size() < 3) {
            int[] xy = rest.genmove(color);
            if (xy == null) {
                break;
            }
            picks.add(xy);
            rest.setup(GoEngine.opponent(color), xy[0], xy[1]);
        }
        StringBuilder sb = new StringBuilder("moves ").append(e.at);
        String best = picks.isEmpty() ? "pass" : GoEngine.toGtp(picks.get(0)[0], picks.get(0)[1], g.size);
        sb.append(";root ").append(best).append(" 0 ").append(visits).append(' ').append(rate(lead)).append(' ').append(one(lead));
        int[] shares = {60, 25, 15};
        for (int i = 0; i < picks.size(); i++) {
            int[] xy = picks.get(i);
            GoEngine after = g.copy();
            after.play(color, xy[0], xy[1]);
            double l = PlayAiRoutes.lead(after, color, e.komi);
            sb.append(';').append((char) ('a' + i)).append(' ').append(GoEngine.toGtp(xy[0], xy[1], g.size)).append(' ')
                    .append(shares[i]).append(' ').append(visits * shares[i] / 100).append(' ').append(rate(l)).append(' ').append(one(l));
        }
        return sb.toString();
    }

    /** The line from a move (GTP, e.g. "Q16") on: that move, then the engine's moves for both sides, up to 8. */
    static String branchText(Engine e, String move) {
        GoEngine g = position(e);
        int[] first = GoEngine.fromGtp(move.trim(), g.size);
        StringBuilder sb = new StringBuilder("branch ").append(e.at);
        long visits = 1000;
        for (int i = 1; i <= 8; i++) {
            int[] xy = i == 1 && first != null ? first : g.genmove(g.toMove());
            if (xy == null || !g.play(g.toMove(), xy[0], xy[1])) {
                break;
            }
            sb.append(';').append(i).append(' ').append(GoEngine.toGtp(xy[0], xy[1], g.size)).append(' ').append(visits);
            visits = visits * 9 / 10;
        }
        return sb.toString();
    }

    /** The area of the position after the moves in params (GTP points joined by ":"), + for the side to move then. */
    static String areaText(Engine e, String params) {
        GoEngine g = position(e);
        for (String m : params.split(":")) {
            int[] xy = GoEngine.fromGtp(m.trim(), g.size);
            if (xy != null) {
                g.play(g.toMove(), xy[0], xy[1]);
            }
        }
        int color = g.toMove();
        StringBuilder sb = new StringBuilder();
        for (int o : g.ownership()) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o == GoEngine.EMPTY ? "0.0" : o == color ? "1.0" : "-1.0");
        }
        return sb.append("&&&").toString();
    }

    /** Black's win rate (percent) and lead after each move of the game. */
    static String overviewText(Engine e) {
        StringBuilder sb = new StringBuilder("overview Num ").append(1000L * e.game.size());
        for (int i = 1; i <= e.game.size(); i++) {
            GoEngine g = position(e.size, e.game, i);
            double lead = PlayAiRoutes.lead(g, GoEngine.BLACK, e.komi);
            sb.append(';').append(i).append(' ').append(one(PlayAiRoutes.winrate(lead) * 100)).append(' ').append(one(lead))
                    .append(' ').append(1000).append(' ').append(1).append(' ').append(0.0);
        }
        return sb.toString();
    }

    // ---- the life-and-death solver (rule "ldp") ----

    /** GET engines/{engine_id} (command target_zone, params): the group in question and its zone, as life_death answers. */
    static Reply targetZone(Req req) {
        State.User u = req.requireUser();
        synchronized (req.state()) {
            Engine e = own(req, u);
            return e == null ? Reply.fail(ENGINE_GONE, "引擎未运行") : Reply.ok(lifeDeathText(e));
        }
    }

    /** The stones of a set_stones command ("D16:C4:,:Q3:,:black": black's points, white's, the side to play). */
    static GoEngine stones(int size, String params) {
        String[] p = params.split(":,:", -1);
        GoEngine g = new GoEngine(size);
        for (int c = 0; c < 2 && c < p.length; c++) {
            for (String v : p[c].split(":")) {
                int[] xy = v.trim().isEmpty() ? null : GoEngine.fromGtp(v, size);
                if (xy != null) {
                    g.setup(c == 0 ? GoEngine.BLACK : GoEngine.WHITE, xy[0], xy[1]);
                }
            }
        }
        g.setToMove(p.length > 2 && "white".equals(p[2].trim()) ? GoEngine.WHITE : GoEngine.BLACK);
        return g;
    }

    /** The group whose life is in question: the one with the fewest liberties, the side to play's on a tie; null without stones. */
    static List<Integer> target(GoEngine g) {
        List<Integer> best = null;
        int fewest = Integer.MAX_VALUE;
        for (int p = 0; p < g.size * g.size; p++) {
            int c = g.at(p % g.size, p / g.size);
            int libs = c == GoEngine.EMPTY ? Integer.MAX_VALUE : g.liberties(p);
            if (libs < fewest || libs == fewest && c == g.toMove() && g.at(best.get(0) % g.size, best.get(0) / g.size) != c) {
                fewest = libs;
                best = g.group(p);
            }
        }
        return best;
    }

    static List<Integer> libertyPoints(GoEngine g, List<Integer> group) {
        List<Integer> out = new ArrayList<>();
        for (int s : group) {
            for (int q : g.neighbours(s)) {
                if (g.at(q % g.size, q / g.size) == GoEngine.EMPTY && !out.contains(q)) {
                    out.add(q);
                }
            }
        }
        return out;
    }

    static String gtp(GoEngine g, List<Integer> points) {
        StringBuilder sb = new StringBuilder();
        for (int p : points) {
            sb.append(sb.length() == 0 ? "" : " ").append(GoEngine.toGtp(p % g.size, p / g.size, g.size));
        }
        return sb.toString();
    }

    /** "TARGET;ZONE;0&" (the group and its liberties, state 0 = recognised), " ;;1&" on a board without stones (state 1). */
    static String lifeDeathText(Engine e) {
        List<Integer> t = e.stones == null ? null : target(e.stones);
        if (t == null) {
            return " ;;1&";
        }
        return gtp(e.stones, t) + ";" + gtp(e.stones, libertyPoints(e.stones, t)) + ";0&";
    }

    /**
     * The solver's candidates for the side to play, the options text of the AI solver:
     * "moves N;root BEST VISITS SCORE 0 RESULT;a MOVE VISITS SCORE 0 RESULT;...&&&MOVES": the liberties of the group in
     * question, best first (the most liberties left to its owner, the fewest to its attacker); RESULT BlackWin / WhiteWin
     * (the group taken or left with two liberties or more) or Unknown; MOVES the game as the app set it.
     */
    static String solverText(State s, Engine e) {
        GoEngine g = e.stones == null ? new GoEngine(e.size) : e.stones;
        List<Integer> t = target(g);
        List<int[]> picks = new ArrayList<>();
        if (t != null) {
            int color = g.toMove();
            int owner = g.at(t.get(0) % g.size, t.get(0) / g.size);
            for (int p : libertyPoints(g, t)) {
                GoEngine after = g.copy();
                if (after.play(color, p % g.size, p / g.size)) {
                    int left = after.at(t.get(0) % g.size, t.get(0) / g.size) == owner ? after.liberties(t.get(0)) : 0;
                    picks.add(new int[]{p, left, left == 0 ? GoEngine.opponent(owner) : left >= 2 ? owner : GoEngine.EMPTY});
                }
            }
            picks.sort((a, b) -> color == owner ? b[1] - a[1] : a[1] - b[1]);
        }
        long visits = visits(s, e);
        int[] shares = {60, 25, 15};
        StringBuilder sb = new StringBuilder("moves ").append(e.at);
        String best = picks.isEmpty() ? "pass" : GoEngine.toGtp(picks.get(0)[0] % g.size, picks.get(0)[0] / g.size, g.size);
        sb.append(";root ").append(best).append(' ').append(visits).append(" 0.0 0 ").append(picks.isEmpty() ? "End" : result(picks.get(0)[2]));
        for (int i = 0; i < picks.size() && i < shares.length; i++) {
            int p = picks.get(i)[0];
            sb.append(';').append((char) ('a' + i)).append(' ').append(GoEngine.toGtp(p % g.size, p / g.size, g.size)).append(' ')
                    .append(visits * shares[i] / 100).append(" 0.0 0 ").append(result(picks.get(i)[2]));
        }
        sb.append("&&&").append(String.join("", e.game.subList(0, Math.min(e.at, e.game.size()))));
        return sb.toString();
    }

    static String result(int winner) {
        return winner == GoEngine.BLACK ? "BlackWin" : winner == GoEngine.WHITE ? "WhiteWin" : "Unknown";
    }
}
