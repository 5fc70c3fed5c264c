/*
 * Shows the account page: each resume reads the cached profile from shared preferences, switches
 * the header between the logged-in and logged-out layouts, and posts message 24 to a handler that
 * asks the StoneListHelper presenter to fetch the user info again. Taps on the menu rows go
 * through one onClick switch that opens the matching activity. The two fan rows use
 * startActivityForResult, so onActivityResult can update the follow and fan counters. Balance
 * results arrive through the UserBalancesView callbacks, which format, show and cache the amount.
 * The context field is set in initView and used by the later methods.
 */
package com.selsato.mobile.fragment;

import contract.UserBalancesView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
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
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProjectUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import presenter.StoneListHelper;

/**
 * 设置
 */
@SuppressLint("NonConstantResourceId")
public class MainSettingsFragment extends BaseFragment<StoneListHelper> implements View.OnClickListener, UserBalancesView {

    @BindView(R.id.already_login)
    public LinearLayout alreadyLogin;
    @BindView(R.id.not_login)
    public TextView notLogin;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.user_level)
    public TextView userLevel;
    @BindView(R.id.selsato_num)
    public TextView selsatoNum;
    @BindView(R.id.user_balances)
    public TextView userBalances;
    @BindView(R.id.user_img)
    public ImageView userImg;
    @BindView(R.id.info)
    public LinearLayout info;
    @BindView(R.id.setting_other)
    public LinearLayout settingOther;
    @BindView(R.id.setting_balance)
    public LinearLayout settingBalance;
    @BindView(R.id.setting_engine_card)
    public LinearLayout settingEngineCard;
    @BindView(R.id.setting_report_tickets)
    public LinearLayout settingReportTickets;
    @BindView(R.id.expense_record)
    public LinearLayout expenseRecord;
    @BindView(R.id.setting_tool)
    public LinearLayout settingTool;
    @BindView(R.id.setting_achievement)
    public LinearLayout settingAchievement;
    @BindView(R.id.setting_help)
    public LinearLayout settingHelp;
    @BindView(R.id.setting)
    public LinearLayout setting;
    @BindView(R.id.user_info)
    public LinearLayout userInfo;
    @BindView(R.id.fans_manager_lin)
    public LinearLayout fansManagerLin;
    @BindView(R.id.bg_color)
    public ScrollView bgColor;
    @BindView(R.id.setting_layout)
    public LinearLayout settingLayout;
    @BindView(R.id.user_card_img)
    public ImageView userCardImg;
    @BindView(R.id.version_info)
    public TextView versionInfo;
    @BindView(R.id.follow_count)
    public TextView followCount;
    @BindView(R.id.fans_count)
    public TextView fansCount;
    @BindView(R.id.setting_about)
    public LinearLayout settingAbout;
    @BindView(R.id.fans_lin)
    public LinearLayout fansLin;
    @BindView(R.id.et_sms_code)
    public EditText etSmsCode;
    @BindView(R.id.get_sms_code)
    public TextView getSmsCode;

    /**
     * Taken from getContext() in initView; initData, the click handlers and the balance callbacks
     * all use it, so it is null until initView has run.
     */
    public Context context;
    /**
     * Cached profile values are reread on every onResume and forwarded by openUserInfo to
     * SettingUserInfoActivity.
     */
    public String nickname;
    public String photoUrl;
    public String levelName;
    public String selsatoNumText;
    /**
     * Holds -1 when no USER_LEVEL value is stored, and refreshUserInfo then looks up the level
     * name for the key "-1".
     */
    public int level;//等级
    /**
     * Set to true only in the logged-in branches of refreshUserInfo; openUserInfo checks it to
     * choose between the profile screen and the login prompt.
     */
    public boolean userInfoEnabled;
    /**
     * Read from ALREADY_LOGIN on every resume; it controls which header shows and whether the
     * balance row and info block are visible.
     */
    public boolean isLoggedIn;

    @Override
    public int getLayoutId() {
        return 2131427640;
    }//加载布局

    @Override
    public void initView(View view) {
        context = getContext();

        // Both the user_info row and the user_img image go to openUserInfo in onClick;
        // settingOther, info, bgColor and settingLayout get no listener here.
        settingBalance.setOnClickListener(this);
        settingEngineCard.setOnClickListener(this);
        settingReportTickets.setOnClickListener(this);
        expenseRecord.setOnClickListener(this);
        settingTool.setOnClickListener(this);

        settingAchievement.setOnClickListener(this);
        settingHelp.setOnClickListener(this);
        setting.setOnClickListener(this);
        userImg.setOnClickListener(this);
        notLogin.setOnClickListener(this);
        settingAbout.setOnClickListener(this);
        userInfo.setOnClickListener(this);
        fansManagerLin.setOnClickListener(this);
        fansLin.setOnClickListener(this);

        //设置默认网址
        etSmsCode.setText("https://test.app.example/");
        // This view skips the shared onClick switch and calls openWebTest directly, which reads
        // the edit field's text at tap time, so anything the user typed over the default address
        // is what opens.
        getSmsCode.setOnClickListener(this::openWebTest);
    }

    /**
     * Shows the follow and fan counts cached under FOLLOW_NUM and FANS_NUM, or 0 when a key is
     * absent.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {
        //粉丝数和关注数
        followCount.setText("" + SharedPreferencesUtil.getIntSp(context, "FOLLOW_NUM", 0));
        // The empty-string concatenation turns the int into text, for example 12 into "12";
        // passing a bare int to TextView.setText would be read as a string resource id instead.
        fansCount.setText("" + SharedPreferencesUtil.getIntSp(context, "FANS_NUM", 0));
    }

    //打开网页
    private void openWebTest(View view) {
        // Starts WebTestActivity with a title from a string resource and the URL typed in the
        // field; it starts through context rather than startActivityForResult, so no result comes
        // back here.
        Intent intent = new Intent(context, WebTestActivity.class);
        intent.putExtra("TITLE_TEXT",context.getString(2131755062));
        intent.putExtra("WEB_VIEW_URL",etSmsCode.getText().toString());
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only when both codes equal the value passed by the two fan rows in onClick and an
        // Intent came back; any other result is left to the base class.
        if (20220616 == resultCode && 20220616 == requestCode && null != data) {
            int followNum = data.getIntExtra("FOLLOW_NUM", -1);//获取关注数量
            int fansNum = data.getIntExtra("FANS_NUM", -1);//获取粉丝数量

            // -1 is the default for a missing extra, so an absent count keeps the old text; for
            // example a result holding FOLLOW_NUM=5 and no FANS_NUM shows "5" for follows and
            // leaves the fan count as it was.
            if (-1 != followNum) {
                followCount.setText("" + followNum);//显示关注数量
            }

            if (-1 != fansNum) {
                fansCount.setText("" + fansNum);//显示粉丝数量
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Dispatches on the id of the tapped view; ids that have no case, including views never
        // registered in initView, fall into default and do nothing.
        switch (v.getId()) {
            case R.id.setting_engine_card://我的引擎卡
                startActivity(new Intent(getActivity(), MyEngineCardActivity.class));
                break;
            case R.id.setting_report_tickets://我的战报
                startActivity(new Intent(getActivity(), MyReportTicketsActivity.class));
                break;
            case R.id.setting_tool://使用工具
                startActivity(new Intent(getActivity(), UserToolsActivity.class));
                break;
            case R.id.setting_help://帮助
                startActivity(new Intent(getActivity(), SettingHelpActivity.class));
                break;
            case R.id.setting://设置
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                break;
            case R.id.user_info://用户信息
                openUserInfo();
                break;
            case R.id.user_img://用户图片
                openUserInfo();
                break;
            case R.id.fans_manager_lin://粉丝管理
                // Both fan entries open FansManagerActivity with the same request code that
                // onActivityResult checks; only the fans_lin row adds CURRENT_ITEM=1.
                startActivityForResult(new Intent(getActivity(), FansManagerActivity.class), 20220616);
                break;
            case R.id.fans_lin://粉丝
                startActivityForResult(new Intent(getActivity(), FansManagerActivity.class).putExtra("CURRENT_ITEM", 1), 20220616);
                break;
            case R.id.expense_record://消费记录
                startActivity(new Intent(getActivity(), ExpendRecordActivity.class));
                break;
            case R.id.setting_about://关于
                startActivity(new Intent(getActivity(), SettingAboutActivity.class));
                break;
            case R.id.setting_achievement://我的成就
                startActivity(new Intent(getActivity(), MyAchievementActivity.class));
                break;
            case R.id.setting_balance://余额
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.not_login://登录提示
                // The not-logged-in prompt hands control to BaseUtils.loginInterceptor, the same
                // call openUserInfo makes when the profile is disabled.
                BaseUtils.loginInterceptor(context);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the base teardown so no further presenter work targets this
        // fragment.
        presenter.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queues message 24 instead of calling the presenter directly; handleMessage runs it later
        // on the handler's looper and checks again that the fragment is still attached.
        handler.sendEmptyMessage(24);

        //显示版本号
        versionInfo.setText(ProjectUtil.getVersionName(context));

        // getActivity() is null when the fragment is detached, and then the profile fields are not
        // reloaded, while the version text and card icon are still set through context.
        if (null != getActivity()) {
            nickname = SharedPreferencesUtil.getStringSp(getActivity(), "USER_NICKNAME", "");
            level = SharedPreferencesUtil.getIntSp(getActivity(), "USER_LEVEL", -1);
            selsatoNumText = SharedPreferencesUtil.getStringSp(getActivity(), "SELSATO_NUM", "");
            photoUrl = SharedPreferencesUtil.getStringSp(getActivity(), "USER_PHOTO", "");
            isLoggedIn = SharedPreferencesUtil.getBoolean(getActivity(), "ALREADY_LOGIN", false);

            // Both calls read isLoggedIn, nickname, level and photoUrl, so they must come after
            // the preference reads above.
            updateBalanceVisibility();
            refreshUserInfo();

            //用户名昵称太长的时候显示太截断
            if (nickname.length() > 8) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) userName.getLayoutParams();
                params.width = PxUtils.dip2px(getActivity(), 100);
                userName.setLayoutParams(params);
            }

        }

        //显示/隐藏引擎卡图标
        userCardImg.setVisibility(-1 != SharedPreferencesUtil.getIntSp(context, "MY_ENGINE_CARD_PLAN_ID", -1) ? View.VISIBLE : View.GONE);

    }

    //传空handler泄漏提示
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            // Only what == 24 is handled, the value onResume sends; the stored USER_NAME, or ""
            // when absent, is passed to the presenter.
            if (msg.what == 24) {
                if (null != getActivity()) {
                    //获取更新修改后用户信息
                    presenter.fetchUserInfo(SharedPreferencesUtil.getStringSp(getActivity(), "USER_NAME", ""));
                }
            }
        }
    };

    @Override
    public void onUserBalancesFailed(String msg) {
        // Shows the failure text supplied by the presenter as a long toast; the balance text is
        // left unchanged.
        ToastUtils.showLong(msg);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean userBalancesBean) {
        // Formats the balance with NumberFormatUtil.numberToTwo, shows it after a string-resource
        // prefix, and stores the same formatted text under BALANCES, so the cache matches the
        // screen.
        String balances = NumberFormatUtil.numberToTwo(userBalancesBean.getData().getBalance());
        userBalances.setText(context.getString(2131756438) + balances);//显示用户余额
        SharedPreferencesUtil.putStringSp(context, "BALANCES", balances);//保存用户余额
    }

    @Override
    public void releasePresenter() {
        presenter.release();
    }

    @Override
    public StoneListHelper createPresenter() {
        // Passes this fragment, which implements UserBalancesView, as the view the presenter works
        // with.
        return new StoneListHelper(this);
    }

    /**
     * The balance row and the info block are always shown or hidden together, following
     * isLoggedIn.
     */
    public final void updateBalanceVisibility() {
        if (isLoggedIn) {
            settingBalance.setVisibility(View.VISIBLE);
            info.setVisibility(View.VISIBLE);
        } else {
            settingBalance.setVisibility(View.GONE);
            info.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void refreshUserInfo() {
        // The int level is turned into a string key for MapUtil, and the result is kept in
        // levelName because openUserInfo forwards it.
        levelName = new MapUtil().getLevelNameMap(String.valueOf(level));
        userName.setText(nickname);
        userLevel.setText(levelName);
        selsatoNum.setText(selsatoNumText);

        // Logged out, the header shows the login prompt with the default avatar and disables the
        // profile screen; logged in, the header shows the profile and enables it.
        if (!isLoggedIn) {
            alreadyLogin.setVisibility(View.GONE);
            notLogin.setVisibility(View.VISIBLE);
            userInfoEnabled = false;
            RoundImgUtil.setRoundImg(context, "https://assets.app.example/user_photo/sys_0.png", userImg, PxUtils.dip2px(context, 5));
        } else {
            // A logged-in user with no stored photo gets the default avatar, which is also written
            // to USER_PHOTO, so the next resume reads a non-empty URL and takes the other branch.
            if ("".equals(photoUrl)) {
                userInfoEnabled = true;
                alreadyLogin.setVisibility(View.VISIBLE);
                notLogin.setVisibility(View.GONE);
                RoundImgUtil.setRoundImg(context, "https://assets.app.example/user_photo/sys_0.png", userImg, PxUtils.dip2px(context, 5));
                SharedPreferencesUtil.putStringSp(context, "USER_PHOTO", "https://assets.app.example/user_photo/sys_0.png");
            } else {
                userInfoEnabled = true;
                alreadyLogin.setVisibility(View.VISIBLE);
                notLogin.setVisibility(View.GONE);
                // Loads the stored photo with 5dp rounded corners, converted to pixels, and writes
                // the same URL back to USER_PHOTO.
                RoundImgUtil.setRoundImg(context, photoUrl, userImg, PxUtils.dip2px(context, 5));
                SharedPreferencesUtil.putStringSp(context, "USER_PHOTO", photoUrl);
            }
        }
    }

    public void openUserInfo() {
        Intent intent = new Intent();
        // Forwards the values cached by the last onResume; USER_LEVEL carries the looked-up level
        // name, not the numeric level.
        if (userInfoEnabled) {
            intent.putExtra("USER_NICKNAME", nickname);
            intent.putExtra("USER_LEVEL", levelName);
            intent.putExtra("SELSATO_NUM", selsatoNumText);
            intent.setClass(getActivity(), SettingUserInfoActivity.class);
            startActivity(intent);
        } else {
            BaseUtils.loginInterceptor(context);
        }
    }


}
