/*
 * Shows thirty ranks split into odd and even groups, marks the one equal to the stored level, and
 * starts a ranked game whose time limits depend on that level. On every resume, loadRankData
 * rereads the level, rebuilds the adapter, sets either the computer or the opponent level by rank
 * parity, and scrolls to the user's position. A touch listener records the drag direction, and a
 * scroll listener posts message 0 four seconds after scrolling stops. The handler then scrolls
 * back to the user's rank position or to userRank / 2 + 1. Confirm opens RankPlayActivity for a
 * result, and result 57 closes this screen as well.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.a.RankAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.custom.ShowRankBean;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.ConfirmDialog;
import com.selsato.mobile.utils.LevelConverter;
import com.selsato.mobile.utils.SpUtils;
import com.selsato.mobile.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class RankSettingsActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.bgColor)
    ScrollView bgColor;
    private LinearLayoutManager layoutManager;
    /**
     * Overwritten from preferences in loadRankData before it is used, so the 3200 here is never
     * shown.
     */
    private int userLevel = 3200;
    /**
     * At most one of these is set per load: odd ranks fill computerLevel and even ranks fill
     * opponentLevel, and the other stays -1. When the rank index is -1, both keep their previous
     * values.
     */
    private int computerLevel = -1, opponentLevel = -1;
    private ConfirmDialog toaster;
    private int userRank;
    private boolean scrollToCurrentPending; // True 表示待滚动到当前级
    /**
     * Set by an upward swipe. It is never true at the same time as scrollToCurrentPending, and
     * both start false, so no snap-back happens until a drag of more than 50 px.
     */
    private boolean scrollToMiddlePending;
    /**
     * Y positions of the drag start and of its latest move or lift, compared by
     * updateScrollDirection.
     */
    private float touchDownY;
    private float touchUpY;
    private RecyclerView.OnScrollListener rankScrollListener;
    /**
     * Receives only the delayed message 0 from the scroll listener and snaps the list back
     * depending on the last drag direction.
     */
    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (scrollToCurrentPending)
                    scrollToPosition(layoutManager, rankRlv, getScrollPosition(userRank));
                // The middle target is derived from the rank index, for example userRank 10 gives
                // position 6.
                if (scrollToMiddlePending)
                    scrollToPosition(layoutManager, rankRlv, userRank / 2 + 1);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_settings;
    }

    @Override
    protected void initView() {
        // The third argument reverses the layout, so adapter position 0 sits at the bottom and the
        // list grows upward.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("THEME_BLACK".equals(SpUtils.getThemeStyle(this))) {
            setRootBackground(ContextCompat.getColor(this, R.color.themeBackgroundColorBlack));
            setChoiceBackground(ContextCompat.getColor(this, R.color.themeColorBlack));
        } else {
            setRootBackground(ContextCompat.getColor(this, R.color.themeBackgroundColorWhite));
            setChoiceBackground(ContextCompat.getColor(this, R.color.themeColorWhite));
        }
        // Runs on every resume so a level stored while away is picked up. Each run replaces
        // the previous scroll listener. Every listener removes message 0 before posting, so only one
        // delayed message is ever pending.
        loadRankData();
    }

    private void loadRankData() {
        // Defaults to 0 when no level is stored. That matches no rank in 1..30 and falls into the
        // shortest time choice.
        userLevel = SpUtils.getInt(this, "USER_LEVEL", 0);
        setTimeChoices(userLevel);
        int USER_GOAL_DIFFERENCE = SpUtils.getInt(this, "USER_GOAL_DIFFERENCE", 0);
        // 初始化段位列表
        List<ShowRankBean> oddRankList = new ArrayList<>();
        List<ShowRankBean> evenRankList = new ArrayList<>();

        // Builds ranks 1 to 30. Each rank goes into the odd or even list by its low bit and takes
        // the avatar, name and description at index rank. Its flag is true only when it equals
        // userLevel.
        for (int rank = 1; rank < 31; rank++) {
            if (isOddLevel(rank)) { //奇数
                if (userLevel == rank) {
                    oddRankList.add(new ShowRankBean((Integer) new AvatarListProvider().getAvatarList().get(rank), (String) new AvatarListProvider().getNameList().get(rank), (String) new AvatarListProvider().getDescriptionList().get(rank), rank, true));
                } else {
                    oddRankList.add(new ShowRankBean((Integer) new AvatarListProvider().getAvatarList().get(rank), (String) new AvatarListProvider().getNameList().get(rank), (String) new AvatarListProvider().getDescriptionList().get(rank), rank, false));
                }
            } else { //偶数
                if (userLevel == rank) {
                    evenRankList.add(new ShowRankBean((Integer) new AvatarListProvider().getAvatarList().get(rank), (String) new AvatarListProvider().getNameList().get(rank), (String) new AvatarListProvider().getDescriptionList().get(rank), rank, true));
                } else {
                    evenRankList.add(new ShowRankBean((Integer) new AvatarListProvider().getAvatarList().get(rank), (String) new AvatarListProvider().getNameList().get(rank), (String) new AvatarListProvider().getDescriptionList().get(rank), rank, false));
                }
            }

        }
        // getRankIndex returns a string, so parseInt throws if it is not numeric. The value -1 is
        // treated as an unknown level.
        this.userRank = Integer.parseInt(new LevelConverter().getRankIndex(String.valueOf(userLevel)));
        if (-1 == userRank) {
            ToastUtils2.show(RankSettingsActivity.this, getString(R.string.levelNot), Toast.LENGTH_SHORT);
        } else {
            if (isOddLevel(userRank)) {
                computerLevel = Integer.parseInt(new LevelConverter().getComputerLevel(String.valueOf(userLevel)));
                opponentLevel = -1;
            } else {
                computerLevel = -1;
                opponentLevel = Integer.parseInt(new LevelConverter().getOpponentLevel(String.valueOf(userLevel)));
            }
        }
        // 设置适配器数据
        RankAdapter adapter = new RankAdapter(this);
        // A new adapter is built on each load, so items marked on an earlier resume are dropped.
        adapter.setData(oddRankList, evenRankList, computerLevel, opponentLevel, USER_GOAL_DIFFERENCE);
        rankRlv.setAdapter(adapter);
        // Without this removal, each resume would add one more listener and stack duplicate
        // delayed posts.
        if (rankScrollListener != null) rankRlv.removeOnScrollListener(rankScrollListener);
        rankScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state restarts the timer, so a fling that is still moving delays
                // the snap-back until it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollHandler.removeMessages(0);
                    scrollHandler.sendEmptyMessageDelayed(0, 4000);
                }
            }
        };
        rankRlv.addOnScrollListener(rankScrollListener);
        // The listener returns false, so the RecyclerView still handles the gesture and only the
        // positions are recorded.
        rankRlv.setOnTouchListener((v, event) -> onRankTouch(v, event));
        rankRlv.setLayoutManager(layoutManager);
        // Runs after setLayoutManager, because scrollToPosition reads the visible range from the
        // layout manager.
        scrollToPosition(layoutManager, rankRlv, getScrollPosition(userRank));
    }

    private boolean onRankTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 记录按下的 Y 值
                touchDownY = event.getY();
                break;
            // Moves also update touchUpY, so the direction can flip during a drag and the last
            // reading before lift wins.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: // 记录抬起的 Y 值
                touchUpY = event.getY();
                updateScrollDirection();
                break;
        }
        return false;
    }

    /**
     * Maps a rank index to a list position. Ranks 0–4 pin to 0, rank 5 to 1, and ranks 26–30 to
     * 30. Other ranks give rank/2 minus 1 when odd and minus 2 when even, for example 7 → 2, 10 →
     * 3, 25 → 11.
     */
    private int getScrollPosition(int userRank) {
        switch (userRank) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return 0;
            case 5:
                return 1;
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
                return 30;
            default:
                return userRank / 2 - (isOddLevel(userRank) ? 1 : 2);
        }
    }

    private void updateScrollDirection() {
        float deltaY = touchUpY - touchDownY;
        // Drags within ±50 px change neither flag, so the previous direction stays in effect.
        if (deltaY > 50) { // 向下滑动，滚动到当前级
            scrollToCurrentPending = true;
            scrollToMiddlePending = false;
        } else if (deltaY < -50) { // 向上滑动
            scrollToMiddlePending = true;
            scrollToCurrentPending = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Picks one of three cases from the current visible range. When nothing is laid out, both
     * bounds are RecyclerView.NO_POSITION (-1), so any non-negative target takes the last branch.
     */
    public static void scrollToPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (position <= firstVisiblePosition) {
            // 目标项在可见区域之前，直接滚动到目标位置
            recyclerView.scrollToPosition(position);
            recyclerView.refreshDrawableState();
        } else if (position <= lastVisiblePosition) {
            // 目标项可见，按其顶部偏移滚动
            View currentView = recyclerView.getChildAt(position - firstVisiblePosition);
            // The child is found by its offset from the first visible position. Scrolling by its
            // top moves that item to the top edge of the list.
            int targetTop = currentView.getTop();
            recyclerView.scrollBy(0, targetTop);
        } else {
            // 目标项在可见区域之后，直接滚动到目标位置
            recyclerView.scrollToPosition(position);
        }
    }

    private void setChoiceBackground(int color) {
        choiceMinute.setBackgroundColor(color);
        choiceSecond.setBackgroundColor(color);
        choiceFrequency.setBackgroundColor(color);
    }

    private void setRootBackground(int color) {
        bgColor.setBackgroundColor(color);
    }

    @Override
    protected void initData() {
        titleText.setText(getString(R.string.rankPlay));
        toaster = new ConfirmDialog(this);
    }


    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    /**
     * Picks minutes, seconds and count by level band: below 1201 is 30/30/3, below 2001 is
     * 40/30/3, below 3001 is 45/40/3, and below 4000 is 60/60/3. For example, 1500 gives 40
     * minutes. A level of 4000 or more leaves the texts unchanged.
     */
    private void setTimeChoices(int level) {
        if (level < 1201) {
            choiceMinute.setText("30" + getString(R.string.minute));
            choiceSecond.setText("30" + getString(R.string.second));
            choiceFrequency.setText("3" + getString(R.string.ci));
        } else if (level < 2001) {
            choiceMinute.setText("40" + getString(R.string.minute));
            choiceSecond.setText("30" + getString(R.string.second));
            choiceFrequency.setText("3" + getString(R.string.ci));
        } else if (level < 3001) {
            choiceMinute.setText("45" + getString(R.string.minute));
            choiceSecond.setText("40" + getString(R.string.second));
            choiceFrequency.setText("3" + getString(R.string.ci));
        } else if (level < 4000) {
            choiceMinute.setText("60" + getString(R.string.minute));
            choiceSecond.setText("60" + getString(R.string.second));
            choiceFrequency.setText("3" + getString(R.string.ci));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("TAG", "onActivityResult: " + requestCode + "-------" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Request 58 is the game started in onClick, and a result of 57 from it finishes this
        // screen too.
        if (resultCode == 57 && requestCode == 58) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnConfirm:
                // Minute, second and count are sent as the displayed text, with the unit strings
                // added by setTimeChoices.
                Intent intent = new Intent(this, RankPlayActivity.class);
                intent.putExtra("USER_LEVEL", userLevel);
                intent.putExtra("USER_LEVEL_NAME", new LevelConverter().getLevelName(String.valueOf(userLevel)));
                intent.putExtra("COMPUTER_NAME", new LevelConverter().getComputerName(String.valueOf(userLevel)));
                intent.putExtra("CHOICE_TIME_STATE", getString(R.string.time));
                intent.putExtra("CHOICE_MINUTE", choiceMinute.getText().toString());
                intent.putExtra("CHOICE_SECOND", choiceSecond.getText().toString());
                intent.putExtra("CHOICE_FREQUENCY", choiceFrequency.getText().toString());
                intent.putExtra("TITLE_TEXT", "rankPlay");
                intent.putExtra("SELECTED_COLOR", getString(R.string.playerColor));
                startActivityForResult(intent, 58);
                reportEvent(RankSettingsActivity.this, "RankPlayBegin");
                break;
        }
    }

    /**
     * Tests the low bit, so negative odd values such as -3 also count as odd.
     */
    public boolean isOddLevel(int level) {
        return (level & 1) != 0;
    }
}
