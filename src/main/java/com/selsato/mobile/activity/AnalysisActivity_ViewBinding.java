/*
 * Wires each view field of AnalysisActivity to its view under the given root and later releases
 * them. The constructor first lets the base binding do its part. It then looks up each id under
 * source and stores the typed view straight into the activity's field. unbind reverses this: it
 * nulls the same fields, then hands off to the base unbind. The binding keeps its only reference
 * to the activity in target, so unbind works once after construction and throws on any later call.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;

public class AnalysisActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared by unbind; null here marks a binding that has already been
   * released, which is how a second unbind call is detected.
   */
  private AnalysisActivity target;

  /**
   * source is the root view under which every id is looked up. Each lookup is required, so the
   * constructor throws an IllegalStateException, with a message naming the field from the quoted
   * description string, if the layout lacks any of these ids or holds one with a different view
   * class.
   */
  public AnalysisActivity_ViewBinding(AnalysisActivity target, View source) {
    // Runs first, as Java requires, so the base binding handles its share of target and source
    // before this class binds its own fields.
    super(target, source);

    // Kept so unbind can reach the same activity later; the fields below are written directly on
    // target, which works only because they are visible to this class within the same package.
    this.target = target;

    // Each line pairs an id with its field and the exact class that field is declared as; bgColor
    // is a RelativeLayout here, so changing that element's type in the layout without changing the
    // field breaks binding when the screen opens.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
    target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
    target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
    target.baseRightImgTwo = Utils.findRequiredViewAsType(source, R.id.baseRightImgTwo, "field 'baseRightImgTwo'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
    // showHands, clearBoard and passMove each bind a container plus its text and image as separate
    // fields, so a label or icon can be changed without searching inside the container.
    target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", LinearLayout.class);
    target.showHandsText = Utils.findRequiredViewAsType(source, R.id.showHandsText, "field 'showHandsText'", TextView.class);
    target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.showHandsImg, "field 'showHandsImg'", ImageView.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
    // area, options and variant are FrameLayouts, each with matching Text, Num and Img fields
    // bound further down, all following one naming pattern.
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
    target.variantLin = Utils.findRequiredViewAsType(source, R.id.variantLin, "field 'variantLin'", LinearLayout.class);
    target.optionsLin = Utils.findRequiredViewAsType(source, R.id.optionsLin, "field 'optionsLin'", LinearLayout.class);
    target.analysisResult = Utils.findRequiredViewAsType(source, R.id.analysisResult, "field 'analysisResult'", LinearLayout.class);
    target.clearBoard = Utils.findRequiredViewAsType(source, R.id.clearBoard, "field 'clearBoard'", LinearLayout.class);
    target.clearBoardText = Utils.findRequiredViewAsType(source, R.id.clearBoardText, "field 'clearBoardText'", TextView.class);
    target.clearBoardImg = Utils.findRequiredViewAsType(source, R.id.clearBoardImg, "field 'clearBoardImg'", ImageView.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.passMove, "field 'passMove'", LinearLayout.class);
    target.passMoveText = Utils.findRequiredViewAsType(source, R.id.passMoveText, "field 'passMoveText'", TextView.class);
    target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.passMoveImg, "field 'passMoveImg'", ImageView.class);
    // result and the Text and Num fields are plain TextViews; nothing is written to them here, so
    // their content comes entirely from the activity.
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
    target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
    target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
    target.startAnalysis = Utils.findRequiredViewAsType(source, R.id.startAnalysis, "field 'startAnalysis'", TextView.class);
    // The only entry whose field name differs from its id: the view with id board lands in
    // boardView, and it is cast to the app's own BoardView class, so the layout must declare that
    // class rather than a plain View.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board, "field 'boardView'", BoardView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.areaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'areaLin'", LinearLayout.class);
    target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tipsLin, "field 'tipsLin'", LinearLayout.class);
    target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tipsImgTop, "field 'tipsImgTop'", ImageView.class);
    target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tipsImgDown, "field 'tipsImgDown'", ImageView.class);
    target.tipsImgLin = Utils.findRequiredViewAsType(source, R.id.tipsImgLin, "field 'tipsImgLin'", LinearLayout.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
    // resultEasyProgress is bound as the custom EasyProgress type, so its layout element must be
    // that class or a subclass of it.
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.getReadyLin = Utils.findRequiredViewAsType(source, R.id.getReadyLin, "field 'getReadyLin'", LinearLayout.class);
    target.alReadyLin = Utils.findRequiredViewAsType(source, R.id.alReadyLin, "field 'alReadyLin'", LinearLayout.class);
    target.topLin = Utils.findRequiredViewAsType(source, R.id.topLin, "field 'topLin'", LinearLayout.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.resultLin, "field 'resultLin'", LinearLayout.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.optionsImg, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variantImg, "field 'variantImg'", ImageView.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    // currentProgressNumber, allProgressNumber, calculationNumber and dynamicNumber are all
    // TextViews, so any number shown there must be turned into text by the activity before
    // display.
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
    // Ids ending in A form a second set beside the unsuffixed ones (areaA with area, passMoveA
    // with passMove, showHandsA with showHands, clearBoardA with clearBoard); each is a distinct
    // view, so updating one set leaves the other untouched.
    target.areaTextA = Utils.findRequiredViewAsType(source, R.id.areaTextA, "field 'areaTextA'", TextView.class);
    target.dropOffText = Utils.findRequiredViewAsType(source, R.id.dropOffText, "field 'dropOffText'", TextView.class);
    target.passMoveA = Utils.findRequiredViewAsType(source, R.id.passMoveA, "field 'passMoveA'", LinearLayout.class);
    target.areaA = Utils.findRequiredViewAsType(source, R.id.areaA, "field 'areaA'", LinearLayout.class);
    target.dropOff = Utils.findRequiredViewAsType(source, R.id.dropOff, "field 'dropOff'", LinearLayout.class);
    target.passMoveTextA = Utils.findRequiredViewAsType(source, R.id.passMoveTextA, "field 'passMoveTextA'", TextView.class);
    target.dropOffImg = Utils.findRequiredViewAsType(source, R.id.dropOffImg, "field 'dropOffImg'", ImageView.class);
    target.areaImgA = Utils.findRequiredViewAsType(source, R.id.areaImgA, "field 'areaImgA'", ImageView.class);
    target.passMoveImgA = Utils.findRequiredViewAsType(source, R.id.passMoveImgA, "field 'passMoveImgA'", ImageView.class);
    target.checkEngineA = Utils.findRequiredViewAsType(source, R.id.checkEngineA, "field 'checkEngineA'", LinearLayout.class);
    target.checkEngineTextA = Utils.findRequiredViewAsType(source, R.id.checkEngineTextA, "field 'checkEngineTextA'", TextView.class);
    target.showHandsA = Utils.findRequiredViewAsType(source, R.id.showHandsA, "field 'showHandsA'", LinearLayout.class);
    target.showHandsTextA = Utils.findRequiredViewAsType(source, R.id.showHandsTextA, "field 'showHandsTextA'", TextView.class);
    target.showHandsImgA = Utils.findRequiredViewAsType(source, R.id.showHandsImgA, "field 'showHandsImgA'", ImageView.class);
    target.clearBoardA = Utils.findRequiredViewAsType(source, R.id.clearBoardA, "field 'clearBoardA'", LinearLayout.class);
    target.clearBoardTextA = Utils.findRequiredViewAsType(source, R.id.clearBoardTextA, "field 'clearBoardTextA'", TextView.class);
    target.clearBoardImgA = Utils.findRequiredViewAsType(source, R.id.clearBoardImgA, "field 'clearBoardImgA'", ImageView.class);
    target.checkEngineImgA = Utils.findRequiredViewAsType(source, R.id.checkEngineImgA, "field 'checkEngineImgA'", ImageView.class);
    // toPhoto and toKifu are bound only as ImageViews; no click handling is attached in this
    // class, so any behaviour for them is set up by the activity itself.
    target.toPhoto = Utils.findRequiredViewAsType(source, R.id.toPhoto, "field 'toPhoto'", ImageView.class);
    target.toKifu = Utils.findRequiredViewAsType(source, R.id.toKifu, "field 'toKifu'", ImageView.class);
    target.calculationNumber = Utils.findRequiredViewAsType(source, R.id.calculationNumber, "field 'calculationNumber'", TextView.class);
    target.recommend = Utils.findRequiredViewAsType(source, R.id.recommend, "field 'recommend'", TextView.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
    target.leftScoreArea = Utils.findRequiredViewAsType(source, R.id.leftScoreArea, "field 'leftScoreArea'", TextView.class);
    target.rightScoreArea = Utils.findRequiredViewAsType(source, R.id.rightScoreArea, "field 'rightScoreArea'", TextView.class);
    target.dynamicNumber = Utils.findRequiredViewAsType(source, R.id.dynamicNumber, "field 'dynamicNumber'", TextView.class);
    target.toBlackText = Utils.findRequiredViewAsType(source, R.id.toBlackText, "field 'toBlackText'", TextView.class);
    target.toWhiteText = Utils.findRequiredViewAsType(source, R.id.toWhiteText, "field 'toWhiteText'", TextView.class);
    // analysisLin, btnLin and areaResult are bound as LinearLayouts; if any one is missing from
    // the layout, the whole activity binding fails, not only that section.
    target.analysisLin = Utils.findRequiredViewAsType(source, R.id.analysisLin, "field 'analysisLin'", LinearLayout.class);
    target.btnLin = Utils.findRequiredViewAsType(source, R.id.btnLin, "field 'btnLin'", LinearLayout.class);
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
    target.leftBgArea = Utils.findRequiredViewAsType(source, R.id.leftBgArea, "field 'leftBgArea'", LinearLayout.class);
    target.rightBgArea = Utils.findRequiredViewAsType(source, R.id.rightBgArea, "field 'rightBgArea'", LinearLayout.class);
    // toBlack and toWhite pair by name with toBlackText and toWhiteText bound earlier; each is
    // looked up separately by id, so moving a label to another container in the layout does not
    // break binding.
    target.toPlayer = Utils.findRequiredViewAsType(source, R.id.toPlayer, "field 'toPlayer'", LinearLayout.class);
    target.toBlack = Utils.findRequiredViewAsType(source, R.id.toBlack, "field 'toBlack'", LinearLayout.class);
    target.toWhite = Utils.findRequiredViewAsType(source, R.id.toWhite, "field 'toWhite'", LinearLayout.class);
    // Bound as the AndroidX RecyclerView class, so the layout must use that class; no adapter or
    // layout manager is attached here.
    target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysisRlv, "field 'analysisRlv'", RecyclerView.class);
  }

  /**
   * Releases the activity's views so they are no longer reachable through its fields after
   * teardown, throwing on a second call instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are nulled.
    AnalysisActivity target = this.target;
    // Guards against double unbinding: after the first call target is null, so any later call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, this binding no longer counts as
    // bound and cannot be unbound again.
    this.target = null;

    // Every field set in the constructor is nulled here; a new field bound above needs a matching
    // line here too, or the activity keeps a reference to that view after unbind.
    target.bgColor = null;
    target.leftAnimation = null;
    target.rightAnimation = null;
    target.baseRightImgTwo = null;
    target.titleText = null;
    target.leftName = null;
    target.leftLevel = null;
    target.leftRaisin = null;
    target.rightRaisin = null;
    target.rightName = null;
    target.rightLevel = null;
    target.showHands = null;
    target.showHandsText = null;
    target.showHandsImg = null;
    target.leftScore = null;
    target.rightScore = null;
    target.area = null;
    target.options = null;
    target.variant = null;
    target.variantLin = null;
    target.optionsLin = null;
    target.analysisResult = null;
    target.clearBoard = null;
    target.clearBoardText = null;
    target.clearBoardImg = null;
    target.passMove = null;
    target.passMoveText = null;
    target.passMoveImg = null;
    target.result = null;
    target.areaText = null;
    target.optionsText = null;
    target.variantText = null;
    target.areaNum = null;
    target.optionsNum = null;
    target.variantNum = null;
    target.startAnalysis = null;
    // Nulled under its field name boardView, not the board id it was looked up with.
    target.boardView = null;
    target.lin = null;
    target.areaLin = null;
    target.tipsLin = null;
    target.tipsImgTop = null;
    target.tipsImgDown = null;
    target.tipsImgLin = null;
    target.leftBg = null;
    target.rightBg = null;
    target.baseLeftLayout = null;
    target.resultEasyProgress = null;
    target.getReadyLin = null;
    target.alReadyLin = null;
    target.topLin = null;
    target.resultLin = null;
    target.areaImg = null;
    target.optionsImg = null;
    target.variantImg = null;
    target.leftOne = null;
    target.rightOne = null;
    target.backImg = null;
    target.more = null;
    target.currentProgressNumber = null;
    target.tvCenter = null;
    target.allProgressNumber = null;
    target.areaTextA = null;
    target.dropOffText = null;
    target.passMoveA = null;
    target.areaA = null;
    target.dropOff = null;
    target.passMoveTextA = null;
    target.dropOffImg = null;
    target.areaImgA = null;
    target.passMoveImgA = null;
    target.checkEngineA = null;
    target.checkEngineTextA = null;
    target.showHandsA = null;
    target.showHandsTextA = null;
    target.showHandsImgA = null;
    target.clearBoardA = null;
    target.clearBoardTextA = null;
    target.clearBoardImgA = null;
    target.checkEngineImgA = null;
    target.toPhoto = null;
    target.toKifu = null;
    target.calculationNumber = null;
    target.recommend = null;
    target.titleScore = null;
    target.leftScoreArea = null;
    target.rightScoreArea = null;
    target.dynamicNumber = null;
    target.toBlackText = null;
    target.toWhiteText = null;
    target.analysisLin = null;
    target.btnLin = null;
    target.areaResult = null;
    target.leftBgArea = null;
    target.rightBgArea = null;
    target.toPlayer = null;
    target.toBlack = null;
    target.toWhite = null;
    target.analysisRlv = null;

    // Called last, so the base binding is released only after every field of this class is
    // cleared, the reverse of the constructor's order.
    super.unbind();
  }
}
