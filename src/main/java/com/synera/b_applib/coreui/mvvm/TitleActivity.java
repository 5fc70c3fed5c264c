package com.synera.b_applib.coreui.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * Activity that sets its content from getContentView in onCreate, then calls initViewData. When
 * getTitleLayout names a layout, that title bar is placed above the content.
 */
public abstract class TitleActivity extends RxAppCompatActivity {

    /**
     * 内容布局ID
     */
    public abstract int getContentView();

    /**
     * Runs once in onCreate, after the content view is set.
     */
    public void initViewData() {
    }

    /**
     * 标题栏布局ID, -1 for none.
     */
    public int getTitleLayout() {
        return -1;
    }

    /**
     * Called with the inflated title bar before it is shown.
     */
    public void setTitleContent(View commonTitle) {
    }

    /**
     * Called with the layout that holds the title bar and the content.
     */
    public void setBackGroundColor(LinearLayout linearLayout) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        initViewData();
    }

    /**
     * Returns a vertical layout holding the title bar above contentView.
     */
    public View setTitleContentView(View contentView) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        View commonTitle = LayoutInflater.from(this).inflate(getTitleLayout(), linearLayout, false);
        linearLayout.addView(commonTitle);
        linearLayout.addView(contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setTitleContent(commonTitle);
        setBackGroundColor(linearLayout);
        return linearLayout;
    }
}
