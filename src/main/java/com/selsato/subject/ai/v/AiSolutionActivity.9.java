package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.tencent.mm.opensdk.utils.Log;

import app.push.GoBoardController;
import app.presenter.EnginePresenter;
import app.callback2.EngineCardView;
import app.callback2.MyEngineCardCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.EngineCallback;
import app.callback2.FreeEngineCallback;
import app.callback2.ExtendEngineCardView;
import logging.LogUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding>
        implements View.OnClickListener, EngineCardView, MyEngineCardCallback, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    private GoBoardController playBoardHelper;
    private MapUtil mapUtil;
    private int BOARD_SIZE = 13;
    private List<String> tryItReviewList;
    private boolean tryingStatus = false, isTarget = false;
    private String engineId, tryItSituationStr, tryItSituationStrDM;
    private String engineNameDefult;
    private List<ShowEngineListBean> engineBeanList;
    private String variationDataStr, variationDataStrDM;
    private double enginePriceDefault;
    private Activity context;
    private StoneViewAdapter koRAdapter,koTAdapter;
    private List<ShowStoneBean> kotListVariant;
    private List<ShowStoneBean> korReViewListVariant;
    private List<ShowStoneBean> korListVariant;
    private List<ShowStoneBean> kotReViewListVariant;
    private int questionCount;//总共几手
    private List<String> variantSplit;
    private List<String> variantList;
    private String questionBestSituationDM;//确定答案保留
    private int lastBranchLength;// 支线分割点
    private boolean leftToRightSlide, rightToLeftSlide;
    private double currentBranchNumber;// 支线阈值宽度
    private boolean setShowVariantBool;
    private int branchMaxLength, branchLength, lastTryItLength;
    private List<String> variantReduceList;
    private String lastReviewVariantStr;
    private boolean startAnalysisBool;
    private SendCommandBean sendCommandBean;
    private int lastStoneColor;
    private String mTargetZone;

    private boolean isDeleteStone, isPlayBlack, isPlayWhite, isPlayAlternate, alreadyPlayStone;

    @SuppressLint("SetTextI18n")
    private void setToStoreTipsData() {
        ((ActivityAiSolutionBinding) dataBinding).engineName.setText(engineNameDefult);
        ((ActivityAiSolutionBinding) dataBinding).enginePrice.setText(enginePriceDefault + getString(R.string.text_ai_solution_account_unit) + getString(R.string.text_ai_solution_account_name));
    }

    private void setToolsState() {
        ((ActivityAiSolutionBinding) dataBinding).sitonDelete.setSelected(isDeleteStone);
        ((ActivityAiSolutionBinding) dataBinding).playBlack.setSelected(isPlayBlack);
        ((ActivityAiSolutionBinding) dataBinding).playWhite.setSelected(isPlayWhite);
        ((ActivityAiSolutionBinding) dataBinding).playAlternate.setSelected(isPlayAlternate);
        ((ActivityAiSolutionBinding) dataBinding).tryItA.setSelected(tryingStatus);
        ((ActivityAiSolutionBinding) dataBinding).target.setSelected(isTarget);
    }

//---------------------------------------------------

    //滑动屏幕--查看分支
    private void setTransverseSlides(float downTime, float upTime) {
        // Branch swipes only apply in label mode.
        if (!playBoardHelper.isLabelMode) {
            return;
        }
        // The swipe distance is down minus up and must exceed 150 either way. The steps are
        // distance / 100 truncated toward zero: 250 gives +2 and -250 gives -2.
        float x = downTime - upTime;
        if (x > 150 || -150 > x) {
            int moveNumber;
            float temp = x / 100;
            if (temp > 0) {
                moveNumber = (int) Math.floor(temp);
                // Forward steps are capped at branchMaxLength. Backward steps stop at 1, so at
                // least one move of the branch stays shown.
                moveNumber = Math.min(lastBranchLength + moveNumber, branchMaxLength);
                leftToRightSlide = true;
                rightToLeftSlide = false;
            } else {
                moveNumber = (int) Math.ceil(temp);
                moveNumber = Math.max(lastBranchLength + moveNumber, 1);
                rightToLeftSlide = true;
                leftToRightSlide = false;
            }
            // Each swipe moves one step in either direction, however far the finger travelled.
            // moveNumber only decides which way to step, and nothing happens once a stone has been
            // played.
            if (moveNumber != branchLength && !alreadyPlayStone) {
                if (sendCommandBean != null) {
                    if (branchLength > moveNumber) {
                        LogUtil.e("test-tttttt", "------2-------");
                        // 线开始减少
                        showBranchClickReduce();
                    } else {
                        showBranchClickAdd();
                    }
                    // Resyncs branchLength from the string after the step, so the next swipe
                    // compares against what is actually shown.
                    branchLength = BaseUtils.getSituationStrLength(variationDataStr);
                    VoiceUtil.setSoundSource(context, R.raw.button);
                }
            }

        }
    }

    private void setTransverseSlidesForTryIt(float downTime, float upTime) {
        // No try-it record, nothing to swipe through.
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) {
            return;
        }
        float x = downTime - upTime;
        if (x > 150 || -150 > x) {
            int moveNumber;
            float temp = x / 100;
            int situationLength;
            // An empty record counts as 0 moves instead of being passed to getSituationStrLength.
            if ("".equals(tryItSituationStr)) {
                situationLength = 0;
            } else {
                situationLength = BaseUtils.getSituationStrLength(tryItSituationStr);
            }
            if (temp > 0) {
                //右滑
                moveNumber = (int) Math.floor(temp);
                moveNumber = Math.min(lastTryItLength + moveNumber, tryItSituationStrDM.split(",").length);
            } else {
                //左滑
                moveNumber = (int) Math.ceil(temp);
                // Unlike branch swipes, try-it swipes can go back to 0 moves. The upper bound is
                // the number of entries in the full try-it record.
                moveNumber = Math.max(lastTryItLength + moveNumber, 0);
            }

            if (moveNumber != situationLength) {
                // The lists and board state are cleared before every step, in either direction.
                clearList();
                setClearBoardState();
                if (situationLength > moveNumber) {
                    //回退
                    tryItSlideReduce();
                    VoiceUtil.setSoundSource(context, R.raw.play_stone_sound);
                } else {
                    tryItSlideAdd();
                    VoiceUtil.setSoundSource(context, R.raw.put_stone);
                }
            }
        }
    }

    private void setTryItSituationStr(String result) {
        if (tryItSituationStr == null || "".equals(tryItSituationStr)) {
            tryItSituationStr = result;
        } else {
            // An empty result is not appended, which avoids a dangling comma. When the record is
            // still empty, result replaces it as it is.
            if (!"".equals(result)) {
                tryItSituationStr = tryItSituationStr + "," + result;
            }
        }
        if (startAnalysisBool) {
            koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
            koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        }

        // The DM copy holds the full record, so swiping back and forward can rebuild it.
        tryItSituationStrDM = tryItSituationStr;
        if (tryItReviewList != null) {
            // A new try-it move discards the review history that swiping back had built up.
            tryItReviewList.clear();
        }

        setProgressBtnStateForTryIt();
        deleteLaseOptions();
        clearList();
        setClearBoardState();


    }

    /*
     * 支线点击加
     * */
    private void showBranchClickAdd() {
        if (variantReduceList == null || variantReduceList.size() == 0) {
            return;
        }
        deleteLaseOptions();
        // variantReduceList works as a stack filled by showBranchClickReduce. The top entry is
        // re-appended here and then popped, so reduce and add undo each other in LIFO order.
        lastReviewVariantStr = variantReduceList.get(variantReduceList.size() - 1);
        LogUtil.a("test-tttttt", "1 lastReviewVariantStr:  " + lastReviewVariantStr);
        if (variationDataStr == null || "".equals(variationDataStr)) {
            variationDataStr = variantReduceList.get(variantReduceList.size() - 1);
        } else {
            variationDataStr = variationDataStr + "," + variantReduceList.get(variantReduceList.size() - 1);
        }
        LogUtil.a("test-tttttt", "2 variationDataStr:  " + variationDataStr);
        variantReduceList.remove(variantReduceList.size() - 1);

        playBoardHelper.resetStoneOpacity(((ActivityAiSolutionBinding) dataBinding).boardView);
        playBoardHelper.showNumberedMarks(((ActivityAiSolutionBinding) dataBinding).boardView,
                variationDataStr, BaseUtils.getSituationStrLength(tryItSituationStr));

        if (variationDataStr == null) {
            return;
        }
        if (startAnalysisBool) {
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr));
        } else {
            setProgressBtnStateForBest();
        }
        if (lastReviewVariantStr == null) {
            return;
        }
        // Commas are stripped so the "zt" and "zr" ko markers compare exactly.
        lastReviewVariantStr = lastReviewVariantStr.replaceAll(",", "");
        // A restored "zt" moves the newest item from the review list back into the shown ko list.
        // "zr" does the same for the other pair of lists.
        if (lastReviewVariantStr.equals("zt") && this.kotReViewListVariant != null && this.kotReViewListVariant.size() != 0) {
            // 白提
            this.kotListVariant.add(this.kotReViewListVariant.get(this.kotReViewListVariant.size() - 1));
            this.kotReViewListVariant.remove(this.kotReViewListVariant.size() - 1);
            lastReviewVariantStr = null;
        } else {
            if (lastReviewVariantStr.equals("zr")) {
                //白扑
                if (this.korReViewListVariant != null && this.korReViewListVariant.size() != 0) {
                    this.korListVariant.add(this.korReViewListVariant.get(this.korReViewListVariant.size() - 1));
                    Log.d("TAG_ADD", " -----------------4 " + this.korListVariant.size());
                    this.korReViewListVariant.remove(this.korReViewListVariant.size() - 1);
                    lastReviewVariantStr = null;
                }
            }
        }

        // The highlight covers try-it moves plus variation moves, so both adapters mark the
        // combined position.
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        adapterNotify();

    }

    private void showBranchClickOnStartAnalysis(String result, boolean isVariationDataStr) throws Exception {
        if (startAnalysisBool) {
            boolean currentStep = playBoardHelper.getMoveCount() == questionCount;// 判断是否是这题限制的手数

            // The part of result before the first "&" holds entries separated by ";"; entry 0 is
            // skipped and each later entry is split on spaces, with [1] the move and [2] a number.
            // A result without "&" throws here, which the method's throws clause passes on.
            this.variantSplit = Arrays.asList(result.substring(0, result.indexOf("&")).split(";"));
            this.variantList = new ArrayList<>();

            boolean asMove = false;

            if (isVariationDataStr) {
                branchMaxLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                branchLength = 0;
            }
            for (int i = 1; i < this.variantSplit.size(); i++) {
                String move = this.variantSplit.get(i).split(" ")[1];

                if (i == 1) {
                    currentBranchNumber = Double.parseDouble(this.variantSplit.get(i).split(" ")[2]);
                }

                // Each entry is weighed against the first entry's value and kept only above the
                // stored threshold (default 0.003). For example, with a first value of 1000, an
                // entry of 2 gives 0.002 and is dropped.
                double branchRatio = Double.parseDouble(this.variantSplit.get(i).split(" ")[2]) / currentBranchNumber;
                if (branchRatio > SharedPreferencesUtil.getFloatSp(context, "BRANCH_LENGTH_CHOICE", 0.003f)) {//阈值处理
                    if (move == null) continue;
                    if (move.equals("KO_D") || move.equals("FSTP")) {
                        if (isVariationDataStr) {
                            branchMaxLength++;
                        }
                        if (leftToRightSlide || rightToLeftSlide) {
                            // While a swipe is in progress the list is capped at branchLength;
                            // otherwise it is capped at branchMaxLength.
                            if (this.variantList.size() < branchLength)
                                this.variantList.add("-1");
                        } else {
                            if (currentStep || isVariationDataStr) {
                                if (this.variantList.size() < branchMaxLength) {
                                    this.variantList.add("-1");
                                }
                            }
                        }
                        // Only a ko or pass in the first entry adds to branchLength. A later one
                        // sets asMove, and from then on ordinary moves stop adding to
                        // branchLength.
                        if (i == 1) branchLength++;
                        else asMove = true;
                    } else if (move.equals("KO_T") || move.equals("KO_R")) {
                        if (isVariationDataStr) {
                            branchMaxLength++;
                        }
                        if (leftToRightSlide || rightToLeftSlide) {
                            if (this.variantList.size() < branchLength) {
                                this.variantList.add(getKoData(move));
                            }
                        } else {
                            if (currentStep || isVariationDataStr) {
                                if (this.variantList.size() < branchMaxLength) {
                                    if (isVariationDataStr) setKoDataVariant(move, i);
                                    this.variantList.add(getKoData(move));
                                }
                            }
                        }
                        if (i == 1) branchLength++;
                        else asMove = true;
                    } else {
                        // 普通落子：在出现劫之前每手都计入支线长度
                        if (!asMove) branchLength++;
                        // Walks the move one character at a time and emits a point for each
                        // character that getXIndex maps. y is read from the digits of the whole
                        // move.
                        for (String allMove : move.split("")) {
                            if (!"".equals(allMove)) {
                                if (mapUtil.getXIndex(allMove) != null) {
                                    // getXIndex is 1-based, so it is shifted to 0-based. The row
                                    // is flipped as BOARD_SIZE - y; on the 13 board, y = 4 gives
                                    // row 9.
                                    int x = Integer.parseInt(mapUtil.getXIndex(allMove)) - 1;
                                    int y = Integer.parseInt(NumberFormatUtil.getNumberInString(move));
                                    if (isVariationDataStr || currentStep) {
                                        branchMaxLength++;
                                    }
                                    if (leftToRightSlide || rightToLeftSlide) {
                                        if (this.variantList.size() < branchLength) {
                                            this.variantList.add(AlgorithmUtil.xyToHandsNumber(x, BOARD_SIZE - y, BOARD_SIZE));
                                        }
                                    } else {
                                        if (currentStep || isVariationDataStr) {
                                            if (this.variantList.size() < branchMaxLength) {
                                                this.variantList.add(AlgorithmUtil.xyToHandsNumber(x, BOARD_SIZE - y, BOARD_SIZE));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (isVariationDataStr && !leftToRightSlide && !rightToLeftSlide && !playBoardHelper.isLabelMode) {
                adapterNotify();
            }
            StringBuilder builder = new StringBuilder();
            for (String item : this.variantList) {
                builder.append(item).append(",");
            }
            if (builder.length() > 0) builder = new StringBuilder(builder.substring(0, builder.length() - 1));
            if (currentStep) {
                // Kept as the answer line only when the board is at the question's move count.
                // showCurrentVariant replays it later.
                questionBestSituationDM = removeKo(builder.toString());
            }
            if (isVariationDataStr) {
                variationDataStr = builder.toString();
                variationDataStrDM = variationDataStr;
                // Replaces the running count built up in the loop with the length of the string
                // that was actually built.
                branchMaxLength = BaseUtils.getSituationStrLength(variationDataStr);
                playBoardHelper.clearVariationStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                playBoardHelper.resetStoneOpacity(((ActivityAiSolutionBinding) dataBinding).boardView);
                LogUtil.e("test-tttttt", "------1-------  variationDataStr: " + variationDataStr);
                if (!"".equals(variationDataStr)) {
                    setShowVariantBool = true;
                    playBoardHelper.showNumberedMarks(((ActivityAiSolutionBinding) dataBinding).boardView,
                            variationDataStr, BaseUtils.getSituationStrLength(tryItSituationStr));
                }
                playBoardHelper.refreshMarks(((ActivityAiSolutionBinding) dataBinding).boardView);
                setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr));

            }
        }
    }

    /*
     * 支线点击减
     * */
    private void showBranchClickReduce() {
        if (variationDataStr == null) {
            return;
        }
        LogUtil.d("test-tttttt", "-- 1 variationDataStr:  " + variationDataStr + "\n variantReduceList： " + variantReduceList);
        if (variationDataStr.contains(",")) {
            String[] split = variationDataStr.split("");
            LogUtil.d("test-tttttt", "-- 1-1 split:  " + Arrays.toString(split));
            // Scans from the end for the last comma. The tail after it, with commas and spaces
            // removed, is pushed onto variantReduceList. For example, "12,zt,40" pushes "40" and
            // leaves "12,zt".
            for (int i = split.length - 1; i >= 0; i--) {
                if (",".equals(split[i])) {
                    String reduceText = variationDataStr.substring(i).replaceAll(",", "").replaceAll(" ", "");
                    lastReviewVariantStr = variationDataStr.substring(i);
                    LogUtil.d("test-tttttt", "-- 1-for lastReviewVariantStr:  " + lastReviewVariantStr);
                    variantReduceList.add(reduceText);
                    LogUtil.d("test-tttttt", "-- 1-for variantReduceList:  " + variantReduceList);
                    variationDataStr = variationDataStr.substring(0, i);
                    LogUtil.d("test-tttttt", "-- 1-for variationDataStr:" + variationDataStr);
                    break;
                }
            }
        } else {
            // A single-entry variation is pushed whole, and the shown variation becomes empty.
            lastReviewVariantStr = variationDataStr;
            variantReduceList.add(lastReviewVariantStr);
            variationDataStr = "";
        }

        playBoardHelper.resetStoneOpacity(((ActivityAiSolutionBinding) dataBinding).boardView);
        playBoardHelper.showNumberedMarks(((ActivityAiSolutionBinding) dataBinding).boardView,
                variationDataStr, BaseUtils.getSituationStrLength(tryItSituationStr));
        if (startAnalysisBool) {
            setProgressNumberForVariant(BaseUtils.getSituationStrLength(variationDataStr));
        } else {
            setProgressBtnStateForBest();
        }

        LogUtil.d("test-tttttt", "- 1- 2 lastReviewVariantStr:  " + lastReviewVariantStr);
        lastReviewVariantStr = lastReviewVariantStr.replaceAll(",", "");
        LogUtil.d("test-tttttt", "- 1 - 3 lastReviewVariantStr:  " + lastReviewVariantStr);
        // Mirror of showBranchClickAdd: a removed "zt" or "zr" moves the newest ko item from the
        // shown list onto the review list, so that adding again can restore it.
        if ((lastReviewVariantStr.equals("zt") && this.kotListVariant != null && this.kotListVariant.size() != 0)) {
            // 白提
            this.kotReViewListVariant.add(this.kotListVariant.get(this.kotListVariant.size() - 1));
            this.kotListVariant.remove(this.kotListVariant.size() - 1);
            lastReviewVariantStr = null;
        } else {
            if (lastReviewVariantStr.equals("zr")) {
                //白扑
                if (this.korListVariant != null && this.korListVariant.size() != 0) {
                    this.korReViewListVariant.add(this.korListVariant.get(this.korListVariant.size() - 1));
                    this.korListVariant.remove(this.korListVariant.size() - 1);
                    lastReviewVariantStr = null;
                }
            }
        }
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
        adapterNotify();
    }

    private void showEngineDialogAndClickListener() {
        // The engine dialog needs a loaded engine list. Until then only a toast is shown.
        if (engineBeanList != null) {
            checkEngineDialog(true);
        } else {
            MyToast.showToast(context, getString(R.string.text_analysis_room_engine_dialog_tips), Toast.LENGTH_SHORT);
        }
    }

    private void showEngineOptions() {
        Map<String, Object> options_map = new HashMap<>();
        // get_moves asks the engine to return move data along with the engine id and the stored
        // user name.
        options_map.put("get_moves", true);
        options_map.put("engine_id", engineId);
        options_map.put("username", SharedPreferencesUtil.getStringSp(context, "USER_NAME", ""));
        presenter.startEngine(engineId, options_map);
    }


    //添加回显变化到到答案数列
    private void showCurrentVariant() {
        if (!b0_2.d(questionBestSituationDM) && !startAnalysisBool) {
            int largerNumber = BaseUtils.getSituationStrLength(questionBestSituationDM);
            // If the best-count label shows "0/", nothing counts as shown yet. Otherwise the
            // current variation's length is used.
            int smallerNumber = ((ActivityAiSolutionBinding) dataBinding).bestNum.getText().toString().contains("0/") ? 0 : BaseUtils.getSituationStrLength(variationDataStr);

            variationDataStr = questionBestSituationDM;
            variationDataStrDM = questionBestSituationDM;
            // Cleared before the replay, so the steps taken below rebuild the stack from the full
            // answer line.
            variantReduceList.clear();
            playBoardHelper.resetStoneOpacity(((ActivityAiSolutionBinding) dataBinding).boardView);
            playBoardHelper.showSequenceMarks(((ActivityAiSolutionBinding) dataBinding).boardView, questionBestSituationDM);
            // Steps back largerNumber - smallerNumber times so the board ends at the previously
            // shown count. An answer of 6 moves with 2 shown gives 4 calls.
            for (int j = 0; j < largerNumber - smallerNumber; j++) {
                clickForLeftOne();
                LogUtil.e("test-tttttt", "4   size: " + variantReduceList.size());

            }
            // In try-it mode the board leaves label mode after the replay.
            if (tryingStatus) {
                playBoardHelper.setLabelMode(false);
            }

        }
    }

    private void showTargetMethod(String data) {
        // A single space means no target: marks are cleared and the zone is reset.
        if (" ".equals(data)) {
            mTargetZone = null;
            playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
            return;
        }
        // Spaces are turned into commas before the points are converted on the current board size.
        mTargetZone = AlgorithmUtil.xyToHandsNumber(data.replaceAll(" ", ","), BOARD_SIZE);
        if ("".equals(mTargetZone)) {
            mTargetZone = null;
            playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
            return;
        }
        // Old marks are cleared only when the color changes; a zone of the same color is drawn on
        // top of existing marks.
        if (lastStoneColor != getStoneColor(mTargetZone)) {
            playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        }
        playBoardHelper.showColoredStones(((ActivityAiSolutionBinding) dataBinding).boardView, mTargetZone, getStoneColor(mTargetZone) == 1);
        lastStoneColor = getStoneColor(mTargetZone);
    }

}
