// Stand-in for the game server: life-and-death puzzles: the recommended puzzle, submitted answers checked
// against the puzzle's answer, feedback, and the exercise books (levels and their puzzles).
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puzzle paths under host + "/api/engine/life/exercise/". A puzzle is an SGF the app reads as a tree: the set-up
 * stones (AB/AW) and one variation per first move, its first stone commented C[T] on the right one, C[F] on a wrong one. Its answer is
 * the board index (y * size + x) of the right first move; an answer is right when it ends on that point.
 */
public final class PuzzleRoutes {
    private PuzzleRoutes() {
    }

    static void register(Router r) {
        r.get("/api/engine/life/exercise/user/one", PuzzleRoutes::recommendOne);
        r.post("/api/engine/life/exercise/user/answer", PuzzleRoutes::answer);
        r.post("/api/engine/life/exercise/feedback", PuzzleRoutes::feedback);
        r.get("/api/engine/life/exercise/category/book/contents", PuzzleRoutes::books);
        r.get("/api/engine/life/exercise/book", PuzzleRoutes::bookPuzzles);
        r.get("/api/engine/life/exercise/category/subject/{pid}", PuzzleRoutes::topics);
        r.get("/api/engine/life/exercise/subject/level/{category_id}", PuzzleRoutes::topicLevels);
        r.get("/api/engine/life/exercise/subject", PuzzleRoutes::topicPuzzles);
        r.get("/api/engine/life/exercise/category/skill/contents", PuzzleRoutes::tests);
        r.get("/api/engine/life/exercise/skill", PuzzleRoutes::testPuzzles);
        r.get("/api/engine/life/exercise/skill/answer/{skill_id}", PuzzleRoutes::testResult);
        r.get("/api/engine/life/exercise/skill/challenge", PuzzleRoutes::testRank);
        r.get("/api/engine/life/exercise/category/ladder/{pid}", PuzzleRoutes::ladder);
        r.get("/api/engine/life/exercise/ladder", PuzzleRoutes::ladderPuzzles);
        r.get("/api/engine/life/exercise/ladder/answer/{ladder_id}", PuzzleRoutes::ladderResult);
        r.get("/api/engine/puzzles/score/rank", PuzzleRoutes::challengeRank);
        r.get("/api/engine/puzzles/mixed", PuzzleRoutes::challengeList);
        r.get("/api/engine/puzzle/life/random", PuzzleRoutes::randomPuzzle);
        r.get("/api/engine/gpu/plans/life/{username}", PuzzleRoutes::lifePlans);
        r.get("/api/engine/puzzles/options/{id}", PuzzleRoutes::challengeOptions);
        r.get("/api/engine/puzzles/area/{id}", PuzzleRoutes::challengeArea);
        r.get("/api/engine/puzzles/score/{username}", PuzzleRoutes::challengeScore);
    }

    /** One puzzle: its number, level, SGF and the board index of its right first move. */
    static final class Puzzle {
        final int id;
        final int no;
        final String level;
        final String sgf;
        final int answer;

        Puzzle(int id, int no, String level, String sgf, int answer) {
            this.id = id;
            this.no = no;
            this.level = level;
            this.sgf = sgf;
            this.answer = answer;
        }
    }

    /** One level test a user takes: the level's first puzzle, answered within the test. */
    static final class Test {
        final int id;
        final String username;
        final String level;
        final Map<Integer, Boolean> answers = new LinkedHashMap<>();
        final Map<Integer, String> moves = new LinkedHashMap<>();
        long duration;

        Test(int id, String username, String level) {
            this.id = id;
            this.username = username;
            this.level = level;
        }
    }

    /** The puzzles, the answers each user gave (puzzle id to right or wrong) and the feedback sent. */
    static final class Puzzles {
        final List<Puzzle> all = new ArrayList<>();
        final Map<String, Map<Integer, Boolean>> answers = new LinkedHashMap<>();
        final List<String> feedback = new ArrayList<>();
        /** Level tests taken: skill id to its user, level and the answers given (puzzle id to right or wrong). */
        final Map<Integer, Test> tests = new LinkedHashMap<>();
        int nextSkill = 7001;
        /** The AI solver's "new puzzle": how many it has handed out (the puzzles in turn). */
        int randomServed;
        /** Ladder attempts: "user/ladder id" to each attempt in turn (the last is the latest). */
        final Map<String, List<Test>> ladders = new LinkedHashMap<>();
        /** Puzzle challenge: each user's best run (puzzles passed). */
        final Map<String, Integer> challenge = new LinkedHashMap<>();
        /** Puzzle challenge questions, id to its answer: "optionsJudge" (moves, four points x + y * 19, the first right)
         *  or "winnerJudge" (moves, black's win rate in percent). */
        final Map<Integer, Map<String, Object>> challengeQuestions = new LinkedHashMap<>();

        Puzzles() {
            // Black to play: the stone that saves the group (index y * 19 + x) is right, the other move is wrong.
            all.add(new Puzzle(501, 1, "25k", "(;SZ[19]C[Q{黑先}]AB[cc][dc]AW[bc][cd][dd](;B[bb]C[T])(;B[ed]C[F]))", idx(1, 1)));
            all.add(new Puzzle(502, 2, "25k", "(;SZ[19]C[Q{黑先}]AB[pc][qc]AW[pd][qd][rc](;B[rb]C[T])(;B[od]C[F]))", idx(17, 1)));
            challengeQuestions.put(602, Map.of("type", "winnerJudge", "situation", "60,300,72", "winrate", 70, "delta", 3.5, "area", ""));
            challengeQuestions.put(603, Map.of("type", "winnerJudge", "situation", "60,300", "winrate", 40, "delta", -1.5, "area", ""));
            challengeQuestions.put(601, Map.of("type", "optionsJudge", "situation", "60,300,72,288", "options", "180 174 186 294", "branch", "180"));
            all.add(new Puzzle(503, 3, "20k", "(;SZ[19]C[Q{黑先}]AB[dp][ep]AW[cp][dq][eq](;B[cq]C[T])(;B[fq]C[F]))", idx(2, 16)));
        }

        static int idx(int x, int y) {
            return y * 19 + x;
        }

        Puzzle byId(int id) {
            for (Puzzle p : all) {
                if (p.id == id) {
                    return p;
                }
            }
            return null;
        }
    }

    /** Whether the user's answer to the puzzle was right, or null before an answer (for tests). */
    public static Boolean answered(State s, String username, int puzzleId) {
        Puzzles ps = puzzles(s);
        synchronized (ps) {
            return ps.answers.getOrDefault(username, Map.of()).get(puzzleId);
        }
    }

    static Puzzles puzzles(State s) {
        return s.instance(Puzzles.class, Puzzles::new);
    }

    static Map<String, Object> bean(Puzzle p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("exerciseId", p.id);
        d.put("exerciseNo", p.no);
        d.put("exerciseLevelName", p.level);
        d.put("exerciseContent", p.sgf);
        d.put("type", 0);
        d.put("road", 19);
        d.put("analyse", true); // the AI may solve it (LifePuzzleActivity greys AI解题 out otherwise)
        return d;
    }

    /** GET user/one (user_code, exercise_no): that puzzle, or for none given the first one the user has not solved. */
    static Reply recommendOne(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            int no = req.intParam("exercise_no", -1);
            Map<Integer, Boolean> mine = ps.answers.getOrDefault(u.username, Map.of());
            for (Puzzle p : ps.all) {
                if (no > 0 ? p.no == no : !Boolean.TRUE.equals(mine.get(p.id))) {
                    return Reply.ok(bean(p));
                }
            }
            return Reply.fail("404", "没有更多题目了");
        }
    }

    /** POST user/answer (exerciseId, userAnswer: the moves, the last one the user's): kept as right or wrong; data whether it was right. */
    static Reply answer(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            Puzzle p = ps.byId(req.intParam("exerciseId", -1));
            if (p == null) {
                return Reply.fail("404", "题目不存在");
            }
            String[] moves = req.param("userAnswer", "").split(",");
            String last = moves.length == 0 ? "" : moves[moves.length - 1].trim();
            boolean right = last.equals(String.valueOf(p.answer));
            ps.answers.computeIfAbsent(u.username, k -> new LinkedHashMap<>()).put(p.id, right);
            Test t = ps.tests.get(req.intParam("skillId", -1));
            if (t != null && t.username.equals(u.username)) {
                t.answers.put(p.id, right);
                t.moves.put(p.id, req.param("userAnswer", ""));
                t.duration += req.intParam("answerDuration", 0);
            }
            List<Test> tries = ps.ladders.get(u.username + "/" + req.intParam("ladderId", -1));
            if (tries != null) {
                Test l = tries.get(tries.size() - 1);
                l.answers.put(p.id, right);
                l.moves.put(p.id, req.param("userAnswer", ""));
                l.duration += req.intParam("answerDuration", 0);
            }
            return Reply.ok(right);
        }
    }

    /** POST feedback (types, detail): kept; an empty report is refused. */
    static Reply feedback(Req req) {
        req.requireUser();
        String detail = req.param("detail", "") + req.param("types", "");
        if (detail.isEmpty()) {
            return Reply.fail("400", "反馈内容为空");
        }
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            ps.feedback.add(detail);
        }
        return Reply.ok();
    }

    /**
     * GET category/book/contents (exercise_level_name): without a level the exercise books, one a level; with one the
     * units of that level's book (one unit here); each with how many of its puzzles the user got right.
     */
    static Reply books(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        String level = req.param("exercise_level_name", "");
        synchronized (ps) {
            Map<Integer, Boolean> mine = ps.answers.getOrDefault(u.username, Map.of());
            Map<String, Map<String, Object>> byLevel = new LinkedHashMap<>();
            for (Puzzle p : ps.all) {
                if (!level.isEmpty() && !level.equals(p.level)) {
                    continue;
                }
                Map<String, Object> b = byLevel.computeIfAbsent(p.level, l -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", byLevel.size() + 1);
                    // A level's book is listed by its level; its unit by the unit's own name.
                    m.put("title", l);
                    m.put("name", level.isEmpty() ? l : "基础");
                    m.put("unit", 1);
                    m.put("unitCount", 1);
                    m.put("exerciseCount", 0);
                    m.put("correctCount", 0);
                    return m;
                });
                b.put("exerciseCount", (Integer) b.get("exerciseCount") + 1);
                if (Boolean.TRUE.equals(mine.get(p.id))) {
                    b.put("correctCount", (Integer) b.get("correctCount") + 1);
                }
            }
            return Reply.ok(new ArrayList<>(byLevel.values()));
        }
    }

    /** GET book (exercise_level): the puzzles of that level (all for none given), each with whether the user got it right. */
    static Reply bookPuzzles(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            String level = req.param("exercise_level", "");
            Map<Integer, Boolean> mine = ps.answers.getOrDefault(u.username, Map.of());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Puzzle p : ps.all) {
                if (level.isEmpty() || level.equals(p.level)) {
                    Map<String, Object> b = bean(p);
                    b.put("status", mine.containsKey(p.id) ? (mine.get(p.id) ? 1 : 2) : 0);
                    out.add(b);
                }
            }
            return Reply.ok(out);
        }
    }

    /** The topics: pid 0 has the top topic (10), which holds one topic (11) with every puzzle. */
    static Reply topics(Req req) {
        req.requireUser();
        String pid = req.param("pid", "0");
        List<Map<String, Object>> out = new ArrayList<>();
        if ("0".equals(pid) || "10".equals(pid)) {
            Map<String, Object> t = new LinkedHashMap<>();
            boolean top = "0".equals(pid);
            t.put("id", top ? 10 : 11);
            t.put("pid", top ? 0 : 10);
            t.put("name", top ? "死活" : "基本死活");
            t.put("categoryCount", "1");
            t.put("exerciseCount", String.valueOf(puzzles(req.state()).all.size()));
            t.put("status", 0);
            out.add(t);
        }
        return Reply.ok(out);
    }

    /** GET subject/level/{category_id}: the levels a topic's puzzles have. */
    static Reply topicLevels(Req req) {
        req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<String> levels = new ArrayList<>();
            for (Puzzle p : ps.all) {
                if (!levels.contains(p.level)) {
                    levels.add(p.level);
                }
            }
            return Reply.ok(levels);
        }
    }

    /** GET subject (category_id, exercise_level_name, page, size): a page of the topic's puzzles of that level (all levels for none). */
    static Reply topicPuzzles(Req req) {
        req.requireUser();
        String level = req.param("exercise_level_name", "");
        int page = req.intParam("page", 0);
        int size = Math.max(1, req.intParam("size", 50));
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<Map<String, Object>> content = new ArrayList<>();
            for (Puzzle p : ps.all) {
                if (req.intParam("category_id", 11) == 11 && (level.isEmpty() || level.equals(p.level))) {
                    content.add(bean(p));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("content", content.subList(Math.min(content.size(), page * size), Math.min(content.size(), page * size + size)));
            return Reply.ok(d);
        }
    }

    /** GET category/skill/contents: the level tests, one a level, the first open, with whether the user passed it and how many of their tests failed. */
    static Reply tests(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Puzzle p : ps.all) {
                String level = p.level;
                if (out.stream().anyMatch(m -> level.equals(m.get("name")))) {
                    continue;
                }
                boolean passed = ps.tests.values().stream().anyMatch(t -> t.username.equals(u.username) && t.level.equals(level) && passed(t));
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", level);
                m.put("userPassFlag", passed);
                m.put("passCount", passed ? 1 : 0);
                m.put("noPassCount", ps.tests.values().stream().filter(t -> t.username.equals(u.username) && t.level.equals(level) && !t.answers.isEmpty() && !passed(t)).count());
                m.put("currentFlag", out.isEmpty() || Boolean.TRUE.equals(out.get(out.size() - 1).get("userPassFlag")) ? 0 : -1);
                out.add(m);
            }
            return Reply.ok(out);
        }
    }

    static boolean passed(Test t) {
        return !t.answers.isEmpty() && !t.answers.containsValue(false);
    }

    /** GET skill (exercise_level_name): starts a test of that level; its puzzles carry the test's skill id. */
    static Reply testPuzzles(Req req) {
        State.User u = req.requireUser();
        String level = req.param("exercise_level_name", "");
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            for (Puzzle p : ps.all) {
                if (p.level.equals(level)) {
                    Test t = new Test(ps.nextSkill++, u.username, level);
                    ps.tests.put(t.id, t);
                    Map<String, Object> b = bean(p);
                    b.put("skillId", t.id);
                    return Reply.ok(List.of(b));
                }
            }
            return Reply.fail("404", "关卡不存在");
        }
    }

    /** GET skill/answer/{skill_id}: the test's result: passed when every answer was right, with each answer. */
    static Reply testResult(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            Test t = ps.tests.get(req.intParam("skill_id", -1));
            if (t == null || !t.username.equals(u.username)) {
                return Reply.fail("404", "测试不存在");
            }
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> a : t.answers.entrySet()) {
                Map<String, Object> b = bean(ps.byId(a.getKey()));
                b.put("skillId", t.id);
                b.put("answerDuration", (int) t.duration);
                b.put("userAnswer", t.moves.get(a.getKey()));
                b.put("correct", a.getValue());
                b.put("status", a.getValue() ? 1 : 2);
                answers.add(b);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("exerciseLevelName", t.level);
            d.put("passFlag", passed(t));
            d.put("userExerciseAnswer", answers);
            return Reply.ok(d);
        }
    }

    /** GET skill/challenge (exercise_level_name): the passed tests of that level ranked by time, and the user's own. */
    static Reply testRank(Req req) {
        State.User u = req.requireUser();
        String level = req.param("exercise_level_name", "");
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<Test> done = new ArrayList<>();
            for (Test t : ps.tests.values()) {
                if (t.level.equals(level) && passed(t)) {
                    done.add(t);
                }
            }
            done.sort((a, b) -> Long.compare(a.duration, b.duration));
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> mine = null;
            java.util.Calendar c = java.util.Calendar.getInstance();
            for (Test t : done) {
                Map<String, Object> r = new LinkedHashMap<>();
                State.User who = req.state().user(t.username);
                r.put("rank", rows.size() + 1);
                r.put("nickname", who != null ? who.nickname : t.username);
                r.put("correctCount", t.answers.size());
                r.put("answerDuration", (int) t.duration);
                r.put("challengeTime", Map.of("date", Map.of("year", c.get(java.util.Calendar.YEAR), "month", c.get(java.util.Calendar.MONTH) + 1, "day", c.get(java.util.Calendar.DAY_OF_MONTH))));
                rows.add(r);
                if (mine == null && t.username.equals(u.username)) {
                    mine = r;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("myExerciseChallenge", mine);
            d.put("exerciseChallenges", rows);
            return Reply.ok(d);
        }
    }

    /** The ladder: 10 stages (ids 1-10) of 100 levels each; level n (1-1000) has the id LADDER_BASE + n. */
    static final int LADDER_BASE = 100000;

    static boolean ladderPassed(Puzzles ps, String username, int ladderId) {
        for (Test t : ps.ladders.getOrDefault(username + "/" + ladderId, List.of())) {
            if (passed(t)) {
                return true;
            }
        }
        return false;
    }

    /**
     * GET category/ladder/{pid} (page, size): pid 0 gives the 10 stages; a stage id gives a page of its 100 levels in
     * order, each with whether the user passed it and how many users did.
     */
    static Reply ladder(Req req) {
        State.User u = req.requireUser();
        int pid = req.intParam("pid", 0);
        int page = req.intParam("page", 0);
        int size = Math.max(1, req.intParam("size", 50));
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<Map<String, Object>> content = new ArrayList<>();
            if (pid == 0) {
                String[] levels = {"25k", "20k", "15k", "10k", "5k", "1k", "1d", "3d", "5d", "7d"};
                for (int i = 1; i <= 10; i++) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", i);
                    m.put("pid", 0);
                    // The screen shows the name's first character as the stage number and the rest from index 2.
                    m.put("ladderName", "一二三四五六七八九十".charAt(i - 1) + "、第" + ((i - 1) * 100 + 1) + "-" + (i * 100) + "关");
                    m.put("levelName", levels[i - 1]);
                    m.put("noName", "100关");
                    int passed = 0;
                    for (int n = (i - 1) * 100 + 1; n <= i * 100; n++) {
                        passed += ladderPassed(ps, u.username, LADDER_BASE + n) ? 1 : 0;
                    }
                    m.put("passCount", passed);
                    m.put("userPassFlag", passed == 100);
                    content.add(m);
                }
            } else if (pid >= 1 && pid <= 10) {
                for (int n = (pid - 1) * 100 + 1 + page * size; n <= Math.min(pid * 100, (pid - 1) * 100 + (page + 1) * size); n++) {
                    int id = LADDER_BASE + n;
                    int users = 0;
                    for (String k : ps.ladders.keySet()) {
                        users += k.endsWith("/" + id) && ladderPassed(ps, k.substring(0, k.lastIndexOf('/')), id) ? 1 : 0;
                    }
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", id);
                    m.put("pid", pid);
                    m.put("passCount", users);
                    m.put("userPassFlag", ladderPassed(ps, u.username, id));
                    content.add(m);
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("total", pid == 0 ? 10 : 100);
            d.put("content", content);
            return Reply.ok(d);
        }
    }

    /** GET ladder (ladder_id): starts an attempt at that level: its puzzle (the puzzles taken in turn). */
    static Reply ladderPuzzles(Req req) {
        State.User u = req.requireUser();
        int id = req.intParam("ladder_id", -1);
        if (id <= LADDER_BASE || id > LADDER_BASE + 1000) {
            return Reply.fail("404", "关卡不存在");
        }
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            Puzzle p = ps.all.get((id - LADDER_BASE - 1) % ps.all.size());
            ps.ladders.computeIfAbsent(u.username + "/" + id, k -> new ArrayList<>()).add(new Test(id, u.username, p.level));
            return Reply.ok(List.of(bean(p)));
        }
    }

    /**
     * GET ladder/answer/{ladder_id} (latest_flag): the latest attempt's answers (or, latest_flag false, the last passed
     * one); passFlag whether that attempt got every puzzle right, historyPassFlag whether any attempt did.
     */
    static Reply ladderResult(Req req) {
        State.User u = req.requireUser();
        int id = req.intParam("ladder_id", -1);
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<Test> tries = ps.ladders.get(u.username + "/" + id);
            if (tries == null) {
                return Reply.fail("404", "尚未挑战该关卡");
            }
            Test t = tries.get(tries.size() - 1);
            if ("false".equals(req.param("latest_flag", "true"))) {
                for (Test a : tries) {
                    t = passed(a) ? a : t;
                }
            }
            List<Map<String, Object>> answers = new ArrayList<>();
            for (Map.Entry<Integer, Boolean> a : t.answers.entrySet()) {
                Map<String, Object> b = bean(ps.byId(a.getKey()));
                b.put("userAnswer", t.moves.get(a.getKey()));
                b.put("correct", a.getValue());
                b.put("status", a.getValue() ? 1 : 2);
                b.put("answerDuration", (int) t.duration);
                answers.add(b);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("exerciseLevelName", t.level);
            d.put("passFlag", passed(t));
            d.put("historyPassFlag", ladderPassed(ps, u.username, id));
            d.put("userExerciseAnswer", answers);
            return Reply.ok(d);
        }
    }

    /** A finished challenge run of the user, as the challenge screen reports it (for tests: other players' runs). */
    public static void challengeRun(State s, String username, int passed) {
        Puzzles ps = puzzles(s);
        synchronized (ps) {
            ps.challenge.merge(username, passed, Math::max);
        }
    }

    /** GET puzzles/score/{username} (passed, duration, type): a finished challenge run; the best run is kept; data the share of the other players' best runs it beats (0 to 1). */
    static Reply challengeScore(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            int passed = req.intParam("passed", 0);
            int others = 0, beaten = 0;
            for (Map.Entry<String, Integer> e : ps.challenge.entrySet()) {
                if (!e.getKey().equals(u.username)) {
                    others++;
                    beaten += e.getValue() < passed ? 1 : 0;
                }
            }
            ps.challenge.merge(u.username, passed, Math::max);
            return Reply.ok(others == 0 ? 1.0 : (double) beaten / others);
        }
    }

    /** GET puzzles/score/rank (page, size): the users' best runs, most passed first, with the caller's own place (-1 for none). */
    static Reply challengeRank(Req req) {
        State.User u = req.requireUser();
        int page = req.intParam("page", 0);
        int size = Math.max(1, req.intParam("size", 30));
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            List<Map.Entry<String, Integer>> all = new ArrayList<>(ps.challenge.entrySet());
            all.sort((a, b) -> b.getValue() - a.getValue());
            List<Map<String, Object>> rank = new ArrayList<>();
            int self = -1;
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).getKey().equals(u.username)) {
                    self = i + 1;
                }
                if (i >= page * size && i < (page + 1) * size) {
                    State.User who = req.state().user(all.get(i).getKey());
                    rank.add(Map.of("nickname", who != null && who.nickname != null ? who.nickname : all.get(i).getKey(), "passed", all.get(i).getValue()));
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("nickname", u.nickname != null ? u.nickname : u.username);
            d.put("passed", ps.challenge.getOrDefault(u.username, 0));
            d.put("self", self);
            d.put("rank", rank);
            return Reply.ok(d);
        }
    }

    /** Questions a page of the challenge holds: the app asks for the next page at every hundredth question. */
    static final int CHALLENGE_PAGE = 100;

    /** GET puzzles/mixed (page): a page of the challenge's questions, each its id and type (the questions in turn). */
    static Reply challengeList(Req req) {
        Puzzles ps = puzzles(req.state());
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (ps) {
            List<Map.Entry<Integer, Map<String, Object>>> all = new ArrayList<>(ps.challengeQuestions.entrySet());
            for (int i = 0; i < CHALLENGE_PAGE; i++) {
                Map.Entry<Integer, Map<String, Object>> q = all.get(i % all.size());
                list.add(Map.of("id", q.getKey(), "type", q.getValue().get("type")));
            }
        }
        return Reply.ok(list);
    }

    /** GET puzzles/options/{id}: a choose-the-point question (its moves and four points, the first right). */
    static Reply challengeOptions(Req req) {
        return challengeQuestion(req, "optionsJudge");
    }

    /** GET puzzles/area/{id}: a who-is-ahead question (its moves and black's win rate). */
    static Reply challengeArea(Req req) {
        return challengeQuestion(req, "winnerJudge");
    }

    static Reply challengeQuestion(Req req, String type) {
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            Map<String, Object> q = ps.challengeQuestions.get(req.intParam("id", -1));
            if (q == null || !type.equals(q.get("type"))) {
                return Reply.notFound("puzzle " + req.param("id"));
            }
            Map<String, Object> d = new LinkedHashMap<>(q);
            d.remove("type");
            return Reply.ok(d);
        }
    }

    /** GET puzzle/life/random (size): the AI solver's new position, the puzzles in turn: data [{id, sgf, level, title, sente}]. */
    static Reply randomPuzzle(Req req) {
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            Puzzle p = ps.all.get(ps.randomServed++ % ps.all.size());
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", p.id);
            d.put("sgf", p.sgf);
            d.put("level", p.no);
            d.put("title", p.level);
            d.put("sente", 1);
            return Reply.ok(List.of(d));
        }
    }

    /** GET gpu/plans/life/{username}: the plans the AI solver's engine starts on (the free ones): data [{id}]. */
    static Reply lifePlans(Req req) {
        req.requireSelf(req.param("username"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (req.state()) {
            for (State.Plan p : req.state().plans) {
                if (p.price == 0) {
                    out.add(Map.of("id", p.id));
                }
            }
        }
        return Reply.ok(out);
    }
}
