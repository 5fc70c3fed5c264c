/*
 * Lets the user pick a black or white theme. A click applies the choice at once to the check
 * marks, background, title text, back icon, title bar and status bar. It then stores the theme and
 * a NEED_JUMP flag and posts a THEME event carrying the chosen name. onResume reads the stored
 * theme back but restores only the check marks and the background, not the title bar or status
 * bar.
 */
package com.selsato.mobile.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.event.EventBus;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.databinding.ActivitySettingThemeBinding;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import app.callback2.CourseUserDispatcher;

/**
 * 功能：设置主题
 */
public class SettingThemeActivity extends BaseVActivity<Object, ActivitySettingThemeBinding> implements View.OnClickListener {
    /**
     * Holds the last theme chosen in onClick; it is written there and passed to putThemeColor.
     */
    private String themeColor;
    /**
     * Index 0 holds the black-theme bar color and index 1 the white one. onClick reads them by
     * these indexes, so initView must run before any click.
     */
    private List<Integer> colorList; //颜色列表

    @Override
    public void initData() {
        //activity标题栏文本
        activityVBaseBinding.titleText.setText(R.string.setting_theme);
    }

    @Override
    public void initView() {
        //子控件绑定 点击事件
        dataBinding.blackTheme.setOnClickListener(this);//黑色主题
        dataBinding.whiteTheme.setOnClickListener(this);//白色主题
        colorList = new ArrayList<>(); //亮色和暗色集合
        //   0-黑色 1-白色
        colorList.add(ContextCompat.getColor(this, R.color.titleBarBlack_dark_1));//黑色主题 标题栏、状态栏颜色
        colorList.add(ContextCompat.getColor(this, R.color.titleBarWhite_bright_1));//白色主题 标题栏、状态栏颜色
        // NEED_JUMP is reset to false each time the views are set up and set to true only by a
        // theme click. It is therefore true only after a theme was picked since the last setup.
        SharedPreferencesUtil.putBoolean(SettingThemeActivity.this, "NEED_JUMP", false); //存储是否需要跳转 默认：false
    }


    /**
     * 点击事件
     *
     * @param v 绑定视图控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.black_theme:
                themeColor = "THEME_BLACK"; //黑色主题
                // Each branch updates the on-screen views first, then persists the choice, then
                // posts the event.
                dataBinding.blackTrue.setVisibility(View.VISIBLE);//黑色主题 勾号图标
                dataBinding.whiteTrue.setVisibility(View.GONE);//白色主题 勾号图标
                dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(SettingThemeActivity.this, R.color.titleBarBlack_dark_1)); //背景颜色 设置
                //标题栏 动态更改 文本颜色
                activityVBaseBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.textColor_black_1));
                activityVBaseBinding.backImg.setImageResource(R.mipmap.icon_title_bar_back);//返回按钮图标
                activityVBaseBinding.baseTitleBar.setBackgroundColor(colorList.get(0)); //标题栏 背景颜色
                StatusBarCompat.setStatusBarDarkMode(this, colorList.get(0)); //状态栏 深色模式
                SharedPreferencesUtil.putThemeColor(this, themeColor); // 存储 设置主题颜色
                SharedPreferencesUtil.putBoolean(SettingThemeActivity.this, "NEED_JUMP", true); //存储是否需要跳转
                // The event is posted after the preference is written, so a receiver that reads
                // the stored theme gets the new value.
                EventBus.post("THEME", "THEME_BLACK", null); //主题消息传递
                break;
            case R.id.white_theme:
                themeColor = "THEME_WHITE";
                dataBinding.blackTrue.setVisibility(View.GONE);
                dataBinding.whiteTrue.setVisibility(View.VISIBLE);
                dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(SettingThemeActivity.this, R.color.titleBarWhite_bright_1));
                activityVBaseBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.textColor_white_1));
                activityVBaseBinding.backImg.setImageResource(R.mipmap.icon_back);
                activityVBaseBinding.baseTitleBar.setBackgroundColor(colorList.get(1)); //标题栏 背景颜色
                // The white theme uses light status-bar mode with color index 1; the black theme
                // uses dark mode with index 0.
                StatusBarCompat.setStatusBarLightMode(this, colorList.get(1)); //状态栏 亮色模式
                SharedPreferencesUtil.putThemeColor(this, themeColor); // 存储 设置主题颜色
                SharedPreferencesUtil.putBoolean(SettingThemeActivity.this, "NEED_JUMP", true); //存储是否需要跳转
                EventBus.post("THEME", "THEME_WHITE", null); //主题消息传递
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        String theme = SharedPreferencesUtil.getThemeColor(this); //获取 当前主题色
        // A stored value that matches neither case leaves the check marks and background as laid
        // out.
        switch (theme) {
            case "THEME_BLACK":
                dataBinding.blackTrue.setVisibility(View.VISIBLE); //黑色图标显示
                dataBinding.whiteTrue.setVisibility(View.GONE); //白色图标不显示
                dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(SettingThemeActivity.this, R.color.titleBarBlack_dark_1)); //背景颜色 设置 黑色
                break;
            case "THEME_WHITE":
                dataBinding.blackTrue.setVisibility(View.GONE); //黑色图标不显示
                dataBinding.whiteTrue.setVisibility(View.VISIBLE); //白色图标显示
                dataBinding.bgColor.setBackgroundColor(ContextCompat.getColor(SettingThemeActivity.this, R.color.titleBarWhite_bright_1)); //背景颜色 设置 白色
                break;
        }
    }



    @Override
    public Object getPresenter() {
        // No presenter is used here, so onPresenterDestroy is empty.
        return null;
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void checkLifeCourseUserFailed(String errorInfo) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorInfo);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }
}
