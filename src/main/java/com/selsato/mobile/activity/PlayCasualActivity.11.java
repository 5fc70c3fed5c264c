package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.s_2;
import com.selsato.mobile.SelsatoApplication;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.AreaBean;
import com.selsato.mobile.bean.KifuInfoBean;
import com.selsato.mobile.bean.LevelBean;
import com.selsato.mobile.bean.MyStoreItemsBean;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.OptionsBean;
import com.selsato.mobile.bean.PlaceStoneBean;
import com.selsato.mobile.bean.PlaceStoneDataBean;
import com.selsato.mobile.bean.PlaceStoneHighLevelBean;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.LogoutUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.presenter.GoPlayPresenter;
import app.presenter.UserBalancesPresenter;
import app.presenter.GameLevelPresenter;
import app.presenter.LevelPresenter;
import app.presenter.MyStoreItemsPresenter;
import app.presenter.StoreItemsPresenter;

import callback.LevelCallback;
import app.callback2.ReportGenerationCallback;
import callback.MyStoreItemsCallback;
import callback.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.ExtendEngineCardView;

import app.push.GoBoardController;
import app.sound.BooleanValues;

/**
 * Casual game against the engine. Network callbacks update the board, the tool counts and the
 * judge and area overlays; this class also keeps the retry count and the last judge result.
 */
@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback,
        View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, ReportGenerationCallback {
    private int areaId, optionsId;
    private boolean gameOver;
    private AlertDialogUtil dialogUtil;
    private UserBalancesPresenter userBalancesPresenter;
    private boolean tryingStatus, isBlack;
    private Rotate3dAnimation leftRotateAnimation, rightRotateAnimation;
    private boolean alreadyLogin;

    private String playKomi;
    private int userLevelInt;
    private String userLevel;
    /**
     * 1 puts the computer's avatar on the left and the user's on the right in onResume; any other
     * value swaps them.
     */
    private int computerColor = 1;
    private String computerImg, computerName, computerLevel;
    private String userImg, userNickname;

    private GoBoardController playBoardHelper;

    private MyStoreItemsPresenter toolPresenter;
    private StoreItemsPresenter buyToolsPresenter;

    private boolean fastBackMove;
    private MapUtil mapUtil;
    private GameLevelPresenter generateReportPresenter;
    /**
     * Consecutive move-request failures, counted in onPlaceStoneFailed.
     */
    private int errorNum = 0;
    private LevelPresenter levelPresenter;
    private boolean judgeForPass;
    /**
     * Single-letter cell marks from the last judge result, with backslashes and empty pieces
     * removed.
     */
    private List<String> owner;

    private String newWinner;
    /**
     * Half of the delta the server reports.
     */
    private double newDelta;

    private int finalBlackNumber;
    private int finalWhiteNumber;
    private int finalPublicNumber;
    private String areaDataStr;
    private String optionsDataStr;
    private String choiceTimeState;
    private Context context;

    private double prob;


    @Override
    public void onGetKifuInfoSuccess(KifuInfoBean bean) {
        int analyzeStatus = bean.getData().getAnalyzeStatus();
        int predictStatus = bean.getData().predictStatus;
        if (analyzeStatus != 0) {//已生成报告
            int analyzePo = bean.getData().getAnalyzePo();
            dataBinding.toReportTv.setText(2131757137);
            // Anything up to and including 1600 gets the first icon; the else-if below also covers
            // every larger value.
            if (analyzePo <= 1600) {
                RoundImgUtil.setImg(this, 2131558735, dataBinding.toReportIv);
            } else if (analyzePo > 1600) {
                RoundImgUtil.setImg(this, 2131559124, dataBinding.toReportIv);
            }
        } else {
            if (predictStatus == 1) {//已预估
                RoundImgUtil.setImg(this, 2131558813, dataBinding.toReportIv);
                dataBinding.toReportTv.setText(getString(2131757139));
            } else {//未预估
                RoundImgUtil.setImg(this, isBlack ? 2131559177 : 2131559174, dataBinding.toReportIv);
                dataBinding.toReportTv.setText(getString(2131756737));
            }

        }
    }

    @Override
    public void onLevelFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
    }

    @Override
    public void onLevelSuccess(LevelBean levelBean) {
        // A null bean skips both branches, but the progress dialog is still hidden below.
        if (levelBean != null) {
            // The level fields are saved only on code "0"; any other code leaves the stored values
            // unchanged and shows a toast.
            if ("0".equals(levelBean.getCode())) {
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "USER_LEVEL", levelBean.getData().getLevel());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "USER_GOAL_DIFFERENCE", levelBean.getData().getGoalDifference());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "CHALLENGE_LEVEL", levelBean.getData().getChallengeLevel());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "MY_ACHIEVEMENT_HIGHEST_LEVEL", levelBean.getData().getHighestLevel());
                SharedPreferencesUtil.putIntSp(PlayCasualActivity.this, "MY_ACHIEVEMENT_GAME_ID", levelBean.getData().getGameId());

            } else {
                MyToast.showToast(PlayCasualActivity.this, getString(2131755807), Toast.LENGTH_SHORT);
            }
        }
        hideProgressDialog(PlayCasualActivity.this);
    }

    @Override
    public void onMyStoreItemsFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
    }

    @Override
    public void onMyStoreItemsSuccess(MyStoreItemsBean myStoreItemsBean) {
        hideProgressDialog(PlayCasualActivity.this);
        MyStoreItemsBean.DataBean dataBean = myStoreItemsBean.getData();
        // Without a login the counts are blank instead of numbers, whatever the server returned.
        dataBinding.areaNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getArea()) : "");
        dataBinding.optionsNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getOptions()) : "");
        dataBinding.variantNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getVariation()) : "");
        dataBinding.backMoveNum.setText(alreadyLogin ? BaseUtils.getNum(dataBean.getBackMove()) : "");
        // Runs after the counts are written, so it sees the updated back-move text.
        setBackState();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPlaceStoneFailed(String error) {
        // The pass button is enabled again before any early return, so it never stays disabled
        // after a failed request.
        dataBinding.passMove.setClickable(true);
        dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        hideProgressDialog(this);
        LogoutUtil.checkStatus(error);
        // retry the AI move up to five times before giving up
        if (6 > ++errorNum) {
            handler.sendEmptyMessage(5);
        } else {
            errorNum = 0;
            MyToast.showToast(this, getString(2131755623) + "(" + error + ")", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onPlaceStoneHighLevelSuccess(PlaceStoneHighLevelBean placeStoneHighLevelBean) {
        // The button is restored before the early returns below. A reply that arrives after a fast
        // take-back or after the game ends is then dropped without placing a stone.
        dataBinding.passMove.setClickable(true);
        dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        hideProgressDialog(this);
        if (fastBackMove) return;
        if (gameOver) return;
        if (placeStoneHighLevelBean == null) return;
        LogoutUtil.checkStatus(placeStoneHighLevelBean.getMsg());
        switch (placeStoneHighLevelBean.getCode()) {
            case "0":
                PlaceStoneHighLevelBean.DataBean data = placeStoneHighLevelBean.getData();
                aiPlaceStone(data.getCoord(), data.getProb());
                break;
            // 6001 and 6003 both open the login screen, with IS_GO_BACK so that screen can return
            // here.
            case "6001":
            case "6003":
                MyToast.showToast(this, "完成登录可开始新的对弈");
                startActivity(new Intent(this, LoginActivity.class).putExtra("IS_GO_BACK", true));
                break;
            default:
                errorRetry();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPlaceStoneSuccess(PlaceStoneBean placeStoneBean) {
        dataBinding.passMove.setClickable(true);
        dataBinding.passMove.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        hideProgressDialog(this);
        if (fastBackMove) return;
        if (gameOver) return;
        if (placeStoneBean == null) return;
        LogoutUtil.checkStatus(placeStoneBean.getMsg());
        switch (placeStoneBean.getCode()) {
            case "0":
                PlaceStoneDataBean data = placeStoneBean.getData();
                // A "0" reply without data is ignored here. The high-level handler has no such
                // check.
                if (data == null) return;
                aiPlaceStone(data.getCoord(), data.getProb());
                break;
            case "6001":
            case "6003":
                MyToast.showToast(this, "完成登录可开始新的对弈");
                startActivity(new Intent(this, LoginActivity.class).putExtra("IS_GO_BACK", true));
                break;
            default:
                errorRetry();
                break;
        }
    }

    @Override
    public void onPresenterDestroy() {
        // All six presenters must already exist when this runs, or it throws.
        generateReportPresenter.destroy();
        userBalancesPresenter.destroy();
        levelPresenter.destroy();
        buyToolsPresenter.destroy();
        toolPresenter.destroy();
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login state and theme are read again on every resume, so changes made on other
        // screens show up here.
        alreadyLogin = SharedPreferencesUtil.getBoolean(PlayCasualActivity.this, "ALREADY_LOGIN", Boolean.FALSE);
        handler.sendEmptyMessage(24);
        handler.sendEmptyMessage(28);
        SelsatoApplication.getInstance().requestUserInfo();

        isShowNum();
        // playKomi must be a numeric string; Float.parseFloat throws on null or on text that is
        // not a number.
        activityVBaseBinding.titleText.setText(getString(2131756462) + " " + mapUtil.getKomi(Float.parseFloat(playKomi)));
        // Every theme-dependent drawable below reads isBlack, so it must be set before them.
        isBlack = "THEME_BLACK".equals(SharedPreferencesUtil.getThemeColor(this));

        // An animation is restarted only if it had already started and trying mode is off.
        if (leftRotateAnimation != null && leftRotateAnimation.hasStarted() && !tryingStatus)
            dataBinding.topView.databinding.leftAnimation.startAnimation(leftRotateAnimation);
        if (rightRotateAnimation != null && rightRotateAnimation.hasStarted() && !tryingStatus)
            dataBinding.topView.databinding.rightAnimation.startAnimation(rightRotateAnimation);
        setJudgeState(playBoardHelper.countStones());

        dataBinding.backMoveLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        dataBinding.backMoveText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034745 : 2131034744));
        setBtnBackgroundShape(ContextCompat.getDrawable(this, isBlack ? 2131165716 : 2131165715));
        setBackgroundShape(ContextCompat.getDrawable(this, isBlack ? 2131165793 : 2131165794));
        setImgMoveOne(ContextCompat.getDrawable(this, isBlack ? 2131558565 : 2131558562));
        setImg(ContextCompat.getDrawable(this, isBlack ? 2131559196 : 2131559193));
        dataBinding.tipsImgTop.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559296 : 2131559295));
        dataBinding.tipsImgDown.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131558628 : 2131558627));
        setBtnMoveImg(ContextCompat.getDrawable(this, isBlack ? 2131558557 : 2131558558));
        setPassMoveState();
        setGiveUpText(playBoardHelper.getMoveCount());
        userImg = SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.example/user_photo/sys_0.png");
        userNickname = SharedPreferencesUtil.getStringSp(this, "USER_NICKNAME", "");
        userLevelInt = SharedPreferencesUtil.getIntSp(this, "USER_LEVEL", -1);

        if (1 == computerColor) {
            // An empty stored photo falls back to a fixed resource id passed as a string. The two
            // branches use different ids for the right and left slots.
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559283" : userImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5.0F));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5.0F));
            dataBinding.topView.databinding.rightLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.rightName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.rightLevel.setText(String.valueOf(userLevel));
            dataBinding.topView.databinding.leftLevel.setText(computerLevel);
            dataBinding.topView.databinding.leftName.setText(computerName);
        } else {
            RoundImgUtil.setRoundImg(this, "".equals(userImg) ? "2131559282" : userImg, dataBinding.topView.databinding.leftImg, PxUtils.dip2px(this, 5.0F));
            RoundImgUtil.setRoundImg(this, computerImg, dataBinding.topView.databinding.rightImg, PxUtils.dip2px(this, 5.0F));
            dataBinding.topView.databinding.leftLevel.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
            dataBinding.topView.databinding.leftName.setText(setNickName(userNickname));
            dataBinding.topView.databinding.leftLevel.setText(String.valueOf(userLevel));
            dataBinding.topView.databinding.rightLevel.setText(computerLevel);
            dataBinding.topView.databinding.rightName.setText(computerName);
        }

        playBoardHelper.setCoordLabelVisible(dataBinding.board, SharedPreferencesUtil.getBoolean(this, "SHOW_COORDINATE_PLAY", BooleanValues.falseValue));

    }

    @Override
    public void onShowAreaFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
        dataBinding.areaResult.setVisibility(View.GONE);
        removeView(dataBinding.areaResult);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onShowAreaSuccess(AreaBean areaBean) {
        // Sent before the null check, so it runs even when the reply is empty.
        handler.sendEmptyMessage(28);
        if (areaBean == null) return;
        LogoutUtil.checkStatus(areaBean.getMsg());
        if ("7003".equals(areaBean.getCode())) {
            MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
            // Area id 0 is sent as 1 in the purchase request.
            buyTools("AREA", getString(2131755283), areaId == 0 ? 1 : areaId);
            sureClickForShowArea();
            return;
        }
        // The cast needs the data to be a Map, or this throws ClassCastException. Its toString()
        // is kept in areaDataStr and drawn.
        showArea(areaDataStr = ((Map<String, Object>) (areaBean.getData())).toString());
    }

    @Override
    public void onShowJudgeFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(PlayCasualActivity.this, getString(2131755623) + error, Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowJudgeSuccess(NewJudgeBean newJudgeBean) {
        hideProgressDialog(PlayCasualActivity.this);
        if (newJudgeBean != null) {
            NewJudgeBean.DataBean data = newJudgeBean.getData();
            if (s_2.b(data)) return;
            String belong = data.getBelong();
            if (b0_2.d(belong)) return;
            // Splitting on "" gives one piece per character. The filter below drops backslashes
            // and empty pieces, so owner holds one mark per character.
            String[] split = belong.split("");
            newWinner = newJudgeBean.getData().getWinner();
            // For example, a delta of 7 becomes 3.5.
            newDelta = newJudgeBean.getData().getDelta() / 2.0;
            owner = new ArrayList<>();
            for (String s : split) {
                if (!"\\".equals(s) && !"".equals(s)) {
                    owner.add(s);
                }
            }
            int blackNumber = 0;
            int whiteNumber = 0;
            int publicNumber = 0;
            for (int i = 0; i < owner.size(); i++) {
                judgeSuccessOtherStyle();
                // A single "U" cell stops the count and returns, so the final totals keep their
                // previous values.
                if ("U".equals(owner.get(i))) {
                    // If the user asked for the judgement, the clock pauses and a "not over" tip
                    // is shown. Otherwise play goes on.
                    if (newJudgeBean.isUserClick) {
                        timerPause();
                        dataBinding.judgeImg.setSelected(true);
                        setJudgeResult(true);
                        dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
                        dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
                        dataBinding.tipsLin.setVisibility(View.VISIBLE);
                        dataBinding.tvNotOver.setVisibility(View.VISIBLE);
                        addView(dataBinding.tipsLin);
                    } else {
                        // When the judgement followed a pass, one move is rolled back and the
                        // tools and overlays are reset before play resumes.
                        if (judgeForPass) {
                            judgeForPass = false;
                            playBoardHelper.rollbackTo(dataBinding.board, 1);
                            VoiceUtil.setSoundSource(PlayCasualActivity.this, 2131689479);
                            resetTools();
                            sureClickForShowArea();
                            sureClickForShowOptions();
                            if (getString(2131757020).equals(choiceTimeState)) {
                                setTime();
                            }
                        }
                        int userAiSpeed = SharedPreferencesUtil.getAiSettingInt(context, "AI_SPEED_PROGRESS", 6);
                        // The delay before message 5 depends on the stored probability and the
                        // user's speed setting, which defaults to 6.
                        long aiSpeed = AlgorithmUtil.getAiSpeed(prob, userAiSpeed);
                        handler.sendEmptyMessageDelayed(5, aiSpeed);
                    }
                    return;

                } else if (owner.get(i).equals("B")) {//黑
                    blackNumber++;
                } else if (owner.get(i).equals("W")) {//白
                    whiteNumber++;
                } else if (owner.get(i).equals("E")) {
                    publicNumber++;
                }
            }

            finalBlackNumber = blackNumber;
            finalWhiteNumber = whiteNumber;
            finalPublicNumber = publicNumber;
            // Neither a user request nor a pass means the server started the judgement. The clock
            // pauses, and scoring waits until the user confirms in the dialog.
            if (!newJudgeBean.isUserClick && !judgeForPass) {
                timerPause();
                if (null == dialogUtil) dialogUtil = new AlertDialogUtil(PlayCasualActivity.this);
                dialogUtil.setOnCancelClickListener(this::onJudgeDialogCancel);
                dialogUtil.showClickTwoButton(getString(2131757009), getString(2131755533), getString(2131755197));
                dialogUtil.setOnConfirmClickListener(this::startJudge);
                return;
            }
            dataBinding.judgeImg.setSelected(true);
            dataBinding.judgeLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
            dataBinding.judgeText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
            startJudge();
        }
    }

    @Override
    public void onShowOptionsFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }

    @Override
    public void onShowOptionsSuccess(OptionsBean optionsBean) {
        // Sent before the null check, like the area handler.
        handler.sendEmptyMessage(28);
        if (optionsBean == null) return;
        String errorCode = optionsBean.getCode();
        if ("7003".equals(errorCode)) {
            MyToast.showToast(this, getString(2131756268), Toast.LENGTH_SHORT);
            // Options id 0 is sent as 3 in the purchase request.
            buyTools("OPTIONS", getString(2131755283), optionsId == 0 ? 3 : optionsId);
            sureClickForShowOptions();
            return;
        }
        showOptions(optionsDataStr = BaseUtils.getOptions(optionsBean));
    }

    @Override
    public void onShowVariantFailed(String error) {
        hideProgressDialog(PlayCasualActivity.this);
        LogoutUtil.checkStatus(error);
        MyToast.showToast(this, getString(2131755623), Toast.LENGTH_SHORT);
    }
}
