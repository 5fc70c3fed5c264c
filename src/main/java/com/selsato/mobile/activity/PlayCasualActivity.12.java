package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.push.GoBoardController;
import java.util.List;

import app.presenter.GameLevelPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.LevelPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;
import app.presenter.UserBalancesPresenter;

import callback.LevelCallback;
import callback.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import callback.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

/**
 * 休闲模式
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback,
        View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {
    private GoBoardController playBoardHelper;
    private MyStoreItemsPresenter toolPresenter;                         //工具presenter
    private GameLevelPresenter generateReportPresenter;                     //生成报告
    private LevelPresenter levelPresenter;                                  //级别presenter
    private StoreItemsPresenter buyToolsPresenter;                       //购买道具
    private UserBalancesPresenter userBalancesPresenter;                    //用户余额
    private boolean tryingStatus;                                                //是否在试下状态
    private boolean isBlack;

    private String variationDataStr, variationDataStrDM, areaDataStr;
    private String saveSituation;
    private String variantStr,playKomi;                                                       //修型的值、贴目
    private int click, uploadTryNum, computerColor = 1, backMoveId, variationId, optionsId, areaId, handicap;
    private int kifuId;                        //上传的棋谱ID
    private boolean gameOver;
    private float mFlingBeginX, mFlingBeginY, mFlingEndX, mFlingEndY;
    //用户滑动手势
    private boolean leftRightSlide;               //左右
    private boolean topBottomSlide;               //上下
    private AlertDialogUtil dialogUtil;

    public boolean isOdd(int count) {
        // The bit test also works for negatives, since -3 & 1 is 1.
        return (count & 1) != 0;
    }

    //按贴目摆放让子棋子，有传入盘面时直接恢复盘面
    public void setStoneLetSon() {
        String letSituation = getIntent().getStringExtra("LET_SITUATION");
        String situation = getIntent().getStringExtra("SITUATION");
        // With no komi set, "7.5" is used, which places no handicap stones.
        if (playKomi == null) {
            playKomi = "7.5";
        }
        // If this check fails, the positions passed in the intent are restored in place of the
        // handicap layout.
        if (b0_2.d(letSituation) && b0_2.d(situation)) {
            if (!"0.0".equals(playKomi) && !"7.5".equals(playKomi)) {
                // A komi of "3.0" gives handicap 3. Counts outside 2 to 9 place no stones, but
                // setLetSituation still runs.
                handicap = (int) Double.parseDouble(playKomi);
                switch (handicap) {
                    case 2:
                        // Each layout puts a pass between stones, so every listed stone goes to
                        // the same side. 19 matches the 0 to 18 coordinates used by the move
                        // helpers below.
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4", 19));
                        break;
                    case 3:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4", 19));
                        break;
                    case 4:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16", 19));
                        break;
                    case 5:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:K10", 19));
                        break;
                    case 6:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10", 19));
                        break;
                    case 7:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K10", 19));
                        break;
                    case 8:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4", 19));
                        break;
                    case 9:
                        playBoardHelper.loadStones(this, dataBinding.board,
                                AlgorithmUtil.xyToHandsNumberTwoNotKo("Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4:pass:K10", 19));
                        break;
                    default:
                        break;
                }
            }
            setLetSituation();
        } else {
            playLastBoard(letSituation, situation);
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionDown(float x, float y) {
        StoneCoord stone = dataBinding.board.getHighlightLabelCoord();
        int nextColor = playBoardHelper.getNextColor();
        // Only on the player's turn: each touch pushes message 53 back by another 5000 ms.
        if (nextColor != computerColor) {
            handler.removeMessages(53);
            handler.sendEmptyMessageDelayed(53, 5000);
            if (stone != null) {
                float mFlingDeltaY = mFlingEndY - mFlingBeginY;
                float mFlingDeltaX = mFlingEndX - mFlingBeginX;
                // Movement under 20 px on both axes counts as a tap, not a swipe.
                if (Math.abs(mFlingDeltaX) < 20 && Math.abs(mFlingDeltaY) < 20) {
                    if (playBoardHelper.pendingStone != null) {
                        hideBtnPlaceMode();
                    }
                    handler.removeMessages(53);
                    click++;
                    // The tips show only while PLACE_PLAY_MODEL is 0. The counter is reset only
                    // when they show, so with any other setting it keeps growing.
                    if (click == 1 && 0 == SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0)) {
                        dataBinding.tipsLin.setVisibility(View.VISIBLE);
                        dataBinding.tipsImgLin.setVisibility(View.VISIBLE);
                        addView(dataBinding.tipsLin);
                        click = 0;
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionDownClick(float x, float y) {
        //当前页面是否个是修型、显示权家、选点显示线路，屏蔽走子
        if (topBottomSlide) {
            clearToolEffect();
        } else if ((playBoardHelper.showInfluence || playBoardHelper.isLabelMode || playBoardHelper.showGreenMarks) && !leftRightSlide) {
            if (playBoardHelper.showInfluence)
                sureClickForShowArea();              //权家展示
            else if (playBoardHelper.isLabelMode)
                sureClickForShowVariant();      //修型确定
            else
                sureClickForShowOptions();     //选点展示
        } else {
            // After game over or while trying moves, either color may be placed. Otherwise only on
            // the player's turn.
            if (gameOver || tryingStatus) {             //试下
                placeStone(dataBinding.board.getNearestCoord(x, y));
            } else {
                if (playBoardHelper.getNextColor() != computerColor)
                    placeStone(dataBinding.board.getNearestCoord(x, y));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove(float x, float y) {
        StoneCoord stone = dataBinding.board.getHighlightLabelCoord();
        if (stone != null) {
            float mFlingDeltaY = mFlingEndY - mFlingBeginY;
            // A downward drag of more than 50 px confirms the highlighted stone. An upward drag of
            // more than 50 px cancels it.
            if (mFlingDeltaY > 50) {
                placeStone(stone);
            } else if (mFlingDeltaY < -50) {
                if (playBoardHelper.pendingStone != null)
                    hideBtnPlaceMode();
                dataBinding.board.setHighlightLabelCoord(null);
            }
        }
    }

    public void processMotionUp(float x, float y) {
        //当前页面是否个是修型、显示权家、选点显示线路，屏蔽走子
        if (topBottomSlide) {
            clearToolEffect();
        } else if ((playBoardHelper.showInfluence || playBoardHelper.isLabelMode || playBoardHelper.showGreenMarks) && !leftRightSlide) {
            if (playBoardHelper.showInfluence)
                sureClickForShowArea();       //权家展示
            else if (playBoardHelper.isLabelMode)
                sureClickForShowVariant();      //修型确定
            else
                sureClickForShowOptions();     //选点展示
        } else {
            int nextColor = playBoardHelper.getNextColor();
            if (gameOver || nextColor != computerColor) {
                float mFlingDeltaY = mFlingEndY - mFlingBeginY;
                float mFlingDeltaX = mFlingEndX - mFlingBeginX;
                // A tap within 20 px plays directly at the nearest point. The highlight moves only
                // if playMove accepts the move.
                if (Math.abs(mFlingDeltaX) < 20 && Math.abs(mFlingDeltaY) < 20) {
                    StoneCoord stone = dataBinding.board.getNearestCoord(x, y);
                    if (playBoardHelper.showInfluence || playBoardHelper.showGreenMarks || playBoardHelper.isLabelMode) {
                        if (topBottomSlide) {
                            sureClickForShowArea();                       //权家展示
                            sureClickForShowOptions();                  //选点展示
                            sureClickForShowVariant();                     //修型展示
                            hideBtnPlaceMode();
                            dataBinding.areaResult.setVisibility(View.GONE);
                            removeView(dataBinding.areaResult);
                            playBoardHelper.refreshMarks(dataBinding.board);
                        }
                    } else {
                        clearToolEffect();
                        // clearToolEffect runs first so tool overlays are gone before the move is
                        // drawn.
                        if (playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(stone.x, stone.y))) {
                            dataBinding.board.setHighlightLabelCoord(stone);
                            isSetVisibility();
                        }
                    }
                }
            }
        }
    }

    public void showConfirmDialog(int presence) {
        // Only registers the confirm action. Showing the dialog is left to the caller.
        dialogUtil.setOnConfirmClickListener(() -> confirmClick(presence));
    }

    public void showProgressDialog(Activity context) {
        ProgressDialogUtil.showProgressDialog(context, true);
    }

    @Override
    public void initData() {
    }

    @Override
    public GoPlayPresenter getPresenter() {
        // These presenters are assigned only here, so the fields stay null until getPresenter has
        // run.
        toolPresenter = new MyStoreItemsPresenter(this);
        buyToolsPresenter = new StoreItemsPresenter(this);
        userBalancesPresenter = new UserBalancesPresenter(this);
        generateReportPresenter = new GameLevelPresenter(this);
        levelPresenter = new LevelPresenter(this);
        return new GoPlayPresenter(this);
    }

    //向下移动，已在最后一行(18)时不动
    private int getBottomMoveY(int y, int step) {
        // Only the edge value 18 is checked. A negative coordinate is reset to 0 rather than
        // moved.
        if (18 != y) {
            if (y < 0) {
                y = 0;
            } else {
                y += step;
            }
        }
        return y;
    }

    //向左移动，已在第一列时不动
    private int getLeftX(int x, int step) {
        // At 0 nothing moves. A negative coordinate is reset to 0.
        if (x != 0) {
            if (x < 0) {
                x = 0;
            } else {
                x -= step;
            }
        }
        return x;
    }

    //向右移动，已在最后一列(18)时不动
    private int getRightX(int x, int step) {
        // At 18 nothing moves. A negative coordinate is reset to 0.
        if (18 != x) {
            if (x < 0) {
                x = 0;
            } else {
                x += step;
            }
        }
        return x;
    }

    //向上移动，已在第一行时不动
    private int getTopMoveY(int y, int step) {
        // At 0 nothing moves. A negative coordinate is reset to 0.
        if (y != 0) {
            if (y < 0) {
                y = 0;
            } else {
                y -= step;
            }
        }
        return y;
    }

    @Override
    public void onUserBalancesFailed(String result) {
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean response) {
        // The balance is stored as a two-decimal string. Message 28 then runs.
        SharedPreferencesUtil.putStringSp(PlayCasualActivity.this, "BALANCES", NumberFormatUtil.numberToTwo(response.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void onShowVariantSuccess(VariantBean variantBean) {
        // Sent before the null check, so message 28 runs even when the response is null.
        handler.sendEmptyMessage(28);
        if (variantBean == null) {
            return;
        }
        // "7003" is handled as an insufficient balance. The id falls back to 4 while variationId
        // is still 0 because the store items have not loaded yet.
        if ("7003".equals(variantBean.getCode())) {
            dataBinding.showHands.setClickable(true);
            MyToast.showToast(this, getString(R.string.accountBalanceInsufficient), 0);
            buyTools("VARIANT", getString(R.string.variantIntroduce), variationId == 0 ? 4 : variationId);
            sureClickForShowVariant();
            dataBinding.showHandsImg.setAlpha((float) 1.0);
            dataBinding.showHandsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.ffffff : R.color.ff333333));
            // Clears the variant so an earlier result is not shown again.
            variantStr = "";
            return;
        }
        variantStr = BaseUtils.getVariant(variantBean);
        variationDataStr = variantStr;
        variationDataStrDM = variantStr;
        // Clears the area data so only the variant result stays active.
        areaDataStr = null;
        showVariant(variantStr);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean storeItemsBean) {
        hideProgressDialog(this);
        if (null == storeItemsBean) {
            return;
        }
        LogoutUtil.checkStatus(storeItemsBean.getMsg());
        List<StoreItemsBean.DataBean> dataBeanList = storeItemsBean.getData();
        // Only these four names are recorded. Any other item is ignored, and an id that never
        // arrives stays 0.
        for (int i = 0; i < dataBeanList.size(); i++) {
            String key = dataBeanList.get(i).getName();
            switch (key) {
                case "variation":
                    variationId = dataBeanList.get(i).getId();
                    break;
                case "options":
                    optionsId = dataBeanList.get(i).getId();
                    break;
                case "area":
                    areaId = dataBeanList.get(i).getId();
                    break;
                case "back_move":
                    backMoveId = dataBeanList.get(i).getId();
                    break;
            }
        }
    }

    @Override
    public void onStoreItemsFailed(String result) {
        LogoutUtil.checkStatus(result);
        hideProgressDialog(this);
        MyToast.showToast(this, getString(R.string.georalFailure), 0);
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean uploadChallengeLevelBean) {
    }

    @Override
    public void onUploadChallengeFailed(String result) {
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean uploadGamesBean) {
        if ("0".equals(uploadGamesBean.getCode())) {
            kifuId = uploadGamesBean.getData();
            saveSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
            showResultDialog();
        }
        // Message 3 is sent for every response, including ones whose code is not "0".
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onUploadGamesFailed(String result) {
        // The pre-increment counts this failure before comparing. Failures 1 to 5 post message 48
        // to retry; the 6th shows the error and resets the counter so a later upload starts fresh.
        if (6 > ++uploadTryNum) {
            handler.sendEmptyMessage(48);
        } else {
            MyToast.showToast(this, getString(R.string.georalFailure), 0);
            uploadTryNum = 0;
            hideProgressDialog(this);
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean reportBean) {
    }

    @Override
    public void onGenerateReportFailed(String result) {
    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean response) {
    }

    @Override
    public void onReportTypeFail(String result) {
    }

}
