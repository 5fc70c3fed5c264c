package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.rank.v.util.PlayUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.presenter.EnginePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import callback2.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private String engineId;
    private int mPosition;
    private int branchLength, branchMaxLength, lastNewBranchLength, resultPlaceCount, clickAreaPlaceCount;
    private AlertDialogUtil dialogUtil;
    private StringBuffer branchStr;
    private List<String> variantList;
    private boolean isShowMore, isBlack, startAnalysisBool, setShowVariantBool, isUserClickShowArea;
    private String variationDataStr, variationDataStrDM, allSituation, handlerAreaDataStr, tryItSituationStr, thisClickTool, tryItSituationStrDM;
    private String[] variantSplit;
    private StringBuilder variantStrOnStartOptions;
    private List<ShowEngineListBean> engineBeanList;
    private Context context;
    private String userName;
    private int planId, engineTryNum;
    private List<Double> areaListForMyBoard;
    private boolean areaNeedCharge, userClickStartEngineNow;
    private List<String> variantReduceList, tryItReviewList;
    private GoBoardController analysisBoardHelper;
    private int mBoardSize = 19;
    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;
    RecyclerView analysisRlv;
    private int options2Num;
    private PlayAnalysisAdapter playAnalysisAdapter;
    private boolean isMyBoard;
    private boolean tryingStatus;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * Turns a horizontal swipe into a step through the variation. Movement within 150 either way
     * is ignored, and each further 100 moves one step. For example, distanceX 250 gives mRate 2.5,
     * which floors to +2. distanceX -250 gives ceil(-2.5), which is -2.
     */
    private void setTransverseSlidesForVariant(float curX, float eventX) {
        float distanceX = curX - eventX;
        if (distanceX > 150 || -150 > distanceX) {
            float mRate = distanceX / 100;
            int index;
            if (mRate > 0) {
                // Forward steps are capped at the full length of variationDataStrDM, so a long
                // swipe stops at the last move.
                index = Math.min(lastNewBranchLength + Math.round((float) Math.floor(mRate)), getSituationStrLength(variationDataStrDM));
            } else {
                // Backward steps stop at 1 while a variation is shown. Index 0 is only reached
                // when variationDataStr has no moves.
                if (variationDataStr != null && getSituationStrLength(variationDataStr) > 0) {
                    index = Math.max(lastNewBranchLength + Math.round((float) Math.ceil(mRate)), 1);
                } else {
                    index = 0;
                }
            }
            // Redraws only when the target differs from what is shown. The argument is true when
            // the index is larger than the current length, meaning a forward step.
            if (index != getSituationStrLength(variationDataStr)) {
                reviewForBranch(!(getSituationStrLength(variationDataStr) > index));
                // The last area data no longer matches the new position, so it is dropped.
                handlerAreaDataStr = null;
                VoiceUtil.setSoundSource(this, 2131689519);
            }
        }
    }

    /**
     * Builds the try-it sequence as a comma-joined list. The first call replaces it. After that,
     * an empty string adds nothing, so no stray comma appears. The DM copy and the cleared review
     * list always follow the latest value.
     */
    private void setTryItSituationStr(String thisReviewStr) {
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = thisReviewStr;
        } else {
            if (!"".equals(thisReviewStr)) {
                tryItSituationStr += "," + thisReviewStr;
            }
        }
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            tryItReviewList.clear();
        }
        setProgressBtnStateForTryIt();
    }

    private void showAnalysisForMyBoard() {
        if (!startAnalysisBool) {
            if (dataDataBeanForMyBoard != null) {
                if (isMyBoard) {
                    optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);
                }
            }
        }
    }

    private void showArea(String currentHandsNumber) {
        VoiceUtil.setSoundSource(this, 2131689478);
        alreadyShowArea();
        sureClickForShowOptions();
        setClearBoardState(analysisBoardHelper.getMoveCount());
        setAraeEffect(currentHandsNumber);
    }

    private void showAreaClick() {
        if (BaseUtils.loginInterceptor(this)) {
            processClickShowArea();
            thisClickTool = "AREA";
        }
    }

    private void showAreaForMyBoard() {
        if (areaListForMyBoard != null) {
            VoiceUtil.setSoundSource(this, 2131689478);
            alreadyShowAreaA();
            setClearBoardState(analysisBoardHelper.getMoveCount());
            analysisBoardHelper.setShowInfluence(true);
            // The influence index is the result count plus the moves of the variation plus the
            // moves of the try-it sequence.
            analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, areaListForMyBoard, (resultPlaceCount + getSituationStrLength(variationDataStr) + getSituationStrLength(tryItSituationStr)));
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            isUserClickShowArea = false;
        }
    }

    /**
     * Has two modes. Real-time data uses only the part before the first "&&&" and is dropped if it
     * has none. Full data is split on ";" as the main line.
     */
    private void showAreaForVariantData(String areaStr, boolean isGetAreaDataStr) {
        if (!b0_2.d(areaStr) && startAnalysisBool) {
            if (isGetAreaDataStr) {
                // 实时callback,没有&&&就不采用
                if (areaStr.contains("&&&")) {
                    String modifyAreaStr = areaStr.split("&&&")[0];
                    String[] areaStrArr = modifyAreaStr.split(";");
                    branchStr = new StringBuffer();
                    variantList = new ArrayList<>();
                    branchMaxLength = 0;
                    getBranchInfo(areaStrArr, true);
                }
            } else {
                setShowVariantBool = true;
                analysisBoardHelper.setMarkStyle(0);
                analysisBoardHelper.setMarkHidden(false);
                // 主线取;切割
                variantSplit = areaStr.split(";");
                branchStr = new StringBuffer();
                variantList = new ArrayList<>();
                branchMaxLength = 0;
                // 取main分支的长度
                getBranchInfo(variantSplit, false);
                // 去除末尾一个分隔符
                if (!b0_2.d(branchStr)) {
                    branchStr = new StringBuffer(branchStr.substring(0, branchStr.length() - 1));
                }
                analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                variantStrOnStartOptions = new StringBuilder();
                for (String handleVariant : variantList) {
                    variantStrOnStartOptions.append(handleVariant).append(",");
                }
                // Drops the trailing comma, so variantList [a, b] becomes "a,b".
                if (variantStrOnStartOptions.length() > 0) {
                    variantStrOnStartOptions = new StringBuilder(variantStrOnStartOptions.substring(0, variantStrOnStartOptions.length() - 1));
                }
                // 展示一个变化图
                analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
                analysisBoardHelper.setLabelMode(true);
                if (!"".equals(variantStrOnStartOptions.toString())) {
                    analysisBoardHelper.showSequence(dataBinding.boardView, variantStrOnStartOptions.toString());
                    dataBinding.gxyProgress.setVariantMode(true);
                }
                analysisBoardHelper.refreshMarks(dataBinding.boardView);
                if (variantStrOnStartOptions != null) {
                    setProgressNumberForVariant(variantStrOnStartOptions.toString().split(",").length);
                }
            }
        }
    }

    /**
     * Data without "&&&" is ignored entirely.
     */
    private void showAreaStatus(String data) {
        if (data.contains("&&&")) {
            // 暂时只取第一个领域显示数据
            String[] areaSplitArr = data.split("&&&");
            // 由第二段数据算出对应手数,与点击时的手数不符则不显示
            if (areaSplitArr.length > 1) {
                String secondArr = areaSplitArr[1];
                if (secondArr != null) {
                    // Each two characters of the second segment count as one move. For example,
                    // branchLength 3, an 8-character segment (4) and 5 total moves give place 2.
                    // The result is shown only if clickAreaPlaceCount is 2.
                    int mWinRateMe = secondArr.length() / 2;
                    int mRealSituationPlaceCount = branchLength + mWinRateMe;
                    int showSituationPlaceCount = mRealSituationPlaceCount - analysisBoardHelper.getTotalMoves();
                    // Non-positive results are not filtered. Only a positive place that differs
                    // from the clicked one is treated as stale.
                    if (showSituationPlaceCount > 0 && showSituationPlaceCount != clickAreaPlaceCount) {
                        return;
                    }
                }
            }
            // 取第一位数据
            if (areaSplitArr.length > 0) {
                String areaStr = areaSplitArr[0];
                List<Double> areaList = new ArrayList<>();
                // Values are space-separated. A token that is not a number, including an empty one
                // from a double space, makes Double.valueOf throw.
                for (String ss : areaStr.split(" ")) {
                    areaList.add(Double.valueOf(ss));
                }
                // A user click switches the tool state and plays the sound once, then clears the
                // flag. Later updates take the else branch and only redraw the influence.
                if (isUserClickShowArea) {
                    VoiceUtil.setSoundSource(this, 2131689478);
                    alreadyShowAreaA();
                    setClearBoardState(analysisBoardHelper.getMoveCount());
                    analysisBoardHelper.setShowInfluence(true);
                    analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, areaList, clickAreaPlaceCount);
                    analysisBoardHelper.clearVariationStones(dataBinding.boardView);
                    isUserClickShowArea = false;
                } else {
                    analysisBoardHelper.clearInfluenceStones(dataBinding.boardView);
                    analysisBoardHelper.showInfluenceWithIndex(dataBinding.boardView, areaList, clickAreaPlaceCount);
                }
            }
        }
    }

    /**
     * Joins the option's coordinate with its variation and shows only the first branchLength
     * entries. With branchLength 0, nothing is drawn, but variationDataStrDM, variantList and
     * branchStr are still reset.
     */
    private void showBranchForMyBoard(GetMyBoardKifuBean.DataBean.DataDataBean dataDataBean, int pos) {
        String orgData = dataDataBean.getOptions().get(pos).getCoord() + "," + dataDataBean.getOptions().get(pos).getVariation();
        String[] variant = orgData.split(",");
        variantList = new ArrayList<>();
        branchStr = new StringBuffer();
        variationDataStrDM = AlgorithmUtil.xyToHandsNumber(orgData, mBoardSize);
        StringBuilder cutData = null;
        for (int i = 0; i < variant.length; i++) {
            if (branchLength > i) {
                if (cutData == null) {
                    cutData = new StringBuilder(variant[i]);
                } else {
                    cutData.append(",").append(variant[i]);
                }
                branchStr = branchStr.append(variant[i]).append(":");
            }
        }
        if (cutData != null) {
            areaNeedCharge();
            variationDataStr = AlgorithmUtil.xyToHandsNumber(cutData.toString(), mBoardSize);
            variantReduceList = new ArrayList<>();
            String[] variantDM = variationDataStrDM.split(",");
            // Stores the hidden tail in reverse order, each with a leading comma, so it can be
            // appended back one at a time. For example, 5 moves with 2 shown give [",m5", ",m4",
            // ",m3"].
            for (int i = variantDM.length - 1; i >= variationDataStr.split(",").length; i--) {
                variantReduceList.add("," + variantDM[i]);
            }
            // 展示一个变化图
            String[] variant2 = variationDataStr.split(",");
            Collections.addAll(variantList, variant2);
            analysisBoardHelper.resetStoneOpacity(dataBinding.boardView);
            analysisBoardHelper.clearVariationStones(dataBinding.boardView);
            analysisBoardHelper.setLabelMode(true);
            analysisBoardHelper.showSequence(dataBinding.boardView, variationDataStr);
            analysisBoardHelper.refreshMarks(dataBinding.boardView);
            if (variationDataStr != null) {
                setProgressNumberForVariant(variationDataStr.split(",").length);
            }
        }
    }

    private void showCameraDialog() {
        List<String> data = new ArrayList<>();
        data.add(getString(2131757039));
        data.add(getString(2131757049));
        dialogUtil.showToPlayerList("请选择", data);
        dialogUtil.setOnConfirmClickForCheckListener(this::onCameraDialogChoice);
        progressDialogUtil.hideProgressDialog();
    }

    private void showEngineDialogAndClickListener() {
        if (engineBeanList != null) {
            checkEngineDialog(true);
        } else {
            MyToast.showToast(context, getString(2131756100), 0);
        }
    }

    private void showEngineOptions() {
        //请求AI分析
        Map<String, Object> map = new HashMap<>();
        // Asks the engine to return moves along with the analysis for this engine and user.
        map.put("get_moves", true);
        map.put("engine_id", engineId);
        map.put("username", userName);
        presenter.startEngine(engineId, map);
    }

    private void showMoreLayout() {
        if (!startAnalysisBool) {
            dataBinding.startAnalysis.setVisibility(isMyBoard ? View.VISIBLE : View.GONE);
        }
        dataBinding.toolsLin.setVisibility(View.GONE);
        dataBinding.toolsMoreLin.setVisibility(isShowMore ? View.GONE : View.VISIBLE);
        // The arrow rotation is chosen from isShowMore before it is toggled. showToolsLayout
        // toggles first, so the same expression rotates the other way there.
        AnimationUtil.setRotateAnimation(isShowMore ? 0 : 180, isShowMore ? 180 : 0, 300, 0, dataBinding.more);
        isShowMore = !isShowMore;
    }

    private void showOptions(String currentHandsNumber) {
        VoiceUtil.setSoundSource(this, 2131689498);
        alreadyClickForShowOptions();
        sureClickForShowArea();
        sureClickForShowVariant();
        setClearBoardState(analysisBoardHelper.getMoveCount());
        String[] ggg = currentHandsNumber.split(",");
        analysisBoardHelper.showGreenSequence(dataBinding.boardView, ggg);
    }

    /**
     * In the user's own board mode, results are never shown. Otherwise winner 1 puts the first
     * image pair on black and -1 swaps them. Any other value hides both. isBlack picks the variant
     * of each image.
     */
    private void showResult(String result) {
        if (!b0_2.d(result)) {
            if (isMyBoard) {
                dataBinding.blackResult.setVisibility(View.GONE);
                dataBinding.whiteResult.setVisibility(View.GONE);
            } else {
                int winner = new MapUtil().getGameResultWinner(result);
                int isShow = View.VISIBLE;
                dataBinding.blackResult.setVisibility(isShow);
                dataBinding.whiteResult.setVisibility(isShow);
                if (winner == 1) {
                    dataBinding.blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559321 : 2131559323));
                    dataBinding.whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559079 : 2131559080));
                } else if (winner == -1) {
                    dataBinding.blackResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559079 : 2131559080));
                    dataBinding.whiteResult.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? 2131559321 : 2131559323));
                } else {
                    dataBinding.blackResult.setVisibility(View.GONE);
                    dataBinding.whiteResult.setVisibility(View.GONE);
                }
            }
        } else {
            dataBinding.blackResult.setVisibility(View.GONE);
            dataBinding.whiteResult.setVisibility(View.GONE);
        }
    }

    private void showToolsLayout() {
        isShowMore = !isShowMore;
        dataBinding.toolsLin.setVisibility(isShowMore ? View.GONE : View.VISIBLE);
        dataBinding.toolsMoreLin.setVisibility(View.GONE);
        AnimationUtil.setRotateAnimation(isShowMore ? 0 : 180, isShowMore ? 180 : 0, 300, 0, dataBinding.more);
    }

    /**
     * Both copies of the variation are set to the same string. With a null string, the UI changes
     * above still happen, but the sound and the variant flag are skipped.
     */
    private void showVariant(String variantStr) {
        variationDataStr = variantStr;
        variationDataStrDM = variantStr;
        // 显示变化图可以显示领域了
        sureClickForShowArea();
        dataBinding.variantNum.setVisibility(View.GONE);
        dataBinding.variantLin.setBackground(ContextCompat.getDrawable(this, isBlack ? 2131165713 : 2131165714));
        dataBinding.variantText.setTextColor(ContextCompat.getColor(this, isBlack ? 2131034671 : 2131034672));
        sureClickForShowOptions();
        unClickForShowHands();
        analysisBoardHelper.showSequenceMarks(dataBinding.boardView, variationDataStr);
        dataBinding.gxyProgress.setVariantMode(true);
        setClearBoardState(analysisBoardHelper.getMoveCount());
        variantReduceList = new ArrayList<>();
        if (variationDataStr == null) {
            return;
        } else {
            setShowVariantBool = true;
            setProgressNumberForVariant(variationDataStr.split(",").length);
        }
        VoiceUtil.setSoundSource(this, 2131689480);
    }

    private void startAnalysisNow() {
        userClickStartEngineNow = true;
        // Falls back to plan 1 when no engine id has been stored.
        planId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", 1);
        progressDialogUtil.showProgressDialog(false);
        handler.sendEmptyMessage(72);
        clearToolEffect();
        // Resets the option counter for the new analysis run.
        options2Num = 1;
        BaseVActivity.trackEvent(this, "AnalysisBegin");
    }

    private void startTryIt() {
        // Returns at once while a try-it is already in progress.
        if (tryingStatus) {
            return;
        }
        dataBinding.gxyProgress.setVariantMode(true);
        if (!startAnalysisBool && isMyBoard) {
            analysisRlv.setAdapter(playAnalysisAdapter);
        }
        unClickForTryIt();
        // 获取整个棋谱
        allSituation = analysisBoardHelper.getMoveHandsString();
        // In label mode, the variation to play comes from the analysis options once analysis has
        // started, and otherwise from the current variation string.
        if (analysisBoardHelper.isLabelMode) {
            String mVariantData;
            if (startAnalysisBool) {
                mVariantData = variantStrOnStartOptions.toString();
            } else {
                mVariantData = variationDataStr;
            }
            setTryItSituationStr(mVariantData);
            analysisBoardHelper.playMoves(this, dataBinding.boardView, mVariantData);
            setAreaStatusForMyBoard();
            if (startAnalysisBool) {
                mPosition = -1;
                setPosition(-1, 1);
                Message msg = Message.obtain();
                msg.what = 73;
                // The hand number is the progress index plus the board's total moves plus one.
                msg.obj = getHandsNumAndSituation(dataBinding.gxyProgress.getCurrentIndex() + analysisBoardHelper.getTotalMoves() + 1, mVariantData);
                handler.sendMessage(msg);
            }
            // 播放音效
            try {
                PlayUtil.INSTANCE.playAudioForDropVariant(this, mVariantData.split(",").length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sureClickForShowVariant();
        }
        resetTools();
        unClickForShowHands();
        analysisBoardHelper.setMarkStyle(0);
        analysisBoardHelper.setMarkHidden(false);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
    }


    private void stopAnalysisDialog() {
        dialogUtil.setOnConfirmClickListener(this::onStopAnalysisConfirmed);
        dialogUtil.setOnCancelClickListener(PlayAnalysisActivity::onStopAnalysisCancelled);
        dialogUtil.showDialogTwoButton(getString(2131755915), getString(2131755364), getString(2131756330));
    }

    /**
     * Retries up to 20 times at 500 ms intervals, about 10 seconds in all. After that it sends the
     * other message and resets the counter for the next attempt.
     */
    private void stopEngineFor4006() {
        if (engineTryNum < 20) {
            handler.sendEmptyMessageDelayed(75, 500);
            engineTryNum++;
        } else {
            handler.sendEmptyMessage(68);
            engineTryNum = 0;
        }
    }

    /**
     * Before analysis starts, the pass button is passMove. After it starts, passMoveA is used.
     */
    private void sureClickForPassMove() {
        if (!startAnalysisBool) {
            dataBinding.passMove.setClickable(true);
            dataBinding.passMove.setAlpha(1.0f);
        } else {
            dataBinding.passMoveA.setClickable(true);
            dataBinding.passMoveA.setAlpha(1.0f);
        }
    }
}
