/*
 * Activity code for watching a live game: a board, a chart of move evaluations, a chat list with
 * an emoji panel, analysis branches and a try-it mode all drive one shared PlayBoardHelper. Chart
 * selections, progress clicks and stored jumps move the helper with goToMove, then refresh the
 * capture-count labels and usually post message 129 to the handler. Board touches record gesture
 * start state on ACTION_DOWN, lock a swipe direction on ACTION_MOVE and treat ACTION_UP as a click
 * only when no swipe was seen. The cached areaDataStr is dropped whenever the position or branch
 * changes, so area data is fetched again for the new position.
 */
package com.selsato.mobile.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.adapter.PlayChatAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.PlayChatBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.synera.b_applib.R;

import board.PlayBoardHelper;

import rx.RxHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import formatter.ValueFormatter;

import highlight.Highlight;
import listener.ChartValueSelectedListener;
import presenter.BuyToolsPresenter;
import presenter.LivePresenter;

@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    @BindView(R.id.board_view)
    public BoardView boardView;
    @BindView(R.id.progress)
    public GxyProgress gxyProgress;
    @BindView(R.id.chatList)
    public RecyclerView chatList;
    @BindView(R.id.leftBg)
    public LinearLayout leftBg;
    @BindView(R.id.rightBg)
    public LinearLayout rightBg;
    @BindView(R.id.left_raisin)
    public TextView leftRaisin;
    @BindView(R.id.right_raisin)
    public TextView rightRaisin;
    @BindView(2131231919)
    public RelativeLayout openMoreRlv;
    private ArrayList<String> functionList;
    /**
     * When false, the chat list stays hidden even after the first message arrives; the "more" row
     * is still shown.
     */
    private boolean isShowChat = true;
    private PlayChatAdapter playChatAdapter;

    /**
     * While false, onSendKey consumes every key event, so Enter cannot send.
     */
    private boolean isSend;
    private final RxHandler rxHandler = new RxHandler();
    /**
     * Index of the selected analysis option, or -1 when none is selected; tapping the selected
     * option again in branch mode resets it to -1.
     */
    private int mPosition = -1;
    @BindView(2131231343)
    public ImageView emojiImg;
    @BindView(2131231342)
    public FrameLayout emojiFly;
    @BindView(2131231372)
    public EditText etSend;
    /**
     * Tracks whether the emoji panel is open, so focusing the input can close it.
     */
    private boolean isShowEmoji;
    private XAxis xl;
    private XAxis xAxis;
    private MyMarkerView mv;
    /**
     * Cached area result for the current position; it is nulled on every move change, swipe and
     * branch click, so a charged area view posts message 9 to fetch it again.
     */
    private String areaDataStr;
    private boolean areaNeedCharge;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    /**
     * The four swipe flags are cleared on ACTION_DOWN; the first axis to pass 150 px sets one of
     * them and blocks the other axis for the rest of the gesture.
     */
    private boolean bottomToTopSlide;
    private boolean topToBottomSlide;
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    /**
     * Character length of the selected option's variant string, not a move count: "D4,Q16" gives
     * 6.
     */
    private int branchLength;
    private StringBuffer branchStr;
    private List<ChatBean> chatListData;
    private List<LiveChartBean.DataBean> dataList;
    private int gotoStone;
    private boolean isBlack;
    private int lastNewBranchLength;
    /**
     * Gesture-start snapshots taken on ACTION_DOWN: in normal mode the current move count and
     * try-it entry count, in branch mode the variation entry count.
     */
    private int lastResultPlaceLength;
    private int lastTryItLength;
    /**
     * Finger start and end points of the current gesture, in view pixels.
     */
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    /**
     * Set true for 500 ms after a review jump, then reset by the delayed callback.
     */
    private boolean optionsClickable;
    private List<ShowAnalysisBean> optionsList;
    private int placeCountCurrent;
    private PlayBoardHelper playBoardHelper;
    private BuyToolsPresenter presenterBuyTools;
    /**
     * Cycles through 1, 2 (stored as -1) and 0 on each click of processClickShowNumber.
     */
    private int showNumberState;
    /**
     * Comma-separated try-it moves; an empty string means try-it with no moves yet, and null
     * leaves lastTryItLength unchanged on touch-down.
     */
    private String tryItSituationStr;
    private boolean tryingStatus;
    private String variationDataStr;

    /**
     * Configures the scatter chart from mDataList; a null list returns before any setup, while an
     * empty list still configures the axes and the no-data text.
     */
    private void initScatterChart(MyScatterChart chart, List<LiveChartBean.DataBean> mDataList) {

        if (mDataList == null)
            return;

        chart.getDescription().g(false);
        chart.setDrawGridBackground(false);

        chart.setTouchEnabled(true);
        // isBlack picks between two text colors here and for both axis labels.
        chart.setNoDataText(getString(R.string.no_chart_data));
        // 设置没有数据时的文字颜色
        chart.setNoDataTextColor(ContextCompat.getColor(this, isBlack ? R.color.color_DFE3EB_FF818999 : R.color.color_565462_FF9D96AD));

        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setScaleEnabled(false);

        xl = chart.getXAxis();
        xl.V(XAxis.XAxisPosition.BOTTOM);
        xl.h(ContextCompat.getColor(this, isBlack ? R.color.color_DFE3EB_FF818999 : R.color.color_565462_FF9D96AD));
        xl.O(mDataList.size() == 0 ? 0 : mDataList.size() + 1, true);

        xl.J(false);
        xl.H(true);
        xl.L(1f);

        xl.R(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds value to the nearest index with (int)(value + 0.5) and shows move_num + 1
                // as a one-based label. The guard compares the unrounded value: with 4 entries,
                // 2.6 maps to index 3, but 3.4 fails 3 >= 3.4 and gives "".
                if (value + 0.5 >= 0 && mDataList.size() - 1 >= value) {
                    return (mDataList.get((int) (value + 0.5)).getMove_num() + 1) + "";
                } else
                    return "";
            }
        });
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.F(120f);
        leftAxis.G(-20f);
        //5 个刻度，只显示 0、50、100
        leftAxis.O(5, true);
        leftAxis.M(ContextCompat.getColor(this, R.color.line_light_color));
        leftAxis.h(ContextCompat.getColor(this, isBlack ? R.color.color_DFE3EB_FF818999 : R.color.color_565462_FF9D96AD));
        leftAxis.R(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // (int) truncates before the switch, so only exact tick values match: -20 is shown
                // as 0, 120 as 100 and 50 as 50, while 15, 85 and any other value get an empty
                // label.
                String str = "";
                switch ((int) value + "") {
                    case "-20":
                        str = "0";
                        break;
                    case "120":
                        str = "100";
                        break;
                    case "85":
                        break;
                    case "50":
                        str = "50";
                        break;
                    case "15":
                        break;
                }
                return str;
            }
        });

        chart.setOnChartValueSelectedListener(new ChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Finds the entry whose index equals e.g(), jumps the board to its move, and
                // clears the variant, area and try-it views so they do not stay attached to the
                // old position.
                for (int index = 0; index < mDataList.size(); index++) {
                    if (index == e.g()) {
                        clickChangeForProgress(mDataList.get(index).getMove_num());
                        drawLimitLineForScatter(xl, mDataList.get(index).getMove_num());

                        sureClickForShowVariant();
                        sureClickForShowArea();
                        closeTryIt();
                        // The second chart is synced only when its axis exists; otherwise only
                        // this chart's limit line is moved.
                        if (xAxis != null) {
                            drawLimitLineAll(xAxis, mDataList.get(index).getMove_num());
                            mv.refresh();
                        }
                        handler.sendEmptyMessage(129);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.g(false);

        chart.getLegend().g(false);
    }

    private boolean isPhotoConstainStone(String s) {
        // True when the helper's placed-stone list contains the given coordinate string.
        return playBoardHelper.getPlacedStones().contains(s);
    }

    private void onEmojiFocus(View view, boolean b) {
        // Runs only when the input gains focus and the emoji panel is open: it closes the panel
        // and restores the unselected smile icon (night or day by isBlack), so panel and keyboard
        // are not shown together.
        if (b) {
            if (isShowEmoji) {
                RoundImgUtil.setImg(OriginLivesActivity.this, isBlack ?
                                R.mipmap.live_smile_unselected_icon_night :
                                R.mipmap.live_smile_unselected_icon_day,
                        emojiImg);
                emojiFly.setVisibility(View.GONE);
                isShowEmoji = false;
            }
        }
    }

    private void sendBuyToolsMessage(int toolID) {
        // Posts message 39 with the tool ID boxed as an Integer in obj.
        Message msg = Message.obtain();
        msg.what = 39;
        msg.obj = toolID;
        handler.sendMessage(msg);
    }

    private void openRecharge() {
        startActivity(new Intent(OriginLivesActivity.this, RechargeActivity.class));
    }

    private void onRuleDialogItemClick(ChatBean userBean, View v, int position) {
        // The sheet is dismissed before the check, so every item closes it. The tapped item is
        // identified by its label text in functionList, and only the report label acts, after the
        // login check passes.
        bottomSheetDialogUtil.dismiss();
        if (getString(R.string.str_report).equals(functionList.get(position))) {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new Intent(OriginLivesActivity.this, JuBaoActivity.class).
                        putExtra("USER_INFO", userBean));
            }
        }
    }

    //根据评估大小进行排序
    private static int compareByEvaluate(LiveChartBean.DataBean left, LiveChartBean.DataBean right) {
        // Ascending by evaluate value compared as Double; usable as a Comparator for the chart
        // data.
        return Double.valueOf(left.getEvaluate()).compareTo(Double.valueOf(right.getEvaluate()));
    }

    private void onChatAvatarClick(View v, int position) {
        //跳转个人界面
        if (BaseUtils.loginInterceptor(OriginLivesActivity.this))
            toUserInfoActivity(chatListData.get(position).getUserCode(), true);
    }

    private void onChatItemClick(View v, int position) {
        if (chatListData != null)
            checkRuleDialog(chatListData.get(position));
    }

    private boolean onSendKey(View v, int keyCode, KeyEvent event) {
        // Returning true consumes the key so the input does not handle it; otherwise Enter on
        // key-down sends and false lets normal handling continue.
        if (!isSend) {
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            send();
        }
        return false;
    }

    //聊天室获取消息
    private void onPlayChatReceived(PlayChatBean playChatBean) {
        ChatBean data1 = playChatBean.getData();
        //对收到的消息进行处理生成对应的集合，然后回调展示在对应的列表中
        if (chatListData == null) {
            chatListData = new ArrayList<>();
            chatListData.add(data1);
            playChatAdapter.setList(chatListData);
            chatList.setAdapter(playChatAdapter);
            if (isShowChat) {
                chatList.setVisibility(View.VISIBLE);
            }
            openMoreRlv.setVisibility(View.VISIBLE);
        } else {
            playChatAdapter.addMessage(data1);
        }
    }

    private void onEmojiClick(List values, List names, View v, int position) {
        Message msg = Message.obtain();
        msg.what = 1001;
        // Joins the emoji value and name with "&&&": value "x" and name "y" give "x&&&y" for the
        // handler to split.
        msg.obj = (String) values.get(position) + "&&&" + (String) names.get(position);
        handler.sendMessage(msg);
    }

    //根据手数大小进行排序
    private static int compareByMoveNum(LiveChartBean.DataBean left, LiveChartBean.DataBean right) {
        // Ascending by move number compared as Double.
        return Double.valueOf(left.getMove_num()).compareTo(Double.valueOf(right.getMove_num()));
    }

    private void onShareClick(String s, String s1, String weburl, View view) {
        ShareUtil.showBottomBarUrl(this, s, s1, weburl);
    }

    private void applyGotoStone() {
        // The board must move first, because progressStateChanged reads capture counts from the
        // helper; the counter, progress bar and labels are then aligned to gotoStone.
        playBoardHelper.goToMove(boardView, gotoStone, true);
        placeCountCurrent = gotoStone;
        gxyProgress.setCurrentIndex(gotoStone);
        progressStateChanged(gotoStone);
        handler.sendEmptyMessage(129);
    }

    private void updateLeftBgWeight(ValueAnimator animation) {
        // Expects a float animator such as ValueAnimator.ofFloat, since another value type fails
        // the cast. A width of 0 lets the weight alone size the left background; the right one is
        // updated the same way.
        float value = (float) animation.getAnimatedValue();
        // 更新左侧背景布局的权重
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = value;
        leftBg.setLayoutParams(layoutParams);
    }

    private void updateRightBgWeight(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        // 更新右侧背景布局的权重
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = value;
        rightBg.setLayoutParams(layoutParams);
    }

    //分支弹窗的点击事件
    private void onAnalysisItemClick(PlayAnalysisAdapter playAnalysisAdapter, View v, int position) {
        // Re-tapping the selected option deselects it only in branch mode, restoring the normal
        // views and number display; outside branch mode a re-tap changes nothing in this block.
        // The draft view is redrawn only when PLACE_MODE_ANALYSIS is 2, which is also the default.
        if (mPosition == position) {
            if (playBoardHelper.branchMode) {
                mPosition = -1;
                branchStr = null;
                sureClickForShowArea();
                sureClickForShowHands();
                sureClickForShowVariant();
                setProgressBtnState();
                playAnalysisAdapter.updateSelection(mPosition, 1);
                setStoneNumberStatus(showNumberState);
                if (2 == SharedPreferencesUtil.getIntSp(this, "PLACE_MODE_ANALYSIS", 2)) {
                    sureClickForShowDraft();
                }
                setAreaStatusForMyBoard();
                handler.sendEmptyMessage(129);
                playBoardHelper.refreshBoard(boardView);
            }
        } else {
            // A new option clears the previous branch before the new one is selected and drawn;
            // the sound and branch drawing are skipped when the position is outside optionsList.
            branchStr = null;
            sureClickForShowVariant();
            if (2 == SharedPreferencesUtil.getIntSp(this, "PLACE_MODE_ANALYSIS", 2)) {
                sureClickForShowDraft();
            }
            playBoardHelper.refreshBoard(boardView);

            mPosition = position;
            setPosition(position, 2);
            if (optionsList != null && optionsList.size() > position) {
                VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_fenzhi_new);
                branchLength = optionsList.get(position).getVariant().length();
                showBranchForMyBoard(optionsList, position);
            }
            unClickForShowHands();
        }
        // Runs for every click: the area overlay is closed, the draft view refreshed and the area
        // cache dropped, since the shown position changed.
        if (playBoardHelper.showingArea) {
            sureClickForShowArea();
        }
        sureClickForShowDraft();
        areaDataStr = null;
    }

    private boolean onBoardTouch(View v, MotionEvent event) {
        //棋盘的触摸事件
        if (boardView.getCoordAt(event.getX(), event.getY()) != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mFlingBeginX = event.getX();
                    mFlingBeginY = event.getY();

                    //非分支模式判断
                    if (!playBoardHelper.branchMode) {
                        lastNewBranchLength = 0;
                        lastResultPlaceLength = placeCountCurrent;
                        //非分支，试下模式
                        if (tryItSituationStr != null) {
                            // "".split(",") yields one empty element, so the empty string is
                            // handled on its own to count 0; "D4,Q16" counts 2.
                            if ("".equals(tryItSituationStr)) {
                                lastTryItLength = 0;
                            } else {
                                lastTryItLength = tryItSituationStr.split(",").length;
                            }
                        }
                    } else {
                        //分支模式
                        if (variationDataStr != null) {
                            lastNewBranchLength = variationDataStr.split(",").length;
                        }
                        lastResultPlaceLength = 0;
                        lastTryItLength = 0;
                    }

                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    float diffY = mFlingEndY - mFlingBeginY;
                    float diffX = mFlingEndX - mFlingBeginX;

                    // A horizontal swipe is recorded only if no vertical one is already set; the
                    // vertical check below mirrors this, so the first axis to pass 150 px wins.
                    // Example: diffX 160 with diffY 40 sets leftToRightSlide, and a later diffY of
                    // 200 is then ignored.
                    if (diffX > 150 || diffX < -150) {
                        if (!topToBottomSlide && !bottomToTopSlide) {
                            if ((diffX) > 150) {
                                leftToRightSlide = true;
                                rightToLeftSlide = false;
                            } else {
                                rightToLeftSlide = true;
                                leftToRightSlide = false;
                            }
                        }
                    }

                    if (diffY > 150 || diffY < -150) {
                        if (!leftToRightSlide && !rightToLeftSlide) {
                            if (diffY > 150) {
                                topToBottomSlide = true;
                                bottomToTopSlide = false;
                            } else {
                                bottomToTopSlide = true;
                                topToBottomSlide = false;
                            }
                        }
                    }

                    // Horizontal movement steps through the variant or branch in those modes,
                    // through try-it moves while trying, and through the main game otherwise.
                    if (playBoardHelper.variantMode || playBoardHelper.branchMode) {
                        processMotionMove();

                        setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                    } else {
                        //试下模式
                        if (tryingStatus) {
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);

                        } else {
                            setTransverseSlidesForSlide(mFlingEndX, mFlingBeginX);
                        }
                    }
                    areaDataStr = null;
                    break;
                case MotionEvent.ACTION_UP:
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();
                    // A release counts as a board click only when the gesture never passed the 150
                    // px threshold on either axis.
                    if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {
                        processMotionUpClick(event.getX(), event.getY());
                    }
                    break;
            }
        }
        return true;
    }

    private void onBuyTools(int cardID) {
        // The card ID is sent both as the first argument, as a string, and in the params map
        // together with the stored USER_NAME, which defaults to "".
        Map<String, Object> params = new HashMap<>();
        params.put("id", cardID);
        params.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        presenterBuyTools.buyTools(String.valueOf(cardID), params);
    }

    private void placeStone(int x, int y) {
        // Stones can be placed only in try-it mode. When tryPlaceStone accepts the move, the
        // coordinate is recorded, tool overlays and options are cleared, and the capture labels
        // are refreshed from the helper (-1 for the left, 1 for the right).
        if (!tryingStatus) return;
        String coordinate = playBoardHelper.toCoordinate(x, y);
        if (playBoardHelper.tryPlaceStone(this, boardView, coordinate)) {
            setTryItSituationStr(coordinate);
            clearToolEffect();
            startTryIt();
            areaNeedCharge();
            goneOptions();
            leftRaisin.setText(String.valueOf(playBoardHelper.getCaptureCount(-1)));
            rightRaisin.setText(String.valueOf(playBoardHelper.getCaptureCount(1)));
            boardView.setHighlightLabelCoord(null);//取消高亮label
        }
    }

    private void playAudioForDropVariant(int count) {
        // Chooses a sound by count: 1 to 4 each have their own, 5 to 7 share one and 8 or more
        // share another; 6 plays the five-to-eight sound, and 0 or a negative count plays nothing.
        if (1 == count) {
            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_player_one);
        } else if (2 == count) {
            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_player_two);
        } else if (3 == count) {
            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_player_three);
        } else if (4 == count) {
            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_player_four);
        } else if (5 <= count && 8 > count) {
            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_player_fivetoeight);
        } else if (8 <= count) {
            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.mv_player_eightup);
        }
    }

    private void processClickReviewBack(int groupIndex) {
        int currentStep = gxyProgress.getCurrentCount();
        // Clamps the target to the progress bar's current count, so 130 with 120 loaded moves
        // becomes 120. After the jump, options stay clickable for 500 ms until the delayed
        // callback turns them off and posts 129.
        if (groupIndex > currentStep) {
            groupIndex = currentStep;
        }
        clearToolEffect();
        playBoardHelper.goToMove(boardView, groupIndex, true);
        drawLimitLineAll(xAxis, groupIndex);
        mv.refresh();
        goneOptions();
        placeCountCurrent = groupIndex;
        optionsClickable = true;
        rxHandler.postDelayed(null, 283, 500L, new RxHandler.HandMsgCallback() {
            @Override
            public void handMsg(int i) {
                optionsClickable = false;
                handler.sendEmptyMessage(129);
            }
        });

    }

    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, R.raw.mv_variation_vertical);
        showBranchClickReduce();
    }

    private void processClickReviewPlace(int placeCount) {
        // Follows the same steps as processClickReviewBack, with the same clamp and the same 500
        // ms window.
        int currentStep = gxyProgress.getCurrentCount();
        if (placeCount > currentStep) {
            placeCount = currentStep;
        }
        clearToolEffect();
        playBoardHelper.goToMove(boardView, placeCount, true);
        drawLimitLineAll(xAxis, placeCount);
        mv.refresh();
        goneOptions();
        placeCountCurrent = placeCount;
        optionsClickable = true;
        rxHandler.postDelayed(null, 283, 500L, new RxHandler.HandMsgCallback() {
            @Override
            public void handMsg(int i) {
                optionsClickable = false;
                handler.sendEmptyMessage(129);
            }
        });

    }

    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, R.raw.mv_variation_vertical);
        showBranchClickAdd();
    }

    private void processClickShowArea() {
        // Opening a charged area first checks login, then shows the cached areaDataStr or posts 9
        // to fetch it; free areas post 130. Closing posts 129. Each path then clears the waiting
        // state and redraws the board.
        if (!playBoardHelper.showingArea) {
            if (areaNeedCharge) {
                //收费
                if (BaseUtils.loginInterceptor(OriginLivesActivity.this)) {
                    if (areaDataStr == null) {
                        handler.sendEmptyMessage(9);
                    } else {
                        showArea(areaDataStr);
                    }
                }
            } else {
                //免费
                handler.sendEmptyMessage(130);
            }
        } else {
            sureClickForShowArea();
            handler.sendEmptyMessage(129);
        }
        playBoardHelper.setWaitingState(false);
        playBoardHelper.refreshBoard(boardView);
    }

    private void processClickShowNumber() {
        // Starting from 0, clicks give 1 (show all numbers), then 2 (count 4, stored back as -1),
        // then 0 (numbers off), and the cycle repeats.
        showNumberState = showNumberState + 1;
        //showNumberState+1 == 0
        if (showNumberState == 0) {
            playBoardHelper.setShowNumberCount(0);
            playBoardHelper.setShowAllNumbers(false);
            //showNumberState+1 == 1
        } else if (showNumberState == 1) {
            playBoardHelper.setShowAllNumbers(true);
        } else {
            playBoardHelper.setShowNumberCount(4);
            playBoardHelper.setShowAllNumbers(false);
            showNumberState = -1;
        }
        playBoardHelper.setWaitingState(false);
        playBoardHelper.refreshBoard(boardView);
    }

    private void progressStateChanged(int index) {
        //切换手数
        areaDataStr = null;
        leftRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(-1)));
        rightRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(1)));
        setBtnStatusForProgressChange(index);
        //手数不为0时让进度条处于可点击状态
        if (!tryingStatus && !playBoardHelper.branchMode) {
            gxyProgress.setProgressAndTextClickable(gxyProgress.getCurrentIndex() != 0 || gxyProgress.getCurrentCount() != 0);
        }
    }

    private void recoveryEmoji() {
        // Closes the emoji panel with the unselected icon, then focuses the input and opens the
        // keyboard.
        RoundImgUtil.setImg(OriginLivesActivity.this, isBlack ?
                        R.mipmap.live_smile_unselected_icon_night :
                        R.mipmap.live_smile_unselected_icon_day,
                emojiImg);
        emojiFly.setVisibility(View.GONE);
        //获取焦点  弹出键盘
        SoftKeyboardListener.showKeyboard(this, etSend);
    }
}
