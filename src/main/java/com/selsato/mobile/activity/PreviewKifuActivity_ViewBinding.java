/*
 * Wires a PreviewKifuActivity's view fields to the views inside a given root, and later releases
 * them. The constructor first lets the base binding do its part, then keeps the activity. It then
 * assigns every field by id through ButterKnife's Utils.findRequiredViewAsType, so a layout that
 * lacks one of these ids, or has a view of another type, fails at construction rather than later.
 * unbind undoes this and is allowed once per binding: it drops the stored activity, nulls each
 * field it set, and only then hands over to the base class's unbind.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Writes straight into the activity's fields, so each of them must be visible from this package.
 * Renaming or retyping one in the activity means changing its line here and its line in unbind.
 */
public class PreviewKifuActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and the first unbind; unbind treats a null value as proof
     * that it already ran.
     */
    private PreviewKifuActivity target;

    /**
     * source is the root searched for every id and must already hold the inflated layout. Each
     * lookup below is required, and throws IllegalStateException when the id is missing or the
     * view cannot be cast to the stated class.
     */
    public PreviewKifuActivity_ViewBinding(PreviewKifuActivity target, View source) {
        // Java runs the base binding first, with the same target and source, so the base class's
        // own bindings are in place before any field here is assigned.
        super(target, source);

        // Kept so unbind can later clear the fields of this same activity.
        this.target = target;

        // The description string, such as "field 'bgColor'", only appears in the exception
        // message, so keeping it equal to the field name keeps failures readable. The order of
        // these lines matters only for which missing view is reported first.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
        target.leftStarImg = Utils.findRequiredViewAsType(source, R.id.leftStarImg, "field 'leftStarImg'", ImageView.class);
        target.rightStarImg = Utils.findRequiredViewAsType(source, R.id.rightStarImg, "field 'rightStarImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
        target.leftResultImg = Utils.findRequiredViewAsType(source, R.id.leftResultImg, "field 'leftResultImg'", ImageView.class);
        target.rightResultImg = Utils.findRequiredViewAsType(source, R.id.rightResultImg, "field 'rightResultImg'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
        target.tiZi = Utils.findRequiredViewAsType(source, R.id.tiZi, "field 'tiZi'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
        target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
        // area, options and variant are FrameLayouts. Their companions further down (areaText,
        // areaNum, areaImg and so on) are separate TextView and ImageView fields, each with its
        // own id.
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
        target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
        target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", LinearLayout.class);
        target.showHandsText = Utils.findRequiredViewAsType(source, R.id.showHandsText, "field 'showHandsText'", TextView.class);
        target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.showHandsImg, "field 'showHandsImg'", ImageView.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.handsNum = Utils.findRequiredViewAsType(source, R.id.handsNum, "field 'handsNum'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
        target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
        target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
        target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
        // This is the only lookup here whose id differs from its field name: R.id.board fills
        // boardView, so the layout must use the id board.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.board, "field 'boardView'", BoardView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
        // Typed as the app's EasyProgress, so the view with this id must be that class or a
        // subclass of it, or the cast inside the lookup fails.
        target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
        target.resultLin = Utils.findRequiredViewAsType(source, R.id.resultLin, "field 'resultLin'", LinearLayout.class);
        target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.gameResultLin, "field 'gameResultLin'", LinearLayout.class);
        target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tipsLin, "field 'tipsLin'", LinearLayout.class);
        target.tipsImgLin = Utils.findRequiredViewAsType(source, R.id.tipsImgLin, "field 'tipsImgLin'", LinearLayout.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
        target.optionsImg = Utils.findRequiredViewAsType(source, R.id.optionsImg, "field 'optionsImg'", ImageView.class);
        target.variantImg = Utils.findRequiredViewAsType(source, R.id.variantImg, "field 'variantImg'", ImageView.class);
        target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
        target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.baseRightImg, "field 'baseRightImg'", ImageView.class);
        target.publicImg = Utils.findRequiredViewAsType(source, R.id.publicImg, "field 'publicImg'", ImageView.class);
        target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tipsImgTop, "field 'tipsImgTop'", ImageView.class);
        target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tipsImgDown, "field 'tipsImgDown'", ImageView.class);
        target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
        target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tvBlackNumber, "field 'tvBlackNumber'", TextView.class);
        target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tvWhiteNumber, "field 'tvWhiteNumber'", TextView.class);
        target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tvPublicNumber, "field 'tvPublicNumber'", TextView.class);
        target.tvNotOver = Utils.findRequiredViewAsType(source, R.id.tvNotOver, "field 'tvNotOver'", TextView.class);
        target.tipsTop = Utils.findRequiredViewAsType(source, R.id.tipsTop, "field 'tipsTop'", TextView.class);
        target.tipsDown = Utils.findRequiredViewAsType(source, R.id.tipsDown, "field 'tipsDown'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.toAnalysis, "field 'toAnalysis'", LinearLayout.class);
    }

    /**
     * Clears everything the constructor set. A second call on the same binding throws instead of
     * silently doing nothing.
     */
    @Override
    public void unbind() {
        PreviewKifuActivity target = this.target;
        // A null target here means unbind already ran, and the exception message says so.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared right after the check, so any later call meets the guard above and the binding
        // no longer references the activity.
        this.target = null;

        // Each field set in the constructor is nulled here, so the activity stops holding its
        // views after unbind. A field added to the constructor needs a matching line here, or it
        // keeps its view.
        target.bgColor = null;
        target.leftImg = null;
        target.rightImg = null;
        target.leftStarImg = null;
        target.rightStarImg = null;
        target.leftAnimation = null;
        target.rightAnimation = null;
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
        target.showHands = null;
        target.showHandsText = null;
        target.showHandsImg = null;
        target.lin = null;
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
        target.resultLin = null;
        target.gameResultLin = null;
        target.tipsLin = null;
        target.tipsImgLin = null;
        target.areaImg = null;
        target.optionsImg = null;
        target.variantImg = null;
        target.leftOne = null;
        target.rightOne = null;
        target.baseRightImg = null;
        target.publicImg = null;
        target.tipsImgTop = null;
        target.tipsImgDown = null;
        target.currentProgressNumber = null;
        target.tvCenter = null;
        target.allProgressNumber = null;
        target.tvBlackNumber = null;
        target.tvWhiteNumber = null;
        target.tvPublicNumber = null;
        target.tvNotOver = null;
        target.tipsTop = null;
        target.tipsDown = null;
        target.titleLayout = null;
        target.toAnalysis = null;

        // The base class's unbind runs only after this class has cleared its own fields. This
        // mirrors the constructor, where the base bound first.
        super.unbind();
    }
}
