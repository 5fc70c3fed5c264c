/*
 * Shows the training subjects of one directory entry in a two-column grid, titled from the entry's
 * names, with a link to its ranking screen. Pages are fetched through the view model and each
 * emitted list is fed to a refresh/load-more delegate bound to the adapter. Tapping an unlocked
 * subject opens the play screen with the whole current list. Results posted back on the
 * TRAIN_EVENT channel raise an item's stars and unlock the next item.
 */
package com.selsato.special_train.train.v;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.event.EventBus;
import com.selsato.mobile.utils.LogUtil;

import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.bean.SubjectSettingsBean;
import com.selsato.mobile.databinding.ActivityTrainListBinding;
import com.selsato.mobile.decoration.RecyclerViewSpacing;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.mobile.utils.StringGetUtil;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.train.m.TrainEventBean;
import com.selsato.special_train.train.vm.TrainViewModel;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

public class TrainListActivity extends BaseMvvmActivity<ActivityTrainListBinding, TrainViewModel> {
    TrainListAdapter adapter;
    private RefreshLoadDelegate refreshLoadDelegate;
    public static final String TRAIN_EVENT = "TRAIN_EVENT";
    public static final String TRAIN_EVENT_REFRESH = "TRAIN_EVENT_REFRESH";

    @Override
    public int getContentView() {
        return R.layout.activity_train_list;
    }

    @Override
    public void initViewData() {
        // Without a directory entry under "data", setup stops here. No adapter, paging or event
        // observer is created.
        DirectoryEntity.Directory data = (DirectoryEntity.Directory) getIntent().getSerializableExtra("data");
        if (data == null) return;

        // The title joins the first and second names, each resolved through
        // StringGetUtil.getLanRes, with the display form of the entry name, separated by hyphens.
        // The same title is passed on to the play screen.
        String title = StringGetUtil.getLanRes(data.firstName) + "-" + StringGetUtil.getLanRes(data.secondName) + "-" + DirectoryEntity.Directory.toShowName(data.name);
        setTitle(title);

        String colorTheme = SharedPreferencesUtil.getThemeColor(this);
        // Only the exact value THEME_BLACK picks the dark ranking icon. Any other theme value, or
        // none, gets the normal icon.
        boolean isBlankTheme = "THEME_BLACK".equals(colorTheme);
        baseRightImg.setImageResource(isBlankTheme ? R.mipmap.icon_stardictionary_black_nor : R.mipmap.icon_stardictionary_nor);
        baseRightImg.setVisibility(View.VISIBLE);

        baseRightTextZero.setVisibility(View.VISIBLE);
        baseRightTextZero.setText(getString(R.string.text_star_ranking));

        // The icon and the text both open the ranking screen with the same directory entry.
        baseRightImg.setOnClickListener(v -> {//查看排行榜
            Intent intent = new Intent(this, TrainRankActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });
        baseRightTextZero.setOnClickListener(v -> {//查看排行榜
            Intent intent = new Intent(this, TrainRankActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        });

        adapter = new TrainListAdapter(this);
        dataBinding.recycleView.setLayoutManager(new GridLayoutManager(this, 2));

        // With no animator, the notifyItemChanged calls made for result events redraw items in
        // place without change animations.
        dataBinding.recycleView.setItemAnimator(null);//取消item动画效果
        RecyclerViewSpacing itemDecoration = new RecyclerViewSpacing(10f);
        dataBinding.recycleView.addItemDecoration(itemDecoration);
        dataBinding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Locked subjects ignore taps; only unlocked ones lead to the play screen.
            if (adapter.getItem(position) == null) return;
            SubjectSettingsBean.SpecialTrain train = (SubjectSettingsBean.SpecialTrain) adapter.getItem(position);
            if (train.locked) {
                return;
            }
            Intent intent = new Intent(TrainListActivity.this, PlaySubjectActivity.class);
            intent.putExtra("TITLE", title);
            intent.putExtra("TYPE", train.type);
            intent.putExtra("POSITION", position);
            // Passes every loaded subject plus the tapped position, so the play screen can move
            // through the list. The cast requires SpecialTrain to be Parcelable.
            intent.putExtra("SGF_S", (Parcelable[]) this.adapter.getData().toArray(new SubjectSettingsBean.SpecialTrain[this.adapter.getItemCount()]));
            startActivity(intent);
        });

        // Paging starts at page 0 with 100 items per page. Refresh and load-more send the same
        // request, using the page number the delegate supplies.
        refreshLoadDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(100)
                .subscribeRefreshWithoutAnim((pageNo, pageSize) -> {
                    viewModel.loadTrainList(data.type, data.level, pageNo, pageSize);
                })
                .subscribeLoadMore((pageNo, pageSize) -> {
                    viewModel.loadTrainList(data.type, data.level, pageNo, pageSize);
                })
                .build();

        // Each list the view model emits is handed unchanged to the delegate.
        viewModel.getTrainListData().observe(this, list -> {
            refreshLoadDelegate.addRLData(list);
        });

        // The first page is requested directly, with page 0 and size 100 matching the delegate's
        // start index and page size.
        viewModel.loadTrainList(data.type, data.level, 0, 100);

        //更新解题的结果
        refreshTrainEvent();
    }

    /**
     * Registers with the activity as owner. Only TRAIN_EVENT_REFRESH messages carrying a
     * TrainEventBean are acted on; other payloads are ignored.
     */
    private void refreshTrainEvent() {
        EventBus.observe(this, TRAIN_EVENT, (s, message) -> {
            switch (s) {
                case TRAIN_EVENT_REFRESH:
                    if (message.data instanceof TrainEventBean) {
                        TrainEventBean trainEvent = (TrainEventBean) message.data;
                        LogUtil.d("TAG", "refreshData, " + trainEvent);

                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            SubjectSettingsBean.SpecialTrain train = adapter.getItem(i);
                            // An item matches only when both id and subjectNo equal the event's.
                            // Stars only go up: with 2 stored, an event of 3 updates the item to
                            // 3, while an event of 1 is ignored.
                            if (train.id == trainEvent.id && train.subjectNo == trainEvent.subjectNo) {
                                if (train.userStarNum < trainEvent.userStarNum) {
                                    train.userStarNum = trainEvent.userStarNum;
                                    adapter.notifyItemChanged(i);

                                    // After raising a rating, the grid scrolls to that item.
                                    // Unless the item is last, the following item is unlocked if
                                    // it was still locked. The loop goes on over all items, so
                                    // every matching item is handled.
                                    dataBinding.recycleView.scrollToPosition(i);
                                    if (i != (adapter.getItemCount() - 1) && this.adapter.getItem(i + 1).locked) {//下一关没有开启
                                        this.adapter.getItem(i + 1).locked = false;
                                        this.adapter.notifyItemChanged(i + 1);
                                    }
                                }
                            }
                        }


                    }
                    break;
            }
        });
    }

    /**
     * Only calls super. Nothing is reloaded on return; results arrive through the event instead.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
