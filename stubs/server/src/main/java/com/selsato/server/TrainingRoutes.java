// Stand-in for the game server: special training: the training directory with the user's stars, the
// ability (hit rate per category) and the training reports (the games the user played in training).
package com.selsato.server;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Paths as the app's DirectoryService, AbilityService, TrainReportService and TrainService send them. */
public final class TrainingRoutes {
    private TrainingRoutes() {
    }

    /** Categories (type, name); every category has LEVELS levels per difficulty (model_type 1-4), numbered on: 1-3, 4-6, ... */
    static final String[][] CATEGORIES = {{"1", "布局"}, {"2", "中盘"}, {"3", "死活"}, {"4", "官子"}};
    static final int LEVELS = 3;
    /** Subjects per level; each earns up to three stars. */
    static final int SUBJECTS = 3;
    /** Every subject: its position (the first four moves are set), the moves of both sides it is played for, and the
     *  winrate (in %) against its start that earns the first star. */
    static final String SUBJECT_SGF = "(;SZ[19]KM[7.5];B[pd];W[dp];B[pp];W[dd])";
    static final int REQUIRED_MOVES = 4;
    static final int PASS_SCORE = 50;

    /** What the users did in training: stars per subject and the games bound to a training answer. */
    static final class Training {
        /** username -> subject key ("type-level-n") -> best stars. */
        final Map<String, Map<String, Integer>> stars = new LinkedHashMap<>();
        /** Training reports: the bound games, newest last. */
        final List<Map<String, Object>> reports = new ArrayList<>();
        /** Judged answers (subject/judge): answerId -> {username, subjectNo, type, level, stars, winrate}. */
        final Map<Long, Map<String, Object>> answers = new LinkedHashMap<>();

        synchronized int stars(String username, String subjectNo) {
            return stars.getOrDefault(username, Map.of()).getOrDefault(subjectNo, 0);
        }

        synchronized void addStars(String username, String subjectNo, int n) {
            stars.computeIfAbsent(username, k -> new LinkedHashMap<>()).merge(subjectNo, Math.min(3, n), Math::max);
        }
    }

    static Training training(State s) {
        return s.instance(Training.class, Training::new);
    }

    static void register(Router r) {
        r.get("/api/engine/subject/directory", TrainingRoutes::directory);
        r.get("/api/engine/subject/ability", TrainingRoutes::ability);
        r.get("/api/engine/subject/report", TrainingRoutes::reports);
        r.get("/api/engine/subject/info/v2", TrainingRoutes::subjects);
        r.get("/api/engine/subject/rank", TrainingRoutes::rank);
        r.get("/api/engine/subject/v2", TrainingRoutes::detail);
        r.get("/api/engine/subject/judge", TrainingRoutes::judge);
        r.post("/api/engine/subject/report", TrainingRoutes::bindReport);
    }

    static String userName(Req req) {
        State.User u = req.state().user(req.param("user_code", ""));
        if (u == null) {
            u = req.user();
        }
        return u == null ? "" : u.username;
    }

    /** The key of subject n of a level: "type-level-n". */
    static String subjectNo(String type, int level, int n) {
        return type + "-" + level + "-" + n;
    }

    /** The levels of a difficulty (model_type "1"-"4": LEVELS levels each, numbered on), all for "". */
    static int[] levels(String model) {
        int m = TrainingRoutes.parse(model);
        int from = m >= 1 && m <= 4 ? (m - 1) * LEVELS + 1 : 1;
        int to = m >= 1 && m <= 4 ? m * LEVELS : 4 * LEVELS;
        int[] out = new int[to - from + 1];
        for (int i = 0; i < out.length; i++) {
            out[i] = from + i;
        }
        return out;
    }

    /**
     * GET subject/directory (user_code, model_type "1"-"4", or "" for all): data [{name, type, child: [{level, name,
     * type, starNum, userStarNum}]}].
     */
    static Reply directory(Req req) {
        String user = userName(req);
        Training t = training(req.state());
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            List<Map<String, Object>> child = new ArrayList<>();
            for (int level : levels(req.param("model_type", ""))) {
                int userStar = 0;
                for (int n = 1; n <= SUBJECTS; n++) {
                    userStar += t.stars(user, subjectNo(c[0], level, n));
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("level", String.valueOf(level));
                d.put("name", c[1] + ((level - 1) % LEVELS + 1));
                d.put("type", c[0]);
                d.put("starNum", 3 * SUBJECTS);
                d.put("userStarNum", userStar);
                child.add(d);
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("name", c[1]);
            b.put("type", c[0]);
            b.put("child", child);
            data.add(b);
        }
        return Reply.ok(data);
    }

    /** GET subject/ability (user_code): data [{type, typeName, hitRate}], the share of a category's stars earned. */
    static Reply ability(Req req) {
        String user = userName(req);
        Training t = training(req.state());
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            int earned = 0;
            int all = 0;
            for (int level : levels("")) {
                for (int n = 1; n <= SUBJECTS; n++) {
                    all += 3;
                    earned += t.stars(user, subjectNo(c[0], level, n));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("type", c[0]);
            d.put("typeName", c[1]);
            d.put("hitRate", Math.round(1000.0 * earned / all) / 1000.0);
            data.add(d);
        }
        return Reply.ok(data);
    }

    /**
     * GET subject/info/v2 (user_code, type, level, page, size): data {content, total}, the level's subjects
     * (SubjectSettingsBean.SpecialTrain) with the user's stars; a subject is locked until the one before has a star.
     */
    static Reply subjects(Req req) {
        String user = userName(req);
        String type = req.param("type", "1");
        int level = Math.max(1, parse(req.param("level", "1")));
        Training t = training(req.state());
        List<Map<String, Object>> content = new ArrayList<>();
        for (int n = 1; n <= SUBJECTS; n++) {
            content.add(subject(t, user, type, level, n));
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("content", content);
        d.put("total", content.size());
        return Reply.ok(d);
    }

    /** Subject n of a level (SubjectSettingsBean.SpecialTrain) with the user's stars. */
    static Map<String, Object> subject(Training t, String user, String type, int level, int n) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", (parse(type) * 100 + level) * 10 + n);
        s.put("subjectNo", n);
        s.put("type", type);
        s.put("level", level);
        s.put("sgf", SUBJECT_SGF);
        s.put("humanColor", "B");
        s.put("aiLevel", 100 + 10 * level);
        s.put("moveNum", 4);
        s.put("requiredMoves", REQUIRED_MOVES);
        s.put("passScore", PASS_SCORE);
        s.put("mediaPath", "");
        s.put("userStarNum", t.stars(user, subjectNo(type, level, n)));
        s.put("locked", n > 1 && t.stars(user, subjectNo(type, level, n - 1)) == 0);
        return s;
    }

    /**
     * GET subject/v2 (user_code, type, level, subjectNo): data, the subject with the user's best winrate and the games
     * bound to the user's answers of it (gameIds).
     */
    static Reply detail(Req req) {
        String user = userName(req);
        String type = req.param("type", "1");
        int level = Math.max(1, parse(req.param("level", "1")));
        int n = Math.max(1, parse(req.param("subjectNo", "1")));
        Training t = training(req.state());
        Map<String, Object> d = subject(t, user, type, level, n);
        double best = 0;
        List<Long> games = new ArrayList<>();
        synchronized (t) {
            for (Map<String, Object> a : t.answers.values()) {
                if (user.equals(a.get("username")) && subjectNo(type, level, n).equals(a.get("subjectNo"))) {
                    best = Math.max(best, (Double) a.get("winrate"));
                    if (a.get("gameId") != null) {
                        games.add((Long) a.get("gameId"));
                    }
                }
            }
        }
        d.put("winrate", best);
        d.put("delta", 0);
        d.put("gameIds", games);
        return Reply.ok(d);
    }

    /**
     * GET subject/judge (id, index, moves, move_num): the played position judged for the human (black) against the
     * subject's start (what black gained by area, as a winrate): data {score: stars (1 from the subject's passScore
     * winrate, 2 from 5 points above, 3 from 10), answerId, winrate in %}; the stars count for the subject (the next
     * one unlocks) and the answer is kept.
     */
    static Reply judge(Req req) {
        State.User u = req.requireUser();
        int id = parse(req.param("id", "0"));
        String type = String.valueOf(id / 1000);
        int level = id / 10 % 100;
        int n = id % 10;
        GoEngine g = PlayAiRoutes.position(req);
        double gain = PlayAiRoutes.lead(g, GoEngine.BLACK, 7.5) - PlayAiRoutes.lead(GoEngine.fromMoves(19, SUBJECT_SGF), GoEngine.BLACK, 7.5);
        double winrate = Math.round(PlayAiRoutes.winrate(gain) * 1000) / 10.0;
        int stars = winrate >= PASS_SCORE + 10 ? 3 : winrate >= PASS_SCORE + 5 ? 2 : winrate >= PASS_SCORE ? 1 : 0;
        Training t = training(req.state());
        long answerId;
        synchronized (t) {
            answerId = t.answers.size() + 1;
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("username", u.username);
            a.put("subjectNo", subjectNo(type, level, n));
            a.put("type", type);
            a.put("level", level);
            a.put("stars", stars);
            a.put("winrate", winrate);
            t.answers.put(answerId, a);
        }
        t.addStars(u.username, subjectNo(type, level, n), stars);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("score", stars);
        d.put("answerId", answerId);
        d.put("winrate", winrate);
        return Reply.ok(d);
    }

    /** The number of the user's judged answers. */
    public static int answers(State s, String username) {
        Training t = training(s);
        synchronized (t) {
            return (int) t.answers.values().stream().filter(a -> username.equals(a.get("username"))).count();
        }
    }

    /** POST subject/report (answer_id, game_id): the uploaded game is bound to the answer and shows in the reports. */
    static Reply bindReport(Req req) {
        State.User u = req.requireUser();
        Training t = training(req.state());
        Map<String, Object> a;
        synchronized (t) {
            a = t.answers.get((long) parse(req.param("answer_id", "0")));
        }
        Games.Game g = req.state().instance(Games.class, Games::new).get(parse(req.param("game_id", "0")));
        if (a == null || g == null || !u.username.equals(a.get("username"))) {
            return Reply.fail("1", "答案或棋局不存在");
        }
        synchronized (t) {
            a.put("gameId", (long) g.id);
        }
        int level = (Integer) a.get("level");
        addReport(req.state(), u.username, g, (String) a.get("type"), level, parse(String.valueOf(a.get("subjectNo")).replaceAll(".*-", "")), (Integer) a.get("stars"));
        return Reply.ok(null);
    }

    /**
     * GET subject/rank (user_code, type, level): data {myExerciseChallenge, exerciseChallenges}, the users with stars
     * in the level, most stars first ({rank, nickname, userStarNum, winrate}); mine is null without stars.
     */
    static Reply rank(Req req) {
        String me = userName(req);
        String type = req.param("type", "1");
        int level = Math.max(1, parse(req.param("level", "1")));
        Training t = training(req.state());
        List<Object[]> rows = new ArrayList<>();
        synchronized (t) {
            for (String user : t.stars.keySet()) {
                int stars = 0;
                for (int n = 1; n <= SUBJECTS; n++) {
                    stars += t.stars(user, subjectNo(type, level, n));
                }
                if (stars > 0) {
                    rows.add(new Object[]{user, stars});
                }
            }
        }
        rows.sort((a, b) -> (Integer) b[1] - (Integer) a[1]);
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mine = null;
        for (Object[] row : rows) {
            State.User u = req.state().user((String) row[0]);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("rank", list.size() + 1);
            e.put("nickname", u == null ? (String) row[0] : u.nickname);
            e.put("userStarNum", String.valueOf(row[1]));
            e.put("winrate", Math.round(1000.0 * (Integer) row[1] / (3 * SUBJECTS)) / 10.0);
            e.put("delta", 0);
            list.add(e);
            if (row[0].equals(me)) {
                mine = e;
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("myExerciseChallenge", mine);
        d.put("exerciseChallenges", list);
        return Reply.ok(d);
    }

    /** A training game as the report list reads it (TrainReportEntity.TrainReport) from an uploaded game. */
    static Map<String, Object> report(Games.Game g, String modelType, int stars) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", String.valueOf(g.id));
        r.put("gamename", g.field("gamename"));
        r.put("pb", g.field("pb"));
        r.put("pw", g.field("pw"));
        r.put("blackLevel", parse(g.field("black_level")));
        r.put("whiteLevel", parse(g.field("white_level")));
        r.put("blackUserCode", g.field("black_user_code"));
        r.put("whiteUserCode", g.field("white_user_code"));
        r.put("gameResult", g.field("game_result"));
        r.put("moveNum", parse(g.field("move_num")));
        r.put("boardSize", 19);
        r.put("userStarNum", stars);
        r.put("modelType", modelType);
        r.put("createTime", HomeRoutes.dateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(g.created), ZoneId.of("Asia/Shanghai"))));
        return r;
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * GET subject/report (user_code, gamename, type, model_type, page from 0, size): data {content, total}, the user's
     * training games, newest first, those whose name contains gamename and of the model type when given.
     */
    static Reply reports(Req req) {
        String user = userName(req);
        String name = req.param("gamename", "");
        String model = req.param("model_type", "");
        List<Map<String, Object>> all = new ArrayList<>();
        Training t = training(req.state());
        synchronized (t) {
            for (Map<String, Object> r : t.reports) {
                if (user.equals(r.get("username")) && String.valueOf(r.get("gamename")).contains(name)
                        && (model.isEmpty() || model.equals(r.get("modelType")))) {
                    Map<String, Object> copy = new LinkedHashMap<>(r);
                    copy.remove("username");
                    all.add(0, copy);
                }
            }
        }
        int size = Math.max(1, req.intParam("size", 10));
        int page = Math.max(0, req.intParam("page", 0));
        int from = Math.min(all.size(), page * size);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("content", all.subList(from, Math.min(all.size(), from + size)));
        d.put("total", all.size());
        return Reply.ok(d);
    }

    /**
     * Binds an uploaded game to the user's training as subject n of a level (as POST subject/report does): it shows
     * in the reports and its stars count for the subject.
     */
    public static void addReport(State s, String username, Games.Game g, String type, int level, int n, int stars) {
        Map<String, Object> r = report(g, String.valueOf((level - 1) / LEVELS + 1), stars);
        r.put("username", username);
        Training t = training(s);
        t.addStars(username, subjectNo(type, level, n), stars);
        synchronized (t) {
            t.reports.add(r);
        }
    }
}
