/*
 * Shows the user's training reports as a paged, pull-to-refresh list that is filtered by a search
 * name and by two dropdowns, and opens a report's detail screen when a row is tapped.
 * RefreshLoadDelegate drives the paging: both refresh and load-more call loadTrainReport with the
 * current gamename, type and mode_type. The view model's content LiveData sends each page back
 * through addRLData. The three filter fields are shared state. The search box, the mode popup and
 * the occasion popup each update them and then request a refresh, so the next request reads the
 * new values.
 */
package com.selsato.special_train.report.v;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.activity.origin.OriginReportActivity;
import com.selsato.mobile.databinding.ActivityTrainReportBinding;
import com.selsato.mobile.utils.MapUtil;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.directory.v.TrainPopBean;
import com.selsato.special_train.directory.v.TrainPopWindowAdapter;
import com.selsato.special_train.report.m.TrainReportEntity;
import com.selsato.special_train.report.vm.TrainReportViewModel;
import com.synera.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;

import java.io.Serializable;
import java.util.ArrayList;

public class TrainReportActivity extends BaseMvvmActivity<ActivityTrainReportBinding, TrainReportViewModel> {
    private TrainReportAdapter adapter;
    private RefreshLoadDelegate refreshLoadDelegate;
    /**
     * Combined filter code built from mode_type and the chosen occasion. An empty string means no
     * filter, because the data source drops empty strings.
     */
    private String type = "";
    /**
     * Code of the chosen mode; an empty string comes from the popup's first entry.
     */
    private String mode_type = "";
    /**
     * Current text of the search box, sent as the gamename filter.
     */
    private String gamename = "";

    @Override
    public int getContentView() {
        return R.layout.activity_train_report;
    }

    @Override
    public void initViewData() {
        setTitle(getString(R.string.train_report));

        adapter = new TrainReportAdapter(this);
        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycleView.setAdapter(adapter);

        // Pages start at index 0 and hold 20 items. Both lambdas read the filter fields at call
        // time, so a refresh after a filter change uses the new values.
        refreshLoadDelegate = RefreshLoadDelegate.builder(this)
                .observeRefresh(dataBinding.smartRefreshView)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(20)
                .subscribeRefreshWithoutAnim((page, size) -> viewModel.loadTrainReport(page, size, gamename, type,mode_type))
                .subscribeLoadMore((page, size) -> viewModel.loadTrainReport(page, size, gamename, type,mode_type))
                .build();

        // A null value is a failed or empty load; it is handed on as an empty page so the list
        // and refresh state follow the current filter.
        viewModel.getContentLiveData().observe(this, trainReports -> {
            refreshLoadDelegate.addRLData(trainReports != null ? trainReports : new ArrayList<>());
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TrainReportEntity.TrainReport trainReport = (TrainReportEntity.TrainReport) adapter1.getItem(position);
            Intent intent=new Intent(TrainReportActivity.this, OriginReportActivity.class);
            intent.putExtra("reportId", "" + trainReport.id);
            try {
                // default head images, passed as resource ids in string form
                if (getString(R.string.czh).equals(trainReport.pb)) {
                    // When pb matches the R.string.czh text, black gets the level image and white
                    // gets the stored user photo. A level of 0 on either side selects that side's
                    // fixed default instead.
                    leftImg = trainReport.blackLevel != 0 ? new MapUtil().getLevelImgMap(String.valueOf(trainReport.blackLevel)) : "2131559282";
                    rightImg = trainReport.whiteLevel != 0 ? SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.app.example/user_photo/sys_0.png") : "2131559283";
                } else {
                    // In this branch the sides are reversed: black gets the stored USER_PHOTO
                    // value, which falls back to a default address when it is unset, and white
                    // gets the level image.
                    leftImg = trainReport.blackLevel != 0 ? SharedPreferencesUtil.getStringSp(this, "USER_PHOTO", "https://assets.app.example/user_photo/sys_0.png") : "2131559282";
                    rightImg = trainReport.whiteLevel != 0 ? new MapUtil().getLevelImgMap(String.valueOf(trainReport.whiteLevel)) : "2131559283";
                }
                // This flag is set together with the two photo extras. If anything above throws,
                // none of the three extras is added, but the detail screen still opens with
                // reportId.
                intent.putExtra("headerImg", true);
                intent.putExtra("BLACK_PHOTO", (Serializable) leftImg);
                intent.putExtra("WHITE_PHOTO", (Serializable) rightImg);
            } catch (Throwable ignored) {
            }
            startActivity(intent);
        });

        initLinearMode();
        initLinearOccasion();

        // Clearing the text also runs afterTextChanged, which resets gamename and refreshes too.
        // This handler then resets gamename itself and requests another refresh.
        dataBinding.ivClear.setOnClickListener(v -> {
            dataBinding.etSearch.setText("");
            gamename = "";
            refreshLoadDelegate.requestRefresh();
        });

        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit updates gamename and requests a refresh, so each keystroke starts a
                // new load of the first page.
                gamename = s.toString();
                // The clear button is visible only while the search box holds text.
                if ("".equals(dataBinding.etSearch.getText().toString())) {
                    dataBinding.ivClear.setVisibility(View.GONE);
                } else {
                    dataBinding.ivClear.setVisibility(View.VISIBLE);
                }
                refreshLoadDelegate.requestRefresh();
            }
        });

        // First load, with all filters empty, issued after every listener is in place.
        refreshLoadDelegate.requestRefresh();
    }

    /**
     * Head image values for the most recently tapped report. The item click handler sets them just
     * before putting them into the intent.
     */
    private String rightImg,leftImg;
    /**
     * Builds the mode dropdown: a popup list of TrainPopBean choices shown under linearMode.
     * Picking a mode sets mode_type, clears type and resets the occasion label, so an occasion has
     * to be picked again to combine it with the new mode.
     */
    private void initLinearMode() {
        View inflaterView = LayoutInflater.from(this).inflate(R.layout.layout_pop_recycle_view, null, false);
        PopupWindow popupWindow = new PopupWindow(inflaterView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With the popup focusable and touchable outside, a tap outside it or the back key
        // dismisses it, and that runs the dismiss listener below.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // However the popup is dismissed, the arrow rotates back to 0 degrees over 200 ms.
        popupWindow.setOnDismissListener(() -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(dataBinding.ivArrowMode, "rotation", 0F);
            animator.setDuration(200);
            animator.start();
        });

        RecyclerView recyclerView = inflaterView.findViewById(R.id.recycler_View);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        BaseQuickAdapter<TrainPopBean, BaseViewHolder> mAdapter = new TrainPopWindowAdapter(this);
        // The first entry has an empty code, which sends no model_type at all.
        mAdapter.addData(new TrainPopBean("",getString(R.string.score_mode)));
        mAdapter.addData(new TrainPopBean("1",getString(R.string.entertainment_mode)));
        mAdapter.addData(new TrainPopBean("2",getString(R.string.fight_mode)));
        mAdapter.addData(new TrainPopBean("3",getString(R.string.second_score)));
        mAdapter.addData(new TrainPopBean("4",getString(R.string.super_model)));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TrainPopBean mode = (TrainPopBean) adapter.getItem(position);
                dataBinding.tvMode.setText(mode.title);
                mode_type = mode.code;
                // type is cleared instead of rebuilt, so after a mode change the request carries
                // only model_type until an occasion is picked.
                type = "";
                dataBinding.tvOccasion.setText(getString(R.string.train_occasion));
                refreshLoadDelegate.requestRefresh();
                popupWindow.dismiss();

            }
        });

        dataBinding.linearMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is shown only while it is hidden, and the arrow turns to 180 degrees
                // to match; the dismiss listener turns it back.
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(v, 0, 0);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(dataBinding.ivArrowMode, "rotation", 180F);
                    animator.setDuration(200);
                    animator.start();
                }
            }
        });
    }

    /**
     * Builds the occasion dropdown the same way as the mode dropdown. The chosen occasion code is
     * joined with mode_type to form type.
     */
    private void initLinearOccasion() {
        View inflaterView = LayoutInflater.from(this).inflate(R.layout.layout_pop_recycle_view, null, false);
        PopupWindow popupWindow = new PopupWindow(inflaterView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        popupWindow.setOnDismissListener(() -> {
            ObjectAnimator animator = ObjectAnimator.ofFloat(dataBinding.ivArrowOccasion, "rotation", 0F);
            animator.setDuration(200);
            animator.start();
        });

        RecyclerView recyclerView = inflaterView.findViewById(R.id.recycler_View);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        BaseQuickAdapter<TrainPopBean, BaseViewHolder> mAdapter = new TrainPopWindowAdapter(this);
        // The first entry has an empty code, meaning any occasion; the other codes are single
        // digits.
        mAdapter.addData(new TrainPopBean("",getString(R.string.train_occasion)));
        mAdapter.addData(new TrainPopBean("0",getString(R.string.official)));
        mAdapter.addData(new TrainPopBean("1",getString(R.string.school)));
        mAdapter.addData(new TrainPopBean("2",getString(R.string.player)));
        mAdapter.addData(new TrainPopBean("3",getString(R.string.train)));
        mAdapter.addData(new TrainPopBean("4",getString(R.string.second)));
        mAdapter.addData(new TrainPopBean("5",getString(R.string.discipleship)));
        mAdapter.addData(new TrainPopBean("6",getString(R.string.exam_score)));
        mAdapter.addData(new TrainPopBean("8",getString(R.string.other)));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TrainPopBean occasion = (TrainPopBean) adapter.getItem(position);
                dataBinding.tvOccasion.setText(occasion.title);
                // Worked cases: with no mode, occasion 2 gives type 02 and the first entry gives
                // an empty type; with mode 3, occasion 2 gives 32 and the first entry gives 30. So
                // a non-empty type is the mode code followed by the occasion code, with 0 in place
                // of whichever one is unset.
                if (TextUtils.isEmpty(mode_type)){
                    if (!TextUtils.isEmpty(occasion.code)) {
                        type = "0" + occasion.code;
                    } else {
                        type = "";
                    }
                }else {
                    if (TextUtils.isEmpty(occasion.code)) {
                        type = mode_type+"0";
                    } else {
                        type = mode_type + occasion.code;
                    }
                }
                refreshLoadDelegate.requestRefresh();
                popupWindow.dismiss();

            }
        });

        dataBinding.linearOccasion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(v, 0, 0);
                    ObjectAnimator animator = ObjectAnimator.ofFloat(dataBinding.ivArrowOccasion, "rotation", 180F);
                    animator.setDuration(200);
                    animator.start();
                }
            }
        });
    }
}
