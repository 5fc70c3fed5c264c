package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.b0_2;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.adapter.StoneViewAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.EngineConfigurationBean;
import com.selsato.mobile.bean.SendCommandBean;
import com.selsato.mobile.bean.ShowStoneBean;
import com.selsato.mobile.bean.StopEngineBean;
import com.selsato.mobile.bean.custom.ShowEngineMsgListBean;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import app.callback2.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;

/**
 * Screen where the AI solves a board position, switching between a main layout and a try-it
 * variation while it talks to the engine.
 */
public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, EngineCardView, MyEngineCardCallback,
        EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    private boolean isBlack;
    private Activity context;
    private boolean isTarget;
    private String tryItSituationStr;
    private String tryItSituationStrDM;
    private String placeSituationStrDM;
    private String questionBestSituationDM;
    private GoBoardController playBoardHelper;
    private boolean toBlackPlayer;
    private List<String> tryItReviewList;

    /**
     * Every coordinate conversion in this class uses this size.
     */
    private int BOARD_SIZE = 13;
    private boolean rightToLeftSlide;
    private boolean leftToRightSlide;
    private boolean sync;
    private MapUtil mapUtil;
    private double discountPrice;
    private double enginePriceDefault;
    private int remainingTime;
    private boolean startAnalysisBool;
    private String engineNameStr;
    private String engineId;
    private int cardPlanId;
    private List<EngineConfigurationBean.DataBean> engineConfigurationDataBean;
    private String engineOptionsData;
    /**
     * Ko stones on the main line. The Variant lists hold those played during try-it.
     */
    private List<ShowStoneBean> korList;
    private List<ShowStoneBean> kotList;
    private List<ShowStoneBean> korListVariant;
    private List<ShowStoneBean> kotListVariant;
    private boolean tryingStatus;
    private List<ShowLDAnalysisBean> showAnalysisBeanOne;
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo;
    private boolean alreadyEnd;

    private String fightingZoneStone;
    private StoneViewAdapter koRAdapter;
    private StoneViewAdapter koTAdapter;
    private String oldPrice;
    private List<ShowEngineMsgListBean> msgList;

    /**
     * Resets alreadyEnd on every call, even when the response is null or empty. With isAllowPass
     * the zone is the text before the first ';', otherwise it is the second ';'-separated field.
     * An empty zone returns early and leaves fightingZoneStone holding its previous value.
     */
    private void setFightingZone(String response, boolean isAllowPass) {
        alreadyEnd = false;
        String code = "";
        if (response != null && !"".equals(response)) {
            String fightingZone = "";
            if (isAllowPass) {
                try {
                    // A response with no ';' makes indexOf return -1, so substring throws. The
                    // exception is caught, fightingZone stays "", and the method returns below.
                    fightingZone = response.substring(0, response.indexOf(";"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //获取交战区代码
                try {
                    String[] split = response.split(";");
                    // A response with fewer than two fields throws ArrayIndexOutOfBoundsException,
                    // which is caught and leaves fightingZone empty.
                    fightingZone = split[1];
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (TextUtils.isEmpty(fightingZone)) {
                return;
            }
            // Spaces become ':' before conversion, so "a b" reaches the converter as "a:b".
            fightingZone = fightingZone.replaceAll(" ", ":");
            code = AlgorithmUtil.xyToHandsNumberTwoNotKo(fightingZone, BOARD_SIZE);

            fightingZoneStone = code;
        }
    }

    /**
     * Only speeds 1, 2, 3, 4, 6 and 8 have icons. Any other value leaves the current icon
     * unchanged. isBlack picks the turned-on variant.
     */
    private void setAnalysisSpeed(int analysisSpeed) {
        switch (analysisSpeed) {
            case 1:
                ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_leisure_walk : R.mipmap.icon_leisure_walk));
                break;
            case 2:
                ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_lamp_ancient : R.mipmap.icon_lamp_ancient));
                break;
            case 3:
                ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_fall_on_the_town : R.mipmap.icon_fall_on_the_town));
                break;
            case 4:
                ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_loong_jump : R.mipmap.icon_loong_jump));
                break;
            case 6:
                ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_ocean_rain : R.mipmap.icon_ocean_rain));
                break;
            case 8:
                ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_turned_on_cloudy_day : R.mipmap.icon_cloudy_day));
                break;
        }
    }

    /**
     * startAnalysisBool decides whether the analysis-bar button or the plain button is updated.
     * Selected state always mirrors clickable.
     */
    private void setLeftOneClickable(boolean isClickable) {
        if (startAnalysisBool) {
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setClickable(isClickable);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftOneImgA.setSelected(isClickable);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setClickable(isClickable);
            ((ActivityAiSolutionBinding) dataBinding).leftOneImg.setSelected(isClickable);
        }
    }

    private void setLeftFiveClickable(boolean isClickable) {
        if (startAnalysisBool) {
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setClickable(isClickable);
            ((ActivityAiSolutionBinding) dataBinding).layoutFiveBtn.leftFiveImgA.setSelected(isClickable);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setClickable(isClickable);
            ((ActivityAiSolutionBinding) dataBinding).leftFiveImg.setSelected(isClickable);
        }
    }

    private void setAllClickable(boolean isClickable) {
        setLeftOneClickable(isClickable);
        setLeftFiveClickable(isClickable);
        setRightOneClickable(isClickable);
        setRightFiveClickable(isClickable);
        ((ActivityAiSolutionBinding) dataBinding).bestNum.setAlpha(isClickable ? 1.0F : 0.3F);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setBtnLayout(int type) {
        // Type 0 is the main layout and any other value is the try-it layout. Type 0 also leaves
        // target mode and removes mark stones. Both paths end with the board non-interactive and
        // its marks redrawn.
        if (type == 0) {
            ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.backImgN1.setImageDrawable(ContextCompat.getDrawable(context, isBlack ? R.mipmap.icon_pen_black : R.mipmap.icon_pen));//图片
            ((ActivityAiSolutionBinding) dataBinding).toolsLin2.setVisibility(View.VISIBLE);
            ((ActivityAiSolutionBinding) dataBinding).bottomBtn.setVisibility(View.VISIBLE);
            ((ActivityAiSolutionBinding) dataBinding).analysisRootRlv.setVisibility(View.GONE);
            ((ActivityAiSolutionBinding) dataBinding).best.setVisibility(b0_2.d(questionBestSituationDM) ? View.GONE : View.VISIBLE);
            clickForShowBest();
            isTarget = false;
            ((ActivityAiSolutionBinding) dataBinding).autoGetLin.setVisibility(View.INVISIBLE);
            playBoardHelper.clearMarkStones(((ActivityAiSolutionBinding) dataBinding).boardView);
            ((ActivityAiSolutionBinding) dataBinding).target.setSelected(false);
        } else {
            // Enters the variation before the try-it controls are shown.
            playBoardHelper.enterVariation(context, ((ActivityAiSolutionBinding) dataBinding).boardView);
            ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.backImgN1.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_back));//图片
            ((ActivityAiSolutionBinding) dataBinding).toolsLin2.setVisibility(View.GONE);
            ((ActivityAiSolutionBinding) dataBinding).bottomBtn.setVisibility(View.GONE);

        }
        ((ActivityAiSolutionBinding) dataBinding).aiJTTools1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ((ActivityAiSolutionBinding) dataBinding).toPlayer.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.titleLayout1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        ((ActivityAiSolutionBinding) dataBinding).aiJTTools2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        ((ActivityAiSolutionBinding) dataBinding).koLin.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        ((ActivityAiSolutionBinding) dataBinding).analysisLin.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeed1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.analysisSpeedText1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        ((ActivityAiSolutionBinding) dataBinding).titleBarLayout.calculationAmountText1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);


        playBoardHelper.setInteractive(false);
        playBoardHelper.refreshMarks(((ActivityAiSolutionBinding) dataBinding).boardView);
    }

    private void setImg(ImageView img, int view) {
        // -1 selects one background, and every other value selects the other.
        if (-1 == view) {
            img.setBackground(ContextCompat.getDrawable(context, 2131165834));
        } else {
            img.setBackground(ContextCompat.getDrawable(context, 2131165696));
        }
    }

    private void setFirstColor() {
        // The sequence is read before the reset below, because the reset clears it. The board is
        // then replayed from this snapshot.
        String currentAllSituationPlus = BaseUtils.getCurrentAllSituation(playBoardHelper);

        String currentAllSituation = changeSituation(currentAllSituationPlus);

        // When the last entry is "-1", the placed position is set with "-1" before the board is
        // rebuilt.
        if ("-1".equals(BaseUtils.getLastSituation(currentAllSituation))) {
            setSituation(placeSituationStrDM, "-1");
        }
        playBoardHelper.resetBoardState(((ActivityAiSolutionBinding) dataBinding).boardView);
        ((ActivityAiSolutionBinding) dataBinding).boardView.reset();
        // An empty sequence skips the replay and leaves the board blank.
        if (!"".equals(currentAllSituation)) {
            playBoardHelper.playSequence(AiSolutionActivity.this, ((ActivityAiSolutionBinding) dataBinding).boardView, currentAllSituation);
        }
    }

    private void setBoardForFirstColor() {
        // Only in try mode. The variation is exited, the try-it history is cleared, the placed
        // position is replayed, and then the variation is re-entered, so new try moves start from
        // that position.
        if (tryingStatus) {//试一试中
            //试一试中重新添加当前线
            playBoardHelper.exitVariation(context, ((ActivityAiSolutionBinding) dataBinding).boardView);
            if (tryItReviewList != null) {
                tryItReviewList.clear();
            }
            tryItSituationStr = "";
            tryItSituationStrDM = "";
            playBoardHelper.resetBoardState(((ActivityAiSolutionBinding) dataBinding).boardView);
            if (placeSituationStrDM != null && !"".equals(placeSituationStrDM)) {
                playBoardHelper.playSequence(context, ((ActivityAiSolutionBinding) dataBinding).boardView, placeSituationStrDM);
            }
            setFirstColor();
            playBoardHelper.enterVariation(context, ((ActivityAiSolutionBinding) dataBinding).boardView);
        }
        // Runs in both modes, so the side icon and the path text always match toBlackPlayer.
        setImg(((ActivityAiSolutionBinding) dataBinding).img, toBlackPlayer ? 1 : -1);
        ((ActivityAiSolutionBinding) dataBinding).pathCode.setText(getResult());
    }

    private void setClearBoardState() {
        String currentAllSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);
        int situationStrLength = BaseUtils.getSituationStrLength(currentAllSituation);
        // Clearing is enabled only when at least one move is on the board.
        if (situationStrLength >= 1) {
            ((ActivityAiSolutionBinding) dataBinding).clearBoardImg.setSelected(true);
            ((ActivityAiSolutionBinding) dataBinding).clearBoardText.setSelected(true);
            ((ActivityAiSolutionBinding) dataBinding).clearBoard.setClickable(true);
        } else {
            ((ActivityAiSolutionBinding) dataBinding).clearBoardImg.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).clearBoardText.setSelected(false);
            ((ActivityAiSolutionBinding) dataBinding).clearBoard.setClickable(false);

        }
    }

    /**
     * Only code "0" carries data. Its numbers arrive as Double, so each is cast and truncated with
     * intValue. A missing key or a non-Double value throws here instead of being skipped.
     */
    private void setCardUseInfo(StopEngineBean bean) {
        if ("0".equals(bean.code)) {
            Map dataMap = (Map) bean.data;
            Map<String, Object> startTimeMap = (Map<String, Object>) dataMap.get("startTime");
            Map<String, Object> endTimeMap = (Map<String, Object>) dataMap.get("endTime");
            Map<String, Double> startTimeDate = (Map<String, Double>) startTimeMap.get("date");
            Map<String, Double> startTimeTime = (Map<String, Double>) startTimeMap.get("time");
            Map<String, Double> endTimeDate = (Map<String, Double>) endTimeMap.get("date");
            Map<String, Double> endTimeTime = (Map<String, Double>) endTimeMap.get("time");
            int durationTime = ((Double) dataMap.get("durationTime")).intValue();
            //开始时间
            int s_year = startTimeDate.get("year").intValue();
            int s_month = startTimeDate.get("month").intValue();
            int s_day = startTimeDate.get("day").intValue();
            int s_hours = startTimeTime.get("hour").intValue();
            int s_minutes = startTimeTime.get("minute").intValue();
            int s_seconds = startTimeTime.get("second").intValue();
            //结束时间
            int e_year = endTimeDate.get("year").intValue();
            int e_month = endTimeDate.get("month").intValue();
            int e_day = endTimeDate.get("day").intValue();
            int e_hours = endTimeTime.get("hour").intValue();
            int e_minutes = endTimeTime.get("minute").intValue();
            int e_seconds = endTimeTime.get("second").intValue();

            //引擎ID
            int planId = ((Double) dataMap.get("planId")).intValue();
            //价格
            double bill = (Double) dataMap.get("bill");
            StringBuilder startTime = new StringBuilder()
                    .append(s_year)
                    .append("/")
                    .append(NumberFormatUtil.appendZero(s_month))
                    .append("/")
                    .append(NumberFormatUtil.appendZero(s_day))
                    .append(" ")
                    .append(NumberFormatUtil.appendZero(s_hours))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(s_minutes))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(s_seconds));

            StringBuilder endTime = new StringBuilder()
                    .append(getEndDate(s_year, e_year, s_month, e_month, s_day, e_day))
                    .append(NumberFormatUtil.appendZero(e_hours))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(e_minutes))
                    .append(":")
                    .append(NumberFormatUtil.appendZero(e_seconds));

            // The last plan whose id matches planId wins. If none matches, engineNameStr and
            // oldPrice keep their earlier values. oldPrice is the unit price times the duration,
            // so price 2.5 for duration 4 gives "10.0".
            for (int i = 0; i < engineConfigurationDataBean.size(); i++) {
                if (engineConfigurationDataBean.get(i).id == planId) {
                    engineNameStr = engineConfigurationDataBean.get(i).name;
                    oldPrice = String.valueOf(engineConfigurationDataBean.get(i).price * durationTime);
                }
            }
            String price = NumberFormatUtil.numberToTwo(bill);
            String isFreeOrPrice = "";
            // Shows the free label only for the card's own plan while remainingTime is non-zero.
            // Any other case joins the two prices with '&', so 0.8 and 1.0 give "0.8&1.0".
            if (planId == cardPlanId && remainingTime != 0) {
                isFreeOrPrice = getString(R.string.free_sealing_machine);
            } else {
                isFreeOrPrice = discountPrice + "&" + enginePriceDefault;
            }
            msgList.add(new ShowEngineMsgListBean(isFreeOrPrice, startTime + " - " + endTime, engineNameStr, oldPrice, price, durationTime + ""));
        } else if ("4003".equals(bean.code) || "4004".equals(bean.code) || "4005".equals(bean.code) || "8002".equals(bean.code) || "8005".equals(bean.code)) {
            //引擎到期
            engineTimeOut();
        } else if ("7007".equals(bean.code)) {
            MyToast.showToast(context, getString(R.string.unable_create_path), Toast.LENGTH_SHORT);
        } else {
            MyToast.showToast(context, bean.code, Toast.LENGTH_SHORT);
        }
    }

    private void setOnItemClickListener(PlayLDAnalysisAdapter playLDAnalysisAdapter) {
        playLDAnalysisAdapter.setOnClickListener((view, mPosition) -> handleItemClick(playLDAnalysisAdapter, view, mPosition));
    }

    private void setKoData(String game_type, int situationNum, int move) {
        if (playBoardHelper.isLabelMode) {
            return;
        }
        if ("KO_T".equals(game_type)) {
            deleteLaseOptions();
            // Ko moves are recorded only outside label mode. The colour flag is true when the move
            // count is even.
            kotList.add(new ShowStoneBean(1, new Stone(), move, situationNum, !BaseUtils.isOdd(playBoardHelper.getMoveCount()), -1));
            koTAdapter.setList(kotList);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.scrollToPosition(kotList.size() - 1);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv1.setAdapter(koTAdapter);
        }
        if ("KO_R".equals(game_type)) {
            // KO_R removes two trailing options, while KO_T removes one.
            deleteLaseOptions();
            deleteLaseOptions();
            korList.add(new ShowStoneBean(1, new Stone(), move, situationNum, !BaseUtils.isOdd(playBoardHelper.getMoveCount()), -1));
            Log.d("TAG_ADD", " -------------2 " + korList.size());
            koRAdapter.setList(korList);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.scrollToPosition(korList.size() - 1);
            ((ActivityAiSolutionBinding) dataBinding).otherStoneRlv2.setAdapter(koRAdapter);
        }
    }

    private void setKoDataVariant(String game_type, int move) {
        if ("KO_T".equals(game_type)) {
            deleteLaseOptions();
            // The stone's position is the try-it length plus move minus one: try-it length 3 and
            // move 2 give 4. The last argument is the list size before the add, which is the new
            // entry's index.
            kotListVariant.add(new ShowStoneBean(3, new Stone(), move, !BaseUtils.isOdd(move - 1 + BaseUtils.getSituationStrLength(tryItSituationStr)), move + BaseUtils.getSituationStrLength(tryItSituationStr) - 1, kotListVariant.size()));
        }
        if ("KO_R".equals(game_type)) {
            deleteLaseOptions();
            korListVariant.add(new ShowStoneBean(3, new Stone(), move, !BaseUtils.isOdd(move - 1 + BaseUtils.getSituationStrLength(tryItSituationStr)), move + BaseUtils.getSituationStrLength(tryItSituationStr) - 1, korListVariant.size()));
        }
    }

    private void sendCommandForOptions(SendCommandBean commandBean) {
        if ("0".equals(commandBean.code)) {
            engineOptionsData = commandBean.data;

            // Both analysis lists are emptied before the new options are applied, so no rows from
            // the previous result stay behind.
            showAnalysisBeanOne.clear();
            showAnalysisBeanTwo.clear();
            Log.e("TAG_FIRST", " ------- OPTIONS 2 ");
            optionsSuccessMethod(engineOptionsData);


        } else if ("4003".equals(commandBean.code) || "4004".equals(commandBean.code) || "4005".equals(commandBean.code) || "8002".equals(commandBean.code) || "8005".equals(commandBean.code)) {
            engineTimeOut();
        } else if ("4006".equals(commandBean.code)) {
            // On 4006 the whole current sequence is resent with set_moves, and sync is set so the
            // reply can be handled as a resync.
            sync = true;
            sendCommandSetMoves("3016");
        } else {
            MyToast.showToast(context, commandBean.msg, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Does nothing unless analysis has started. A local move is sent as "pass"; otherwise the
     * column from mapUtil for y is joined to x.
     */
    private void sendCommandForBranch(int y, int x, boolean is_local, String number) {
        if (startAnalysisBool) {
            leftToRightSlide = false;
            rightToLeftSlide = false;
            String play = is_local ? "pass" : mapUtil.getIndexX(String.valueOf(y)) + x;
            sendCommandBranch(play, number, true);
        }
    }

    /**
     * The list and the clear-board button are refreshed even when analysis is off. The command
     * itself is sent only once analysis has started.
     */
    private void sendCommandPlay(String tryItSituationStr, String name) {
        clearList();
        setClearBoardState();
        //开始进行分析
        if (startAnalysisBool) {
            Map<String, Object> playMap = new HashMap<>();
            playMap.put("command", "play_multi_from");
            playMap.put("params", tryItSituationStr);
            playMap.put("get_moves", true);
            playMap.put("currentCommand", "play_multi_from");
            presenter.sendCommand(engineId, playMap);
        }
    }

    private void sendCommandOptions2() {
        Map<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("command", "options2");
        optionsMap.put("get_moves", true);
        optionsMap.put("currentCommand", "options2");
        presenter.sendCommand(engineId, optionsMap);
    }

    /**
     * The params argument is not read; the command is rebuilt from the board. The format is black
     * + ":,:" + white + ":,:" + side to move, so an empty board sends ":,::,:black" or
     * ":,::,:white".
     */
    private void sendCommandSetStones(String params) {
        String params2 = BaseUtils.getCurrentAllSituation(playBoardHelper);
        String params1 = ":,:" + ":,:" + (toBlackPlayer ? "black" : "white");
        if (!"".equals(params2)) {
            String blackSituation = getBlackSituation(params2);
            String whiteSituation = getWhiteSituation(params2);
            // Removes "-1" entries and then collapses the double commas they leave behind. A
            // colour with nothing left ("-1", ",", or "") is sent as null.
            String a = blackSituation.replaceAll("-1,", "");
            String b = whiteSituation.replaceAll("-1,", "");
            String a1 = a.replaceAll(",-1", "");
            String b1 = b.replaceAll(",-1", "");
            String a2 = a1.replaceAll(",,", ",");
            String b2 = b1.replaceAll(",,", ",");
            if ("-1".equals(a2) || ",".equals(a2) || "".equals(a2)) {
                a2 = null;
            }
            if ("-1".equals(b2) || ",".equals(b2) || "".equals(b2)) {
                b2 = null;
            }
            // When either colour has a non-zero liberty count, the coordinates come from the board
            // helper instead of the move list built above.
            int liberty = playBoardHelper.getLibertyCount(1) + playBoardHelper.getLibertyCount(-1);
            if (liberty != 0) {
                a2 = playBoardHelper.getBlackCoordString();
                b2 = playBoardHelper.getWhiteCoordString();
            }
            a2 = AlgorithmUtil.handsNumberToXY(a2, BOARD_SIZE);
            b2 = AlgorithmUtil.handsNumberToXY(b2, BOARD_SIZE);

            params1 = a2 + ":,:" + b2 + ":,:" + (toBlackPlayer ? "black" : "white");
        }
        da.LogUtil.log("test-tttttt", "params:  " + params1);
        Map<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("command", "set_stones");
        optionsMap.put("params", params1);
        optionsMap.put("get_moves", true);
        optionsMap.put("currentCommand", "set_stones");
        presenter.sendCommand(engineId, optionsMap);
    }

    /**
     * The number argument is not read. The full current sequence is always sent.
     */
    private void sendCommandSetMoves(String number) {
        String params1 = BaseUtils.getCurrentAllSituation(playBoardHelper);
        params1 = AlgorithmUtil.setMovesParams(params1, BOARD_SIZE);
        Map<String, Object> optionsMap = new HashMap<>();
        optionsMap.put("command", "set_moves");
        optionsMap.put("params", params1);
        optionsMap.put("get_moves", true);
        optionsMap.put("currentCommand", "set_moves");
        presenter.sendCommand(engineId, optionsMap);
    }

}
