/*
 * A centred 14sp tip label whose text depends on network connectivity and whose colour depends on
 * the theme preference. Both are read once, when a constructor runs, and the view does not update
 * them later.
 */
package com.selsato.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.NetworkUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

public class TvTips extends AppCompatTextView {

    public Boolean isBlackTheme;

    public TvTips(@NonNull Context context) {
        super(context);

        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context)) ;
        setupView(context);
    }

    public TvTips(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context)) ;
        setupView(context);
    }

    public TvTips(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        isBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context)) ;
        setupView(context);
    }

    /**
     * Each constructor sets isBlackTheme before calling this, since the colour choice below reads
     * it.
     */
    private void setupView(Context context) {
        setGravity(Gravity.CENTER);
        setText(getTipText(context));
        setTextColor(ContextCompat.getColor(context, isBlackTheme ? R.color.gray_666d52 : R.color.white));
        // TextView.setTextSize(float) takes scaled-pixel units.
        setTextSize(14);
    }

    public final String getTipText(Context context) {
        // Chosen once at construction; nothing here re-reads NetworkUtils.isConnected() later.
        return NetworkUtils.isConnected() ? context.getString(R.string.lab_cloudkihun) : context.getString(R.string.lab_tv_tips);
    }

}
