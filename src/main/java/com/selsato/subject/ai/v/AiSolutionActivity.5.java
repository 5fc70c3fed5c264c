package com.selsato.subject.ai.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.mobile.adapter.PlayLDAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.custom.ShowLDAnalysisBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityAiSolutionBinding;
import com.selsato.mobile.utils.AlertDialogUtil;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.DateFormatUtil;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import app.presenter.EnginePresenter;

import app.push.GoBoardController;
import app.callback2.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.ExtendEngineCardView;
import app.callback2.FreeEngineCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.TryItListener;

public class AiSolutionActivity extends BaseVActivity<EnginePresenter, ActivityAiSolutionBinding> implements View.OnClickListener, TryItListener, MyEngineCardCallback, EngineConfigCallback, EngineCallback, FreeEngineCallback, ExtendEngineCardView {
    //代码是监听触摸事件OnTouch
    private final static int FLING_MIN_DISTANCE = 150;//最小距离

    private StoneCoord nearest;

    private float mFlingBeginX;//点击起始X坐标
    private float mFlingBeginY;//点击起始Y坐标
    private float mFlingEndX;
    private float mFlingEndY;
    private Activity context;
    private String placeSituationStrDM;
    private GoBoardController playBoardHelper;
    private String mTargetZone;
    private boolean bottomToTopSlide;//向上滑动
    private boolean topToBottomSlide;//向下滑动
    private boolean leftToRightSlide;//向右滑动
    private boolean rightToLeftSlide;//向左滑动

    private AlertDialogUtil dialogUtil;

    private boolean alreadyPlayStone;

    private boolean startFreeEngine;
    private boolean isTarget;
    private String targetGroupParams;

    private boolean alreadyLogin;

    private int[] xAnalysisOptionsStr;// X轴分析可落子点
    private int[] yAnalysisOptionsStr;// Y轴分析可落子点

    private boolean startAnalysisBool;//是否开始自由模式
    private boolean alreadyEnd;

    private int BOARD_SIZE = 13;//棋盘大小

    private int branchLength;//分支的变化路径长度
    private int lastBranchLength;//上一步分支的变化路径长度(手滑控制用到)
    private int lastTryItLength;//上一步实验木的变化路径长度--TryIt(手滑控制用到)

    private List<ShowLDAnalysisBean> showAnalysisBeanList;//用于最外层显示遮罩点（自由走序）
    private ShowLDAnalysisBean showAnalysisBeanRoot;//当前节点的信息
    private List<ShowLDAnalysisBean> showAnalysisBeanRootList;//用于最顶部显示当前节点的所有数据
    private List<ShowLDAnalysisBean> showAnalysisBeanOne;//用于只保存1手的数据
    private List<ShowLDAnalysisBean> showAnalysisBeanTwo;//用于只保存2手的数据

    private PlayLDAnalysisAdapter playAnalysisAdapter;//最外层显示遮罩点

    private Timer numTimer;

    private boolean setShowVariantBool;//分支+-手设置显示第几个遮罩点

    private long display_po;
    private long engine_po;
    private long delta_po;
    private long engine_time;
    private long adjust_speed;

    private boolean toBlackPlayer;//现在是否是黑棋下
    private List<Integer> analysisOptionsX;// X轴分析可落子点
    private List<Integer> analysisOptionsY;// Y轴分析可落子点
    private String tryItSituationStr;//TryIt上盘面的路径走序
    private boolean tryingStatus;//是否处于变化图
    private int questionCount;
    private int touchCount;
    private int mPosition;//选中下标

    @SuppressLint("HandlerLeak")
    private final Handler handler;

    @SuppressLint("ClickableViewAccessibility")
    private boolean handleBoardTouch(View v, MotionEvent event) {
        if (dataBinding.boardView == null) {
            return true;
        }

        nearest = dataBinding.boardView.getNearestCoord(event.getX(), event.getY());
        if (nearest != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN://按下去的一刹那
                    mFlingBeginX = event.getX(); //点击落子时获取落子点的X坐标
                    mFlingBeginY = event.getY(); //点击落子时获取落子点的Y坐标
                    if (startAnalysisBool) {
                        clearTimer();
                    }
                    // The branch or TryIt length is saved at touch-down, so later slide handling
                    // can measure against where the gesture started.
                    if (playBoardHelper.isLabelMode) {//是否在拖动分支
                        lastBranchLength = branchLength;
                        lastTryItLength = 0;
                    } else {//tryIt
                        lastBranchLength = 0;
                        lastTryItLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                    }
                    // Slide flags are reset on every touch-down, so a tap after a swipe is not
                    // mistaken for a slide.
                    alreadyPlayStone = false;
                    topToBottomSlide = false;
                    bottomToTopSlide = false;
                    leftToRightSlide = false;
                    rightToLeftSlide = false;
                    touchCount = playBoardHelper.getMoveCount();
                    break;
                case MotionEvent.ACTION_UP://抬起
                    mFlingEndX = event.getX();
                    mFlingEndY = event.getY();

                    // In target mode, with the free engine on and analysis off, tapping a stone
                    // already in the position toggles it in the target zone instead of playing a
                    // move. The early return skips placement, the timer and the route and
                    // clear-board updates.
                    if (isTarget && startFreeEngine && !startAnalysisBool) {//目标模式下点击已有棋子,切换目标区域
                        String nextHead = AlgorithmUtil.xyToHandsNumber(nearest.x, nearest.y, BOARD_SIZE);
                        if (placeSituationStrDM != null && placeSituationStrDM.contains(nextHead)) {
                            //点击局部区域，必然存在不是游戏落子，而是区域选取
                            if (mTargetZone != null && mTargetZone.contains(nextHead)) {
                                targetGroupParams = "remove:" + AlgorithmUtil.handsNumberToXY(nextHead, BOARD_SIZE);
                                handler.sendEmptyMessage(153);
                            } else {
                                targetGroupParams = "add:" + AlgorithmUtil.handsNumberToXY(nextHead, BOARD_SIZE);
                                handler.sendEmptyMessage(153);
                            }
                            return true;
                        }
                    }
                    // A stone is placed only when no slide direction was detected during the
                    // gesture.
                    if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {//表示不是滑动手势才触发点击落子
                        processMotionUpClick(event.getX(), event.getY());
                    }
                    // The timer stopped at touch-down is restarted only while analysis is running.
                    if (startAnalysisBool) {
                        initTimer();
                    } else {
                        clearTimer();
                    }
                    setRouteState();
                    setClearBoardState();
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    mFlingEndX = event.getX(); //移动也能获取落子点的X坐标
                    mFlingEndY = event.getY(); //移动也能获取落子点的Y坐标
                    float yQuantity = mFlingEndY - mFlingBeginY;//Y坐标轴的落子差距
                    float xQuantity = mFlingEndX - mFlingBeginX;//X坐标轴的落子差距
                    //当横向滑动超过阈值的时候,上下滑动无效,反之当纵向滑动超过阈值的时候,左右滑动无效
                    if ((xQuantity > FLING_MIN_DISTANCE || xQuantity < -FLING_MIN_DISTANCE)
                            && !topToBottomSlide && !bottomToTopSlide) {
                        // Within one axis the direction can still flip during the same gesture,
                        // and the last crossing wins.
                        if (xQuantity > FLING_MIN_DISTANCE) {//左右滑动 (向右)注意此时初始在左边,向右动了.从初始的左边运动到右边了
                            leftToRightSlide = true;
                            rightToLeftSlide = false;
                        } else {//(向左)
                            rightToLeftSlide = true;
                            leftToRightSlide = false;
                        }
                    }
                    if ((yQuantity > FLING_MIN_DISTANCE || yQuantity < -FLING_MIN_DISTANCE)
                            && !leftToRightSlide && !rightToLeftSlide) {//上下滑动
                        if (yQuantity > FLING_MIN_DISTANCE) {//上下滑动(向下)
                            topToBottomSlide = true;
                            bottomToTopSlide = false;
                        } else {
                            bottomToTopSlide = true;
                            topToBottomSlide = false;
                        }
                    }

                    if (playBoardHelper.isLabelMode) {
                        //根据滑动手势调整分支手数
                        processMotionMove();

                        if (startAnalysisBool) {
                            setTransverseSlides(mFlingEndX, mFlingBeginX);
                        }
                    } else {
                        //线上选点试一试
                        if (tryingStatus) { //表示是在试一试中
                            setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void onStopAnalysisConfirmed() {
        handler.sendEmptyMessage(68);
    }

    //处理引擎返回的选点数据: "根节点;选点;选点...&&&走序"
    private void optionsSuccessMethod(String s) {
        Log.e("TAG_FIRST", " ------- OPTIONS ");
        if (!startAnalysisBool) {
            return;
        }
        if ("".equals(s)) {
            return;
        }
        // A new adapter is built for every reply, using the current side to move and the target
        // zone's stone colour.
        playAnalysisAdapter = new PlayLDAnalysisAdapter(context, playBoardHelper.getBoardModel(), toBlackPlayer,
                1 == getStoneColor(mTargetZone));
        String[] parts = s.split("&&&");
        String options = parts[0];
        // With no "&&&" in the reply, moves is empty and will not match a non-empty board
        // position.
        String moves = (2 == parts.length ? parts[1] : "").replaceAll("zt", "tt").replaceAll("zr", "tt");
        List<String> optionList = new ArrayList<>(Arrays.asList(options.split(";")));
        showAnalysisBeanList.clear();
        // Index 0 of the options list is skipped. Index 1 is read as the current node.
        for (int i = 1; i < optionList.size(); i++) {
            String[] fields = optionList.get(i).split(" ");
            double score = 0.0;
            double number;
            try {
                // Any parse failure, including an entry with fewer than four fields, leaves both
                // number and score at 0.
                number = Double.parseDouble(fields[2]);
                score = Double.parseDouble(fields[3]);
            } catch (Exception e) {
                number = 0.0;
            }
            // An entry at index 1 with five or fewer fields is treated as an ordinary option, not
            // as the root.
            if (1 == i && fields.length > 5) {//当前节点
                showAnalysisBeanRoot = new ShowLDAnalysisBean(fields[0], fields[1], number, score, fields[4], fields[5],
                        BaseUtils.isOdd(BaseUtils.getSituationStrLength(tryItSituationStr)
                                + playBoardHelper.getMoveCount()));
                engine_po = (long) showAnalysisBeanRoot.getNumber();
                delta_po = engine_po - display_po;
                try {
                    // engine_time holds the current second, 0 to 59. If parsing fails, it keeps
                    // its previous value.
                    engine_time = Integer.parseInt(DateFormatUtil.getNowDay("ss"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Integer division, so a gap below 4000 gives 0. For example, engine 10000 and
                // display 2000 give a delta of 8000 and a speed of 2.
                adjust_speed = delta_po / 4000L;
                // The top root row is rebuilt only outside TryIt, when the TryIt path is null or
                // empty.
                if ((tryItSituationStr == null || "".equals(tryItSituationStr)) && startAnalysisBool) {
                    showAnalysisBeanRootList.clear();
                    PlayLDAnalysisAdapter adapter = new PlayLDAnalysisAdapter(context, playBoardHelper.getBoardModel(),
                            toBlackPlayer, 1 == getStoneColor(mTargetZone));
                    showAnalysisBeanRootList.add(showAnalysisBeanRoot);
                    adapter.setRootMode(true);
                    adapter.setList(showAnalysisBeanRootList);
                    dataBinding.analysisRootRlv.setAdapter(adapter);
                    dataBinding.analysisBestRlv.setAdapter(adapter);
                }
                if (showAnalysisBeanRootList.size() != 0 && startAnalysisBool) {
                    dataBinding.analysisRootRlv.setVisibility(View.VISIBLE);
                }
                String state = fields[5];
                // On an "End" state, only the root is shown and the method returns. The
                // best-branch request, the timer, the option coordinates and message 81 are all
                // skipped.
                if (state != null && state.contains("End")) {
                    showAnalysisBeanList.add(showAnalysisBeanRoot);
                    playAnalysisAdapter.setList(showAnalysisBeanList);
                    setPosition(-1, 0);
                    playAnalysisAdapter.setRootMode(false);
                    playBoardHelper.refreshBoard(dataBinding.boardView);
                    alreadyEnd = true;
                    return;
                }
                alreadyEnd = false;
            } else {
                try {
                    // Rate is this option's count as a percentage of the root's count, rounded to
                    // two places. For example, 250 against a root of 1000 gives 25.0. Here the
                    // count must parse as an integer; otherwise the catch below drops the option.
                    double rate = Double.parseDouble(NumberFormatUtil.numberToTwo((float) Integer.parseInt(fields[2])
                            / showAnalysisBeanRoot.getNumber() * 100.0));
                    // An option is kept only if its rate exceeds the stored threshold (default 3)
                    // and the reply's moves match the current board. Results for another position
                    // are dropped.
                    if (rate > SharedPreferencesUtil.getIntSp(context, "OPTIONS_NUM_CHOICE", 3)
                            && moves.equals(AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(playBoardHelper),
                            BOARD_SIZE))) {
                        ShowLDAnalysisBean bean = new ShowLDAnalysisBean(fields[0], fields[1], rate, score, fields[4],
                                fields[5],
                                BaseUtils.isOdd(BaseUtils.getSituationStrLength(tryItSituationStr)
                                        + playBoardHelper.getMoveCount()));
                        // A one-character first field goes to both the board list and the one-hand
                        // list. Two characters go only to the two-hand list, and any other length
                        // is dropped.
                        if (1 == fields[0].length()) {
                            showAnalysisBeanList.add(bean);
                            showAnalysisBeanOne.add(bean);
                        } else if (2 == fields[0].length()) {
                            showAnalysisBeanTwo.add(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The best branch is requested only while the board's move count equals questionCount, and
        // it uses the first shown option.
        if (!CollectionUtils.isEmpty(showAnalysisBeanList) && playBoardHelper.getMoveCount() == questionCount) {
            sendCommandBranch(getKoDataToPASS(showAnalysisBeanList.get(0).getMove()), "best", false);
        }
        // The number timer is created only once. Later replies reuse it.
        if (numTimer == null) {
            initNumTimer();
        }
        if (moves.equals(AlgorithmUtil.setMovesParams(BaseUtils.getCurrentAllSituation(playBoardHelper), BOARD_SIZE))) {
            analysisOptionsX.clear();
            analysisOptionsY.clear();
            for (int i = 0; i < showAnalysisBeanList.size(); i++) {
                try {
                    String[] xy = AlgorithmUtil.coordinateToNumber(showAnalysisBeanList.get(i).getMove()).split(",");
                    // x becomes zero-based and y is flipped against the board size. On a 13 board,
                    // "3,4" gives x 2 and y 9. A "-1" passes through unchanged, and a missing y
                    // gives 0.
                    int x = "-1".equals(xy[0]) ? -1 : Integer.parseInt(xy[0]) - 1;
                    int y = 1 < xy.length ? ("-1".equals(xy[1]) ? -1 : BOARD_SIZE - Integer.parseInt(xy[1])) : 0;
                    analysisOptionsX.add(x);
                    analysisOptionsY.add(y);
                    setKoData(showAnalysisBeanList.get(i).getMove(), i, showAnalysisBeanList.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (analysisOptionsX != null && analysisOptionsX.size() > 0
                    && analysisOptionsY != null && analysisOptionsY.size() > 0) {
                //首选为停一手时,最后一个选点是劫或pass则不能停一手
                boolean canDropOff = true;
                // Both coordinates are -1 when the first option is to stop one move.
                if (-1 == analysisOptionsX.get(0) && -1 == analysisOptionsY.get(0)) {
                    String lastMove = showAnalysisBeanList.get(showAnalysisBeanList.size() - 1).getMove();
                    canDropOff = !"KO_D".equals(lastMove) && !"pass".equals(lastMove);
                }
                dataBinding.dropOff.setClickable(canDropOff);
                dataBinding.dropOffImg.setSelected(canDropOff);
                dataBinding.dropOffTv.setSelected(canDropOff);
            }
            playAnalysisAdapter.setList(showAnalysisBeanList);
            // The selected variant is kept only when that mode is on and its index still fits the
            // new list. Otherwise no item is selected.
            setPosition(setShowVariantBool && mPosition < showAnalysisBeanList.size() ? mPosition : -1, 2);
            refreshOptionsEffect();
            // These arrays are rebuilt only when the moves match. Otherwise the board redraws with
            // the previous options.
            xAnalysisOptionsStr = new int[analysisOptionsX.size()];
            for (int i = 0; i < analysisOptionsX.size(); i++) {
                xAnalysisOptionsStr[i] = analysisOptionsX.get(i);
            }
            yAnalysisOptionsStr = new int[analysisOptionsY.size()];
            for (int i = 0; i < analysisOptionsY.size(); i++) {
                yAnalysisOptionsStr[i] = analysisOptionsY.get(i);
            }
        }
        // Options are drawn on the board only outside label mode.
        if (!playBoardHelper.isLabelMode && startAnalysisBool) {
            playBoardHelper.setShowAnalysisOptions(true);
            playBoardHelper.drawAnalysisOptions(dataBinding.boardView, xAnalysisOptionsStr, yAnalysisOptionsStr);
        }
        setOnItemClickListener(playAnalysisAdapter);
        // Message 81 carries the moves string and is queued with no delay, so it runs after the
        // current handler work finishes.
        Message message = Message.obtain();
        message.what = 81;
        message.obj = moves;
        handler.sendMessageDelayed(message, 0L);
    }

}
