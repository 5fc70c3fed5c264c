package com.selsato.rank.v.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 棋盘上方的对局信息栏（双方头像、名字、级别、提子数、手数和计时）。SuperBoardView keeps a reference to
 * it from initBoard; the play screens fill it.
 */
public class ChessTopView extends LinearLayout {

    public ChessTopView(Context context) {
        super(context);
    }

    public ChessTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
