/*
 * Starts activities with extras taken from a map, or starts one for a result. For a result,
 * startRxActForResult adds a headless ResultFragment to the activity. The fragment launches the
 * intent with a fixed request code in onCreate. When the matching result arrives, it removes
 * itself and calls the callback, but only if the returned Intent is not null. The fragment's
 * intent and callback are plain fields, so a fragment the system recreates has neither and removes
 * itself at once.
 */
package com.synera.b_applib.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts activities with a map of extras, or for a result delivered to a callback.
 */
public class StartActivityUtil {
    /**
     * Tag under which each result fragment is added to the fragment manager.
     */
    private static final String TAG = "StartActivityUtil";
    /**
     * Request code the fragment starts with and checks for. Results with any other code are
     * ignored.
     */
    private static final int REQUEST_CODE = 0x4d52;

    public interface Callback {
        void onActivityResult(ActivityResultInfo info);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    /**
     * A null map adds no extras.
     */
    public static void startActivity(Context context, Class<?> cls, @Nullable Map params) {
        Intent intent = new Intent(context, cls);
        putExtras(intent, params);
        context.startActivity(intent);
    }

    /**
     * Puts each entry of params into the intent as an extra of the value's own type; other values
     * go as their string.
     */
    public static Intent putExtras(Intent intent, @Nullable Map params) {
        if (params == null) {
            return intent;
        }
        // Because the map is raw, entries arrive as Objects and keys pass through String.valueOf;
        // a null key becomes the string "null".
        for (Object o : params.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            String key = String.valueOf(e.getKey());
            Object value = e.getValue();
            // Null values are skipped, so their key is absent from the intent instead of holding
            // null.
            if (value == null) {
                continue;
            }
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(key, (Double) value);
            } else if (value instanceof Float) {
                intent.putExtra(key, (Float) value);
            } else if (value instanceof Bundle) {
                intent.putExtra(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                // Any other value goes as its String.valueOf text.
                intent.putExtra(key, String.valueOf(value));
            }
        }
        return intent;
    }

    /**
     * Starts intent from activity; when it finishes with data, callback receives the result.
     */
    public static void startRxActForResult(FragmentActivity activity, Intent intent, Callback callback) {
        // commitNow adds the fragment synchronously and throws if the activity has already saved
        // its state, so call this while the activity is active.
        FragmentManager manager = activity.getSupportFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        manager.beginTransaction().add(fragment, TAG).commitNow();
    }

    /**
     * Invisible fragment that starts the intent and hands back its result, then removes itself.
     */
    public static class ResultFragment extends Fragment {
        /**
         * Both fields are set before the fragment is added and are not saved in any bundle, so
         * they are lost when the system recreates the fragment.
         */
        Intent intent;
        Callback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (intent == null) {
                // Recreated by the system without its intent: nothing to wait for.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Fragment's own startActivityForResult routes the result back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The fragment is removed before the callback runs. commitAllowingStateLoss lets the
            // removal go ahead even after the state was saved.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A result whose Intent is null is dropped, whatever its result code.
            if (callback != null && data != null) {
                callback.onActivityResult(new ActivityResultInfo(requestCode, resultCode, data));
            }
        }
    }
}
