package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import com.blankj.utilcode.util.b0_2;
import com.selsato.group_home.entity.HandiListBean;
import com.selsato.group_home.entity.KomiListBean;
import com.selsato.group_home.entity.RuleListBean;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.KifuSaveEntity;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.AlgorithmUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.selsato.mobile.utils.VoiceUtil;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.presenter.FolderPresenter;
import app.presenter.GoPlayPresenter;
import app.presenter.JudgePresenter;
import app.presenter.StoreItemsPresenter;

import app.push.GoBoardController;

import app.rules.RuleRepository;

import app.callback2.EngineConfigCallback;
import app.callback2.JudgeCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.EngineCardView;

import app.event.EventMessage;

import app.analysis.AnalysisOptions;

/**
 * 结果页面
 */
@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback,
        EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {
    /**
     * Komi sent with area and options requests.
     */
    private String komi = "7.5";//默认贴目
    private boolean isPlayMove;//移动
    private boolean isPlayDelete;//删子
    private boolean isPlayBlack, isPlayWhite, isPlayAlternate;//A 黑；B 白；C 交替
    private boolean leftToRightSlide, rightToLeftSlide, topToBottomSlide, bottomToTopSlide;//滑动

    //落子
    private GoBoardController playBoardHelper;
    private String isCheckStone = null, placeSituationStrDM;//记录上一次落子位置
    /**
     * Board history. operationSituationIndex points at the entry shown.
     */
    private List<String> operationSituationList;//处理悔棋和落子
    private int operationSituationIndex;//记录List里的index
    private String tryItSituationStr;//试下局面记录
    private int lastTryItLength;       //记录试下手数
    private boolean tryingStatus;//是否试下

    //抉择分支变化
    private int lastNewBranchLength, lastPlaceCount, resultPlaceCount;

    /**
     * The rule and komi written into the saved SGF.
     */
    private String mRoad, mRule = "chinese", mKomi = "7.5";
    private List<List<KomiListBean>> ruleKeyBeanList;
    private List<HandiListBean> handicapKeyBeanList;
    private List<RuleListBean> ruleNameList;
    private List<String> ruleKeyList;
    private List<List<String>> ruleValueList;

    private int blackCaptureNumber, whiteCaptureNumber, blackEmptyNumber, whiteEmptyNumber, blackDieNumber, whiteDieNumber, uNumber;
    private String variantSituation, areaDataStr, optionsDataStr, variationDataStr;
    private int mOptions1, mOptions2;

    private NewJudgeBean judgeBean, judgeBeanJ;
    private float mFlingBeginX;
    private float mFlingEndX;
    private float mFlingBeginY;
    private float mFlingEndY;

    private boolean passBlack, passWhite;
    private StoreItemsPresenter buyToolsPresenter;
    private GoPlayPresenter playPresenter;
    private FolderPresenter saveBoardPresenter;

    private boolean fold = false;

    private void syncBoardLinHeight() {
        // A height of 0 means the board is not laid out yet. Copying it would collapse boardLin.
        if (dataBinding.board.getHeight() != 0) {
            ViewGroup.LayoutParams layoutParams = dataBinding.boardLin.getLayoutParams();
            layoutParams.height = dataBinding.board.getHeight();
            dataBinding.boardLin.setLayoutParams(layoutParams);
        }
    }

    private void onBlackCaptureSelected(View v, int blackCaptureNumber) {
        // Clearing judgeBeanJ drops the cached result. Only the black capture count changes, and
        // the other counts are reused.
        judgeBeanJ = null;
        this.blackCaptureNumber = blackCaptureNumber;
        setJapaneseResult(blackEmptyNumber, blackDieNumber, whiteEmptyNumber
                , whiteDieNumber, blackCaptureNumber, whiteCaptureNumber, uNumber);
    }

    private void onWhiteCaptureSelected(View v, int whiteCaptureNumber) {
        // Clearing judgeBeanJ drops the cached result. Only the white capture count changes, and
        // the other counts are reused.
        judgeBeanJ = null;
        this.whiteCaptureNumber = whiteCaptureNumber;
        setJapaneseResult(blackEmptyNumber, blackDieNumber, whiteEmptyNumber
                , whiteDieNumber, blackCaptureNumber, whiteCaptureNumber, uNumber);
    }

    private void onAnalysisOptionsEvent(String type, EventMessage msg) {
        switch (type) {
            case "ANALYSIS_OPTIONS_DISMISS":
                AnalysisOptions analysisOptions = (AnalysisOptions) msg.data;
                // The lists and options are replaced before setRule and setQF run, so both see the
                // new values. Other event types are ignored.
                ruleNameList = analysisOptions.ruleNameList;
                ruleKeyList = analysisOptions.ruleKeyList;
                ruleValueList = analysisOptions.ruleValueList;
                mOptions1 = analysisOptions.options1;
                mOptions2 = analysisOptions.options2;
                setRule(analysisOptions.rulePosition);
                setQF(mOptions1, mOptions2);
                break;
        }
    }

    private void adjustFoldLayout() {
        boolean isFold = ImgAdaptationUtil.adjustFoldView(
                dataBinding.viewPlaceHolder,
                dataBinding.getRoot().getWidth(),
                1,
                dataBinding.getRoot().getHeight(),
                PxUtils.dip2px(this, 260.0F),
                1.0f);
        fold = isFold;
    }

    private void onKifuSaved(ActivityResult activityResult) {
        // Only a result carrying data with code 2021 is handled. Any other result is ignored.
        if (activityResult.getData() != null && activityResult.getResultCode() == 2021) {
            KifuSaveEntity kifuSaveEntity = (KifuSaveEntity) activityResult.getData().getSerializableExtra("KIFU_SAVE_INFO");
            if (kifuSaveEntity != null) {
                if (!TextUtils.isEmpty(kifuSaveEntity.name)) {
                    activityVBaseBinding.titleText.setText(kifuSaveEntity.name);
                } else {
                    activityVBaseBinding.titleText.setText(getString(2131756372));
                }

                // Only "B" selects the black side. Any other value, null included, selects white.
                if ("B".equals(kifuSaveEntity.pl)) {
                    onClick(dataBinding.toBlack);
                } else {
                    onClick(dataBinding.toWhite);
                }
                StringBuilder as = new StringBuilder();
                StringBuilder aa = new StringBuilder();
                String situation = playBoardHelper.getPlaceSituation();
                if (!b0_2.d(situation)) {
                    // Entries at even indexes go to as and odd ones to aa, the same even/odd turn
                    // rule placeStone uses. "-1" placeholders are skipped, so "p0,p1,-1,p3" puts
                    // p0 in as and p1, p3 in aa.
                    if (situation.contains(",")) {
                        String[] split = situation.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (!"-1".equals(split[i])) {
                                if (isOdd(i)) {
                                    aa.append("[")
                                            .append(AlgorithmUtil.setMovesParams(split[i], 19))
                                            .append("]");
                                } else {
                                    as.append("[")
                                            .append(AlgorithmUtil.setMovesParams(split[i], 19))
                                            .append("]");
                                }
                            }
                        }
                    } else {
                        as = new StringBuilder("[" + AlgorithmUtil.setMovesParams(situation, 19) + "]");
                    }
                }

                String go = new go.logic.PointList().createSgf(19
                        , kifuSaveEntity.date
                        , mRule
                        , kifuSaveEntity.pl
                        , as.toString()
                        , aa.toString()
                        , kifuSaveEntity.b_name
                        , kifuSaveEntity.w_name
                        , kifuSaveEntity.w_level
                        , kifuSaveEntity.b_level
                        , kifuSaveEntity.result
                        , Float.parseFloat(mKomi)
                        , Integer.parseInt(kifuSaveEntity.handicap)
                        , "");
                Map<String, Object> params = new HashMap<>();
                params.put("moves", go);
                params.put("engine_id", 0);
                params.put("folder", "拍照识别");
                params.put("name", kifuSaveEntity.name);
                saveBoardPresenter.saveBoard(params);
            }
        }
    }

    private boolean onBoardTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFlingBeginX = event.getX();
                mFlingBeginY = event.getY();
                // Records the branch or try-it length at the start of each gesture. "a,b,c" gives
                // 3. A null variationDataStr keeps the previous lastNewBranchLength.
                if (playBoardHelper.variantMode) {
                    if (variationDataStr != null) {
                        lastNewBranchLength = variationDataStr.split(",").length;
                    }
                    lastTryItLength = 0;
                } else {
                    lastNewBranchLength = 0;
                    lastTryItLength = BaseUtils.getSituationStrLength(tryItSituationStr);
                }
                //划动重置
                topToBottomSlide = false;
                bottomToTopSlide = false;
                leftToRightSlide = false;
                rightToLeftSlide = false;
                break;
            case MotionEvent.ACTION_MOVE:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                float diffY = (mFlingEndY - mFlingBeginY);
                float diffX = (mFlingEndX - mFlingBeginX);
                // A horizontal swipe registers only past 150 px either way, and only if no
                // vertical swipe is already latched. Below the threshold the empty branch leaves
                // the flags as they are, so a direction stays latched until the next ACTION_DOWN.
                if (!((diffX > 150 || diffX < -150) && !topToBottomSlide && !bottomToTopSlide)) {
                } else if (diffX > 150) {
                    leftToRightSlide = true;
                    rightToLeftSlide = false;
                } else {
                    rightToLeftSlide = true;
                    leftToRightSlide = false;
                }
                // Vertical swipes use the same 150 px rule and are ignored once a horizontal swipe
                // has latched. Each gesture therefore commits to one axis.
                if (!((diffY > 150 || diffY < -150) && !leftToRightSlide && !rightToLeftSlide)) {
                } else if (diffY > 150) {
                    topToBottomSlide = true;
                    bottomToTopSlide = false;
                } else {
                    bottomToTopSlide = true;
                    topToBottomSlide = false;
                }
                processMotionMove();
                if (playBoardHelper.variantMode) {
                    setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                    areaDataStr = null;
                    optionsDataStr = null;
                } else {
                    if (tryingStatus){
                        setTransverseSlidesForTryIt(mFlingEndX, mFlingBeginX);
                    }
                    resetTools();
                }
                if (playBoardHelper.variantMode) {
                    setTransverseSlidesForVariant(mFlingEndX, mFlingBeginX);
                }
                break;
            case MotionEvent.ACTION_UP:
                mFlingEndX = event.getX();
                mFlingEndY = event.getY();
                // A tap acts only when no swipe flag was set during the gesture, so a drag longer
                // than 150 px never places, moves or deletes a stone.
                if (!topToBottomSlide && !bottomToTopSlide && !leftToRightSlide && !rightToLeftSlide) {
                    if (isPlayMove) {
                        moveStoneUpClick(event.getX(), event.getY());
                    } else if (isPlayDelete) {
                        deleteStoneUpClick(event.getX(), event.getY());
                    } else {
                        processMotionUpClick(event.getX(), event.getY());
                    }
                }
                break;
        }
        // The touch is always consumed so that ACTION_MOVE and ACTION_UP keep arriving for this
        // gesture.
        return true;
    }

    private void onProgressChanged(int a, int progress) {
        // Progress 0 with a == 0 returns before anything is reset.
        if (progress == 0 && a == 0) {
            return;
        }
        resetTools();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();

        // The progress control is enabled when either counter shows something other than "0".
        dataBinding.progressLayout.resultEasyProgress.updateState(this, !"0".equals(((ActivityRecognitionResultBinding) dataBinding).progressLayout.currentProgressNumber.getText().toString())
                || !"0".equals(((ActivityRecognitionResultBinding) dataBinding).progressLayout.allProgressNumber.getText().toString()));
    }

    private void onProgressNumberChanged(int moveCount) {
        // The previous count must be saved before it is overwritten, because the replay loops
        // depend on the difference.
        lastPlaceCount = resultPlaceCount;
        resultPlaceCount = moveCount;

        dataBinding.progressLayout.currentProgressNumber.setText(String.valueOf(moveCount));
        //目数索引滑动
        dataBinding.progressLayout.resultEasyProgress.setProgress(moveCount);

        // Replays one step per move of difference. Going from 10 to 7 calls tryItSlideReduce three
        // times.
        if (lastPlaceCount > moveCount) {//slide
            for (int i = 0; i < lastPlaceCount - moveCount; i++) {
                tryItSlideReduce(true);
            }
        } else if (lastPlaceCount < moveCount) {
            for (int i = 0; i < moveCount - lastPlaceCount; i++) {
                tryItSlideAdd(true);
            }
        }
        // The sound follows the direction. An unchanged count plays the same sound as moving
        // forward.
        VoiceUtil.setSoundSource(this, lastPlaceCount > moveCount ? 2131689479 : 2131689497);
        resetTools();
    }

    private void layoutMove() {
        SoftKeyboardListener.setListener(this, new SoftKeyboardListener.OnSoftKeyboardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // Once the keyboard hides, the field gives up focus and can no longer take it.
                dataBinding.jjqView1.clearFocus();
                dataBinding.jjqView1.setFocusable(false);
            }
        });
    }

    private void moveStoneUpClick(float x, float y) {
        StoneCoord stoneCoord = dataBinding.board.getNearestCoord(x, y);
        if (null == stoneCoord) {
            return;
        }
        String coord = playBoardHelper.toCoord(stoneCoord.x, stoneCoord.y);
        String allSituation = operationSituationList.get(operationSituationIndex);
        // Moving takes two taps. With nothing selected the tapped stone is highlighted. The next
        // tap moves the selection, but only onto a point not already in the situation.
        if (isCheckStone == null) {
            setStoneAlpha(allSituation, coord, true);
        } else {
            if (!BaseUtils.isContains(allSituation, coord)) {
                allSituation = BaseUtils.setReplaceAll(allSituation, isCheckStone, coord);

                BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
                playBoardHelper.showSituation(dataBinding.board, allSituation);

                // The moved position becomes a new history entry, and the redo tail is discarded
                // first.
                operationSituationList = deleteAfterSituation(operationSituationList, operationSituationIndex);
                operationSituationList.add(allSituation);
                operationSituationIndex = operationSituationList.size() - 1;

                setProgressBtnStateForPlay();
                isCheckStone = null;
                resetTools();
                judgeBeanJ = null;
                judgeBean = null;
            }
        }
        // Runs on every tap, including the selecting tap and a tap onto an occupied point.
        getIllegalList(allSituation);
    }

    private void onBuyTools(int tools_id) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", tools_id);
        // The username falls back to "" when none is stored.
        objectMap.put("username", SharedPreferencesUtil.getStringSp(this, "USER_NAME", ""));
        buyToolsPresenter.buyItem(String.valueOf(tools_id), objectMap);
    }

    private void placeStone(int x, int y) {
        String coord = playBoardHelper.toCoord(x, y);
        if (tryingStatus) {
            startTryIt();

            //处理尝试落子
            if (playBoardHelper.tryPlace(RecognitionResultActivity.this, dataBinding.board, coord)) {
                setTryItSituationStr(coord);
                resetTools();
            }
        } else {
            boolean isPlaySuccessAlternate = false;
            boolean isPlaySuccessBW = false;
            // An odd number of entries means white is to move. A forced-black placement first
            // flips the turn, while forced white plays directly. Even counts reverse this.
            if (BaseUtils.isOdd(BaseUtils.getSituationStrLength(BaseUtils.getCurrentAllSituation(playBoardHelper)))) {//白执行的第一子（奇数）
                if (isPlayBlack) {//A 黑
                    playBoardHelper.changeTurn(dataBinding.board);
                    isPlaySuccessBW = playBoardHelper.playStone(RecognitionResultActivity.this, dataBinding.board, coord);
                }
                if (isPlayWhite) {   //B白
                    isPlaySuccessBW = playBoardHelper.playStone(RecognitionResultActivity.this, dataBinding.board, coord);
                }
            } else {//黑执行的第一子（偶数）
                if (isPlayBlack) {//A 黑
                    isPlaySuccessBW = playBoardHelper.playStone(RecognitionResultActivity.this, dataBinding.board, coord);
                }
                if (isPlayWhite) {   //B白
                    playBoardHelper.changeTurn(dataBinding.board);
                    isPlaySuccessBW = playBoardHelper.playStone(RecognitionResultActivity.this, dataBinding.board, coord);
                }
            }
            // Alternate mode plays for whichever side holds the turn, without calling changeTurn.
            if (isPlayAlternate) { //C 交替
                isPlaySuccessAlternate = playBoardHelper.playStone(RecognitionResultActivity.this, dataBinding.board, coord);
            }
            String allSituation = playBoardHelper.getPlaceSituation();
            placeSituationStrDM = allSituation;
            // Success is read from the flag of the active mode only.
            if (isPlayAlternate ? isPlaySuccessAlternate : isPlaySuccessBW) {
                // History after the current index is dropped before appending, so undone steps
                // cannot be redone after a new move.
                operationSituationList = deleteAfterSituation(operationSituationList, operationSituationIndex);
                // Captured stones are stored as "-1" instead of being removed, so entry positions,
                // and with them the even/odd turn parity, stay aligned.
                operationSituationList.add(replaceTiziSituation(playBoardHelper, BaseUtils.getCurrentAllSituation(playBoardHelper)));
                operationSituationIndex = operationSituationList.size() - 1;

                setProgressBtnStateForPlay();
                judgeBeanJ = null;
                judgeBean = null;

                resetTools();
            } else {
                // A failed placement only refreshes the area, options and variant overlays when a
                // situation exists.
                if (allSituation != null) {
                    sureClickForShowVariant();
                    sureClickForShowArea();
                    sureClickForShowOptions();
                }
            }
            // Any non-try placement attempt clears both pass flags, whether or not it succeeded.
            passBlack = false;
            passWhite = false;
        }
    }

    private void playAudioForDropVariant(int mVariantNumber) {
        if (1 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689472);
        } else if (2 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689473);
        } else if (3 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689474);
        } else if (4 == mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689475);
        } else if (5 <= mVariantNumber && 8 > mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689476);
        } else if (8 <= mVariantNumber) {
            VoiceUtil.setSoundSource(this, 2131689477);
        }
    }

    private void playSlideAdd() {
        operationSituationIndex++;
        // The board is redrawn only when a later entry exists.
        if (operationSituationIndex < operationSituationList.size()) {
            BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
            playBoardHelper.showSituation(dataBinding.board, operationSituationList.get(operationSituationIndex));
            getIllegalList(operationSituationList.get(operationSituationIndex));
            setProgressBtnStateForPlay();
            resetTools();
        }
    }

    private void playSlideReduce() {
        operationSituationIndex--;
        // Clamped at the first entry. The back sound still plays there.
        if (operationSituationIndex < 0) {
            operationSituationIndex = 0;
        }
        BaseUtils.clearBoard(dataBinding.board, playBoardHelper);
        playBoardHelper.showSituation(dataBinding.board, operationSituationList.get(operationSituationIndex));
        setProgressBtnStateForPlay();
        getIllegalList(operationSituationList.get(operationSituationIndex));
        VoiceUtil.setSoundSource(this, 2131689479);
        resetTools();
    }

    private void processClickReviewBackForVariant() {
        VoiceUtil.setSoundSource(this, 2131689519);
        showBranchClickReduce();
    }

    private void processClickReviewPlaceForVariant() {
        VoiceUtil.setSoundSource(this, 2131689519);
        showBranchClickAdd();
    }

    private void refreshManual() {
        // Handicap and komi lists depend on both road and rule, while the rule names depend on the
        // road only.
        handicapKeyBeanList = RuleRepository.getInstance().getHandicapList(mRoad, mRule);
        ruleKeyBeanList = RuleRepository.getInstance().getKomiLists(mRoad, mRule);
        ruleNameList = RuleRepository.getInstance().getRuleList(mRoad);
        ruleKeyList = RuleRepository.getInstance().getHandicapNames(mRoad, mRule);
        ruleValueList = RuleRepository.getInstance().getKomiNames(mRoad, mRule);
    }

    // 将被提掉的棋子在局面中替换为 -1
    private String replaceTiziSituation(GoBoardController playBoardHelper, String allSituation) {
        String tiziSituation = playBoardHelper.getCapturedSituation();
        String replaceAllStr = allSituation;
        int tiziStrLength = BaseUtils.getSituationStrLength(tiziSituation);
        // No captures leaves the situation unchanged. One capture is replaced directly. Several
        // are split on commas and replaced one by one.
        if (tiziStrLength != 0) {
            if (tiziStrLength == 1) {
                replaceAllStr = BaseUtils.setReplaceAll(allSituation, tiziSituation, "-1");
            } else {
                String[] split = tiziSituation.split(",");
                for (String s : split) {
                    replaceAllStr = BaseUtils.setReplaceAll(replaceAllStr, s, "-1");
                }
            }
        }
        return replaceAllStr;
    }

    private void requestShowArea() {
        String allSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        // Variant moves are appended only when the whole variant string is not already contained.
        if (!"".equals(variantSituation)) {
            if (!allSituation.contains(variantSituation)) {
                allSituation = allSituation + "," + variantSituation;
            }
        }

        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (!allSituation.contains(tryItSituationStr)) {
                allSituation = allSituation + "," + tryItSituationStr;
            }
        }

        // Drops paired "-1,-1" placeholders before the request, so "p0,-1,-1,p3" becomes "p0,p3"
        // and "-1,-1,p2" becomes "p2". A lone "-1" is kept.
        allSituation = allSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        // Area always uses the komi field and Chinese rules, independent of mRule and mKomi, which
        // go only into the saved SGF.
        playPresenter.requestArea(BaseUtils.getAreaMapParameter(allSituation, 19
                , komi
                , "chinese", "recognition_player"));
    }

    private void requestShowOptions() {
        String allSituation = BaseUtils.getCurrentAllSituation(playBoardHelper);

        if (tryItSituationStr != null && !"".equals(tryItSituationStr)) {
            if (!allSituation.contains(tryItSituationStr)) {
                allSituation = allSituation + "," + tryItSituationStr;
            }
        }

        // Same placeholder cleanup as the area request. Variant moves are not appended here.
        allSituation = allSituation.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "");
        playPresenter.requestOptions(BaseUtils.getOptionsMapParameter(allSituation, 19
                , komi
                , "chinese", "recognition_player"));
    }
}
