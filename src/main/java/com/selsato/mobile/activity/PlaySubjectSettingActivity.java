/*
 * Lets the user choose one of three levels and one of eight scenes, then loads the matching
 * subject list through the presenter into the adapter. The current choice is kept twice: as the
 * level and type strings sent in requests, and as the ids of the selected buttons. Every header
 * click and every onResume send the same request, with the username taken from shared preferences.
 * The success callback copies the score string onto the entries one character each, marks the next
 * entry with '0', and uses isResume to decide whether to scroll back to the top.
 */
package com.selsato.mobile.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlaySettingSubjectAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.ActivityPlaySubjectSettingBinding;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.SubjectSettingsPresenter;

import contract.ISubjectSettingsPresenter;

import app.callback2.CourseUserDispatcher;
import app.callback2.SubjectInfoCallback;

/**
 * 专项设置界面
 */
public class PlaySubjectSettingActivity extends BaseVActivity<ISubjectSettingsPresenter, ActivityPlaySubjectSettingBinding> implements SubjectInfoCallback,
        View.OnClickListener {


    private PlaySettingSubjectAdapter settingsAdapter;
    //头部信息
    Button levelButton1, levelButton2, levelButton3, sceneButton0, sceneButton1, sceneButton2, sceneButton3, sceneButton4, sceneButton5, sceneButton6, sceneButton8;
    TextView tv1, tv2;

    /**
     * Request values, which must agree with the button ids below. The defaults "1700" and "08"
     * match level_button_1 and scene_button_8, which HeadViewHolder preselects.
     */
    private String level = "1700", type = "08";
    private int levelButtonID = R.id.level_button_1, sceneButtonID = R.id.scene_button_8;
    /**
     * Set by onResume after it sends a request and cleared by either callback. While it is true, a
     * successful reload keeps the current scroll position.
     */
    private boolean isResume = false;

    @Override
    public ISubjectSettingsPresenter getPresenter() {
        return new SubjectSettingsPresenter(this);
    }

    @Override
    public void initView() {
        activityVBaseBinding.titleText.setText(R.string.special_course);
        //防止局部刷新时有闪屏现象(取消默认的change动画效果)
        RecyclerView.ItemAnimator itemAnimator = dataBinding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void initData() {
        // The adapter is given the presenter and this activity, so its rows can start requests and
        // report back through this activity.
        settingsAdapter = new PlaySettingSubjectAdapter(presenter, this);
        dataBinding.recyclerView.setLayoutManager(new XLinearLayoutManager(this));
        dataBinding.recyclerView.setAdapter(settingsAdapter);

        // Finds the header buttons in this activity's views, registers this activity as their
        // click listener, and marks the default selection.
        HeadViewHolder(PlaySubjectSettingActivity.this);
    }

    @Override
    public void onPresenterDestroy() {

    }

    @Override
    public void onSubjectInfoListSuccess(SubjectSettingsBean bean) {
        ProgressDialogUtil.hideProgressDialog(this);
        // Character i of score becomes the pass score of entry i, in order.
        List<SubjectSettingsBean.SpecialTrain> specialTrains = bean.getData().getSgfs();
        String score = bean.getData().getScore();
        for (int i = 0; i < score.length(); i++) {
            specialTrains.get(i).setPassScore(score.charAt(i));
        }
        //已有成绩之后的下一关设为'0'（前一关成绩已是'0'时除外）
        int i = score.length();
        if (i < specialTrains.size() && (i == 0 || specialTrains.get(i - 1).getPassScore() != '0')) {
            specialTrains.get(i).setPassScore('0');
        }
        settingsAdapter.setTrains(specialTrains);
        // Refreshes every item from position 1 to the end and leaves position 0 alone. Change
        // animations were switched off in initView, so this does not flash.
        settingsAdapter.notifyItemRangeChanged(1, settingsAdapter.getItemCount() - 1);
        // Reloads started by a click jump back to the top, and reloads from onResume keep the
        // user's place.
        if (!isResume)
            dataBinding.recyclerView.scrollToPosition(0);
        isResume = false;
    }

    @Override
    public void onSubjectInfoListFailed(String msg) {
        ProgressDialogUtil.hideProgressDialog(this);
        isResume = false;
        MyToast.showToast(this, getString(R.string.network_error), 0);
    }

    @Override
    public void onClick(View v) {
        // A click changes only one group. The untouched group's previous button is simply selected
        // again below, so each group always has exactly one selected button.
        findViewById(sceneButtonID).setSelected(false);//先把原来的取消选择
        findViewById(levelButtonID).setSelected(false);//先把原来的取消选择
        switch (v.getId()) {
            case R.id.level_button_2:
                level = "2300";
                levelButtonID = R.id.level_button_2;
                break;
            case R.id.level_button_3:
                level = "3000";
                levelButtonID = R.id.level_button_3;
                break;
            case R.id.level_button_1:
                level = "1700";
                levelButtonID = R.id.level_button_1;
                break;
            case R.id.scene_button_8:
                type = "08";
                sceneButtonID = R.id.scene_button_8;
                break;
            case R.id.scene_button_0:
                type = "00";
                sceneButtonID = R.id.scene_button_0;
                break;
            case R.id.scene_button_1:
                type = "01";
                sceneButtonID = R.id.scene_button_1;
                break;
            case R.id.scene_button_2:
                type = "02";
                sceneButtonID = R.id.scene_button_2;
                break;
            case R.id.scene_button_3:
                type = "03";
                sceneButtonID = R.id.scene_button_3;
                break;
            case R.id.scene_button_4:
                type = "04";
                sceneButtonID = R.id.scene_button_4;
                break;
            case R.id.scene_button_5:
                type = "05";
                sceneButtonID = R.id.scene_button_5;
                break;
            case R.id.scene_button_6:
                type = "06";
                sceneButtonID = R.id.scene_button_6;
                break;
        }
        findViewById(sceneButtonID).setSelected(true);//再设置现在的选中
        findViewById(levelButtonID).setSelected(true);//再设置现在的选中
        //设置请求信息
        Map<String, Object> params = new HashMap<>();
        // The username comes from shared preferences under "USER_NAME", with "" when it is absent.
        String userName = (String) SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", "");
        params.put("username", userName);
        params.put("level", level);
        params.put("type", type);
        presenter.onSubjectInfoListRequest(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current level and scene every time the activity resumes, including the
        // first time it is shown.
        Map<String, Object> params = new HashMap<>();
        String userName = (String) SharedPreferencesUtil.getStringSp(SelsatoApplication.getAppInstance(), "USER_NAME", "");
        params.put("username", userName);
        params.put("level", level);
        params.put("type", type);
        presenter.onSubjectInfoListRequest(params);
        isResume = true;
    }

    /**
     * Looks up the header views in the given activity's hierarchy. The two preselected buttons
     * match the default level and type.
     */
    public void HeadViewHolder(@NonNull Activity view) {
        levelButton1 = view.findViewById(R.id.level_button_1);
        levelButton2 = view.findViewById(R.id.level_button_2);
        levelButton3 = view.findViewById(R.id.level_button_3);
        sceneButton0 = view.findViewById(R.id.scene_button_0);
        sceneButton1 = view.findViewById(R.id.scene_button_1);
        sceneButton2 = view.findViewById(R.id.scene_button_2);
        sceneButton3 = view.findViewById(R.id.scene_button_3);
        sceneButton4 = view.findViewById(R.id.scene_button_4);
        sceneButton5 = view.findViewById(R.id.scene_button_5);
        sceneButton6 = view.findViewById(R.id.scene_button_6);
        sceneButton8 = view.findViewById(R.id.scene_button_8);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv_2);

        levelButton1.setOnClickListener(this);
        levelButton2.setOnClickListener(this);
        levelButton3.setOnClickListener(this);
        sceneButton0.setOnClickListener(this);
        sceneButton1.setOnClickListener(this);
        sceneButton2.setOnClickListener(this);
        sceneButton3.setOnClickListener(this);
        sceneButton4.setOnClickListener(this);
        sceneButton5.setOnClickListener(this);
        sceneButton6.setOnClickListener(this);
        sceneButton8.setOnClickListener(this);

        levelButton1.setSelected(true);
        sceneButton8.setSelected(true);

    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse check) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, check);
    }

    @Override
    public void checkLifeCourseUserFailed(String errorTips) {
        CourseUserDispatcher.notifyCheckUserFailed(this, errorTips);
    }
}
