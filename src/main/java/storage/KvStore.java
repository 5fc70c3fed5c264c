package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Key-value store of the app, kept in one preference file. Strings, numbers, booleans and string
 * sets are stored as such; lists and other objects as JSON. initialize must run first (the
 * Application does it).
 */
public class KvStore {
    private static final String FILE = "KV_STORE";
    private static final Gson gson = new Gson();
    private static SharedPreferences preferences;

    public static void initialize(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (preferences == null) {
            throw new IllegalStateException("KvStore.initialize was not called");
        }
        return preferences;
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            Set<String> set = new HashSet<>();
            for (Object o : (Set<?>) value) {
                set.add(String.valueOf(o));
            }
            editor.putStringSet(key, set);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    /**
     * The stored value of the default's type, or the default when there is none.
     */
    public static <T> T get(String key, T defValue) {
        SharedPreferences p = prefs();
        if (!p.contains(key)) {
            return defValue;
        }
        Object value = p.getAll().get(key);
        if (defValue != null && !defValue.getClass().isInstance(value)) {
            return defValue;
        }
        return (T) value;
    }

    public static int getInt(String key, int defValue) {
        return get(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return get(key, defValue);
    }

    public static Set<String> getSet(String key, Set<String> defValue) {
        return prefs().getStringSet(key, defValue);
    }

    /**
     * The list stored under key as JSON, with items of cls; an empty list when there is none.
     */
    public static <T> List<T> getList(String key, Class<T> cls) {
        String json = get(key, "");
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void clear() {
        prefs().edit().clear().apply();
    }
}
