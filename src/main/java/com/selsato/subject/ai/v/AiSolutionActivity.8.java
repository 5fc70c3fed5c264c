package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;

import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import java.util.ArrayList;
import java.util.List;

import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;

/**
 * @功能描述 AI解题
 */
public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding>
        implements View.OnClickListener, EngineCardView, MyEngineCardCallback, EngineConfigCallback, EngineCallback,
        FreeEngineCallback, ExtendEngineCardView {
    private Activity context;
    private GoBoardController playBoardHelper;
    private Object myCardData;//获取到的卡包信息
    private List<ShowEngineListBean> engineBeanList;//引擎列表
    private boolean showDiscountPrice;
    private double discountPrice;
    private int remainingTime;
    private boolean toBlackPlayer;
    private String engineNameDefult;

    /**
     * Used to flip rows when converting option coordinates; it must match the board being shown.
     */
    private int BOARD_SIZE = 13;
    private List<Integer> analysisOptions2X, analysisOptions2Y;//坐标
    private List<ShowLDAnalysisBean> showAnalysisBeanOne, showAnalysisBeanTwo;
    private String mTargetZone;
    private PlayLDAnalysisAdapter playAnalysisAdapter;
    /**
     * During analysis this is the step count at which forward buttons turn off.
     */
    private int branchMaxLength;//分支森林最大长度
    private List<String> variantSplit;
    private String variationDataStrDM, tryItSituationStrDM, questionBestSituationDM;
    private String variationDataStr, tryItSituationStr;

    /**
     * Chooses between the main and the analysis button sets, and gates redrawing option stones.
     */
    private boolean startAnalysisBool;// 是否开始分支森林

    /**
     * Touches go to onBoardViewTouch without calling performClick, which is what the
     * ClickableViewAccessibility lint warns about.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListenerForBoardView() {
        ((ActivityAiSolutionBinding) dataBinding).boardView
                .setOnTouchListener((view, event) -> onBoardViewTouch(view, event));
    }

    // 列出与所选着法对应的下一层分析选项
    private void setOptionsData(String move) throws Exception {
        playAnalysisAdapter = new PlayLDAnalysisAdapter(this.context, playBoardHelper.getNextColor(),
                toBlackPlayer, 1 == getStoneColor(mTargetZone));
        // The coordinate lists are cleared first so only children of the chosen move are drawn.
        // The adapter is also rebuilt on every call.
        analysisOptions2X.clear();
        analysisOptions2Y.clear();
        List<ShowLDAnalysisBean> showAnalysisBeanThree = new ArrayList<>();
        for (int i = 0; i < showAnalysisBeanOne.size(); i++) {
            String strChar = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanOne.get(i).getMove());
            if (strChar.contains("&")) {
                String[] splits = strChar.split("&");
                if (2 == splits.length) {
                    int x = Integer.parseInt(splits[0]) - 1;
                    // The row is flipped against BOARD_SIZE while the column becomes 0-based. On
                    // 13 lines, "3&4" gives x = 2, y = 9, and row 13 maps to y = 0.
                    int y = BOARD_SIZE - Integer.parseInt(splits[1]);
                    if (AlgorithmUtil.xyToHandsNumber(x, y, BOARD_SIZE).equals(move)) {
                        for (int j = 0; j < showAnalysisBeanTwo.size(); j++) {
                            // A child belongs to the parent when the first character of its path
                            // code equals the parent's whole path code. This only matches parents
                            // with one-character codes, and it throws on an empty child code.
                            if ((showAnalysisBeanTwo.get(j).getPathCode().substring(0, 1))
                                    .equals(showAnalysisBeanOne.get(i).getPathCode())) {
                                String letter2 = AlgorithmUtil.coordinateToNumber(showAnalysisBeanTwo.get(j).getMove());
                                analysisOptions2X.add(Integer.parseInt(letter2.split(",")[0]) - 1);
                                analysisOptions2Y.add(BOARD_SIZE - Integer.parseInt(letter2.split(",")[1]));
                                // Children are added in the same order as their coordinates, so
                                // adapter row i and stone i in xArray/yArray describe the same
                                // move.
                                showAnalysisBeanThree.add(showAnalysisBeanTwo.get(j));
                                setKoData(showAnalysisBeanTwo.get(j).getMove(), j, showAnalysisBeanTwo.size());
                            }
                        }
                    }
                    playAnalysisAdapter.setList(showAnalysisBeanThree);
                    setPosition(-1, 2);
                    // setStonesFromCoords takes int arrays, so the boxed lists are unboxed here.
                    // Both lists always have equal length because they are filled in pairs.
                    int[] xArray = new int[analysisOptions2X.size()];
                    for (int i1 = 0; i1 < analysisOptions2X.size(); i1++) {
                        Integer element = analysisOptions2X.get(i1);
                        xArray[i1] = element;
                    }
                    int[] yArray = new int[analysisOptions2Y.size()];
                    for (int i1 = 0; i1 < analysisOptions2Y.size(); i1++) {
                        Integer element = analysisOptions2Y.get(i1);
                        yArray[i1] = element;
                    }
                    // Stones are redrawn only while the board is non-interactive, not in label
                    // mode, and analysis has started. Interactive is switched off for the clear
                    // and back on before placing the new stones.
                    if (!playBoardHelper.interactive && !playBoardHelper.labelMode && startAnalysisBool) {
                        playBoardHelper.setInteractive(false);
                        playBoardHelper.clearVariationStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                        playBoardHelper.setInteractive(true);
                        playBoardHelper.setStonesFromCoords(((ActivityAiSolutionBinding) dataBinding).boardView, xArray, yArray);
                        // showAnalysisBeanTwo is emptied only after the stones are drawn, and only
                        // in this branch. Otherwise the children stay available for the next call.
                        showAnalysisBeanTwo.clear();
                    }
                    // This return runs after the first entry whose move converts to exactly two
                    // "&" parts, whether or not it matched move. Later entries in
                    // showAnalysisBeanOne are never compared.
                    return;
                }
            }
        }
    }

    /**
     * This does nothing while no adapter exists. Each call re-attaches the item click listener and
     * sets the adapter on the list again.
     */
    private void setPosition(int position, int analysisMoveNumber) {
        if (null != playAnalysisAdapter) {
            playAnalysisAdapter.setSelection(position, analysisMoveNumber);
            setOnItemClickListener(playAnalysisAdapter);
            ((ActivityAiSolutionBinding) dataBinding).analysisRlv.setAdapter(playAnalysisAdapter);
        }
    }

    /**
     * 完美棋局进度按钮，按钮点亮灭有差别
     */
    private void setProgressBtnStateForBest() {
        ((ActivityAiSolutionBinding) dataBinding).bestNum.setText(BaseUtils.getSituationStrLength
                (variationDataStr) + "/" + BaseUtils.getSituationStrLength(questionBestSituationDM) + "");
        // The counter text is set before this check, so it is updated even when
        // questionBestSituationDM is null.
        if (null != questionBestSituationDM) {
            int length = BaseUtils.getSituationStrLength(questionBestSituationDM);
            int length1 = BaseUtils.getSituationStrLength(variationDataStr);
            // With equal lengths the best line is fully shown, so only backward buttons can act,
            // and only when the line is non-empty. When fewer steps exist than are shown (length <
            // length1), no branch runs and buttons keep their previous state.
            if (length == length1) {
                if (0 != length) {
                    ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setSelected(true);
                    ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setSelected(true);
                    ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setClickable(true);
                    ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setClickable(true);
                } else {
                    ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setSelected(false);
                    ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setSelected(false);
                    ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setClickable(false);
                    ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setClickable(false);
                }
                ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setClickable(false);
                ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setClickable(false);
            } else if (length > length1) {
                ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setSelected(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setSelected(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setClickable(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setClickable(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setClickable(true);
            }
        } else {
            ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setClickable(false);
        }
    }

    /**
     * 尝试棋局进度按钮，按钮点亮灭有差别
     */
    private void setProgressBtnStateForTryIt() {
        // The "A" buttons belong to the analysis layout, so nothing changes until analysis has
        // started.
        if (!startAnalysisBool) {
            return;
        }
        // Both strings are required. If either is null, every analysis button is switched off.
        if (null != tryItSituationStr && null != tryItSituationStrDM) {
            int length = BaseUtils.getSituationStrLength(tryItSituationStrDM);
            int length1 = BaseUtils.getSituationStrLength(tryItSituationStr);
            if (length == length1) {
                if (0 != length) {
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(true);
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(true);
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(true);
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(true);
                } else {
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(false);
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(false);
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(false);
                    ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(false);
                }
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(false);
            } else if (length > length1) {
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(0 != length1);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(true);
            }
        } else {
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(false);
        }
    }

    /**
     * 分支进度按钮，按钮点亮灭有差别
     *
     * @param length 当前步数
     */
    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int length) {
        // A step count of 0 or 1 is the start of the line, so backward buttons are off. Forward is
        // enabled only when variantSplit holds more than one element.
        if (length <= 1) {
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(false);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(false);
            if (variantSplit.size() > 1) {
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).bestNum.setAlpha(1);
            } else {
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(false);
            }
        } else {
            // The last step is branchMaxLength during analysis; otherwise it is the count of
            // comma-separated moves in variationDataStrDM ("a,b,c" gives 3). That string must be
            // non-null whenever analysis has not started.
            int v = startAnalysisBool ? branchMaxLength : variationDataStrDM.split(",").length;
            if (length == v) {
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(false);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).bestNum.setAlpha(1);
            } else {
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(true);
                ((ActivityAiSolutionBinding) dataBinding).bestNum.setAlpha(1);
            }
        }
    }

    // 分析中操作分支按钮，否则操作主按钮
    private void setRightFiveClickable(boolean isClick) {
        // While analysis runs, the analysis-layout button is changed; otherwise the main button
        // is. Clickable and selected always move together.
        if (startAnalysisBool) {
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setClickable(isClick);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightFiveImgA.setSelected(isClick);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setClickable(isClick);
            ((ActivityAiSolutionBinding) dataBinding).rightFiveImg.setSelected(isClick);
        }
    }

    private void setRightOneClickable(boolean isClick) {
        // Same routing as setRightFiveClickable, for the single-step forward button.
        if (startAnalysisBool) {
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setClickable(isClick);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.rightOneImgA.setSelected(isClick);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setClickable(isClick);
            ((ActivityAiSolutionBinding) dataBinding).rightOneImg.setSelected(isClick);
        }
    }

    //根据落子数设置路线按钮状态
    private void setRouteState() {
        int allPlaceCount = BaseUtils.getAllPlaceCount(playBoardHelper);
        // With no stones placed the route button is dimmed to 0.3 alpha and made unclickable.
        if (0 == allPlaceCount) {
            ((ActivityAiSolutionBinding) dataBinding).nszRoute.setAlpha(0.3f);
            ((ActivityAiSolutionBinding) dataBinding).nszRoute.setClickable(false);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).nszRoute.setAlpha(1);
            ((ActivityAiSolutionBinding) dataBinding).nszRoute.setClickable(true);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setShowCardPrice(int position) {
        for (int i = 0; i < engineBeanList.size(); i++) {
            int usePackageId = SharedPreferencesUtil.getIntSp(context, "MY_USE_ENGINE_ID", -1);
            // The last engine whose id matches the stored one decides showDiscountPrice. If none
            // matches, the previous value is kept. The check is a string comparison, so only the
            // plain decimal form of remainingTime matches.
            if (usePackageId == engineBeanList.get(i).getId()) {
                showDiscountPrice = String.valueOf(remainingTime).equals(engineBeanList.get(i).getRemainingTime());
            }
        }
        // myCardData is an Object, so this is true only when it is a String equal to "". Any other
        // value, including null, goes to the else branch.
        if ("".equals(myCardData)) {
            ((ActivityAiSolutionBinding) dataBinding).enginePrice.setVisibility(View.VISIBLE);
            ((ActivityAiSolutionBinding) dataBinding).cardInfo.setVisibility(View.GONE);
            // With position -1 the engine name is left unchanged here, while the other branches
            // fall back to engineNameDefult.
            if (-1 != position) {
                ((ActivityAiSolutionBinding) dataBinding).engineName.setText(engineBeanList.get(position).getName());
            }
        } else {
            // A positive remaining time shows the card info panel; zero or negative shows the
            // price instead.
            if (0 < remainingTime) {
                ((ActivityAiSolutionBinding) dataBinding).enginePrice.setVisibility(View.GONE);
                ((ActivityAiSolutionBinding) dataBinding).cardInfo.setVisibility(View.VISIBLE);
                if (showDiscountPrice) {//剩余时间
                    ((ActivityAiSolutionBinding) dataBinding).engineTime.setText(getString(2131756714) + remainingTime + getString(2131756153));
                    ((ActivityAiSolutionBinding) dataBinding).engineName.setText((-1 == position) ? "" + engineNameDefult : engineBeanList.get(position).getName());
                } else {
                    ((ActivityAiSolutionBinding) dataBinding).engineTime.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(2131757178) + getString(2131755038));
                    ((ActivityAiSolutionBinding) dataBinding).engineName.setText((-1 == position) ? "" + engineNameDefult : engineBeanList.get(position).getName());
                }
            } else {
                ((ActivityAiSolutionBinding) dataBinding).enginePrice.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(2131757178) + getString(2131755038));
                ((ActivityAiSolutionBinding) dataBinding).engineName.setText((-1 == position) ? "" + engineNameDefult : engineBeanList.get(position).getName());
                ((ActivityAiSolutionBinding) dataBinding).enginePrice.setVisibility(View.VISIBLE);
                ((ActivityAiSolutionBinding) dataBinding).cardInfo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 拼接两段棋谱，并去掉交界处重复的zt或zr
     *
     * @param trunk  -- 主干
     * @param branch -- 分枝
     * @return 拼接后的棋谱，branch为null时返回空串
     */
    public static String setSituation(String trunk, String branch) {
        if (null != trunk && !"".equals(trunk)) {
            // A null branch with a non-empty trunk is concatenated as the text "null". The
            // empty-string result is reached only when trunk is empty or null and branch is null.
            branch = trunk + "," + branch;
        }
        if (null != branch) {
            // replaceAll matches do not overlap, so one pass halves a run of repeats but does not
            // collapse it: ",zt,zt,zt" becomes ",zt,zt". Trunk "a,zt" with branch "zt,b" gives
            // "a,zt,zt,b", which becomes "a,zt,b".
            return branch.replaceAll(",zt,zt", ",zt").replaceAll(",zr,zr", ",zr");
        }
        return "";
    }
}
