package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.view.View;
import com.blankj.utilcode.util.f_2;
import com.selsato.defineview.OnBoardButtonListener;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.List;

import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.presenter.MyStoreItemsPresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import callback.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.EngineCardView;
import app.callback2.ReportGenerationCallback;

import app.rules.RuleRepository;

@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding>
        implements ReportGenerationCallback, View.OnClickListener, GameBoardCallback,
        JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback,
        MyEngineCardCallback {
    /**
     * komi and rule feed the area, options, variant and judge-mark requests. mRule and mKomi are
     * set by the rule picker and are separate from them.
     */
    private String komi = "7.5";
    private String rule = "chinese";
    private GoPlayPresenter playPresenter;
    private int resultPlaceCount;
    // 以下是变例数据
    private String variationDataStr;
    private String variationDataStrDM;
    private String variantSituation;//变例的当前落子
    private MyStoreItemsPresenter toolPresenter;
    private String tryItSituationStr;//试下列表
    private String tryItSituationStrDM;//试下列表
    private String areaDataStr;
    private String optionsDataStr;
    private String mRoad;
    private String mRule = "chinese";
    private String mKomi = "7.5";
    private String mHandicap = "0";
    private int mRulePosition;
    private List<HandiListBean> handicapKeyBeanList;
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<List<String>> ruleValueList;
    private List<String> ruleKeyList;
    private List<RuleListBean> ruleNameList;
    private GoBoardController playBoardHelper;
    private boolean isPlayBlack;
    private boolean isPlayWhite;
    private boolean isPlayAlternate;
    private boolean isPlayMove;
    private boolean isPlayDelete;

    // 以下是引擎
    private List<ShowEngineListBean> engineBeanList;
    private boolean showDiscountPrice;
    private Object myCardData;
    private int remainingTime;
    private double discountPrice;
    private String engineNameDefult;

    /**
     * All five rule lists are reloaded for the current road and rule. Call this after mRoad or
     * mRule changes so the lists stay in step.
     */
    private void refreshManual() {
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mRoad,mRule);
        ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mRoad,mRule);
        ruleNameList= RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad,mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad,mRule);
    }

    //替换提子数据
    private String replaceTiziSituation(GoBoardController playBoardHelper,String situation) {
        //替换提子数据
        String capturedString = playBoardHelper.getCapturedString();
        // With no captures the situation is returned unchanged. A single capture replaces every
        // occurrence of the whole captured string with "-1". Several captures are split on commas
        // and each part is replaced.
        switch (BaseUtils.getSituationStrLength(capturedString)) {
            case 0:
                //无提子
                break;

            case 1:
                //1个提子
                situation = BaseUtils.setReplaceAll(situation, capturedString, "-1");
                break;

            default:
                //多个提子
                String[] capturedArray = capturedString.split(",");
                for (String tiziStr : capturedArray) {
                    situation = BaseUtils.setReplaceAll(situation, tiziStr, "-1");
                }
                break;
        }

        return situation;
    }


    private void requestShowArea() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        // The variation and try-it moves are added only when not already in the situation string,
        // so a request repeated on the same position never repeats moves.
        if (!"".equals(variantSituation) && !situation.contains(variantSituation)) {
            situation += ("," + variantSituation);
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr) && !situation.contains(tryItSituationStr)) {
            situation += ("," + tryItSituationStr);
        }

        // These two passes drop the "-1,-1" markers left by captured stones, first where they sit
        // mid-string or at the end, then at the start. For example, "a,-1,-1,b" becomes "a,b" and
        // "-1,-1,a" becomes "a". Keep this order and these patterns the same in all three request
        // methods.
        situation = situation.replaceAll(",-1,-1", "");
        situation = situation.replaceAll("-1,-1,", "");

        // This always sends a 19-line board and the "chinese" rule, with the komi field rather
        // than mKomi.
        playPresenter.showArea(BaseUtils.getAreaMapParameter(situation, 19, komi, "chinese", "recognition_player"));
    }

    private void requestShowOptions() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (!"".equals(variantSituation) && !situation.contains(variantSituation)) {
            situation += ("," + variantSituation);
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr) && !situation.contains(tryItSituationStr)) {
            situation += ("," + tryItSituationStr);
        }
        situation = situation.replaceAll(",-1,-1", "");
        situation = situation.replaceAll("-1,-1,", "");
        playPresenter.showOptions(BaseUtils.getOptionsMapParameter(situation, 19, komi, "chinese", "recognition_player"));
    }


    //请求变例
    private void requestShowVariant() {
        String situation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (!"".equals(variantSituation) && !situation.contains(variantSituation)) {
            situation += ("," + variantSituation);
        }
        if (tryItSituationStr != null && !"".equals(tryItSituationStr) && !situation.contains(tryItSituationStr)) {
            situation += ("," + tryItSituationStr);
        }
        situation = situation.replaceAll(",-1,-1", "");
        situation = situation.replaceAll("-1,-1,", "");
        playPresenter.showVariant(BaseUtils.getVariantMapParameter(situation, 19, komi, "chinese", "recognition_player"));
    }


    /**
     * Clears cached area, options and variation results so nothing from an earlier position is
     * reused.
     */
    private void resetTools() {
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    //状态重置
    private void resetUpdateBtn() {
        isPlayBlack = false;
        isPlayWhite = false;
        isPlayAlternate = false;
        isPlayMove = false;
        isPlayDelete = false;
    }

    public static MyStoreItemsPresenter getToolPresenter(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.toolPresenter;
    }

    public static int getResultPlaceCount(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.resultPlaceCount;
    }

    private void setClick(View v) {
        v.setClickable(true);
        v.setAlpha(1f);
    }

    private void setNoClick(View v) {
        v.setClickable(false);
        // Reduced alpha gives disabled buttons their dimmed look.
        v.setAlpha(0.3f);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouch(BoardView view) {
        view.setOnTouchListener((v, event) -> onBoardTouch(view, v, event));
    }

    @SuppressLint("SetTextI18n")
    private void setJapaneseResult(int blackKong, int blackTiZi, int whiteKong, int whiteTiZi, int Fenhao, int Bhao, int Wkoumi) {
        // Captures count twice here. For example, 30 empty points, 3 white captures and a Fenhao
        // of 1 give 30 + 6 + 1 = 37 for black. Wkoumi is not added here; it goes to
        // startJudgeForJapanese.
        int blackNum = blackKong + whiteTiZi * 2 + Fenhao;
        int whiteNum = whiteKong + blackTiZi * 2 + Bhao;


        dataBinding.ziOrMu.setText(getString(R.string.mu));
        dataBinding.ziOrMu2.setText(getString(R.string.mu));

        dataBinding.blackEmptyNum.setText(blackKong + "");
        dataBinding.whiteEmptyNum.setText(whiteKong + "");

        dataBinding.blackDieNum.setText(" " + blackTiZi);
        dataBinding.whiteDieNum.setText(" " + whiteTiZi);

        dataBinding.tvBlackNum.setText(blackNum + "");
        dataBinding.tvWhiteNum.setText(whiteNum + "");

        //修改两个字段的长度，让其显示
        setViewWidth(dataBinding.tvBlackNum, dataBinding.tvWhiteNum);
        setViewWidth(dataBinding.blackEmptyNum, dataBinding.whiteEmptyNum);
        setViewWidth(dataBinding.blackDieNum, dataBinding.whiteDieNum);


        dataBinding.black.setVisibility(View.GONE);
        dataBinding.white.setVisibility(View.GONE);
        dataBinding.japaneseLin1.setVisibility(View.VISIBLE);
        dataBinding.japaneseLin2.setVisibility(View.VISIBLE);
        startJudgeForJapanese(blackNum, whiteNum, Wkoumi);

    }

    //以下是裁判部分  ———————————————————————————————————————————
    //在棋盘上标记裁判结果
    private void setJudgeResult(List<String> coordinate) {
        // A null list leaves the marks already on the board.
        if (coordinate == null) {
            return;
        }
        String[] arr = new String[coordinate.size()];
        for (int i = 0; i < arr.length; i++) {
            arr[i] = coordinate.get(i);
        }
        // Old triangles are cleared first so marks from an earlier judgement do not pile up.
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.showTriangleMarks(dataBinding.board, arr, rule);
        playBoardHelper.setShowTriangles(true);
    }

    @SuppressLint("SetTextI18n")
    private void setProgressNumber(int totalCount) {
        dataBinding.resultLin2.setCurrentCount(totalCount);
        dataBinding.resultLin2.setStartPos(0);
        dataBinding.resultLin2.setCurrentIndex(totalCount);
        dataBinding.resultLin2.setOnProgressActionListener(new OnBoardButtonListener() {
            //上一手
            @Override
            public void onLeftBtnClick(int left, int currentIndex, boolean isNavigation) {
                resetVariantJudge(RecoverResultActivity.this, null);
                resetAreaJudge(RecoverResultActivity.this, null);

                VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.capture1);

                // Each navigation first drops the variant and area overlays and any green marks,
                // so nothing from the old position stays drawn on the new one.
                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isGreenRect) {
                    clearGreenMarks(RecoverResultActivity.this);
                }
                // Labelled steps come first, then variation moves, and only then the main game
                // record.
                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isExist_a) {
                    RecoverResultActivity.this.stepLabelBack(RecoverResultActivity.this);
                } else {
                    if (RecoverResultActivity.this.isVariantShowing(RecoverResultActivity.this)) {
                        RecoverResultActivity.this.undoVariantMove(RecoverResultActivity.this, true);
                    } else {
                        dataBinding.resultLin2.setCurrentIndex(left);
                        RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).goToMove(dataBinding.board, left, true);

                        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(-1)));
                        dataBinding.tvHeaderRightTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(1)));
                    }
                }
            }

            //拖动进度条
            @Override
            public void onProgressUp(int currentIndex, int progress) {
                resetVariantJudge(RecoverResultActivity.this, null);
                resetAreaJudge(RecoverResultActivity.this, null);

                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isGreenRect) {
                    clearGreenMarks(RecoverResultActivity.this);
                }

                if (RecoverResultActivity.this.isVariantShowing(RecoverResultActivity.this)) {
                    int i;

                    // The previous position comes from resultPlaceCount before it is overwritten.
                    // The gap is then undone or replayed one move at a time. For example, going
                    // from 7 to 4 undoes three variation moves.
                    setLastPlaceCount(RecoverResultActivity.this, getResultPlaceCount(RecoverResultActivity.this));
                    setResultPlaceCount(RecoverResultActivity.this, currentIndex);

                    if (getLastPlaceCount(RecoverResultActivity.this) > currentIndex) {
                        //返回
                        int num = getLastPlaceCount(RecoverResultActivity.this) - currentIndex;
                        for (i = 0; i < num; i++) {
                            RecoverResultActivity.this.undoVariantMove(RecoverResultActivity.this, true);
                        }

                    } else if (getLastPlaceCount(RecoverResultActivity.this) < currentIndex) {
                        //前进
                        for (i = 0; i < currentIndex - getLastPlaceCount(RecoverResultActivity.this); i++) {
                            RecoverResultActivity.this.playVariantMove(RecoverResultActivity.this, true);
                        }
                    }

                    if (getLastPlaceCount(RecoverResultActivity.this) > currentIndex) {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.capture1);
                    } else {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.drop1);
                    }

                    RecoverResultActivity.this.refreshVariantControls(RecoverResultActivity.this);
                } else {
                    // The sound is picked before lastPlaceCount is updated, so it compares the new
                    // index with the old position.
                    if (getLastPlaceCount(RecoverResultActivity.this) > currentIndex) {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.capture1);
                    } else {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.drop1);
                    }
                    setLastPlaceCount(RecoverResultActivity.this, currentIndex);

                    dataBinding.resultLin2.setCurrentIndex(currentIndex);
                    RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).goToMove(dataBinding.board, currentIndex, true);

                    dataBinding.tvHeaderLeftTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(-1)));
                    dataBinding.tvHeaderRightTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(1)));

                }

            }

            //下一手
            @Override
            public void onRightBtnClick(int right, int currentIndex) {
                resetVariantJudge(RecoverResultActivity.this, null);
                resetAreaJudge(RecoverResultActivity.this, null);

                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isGreenRect) {
                    clearGreenMarks(RecoverResultActivity.this);
                }
                if (RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).isExist_a) {
                    RecoverResultActivity.this.stepLabelForward(RecoverResultActivity.this);
                } else {
                    if (RecoverResultActivity.this.isVariantShowing(RecoverResultActivity.this)) {
                        RecoverResultActivity.this.playVariantMove(RecoverResultActivity.this, true);
                    } else {
                        VoiceUtil.setSoundSource(RecoverResultActivity.this, R.raw.drop1);
                        dataBinding.resultLin2.setCurrentIndex(right);
                        RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).goToMove(dataBinding.board, right, true);

                        dataBinding.tvHeaderLeftTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(-1)));
                        dataBinding.tvHeaderRightTizi.setText(String.valueOf(RecoverResultActivity.getPlayBoardHelper(RecoverResultActivity.this).getLibertyCount(1)));
                    }
                }
            }
        });

        // With no moves, both buttons and the progress text are disabled.
        if (totalCount == 0) {
            // 0 禁止
            dataBinding.resultLin2.setNavigationEnabled(false, false);
            dataBinding.resultLin2.setProgressAndTextClickable(false);
        } else {
            sureClickForProgress();
        }


    }

    //变例控制前进后退情况
    private void setProgressNumberForVariant(int totalCount) {
        // With one move or fewer, only the right button stays enabled.
        if (totalCount <= 1) {
            // 0 禁止
            dataBinding.resultLin2.setNavigationEnabled(false, true);
        } else {
            // The right button is disabled only when totalCount equals the number of
            // comma-separated entries in variationDataStrDM. That string must be set whenever
            // totalCount is above 1.
            if (totalCount == variationDataStrDM.split(",").length) {
                dataBinding.resultLin2.setNavigationEnabled(true, false);
            } else {
                dataBinding.resultLin2.setNavigationEnabled(true, true);
            }

        }
    }


    //试下类控制前进后退情况
    private void setProgressBtnStateForTryIt() {
        // If either try-it string is null, try-it has ended and both buttons are off.
        if (tryItSituationStr == null || tryItSituationStrDM == null) {
            //已结束试下
            dataBinding.resultLin2.setButtonsEnabled(false, false);
        } else {
            //目前下一手
            int totalCount = BaseUtils.getSituationStrLength(tryItSituationStrDM);
            int currentIndex = BaseUtils.getSituationStrLength(tryItSituationStr);

            // At the last try-it move only going back is allowed. When both counts are 0,
            // navigation and clicks are disabled entirely.
            if (totalCount == currentIndex) {
                if (totalCount == 0) {
                    // 0 禁止
                    dataBinding.resultLin2.setNavigationEnabled(false, false);
                    dataBinding.resultLin2.setProgressAndTextClickable(false);
                } else {
                    //同时出现
                    dataBinding.resultLin2.setButtonsEnabled(true, false);
                }

            } else if (totalCount > currentIndex) {
                //表示有多手数据
                switch (currentIndex) {
                    case 0:
                        //左
                        dataBinding.resultLin2.setLeftClickable(false);
                        //右
                        dataBinding.resultLin2.setRightClickable(true);
                        break;

                    default:
                        //左
                        dataBinding.resultLin2.setLeftClickable(true);
                        //右
                        dataBinding.resultLin2.setRightClickable(true);
                        break;
                }
            }
        }
    }

    private void setRule(int i) {
        // Choosing the same nonzero position is a no-op. Position 0 always reloads.
        if (mRulePosition == i && i != 0) {
            return;
        }
        // An out-of-range index falls back to the last rule. For example, with 3 rules, an index
        // of 5 becomes 2.
        if (i >= ruleNameList.size() || i < 0) {
            i = ruleNameList.size() - 1;
        }
        mRulePosition = i;
        mRule = ruleNameList.get(i).code;
        refreshManual();
    }

    private void setQF(int last, int secondLast) {
        // mKomi and mHandicap keep their earlier values when f_2.a returns true for their list.
        // ruleKeyList and ruleValueList are indexed with the same positions regardless, so all
        // four lists must line up.
        if (!f_2.a(ruleKeyBeanList)) {
            mKomi = ruleKeyBeanList.get(last).get(secondLast).code;
        }
        if (!f_2.a(handicapKeyBeanList)) {
            mHandicap = handicapKeyBeanList.get(last).code;
        }
        dataBinding.checkRuleText.setText(PlayAnalysisActivity.getRuleStr(mRoad, ruleKeyList.get(last), ruleValueList.get(last).get(secondLast)));

    }

    @SuppressLint("SetTextI18n")
    private void setShowCardPrice(int i) {

        // showDiscountPrice comes from the last engine whose id matches the stored
        // "MY_USE_ENGINE_ID". If none matches, it keeps its earlier value.
        for (int z = 0; z < engineBeanList.size(); z++) {
            if (SharedPreferencesUtil.getIntSp(this, "MY_USE_ENGINE_ID", -1) == engineBeanList.get(z).getId()) {
                showDiscountPrice = (String.valueOf(remainingTime)).equals(engineBeanList.get(z).getRemainingTime());
            }
        }

        // An empty myCardData selects the price view. In that case an index of -1 leaves the
        // engine name unchanged, while the other branches show engineNameDefult for -1.
        if ("".equals(myCardData)) {
            //非自己
            dataBinding.enginePrice.setVisibility(View.VISIBLE);
            dataBinding.cardInfo.setVisibility(View.GONE);
            if (-1 != i) {
                dataBinding.engineName.setText(engineBeanList.get(i).getName());
            }
        } else {
            //自己
            if (remainingTime > 0) {
                //有时长卡
                dataBinding.enginePrice.setVisibility(View.GONE);
                dataBinding.cardInfo.setVisibility(View.VISIBLE);
                //展示剩余时长
                if (showDiscountPrice) {
                    dataBinding.engineTime.setText(getString(R.string.remainder) + remainingTime + getString(R.string.hour));
                    dataBinding.engineName.setText(-1 == i ? engineNameDefult : engineBeanList.get(i).getName());
                } else {
                    dataBinding.engineTime.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.yuan) + getString(R.string.time));
                    dataBinding.engineName.setText(-1 == i ? engineNameDefult : engineBeanList.get(i).getName());
                }

            } else {
                dataBinding.enginePrice.setText(NumberFormatUtil.numberToThree(discountPrice) + getString(R.string.yuan) + getString(R.string.time));
                dataBinding.engineName.setText(-1 == i ? engineNameDefult : engineBeanList.get(i).getName());
                dataBinding.enginePrice.setVisibility(View.VISIBLE);
                dataBinding.cardInfo.setVisibility(View.GONE);
            }
        }
    }
}
