/*
 * Starts the report screen by class name, passing the string as reportId; the int id is not sent.
 */
package com.selsato.main.v.strategy;

import android.content.Context;
import android.content.Intent;


class OpenReportStrategy
        extends AbstractStrategy {

    public OpenReportStrategy() {
    }

    @Override
    public void loadData(Context paramContext, String paramString, int paramId) {
        paramContext.startActivity(new Intent().setClassName(paramContext, "com.selsato.mobile.activity.origin.OriginReportActivity")
                .putExtra("reportId", paramString));
    }
}
