/*
 * Lets the user pick the app language from six rows and saves the choice in SharedPreferences
 * under "LANGUAGE". The value is a language tag, or "default" to follow the device. Tapping a row
 * marks its check icon, saves the choice, applies the locale to the application resources, then
 * restarts MainActivity in a fresh task. The static helpers resolve "default" through the tag that
 * saveSystemLanguage stores under "SYS_LANGUAGE", and wrapContext or applySavedLocale put the
 * result into a context. Both keys fall back to "zh-CN" when unset.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.MainActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.SpUtils;

import java.util.Locale;

public class LanguageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.LDefault)
    LinearLayout LDefault;
    @BindView(R.id.LChinese)
    LinearLayout LChinese;
    @BindView(R.id.LChineseTaiwan)
    LinearLayout LChineseTaiwan;
    @BindView(R.id.LEnglish)
    LinearLayout LEnglish;
    /**
     * The field LKorea is bound to view id LKorean, and ivKorea to ivKorean.
     */
    @BindView(R.id.LKorean)
    LinearLayout LKorea;
    @BindView(R.id.LJapanese)
    LinearLayout LJapanese;
    @BindView(R.id.ivDefault)
    ImageView ivDefault;
    @BindView(R.id.ivChinese)
    ImageView ivChinese;
    @BindView(R.id.ivChineseTaiwan)
    ImageView ivChineseTaiwan;
    @BindView(R.id.ivJapanese)
    ImageView ivJapanese;
    @BindView(R.id.ivEnglish)
    ImageView ivEnglish;
    @BindView(R.id.ivKorean)
    ImageView ivKorea;
    @BindView(R.id.titleText)
    TextView titleText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    protected void initViews() {
        LDefault.setOnClickListener(this);
        LChinese.setOnClickListener(this);
        LChineseTaiwan.setOnClickListener(this);
        LEnglish.setOnClickListener(this);
        LJapanese.setOnClickListener(this);
        LKorea.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // All icons are hidden first, and restoreSelection's if-else chain then shows at most one.
        resetIcons();
        restoreSelection();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected Object getPresenter() {
        return null;
    }

    private void resetIcons() {
        ivChinese.setVisibility(View.INVISIBLE);
        ivChineseTaiwan.setVisibility(View.INVISIBLE);
        ivEnglish.setVisibility(View.INVISIBLE);
        ivDefault.setVisibility(View.INVISIBLE);
        ivJapanese.setVisibility(View.INVISIBLE);
        ivKorea.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clearing every icon before the switch leaves only the tapped row marked; a view id
        // outside the cases hides all icons and changes nothing else.
        resetIcons();
        switch (v.getId()) {
            case R.id.LDefault:
                ivDefault.setVisibility(View.VISIBLE);
                // Null makes saveLocale store the "default" marker and apply the saved system
                // language instead of a fixed locale.
                switchLocale(null);
                break;
            case R.id.LChinese:
                ivChinese.setVisibility(View.VISIBLE);
                switchLocale(Locale.SIMPLIFIED_CHINESE);
                break;
            case R.id.LChineseTaiwan:
                ivChineseTaiwan.setVisibility(View.VISIBLE);
                switchLocale(Locale.TRADITIONAL_CHINESE);
                break;
            case R.id.LEnglish:
                ivEnglish.setVisibility(View.VISIBLE);
                switchLocale(Locale.ENGLISH);
                break;
            case R.id.LJapanese:
                ivJapanese.setVisibility(View.VISIBLE);
                switchLocale(Locale.JAPANESE);
                break;
            case R.id.LKorean:
                ivKorea.setVisibility(View.VISIBLE);
                switchLocale(Locale.KOREA);
                break;
            default:
                break;
        }
    }

    /**
     * Maps the stored tag back to its icon by comparing it with each constant's toLanguageTag,
     * e.g. Locale.KOREA gives "ko-KR" and Locale.ENGLISH gives "en"; a tag matching none leaves
     * every icon hidden.
     */
    private void restoreSelection() {
        String language = SpUtils.getString(this, "LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
        // A missing key reads as "zh-CN" here, as getSavedLanguage reads it.
        if ("default".equals(language)) {
            ivDefault.setVisibility(View.VISIBLE);
        } else if (Locale.SIMPLIFIED_CHINESE.toLanguageTag().equals(language)) {
            ivChinese.setVisibility(View.VISIBLE);
        } else if (Locale.TRADITIONAL_CHINESE.toLanguageTag().equals(language)) {
            ivChineseTaiwan.setVisibility(View.VISIBLE);
        } else if (Locale.JAPANESE.toLanguageTag().equals(language)) {
            ivJapanese.setVisibility(View.VISIBLE);
        } else if (Locale.KOREA.toLanguageTag().equals(language)) {
            ivKorea.setVisibility(View.VISIBLE);
        } else if (Locale.ENGLISH.toLanguageTag().equals(language)) {
            ivEnglish.setVisibility(View.VISIBLE);
        }
    }

    private void switchLocale(Locale locale) {
        // The locale is saved and applied before the restart, so the cleared task's activities are
        // gone and MainActivity starts against resources that already carry the new locale.
        saveLocale(this, locale);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Returns a context configured with the saved locale: on API 24+ a new configuration context,
     * below that the same context with its resources updated in place.
     */
    public static Context wrapContext(Context context) {
        return createLocalizedContext(context, getSavedLocale(context));
    }

    private static Context createLocalizedContext(Context context, Locale locale) {
        if (context == null) return null;
        // Also changes the JVM default Locale, which Locale.getDefault and locale-sensitive
        // formatting read.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy so the live configuration is only changed through the version-specific
        // call below.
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

    /**
     * Targets the application context's resources rather than the given context's. On API 24+ it
     * also installs a one-element LocaleList as the process default.
     */
    public static void applyLocale(Context context, Locale locale) {
        if (context == null) return;
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.locale = locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context.getApplicationContext().createConfigurationContext(configuration);
            Locale.setDefault(locale);
        }
        // Runs on every API level, writing the locale into the application resources'
        // configuration.
        resources.updateConfiguration(configuration, displayMetrics);
    }

    /**
     * Example: stored "default" with SYS_LANGUAGE "ja-JP" yields Locale ja_JP; stored "zh-TW"
     * yields zh_TW directly.
     */
    public static Locale getSavedLocale(Context context) {
        String language = getSavedLanguage(context);
        if ("default".equals(language)) {
            language = getSystemLanguage(context);
        }
        return Locale.forLanguageTag(language);
    }

    public static String getSavedLanguage(Context context) {
        if (context == null) return "";
        return SpUtils.getString(context, "LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
    }

    public static String getSystemLanguage(Context context) {
        if (context == null) return "";
        return SpUtils.getString(context, "SYS_LANGUAGE", Locale.SIMPLIFIED_CHINESE.toLanguageTag());
    }

    /**
     * Null stores the "default" marker for later resolution by getSavedLocale, but applies the
     * concrete SYS_LANGUAGE locale right away.
     */
    public static void saveLocale(Context context, Locale locale) {
        if (locale == null) {
            SpUtils.putString(context, "LANGUAGE", "default");
            locale = Locale.forLanguageTag(getSystemLanguage(context));
        } else {
            SpUtils.putString(context, "LANGUAGE", locale.toLanguageTag());
        }
        applyLocale(context, locale);
    }

    /**
     * Records the device's first preferred locale. applyLocale and createLocalizedContext
     * overwrite the defaults read here, so this must run before any app locale is applied, or it
     * stores the app's choice instead of the device's.
     */
    public static void saveSystemLanguage(Context context) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            locale = LocaleList.getDefault().get(0);
        else
            locale = Locale.getDefault();
        if (locale == null) {
            // With no default locale available, "zh-CN" is stored, matching the fallback used when
            // reading both keys.
            locale = Locale.SIMPLIFIED_CHINESE;
        }
        SpUtils.putString(context, "SYS_LANGUAGE", locale.toLanguageTag());
    }

    public static void applySavedLocale(Context context) {
        // The saved locale goes to both the given context's resources and the application
        // resources.
        Locale locale = getSavedLocale(context);
        createLocalizedContext(context, locale);
        applyLocale(context, locale);
    }
}
