package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.AnalysisEngineAdapter;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowEngineListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.bottom_dialog.BottomSheetDialogUtil;
import com.tencent.mm.opensdk.utils.Log;
import da.LogUtil;
import hb.CountDownTimerHelper;
import java.util.List;
import java.util.Timer;
import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import app.callback2.AreaOptionsListener;
import app.callback2.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.TryItListener;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, TryItListener, AreaOptionsListener, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {

    private Activity context;
    private int BOARD_SIZE = 13;
    private int mPosition;
    private BottomSheetDialogUtil bottomSheetDialogUtil;
    private MapUtil mapUtil;
    private GoBoardController playBoardHelper;
    private CountDownTimerHelper mPreventStupidityTimer;

    /**
     * 保存一步要变色的点step
     */
    private List<Integer> analysisOptionsX, analysisOptionsY;

    /**
     * 黑白数量记录
     */
    private int blackNum, whiteNum;

    /**
     * 下棋状态
     */
    private boolean isPlayBlack;
    private boolean isPlayBlackA;
    private boolean isPlayWhite;
    private boolean isPlayWhiteA;
    private boolean isPlayAlternate;
    private boolean isPlayAlternateA;
    private boolean isTarget;
    private String mTargetZone;

    private boolean isDeleteStone;

    /**
     * 是否是开始分析状态，true表示分析；false表示未开始；
     */
    private boolean startAnalysisBool;
    private boolean tryingStatus;
    /**
     * 试一试中移动的路线；
     */
    private String tryItSituationStr;

    /**
     * 关于分析部分
     */
    private PlayLDAnalysisAdapter playAnalysisAdapter;
    private List<ShowLDAnalysisBean> showAnalysisBeanList;
    private List<ShowLDAnalysisBean> showAnalysisBeanOne;
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo;
    private List<ShowStoneBean> kotList, korList, kotReViewList, korReViewList;

    //目前分支棋盘
    private List<ShowStoneBean> kotListVariant, korListVariant, kotReViewListVariant, korReViewListVariant;
    private String variationDataStr;
    private double point_po;
    private boolean userClickStartEngine;

    private List<String> variantReduceList;
    private List<String> tryItReviewList;

    private String placeSituationStrDM;

    private int branchLength, branchMaxLength;
    private boolean leftToRightSlide;
    private boolean rightToLeftSlide;
    private ShowLDAnalysisBean showAnalysisBeanRoot;
    private List<String> variantSplit;
    private boolean userClickBack;
    private List<ShowEngineListBean> engineBeanList;

    private boolean toBlackPlayer;
    private Timer numTimer;

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    /**
     * This does nothing until the engine list is loaded. forAi is stored before the dialog opens,
     * and each item click is routed with the same forAi.
     */
    @SuppressLint("SetTextI18n")
    private void checkEngineDialog(boolean forAi) {
        if (engineBeanList == null) {
            return;
        }
        SharedPreferencesUtil.putBoolean(context,"IS_START_ENGINE",forAi);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_analysis_engine, null);
        TextView top_title = view.findViewById(R.id.top_title);
        RecyclerView recyclerView = view.findViewById(R.id.engine_recyclerview);
        top_title.setText(getString(R.string.a60_card_exit_board_cus_engines));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AnalysisEngineAdapter includeAnalysisAdapter = new AnalysisEngineAdapter(context);
        includeAnalysisAdapter.setList(engineBeanList);
        recyclerView.setAdapter(includeAnalysisAdapter);
        bottomSheetDialogUtil.init(context, view).show();
        includeAnalysisAdapter.setClickListener((itemView, position) -> handleEngineDialogClick(forAi, itemView, position));
    }

    private boolean checkMoreState(SendCommandBean sendCommandBean) {
        if (sendCommandBean == null) {
            return false;
        }
        String data = sendCommandBean.data;
        if (data == null) {
            return false;
        }
        // The data must contain "&"; only the text before the first "&" is read, split on ";".
        // With no "&", indexOf gives -1 and substring throws.
        String[] move_list = data.substring(0, data.indexOf("&")).split(";");
        if ("life_death".equals(sendCommandBean.currentCommand)) {
            // For life-and-death commands, the first move-list entry holds the target.
            showTargetMethod(move_list[0]);
        }
        setImg(((ActivityAiSolutionBinding) dataBinding).img, toBlackPlayer ? 1 : -1);
        ((ActivityAiSolutionBinding) dataBinding).pathCode.setText(getResult());

        // The last move-list entry, trimmed, is the board state to check. Only "success" accepts
        // it. Any other message is shown and the target zone is dropped.
        String situationStr = move_list[move_list.length - 1].trim();
        String message = mapUtil.getBoardStates(situationStr);
        if ("success".equals(message)) {
            return true;
        } else {
            MyToast.showToast(context, message, 0);
            mTargetZone = null;
            return false;
        }
    }

    /**
     * 清空棋盘；
     */
    private void clearBoard() {
        if (variantReduceList != null) variantReduceList.clear();
        if (tryItReviewList != null) tryItReviewList.clear();
        clearKoList();

        //清除试一试.
        tryItSituationStr = "";
        placeSituationStrDM = "";
        resetBoard();
        // Call this while tryingStatus is still true, so clickForStartTryIt takes its leaving
        // branch and restores the saved modes. The flag is cleared only afterwards.
        if (tryingStatus) {
            //去掉试一试的；
            clickForStartTryIt();
            //清除状态试一试状态；
            tryingStatus = false;
            //设置试一试 按钮状态；
            setProgressBtnStateForTryIt();
        }
        //设置分支按钮状态
        setRouteState();
        //设置dropOff按钮状态；
        setClearBoardState();

        //丢子归零
        blackNum = 0;
        whiteNum = 0;

        setImg(((ActivityAiSolutionBinding) dataBinding).img, toBlackPlayer ? 1 : -1);
        ((ActivityAiSolutionBinding) dataBinding).pathCode.setText(getResult());
        // A cleared board always ends in black-play mode. This is a no-op if black is already
        // selected.
        clickForPlayBlack();
        removeBest();
    }

    private void clearKoList() {
        if (kotList != null) kotList.clear();
        if (korList != null) korList.clear();
        if (kotReViewList != null) kotReViewList.clear();
        if (korReViewList != null) korReViewList.clear();
        if (kotListVariant != null) kotListVariant.clear();
        if (korListVariant != null) korListVariant.clear();
        if (kotReViewListVariant != null) kotReViewListVariant.clear();
        if (korReViewListVariant != null) korReViewListVariant.clear();
    }

    /**
     * The variant ko lists are rebuilt as ordered, duplicate-free copies of the main lists. They
     * are cleared first, so repeated calls do not accumulate entries.
     */
    private void clearKoListForVariant() {
        if (kotListVariant != null) kotListVariant.clear();
        if (korListVariant != null) korListVariant.clear();
        if (kotReViewListVariant != null) kotReViewListVariant.clear();
        if (korReViewListVariant != null) korReViewListVariant.clear();
        deleteLaseOptions();
        if (kotListVariant != null && kotList != null) {
            kotListVariant.addAll(kotList);
            // The field is replaced by the returned list, so later code must read the field, not a
            // reference taken before.
            kotListVariant = removeDuplicateWithOrder(kotListVariant);
        }
        if (korListVariant != null && korList != null) {
            korListVariant.addAll(korList);
            Log.d("TAG_ADD", " -----------------1 " + korListVariant.size());
            korListVariant = removeDuplicateWithOrder(korListVariant);
            Log.d("TAG_ADD", " ----------------11 " + korListVariant.size());
        }
        if (kotReViewListVariant != null && kotReViewList != null) {
            kotReViewListVariant.addAll(kotReViewList);
            kotReViewListVariant = removeDuplicateWithOrder(kotReViewListVariant);
        }
        if (korReViewListVariant != null && korReViewList != null) {
            korReViewListVariant.addAll(korReViewList);
            korReViewListVariant = removeDuplicateWithOrder(korReViewListVariant);
        }
    }

    /**
     * This does nothing unless analysis has started.
     */
    private void clearList() {
        if (!startAnalysisBool) {
            return;
        }
        if (playAnalysisAdapter != null) {
            if (showAnalysisBeanList != null) {
                showAnalysisBeanList.clear();
                playAnalysisAdapter.setList(showAnalysisBeanList);
            }
            if (showAnalysisBeanOne != null) showAnalysisBeanOne.clear();
            if (showAnalysisBeanTwo != null) showAnalysisBeanTwo.clear();
        }


        playBoardHelper.setInteractive(false);
        playBoardHelper.clearVariationStones(((ActivityAiSolutionBinding) dataBinding).boardView);
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the reference is dropped and a new
     * Timer must be created.
     */
    private void clearNumTimer() {
        if (numTimer != null) {
            numTimer.cancel();
            numTimer = null;
        }
    }

    /**
     * The reference is kept after cancel.
     */
    private void clearTimer() {
        if (mPreventStupidityTimer != null) {
            mPreventStupidityTimer.cancel();
        }
    }

    /**
     * This runs only when no slide in either direction is in progress. The branch length is reset
     * to its maximum.
     */
    private void clearVariant() {
        if (!leftToRightSlide && !rightToLeftSlide) {
            //清空分支
            sureClickForShowVariant();
            //重置分支相关数据；
            branchLength = branchMaxLength;
            handler.sendEmptyMessage(67);
            //恢复分析列表item样式；
            if (playAnalysisAdapter != null) {
                setPosition(-1, 2);
            }
        }
    }

    /**
     * The message and flag are set only when the login check passes.
     */
    private void clickForCheckEngineDialog() {
        if (BaseUtils.loginInterceptor(context)) {
            handler.sendEmptyMessage(22);
            userClickStartEngine = true;
        }
    }

    private void clickForDropOff() {
        if (playBoardHelper.isLabelMode) {
            //清除掉，建议点位 以及 分支透明点位；
            if (variationDataStr != null && !"".equals(variationDataStr)) {
                // The variant ko entries are merged back into the main lists, then deduplicated in
                // order. The fields are replaced by the returned lists.
                kotList.addAll(kotListVariant);
                korList.addAll(korListVariant);
                kotList = removeDuplicateWithOrder(kotList);
                korList = removeDuplicateWithOrder(korList);

                //初始化分支情况；
                sureClickForShowVariant();
                playBoardHelper.setInteractive(false);
                playBoardHelper.clearVariationStones(((ActivityAiSolutionBinding) dataBinding).boardView);
                playBoardHelper.refreshMarks(((ActivityAiSolutionBinding) dataBinding).boardView);

                String[] situation = variationDataStr.split(",");
                int length = situation.length;
                // 播放落子提示音；
                playAudioForDropVariant(length);
                String situationStr = "";
                if (tryingStatus) {
                    // This is computed before playMoves, so getMoveCount() + 1 is the number of
                    // the first move of the variation. Moving it after playMoves would shift the
                    // count.
                    situationStr = BaseUtils.getHandsNumAndSituationForKo(playBoardHelper.getMoveCount() + 1, variationDataStr, BOARD_SIZE);
                    setTryItSituationStr(variationDataStr);
                }
                playBoardHelper.playMoves(context, ((ActivityAiSolutionBinding) dataBinding).boardView, variationDataStr);
                if (startAnalysisBool) {
                    userClickBack = true;
                    try {
                        // If the variation is as long as the split list or longer, the last entry
                        // is used instead.
                        if (length < variantSplit.size()) {
                            // This is the third space-separated field of the entry after the last
                            // played move, as a percentage of the root's number, rounded to two
                            // places. For example, 450 / 1000 * 100 gives 45.0. The float cast
                            // keeps the division from truncating to 0.
                            point_po = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(variantSplit.get(length).split(" ")[2]) / showAnalysisBeanRoot.getNumber() * 100.0));
                        } else {
                            point_po = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(variantSplit.get(variantSplit.size() - 1).split(" ")[2]) / showAnalysisBeanRoot.getNumber() * 100.0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshNumberForDrop(point_po);
                    setPosition(mPosition, 0);
                    // situationStr stays empty unless try-it is active.
                    sendCommandPlay(situationStr + "", "3753");
                }
                // A dropped label-mode variation returns here, so the drop-off button state below
                // is left as it was.
                return;
            }
        } else {
            // The last ko entry is replayed only when its position is 0 and its stone mark is 1.
            if (kotList != null && kotList.size() != 0 && kotList.get(kotList.size() - 1).getPosition() == 0 && kotList.get(kotList.size() - 1).getStoneMark() == 1) {
                itemClickForKoT((int) kotList.get(kotList.size() - 1).getPosition());
            }
            if (korList != null && korList.size() != 0 && korList.get(korList.size() - 1).getPosition() == 0 && korList.get(korList.size() - 1).getStoneMark() == 1) {
                itemClickForKoR((int) korList.get(korList.size() - 1).getPosition());
            }
            if (analysisOptionsX != null && analysisOptionsX.size() > 0 && analysisOptionsY != null && analysisOptionsY.size() > 0) {
                // Outside label mode, only the first suggested point is placed.
                placeStone(analysisOptionsX.get(0), analysisOptionsY.get(0));
            }
        }

        setClearBoardState();
        ((ActivityAiSolutionBinding) dataBinding).dropOff.setClickable(false);
        ((ActivityAiSolutionBinding) dataBinding).dropOffImg.setSelected(false);
        ((ActivityAiSolutionBinding) dataBinding).dropOffTv.setSelected(false);
    }

    private void clickForLeftOne() {
        if (playBoardHelper.isLabelMode) {
            LogUtil.e("test-tttttt", "------4-------");
            showBranchClickReduce();
            // The branch length is recomputed from the variation after stepping back.
            branchLength = BaseUtils.getSituationStrLength(variationDataStr);
        } else {
            //试一试
            if (tryingStatus) {
                tryItSlideReduce();
            }

        }
    }

    /**
     * The play and delete modes are mutually exclusive. Each switch clears the others and mirrors
     * itself into its A flag. Selecting the active mode again returns at once.
     */
    private void clickForPlayAlternate() {
        if (isPlayAlternate) return;
        isPlayAlternate = true;
        isPlayAlternateA = true;
        isPlayWhite = false;
        isPlayWhiteA = false;
        isDeleteStone = false;
        isPlayBlack = false;
        isPlayBlackA = false;
        isTarget = false;

        ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }

    private void clickForPlayBlack() {
        if (isPlayBlack) return;
        isPlayBlack = true;
        isPlayBlackA = true;
        isPlayWhite = false;
        isDeleteStone = false;
        isPlayWhiteA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;

        ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }


    private void clickForPlayWhite() {
        if (isPlayWhite) return;
        isPlayWhite = true;
        isPlayWhiteA = true;
        isDeleteStone = false;
        isPlayBlack = false;
        isPlayBlackA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;

        ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }

    private void clickForRightOne() {
        if (playBoardHelper.isLabelMode) {
            showBranchClickAdd();
            // The branch length is recomputed from the variation after stepping forward.
            branchLength = BaseUtils.getSituationStrLength(variationDataStr);
        } else {
            //试一试
            if (tryingStatus) {
                tryItSlideAdd();
            }
        }
    }

    /**
     * Unlike the mode switches, this always runs and leaves every play mode off.
     */
    private void clickForShowBest() {
        isDeleteStone = false;
        isPlayBlack = false;
        isPlayBlackA = false;
        isPlayWhite = false;
        isPlayWhiteA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;

        ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        setToolsState();
    }

    private void clickForStartAnalysis() {
        if (BaseUtils.loginInterceptor(context)) {
            startAnalysisNow();
        }
    }

    /*
     * 试一试；
     * */
    private void clickForStartTryIt() {
        // On entry, the current play modes are saved into the A flags, unless target mode is on;
        // then the earlier saved values are kept. On exit, the saved values are restored.
        if (!tryingStatus) {
            //没开始下；
            if (!isTarget) {
                isPlayBlackA = isPlayBlack;
                isPlayWhiteA = isPlayWhite;
                isPlayAlternateA = isPlayAlternate;
            }
            isDeleteStone = false;
            isPlayBlack = false;
            isPlayWhite = false;
            isPlayAlternate = false;
            isTarget = false;
            playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);

            ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
            showCurrentVariant();
            startTryIt();
            setToolsState();
        } else {
            isPlayBlack = isPlayBlackA;
            isPlayWhite = isPlayWhiteA;
            isPlayAlternate = isPlayAlternateA;

            isTarget = false;
            ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
            playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
            closeTryIt();
            showCurrentVariant();
            setToolsState();
            setProgressBtnStateForBest();

        }
    }

    private void clickForStoneDelete() {
        if (isDeleteStone) return;
        isDeleteStone = true;
        isPlayBlack = false;
        isPlayBlackA = false;
        isPlayWhite = false;
        isPlayWhiteA = false;
        isPlayAlternate = false;
        isPlayAlternateA = false;
        isTarget = false;
        ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
        playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
        closeTryIt();
        showCurrentVariant();
        setToolsState();
    }
}
