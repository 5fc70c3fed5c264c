/*
 * Renders the exercise navigator. Each row shows its exercise number, a circle image whose level
 * reflects answer state, a marker on the selected row and a mark for teacher-modified answers. The
 * selected index lives in the adapter, and setSelectPosition rebinds every row so the marker
 * moves.
 */
package com.selsato.group_home.course.v;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.group_home.course.m.LmExerciseEntity;
import com.selsato.mobile.R;

public class ExerciseListAdapter extends BaseQuickAdapter<LmExerciseEntity.Data, BaseViewHolder> {
    private Context context;
    private int selectPosition;
    private int textColor;

    public ExerciseListAdapter(Context context) {
        super(R.layout.item_exercise);
        this.context = context;
        // Resolves the theme attribute to a color resource once, at construction, for the index
        // text of unanswered rows.
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.trainViewColor9B9B9B, typedValue, true);
        int colorId = typedValue.resourceId;
        textColor = context.getResources().getColor(colorId);
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // The previous index is not kept, so every row is rebound to clear the old marker and draw
        // the new one.
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LmExerciseEntity.Data item) {

        if (item == null) {
            return;
        }

        // 重置展示
        holder.setGone(R.id.tv_point, selectPosition != getItemPosition(item));

        holder.setText(R.id.tv_index, item.exerciseNo + "");

        ImageView imageView = (ImageView) holder.getView(R.id.iv_circle);

        // A row counts as answered only when answerStatus is 1 and answerCorrect is present.
        // Otherwise it takes the unanswered styling.
        if (item.answerStatus == 1 && item.answerCorrect != null) {
            // 已答题
            holder.setTextColor(R.id.tv_index, ContextCompat.getColor(getContext(), R.color.answeredColorE4E4E4));
            // Level 2 is answered correctly (answerCorrect 1), level 1 is any other answered
            // value, and level 0 in the else branch is unanswered.
            imageView.setImageLevel(item.answerCorrect == 1 ? 2 : 1);

            holder.setTextColor(R.id.tv_modify, ContextCompat.getColor(getContext(), item.answerCorrect == 1 ? R.color.correct : R.color.uncorrect));
        } else {
            // 未答题
            holder.setTextColor(R.id.tv_index, textColor);
            imageView.setImageLevel(0);
        }

        // The modified mark is visible only when teacherModified is exactly 1.
        holder.setGone(R.id.tv_modify, item.teacherModified != 1);
    }

}
