/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday, address, signature,
 * level and coin count) and routes each row to its editor. onResume fills every view from
 * SharedPreferences, then asks the server for the birthday. initView posts three handler messages,
 * so gender, address and signature are fetched through their presenters on a later main-loop turn.
 * Each success callback with code "0" updates the view and writes the value back under the key
 * onResume reads, so the next resume shows it at once. Birthday is the only field edited in place:
 * it is picked here and sent straight to the server.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.CreateTimeBean;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserAddressGetBean;
import com.selsato.mobile.bean.UserAddressSetBean;
import com.selsato.mobile.bean.UserGenderGetBean;
import com.selsato.mobile.bean.UserGenderSetBean;
import com.selsato.mobile.bean.UserSignGetBean;
import com.selsato.mobile.bean.UserSignSetBean;
import com.selsato.mobile.databinding.ActivitySettingUserInfoBinding;
import com.selsato.mobile.settings.DateTimeEntity;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.TimePickerUtil;
import com.synera.b_applib.BaseEntity;
import com.synera.t_network.callback.ISuccess;

import network.RequestBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.presenter.UserAddressPresenter;
import app.presenter.UserGenderPresenter;
import app.presenter.UserSignPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.UserAddressCallback;
import app.callback2.UserGenderView;
import app.callback2.UserSignCallback;

import pickerview.TimePicker;

import api.UserApi;

public class SettingUserInfoActivity extends BaseVActivity<UserAddressPresenter, ActivitySettingUserInfoBinding> implements UserAddressCallback, UserGenderView, UserSignCallback,View.OnClickListener{

    /**
     * dateString is the picked birthday as yyyy-MM-dd for display; dateTimeString is the same
     * moment with a time part, as sent to the server.
     */
    private String dateString,dateTimeString;
    private String userPhoto;
    private String userName;
    /**
     * All three address parts are loaded in onResume, replaced by getUserAddressSuccess, and
     * passed as extras when the address editor opens.
     */
    private String countryStr; // 国家
    private String provinceStr; // 省份
    private String cityStr; // 地区
    /**
     * Both extra presenters are assigned only inside getPresenter, so the handler and
     * onPresenterDestroy depend on that method having run.
     */
    private UserGenderPresenter genderPresenter;
    private UserSignPresenter signPresenter;


    /**
     * Dispatches each profile fetch by message code on the main thread; a code not listed here is
     * ignored. Every fetch reads userName, which is set only in onResume.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 245:
                    genderPresenter.getUserGender(userName);
                    break;
                case 246:
                    presenter.getUserAddress(userName);
                    break;
                case 247:
                    signPresenter.fetchUserSign(userName);
                    break;
                case 2:
                    ProgressDialogUtil.hideProgressDialog(SettingUserInfoActivity.this);
                    break;
            }
        }
    };

    @Override
    public UserAddressPresenter getPresenter() {
        // Builds the gender and signature presenters as a side effect, because the base class
        // manages only the one presenter returned here.
        this.genderPresenter = new UserGenderPresenter(this);
        this.signPresenter = new UserSignPresenter(this);
        return new UserAddressPresenter(this);
    }

    @Override
    public void getUserAddressSuccess(UserAddressGetBean getBean) {
        // Only code "0" updates anything; any other code leaves the cached address from onResume
        // on screen.
        if ("0".equals(getBean.getCode())){
            this.countryStr = getBean.getData().getCountry();
            this.provinceStr = getBean.getData().getProvince();
            this.cityStr = getBean.getData().getCity();
            // Stored under the same keys onResume reads, so returning to this screen shows the
            // address without waiting for the server.
            SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS_COUNTRY",countryStr);
            SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS_PROVINCE",provinceStr);
            SharedPreferencesUtil.putStringSp(this, "STORE_USER_ADDRESS_CITY",cityStr);
            BaseUtils.setAddressStr(dataBinding.userAddress,countryStr,provinceStr,cityStr);
        }
    }


    @Override
    public void getUserGenderSuccess(UserGenderGetBean getBean) {
        if ("0".equals(getBean.getCode())){
            // Any value other than 1 is shown as female; for example, both 0 and 2 give
            // gender_female. The text is stored already localized.
            String gender = getBean.getData() == 1 ? getString(R.string.gender_male) : getString(R.string.gender_female);
            SharedPreferencesUtil.putStringSp(SettingUserInfoActivity.this,"USER_GENDER",gender);
           dataBinding.userGender.setText(gender);
        }
    }

    @Override
    public void getUserAddressFailed(String code) {

    }


    @Override
    public void getUserGenderFailed(String code) {

    }

    @Override
    public void getUserSignSuccess(UserSignGetBean getBean) {
        if ("0".equals(getBean.getCode())){
            String sign = getBean.getData();
            SharedPreferencesUtil.putStringSp(SettingUserInfoActivity.this,"USER_SIGN",sign);
            dataBinding.userSign.setText(sign);
        }
    }

    @Override
    public void onError(ErrorBean bean) {

    }

    @Override
    public void getUserSignFailed(String code) {

    }

    @Override
    public void setUserAddressSuccess(UserAddressSetBean setBean) {

    }

    @Override
    public void setUserAddressFailed(String code) {

    }

    @Override
    public void setUserGenderSuccess(UserGenderSetBean setBean) {

    }

    @Override
    public void setUserGenderFailed(String code) {

    }

    @Override
    public void setUserSignSuccess(UserSignSetBean setBean) {

    }

    @Override
    public void setUserSignFailed(String code) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_layout: //修改头像
                Intent intent = new Intent();
                intent.setClass(SettingUserInfoActivity.this, SettingUserPhotoActivity.class);
                startActivity(intent);
                break;
            case R.id.nickname_layout: //修改昵称
                startActivity(new Intent(SettingUserInfoActivity.this, SettingUserNickNameActivity.class));
                break;
            case R.id.gender_layout: //修改性别
                startActivity(new Intent(SettingUserInfoActivity.this, SettingUserGenderActivity.class));
                break;
            case R.id.birth_layout: //修改出生日期
                // The picker's theme follows the stored THEME_BLACK setting.
                TimePickerUtil timePicker =new TimePickerUtil(this,"THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this)));
                //时间选择器
                Calendar startDate = DateFormatUtil.getNextYearNowDay(-100);
                Calendar endDate = DateFormatUtil.getNextYearNowDay(0);
                TimePicker  pvTime= timePicker.initTimePickerWithButton(getString(R.string.birth_date),startDate,endDate);
                SimpleDateFormat formatter   =   new SimpleDateFormat("yyyy-MM-dd");
                String nowDate = null;
                Date date = new Date();
                try {
                    // An empty field opens the picker on 2000-1-1. The default lenient
                    // SimpleDateFormat accepts one-digit month and day, so both this value and a
                    // server-built "1990-5-3" parse.
                    if (TextUtils.isEmpty(dataBinding.userBirth.getText())){
                         nowDate = "2000-1-1";
                         date= formatter.parse(nowDate);
                    }else{
                        nowDate =dataBinding.userBirth.getText().toString();
                         date= formatter.parse(nowDate);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // 设置默认时间
                Calendar nowCalender = Calendar.getInstance();
                nowCalender.setTime(date);
                pvTime.setDate(nowCalender);
                // The field shows the new date before the server replies; only a successful reply
                // in changeUserBirthday hides the dot.
                timePicker.setOnConfirmClickListener(date1 -> {
                    dateString = DateFormatUtil.getFormat(date1,"yyyy-MM-dd");
                    dateTimeString = DateFormatUtil.getFormat(date1,"yyyy-MM-dd HH:mm:ss");
                    dataBinding.userBirth.setText(dateString);
                    changeUserBirthday(dateTimeString);

                });
                pvTime.show(dataBinding.userBirth);

                break;
            case R.id.address_layout: //修改所在地
                // The current address parts are passed along, so the editor starts from what is
                // shown here.
                startActivity(new Intent(SettingUserInfoActivity.this, SettingUserAddressActivity.class)
                        .putExtra("COUNTRY",countryStr)
                        .putExtra("PROVINCE",provinceStr)
                        .putExtra("CITY",cityStr));
                break;
            case R.id.sign_layout:
                startActivity(new Intent(SettingUserInfoActivity.this, SettingUserSignActivity.class));
                break;
        }
    }

    //修改用户生日
    private void changeUserBirthday(String birthday){
        RequestBuilder.create()
                .service(UserApi.class)
                .param("birthday",birthday)
                .request((api, params) -> api.updateUserInfo(userName,params))
                .success(new ISuccess<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity s) {
                        dataBinding.dot.setVisibility(View.GONE);
                    }
                })
                .build()
                .execute();
    }

    @Override
    public void initData() {
        activityVBaseBinding.titleText.setText(getString(R.string.setting_userInfo));
    }



    @Override
    public void initView() {
        dataBinding.photoLayout.setOnClickListener(this);
        dataBinding.nicknameLayout.setOnClickListener(this);
        dataBinding.genderLayout.setOnClickListener(this);
        dataBinding.birthLayout.setOnClickListener(this);
        dataBinding.addressLayout.setOnClickListener(this);
        dataBinding.signLayout.setOnClickListener(this);
        // Posted rather than called directly, so the fetches run after the current lifecycle step
        // rather than inside it.
        handler.sendEmptyMessage(245); //获取用户性别
        handler.sendEmptyMessage(246); //获取用户地址
        handler.sendEmptyMessage(247); //获取用户签名
    }

    @Override
    public void onPresenterDestroy() {
        presenter.detach();
        genderPresenter.detach();
        signPresenter.detachView();
    }

    @Override
    public void onResume() {
        // Everything is re-read on each resume, so values saved by child screens appear on return.
        // For example, SettingUserNickNameActivity stores USER_NICKNAME before finishing.
        super.onResume();
        //修改头像
        userName = SharedPreferencesUtil.getStringSp(this,"USER_NAME","");
        userPhoto = SharedPreferencesUtil.getStringSp(this,"USER_PHOTO","https://assets.app.example/user_photo/sys_0.png");
        RoundImgUtil.setRoundImg(this,userPhoto,dataBinding.userImg,PxUtils.dip2px(this,5));
        //修改用户等级
        dataBinding.tvUserLevel.setText(getIntent().getStringExtra("USER_LEVEL"));
        //修改昵称
        dataBinding.userNickname.setText(SharedPreferencesUtil.getStringSp(this,"USER_NICKNAME",""));
        //修改性别
        dataBinding.userGender.setText(SharedPreferencesUtil.getStringSp(this,"USER_GENDER",""));
        //设置个性签名
        dataBinding.userSign.setText(SharedPreferencesUtil.getStringSp(this,"USER_SIGN",""));
        // 修改地址
        countryStr = SharedPreferencesUtil.getStringSp(this,"STORE_USER_ADDRESS_COUNTRY","");
        provinceStr = SharedPreferencesUtil.getStringSp(this,"STORE_USER_ADDRESS_PROVINCE","");
        cityStr = SharedPreferencesUtil.getStringSp(this,"STORE_USER_ADDRESS_CITY","");
        //修改生日
        dataBinding.userBirth.setText(SharedPreferencesUtil.getStringSp(this,"USER_BIRTH",""));
        BaseUtils.setAddressStr(dataBinding.userAddress,countryStr,provinceStr,cityStr);
        //设置金币数
        dataBinding.selsatoNum.setText(getIntent().getStringExtra("SELSATO_NUM"));
        //修改等级 不同的等级
        int userLevel = SharedPreferencesUtil.getIntSp(this,"USER_LEVEL",0);
        if (userLevel < 300 ){
            dataBinding.rankBarRlv.setVisibility(View.GONE);
        }else{
            dataBinding.rankBarRlv.setVisibility(View.VISIBLE);
            BaseUtils.setRankBar(this,dataBinding.rankBarRlv,userLevel,SharedPreferencesUtil.getIntSp(this,"USER_GOAL_DIFFERENCE",0));
        }
        //获取用户信息
        getUserInfo();
    }

    //获取用户信息
    private void getUserInfo(){
        RequestBuilder.create()
                .service(UserApi.class)
                .request((api, responseCallback) -> api.getUserInfo(userName,responseCallback))
                .success(new ISuccess<DateTimeEntity>() {
                    @Override
                    public void onSuccess(DateTimeEntity dateTimeEntity) {
                        if (dateTimeEntity!=null){
                            CreateTimeBean dateTime = dateTimeEntity.data;
                            if (dateTime!=null&&dateTime.date!=null){
                                String birthdayDate = dateTimeEntity.data.date.year + "-"+dateTimeEntity.data.date.month+"-"+dateTimeEntity.data.date.day;
                                dataBinding.userBirth.setText(birthdayDate);
                                SharedPreferencesUtil.putStringSp(SettingUserInfoActivity.this, "USER_BIRTH",birthdayDate);

                                dataBinding.dot.setVisibility(View.GONE);
                            }
                        }
                    }
                })
                .build()
                .execute();
    }

    @Override
    public void checkLifeCourseUserFailed(String userName) {
        CourseUserDispatcher.notifyCheckUserFailed(this,userName);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this,checkLifeCourse);
    }
}
