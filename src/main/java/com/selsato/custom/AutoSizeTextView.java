/*
 * Sets up a text view that shrinks its font to fit a line limit and ellipsizes whatever still does
 * not fit. Each constructor stores the theme flag first and then calls initTextView, which calls
 * setTextViewGravity. That method reads a minimum size, a maximum size and a line count from the
 * AutoSizeTextView styleable. It applies the line limit, the end ellipsis and a theme-dependent
 * text color. On API 26 and up it also turns on uniform auto-size between the two sizes.
 */
package com.selsato.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.utils.SharedPreferencesUtil;

/*
 * 文字最大行数自适应大小，
 * 行数是多行的文字在最小字体下最大行数还显示不下，超过最大行数的文字省略号
 * */

public class AutoSizeTextView extends AppCompatTextView {
    /**
     * Read by setTextViewGravity to pick the text color, so each constructor must assign it before
     * calling initTextView; left at false, the white color resource would be used.
     */
    public boolean darkTheme;

    public AutoSizeTextView(@NonNull Context context) {
        super(context);
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        initTextView(context);
    }

    private void initTextView(Context context) {
        setTextViewGravity(context);
    }


    /**
     * Despite its name, this method sets no gravity. With the defaults, text starts at 14sp and
     * shrinks in 1sp steps toward 1sp on a single line, and an end ellipsis appears only once even
     * the smallest size overflows. Below API 26 no auto-size is configured, so the text keeps its
     * current size.
     */
    @SuppressLint({"RtlHardcoded", "RestrictedApi"})
    public void setTextViewGravity(Context context) {
        //获取到自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.AutoSizeTextView);

        //读取自定义属性的值，或者是自定义属性的默认值
        int minTextSize = typedArray.getInteger(R.styleable.AutoSizeTextView_textcontentSizeMin, 1);
        // Default maximum is 14; both size bounds are interpreted as sp by the auto-size call.
        int maxTextSize = typedArray.getInteger(R.styleable.AutoSizeTextView_textcontentSizeMax, 14);
        // Default of 1 makes the view single-line unless the styleable supplies another count.
        int maxLines = typedArray.getInteger(R.styleable.AutoSizeTextView_textcontentMaxLines, 1);
        // All three values are copied into locals before recycling, because the TypedArray must
        // not be read afterwards.
        typedArray.recycle();

        //最多显示几行
        this.setMaxLines(maxLines);

        //对最大行数内显示不下的数据超过给省略号
        this.setEllipsize(TextUtils.TruncateAt.END);

        //从color.xml文件下获取对应的颜色值
        this.setTextColor(ContextCompat.getColor(context, darkTheme ? R.color.text_black : R.color.text_white));

        //判断Android是否是8.0以上的系统
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //文件设置文字可用大小，因为最小值和最大值不一样所以自动适应是有范围的;
            this.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
        }

    }

    public AutoSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        initTextView(context);
    }

    public AutoSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        initTextView(context);
    }
}
