/*
 * Shows the settings screen for a game against the computer, in rank mode or casual mode, chosen
 * from the TITLE_TEXT extra. initData reads the mode and offers to resume an unfinished game whose
 * launch intent was saved through SpUtils. onResume restores the last choices, applies the black
 * or light theme, and locks or unlocks the options according to login state and user level. Moving
 * the EasyProgress slider goes through onLevelChanged, which updates the avatar, name, rank and
 * star badge, and in rank mode the fixed time controls. Confirm packs the choices into an intent
 * for CasualPlayActivity, saves them, and starts it with request code 58; a result of 57 closes
 * this screen as well.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.OptionPicker;
import com.selsato.mobile.utils.ProgressUtil;
import com.selsato.mobile.utils.SpUtils;

import java.net.URISyntaxException;
import java.util.List;

public class CasualSettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.levelImg)
    ImageView levelImg;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.levelName)
    TextView levelName;
    @BindView(R.id.levelNum)
    TextView levelNum;
    @BindView(R.id.levelLin)
    LinearLayout levelLin;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;
    @BindView(R.id.choiceFrequency)
    TextView choiceFrequency;
    @BindView(R.id.choiceMinute)
    TextView choiceMinute;
    @BindView(R.id.choiceSecond)
    TextView choiceSecond;
    @BindView(R.id.komi)
    TextView komi;
    @BindView(R.id.evenGame)
    TextView evenGame;
    @BindView(R.id.boardSize)
    TextView boardSize;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.playerColor)
    TextView playerColor;
    @BindView(R.id.starImg)
    ImageView starImg;
    @BindView(R.id.levelProgress)
    EasyProgress easyProgress;
    @BindView(R.id.imgAdd)
    ImageView imgAdd;
    @BindView(R.id.imgReduce)
    ImageView imgReduce;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.bgColor)
    ScrollView bgColor;
    @BindView(R.id.timeDetails)
    LinearLayout timeDetails;
    /**
     * One picker serves every option dialog; the time dialog also registers a selection listener
     * on it.
     */
    private OptionPicker optionPicker;
    private ConfirmDialog confirmDialog;

    /**
     * Parallel lists from AvatarListProvider, indexed by slider position: avatar drawable ids,
     * display names and rank strings. onResume fills them, and onLevelChanged and the confirm
     * handler read them.
     */
    private List<Integer> levelIds;
    private List<String> levelNames;
    private List<String> levelRanks;
    private AvatarListProvider levelProvider;
    /**
     * Slider position last applied to the avatar; sent to the game as COMPUTER_IMG_POSITION.
     */
    private int imagePosition;
    /**
     * Raw TITLE_TEXT extra, forwarded unchanged to the game screen.
     */
    private String titleKey;
    /**
     * True only when TITLE_TEXT equals "rankPlay". It selects the title, the saved-game keys and
     * whether the time controls are fixed.
     */
    private boolean rankMode;
    /**
     * Current slider position. It indexes levelRanks when confirming and when the time controls
     * are refreshed after the add and reduce buttons.
     */
    private int progress = 0;
    /**
     * Bound handed to ProgressUtil for the add and reduce buttons: 27 for a rank player at level
     * 0, 30 for other logged-in users and 3 for guests.
     */
    private int levelLimit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_casual_settings;
    }

    @Override
    protected Object getPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // The slider listener is attached here, but onLevelChanged indexes the level lists that
        // only onResume fills.
        initProgressListener();
        levelProvider = new AvatarListProvider();
        optionPicker = new OptionPicker();
        // Must exist before checkUnfinishedGame runs from initData, because that method configures
        // and shows this dialog.
        confirmDialog = new ConfirmDialog(this);

        // initListeners
        imgReduce.setOnClickListener(this);
        // All clickable controls share onClick, which dispatches on the view id.
        imgAdd.setOnClickListener(this);
        playerColor.setOnClickListener(this);
        time.setOnClickListener(this);
        choiceMinute.setOnClickListener(this);
        choiceSecond.setOnClickListener(this);
        choiceFrequency.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the last saved choices. When nothing is stored, it falls back to the default
        // player-colour string, the untimed string, 10 minutes, 10 seconds and 3 times.
        playerColor.setText(SpUtils.get(this, "CHOICE_PLAY_COLOR", getString(R.string.playerColor)));
        String getTime = SpUtils.get(this, "CHOICE_TIME_STATE", getString(R.string.meterTime));
        this.time.setText(getTime);
        choiceMinute.setText(SpUtils.get(this, "CHOICE_MINUTE", "10 " + getString(R.string.minute)));
        choiceSecond.setText(SpUtils.get(this, "CHOICE_SECOND", "10 " + getString(R.string.second)));
        choiceFrequency.setText(SpUtils.get(this, "CHOICE_FREQUENCY", "3 " + getString(R.string.ci)));
        // The minute, second and count row is hidden when the stored time state equals the
        // meterTime string, and shown for any other value.
        timeDetails.setVisibility(getString(R.string.meterTime).equals(getTime) ? View.GONE : View.VISIBLE);

        String themeMode = SpUtils.getTheme(this);
        // USER_LEVEL defaults to 0, which the branches below treat as a rank player who has no
        // level yet.
        int userLevel = SpUtils.get(this, "USER_LEVEL", 0);
        // Slider position derived from the user's level, 11 when the converter yields -1
        SpUtils.put(this, "PROGRESS",
                Integer.parseInt(new LevelConverter().toProgressLevel(String.valueOf(userLevel))) == -1 ? 11
                        : Integer.parseInt(new LevelConverter().toProgressLevel(String.valueOf(userLevel))));

        // The theme string must equal THEME_BLACK exactly. Any other value, including a missing
        // one, gives the light colours and light button image.
        boolean blackTheme = "THEME_BLACK".equals(themeMode);
        if (blackTheme) {
            setBgColor(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
            setBoardBackgroundColor(ContextCompat.getColor(this, R.color.themeColorBlack));
            setLevelTextColor(ContextCompat.getColor(this, R.color.textColorWhite));
            setButtonImage(ContextCompat.getDrawable(this, R.mipmap.c1_dark));
        } else {
            setBgColor(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
            setBoardBackgroundColor(ContextCompat.getColor(this, R.color.themeColorWhite));
            setLevelTextColor(ContextCompat.getColor(this, R.color.textColorBlack));
            setButtonImage(ContextCompat.getDrawable(this, R.mipmap.c1_light));
        }

        titleText.setText(getString(rankMode ? R.string.rankPlay : R.string.casualPlay));
        // The tip shows only in rank mode with a stored level of 0, whether or not the user is
        // logged in.
        tips.setVisibility(SpUtils.get(this, "USER_LEVEL", 0) == 0 && rankMode ? View.VISIBLE : View.GONE);

        //登陆了
        if (SpUtils.get(this, "ALREADY_LOGIN", false)) {
            // A rank player at level 0 gets fixed settings. Every option is greyed with hintColor
            // and made unclickable, timed mode is forced on with its detail row visible, and the
            // slider starts at 0 after setLevel(this, 27).
            if (userLevel == 0 && rankMode) {
                time.setText(getText(R.string.time));
                timeDetails.setVisibility(View.VISIBLE);
                playerColor.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                time.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                choiceMinute.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                choiceSecond.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                choiceFrequency.setTextColor(ContextCompat.getColor(this, R.color.hintColor));
                playerColor.setClickable(false);
                time.setClickable(false);
                choiceMinute.setClickable(false);
                choiceSecond.setClickable(false);
                choiceFrequency.setClickable(false);
                this.progress = 0;
                levelLimit = 27;
                easyProgress.setLevel(this, 27);
            } else {
                // Otherwise the slider resumes from the PROGRESS value recomputed above from
                // USER_LEVEL. All options are re-enabled in the theme text colour, so a locked
                // state left from an earlier resume does not carry over.
                this.progress = SpUtils.get(this, "PROGRESS", 0);
                levelLimit = 30;
                playerColor.setClickable(true);
                time.setClickable(true);
                choiceMinute.setClickable(true);
                choiceSecond.setClickable(true);
                choiceFrequency.setClickable(true);
                playerColor.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                time.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                choiceMinute.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                choiceSecond.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
                choiceFrequency.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            }
            // In both logged-in cases the slider is marked playable.
            this.easyProgress.setPlayable(this, true);
        }
        //游客
        else {
            // Without ALREADY_LOGIN, untimed mode is forced and the options stay editable. The
            // slider starts at 5 with levelLimit 3, after ProgressUtil.initLevel(2), and is marked
            // not playable.
            time.setText(getText(R.string.meterTime));
            timeDetails.setVisibility(View.GONE);
            playerColor.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            time.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            choiceMinute.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            choiceSecond.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            choiceFrequency.setTextColor(ContextCompat.getColor(this, blackTheme ? R.color.textColorWhite : R.color.textColorBlack));
            playerColor.setClickable(true);
            time.setClickable(true);
            choiceMinute.setClickable(true);
            choiceSecond.setClickable(true);
            choiceFrequency.setClickable(true);
            this.progress = 5;
            levelLimit = 3;
            ProgressUtil.initLevel(2);
            this.easyProgress.setPlayable(this, false);
        }

        // The lists are filled before the slider is positioned, because onLevelChanged indexes
        // them by position. Entry 0 is shown first, then the slider is set to progress.
        this.levelIds = levelProvider.getLevelIds();
        this.levelNames = levelProvider.getLevelNames();
        this.levelRanks = levelProvider.getLevelRanks();
        this.levelImg.setImageResource(levelIds.get(0));
        this.imagePosition = 0;
        this.levelName.setText(levelNames.get(0));
        this.levelNum.setText(this.levelRanks.get(0));
        this.easyProgress.setProgress(progress);
        this.easyProgress.setProgressNow(true);
    }

    @Override
    protected void initData() {
        // TITLE_TEXT may be absent; calling equals on the literal keeps rankMode false for null
        // instead of throwing.
        this.titleKey = getIntent().getStringExtra("TITLE_TEXT");
        this.rankMode = "rankPlay".equals(this.titleKey);
        checkUnfinishedGame();
    }

    /**
     * Looks for the saved launch intent of an unfinished game under the rank key or the casual
     * key, as chosen by rankMode. An empty stored string means there is nothing to resume. A
     * string that Intent.parseUri cannot parse is skipped silently and no dialog appears.
     * Otherwise the dialog offers to give up, which clears the saved entries, or to continue,
     * which relaunches the parsed intent.
     */
    private void checkUnfinishedGame() {
        if (rankMode) {
            String intentStr = SpUtils.get(this, "RANK_SITUATION_INTENT", "");
            if (!"".equals(intentStr)) {
                Intent intent;
                try {
                    intent = Intent.parseUri(intentStr, 0);
                    Log.i("HCl", "checkStoreSituation: " + intent.toString());
                    Log.i("HCl", "checkStoreSituation: " + intentStr);
                } catch (URISyntaxException e) {
                    return;
                }
                // The confirm lambda captures the parsed intent, so resuming launches exactly the
                // intent restored from storage.
                confirmDialog.setOnCancelClickListener(this::clearRankSituation);
                confirmDialog.setOnConfirmClickListener(() -> resumeRankGame(intent));
                confirmDialog.show("您有一盘升降战未完成，是否继续？", getString(R.string.giveUp), "继续");
            }
        } else {
            String intentStr = SpUtils.get(this, "CASUAL_SITUATION_INTENT", "");
            if (!"".equals(intentStr)) {
                Intent intent;
                try {
                    intent = Intent.parseUri(intentStr, 0);
                    Log.i("HCl", "checkStoreSituation: " + intent.toString());
                    Log.i("HCl", "checkStoreSituation: " + intentStr);
                } catch (URISyntaxException e) {
                    return;
                }
                confirmDialog.setOnCancelClickListener(this::clearCasualSituation);
                confirmDialog.setOnConfirmClickListener(() -> resumeCasualGame(intent));
                confirmDialog.show("您有一盘自由对弈未完成，是否继续？", getString(R.string.giveUp), "继续");
            }
        }
    }

    /**
     * Blanking both the intent and the position means checkUnfinishedGame finds an empty string
     * next time and does not prompt again.
     */
    private void clearRankSituation() {
        SpUtils.put(this, "RANK_SITUATION_INTENT", "");
        SpUtils.put(this, "RANK_SITUATION", "");
    }

    /**
     * Attaches the saved rank position under the CASUAL_SITUATION extra, the same key the casual
     * path uses. The position is read before the keys are blanked, since clearing first would pass
     * an empty string. Request code 58 routes the game's result to onActivityResult.
     */
    private void resumeRankGame(Intent i) {
        i.putExtra("CASUAL_SITUATION", SpUtils.get(this, "RANK_SITUATION", ""));
        SpUtils.put(this, "RANK_SITUATION_INTENT", "");
        SpUtils.put(this, "RANK_SITUATION", "");
        startActivityForResult(i, 58);
    }

    private void clearCasualSituation() {
        SpUtils.put(this, "CASUAL_SITUATION_INTENT", "");
        SpUtils.put(this, "CASUAL_SITUATION", "");
    }

    /**
     * Casual counterpart of resumeRankGame. It reads the saved position before clearing storage,
     * then launches with the same request code 58.
     */
    private void resumeCasualGame(Intent i) {
        i.putExtra("CASUAL_SITUATION", SpUtils.get(this, "CASUAL_SITUATION", ""));
        SpUtils.put(this, "CASUAL_SITUATION_INTENT", "");
        SpUtils.put(this, "CASUAL_SITUATION", "");
        startActivityForResult(i, 58);
    }

    private void setButtonImage(Drawable img) {
        this.imgReduce.setImageDrawable(img);
        this.imgAdd.setImageDrawable(img);
    }

    private void setLevelTextColor(int color) {
        this.levelName.setTextColor(color);
        this.levelNum.setTextColor(color);
    }

    /**
     * Applies the theme's panel colour to every option row and the level panel; the scroll
     * background is coloured separately by setBgColor.
     */
    private void setBoardBackgroundColor(int color) {
        this.boardSize.setBackgroundColor(color);
        this.evenGame.setBackgroundColor(color);
        this.komi.setBackgroundColor(color);
        this.playerColor.setBackgroundColor(color);
        this.time.setBackgroundColor(color);
        this.levelLin.setBackgroundColor(color);
        this.choiceMinute.setBackgroundColor(color);
        this.choiceSecond.setBackgroundColor(color);
        this.choiceFrequency.setBackgroundColor(color);
    }

    private void setBgColor(int color) {
        this.bgColor.setBackgroundColor(color);
    }

    /**
     * Sets fixed time controls from a numeric rank value, in rank mode only; casual mode keeps the
     * user's choices. Below 1201 gives 30 min, 30 s, 3 times; below 2001 gives 40, 30, 3; below
     * 3001 gives 45, 40, 3; below 4000 gives 60, 60, 3. For example, 1500 fails the first test and
     * passes the second, giving 40 minutes and 30 seconds. A value of 4000 or more leaves the
     * texts unchanged.
     */
    private void updateChoiceTimes(int rankValue) {
        if (!rankMode) return;

        if (rankValue < 1201) {
            choiceMinute.setText("30 " + getString(R.string.minute));
            choiceSecond.setText("30 " + getString(R.string.second));
            choiceFrequency.setText("3 " + getString(R.string.ci));
        } else if (rankValue < 2001) {
            choiceMinute.setText("40 " + getString(R.string.minute));
            choiceSecond.setText("30 " + getString(R.string.second));
            choiceFrequency.setText("3 " + getString(R.string.ci));
        } else if (rankValue < 3001) {
            choiceMinute.setText("45 " + getString(R.string.minute));
            choiceSecond.setText("40 " + getString(R.string.second));
            choiceFrequency.setText("3 " + getString(R.string.ci));
        } else if (rankValue < 4000) {
            choiceMinute.setText("60 " + getString(R.string.minute));
            choiceSecond.setText("60 " + getString(R.string.second));
            choiceFrequency.setText("3 " + getString(R.string.ci));
        }
    }

    private void initProgressListener() {
        easyProgress.setOnProgressListener(this::onLevelChanged);
    }

    /**
     * Slider callback. It stores the position and refreshes the avatar, name and rank from the
     * parallel lists, so the position must be a valid index into all three.
     */
    private void onLevelChanged(int position) {
        this.progress = position;
        this.levelImg.setImageResource(this.levelIds.get(position));
        this.levelName.setText(this.levelNames.get(position));
        // A rank that contains the professional string is cut to its first two characters for
        // display; any other rank is shown in full.
        this.levelNum.setText(this.levelRanks.get(position).contains(getString(R.string.professional)) ?
                this.levelRanks.get(position).substring(0, 2) : this.levelRanks.get(position));
        this.imagePosition = position;

        updateStarImage(position);
        // The rank used for time controls comes from a fresh AvatarListProvider list, not from
        // levelRanks. LevelConverter turns it into a number for updateChoiceTimes.
        String rankStr = (String) new AvatarListProvider().getLevelRanks().get(position);
        int rankValue = Integer.parseInt(new LevelConverter().toLevelValue(rankStr));
        updateChoiceTimes(rankValue);
    }

    /**
     * Positions 28, 29 and 30 each show their own star badge; every other position hides it.
     */
    private void updateStarImage(int position) {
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
    public void onClick(View v) {
        // Clicks dispatch on the view id; any id not listed here does nothing.
        switch (v.getId()) {
            case R.id.imgReduce:
                // ProgressUtil moves the slider within levelLimit. The time controls are then
                // recomputed from this.progress, the position that onLevelChanged keeps.
                ProgressUtil.reduceLevel(levelLimit, this.progress, this.easyProgress);
                updateChoiceTimes(Integer.parseInt(new LevelConverter().toLevelValue((String) new AvatarListProvider().getLevelRanks().get(this.progress))));
                break;
            case R.id.imgAdd:
                ProgressUtil.addLevel(levelLimit, this.progress, this.easyProgress);
                updateChoiceTimes(Integer.parseInt(new LevelConverter().toLevelValue((String) new AvatarListProvider().getLevelRanks().get(this.progress))));
                break;
            case R.id.time:
                // The index handed to the select listener refers to this array, so
                // updateTimeDetails receives the same array to compare against. The listener is
                // registered each time the dialog opens.
                String[] options = {getString(R.string.time), getString(R.string.meterTime)};
                optionPicker.showSelected(this, this.time, options);
                optionPicker.setOnSelectListener(index -> updateTimeDetails(options, index));
                break;
            case R.id.btnConfirm:
                // The intent always carries the timed state for rank games, while the saved
                // CHOICE_TIME_STATE keeps whatever the time view shows.
                Intent aiIntent = new Intent(this, CasualPlayActivity.class);
                aiIntent.putExtra("COMPUTER_LEVEL", levelRanks.get(this.progress));
                aiIntent.putExtra("COMPUTER_NAME", levelName.getText().toString());
                aiIntent.putExtra("COMPUTER_IMG_POSITION", imagePosition);
                aiIntent.putExtra("CHOICE_TIME_STATE", rankMode ? getString(R.string.time) : time.getText().toString());
                aiIntent.putExtra("CHOICE_MINUTE", choiceMinute.getText().toString());
                aiIntent.putExtra("CHOICE_SECOND", choiceSecond.getText().toString());
                aiIntent.putExtra("CHOICE_FREQUENCY", choiceFrequency.getText().toString());
                aiIntent.putExtra("SELECTED_COLOR", playerColor.getText().toString());
                aiIntent.putExtra("USER_PHOTO", playerColor.getText().toString());
                aiIntent.putExtra("TITLE_TEXT", titleKey);

                // Choices are saved so that onResume restores them next time. PROGRESS, however,
                // is recomputed from USER_LEVEL on every resume.
                SpUtils.put(this, "PROGRESS", progress);
                SpUtils.put(this, "CHOICE_PLAY_COLOR", playerColor.getText().toString());
                SpUtils.put(this, "CHOICE_TIME_STATE", time.getText().toString());
                SpUtils.put(this, "CHOICE_MINUTE", choiceMinute.getText().toString());
                SpUtils.put(this, "CHOICE_SECOND", choiceSecond.getText().toString());
                SpUtils.put(this, "CHOICE_FREQUENCY", choiceFrequency.getText().toString());
                // Request code 58 lets onActivityResult recognise this game's result.
                startActivityForResult(aiIntent, 58);
                playRawSound(this, "CasualPlayBegin");
                break;
            case R.id.playerColor:
                String[] colorOptions = {getString(R.string.playerColor), getString(R.string.playerBlackColor), getString(R.string.playerWhiteColor)};
                optionPicker.show(this, this.playerColor, colorOptions);
                break;
            case R.id.choiceMinute:
                // Each option pairs a number with the localized unit, in the same form as the
                // defaults read in onResume; 0 minutes is offered too.
                String[] minuteOptions = {"0 " + getString(R.string.minute), "10 " + getString(R.string.minute),
                        "20 " + getString(R.string.minute), "30 " + getString(R.string.minute),
                        "40 " + getString(R.string.minute), "60 " + getString(R.string.minute),
                        "120 " + getString(R.string.minute)};
                optionPicker.show(this, this.choiceMinute, minuteOptions);
                break;
            case R.id.choiceSecond:
                String[] secondOptions = {"10 " + getString(R.string.second), "20 " + getString(R.string.second),
                        "30 " + getString(R.string.second), "40 " + getString(R.string.second),
                        "60 " + getString(R.string.second), "120 " + getString(R.string.second)};
                optionPicker.show(this, this.choiceSecond, secondOptions);
                break;
            case R.id.choiceFrequency:
                String[] frequencyOptions = {getString(R.string.one_times), getString(R.string.three_times),
                        getString(R.string.five_times), getString(R.string.ten_times)};
                optionPicker.show(this, this.choiceFrequency, frequencyOptions);
                break;
        }
    }

    /**
     * Shows the minute, second and count row only when the picked option equals the timed string,
     * and hides it otherwise.
     */
    private void updateTimeDetails(String[] options, int index) {
        if (getString(R.string.time).contentEquals(options[index])) {
            timeDetails.setVisibility(View.VISIBLE);
        } else {
            timeDetails.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A game started with request code 58 that returns result 57 also closes this screen. Any
        // other result leaves the screen open, and onResume runs again on return.
        if (resultCode == 57 && requestCode == 58) {
            finish();
        }
    }
}
