// Stand-in for the game server: the start's install statistics under /api/engine/advertise/tracking/ (accepted, nothing follows from them).
package com.selsato.server;

/** Base URL of these paths in the app: engineUrl = host + "/api/engine/". */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(Router r) {
        r.post("/api/engine/advertise/tracking/android/channel", req -> Reply.ok("Success"));
        r.get("/api/engine/advertise/tracking/oceanengine/android/register", req -> Reply.ok("Success"));
    }
}
