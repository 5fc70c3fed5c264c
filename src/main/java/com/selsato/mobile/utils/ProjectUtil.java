/*
 * Reads the app's own versionName from the package manager and decides whether a released version
 * string is newer by comparing dot-separated numeric segments.
 */
package com.selsato.mobile.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version and version comparison.
 */
public class ProjectUtil {

    // versionName of the installed app, "" if it cannot be read
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be absent from the manifest and come back null, so null is also
            // reported as "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 发布版本是否比当前版本新: 按点分隔的数字逐段比较, 如 "2.10.0" 新于 "2.9.3"
    public static boolean isNewVersion(String releaseVersion, String currentVersion) {
        if (releaseVersion == null || releaseVersion.isEmpty()) return false;
        // An unknown current version counts as older, so any non-empty release is reported as
        // newer.
        if (currentVersion == null || currentVersion.isEmpty()) return true;
        String[] release = releaseVersion.trim().split("\\.");
        String[] current = currentVersion.trim().split("\\.");
        for (int i = 0; i < Math.max(release.length, current.length); i++) {
            // Missing segments count as 0, so "2.1" and "2.1.0" compare equal and the result is
            // false.
            int r = i < release.length ? parse(release[i]) : 0;
            int c = i < current.length ? parse(current[i]) : 0;
            if (r != c) return r > c;
        }
        return false;
    }

    private static int parse(String part) {
        // Keeps only the leading digits, e.g. "3rc1" gives 3 and "beta" gives 0.
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
