/*
 * Looks up each view that PlayRankActivity uses by its resource id and writes it straight into the
 * activity's fields, then clears those fields again on unbind. Construction runs the base
 * binding's constructor first, stores the activity, then resolves every id under one root view. An
 * id that is absent or holds a different view type stops construction with an
 * IllegalStateException. unbind may run once per binding: it nulls the same fields in the same
 * order the constructor set them, then hands over to the base unbind. The activity's fields must
 * be non-private, because they are assigned directly here.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.EasyProgress;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Tied to one PlayRankActivity instance; the binding and the activity share state only through the
 * activity's view fields, which this class sets and later clears.
 */
public class PlayRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind treats a null value as the sign that the
   * bindings are already gone.
   */
  private PlayRankActivity target;

  /**
   * Constructor for the usual case, taking the activity's own window as the search root.
   */
  @UiThread
  public PlayRankActivity_ViewBinding(PlayRankActivity target) {
    // The decor view is the top of the window's view tree, so an id anywhere in the window can be
    // found, not just one inside a sub-layout; the layout must already be in that tree when this
    // runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; source is the root under which every id below is searched, so a caller can
   * bind against any inflated tree that contains all of these ids.
   */
  @UiThread
  public PlayRankActivity_ViewBinding(PlayRankActivity target, View source) {
    // Java requires the base constructor to run first, so whatever the base binding sets up is in
    // place before any field of this class is looked up.
    super(target, source);

    // Stored before the lookups; if one of them throws, the constructor does not complete and no
    // binding object is returned that could later be unbound.
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the given class; a
    // missing id or a view of another type throws IllegalStateException with the quoted
    // description in its message, here "field 'bgColor'", so the failing field is named.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
    // Lookups run in the order written and nothing is rolled back; if the layout lacked rightImg,
    // bgColor and leftImg would already be set on the activity when the exception leaves this
    // constructor.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
    target.leftStarImg = Utils.findRequiredViewAsType(source, R.id.leftStarImg, "field 'leftStarImg'", ImageView.class);
    target.rightStarImg = Utils.findRequiredViewAsType(source, R.id.rightStarImg, "field 'rightStarImg'", ImageView.class);
    target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
    target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
    target.leftResultImg = Utils.findRequiredViewAsType(source, R.id.leftResultImg, "field 'leftResultImg'", ImageView.class);
    target.rightResultImg = Utils.findRequiredViewAsType(source, R.id.rightResultImg, "field 'rightResultImg'", ImageView.class);
    target.backMoveImg = Utils.findRequiredViewAsType(source, R.id.backMoveImg, "field 'backMoveImg'", ImageView.class);
    target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.showHandsImg, "field 'showHandsImg'", ImageView.class);
    target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.passMoveImg, "field 'passMoveImg'", ImageView.class);
    target.giveUpImg = Utils.findRequiredViewAsType(source, R.id.giveUpImg, "field 'giveUpImg'", ImageView.class);
    target.judgeImg = Utils.findRequiredViewAsType(source, R.id.judgeImg, "field 'judgeImg'", ImageView.class);
    // From here the class argument switches to TextView; it must match the view type the layout
    // declares, so changing a view's type in the layout means changing both the activity field's
    // type and this argument.
    target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
    target.tiZi = Utils.findRequiredViewAsType(source, R.id.tiZi, "field 'tiZi'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
    target.showHandsText = Utils.findRequiredViewAsType(source, R.id.showHandsText, "field 'showHandsText'", TextView.class);
    target.backMoveText = Utils.findRequiredViewAsType(source, R.id.backMoveText, "field 'backMoveText'", TextView.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
    // The description string is used only for the error message; which view is found depends on
    // the R.id constant alone.
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
    target.judgeLin = Utils.findRequiredViewAsType(source, R.id.judgeLin, "field 'judgeLin'", LinearLayout.class);
    target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.gameResultLin, "field 'gameResultLin'", LinearLayout.class);
    target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", LinearLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", LinearLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", LinearLayout.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", LinearLayout.class);
    target.backMove = Utils.findRequiredViewAsType(source, R.id.backMove, "field 'backMove'", LinearLayout.class);
    target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tipsLin, "field 'tipsLin'", LinearLayout.class);
    target.judge = Utils.findRequiredViewAsType(source, R.id.judge, "field 'judge'", LinearLayout.class);
    target.giveUp = Utils.findRequiredViewAsType(source, R.id.giveUp, "field 'giveUp'", LinearLayout.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.passMove, "field 'passMove'", LinearLayout.class);
    target.areaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'areaLin'", LinearLayout.class);
    target.optionsLin = Utils.findRequiredViewAsType(source, R.id.optionsLin, "field 'optionsLin'", LinearLayout.class);
    target.variantLin = Utils.findRequiredViewAsType(source, R.id.variantLin, "field 'variantLin'", LinearLayout.class);
    target.backMoveLin = Utils.findRequiredViewAsType(source, R.id.backMoveLin, "field 'backMoveLin'", LinearLayout.class);
    // A RelativeLayout among TextView lookups; the class argument on each line, not the position
    // in the list, decides the expected type.
    target.isTimeDetails = Utils.findRequiredViewAsType(source, R.id.isTimeDetails, "field 'isTimeDetails'", RelativeLayout.class);
    target.passMoveText = Utils.findRequiredViewAsType(source, R.id.passMoveText, "field 'passMoveText'", TextView.class);
    target.giveUpText = Utils.findRequiredViewAsType(source, R.id.giveUpText, "field 'giveUpText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.leftTime = Utils.findRequiredViewAsType(source, R.id.leftTime, "field 'leftTime'", TextView.class);
    target.rightTime = Utils.findRequiredViewAsType(source, R.id.rightTime, "field 'rightTime'", TextView.class);
    target.leftSecond = Utils.findRequiredViewAsType(source, R.id.leftSecond, "field 'leftSecond'", TextView.class);
    target.rightSecond = Utils.findRequiredViewAsType(source, R.id.rightSecond, "field 'rightSecond'", TextView.class);
    // Numbered field names are used as they stand; each still needs its own id in the layout.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.leftFrequency = Utils.findRequiredViewAsType(source, R.id.leftFrequency, "field 'leftFrequency'", TextView.class);
    target.rightFrequency = Utils.findRequiredViewAsType(source, R.id.rightFrequency, "field 'rightFrequency'", TextView.class);
    target.judgeText = Utils.findRequiredViewAsType(source, R.id.judgeText, "field 'judgeText'", TextView.class);
    target.handsNum = Utils.findRequiredViewAsType(source, R.id.handsNum, "field 'handsNum'", TextView.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
    target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
    target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
    target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
    target.backMoveNum = Utils.findRequiredViewAsType(source, R.id.backMoveNum, "field 'backMoveNum'", TextView.class);
    target.newMatch = Utils.findRequiredViewAsType(source, R.id.newMatch, "field 'newMatch'", TextView.class);
    // BoardView is a custom view class, so the layout must declare this id as BoardView or a
    // subclass of it for the cast check to pass.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
    // The same rule holds for the custom EasyProgress type.
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.resultLin, "field 'resultLin'", LinearLayout.class);
    target.tipsImgLin = Utils.findRequiredViewAsType(source, R.id.tipsImgLin, "field 'tipsImgLin'", LinearLayout.class);
    target.boardViewLin = Utils.findRequiredViewAsType(source, R.id.boardViewLin, "field 'boardViewLin'", LinearLayout.class);
    target.toolsLin = Utils.findRequiredViewAsType(source, R.id.toolsLin, "field 'toolsLin'", LinearLayout.class);
    // Two mirrored RelativeLayout lookups for left and right; like every lookup in this class they
    // are required, and no lookup here tolerates a missing view.
    target.haveLeftTimer = Utils.findRequiredViewAsType(source, R.id.haveLeftTimer, "field 'haveLeftTimer'", RelativeLayout.class);
    target.haveRightTimer = Utils.findRequiredViewAsType(source, R.id.haveRightTimer, "field 'haveRightTimer'", RelativeLayout.class);
    target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
    target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
    target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.baseRightImg, "field 'baseRightImg'", ImageView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
    target.optionsImg = Utils.findRequiredViewAsType(source, R.id.optionsImg, "field 'optionsImg'", ImageView.class);
    target.variantImg = Utils.findRequiredViewAsType(source, R.id.variantImg, "field 'variantImg'", ImageView.class);
    target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tipsImgTop, "field 'tipsImgTop'", ImageView.class);
    target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tipsImgDown, "field 'tipsImgDown'", ImageView.class);
    target.publicImg = Utils.findRequiredViewAsType(source, R.id.publicImg, "field 'publicImg'", ImageView.class);
    // From here several ids use underscores while the fields use camel case; the lookup goes by
    // the R.id constant and the error message by the field name, so a missing
    // current_progress_number is reported as field 'currentProgressNumber'.
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.current_progress_number, "field 'currentProgressNumber'", TextView.class);
    target.toReportIv = Utils.findRequiredViewAsType(source, R.id.to_report_iv, "field 'toReportIv'", ImageView.class);
    target.toReportTv = Utils.findRequiredViewAsType(source, R.id.to_report_tv, "field 'toReportTv'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.all_progress_number, "field 'allProgressNumber'", TextView.class);
    target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tv_black_number, "field 'tvBlackNumber'", TextView.class);
    target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tv_white_number, "field 'tvWhiteNumber'", TextView.class);
    target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tv_public_number, "field 'tvPublicNumber'", TextView.class);
    target.tvNotOver = Utils.findRequiredViewAsType(source, R.id.tv_not_over, "field 'tvNotOver'", TextView.class);
    target.tipsTop = Utils.findRequiredViewAsType(source, R.id.tipsTop, "field 'tipsTop'", TextView.class);
    target.tipsDown = Utils.findRequiredViewAsType(source, R.id.tipsDown, "field 'tipsDown'", TextView.class);
    target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.placeModeLayout, "field 'placeModeLayout'", RelativeLayout.class);
    // The only Button lookup; the activity receives a Button-typed reference and can use Button
    // methods on it without a cast.
    target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btnConfirmPlaceMode, "field 'btnConfirmPlaceMode'", Button.class);
    target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.leftMoveBtn, "field 'leftMoveBtn'", ImageView.class);
    target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.topMoveBtn, "field 'topMoveBtn'", ImageView.class);
    target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.rightMoveBtn, "field 'rightMoveBtn'", ImageView.class);
    target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.bottomMoveBtn, "field 'bottomMoveBtn'", ImageView.class);
    target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.toAnalysis, "field 'toAnalysis'", LinearLayout.class);
    // Id to_report maps to field toReport, while toReportIv and toReportTv above come from
    // to_report_iv and to_report_tv; renaming a layout id means updating the R.id constant on the
    // matching line.
    target.toReport = Utils.findRequiredViewAsType(source, R.id.to_report, "field 'toReport'", LinearLayout.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", LinearLayout.class);
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
    target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
    target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
    target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
    target.isBWImg = Utils.findRequiredViewAsType(source, R.id.isBWImg, "field 'isBWImg'", ImageView.class);
    // Last lookup; toolsSlv is set only if every earlier lookup succeeded.
    target.toolsSlv = Utils.findRequiredViewAsType(source, R.id.toolsSlv, "field 'toolsSlv'", HorizontalScrollView.class);
  }

  /**
   * Releases the activity's view references that this binding set; it may be called only once per
   * binding.
   */
  @Override
  public void unbind() {
    // Local copy is needed because the field is cleared on the next line while the nulling below
    // still needs the activity.
    PlayRankActivity target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any activity field is touched, so from here the binding counts as unbound.
    this.target = null;

    // Fields are nulled in the same order the constructor set them; activity code that reads one
    // of these fields after unbind gets null.
    target.bgColor = null;
    target.leftImg = null;
    target.rightImg = null;
    target.leftStarImg = null;
    target.rightStarImg = null;
    target.leftAnimation = null;
    target.rightAnimation = null;
    target.leftResultImg = null;
    target.rightResultImg = null;
    target.backMoveImg = null;
    target.showHandsImg = null;
    target.passMoveImg = null;
    target.giveUpImg = null;
    target.judgeImg = null;
    target.leftName = null;
    target.leftLevel = null;
    target.leftRaisin = null;
    target.tiZi = null;
    target.rightRaisin = null;
    target.rightName = null;
    target.rightLevel = null;
    target.showHandsText = null;
    target.backMoveText = null;
    target.titleScore = null;
    target.leftScore = null;
    target.rightScore = null;
    target.areaResult = null;
    target.judgeLin = null;
    target.gameResultLin = null;
    target.showHands = null;
    target.area = null;
    target.options = null;
    target.variant = null;
    target.backMove = null;
    target.tipsLin = null;
    target.judge = null;
    target.giveUp = null;
    target.passMove = null;
    target.areaLin = null;
    target.optionsLin = null;
    target.variantLin = null;
    target.backMoveLin = null;
    target.isTimeDetails = null;
    target.passMoveText = null;
    target.giveUpText = null;
    target.titleText = null;
    target.leftTime = null;
    target.rightTime = null;
    target.leftSecond = null;
    target.rightSecond = null;
    target.line1 = null;
    target.line2 = null;
    target.leftFrequency = null;
    target.rightFrequency = null;
    target.judgeText = null;
    target.handsNum = null;
    target.areaText = null;
    target.optionsText = null;
    target.variantText = null;
    target.areaNum = null;
    target.optionsNum = null;
    target.variantNum = null;
    target.backMoveNum = null;
    target.newMatch = null;
    // boardView is null from here on, so any activity code that still uses it after unbind would
    // fail with a NullPointerException.
    target.boardView = null;
    target.leftBg = null;
    target.rightBg = null;
    target.baseLeftLayout = null;
    target.resultEasyProgress = null;
    target.resultLin = null;
    target.tipsImgLin = null;
    target.boardViewLin = null;
    target.toolsLin = null;
    target.haveLeftTimer = null;
    target.haveRightTimer = null;
    target.leftOne = null;
    target.rightOne = null;
    target.baseRightImg = null;
    target.areaImg = null;
    target.optionsImg = null;
    target.variantImg = null;
    target.tipsImgTop = null;
    target.tipsImgDown = null;
    target.publicImg = null;
    target.currentProgressNumber = null;
    target.toReportIv = null;
    target.toReportTv = null;
    target.tvCenter = null;
    target.allProgressNumber = null;
    target.tvBlackNumber = null;
    target.tvWhiteNumber = null;
    target.tvPublicNumber = null;
    target.tvNotOver = null;
    target.tipsTop = null;
    target.tipsDown = null;
    target.placeModeLayout = null;
    target.btnConfirmPlaceMode = null;
    target.leftMoveBtn = null;
    target.topMoveBtn = null;
    target.rightMoveBtn = null;
    target.bottomMoveBtn = null;
    target.toAnalysis = null;
    target.toReport = null;
    target.reset = null;
    target.tryIt = null;
    target.tryItLin = null;
    target.tryItText = null;
    target.tryItImg = null;
    target.isBWImg = null;
    // Last field cleared; this list mirrors the constructor's lookups, so a field added to one
    // must be added to the other, or its view stays referenced after unbind.
    target.toolsSlv = null;

    // The base unbind runs last, the reverse of construction, where the base constructor ran
    // first.
    super.unbind();
  }
}
