/*
 * A screen for a ranked Go-style match against a computer opponent, driven by a board helper and a
 * presenter. initView reads the match settings from the launching intent, builds the helper and
 * board, and optionally replays a saved game. A "try it" mode stores trial moves as a
 * comma-separated string, with undone moves kept on a list that works as a stack. Back-press
 * handling, back-move and store purchases return through the presenter callbacks at the bottom,
 * and every callback shown hides the progress dialog.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.ToAnalysisDataEntity;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import helper.PlayBoardHelper;
import view.PlayRankView;
import presenter.GenerateReportPresenter;
import presenter.PlayRankPresenter;

import java.util.ArrayList;
import java.util.List;

//落子段位赛页面
@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {

    @BindView(R.id.bg_color)
    public RelativeLayout bgColor;//背景布局
    @BindView(R.id.left_name)
    public TextView leftName;//左边玩家的昵称
    @BindView(R.id.left_one)
    public ImageView leftOne;//左边玩家颜色图标
    @BindView(R.id.baseLeftLayout)
    public LinearLayout baseLeftLayout;//左边退出游戏父布局
    @BindView(R.id.baseRightImg)
    public ImageView baseRightImg;//右上角按钮
    @BindView(R.id.place_mode_layout)
    public RelativeLayout placeModeLayout;//落子方式选择布局
    @BindView(R.id.btn_confirm_place_mode)
    public Button btnConfirmPlaceMode;//确定落子方式按钮
    @BindView(R.id.rightMoveBtn)
    public ImageView rightMoveBtn;//向右移动一个位置按钮

    @BindView(R.id.right_name)
    public TextView rightName;//右边玩家姓名
    @BindView(R.id.right_one)
    public ImageView rightOne;//右边玩家颜色图标
    @BindView(R.id.handsNum)
    public TextView handsNum;//手数
    @BindView(R.id.resultEasyProgress)
    public EasyProgress resultEasyProgress;//结果进度条
    @BindView(R.id.toolsSlv)
    public HorizontalScrollView toolsSlv;//工具条
    @BindView(R.id.toolsLin)
    public LinearLayout toolsLin;//用于添加动画移动的父容器
    @BindView(R.id.showHands)
    public LinearLayout showHands;//显示手数按钮
    @BindView(R.id.showHandsImg)
    public ImageView showHandsImg;//显示手数图片
    @BindView(R.id.showHandsText)
    public TextView showHandsText;//显示手数文本
    @BindView(R.id.options)
    public LinearLayout options;//候选位置按钮
    @BindView(R.id.variant)
    public LinearLayout variant;//变例按钮
    @BindView(R.id.backMove)
    public LinearLayout backMove;//悔棋按钮
    @BindView(R.id.passMove)
    public LinearLayout passMove;//停一手按钮
    @BindView(R.id.giveUp)
    public LinearLayout giveUp;//认输按钮
    @BindView(R.id.area)
    public LinearLayout area;//形式判断区域按钮
    @BindView(R.id.reset)
    public LinearLayout reset;//重置按钮
    @BindView(R.id.judge)
    public LinearLayout judge;//结果判断按钮
    @BindView(R.id.tryIt)
    public LinearLayout tryIt;//试一试按钮
    @BindView(R.id.toAnalysis)
    public LinearLayout toAnalysis;//分析
    @BindView(R.id.toReport)
    public LinearLayout toReport;//报告
    @BindView(R.id.newMatch)
    public TextView newMatch;//再来一局
    @BindView(R.id.leftMoveBtn)
    public ImageView leftMoveBtn;//向左移动一个位置按钮
    @BindView(R.id.topMoveBtn)
    public ImageView topMoveBtn;//向上移动一个位置按钮
    @BindView(R.id.bottomMoveBtn)
    public ImageView bottomMoveBtn;//向下移动一个位置按钮
    @BindView(R.id.boardViewLin)
    public LinearLayout boardViewLin;//用于添加动画移动的父容器
    @BindView(R.id.boardView)
    public BoardView boardView;//棋盘
    @BindView(R.id.currentProgressNumber)
    public TextView currentProgressNumber;//当前手数

    /**
     * Move count recorded right after a saved situation is loaded in initView; it stays 0 when no
     * situation is passed in.
     */
    private int resultPlaceCount;
    private Context context;
    private AlertDialogUtil dialogUtil;
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    private ImgAdaptationUtil imgAdaptationUtil;
    private PlayBoardHelper playBoardHelper;
    /**
     * Chooses between paired drawables and colours throughout, so one flag swaps which icon each
     * player slot shows.
     */
    private boolean isBlack;
    private boolean randomColor;
    private GenerateReportPresenter generateReportPresenter;

    //段位赛内容
    private boolean gameOver;//对局是否结束
    private String gamesResult;//对局结果
    private boolean fastBackMove;//快速悔棋
    /**
     * A value of 0 stops onActivityResult from requesting a report.
     */
    private int kifuId;//棋谱id

    private String placeSituationStrDM;//所有落子的棋盘次序
    //试一试相关内容
    private List<String> tryItReviewList;//试一试复盘list
    /**
     * Kept separately from tryItReviewList, which holds the undone trial moves.
     */
    private List<String> reviewList;
    /**
     * Moves joined by commas, e.g. "a,b,c". tryItSlideReduce cuts it back to the last comma and
     * tryItSlideAdd appends to it, so the comma format has to stay consistent between the two.
     */
    private String tryItSituationStr;//试一试的落子内容
    private String tryItSituationStrDM;
    private List<View> viewList;
    private String areaDataStr;
    private String optionsDataStr;
    private String variationDataStr;
    private String variationDataStrDM;
    private String choiceTimeState;
    private String choiceMinute;
    private String choiceSecond;//每手落子时长
    private String choiceFrequency;//倒数几秒响
    private String selectedColor;
    private String userImg, computerImg;
    /**
     * When this is 0, onBackMoveSuccess passes 2 to buyTools instead.
     */
    private int backMoveId;
    private String userNickName, userLevelName, computerName;
    private int userLevel = 3000;
    /**
     * Compared with the helper's current colour to decide whose turn it is. In toAnalysisClick, 1
     * means the computer's photo goes on the black side.
     */
    private int computerColor = 1;
    private int computerLevel = 3000;

    /**
     * Builds the analysis payload and sends it through shared preferences as JSON under
     * TO_ANALYSIS_INFO. The intent itself carries no extras, so the write has to happen before
     * startActivity.
     */
    private void toAnalysisClick() {
        Intent intent = new Intent(this, PlayAnalysisActivity.class);
        ToAnalysisDataEntity toAnalysisDataEntity = new ToAnalysisDataEntity();
        toAnalysisDataEntity.result = gamesResult;
        // Photos are swapped on computerColor, e.g. with computerColor 1 the computer's image is
        // black and the user's is white. Names come straight from the left and right labels.
        toAnalysisDataEntity.blackPhoto = computerColor == 1 ? "" + computerImg : userImg;
        toAnalysisDataEntity.whitePhoto = computerColor == 1 ? userImg : "" + computerImg;
        toAnalysisDataEntity.blackName = leftName.getText().toString();
        toAnalysisDataEntity.whiteName = rightName.getText().toString();
        toAnalysisDataEntity.placeSituationAll = placeSituationStrDM;
        toAnalysisDataEntity.placeCountCurrent = currentProgressNumber.getText().toString();
        toAnalysisDataEntity.tryPlaceSituationAll = tryItSituationStrDM;
        toAnalysisDataEntity.tryPlaceSituationCurrent = tryItSituationStr;
        toAnalysisDataEntity.type = PlayAnalysisActivity.ToAnalysisType.KIFU;
        // The previous value under this key is overwritten each time the button is used.
        SharedPreferencesUtil.putStringSp(PlayRankActivity.this, "TO_ANALYSIS_INFO", new Gson().toJson(toAnalysisDataEntity));
        startActivity(intent);
    }

    //跳转用户信息
    private void toUserInfoActivity(String userCode, boolean isInvite) {
        // A null or empty code opens nothing, so the click is silently ignored.
        if (userCode != null && !"".equals(userCode)) {
            Intent intent = new Intent(this, ChatFriendInfoActivity.class)
                    .putExtra("CHAT_USER_CODE", userCode)//用户id
                    .putExtra("IS_INVITE", isInvite)//是否邀请游戏
                    .putExtra("JUST_FINISH", true)
                    .putExtra("ID", 0);
            startActivity(intent);
        }
    }

    /**
     * Moves the highlighted point upward by trying offsets 1 through coord.y in turn. The first
     * offset that tryPlaceMove accepts wins, and the highlight and visibility are refreshed before
     * returning.
     */
    private void topMove() {
        //向上移动一个位置
        StoneCoord coord = boardView.getHighlightLabelCoord();
        // With no highlighted point, or with coord.y equal to 0, the loop never runs and nothing
        // changes.
        if (coord != null) {
            for (int i = 1; i <= coord.y; i++) {
                playBoardHelper.clearHighlight(boardView);
                if (playBoardHelper.tryPlaceMove(this, boardView, playBoardHelper.createCoord(coord.x, getTopMoveY(coord.y, i)))) {
                    boardView.setHighlightLabelCoord(boardView.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else {
                    // Only after the last offset fails does it fall back to offset 0.
                    if (i == coord.y) {
                        playBoardHelper.tryPlaceMove(this, boardView, playBoardHelper.createCoord(coord.x, getTopMoveY(coord.y, 0)));
                        isSetVisibility();
                    }
                }
            }
        }
    }

    private void tryItSlideAdd() {
        //试一试添加一手
        if (tryItReviewList != null && tryItReviewList.size() != 0) {
            // Takes the last entry of tryItReviewList as the next move, e.g. situation "a" plus a
            // last entry "b" gives "a,b". An empty situation gets no leading comma.
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                tryItSituationStr = tryItSituationStr + "," + tryItReviewList.get(tryItReviewList.size() - 1);
            }
            //添加一手
            playBoardHelper.placeStone(this, boardView, tryItReviewList.get(tryItReviewList.size() - 1));
            // The list is popped only after the stone is placed, so redo takes moves back in the
            // reverse of the order tryItSlideReduce pushed them.
            tryItReviewList.remove(tryItReviewList.size() - 1);
        }
        // Tools, button state and the area and options refresh run even when there was nothing to
        // redo.
        resetTools();
        //按钮是否可点击
        setProgressBtnStateForTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
    }

    private void tryItSlideReduce() {
        //试一试减少一手
        if (!(tryItSituationStr == null || "".equals(tryItSituationStr))) {
            //开启试一试后，如果存在落子就倒退一手，做好接收数据准备，开启试一试模式
            if (tryItSituationStr.contains(",")) {
                // Splitting on "" gives one single-character string per position, so index i in
                // split is also the character index in tryItSituationStr. The scan from the end
                // finds the last comma, e.g. index 3 in "a,b,c", which cuts the string back to
                // "a,b".
                String substring = tryItSituationStr;
                String[] split = substring.split("");
                for (int i = split.length - 1; i >= 0; i--) {
                    if (",".equals(split[i])) {
                        // The removed tail is pushed onto tryItReviewList so that tryItSlideAdd
                        // can replay it later.
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr, i)));
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                // A single move with no comma is pushed whole, and the situation becomes empty.
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            // One board move is reverted to match the one entry taken from the string.
            playBoardHelper.revertMove(boardView, 1);
        }
        setProgressBtnStateForTryIt();
        VoiceUtil.setSoundSource(this, 2131689479);
        resetTools();
        sureClickForShowArea();
        sureClickForShowOptions();
    }

    //进度条设为不可点击
    private void unClickForEasyProgress() {
        // Turns off clicks on both player icons and the progress bar. It also sets the icons from
        // isBlack, with the left and right slots always getting opposite drawables.
        leftOne.setClickable(false);
        rightOne.setClickable(false);
        boolean isBlack = this.isBlack;
        //进度条左边按钮
        leftOne.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131558505 : 2131558506));
        rightOne.setImageDrawable(ContextCompat.getDrawable(this,
                isBlack ? 2131558506 : 2131558505));
        resultEasyProgress.setClickable(this, false);
    }

    //设为不可点击
    private void unClickForShowHands() {
        // Disabled state is shown by a 0.3 alpha and a colour that depends on isBlack.
        showHands.setClickable(false);
        showHandsImg.setAlpha(0.3f);
        showHandsText.setTextColor(ContextCompat.getColor(this,
                isBlack ? 2131034697 : 2131034696));
    }

    //退出页面
    public void backActivity() {
        // The dialog helper is created lazily, because this can run from the back key before
        // initView has set it.
        if (dialogUtil == null) {
            dialogUtil = new AlertDialogUtil(this);
        }
        // After the game ends there is no confirmation, and releaseDialog handles the exit.
        if (gameOver) {
            releaseDialog();
            return;
        }
        // With no moves played, a two-button dialog is shown and showConfirmDialog(0) handles the
        // choice. The three listeners below are not set on this path.
        if (playBoardHelper.getPlaceCount() < 1) {
            //手数小于1手
            dialogUtil.showDialogTwoButton(getString(2131755591),
                    getString(2131755184), getString(2131755534));
            showConfirmDialog(0);
            return;
        }
        //如果是手数在三十手以下需要加判断让用户确定是否是要退出对局
        if (playBoardHelper.getPlaceCount() < 30) {
            //手数小于30
            dialogUtil.showDialogThreeButton(getString(2131756027),
                    getString(2131756333), getString(2131755184),
                    getString(2131755534), getString(2131756168));
        } else {
            //手数大于30未出结果
            dialogUtil.showDialogThreeButton(getString(2131756027),
                    getString(2131756333), getString(2131755184),
                    getString(2131755068), getString(2131756168));
        }
        // Listeners are attached after the dialog is shown and are replaced on every call, because
        // the same dialog helper is reused.
        dialogUtil.setOnNeutralClickListener(() -> onBackDialogNeutralClick());
        dialogUtil.setOnConfirmClickListener(() -> onBackDialogConfirmClick());
        dialogUtil.setOnCancelClickListener(() -> onBackDialogCancelClick());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down back event is consumed and sent to backActivity. Returning true stops
        // the default handling for that event, and every other event goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            backActivity();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //移除对话框
    public void hideProgressDialog() {
        ProgressDialogUtil.hideProgressDialog(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // The list fields must exist before the handler messages and button clicks that follow can
        // use them.
        context = this;
        tryItReviewList = new ArrayList<>();
        reviewList = new ArrayList<>();
        viewList = new ArrayList<>();
        // Picked once per screen creation and not changed later in the code shown here.
        randomColor = NumberFormatUtil.getRandomBoolean();
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        handler.sendEmptyMessage(100);

        // Levels fall back to 3000 when the intent has no value. The string extras stay null when
        // they are missing.
        userLevel = getIntent().getIntExtra("USER_LEVEL", 3000);
        computerLevel = getIntent().getIntExtra("COMPUTER_LEVEL", 3000);
        userLevelName = getIntent().getStringExtra("USER_LEVEL_NAME");
        computerName = getIntent().getStringExtra("COMPUTER_NAME");
        choiceTimeState = getIntent().getStringExtra("CHOICE_TIME_STATE");
        choiceMinute = getIntent().getStringExtra("CHOICE_MINUTE");
        Log.i("TAG_SAVE", " -------------if 取时间 " + choiceMinute);
        choiceSecond = getIntent().getStringExtra("CHOICE_SECOND");
        choiceFrequency = getIntent().getStringExtra("CHOICE_FREQUENCY");
        selectedColor = getIntent().getStringExtra("SELECTED_COLOR");
        computerImg = getIntent().getStringExtra("COMPUTER_IMG");
        Log.i("TAG_SAVE", " -------------if 取头像 " + computerImg);
        userImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO",
                "https://assets.kifu-app.example/user_photo/sys_0.png");
        userNickName = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        baseRightImg.setVisibility(View.VISIBLE);
        dialogUtil = new AlertDialogUtil(this);
        bgColor.setOnClickListener(this);//棋盘区域空白点击
        placeModeLayout.setOnClickListener(this);//落子方式
        showHands.setOnClickListener(this);//显示手数
        baseLeftLayout.setOnClickListener(this);//退出页面
        options.setOnClickListener(this);//候选手
        variant.setOnClickListener(this);//变例学习
        backMove.setOnClickListener(this);//悔棋
        passMove.setOnClickListener(this);//停一手
        giveUp.setOnClickListener(this);//认输
        area.setOnClickListener(this);//形势判断
        newMatch.setOnClickListener(this);//再来一局
        judge.setOnClickListener(this);//结果判断
        leftOne.setOnClickListener(this);//左边玩家
        rightOne.setOnClickListener(this);//右边玩家
        baseRightImg.setOnClickListener(this);
        btnConfirmPlaceMode.setOnClickListener(this);//确定按钮
        leftMoveBtn.setOnClickListener(this);//左移
        topMoveBtn.setOnClickListener(this);//上移
        rightMoveBtn.setOnClickListener(this);//右移
        bottomMoveBtn.setOnClickListener(this);//下移
        toAnalysis.setOnClickListener(this);//分析
        toReport.setOnClickListener(this);//报告
        reset.setOnClickListener(this);//重置
        tryIt.setOnClickListener(this);//试一试
        imgAdaptationUtil = new ImgAdaptationUtil(this);
        toolsSlvLayoutParams = (LinearLayout.LayoutParams) toolsSlv.getLayoutParams();
        setJudgeState(0);
        VoiceUtil.setSoundSource(this, 2131689481);
        handler.sendEmptyMessageDelayed(50, 1500L);
        //初始化落子帮助类
        playBoardHelper = new PlayBoardHelper();
        // playBoardHelper is created just before this point because layout, board setup and
        // setToolsState all need it.
        initLayout();//初始化棋盘显示方向
        initBoardView();
        setToolsState(computerColor == playBoardHelper.getCurrentColor());
        // A saved situation replays its moves onto the board. The cached area, options and
        // variation strings are cleared so that stale analysis is not reused.
        String playRankSituation = getIntent().getStringExtra("RANK_SITUATION");//棋谱内容
        if (playRankSituation != null && !"".equals(playRankSituation)) {
            //棋谱分支结果
            playBoardHelper.loadSituation(this, boardView, playRankSituation);
            areaDataStr = null;
            optionsDataStr = null;
            variationDataStr = null;
            variationDataStrDM = null;
            passMove.setBackground(ContextCompat.getDrawable(this, isBlack ?
                    2131165592 : 2131165593));
            setPassMoveState();

            // Counts for each colour come from getHandsNum(-1) and getHandsNum(1), together with
            // the total move count.
            refreshHands(playBoardHelper.getHandsNum(-1) + "", playBoardHelper.getHandsNum(1) + "",
                    playBoardHelper.getPlaceCount());
            setGiveUpText(playBoardHelper.getPlaceCount());
            setJudgeState(playBoardHelper.getPlaceCount());
            setAnimation();
            setBackState();
            // fastBackMove is true when the replayed position leaves the turn to the user, meaning
            // the current colour differs from computerColor.
            fastBackMove = computerColor != playBoardHelper.getCurrentColor();
            resultPlaceCount = playBoardHelper.getPlaceCount();
        } else {
            setAnimation();
            handsNum.setText(getString(2131755313) + "0" + getString(2131755556));
        }
        // This runs on both paths, with or without a loaded situation.
        setNetState();

        //添加需要移动的view
        addView(boardViewLin);
        addView(toolsLin);

        // This local list is separate from the viewList field and is only used to size the tool
        // buttons.
        List<View> viewList = new ArrayList<>();
        viewList.add(area);
        viewList.add(options);
        viewList.add(variant);
        viewList.add(backMove);
        viewList.add(passMove);
        viewList.add(judge);
        viewList.add(giveUp);
        viewList.add(showHands);
        imgAdaptationUtil.setToolsWidth(viewList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match before a report is generated.
        if (requestCode == 20221116 && resultCode == 20221116) {
            // The report is requested with the stored user name, which defaults to an empty
            // string, and with kifuId converted to a string. Any open dialog is dismissed first.
            if (kifuId != 0) {
                if (dialogUtil != null) {
                    dialogUtil.dismiss();
                }
                generateReportPresenter.generateReport(SharedPreferencesUtil.getStringSp(context,
                        "USER_NAME", ""), kifuId + "");
            }
        }
    }

    @Override
    public void onBackMoveFailed(String e) {
        hideProgressDialog();
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
        // Code "0" plays a sound, posts handler message 28 and then runs the local undo through
        // processClickBackMove.
        if ("0".equals(backMoveBean.getCode())) {
            //扣除悔棋成功
            VoiceUtil.setSoundSource(this, 2131689479);
            handler.sendEmptyMessage(28);
            processClickBackMove();
        } else if ("7003".equals(backMoveBean.getCode())) {
            MyToast.showToast(this, getString(2131755824), Toast.LENGTH_SHORT);
            buyTools("BACK_MOVE_STR", getString(2131755125),
                    backMoveId == 0 ? 2 : backMoveId);
        }
        // This runs for every code, so the progress dialog never stays on screen after a reply.
        hideProgressDialog();
    }

    @Override
    public void onBuyStoreItemsFailed(String e) {
        // The error text goes to the logout status check before the generic failure toast is
        // shown.
        LogoutUtil.checkStatus(e);
        hideProgressDialog();
        MyToast.showToast(this, getString(2131755401), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreDataBean) {
        // A null bean skips everything except hiding the dialog. Any non-null bean posts message
        // 24 and runs the status check, whatever its code.
        if (buyStoreDataBean != null) {
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreDataBean.getMsg());
            // Only "0" applies the item through setToolsEffect. "1" and "7001" show different
            // toasts, and any other code shows nothing.
            switch (buyStoreDataBean.getCode()) {
                case "0"://购买成功
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(this, getString(2131756386), Toast.LENGTH_SHORT);
                    break;
                case "7001":
                    MyToast.showToast(this, getString(2131755126), Toast.LENGTH_SHORT);
                    break;
            }
        }
        // The dialog is hidden whether or not the bean was null.
        hideProgressDialog();
    }

}
