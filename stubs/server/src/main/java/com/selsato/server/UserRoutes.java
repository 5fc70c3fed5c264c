// Stand-in for the game server: a user's level, balance, engine card and tools under /api/user/.
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Base URL of these paths in the app: USER_URL / USER_BASE_URL / userUrl = host + "/api/user/". */
final class UserRoutes {
    private UserRoutes() {
    }

    static void register(Router r) {
        r.get("/api/user/infos/level/{username}", UserRoutes::level);
        r.get("/api/user/balances/{username}", UserRoutes::balances);
        r.get("/api/user/cardplan/remain/{username}", UserRoutes::cardRemain);
        r.get("/api/user/store/items/all", UserRoutes::storeItems);
        r.get("/api/user/items/{username}", UserRoutes::userItems);
    }

    static State.User named(Req req, String param) {
        State.User u = req.state().user(req.param(param));
        if (u == null) {
            throw new Reply.Halt(Reply.fail("6006", "账号不存在"));
        }
        return u;
    }

    /** GET infos/level/{username}: data {id, username, level, goalDifference, challengeLevel, highestLevel, gameId}. */
    static Reply level(Req req) {
        State.User u = named(req, "username");
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("id", Integer.parseInt(u.userCode));
            d.put("username", u.username);
            d.put("level", u.level);
            d.put("goalDifference", u.goalDifference);
            d.put("challengeLevel", u.challengeLevel);
            d.put("highestLevel", u.highestLevel);
            d.put("gameId", u.gameId);
        }
        return Reply.ok(d);
    }

    /** GET balances/{username} (own only): data {id, username, balance, useTime, realTimeBill, version}. */
    static Reply balances(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        return Reply.ok(balance(req.state(), u));
    }

    static Map<String, Object> balance(State s, State.User u) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (s) {
            d.put("id", Integer.parseInt(u.userCode));
            d.put("username", u.username);
            d.put("balance", u.balance);
            d.put("useTime", 0);
            d.put("realTimeBill", 0);
            d.put("version", 0);
        }
        return d;
    }

    /** GET cardplan/remain/{username} (own only): data {gpuPlanId, remainTime, endTime {date, time}, cardPlan, discounts, ...}, or null without an engine card. */
    static Reply cardRemain(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        synchronized (req.state()) {
            if (u.cardPlanId == 0) {
                return Reply.ok(null);
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("username", u.username);
            d.put("gpuPlanId", u.cardPlanId);
            d.put("remainTime", u.cardRemainTime);
            d.put("remainingTime", u.cardRemainTime);
            d.put("endTime", OnlinePlayRoutes.time(u.cardEndTime));
            List<Map<String, Object>> held = StoreRoutes.zone(req.state()).engineCards.getOrDefault(u.username, List.of());
            if (!held.isEmpty()) {
                d.put("cardPlan", held.get(0).get("cardPlan"));
                d.put("discounts", (int) held.get(0).get("discounts") / 10.0); // the factor on a plan's price per minute: 9 (9折) is 0.9
            }
            State.Plan p = req.state().plan(u.cardPlanId);
            d.put("level", p == null ? 0 : p.planType);
            return Reply.ok(d);
        }
    }

    /** GET store/items/all: data [{id, name, num, price, type, description}] from the store's catalogue. */
    static Reply storeItems(Req req) {
        List<Object> out = new ArrayList<>();
        synchronized (req.state()) {
            for (State.Item i : req.state().items) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", i.id);
                d.put("name", i.name);
                d.put("num", i.num);
                d.put("price", i.price);
                d.put("type", i.type);
                d.put("description", i.description);
                out.add(d);
            }
        }
        return Reply.ok(out);
    }

    /** GET items/{username} (own only): data {username, area, backMove, options, variation, ordinaryReport, precisionReport, subjectReport, version}. */
    static Reply userItems(Req req) {
        State.User u = req.requireSelf(req.param("username"));
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("username", u.username);
            d.put("area", u.item("area"));
            d.put("backMove", u.item("back_move"));
            d.put("options", u.item("options"));
            d.put("variation", u.item("variation"));
            d.put("ordinaryReport", u.item("ordinary_report"));
            d.put("precisionReport", u.item("precision_report"));
            d.put("subjectReport", u.item("subject_report"));
            d.put("version", 0);
        }
        return Reply.ok(d);
    }
}
