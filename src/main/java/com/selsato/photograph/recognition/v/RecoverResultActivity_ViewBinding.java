/*
 * Connects a RecoverResultActivity to the views in its layout, and later lets them go. The
 * constructor runs the base binding first and keeps the activity. It then finds one view per
 * resource id under the given root and writes it straight into a field of the activity. Any
 * missing id, or a view of another class, makes it throw. unbind clears the activity reference,
 * nulls every field the constructor set in the same order, and only then calls the base binding.
 * The cleared reference is what marks a binding as used up, so each binding can be unbound only
 * once.
 */
package com.selsato.photograph.recognition.v;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.R;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.JjqView;
import com.selsato.mobile.custom.board.BoardView;

/**
 * It writes the activity's fields directly, without setters, so each target field must be visible
 * from this package. Renaming a field in the activity means renaming it here, in its quoted
 * description string and in unbind.
 */
public class RecoverResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind clears it. A null value here is how unbind detects a
     * second call. The field is public, so other code can change which object unbind nulls.
     */
    public RecoverResultActivity activity;

    /**
     * Marked to run on the main thread, because it reads the view hierarchy. source is the root
     * that is searched, and activity is the object whose fields are filled.
     */
    @UiThread
    public RecoverResultActivity_ViewBinding(RecoverResultActivity activity, View source) {
        // Java requires the base constructor to run first, so the base binding's work is done
        // before any lookup below starts.
        super(activity, source);

        // Stored before any lookup. If a later lookup throws, this reference is already set, some
        // activity fields are filled and the rest stay unassigned. The exception then propagates
        // to whoever created the binding.
        this.activity = activity;

        // findRequiredViewAsType searches source for the id and throws an IllegalStateException
        // naming the quoted field if nothing is found. It then casts the view to the given class
        // and throws the same way on a mismatch. The quoted text only feeds that message: a
        // missing shishi_boardView reports field 'boardView'. The ids here differ from the field
        // names, so searching for one will not find the other.
        activity.result = Utils.findRequiredViewAsType(source, R.id.shishi_result_lin, "field 'result'", LinearLayout.class);
        activity.boardView = Utils.findRequiredViewAsType(source, R.id.shishi_boardView, "field 'boardView'", BoardView.class);
        activity.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        activity.ruleTitle = Utils.findRequiredViewAsType(source, R.id.rule_title, "field 'ruleTitle'", TextView.class);

        // These counts are all plain TextViews. If the layout turns one of these ids into another
        // view class, binding fails when the screen is set up, not later when text is written.
        activity.tvBlackNum = Utils.findRequiredViewAsType(source, R.id.tv_black_num, "field 'tvBlackNum'", TextView.class);
        activity.blackEmptyNum = Utils.findRequiredViewAsType(source, R.id.black_empty_num, "field 'blackEmptyNum'", TextView.class);
        activity.whiteDieNum = Utils.findRequiredViewAsType(source, R.id.white_die_num, "field 'whiteDieNum'", TextView.class);
        activity.whiteEmptyNum = Utils.findRequiredViewAsType(source, R.id.white_empty_num, "field 'whiteEmptyNum'", TextView.class);
        activity.blackDieNum = Utils.findRequiredViewAsType(source, R.id.black_die_num, "field 'blackDieNum'", TextView.class);
        activity.tvWhiteNum = Utils.findRequiredViewAsType(source, R.id.tv_white_num, "field 'tvWhiteNum'", TextView.class);
        activity.tvPublicNum = Utils.findRequiredViewAsType(source, R.id.tv_public_num, "field 'tvPublicNum'", TextView.class);
        activity.ziOrMu = Utils.findRequiredViewAsType(source, R.id.zi_or_mu, "field 'ziOrMu'", TextView.class);
        activity.ziOrMu2 = Utils.findRequiredViewAsType(source, R.id.zi_or_mu2, "field 'ziOrMu2'", TextView.class);
        activity.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
        activity.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);

        // The class argument sets the static type that comes back. A field typed LinearLayout
        // compiles only with LinearLayout.class or a subclass. Changing a container's type needs
        // matching edits in the layout, the activity field and this argument.
        activity.japaneseLin1 = Utils.findRequiredViewAsType(source, R.id.japanese_lin1, "field 'japaneseLin1'", LinearLayout.class);
        activity.japaneseLin2 = Utils.findRequiredViewAsType(source, R.id.japanese_lin2, "field 'japaneseLin2'", LinearLayout.class);
        activity.areaResult = Utils.findRequiredViewAsType(source, R.id.area_result, "field 'areaResult'", LinearLayout.class);
        activity.titleScore = Utils.findRequiredViewAsType(source, R.id.title_score, "field 'titleScore'", TextView.class);

        // leftBg, notOver and rightBg are bound as LinearLayouts, while leftScore and rightScore
        // are TextViews. This binding only stores them; it sets no content or visibility.
        activity.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
        activity.notOver = Utils.findRequiredViewAsType(source, R.id.not_over, "field 'notOver'", LinearLayout.class);
        activity.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
        activity.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
        activity.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);

        // generateNow is a TextView, but its neighbours generalReport and preciseReport are
        // LinearLayouts. Code in the activity can only call methods of the declared class on each
        // of them.
        activity.toolLin = Utils.findRequiredViewAsType(source, R.id.tool_lin, "field 'toolLin'", LinearLayout.class);
        activity.generateNow = Utils.findRequiredViewAsType(source, R.id.generate_now, "field 'generateNow'", TextView.class);
        activity.generalReport = Utils.findRequiredViewAsType(source, R.id.general_report, "field 'generalReport'", LinearLayout.class);
        activity.preciseReport = Utils.findRequiredViewAsType(source, R.id.precise_report, "field 'preciseReport'", LinearLayout.class);
        activity.checkRuleText = Utils.findRequiredViewAsType(source, R.id.check_rule_text, "field 'checkRuleText'", TextView.class);

        activity.showNum = Utils.findRequiredViewAsType(source, R.id.show_num, "field 'showNum'", LinearLayout.class);

        // tryIt, tryItText and tryItImg are three separate lookups, each searching the whole tree
        // under source. Any nesting between them comes from the layout, not from this code.
        activity.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
        activity.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
        activity.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);

        // No lookup depends on an earlier one, so the order of these statements does not affect
        // the result, apart from which missing id is reported first.
        activity.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
        activity.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        activity.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);

        activity.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
        activity.optionsNum = Utils.findRequiredViewAsType(source, R.id.options_num, "field 'optionsNum'", TextView.class);

        activity.generalNum = Utils.findRequiredViewAsType(source, R.id.general_num, "field 'generalNum'", TextView.class);
        activity.preciseNum = Utils.findRequiredViewAsType(source, R.id.precise_num, "field 'preciseNum'", TextView.class);

        activity.variantText = Utils.findRequiredViewAsType(source, R.id.variant_text, "field 'variantText'", TextView.class);
        activity.variantNum = Utils.findRequiredViewAsType(source, R.id.variant_num, "field 'variantNum'", TextView.class);

        // options and variant are FrameLayouts, like area above. Their text, number and image
        // views are bound as separate fields rather than found from inside each container.
        activity.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", FrameLayout.class);
        activity.variant = Utils.findRequiredViewAsType(source, R.id.variant, "field 'variant'", FrameLayout.class);


        activity.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
        activity.optionsImg = Utils.findRequiredViewAsType(source, R.id.options_img, "field 'optionsImg'", ImageView.class);
        activity.variantImg = Utils.findRequiredViewAsType(source, R.id.variant_img, "field 'variantImg'", ImageView.class);

        activity.ruleLin = Utils.findRequiredViewAsType(source, R.id.rule_lin, "field 'ruleLin'", LinearLayout.class);
        activity.chinaRule = Utils.findRequiredViewAsType(source, R.id.china_rule, "field 'chinaRule'", LinearLayout.class);
        activity.jakRule = Utils.findRequiredViewAsType(source, R.id.jak_rule, "field 'jakRule'", LinearLayout.class);
        activity.moreRule = Utils.findRequiredViewAsType(source, R.id.more_rule, "field 'moreRule'", LinearLayout.class);
        activity.chainRuleText1 = Utils.findRequiredViewAsType(source, R.id.chain_rule_text1, "field 'chainRuleText1'", TextView.class);
        activity.chainRuleText2 = Utils.findRequiredViewAsType(source, R.id.chain_rule_text2, "field 'chainRuleText2'", TextView.class);
        activity.jakRuleText1 = Utils.findRequiredViewAsType(source, R.id.jak_rule_text1, "field 'jakRuleText1'", TextView.class);
        activity.jakRuleText2 = Utils.findRequiredViewAsType(source, R.id.jak_rule_text2, "field 'jakRuleText2'", TextView.class);
        activity.moreRuleText = Utils.findRequiredViewAsType(source, R.id.more_rule_text, "field 'moreRuleText'", TextView.class);

        // The custom views GxyProgress and JjqView go through the same cast check. If the layout
        // inflates another class at these ids, binding throws here.
        activity.resultLin2 = Utils.findRequiredViewAsType(source, R.id.result_lin_2, "field 'resultLin2'", GxyProgress.class);
        activity.jjqView1 = Utils.findRequiredViewAsType(source, R.id.jjq_view1, "field 'jjqView1'", JjqView.class);
        activity.jjqView2 = Utils.findRequiredViewAsType(source, R.id.jjq_view2, "field 'jjqView2'", JjqView.class);

        activity.judgePublic = Utils.findRequiredViewAsType(source, R.id.judge_public, "field 'judgePublic'", LinearLayout.class);
        activity.legitimate = Utils.findRequiredViewAsType(source, R.id.legitimate, "field 'legitimate'", LinearLayout.class);
        activity.illegal = Utils.findRequiredViewAsType(source, R.id.illegal, "field 'illegal'", LinearLayout.class);

        // The five pz containers, their five TextViews and their five ImageViews are bound one
        // field at a time. Adding a sixth entry needs a new activity field, a lookup here and a
        // matching null in unbind.
        activity.pz_1 = Utils.findRequiredViewAsType(source, R.id.pz_1, "field 'pz_1'", LinearLayout.class);
        activity.pz_2 = Utils.findRequiredViewAsType(source, R.id.pz_2, "field 'pz_2'", LinearLayout.class);
        activity.pz_3 = Utils.findRequiredViewAsType(source, R.id.pz_3, "field 'pz_3'", LinearLayout.class);
        activity.pz_4 = Utils.findRequiredViewAsType(source, R.id.pz_4, "field 'pz_4'", LinearLayout.class);
        activity.pz_5 = Utils.findRequiredViewAsType(source, R.id.pz_5, "field 'pz_5'", LinearLayout.class);

        activity.pz_1_tv = Utils.findRequiredViewAsType(source, R.id.pz_1_tv, "field 'pz_1_tv'", TextView.class);
        activity.pz_2_tv = Utils.findRequiredViewAsType(source, R.id.pz_2_tv, "field 'pz_2_tv'", TextView.class);
        activity.pz_3_tv = Utils.findRequiredViewAsType(source, R.id.pz_3_tv, "field 'pz_3_tv'", TextView.class);
        activity.pz_4_tv = Utils.findRequiredViewAsType(source, R.id.pz_4_tv, "field 'pz_4_tv'", TextView.class);
        activity.pz_5_tv = Utils.findRequiredViewAsType(source, R.id.pz_5_tv, "field 'pz_5_tv'", TextView.class);


        activity.pz_1_img = Utils.findRequiredViewAsType(source, R.id.pz_1_img, "field 'pz_1_img'", ImageView.class);
        activity.pz_2_img = Utils.findRequiredViewAsType(source, R.id.pz_2_img, "field 'pz_2_img'", ImageView.class);
        activity.pz_3_img = Utils.findRequiredViewAsType(source, R.id.pz_3_img, "field 'pz_3_img'", ImageView.class);
        activity.pz_4_img = Utils.findRequiredViewAsType(source, R.id.pz_4_img, "field 'pz_4_img'", ImageView.class);
        activity.pz_5_img = Utils.findRequiredViewAsType(source, R.id.pz_5_img, "field 'pz_5_img'", ImageView.class);

        // Only arrow_1 and arrow_3 are bound under those names here, together with arrowLin. An id
        // that has no lookup stays reachable only through the layout itself.
        activity.arrow_1 = Utils.findRequiredViewAsType(source, R.id.arrow_1, "field 'arrow_1'", LinearLayout.class);
        activity.arrow_3 = Utils.findRequiredViewAsType(source, R.id.arrow_3, "field 'arrow_3'", LinearLayout.class);
        activity.arrowLin = Utils.findRequiredViewAsType(source, R.id.arrow_lin, "field 'arrowLin'", LinearLayout.class);

        // ConstraintLayout comes from AndroidX, so the layout must declare that class, or a
        // subclass, at this id.
        activity.constraintGenerateLayout = Utils.findRequiredViewAsType(source, R.id.constraint_generate_layout, "field 'constraintGenerateLayout'", ConstraintLayout.class);
        activity.checkGpuLin = Utils.findRequiredViewAsType(source, R.id.check_gpu_lin, "field 'checkGpuLin'", LinearLayout.class);
        activity.startAnalysis = Utils.findRequiredViewAsType(source, R.id.start_analysis, "field 'startAnalysis'", TextView.class);

        // boardLin is a ScrollView found under shishi_boardLin. As with result and boardView
        // above, the id's prefix is not part of the field name.
        activity.boardLin = Utils.findRequiredViewAsType(source, R.id.shishi_boardLin, "field 'boardLin'", ScrollView.class);


        activity.toolLinPz_1 = Utils.findRequiredViewAsType(source, R.id.tool_lin_pz_1, "field 'toolLinPz_1'", LinearLayout.class);

        // consHeader is a ConstraintLayout. The header TextViews after it are bound one by one,
        // not looked up inside consHeader.
        activity.consHeader = Utils.findRequiredViewAsType(source, R.id.cons_header, "field 'consHeader'", ConstraintLayout.class);
        activity.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
        activity.tvHeaderLeftTz = Utils.findRequiredViewAsType(source, R.id.tv_header_left_tz, "field 'tvHeaderLeftTz'", TextView.class);
        activity.tvHeaderRightTz = Utils.findRequiredViewAsType(source, R.id.tv_header_right_tz, "field 'tvHeaderRightTz'", TextView.class);
        activity.tvHeaderDate = Utils.findRequiredViewAsType(source, R.id.tv_header_date, "field 'tvHeaderDate'", TextView.class);
        activity.tvHeaderTizi = Utils.findRequiredViewAsType(source, R.id.tv_header_tizi, "field 'tvHeaderTizi'", TextView.class);
        activity.tvHeaderResult = Utils.findRequiredViewAsType(source, R.id.tv_header_result, "field 'tvHeaderResult'", TextView.class);
        activity.tvHeaderLeftName = Utils.findRequiredViewAsType(source, R.id.tv_header_left_name, "field 'tvHeaderLeftName'", TextView.class);
        activity.tvHeaderRightName = Utils.findRequiredViewAsType(source, R.id.tv_header_right_name, "field 'tvHeaderRightName'", TextView.class);
        activity.tvHeaderLeftLevel = Utils.findRequiredViewAsType(source, R.id.tv_header_left_level, "field 'tvHeaderLeftLevel'", TextView.class);
        activity.tvHeaderRightLevel = Utils.findRequiredViewAsType(source, R.id.tv_header_right_level, "field 'tvHeaderRightLevel'", TextView.class);


        // toolLinPz_nums, toolLinPz_edit and toolLinPz_save are LinearLayouts, like toolLinPz_1
        // above.
        activity.toolLinPz_nums = Utils.findRequiredViewAsType(source, R.id.tool_lin_pz_nums, "field 'toolLinPz_nums'", LinearLayout.class);
        activity.toolLinPz_edit = Utils.findRequiredViewAsType(source, R.id.tool_lin_pz_edit, "field 'toolLinPz_edit'", LinearLayout.class);
        activity.toolLinPz_save = Utils.findRequiredViewAsType(source, R.id.tool_lin_pz_save, "field 'toolLinPz_save'", LinearLayout.class);

        activity.cardInfo = Utils.findRequiredViewAsType(source, R.id.card_info, "field 'cardInfo'", LinearLayout.class);


        // The constructor returns only if every id above was found with the right class. Activity
        // code that runs after a successful bind can rely on all these fields being non-null until
        // unbind.
        activity.checkRule = Utils.findRequiredViewAsType(source, R.id.check_rule, "field 'checkRule'", LinearLayout.class);
        activity.checkEngine = Utils.findRequiredViewAsType(source, R.id.check_engine, "field 'checkEngine'", LinearLayout.class);
        activity.engineName = Utils.findRequiredViewAsType(source, R.id.engine_name, "field 'engineName'", TextView.class);
        activity.engineTime = Utils.findRequiredViewAsType(source, R.id.engine_time, "field 'engineTime'", TextView.class);
        activity.enginePrice = Utils.findRequiredViewAsType(source, R.id.engine_price, "field 'enginePrice'", TextView.class);
        activity.baseRightText = Utils.findRequiredViewAsType(source, R.id.base_right_text, "field 'baseRightText'", TextView.class);
    }

    /**
     * Drops the references the constructor stored, so the activity's fields no longer keep these
     * views reachable. A second call throws instead of repeating the work.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the nulling below still has the
        // activity to work on.
        RecoverResultActivity target = this.activity;
        // On the first call, target is the activity, so this passes and this.activity is cleared.
        // On a second call, target is null and it throws before touching any view field or the
        // base binding.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing it before the field nulling marks the binding as used up, so nothing can
        // re-enter the release.
        this.activity = null;

        // These lines null every field the constructor set, in the same order. A field added to
        // the constructor but left out here would keep its view referenced after unbind.
        target.result = null;
        target.boardView = null;
        target.titleText = null;
        target.ruleTitle = null;
        target.tvBlackNum = null;
        target.blackEmptyNum = null;
        target.whiteDieNum = null;
        target.whiteEmptyNum = null;
        target.blackDieNum = null;
        target.tvWhiteNum = null;
        target.tvPublicNum = null;
        target.ziOrMu = null;
        target.ziOrMu2 = null;
        target.black = null;
        target.white = null;
        target.japaneseLin1 = null;
        target.japaneseLin2 = null;
        target.areaResult = null;
        target.titleScore = null;
        target.leftBg = null;
        target.notOver = null;
        target.rightBg = null;
        target.leftScore = null;
        target.rightScore = null;
        target.toolLin = null;
        target.generateNow = null;
        target.generalReport = null;
        target.preciseReport = null;
        target.checkRuleText = null;
        target.showNum = null;
        target.tryIt = null;
        target.tryItText = null;
        target.tryItImg = null;
        target.area = null;
        target.areaText = null;
        target.areaNum = null;
        target.optionsText = null;
        target.optionsNum = null;
        target.generalNum = null;
        target.preciseNum = null;
        target.variantText = null;
        target.variantNum = null;
        target.options = null;
        target.variant = null;
        target.areaImg = null;
        target.optionsImg = null;
        target.variantImg = null;
        target.ruleLin = null;
        target.chinaRule = null;
        target.jakRule = null;
        target.moreRule = null;
        target.chainRuleText1 = null;
        target.chainRuleText2 = null;
        target.jakRuleText1 = null;
        target.jakRuleText2 = null;
        target.moreRuleText = null;
        target.resultLin2 = null;
        target.jjqView1 = null;
        target.jjqView2 = null;
        target.judgePublic = null;
        target.legitimate = null;
        target.illegal = null;
        target.pz_1 = null;
        target.pz_2 = null;
        target.pz_3 = null;
        target.pz_4 = null;
        target.pz_5 = null;
        target.pz_1_tv = null;
        target.pz_2_tv = null;
        target.pz_3_tv = null;
        target.pz_4_tv = null;
        target.pz_5_tv = null;
        target.pz_1_img = null;
        target.pz_2_img = null;
        target.pz_3_img = null;
        target.pz_4_img = null;
        target.pz_5_img = null;
        target.arrow_1 = null;
        target.arrow_3 = null;
        target.arrowLin = null;
        target.constraintGenerateLayout = null;
        target.checkGpuLin = null;
        target.startAnalysis = null;
        target.boardLin = null;
        target.toolLinPz_1 = null;
        target.consHeader = null;
        target.tvHeaderTitle = null;
        target.tvHeaderLeftTz = null;
        target.tvHeaderRightTz = null;
        target.tvHeaderDate = null;
        target.tvHeaderTizi = null;
        target.tvHeaderResult = null;
        target.tvHeaderLeftName = null;
        target.tvHeaderRightName = null;
        target.tvHeaderLeftLevel = null;
        target.tvHeaderRightLevel = null;
        target.toolLinPz_nums = null;
        target.toolLinPz_edit = null;
        target.toolLinPz_save = null;
        target.cardInfo = null;
        target.checkRule = null;
        target.checkEngine = null;
        target.engineName = null;
        target.engineTime = null;
        target.enginePrice = null;
        target.baseRightText = null;

        // The base binding is released last, mirroring the constructor, where it was set up first.
        // The subclass fields are already null when the base release runs.
        super.unbind();
    }
}
