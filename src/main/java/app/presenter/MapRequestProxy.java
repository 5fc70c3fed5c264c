/*
 * Fires read-marking requests through ApiRequests without passing any callback, so callers get no
 * reply or failure back.
 */
package app.presenter;

import app.network2.ApiRequests;

import java.util.Map;

public class MapRequestProxy {
    public ApiRequests model;

    public MapRequestProxy() {
        model = new ApiRequests();
    }

    public void requestFirstBatch(Map map) {
        model.markRead(map);
    }

    public void requestSecondBatch(Map map) {
        model.markAllRead(map);
    }

}
