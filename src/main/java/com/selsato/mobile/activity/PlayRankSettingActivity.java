/*
 * Lets the player pick a ranked game from a level list and start it. On each resume it reapplies
 * the stored theme colors and rebuilds the list from the stored user level. It also sets the time
 * labels for that level and scrolls the list near the user's rank. A scroll listener, a touch
 * listener and a delayed handler work together: the swipe direction recorded while touching
 * decides where the list snaps to four seconds after scrolling stops. The confirm button and a
 * restored saved game both start the play screen with request code 58, and a result code of 57
 * from it closes this screen as well.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.RankAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.DialogBean;
import com.selsato.mobile.bean.custom.ShowRankBean;
import com.selsato.mobile.utils.BalanceDialog;
import com.selsato.mobile.utils.LevelData;
import com.selsato.mobile.utils.LevelParser;
import com.selsato.mobile.utils.PopupMenuUtils;
import com.selsato.mobile.utils.PreferenceUtils;
import com.selsato.mobile.utils.ToastUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 排位
 */
public class PlayRankSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.rankRlv)
    RecyclerView rankRlv;

    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    @BindView(R.id.choiceMinute)
    TextView choiceMinute;

    @BindView(R.id.choiceSecond)
    TextView choiceSecond;

    @BindView(R.id.choiceFrequency)
    TextView choiceFrequency;

    @BindView(R.id.bgColor)//背景颜色
    ScrollView bgColor;

    @BindView(R.id.baseRightImgTwo)//右边图片2
    ImageView baseRightImgTwo;


    private boolean isBlackTheme;
    /**
     * Replaced from preferences in setupRankList on every resume, and that stored value is what
     * onClick sends.
     */
    private int userLevel = 3200;
    /**
     * -1 means no level on the first (odd-rank) side; setupRankList sets at most one of this field
     * and secondRankLevel to a real level.
     */
    private int firstRankLevel = -1;
    private int secondRankLevel = -1;
    private LinearLayoutManager layoutManager;
    private BalanceDialog tipDialog;
    /**
     * Rank position parsed from LevelParser; -1 means the user level was not recognised.
     */
    private int rankIndex;
    /**
     * The two flags are set together by checkSwipeDirection and read by scrollHandler, so at most
     * one of them is true once a swipe has been seen.
     */
    private boolean resetToLevel;
    private boolean jumpToMiddle;
    private float touchDownY; // 触摸时的 y 坐标
    private float touchUpY;   // 抬起或移动时的 y 坐标
    private RecyclerView.OnScrollListener rankScrollListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_rank_setting;
    }

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // Reversed vertical list, so adapter position 0 is drawn at the bottom and later positions
        // stack upward.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        btnConfirm.setOnClickListener(this);
        baseRightImgTwo.setOnClickListener(this);
        baseRightImgTwo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Read on every resume rather than once, so the colors and the menu icon follow the stored
        // theme whenever the screen returns to the front.
        isBlackTheme = "THEME_BLACK".equals(PreferenceUtils.getTheme(this));
        if (isBlackTheme) {
            setBgColor(androidx.core.content.ContextCompat.getColor(this,R.color.themeBackgroundColorBlack));
            setChoiceBackground(androidx.core.content.ContextCompat.getColor(this,R.color.themeColorBlack));
        } else {
            setBgColor(androidx.core.content.ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
            setChoiceBackground(androidx.core.content.ContextCompat.getColor(this, R.color.themeColorWhite));
        }

        setupRankList();
        baseRightImgTwo.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, isBlackTheme ? R.mipmap.add_white : R.mipmap.add_black));
    }

    private void setupRankList() {
        // Defaults to 0 when nothing is stored; the loop below starts at 1, so then no entry is
        // flagged as the user's.
        userLevel = PreferenceUtils.getInt(this, "USER_LEVEL", 0);
        updateTimeSettings(userLevel);

        int goalDifference = PreferenceUtils.getInt(this, "USER_GOAL_DIFFERENCE", 0);
        List<ShowRankBean> rankBlackList = new ArrayList<>();
        List<ShowRankBean> rankWhiteList = new ArrayList<>();

        // Splits levels 1 to 30 by parity: 15 odd levels go to the black list and 15 even levels
        // to the white list, and an entry is flagged true only when its level equals userLevel.
        for (int i = 1; i < 31; i++) {
            if (isOdd(i)) {
                if (userLevel == i){
                    rankBlackList.add(new ShowRankBean(new LevelData().getRankIcons().get(i), new LevelData().getRankNames().get(i), new LevelData().getRankLabels().get(i), i,true));
                }else{
                    rankBlackList.add(new ShowRankBean(new LevelData().getRankIcons().get(i), new LevelData().getRankNames().get(i), new LevelData().getRankLabels().get(i), i,false));
                }
            } else {
                if (userLevel == i){
                    rankWhiteList.add(new ShowRankBean(new LevelData().getRankIcons().get(i), new LevelData().getRankNames().get(i), new LevelData().getRankLabels().get(i), i,true));
                }else{
                    rankWhiteList.add(new ShowRankBean(new LevelData().getRankIcons().get(i), new LevelData().getRankNames().get(i), new LevelData().getRankLabels().get(i), i,false));
                }
            }
        }

        // The parser returns the index as text; -1 shows a toast and leaves both rank-level fields
        // as they were (initially -1).
        rankIndex = Integer.parseInt(new LevelParser().getRankIndex(String.valueOf(userLevel)));
        if (-1 == rankIndex){
            ToastUtils.showToast(this, getString(R.string.levelNot), 0);
        }else{
            // Odd rank index selects the first side and even the second; the other side is reset
            // to -1 so the adapter sees only one.
            if (isOdd(rankIndex)){
                firstRankLevel = Integer.parseInt(new LevelParser().getFirstRankLevel(String.valueOf(userLevel)));
                secondRankLevel = -1;
            }else{
                firstRankLevel = -1;
                secondRankLevel = Integer.parseInt(new LevelParser().getSecondRankLevel(String.valueOf(userLevel)));
            }
        }

        RankAdapter rankAdapter = new RankAdapter(this);
        rankAdapter.setData(rankBlackList, rankWhiteList,
                firstRankLevel, secondRankLevel, goalDifference);

        rankRlv.setAdapter(rankAdapter);
        // This method runs on each resume, so the previous listener is removed first; otherwise
        // every resume would add another one and schedule extra snaps.
        rankRlv.removeOnScrollListener(rankScrollListener);
        rankScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Each time scrolling settles, any pending snap is cancelled and restarted, so
                // only the last idle state within 4000 ms triggers scrollHandler.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollHandler.removeMessages(0);
                    scrollHandler.sendEmptyMessageDelayed(0,4000);
                }
            }
        };
        rankRlv.addOnScrollListener(rankScrollListener);
        // Records the swipe direction only; returning false leaves the touch for the RecyclerView
        // so normal scrolling still works.
        rankRlv.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchDownY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    touchUpY = event.getY();
                    checkSwipeDirection();
                    break;
            }
            return false;
        });
        rankRlv.setLayoutManager(layoutManager);
        // Initial position is based on the user's rank before any swipe happens.
        scrollToPosition(layoutManager,rankRlv,getScrollPosition(rankIndex));
    }

    /**
     * Maps a rank index to a list position: 0 to 4 give 0, 5 gives 1, 26 to 30 give 30, others are
     * index/2 minus 1 if odd or minus 2 if even, e.g. 7 gives 3-1=2 and 8 gives 4-2=2.
     */
    private int getScrollPosition(int rankIndex) {
        switch (rankIndex){
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return 0;

            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                return 30;

            case 5:
                return 1;

            default:

                return rankIndex / 2 - (isOdd(rankIndex) ? 1 : 2);

        }
    }

    // 判断滑动方向
    private void checkSwipeDirection() {
        // Positive delta means the finger moved down; moves of 50 pixels or less either way leave
        // both flags unchanged.
        float deltaY = touchUpY - touchDownY;
        if (deltaY > 50) {
            resetToLevel = true;
            jumpToMiddle = false;
        } else if (deltaY < -50) {
            resetToLevel = false;
            jumpToMiddle = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Handles only message 0 from the scroll listener; with neither flag set nothing scrolls.
     * Jumping to the middle targets rankIndex/2+1, e.g. index 12 gives position 7.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){
                case 0:
                    if (resetToLevel) {
                        scrollToPosition(layoutManager,rankRlv,getScrollPosition(rankIndex));
                    }
                    if (jumpToMiddle) {
                        scrollToPosition(layoutManager,rankRlv,rankIndex / 2 + 1);
                    }
                    break;
            }


        }
    };

    /**
     * A target before or at the first visible item, or after the last, is brought in with
     * scrollToPosition; a target already on screen is scrolled by its child's top offset so it
     * lines up with the list edge.
     */
    public static void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int n) {
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            recyclerView.scrollToPosition(n);
            recyclerView.refreshDrawableState();
        } else if (n <= lastItem) {
            // getChildAt counts from the first visible child, so the adapter position is converted
            // to a child index by subtracting firstItem.
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(n);
            recyclerView.refreshDrawableState();
        }
    }

    /**
     * 设置选项背景
     */
    private void setChoiceBackground(int color){
        choiceMinute.setBackgroundColor(color);
        choiceSecond.setBackgroundColor(color);
        choiceFrequency.setBackgroundColor(color);
    }
    /**
     * 设置背景颜色
     * @param color
     */
    private void setBgColor(int color){
        bgColor.setBackgroundColor(color);
    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.play_rank));
        tipDialog = new BalanceDialog(this);
        restoreSavedSituation();
    }

    private void restoreSavedSituation() {
        // An empty string means no saved game is waiting.
        String intentUri = PreferenceUtils.getString(this, "RANK_SITUATION_INTENT", "");

        if (!"".equals(intentUri)) {
            Intent intent;
            try {
                // If the stored URI cannot be parsed, the method returns without a dialog and the
                // stored values stay in preferences.
                intent = Intent.parseUri(intentUri, 0);
                intent.toString();
            } catch (URISyntaxException e) {
                return;
            }

            // The saved game starts only if the user confirms the dialog.
            tipDialog.setOnConfirmClickListener(() -> startSavedRank(intent));
            tipDialog.showTip(getString(R.string.tip_continue_save));
        }
    }

    private void startSavedRank(Intent intent) {
        // The saved game state travels as an extra on the restored intent.
        intent.putExtra("RANK_SITUATION",
                PreferenceUtils.getString(this, "RANK_SITUATION", ""));
        // Both keys are cleared before launching, so the same saved game is offered only once.
        PreferenceUtils.putString(this, "RANK_SITUATION_INTENT", "");
        PreferenceUtils.putString(this, "RANK_SITUATION", "");
        startActivityForResult(intent, 58);
    }

    /**
     * Picks minute, second and count labels by level band, e.g. 1500 falls below 2001 and gets 40
     * minutes, 30 seconds and 3 times. Levels of 4000 and above leave the labels unchanged.
     */
    private void updateTimeSettings(int userLevel) {
        if (userLevel < 1201) {
            choiceMinute.setText(30 + getString(R.string.minute));
            choiceSecond.setText(30 + getString(R.string.second));
            choiceFrequency.setText(3 + getString(R.string.ci));
        } else if (userLevel < 2001) {
            choiceMinute.setText(40 + getString(R.string.minute));
            choiceSecond.setText(30 + getString(R.string.second));
            choiceFrequency.setText(3 + getString(R.string.ci));
        } else if (userLevel < 3001) {
            choiceMinute.setText(45 + getString(R.string.minute));
            choiceSecond.setText(40 + getString(R.string.second));
            choiceFrequency.setText(3 + getString(R.string.ci));
        } else if (userLevel < 4000) {
            choiceMinute.setText(60 + getString(R.string.minute));
            choiceSecond.setText(60 + getString(R.string.second));
            choiceFrequency.setText(3 + getString(R.string.ci));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("HCl", "onActivityResult: " + requestCode + "-------" + resultCode );
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 58 is the request used for the play screen, and result 57 from it
        // also closes this screen.
        if (57 == resultCode && 58 == requestCode){
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnConfirm:
                // The time values are read back from the labels set by updateTimeSettings, so the
                // extras follow the current level band.
                Intent intent = new Intent(this, PlayRankActivity.class);
                intent.putExtra("USER_LEVEL", userLevel);
                intent.putExtra("USER_LEVEL_NAME", new LevelParser().getLevelName(String.valueOf(userLevel)));
                intent.putExtra("COMPUTER_NAME", new LevelParser().getComputerName(String.valueOf(userLevel)));
                intent.putExtra("CHOICE_TIME_STATE", getString(R.string.time));
                intent.putExtra("CHOICE_MINUTE", choiceMinute.getText().toString());
                intent.putExtra("CHOICE_SECOND", choiceSecond.getText().toString());
                intent.putExtra("CHOICE_FREQUENCY", choiceFrequency.getText().toString());
                intent.putExtra("TITLE_TEXT", "rankPlay");
                intent.putExtra("SELECTED_COLOR", getString(R.string.player_color));
                startActivityForResult(intent, 58);

                trackEvent(this,"RankPlayBegin");
                break;

            case R.id.baseRightImgTwo://更多

                showPopupMenu();

                break;
        }

    }

    private void showPopupMenu() {

        List<DialogBean> dataList = new ArrayList<>();
        dataList.add(new DialogBean(isBlackTheme ? R.mipmap.explain_white : R.mipmap.explain_black, getString(R.string.explainForPlay)));
        dataList.add(new DialogBean(isBlackTheme ? R.mipmap.settings_white : R.mipmap.settings_black, getString(R.string.setting)));
        PopupMenuUtils.show(this, baseRightImgTwo, dataList, false);
        // Click positions follow the order of dataList above: 0 is the explanation and 1 is the
        // settings.
        PopupMenuUtils.setOnItemClickListener((view, position) -> onPopupItemClick(view,position));

    }

    private void onPopupItemClick(View view, int position) {

        switch (position) {
            //说明
            case 0:
                startActivity(new Intent(this, ExplainForPlayActivity.class));
                break;
            //设置
            case 1:
                startActivity(new Intent(this, SettingPlayActivity.class));
                break;

        }

    }

    /**
     * The bit test also handles negative values, e.g. -1 counts as odd.
     */
    public boolean isOdd(int level) {
        return (level & 1) != 0;
    }
}
