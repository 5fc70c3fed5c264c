/*
 * Shows a Go board for a live game alongside a paged chat list, and routes taps on the board
 * according to the current display mode. LivePresenter drives this screen, and getPresenter also
 * creates the analysis, tool, purchase and user presenters. Chat pages arrive in
 * playGameChatListSuccess, which uses pageNum to decide whether to replace or append the list. A
 * tap is resolved in a fixed order: upward slide first, then area display, variant display, trial
 * play, and finally analysis options with double-tap detection. The swipe flags and fling
 * coordinates must be set before processMotionUpClick runs.
 */
package com.selsato.mobile.activity;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayChatAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.ChatBean;
import com.selsato.mobile.bean.EngineOptionsBean;
import com.selsato.mobile.bean.EngineStateBean;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlayGameChatListBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.StartEngineBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.UpdateEngineBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.VoiceUtil;

import helper.PlayBoardHelper;

import java.util.ArrayList;
import java.util.List;

import presenter.PlayUserPresenter;
import presenter.AnalysisPresenter;
import presenter.LivePresenter;
import presenter.ToolPresenter;
import presenter.BuyToolsPresenter;

@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    @BindView(R.id.board_view)
    public BoardView boardView;
    @BindView(R.id.open_more_rlv)
    public RelativeLayout openMoreRlv; // 更多操作


    /**
     * Move strings in hands-number form for a 19-line board; a tap is matched against them by
     * string equality.
     */
    private ArrayList<String> variantList;

    private PlayChatAdapter playChatAdapter;
    private List<ChatBean> chatListData;
    private AlertDialogUtil dialogUtil;

    private ToolPresenter presenterTool;
    private BuyToolsPresenter presenterBuyTools;

    private PlayBoardHelper playBoardHelper;
    private boolean tryingStatus; // 试下状态

    /**
     * Parallel to yAnalysisOptionsStr: index i holds the x of the i-th analysis option, and
     * mPosition indexes both arrays and optionsList.
     */
    private int[] xAnalysisOptionsStr;
    private int[] yAnalysisOptionsStr;
    private int mPosition = -1; // 分支的Position
    private List<ShowAnalysisBean> optionsList;

    /**
     * Set to the 1-based index of a tapped variant, or to the length of the chosen option's
     * variant string.
     */
    private int branchLength; // 分支数跳转值

    private int showNumberState; // 数字状态

    /**
     * Board point of the previous tap, compared with the current one to detect a double tap on the
     * same point.
     */
    private int lastX;
    private int lastY;

    // 手势滑动方向与起止坐标
    private boolean topToBottomSlide;
    private boolean bottomToTopSlide;
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;

    /**
     * Set by a first tap and cleared by a second, so taps alternate between arming and checking.
     */
    private boolean clickForBackOne; // 第一次点击已记录，等待第二次点击

    @BindView(R.id.chat_list)
    public RecyclerView chatList;

    private boolean isShowChat=true;
    private int pageNum;
    /**
     * A move number counted after subtracting the helper's move offset, shown in the jump dialog.
     */
    private int gotoStone; // 跳转到第几手



    private PlayUserPresenter playUserPresenter;

    private AnalysisPresenter analysisPresenter;



    @Override
    public int getLayoutID() {
        return R.layout.activity_origin_lives;
    }

    @Override
    public LivePresenter getPresenter() {
        analysisPresenter = new AnalysisPresenter(OriginLivesActivity.this);
        presenterTool = new ToolPresenter(OriginLivesActivity.this);// 工具
        presenterBuyTools = new BuyToolsPresenter(OriginLivesActivity.this);// 购买工具
        playUserPresenter = new PlayUserPresenter(OriginLivesActivity.this);
        return new LivePresenter(OriginLivesActivity.this);
    }


    /**
     * Left empty, so a live-room failure changes nothing on this screen.
     */
    @Override
    public void onLiveRoomFailed(String msg) {

    }



    //获取实时对弈的聊天文字数据
    @Override
    public void playGameChatListSuccess(PlayGameChatListBean data) {
        // Only code "0" updates the list, but the logout status check below runs for every
        // response.
        if ("0".equals(data.getCode())) {
            List<ChatBean> listData = data.getData();
            if(listData.size() > 0){
                // Page 0 replaces the whole list and reattaches the adapter; later pages are
                // appended only when getSize returns non-zero.
                if (pageNum == 0) {
                    chatListData=listData;
                    chatList.setAdapter(playChatAdapter);
                }else if(getSize(listData.size()) != 0){
                    chatListData.addAll(listData);
                }
                if(chatListData.size() != 0){
                    playChatAdapter.setList(chatListData);
                    if(isShowChat){
                        chatList.setVisibility(View.VISIBLE);
                    }
                    openMoreRlv.setVisibility(View.VISIBLE);
                }else { // 没数据，页码减一
                    // An empty result rolls pageNum back, so the same page is requested again next
                    // time; it never goes below 0.
                    if(pageNum>0){
                        pageNum--;
                    }
                }
            }else{
                if(pageNum>0){ // 没数据，页码减一
                    pageNum--;
                }
            }
        }
        LogoutUtil.checkStatus(data.getMsg());
    }

    /**
     * This and the following option, engine, board and variant callbacks have empty bodies, so
     * their results do not affect this screen.
     */
    @Override
    public void onShowOptionsSuccess(OptionsBean data) {

    }

    @Override
    public void onShowOptionsFailed(String msg) {

    }

    @Override
    public void onShowEngineOptionsSuccess(EngineOptionsBean data) {

    }

    @Override
    public void onShowEngineOptionsFailed(String msg) {

    }

    @Override
    public void onSendCommandSuccess(SendCommandBean data) {

    }

    @Override
    public void onSendCommandFailed(String msg) {

    }

    @Override
    public void onEngineStateSuccess(EngineStateBean data) {

    }

    @Override
    public void onEngineStateFailed(String msg) {

    }

    @Override
    public void onStartEngineSuccess(StartEngineBean data) {

    }

    @Override
    public void onStartEngineFailed(String msg) {

    }

    @Override
    public void onStopEngineSuccess(StopEngineBean data) {

    }

    @Override
    public void onStopEngineFailed(String msg) {

    }

    @Override
    public void onUpdateEngineSuccess(UpdateEngineBean data) {

    }

    @Override
    public void onUpdateEngineFailed(String msg) {

    }

    @Override
    public void getMyBoardSuccess(GetMyBoardKifuBean data) {

    }

    @Override
    public void getMyBoardFailed(String msg) {

    }

    @Override
    public void onShowVariantSuccess(VariantBean data) {

    }

    @Override
    public void onShowVariantFailed(String msg) {

    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove() {
        // Only a top-to-bottom slide acts during a move; the other directions are handled when the
        // finger lifts.
        if (topToBottomSlide) {
            clickForDropOff();
        }
    }

    @SuppressLint({"SetTextI18n"})
    public void processMotionUpClick(float clickX, float clickY) {
    // The board point comes from the recorded fling start, not from clickX and clickY, and a start
    // point off the board ends the handling.
    StoneCoord coord = boardView.getStoneCoord(this.mFlingBeginX, mFlingBeginY);
    if (coord == null) {
        return;
    }
    if (bottomToTopSlide) { //下到上切换控件显示
        clearVariant();
        clearToolEffect();
        setProgressBtnState();
    } else {
        if (playBoardHelper.showArea) {
            sureClickForShowArea();
            handler.sendEmptyMessage(129);
        } else if (playBoardHelper.showVariant) {
            // A tap that matches a variant jumps into that branch and returns. Reaching the last
            // entry without a match clears the variant. An empty list returns without clearing
            // anything, and only a null list falls through to sureClickForShowVariant.
            if (variantList != null) {
                for (int i3 = 0; i3 < variantList.size(); i3++) {
                    if (playBoardHelper.showVariant
                            && variantList.get(i3).equals(AlgorithmUtil.xyToHandsNumber(coord.x, coord.y, 19))) {
                        // Example: a tap on the third variant sets branchLength to 3.
                        branchLength = i3 + 1; // 分支数跳转值
                        showBranchForMyBoard(optionsList, mPosition);
                        VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.verification);
                        unClickForShowHands();
                        return;
                    }
                    if (i3 == variantList.size() - 1) {
                        clearVariant();
                        setProgressBtnState();
                    }
                }
                return;
            }
            sureClickForShowVariant();
        } else if (tryingStatus) { // 试下状态
            placeStone(coord.x, coord.y);
        } else {
            if (xAnalysisOptionsStr != null) {
                for (int i2 = 0; i2 < xAnalysisOptionsStr.length; i2++) {
                    if (xAnalysisOptionsStr[i2] == coord.x && yAnalysisOptionsStr[i2] == coord.y) {
                        mPosition = i2;
                        // The bounds check guards against optionsList being shorter than the
                        // coordinate arrays, but the position is still recorded with setPosition.
                        if (!(optionsList == null || optionsList.size() <= mPosition)) {
                            VoiceUtil.setSoundSource(OriginLivesActivity.this, R.raw.click_stone);
                            branchLength = optionsList.get(mPosition).getVariant().length(); // 分支值
                            showBranchForMyBoard(optionsList, mPosition);
                        }
                        unClickForShowHands();
                        setPosition(mPosition, 2);
                        break;
                    }
                    // A miss on the last option restores the analysis or board display only when
                    // the gesture was not a horizontal swipe, so swipes leave the current branch
                    // alone.
                    if (i2 == xAnalysisOptionsStr.length - 1 && !leftToRightSlide && !rightToLeftSlide) {
                        if (playBoardHelper.showArea) {
                            playBoardHelper.clearAreaDisplay(boardView);
                            playBoardHelper.setAnalysisVisible(true);
                            playBoardHelper.drawAnalysisOptions(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr);
                            playBoardHelper.refreshBoard(boardView);
                        } else if (playBoardHelper.boardData != null) {
                            handler.sendEmptyMessage(129);
                        }
                        if (!playBoardHelper.showVariant) {
                            mPosition = -1;
                            setPosition(-1, 1);
                        }
                        sureClickForShowHands();
                        break;
                    }
                    // Runs after each option that neither matches nor is the last one.
                    setStoneNumberStatus(showNumberState);
                }
            }
            // Queued on every tap in this mode; a second tap removes it at once, so it is only
            // delivered after a single tap.
            handler.sendEmptyMessageDelayed(10000, 500);
            if (clickForBackOne) { // 双击跳转到该手
                handler.removeMessages(10000);
                clickForBackOne = false;
                if (lastX == coord.x && lastY == coord.y) {
                    float f3 = mFlingEndY - mFlingBeginY;
                    // Both axes must move less than 20 pixels, and trial play must be off, for the
                    // tap to count as a jump request.
                    if (((double) Math.abs(mFlingEndX - mFlingBeginX)) < 20 && ((double) Math.abs(f3)) < 20 && !tryingStatus) {
                        String xyToHandsNumber = AlgorithmUtil.xyToHandsNumber(coord.x, coord.y, 19);
                        String moveSequence = playBoardHelper.getMoveSequence();
                        // The jump is skipped when no moves are recorded or when
                        // isPhotoConstainStone reports the point.
                        if (!("".equals(moveSequence) || isPhotoConstainStone(xyToHandsNumber))) {
                            String[] split = moveSequence.split(",");
                            // Searches from the end so that the latest move at a reused point
                            // wins. Example: sequence "a,b,a" with offset 0, tapping a, gives
                            // gotoStone 3.
                            for (int length = split.length - 1; length >= 0; length--) {
                                if (xyToHandsNumber.equals(split[length])) {
                                    gotoStone = (length + 1) - playBoardHelper.getMoveOffset();
                                    dialogUtil.showDialogTwoButton("跳转到第" + gotoStone + "手" + AlgorithmUtil.handsNumberToXY(xyToHandsNumber, 19),getString(R.string.hint_ok),getString(R.string.hint_cancel));
                                    dialogUtil.setOnConfirmClickListener(this::jumpToSelectedStone);
                                    dialogUtil.setOnCancelClickListener(OriginLivesActivity::onCancelClickForJump);
                                    break;
                                }
                            }
                        }
                    }
                    lastX = 0;
                    lastY = 0;
                }
            }else {
                clickForBackOne=true;
            }
            // Always recorded afterwards, so the reset to 0 above is replaced by the current
            // point.
            lastX = coord.x;
            lastY = coord.y;
        }
    }
    }


    /**
     * Cancelling the jump dialog runs no code here, so gotoStone keeps its value until the next
     * jump request.
     */
    private static void onCancelClickForJump() { }

}
