/*
 * Connects an AiSolutionActivityLast instance to the views of an already inflated hierarchy, and
 * later disconnects them. The constructor looks up each view by integer id under the given root,
 * checks its class, and stores it straight into a field of the activity. The activity's own code
 * can therefore use those fields only after this binding has been built. unbind reverses the
 * process by nulling every field it set and then handing over to BaseActivity_ViewBinding. It can
 * run once per binding; a second call throws.
 */
package com.selsato.subject.ai.v;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;

/**
 * Extends BaseActivity_ViewBinding, whose constructor runs before any of the lookups below and
 * whose unbind runs only after these fields are cleared.
 */
public class AiSolutionActivityLast_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity this binding wrote into; unbind checks it on entry and nulls it, so a null here is
     * treated as already cleared.
     */
    public AiSolutionActivityLast lastActivity;
    /**
     * Must run on the main thread because it reads from a live view hierarchy; source is the root
     * searched for every id, so each view below must be source itself or one of its descendants.
     */
    @UiThread
    public AiSolutionActivityLast_ViewBinding(AiSolutionActivityLast last, View source) {
        // Java requires the superclass constructor first, so whatever BaseActivity_ViewBinding
        // does with the same activity and root happens before any field here is set.
        super(last, source);
        // Stored before the lookups, so the reference is already set if one of them throws; the
        // exception still leaves the constructor, though, and the half-filled binding is never
        // returned to the caller.
        this.lastActivity = last;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not an instance of the given class; the quoted "field '...'" text only
        // names the target in that message. Each lookup is therefore a hard requirement of the
        // layout, and the first failure stops the constructor, leaving every later field unset.
        // The ids are literal ints, not R constants, so they must match the resource ids of the
        // built app.
        last.baseTitleBar = Utils.findRequiredViewAsType(source, 2131230989, "field 'baseTitleBar'", RelativeLayout.class);
        last.titleText = Utils.findRequiredViewAsType(source, 2131232874, "field 'titleText'", TextView.class);
        last.questionLib = Utils.findRequiredViewAsType(source, 2131232359, "field 'questionLib'", TextView.class);
        // The layout must contain the app's own BoardView, or a subclass of it, under this id; a
        // plain View here fails the type check.
        last.boardView = Utils.findRequiredViewAsType(source, 2131231018, "field 'boardView'", BoardView.class);
        last.bgBoard = Utils.findRequiredViewAsType(source, 2131230998, "field 'bgBoard'", LinearLayout.class);
        last.replay = Utils.findRequiredViewAsType(source, 2131232428, "field 'replay'", LinearLayout.class);
        last.analysisLin = Utils.findRequiredViewAsType(source, 2131230905, "field 'analysisLin'", LinearLayout.class);
        last.sitonDelete = Utils.findRequiredViewAsType(source, 2131232663, "field 'sitonDelete'", LinearLayout.class);
        last.playBlack = Utils.findRequiredViewAsType(source, 2131232275, "field 'playBlack'", LinearLayout.class);
        last.playWhite = Utils.findRequiredViewAsType(source, 2131232290, "field 'playWhite'", LinearLayout.class);
        last.playAlternate = Utils.findRequiredViewAsType(source, 2131232271, "field 'playAlternate'", LinearLayout.class);
        last.target = Utils.findRequiredViewAsType(source, 2131232786, "field 'target'", LinearLayout.class);
        last.toPlayer = Utils.findRequiredViewAsType(source, 2131232884, "field 'toPlayer'", LinearLayout.class);
        last.titleLayout1 = Utils.findRequiredViewAsType(source, 2131232872, "field 'titleLayout1'", LinearLayout.class);
        last.bottomBtn = Utils.findRequiredViewAsType(source, 2131231032, "field 'bottomBtn'", LinearLayout.class);
        last.startAnalysis = Utils.findRequiredViewAsType(source, 2131232709, "field 'startAnalysis'", TextView.class);
        last.enginePrice = Utils.findRequiredViewAsType(source, 2131231418, "field 'enginePrice'", TextView.class);
        last.cardInfo = Utils.findRequiredViewAsType(source, 2131231106, "field 'cardInfo'", LinearLayout.class);
        last.engineName = Utils.findRequiredViewAsType(source, 2131231416, "field 'engineName'", TextView.class);
        last.tryItA = Utils.findRequiredViewAsType(source, 2131232938, "field 'tryItA'", LinearLayout.class);
        last.engineTime = Utils.findRequiredViewAsType(source, 2131231422, "field 'engineTime'", TextView.class);
        // Image views are checked only against plain ImageView, so any ImageView subclass in the
        // layout also passes.
        last.backImg_n1 = Utils.findRequiredViewAsType(source, 2131230954, "field 'backImg_n1'", ImageView.class);
        last.addSize = Utils.findRequiredViewAsType(source, 2131230863, "field 'addSize'", ImageView.class);
        last.redSize = Utils.findRequiredViewAsType(source, 2131232409, "field 'redSize'", ImageView.class);
        last.nszRoute = Utils.findRequiredViewAsType(source, 2131232171, "field 'nszRoute'", ImageView.class);
        last.baseRightLayout1 = Utils.findRequiredViewAsType(source, 2131230984, "field 'baseRightLayout1'", LinearLayout.class);
        last.checkEngine = Utils.findRequiredViewAsType(source, 2131231179, "field 'checkEngine'", LinearLayout.class);
        last.toBlack = Utils.findRequiredViewAsType(source, 2131232880, "field 'toBlack'", LinearLayout.class);
        last.autoGetLin = Utils.findRequiredViewAsType(source, 2131230948, "field 'autoGetLin'", LinearLayout.class);
        last.toWhite = Utils.findRequiredViewAsType(source, 2131232896, "field 'toWhite'", LinearLayout.class);
        last.leftFiveImg = Utils.findRequiredViewAsType(source, 2131231886, "field 'leftFiveImg'", ImageView.class);
        last.leftOneImg = Utils.findRequiredViewAsType(source, 2131231894, "field 'leftOneImg'", ImageView.class);
        last.leftFiveImgA = Utils.findRequiredViewAsType(source, 2131231887, "field 'leftFiveImgA'", ImageView.class);
        last.leftOneImgA = Utils.findRequiredViewAsType(source, 2131231895, "field 'leftOneImgA'", ImageView.class);
        last.rightFiveImg = Utils.findRequiredViewAsType(source, 2131232458, "field 'rightFiveImg'", ImageView.class);
        last.rightOneImg = Utils.findRequiredViewAsType(source, 2131232466, "field 'rightOneImg'", ImageView.class);
        last.rightFiveImgA = Utils.findRequiredViewAsType(source, 2131232459, "field 'rightFiveImgA'", ImageView.class);
        last.rightOneImgA = Utils.findRequiredViewAsType(source, 2131232467, "field 'rightOneImgA'", ImageView.class);
        last.dropOff = Utils.findRequiredViewAsType(source, 2131231392, "field 'dropOff'", LinearLayout.class);
        last.dropOffImg = Utils.findRequiredViewAsType(source, 2131231393, "field 'dropOffImg'", ImageView.class);
        last.dropOffTv = Utils.findRequiredViewAsType(source, 2131231394, "field 'dropOffTv'", TextView.class);
        last.showTarget = Utils.findRequiredViewAsType(source, 2131232648, "field 'showTarget'", LinearLayout.class);
        last.analysisSpeed1 = Utils.findRequiredViewAsType(source, 2131230910, "field 'analysisSpeed1'", ImageView.class);
        last.analysisSpeedText1 = Utils.findRequiredViewAsType(source, 2131230912, "field 'analysisSpeedText1'", TextView.class);
        last.calculationAmountText1 = Utils.findRequiredViewAsType(source, 2131231085, "field 'calculationAmountText1'", TextView.class);
        last.toolsLin2 = Utils.findRequiredViewAsType(source, 2131232913, "field 'toolsLin2'", LinearLayout.class);
        last.clearBoard = Utils.findRequiredViewAsType(source, 2131231261, "field 'clearBoard'", LinearLayout.class);
        last.clearBoardText = Utils.findRequiredViewAsType(source, 2131231265, "field 'clearBoardText'", TextView.class);
        last.clearBoardImg = Utils.findRequiredViewAsType(source, 2131231263, "field 'clearBoardImg'", ImageView.class);
        last.toBlackText = Utils.findRequiredViewAsType(source, 2131232881, "field 'toBlackText'", TextView.class);
        // Each RecyclerView is handed over bare; no adapter or layout manager is set here, so the
        // activity has to supply them before the lists show anything.
        last.analysisRlv = Utils.findRequiredViewAsType(source, 2131230907, "field 'analysisRlv'", RecyclerView.class);
        last.analysisRootRlv = Utils.findRequiredViewAsType(source, 2131230908, "field 'analysisRootRlv'", RecyclerView.class);
        last.analysisBestRlv = Utils.findRequiredViewAsType(source, 2131230902, "field 'analysisBestRlv'", RecyclerView.class);
        // aiJTTools1 is checked as a FrameLayout while aiJTTools2 is checked as a LinearLayout.
        // Changing either container type in the layout means changing this class argument and the
        // activity's field type together.
        last.aiJTTools1 = Utils.findRequiredViewAsType(source, 2131230872, "field 'aiJTTools1'", FrameLayout.class);
        last.aiJTTools2 = Utils.findRequiredViewAsType(source, 2131230873, "field 'aiJTTools2'", LinearLayout.class);
        last.koLin = Utils.findRequiredViewAsType(source, 2131231866, "field 'koLin'", LinearLayout.class);
        last.otherStoneRlv1 = Utils.findRequiredViewAsType(source, 2131232209, "field 'otherStoneRlv1'", RecyclerView.class);
        last.otherStoneRlv2 = Utils.findRequiredViewAsType(source, 2131232210, "field 'otherStoneRlv2'", RecyclerView.class);
        last.one = Utils.findRequiredViewAsType(source, 2131232185, "field 'one'", LinearLayout.class);
        last.getSht = Utils.findRequiredViewAsType(source, 2131231530, "field 'getSht'", LinearLayout.class);
        last.sitonDeleteLin = Utils.findRequiredViewAsType(source, 2131232665, "field 'sitonDeleteLin'", LinearLayout.class);
        last.img = Utils.findRequiredViewAsType(source, 2131231646, "field 'img'", ImageView.class);
        last.pathCode = Utils.findRequiredViewAsType(source, 2131232242, "field 'pathCode'", TextView.class);
        last.titleBarFragment = Utils.findRequiredViewAsType(source, 2131232868, "field 'titleBarFragment'",  RelativeLayout.class);
        // The class argument controls the cast: a plain LinearLayout would fail here because it is
        // not a LinearLayoutCompat. Likewise, bestNum must be an AppCompatTextView, not just any
        // TextView.
        last.best = Utils.findRequiredViewAsType(source, 2131230994, "field 'best'", LinearLayoutCompat.class);
        last.bestNum = Utils.findRequiredViewAsType(source, 2131230996, "field 'bestNum'", AppCompatTextView.class);


    }
    /**
     * Clears the references set by the constructor so the activity stops holding the view tree
     * through its fields; code in the activity that reads these fields afterwards gets null.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the views are cleared.
        AiSolutionActivityLast last = this.lastActivity;
        // A null reference means unbind already ran on this binding; a second call is treated as
        // an error rather than ignored.
        if(last == null){
            throw new IllegalStateException("Bindings already cleared.");
        }else {
            // Nulled first, so even if super.unbind throws below, a repeated call fails at the
            // guard instead of running again.
            this.lastActivity = null;
            // Clears the same fields in the same order the constructor set them. A field added to
            // the constructor must also be nulled here, or the activity keeps that view after
            // unbinding.
            last.baseTitleBar = null;
            last.titleText = null;
            last.questionLib = null;
            last.boardView = null;
            last.bgBoard = null;
            last.replay = null;
            last.analysisLin = null;
            last.sitonDelete = null;
            last.playBlack = null;
            last.playWhite = null;
            last.playAlternate = null;
            last.target = null;
            last.toPlayer = null;
            last.titleLayout1 = null;
            last.bottomBtn = null;
            last.startAnalysis = null;
            last.enginePrice = null;
            last.cardInfo = null;
            last.engineName = null;
            last.tryItA = null;
            last.engineTime = null;
            last.backImg_n1 = null ;
            last.addSize = null ;
            last.redSize = null;
            last.nszRoute = null ;
            last.baseRightLayout1 = null;
            last.checkEngine = null;
            last.toBlack = null;
            last.autoGetLin = null;
            last.toWhite = null;
            last.leftFiveImg = null;
            last.leftOneImg = null;
            last.leftFiveImgA = null;
            last.leftOneImgA = null;
            last.rightFiveImg = null;
            last.rightOneImg = null;
            last.rightFiveImgA = null;
            last.rightOneImgA = null;
            last.dropOff = null;
            last.dropOffImg = null;
            last.dropOffTv = null;
            last.showTarget = null;
            last.analysisSpeed1 = null;
            last.analysisSpeedText1 = null;
            last.calculationAmountText1 = null;
            last.toolsLin2 = null;
            last.clearBoard = null;
            last.clearBoardText = null;
            last.clearBoardImg = null;
            last.toBlackText = null;
            last.analysisRlv = null;
            last.analysisRootRlv = null;
            last.analysisBestRlv = null;
            last.aiJTTools1 = null;
            last.aiJTTools2 = null;
            last.koLin = null;
            last.otherStoneRlv1 = null;
            last.otherStoneRlv2 = null;
            last.one = null;
            last.getSht = null;
            last.sitonDeleteLin = null;
            last.img = null;
            last.pathCode = null;
            last.titleBarFragment = null;
            last.best = null;
            last.bestNum = null;
            // Runs last, so the base class tears down after this subclass, mirroring the
            // constructor where the base ran first.
            super.unbind();
        }
    }
}
