/*
 * Keeps static handles to the WeChat API and a QQ share dispatcher and starts the crash and
 * analytics SDKs; initSdk must run before getWXApi or getQQApi, which otherwise return null.
 * initOceanEngine only stores a consent flag in shared preferences.
 */
package com.selsato.mobile.utils;

import deviceid.DeviceIds;

import com.selsato.mobile.SelsatoApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import share.ActivityResultDispatcher;

public class InitUtil {
    private static ActivityResultDispatcher mTenCent;
    private static IWXAPI wxApi;

    public static ActivityResultDispatcher getQQApi() {
        return mTenCent;
    }

    public static IWXAPI getWXApi() {
        return wxApi;
    }

    public static boolean enable16kb;

    public static void initOceanEngine() {
        SharedPreferencesUtil.putIsAgreeBoolean(SelsatoApplication.getAppInstance(), "AGREE_OE_SDK", true);
    }

    public static void initSdk() {
        SelsatoApplication mApp = SelsatoApplication.getAppInstance();

        wxApi = WXAPIFactory.createWXAPI(mApp, "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        // Any Throwable here is swallowed: if creating the QQ dispatcher throws, mTenCent stays
        // null, enable16kb stays false and the Bugly step is skipped.
        try {
            //QQ分享
            mTenCent = ActivityResultDispatcher.createInstance("YOUR_QQ_APP_ID", mApp, "com.selsato.mobile.fileprovider");
            enable16kb = DeviceUtils.is16KbPageSupported();
            // Bugly crash reporting starts only where the 16KB page check is false.
            if (!enable16kb) {
                //bugly
                CrashReport.initCrashReport(mApp, "YOUR_BUGLY_APP_ID", false);
            }
        } catch (Throwable e) {

        }

        //友盟预初始化
        UMConfigure.preInit(mApp, "YOUR_UMENG_APP_KEY", PhoneInfoUtil.getDeviceBrand());
        //友盟初始化
        UMConfigure.init(mApp, "YOUR_UMENG_APP_KEY", PhoneInfoUtil.getDeviceBrand(), UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");

        DeviceIds.init(SelsatoApplication.getAppInstance());
    }

    /**
     * 初始化友盟
     */
    public static void initUmengSDK() {
        UMUtils.isMainProgress(SelsatoApplication.getAppInstance());
    }
}
