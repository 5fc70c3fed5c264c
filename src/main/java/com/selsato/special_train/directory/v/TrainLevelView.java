/*
 * Displays one child directory entry: its localized name, and its earned-to-total stars both as
 * text and as a progress bar. Every constructor inflates the layout and attaches it, so initData
 * can be called at any point after construction.
 */
package com.selsato.special_train.directory.v;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.mobile.databinding.ViewTrainLevelBinding;
import com.selsato.special_train.directory.m.DirectoryEntity;

public class TrainLevelView extends ConstraintLayout {

    private ViewTrainLevelBinding binding;

    public TrainLevelView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public TrainLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TrainLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        binding = ViewTrainLevelBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void initData(DirectoryEntity.Directory directory) {
        // A null entry leaves the previously shown content in place.
        if (directory == null) return;

        String showLevel = !TextUtils.isEmpty(directory.name) ? directory.name : "";
        binding.tvLevel.setText(DirectoryEntity.Directory.toShowName(showLevel));
        // For example, userStarNum 3 and starNum 9 show "3/9" and fill one third of the bar.
        binding.tvNum.setText(directory.userStarNum + "/" + directory.starNum);
        // The maximum is set before the progress, so the progress is not clamped against a
        // smaller, earlier maximum.
        binding.progress.setMax(directory.starNum);
        binding.progress.setProgress(directory.userStarNum);
    }

}
