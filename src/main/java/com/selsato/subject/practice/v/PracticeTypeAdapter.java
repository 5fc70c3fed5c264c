/*
 * Draws each question cell: a numbered title, a finished mark when the answer is correct, and a
 * cropped preview of the question's setup stones. The SGF content is parsed for the board size and
 * the black and white setup stones, which are written into a grid. The bounding box of those
 * stones decides how far the board view zooms and from which side. Each cell's board container
 * height is set to a third of the screen width, less the spacing.
 */
package com.selsato.subject.practice.v;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selsato.mobile.R;
import com.selsato.mobile.custom.board.DisplayBoardView;
import com.selsato.mobile.utils.PxUtils;
import com.selsato.subject.DeadAliveBean;

import app.exercise.ExerciseUtils;
import app.theme.StyleSettings;

import go.logic.SgfParser;

/**
 * 死活题
 */
public class PracticeTypeAdapter extends BaseQuickAdapter<DeadAliveBean, BaseViewHolder> {

    Context context;

    public PracticeTypeAdapter(Context context) {
        super(R.layout.adapter_exercise_type);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeadAliveBean item) {
        if (item == null) return;
        // Numbering comes from the item's position in the list, so the first cell reads "第1题".
        helper.setText(R.id.tvTitle, "第" + (getItemPosition(item) + 1) + "题");
        // The finished image is hidden unless the item is marked correct.
        helper.setGone(R.id.image_finish, !item.correct);
        DisplayBoardView dbv = helper.getView(R.id.dbv);
        // Without content the board's stones are cleared.
        if (TextUtils.isEmpty(item.exerciseContent)) {
            dbv.clearStones();
            return;
        }
        // The size stays 19 when it cannot be read or parsed, because any exception from parsing
        // is caught.
        int boardSize = 19;
        try {
            boardSize = Integer.parseInt(SgfParser.getBoardSize(item.exerciseContent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dbv.getLayoutParams();
        // -1 is MATCH_PARENT, so the board view fills its container in both directions.
        params.width = -1;
        params.height = -1;
        dbv.setLayoutParams(params);
        dbv.setBoardSize(boardSize);
        dbv.clearStones();

        // Newlines, carriage returns, spaces and backslashes are stripped before parsing.
        String content = item.exerciseContent.replaceAll("[\n\\\\ \r]", "");
        SgfParser sp = new SgfParser(content, false, boardSize);
        int[][] boardData = new int[boardSize][boardSize];
        // Black setup stones are marked 1 and white ones -1; empty points stay 0.
        if (!(sp.getAddBlack() == null)) {
            ExerciseUtils.markBoard(boardSize, boardData, sp.getAddBlack(), 1);
        }
        if (!(sp.getAddWhite() == null)) {
            ExerciseUtils.markBoard(boardSize, boardData, sp.getAddWhite(), -1);
        }

        // bounding box of the placed stones
        int mxx = 0, mxy = 0, mnx = boardSize, mny = boardSize, Vx = boardSize, Vy = boardSize;
        // Because the minimums start at boardSize and the maximums at 0, an empty grid ends with
        // mnx = boardSize and mxx = 0.
        for (int ix = 0; ix < boardSize; ix++) {
            for (int iy = 0; iy < boardSize; iy++) {
                if (boardData[ix][iy] != 0) {
                    if (ix < mnx) mnx = ix;
                    if (ix > mxx) mxx = ix;
                    if (iy < mny) mny = iy;
                    if (iy > mxy) mxy = iy;
                }
            }
        }
        boolean hidex = false, hidey = false;
        int zoom = 0;
        // On each axis the smaller of two spans is kept: the stones' reach from index 0 (the max
        // index) or from the far edge (boardSize minus the min index). The flag records that the
        // far edge was used. For example, on 19 lines with x in 14..17, 17 > 19 - 14 = 5, so zoom
        // becomes 5 and hidex is set; x in 1..4 gives 4, since 4 is not greater than 18.
        if (mxx > (Vx - mnx)) {
            zoom = Math.max(zoom, Vx - mnx);
            hidex = true;
        } else zoom = Math.max(zoom, mxx);

        if (mxy > (Vy - mny)) {
            zoom = Math.max(zoom, Vy - mny);
            hidey = true;
        } else zoom = Math.max(zoom, mxy);

        // Zoom never drops below 8, which also covers an empty grid where both spans are 0.
        if (zoom < 8) zoom = 8;

        // The view's own board background is turned off because the container below takes the
        // board style as its background.
        dbv.setHideBoardBackground(true);
        dbv.setZoom(zoom, hidex, hidey);
        dbv.setStoneData(boardData);

        LinearLayout ll_board = helper.getView(R.id.ll_board);
        ll_board.setBackgroundResource(StyleSettings.getInstance().getBoardStyle());

        ConstraintLayout.LayoutParams llParams = (ConstraintLayout.LayoutParams) ll_board.getLayoutParams();
        // The screen width, less 4 × 8dp and 6 × 10dp, is split over three columns. For example,
        // 1080 px at 3× density gives (1080 - 96 - 180) / 3 = 268 px as the container's height.
        float width = (PxUtils.getScreenWidth(context) - PxUtils.dip2px(context, 8) * 4 - PxUtils.dip2px(context, 10) * 6) / 3;
        llParams.height = (int) (width);
        ll_board.setLayoutParams(llParams);
    }
}
