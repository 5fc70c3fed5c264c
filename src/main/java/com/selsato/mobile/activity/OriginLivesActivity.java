/*
 * Drives a live game-viewing screen that shows a board, players, charts, analysis and a chat room.
 * Most requests go through one main-thread Handler: each message code either builds a parameter
 * map and calls a presenter (live info, chart, move analysis, live state, chat history, detail) or
 * updates the UI. Polling repeats because the 132 code reschedules itself every 8 seconds.
 * Area-count state is kept in areaNeedCharge, isBlack and areaDataStr, and several area methods
 * read those flags. Moving along the game keeps four things in step through playBoardHelper: the
 * board, the gxyProgress bar, the capture counters and the move sound.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.ChatLongFunctionAdapter;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.adapter.PlayChatAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyBarChart;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import board.PlayBoardHelper;

import rx.RxHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import presenter.AnalysisPresenter;
import presenter.BuyToolsPresenter;
import presenter.LivePresenter;
import presenter.PlayUserPresenter;
import presenter.ToolPresenter;

/**
 * 直播
 */
@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    private final RxHandler rxHandler = new RxHandler();

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * activity, so every case below runs on that thread and may touch views directly.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            switch (message.what) {
                // Shows a progress dialog before the area request, so the request path has to
                // dismiss it.
                case 9:
                    ProgressDialogUtil.showProgressDialog(OriginLivesActivity.this, true);
                    requestShowArea();
                    break;
                case 28:
                    // The user name comes from shared preferences; if it was never stored, "" is
                    // sent.
                    presenterTool.getTools(SharedPreferencesUtil.getStringSp(OriginLivesActivity.this,
                            "USER_NAME", ""));
                    break;
                case 39:
                    ProgressDialogUtil.showProgressDialog(OriginLivesActivity.this, true);
                    // message.obj must hold an Integer, or the cast throws.
                    onBuyTools((Integer) message.obj);
                    break;
                case 46:
                    // 加载更多聊天记录
                    if (refresh != null) {
                        refresh.s();
                    }
                    // pageNum is raised before the 211 request, so a load-more from pageNum 0 asks
                    // for page 1.
                    ++pageNum;
                    sendEmptyMessage(211);
                    break;
                case 127: {
                    Map<String, Object> map = new HashMap<>();
                    map.put("live_id", liveId);
                    presenter.requestLiveInfo(map);
                    break;
                }
                case 128: {
                    Map<String, Object> map = new HashMap<>();
                    map.put("live_id", liveId);
                    map.put("begin_move_num", chartBeginNum);
                    // chartBeginNum sets where the chart data starts; the live id and start move
                    // are the only parameters sent.
                    presenter.requestLiveChart(map);
                    break;
                }
                case 129:
                    // Analysis is requested only on the main line of the live game. It is skipped
                    // while trying moves, in variant or branch mode, or when analysis display is
                    // off.
                    if (!tryingStatus && !playBoardHelper.variantMode && !playBoardHelper.branchMode
                            && isShowAnalysis) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("live_id", liveId);
                        // The range covers the current move and the next two. For example, with
                        // current index 10 it requests moves 10 to 12.
                        map.put("begin_move_num", gxyProgress.getCurrentIndex());
                        map.put("end_move_num", gxyProgress.getCurrentIndex() + 2);
                        presenter.requestMoveAnalysis(map);
                    }
                    break;
                case 130:
                    ProgressDialogUtil.showProgressDialog(OriginLivesActivity.this, true);
                    requestShowAreaForLive();
                    break;
                case 132:
                    // 每 8 秒轮询一次
                    sendEmptyMessage(133);
                    // Removing pending 132 messages first keeps a single polling chain alive, even
                    // if 132 is sent again from elsewhere.
                    removeMessages(132);
                    sendEmptyMessageDelayed(132, 8000L);
                    break;
                case 133:
                    // The live state is polled only while optionsClickable is false, so the
                    // 8-second timer keeps ticking but sends nothing during point selection.
                    if (!optionsClickable) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("live_id", liveId);
                        presenter.requestLiveState(map);
                    }
                    break;
                case 211: {
                    Map<String, Object> map = new HashMap<>();
                    map.put("page", pageNum);
                    // Chat history is paged 15 messages at a time, using the current pageNum.
                    map.put("size", 15);
                    playUserPresenter.getChatHistory(chatroomId, map);
                    break;
                }
                case 212: {
                    JSONObject object = new JSONObject();
                    object.put("chatroomId", chatroomId);
                    object.put("senderUserCode", selsatoNum);
                    object.put("payload", etSend.getText().toString());
                    // The message text is taken straight from the input box with the fixed payload
                    // type "110", and the box is cleared afterwards. Clearing fires
                    // afterTextChanged, which hides the send button again.
                    object.put("payloadType", "110");
                    application.sendChatroomMessage(chatroomId, object);
                    etSend.setText("");
                    break;
                }
                case 274: {
                    ProgressDialogUtil.showProgressDialog(OriginLivesActivity.this, false);
                    Map<String, Object> map = new HashMap<>();
                    // Here liveId must parse as a long, or parseLong throws. Cases 127 and 128
                    // send it as the raw string.
                    map.put("live_id", Long.parseLong(liveId));
                    presenter.requestLiveDetail(map);
                    break;
                }
                case 1001:
                    // The empty-string concatenation turns any obj into text before it is inserted
                    // into the input.
                    BaseUtils.addEmoji(OriginLivesActivity.this, etSend, "" + message.obj);
                    break;
                case 10000:
                    // Clears the flag set by a back action, so a later back press is treated as a
                    // first one.
                    clickForBackOne = false;
                    break;
                case 20220311:
                    showInput();
                    // The emoji panel is shown together with the input.
                    emojiFly.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    private SelsatoApplication application;

    private String liveId;//直播间id
    private String kifuKomi;//贴目
    private String selsatoNum;//用户编号
    private boolean isBlack;

    /**
     * Empty rather than null, so string operations on it need no null check.
     */
    private String gameResult = "";

    private PlayAnalysisAdapter adapter;
    private ArrayList<String> variantList;//变化图
    private String variantStr;
    private boolean leftToRightSlide;//左滑
    private boolean rightToLeftSlide;//右滑
    private boolean isShowMore = true;
    /**
     * clearVariant resets this to -1 together with setPosition(-1, 2).
     */
    private int mPosition = -1;

    /**
     * Holds the last area-count result. It is set to null whenever the displayed move changes or
     * tool effects are cleared.
     */
    private String areaDataStr;//数目

    private String komiForTools;//用于小试牛刀
    private String thisClickTool;

    private AnalysisPresenter analysisPresenter;

    //聊天室
    private String chatroomId;  //聊天室id
    private PlayChatAdapter playChatAdapter;  //聊天列表Adapter
    private List<ChatBean> chatListData;
    /**
     * isSend follows whether the input has non-space text. clickForBackOne is cleared by handler
     * code 10000.
     */
    private boolean isSend, clickForBackOne;
    private StringBuffer branchStr;
    private int branchLength;
    private boolean isOpenMoreChat;

    private String situationStr, tryItSituationStr;
    private int lastTryItLength, newResultPlaceLength, lastResultPlaceLength, lastNewBranchLength;//试一试棋谱长度
    private List<String> tryItReviewList;//试一试复盘
    private Gson gson;

    private float lastWhiteWin, lastBlackWin;//上一步双方胜率

    private int valueBlack0, valueBlack1, valueBlack23, valueBlack4, valueBlack5, valueBlack6;
    private int valueWhite0, valueWhite1, valueWhite23, valueWhite4, valueWhite5, valueWhite6;

    private List<Double> diffList;
    private List<LiveChartBean.DataBean> dataList;
    private List<Integer> blackList;
    private List<Integer> whiteList;

    /**
     * Chat history page index. Case 46 increments it before each load-more request.
     */
    private int pageNum;

    private int type;

    private List<ShowAnalysisBean> optionsList;

    /**
     * Sent as begin_move_num when the live chart is requested (code 128).
     */
    private int chartBeginNum;
    private ToolPresenter presenterTool;
    private BuyToolsPresenter presenterBuyTools;

    private boolean alreadyLogin;
    private boolean areaNeedCharge;

    /**
     * While true, move analysis requests (code 129) are suppressed.
     */
    private boolean tryingStatus;
    /**
     * While true, live state polling (code 133) sends no request.
     */
    private boolean optionsClickable;//选点
    private boolean isShowEmoji;
    /**
     * Starts true, so move analysis is requested by default.
     */
    private boolean isShowAnalysis = true;

    private PlayUserPresenter playUserPresenter;

    private boolean topToBottomSlide;
    private boolean bottomToTopSlide;

    private int gotoStone;

    private XAxis xl;
    private PlayBoardHelper playBoardHelper;
    /**
     * placeCountCurrent is the move number last shown by progress navigation.
     * clickChangeForProgress compares a new target against it before overwriting it.
     */
    private int placeCountCurrent, placeCountAll;
    private int showNumberState;

    private Map<String, String> imgMap;

    private ArrayList<String> functionList;

    /**
     * Starting values for the level fields; only their declarations appear here.
     */
    private double level = -100;
    private int levelNumStart, levelPosition, levelNumEnd = -1;
    private BottomSheetDialogUtil bottomSheetDialogUtil;

    private List<String> variantReduceList;

    private AlertDialogUtil dialogUtil;//通用弹窗工具包
    private String variationDataStr;
    private String variationDataStrDM;
    private String tryItSituationStrDM;
    private int areaId;
    private String kifuSize;

    private String pb;
    private String pw;

    private MyMarkerView mv;
    private boolean isShowChat = true;

    private int lastX;
    private int lastY;

    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;

    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;

    @BindView(androidx.transition.R.id.left)
    public TextView left;
    @BindView(androidx.transition.R.id.right)
    public TextView right;
    @BindView(com.synera.b_applib.R.id.layout)
    public TextView layout;

    @BindView(R.id.baseRightImg)
    public ImageView baseRightImg;
    @BindView(R.id.baseRightLayout)
    public LinearLayout baseRightLayout;
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    @BindView(R.id.boardView)
    public BoardView boardView;//棋盘

    @BindView(R.id.lineChart)
    public LineChart lineChart;
    @BindView(R.id.barChart)
    public MyBarChart barChart;

    //棋手头像
    @BindView(R.id.leftLevel)
    public TextView leftLevel;//段位
    @BindView(R.id.leftImg)
    public ImageView leftImg;//头像
    @BindView(R.id.leftName)
    public TextView leftName;//名字
    @BindView(R.id.leftRaisin)
    public TextView leftRaisin;//提子
    @BindView(R.id.leftScore)
    public TextView leftScore;//当前得分
    @BindView(R.id.leftAnimation)
    public ImageView leftAnimation;//落子的动画
    @BindView(R.id.leftBg)
    public LinearLayout leftBg;

    @BindView(R.id.rightLevel)
    public TextView rightLevel;
    @BindView(R.id.rightImg)
    public ImageView rightImg;
    @BindView(R.id.rightName)
    public TextView rightName;
    @BindView(R.id.rightRaisin)
    public TextView rightRaisin;
    @BindView(R.id.rightScore)
    public TextView rightScore;
    @BindView(R.id.rightAnimation)
    public ImageView rightAnimation;
    @BindView(R.id.rightBg)
    public LinearLayout rightBg;

    //棋盘
    @BindView(R.id.itemOfficials)
    public TextView itemOfficials;//点目
    @BindView(R.id.itemLayout)
    public TextView itemLayout;//手顺
    @BindView(R.id.itemOverall)
    public TextView itemOverall;//整体形势

    @BindView(R.id.overAll)
    public TextView overAll;//数目
    @BindView(R.id.area)
    public FrameLayout area;
    @BindView(R.id.areaText)
    public TextView areaText;
    @BindView(R.id.areaImg)
    public ImageView areaImg;
    @BindView(R.id.areaNum)
    public TextView areaNum;
    @BindView(R.id.areaLin)
    public LinearLayout areaLin;

    @BindView(R.id.showChat)
    public ImageView showChat;

    @BindView(R.id.levelRlv)
    public RecyclerView levelRlv;

    //导航
    @BindView(R.id.itemMidrange)
    public TextView itemMidrange;//导航
    @BindView(R.id.toolsLin)
    public LinearLayout toolsLin;//小试牛刀

    @BindView(R.id.analysisResult)
    public LinearLayout analysisResult;
    @BindView(R.id.analysisRlv)
    public RecyclerView analysisRlv;

    //聊天
    @BindView(R.id.chatLin)
    public LinearLayout chatLin;
    @BindView(R.id.chatList)
    public RecyclerView chatList;
    @BindView(R.id.tvFlt)
    public FrameLayout tvFlt;
    @BindView(R.id.showChatLin)
    public LinearLayout showChatLin;
    @BindView(R.id.openMoreRlv)
    public RelativeLayout openMoreRlv;
    @BindView(R.id.openMoreTv)
    public TextView openMoreTv;
    @BindView(R.id.openMoreImg)
    public ImageView openMoreImg;
    @BindView(R.id.chatTv)
    public TextView chatTv;
    @BindView(R.id.chatItem)
    public LinearLayout chatItem;

    @BindView(R.id.shuangfang)
    public TextView shuangfang;
    @BindView(R.id.selsatoRecommend)
    public TextView selsatoRecommend;

    //输入框
    @BindView(R.id.bottomProgressLin)
    public LinearLayout bottomProgressLin;
    @BindView(R.id.bottomItemLin)
    public LinearLayout bottomItemLin;
    @BindView(R.id.fastText)
    public LinearLayout fastText;

    @BindView(R.id.etSend)
    public EditText etSend;
    @BindView(R.id.emojiImg)
    public ImageView emojiImg;
    @BindView(R.id.emojiRlv)
    public RecyclerView emojiRlv;
    @BindView(R.id.emojiFly)
    public FrameLayout emojiFly;
    @BindView(R.id.sendMessage)
    public LinearLayout sendMessage;

    @BindView(R.id.selsatoRecommendItem)
    public LinearLayout selsatoRecommendItem;
    @BindView(R.id.dismantling)
    public LinearLayout dismantling;
    @BindView(R.id.trendChart)
    public TextView trendChart;
    @BindView(R.id.trendChartItem)
    public LinearLayout trendChartItem;
    @BindView(R.id.problemHand)
    public TextView problemHand;
    @BindView(R.id.problemHandItem)
    public LinearLayout problemHandItem;
    @BindView(R.id.playStandard)
    public TextView playStandard;
    @BindView(R.id.playStandardItem)
    public LinearLayout playStandardItem;

    @BindView(R.id.notTips)
    public LinearLayout notTips;
    @BindView(R.id.notTipsLin)
    public LinearLayout notTipsLin;
    @BindView(R.id.notTipsImg)
    public ImageView notTipsImg;
    @BindView(R.id.notTipsText)
    public TextView notTipsText;

    @BindView(R.id.showHands)
    public LinearLayout showHands;
    @BindView(R.id.showHandsImg)
    public ImageView showHandsImg;
    @BindView(R.id.showHandsText)
    public TextView showHandsText;

    @BindView(R.id.toAnalysis)
    public LinearLayout toAnalysis;
    @BindView(R.id.tryIt)
    public LinearLayout tryIt;
    @BindView(R.id.tryItImg)
    public ImageView tryItImg;
    @BindView(R.id.tryItText)
    public TextView tryItText;
    @BindView(R.id.tryItLin)
    public LinearLayout tryItLin;

    @BindView(R.id.gxyProgress)
    public GxyProgress gxyProgress;

    @BindView(R.id.more)
    public ImageView more;

    @BindView(R.id.removeEt)
    public ImageView removeEt;
    @BindView(R.id.guanZi)
    public TextView guanZi;
    @BindView(R.id.midrange)
    public TextView midrange;
    @BindView(R.id.black)
    public TextView black;
    @BindView(R.id.white)
    public TextView white;
    @BindView(R.id.blackResult)
    public ImageView blackResult;
    @BindView(R.id.whiteResult)
    public ImageView whiteResult;

    @BindView(R.id.scatterChart)
    public MyScatterChart scatterChart;
    private XAxis xAxis;

    /**
     * The send button is visible only while the input holds a character other than a space.
     */
    private void addEditTextListener(EditText etSend) {
        etSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // 输入内容去掉空格后为空时隐藏发送按钮
                if ("".equals(etSend.getText().toString().replaceAll(" ", ""))) {
                    isSend = false;
                    sendMessage.setVisibility(View.GONE);
                } else {
                    isSend = true;
                    sendMessage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
    }

    private void addFocusChangeListener(EditText text) {
        // Forwards focus changes to onInputFocusChanged with the view and its new focus state.
        text.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChanged(view, hasFocus));
    }

    /**
     * Shows the area result as already displayed. A charged area keeps the paid image; otherwise
     * the image, text colour and background follow the viewer's side (isBlack). The count badge is
     * hidden either way.
     */
    private void alreadyShowArea() {
        if (areaNeedCharge) {
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558473));
        } else {
            // For the same isBlack value, this picks the opposite image of the pair that
            // areaNoCharge uses.
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558464 : 2131558465));
        }
        areaNum.setVisibility(View.GONE);
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
    }

    /**
     * Switches the area button to its paid look. It sets areaNeedCharge, which alreadyShowArea
     * later reads to keep that image.
     */
    private void areaNeedCharge() {
        areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558473));
        // The count badge is shown only to a logged-in user.
        areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        areaNeedCharge = true;
    }

    /**
     * Switches the area button back to the free look, chosen by side, and clears the charge flag.
     */
    private void areaNoCharge() {
        areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558465 : 2131558464));
        areaNum.setVisibility(View.GONE);
        areaNeedCharge = false;
    }

    /**
     * Snaps the board back to placeCountCurrent. That value is first clamped to the progress bar's
     * move count, so a stored 120 with only 100 moves shows move 100. Unlike
     * clickChangeForProgress, it does not refresh the capture counts or play a sound.
     */
    private void autoBack() {
        int currentCount = gxyProgress.getCurrentCount();
        if (placeCountCurrent > currentCount) {
            placeCountCurrent = currentCount;
        }
        // The board, progress index and progress listener are updated in that order, all to the
        // same clamped move.
        playBoardHelper.showStep(boardView, placeCountCurrent, true);
        gxyProgress.setCurrentIndex(placeCountCurrent);
        progressStateChanged(placeCountCurrent);
    }

    /**
     * Opens the purchase dialog with the stored balance appended to a string resource; a missing
     * balance shows as an empty string. Confirm passes toolType on to onBuyToolsConfirm, and
     * recharge calls onBuyToolsRecharge.
     */
    private void buyTools(String toolTitle, String toolCost, int toolType) {
        AlertDialogUtil util = new AlertDialogUtil(this);
        util.showDialogBuyTools(toolTitle, getString(2131755120) + SharedPreferencesUtil.getStringSp(this, "BALANCES", ""), toolCost);
        util.setOnConfirmClickListener(() -> onBuyToolsConfirm(toolType));
        util.setOnRechargeClickListener(() -> onBuyToolsRecharge());
    }

    /**
     * Shows a bottom sheet listing functionList for one chat message. The click listener captures
     * bean, so each item click acts on the message that opened the sheet. bottomSheetDialogUtil
     * must already exist, because init is called on it.
     */
    private void checkRuleDialog(ChatBean bean) {
        View view = LayoutInflater.from(this).inflate(2131427511, null);
        ChatLongFunctionAdapter adapter = new ChatLongFunctionAdapter(this);
        RecyclerView functionRlv = (RecyclerView) view.findViewById(2131231142);
        functionRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setList(functionList);
        functionRlv.setAdapter(adapter);
        bottomSheetDialogUtil.init(this, view).show();
        // The listener is attached after show(). Clicks are handled on the same thread, so none
        // can arrive in between.
        adapter.setOnItemClickListener((itemView, position) -> onChatFunctionClick(bean, itemView, position));
    }

    /**
     * The stored area result is dropped first, so sureClickForShowArea sees no cached data.
     */
    private void clearToolEffect() {
        areaDataStr = null;
        sureClickForShowArea();
    }

    /**
     * Ignored while a horizontal slide is in progress. Otherwise it leaves the variant display and
     * asks again for analysis of the current move. Code 129 still applies its own mode checks.
     */
    private void clearVariant() {
        if (!leftToRightSlide && !rightToLeftSlide) {
            sureClickForShowVariant();
            handler.sendEmptyMessage(129);
            // The selection reset is skipped when no analysis adapter has been created yet.
            if (adapter != null) {
                mPosition = -1;
                setPosition(-1, 2);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void clickChangeForProgress(int placeCountCurrent) {
        int currentCount = gxyProgress.getCurrentCount();
        // Clamps to the progress bar's move count. A request for move 130 when only 100 moves
        // exist shows move 100.
        if (placeCountCurrent > currentCount) {
            placeCountCurrent = currentCount;
        }
        playBoardHelper.showStep(boardView, placeCountCurrent, true);
        gxyProgress.setCurrentIndex(placeCountCurrent);
        progressStateChanged(placeCountCurrent);
        // The left player shows the capture count for -1 and the right player the count for 1.
        // Both are read after showStep, so they match the new position.
        leftRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(-1)));
        rightRaisin.setText(Integer.toString(playBoardHelper.getCaptureCount(1)));
        // 后退与前进播放不同的音效
        VoiceUtil.setSoundSource(this, this.placeCountCurrent > placeCountCurrent ? 2131689479 : 2131689496);
        // The area result belonged to the previous position, so it is discarded.
        areaDataStr = null;
        // Stored last, because the sound choice above depends on the previous value.
        this.placeCountCurrent = placeCountCurrent;
    }

}
