package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityPlayCasualBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.Rotate3dAnimation;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import format.DateFormatUtil2;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.GoPlayPresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import app.callback2.GameBoardCallback;
import app.callback2.LevelCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.MyStoreItemsCallback;
import callback.StoreItemsCallback;
import app.callback2.ExtendEngineCardView;

import go.logic.PointList;

@SuppressLint("NonConstantResourceId")
public class PlayCasualActivity extends BaseVActivity<GoPlayPresenter, ActivityPlayCasualBinding> implements GameBoardCallback
        , View.OnClickListener
        , MyStoreItemsCallback
        , StoreItemsCallback
        , ExtendEngineCardView
        , LevelCallback
        , ReportGenerationCallback
{
    private boolean isBlack;

    private Context context;

    private LinearLayout.LayoutParams toolsSlvLayoutParams;

    private StoreItemsPresenter buyToolsPresenter;

    /**
     * 1 is the starting AI colour; requestUploadGames compares against it to assign names and user
     * codes.
     */
    private int computerColor = 1;//AI

    private AlertDialogUtil dialogUtil;

    private boolean fastBackMove;

    private boolean gameOver;

    private boolean tryingStatus;//试下状态

    private boolean alreadyJudge = false;//是否已经判定胜负

    private boolean firstReadSecondTen = true;

    private boolean firstReadSecondNine = true;

    private boolean repeat = true;

    private String playKomi;//贴目

    private StringBuilder ab, aw;

    private String variantStr;//变例

    private String mSgf;//sgf

    private int handicap;//让子数

    private String leftNameStr, rightNameStr;

    private String areaDataStr, optionsDataStr, variationDataStr, variationDataStrDM;

    private String userLevel;//用户等级

    private String computerLevel;//电脑等级

    private MapUtil mapUtil;

    private Rotate3dAnimation leftRotateAnimation, rightRotateAnimation;

    private boolean alreadyLogin;

    private GoBoardController playBoardHelper;

    /**
     * -1 means no resign point has been recorded yet.
     */
    private int resignCount = -1;

    /**
     * Selects which resign rule requestPlaceStone applies.
     */
    private int showDialogTimes = 0;

    private int branchLength;//分支长度

    private ImgAdaptationUtil imgAdaptationUtil;
    private List<View> viewList;


    @SuppressLint("SetTextI18n")
    private void refreshHands(String leftHands, String rightHands, int position) {
        dataBinding.topView.databinding.leftRaisin.setText(leftHands);
        dataBinding.topView.databinding.rightRaisin.setText(rightHands);
        // Shows position between the two "hands" strings.
        dataBinding.topView.databinding.handsNum.setText(getString(R.string.hands) + position+ getString(R.string.hand));
    }

    private void releaseDialog() {
        // dialogUtil is set to null after dismiss, so calling this again does nothing.
        if (dialogUtil != null) {
            dialogUtil.dismiss();
            dialogUtil = null;
        }
    }

    //从视图列表中移除视图
    private void removeView(View view) {
        if (viewList == null || viewList.size() == 0) return;
        for (int i = 0; i < viewList.size(); i++) {
            if (view == viewList.get(i)) {
                viewList.remove(viewList.get(i));
            }
        }
    }


    /**
     * 悔棋处理
     */
    private void requestBackMove() {
        presenter.uploadMove(SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""), "ai_game_player");
    }


    /**
     * 购买工具
     */
    private void requestBuyTools(int id) {
        Map<String, Object> buyToolsMap = new HashMap<>();
        buyToolsMap.put("id", id);
        buyToolsMap.put("username", SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
        buyToolsPresenter.onBuyStoreItemsRequest(String.valueOf(id), buyToolsMap);
    }

    /**
     * 请求判断胜负
     */
    private void requestJudge(String score_data, boolean score_detail) {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        // The judge request uses the same fixed 19 board and "chinese" rule as the other engine
        // requests here.
        presenter.showJudge(BaseUtils.getJudgeMapParameter(situation, 19, score_data, "chinese", score_detail));

    }


    /**
     * 电脑行棋
     */
    private void requestPlaceStone() {
        Map<String, Object> paramsMap = new HashMap<>();
        String currentSteps = BaseUtils.getCurrentAllSituation(playBoardHelper);
        paramsMap.put("level", mapUtil.getLevelScoreMap(computerLevel));
        paramsMap.put("board_size", 19);
        paramsMap.put("moves", currentSteps);
        paramsMap.put("rule", "chinese");
        paramsMap.put("komi", playKomi);
        paramsMap.put("org", "selsato_android");
        paramsMap.put("context_name", "ai_game_player");
        // resignCount stays -1 until a resign point is recorded, and until then the engine always
        // gets resign "6". After that, showDialogTimes picks how strict the check is.
        if (resignCount != -1) {
            int moveCount = playBoardHelper.getMoveCount();
            // Values 0 and anything above 3 fall to the default and send "6". Only cases 1 to 3
            // can send "0".
            switch (showDialogTimes) {
                default:
                    paramsMap.put("resign", "6");
                    break;

                // Resign returns to "6" only when more than 50 moves have passed since resignCount
                // and the game is past move 180. With resignCount 150, move 201 gives 51 and sends
                // "6"; move 200 gives exactly 50 and sends "0".
                case 1:
                    if (moveCount - resignCount > 50 && moveCount > 180) {
                        paramsMap.put("resign", "6");
                    } else {
                        paramsMap.put("resign", "0");
                    }
                    break;

                // This is the same gap of more than 50 moves, but the game must be past move 240.
                case 2:
                    if (moveCount - resignCount > 50 && moveCount > 240) {
                        paramsMap.put("resign", "6");
                    } else {
                        paramsMap.put("resign", "0");
                    }
                    break;

                // On the third time resign is always "0", however long the game runs.
                case 3:
                    paramsMap.put("resign", "0");
                    break;
            }

        } else {
            paramsMap.put("resign", "6");
        }
        presenter.placeStone(paramsMap);

    }

    /**
     * 显示目数
     */
    private void requestShowArea() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        // The variation is appended only when it holds at least one comma and is not already in
        // the situation string. branchLength counts its parts, so "a,b,c" gives 3; otherwise it is
        // 0.
        if (variantStr != null && !"".equals(variantStr) && variantStr.contains(",") && !situation.contains(variantStr)) {
            branchLength = variantStr.split(",").length;
            situation = situation+ ',' +variantStr;
        } else {
            branchLength = 0;
        }
        presenter.showArea(BaseUtils.getAreaMapParameter(situation, 19, playKomi, "chinese", "ai_game_player"));
    }


    /**
     * 显示建议线
     */
    private void requestShowOptions() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showOptions(BaseUtils.getOptionsMapParameter(situation, 19, playKomi, "chinese", "ai_game_player"));

    }

    /**
     * 显示变例
     */
    private void requestShowVariant() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        presenter.showVariant(BaseUtils.getVariantMapParameter(situation, 19, playKomi, "chinese", "ai_game_player"));
    }

    /**
     * 保存操作
     */
    private void requestUploadGames(String result) {
        Map<String, Object> paramsMap = new HashMap<>();
        this.leftNameStr = (1 == computerColor) ? getString(R.string.play_yourself) : dataBinding.topView.databinding.leftName.getText().toString();
        this.rightNameStr = (1 == computerColor) ? dataBinding.topView.databinding.rightName.getText().toString() : getString(R.string.play_yourself);

        paramsMap.put("gamename", getString(R.string.str_play_caulact_kqdf));
        paramsMap.put("pb", leftNameStr);//black
        paramsMap.put("pw", rightNameStr);//white
        paramsMap.put("move_num", playBoardHelper.getMoveCount() + playBoardHelper.getTotalMoves());//手数
        paramsMap.put("handicap", handicap);//让子数
        paramsMap.put("komi", playKomi);//贴目
        paramsMap.put("board_size", 19);//棋盘大小
        paramsMap.put("game_result", result);//胜负结果
        paramsMap.put("game_type", "00");
        paramsMap.put("black_level", getGamesLevel(dataBinding.topView.databinding.leftLevel.getText().toString()));
        paramsMap.put("white_level", getGamesLevel(dataBinding.topView.databinding.rightLevel.getText().toString()));
        paramsMap.put("play_time", DateFormatUtil2.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        paramsMap.put("rule", "chinese");
        paramsMap.put("start_move_num", BaseUtils.getSituationStrLength(playBoardHelper.getMovesString()));//开始手数


        String selsatoNum = SharedPreferencesUtil.getStringSp(PlayCasualActivity.this, "SELSATO_NUM", "");
        // If the AI level does not parse as an integer, neither black_user_code nor
        // white_user_code is put into the map.
        try {
            //AI
            String level = mapUtil.getLevelScoreMap(computerLevel);
            int num = Integer.parseInt(level);//AI等级转换分数

            // computerColor 1 decides which side gets the AI code from getPveUserCode and which
            // gets the user's SELSATO_NUM.
            if (computerColor == 1) {
                paramsMap.put("black_user_code", BaseUtils.getPveUserCode(num));
                paramsMap.put("white_user_code", selsatoNum);
            } else {
                paramsMap.put("black_user_code", selsatoNum);
                paramsMap.put("white_user_code", BaseUtils.getPveUserCode(num));
            }
        } catch (NumberFormatException e) {
        }


        /* 让子或贴目 */
        String lets = "0.0".equals(playKomi) || "7.5".equals(playKomi) ? "B" : "W";
        String letSituation = getIntent().getStringExtra("LET_SITUATION");//让子路线
        // Unless b0_2.d rejects the let situation, its move count parity overrides the komi
        // choice: 3 moves give "W" and 4 give "B".
        if (!b0_2.d(letSituation)){
            lets = BaseUtils.isOdd(BaseUtils.getSituationStrLength(letSituation))?"W":"B";
        }

        /* 保存当前棋谱 */
        String currentMoves = playBoardHelper.getCurrentMoveString();//获取当前手数棋谱
        PointList pointList = new PointList();
        // A null ab or aw becomes an empty string, so buildSgf always gets non-null setup strings.
        String blackStr =  ab==null?"":ab.toString();
        String optionStr =  aw==null?"":aw.toString();
        // Float.parseFloat requires playKomi to be a numeric string. It sits outside the try
        // above, so null or text input throws here.
        mSgf = pointList.buildSgf(19, "chinese", lets, blackStr, optionStr, dataBinding.topView.databinding.leftName.getText().toString()
                , dataBinding.topView.databinding.rightName.getText().toString(), dataBinding.topView.databinding.rightLevel.getText().toString(), dataBinding.topView.databinding.leftLevel.getText().toString(),
                result, Float.parseFloat(playKomi), BaseUtils.getLetNum(Float.parseFloat(playKomi)), currentMoves);

        paramsMap.put("sgf", mSgf);

        presenter.backMove(paramsMap);

    }


    /**
     * 再打一盘
     */
    private void resetPlay() {

        RoundImgUtil.setImg(this, isBlack ?
                        R.mipmap.ic_f_iconfont_diannao_b
                        :
                        R.mipmap.ic_f_iconfont_diannao_1, dataBinding.toReportIv);
        dataBinding.toReportTv.setText(getString(R.string.report));

        // Both resign counters go back to their start values, so a new game sends resign "6"
        // again.
        resignCount = -1;
        showDialogTimes = 0;

        //埋点
        trackEvent(PlayCasualActivity.this, "CasualPlayBegin");

        // Try mode is closed before the board state is reset, so the reset acts on the real game.
        closeTryIt();//关闭试下
        playBoardHelper.resetBoardState(dataBinding.board);
        dataBinding.board.reset();
        alreadyJudge = false;//未统计胜负
        firstReadSecondTen = true;
        firstReadSecondNine = true;
        repeat = true;
        fastBackMove = false;
        gameOver = false;
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        // A missing USER_LEVEL defaults to 0 before being mapped to a level name.
        userLevel = mapUtil.getLevelNameMap(String.valueOf(SharedPreferencesUtil.getIntSp(PlayCasualActivity.this, "USER_LEVEL", 0)));
        initBoardView();
        setStoneLetSon();
        initLayout();
        initLeftAnimation();
        // Message 50 is sent with a 500 ms delay, after the board and layout have been rebuilt
        // above.
        handler.sendEmptyMessageDelayed(50, 500);
        setJudgeState(0);
        setBackState();

        resetResultLayout();
        dataBinding.topView.databinding.leftAnimation.clearAnimation();
        dataBinding.topView.databinding.rightAnimation.clearAnimation();
        dataBinding.progressLayout.resultEasyProgress.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        imgAdaptationUtil.setBoardHeight(viewList, dataBinding.board);
        dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_gongzi));
        dataBinding.areaText.setText(getString(R.string.play_jsby));
        dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_black : R.drawable.gradient_button_333399));
        clearToolEffect();
        dataBinding.topView.databinding.handsNum.setText(getString(R.string.hands) + playBoardHelper.getMoveCount()+ getString(R.string.hand));
        dataBinding.passMove.setVisibility(View.VISIBLE);
        dataBinding.giveUp.setVisibility(View.VISIBLE);
        dataBinding.areaResult.setVisibility(View.GONE);
        // adjustForFold is posted to the board so it runs after the board has been laid out again.
        dataBinding.board.post(this::adjustForFold);
    }

    //恢复结算布局或其他布局状态
    private void resetResultLayout() {
        dataBinding.topView.databinding.leftResultImg.setVisibility(View.GONE);
        dataBinding.topView.databinding.rightResultImg.setVisibility(View.GONE);

        dataBinding.newMatch.setVisibility(View.GONE);
        // Restores the tool bar's 16 dp bottom margin after the result layout is hidden.
        toolsSlvLayoutParams.setMargins(0, 0, 0, PxUtils.dip2px(this, 16));

        dataBinding.tryIt.setVisibility(View.GONE);
        dataBinding.reset.setVisibility(View.GONE);
        dataBinding.toAnalysis.setVisibility(View.GONE);
        dataBinding.toReport.setVisibility(View.GONE);

        dataBinding.backMove.setVisibility(View.VISIBLE);
        dataBinding.judge.setVisibility(View.VISIBLE);
        setBackState();
        activityVBaseBinding.baseRightImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.baoli_icon_d : R.mipmap.baoli_icon_c));
    }


    /**
     * 重置工具（目，建议线，变例）显示的数据
     */
    private void resetTools() {
        // All four tool results are cleared together.
        this.areaDataStr = null;
        this.optionsDataStr = null;
        this.variationDataStr = null;
        this.variationDataStrDM = null;
    }


    private void rightMove() {
        StoneCoord coord = dataBinding.board.getHighlightLabelCoord();
        if (coord != null) {
            // Tries each column to the right of the highlight until playMove succeeds. With
            // coord.x 15, j runs 1 to 3. At coord.x 18 the loop body never runs and nothing is
            // played.
            for (int j = 1; j <= 18 - coord.x; j++) {
                playBoardHelper.clearPreviewStone(dataBinding.board);
                //棋盘为19 则下标为0-18
                if (playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getRightX(coord.x, j), coord.y))) {
                    dataBinding.board.setHighlightLabelCoord(dataBinding.board.getHighlightLabelCoord());
                    isSetVisibility();
                    return;
                } else if (j == 18 - coord.x) {
                    playBoardHelper.playMove(this, dataBinding.board, playBoardHelper.toHandsNumber(getLeftX(coord.x, 0), coord.y));
                    isSetVisibility();
                }
            }
        }
    }

    /**
     * 设置头像旋转动画
     */
    private void setAnimation() {
        // Next colour 1 spins the left avatar and stops the right one; otherwise the roles swap.
        // Nothing spins while trying moves.
        if (1 == playBoardHelper.getNextColor()) {
            if (dataBinding.topView.databinding.leftAnimation != null && leftRotateAnimation != null) {
                if (!tryingStatus) {
                    dataBinding.topView.databinding.leftAnimation.startAnimation(leftRotateAnimation);
                }
            } else {
                initLeftAnimation();
            }
            dataBinding.topView.databinding.rightAnimation.clearAnimation();
        } else {
            if (dataBinding.topView.databinding.rightAnimation != null && rightRotateAnimation != null) {
                if (!tryingStatus) {
                    dataBinding.topView.databinding.rightAnimation.startAnimation(rightRotateAnimation);
                }
            } else {
                initRightAnimation();
            }
            dataBinding.topView.databinding.leftAnimation.clearAnimation();
        }
    }


    private void setAreaBtnState(String areaData, int position, boolean isWin) {

        if (areaData != null) {
            // The end-of-game state needs a "B+" or "W+" result with a digit, computed for the
            // current move count. A result for any earlier position falls to the reset branch.
            if ((areaData.contains("B+") || areaData.contains("W+")) && NumberFormatUtil.HasDigit(areaData) && position == playBoardHelper.getMoveCount()) {
                dataBinding.areaText.setText(getString(R.string.play_end));
                dataBinding.areaNum.setVisibility(View.GONE);
                dataBinding.resultLayout.gameResultLin.setVisibility(View.VISIBLE);
                // The icon and colours swap with isWin, and each is chosen again by the isBlack
                // theme.
                if (isWin) {
                    dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_jsyd_zi : R.mipmap.icon_jsyd_bai));
                    dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_000 : R.drawable.gradient_button_fff));
                    dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.black : R.color.white));
                } else {
                    dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.mipmap.icon_jsyd_bai : R.mipmap.icon_jsyd_zi));
                    dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_black : R.drawable.gradient_button_333399));
                    dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
                }

            } else {
                dataBinding.areaImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_gongzi));
                dataBinding.areaText.setText(getString(R.string.play_jsby));
                // While the board is locked, only the icon and label are reset; the area count,
                // background and text colour stay as they are.
                if (!playBoardHelper.locked) {
                    dataBinding.areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
                    dataBinding.areaLin.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.gradient_button_black : R.drawable.gradient_button_333399));
                    dataBinding.areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.white : R.color.black));
                }
            }
        }
    }
}
