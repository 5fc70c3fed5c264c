/*
 * Serves as the base for data-binding activities. It applies the saved language locale when the
 * context is attached and picks the black or white theme from shared preferences before
 * super.onCreate. On resume and pause it reports page start, page end and open counts to the
 * analytics SDK, and it colours the status bar and given layouts to match the theme. When the
 * parent hands over the title layout, it looks up the shared toolbar views and makes the left area
 * finish the activity.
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
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.mvvm.BindingActivity;
import com.selsato.mobile.utils.StatusBarCompat;
import com.umeng.analytics.MobclickAgent;

/**
 * 类功能描述：activity基类
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends BindingActivity<VB> {
    /**
     * Title bar views, assigned in setTitleContent and null before it runs; any of them stays null
     * if the title layout lacks that id.
     */
    protected  LinearLayout baseLeftLayout;
    protected AppCompatImageView baseRightImg,baseRightImgTwo,baseRightImgThree,backImg;
    protected AppCompatTextView baseRightText, titleText,backText;

    protected View includeView;

    /**
     * Stored theme values. Any other stored value still gets the white app theme in onCreate, but
     * the status bar and background switches below leave it unchanged.
     */
    public static final String THEME_BLACK = "THEME_BLACK";
    public static final String THEME_WHITE = "THEME_WHITE";

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(SettingLanguageActivity.setAppLocalLanguage(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title feature and the theme are set before super.onCreate so that both are in
        // place before the parent builds the view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        String theme= SharedPreferencesUtil.getThemeColor(this);

        if (THEME_BLACK.equals(theme)) {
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
        String localClassName = getLocalClassName();
        // Takes the segment after the first dot: for the local class name activity.MainActivity
        // this gives MainActivity, and a name without a dot is used whole.
        String act_name =localClassName.contains(".")?localClassName.split("\\.")[1]:localClassName;
        MobclickAgent.onPageEnd(act_name);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //umeng手动统计页面
        String localClassName = getLocalClassName();
        String act_name =localClassName.contains(".")?localClassName.split("\\.")[1]:localClassName;
        MobclickAgent.onPageStart(act_name);
        MobclickAgent.onResume(this);
        //统计页面打开次数
        MobclickAgent.onEvent(this,act_name);
        //统一状态栏
        if(!localClassName.equals("activity.PlayAnalysisActivity")){
            // The activity named activity.PlayAnalysisActivity is left out of this theme-based
            // status bar colouring.
            String theme= SharedPreferencesUtil.getThemeColor(this);
            switch (theme){
                case THEME_BLACK:
                    StatusBarCompat.setStatusBarDarkMode(this,ContextCompat.getColor(this,R.color.theme_black_color));
                    break;
                case THEME_WHITE:
                    StatusBarCompat.setStatusBarLightMode(this,ContextCompat.getColor(this,R.color.theme_white_color));
                    break;
            }
        }

    }

    @Override
    public void setBackGroundColor(LinearLayout linearLayout) {
        String theme= SharedPreferencesUtil.getThemeColor(this);
        switch (theme){
            case THEME_BLACK:
                linearLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_black_color));
                break;
            case THEME_WHITE:
                linearLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.theme_white_color));
                break;
        }
    }

    @Override
    public int getTitleLayout() {
        return R.layout.toolbar_title_layout;
    }

    /**
     * 设置返回键
     */
    public boolean isBack() {
        // Subclasses return false to stop the left title area from finishing the activity.
        return true;
    }


    @Override
    public void setTitleContent(View commonTitle) {
        includeView= commonTitle.findViewById(R.id.include);

        baseLeftLayout = commonTitle.findViewById(R.id.base_left_img);

        titleText = commonTitle.findViewById(R.id.title_text);
        baseRightImg = commonTitle.findViewById(R.id.base_right_img);
        baseRightImgTwo = commonTitle.findViewById(R.id.base_right_img_two);
        baseRightImgThree = commonTitle.findViewById(R.id.base_right_img_three);
        baseRightText = commonTitle.findViewById(R.id.base_right_text);


        backText = commonTitle.findViewById(R.id.back_text);
        backImg = commonTitle.findViewById(R.id.back_img);
        // The click handler is added only when the layout has the left area and isBack allows it.
        if (null != baseLeftLayout && isBack()) {
            baseLeftLayout.setOnClickListener(view -> finish());
        }



    }
    public void setTitle(String name){
        // A null or empty name leaves the current title in place; titleText must already have been
        // found by setTitleContent.
        if(!TextUtils.isEmpty(name))  titleText.setText(name);
    }



}
