/*
 * Drives the ranked-play screen. It shows the user and a default AI opponent derived from the
 * stored USER_LEVEL, lets an ungraded user (level 0) pick an opponent for a grading game, and
 * starts PlayRankActivity by class name with a ToRankBean. onResume reloads all screen state from
 * SharedPreferences and, for a logged-in user with a stored USER_NAME, asks LevelPresenter for
 * level data. Each LevelCallback method hides the progress dialog, and onLevelSuccess may also
 * replace selectColor. The fields userLevel, aiList, aiInfo, aiLevel and selectColor are shared by
 * onResume, onClick, onAiSelected and startRankPlay, so onResume must have run before the click
 * handlers read them.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlaySettingActivity;
import com.selsato.mobile.adapter.AiListAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.AiInfoBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.databinding.FragmentPlayRankBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.selsato.rank.v.ToRankBean;

import java.util.ArrayList;
import java.util.List;

import app.presenter.LevelPresenter;

import app.callback2.LevelCallback;

@SuppressLint("NonConstantResourceId")
public class PlayRankFragment extends BaseVFragment<LevelPresenter, FragmentPlayRankBinding> implements View.OnClickListener, LevelCallback {
    /**
     * Created in initData and used for the level lookups in onResume and startRankPlay; other call
     * sites make their own MapUtil.
     */
    public MapUtil mapUtil;
    /**
     * The opponent for the next game. onResume sets it from userLevel, and onAiSelected replaces
     * it; startRankPlay reads it only for grading games.
     */
    public AiInfoBean aiInfo;
    public BottomSheetDialogUtil bottomSheetDialog;

    public String aiLevel;
    /**
     * Raw list of AiInfoBean rows for the picker, rebuilt in onResume and cast back in
     * onAiSelected.
     */
    public List aiList;
    /**
     * A value of 0 means the user is not yet graded, and it switches the screen into grading mode.
     */
    public int userLevel;

    /**
     * Starts as R.string.white_first (what updatePlayerColor gives for goal difference 0: the AI
     * white) in initData and is replaced only by updatePlayerColor.
     */
    public String selectColor;

    @Override
    public LevelPresenter createPresenter() {
        // The presenter reports back to this fragment through the LevelCallback methods below.
        return new LevelPresenter(this);
    }

    @Override
    public void initData() {
        mapUtil = new MapUtil();
        selectColor = getString(R.string.white_first);

    }

    @Override
    public void initView(View v) {
        bottomSheetDialog = new BottomSheetDialogUtil();

        binding.ai.setOnClickListener(this);
        binding.dj.setOnClickListener(this);
        binding.btnPk.setOnClickListener(this);
    }

    @Override
    public void releaseView() {
        // Detaches the fragment from the presenter when the view is released.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();

        //获取用户等级排行信息
        loadUserRank();

        //判断皮肤
        boolean isBackground = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(getContext()));

        // Falls back to 3000 when the key is missing, so a user with no stored level is treated as
        // graded rather than level 0. PlayCasualFragment uses 0 as its fallback.
        userLevel = SharedPreferencesUtil.getIntSp(getContext(), "USER_LEVEL", 3000);
        aiList = new ArrayList<>();
        // diffLevel is used only to draw the rank bar.
        int diffLevel = SharedPreferencesUtil.getIntSp(getContext(), "USER_GOAL_DIFFERENCE", 0);//本地存储的提升或降低的等级分差

        // The default opponent's name, nickname and photo all come from the user's own level, so
        // the AI starts at the user's level.
        aiLevel = mapUtil.getLevelNameMap(String.valueOf(userLevel));
        String aiName = mapUtil.getLevelNicknameMap(String.valueOf(userLevel));
        String aiPhoto = mapUtil.getLevelImgMap(String.valueOf(userLevel));

        String userPhoto = SharedPreferencesUtil.getStringSp(getContext(), "USER_PHOTO", "https://assets.avatar-host.example/user_photo/sys_0.png");
        String userNickName = SharedPreferencesUtil.getStringSp(getContext(), "USER_NICKNAME", "");
        // An empty stored nickname shows the placeholder string instead.
        binding.tvUserName.setText("".equals(userNickName) ? getString(R.string.temporarily_not_set) : userNickName);
        binding.tvUserLevel.setText("" + aiLevel);
        RoundImgUtil.setRoundImg(getContext(), userPhoto, binding.userPhoto, PxUtils.dip2px(getContext(), 5.0f));

        //根据等级设置排位信息
        BaseUtils.setRankBar(getActivity(), binding.rankBarRlv, userLevel, diffLevel);

        //机器人信息
        binding.aiName.setText("" + aiName);
        binding.aiLevel.setText("" + aiLevel);
        RoundImgUtil.setRoundImg(getContext(), aiPhoto, binding.aiPhoto, PxUtils.dip2px(getContext(), 5.0f));
        aiInfo = new AiInfoBean(aiPhoto, aiName, aiLevel);

        // For an ungraded user, the default AI card is hidden, the picker and tips are shown, and
        // the pk button is dimmed and made unclickable until onAiSelected restores it.
        if (userLevel == 0) {
            binding.ai.setVisibility(View.GONE);
            binding.dj.setVisibility(View.VISIBLE);
            binding.tips.setVisibility(View.VISIBLE);
            binding.btnPk.setText("开始定级");
            binding.rankBarRlv.setVisibility(View.GONE);
            binding.btnLin.setAlpha(0.3f);
            binding.btnPk.setClickable(false);

            // Indices 35 down to 8 give 28 picker rows for grading, while a graded user gets 38
            // down to 8, which is 31 rows.
            for (int i = 35; i >= 8; i--) {
                aiList.add(new AiInfoBean("" + new ListUtil().getLevelImgList().get(i), new ListUtil().getLevelNameList().get(i), new ListUtil().getLevelNumList().get(i)));
            }

        } else {
            binding.ai.setVisibility(View.VISIBLE);
            binding.dj.setVisibility(View.GONE);
            binding.tips.setVisibility(View.GONE);
            binding.btnPk.setText(getString(R.string.pk));
            binding.rankBarRlv.setVisibility(View.VISIBLE);
            binding.btnLin.setAlpha(1f);
            binding.btnPk.setClickable(true);


            for (int i = 38; i >= 8; i--) {
                aiList.add(new AiInfoBean("" + new ListUtil().getLevelImgList().get(i), new ListUtil().getLevelNameList().get(i), new ListUtil().getLevelNumList().get(i)));
            }

            // The AI level name is mapped back to a score string that must parse as an integer, or
            // parseInt throws NumberFormatException.
            int time = Integer.parseInt(new MapUtil().getLevelScoreMap(aiInfo.getAiLevel()));
            BaseUtils.setTime(time, binding.choiceMinute, binding.choiceSecond, binding.choiceFrequency);

            binding.conditionInfo.setVisibility(View.VISIBLE);
            // Uses a black background under THEME_BLACK and the ee colour otherwise.
            binding.ai.setBackgroundColor(ContextCompat.getColor(getContext(), isBackground ? R.color.black : R.color.ee));
        }

        //根据用户等级设置时间
        int time = userLevel;
        // This runs after either branch, so the minute, second and frequency fields end up set
        // from userLevel.
        BaseUtils.setTime(time, binding.choiceMinute, binding.choiceSecond, binding.choiceFrequency);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ai:
            case R.id.dj://选择机器人
                // Taps on the AI card are ignored once the user is graded, so only a level-0 user
                // can open the picker, from either card.
                if (v.getId() == R.id.ai && userLevel != 0) {
                    return;
                }
                // Inflated without a parent because the bottom sheet dialog hosts it.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_sheet_list, null);
                RecyclerView bottomList = view.findViewById(R.id.bottom_list);
                bottomList.setLayoutManager(new LinearLayoutManager(getContext()));

                AiListAdapter aiListAdapter = new AiListAdapter(getActivity());
                aiListAdapter.setList(aiList);
                aiListAdapter.setLevelLocked(true);
                bottomList.setAdapter(aiListAdapter);
                // CHALLENGE_LEVEL falls back to 381 when nothing is stored.
                int score = SharedPreferencesUtil.getIntSp(getContext(), "CHALLENGE_LEVEL", 381);//获取当前允许挑战的最高等级

                int[] levelScore = new ListUtil().getLevelScoreList();
                // The loop scans levelScore from its last index down and stops at the first index
                // i whose score is below the allowed score, setting temp to i - 1. If no entry is
                // lower, temp stays 27. For example, a match at i = 20 gives temp 19 and a scroll
                // to position 13. A match at i = 0 gives -1, which is clamped to 0, so the list
                // scrolls to position 32.
                int temp = 27;//记录当前可挑战的最高机器人所在位置
                for (int i = levelScore.length - 1; i >= 0; i--) {
                    if (score > levelScore[i]) {
                        temp = i - 1;
                        break;
                    }
                }
                bottomList.smoothScrollToPosition(32 - (temp >= 0 ? temp : 0));

                // init builds the dialog around the inflated view and returns it, so it can be
                // shown at once.
                bottomSheetDialog.init(getActivity(), view).show();
                //获取选择的机器人对应的信息
                aiListAdapter.setClickListener((itemView, position) -> onAiSelected(itemView, position));
                break;

            case R.id.btn_pk://pk
                // The login check runs before the double-click guard, so a user who is not logged
                // in is stopped before any game logic.
                if (!BaseUtils.loginInterceptor(getContext())) {//判断是否登录
                    return;
                }
                if (!BaseUtils.isFastDoubleClick()) {
                    // An ungraded user can only start a grading game, which goes through a
                    // two-button confirmation. Confirming calls startGradingPlay with the current
                    // aiInfo.
                    if (userLevel == 0) {
                        //如果未完成定级，则只能进行定级对弈
                        AlertDialogUtil alertDialogUtil = new AlertDialogUtil(getActivity());
                        alertDialogUtil.setOnCancelClickListener(() -> {
                            //点击取消
                            alertDialogUtil.dismiss();
                        });
                        alertDialogUtil.setOnConfirmClickListener(() -> {
                            //点击确定，开始定级
                            startGradingPlay();
                        });
                        // The pk button is unclickable at level 0 until onAiSelected runs, so
                        // aiInfo here is normally the picked opponent.
                        alertDialogUtil.showDialogTwoButton(buildConfirmMessage(aiInfo), getString(R.string.cancel), getString(R.string.to_grading));
                        return;
                    }
                    //开始进行排行对弈
                    startRankPlay(false);
                }
                break;
        }
    }

    public final void onAiSelected(View itemView, int position) {
        // The position indexes aiList, the same list handed to the picker adapter in onClick.
        String name = ((AiInfoBean) aiList.get(position)).getAiName();
        String photo = "" + ((AiInfoBean) aiList.get(position)).getAiPhoto();
        aiLevel = ((AiInfoBean) aiList.get(position)).getAiLevel();

        binding.aiName.setText("" + name);
        binding.aiLevel.setText("" + aiLevel);
        RoundImgUtil.setRoundImg(getContext(), photo, binding.aiPhoto, PxUtils.dip2px(getContext(), 5.0f));

        aiInfo = new AiInfoBean(photo, name, aiLevel);
        // Swaps the picker for the AI card, closes the sheet and re-enables pk.
        binding.dj.setVisibility(View.GONE);
        binding.ai.setVisibility(View.VISIBLE);
        bottomSheetDialog.dismiss();

        binding.btnLin.setAlpha(1f);
        binding.btnPk.setClickable(true);

        // The time fields are recalculated from the chosen opponent's score, parsed the same way
        // as in onResume.
        int time1 = Integer.parseInt(new MapUtil().getLevelScoreMap(aiInfo.getAiLevel()));
        BaseUtils.setTime(time1, binding.choiceMinute, binding.choiceSecond, binding.choiceFrequency);

        binding.conditionInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Returns "" for a null aiInfo. For the ranking robot name, the message wraps the level once
     * between a prefix and a suffix. Any other name gets the level twice, spread over three pieces
     * of text.
     */
    public final String buildConfirmMessage(AiInfoBean aiInfo) {
        if (aiInfo == null) {
            return "";
        }
        String aiName = nullToEmpty(aiInfo.getAiName());
        String aiLevel = nullToEmpty(aiInfo.getAiLevel());
        if (aiName.equals(getString(R.string.ranking_robot))) {
            return getString(R.string.prefix_ranking_robot) + aiLevel + getString(R.string.suffix_ranking_robot);
        }
        return getString(R.string.prefix_transcend_robot)
                + aiLevel
                + getString(R.string.middle_transcend_robot_before)
                + aiLevel
                + getString(R.string.middle_transcend_robot_after);
    }

    @Override
    public void onLevelSuccess(LevelBean bean) {
        //关闭转圈动画
        ProgressDialogUtil.hideProgressDialog(getActivity());
        // A null bean or null data leaves selectColor and the label unchanged.
        if (bean != null && bean.getData() != null) {
            updatePlayerColor(bean.getData());
        }
    }

    //根据分差判断黑白方
    public final void updatePlayerColor(LevelBean.DataBean data) {
        // Level 0 returns early, so an ungraded user keeps the initial white_first. Otherwise, a
        // true result from BaseUtils.isOdd on the goal difference gives black_first, and false
        // gives white_first.
        int level = data.getLevel();
        if (level == 0) return;
        boolean isSuperior = BaseUtils.isOdd(data.getGoalDifference());
        selectColor = isSuperior ? getString(R.string.black_first) : getString(R.string.white_first);
        binding.playerColor.setText(selectColor);
    }

    /**
     * On failure, only the progress dialog is closed, and selectColor keeps its earlier value.
     */
    @Override
    public void onLevelFailed(String errorMsg) {
        //关闭转圈动画
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    /**
     * This result is not read here; only the progress dialog is closed.
     */
    @Override
    public void onGetAchievementSuccess(LevelBean bean) {
        //关闭转圈动画
        ProgressDialogUtil.hideProgressDialog(getActivity());
    }

    //开始排行或定级对弈
    public final void startRankPlay(boolean isBuzzwole) {
        // The target is named by a string, so renaming or moving that activity class requires
        // changing this string too.
        Intent intent = new Intent().setClassName(getContext(), "com.selsato.rank.v.PlayRankActivity");
        ToRankBean toRankBean = new ToRankBean();
        toRankBean.userLevel = userLevel;
        toRankBean.userNickName = SharedPreferencesUtil.getStringSp(getContext(), "USER_NICKNAME", "");
        toRankBean.userPhoto = SharedPreferencesUtil.getStringSp(getContext(), "USER_PHOTO", "https://assets.avatar-host.example/user_photo/sys_0.png");
        // A grading game takes the opponent from the picked aiInfo, with its level parsed to a
        // score. A normal rank game ignores aiInfo and builds the opponent from userLevel through
        // mapUtil.
        toRankBean.aiLevel = isBuzzwole ? Integer.parseInt(new MapUtil().getLevelScoreMap(aiInfo.getAiLevel())) : userLevel;
        toRankBean.aiNickName = isBuzzwole ? aiInfo.getAiName() : mapUtil.getLevelNicknameMap(String.valueOf(userLevel));
        toRankBean.aiPhoto = isBuzzwole ? aiInfo.getAiPhoto() : mapUtil.getLevelImgMap(String.valueOf(userLevel));
        //rankPlay是普通排行对弈，其余为定级对弈
        toRankBean.titleType = isBuzzwole ? "gradingPlay" : "rankPlay";

        //选择的时间信息
        ToRankBean.ChoiceTimeDetail detail = new ToRankBean.ChoiceTimeDetail();
        // Reads the texts that BaseUtils.setTime last wrote into these views.
        detail.choiceMinute = binding.choiceMinute.getText().toString();
        detail.choiceSecond = binding.choiceSecond.getText().toString();
        detail.choiceFrequency = binding.choiceFrequency.getText().toString();
        toRankBean.isChoiceTime = detail;
        toRankBean.selectColor = selectColor;
        String playColor = binding.evenGame.getText().toString();
        String value = binding.komi.getText().toString();
        // The qf value is built by PlaySettingActivity.getQfStr from the even-game and komi
        // labels.
        toRankBean.qf = PlaySettingActivity.getQfStr(playColor, value);

        intent.putExtra("TO_RANK", toRankBean);
        trackEvent(getContext(), "RankPlayBegin");
        // Request code 58 matches the one PlayCasualFragment uses.
        startActivityForResult(intent, 58);
    }

    //开始定级对弈
    public final void startGradingPlay() {
        // A grading game is a rank game with isBuzzwole set to true.
        startRankPlay(true);
    }

    public final void loadUserRank() {
        boolean isLogin = SharedPreferencesUtil.getBoolean(getContext(), "ALREADY_LOGIN", false);
        String userName = SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", "");
        // Nothing is requested, and no progress dialog appears, when the user is not logged in or
        // has no stored USER_NAME.
        if (!isLogin || TextUtils.isEmpty(userName)) {
            return;
        }
        // The dialog opened here is closed by whichever LevelCallback method the presenter calls
        // back.
        ProgressDialogUtil.showProgressDialog(getActivity(), true);
        presenter.loadLevel(userName, false);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both return "" and any other string is
     * returned unchanged.
     */
    public final String nullToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
