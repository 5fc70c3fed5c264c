/*
 * Shows an ExplainPermissionDialog and keeps at most one on screen through a shared static
 * reference. Each show first dismisses the previous dialog. Every step sits in an empty catch, so
 * failures leave no trace.
 */
package app.rules;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selsato.dialog.ExplainPermissionDialog;
import com.selsato.mobile.SelsatoApplication;

import permission.PermissionHelper;

public abstract class ExplainPermissionUtils {
  /**
   * The one reference to the dialog being shown. dismissDialog clears it, so a second dismiss does
   * nothing.
   */
  public static ExplainPermissionDialog dialog;

  /*判断是否已同意指定权限*/
  public static void showDialogIfNotGranted(final Context context, String content, String[] permissions) {
    try {
      // When PermissionHelper reports the permissions granted, the method returns early and leaves
      // any dialog already showing untouched.
      if (PermissionHelper.isGranted(SelsatoApplication.getAppInstance(), permissions)) {
        Log.i("ExplainPermissionUtils", "isGranted " + content);
        return;
      }
      Log.i("ExplainPermissionUtils", "show " + content);
      // The context must be a FragmentActivity. Any other type throws ClassCastException here,
      // before dismissDialog, so nothing new is shown and the old dialog stays.
      FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
      dismissDialog();
      dialog = new ExplainPermissionDialog(content);
      dialog.setGravity(Gravity.TOP)
          .setWidthRatio(1.0d);
      dialog.showAllowingStateLoss(manager, "");
    } catch (Exception e) {

    }
  }

  public static void showDialog(final Context context, String content) {
    try {
      Log.i("ExplainPermissionUtils", "show " + content);
      FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
      dismissDialog();
      dialog = new ExplainPermissionDialog(content);
      dialog.setGravity(Gravity.TOP)
          .setWidthRatio(1.0d);
      dialog.showAllowingStateLoss(manager, "");
    } catch (Exception e) {

    }
  }

  public static void dismissDialog() {
    try {
      if (dialog != null) {
        Log.i("ExplainPermissionUtils", "dismiss");
        dialog.dismissAllowingStateLoss();
        dialog = null;
      }
    } catch (Exception e) {

    }
  }
}
