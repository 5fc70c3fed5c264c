/*
 * Shows a list of puzzle entries for one rating level and one scene type, and lets the user switch
 * either filter with two rows of buttons. Each request sends the stored user name, the current
 * level string and the current type string to the presenter, which calls back showSubjects or
 * showError. Both onResume and every filter click send that request. The resumed flag tells
 * showSubjects which of the two produced the answer. The highlight is tracked by the view id of
 * the selected level button and the selected scene button, so one of each stays selected.
 */
package com.selsato.mobile.activity;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.SubjectSettingsAdapter;
import com.selsato.mobile.activity.view.SubjectSettingsView;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.presenter.SubjectSettingsPresenterImpl;
import com.selsato.mobile.presenter.contract.SubjectSettingsPresenter;
import com.selsato.mobile.utils.LoadingDialog;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置题目页面
 */
public class SubjectSettingsActivity extends BaseActivity implements View.OnClickListener, SubjectSettingsView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleText)
    TextView titleText;
    Button level1700Button, level2300Button, level3000Button, scene00Button, scene01Button, scene02Button, scene03Button
            , scene04Button, scene05Button, scene06Button, scene08Button;
    TextView topTextView, bottomTextView;
    private SubjectSettingsAdapter subjectAdapter;
    /**
     * Current filter values, sent as "level" and "type". They must stay paired with
     * selectedLevelId and selectedSceneId below, whose defaults match the buttons that bindViews
     * marks as selected.
     */
    private String level = "1700";
    private String sceneType = "08";
    private int selectedLevelId = R.id.challengeLevel1700;
    private int selectedSceneId = R.id.scene_select_08;
    /**
     * Set to true right after onResume sends its request and cleared by every response or error. A
     * list loaded from onResume keeps its scroll position, while a list loaded by a filter click
     * jumps to the top.
     */
    private boolean resumed = false;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subject_settings;
    }

    @Override
    protected Object createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initView() {
        titleText.setText(R.string.subjectTittle);
        // Turning off change animations stops the default cross-fade when an item is rebound. The
        // cast relies on the animator being a SimpleItemAnimator, which holds for RecyclerView's
        // default animator.
        RecyclerView.ItemAnimator anim = recyclerView.getItemAnimator();
        if (anim != null) {
            ((SimpleItemAnimator) anim).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen so that finished scores are current. The user name
        // falls back to an empty string when none is stored.
        Map<String, String> author = new HashMap<>();
        author.put("username", SpUtils.getString(SelsatoApplication.getAppContext(), "USER_NAME", ""));
        author.put("level", level);
        author.put("type", sceneType);
        ((SubjectSettingsPresenter) presenter).getSubjects(author);
        resumed = true;
    }

    @Override
    protected void initData() {
        // The adapter is handed the same presenter, cast to its interface, along with this
        // activity.
        subjectAdapter = new SubjectSettingsAdapter((SubjectSettingsPresenter) presenter, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subjectAdapter);
        loadingDialog = new LoadingDialog(this);
        // The filter buttons are looked up here rather than through field bindings. bindViews also
        // marks the default 1700 and 08 buttons as selected.
        bindViews(this);
    }

    /**
     * 创建presenter
     */
    protected SubjectSettingsPresenter newPresenter() {
        return new SubjectSettingsPresenterImpl(this);
    }

    /**
     * 填充题目数据
     *
     * @param subjectSettingsBean
     */
    @Override
    public void showSubjects(SubjectSettingsBean subjectSettingsBean) {
        loadingDialog.dismiss();
        // The score string holds one character per finished entry, in list order, and character i
        // becomes the pass score of entry i.
        List<SubjectSettingsBean.SGF> sgfList = subjectSettingsBean.getData().getSgfs();
        String finishTasks = subjectSettingsBean.getData().getScore();
        int length = finishTasks.length();
        int i;
        for (i = 0; i < length; i++) {
            sgfList.get(i).setPassScore(finishTasks.charAt(i));
        }
        // 成绩以字符存储，48 即 '0'
        if (i < sgfList.size() && (i == 0 || sgfList.get(i - 1).getPassScore() != 48)) {
            // The first entry past the recorded scores gets 48 when there are no scores at all, or
            // when the previous entry's score is not 48; otherwise it stays unset. For example,
            // with scores "21" and four entries, entries 0 and 1 get '2' and '1'. Entry 2 then
            // gets 48 because '1' is not 48, and entry 3 is untouched.
            sgfList.get(i).setPassScore(48);
        }
        subjectAdapter.setData(sgfList);
        subjectAdapter.a(1, subjectAdapter.getItemCount() - 1);
        // Only responses triggered by a filter click scroll back to the top. Resetting the flag
        // means the next response counts as a click unless onResume sets the flag again.
        if (!resumed) recyclerView.scrollToPosition(0);
        resumed = false;
    }

    /**
     * 显示网络请求失败
     *
     * @param e
     */
    @Override
    public void showError(String e) {
        loadingDialog.dismiss();
        // Cleared here too, so a failed onResume request does not stop the next filter result from
        // scrolling to the top.
        resumed = false;
        ToastUtils2.show(this, getString(R.string.networkError), Toast.LENGTH_SHORT);
    }

    public void bindViews(Activity activity) {
        level1700Button = activity.findViewById(R.id.challengeLevel1700);
        level2300Button = activity.findViewById(R.id.challengeLevel2300);
        level3000Button = activity.findViewById(R.id.challengeLevel3000);
        scene00Button = activity.findViewById(R.id.scene_select_00);
        scene01Button = activity.findViewById(R.id.scene_select_01);
        scene02Button = activity.findViewById(R.id.scene_select_02);
        scene03Button = activity.findViewById(R.id.scene_select_03);
        scene04Button = activity.findViewById(R.id.scene_select_04);
        scene05Button = activity.findViewById(R.id.scene_select_05);
        scene06Button = activity.findViewById(R.id.scene_select_06);
        scene08Button = activity.findViewById(R.id.scene_select_08);
        topTextView = activity.findViewById(R.id.tv1);
        bottomTextView = activity.findViewById(R.id.tv2);
        level1700Button.setOnClickListener(this);
        level2300Button.setOnClickListener(this);
        level3000Button.setOnClickListener(this);
        scene00Button.setOnClickListener(this);
        scene01Button.setOnClickListener(this);
        scene02Button.setOnClickListener(this);
        scene03Button.setOnClickListener(this);
        scene04Button.setOnClickListener(this);
        scene05Button.setOnClickListener(this);
        scene06Button.setOnClickListener(this);
        scene08Button.setOnClickListener(this);
        // These defaults must match the initial level, sceneType and selected-id fields, or the
        // highlight will disagree with what is requested.
        level1700Button.setSelected(true);
        scene08Button.setSelected(true);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onClick(View v) {
        // The previous highlight is removed before the switch changes either id. A level click
        // leaves selectedSceneId unchanged, so the same scene button is just deselected and then
        // selected again.
        findViewById(selectedSceneId).setSelected(false);
        findViewById(selectedLevelId).setSelected(false);

        // Level buttons change only level and selectedLevelId, and scene buttons change only
        // sceneType and selectedSceneId, so the other filter keeps its last value.
        switch (v.getId()) {
            case R.id.challengeLevel1700:
                level = "1700";
                selectedLevelId = R.id.challengeLevel1700;
                break;
            case R.id.challengeLevel2300:
                level = "2300";
                selectedLevelId = R.id.challengeLevel2300;
                break;
            case R.id.challengeLevel3000:
                level = "3000";
                selectedLevelId = R.id.challengeLevel3000;
                break;

            case R.id.scene_select_08:
                sceneType = "08";
                selectedSceneId = R.id.scene_select_08;
                break;
            case R.id.scene_select_06:
                sceneType = "06";
                selectedSceneId = R.id.scene_select_06;
                break;
            case R.id.scene_select_05:
                sceneType = "05";
                selectedSceneId = R.id.scene_select_05;
                break;
            case R.id.scene_select_04:
                sceneType = "04";
                selectedSceneId = R.id.scene_select_04;
                break;
            case R.id.scene_select_03:
                sceneType = "03";
                selectedSceneId = R.id.scene_select_03;
                break;
            case R.id.scene_select_02:
                sceneType = "02";
                selectedSceneId = R.id.scene_select_02;
                break;
            case R.id.scene_select_01:
                sceneType = "01";
                selectedSceneId = R.id.scene_select_01;
                break;
            case R.id.scene_select_00:
                sceneType = "00";
                selectedSceneId = R.id.scene_select_00;
                break;
        }

        findViewById(selectedSceneId).setSelected(true);
        findViewById(selectedLevelId).setSelected(true);

        // Same request as in onResume, but resumed stays false, so showSubjects scrolls the
        // refreshed list to the top.
        Map<String, String> author = new HashMap<>();
        author.put("username", SpUtils.getString(SelsatoApplication.getAppContext(), "USER_NAME", ""));
        author.put("level", level);
        author.put("type", sceneType);
        ((SubjectSettingsPresenter) presenter).getSubjects(author);
    }
}
