/*
 * Shows the ladder screen: a drawer list of ladder groups on the left and a second list of fifty
 * rows with twenty slots each, covering slot indices 1 to 1000. When the groups load, they fill
 * the drawer and request pages for the matching rows. Slot pages arrive through the view model's
 * pidPage data and are merged in by LadderListHelper, which calls back to request more pages and
 * to move the drawer highlight. Tapping a slot opens a challenge or its result, and events on the
 * LADDER channel scroll to a slot or mark it passed. The selected drawer row and slot index
 * persist in KvStore across visits.
 */
package com.selsato.subject.ladder.v;

import android.content.Intent;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.event.EventBus;

import com.blankj.utilcode.util.ToastUtils;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.custom.TvTips;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityLadderBinding;
import com.selsato.subject.ladder.m.LadderEntity;
import com.selsato.subject.ladder.m.LadderItemEntity;
import com.selsato.subject.ladder.vm.LadderViewModel;
import com.selsato.subject.puzzle.v.LifePuzzleActivity;
import com.selsato.view.SelsatoDrawerLayout;
import com.selsato.view.LadderItemView;

import com.selsato.mobile.utils.LogUtil;

import app.exercise.ExerciseUtils;

import storage.KvStore;

public class LadderActivity extends BaseMvvmActivity<ActivityLadderBinding, LadderViewModel> {

    /**
     * This is the selected drawer row, and each drawer row covers five rows of the second list. It
     * is restored from KvStore with 9 as the default and written back in onDestroy.
     */
    private int SELECT_POS = 0;
    /**
     * KvStore key for the last slot index scrolled to, from 1 to 1000, or -1 when unset.
     */
    public static final String SELECT_INDEX = "SELECT_INDEX";

    /**
     * Page size used for every slot page request.
     */
    private int pageSize;

    LadderFirstAdapter adapter;
    private SecondLadderAdapter secondLadderAdapter;
    /**
     * Created in initSecondLadderList; both the drawer click handler and the ladder observer use
     * it.
     */
    private LadderListHelper ladderListHelper;

    @Override
    public void initViewData() {

        setTitle(getString(R.string.ladder_title));

        pageSize = 50;
        SELECT_POS = KvStore.getInt("SELECT_POS", 9);

        adapter = new LadderFirstAdapter();
        dataBinding.rvTitle.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvTitle.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dataBinding.rvTitle.setItemAnimator(null);
        adapter.setEmptyView(new TvTips(this));
        dataBinding.rvTitle.setAdapter(adapter);
        // Selecting a drawer row closes the drawer, highlights the row, then loads and shows the
        // matching second-list position.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SELECT_POS = position;
            dataBinding.drawerLayout.closeDrawer(Gravity.START);
            this.adapter.setSelect(position);
            LadderEntity.DataBean item = this.adapter.getItem(position);
            // A null entry stops before loading, after the selection and drawer close have already
            // happened.
            if (item == null) return;
            int secondPos = ladderListHelper.firstPositionToSecondPos(position);
            getSecondLadder(item.id, secondPos);
            scrollToPositionBottom(secondPos);
        });

        dataBinding.drawerLayout.addDrawerListener(new SelsatoDrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // The threshold is a fraction of the drawer width: with a 60px icon and a 600px
                // root, the close icon appears once the drawer is more than 0.1 open. The
                // visibility checks make each expand or collapse run once per crossing.
                float percent = dataBinding.drawerIconClose.getWidth() * 1f / dataBinding.drawerRootView.getWidth();
                LogUtil.e("LadderActivity-test", "slideOffset:" + slideOffset + "  view.with: " + dataBinding.drawerIconClose.getWidth() + " parent.with: " + dataBinding.drawerRootView.getWidth() + " percent :" + percent);
                if (slideOffset > percent && dataBinding.drawerIconClose.getVisibility() == View.INVISIBLE) {
                    dataBinding.drawerIconClose.setVisibility(View.VISIBLE);
                    dataBinding.drawerIconClose.setClickable(true);
                    dataBinding.drawerIconClose.expand();
                    dataBinding.drawerIconOpen.expand();
                } else if (slideOffset < percent && dataBinding.drawerIconClose.getVisibility() == View.VISIBLE) {
                    dataBinding.drawerIconClose.setVisibility(View.INVISIBLE);
                    dataBinding.drawerIconClose.setClickable(false);
                    dataBinding.drawerIconClose.collapse();
                    dataBinding.drawerIconOpen.collapse();
                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        dataBinding.drawerIconOpen.setOnClickListener((View v) -> {
            openAndClose();
        });

        dataBinding.drawerIconClose.setOnClickListener((View v) -> {
            openAndClose();
        });

        //左侧列表title
        viewModel.getLadder().observe(this, ladderList -> {
            // A null list is ignored, and the drawer stays as it was.
            if (ladderList == null) {
                return;
            }

            //记录第一列表的id，和第二列表的分页相对应
            ladderListHelper.setFirstLadderIds(ladderList);

            // Ten drawer rows fill the height below the drawer layout's top: a 2000px decor height
            // and a top of 200 give rows of 180px.
            int height = (getWindow().getDecorView().getHeight() - dataBinding.drawerLayout.getTop()) / 10;
            adapter.setItemHeight(height);
            adapter.setList(ExerciseUtils.selectLadderItem(SELECT_POS, ladderList));

            // Opens the drawer, scrolls it to the saved row and loads pages for the matching
            // second-list position.
            dataBinding.drawerLayout.openDrawer(Gravity.START);

            dataBinding.rvTitle.scrollToPosition(SELECT_POS);
            int secondPos = ladderListHelper.firstPositionToSecondPos(SELECT_POS);
            getSecondLadder(ladderListHelper.positionToId(secondPos), secondPos);
            // A saved slot index takes precedence over the row's bottom position when placing the
            // second list.
            int selectSecondPos = KvStore.getInt(SELECT_INDEX, -1);
            if (selectSecondPos != -1) {
                //有选择位置
                scrollToCenter(selectSecondPos);
            } else {
                scrollToPositionBottom(secondPos);
            }
            dataBinding.rvSecondLadder.setVisibility(View.VISIBLE);
        });

        // The observers above are attached before the load starts.
        viewModel.loadLadder();
        initSecondLadderList();
    }

    private void initSecondLadderList() {
        secondLadderAdapter = new SecondLadderAdapter(this);
        dataBinding.rvSecondLadder.setItemAnimator(null);
        dataBinding.rvSecondLadder.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        dataBinding.rvSecondLadder.setLayoutManager(layoutManager);
        dataBinding.rvSecondLadder.setAdapter(secondLadderAdapter);
        // The first callback requests a page by id and position; the second reports a scrolled
        // position so the drawer highlight can follow.
        ladderListHelper = new LadderListHelper(dataBinding.rvSecondLadder, layoutManager, (pageId, page) -> {
            getSecondLadder(pageId, page);
        }, position -> {
            linkageChangeFirstLevel(position);
        });

        // Fifty placeholder rows covering indices 1 to 1000 stand in until pages arrive; the
        // linkage and scroll bounds assume this size.
        secondLadderAdapter.setList(LadderItemEntity.makeInitData(10));

        secondLadderAdapter.setClickLadderListener((ladderId, index, isResult) -> {
            // An id of 0 is the ItemBean default and means the slot's page has not been filled
            // yet, so its page is requested and a hint is shown. A filled slot that canEnter
            // rejects is ignored without feedback.
            if (ladderId == 0 || !LadderListHelper.canEnter(index, secondLadderAdapter.getData())) {
                if (ladderId == 0) {
                    int pos = LadderListHelper.indexToPosition(index);
                    int firstId = ladderListHelper.positionToId(pos);
                    getSecondLadder(firstId, pos);
                    ToastUtils.showShort(getString(R.string.ladder_challenge_last_hint));
                }
                return;
            }
            //可以进入挑战
            Intent intent = null;
            // isResult opens the stored result with LATEST_FLAG false; otherwise the puzzle screen
            // opens in mode 4 for this ladder.
            if (isResult) {
                intent = new Intent(this, LadderResultActivity.class);
                intent.putExtra("LADDER_ID", ladderId);
                intent.putExtra("LADDER_INDEX", index);
                intent.putExtra("LATEST_FLAG", false);
            } else {
                intent = new Intent(this, LifePuzzleActivity.class);
                intent.putExtra("LIFE_PUZZLE_TYPE", 4);
                intent.putExtra("LADDER_ID", ladderId);
                intent.putExtra("LADDER_INDEX", index);
            }
            startActivity(intent);
        });

        viewModel.getPidPage().observe(this, pair -> {
            if(pair == null) return;
            String key = pair.first;
            // The key has the form "id&page": for example, "12&1" gives id 12 and page 1.
            String[] split = key.split("&");
            int id = Integer.parseInt(split[0]);
            int page = Integer.parseInt(split[1]);
            // A null page means the load failed, so the id is marked not loaded and can be
            // requested again.
            if(pair.second == null){
                ladderListHelper.setIdPageLoaded(id, false);
                return;
            }
            // The helper returns the last changed position and the count: (9, 5) gives
            // notifyItemRangeChanged(5, 5), which covers positions 5 to 9. A null result means
            // there is nothing to refresh.
            Pair<Integer, Integer> data = ladderListHelper.notifyItemRangeChange(id, page, pageSize, pair.second, secondLadderAdapter.getData());
            if (data != null) {
                LogUtil.log("LadderHelper", "id:" + id + " page:" + page + " notifyStart:" + (data.first - data.second + 1) + " notifyCount: " + data.second + " first_id: " + pair.second.get(0).id + " first_pid: " + pair.second.get(0).pid);
                secondLadderAdapter.notifyItemRangeChanged(data.first - data.second + 1, data.second);
            }
        });

        //挑战通关返回
        EventBus.subscribe(this, "LADDER", (event, data) -> {
            // For both events, data.value is cast to Integer; any other event name is ignored.
            switch (event) {
                case "LADDER_BACK_FROM_INDEX": {
                    int index = (Integer) data.value;
                    scrollToCenter(index);
                    break;
                }
                case "LADDER_PASS_CHALLENGE": {
                    int index = (Integer) data.value;
                    notifyItemPass(index);
                    break;
                }
            }
        });
    }

    /**
     * 获取第二列表数据
     */
    private void getSecondLadder(int ladderId, int pos) {

        // A load starts only while scrolling is slow and the helper accepts this position. The id
        // is marked loaded before pages 0 and 1 are both requested at pageSize slots each.
        if (ladderListHelper.isScrollSlow() && ladderListHelper.interceptLoad(pos)) {
            ladderListHelper.setIdPageLoaded(ladderId, true);
            viewModel.loadPidPage(ladderId, 0, pageSize);
            viewModel.loadPidPage(ladderId, 1, pageSize);
            LogUtil.log("LadderHelper", "To Load: " + pos);
        }
    }

    /**
     * 第二列表滚动，联动左侧列表改变
     */
    private void linkageChangeFirstLevel(int currentFirstPos) {
        // Nothing changes outside rows 0 to 49. Every five rows map to one drawer row, so position
        // 37 selects row 7.
        if (currentFirstPos < 0 || currentFirstPos > 49) return;
        if (adapter == null) return;

        SELECT_POS = currentFirstPos / 5;
        adapter.setSelect(SELECT_POS);
    }

    private void notifyItemPass(int index) {
        LogUtil.log("LadderHelper", "To notifyFromChallenge: " + index);
        // The helper records the pass in the adapter data before the rows are redrawn.
        ladderListHelper.notifyPassOne(index, secondLadderAdapter.getData());
        int position = LadderListHelper.indexToPosition(index);
        // Centres the slot that follows the passed one.
        scrollToCenter(index + 1);
        secondLadderAdapter.notifyItemChanged(position); //刷新当前项及前一项
        // Rows run from high indices down, so the slot after a row's last one (40 to 41, for
        // example) lies one position earlier; that row needs a refresh too.
        if (position >= 1)
            secondLadderAdapter.notifyItemChanged(position - 1);
    }

    private void openAndClose() {
        if (dataBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            dataBinding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            dataBinding.drawerLayout.openDrawer(Gravity.START);
        }
    }

    private void scrollToCenter(int index) {
        // Only indices 1 to 1000, the range of the placeholder rows, are accepted, and the index
        // is saved before scrolling.
        if (index < 1 || index > 1000) return;
        KvStore.putInt(SELECT_INDEX, index);
        int position = LadderListHelper.indexToPosition(index);
        // Scrolling first places the row even if the list has no size yet; the later offset
        // refines the position.
        scrollToPositionBottom(position);
        int listHeight = dataBinding.rvSecondLadder.getHeight();
        // Half a slot image, taken as 14% of the list width: a width of 1000 gives 70.
        int oneImageHeight = (int) (dataBinding.rvSecondLadder.getWidth() * 0.14) / 2;
        // Extra shift by the slot's place within its row: index 30 with a width of 1000 gives
        // 10/20 × 140 × 1.4 = 98.
        int indexOffset = (int) (index % 20 / 20f * (oneImageHeight * 2) * 1.4f);
        // Before layout, the height or width is 0, so only the earlier scroll applies.
        if (listHeight == 0 || oneImageHeight == 0) return;
        // The slot's vertical spot as a fraction of the list height, supplied by the helper.
        int centerHeight = (int) (LadderListHelper.getIndexHeightPositionPercent(index) * listHeight);
        int half = listHeight / 2;
        // The lower half gives a positive shift and the upper half a negative one, each also moved
        // by half an image. A list of 2000 with a spot at 1400 gives 1400-1000-70 = 330, and a
        // spot at 600 gives -(1000-600+70) = -470.
        if (centerHeight > half) // 下半屏
            centerHeight = centerHeight - half - oneImageHeight;
        else
            centerHeight = -(half - centerHeight + oneImageHeight);
        LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.rvSecondLadder.getLayoutManager();
        if (layoutManager != null) {
            int itemHeight = (int) (dataBinding.rvSecondLadder.getWidth() * 1f / LadderItemView.aspectRatio);
            // Uses the same bottom alignment as scrollToPositionBottom, then shifts by the centre
            // and index offsets.
            int resultOffset = (position != 49 && itemHeight < dataBinding.rvSecondLadder.getHeight()) ? dataBinding.rvSecondLadder.getHeight() - itemHeight : 0;
            layoutManager.scrollToPositionWithOffset(position, resultOffset - centerHeight - indexOffset);
        }
    }

    private void scrollToPositionBottom(int pos) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) dataBinding.rvSecondLadder.getLayoutManager();
        if (layoutManager != null) {
            // Row height comes from the width and LadderItemView.aspectRatio. A row shorter than
            // the list is offset so its bottom meets the list bottom: a list of 2000 and a row of
            // 1500 give 500. Position 49, the last row, and rows taller than the list start at the
            // top.
            int itemHeight = (int) (dataBinding.rvSecondLadder.getWidth() * 1f / LadderItemView.aspectRatio);
            layoutManager.scrollToPositionWithOffset(pos, (pos != 49 && itemHeight < dataBinding.rvSecondLadder.getHeight()) ? dataBinding.rvSecondLadder.getHeight() - itemHeight : 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A valid saved slot index decides the drawer row for the next visit as its position
        // divided by 5; otherwise the current SELECT_POS is kept.
        int index = KvStore.getInt(SELECT_INDEX, -1);
        if (index >= 1 && index <= 1000) {
            KvStore.putInt("SELECT_POS", LadderListHelper.indexToPosition(index) / 5);
        } else {
            KvStore.putInt("SELECT_POS", SELECT_POS);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ladder;
    }

}
