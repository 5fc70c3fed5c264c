/*
 * Shows a help menu of eight rows and opens the chosen topic as a web page. initListeners hooks
 * the rows to this activity. onClick turns the clicked row's id into a title string and an
 * address, packs both as extras into an intent for WebViewActivity, and starts it. Each time the
 * screen resumes, the stored theme mode is read again and backgrounds, label colors and arrow
 * icons are repainted through four small helpers, so a theme changed elsewhere shows on return.
 * The screen uses no presenter and loads no data.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.SpUtils;

/**
 * @Description:帮助页
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Clickable rows; each one gets this activity as its click listener and has a matching case in
     * onClick.
     */
    @BindView(R.id.helpAboutSelsato)
    LinearLayout helpAboutSelsato;
    @BindView(R.id.helpAboutPlay)
    LinearLayout helpAboutPlay;
    @BindView(R.id.helpAboutAnalysis)
    LinearLayout helpAboutAnalysis;
    @BindView(R.id.helpAboutReport)
    LinearLayout helpAboutReport;
    @BindView(R.id.helpQuestions)
    LinearLayout helpQuestions;
    @BindView(R.id.helpFollowUs)
    LinearLayout helpFollowUs;
    @BindView(R.id.helpPrivacy)
    LinearLayout helpPrivacy;

    @BindView(R.id.titleText)
    TextView titleText;
    /**
     * Row labels, recolored together by setTextColors.
     */
    @BindView(R.id.tvAboutSelsato)
    TextView tvAboutSelsato;
    @BindView(R.id.tvAboutPlay)
    TextView tvAboutPlay;
    @BindView(R.id.tvAboutAnalysis)
    TextView tvAboutAnalysis;
    @BindView(R.id.tvAboutReport)
    TextView tvAboutReport;
    @BindView(R.id.tvQuestions)
    TextView tvQuestions;
    @BindView(R.id.tvFollowUs)
    TextView tvFollowUs;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;


    /**
     * Arrow icons, switched between the light and dark images by setIconDrawables.
     */
    @BindView(R.id.ivAboutSelsato)
    ImageView ivAboutSelsato;
    @BindView(R.id.ivAboutPlay)
    ImageView ivAboutPlay;
    @BindView(R.id.ivAboutAnalysis)
    ImageView ivAboutAnalysis;
    @BindView(R.id.ivAboutReport)
    ImageView ivAboutReport;
    @BindView(R.id.ivQuestions)
    ImageView ivQuestions;
    @BindView(R.id.ivFollowUs)
    ImageView ivFollowUs;
    @BindView(R.id.ivContactUs)
    ImageView ivContactUs;
    @BindView(R.id.ivPrivacy)
    ImageView ivPrivacy;


    /**
     * In onResume, bgColor takes the page color and info takes the panel color.
     */
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.info)
    LinearLayout info;
    /**
     * Divider views, painted with the page background color by setPageBackground.
     */
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    @BindView(R.id.line6)
    View line6;
    @BindView(R.id.line9)
    View line9;
    /**
     * Bound after the dividers, but registered and handled like the other rows.
     */
    @BindView(R.id.helpContactUs)
    LinearLayout helpContactUs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * Supplies no presenter object for this screen.
     */
    @Override
    protected Object createPresenter() {
        return null;
    }

    /**
     * One Drawable object is set on all eight icons, rather than a separate copy for each view.
     */
    private void setIconDrawables(Drawable rightIcon) {
        ivAboutSelsato.setImageDrawable(rightIcon);
        ivAboutPlay.setImageDrawable(rightIcon);
        ivAboutAnalysis.setImageDrawable(rightIcon);
        ivAboutReport.setImageDrawable(rightIcon);
        ivQuestions.setImageDrawable(rightIcon);
        ivFollowUs.setImageDrawable(rightIcon);
        ivContactUs.setImageDrawable(rightIcon);
        ivPrivacy.setImageDrawable(rightIcon);
    }

    private void setTextColors(int textColor) {
        tvAboutSelsato.setTextColor(textColor);
        tvAboutPlay.setTextColor(textColor);
        tvAboutAnalysis.setTextColor(textColor);
        tvAboutReport.setTextColor(textColor);
        tvQuestions.setTextColor(textColor);
        tvFollowUs.setTextColor(textColor);
        tvPrivacy.setTextColor(textColor);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the exact stored value THEME_BLACK picks the dark branch. Any other value, null
        // included, falls to the light branch, because equals called on a literal never throws.
        if ("THEME_BLACK".equals(SpUtils.getThemeMode(this))) {
            setPageBackground(ContextCompat.getColor(
                    this, R.color.themeBackgroundColorBlack));
            setInfoBackground(ContextCompat.getColor(
                    this, R.color.themeColorBlack));

            setTextColors(
                    ContextCompat.getColor(this, R.color.textColorWhite));
            // The dark theme pairs with the light arrow image, and the light theme in the else
            // branch pairs with the dark one.
            Drawable rightIcon = getDrawable(R.mipmap.right_light);
            setIconDrawables(rightIcon);
        } else {
            setPageBackground(ContextCompat.getColor(
                    this, R.color.themeBackgroundColorWhite));

            setInfoBackground(ContextCompat.getColor(
                    this, R.color.themeColorWhite));

            setTextColors(
                    ContextCompat.getColor(this, R.color.textColorBlack));
            Drawable rightIcon = getDrawable(R.mipmap.right_dark);
            setIconDrawables(rightIcon);
        }
    }

    private void setInfoBackground(int backgroundColor) {
        info.setBackgroundColor(backgroundColor);
    }

    /**
     * The page container and its divider lines share one color, so both change together whenever
     * the theme does.
     */
    private void setPageBackground(int backgroundColor) {
        bgColor.setBackgroundColor(
                backgroundColor);
        line1.setBackgroundColor(backgroundColor);
        line2.setBackgroundColor(backgroundColor);
        line3.setBackgroundColor(backgroundColor);
        line4.setBackgroundColor(backgroundColor);
        line5.setBackgroundColor(backgroundColor);
        line6.setBackgroundColor(backgroundColor);
        line9.setBackgroundColor(backgroundColor);

    }


    /**
     * Nothing is loaded here; the screen's content comes entirely from fixed layout rows and the
     * pages opened from them.
     */
    @Override
    protected void initData() {
    }

    /**
     * Only these eight rows get the click listener, so onClick only ever sees ids that match one
     * of its cases.
     */
    @Override
    protected void initListeners() {
        helpAboutSelsato.setOnClickListener(this);
        helpAboutPlay.setOnClickListener(this);
        helpAboutAnalysis.setOnClickListener(this);
        helpAboutReport.setOnClickListener(this);
        helpQuestions.setOnClickListener(this);
        helpFollowUs.setOnClickListener(this);
        helpPrivacy.setOnClickListener(this);
        helpContactUs.setOnClickListener(this);

    }

    @Override
    protected void initTitle() {
        // The title comes from a string resource, so it resolves for the current locale.
        titleText.setText(getString(R.string.help));
    }

    @Override
    public void onClick(View view) {
        // A new intent is built on every click, and each case sets both extras before it is
        // started. Renaming either key requires the same change wherever WebViewActivity reads
        // them.
        Intent intent = new Intent(this, WebViewActivity.class);
        // Example: tapping helpQuestions puts the common problem string in TITLE_TEXT and the
        // questions summary address in WEB_VIEW_URL.
        switch (view.getId()) {
            case R.id.helpAboutSelsato:
                intent.putExtra("TITLE_TEXT", getString(R.string.aboutSelsato));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/about/selsato");
                break;
            case R.id.helpAboutPlay:
                intent.putExtra("TITLE_TEXT", getString(R.string.aboutPlay));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/about/play");
                break;
            case R.id.helpAboutAnalysis:
                intent.putExtra("TITLE_TEXT", getString(R.string.aboutAnalysis));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/about/analysis");
                break;
            case R.id.helpAboutReport:
                intent.putExtra("TITLE_TEXT", getString(R.string.aboutReport));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/about/report");
                break;
            case R.id.helpQuestions:
                intent.putExtra("TITLE_TEXT", getString(R.string.commonProblem));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/questions/summary");
                break;
            case R.id.helpFollowUs:
                intent.putExtra("TITLE_TEXT", getString(R.string.followUs));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/followUs");
                break;
            case R.id.helpContactUs:
                intent.putExtra("TITLE_TEXT", getString(R.string.contactUs));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/contactUs");
                break;
            case R.id.helpPrivacy:
                intent.putExtra("TITLE_TEXT", getString(R.string.privacy));
                intent.putExtra("WEB_VIEW_URL", "https://m.goboard.example/help/about/privacy");
                break;
        }
        // The intent would start even if no case matched, but with the listeners set in
        // initListeners, every click reaches a case first.
        startActivity(intent);
    }
}
