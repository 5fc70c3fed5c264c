/*
 * Shows the detail of one achievement from values passed in the Intent and, when it is not yet
 * reached, asks the presenter for the user's progress towards it. initData fills the image, texts,
 * QR code and the sharer's profile strip, then sends the progress request. The answer arrives
 * asynchronously in onGetAchievementScheduleSuccess, which reads the defineNum field stored by
 * initData, so that field is set before the request goes out. initView wires the share button,
 * which shrinks the root view, hands it to ShareUtil and restores it in ShareUtil's callback.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.StandardBean;
import com.selsato.mobile.databinding.ActivityAchievementDetailBinding;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.QRCodeUtil;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import share.ActivityResultDispatcher;

import app.sound.ToastResultHandler;

import app.presenter.AchievementSchedulePresenter;

import app.callback2.AchievementScheduleCallback;
import app.callback2.CourseUserDispatcher;

public class AchievementDetailActivity extends BaseVActivity<AchievementSchedulePresenter, ActivityAchievementDetailBinding> implements AchievementScheduleCallback {

    /**
     * Extra keys the caller must put into the Intent; BG_ID carries a resource id for
     * setBackgroundResource, and an empty TIME means the achievement has not been reached.
     */
    public final static String IMG_URL = "IMG_URL";//图片网络路径
    public final static String NAME = "NAME";//标题
    public final static String DETAIL = "DETAIL";//描述
    public final static String TIME = "TIME";//时间
    public final static String BG_ID = "BG_ID";//背景id
    public final static String DEFINE_TYPE = "DEFINE_TYPE";//define type
    public final static String DEFINE_NUM = "DEFINE_NUM";//define num

    /**
     * Kept as a field because it is the denominator of the progress text built later in
     * onGetAchievementScheduleSuccess.
     */
    private String defineNum;

    @Override
    public void initData() {
        Intent intent = getIntent();
        String imgUrl = intent.getStringExtra(IMG_URL);
        String name = intent.getStringExtra(NAME);
        String detail = intent.getStringExtra(DETAIL);
        String time = intent.getStringExtra(TIME);
        // With no BG_ID extra the id is 0, which leaves the image without a background resource.
        int bgId = intent.getIntExtra(BG_ID, 0);
        String defineType = intent.getStringExtra(DEFINE_TYPE);
        defineNum = intent.getStringExtra(DEFINE_NUM);

        //显示成就图片
        Glide.with(this)
                .load(imgUrl)
                .override(Integer.MIN_VALUE)
                .into(dataBinding.img);

        //显示成就名称
        dataBinding.name.setText(name);

        //显示成就描述
        dataBinding.detail.setText(detail);

        //显示图片背景
        dataBinding.img.setBackgroundResource(bgId);

        //显示时间或达成状态
        if (!"".equals(time)) {
            //已达成
            String t = getString(2131756074) + time;
            // Reached branch: the label is a string resource followed by the raw time text. A
            // missing TIME extra (null) is not equal to "" and also lands here.
            dataBinding.time.setText(t);
            dataBinding.img.setActivated(true);
        } else {
            //未达成
            dataBinding.time.setVisibility(View.GONE);
            dataBinding.img.setActivated(false);
            // Progress is only requested when a define type is present; otherwise the time view
            // stays hidden for good.
            if (!"".equals(defineType)) {
                //获取成就进度
                String userName = SharedPreferencesUtil.getStringSp(AchievementDetailActivity.this, "USER_NAME", "");
                // The reply re-shows the hidden time view with "progress/defineNum" text.
                presenter.getAchievementSchedule(userName, defineType);
            }
            //不能分享未完成的成就
            dataBinding.shareText.setEnabled(false);
            // Only reached achievements can be shared, so the button is disabled and relabelled
            // here.
            dataBinding.shareText.setText(2131755070);
        }

        //二维码
        Bitmap qrCode = QRCodeUtil.createQRCodeBitmap("https://m.goboard.example/app/light/zh/download", 600, "UTF-8", null, "0", Color.BLACK, Color.WHITE, null, null, 0.2F);
        // The QR bitmap is generated on every load from a fixed download address, black on white.
        dataBinding.qrCode.setImageBitmap(qrCode);

        //分享用户
        String userIcon = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.goboard.example/user_photo/sys_0.png");
        String nickName = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        int level = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", 0);
        RoundImgUtil.setImg(this, userIcon, dataBinding.userImg);
        dataBinding.tvUserName.setText(nickName);
        // The stored level (default 0) is turned into a string key to look up its display name.
        dataBinding.tvUserLevel.setText(new MapUtil().getLevelNameMap(String.valueOf(level)));

    }

    @Override
    public void initView() {

        activityVBaseBinding.titleText.setText("");

        dataBinding.shareImg.setVisibility(View.GONE);

        // Share flow: show the overlay, shrink the page to 80% around its top centre, let
        // ShareUtil capture it, then undo both in the callback.
        dataBinding.shareText.setOnClickListener(view -> {

            dataBinding.shareImg.setVisibility(View.VISIBLE);

            dataBinding.root.setPivotY(0F);
            // Half the root's measured width, e.g. 1080 gives a pivot of 540, so the scale stays
            // horizontally centred.
            float screenWidth = View.MeasureSpec.getSize(dataBinding.root.getMeasuredWidth()) / 2.0F;
            dataBinding.root.setPivotX(screenWidth);
            dataBinding.root.setScaleX(0.8F);
            dataBinding.root.setScaleY(0.8F);

            ShareUtil.showBottomBarViewToBitmap(AchievementDetailActivity.this, dataBinding.root, view1 -> {
                // Restores full size and hides the overlay so the screen looks as before sharing.
                dataBinding.root.setScaleX(1.0F);
                dataBinding.root.setScaleY(1.0F);
                dataBinding.shareImg.setVisibility(View.GONE);
            });
        });
    }

    @Override
    public AchievementSchedulePresenter getPresenter() {

        return new AchievementSchedulePresenter(this);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {

        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public void checkLifeCourseUserFailed(String errCode) {

        CourseUserDispatcher.notifyCheckUserFailed(this, errCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the dispatcher first; the check below passes the data a second
        // time only for request 10100 with one of the three listed result codes.
        ActivityResultDispatcher.dispatchActivityResult(requestCode, resultCode, data, new ToastResultHandler());

        if (requestCode == 10100
                && (resultCode == 10103
                || resultCode == 10104
                || resultCode == 11103)) {
            ActivityResultDispatcher.handleResultData(data, new ToastResultHandler());
        }
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onGetAchievementScheduleSuccess(StandardBean standardBean) {

        // An empty progress value is shown as 0, e.g. "" with defineNum "10" gives "0/10", while
        // "3" gives "3/10".
        if ("".equals(standardBean.getData())) {
            standardBean.setData("0");
        }

        String time = standardBean.getData() + "/" + defineNum;
        dataBinding.time.setText(time);
        dataBinding.time.setVisibility(View.VISIBLE);
    }

    /**
     * On failure the time view stays hidden, so an unreached achievement shows no progress.
     */
    @Override
    public void onGetAchievementScheduleFail(String err) {

    }
}
