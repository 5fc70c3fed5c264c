package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.RecyclerView;

import app.push.GoBoardController;
import callback.EngineCallback;
import app.callback2.EngineCardView;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import app.presenter.EnginePresenter;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.f_2;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding> implements EngineCallback, EngineConfigCallback
        , View.OnClickListener, MyStoreItemsCallback, StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback, UploadGamesCallback, EngineCardView {
    private GoBoardController analysisBoardHelper;
    private int mBoardSize = 19;
    private ShowAnalysisBean showAnalysisBeanRoot;
    private List<ShowAnalysisBean> showAnalysisBeanList;
    private List<ShowAnalysisBean> showAnalysisBeanOne;
    private List<ShowAnalysisBean> showAnalysisBeanTwo;
    private int[] xAnalysisOptionsStr, yAnalysisOptionsStr;
    private List<Integer> analysisOptionsX, analysisOptionsY;
    RecyclerView analysisRlv;
    private String tryItSituationStr;
    private Context context;
    private int nextLevel, nextLevelPosition;
    private PlayAnalysisAdapter playAnalysisAdapter;
    private boolean setShowVariantBool;
    private StringBuffer branchStr;
    private int branchLength;
    private String currentShowBranchParams;
    private boolean userOperationVariantBool;
    private long delta_po, display_po, engine_po, adjust_speed, engine_time;
    private boolean isDirect;
    private boolean isOpenReal;
    private int mPosition;
    private int lastOffset;
    @SuppressLint("HandlerLeak")
    private final Handler handler;


    /**
     * Parses one engine result: a header segment, then ";"-separated space-delimited options,
     * optionally followed by "&&&" and insight text. Any parse error ends processing silently, so
     * later UI steps are skipped.
     */
    private void optionsSuccessMethod(String optionsStr) {

        if (b0_2.d(optionsStr))
            return;

        String[] optionsStr1Arr = optionsStr.split("&&&");
        String optionsStr1 = optionsStr1Arr[0];
        // Insight text is taken only when there is exactly one "&&&" separator. Otherwise it is
        // empty.
        String insightStr = 2 == optionsStr1Arr.length ? optionsStr1Arr[1] : "";
        String[] split = optionsStr1.split(";");

        List<String> optionsList2 = Arrays.asList(split);
        List<String> optionsList = new ArrayList<>(optionsList2);

        try {
            String nextStr = split[0];
            int movesCount, nn;
            // Reset on every call, so a header without "Next " leaves no level from an earlier
            // result.
            nextLevelPosition = nextLevel = -1;
            String levelStr = "";
            if (nextStr.contains("Next ")) {
                String s5 = nextStr.split("Next ")[1];
                String[] split4 = s5.split(" ");
                levelStr = split4[0];
                nextLevel = Integer.parseInt(split4[1]);
            }
            // The move count is the second space-separated token of the header.
            movesCount = Integer.parseInt(split[0].split(" ")[1]);
            // 1 when the analysis belongs to the position currently shown
            if (movesCount == (analysisBoardHelper.getTotalMoves() + dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr)))
                nn = 1;
            else
                nn = 0;

            // Cleared even when the result belongs to another position, yet the coordinate arrays
            // below are rebuilt only when nn is 1.
            showAnalysisBeanList.clear();
            boolean aBoolean;
            for (int i = 1; i < optionsList.size(); i++) {
                String option1Str = optionsList.get(i);
                String[] option1StrArr = option1Str.split(" ");
                double deltaPo = 0, numberPro = 0, rateWinRate = 0;
                // Fields 3 to 5 may be absent or unparsable. Each then stays 0 instead of failing
                // the option.
                try {
                    deltaPo = Double.parseDouble(option1StrArr[3]);
                    numberPro = Double.parseDouble(option1StrArr[4]);
                    rateWinRate = Double.parseDouble(option1StrArr[5]);
                } catch (Exception ignored) {
                }
                // The first option after the header describes the position itself. It becomes the
                // root and is never added to the candidate list.
                if (1 == i) {
                    String coord = option1StrArr[0];
                    String move = option1StrArr[1];
                    aBoolean = isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves());
                    showAnalysisBeanRoot = new ShowAnalysisBean(coord, move, deltaPo, (int) deltaPo,  /*胜率*/numberPro, rateWinRate, -1, aBoolean);
                    setAnalysisResult(movesCount, AlgorithmUtil.getWinRate(showAnalysisBeanRoot.getWinrate()));
                    engine_po = (long) showAnalysisBeanRoot.getNumber();
                    delta_po = engine_po - display_po;
                    engine_time = Integer.parseInt(DateFormatUtil.getNowDay("ss"));
                    // Long integer division: an engine count of 10000 against a displayed count of
                    // 4000 gives a delta of 6000 and an adjust_speed of 3.
                    adjust_speed = delta_po / 2000L;
                } else {
                    double number = Double.parseDouble(option1StrArr[2]);
                    // An option is kept when its third field exceeds the OPTIONS_NUM_CHOICE
                    // preference (default 3). It is also kept when it is the "Next" move and the
                    // result belongs to the shown position, even if its count is low.
                    if (number > SharedPreferencesUtil.getIntSp(this, "OPTIONS_NUM_CHOICE", 3) || (levelStr.equals(option1StrArr[1]) && nn != 0)) {
                        String coord = option1StrArr[0];
                        String move = option1StrArr[1];
                        double p = Double.parseDouble(option1StrArr[2]);
                        double level = 0;
                        if (levelStr.equals(move)) {
                            level = nextLevel;
                        } else {
                            level = -1;
                        }
                        aBoolean = isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves());
                        ShowAnalysisBean bean = new ShowAnalysisBean(coord, move, p, (int) p,  /*胜率*/numberPro, rateWinRate, level, aBoolean);
                        // Only options whose first field is one character reach the displayed
                        // list. Two-character ones go to showAnalysisBeanTwo only, and other
                        // lengths are dropped.
                        if (1 == option1StrArr[0].length()) {
                            showAnalysisBeanList.add(bean);
                            showAnalysisBeanOne.add(bean);
                        } else if (2 == option1StrArr[0].length()) {
                            showAnalysisBeanTwo.add(bean);
                        }
                    }
                }
            }
            playAnalysisAdapter = new PlayAnalysisAdapter(context);
            playAnalysisAdapter.setLevelRateMode(isGameCurrent() && isOpenReal);
            // Board coordinates, the drop-off state and the adapter data change only when the
            // analysis matches the shown position.
            if (0 != nn) {
                analysisOptionsX.clear();
                analysisOptionsY.clear();
                for (int i = 0; i < showAnalysisBeanList.size(); i++) {
                    String move = showAnalysisBeanList.get(i).getMove();
                    String number1Zero = AlgorithmUtil.coordinateToNumber(move);
                    String[] numberStr = number1Zero.split(",");
                    int x = "-1".equals(numberStr[0]) ? -1 : Integer.parseInt(numberStr[0]) - 1;
                    // Rows are flipped so that row 0 is the top. On a 19 board, "1,19" maps to
                    // x=0, y=0, and "1,1" maps to x=0, y=18. A "-1" component stays -1 and marks
                    // an option with no board point.
                    int y = "-1".equals(numberStr[1]) ? -1 : mBoardSize - Integer.parseInt(numberStr[1]);
                    analysisOptionsX.add(x);
                    analysisOptionsY.add(y);

                    //寻找落子方的最优解
                    if (levelStr.equals(showAnalysisBeanList.get(i).getMove()) && isGameCurrent()) {
                        nextLevelPosition = i;
                    }
                }
                if (!f_2.a(analysisOptionsX) && !f_2.a(analysisOptionsY)) {   //判断落子方停一手选项是否可用
                    // The first option has no board point. The drop-off control is then disabled
                    // only when the last option's move is "KO_D" or "pass". In every other case it
                    // is enabled.
                    if (-1 == analysisOptionsX.get(0) && -1 == analysisOptionsY.get(0)) {
                        if ("KO_D".equals(showAnalysisBeanList.get(showAnalysisBeanList.size() - 1).getMove())
                                || "pass".equals(showAnalysisBeanList.get(showAnalysisBeanList.size() - 1).getMove())) {
                            dataBinding.dropOff.setClickable(false);
                            dataBinding.dropOffImg.setSelected(false);
                            dataBinding.dropOffTv.setSelected(false);
                        } else {
                            dataBinding.dropOff.setClickable(true);
                            dataBinding.dropOffImg.setSelected(true);
                            dataBinding.dropOffTv.setSelected(true);
                        }
                    } else {
                        dataBinding.dropOff.setClickable(true);
                        dataBinding.dropOffImg.setSelected(true);
                        dataBinding.dropOffTv.setSelected(true);
                    }
                }
                playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
                // The scroll restore waits for the next layout pass and then posts, so it runs
                // after the rows exist. The listener removes itself, so it restores only once per
                // result.
                analysisRlv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        analysisRlv.post(() -> {
                            getLinearLayoutManager(PlayAnalysisActivity.this).scrollToPositionWithOffset(getLastPosition(PlayAnalysisActivity.this), getLastOffset(PlayAnalysisActivity.this));
                        });
                        analysisRlv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

                if (isDirect) {
                    setPosition(-1, 0);
                } else {
                    setPosition(-1, 1);
                }
                refreshOptionsEffect();
                xAnalysisOptionsStr = new int[analysisOptionsX.size()];
                for (int i = 0; i < analysisOptionsX.size(); i++) {
                    xAnalysisOptionsStr[i] = analysisOptionsX.get(i);
                }

                yAnalysisOptionsStr = new int[analysisOptionsY.size()];
                for (int i = 0; i < analysisOptionsY.size(); i++) {
                    yAnalysisOptionsStr[i] = analysisOptionsY.get(i);
                }

                setBtnStateForPassAndShowHands();
            }

            if (setShowVariantBool) {
                for (int i = 0; i < showAnalysisBeanList.size(); i++) {
                    if (currentShowBranchParams != null && showAnalysisBeanList.get(i).getMove() != null && currentShowBranchParams.equals(showAnalysisBeanList.get(i).getMove())) {
                        // The board update for the matched branch is sent only when the user did
                        // not pick the variation.
                        if (!userOperationVariantBool) {

                            Message message = Message.obtain();
                            message.what = 78;
                            // Converts the zero-based board indexes back to one-based values:
                            // column x+1 goes through getIndexX, and the row is mBoardSize-y. On a
                            // 19 board, x=0, y=0 gives getIndexX("1") plus 19. Index i relies on
                            // the coordinate arrays being aligned with showAnalysisBeanList, and
                            // those arrays are rebuilt only when nn is 1.
                            message.obj = new MapUtil().getIndexX(String.valueOf(xAnalysisOptionsStr[i] + 1)) + (mBoardSize - yAnalysisOptionsStr[i]);
                            handler.sendMessage(message);
                        }

                        setPosition(mPosition, 2);
                    }
                }
                moveToPosition(analysisRlv, mPosition);
            } else {
                // 不显示变化图
                if (!analysisBoardHelper.showInfluence) {
                    branchStr = null;
                    branchLength = 0;
                    analysisBoardHelper.setInteractive(true);
                    analysisBoardHelper.showLevelStones(dataBinding.boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, nextLevel, nextLevelPosition);      // 显示 推荐点
                    analysisBoardHelper.refreshMarks(dataBinding.boardView);
                }
            }

            setOnItemClickListener(playAnalysisAdapter);
            //分析结果出来后执行
            Message message = Message.obtain();
            message.what = 81;
            message.obj = insightStr;
            // Any pending insight message is dropped first, so results that arrive within 500 ms
            // of each other deliver only the latest insight string.
            handler.removeMessages(81);
            handler.sendMessageDelayed(message, 500);

        } catch (Throwable e) {
        }
    }

    /**
     * Builds the same candidate list from saved kifu data. Percentages are taken relative to the
     * root count instead of being read from text. nextLevel and nextLevelPosition keep whatever
     * the last string parse left.
     */
    private void optionsSuccessMethodMyBoard(GetMyBoardKifuBean.DataBean.DataDataBean data) {
        if (null == data || null == data.getOptions())
            return;
        List<GetMyBoardKifuBean.DataBean.DataDataBean.OptionsBean> options = data.getOptions();
        showAnalysisBeanRoot = new ShowAnalysisBean(null,
                data.getCoord(),
                data.getNumber(),
                (int) data.getNumber(),   /*胜率*/
                0,
                0,
                -1,
                isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves()));
        showAnalysisBeanList.clear();

        for (int i = 0; i < options.size(); i++) {
            String move = options.get(i).getBranch();
            String coord = options.get(i).getCoord();
            double winrate = options.get(i).getDelta();
            double number = options.get(i).getNumber();
            double deltaPo = options.get(i).getWinrate();

            // Share of the root's count as a percentage: 250 of 1000 gives 25.
            double p = Double.parseDouble(NumberFormatUtil.numberToTwo(number / showAnalysisBeanRoot.getNumber() * 100));
            boolean aBoolean = isOdd(dataBinding.gxyProgress.getCurrentIndex() + getSituationStrLength(tryItSituationStr) + analysisBoardHelper.getTotalMoves());
            ShowAnalysisBean bean = new ShowAnalysisBean(move, coord, p, (int) p, deltaPo, winrate, -1, aBoolean);
            // As in the string parser, the length of the first constructor argument decides the
            // grouping.
            if (1 == move.length()) {
                showAnalysisBeanList.add(bean);
                showAnalysisBeanOne.add(bean);
            } else if (2 == move.length()) {
                showAnalysisBeanTwo.add(bean);
            }
        }

        analysisOptionsX.clear();
        analysisOptionsY.clear();
        for (int i = 0; i < showAnalysisBeanList.size(); i++) {
            String move = showAnalysisBeanList.get(i).getMove();
            String number1Zero = AlgorithmUtil.coordinateToNumber(move);
            String[] numberStr = number1Zero.split(",");
            int x = "-1".equals(numberStr[0]) ? -1 : Integer.parseInt(numberStr[0]) - 1;
            int y = "-1".equals(numberStr[1]) ? -1 : mBoardSize - Integer.parseInt(numberStr[1]);
            analysisOptionsX.add(x);
            analysisOptionsY.add(y);
        }
        playAnalysisAdapter = new PlayAnalysisAdapter(context);
        playAnalysisAdapter.setLevelRateMode(isGameCurrent() && isOpenReal);
        playAnalysisAdapter.setData(showAnalysisBeanList, analysisBoardHelper.getNextColor());
        playAnalysisAdapter.setPlainRate(true);

        // Cleared before setPosition, so no earlier row index carries over into this result.
        mPosition = -1;
        setPosition(-1, 2);
        refreshOptionsEffect();
        xAnalysisOptionsStr = new int[analysisOptionsX.size()];
        for (int i = 0; i < analysisOptionsX.size(); i++) {
            xAnalysisOptionsStr[i] = analysisOptionsX.get(i);
        }

        yAnalysisOptionsStr = new int[analysisOptionsY.size()];
        for (int i = 0; i < analysisOptionsY.size(); i++) {
            yAnalysisOptionsStr[i] = analysisOptionsY.get(i);
        }

        setBtnStateForPassAndShowHands();
        branchStr = null;
        branchLength = 0;
        sureClickForShowAnalysis();

        analysisBoardHelper.setInteractive(true);
        analysisBoardHelper.showLevelStones(dataBinding.boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, nextLevel, nextLevelPosition);      // 显示 推荐点
        analysisBoardHelper.refreshMarks(dataBinding.boardView);
    }

    public static void setLastOffset(PlayAnalysisActivity activity, int lastOffset) {
        activity.lastOffset = lastOffset;
    }
}
