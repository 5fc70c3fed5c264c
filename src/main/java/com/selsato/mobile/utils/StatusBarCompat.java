/*
 * Sets the status bar's colour, icon contrast, transparency and visibility on an activity's
 * window, each through a short sequence of window flags and decor-view system UI flags. The calls
 * overlap: setStatusTop replaces all system UI flags. Call it before setStatusBarLightMode, or the
 * light-icon flag that method sets is lost.
 */
package com.selsato.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Status bar colour and mode.
 */
public class StatusBarCompat {

    // 深色模式: 状态栏底色为 color, 图标和文字为白色
    public static void setStatusBarDarkMode(Activity activity, int color) {
        Window window = activity.getWindow();
        // Window.setStatusBarColor only takes effect while the window draws the system bar
        // backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Clears only the light-status-bar bit and keeps the other system UI flags, such as a
        // layout-fullscreen flag set earlier.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 亮色模式: 状态栏底色为 color, 图标和文字为黑色
    public static void setStatusBarLightMode(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 透明状态栏, 内容延伸到状态栏下
    public static void setStatusTop(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar overrides the colour set below, so that flag is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    // 透明状态栏并去掉标题栏, 在 setContentView 之前调用
    public static void setTopAndHideTitle(Activity activity) {
        // AppCompatActivity draws its own title bar, so the request goes through
        // supportRequestWindowFeature to reach it.
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setStatusTop(activity);
    }

    // 全屏, 隐藏状态栏
    public static void hideStatus(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent, and
        // the height is then reported as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
