/*
 * Builds nine-piece puzzle layouts. The theme given to the constructor picks one of nine recipes,
 * 0 through 8, when applyLayout runs. Each recipe is a fixed sequence of calls inherited from
 * PuzzleLayout (addLine, cutAreaEqualPart, cutAreaGrid, addEvenCross). Each call names its target
 * area by index and gives a split position as a fraction. getPieceCount reports 9 for every theme.
 */
package puzzle;

import com.selsato.album.models.puzzle.Line;

public class NinePieceLayout extends PuzzleLayout {
    public NinePieceLayout(int theme) {
        super(theme);
    }

    @Override
    public void applyLayout() {
        // A theme outside 0 to 8 reaches the default branch, and this method adds nothing for it.
        switch (theme) {
            case 0:
                // Area 0 gets a horizontal line at 0.5. Then area 1 is cut into 4 equal vertical
                // parts and area 0 into 3.
                addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                Line.Direction verticalDirection = Line.Direction.VERTICAL;
                cutAreaEqualPart(1, 4, verticalDirection);
                cutAreaEqualPart(0, 3, verticalDirection);
                break;
            case 1:
                // The mirror of theme 0: a vertical line at 0.5, then equal horizontal cuts of 4
                // on area 1 and 3 on area 0.
                addLine(0, Line.Direction.VERTICAL, 0.5f);
                Line.Direction horizontalDirection = Line.Direction.HORIZONTAL;
                cutAreaEqualPart(1, 4, horizontalDirection);
                cutAreaEqualPart(0, 3, horizontalDirection);
                break;
            case 2:
                // After the half split, area 1 is handed to cutAreaGrid with the arguments 1 and
                // 2.
                addLine(0, Line.Direction.HORIZONTAL, 0.5f);
                cutAreaGrid(1, 1, 2);
                break;
            case 3:
                // 0.6666667f is the float nearest 2/3. The horizontal line goes there, area 1 is
                // cut into three vertical parts, and an even cross at 0.5 is added on area 0.
                addLine(0, Line.Direction.HORIZONTAL, 0.6666667f);
                cutAreaEqualPart(1, 3, Line.Direction.VERTICAL);
                addEvenCross(0, 0.5f);
                break;
            case 4:
                cutAreaEqualPart(0, 3, Line.Direction.VERTICAL);
                Line.Direction horizontalDirection2 = Line.Direction.HORIZONTAL;
                cutAreaEqualPart(2, 3, horizontalDirection2);
                cutAreaEqualPart(0, 3, horizontalDirection2);
                break;
            case 5:
                Line.Direction horizontalDirection3 = Line.Direction.HORIZONTAL;
                // Two horizontal lines on area 0 (at 2/3, then at 0.5) alternate with two vertical
                // lines on area 1 (at 0.75, then at 0.4). Area 0 then gets three equal vertical
                // parts.
                addLine(0, horizontalDirection3, 0.6666667f);
                Line.Direction verticalDirection2 = Line.Direction.VERTICAL;
                addLine(1, verticalDirection2, 0.75f);
                addLine(0, horizontalDirection3, 0.5f);
                addLine(1, verticalDirection2, 0.4f);
                cutAreaEqualPart(0, 3, verticalDirection2);
                break;
            case 6:
                Line.Direction verticalDirection3 = Line.Direction.VERTICAL;
                // Theme 5 with every direction swapped: vertical lines on area 0, horizontal lines
                // on area 1 at the same fractions, and a final three-way horizontal cut of area 0.
                addLine(0, verticalDirection3, 0.6666667f);
                Line.Direction horizontalDirection4 = Line.Direction.HORIZONTAL;
                addLine(1, horizontalDirection4, 0.75f);
                addLine(0, verticalDirection3, 0.5f);
                addLine(1, horizontalDirection4, 0.4f);
                cutAreaEqualPart(0, 3, horizontalDirection4);
                break;
            case 7:
                Line.Direction verticalDirection4 = Line.Direction.VERTICAL;
                // Area 0 is split vertically at 0.25, then area 1 at 2/3. The following horizontal
                // lines go on areas 2, 1, 1 and 0, in that order.
                addLine(0, verticalDirection4, 0.25f);
                addLine(1, verticalDirection4, 0.6666667f);
                Line.Direction horizontalDirection5 = Line.Direction.HORIZONTAL;
                addLine(2, horizontalDirection5, 0.5f);
                addLine(1, horizontalDirection5, 0.75f);
                addLine(1, horizontalDirection5, 0.33333334f);
                addLine(0, horizontalDirection5, 0.5f);
                break;
            case 8:
                Line.Direction horizontalDirection6 = Line.Direction.HORIZONTAL;
                // Horizontal lines at 0.25 on area 0 and at 2/3 on area 1, then three equal
                // vertical parts in area 2 and in area 0.
                addLine(0, horizontalDirection6, 0.25f);
                addLine(1, horizontalDirection6, 0.6666667f);
                Line.Direction verticalDirection5 = Line.Direction.VERTICAL;
                cutAreaEqualPart(2, 3, verticalDirection5);
                cutAreaEqualPart(0, 3, verticalDirection5);
                break;
            default:
                break;
        }
    }

    @Override
    public int getPieceCount() {
        // Fixed at 9 whatever the theme, including a theme that fell through to the default
        // branch.
        return 9;
    }
}
