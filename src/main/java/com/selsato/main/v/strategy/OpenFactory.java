/*
 * Dispatches an open request to one of three strategies keyed by the OpenType strings. The
 * constructor fills the map through init, and loadData looks up the key and forwards the context,
 * payload and id in the strategy's own parameter order. A key with no entry, including null,
 * matches nothing, so the call does nothing. Calling init again replaces each entry with a new
 * instance.
 */
package com.selsato.main.v.strategy;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OpenFactory {

    private final Map<String, AbstractStrategy> map = new HashMap<>();

    public OpenFactory() {
        init();
    }

    public void init() {
        map.put(OpenType.OPEN_LIVE, new OpenLiveStrategy());
        map.put(OpenType.OPEN_REPORT, new OpenReportStrategy());
        map.put(OpenType.OPEN_KIFU, new OpenKifuStrategy());
    }

    public void loadData(String s, Context context, String s_data, int paramId) {
        AbstractStrategy abstractStrategy = map.get(s);
        if (abstractStrategy != null) {
            abstractStrategy.loadData(context, s_data, paramId);
        }
    }


    public static class OpenType {
        public static String OPEN_LIVE = "OPEN_LIVE";
        public static String OPEN_REPORT = "OPEN_REPORT";
        public static String OPEN_KIFU = "OPEN_KIFU";
    }
}
