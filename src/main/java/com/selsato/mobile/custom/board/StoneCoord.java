package com.selsato.mobile.custom.board;

/**
 * 棋盘上的一个交叉点：x为列、y为行（从0开始，左上角为原点），boardSize为所在棋盘的路数。
 * Two coords are equal when x, y and boardSize are all equal, so they can be kept in sets.
 */
public class StoneCoord {
    public int x;
    public int y;
    public int boardSize;

    public StoneCoord(int x, int y, int boardSize) {
        this.x = x;
        this.y = y;
        this.boardSize = boardSize;
    }

    /** 交叉点的手数编号（行优先，从0开始）：19路上 x=3, y=3 为 "60"。 */
    public String getCoordString() {
        return String.valueOf(y * boardSize + x);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StoneCoord)) {
            return false;
        }
        StoneCoord that = (StoneCoord) o;
        return x == that.x && y == that.y && boardSize == that.boardSize;
    }

    @Override
    public int hashCode() {
        return y * boardSize + x;
    }

    @Override
    public String toString() {
        return "StoneCoord{x=" + x + ", y=" + y + ", boardSize=" + boardSize + '}';
    }
}
