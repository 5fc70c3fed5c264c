/*
 * Base for data-bound MVVM screens. The saved language and the black or white theme are applied
 * before views are built. Page start, page end, pause and resume go to Umeng under a name taken
 * from the class name. The status bar and given layouts are coloured by the saved theme. The base
 * also wires the common title bar and offers a progress dialog and a lazily made TimerManager. The
 * theme is read at create time and the status bar colour at every resume.
 */
package com.selsato.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.SettingLanguageActivity;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;
import com.synera.b_applib.coreui.BaseViewModel;
import com.synera.b_applib.coreui.mvvm.MvvmBindingActivity;
import com.umeng.analytics.MobclickAgent;

import app.timer.TimerManager;

/**
 * 类功能描述：MVVM activity基类. The title bar (b_base_title_bar) sits above the content; its views
 * are found by id, so a screen with its own title layout gets null for the views it lacks.
 */
public abstract class BaseMvvmActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends MvvmBindingActivity<VB, VM> {
    protected LinearLayout baseLeftLayout;
    protected AppCompatImageView baseRightImg, baseRightImgZero, baseRightImgTwo, baseRightImgThree, baseLeftImgOne, baseLeftImgTwo, backImg;
    protected AppCompatTextView baseRightText, baseRightTextZero, titleText, backText;

    protected View includeView;

    private TimerManager handler;

    /**
     * Compared with SharedPreferencesUtil.getThemeColor. A stored value matching neither constant
     * gets the white style in onCreate but leaves the status bar and backgrounds unchanged.
     */
    public static final String THEME_BLACK = "THEME_BLACK";
    public static final String THEME_WHITE = "THEME_WHITE";

    @Override
    public void attachBaseContext(Context context) {
        // Strings resolve in the language chosen in the settings.
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate so the views created there use it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Anything other than THEME_BLACK, including an unset value, selects the white style.
        if (THEME_BLACK.equals(SharedPreferencesUtil.getThemeColor(this))) {
            setTheme(R.style.AppThemeBlack);
        } else {
            setTheme(R.style.AppThemeWhite);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        //umeng手动统计页面
        MobclickAgent.onPageEnd(pageName());
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //umeng手动统计页面
        MobclickAgent.onPageStart(pageName());
        MobclickAgent.onResume(this);
        // Each resume is also logged as an event keyed by the page name, so every return to the
        // screen is counted.
        MobclickAgent.onEvent(this, pageName());
        //统一状态栏
        String theme = SharedPreferencesUtil.getThemeColor(this);
        // Only an exact match changes the status bar; any other value leaves it as the window set
        // it.
        if (THEME_BLACK.equals(theme)) {
            StatusBarCompat.setStatusBarDarkMode(this, ContextCompat.getColor(this, R.color.theme_black_color));
        } else if (THEME_WHITE.equals(theme)) {
            StatusBarCompat.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.theme_white_color));
        }
    }

    /**
     * The local class name after its first dot, e.g. "activity.SettingSafeActivity" gives
     * "SettingSafeActivity".
     */
    private String pageName() {
        String localClassName = getLocalClassName();
        // Only the segment after the first dot is used: a name like "a.b.C" splits into [a, b, C]
        // and gives "b". A name without a dot is used whole.
        return localClassName.contains(".") ? localClassName.split("\\.")[1] : localClassName;
    }

    @Override
    public void onDestroy() {
        // The dialog is hidden before super.onDestroy so it isn't left attached to the finishing
        // window.
        ProgressDialogUtil.hideProgressDialog(this);
        super.onDestroy();
    }

    @Override
    public void setBackGroundColor(LinearLayout linearLayout) {
        String theme = SharedPreferencesUtil.getThemeColor(this);
        if (THEME_BLACK.equals(theme)) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_black_color));
        } else if (THEME_WHITE.equals(theme)) {
            linearLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.theme_white_color));
        }
    }

    @Override
    public int getTitleLayout() {
        return R.layout.b_base_title_bar;
    }

    /**
     * 设置返回键
     */
    public boolean isBack() {
        // Subclasses return false to keep the back area from closing the screen; no click listener
        // is then set here.
        return true;
    }

    @Override
    public void setTitleContent(View commonTitle) {
        // Kept so subclasses can reach the whole title bar.
        includeView = commonTitle;
        baseLeftLayout = commonTitle.findViewById(R.id.base_left_layout);
        titleText = commonTitle.findViewById(R.id.title_text);
        backImg = commonTitle.findViewById(R.id.back_img);
        backText = commonTitle.findViewById(R.id.back_text);
        baseLeftImgOne = commonTitle.findViewById(R.id.base_left_img_one);
        baseLeftImgTwo = commonTitle.findViewById(R.id.base_left_img_two);
        baseRightImg = commonTitle.findViewById(R.id.base_right_img);
        baseRightImgZero = commonTitle.findViewById(R.id.base_right_img_zero);
        baseRightImgTwo = commonTitle.findViewById(R.id.base_right_img_two);
        baseRightImgThree = commonTitle.findViewById(R.id.base_right_img_three);
        baseRightText = commonTitle.findViewById(R.id.base_right_text);
        baseRightTextZero = commonTitle.findViewById(R.id.base_right_text_zero);
        // The back area may be missing from a screen's own title layout, hence the null check.
        if (null != baseLeftLayout && isBack()) {
            baseLeftLayout.setOnClickListener(view -> finish());
        }
    }

    @Override
    public void setTitle(CharSequence name) {
        super.setTitle(name);
        // A null or empty name keeps the current title.
        if (titleText != null && !TextUtils.isEmpty(name)) titleText.setText(name);
    }

    /**
     * Shows or hides the robot entry at the left of the title bar.
     */
    public void showMetaRadish(boolean show) {
        if (baseLeftImgOne != null) baseLeftImgOne.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        ProgressDialogUtil.showProgressDialog(this, true);
    }

    public void hideDialog() {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    /**
     * The screen's timer, made on first use.
     */
    public TimerManager getHandler() {
        if (handler == null) {
            handler = new TimerManager();
        }
        return handler;
    }

    public static void trackEvent(Context context, String key) {
        // Shared with BaseMvpActivity, which delegates here.
        MobclickAgent.onEvent(context, key);
    }
}
