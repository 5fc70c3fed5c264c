package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.push.GoBoardController;
import app.presenter.EnginePresenter;
import app.callback2.EngineCardView;
import callback.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;
import app.theme.DefaultBoardTheme;
import app.theme.StyleSettings;
import com.blankj.utilcode.util.f_2;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.VoiceUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.tencent.mm.opensdk.utils.Log;
import log.LogUtil;
import cache.BitmapCache;
import countdown.CountDownListener;
import countdown.CountDownTimerHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * AI解题
 */
public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements
        View.OnClickListener, EngineCardView, MyEngineCardCallback, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {

    private Activity context;

    // 棋盘
    private GoBoardController playBoardHelper;
    // 创建定时器
    private Timer numTimer;
    // 实例化计时器
    private CountDownTimerHelper mPreventStupidityTimer;
    private AlertDialogUtil dialogUtil;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    // 行数列数
    private int BOARD_SIZE = 13;
    private boolean ko, alreadyEnd, setShowVariantBool, startAnalysisBool, startFreeEngine;
    private String placeSituationStrDM, tryItSituationStrDM, tryItSituationStr, lastReviewStr, engineId, planName;
    private List<ShowStoneBean> kotList, kotReViewList, kotListVariant, kotReViewListVariant,
            korList, korReViewList, korListVariant, korReViewListVariant;
    private StoneViewAdapter koTAdapter, koRAdapter;
    private double discountPrice, discounts;
    private int mPosition, planId;
    private List<ShowEngineListBean> engineBeanList;
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private List<ShowEngineMsgListBean> msgList;
    private List<ShowLDAnalysisBean> showAnalysisBeanList;
    private List<String> variantReduceList;
    @SuppressLint("HandlerLeak")
    private final Handler handler;


    /**
     * Splits the replayed hands into a main part (all but the last needReViewSize hands) and a sub
     * part (the last needReViewSize). With 5 hands and needReViewSize 2, hands 0 to 2 go to the
     * main part and 3 to 4 to the sub part. A null history returns before any ko list is touched.
     */
    private void getZT_ZR(String historyHandSituations, int needReViewSize) {
        // 撤回最后一个劫子到回看列表，并刷新劫子列表
        if (historyHandSituations == null) {
            return;
        }

        // 将 历史落点数据转换为数字数据
        String handNumData = AlgorithmUtil.englishToNumberNotKo(historyHandSituations, BOARD_SIZE);
        // 将 棋子落点数据转换为 落子数据
        String handSituation = AlgorithmUtil.xyToHandsNumberTwoNotKo(handNumData, BOARD_SIZE);

        String mainBranchData = null;
        String subBranchData = null;
        String[] handsNumberArr = handSituation.split(",");
        for (int i = 0; i < handsNumberArr.length; i++) {
            if (i < handsNumberArr.length - needReViewSize) {
                mainBranchData = setSituation(mainBranchData, handsNumberArr[i]);
            } else {
                subBranchData = setSituation(subBranchData, handsNumberArr[i]);
            }
        }
        // lastReviewStr picks which ko list gives up its newest stone: "zt" for kotList, "zr" for
        // korList. It is cleared after use, even when that list is empty, so a later call does not
        // pop a second stone.
        if (lastReviewStr != null) {
            if (lastReviewStr.equals("zt")) {
                if (kotList != null && kotList.size() != 0) {
                    // The stone list and its variant list are popped together. This assumes the
                    // variant list is never shorter; the click handlers always push to both at
                    // once.
                    kotReViewList.add(kotList.get(kotList.size() - 1));
                    kotList.remove(kotList.size() - 1);
                    kotReViewListVariant.add(kotListVariant.get(kotListVariant.size() - 1));
                    kotListVariant.remove(kotListVariant.size() - 1);
                }

                lastReviewStr = null;
            } else if (lastReviewStr.equals("zr")) {
                if (korList != null && korList.size() != 0) {
                    korReViewList.add(korList.get(korList.size() - 1));
                    korList.remove(korList.size() - 1);
                    korReViewListVariant.add(korListVariant.get(korListVariant.size() - 1));
                    korListVariant.remove(korListVariant.size() - 1);
                }

                lastReviewStr = null;
            }
        }
        // Both adapters are refreshed on every call, so both lists must be non-null here. Only the
        // pop above checks for null.
        koTAdapter.setList(kotList);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.scrollToPosition(kotList.size() - 1);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.setAdapter(koTAdapter);
        koRAdapter.setList(korList);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.scrollToPosition(korList.size() - 1);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.setAdapter(koRAdapter);
    }

    /**
     * Goto is sent only while analysis or the free engine is running; otherwise the call does
     * nothing.
     */
    private void handlerCommandGoto(int gotoNum) {
        if (startAnalysisBool || startFreeEngine) {
            Map<String, Object> params = new HashMap<>();
            params.put("command", "goto");
            params.put("params", gotoNum);
            params.put("get_moves", true);
            params.put("currentCommand", "goto");
            presenter.sendCommand(engineId, params);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initBoardView() {
        ((ActivityAiSolutionBinding) dataBinding).boardView.setGoTheme(new DefaultBoardTheme(new BitmapCache(context, (int) Runtime.getRuntime().maxMemory() / 16)));
        ((ActivityAiSolutionBinding) dataBinding).bgBoard.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());
        ((ActivityAiSolutionBinding) dataBinding).boardView.setBoardSize(BOARD_SIZE);
        ((ActivityAiSolutionBinding) dataBinding).boardView.setHideBoardBackground(true);
        playBoardHelper.resetBoard(((ActivityAiSolutionBinding) dataBinding).boardView);
        setOnTouchListenerForBoardView();
    }

    /**
     * Fires at once and then every 50 ms on the Timer's own thread. That is why it only posts a
     * message to the handler and never touches views.
     */
    private void initNumTimer() {
        numTimer = new Timer();
        numTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getHandlerOf(AiSolutionActivity.this).sendEmptyMessage(82);
            }
        }, 0, 50);
    }

    /**
     * An existing helper is cancelled and started again with its first duration. The saved time is
     * read only when the helper is created, so a later change to TIPS_TIME_CHOICE_NEW takes effect
     * only after it is rebuilt.
     */
    private void initTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.cancel();
            mPreventStupidityTimer.start();
        } else {
            // Defaults to 5 * 60 * 1000 = 300000 ms, ticking once a second.
            int saveAiTime = SharedPreferencesUtil.getIntSp(context, "TIPS_TIME_CHOICE_NEW", 5 * 60 * 1000);
            mPreventStupidityTimer = new CountDownTimerHelper(saveAiTime, 1000);
            mPreventStupidityTimer.setOnCountDownTimerListener(new CountDownListener() {

                @Override
                public void onTick(long millisUntilFinished) {
                    // The warning shows only when a tick reports exactly 15000 ms left.
                    if (15 * 1000 == millisUntilFinished) {
                        getDialogUtil(AiSolutionActivity.this).showTimerDialog(15 * 1000);
                        // 判断是否取消计时
                        getDialogUtil(AiSolutionActivity.this).setOnCancelClickListener(() -> {
                            // Cancelling the warning dialog hands over to runInitTimer.
                            runInitTimer(AiSolutionActivity.this);
                        });
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onFinish() {
                    // Posted through the handler rather than acted on here, as with the 50 ms
                    // timer.
                    getHandlerOf(AiSolutionActivity.this).sendEmptyMessage(68);
                }

                @Override
                public void onCancel() {
                    MyToast.stopToast();
                }

            });
            mPreventStupidityTimer.start();
        }
    }

    /**
     * True only when stoneLocation matches the last comma-separated entry. For "12,40,7" only "7"
     * matches. A null situation string means no move yet and gives false.
     */
    private boolean isLastPlace(String stoneLocation) {
        if (placeSituationStrDM == null) {
            return false;
        }

        String[] handsNumberArr = placeSituationStrDM.split(",");

        if (stoneLocation.equals(handsNumberArr[handsNumberArr.length - 1])) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isLastTry(String stoneLocation) {
        if (tryItSituationStrDM == null) {
            return false;
        }

        String[] handsNumberArr = tryItSituationStrDM.split(",");

        if (stoneLocation.equals(handsNumberArr[handsNumberArr.length - 1])) {
            return true;
        } else {
            return false;
        }
    }


    // 扣子的点击事件 1
    private void itemClickForKoR(int position) {
        // The last ko stone is removed before the new one is built, so the new stone's index
        // equals the list size after removal.
        ko = true;
        korList = BaseUtils.deleteLastOneStone(korList);
        // The next hand is the move count plus one. Odd hands are black: 4 moves played makes hand
        // 5, which is black.
        int handsNumber = playBoardHelper.getMoveCount() + 1;
        boolean isBlack = BaseUtils.isOdd(handsNumber);
        ShowStoneBean koRStone = new ShowStoneBean(3, new Stone(), position,
                isBlack, BaseUtils.getSituationStrLength(tryItSituationStr), korList.size());

        // The same bean goes into both the shown list and the variant list, keeping them the same
        // length for getZT_ZR.
        korList.add(koRStone);
        Log.d("TAG_ADD", " -------------1 " + korList.size());
        korListVariant.add(koRStone);
        Log.d("TAG_ADD", " -----------------2 " + korListVariant.size());
        koRAdapter.setList(korList);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.scrollToPosition(korList.size() - 1);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.setAdapter(koRAdapter);

        // 播放提子音效
        VoiceUtil.setSoundSource(context, R.raw.sound_stone_take);

        // The engine is sent a pass ("-1") and the local board passes its turn too, so both move
        // counts stay in step.
        sendCommandPlay(BaseUtils.getHandsNumAndSituationForKo(handsNumber, "-1", BOARD_SIZE), "1276");
        playBoardHelper.passTurn(((ActivityAiSolutionBinding) dataBinding).boardView);
        setTryItSituationStr("zr");
        // Read after setTryItSituationStr so the highlight uses the updated length.
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        setClearBoardState();
        // 按钮背景改变
        setProgressBtnStateForTryIt();
    }

    // 扣子点击事件 2
    private void itemClickForKoT(int location) {
        ko = true;
        kotList = BaseUtils.deleteLastOneStone(kotList);
        int handsNumber = playBoardHelper.getMoveCount() + 1;
        boolean isBlack = BaseUtils.isOdd(handsNumber);
        ShowStoneBean koTStone = new ShowStoneBean(3, new Stone(), location,
                isBlack, BaseUtils.getSituationStrLength(tryItSituationStr), kotList.size());
        kotList.add(koTStone);
        kotListVariant.add(koTStone);
        koTAdapter.setList(kotList);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.scrollToPosition(kotList.size() - 1);
        ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.setAdapter(koTAdapter);
        // 播放提子音效
        VoiceUtil.setSoundSource(context, R.raw.sound_stone_take);

        sendCommandPlay(BaseUtils.getHandsNumAndSituationForKo(handsNumber, "-1", BOARD_SIZE), "1300");
        playBoardHelper.passTurn(((ActivityAiSolutionBinding) dataBinding).boardView);
        setTryItSituationStr("zt");
        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));
        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr));

        setClearBoardState();
        // 按钮背景改变
        setProgressBtnStateForTryIt();
    }

    public static int getBoardSize(AiSolutionActivity context) {
        return context.BOARD_SIZE;
    }

    // 选中某个引擎配置
    private void onEngineConfigSelected(boolean hasCheckedPlan, View view, int i) {
        // Picking the plan already in use while analysis runs only shows a toast and closes the
        // sheet; no price or plan field changes.
        if (planId == engineConfigurationBean.data.get(i).id && startAnalysisBool) {
            MyToast.showToast(context, "当前正在使用该配置");
            bottomSheetDialogUtil.dismiss();
            return;
        }

        // 计算根据打几折计算对应的打折价格
        discountPrice = discounts * engineConfigurationDataBean.get(i).price;
        ((ActivityAiSolutionBinding) dataBinding).enginePrice.setText(engineBeanList.get(i).getDiscountTime() + getString(R.string.text_5_4) + getString(R.string.text_5_6));
        SharedPreferencesUtil.putIntSp(context, "MY_USE_ENGINE_ID", engineConfigurationDataBean.get(i).id);

        // planId is replaced only after the comparison above, so that check sees the previous
        // plan.
        planId = engineConfigurationBean.data.get(i).id;
        planName = engineConfigurationBean.data.get(i).name;

        setShowCardPrice(i);

        bottomSheetDialogUtil.dismiss();
        ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setBackgroundColor(ContextCompat.getColor(context, R.color.color_card_9));
        ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF));
        ((ActivityAiSolutionBinding) dataBinding).startAnalysis.setClickable(true);

        // The follow-up message is posted only when no plan was checked before.
        if (!hasCheckedPlan) {
            handler.sendEmptyMessage(79);
        }
    }

    private void saveAnalysisTipsShown() {
        SharedPreferencesUtil.putBoolean(context, "AI_ANALYSIS_TIPS", true);
    }

    private void dismissDialog() {
        dialogUtil.dismiss();
    }


    private void onBackClick(View v) {
        backActivity();
    }

    // 扣子item点击事件
    private void onKoTItemClick(View v, int position) {
        itemClickForKoT(position);
    }

    private void onKoRItemClick(View v, int position) {
        itemClickForKoR(position);
    }

    private void adjustBoardFold() {
        //自动调整主棋盘屏幕折叠适配：
        // 其中第一个参数：是适配后背景图的ImageView（要调整的画框）
        ImgAdaptationUtil.adjustFoldView(((ActivityAiSolutionBinding) dataBinding).bgBoard, ((ActivityAiSolutionBinding) dataBinding).getRoot().getWidth(), 1, ((ActivityAiSolutionBinding) dataBinding).getRoot().getHeight(), PxUtils.dip2px(this, 292), 1);
    }

    private void onClickDismissDialog() {
        dialogUtil.dismiss();
    }

    private void sendMessage152() {
        handler.sendEmptyMessage(152);
    }

    private void onRoadSelected(int num, String text) {
        ((ActivityAiSolutionBinding) dataBinding).tvRoad.setText(text);
        changeBoardSize(num);
    }

    private void clearMsgList() {
        msgList.clear();
    }

    /**
     * Clicking the selected row toggles its variant. In label mode the selection is cleared to -1
     * and the variant hidden; otherwise the variant is shown. Clicking another row clears the
     * reduce list and selects that row.
     */
    private void onVariantItemClicked(PlayLDAnalysisAdapter playLDAnalysisAdapter, View view, int position) {
        if (alreadyEnd) {// 提前终止解题
            MyToast.showToast(context, getString(R.string.text_6_8), 0);
            return;
        }

        if (mPosition == position) {
            if (playBoardHelper.isLabelMode) {
                mPosition = -1;
                sureClickForShowVariant();
                setShowVariantBool = false;
                // 刷新
                playLDAnalysisAdapter.setSelection(mPosition, 0);

                playBoardHelper.refreshMarks(((ActivityAiSolutionBinding) dataBinding).boardView);
                handler.sendEmptyMessage(67);
            } else {
                playLDAnalysisAdapter.setSelection(mPosition, 2);
                setShowVariantBool = true;
                if (showAnalysisBeanList != null && showAnalysisBeanList.size() > position) {
                    // A move with "&" carries two coordinates. A move without it asks for the
                    // branch with (0, 0, true). If the split does not give exactly two parts,
                    // nothing is sent and no sound plays.
                    String moveStr = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanList.get(position).getMove());
                    if (moveStr.contains("&")) {
                        String[] both = moveStr.split("&");
                        if (both.length == 2) {
                            try {
                                sendCommandForBranch(Integer.parseInt(both[0]), Integer.parseInt(both[1]), false, "752");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                        }
                    } else {
                        sendCommandForBranch(0, 0, true, "756");
                        VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                    }
                }
            }
        } else {
            LogUtil.e("test-tttttt", "click - clear - size: " + variantReduceList.size());
            // variantReduceList is cleared only when f_2.a returns false for it.
            if (!f_2.a(variantReduceList)) {
                LogUtil.e("test-tttttt", "click - clear - size: " + variantReduceList.size());
                variantReduceList.clear();
            }

            sureClickForShowVariant();

            playBoardHelper.refreshMarks(((ActivityAiSolutionBinding) dataBinding).boardView);
            // 将当前点击item赋值给mPosition,将没选中item变样式
            mPosition = position;
            // 将选中item变色，更新图表
            setPosition(mPosition, 2);
            setShowVariantBool = true;
            if (showAnalysisBeanList != null && showAnalysisBeanList.size() > mPosition) {
                String moveStr = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanList.get(mPosition).getMove());
                if (moveStr.contains("&")) {
                    String[] both = moveStr.split("&");
                    if (both.length == 2) {
                        try {
                            sendCommandForBranch(Integer.parseInt(both[0]), Integer.parseInt(both[1]), false, "777");
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            // A move that fails to parse falls back to the same request as a move
                            // without "&".
                            sendCommandForBranch(0, 0, true, "780");
                        }
                        VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                    }
                } else {
                    sendCommandForBranch(0, 0, true, "785");
                    VoiceUtil.setSoundSource(context, R.raw.sound_variation);
                }
            }
        }

        //重新计时
        if (startAnalysisBool) {
            initTimer();
        } else {
            clearTimer();
        }
    }
}
