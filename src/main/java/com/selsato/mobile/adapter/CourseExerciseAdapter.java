/*
 * Shows a grid of numbered exercise cells whose look depends on a per-cell level kept in an int
 * array. The constructor resolves a theme color once. onBindViewHolder reads levels[position] to
 * pick the number's text color and the icon's drawable level, and it forwards icon taps to the
 * listener with the cell position. The item count is held apart from the array, so every position
 * below itemCount must index levels, and the listener must be set before a cell is tapped.
 */
package com.selsato.mobile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.mobile.R;

@SuppressLint({"SetTextI18n", "UseCompatLoadingForColorStateLists", "UseCompatLoadingForDrawables"})
public class CourseExerciseAdapter extends RecyclerView.Adapter<CourseExerciseAdapter.Holder> {

    // Counted apart from levels and changed without notifying; it must not exceed levels.length,
    // or binding reads past the end of the array.
    public int itemCount;

    public int[] levels;

    // 上下文对象
    public final Context context;

    // 点击事件监听
    public CourseExerciseClickListener clickListener;

    public final int themeColor;

    // 构造方法
    public CourseExerciseAdapter(int itemCount, int[] levels, Context context) {
        this.itemCount = itemCount;
        this.levels = levels;
        this.context = context;
        // Resolves the courseExerciseEnableColor theme attribute to a color resource id, then
        // loads that color once for all rows.
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        theme.resolveAttribute(R.attr.courseExerciseEnableColor, typedValue, true);
        int color = typedValue.resourceId;
        themeColor = context.getResources().getColor(color);
    }

    public int getLevel(int position) {
        return levels[position];
    }

    // 加载视图
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 初始化视图，获取并初始化控件
        View view = View.inflate(parent.getContext(), R.layout.item_course_exercise, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // Levels above 1 draw the number in white, and 0, 1 or below use themeColor. Example:
        // level 2 gives white, while level 1 gives the theme color.
        if (levels[position] > 1) {
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.label.setTextColor(themeColor);
        }
        holder.label.setText(Integer.toString(position + 1));
        holder.icon.setImageLevel(levels[position]);
        // The lambda captures the bound position, so the listener receives the index the cell had
        // when it was last bound.
        holder.icon.setOnClickListener(v -> {
            clickListener.onItemClick(position);
        });
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    // Writes into the shared levels array and rebinds only that row. By contrast, setLevels and
    // setItemCount do not notify.
    public void updateLevel(int postion, int level) {
        levels[postion] = level;
        this.notifyItemChanged(postion);
    }

    public void setLevels(int[] levels) {
        this.levels = levels;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void setClickListener(CourseExerciseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 事件监听
     */
    public interface CourseExerciseClickListener {
        void onItemClick(int position);
    }

    /**
     * 加载控件
     */
    public static class Holder extends RecyclerView.ViewHolder {

        // 等级图标
        public ImageView icon;

        // 标签
        public TextView label;

        public Holder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.text);
            icon = itemView.findViewById(R.id.img);
        }
    }
}
