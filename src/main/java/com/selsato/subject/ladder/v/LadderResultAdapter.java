/*
 * Renders each answered exercise as a numbered cell with a right/wrong icon and a small board
 * preview. convert reads the board size from the exercise text through SgfParser, strips unwanted
 * characters, and marks the setup stones into a size-by-size grid (1 black, -1 white) that
 * DisplayBoardView draws. The cell background follows the current board style, and its height
 * comes from the screen width so that two cells fit side by side.
 */
package com.selsato.subject.ladder.v;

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

import app.theme.StyleSettings;

import go.logic.SgfParser;

import app.exercise.ExerciseUtils;

public class LadderResultAdapter extends BaseQuickAdapter<DeadAliveBean, BaseViewHolder> {
    public LadderResultAdapter() {
        super(R.layout.item_ladder_result);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, DeadAliveBean dataBean) {

        if (dataBean == null) return;

        // Numbers are 1-based from the adapter position.
        holder.setText(R.id.tv_index, "第" + (getItemPosition(dataBean) + 1) + "题");
        holder.setImageResource(R.id.iv_result, dataBean.correct ? R.mipmap.result_item_success : R.mipmap.result_item_failure);

        // Without exercise content, only the number and icon are set and the board is cleared.
        if (StringUtils.isEmpty(dataBean.exerciseContent)) {
            ((DisplayBoardView) holder.getView(R.id.life_puzzle_display_board)).clearStones();
            return;
        }

        // 设置棋盘状态
        DisplayBoardView boardView = holder.getView(R.id.life_puzzle_display_board);

        // 默认是19路棋盘
        int boardSize = 19;

        // 需要根据题目确定
        try {
            // Any failure to read or parse the size keeps the 19-line default.
            String sgf = SgfParser.getBoardSize(dataBean.exerciseContent);
            boardSize = Integer.parseInt(sgf);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 重设布局参数
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) boardView.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
        boardView.setLayoutParams(lp);

        // 设置棋盘路数
        boardView.setBoardSize(boardSize);
        // 清空棋盘
        boardView.clearStones();

        // 去掉dataBean.exerciseContent的换行符
        String sgf = dataBean.exerciseContent.replaceAll("[\n\\\\ \r]", "");

        // 解析题目
        SgfParser exerciseSgf = new SgfParser(sgf, false, boardSize);
        // Cells stay 0 where no setup stone is placed.
        int[][] board = new int[boardSize][boardSize];
        // 设置默认部分
        if (exerciseSgf.getAddBlack() != null) {
            ExerciseUtils.markBoard(boardSize, board, exerciseSgf.getAddBlack(), 1);
        }
        if (exerciseSgf.getAddWhite() != null) {
            ExerciseUtils.markBoard(boardSize, board, exerciseSgf.getAddWhite(), -1);
        }

        // 显示题目
        boardView.setHideBoardBackground(true);
        boardView.setZoom(boardSize, true, true);
        boardView.setStoneData(board);

        // 根据皮肤，更改背景图片
        LinearLayout ll_root = holder.getView(R.id.ll_root);
        int res = StyleSettings.getInstance().getBoardStyle();
        ll_root.setBackgroundResource(res);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ll_root.getLayoutParams();
        // Screen width minus three 20 dp and four 6 dp gaps, halved. For example, a 1080 px screen
        // where 20 dp is 60 px and 6 dp is 18 px gives (1080 - 180 - 72) / 2 = 414 px.
        layoutParams.height = (PxUtils.getScreenWidth(boardView.getContext()) - PxUtils.dip2px(boardView.getContext(), 20) * 3 - PxUtils.dip2px(boardView.getContext(), 6) * 4) / 2;
        ll_root.setLayoutParams(layoutParams);

    }
}
