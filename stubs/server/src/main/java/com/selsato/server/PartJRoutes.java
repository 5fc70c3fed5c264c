// Stand-in for the game server: special training (part J): the training directory with the user's stars, the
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
public final class PartJRoutes {
    private PartJRoutes() {
    }

    /** Categories (type, name); every category has LEVELS levels per difficulty (model_type 1-4). */
    static final String[][] CATEGORIES = {{"1", "布局"}, {"2", "中盘"}, {"3", "死活"}, {"4", "官子"}};
    static final int LEVELS = 3;
    /** Subjects per level; each earns up to three stars. */
    static final int SUBJECTS = 3;

    /** What the users did in training: stars per subject and the games bound to a training answer. */
    static final class Training {
        /** username -> subject number ("type-model-level-n") -> best stars. */
        final Map<String, Map<String, Integer>> stars = new LinkedHashMap<>();
        /** Training reports: the bound games, newest last. */
        final List<Map<String, Object>> reports = new ArrayList<>();

        synchronized int stars(String username, String subjectNo) {
            return stars.getOrDefault(username, Map.of()).getOrDefault(subjectNo, 0);
        }

        synchronized void addStars(String username, String subjectNo, int n) {
            stars.computeIfAbsent(username, k -> new LinkedHashMap<>()).merge(subjectNo, Math.min(3, n), Math::max);
        }
    }

    static Training training(State s) {
        return s.part(Training.class, Training::new);
    }

    static void register(Router r) {
        r.get("/api/engine/subject/directory", PartJRoutes::directory);
        r.get("/api/engine/subject/ability", PartJRoutes::ability);
        r.get("/api/engine/subject/report", PartJRoutes::reports);
    }

    static String userName(Req req) {
        State.User u = req.state().user(req.param("user_code", ""));
        if (u == null) {
            u = req.user();
        }
        return u == null ? "" : u.username;
    }

    /** The subject number of subject n of a level: "type-model-level-n". */
    static String subjectNo(String type, String model, int level, int n) {
        return type + "-" + model + "-" + level + "-" + n;
    }

    /**
     * GET subject/directory (user_code, model_type "1"-"4", or "" for all): data [{name, type, child: [{level, name,
     * type, starNum, userStarNum}]}]; with no model_type each level sums the four difficulties.
     */
    static Reply directory(Req req) {
        String user = userName(req);
        String model = req.param("model_type", "");
        Training t = training(req.state());
        List<Map<String, Object>> data = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            List<Map<String, Object>> child = new ArrayList<>();
            for (int level = 1; level <= LEVELS; level++) {
                int star = 0;
                int userStar = 0;
                for (String m : model.isEmpty() ? new String[]{"1", "2", "3", "4"} : new String[]{model}) {
                    for (int n = 1; n <= SUBJECTS; n++) {
                        star += 3;
                        userStar += t.stars(user, subjectNo(c[0], m, level, n));
                    }
                }
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("level", String.valueOf(level));
                d.put("name", c[1] + level);
                d.put("type", c[0]);
                d.put("starNum", star);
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
            for (String m : new String[]{"1", "2", "3", "4"}) {
                for (int level = 1; level <= LEVELS; level++) {
                    for (int n = 1; n <= SUBJECTS; n++) {
                        all += 3;
                        earned += t.stars(user, subjectNo(c[0], m, level, n));
                    }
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
        r.put("createTime", PartBRoutes.dateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(g.created), ZoneId.of("Asia/Shanghai"))));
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

    /** Binds an uploaded game to the user's training (as POST subject/report does): it shows in the reports. */
    public static void addReport(State s, String username, Games.Game g, String modelType, int stars) {
        Map<String, Object> r = report(g, modelType, stars);
        r.put("username", username);
        Training t = training(s);
        synchronized (t) {
            t.reports.add(r);
        }
    }
}
