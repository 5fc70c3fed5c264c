/*
 * Connects the views of an inflated layout to the fields of an OriginLivesActivity, and later
 * disconnects them. The constructor first hands the target and root view to the base binding and
 * stores the activity. It then looks up each view by resource id and assigns it, cast to its type,
 * to the matching activity field. unbind uses the stored activity reference to refuse a second
 * call, nulls the same fields in the same order, and finally delegates to the base binding.
 * Between construction and unbind the activity can use these fields; after unbind every field this
 * class assigned is null.
 */
package com.selsato.mobile.activity.origin;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.base.BaseActivity_ViewBinding;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.MyBarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synera.b_applib.R;

/**
 * Extends the base binding, and both the constructor and unbind call into it, so the parent's work
 * happens before this class's lookups and after this class's clearing.
 */
public class OriginLivesActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity whose fields were filled. It is non-null from construction until unbind,
     * and unbind uses it as the flag that the binding is still live. It is public, so if other
     * code sets it to null, the next unbind throws.
     */
    public OriginLivesActivity boundActivity;

    /**
     * Must run on the main thread, as the annotation marks, because it reads the view hierarchy
     * under source; every id looked up below must be found inside that hierarchy.
     */
    @UiThread
    public OriginLivesActivity_ViewBinding(OriginLivesActivity target, View source) {
        // Calls the parent first, as Java requires, so whatever the parent binds is in place
        // before the lookups below run.
        super(target, source);
        // Stored before any lookup. If a lookup later throws, construction fails and no binding
        // object is returned, so unbind can never run on a half-bound activity.
        this.boundActivity = target;

        // Each lookup uses ButterKnife's Utils.findRequiredViewAsType. It finds the view with the
        // given id under source and casts it to the given class, throwing IllegalStateException if
        // the view is absent or of another type. The quoted string only labels that exception's
        // message: a layout without base_right_layout reports field 'baseRightLayout'.
        target.baseRightLayout = Utils.findRequiredViewAsType(source, R.id.base_right_layout, "field 'baseRightLayout'", LinearLayout.class);
        target.baseRightImg = Utils.findRequiredViewAsType(source, R.id.base_right_img, "field 'baseRightImg'", ImageView.class);
        target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
        target.leftAnimation = Utils.findRequiredViewAsType(source, R.id.left_animation, "field 'leftAnimation'", ImageView.class);
        target.blackResult = Utils.findRequiredViewAsType(source, R.id.black_result, "field 'blackResult'", ImageView.class);
        target.leftName = Utils.findRequiredViewAsType(source, R.id.left_name, "field 'leftName'", TextView.class);
        target.leftLevel = Utils.findRequiredViewAsType(source, R.id.left_level, "field 'leftLevel'", TextView.class);
        target.leftRaisin = Utils.findRequiredViewAsType(source, R.id.left_raisin, "field 'leftRaisin'", TextView.class);
        target.rightRaisin = Utils.findRequiredViewAsType(source, R.id.right_raisin, "field 'rightRaisin'", TextView.class);
        target.rightLevel = Utils.findRequiredViewAsType(source, R.id.right_level, "field 'rightLevel'", TextView.class);
        target.rightName = Utils.findRequiredViewAsType(source, R.id.right_name, "field 'rightName'", TextView.class);
        target.analysisResult = Utils.findRequiredViewAsType(source, R.id.analysis_result, "field 'analysisResult'", LinearLayout.class);
        target.leftBg = Utils.findRequiredViewAsType(source, R.id.left_bg, "field 'leftBg'", LinearLayout.class);
        target.leftScore = Utils.findRequiredViewAsType(source, R.id.left_score, "field 'leftScore'", TextView.class);
        target.rightBg = Utils.findRequiredViewAsType(source, R.id.right_bg, "field 'rightBg'", LinearLayout.class);
        target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
        target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
        target.rightAnimation = Utils.findRequiredViewAsType(source, R.id.right_animation, "field 'rightAnimation'", ImageView.class);
        target.whiteResult = Utils.findRequiredViewAsType(source, R.id.white_result, "field 'whiteResult'", ImageView.class);
        // BoardView is a view class from this project; the cast succeeds only if the layout
        // element with id boardView is a BoardView or a subclass of it.
        target.boardView = Utils.findRequiredViewAsType(source, R.id.boardView, "field 'boardView'", BoardView.class);
        target.openMoreTv = Utils.findRequiredViewAsType(source, R.id.open_more_tv, "field 'openMoreTv'", TextView.class);
        target.openMoreImg = Utils.findRequiredViewAsType(source, R.id.open_more_img, "field 'openMoreImg'", ImageView.class);
        target.selsatoRecommend = Utils.findRequiredViewAsType(source, R.id.selsato_recommend, "field 'selsatoRecommend'", TextView.class);
        // The class argument is checked against the real view, so the element with id trend_chart
        // must be a TextView. Changing a layout element's type needs the matching change both here
        // and in the activity field's declared type.
        target.trendChart = Utils.findRequiredViewAsType(source, R.id.trend_chart, "field 'trendChart'", TextView.class);
        target.problemHand = Utils.findRequiredViewAsType(source, R.id.problem_hand, "field 'problemHand'", TextView.class);
        target.playStandard = Utils.findRequiredViewAsType(source, R.id.play_standard, "field 'playStandard'", TextView.class);
        // Only the RecyclerView itself is bound. No adapter or layout manager is set here, so the
        // activity has to attach them before the list can show any items.
        target.analysisRlv = Utils.findRequiredViewAsType(source, R.id.analysis_rlv, "field 'analysisRlv'", RecyclerView.class);
        target.gxyProgress = Utils.findRequiredViewAsType(source, R.id.gxy_progress, "field 'gxyProgress'", GxyProgress.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
        target.tvFlt = Utils.findRequiredViewAsType(source, R.id.tv_flt, "field 'tvFlt'", FrameLayout.class);
        target.toolsLin = Utils.findRequiredViewAsType(source, R.id.tools_lin, "field 'toolsLin'", LinearLayout.class);
        target.showHands = Utils.findRequiredViewAsType(source, R.id.show_hands, "field 'showHands'", LinearLayout.class);
        target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", FrameLayout.class);
        target.areaLin = Utils.findRequiredViewAsType(source, R.id.area_lin, "field 'areaLin'", LinearLayout.class);
        target.notTips = Utils.findRequiredViewAsType(source, R.id.not_tips, "field 'notTips'", LinearLayout.class);
        target.notTipsLin = Utils.findRequiredViewAsType(source, R.id.not_tips_lin, "field 'notTipsLin'", LinearLayout.class);
        target.notTipsImg = Utils.findRequiredViewAsType(source, R.id.not_tips_img, "field 'notTipsImg'", ImageView.class);
        target.notTipsText = Utils.findRequiredViewAsType(source, R.id.not_tips_text, "field 'notTipsText'", TextView.class);
        target.showHandsImg = Utils.findRequiredViewAsType(source, R.id.show_hands_img, "field 'showHandsImg'", ImageView.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
        target.showHandsText = Utils.findRequiredViewAsType(source, R.id.show_hands_text, "field 'showHandsText'", TextView.class);
        target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
        target.areaText = Utils.findRequiredViewAsType(source, R.id.area_text, "field 'areaText'", TextView.class);
        target.tryIt = Utils.findRequiredViewAsType(source, R.id.try_it, "field 'tryIt'", LinearLayout.class);
        target.tryItLin = Utils.findRequiredViewAsType(source, R.id.try_it_lin, "field 'tryItLin'", LinearLayout.class);
        target.tryItImg = Utils.findRequiredViewAsType(source, R.id.try_it_img, "field 'tryItImg'", ImageView.class);
        target.tryItText = Utils.findRequiredViewAsType(source, R.id.try_it_text, "field 'tryItText'", TextView.class);
        target.selsatoRecommendItem = Utils.findRequiredViewAsType(source, R.id.selsato_recommend_item, "field 'selsatoRecommendItem'", LinearLayout.class);
        target.trendChartItem = Utils.findRequiredViewAsType(source, R.id.trend_chart_item, "field 'trendChartItem'", LinearLayout.class);
        target.problemHandItem = Utils.findRequiredViewAsType(source, R.id.problem_hand_item, "field 'problemHandItem'", LinearLayout.class);
        target.playStandardItem = Utils.findRequiredViewAsType(source, R.id.play_standard_item, "field 'playStandardItem'", LinearLayout.class);
        // The three charts are bound by their concrete classes: LineChart from the MPAndroidChart
        // library, and MyScatterChart and MyBarChart from this project. Each layout element must
        // be that class or a subclass of it.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.scatterChart = Utils.findRequiredViewAsType(source, R.id.scatterChart, "field 'scatterChart'", MyScatterChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", MyBarChart.class);
        target.levelRlv = Utils.findRequiredViewAsType(source, R.id.level_rlv, "field 'levelRlv'", RecyclerView.class);
        target.bottomProgressLin = Utils.findRequiredViewAsType(source, R.id.bottom_progress_lin, "field 'bottomProgressLin'", LinearLayout.class);
        target.openMoreRlv = Utils.findRequiredViewAsType(source, R.id.open_more_rlv, "field 'openMoreRlv'", RelativeLayout.class);
        target.chatLin = Utils.findRequiredViewAsType(source, R.id.chat_lin, "field 'chatLin'", LinearLayout.class);
        // Binds the only EditText. Like every other line in this class, it just assigns a field;
        // no listeners or click handlers are attached anywhere here.
        target.etSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'etSend'", EditText.class);
        target.sendMessage = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessage'", LinearLayout.class);
        target.chatTv = Utils.findRequiredViewAsType(source, R.id.chat_tv, "field 'chatTv'", TextView.class);
        target.chatItem = Utils.findRequiredViewAsType(source, R.id.chat_item, "field 'chatItem'", LinearLayout.class);
        target.bottomItemLin = Utils.findRequiredViewAsType(source, R.id.bottom_item_lin, "field 'bottomItemLin'", LinearLayout.class);
        target.itemOverall = Utils.findRequiredViewAsType(source, R.id.item_overall, "field 'itemOverall'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", TextView.class);
        target.itemMidrange = Utils.findRequiredViewAsType(source, R.id.item_midrange, "field 'itemMidrange'", TextView.class);
        target.itemOfficials = Utils.findRequiredViewAsType(source, R.id.item_officials, "field 'itemOfficials'", TextView.class);
        target.overAll = Utils.findRequiredViewAsType(source, R.id.over_all, "field 'overAll'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TextView.class);
        target.midrange = Utils.findRequiredViewAsType(source, R.id.midrange, "field 'midrange'", TextView.class);
        target.guanZi = Utils.findRequiredViewAsType(source, R.id.guanZi, "field 'guanZi'", TextView.class);
        target.shuangfang = Utils.findRequiredViewAsType(source, R.id.shuangfang, "field 'shuangfang'", TextView.class);
        target.black = Utils.findRequiredViewAsType(source, R.id.black, "field 'black'", TextView.class);
        target.white = Utils.findRequiredViewAsType(source, R.id.white, "field 'white'", TextView.class);
        target.emojiFly = Utils.findRequiredViewAsType(source, R.id.emoji_fly, "field 'emojiFly'", FrameLayout.class);
        target.emojiRlv = Utils.findRequiredViewAsType(source, R.id.emoji_rlv, "field 'emojiRlv'", RecyclerView.class);
        target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", RecyclerView.class);
        target.emojiImg = Utils.findRequiredViewAsType(source, R.id.emoji_img, "field 'emojiImg'", ImageView.class);
        // SmartRefreshLayout comes from a third-party refresh library. As with the other views,
        // binding only stores the reference and does not configure any refresh behaviour.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // These two ids come from com.selsato.mobile.R rather than the imported R used by the
        // other lookups, so left and right must be defined in that package's resources. Both R
        // classes must still resolve to views inside the same hierarchy under source.
        target.left = Utils.findRequiredViewAsType(source, com.selsato.mobile.R.id.left, "field 'left'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, com.selsato.mobile.R.id.right, "field 'right'", TextView.class);
        target.fastText = Utils.findRequiredViewAsType(source, R.id.fast_text, "field 'fastText'", LinearLayout.class);
        target.removeEt = Utils.findRequiredViewAsType(source, R.id.remove_et, "field 'removeEt'", ImageView.class);
        target.showChatLin = Utils.findRequiredViewAsType(source, R.id.show_chat_lin, "field 'showChatLin'", LinearLayout.class);
        target.showChat = Utils.findRequiredViewAsType(source, R.id.show_chat, "field 'showChat'", ImageView.class);
        // Last lookup. If every lookup succeeded, each field listed above is non-null when the
        // constructor returns.
        target.toAnalysis = Utils.findRequiredViewAsType(source, R.id.to_analysis, "field 'toAnalysis'", LinearLayout.class);
    }

    /**
     * Drops the activity's view references so its fields no longer point at the views; it succeeds
     * at most once per binding.
     */
    @Override
    public void unbind() {
        OriginLivesActivity target = this.boundActivity;
        // A second call finds the reference already null and throws rather than doing nothing, so
        // a repeated unbind shows up at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as released before any field is
        // touched.
        this.boundActivity = null;

        // Fields are nulled in the same order they were bound. Any activity code that reads one of
        // them after this point gets a NullPointerException, so callbacks that may run late need a
        // null check.
        target.baseRightLayout = null;
        target.baseRightImg = null;
        target.leftImg = null;
        target.leftAnimation = null;
        target.blackResult = null;
        target.leftName = null;
        target.leftLevel = null;
        target.leftRaisin = null;
        target.rightRaisin = null;
        target.rightLevel = null;
        target.rightName = null;
        target.analysisResult = null;
        target.leftBg = null;
        target.leftScore = null;
        target.rightBg = null;
        target.rightScore = null;
        target.rightImg = null;
        target.rightAnimation = null;
        target.whiteResult = null;
        target.boardView = null;
        target.openMoreTv = null;
        target.openMoreImg = null;
        target.selsatoRecommend = null;
        target.trendChart = null;
        target.problemHand = null;
        target.playStandard = null;
        target.analysisRlv = null;
        target.gxyProgress = null;
        target.more = null;
        target.tvFlt = null;
        target.toolsLin = null;
        target.showHands = null;
        target.area = null;
        target.areaLin = null;
        target.notTips = null;
        target.notTipsLin = null;
        target.notTipsImg = null;
        target.notTipsText = null;
        target.showHandsImg = null;
        target.areaImg = null;
        target.showHandsText = null;
        target.areaNum = null;
        target.areaText = null;
        target.tryIt = null;
        target.tryItLin = null;
        target.tryItImg = null;
        target.tryItText = null;
        target.selsatoRecommendItem = null;
        target.trendChartItem = null;
        target.problemHandItem = null;
        target.playStandardItem = null;
        target.lineChart = null;
        target.scatterChart = null;
        target.barChart = null;
        target.levelRlv = null;
        target.bottomProgressLin = null;
        target.openMoreRlv = null;
        target.chatLin = null;
        target.etSend = null;
        target.sendMessage = null;
        target.chatTv = null;
        target.chatItem = null;
        target.bottomItemLin = null;
        target.itemOverall = null;
        target.itemLayout = null;
        target.itemMidrange = null;
        target.itemOfficials = null;
        target.overAll = null;
        target.layout = null;
        target.midrange = null;
        target.guanZi = null;
        target.shuangfang = null;
        target.black = null;
        target.white = null;
        target.emojiFly = null;
        target.emojiRlv = null;
        target.chatList = null;
        target.emojiImg = null;
        target.refresh = null;
        target.left = null;
        target.right = null;
        target.fastText = null;
        target.removeEt = null;
        target.showChatLin = null;
        target.showChat = null;
        // Last field. This list mirrors the constructor one for one, so a field added there must
        // also be added here, or it keeps its view after unbind.
        target.toAnalysis = null;

        // The parent's unbind runs last, the reverse of construction, where the parent ran first.
        super.unbind();
    }
}
