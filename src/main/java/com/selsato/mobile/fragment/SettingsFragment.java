/*
 * Shows the account page: each resume reads the nickname, level code, avatar and login flag from
 * SpUtils preferences, switches between the logged-in and logged-out views, and posts two handler
 * messages that start a balance load and an engine-card load for the stored user name. Results
 * come back through onBalanceLoaded and onEngineCardLoaded, which fill the balance text and the
 * card badge. Row clicks open other activities, and the avatar and user row open the user-info
 * screen only once updateUserInfo has set hasUserInfo, otherwise login.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.AboutActivity;
import com.selsato.mobile.activity.HelpActivity;
import com.selsato.mobile.activity.LoginActivity;
import com.selsato.mobile.activity.MyAchievementActivity;
import com.selsato.mobile.activity.MyEngineCardActivity;
import com.selsato.mobile.activity.MyReportTicketsActivity;
import com.selsato.mobile.activity.MyToolsActivity;
import com.selsato.mobile.activity.RechargeActivity;
import com.selsato.mobile.activity.SettingsActivity;
import com.selsato.mobile.activity.UserInfoActivity;
import com.selsato.mobile.activity.contract.OptionsView;
import com.selsato.mobile.activity.contract.AnalysisStateListener;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.custom.ShowMyEngineCardBean;
import com.selsato.mobile.presenter.BalancePresenter;
import com.selsato.mobile.presenter.BalancePresenter2;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ToastUtils;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.MoneyFormatter;
import com.selsato.mobile.utils.AppVersionUtils;
import com.selsato.mobile.utils.ImageLoader;
import com.selsato.mobile.utils.SpUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class SettingsFragment extends BaseFragment implements View.OnClickListener, OptionsView, AnalysisStateListener {

    @BindView(R.id.alreadyLogin)
    LinearLayout alreadyLogin;
    @BindView(R.id.notLogin)
    TextView notLogin;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userLevel)
    TextView userLevel;
    @BindView(R.id.userBalances)
    TextView userBalances;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.myEngineCard)
    TextView myEngineCard;
    @BindView(R.id.myReportTickets)
    TextView myReportTickets;
    @BindView(R.id.myTools)
    TextView MyTools;
    @BindView(R.id.myAchievement)
    TextView myAchievement;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.settingStr)
    TextView settingStr;
    @BindView(R.id.userImg)
    ImageView userImg;
    @BindView(R.id.userRightImg)
    ImageView userRightImg;
    @BindView(R.id.balanceRightImg)
    ImageView balanceRightImg;
    @BindView(R.id.myEngineCardRightImg)
    ImageView myEngineCardRightImg;
    @BindView(R.id.myReportTicketsRightImg)
    ImageView myReportTicketsRightImg;
    @BindView(R.id.myToolsRightImg)
    ImageView myToolsRightImg;
    @BindView(R.id.myAchievementRightImg)
    ImageView myAchievementRightImg;
    @BindView(R.id.helpRightImg)
    ImageView helpRightImg;
    @BindView(R.id.settingRightImg)
    ImageView settingRightImg;
    @BindView(R.id.info)
    LinearLayout info;
    @BindView(R.id.settingOther)
    LinearLayout settingOther;
    @BindView(R.id.settingBalance)
    LinearLayout settingBalance;
    @BindView(R.id.settingEngineCard)
    LinearLayout settingEngineCard;
    @BindView(R.id.settingReportTickets)
    LinearLayout settingReportTickets;
    @BindView(R.id.settingTool)
    LinearLayout settingTool;
    @BindView(R.id.settingAchievement)
    LinearLayout settingAchievement;
    @BindView(R.id.settingHelp)
    LinearLayout settingHelp;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.userInfo)
    LinearLayout userInfo;
    @BindView(R.id.bgColor)
    LinearLayout bgColor;
    @BindView(R.id.settingLayout)
    LinearLayout settingLayout;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.balanceImg)
    ImageView balanceImg;
    @BindView(R.id.starImg)
    ImageView starImg;
    @BindView(R.id.reportImg)
    ImageView reportImg;
    @BindView(R.id.toolImg)
    ImageView toolImg;
    @BindView(R.id.achievementImg)
    ImageView achievementImg;
    @BindView(R.id.helpImg)
    ImageView helpImg;
    @BindView(R.id.settingImg)
    ImageView settingImg;
    @BindView(R.id.userCardImg)
    ImageView userCardImg;
    @BindView(R.id.versionInfo)
    TextView versionInfo;
    @BindView(R.id.settingAbout)
    LinearLayout settingAbout;
    @BindView(R.id.ivAbout)
    ImageView ivAbout;

    /**
     * Second presenter, assigned only in createPresenters; the handler's case 25 calls it, so it
     * must be set before onResume posts that message.
     */
    private BalancePresenter engineCardPresenter;
    /**
     * Level code read from preferences, -1 when none is stored; updateUserInfo turns it into
     * levelName.
     */
    private int userLevelCode;
    private String userPhoto;
    /**
     * Avatar entries from AvatarListProvider; updateUserInfo and findPhotoIndex search it by
     * substring match against the stored photo value.
     */
    private List<String> photoList;
    private boolean isLoggedIn;
    private String nickname;
    /**
     * True only after updateUserInfo ran for a logged-in user; openUserInfo uses it to choose
     * between the user-info screen and login.
     */
    private boolean hasUserInfo;
    private String levelName;

    @Override
    protected Object createPresenter() {
        return createPresenters();
    }

    @Override
    protected void initView(View view) {
        // photoList must be filled before updateUserInfo or findPhotoIndex run, since both index
        // into it.
        photoList = new AvatarListProvider().getAvatarList();

        // Every row routes to the single onClick below, which dispatches on the view id.
        settingBalance.setOnClickListener(this);
        settingEngineCard.setOnClickListener(this);
        settingReportTickets.setOnClickListener(this);
        settingTool.setOnClickListener(this);
        settingAchievement.setOnClickListener(this);
        settingHelp.setOnClickListener(this);
        setting.setOnClickListener(this);
        userImg.setOnClickListener(this);
        notLogin.setOnClickListener(this);
        settingAbout.setOnClickListener(this);
        userInfo.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Messages are queued rather than run inline, so both loads start after onResume returns;
        // 24 reloads the balance and 25 the engine card.
        messageHandler.sendEmptyMessage(24);
        messageHandler.sendEmptyMessage(25);
        versionInfo.setText(AppVersionUtils.getVersionName(getAppContext()));
        // Preference reads need the activity context; without it the fields keep their previous
        // values and the views are not refreshed.
        if (getActivityContext() != null) {
            String theme = SpUtils.getTheme(getActivityContext());
            // The theme is read but not applied here.
            "THEME_BLACK".equals(theme);

            // All four fields must be read before the two update calls below, which render from
            // the fields rather than from preferences; missing keys fall back to empty, -1 and
            // logged out.
            nickname = SpUtils.getString(getActivityContext(), "USER_NICKNAME", "");
            userLevelCode = SpUtils.getInt(getActivityContext(), "USER_LEVEL", -1);
            userPhoto = SpUtils.getString(getActivityContext(), "USER_PHOTO", "");
            isLoggedIn = SpUtils.getBoolean(getActivityContext(), "ALREADY_LOGIN", false);
            updateBalanceVisibility();
            updateUserInfo();
        }

    }

    /**
     * A Handler built with no looper argument binds to the looper of the thread that creates it,
     * so handleMessage runs there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Each case re-checks the context because the fragment may have lost its activity
                // by the time the queued message is handled; both loads use the stored user name,
                // empty if none.
                case 24:
                    if (getActivityContext() != null) {
                        ((BalancePresenter2) presenter).load(SpUtils.getString(getActivityContext(), "USER_NAME", ""));
                    }
                    break;
                case 25:
                    if (getActivityContext() != null) {
                        engineCardPresenter.load(SpUtils.getString(getActivityContext(), "USER_NAME", ""));
                    }
                    break;
            }

        }
    };


    /**
     * Returns the index of the last photoList entry containing the stored photo value, or 0 when
     * none matches; with entries a, b, c and stored value b it returns 1. It rereads preferences
     * rather than userPhoto, so it sees the full entry written back by updateUserInfo.
     */
    private int findPhotoIndex() {
        int currentIndex = 0;
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).contains(SpUtils.getString(getAppContext(), "USER_PHOTO", ""))) {
                currentIndex = i;
            }
        }
        return currentIndex;
    }

    private void updateBalanceVisibility() {
        if (isLoggedIn) {
            settingBalance.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
        } else {
            settingBalance.setVisibility(View.GONE);
            info.setVisibility(View.GONE);
        }
    }

    /**
     * Sets engineCardPresenter as a side effect and returns the main presenter; both receive this
     * fragment as their view.
     */
    protected BalancePresenter2 createPresenters() {
        engineCardPresenter = new BalancePresenter(this);
        return new BalancePresenter2(this);
    }

    @Override
    protected void initData() {
        engineCardPresenter.release();
    }

    /**
     * Renders name and level in every case, then picks the avatar: the first list entry when
     * logged out or when no photo is stored, otherwise each entry containing the stored value.
     */
    private void updateUserInfo() {
        // The int code is passed as text, so an absent level reaches the converter as "-1".
        levelName = new LevelConverter().toLevelName(String.valueOf(userLevelCode));
        userName.setText(nickname);
        userLevel.setText(levelName);
        if (!isLoggedIn) {
            alreadyLogin.setVisibility(View.GONE);
            notLogin.setVisibility(View.VISIBLE);
            hasUserInfo = false;
            // Logged-out users see the first avatar of a fresh list; nothing is written back.
            ImageLoader.loadImage(getAppContext(), new AvatarListProvider().getAvatarList().get(0), userImg, 12);
        } else {
            if ("".equals(userPhoto)) {
                hasUserInfo = true;
                alreadyLogin.setVisibility(View.VISIBLE);
                notLogin.setVisibility(View.GONE);
                ImageLoader.loadImage(getAppContext(), photoList.get(0), userImg, 12);
                // Storing the default means the next resume takes the matching branch below with
                // this entry.
                SpUtils.putString(getAppContext(), "USER_PHOTO", photoList.get(0));
            } else {
                hasUserInfo = true;
                alreadyLogin.setVisibility(View.VISIBLE);
                notLogin.setVisibility(View.GONE);
                // The loop has no break: if several entries contain userPhoto each is loaded and
                // saved in turn and the last one stays; if none does, the image is left as it was.
                for (int i = 0; i < photoList.size(); i++) {
                    if (photoList.get(i).contains(userPhoto)) {
                        ImageLoader.loadImage(getAppContext(), photoList.get(i), userImg, 12);
                        SpUtils.putString(getAppContext(), "USER_PHOTO", photoList.get(i));
                    }
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void pendingCommand() {

    }

    @Override
    public void onClick(View view) {
        // One intent per click gets a target class only from the matching case; ids not listed
        // start nothing.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.settingBalance:
                intent.setClass(getActivityContext(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.settingEngineCard:
                intent.setClass(getActivityContext(), MyEngineCardActivity.class);
                startActivity(intent);
                break;
            case R.id.settingReportTickets:
                intent.setClass(getActivityContext(), MyReportTicketsActivity.class);
                startActivity(intent);
                break;
            case R.id.settingTool:
                intent.setClass(getActivityContext(), MyToolsActivity.class);
                startActivity(intent);
                break;
            case R.id.settingAchievement:
                intent.setClass(getActivityContext(), MyAchievementActivity.class);
                startActivity(intent);
                break;
            case R.id.settingHelp:
                intent.setClass(getActivityContext(), HelpActivity.class);
                startActivity(intent);
                break;
            case R.id.notLogin:
                intent.setClass(getActivityContext(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.setting:
                intent.setClass(getActivityContext(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.settingAbout:
                intent.setClass(getActivityContext(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.userImg:
                openUserInfo();
                break;
            case R.id.userInfo:
                openUserInfo();
                break;
        }
    }

    /**
     * Passes the avatar index, nickname and level text so the user-info screen shows the same
     * state as this page; without hasUserInfo it falls back to login.
     */
    public void openUserInfo() {
        Intent intent = new Intent();
        if (hasUserInfo) {
            intent.putExtra("USER_PHOTO_POSITION", findPhotoIndex());
            intent.putExtra("USER_NICKNAME", nickname);
            intent.putExtra("USER_LEVEL", levelName);
            intent.setClass(getActivityContext(), UserInfoActivity.class);
        } else {
            intent.setClass(getActivityContext(), LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Errors and failures from either presenter leave the page unchanged.
     */
    @Override
    public void onError(String error) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onBalanceLoaded(UserBalancesBean bean) {
        String strBalance = MoneyFormatter.format(bean.getData().getBalance());
        userBalances.setText(getAppContext().getString(R.string.rmbSymbol) + strBalance);
        SpUtils.putString(getAppContext(), "BALANCES", strBalance);
    }


    @Override
    public void onPause() {
        super.onPause();
        ((BalancePresenter2) presenter).release();
    }

    /**
     * 引擎卡
     */
    @Override
    public void onEngineCardLoaded(Map<String, Object> response) {
        String msg = (String) response.get("msg");
        ToastUtils.showToast(getActivityContext(), msg);
        Object data = response.get("data");
        Gson gson = new Gson();
        // An empty-string data value means no card, which hides the badge.
        if (!"".equals(data)) {
            ShowMyEngineCardBean.DataBean bean = gson.fromJson(data.toString(), ShowMyEngineCardBean.DataBean.class);

            // cardPlan is 1-based: plan 1 picks index 0 of the card image list, plan 3 index 2.
            ImageLoader.loadImage(getAppContext(), new AvatarListProvider().getCardImageList().get(bean.getCardPlan() - 1), userCardImg);
            userCardImg.setVisibility(View.VISIBLE);
        } else {
            userCardImg.setVisibility(View.GONE);
        }
    }
}
