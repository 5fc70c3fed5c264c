/*
 * Builds the list of layout variants for one layout family. The argument selects the family, and
 * the method returns one instance for each theme index, counting up from 0. The list is a raw
 * List, so callers must cast its elements.
 */
package puzzle;

import java.util.ArrayList;
import java.util.List;

public abstract class PuzzleLayoutFactory {
    public static List createLayouts(int pieceCount) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // 1, 2 and 3 give 6 themes each of SixPieceBasic, SixPieceRatio and SixPieceSplit. 4 gives
        // 8 EightPieceFlat, 5 gives 17 SeventeenPieceLayout, 6 gives 12 TwelvePieceLayout, 7 gives
        // 9 NinePieceLayout, 8 gives 11 ElevenPieceLayout and 9 gives 8 EightPieceLayout. Any
        // other value returns an empty list. For example, 7 gives nine NinePieceLayout objects
        // with themes 0 through 8.
        switch (pieceCount) {
            case 1:
                while (i < 6) {
                    arrayList.add(new SixPieceBasic(i));
                    i++;
                }
                break;
            case 2:
                while (i < 6) {
                    arrayList.add(new SixPieceRatio(i));
                    i++;
                }
                break;
            case 3:
                while (i < 6) {
                    arrayList.add(new SixPieceSplit(i));
                    i++;
                }
                break;
            case 4:
                while (i < 8) {
                    arrayList.add(new EightPieceFlat(i));
                    i++;
                }
                break;
            case 5:
                while (i < 17) {
                    arrayList.add(new SeventeenPieceLayout(i));
                    i++;
                }
                break;
            case 6:
                while (i < 12) {
                    arrayList.add(new TwelvePieceLayout(i));
                    i++;
                }
                break;
            case 7:
                while (i < 9) {
                    arrayList.add(new NinePieceLayout(i));
                    i++;
                }
                break;
            case 8:
                while (i < 11) {
                    arrayList.add(new ElevenPieceLayout(i));
                    i++;
                }
                break;
            case 9:
                while (i < 8) {
                    arrayList.add(new EightPieceLayout(i));
                    i++;
                }
                break;
        }
        return arrayList;
    }
}
