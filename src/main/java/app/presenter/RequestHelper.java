/*
 * Posts statistics parameters through ApiRequests without registering any callback, so callers get
 * no result back.
 */
package app.presenter;

import app.network2.ApiRequests;

import java.util.Map;

public class RequestHelper {

    public ApiRequests api;

    public RequestHelper() {
        api = new ApiRequests();
    }

    public void requestData(Map<String, String> params) {
        api.postStatistics(params);
    }

}
