/*
 * Starts the live screen by class name, passing the string as liveId; the int id is not sent.
 */
package com.selsato.main.v.strategy;

import android.content.Context;
import android.content.Intent;


class OpenLiveStrategy
        extends AbstractStrategy {

    public OpenLiveStrategy() {
    }

    @Override
    public void loadData(Context paramContext, String paramString, int paramId) {
        paramContext.startActivity(new Intent().setClassName(paramContext, "com.selsato.mobile.activity.origin.OriginLivesActivity")
                .putExtra("liveId", paramString));
    }
}
