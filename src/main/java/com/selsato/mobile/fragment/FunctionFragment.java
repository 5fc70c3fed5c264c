/*
 * Builds a screen of feature shortcuts. A fixed list of icon-and-label entries is paged ten per
 * ViewPager page, each page a GridView of up to five columns, with a row of dots marking the
 * current page. initData fixes the order of work: the list is filled first, then the pager height
 * and the pages and dots are built from its size. The page listener keeps currentPage in step with
 * the pager. The click handler adds currentPage times ten to a grid position to find the entry,
 * then opens an activity chosen by the entry's label. D sets the scroll container's background
 * from the stored theme.
 */
package com.selsato.mobile.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.FunctionGridAdapter;
import com.selsato.mobile.adapter.FunctionListAdapter;
import com.selsato.mobile.adapter.ViewPagerAdapter;
import com.selsato.mobile.activity.AnalysisActivity;
import com.selsato.mobile.activity.KifuActivity;
import com.selsato.mobile.activity.LiveActivity;
import com.selsato.mobile.activity.RecognitionActivity;
import com.selsato.mobile.activity.ReportActivity;
import com.selsato.mobile.base.BaseFragment;
import com.selsato.mobile.bean.custom.ShowHomeFunctionBean;
import com.selsato.mobile.utils.AnimationHelper;
import com.selsato.mobile.utils.AvatarListProvider;
import com.selsato.mobile.utils.DensityUtil;
import com.selsato.mobile.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionFragment extends BaseFragment {

    @BindView(R.id.bgColor)
    NestedScrollView bgColor;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llDot)
    LinearLayout llDot;
    @BindView(R.id.rlvKifu)
    RecyclerView rlvKifu;
    /**
     * Entries shown in the grid. initFunctionList fills it once, and every later step reads it,
     * including the click lookup by absolute index.
     */
    private ArrayList<ShowHomeFunctionBean> functions;
    /**
     * Index of the selected pager page, written only by onPageSelected. It also names the dot now
     * highlighted, so the next selection can reset that dot.
     */
    private int currentPage;//当前页，默认从0开始
    private AvatarListProvider viewHelper;
    private AnimationHelper contextHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    protected Object createPresenter() {
        return null;
    }

    @Override
    protected void initViews(View root) {
        rlvKifu.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHelper = new AvatarListProvider();
        contextHelper = new AnimationHelper(getActivity());
    }

    @Override
    protected void initData() {
        FunctionListAdapter functionListAdapter = new FunctionListAdapter(getContext());
        rlvKifu.setAdapter(functionListAdapter);

        // Must run before the next two calls, which read functions and its size.
        initFunctionList();

        initViewPagerHeight();

        initPageIndicators(functions.size());
    }

    private void initFunctionList() {
        functions = new ArrayList<>();
        // List order sets grid order: with the three entries here, the first page holds positions
        // 0 to 2.
        functions.add(new ShowHomeFunctionBean(R.mipmap.function_analysis, a(R.string.analysis)));//分析
        functions.add(new ShowHomeFunctionBean(R.mipmap.function_photo, a(R.string.photoRecognition)));//AI识谱
        functions.add(new ShowHomeFunctionBean(R.mipmap.function_kifu, a(R.string.kifuLib)));//棋谱库
    }

    /**
     * 根据功能数量设置ViewPager高度：一行最多5个item，一页最多10个item，
     * 超过10个item时显示页码点
     */
    private void initViewPagerHeight() {
        ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // Up to five entries fit in one 80 dp row; six or more need two rows, so 160 dp. With the
        // three entries built here the first branch is taken, and llDot's visibility stays as the
        // layout sets it.
        if (functions.size() <= 5) {
            layoutParams.height = DensityUtil.dp2px(getContext(), 80);
        } else {
            layoutParams.height = DensityUtil.dp2px(getContext(), 160);
            if (functions.size() > 10) {
                llDot.setVisibility(View.VISIBLE);
            } else {
                llDot.setVisibility(View.GONE);
            }
        }
        viewPager.setLayoutParams(layoutParams);
    }

    /**
     * 初始化indicator（即页号显示点）
     */
    private void initPageIndicators(int functionSize) {
        //一页最多10个item
        int maxNumOnPage = 10;
        List<View> gridViewList = new ArrayList<>();
        // Multiplying by 1.0 forces floating-point division, so the ceiling counts a partly filled
        // page: 3 entries give ceil(0.3) = 1 page, 11 give 2.
        int pages = (int) Math.ceil(functions.size() * 1.0 / maxNumOnPage);//总页数，向上取整
        for (int i = 0; i < pages; i++) {
            GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.layout_grid_view, viewPager, false);
            //每页的信息
            if (functionSize <= 5) {
                // Fewer than six entries get one column each, so a single row spans the width;
                // three entries give three columns.
                gridView.setNumColumns(functionSize);
            } else {
                gridView.setNumColumns(5);
            }
            // Each page's adapter gets the full list together with its page index i and the page
            // size of ten.
            gridView.setAdapter(new FunctionGridAdapter(getContext(), functions, i, maxNumOnPage));
            gridViewList.add(gridView);
            // i1 is the position within this page's grid; onFunctionItemClick turns it into a list
            // index.
            gridView.setOnItemClickListener((adapterView, v, i1, l) -> onFunctionItemClick(adapterView, v, i1, l));
        }

        viewPager.setAdapter(new ViewPagerAdapter(gridViewList));

        //灰点
        for (int i = 0; i < pages; i++) {
            // One dot per page, so dot index matches page index in onPageSelected. The first dot
            // is then marked selected by reading child 0, so at least one entry must exist.
            View view = getLayoutInflater().inflate(R.layout.function_dot_view, null);
            llDot.addView(view);
        }
        //一开始设置第一个点是选中的
        llDot.getChildAt(0).findViewById(R.id.vDot).setBackgroundResource(R.drawable.dot_selected);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                //do nothing
            }

            @Override
            public void onPageSelected(int i) {
                // The previous page's dot is cleared before the new one is marked; the new page is
                // then recorded for click offsets.
                llDot.getChildAt(currentPage).findViewById(R.id.vDot).setBackgroundResource(R.drawable.dot_shape);
                llDot.getChildAt(i).findViewById(R.id.vDot).setBackgroundResource(R.drawable.dot_selected);
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                //do nothing
            }
        });
    }

    private void onFunctionItemClick(AdapterView adapterView, View view, int i, long l) {
        //position 要加上之前页的总个数
        int position = i + currentPage * 10;
        String currentName = functions.get(position).getName();
        // The label is checked in turn against each text; a label that matches none of them opens
        // nothing.
        if (currentName.equals(a(R.string.analysis))) {
            Intent analysisIntent = new Intent(getContext(), AnalysisActivity.class);
            startActivity(analysisIntent);
        }
        if (currentName.equals(a(R.string.report))) {
            Intent reportIntent = new Intent(getContext(), ReportActivity.class);
            startActivity(reportIntent);
        }
        if (currentName.equals(a(R.string.live))) {
            Intent liveIntent = new Intent(getContext(), LiveActivity.class);
            startActivity(liveIntent);
        }
        if (currentName.equals(a(R.string.kifuLib))) {
            Intent kifuIntent = new Intent(getContext(), KifuActivity.class);
            startActivity(kifuIntent);
        }
        if (currentName.equals(a(R.string.photoRecognition))) {
            Intent recognitionIntent = new Intent(getContext(), RecognitionActivity.class);
            startActivity(recognitionIntent);
        }
    }

    /**
     * 主题切换
     */
    @Override
    public void D() {
        // The super call runs first. A stored theme other than the two cases leaves the background
        // unchanged.
        super.D();
        String theme = SpUtils.getTheme(getActivity());
        switch (theme) {
            case "THEME_BLACK"://夜间
                bgColor.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.themeBackgroundColorBlack));
                break;
            case "THEME_WHITE"://日间
                bgColor.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.themeBackgroundColorWhite));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onViewReady() {

    }
}
