/*
 * Connects a CasualPlayActivity to the views of an inflated layout through ButterKnife's lookup
 * helper, and later disconnects them. The constructor first lets BaseActivity_ViewBinding bind the
 * base fields. It then looks up each view by resource id under the given source view and stores it
 * in a field of the activity, cast to the declared widget type. unbind reverses this: it nulls
 * every field the constructor set, in the same order, and then hands over to the base class's
 * unbind. The only state is the target reference. Construction has to come first, and unbind may
 * run only once on a given binding object.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;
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
 * Extends the base binding so that the base class and this class each manage their own fields
 * through one object. Any field added here has to be added in both the constructor and unbind.
 */
public class CasualPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity while the bindings are live. unbind sets it to null, and that null is how
   * unbind detects a second call.
   */
  private CasualPlayActivity target;

  /**
   * Runs each lookup in sequence against source, which must contain every id listed here. If any
   * lookup fails, the constructor throws and no binding object is returned, but the fields
   * assigned before the failure stay set on the activity.
   */
  public CasualPlayActivity_ViewBinding(CasualPlayActivity target, View source) {
    // Called first, as Java requires. The base class's fields are therefore bound before any of
    // the fields below.
    super(target, source);

    // Stored before any lookup so that, once construction succeeds, unbind can reach the same
    // activity.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent under source or the view
    // is not of the given class. The quoted description names the field in that error message. For
    // example, a layout without bgColor stops the bind at this first line.
    target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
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
    target.showHandsImgA = Utils.findRequiredViewAsType(source, R.id.showHandsImgA, "field 'showHandsImgA'", ImageView.class);
    target.judgeImg = Utils.findRequiredViewAsType(source, R.id.judgeImg, "field 'judgeImg'", ImageView.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.moreImg, "field 'moreImg'", ImageView.class);
    target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.passMoveImg, "field 'passMoveImg'", ImageView.class);
    target.giveUpImg = Utils.findRequiredViewAsType(source, R.id.giveUpImg, "field 'giveUpImg'", ImageView.class);
    // Player name, level and related labels for both sides are bound as plain TextViews. tiZi sits
    // between the left and right raisin fields.
    target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
    target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
    target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
    target.tiZi = Utils.findRequiredViewAsType(source, R.id.tiZi, "field 'tiZi'", TextView.class);
    target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
    target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
    target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
    target.showHandsText = Utils.findRequiredViewAsType(source, R.id.showHandsText, "field 'showHandsText'", TextView.class);
    target.showHandsTextA = Utils.findRequiredViewAsType(source, R.id.showHandsTextA, "field 'showHandsTextA'", TextView.class);
    target.backMoveText = Utils.findRequiredViewAsType(source, R.id.backMoveText, "field 'backMoveText'", TextView.class);
    target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
    target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
    // Container views are bound with their exact layout classes (LinearLayout or FrameLayout). If
    // a container's type in the layout changes, the class named here must change with it, or the
    // cast check fails.
    target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
    target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.gameResultLin, "field 'gameResultLin'", LinearLayout.class);
    target.showHands = Utils.findRequiredViewAsType(source, R.id.showHands, "field 'showHands'", LinearLayout.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
    target.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);
    target.backMove = Utils.findRequiredViewAsType(source, R.id.backMove, "field 'backMove'", FrameLayout.class);
    // The three numbered frame layouts are bound purely by id. Their order has no effect beyond
    // the order of lookups.
    target.frameLayout1 = Utils.findRequiredViewAsType(source, R.id.frameLayout1, "field 'frameLayout1'", FrameLayout.class);
    target.frameLayout2 = Utils.findRequiredViewAsType(source, R.id.frameLayout2, "field 'frameLayout2'", FrameLayout.class);
    target.frameLayout3 = Utils.findRequiredViewAsType(source, R.id.frameLayout3, "field 'frameLayout3'", FrameLayout.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tipsLin, "field 'tipsLin'", LinearLayout.class);
    target.judge = Utils.findRequiredViewAsType(source, R.id.judge, "field 'judge'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    target.giveUp = Utils.findRequiredViewAsType(source, R.id.giveUp, "field 'giveUp'", LinearLayout.class);
    target.passMove = Utils.findRequiredViewAsType(source, R.id.passMove, "field 'passMove'", LinearLayout.class);
    target.areaLin = Utils.findRequiredViewAsType(source, R.id.areaLin, "field 'areaLin'", LinearLayout.class);
    target.optionsLin = Utils.findRequiredViewAsType(source, R.id.optionsLin, "field 'optionsLin'", LinearLayout.class);
    target.variantLin = Utils.findRequiredViewAsType(source, R.id.variantLin, "field 'variantLin'", LinearLayout.class);
    target.backMoveLin = Utils.findRequiredViewAsType(source, R.id.backMoveLin, "field 'backMoveLin'", LinearLayout.class);
    // isTimeDetails is bound as a RelativeLayout, so despite its name the field holds a view, not
    // a flag.
    target.isTimeDetails = Utils.findRequiredViewAsType(source, R.id.isTimeDetails, "field 'isTimeDetails'", RelativeLayout.class);
    target.passMoveText = Utils.findRequiredViewAsType(source, R.id.passMoveText, "field 'passMoveText'", TextView.class);
    target.giveUpText = Utils.findRequiredViewAsType(source, R.id.giveUpText, "field 'giveUpText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    // Left and right time, seconds and frequency labels come in pairs. Each pair must exist in the
    // layout together, since every lookup is required.
    target.leftTime = Utils.findRequiredViewAsType(source, R.id.leftTime, "field 'leftTime'", TextView.class);
    target.rightTime = Utils.findRequiredViewAsType(source, R.id.rightTime, "field 'rightTime'", TextView.class);
    target.leftSecond = Utils.findRequiredViewAsType(source, R.id.leftSecond, "field 'leftSecond'", TextView.class);
    target.rightSecond = Utils.findRequiredViewAsType(source, R.id.rightSecond, "field 'rightSecond'", TextView.class);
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
    // The field name boardView differs from its id R.id.board. The description string uses the
    // field name, so an error here mentions boardView while the layout must use the id board.
    target.boardView = Utils.findRequiredViewAsType(source, R.id.board, "field 'boardView'", BoardView.class);
    target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
    target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
    target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
    target.toolLinMore = Utils.findRequiredViewAsType(source, R.id.toolLinMore, "field 'toolLinMore'", LinearLayout.class);
    target.showHandsA = Utils.findRequiredViewAsType(source, R.id.showHandsA, "field 'showHandsA'", LinearLayout.class);
    // Checked against the app's own EasyProgress class. A layout that puts a different progress
    // widget under this id fails the cast check.
    target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
    target.resultLin = Utils.findRequiredViewAsType(source, R.id.resultLin, "field 'resultLin'", LinearLayout.class);
    target.tipsImgLin = Utils.findRequiredViewAsType(source, R.id.tipsImgLin, "field 'tipsImgLin'", LinearLayout.class);
    target.toolsLin = Utils.findRequiredViewAsType(source, R.id.toolsLin, "field 'toolsLin'", LinearLayout.class);
    // The two timer containers are RelativeLayouts, unlike most other containers here, which are
    // LinearLayouts.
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
    // Progress and count labels, including the black, white and public number texts, are bound as
    // TextViews.
    target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
    target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tvBlackNumber, "field 'tvBlackNumber'", TextView.class);
    target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tvWhiteNumber, "field 'tvWhiteNumber'", TextView.class);
    target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tvPublicNumber, "field 'tvPublicNumber'", TextView.class);
    target.tvNotOver = Utils.findRequiredViewAsType(source, R.id.tvNotOver, "field 'tvNotOver'", TextView.class);
    // Fields from here to the end of the constructor belong to the place-mode controls. The
    // confirm control is a Button, while the four move controls are ImageViews.
    target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.placeModeLayout, "field 'placeModeLayout'", RelativeLayout.class);
    target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btnConfirmPlaceMode, "field 'btnConfirmPlaceMode'", Button.class);
    // Left, top, right and bottom move controls are bound in that order. The same order is
    // repeated when unbind clears them.
    target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.leftMoveBtn, "field 'leftMoveBtn'", ImageView.class);
    target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.topMoveBtn, "field 'topMoveBtn'", ImageView.class);
    target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.rightMoveBtn, "field 'rightMoveBtn'", ImageView.class);
    target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.bottomMoveBtn, "field 'bottomMoveBtn'", ImageView.class);
  }

  /**
   * Undoes the constructor's work. The activity must not use any bound field after this runs,
   * because every one of them becomes null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the activity is still reachable
    // for the nulling below.
    CasualPlayActivity target = this.target;
    // A second call finds null here and throws IllegalStateException, so double unbinding is
    // reported instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if something below throws, a retry still hits the guard
    // above.
    this.target = null;

    // Each field assigned in the constructor is set back to null, in the same order. This drops
    // the activity's references to the views of the inflated layout.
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
    target.showHandsImgA = null;
    target.judgeImg = null;
    target.moreImg = null;
    target.passMoveImg = null;
    target.giveUpImg = null;
    target.leftName = null;
    target.leftLevel = null;
    target.leftRaisin = null;
    // tiZi is cleared in the same position it was bound, between leftRaisin and rightRaisin.
    target.tiZi = null;
    target.rightRaisin = null;
    target.rightName = null;
    target.rightLevel = null;
    target.showHandsText = null;
    target.showHandsTextA = null;
    target.backMoveText = null;
    target.titleScore = null;
    target.leftScore = null;
    target.rightScore = null;
    target.areaResult = null;
    target.gameResultLin = null;
    target.showHands = null;
    target.area = null;
    target.options = null;
    target.variant = null;
    target.backMove = null;
    target.frameLayout1 = null;
    target.frameLayout2 = null;
    target.frameLayout3 = null;
    target.lin = null;
    target.tipsLin = null;
    target.judge = null;
    target.more = null;
    target.giveUp = null;
    target.passMove = null;
    target.areaLin = null;
    target.optionsLin = null;
    target.variantLin = null;
    target.backMoveLin = null;
    // isTimeDetails, a RelativeLayout reference, is nulled like the other views.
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
    // The board view is released along with the rest. Code that draws on boardView after unbind
    // would then work with null.
    target.boardView = null;
    target.leftBg = null;
    target.rightBg = null;
    target.baseLeftLayout = null;
    target.toolLinMore = null;
    target.showHandsA = null;
    // The EasyProgress reference is cleared. Any use of it after this point sees null.
    target.resultEasyProgress = null;
    target.resultLin = null;
    target.tipsImgLin = null;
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
    target.tvCenter = null;
    target.allProgressNumber = null;
    target.tvBlackNumber = null;
    target.tvWhiteNumber = null;
    target.tvPublicNumber = null;
    target.tvNotOver = null;
    // The place-mode fields are cleared last among this class's own fields, matching their binding
    // order.
    target.placeModeLayout = null;
    target.btnConfirmPlaceMode = null;
    target.leftMoveBtn = null;
    target.topMoveBtn = null;
    target.rightMoveBtn = null;
    target.bottomMoveBtn = null;

    // Runs after this class's fields are cleared, so the base class clears its own bindings last.
    // This mirrors the constructor, which bound the base class's fields first.
    super.unbind();
  }
}
