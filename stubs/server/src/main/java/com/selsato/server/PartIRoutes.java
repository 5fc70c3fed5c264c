// Stand-in for the game server: life-and-death puzzles (part I): the recommended puzzle, submitted answers checked
// against the puzzle's answer, feedback, and the exercise books (levels and their puzzles).
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Puzzle paths under host + "/api/engine/life/exercise/". A puzzle is an SGF the app reads as a tree: the set-up
 * stones (AB/AW) and one variation per first move, the right one labelled SC[T], a wrong one SC[F]. Its answer is
 * the board index (y * size + x) of the right first move; an answer is right when it ends on that point.
 */
public final class PartIRoutes {
    private PartIRoutes() {
    }

    static void register(Router r) {
        r.get("/api/engine/life/exercise/user/one", PartIRoutes::recommendOne);
        r.post("/api/engine/life/exercise/user/answer", PartIRoutes::answer);
        r.post("/api/engine/life/exercise/feedback", PartIRoutes::feedback);
        r.get("/api/engine/life/exercise/category/book/contents", PartIRoutes::books);
        r.get("/api/engine/life/exercise/book", PartIRoutes::bookPuzzles);
        r.get("/api/engine/life/exercise/category/subject/{pid}", PartIRoutes::topics);
        r.get("/api/engine/life/exercise/subject/level/{category_id}", PartIRoutes::topicLevels);
        r.get("/api/engine/life/exercise/subject", PartIRoutes::topicPuzzles);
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

    /** The puzzles, the answers each user gave (puzzle id to right or wrong) and the feedback sent. */
    static final class Puzzles {
        final List<Puzzle> all = new ArrayList<>();
        final Map<String, Map<Integer, Boolean>> answers = new LinkedHashMap<>();
        final List<String> feedback = new ArrayList<>();

        Puzzles() {
            // Black to play: the stone that saves the group (index y * 19 + x) is right, the other move is wrong.
            all.add(new Puzzle(501, 1, "25K", "(;SZ[19]C[Q{黑先}]AB[cc][dc]AW[bc][cd][dd](;B[bb];SC[T])(;B[ed];SC[F]))", idx(1, 1)));
            all.add(new Puzzle(502, 2, "25K", "(;SZ[19]C[Q{黑先}]AB[pc][qc]AW[pd][qd][rc](;B[rb];SC[T])(;B[od];SC[F]))", idx(17, 1)));
            all.add(new Puzzle(503, 3, "20K", "(;SZ[19]C[Q{黑先}]AB[dp][ep]AW[cp][dq][eq](;B[cq];SC[T])(;B[fq];SC[F]))", idx(2, 16)));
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
        return s.part(Puzzles.class, Puzzles::new);
    }

    static Map<String, Object> bean(Puzzle p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("exerciseId", p.id);
        d.put("exerciseNo", p.no);
        d.put("exerciseLevelName", p.level);
        d.put("exerciseContent", p.sgf);
        d.put("type", 0);
        d.put("road", 19);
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
            return Reply.fail("404", "no more puzzles");
        }
    }

    /** POST user/answer (exerciseId, userAnswer: the moves, the last one the user's): kept as right or wrong; data whether it was right. */
    static Reply answer(Req req) {
        State.User u = req.requireUser();
        Puzzles ps = puzzles(req.state());
        synchronized (ps) {
            Puzzle p = ps.byId(req.intParam("exerciseId", -1));
            if (p == null) {
                return Reply.fail("404", "no such puzzle");
            }
            String[] moves = req.param("userAnswer", "").split(",");
            String last = moves.length == 0 ? "" : moves[moves.length - 1].trim();
            boolean right = last.equals(String.valueOf(p.answer));
            ps.answers.computeIfAbsent(u.username, k -> new LinkedHashMap<>()).put(p.id, right);
            return Reply.ok(right);
        }
    }

    /** POST feedback (types, detail): kept; an empty report is refused. */
    static Reply feedback(Req req) {
        req.requireUser();
        String detail = req.param("detail", "") + req.param("types", "");
        if (detail.isEmpty()) {
            return Reply.fail("400", "empty feedback");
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
                    m.put("title", l);
                    m.put("name", l);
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
}
