/*
 * Contract for a board of puzzle pieces: count and index access, selection, scale, rotation and
 * bounds, plus clear, refresh and reset.
 */
package app.puzzle.render;

import android.graphics.RectF;

import java.util.List;

public interface PuzzleBoard {

    void clear();
    void refresh();

    void setScale(float scale);

    void setRotation(float rotation);

    int getCount();
    PuzzlePiece getPiece(int index);
    List getPieces();

    void reset();

    void select(int index);
    List getSelected();
    void setBounds(RectF bounds);

    /**
     * Plain mutable holder for a row and column span with its counts.
     */
    class Region {
        public int startCol;
        public int endCol;
        public int startRow;
        public int endRow;
        public int rowCount;
        public int colCount;
    }

}
