/*
 * Shows the casual-play list of AI opponents and opens the game settings screen for the one
 * tapped. onResume rebuilds the list from stored preferences each time the fragment becomes
 * visible. A logged-in user sees indices 38 down to 0 of ListUtil's level lists, while other users
 * see only indices 13, 19 and 27 plus the "more level" button. The user's own photo, nickname and
 * level name are captured into userInfo at the same moment and passed with the chosen AI to
 * PlaySettingActivity.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.selsato.mobile.activity.PlaySettingActivity;
import com.selsato.mobile.adapter.AiListAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.AiInfoBean;
import com.selsato.mobile.custom.XLinearLayoutManager;
import com.selsato.mobile.databinding.FragmentPlayCasualBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ListUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
//休闲对弈
public class PlayCasualFragment extends BaseVFragment<Object, FragmentPlayCasualBinding> {
    /**
     * Holds the user's photo, nickname and level name, rebuilt on every onResume and sent as the
     * USER_INFO extra. It is null until the first onResume.
     */
    public AiInfoBean userInfo;

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(View v) {
        // Only the layout manager and the button listener are set here; the adapter is attached in
        // onResume, so the list is empty before that.
        binding.aiList.setLayoutManager(new XLinearLayoutManager(getContext()));
        binding.moreLevel.setOnClickListener(this::onMoreLevelClick);
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //已登录时展示全部等级，未登录时只展示三个等级
        String userPhoto = SharedPreferencesUtil.getStringSp(getContext(), "USER_PHOTO", "https://assets.avatar-host.example/user_photo/sys_0.png");
        String userNickName = SharedPreferencesUtil.getStringSp(getContext(), "USER_NICKNAME", "");
        // USER_LEVEL falls back to 0 and is turned into a string key for MapUtil, whose level name
        // becomes the third AiInfoBean field.
        String userName = new MapUtil().getLevelNameMap(String.valueOf(SharedPreferencesUtil.getIntSp(getContext(), "USER_LEVEL", 0)));
        userInfo = new AiInfoBean(userPhoto, userNickName, userName);

        boolean isLogin = SharedPreferencesUtil.getBoolean(getContext(), "ALREADY_LOGIN", false);
        // A fresh adapter and list are made on every resume, so a login or logout between visits
        // changes which levels are shown.
        AiListAdapter aiListAdapter = new AiListAdapter(getActivity());
        List<AiInfoBean> arrList = new ArrayList<>();
        if (isLogin) {
            // Counts from 38 down to 0, giving 39 rows with the highest index first. Each of
            // ListUtil's three lists must hold at least 39 entries.
            for (int i = 38; i >= 0; i--) {
                arrList.add(new AiInfoBean("" + new ListUtil().getLevelImgList().get(i), new ListUtil().getLevelNameList().get(i), new ListUtil().getLevelNumList().get(i)));
            }
            binding.moreLevel.setVisibility(View.GONE);
        } else {
            // Without login, only these three fixed indices are listed, and the more-level button
            // stays visible to prompt login.
            arrList.add(new AiInfoBean("" + new ListUtil().getLevelImgList().get(13), new ListUtil().getLevelNameList().get(13), new ListUtil().getLevelNumList().get(13)));
            arrList.add(new AiInfoBean("" + new ListUtil().getLevelImgList().get(19), new ListUtil().getLevelNameList().get(19), new ListUtil().getLevelNumList().get(19)));
            arrList.add(new AiInfoBean("" + new ListUtil().getLevelImgList().get(27), new ListUtil().getLevelNameList().get(27), new ListUtil().getLevelNumList().get(27)));
            binding.moreLevel.setVisibility(View.VISIBLE);
        }
        aiListAdapter.setList(arrList);
        // Rows are left unlocked here, while PlayRankFragment's picker sets them locked.
        aiListAdapter.setLevelLocked(false);
        binding.aiList.setAdapter(aiListAdapter);
        // The lambda captures this resume's arrList, so the tapped position indexes the same list
        // the adapter shows.
        aiListAdapter.setClickListener((v, position) -> onAiItemClick(arrList, v, position));
    }

    /**
     * The interceptor's result is ignored. After a login, the full list appears only at the next
     * onResume.
     */
    private void onMoreLevelClick(View v) {
        BaseUtils.loginInterceptor(getContext());
    }

    public final void onAiItemClick(List<AiInfoBean> list, View v, int position) {
        // Taps that BaseUtils.isFastDoubleClick flags are dropped, so a quick second tap opens no
        // second settings screen. ROOM_NUM "-1" and ROOM_TYPE "AI_CASUAL" mark a casual AI game,
        // and request code 58 matches the one PlayRankFragment uses.
        if (!BaseUtils.isFastDoubleClick()) {
            startActivityForResult(new Intent(getContext(), PlaySettingActivity.class)
                            .putExtra("ROOM_NUM", "-1")
                            .putExtra("AI_INFO", (Serializable) list.get(position))
                            .putExtra("USER_INFO", userInfo)
                            .putExtra("ROOM_TYPE", "AI_CASUAL"),
                    58);
        }
    }
}
