package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.GetMyBoardKifuBean;
import com.selsato.mobile.bean.RecognitionResultDataBean;
import com.selsato.mobile.bean.ToAnalysisDataBean;
import com.selsato.mobile.bean.custom.ShowAnalysisBean;
import com.selsato.mobile.databinding.ActivityPlayAnalysisBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.MyToast;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.google.gson.Gson;
import log.LogUtil;
import app.presenter.EnginePresenter;
import app.push.GoBoardController;
import callback.EngineCallback;
import app.callback2.EngineConfigCallback;
import app.callback2.EngineCardView;
import app.callback2.ExtendEngineCardView;
import app.callback2.KifuDataCallback;
import app.callback2.LevelCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.UploadGamesCallback;
import go.logic.SgfParser;
import java.util.ArrayList;
import java.util.List;

/**
 * 分析页面
 */

@SuppressLint("NonConstantResourceId")
public class PlayAnalysisActivity extends BaseVActivity<EnginePresenter, ActivityPlayAnalysisBinding>
        implements EngineCallback, EngineConfigCallback, View.OnClickListener, MyStoreItemsCallback,
        StoreItemsCallback, ExtendEngineCardView, LevelCallback, MyEngineCardCallback, KifuDataCallback,UploadGamesCallback ,EngineCardView{

    private GetMyBoardKifuBean.DataBean.DataDataBean dataDataBeanForMyBoard;
    private List<Double> areaListForMyBoard;
    private int nextLevel, nextLevelPosition;
    private boolean startAnalysisBool;
    private String kifuSituationStrDM, placeSituationStrDM, tryItSituationStrDM;//棋谱初始局面

    private boolean comeAnalysisKifu;//是否是棋谱分析
    private boolean comeAnalysisCamera;//是否是拍照分析
    private boolean isOption2Stone, isShowMore, isDirect;
    private StringBuffer branchStr;
    private int branchLength, resultPlaceCount, myBoardPlaceCount;
    private StringBuilder ab;//让子中的黑子
    private StringBuilder aw;//让子中的白子
    private String mRoad = "19";//棋盘大小
    private String mKomi = "7.5";//贴目
    private String mRule = "chinese";//围棋规则
    private String mPl = "B";//执黑执白

    private List<ShowAnalysisBean> showAnalysisBeanOne, showAnalysisBeanTwo;
    private List<Integer> analysisOptions2Y, analysisOptions2X;
    private String blackTurn, whiteTurn;


    private String gameResult;
    private boolean isOpenReal;

    private String letSituation, lastLetSituation;//围棋盘面集合

    private GoBoardController analysisBoardHelper;

    private int mBoardSize = 19;//围棋盘面大小
    private String tryItSituationStr;
    private ImgAdaptationUtil imgAdaptationUtil;

    private List<String> kifuDataReviewList;
    private ToAnalysisDataBean mToAnalysisDataBean;
    private Context context;
    private Gson gson;
    private PlayAnalysisAdapter playAnalysisAdapter;

    /**
     * 获取缓存数据
     *
     * @param cacheData 缓存的分析数据
     */
    private void setCacheData(String cacheData) {
        // Cached analysis JSON. Every branch that cannot restore a known type ends in
        // initEmptyLayout, so the page never stays half-initialised.
        if (!StringUtils.d(cacheData)) {
            mToAnalysisDataBean = gson.fromJson(cacheData, ToAnalysisDataBean.class);
            if (mToAnalysisDataBean != null) {
                setImgPhoto(mToAnalysisDataBean.blackPhoto, mToAnalysisDataBean.whitePhoto);
                setName(mToAnalysisDataBean.blackName, mToAnalysisDataBean.whiteName);
                // These fallbacks match the field initialisers, so a cache without settings keeps
                // 7.5 komi, 19 roads, chinese rule and black to play.
                mKomi = StringUtils.d(mToAnalysisDataBean.kifuKomi) ? "7.5" : mToAnalysisDataBean.kifuKomi;
                mRoad = StringUtils.d(mToAnalysisDataBean.kifuRoad) ? "19" : mToAnalysisDataBean.kifuRoad;
                mRule = StringUtils.d(mToAnalysisDataBean.kifuRule) ? "chinese" : mToAnalysisDataBean.kifuRule;
                mPl = StringUtils.d(mToAnalysisDataBean.pl) ? "B" : mToAnalysisDataBean.pl;
                gameResult = mToAnalysisDataBean.result;
                // loadData gets the resolved settings before any stones are placed below.
                loadData(mRoad, mRule, mKomi, gameResult);
                letSituation = mToAnalysisDataBean.letSituation;
                // The kifu and placement situations both start from placeSituationAll.
                // tryItSituationStr and its DM copy both start from tryPlaceSituationAll.
                kifuSituationStrDM = placeSituationStrDM = mToAnalysisDataBean.placeSituationAll;
                tryItSituationStr = tryItSituationStrDM = mToAnalysisDataBean.tryPlaceSituationAll;
                if (mToAnalysisDataBean.type != null) {
                    String currentStr;
                    // Integer.parseInt throws when placeCountCurrent is not numeric. The catch
                    // below then skips the rest of that case and does not fall back to
                    // initEmptyLayout.
                    try {
                        switch (mToAnalysisDataBean.type) {
                            case KIFU:
                            case MY_BOARD_KIFU:
                                resultPlaceCount = Integer.parseInt(mToAnalysisDataBean.placeCountCurrent);
                                isKifuBoard();
                                currentStr = StringUtils.d(kifuSituationStrDM) ? placeSituationStrDM : kifuSituationStrDM;
                                loadKifuBoard(letSituation, currentStr, tryItSituationStrDM, mToAnalysisDataBean.placeCountCurrent, mToAnalysisDataBean.tryPlaceSituationCurrent);
                                break;
                            // Same loading as KIFU, followed by the RRPLAY-specific setup.
                            case RRPLAY:
                                resultPlaceCount = Integer.parseInt(mToAnalysisDataBean.placeCountCurrent);
                                isKifuBoard();
                                currentStr = StringUtils.d(kifuSituationStrDM) ? placeSituationStrDM : kifuSituationStrDM;
                                loadKifuBoard(letSituation, currentStr, tryItSituationStrDM, mToAnalysisDataBean.placeCountCurrent, mToAnalysisDataBean.tryPlaceSituationCurrent);
                                comeForRRPlay(mToAnalysisDataBean);
                                break;
                            // CAMERA never reads placeCountCurrent, so a bad count cannot abort
                            // it.
                            case CAMERA:
                                isCameraBoard();
                                comeForCamera(mToAnalysisDataBean);
                                break;
                            // Plain placement analysis: clears both source flags, enables the
                            // progress bar and replays placeSituationStrDM.
                            default:
                                resultPlaceCount = Integer.parseInt(mToAnalysisDataBean.placeCountCurrent);
                                comeAnalysisKifu = false;
                                dataBinding.gxyProgress.setProgressEnabled(true);
                                comeAnalysisCamera = false;
                                setDataFromPlace(placeSituationStrDM);
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    initEmptyLayout();
                }
            } else {
                initEmptyLayout();
            }
        } else {
            initEmptyLayout();
        }
    }

    private void setClearBoardState(int placeNumber) {
        // Controls are enabled once placeNumber plus the helper's total moves reaches 1. With 0 +
        // 0, clear and save are dimmed to 0.3 and made unclickable. Both clearBoard and
        // clearBoardA pairs are kept in sync.
        if (placeNumber + analysisBoardHelper.getTotalMoves() >= 1) {
            dataBinding.clearBoardText.setAlpha(1f);
            dataBinding.clearBoardTextA.setAlpha(1f);
            dataBinding.clearBoard.setSelected(true);
            dataBinding.clearBoardA.setSelected(true);
            dataBinding.clearBoard.setClickable(true);
            dataBinding.clearBoardA.setClickable(true);
            dataBinding.saveBoard.setClickable(true);
            dataBinding.saveBoard.setAlpha(1f);
        } else {
            dataBinding.clearBoardText.setAlpha(0.3f);
            dataBinding.clearBoardTextA.setAlpha(0.3f);
            dataBinding.clearBoard.setSelected(false);
            dataBinding.clearBoardA.setSelected(false);
            dataBinding.clearBoard.setClickable(false);
            dataBinding.clearBoardA.setClickable(false);
            dataBinding.saveBoard.setClickable(false);
            dataBinding.saveBoard.setAlpha(0.3f);
        }
    }

    /**
     * 设置 opne board
     *
     * @param letSituation      让子
     * @param placeSituationStr 上次落子
     * @param tryItSituationStr 试下
     * @param placeNumber       当前第几手
     * @param pathCodeV         试下的当前局面
     */
    private void setData(String letSituation, String placeSituationStr,
                         String tryItSituationStr, int placeNumber, String pathCodeV) {
        // Order matters: handicap stones are loaded first, then the main line is played on top,
        // then the try-it branch, and finally the branch is stepped back.
        resultPlaceCount = placeNumber;
        if (!StringUtils.d(letSituation)) {
            analysisBoardHelper.loadStones(this, dataBinding.boardView, letSituation);
            setLetSituation();
        }
        if (!StringUtils.d(placeSituationStr)) {
            analysisBoardHelper.playMoves(this, dataBinding.boardView, placeSituationStr);
            setProgressNumber(getSituationStrLength(placeSituationStr));
            processClickReviewPlace(resultPlaceCount, false);
        }
        if (!StringUtils.d(tryItSituationStr)) {
            startTryIt();
            analysisBoardHelper.playMoves(this, dataBinding.boardView, tryItSituationStr);
            // Steps back from the end of the try-it line to the saved position. For example, 5 try
            // moves and a 3-move pathCodeV give 2 clickForLeftOne calls. If pathCodeV is longer,
            // the loop does not run.
            int positionTryIt = getSituationStrLength(tryItSituationStr) - getSituationStrLength(pathCodeV);
            for (int i = 0; i < positionTryIt; i++) {
                clickForLeftOne();
            }
        }
        // With no moves on the board, show-hands is disabled.
        if (analysisBoardHelper.getMoveCount() == 0) {
            unClickForShowHands();
        }
    }

    private void setDataFromPlace(String kifuSituationStr) {
        // When there are neither handicap stones nor moves, progress is set to 0 and
        // placeSituationStrDM is left unchanged.
        if (StringUtils.d(letSituation) && StringUtils.d(kifuSituationStr)) {
            setProgressNumber(0);
            return;
        }
        placeSituationStrDM = kifuSituationStr;
        setProgressNumber(getSituationStrLength(kifuSituationStr));
        // tryItSituationStrDM is the full try-it line. tryItSituationStr is passed as the current
        // try-it position.
        setData(letSituation, kifuSituationStr, tryItSituationStrDM, resultPlaceCount, tryItSituationStr);
    }

    /***
     * 设置头像
     *
     * @param leftImg  路径1
     * @param rightImg 路径2
     */
    private void setImgPhoto(String leftImg, String rightImg) {
        // The bean is created on demand so photos are stored even without cached data. The raw
        // arguments are stored, not the fallback images.
        if (mToAnalysisDataBean == null) {
            mToAnalysisDataBean = new ToAnalysisDataBean();
        }
        mToAnalysisDataBean.blackPhoto = leftImg;
        mToAnalysisDataBean.whitePhoto = rightImg;
        // 5dp corner radius for both avatars.
        RoundImgUtil.setRoundImg(this, StringUtils.d(leftImg) ? "2131559282" : leftImg, dataBinding.leftImg, PxUtils.dip2px(this, 5.0f));
        RoundImgUtil.setRoundImg(this, StringUtils.d(rightImg) ? "2131559283" : rightImg, dataBinding.rightImg, PxUtils.dip2px(this, 5.0f));
    }

    private void setLayoutForMyBoard(boolean isMyBoard) {
        if (isMyBoard) {
            isKifuBoard();
            List<View> viewList = new ArrayList<>();
            viewList.add(dataBinding.areaA);
            viewList.add(dataBinding.passMoveA);
            viewList.add(dataBinding.showHandsA);
            // Before analysis starts, the GPU and store entries are hidden and the rule and engine
            // pickers are shown. After it starts, drop-off and save take their place in the tool
            // row.
            if (!startAnalysisBool) {
                dataBinding.checkGpuLin.setVisibility(View.GONE);
                dataBinding.toStoreEngineCard.setVisibility(View.GONE);
                dataBinding.checkRuleA.setVisibility(View.VISIBLE);
                dataBinding.checkEngineA.setVisibility(View.VISIBLE);
                dataBinding.dropOff.setVisibility(View.GONE);
                dataBinding.saveBoard.setVisibility(View.GONE);
            } else {
                dataBinding.startAnalysis.setVisibility(View.GONE);
                dataBinding.checkRuleA.setVisibility(View.GONE);
                dataBinding.checkEngineA.setVisibility(View.GONE);
                dataBinding.dropOff.setVisibility(View.VISIBLE);
                dataBinding.saveBoard.setVisibility(View.VISIBLE);
                viewList.add(dataBinding.dropOff);
                viewList.add(dataBinding.saveBoard);
            }
            viewList.add(dataBinding.tryItA);
            viewList.add(dataBinding.clearBoardA);
            // setToolsWidth receives only the tools that are visible in the current state.
            imgAdaptationUtil.setToolsWidth(viewList);
            dataBinding.reportView.setVisibility(View.VISIBLE);
            dataBinding.toolsLin.setVisibility(View.VISIBLE);
            isShowMore = false;
        } else {
            dataBinding.dropOff.setVisibility(View.VISIBLE);
            dataBinding.saveBoard.setVisibility(View.VISIBLE);
            dataBinding.reportView.setVisibility(startAnalysisBool ? View.VISIBLE : View.GONE);
        }
        dataBinding.resultLin.setVisibility(View.VISIBLE);
    }

    /**
     * 获取让子情况
     */
    private void setLetSituation() {
        // ab and aw are rebuilt on every call, and letSituation is replaced by the helper's move
        // string.
        ab = new StringBuilder();
        aw = new StringBuilder();
        letSituation = analysisBoardHelper.getMovesString();
        LogUtil.e("OpenBoardActivity-Test", "toAnalysis  letSituation : " + letSituation);
        if (!StringUtils.d(letSituation)) {
            if (letSituation.contains(",")) {
                String[] textStr = letSituation.split(",");
                for (int i = 0; i < textStr.length; i++) {
                    // Skipped "-1" entries still count toward parity. For "a,-1,b", a (index 0)
                    // and b (index 2) both become black.
                    if ("-1".equals(textStr[i])) {
                        continue;
                    }
                    if (isOdd(i)) {//奇数位为白子
                        aw.append("[").append(AlgorithmUtil.setMovesParams(textStr[i], mBoardSize)).append("]");
                    } else {//偶数位为黑子
                        ab.append("[").append(AlgorithmUtil.setMovesParams(textStr[i], mBoardSize)).append("]");
                    }
                }
            } else {//只有一手时
                // A single entry without a comma is always treated as a black stone.
                ab = new StringBuilder("[" + AlgorithmUtil.setMovesParams(letSituation, mBoardSize) + "]");
            }
        }
        // The report numbers moves starting after the handicap stones.
        dataBinding.reportView.setStartMoveNum(getSituationStrLength(letSituation));
    }

    /**
     * 设置我的棋谱/对弈快照传值
     *
     * @param dataBean 我的棋谱数据
     */
    private void setMyBoardData(GetMyBoardKifuBean.DataBean dataBean) {
        // A null bean returns before anything is cleared. Otherwise the board and counters are
        // reset before the moves are played.
        if (dataBean == null) {
            return;
        }
        clearBoard();
        setLayoutForMyBoard(true);
        refreshNumberToZero();
        refreshOverviewNumberToZero();
        kifuDataReviewList.clear();
        kifuSituationStrDM = SgfParser.getAllStones(dataBean.getMoves(), mBoardSize);
        // A failed load only shows a toast. The counts below still come from whatever the helper
        // holds.
        if (analysisBoardHelper.playMoves(this, dataBinding.boardView, kifuSituationStrDM)) {
            resetTools();
        } else {
            MyToast.showToast(this, getString(R.string.load_kifu_failed), Toast.LENGTH_SHORT);
        }
        resultPlaceCount = analysisBoardHelper.getMoveCount();
        setClearBoardState(resultPlaceCount);
        setProgressNumber(analysisBoardHelper.getMoveCount());
        dataDataBeanForMyBoard = gson.fromJson(dataBean.getData(), GetMyBoardKifuBean.DataBean.DataDataBean.class);
        optionsSuccessMethodMyBoard(dataDataBeanForMyBoard);

        areaListForMyBoard = AlgorithmUtil.myBoardAreaToArea(dataBean.getArea());
        // Read after setProgressNumber so it reflects the progress index just set.
        myBoardPlaceCount = dataBinding.gxyProgress.getCurrentIndex();
        // Saved last, once the board, options and area for this record are all in place.
        saveAnalysisData();
    }

    /**
     * 设置  显示名字
     *
     * @param leftName  左边名字
     * @param rightName 右边名字
     */
    private void setName(String leftName, String rightName) {
        if (mToAnalysisDataBean == null) {
            mToAnalysisDataBean = new ToAnalysisDataBean();
        }
        // The displayed text, including the default names, is what gets stored in the bean.
        dataBinding.leftName.setText(StringUtils.d(leftName) ? getString(R.string.room_name_black_default) : leftName);
        dataBinding.rightName.setText(StringUtils.d(rightName) ? getString(R.string.room_name_white_default) : rightName);
        mToAnalysisDataBean.blackName = (dataBinding.leftName.getText().toString());
        mToAnalysisDataBean.whiteName = (dataBinding.rightName.getText().toString());
    }

    /**
     * 创建不同长度的局面
     */
    private void setNewGame() {
        // If the previous handicap string is longer than the handicap plus current moves, only the
        // start move number is sent. Otherwise a new game is set.
        if (getSituationStrLength(lastLetSituation) > getSituationStrLength(BaseUtils.setTwoSituation(letSituation, analysisBoardHelper.getCurrentMoveString()))) {
            sendCommandStartMoveNum(true);
        } else {
            sendCommandSetGame(true);
        }
    }

    /**
     * 点击toAnalysis选项监听
     */
    private void setOnItemClickListener(PlayAnalysisAdapter playAnalysisAdapter) {
        playAnalysisAdapter.setOnItemClickListener((v, position) -> onAnalysisItemClick(playAnalysisAdapter, v, position));
    }

    /**
     * 触摸棋盘布局监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListenerForBoardView() {
        dataBinding.boardView.setOnTouchListener((view, motionEvent) -> onBoardViewTouch(view, motionEvent));
    }

    /**
     * 初始化分析选项
     *
     * @param message 选中的落子
     */
    private void setOptionsData(String message) {
        // A fresh adapter is created on every call. Level-rate mode applies only to the current
        // game with real-time analysis open.
        playAnalysisAdapter = new PlayAnalysisAdapter(context);
        playAnalysisAdapter.setLevelRateMode(isGameCurrent() && isOpenReal);
        analysisOptions2X.clear();
        analysisOptions2Y.clear();
        isOption2Stone = false;
        List<ShowAnalysisBean> list = new ArrayList<>();
        for (int i = 0; i < showAnalysisBeanOne.size(); i++) {
            String moveStr = AlgorithmUtil.englishNumberToDoubleNumber(showAnalysisBeanOne.get(i).getMove());
            if (moveStr.contains("&")) {
                String[] move1 = moveStr.split("&");
                if (2 == move1.length) {
                    String moveTemp = "";
                    try {
                        // Column becomes 0-based and row is flipped. On a 19 board, "4&16" gives x
                        // 3, y 3.
                        moveTemp = AlgorithmUtil.xyToHandsNumber(Integer.parseInt(move1[0]) - 1, mBoardSize - Integer.parseInt(move1[1]), mBoardSize);
                    } catch (NumberFormatException ignored) {
                    }
                    if (moveTemp.equals(message)) {
                        for (int j = 0; j < showAnalysisBeanTwo.size(); j++) {
                            // A second-level option belongs to this move when the first character
                            // of its pathCode equals the first-level pathCode.
                            if (showAnalysisBeanTwo.get(j).getPathCode().substring(0, 1).equals(showAnalysisBeanOne.get(i).getPathCode())) {
                                String moveTempTwo = AlgorithmUtil.coordinateToNumber(showAnalysisBeanTwo.get(j).getMove());
                                analysisOptions2X.add(Integer.parseInt(moveTempTwo.split(",")[0]) - 1);
                                analysisOptions2Y.add(mBoardSize - Integer.parseInt(moveTempTwo.split(",")[1]));
                                list.add(showAnalysisBeanTwo.get(j));
                            }
                        }
                        playAnalysisAdapter.setData(list, analysisBoardHelper.getNextColor());
                        setPosition(-1, !isDirect ? 1 : 0);
                        // showLevelStones takes primitive arrays, so the coordinate lists are
                        // copied out.
                        final int[] optionsListX = new int[analysisOptions2X.size()];
                        for (int m = 0; m < analysisOptions2X.size(); m++) {
                            optionsListX[m] = analysisOptions2X.get(m);
                        }
                        final int[] optionsListY = new int[analysisOptions2Y.size()];
                        for (int m = 0; m < analysisOptions2Y.size(); m++) {
                            optionsListY[m] = analysisOptions2Y.get(m);
                        }
                        // Stones are drawn only when the helper is not interactive or influence is
                        // hidden. The branch is reset and the second-level list is emptied once
                        // drawn.
                        if (!analysisBoardHelper.interactive || !analysisBoardHelper.showInfluence) {
                            branchStr = null;
                            branchLength = 0;
                            analysisBoardHelper.setInteractive(true);
                            analysisBoardHelper.showLevelStones(dataBinding.boardView, optionsListX, optionsListY, nextLevel, nextLevelPosition);
                            showAnalysisBeanTwo.clear();
                        }
                        // Set once a matching move is found, even when drawing was skipped. The
                        // first match ends the search.
                        isOption2Stone = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * 解析拍照识别结果
     */
    private void setPhotoBoard() {
        // RESULT_KIFU holds recognition JSON. Without it, blackTurn and whiteTurn keep their
        // previous values.
        String recognitionResultDataStr = getIntent().getStringExtra("RESULT_KIFU");
        if (recognitionResultDataStr != null) {
            RecognitionResultDataBean recognitionResultDataBean = gson.fromJson(recognitionResultDataStr, RecognitionResultDataBean.class);
            // Strips the list's brackets and spaces, e.g. "[3, 15]" becomes "3,15".
            blackTurn = recognitionResultDataBean.getBlack().toString().replaceAll("\\[", "")
                    .replaceAll("\\]", "").replaceAll(" ", "");
            whiteTurn = recognitionResultDataBean.getWhite().toString().replaceAll("\\[", "")
                    .replaceAll("\\]", "").replaceAll(" ", "");
        }
    }
}
