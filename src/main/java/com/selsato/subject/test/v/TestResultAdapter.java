/*
 * Binds one answered puzzle per grid cell: a numbered title, a right or wrong icon and a small
 * board rebuilt from the item's SGF text. The board size comes from the SGF, the setup stones are
 * replayed into a grid, and the frame around the board gets a height of half the usable screen
 * width.
 */
package com.selsato.subject.test.v;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.DisplayBoardView;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.subject.DeadAliveBean;

import app.exercise.ExerciseUtils;
import app.theme.StyleSettings;
import go.logic.SgfParser;

public class TestResultAdapter extends BaseQuickAdapter<DeadAliveBean, BaseViewHolder> {

    public TestResultAdapter() {
        super(2131427716);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeadAliveBean item) {
        if (item == null) return;
        // The title number is the 1-based list position, so the third item reads as 3.
        holder.setText(R.id.tv_title, "第" + (getItemPosition(item) + 1) + "题");
        holder.setImageResource(R.id.iv_result, item.correct ? 2131559009 : 2131558789);
        DisplayBoardView boardView = holder.getView(R.id.board_view);
        // With no content, only the title and icon are set and the board's stones are cleared.
        if (StringUtils.isEmpty(item.exerciseContent)) {
            boardView.clearStones();
            return;
        }

        int boardSize;
        try {
            // Any failure while reading the size, such as a non-numeric value, falls back to 19; a
            // value of "13" gives a 13 by 13 board.
            boardSize = Integer.parseInt(SgfParser.getBoardSize(item.exerciseContent));
        } catch (Exception e) {
            e.printStackTrace();
            boardSize = 19;
        }

        // 重置棋盘大小
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) boardView.getLayoutParams();
        // -1 is MATCH_PARENT; the size is reset on every bind because views are recycled across
        // items.
        layoutParams.width = -1;
        layoutParams.height = -1;
        boardView.setLayoutParams(layoutParams);
        boardView.setBoardSize(boardSize);

        // Cleared before new stones are set so a recycled view keeps nothing from its previous
        // item.
        boardView.clearStones();

        // Removes newlines, carriage returns, spaces and backslashes before parsing.
        String content = item.exerciseContent.replaceAll("[\n\\\\ \r]", "");
        SgfParser sgfParser = new SgfParser(content, false, boardSize);

        // Grid sized to the board; black setup stones are marked 1, white ones -1, and empty
        // points stay 0.
        int[][] stoneData = new int[boardSize][boardSize];
        // 重放添加的黑白子
        if (sgfParser.getAddBlack() != null)
            ExerciseUtils.markBoard(boardSize, stoneData, sgfParser.getAddBlack(), 1);
        if (sgfParser.getAddWhite() != null)
            ExerciseUtils.markBoard(boardSize, stoneData, sgfParser.getAddWhite(), -1);

        boardView.setHideBoardBackground(true);
        boardView.setZoom(boardSize, true, true);
        boardView.setStoneData(stoneData);

        // 设置棋盘的背景
        LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
        llContent.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());

        // 重置边框的高度
        ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) llContent.getLayoutParams();
        // Usable width is the screen minus three 20dp and four 6dp gaps; at 1080px, if those
        // convert to 60 and 18px, this is 1080 - 180 - 72 = 828, giving a height of 414.
        int screenWidth = PxUtils.getScreenWidth(boardView.getContext()) - PxUtils.dip2px(boardView.getContext(), 20) * 3 - PxUtils.dip2px(boardView.getContext(), 6) * 4;
        linearParams.height = screenWidth / 2;
        llContent.setLayoutParams(linearParams);
    }



}
