// Stand-in for the game server: courses: the teachers' page (assets txt/teacherInfo.json) and the course goods
// with their options (mall/goods/options/{id}), the course purchases a user holds.
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Paths under host + "/api/engine/" as ApiService names them, and the assets host's json files. */
public final class CourseRoutes {
    private CourseRoutes() {
    }

    /** The courses' state: the goods options of each course and the courses each user bought. */
    public static final class Courses {
        /** course (goods) id -> its options, each a goods-options entry as the app reads it. */
        public final Map<String, List<Map<String, Object>>> options = new LinkedHashMap<>();
        /** username -> ids of the courses bought. */
        public final Map<String, Set<String>> bought = new LinkedHashMap<>();
        /** username -> purchase records (goods record entries as the app reads them), oldest first. */
        public final Map<String, List<Map<String, Object>>> records = new LinkedHashMap<>();
        /** username -> the life course's exercises (LM) by answer id, made on the user's first visit. */
        final Map<String, Map<Long, Map<String, Object>>> lm = new LinkedHashMap<>();
        /** course id -> its video sections (rows of course/media/{id}/section, without the user's progress). */
        final Map<String, List<Map<String, Object>>> sections = new LinkedHashMap<>();
        /** "username/sectionId" -> video progress (0..100); "username/e/exerciseId" -> the answer given. */
        public final Map<String, Object> progress = new LinkedHashMap<>();
        /** course id -> how many of its first sections a non-buyer may watch (the others come without their video). */
        final Map<String, Integer> trialSections = new LinkedHashMap<>();
        /** payment orders (never paid here): order id -> username. */
        final Map<String, String> orders = new LinkedHashMap<>();

        Courses() {
            // Course 30: lessons with a teacher, one option per teacher (the teacher's course page).
            options.put("30", new ArrayList<>(List.of(
                    option(30, "一对一围棋课", "MC", 3001, "王老师 10课时", 300.0, teacherOptions("王老师", "12", "5级-1段", "周六 9:00-10:00", 60, 10, "5", true)),
                    option(30, "一对一围棋课", "MC", 3002, "李老师 10课时", 450.0, teacherOptions("李老师", "8", "1段-3段", "周日 14:00-15:00", 60, 10, "1", false)))));
            // Video courses: 8 (lessons with exercises), 9 (sections that unlock), 12 (the life course), 20 (a video course).
            options.put("8", new ArrayList<>(List.of(
                    option(8, "围棋入门视频课", "AC", 801, "全部课程", 199.0, videoOptions("王老师", "25级-10级", 2, 20)))));
            options.put("9", new ArrayList<>(List.of(
                    option(9, "吃子闯关课", "AC", 901, "全部章节", 99.0, videoOptions("李老师", "20级-15级", 3, 12)))));
            options.put("12", new ArrayList<>(List.of(
                    option(12, "人生课", "LM", 1201, "一年", 299.0, videoOptions("王老师", "15级-5级", 4, 30, LM_LEVEL)))));
            options.get("12").get(0).put("serviceCycle", "一年");
            // Course 8: two chapters of two video sections, each with a board exercise after the video.
            List<Map<String, Object>> c8 = new ArrayList<>();
            int id = 801;
            for (int ch = 1; ch <= 2; ch++) {
                for (int se = 1; se <= 2; se++, id++) {
                    c8.add(section(id, 8, ch, ch == 1 ? "认识棋盘" : "吃子", se, "第" + se + "课", 0, 0, 0,
                            List.of(exercise(id * 10 + 1, 1, "(;AB[ij][ki]AW[ji][jk]C[Q{黑先吃子}];B[jj]C[T])"),
                                    exercise(id * 10 + 2, 2, "(;AB[cc][ed]AW[dc][dd]C[Q{黑先提子}];B[de]C[T])"))));
                }
            }
            sections.put("8", c8);
            // Course 9: four sections, each in parts that unlock in turn: knowledge video (0), example video (1),
            // practice on the board (2, two questions), story video (3).
            List<Map<String, Object>> c9 = new ArrayList<>();
            String[] names = {"认识棋子", "气", "提子", "打吃"};
            int rid = 901;
            for (int se = 1; se <= 4; se++) {
                for (int part = 0; part <= 3; part++) {
                    int segments = part == 2 ? 2 : 1;
                    for (int seg = 0; seg < segments; seg++, rid++) {
                        c9.add(section(rid, 9, 1, "围棋启蒙", se, names[se - 1], part, seg, part, part == 2
                                ? List.of(exercise(rid * 10 + 1, 1, "(;AB[dd]AW[de]C[Q{黑先}-TYPE{1}-S{A,B}-CA{A}])"))
                                : List.of()));
                    }
                }
            }
            sections.put("9", c9);
            options.put("20", new ArrayList<>(List.of(
                    option(20, "布局精讲", "AC", 2001, "全部课程", 49.0, videoOptions("李老师", "5级-1段", 5, 8)))));
            // Course 20: one chapter of three video sections; a non-buyer may watch the first only (the audition).
            List<Map<String, Object>> c20 = new ArrayList<>();
            String[] lessons = {"星位", "小目", "三三"};
            for (int se = 1; se <= 3; se++) {
                c20.add(section(2000 + se, 20, 1, "布局基础", se, lessons[se - 1], 0, 0, 0, List.of()));
            }
            sections.put("20", c20);
            trialSections.put("20", 1);
            // Course 21: a live course (MC) whose recorded lessons are watched on the same lessons page.
            options.put("21", new ArrayList<>(List.of(
                    option(21, "直播课回放", "MC", 2101, "全部回放", 99.0, videoOptions("王老师", "10级-1级", 6, 2)))));
            sections.put("21", new ArrayList<>(List.of(section(2101, 21, 1, "直播回放", 1, "第一讲", 0, 0, 0, List.of()),
                    section(2102, 21, 1, "直播回放", 2, "第二讲", 0, 0, 0, List.of()))));
        }

        public synchronized boolean hasBought(String username, String courseId) {
            return bought.getOrDefault(username, Set.of()).contains(courseId);
        }

        public synchronized void buy(String username, String courseId) {
            bought.computeIfAbsent(username, k -> new LinkedHashSet<>()).add(courseId);
        }
    }

    static Map<String, Object> option(int goodsId, String goodsName, String goodsType, int id, String name, double price, String optionsDetail) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("goodsId", goodsId);
        o.put("goodsName", goodsName);
        o.put("goodsType", goodsType);
        o.put("listPrice", Math.round(price * 120) / 100.0);
        o.put("virtualGoods", true);
        o.put("serviceCycle", "两年");
        o.put("optionsId", id);
        o.put("optionsName", name);
        o.put("price", price);
        o.put("discountPrice", price);
        o.put("balancePay", 1);
        o.put("directPay", 1);
        o.put("stock", 99);
        o.put("validFlag", true);
        o.put("img", "");
        o.put("cover", "");
        o.put("optionsDetail", optionsDetail);
        return o;
    }

    /** The options JSON of a teacher's lessons; listed: the option that stands for the course in the course list. */
    static String teacherOptions(String teacher, String students, String studentLevel, String classTime, int duration, int lessons, String courseLevel, boolean listed) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("teacher", teacher);
        d.put("student_num", students);
        d.put("student_level", studentLevel);
        d.put("class_time", classTime);
        d.put("duration", duration);
        d.put("lessons", lessons);
        d.put("course_level", courseLevel);
        d.put("description", teacher + "的课程");
        if (listed) {
            d.put("list_vender", "selsato");
        }
        d.put("order", 1);
        d.put("course_num", String.valueOf(lessons));
        d.put("options_img_name", "course_30");
        return Json.write(d);
    }

    /** The options JSON of a video course: its teacher, level, place in the course list and number of lessons. */
    static String videoOptions(String teacher, String level, int order, int lessons) {
        return videoOptions(teacher, level, order, lessons, null);
    }

    /** courseLevel: the level of a life course (LM) option, which its purchase check sends. */
    static String videoOptions(String teacher, String level, int order, int lessons, String courseLevel) {
        Map<String, Object> d = new LinkedHashMap<>();
        if (courseLevel != null) {
            d.put("course_level", courseLevel);
        }
        d.put("teacher", teacher);
        d.put("applicable_level", level);
        d.put("list_vender", "selsato");
        d.put("order", order);
        d.put("lessons", lessons);
        d.put("duration", 30);
        d.put("course_num", String.valueOf(lessons));
        d.put("description", "视频课程");
        d.put("options_img_name", "course_" + order);
        d.put("goods_imgs", List.of("course_" + order));
        return Json.write(d);
    }

    /** The courses' state of a server (public: other goods, e.g. the mall's, are sold through the same checkout). */
    public static Courses courses(State s) {
        return s.instance(Courses.class, Courses::new);
    }

    static void register(Router r) {
        r.get("/txt/teacherInfo.json", CourseRoutes::teacherInfo);
        r.get("/api/engine/mall/goods/options/{id}", CourseRoutes::goodsOptions);
        r.get("/api/engine/mall/goods/type/list/{type}", CourseRoutes::goodsOfTypes);
        r.get("/api/engine/life/course/user/answer/info", CourseRoutes::lmDays);
        r.get("/api/engine/life/course/user/check", CourseRoutes::lmCheck);
        r.get("/api/engine/course/media/voice/{id}", CourseRoutes::voice);
        r.get("/api/engine/course/media/purchased", CourseRoutes::purchasedMedia);
        r.get("/api/engine/course/media/{course}/section", CourseRoutes::sections);
        r.get("/api/engine/course/media/{course}/star", CourseRoutes::stars);
        r.post("/api/engine/course/media/section/progress/{id}", CourseRoutes::sectionProgress);
        r.post("/api/engine/course/media/answer/{id}", CourseRoutes::sectionAnswer);
        r.get("/api/engine/life/course/user/exercise/list", CourseRoutes::lmExercises);
        r.post("/api/engine/life/course/user/exercise/answer", CourseRoutes::lmAnswer);
        r.post("/api/engine/life/course/user/exercise/media", req -> lmMark(req, "mediaStatus"));
        r.get("/api/engine/life/course/user/exercise/incorrect/list", CourseRoutes::lmWrongList);
        r.get("/api/engine/life/course/user/exercise/incorrect/detail", CourseRoutes::lmDetail);
        r.post("/api/engine/life/course/user/exercise/incorrect/correct", req -> lmMark(req, "correctStatus"));
        r.get("/api/engine/life/course/user/exercise/export/download", CourseRoutes::lmExport);
        r.get("/api/engine/mall/goods/record/types/{types}", CourseRoutes::recordsOfTypes);
        r.get("/api/engine/mall/goods/record/{id}", CourseRoutes::recordsOfGoods);
        r.post("/api/engine/mall/goods/purchase/balance/any/{goods}/{options}", CourseRoutes::buyWithBalance);
        r.post("/api/engine/mall/goods/purchase/alipay/app/{goods}/{options}", req -> order(req, "ALIPAY"));
        r.post("/api/engine/mall/goods/purchase/wxpay/app/{goods}/{options}", req -> order(req, "WXPAY"));
        r.get("/api/engine/mall/goods/order/status/{no}", CourseRoutes::orderStatus);
    }

    /** GET txt/teacherInfo.json (assets): the teachers' profiles (no envelope: the file itself). */
    static Reply teacherInfo(Req req) {
        List<Object> list = new ArrayList<>();
        list.add(teacher("王老师", TEACHER_PHOTOS.get(0), "业余6段", "从事围棋教学十年", "全国业余围棋锦标赛冠军"));
        list.add(teacher("李老师", TEACHER_PHOTOS.get(1), "职业初段", "擅长布局与中盘战斗", "职业定段赛入段"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("teacherInfo", list);
        return Reply.json(body);
    }

    /** The teachers' photo names (the assets host serves {photo}_1.jpg and {photo}_2.jpg). */
    static final List<String> TEACHER_PHOTOS = List.of("wang", "li");

    static Map<String, Object> teacher(String name, String photo, String level, String intro, String prize) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("level", level);
        t.put("photo", photo);
        t.put("intro", List.of(intro));
        t.put("prize", List.of(prize));
        t.put("record", List.of());
        t.put("schedule", List.of());
        return t;
    }

    /** GET mall/goods/options/{id}: the course's options (price, teacher and lesson details as an options JSON string). */
    static Reply goodsOptions(Req req) {
        Courses c = courses(req.state());
        synchronized (c) {
            List<Map<String, Object>> list = c.options.get(req.param("id"));
            if (list == null) {
                return Reply.fail("404", "课程不存在");
            }
            return Reply.ok(new ArrayList<>(list));
        }
    }

    /** The option optionsId of goods goodsId, or null. */
    static Map<String, Object> option(Courses c, String goodsId, String optionsId) {
        for (Map<String, Object> o : c.options.getOrDefault(goodsId, List.of())) {
            if (String.valueOf(o.get("id")).equals(optionsId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * POST mall/goods/purchase/balance/any/{goods}/{options} (quantity, address, person, phone): pays price x quantity
     * from the balance and the user holds the goods (the record keeps where they go); 7001 when the balance is short, 404 for an unknown option.
     */
    static Reply buyWithBalance(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        synchronized (req.state()) {
            synchronized (c) {
                Map<String, Object> o = option(c, req.param("goods"), req.param("options"));
                if (o == null) {
                    return Reply.fail("404", "商品不存在");
                }
                double cost = ((Number) o.get("price")).doubleValue() * Math.max(1, req.intParam("quantity", 1));
                if (u.balance < cost) {
                    return Reply.fail(Reply.NO_BALANCE, "余额不足");
                }
                u.balance -= cost;
                c.buy(u.username, req.param("goods"));
                Map<String, Object> r = record(c, u, o, req.intParam("quantity", 1), cost);
                r.put("contactAddress", req.param("address", ""));
                r.put("contactPerson", req.param("person", ""));
                r.put("contactPhone", req.param("phone", ""));
                c.records.computeIfAbsent(u.username, k -> new ArrayList<>()).add(r);
            }
        }
        return Reply.ok();
    }

    /**
     * POST mall/goods/purchase/alipay|wxpay/app/{goods}/{options}: an order to be paid through the payment service; it
     * stays unpaid (the services are stand-ins), so the user gets nothing. 404 for an unknown option.
     */
    static Reply order(Req req, String type) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        Map<String, Object> body = new LinkedHashMap<>();
        synchronized (c) {
            Map<String, Object> o = option(c, req.param("goods"), req.param("options"));
            if (o == null) {
                return Reply.fail("404", "商品不存在");
            }
            String orderId = "GOODS-" + type + "-" + (c.orders.size() + 1);
            double total = ((Number) o.get("price")).doubleValue() * Math.max(1, req.intParam("quantity", 1));
            c.orders.put(orderId, u.username);
            body.put("orderId", orderId);
            body.put("orderid", orderId);
            body.put("orderStr", "app_id=0&biz_content={\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + total + "\"}");
            body.put("appid", "0");
            body.put("prepayid", orderId);
        }
        return Reply.ok(Map.of("body", body));
    }

    /** GET mall/goods/order/status/{no}: never paid here (7010); 404 for an unknown order. */
    static Reply orderStatus(Req req) {
        req.requireUser();
        Courses c = courses(req.state());
        synchronized (c) {
            return c.orders.containsKey(req.param("no")) ? Reply.fail("7010", "订单未支付") : Reply.fail("404", "订单不存在");
        }
    }

    static Map<String, Object> record(Courses c, State.User u, Map<String, Object> o, int quantity, double paid) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", c.records.values().stream().mapToInt(List::size).sum() + 1);
        r.put("no", "GOODS-BALANCE-" + r.get("id"));
        r.put("goodsId", o.get("goodsId"));
        r.put("goodsName", o.get("goodsName"));
        r.put("goodsType", o.get("goodsType"));
        r.put("optionsId", o.get("id"));
        r.put("optionsName", o.get("optionsName"));
        r.put("quantity", quantity);
        r.put("needPaid", paid);
        r.put("realPaid", paid);
        r.put("currency", "CNY");
        r.put("payType", "BALANCE");
        r.put("payClient", "APP");
        r.put("orderStatus", 1);
        r.put("paymentStatus", 1);
        r.put("orderTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        r.put("paymentTime", r.get("orderTime"));
        r.put("userId", 0);
        r.put("username", u.username);
        return r;
    }

    /** GET mall/goods/record/{id}: the user's purchases of goods id. */
    static Reply recordsOfGoods(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (c) {
            for (Map<String, Object> r : c.records.getOrDefault(u.username, List.of())) {
                if (String.valueOf(r.get("goodsId")).equals(req.param("id"))) {
                    out.add(r);
                }
            }
        }
        return Reply.ok(out);
    }

    /** GET mall/goods/record/types/{types} (types joined by "_"): the user's purchases of goods of those types. */
    static Reply recordsOfTypes(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        List<String> types = List.of(req.param("types").split("[,_]"));
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (c) {
            for (Map<String, Object> r : c.records.getOrDefault(u.username, List.of())) {
                if (types.contains(String.valueOf(r.get("goodsType")))) {
                    out.add(r);
                }
            }
        }
        return Reply.ok(out);
    }

    /** GET mall/goods/type/list/{type} (types joined by "_"): the options of every course of those types. */
    static Reply goodsOfTypes(Req req) {
        List<String> types = List.of(req.param("type").split("_"));
        Courses c = courses(req.state());
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (c) {
            for (List<Map<String, Object>> list : c.options.values()) {
                for (Map<String, Object> o : list) {
                    if (types.contains(String.valueOf(o.get("goodsType")))) {
                        out.add(o);
                    }
                }
            }
        }
        return Reply.ok(out);
    }

    /** A purchase of goods goodsId (its first option) by the user, as a paid order leaves it (for tests). */
    public static void grant(State s, String username, String goodsId) {
        Courses c = courses(s);
        State.User u = s.user(username);
        synchronized (c) {
            Map<String, Object> o = c.options.get(goodsId).get(0);
            c.buy(u.username, goodsId);
            c.records.computeIfAbsent(u.username, k -> new ArrayList<>()).add(record(c, u, o, 1, ((Number) o.get("price")).doubleValue()));
        }
    }

    // ---- the life course (LM): one day of exercises a user is given, answers, the error notebook ----

    static final String LM_DAY = "2026-12-17";
    static final String LM_LEVEL = "15K";
    static final String LM_END = "2027-12-17";
    /** The day's exercises (9x9 SGF; the comment's Q{...} is the question, T marks the right reply). */
    static final String[] LM_SGF = {
            "(;SZ[9]AB[cc][dc][cd]AW[dd][ed][de]C[Q{黑先}];B[ee]C[T])",
            "(;SZ[9]AB[ff][gf]AW[fg][gg][hf]C[Q{白先}];W[fe]C[T])"};

    /** The user's LM exercises (answer id -> exercise), made on first use. */
    static Map<Long, Map<String, Object>> lm(Courses c, State.User u) {
        return c.lm.computeIfAbsent(u.username, k -> {
            Map<Long, Map<String, Object>> m = new LinkedHashMap<>();
            for (int i = 0; i < LM_SGF.length; i++) {
                Map<String, Object> e = new LinkedHashMap<>();
                long id = 1000L * (c.lm.size() + 1) + i + 1;
                e.put("answerId", id);
                e.put("exerciseNo", i + 1);
                e.put("exerciseContent", LM_SGF[i]);
                e.put("answerContent", "");
                e.put("answerStatus", 0);
                e.put("correctStatus", 0);
                e.put("mediaStatus", 0);
                e.put("mediaPath", null);
                e.put("answerCorrect", null);
                e.put("teacherModified", 0);
                e.put("serviceDate", LM_DAY);
                e.put("courseLevel", LM_LEVEL);
                e.put("exerciseType", 1);
                m.put(id, e);
            }
            return m;
        });
    }

    /** GET life/course/user/answer/info (page, size): the user's days of exercises with what was answered. */
    static Reply lmDays(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (c) {
            int done = 0, right = 0;
            for (Map<String, Object> e : lm(c, u).values()) {
                done += (int) e.get("answerStatus");
                right += Long.valueOf(1L).equals(e.get("answerCorrect")) ? 1 : 0;
            }
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("serviceDate", LM_DAY);
            day.put("completedCount", done);
            day.put("correctCount", right);
            day.put("totalCount", LM_SGF.length);
            day.put("courseLevel", LM_LEVEL);
            int page = req.intParam("page", 0);
            d.put("endExerciseDate", null);
            d.put("nextExerciseDate", "2026-12-18");
            d.put("totalPages", 1);
            d.put("page", page);
            d.put("content", page == 0 ? List.of(day) : List.of());
        }
        return Reply.ok(d);
    }

    /**
     * GET life/course/user/check (course_level, course_duration): whether the user may buy the life course of that
     * level; one who holds it already may not (until it ends), others may, training from the next exercise day.
     */
    static Reply lmCheck(Req req) {
        State.User u = req.requireUser();
        boolean held = courses(req.state()).hasBought(u.username, "12");
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("hasActiveCourse", held);
        d.put("canPurchase", !(held && LM_LEVEL.equals(req.param("course_level", ""))));
        d.put("courseLevel", held ? LM_LEVEL : null);
        d.put("purchaseEndDate", held ? LM_END : null);
        d.put("endDate", held ? LM_END : null);
        d.put("nextTrainingDate", "2026-12-18");
        d.put("purchaseType", held ? "RENEW" : "NEW");
        return Reply.ok(d);
    }

    /** GET life/course/user/exercise/list (course_level, service_date): that day's exercises. */
    static Reply lmExercises(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (c) {
            for (Map<String, Object> e : lm(c, u).values()) {
                if (e.get("serviceDate").equals(req.param("service_date", "")) && e.get("courseLevel").equals(req.param("course_level", ""))) {
                    out.add(new LinkedHashMap<>(e));
                }
            }
        }
        return Reply.ok(out);
    }

    /** The user's exercise of the request's answer_id, or a 404 halt. */
    static Map<String, Object> lmExercise(Courses c, State.User u, Req req) {
        Map<String, Object> e = lm(c, u).get((long) req.intParam("answer_id", -1));
        if (e == null) {
            throw new Reply.Halt(Reply.fail("404", "题目不存在"));
        }
        return e;
    }

    /**
     * POST life/course/user/exercise/answer (actual, answer_id, correct, answer_duration): the answer is kept; data 1
     * when the moves played are the right ones (actual equals correct), else 0. An exercise answers once (6001).
     */
    static Reply lmAnswer(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        synchronized (c) {
            Map<String, Object> e = lmExercise(c, u, req);
            if ((int) e.get("answerStatus") == 1) {
                return Reply.fail("6001", "已作答");
            }
            String actual = req.param("actual", "");
            long right = !actual.isEmpty() && actual.equals(req.param("correct", "")) ? 1 : 0;
            e.put("answerStatus", 1);
            e.put("answerContent", actual);
            e.put("answerCorrect", right);
            return Reply.ok((int) right);
        }
    }

    /** POST exercise/media or exercise/incorrect/correct (answer_id): the exercise's video watched / mistake corrected. */
    static Reply lmMark(Req req, String field) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        synchronized (c) {
            lmExercise(c, u, req).put(field, 1);
        }
        return Reply.ok(true);
    }

    /** GET exercise/incorrect/list (page, size, uncorrected): the exercises answered wrong, a page of them. */
    static Reply lmWrongList(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        int page = req.intParam("page", 0), size = Math.max(1, req.intParam("size", 20));
        boolean uncorrected = Boolean.parseBoolean(req.param("uncorrected", "false"));
        List<Map<String, Object>> wrong = new ArrayList<>();
        synchronized (c) {
            for (Map<String, Object> e : lm(c, u).values()) {
                if (Long.valueOf(0L).equals(e.get("answerCorrect")) && (!uncorrected || (int) e.get("correctStatus") == 0)) {
                    wrong.add(new LinkedHashMap<>(e));
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("content", wrong.subList(Math.min(wrong.size(), page * size), Math.min(wrong.size(), (page + 1) * size)));
        d.put("total", wrong.size());
        d.put("pageable", Map.of("page", page, "size", size));
        return Reply.ok(d);
    }

    /** GET exercise/incorrect/detail (answer_id): one exercise. */
    static Reply lmDetail(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        synchronized (c) {
            return Reply.ok(new LinkedHashMap<>(lmExercise(c, u, req)));
        }
    }

    /** GET exercise/export/download (course_level, service_date, type): the day's exercises as one SGF file. */
    static Reply lmExport(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        StringBuilder sb = new StringBuilder();
        synchronized (c) {
            for (Map<String, Object> e : lm(c, u).values()) {
                sb.append(e.get("exerciseContent")).append('\n');
            }
        }
        return Reply.text(200, "application/x-go-sgf", sb.toString());
    }

    /** The user's LM exercise number no as the server keeps it (answerStatus, answerCorrect, ...), for tests. */
    public static Map<String, Object> lmExerciseOf(State s, String username, int no) {
        Courses c = courses(s);
        synchronized (c) {
            for (Map<String, Object> e : lm(c, s.user(username)).values()) {
                if (Integer.valueOf(no).equals(e.get("exerciseNo"))) {
                    return new LinkedHashMap<>(e);
                }
            }
        }
        return null;
    }

    // ---- video courses: sections with their videos and exercises, the user's progress and answers ----

    static Map<String, Object> section(int id, int course, int chapter, String chapterName, int section, String sectionName,
            int partNo, int segmentNo, int type, List<Map<String, Object>> exercises) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", id);
        r.put("courseId", course);
        r.put("chapter", chapter);
        r.put("chapterName", chapterName);
        r.put("section", section);
        r.put("sectionName", sectionName);
        r.put("sectionIntro", sectionName + "：视频讲解与练习");
        r.put("partNo", partNo);
        r.put("segmentNo", segmentNo);
        r.put("type", type);
        r.put("visibleFlag", true);
        r.put("mediaPath", "https://video.example/course_" + course + "/" + id + ".mp4");
        r.put("exercises", exercises);
        return r;
    }

    static Map<String, Object> exercise(int id, int no, String sgf) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", id);
        e.put("no", no);
        e.put("data", sgf);
        e.put("correctAnswer", null);
        e.put("actualAnswer", null);
        return e;
    }

    /** GET course/media/{course}/section: the course's sections with the user's video progress and answers. */
    @SuppressWarnings("unchecked")
    static Reply sections(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (c) {
            for (Map<String, Object> row : c.sections.getOrDefault(req.param("course"), List.of())) {
                Map<String, Object> r = new LinkedHashMap<>(row);
                r.put("videoProgress", c.progress.getOrDefault(u.username + "/" + row.get("id"), 0));
                Integer trial = c.trialSections.get(req.param("course"));
                if (trial != null && (int) row.get("section") > trial && !c.hasBought(u.username, req.param("course"))) {
                    r.put("mediaPath", null);
                }
                List<Map<String, Object>> ex = new ArrayList<>();
                for (Map<String, Object> e : (List<Map<String, Object>>) row.get("exercises")) {
                    Map<String, Object> x = new LinkedHashMap<>(e);
                    Object given = c.progress.get(u.username + "/e/" + e.get("id"));
                    if (given != null) {
                        x.put("actualAnswer", ((String[]) given)[0]);
                        x.put("correctAnswer", ((String[]) given)[1]);
                    }
                    ex.add(x);
                }
                r.put("exercises", ex);
                // a question is read out: its voice is a file this server holds
                r.put("voicePath", ex.isEmpty() ? null : req.server().url() + "api/engine/course/media/voice/" + row.get("id"));
                out.add(r);
            }
        }
        return Reply.ok(out);
    }

    /** GET course/media/voice/{id}: a question's voice, a tenth of a second of silence (WAV, 8 kHz, 8 bits, mono). */
    static Reply voice(Req req) {
        int samples = 800;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return new Reply(200, "audio/wav", b.array());
    }

    /** GET course/media/purchased: the ids of the courses the user holds (none for a signed-out user). */
    static Reply purchasedMedia(Req req) {
        State.User u = req.user();
        Courses c = courses(req.state());
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (c) {
            for (String id : u == null ? Set.<String>of() : c.bought.getOrDefault(u.username, Set.of())) {
                if (id.matches("\\d+")) {
                    out.add(Map.of("id", Integer.parseInt(id)));
                }
            }
        }
        return Reply.ok(out);
    }

    /** POST course/media/section/progress/{id} (videoProgress): the user's progress in the section's video (never lower). */
    static Reply sectionProgress(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        synchronized (c) {
            String key = u.username + "/" + req.param("id");
            int now = Math.max((int) c.progress.getOrDefault(key, 0), Math.min(100, req.intParam("videoProgress", 0)));
            c.progress.put(key, now);
        }
        return Reply.ok();
    }

    /** POST course/media/answer/{id} (actual, correct): the user's answer to exercise id. */
    static Reply sectionAnswer(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        synchronized (c) {
            c.progress.put(u.username + "/e/" + req.param("id"), new String[] {req.param("actual", ""), req.param("correct", "")});
        }
        return Reply.ok();
    }

    /** GET course/media/{course}/star: the stars of each section: one for each of its questions answered right, at most 3. */
    @SuppressWarnings("unchecked")
    static Reply stars(Req req) {
        State.User u = req.requireUser();
        Courses c = courses(req.state());
        Map<String, Map<String, Object>> bySection = new LinkedHashMap<>();
        synchronized (c) {
            for (Map<String, Object> row : c.sections.getOrDefault(req.param("course"), List.of())) {
                String key = row.get("chapter") + "/" + row.get("section");
                Map<String, Object> st = bySection.computeIfAbsent(key, k -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("chapterNo", row.get("chapter"));
                    m.put("sectionNo", row.get("section"));
                    m.put("starNum", 0);
                    return m;
                });
                for (Map<String, Object> e : (List<Map<String, Object>>) row.get("exercises")) {
                    String[] given = (String[]) c.progress.get(u.username + "/e/" + e.get("id"));
                    if (given != null && given[0].equals(given[1])) {
                        st.put("starNum", Math.min(3, (int) st.get("starNum") + 1));
                    }
                }
            }
        }
        return Reply.ok(new ArrayList<>(bySection.values()));
    }
}
