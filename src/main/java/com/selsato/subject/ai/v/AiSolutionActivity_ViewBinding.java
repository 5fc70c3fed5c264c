/*
 * Ties an AiSolutionActivity to the views inside a given root. Construction resolves each integer
 * id to a view, verifies its class and writes it into the matching public field of the activity.
 * unbind later sets those fields back to null before delegating to BaseActivity_ViewBinding.
 * Because the activity's own code reads these fields, it can rely on them only between
 * construction and unbind. The binding is single use: after one unbind the activity reference is
 * gone, and another call throws IllegalStateException.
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
 * Subclass of BaseActivity_ViewBinding. The base constructor runs ahead of these lookups and the
 * base unbind runs after these fields are cleared, so the two layers are set up and torn down in
 * mirrored order.
 */
public class AiSolutionActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Reference to the bound activity, kept so unbind can reach its fields; unbind reads null here
     * as already unbound.
     */
    public AiSolutionActivity aiSolutionActivity;
    /**
     * Meant for the main thread because it walks a live view tree. Every id below is searched for
     * under source, so source must be the root that contains all of them.
     */
    @UiThread
    public AiSolutionActivity_ViewBinding(AiSolutionActivity aiSolutionActivity, View source) {
        // Java forces superclass construction first, so the base binding is in place before any
        // activity field here changes.
        super(aiSolutionActivity, source);
        // Set before the first lookup; if a lookup throws, the exception escapes the constructor
        // and no binding object is returned that could later be unbound.
        this.aiSolutionActivity = aiSolutionActivity;
        // Each call fails with IllegalStateException when the id is not found under source or the
        // view is of the wrong class; the "field '...'" string only labels the field in that
        // error. The first missing or mistyped view aborts the constructor, leaving every later
        // field of the activity unset. The numeric ids are plain int literals, so they must agree
        // with the resource ids in the built app and are not checked at compile time.
        aiSolutionActivity.baseTitleBar = Utils.findRequiredViewAsType(source, 2131230989, "field 'baseTitleBar'", RelativeLayout.class);
        aiSolutionActivity.titleText = Utils.findRequiredViewAsType(source, 2131232874, "field 'titleText'", TextView.class);
        aiSolutionActivity.questionLib = Utils.findRequiredViewAsType(source, 2131232359, "field 'questionLib'", TextView.class);
        // Requires the app's BoardView type at this id; any other view class in the layout fails
        // the cast check at runtime.
        aiSolutionActivity.boardView = Utils.findRequiredViewAsType(source, 2131231018, "field 'boardView'", BoardView.class);
        aiSolutionActivity.bgBoard = Utils.findRequiredViewAsType(source, 2131230998, "field 'bgBoard'", LinearLayout.class);
        aiSolutionActivity.replay = Utils.findRequiredViewAsType(source, 2131232428, "field 'replay'", LinearLayout.class);
        aiSolutionActivity.analysisLin = Utils.findRequiredViewAsType(source, 2131230905, "field 'analysisLin'", LinearLayout.class);
        aiSolutionActivity.sitonDelete = Utils.findRequiredViewAsType(source, 2131232663, "field 'sitonDelete'", LinearLayout.class);
        aiSolutionActivity.playBlack = Utils.findRequiredViewAsType(source, 2131232275, "field 'playBlack'", LinearLayout.class);
        aiSolutionActivity.playWhite = Utils.findRequiredViewAsType(source, 2131232290, "field 'playWhite'", LinearLayout.class);
        aiSolutionActivity.playAlternate = Utils.findRequiredViewAsType(source, 2131232271, "field 'playAlternate'", LinearLayout.class);
        aiSolutionActivity.target = Utils.findRequiredViewAsType(source, 2131232786, "field 'target'", LinearLayout.class);
        aiSolutionActivity.toPlayer = Utils.findRequiredViewAsType(source, 2131232884, "field 'toPlayer'", LinearLayout.class);
        aiSolutionActivity.titleLayout1 = Utils.findRequiredViewAsType(source, 2131232872, "field 'titleLayout1'", LinearLayout.class);
        aiSolutionActivity.bottomBtn = Utils.findRequiredViewAsType(source, 2131231032, "field 'bottomBtn'", LinearLayout.class);
        aiSolutionActivity.startAnalysis = Utils.findRequiredViewAsType(source, 2131232709, "field 'startAnalysis'", TextView.class);
        aiSolutionActivity.enginePrice = Utils.findRequiredViewAsType(source, 2131231418, "field 'enginePrice'", TextView.class);
        aiSolutionActivity.cardInfo = Utils.findRequiredViewAsType(source, 2131231106, "field 'cardInfo'", LinearLayout.class);
        aiSolutionActivity.engineName = Utils.findRequiredViewAsType(source, 2131231416, "field 'engineName'", TextView.class);
        aiSolutionActivity.tryItA = Utils.findRequiredViewAsType(source, 2131232938, "field 'tryItA'", LinearLayout.class);
        aiSolutionActivity.engineTime = Utils.findRequiredViewAsType(source, 2131231422, "field 'engineTime'", TextView.class);
        aiSolutionActivity.backImg_n1 = Utils.findRequiredViewAsType(source, 2131230954, "field 'backImg_n1'", ImageView.class);
        // Image views are checked only against ImageView, so an ImageView subclass in the layout
        // is accepted too.
        aiSolutionActivity.nszRoute = Utils.findRequiredViewAsType(source, 2131232171, "field 'nszRoute'", ImageView.class);
        aiSolutionActivity.baseRightLayout1 = Utils.findRequiredViewAsType(source, 2131230984, "field 'baseRightLayout1'", LinearLayout.class);
        // linearEngine, tvRoad and linearRoad are bound here instead of the addSize, redSize and
        // checkEngine that AiSolutionActivityLast_ViewBinding binds. The two bindings therefore
        // expect different layouts, even though most of their ids are shared.
        aiSolutionActivity.linearEngine = Utils.findRequiredViewAsType(source, 2131231943, "field 'linearEngine'", LinearLayout.class);
        // Typed as TextView, so a TextView subclass in the layout passes as well.
        aiSolutionActivity.tvRoad = Utils.findRequiredViewAsType(source, 2131233163, "field 'tvRoad'", TextView.class);
        aiSolutionActivity.linearRoad = Utils.findRequiredViewAsType(source, 2131231952, "field 'linearRoad'", LinearLayout.class);
        aiSolutionActivity.toBlack = Utils.findRequiredViewAsType(source, 2131232880, "field 'toBlack'", LinearLayout.class);
        aiSolutionActivity.autoGetLin = Utils.findRequiredViewAsType(source, 2131230948, "field 'autoGetLin'", LinearLayout.class);
        aiSolutionActivity.toWhite = Utils.findRequiredViewAsType(source, 2131232896, "field 'toWhite'", LinearLayout.class);
        // These eight image views each need their own id in the layout; construction stops at the
        // first one that is absent.
        aiSolutionActivity.leftFiveImg = Utils.findRequiredViewAsType(source, 2131231886, "field 'leftFiveImg'", ImageView.class);
        aiSolutionActivity.leftOneImg = Utils.findRequiredViewAsType(source, 2131231894, "field 'leftOneImg'", ImageView.class);
        aiSolutionActivity.leftFiveImgA = Utils.findRequiredViewAsType(source, 2131231887, "field 'leftFiveImgA'", ImageView.class);
        aiSolutionActivity.leftOneImgA = Utils.findRequiredViewAsType(source, 2131231895, "field 'leftOneImgA'", ImageView.class);
        aiSolutionActivity.rightFiveImg = Utils.findRequiredViewAsType(source, 2131232458, "field 'rightFiveImg'", ImageView.class);
        aiSolutionActivity.rightOneImg = Utils.findRequiredViewAsType(source, 2131232466, "field 'rightOneImg'", ImageView.class);
        aiSolutionActivity.rightFiveImgA = Utils.findRequiredViewAsType(source, 2131232459, "field 'rightFiveImgA'", ImageView.class);
        aiSolutionActivity.rightOneImgA = Utils.findRequiredViewAsType(source, 2131232467, "field 'rightOneImgA'", ImageView.class);
        aiSolutionActivity.dropOff = Utils.findRequiredViewAsType(source, 2131231392, "field 'dropOff'", LinearLayout.class);
        aiSolutionActivity.dropOffImg = Utils.findRequiredViewAsType(source, 2131231393, "field 'dropOffImg'", ImageView.class);
        aiSolutionActivity.dropOffTv = Utils.findRequiredViewAsType(source, 2131231394, "field 'dropOffTv'", TextView.class);
        aiSolutionActivity.showTarget = Utils.findRequiredViewAsType(source, 2131232648, "field 'showTarget'", LinearLayout.class);
        aiSolutionActivity.analysisSpeed1 = Utils.findRequiredViewAsType(source, 2131230910, "field 'analysisSpeed1'", ImageView.class);
        aiSolutionActivity.analysisSpeedText1 = Utils.findRequiredViewAsType(source, 2131230912, "field 'analysisSpeedText1'", TextView.class);
        aiSolutionActivity.calculationAmountText1 = Utils.findRequiredViewAsType(source, 2131231085, "field 'calculationAmountText1'", TextView.class);
        aiSolutionActivity.toolsLin2 = Utils.findRequiredViewAsType(source, 2131232913, "field 'toolsLin2'", LinearLayout.class);
        aiSolutionActivity.clearBoard = Utils.findRequiredViewAsType(source, 2131231261, "field 'clearBoard'", LinearLayout.class);
        aiSolutionActivity.clearBoardText = Utils.findRequiredViewAsType(source, 2131231265, "field 'clearBoardText'", TextView.class);
        aiSolutionActivity.clearBoardImg = Utils.findRequiredViewAsType(source, 2131231263, "field 'clearBoardImg'", ImageView.class);
        aiSolutionActivity.toBlackText = Utils.findRequiredViewAsType(source, 2131232881, "field 'toBlackText'", TextView.class);
        // The RecyclerViews arrive without adapters or layout managers; the activity must
        // configure them before they can display rows.
        aiSolutionActivity.analysisRlv = Utils.findRequiredViewAsType(source, 2131230907, "field 'analysisRlv'", RecyclerView.class);
        aiSolutionActivity.analysisRootRlv = Utils.findRequiredViewAsType(source, 2131230908, "field 'analysisRootRlv'", RecyclerView.class);
        aiSolutionActivity.analysisBestRlv = Utils.findRequiredViewAsType(source, 2131230902, "field 'analysisBestRlv'", RecyclerView.class);
        // aiJTTools1 is checked against FrameLayout and aiJTTools2 against LinearLayout. Switching
        // either container type in the layout requires changing both this class argument and the
        // activity's field type.
        aiSolutionActivity.aiJTTools1 = Utils.findRequiredViewAsType(source, 2131230872, "field 'aiJTTools1'", FrameLayout.class);
        aiSolutionActivity.aiJTTools2 = Utils.findRequiredViewAsType(source, 2131230873, "field 'aiJTTools2'", LinearLayout.class);
        aiSolutionActivity.koLin = Utils.findRequiredViewAsType(source, 2131231866, "field 'koLin'", LinearLayout.class);
        aiSolutionActivity.otherStoneRlv1 = Utils.findRequiredViewAsType(source, 2131232209, "field 'otherStoneRlv1'", RecyclerView.class);
        aiSolutionActivity.otherStoneRlv2 = Utils.findRequiredViewAsType(source, 2131232210, "field 'otherStoneRlv2'", RecyclerView.class);
        aiSolutionActivity.one = Utils.findRequiredViewAsType(source, 2131232185, "field 'one'", LinearLayout.class);
        aiSolutionActivity.getSht = Utils.findRequiredViewAsType(source, 2131231530, "field 'getSht'", LinearLayout.class);
        aiSolutionActivity.sitonDeleteLin = Utils.findRequiredViewAsType(source, 2131232665, "field 'sitonDeleteLin'", LinearLayout.class);
        aiSolutionActivity.img = Utils.findRequiredViewAsType(source, 2131231646, "field 'img'", ImageView.class);
        aiSolutionActivity.pathCode = Utils.findRequiredViewAsType(source, 2131232242, "field 'pathCode'", TextView.class);
        // Checked as a RelativeLayout, the same class as baseTitleBar but under a different id, so
        // both must exist as separate views.
        aiSolutionActivity.titleBarFragment = Utils.findRequiredViewAsType(source, 2131232868, "field 'titleBarFragment'",  RelativeLayout.class);
        // LinearLayoutCompat is not a LinearLayout subclass, while AppCompatTextView is a TextView
        // subclass. The views found here must therefore be instances of these AppCompat classes,
        // or subclasses of them, for the checks to pass.
        aiSolutionActivity.best = Utils.findRequiredViewAsType(source, 2131230994, "field 'best'", LinearLayoutCompat.class);
        aiSolutionActivity.bestNum = Utils.findRequiredViewAsType(source, 2131230996, "field 'bestNum'", AppCompatTextView.class);
    }

    /**
     * Drops every view reference the constructor stored, so the activity no longer keeps the view
     * tree reachable through its fields; any activity code that touches them after this sees null.
     */
    @Override
    public void unbind() {
        // Read into a local because the field itself is cleared before the views are.
        AiSolutionActivity aiSolution = this.aiSolutionActivity;
        // Null means this binding was already unbound; a repeated unbind is reported as an error,
        // not silently skipped.
        if (aiSolution == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared up front, so a failure in super.unbind below still leaves the binding marked
            // as unbound.
            this.aiSolutionActivity = null;
            // Field-by-field mirror of the constructor; any field added there has to be nulled
            // here too, otherwise the activity keeps that view after unbinding.
            aiSolution.baseTitleBar = null;
            aiSolution.titleText = null;
            aiSolution.questionLib = null;
            aiSolution.boardView = null;
            aiSolution.bgBoard = null;
            aiSolution.replay = null;
            aiSolution.analysisLin = null;
            aiSolution.sitonDelete = null;
            aiSolution.playBlack = null;
            aiSolution.playWhite = null;
            aiSolution.playAlternate = null;
            aiSolution.target = null;
            aiSolution.toPlayer = null;
            aiSolution.titleLayout1 = null;
            aiSolution.bottomBtn = null;
            aiSolution.startAnalysis = null;
            aiSolution.enginePrice = null;
            aiSolution.cardInfo = null;
            aiSolution.engineName = null;
            aiSolution.tryItA = null;
            aiSolution.engineTime = null;
            aiSolution.backImg_n1 = null;
            aiSolution.nszRoute = null;
            aiSolution.baseRightLayout1 = null;
            aiSolution.linearEngine = null ;
            aiSolution.tvRoad = null ;
            aiSolution.linearRoad = null;
            aiSolution.toBlack = null;
            aiSolution.autoGetLin = null;
            aiSolution.toWhite = null;
            aiSolution.leftFiveImg = null;
            aiSolution.leftOneImg = null;
            aiSolution.leftFiveImgA = null;
            aiSolution.leftOneImgA = null;
            aiSolution.rightFiveImg = null;
            aiSolution.rightOneImg = null;
            aiSolution.rightFiveImgA = null;
            aiSolution.rightOneImgA = null;
            aiSolution.dropOff = null;
            aiSolution.dropOffImg = null;
            aiSolution.dropOffTv = null;
            aiSolution.showTarget = null;
            aiSolution.analysisSpeed1 = null;
            aiSolution.analysisSpeedText1 = null;
            aiSolution.calculationAmountText1 = null;
            aiSolution.toolsLin2 = null;
            aiSolution.clearBoard = null;
            aiSolution.clearBoardText = null;
            aiSolution.clearBoardImg = null;
            aiSolution.toBlackText = null;
            aiSolution.analysisRlv = null;
            aiSolution.analysisRootRlv = null;
            aiSolution.analysisBestRlv = null;
            aiSolution.aiJTTools1 = null;
            aiSolution.aiJTTools2 = null;
            aiSolution.koLin = null;
            aiSolution.otherStoneRlv1 = null;
            aiSolution.otherStoneRlv2 = null;
            aiSolution.one = null;
            aiSolution.getSht = null;
            aiSolution.sitonDeleteLin = null;
            aiSolution.img = null;
            aiSolution.pathCode = null;
            aiSolution.titleBarFragment = null;
            aiSolution.best = null;
            aiSolution.bestNum = null;
            // Base teardown comes last, the reverse of construction where the base ran first.
            super.unbind();
        }
    }
}
