/*
 * Shows life-and-death puzzles in a three-column grid, filtered by one of ten level ranges and
 * fetched 60 per page through the presenter. initData loads page 0 of the first range. Scrolling
 * to the bottom advances page and fetches the next one. Choosing another range resets page and
 * hasMore and reloads from page 0. onSearchSuccess replaces or extends the list and detects the
 * last page, while onSearchFailure rolls page back. levelRange, page, hasMore and puzzles are the
 * state these paths share, and every request is built from them.
 */
package com.selsato.mobile.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.adapter.PuzzleListAdapter;
import com.selsato.mobile.activity.view.LifePuzzleListView;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.presenter.LifePuzzleListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifePuzzleListActivity extends BaseActivity implements View.OnClickListener, LifePuzzleListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.challengeLevel300_540)
    Button challengeLevel300_540;
    @BindView(R.id.challengeLevel540_700)
    Button challengeLevel540_700;
    @BindView(R.id.challengeLevel700_900)
    Button challengeLevel700_900;
    @BindView(R.id.challengeLevel900_1200)
    Button challengeLevel900_1200;
    @BindView(R.id.challengeLevel1200_1400)
    Button challengeLevel1200_1400;
    @BindView(R.id.challengeLevel1400_1650)
    Button challengeLevel1400_1650;
    @BindView(R.id.challengeLevel1650_1950)
    Button challengeLevel1650_1950;
    @BindView(R.id.challengeLevel1950_2200)
    Button challengeLevel1950_2200;
    @BindView(R.id.challengeLevel2200_2650)
    Button challengeLevel2200_2650;
    @BindView(R.id.challengeLevel2650_4000)
    Button challengeLevel2650_4000;

    private PuzzleListAdapter adapter;
    private List<SearchPuzzleBean.Data> puzzles;
    /**
     * Sent as "min,max"; each button sets max one below the next range's min, and this default
     * matches the button selected in initView.
     */
    private String levelRange = "300,539";
    /**
     * Zero-based page index; load-more raises it before the request, and a failure lowers it
     * again.
     */
    private int page = 0;
    /**
     * Cleared when a page comes back with fewer than 60 items, and set again whenever a range is
     * chosen.
     */
    private boolean hasMore = true;
    /**
     * Holds all ten range buttons so onClick can clear the old selection.
     */
    private Button[] challengeButtons;

    @Override
    protected Object getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_life_puzzle_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.c();
    }

    @Override
    protected void initView() {
        adapter = new PuzzleListAdapter(this, null);
        // Three columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        challengeLevel300_540.setOnClickListener(this);
        challengeLevel540_700.setOnClickListener(this);
        challengeLevel700_900.setOnClickListener(this);
        challengeLevel900_1200.setOnClickListener(this);
        challengeLevel1200_1400.setOnClickListener(this);
        challengeLevel1400_1650.setOnClickListener(this);
        challengeLevel1650_1950.setOnClickListener(this);
        challengeLevel1950_2200.setOnClickListener(this);
        challengeLevel2200_2650.setOnClickListener(this);
        challengeLevel2650_4000.setOnClickListener(this);
        challengeButtons = new Button[]{challengeLevel300_540, challengeLevel540_700, challengeLevel700_900,
                challengeLevel900_1200, challengeLevel1200_1400, challengeLevel1400_1650, challengeLevel1650_1950,
                challengeLevel1950_2200, challengeLevel2200_2650, challengeLevel2650_4000};
        // Preselected to match the default levelRange.
        challengeLevel300_540.setSelected(true);
        titleText.setText(R.string.life_puzzles);
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> onLoadMore(layout));
    }

    private void onLoadMore(RefreshLayout layout) {
        // Once hasMore is false no request is sent; the footer only shows that there is no more
        // data.
        if (hasMore) {
            page++;
            loadPage();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initData() {
        loadPage();
    }

    protected LifePuzzleListPresenter createPresenter() {
        return new LifePuzzleListPresenter(this);
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onSearchSuccess(SearchPuzzleBean bean) {
        // Page 0, or no list yet, replaces the list; otherwise results are appended. After a range
        // switch page is 0, so the old range's puzzles are dropped.
        if (page == 0 || puzzles == null) {
            puzzles = bean.getData();
        } else {
            puzzles.addAll(bean.getData());
        }
        // 本页不满一页时没有更多数据
        if (bean.getData().size() < 60) {
            hasMore = false;
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.setData(puzzles);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSearchFailure(String errorStr) {
        // Example: load-more raised page from 2 to 3 and the request failed, so page returns to 2
        // and the next scroll asks for page 3 again; the guard stops page going below 0 when page
        // 0 fails.
        if (page > 0) {
            page--;
        }
        // false marks the load-more as failed.
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onClick(View view) {
        // Deselect every button, then select the tapped one, so only one range is highlighted.
        for (Button selectButton : challengeButtons) {
            if (selectButton.isSelected()) {
                selectButton.setSelected(false);
            }
        }
        view.setSelected(true);

        // Each case sets its range, restarts at page 0 with hasMore true so load-more works again
        // after the previous range reached its end, then reloads.
        switch (view.getId()) {
            case R.id.challengeLevel300_540:
                levelRange = "300,539";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel540_700:
                levelRange = "540,699";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel700_900:
                levelRange = "700,899";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel900_1200:
                levelRange = "900,1199";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel1200_1400:
                levelRange = "1200,1399";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel1400_1650:
                levelRange = "1400,1649";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel1650_1950:
                levelRange = "1650,1949";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel1950_2200:
                levelRange = "1950,2199";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel2200_2650:
                levelRange = "2200,2649";
                page = 0;
                hasMore = true;
                reloadList();
                break;
            case R.id.challengeLevel2650_4000:
                levelRange = "2650,3999";
                page = 0;
                hasMore = true;
                reloadList();
                break;
        }
    }

    /**
     * Sends the same request as loadPage, then resets the footer and scrolls to the top, since the
     * list is about to be replaced.
     */
    private void reloadList() {
        Map<String, Object> param = new HashMap<>();
        param.put("category", "死活题");
        param.put("page", page);
        param.put("size", 60);
        param.put("level", levelRange);
        ((LifePuzzleListPresenter) presenter).searchPuzzles(null, param,false);
        // Clears the no-more-data state left over from the previous range.
        refreshLayout.setNoMoreData(false);
        recyclerView.scrollToPosition(0);
    }

    /**
     * Requests the current page of the current range; callers set page before calling.
     */
    private void loadPage() {
        Map<String, Object> param = new HashMap<>();
        param.put("category", "死活题");
        param.put("page", page);
        param.put("size", 60);
        param.put("level", levelRange);
        ((LifePuzzleListPresenter) presenter).searchPuzzles(null, param,false);
    }
}
