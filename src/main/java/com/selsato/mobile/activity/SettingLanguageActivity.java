/*
 * Lets the user pick the app language and holds static helpers that store, resolve and apply that
 * choice. The choice is saved under LANGUAGE as a language tag, or as "default", meaning the
 * system tag that saveSystemCurrentLanguage stores under SYS_LANGUAGE. getUserSetLanguageLocal
 * resolves either form to a Locale. updateApplicationConfiguration applies a Locale to the
 * application's resources and the process defaults, while updateConfiguration applies it to one
 * context and returns that context. On screen, clearSelect and setCurrent mark the saved row, and
 * a tap saves the choice through saveLanguage and restarts the main activity.
 */
package com.selsato.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.view.View;


import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivityLanguageBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.Locale;

import app.callback2.CourseUserDispatcher;

/**
 * 设置>语言
 */
public class SettingLanguageActivity extends BaseVActivity<Object, ActivityLanguageBinding> implements View.OnClickListener {

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    /**
     * Hides all six check marks; callers then show one, so at most one row looks selected.
     */
    private void clearSelect() {
        dataBinding.ivChinese.setVisibility(View.INVISIBLE);
        dataBinding.ivChineseTaiwan.setVisibility(View.INVISIBLE);
        dataBinding.ivEnglish.setVisibility(View.INVISIBLE);
        dataBinding.ivDefault.setVisibility(View.INVISIBLE);
        dataBinding.ivJapanese.setVisibility(View.INVISIBLE);
        dataBinding.ivKorean.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取系统设置的语言标签
     *
     * @param context 上下文
     * @return 语言标签
     */
    public static String getSysSetLanguageTag(Context context) {
        if (context == null) {
            return "";
        }
        // When nothing is saved, this returns Locale.SIMPLIFIED_CHINESE.toLanguageTag(), which is
        // "zh-CN".
        return SharedPreferencesUtil.getStringSp(context, "SYS_LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
    }

    /**
     * 获取用户设置的语言的本地化
     *
     * @param context 上下文
     * @return Locale
     */
    public static Locale getUserSetLanguageLocal(Context context) {
        // "default" is replaced by the stored system tag before parsing. With LANGUAGE "default"
        // and SYS_LANGUAGE "en-US" the result is Locale en_US; with LANGUAGE "ja" it is Japanese.
        String language = getUserSetLanguageTag(context);
        if ("default".equals(language)) {
            language = getSysSetLanguageTag(context);
        }
        return Locale.forLanguageTag(language);
    }

    /**
     * 获取用户设置的语言标签
     *
     * @param context 上下文
     * @return 语言标签
     */
    public static String getUserSetLanguageTag(Context context) {
        if (context == null) {
            return "";
        }
        return SharedPreferencesUtil.getStringSp(context, "LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
    }

    /**
     * 设备配置改变时重新应用用户设置的语言
     *
     * @param context 上下文
     */
    public static void onConfigurationChanged(Context context) {
        // Applies the resolved locale twice: once to the given context through
        // updateConfiguration, and once to the application resources.
        Locale local = getUserSetLanguageLocal(context);
        updateConfiguration(context, local);
        updateApplicationConfiguration(context, local);
    }

    /**
     * 保存切换的语言
     *
     * @param context 上下文
     * @param locale  Locale
     */
    public static void saveLanguage(Context context, Locale locale) {
        // A null locale stores "default" and then applies the saved system tag, so the app follows
        // the device language. Any other locale is stored by its tag; for example, Locale.KOREA is
        // stored as "ko-KR".
        if (locale == null) {
            SharedPreferencesUtil.putStringSp(context, "LANGUAGE", "default");
            locale = Locale.forLanguageTag(getSysSetLanguageTag(context));
        } else {
            SharedPreferencesUtil.putStringSp(context, "LANGUAGE", locale.toLanguageTag());
        }

        updateApplicationConfiguration(context, locale);
    }

    /**
     * 存储系统当前语言
     *
     * @param context 上下文
     */
    public static void saveSystemCurrentLanguage(Context context) {
        // Stores whatever the process default locale is at call time. The update methods in this
        // class change that default through Locale.setDefault and LocaleList.setDefault.
        Locale locale;
        // From API 24 the first entry of the default LocaleList is used; older versions have only
        // the single default Locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        // A missing locale falls back to simplified Chinese, the same default the getters use.
        if (locale == null) {
            locale = Locale.SIMPLIFIED_CHINESE;
        }

        SharedPreferencesUtil.putStringSp(context, "SYS_LANGUAGE", locale.toLanguageTag());
    }

    /**
     * 设置 Activity 的语言（本地化字符串）
     *
     * @param newBase 上下文
     */
    public static Context setAppLocalLanguage(Context newBase) {
        // Returns the result of updateConfiguration. On API 24 and up this is a new context
        // carrying the user's locale; on older versions it is the same context with its resources
        // changed in place; a null argument gives null.
        return updateConfiguration(newBase, getUserSetLanguageLocal(newBase));
    }

    /**
     * display current language
     */
    private void setCurrent() {
        // As in getUserSetLanguageTag, a missing key falls back to the simplified Chinese tag, so
        // the row of the language shown is marked when nothing has been saved.
        String language = SharedPreferencesUtil.getStringSp(SettingLanguageActivity.this, "LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
        // Tags are compared in the form onClick saves them: "zh-CN", "zh-TW", "ja", "ko-KR" and
        // "en". Any other stored tag leaves every mark hidden.
        if ("default".equals(language)) {
            dataBinding.ivDefault.setVisibility(View.VISIBLE);
        } else if (Locale.SIMPLIFIED_CHINESE.toLanguageTag().equals(language)) {
            dataBinding.ivChinese.setVisibility(View.VISIBLE);
        } else if (Locale.TRADITIONAL_CHINESE.toLanguageTag().equals(language)) {
            dataBinding.ivChineseTaiwan.setVisibility(View.VISIBLE);
        } else if (Locale.JAPANESE.toLanguageTag().equals(language)) {
            dataBinding.ivJapanese.setVisibility(View.VISIBLE);
        } else if (Locale.KOREA.toLanguageTag().equals(language)) {
            dataBinding.ivKorean.setVisibility(View.VISIBLE);
        } else if (Locale.ENGLISH.toLanguageTag().equals(language)) {
            dataBinding.ivEnglish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        clearSelect();
        setCurrent();
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(2131756005);
        dataBinding.LDefault.setOnClickListener(this);
        dataBinding.LChinese.setOnClickListener(this);
        dataBinding.LChineseTaiwan.setOnClickListener(this);
        dataBinding.LEnglish.setOnClickListener(this);
        dataBinding.LJapanese.setOnClickListener(this);
        dataBinding.LKorean.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clears all marks first so only the tapped row stays marked. The follow-system row passes
        // null, which saveLanguage stores as "default".
        clearSelect();
        int i = view.getId();
        if (i == R.id.L_default) {
            dataBinding.ivDefault.setVisibility(View.VISIBLE);
            setLanguage(null);
        } else if (i == R.id.L_chinese) {
            dataBinding.ivChinese.setVisibility(View.VISIBLE);
            setLanguage(Locale.SIMPLIFIED_CHINESE);
        } else if (i == R.id.L_chinese_taiwan) {
            dataBinding.ivChineseTaiwan.setVisibility(View.VISIBLE);
            setLanguage(Locale.TRADITIONAL_CHINESE);
        } else if (i == R.id.L_english) {
            dataBinding.ivEnglish.setVisibility(View.VISIBLE);
            setLanguage(Locale.ENGLISH);
        } else if (i == R.id.L_japanese) {
            dataBinding.ivJapanese.setVisibility(View.VISIBLE);
            setLanguage(Locale.JAPANESE);
        } else if (i == R.id.L_korean) {
            dataBinding.ivKorean.setVisibility(View.VISIBLE);
            setLanguage(Locale.KOREA);
        }
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse data) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, data);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    //切换语言
    private void setLanguage(Locale local) {
        saveLanguage(this, local);
        // The main activity is named by the class string in SelsatoApplication.MAIN_ACTIVITY.
        // CLEAR_TASK works only together with NEW_TASK; combined, they drop every activity in the
        // task, so each screen is created again with the new language.
        final Intent intent = new Intent().setClassName(this, SelsatoApplication.MAIN_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 更新应用语言，影响整个应用内的语言
     *
     * @param context 上下文
     * @param locale  Locale
     */
    public static void updateApplicationConfiguration(Context context, Locale locale) {
        if (context == null) {
            return;
        }

        // Works on the application context's resources, so the whole app's resources change, not
        // only the caller's.
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = new Configuration(resources.getConfiguration());
        config.locale = locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ActivityHelper.prepare();

            // On API 24 and up, the process default LocaleList and Locale are both set to this
            // single locale, and the configuration gets the same list.
            LocaleList appLocales = new LocaleList(new Locale[]{locale});
            LocaleList.setDefault(appLocales);

            config.setLocales(appLocales);
            context.getApplicationContext().createConfigurationContext(config);
            Locale.setDefault(locale);
        }
        // Runs on every API level; below 24 only config.locale has been set before this call.
        resources.updateConfiguration(config, dm);
    }

    /**
     * 更改 Activity 的语言，影响当前 Activity 的语言
     *
     * @param context 上下文
     * @param locale  Locale
     */
    private static Context updateConfiguration(Context context, Locale locale) {
        // A null context gives null. Otherwise it sets the process default Locale. On API 24 and
        // up it returns a new context built from a copied configuration and leaves the passed
        // resources unchanged. Below 24 it changes the passed resources in place and returns the
        // same context.
        if (context == null) {
            return null;
        }

        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
        } else {
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        return context;
    }
}
