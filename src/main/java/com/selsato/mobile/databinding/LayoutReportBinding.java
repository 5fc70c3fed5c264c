/*
 * Gives typed access to the views of the report layout. inflate() builds the view tree from
 * R.layout.layout_report and hands its root to bind(), which looks up each required child by id
 * and passes them all to the private constructor. bind() can also be called directly on a tree
 * that was inflated elsewhere. Lookups run in a fixed order and stop at the first id that is not
 * found, and that id is reported by resource name in a NullPointerException. A finished binding
 * holds only final references and calls nothing on the views.
 */
package com.selsato.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.selsato.mobile.custom.PredictShowView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.MyBarChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.synera.b_applib.R;

/**
 * Holds one final reference per id in layout_report plus the root LinearLayout. Ids and the layout
 * come from com.synera.b_applib.R. Field order, constructor parameters and the lookups in bind()
 * are kept in step. Adding or removing an id means changing all three.
 */
public final class LayoutReportBinding implements ViewBinding {
	/**
	 * Held only so getRoot() can return it; it is the same object passed to bind(), not a child
	 * found by id.
	 */
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Every public field is final and set once by the constructor, so callers can keep these
	 * references but cannot swap a view. The declared type of each field must match the view class
	 * used for that id in the layout, or the typed lookup in bind() fails with a cast error.
	 */
	@NonNull
	public final RecyclerView analysisRlv;

	/**
	 * Declared as the project's MyBarChart, unlike extraordinaryMoveChart further down, which is
	 * the plain library BarChart; the two ids are looked up with these distinct types.
	 */
	@NonNull
	public final MyBarChart barChart;

	@NonNull
	public final TextView black;

	@NonNull
	public final LinearLayout bottomItemLin;

	@NonNull
	public final LinearLayout chatItem;

	@NonNull
	public final RecyclerView chatList;

	@NonNull
	public final TextView chatTv;

	@NonNull
	public final ConstraintLayout clExplain;

	@NonNull
	public final ConstraintLayout clGenerate;

	@NonNull
	public final ConstraintLayout clLike;

	@NonNull
	public final LinearLayout close;

	@NonNull
	public final BarChart extraordinaryMoveChart;

	@NonNull
	public final TextView selsatoRecommend;

	@NonNull
	public final LinearLayout selsatoRecommendItem;

	@NonNull
	public final TextView guanZi;

	@NonNull
	public final TextView itemLayout;

	@NonNull
	public final TextView itemMidrange;

	@NonNull
	public final TextView itemOfficials;

	@NonNull
	public final TextView itemOverall;

	@NonNull
	public final ImageView ivDisgust;

	@NonNull
	public final ImageView ivLike;

	@NonNull
	public final TextView layout;

	@NonNull
	public final TextView leadMu;

	@NonNull
	public final TextView left;

	/**
	 * levelRlv, analysisRlv and chatList are the three RecyclerView fields; the binding attaches
	 * no adapter or layout manager to any of them.
	 */
	@NonNull
	public final RecyclerView levelRlv;

	/**
	 * The only LineChart here; the trendChart field below is a TextView, not a chart.
	 */
	@NonNull
	public final LineChart lineChart;

	@NonNull
	public final LinearLayout llExplainItem;

	@NonNull
	public final LinearLayout llExplainMore;

	@NonNull
	public final LinearLayout llExtraordinaryMoveItem;

	@NonNull
	public final LinearLayout llHandsFilter;

	@NonNull
	public final LinearLayout llPredictItem;

	@NonNull
	public final TextView midrange;

	@NonNull
	public final TextView overAll;

	@NonNull
	public final TextView playPredict;

	@NonNull
	public final TextView playStandard;

	@NonNull
	public final LinearLayout playStandardItem;

	/**
	 * predictView0 through predictView4 are five separate fields bound from predict_view0 to
	 * predict_view4 in that order; the binding offers no array, so code that loops over them must
	 * list them itself.
	 */
	@NonNull
	public final PredictShowView predictView0;

	@NonNull
	public final PredictShowView predictView1;

	@NonNull
	public final PredictShowView predictView2;

	@NonNull
	public final PredictShowView predictView3;

	@NonNull
	public final PredictShowView predictView4;

	@NonNull
	public final TextView problemHand;

	@NonNull
	public final LinearLayout problemHandItem;

	@NonNull
	public final TextView recommend;

	/**
	 * Bound like any other child; no refresh listener or state is set up here.
	 */
	@NonNull
	public final SmartRefreshLayout refresh;

	@NonNull
	public final TextView right;

	/**
	 * Project chart type, bound by id scatter_chart.
	 */
	@NonNull
	public final MyScatterChart scatterChart;

	@NonNull
	public final TextView shuangfang;

	@NonNull
	public final ScrollView svExplain;

	@NonNull
	public final TextView trendChart;

	@NonNull
	public final LinearLayout trendChartItem;

	@NonNull
	public final TextView tvCurrentExplain;

	@NonNull
	public final TextView tvExplainSummary;

	@NonNull
	public final TextView tvExtraordinaryMove;

	/**
	 * Typed as FrameLayout although its name begins with tv; the lookup for R.id.tvFlt uses
	 * FrameLayout, so code must not treat it as a TextView.
	 */
	@NonNull
	public final FrameLayout tvFlt;

	@NonNull
	public final TextView tvGenerateInfo;

	@NonNull
	public final TextView tvGenerateNow;

	@NonNull
	public final TextView tvNextExplain;

	@NonNull
	public final TextView tvNoExplainSummary;

	@NonNull
	public final TextView tvPreviousExplain;

	@NonNull
	public final TextView tvScoreMore;

	/**
	 * Typed as plain View, so any view class carrying the id view_center satisfies the lookup.
	 */
	@NonNull
	public final View viewCenter;

	@NonNull
	public final TextView white;

	@NonNull
	public final TextView winRate;

	private LayoutReportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView analysisRlv,
			@NonNull MyBarChart barChart, @NonNull TextView black, @NonNull LinearLayout bottomItemLin,
			@NonNull LinearLayout chatItem, @NonNull RecyclerView chatList, @NonNull TextView chatTv,
			@NonNull ConstraintLayout clExplain, @NonNull ConstraintLayout clGenerate,
			@NonNull ConstraintLayout clLike, @NonNull LinearLayout close,
			@NonNull BarChart extraordinaryMoveChart, @NonNull TextView selsatoRecommend,
			@NonNull LinearLayout selsatoRecommendItem, @NonNull TextView guanZi, @NonNull TextView itemLayout,
			@NonNull TextView itemMidrange, @NonNull TextView itemOfficials, @NonNull TextView itemOverall,
			@NonNull ImageView ivDisgust, @NonNull ImageView ivLike, @NonNull TextView layout,
			@NonNull TextView leadMu, @NonNull TextView left, @NonNull RecyclerView levelRlv,
			@NonNull LineChart lineChart, @NonNull LinearLayout llExplainItem,
			@NonNull LinearLayout llExplainMore, @NonNull LinearLayout llExtraordinaryMoveItem,
			@NonNull LinearLayout llHandsFilter, @NonNull LinearLayout llPredictItem,
			@NonNull TextView midrange, @NonNull TextView overAll, @NonNull TextView playPredict,
			@NonNull TextView playStandard, @NonNull LinearLayout playStandardItem,
			@NonNull PredictShowView predictView0, @NonNull PredictShowView predictView1,
			@NonNull PredictShowView predictView2, @NonNull PredictShowView predictView3,
			@NonNull PredictShowView predictView4, @NonNull TextView problemHand,
			@NonNull LinearLayout problemHandItem, @NonNull TextView recommend,
			@NonNull SmartRefreshLayout refresh, @NonNull TextView right,
			@NonNull MyScatterChart scatterChart, @NonNull TextView shuangfang,
			@NonNull ScrollView svExplain, @NonNull TextView trendChart,
			@NonNull LinearLayout trendChartItem, @NonNull TextView tvCurrentExplain,
			@NonNull TextView tvExplainSummary, @NonNull TextView tvExtraordinaryMove,
			@NonNull FrameLayout tvFlt, @NonNull TextView tvGenerateInfo,
			@NonNull TextView tvGenerateNow, @NonNull TextView tvNextExplain,
			@NonNull TextView tvNoExplainSummary, @NonNull TextView tvPreviousExplain,
			@NonNull TextView tvScoreMore, @NonNull View viewCenter, @NonNull TextView white,
			@NonNull TextView winRate) {
		// Argument order here and at the call in bind() must match the parameter list exactly;
		// many neighbours share a type such as TextView, so a swapped pair would still compile and
		// silently bind the wrong view.
		this.rootView = rootView;
		this.analysisRlv = analysisRlv;
		this.barChart = barChart;
		this.black = black;
		this.bottomItemLin = bottomItemLin;
		this.chatItem = chatItem;
		this.chatList = chatList;
		this.chatTv = chatTv;
		this.clExplain = clExplain;
		this.clGenerate = clGenerate;
		this.clLike = clLike;
		this.close = close;
		this.extraordinaryMoveChart = extraordinaryMoveChart;
		this.selsatoRecommend = selsatoRecommend;
		this.selsatoRecommendItem = selsatoRecommendItem;
		this.guanZi = guanZi;
		this.itemLayout = itemLayout;
		this.itemMidrange = itemMidrange;
		this.itemOfficials = itemOfficials;
		this.itemOverall = itemOverall;
		this.ivDisgust = ivDisgust;
		this.ivLike = ivLike;
		this.layout = layout;
		this.leadMu = leadMu;
		this.left = left;
		this.levelRlv = levelRlv;
		this.lineChart = lineChart;
		this.llExplainItem = llExplainItem;
		this.llExplainMore = llExplainMore;
		this.llExtraordinaryMoveItem = llExtraordinaryMoveItem;
		this.llHandsFilter = llHandsFilter;
		this.llPredictItem = llPredictItem;
		this.midrange = midrange;
		this.overAll = overAll;
		this.playPredict = playPredict;
		this.playStandard = playStandard;
		this.playStandardItem = playStandardItem;
		this.predictView0 = predictView0;
		this.predictView1 = predictView1;
		this.predictView2 = predictView2;
		this.predictView3 = predictView3;
		this.predictView4 = predictView4;
		this.problemHand = problemHand;
		this.problemHandItem = problemHandItem;
		this.recommend = recommend;
		this.refresh = refresh;
		this.right = right;
		this.scatterChart = scatterChart;
		this.shuangfang = shuangfang;
		this.svExplain = svExplain;
		this.trendChart = trendChart;
		this.trendChartItem = trendChartItem;
		this.tvCurrentExplain = tvCurrentExplain;
		this.tvExplainSummary = tvExplainSummary;
		this.tvExtraordinaryMove = tvExtraordinaryMove;
		this.tvFlt = tvFlt;
		this.tvGenerateInfo = tvGenerateInfo;
		this.tvGenerateNow = tvGenerateNow;
		this.tvNextExplain = tvNextExplain;
		this.tvNoExplainSummary = tvNoExplainSummary;
		this.tvPreviousExplain = tvPreviousExplain;
		this.tvScoreMore = tvScoreMore;
		this.viewCenter = viewCenter;
		this.white = white;
		// The constructor does no work beyond these stores, so creating a binding never touches
		// view state such as visibility or text.
		this.winRate = winRate;
	}

	/**
	 * Narrows the ViewBinding return type from View to LinearLayout, so callers get the root
	 * without a cast.
	 */
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Works on any already-inflated tree, not only one built by inflate(). Each id is searched for
	 * among the descendants of rootView, and either all 64 children are found or no binding is
	 * returned.
	 */
	@NonNull
	public static LayoutReportBinding bind(@NonNull View rootView) {
		// Each lookup records its id first, so the first missing view can be named in the exception.
		int id;
		// A break leaves the block before the return is reached, so falling out of the block
		// always means some lookup returned null and control goes straight to the error path
		// below.
		missingId: {
			// Lookups run in declaration order, so only the first absent id is reported; if both
			// chat_list and win_rate were missing, the exception would name chat_list and say
			// nothing about win_rate.
			id = R.id.analysis_rlv;
			// The result type is inferred from the local variable, so a view that has this id but
			// is not a RecyclerView throws ClassCastException here instead of taking the
			// missing-view path.
			RecyclerView analysisRlv = ViewBindings.findChildViewById(rootView, id);
			if (analysisRlv == null) {
				break missingId;
			}

			id = R.id.bar_chart;
			MyBarChart barChart = ViewBindings.findChildViewById(rootView, id);
			if (barChart == null) {
				break missingId;
			}

			id = R.id.black;
			TextView black = ViewBindings.findChildViewById(rootView, id);
			if (black == null) {
				break missingId;
			}

			id = R.id.bottom_item_lin;
			LinearLayout bottomItemLin = ViewBindings.findChildViewById(rootView, id);
			if (bottomItemLin == null) {
				break missingId;
			}

			id = R.id.chat_item;
			LinearLayout chatItem = ViewBindings.findChildViewById(rootView, id);
			if (chatItem == null) {
				break missingId;
			}

			id = R.id.chat_list;
			RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
			if (chatList == null) {
				break missingId;
			}

			id = R.id.chat_tv;
			TextView chatTv = ViewBindings.findChildViewById(rootView, id);
			if (chatTv == null) {
				break missingId;
			}

			id = R.id.cl_explain;
			ConstraintLayout clExplain = ViewBindings.findChildViewById(rootView, id);
			if (clExplain == null) {
				break missingId;
			}

			id = R.id.cl_generate;
			ConstraintLayout clGenerate = ViewBindings.findChildViewById(rootView, id);
			if (clGenerate == null) {
				break missingId;
			}

			id = R.id.cl_like;
			ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
			if (clLike == null) {
				break missingId;
			}

			id = R.id.close;
			LinearLayout close = ViewBindings.findChildViewById(rootView, id);
			if (close == null) {
				break missingId;
			}

			id = R.id.extraordinary_move_chart;
			BarChart extraordinaryMoveChart = ViewBindings.findChildViewById(rootView, id);
			if (extraordinaryMoveChart == null) {
				break missingId;
			}

			id = R.id.selsato_recommend;
			TextView selsatoRecommend = ViewBindings.findChildViewById(rootView, id);
			if (selsatoRecommend == null) {
				break missingId;
			}

			id = R.id.selsato_recommend_item;
			LinearLayout selsatoRecommendItem = ViewBindings.findChildViewById(rootView, id);
			if (selsatoRecommendItem == null) {
				break missingId;
			}

			id = R.id.guan_zi;
			TextView guanZi = ViewBindings.findChildViewById(rootView, id);
			if (guanZi == null) {
				break missingId;
			}

			id = R.id.item_layout;
			TextView itemLayout = ViewBindings.findChildViewById(rootView, id);
			if (itemLayout == null) {
				break missingId;
			}

			id = R.id.item_midrange;
			TextView itemMidrange = ViewBindings.findChildViewById(rootView, id);
			if (itemMidrange == null) {
				break missingId;
			}

			id = R.id.item_officials;
			TextView itemOfficials = ViewBindings.findChildViewById(rootView, id);
			if (itemOfficials == null) {
				break missingId;
			}

			id = R.id.item_overall;
			TextView itemOverall = ViewBindings.findChildViewById(rootView, id);
			if (itemOverall == null) {
				break missingId;
			}

			id = R.id.iv_disgust;
			ImageView ivDisgust = ViewBindings.findChildViewById(rootView, id);
			if (ivDisgust == null) {
				break missingId;
			}

			id = R.id.iv_like;
			ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
			if (ivLike == null) {
				break missingId;
			}

			id = R.id.layout;
			TextView layout = ViewBindings.findChildViewById(rootView, id);
			if (layout == null) {
				break missingId;
			}

			id = R.id.lead_mu;
			TextView leadMu = ViewBindings.findChildViewById(rootView, id);
			if (leadMu == null) {
				break missingId;
			}

			id = R.id.left;
			TextView left = ViewBindings.findChildViewById(rootView, id);
			if (left == null) {
				break missingId;
			}

			id = R.id.level_rlv;
			RecyclerView levelRlv = ViewBindings.findChildViewById(rootView, id);
			if (levelRlv == null) {
				break missingId;
			}

			id = R.id.line_chart;
			LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
			if (lineChart == null) {
				break missingId;
			}

			id = R.id.ll_explain_item;
			LinearLayout llExplainItem = ViewBindings.findChildViewById(rootView, id);
			if (llExplainItem == null) {
				break missingId;
			}

			id = R.id.ll_explain_more;
			LinearLayout llExplainMore = ViewBindings.findChildViewById(rootView, id);
			if (llExplainMore == null) {
				break missingId;
			}

			id = R.id.ll_extraordinary_move_item;
			LinearLayout llExtraordinaryMoveItem = ViewBindings.findChildViewById(rootView, id);
			if (llExtraordinaryMoveItem == null) {
				break missingId;
			}

			id = R.id.ll_hands_filter;
			LinearLayout llHandsFilter = ViewBindings.findChildViewById(rootView, id);
			if (llHandsFilter == null) {
				break missingId;
			}

			id = R.id.ll_predict_item;
			LinearLayout llPredictItem = ViewBindings.findChildViewById(rootView, id);
			if (llPredictItem == null) {
				break missingId;
			}

			id = R.id.midrange;
			TextView midrange = ViewBindings.findChildViewById(rootView, id);
			if (midrange == null) {
				break missingId;
			}

			id = R.id.over_all;
			TextView overAll = ViewBindings.findChildViewById(rootView, id);
			if (overAll == null) {
				break missingId;
			}

			id = R.id.play_predict;
			TextView playPredict = ViewBindings.findChildViewById(rootView, id);
			if (playPredict == null) {
				break missingId;
			}

			id = R.id.play_standard;
			TextView playStandard = ViewBindings.findChildViewById(rootView, id);
			if (playStandard == null) {
				break missingId;
			}

			id = R.id.play_standard_item;
			LinearLayout playStandardItem = ViewBindings.findChildViewById(rootView, id);
			if (playStandardItem == null) {
				break missingId;
			}

			// Each of the five predict views has its own lookup; adding a sixth would need a new
			// field, parameter, assignment, lookup and constructor argument.
			id = R.id.predict_view0;
			PredictShowView predictView0 = ViewBindings.findChildViewById(rootView, id);
			if (predictView0 == null) {
				break missingId;
			}

			id = R.id.predict_view1;
			PredictShowView predictView1 = ViewBindings.findChildViewById(rootView, id);
			if (predictView1 == null) {
				break missingId;
			}

			id = R.id.predict_view2;
			PredictShowView predictView2 = ViewBindings.findChildViewById(rootView, id);
			if (predictView2 == null) {
				break missingId;
			}

			id = R.id.predict_view3;
			PredictShowView predictView3 = ViewBindings.findChildViewById(rootView, id);
			if (predictView3 == null) {
				break missingId;
			}

			id = R.id.predict_view4;
			PredictShowView predictView4 = ViewBindings.findChildViewById(rootView, id);
			if (predictView4 == null) {
				break missingId;
			}

			id = R.id.problem_hand;
			TextView problemHand = ViewBindings.findChildViewById(rootView, id);
			if (problemHand == null) {
				break missingId;
			}

			id = R.id.problem_hand_item;
			LinearLayout problemHandItem = ViewBindings.findChildViewById(rootView, id);
			if (problemHandItem == null) {
				break missingId;
			}

			id = R.id.recommend;
			TextView recommend = ViewBindings.findChildViewById(rootView, id);
			if (recommend == null) {
				break missingId;
			}

			id = R.id.refresh;
			SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
			if (refresh == null) {
				break missingId;
			}

			id = R.id.right;
			TextView right = ViewBindings.findChildViewById(rootView, id);
			if (right == null) {
				break missingId;
			}

			id = R.id.scatter_chart;
			MyScatterChart scatterChart = ViewBindings.findChildViewById(rootView, id);
			if (scatterChart == null) {
				break missingId;
			}

			id = R.id.shuangfang;
			TextView shuangfang = ViewBindings.findChildViewById(rootView, id);
			if (shuangfang == null) {
				break missingId;
			}

			id = R.id.sv_explain;
			ScrollView svExplain = ViewBindings.findChildViewById(rootView, id);
			if (svExplain == null) {
				break missingId;
			}

			id = R.id.trend_chart;
			TextView trendChart = ViewBindings.findChildViewById(rootView, id);
			if (trendChart == null) {
				break missingId;
			}

			id = R.id.trend_chart_item;
			LinearLayout trendChartItem = ViewBindings.findChildViewById(rootView, id);
			if (trendChartItem == null) {
				break missingId;
			}

			id = R.id.tv_current_explain;
			TextView tvCurrentExplain = ViewBindings.findChildViewById(rootView, id);
			if (tvCurrentExplain == null) {
				break missingId;
			}

			id = R.id.tv_explain_summary;
			TextView tvExplainSummary = ViewBindings.findChildViewById(rootView, id);
			if (tvExplainSummary == null) {
				break missingId;
			}

			id = R.id.tv_extraordinary_move;
			TextView tvExtraordinaryMove = ViewBindings.findChildViewById(rootView, id);
			if (tvExtraordinaryMove == null) {
				break missingId;
			}

			// This id and tvScoreMore are camel-case resource names, unlike the snake_case ids
			// around them, so the R.id constants keep that spelling.
			id = R.id.tvFlt;
			FrameLayout tvFlt = ViewBindings.findChildViewById(rootView, id);
			if (tvFlt == null) {
				break missingId;
			}

			id = R.id.tv_generate_info;
			TextView tvGenerateInfo = ViewBindings.findChildViewById(rootView, id);
			if (tvGenerateInfo == null) {
				break missingId;
			}

			id = R.id.tv_generate_now;
			TextView tvGenerateNow = ViewBindings.findChildViewById(rootView, id);
			if (tvGenerateNow == null) {
				break missingId;
			}

			id = R.id.tv_next_explain;
			TextView tvNextExplain = ViewBindings.findChildViewById(rootView, id);
			if (tvNextExplain == null) {
				break missingId;
			}

			id = R.id.tv_no_explain_summary;
			TextView tvNoExplainSummary = ViewBindings.findChildViewById(rootView, id);
			if (tvNoExplainSummary == null) {
				break missingId;
			}

			id = R.id.tv_previous_explain;
			TextView tvPreviousExplain = ViewBindings.findChildViewById(rootView, id);
			if (tvPreviousExplain == null) {
				break missingId;
			}

			id = R.id.tvScoreMore;
			TextView tvScoreMore = ViewBindings.findChildViewById(rootView, id);
			if (tvScoreMore == null) {
				break missingId;
			}

			id = R.id.view_center;
			// Declared as plain View, so no cast can fail at this lookup; only absence stops
			// binding.
			View viewCenter = ViewBindings.findChildViewById(rootView, id);
			if (viewCenter == null) {
				break missingId;
			}

			id = R.id.white;
			TextView white = ViewBindings.findChildViewById(rootView, id);
			if (white == null) {
				break missingId;
			}

			// Once this last lookup passes, every local declared in the block holds a non-null
			// view.
			id = R.id.win_rate;
			TextView winRate = ViewBindings.findChildViewById(rootView, id);
			if (winRate == null) {
				break missingId;
			}

			// Reached only when all 64 lookups returned non-null. The cast of rootView happens
			// here, after the lookups, so a root that is not a LinearLayout is reported by
			// ClassCastException only when every child exists.
			return new LayoutReportBinding((LinearLayout) rootView, analysisRlv, barChart, black,
					bottomItemLin, chatItem, chatList, chatTv, clExplain, clGenerate, clLike, close,
					extraordinaryMoveChart, selsatoRecommend, selsatoRecommendItem, guanZi, itemLayout,
					itemMidrange, itemOfficials, itemOverall, ivDisgust, ivLike, layout, leadMu,
					left, levelRlv, lineChart, llExplainItem, llExplainMore, llExtraordinaryMoveItem,
					llHandsFilter, llPredictItem, midrange, overAll, playPredict, playStandard,
					playStandardItem, predictView0, predictView1, predictView2, predictView3,
					predictView4, problemHand, problemHandItem, recommend, refresh, right, scatterChart,
					shuangfang, svExplain, trendChart, trendChartItem, tvCurrentExplain, tvExplainSummary,
					tvExtraordinaryMove, tvFlt, tvGenerateInfo, tvGenerateNow, tvNextExplain,
					tvNoExplainSummary, tvPreviousExplain, tvScoreMore, viewCenter, white, winRate);
		}
		// The String reuses the name of the block label; labels live in their own namespace, so
		// the two do not clash. getResourceName turns the numeric id into the package:type/entry
		// form, such as a name ending in id/win_rate, which reads better in the message than the
		// raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing rather than returning means a caller of bind() never receives null or a partly
		// filled binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates with no parent and without attaching, so the root's layout_ attributes have no
	 * parent to be resolved against; the caller adds getRoot() to a container itself.
	 */
	@NonNull
	public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and false, so this path never reaches addView in the
		// overload below.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is always false here, because inflate() with true would return the parent
		// rather than the layout root, and bind() needs the root LinearLayout. The parent still
		// supplies layout params when it is non-null.
		View root = inflater.inflate(R.layout.layout_report, parent, false);
		// Attaching is done by hand after inflation; attachToParent true with a null parent
		// reaches parent.addView and fails with NullPointerException, so a parent is required
		// whenever attaching.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind() runs after any addView, so the lookups see the same tree whether or not it was
		// attached, and a failed lookup here does not undo the addView.
		return bind(root);
	}
}
