/*
 * Shows the privacy settings: an on/off switch for invites, a list of invite modes, a list of
 * online statuses and a list of find-me options. The switch, the invite mode and the status are
 * saved in SharedPreferences and restored when the screen opens. A change to the switch or to the
 * invite mode posts message 234 to the handler. The handler reads the switch and the selected
 * invite position and sends three flags to the presenter. The status choice is only stored on the
 * device. The find-me list has no saved selection and no click handler.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisPlaceModeAdapter;
import com.selsato.mobile.adapter.PlayFindAdapter;
import com.selsato.mobile.adapter.PlayUserStatusAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ErrorBean;
import com.selsato.mobile.bean.UserLineBean;
import com.selsato.mobile.databinding.ActivitySettingPrivacyBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.CourseUserDispatcher;
import app.presenter.InvitePresenter;

/**
 * <p>描述：设置-隐私activity</p>
 */
@SuppressLint("NonConstantResourceId")
public class SettingPrivacyActivity extends BaseVActivity<InvitePresenter, ActivitySettingPrivacyBinding> {
    public static final String TYPE = "TYPE";

    private PlayAnalysisPlaceModeAdapter adapterInvite; //邀请模式 适配器
    private PlayUserStatusAdapter adapterUserStatus;//用户在线状态 适配器
    private PlayFindAdapter adapterFindMe; // 发现我 适配器

    //邀请 对弈邀请 接口回调
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        // Changes reach this method through sendEmptyMessage, so the map is built only when the
        // queued message is handled. It therefore reflects the switch and the selection as they
        // stand after the listener has returned.
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Only code 234 is handled; any other message is ignored. Both invite listeners send
            // this code.
            if (msg.what == 234) {
                Map<String, Object> map = new HashMap<>();
                // invite_able is 1 while the switch is checked and 0 otherwise.
                map.put("invite_able", dataBinding.settingGameInvite.isChecked() ? 1 : 0); // 是否应该 对弈邀请
                map.put("inviter_level_restrict", computeLevelRestrict()); // 同段位邀请我 计算结果是否限制
                map.put("inviter_follow_restrict", computeFollowRestrict()); // 我关注的人邀请我 计算结果是否限制
                presenter.requestPushInvite(map); // 邀请 上传后台
            }
        }
    };

    @Override
    public void onError(ErrorBean errorBean) {

    }

    @Override
    public void initView() {
        dataBinding.userStatusRlv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.inviteModeRlv.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.findMeRlv.setLayoutManager(new LinearLayoutManager(this));

        //黑名单功能尚未开放 -- 点击toast提示 未开放
        dataBinding.blacklist.setOnClickListener(v -> {
            MyToast.showToast(this, "暂未开放");
        });
        //是否开启 对弈邀请功能 开关
        boolean inviteConfig = SharedPreferencesUtil.getBoolean(this, "INVITE", true);
        // The saved value, true when nothing is stored, is applied before the listener below is
        // attached. Restoring it therefore posts no upload.
        dataBinding.settingGameInvite.setChecked(inviteConfig); // 设置是否开启 对弈邀请功能 开关
        // The invite-mode list is shown only while invites are switched on.
        dataBinding.inviteModeRlv.setVisibility(inviteConfig ? View.VISIBLE : View.GONE); //是否开启邀请模式 显示
        //对弈邀请 开关点击事件
        dataBinding.settingGameInvite.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferencesUtil.putBoolean(this, "INVITE", isChecked); //存储是否开启 对弈邀请功能开关
            dataBinding.inviteModeRlv.setVisibility(isChecked ? View.VISIBLE : View.GONE); //是否开启邀请模式
            // Each toggle persists the value locally first, then queues one upload.
            handler.sendEmptyMessage(234); // 邀请 接口回掉
        });
    }


    @Override
    public void initData() {
        //activity标题栏文本
        activityVBaseBinding.titleText.setText(getString(R.string.SetPage_Privacy));
        // adapterInvite must exist before any message 234 is handled, because both restriction
        // calculations read its selected position.
        initInviteData(); //初始化 对弈邀请数据
        initUserStatusData(); //初始化用户状态数据
        initFindMeData(); //初始化发现我数据

    }

    /**
     * 初始化邀请模式
     */
    private void initInviteData() {
        adapterInvite = new PlayAnalysisPlaceModeAdapter(this); // 邀请选项 适配器
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.personal_all));
        list.add(getString(R.string.personal_under));
        adapterInvite.setList(list);
        dataBinding.inviteModeRlv.setAdapter(adapterInvite);
        //恢复存储的邀请模式选中位置
        adapterInvite.setSelectedPosition(SharedPreferencesUtil.getIntSp(this, "GAME_INVITE_MODEL", 0));
        //适配器条目点击事件
        adapterInvite.setClickListener((view, position) -> {
            // The selection is updated before the message is queued, so the handler computes from
            // the new position. Example: tapping position 1 sends inviter_level_restrict 0 and
            // inviter_follow_restrict 1.
            adapterInvite.setSelectedPosition(position);
            SharedPreferencesUtil.putIntSp(this, "GAME_INVITE_MODEL", position); //保存选中位置
            handler.sendEmptyMessage(234);
        });
    }

    /**
     * 初始化用户状态数据
     */
    private void initUserStatusData() {
        adapterUserStatus = new PlayUserStatusAdapter(this);
        List<UserLineBean> list = new ArrayList<>();
        list.add(new UserLineBean(getString(R.string.personal_status_normal), getString(R.string.personal_status_normal_des)));
        list.add(new UserLineBean(getString(R.string.personal_status_busy), getString(R.string.personal_status_busy_des)));
        adapterUserStatus.setList(list);
        dataBinding.userStatusRlv.setAdapter(adapterUserStatus);
        // Restores the stored status index, 0 when nothing was saved. Status changes are saved
        // here but never sent to the presenter.
        adapterUserStatus.setSelectedPosition(SharedPreferencesUtil.getIntSp(this, "USER_LINE_STATUS", 0));
        adapterUserStatus.setClickListener((view, position) -> {
            adapterUserStatus.setSelectedPosition(position);
            SharedPreferencesUtil.putIntSp(this, "USER_LINE_STATUS", position);
        });
    }

    /**
     * 初始化发现我（对弈）数据
     **/
    private void initFindMeData() {
        adapterFindMe = new PlayFindAdapter(this);
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.personal_common));
        list.add(getString(R.string.common_all));
        list.add(getString(R.string.personal_friend));
        adapterFindMe.setList(list);
        // No selection is restored or saved for this list.
        dataBinding.findMeRlv.setAdapter(adapterFindMe);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the invite section is visible whatever its earlier state.
        dataBinding.inviteLin.setVisibility(View.VISIBLE); //设置对弈邀请界面可见性显示

    }


    //邀请、上传后台，选中位置level限制结果，1 表示限制
    public static int getLevelRestrict(SettingPrivacyActivity privacyActivity) {
        // Static entry point that only delegates to the instance calculation.
        return privacyActivity.computeLevelRestrict();
    }

    //邀请、上传后台，选中位置level限制结果，1 表示限制
    private int computeLevelRestrict() {
        int levelRestrict = adapterInvite.getSelectedPosition(); //获取对弈邀请 点击位置
        // Positions 0 and 1 both give 0; any other position gives 1. Example: position 0 yields 0,
        // and position 2 yields 1.
        return levelRestrict == 0 || 1 == levelRestrict ? 0 : 1;
    }

    //邀请、上传后台，选中位置 followOnly 限制结果，1 表示限制
    public static int getFollowRestrict(SettingPrivacyActivity privacyActivity) {
        return privacyActivity.computeFollowRestrict();
    }

    //邀请、上传后台，选中位置 followOnly 限制结果，1 表示限制
    private int computeFollowRestrict() {
        int levelRestrict = adapterInvite.getSelectedPosition(); //获取对弈邀请 点击位置
        // Positions 0 and 2 give 0; any other position gives 1. Example: position 1 yields 1, so
        // with the two-entry invite list only the second entry sets this flag.
        return levelRestrict == 0 || 2 == levelRestrict ? 0 : 1;
    }

    @Override
    public void onPresenterDestroy() {
        // Releases the presenter supplied by getPresenter.
        presenter.release();
    }

    @Override
    public void checkLifeCourseUserFailed(String errorInfo) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorInfo);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public InvitePresenter getPresenter() {
        // Returns a new InvitePresenter with this activity as its view.
        return new InvitePresenter(this);
    }

}
