/*
 * Drives a live game screen: player avatars, names and capture counts, the board at the current
 * move, an animated win-rate display, a bar chart with a matching list of per-level counts, and a
 * line chart of win rate and per-move delta. Area data is fetched one of two ways: through
 * analysisPresenter, built from the whole move string plus any variant, or through the live
 * presenter, keyed by liveId and the progress bar's index. The methods share playBoardHelper,
 * tryingStatus and the move counters. lastBlackWin and lastWhiteWin carry the last shown win rates
 * so the next animation starts there. imgMap must be filled before any avatar method runs with a
 * non-null pb or pw, because those names are looked up in it.
 */
package com.selsato.mobile.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.selsato.defineview.GxyProgress;
import com.selsato.mobile.adapter.LevelAdapter;
import com.selsato.mobile.adapter.PlayAnalysisAdapter;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.LiveChartBean;
import com.selsato.mobile.bean.ShowLevelBean;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.MyBarChart;
import com.selsato.mobile.utils.NumberFormatUtil;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.mobile.utils.RoundImgUtil;
import com.selsato.mobile.utils.SoftKeyboardListener;
import com.synera.b_applib.R;

import board.PlayBoardHelper;

import kifu.SgfUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import presenter.AnalysisPresenter;
import presenter.LivePresenter;

@SuppressLint("NonConstantResourceId")
public class OriginLivesActivity extends BaseActivity<LivePresenter> {

    private int placeCountAll;//总手数
    private int placeCountCurrent;//当前手数
    private String situationStr;//当前形势

    private PlayAnalysisAdapter adapter;
    private AnalysisPresenter analysisPresenter;
    /**
     * Fraction from 0 to 1, written at the end of setAnalysisResult from the rounded percentage.
     * It is the start value of the next white animation.
     */
    private float lastWhiteWin;
    /**
     * Black's counterpart of lastWhiteWin; it is the start value of the next black animation.
     */
    private float lastBlackWin;
    private String kifuSize;
    private String pb ;
    private String pw ;
    /**
     * This and the next two fields are nulled together by resetTools.
     */
    private String areaDataStr ;
    private String variationDataStr ;
    private String variationDataStrDM;
    private String liveId ;
    /**
     * Added to the situation string in requestShowArea only when it holds a comma and is not
     * already part of that string.
     */
    private String variantStr ;
    private String kifuKomi;
    /**
     * Maps a player name to a photo path segment. A name with no entry falls back to the band or
     * system default avatar.
     */
    private Map<String,String> imgMap;

    @BindView(R.id.my_board)
    public BoardView boardView;
    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.left_score)
    public TextView leftScore;
    @BindView(R.id.left_name)
    public TextView leftName;
    @BindView(R.id.left_raisin)
    public TextView leftRaisin;
    @BindView(R.id.right_img)
    public ImageView rightImg;
    @BindView(R.id.right_score)
    public TextView rightScore;
    @BindView(R.id.right_name)
    public TextView rightName;
    @BindView(R.id.right_raisin)
    public TextView rightRaisin;
    @BindView(R.id.gxy_progress)
    public GxyProgress gxyProgress;
    @BindView(R.id.bar_chart)
    public MyBarChart barChart;
    @BindView(R.id.level_rlv)
    public RecyclerView levelRlv;
    @BindView(R.id.et_send)
    public EditText etSend;
    @BindView(R.id.emoji_img)
    public ImageView emojiImg;
    @BindView(R.id.line_chart)
    public LineChart lineChart;

    private PlayBoardHelper playBoardHelper;
    private boolean isBlack;
    private boolean isShowEmoji;
    /**
     * Only whether this is null is read: null sends komi "7.5", any other value sends "7.0".
     */
    private String komiForTools;
    private boolean tryingStatus;//试下状态
    /**
     * Its length, via getSituationStrLength, decides in setAreaStatusForMyBoard whether area
     * judgement is charged.
     */
    private String tryItSituationStr;
    private boolean areaNeedCharge;

    /**
     *请求虚点信息
     */
    private void requestShowArea() {
        // Move string of the whole game as held by playBoardHelper.
        String allSituation = BaseUtils.getAllSituation(playBoardHelper);
        // The variant is appended only if it is non-empty and holds a comma. The contains check
        // stops the same variant being appended twice. For example, variant "B[dd],W[pp]" already
        // inside the string is not added again.
        if(variantStr!=null&&!"".equals(variantStr)&&variantStr.contains(",")){
            if(!allSituation.contains(variantStr)){
                allSituation+=","+variantStr;
            }
        }
        // Sent with board size 19, Chinese rules and the "live_player" tag. Only the komi varies,
        // with komiForTools.
        String areaMapParameter = BaseUtils.getAreaMapParameter(allSituation,19,(komiForTools==null?"7.5":"7.0"),"chinese","live_player");
        analysisPresenter.getAreaMap(areaMapParameter);
    }

    /**
     * 获取直播间数据
     */
    private void requestShowAreaForLive() {
        Map<String, Object> map = new HashMap<>();
        map.put("live_id", liveId);
        // The move number comes from the progress bar, so the area answers for the move being
        // shown, not the latest move.
        map.put("move_num", gxyProgress.getCurrentIndex());
        presenter.getLiveArea(map);
    }

    /**
     * 重置分析工具
     */
    private void resetTools() {
        // The three cached analysis strings are dropped together, so none survives from an earlier
        // position.
        areaDataStr=null;
        variationDataStr =null;
        variationDataStrDM=null;
    }
    private void send() {
        // Message 212 is posted before either input is closed, whichever input mode is active.
        handler.sendEmptyMessage(212);
        // With the emoji panel open, the emoji button image is restored (chosen by isBlack) and
        // the panel is hidden. Otherwise only the soft keyboard is closed.
        if (isShowEmoji) {
            RoundImgUtil.setImg(this, isBlack ? 2131558574 : 2131558573, emojiImg);
            hideInput();
        } else {
            //隐藏软件盘
            SoftKeyboardListener.hideKeyboard(etSend);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setAnalysisResult(Double situationScore) {
        // situationScore is black's win share. result is black's rounded share and result1 is its
        // complement for white.
        double  result=NumberFormatUtil.numberToThree(situationScore);
        double  result1=NumberFormatUtil.numberToThree(1-situationScore);
        // Animates from the previously shown black value to the new one, so the display moves on
        // from where it was rather than from zero.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(lastBlackWin, (float) result);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(valueAnimator1 -> onBlackWinAnimatorUpdate(valueAnimator1));
        if (!valueAnimator.isRunning()){
            valueAnimator.start();
        }
        ValueAnimator valueAnimator1=ValueAnimator.ofFloat(lastWhiteWin, (float) result1);
        valueAnimator1.setDuration(400);
        valueAnimator1.addUpdateListener(valueAnimator2 -> onWhiteWinAnimatorUpdate(valueAnimator2));
        if (!valueAnimator1.isRunning()){
            valueAnimator1.start();
        }
        // Nine bands pick the default avatars by black's share. Black's image is named after the
        // band's upper bound and white's after its complement: 0.10 falls in (0.06, 0.16], giving
        // black 16 and white 94. A player whose name is in imgMap keeps their own photo. A result
        // above 1 matches no band and leaves the avatars unchanged.
        if (result<=0.06){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_6.png" : (imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_6.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_100.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_100.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.06&&result<=0.16){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_16.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_16.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_94.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_94.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.16&&result<=0.28){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_28.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_28.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_84.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_84.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.28&&result<=0.42){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_42.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_42.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_72.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_72.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.42&&result<=0.58){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_58.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_58.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_58.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_58.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.58&&result<=0.72){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_72.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_72.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_42.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_42.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.72&&result<=0.84){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_84.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_84.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_28.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_28.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.84&&result<=0.94){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_94.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_94.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_16.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_16.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }else if (result>0.94&&result<=1){
            RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/dyn_black_100.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/dyn_black_100.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
            RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/dyn_white_6.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/dyn_white_6.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        }
        // Percentages for the labels. If result is 0.4567 and numberToOne yields 45.7, white shows
        // 100 - 45.7 = 54.3.
        double  result2 = NumberFormatUtil.numberToOne(result*100);
        double  result12 = NumberFormatUtil.numberToOne(100 - result2);
        leftScore.setText(result2 + "%");
        rightScore.setText(result12 + "%");
        // A label is shown only when its side exceeds 15 percent; at 12.0 the left label is
        // hidden.
        leftScore.setVisibility(result2 > 15 ? View.VISIBLE : View.GONE);
        rightScore.setVisibility(result12 > 15 ? View.VISIBLE : View.GONE);
        // Stored as fractions of the rounded percentages, so the next animation starts from
        // exactly what the labels show.
        lastBlackWin=(float) result2/100;
        lastWhiteWin=(float) result12/100;
    }


    /**
     * 根据试下与分支状态设置形势判断是否需要收费
     */
    private void setAreaStatusForMyBoard() {
        // Area judgement is free only on the main line with no trial moves. Otherwise the tool's
        // marks are cleared first and the charged mode is set.
        if (getSituationStrLength(tryItSituationStr)==0&&!playBoardHelper.inBranch){
            areaNoCharge();
        }else {
            clearToolEffect();
            areaNeedCharge();
        }
    }

    /**
     * 设置柱状图及对应的数据列表
     */
    private void setBarChartData(List<Integer> black, List<Integer> white,double blackAll,double whiteAll) {
        // Both lists are required; if either is null the chart and list keep their old content.
        // The list loop below also reads white at every index of black, so white must be at least
        // as long as black.
        if (black==null||white==null) return;
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();


        // The list index becomes the bar's x value, so black and white bars with the same index
        // line up.
        for (int i = 0; i < black.size(); i++) {
            float val = black.get(i);
            yVals1.add(new BarEntry( i, val));
        }
        for (int i = 0; i < white.size(); i++) {
            float val = white.get(i);
            yVals2.add(new BarEntry( i, val));
        }


        // When the chart already holds data, the existing sets at positions 0 and 1 are reused.
        // This relies on them being the black and white sets, in the order the else branch creates
        // them.
        if (barChart.getData() != null &&  ((BarData) barChart.getData()).g() > 0) {
            BarDataSet set1 = (BarDataSet) ((BarData) barChart.getData()).f(0);
            BarDataSet set2 = (BarDataSet) ((BarData) barChart.getData()).f(1);
            set1.j1(yVals1);
            set2.j1(yVals2);
            ((BarData) barChart.getData()).u();
            barChart.notifyDataSetChanged();
        } else {

            // First build: one set per colour, with empty labels.
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.b1(ContextCompat.getColor(this, R.color.black));
            set1.d1(false);
            BarDataSet set2 = new BarDataSet(yVals2, "");
            set2.b1(ContextCompat.getColor(this, R.color.white));
            set2.d1(false);
            IBarDataSet[] dataSets = {set1, set2};
            BarData data = new BarData(dataSets);
            barChart.setData(data);
        }
        barChart.getBarData().B(0.3f);
        barChart.getXAxis().G(0);
        barChart.getXAxis().F(6);
        // Groups start at x 0, with 0.4 group space and no space between the two bars of a group.
        barChart.groupBars(0, 0.4f, 0);
        barChart.setMinOffset(0);

        //设置数据列表
        LevelAdapter adapter=new LevelAdapter(this);
        List<ShowLevelBean> list=new ArrayList<>();
        for (int i = 0; i < black.size(); i++) {
            // Row labels skip 3: indexes 0, 1, 2 show as "0", "1", "2", and index 3 shows as "4".
            // Each cell is the count, then a newline, then its share of the total. For example, 5
            // of blackAll 20 gives 5*100/20 = 25.0. A zero total shows 0 rather than dividing by
            // zero.
            list.add(new ShowLevelBean(i>=3?(i+1)+"":i+"",black.get(i)+"\n"+(0==blackAll?(Object)0:NumberFormatUtil.number((black.get(i)*100)/blackAll))+"%",white.get(i)+"\n"+(0==whiteAll?(Object)0:NumberFormatUtil.number((white.get(i)*100)/whiteAll))+"%"));
        }
        adapter.setList(list);
        // A new adapter replaces the old one on every call, so the list always matches the latest
        // counts.
        levelRlv.setAdapter(adapter);
        barChart.invalidate();
    }


    /**
     * 根据进度条改变来设置按钮的状态
     */
    private void setBtnStatusForProgressChange(int currentIndex) {
        // At move 0 the back button is disabled. Forward is disabled too only when the board has
        // no moves at all.
        if (currentIndex==0){//第一手
            gxyProgress.setLeftClickable(false);
            if(playBoardHelper.getPlaceCount()==currentIndex){
                gxyProgress.setRightClickable(false);
            }
        }else if (playBoardHelper.getPlaceCount()==currentIndex){//显示最后一个节点
            // At the last move, the buttons change only outside trial mode.
            if (!tryingStatus) {
                gxyProgress.setLeftClickable(true);
                gxyProgress.setRightClickable(false);
            }
        }else {
            // Between the ends, nothing changes if the game has no moves or a trial is running.
            // Forward is enabled only while the progress index differs from its count.
            if (placeCountAll!=0) {
                if(!tryingStatus){
                    if (gxyProgress.getCurrentIndex()!=gxyProgress.getCurrentCount()){
                        gxyProgress.setRightClickable(true);
                    }
                    gxyProgress.setLeftClickable(true);
                }
            }
        }
    }

    /**
     * 设置折线图
     * */
    private void setLineChartData(List<LiveChartBean.DataBean> list) {
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i=0;i<list.size();i++){
            // Delta is negated on odd move numbers, so both sides' moves are drawn on one sign
            // scale. Move 3 with delta 2.5 plots -2.5, and move 4 with 2.5 plots 2.5.
            float currentVal=BaseUtils.isOdd(list.get(i).getMove_num())?(float)-list.get(i).getDelta():(float)list.get(i).getDelta();
            // Win rate is scaled to a percentage, e.g. 0.62 becomes 62, and the move number is the
            // x value.
            values1.add(new Entry(list.get(i).getMove_num(),(float)list.get(i).getWinrate()*100));
            values2.add(new Entry(list.get(i).getMove_num(),currentVal));
        }
        // Existing data sets are refilled in place when present. Otherwise two sets are built that
        // differ only in label string, colour resource and YAxis.AxisDependency argument.
        if (lineChart.getData() != null &&  ((LineData) lineChart.getData()).g() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) lineChart.getData()).f(0);
            LineDataSet set2 = (LineDataSet) ((LineData) lineChart.getData()).f(1);
            set1.j1(values1);
            set2.j1(values2);
            ((LineData) lineChart.getData()).u();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }else {
            LineDataSet set1 = new LineDataSet(values1, getString(2131755136));
            set1.a1(YAxis.AxisDependency.LEFT);
            set1.b1(ContextCompat.getColor(this, 2131034169));
            set1.s1(false);
            set1.q1(1f);
            set1.o1(65);
            set1.p1(ContextCompat.getColor(this, 2131034169));
            set1.r1(false);
            set1.m1(false);
            set1.n1(false);
            set1.d1(false);

            LineDataSet set2 = new LineDataSet(values2, getString(2131755134));
            set2.a1(YAxis.AxisDependency.RIGHT);
            set2.b1(ContextCompat.getColor(this, 2131034168));
            set2.s1(false);
            set2.q1(1f);
            set2.o1(65);
            set2.p1(ContextCompat.getColor(this, 2131034168));
            set2.r1(false);
            set2.m1(false);
            set2.n1(false);
            set2.d1(false);

            LineData data = new LineData(set1, set2);
            data.v(Color.WHITE);
            data.x(9f);
            lineChart.setData(data);
        }
    }

    /**
     * 设置直播后台数据
     */
    private void setLiveDataForLayout(Map<String, Object> map) {
        // Avatars fall back to the system black and white images, and names to string resources,
        // when a name or its imgMap entry is missing.
        RoundImgUtil.setRoundImg(this, pb==null? "https://assets.19x19.com/user_photo/sys_0_black.png":(imgMap.get(pb)==null?"https://assets.19x19.com/user_photo/sys_0_black.png":"https://assets.19x19.com/photo/"+imgMap.get(pb)), leftImg, PxUtils.dip2px(this, 5));
        RoundImgUtil.setRoundImg(this, pw==null? "https://assets.19x19.com/user_photo/sys_0_white.png":(imgMap.get(pw)==null?"https://assets.19x19.com/user_photo/sys_0_white.png":"https://assets.19x19.com/photo/"+imgMap.get(pw)), rightImg, PxUtils.dip2px(this, 5));
        leftName.setText(pb==null? getString(2131755129) : pb);
        rightName.setText(pw==null? getString(2131756435) : pw);
        // Capture counts are read with -1 for the left player and 1 for the right.
        leftRaisin.setText(String.valueOf(playBoardHelper.getCapturedCount(-1)));
        rightRaisin.setText(String.valueOf(playBoardHelper.getCapturedCount(1)));
        // moveNum must arrive as a Double, since the cast unboxes it as double; an Integer here
        // would throw ClassCastException.
        placeCountAll= (int) ((double)map.get("moveNum"));
        setProgressNumber(placeCountAll);
        String sgf= (String) map.get("sgf");
        // Size and komi are updated only when an SGF is present; otherwise their earlier values
        // stay.
        if (sgf!=null) {
            kifuSize= SgfUtil.getSize(sgf);
            kifuKomi= SgfUtil.getKomi(sgf);
        }
        // The situation is built for a 19-line board whatever kifuSize holds, then drawn onto
        // boardView.
        situationStr=SgfUtil.toSituationStr(sgf,19);
        playBoardHelper.showSituation(this,boardView,situationStr);
    }
    /**
     * 点击虚点回调事件
     * */
    private void setOnItemClickListener(PlayAnalysisAdapter adapter) {
        // The adapter is passed through to onAnalysisItemClick so the click handler can act on the
        // same adapter.
        adapter.setOnAnalysisItemClickListener((view, mPosition) -> onAnalysisItemClick(adapter, view, mPosition));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setOnTouchListenerForBoardView() {
        // All touch handling on the board goes to onBoardViewTouch; its return value decides
        // whether the event is consumed.
        boardView.setOnTouchListener((v, event) -> onBoardViewTouch(v, event));
    }

    private void setPosition(int x, int y) {
        // Does nothing before the adapter exists. Otherwise the click listener is registered again
        // after each position change.
        if (adapter!=null) {
            adapter.setPosition(x, y);
            setOnItemClickListener(adapter);
        }
    }

    private void setProgressBtnState() {
        // Trial mode has its own button rules and returns before any main-line logic runs.
        if (tryingStatus){
            setProgressBtnStateForTryIt();
            return;
        }
        // Forward is enabled whenever the index is not at the end. At the end it is disabled only
        // outside a branch; inside a branch it is left as it was.
        if (gxyProgress.getCurrentIndex()!=gxyProgress.getCurrentCount()){
            gxyProgress.setRightClickable(true);
        }else if (!playBoardHelper.inBranch){
            gxyProgress.setRightClickable(false);
        }

        // Back follows the same pattern: enabled after any move, disabled at move 0 only outside a
        // branch.
        if (placeCountCurrent!=0){
            gxyProgress.setLeftClickable(true);
        }else {
            if(!playBoardHelper.inBranch){
                gxyProgress.setLeftClickable(false);
            }
        }

        if(!playBoardHelper.inBranch){
            // Outside a branch, an empty game at move 0 locks the progress bar and its text. Any
            // other position unlocks them unless a trial is running.
            if (placeCountCurrent==0&&gxyProgress.getCurrentCount()==0&&gxyProgress.getCurrentIndex()==0){
                gxyProgress.setProgressAndTextClickable(false);
            }else {
                if (!tryingStatus) {
                    if(!playBoardHelper.inBranch) {
                        gxyProgress.setProgressAndTextClickable(true);
                    }
                }
            }
        }
    }
}
