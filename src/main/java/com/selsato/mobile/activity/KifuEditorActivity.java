/*
 * Lets the user place stones on a Go board with a two-tap confirm: the first tap highlights a
 * point, dragging moves the highlight, and a second tap on the highlighted point asks
 * BoardController to play there. Each accepted move refreshes lastSgf with the controller's SGF of
 * the moves so far. The info button opens KifuInfoActivity without waiting for a result.
 */
package com.selsato.mobile.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selsato.mobile.R;
import com.selsato.mobile.activity.helper.BoardController;
import com.selsato.mobile.base.BaseActivity;
import com.selsato.mobile.custom.board.BoardView;
import com.selsato.mobile.custom.board.Stone;
import com.selsato.mobile.custom.board.StoneCoord;
import com.selsato.mobile.custom.board.theme.BoardTheme;
import com.selsato.mobile.custom.board.util.BitmapCache;

import java.util.ArrayList;

public class KifuEditorActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.board)
    BoardView boardView;

    @BindView(R.id.titleText)
    TextView titleText;

    @BindView(R.id.modifyInfo)
    LinearLayout modifyInfo;
    private BoardController kifuController;
    /**
     * Static, so it is shared by every instance of this activity; initView replaces it with an
     * empty list on each creation.
     */
    private static ArrayList<Stone> stones;
    private String lastSgf = "";

    @Override
    protected void initView() {
        titleText.setText(R.string.editKifu);
        modifyInfo.setOnClickListener(this);
        stones = new ArrayList<>();
        kifuController = new BoardController();
        initBoard();

        // The theme is applied after the controller is bound to the view; the cache is sized from
        // the maximum heap cast to int and divided by 16.
        BoardTheme goTheme = new BoardTheme(new BitmapCache(this, (int) Runtime.getRuntime().maxMemory() / 16));
        boardView.setGoTheme(goTheme);
    }

    /**
     * 初始化棋盘
     */
    private void initBoard() {
        kifuController.bindBoard(boardView);
        boardView.setOnTouchListener((v, event) -> onBoardTouch(v, event));
    }

    /**
     * 棋盘的触发事件
     */
    private boolean onBoardTouch(View v, MotionEvent event) {

        StoneCoord coord = boardView.getStoneCoord(event.getX(), event.getY());
        // Touches that give no board coordinate are consumed and ignored, even during a drag.
        if (coord == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
                // A tap on the point already highlighted confirms it; a tap anywhere else only
                // moves the highlight there.
                if (coord.equals(highlightLabelCoord)) {
                    int pos = kifuController.toPosition(highlightLabelCoord.x, highlightLabelCoord.y);
                    if (kifuController.playMove(KifuEditorActivity.this, boardView, pos)) {
                        lastSgf = kifuController.getMoveSgf();
                    }
                } else {
                    boardView.setHighlightLabelCoord(coord);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging moves the highlight only when one is already set; without a prior tap
                // it does nothing.
                if (boardView.getHighlightLabelCoord() != null) {
                    boardView.setHighlightLabelCoord(coord);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modifyInfo:
                Intent intent = new Intent(this, KifuInfoActivity.class);
                // Opened with startActivity, so details entered there do not come back to this
                // screen.
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kifu_editor;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected Object createPresenter() {
        return null;
    }
}
