/*
 * Runs one rated game against the computer: it lays out both player panels and clocks from the
 * chosen colour and time settings, handles touches on the board, restyles the tool buttons, and
 * handles leaving by resigning or by saving the position. initLayout turns the chosen minute,
 * second and count strings into numbers, and computerColor decides which side shows the user, the
 * clock and the flower image. The board touch listener records where a touch starts, flags a swipe
 * once movement passes 150 px, and sends only non-swipe touches on to the move handlers. Timers,
 * judging, tool purchases and a delayed start-up step are handed to the shared handler as messages
 * 19, 39 and 20220913. Flags on playBoardHelper (areaShowing, optionsShowing, variantShowing) are
 * read here to pick swipe behaviour and button styling.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RestartAnimationListener;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;

import helper.PlayBoardHelper;

import view.PlayRankView;

import timer.CountdownTimer;
import timer.CountDownTimerListener;

import theme.BoardTheme;
import cache.BitmapCache;

import presenter.LevelPresenter;
import presenter.PlayRankPresenter;

@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {

    /**
     * 当前用户等级
     */
    private int userLevel = 3000;
    /**
     * 电脑执子颜色
     */
    private int computerColor = 1;


    /**
     * Created only after the first layout pass, so it is null until then.
     */
    private Rotate3dAnimation leftRotateAnimation;
    private Rotate3dAnimation rightRotateAnimation;
    /**
     * Owns the board position and the showing flags that this class reads to choose touch and
     * styling behaviour.
     */
    private PlayBoardHelper playBoardHelper;
    /**
     * When true, the side animations are not started, and after game over horizontal swipes go to
     * the try-it browser.
     */
    private boolean tryingStatus;

    /**
     * Once true, horizontal swipes browse moves instead of being ignored outside variation
     * display.
     */
    private boolean gameOver;
    /**
     * Begin coordinates are written on ACTION_DOWN; end coordinates on ACTION_MOVE and ACTION_UP.
     */
    private float mFlingBeginX, mFlingBeginY;
    private float mFlingEndX, mFlingEndY;
    /**
     * Reset on every touch-down; set when vertical travel exceeds 150 px, which turns the lift
     * into a non-tap.
     */
    private boolean topBottomSlide;
    /**
     * Same as topBottomSlide but for horizontal travel.
     */
    private boolean leftRightSlide;
    /**
     * Chooses between the black and white tool backgrounds and text colours.
     */
    private boolean isBlack;
    /**
     * Handed to the report screen as the game record.
     */
    private String saveSituation;

    /**
     * 展示变例的字符串
     */
    private String variationDataStr;
    /**
     * Cleared to "" whenever the tool buttons are reset to their default look.
     */
    private String variantStr;
    /**
     * Comma-separated moves; its piece count is captured at each touch-down.
     */
    private String tryItSituationStr;
    /**
     * 展示目数的 boolean
     */
    private boolean setShowAreaBool = false;
    /**
     * 展示变例的 boolean
     */
    private boolean setShowVariantBool =false;

    /**
     * Result of the coin toss made when the random colour option is chosen.
     */
    private boolean randomColor;
    /**
     * Copied into lastResultPlaceLength at touch-down while no variation is shown.
     */
    private int resultPlaceCount;
    /**
     * Cleared when automatic end-of-game judging starts.
     */
    private boolean userClickJudge;
    /**
     * Identifies the game passed to the report screen.
     */
    private int kifuId;

    /**
     * Snapshots taken at touch-down; only the group matching the current display mode is
     * refreshed, the others are zeroed.
     */
    private int lastResultPlaceLength;
    private int lastNewBranchLength;
    private int lastTryItLength;

    /**
     * Used to start the recharge screen, so it must be set before toRecharge runs.
     */
    private Context context;

    @BindView(R.id.right_animation)
    public ImageView rightAnimation;
    @BindView(R.id.left_animation)
    public ImageView leftAnimation;

    /**
     * Shows the flower image for the computer's colour once initLayout runs.
     */
    @BindView(R.id.bw_img)
    public ImageView isBWImg;

    @BindView(R.id.board_View)
    public BoardView boardView;

    @BindView(R.id.title_text)
    public TextView titleText;

    /**
     * Visible only when the game-count clock mode is chosen.
     */
    @BindView(R.id.is_time_details)
    public RelativeLayout isTimeDetails;
    /**
     * Only one of the two timer containers is visible, on the user's side.
     */
    @BindView(R.id.have_left_timer)
    public RelativeLayout haveLeftTimer;
    @BindView(R.id.have_right_timer)
    public RelativeLayout haveRightTimer;

    @BindView(R.id.user_left_img)
    public ImageView leftImg;
    @BindView(R.id.left_name)
    public TextView leftName;
    @BindView(R.id.left_level)
    public TextView leftLevel;
    @BindView(R.id.left_star_img)
    public ImageView leftStarImg;
    @BindView(R.id.left_second)
    public TextView leftSecond;
    @BindView(R.id.left_frequency)
    public TextView leftFrequency;
    @BindView(R.id.left_time)
    public TextView leftTime;
    /**
     * Both counters start at "0" in initLayout.
     */
    @BindView(R.id.left_raisin)
    public TextView leftRaisin;
    @BindView(R.id.user_right_img)
    public ImageView rightImg;
    @BindView(R.id.right_name)
    public TextView rightName;
    @BindView(R.id.right_level)
    public TextView rightLevel;
    @BindView(R.id.right_star_img)
    public ImageView rightStarImg;
    @BindView(R.id.right_second)
    public TextView rightSecond;
    @BindView(R.id.right_frequency)
    public TextView rightFrequency;
    @BindView(R.id.right_time)
    public TextView rightTime;
    @BindView(R.id.right_raisin)
    public TextView rightRaisin;

    /**
     * Made clickable again and fully opaque whenever tool styles are reset.
     */
    @BindView(R.id.show_hands)
    public LinearLayout showHands;
    @BindView(R.id.show_hands_img)
    public ImageView showHandsImg;
    @BindView(R.id.show_hands_text)
    public TextView showHandsText;
    @BindView(R.id.area_lin)
    public LinearLayout areaLin;
    @BindView(R.id.area_text)
    public TextView areaText;
    @BindView(R.id.options_lin)
    public LinearLayout optionsLin;
    @BindView(R.id.options_text)
    public TextView optionsText;
    @BindView(R.id.variant_lin)
    public LinearLayout variantLin;
    @BindView(R.id.variant_text)
    public TextView variantText;
    /**
     * Its current text decides whether a back press resigns or simply leaves.
     */
    @BindView(R.id.give_up_text)
    public TextView giveUpText;

    /**
     * Swapped with placeModeLayout when place mode is switched on or off.
     */
    @BindView(R.id.tools_lin)
    public LinearLayout toolsLin;

    @BindView(R.id.place_mode_layout)
    public RelativeLayout placeModeLayout;

    /**
     * Both report views are passed to openReport along with the game data.
     */
    @BindView(R.id.to_report_iv)
    public ImageView toReportIv;
    @BindView(R.id.to_report_tv)
    public TextView toReportTv;
    /**
     * 对弈倒计时
     */
    private CountdownTimer mTimer;
    /**
     * Compared with the game-count clock string to show or hide the time details.
     */
    private String choiceTimeState;

    /**
     * Raw text from which NumberFormatUtil extracts the digits parsed in initLayout.
     */
    private String choiceMinute;
    private String choiceSecond;
    private String choiceFrequency;
    /**
     * Compared with the random, black and white strings to set computerColor.
     */
    private String selectedColor;

    /**
     * Holds minutes × 1000, not milliseconds; it is multiplied by 60 when shown, and it is set to
     * 0 once main time runs out.
     */
    private int choiceMinuteInt;
    /**
     * Seconds × 1000, i.e. the per-period time in milliseconds.
     */
    private int choiceSecondInt;
    /**
     * Saved as CHOICE_FREQUENCY when no main time is left at save time.
     */
    private int frequencyInt;


    /**
     * Must be non-null before initLayout, which calls contains and substring on it.
     */
    private String userLevelName;
    private String userNickName;
    private String userImg;
    private String computerName;
    private String computerImg;
    /**
     * Closed by both level-dialog callbacks.
     */
    private AlertDialogUtil dialogUtil;

    /**
     * Typed Object so it can hold either a drawable resource id or an image string; passed to
     * openReport.
     */
    private Object leftImgStr = R.mipmap.default_head_img_left;
    private Object rightImgStr = R.mipmap.default_head_img_right;


    /**
     * Read by getLevelName for any level outside the three fixed values, so it must be loaded
     * first.
     */
    private LevelBean levelBean;
    private LevelPresenter presenterLevel;



    /**
     * Returns true when s equals value or one of its comma-separated pieces, e.g. value "3,7" with
     * s "7" gives true; a null or empty value always gives false.
     */
    private boolean getIsContains(String value, String s) {
        boolean resMark = false;
        if (value != null && !"".equals(value)) {
            if (!value.contains(",")) {
                //只有一个值就直接比较
                resMark = s.equals(value);
            } else {
                //有多个值用逗号截开后进行遍历,如果有一个相同则返回true,这个循环中如果没有一个可以判断出相同就返回false
                String[] strArray = value.split(",");
                for (String anArrStr : strArray) {
                    if (s.equals(anArrStr)) {
                        resMark = true;
                        break;
                    }
                }
            }
        }
        return resMark;
    }

    /**
     * 3100, 3200 and 3300 map to fixed strings; any other value ignores levelValue and looks up
     * the name from levelBean's stored level.
     */
    private String getLevelName(int levelValue) {
        switch (levelValue) {
            case 3100:
                return getString(R.string.middle_Dan);
            case 3200:
                return getString(R.string.high_Dan);
            case 3300:
                return getString(R.string.top_Dan);
            default:
                return new MapUtil().getLevelNameMap(String.valueOf(levelBean.getData().getLevel()));
        }
    }

    /**
     * Reads the stored user name (empty if none) and asks the level presenter for that user's
     * level; isShow is passed through unchanged.
     */
    private void getUserLevel(boolean isShow) {
        String userName = SharedPreferencesUtil.getStringSp(this, "USER_NAME", "");
        presenterLevel.getUserLevel(userName, isShow);
    }

    /**
     * Reverses isSetVisibility: switches place mode off, redraws the board, and puts the tool bar
     * back in place of the place-mode bar.
     */
    private void hideBtnPlaceMode() {
        playBoardHelper.setPlaceMode(false);
        playBoardHelper.refreshBoard(boardView);
        removeView(placeModeLayout);
        placeModeLayout.setVisibility(View.GONE);
        toolsLin.setVisibility(View.VISIBLE);
        addView(toolsLin);
    }

    /**
     * Acts only while an area, options or variation panel is showing; it clears the show flags and
     * returns all tool buttons to the default look for the current colour.
     */
    private void hideBtnStyle() {
        if (playBoardHelper.areaShowing || playBoardHelper.optionsShowing || playBoardHelper.variantShowing) {
            setShowAreaBool = false;
            setShowVariantBool = false;
            areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
            areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
            optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
            optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
            variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
            variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));


            showHands.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
            showHandsImg.setAlpha(1f);
            showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
            showHands.setClickable(true);

            variantStr = "";
        }
    }

    /**
     * Gives the board theme a bitmap cache sized to one sixteenth of the heap limit, e.g. a 256 MB
     * limit gives 16 MB, then lets the helper draw the board.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();//获取系统分配的最大内存
        BoardTheme boardTheme = new BoardTheme(new BitmapCache(this, maxMemory / 16));
        boardView.setGoTheme(boardTheme);

        // Runs after setGoTheme so the initial drawing uses the new theme.
        playBoardHelper.initBoard(boardView);

        // Every event is consumed, so the board view never passes touches on.
        boardView.setOnTouchListener((v, e) -> {
            // Touches that do not land on a board point are swallowed, and an ACTION_DOWN there
            // does not reset the start point or slide flags.
            if (boardView.findPoint(e.getX(), e.getY()) == null) {
                return true;
            }
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:

                    mFlingEndX = e.getX();
                    mFlingEndY = e.getY();
                    // The move preview only happens in play model 0 (the stored default).
                    if (SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0) == 0) {
                        processMotionMove(e.getX(), e.getY());
                    }
                    // Travel is measured from the touch-down point; e.g. from y 100 to y 260 is
                    // 160, over 150, so it counts as a vertical slide.
                    float top_bottom = mFlingEndY - mFlingBeginY;
                    float fee = mFlingEndX - mFlingBeginX;
                    if (top_bottom > 150 || top_bottom < -150) {
                        topBottomSlide = true;
                    }
                    if (fee > 150 || fee < -150) {
                        leftRightSlide = true;
                    }

                    // After the game ends, horizontal travel browses try-it moves, the shown
                    // variation or the main record; during play it only browses a shown variation.
                    if (gameOver) {
                        if (tryingStatus) {
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        } else {
                            if(playBoardHelper.variantShowing){
                                setTransverseSlidesForVariant(mFlingEndX,mFlingBeginX);
                            }else{
                                setTransverseSlidesForSlide(mFlingEndX, mFlingBeginX);
                            }
                        }
                    } else {
                        if(playBoardHelper.variantShowing){
                            setTransverseSlidesForVariant(mFlingEndX,mFlingBeginX);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mFlingEndX = e.getX();
                    mFlingEndY = e.getY();
                    // Only a touch with no slide flagged is treated as a tap on lift.
                    if (!topBottomSlide && !leftRightSlide) {
                        int modelInt = SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0);
                        // Model 2 handles the tap with a single click handler; other models run
                        // the down and up handlers in order.
                        if (2 == modelInt) {
                            processMotionDownClick(e.getX(), e.getY());
                        } else {
                            processMotionDown(e.getX(), e.getY());
                            processMotionUp(e.getX(), e.getY());
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:

                    mFlingBeginX = e.getX();
                    mFlingBeginY = e.getY();
                    topBottomSlide = false;
                    leftRightSlide = false;
                    // Snapshots sequence lengths for later comparison; the empty check matters
                    // because "".split(",") gives one element, so an empty record would count as 1
                    // move.
                    if(playBoardHelper.variantShowing){
                        if (variationDataStr != null) {
                            lastNewBranchLength = variationDataStr.split(",").length;
                        }
                        lastResultPlaceLength = 0;
                        lastTryItLength = 0;
                    }else{
                        lastNewBranchLength = 0;
                        lastResultPlaceLength = resultPlaceCount;
                        if (tryItSituationStr != null) {
                            if("".equals(tryItSituationStr)){
                                lastTryItLength = 0;
                            }else{
                                lastTryItLength = tryItSituationStr.split(",").length;
                            }
                        }
                    }

                    break;
            }
            return true;
        });
    }

    /**
     * Needs choiceMinute, choiceSecond and choiceFrequency to contain digits, since parseInt
     * throws NumberFormatException otherwise; userLevelName and userImg must be non-null.
     */
    private void initLayout() {
        String choiceMinutes = NumberFormatUtil.getNumberInString(choiceMinute);
        String choiceSeconds = NumberFormatUtil.getNumberInString(choiceSecond);
        // Example: choiceMinute "10" gives 10000 here and 10000 × 60 = 600000 ms when formatted
        // below.
        choiceMinuteInt = Integer.parseInt(choiceMinutes) * 1000;
        choiceSecondInt = Integer.parseInt(choiceSeconds) * 1000;
        frequencyInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceFrequency));

        // For a random colour the outcome is written back into the intent so a saved game restores
        // the same colour.
        if (getString(R.string.random_color).equals(selectedColor)) {
            randomColor = NumberFormatUtil.getRandomBoolean();
            if (randomColor) {
                computerColor = -1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.black));
            } else {
                computerColor = 1;
                getIntent().putExtra("SELECTED_COLOR", getString(R.string.white));
            }
        } else if (getString(R.string.black).equals(selectedColor)) {
            computerColor = -1;
        } else if (getString(R.string.white).equals(selectedColor)) {
            computerColor = 1;
        }
        if (getString(R.string.game_count_clock).equals(choiceTimeState)) {
            isTimeDetails.setVisibility(View.VISIBLE);
        } else {
            isTimeDetails.setVisibility(View.GONE);
        }
        // Main time in milliseconds; when main time is 0, the panel shows the period seconds
        // instead.
        String formatLongToTimeStr = DateFormatUtil.generateTime(choiceMinuteInt * 60);
        String formatToSeconds = DateFormatUtil.generateTime(choiceSecondInt);
        // With computerColor 1 the user sits on the right with the clock; the computer's picture
        // and name go on the left.
        if (1 == computerColor) {
            RoundImgUtil.setImg(this, R.mipmap.flower_white, isBWImg);

            haveLeftTimer.setVisibility(View.GONE);
            haveRightTimer.setVisibility(View.VISIBLE);
            rightSecond.setText(choiceSecond);
            rightFrequency.setText(choiceFrequency);
            rightTime.setText(choiceMinuteInt == 0 ? formatToSeconds : formatLongToTimeStr);
            // An empty user image falls back to the default head resource id, passed as a string.
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? String.valueOf(R.mipmap.default_head_img_right) : userImg, rightImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, computerImg, leftImg, PxUtils.dip2px(this, 5));
            rightName.setText(userNickName);
            rightLevel.setText(userLevelName);
            // A level name containing the intermediate string is cut to its first two characters
            // for the opposite panel.
            leftLevel.setText(userLevelName.contains(getString(R.string.intermediate)) ? userLevelName.substring(0, 2) : userLevelName);
            BaseUtils.setStar(leftStarImg, userLevel);
            BaseUtils.setStar(rightStarImg, userLevel);
            leftName.setText(computerName);
        } else {
            RoundImgUtil.setImg(this, R.mipmap.flower_black, isBWImg);

            haveLeftTimer.setVisibility(View.VISIBLE);
            haveRightTimer.setVisibility(View.GONE);
            leftSecond.setText(choiceSecond);
            leftFrequency.setText(choiceFrequency);
            leftTime.setText(choiceMinuteInt == 0 ? formatToSeconds : formatLongToTimeStr);
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? String.valueOf(R.mipmap.default_head_img_left) : userImg, leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, computerImg, rightImg, PxUtils.dip2px(this, 5));
            leftName.setText(userNickName);
            leftLevel.setText(userLevelName);
            rightLevel.setText(userLevelName.contains(getString(R.string.intermediate)) ? userLevelName.substring(0, 2) : userLevelName);
            BaseUtils.setStar(leftStarImg, userLevel);
            BaseUtils.setStar(rightStarImg, userLevel);
            rightName.setText(computerName);
        }
        isBWImg.setVisibility(View.VISIBLE);
        // Posts message 20220913 to the handler three seconds later.
        handler.sendEmptyMessageDelayed(20220913, 3000);
        // leftRaisin rightRaisin
        leftRaisin.setText("0");
        rightRaisin.setText("0");

        // Sets the give-up button text from the current move count.
        setGiveUpText(playBoardHelper.getMoveCount());
    }

    /**
     * Waits for the first layout so the view has a real size, then builds a 3-second full Y-axis
     * turn about its centre that RestartAnimationListener handles on end; removing the listener
     * first keeps it to one run.
     */
    private void initLeftAnimation() {
        leftAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //计算旋转3D Y轴的动画
                final float centerX = leftAnimation.getWidth() / 2.0f;
                final float centerY = leftAnimation.getHeight() / 2.0f;
                leftRotateAnimation = new Rotate3dAnimation(0, 360, centerX, centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, true);
                leftRotateAnimation.setDuration(3000);
                leftRotateAnimation.setAnimationListener(new RestartAnimationListener());
                leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                if (!tryingStatus) {
                    leftAnimation.startAnimation(leftRotateAnimation);
                }
            }
        });
    }

    /**
     * Same as initLeftAnimation but for the right image.
     */
    private void initRightAnimation() {
        rightAnimation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //计算旋转3D Y轴的动画
                final float centerX = rightAnimation.getWidth() / 2.0f;
                final float centerY = rightAnimation.getHeight() / 2.0f;
                rightRotateAnimation = new Rotate3dAnimation(0, 360, centerX, centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, true);
                rightRotateAnimation.setDuration(3000);
                rightRotateAnimation.setAnimationListener(new RestartAnimationListener());
                rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                if (!tryingStatus) {
                    rightAnimation.startAnimation(rightRotateAnimation);
                }
            }
        });
    }

    /**
     * Stops and replaces any running timer so only one clock ticks, then counts setTimer down with
     * 1000 ms ticks.
     */
    private void initTimer(long setTimer) {
        if (mTimer != null) {
            mTimer.stop();//停止计时器
            mTimer = null;//下次重新创建
        }
        mTimer = new CountdownTimer(setTimer, 1000);
        mTimer.setOnCountDownTimerListener(new CountDownTimerListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                // The computer's side always shows "-"; the user's side shows 00:00:00 only if
                // main time was running.
                if (computerColor == 1) {
                    leftTime.setText("-");
                    if (choiceMinuteInt != 0) {
                        rightTime.setText("00:00:00");
                    }
                } else {
                    if (choiceMinuteInt != 0) {
                        leftTime.setText("00:00:00");
                    }
                    rightTime.setText("-");
                }
                // When main time ends, it is zeroed, a sound plays and the per-period timer
                // starts; zeroing makes any later finish skip this block.
                if (choiceMinuteInt != 0) {
                    choiceMinuteInt = 0;
                    VoiceUtil.setSoundSource(PlayRankActivity.this, R.raw.ruozi);
                    setSecondTimer(choiceSecondInt);
                }
            }

            @Override
            public void onTick(long elapsedTime) {
                // Writes the remaining time only while main time is running, leaving the user's
                // display alone otherwise.
                String timerTime = DateFormatUtil.generateTime(elapsedTime);
                if (computerColor == 1) {
                    leftTime.setText("-");
                    if (choiceMinuteInt != 0) {
                        rightTime.setText(timerTime);
                    }
                } else {
                    if (choiceMinuteInt != 0) {
                        leftTime.setText(timerTime);
                    }
                    rightTime.setText("-");
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mTimer.start();
    }

    /**
     * 是否开始判断终局
     */
    private boolean isGameOverStartJudge(int last_mark) {
        if (last_mark >= 150) {
            int parity = last_mark % 10;
            if (parity == 0 || 1 == parity) {
                userClickJudge = false;
                handler.sendEmptyMessage(19);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Place model 1 shows the place-mode bar instead of the tool bar.
     */
    private void isSetVisibility() {
        if (1 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
            placeModeLayout.setVisibility(View.VISIBLE);
            toolsLin.setVisibility(View.GONE);
            addView(placeModeLayout);
            removeView(toolsLin);
        }
    }

    /**
     * Resets every tool button to the default look like hideBtnStyle, but without its showing
     * check and without clearing the show flags.
     */
    private void judgeSuccessOtherStyle() {
        variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
        showHands.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
        showHandsImg.setAlpha(1f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
        showHands.setClickable(true);
        variantText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
        optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.tool_black_bg : R.drawable.tool_white_bg));
        optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_ff000000 : R.color.color_ffffffff));
        variantStr = "";
    }

    /**
     * If the button reads the resign label, the screen just closes; otherwise it asks to end the
     * game with result "B+R" or "W+R" by computerColor and clears tool effects.
     */
    private void onBackGiveUp() {
        if (getResources().getString(R.string.folding_a_hand).equals(giveUpText.getText().toString())) {
            releaseDialog();
        } else {
            if (computerColor == 1) {
                showMyDialog(getString(R.string.play_end_title), getDialog(getString(R.string.play_end_title), "B+R"));
            } else {
                showMyDialog(getString(R.string.play_end_title), getDialog(getString(R.string.play_end_title), "W+R"));
            }
            clearToolEffect();
        }
    }

    /**
     * Saves the position, a rank-game flag and the whole intent as a URI so the game can be
     * rebuilt; remaining main time is stored in whole minutes, e.g. 185000 ms gives 185 s and then
     * 3.
     */
    private void onBackSaveSituation() {
        String situation = playBoardHelper.getSituation();
        SharedPreferencesUtil.putBoolean(this, "SAVE_SITUATION_TYPE_IS_RANK", true);
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION", situation);
        Intent intent = getIntent();
        if (choiceMinuteInt != 0 && mTimer != null) {
            Log.i("TAG_SAVE", " -------------if 存时间 " + mTimer.getRemainingTime());
            long timerLong = (mTimer.getRemainingTime() / 1000) / 60;
            Log.i("TAG_SAVE", " -------------if 存时间 " + timerLong);
            intent.putExtra("CHOICE_MINUTE", Long.toString(timerLong));
        } else {
            // With no main time left, only the period count is updated in the saved intent.
            intent.putExtra("CHOICE_FREQUENCY", Integer.toString(frequencyInt));
        }
        String uri = intent.toUri(0);
        SharedPreferencesUtil.putStringSp(this, "RANK_SITUATION_INTENT", uri);
        // Result code 57 tells the caller a rank position was saved.
        setResult(57);
        releaseDialog();
    }

    /**
     * Posts message 39 with the count to the handler so the purchase is handled there.
     */
    private void onToolsBought(int integer) {
        Message message = Message.obtain();
        message.what = 39;
        message.obj = integer;
        handler.sendMessage(message);
    }

    private void toRecharge() {
        startActivity(new Intent(context, RechargeActivity.class));
    }

    private void onLevelDialogCancel() {
        dialogUtil.dismiss();
    }

    private void onLevelDialogClose() {
        dialogUtil.dismiss();
    }

    /**
     * Opens analysis only when the login check passes.
     */
    private void toAnalysisIfLoggedIn() {
        if (BaseUtils.loginInterceptor(this)) toAnalysisClick();
    }

    /**
     * When logged in, opens the report with both players' names and images, the record and the
     * colour, then sets the report type to "02".
     */
    private void toReportIfLoggedIn() {
        if (BaseUtils.loginInterceptor(this)) {
            SelsatoApplication.getInstance().openReport(kifuId, titleText.getText().toString(), leftName.getText().toString(),
                    rightName.getText().toString(), saveSituation,
                    leftImgStr,
                    rightImgStr, isBlack, toReportTv, toReportIv);
            SelsatoApplication.getInstance().setReportType("02");
        }
    }
}
