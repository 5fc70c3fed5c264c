package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RestartAnimationListener;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.push.GoBoardController;
import cache.BitmapCache;
import app.callback2.ExtendEngineCardView;
import app.callback2.GameBoardCallback;
import callback.LevelCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;
import java.util.List;

import app.presenter.GoPlayPresenter;
import app.presenter.LevelPresenter;
import app.theme.DefaultBoardTheme;

/**
 * 人机对战界面
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {

    private MapUtil mapUtil;
    private boolean isBlack;
    private boolean isHourStyle;
    private boolean tryingStatus;
    private boolean setShowVariantBool;
    private boolean alreadyLogin;
    /**
     * Consecutive failures counted by errorRetry; reset after the sixth.
     */
    private int errorNum = 0;

    /*选择的颜色*/
    private String selectedColor;

    private String choiceMinute;
    private String choiceSecond;
    private String choiceFrequency;
    private String choiceTimeState;

    /**
     * Defaults to the computer holding black until initLayout reads the chosen colour.
     */
    private int computerColor = 1;   //"-1":电脑执白；"1":电脑执黑

    private int choiceMinuteInt;
    private int choiceSecondInt;
    private int frequencyInt;
    private String computerLevel;
    private String computerName;
    private String computerImg;

    private String userNickname;

    /*对战用户等级*/
    private String userLevel;
    private String userImg;

    private GoBoardController playBoardHelper;

    private String variantStr;
    private int showNumberState;//显示手数的状态
    /**
     * The DM records hold comma-separated moves; placeSituationStrDM is replayed when trial mode
     * closes.
     */
    private String tryItSituationStrDM;//试下按钮棋盘走子手数记录
    private String placeSituationStrDM;//点击占位控件后棋盘走子手数记录
    private String tryItSituationStr;//试下期间的手数

    private boolean setShowAreaBool = false;

    private LevelPresenter levelPresenter;
    private List<String> tryItReviewList;

    /**
     * Leaves trial mode: clears the trial records, exits the variation, re-enables gestures and
     * the progress bar, then rebuilds the main position.
     */
    private void closeTryIt() {
        dataBinding.tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
        dataBinding.tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559300 : 2131559299));

        //清空试下复盘数据
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        tryItSituationStr = "";
        tryItSituationStrDM = "";

        //退出试下
        playBoardHelper.exitVariation(this, dataBinding.board);
        // The animation setup checks this flag, so it must be false before anything restarts.
        tryingStatus = false;
        //手势操作
        sureClickForShowHands();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        //进度条可点击
        dataBinding.progressLayout.resultEasyProgress.setAlpha(1f);
        dataBinding.progressLayout.tvCenter.setAlpha(1f);
        dataBinding.progressLayout.currentProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.allProgressNumber.setAlpha(1f);
        dataBinding.progressLayout.resultEasyProgress.setClickable(true);
        dataBinding.progressLayout.resultEasyProgress.setClickEnabled(this, true);

        //清空原来位置放置过的棋子
        String situationStr = playBoardHelper.getMovesString();
        playBoardHelper.resetBoardState(dataBinding.board);
        playBoardHelper.loadStones(this, dataBinding.board, situationStr);

        //走子
        if (placeSituationStrDM != null && !"".equals(placeSituationStrDM) && placeSituationStrDM.contains(",")) {
            int max = Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString());
            String[] split = placeSituationStrDM.split(",");
            String SituationStr = null;
            for (int a = 0; a < split.length; a++) {
                if (max > a) {
                    if (SituationStr != null && !"".equals(SituationStr)) {
                        SituationStr = SituationStr + "," + split[a];
                    } else {
                        SituationStr = split[a];
                    }
                }
            }
            playBoardHelper.playMoves(this, dataBinding.board, placeSituationStrDM);
            playBoardHelper.goToMove(dataBinding.board, Integer.parseInt(dataBinding.progressLayout.currentProgressNumber.getText().toString()), false);
        }
        //按钮状态
        setProgressBtnState();
        setStoneNumberStatus(showNumberState);
        resetTools();
        variantStr = "";
    }

    /*倒计时界面：读十秒提醒*/
    public static void pushReadTenSecondCountDown(PlayCasualActivity that, String num) {
        that.setReadTenSecondCountDown(num);
    }

    /*倒计时界面：展示读秒数*/
    public static void pushSecondTimer(PlayCasualActivity that, int byoTime) {
        that.setSecondTimer(byoTime);
    }

    private void errorRetry() {
        // The counter is pre-incremented, so the retry message goes out for counts 1 to 5. The
        // sixth failure resets the counter and shows a toast instead.
        if (6 > ++errorNum) {
            handler.sendEmptyMessage(5);
        } else {
            errorNum = 0;
            MyToast.showToast(this, getString(2131755623), 0);
        }
    }

    /*设置对战双方时间*/
    public static void pushTime(PlayCasualActivity that) {
        that.setTime();
    }

    public static void pushMyDialog(PlayCasualActivity that, String msg, String gameResult) {
        that.showMyDialog(msg, gameResult);
    }

    private String getGamesLevel(String level) {
        return mapUtil.getLevelScoreMap(level);
    }

    /**
     * Exact match against one comma-separated item. For "3,12,5", "12" is true and "1" is false.
     * Null or empty text gives false; a null valueText throws once text is non-empty.
     */
    private boolean getIsContains(String text, String valueText) {
        if (text != null && !"".equals(text)) {
            if (text.contains(",")) {
                String[] splitA = text.split(",");
                for (String s : splitA) {
                    if (valueText.equals(s)) {
                        return true;
                    }
                }
                return false;
            } else {
                return valueText.equals(text);
            }
        } else {
            return false;
        }
    }

    /*获取自己的等级*/
    private void getUserLevel() {
        levelPresenter.loadLevel(SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""), false);
    }

    /*开始对弈*/
    public static void pushStartCasualPlay(PlayCasualActivity that) {
        that.startCasualPlay();
    }

    /*占位模式关闭*/
    private void hideBtnPlaceMode() {
        // The preview stone is dropped before the layouts are swapped, so none stays on the board
        // once place mode closes.
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.clearPreviewStone(dataBinding.board);
        removeView(dataBinding.placeModeLayout);
        dataBinding.placeModeLayout.setVisibility(View.GONE);
        dataBinding.toolsLin.setVisibility(View.VISIBLE);
        addView(dataBinding.toolsLin);
    }

    /*消除棋盘显示样式*/
    private void hideBtnStyle() {
        // Resets only when an influence, green-mark or label overlay is on. Otherwise the buttons
        // keep their current look.
        if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode) {
            setShowAreaBool = false;
            setShowVariantBool = false;

            dataBinding.showHands.setClickable(true);
            dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.optionsLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));

            dataBinding.showHands.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
            dataBinding.showHandsImg.setAlpha(1f);
            dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034672 : 2131034671));
            variantStr = "";
        }
    }

    /*开启计时器*/
    public static void pushStartTimer(PlayCasualActivity that) {
        that.startTimer();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        // The bitmap cache gets one sixteenth of the maximum heap, e.g. 256 MB gives 16 MB.
        dataBinding.board.setGoTheme(new DefaultBoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16)));
        //棋盘显示和手势操作相关
        playBoardHelper.resetBoard(dataBinding.board);
        // Every board touch goes through onBoardTouch. Its return value decides whether the event
        // is consumed.
        dataBinding.board.setOnTouchListener((view, motionEvent) -> {
            return onBoardTouch(view, motionEvent);
        });
    }

    private void initLayout() {
        // The numbers are pulled out of the chosen labels. Minutes are kept ×1000 and only become
        // milliseconds after the ×60 below; seconds are milliseconds already. If no number is
        // extracted, parseInt throws.
        choiceMinuteInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceMinute)) * 1000;
        choiceSecondInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceSecond)) * 1000;
        frequencyInt = Integer.parseInt(NumberFormatUtil.getNumberInString(choiceFrequency));

        // Minutes are stored ×1000, so ×60 gives milliseconds. The hour layout starts at 60
        // minutes: 60 → 60000 → 3,600,000 ms, while 30 → 1,800,000 stays in minute style.
        isHourStyle = (choiceMinuteInt * 60) >= (60 * 60 * 1000);

        //颜色处理：随机、电脑执白、电脑执黑
        if (getString(2131756479).equals(selectedColor)) {
            boolean randomBoolean = NumberFormatUtil.getRandomBoolean();
            if (randomBoolean) {
                computerColor = -1;
                getIntent().putExtra("SELECTED_COLOR", getString(2131756480));
            } else {
                computerColor = 1;
                getIntent().putExtra("SELECTED_COLOR", getString(2131756481));
            }
        } else if (getString(2131756480).equals(selectedColor)) {
            computerColor = -1;
        } else if (getString(2131756481).equals(selectedColor)) {
            computerColor = 1;
        }
        //左右倒计时的处理
        if (computerColor == 1) {
            dataBinding.topView.databinding.leftRectBar.setBarState(false, false);
            dataBinding.topView.databinding.rightRectBar.setBarState(false, true);
        } else {
            dataBinding.topView.databinding.leftRectBar.setBarState(false, true);
            dataBinding.topView.databinding.rightRectBar.setBarState(false, false);
        }

        //显示初始化
        String time;
        if (isHourStyle) {
            time = DateFormatUtil.generateTime(choiceMinuteInt * 60);
        } else {
            time = DateFormatUtil.generateTimeTwo(choiceMinuteInt * 60);
        }
        String rsecond = DateFormatUtil.generateTimeOne(choiceSecondInt);
        getGamesLevel(computerLevel);

        // With the computer on black, the user is drawn on the right and the computer on the left.
        // Only the user's timer row can become visible.
        if (1 == computerColor) {  //"1":电脑执黑
            RoundImgUtil.setImg(this, 2131559251, dataBinding.isBWImg);
            dataBinding.topView.databinding.haveLeftTimer.setVisibility(View.INVISIBLE);
            dataBinding.topView.databinding.haveRightTimer.setVisibility(getString(2131757020).equals(choiceTimeState) ? View.VISIBLE : View.INVISIBLE);
            dataBinding.topView.databinding.rightSecond.setText(choiceSecond);
            dataBinding.topView.databinding.rightFrequency.setText(choiceFrequency);
            // With no main time, only the byo-yomi seconds are shown. The bar text gets an "00:"
            // prefix so it still reads as minutes and seconds.
            dataBinding.topView.databinding.rightTime.setText(choiceMinuteInt == 0 ? rsecond : time);
            dataBinding.topView.databinding.rightRectBar.setText(choiceMinuteInt == 0 ? "00:" + rsecond : time);

            // An empty avatar falls back to a default given as a resource id string. A null avatar
            // is passed on unchanged.
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559283" : userImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5));
            dataBinding.topView.databinding.rightLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.rightName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.rightLevel.setText(String.valueOf(userLevel));
            // A null level leaves the left label's existing text in place.
            if (computerLevel != null) {
                dataBinding.topView.databinding.leftLevel.setText(computerLevel);
            }
            dataBinding.topView.databinding.leftName.setText(computerName);
        } else {  //"-1":电脑执白
            RoundImgUtil.setImg(this, 2131559250, dataBinding.isBWImg);
            dataBinding.topView.databinding.haveLeftTimer.setVisibility(getString(2131757020).equals(choiceTimeState) ? View.VISIBLE : View.INVISIBLE);
            dataBinding.topView.databinding.haveRightTimer.setVisibility(View.INVISIBLE);
            dataBinding.topView.databinding.leftSecond.setText(choiceSecond);
            dataBinding.topView.databinding.leftFrequency.setText(choiceFrequency);
            dataBinding.topView.databinding.leftTime.setText(choiceMinuteInt == 0 ? rsecond : time);
            dataBinding.topView.databinding.leftRectBar.setText(choiceMinuteInt == 0 ? "00:" + rsecond : time);
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559282" : userImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5));
            dataBinding.topView.databinding.leftLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.leftName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.leftLevel.setText(String.valueOf(userLevel));
            dataBinding.topView.databinding.rightLevel.setText(computerLevel);
            dataBinding.topView.databinding.rightName.setText(computerName);
        }

        //非计时模式则倒计时不显示
        if (!getString(2131757020).equals(choiceTimeState)) {
            dataBinding.topView.databinding.haveLeftTimer.setVisibility(View.GONE);
            dataBinding.topView.databinding.haveRightTimer.setVisibility(View.GONE);
        }
        // A missing "QF" extra shows as empty text.
        dataBinding.isBWImgTv.setText(getIntent().getStringExtra("QF") != null ? getIntent().getStringExtra("QF") : "");
        dataBinding.topView.databinding.leftRaisin.setText("0");
        dataBinding.topView.databinding.rightRaisin.setText("0");
        setGiveUpText(playBoardHelper.getMoveCount());
    }

    /*动画监听*/
    private void initLeftAnimation() {
        // Waits for layout so the view has a real size. The listener removes itself on its first
        // call, so the animation is built once, centred on the view.
        dataBinding.topView.databinding.leftAnimation.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dataBinding.topView.databinding.leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        final float centerX = dataBinding.topView.databinding.leftAnimation.getWidth() / 2.0f;
                        final float centerY = dataBinding.topView.databinding.leftAnimation.getHeight() / 2.0f;

                        // A full turn about the Y axis over 3000 ms; RestartAnimationListener is
                        // attached to it. It does not start while trial mode is on.
                        setLeftRotateAnimation(PlayCasualActivity.this, new Rotate3dAnimation(0, 360, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true));
                        getLeftRotateAnimation(PlayCasualActivity.this).setDuration(3000);
                        getLeftRotateAnimation(PlayCasualActivity.this).setAnimationListener(new RestartAnimationListener());
                        dataBinding.topView.databinding.leftAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!isTryingStatus(PlayCasualActivity.this)) {
                            dataBinding.topView.databinding.leftAnimation.startAnimation(getLeftRotateAnimation(PlayCasualActivity.this));
                        }
                    }
                });
    }

    private void initRightAnimation() {
        // Same as the left side: built once after layout, centred, and not started during trial
        // mode.
        dataBinding.topView.databinding.rightAnimation.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        dataBinding.topView.databinding.rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        final float centerX = dataBinding.topView.databinding.rightAnimation.getWidth() / 2.0f;
                        final float centerY = dataBinding.topView.databinding.rightAnimation.getHeight() / 2.0f;

                        setRightRotateAnimation(PlayCasualActivity.this, new Rotate3dAnimation(0, 360, centerX, centerY, 0.0f, Rotate3dAnimation.ROTATE_Y_AXIS, true));
                        getRightRotateAnimation(PlayCasualActivity.this).setDuration(3000);
                        getRightRotateAnimation(PlayCasualActivity.this).setAnimationListener(new RestartAnimationListener());
                        dataBinding.topView.databinding.rightAnimation.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (!isTryingStatus(PlayCasualActivity.this)) {
                            dataBinding.topView.databinding.rightAnimation.startAnimation(getRightRotateAnimation(PlayCasualActivity.this));
                        }
                    }
                });
    }
}
