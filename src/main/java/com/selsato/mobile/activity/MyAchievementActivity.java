/*
 * Shows the signed-in user's highest achievement level and lets them share it as an image.
 * initView posts message 52 to the handler, which shows a progress dialog and asks LevelPresenter
 * for the level of the stored user name. The presenter answers through onLevelSuccess or
 * onLevelFailed, and both hide the dialog. initData builds an off-screen share layout from the
 * saved avatar, nickname and level. onLevelSuccess later writes into that layout, so initData must
 * have run before the result arrives.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.databinding.ActivityMyAchievementBinding;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.callback2.CourseUserDispatcher;
import app.callback2.LevelCallback;
import app.sound.ToastResultHandler;
import app.presenter.LevelPresenter;
import share.ActivityResultDispatcher;

/**
 * 成就界面
 */
public class MyAchievementActivity extends BaseVActivity<LevelPresenter, ActivityMyAchievementBinding> implements LevelCallback {

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity.
     * Messages are therefore processed on that thread, one queue turn after they are sent.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only message 52 starts a load. Any other message only reaches the default handling.
            if (msg.what == 52) {
                ProgressDialogUtil.showProgressDialog(MyAchievementActivity.this, true);
                //获取等级
                getLevel();
            }
        }
    };
    /**
     * Share layout inflated with a null root, so it is never attached to the screen; ShareUtil
     * turns it into a bitmap when the share button is pressed.
     */
    private View houseShareInflater;
    /**
     * Kept as a field because its text is filled only after the level request returns, long after
     * initData ends.
     */
    private TextView achievementText;

    @Override
    public LevelPresenter getPresenter() {
        return new LevelPresenter(this);
    }

    /**
     * 获取等级
     */
    private void getLevel() {
        // An empty string is sent if no user name was saved. The false argument is passed through
        // to LevelPresenter unchanged.
        presenter.loadLevel(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), false);
    }

    @Override
    public void checkLifeCourseUserFailed(String msg) {
        CourseUserDispatcher.notifyCheckUserFailed(this, msg);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse bean) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, bean);
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.share));

        houseShareInflater = getLayoutInflater().inflate(R.layout.layout_share, null);
        ImageView mLogoIv = houseShareInflater.findViewById(R.id.logo_iv);
        achievementText = houseShareInflater.findViewById(R.id.achievement_text);
        TextView userNameText = houseShareInflater.findViewById(R.id.user_name_text);
        TextView levelNameText = houseShareInflater.findViewById(R.id.level_name_text);

        //头像
        String profile = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");
        //昵称
        String name = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");

        //等级
        int chineseLevel = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", 0);

        RoundImgUtil.setImg(this ,profile ,mLogoIv);
        userNameText.setText(name);
        // The stored int level is turned into a string key for the map lookup, so level 0 is
        // looked up as "0".
        levelNameText.setText(new MapUtil().getLevelNameMap(String.valueOf(chineseLevel)));
    }

    @Override
    public void initView() {
        //加载数据
        handler.sendEmptyMessage(52);

        //点击事件
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        // The shared bitmap reflects whatever achievementText holds at click time, so sharing
        // before the level loads shows the unfilled text.
        activityVBaseBinding.baseRightLayout.setOnClickListener(v -> ShareUtil.showBottomBarViewToBitmap(this, houseShareInflater));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the dispatcher first; the request and result codes below only add a
        // second pass over the same data.
        ActivityResultDispatcher.dispatchActivityResult(requestCode, resultCode, data, new ToastResultHandler());

        if (requestCode == 10100) {
            if (resultCode == 10103
                    || resultCode == 10104
                    || resultCode == 11103) {
                ActivityResultDispatcher.handleResultData(data, new ToastResultHandler());
            }
        }
    }

    @Override
    public void onLevelFailed(String errorMsg) {

        // The error text is passed to the status check before the dialog closes.
        LogoutUtil.checkStatus(errorMsg);
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onLevelSuccess(LevelBean bean) {

        // The message is checked for every response, including those whose code is not "0".
        LogoutUtil.checkStatus(bean.getMsg());
        // Only code "0" updates the views; any other code leaves the screen as it was and just
        // closes the dialog.
        if ("0".equals(bean.getCode())) {
            // A highest level of 3 becomes "3", and that one key feeds all three lookups below.
            String highestLevelStr = String.valueOf(bean.getData().getHighestLevel());
            dataBinding.selsatoLevel.setText(new MapUtil().getLevelNameMap(highestLevelStr));
            dataBinding.achievementName.setText(new MapUtil().getAchievement(highestLevelStr));
            achievementText.setText(new MapUtil().getAchievement(highestLevelStr));

            // A level of "0" hides both the frame and the achievement section and shows a prompt.
            // Any other value shows them again, so a later success restores the layout.
            if ("0".equals(highestLevelStr)) {
                activityVBaseBinding.frameLayout.setVisibility(View.GONE);
                dataBinding.achievementLin.setVisibility(View.GONE);
                activityVBaseBinding.errorText.setVisibility(View.VISIBLE);
                activityVBaseBinding.errorText.setText(getString(R.string.please_watch_videos_get_achievement));
            } else {
                activityVBaseBinding.frameLayout.setVisibility(View.VISIBLE);
                dataBinding.achievementLin.setVisibility(View.VISIBLE);
                activityVBaseBinding.errorText.setVisibility(View.GONE);
            }
        }

        // Reached for every response code, so the dialog opened by the handler is always closed
        // here.
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The theme is re-read on every resume, so the share icon follows a theme change made
        // while this screen was paused.
        boolean mIsBlackTheme = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this,
                mIsBlackTheme ? R.mipmap.share_v_w : R.mipmap.share_v));
    }
}
