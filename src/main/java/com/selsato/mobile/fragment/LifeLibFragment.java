/*
 * Shows a paged, three-column grid of puzzles filtered by one of four level ranges, fetched
 * through SearchPuzzlePresenter with a category, the page number, a page size of 60 and a
 * "min,max" level string. Level buttons, onResume and load-more only change page, hasMore and
 * levelRange, then post a message to handler, which sends the request on a later turn of the
 * message loop. Results come back through onSearchPuzzleSuccess or onSearchPuzzleFailed. Page 0
 * replaces the shown list and later pages append to it, so page must go back to 0 whenever the
 * level changes.
 */
package com.selsato.mobile.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.selsato.mobile.FixedGridLayoutManager;
import com.selsato.mobile.R;
import com.selsato.mobile.adapter.LifePuzzleListAdapter;
import com.selsato.mobile.base.BaseVFragment;
import com.selsato.mobile.bean.SearchPuzzleBean;
import com.selsato.mobile.databinding.FragmentLifeLibBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback2.PuzzleSearchCallback;

import app.presenter.SearchPuzzlePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Package：com.selsato.mobile.fragment
 * @ClassName: LifeLibFragment
 */
@SuppressLint("NonConstantResourceId")
public class LifeLibFragment extends BaseVFragment<SearchPuzzlePresenter, FragmentLifeLibBinding> implements PuzzleSearchCallback, View.OnClickListener {

    public Activity activity;
    public List puzzleList;
    public LifePuzzleListAdapter adapter;
    public int page = 0;
    /**
     * Sent as the "level" parameter in "min,max" form; it starts on the first button's range,
     * which matches the button selected in initView.
     */
    public String levelRange = "300,699";
    /**
     * Cleared when a page comes back empty; while it is false, load-more sends no request until a
     * level click or a resume sets it true again.
     */
    public boolean hasMore = true;
    public Button[] challengeButtons;

    /**
     * Messages are handled on the thread that created the fragment, after the current callback
     * returns: 1000 fetches the current page for appending, and 2000 fetches it, clears the
     * no-more-data state and jumps to the top.
     */
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1000:
                    requestPuzzles();
                    break;

                case 2000:
                    requestPuzzlesAndScrollTop();
                    break;
            }
        }
    };


    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        activity = getActivity();
        puzzleList = new ArrayList<>();
        // The adapter starts with no list and gets one only through setPuzzleList after the first
        // successful fetch.
        adapter = new LifePuzzleListAdapter(activity, null);
        binding.recyclerView.setLayoutManager(new FixedGridLayoutManager(activity, 3));
        binding.recyclerView.setAdapter(adapter);

        binding.challengeLevel300699.setOnClickListener(this);
        binding.challengeLevel7001199.setOnClickListener(this);
        binding.challengeLevel12001949.setOnClickListener(this);
        binding.challengeLevel19503999.setOnClickListener(this);


        // Kept as an array so onClick can clear the selection on all four buttons before marking
        // the clicked one, which makes them a single-choice group.
        challengeButtons = new Button[]{binding.challengeLevel300699, binding.challengeLevel7001199,
                binding.challengeLevel12001949, binding.challengeLevel19503999};
        binding.challengeLevel300699.setSelected(true);

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            onLoadMoreRequested(refreshLayout);
        });
    }

    @Override
    public void releaseView() {

    }

    @Override
    public void onClick(View v) {
        for (Button item : challengeButtons) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
        }
        v.setSelected(true);
        // Each branch sets a new range and restarts at page 0 with hasMore true; for example,
        // tapping the third button requests level "1200,1949" at page 0.
        switch (v.getId()) {
            case R.id.challenge_level_300699:
                levelRange = "300,699";
                page = 0;
                hasMore = true;
                handler.sendEmptyMessage(2000);
                break;
            case R.id.challenge_level_7001199:
                levelRange = "700,1199";
                page = 0;
                hasMore = true;
                handler.sendEmptyMessage(2000);
                break;
            case R.id.challenge_level_12001949:
                levelRange = "1200,1949";
                page = 0;
                hasMore = true;
                handler.sendEmptyMessage(2000);
                break;
            case R.id.challenge_level_19503999:
                levelRange = "1950,3999";
                page = 0;
                hasMore = true;
                handler.sendEmptyMessage(2000);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, starting over from page 0 for the current level.
        page = 0;
        hasMore = true;
        handler.sendEmptyMessage(2000);
    }

    @Override
    public SearchPuzzlePresenter createPresenter() {
        return new SearchPuzzlePresenter(this);
    }

    /**
     * Used for load-more: onLoadMoreRequested has already incremented page, so this asks for the
     * next 60 items in the same level range.
     */
    public final void requestPuzzles() {
        Map params = new HashMap();
        params.put("category", "死活题");
        params.put("page", page);
        params.put("size", 60);
        params.put("level", levelRange);
        presenter.searchPuzzle(null, params, false);
    }

    public final void requestPuzzlesAndScrollTop() {
        Map params = new HashMap();
        params.put("category", "死活题");
        params.put("page", page);
        params.put("size", 60);
        params.put("level", levelRange);
        presenter.searchPuzzle(null, params, false);
        // Re-enables the load-more footer, which finishLoadMoreWithNoMoreData may have locked for
        // the previous level; scrolling to 0 keeps the new first page in view.
        binding.refresh.setNoMoreData(false);
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    public void onSearchPuzzleSuccess(SearchPuzzleBean bean) {
        // Page 0 takes the returned list as the whole content, and other pages append to it, so
        // after page 2 the grid holds up to 180 items.
        if (page == 0) {
            puzzleList = bean.getData();
        } else {
            puzzleList.addAll(bean.getData());
        }
        // An empty page marks the end, so later load-more gestures stop sending requests.
        if (bean.getData().size() == 0) {
            hasMore = false;
            if (binding.refresh != null) {
                binding.refresh.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.setPuzzleList(puzzleList);
        if (binding.refresh != null) {
            binding.refresh.finishLoadMore();
        }
        if (binding.recyclerView != null) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchPuzzleFailed(String msg) {
        // Rolls back the increment made by onLoadMoreRequested, so the next load-more retries the
        // same page: a failure on page 3 sets page to 2, and the next gesture asks for page 3
        // again.
        if (page > 0) {
            page--;
        }
        if (binding.refresh != null) {
            binding.refresh.finishLoadMore(false);
        }
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // Increments before posting, so requestPuzzles reads the new page number.
        if (hasMore) {
            page++;
            handler.sendEmptyMessage(1000);
        } else {
            binding.refresh.finishLoadMoreWithNoMoreData();
        }
    }

}
