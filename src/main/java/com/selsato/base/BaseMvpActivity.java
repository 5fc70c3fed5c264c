/*
 * Base for MVP screens on the library's MvpActivity. It supplies the shared title-bar layout,
 * finds the back area and title text in it, and makes the back area close the screen. Analytics
 * events go through BaseMvvmActivity.trackEvent, so both bases report the same way. Unlike the
 * MVVM base, it applies no saved theme or language and does no page tracking.
 */
package com.selsato.base;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selsato.mobile.R;
import com.synera.b_applib.coreui.mvp.BaseModel;
import com.synera.b_applib.coreui.mvp.BasePresenter;
import com.synera.b_applib.coreui.mvp.MvpActivity;

/**
 * 类功能描述：MVP activity基类, with the app's title bar.
 */
public abstract class BaseMvpActivity<VB extends ViewDataBinding, P extends BasePresenter, M extends BaseModel> extends MvpActivity<VB, P, M> {
    protected LinearLayout baseLeftLayout;
    protected AppCompatTextView titleText;

    @Override
    public int getTitleLayout() {
        return R.layout.b_base_title_bar;
    }

    @Override
    public void setTitleContent(View commonTitle) {
        baseLeftLayout = commonTitle.findViewById(R.id.base_left_layout);
        titleText = commonTitle.findViewById(R.id.title_text);
        // The back area is always wired here; this base has no isBack() hook.
        if (baseLeftLayout != null) {
            baseLeftLayout.setOnClickListener(view -> finish());
        }
    }

    /** Shows the title bar's back button; a tap closes the screen. */
    public void setBackButton() {
        if (baseLeftLayout != null) {
            baseLeftLayout.setVisibility(View.VISIBLE);
            // Does nothing if called before setTitleContent or when the layout has no back area,
            // since the field is then null.
            baseLeftLayout.setOnClickListener(view -> finish());
        }
    }

    public static void trackEvent(Context context, String key) {
        BaseMvvmActivity.trackEvent(context, key);
    }

    @Override
    public void setTitle(CharSequence name) {
        super.setTitle(name);
        // The window title is always passed to super; the bar text changes only for a non-empty
        // name.
        if (titleText != null && !TextUtils.isEmpty(name)) titleText.setText(name);
    }
}
