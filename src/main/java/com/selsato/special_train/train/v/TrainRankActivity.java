/*
 * Shows a paged ranking list for the directory passed in the intent under "data". It also keeps
 * pinned copies of the current user's own row above or below the list while that row is scrolled
 * out of view. initViewData builds the adapter and a RefreshLoadDelegate that requests pages of 50
 * rows from index 0 through viewModel.loadTrainRank. It then observes getTrainRankData, whose
 * observer fills the pinned rows, finds the user's row once to set stickPos, and hands each page
 * to the delegate. The scroll listener reads the shared stickPos to decide which pinned copy, if
 * any, is shown.
 */
package com.selsato.special_train.train.v;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityTrainRankBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.mobile.utils.StringGetUtil;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.train.m.TrainRankEntity;
import com.selsato.special_train.train.vm.TrainViewModel;
import com.synera.b_applib.recycle_adapter.adapter.delegate.LOADMODE;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

public class TrainRankActivity extends BaseMvvmActivity<ActivityTrainRankBinding, TrainViewModel> {
    private RefreshLoadDelegate refreshLoadDelegate;
    private TrainRankAdapter adapter;
    /**
     * Adapter position of the user's own row, or -1 while it has not been found; it is only
     * assigned while still -1, so the first match across all pages wins.
     */
    private int stickPos = -1;

    @Override
    public int getContentView() {
        return R.layout.activity_train_rank;
    }

    @Override
    public void initViewData() {
        super.initViewData();
        DirectoryEntity.Directory directory = (DirectoryEntity.Directory) getIntent().getSerializableExtra("data");
        // Without a directory nothing else is set up: no adapter, no delegate and no request.
        if (directory == null) return;
        setTitle(StringGetUtil.getLanRes(directory.firstName) + " " + StringGetUtil.getLanRes(directory.secondName) + " " + DirectoryEntity.Directory.toShowName(directory.name) + " " + getString(R.string.app_train_rankList));
        // A type ending in "2" selects the delta column header; every other type selects the
        // win-rate header, matching the observer below and TrainRankAdapter.
        if (directory.type.endsWith("2")) {
            dataBinding.tvTitle4.setText(getString(R.string.app_train_3));
        } else {
            dataBinding.tvTitle4.setText(getString(R.string.app_train_2));
        }
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewSpacing decor = new RecyclerViewSpacing(3);
        dataBinding.recycleView.addItemDecoration(decor);
        adapter = new TrainRankAdapter(directory.type);
        dataBinding.recycleView.setAdapter(adapter);
        dataBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Until the user's row has been located, both pinned rows keep the visibility the
                // layout gives them.
                if (stickPos == -1) return;

                // 获取最后一个完全显示的ItemPosition
                LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Narrowing the visible range by one at each end treats a row that is only partly
                // on screen at an edge as hidden, so its pinned copy appears.
                int lastVisiblePosition = linearManager.findLastVisibleItemPosition() - 1;
                int firstVisiblePostion = linearManager.findFirstVisibleItemPosition() + 1;
                Log.w("TAG-NEW", "stickPos:" + stickPos + "   ;firstVisiblePostion: " + firstVisiblePostion + "  ;lastVisiblePosition: " + lastVisiblePosition);
                // Example: positions 10..25 visible gives a window of 11..24; stickPos 10 is above
                // it, so the top copy shows; stickPos 30 is below it, so the bottom copy shows;
                // stickPos 15 hides both.
                if (firstVisiblePostion <= stickPos && lastVisiblePosition >= stickPos) {
                    dataBinding.llSelfTop.setVisibility(View.GONE);
                    dataBinding.llSelfBottom.setVisibility(View.GONE);
                } else if (firstVisiblePostion > stickPos) {
                    dataBinding.llSelfTop.setVisibility(View.VISIBLE);
                    dataBinding.llSelfBottom.setVisibility(View.GONE);
                } else {
                    dataBinding.llSelfTop.setVisibility(View.GONE);
                    dataBinding.llSelfBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        // Refresh and load-more both call the same loader with the delegate's current start index
        // and page size, so every page arrives through the single LiveData observer below.
        refreshLoadDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(50)
                .subscribeRefreshWithoutAnim((startIndex, pageSize) -> viewModel.loadTrainRank(directory.type, directory.level, startIndex, pageSize))
                .subscribeLoadMore((startIndex, pageSize) -> viewModel.loadTrainRank(directory.type, directory.level, startIndex, pageSize))
                .build();
        viewModel.getTrainRankData().observe(this, new Observer<TrainRankEntity.TrainBean>() {
            @Override
            public void onChanged(TrainRankEntity.TrainBean trainBean) {
                // When the response carries no own entry, the pinned rows keep their previous text
                // and stickPos stays -1.
                if (trainBean.myExerciseChallenge != null) {
                    // The int is concatenated to a String because TextView.setText(int) would
                    // treat a bare int as a string resource id.
                    dataBinding.tvTopText1.setText("" + trainBean.myExerciseChallenge.rank);
                    dataBinding.tvTopText2.setText(trainBean.myExerciseChallenge.nickname);
                    dataBinding.tvTopText3.setText(trainBean.myExerciseChallenge.userStarNum);
                    // Delta is shown for types ending in "2" and win rate otherwise; both get a
                    // percent sign here.
                    dataBinding.tvTopText4.setText((directory.type.endsWith("2") ? trainBean.myExerciseChallenge.delta : trainBean.myExerciseChallenge.winrate) + "%");

                    dataBinding.tvBottomText1.setText("" + trainBean.myExerciseChallenge.rank);
                    dataBinding.tvBottomText2.setText(trainBean.myExerciseChallenge.nickname);
                    dataBinding.tvBottomText3.setText(trainBean.myExerciseChallenge.userStarNum);
                    dataBinding.tvBottomText4.setText((directory.type.endsWith("2") ? trainBean.myExerciseChallenge.delta : trainBean.myExerciseChallenge.winrate) + "%");
                }

                // A row matches only when both rank and nickname are equal to the user's own
                // entry.
                if (stickPos == -1 && trainBean.myExerciseChallenge != null) {
                    for (int i = 0; i < trainBean.exerciseChallenges.size(); i++) {
                        if (trainBean.myExerciseChallenge.rank == trainBean.exerciseChallenges.get(i).rank && trainBean.myExerciseChallenge.nickname.equals(trainBean.exerciseChallenges.get(i).nickname)) {
                            // In load-more mode the page is appended, so the index within the page
                            // is offset by the rows already shown. Example: with 50 rows shown and
                            // a match at i = 3, stickPos becomes 53; on refresh it is just 3.
                            stickPos = (refreshLoadDelegate.getLoadMode() == LOADMODE.MODE_LOAD ? adapter.getItemCount() : 0) + i;
                            break;
                        }
                    }
                }
                // This runs after stickPos is computed, so the offset above uses the item count
                // from before this page is added.
                refreshLoadDelegate.addRLData(trainBean.exerciseChallenges);
            }
        });
        // Starts the first page; the observer above is already registered to receive it.
        refreshLoadDelegate.requestRefresh();
    }
}
