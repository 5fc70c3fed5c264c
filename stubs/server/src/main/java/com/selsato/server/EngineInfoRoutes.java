// Stand-in for the game server: app version and engine plans (GPU configurations) under /api/engine/.
package com.selsato.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Base URL of these paths in the app: ENGINE_URL / ENGINE_BASE_URL / engineUrl / ENGINE = host + "/api/engine/". */
final class EngineInfoRoutes {
    private EngineInfoRoutes() {
    }

    static void register(Router r) {
        r.get("/api/engine/info/version/android", EngineInfoRoutes::version);
        r.get("/api/engine/gpu/plans", EngineInfoRoutes::touristPlans);
        r.get("/api/engine/gpu/plans/{username}", EngineInfoRoutes::userPlans);
    }

    /** GET info/version/android: data {version (= release_version), update_log, force_update, update_url, enable_download} from State.appVersion. */
    static Reply version(Req req) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (req.state()) {
            d.put("version", req.state().appVersion);
            d.put("release_version", req.state().appVersion); // the about screen's VersionInfoBean reads this name
            d.put("update_log", req.state().appUpdateLog);
        }
        d.put("force_update", false);
        d.put("update_url", "");
        d.put("enable_download", false);
        return Reply.ok(d);
    }

    /** GET gpu/plans?komi=7.5 (guests): the plans, only free ones available ("permission denied" on the rest). */
    static Reply touristPlans(Req req) {
        return Reply.ok(plans(req.state(), null));
    }

    /** GET gpu/plans/{username}?komi=&board_size=: the plans; free ones, the one the user's engine card unlocks and those the balance pays a minute of are available. */
    static Reply userPlans(Req req) {
        State.User u = req.state().user(req.param("username"));
        State.User self = req.user();
        return Reply.ok(plans(req.state(), u != null && u == self ? u : null));
    }

    /** [{id, name, planType, price, po, description, available, unavailableReason}] */
    static List<Object> plans(State s, State.User u) {
        List<Object> out = new ArrayList<>();
        synchronized (s) {
            for (State.Plan p : s.plans) {
                boolean open = p.price == 0 || u != null && AnalysisRoutes.mayRun(u, p);
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("id", p.id);
                d.put("name", p.name);
                d.put("planType", p.planType);
                d.put("price", p.price);
                d.put("po", p.po);
                d.put("description", p.description);
                d.put("available", open);
                d.put("unavailableReason", open ? "" : "permission denied");
                out.add(d);
            }
        }
        return out;
    }
}
