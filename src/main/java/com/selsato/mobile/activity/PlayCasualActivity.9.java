package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.google.gson.Gson;

import app.presenter.GoPlayPresenter;
import app.presenter.StoreItemsPresenter;
import app.push.GoBoardController;
import app.callback2.ExtendEngineCardView;
import app.callback2.GameBoardCallback;
import app.callback2.GamesLevelDispatcher;
import app.callback2.LevelCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.CourseUserDispatcher;
import callback.StoreItemsCallback;
import go.logic.SgfParser;
import timer.CountDownTimerHelper;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {

    private GoBoardController playBoardHelper;
    private Gson gson;
    private AlertDialogUtil dialogUtil;

    /**
     * isBlack selects the dark or light resource of each pair; tryingStatus is true while the
     * try-it variation is active.
     */
    private boolean isBlack, tryingStatus;
    private StoreItemsPresenter buyToolsPresenter;

    /**
     * Stack of moves taken back in try-it mode, consumed from the end.
     */
    private List<String> tryItReviewList;//试下撤退列表
    private int choiceMinuteInt, choiceSecondInt, branchLength;

    //倒计时总用时，设定的初始读秒，设定用时
    private String choiceTimeState;
    private CountDownTimerHelper mTimer;
    private CountDownTimerHelper mSecondTimer;

    private String computerImg, userImg, gameResult;

    //目前对应的胜负, 分差
    private String newWinner;
    private double newDelta;

    //电脑是黑还是白
    private int computerColor = 1;
    private double prob;//机器人范围值
    private String tryItSituationStrDM;
    private String placeSituationStrDM;

    //toAnalysis传值
    private String mSgf;

    private boolean alreadyLogin;

    private String tryItSituationStr, variantStr;

    private List<String> reduceList;
    private Context context;

    private boolean gameOver;

    private void startCasualPlay(){
        // Acts only when the computer is to move; computerColor is 1 when the computer plays
        // black, -1 when it plays white.
        if(computerColor == playBoardHelper.getNextColor()){
            int count;
            if(getString(2131757020).equals(choiceTimeState)){
                // The main time is in seconds, e.g. 5 minutes gives 300.
                count = choiceMinuteInt*60;
                if(choiceMinuteInt!=0){
                    // The countdown is started here only when the computer plays white.
                    if(computerColor==-1) {
                        initTimer(count);
                    }
                }
                setTime();
            }
            // The move request is posted in every time mode; its delay comes from prob and the
            // stored AI speed setting, which defaults to 6.
            handler.sendEmptyMessageDelayed(5, AlgorithmUtil.getAiSpeed(this.prob,SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS",6)));
        }
    }

    private void startJudge(){
        double delta = newDelta;
        String hintInfo;
        // The message depends on which colour the computer holds, so the same winner gives
        // opposite texts.
        if("B".equals(newWinner)) {
            gameResult = "B+";
            if (computerColor == 1) {
                hintInfo = getString(2131757186);
            } else {
                hintInfo = getString(2131757188);
            }
        } else if("W".equals(newWinner)) {
            gameResult = "W+";
            if(computerColor == 1){
                hintInfo = getString(2131757188);
            }else{
                hintInfo = getString(2131757186);
            }
        } else {
            // Any winner other than "B" or "W" is reported as R+R.
            gameResult="R+R";
            hintInfo = getString(2131755550);
        }
        // The score is appended to the result, e.g. "B+" and 3.5 give "B+3.5".
        showMyDialog(hintInfo,gameResult+delta);
    }

    private void startTimer(){
        if (getString(2131757020).equals(choiceTimeState)) {
            // With zero main minutes the game goes straight to the per-move seconds timer.
            if(choiceMinuteInt == 0){
                setSecondTimer(choiceSecondInt);
            }else {
                // With main time set, the seconds timer is dropped and the main countdown is
                // started in its place.
                mSecondTimer = null;
                int count = choiceMinuteInt * 60;
                initTimer(count);
            }
        }
    }

    private void startTryIt() {
        ((ActivityPlayCasualBinding)dataBinding).tryItLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165713 : 2131165714));
        ((ActivityPlayCasualBinding)dataBinding).tryItText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034671 : 2131034672));
        ((ActivityPlayCasualBinding)dataBinding).tryItImg.setImageDrawable(ContextCompat.getDrawable(this,isBlack? 2131559299 : 2131559300));
        // tryingStatus is set only after entering the variation, and before
        // sureClickForShowVariant, whose else branch then disables the easy-progress controls.
        playBoardHelper.enterVariation(this, ((ActivityPlayCasualBinding)dataBinding).board);
        tryingStatus = true;
        // In label mode the shown variant is replayed as real moves, and one drop sound is played
        // per comma-separated move.
        if (playBoardHelper.isLabelMode) {
            setTryItSituationStr(variantStr);
            playBoardHelper.playMoves(this, ((ActivityPlayCasualBinding)dataBinding).board, variantStr);
            playAudioForDropVariant(variantStr.split(",").length);
            sureClickForShowVariant();
        }
        resetTools();
        unClickForShowHands();
        ((ActivityPlayCasualBinding)dataBinding).progressLayout.resultEasyProgress.setAlpha(0.3f);
        ((ActivityPlayCasualBinding)dataBinding).progressLayout.tvCenter.setAlpha(0.3f);
        ((ActivityPlayCasualBinding)dataBinding).progressLayout.currentProgressNumber.setAlpha(0.3f);
        ((ActivityPlayCasualBinding)dataBinding).progressLayout.allProgressNumber.setAlpha(0.3f);
        ((ActivityPlayCasualBinding)dataBinding).progressLayout.resultEasyProgress.setClickable(false);
        ((ActivityPlayCasualBinding)dataBinding).progressLayout.resultEasyProgress.setSlideEnabled(this,false);
        // Hints, marks and influence are switched off while trying, then the board is redrawn
        // once.
        playBoardHelper.setDisplayMode(0);
        playBoardHelper.setShowHints(false);
        playBoardHelper.setShowMarks(false);
        playBoardHelper.refreshBoard(((ActivityPlayCasualBinding)dataBinding).board);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }

    private void sureClickForPassMove() {
        ((ActivityPlayCasualBinding) dataBinding).passMoveImg.setAlpha(1.0f);
        ((ActivityPlayCasualBinding)dataBinding).passMoveText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
    }

    //点目业务
    private void sureClickForShowArea() {
        ((ActivityPlayCasualBinding)dataBinding).areaLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        ((ActivityPlayCasualBinding)dataBinding).areaText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        ((ActivityPlayCasualBinding)dataBinding).areaNum.setVisibility(alreadyLogin? View.VISIBLE : View.GONE);
        // Influence stones are cleared before influence display is turned off, and the area result
        // view is hidden and removed.
        playBoardHelper.clearInfluenceStones(((ActivityPlayCasualBinding) dataBinding).board);
        playBoardHelper.setShowInfluence(false);
        ((ActivityPlayCasualBinding) this.dataBinding).areaResult.setVisibility(View.GONE);
        removeView(((ActivityPlayCasualBinding) dataBinding).areaResult);
    }

    private void sureClickForShowHands() {
        ((ActivityPlayCasualBinding)dataBinding).showHands.setClickable(true);
        ((ActivityPlayCasualBinding)dataBinding).showHands.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        ((ActivityPlayCasualBinding)dataBinding).showHandsImg.setAlpha(1.0f);
        ((ActivityPlayCasualBinding)dataBinding).showHandsText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        setProgressBtnState();
        // reduceList may still be null at this point.
        if (reduceList!=null){
            reduceList.clear();
        }
    }

    private void sureClickForShowJudge() {
        // Triangle stones are cleared before the triangles are turned off.
        playBoardHelper.clearTriangleStones(((ActivityPlayCasualBinding) dataBinding).board);
        playBoardHelper.setShowTriangles(false);
        ((ActivityPlayCasualBinding)dataBinding).judgeImg.setSelected(false);
        ((ActivityPlayCasualBinding)dataBinding).judgeLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        ((ActivityPlayCasualBinding)dataBinding).judgeText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        ((ActivityPlayCasualBinding)dataBinding).tipsLin.setVisibility(View.GONE);
        removeView(((ActivityPlayCasualBinding)dataBinding).tipsLin);
    }

    private void sureClickForShowOptions() {
        playBoardHelper.setShowGreenMarks(false);
        ((ActivityPlayCasualBinding)dataBinding).optionsNum.setVisibility(alreadyLogin? View.VISIBLE : View.GONE);
        ((ActivityPlayCasualBinding)dataBinding).optionsLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        ((ActivityPlayCasualBinding)dataBinding).optionsText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
    }

    private void sureClickForShowVariant() {
        branchLength = 0;
        ((ActivityPlayCasualBinding)dataBinding).variantNum.setVisibility(alreadyLogin? View.VISIBLE : View.GONE);
        ((ActivityPlayCasualBinding)dataBinding).variantLin.setBackground(ContextCompat.getDrawable(this,isBlack? 2131165716 : 2131165715));
        ((ActivityPlayCasualBinding)dataBinding).variantText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034672 : 2131034671));
        playBoardHelper.resetStoneOpacity(((ActivityPlayCasualBinding) dataBinding).board);
        playBoardHelper.setLabelMode(false);
        // Clearing variantStr and label mode means a later startTryIt will not replay this
        // variant.
        variantStr = "";

        // Outside try-it mode the progress bar is restored to full opacity and sliding; inside it
        // stays disabled.
        if(!tryingStatus) {
            ((ActivityPlayCasualBinding)dataBinding).progressLayout.tvCenter.setAlpha(1.0f);
            ((ActivityPlayCasualBinding)dataBinding).progressLayout.currentProgressNumber.setAlpha(1.0f);
            ((ActivityPlayCasualBinding)dataBinding).progressLayout.allProgressNumber.setAlpha(1.0f);
            ((ActivityPlayCasualBinding)dataBinding).progressLayout.resultEasyProgress.setAlpha(1.0f);
            ((ActivityPlayCasualBinding)dataBinding).progressLayout.resultEasyProgress.setSlideEnabled(this,true);
        }
        else{
            unClickForEasyProgress();
        }
    }

    /**
     * Either timer may be null depending on the time mode, and only a running timer is paused.
     */
    private void timerPause(){
        if(mTimer != null) {
            if (mTimer.isRunning()) mTimer.pause();
        }
        if(mSecondTimer != null) {
            if (mSecondTimer.isRunning()) mSecondTimer.pause();
        }
    }

    //跳转到解析页面
    private void toAnalysisClick(){
        Intent intent=new Intent(this,PlayAnalysisActivity.class);
        ToAnalysisDataBean toAnalysisDataBean = new ToAnalysisDataBean();
        toAnalysisDataBean.result = gameResult;
        // computerColor 1 puts the computer's picture on the black side, and the user's on the
        // white side.
        toAnalysisDataBean.blackPhoto = 1==computerColor ? "" + computerImg : userImg;
        toAnalysisDataBean.whitePhoto = 1==computerColor ? userImg : "" + computerImg;
        toAnalysisDataBean.blackName = ((ActivityPlayCasualBinding)dataBinding).topView.databinding.leftName.getText().toString();
        toAnalysisDataBean.whiteName = ((ActivityPlayCasualBinding)dataBinding).topView.databinding.rightName.getText().toString();
        toAnalysisDataBean.letSituation = playBoardHelper.getMovesString();
        toAnalysisDataBean.placeSituationAll = placeSituationStrDM;
        toAnalysisDataBean.placeCountCurrent = ((ActivityPlayCasualBinding)dataBinding).progressLayout.currentProgressNumber.getText().toString();
        toAnalysisDataBean.tryPlaceSituationAll = tryItSituationStrDM ;
        toAnalysisDataBean.tryPlaceSituationCurrent = tryItSituationStr;
        toAnalysisDataBean.type = AnalysisType.KIFU;
        toAnalysisDataBean.pl = SgfParser.getPlayerColor(mSgf);
        toAnalysisDataBean.kifuKomi = SgfParser.getKomi(mSgf);
        // The analysis page gets its data from this stored JSON, not from the intent, so it has to
        // be written before startActivity.
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", gson.toJson(toAnalysisDataBean));
        startActivity(intent);
    }

    //返回跳转到查看用户信息页面
    private void toUserInfoActivity(String userCode, boolean invite_id){
        // Null or empty user codes open nothing.
        if(userCode != null && !"".equals(userCode)) {
            startActivity(new Intent(this, ChatFriendInfoActivity.class).putExtra("CHAT_USER_CODE", userCode).putExtra("IS_INVITE", invite_id).putExtra("JUST_FINISH",true).putExtra("ID",0));
        }
    }

    private void topMove(){
        ViewBinding dataBinding;
        StoneCoord highlightLabelCoord = ((ActivityPlayCasualBinding) this.dataBinding).board.getHighlightLabelCoord();
        if (highlightLabelCoord != null) {
            // Tries offsets 1 to y in turn and stops at the first move the board accepts.
            for (int i2 = 1; i2 <= highlightLabelCoord.y; i2++) {
                this.playBoardHelper.clearPreviewStone(((ActivityPlayCasualBinding) this.dataBinding).board);
                int y = getTopMoveY(highlightLabelCoord.y, i2);
                if (this.playBoardHelper.playMove(this, ((ActivityPlayCasualBinding) this.dataBinding).board, this.playBoardHelper.toHandsNumber(highlightLabelCoord.x, y))) {
                    dataBinding = this.dataBinding;
                    ((ActivityPlayCasualBinding) dataBinding).board.setHighlightLabelCoord(((ActivityPlayCasualBinding) dataBinding).board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else if (i2 == highlightLabelCoord.y) {
                    this.playBoardHelper.playMove(this, ((ActivityPlayCasualBinding) this.dataBinding).board, this.playBoardHelper.toHandsNumber(highlightLabelCoord.x, getTopMoveY(highlightLabelCoord.y, 0)));
                    isSetVisibility();
                }
            }
        }
    }

    private void tryItSlideAdd() {
        // Takes the most recently stacked move, the reverse of tryItSlideReduce, e.g. "D4" plus a
        // stacked "Q16" gives "D4,Q16".
        if (tryItReviewList != null && tryItReviewList.size() != 0) {
            // No leading comma when the line is empty.
            if ("".equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewList.get(tryItReviewList.size() - 1);
            } else {
                tryItSituationStr = tryItSituationStr + "," + tryItReviewList.get(tryItReviewList.size() - 1);
            }
            playBoardHelper.playMoveOrPass(this, ((ActivityPlayCasualBinding) dataBinding).board, tryItReviewList.get(tryItReviewList.size() - 1));
            // Removed only after it has been played, so the string, the board and the stack stay
            // in step.
            tryItReviewList.remove(tryItReviewList.size() - 1);
        }
        resetTools();
        setProgressBtnStateForTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
    }

    private void tryItSlideReduce() {
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (tryItSituationStr.contains(",")) {
                // split("") gives one element per character, so i is also a character index into
                // tryItSituationStr; the scan runs backwards to find the last comma.
                String[] situations = tryItSituationStr.split("");
                for (int i = situations.length - 1; i >= 0; i--) {
                    if (",".equals(situations[i])) {
                        // The trimmed segment goes onto tryItReviewList so tryItSlideAdd can
                        // replay it later; the list works as a stack.
                        tryItReviewList.add(tryItSituationStr.substring(BaseUtils.getI(tryItSituationStr,i)));
                        // Keeps everything before the last comma, e.g. "D4,Q16" becomes "D4".
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                // A single move has no comma, so the whole string is stacked and the try-it line
                // becomes empty.
                tryItReviewList.add(tryItSituationStr);
                tryItSituationStr = "";
            }
            // Exactly one move is taken back on the board, matching the one segment removed from
            // the string.
            playBoardHelper.rollbackTo(((ActivityPlayCasualBinding) dataBinding).board, 1);
        }
        resetTools();
        setProgressBtnStateForTryIt();
        VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689479);
        sureClickForShowArea();
        sureClickForShowOptions();
    }

    private void unClickForEasyProgress() {
        ((ActivityPlayCasualBinding) dataBinding).progressLayout.leftOne.setClickable(false);
        ((ActivityPlayCasualBinding) dataBinding).progressLayout.rightOne.setClickable(false);
        ((ActivityPlayCasualBinding) dataBinding).progressLayout.leftOne.setImageDrawable(ContextCompat.getDrawable(this,this.isBlack? 2131558563 : 2131558564));
        ((ActivityPlayCasualBinding) dataBinding).progressLayout.rightOne.setImageDrawable(ContextCompat.getDrawable(this,this.isBlack? 2131558563 : 2131558564));
        ((ActivityPlayCasualBinding) dataBinding).progressLayout.resultEasyProgress.setSlideEnabled(this,false);
    }

    private void unClickForShowHands() {
        ((ActivityPlayCasualBinding)dataBinding).showHands.setClickable(false);
        ((ActivityPlayCasualBinding)dataBinding).showHandsImg.setAlpha(0.3f);
        ((ActivityPlayCasualBinding)dataBinding).showHandsText.setTextColor(ContextCompat.getColor(this,isBlack? 2131034745 : 2131034744));
    }

    public void backActivity() {
        // The dialog helper is created on first use and reused afterwards.
        if (this.dialogUtil == null) {
            this.dialogUtil = new AlertDialogUtil((Context) this);
        }
        // A finished game leaves at once with no confirmation.
        if (this.gameOver) {
            releaseDialog();
            finish();
        } else if (this.playBoardHelper.getMoveCount() < 1) {
            this.dialogUtil.showDialogTwoButton(getString(2131755914), getString(2131755364), getString(2131755815));
            this.dialogUtil.setOnConfirmClickListener(() -> onBackConfirmWithoutMoves());
        } else {
            // Below 30 moves and from 30 moves on, the dialogs differ only in the fourth label.
            if (this.playBoardHelper.getMoveCount() < 30) {
                this.dialogUtil.showDialogThreeButton(getString(2131756503), getString(2131757023), getString(2131755364), getString(2131755815), getString(2131756774));
            } else {
                this.dialogUtil.showDialogThreeButton(getString(2131756503), getString(2131757023), getString(2131755364), getString(2131755079), getString(2131756774));
            }
            this.dialogUtil.setOnNeutralClickListener(() -> onBackNeutralClick());
            this.dialogUtil.setOnConfirmClickListener(() -> onBackConfirmClick());
            this.dialogUtil.setOnCancelClickListener(() -> onBackCancelClick());
        }
    }

    @Override
    public void checkLifeCourseUserFailed(String str) {
        CourseUserDispatcher.notifyCheckUserFailed(this, str);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse checkLifeCourse) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, checkLifeCourse);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Action 0 is ACTION_DOWN and key code 4 is KEYCODE_BACK; only the down event of the back
        // key is consumed here, and everything else goes to the default handling.
        if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 4) {
            return super.dispatchKeyEvent(keyEvent);
        }
        backActivity();
        return true;
    }

    @Override
    public void getGamesLevelRankMapFail(String str) {
        GamesLevelDispatcher.notifyRankMapFailed(this, str);
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean gamesLevelMapBean) {
        GamesLevelDispatcher.notifyRankMapSuccess(this, gamesLevelMapBean);
    }

    public void hideProgressDialog(Activity dismissActivity) {
        ProgressDialogUtil.hideProgressDialog(dismissActivity);
    }
}
