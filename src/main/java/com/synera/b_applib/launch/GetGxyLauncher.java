package com.synera.b_applib.launch;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

/**
 * Starts an activity for a result through the activity result API. It must be made before its
 * activity or fragment is started (in onCreate or initViewData); each launch names its own
 * callback.
 */
public class GetGxyLauncher {
    private final ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<ActivityResult> callback;

    public GetGxyLauncher(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
    }

    public void launch(Context context, Class<?> cls, Map params, ActivityResultCallback<ActivityResult> callback) {
        launch(StartActivityUtil.putExtras(new Intent(context, cls), params), callback);
    }

    public void launch(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        this.callback = callback;
        launcher.launch(intent);
    }
}
