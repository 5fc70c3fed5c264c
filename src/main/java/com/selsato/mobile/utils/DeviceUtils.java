package com.selsato.mobile.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.system.Os;
import android.system.OsConstants;
import android.text.TextUtils;

public class DeviceUtils {

    /**
     * Page sizes in bytes, compared against the value getPageSize reports.
     */
    public static int PAGE_16K = 16384;  // 16KB 页的大小

    public static int PAGE_4K= 4096;  // 4KB 页的大小

    // 获取设备页大小
    public static long getPageSize() {
        try {
            // sysconf reports the kernel page size in bytes, typically 4096 or 16384.
            return Os.sysconf(OsConstants._SC_PAGESIZE);
        } catch (Exception e) {
            return -1;  // 返回 -1 表示无法获取页大小
        }
    }

    // 判断设备是否支持 16 KB 页大小
    public static boolean is16KbPageSupported() {
        // Only API levels above UPSIDE_DOWN_CAKE (34) are checked; older levels always report
        // false.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return false;
        } else {
            try {
                long pageSize = getPageSize();
                return pageSize == PAGE_16K;
            } catch (Exception e) {
                return false;
            }
        }
    }

    public static boolean isHonor() {
        try {
            // Comparison is case-sensitive here, while isVivo ignores case.
            return Build.MANUFACTURER.equals("HONOR");
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isHuawei() {
        try {
            return Build.MANUFACTURER.equals("HUAWEI");
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isVivo() {
        try {
            return Build.MANUFACTURER.equalsIgnoreCase("vivo");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据app packageName 跳转到各品牌对应 Market
     * @param context     上下文
     * @param packageName 包名
     * @param appName 应用商店显示的名称
     */
    public static void openAppMarket(Context context, String packageName, String appName) {
        try {
            // Brand is lowercased so the comparisons below match regardless of how the maker
            // capitalises it.
            String brand = Build.BRAND.toLowerCase();
            String marketPkg = "";
            String schemeFormat = "";
            if ("xiaomi".equals(brand) || "redmi".equals(brand)) {
                // 小米/红米直接按应用名搜索
                toMarketSearchByName(context, appName);
                return;
            }

            if ("huawei".equals(brand)) {
                marketPkg = "com.huawei.appmarket";
                schemeFormat = "appmarket://details?id=";
            }
            if ("honor".equals(brand)) {
                marketPkg = "com.hihonor.appmarket";
                schemeFormat = "honormarket://details?id=";
            }
            if ("vivo".equals(brand)) {
                marketPkg = "com.bbk.appstore";
                schemeFormat = "vivoMarket://details?id=";
            }
            // The brand strings are distinct, so at most one of these blocks sets the store;
            // OPPO-family devices on API 29 and above use the newer store package, and their
            // scheme takes "packagename=" instead of "id=".
            if ("oppo".equals(brand) || "oneplus".equals(brand) || "realme".equals(brand)) {
                marketPkg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? "com.heytap.market" : "com.oppo.market";
                schemeFormat = "oppomarket://details?packagename=";
            }
            if (TextUtils.isEmpty(schemeFormat)) {
                // Unknown brands get the generic scheme with no target package, letting any
                // installed store handle it.
                schemeFormat = "market://details?id=";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeFormat + packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null package leaves the intent open to any matching app.
            intent.setPackage(TextUtils.isEmpty(marketPkg) ? null : marketPkg);
            // Checking for a resolver first avoids ActivityNotFoundException; when no app matches,
            // the call silently does nothing.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            //ignored
        }
    }

    /**
     * 根据appName 跳转到通用应用商店
     * @param context     上下文
     * @param appName 应用商店显示的名称
     */
    public static void toMarketSearchByName(Context context, String appName) {
        try {
            // appName is appended to the query without URI encoding.
            Uri uri = Uri.parse("market://search?q=" + appName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            //ignored
        }
    }


}
