// Stand-in for the game server: part K (courses): the teachers' page (assets txt/teacherInfo.json) and the course goods
// with their options (mall/goods/options/{id}), the course purchases a user holds.
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Paths under host + "/api/engine/" as ApiService names them, and the assets host's json files. */
public final class PartKRoutes {
    private PartKRoutes() {
    }

    /** Part K's state: the goods options of each course and the courses each user bought. */
    public static final class Courses {
        /** course (goods) id -> its options, each a goods-options entry as the app reads it. */
        public final Map<String, List<Map<String, Object>>> options = new LinkedHashMap<>();
        /** username -> ids of the courses bought. */
        public final Map<String, Set<String>> bought = new LinkedHashMap<>();

        Courses() {
            // Course 30: lessons with a teacher, one option per teacher (the teacher's course page).
            options.put("30", new ArrayList<>(List.of(
                    option(30, "一对一围棋课", "MC", 3001, "王老师 10课时", 300.0, teacherOptions("王老师", "12", "5级-1段", "周六 9:00-10:00", 60, 10, "5")),
                    option(30, "一对一围棋课", "MC", 3002, "李老师 10课时", 450.0, teacherOptions("李老师", "8", "1段-3段", "周日 14:00-15:00", 60, 10, "1")))));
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
        o.put("listPrice", price * 1.2);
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

    static String teacherOptions(String teacher, String students, String studentLevel, String classTime, int duration, int lessons, String courseLevel) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("teacher", teacher);
        d.put("student_num", students);
        d.put("student_level", studentLevel);
        d.put("class_time", classTime);
        d.put("duration", duration);
        d.put("lessons", lessons);
        d.put("course_level", courseLevel);
        d.put("description", teacher + "的课程");
        return Json.write(d);
    }

    static Courses courses(State s) {
        return s.part(Courses.class, Courses::new);
    }

    static void register(Router r) {
        r.get("/txt/teacherInfo.json", PartKRoutes::teacherInfo);
        r.get("/api/engine/mall/goods/options/{id}", PartKRoutes::goodsOptions);
    }

    /** GET txt/teacherInfo.json (assets): the teachers' profiles (no envelope: the file itself). */
    static Reply teacherInfo(Req req) {
        List<Object> list = new ArrayList<>();
        list.add(teacher("王老师", "业余6段", "从事围棋教学十年", "全国业余围棋锦标赛冠军"));
        list.add(teacher("李老师", "职业初段", "擅长布局与中盘战斗", "职业定段赛入段"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("teacherInfo", list);
        return Reply.json(body);
    }

    static Map<String, Object> teacher(String name, String level, String intro, String prize) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("name", name);
        t.put("level", level);
        t.put("photo", "");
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
                return Reply.fail("404", "no such course");
            }
            return Reply.ok(new ArrayList<>(list));
        }
    }
}
