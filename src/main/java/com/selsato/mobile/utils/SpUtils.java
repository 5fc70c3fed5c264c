/*
 * Wraps three preference files behind static helpers: put() and the get() overloads use the
 * general file, getSetting() reads the AI file, and getTheme() and setThemeName() use the theme
 * file. Every put alias ends in put(), which picks the editor method by the runtime type of the
 * value. Every get alias ends in one of the three typed get() overloads. Writes use apply(), so
 * they reach memory at once and disk later.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the general settings. Uses the same preference files as SharedPreferencesUtil
 * (ALL_SHAREDPRESERENCES for values, AI_SETTING for the AI settings, THEME_COLOR_SHARED for the
 * theme), so values stored through either class are seen by both.
 */
public class SpUtils {

    private static final String ALL_SHARED = "ALL_SHAREDPRESERENCES";
    private static final String THEME_COLOR_SHARED = "THEME_COLOR_SHARED";
    private static final String THEME_COLOR = "THEME_COLOR";
    private static final String THEME_BLACK = "THEME_BLACK";
    private static final String AI_SETTING = "AI_SETTING";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
    }

    /**
     * 保存数据, 按值的类型存储
     */
    public static void put(Context context, String key, Object object) {
        // Each call opens its own editor and applies only this one key.
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            // A null value removes the key, so a later get returns the caller's default.
            editor.remove(key);
        } else {
            // Other types are stored as their toString() text, e.g. a Double 2.5 becomes the
            // string "2.5". Such a value must then be read with the String get(), because
            // SharedPreferences throws ClassCastException when a key is read as another type.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public static void putValue(Context context, String key, Object object) {
        put(context, key, object);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        // The int is boxed to an Integer and so stored with putInt.
        put(context, key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        put(context, key, value);
    }

    public static String get(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    /**
     * The overload is chosen by the type of the default: get(ctx, "k", 0) reads an int, while
     * get(ctx, "k", "0") reads a string.
     */
    public static int get(Context context, String key, int defaultValue) {
        return sp(context).getInt(key, defaultValue);
    }

    public static boolean get(Context context, String key, boolean defaultValue) {
        return sp(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return get(context, key, defaultValue);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return get(context, key, defaultValue);
    }

    public static int getInteger(Context context, String key, int defaultValue) {
        return get(context, key, defaultValue);
    }

    public static int getStoredInt(Context context, String key, int defaultValue) {
        return get(context, key, defaultValue);
    }

    // AI 设置 (AI_SETTING 文件, SharedPreferencesUtil.putAiSettingInt 写入)
    public static int getSetting(Context context, String key, int defaultValue) {
        // This reads a separate file, so a key written with put() is not seen here.
        return context.getSharedPreferences(AI_SETTING, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static int getIntSetting(Context context, String key, int defaultValue) {
        return getSetting(context, key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return get(context, key, defaultValue);
    }

    // 主题: "THEME_BLACK" 或 "THEME_WHITE", 未设置时为 "THEME_BLACK"
    public static String getTheme(Context context) {
        // Any string stored through setThemeName comes back unchanged; only a missing key falls
        // back to "THEME_BLACK".
        return context.getSharedPreferences(THEME_COLOR_SHARED, Context.MODE_PRIVATE)
                .getString(THEME_COLOR, THEME_BLACK);
    }

    public static String getThemeName(Context context) {
        return getTheme(context);
    }

    public static String getThemeStyle(Context context) {
        return getTheme(context);
    }

    public static String getThemeMode(Context context) {
        return getTheme(context);
    }

    public static void setThemeName(Context context, String themeName) {
        // The name is not checked against the two theme values.
        context.getSharedPreferences(THEME_COLOR_SHARED, Context.MODE_PRIVATE).edit()
                .putString(THEME_COLOR, themeName).apply();
    }
}
