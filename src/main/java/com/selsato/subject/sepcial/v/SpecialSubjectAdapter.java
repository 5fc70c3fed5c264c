/*
 * Binds DeadAliveBean exercises into grid cells of item_puzzle_subject. Each cell shows a level
 * label or a sequence number, a check mark for solved items, and a small board preview. The
 * adapter extends a paging adapter, so SpecialThirdActivity's refresh/load delegate appends pages
 * of exercises to it. That activity also toggles showLevel when a level filter is picked.
 */
package com.selsato.subject.sepcial.v;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.DisplayBoardView;
import com.selsato.subject.DeadAliveBean;
import com.synera.b_applib.recycle_adapter.adapter.qadapter.QuickRefreshLoadAdapter;

import app.theme.StyleSettings;

import app.exercise.ExerciseUtils;

public class SpecialSubjectAdapter extends QuickRefreshLoadAdapter<DeadAliveBean, BaseViewHolder> {

    Context context;

    /**
     * When true, the label is the exercise's formatted level name; when false, it is the 1-based
     * list position, e.g. the third item reads "第3题" (question 3).
     */
    private boolean showLevel = true;

    public SpecialSubjectAdapter(Context context) {
        super(R.layout.item_puzzle_subject);

        this.context = context;
    }

    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeadAliveBean bean) {
        if (bean == null) {
            return;
        }

        if (showLevel) {
            holder.setText(R.id.tv_level, ExerciseUtils.formatLevelName(bean.exerciseLevelName));
        } else {
            // getItemPosition finds the bean in the adapter's data, so the number follows list
            // order and not the exercise id.
            holder.setText(R.id.tv_level, "第" + (getItemPosition(bean) + 1) + "题");
        }
        // The check mark shows only while correct is true; SpecialThirdActivity sets that flag
        // after a right-answer message.
        holder.setGone(R.id.iv_check, !bean.correct);

        // With no content, the board view is only cleared of what a recycled holder last drew.
        if (!TextUtils.isEmpty(bean.exerciseContent)) {
            DisplayBoardView boardView = holder.getView(R.id.display_board_view);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) boardView.getLayoutParams();
            // The board is set to fill the cell on every bind, because a recycled holder reuses
            // the same view and layout params.
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            boardView.setLayoutParams(params);

            boardView.setBoardSize(bean.road);
            // Old stones are cleared before this exercise's board size, zoom and stones are
            // applied, so a recycled holder does not show the previous exercise's position.
            boardView.clearStones();
            boardView.setHideBoardBackground(true);
            boardView.setZoom(bean.rows, bean.isRight, bean.isBottom);
            boardView.setStoneData(bean.board);

            LinearLayout boardLayout = holder.getView(R.id.ll_board);
            // The cell background is read from the current board style on each bind, so a style
            // change shows as cells are rebound.
            boardLayout.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());
        } else {
            ((DisplayBoardView) holder.getView(R.id.display_board_view)).clearStones();
        }

    }
}
