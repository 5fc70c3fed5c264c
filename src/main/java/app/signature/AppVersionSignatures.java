/*
 * Builds one Glide cache key per package name from the app's versionCode, so cached images change
 * when the version changes. getSignature checks the concurrent map and creates a key on a miss.
 * When threads race, it keeps whichever key putIfAbsent stored first, so all callers share one
 * key. If package info cannot be resolved, versionOf uses a random UUID, which the map holds fixed
 * for the process but which differs after each restart.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public abstract class AppVersionSignatures {
    public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo result;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /* flags */);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature",  "Cannot resolve info for" + context.getPackageName(), e);
            result = null;
        }
        return result;
    }

    public static String versionOf(PackageInfo packageInfo) {
        return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    }

    public static Key getSignature(Context context) {
        String packageName = context.getPackageName();
        Key result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            Key alreadyInCache = signatureCache.putIfAbsent(packageName, result);
            if (alreadyInCache != null) {
                result = alreadyInCache;
            }
        }
        return result;
    }

    public static Key createSignature(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionCode = versionOf(packageInfo);
        return new ObjectSignature(versionCode);
    }
}
