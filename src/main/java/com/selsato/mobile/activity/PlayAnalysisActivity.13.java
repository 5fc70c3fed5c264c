package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.f_2;
import com.blankj.utilcode.util.s_2;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.group_home.entity.SizeListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import logging.LogUtil;
import java.util.List;
import app.presenter.EnginePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import callback.EngineCallback;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.EngineCardView;
import app.callback2.UploadGamesCallback;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {

    private long display_po;
    private boolean isMyBoard;

    private double discountPrice,enginePriceDefault;
    private String toStoreCardPriceDefault, engineNameDefult, toStoreCardGpuDefault;
    private int lastPlaceCalculationAmount;
    private boolean tryingStatus;

    private List<List<String>> ruleValueList;
    private List<String> ruleKeyList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<RuleListBean> ruleNameList;
    private List<HandiListBean> handicapKeyBeanList;

    private boolean alreadyPlayStone;
    private Object myCardData;

    private boolean userOperationVariantBool;
    private List<ShowEngineListBean> engineBeanList;
    private boolean comeAnalysisCamera;
    private SendCommandBean sendCommandBean;
    private int remainingTime;
    private boolean startAnalysisBool;

    private String mRoad = "19";
    private String mKomi = "7.5";

    private String mRule = "chinese";
    private String mHandicapStr = "分先";
    private String mHandicapCode = "0";
    private String mPl = "B";
    private int mRoadPosition, mRulePosition;

    private int resultPlaceCount;
    private GoBoardController analysisBoardHelper;
    private PlayAnalysisAdapter playAnalysisAdapter;
    RecyclerView analysisRlv;
    private boolean leftToRightSlide, rightToLeftSlide;
    private int lastBranchLength;
    private int branchLength;
    private int branchMaxLength;
    private int lastTryItLength;
    private String tryItSituationStr;

    private String tryItSituationStrDM;

    private String letSituation;

    private String variationDataStrDM;

    private int lastResultPlaceLength;
    private List<SizeListBean> roadNameList;

    private String thisClickTool;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    private void setPl() {
        LogUtil.log("TAG_L", "analysis: \n" + analysisBoardHelper.getTotalMoves() + " ["
                + analysisBoardHelper.getMovesString() +
                "]\n" + analysisBoardHelper.getMoveCount() + " [" + analysisBoardHelper.getCurrentMoveString()
                + "]");
        // White is to move only when there is a move string and the total move count is odd. For
        // example, after 3 moves it is W, and with no moves it is B.
        if (!TextUtils.isEmpty(analysisBoardHelper.getMovesString()) && (analysisBoardHelper.getTotalMoves() % 2 != 0)) {
            mPl = "W";
        } else {
            mPl = "B";
        }
    }

    private void setPosition(int position1, int position2) {
        // Nothing happens before the adapter exists. The listener and adapter are set again so the
        // list redraws with the new selection.
        if (playAnalysisAdapter == null) {
            return;
        }
        playAnalysisAdapter.setSelectedPosition(position1, position2);
        setOnItemClickListener(playAnalysisAdapter);
        analysisRlv.setAdapter(playAnalysisAdapter);
    }


    private void setProgressBtnState() {
        // Button states are only recalculated outside try-it and label mode.
        if (!tryingStatus && !analysisBoardHelper.isLabelMode) {
            // Forward is available while the index trails the count. Back is available once any
            // result has been placed.
            if (dataBinding.gxyProgress.getCurrentCount() != dataBinding.gxyProgress.getCurrentIndex()) {
                dataBinding.gxyProgress.setRightClickable(true);
            } else if (!analysisBoardHelper.isLabelMode) {
                dataBinding.gxyProgress.setRightClickable(false);
            }
            if (resultPlaceCount != 0) {
                dataBinding.gxyProgress.setLeftClickable(true);
            } else if (!analysisBoardHelper.isLabelMode) {
                dataBinding.gxyProgress.setLeftClickable(false);
            }
            if (!analysisBoardHelper.isLabelMode) {
                // Everything is disabled at an empty start: no result, index 0 and count 0.
                if (resultPlaceCount == 0 && dataBinding.gxyProgress.getCurrentIndex() == 0 && dataBinding.gxyProgress.getCurrentCount() == 0) {
                    dataBinding.gxyProgress.setAllClickable(false);
                }
            }

        }
    }

    private void setProgressBtnStateForTryIt() {
        // If either sequence is null, all buttons are disabled.
        if (tryItSituationStr != null && tryItSituationStrDM != null) {
            int count1 = getSituationStrLength(tryItSituationStrDM);
            int count2 = getSituationStrLength(tryItSituationStr);
            // Equal lengths mean the shown sequence is at its end, so only back is allowed, or
            // nothing when both are empty. A longer full sequence allows forward, and back only if
            // some stones are shown. A shorter full sequence leaves the buttons as they are.
            if (count1 == count2) {
                if (count1 == 0) {
                    dataBinding.gxyProgress.setAllClickable(false);
                } else {
                    dataBinding.gxyProgress.setLeftClickable(true);
                    dataBinding.gxyProgress.setRightClickable(false);
                }
            } else if (count1 > count2) {
                if (count2 != 0) {
                    dataBinding.gxyProgress.setLeftClickable(true);
                } else {
                    dataBinding.gxyProgress.setLeftClickable(false);
                }
                dataBinding.gxyProgress.setRightClickable(true);
            }
        } else {
            dataBinding.gxyProgress.setAllClickable(false);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setProgressNumber(int current) {
        // The count is set before the index, and progressStateChanged runs last so it sees both.
        dataBinding.gxyProgress.setCurrentCount(current);
        // Every button is disabled at 0 and enabled otherwise.
        boolean canClick = current != 0;

        dataBinding.gxyProgress.setAllClickable(canClick);
        setClearBoardState(current);

        dataBinding.gxyProgress.setCurrentIndex(current);

        progressStateChanged();

    }

    @SuppressLint("SetTextI18n")
    private void setProgressNumberForVariant(int i) {
        dataBinding.gxyProgress.setProgressAndTextClickable(false);
        if (i <= 1) {
            dataBinding.gxyProgress.setLeftClickable(false);
            dataBinding.gxyProgress.setRightClickable(true);
        } else if (i == (startAnalysisBool ? branchMaxLength : variationDataStrDM.split(",").length)) {
            dataBinding.gxyProgress.setLeftClickable(true);
            dataBinding.gxyProgress.setRightClickable(false);
        } else {
            dataBinding.gxyProgress.setLeftClickable(true);
            dataBinding.gxyProgress.setRightClickable(true);
        }
    }


    private void setQF(int rulePos, int position) {
        if (!f_2.a(ruleKeyBeanList)) {
            mKomi = ruleKeyBeanList.get(rulePos).get(position).code;
        }
        if (!f_2.a(handicapKeyBeanList)) {
            mHandicapCode = handicapKeyBeanList.get(rulePos).code;
            mHandicapStr = handicapKeyBeanList.get(rulePos).name;
        }
        // The board is cleared and reloaded with the handicap setup only at move 0. When coming
        // from the camera, this happens only if the board holds no moves, so a recognised position
        // is kept.
        if (analysisBoardHelper.getMoveCount() == 0 && !f_2.a(ruleNameList)) {
            if (!comeAnalysisCamera || analysisBoardHelper.getTotalMoves() == 0) {
                clearBoard();
                // The setup is looked up by the current rule, then rulePos as the handicap index,
                // then position as the komi index. ruleKeyList and ruleValueList below must line
                // up with the same indexes.
                String situation = ruleNameList.get(mRulePosition).handiList.get(rulePos).komiList.get(position).situation;
                letSituation = situation;
                analysisBoardHelper.loadStones(this, dataBinding.boardView, situation);
                setLetSituation();
            }
        }


        dataBinding.checkRuleText.setText(getRuleStr(mRoad, ruleKeyList.get(rulePos), ruleValueList.get(rulePos).get(position)));

        dataBinding.checkRuleTextA.setText(getRuleStr(mRoad, ruleKeyList.get(rulePos), ruleValueList.get(rulePos).get(position)));
        activityVBaseBinding.viewCheckRule.setFraction(BaseUtils.getRuleFractionStr(mRule, ruleKeyList.get(rulePos), ruleValueList.get(rulePos).get(position)));
    }


    private void setRoad(int roadPos) {
        // A repeated nonzero position is ignored, but position 0 is always reapplied. Out-of-range
        // positions fall back to the last entry.
        if (mRoadPosition == roadPos && roadPos != 0) {
            return;
        }
        if (roadPos >= roadNameList.size() || roadPos < 0) {
            roadPos = roadNameList.size() - 1;
        }

        // The size code is stored before refreshManual so the refresh uses it.
        mRoadPosition = roadPos;
        mRoad = roadNameList.get(roadPos).code;
        refreshManual();
        // The size code must parse as an integer, such as "19". Otherwise parseInt throws.
        initBoardView(Integer.parseInt(roadNameList.get(mRoadPosition).code));  //当路数改变时，刷新界面
    }


    private void setRule(int rulePos) {
        // A repeated nonzero rule is ignored, but rule 0 is always reapplied. Out-of-range
        // positions fall back to the last rule.
        if (mRulePosition == rulePos && rulePos != 0) {
            return;
        }
        if (rulePos >= ruleNameList.size() || rulePos < 0) {
            rulePos = ruleNameList.size() - 1;
        }

        mRulePosition = rulePos;
        mRule = ruleNameList.get(rulePos).code;
        refreshManual();
    }

    @SuppressLint("SetTextI18n")
    private void setShowCardPrice(int curPosition) {
        boolean showEngine = false;
        // The saved engine counts as current only if its id is in the list and its remaining time
        // text equals remainingTime.
        for (int j = 0; j < engineBeanList.size(); j++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == engineBeanList.get(j).getId()) {
                showEngine = String.valueOf(remainingTime).equals(engineBeanList.get(j).getRemainingTime());
                break;
            }
        }
        // An empty string here means no engine card, so the price is shown instead of card info.
        if ("".equals(myCardData)) {
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.enginePriceA.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            dataBinding.cardInfoA.setVisibility(View.GONE);
            if (-1 != curPosition) {
                dataBinding.engineName.setText(engineBeanList.get(curPosition).getName());
                // Display names must be at least four characters long, or substring(4) throws.
                // This applies everywhere substring(4) is used.
                dataBinding.engineNameA.setText(engineBeanList.get(curPosition).getName().substring(4));
            }
        } else {
            //显示有可用引擎卡
            dataBinding.toStoreEngineCard.setVisibility(View.GONE);

            String leftDay;
            if (remainingTime > 0) {
                dataBinding.enginePrice.setVisibility(View.GONE);
                dataBinding.enginePriceA.setVisibility(View.GONE);
                dataBinding.cardInfo.setVisibility(View.VISIBLE);
                dataBinding.cardInfoA.setVisibility(View.VISIBLE);

                if (showEngine) {
                    leftDay = remainingTime + getString(2131756153);
                    dataBinding.engineTime.setText(getString(R.string.engine_time) + leftDay);
                    dataBinding.engineTimeA.setText(getString(R.string.engine_time) + leftDay);
                    // A curPosition of -1 falls back to the default engine name.
                    dataBinding.engineName.setText(-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName());
                    dataBinding.engineNameA.setText((-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName()).substring(4));
                } else {
                    // 显示折扣价格
                    leftDay = NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.gold_bean) + getString(R.string.tian);
                    dataBinding.engineTime.setText(leftDay);
                    dataBinding.engineTimeA.setText(leftDay);
                    dataBinding.engineName.setText(-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName());
                    dataBinding.engineNameA.setText((-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName()).substring(4));
                }
            } else {
                leftDay = NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.gold_bean) + getString(R.string.tian);
                dataBinding.enginePrice.setText(leftDay);
                dataBinding.enginePriceA.setText(leftDay);
                dataBinding.engineName.setText(-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName());
                dataBinding.engineNameA.setText((-1 == curPosition ? engineNameDefult : engineBeanList.get(curPosition).getName()).substring(4));
                dataBinding.enginePrice.setVisibility(View.VISIBLE);
                dataBinding.enginePriceA.setVisibility(View.VISIBLE);
                dataBinding.cardInfo.setVisibility(View.GONE);
                dataBinding.cardInfoA.setVisibility(View.GONE);
            }

        }
        // The store link is only touched before analysis starts and when the board is not the
        // user's own.
        if (!startAnalysisBool && !isMyBoard) {

            dataBinding.toStoreEngineCard.setVisibility(s_2.b(myCardData) ? View.VISIBLE : View.GONE);
        }
    }

    private void setStoneNumberStatus(int id) {
        BaseUtils.recoverShowNumber(analysisBoardHelper, id);
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }


    @SuppressLint("SetTextI18n")
    private void setToStoreTipsData() {

        dataBinding.engineName.setText(engineNameDefult);
        dataBinding.engineNameA.setText(engineNameDefult.substring(4));
        dataBinding.enginePrice.setText(enginePriceDefault + getString(R.string.gold_bean) + getString(R.string.tian));
        dataBinding.enginePriceA.setText(enginePriceDefault + getString(R.string.gold_bean) + getString(R.string.tian));

        dataBinding.toStoreText.setText(getString(R.string.to_store_1) + toStoreCardGpuDefault + getString(R.string.yuan_year));
        // Without a default card price, the second engine's current time is used. This needs at
        // least two engines and a numeric string, or parseDouble throws.
        String price = null == toStoreCardPriceDefault ? engineBeanList.get(1).getCurrentTime() : toStoreCardPriceDefault;
        dataBinding.toStorePrice.setText(NumberFormatUtil.numberToThree(Double.parseDouble(price)) + getString(R.string.gold_bean));

    }



    private void setToolsEffect() {
        // Switching on a null tool throws. Unknown tool names do nothing.
        switch (thisClickTool) {
            case "VARIANT":
                //变例
                handler.sendEmptyMessage(11);
                analysisBoardHelper.setLabelMode(true);
                break;
            case "AREA":
                //形势
                handler.sendEmptyMessage(9);
                analysisBoardHelper.setShowInfluence(true);
                break;
            case "OPTIONS":
                //最佳选点
                handler.sendEmptyMessage(10);
                analysisBoardHelper.setShowGreenMarks(true);
                break;
        }
    }

    // A horizontal drag of more than 150px moves one step per 100px of distance.
    private void setTransverseSlides(float downX, float currentX) {
        float distance = downX - currentX;
        if (distance > 150 || -150 > distance) {
            float floatCount = distance / 100;
            int currentCount = branchLength;
            if (floatCount > 0) {
                // A 370px drag gives floatCount 3.7, which floors to 3 steps past
                // lastBranchLength, capped at branchMaxLength. A -250px drag gives -2.5, which
                // ceils to -2 and never goes below step 1. Backward drags only count in label
                // mode.
                int count = lastBranchLength + Math.round((float) Math.floor(floatCount));
                currentCount = Math.min(count, branchMaxLength);
                leftToRightSlide = true;
                rightToLeftSlide = false;
            } else if (analysisBoardHelper.isLabelMode) {
                int count = lastBranchLength + Math.round((float) Math.ceil(floatCount));
                currentCount = Math.max(count, 1);
                rightToLeftSlide = true;
                leftToRightSlide = false;
            }

            if (currentCount != branchLength) {
                // The branch only moves when no stone has been played and an analysis result
                // exists. The influence overlay is switched off before the variant is redrawn.
                if (!alreadyPlayStone && null != sendCommandBean) {
                    if (analysisBoardHelper.showInfluence) {
                        sureClickForShowArea();
                    }
                    branchLength = currentCount;
                    VoiceUtil.setSoundSource(this, R.raw.board_var_click);
                    showAreaForVariantData(sendCommandBean.data, false);

                    userOperationVariantBool = true;
                }

            }
        }
    }


    private void setTransverseSlidesForSlide(float downX, float currentX) {
        float distance = downX - currentX;
        if (distance > 150 || -150 > distance) {
            float floatCount = distance / 100;
            int currentCount;
            if (floatCount > 0) {
                // The target is clamped between 0 and the progress bar's current count. Dragging
                // back from index 0 always targets 0.
                int count = lastResultPlaceLength + Math.round((float) Math.floor(floatCount));
                currentCount = Math.min(count, dataBinding.gxyProgress.getCurrentCount());
            } else if (dataBinding.gxyProgress.getCurrentIndex() > 0) {
                int count = lastResultPlaceLength + Math.round((float) Math.ceil(floatCount));
                currentCount = Math.max(count, 0);
            } else {
                currentCount = 0;
            }

            if (currentCount != dataBinding.gxyProgress.getCurrentIndex()) {
                if (dataBinding.gxyProgress.getCurrentIndex() > currentCount) {
                    // The process calls run with resultPlaceCount moved by one step. It is then
                    // set to the target exactly.
                    resultPlaceCount--;
                    processClickReviewBack(currentCount);
                } else if (dataBinding.gxyProgress.getCurrentIndex() < currentCount) {
                    resultPlaceCount++;
                    processClickReviewPlace(currentCount, true);
                }

                resultPlaceCount = currentCount;
                clickForKifuDataChange(currentCount);    //棋谱显示
                // The long is cast to int, so values beyond int range are truncated.
                lastPlaceCalculationAmount = (int) display_po;
                clearList();
            }
        }
    }

    /**
     * Nothing happens when the full try-it sequence is null or empty. Each call moves only one
     * step through tryItSlideAdd or tryItSlideReduce, however far the target is. The target is
     * clamped to 0 up to the number of comma-separated entries in tryItSituationStrDM.
     */
    private void setTransverseSlidesForTryIt(float downX, float currentX) {
        if ("".equals(tryItSituationStrDM) || tryItSituationStrDM == null) {
            return;
        }
        float distance = downX - currentX;
        if (distance > 150 || -150 > distance) {
            float floatCount = distance / 100;
            int currentLength = "".equals(tryItSituationStr) ? 0 : getSituationStrLength(tryItSituationStr);

            int currentCount;
            int count;
            if (floatCount > 0) {
                count = lastTryItLength + Math.round((float) Math.floor(floatCount));
                currentCount = Math.min(count, tryItSituationStrDM.split(",").length);
            } else {
                count = lastTryItLength + Math.round((float) Math.ceil(floatCount));
                currentCount = Math.max(count, 0);
            }

            if (currentCount != currentLength) {
                if (currentCount > currentLength) {
                    tryItSlideAdd();
                } else {
                    tryItSlideReduce();
                }
            }
        }
    }

}
