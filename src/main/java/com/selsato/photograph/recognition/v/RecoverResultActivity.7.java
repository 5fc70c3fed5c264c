package com.selsato.photograph.recognition.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import androidx.core.content.ContextCompat;
import app.push.GoBoardController;
import app.callback2.CourseUserDispatcher;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.GameBoardCallback;
import app.callback2.GamesLevelDispatcher;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.ReportGenerationCallback;
import app.callback2.StoreItemsCallback;
import com.selsato.selsato_enum.AnalysisType;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.PlayAnalysisActivity;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.CheckLifeCourse;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.GamesLevelMapBean;
import com.selsato.mobile.databinding.ActivityRecoverResultBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.NumberFractionUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import log.LogUtil;
import app.presenter.JudgePresenter;

/**
 * 恢复棋局 结果页面的Activity
 */
@SuppressLint("NonConstantResourceId")
public class RecoverResultActivity extends BaseVActivity<JudgePresenter, ActivityRecoverResultBinding> implements ReportGenerationCallback, View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback , StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback {

    private GoBoardController playBoardHelper;                            //棋盘操控类
    private NewJudgeBean judgeBean, judgeBeanJ;                           //判断输赢的bean类
    private boolean isNotOver, isBlack, alreadyLogin;
    /**
     * Stays -1 until setKifuId supplies an id.
     */
    private int kifuId = -1,
            resultPlaceCount,                                              //总手数
            lastPlaceCount;                                                //上次手数
    private int planId;
    private String situation;                                              //图像识别得到的棋局
    private String variantSituation;
    private String initSituation;                                          //让子局面的初始局面
    /**
     * Default komi, sent as kifuKomi when opening the analysis screen.
     */
    private String mKomi = "7.5";                                          //贴目，作为参数携带
    /**
     * reduceList may be null, so sureClickForShowVariant checks it before clearing.
     */
    private List<String> reduceList, tryItReviewList;                      //用来分别存储变化图被阶梯屏蔽的手数集合和试下局面的被复原的手数
    private int chinaBlackNumber, chinaWhiteNumber;                        //中国规则下的判断结果需要的数据
    private String areaDataStr, optionsDataStr, variationDataStr;          //区域、建议点和变化图的json数据
    private String variationDataStrDM, tryItSituationStrDM;                //短码格式的变化图和试下局面json数据
    private boolean setShowVariantBool;                                    //是否成立显示变化图状态位
    private boolean tryingStatus;                                          //试下状态位
    /**
     * Starts with black to move; toBlackPlay and toWhitePlay keep this flag and toWhitePlayer
     * opposite.
     */
    private boolean toBlackPlayer = true;                                  //轮到黑棋下
    private boolean toWhitePlayer;                                         //轮到白棋下
    private boolean userClickStartEngine;                                  //用户是否点击了开始分析
    private String tryItSituationStr;                                      //试下局面

    /**
     * 合并两个棋局字符串
     */
    private String sortSituation(boolean toBlackFirst, boolean toWhiteFirst) {
        //放黑字（子）
        if (toBlackFirst) {
            // The argument decides which colour is placed last: toBlackFirst places white stones
            // and then black ones, toWhiteFirst the reverse. If both flags are true, both
            // sequences run.
            situationToWhite();
            situationToBlack();
        }
        //放白字(子)
        if (toWhiteFirst) {
            situationToBlack();
            situationToWhite();
        }
        String situationAll = BaseUtils.getAllSituation(playBoardHelper);
        int situationStrLength = BaseUtils.getSituationStrLength(situationAll);
        // An empty position yields an empty string, and a single entry is returned without the
        // tidying below.
        if (0 == situationStrLength) return "";
        if (1 == situationStrLength) return situationAll;
        String replaceTiziSituation = replaceTiziSituation(playBoardHelper, situationAll);
        String[] split = replaceTiziSituation.split(",");
        //偶数位和奇数位分别放入两个列表
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();
        // Entries at even positions go to list1 and odd ones to list2. For "a,b,c,d,e", list1
        // holds a, c, e and list2 holds b, d.
        for (int i = 0; i < split.length; i++) {
            if (BaseUtils.isOdd(i)) {
                list2.add(split[i]);
            } else {
                list1.add(split[i]);
            }
        }
        // The first pattern drops a -1,-1 pair that follows a comma, and the second drops one at
        // the very start. A result that is only "-1,-1" matches neither and is returned as it is.
        return listMerge(list1, list2).replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
    }

    /**
     * 判断输赢
     */
    @SuppressLint("SetTextI18n")
    private void startJudge(int blackNum, int whiteNum, int publicNum, int mark) {
        String white, ziOrMu;
        double result = AlgorithmUtil.getResult(blackNum, whiteNum);

        // A mark of 0 means the game is finished. Any other value shows the not-over panel and
        // leaves ruleTitle unchanged.
        if (mark == 0) {
            if (result > 0) {
                white = getString(R.string.black_win);
            } else if (result < 0) {
                white = getString(R.string.white_win);
            } else {
                white = getString(R.string.black_white_win);
            }
            ziOrMu = getString(R.string.japanese_king);

            // The score is split as text on its decimal point. For 3.25 the parts are 3 and 25,
            // and 25 is shown as a fraction over 100. For a negative margin the sign stays on the
            // integer part and Math.abs drops it below, because the winner is already named in the
            // text.
            String[] split = String.valueOf(result).split("\\.");
            int integer = Integer.parseInt(split[0]);
            int fraction = Integer.parseInt(split[1]);
            NumberFractionUtil fractionUtil = new NumberFractionUtil(fraction, 100L);
            String score = fractionUtil.toString();
            // A margin under one point, such as -0.25 whose integer part reads 0, shows only the
            // fraction with no leading number.
            if (0 == integer) {
                ((ActivityRecoverResultBinding) dataBinding).ruleTitle.setText(white + score + ziOrMu);
            } else {
                ((ActivityRecoverResultBinding) dataBinding).ruleTitle.setText(white + Math.abs(integer) + getString(R.string.selsato_dian) + score + ziOrMu);
            }
            isNotOver = false;
            ((ActivityRecoverResultBinding) dataBinding).result.setVisibility(View.VISIBLE);
            ((ActivityRecoverResultBinding) dataBinding).notOver.setVisibility(View.GONE);
        } else {
            isNotOver = true;
            ((ActivityRecoverResultBinding) dataBinding).result.setVisibility(View.GONE);
            ((ActivityRecoverResultBinding) dataBinding).notOver.setVisibility(View.VISIBLE);
        }

        // Kept for later use in the Chinese-rule result.
        chinaBlackNumber = blackNum;
        chinaWhiteNumber = whiteNum;
        ((ActivityRecoverResultBinding) dataBinding).tvBlackNum.setText("" + blackNum);
        ((ActivityRecoverResultBinding) dataBinding).tvWhiteNum.setText("" + whiteNum);
        ((ActivityRecoverResultBinding) dataBinding).tvPublicNum.setText("" + publicNum);

        setViewWidth(((ActivityRecoverResultBinding) dataBinding).tvBlackNum, ((ActivityRecoverResultBinding) dataBinding).tvWhiteNum, ((ActivityRecoverResultBinding) dataBinding).tvPublicNum);

        // Both unit labels get the same string, whatever mark was.
        ziOrMu = getString(R.string.japanese_king);
        ((ActivityRecoverResultBinding) dataBinding).ziOrMu.setText(ziOrMu);
        ((ActivityRecoverResultBinding) dataBinding).ziOrMu2.setText(ziOrMu);

    }

    /**
     * 使用日本规则的判别输赢
     *
     * @param mark 非0=未终局，0=已终局
     */
    @SuppressLint("SetTextI18n")
    private void startJudgeForJapanese(int blackNum, int whiteNum, int mark) {
        double result = AlgorithmUtil.getResultForJAK(blackNum, whiteNum);
        String white;
        if (mark == 0) {
            if (result > 0) {
                white = getString(R.string.black_win);
            } else if (result < 0) {
                white = getString(R.string.white_win);
            } else {
                white = getString(R.string.black_white_win);
            }
            ((ActivityRecoverResultBinding) dataBinding).ruleTitle.setText(white + Math.abs(result) + getString(R.string.point_made));
            isNotOver = false;
            ((ActivityRecoverResultBinding) dataBinding).result.setVisibility(View.VISIBLE);
            ((ActivityRecoverResultBinding) dataBinding).notOver.setVisibility(View.GONE);
        } else {
            isNotOver = true;
            ((ActivityRecoverResultBinding) dataBinding).result.setVisibility(View.GONE);
            ((ActivityRecoverResultBinding) dataBinding).notOver.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开始试下
     */
    private void startTryIt() {
        //停掉手动下子功能
        unClickForTryIt();
//        如果变化图显示并且存在，把变化图临时的棋盘子弄上去
        if (playBoardHelper.isLabelMode) {
            // Only a shown variation that has data is copied onto the board as the try-it start
            // position; otherwise trying starts from the current board.
            if (null != variationDataStr && !"".equals(variationDataStr)) {
                String situation = variationDataStr;
                setTryItSituationStr(situation);
                playBoardHelper.playMoves(RecoverResultActivity.this, ((ActivityRecoverResultBinding) dataBinding).board, situation);
                playAudioForDropVariant(BaseUtils.getSituationStrLength(situation));
                // Must run after unClickForTryIt and setTryItSituationStr, because it ends in
                // sureClickForProgress, which reads tryingStatus and tryItSituationStr.
                sureClickForShowVariant();
            }
        }
        //摆初始tools的位置
        resetTools();
        //清除所有手数
        playBoardHelper.setMarkStyle(0);
        // These settings take effect only when refreshMarks redraws the board after them.
        playBoardHelper.setMarkHidden(false);
        playBoardHelper.setHasPreviewStone(false);
        playBoardHelper.refreshMarks(((ActivityRecoverResultBinding) dataBinding).board);
        sureClickForShowArea();
        sureClickForShowOptions();
        setProgressBtnStateForTryIt();
//        屏蔽上滑滚动条功能
        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressAndTextClickable(false);

//        屏蔽上滑功能
        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setSlideUpBlocked(true);
        //屏蔽手数显示
        setNoClick(((ActivityRecoverResultBinding) dataBinding).showNum);
    }

    //根据试下状态设置进度条和左右按钮是否可点击
    private void sureClickForProgress() {
        // This branch applies only while trying with at least one try-it move recorded; otherwise
        // full progress control is restored.
        if (tryingStatus && 0 != BaseUtils.getSituationStrLength(tryItSituationStrDM)) {
            ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressButtonsClickable(true, ((ActivityRecoverResultBinding) dataBinding).resultLin2.getCurrentIndex() != ((ActivityRecoverResultBinding) dataBinding).resultLin2.getCurrentCount());
            ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressAndTextClickable(false);
            if (null != tryItSituationStr && null != tryItSituationStrDM) {
                int tryItCount = BaseUtils.getSituationStrLength(tryItSituationStrDM);
                int tryItSituationStrLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                // Equal counts mean no try-it move has been stepped back. With zero moves every
                // progress control is disabled.
                if (tryItCount == tryItSituationStrLength) {
                    if (0 == tryItCount) {
                        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressButtonsClickable(false, false);
                        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressAndTextClickable(false);
                    } else {
//                        上一步下一步
                        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setStepButtonsClickable(true, false);
                    }
                } else if (tryItCount > tryItSituationStrLength) {
                    // More moves are recorded than are on the board, so stepping forward stays
                    // possible, and stepping back only while a move remains.
                    if (0 == tryItSituationStrLength) {
                        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setLeftClickable(false);
                    } else {
                        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setLeftClickable(true);
                    }
                    ((ActivityRecoverResultBinding) dataBinding).resultLin2.setRightClickable(true);
                }
            } else {
                ((ActivityRecoverResultBinding) dataBinding).resultLin2.setStepButtonsClickable(false, false);
            }
        } else {
//        恢复左右按钮和进度条的点击
            ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressButtonsClickable(true, ((ActivityRecoverResultBinding) dataBinding).resultLin2.getCurrentIndex() != ((ActivityRecoverResultBinding) dataBinding).resultLin2.getCurrentCount());
            ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressAndTextClickable(true);
        }
    }

    /**
     * 停止显示区域
     */
    private void sureClickForShowArea() {
        ((ActivityRecoverResultBinding) dataBinding).areaResult.setVisibility(View.GONE);
        ((ActivityRecoverResultBinding) dataBinding).areaNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        ((ActivityRecoverResultBinding) dataBinding).area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        ((ActivityRecoverResultBinding) dataBinding).areaText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color32 : R.color.color31));
        // Influence display is switched off before its stones are cleared from the board.
        playBoardHelper.setShowInfluence(false);
        //区域数值清除
        playBoardHelper.clearInfluenceStones(((ActivityRecoverResultBinding) dataBinding).board);
    }

    /**
     * 停止显示建议点
     */
    private void sureClickForShowOptions() {
        //清除推荐点
        playBoardHelper.clearGreenStones(((ActivityRecoverResultBinding) dataBinding).board);
        playBoardHelper.setShowGreenMarks(false);
        (((ActivityRecoverResultBinding) dataBinding).optionsNum).setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        ((ActivityRecoverResultBinding) dataBinding).options.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        ((ActivityRecoverResultBinding) dataBinding).optionsText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color32 : R.color.color31));
    }


    /**
     * 停止显示变化图
     */
    private void sureClickForShowVariant() {
        //清除变化图
        playBoardHelper.resetStoneOpacity(((ActivityRecoverResultBinding) dataBinding).board);
        playBoardHelper.setLabelMode(false);
        setShowVariantBool = false;

        (((ActivityRecoverResultBinding) dataBinding).areaNum).setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        ((ActivityRecoverResultBinding) dataBinding).variantNum.setVisibility(alreadyLogin ? View.VISIBLE : View.GONE);
        ((ActivityRecoverResultBinding) dataBinding).area.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        ((ActivityRecoverResultBinding) dataBinding).areaText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.color32) : ContextCompat.getColor(this, R.color.color31));
        ((ActivityRecoverResultBinding) dataBinding).variant.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        ((ActivityRecoverResultBinding) dataBinding).variantText.setTextColor(isBlack ? ContextCompat.getColor(this, R.color.color32) : ContextCompat.getColor(this, R.color.color31));
        variantSituation = "";
        if (null != reduceList) reduceList.clear();
        // The progress controls are recomputed here because hiding the variation changes what they
        // may do, depending on tryingStatus.
        sureClickForProgress();
    }


    /**
     * 停止显示试下
     */
    private void sureClickForTryIt() {
        // Reverses unClickForTryIt: the board leaves variation mode, tryingStatus is cleared and
        // the icon colours swap back.
        playBoardHelper.exitVariation(RecoverResultActivity.this, ((ActivityRecoverResultBinding) dataBinding).board);
        tryingStatus = false;
        ((ActivityRecoverResultBinding) dataBinding).tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_bg : R.drawable.round_btn_white_bg));
        ((ActivityRecoverResultBinding) dataBinding).tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color32 : R.color.color31));
        ((ActivityRecoverResultBinding) dataBinding).tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_try_it_white : R.drawable.icon_try_it_black));
    }

    /**
     * Static accessor so code outside this class can read the private flag.
     */
    public static boolean getTryingStatus(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.tryingStatus;
    }

    /**
     * 跳转到对弈分析页面
     */
    private void toAnalysisClick() {
        LogUtil.d("TAG_GXY", "planId: " + planId);
        Intent intent = new Intent(this, PlayAnalysisActivity.class).putExtra("data_from", "RECOVER");
        ToAnalysisDataBean analysisBean = new ToAnalysisDataBean();
        analysisBean.planId = planId;
        analysisBean.placeSituationAll = situation;
        analysisBean.letSituation = initSituation;
        // Sent as text, and it is the board's current move count, not resultPlaceCount.
        analysisBean.placeCountCurrent = String.valueOf(playBoardHelper.getMoveCount());
        analysisBean.type = AnalysisType.KIFU;
        analysisBean.type2 = AnalysisType.RECOVER_KIFU;
        analysisBean.kifuKomi = mKomi;

        // The bean goes through SharedPreferences under TO_ANALYSIS_INFO, not through the intent.
        // It is written before startActivity so the analysis screen can read it when it starts.
        SharedPreferencesUtil.putStringSp(this, "TO_ANALYSIS_INFO", new Gson().toJson(analysisBean));
        startActivity(intent);
    }

    private void toBlackPlay() {
        // Keeps exactly one turn flag true. The cached area, option and variation JSON belongs to
        // the previous position and is dropped.
        toBlackPlayer = true;
        toWhitePlayer = false;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }


    private void toWhitePlay() {
        // Same as toBlackPlay with the colours swapped; the cached analysis JSON is dropped for
        // the same reason.
        toBlackPlayer = false;
        toWhitePlayer = true;
        areaDataStr = null;
        optionsDataStr = null;
        variationDataStr = null;
        variationDataStrDM = null;
    }

    /**
     * 试下局面得结果局面和滑动条等处理
     */
    private void tryItSlideAdd(boolean anotherMark) {
        if (null != tryItReviewList && 0 != tryItReviewList.size()) {
            // Takes the most recently removed move. For tryItSituationStr "a,b" and a popped "c"
            // the result is "a,b,c", and resultPlaceCount becomes 3 unless anotherMark is set.
            String tryItReviewGO = tryItReviewList.get(tryItReviewList.size() - 1);
            if (("").equals(tryItSituationStr)) {
                tryItSituationStr = tryItReviewGO;
            } else {
                tryItSituationStr = tryItSituationStr + "," + tryItReviewGO;
            }
            playBoardHelper.playMoveOrPass(RecoverResultActivity.this, ((ActivityRecoverResultBinding) dataBinding).board, tryItReviewGO);
            tryItReviewList.remove(tryItReviewList.size() - 1);
            if (!anotherMark)
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
        }
        //处理试下进度按钮状态
        setProgressBtnStateForTryIt();
        //重置tools
        resetTools();
    }

    /**
     * 试下局面减的操作
     *
     * @param anotherMark true可以用来处理除主体内容之外的事情
     */
    private void tryItSlideReduce(boolean anotherMark) {
        // Nothing to undo, so only the button state and tools are refreshed.
        if (null == tryItSituationStr || "".equals(tryItSituationStr)) {
            //直接处理按钮状态
        } else {
            // For "a,b,c" the last comma is found and the string becomes "a,b". A single move with
            // no comma empties the string instead.
            if (tryItSituationStr.contains(",")) {
                // Splitting on the empty string gives one element per character, so i is also a
                // character index into tryItSituationStr for the substring calls below.
                String[] split = tryItSituationStr.split("");
                for (int i = split.length - 1; i >= 0; i--) {
                    if (",".equals(split[i])) {
                        //减一步
                        tryItReviewList.add(tryItSituationStr.substring((BaseUtils.getI(tryItSituationStr, i))));
                        //重置 tryItSituationStr
                        tryItSituationStr = tryItSituationStr.substring(0, i);
                        break;
                    }
                }
            } else {
                //1.1加进去最后一手
                tryItReviewList.add(tryItSituationStr);
                //1.2重置tryItSituationStr
                tryItSituationStr = "";
            }
            //1.3棋盘回退一步
            playBoardHelper.rollbackTo(((ActivityRecoverResultBinding) dataBinding).board, 1);

            // With anotherMark set the board and try-it string still step back, but
            // resultPlaceCount is left as it was.
            if (!anotherMark)
                resultPlaceCount = BaseUtils.getSituationStrLength(tryItSituationStr);
        }
        //处理试下进度按钮状态
        setProgressBtnStateForTryIt();
        //重置tools
        resetTools();
    }

    public static boolean isUserClickStartEngine(RecoverResultActivity recoverResultActivity) {
        return recoverResultActivity.userClickStartEngine;
    }


    /**
     * 停掉进度控制功能，不可点击
     */
    private void unClickForEasyProgress() {
//        停掉滑动按钮并将左右两个键置灰是不可点击的
        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressButtonsClickable(false, false);
//        停掉进度条的滑动
        ((ActivityRecoverResultBinding) dataBinding).resultLin2.setProgressAndTextClickable(false);
    }

    /**
     * 停掉手动下子功能
     */
    private void unClickForTryIt() {
        //试下开始  实现试下功能
        ((ActivityRecoverResultBinding) dataBinding).tryIt.setBackground(ContextCompat.getDrawable(this, isBlack ? R.drawable.round_btn_black_stroke_bg : R.drawable.round_btn_white_stroke_bg));
        ((ActivityRecoverResultBinding) dataBinding).tryItText.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.color31 : R.color.color32));
        ((ActivityRecoverResultBinding) dataBinding).tryItImg.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.icon_try_it_black : R.drawable.icon_try_it_white));
        //进入试下模式
        playBoardHelper.enterVariation(RecoverResultActivity.this, ((ActivityRecoverResultBinding) dataBinding).board);
        //把试下状态位设成true
        tryingStatus = true;
    }


    /**
     * Static setters like this one let code outside this class fill private fields of a given
     * instance.
     */
    public static void setJudgeBean(RecoverResultActivity recoverResultActivity, NewJudgeBean judgeBean) {
        recoverResultActivity.judgeBean = judgeBean;
    }

    public static void setJudgeBeanJ(RecoverResultActivity recoverResultActivity, NewJudgeBean judgeBeanJ) {
        recoverResultActivity.judgeBeanJ = judgeBeanJ;
    }


    public static void setKifuId(RecoverResultActivity recoverResultActivity, int parseInt) {
        recoverResultActivity.kifuId = parseInt;
    }

    public static void setLastPlaceCount(RecoverResultActivity recoverResultActivity, int lastPlaceCount) {
        recoverResultActivity.lastPlaceCount = lastPlaceCount;
    }

    public static void setResultPlaceCount(RecoverResultActivity recoverResultActivity, int resultPlaceCount) {
        recoverResultActivity.resultPlaceCount = resultPlaceCount;
    }

    /**
     * Results of these requests are forwarded unchanged to the shared dispatchers, with this
     * activity as the receiver.
     */
    @Override
    public void checkLifeCourseUserFailed(String message) {
        CourseUserDispatcher.notifyCheckUserFailed(this, message);
    }

    @Override
    public void checkLifeCourseUserSuc(CheckLifeCourse course) {
        CourseUserDispatcher.notifyCheckUserSuccess(this, course);
    }

    @Override
    public void getGamesLevelRankMapFail(String message) {
        GamesLevelDispatcher.notifyRankMapFailed(this, message);
    }

    @Override
    public void getGamesLevelRankMapSuc(GamesLevelMapBean bean) {
        GamesLevelDispatcher.notifyRankMapSuccess(this, bean);
    }


}
