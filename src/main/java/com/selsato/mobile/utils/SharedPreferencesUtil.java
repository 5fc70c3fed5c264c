/*
 * Wraps Android SharedPreferences in static getters and setters spread over several preference
 * files. A general store (ALL_SHARED) holds ints, floats, booleans, strings, Base64 bytes, and
 * JSON-serialised lists and login data. A JSON_SHARED store keeps each value together with its
 * save-day stamp, and separate files hold the theme, machine, remember-login, first-open,
 * SDK-consent, function-switch, AI-setting and base-URL values. Most file handles are opened
 * lazily, cached in static fields and reused by every later call, so only the Context passed on
 * the first call for a file is used. clearSp empties the general store and KvStore, but first
 * snapshots eight play and display settings and writes them back afterwards.
 */
package com.selsato.mobile.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.common_interface.m.entity.ToolsEntity;
import com.selsato.group_home.home.m.entity.HomeBannerEntity;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.bean.LoginBean;
import com.google.gson.reflect.TypeToken;

import storage.KvStore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sound.BooleanValues;
import json.JsonUtil;

/**
 * Every member is static and the constructor sets nothing, so instances carry no state; all shared
 * state lives in the cached SharedPreferences fields.
 */
public class SharedPreferencesUtil {

    /**
     * Fixed keys inside the ALL_SHARED file under which the banner and tools lists are stored as
     * JSON text.
     */
    private static final String HOME_BANNER_DATA = "HOME_BANNER_DATA";
    private static final String TOOLS_INFO = "TOOLS_INFO";
    /**
     * These are file names, not keys: ALL_SHARED holds the typed values and is the only file
     * clearSp empties, while JSON_SHARED holds the day-stamped string sets.
     */
    private static final String ALL_SHARED = "ALL_SHAREDPRESERENCES";
    private static final String JSON_SHARED = "JSON_SHAREDPRESERENCES";
    private static final String THEME_COLOR_SHARED = "THEME_COLOR_SHARED";
    /**
     * BASE_URL also serves as the file name opened by saveUrlPath and getUrlPath; these three
     * constants are public so callers can address their own keys by name.
     */
    public static final String BASE_URL = "BASE_URL";
    public static final String TOKEN_TYPE = "TOKEN_TYPE";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    //主题配色
    private static final String THEME_COLOR = "THEME_COLOR";

    /**
     * Handle for the REMEMBER_LOGIN file; it stays null until the first remember-login getter or
     * setter opens it.
     */
    private static SharedPreferences rememberLoginPreferences;
    private static final String REMEMBER_LOGIN = "REMEMBER_LOGIN";

    /**
     * Cached handles, each set on first use from the Context passed at that moment; later calls
     * for the same file ignore their context argument and reuse the stored handle.
     */
    private static SharedPreferences allPreferences;
    private static SharedPreferences jsonPreferences;
    private static SharedPreferences themePreferences;
    private static SharedPreferences agreeSdkPreferences;
    private static SharedPreferences firstOpenPreferences;
    private static SharedPreferences functionOpenPreferences;

    /**
     * The first three name whole files for the consent, first-open and function-switch flags;
     * USER_INFO is a key inside ALL_SHARED that holds the serialised LoginBean.
     */
    private static final String IS_FIRST_AGREE_UM_SDK = "IS_FIRST_AGREE_UM_SDK";
    private static final String IS_FIRST_OPEN = "IS_FIRST_OPEN";
    private static final String PEER_GAME = "PEER_GAME";
    private static final String USER_INFO = "USER_INFO";

    /**
     * AI settings and machine values each live in a file of their own, so equal keys there never
     * collide with ALL_SHARED and survive clearSp.
     */
    private static SharedPreferences aiSettingPreferences;
    private static final String AI_SETTING = "AI_SETTING";

    private static SharedPreferences machinePreferences;
    private static final String MACHINE_PREFERENCES = "MACHINE_PREFERENCES";

    /**
     * Default string getThemeColor returns when no theme color has been saved yet.
     */
    private static final String THEME_BLACK = "THEME_BLACK";

    public SharedPreferencesUtil() {

    }

    /**
     * 保存List
     */
    public static void putStringList(Context context, String key, List<String> tList) {
        // The list becomes one JSON string. This method and getStringList open ALL_SHARED directly
        // instead of through allPreferences, but they write to the same file, so the value sits
        // beside the typed values and is wiped by clearSp.
        String json = JsonUtil.listToJson(tList);
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        // commit writes synchronously on the calling thread, and its boolean result is discarded.
        mSharedPreferences.edit().putString(key, json).commit();
    }

    /**
     * 获取List
     *
     * @param context
     * @param key
     * @return
     */
    public static List<String> getStringList(Context context, String key) {
        List<String> list;
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        String json = mSharedPreferences.getString(key, "");
        // A missing key and a stored empty string both yield null rather than an empty list, so
        // callers must check for null.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            // The anonymous TypeToken subclass carries the full List<String> type to JsonUtil, so
            // the elements come back typed as strings.
            list = JsonUtil.fromJsonType(json,new TypeToken<List<String>>(){}.getType());
            return list;
        }
    }

    /**
     * 保存String类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putStringSp(Context context, String key, String data) {
        // The first ALL_SHARED accessor to run opens the file and caches it here; every other
        // ALL_SHARED getter and setter below reuses the field.
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = allPreferences.edit();
        editor.putString(key, data);
        // apply changes the in-memory map at once and writes to disk in the background, so an
        // immediate getStringSp already sees the new value.
        editor.apply();

        // Saving under USER_NAME also copies the value into KvStore as MMKV_USERCODE. key must be
        // non-null because equals is called on it. clearSp empties KvStore, so the copy is gone
        // until USER_NAME is saved again.
        if (key.equals("USER_NAME")) {
            KvStore.put("MMKV_USERCODE", data);
        }
    }

    /**
     * 获取String类型偏好
     *
     * @param context 上下文
     * @param key
     * @param defValue
     * @return
     */
    public static String getStringSp(Context context, String key, String defValue) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        return allPreferences.getString(key, defValue);
    }


    /**
     * 保存String类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putStringSpForJson(Context context, String key, String data) {
        if (jsonPreferences == null) {
            jsonPreferences = context.getSharedPreferences(
                    JSON_SHARED, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = jsonPreferences.edit();

        // The data and today's yyyyMMdd stamp are stored together in one string set; this is how
        // getStringSpForJson can return either the data or the day it was saved. If data equals
        // the stamp, the set keeps a single element.
        Set<String> set = new TreeSet<>();
        set.add(data);
        set.add(DateFormatUtil.getNowDay("yyyyMMdd"));

        // Replaces any earlier set under the same key, so only the most recent save and its day
        // are kept.
        editor.putStringSet(key, set);
        editor.apply();
    }

    /**
     * 获取String类型偏好
     *
     * @param context 上下文
     * @param key
     * @param type    0：原始数据  1：保存日期
     * @return
     */
    public static String getStringSpForJson(Context context, String key, int type) {
        if (jsonPreferences == null) {
            jsonPreferences = context.getSharedPreferences(
                    JSON_SHARED, Context.MODE_PRIVATE);
        }

        // A key that was never written, or was removed by clearSpForJson, reads as null, and the
        // method then returns null for both types.
        Set<String> set = jsonPreferences.getStringSet(key, null);

        if (CollectionUtils.isEmpty(set)) {
            return null;
        } else {
            // The code does not rely on element order: it treats the element that parses as an int
            // as the day stamp and the other element as the data. For this to work, the stored
            // data must not itself parse as an int.
            String[] array = set.toArray(new String[0]);
            // type 1 returns the stamp: array[0] if it parses, otherwise array[1]. For example, a
            // set holding a JSON text and an eight-digit stamp returns the stamp here and the JSON
            // text for type 0, whichever order the array has.
            if (1 == type) {
                try {
                    int i = Integer.parseInt(array[0]);
                    return array[0];
                } catch (Throwable e) {
                    return array[1];
                }
            } else {
                // Any type other than 1, including 0, returns the element that does not parse. The
                // parse is only a test, and its failure selects array[0].
                try {
                    int i = Integer.parseInt(array[0]);
                    return array[1];
                } catch (Throwable e) {
                    return array[0];
                }
            }
        }
    }

    /**
     * 删除json数据
     */
    public static void clearSpForJson(Context context, String key) {
        if (jsonPreferences == null) {
            jsonPreferences = context.getSharedPreferences(
                    JSON_SHARED, Context.MODE_PRIVATE);
        }

        // Removes the whole set, data and stamp together, so both kinds of read return null
        // afterwards.
        SharedPreferences.Editor editor = jsonPreferences.edit();
        editor.remove(key);
        editor.apply();
    }


    /**
     * 保存int类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putIntSp(Context context, String key, int data) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        // ALL_SHARED stores ints, floats, booleans and strings side by side; reading a key with a
        // getter of a different type makes SharedPreferences throw ClassCastException.
        SharedPreferences.Editor editor = allPreferences.edit();
        editor.putInt(key, data);
        editor.apply();
    }

    /**
     * 获取int类型偏好
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static int getIntSp(Context context, String key, int defValue) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        return allPreferences.getInt(key, defValue);
    }


    /**
     * 保存int类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putMachineIntSp(Context context, String key, int data) {
        // Writes to MACHINE_PREFERENCES, not ALL_SHARED, so the same key name holds an independent
        // value here and clearSp leaves it untouched.
        if (machinePreferences == null) {
            machinePreferences = context.getSharedPreferences(
                    MACHINE_PREFERENCES, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = machinePreferences.edit();
        editor.putInt(key, data);
        editor.apply();
    }

    /**
     * 获取int类型偏好
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static int getMachineIntSp(Context context, String key, int defValue) {
        if (machinePreferences == null) {
            machinePreferences = context.getSharedPreferences(
                    MACHINE_PREFERENCES, Context.MODE_PRIVATE);
        }
        return machinePreferences.getInt(key, defValue);
    }


    /**
     * 保存String类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putMachineStrSp(Context context, String key, String data) {
        // String values for the machine file share the cached machinePreferences handle with the
        // int accessors above.
        if (machinePreferences == null) {
            machinePreferences = context.getSharedPreferences(
                    MACHINE_PREFERENCES, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = machinePreferences.edit();
        editor.putString(key, data);
        editor.apply();
    }

    /**
     * 获取String类型偏好
     *
     * @param context 上下文
     * @param key
     * @param defValue
     * @return
     */
    public static String getMachineStrSp(Context context, String key, String defValue) {
        if (machinePreferences == null) {
            machinePreferences = context.getSharedPreferences(
                    MACHINE_PREFERENCES, Context.MODE_PRIVATE);
        }
        return machinePreferences.getString(key, defValue);
    }

    /**
     * 保存float类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putFloatSp(Context context, String key, float data) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = allPreferences.edit();
        // Float settings such as BRANCH_LENGTH_CHOICE are kept here and are among those clearSp
        // restores.
        editor.putFloat(key, data);
        editor.apply();
    }

    /**
     * 获取float类型偏好
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static float getFloatSp(Context context, String key, float defValue) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        return allPreferences.getFloat(key, defValue);
    }

    /**
     * 保存boolean类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putBoolean(Context context, String key, Boolean data) {
        // data is a boxed Boolean handed to putBoolean(String, boolean); a null is unboxed and
        // throws NullPointerException. The same holds for the Boolean defaults of the getters in
        // this file.
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = allPreferences.edit();
        editor.putBoolean(key, data);
        editor.apply();
    }


    /**
     * 获取boolean类型偏好
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        return allPreferences.getBoolean(key, defValue);
    }



    /**
     * 保存byte类型偏好
     *
     * @param context 上下文
     * @param key
     * @param data
     */
    public static void putByte(Context context, String key, byte[] data) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = allPreferences.edit();
        // Bytes are stored as Base64 text with the DEFAULT flag, which inserts line breaks;
        // getByte decodes with the same flag, so the round trip returns the original bytes. data
        // must be non-null.
        editor.putString(key, new String(Base64.encode(data, Base64.DEFAULT)));
        editor.apply();
    }


    /**
     * 获取byte类型偏好
     *
     * @param context  上下文
     * @param key
     * @return
     */
    public static byte[] getByte(Context context, String key) {
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }

        // A missing key is read as the empty string, and that string is still passed to
        // Base64.decode rather than returning null from the lookup.
        byte[] decode = allPreferences.getString(key, "").getBytes();
        return Base64.decode(decode, Base64.DEFAULT);
    }


    /**
     * 保存LinkedHashMap类型偏好
     *
     * @param context 上下文
     * @param key
     * @param map
     */
    public static void putHashMapData(Context context, String key, Map<String, String> map) {
        // All entries go into a single JSONObject wrapped in a one-element JSONArray; for example,
        // a map {a=1, b=2} is saved as [{"a":"1","b":"2"}]. getHashMapData walks every object in
        // the array.
        JSONArray array = new JSONArray();
        Iterator<Map.Entry<String, String>> entryIterator = map.entrySet().iterator();
        Map.Entry<String, String> entry;
        JSONObject object = new JSONObject();
        while (entryIterator.hasNext()) {
            entry = entryIterator.next();
            // A JSONException on one entry is swallowed, so that entry is dropped and the
            // remaining entries are still saved.
            try {
                object.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
            }
        }
        array.put(object);

        // Opens JSON_SHARED directly instead of through the cached jsonPreferences handle, but
        // uses the same file and the same day-stamped set layout as putStringSpForJson, which is
        // what getHashMapData expects.
        SharedPreferences.Editor editor = context.getSharedPreferences(JSON_SHARED,
                Context.MODE_PRIVATE).edit();

        Set<String> set = new TreeSet<>();
        set.add(array.toString());
        set.add(DateFormatUtil.getNowDay("yyyyMMdd"));

        editor.putStringSet(key, set);
        editor.apply();
    }

    /**
     * 获取LinkedHashMap类型偏好
     *
     * @param context 上下文
     * @param key
     * @return
     */
    public static LinkedHashMap<String, String> getHashMapData(Context context, String key) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        // Type 0 picks the JSON text out of the day-stamped set; a missing key returns an empty
        // map rather than null.
        String data = getStringSpForJson(context, key, 0);

        if (data == null) {
            return map;
        }

        JSONArray array;
        try {
            array = new JSONArray(data);
            JSONObject object;
            JSONArray names;
            // For a name repeated across objects, a later object overwrites an earlier one;
            // getString turns non-string JSON values into their text form.
            for (int i = 0; i < array.length(); i++) {
                object = array.getJSONObject(i);
                names = object.names();
                if (names != null) {
                    for (int j = 0; j < names.length(); j++) {
                        String name = names.getString(j);
                        String value = object.getString(name);
                        map.put(name, value);
                    }
                }
            }
        } catch (JSONException e) {
        }
        // A JSON error stops the parse, and the entries collected up to that point, possibly none,
        // are returned.
        return map;
    }


    /**
     * 保存首页获取的Banner数据
     *
     * @param context
     * @param bannerList
     */
    public static void putHomeBannersData(Context context, List<HomeBannerEntity.DataBean> bannerList) {
        // Uses the same pattern as putStringList with the fixed HOME_BANNER_DATA key in
        // ALL_SHARED, so clearSp also drops the cached banners.
        String json = JsonUtil.listToJson(bannerList);
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString(HOME_BANNER_DATA, json).commit();
    }


    /**
     * Returns null when no banners are stored; otherwise it returns the list parsed with its full
     * generic element type through TypeToken.
     */
    public static List<HomeBannerEntity.DataBean> getHomeBannersData(Context context) {
        List<HomeBannerEntity.DataBean> list;
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        String json = mSharedPreferences.getString(HOME_BANNER_DATA, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            list = JsonUtil.fromJsonType(json,new TypeToken<List<HomeBannerEntity.DataBean>>(){}.getType());
            return list;
        }
    }


    /**
     * 保存工具数据
     *
     * @param context
     * @param dataList
     */
    public static void putToolsInfoData(Context context, List<ToolsEntity.DataBean> dataList) {
        // Tools data follows the same commit-based JSON pattern under TOOLS_INFO, and clearSp
        // removes it along with the rest of ALL_SHARED.
        String json = JsonUtil.listToJson(dataList);
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString(TOOLS_INFO, json).commit();
    }

    /**
     * 获取工具数据
     *
     * @param context
     * @return
     */

    public static List<ToolsEntity.DataBean> getToolsInfoData(Context context) {
        List<ToolsEntity.DataBean> list;
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        String json = mSharedPreferences.getString(TOOLS_INFO, "");
        if (TextUtils.isEmpty(json)) {
            // Returns null, not an empty list, when nothing has been stored.
            return null;
        } else {
            list = JsonUtil.fromJsonType(json,new TypeToken<List<ToolsEntity.DataBean>>(){}.getType());
            return list;
        }
    }

    /**
     * 保存主题颜色
     *
     * @param context
     * @param color
     */
    public static void putThemeColor(Context context, String color) {
        // The theme color lives in its own THEME_COLOR_SHARED file under the THEME_COLOR key, so
        // clearSp keeps it.
        if (themePreferences == null) {
            themePreferences = context.getSharedPreferences(THEME_COLOR_SHARED, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor edit = themePreferences.edit();
        edit.putString(THEME_COLOR, color);
        edit.apply();
    }

    /**
     * 获取主题颜色
     *
     * @param context
     * @return
     */
    public static String getThemeColor(Context context) {
        if (themePreferences == null) {
            themePreferences = context.getSharedPreferences(THEME_COLOR_SHARED, Context.MODE_PRIVATE);
        }
        return themePreferences.getString(THEME_COLOR, THEME_BLACK);
    }


    /**
     * Uses the application instance instead of a passed Context, so it can be called anywhere once
     * the application object exists. It opens the file named BASE_URL in MODE_MULTI_PROCESS and
     * writes the key "url" with commit.
     */
    public static void saveUrlPath(String urlPath) {
        SharedPreferences mSharedPreferences = SelsatoApplication.getAppInstance().
                getSharedPreferences(BASE_URL, Context.MODE_MULTI_PROCESS);
        mSharedPreferences.edit().putString("url", urlPath).commit();
    }


    public static String getUrlPath() {
        SharedPreferences sharedPreferences = SelsatoApplication.getAppInstance().getSharedPreferences(
                BASE_URL, Context.MODE_MULTI_PROCESS);
        // An unset URL reads as the empty string, not null.
        String urlData = sharedPreferences.getString("url", "");
        return urlData;
    }

    /**
     * 登录成功,保存用户信息
     *
     * @param context
     * @param loginBean
     */
    public static void setUserInfo(Context context, LoginBean loginBean) {
        // The whole LoginBean is serialised to one JSON string under USER_INFO in ALL_SHARED, so
        // clearSp discards the saved user.
        String json = JsonUtil.toJson(loginBean);
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        mSharedPreferences.edit().putString(USER_INFO, json).commit();
    }

    public static LoginBean getUserInfo(Context context) {
        SharedPreferences mSharedPreferences =
                context.getSharedPreferences(ALL_SHARED, Context.MODE_PRIVATE);
        String json = mSharedPreferences.getString(USER_INFO, "");
        // Returns null when no user was ever saved, or after clearSp has emptied ALL_SHARED.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            LoginBean loginBean = JsonUtil.fromJson(json, LoginBean.class);
            return loginBean;
        }

    }


    /**
     * 保存“记住密码”
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putRememberLoginString(Context context, String key, String data) {
        // Remember-login values sit in their own REMEMBER_LOGIN file, which clearSp does not
        // touch, so they survive a clear.
        if (rememberLoginPreferences == null) {
            rememberLoginPreferences = context.getSharedPreferences(
                    REMEMBER_LOGIN, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = rememberLoginPreferences.edit();
        editor.putString(key, data);
        editor.apply();
    }


    /**
     * 获取“记住密码”
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static String getRememberLoginString(Context context, String key, String defValue) {
        if (rememberLoginPreferences == null) {
            rememberLoginPreferences = context.getSharedPreferences(
                    REMEMBER_LOGIN, Context.MODE_PRIVATE);
        }
        return rememberLoginPreferences.getString(key, defValue);
    }

    /**
     * 保存“记住密码”
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putRememberLoginBoolean(Context context, String key, boolean data) {
        // String and boolean remember-login values share the one cached handle and file; the
        // caller chooses the key.
        if (rememberLoginPreferences == null) {
            rememberLoginPreferences = context.getSharedPreferences(
                    REMEMBER_LOGIN, Context.MODE_PRIVATE);
        }

        SharedPreferences.Editor editor = rememberLoginPreferences.edit();
        editor.putBoolean(key, data);
        editor.apply();
    }

    /**
     * 获取“记住密码”
     *
     * @param context
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getRememberLoginBoolean(Context context, String key, boolean defValue) {
        if (rememberLoginPreferences == null) {
            rememberLoginPreferences = context.getSharedPreferences(
                    REMEMBER_LOGIN, Context.MODE_PRIVATE);
        }
        return rememberLoginPreferences.getBoolean(key, defValue);
    }


    /**
     * 保存“是否初次启动”
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putIsFirstOpenBoolean(Context context, String key, Boolean data) {
        // First-open flags are kept in the IS_FIRST_OPEN file, separate from ALL_SHARED, so
        // clearSp leaves them as they are.
        if (firstOpenPreferences == null) {
            firstOpenPreferences = context.getSharedPreferences(
                    IS_FIRST_OPEN, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = firstOpenPreferences.edit();
        editor.putBoolean(key, data);
        editor.apply();
    }


    /**
     * 获取“是否初次启动”
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getIsFirstOpenBoolean(Context context, String key, Boolean defValue) {
        if (firstOpenPreferences == null) {
            firstOpenPreferences = context.getSharedPreferences(
                    IS_FIRST_OPEN, Context.MODE_PRIVATE);
        }
        return firstOpenPreferences.getBoolean(key, defValue);
    }


    /**
     * 保存“是否第一次同意UmengSdk”
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putIsAgreeBoolean(Context context, String key, Boolean data) {
        // The consent flag has its own IS_FIRST_AGREE_UM_SDK file; the caller supplies the key
        // within it.
        if (agreeSdkPreferences == null) {
            agreeSdkPreferences = context.getSharedPreferences(
                    IS_FIRST_AGREE_UM_SDK, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = agreeSdkPreferences.edit();
        editor.putBoolean(key, data);
        editor.apply();
    }


    /**
     * 获取“是否第一次同意UmengSdk”
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getIsAgreeBoolean(Context context, String key, Boolean defValue) {
        if (agreeSdkPreferences == null) {
            agreeSdkPreferences = context.getSharedPreferences(
                    IS_FIRST_AGREE_UM_SDK, Context.MODE_PRIVATE);
        }
        return agreeSdkPreferences.getBoolean(key, defValue);
    }


    /**
     * 保存“是否开启新功能”
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putFunctionOpenBoolean(Context context, String key, Boolean data) {
        // PEER_GAME is only the file name here; the key of each flag comes from the caller.
        if (functionOpenPreferences == null) {
            functionOpenPreferences = context.getSharedPreferences(
                    PEER_GAME, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = functionOpenPreferences.edit();
        editor.putBoolean(key, data);
        editor.apply();
    }


    /**
     * 获取“是否开启新功能”
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getFunctionOpenBoolean(Context context, String key, Boolean defValue) {
        if (functionOpenPreferences == null) {
            functionOpenPreferences = context.getSharedPreferences(
                    PEER_GAME, Context.MODE_PRIVATE);
        }
        return functionOpenPreferences.getBoolean(key, defValue);
    }


    /**
     * 清除SP
     *
     * @param context 上下文
     */
    @SuppressLint("ApplySharedPref")
    public static void clearSp(Context context) {
        // The snapshot must be taken before the clear, because afterwards the eight values would
        // already read back as their defaults.
        Map<String, Object> allPre = recordSomeAllPre();
        if (allPreferences == null) {
            allPreferences = context.getSharedPreferences(
                    ALL_SHARED, Context.MODE_PRIVATE);
        }
        // Only ALL_SHARED and KvStore are emptied. JSON_SHARED, theme, machine, remember-login,
        // first-open, consent, function, AI and URL files keep their contents.
        SharedPreferences.Editor editor = allPreferences.edit();
        editor.clear();
        editor.apply();
        KvStore.clear();
        // The restore writes through the same cached allPreferences handle after the clear has
        // been applied, so only the eight recorded values remain in ALL_SHARED. KvStore is not
        // refilled.
        putSomeAllPre(allPre);
    }

    /**
     * Reads eight settings through the typed getters, so a key that was never set is recorded with
     * its default (for example TIPS_TIME_CHOICE_NEW 300000, OPTIONS_NUM_CHOICE 3,
     * BRANCH_LENGTH_CHOICE 0.003F) and is written back after clearSp as an explicit value.
     */
    private static Map<String, Object> recordSomeAllPre() {
        // Uses the application instance; when clearSp runs before any other ALL_SHARED access,
        // this is where allPreferences is first opened and cached.
        SelsatoApplication app = SelsatoApplication.getAppInstance();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("PLACE_PLAY_MODEL", getIntSp(app, "PLACE_PLAY_MODEL", 0));
        map.put("SHOW_COORDINATE_PLAY", getBoolean(app, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue));
        map.put("SOUND", getBoolean(app, "SOUND", true));
        map.put("TIPS_TIME_CHOICE_NEW", getIntSp(app, "TIPS_TIME_CHOICE_NEW", 300000));
        map.put("OPTIONS_NUM_CHOICE", getIntSp(app, "OPTIONS_NUM_CHOICE", 3));
        map.put("BRANCH_LENGTH_CHOICE", getFloatSp(app, "BRANCH_LENGTH_CHOICE", 0.003F));
        map.put("SHOW_COORDINATE_ANALYSIS", getBoolean(app, "SHOW_COORDINATE_ANALYSIS", BooleanValues.trueValue));
        map.put("SHOW_ENGINE_BILL", getBoolean(app, "SHOW_ENGINE_BILL", BooleanValues.trueValue));
        return map;
    }

    /**
     * Each value is cast back to the wrapper type it was recorded with, so the keys and casts here
     * must stay in step with recordSomeAllPre, or a ClassCastException follows. Keys missing from
     * the switch are ignored.
     */
    private static void putSomeAllPre(Map<String, Object> allPre) {
        if (allPre == null) return;
        SelsatoApplication app = SelsatoApplication.getAppInstance();
        for (Map.Entry<String, Object> entry : allPre.entrySet()) {
            switch (entry.getKey()) {
                case "PLACE_PLAY_MODEL":
                    putIntSp(app, "PLACE_PLAY_MODEL", (Integer) entry.getValue());
                    break;
                case "SHOW_COORDINATE_PLAY":
                    putBoolean(app, "SHOW_COORDINATE_PLAY", (Boolean) entry.getValue());
                    break;
                case "SOUND":
                    putBoolean(app, "SOUND", (Boolean) entry.getValue());
                    break;
                case "TIPS_TIME_CHOICE_NEW":
                    putIntSp(app, "TIPS_TIME_CHOICE_NEW", (Integer) entry.getValue());
                    break;
                case "OPTIONS_NUM_CHOICE":
                    putIntSp(app, "OPTIONS_NUM_CHOICE", (Integer) entry.getValue());
                    break;
                case "BRANCH_LENGTH_CHOICE":
                    putFloatSp(app, "BRANCH_LENGTH_CHOICE", (Float) entry.getValue());
                    break;
                case "SHOW_COORDINATE_ANALYSIS":
                    putBoolean(app, "SHOW_COORDINATE_ANALYSIS", (Boolean) entry.getValue());
                    break;
                case "SHOW_ENGINE_BILL":
                    putBoolean(app, "SHOW_ENGINE_BILL", (Boolean) entry.getValue());
                    break;
            }
        }
    }


    /**
     * 保存“AI设置”
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putAiSettingInt(Context context, String key, int data) {
        // AI-setting ints and strings share the AI_SETTING file and one cached handle; clearSp
        // does not touch it.
        if (aiSettingPreferences == null) {
            aiSettingPreferences = context.getSharedPreferences(
                    AI_SETTING, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = aiSettingPreferences.edit();
        editor.putInt(key, data);
        editor.apply();
    }


    /**
     * 获取“AI设置”
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static int getAiSettingInt(Context context, String key, int defValue) {
        if (aiSettingPreferences == null) {
            aiSettingPreferences = context.getSharedPreferences(
                    AI_SETTING, Context.MODE_PRIVATE);
        }
        return aiSettingPreferences.getInt(key, defValue);
    }


    /**
     * 保存“AI设置”String
     *
     * @param context
     * @param key
     * @param data
     */
    public static void putAiSettingString(Context context, String key, String data) {
        // Stores a string in the same AI_SETTING file; if one key is reused across the int and
        // string accessors, reading it with the other type throws ClassCastException.
        if (aiSettingPreferences == null) {
            aiSettingPreferences = context.getSharedPreferences(
                    AI_SETTING, Context.MODE_PRIVATE);
        }
        SharedPreferences.Editor editor = aiSettingPreferences.edit();
        editor.putString(key, data);
        editor.apply();
    }


    /**
     * 获取“AI设置”
     *
     * @param context  上下文
     * @param key
     * @param defValue
     * @return
     */
    public static String getAiSettingString(Context context, String key, String defValue) {
        // Returns defValue when the key has never been set in AI_SETTING.
        if (aiSettingPreferences == null) {
            aiSettingPreferences = context.getSharedPreferences(
                    AI_SETTING, Context.MODE_PRIVATE);
        }
        return aiSettingPreferences.getString(key, defValue);
    }
}
