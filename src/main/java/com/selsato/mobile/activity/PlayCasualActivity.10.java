package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import event.EventHub;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.BackMoveBean;
import com.selsato.mobile.bean.BuyStoreItemsBean;
import com.selsato.mobile.bean.GenerateGameLevelBean;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ShareUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import timer.CountDownTimerHelper;
import java.util.ArrayList;
import java.util.List;

import app.presenter.GoPlayPresenter;
import app.presenter.GameLevelPresenter;

import app.callback2.LevelCallback;
import app.callback2.GamesLevelDispatcher;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

import app.push.GoBoardController;

@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {
    private String userImg,userNickname,computerLevel,computerName,choiceTimeState,choiceMinute,choiceSecond,choiceFrequency,selectedColor,playKomi;
    private String saveSituation,variantStr,thisClickTool;
    private int resultPlaceCount,backMoveId,userLevelInt;
    private boolean isBlack,gameOver;//游戏是否结束
    private boolean tryingStatus;
    private int kifuId;
    private GoBoardController playBoardHelper;
    private MapUtil mapUtil;
    private String userLevel, computerImg, leftNameStr, rightNameStr;
    private CountDownTimerHelper mTimer;
    private CountDownTimerHelper mSecondTimer;
    private int computerColor = 1;
    private List<String> tryItReviewList,reviewList;
    private GameLevelPresenter generateReportPresenter;
    private Context context;
    private Object leftImgStr = 2131559282, rightImgStr = 2131559283;
    private AlertDialogUtil dialogUtil;
    private Gson gson;
    private MediaPlayer player;
    private List<View> viewList;
    private ImgAdaptationUtil imgAdaptationUtil;
    private LinearLayout.LayoutParams toolsSlvLayoutParams;
    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        context = this;
        tryItReviewList = new ArrayList<>();
        reviewList = new ArrayList<>();
        viewList = new ArrayList<>();
        computerImg = getIntent().getStringExtra("COMPUTER_IMG");
        dialogUtil = new AlertDialogUtil(this);
        mapUtil = new MapUtil();
        gson = new Gson();
        userImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.goapp.example/user_photo/sys_0.png");
        userNickname = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        // -1 stands for no stored level, and it is passed on to the level name lookup.
        userLevelInt = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", -1);
        // Messages 24 and 28 are sent here at startup. 24 is sent again after a purchase and 28
        // after an accepted back move.
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        Intent gameIntent = getIntent();
        computerLevel = gameIntent.getStringExtra("COMPUTER_LEVEL");
        computerName = gameIntent.getStringExtra("COMPUTER_NAME");
        choiceTimeState = gameIntent.getStringExtra("CHOICE_TIME_STATE");
        choiceMinute = gameIntent.getStringExtra("CHOICE_MINUTE");
        choiceSecond = gameIntent.getStringExtra("CHOICE_SECOND");
        choiceFrequency = gameIntent.getStringExtra("CHOICE_FREQUENCY");
        selectedColor = gameIntent.getStringExtra("SELECTED_COLOR");
        playKomi = gameIntent.getStringExtra("PLAY_KOMI");
        userLevel = mapUtil.getLevelNameMap(String.valueOf(userLevelInt));
        activityVBaseBinding.baseRightImg.setVisibility(View.VISIBLE);
        dataBinding.bgColor.setOnClickListener(this);
        dataBinding.placeModeLayout.setOnClickListener(this);
        dataBinding.showHands.setOnClickListener(this);
        dataBinding.toAnalysis.setOnClickListener(this);
        dataBinding.toReport.setOnClickListener(this);
        activityVBaseBinding.baseLeftLayout.setOnClickListener(this);
        dataBinding.options.setOnClickListener(this);
        dataBinding.variant.setOnClickListener(this);
        dataBinding.backMove.setOnClickListener(this);
        dataBinding.passMove.setOnClickListener(this);
        dataBinding.giveUp.setOnClickListener(this);
        dataBinding.area.setOnClickListener(this);
        dataBinding.newMatch.setOnClickListener(this);
        dataBinding.judge.setOnClickListener(this);
        //回退/前进
        dataBinding.progressLayout.leftOne.setOnClickListener(this);
        dataBinding.progressLayout.rightOne.setOnClickListener(this);
        activityVBaseBinding.baseRightImg.setOnClickListener(this);
        dataBinding.btnConfirmPlaceMode.setOnClickListener(this);
        dataBinding.leftMoveBtn.setOnClickListener(this);
        dataBinding.topMoveBtn.setOnClickListener(this);
        dataBinding.rightMoveBtn.setOnClickListener(this);
        dataBinding.bottomMoveBtn.setOnClickListener(this);
        dataBinding.tryIt.setOnClickListener(this);
        dataBinding.reset.setOnClickListener(this);
        imgAdaptationUtil = new ImgAdaptationUtil(this);
        // This cast requires toolsSlv to sit inside a LinearLayout.
        toolsSlvLayoutParams = (LinearLayout.LayoutParams) dataBinding.toolsSlv.getLayoutParams();
        isShowNum();
        setJudgeState(0);
        // The controller must exist before initBoardView and before getNextColor is read for the
        // tool state.
        playBoardHelper = new GoBoardController();
        initLayout();                   //初始化控件参数
        initBoardView();                //初始化棋盘
        // Tools are set from whether the computer (color 1 by default) is to move next.
        setToolsState(computerColor == playBoardHelper.getNextColor());
        String letSituation = getIntent().getStringExtra("CASUAL_LET_SITUATION");
        String situation = getIntent().getStringExtra("CASUAL_SITUATION");
        // A non-empty saved situation resumes that game together with its handicap stones.
        // Otherwise the handicap stones are placed fresh and the move count starts at 0.
        if (situation != null && !"".equals(situation)) {
            playLastBoard(letSituation,situation);
        }else {
            setStoneLetSon();//放让子
            setAnimation();
            dataBinding.topView.databinding.handsNum.setText(getString(2131755529)+"0"+getString(2131755847));
        }
        // Message 50 is sent 500 ms after setup, once the board has been built.
        handler.sendEmptyMessageDelayed(50,500);
        // Network events reach onNetEvent under this tag for as long as the registration lasts.
        EventHub.register(this, "NET_EVENT_TAG", (tag, eventMessage) -> onNetEvent(tag, eventMessage));
        addView(dataBinding.topView);
        addView(dataBinding.toolsLin);
        List<View> list = new ArrayList<>();
        list.add(dataBinding.area);
        list.add(dataBinding.options);
        list.add(dataBinding.variant);
        list.add(dataBinding.backMove);
        list.add(dataBinding.passMove);
        list.add(dataBinding.judge);
        list.add(dataBinding.giveUp);
        list.add(dataBinding.showHands);
        imgAdaptationUtil.setToolsWidth(list);
        // Posting to the board delays adjustBoardLayout until after the layout pass, when the
        // board has its measured size.
        dataBinding.board.post(() -> adjustBoardLayout());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_report:
                if (BaseUtils.loginInterceptor(this)) {
                        // While the report label shows neither of these two texts, a new report is
                        // set up from the current board, names, images and theme. Otherwise the
                        // existing report is opened.
                        if (!getString(2131757137).equals(dataBinding.toReportTv.getText().toString())
                                && !getString(2131757139).equals(dataBinding.toReportTv.getText().toString())) {
                            SelsatoApplication.getAppInstance().setReportContext(kifuId,activityVBaseBinding.titleText.getText().toString(), dataBinding.topView.databinding.leftName.getText().toString(), dataBinding.topView.databinding.rightName.getText().toString(), saveSituation, leftImgStr, rightImgStr, isBlack, dataBinding.toReportTv,dataBinding.toReportIv, dataBinding.board.getBoardSize());
                            SelsatoApplication.getAppInstance().showReportDialog("00");
                        } else {
                            SelsatoApplication.getAppInstance().openOriginReport();
                        }
                }
                break;
            case R.id.to_analysis:
                if (BaseUtils.loginInterceptor(this)) {
                    toAnalysisClick();
                }
                break;
            case R.id.base_left_layout:
                backActivity();
                break;
            case R.id.base_right_img:
                // After the game ends this button shares the game record link, built from the
                // theme (isBlack) and kifuId. Before that it opens the play settings.
                if (gameOver) {
                    ShareUtil.showBottomBarUrl(this,"https://m.goapp.example/app/" + (isBlack ? "dark" : "light") + "/zh/sgf/" + kifuId,getString(2131756462),leftNameStr + "(" + getString(2131755926) + ") vs " + rightNameStr + "(" + getString(2131755932) + ")");
                } else {
                    Intent setIntent = new Intent(PlayCasualActivity.this, SettingPlayActivity.class);
                    startActivity(setIntent);
                }
                break;
                //隐藏点击落子模式按钮
                case R.id.bg_color:
                case R.id.place_mode_layout:
                    // The place-mode button is hidden only when PLACE_PLAY_MODEL is 1. The default
                    // is 0.
                    if (1 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL",0)) {
                        hideBtnPlaceMode();
                    }
                break;
            case R.id.area:
                //点击区域
                if (((ActivityPlayCasualBinding)dataBinding).areaText.getText().toString().equals(getString(2131755265))) {
                    if (BaseUtils.loginInterceptor(this)) {
                        processClickShowArea();
                        thisClickTool = "AREA";
                    }
                } else {
                    // showTriangles tells whether marks are shown now. If they are, this turns the
                    // result off, otherwise it turns it on. Background, text and icon resources
                    // swap with the isBlack theme.
                    if (playBoardHelper.showTriangles) {
                        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
                        dataBinding.areaText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034672) :ContextCompat.getColor(this,2131034671));
                        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558995 : 2131558994));
                        setJudgeResult(false);
                        ((ActivityPlayCasualBinding)dataBinding).resultLayout.gameResultLin.setVisibility(View.GONE);
                    } else {
                        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
                        dataBinding.areaText.setTextColor(isBlack ?ContextCompat.getColor(this,2131034671):ContextCompat.getColor(this,2131034672));
                        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558994 : 2131558995));
                        setJudgeResult(true);
                        ((ActivityPlayCasualBinding)dataBinding).resultLayout.gameResultLin.setVisibility(View.VISIBLE);
                    }
                    hideBtnPlaceMode();
                    playBoardHelper.refreshMarks(dataBinding.board);
                    thisClickTool = "GAME_RESULT";
                }
                break;
            case R.id.variant:    //变化
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowVariant();
                    thisClickTool = "VARIANT";
                }
                break;
            case R.id.options:  //权重
                if (BaseUtils.loginInterceptor(this)) {
                    processClickShowOptions();
                    thisClickTool = "OPTIONS";
                }
                break;
            case R.id.back_move:
                hideBtnPlaceMode();
                if (BaseUtils.loginInterceptor(this)) {
                    // With this label, a back move is requested through message 47. With any other
                    // label, the button toggles move numbers instead.
                    if (((ActivityPlayCasualBinding)dataBinding).backMoveText.getText().toString().equals(getString(2131755281))) {
                        handler.sendEmptyMessage(47);
                        thisClickTool = "BACK_MOVE_STR";
                    } else {
                        processClickShowNumber();
                    }
                }
                break;
            case R.id.show_hands:    //手数
                processClickShowNumber();
                break;
            case R.id.give_up:  //认输
                // dialogUtil is nulled in onDestroy, so it is created again here when needed.
                if (dialogUtil == null) {
                    dialogUtil = new AlertDialogUtil(this);
                }
                // Games under 30 moves get a different resign prompt text than longer ones. Both
                // then go through showConfirmDialog(0).
                if (playBoardHelper.getMoveCount() < 30) {
                    dialogUtil.showDialogTwoButton(getString(2131755914), getString(2131755364), getString(2131755815));
                } else {
                    dialogUtil.showDialogTwoButton(getString(2131755912), getString(2131755364), getString(2131755079));
                }
                showConfirmDialog(0); //默认第一种
                break;
            case R.id.pass_move:
                // A new listener pair is set on every pass click, replacing the previous pair on
                // the shared dialog.
                if(dialogUtil == null){
                    dialogUtil = new AlertDialogUtil(this);
                }
                dialogUtil.setOnCancelClickListener(() -> onPassMoveCancel());
                dialogUtil.setOnConfirmClickListener(() -> onPassMoveConfirm());
                dialogUtil.showClickTwoButton(getString(2131756335), getString(2131755364), getString(2131755445));
                break;
            case R.id.new_match: //重新开始
                // Board state and view are cleared, result code 262 goes to the caller, and this
                // screen closes.
                playBoardHelper.resetBoardState(dataBinding.board);
                dataBinding.board.reset();
                //设置返回码
                setResult(262);
                releaseDialog();
                finish();
                break;
            case R.id.judge:
                processClickShowJudge();
                break;
            case R.id.reset:
                resetPlay();
                break;
            case R.id.btn_confirm_place_mode:
                placeStone(null);
                break;
            case R.id.left_move_btn:
                leftMove();
                break;
            case R.id.top_move_btn:
                topMove();
                break;
            case R.id.right_move_btn:
                rightMove();
                break;
            case R.id.bottom_move_btn:
                bottomMove();
                break;
            case R.id.try_it:
                // The same button starts or ends a try-it session, depending on tryingStatus.
                if (!tryingStatus) {
                    startTryIt();
                }else {
                   closeTryIt();
                }
                break;
            case R.id.left_one:
                // In label mode the arrows move through branches with a sound. Otherwise they step
                // through the try-it session or the game review.
                if (playBoardHelper.isLabelMode) {
                    //标记模式
                    VoiceUtil.setSoundSource(this, 2131689519);
                    showBranchClickReduce();
                } else {
                    //试下
                    if (tryingStatus) {
                        tryItSlideReduce();
                    }else {
                        // Stepping back stops at 0 so the count never goes negative. The board is
                        // then replayed to that count and the record view follows it.
                        if (resultPlaceCount != 0) {
                            resultPlaceCount = resultPlaceCount - 1;
                        }
                        processClickReviewBack(resultPlaceCount);
                        clickForKifuDataChange(resultPlaceCount);
                    }
                }
                break;
            case R.id.right_one:
                if (playBoardHelper.isLabelMode) {//标记模式
                    VoiceUtil.setSoundSource(this, 2131689519);
                    showBranchClickAdd();
                } else {
                    //试下
                    if (tryingStatus) {
                        tryItSlideAdd();
                    }else {
                        // Stepping forward is capped at the current move count. For example, with
                        // 40 moves and the count at 40, it stays at 40.
                        if (resultPlaceCount < playBoardHelper.getMoveCount()) {
                            resultPlaceCount = resultPlaceCount + 1;
                        } else {
                            resultPlaceCount = playBoardHelper.getMoveCount();
                        }
                        processClickReviewPlace(resultPlaceCount);
                        clickForKifuDataChange(resultPlaceCount);
                    }
                }
                break;
        }
        // Any click cancels a pending message 53, so a message queued before the click never fires
        // after it.
        handler.removeMessages(53);
    }

    @Override
    public void onDestroy() {
        // Teardown removes pending message 53, stops animations and cancels both timers. The
        // timers are nulled, so no timer is cancelled twice.
        handler.removeMessages(53);
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        variantStr = "";
        // The player is stopped and released only while it is playing.
        if (player != null && player.isPlaying()) {
            player.stop();
            player.release();
            player = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mSecondTimer != null) {
            mSecondTimer.cancel();
            mSecondTimer = null;
        }

        if (dialogUtil != null) {
            dialogUtil = null;
        }
        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Report generation only starts for this request code and only once a game record exists;
        // a kifuId of 0 means no record, so nothing is submitted. The open dialog is dismissed
        // before the request goes out.
        if (requestCode == 20221116) {
            if (kifuId != 0) {
                if (dialogUtil != null) {
                    dialogUtil.dismiss();
                }
                //去生成报告
                generateReportPresenter.submitReport(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""), kifuId + "");
            }
        }
    }

    @Override
    public void onBuyStoreItemsSuccess(BuyStoreItemsBean buyStoreItemsBean) {
        // The progress dialog is closed first, even when the response body is null.
        hideProgressDialog(this);
        if (null != buyStoreItemsBean) {
            handler.sendEmptyMessage(24);
            LogoutUtil.checkStatus(buyStoreItemsBean.getMsg());
            // Only code "0" applies the bought tool. Codes "1" and "7001" show a toast, and any
            // other code only gets the message 24 refresh sent above.
            switch (buyStoreItemsBean.getCode()) {
                case "0":
                    setToolsEffect();
                    break;
                case "1":
                    MyToast.showToast(PlayCasualActivity.this, getString(2131757082), 0);
                    break;
                case "7001":
                    MyToast.showToast(PlayCasualActivity.this, getString(2131755284), 0);
                    break;
            }
        }
    }

    @Override
    public void onBuyStoreItemsFailed(String msg) {
        // The failure message is checked for logout before the generic failure toast is shown.
        LogoutUtil.checkStatus(msg);
        hideProgressDialog(this);
        MyToast.showToast(PlayCasualActivity.this, getString(2131755623), 0);
    }

    @Override
    public void onBackMoveSuccess(BackMoveBean backMoveBean) {
        // "0" means the back move was accepted, so the sound plays, message 28 is sent and the
        // board steps back. "7003" leads to the purchase prompt for the back-move tool. Other
        // codes only close the progress dialog.
        if ("0".equals(backMoveBean.getCode())) {
            VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689479);
            handler.sendEmptyMessage(28);
            processClickBackMove();
        } else if ("7003".equals(backMoveBean.getCode())) {
            MyToast.showToast(PlayCasualActivity.this, getString(2131756268), 0);
            // When no back-move item id is known (0), the purchase falls back to id 2.
            buyTools("BACK_MOVE_STR", this.getString(2131755283), backMoveId==0?2:backMoveId);
        }
        hideProgressDialog(this);
    }

    @Override
    public void onBackMoveFailed(String msg) {
        hideProgressDialog(this);
    }

    @Override
    public void onGetGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGetLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGetGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGetLevelFailed(this, msg);
    }

    @Override
    public void onGenerateGamesLevelSuc(GenerateGameLevelBean generateGameLevelBean) {
        GamesLevelDispatcher.notifyGenerateLevelSuccess(this, generateGameLevelBean);
    }

    @Override
    public void onGenerateGamesLevelFail(String msg) {
        GamesLevelDispatcher.notifyGenerateLevelFailed(this, msg);
    }

    @Override
    public void onGetKifuInfoFail(String msg) {
        ToastUtils.u(msg);
    }
}
