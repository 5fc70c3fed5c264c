package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.adapter.PlayChatAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataEntity;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyBarChart;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synera.b_applib.R;

import helper.PlayBoardHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import presenter.LivePresenter;

/**
 * Every tool and filter view registered in initView reports to this activity's own click handler,
 * because each is given this as its OnClickListener.
 */
@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    private String selsatoNum;
    @BindView(R.id.layout)
    public TextView layout;

    private Gson gson;
    private String gameResult = ""; //对局结果
    private AlertDialogUtil dialogUtil;
    private String liveId;//本场直播的id

    /**
     * Index of the selected variant move; -1 means none, and sureClickForShowVariant resets it to
     * -1 before calling setPosition.
     */
    private int mPosition = -1;
    private boolean alreadyLogin;//是否已经登录

    private List<ShowAnalysisBean> optionsList;//选点列表
    /**
     * Emptied whenever sureClickForShowHands re-enables the move-number button outside try-it
     * mode.
     */
    private List<String> variantReduceList;
    private String variantStr;

    private String situationStr;

    private PlayBoardHelper playBoardHelper;
    private PlayChatAdapter playChatAdapter;
    private PlayAnalysisAdapter adapter;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private boolean isBlack;//判断主题
    private boolean areaNeedCharge;
    /**
     * Saved move-number display mode, applied again by setStoneNumberStatus when the variant view
     * closes.
     */
    private int showNumberState;

    private ArrayList<String> functionList;

    private SelsatoApplication application;

    /**
     * Stack of try-it moves that were undone: tryItSlideReduce pushes onto its end and
     * tryItSlideAdd pops from its end, so redo replays moves in reverse order of undo.
     */
    private List<String> tryItReviewList;
    /**
     * Comma-joined try-it moves now on the board; the empty string means no try-it moves are
     * placed.
     */
    private String tryItSituationStr;
    private String tryItSituationStrDM;//传向分析页的试下字符串
    /**
     * True from unClickForTryIt until sureClickForTryIt; while true, sureClickForShowHands leaves
     * the move-number button disabled.
     */
    private boolean tryingStatus;

    @BindView(2131230902)
    public RecyclerView analysisRlv;
    @BindView(2131230915)
    public FrameLayout area;
    @BindView(2131230917)
    public ImageView areaImg;
    @BindView(2131230919)
    public LinearLayout areaLin;
    @BindView(2131230921)
    public TextView areaNum;
    @BindView(2131230924)
    public TextView areaText;
    @BindView(2131230966)
    public MyBarChart barChart;
    @BindView(2131230970)
    public ImageView baseRightImg;
    @BindView(2131230989)
    public TextView black;
    @BindView(2131231000)
    public BoardView boardView;
    /**
     * Set to null when the variant view closes, together with variantStr and mPosition.
     */
    private StringBuffer branchStr;
    @BindView(2131231146)
    public RecyclerView chatList;
    @BindView(2131231314)
    public LinearLayout dismantling;
    @BindView(2131231344)
    public RecyclerView emojiRlv;
    @BindView(2131231372)
    public EditText etSend;
    @BindView(2131231392)
    public LinearLayout fastText;
    @BindView(2131231464)
    public TextView selsatoRecommend;
    @BindView(2131231491)
    public TextView guanZi;
    @BindView(2131231496)
    public GxyProgress gxyProgress;
    private Map<String, String> imgMap;
    @BindView(2131231579)
    public TextView itemLayout;
    @BindView(2131231580)
    public TextView itemMidrange;
    @BindView(2131231581)
    public TextView itemOfficials;
    @BindView(2131231582)
    public TextView itemOverall;
    /**
     * Both board settings are copied as strings into the analysis entity by toAnalysisClick.
     */
    private String kifuKomi;
    private String kifuSize;
    @BindView(2131231701)
    public TextView leftName;
    @BindView(2131231720)
    public RecyclerView levelRlv;
    @BindView(2131231793)
    public TextView midrange;
    @BindView(2131231807)
    public ImageView more;
    private MyMarkerView mv;
    @BindView(2131231894)
    public LinearLayout notTips;
    @BindView(2131231919)
    public RelativeLayout openMoreRlv;
    @BindView(2131231944)
    public TextView overAll;
    private String pb;
    @BindView(2131232018)
    public TextView playStandard;
    @BindView(2131232041)
    public TextView problemHand;
    private String pw;
    @BindView(2131232105)
    public SmartRefreshLayout refresh;
    @BindView(2131232121)
    public ImageView removeEt;
    @BindView(2131232155)
    public TextView rightName;
    @BindView(2131232304)
    public LinearLayout showChatLin;
    @BindView(2131232307)
    public LinearLayout showHands;
    @BindView(2131232309)
    public ImageView showHandsImg;
    @BindView(2131232311)
    public TextView showHandsText;
    @BindView(2131232321)
    public TextView shuangfang;
    @BindView(2131232544)
    public LinearLayout toAnalysis;
    @BindView(2131232588)
    public TextView trendChart;
    @BindView(2131232591)
    public LinearLayout tryIt;
    @BindView(2131232593)
    public ImageView tryItImg;
    @BindView(2131232595)
    public LinearLayout tryItLin;
    @BindView(2131232597)
    public TextView tryItText;
    @BindView(2131232771)
    public TextView white;

    /**
     * Switches the area tool off: clears the area overlay, restores the idle icon and colours,
     * then re-enables the analysis button.
     */
    private void sureClickForShowArea() {
        playBoardHelper.setAreaShowing(false);
        playBoardHelper.clearArea(boardView);
        if (areaNeedCharge) {//如果是玩儿一个收费的对局，显示消耗的数字
            // A paid area tool uses its own icon, and the cost counter is shown only to a
            // logged-in user; otherwise the counter is hidden.
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, 2131558473));
            areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        } else {
            areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558465 : 2131558464));
            areaNum.setVisibility(View.GONE);
        }
        areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        areaText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        sureClickForAnalysis();
    }

    private void sureClickForShowHands() {
        // In try-it mode the move-number button stays disabled, so nothing here runs until try-it
        // has ended.
        if (!tryingStatus) {
            showHands.setClickable(true);
            showHandsImg.setAlpha(1f);
            showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
            setProgressBtnState();
            if (variantReduceList != null) {
                variantReduceList.clear();
            }
        }
    }

    /**
     * Leaves try-it mode on the board first and only then clears tryingStatus and repaints the
     * button in its idle colours.
     */
    private void sureClickForTryIt() {
        playBoardHelper.exitTryIt(this, boardView);
        tryingStatus = false;
        tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034639 : 2131034638));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558928 : 2131558927));
    }

    private void sureClickForShowDraft() {
        playBoardHelper.setDraftShowing(false);
        playBoardHelper.clearDraft(boardView);
    }

    /**
     * Closes the variant view and returns the board to the main line. Overlay, move-number button
     * and analysis are restored first, then the variant index is reset and setPosition(-1, 1) is
     * applied, the progress bar leaves variant mode, and the saved number display is reapplied.
     */
    private void sureClickForShowVariant() {
        playBoardHelper.setVariantShowing(false);
        playBoardHelper.clearVariant(boardView);
        sureClickForShowHands();
        sureClickForAnalysis();
        variantStr = ""; //变化图的状态清零
        mPosition = -1;
        branchStr = null;
        setPosition(mPosition, 1);
        gxyProgress.setVariantMode(false);
        areaNoCharge();
        setStoneNumberStatus(showNumberState);
    }


    /**
     * isMe is sent under the IS_INVITE key; the profile screen also gets JUST_FINISH set to true
     * and ID set to 0.
     */
    private void toUserInfoActivity(String userCode, boolean isMe) {
        startActivity(new Intent(this, ChatFriendInfoActivity.class)
                .putExtra("CHAT_USER_CODE", userCode)
                .putExtra("IS_INVITE", isMe)
                .putExtra("JUST_FINISH", true)
                .putExtra("ID", 0));
    }

    @Override
    public void initData() {

        // Map from player key to stored photo name, later used by toAnalysisClick to choose each
        // side's avatar.
        imgMap = SharedPreferencesUtil.getHashMapData(this, "PLAYER_IMG_MAP");
        liveId = getIntent().getStringExtra("liveId");

        // This local flag only selects the right-hand icon here; the field isBlack, set in
        // initView, drives every other theme choice.
        boolean isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558862 : 2131558858));
        baseRightImg.setVisibility(View.VISIBLE);

        handler.sendEmptyMessage(274);
        handler.sendEmptyMessage(127);
        handler.sendEmptyMessage(28);


        //聊天更新
        chatList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        emojiRlv.setLayoutManager(new GridLayoutManager(this, 7));
        addEditTextListener(etSend);
        addFocusChangeListener(etSend);
        initEmoji();
        functionList = new ArrayList<>();
        // Two function labels are loaded, in this order, into the list used by the chat item
        // menus.
        functionList.add(getString(2131755600));
        functionList.add(getString(2131755184));

        bottomSheetDialogUtil = new BottomSheetDialogUtil();
        playChatAdapter = new PlayChatAdapter(this);
        playChatAdapter.setOnItemClickListener((view, position) -> onChatItemClick(view, position));
        playChatAdapter.setOnItemLongClickListener((view, position) -> onChatItemLongClick(view, position));
        // Keyboard visibility drives the input panel: showInput when the soft keyboard opens,
        // hideInput when it closes.
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                showInput();
            }

            @Override
            public void keyBoardHide(int height) {
                hideInput();
            }
        });
        etSend.setOnKeyListener((v, keyCode, event) -> onInputKey(v, keyCode, event));
        refresh.G(this);
        // Incoming chat is delivered through a listener stored on the application; onDestroy
        // removes it so the application no longer reaches this activity.
        application.setOnChatMessageListener(bean -> onChatMessage(bean));
    }

    @Override
    public void initView() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which lets the keyboard
        // listener set up in initData report height changes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Must be assigned before initData runs, because initData registers the chat listener on
        // it.
        application = SelsatoApplication.getInstance();
        selsatoNum = SharedPreferencesUtil.getStringSp(this, "SELSATO_NUM", "");

        // The quick-text entry is hidden as soon as the screen is built.
        fastText.setVisibility(View.GONE);//屏蔽快捷文本入口

        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        mv = new MyMarkerView(this, 2131427524);//游标适配器
        levelRlv.setLayoutManager(new GridLayoutManager(this, 6));
        gson = new Gson();

        selsatoRecommend.setOnClickListener(this);
        trendChart.setOnClickListener(this);
        problemHand.setOnClickListener(this);
        playStandard.setOnClickListener(this);
        more.setOnClickListener(this);
        notTips.setOnClickListener(this);
        showHands.setOnClickListener(this);
        area.setOnClickListener(this);
        tryIt.setOnClickListener(this);
        itemOverall.setOnClickListener(this);
        itemLayout.setOnClickListener(this);
        itemMidrange.setOnClickListener(this);
        itemOfficials.setOnClickListener(this);
        overAll.setOnClickListener(this);
        layout.setOnClickListener(this);
        midrange.setOnClickListener(this);
        guanZi.setOnClickListener(this);
        shuangfang.setOnClickListener(this);
        black.setOnClickListener(this);
        white.setOnClickListener(this);
        removeEt.setOnClickListener(this);
        toAnalysis.setOnClickListener(this);
        showChatLin.setOnClickListener(this);
        openMoreRlv.setOnClickListener(this);

        //实例化各类工具
        playBoardHelper = new PlayBoardHelper();
        dialogUtil = new AlertDialogUtil(this);
        tryItReviewList = new ArrayList<>();

        optionsList = new ArrayList<>();
        analysisRlv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlayAnalysisAdapter(this);
        // Simple mode is set before the adapter is attached to the list.
        adapter.setSimpleMode(true);
        analysisRlv.setAdapter(adapter);

        initBoardView();

        //工具按钮自适应
        ImgAdaptationUtil imgAdaptationUtil = new ImgAdaptationUtil(this);
        // The six tool buttons are sized together by ImgAdaptationUtil so they share the toolbar
        // width.
        ArrayList<View> list = new ArrayList<>();
        list.add(dismantling);
        list.add(tryIt);
        list.add(area);
        list.add(showHands);
        list.add(notTips);
        list.add(toAnalysis);
        imgAdaptationUtil.setToolsWidth(list);

        initBarChart(barChart);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the press of Back is consumed and closes the screen; the release of Back and every
        // other key go to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                //监听返回键
                finish();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Builds the analysis payload from the current screen state and stores it as JSON under
     * TO_ANALYSIS_INFO before starting PlayAnalysisActivity; the intent itself carries no extras.
     */
    private void toAnalysisClick() {
        Intent intent = new Intent(OriginLivesActivity.this, PlayAnalysisActivity.class);
        ToAnalysisDataEntity entity = new ToAnalysisDataEntity();
        entity.result = gameResult;
        // A side whose key is null or absent from imgMap gets the fixed default picture for its
        // colour; otherwise its stored photo name is appended to the photo base path.
        entity.blackPhoto = (pb != null && imgMap.get(pb) != null) ?
                "https://assets.example/photo/" + imgMap.get(pb)
                : "https://assets.example/user_photo/sys_0_black.png";
        entity.whitePhoto = (pw != null && imgMap.get(pw) != null) ?
                "https://assets.example/photo/" + imgMap.get(pw)
                : "https://assets.example/user_photo/sys_0_white.png";
        entity.blackName = leftName.getText().toString();
        entity.whiteName = rightName.getText().toString();
        entity.placeSituationAll = situationStr;
        // The current progress index is sent as text, for example index 57 becomes "57".
        entity.placeCountCurrent = "" + gxyProgress.getCurrentIndex();
        entity.tryPlaceSituationAll = tryItSituationStrDM;
        entity.tryPlaceSituationCurrent = tryItSituationStr;
        entity.type = PlayAnalysisActivity.ToAnalysisType.KIFU;
        entity.kifuRoad = kifuSize;//棋盘大小
        // kifuRule and kifuKomi both receive the same kifuKomi value.
        entity.kifuRule = entity.kifuKomi = kifuKomi;//贴目数
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(entity));

        startActivity(intent);
    }


    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        ProgressDialogUtil.hideProgressDialog(this);
        if (buyStoreItemsBean != null) {
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            // Code "0" applies the bought tool, codes "1" and "7001" each show their own toast,
            // and any other code produces no message.
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(OriginLivesActivity.this, getString(2131755401), 0);
                    break;
                case "7001":
                    MyToast.showToast(OriginLivesActivity.this, getString(2131755126), 0);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String error) {
        // A failed purchase shows the same message as result code "1".
        LogoutUtil.checkStatus(error);
        ProgressDialogUtil.hideProgressDialog(this);
        MyToast.showToast(OriginLivesActivity.this, getString(2131755401), 0);
    }


    //试下：恢复下一手
    private void tryItSlideAdd() {
        // Redo: the move on top of the undo stack is appended to the try-it string and placed on
        // the board, for example "D4,Q16" with top "C3" becomes "D4,Q16,C3".
        if (tryItReviewList != null) {//试下工具
            if (!tryItReviewList.isEmpty()) {
                if ("".equals(tryItSituationStr)) {
                    // With no try-it moves yet, the move becomes the whole string, so no leading
                    // comma is written.
                    tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
                } else {
                    tryItSituationStr = tryItSituationStr + "," + tryItReviewList.get(tryItReviewList.size() - 1);
                }
                playBoardHelper.placeTryItMove(this, boardView, tryItReviewList.get(tryItReviewList.size() - 1));
                tryItReviewList.remove(tryItReviewList.size() - 1);
            }
        }
        // Sound, progress buttons and options are refreshed even when the undo stack is empty and
        // nothing was placed.
        VoiceUtil.setSoundSource(this, 2131689496);
        setProgressBtnStateForTryIt();
        goneOptions();
    }

    //撤销试下添加数据
    private void tryItSlideReduce() {
        // Undo: strips the last move from the try-it string, pushes it onto the undo stack, and
        // removes one stone from the board.
        if (tryItSituationStr != null) {
            if (!"".equals(tryItSituationStr)) {
                if (tryItSituationStr.contains(",")) {//去掉最后一个逗号之后的一手
                    // Splitting on the empty string gives one single-character element per
                    // character, so index i is also the character position in the string.
                    String[] strings = tryItSituationStr.split("");
                    // Scanning backwards finds the last comma; for "D4,Q16" it stops at i = 2 and
                    // the string is cut to "D4".
                    for (int i = strings.length - 1; i >= 0; i--) {
                        if (",".equals(strings[i])) {
                            tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, i)));
                            tryItSituationStr = tryItSituationStr.substring(0, i);
                            break;
                        }
                    }
                } else {
                    // A single move with no comma is pushed whole, and the string becomes empty.
                    tryItReviewList.add(tryItSituationStr);
                    tryItSituationStr = "";
                }
                playBoardHelper.undoTryItMoves(boardView, 1);
            }
        }
        // Sound and button state are refreshed even when there was no try-it move to undo.
        VoiceUtil.setSoundSource(this, 2131689479);
        setProgressBtnStateForTryIt();
        goneOptions();
    }

    /**
     * Switches try-it on: the button takes its active colours before the board enters try-it mode
     * and tryingStatus becomes true.
     */
    private void unClickForTryIt() {
        tryItLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
        tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
        tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558927 : 2131558928));
        playBoardHelper.enterTryIt(this, boardView);
        tryingStatus = true;
    }

    private void unClickForAnalysis() {
        // Disabled by turning off clicks and dimming to 30 percent opacity; the matching re-enable
        // is in sureClickForAnalysis.
        notTips.setClickable(false);
        notTips.setAlpha(0.3f);
    }

    private void unClickForShowHands() {
        // Dims only the icon to 30 percent opacity, and gives the label a separate disabled colour
        // for each theme.
        showHands.setClickable(false);
        showHandsImg.setAlpha(0.3f);
        showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034697 : 2131034696));
    }

    @Override
    protected void onDestroy() {
        // The chat listener is removed before the base teardown so the application stops sending
        // chat messages to a destroyed activity.
        application.setOnChatMessageListener(null);
        super.onDestroy();
    }

}
