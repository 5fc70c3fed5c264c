/*
 * Lets the user choose between a black theme and a white theme, and applies the choice to this
 * screen at once. A tap recolors the background, title, back icon, title bar and status bar, saves
 * the theme name through SpUtils and sets the NEED_JUMP flag. Opening the screen clears NEED_JUMP,
 * so the flag is true only when a theme was tapped during this visit. onResume reads the saved
 * theme name back to restore the checkmark and the background.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.baseTitleBar)
    LinearLayout baseTitleBar;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.blackTheme)
    LinearLayout blackTheme;
    @BindView(R.id.blackTrue)
    ImageView blackTrue;
    @BindView(R.id.whiteTheme)
    LinearLayout whiteTheme;
    @BindView(R.id.whiteTrue)
    ImageView whiteTrue;
    @BindView(R.id.backImg)
    ImageView backImg;
    private String themeName;
    /**
     * Background colors, with index 0 for black and index 1 for white. onClick relies on that
     * order.
     */
    private List<Integer> themeColors;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        blackTheme.setOnClickListener(this);
        whiteTheme.setOnClickListener(this);
        themeColors = new ArrayList<>();
        themeColors.add(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
        themeColors.add(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
        // Reset each time the screen is created. onClick sets it back to true once a theme is
        // picked.
        SpUtils.put(this, "NEED_JUMP", false);
    }

    @Override
    protected void initData() {
        titleText.setText(R.string.themeSetting);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blackTheme:
                themeName = "THEME_BLACK";
                blackTrue.setVisibility(View.VISIBLE);
                whiteTrue.setVisibility(View.GONE);
                bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
                titleText.setTextColor(ContextCompat.getColor(this, R.color.textColorWhite));
                backImg.setImageResource(R.mipmap.back_white);
                // The title bar and the status bar both use themeColors entry 0, the same color as
                // the background set above.
                baseTitleBar.setBackgroundColor(themeColors.get(0));
                StatusBarUtils.setStatusBarColor(this, themeColors.get(0));
                StatusBarUtils.setDarkMode(this, themeColors.get(0));
                // The name is saved before NEED_JUMP. Both are written on every tap, even when the
                // theme already in use is tapped again.
                SpUtils.setThemeName(this, themeName);
                SpUtils.put(this, "NEED_JUMP", true);
                break;
            case R.id.whiteTheme:
                themeName = "THEME_WHITE";
                blackTrue.setVisibility(View.GONE);
                whiteTrue.setVisibility(View.VISIBLE);
                bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
                titleText.setTextColor(ContextCompat.getColor(this, R.color.textColorBlack));
                backImg.setImageResource(R.mipmap.back_black);
                baseTitleBar.setBackgroundColor(themeColors.get(1));
                StatusBarUtils.setStatusBarColor(this, themeColors.get(1));
                StatusBarUtils.setLightMode(this, themeColors.get(1));
                SpUtils.setThemeName(this, themeName);
                SpUtils.put(this, "NEED_JUMP", true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String album = SpUtils.getThemeName(this);
        // Only the checkmarks and the page background are restored here. A stored name that
        // matches neither case leaves the layout's defaults.
        switch (album) {
            case "THEME_WHITE":
                blackTrue.setVisibility(View.GONE);
                whiteTrue.setVisibility(View.VISIBLE);
                bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
                break;
            case "THEME_BLACK":
                blackTrue.setVisibility(View.VISIBLE);
                whiteTrue.setVisibility(View.GONE);
                bgColor.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
                break;
        }
    }

    @Override
    protected void releaseResources() {

    }

}
