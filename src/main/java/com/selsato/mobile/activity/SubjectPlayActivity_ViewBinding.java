/*
 * Binds the 83 views of SubjectPlayActivity's layout to the activity's fields and clears them
 * again on unbind. The constructor passes target and root to the base binding first, then resolves
 * each id in turn with a required, typed lookup. Unbind checks it has not already run, drops its
 * own reference to the activity, nulls the same 83 fields in the same order and lets the base
 * binding finish last. A field added to one list but not the other either stays null after
 * construction or keeps its view reachable after unbind.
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

public class SubjectPlayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity from construction until the first unbind; unbind reads its null value as
     * proof of a repeated call.
     */
    private SubjectPlayActivity target;

    public SubjectPlayActivity_ViewBinding(SubjectPlayActivity target, View source) {
        // Java runs the base binding constructor before any lookup below, so if it throws, none of
        // these fields are assigned.
        super(target, source);

        this.target = target;

        // Lookups run top to bottom and stop at the first failure. A missing id or a view of
        // another class makes the library throw with the quoted field description in the message,
        // and fields assigned above that point stay set. bgColor is a RelativeLayout here but a
        // LinearLayout in SoundVolumeActivity's binding, so one id name does not imply one view
        // type across layouts.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", RelativeLayout.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
        target.leftStarImg = Utils.findRequiredViewAsType(source, R.id.leftStarImg, "field 'leftStarImg'", ImageView.class);
        target.rightStarImg = Utils.findRequiredViewAsType(source, R.id.rightStarImg, "field 'rightStarImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
        target.backMoveImg = Utils.findRequiredViewAsType(source, R.id.backMoveImg, "field 'backMoveImg'", ImageView.class);
        // Eight TextView lookups in a row, leftName through backMoveText. Swapping any of them in
        // the layout for a non-TextView still compiles but fails here at runtime.
        target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
        target.tiZi = Utils.findRequiredViewAsType(source, R.id.tiZi, "field 'tiZi'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
        target.backMoveText = Utils.findRequiredViewAsType(source, R.id.backMoveText, "field 'backMoveText'", TextView.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
        // areaResult is cast to LinearLayout, while showArea, showOptions, showVariant and
        // backMove are FrameLayouts. Changing a container's class in the layout needs the cast
        // here and the field type in the activity changed together.
        target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
        target.showArea = Utils.findRequiredViewAsType(source, R.id.showArea, "field 'showArea'", FrameLayout.class);
        target.showOptions = Utils.findRequiredViewAsType(source, R.id.showOptions, "field 'showOptions'", FrameLayout.class);
        target.showVariant = Utils.findRequiredViewAsType(source, R.id.showVariant, "field 'showVariant'", FrameLayout.class);
        target.backMove = Utils.findRequiredViewAsType(source, R.id.backMove, "field 'backMove'", FrameLayout.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        // Like every lookup here, these search the whole root view by id, not a container bound
        // above, so if an id appeared twice in the layout, the first match found would be bound.
        target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
        target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
        target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
        target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
        target.backMoveNum = Utils.findRequiredViewAsType(source, R.id.backMoveNum, "field 'backMoveNum'", TextView.class);
        // Field and id differ here. boardView comes from R.id.board and must be the app's
        // BoardView class or a subclass, while R.id.boardView is used lower down for the
        // LinearLayout field boardViewLayout. Renaming an id means editing the line that uses it,
        // not the one whose field shares its name.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.board, "field 'boardView'", BoardView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
        // EasyProgress is an app class, so the layout must inflate it, or a subclass, under
        // resultEasyProgress for the cast to pass.
        target.resultEasyProgress = Utils.findRequiredViewAsType(source, R.id.resultEasyProgress, "field 'resultEasyProgress'", EasyProgress.class);
        target.tipsLin = Utils.findRequiredViewAsType(source, R.id.tipsLin, "field 'tipsLin'", LinearLayout.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.areaImg, "field 'areaImg'", ImageView.class);
        target.leftOne = Utils.findRequiredViewAsType(source, R.id.leftOne, "field 'leftOne'", ImageView.class);
        target.rightOne = Utils.findRequiredViewAsType(source, R.id.rightOne, "field 'rightOne'", ImageView.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.baseRightImg, "field 'baseRightImg'", ImageView.class);
        target.tipsImgTop = Utils.findRequiredViewAsType(source, R.id.tipsImgTop, "field 'tipsImgTop'", ImageView.class);
        target.tipsImgDown = Utils.findRequiredViewAsType(source, R.id.tipsImgDown, "field 'tipsImgDown'", ImageView.class);
        target.currentProgressNumber = Utils.findRequiredViewAsType(source, R.id.currentProgressNumber, "field 'currentProgressNumber'", TextView.class);
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
        target.allProgressNumber = Utils.findRequiredViewAsType(source, R.id.allProgressNumber, "field 'allProgressNumber'", TextView.class);
        target.tipsTop = Utils.findRequiredViewAsType(source, R.id.tipsTop, "field 'tipsTop'", TextView.class);
        target.tipsDown = Utils.findRequiredViewAsType(source, R.id.tipsDown, "field 'tipsDown'", TextView.class);
        // SubjectReplay and PlayingLayout below keep the capitalised spelling in both the activity
        // field and the layout id, so a rename touches the field, the id and both lines of this
        // class.
        target.SubjectReplay = Utils.findRequiredViewAsType(source, R.id.SubjectReplay, "field 'SubjectReplay'", LinearLayout.class);
        target.underBoardMessage = Utils.findRequiredViewAsType(source, R.id.underBoardMessage, "field 'underBoardMessage'", TextView.class);
        target.subjectChallengeIndex = Utils.findRequiredViewAsType(source, R.id.subjectChallengeIndex, "field 'subjectChallengeIndex'", TextView.class);
        // subjectPassedScore is cast to ImageView, not TextView, so the layout must hold an image
        // view under this id.
        target.subjectPassedScore = Utils.findRequiredViewAsType(source, R.id.subjectPassedScore, "field 'subjectPassedScore'", ImageView.class);
        target.PlayingLayout = Utils.findRequiredViewAsType(source, R.id.PlayingLayout, "field 'PlayingLayout'", LinearLayout.class);
        target.challengeTipsAndRemainHandsLayout = Utils.findRequiredViewAsType(source, R.id.challengeTipsAndRemainHandsLayout, "field 'challengeTipsAndRemainHandsLayout'", LinearLayout.class);
        // R.id.boardView resolves to a LinearLayout stored in boardViewLayout, a different view
        // from the BoardView bound from R.id.board above.
        target.boardViewLayout = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardViewLayout'", LinearLayout.class);
        // The id next_question_over is underscored while its field nextQuestionOver is camel case.
        // next_question, pre_question, switch_question and question_over_img below keep the
        // underscored spelling on both sides.
        target.nextQuestionOver = Utils.findRequiredViewAsType(source, R.id.next_question_over, "field 'nextQuestionOver'", LinearLayout.class);
        target.resultLin = Utils.findRequiredViewAsType(source, R.id.resultLin, "field 'resultLin'", LinearLayout.class);
        target.placeModeLayout = Utils.findRequiredViewAsType(source, R.id.placeModeLayout, "field 'placeModeLayout'", RelativeLayout.class);
        // The only lookup cast to Button. ReportTicketsActivity's btnConfirm is a TextView, so a
        // similar name does not mean a similar type.
        target.btnConfirmPlaceMode = Utils.findRequiredViewAsType(source, R.id.btnConfirmPlaceMode, "field 'btnConfirmPlaceMode'", Button.class);
        // The four move controls are ImageViews, bound and later cleared in the order left, top,
        // right, bottom.
        target.leftMoveBtn = Utils.findRequiredViewAsType(source, R.id.leftMoveBtn, "field 'leftMoveBtn'", ImageView.class);
        target.topMoveBtn = Utils.findRequiredViewAsType(source, R.id.topMoveBtn, "field 'topMoveBtn'", ImageView.class);
        target.rightMoveBtn = Utils.findRequiredViewAsType(source, R.id.rightMoveBtn, "field 'rightMoveBtn'", ImageView.class);
        target.bottomMoveBtn = Utils.findRequiredViewAsType(source, R.id.bottomMoveBtn, "field 'bottomMoveBtn'", ImageView.class);
        target.passMove = Utils.findRequiredViewAsType(source, R.id.passMove, "field 'passMove'", LinearLayout.class);
        target.judgeResult = Utils.findRequiredViewAsType(source, R.id.judgeResult, "field 'judgeResult'", LinearLayout.class);
        target.tvBlackNumber = Utils.findRequiredViewAsType(source, R.id.tvBlackNumber, "field 'tvBlackNumber'", TextView.class);
        target.tvWhiteNumber = Utils.findRequiredViewAsType(source, R.id.tvWhiteNumber, "field 'tvWhiteNumber'", TextView.class);
        target.tvPublicNumber = Utils.findRequiredViewAsType(source, R.id.tvPublicNumber, "field 'tvPublicNumber'", TextView.class);
        // gameResultLin is a LinearLayout with its own id, separate from resultLin and areaResult
        // bound above; none of them is found through another.
        target.gameResultLin = Utils.findRequiredViewAsType(source, R.id.gameResultLin, "field 'gameResultLin'", LinearLayout.class);
        target.publicImg = Utils.findRequiredViewAsType(source, R.id.publicImg, "field 'publicImg'", ImageView.class);
        target.optionsImg = Utils.findRequiredViewAsType(source, R.id.optionsImg, "field 'optionsImg'", ImageView.class);
        target.variantImg = Utils.findRequiredViewAsType(source, R.id.variantImg, "field 'variantImg'", ImageView.class);
        target.passMoveImg = Utils.findRequiredViewAsType(source, R.id.passMoveImg, "field 'passMoveImg'", ImageView.class);
        target.judgeResultImg = Utils.findRequiredViewAsType(source, R.id.judgeResultImg, "field 'judgeResultImg'", ImageView.class);
        target.replayImg = Utils.findRequiredViewAsType(source, R.id.replayImg, "field 'replayImg'", ImageView.class);
        target.question_over_img = Utils.findRequiredViewAsType(source, R.id.question_over_img, "field 'question_over_img'", ImageView.class);
        target.next_question = Utils.findRequiredViewAsType(source, R.id.next_question, "field 'next_question'", LinearLayout.class);
        target.pre_question = Utils.findRequiredViewAsType(source, R.id.pre_question, "field 'pre_question'", LinearLayout.class);
        target.switch_question = Utils.findRequiredViewAsType(source, R.id.switch_question, "field 'switch_question'", LinearLayout.class);
        target.subjectReport = Utils.findRequiredViewAsType(source, R.id.subjectReport, "field 'subjectReport'", FrameLayout.class);
        // The lookup throws rather than returning null, so once the constructor returns, all 83
        // fields are non-null until unbind.
        target.subjectReportNum = Utils.findRequiredViewAsType(source, R.id.subjectReportNum, "field 'subjectReportNum'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so the clears below can still reach the activity after
        // this.target is nulled.
        SubjectPlayActivity target = this.target;
        // Null only after an earlier unbind, so a repeated call throws instead of running the
        // clears again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view field lets the activity stop referencing the layout's views after
        // unbind. Any activity code that reads one of these fields afterwards gets a
        // NullPointerException.
        target.bgColor = null;
        target.leftImg = null;
        target.rightImg = null;
        target.leftStarImg = null;
        target.rightStarImg = null;
        target.leftAnimation = null;
        target.rightAnimation = null;
        target.backMoveImg = null;
        target.leftName = null;
        target.leftLevel = null;
        target.leftRaisin = null;
        target.tiZi = null;
        target.rightRaisin = null;
        target.rightName = null;
        target.rightLevel = null;
        target.backMoveText = null;
        target.titleScore = null;
        target.leftScore = null;
        target.rightScore = null;
        target.areaResult = null;
        target.showArea = null;
        target.showOptions = null;
        target.showVariant = null;
        target.backMove = null;
        target.lin = null;
        target.titleText = null;
        target.areaText = null;
        target.optionsText = null;
        target.variantText = null;
        target.areaNum = null;
        target.optionsNum = null;
        target.variantNum = null;
        target.backMoveNum = null;
        // Nulling the field only drops the activity's reference; it does not stop, detach or reset
        // the BoardView itself.
        target.boardView = null;
        target.leftBg = null;
        target.rightBg = null;
        target.baseLeftLayout = null;
        target.resultEasyProgress = null;
        target.tipsLin = null;
        target.areaImg = null;
        target.leftOne = null;
        target.rightOne = null;
        target.baseRightImg = null;
        target.tipsImgTop = null;
        target.tipsImgDown = null;
        target.currentProgressNumber = null;
        target.tvCenter = null;
        target.allProgressNumber = null;
        target.tipsTop = null;
        target.tipsDown = null;
        target.SubjectReplay = null;
        target.underBoardMessage = null;
        target.subjectChallengeIndex = null;
        target.subjectPassedScore = null;
        target.PlayingLayout = null;
        target.challengeTipsAndRemainHandsLayout = null;
        // boardViewLayout, bound from R.id.boardView, is cleared separately from boardView above;
        // both lines are needed.
        target.boardViewLayout = null;
        target.nextQuestionOver = null;
        target.resultLin = null;
        target.placeModeLayout = null;
        target.btnConfirmPlaceMode = null;
        target.leftMoveBtn = null;
        target.topMoveBtn = null;
        target.rightMoveBtn = null;
        target.bottomMoveBtn = null;
        target.passMove = null;
        target.judgeResult = null;
        target.tvBlackNumber = null;
        target.tvWhiteNumber = null;
        target.tvPublicNumber = null;
        target.gameResultLin = null;
        target.publicImg = null;
        target.optionsImg = null;
        target.variantImg = null;
        target.passMoveImg = null;
        target.judgeResultImg = null;
        target.replayImg = null;
        target.question_over_img = null;
        target.next_question = null;
        target.pre_question = null;
        target.switch_question = null;
        target.subjectReport = null;
        target.subjectReportNum = null;

        // Called after this class's fields are cleared, so the base binding's teardown runs last,
        // the reverse of construction.
        super.unbind();
    }
}
