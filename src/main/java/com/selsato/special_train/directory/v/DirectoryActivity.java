/*
 * Shows the training directory for one of four levels, chosen from a drop-down popup, and opens
 * the ability, report and store screens behind a login check. The chosen level is kept in the
 * level field. Each resume, and each change of level, asks the view model to load the directory
 * for getLevel(level). The LiveData observer then tags the returned entries with getConvertList
 * and hands them to TrainLevelAdapter. On every resume, the badge on the right title image is set
 * to a count read from shared preferences.
 */
package com.selsato.special_train.directory.v;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selsato.base.BaseMvvmActivity;
import com.selsato.mobile.R;
import com.selsato.mobile.databinding.ActivityTrainDirectoryBinding;
import com.selsato.mobile.utils.BaseUtils;
import com.selsato.mobile.utils.SharedPreferencesUtil;
import com.selsato.special_train.ability.v.AbilityActivity;
import com.selsato.special_train.directory.m.DirectoryEntity;
import com.selsato.special_train.directory.vm.DirectoryViewModel;
import com.selsato.special_train.report.v.TrainReportActivity;
import com.synera.b_applib.coreui.view.badgevview.Badge;
import com.synera.b_applib.coreui.view.badgevview.BadgeView;

import java.util.List;

public class DirectoryActivity extends BaseMvvmActivity<ActivityTrainDirectoryBinding, DirectoryViewModel> {

    /**
     * Four selectable levels; getLevel maps them to the request values "1" through "4", and
     * getConvertList maps them to the four firstName labels.
     */
    public enum TrainLevel {
        L_1, L_2, L_3, L_4
    }

    private TrainLevelAdapter trainAdapter;
    /**
     * Starts at L_1, so the first load requests level "1"; the popup handler changes it before
     * each reload.
     */
    private TrainLevel level = TrainLevel.L_1;
    /**
     * Dereferenced in onResume, so it must be created in initViewData before the first resume.
     */
    private Badge badgeView;

    @Override
    public int getContentView() {
        return R.layout.activity_train_directory;
    }

    @Override
    public void initViewData() {
        setTitle(getString(2131756473));

        baseRightImgZero.setVisibility(View.VISIBLE);
        baseRightImgZero.setImageResource(2131559273);

        badgeView = new BadgeView(this)
                .bindTarget(baseRightImgZero)
                .setExactMode(true)
                .setBadgeTextSize(7, true)
                .setGravityOffset(2, 6, true)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgePadding(2, true);

        baseRightImgZero.setOnClickListener(v -> {
            // When the login check returns false, nothing is started.
            if (BaseUtils.loginInterceptor(this)) {
                // StoreActivity is opened by its class name.
                Intent intent = new Intent().setClassName(this, "com.selsato.group_mine.store.v.StoreActivity")
                        .putExtra("TRAINING_REPORT", true)
                        .putExtra("store_type", "TYPE_REPORT");
                startActivity(intent);
            }
        });

        // Null values are ignored. The list is tagged with the level held when the result arrives,
        // not when the request was made.
        viewModel.getDirectoryLiveData().observe(this, directoryEntities -> {
            if (directoryEntities == null) return;
            trainAdapter.setList(getConvertList(directoryEntities, level));
        });

        dataBinding.linearMode.setSelected(true);

        dataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        trainAdapter = new TrainLevelAdapter(this);
        dataBinding.recycleView.setAdapter(trainAdapter);

        // The popup content is inflated without a parent and sized to wrap its content. Focusable
        // together with outside-touchable lets a tap outside the popup dismiss it.
        View contentView = LayoutInflater.from(this).inflate(2131427561, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        // Runs on every dismissal, whether from choosing an entry or tapping outside, and turns
        // the arrow back to 0 degrees, undoing the 180-degree turn made on open.
        popupWindow.setOnDismissListener(() -> {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dataBinding.ivArrow, "rotation", 0f);
            objectAnimator.setDuration(200);
            objectAnimator.start();
        });

        RecyclerView popupRecyclerView = contentView.findViewById(R.id.recycleView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        popupRecyclerView.setLayoutManager(manager);

        TrainPopWindowAdapter popWindowAdapter = new TrainPopWindowAdapter(this);
        // Popup ids 1 to 4 match L_1 to L_4 in the click handler below, and the order of these
        // calls is the display order.
        popWindowAdapter.addData(new TrainPopBean(1, getString(2131756856)));
        popWindowAdapter.addData(new TrainPopBean(2, getString(2131756281)));
        popWindowAdapter.addData(new TrainPopBean(3, getString(2131755850)));
        popWindowAdapter.addData(new TrainPopBean(4, getString(2131757134)));
        popupRecyclerView.setAdapter(popWindowAdapter);
        popWindowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TrainPopBean bean = (TrainPopBean) adapter.getItem(position);
                // The mode label is updated even when the chosen level is already the current one.
                dataBinding.tvMode.setText(bean.title);

                // A reload is requested only when the level actually changes. For example,
                // choosing id 3 while on L_1 sets L_3 and requests "3", while choosing id 1 again
                // just closes the popup.
                switch (bean.id) {
                    case 1:
                        if (level != TrainLevel.L_1) {
                            level = TrainLevel.L_1;
                            viewModel.loadTrainDirectory(getLevel(level));
                        }
                        break;
                    case 2:
                        if (level != TrainLevel.L_2) {
                            level = TrainLevel.L_2;
                            viewModel.loadTrainDirectory(getLevel(level));
                        }
                        break;
                    case 3:
                        if (level != TrainLevel.L_3) {
                            level = TrainLevel.L_3;
                            viewModel.loadTrainDirectory(getLevel(level));
                        }
                        break;
                    case 4:
                        if (level != TrainLevel.L_4) {
                            level = TrainLevel.L_4;
                            viewModel.loadTrainDirectory(getLevel(level));
                        }
                        break;
                }

                // Dismissing fires the dismiss listener, which turns the arrow back.
                popupWindow.dismiss();
            }
        });

        dataBinding.linearMode.setOnClickListener(v -> {
            // The check stops a second tap from showing the popup again and repeating the opening
            // rotation while it is already open.
            if (!popupWindow.isShowing()) {
                popupWindow.showAsDropDown(v, 0, 0);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dataBinding.ivArrow, "rotation", 180f);
                objectAnimator.setDuration(200);
                objectAnimator.start();
            }
        });

        dataBinding.tvTrainAbility.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new android.content.Intent(this, AbilityActivity.class));
            }
        });

        dataBinding.tvTrainReport.setOnClickListener(v -> {
            if (BaseUtils.loginInterceptor(this)) {
                startActivity(new android.content.Intent(this, TrainReportActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the current level's directory is requested again each time the
        // activity returns to the foreground, not only once.
        viewModel.loadTrainDirectory(getLevel(level));

        int num = SharedPreferencesUtil.getIntSp(this, "SUBJECT_REPORT_NUM", 0);
        badgeView.setBadgeNumber(num);
    }

    /**
     * The default branch is never reached for a non-null value, since every enum constant has its
     * own case; it would return "1".
     */
    private String getLevel(TrainLevel level) {
        switch (level) {
            case L_1:
                return "1";
            case L_2:
                return "2";
            case L_3:
                return "3";
            case L_4:
                return "4";
            default:
                return "1";
        }
    }

    /**
     * Changes the given entries in place and returns the same list. Each child's secondName is set
     * to its parent's name, and its firstName to the fixed label for the level. For example, with
     * L_2 a child under a parent named "X" ends up with secondName "X" and firstName "普通".
     */
    private List<DirectoryEntity.DirectoryBean> getConvertList(List<DirectoryEntity.DirectoryBean> list, TrainLevel level) {
        for (DirectoryEntity.DirectoryBean bean : list) {
            List<DirectoryEntity.Directory> directoryList = bean.child;
            for (DirectoryEntity.Directory directory : directoryList) {
                directory.secondName = bean.name;
            }

            switch (level) {
                case L_1:
                    for (DirectoryEntity.Directory directory : directoryList) {
                        directory.firstName = "简单";
                    }
                    break;
                case L_2:
                    for (DirectoryEntity.Directory directory : directoryList) {
                        directory.firstName = "普通";
                    }
                    break;
                case L_3:
                    for (DirectoryEntity.Directory directory : directoryList) {
                        directory.firstName = "困难";
                    }
                    break;
                case L_4:
                    for (DirectoryEntity.Directory directory : directoryList) {
                        directory.firstName = "地狱";
                    }
                    break;
            }
        }
        return list;
    }

}
