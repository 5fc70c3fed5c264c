/*
 * Finds the views of the kifu preview screen in a view tree and stores each one in a field of
 * KifuPreviewActivity, then clears those fields again on unbind. The one-argument constructor uses
 * the activity's window decor view as the tree and passes it to the two-argument constructor. That
 * constructor first lets BaseActivity_ViewBinding bind with the same target and source, then fills
 * 62 fields of the activity in a fixed order. unbind reverses this: it drops the held activity,
 * nulls the same 62 fields, and only then calls the base unbind. The activity's fields and this
 * class's own target reference are the only state the two share.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.rank.v.view.ChessTopView;

/**
 * One instance is tied to one activity. Building it fills that activity's fields as a side effect,
 * and unbind succeeds only once per instance.
 */
public class KifuPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity from construction until the first unbind. A null value here is the only
     * sign that the bindings were already cleared.
     */
    private KifuPreviewActivity target;

    /**
     * Searches the whole window through its decor view, so every id is found only after the
     * activity's content layout has been set. If this is called earlier, the first lookup throws
     * and the fields after it in the list stay unset.
     */
    @UiThread
    public KifuPreviewActivity_ViewBinding(KifuPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source may be any view whose subtree holds every id below. The base class is bound first
     * with this same source, so its lookups and the ones here search one tree.
     */
    @UiThread
    public KifuPreviewActivity_ViewBinding(KifuPreviewActivity target, View source) {
        super(target, source);

        // Kept so that unbind can later reach the same activity whose fields are filled below.
        this.target = target;

        // Each lookup is required. Butterknife throws IllegalStateException when the id is missing
        // from source or the view is not an instance of the given class, and the quoted field text
        // is what that message names. For example, bgColor must be a RelativeLayout or a subclass
        // in this screen's layout.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", ChessTopView.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
        target.leftResultImg = Utils.findRequiredViewAsType(source, R.id.leftResultImg, "field 'leftResultImg'", ImageView.class);
        target.rightResultImg = Utils.findRequiredViewAsType(source, R.id.rightResultImg, "field 'rightResultImg'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
        // The id ti_zi does not match the field name tiZi, so a search of the layout by field name
        // misses it. The same holds below for hands_num, base_left_layout, left_one, right_one,
        // base_right_img, base_right_img_two, Current_progress_number, tv_center,
        // all_progress_number, title_layout and ll_bottom.
        target.tiZi = Utils.findRequiredViewAsType(source, R.id.ti_zi, "field 'tiZi'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
        target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
        // area, options and variant each have their own FrameLayout here, plus separate Lin, Text,
        // Num and Img views further down. All of them need their own ids in the layout, or
        // construction stops at the first one that is absent.
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
        target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
        target.areaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'areaLin'", LinearLayout.class);
        target.optionsLin = Utils.findRequiredViewAsType(source, R.id.optionsLin, "field 'optionsLin'", LinearLayout.class);
        target.variantLin = Utils.findRequiredViewAsType(source, R.id.variantLin, "field 'variantLin'", LinearLayout.class);
        target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", LinearLayout.class);
        target.showHandsText = Utils.findRequiredViewAsType(source, R.id.showHandsText, "field 'showHandsText'", TextView.class);
        target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.showHandsImg, "field 'showHandsImg'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.handsNum = Utils.findRequiredViewAsType(source, R.id.hands_num, "field 'handsNum'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
        target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
        target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
        target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
        // The view must be the app's BoardView or a subclass of it. A plain view carrying this id
        // fails the type check and throws.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.base_left_layout, "field 'baseLeftLayout'", LinearLayout.class);
        // The custom EasyProgress is type-checked the same way as the platform widgets, so
        // replacing it in the layout with another progress view breaks binding.
        target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
        target.optionsImg = Utils.findRequiredViewAsType(source, R.id.optionsImg, "field 'optionsImg'", ImageView.class);
        target.variantImg = Utils.findRequiredViewAsType(source, R.id.variantImg, "field 'variantImg'", ImageView.class);
        target.leftOne = Utils.findRequiredViewAsType(source, R.id.left_one, "field 'leftOne'", ImageView.class);
        target.rightOne = Utils.findRequiredViewAsType(source, R.id.right_one, "field 'rightOne'", ImageView.class);
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.baseRightImgTwo = Utils.findRequiredViewAsType(source, R.id.base_right_img_two, "field 'baseRightImgTwo'", ImageView.class);
        // The id is referenced with its capital C exactly as it is declared. Renaming it in the
        // layout means changing this reference, while the field name can stay as it is.
        target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.Current_progress_number, "field 'currentProgressNumber'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.all_progress_number, "field 'allProgressNumber'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
        target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.toAnalysis, "field 'toAnalysis'", LinearLayout.class);
        target.toReport = Utils.findRequiredViewAsType(source, R.id.toReport, "field 'toReport'", LinearLayout.class);
        target.toReportIv = Utils.findRequiredViewAsType(source, R.id.toReportIv, "field 'toReportIv'", ImageView.class);
        target.toReportTv = Utils.findRequiredViewAsType(source, R.id.toReportTv, "field 'toReportTv'", TextView.class);
        target.tryIt = Utils.findRequiredViewAsType(source, R.id.tryIt, "field 'tryIt'", LinearLayout.class);
        target.tryItLin = Utils.findRequiredViewAsType(source, R.id.tryItLin, "field 'tryItLin'", LinearLayout.class);
        target.analysisLin = Utils.findRequiredViewAsType(source, R.id.analysisLin, "field 'analysisLin'", LinearLayout.class);
        // Binding only stores this RecyclerView. Nothing here attaches an adapter or a layout
        // manager to it.
        target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysisRlv, "field 'analysisRlv'", RecyclerView.class);
        target.tryItText = Utils.findRequiredViewAsType(source, R.id.tryItText, "field 'tryItText'", TextView.class);
        target.tryItImg = Utils.findRequiredViewAsType(source, R.id.tryItImg, "field 'tryItImg'", ImageView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    /**
     * Allowed only once per instance. The target is copied into a local, checked, and then the
     * field is nulled before any view field is touched, so a second call finds null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        KifuPreviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 62 fields filled by the constructor is set back to null, in the same order.
        // After this the activity keeps no reference to views of the old tree. A field added to
        // the constructor needs a matching line here.
        target.bgColor = null;
        target.topView = null;
        target.leftImg = null;
        target.rightImg = null;
        target.leftResultImg = null;
        target.rightResultImg = null;
        target.leftName = null;
        target.leftLevel = null;
        target.leftRaisin = null;
        target.tiZi = null;
        target.rightRaisin = null;
        target.rightName = null;
        target.rightLevel = null;
        target.titleScore = null;
        target.leftScore = null;
        target.rightScore = null;
        target.areaResult = null;
        target.area = null;
        target.options = null;
        target.variant = null;
        target.areaLin = null;
        target.optionsLin = null;
        target.variantLin = null;
        target.showHands = null;
        target.showHandsText = null;
        target.showHandsImg = null;
        target.titleText = null;
        target.handsNum = null;
        target.areaText = null;
        target.optionsText = null;
        target.variantText = null;
        target.areaNum = null;
        target.optionsNum = null;
        target.variantNum = null;
        target.boardView = null;
        target.leftBg = null;
        target.rightBg = null;
        target.baseLeftLayout = null;
        target.resultEasyProgress = null;
        target.areaImg = null;
        target.optionsImg = null;
        target.variantImg = null;
        target.leftOne = null;
        target.rightOne = null;
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.baseRightImgTwo = null;
        target.currentProgressNumber = null;
        target.tvCenter = null;
        target.allProgressNumber = null;
        target.titleLayout = null;
        target.toAnalysis = null;
        target.toReport = null;
        target.toReportIv = null;
        target.toReportTv = null;
        target.tryIt = null;
        target.tryItLin = null;
        target.analysisLin = null;
        target.analysisRlv = null;
        target.tryItText = null;
        target.tryItImg = null;
        target.llBottom = null;

        // The base unbind runs last, mirroring the constructor, where the base binding ran first.
        super.unbind();
    }
}
