/*
 * Opens the game record screen. It first passes two activity classes, looked up by name, to
 * BaseUtils.finishActivityInstance, then starts that screen with the string as SpecialTrain and
 * the id as KIFU_ID.
 */
package com.selsato.main.v.strategy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selsato.mobile.utils.BaseUtils;

class OpenKifuStrategy
        extends AbstractStrategy {

    public OpenKifuStrategy() {
    }

    @Override
    public void loadData(Context paramContext, String paramString, int id) {
        // If the first lookup or asSubclass throws, the second call is skipped; the exception is
        // swallowed and the screen still starts.
        try {
            BaseUtils.finishActivityInstance(Class.forName("com.selsato.mobile.wxapi.WXEntryActivity").asSubclass(Activity.class));
            BaseUtils.finishActivityInstance(Class.forName("com.selsato.sgf.v.OpenSgfActivity").asSubclass(Activity.class));
        } catch (Exception ignored) {
        }
        paramContext.startActivity(new Intent().setClassName(paramContext, "com.selsato.sgf.v.OpenSgfActivity")
                .putExtra("SpecialTrain", paramString)
                .putExtra("KIFU_ID", id));
    }
}
