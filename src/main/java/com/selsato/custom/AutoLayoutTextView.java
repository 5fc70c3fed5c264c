/*
 * Keeps a text view's alignment in step with its line count: one line is centered, and wrapped
 * text is vertically centered and pushed to the left. Each constructor first stores the theme flag
 * and then calls initTextView, which hands the view to the static setTextViewGravity. That method
 * registers a pre-draw listener that calls updateGravity, so gravity is re-checked before every
 * frame. The static pair works on any TextView, not only this class.
 */
package com.selsato.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selsato.mobile.utils.SharedPreferencesUtil;

//  单行的控件居中显示，多行文字居左并垂直居中显示
public class AutoLayoutTextView extends AppCompatTextView {
    /**
     * True only when the stored theme color is "THEME_BLACK"; every constructor sets it before
     * initTextView runs.
     */
    public Boolean darkTheme;

    public AutoLayoutTextView(@NonNull Context context) {
        super(context);
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        initTextView(context);
    }

    public final void initTextView(Context context) {
        setTextViewGravity(this);
    }


    /**
     * Before layout exists getLineCount() is 0, which takes the else branch. OR-ing LEFT onto
     * CENTER leaves the vertical part centered and replaces the horizontal part with left.
     * Returning true lets the pending draw go ahead.
     */
    public static boolean updateGravity(TextView textView) {
        if (textView.getLineCount() == 1) {
            textView.setGravity(Gravity.CENTER);
        } else {
            textView.setGravity(Gravity.CENTER | Gravity.LEFT);
        }
        return true;
    }

    // 每次绘制前按行数调整对齐方式
    @SuppressLint("RtlHardcoded")
    public static void setTextViewGravity(final TextView textView) {
        // Before the view is attached this may be a temporary observer whose listeners carry over
        // on attach.
        ViewTreeObserver vto = textView.getViewTreeObserver();
        // The listener fires before every draw while the view is attached; it is removed on
        // detach and added again on attach.
        final ViewTreeObserver.OnPreDrawListener listener = () -> updateGravity(textView);
        vto.addOnPreDrawListener(listener);
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before adding keeps at most one registration if the listener was
                // already carried over from the earlier observer.
                v.getViewTreeObserver().removeOnPreDrawListener(listener);
                v.getViewTreeObserver().addOnPreDrawListener(listener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnPreDrawListener(listener);
            }
        });
    }

    public AutoLayoutTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        initTextView(context);
    }

    public AutoLayoutTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        darkTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(context));
        initTextView(context);
    }

}
