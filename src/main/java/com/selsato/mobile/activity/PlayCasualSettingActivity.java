/*
 * Runs the opponent setup screen for a computer game, in casual mode or in rank mode depending on
 * the TITLE_TEXT extra, and then launches PlayCasualActivity. initData reads the mode and may
 * offer to resume an unfinished game that was saved in preferences as an intent URI. onResume then
 * reloads the saved choices and applies the black or white theme. It also sets the level range of
 * the EasyProgress bar from the login flag and USER_LEVEL. Bar changes reach onLevelSelected,
 * which updates the shown opponent and, in rank mode, the time fields. The confirm button passes
 * the choices as extras, saves them to preferences and starts the game for a result.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.LevelData;
import com.selsato.mobile.utils.LevelHelper;
import com.selsato.mobile.utils.LevelParser;
import com.selsato.mobile.utils.OptionPicker;
import com.selsato.mobile.utils.PopupMenuUtils;
import com.selsato.mobile.utils.PreferenceUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 对弈设置界面
 */
public class PlayCasualSettingActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imgReduce)
    ImageView imgReduce;//减
    @BindView(R.id.levelImg)
    ImageView levelImg;//人物Img
    @BindView(R.id.titleText)
    TextView titleText;//标题名称
    @BindView(R.id.levelName)
    TextView levelName;//人物名称
    @BindView(R.id.levelNum)
    TextView levelNum;//人物级别
    @BindView(R.id.imgAdd)
    ImageView imgAdd;//加
    @BindView(R.id.levelProgress)
    EasyProgress easyProgress;//级别进度
    @BindView(R.id.starImg)
    ImageView starImg;//星级图标
    @BindView(R.id.playerColor)
    TextView playerColor;//用户执的颜色
    @BindView(R.id.time)
    TextView time;//用户和电脑的时间设置
    @BindView(R.id.boardSize)
    TextView boardSize;//棋盘大小设置
    @BindView(R.id.evenGame)
    TextView evenGame;//让子设置
    @BindView(R.id.komi)
    TextView komi; //贴目
    @BindView(R.id.choiceMinute)
    TextView choiceMinute;
    @BindView(R.id.choiceSecond)
    TextView choiceSecond;
    @BindView(R.id.choiceFrequency)
    TextView choiceFrequency;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.tips)
    TextView tips;//人机  段位赛未通过游戏排位赛 提示
    @BindView(R.id.bgColor)
    ScrollView bgColor;
    @BindView(R.id.timeDetails)
    LinearLayout timeDetails;
    @BindView(R.id.levelLin)
    LinearLayout levelLin;
    @BindView(R.id.baseRightImgTwo)
    ImageView baseRightImgTwo;

    /**
     * Index of the selected level. Only onLevelSelected and onResume change it, and the confirm
     * button uses it to index levelNumbers, so it must stay inside that list.
     */
    private int currentProgress = 0;//当前级别进度
    /**
     * Highest level index, set in onResume: 27 for a logged-in rank player with USER_LEVEL 0, 30
     * for other logged-in users, and 3 when not logged in. LevelHelper receives it on every plus
     * or minus tap.
     */
    private int maxProgress;//最大级别进度
    /**
     * levelImageIds, levelNames and levelNumbers are filled together from levelData in onResume
     * and are read with the same position. They stay null until the first onResume.
     */
    private List<Integer> levelImageIds;//人物图片集合
    private List<String> levelNames;//人物名称集合（显示在界面上）
    private List<String> levelNumbers;//人物级别名称集合（显示在界面上）
    /**
     * Set to the bar position in onLevelSelected and reset to 0 in onResume, then sent as
     * COMPUTER_IMG_POSITION.
     */
    private int imagePosition;//人物选择，可以根据图片Id集合得到对应的名称集和级别集
    /**
     * True only when the TITLE_TEXT extra is exactly "rankPlay".
     */
    private boolean isRankPlay;//是否为排位赛
    /**
     * The raw extra, passed on unchanged as TITLE_TEXT when the game starts; it may be null.
     */
    private String titleKey;//用于传递到对弈界面，区分人机还是排位赛
    /**
     * One dialog instance, built in initView. showContinueDialog sets its cancel and confirm
     * listeners before each show.
     */
    private BalanceDialog confirmDialog;//弹框，询问是否继续未完成的对局
    private OptionPicker optionPicker;
    private LevelData levelData;
    /**
     * Recomputed on every onResume. showSettingsMenu also reads it to pick light or dark menu
     * icons.
     */
    private boolean isBlackTheme;//用于设置文字颜色，否则文字颜色可能跟背景颜色一样

    @Override
    protected void setupExtra() {
    }

    @Override
    protected void initView() {
        // The listener is bound before the level lists exist; it reads them, so it depends on
        // onResume having filled them first.
        bindProgressListener();
        levelData = new LevelData();
        optionPicker = new OptionPicker();
        confirmDialog = new BalanceDialog(this);
        imgReduce.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        playerColor.setOnClickListener(this);
        time.setOnClickListener(this);
        choiceMinute.setOnClickListener(this);
        choiceSecond.setOnClickListener(this);
        choiceFrequency.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        baseRightImgTwo.setOnClickListener(this);
        // The top-right image is made visible here and opens the explain/settings menu through
        // onClick.
        baseRightImgTwo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        /*
         * 跳转进来的时候传递一个标识符，用来区分是人机还是排位赛
         * */
        titleKey = getIntent().getStringExtra("TITLE_TEXT");
        // Calling equals on the literal means a missing extra gives false, so the screen falls
        // back to casual mode.
        isRankPlay = "rankPlay".equals(titleKey);
        // Must come after isRankPlay is set, because the dialog chooses rank or casual preference
        // keys from it.
        showContinueDialog();
    }

    private void bindProgressListener() {
        // Every position reported by the progress bar goes through onLevelSelected.
        easyProgress.setOnProgressListener(this::onLevelSelected);
    }

    private void onLevelSelected(int position) {
        // Updates the selection, the header image, name and level text, and the star badge. Level
        // text that contains R.string.professional is cut to its first two characters.
        currentProgress = position;
        levelImg.setImageResource(levelImageIds.get(position));
        levelName.setText(levelNames.get(position));
        levelNum.setText(levelNumbers.get(position).contains(getString(R.string.professional))
                ? levelNumbers.get(position).substring(0, 2)
                : levelNumbers.get(position));
        imagePosition = position;
        updateStarImage(position);
        // A fresh LevelData supplies the level string for this position. getRating may return
        // null, and then the time fields are left alone; any non-null result must be a decimal
        // integer or parseInt throws.
        String str = new LevelParser().getRating((String) new LevelData().getLevels().get(position));
        if (str != null) {
            updateTimeOptions(Integer.parseInt(str));
        }
    }

    private void updateStarImage(int position) {
        // Only positions 28, 29 and 30 show a badge, each with its own image. Every other position
        // hides the badge with GONE, so it takes no space.
        if (position == 28) {
            starImg.setImageResource(R.mipmap.p31);
            starImg.setVisibility(View.VISIBLE);
        } else if (position == 29) {
            starImg.setImageResource(R.mipmap.p32);
            starImg.setVisibility(View.VISIBLE);
        } else if (position == 30) {
            starImg.setImageResource(R.mipmap.p33);
            starImg.setVisibility(View.VISIBLE);
        } else {
            starImg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // The whole screen is rebuilt on each resume, so values changed in preferences while
        // another screen was open show up on return.
        super.onResume();
        playerColor.setText(PreferenceUtils.getString(this, "CHOICE_PLAY_COLOR", getString(R.string.player_color)));
        String timeState = PreferenceUtils.getString(this, "CHOICE_TIME_STATE", getString(R.string.meter_time));
        time.setText(timeState);
        // Defaults when nothing is saved: 10 minutes, 10 seconds and 3 times. Spaces are stripped
        // from the saved frequency text.
        choiceMinute.setText(PreferenceUtils.getString(this, "CHOICE_MINUTE", "10" + getString(R.string.minute)));
        choiceSecond.setText(PreferenceUtils.getString(this, "CHOICE_SECOND", "10" + getString(R.string.second)));
        choiceFrequency.setText(PreferenceUtils.getString(this, "CHOICE_FREQUENCY", "3" + getString(R.string.ci)).replaceAll(" ", ""));
        // The minute, second and times row is hidden when the saved time state equals the
        // meter_time string.
        timeDetails.setVisibility(getString(R.string.meter_time).equals(timeState) ? View.GONE : View.VISIBLE);
        String theme = PreferenceUtils.getThemeName(this);
        int userLevel = PreferenceUtils.getInt(this, "USER_LEVEL", 0);
        // Stores a new PROGRESS from USER_LEVEL through LevelParser. An index of -1 becomes 11;
        // otherwise the index itself is stored, so a returned "7" stores 7. The logged-in branch
        // below reads this value back.
        PreferenceUtils.putInt(this, "PROGRESS", Integer.parseInt(new LevelParser().getProgressIndex(String.valueOf(userLevel))) == -1 ? 11 : Integer.parseInt(new LevelParser().getProgressIndex(String.valueOf(userLevel))));
        /*
         * 动态设置布局和文字颜色 以及图片的资源，和颜色选择
         * */
        isBlackTheme = "THEME_BLACK".equals(theme);
        baseRightImgTwo.setImageDrawable(ContextCompat.getDrawable(this, isBlackTheme ? R.mipmap.add_white : R.mipmap.add_black));
        if (isBlackTheme) {
            setPageBackground(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
            setThemeColor(ContextCompat.getColor(this, R.color.themeColorBlack));
            setLevelTextColor(ContextCompat.getColor(this, R.color.textColorWhite));
            setReduceAddDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_dark));
        } else {
            setPageBackground(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
            setThemeColor(ContextCompat.getColor(this, R.color.themeColorWhite));
            setLevelTextColor(ContextCompat.getColor(this, R.color.textColorBlack));
            setReduceAddDrawable(ContextCompat.getDrawable(this, R.mipmap.c1_light));
        }
        titleText.setText(getText(isRankPlay ? R.string.play_rank : R.string.play_casual).toString());
        // The hint shows only in rank mode with USER_LEVEL 0, whether or not the user is logged
        // in.
        tips.setVisibility(PreferenceUtils.getInt(this, "USER_LEVEL", 0) == 0 && isRankPlay ? View.VISIBLE : View.GONE);
        boolean alreadyLogin = PreferenceUtils.getBoolean(this, "ALREADY_LOGIN", false);
        // Three cases follow: a logged-in rank player with level 0, any other logged-in user, and
        // a guest.
        if (alreadyLogin) {
            // For a level-0 rank player the time mode is forced on and its detail row shown. The
            // option fields are greyed out, and the bar starts at 0 with a maximum of 27.
            if (userLevel == 0 && isRankPlay) {
                time.setText(getText(R.string.time));
                timeDetails.setVisibility(View.VISIBLE);
                playerColor.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                time.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                choiceMinute.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                choiceSecond.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                choiceFrequency.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                // setOnClickListener in initView made these views clickable. Turning clickable off
                // here is what stops taps from opening the pickers.
                playerColor.setClickable(false);
                time.setClickable(false);
                choiceMinute.setClickable(false);
                choiceSecond.setClickable(false);
                choiceFrequency.setClickable(false);
                currentProgress = 0;
                maxProgress = 27;
                easyProgress.setMaxLevel(this, maxProgress);
            } else {
                // Other logged-in users resume at the PROGRESS value stored a few lines above,
                // with 30 as the maximum.
                currentProgress = PreferenceUtils.getInt(this, "PROGRESS", 0);
                maxProgress = 30;
                playerColor.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                time.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                choiceMinute.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                choiceSecond.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                // The condition is written inverted but picks the same color as the lines above.
                choiceFrequency.setTextColor(ContextCompat.getColor(this, !isBlackTheme ? R.color.textColorBlack : R.color.textColorWhite));
            }
            easyProgress.setLoginState(this, true);
        } else {
            // Guests get no time limit and the detail row is hidden. The fields stay clickable,
            // the start is 5 and the maximum is 3, and LevelHelper gets a limit of 2.
            time.setText(getText(R.string.meter_time));
            timeDetails.setVisibility(View.GONE);
            playerColor.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            time.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            choiceMinute.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            choiceSecond.setTextColor(ContextCompat.getColor(this, isBlackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            choiceFrequency.setTextColor(ContextCompat.getColor(this, !isBlackTheme ? R.color.textColorBlack : R.color.textColorWhite));
            playerColor.setClickable(true);
            time.setClickable(true);
            choiceMinute.setClickable(true);
            choiceSecond.setClickable(true);
            choiceFrequency.setClickable(true);
            currentProgress = 5;
            maxProgress = 3;
            LevelHelper.setLimit(2);
            easyProgress.setLoginState(this, false);
        }
        // The lists are loaded after the branches. The header shows entry 0 until setProgress
        // moves the bar to currentProgress.
        levelImageIds = levelData.getImageIds();
        levelNames = levelData.getNames();
        levelNumbers = levelData.getLevels();
        levelImg.setImageResource(levelImageIds.get(0));
        imagePosition = 0;
        levelName.setText(levelNames.get(0));
        levelNum.setText(levelNumbers.get(0));
        easyProgress.setProgress(currentProgress);
        easyProgress.setProgressNow(true);
    }

    private void showContinueDialog() {
        // Each mode has its own preference keys. An empty stored string means there is nothing to
        // resume.
        if (isRankPlay) {
            String rankSituation = PreferenceUtils.getString(this, "RANK_SITUATION_INTENT", "");
            if ("".equals(rankSituation))
                return;
            Intent intent;
            try {
                // If Intent.parseUri rejects the stored string, the method returns quietly and the
                // stored value is left in place.
                intent = Intent.parseUri(rankSituation, 0);
                intent.toString();
            } catch (URISyntaxException e) {
                return;
            }
            // Cancel discards the saved game and confirm resumes it. The listeners are set before
            // showDialog.
            confirmDialog.setOnCancelClickListener(() -> {
                clearRankSituation();
            });
            confirmDialog.setOnConfirmClickListener(() -> {
                resumeRankGame(intent);
            });
            confirmDialog.showDialog(getString(R.string.rank_play_check_play),
                    getString(R.string.give_up),
                    getString(R.string.continue_play));
        } else {
            String casualSituation = PreferenceUtils.getString(this, "CASUAL_SITUATION_INTENT", "");
            if ("".equals(casualSituation))
                return;
            Intent intent;
            try {
                intent = Intent.parseUri(casualSituation, 0);
                intent.toString();
            } catch (URISyntaxException e) {
                return;
            }
            confirmDialog.setOnCancelClickListener(() -> {
                clearCasualSituation();
            });
            confirmDialog.setOnConfirmClickListener(() -> {
                resumeCasualGame(intent);
            });
            confirmDialog.showDialog(getString(R.string.casuplay_check_play),
                    getString(R.string.give_up),
                    getString(R.string.continue_play));
        }
    }

    private void clearRankSituation() {
        // Clears both the intent URI and the saved position, so the dialog is not offered again.
        PreferenceUtils.putString(this, "RANK_SITUATION_INTENT", "");
        PreferenceUtils.putString(this, "RANK_SITUATION", "");
    }

    private void resumeRankGame(Intent intent) {
        // The saved rank position travels under the CASUAL_SITUATION extra, the same key the
        // casual path uses. Both rank keys are cleared before the game starts, and request code 58
        // is what onActivityResult checks.
        intent.putExtra("CASUAL_SITUATION", PreferenceUtils.getString(this, "RANK_SITUATION", ""));
        PreferenceUtils.putString(this, "RANK_SITUATION_INTENT", "");
        PreferenceUtils.putString(this, "RANK_SITUATION", "");
        startActivityForResult(intent, 58);
    }

    private void clearCasualSituation() {
        PreferenceUtils.putString(this, "CASUAL_SITUATION_INTENT", "");
        PreferenceUtils.putString(this, "CASUAL_SITUATION", "");
    }

    private void resumeCasualGame(Intent intent) {
        // Same as resumeRankGame but uses the casual keys: it copies the saved position, clears
        // both keys and starts the game with request 58.
        intent.putExtra("CASUAL_SITUATION", PreferenceUtils.getString(this, "CASUAL_SITUATION", ""));
        PreferenceUtils.putString(this, "CASUAL_SITUATION_INTENT", "");
        PreferenceUtils.putString(this, "CASUAL_SITUATION", "");
        startActivityForResult(intent, 58);
    }

    private void setReduceAddDrawable(Drawable drawable) {
        // The plus and minus images share one drawable, passed in from the theme branch in
        // onResume.
        imgReduce.setImageDrawable(drawable);
        imgAdd.setImageDrawable(drawable);
    }

    private void setLevelTextColor(int color) {
        levelName.setTextColor(color);
        levelNum.setTextColor(color);
    }

    private void setThemeColor(int color) {
        // Paints the theme fill on every option row and on the level row. The page background is
        // set on its own in setPageBackground.
        boardSize.setBackgroundColor(color);
        evenGame.setBackgroundColor(color);
        komi.setBackgroundColor(color);
        playerColor.setBackgroundColor(color);
        time.setBackgroundColor(color);
        levelLin.setBackgroundColor(color);
        choiceMinute.setBackgroundColor(color);
        choiceSecond.setBackgroundColor(color);
        choiceFrequency.setBackgroundColor(color);
    }

    private void setPageBackground(int color) {
        bgColor.setBackgroundColor(color);
    }

    /*
     * 排位赛时根据所选级别修改时间限制
     * */
    private void updateTimeOptions(int userLevel) {
        // Time limits come from rating bands in rank mode only, always with 3 times. Below 1201
        // gives 30 min / 30 s, up to 2000 gives 40/30, up to 3000 gives 45/40, and up to 3999
        // gives 60/60. For example 1500 fails the first test and passes the second, giving 40
        // minutes and 30 seconds. A rating of 4000 or more matches no band and leaves the fields
        // unchanged.
        if (isRankPlay) {
            if (userLevel < 1201) {
                choiceMinute.setText("30" + getString(R.string.minute));
                choiceSecond.setText("30" + getString(R.string.second));
                choiceFrequency.setText("3" + getString(R.string.ci));
            } else if (userLevel < 2001) {
                choiceMinute.setText("40" + getString(R.string.minute));
                choiceSecond.setText("30" + getString(R.string.second));
                choiceFrequency.setText("3" + getString(R.string.ci));
            } else if (userLevel < 3001) {
                choiceMinute.setText("45" + getString(R.string.minute));
                choiceSecond.setText("40" + getString(R.string.second));
                choiceFrequency.setText("3" + getString(R.string.ci));
            } else if (userLevel < 4000) {
                choiceMinute.setText("60" + getString(R.string.minute));
                choiceSecond.setText("60" + getString(R.string.second));
                choiceFrequency.setText("3" + getString(R.string.ci));
            }
        }
    }

    @Override
    protected Object createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_casual_setting;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgReduce:
                // LevelHelper gets the maximum, the current index and the bar. The rating lookup
                // then reads currentProgress, which changes only through onLevelSelected.
                LevelHelper.decrease(maxProgress, currentProgress, easyProgress);
                String reduceRating = new LevelParser().getRating((String) new LevelData().getLevels().get(currentProgress));
                if (reduceRating != null) updateTimeOptions(Integer.parseInt(reduceRating));
                break;
            case R.id.imgAdd:
                LevelHelper.increase(maxProgress, currentProgress, easyProgress);
                String addRating = new LevelParser().getRating((String) new LevelData().getLevels().get(currentProgress));
                if (addRating != null) updateTimeOptions(Integer.parseInt(addRating));
                break;
            case R.id.btnConfirm:
                // The opponent level comes from levelNumbers at currentProgress, while the name is
                // the text currently shown in the header.
                Intent intent = new Intent(this, PlayCasualActivity.class);
                intent.putExtra("COMPUTER_LEVEL", levelNumbers.get(currentProgress));//级别
                intent.putExtra("COMPUTER_NAME", levelName.getText().toString());//姓名
                intent.putExtra("COMPUTER_IMG_POSITION", imagePosition);//图片位置
                // In rank mode the time state sent is always R.string.time, while the value saved
                // below is whatever the time field shows.
                intent.putExtra("CHOICE_TIME_STATE", isRankPlay ? getString(R.string.time) : time.getText().toString());
                intent.putExtra("CHOICE_MINUTE", choiceMinute.getText().toString());
                intent.putExtra("CHOICE_SECOND", choiceSecond.getText().toString());
                intent.putExtra("CHOICE_FREQUENCY", choiceFrequency.getText().toString());
                intent.putExtra("SELECTED_COLOR", playerColor.getText().toString());
                intent.putExtra("USER_PHOTO", playerColor.getText().toString());
                intent.putExtra("TITLE_TEXT", titleKey);
                // The choices are saved so onResume can restore them on the next visit.
                PreferenceUtils.putInt(this, "PROGRESS", currentProgress);
                PreferenceUtils.putString(this, "CHOICE_PLAY_COLOR", playerColor.getText().toString());
                PreferenceUtils.putString(this, "CHOICE_TIME_STATE", time.getText().toString());
                PreferenceUtils.putString(this, "CHOICE_MINUTE", choiceMinute.getText().toString());
                PreferenceUtils.putString(this, "CHOICE_SECOND", choiceSecond.getText().toString());
                PreferenceUtils.putString(this, "CHOICE_FREQUENCY", choiceFrequency.getText().toString());
                // Request code 58 pairs with onActivityResult, where result 57 closes this screen
                // too.
                startActivityForResult(intent, 58);
                trackEvent(this, "CasualPlayBegin");
                break;
            case R.id.choiceMinute:
                // Each picker gets the TextView it belongs to and a fixed list of choices built
                // from localized unit strings.
                optionPicker.showOptions(this, choiceMinute, new String[]{"0" + getString(R.string.minute), "10" + getString(R.string.minute)
                        , "20" + getString(R.string.minute), "30" + getString(R.string.minute), "40" + getString(R.string.minute), "60" + getString(R.string.minute), "120" + getString(R.string.minute)});
                break;
            case R.id.choiceSecond:
                optionPicker.showOptions(this, choiceSecond, new String[]{"10" + getString(R.string.second), "20" + getString(R.string.second)
                        , "30" + getString(R.string.second), "40" + getString(R.string.second), "60" + getString(R.string.second), "120" + getString(R.string.second)});
                break;
            case R.id.choiceFrequency:
                optionPicker.showOptions(this, choiceFrequency, new String[]{getString(R.string.one_times), getString(R.string.three_times)
                        , getString(R.string.five_times), getString(R.string.ten_times)});
                break;
            case R.id.playerColor:
                optionPicker.showOptions(this, playerColor, new String[]{getString(R.string.player_color), getString(R.string.player_color_black)
                        , getString(R.string.player_color_white)});
                break;
            case R.id.time:
                String[] timeStates = new String[]{getString(R.string.time), getString(R.string.meter_time)};
                // The listener is registered after the picker is shown. The index it receives is
                // looked up in timeStates to decide whether the detail row is visible.
                optionPicker.showOptionsWithListener(this, time, timeStates);
                optionPicker.setOnOptionSelectedListener(option -> refreshTimeDetails(timeStates, option));
                break;
            case R.id.baseRightImgTwo:
                showSettingsMenu();
                break;
        }
    }

    private void refreshTimeDetails(String[] options, int option) {
        // Shows the minute, second and times row only when the chosen option equals R.string.time.
        // option must be a valid index into options.
        if (getString(R.string.time).contentEquals(options[option]))
            timeDetails.setVisibility(View.VISIBLE);
        else
            timeDetails.setVisibility(View.GONE);
    }

    private void showSettingsMenu() {
        // Menu items are added in a fixed order, and onMenuItemSelected relies on it: 0 opens the
        // explanation and 1 opens the settings.
        List<DialogBean> options = new ArrayList<>();
        options.add(new DialogBean(isBlackTheme ? R.mipmap.explain_white : R.mipmap.explain_black
                , getString(R.string.explainForPlay)));
        options.add(new DialogBean(isBlackTheme ? R.mipmap.settings_white : R.mipmap.settings_black
                , getString(R.string.setting)));
        PopupMenuUtils.showMenu(this, baseRightImgTwo, options, false);
        // The item listener is registered after showMenu.
        PopupMenuUtils.setOnMenuItemClickListener(this::onMenuItemSelected);
    }

    private void onMenuItemSelected(View anchor, int position) {
        // Positions other than 0 and 1 are ignored.
        switch (position) {
            case 0:
                startActivity(new Intent(this, ExplainForPlayActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, SettingPlayActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when the game started with request 58 ends with result 57. On
        // any other result the screen stays, and onResume refreshes it.
        if (resultCode == 57 && requestCode == 58) {
            finish();
        }

    }

}
