/*
 * request takes one of three paths. If nothing is missing, onGranted gets a copy of every
 * requested permission with true. From a FragmentActivity, a headless RequestFragment asks the
 * system for the whole list. Any other context gets onDenied with the missing ones and false,
 * since there is nothing that can ask. The fragment splits the answers into granted and denied
 * lists, reports them and removes itself. Permissions accumulate across permission calls, and
 * duplicates are kept.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限：with(context).permission(...).request(listener). Permissions already granted answer at
 * once; the others are asked through a fragment added to the activity, which hands the answer to
 * the listener and removes itself.
 */
public final class PermissionHelper {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    public PermissionHelper permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionHelper permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(PermissionListener listener) {
        List<String> denied = notGranted(context, permissions);
        if (denied.isEmpty()) {
            // A copy is passed, so changes the listener makes do not reach this builder's list.
            listener.onGranted(new ArrayList<>(permissions), true);
        } else if (context instanceof FragmentActivity) {
            // Added with no view under the tag PermissionHelper; the transaction commits allowing
            // state loss, so it still goes through after the activity has saved its state.
            RequestFragment fragment = new RequestFragment();
            // All requested permissions are passed, not only the missing ones, so the answer also
            // lists those already granted.
            fragment.permissions = permissions.toArray(new String[0]);
            fragment.listener = listener;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "PermissionHelper").commitAllowingStateLoss();
        } else {
            // The neverAskAgain flag is false here because the user was never asked.
            listener.onDenied(denied, false);
        }
    }

    /**
     * With no arguments this returns true, because the missing list is then empty.
     */
    public static boolean isGranted(Context context, String... permissions) {
        return notGranted(context, Arrays.asList(permissions)).isEmpty();
    }

    /**
     * Keeps the input order and any duplicates; an empty input gives an empty list.
     */
    public static List<String> notGranted(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * 打开本应用的系统设置页，让用户手动授予被拒绝的权限
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // The package URI makes the settings app open this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an activity requires the new-task
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private PermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The two fields are not saved in a bundle, so a fragment the system restores has both
            // null and no listener to answer.
            if (permissions == null || listener == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is not checked in the result callback, because this fragment makes
            // only one request.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean neverAsk = false;
            // If the system cancels the request, names is empty, and the listener then gets
            // onGranted with an empty list and true.
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // Set when any denied permission has no rationale to show; after a refusal the
                    // listener reads this as "do not ask again".
                    neverAsk |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            if (denied.isEmpty()) {
                listener.onGranted(granted, true);
            } else {
                if (!granted.isEmpty()) {
                    // A partial grant gives two calls in order: onGranted with false, then
                    // onDenied.
                    listener.onGranted(granted, false);
                }
                listener.onDenied(denied, neverAsk);
            }
            // The fragment removes itself after answering, so a later request adds a fresh one.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
