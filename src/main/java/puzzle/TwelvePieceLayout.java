/*
 * Twelve-piece layout recipes chosen by theme in applyLayout. Each recipe starts on area 0 with a
 * grid, a cross or a single line. It then adds half-position lines on numbered areas in a fixed
 * order. getPieceCount reports 12 for every theme.
 */
package puzzle;

import com.selsato.album.models.puzzle.Line;

public class TwelvePieceLayout extends PuzzleLayout {
    public TwelvePieceLayout(int i) {
        super(i);
    }

    @Override
    public void applyLayout() {
        // The default branch repeats theme 2, so any theme outside 0 to 12 produces the theme 2
        // layout.
        switch (this.theme) {
            case 0:
                // Themes 0 and 1 pass the same grid arguments with the last two swapped: (0, 2, 1)
                // against (0, 1, 2).
                cutAreaGrid(0, 2, 1);
                return;
            case 1:
                cutAreaGrid(0, 1, 2);
                return;
            case 2:
                // The cross on area 0 uses 2/3 and 0.5. Vertical half lines then go on area 3
                // first and area 2 second.
                addCross(0, 0.6666667f, 0.5f);
                Line.Direction direction = Line.Direction.VERTICAL;
                addLine(3, direction, 0.5f);
                addLine(2, direction, 0.5f);
                return;
            case 3:
                // The cross fractions are swapped compared with theme 2, and horizontal half lines
                // go on areas 3 and 1.
                addCross(0, 0.5f, 0.6666667f);
                Line.Direction direction2 = Line.Direction.HORIZONTAL;
                addLine(3, direction2, 0.5f);
                addLine(1, direction2, 0.5f);
                return;
            case 4:
                // Themes 4 and 5 use the third-based crosses (0.5, 1/3) and (1/3, 0.5). Each then
                // adds two half lines, on areas 2 and 0 or on areas 1 and 0.
                addCross(0, 0.5f, 0.33333334f);
                Line.Direction direction3 = Line.Direction.HORIZONTAL;
                addLine(2, direction3, 0.5f);
                addLine(0, direction3, 0.5f);
                return;
            case 5:
                addCross(0, 0.33333334f, 0.5f);
                Line.Direction direction4 = Line.Direction.VERTICAL;
                addLine(1, direction4, 0.5f);
                addLine(0, direction4, 0.5f);
                return;
            case 6:
                // A horizontal line at 0.8 on area 0, then five equal vertical parts in area 1.
                addLine(0, Line.Direction.HORIZONTAL, 0.8f);
                cutAreaEqualPart(1, 5, Line.Direction.VERTICAL);
                return;
            case 7:
                Line.Direction direction5 = Line.Direction.HORIZONTAL;
                // Two horizontal lines (0.25 on area 0, 2/3 on area 1), then vertical lines on
                // areas 1, 2 and 4 at 0.25, 2/3 and 0.5.
                addLine(0, direction5, 0.25f);
                addLine(1, direction5, 0.6666667f);
                Line.Direction direction6 = Line.Direction.VERTICAL;
                addLine(1, direction6, 0.25f);
                addLine(2, direction6, 0.6666667f);
                addLine(4, direction6, 0.5f);
                return;
            case 8:
                // Themes 8 and 12 share the even cross at 1/3. Theme 8 then adds a vertical line
                // on area 1 and a horizontal line on area 4, while theme 12 adds a horizontal line
                // on area 2 and a vertical line on area 1.
                addEvenCross(0, 0.33333334f);
                addLine(1, Line.Direction.VERTICAL, 0.5f);
                addLine(4, Line.Direction.HORIZONTAL, 0.5f);
                return;
            case 9:
                addCross(0, 0.6666667f, 0.33333334f);
                addLine(3, Line.Direction.VERTICAL, 0.5f);
                addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                return;
            case 10:
                // An even cross at 2/3, then a vertical half line on area 2 and a horizontal half
                // line on area 1.
                addEvenCross(0, 0.6666667f);
                addLine(2, Line.Direction.VERTICAL, 0.5f);
                addLine(1, Line.Direction.HORIZONTAL, 0.5f);
                return;
            case 11:
                addCross(0, 0.33333334f, 0.6666667f);
                addLine(3, Line.Direction.HORIZONTAL, 0.5f);
                addLine(0, Line.Direction.VERTICAL, 0.5f);
                return;
            case 12:
                addEvenCross(0, 0.33333334f);
                addLine(2, Line.Direction.HORIZONTAL, 0.5f);
                addLine(1, Line.Direction.VERTICAL, 0.5f);
                return;
            default:
                addCross(0, 0.6666667f, 0.5f);
                Line.Direction direction7 = Line.Direction.VERTICAL;
                addLine(3, direction7, 0.5f);
                addLine(2, direction7, 0.5f);
                return;
        }
    }

    @Override
    public int getPieceCount() {
        // Fixed at 12 whatever the theme, including themes that fall to the default branch.
        return 12;
    }
}
