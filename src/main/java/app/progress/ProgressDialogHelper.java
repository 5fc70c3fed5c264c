/*
 * Shows and hides a progress dialog that runs as its own activity, using the static
 * ProgressDialogActivity.instance to tell whether it is showing. Launching starts the activity
 * from the application context. Dismissing finishes the instance, and if it has not appeared yet,
 * it checks once more after a short delay.
 */
package app.progress;

import android.app.Activity;
import android.content.Intent;

import app.timer.TimerManager;
import com.selsato.dialog.ProgressDialogActivity;
import com.selsato.mobile.SelsatoApplication;


public abstract class ProgressDialogHelper {

    /**
     * Acts as a toggle: it opens the dialog when none exists and closes the existing one
     * otherwise.
     */
    public static void launchProgressDialog() {
        Activity instance = ProgressDialogActivity.instance;
        if (instance == null) {
            Intent intent = new Intent(SelsatoApplication.getAppInstance(), ProgressDialogActivity.class);
            // The application context is not an activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SelsatoApplication.getAppInstance().startActivity(intent);
        } else {
            // With a dialog already up, this call closes it instead of opening a second one.
            instance.finish();
        }
    }

    public static void dismissProgressDialog() {
        Activity instance = ProgressDialogActivity.instance;
        if (instance != null) {
            instance.finish();
        } else {
            // Dialog not up yet: try once more after 300 ms
            TimerManager timerManager = new TimerManager();
            // The listener runs once, when the timeout fires; nothing reschedules it.
            timerManager.scheduleTimeout(null, 1011, 300L, new TimerManager.TimerListener() {
                @Override
                public void handMsg(int message) {
                    // Re-reads the static instance when the timer fires; if it is still null, the
                    // dialog is left alone.
                    Activity instance = ProgressDialogActivity.instance;
                    if (instance != null) {
                        instance.finish();
                    }
                }
            });

        }
    }
}
