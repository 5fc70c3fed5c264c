/*
 * A board-game play screen where the user places stones on a board indexed 0 to 18 against a
 * computer side whose colour is held in computerColor. The activity acts as the view for six
 * presenters: the main presenter returned from getPresenter and five helpers created beside it.
 * Their success and failure callbacks update the tool panels (options, variant, area, judge), the
 * store-item ids, the balance and the game upload. They hand the next step to a message handler by
 * numeric code. Touch handlers compare the fling start and end points to tell a tap from a drag.
 * They also read the showing flags kept in playBoardHelper to decide whether a touch places a
 * stone, highlights a point or dismisses a tool overlay.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.GenearateReportBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.ReportTypeBean;
import com.selsato.mobile.bean.StoreItemsBean;
import com.selsato.mobile.bean.UploadChallengeLevelBean;
import com.selsato.mobile.bean.UploadGamesBean;
import com.selsato.mobile.bean.UserBalancesBean;
import com.selsato.mobile.bean.VariantBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.network.util.NetStateUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import config.BoardConfig;

import helper.PlayBoardHelper;

import view.PlayRankView;

import timer.CountdownTimer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import presenter.BalancesPresenter;
import presenter.BuyToolsPresenter;
import presenter.GenerateReportPresenter;
import presenter.LevelPresenter;
import presenter.PlayRankPresenter;
import presenter.ToolPresenter;

@SuppressLint("NonConstantResourceId")
public class PlayRankActivity extends BaseActivity<PlayRankPresenter> implements PlayRankView {
    private PlayBoardHelper playBoardHelper;

    /**
     * Besides returning the main presenter, this creates the five helper presenters as a side
     * effect; onPresenterDestroy detaches every one of them, so it relies on this method having
     * run first.
     */
    @Override
    public PlayRankPresenter getPresenter() {
        toolPresenter = new ToolPresenter(this);
        buyToolsPresenter = new BuyToolsPresenter(this);
        presenterBalances = new BalancesPresenter(this);
        generateReportPresenter = new GenerateReportPresenter(this);
        presenterLevel = new LevelPresenter(this);
        return new PlayRankPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return 2131427434;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Grading mode is re-read from the intent on every resume, and the title picks one of two
        // prefixes from it.
        isGradingPlay = "gradingPlay".equals(getIntent().getStringExtra("TITLE_TEXT"));
        SelsatoApplication.getInstance().refreshState();
        titleText.setText((isGradingPlay ? getString(2131755548) : getString(2131755998)) + " " + getString(2131755322));
        // This theme flag drives every paired drawable and colour choice below; each ternary picks
        // the dark or light variant.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));
        // Only timers that were marked as paused are resumed, and the flag is cleared at once so a
        // later resume does not resume them a second time.
        if (mTimer != null && mLeftTimePause) {
            mTimer.resume();
            mLeftTimePause = false;
        }
        if (mSecondTimer != null && mLeftSecondTimePause) {
            mSecondTimer.resume();
            mLeftSecondTimePause = false;
        }
        // The coin-flip style rotations restart only if they had already started and the board is
        // not in trying mode.
        if (null != leftRotateAnimation && leftRotateAnimation.hasStarted() && !tryingStatus) {
            leftAnimation.startAnimation(leftRotateAnimation);
        }
        if (null != rightRotateAnimation && rightRotateAnimation.hasStarted() && !tryingStatus) {
            rightAnimation.startAnimation(rightRotateAnimation);
        }
        // The judge and give-up controls both take their state from the current move count.
        setJudgeState(playBoardHelper.getMoveCount());
        backMoveLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034697 : 2131034696));

        alreadyLogin = SharedPreferencesUtil.getBoolean(this, "ALREADY_LOGIN", false);
        setBtnBackgroundShape(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
        setBackgroundColor(ContextCompat.getColor(this, isBlack ? 2131034642 : 2131034643));
        setBackgroundShape(getDrawable(isBlack ? 2131165661 : 2131165662));
        setImgMoveOne(getDrawable(isBlack ? 2131558507 : 2131558504));
        setImg(getDrawable(isBlack ? 2131558855 : 2131558852));
        tipsImgTop.setImageDrawable(getDrawable(isBlack ? 2131558924 : 2131558923));
        tipsImgDown.setImageDrawable(getDrawable(isBlack ? 2131558566 : 2131558565));
        setPassMoveState();
        setBtnMoveImg(ContextCompat.getDrawable(this, isBlack ? 2131558499 : 2131558500));
        setGiveUpText(playBoardHelper.getMoveCount());
        setBackState();
        // Coordinate labels follow the stored preference and fall back to
        // BoardConfig.DEFAULT_SHOW_COORDINATE when none is saved.
        playBoardHelper.setShowCoordinate(boardView, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BoardConfig.DEFAULT_SHOW_COORDINATE));
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean bean) {
        // Message 28 is posted before any check, so it goes out even when bean is null or carries
        // code 7003.
        handler.sendEmptyMessage(28);
        if (bean != null) {
            // Code 7003 takes the buy path instead of showing options. The store id falls back to
            // 3 while optionsId is still 0, before onStoreItemsSuccess has filled it: optionsId 0
            // buys item 3, optionsId 12 buys item 12.
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131755824), 0);
                buyTools("OPTIONS", getString(2131755125), optionsId == 0 ? 3 : optionsId);
                sureClickForShowOptions();
                return;
            }
            // The converted string is kept in optionsDataStr as well as shown.
            optionsDataStr = BaseUtils.getOptions(bean);
            showOptions(optionsDataStr);
        }
    }

    @Override
    public void onShowOptionsFailed(String msg) {
        hideProgressDialog();
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755401), 0);
    }

    @Override
    public void onShowVariantSuccess(VariantBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131755824), 0);
                // The variant fallback id is 4. The variant button is reset to its unselected
                // look, the show-hands control is re-enabled, and variantStr is emptied.
                buyTools("VARIANT", getString(2131755125), variationId == 0 ? 4 : variationId);
                variantNum.setVisibility(View.VISIBLE);
                variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165592 : 2131165593));
                variantText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034639) : ContextCompat.getColor(this, 2131034638));
                showHandsImg.setAlpha(1f);
                showHandsText.setTextColor(isBlack ? ContextCompat.getColor(this, 2131034639) : ContextCompat.getColor(this, 2131034638));
                showHands.setClickable(true);
                variantStr = "";
                return;
            }
            // The same string goes into three fields, and any earlier area result string is
            // dropped.
            variationDataStr = BaseUtils.getVariant(bean);
            variationDataStrDM = variationDataStr;
            variantStr = variationDataStr;
            areaDataStr = null;
            showVariant(variantStr);
        }
    }

    @Override
    public void onShowVariantFailed(String msg) {
        hideProgressDialog();
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755401), 0);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean bean) {
        handler.sendEmptyMessage(28);
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            // The area fallback id is 1, and the area panel is hidden before the overlay is
            // closed.
            if ("7003".equals(bean.getCode())) {
                MyToast.showToast(this, getString(2131755824), 0);
                buyTools("AREA", getString(2131755125), areaId == 0 ? 1 : areaId);
                areaResult.setVisibility(View.GONE);
                sureClickForShowArea();
                return;
            }
            // The response data is read as a Map and its toString form is what showArea receives.
            areaDataStr = ((Map<?, ?>) bean.getData()).toString();
            showArea(areaDataStr);
        }
    }

    @Override
    public void onShowAreaFailed(String msg) {
        hideProgressDialog();
        LogoutUtil.checkStatus(msg);
        MyToast.showToast(this, getString(2131755401), 0);
        // On failure the area panel is both hidden and removed from the layout.
        areaResult.setVisibility(View.GONE);
        removeView(areaResult);
    }

    @Override
    public void onStoreItemsSuccess(StoreItemsBean bean) {
        if (bean != null) {
            LogoutUtil.checkStatus(bean.getMsg());
            // Each store item is matched by name to one of four id fields; other names are
            // ignored, and a repeated name keeps the last id.
            List<StoreItemsBean.DataBean> data = bean.getData();
            for (int i = 0; i < data.size(); i++) {
                switch (data.get(i).getName()) {
                    case "options":
                        optionsId = data.get(i).getId();
                        break;
                    case "variation":
                        variationId = data.get(i).getId();
                        break;
                    case "area":
                        areaId = data.get(i).getId();
                        break;
                    case "back_move":
                        backMoveId = data.get(i).getId();
                        break;
                }
            }
        }
        // The progress dialog is hidden even when bean is null.
        hideProgressDialog();
    }

    @Override
    public void onStoreItemsFailed(String msg) {
        LogoutUtil.checkStatus(msg);
        hideProgressDialog();
        MyToast.showToast(this, getString(2131755401), 0);
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean bean) {
        hideProgressDialog();
        if (bean == null) {
            return;
        }
        String data = bean.getData().getBelong();
        if (data == null) {
            return;
        }
        // The belong string is split into single characters and backslashes are dropped. For
        // example, "B\W" gives the pieces B, \ and W, and owner becomes [B, W].
        String[] c = data.split("");
        newWinner = bean.getData().getWinner();
        // The returned delta is halved, so a delta of 13 is stored as 6.5.
        newDelta = bean.getData().getDelta() / 2.0;

        owner = new ArrayList<>();
        for (String s : c) {
            if (!"\\".equals(s) && !"".equals(s)) {
                owner.add(s);
            }
        }
        // Black, white and neutral points are counted in one pass, and the first U ends the method
        // before any totals are stored.
        int B = 0, W = 0, E = 0;
        for (int i = 0; i < owner.size(); i++) {
            judgeSuccessOtherStyle();
            // a "U" point means the game cannot be judged yet
            if ("U".equals(owner.get(i))) {
                // When the user asked for the judge, timers pause and the not-over tip is shown.
                // Otherwise message 60 is scheduled after a delay from AlgorithmUtil.getAiSpeed,
                // using prob and the AI_SPEED_PROGRESS setting, which defaults to 6.
                if (userClickJudge) {
                    timerPause();
                    judgeImg.setSelected(true);
                    setJudgeResult(true);
                    judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
                    judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
                    tipsLin.setVisibility(View.VISIBLE);
                    tvNotOver.setVisibility(View.VISIBLE);
                    addView(tipsLin);
                } else {
                    handler.sendEmptyMessageDelayed(60, AlgorithmUtil.getAiSpeed(prob, SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6)));
                }
                return;
            } else if (owner.get(i).equals("B")) {
                B++;
            } else if (owner.get(i).equals("W")) {
                W++;
            } else if (owner.get(i).equals("E")) {
                E++;
            }
        }
        // The totals are written only when every point was decided.
        finalBlackNumber = B;
        finalWhiteNumber = W;
        finalPublicNumber = E;
        // A user-requested judge starts at once. A judge reached another way pauses the timer and
        // asks first: confirm runs startJudge and cancel runs onJudgeDialogCancel.
        if (userClickJudge) {
            judgeImg.setSelected(true);
            judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165590 : 2131165591));
            judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034638 : 2131034639));
            startJudge();
        } else {
            timerPause();
            dialogUtil.showClickTwoButton(getString(2131756321), getString(2131755317), getString(2131755069));
            dialogUtil.setOnCancelClickListener(this::onJudgeDialogCancel);
            dialogUtil.setOnConfirmClickListener(this::startJudge);
        }
    }

    @Override
    public void onShowJudgeFailed(String msg) {
        hideProgressDialog();
        LogoutUtil.checkStatus(msg);
        // Unlike the other failure toasts, this one appends the raw server message.
        MyToast.showToast(this, getString(2131755401) + msg, 0);
    }

    @Override
    public void onUserBalancesSuccess(UserBalancesBean bean) {
        // The balance is stored as a formatted string under BALANCES before message 28 is posted.
        SharedPreferencesUtil.putStringSp(this, "BALANCES", NumberFormatUtil.numberToTwo(bean.getData().getBalance()));
        handler.sendEmptyMessage(28);
    }

    @Override
    public void onUserBalancesFailed(String msg) {
    }

    @Override
    public void onPresenterDestroy() {
        // Each helper presenter created in getPresenter is detached, followed by the main
        // presenter.
        generateReportPresenter.detachView();
        presenterBalances.detachView();
        presenterLevel.detachView();
        buyToolsPresenter.detachView();
        toolPresenter.detachView();
        presenter.detachView();
    }

    @Override
    public void onUploadGamesSuccess(UploadGamesBean bean) {
        // Only code "0" records the returned game id and a snapshot of the board situation. Either
        // way, the flow continues with message 229 in grading mode or message 3 otherwise.
        if ("0".equals(bean.getCode())) {
            kifuId = bean.getData();
            saveSituation = BaseUtils.getAllSituation(playBoardHelper);
        }
        if (isGradingPlay) {
            handler.sendEmptyMessage(229);
        } else {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onUploadGamesFailed(String msg) {
        // retry the upload up to five times
        int i = 6;
        // Trace: failures one to five raise uploadTryNum to 1 through 5, and since 6 is greater,
        // message 48 retries each time. The sixth failure reaches 6, falls through, and resets the
        // counter so the next upload starts from zero.
        if (i > ++uploadTryNum) {
            handler.sendEmptyMessage(48);
            return;
        }
        MyToast.showToast(this, getString(2131755401), 0);
        uploadTryNum = 0;
        hideProgressDialog();
        if (isGradingPlay) {
            handler.sendEmptyMessage(229);
        } else {
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onUploadChallengeSuccess(UploadChallengeLevelBean bean) {
        // Both challenge upload outcomes continue with message 3.
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onUploadChallengeFailed(String msg) {
        handler.sendEmptyMessage(3);
    }

    @Override
    public void onGenerateReportSuccess(GenearateReportBean bean) {

    }

    @Override
    public void onGenerateReportFailed(String msg) {

    }

    @Override
    public void onReportTypeSuccess(ReportTypeBean bean) {

    }

    @Override
    public void onReportTypeFail(String msg) {

    }

    @SuppressLint("SetTextI18n")
    public void processMotionDown(float x, float y) {
        // Touches are ignored while it is the computer's turn.
        if (playBoardHelper.getTurnColor() == computerColor) {
            return;
        }
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        // Each press restarts message 53 five seconds out; a tap on a highlighted point cancels
        // it.
        handler.removeMessages(53);
        handler.sendEmptyMessageDelayed(53, 5000L);
        // a movement under 20px counts as a tap
        if (highlightLabelCoord != null && Math.abs(mFlingEndX - mFlingBeginX) < 20f && Math.abs(mFlingEndY - mFlingBeginY) < 20f) {
            if (playBoardHelper.placeModeTarget != null) {
                hideBtnPlaceMode();
            }
            handler.removeMessages(53);
            // click is reset only when the tip is shown. With PLACE_PLAY_MODEL at 0, every
            // qualifying tap reaches 1 and shows the tip again.
            if (++click == 1 && SharedPreferencesUtil.getIntSp(this, "PLACE_PLAY_MODEL", 0) == 0) {
                tipsLin.setVisibility(View.VISIBLE);
                tipsImgLin.setVisibility(View.VISIBLE);
                addView(tipsLin);
                click = 0;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionDownClick(float x, float y) {
        // A vertical slide only clears tool effects and does nothing else.
        if (topBottomSlide) {
            clearToolEffect();
            return;
        }
        boolean showingArea = playBoardHelper.showingArea;
        // With no overlay showing, or after a horizontal slide, a stone is placed when the game is
        // over, in trying mode, or on the user's turn. Otherwise the tap closes the active
        // overlay, checking area first, then variant, then options.
        if ((!showingArea && !playBoardHelper.showingVariant && !playBoardHelper.showingOptions) || leftRightSlide) {
            if (gameOver || tryingStatus || playBoardHelper.getTurnColor() != computerColor) {
                placeStone(boardView.getCoord(x, y));
            }
        } else if (showingArea) {
            sureClickForShowArea();
        } else if (playBoardHelper.showingVariant) {
            sureClickForShowVariant();
        } else {
            sureClickForShowOptions();
        }
    }

    @SuppressLint("SetTextI18n")
    public void processMotionMove(float x, float y) {
        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
        if (highlightLabelCoord == null) {
            return;
        }
        // Screen y grows downward. Dragging more than 50px down places the highlighted stone, and
        // more than 50px up drops the highlight; anything in between does nothing.
        float moveY = mFlingEndY - mFlingBeginY;
        if (moveY > 50f) {
            placeStone(highlightLabelCoord);
        } else if (moveY < -50f) {
            if (playBoardHelper.placeModeTarget != null) {
                hideBtnPlaceMode();
            }
            boardView.setHighlightLabelCoord(null);
        }
    }

    public void processMotionUp(float x, float y) {
        if (topBottomSlide) {
            clearToolEffect();
            return;
        }
        boolean showingArea = playBoardHelper.showingArea;
        if ((!showingArea && !playBoardHelper.showingVariant && !playBoardHelper.showingOptions) || leftRightSlide) {
            int turnColor = playBoardHelper.getTurnColor();
            // Unlike the click path, trying mode does not lift the computer-turn block here; only
            // a finished game does.
            if (!gameOver && turnColor == computerColor) {
                return;
            }
            // A tap does not place a stone directly. It highlights the point if checkPlacement
            // accepts it, so a later action can confirm it.
            if (Math.abs(mFlingEndX - mFlingBeginX) < 20f && Math.abs(mFlingEndY - mFlingBeginY) < 20f) {
                if (playBoardHelper.placeModeTarget != null) {
                    hideBtnPlaceMode();
                }
                StoneCoord coord = boardView.getCoord(x, y);
                if (!playBoardHelper.showingArea && !playBoardHelper.showingOptions && !playBoardHelper.showingVariant) {
                    clearToolEffect();
                    if (playBoardHelper.checkPlacement(this, boardView, playBoardHelper.getPoint(coord.x, coord.y))) {
                        boardView.setHighlightLabelCoord(coord);
                        isSetVisibility();
                    }
                } else if (topBottomSlide) {
                    playBoardHelper.setShowingArea(false);
                    playBoardHelper.setShowingOptions(false);
                    playBoardHelper.setShowingVariant(false);
                    sureClickForShowArea();
                    sureClickForShowOptions();
                    sureClickForShowVariant();
                    areaResult.setVisibility(View.GONE);
                    removeView(areaResult);
                    playBoardHelper.refreshBoard(boardView);
                }
            }
        } else if (showingArea) {
            sureClickForShowArea();
        } else if (playBoardHelper.showingVariant) {
            sureClickForShowVariant();
        } else {
            sureClickForShowOptions();
        }
    }

    public void setNetState() {
        // A connectivity broadcast receiver is registered and routes changes to onNetStateChange.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChangeReceiver = new NetStateUtil();
        networkChangeReceiver.setOnNetStateChangeListener(this::onNetStateChange);
        registerReceiver(networkChangeReceiver, filter);
    }

    /**
     * This hides the not-over tip and binds the dialog's confirm action to onConfirmDialogConfirm
     * with the given value.
     */
    public void showConfirmDialog(int i) {
        tvNotOver.setVisibility(View.GONE);
        removeView(tipsLin);
        dialogUtil.setOnConfirmClickListener(() -> onConfirmDialogConfirm(i));
    }

    public void showProgressDialog() {
        ProgressDialogUtil.showProgressDialog(this, true);
    }

    // the edge lines (0 or 18) stay unchanged
    private int getBottomMoveY(int position, int offset) {
        if (position != 18) {
            position = position < 0 ? 0 : position + offset;
        }
        return position;
    }

    /**
     * Moves toward 0 unless already there: position 5 with offset 2 gives 3, 0 stays 0, and a
     * negative position gives 0.
     */
    private int getLeftX(int position, int offset) {
        if (position != 0) {
            position = position < 0 ? 0 : position - offset;
        }
        return position;
    }

    /**
     * Moves toward 18 unless already there: position 5 with offset 2 gives 7, 18 stays 18, and a
     * negative position gives 0.
     */
    private int getRightX(int position, int offset) {
        if (position != 18) {
            position = position < 0 ? 0 : position + offset;
        }
        return position;
    }

    /**
     * Same rule as getLeftX applied to rows: position 4 with offset 1 gives 3, 0 stays 0.
     */
    private int getTopMoveY(int position, int offset) {
        if (position != 0) {
            position = position < 0 ? 0 : position - offset;
        }
        return position;
    }

    /**
     * The low-bit test also holds for negative numbers, so -3 is odd because -3 & 1 is 1.
     */
    public boolean isOdd(int number) {
        return (number & 1) != 0;
    }

    /**
     * The helper presenters are created in getPresenter and detached in onPresenterDestroy.
     */
    private GenerateReportPresenter generateReportPresenter;
    private BalancesPresenter presenterBalances;
    private LevelPresenter presenterLevel;
    private BuyToolsPresenter buyToolsPresenter;
    private ToolPresenter toolPresenter;
    private NetStateUtil networkChangeReceiver;
    /**
     * Set from the intent on each resume; it chooses the title and the message code sent after an
     * upload.
     */
    private boolean isGradingPlay;
    private String saveSituation;
    private Context context;
    @BindView(R.id.tips_lin)
    public LinearLayout tipsLin;
    @BindView(R.id.tips_img_lin)
    public LinearLayout tipsImgLin;
    @BindView(R.id.tips_img_top)
    public ImageView tipsImgTop;
    @BindView(R.id.tips_img_down)
    public ImageView tipsImgDown;
    @BindView(R.id.titleText)
    public TextView titleText;
    @BindView(R.id.leftAnimation)
    public ImageView leftAnimation;
    @BindView(R.id.rightAnimation)
    public ImageView rightAnimation;
    @BindView(R.id.boardView)
    public BoardView boardView;
    @BindView(R.id.variant)
    public LinearLayout variant;
    @BindView(R.id.show_hands)
    public LinearLayout showHands;
    @BindView(R.id.variant_lin)
    public LinearLayout variantLin;
    @BindView(R.id.variant_text)
    public TextView variantText;
    @BindView(R.id.variant_num)
    public TextView variantNum;
    @BindView(R.id.show_hands_img)
    public ImageView showHandsImg;
    @BindView(R.id.show_hands_text)
    public TextView showHandsText;
    @BindView(R.id.judge_img)
    public ImageView judgeImg;
    @BindView(R.id.judge_text)
    public TextView judgeText;
    @BindView(R.id.judge_lin)
    public LinearLayout judgeLin;
    @BindView(R.id.back_move_text)
    public TextView backMoveText;
    @BindView(R.id.areaResult)
    public LinearLayout areaResult;
    @BindView(R.id.backMoveLin)
    public LinearLayout backMoveLin;
    @BindView(R.id.tv_not_over)
    public TextView tvNotOver;
    /**
     * Per-point ownership letters from the last judge response, with backslashes removed.
     */
    private List<String> owner;
    private boolean isBlack;
    private CountdownTimer mTimer;
    private CountdownTimer mSecondTimer;
    /**
     * Marks which timer needs resuming in onResume.
     */
    private boolean mLeftTimePause;
    private boolean mLeftSecondTimePause;
    private boolean tryingStatus;
    private double prob;
    private String optionsDataStr;
    private String variantStr;
    private String areaDataStr;
    /**
     * Store-item ids stay 0 until onStoreItemsSuccess fills them, and the buy calls fall back to
     * fixed ids while they are 0.
     */
    private int optionsId;
    private int variationId;
    private int areaId;
    private int backMoveId;
    private boolean alreadyLogin;
    private Rotate3dAnimation leftRotateAnimation, rightRotateAnimation;
    private AlertDialogUtil dialogUtil;
    private String variationDataStr, variationDataStrDM;
    private boolean leftRightSlide, topBottomSlide;
    /**
     * The fling start and end points are compared against 20px for a tap and 50px for a vertical
     * drag.
     */
    private float mFlingBeginX;
    private float mFlingBeginY;
    private float mFlingEndX;
    private float mFlingEndY;
    /**
     * Counts taps toward showing the placement tip.
     */
    private int click;
    private int kifuId;
    /**
     * Failed-upload counter, reset to zero after the sixth failure.
     */
    private int uploadTryNum;
    private boolean gameOver;
    private boolean userClickJudge;
    /**
     * Half of the delta from the judge response.
     */
    private double newDelta;
    /**
     * Compared with playBoardHelper.getTurnColor() to block touches on the computer's turn.
     */
    private int computerColor = 1;
    private String newWinner;
    /**
     * Point totals from the last fully decided judge result.
     */
    private int finalBlackNumber;
    private int finalWhiteNumber;
    private int finalPublicNumber;

    private static void backActivityEmptyAction() {

    }
}
