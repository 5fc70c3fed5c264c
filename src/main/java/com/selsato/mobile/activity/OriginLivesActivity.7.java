/*
 * Drives the live-game analysis screen by routing every tap through one onClick switch keyed on
 * the tapped view's id. Most cases work on Butter Knife-bound views: they restyle a group of tabs
 * so exactly one is highlighted, and toggle layout areas between VISIBLE and GONE. The side
 * buttons (both, black, white) and the game-phase buttons (overall, layout, midrange, endgame)
 * first store the selection in the fields type, levelNumStart and levelNumEnd, then rebuild the
 * scatter chart, and the phase buttons also rebuild the bar chart. Other cases delegate to methods
 * outside this part of the class: the chat and emoji panels, try-it mode, position analysis, and
 * the board hint overlay that PlayBoardHelper draws on BoardView.
 */
package com.selsato.mobile.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.chart.MyMarkerView;
import com.selsato.mobile.custom.chart.MyScatterChart;
import com.selsato.mobile.utils.AnimationUtil;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.synera.b_applib.R;

import helper.PlayBoardHelper;
import java.util.List;
import presenter.LivePresenter;

/**
 * Suppresses the lint warning about using R.id fields as switch case labels, which lint reports
 * because resource ids in library modules are not compile-time constants.
 */
@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    /**
     * Shown or hidden from isShowMore by the more button and by every tab except play standard,
     * which always hides it.
     */
    @BindView(R.id.top_tools_lin)
    public LinearLayout toolsLin;//顶部工具栏

    @BindView(R.id.more)
    public ImageView more;//更多

    @BindView(R.id.top_progress_lin)
    public LinearLayout bottomProgressLin;//顶部进度条父布局

    @BindView(R.id.board_view)
    public BoardView boardView;//棋盘

    @BindView(R.id.black)
    public TextView black;//黑

    @BindView(R.id.shuangfang)
    public TextView shuangfang;//双方

    @BindView(R.id.white)
    public TextView white;//白


    /**
     * Gets a background color on every tab switch. The play-standard tab is the one case that
     * gives it a drawable instead.
     */
    @BindView(androidx.transition.R.id.left)
    public TextView left;

    @BindView(androidx.transition.R.id.right)
    public TextView right;

    @BindView(R.id.chat_tv)
    public TextView chatTv;//聊天选项

    @BindView(R.id.selsato_recommend)
    public TextView selsatoRecommend;//推荐选项

    @BindView(R.id.trend_chart_tv)
    public TextView trendChart;//趋势图

    @BindView(R.id.problem_hand_tv)
    public TextView problemHand;//问题手

    @BindView(R.id.play_standard)
    public TextView playStandard;

    /**
     * When the recommend, problem-hand or play-standard tab is selected, its marker mv is hidden
     * and its highlight cleared so no stale selection stays on screen.
     */
    @BindView(R.id.line_chart)
    public LineChart lineChart;

    /**
     * Forms one phase selector row with midrange, guanZi and layout. itemOverall and its siblings
     * form a second row, and each phase click styles both rows the same way so they stay in sync.
     */
    @BindView(R.id.overall)
    public TextView overAll;//本局

    @BindView(R.id.midrange)
    public TextView midrange;//中局

    @BindView(R.id.guan_zi)
    public TextView guanZi;//官子

    @BindView(R.id.layout)
    public TextView layout;//布局

    /**
     * Shares a switch case with overAll, so tapping either row's overall entry runs the same code.
     */
    @BindView(R.id.item_overall)
    public TextView itemOverall;//本局2

    @BindView(R.id.item_midrange)
    public TextView itemMidrange;//中局2

    @BindView(R.id.item_officials)
    public TextView itemOfficials;//官子2

    @BindView(R.id.item_layout)
    public TextView itemLayout;//布局2

    @BindView(R.id.chat_list)
    public RecyclerView chatList;

    @BindView(R.id.chat_lin)
    public LinearLayout chatLin;//聊天列表隐藏显示区

    @BindView(R.id.bottom_lin)
    public LinearLayout bottomItemLin;//底部选项布局区

    @BindView(R.id.more_bottom_item)
    public ImageView showChat;//显示聊天窗口

    @BindView(R.id.chat_item)
    public LinearLayout chatItem;//聊天选项区

    @BindView(R.id.selsato_recommend_item)
    public LinearLayout selsatoRecommendItem;//推荐选项父布局

    @BindView(R.id.trend_chart_item)
    public LinearLayout trendChartItem;//趋势图选项父布局

    @BindView(R.id.problem_hand_layout)
    public LinearLayout problemHandItem;//问题手父布局

    @BindView(R.id.play_standard_item)
    public LinearLayout playStandardItem;

    @BindView(R.id.et_send)
    public EditText etSend;

    @BindView(R.id.emoji_send)
    public ImageView emojiImg;

    @BindView(R.id.not_tips_lin)
    public LinearLayout notTipsLin;//是否显示提示布局

    @BindView(R.id.not_tips_img)
    public ImageView notTipsImg;//是否显示提示图片

    @BindView(R.id.not_tips_text)
    public TextView notTipsText;//是否显示提示文本

    /**
     * Rebuilt from getSortList on every side or phase click by calling initScatterChart first and
     * then setScatterChartData.
     */
    @BindView(R.id.guanzi_chart)
    public MyScatterChart scatterChart;

    private XAxis xl;

    /**
     * Read for its size when the overall or endgame phase sets levelNumEnd. A null list leaves
     * levelNumEnd at its previous value, or at the initial -1.
     */
    private List<LiveChartBean.DataBean> dataList; //原本数据

    /**
     * Passed with whiteList to setBarChartData right after getBarChartData(dataList) on each phase
     * click.
     */
    private List<Integer> blackList;

    private List<Integer> whiteList;

    /**
     * Starts true, so the first tap on the more button flips it to false and hides toolsLin.
     */
    private boolean isShowMore = true;//当前更多工具栏是否显示

    /**
     * Each tab click resets this to false and calls clickMore, so the expanded chat is collapsed
     * before the layout changes. The more_tv button flips it and then calls clickMore.
     */
    private boolean isOpenMoreChat = false;

    /**
     * Chooses between the two resource ids of each ternary pair used for colors, drawables and
     * images throughout onClick.
     */
    private boolean isBlack;

    /**
     * Set by the hint toggle in both branches. When hints are turned on it becomes true even if
     * variant or try-it mode stops them from being drawn.
     */
    private boolean isShowAnalysis = true;

    /**
     * Cast to int when passed to showAnalysis, so any fraction is cut off toward zero. The initial
     * -100 stays -100.
     */
    private double level = -100;

    /**
     * Passed unchanged with yAnalysisOptionsStr, level and levelPosition to showAnalysis when
     * hints are re-enabled.
     */
    private int[] xAnalysisOptionsStr;

    private int[] yAnalysisOptionsStr;

    private int levelPosition;

    /**
     * Dereferenced without a null check by the recommend, problem-hand and play-standard tabs, so
     * it must be assigned before any of those is tapped.
     */
    private MyMarkerView mv;

    /**
     * Together with levelNumEnd, holds the selected phase's move range: overall 0 to the list
     * size, layout 0 to 59, midrange 60 to 149, endgame 150 to the list size.
     */
    private int levelNumStart;

    /**
     * Starts at -1, and only overall or endgame replaces it with dataList.size() once dataList is
     * non-null.
     */
    private int levelNumEnd = -1;

    /**
     * Written by the three side buttons just before getSortList is called. The phase buttons leave
     * it unchanged, so a phase change keeps the chosen side.
     */
    private int type;//0双方 1黑方 2白方

    /**
     * The six black counters, and the six white ones below, are added together at every
     * setBarChartData call to give one total per side. For example, counters of 3, 2, 5, 0, 1 and
     * 4 pass 15.
     */
    private int valueBlack0;

    private int valueBlack1;

    private int valueBlack23;

    private int valueBlack4;

    private int valueBlack5;

    private int valueBlack6;

    private int valueWhite0;

    private int valueWhite1;

    private int valueWhite23;

    private int valueWhite4;

    private int valueWhite5;

    private int valueWhite6;
    /**
     * 是否显示表情面板，true：显示；false：不显示
     */
    private boolean isShowEmoji;
    /**
     * 是否显示聊天列表，true：显示；false：不显示
     */
    private boolean isShowChat = true;

    /**
     * Holds the board flags this class reads (showingVariant, showingAnalysis, inTryIt), and draws
     * or clears hints on boardView.
     */
    private PlayBoardHelper playBoardHelper;

    @Override
    public void onClick(View view) {
        // Some case labels use raw resource id numbers instead of R.id names. They match only
        // while the generated ids keep those values.
        switch (view.getId()) {
            case R.id.top1:
                clickForShowArea();
                break;
            case R.id.more:
                // The flag flips first, and both the visibility and the rotation then read its new
                // value. Showing passes 180 then 0, hiding passes 0 then 180, each with 300 ms.
                isShowMore = !isShowMore;
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                AnimationUtil.setRotateAnimation(isShowMore ? 180 : 0, isShowMore ? 0 : 180, 300L, 0, more);
                break;
            case R.id.black:
                // Called only when xl is set, before the side's chart is rebuilt. The same guard
                // opens every phase case.
                if (null != xl) {
                    xl.E();
                }
                // Stored before getSortList runs, so anything that method reads from type already
                // sees the newly chosen side.
                type = 1;
                // Bolds and colors the chosen button, and resets the other two to the plain color
                // and typeface so only one side looks selected.
                black.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                black.setTypeface(Typeface.DEFAULT_BOLD);
                shuangfang.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                shuangfang.setTypeface(Typeface.DEFAULT);
                white.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                white.setTypeface(Typeface.DEFAULT);
                // Both the scatter chart setup and its data come from this single list, so axis
                // setup and points are built from the same selection.
                List<LiveChartBean.DataBean> lineBlack = getSortList();
                initScatterChart(scatterChart, lineBlack);
                setScatterChartData(lineBlack);
                break;
            case R.id.shuangfang:
                if (null != xl) {
                    xl.E();
                }
                // 0 selects both sides, matching the field's own 0/1/2 encoding.
                type = 0;
                shuangfang.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                shuangfang.setTypeface(Typeface.DEFAULT_BOLD);
                black.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                black.setTypeface(Typeface.DEFAULT);
                white.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                white.setTypeface(Typeface.DEFAULT);
                List<LiveChartBean.DataBean> lineAll = getSortList();
                initScatterChart(scatterChart, lineAll);
                setScatterChartData(lineAll);
                break;
            case R.id.white:
                if (null != xl) {
                    xl.E();
                }
                // 2 selects white. The styling below mirrors the black case with the roles
                // swapped.
                type = 2;
                white.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                white.setTypeface(Typeface.DEFAULT_BOLD);
                black.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                black.setTypeface(Typeface.DEFAULT);
                shuangfang.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                shuangfang.setTypeface(Typeface.DEFAULT);
                List<LiveChartBean.DataBean> lineWhite = getSortList();
                initScatterChart(scatterChart, lineWhite);
                setScatterChartData(lineWhite);
                break;
            case R.id.chat_tv:
                clickChat();
                break;
            case R.id.selsato_recommend:
                // Collapses any expanded chat before switching tabs. The same guard is repeated in
                // the trend, problem-hand and play-standard cases.
                if (isOpenMoreChat) {
                    isOpenMoreChat = false;
                    clickMore();
                }
                mv.hideMarker();//切换标签时，隐藏图表已选中的标记和高亮
                // Passing null to highlightValues clears every highlighted entry on the line
                // chart.
                lineChart.highlightValues(null);
                // Restores the tools bar to the user's last choice, because the play-standard tab
                // hides it regardless of isShowMore.
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                bottomProgressLin.setVisibility(View.VISIBLE);
                chatLin.setVisibility(View.GONE);
                // Of the five tab content areas exactly one is VISIBLE after any tab click, and
                // bottomItemLin is shown only for play standard.
                bottomItemLin.setVisibility(View.GONE);
                chatItem.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.VISIBLE);
                trendChartItem.setVisibility(View.GONE);
                problemHandItem.setVisibility(View.GONE);
                playStandardItem.setVisibility(View.GONE);
                // Both side strips take the same color here. Only play standard treats the right
                // strip differently.
                left.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                right.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                // Each tab gets one of four background drawables, which vary with the selected
                // tab's position. The same ids are reassigned in every tab case.
                chatTv.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165627));
                selsatoRecommend.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165624));
                trendChart.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165625));
                problemHand.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                playStandard.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                break;
            case R.id.trend_chart_tv:
                if (isOpenMoreChat) {
                    isOpenMoreChat = false;
                    clickMore();
                }
                // Unlike the other tabs, this one keeps the line chart's marker and highlight,
                // since that chart sits on this tab.
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                bottomProgressLin.setVisibility(View.VISIBLE);
                chatLin.setVisibility(View.GONE);
                bottomItemLin.setVisibility(View.GONE);
                chatItem.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.GONE);
                trendChartItem.setVisibility(View.VISIBLE);
                problemHandItem.setVisibility(View.GONE);
                playStandardItem.setVisibility(View.GONE);
                left.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                right.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                chatTv.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                selsatoRecommend.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165627));
                trendChart.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165624));
                problemHand.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165625));
                playStandard.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                // Leaves variant display before hiding the area overlay and try-it mode, and posts
                // message 129 to the activity handler after leaving. The problem-hand and
                // play-standard tabs use the same sequence, while the recommend tab skips it.
                if (playBoardHelper.showingVariant) {
                    sureClickForShowVariant();
                    handler.sendEmptyMessage(129);
                }
                // Runs on every trend, problem-hand or play-standard switch, whatever the variant
                // state, and is followed by closeTryIt.
                sureClickForShowArea();
                closeTryIt();
                break;
            case R.id.problem_hand_tv:
                if (isOpenMoreChat) {
                    isOpenMoreChat = false;
                    clickMore();
                }
                mv.hideMarker();
                lineChart.highlightValues(null);
                toolsLin.setVisibility(isShowMore ? View.VISIBLE : View.GONE);
                bottomProgressLin.setVisibility(View.VISIBLE);
                chatLin.setVisibility(View.GONE);
                bottomItemLin.setVisibility(View.GONE);
                chatItem.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.GONE);
                trendChartItem.setVisibility(View.GONE);
                problemHandItem.setVisibility(View.VISIBLE);
                playStandardItem.setVisibility(View.GONE);
                left.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                right.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                chatTv.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                selsatoRecommend.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                trendChart.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165627));
                problemHand.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165624));
                playStandard.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165625));
                if (playBoardHelper.showingVariant) {
                    sureClickForShowVariant();
                    handler.sendEmptyMessage(129);
                }
                sureClickForShowArea();
                closeTryIt();
                break;
            case R.id.play_standard:
                if (isOpenMoreChat) {
                    isOpenMoreChat = false;
                    clickMore();
                }
                mv.hideMarker();
                lineChart.highlightValues(null);
                // This tab hides the tools bar and progress row whatever isShowMore holds, and
                // shows bottomItemLin in their place.
                toolsLin.setVisibility(View.GONE);
                chatLin.setVisibility(View.GONE);
                bottomProgressLin.setVisibility(View.GONE);
                bottomItemLin.setVisibility(View.VISIBLE);
                chatItem.setVisibility(View.GONE);
                selsatoRecommendItem.setVisibility(View.GONE);
                trendChartItem.setVisibility(View.GONE);
                problemHandItem.setVisibility(View.GONE);
                playStandardItem.setVisibility(View.VISIBLE);
                left.setBackgroundColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034642 : 2131034643));
                // Sets a drawable instead of a color on the right strip, so the two strips look
                // different on this tab only.
                right.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165625));
                chatTv.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                selsatoRecommend.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                trendChart.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165626));
                problemHand.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165627));
                playStandard.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, 2131165624));
                if (playBoardHelper.showingVariant) {
                    sureClickForShowVariant();
                    handler.sendEmptyMessage(129);
                }
                sureClickForShowArea();
                closeTryIt();
                break;
            case 2131231341://表情
                // When the emoji panel is open, recoveryEmoji handles closing it and the case ends
                // without flipping isShowEmoji here.
                if (isShowEmoji) {
                    recoveryEmoji();
                    break;
                }
                // Clears focus and hides the soft keyboard before the emoji panel is involved, so
                // the keyboard and the panel don't compete for the same space.
                etSend.clearFocus();
                RoundImgUtil.setImg(OriginLivesActivity.this, isBlack ? 2131558696 : 2131558695, emojiImg);
                SoftKeyboardListener.hideKeyboard(etSend);
                // Posts message 20220311 to the handler 100 ms later, giving the keyboard time to
                // hide before the handler acts.
                handler.sendEmptyMessageDelayed(20220311, 100L);
                // Only reached while the panel is closed, so the flip always sets the flag to
                // true.
                isShowEmoji = !isShowEmoji;
                break;
            case R.id.overall:
            case R.id.item_overall:
                if (null != xl) {
                    xl.E();
                }
                // The chosen phase is bolded in both selector rows and the other three entries of
                // each row reset to the plain color. The other phase cases follow the same
                // pattern.
                overAll.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                overAll.setTypeface(Typeface.DEFAULT_BOLD);
                layout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                layout.setTypeface(Typeface.DEFAULT);
                midrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                midrange.setTypeface(Typeface.DEFAULT);
                guanZi.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                guanZi.setTypeface(Typeface.DEFAULT);
                itemOverall.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                itemOverall.setTypeface(Typeface.DEFAULT_BOLD);
                itemLayout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemLayout.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemMidrange.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemOfficials.setTypeface(Typeface.DEFAULT);
                // Overall covers moves from 0 to the list size. A null dataList leaves levelNumEnd
                // at its old value, or at the initial -1.
                levelNumStart = 0;
                if (dataList != null) {
                    levelNumEnd = dataList.size();
                }
                List<LiveChartBean.DataBean> beans1 = getSortList();
                initScatterChart(scatterChart, beans1);
                setScatterChartData(beans1);
                // getBarChartData runs first, and the totals passed to setBarChartData are
                // evaluated only afterwards, so they include any counter changes it makes.
                getBarChartData(dataList);
                setBarChartData(blackList, whiteList, valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6, valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            case R.id.layout:
            case R.id.item_layout:
                if (null != xl) {
                    xl.E();
                }
                layout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                layout.setTypeface(Typeface.DEFAULT_BOLD);
                overAll.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                overAll.setTypeface(Typeface.DEFAULT);
                midrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                midrange.setTypeface(Typeface.DEFAULT);
                guanZi.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                guanZi.setTypeface(Typeface.DEFAULT);
                itemLayout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                itemLayout.setTypeface(Typeface.DEFAULT_BOLD);
                itemOverall.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemOverall.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemMidrange.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemOfficials.setTypeface(Typeface.DEFAULT);
                levelNumStart = 0;
                // Layout is the fixed range 0 to 59, whatever the game's length.
                levelNumEnd = 59;
                List<LiveChartBean.DataBean> beans2 = getSortList();
                initScatterChart(scatterChart, beans2);
                setScatterChartData(beans2);
                getBarChartData(dataList);
                setBarChartData(blackList, whiteList, valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6, valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            case R.id.midrange:
            case R.id.item_midrange:
                if (null != xl) {
                    xl.E();
                }
                midrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                midrange.setTypeface(Typeface.DEFAULT_BOLD);
                layout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                layout.setTypeface(Typeface.DEFAULT);
                overAll.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                overAll.setTypeface(Typeface.DEFAULT);
                guanZi.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                guanZi.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                itemMidrange.setTypeface(Typeface.DEFAULT_BOLD);
                itemLayout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemLayout.setTypeface(Typeface.DEFAULT);
                itemOverall.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemOverall.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemOfficials.setTypeface(Typeface.DEFAULT);
                // Midrange is the fixed range 60 to 149, next to the layout range without overlap.
                levelNumStart = 60;
                levelNumEnd = 149;
                List<LiveChartBean.DataBean> beans3 = getSortList();
                initScatterChart(scatterChart, beans3);
                setScatterChartData(beans3);
                getBarChartData(dataList);
                setBarChartData(blackList, whiteList, valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6, valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            case R.id.guan_zi:
            case R.id.item_officials:
                if (null != xl) {
                    xl.E();
                }
                guanZi.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                guanZi.setTypeface(Typeface.DEFAULT_BOLD);
                layout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                layout.setTypeface(Typeface.DEFAULT);
                midrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                midrange.setTypeface(Typeface.DEFAULT);
                overAll.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                overAll.setTypeface(Typeface.DEFAULT);
                itemOfficials.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                itemOfficials.setTypeface(Typeface.DEFAULT_BOLD);
                itemLayout.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemLayout.setTypeface(Typeface.DEFAULT);
                itemOverall.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemOverall.setTypeface(Typeface.DEFAULT);
                itemMidrange.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, 2131034415));
                itemMidrange.setTypeface(Typeface.DEFAULT);
                // Endgame starts at 150 and ends at the list size. In a 120-move game the end
                // (120) is below the start.
                levelNumStart = 150;
                if (dataList != null) {
                    levelNumEnd = dataList.size();
                }
                List<LiveChartBean.DataBean> beans4 = getSortList();
                initScatterChart(scatterChart, beans4);
                setScatterChartData(beans4);
                getBarChartData(dataList);
                setBarChartData(blackList, whiteList, valueBlack0 + valueBlack1 + valueBlack23 + valueBlack4 + valueBlack5 + valueBlack6, valueWhite0 + valueWhite1 + valueWhite23 + valueWhite4 + valueWhite5 + valueWhite6);
                break;
            case R.id.more_tv://展开或收起更多聊天
                // Flips first so clickMore sees the new state. The tab cases instead force it to
                // false before calling clickMore.
                isOpenMoreChat = !isOpenMoreChat;
                clickMore();
                break;
            case 2131232304://显示或隐藏聊天列表
                // Toggles the chat list, then picks one of four icons: the show or hide state
                // selects the pair, and isBlack selects inside it.
                isShowChat = !isShowChat;
                chatList.setVisibility(isShowChat ? View.VISIBLE : View.GONE);
                showChat.setImageResource(isShowChat ? (isBlack ? 2131558772 : 2131558771) : (isBlack ? 2131558538 : 2131558537));
                break;
            case 2131232307:
                processClickShowNumber();
                break;
            case R.id.selsato_tool_analysis://分析局面
                // toAnalysisClick runs only when loginInterceptor returns true; otherwise the tap
                // does nothing further here.
                if (BaseUtils.loginInterceptor(OriginLivesActivity.this)) {
                    toAnalysisClick();
                }
                break;
            case 2131232591:
                clickForStartTryIt();
                break;
            case 2131231894://是否显示提示
                // Branches on the helper's showingAnalysis instead of isShowAnalysis, so the
                // board's actual state decides whether hints are turned on or off.
                if (playBoardHelper.showingAnalysis) {
                    isShowAnalysis = false;
                    notTipsLin.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, isBlack ? 2131165590 : 2131165591));
                    notTipsImg.setImageDrawable(ContextCompat.getDrawable(OriginLivesActivity.this, isBlack ? 2131558536 : 2131558535));
                    notTipsText.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034638 : 2131034639));
                    playBoardHelper.setShowingAnalysis(false);
                    // Clears the hints from boardView right after the helper flag is turned off.
                    // The board redraw happens at the end of the case.
                    playBoardHelper.clearAnalysis(boardView);
                } else {
                    isShowAnalysis = true;
                    notTipsLin.setBackground(ContextCompat.getDrawable(OriginLivesActivity.this, isBlack ? 2131165592 : 2131165593));
                    notTipsImg.setImageDrawable(ContextCompat.getDrawable(OriginLivesActivity.this, isBlack ? 2131558535 : 2131558536));
                    notTipsText.setTextColor(ContextCompat.getColor(OriginLivesActivity.this, isBlack ? 2131034639 : 2131034638));
                    //变化图或试下状态时不显示提示
                    if (!playBoardHelper.showingVariant && !playBoardHelper.inTryIt) {
                        playBoardHelper.setShowingAnalysis(true);
                        playBoardHelper.showAnalysis(boardView, xAnalysisOptionsStr, yAnalysisOptionsStr, (int) level, levelPosition);
                    }
                }
                // Runs after either branch, so the board is redrawn once whether hints were
                // cleared, shown or left unchanged.
                playBoardHelper.refreshBoard(boardView);
                break;
            case R.id.send_bt:
                send();
                break;
            case R.id.et_backspace:
                // Sends a DEL key-down event to the input field so it deletes text the same way
                // the keyboard's backspace does. No matching key-up is sent.
                etSend.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
            default:
                break;
        }
    }
}
