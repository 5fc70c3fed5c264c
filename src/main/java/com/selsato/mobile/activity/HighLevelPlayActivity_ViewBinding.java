/*
 * Binds the views of HighLevelPlayActivity's layout to that activity's fields and clears them
 * again, in the Butter Knife pattern. The constructor first lets BaseActivity_ViewBinding bind the
 * base fields. It then looks up each view by id in the source view and stores it, typed, in the
 * matching field on the target. unbind reverses this: it drops its reference to the target, nulls
 * every field it set, and then calls the base unbind, and it may run only once per binding object.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

public class HighLevelPlayActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Holds the bound activity until unbind; a null value afterwards marks the binding as cleared,
     * which is what the check at the start of unbind tests.
     */
    private HighLevelPlayActivity target;

    /**
     * source is the view tree to search, and every lookup below requires its id to be present
     * there.
     */
    public HighLevelPlayActivity_ViewBinding(HighLevelPlayActivity target, View source) {
        // Base fields are bound before this class's own, so a missing base view fails before any
        // of these lookups run.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType finds the view by id and casts it to the given class. If the id
        // is absent or the view has another type, it throws IllegalStateException, using the
        // quoted field description in the message. A layout change that drops or retypes any of
        // these views therefore fails here, at bind time, instead of as a later
        // NullPointerException.
        target.bgColor = Utils.findRequiredViewAsType(source, R.id.bgColor, "field 'bgColor'", ScrollView.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.leftImg, "field 'leftImg'", ImageView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.rightImg, "field 'rightImg'", ImageView.class);
        target.leftStarImg = Utils.findRequiredViewAsType(source, R.id.leftStarImg, "field 'leftStarImg'", ImageView.class);
        target.rightStarImg = Utils.findRequiredViewAsType(source, R.id.rightStarImg, "field 'rightStarImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.leftAnimation, "field 'leftAnimation'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.rightAnimation, "field 'rightAnimation'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.leftName, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.leftLevel, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.leftRaisin, "field 'leftRaisin'", TextView.class);
        target.tiZi = Utils.findRequiredViewAsType(source, R.id.tiZi, "field 'tiZi'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.rightRaisin, "field 'rightRaisin'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.rightName, "field 'rightName'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.rightLevel, "field 'rightLevel'", TextView.class);
        target.showNumber = Utils.findRequiredViewAsType(source, R.id.showNumber, "field 'showNumber'", TextView.class);
        target.backMoveText = Utils.findRequiredViewAsType(source, R.id.backMoveText, "field 'backMoveText'", TextView.class);
        target.titleScore = Utils.findRequiredViewAsType(source, R.id.titleScore, "field 'titleScore'", TextView.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.leftScore, "field 'leftScore'", TextView.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.rightScore, "field 'rightScore'", TextView.class);
        // Container views are bound as LinearLayout, so the layout must declare each of them as
        // LinearLayout or a subclass, or the type check in the lookup fails.
        target.areaResult = Utils.findRequiredViewAsType(source, R.id.areaResult, "field 'areaResult'", LinearLayout.class);
        target.showArea = Utils.findRequiredViewAsType(source, R.id.showArea, "field 'showArea'", LinearLayout.class);
        target.showOptions = Utils.findRequiredViewAsType(source, R.id.showOptions, "field 'showOptions'", LinearLayout.class);
        target.showVariant = Utils.findRequiredViewAsType(source, R.id.showVariant, "field 'showVariant'", LinearLayout.class);
        target.backMove = Utils.findRequiredViewAsType(source, R.id.backMove, "field 'backMove'", LinearLayout.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        // isTimeDetails is the only RelativeLayout here; changing its layout type means changing
        // this class argument and the field type together.
        target.isTimeDetails = Utils.findRequiredViewAsType(source, R.id.isTimeDetails, "field 'isTimeDetails'", RelativeLayout.class);
        target.passMove = Utils.findRequiredViewAsType(source, R.id.passMove, "field 'passMove'", TextView.class);
        target.giveUp = Utils.findRequiredViewAsType(source, R.id.giveUp, "field 'giveUp'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.leftTime = Utils.findRequiredViewAsType(source, R.id.leftTime, "field 'leftTime'", TextView.class);
        target.rightTime = Utils.findRequiredViewAsType(source, R.id.rightTime, "field 'rightTime'", TextView.class);
        target.leftSecond = Utils.findRequiredViewAsType(source, R.id.leftSecond, "field 'leftSecond'", TextView.class);
        target.rightSecond = Utils.findRequiredViewAsType(source, R.id.rightSecond, "field 'rightSecond'", TextView.class);
        target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", TextView.class);
        target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
        target.leftFrequency = Utils.findRequiredViewAsType(source, R.id.leftFrequency, "field 'leftFrequency'", TextView.class);
        target.rightFrequency = Utils.findRequiredViewAsType(source, R.id.rightFrequency, "field 'rightFrequency'", TextView.class);
        target.judge = Utils.findRequiredViewAsType(source, R.id.judge, "field 'judge'", TextView.class);
        target.handsNum = Utils.findRequiredViewAsType(source, R.id.handsNum, "field 'handsNum'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
        target.optionsText = Utils.findRequiredViewAsType(source, R.id.optionsText, "field 'optionsText'", TextView.class);
        target.variantText = Utils.findRequiredViewAsType(source, R.id.variantText, "field 'variantText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.areaNum, "field 'areaNum'", TextView.class);
        target.optionsNum = Utils.findRequiredViewAsType(source, R.id.optionsNum, "field 'optionsNum'", TextView.class);
        target.variantNum = Utils.findRequiredViewAsType(source, R.id.variantNum, "field 'variantNum'", TextView.class);
        target.backMoveNum = Utils.findRequiredViewAsType(source, R.id.backMoveNum, "field 'backMoveNum'", TextView.class);
        // This is the only lookup whose id differs from the field name: the view with id board
        // fills boardView, so renaming either side needs this line updated.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.board, "field 'boardView'", BoardView.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.leftBg, "field 'leftBg'", LinearLayout.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.rightBg, "field 'rightBg'", LinearLayout.class);
        target.baseLeftLayout = Utils.findRequiredViewAsType(source, R.id.baseLeftLayout, "field 'baseLeftLayout'", LinearLayout.class);
    }

    /**
     * Clears every field the constructor set, so the activity stops holding views after its view
     * tree is gone.
     */
    @Override
    public void unbind() {

        // Copying to a local first lets the field be nulled at once while the activity's fields
        // are still cleared through the local.
        HighLevelPlayActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Fields are cleared in the same order they were bound. This list must stay in step with
        // the constructor, since a field bound there but missing here would keep holding its view.
        target.bgColor = null;
        target.leftImg = null;
        target.rightImg = null;
        target.leftStarImg = null;
        target.rightStarImg = null;
        target.leftAnimation = null;
        target.rightAnimation = null;
        target.leftName = null;
        target.leftLevel = null;
        target.leftRaisin = null;
        target.tiZi = null;
        target.rightRaisin = null;
        target.rightName = null;
        target.rightLevel = null;
        target.showNumber = null;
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
        target.isTimeDetails = null;
        target.passMove = null;
        target.giveUp = null;
        target.titleText = null;
        target.leftTime = null;
        target.rightTime = null;
        target.leftSecond = null;
        target.rightSecond = null;
        target.line1 = null;
        target.line2 = null;
        target.leftFrequency = null;
        target.rightFrequency = null;
        target.judge = null;
        target.handsNum = null;
        target.areaText = null;
        target.optionsText = null;
        target.variantText = null;
        target.areaNum = null;
        target.optionsNum = null;
        target.variantNum = null;
        target.backMoveNum = null;
        target.boardView = null;
        target.leftBg = null;
        target.rightBg = null;
        target.baseLeftLayout = null;

        // The base binding is cleared last, the reverse of the constructor, where the base fields
        // were bound first.
        super.unbind();
    }

}
