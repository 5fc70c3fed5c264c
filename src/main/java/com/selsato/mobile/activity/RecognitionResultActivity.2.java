package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseVActivity;
import com.selsato.mobile.bean.NewJudgeBean;
import com.selsato.mobile.databinding.ActivityRecognitionResultBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.ImgAdaptationUtil;
import com.selsato.mobile.utils.PxUtils;
import java.util.ArrayList;
import java.util.List;
import app.presenter.JudgePresenter;

import app.push.GoBoardController;

import app.callback2.EngineConfigCallback;
import app.callback2.JudgeCallback;
import app.callback2.SaveBoardFolderCallback;
import app.callback2.MyEngineCardCallback;
import app.callback2.MyStoreItemsCallback;
import app.callback2.StoreItemsCallback;
import app.callback2.GameBoardCallback;
import app.callback2.EngineCardView;

@SuppressLint("NonConstantResourceId")
public class RecognitionResultActivity extends BaseVActivity<JudgePresenter, ActivityRecognitionResultBinding> implements View.OnClickListener, GameBoardCallback, JudgeCallback, MyStoreItemsCallback, StoreItemsCallback, EngineCardView, EngineConfigCallback, MyEngineCardCallback, SaveBoardFolderCallback {
    private GoBoardController playBoardHelper;
    /**
     * Chooses between the black and the white icon and colour set for the tabs that are not
     * selected.
     */
    private boolean isBlack;
    private boolean anToRR;
    /**
     * Result for Chinese rules; null until one has been received.
     */
    private NewJudgeBean judgeBean;//中国规则数据
    /**
     * Result for Japanese and French rules; null until one has been received.
     */
    private NewJudgeBean judgeBeanJ;//日法数据
    /**
     * Selects which cached result tab 3 shows; only "chinese" and "japanese" are acted on.
     */
    private String rule = "chinese";
    private boolean fold = false;
    private List<String> operationSituationList;//识谱数据
    private int operationSituationIndex;//当前进行到的局面下标
    private boolean firstClick;//是否是第一次点击规则结果按钮；
    private boolean isNotOver;//当前数据 是否 是未终局


    /**
     * Switches the screen to tab 2. Try-it mode and the area, options and variant overlays are
     * closed first, and triangle marks are cleared. The other tabs take the colour-dependent icon
     * and text colour, and this tab takes the selected icon and the A_FFAA17 colour.
     */
    private void clickForPz_2() {
        restoreFoldBoardView();
        closeTryIt();
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3h));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic4h : R.drawable.pic4w));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic5h : R.drawable.pic5w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic2_selected));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));
        dataBinding.arrow2.setVisibility(View.VISIBLE);
        dataBinding.arrow4.setVisibility(View.INVISIBLE);
        // The arrow row is hidden whenever anToRR is set.
        dataBinding.arrowLin.setVisibility(anToRR ? View.GONE : View.VISIBLE);
        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);

        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.VISIBLE);
        dataBinding.toolLinPz2.setVisibility(View.VISIBLE);
        dataBinding.areaResult.setVisibility(View.GONE);

        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        // operationSituationIndex must lie inside operationSituationList, or get throws.
        getIllegalList(operationSituationList.get(operationSituationIndex));
    }

    /**
     * Switches to tab 3, the rule result view. Chinese rules are preselected, and stone alpha is
     * reset for the whole current position.
     */
    private void clickForPz_3() {
        restoreFoldBoardView();
        closeTryIt();
        dataBinding.chinaRule.setSelected(true);
        dataBinding.jakRule.setSelected(false);
        dataBinding.moreRule.setSelected(false);

        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic2h : R.drawable.pic2w));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic4h : R.drawable.pic4w));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic5h : R.drawable.pic5w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        // This tab passes false here, where tabs 2, 4 and 5 pass true.
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, false);
        if (fold) {
            // Sizes come from the laid-out root view, so this relies on the root having been
            // measured already.
            ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270.0f), 1.0f);
            // A zero delay posts afterPz3FoldDelay to run after the current message, so it sees
            // the board as resized by adjustFoldView.
            dataBinding.board.postDelayed(this::afterPz3FoldDelay, 0L);
        }

        // Tab 3 uses pic3w when selected and pic3h otherwise, whatever isBlack is.
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3w));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));
        dataBinding.arrowLin.setVisibility(View.GONE);

        dataBinding.ruleLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.GONE);

        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.GONE);
        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.areaResult.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.VISIBLE);
        // Before the first click on a rule result both the result and the not-over views stay
        // hidden; after it, exactly one of them shows, chosen by isNotOver.
        if (!firstClick) {
            dataBinding.result.setVisibility(View.GONE);
            dataBinding.notOver.setVisibility(View.GONE);
        } else {
            dataBinding.result.setVisibility(isNotOver ? View.GONE : View.VISIBLE);
            dataBinding.notOver.setVisibility(isNotOver ? View.VISIBLE : View.GONE);
        }

        // Each rule reads its own cached result: judgeBean for "chinese", judgeBeanJ for
        // "japanese".
        if (rule.equals("chinese")) {
            if (judgeBean == null) {
                // No stored result for the current rule, so message 19 is posted to the handler
                // instead of showing one. A rule other than "chinese" or "japanese" leaves the
                // result area as set above.
                handler.sendEmptyMessage(19);
            } else {
                judgeSuccess(judgeBean);
            }
        } else if (rule.equals("japanese")) {
            if (judgeBeanJ == null) {
                handler.sendEmptyMessage(19);
            } else {
                judgeSuccessForJapanese(judgeBeanJ);
            }
        }
        resetUpdateBtn();
    }

    /**
     * Switches to tab 4, the analysis view. Try-it mode is not closed here, unlike on the other
     * tabs.
     */
    private void clickForPz_4() {
        restoreFoldBoardView();
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        //------------------数据分析----------------------------
        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);
        dataBinding.toolLin.setVisibility(View.VISIBLE);

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic2h : R.drawable.pic2w));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3h));
        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic5h : R.drawable.pic5w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        if (fold)
            ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270.0f), 1.0f);

        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic4_selected));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));

        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);
        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.checkGpuLin.setVisibility(View.GONE);
        dataBinding.startAnalysis.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.VISIBLE);

        dataBinding.progressLayout.resultLin.setVisibility(View.VISIBLE);

        dataBinding.arrow4.setVisibility(View.VISIBLE);
        dataBinding.arrow2.setVisibility(View.INVISIBLE);
        dataBinding.arrowLin.setVisibility(anToRR ? View.GONE : View.VISIBLE);
        resetUpdateBtn();
    }

    /**
     * Switches to tab 5, which shows the GPU check and the start-analysis button and hides all
     * result views.
     */
    private void clickForPz_5() {
        restoreFoldBoardView();
        closeTryIt();
        setStoneAlpha(BaseUtils.getCurrentAllSituation(playBoardHelper), "", false);

        sureClickForShowArea();
        sureClickForShowOptions();
        sureClickForShowVariant();
        playBoardHelper.clearTriangleStones(dataBinding.board);
        playBoardHelper.setShowTriangles(false);

        dataBinding.pz1Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic1h : R.drawable.pic1w));
        dataBinding.pz2Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic2h : R.drawable.pic2w));
        dataBinding.pz3Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic3h));
        dataBinding.pz4Img.setImageDrawable(ContextCompat.getDrawable(this, isBlack ? R.drawable.pic4h : R.drawable.pic4w));
        dataBinding.pz1Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz2Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz3Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.pz4Tv.setTextColor(ContextCompat.getColor(this, isBlack ? R.color.c_3D3D3D : R.color.c_FFFFFF));
        dataBinding.boardLin.setBackgroundColor(ContextCompat.getColor(this, isBlack ? R.color.rr_bg_black : R.color.rr_bg_white));
        BaseUtils.setPzHeightWeight(dataBinding.boardLin, true);
        if (fold)
            ImgAdaptationUtil.adjustFoldView(dataBinding.board, dataBinding.getRoot().getWidth(), 1, dataBinding.getRoot().getHeight(), PxUtils.dip2px(this, 270.0f), 1.0f);

        dataBinding.pz5Img.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pic5_selected));
        dataBinding.pz5Tv.setTextColor(ContextCompat.getColor(this, R.color.A_FFAA17));
        dataBinding.arrowLin.setVisibility(View.GONE);
        dataBinding.pzPhotoLin.setVisibility(View.GONE);
        dataBinding.ruleLin.setVisibility(View.GONE);
        dataBinding.result.setVisibility(View.GONE);

        dataBinding.toolLin.setVisibility(View.GONE);
        dataBinding.revoke.setVisibility(View.GONE);
        dataBinding.toolLinPz2.setVisibility(View.GONE);
        dataBinding.notOver.setVisibility(View.GONE);
        dataBinding.legitimate.setVisibility(View.GONE);

        dataBinding.progressLayout.resultLin.setVisibility(View.GONE);
        dataBinding.toPlayer.setVisibility(View.VISIBLE);
        dataBinding.checkGpuLin.setVisibility(View.VISIBLE);
        dataBinding.startAnalysis.setVisibility(View.VISIBLE);
        resetUpdateBtn();
    }

    //右侧图标
    private void clickForRightOne() {
        // Label mode takes precedence, so a click there never reaches the try-it slide.
        if (playBoardHelper.isLabelMode) {
            processClickReviewPlaceForVariant();//鉴别变招
        } else {
            if (tryingStatus) {
                tryItSlideAdd(false);
            }
        }
    }

    //开始试下 、关闭试下
    private void clickForStartTryIt() {
        // A single button toggles try-it mode on and off.
        if (!tryingStatus) {
            startTryIt();
        } else {
            closeTryIt();
        }
    }


    private List<String> tryItReviewList;
    private String tryItSituationStr;//试下显示的局面
    private String tryItSituationStrDM;

    //退出试下
    private void closeTryIt() {
        // Nothing is reset unless try-it mode is active, so calling this from every tab switch is
        // harmless.
        if (!tryingStatus) return;
        sureClickForTryIt();
        clearToolEffect();
        if (tryItReviewList != null) {
            // The list is emptied in place rather than replaced, so any holder of the same
            // reference sees it empty.
            tryItReviewList.clear();
        }
        // The strings are reset to empty rather than null.
        tryItSituationStr = "";
        tryItSituationStrDM = "";
        setProgressNumber(0);
        resetTools();
    }

    /**
     * When true, try-it mode is active; closeTryIt does nothing while it is false.
     */
    private boolean tryingStatus;//试下的状态

    //裁切历史局面
    private List<String> deleteAfterSituation(List<String> list, int index) {
        // Returns the same list instance when it holds one entry and index is 0; every other case
        // builds a new list. Entries 0..index are kept, so index 2 on a five-entry list keeps
        // three. An index past the end keeps everything, a negative one gives an empty list.
        if (index == 0 && 1 == list.size()) return list;
        List<String> situationList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (index >= i) {
                situationList.add(list.get(i));
            }
        }
        return situationList;
    }
}
