package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.ProgressDialogUtil;
import com.selsato.mobile.utils.VoiceUtil;

import app.push.GoBoardController;
import callback.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;
import log.LogUtil;
import app.presenter.EngineCardPresenter;
import app.presenter.EnginePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AI解题
 */


public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener,
        EngineCardView, MyEngineCardCallback, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    private EngineCardPresenter engineCardPresenter;
    private EngineConfigurationBean engineConfigurationBean;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private SendCommandBean sendCommandBean;
    @SuppressLint("HandlerLeak")
    private final Handler handler;
    private String engineId;
    private ProgressDialogUtil progressDialogUtil;
    private boolean alreadyEnd;
    private boolean alreadyPlayStone;
    private Activity context;
    private boolean tryingStatus;
    private boolean userClickBack;
    private boolean startAnalysisBool;
    private boolean startFreeEngine;
    private String placeSituationStrDM;
    private String questionBestSituationDM;
    private String fightingZoneStone;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private List<String> tryItReviewList;
    private List<ShowStoneBean> korList;
    private List<ShowStoneBean> kotList;
    private List<ShowStoneBean> korListVariant;
    private List<ShowStoneBean> kotListVariant;
    private StoneViewAdapter koTAdapter;
    private StoneViewAdapter koRAdapter;
    private int lastKotListSize;
    private int lastKorListSize;
    private GoBoardController playBoardHelper;
    private String mTargetZone;
    private boolean sync;
    private String variationDataStr;
    private String variationDataStrDM;
    private List<String> variantList;
    private boolean setShowVariantBool;
    private int branchLength;
    private int blackNum;
    private int whiteNum;
    private int BOARD_SIZE = 13;
    private PlayLDAnalysisAdapter playAnalysisAdapter;
    private List<ShowLDAnalysisBean> showAnalysisBeanList;
    private int mPosition;
    private StoneCoord nearest;//最近点(显示变例时，自己下子的位置)
    private List<String> variantReduceList;
    private boolean isDeleteStone;
    private boolean isPlayBlack;
    private boolean isPlayWhite;
    private boolean isPlayAlternate;

    private int lastStoneCoordX;
    private int lastStoneCoordY;
    private boolean toBlackPlayer;

    private long display_po;
    private long engine_po;
    private long delta_po;
    private long adjust_speed;
    private double point_po;


    /**
     * 落子
     *
     * @param stoneCoordX x坐标
     * @param stoneCoordY y坐标
     */
    private void placeStone(int stoneCoordX, int stoneCoordY) {
        String newHandsNumber = playBoardHelper.toHandsNumber(stoneCoordX, stoneCoordY);
        boolean playSuccess = false;
        if (tryingStatus) {
            playSuccess = placeStoneForTryIt(startAnalysisBool, newHandsNumber, true);
        } else {
            if (isPlayBlack || isPlayWhite || isPlayAlternate || isDeleteStone) {
                String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
                // In black-only or white-only mode, a pass is inserted first whenever the other
                // colour is due, so the clicked stone always takes the chosen colour. For example,
                // with 3 moves on record the count is odd and white is due, so black-only mode
                // passes before playing.
                if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(currentAllSituation))) {//如果大于零是单数then落白棋，否则落黑棋
                    if (isPlayBlack) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                        playSuccess = playBoardHelper.playMove(context, dataBinding.boardView, newHandsNumber);
                    }
                    if (isPlayWhite)
                        playSuccess = playBoardHelper.playMove(context, dataBinding.boardView, newHandsNumber);
                } else {
                    if (isPlayBlack)
                        playSuccess = playBoardHelper.playMove(context, dataBinding.boardView, newHandsNumber);
                    if (isPlayWhite) {
                        playBoardHelper.passTurn(dataBinding.boardView);
                        playSuccess = playBoardHelper.playMove(context, dataBinding.boardView, newHandsNumber);
                    }
                }
                if (isPlayAlternate) {
                    playSuccess = playBoardHelper.playMove(context, dataBinding.boardView, newHandsNumber);
                }

                if (playSuccess) {
                    if (!isDeleteStone) {
                        // The first stone is recorded directly. After that, the whole board
                        // situation is re-read when the point is new, or when it was listed before
                        // but its stone has since been captured. This keeps the record in step
                        // with the board instead of only appending.
                        if (placeSituationStrDM == null || "".equals(placeSituationStrDM)) {
                            placeSituationStrDM = newHandsNumber;
                        } else {
                            if (!BaseUtils.isContains(placeSituationStrDM, newHandsNumber)) {
                                placeSituationStrDM = BaseUtils.getCurrentAllSituation(playBoardHelper);
                            } else {
                                if (playBoardHelper.getCapturedString().contains(newHandsNumber)) {
                                    placeSituationStrDM = BaseUtils.getCurrentAllSituation(playBoardHelper);
                                }
                            }
                        }
                        VoiceUtil.setSoundSource(this, R.raw.fall_sound);
                        mTargetZone = null;
                    }
                    removeBest();
                } else if (placeSituationStrDM != null) {
                    if (isLastPlace(newHandsNumber)) {//点击棋盘上的子，播放音频
                        placeSituationStrDM = BaseUtils.deleteLastOne(placeSituationStrDM, newHandsNumber);
                        VoiceUtil.setSoundSource(this, R.raw.delete);
                        removeBest();
                    } else {
                        if (playBoardHelper.isLegalMove(newHandsNumber, BaseUtils
                                .getSituationStrLength(placeSituationStrDM)) && placeSituationStrDM.contains(newHandsNumber)) {
                            placeSituationStrDM = BaseUtils.setReplaceAll(placeSituationStrDM, newHandsNumber, "-1");
                            placeSituationStrDM = BaseUtils.removeTwoPass(placeSituationStrDM);
                            VoiceUtil.setSoundSource(this, R.raw.delete);
                            removeBest();
                        }
                    }
                    mTargetZone = null;
                    // The board is cleared and replayed from the edited string, so what is shown
                    // always matches placeSituationStrDM after a delete.
                    dataBinding.boardView.reset();
                    playBoardHelper.resetBoardState(dataBinding.boardView);
                    if (placeSituationStrDM != null) {
                        // The order of these replacements matters. Pairs with a leading comma go
                        // first, then a pair at the start, then a pair that is the whole string,
                        // and last any doubled comma is collapsed. For example, "x,-1,-1,y"
                        // becomes "x,y" and "-1,-1,y" becomes "y".
                        placeSituationStrDM = placeSituationStrDM.replaceAll(",-1,-1", "");
                        placeSituationStrDM = placeSituationStrDM.replaceAll("-1,-1,", "");
                        placeSituationStrDM = placeSituationStrDM.replaceAll("-1,-1", "");
                        placeSituationStrDM = placeSituationStrDM.replaceAll(",,", ",");
                    }
                    playBoardHelper.playSequence(context, dataBinding.boardView, placeSituationStrDM);
                }
                // The stone counts and path text are refreshed on every click in these modes,
                // including clicks that did not play.
                blackNum = getBlackStoneCount(placeSituationStrDM);
                whiteNum = getWhiteStoneCount(placeSituationStrDM);
                setImg(dataBinding.img, toBlackPlayer ? 1 : -1);
                dataBinding.pathCode.setText(getResult());
            }
        }

        if (playSuccess) {
            alreadyPlayStone = true;
            if (startAnalysisBool) {
                upDateCalculation(stoneCoordX, stoneCoordY);
                if (playAnalysisAdapter != null) {
                    showAnalysisBeanList.clear();
                    playAnalysisAdapter.setList(showAnalysisBeanList);
                    setOnItemClickListener(playAnalysisAdapter);
                    dataBinding.analysisRlv.setAdapter(playAnalysisAdapter);
                }
                // A failure while building the options is caught so that the engine play command
                // below is still sent.
                try {
                    setOptionsData(newHandsNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                sendCommandPlay(BaseUtils.getHandsNumAndSituationForKo(playBoardHelper.getMoveCount(), newHandsNumber, BOARD_SIZE), "3380");

                // Pending messages are removed before 102 is posted again. A burst of quick
                // placements therefore leaves one message, due 2000 ms after the last click.
                handler.removeMessages(67);
                handler.removeMessages(102);
                handler.sendEmptyMessageDelayed(102, 2000);
            }
            setClearBoardState();
            dataBinding.boardView.setHighlightLabelCoord(null);
        }
        // This does not depend on playSuccess, so with the free engine on, every click resends the
        // move list.
        if (!startAnalysisBool && startFreeEngine) {
            sync = true;
            mTargetZone = null;
            sendCommandSetMoves("3395");//自由落子发送引擎命令
        }
        // These are stored even when the click placed nothing.
        lastStoneCoordX = stoneCoordX;
        lastStoneCoordY = stoneCoordY;
    }


    /**
     * 显示变例
     *
     * @param needPlaySound   是否需要播放音频
     * @param lastStoneCoordX 最后一个落子x点
     * @param lastStoneCoordY 最后一个落子y点
     */
    private void placeStoneForShowVariant(boolean needPlaySound, float lastStoneCoordX, float lastStoneCoordY) {
        if (needPlaySound) {//左拖右拖时播放音频
            if (variantList == null || nearest == null) {
                sureClickForShowVariant();
                return;
            }
            // The nearest stone is looked up in the variation. The branch is then cut back by
            // branchLength - (i + 1) steps so it ends at that stone. For example, with
            // branchLength 5 and a match at i = 1, it is cut 3 times and keeps 2 moves.
            for (int i = 0; i < variantList.size(); i++) {
                if (playBoardHelper.isLabelMode) {
                    if (variantList.get(i).equals(AlgorithmUtil.xyToHandsNumber(nearest.x, nearest.y, BOARD_SIZE))) {
                        for (int j = 0; j < branchLength - (i + 1); j++) {
                            LogUtil.e("test-tttttt", "------3-------");
                            showBranchClickReduce();
                        }
                        //用来记录左拖删除之后的停留位置
                        branchLength = BaseUtils.getSituationStrLength(variationDataStr);
                        if (sendCommandBean != null) {
                            if (koTAdapter == null || koRAdapter == null) {
                                return;
                            } else {
                                // Each ko list is rebound only when its combined size differs from
                                // the last recorded size.
                                if (lastKotListSize != (kotList.size() + kotListVariant.size())) {
                                    koTAdapter.setList(kotListVariant);
                                    dataBinding.otherStoneRlv1.scrollToPosition(kotListVariant.size() - 1);
                                    dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
                                }

                                if (lastKorListSize != (korList.size() + korListVariant.size())) {
                                    koRAdapter.setList(korListVariant);
                                    dataBinding.otherStoneRlv2.scrollToPosition(korListVariant.size() - 1);
                                    dataBinding.otherStoneRlv2.setAdapter(koRAdapter);
                                }
                            }
                        }
                        VoiceUtil.setSoundSource(context, R.raw.backoff);
                        return;
                    }
                }
                // If label mode is off or nothing matches by the last entry, the variation is
                // cleared. With an empty list nothing happens.
                if (i == variantList.size() - 1)
                    clearVariant();
            }
        } else {//点击时播放音频
            StoneCoord coord = dataBinding.boardView.getNearestCoord(lastStoneCoordX, lastStoneCoordY);
            String newHandsNumber = playBoardHelper.toHandsNumber(coord.x, coord.y);
            if (tryingStatus) {
                // While trying, the variation is confirmed, then its moves are replayed silently,
                // so the clicked move is played on top of the variation.
                sureClickForShowVariant();
                if (!b0_2.d(variationDataStr)) {
                    int variationDataStrLength = BaseUtils.getSituationStrLength(variationDataStr);
                    if (variationDataStrLength == 1) {
                        placeStoneForTryIt(false, variationDataStr, false);
                    } else if (variationDataStrLength > 0) {
                        String[] variationDataStrArray = variationDataStr.split(",");
                        for (String s : variationDataStrArray) {
                            placeStoneForTryIt(false, s, false);
                        }
                    }
                }
                placeStoneForTryIt(false, newHandsNumber, true);
            } else {
                placeStone(coord.x, coord.y);
            }
        }
    }

    /**
     * 试下落子
     *
     * @param startAnalysisBool startAnalysisBool
     * @param newHandsNumber    新手数
     * @param playAudio         是否播放音频
     * @return boolean
     */
    private boolean placeStoneForTryIt(boolean startAnalysisBool, String newHandsNumber, boolean playAudio) {
        boolean playSuccess = false;
        if (startAnalysisBool) {
            if (alreadyEnd) {
                MyToast.showToast(context, getString(R.string.comfirm_end_status), 0);
                return false;
            }
            // In analysis mode only points found in fightingZoneStone are accepted. Other clicks
            // return false.
            if (fightingZoneStone != null && fightingZoneStone.contains(newHandsNumber)) {
                playSuccess = playBoardHelper.playMoveOrPass(context, dataBinding.boardView, newHandsNumber);
                userClickBack = true;
                if (playSuccess) {
                    setTryItSituationStr(newHandsNumber);
                } else {
                    // A failed move on the last tried point acts as undo. One move is rolled back
                    // and removed from the tried string.
                    if (isLastTry(newHandsNumber)) {
                        clearList();
                        setClearBoardState();
                        playBoardHelper.rollbackTo(dataBinding.boardView, 1);//撤销上一步落子
                        tryItSituationStr = BaseUtils.deleteLastOne(tryItSituationStr, newHandsNumber);
                        tryItSituationStrDM = tryItSituationStr;
                        // The highlight index counts tried moves plus variation moves. For
                        // example, 2 tried plus 3 variation gives 5.
                        koTAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));
                        koRAdapter.setHighlightedNumber(BaseUtils.getSituationStrLength(tryItSituationStr) + BaseUtils.getSituationStrLength(variationDataStr));

                        // Message 76 carries the current move count. Any pending one is replaced,
                        // so only the newest count is delivered, after 500 ms.
                        Message message = Message.obtain();
                        message.what = 76;
                        message.obj = playBoardHelper.getMoveCount();
                        handler.removeMessages(76);
                        handler.sendMessageDelayed(message, 500);

                        VoiceUtil.setSoundSource(this, R.raw.delete);
                    }
                }
            }
        } else {
            if (tryingStatus) {
                // playAudio only chooses between the sounding and silent play on this branch.
                playSuccess = playAudio ? playBoardHelper.playMoveOrPass(context, dataBinding.boardView, newHandsNumber) :
                        playBoardHelper.playMoveSilently(context, dataBinding.boardView, newHandsNumber);
                userClickBack = true;
                if (playSuccess) {
                    setTryItSituationStr(newHandsNumber);
                }
            }
        }
        return playSuccess;

    }

    /**
     * Maps a rank to a sound: 1 to 4 each have their own clip, 5 to 7 share one, and 8 or more
     * share another. Zero or a negative rank plays nothing.
     */
    private void playAudioForDropVariant(int number) {
        if (1 == number) {
            VoiceUtil.setSoundSource(context, R.raw.perfect);
        } else if (2 == number) {
            VoiceUtil.setSoundSource(context, R.raw.good);
        } else if (3 == number) {
            VoiceUtil.setSoundSource(context, R.raw.not_bad);
        } else if (4 == number) {
            VoiceUtil.setSoundSource(context, R.raw.have_to);
        } else if (5 <= number && 8 > number) {
            VoiceUtil.setSoundSource(context, R.raw.so_bad);
        } else if (8 <= number) {
            VoiceUtil.setSoundSource(context, R.raw.too_bad);
        }
    }

    private void processClickStartAnalysis() {
        // This does nothing until the engine configuration has been loaded.
        if (engineConfigurationBean != null) {
            engineConfigurationDataBean = engineConfigurationBean.data;
            showEngineDialogAndClickListener();
        }
    }

    /**
     * Keeps the first occurrence of each element in its original order. Duplicates are judged by
     * ShowStoneBean's equals and hashCode. The list passed in is left as it is, and it must not be
     * null.
     */
    public static List<ShowStoneBean> removeDuplicateWithOrder(List<ShowStoneBean> list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }

    private void refreshNumberForDrop(double point) {
        // point is a percentage. The long fields are cut toward zero by the compound assignment,
        // so display_po 7 with point 50 becomes 3. point_po is not scaled.
        point /= 100f;
        display_po *= point;
        engine_po *= point;
        delta_po *= point;
        adjust_speed *= point;
    }

    private void refreshNumberToZero() {
        display_po = 0;
        engine_po = 0;
        delta_po = 0;
        point_po = 0;
        dataBinding.titleBarLayout.analysisSpeedText1.setText("0");
    }

    private void refreshOptionsEffect() {
        // When the list has shrunk below the selected index, or is empty, the selection is reset
        // to -1.
        if (mPosition >= showAnalysisBeanList.size()) {
            mPosition = -1;
            setPosition(mPosition, 1);
        }
    }

    /**
     * 移除最佳点
     */
    private void removeBest() {
        // This is set to an empty string, not null.
        questionBestSituationDM = "";
        dataBinding.best.setVisibility(android.view.View.GONE);
        playBoardHelper.setLabelMode(false);
        playBoardHelper.resetStoneOpacity(dataBinding.boardView);
    }

    private String removeKo(String code) {
        if (b0_2.d(code))
            return "";
        // Only the moves before the first "zt" or "zr" marker are kept. For example, "a,b,zt,c"
        // gives "a,b". Blank input gives "".
        if (code.contains(",")) {
            String[] str = code.split(",");
            String newCode = null;
            for (String s : str) {
                if (s.equals("zt") || s.equals("zr"))
                    break;
                if (b0_2.d(newCode))
                    newCode = s;
                else
                    newCode += ("," + s);
            }
            return newCode;
        } else {
            if (code.equals("zt") || code.equals("zr"))
                return "";
            else
                return code;
        }
    }

    private void replayBoard() {
        // The shown variation is confirmed first so the step-back below works on plain tried
        // moves.
        if (playBoardHelper.isLabelMode) {//如果有变例
            sureClickForShowVariant();
        }
        // Nothing is reset when no move has been tried.
        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {//尝试落子不为空，才能归零
            // The length is taken once before the loop, so there is one step back per tried move.
            int length = BaseUtils.getSituationStrLength(tryItSituationStr);
            for (int i = 0; i < length; i++) {
                clickForLeftOne();
                LogUtil.e("test-tttttt", "5   size: " + variantReduceList.size());
            }

            clearList();
            setClearBoardState();
            if (tryItReviewList != null)
                tryItReviewList.clear();
            setShowVariantBool = false;
            variationDataStr = null;
            variationDataStrDM = null;
            clearKoList();
            koTAdapter.setList(kotList);
            dataBinding.otherStoneRlv1.setAdapter(koTAdapter);
            koRAdapter.setList(korList);
            dataBinding.otherStoneRlv2.setAdapter(koRAdapter);

            refreshNumberToZero();
            tryItSituationStr = "";
            tryItSituationStrDM = "";
            clearList();
            Message message = Message.obtain();
            message.what = 76;
            message.obj = playBoardHelper.getMoveCount();
            handler.removeMessages(76);
            handler.sendMessageDelayed(message, 500);
            setPosition(-1, 2);
            setProgressBtnStateForTryIt();
        }
    }

    private void resetBoard() {
        // Returns to move 0 before clearing the view and the controller state.
        playBoardHelper.goToMove(dataBinding.boardView, 0, false);
        dataBinding.boardView.reset();
        playBoardHelper.resetBoardState(dataBinding.boardView);
        mTargetZone = null;
    }

    /**
     * 把手数串中的每一手转换为棋盘翻转后的手数，"-1" 保持不变
     */
    public static String routeBoard(String handsNumbers, int boardSize) {
        // A null or empty input returns null, as does a failed conversion.
        if ("".equals(handsNumbers) || handsNumbers == null)
            return null;
        String xyStr = AlgorithmUtil.handsNumberToXy(handsNumbers, boardSize);
        if (xyStr == null)
            return null;
        StringBuilder builder = null;
        for (String xy : xyStr.split(",")) {
            // A pass marker is copied through unchanged.
            if ("-1".equals(xy)) {
                if (builder == null) {
                    builder = new StringBuilder("-1");
                } else {
                    builder.append(",-1");
                }
            } else {
                String[] coords = xy.split("&");
                try {
                    if (builder == null) {
                        // Each "a&b" pair becomes the point (b, boardSize - 1 - a). For example,
                        // on 13 lines "2&5" maps to (5, 10). A pair that fails to parse is
                        // skipped.
                        builder = new StringBuilder(AlgorithmUtil.xyToHandsNumber(Integer.parseInt(coords[1]),
                                boardSize - 1 - Integer.parseInt(coords[0]), boardSize));
                    } else {
                        builder.append(",");
                        builder.append(AlgorithmUtil.xyToHandsNumber(Integer.parseInt(coords[1]),
                                boardSize - 1 - Integer.parseInt(coords[0]), boardSize));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    private void sendCommandClear(String currentCommand) {
        Map<String, Object> map = new HashMap<>();
        map.put("command", "clear_board");
        map.put("params", "7.5:10:30:3");
        map.put("get_moves", false);
        map.put("currentCommand", "clear_board");
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandFightingZone() {
        Map<String, Object> map = new HashMap<>();
        map.put("command", "fighting_zone");
        map.put("params", "auto");
        map.put("get_moves", true);
        map.put("currentCommand", "fighting_zone");
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandFlag(String currentCommand) {
        // The progress dialog is shown before the request is sent.
        progressDialogUtil.showProgressDialog(true);
        trackEvent(context, "AnalysisEngineStart");
        Map<String, Object> map = new HashMap<>();
        map.put("command", "flag");
        map.put("params", "reply_short_text_string:1");
        map.put("get_moves", false);
        map.put("currentCommand", "flag");
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandBoarder() {
        Map<String, Object> map = new HashMap<>();
        map.put("command", "boarder");
        map.put("params", "auto");
        map.put("get_moves", true);
        map.put("currentCommand", "boarder");
        presenter.sendCommand(engineId, map);
    }

    private void sendCommandBranch(String params, String currentCommand, boolean isUserClick) {
        // Null params send nothing.
        if (params == null)
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("command", "branch");
        map.put("params", params);
        map.put("get_moves", true);
        map.put("currentCommand", "branch");
        map.put("isUserClick", isUserClick);
        presenter.sendCommand(engineId, map);
    }

}
