/*
 * Shows the signed-in user's profile tab: onViewCreated registers click handlers and LiveData
 * observers, and each onResume asks MeViewModel for the balance and activity notices, then refills
 * name, level, number, avatar and visibility from shared preferences. Results come back through
 * the observers, which write the balance text, cache it and load a top-up banner image. Row clicks
 * open other screens, gating some behind BaseUtils.loginInterceptor; the fan screens start for a
 * result so onActivityResult can update the counts without a reload. Profile fields captured in
 * onResume are what onClick later passes to the profile editor.
 */
package com.selsato.group_user.me.v;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.selsato.group_user.me.m.ActivityEntity;
import com.selsato.group_user.me.m.ExperienceEntity;
import com.selsato.group_user.me.vm.MeViewModel;
import com.selsato.group_user.radish.v.NewSenseRobotQrcodeActivity;
import com.selsato.group_user.tools.v.UserToolsActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.ExpendRecordActivity;
import com.selsato.mobile.activity.FansManagerActivity;
import com.selsato.mobile.activity.MyAchievementActivity;
import com.selsato.mobile.activity.MyEngineCardActivity;
import com.selsato.mobile.activity.MyReportTicketsActivity;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.activity.SettingAboutActivity;
import com.selsato.mobile.activity.SettingHelpActivity;
import com.selsato.mobile.activity.SettingUserInfoActivity;
import com.selsato.mobile.activity.SettingsActivity;
import com.selsato.mobile.activity.WebTestActivity;
import com.selsato.mobile.databinding.FragmentMeBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProjectUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.synera.b_applib.coreui.mvvm.MvvmBindingFragment;

public class MeFragment extends MvvmBindingFragment<FragmentMeBinding, MeViewModel> implements View.OnClickListener {
    /**
     * alreadyLoginBool mirrors the stored ALREADY_LOGIN flag; toChangeUserImg is set true in
     * onResume only when logged in and decides whether tapping the avatar opens the profile editor
     * or the login check.
     */
    private boolean alreadyLoginBool, toChangeUserImg;
    /**
     * Profile values read by onResume from shared preferences; onClick forwards nickname,
     * levelName and selsatoNumStr, so they are only as fresh as the last resume.
     */
    private String userNicknameStr, selsatoNumStr, userPhotoImg, levelName;
    /**
     * Stored user level, -1 when none is saved; used only to look up levelName.
     */
    private int userLevelInt;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal POSITION_CODE, which the two fan rows pass to
        // startActivityForResult, so results from other screens are ignored.
        if (FansManagerActivity.POSITION_CODE == resultCode && FansManagerActivity.POSITION_CODE == requestCode) {
            if (null != data) {
                // -1 marks a missing extra, so only counts actually returned are shown; for
                // example FOLLOW_NUM 12 with no FANS_NUM sets the follow count to 12 and leaves
                // the fan count as it was.
                int followNumInt = data.getIntExtra("FOLLOW_NUM", -1);
                int fansNumInt = data.getIntExtra("FANS_NUM", -1);
                if (-1 != followNumInt)
                    dataBinding.followCount.setText(followNumInt + "");
                if (-1 != fansNumInt)
                    dataBinding.fansCount.setText(fansNumInt + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_tool:
                startActivity(new Intent(getActivity(), UserToolsActivity.class));
                break;
            // Avatar and info area share one path; toChangeUserImg, set in onResume, chooses
            // between the profile editor and the login check.
            case R.id.user_img://用户头像
            case R.id.user_info:
                Intent intent = new Intent();
                if (toChangeUserImg) {
                    intent.putExtra("USER_NICKNAME", userNicknameStr);
                    intent.putExtra("USER_LEVEL", levelName);
                    intent.putExtra("SELSATO_NUM", selsatoNumStr);
                    intent.setClass(getActivity(), SettingUserInfoActivity.class);
                    startActivity(intent);
                } else {
                    BaseUtils.loginInterceptor(getContext());
                }
                break;
            case R.id.notLogin:
                BaseUtils.loginInterceptor(getContext());
                break;
            case R.id.expense_record:
                startActivity(new Intent(getActivity(), ExpendRecordActivity.class));
                break;
            case R.id.setting_engine_card:
                startActivity(new Intent(getActivity(), MyEngineCardActivity.class));
                break;
            case R.id.meta_radish: //新传感机器人
                // loginInterceptor returns whether the user may continue; the QR screen opens only
                // when it returns true.
                if (BaseUtils.loginInterceptor(getContext()))
                    startActivity(new Intent(getActivity(), NewSenseRobotQrcodeActivity.class));
                break;
            case R.id.ll_to_kids://儿童版
                BaseUtils.toKidsOrMarket(getContext());
                break;
            case R.id.setting_report_tickets:
                startActivity(new Intent(getActivity(), MyReportTicketsActivity.class));
                break;
            case R.id.setting_achievement: //我的战绩
                startActivity(new Intent(getActivity(), MyAchievementActivity.class));
                break;
            case R.id.setting_help: //帮助中心
                startActivity(new Intent(getActivity(), SettingHelpActivity.class));
                break;
            case R.id.setting: //设置
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.setting_about: //关于我们
                startActivity(new Intent(getActivity(), SettingAboutActivity.class));
                break;
            case R.id.fans_manager_lin://粉丝管理
                // Started by class name with POSITION_CODE so the result reaches onActivityResult
                // and refreshes the follow and fan counts.
                startActivityForResult(new Intent().setClassName(getActivity(), "com.selsato.mobile.activity.FansManagerActivity"), FansManagerActivity.POSITION_CODE);
                break;
            case R.id.fans_lin://我的粉丝
                // Same screen as the fan manager row, with CURRENT_ITEM 1 so it opens on a
                // different item; the result is handled the same way.
                startActivityForResult(new Intent().setClassName(getActivity(), "com.selsato.mobile.activity.FansManagerActivity").putExtra("CURRENT_ITEM", 1), FansManagerActivity.POSITION_CODE);
                break;
            case R.id.setting_balance: // 余额
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads run on every resume with the stored USER_NAME, or an empty string when none
        // is saved; results arrive later through the observers set up in onViewCreated.
        viewModel.loadUserBalances(SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", ""));
        viewModel.loadActivityNotice(SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", ""));

        dataBinding.versionInfo.setText(ProjectUtil.getVersionName(getContext()));
        if (getActivity() != null) {
            userNicknameStr = SharedPreferencesUtil.getStringSp(getActivity(), "USER_NICKNAME", "");
            userLevelInt = SharedPreferencesUtil.getIntSp(getActivity(), "USER_LEVEL", -1);
            selsatoNumStr = SharedPreferencesUtil.getStringSp(getActivity(), "SELSATO_NUM", "");
            userPhotoImg = SharedPreferencesUtil.getStringSp(getActivity(), "USER_PHOTO", "");
            // The login flag drives every visibility choice below: balance row and info area are
            // shown only when logged in.
            alreadyLoginBool = SharedPreferencesUtil.getBoolean(getActivity(), "ALREADY_LOGIN", Boolean.FALSE);
            if (alreadyLoginBool) {
                dataBinding.settingBalance.setVisibility(View.VISIBLE);
                dataBinding.info.setVisibility(View.VISIBLE);
            } else {
                dataBinding.settingBalance.setVisibility(View.GONE);
                dataBinding.info.setVisibility(View.GONE);
            }
            // The level integer is looked up as a string, so a missing level is looked up as "-1".
            levelName = new MapUtil().getLevelNameMap(String.valueOf(userLevelInt));
            dataBinding.nickName.setText(userNicknameStr);
            dataBinding.level.setText(levelName);
            dataBinding.selsatoNum.setText(selsatoNumStr);
            // Logged out shows the default avatar and the login prompt; toChangeUserImg false
            // sends avatar taps to the login check instead of the editor.
            if (!alreadyLoginBool) {
                dataBinding.alreadyLogin.setVisibility(View.GONE);
                dataBinding.notLogin.setVisibility(View.VISIBLE);
                toChangeUserImg = false;
                RoundImgUtil.setRoundImg(getContext(), "https://cdn.example/user_photo/sys_0.png", dataBinding.userImg, PxUtils.dip2px(getContext(), 5));
            } else {
                // When logged in with no stored photo, the default avatar is shown and written
                // back to USER_PHOTO, so later resumes take the stored-photo branch.
                if ("".equals(userPhotoImg)) {
                    toChangeUserImg = true;
                    dataBinding.alreadyLogin.setVisibility(View.VISIBLE);
                    dataBinding.notLogin.setVisibility(View.GONE);
                    RoundImgUtil.setRoundImg(getContext(), "https://cdn.example/user_photo/sys_0.png", dataBinding.userImg, PxUtils.dip2px(getContext(), 5));
                    SharedPreferencesUtil.putStringSp(getContext(), "USER_PHOTO", "https://cdn.example/user_photo/sys_0.png");
                } else {
                    toChangeUserImg = true;
                    dataBinding.alreadyLogin.setVisibility(View.VISIBLE);
                    dataBinding.notLogin.setVisibility(View.GONE);
                    RoundImgUtil.setRoundImg(getContext(), userPhotoImg, dataBinding.userImg, PxUtils.dip2px(getContext(), 5));
                    SharedPreferencesUtil.putStringSp(getContext(), "USER_PHOTO", userPhotoImg);

                }
            }
            // Nicknames over eight characters get a fixed 100dp width; the cast requires the
            // nickname view's parent to be a LinearLayout. A shorter nickname on a later resume
            // leaves the width as last set.
            if (userNicknameStr.length() > 8) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.nickName.getLayoutParams();
                layoutParams.width = PxUtils.dip2px(getActivity(), 100);
                dataBinding.nickName.setLayoutParams(layoutParams);
            }
        }
        // The card badge shows only when a plan id other than the -1 default is stored.
        if (-1 != SharedPreferencesUtil.getIntSp(getContext(), "MY_ENGINE_CARD_PLAN_ID", -1))
            dataBinding.userCardImg.setVisibility(View.VISIBLE);
        else
            dataBinding.userCardImg.setVisibility(View.GONE);
    }

    /**
     * Latest value from the view model's extra LiveData; null until it emits.
     */
    private ExperienceEntity.ExperienceBean experienceBean;
    /**
     * Starts true and takes showExperienceFlag whenever a non-null bean arrives; a null emission
     * keeps the previous value.
     */
    private boolean showExperience = true;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the listener for these rows, so each id registered here must have
        // a case in onClick to do anything.
        dataBinding.settingBalance.setOnClickListener(this);
        dataBinding.settingEngineCard.setOnClickListener(this);
        dataBinding.settingReportTickets.setOnClickListener(this);
        dataBinding.expenseRecord.setOnClickListener(this);
        dataBinding.settingTool.setOnClickListener(this);
        dataBinding.settingAchievement.setOnClickListener(this);
        dataBinding.settingHelp.setOnClickListener(this);
        dataBinding.setting.setOnClickListener(this);
        dataBinding.userImg.setOnClickListener(this);
        dataBinding.notLogin.setOnClickListener(this);
        dataBinding.settingAbout.setOnClickListener(this);//关于我们
        dataBinding.userInfo.setOnClickListener(this);
        dataBinding.fansManagerLin.setOnClickListener(this);
        dataBinding.fansLin.setOnClickListener(this);
        dataBinding.metaRadish.setOnClickListener(this);
        dataBinding.llToKids.setOnClickListener(this);
        // Counts start from the cached values (0 when absent) until onActivityResult supplies
        // fresh ones.
        dataBinding.followCount.setText(SharedPreferencesUtil.getIntSp(getContext(), "FOLLOW_NUM", 0) + "");
        dataBinding.fansCount.setText(SharedPreferencesUtil.getIntSp(getContext(), "FANS_NUM", 0) + "");

        // The field is prefilled with a base address, and its button opens whatever text the field
        // holds in WebTestActivity.
        dataBinding.etSmsCode.setText("https://dev.example/");
        dataBinding.getSmsCode.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebTestActivity.class);
            intent.putExtra("TITLE_TEXT", getString(R.string.phone_tips4));
            intent.putExtra("WEB_VIEW_URL", dataBinding.etSmsCode.getText().toString());
            startActivity(intent);
        });

        //余额
        viewModel.getBalancesLiveData().observe(getViewLifecycleOwner(), userBalancesEntity -> {
            if (null != userBalancesEntity) {
                // The formatted balance is both shown with the unit suffix and cached under
                // BALANCES as the bare number.
                String balances = NumberFormatUtil.numberToTwo(userBalancesEntity.balance);
                dataBinding.userBalances.setText(balances + getString(R.string.balance_unit));
                SharedPreferencesUtil.putStringSp(getContext(), "BALANCES", balances);
            }
        });

        //充值活动
        viewModel.getActivityNoticeLiveData().observe(getViewLifecycleOwner(), dataBeanList -> {
            // Every entry typed TOPUP loads into the same icon; with several matches Glide
            // replaces the earlier request, so the last one is what the view shows.
            if (!CollectionUtils.isEmpty(dataBeanList)) {
                for (ActivityEntity.DataBean dataBean : dataBeanList) {
                    if ("TOPUP".equals(dataBean.activityType)) {
                        Glide.with(this).load(dataBean.noticeImg).into(dataBinding.iconBalanceActivity);
                    }
                }
            }
        });

        // Only this observer updates experienceBean and showExperience; this fragment never
        // requests the experience data itself.
        viewModel.getExtraLiveData().observe(getViewLifecycleOwner(), extra -> {
            experienceBean = extra;
            if (null != experienceBean) {
                showExperience = experienceBean.showExperienceFlag;
            }
        });

        // The entry row is made visible every time the view is created, regardless of login state.
        dataBinding.llMetaRadish.setVisibility(View.VISIBLE);
    }

}
